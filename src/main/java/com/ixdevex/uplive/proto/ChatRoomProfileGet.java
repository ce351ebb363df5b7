/*
 * Defines the protocol buffer request and response messages for fetching a chat room profile, each
 * as an immutable message class with a mutable Builder and a parser. A Request carries two int64
 * values; a Response carries one optional nested profile message and three repeated lists of label
 * and permission messages. Bytes enter through the static parseFrom methods, which hand a
 * CodedInputStream to PARSER, whose tag loop in the parsing constructor fills a new message.
 * Builders collect values, and buildPartial copies them into a new message. Reflective access
 * depends on the descriptors and field accessor tables built once in the outer class's static
 * block at the end.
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
 * Outer holder class with no instance state. It serves as the namespace for the two message types
 * and for the descriptor state that its static block builds.
 */
public final class ChatRoomProfileGet {
    /**
     * Private so that no instance can be created; every member used from outside is static.
     */
    private ChatRoomProfileGet() {
    }

    /**
     * The body is empty because this file declares no extensions, so calling it leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Narrows the full registry to its lite view and delegates, so both overloads have the same
     * empty effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both Request and Request.Builder, so code that only reads vuid
     * and roomId can accept either a finished message or a builder still being filled.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int64 vuid = 1;</code>
         */
        long getVuid();

        /**
         * <code>optional int64 roomId = 2;</code>
         */
        long getRoomId();
    }

    /**
     * Protobuf type {@code ChatRoomProfile.Get.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Called from Builder.buildPartial; the superclass takes the builder's unknown fields,
            // and buildPartial then copies vuid_ and roomId_ into the new message itself.
            super(builder);
        }

        /**
         * Creates a message with both fields at zero; it serves as DEFAULT_INSTANCE and as the
         * first step of the parsing constructor.
         */
        private Request() {
            vuid_ = 0L;
            roomId_ = 0L;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Returns the unknown fields captured while parsing, so fields this schema does not
            // know survive a parse-and-write round trip through writeTo.
            return this.unknownFields;
        }

        /**
         * Parsing constructor, reached only through PARSER. It reads tags until the end of the
         * input (tag 0) or an end-group tag, stores the two known fields and keeps every other
         * field in an unknown-field set that writeTo emits again.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from the zero-valued constructor means that fields absent from the input
            // stay 0, matching proto3 defaults.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (field << 3) | type; readTag
                    // returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels regardless of their order, so placing default
                        // first does not hide cases 8 and 16. Unrecognized tags are copied into
                        // unknownFields; parseUnknownFieldProto3 returns false on an end-group
                        // tag, which stops the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = (1 << 3) | 0: field 1, vuid, encoded as a varint. If the field
                        // appears more than once, the last value read wins.
                        case 8: {

                            vuid_ = input.readInt64();
                            break;
                        }
                        // Tag 16 = (2 << 3) | 0: field 2, roomId, as a varint; for example the
                        // bytes 0x10 0x2A set roomId to 42.
                        case 16: {

                            roomId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other stream failures are wrapped into the protobuf exception type that the
                // parser signature allows, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message ends up with a built,
                // immutable unknown-field set rather than an open builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Descriptor for this type, read from the outer class's static state; reflection and the
         * field accessor table both rely on it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Request_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the names Vuid and RoomId to the accessors of
            // Request and Builder on first use; later calls return the same table.
            return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.class, com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.Builder.class);
        }

        /**
         * Field number 1; it matches the tag 8 decoded in the parsing constructor and is mixed
         * into hashCode.
         */
        public static final int VUID_FIELD_NUMBER = 1;
        /**
         * Holds 0 both when vuid was never set and when it was sent as 0; proto3 scalars carry no
         * separate presence flag, so the two cases cannot be told apart.
         */
        private long vuid_;

        /**
         * <code>optional int64 vuid = 1;</code>
         */
        public long getVuid() {
            return vuid_;
        }

        /**
         * Field number 2; it matches tag 16 in the parser and the first argument to writeInt64 in
         * writeTo.
         */
        public static final int ROOMID_FIELD_NUMBER = 2;
        private long roomId_;

        /**
         * <code>optional int64 roomId = 2;</code>
         */
        public long getRoomId() {
            return roomId_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Request has no required fields, so the first call records 1 and every call returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, skipping a field whose value is 0, then appends
         * unknown fields unchanged. A default Request with no unknown fields therefore writes zero
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is skipped because a proto3 reader restores a missing int64 as 0 anyway, so
            // writing it would only add bytes.
            if (vuid_ != 0L) {
                output.writeInt64(1, vuid_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(2, roomId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is a cache inherited from the superclass where -1 means not computed;
            // it stays valid because a built message does not change.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeInt64Size counts the tag plus the varint; for example vuid 5 costs 1 + 1 = 2
            // bytes, while a negative value costs 1 + 10 = 11 bytes because int64 varints are
            // sign-extended to 64 bits.
            if (vuid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, vuid_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, roomId_);
            }
            // Unknown fields are counted too, so the result matches the number of bytes writeTo
            // produces for the same message.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type falls back to the superclass comparison instead of
            // returning false directly.
            if (!(obj instanceof com.ixdevex.uplive.proto.ChatRoomProfileGet.Request)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.ChatRoomProfileGet.Request other = (com.ixdevex.uplive.proto.ChatRoomProfileGet.Request) obj;

            // Compares field by field and then the unknown fields, so two messages with equal vuid
            // and roomId but different unknown data are not equal.
            boolean result = true;
            result = result && (getVuid()
                    == other.getVuid());
            result = result && (getRoomId()
                    == other.getRoomId());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is an inherited cache where 0 means not yet computed; a hash that
            // really comes out as 0 is therefore recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor hash, each field number and each field value into the running
            // hash; unlike Response, both fields are mixed in even when they are 0.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + VUID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int by XOR of its high and low
            // halves, the same result as Long.hashCode.
            hash = (53 * hash) + Internal.hashLong(
                    getVuid());
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one complete Request from the buffer through PARSER; malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry overloads pass extensionRegistry down to the parsing constructor, where it
         * reaches only the unknown-field handling since Request declares no extensions.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as the ByteBuffer form, reading the bytes of an immutable ByteString.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The whole array is read as one message, so two encoded Requests placed back to back
         * parse as a single Request in which the later scalar values win.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps the protobuf exception, so failures of the underlying
         * stream reach the caller as a plain IOException.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; it returns null if the stream is already at
         * its end.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream the caller already holds, reading until that stream
         * reports tag 0.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns a new empty builder; library code that only holds the message as a Message uses
         * this to create one.
         */
        @Override
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through DEFAULT_INSTANCE.toBuilder(), which for the default instance skips merging
         * and returns an empty Builder.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into a new builder through mergeFrom; since the builder starts at zero
         * and mergeFrom skips only zero fields, the result equals prototype.
         */
        public static Request.Builder newBuilder(com.ixdevex.uplive.proto.ChatRoomProfileGet.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Request.Builder toBuilder() {
            // The default instance has nothing to copy, so an empty builder is returned directly;
            // any other message is merged into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message sits inside another message's builder: the parent is told through
         * onChanged when this child builder is edited.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Request.Builder builder = new Request.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code ChatRoomProfile.Get.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                com.ixdevex.uplive.proto.ChatRoomProfileGet.RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as Request.getDescriptor, reachable from the builder type.
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.class, com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.Builder.class);
            }

            // Construct using Request.newBuilder()
            private Builder() {
                // The builder starts with both fields at their Java default of 0, which equals the
                // message's default.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The branch body is empty because Request has only scalar fields, so there are no
                // nested field builders to create.
                if (com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the unknown fields; the two scalar fields are then reset to 0
                // so the builder matches a new one.
                super.clear();
                vuid_ = 0L;

                roomId_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Request_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.ChatRoomProfileGet.Request getDefaultInstanceForType() {
                // Returns the shared DEFAULT_INSTANCE, the same object newBuilder starts from.
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.getDefaultInstance();
            }

            @Override
            public com.ixdevex.uplive.proto.ChatRoomProfileGet.Request build() {
                // isInitialized on a Request returns true in every case, so build returns the same
                // message as buildPartial and the exception branch is not reached.
                com.ixdevex.uplive.proto.ChatRoomProfileGet.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.ChatRoomProfileGet.Request buildPartial() {
                // Copies the current values into a new message; later setter calls on this builder
                // do not affect it because the longs are copied by value.
                com.ixdevex.uplive.proto.ChatRoomProfileGet.Request result = new com.ixdevex.uplive.proto.ChatRoomProfileGet.Request(this);
                result.vuid_ = vuid_;
                result.roomId_ = roomId_;
                // onBuilt marks a builder that has a parent as clean, so the next change notifies
                // the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // The superclass produces the copy; the cast restores the concrete Builder type
                // for chained calls.
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These reflective overrides narrow the return type to Builder so chained calls
                // keep the typed setters; the superclass does the work through the field accessor
                // table.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A Request argument takes the typed path below; any other Message goes through
                // the superclass's descriptor-based merge.
                if (other instanceof com.ixdevex.uplive.proto.ChatRoomProfileGet.Request) {
                    return mergeFrom((com.ixdevex.uplive.proto.ChatRoomProfileGet.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.ixdevex.uplive.proto.ChatRoomProfileGet.Request other) {
                // Merging the default instance would change nothing, so it returns at once without
                // calling onChanged.
                if (other == com.ixdevex.uplive.proto.ChatRoomProfileGet.Request.getDefaultInstance()) return this;
                // Zero counts as unset in proto3, so a zero in other never overwrites a value
                // here. Example: builder vuid 7, other vuid 0 and roomId 3 gives vuid 7, roomId 3.
                if (other.getVuid() != 0L) {
                    setVuid(other.getVuid());
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                // Unknown fields from other are added to this builder's set, so they appear in the
                // next built message.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder in any state can be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message and merges it into this builder. On failure the fields
                // parsed before the error are still merged in the finally block and then the error
                // is rethrown; unwrapIOException yields the underlying IOException when the stream
                // itself failed.
                com.ixdevex.uplive.proto.ChatRoomProfileGet.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.ChatRoomProfileGet.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side value of vuid, copied into the message by buildPartial.
             */
            private long vuid_;

            /**
             * <code>optional int64 vuid = 1;</code>
             */
            public long getVuid() {
                return vuid_;
            }

            /**
             * <code>optional int64 vuid = 1;</code>
             */
            public Builder setVuid(long value) {

                // Any long is accepted, including 0, which writeTo then leaves out of the output.
                vuid_ = value;
                // onChanged tells a parent builder, if there is one, that this nested builder has
                // been edited.
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 vuid = 1;</code>
             */
            public Builder clearVuid() {

                // Resetting to 0 has the same effect as never setting the field, both on the wire
                // and in equals.
                vuid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder-side value of roomId, copied into the message by buildPartial.
             */
            private long roomId_;

            /**
             * <code>optional int64 roomId = 2;</code>
             */
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <code>optional int64 roomId = 2;</code>
             */
            public Builder setRoomId(long value) {

                // As with setVuid, 0 is accepted and is then omitted by writeTo.
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 roomId = 2;</code>
             */
            public Builder clearRoomId() {

                // Resetting to 0 has the same effect as never setting roomId.
                roomId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces this builder's unknown fields through the proto3 form of the setter,
                // whereas mergeUnknownFields below adds to them.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final com.ixdevex.uplive.proto.ChatRoomProfileGet.Request DEFAULT_INSTANCE;

        static {
            // Built once in the static block, so newBuilder, getDefaultInstance and the identity
            // checks in toBuilder and mergeFrom all use this one zero-valued instance.
            DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.ChatRoomProfileGet.Request();
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by every parse method; parsePartialFrom builds through the
         * parsing constructor, and the library's parseFrom then applies the isInitialized check,
         * which passes for Request.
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
         * Exposes PARSER so callers can parse with it directly instead of through the static
         * overloads.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.ChatRoomProfileGet.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by Response and Response.Builder. For each repeated field it offers the
     * list, one element, the count and OrBuilder forms, so readers can inspect a builder's nested
     * elements without building them.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
         */
        boolean hasChatRoomProfileInfo();

        /**
         * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
         */
        ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo getChatRoomProfileInfo();

        /**
         * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
         */
        ChatRoomProfileInfoOuterClass.ChatRoomProfileInfoOrBuilder getChatRoomProfileInfoOrBuilder();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        List<LabelInfoOuterClass.LabelInfo>
        getUserLabelsList();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        LabelInfoOuterClass.LabelInfo getUserLabels(int index);

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        int getUserLabelsCount();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        List<? extends LabelInfoOuterClass.LabelInfoOrBuilder>
        getUserLabelsOrBuilderList();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        LabelInfoOuterClass.LabelInfoOrBuilder getUserLabelsOrBuilder(
                int index);

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        List<PermissionInfoOuterClass.PermissionInfo>
        getCanPermissionsList();

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        PermissionInfoOuterClass.PermissionInfo getCanPermissions(int index);

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        int getCanPermissionsCount();

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        List<? extends PermissionInfoOuterClass.PermissionInfoOrBuilder>
        getCanPermissionsOrBuilderList();

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        PermissionInfoOuterClass.PermissionInfoOrBuilder getCanPermissionsOrBuilder(
                int index);

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        List<PermissionInfoOuterClass.PermissionInfo>
        getDisablePermissionsList();

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        PermissionInfoOuterClass.PermissionInfo getDisablePermissions(int index);

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        int getDisablePermissionsCount();

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        List<? extends PermissionInfoOuterClass.PermissionInfoOrBuilder>
        getDisablePermissionsOrBuilderList();

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        PermissionInfoOuterClass.PermissionInfoOrBuilder getDisablePermissionsOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code ChatRoomProfile.Get.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Called from Builder.buildPartial, which then fills in every field.
            super(builder);
        }

        private Response() {
            // Each list starts as the shared immutable empty list, and no ArrayList is allocated
            // until parsing meets a first element. The nested profile starts as null, which the
            // getters report as absent.
            userLabels_ = Collections.emptyList();
            canPermissions_ = Collections.emptyList();
            disablePermissions_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor, reached only through PARSER. It reads tags until tag 0 or an
         * end-group tag; each repeated field gets its own ArrayList at its first element, and each
         * such list is wrapped as unmodifiable in the finally block.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local bitmask: 0x2, 0x4 and 0x8 record that userLabels_, canPermissions_ and
            // disablePermissions_ have been replaced by a new ArrayList; the nested profile needs
            // no bit because null marks it as absent.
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
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = (1 << 3) | 2: field 1 as a length-delimited nested message. If
                        // the field appears more than once, the later copy is merged into the
                        // earlier one, as protobuf requires for singular message fields.
                        case 10: {
                            ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.Builder subBuilder = null;
                            // Keeps the earlier value as a builder, parses the new one, then
                            // merges the new fields over the old ones; with no earlier value the
                            // parsed message is stored directly.
                            if (chatRoomProfileInfo_ != null) {
                                subBuilder = chatRoomProfileInfo_.toBuilder();
                            }
                            chatRoomProfileInfo_ = input.readMessage(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(chatRoomProfileInfo_);
                                chatRoomProfileInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 = (2 << 3) | 2: one LabelInfo element per occurrence, appended in
                        // wire order.
                        case 18: {
                            // The first element replaces the shared empty list with a new
                            // ArrayList; later elements reuse it because the bit is now set.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                userLabels_ = new ArrayList<LabelInfoOuterClass.LabelInfo>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            userLabels_.add(
                                    input.readMessage(LabelInfoOuterClass.LabelInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2: one element of canPermissions, appended in wire
                        // order.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                canPermissions_ = new ArrayList<PermissionInfoOuterClass.PermissionInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            canPermissions_.add(
                                    input.readMessage(PermissionInfoOuterClass.PermissionInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 34 = (4 << 3) | 2: one element of disablePermissions; it has the
                        // same element type as canPermissions but its own list.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                disablePermissions_ = new ArrayList<PermissionInfoOuterClass.PermissionInfo>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            disablePermissions_.add(
                                    input.readMessage(PermissionInfoOuterClass.PermissionInfo.parser(), extensionRegistry));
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
                // Only replaced lists get wrapped; untouched ones are still the immutable empty
                // list. The wrapping also runs when parsing fails, so the partial message attached
                // to the exception is read-only as well.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    userLabels_ = Collections.unmodifiableList(userLabels_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    canPermissions_ = Collections.unmodifiableList(canPermissions_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    disablePermissions_ = Collections.unmodifiableList(disablePermissions_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Response_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.class, com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.Builder.class);
        }

        public static final int CHATROOMPROFILEINFO_FIELD_NUMBER = 1;
        /**
         * Null means the field was absent; the getters then hand out the default instance instead
         * of null.
         */
        private ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo chatRoomProfileInfo_;

        /**
         * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
         */
        public boolean hasChatRoomProfileInfo() {
            // Presence is tracked by null, so a profile that was sent with its fields at default
            // values still reports true.
            return chatRoomProfileInfo_ != null;
        }

        /**
         * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
         */
        public ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo getChatRoomProfileInfo() {
            // Never returns null: an absent field yields ChatRoomProfileInfo's default instance,
            // so callers need hasChatRoomProfileInfo to tell an absent profile from an empty one.
            return chatRoomProfileInfo_ == null ? ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.getDefaultInstance() : chatRoomProfileInfo_;
        }

        /**
         * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
         */
        public ChatRoomProfileInfoOuterClass.ChatRoomProfileInfoOrBuilder getChatRoomProfileInfoOrBuilder() {
            // A built message is its own OrBuilder view, so this returns the same object as the
            // getter.
            return getChatRoomProfileInfo();
        }

        public static final int USERLABELS_FIELD_NUMBER = 2;
        /**
         * After construction this holds the shared empty list, an unmodifiable wrapper from
         * parsing or buildPartial, a list built by the field builder, or a list adopted from
         * another message in mergeFrom.
         */
        private List<LabelInfoOuterClass.LabelInfo> userLabels_;

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        public List<LabelInfoOuterClass.LabelInfo> getUserLabelsList() {
            // Returns the stored list itself rather than a copy; the OrBuilder form below returns
            // the same object.
            return userLabels_;
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        public List<? extends LabelInfoOuterClass.LabelInfoOrBuilder>
        getUserLabelsOrBuilderList() {
            return userLabels_;
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        public int getUserLabelsCount() {
            return userLabels_.size();
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        public LabelInfoOuterClass.LabelInfo getUserLabels(int index) {
            // An index outside 0 to count - 1 makes the list throw IndexOutOfBoundsException.
            return userLabels_.get(index);
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        public LabelInfoOuterClass.LabelInfoOrBuilder getUserLabelsOrBuilder(
                int index) {
            return userLabels_.get(index);
        }

        public static final int CANPERMISSIONS_FIELD_NUMBER = 3;
        /**
         * Same storage rules as userLabels_; filled from tag 26.
         */
        private List<PermissionInfoOuterClass.PermissionInfo> canPermissions_;

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        public List<PermissionInfoOuterClass.PermissionInfo> getCanPermissionsList() {
            return canPermissions_;
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        public List<? extends PermissionInfoOuterClass.PermissionInfoOrBuilder>
        getCanPermissionsOrBuilderList() {
            return canPermissions_;
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        public int getCanPermissionsCount() {
            return canPermissions_.size();
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        public PermissionInfoOuterClass.PermissionInfo getCanPermissions(int index) {
            return canPermissions_.get(index);
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        public PermissionInfoOuterClass.PermissionInfoOrBuilder getCanPermissionsOrBuilder(
                int index) {
            return canPermissions_.get(index);
        }

        public static final int DISABLEPERMISSIONS_FIELD_NUMBER = 4;
        /**
         * Same storage rules as userLabels_; filled from tag 34.
         */
        private List<PermissionInfoOuterClass.PermissionInfo> disablePermissions_;

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        public List<PermissionInfoOuterClass.PermissionInfo> getDisablePermissionsList() {
            return disablePermissions_;
        }

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        public List<? extends PermissionInfoOuterClass.PermissionInfoOrBuilder>
        getDisablePermissionsOrBuilderList() {
            return disablePermissions_;
        }

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        public int getDisablePermissionsCount() {
            return disablePermissions_.size();
        }

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        public PermissionInfoOuterClass.PermissionInfo getDisablePermissions(int index) {
            return disablePermissions_.get(index);
        }

        /**
         * <code>repeated .PermissionInfo disablePermissions = 4;</code>
         */
        public PermissionInfoOuterClass.PermissionInfoOrBuilder getDisablePermissionsOrBuilder(
                int index) {
            return disablePermissions_.get(index);
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The nested messages are not inspected; the first call records 1 and every call
            // returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the nested profile only when set, then each list element as its own
            // length-delimited record in field order, then unknown fields. Empty lists write
            // nothing, so a default Response writes zero bytes.
            if (chatRoomProfileInfo_ != null) {
                // getChatRoomProfileInfo returns the stored value here, because the null check
                // above already passed.
                output.writeMessage(1, getChatRoomProfileInfo());
            }
            // Each element is written with its own tag; for example a list of three labels
            // produces three records with tag 18.
            for (int i = 0; i < userLabels_.size(); i++) {
                output.writeMessage(2, userLabels_.get(i));
            }
            for (int i = 0; i < canPermissions_.size(); i++) {
                output.writeMessage(3, canPermissions_.get(i));
            }
            for (int i = 0; i < disablePermissions_.size(); i++) {
                output.writeMessage(4, disablePermissions_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached size from the superclass; -1 means not yet computed, and a built message does
            // not change afterwards.
            if (size != -1) return size;

            size = 0;
            if (chatRoomProfileInfo_ != null) {
                // computeMessageSize adds the tag, the length varint and the nested message's own
                // size; a nested message of 5 bytes costs 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, getChatRoomProfileInfo());
            }
            for (int i = 0; i < userLabels_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, userLabels_.get(i));
            }
            for (int i = 0; i < canPermissions_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, canPermissions_.get(i));
            }
            for (int i = 0; i < disablePermissions_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, disablePermissions_.get(i));
            }
            // This total has to agree with what writeTo emits, because an enclosing message writes
            // it as this message's length prefix.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.ixdevex.uplive.proto.ChatRoomProfileGet.Response)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.ChatRoomProfileGet.Response other = (com.ixdevex.uplive.proto.ChatRoomProfileGet.Response) obj;

            boolean result = true;
            // Presence is compared first, so an absent profile and a present default profile make
            // two responses unequal even though their getters return equal values.
            result = result && (hasChatRoomProfileInfo() == other.hasChatRoomProfileInfo());
            if (hasChatRoomProfileInfo()) {
                result = result && getChatRoomProfileInfo()
                        .equals(other.getChatRoomProfileInfo());
            }
            // List equality depends on order: the same labels in a different order make the
            // responses unequal.
            result = result && getUserLabelsList()
                    .equals(other.getUserLabelsList());
            result = result && getCanPermissionsList()
                    .equals(other.getCanPermissionsList());
            result = result && getDisablePermissionsList()
                    .equals(other.getDisablePermissionsList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Unlike Request, fields are mixed in only when present or non-empty, so an absent
            // profile and empty lists leave the hash as descriptor plus unknown fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasChatRoomProfileInfo()) {
                hash = (37 * hash) + CHATROOMPROFILEINFO_FIELD_NUMBER;
                hash = (53 * hash) + getChatRoomProfileInfo().hashCode();
            }
            if (getUserLabelsCount() > 0) {
                hash = (37 * hash) + USERLABELS_FIELD_NUMBER;
                hash = (53 * hash) + getUserLabelsList().hashCode();
            }
            if (getCanPermissionsCount() > 0) {
                hash = (37 * hash) + CANPERMISSIONS_FIELD_NUMBER;
                hash = (53 * hash) + getCanPermissionsList().hashCode();
            }
            if (getDisablePermissionsCount() > 0) {
                hash = (37 * hash) + DISABLEPERMISSIONS_FIELD_NUMBER;
                hash = (53 * hash) + getDisablePermissionsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parses one complete Response from the buffer through PARSER; malformed bytes raise
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed down to the parsing constructor and from there to the nested
            // message parsers.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The whole array is read as one message; two encoded Responses placed back to back parse
         * as one whose lists hold the elements of both.
         */
        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException lets failures of the underlying stream reach the caller as a
            // plain IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes, so several responses can be
            // read in sequence from one stream; returns null if the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Response.Builder newBuilder() {
            // Starts from DEFAULT_INSTANCE.toBuilder(), which gives an empty builder without any
            // merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(com.ixdevex.uplive.proto.ChatRoomProfileGet.Response prototype) {
            // Copies prototype through mergeFrom; because the new builder's lists are empty, it
            // adopts prototype's lists without copying them.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Response.Builder toBuilder() {
            // The default instance has nothing to copy, so an empty builder is returned; any other
            // message is merged into a new one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used for a Response nested inside another builder, so edits here are reported to the
            // parent through onChanged.
            Response.Builder builder = new Response.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code ChatRoomProfile.Get.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                com.ixdevex.uplive.proto.ChatRoomProfileGet.ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as Response.getDescriptor, reachable from the builder type.
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.class, com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.Builder.class);
            }

            // Construct using Response.newBuilder()
            private Builder() {
                // Lists stay in plain mode after construction unless the library's
                // alwaysUseFieldBuilders flag is on.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the flag is on, the three list field builders are created at once; the
                // nested profile's field builder is not forced here.
                if (com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.alwaysUseFieldBuilders) {
                    getUserLabelsFieldBuilder();
                    getCanPermissionsFieldBuilder();
                    getDisablePermissionsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets unknown fields; each field is then reset in whichever mode it
                // is in. The profile's field builder is dropped, returning it to plain mode, while
                // an existing list field builder is cleared and kept.
                super.clear();
                if (chatRoomProfileInfoBuilder_ == null) {
                    chatRoomProfileInfo_ = null;
                } else {
                    chatRoomProfileInfo_ = null;
                    chatRoomProfileInfoBuilder_ = null;
                }
                if (userLabelsBuilder_ == null) {
                    // Returning to the shared empty list also clears the ownership bit, since that
                    // list must not be changed; the next add copies it first.
                    userLabels_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    userLabelsBuilder_.clear();
                }
                if (canPermissionsBuilder_ == null) {
                    canPermissions_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    canPermissionsBuilder_.clear();
                }
                if (disablePermissionsBuilder_ == null) {
                    disablePermissions_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    disablePermissionsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.internal_static_ChatRoomProfile_Get_Response_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.ChatRoomProfileGet.Response getDefaultInstanceForType() {
                return com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.getDefaultInstance();
            }

            @Override
            public com.ixdevex.uplive.proto.ChatRoomProfileGet.Response build() {
                // isInitialized on a Response returns true in every case, so build returns the
                // same message as buildPartial.
                com.ixdevex.uplive.proto.ChatRoomProfileGet.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.ChatRoomProfileGet.Response buildPartial() {
                // Builds a message from the current state. Plain-mode lists are wrapped
                // unmodifiable and their ownership bits cleared, so builder and message may share
                // one list; the builder's next edit copies it first through the matching ensure
                // method, and the message does not see the change.
                com.ixdevex.uplive.proto.ChatRoomProfileGet.Response result = new com.ixdevex.uplive.proto.ChatRoomProfileGet.Response(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (chatRoomProfileInfoBuilder_ == null) {
                    result.chatRoomProfileInfo_ = chatRoomProfileInfo_;
                } else {
                    // In builder mode the nested profile comes from its field builder, which
                    // yields the current message of its inner builder.
                    result.chatRoomProfileInfo_ = chatRoomProfileInfoBuilder_.build();
                }
                if (userLabelsBuilder_ == null) {
                    // Example: after two addUserLabels calls the builder owns an ArrayList of 2
                    // with bit 0x2 set; buildPartial wraps it and clears the bit, and a third add
                    // then copies the 2 elements into a new ArrayList before appending.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        userLabels_ = Collections.unmodifiableList(userLabels_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.userLabels_ = userLabels_;
                } else {
                    // Field-builder mode: the list comes from the builder's element messages and
                    // builders.
                    result.userLabels_ = userLabelsBuilder_.build();
                }
                if (canPermissionsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        canPermissions_ = Collections.unmodifiableList(canPermissions_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.canPermissions_ = canPermissions_;
                } else {
                    result.canPermissions_ = canPermissionsBuilder_.build();
                }
                if (disablePermissionsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        disablePermissions_ = Collections.unmodifiableList(disablePermissions_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.disablePermissions_ = disablePermissions_;
                } else {
                    result.disablePermissions_ = disablePermissionsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Marks a builder that has a parent as clean, so the next edit notifies the parent
                // again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective overrides narrow the return type to Builder; the superclass does
                // the work through the field accessor table.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A Response argument takes the typed path below; any other Message goes through
                // the superclass's descriptor-based merge.
                if (other instanceof com.ixdevex.uplive.proto.ChatRoomProfileGet.Response) {
                    return mergeFrom((com.ixdevex.uplive.proto.ChatRoomProfileGet.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.ixdevex.uplive.proto.ChatRoomProfileGet.Response other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == com.ixdevex.uplive.proto.ChatRoomProfileGet.Response.getDefaultInstance()) return this;
                // A present profile in other is merged field by field into any profile already
                // here instead of replacing it; an absent one leaves this field unchanged.
                if (other.hasChatRoomProfileInfo()) {
                    mergeChatRoomProfileInfo(other.getChatRoomProfileInfo());
                }
                // Plain mode: when this list is empty the builder adopts other's list with no copy
                // and clears the ownership bit, so a later add copies it; otherwise other's
                // elements are appended. Example: this [A] and other [B, C] give [A, B, C].
                if (userLabelsBuilder_ == null) {
                    if (!other.userLabels_.isEmpty()) {
                        if (userLabels_.isEmpty()) {
                            userLabels_ = other.userLabels_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureUserLabelsIsMutable();
                            userLabels_.addAll(other.userLabels_);
                        }
                        onChanged();
                    }
                } else {
                    // Builder mode: an empty field builder is disposed and other's list adopted as
                    // in plain mode, with a field builder created again only when
                    // alwaysUseFieldBuilders is set; a non-empty field builder appends other's
                    // elements.
                    if (!other.userLabels_.isEmpty()) {
                        if (userLabelsBuilder_.isEmpty()) {
                            userLabelsBuilder_.dispose();
                            userLabelsBuilder_ = null;
                            userLabels_ = other.userLabels_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            userLabelsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getUserLabelsFieldBuilder() : null;
                        } else {
                            userLabelsBuilder_.addAllMessages(other.userLabels_);
                        }
                    }
                }
                // Same merge rules as for userLabels, using bit 0x4.
                if (canPermissionsBuilder_ == null) {
                    if (!other.canPermissions_.isEmpty()) {
                        if (canPermissions_.isEmpty()) {
                            canPermissions_ = other.canPermissions_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureCanPermissionsIsMutable();
                            canPermissions_.addAll(other.canPermissions_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.canPermissions_.isEmpty()) {
                        if (canPermissionsBuilder_.isEmpty()) {
                            canPermissionsBuilder_.dispose();
                            canPermissionsBuilder_ = null;
                            canPermissions_ = other.canPermissions_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            canPermissionsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getCanPermissionsFieldBuilder() : null;
                        } else {
                            canPermissionsBuilder_.addAllMessages(other.canPermissions_);
                        }
                    }
                }
                // Same merge rules as for userLabels, using bit 0x8.
                if (disablePermissionsBuilder_ == null) {
                    if (!other.disablePermissions_.isEmpty()) {
                        if (disablePermissions_.isEmpty()) {
                            disablePermissions_ = other.disablePermissions_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureDisablePermissionsIsMutable();
                            disablePermissions_.addAll(other.disablePermissions_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.disablePermissions_.isEmpty()) {
                        if (disablePermissionsBuilder_.isEmpty()) {
                            disablePermissionsBuilder_.dispose();
                            disablePermissionsBuilder_ = null;
                            disablePermissions_ = other.disablePermissions_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            disablePermissionsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getDisablePermissionsFieldBuilder() : null;
                        } else {
                            disablePermissionsBuilder_.addAllMessages(other.disablePermissions_);
                        }
                    }
                }
                // Unknown fields are added last, then onChanged reports the merge to a parent
                // builder.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder in any state can be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message and merges it in; on failure the part parsed before the
                // error is merged in the finally block and the error is rethrown, unwrapped to the
                // stream's IOException when that was the cause.
                com.ixdevex.uplive.proto.ChatRoomProfileGet.Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.ChatRoomProfileGet.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Ownership bits for plain-mode lists: 0x2 userLabels_, 0x4 canPermissions_, 0x8
             * disablePermissions_. A set bit means the list is an ArrayList owned by this builder
             * and can change in place; a clear bit means it may be shared and has to be copied
             * first.
             */
            private int bitField0_;

            /**
             * Plain-mode value of the nested profile; it is set to null once
             * chatRoomProfileInfoBuilder_ exists, so that only the field builder holds the value
             * from then on.
             */
            private ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo chatRoomProfileInfo_ = null;
            /**
             * Created on demand by getChatRoomProfileInfoFieldBuilder; once present, reads and
             * writes of the profile go through it.
             */
            private SingleFieldBuilderV3<
                    ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo, ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.Builder, ChatRoomProfileInfoOuterClass.ChatRoomProfileInfoOrBuilder> chatRoomProfileInfoBuilder_;

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public boolean hasChatRoomProfileInfo() {
                // In builder mode the field counts as present even if nothing was set, because the
                // builder exists; calling getChatRoomProfileInfoBuilder is enough to make the
                // field present.
                return chatRoomProfileInfoBuilder_ != null || chatRoomProfileInfo_ != null;
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo getChatRoomProfileInfo() {
                // In plain mode an absent profile reads as the default instance; in builder mode
                // the field builder supplies its current message.
                if (chatRoomProfileInfoBuilder_ == null) {
                    return chatRoomProfileInfo_ == null ? ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.getDefaultInstance() : chatRoomProfileInfo_;
                } else {
                    return chatRoomProfileInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public Builder setChatRoomProfileInfo(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo value) {
                // Plain mode rejects null with a NullPointerException before storing anything;
                // builder mode passes the value to the field builder.
                if (chatRoomProfileInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    chatRoomProfileInfo_ = value;
                    onChanged();
                } else {
                    chatRoomProfileInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public Builder setChatRoomProfileInfo(
                    ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.Builder builderForValue) {
                // builderForValue is built at once, so later edits to it do not reach this field.
                if (chatRoomProfileInfoBuilder_ == null) {
                    chatRoomProfileInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    chatRoomProfileInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public Builder mergeChatRoomProfileInfo(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo value) {
                // With an existing profile, value's set fields are merged over a copy of it; with
                // none, value is stored as it is. Example: an existing profile with one field set
                // and a value with another field set give a profile with both.
                if (chatRoomProfileInfoBuilder_ == null) {
                    if (chatRoomProfileInfo_ != null) {
                        chatRoomProfileInfo_ =
                                ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.newBuilder(chatRoomProfileInfo_).mergeFrom(value).buildPartial();
                    } else {
                        chatRoomProfileInfo_ = value;
                    }
                    onChanged();
                } else {
                    chatRoomProfileInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public Builder clearChatRoomProfileInfo() {
                // In builder mode the field builder is dropped rather than cleared, which returns
                // the field to plain mode and makes hasChatRoomProfileInfo false again.
                if (chatRoomProfileInfoBuilder_ == null) {
                    chatRoomProfileInfo_ = null;
                    onChanged();
                } else {
                    chatRoomProfileInfo_ = null;
                    chatRoomProfileInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.Builder getChatRoomProfileInfoBuilder() {

                // onChanged runs before the builder is handed out because the caller may edit it;
                // from then on this field stays in builder mode.
                onChanged();
                return getChatRoomProfileInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            public ChatRoomProfileInfoOuterClass.ChatRoomProfileInfoOrBuilder getChatRoomProfileInfoOrBuilder() {
                // Returns the field builder's view when present, so a caller sees edits in
                // progress without building; otherwise the stored profile or the default instance.
                if (chatRoomProfileInfoBuilder_ != null) {
                    return chatRoomProfileInfoBuilder_.getMessageOrBuilder();
                } else {
                    return chatRoomProfileInfo_ == null ?
                            ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.getDefaultInstance() : chatRoomProfileInfo_;
                }
            }

            /**
             * <code>optional .ChatRoomProfileInfo chatRoomProfileInfo = 1;</code>
             */
            private SingleFieldBuilderV3<
                    ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo, ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.Builder, ChatRoomProfileInfoOuterClass.ChatRoomProfileInfoOrBuilder>
            getChatRoomProfileInfoFieldBuilder() {
                // Moves the current value, or the default instance when unset, into a new
                // SingleFieldBuilderV3 linked to this builder as parent, then nulls the plain
                // field so the field builder is its single holder.
                if (chatRoomProfileInfoBuilder_ == null) {
                    chatRoomProfileInfoBuilder_ = new SingleFieldBuilderV3<
                            ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo, ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.Builder, ChatRoomProfileInfoOuterClass.ChatRoomProfileInfoOrBuilder>(
                            getChatRoomProfileInfo(),
                            getParentForChildren(),
                            isClean());
                    chatRoomProfileInfo_ = null;
                }
                return chatRoomProfileInfoBuilder_;
            }

            /**
             * Plain-mode storage for userLabels; it starts as the shared empty list with bit 0x2
             * clear and becomes null once userLabelsBuilder_ is created.
             */
            private List<LabelInfoOuterClass.LabelInfo> userLabels_ = Collections.emptyList();

            /**
             * Copy-on-write guard called before in-place changes in plain mode: a shared or
             * read-only list is copied into a new ArrayList once, and the set bit makes later
             * calls do nothing until buildPartial, clear or an adopting merge clears it.
             */
            private void ensureUserLabelsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    userLabels_ = new ArrayList<LabelInfoOuterClass.LabelInfo>(userLabels_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Created on demand by getUserLabelsFieldBuilder; once present, userLabels_ is null
             * and list access goes through it.
             */
            private RepeatedFieldBuilderV3<
                    LabelInfoOuterClass.LabelInfo, LabelInfoOuterClass.LabelInfo.Builder, LabelInfoOuterClass.LabelInfoOrBuilder> userLabelsBuilder_;

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public List<LabelInfoOuterClass.LabelInfo> getUserLabelsList() {
                // Plain mode returns a read-only view of the current list, so later edits through
                // this builder can show through it unless a copy-on-write has replaced the list.
                if (userLabelsBuilder_ == null) {
                    return Collections.unmodifiableList(userLabels_);
                } else {
                    return userLabelsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public int getUserLabelsCount() {
                // Reads the count from whichever storage mode is active.
                if (userLabelsBuilder_ == null) {
                    return userLabels_.size();
                } else {
                    return userLabelsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public LabelInfoOuterClass.LabelInfo getUserLabels(int index) {
                if (userLabelsBuilder_ == null) {
                    return userLabels_.get(index);
                } else {
                    return userLabelsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder setUserLabels(
                    int index, LabelInfoOuterClass.LabelInfo value) {
                // Replaces the element at index; an index outside 0 to count - 1 throws
                // IndexOutOfBoundsException. In plain mode null is rejected with
                // NullPointerException before the list is copied or touched.
                if (userLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserLabelsIsMutable();
                    userLabels_.set(index, value);
                    onChanged();
                } else {
                    userLabelsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder setUserLabels(
                    int index, LabelInfoOuterClass.LabelInfo.Builder builderForValue) {
                // builderForValue is built immediately, so only its state at this call is stored.
                if (userLabelsBuilder_ == null) {
                    ensureUserLabelsIsMutable();
                    userLabels_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userLabelsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder addUserLabels(LabelInfoOuterClass.LabelInfo value) {
                // Appends at the end; in plain mode a null value throws before the list is copied.
                if (userLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserLabelsIsMutable();
                    userLabels_.add(value);
                    onChanged();
                } else {
                    userLabelsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder addUserLabels(
                    int index, LabelInfoOuterClass.LabelInfo value) {
                // Inserts at index and shifts later elements right; index may equal the count to
                // append at the end.
                if (userLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserLabelsIsMutable();
                    userLabels_.add(index, value);
                    onChanged();
                } else {
                    userLabelsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder addUserLabels(
                    LabelInfoOuterClass.LabelInfo.Builder builderForValue) {
                // Builds builderForValue at once and appends the result.
                if (userLabelsBuilder_ == null) {
                    ensureUserLabelsIsMutable();
                    userLabels_.add(builderForValue.build());
                    onChanged();
                } else {
                    userLabelsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder addUserLabels(
                    int index, LabelInfoOuterClass.LabelInfo.Builder builderForValue) {
                // Builds builderForValue at once and inserts the result at index.
                if (userLabelsBuilder_ == null) {
                    ensureUserLabelsIsMutable();
                    userLabels_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userLabelsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder addAllUserLabels(
                    Iterable<? extends LabelInfoOuterClass.LabelInfo> values) {
                // AbstractMessageLite.Builder.addAll appends the elements of values in iteration
                // order, after the list has been made mutable.
                if (userLabelsBuilder_ == null) {
                    ensureUserLabelsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, userLabels_);
                    onChanged();
                } else {
                    userLabelsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder clearUserLabels() {
                // Plain mode swaps in the shared empty list and clears bit 0x2; builder mode
                // empties the existing field builder and stays in builder mode.
                if (userLabelsBuilder_ == null) {
                    userLabels_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    userLabelsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public Builder removeUserLabels(int index) {
                // Removes one element and shifts later ones left; an index outside 0 to count - 1
                // throws IndexOutOfBoundsException.
                if (userLabelsBuilder_ == null) {
                    ensureUserLabelsIsMutable();
                    userLabels_.remove(index);
                    onChanged();
                } else {
                    userLabelsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public LabelInfoOuterClass.LabelInfo.Builder getUserLabelsBuilder(
                    int index) {
                // Switches userLabels to builder mode for good, then returns an element builder
                // whose edits appear in the next built message.
                return getUserLabelsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public LabelInfoOuterClass.LabelInfoOrBuilder getUserLabelsOrBuilder(
                    int index) {
                // In builder mode this can return a live element builder rather than a built
                // message.
                if (userLabelsBuilder_ == null) {
                    return userLabels_.get(index);
                } else {
                    return userLabelsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public List<? extends LabelInfoOuterClass.LabelInfoOrBuilder>
            getUserLabelsOrBuilderList() {
                if (userLabelsBuilder_ != null) {
                    return userLabelsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userLabels_);
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public LabelInfoOuterClass.LabelInfo.Builder addUserLabelsBuilder() {
                // Appends a default LabelInfo and returns its builder, so the caller fills in the
                // new element in place.
                return getUserLabelsFieldBuilder().addBuilder(
                        LabelInfoOuterClass.LabelInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public LabelInfoOuterClass.LabelInfo.Builder addUserLabelsBuilder(
                    int index) {
                // Inserts a default LabelInfo at index and returns its builder.
                return getUserLabelsFieldBuilder().addBuilder(
                        index, LabelInfoOuterClass.LabelInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public List<LabelInfoOuterClass.LabelInfo.Builder>
            getUserLabelsBuilderList() {
                // Returns builders for the elements, switching the field to builder mode first.
                return getUserLabelsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    LabelInfoOuterClass.LabelInfo, LabelInfoOuterClass.LabelInfo.Builder, LabelInfoOuterClass.LabelInfoOrBuilder>
            getUserLabelsFieldBuilder() {
                // Hands the current list to a new RepeatedFieldBuilderV3 together with the
                // ownership bit, which tells it whether it may change the list in place or must
                // copy it first; userLabels_ is then nulled so later access uses the field
                // builder.
                if (userLabelsBuilder_ == null) {
                    userLabelsBuilder_ = new RepeatedFieldBuilderV3<
                            LabelInfoOuterClass.LabelInfo, LabelInfoOuterClass.LabelInfo.Builder, LabelInfoOuterClass.LabelInfoOrBuilder>(
                            userLabels_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    userLabels_ = null;
                }
                return userLabelsBuilder_;
            }

            /**
             * Plain-mode storage for canPermissions, with the same copy-on-write scheme as
             * userLabels_ but using bit 0x4.
             */
            private List<PermissionInfoOuterClass.PermissionInfo> canPermissions_ = Collections.emptyList();

            /**
             * Copies a shared or read-only list into an owned ArrayList once, then sets bit 0x4 so
             * later calls do nothing.
             */
            private void ensureCanPermissionsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    canPermissions_ = new ArrayList<PermissionInfoOuterClass.PermissionInfo>(canPermissions_);
                    bitField0_ |= 0x00000004;
                }
            }

            private RepeatedFieldBuilderV3<
                    PermissionInfoOuterClass.PermissionInfo, PermissionInfoOuterClass.PermissionInfo.Builder, PermissionInfoOuterClass.PermissionInfoOrBuilder> canPermissionsBuilder_;

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public List<PermissionInfoOuterClass.PermissionInfo> getCanPermissionsList() {
                // Plain mode returns a read-only view of the current list; builder mode returns
                // the field builder's message list.
                if (canPermissionsBuilder_ == null) {
                    return Collections.unmodifiableList(canPermissions_);
                } else {
                    return canPermissionsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public int getCanPermissionsCount() {
                if (canPermissionsBuilder_ == null) {
                    return canPermissions_.size();
                } else {
                    return canPermissionsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo getCanPermissions(int index) {
                if (canPermissionsBuilder_ == null) {
                    return canPermissions_.get(index);
                } else {
                    return canPermissionsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder setCanPermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo value) {
                // Replaces the element at index; null is rejected in plain mode and an index out
                // of range throws IndexOutOfBoundsException.
                if (canPermissionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCanPermissionsIsMutable();
                    canPermissions_.set(index, value);
                    onChanged();
                } else {
                    canPermissionsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder setCanPermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
                if (canPermissionsBuilder_ == null) {
                    ensureCanPermissionsIsMutable();
                    canPermissions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    canPermissionsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder addCanPermissions(PermissionInfoOuterClass.PermissionInfo value) {
                // Appends at the end; in plain mode a null value throws before the list is copied.
                if (canPermissionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCanPermissionsIsMutable();
                    canPermissions_.add(value);
                    onChanged();
                } else {
                    canPermissionsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder addCanPermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo value) {
                // Inserts at index and shifts later elements right; index may equal the count.
                if (canPermissionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCanPermissionsIsMutable();
                    canPermissions_.add(index, value);
                    onChanged();
                } else {
                    canPermissionsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder addCanPermissions(
                    PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
                if (canPermissionsBuilder_ == null) {
                    ensureCanPermissionsIsMutable();
                    canPermissions_.add(builderForValue.build());
                    onChanged();
                } else {
                    canPermissionsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder addCanPermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
                if (canPermissionsBuilder_ == null) {
                    ensureCanPermissionsIsMutable();
                    canPermissions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    canPermissionsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder addAllCanPermissions(
                    Iterable<? extends PermissionInfoOuterClass.PermissionInfo> values) {
                // Appends the elements of values in iteration order after making the list mutable.
                if (canPermissionsBuilder_ == null) {
                    ensureCanPermissionsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, canPermissions_);
                    onChanged();
                } else {
                    canPermissionsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder clearCanPermissions() {
                // Plain mode swaps in the shared empty list and clears bit 0x4; builder mode
                // empties the field builder and keeps it.
                if (canPermissionsBuilder_ == null) {
                    canPermissions_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    canPermissionsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public Builder removeCanPermissions(int index) {
                // Removes one element and shifts later ones left; an index out of range throws
                // IndexOutOfBoundsException.
                if (canPermissionsBuilder_ == null) {
                    ensureCanPermissionsIsMutable();
                    canPermissions_.remove(index);
                    onChanged();
                } else {
                    canPermissionsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo.Builder getCanPermissionsBuilder(
                    int index) {
                // Switches canPermissions to builder mode for good and returns the element builder
                // at index.
                return getCanPermissionsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public PermissionInfoOuterClass.PermissionInfoOrBuilder getCanPermissionsOrBuilder(
                    int index) {
                if (canPermissionsBuilder_ == null) {
                    return canPermissions_.get(index);
                } else {
                    return canPermissionsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public List<? extends PermissionInfoOuterClass.PermissionInfoOrBuilder>
            getCanPermissionsOrBuilderList() {
                if (canPermissionsBuilder_ != null) {
                    return canPermissionsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(canPermissions_);
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo.Builder addCanPermissionsBuilder() {
                // Appends a default PermissionInfo and returns its builder for in-place editing.
                return getCanPermissionsFieldBuilder().addBuilder(
                        PermissionInfoOuterClass.PermissionInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo.Builder addCanPermissionsBuilder(
                    int index) {
                return getCanPermissionsFieldBuilder().addBuilder(
                        index, PermissionInfoOuterClass.PermissionInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public List<PermissionInfoOuterClass.PermissionInfo.Builder>
            getCanPermissionsBuilderList() {
                return getCanPermissionsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    PermissionInfoOuterClass.PermissionInfo, PermissionInfoOuterClass.PermissionInfo.Builder, PermissionInfoOuterClass.PermissionInfoOrBuilder>
            getCanPermissionsFieldBuilder() {
                // Moves the current list and its ownership bit into a new RepeatedFieldBuilderV3
                // and nulls canPermissions_, so later access uses the field builder.
                if (canPermissionsBuilder_ == null) {
                    canPermissionsBuilder_ = new RepeatedFieldBuilderV3<
                            PermissionInfoOuterClass.PermissionInfo, PermissionInfoOuterClass.PermissionInfo.Builder, PermissionInfoOuterClass.PermissionInfoOrBuilder>(
                            canPermissions_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    canPermissions_ = null;
                }
                return canPermissionsBuilder_;
            }

            /**
             * Plain-mode storage for disablePermissions, with the same copy-on-write scheme as
             * userLabels_ but using bit 0x8.
             */
            private List<PermissionInfoOuterClass.PermissionInfo> disablePermissions_ = Collections.emptyList();

            /**
             * Copies a shared or read-only list into an owned ArrayList once, then sets bit 0x8 so
             * later calls do nothing.
             */
            private void ensureDisablePermissionsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    disablePermissions_ = new ArrayList<PermissionInfoOuterClass.PermissionInfo>(disablePermissions_);
                    bitField0_ |= 0x00000008;
                }
            }

            private RepeatedFieldBuilderV3<
                    PermissionInfoOuterClass.PermissionInfo, PermissionInfoOuterClass.PermissionInfo.Builder, PermissionInfoOuterClass.PermissionInfoOrBuilder> disablePermissionsBuilder_;

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public List<PermissionInfoOuterClass.PermissionInfo> getDisablePermissionsList() {
                // Plain mode returns a read-only view of the current list; builder mode returns
                // the field builder's message list.
                if (disablePermissionsBuilder_ == null) {
                    return Collections.unmodifiableList(disablePermissions_);
                } else {
                    return disablePermissionsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public int getDisablePermissionsCount() {
                if (disablePermissionsBuilder_ == null) {
                    return disablePermissions_.size();
                } else {
                    return disablePermissionsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo getDisablePermissions(int index) {
                if (disablePermissionsBuilder_ == null) {
                    return disablePermissions_.get(index);
                } else {
                    return disablePermissionsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder setDisablePermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo value) {
                // Replaces the element at index; null is rejected in plain mode and an index out
                // of range throws IndexOutOfBoundsException.
                if (disablePermissionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.set(index, value);
                    onChanged();
                } else {
                    disablePermissionsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder setDisablePermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
                if (disablePermissionsBuilder_ == null) {
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    disablePermissionsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder addDisablePermissions(PermissionInfoOuterClass.PermissionInfo value) {
                // Appends at the end; in plain mode a null value throws before the list is copied.
                if (disablePermissionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.add(value);
                    onChanged();
                } else {
                    disablePermissionsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder addDisablePermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo value) {
                // Inserts at index and shifts later elements right; index may equal the count.
                if (disablePermissionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.add(index, value);
                    onChanged();
                } else {
                    disablePermissionsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder addDisablePermissions(
                    PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
                if (disablePermissionsBuilder_ == null) {
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.add(builderForValue.build());
                    onChanged();
                } else {
                    disablePermissionsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder addDisablePermissions(
                    int index, PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
                if (disablePermissionsBuilder_ == null) {
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    disablePermissionsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder addAllDisablePermissions(
                    Iterable<? extends PermissionInfoOuterClass.PermissionInfo> values) {
                // Appends the elements of values in iteration order after making the list mutable.
                if (disablePermissionsBuilder_ == null) {
                    ensureDisablePermissionsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, disablePermissions_);
                    onChanged();
                } else {
                    disablePermissionsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder clearDisablePermissions() {
                // Plain mode swaps in the shared empty list and clears bit 0x8; builder mode
                // empties the field builder and keeps it.
                if (disablePermissionsBuilder_ == null) {
                    disablePermissions_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    disablePermissionsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public Builder removeDisablePermissions(int index) {
                // Removes one element and shifts later ones left; an index out of range throws
                // IndexOutOfBoundsException.
                if (disablePermissionsBuilder_ == null) {
                    ensureDisablePermissionsIsMutable();
                    disablePermissions_.remove(index);
                    onChanged();
                } else {
                    disablePermissionsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo.Builder getDisablePermissionsBuilder(
                    int index) {
                // Switches disablePermissions to builder mode for good and returns the element
                // builder at index.
                return getDisablePermissionsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public PermissionInfoOuterClass.PermissionInfoOrBuilder getDisablePermissionsOrBuilder(
                    int index) {
                if (disablePermissionsBuilder_ == null) {
                    return disablePermissions_.get(index);
                } else {
                    return disablePermissionsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public List<? extends PermissionInfoOuterClass.PermissionInfoOrBuilder>
            getDisablePermissionsOrBuilderList() {
                if (disablePermissionsBuilder_ != null) {
                    return disablePermissionsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(disablePermissions_);
                }
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo.Builder addDisablePermissionsBuilder() {
                // Appends a default PermissionInfo and returns its builder for in-place editing.
                return getDisablePermissionsFieldBuilder().addBuilder(
                        PermissionInfoOuterClass.PermissionInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public PermissionInfoOuterClass.PermissionInfo.Builder addDisablePermissionsBuilder(
                    int index) {
                return getDisablePermissionsFieldBuilder().addBuilder(
                        index, PermissionInfoOuterClass.PermissionInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .PermissionInfo disablePermissions = 4;</code>
             */
            public List<PermissionInfoOuterClass.PermissionInfo.Builder>
            getDisablePermissionsBuilderList() {
                return getDisablePermissionsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    PermissionInfoOuterClass.PermissionInfo, PermissionInfoOuterClass.PermissionInfo.Builder, PermissionInfoOuterClass.PermissionInfoOrBuilder>
            getDisablePermissionsFieldBuilder() {
                // Moves the current list and its ownership bit into a new RepeatedFieldBuilderV3
                // and nulls disablePermissions_, so later access uses the field builder.
                if (disablePermissionsBuilder_ == null) {
                    disablePermissionsBuilder_ = new RepeatedFieldBuilderV3<
                            PermissionInfoOuterClass.PermissionInfo, PermissionInfoOuterClass.PermissionInfo.Builder, PermissionInfoOuterClass.PermissionInfoOrBuilder>(
                            disablePermissions_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    disablePermissions_ = null;
                }
                return disablePermissionsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces this builder's unknown fields through the proto3 form of the setter;
                // mergeUnknownFields below adds to them instead.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final com.ixdevex.uplive.proto.ChatRoomProfileGet.Response DEFAULT_INSTANCE;

        static {
            // Built once in the static block with empty lists and no profile; toBuilder and
            // mergeFrom compare against it by identity.
            DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.ChatRoomProfileGet.Response();
        }

        public static com.ixdevex.uplive.proto.ChatRoomProfileGet.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by every parse method; parsePartialFrom builds through the
         * parsing constructor, and the library's parseFrom then applies the isInitialized check,
         * which passes for Response.
         */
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

        /**
         * Exposes PARSER so callers can parse with it directly instead of through the static
         * overloads.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.ChatRoomProfileGet.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for the two message types, assigned once in the static block
     * below and read by getDescriptor and internalGetFieldAccessorTable in each message and
     * builder.
     */
    private static final Descriptors.Descriptor
            internal_static_ChatRoomProfile_Get_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_ChatRoomProfile_Get_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ChatRoomProfile_Get_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_ChatRoomProfile_Get_Response_fieldAccessorTable;

    /**
     * Returns the file descriptor stored by the assigner during static initialization.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized description of this file's message types, split into string pieces and handed
        // to the library unchanged.
        String[] descriptorData = {
                "\n\030ChatRoomProfileGet.proto\022\023ChatRoomProf" +
                        "ile.Get\032\031ChatRoomProfileInfo.proto\032\017Labe" +
                        "lInfo.proto\032\024PermissionInfo.proto\"\'\n\007Req" +
                        "uest\022\014\n\004vuid\030\001 \001(\003\022\016\n\006roomId\030\002 \001(\003\"\263\001\n\010R" +
                        "esponse\0221\n\023chatRoomProfileInfo\030\001 \001(\0132\024." +
                        "ChatRoomProfileInfo\022\036\n\nuserLabels\030\002 \003(\0132" +
                        "\n.LabelInfo\022\'\n\016canPermissions\030\003 \003(\0132\017.Pe" +
                        "rmissionInfo\022+\n\022disablePermissions\030\004 \003(\013" +
                        "2\017.PermissionInfoB/\n\030com.ixdevex.uplive." +
                        "proto\242\002\022ChatRoomProfileGetb\006proto3"
        };
        // The library calls assignDescriptors with the built FileDescriptor; storing it in
        // descriptor is what lets getDescriptor work for the lines below. Returning null means no
        // extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from the serialized data, resolving references to the nested
        // message types against the three dependency descriptors, which are built first by the
        // getDescriptor calls in the array.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ChatRoomProfileInfoOuterClass.getDescriptor(),
                                LabelInfoOuterClass.getDescriptor(),
                                PermissionInfoOuterClass.getDescriptor(),
                        }, assigner);
        // Index 0 is taken as Request and index 1 as Response, following the order of message
        // types in the serialized data.
        internal_static_ChatRoomProfile_Get_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are property names: the table finds getVuid, setVuid, getRoomId and the other
        // accessors by reflection, so renaming an accessor without changing this array breaks
        // reflective access.
        internal_static_ChatRoomProfile_Get_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ChatRoomProfile_Get_Request_descriptor,
                new String[]{"Vuid", "RoomId",});
        internal_static_ChatRoomProfile_Get_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The four names follow field numbers 1 to 4 and map to the Response accessors by
        // reflection in the same way.
        internal_static_ChatRoomProfile_Get_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ChatRoomProfile_Get_Response_descriptor,
                new String[]{"ChatRoomProfileInfo", "UserLabels", "CanPermissions", "DisablePermissions",});
        ChatRoomProfileInfoOuterClass.getDescriptor();
        LabelInfoOuterClass.getDescriptor();
        PermissionInfoOuterClass.getDescriptor();
    }
}
