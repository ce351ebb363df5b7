/*
 * Defines the wire format and in-memory form of a two-message purchase exchange. The Request
 * carries two int32 ids and one UTF-8 string, and the Response carries an int64 amount, an
 * optional nested BaseUserInfo and a repeated list of MallMountGarageList.GarageInfo entries. A
 * message is made in one of two ways: by parsing bytes through its static PARSER, which runs the
 * tag-switch stream constructor, or by filling a Builder and calling build, whose buildPartial
 * copies the builder's fields into a new message. The outer class's static block turns the
 * embedded serialized descriptor, together with its two dependency descriptors, into a
 * FileDescriptor, then derives the per-message descriptors and reflection tables that both
 * messages and builders look up.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for both message types and the shared descriptor state. The private constructor stops
 * instantiation, so every member is reached statically.
 */
public final class MallMountBuy {
    private MallMountBuy() {
    }

    /**
     * The body is empty, so passing any registry leaves it unchanged; no extensions are declared
     * for these messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the ExtensionRegistryLite overload rather than calling this method again,
     * so the result is the same no-op.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both Request and Request.Builder, so code can read the three
     * fields without knowing whether it holds a finished message or a builder still being filled.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int32 mountId = 1;</code>
         */
        int getMountId();

        /**
         * <code>string transactionId = 2;</code>
         */
        String getTransactionId();

        /**
         * <code>string transactionId = 2;</code>
         */
        ByteString
        getTransactionIdBytes();

        /**
         * <code>int32 mountPriceId = 3;</code>
         */
        int getMountPriceId();
    }

    /**
     * Protobuf type {@code Mall.MountBuy.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        /**
         * Schema field numbers. They feed hashCode and explain the tag cases in the stream
         * constructor: a tag is (field number << 3) | wire type, so field 1 as a varint is 8,
         * field 2 as length-delimited data is (2 << 3) | 2 = 18, and field 3 as a varint is 24.
         */
        public static final int MOUNTID_FIELD_NUMBER = 1;
        public static final int TRANSACTIONID_FIELD_NUMBER = 2;
        public static final int MOUNTPRICEID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * One shared parser for every Request. parsePartialFrom builds straight from the stream
         * without an initialization check, and the inherited parseFrom methods check isInitialized
         * afterwards, which for this message always passes.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        /**
         * Built by the no-arg constructor, so its fields are 0, "" and 0. newBuilder, toBuilder
         * and Builder.mergeFrom compare against it by identity to skip needless work.
         */
        private static final MallMountBuy.Request DEFAULT_INSTANCE;

        static {
            // Runs after PARSER's initializer, because static initializers run in textual order.
            DEFAULT_INSTANCE = new MallMountBuy.Request();
        }

        /**
         * Plain int with proto3 semantics: 0 means both "unset" and "zero", and writeTo omits it.
         */
        private int mountId_;
        /**
         * Holds either a String or a ByteString. The two getters convert between the forms and
         * cache the result here. The field is volatile so that another thread reading the cached
         * reference sees a fully constructed object.
         */
        private volatile Object
                transactionId_;
        private int mountPriceId_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes the builder's unknown fields. The three known
            // fields are copied afterwards by Builder.buildPartial, which calls this constructor.
            super(builder);
        }

        /**
         * Sets proto3 defaults. This constructor is used for DEFAULT_INSTANCE and is also the
         * first step of the parsing constructor, so any field missing from the input keeps its
         * default.
         */
        private Request() {
            mountId_ = 0;
            transactionId_ = "";
            mountPriceId_ = 0;
        }

        /**
         * Returns the set collected while parsing, or the one taken from the builder.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag/value pairs until the input ends or an unknown-field handler reports a stop.
         * Each known tag overwrites its field, so when a field appears twice, the last value read
         * wins.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Collects every tag that no case below recognises, so that writeTo can emit them
            // again unchanged.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input, or the current length limit, is exhausted,
                    // which is what the case 0 branch relies on.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A Java switch takes default only when no case label matches, so placing
                        // it before the numbered cases does not change which branch handles tags
                        // 8, 18 and 24.
                        default: {
                            // Hands the unrecognised tag and its value to the inherited proto3
                            // handler, which records it in unknownFields. A false return ends the
                            // loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                        case 8: {

                            mountId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8. The value is stored as a String, so a later
                            // getTransactionId needs no conversion.
                            String s = input.readStringRequireUtf8();

                            transactionId_ = s;
                            break;
                        }
                        // Tag 24 is field 3 with varint wire type: (3 << 3) | 0.
                        case 24: {

                            mountPriceId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception, so callers such as
                // Builder.mergeFrom can recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that the constructor only throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the unfinished message attached to an
                // exception also has its unknown fields frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads a static field of the outer class, which its static block fills in when the
            // outer class is first used.
            return MallMountBuy.internal_static_Mall_MountBuy_Request_descriptor;
        }

        public static MallMountBuy.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective getters and setters on first
            // use and returns the same table on later calls. The reflective setField and getField
            // paths depend on it.
            return MallMountBuy.internal_static_Mall_MountBuy_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MallMountBuy.Request.class, MallMountBuy.Request.Builder.class);
        }

        /**
         * <code>int32 mountId = 1;</code>
         */
        public int getMountId() {
            return mountId_;
        }

        /**
         * <code>string transactionId = 2;</code>
         */
        public String getTransactionId() {
            // Returns the cached String if there is one. Otherwise it decodes the stored
            // ByteString as UTF-8 and replaces the field with the String, so repeated calls decode
            // only once. For example, bytes 61 62 63 become "abc".
            Object ref = transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionId_ = s;
                return s;
            }
        }

        /**
         * <code>string transactionId = 2;</code>
         */
        public ByteString
        getTransactionIdBytes() {
            // The reverse of getTransactionId: it encodes a String once and caches the ByteString.
            // writeTo and getSerializedSize call this, so serializing repeatedly does not encode
            // again. Calls that alternate with getTransactionId switch the cached form each time.
            Object ref = transactionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                transactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 mountPriceId = 3;</code>
         */
        public int getMountPriceId() {
            return mountPriceId_;
        }

        /**
         * The message has no required fields, so the first call stores 1 and returns true, and
         * every later call returns through the first branch.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and skips proto3 defaults, so the default instance
         * writes only its unknown fields. Example: mountId 5, transactionId "abc" and mountPriceId
         * 0 give the bytes 08 05 12 03 61 62 63, which is seven bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (mountId_ != 0) {
                output.writeInt32(1, mountId_);
            }
            if (!getTransactionIdBytes().isEmpty()) {
                // writeString accepts either form held in transactionId_. The preceding isEmpty
                // check has already cached the ByteString form.
                GeneratedMessageV3.writeString(output, 2, transactionId_);
            }
            if (mountPriceId_ != 0) {
                output.writeInt32(3, mountPriceId_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize of -1 means "not computed". The cached size is valid because message fields
         * do not change after construction apart from the transactionId form, which does not
         * change the byte count.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeInt32Size counts one tag byte plus the varint. A negative int32 is
            // sign-extended to a ten-byte varint, so mountId -1 costs 11 bytes, while mountId 5
            // costs 2.
            if (mountId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, mountId_);
            }
            if (!getTransactionIdBytes().isEmpty()) {
                // The size is tag plus length varint plus the UTF-8 bytes: for "abc" that is 1 + 1
                // + 3 = 5, which with the 2 bytes for mountId 5 gives the 7 bytes that writeTo
                // emits.
                size += GeneratedMessageV3.computeStringSize(2, transactionId_);
            }
            if (mountPriceId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, mountPriceId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MallMountBuy.Request)) {
                // An object of another type falls back to the inherited comparison instead of
                // returning false directly.
                return super.equals(obj);
            }
            MallMountBuy.Request other = (MallMountBuy.Request) obj;

            boolean result = true;
            result = result && (getMountId()
                    == other.getMountId());
            // Compares decoded text, so a message holding the String form and one holding the
            // ByteString form of the same id are equal.
            result = result && getTransactionId()
                    .equals(other.getTransactionId());
            result = result && (getMountPriceId()
                    == other.getMountPriceId());
            // Unknown fields take part, so two messages with identical known fields but different
            // unrecognised data are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A stored 0 means "not computed". A hash that truly works out to 0 is therefore
            // recomputed on each call, which still gives the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor hash, then each field number and value, with fixed multipliers,
            // so the same values under different field numbers hash differently. All three fields
            // contribute, even at their default values.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MOUNTID_FIELD_NUMBER;
            hash = (53 * hash) + getMountId();
            hash = (37 * hash) + TRANSACTIONID_FIELD_NUMBER;
            hash = (53 * hash) + getTransactionId().hashCode();
            hash = (37 * hash) + MOUNTPRICEID_FIELD_NUMBER;
            hash = (53 * hash) + getMountPriceId();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static MallMountBuy.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload delegates to PARSER, which parses the whole input and then
            // checks isInitialized. The ExtensionRegistryLite variants are accepted for
            // uniformity, though none of the fields shown are extensions.
            return PARSER.parseFrom(data);
        }

        public static MallMountBuy.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallMountBuy.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallMountBuy.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallMountBuy.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallMountBuy.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallMountBuy.Request parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException rethrows the underlying IOException itself rather than the
            // protobuf wrapper, which is why these overloads declare IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static MallMountBuy.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallMountBuy.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix, then exactly that many bytes as one message, so
            // several messages can follow one another on one stream. If the stream is already at
            // its end, the result is null.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static MallMountBuy.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallMountBuy.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static MallMountBuy.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public MallMountBuy.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallMountBuy.Request.Builder newBuilder() {
            // The default instance's toBuilder returns a fresh empty Builder without any merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallMountBuy.Request.Builder newBuilder(MallMountBuy.Request prototype) {
            // Fields of the prototype that hold defaults are skipped by mergeFrom, which here
            // gives the same result because the starting builder is empty.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public MallMountBuy.Request.Builder toBuilder() {
            // The identity check skips a pointless merge when copying the default instance. Any
            // other message is copied field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new MallMountBuy.Request.Builder() : new MallMountBuy.Request.Builder().mergeFrom(this);
        }

        @Override
        protected MallMountBuy.Request.Builder newBuilderForType(
                BuilderParent parent) {
            // The parent receives change notifications when this builder is used as a nested field
            // builder inside another message's builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public MallMountBuy.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Mall.MountBuy.Request}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<MallMountBuy.Request.Builder> implements
                MallMountBuy.RequestOrBuilder {
            /**
             * Mirror the message fields. transactionId_ uses the same String-or-ByteString dual
             * form as the message and is copied across without conversion.
             */
            private int mountId_;
            private Object transactionId_ = "";
            private int mountPriceId_;

            // Construct using MallMountBuy.Request.newBuilder()
            private Builder() {
                // The check below has an empty body because Request has no nested message or list
                // fields that would need field builders.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The base class keeps the parent and notifies it through onChanged when this
                // builder is modified.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallMountBuy.internal_static_Mall_MountBuy_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallMountBuy.internal_static_Mall_MountBuy_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MallMountBuy.Request.class, MallMountBuy.Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public MallMountBuy.Request.Builder clear() {
                // super.clear also drops the builder's unknown fields. The assignments then
                // restore the same defaults as the message's no-arg constructor.
                super.clear();
                mountId_ = 0;

                transactionId_ = "";

                mountPriceId_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallMountBuy.internal_static_Mall_MountBuy_Request_descriptor;
            }

            @Override
            public MallMountBuy.Request getDefaultInstanceForType() {
                return MallMountBuy.Request.getDefaultInstance();
            }

            @Override
            public MallMountBuy.Request build() {
                // Because Request.isInitialized always returns true, this build never throws the
                // uninitialized-message exception and behaves like buildPartial.
                MallMountBuy.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MallMountBuy.Request buildPartial() {
                // Copies the three fields into a new message. transactionId_ goes across in
                // whatever form it currently holds. onBuilt lets the base class mark the builder
                // clean for its parent.
                MallMountBuy.Request result = new MallMountBuy.Request(this);
                result.mountId_ = mountId_;
                result.transactionId_ = transactionId_;
                result.mountPriceId_ = mountPriceId_;
                onBuilt();
                return result;
            }

            @Override
            public MallMountBuy.Request.Builder clone() {
                // The base clone copies the builder's state. The cast only narrows the return
                // type.
                return (MallMountBuy.Request.Builder) super.clone();
            }

            @Override
            public MallMountBuy.Request.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters and clearers in this group defer to the base class, which
                // uses the field accessor table. The casts only let callers keep chaining on the
                // concrete Builder type.
                return (MallMountBuy.Request.Builder) super.setField(field, value);
            }

            @Override
            public MallMountBuy.Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (MallMountBuy.Request.Builder) super.clearField(field);
            }

            @Override
            public MallMountBuy.Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (MallMountBuy.Request.Builder) super.clearOneof(oneof);
            }

            @Override
            public MallMountBuy.Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (MallMountBuy.Request.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public MallMountBuy.Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (MallMountBuy.Request.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public MallMountBuy.Request.Builder mergeFrom(Message other) {
                // A Request takes the typed merge below. Any other Message is merged reflectively
                // by the base class, field by matching descriptor.
                if (other instanceof MallMountBuy.Request) {
                    return mergeFrom((MallMountBuy.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallMountBuy.Request.Builder mergeFrom(MallMountBuy.Request other) {
                // Merging the default instance can change nothing, so it returns at once without
                // firing onChanged.
                if (other == MallMountBuy.Request.getDefaultInstance()) {
                    return this;
                }
                // Proto3 scalar merge: only non-default values overwrite. For example, a builder
                // holding mountId 7 merged with a message whose mountId is 0 keeps 7.
                if (other.getMountId() != 0) {
                    setMountId(other.getMountId());
                }
                if (!other.getTransactionId().isEmpty()) {
                    // Copies the other message's raw field, String or ByteString, so no conversion
                    // happens during the merge.
                    transactionId_ = other.transactionId_;
                    onChanged();
                }
                if (other.getMountPriceId() != 0) {
                    setMountPriceId(other.getMountPriceId());
                }
                // Unknown fields are merged, not replaced, so data from both sources is kept.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public MallMountBuy.Request.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete message and then merges it. If parsing fails, the partly read
                // message taken from the exception is still merged in the finally block before the
                // exception propagates, so the builder keeps every field read before the error.
                MallMountBuy.Request parsedMessage = null;
                try {
                    parsedMessage = MallMountBuy.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallMountBuy.Request) e.getUnfinishedMessage();
                    // unwrapIOException gives back the original IOException when the failure came
                    // from the stream, rather than the protobuf wrapper.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 mountId = 1;</code>
             */
            public int getMountId() {
                return mountId_;
            }

            /**
             * <code>int32 mountId = 1;</code>
             */
            public MallMountBuy.Request.Builder setMountId(int value) {

                // Any int is accepted, including 0, which then makes writeTo omit the field.
                // onChanged notifies a parent builder, if there is one, that this builder changed.
                mountId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mountId = 1;</code>
             */
            public MallMountBuy.Request.Builder clearMountId() {

                mountId_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 2;</code>
             */
            public String getTransactionId() {
                // The same lazy UTF-8 decode-and-cache as the message's getter.
                Object ref = transactionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    transactionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string transactionId = 2;</code>
             */
            public ByteString
            getTransactionIdBytes() {
                // The same encode-and-cache as the message's getter.
                Object ref = transactionId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string transactionId = 2;</code>
             */
            public MallMountBuy.Request.Builder setTransactionId(
                    String value) {
                // Null is rejected because the field's absent value is "", not null.
                // clearTransactionId is the way to reset it.
                if (value == null) {
                    throw new NullPointerException();
                }

                transactionId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 2;</code>
             */
            public MallMountBuy.Request.Builder clearTransactionId() {

                // Takes the default instance's value, which is "" from the no-arg constructor.
                transactionId_ = getDefaultInstance().getTransactionId();
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 2;</code>
             */
            public MallMountBuy.Request.Builder setTransactionIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8. This keeps the builder's value decodable by getTransactionId, in
                // line with the UTF-8 check the parser applies.
                checkByteStringIsUtf8(value);

                transactionId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mountPriceId = 3;</code>
             */
            public int getMountPriceId() {
                return mountPriceId_;
            }

            /**
             * <code>int32 mountPriceId = 3;</code>
             */
            public MallMountBuy.Request.Builder setMountPriceId(int value) {

                mountPriceId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mountPriceId = 3;</code>
             */
            public MallMountBuy.Request.Builder clearMountPriceId() {

                mountPriceId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final MallMountBuy.Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the base class's proto3 variant of the unknown-field setter. The override
                // only narrows the return type.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final MallMountBuy.Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-only view shared by Response and Response.Builder. The OrBuilder accessors let a
     * builder expose a nested field builder, while a message exposes the message itself.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 diamond = 1;</code>
         */
        long getDiamond();

        /**
         * <pre>
         * 发送用户信息
         * </pre>
         * <p>
         * <code>.BaseUserInfo sendUserInfo = 2;</code>
         */
        boolean hasSendUserInfo();

        /**
         * <pre>
         * 发送用户信息
         * </pre>
         * <p>
         * <code>.BaseUserInfo sendUserInfo = 2;</code>
         */
        BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo();

        /**
         * <pre>
         * 发送用户信息
         * </pre>
         * <p>
         * <code>.BaseUserInfo sendUserInfo = 2;</code>
         */
        BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder();

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        List<MallMountGarageList.GarageInfo>
        getBuyResultList();

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        MallMountGarageList.GarageInfo getBuyResult(int index);

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        int getBuyResultCount();

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        List<? extends MallMountGarageList.GarageInfoOrBuilder>
        getBuyResultOrBuilderList();

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        MallMountGarageList.GarageInfoOrBuilder getBuyResultOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code Mall.MountBuy.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        /**
         * Field numbers. The list field uses tag (3 << 3) | 2 = 26 for length-delimited data, and
         * the nested message uses (2 << 3) | 2 = 18.
         */
        public static final int DIAMOND_FIELD_NUMBER = 1;
        public static final int SENDUSERINFO_FIELD_NUMBER = 2;
        public static final int BUYRESULT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Declared before PARSER, but assigned in the static block that follows PARSER's
         * initializer.
         */
        private static final MallMountBuy.Response DEFAULT_INSTANCE;
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new MallMountBuy.Response();
        }

        /**
         * buildPartial always stores 0 here. The message tracks presence of sendUserInfo by a null
         * check, not by this field.
         */
        private int bitField0_;
        private long diamond_;
        /**
         * Null means the field is absent. Getters then return the BaseUserInfo default instance
         * instead of null.
         */
        private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_;
        /**
         * Starts as the shared empty list. After parsing it is either still that list or an
         * unmodifiable wrapper around the list the parser built.
         */
        private List<MallMountGarageList.GarageInfo> buyResult_;
        private byte memoizedIsInitialized = -1;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * sendUserInfo_ is left null, so a new or default Response reports hasSendUserInfo() as
         * false.
         */
        private Response() {
            diamond_ = 0L;
            buyResult_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x00000004 records whether this parse has already replaced buyResult_ with its
            // own ArrayList. The empty list set by the constructor cannot take new elements.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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

                            // Tag 8 is field 1 as a varint: (1 << 3) | 0.
                            diamond_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            // If the nested message appears more than once in the input, the later
                            // occurrence is merged onto the earlier one instead of replacing it.
                            // The earlier value becomes a builder, the new value is merged into
                            // it, and the combined result is stored.
                            BaseUserInfoOuterClass.BaseUserInfo.Builder subBuilder = null;
                            if (sendUserInfo_ != null) {
                                subBuilder = sendUserInfo_.toBuilder();
                            }
                            sendUserInfo_ = input.readMessage(BaseUserInfoOuterClass.BaseUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sendUserInfo_);
                                sendUserInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // The first element allocates a fresh ArrayList and sets the bit.
                            // Later elements append, so entries keep their wire order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                buyResult_ = new ArrayList<MallMountGarageList.GarageInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            buyResult_.add(
                                    input.readMessage(MallMountGarageList.GarageInfo.parser(), extensionRegistry));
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
                // Wraps the list only if this parse allocated one. Otherwise buyResult_ is still
                // the shared empty list. This also runs on failure, so a partial message never
                // exposes a modifiable list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    buyResult_ = Collections.unmodifiableList(buyResult_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Looked up from the outer class's static state, as for Request.
            return MallMountBuy.internal_static_Mall_MountBuy_Response_descriptor;
        }

        public static MallMountBuy.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MallMountBuy.internal_static_Mall_MountBuy_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MallMountBuy.Response.class, MallMountBuy.Response.Builder.class);
        }

        /**
         * <code>int64 diamond = 1;</code>
         */
        public long getDiamond() {
            return diamond_;
        }

        /**
         * <pre>
         * 发送用户信息
         * </pre>
         * <p>
         * <code>.BaseUserInfo sendUserInfo = 2;</code>
         */
        public boolean hasSendUserInfo() {
            // Message fields have presence, unlike scalars: a nested value equal to the default
            // still counts as present once it has been set.
            return sendUserInfo_ != null;
        }

        /**
         * <pre>
         * 发送用户信息
         * </pre>
         * <p>
         * <code>.BaseUserInfo sendUserInfo = 2;</code>
         */
        public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
            // Never returns null. An absent field reads as the BaseUserInfo default instance, so
            // callers must use hasSendUserInfo to tell absence apart from an empty value.
            return sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
        }

        /**
         * <pre>
         * 发送用户信息
         * </pre>
         * <p>
         * <code>.BaseUserInfo sendUserInfo = 2;</code>
         */
        public BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
            // A built message cannot change, so the message itself serves as its read-only view.
            return getSendUserInfo();
        }

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        public List<MallMountGarageList.GarageInfo> getBuyResultList() {
            // Returns the stored list without copying.
            return buyResult_;
        }

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        public List<? extends MallMountGarageList.GarageInfoOrBuilder>
        getBuyResultOrBuilderList() {
            return buyResult_;
        }

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        public int getBuyResultCount() {
            return buyResult_.size();
        }

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        public MallMountGarageList.GarageInfo getBuyResult(int index) {
            // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from List.get.
            return buyResult_.get(index);
        }

        /**
         * <pre>
         * 购买结果
         * </pre>
         * <p>
         * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
         */
        public MallMountGarageList.GarageInfoOrBuilder getBuyResultOrBuilder(
                int index) {
            return buyResult_.get(index);
        }

        /**
         * Returns true without inspecting the nested messages, and caches 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The int64 field is skipped when 0, as proto3 scalars are.
            if (diamond_ != 0L) {
                output.writeInt64(1, diamond_);
            }
            // Written whenever the field is set, even if its value equals the default. An empty
            // nested message still costs two bytes: the tag 0x12 and a length of 0.
            if (sendUserInfo_ != null) {
                output.writeMessage(2, getSendUserInfo());
            }
            // Each list element is written as its own tag-26 record, in list order. An empty list
            // writes nothing.
            for (int i = 0; i < buyResult_.size(); i++) {
                output.writeMessage(3, buyResult_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call, in the same way as Request. -1 marks "not computed".
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (diamond_ != 0L) {
                // Example: diamond 300 needs a two-byte varint, so with its tag byte it costs 3
                // bytes.
                size += CodedOutputStream
                        .computeInt64Size(1, diamond_);
            }
            if (sendUserInfo_ != null) {
                // computeMessageSize counts the tag, the length varint and the nested message's
                // own size. getSendUserInfo is safe here because the field is known to be
                // non-null.
                size += CodedOutputStream
                        .computeMessageSize(2, getSendUserInfo());
            }
            for (int i = 0; i < buyResult_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, buyResult_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MallMountBuy.Response)) {
                return super.equals(obj);
            }
            MallMountBuy.Response other = (MallMountBuy.Response) obj;

            boolean result = true;
            result = result && (getDiamond()
                    == other.getDiamond());
            // Presence is compared before the value, so an absent field and a present-but-default
            // field make the messages unequal.
            result = result && (hasSendUserInfo() == other.hasSendUserInfo());
            if (hasSendUserInfo()) {
                result = result && getSendUserInfo()
                        .equals(other.getSendUserInfo());
            }
            // List equality is element by element and in order, so the same entries in a different
            // order are unequal.
            result = result && getBuyResultList()
                    .equals(other.getBuyResultList());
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
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            // Internal.hashLong folds the 64 bits into an int as (int)(n ^ (n >>> 32)). For
            // example, diamond 1L << 32 contributes 1.
            hash = (53 * hash) + Internal.hashLong(
                    getDiamond());
            // The nested field and the list add to the hash only when present or non-empty. This
            // keeps the hash consistent with equals, which treats an empty list and an absent
            // field the same as the default instance does.
            if (hasSendUserInfo()) {
                hash = (37 * hash) + SENDUSERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getSendUserInfo().hashCode();
            }
            if (getBuyResultCount() > 0) {
                hash = (37 * hash) + BUYRESULT_FIELD_NUMBER;
                hash = (53 * hash) + getBuyResultList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static MallMountBuy.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Delegates to PARSER in the same way as Request's overloads. The InputStream and
            // CodedInputStream forms rethrow the underlying IOException directly.
            return PARSER.parseFrom(data);
        }

        public static MallMountBuy.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallMountBuy.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallMountBuy.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallMountBuy.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallMountBuy.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallMountBuy.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static MallMountBuy.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallMountBuy.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, so several Responses can be read one after
            // another from the same stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static MallMountBuy.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallMountBuy.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static MallMountBuy.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public MallMountBuy.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallMountBuy.Response.Builder newBuilder() {
            // The default instance's toBuilder returns an empty Builder without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallMountBuy.Response.Builder newBuilder(MallMountBuy.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public MallMountBuy.Response.Builder toBuilder() {
            // A non-default message is copied through mergeFrom. The builder then shares the
            // message's unmodifiable list until its first change to that list.
            return this == DEFAULT_INSTANCE
                    ? new MallMountBuy.Response.Builder() : new MallMountBuy.Response.Builder().mergeFrom(this);
        }

        @Override
        protected MallMountBuy.Response.Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public MallMountBuy.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Mall.MountBuy.Response}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<MallMountBuy.Response.Builder> implements
                MallMountBuy.ResponseOrBuilder {
            /**
             * Bit 0x00000004 set means buyResult_ is an ArrayList this builder allocated and may
             * change in place. When it is clear, the list may be shared with a built message or
             * with another message, and must be copied before any change.
             */
            private int bitField0_;
            private long diamond_;
            /**
             * The nested field lives in one of two places: sendUserInfo_ in plain mode, or
             * sendUserInfoBuilder_ once a nested builder is requested. Creating the field builder
             * nulls sendUserInfo_, so from then on the field builder is the only holder of the
             * value.
             */
            private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_ = null;
            private SingleFieldBuilderV3<
                    BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder> sendUserInfoBuilder_;
            /**
             * The same dual storage for the list: buyResult_ in plain mode, or buyResultBuilder_
             * after a nested builder is requested. getBuyResultFieldBuilder moves the list into
             * the field builder and nulls buyResult_.
             */
            private List<MallMountGarageList.GarageInfo> buyResult_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    MallMountGarageList.GarageInfo, MallMountGarageList.GarageInfo.Builder, MallMountGarageList.GarageInfoOrBuilder> buyResultBuilder_;

            // Construct using MallMountBuy.Response.newBuilder()
            private Builder() {
                // When the library-wide alwaysUseFieldBuilders switch is on, the list field
                // builder is created eagerly. Otherwise it is created only when first needed.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallMountBuy.internal_static_Mall_MountBuy_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallMountBuy.internal_static_Mall_MountBuy_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MallMountBuy.Response.class, MallMountBuy.Response.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    // Only the repeated field is forced here. The nested sendUserInfo field
                    // builder is still created only on request.
                    getBuyResultFieldBuilder();
                }
            }

            @Override
            public MallMountBuy.Response.Builder clear() {
                super.clear();
                diamond_ = 0L;

                // Both branches drop the nested value. In field-builder mode the field builder
                // itself is discarded, so the next access starts again in plain mode.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                } else {
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }
                // In plain mode the list returns to the shared empty list and the mutability bit
                // is cleared, so the next add allocates a fresh list. In field-builder mode the
                // existing field builder is emptied and kept.
                if (buyResultBuilder_ == null) {
                    buyResult_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    buyResultBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallMountBuy.internal_static_Mall_MountBuy_Response_descriptor;
            }

            @Override
            public MallMountBuy.Response getDefaultInstanceForType() {
                return MallMountBuy.Response.getDefaultInstance();
            }

            @Override
            public MallMountBuy.Response build() {
                // Response.isInitialized always returns true, so build never throws here.
                MallMountBuy.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MallMountBuy.Response buildPartial() {
                MallMountBuy.Response result = new MallMountBuy.Response(this);
                // Field-builder modes are turned into plain values: the nested builder is built,
                // and the list builder returns its messages as a list.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.diamond_ = diamond_;
                if (sendUserInfoBuilder_ == null) {
                    result.sendUserInfo_ = sendUserInfo_;
                } else {
                    result.sendUserInfo_ = sendUserInfoBuilder_.build();
                }
                if (buyResultBuilder_ == null) {
                    // Freezing the list and clearing the bit means any later change in this
                    // builder copies first. For example: add A and build, giving a message with
                    // [A]. Then add B, and the builder copies to a new list [A, B] while the
                    // message still holds [A].
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        buyResult_ = Collections.unmodifiableList(buyResult_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.buyResult_ = buyResult_;
                } else {
                    result.buyResult_ = buyResultBuilder_.build();
                }
                // The message's bitField0_ is always set to 0, because the message itself does not
                // use the list-mutability bit.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public MallMountBuy.Response.Builder clone() {
                return (MallMountBuy.Response.Builder) super.clone();
            }

            @Override
            public MallMountBuy.Response.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (MallMountBuy.Response.Builder) super.setField(field, value);
            }

            @Override
            public MallMountBuy.Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (MallMountBuy.Response.Builder) super.clearField(field);
            }

            @Override
            public MallMountBuy.Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (MallMountBuy.Response.Builder) super.clearOneof(oneof);
            }

            @Override
            public MallMountBuy.Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (MallMountBuy.Response.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public MallMountBuy.Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (MallMountBuy.Response.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public MallMountBuy.Response.Builder mergeFrom(Message other) {
                // A Response takes the typed merge. Any other Message is merged reflectively by
                // the base class.
                if (other instanceof MallMountBuy.Response) {
                    return mergeFrom((MallMountBuy.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallMountBuy.Response.Builder mergeFrom(MallMountBuy.Response other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == MallMountBuy.Response.getDefaultInstance()) {
                    return this;
                }
                // A zero diamond in the other message leaves this builder's value in place,
                // following proto3 scalar merge rules.
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                if (other.hasSendUserInfo()) {
                    // The nested value is merged field by field into any existing one, not
                    // replaced outright.
                    mergeSendUserInfo(other.getSendUserInfo());
                }
                if (buyResultBuilder_ == null) {
                    if (!other.buyResult_.isEmpty()) {
                        // In plain mode, if this builder's list is empty, the other message's list
                        // is shared without copying and the bit is cleared, so a later change
                        // copies first. Otherwise the elements are appended after a copy-on-write.
                        // For example, a builder holding [A] merged with [B, C] gives [A, B, C].
                        if (buyResult_.isEmpty()) {
                            buyResult_ = other.buyResult_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureBuyResultIsMutable();
                            buyResult_.addAll(other.buyResult_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.buyResult_.isEmpty()) {
                        // An empty field builder is discarded so that the other list can be
                        // adopted without copying. A new field builder is created only if the
                        // library switch forces field builders. Otherwise the messages are
                        // appended to the existing field builder.
                        if (buyResultBuilder_.isEmpty()) {
                            buyResultBuilder_.dispose();
                            buyResultBuilder_ = null;
                            buyResult_ = other.buyResult_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            buyResultBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getBuyResultFieldBuilder() : null;
                        } else {
                            buyResultBuilder_.addAllMessages(other.buyResult_);
                        }
                    }
                }
                // The unknown fields of both messages are combined.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public MallMountBuy.Response.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses, then merges as the Request builder does. On failure, the partly read
                // message is merged in the finally block before the unwrapped exception
                // propagates.
                MallMountBuy.Response parsedMessage = null;
                try {
                    parsedMessage = MallMountBuy.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallMountBuy.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 diamond = 1;</code>
             */
            public long getDiamond() {
                return diamond_;
            }

            /**
             * <code>int64 diamond = 1;</code>
             */
            public MallMountBuy.Response.Builder setDiamond(long value) {

                // Any long is accepted. 0 makes writeTo omit the field.
                diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 diamond = 1;</code>
             */
            public MallMountBuy.Response.Builder clearDiamond() {

                diamond_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public boolean hasSendUserInfo() {
                // Reports true as soon as a field builder exists, for example after
                // getSendUserInfoBuilder, even if nothing has been set through it.
                return sendUserInfoBuilder_ != null || sendUserInfo_ != null;
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
                if (sendUserInfoBuilder_ == null) {
                    // In plain mode an absent value reads as the default instance. In
                    // field-builder mode the field builder supplies the current message.
                    return sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                } else {
                    return sendUserInfoBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public MallMountBuy.Response.Builder setSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo value) {
                // In plain mode a null value is rejected, and the new value replaces the old one.
                // In field-builder mode the value is handed to the field builder, which notifies
                // this builder's parent.
                if (sendUserInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sendUserInfo_ = value;
                    onChanged();
                } else {
                    sendUserInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public MallMountBuy.Response.Builder setSendUserInfo(
                    BaseUserInfoOuterClass.BaseUserInfo.Builder builderForValue) {
                if (sendUserInfoBuilder_ == null) {
                    // The builder argument is built at once, so later changes to that builder do
                    // not reach this field.
                    sendUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    sendUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public MallMountBuy.Response.Builder mergeSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo value) {
                // With an existing value, a copy of it is merged with the argument. With no value,
                // the argument is stored as is. Example: existing fields X and Y merged with a
                // value that sets only Y give X kept and Y replaced.
                if (sendUserInfoBuilder_ == null) {
                    if (sendUserInfo_ != null) {
                        sendUserInfo_ =
                                BaseUserInfoOuterClass.BaseUserInfo.newBuilder(sendUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        sendUserInfo_ = value;
                    }
                    onChanged();
                } else {
                    sendUserInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public MallMountBuy.Response.Builder clearSendUserInfo() {
                // In field-builder mode the field builder is discarded together with the value,
                // which returns the field to plain mode.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                    onChanged();
                } else {
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public BaseUserInfoOuterClass.BaseUserInfo.Builder getSendUserInfoBuilder() {

                // Switches to field-builder mode and marks the field present. Changes made through
                // the returned builder appear in the next buildPartial.
                onChanged();
                return getSendUserInfoFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            public BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
                // Without a field builder, it behaves like getSendUserInfo, returning the default
                // instance when the field is absent.
                if (sendUserInfoBuilder_ != null) {
                    return sendUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return sendUserInfo_ == null ?
                            BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                }
            }

            /**
             * <pre>
             * 发送用户信息
             * </pre>
             * <p>
             * <code>.BaseUserInfo sendUserInfo = 2;</code>
             */
            private SingleFieldBuilderV3<
                    BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder>
            getSendUserInfoFieldBuilder() {
                // Seeds the field builder with the current value, which is the default instance
                // when the field is absent, and links it to this builder so that changes are
                // reported. Nulling sendUserInfo_ leaves the field builder as the only holder of
                // the value.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfoBuilder_ = new SingleFieldBuilderV3<>(
                            getSendUserInfo(),
                            getParentForChildren(),
                            isClean());
                    sendUserInfo_ = null;
                }
                return sendUserInfoBuilder_;
            }

            private void ensureBuyResultIsMutable() {
                // Copy-on-write: the first change after sharing or freezing copies the list into a
                // new ArrayList and sets the bit. Later calls see the bit and copy nothing.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    buyResult_ = new ArrayList<>(buyResult_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public List<MallMountGarageList.GarageInfo> getBuyResultList() {
                // Plain mode returns a read-only view, so callers cannot change the builder's list
                // directly.
                if (buyResultBuilder_ == null) {
                    return Collections.unmodifiableList(buyResult_);
                } else {
                    return buyResultBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public int getBuyResultCount() {
                if (buyResultBuilder_ == null) {
                    // Plain mode reads the list size. Field-builder mode asks the field builder,
                    // which holds the elements after the switch.
                    return buyResult_.size();
                } else {
                    return buyResultBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountGarageList.GarageInfo getBuyResult(int index) {
                if (buyResultBuilder_ == null) {
                    // An out-of-range index throws IndexOutOfBoundsException from the underlying
                    // list or field builder.
                    return buyResult_.get(index);
                } else {
                    return buyResultBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder setBuyResult(
                    int index, MallMountGarageList.GarageInfo value) {
                // The index must already exist, because List.set does not grow the list. Null is
                // rejected in plain mode before the copy-on-write.
                if (buyResultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBuyResultIsMutable();
                    buyResult_.set(index, value);
                    onChanged();
                } else {
                    buyResultBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder setBuyResult(
                    int index, MallMountGarageList.GarageInfo.Builder builderForValue) {
                if (buyResultBuilder_ == null) {
                    // The builder argument is built first, and the resulting snapshot is what gets
                    // stored.
                    ensureBuyResultIsMutable();
                    buyResult_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    buyResultBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder addBuyResult(MallMountGarageList.GarageInfo value) {
                // Appends at the end after ensuring the list is this builder's own.
                if (buyResultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBuyResultIsMutable();
                    buyResult_.add(value);
                    onChanged();
                } else {
                    buyResultBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder addBuyResult(
                    int index, MallMountGarageList.GarageInfo value) {
                // Inserts at index, shifting later entries. The index may range from 0 up to the
                // current size.
                if (buyResultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBuyResultIsMutable();
                    buyResult_.add(index, value);
                    onChanged();
                } else {
                    buyResultBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder addBuyResult(
                    MallMountGarageList.GarageInfo.Builder builderForValue) {
                // Stores a built snapshot of the builder argument at the end of the list.
                if (buyResultBuilder_ == null) {
                    ensureBuyResultIsMutable();
                    buyResult_.add(builderForValue.build());
                    onChanged();
                } else {
                    buyResultBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder addBuyResult(
                    int index, MallMountGarageList.GarageInfo.Builder builderForValue) {
                if (buyResultBuilder_ == null) {
                    ensureBuyResultIsMutable();
                    // Inserts a built snapshot at index, with the same bounds as the value
                    // overload.
                    buyResult_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    buyResultBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder addAllBuyResult(
                    Iterable<? extends MallMountGarageList.GarageInfo> values) {
                // Appends every element in iteration order after one copy-on-write, so a large
                // batch copies the existing list at most once.
                if (buyResultBuilder_ == null) {
                    ensureBuyResultIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, buyResult_);
                    onChanged();
                } else {
                    buyResultBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder clearBuyResult() {
                // Plain mode returns to the shared empty list and clears the bit, so the next add
                // allocates a fresh list.
                if (buyResultBuilder_ == null) {
                    buyResult_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    buyResultBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountBuy.Response.Builder removeBuyResult(int index) {
                // Removes and shifts later entries. An out-of-range index throws
                // IndexOutOfBoundsException.
                if (buyResultBuilder_ == null) {
                    ensureBuyResultIsMutable();
                    buyResult_.remove(index);
                    onChanged();
                } else {
                    buyResultBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountGarageList.GarageInfo.Builder getBuyResultBuilder(
                    int index) {
                // Switches the list to field-builder mode. Edits through the returned builder show
                // up in the next buildPartial.
                return getBuyResultFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountGarageList.GarageInfoOrBuilder getBuyResultOrBuilder(
                    int index) {
                // Without a field builder, the stored message itself serves as its read-only view.
                if (buyResultBuilder_ == null) {
                    return buyResult_.get(index);
                } else {
                    return buyResultBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public List<? extends MallMountGarageList.GarageInfoOrBuilder>
            getBuyResultOrBuilderList() {
                // Either the field builder's live views or a read-only view of the plain list.
                if (buyResultBuilder_ != null) {
                    return buyResultBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(buyResult_);
                }
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountGarageList.GarageInfo.Builder addBuyResultBuilder() {
                // Appends a default GarageInfo and returns its builder, so a caller can add an
                // entry and fill it in place.
                return getBuyResultFieldBuilder().addBuilder(
                        MallMountGarageList.GarageInfo.getDefaultInstance());
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public MallMountGarageList.GarageInfo.Builder addBuyResultBuilder(
                    int index) {
                // Inserts a default GarageInfo at index and returns its builder.
                return getBuyResultFieldBuilder().addBuilder(
                        index, MallMountGarageList.GarageInfo.getDefaultInstance());
            }

            /**
             * <pre>
             * 购买结果
             * </pre>
             * <p>
             * <code>repeated .Mall.MountGarageList.GarageInfo buyResult = 3;</code>
             */
            public List<MallMountGarageList.GarageInfo.Builder>
            getBuyResultBuilderList() {
                // Switches to field-builder mode and returns one builder per entry, in list order.
                return getBuyResultFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    MallMountGarageList.GarageInfo, MallMountGarageList.GarageInfo.Builder, MallMountGarageList.GarageInfoOrBuilder>
            getBuyResultFieldBuilder() {
                if (buyResultBuilder_ == null) {
                    // Passes the current list and the mutability bit, so the field builder knows
                    // whether it may change the list in place or must copy it first. Nulling
                    // buyResult_ leaves the field builder as the only holder.
                    buyResultBuilder_ = new RepeatedFieldBuilderV3<>(
                            buyResult_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    buyResult_ = null;
                }
                return buyResultBuilder_;
            }

            @Override
            public final MallMountBuy.Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the base class's proto3 variant of the unknown-field setter, as the Request
                // builder does.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final MallMountBuy.Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Assigned once in the static block below. The getDescriptor and field-accessor methods of
     * both messages and builders read these fields.
     */
    private static final Descriptors.Descriptor
            internal_static_Mall_MountBuy_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_MountBuy_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Mall_MountBuy_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_MountBuy_Response_fieldAccessorTable;

    public
    static Descriptors.FileDescriptor
    getDescriptor() {
        // Set by the assigner callback during the static block, so it is non-null once
        // MallMountBuy has finished initializing.
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized schema, kept as string chunks that are concatenated before the library
        // parses them. It must agree with the field numbers, types and message order that the code
        // above assumes.
        String[] descriptorData = {
                "\n\022MallMountBuy.proto\022\rMall.MountBuy\032\022Bas" +
                        "eUserInfo.proto\032\031MallMountGarageList.prot" +
                        "o\"G\n\007Request\022\017\n\007mountId\030\001 \001(\005\022\025\n\rtransact" +
                        "ionId\030\002 \001(\t\022\024\n\014mountPriceId\030\003 \001(\005\"u\n\010Resp" +
                        "onse\022\017\n\007diamond\030\001 \001(\003\022#\n\014sendUserInfo\030\002 \001" +
                        "(\0132\r.BaseUserInfo\0223\n\tbuyResult\030\003 \003(\0132 .Ma" +
                        "ll.MountGarageList.GarageInfoB*\n\031com.asia" +
                        "inno.uplive.proto\242\002\014MallMountBuyb\006proto3"
        };
        // The library calls this once with the built FileDescriptor. Returning null means no
        // extension registry needs to be filled in.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor against its two dependencies. Calling their getDescriptor
        // methods runs their class initialization first. This must come before the lines below,
        // which read the descriptor through getDescriptor().
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BaseUserInfoOuterClass.getDescriptor(),
                                MallMountGarageList.getDescriptor(),
                        }, assigner);
        // Message types are indexed in schema order, with Request at index 0 and Response at index
        // 1. If the schema changes that order, these lookups must change too.
        internal_static_Mall_MountBuy_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names let the accessor table find the matching methods, such as
        // getMountId and setMountId, by reflection. They are listed in field order.
        internal_static_Mall_MountBuy_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_MountBuy_Request_descriptor,
                new String[]{"MountId", "TransactionId", "MountPriceId",});
        internal_static_Mall_MountBuy_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The names map to the Response accessors, such as getDiamond, hasSendUserInfo and
        // getBuyResultList, in field order.
        internal_static_Mall_MountBuy_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_MountBuy_Response_descriptor,
                new String[]{"Diamond", "SendUserInfo", "BuyResult",});
        BaseUserInfoOuterClass.getDescriptor();
        MallMountGarageList.getDescriptor();
    }
}
