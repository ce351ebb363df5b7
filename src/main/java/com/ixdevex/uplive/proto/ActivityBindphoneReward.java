/*
 * Defines two protocol buffer messages in the Activity.BindphoneReward package: Request, which
 * carries one int32 config id as field 1, and Response, which carries one int64 diamond count as
 * field 2. Messages have no setters. They are made either by their Builder (set fields, then build
 * or buildPartial) or by their PARSER, which drives a private constructor that reads tagged fields
 * from a CodedInputStream. Both messages read the shared descriptors and field accessor tables
 * that the static initializer at the end builds from an embedded schema, and reflective calls such
 * as setField depend on those tables. Serialization skips zero values, so a zero field and an
 * absent field read back the same.
 */
package com.ixdevex.uplive.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class with a private constructor, so it is never instantiated; it groups the two message
 * types and their builders with the static schema objects they look up.
 */
public final class ActivityBindphoneReward {
    private ActivityBindphoneReward() {
    }

    /**
     * Nothing is registered here, so a registry passed in comes back as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the ExtensionRegistryLite overload; without it this call would resolve to
     * itself and recurse until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both Request and Request.Builder, so code that only reads the
     * config id can accept either a finished message or a builder still being filled.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {

        /**
         * <pre>
         *配置id
         * </pre>
         *
         * <code>int32 configId = 1;</code>
         */
        int getConfigId();
    }

    /**
     * <pre>
     *绑定手机号领取活动
     * </pre>
     * <p>
     * Protobuf type {@code Activity.BindphoneReward.Request}
     */
    public  static final class Request extends
            GeneratedMessageV3 implements RequestOrBuilder {
        /**
         * Request holds a single int32, the config id, whose default is zero; finished instances
         * expose only a getter, and changes go through toBuilder and a new build.
         */
        private static final long serialVersionUID = 0L;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes the unknown fields and base state from the builder;
            // buildPartial copies configId_ onto the result after this returns.
            super(builder);
        }

        private Request() {
            // Zero is the proto3 default for int32; this constructor produces DEFAULT_INSTANCE and
            // also the starting state that parsing then overwrites.
            configId_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Fields with numbers this schema does not handle are kept here while parsing, and
            // writeTo emits them again, so a message passed through unchanged keeps data it cannot
            // interpret.
            return this.unknownFields;
        }

        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, so a field that never appears in the input stays zero.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reads one tag at a time until the message ends; each tag packs the field number
                // and wire type as (number << 3) | type.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input or at the current limit, which ends
                        // this message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag without its own case is stored in unknownFields;
                            // parseUnknownFieldProto3 returns false on an end-group tag, and that
                            // also stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8. Field 1 sent
                        // with another wire type, for example length-delimited as tag 10, falls to
                        // the default branch and is kept as an unknown field.
                        case 8: {

                            // Each read overwrites configId_, so if field 1 appears twice, as in
                            // 8,3,8,9, the result is 9.
                            configId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-built message so callers such as Builder.mergeFrom can still
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so the parser reports one exception type, still
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message handed out through
                // an exception has its unknown fields built.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Also returned by the Builder's getDescriptor and getDescriptorForType, so a message
            // and its builder report the same type.
            return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Request_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to these two classes on first use,
            // finding accessor methods from the names given in the outer static initializer, such
            // as ConfigId for getConfigId and setConfigId.
            return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.class, com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder.class);
        }

        /**
         * Field number used on the wire and mixed into hashCode; it must agree with the schema and
         * with tag 8 in the parsing switch.
         */
        public static final int CONFIGID_FIELD_NUMBER = 1;
        private int configId_;

        /**
         * <pre>
         *配置id
         * </pre>
         *
         * <code>int32 configId = 1;</code>
         */
        public int getConfigId() {
            return configId_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message has no required fields, so the first check stores 1; nothing here ever
            // stores 0, so this method never returns false.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is skipped because it is the default; a reader sees no field 1 and keeps 0, so
            // the round trip is unchanged. Example: configId 5 writes byte 8 then byte 5.
            if (configId_ != 0) {
                output.writeInt32(1, configId_);
            }
            // Unknown fields are written after the known field, carrying forward input this schema
            // did not recognize.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; the message has no setters, so once computed the size
            // stays valid and later calls return it directly.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (configId_ != 0) {
                // One tag byte plus the varint value: configId 5 gives 1 + 1 = 2 bytes, 300 gives
                // 1 + 2 = 3, and any negative value is sign-extended to a 10-byte varint, giving
                // 11.
                size += CodedOutputStream
                        .computeInt32Size(1, configId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // The same instance is equal without comparing fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.ixdevex.uplive.proto.ActivityBindphoneReward.Request)) {
                // Objects of any other type are compared by the superclass instead.
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.ActivityBindphoneReward.Request other = (com.ixdevex.uplive.proto.ActivityBindphoneReward.Request) obj;

            boolean result = true;
            // Equal only when both the config id and the kept unknown fields match, so two
            // requests with the same configId but different unrecognized input are not equal.
            result = result && (getConfigId()
                    == other.getConfigId());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero marks the hash as not yet computed; a mixed result that happened to be 0 would
            // simply be recomputed on each call, with the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each step multiplies by a different prime before adding, so the result depends on
            // the order: descriptor, field number, value, unknown fields. Equal messages share all
            // four and so hash alike.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CONFIGID_FIELD_NUMBER;
            hash = (53 * hash) + getConfigId();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Byte-based overloads go straight to PARSER, which throws
            // InvalidProtocolBufferException on malformed data and after an isInitialized check
            // that cannot fail for this message.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(InputStream input)
                throws IOException {
            // Stream overloads go through parseWithIOException, so an I/O error from the stream
            // surfaces as IOException instead of staying wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can share one stream back to back; it returns null when the stream is already at its
            // end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the stream's current position up to its end or its current limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder newBuilder() {
            // On DEFAULT_INSTANCE toBuilder takes the branch that returns an empty Builder, so a
            // new builder starts with configId 0 and no unknown fields.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder newBuilder(com.ixdevex.uplive.proto.ActivityBindphoneReward.Request prototype) {
            // Copies the prototype's non-zero config id and its unknown fields into a fresh
            // builder; a prototype with configId 0 contributes only its unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder toBuilder() {
            // Merging the default instance would add nothing, so that merge is skipped; any other
            // message is copied into the new builder.
            return this == DEFAULT_INSTANCE
                    ? new com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder() : new com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder().mergeFrom(this);
        }

        @Override
        protected com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder newBuilderForType(
                BuilderParent parent) {
            // The parent receives this builder's change notifications through onChanged.
            com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder builder = new com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder(parent);
            return builder;
        }

        /**
         * <pre>
         *绑定手机号领取活动
         * </pre>
         * <p>
         * Protobuf type {@code Activity.BindphoneReward.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder> implements
                com.ixdevex.uplive.proto.ActivityBindphoneReward.RequestOrBuilder {
            /**
             * Mutable counterpart of Request holding its own configId_ and unknown fields; build
             * and buildPartial copy them into a new Request and leave the builder usable for
             * further edits.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.class, com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so later onChanged calls reach it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder clear() {
                // super.clear resets the unknown fields and base state; the field is reset
                // separately because the base class does not hold it.
                super.clear();
                configId_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Request_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request getDefaultInstanceForType() {
                return com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.getDefaultInstance();
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request build() {
                // isInitialized on a Request never returns false, so this never throws and build
                // gives the same result as buildPartial.
                com.ixdevex.uplive.proto.ActivityBindphoneReward.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request buildPartial() {
                // The constructor takes unknown fields from this builder; the known field is
                // copied by hand because that constructor does not read it.
                com.ixdevex.uplive.proto.ActivityBindphoneReward.Request result = new com.ixdevex.uplive.proto.ActivityBindphoneReward.Request(this);
                result.configId_ = configId_;
                // onBuilt marks the builder as clean, so the next change notifies the parent
                // again.
                onBuilt();
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder clone() {
                // The copy has the same config id and unknown fields as this builder and changes
                // to it leave this builder unchanged.
                return super.clone();
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters resolve through the field accessor table to the typed methods
                // such as setConfigId; these overrides only narrow the return type for chaining.
                return super.setField(field, value);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder mergeFrom(Message other) {
                // A Request goes to the typed overload, which merges field by field; any other
                // Message goes to the base class's reflective merge, which matches fields by
                // descriptor.
                if (other instanceof com.ixdevex.uplive.proto.ActivityBindphoneReward.Request) {
                    return mergeFrom((com.ixdevex.uplive.proto.ActivityBindphoneReward.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder mergeFrom(com.ixdevex.uplive.proto.ActivityBindphoneReward.Request other) {
                // The default instance adds nothing, so this returns at once without calling
                // onChanged.
                if (other == com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.getDefaultInstance()) return this;
                // Only a non-zero value overwrites, because proto3 does not tell an unset int32
                // from 0. Example: the builder holds 7; merging a Request with 3 gives 3, merging
                // one with 0 keeps 7.
                if (other.getConfigId() != 0) {
                    setConfigId(other.getConfigId());
                }
                // Unknown fields are combined with the builder's own rather than replacing them;
                // onChanged then notifies any parent builder.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so a builder is ready to build at any point.
                return true;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.ixdevex.uplive.proto.ActivityBindphoneReward.Request parsedMessage = null;
                try {
                    // Parses until the input ends and merges the result into this builder rather
                    // than replacing it, so a config id already set stays unless the input carries
                    // a non-zero one.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The fields read before a parse error are not lost: the unfinished message is
                    // merged in the finally block before the exception leaves; unwrapIOException
                    // rethrows the underlying IOException when the error came from the stream.
                    parsedMessage = (com.ixdevex.uplive.proto.ActivityBindphoneReward.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own copy of the field; a message built earlier received its value at
             * build time, so changing this afterwards does not affect that message.
             */
            private int configId_;

            /**
             * <pre>
             *配置id
             * </pre>
             *
             * <code>int32 configId = 1;</code>
             */
            public int getConfigId() {
                return configId_;
            }

            /**
             * <pre>
             *配置id
             * </pre>
             *
             * <code>int32 configId = 1;</code>
             */
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder setConfigId(int value) {

                // Any int is accepted, including 0 and negatives; a value of 0 is left out when
                // the built message is serialized.
                configId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *配置id
             * </pre>
             *
             * <code>int32 configId = 1;</code>
             */
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder clearConfigId() {

                // Back to the default, so the field writes nothing when serialized.
                configId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the stored unknown fields as a whole, whereas mergeUnknownFields below
                // combines the given set with the existing one.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final com.ixdevex.uplive.proto.ActivityBindphoneReward.Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Activity.BindphoneReward.Request)
        }

        // @@protoc_insertion_point(class_scope:Activity.BindphoneReward.Request)
        private static final com.ixdevex.uplive.proto.ActivityBindphoneReward.Request DEFAULT_INSTANCE;

        static {
            // Created once during class initialization with configId 0; getDefaultInstance returns
            // it and the newBuilder, toBuilder and mergeFrom shortcuts compare against it by
            // reference.
            DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.ActivityBindphoneReward.Request();
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse creates a new Request through the parsing constructor;
                // AbstractParser's parseFrom methods are built on this method.
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Same object getParserForType returns, reachable without an instance.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.ActivityBindphoneReward.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {

        /**
         * <pre>
         *发放的钻石数
         * </pre>
         *
         * <code>int64 diamond = 2;</code>
         */
        long getDiamond();
    }

    /**
     * <pre>
     *绑定手机号领取活动
     * </pre>
     * <p>
     * Protobuf type {@code Activity.BindphoneReward.Response}
     */
    public  static final class Response extends
            GeneratedMessageV3 implements ResponseOrBuilder {
        /**
         * Response holds a single int64, the diamond count, with default 0L; it follows the same
         * structure as Request but with a 64-bit field numbered 2.
         */
        private static final long serialVersionUID = 0L;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            // 0L is the proto3 default for int64 and is what DEFAULT_INSTANCE carries.
            diamond_ = 0L;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, so a diamond field missing from the input stays 0L.
            this();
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
                            // Tags without their own case are kept as unknown fields; an end-group
                            // tag makes this return false and stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type: (2 << 3) | 0 = 16. There is no
                        // case for field 1, so a config id sent to a Response ends up among its
                        // unknown fields.
                        case 16: {

                            // Each read overwrites diamond_, so if field 2 appears twice the last
                            // value read wins.
                            diamond_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so a builder can recover what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both paths, so any partial message has its unknown fields built.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Response_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.class, com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder.class);
        }

        /**
         * Field number 2 must agree with the schema and with tag 16 in the parsing switch; it also
         * enters hashCode.
         */
        public static final int DIAMOND_FIELD_NUMBER = 2;
        private long diamond_;

        /**
         * <pre>
         *发放的钻石数
         * </pre>
         *
         * <code>int64 diamond = 2;</code>
         */
        public long getDiamond() {
            return diamond_;
        }

        /**
         * Cache for isInitialized: -1 unchecked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields: the cache becomes 1 and nothing here sets it to 0.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // 0L is skipped as the default. Example: diamond 300 writes tag byte 16 and then the
            // two-byte varint for 300.
            if (diamond_ != 0L) {
                output.writeInt64(2, diamond_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize after the first call, which starts at -1; the
            // message cannot change afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (diamond_ != 0L) {
                // One tag byte plus the varint: 100 gives 2 bytes, 300 gives 3, 1L << 40 needs a
                // 6-byte varint and gives 7, and any negative value takes 10 bytes, giving 11.
                size += CodedOutputStream
                        .computeInt64Size(2, diamond_);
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
            if (!(obj instanceof com.ixdevex.uplive.proto.ActivityBindphoneReward.Response)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.ActivityBindphoneReward.Response other = (com.ixdevex.uplive.proto.ActivityBindphoneReward.Response) obj;

            boolean result = true;
            // Equal only when both the diamond count and the kept unknown fields match.
            result = result && (getDiamond()
                    == other.getDiamond());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed; a result of 0 would be recomputed each call with the
            // same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            // Internal.hashLong folds the long to an int by xoring its high and low halves, so a
            // value differing only above bit 31 still changes the hash; 1L << 32 folds to 1.
            hash = (53 * hash) + Internal.hashLong(
                    getDiamond());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Byte-based overloads go straight to PARSER and throw InvalidProtocolBufferException
            // on malformed data.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(InputStream input)
                throws IOException {
            // Goes through parseWithIOException so stream errors surface as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length first and then that many bytes; it returns null when the
            // stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder returns an empty Builder, so diamond starts at 0L.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder newBuilder(com.ixdevex.uplive.proto.ActivityBindphoneReward.Response prototype) {
            // Copies the prototype's non-zero diamond count and its unknown fields into a fresh
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder toBuilder() {
            // Merging the default instance would add nothing, so only other messages are copied
            // in.
            return this == DEFAULT_INSTANCE
                    ? new com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder() : new com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder().mergeFrom(this);
        }

        @Override
        protected com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder newBuilderForType(
                BuilderParent parent) {
            // The parent receives this builder's change notifications.
            com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder builder = new com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder(parent);
            return builder;
        }

        /**
         * <pre>
         *绑定手机号领取活动
         * </pre>
         * <p>
         * Protobuf type {@code Activity.BindphoneReward.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder> implements
                com.ixdevex.uplive.proto.ActivityBindphoneReward.ResponseOrBuilder {
            /**
             * Mutable counterpart of Response; build and buildPartial copy diamond_ and the
             * unknown fields into a new Response, and the builder can go on being edited.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.class, com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder clear() {
                super.clear();
                // super.clear handles unknown fields and base state; the field itself is reset
                // here.
                diamond_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ActivityBindphoneReward.internal_static_Activity_BindphoneReward_Response_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response getDefaultInstanceForType() {
                return com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.getDefaultInstance();
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response build() {
                // isInitialized on a Response never returns false, so this never throws.
                com.ixdevex.uplive.proto.ActivityBindphoneReward.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response buildPartial() {
                // The constructor takes the unknown fields from this builder; diamond_ is copied
                // by hand.
                com.ixdevex.uplive.proto.ActivityBindphoneReward.Response result = new com.ixdevex.uplive.proto.ActivityBindphoneReward.Response(this);
                result.diamond_ = diamond_;
                onBuilt();
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder clone() {
                return super.clone();
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder mergeFrom(Message other) {
                // A Response is merged by the typed overload; other messages go through the base
                // class's reflective merge by descriptor.
                if (other instanceof com.ixdevex.uplive.proto.ActivityBindphoneReward.Response) {
                    return mergeFrom((com.ixdevex.uplive.proto.ActivityBindphoneReward.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder mergeFrom(com.ixdevex.uplive.proto.ActivityBindphoneReward.Response other) {
                // Merging the default instance changes nothing and skips onChanged.
                if (other == com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.getDefaultInstance()) return this;
                // Only a non-zero count overwrites. Example: the builder holds 50; merging a
                // Response with 20 gives 20, merging one with 0 keeps 50.
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                // Unknown fields are combined rather than replaced, then any parent builder is
                // notified.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.ixdevex.uplive.proto.ActivityBindphoneReward.Response parsedMessage = null;
                try {
                    // The parsed message is merged into this builder, so a diamond count already
                    // set stays unless the input carries a non-zero one.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // After an error, the fields read so far are merged in the finally block
                    // before the exception is rethrown, unwrapped to IOException when the stream
                    // failed.
                    parsedMessage = (com.ixdevex.uplive.proto.ActivityBindphoneReward.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own copy; changing it after build leaves any message built earlier
             * unchanged.
             */
            private long diamond_;

            /**
             * <pre>
             *发放的钻石数
             * </pre>
             *
             * <code>int64 diamond = 2;</code>
             */
            public long getDiamond() {
                return diamond_;
            }

            /**
             * <pre>
             *发放的钻石数
             * </pre>
             *
             * <code>int64 diamond = 2;</code>
             */
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder setDiamond(long value) {

                // Any long is accepted, including 0L and negatives; 0L is left out when
                // serialized.
                diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *发放的钻石数
             * </pre>
             *
             * <code>int64 diamond = 2;</code>
             */
            public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder clearDiamond() {

                // Back to the default, so the field writes nothing when serialized.
                diamond_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the stored unknown fields as a whole, unlike mergeUnknownFields below.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final com.ixdevex.uplive.proto.ActivityBindphoneReward.Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Activity.BindphoneReward.Response)
        }

        // @@protoc_insertion_point(class_scope:Activity.BindphoneReward.Response)
        private static final com.ixdevex.uplive.proto.ActivityBindphoneReward.Response DEFAULT_INSTANCE;

        static {
            // Created once during class initialization with diamond 0L and compared by reference
            // in the builder shortcuts.
            DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.ActivityBindphoneReward.Response();
        }

        public static com.ixdevex.uplive.proto.ActivityBindphoneReward.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse creates a new Response through the parsing constructor.
                return new Response(input, extensionRegistry);
            }
        };

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.ActivityBindphoneReward.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Schema objects for the two messages, assigned once by the static initializer below and read
     * by each message's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_Activity_BindphoneReward_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Activity_BindphoneReward_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Activity_BindphoneReward_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Activity_BindphoneReward_Response_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is set inside the assigner callback during static initialization rather
     * than by a direct assignment.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema split across string pieces; internalBuildGeneratedFileFrom parses it
        // into the file descriptor.
        String[] descriptorData = {
                "\n\035ActivityBindphoneReward.proto\022\030Activit" +
                        "y.BindphoneReward\"\033\n\007Request\022\020\n\010configI" +
                        "d\030\001 \001(\005\"\033\n\010Response\022\017\n\007diamond\030\002 \001(\003B4\n\030" +
                        "com.ixdevex.uplive.proto\242\002\027ActivityBind" +
                        "phoneRewardb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    // Called with the built descriptor; it stores it in the static field, and
                    // returning null supplies no extension registry.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the schema depends on no other files, so nothing else has to be
        // loaded first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are indexed in schema order, 0 for Request and 1 for Response; swapping
        // the indices would bind each class to the other's field list.
        internal_static_Activity_BindphoneReward_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The table prefixes each name to find the Builder and message methods, so ConfigId
        // resolves to getConfigId, setConfigId and clearConfigId; renaming those methods would
        // stop reflective access from finding them.
        internal_static_Activity_BindphoneReward_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Activity_BindphoneReward_Request_descriptor,
                new String[]{"ConfigId",});
        internal_static_Activity_BindphoneReward_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The same binding for Response, whose single field resolves to getDiamond, setDiamond and
        // clearDiamond.
        internal_static_Activity_BindphoneReward_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Activity_BindphoneReward_Response_descriptor,
                new String[]{"Diamond",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
