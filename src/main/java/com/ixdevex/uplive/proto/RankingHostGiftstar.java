/*
 * Defines four protocol buffer message types for a ranking exchange. A Request carries an int type
 * and a string areaCode. A Response holds a list of GiftRankingInfo, and each GiftRankingInfo
 * carries gift numbers, a country code, two picture strings and a list of TopHostInfo host
 * entries. Each message reads wire bytes in a private constructor that its static PARSER calls,
 * writes itself back with writeTo, and is assembled through a nested Builder whose buildPartial
 * copies fields into a new instance. Every getDescriptor and internalGetFieldAccessorTable reads
 * descriptors and reflection tables that the static block at the end of the outer class builds
 * once.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class whose private constructor blocks instantiation; it only carries the nested message
 * types and the static descriptor state they all read.
 */
public final class RankingHostGiftstar {
    private RankingHostGiftstar() {
    }

    /**
     * Has an empty body, so calling it while setting up a registry leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Casts the full registry to its lite supertype and forwards, so both overloads behave the
     * same.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read view shared by Request and Request.Builder, so code can read type and areaCode from a
     * built message or from a builder in progress alike.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Ranking.HostGiftstar.Request)
            MessageOrBuilder {
        /**
         * <code>optional int32 type = 1;</code>
         */
        int getType();

        /**
         * <code>optional string areaCode = 2;</code>
         */
        String getAreaCode();

        /**
         * <code>optional string areaCode = 2;</code>
         */
        ByteString getAreaCodeBytes();
    }

    /**
     * Protobuf type {@code Ranking.HostGiftstar.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Ranking.HostGiftstar.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes over the builder's unknown fields;
            // Builder.buildPartial then copies each declared field into the new object itself.
            super(builder);
        }

        /**
         * Sets the proto3 defaults of 0 and empty string. The default instance and the parsing
         * constructor both start from this state, so a field missing on the wire keeps these
         * values.
         */
        private Request() {
            type_ = 0;
            areaCode_ = "";
        }

        /**
         * Holds wire fields whose tags matched no case in the parsing switch, so they survive a
         * parse and are written back by writeTo.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one Request by reading tags until tag 0, which marks the end of input. If a field
         * appears twice on the wire, the later value overwrites the earlier one, since each case
         * simply assigns.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Collects unrecognized fields during the loop; the finally block builds it into
            // this.unknownFields, so even a failed parse leaves a consistent set.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint
                    // (1<<3|0) and 18 is field 2 length-delimited (2<<3|2). A known number
                    // arriving with another wire type gives a different tag and falls to default.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch cases regardless of where they appear, so this
                        // default handles only tags not listed below. It stores such a field in
                        // unknownFields, and a false return stops the loop just as tag 0 does.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            type_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Throws InvalidProtocolBufferException for bytes that are not valid
                            // UTF-8 rather than substituting characters, so areaCode always holds
                            // a valid string.
                            String s = input.readStringRequireUtf8();

                            areaCode_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can still recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts plain I/O failures to the protobuf exception type, so callers see one
                // exception kind, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unknown-field set is built and
                // assigned before the object can escape through setUnfinishedMessage.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor set up in the outer static block; the first call triggers
         * initialization of the outer class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Request_descriptor;
        }

        /**
         * Binds descriptor fields to the accessor methods of Request and its Builder for
         * reflective access; ensureFieldAccessorsInitialized fills the table on first use.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Holds 0 when the field is absent. writeTo omits 0, so a sent 0 and a missing value
         * cannot be told apart after a round trip.
         */
        private int type_;

        /**
         * <code>optional int32 type = 1;</code>
         */
        public int getType() {
            return type_;
        }

        public static final int AREACODE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or its UTF-8 ByteString. Each getter converts to the form it needs
         * and caches it, and volatile makes the swapped reference visible to other threads.
         */
        private volatile Object areaCode_;

        /**
         * <code>optional string areaCode = 2;</code>
         */
        public String getAreaCode() {
            // Returns a String as is. If bytes are stored, for example after getAreaCodeBytes or
            // after a builder passed bytes in, it decodes them once and caches the String, so
            // later calls skip the decode.
            Object ref = areaCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                areaCode_ = s;
                return s;
            }
        }

        /**
         * <code>optional string areaCode = 2;</code>
         */
        public ByteString
        getAreaCodeBytes() {
            // Encodes a stored String to UTF-8 once and caches the bytes. writeTo and
            // getSerializedSize both call this, so serializing leaves the field in ByteString
            // form.
            Object ref = areaCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                areaCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Three-state cache: -1 means not yet checked, 1 means initialized and 0 means not. No
         * field here is required, so the check only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and skips defaults, as proto3 does. For example,
         * type 5 with an empty areaCode emits only bytes 0x08 0x05, followed by any unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (type_ != 0) {
                output.writeInt32(1, type_);
            }
            // Testing emptiness on the bytes rather than on the String also caches the encoded
            // form, which writeString on the next line reuses.
            if (!getAreaCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, areaCode_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSize, where -1 means not yet computed; the message does not
         * change after construction, so the cached value stays valid. For example, type 5 alone
         * costs computeInt32Size(1, 5), which is 1 tag byte plus 1 value byte, so 2.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // A negative type takes a ten-byte varint, because int32 values are sign-extended to
            // 64 bits on the wire; with the tag that makes 11 bytes.
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, type_);
            }
            if (!getAreaCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, areaCode_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field, unknown fields included, so two messages with equal declared
         * fields but different unknown data are not equal. Objects that are not Requests are left
         * to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            boolean result = true;
            result = result && (getType()
                    == other.getType());
            result = result && getAreaCode()
                    .equals(other.getAreaCode());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Caches the result in memoizedHashCode, where 0 means not computed, so a hash that
         * happens to be 0 is recomputed on each call. It mixes the descriptor, then each field
         * number and value with multipliers 37 and 53, then the unknown fields with 29. The same
         * fields feed equals, so equal messages hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + AREACODE_FIELD_NUMBER;
            hash = (53 * hash) + getAreaCode().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * This and the other byte-source overloads go through PARSER, which runs parsePartialFrom,
         * checks initialization and throws InvalidProtocolBufferException on malformed data.
         */
        public static Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants use parseWithIOException, so an I/O failure reaches the caller as an
         * IOException rather than wrapped in the protobuf exception.
         */
        public static Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can follow one another on one stream. It returns null if the stream is already
         * at its end.
         */
        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns an empty builder and ignores this message's values, unlike toBuilder.
         */
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through toBuilder on the default instance, which takes the branch that makes a
         * plain new Builder without merging.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into an empty builder, so the prototype's non-default fields and
         * its unknown fields are copied.
         */
        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to merge, so it gets a plain new builder; any other
         * instance is copied through mergeFrom.
         */
        public Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        /**
         * Makes a builder linked to a parent builder, so changes inside it are reported upward;
         * this is used when the message is edited as part of an enclosing builder.
         */
        @Override
        protected Request.Builder newBuilderForType(
                BuilderParent parent) {
            Request.Builder builder = new Request.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Ranking.HostGiftstar.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Request.Builder> implements
                // @@protoc_insertion_point(builder_implements:Ranking.HostGiftstar.Request)
                RequestOrBuilder {
            /**
             * The Builder keeps its own type_ and areaCode_, which buildPartial moves into a new
             * Request; reflective setField calls use the same descriptor as the message.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Request.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.RankingHostGiftstar.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Passes the parent to the superclass, which onChanged later notifies when this
                // builder is edited.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets superclass state, including unknown fields, and then both fields to their
             * defaults; it returns this for chaining.
             */
            public Request.Builder clear() {
                super.clear();
                type_ = 0;

                areaCode_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * isInitialized always yields true for this type, so build never throws and returns
             * the same result as buildPartial.
             */
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a fresh message. areaCode_ is shared as is, since a String or
             * ByteString cannot change. onBuilt marks the builder clean, so its next change
             * notifies the parent again.
             */
            public Request buildPartial() {
                Request result = new Request(this);
                result.type_ = type_;
                result.areaCode_ = areaCode_;
                onBuilt();
                return result;
            }

            public Request.Builder clone() {
                return (Request.Builder) super.clone();
            }

            /**
             * The reflective mutators from here on forward to the superclass, which finds the
             * field through the accessor table, and cast the result back to this builder type for
             * chaining.
             */
            public Request.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Request.Builder) super.setField(field, value);
            }

            public Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Request.Builder) super.clearField(field);
            }

            public Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Request.Builder) super.clearOneof(oneof);
            }

            public Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Request.Builder) super.setRepeatedField(field, index, value);
            }

            public Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Request.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed path for another Request; any other Message is merged by the
             * superclass field by field through descriptors.
             */
            public Request.Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges with proto3 rules: a scalar in other overwrites only when it is non-default.
             * For example, with this.type 3, other.type 0 keeps 3, while other.type 7 sets 7.
             * Unknown fields are merged, not replaced.
             */
            public Request.Builder mergeFrom(Request other) {
                // Merging the default instance would change nothing, so it returns at once,
                // without calling onChanged.
                if (other == Request.getDefaultInstance()) return this;
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (!other.getAreaCode().isEmpty()) {
                    // Copies the raw stored object, which may still be a ByteString, so merging
                    // does not force a decode.
                    areaCode_ = other.areaCode_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The type has no required fields, so the builder always counts as initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Request and merges it. If parsing fails, the finally block still
             * merges the fields read before the error and only then rethrows, so the builder keeps
             * partial data.
             */
            public Request.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // unwrapIOException gives back the original IOException when the failure came
                    // from the stream, so callers see I/O errors in their first form.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1; 0 also stands for absent here.
             */
            private int type_;

            /**
             * <code>optional int32 type = 1;</code>
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>optional int32 type = 1;</code>
             */
            public Request.Builder setType(int value) {

                // Accepts any int, negatives included, with no range check.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 type = 1;</code>
             */
            public Request.Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of areaCode, held as a String or as ByteString bytes and starting
             * empty.
             */
            private Object areaCode_ = "";

            /**
             * <code>optional string areaCode = 2;</code>
             */
            public String getAreaCode() {
                // Decodes bytes stored by setAreaCodeBytes or mergeFrom once and caches the
                // String; a stored String is returned directly.
                Object ref = areaCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    areaCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string areaCode = 2;</code>
             */
            public ByteString
            getAreaCodeBytes() {
                // Encodes a stored String once and keeps the bytes, so later byte reads and
                // buildPartial reuse them.
                Object ref = areaCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    areaCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string areaCode = 2;</code>
             */
            public Request.Builder setAreaCode(
                    String value) {
                // Rejects null at once, since the getters cast the stored object to String or
                // ByteString and need one of the two.
                if (value == null) {
                    throw new NullPointerException();
                }

                areaCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string areaCode = 2;</code>
             */
            public Request.Builder clearAreaCode() {

                // Takes the value from the default instance, which is the empty string set in
                // Request's no-arg constructor.
                areaCode_ = getDefaultInstance().getAreaCode();
                onChanged();
                return this;
            }

            /**
             * <code>optional string areaCode = 2;</code>
             */
            public Request.Builder setAreaCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so
                // getAreaCode can later decode them without loss.
                checkByteStringIsUtf8(value);

                areaCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces this builder's unknown fields, using the superclass's proto3 handling.
             */
            public final Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Merges rather than replaces, so unknown fields from both sets are kept.
             */
            public final Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Ranking.HostGiftstar.Request)
        }

        // @@protoc_insertion_point(class_scope:Ranking.HostGiftstar.Request)
        private static final Request DEFAULT_INSTANCE;

        static {
            // Built with the no-arg constructor, so every field holds its default. newBuilder,
            // toBuilder and mergeFrom compare against this one object by identity.
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser shared by all the parseFrom overloads; it keeps no state between calls.
         * parsePartialFrom only runs the parsing constructor, and the parseFrom methods of
         * AbstractParser add the initialization check.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Exposes the same PARSER for callers that parse through the Parser interface.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        /**
         * Lets generic code reach PARSER from an instance without knowing the concrete type.
         */
        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by Response and its Builder over the GiftsList entries, either as built
     * messages or as views that may still be builders.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Ranking.HostGiftstar.Response)
            MessageOrBuilder {

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        List<GiftRankingInfo>
        getGiftsListList();

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        GiftRankingInfo getGiftsList(int index);

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        int getGiftsListCount();

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        List<? extends GiftRankingInfoOrBuilder>
        getGiftsListOrBuilderList();

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        GiftRankingInfoOrBuilder getGiftsListOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code Ranking.HostGiftstar.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Ranking.HostGiftstar.Response)
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared immutable empty list, so a Response without entries allocates no
         * list.
         */
        private Response() {
            giftsList_ = Collections.emptyList();
        }

        /**
         * Holds wire fields this type does not declare, kept for writeTo and equals.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses a Response. Each tag 10, which is field 1 length-delimited (1<<3|2), adds one
         * nested GiftRankingInfo read with that type's parser.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x1 records that giftsList_ was replaced by a new ArrayList during this parse,
            // so only the first entry allocates and later ones append; the finally block wraps the
            // list only when the bit is set.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Dispatches on the full tag value; the default branch before the cases still
                    // handles only tags not listed.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The first entry swaps the shared empty list for a new ArrayList.
                            // Three entries, for example, give one allocation and three appends.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                giftsList_ = new ArrayList<GiftRankingInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses the nested message
                            // within exactly those bytes.
                            giftsList_.add(
                                    input.readMessage(GiftRankingInfo.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial Response, with any entries read so far, to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only before the message can escape, on failure too, so
                // callers of getGiftsListList cannot change a built message.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    giftsList_ = Collections.unmodifiableList(giftsList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Response_descriptor;
        }

        /**
         * Reflection table for Response, filled on first use like the others.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Response.Builder.class);
        }

        public static final int GIFTSLIST_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or a read-only wrapper, set by the parser or by
         * Builder.buildPartial, and never changed after that.
         */
        private List<GiftRankingInfo> giftsList_;

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        public List<GiftRankingInfo> getGiftsListList() {
            // Returns the stored list directly; it is read-only, so no copy is made.
            return giftsList_;
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        public List<? extends GiftRankingInfoOrBuilder>
        getGiftsListOrBuilderList() {
            return giftsList_;
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        public int getGiftsListCount() {
            // Returns 0 for a Response built without entries, since the list is then the empty
            // one.
            return giftsList_.size();
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        public GiftRankingInfo getGiftsList(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
            return giftsList_.get(index);
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
         */
        public GiftRankingInfoOrBuilder getGiftsListOrBuilder(
                int index) {
            return giftsList_.get(index);
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No nested field is required, so the check always settles on true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as its own field-1 record in list order, so parsing the bytes rebuilds
         * the same order.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < giftsList_.size(); i++) {
                output.writeMessage(1, giftsList_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each entry costs its tag, a length varint and its own size, as computeMessageSize
            // counts; an entry of 4 bytes, for example, costs 1 + 1 + 4 = 6.
            for (int i = 0; i < giftsList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, giftsList_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the entries and the unknown fields; any other object type goes to the
         * superclass.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            boolean result = true;
            // Lists compare element by element in order, so the same entries in another order are
            // not equal.
            result = result && getGiftsListList()
                    .equals(other.getGiftsListList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Leaves the field out entirely when the list is empty, so an empty Response hashes
            // from the descriptor and unknown fields only.
            if (getGiftsListCount() > 0) {
                hash = (37 * hash) + GIFTSLIST_FIELD_NUMBER;
                hash = (53 * hash) + getGiftsListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * This and the other parse overloads behave as in Request, producing a Response.
         */
        public static Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first, so several Responses can share one stream; it returns null
         * at end of stream.
         */
        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through toBuilder on the default instance, so the result starts with an empty list.
         */
        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Any instance other than the default is merged into a new builder; merging into the
         * still-empty builder shares this message's read-only list instead of copying it.
         */
        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Response.Builder() : new Response.Builder().mergeFrom(this);
        }

        /**
         * Makes a builder linked to a parent builder, so edits to GiftsList are reported upward.
         */
        @Override
        protected Response.Builder newBuilderForType(
                BuilderParent parent) {
            Response.Builder builder = new Response.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Ranking.HostGiftstar.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Response.Builder> implements
                // @@protoc_insertion_point(builder_implements:Ranking.HostGiftstar.Response)
                ResponseOrBuilder {
            /**
             * In the Response builder, GiftsList lives either in giftsList_, with bit 0x1 of
             * bitField0_ marking a private ArrayList, or, once getGiftsListFieldBuilder has run,
             * inside giftsListBuilder_. Every list accessor checks which of the two holds the
             * data.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Response.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.RankingHostGiftstar.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent link is also passed to the field builder when it is created, so
                // nested edits reach the parent.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the superclass flag alwaysUseFieldBuilders is set, the builder switches to
             * field-builder storage from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    getGiftsListFieldBuilder();
                }
            }

            /**
             * In plain mode the list goes back to the shared empty list with the private bit
             * cleared. In field-builder mode the field builder empties itself and stays in use.
             */
            public Response.Builder clear() {
                super.clear();
                if (giftsListBuilder_ == null) {
                    giftsList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    giftsListBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * isInitialized always yields true here, so build returns what buildPartial returns.
             */
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and then hands over the list in whichever form this builder
             * holds it.
             */
            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = bitField0_;
                if (giftsListBuilder_ == null) {
                    // A private list is wrapped read-only and its bit cleared, so the message and
                    // the builder share it; the builder's next edit copies it first and leaves the
                    // message unchanged.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        giftsList_ = Collections.unmodifiableList(giftsList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // In plain mode the message gets the same list object as the builder, which is
                    // read-only by this point.
                    result.giftsList_ = giftsList_;
                } else {
                    // The field builder assembles the list by building any nested builders it
                    // holds.
                    result.giftsList_ = giftsListBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Response.Builder clone() {
                return (Response.Builder) super.clone();
            }

            /**
             * Reflective mutators forward to the superclass and cast back for chaining, as in
             * Request.Builder.
             */
            public Response.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Response.Builder) super.setField(field, value);
            }

            public Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Response.Builder) super.clearField(field);
            }

            public Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Response.Builder) super.clearOneof(oneof);
            }

            public Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Response.Builder) super.setRepeatedField(field, index, value);
            }

            public Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Response.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Typed path for another Response; other Message types are merged by the superclass
             * through descriptors.
             */
            public Response.Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's entries after this builder's own and merges its unknown
             * fields.
             */
            public Response.Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (giftsListBuilder_ == null) {
                    // An empty list in other changes nothing, so onChanged is skipped in that
                    // case.
                    if (!other.giftsList_.isEmpty()) {
                        // If this side is empty, other's read-only list is shared without copying,
                        // and the cleared bit makes the next edit copy it.
                        if (giftsList_.isEmpty()) {
                            giftsList_ = other.giftsList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private first and the other entries are
                            // appended, keeping their order.
                            ensureGiftsListIsMutable();
                            giftsList_.addAll(other.giftsList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.giftsList_.isEmpty()) {
                        // An empty field builder is disposed and replaced by the shared list,
                        // which avoids a builder per element; it is recreated only when
                        // alwaysUseFieldBuilders is set.
                        if (giftsListBuilder_.isEmpty()) {
                            giftsListBuilder_.dispose();
                            giftsListBuilder_ = null;
                            giftsList_ = other.giftsList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            giftsListBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getGiftsListFieldBuilder() : null;
                        } else {
                            // A non-empty field builder takes the other entries as messages
                            // appended after its own.
                            giftsListBuilder_.addAllMessages(other.giftsList_);
                        }
                    }
                }
                // Unknown fields are merged last; onChanged then runs even if only they differed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Response.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses and merges like Request.Builder.mergeFrom; entries read before a failure
                // are still appended before the exception propagates.
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 set means giftsList_ is an ArrayList owned by this builder alone, which may
             * be changed in place.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list, which must be copied before any in-place change.
             */
            private List<GiftRankingInfo> giftsList_ =
                    Collections.emptyList();

            /**
             * Copies a shared or read-only list into a new ArrayList before the first in-place
             * change. For example, after a 2-entry message is merged into an empty builder, the
             * first add copies those 2 entries and then appends, leaving the message's list
             * untouched.
             */
            private void ensureGiftsListIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    giftsList_ = new ArrayList<GiftRankingInfo>(giftsList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Once created, this owns the entries and giftsList_ is set to null, so the plain-list
             * branches must not run afterwards; each accessor tests this field first.
             */
            private RepeatedFieldBuilderV3<
                            GiftRankingInfo, GiftRankingInfo.Builder, GiftRankingInfoOrBuilder>
                    giftsListBuilder_;

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public List<GiftRankingInfo> getGiftsListList() {
                // Returns a read-only view rather than the builder's own list, so callers cannot
                // change it without going through ensureGiftsListIsMutable.
                if (giftsListBuilder_ == null) {
                    return Collections.unmodifiableList(giftsList_);
                } else {
                    return giftsListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public int getGiftsListCount() {
                // Counts from whichever store currently holds the entries.
                if (giftsListBuilder_ == null) {
                    return giftsList_.size();
                } else {
                    return giftsListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public GiftRankingInfo getGiftsList(int index) {
                // In field-builder mode this builds the entry at index if it is held as a nested
                // builder.
                if (giftsListBuilder_ == null) {
                    return giftsList_.get(index);
                } else {
                    return giftsListBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder setGiftsList(
                    int index, GiftRankingInfo value) {
                // Rejects null in plain mode; an index outside the list throws from List.set.
                if (giftsListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftsListIsMutable();
                    giftsList_.set(index, value);
                    onChanged();
                } else {
                    giftsListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder setGiftsList(
                    int index, GiftRankingInfo.Builder builderForValue) {
                // Builds the given builder at call time, so later edits to that builder do not
                // reach this list.
                if (giftsListBuilder_ == null) {
                    ensureGiftsListIsMutable();
                    giftsList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    giftsListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder addGiftsList(GiftRankingInfo value) {
                // Appends at the end after making the list private.
                if (giftsListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftsListIsMutable();
                    giftsList_.add(value);
                    onChanged();
                } else {
                    giftsListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder addGiftsList(
                    int index, GiftRankingInfo value) {
                // Inserts at index and shifts later entries up; an index equal to the count
                // appends.
                if (giftsListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftsListIsMutable();
                    giftsList_.add(index, value);
                    onChanged();
                } else {
                    giftsListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder addGiftsList(
                    GiftRankingInfo.Builder builderForValue) {
                // Builds the supplied builder immediately and appends the resulting message.
                if (giftsListBuilder_ == null) {
                    ensureGiftsListIsMutable();
                    giftsList_.add(builderForValue.build());
                    onChanged();
                } else {
                    giftsListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder addGiftsList(
                    int index, GiftRankingInfo.Builder builderForValue) {
                // Builds the supplied builder and inserts the message at index, shifting later
                // entries.
                if (giftsListBuilder_ == null) {
                    ensureGiftsListIsMutable();
                    giftsList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    giftsListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder addAllGiftsList(
                    Iterable<? extends GiftRankingInfo> values) {
                // Makes the list private, then appends each element of values in iteration order.
                if (giftsListBuilder_ == null) {
                    ensureGiftsListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, giftsList_);
                    onChanged();
                } else {
                    giftsListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder clearGiftsList() {
                // In plain mode, returns to the shared empty list and clears the private bit
                // instead of emptying the current list, which a built message may share.
                if (giftsListBuilder_ == null) {
                    giftsList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    giftsListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public Response.Builder removeGiftsList(int index) {
                // Removes the entry at index and shifts later entries down; the list is made
                // private first.
                if (giftsListBuilder_ == null) {
                    ensureGiftsListIsMutable();
                    giftsList_.remove(index);
                    onChanged();
                } else {
                    giftsListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public GiftRankingInfo.Builder getGiftsListBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good and returns a nested
                // builder whose edits appear in this list.
                return getGiftsListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public GiftRankingInfoOrBuilder getGiftsListOrBuilder(
                    int index) {
                // Returns the stored message in plain mode, or whatever the field builder holds at
                // that index.
                if (giftsListBuilder_ == null) {
                    return giftsList_.get(index);
                } else {
                    return giftsListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public List<? extends GiftRankingInfoOrBuilder>
            getGiftsListOrBuilderList() {
                // In field-builder mode the view may contain live nested builders, not only
                // messages.
                if (giftsListBuilder_ != null) {
                    return giftsListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(giftsList_);
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public GiftRankingInfo.Builder addGiftsListBuilder() {
                // Appends a default GiftRankingInfo and returns its builder, so the new entry can
                // be filled in place.
                return getGiftsListFieldBuilder().addBuilder(
                        GiftRankingInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public GiftRankingInfo.Builder addGiftsListBuilder(
                    int index) {
                // Inserts a default entry at index and returns its builder; later entries shift
                // up.
                return getGiftsListFieldBuilder().addBuilder(
                        index, GiftRankingInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.GiftRankingInfo GiftsList = 1;</code>
             */
            public List<GiftRankingInfo.Builder>
            getGiftsListBuilderList() {
                // Forces field-builder mode and returns a list of builders, one for each entry.
                return getGiftsListFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first use from the current list, passing whether that
             * list is already private (bit 0x1) so it can skip a copy, and linking it to this
             * builder's parent so nested edits are reported.
             */
            private RepeatedFieldBuilderV3<
                            GiftRankingInfo, GiftRankingInfo.Builder, GiftRankingInfoOrBuilder>
            getGiftsListFieldBuilder() {
                if (giftsListBuilder_ == null) {
                    giftsListBuilder_ = new RepeatedFieldBuilderV3<
                            GiftRankingInfo, GiftRankingInfo.Builder, GiftRankingInfoOrBuilder>(
                            giftsList_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // Drops the direct reference; from now on giftsListBuilder_ is the only owner
                    // of the entries.
                    giftsList_ = null;
                }
                return giftsListBuilder_;
            }

            /**
             * Replaces unknown fields through the superclass's proto3 handling.
             */
            public final Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Ranking.HostGiftstar.Response)
        }

        // @@protoc_insertion_point(class_scope:Ranking.HostGiftstar.Response)
        private static final Response DEFAULT_INSTANCE;

        static {
            // Built with the no-arg constructor, so it holds the shared empty list; merge and
            // toBuilder compare against it by identity.
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser shared by all Response parse methods, built on the parsing constructor.
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        /**
         * Exposes PARSER to callers such as the parsing loop of an enclosing message.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for GiftRankingInfo and its builder: two int fields, a repeated TopHostInfo list
     * and three strings.
     */
    public interface GiftRankingInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Ranking.HostGiftstar.GiftRankingInfo)
            MessageOrBuilder {

        /**
         * <code>optional int32 giftId = 1;</code>
         */
        int getGiftId();

        /**
         * <code>optional int32 giftVersion = 2;</code>
         */
        int getGiftVersion();

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        List<TopHostInfo>
        getGiftRankingListList();

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        TopHostInfo getGiftRankingList(int index);

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        int getGiftRankingListCount();

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        List<? extends TopHostInfoOrBuilder>
        getGiftRankingListOrBuilderList();

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        TopHostInfoOrBuilder getGiftRankingListOrBuilder(
                int index);

        /**
         * <code>optional string countryCode = 4;</code>
         */
        String getCountryCode();

        /**
         * <code>optional string countryCode = 4;</code>
         */
        ByteString
        getCountryCodeBytes();

        /**
         * <code>optional string giftLargePicURL = 5;</code>
         */
        String getGiftLargePicURL();

        /**
         * <code>optional string giftLargePicURL = 5;</code>
         */
        ByteString
        getGiftLargePicURLBytes();

        /**
         * <code>optional string giftSmallPicURL = 6;</code>
         */
        String getGiftSmallPicURL();

        /**
         * <code>optional string giftSmallPicURL = 6;</code>
         */
        ByteString
        getGiftSmallPicURLBytes();
    }

    /**
     * Protobuf type {@code Ranking.HostGiftstar.GiftRankingInfo}
     */
    public static final class GiftRankingInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Ranking.HostGiftstar.GiftRankingInfo)
            GiftRankingInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use GiftRankingInfo.newBuilder() to construct.
        private GiftRankingInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets both ints to 0, the list to the shared empty list and the three strings to empty,
         * which every parse starts from.
         */
        private GiftRankingInfo() {
            giftId_ = 0;
            giftVersion_ = 0;
            giftRankingList_ = Collections.emptyList();
            countryCode_ = "";
            giftLargePicURL_ = "";
            giftSmallPicURL_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses a GiftRankingInfo. Tags 8 and 16 are fields 1 and 2 as varints, and 26 is field
         * 3, whose TopHostInfo entries are appended in order. Tags 34, 42 and 50 are string fields
         * 4 to 6, each being the field number shifted left by 3 with 2 added.
         */
        private GiftRankingInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x4, that is 1 << 2, stands for the third declared field, the host list; it
            // records that the list was replaced by a new ArrayList during this parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Dispatches on the full tag; the default branch before the cases handles only
                    // tags not listed.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            giftId_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            giftVersion_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            // The first host entry replaces the shared empty list with a new
                            // ArrayList, and later entries append to it.
                            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                giftRankingList_ = new ArrayList<TopHostInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Each entry is a length-delimited nested TopHostInfo parsed by that
                            // type's parser.
                            giftRankingList_.add(
                                    input.readMessage(TopHostInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            // Strict UTF-8 decoding: an invalid country code fails the parse
                            // rather than being patched.
                            String s = input.readStringRequireUtf8();

                            countryCode_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            giftLargePicURL_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            giftSmallPicURL_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the host list read-only before the message can escape, on failure too.
                if (((mutable_bitField0_ & 0x00000004) != 0)) {
                    giftRankingList_ = Collections.unmodifiableList(giftRankingList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_GiftRankingInfo_descriptor;
        }

        /**
         * Reflection table for GiftRankingInfo, filled on first use.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_GiftRankingInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GiftRankingInfo.class, GiftRankingInfo.Builder.class);
        }

        private int bitField0_;
        public static final int GIFTID_FIELD_NUMBER = 1;
        /**
         * Holds 0 when absent, and writeTo then omits it.
         */
        private int giftId_;

        /**
         * <code>optional int32 giftId = 1;</code>
         */
        public int getGiftId() {
            return giftId_;
        }

        public static final int GIFTVERSION_FIELD_NUMBER = 2;
        private int giftVersion_;

        /**
         * <code>optional int32 giftVersion = 2;</code>
         */
        public int getGiftVersion() {
            return giftVersion_;
        }

        public static final int GIFTRANKINGLIST_FIELD_NUMBER = 3;
        /**
         * Either the shared empty list or a read-only wrapper, never changed after construction.
         */
        private List<TopHostInfo> giftRankingList_;

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        public List<TopHostInfo> getGiftRankingListList() {
            // Returns the stored read-only list without copying.
            return giftRankingList_;
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        public List<? extends TopHostInfoOrBuilder>
        getGiftRankingListOrBuilderList() {
            return giftRankingList_;
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        public int getGiftRankingListCount() {
            return giftRankingList_.size();
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        public TopHostInfo getGiftRankingList(int index) {
            return giftRankingList_.get(index);
        }

        /**
         * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
         */
        public TopHostInfoOrBuilder getGiftRankingListOrBuilder(
                int index) {
            return giftRankingList_.get(index);
        }

        public static final int COUNTRYCODE_FIELD_NUMBER = 4;
        /**
         * Holds a String or its UTF-8 ByteString, each getter caching the form it produces;
         * volatile publishes the swap to other threads.
         */
        private volatile Object countryCode_;

        /**
         * <code>optional string countryCode = 4;</code>
         */
        public String getCountryCode() {
            // Decodes cached bytes once and keeps the String for later calls.
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                countryCode_ = s;
                return s;
            }
        }

        /**
         * <code>optional string countryCode = 4;</code>
         */
        public ByteString
        getCountryCodeBytes() {
            // Encodes once and keeps the bytes, which writeTo and getSerializedSize then reuse.
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GIFTLARGEPICURL_FIELD_NUMBER = 5;
        /**
         * Same String-or-bytes caching as countryCode_, for field 5.
         */
        private volatile Object giftLargePicURL_;

        /**
         * <code>optional string giftLargePicURL = 5;</code>
         */
        public String getGiftLargePicURL() {
            Object ref = giftLargePicURL_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                giftLargePicURL_ = s;
                return s;
            }
        }

        /**
         * <code>optional string giftLargePicURL = 5;</code>
         */
        public ByteString
        getGiftLargePicURLBytes() {
            Object ref = giftLargePicURL_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                giftLargePicURL_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GIFTSMALLPICURL_FIELD_NUMBER = 6;
        /**
         * Same String-or-bytes caching as countryCode_, for field 6.
         */
        private volatile Object giftSmallPicURL_;

        /**
         * <code>optional string giftSmallPicURL = 6;</code>
         */
        public String getGiftSmallPicURL() {
            Object ref = giftSmallPicURL_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                giftSmallPicURL_ = s;
                return s;
            }
        }

        /**
         * <code>optional string giftSmallPicURL = 6;</code>
         */
        public ByteString
        getGiftSmallPicURLBytes() {
            Object ref = giftSmallPicURL_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                giftSmallPicURL_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No required fields, so the cached check ends at 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1, field 2, then each host entry as a separate field-3 record, then string
         * fields 4 to 6, skipping zero ints and empty strings, and finally the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (giftId_ != 0) {
                output.writeInt32(1, giftId_);
            }
            if (giftVersion_ != 0) {
                output.writeInt32(2, giftVersion_);
            }
            // The host entries keep their list order on the wire.
            for (int i = 0; i < giftRankingList_.size(); i++) {
                output.writeMessage(3, giftRankingList_.get(i));
            }
            // The emptiness test on bytes also caches the encoded form for writeString.
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, countryCode_);
            }
            if (!getGiftLargePicURLBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, giftLargePicURL_);
            }
            if (!getGiftSmallPicURLBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, giftSmallPicURL_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Adds up the same parts writeTo emits and caches the total in memoizedSize. For example,
         * giftId 1 with nothing else costs 2 bytes: one for the tag and one for the value.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (giftId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, giftId_);
            }
            if (giftVersion_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, giftVersion_);
            }
            // Each host entry adds its tag, its length varint and its own size.
            for (int i = 0; i < giftRankingList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, giftRankingList_.get(i));
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, countryCode_);
            }
            if (!getGiftLargePicURLBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, giftLargePicURL_);
            }
            if (!getGiftSmallPicURLBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, giftSmallPicURL_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares every declared field and the unknown fields; other object types go to the
         * superclass.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GiftRankingInfo)) {
                return super.equals(obj);
            }
            GiftRankingInfo other = (GiftRankingInfo) obj;

            boolean result = true;
            result = result && (getGiftId()
                    == other.getGiftId());
            result = result && (getGiftVersion()
                    == other.getGiftVersion());
            // The host lists compare element by element, so order matters.
            result = result && getGiftRankingListList()
                    .equals(other.getGiftRankingListList());
            result = result && getCountryCode()
                    .equals(other.getCountryCode());
            result = result && getGiftLargePicURL()
                    .equals(other.getGiftLargePicURL());
            result = result && getGiftSmallPicURL()
                    .equals(other.getGiftSmallPicURL());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Caches in memoizedHashCode, where 0 means not yet computed; it mixes the fields in
         * number order.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + GIFTVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getGiftVersion();
            // Mixes the host list only when it has entries, so an empty list leaves no trace in
            // the hash.
            if (getGiftRankingListCount() > 0) {
                hash = (37 * hash) + GIFTRANKINGLIST_FIELD_NUMBER;
                hash = (53 * hash) + getGiftRankingListList().hashCode();
            }
            hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
            hash = (53 * hash) + getCountryCode().hashCode();
            hash = (37 * hash) + GIFTLARGEPICURL_FIELD_NUMBER;
            hash = (53 * hash) + getGiftLargePicURL().hashCode();
            hash = (37 * hash) + GIFTSMALLPICURL_FIELD_NUMBER;
            hash = (53 * hash) + getGiftSmallPicURL().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * This and the other overloads parse a GiftRankingInfo through PARSER, as in Request.
         */
        public static GiftRankingInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftRankingInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftRankingInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftRankingInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftRankingInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftRankingInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftRankingInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GiftRankingInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message; it returns null at end of stream.
         */
        public static GiftRankingInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GiftRankingInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GiftRankingInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GiftRankingInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public GiftRankingInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through toBuilder on the default instance, giving an empty builder.
         */
        public static GiftRankingInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GiftRankingInfo.Builder newBuilder(GiftRankingInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Any instance other than the default is merged into a new builder, sharing its read-only
         * host list.
         */
        public GiftRankingInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new GiftRankingInfo.Builder() : new GiftRankingInfo.Builder().mergeFrom(this);
        }

        /**
         * Makes a builder linked to a parent, such as one returned by
         * Response.Builder.getGiftsListBuilder, so edits are reported upward.
         */
        @Override
        protected GiftRankingInfo.Builder newBuilderForType(
                BuilderParent parent) {
            GiftRankingInfo.Builder builder = new GiftRankingInfo.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Ranking.HostGiftstar.GiftRankingInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<GiftRankingInfo.Builder> implements
                // @@protoc_insertion_point(builder_implements:Ranking.HostGiftstar.GiftRankingInfo)
                GiftRankingInfoOrBuilder {
            /**
             * The GiftRankingInfo builder keeps the host list in giftRankingList_, with bit 0x4 of
             * bitField0_ marking a private ArrayList, until getGiftRankingListFieldBuilder moves
             * it into giftRankingListBuilder_.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_GiftRankingInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_GiftRankingInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GiftRankingInfo.class, GiftRankingInfo.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.RankingHostGiftstar.GiftRankingInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the superclass flag alwaysUseFieldBuilders is set, it switches to field-builder
             * storage at once.
             */
            private void maybeForceBuilderInitialization() {
                if (GiftRankingInfo.alwaysUseFieldBuilders) {
                    getGiftRankingListFieldBuilder();
                }
            }

            /**
             * Resets every field to its default; the host list is handled according to which store
             * holds it.
             */
            public GiftRankingInfo.Builder clear() {
                super.clear();
                giftId_ = 0;

                giftVersion_ = 0;

                // In plain mode this returns to the shared empty list and clears the private bit;
                // in field-builder mode the field builder empties itself.
                if (giftRankingListBuilder_ == null) {
                    giftRankingList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    giftRankingListBuilder_.clear();
                }
                countryCode_ = "";

                giftLargePicURL_ = "";

                giftSmallPicURL_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_GiftRankingInfo_descriptor;
            }

            public GiftRankingInfo getDefaultInstanceForType() {
                return GiftRankingInfo.getDefaultInstance();
            }

            /**
             * isInitialized always yields true here, so build returns what buildPartial returns.
             */
            public GiftRankingInfo build() {
                GiftRankingInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the ints and the string objects directly and hands over the host list in
             * whichever form it is held.
             */
            public GiftRankingInfo buildPartial() {
                GiftRankingInfo result = new GiftRankingInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.giftId_ = giftId_;
                result.giftVersion_ = giftVersion_;
                // A private list is wrapped read-only and its bit cleared, so the message and the
                // builder share it until the builder's next edit copies it.
                if (giftRankingListBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0)) {
                        giftRankingList_ = Collections.unmodifiableList(giftRankingList_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.giftRankingList_ = giftRankingList_;
                } else {
                    result.giftRankingList_ = giftRankingListBuilder_.build();
                }
                result.countryCode_ = countryCode_;
                result.giftLargePicURL_ = giftLargePicURL_;
                result.giftSmallPicURL_ = giftSmallPicURL_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public GiftRankingInfo.Builder clone() {
                return (GiftRankingInfo.Builder) super.clone();
            }

            /**
             * Reflective mutators forward to the superclass and cast back for chaining.
             */
            public GiftRankingInfo.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (GiftRankingInfo.Builder) super.setField(field, value);
            }

            public GiftRankingInfo.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (GiftRankingInfo.Builder) super.clearField(field);
            }

            public GiftRankingInfo.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (GiftRankingInfo.Builder) super.clearOneof(oneof);
            }

            public GiftRankingInfo.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (GiftRankingInfo.Builder) super.setRepeatedField(field, index, value);
            }

            public GiftRankingInfo.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (GiftRankingInfo.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Typed path for another GiftRankingInfo; any other message is merged reflectively.
             */
            public GiftRankingInfo.Builder mergeFrom(Message other) {
                if (other instanceof GiftRankingInfo) {
                    return mergeFrom((GiftRankingInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges proto3-style: non-zero ints and non-empty strings overwrite, and host entries
             * are appended. For example, with this giftId 10, other giftId 0 keeps 10, and an
             * empty countryCode in other keeps this builder's value.
             */
            public GiftRankingInfo.Builder mergeFrom(GiftRankingInfo other) {
                if (other == GiftRankingInfo.getDefaultInstance()) return this;
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (other.getGiftVersion() != 0) {
                    setGiftVersion(other.getGiftVersion());
                }
                // Plain-mode branch of the host-list merge.
                if (giftRankingListBuilder_ == null) {
                    if (!other.giftRankingList_.isEmpty()) {
                        // When this builder has no hosts, it shares other's read-only list without
                        // copying, and the cleared bit forces a copy on the next edit.
                        if (giftRankingList_.isEmpty()) {
                            giftRankingList_ = other.giftRankingList_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            // Otherwise it makes the list private and appends other's hosts after
                            // its own.
                            ensureGiftRankingListIsMutable();
                            giftRankingList_.addAll(other.giftRankingList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.giftRankingList_.isEmpty()) {
                        // An empty field builder is disposed so the shared list can be used
                        // instead; it is recreated only when alwaysUseFieldBuilders is set.
                        if (giftRankingListBuilder_.isEmpty()) {
                            giftRankingListBuilder_.dispose();
                            giftRankingListBuilder_ = null;
                            giftRankingList_ = other.giftRankingList_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            giftRankingListBuilder_ =
                                    GiftRankingInfo.alwaysUseFieldBuilders ?
                                            getGiftRankingListFieldBuilder() : null;
                        } else {
                            // A non-empty field builder receives other's hosts appended as
                            // messages.
                            giftRankingListBuilder_.addAllMessages(other.giftRankingList_);
                        }
                    }
                }
                // Each string copies the raw stored object, which may still be bytes, avoiding a
                // decode.
                if (!other.getCountryCode().isEmpty()) {
                    countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (!other.getGiftLargePicURL().isEmpty()) {
                    giftLargePicURL_ = other.giftLargePicURL_;
                    onChanged();
                }
                if (!other.getGiftSmallPicURL().isEmpty()) {
                    giftSmallPicURL_ = other.giftSmallPicURL_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges like the other builders; on failure the fields read so far are
             * merged before the exception propagates.
             */
            public GiftRankingInfo.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GiftRankingInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GiftRankingInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only bit 0x4 is used, marking that giftRankingList_ is a private ArrayList.
             */
            private int bitField0_;

            /**
             * Builder copy of field 1; 0 also means absent.
             */
            private int giftId_;

            /**
             * <code>optional int32 giftId = 1;</code>
             */
            public int getGiftId() {
                return giftId_;
            }

            /**
             * <code>optional int32 giftId = 1;</code>
             */
            public GiftRankingInfo.Builder setGiftId(int value) {

                // Accepts any int with no range check.
                giftId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 giftId = 1;</code>
             */
            public GiftRankingInfo.Builder clearGiftId() {

                giftId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, defaulting to 0.
             */
            private int giftVersion_;

            /**
             * <code>optional int32 giftVersion = 2;</code>
             */
            public int getGiftVersion() {
                return giftVersion_;
            }

            /**
             * <code>optional int32 giftVersion = 2;</code>
             */
            public GiftRankingInfo.Builder setGiftVersion(int value) {

                // Accepts any int, negatives included.
                giftVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 giftVersion = 2;</code>
             */
            public GiftRankingInfo.Builder clearGiftVersion() {

                giftVersion_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list, which must be copied before any in-place change.
             */
            private List<TopHostInfo> giftRankingList_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard: copies the current list into a new ArrayList before the first
             * in-place change and sets bit 0x4.
             */
            private void ensureGiftRankingListIsMutable() {
                if (!((bitField0_ & 0x00000004) != 0)) {
                    giftRankingList_ = new ArrayList<TopHostInfo>(giftRankingList_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Once created, this owns the hosts and giftRankingList_ is set to null, so each
             * accessor tests this field before touching the list.
             */
            private RepeatedFieldBuilderV3<
                            TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>
                    giftRankingListBuilder_;

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public List<TopHostInfo> getGiftRankingListList() {
                // Returns a read-only view, so callers cannot bypass the copy-on-write guard.
                if (giftRankingListBuilder_ == null) {
                    return Collections.unmodifiableList(giftRankingList_);
                } else {
                    return giftRankingListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public int getGiftRankingListCount() {
                // Counts from whichever store holds the hosts.
                if (giftRankingListBuilder_ == null) {
                    return giftRankingList_.size();
                } else {
                    return giftRankingListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public TopHostInfo getGiftRankingList(int index) {
                // In field-builder mode this builds the entry at index if it is still a nested
                // builder.
                if (giftRankingListBuilder_ == null) {
                    return giftRankingList_.get(index);
                } else {
                    return giftRankingListBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder setGiftRankingList(
                    int index, TopHostInfo value) {
                // Rejects null in plain mode; an index outside the list throws from List.set.
                if (giftRankingListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.set(index, value);
                    onChanged();
                } else {
                    giftRankingListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder setGiftRankingList(
                    int index, TopHostInfo.Builder builderForValue) {
                // Builds the supplied builder now, so later edits to it do not reach this list.
                if (giftRankingListBuilder_ == null) {
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    giftRankingListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder addGiftRankingList(TopHostInfo value) {
                // Appends a host after making the list private.
                if (giftRankingListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.add(value);
                    onChanged();
                } else {
                    giftRankingListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder addGiftRankingList(
                    int index, TopHostInfo value) {
                // Inserts at index and shifts later hosts up; an index equal to the count appends.
                if (giftRankingListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.add(index, value);
                    onChanged();
                } else {
                    giftRankingListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder addGiftRankingList(
                    TopHostInfo.Builder builderForValue) {
                // Builds the supplied builder immediately and appends the result.
                if (giftRankingListBuilder_ == null) {
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.add(builderForValue.build());
                    onChanged();
                } else {
                    giftRankingListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder addGiftRankingList(
                    int index, TopHostInfo.Builder builderForValue) {
                // Builds the supplied builder and inserts the message at index.
                if (giftRankingListBuilder_ == null) {
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    giftRankingListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder addAllGiftRankingList(
                    Iterable<? extends TopHostInfo> values) {
                // Makes the list private, then appends each element of values in iteration order.
                if (giftRankingListBuilder_ == null) {
                    ensureGiftRankingListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, giftRankingList_);
                    onChanged();
                } else {
                    giftRankingListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder clearGiftRankingList() {
                // In plain mode, returns to the shared empty list rather than emptying a list a
                // built message may share.
                if (giftRankingListBuilder_ == null) {
                    giftRankingList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    giftRankingListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public GiftRankingInfo.Builder removeGiftRankingList(int index) {
                // Removes the host at index and shifts later ones down, after making the list
                // private.
                if (giftRankingListBuilder_ == null) {
                    ensureGiftRankingListIsMutable();
                    giftRankingList_.remove(index);
                    onChanged();
                } else {
                    giftRankingListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public TopHostInfo.Builder getGiftRankingListBuilder(
                    int index) {
                // Switches to field-builder mode for good and returns a nested builder for the
                // host at index.
                return getGiftRankingListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public TopHostInfoOrBuilder getGiftRankingListOrBuilder(
                    int index) {
                // Returns the stored message, or the field builder's message or builder at that
                // index.
                if (giftRankingListBuilder_ == null) {
                    return giftRankingList_.get(index);
                } else {
                    return giftRankingListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public List<? extends TopHostInfoOrBuilder>
            getGiftRankingListOrBuilderList() {
                // In field-builder mode the view may contain live nested builders.
                if (giftRankingListBuilder_ != null) {
                    return giftRankingListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(giftRankingList_);
                }
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public TopHostInfo.Builder addGiftRankingListBuilder() {
                // Appends a default TopHostInfo and returns its builder for filling in place.
                return getGiftRankingListFieldBuilder().addBuilder(
                        TopHostInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public TopHostInfo.Builder addGiftRankingListBuilder(
                    int index) {
                // Inserts a default host at index and returns its builder.
                return getGiftRankingListFieldBuilder().addBuilder(
                        index, TopHostInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Ranking.HostGiftstar.TopHostInfo GiftRankingList = 3;</code>
             */
            public List<TopHostInfo.Builder>
            getGiftRankingListBuilderList() {
                // Forces field-builder mode and returns one builder per host.
                return getGiftRankingListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                            TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>
            getGiftRankingListFieldBuilder() {
                // Creates the field builder on first use from the current list, passing whether it
                // is already private (bit 0x4), this builder's parent link and its clean state.
                if (giftRankingListBuilder_ == null) {
                    giftRankingListBuilder_ = new RepeatedFieldBuilderV3<
                            TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>(
                            giftRankingList_,
                            ((bitField0_ & 0x00000004) != 0),
                            getParentForChildren(),
                            isClean());
                    // Drops the direct reference; the field builder is now the only owner of the
                    // hosts.
                    giftRankingList_ = null;
                }
                return giftRankingListBuilder_;
            }

            /**
             * Builder copy of countryCode, stored as a String or as bytes and starting empty.
             */
            private Object countryCode_ = "";

            /**
             * <code>optional string countryCode = 4;</code>
             */
            public String getCountryCode() {
                // Decodes stored bytes once and caches the String.
                Object ref = countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string countryCode = 4;</code>
             */
            public ByteString
            getCountryCodeBytes() {
                // Encodes a stored String once and keeps the bytes.
                Object ref = countryCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string countryCode = 4;</code>
             */
            public GiftRankingInfo.Builder setCountryCode(
                    String value) {
                // Rejects null, since the getters cast the stored object to String or ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string countryCode = 4;</code>
             */
            public GiftRankingInfo.Builder clearCountryCode() {

                // Resets to the default instance's value, the empty string.
                countryCode_ = getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            /**
             * <code>optional string countryCode = 4;</code>
             */
            public GiftRankingInfo.Builder setCountryCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the later
                // decode is lossless.
                checkByteStringIsUtf8(value);

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, held as a String or as bytes, starting empty.
             */
            private Object giftLargePicURL_ = "";

            /**
             * <code>optional string giftLargePicURL = 5;</code>
             */
            public String getGiftLargePicURL() {
                Object ref = giftLargePicURL_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    giftLargePicURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string giftLargePicURL = 5;</code>
             */
            public ByteString
            getGiftLargePicURLBytes() {
                Object ref = giftLargePicURL_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    giftLargePicURL_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string giftLargePicURL = 5;</code>
             */
            public GiftRankingInfo.Builder setGiftLargePicURL(
                    String value) {
                // Null is rejected for the same cast reason as in setCountryCode.
                if (value == null) {
                    throw new NullPointerException();
                }

                giftLargePicURL_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string giftLargePicURL = 5;</code>
             */
            public GiftRankingInfo.Builder clearGiftLargePicURL() {

                // Resets to the empty string held by the default instance.
                giftLargePicURL_ = getDefaultInstance().getGiftLargePicURL();
                onChanged();
                return this;
            }

            /**
             * <code>optional string giftLargePicURL = 5;</code>
             */
            public GiftRankingInfo.Builder setGiftLargePicURLBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks the bytes are valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                giftLargePicURL_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6, held as a String or as bytes, starting empty.
             */
            private Object giftSmallPicURL_ = "";

            /**
             * <code>optional string giftSmallPicURL = 6;</code>
             */
            public String getGiftSmallPicURL() {
                Object ref = giftSmallPicURL_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    giftSmallPicURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string giftSmallPicURL = 6;</code>
             */
            public ByteString
            getGiftSmallPicURLBytes() {
                Object ref = giftSmallPicURL_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    giftSmallPicURL_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string giftSmallPicURL = 6;</code>
             */
            public GiftRankingInfo.Builder setGiftSmallPicURL(
                    String value) {
                // Rejects null before storing.
                if (value == null) {
                    throw new NullPointerException();
                }

                giftSmallPicURL_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string giftSmallPicURL = 6;</code>
             */
            public GiftRankingInfo.Builder clearGiftSmallPicURL() {

                // Resets to the default instance's empty string.
                giftSmallPicURL_ = getDefaultInstance().getGiftSmallPicURL();
                onChanged();
                return this;
            }

            /**
             * <code>optional string giftSmallPicURL = 6;</code>
             */
            public GiftRankingInfo.Builder setGiftSmallPicURLBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 up front, so getGiftSmallPicURL never meets undecodable bytes.
                checkByteStringIsUtf8(value);

                giftSmallPicURL_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces unknown fields through the superclass's proto3 handling.
             */
            public final GiftRankingInfo.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final GiftRankingInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Ranking.HostGiftstar.GiftRankingInfo)
        }

        // @@protoc_insertion_point(class_scope:Ranking.HostGiftstar.GiftRankingInfo)
        private static final GiftRankingInfo DEFAULT_INSTANCE;

        static {
            // Built with the no-arg constructor, so every field is at its default; merges compare
            // against it by identity.
            DEFAULT_INSTANCE = new GiftRankingInfo();
        }

        public static GiftRankingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by Response's parsing loop for each GiftsList entry and by this class's
         * parse methods.
         */
        private static final Parser<GiftRankingInfo>
                PARSER = new AbstractParser<GiftRankingInfo>() {
            public GiftRankingInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiftRankingInfo(input, extensionRegistry);
            }
        };

        /**
         * Exposes PARSER to enclosing parsers and other callers.
         */
        public static Parser<GiftRankingInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<GiftRankingInfo> getParserForType() {
            return PARSER;
        }

        public GiftRankingInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for TopHostInfo and its builder: a 64-bit uid, three strings, three int fields and
     * a 64-bit amount.
     */
    public interface TopHostInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Ranking.HostGiftstar.TopHostInfo)
            MessageOrBuilder {

        /**
         * <code>optional int64 uid = 1;</code>
         */
        long getUid();

        /**
         * <code>optional string upLiveCode = 2;</code>
         */
        String getUpLiveCode();

        /**
         * <code>optional string upLiveCode = 2;</code>
         */
        ByteString
        getUpLiveCodeBytes();

        /**
         * <code>optional string username = 3;</code>
         */
        String getUsername();

        /**
         * <code>optional string username = 3;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <code>optional string avatar = 4;</code>
         */
        String getAvatar();

        /**
         * <code>optional string avatar = 4;</code>
         */
        ByteString
        getAvatarBytes();

        /**
         * <code>optional int32 gender = 5;</code>
         */
        int getGender();

        /**
         * <code>optional int32 grade = 6;</code>
         */
        int getGrade();

        /**
         * <code>optional int64 moneyAmount = 7;</code>
         */
        long getMoneyAmount();

        /**
         * <code>optional int32 officialAuth = 8;</code>
         */
        int getOfficialAuth();
    }

    /**
     * Protobuf type {@code Ranking.HostGiftstar.TopHostInfo}
     */
    public static final class TopHostInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Ranking.HostGiftstar.TopHostInfo)
            TopHostInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use TopHostInfo.newBuilder() to construct.
        private TopHostInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every number to 0 and every string to empty; parsing starts from this state.
         */
        private TopHostInfo() {
            uid_ = 0L;
            upLiveCode_ = "";
            username_ = "";
            avatar_ = "";
            gender_ = 0;
            grade_ = 0;
            moneyAmount_ = 0L;
            officialAuth_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses a TopHostInfo. Tags 8 and 56 are the int64 fields 1 and 7, tags 18, 26 and 34 are
         * the strings 2 to 4, and 40, 48 and 64 are the int32 fields 5, 6 and 8, each tag being
         * the field number shifted left by 3, plus 2 for strings.
         */
        private TopHostInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Dispatches on the full tag; the default branch before the cases handles only
                    // tags not listed.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // readInt64 reads a varint of up to ten bytes, so uid keeps its full
                            // 64-bit range.
                            uid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            // Strict UTF-8 decoding: invalid bytes fail the parse.
                            String s = input.readStringRequireUtf8();

                            upLiveCode_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        case 40: {

                            gender_ = input.readInt32();
                            break;
                        }
                        case 48: {

                            grade_ = input.readInt32();
                            break;
                        }
                        case 56: {

                            // Read as a 64-bit varint, so amounts beyond the int range survive.
                            moneyAmount_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            officialAuth_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read host to the exception for recovery by mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown-field set on every exit path before the object can escape.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor set up in the outer static block.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_TopHostInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_TopHostInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TopHostInfo.class, TopHostInfo.Builder.class);
        }

        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Holds 0L when absent, and writeTo then omits it.
         */
        private long uid_;

        /**
         * <code>optional int64 uid = 1;</code>
         */
        public long getUid() {
            return uid_;
        }

        public static final int UPLIVECODE_FIELD_NUMBER = 2;
        /**
         * Holds a String or its UTF-8 bytes, the getters caching whichever form they produce;
         * volatile publishes the swap.
         */
        private volatile Object upLiveCode_;

        /**
         * <code>optional string upLiveCode = 2;</code>
         */
        public String getUpLiveCode() {
            // Decodes stored bytes once and caches the String.
            Object ref = upLiveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                upLiveCode_ = s;
                return s;
            }
        }

        /**
         * <code>optional string upLiveCode = 2;</code>
         */
        public ByteString
        getUpLiveCodeBytes() {
            // Encodes once and keeps the bytes for writeTo and getSerializedSize.
            Object ref = upLiveCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                upLiveCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int USERNAME_FIELD_NUMBER = 3;
        /**
         * Same String-or-bytes caching as upLiveCode_, for field 3.
         */
        private volatile Object username_;

        /**
         * <code>optional string username = 3;</code>
         */
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        /**
         * <code>optional string username = 3;</code>
         */
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        /**
         * Same String-or-bytes caching, for field 4.
         */
        private volatile Object avatar_;

        /**
         * <code>optional string avatar = 4;</code>
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        /**
         * <code>optional string avatar = 4;</code>
         */
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GENDER_FIELD_NUMBER = 5;
        /**
         * Holds 0 when absent; the value is passed through with no range check.
         */
        private int gender_;

        /**
         * <code>optional int32 gender = 5;</code>
         */
        public int getGender() {
            return gender_;
        }

        public static final int GRADE_FIELD_NUMBER = 6;
        /**
         * Holds 0 when absent, and writeTo then omits it.
         */
        private int grade_;

        /**
         * <code>optional int32 grade = 6;</code>
         */
        public int getGrade() {
            return grade_;
        }

        public static final int MONEYAMOUNT_FIELD_NUMBER = 7;
        /**
         * 64-bit field, so hashCode folds it with Internal.hashLong.
         */
        private long moneyAmount_;

        /**
         * <code>optional int64 moneyAmount = 7;</code>
         */
        public long getMoneyAmount() {
            return moneyAmount_;
        }

        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
        /**
         * Holds 0 when absent, like the other int fields.
         */
        private int officialAuth_;

        /**
         * <code>optional int32 officialAuth = 8;</code>
         */
        public int getOfficialAuth() {
            return officialAuth_;
        }

        /**
         * No required fields, so the cached check ends at 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 8 in order and skips zeros and empty strings. For example, uid 1 and
         * gender 2 alone give bytes 0x08 0x01 0x28 0x02, since field 5's tag is 5<<3 = 40 = 0x28.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Compared with 0L because uid_ is a long.
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (!getUpLiveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, upLiveCode_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            if (gender_ != 0) {
                output.writeInt32(5, gender_);
            }
            if (grade_ != 0) {
                output.writeInt32(6, grade_);
            }
            if (moneyAmount_ != 0L) {
                output.writeInt64(7, moneyAmount_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(8, officialAuth_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Adds the sizes of the same parts writeTo emits and caches the total. For example, uid
         * 300 alone costs 3 bytes: one for the tag and two for the varint 0xAC 0x02.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Negative int64 values always take ten varint bytes plus the tag.
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (!getUpLiveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, upLiveCode_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, gender_);
            }
            if (grade_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, grade_);
            }
            if (moneyAmount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, moneyAmount_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, officialAuth_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all eight declared fields and the unknown fields; other object types go to the
         * superclass.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TopHostInfo)) {
                return super.equals(obj);
            }
            TopHostInfo other = (TopHostInfo) obj;

            boolean result = true;
            result = result && (getUid()
                    == other.getUid());
            result = result && getUpLiveCode()
                    .equals(other.getUpLiveCode());
            result = result && getUsername()
                    .equals(other.getUsername());
            result = result && getAvatar()
                    .equals(other.getAvatar());
            result = result && (getGender()
                    == other.getGender());
            result = result && (getGrade()
                    == other.getGrade());
            result = result && (getMoneyAmount()
                    == other.getMoneyAmount());
            result = result && (getOfficialAuth()
                    == other.getOfficialAuth());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Caches in memoizedHashCode, where 0 means not computed, mixing each field number and
         * value in turn.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            // Internal.hashLong folds the long to an int as (int) (v ^ (v >>> 32)), the same as
            // Long.hashCode.
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
            hash = (53 * hash) + getUpLiveCode().hashCode();
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + GRADE_FIELD_NUMBER;
            hash = (53 * hash) + getGrade();
            hash = (37 * hash) + MONEYAMOUNT_FIELD_NUMBER;
            // moneyAmount is folded the same way as uid.
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyAmount());
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * This and the other overloads parse a TopHostInfo through PARSER, as in Request.
         */
        public static TopHostInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TopHostInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first; it returns null at end of stream.
         */
        public static TopHostInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TopHostInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TopHostInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TopHostInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public TopHostInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through toBuilder on the default instance, giving an empty builder.
         */
        public static TopHostInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TopHostInfo.Builder newBuilder(TopHostInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A non-default instance is copied through mergeFrom, so only its non-default fields are
         * carried over.
         */
        public TopHostInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TopHostInfo.Builder() : new TopHostInfo.Builder().mergeFrom(this);
        }

        /**
         * Makes a builder linked to a parent, such as one from
         * GiftRankingInfo.Builder.getGiftRankingListBuilder, so edits are reported upward.
         */
        @Override
        protected TopHostInfo.Builder newBuilderForType(
                BuilderParent parent) {
            TopHostInfo.Builder builder = new TopHostInfo.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Ranking.HostGiftstar.TopHostInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<TopHostInfo.Builder> implements
                // @@protoc_insertion_point(builder_implements:Ranking.HostGiftstar.TopHostInfo)
                TopHostInfoOrBuilder {
            /**
             * TopHostInfo's builder has no repeated field, so it has no bit field or field
             * builders; buildPartial copies the eight values directly.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_TopHostInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_TopHostInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TopHostInfo.class, TopHostInfo.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.RankingHostGiftstar.TopHostInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent, if any, is told of edits through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TopHostInfo.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the superclass state and all eight fields to their defaults.
             */
            public TopHostInfo.Builder clear() {
                super.clear();
                uid_ = 0L;

                upLiveCode_ = "";

                username_ = "";

                avatar_ = "";

                gender_ = 0;

                grade_ = 0;

                moneyAmount_ = 0L;

                officialAuth_ = 0;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostGiftstar.internal_static_Ranking_HostGiftstar_TopHostInfo_descriptor;
            }

            public TopHostInfo getDefaultInstanceForType() {
                return TopHostInfo.getDefaultInstance();
            }

            /**
             * isInitialized always yields true here, so build returns what buildPartial returns.
             */
            public TopHostInfo build() {
                TopHostInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message; the string objects are shared, since they
             * cannot change.
             */
            public TopHostInfo buildPartial() {
                TopHostInfo result = new TopHostInfo(this);
                result.uid_ = uid_;
                result.upLiveCode_ = upLiveCode_;
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.grade_ = grade_;
                result.moneyAmount_ = moneyAmount_;
                result.officialAuth_ = officialAuth_;
                onBuilt();
                return result;
            }

            public TopHostInfo.Builder clone() {
                return (TopHostInfo.Builder) super.clone();
            }

            /**
             * Reflective mutators forward to the superclass and cast back for chaining.
             */
            public TopHostInfo.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (TopHostInfo.Builder) super.setField(field, value);
            }

            public TopHostInfo.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (TopHostInfo.Builder) super.clearField(field);
            }

            public TopHostInfo.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (TopHostInfo.Builder) super.clearOneof(oneof);
            }

            public TopHostInfo.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (TopHostInfo.Builder) super.setRepeatedField(field, index, value);
            }

            public TopHostInfo.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (TopHostInfo.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Typed path for another TopHostInfo; any other message is merged reflectively.
             */
            public TopHostInfo.Builder mergeFrom(Message other) {
                if (other instanceof TopHostInfo) {
                    return mergeFrom((TopHostInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges proto3-style: only non-zero numbers and non-empty strings from other
             * overwrite. For example, other uid 0 keeps this builder's uid, while other
             * moneyAmount 500 replaces it.
             */
            public TopHostInfo.Builder mergeFrom(TopHostInfo other) {
                if (other == TopHostInfo.getDefaultInstance()) return this;
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                // Copies the raw stored object, which may still be bytes, so no decode happens on
                // merge.
                if (!other.getUpLiveCode().isEmpty()) {
                    upLiveCode_ = other.upLiveCode_;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                // Compared with 0L because the amount is a long.
                if (other.getMoneyAmount() != 0L) {
                    setMoneyAmount(other.getMoneyAmount());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                // Unknown fields are merged last, and onChanged runs even when only they differ.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges like the other builders; fields read before a failure are merged
             * before the exception propagates.
             */
            public TopHostInfo.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TopHostInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TopHostInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1; 0L also means absent.
             */
            private long uid_;

            /**
             * <code>optional int64 uid = 1;</code>
             */
            public long getUid() {
                return uid_;
            }

            /**
             * <code>optional int64 uid = 1;</code>
             */
            public TopHostInfo.Builder setUid(long value) {

                // Accepts any long with no check.
                uid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 uid = 1;</code>
             */
            public TopHostInfo.Builder clearUid() {

                // Resets to 0L, which writeTo omits.
                uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, held as a String or as bytes and starting empty.
             */
            private Object upLiveCode_ = "";

            /**
             * <code>optional string upLiveCode = 2;</code>
             */
            public String getUpLiveCode() {
                // Decodes stored bytes once and caches the String.
                Object ref = upLiveCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    upLiveCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string upLiveCode = 2;</code>
             */
            public ByteString
            getUpLiveCodeBytes() {
                // Encodes once and keeps the bytes.
                Object ref = upLiveCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    upLiveCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string upLiveCode = 2;</code>
             */
            public TopHostInfo.Builder setUpLiveCode(
                    String value) {
                // Rejects null, since the getters cast the stored object to String or ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                upLiveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string upLiveCode = 2;</code>
             */
            public TopHostInfo.Builder clearUpLiveCode() {

                // Resets to the default instance's empty string.
                upLiveCode_ = getDefaultInstance().getUpLiveCode();
                onChanged();
                return this;
            }

            /**
             * <code>optional string upLiveCode = 2;</code>
             */
            public TopHostInfo.Builder setUpLiveCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8.
                checkByteStringIsUtf8(value);

                upLiveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, held as a String or as bytes.
             */
            private Object username_ = "";

            /**
             * <code>optional string username = 3;</code>
             */
            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string username = 3;</code>
             */
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string username = 3;</code>
             */
            public TopHostInfo.Builder setUsername(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string username = 3;</code>
             */
            public TopHostInfo.Builder clearUsername() {

                // Resets to the empty string from the default instance.
                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            /**
             * <code>optional string username = 3;</code>
             */
            public TopHostInfo.Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before storing, so getUsername can decode without loss.
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, held as a String or as bytes.
             */
            private Object avatar_ = "";

            /**
             * <code>optional string avatar = 4;</code>
             */
            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string avatar = 4;</code>
             */
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string avatar = 4;</code>
             */
            public TopHostInfo.Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the String after the null check; it is encoded only when bytes are first
                // needed.
                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string avatar = 4;</code>
             */
            public TopHostInfo.Builder clearAvatar() {

                // Resets to the empty string from the default instance.
                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            /**
             * <code>optional string avatar = 4;</code>
             */
            public TopHostInfo.Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before storing the bytes.
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5; 0 also means absent.
             */
            private int gender_;

            /**
             * <code>optional int32 gender = 5;</code>
             */
            public int getGender() {
                return gender_;
            }

            /**
             * <code>optional int32 gender = 5;</code>
             */
            public TopHostInfo.Builder setGender(int value) {

                // Accepts any int with no range check.
                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 gender = 5;</code>
             */
            public TopHostInfo.Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6; 0 also means absent.
             */
            private int grade_;

            /**
             * <code>optional int32 grade = 6;</code>
             */
            public int getGrade() {
                return grade_;
            }

            /**
             * <code>optional int32 grade = 6;</code>
             */
            public TopHostInfo.Builder setGrade(int value) {

                // Accepts any int with no range check.
                grade_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 grade = 6;</code>
             */
            public TopHostInfo.Builder clearGrade() {

                grade_ = 0;
                onChanged();
                return this;
            }

            /**
             * 64-bit builder copy of field 7; 0L also means absent.
             */
            private long moneyAmount_;

            /**
             * <code>optional int64 moneyAmount = 7;</code>
             */
            public long getMoneyAmount() {
                return moneyAmount_;
            }

            /**
             * <code>optional int64 moneyAmount = 7;</code>
             */
            public TopHostInfo.Builder setMoneyAmount(long value) {

                // Accepts any long, negatives included.
                moneyAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 moneyAmount = 7;</code>
             */
            public TopHostInfo.Builder clearMoneyAmount() {

                moneyAmount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8; 0 also means absent.
             */
            private int officialAuth_;

            /**
             * <code>optional int32 officialAuth = 8;</code>
             */
            public int getOfficialAuth() {
                return officialAuth_;
            }

            /**
             * <code>optional int32 officialAuth = 8;</code>
             */
            public TopHostInfo.Builder setOfficialAuth(int value) {

                // Accepts any int with no range check.
                officialAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 officialAuth = 8;</code>
             */
            public TopHostInfo.Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * Replaces unknown fields through the superclass's proto3 handling.
             */
            public final TopHostInfo.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Merges rather than replaces, keeping fields from both sets.
             */
            public final TopHostInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Ranking.HostGiftstar.TopHostInfo)
        }

        // @@protoc_insertion_point(class_scope:Ranking.HostGiftstar.TopHostInfo)
        private static final TopHostInfo DEFAULT_INSTANCE;

        static {
            // Built with the no-arg constructor, so every field is at its default; merges and
            // toBuilder compare against it by identity.
            DEFAULT_INSTANCE = new TopHostInfo();
        }

        public static TopHostInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by GiftRankingInfo's parsing loop for each host entry and by this class's
         * parse methods.
         */
        private static final Parser<TopHostInfo>
                PARSER = new AbstractParser<TopHostInfo>() {
            public TopHostInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TopHostInfo(input, extensionRegistry);
            }
        };

        /**
         * Exposes PARSER to enclosing parsers and other callers.
         */
        public static Parser<TopHostInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TopHostInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared default instance, the same object getDefaultInstance returns.
         */
        public TopHostInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor and accessor-table pairs for the four message types, assigned once in the static
     * block below and read by each class's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_Ranking_HostGiftstar_Request_descriptor;
    /**
     * Built in the static block with the field names used to find accessors by reflection.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Ranking_HostGiftstar_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Ranking_HostGiftstar_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Ranking_HostGiftstar_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Ranking_HostGiftstar_GiftRankingInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Ranking_HostGiftstar_GiftRankingInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Ranking_HostGiftstar_TopHostInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Ranking_HostGiftstar_TopHostInfo_fieldAccessorTable;

    /**
     * Valid only once the static block has run; the assigner callback sets the field it returns.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because the assigner callback, not the static block itself, stores it.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema of the file, split into string chunks that the library joins and
        // parses; the messages and fields it declares must agree with the parsing switch cases and
        // the accessor tables below.
        String[] descriptorData = {
                "\n\031RankingHostGiftstar.proto\022\024Ranking.Hos" +
                        "tGiftstar\")\n\007Request\022\014\n\004type\030\001 \001(\005\022\020\n\010ar" +
                        "eaCode\030\002 \001(\t\"D\n\010Response\0228\n\tGiftsList\030\001 " +
                        "\003(\0132%.Ranking.HostGiftstar.GiftRankingInf" +
                        "o\"\271\001\n\017GiftRankingInfo\022\016\n\006giftId\030\001 \001(\005\022\023\n" +
                        "\013giftVersion\030\002 \001(\005\022:\n\017GiftRankingList\030\003 " +
                        "\003(\0132!.Ranking.HostGiftstar.TopHostInfo\022\023" +
                        "\n\013countryCode\030\004 \001(\t\022\027\n\017giftLargePicURL\030" +
                        "\005 \001(\t\022\027\n\017giftSmallPicURL\030\006 \001(\t\"\232\001\n\013TopHo" +
                        "stInfo\022\013\n\003uid\030\001 \001(\003\022\022\n\nupLiveCode\030\002 \001(\t\022",
                "\020\n\010username\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\016\n\006gen" +
                        "der\030\005 \001(\005\022\r\n\005grade\030\006 \001(\005\022\023\n\013moneyAmount\030" +
                        "\007 \001(\003\022\024\n\014officialAuth\030\010 \001(\005B1\n\031com.asiai" +
                        "nno.uplive.proto\242\002\023RankingHostGiftstarb\006p" +
                        "roto3"
        };
        // Callback the library invokes with the built file descriptor; storing it is what lets
        // getDescriptor return a value.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Must run before the message-type lookups below, which read descriptor
                        // through getDescriptor.
                        descriptor = root;
                        // Returning null supplies no extension registry.
                        return null;
                    }
                };
        // Builds the file descriptor with an empty dependency array and calls the assigner before
        // returning.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Message types are taken by position, 0 to 3, matching the order in which Request,
        // Response, GiftRankingInfo and TopHostInfo are bound here.
        internal_static_Ranking_HostGiftstar_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is the suffix of the accessor methods for the field, so "AreaCode" resolves
        // getAreaCode and setAreaCode by reflection; names must follow descriptor field order and
        // match the methods exactly.
        internal_static_Ranking_HostGiftstar_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostGiftstar_Request_descriptor,
                new String[]{"Type", "AreaCode",});
        // Position 1 is bound to Response's descriptor.
        internal_static_Ranking_HostGiftstar_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The single name "GiftsList" resolves the list accessors such as getGiftsListList and
        // addGiftsList.
        internal_static_Ranking_HostGiftstar_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostGiftstar_Response_descriptor,
                new String[]{"GiftsList",});
        // Position 2 is bound to GiftRankingInfo's descriptor.
        internal_static_Ranking_HostGiftstar_GiftRankingInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Six names in field order 1 to 6, each matching a getter and setter pair on
        // GiftRankingInfo and its builder.
        internal_static_Ranking_HostGiftstar_GiftRankingInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostGiftstar_GiftRankingInfo_descriptor,
                new String[]{"GiftId", "GiftVersion", "GiftRankingList", "CountryCode", "GiftLargePicURL", "GiftSmallPicURL",});
        // Position 3 is bound to TopHostInfo's descriptor.
        internal_static_Ranking_HostGiftstar_TopHostInfo_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Eight names in field order 1 to 8, each matching the accessor methods of TopHostInfo and
        // its builder.
        internal_static_Ranking_HostGiftstar_TopHostInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostGiftstar_TopHostInfo_descriptor,
                new String[]{"Uid", "UpLiveCode", "Username", "Avatar", "Gender", "Grade", "MoneyAmount", "OfficialAuth",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
