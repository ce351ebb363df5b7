/*
 * Defines two protocol buffer message types: Request, which carries one int64 vuid, and Response,
 * which carries an optional profile, two repeated lists (user labels and permissions) and an
 * optional mount record. Each type has a parser, a wire writer and a mutable Builder. Incoming
 * bytes go through the static PARSER into a private parsing constructor that reads tagged fields
 * until end of input and keeps unrecognised fields so writeTo emits them again. Builders hold
 * values in plain fields until a nested field builder is requested; after that the field builder
 * owns the value, and buildPartial copies the current state into a new message. Reflective access
 * through getDescriptor or the accessor tables relies on the static initializer at the bottom,
 * which builds the file descriptor from the descriptors of four imported message files.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holder for both message types and the descriptor state they share; the private constructor below
 * keeps it from being instantiated.
 */
public final class ProfileGet {
    private ProfileGet() {
    }

    /**
     * Adds nothing to the registry, since neither message in this file declares extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subclass of ExtensionRegistryLite, so this overload only casts and
     * forwards to the empty lite version.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both Request and Request.Builder, so code that only reads vuid
     * can take either a built message or one still being filled in.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Profile.Get.Request)
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>int64 vuid = 1;</code>
         */
        long getVuid();
    }

    /**
     * Protobuf type {@code Profile.Get.Request}
     */
    public static final class Request extends
            com.google.protobuf.GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Profile.Get.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty Request with vuid 0 and no unknown fields. newBuilder, toBuilder and
         * Builder.mergeFrom compare against this exact object to skip work, so it has to stay
         * unchanged.
         */
        private static final com.ixdevex.uplive.proto.ProfileGet.Request DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.ProfileGet.Request();
        /**
         * Single parser behind parser(), getParserForType() and every parseFrom overload; each
         * parsePartialFrom call creates a fresh Request through the private stream constructor.
         */
        private static final com.google.protobuf.Parser<Request> PARSER = new com.google.protobuf.AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        /**
         * Field number of vuid. Combined with wire type 0 (varint) it gives the tag 8 matched
         * while parsing, since (1 << 3) | 0 = 8, and hashCode also mixes it in.
         */
        public static final int VUID_FIELD_NUMBER = 1;

        /**
         * Value of vuid; 0 is the proto3 default, so a zero value is neither written by writeTo
         * nor counted by getSerializedSize.
         */
        private long vuid_ = 0L;

        // Use Request.newBuilder() to construct.
        private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Called by Builder.buildPartial, which assigns vuid_ right after; the superclass
            // constructor takes over the builder's unknown fields.
            super(builder);
        }

        /**
         * Leaves vuid_ at 0; used for DEFAULT_INSTANCE and as the first step of the parsing
         * constructor.
         */
        private Request() {
        }

        /**
         * Fields read from the wire that this message has no case for. writeTo, getSerializedSize,
         * equals and hashCode all include them, so two messages with the same vuid but different
         * unknown data are not equal.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor: reads one tag at a time and dispatches on it until the input ends
         * or the unknown-field handler asks to stop.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, so a field missing from the input stays 0.
            this();
            // Unknown fields are collected in a builder and frozen in the finally block, whether
            // parsing succeeds or fails.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted; any other tag packs the field
                    // number and wire type as (field << 3) | type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. If vuid occurs more than once, each read
                        // overwrites the last, so the last value wins: records 5 then 7 leave
                        // vuid_ at 7.
                        case 8: {
                            vuid_ = input.readInt64();
                            break;
                        }
                        // Any other tag goes to the unknown-field set, including field 1 sent with
                        // a different wire type; a false return from the handler ends the loop.
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so a caller such as
                // Builder.mergeFrom(CodedInputStream) can still merge what was read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that this constructor only throws
                // InvalidProtocolBufferException, which carries the same partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success and failure paths, so even the partial message handed
                // out through an exception has a built unknown-field set.
                this.unknownFields = unknownFields.build();
                // Standard last step after parsing; this message declares no extensions to freeze.
                makeExtensionsImmutable();
            }
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Request> parser() {
            return PARSER;
        }

        /**
         * Reads a static field of ProfileGet, so the outer class's static initializer has finished
         * before this returns.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Request_descriptor;
        }

        /**
         * Binds the accessor table's field name "Vuid" to the getter and setter of Request and its
         * Builder on first call. Reflective getField and setField go through this table.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.ProfileGet.Request.class, com.ixdevex.uplive.proto.ProfileGet.Request.Builder.class);
        }

        @Override
        public long getVuid() {
            return vuid_;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields to check, so the first call stores 1 and the result is
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes vuid only when it is non-zero and then appends the retained unknown fields, so a
         * default Request with no unknown data serializes to zero bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (vuid_ != 0L) {
                output.writeInt64(1, vuid_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not computed yet. For example, vuid 150 takes 1
         * tag byte plus a 2-byte varint, 3 in all. A negative vuid such as -1 is sign-extended to
         * a 10-byte varint, which gives 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (vuid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, vuid_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares vuid and the unknown fields. An object that is not a Request is handed to the
         * superclass equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.ixdevex.uplive.proto.ProfileGet.Request)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.ProfileGet.Request other = (com.ixdevex.uplive.proto.ProfileGet.Request) obj;

            if (getVuid() != other.getVuid())
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that works out to 0 is
         * recomputed on each call. The descriptor, field number 1 and Internal.hashLong(vuid) are
         * mixed in; vuid 1 contributes hashLong 1. Unlike Response, the vuid term is added even
         * when vuid is 0.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + VUID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getVuid());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The parseFrom overloads on buffers, ByteString and byte arrays delegate to PARSER and
         * report malformed input as InvalidProtocolBufferException; they differ only in input type
         * and in whether an extension registry is passed.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which rethrows a plain IOException
         * from the stream as itself rather than leaving it wrapped.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back to back from one stream. It returns null when the stream is already at its
         * end.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Request parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller supplies, so any length limit or position is
         * under the caller's control.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Request parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Calling toBuilder on the default instance yields an empty Builder without a merge step.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges prototype, so a non-zero vuid and all unknown fields are copied
         * over.
         */
        public static Builder newBuilder(com.ixdevex.uplive.proto.ProfileGet.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance holds nothing to copy, so mergeFrom is skipped for it. Any other
         * instance is merged into a fresh Builder, so edits made through the builder never touch
         * this message.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * A builder created with a parent reports its changes to that parent through onChanged,
         * which is how a nested Request inside another builder stays in sync.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public com.google.protobuf.Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.ProfileGet.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Profile.Get.Request}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Profile.Get.Request)
                com.ixdevex.uplive.proto.ProfileGet.RequestOrBuilder {
            /**
             * The builder's own copy of vuid. buildPartial copies it into each new message, so
             * later setVuid calls leave messages that were already built unchanged.
             */
            private long vuid_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.ProfileGet.Request.class, com.ixdevex.uplive.proto.ProfileGet.Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {

                }
            }

            /**
             * Resets the superclass state, including unknown fields, and sets vuid back to 0; the
             * builder can be reused afterwards.
             */
            @Override
            public Builder clear() {
                super.clear();
                vuid_ = 0L;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Request_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.ProfileGet.Request getDefaultInstanceForType() {
                return com.ixdevex.uplive.proto.ProfileGet.Request.getDefaultInstance();
            }

            /**
             * Runs buildPartial followed by the isInitialized check. With no required fields the
             * check passes, so build and buildPartial return the same content.
             */
            @Override
            public com.ixdevex.uplive.proto.ProfileGet.Request build() {
                com.ixdevex.uplive.proto.ProfileGet.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message through the builder constructor, which takes the unknown fields,
             * then copies vuid_ and calls onBuilt for the superclass bookkeeping.
             */
            @Override
            public com.ixdevex.uplive.proto.ProfileGet.Request buildPartial() {
                com.ixdevex.uplive.proto.ProfileGet.Request result = new com.ixdevex.uplive.proto.ProfileGet.Request(this);
                result.vuid_ = vuid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * The reflective setters and clearers below only narrow the return type to this
             * Builder; the superclass does the work through the accessor table.
             */
            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when other is a Request; any other message type goes to the
             * superclass merge, which works field by field through descriptors.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.ixdevex.uplive.proto.ProfileGet.Request) {
                    return mergeFrom((com.ixdevex.uplive.proto.ProfileGet.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The identity check against the default instance skips all work. A zero vuid in other
             * counts as unset and does not overwrite this builder's value: merging vuid 0 into a
             * builder holding 9 leaves 9, while merging 4 gives 4.
             */
            public Builder mergeFrom(com.ixdevex.uplive.proto.ProfileGet.Request other) {
                if (other == com.ixdevex.uplive.proto.ProfileGet.Request.getDefaultInstance())
                    return this;
                if (other.getVuid() != 0L) {
                    setVuid(other.getVuid());
                }
                // Unknown fields from both sides are combined, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so a builder in any state can be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Request first and merges it only afterwards, so stream data combines
             * with this builder by the same rules as mergeFrom(Request).
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.ixdevex.uplive.proto.ProfileGet.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse failure the partly read message is taken from the exception so
                    // the finally block can still merge it. The exception is then rethrown
                    // unwrapped to its IOException cause when there is one.
                    parsedMessage = (com.ixdevex.uplive.proto.ProfileGet.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs on both paths, so data read before a failure still reaches this
                    // builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getVuid() {
                return vuid_;
            }

            /**
             * Accepts any long. Setting 0 has the same wire effect as clearVuid, because a zero
             * vuid is not written; onChanged notifies a parent builder.
             */
            public Builder setVuid(long value) {
                vuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default 0, so writeTo omits the field.
             */
            public Builder clearVuid() {
                vuid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:Profile.Get.Request)
        }

    }

    /**
     * Read-only view implemented by both Response and its Builder. Singular message fields report
     * presence through hasX and return a default instance when unset. Each repeated field offers
     * list, indexed, count and OrBuilder forms.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Profile.Get.Response)
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>.ProfileInfo profile = 1;</code>
         *
         * @return Whether the profile field is set.
         */
        boolean hasProfile();

        /**
         * <code>.ProfileInfo profile = 1;</code>
         *
         * @return The profile.
         */
        com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo getProfile();

        /**
         * <code>.ProfileInfo profile = 1;</code>
         */
        com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        java.util.List<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo>
        getUserLabelsList();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo getUserLabels(int index);

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        int getUserLabelsCount();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        java.util.List<? extends com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder>
        getUserLabelsOrBuilderList();

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder getUserLabelsOrBuilder(
                int index);

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        java.util.List<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo>
        getCanPermissionsList();

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo getCanPermissions(int index);

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        int getCanPermissionsCount();

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        java.util.List<? extends com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder>
        getCanPermissionsOrBuilderList();

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder getCanPermissionsOrBuilder(
                int index);

        /**
         * <code>.Mall.MountInfo mountInfo = 4;</code>
         *
         * @return Whether the mountInfo field is set.
         */
        boolean hasMountInfo();

        /**
         * <code>.Mall.MountInfo mountInfo = 4;</code>
         *
         * @return The mountInfo.
         */
        com.ixdevex.uplive.proto.MallMountInfo.MountInfo getMountInfo();

        /**
         * <code>.Mall.MountInfo mountInfo = 4;</code>
         */
        com.ixdevex.uplive.proto.MallMountInfo.MountInfoOrBuilder getMountInfoOrBuilder();
    }

    /**
     * Protobuf type {@code Profile.Get.Response}
     */
    public static final class Response extends
            com.google.protobuf.GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Profile.Get.Response)
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Empty Response with no profile and no mount record, whose lists are the shared empty
         * list set by the no-arg constructor. mergeFrom and toBuilder compare against this exact
         * object.
         */
        private static final com.ixdevex.uplive.proto.ProfileGet.Response DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.ProfileGet.Response();
        /**
         * Parser used by every parseFrom overload of Response; each call builds a fresh message
         * through the stream constructor.
         */
        private static final com.google.protobuf.Parser<Response> PARSER = new com.google.protobuf.AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        /**
         * Field numbers used in the wire tags and in hashCode. All four fields are
         * length-delimited (wire type 2), so their tags are (number << 3) | 2: 10, 18, 26 and 34.
         */
        public static final int PROFILE_FIELD_NUMBER = 1;
        public static final int USERLABELS_FIELD_NUMBER = 2;
        public static final int CANPERMISSIONS_FIELD_NUMBER = 3;
        public static final int MOUNTINFO_FIELD_NUMBER = 4;

        private int bitField0_;
        /**
         * A null value means profile is absent. getProfile substitutes the ProfileInfo default
         * instance, so callers get a non-null value but need hasProfile to tell an absent profile
         * from an empty one.
         */
        private com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo profile_;
        /**
         * Reads a static field of ProfileGet, so the outer static initializer has run before the
         * descriptor is returned.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Response_descriptor;
        }

        // Use Response.newBuilder() to construct.
        private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Called only by Builder.buildPartial, which assigns every field right after.
            super(builder);
        }

        private Response() {
            // Both lists start as the shared immutable empty list, so a message without labels or
            // permissions allocates no list and its counts are 0.
            userLabels_ = java.util.Collections.emptyList();
            canPermissions_ = java.util.Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same loop as Request's parser. A local bit set records which repeated lists have been
         * replaced by a fresh ArrayList: bit 0x2 for userLabels and bit 0x4 for canPermissions.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is profile. If it occurs more than once, the new record is merged
                        // into the earlier one instead of replacing it, so a later record that
                        // sets only some ProfileInfo fields keeps the rest from the first.
                        case 10: {
                            com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.Builder subBuilder = null;
                            if (profile_ != null) {
                                subBuilder = profile_.toBuilder();
                            }
                            profile_ = input.readMessage(
                                    com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                // buildPartial keeps the merged value without an initialization
                                // check, matching how the first record was read.
                                profile_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Tag 18 appends one LabelInfo per occurrence. The first occurrence swaps
                        // the shared empty list for an ArrayList and sets bit 0x2, so three label
                        // records give a list of size 3 in wire order.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                userLabels_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            userLabels_.add(input.readMessage(
                                    com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.parser(),
                                    extensionRegistry));
                            break;
                        }
                        // Tag 26 works the same way for canPermissions, using bit 0x4.
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                canPermissions_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            canPermissions_.add(input.readMessage(
                                    com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.parser(),
                                    extensionRegistry));
                            break;
                        }
                        // Tag 34 is mountInfo, merged across repeated occurrences just like
                        // profile.
                        case 34: {
                            com.ixdevex.uplive.proto.MallMountInfo.MountInfo.Builder subBuilder = null;
                            if (mountInfo_ != null) {
                                subBuilder = mountInfo_.toBuilder();
                            }
                            mountInfo_ = input.readMessage(
                                    com.ixdevex.uplive.proto.MallMountInfo.MountInfo.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mountInfo_);
                                mountInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Every other tag is kept as an unknown field; a false return from the
                        // handler ends parsing.
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed Response travels with the exception so a Builder can merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only lists that were actually allocated are wrapped as unmodifiable; a list
                // still holding the shared empty list is left as it is. Because this runs in
                // finally, a partial message attached to an exception is wrapped too.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    userLabels_ = Collections.unmodifiableList(userLabels_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    canPermissions_ = Collections.unmodifiableList(canPermissions_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Response> parser() {
            return PARSER;
        }

        /**
         * Binds the names Profile, UserLabels, CanPermissions and MountInfo to the matching
         * methods of Response and its Builder on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.ProfileGet.Response.class, com.ixdevex.uplive.proto.ProfileGet.Response.Builder.class);
        }

        /**
         * Presence depends only on whether profile_ is null. A profile record that arrived empty
         * on the wire still counts as set, because the parser stores a non-null object for it.
         */
        @Override
        public boolean hasProfile() {
            return profile_ != null;
        }

        @Override
        public com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo getProfile() {
            return profile_ == null ? com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
        }

        @Override
        public com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
            // A built message has no nested builder, so the OrBuilder form is simply getProfile.
            return getProfile();
        }

        /**
         * Set by the no-arg constructor, the parser or Builder.buildPartial; the getters below
         * return this list itself, not a copy.
         */
        @SuppressWarnings("serial")
        private java.util.List<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo> userLabels_;

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        @Override
        public java.util.List<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo> getUserLabelsList() {
            return userLabels_;
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        @Override
        public java.util.List<? extends com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder>
        getUserLabelsOrBuilderList() {
            // The same list serves as the OrBuilder list because each LabelInfo is also a
            // LabelInfoOrBuilder.
            return userLabels_;
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        @Override
        public int getUserLabelsCount() {
            return userLabels_.size();
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        @Override
        public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo getUserLabels(int index) {
            // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
            return userLabels_.get(index);
        }

        /**
         * <code>repeated .LabelInfo userLabels = 2;</code>
         */
        @Override
        public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder getUserLabelsOrBuilder(
                int index) {
            return userLabels_.get(index);
        }

        /**
         * Kept the same way as userLabels_: empty shared list or the list stored by the parser or
         * buildPartial, returned without copying.
         */
        @SuppressWarnings("serial")
        private java.util.List<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo> canPermissions_;

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        @Override
        public java.util.List<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo> getCanPermissionsList() {
            return canPermissions_;
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        @Override
        public java.util.List<? extends com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder>
        getCanPermissionsOrBuilderList() {
            return canPermissions_;
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        @Override
        public int getCanPermissionsCount() {
            return canPermissions_.size();
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        @Override
        public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo getCanPermissions(int index) {
            return canPermissions_.get(index);
        }

        /**
         * <code>repeated .PermissionInfo canPermissions = 3;</code>
         */
        @Override
        public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder getCanPermissionsOrBuilder(
                int index) {
            return canPermissions_.get(index);
        }

        /**
         * A null value means mountInfo is absent; getMountInfo substitutes the default instance.
         */
        private com.ixdevex.uplive.proto.MallMountInfo.MountInfo mountInfo_;
        /**
         * Cache for isInitialized: -1 means not computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public boolean hasMountInfo() {
            return mountInfo_ != null;
        }
        /**
         * <pre>
         *坐骑
         * </pre>
         *
         * <code>.Mall.MountInfo mountInfo = 4;</code>
         *
         * @return The mountInfo.
         */
        @Override
        public com.ixdevex.uplive.proto.MallMountInfo.MountInfo getMountInfo() {
            // Returns the MountInfo default instance when the field is absent, so the result is
            // never null; use hasMountInfo to check presence.
            return mountInfo_ == null ? com.ixdevex.uplive.proto.MallMountInfo.MountInfo.getDefaultInstance() : mountInfo_;
        }
        /**
         * <pre>
         *坐骑
         * </pre>
         *
         * <code>.Mall.MountInfo mountInfo = 4;</code>
         */
        @Override
        public com.ixdevex.uplive.proto.MallMountInfo.MountInfoOrBuilder getMountInfoOrBuilder() {
            return getMountInfo();
        }

        /**
         * The first call stores 1 and returns true without looking at the nested messages.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order: profile if present, then every label and every
         * permission as separate records in list order, then mountInfo, then unknown fields. An
         * empty list writes nothing, while a present but empty profile is still written as a tag
         * with length 0.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            for (int i = 0; i < userLabels_.size(); i++) {
                output.writeMessage(2, userLabels_.get(i));
            }
            for (int i = 0; i < canPermissions_.size(); i++) {
                output.writeMessage(3, canPermissions_.get(i));
            }
            if (mountInfo_ != null) {
                output.writeMessage(4, getMountInfo());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Mirrors writeTo field by field, with each computeMessageSize counting the tag, the
         * length prefix and the body. For example, one label with a 5-byte body adds 1 + 1 + 5 =
         * 7. The total is cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (profile_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getProfile());
            }
            for (int i = 0; i < userLabels_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, userLabels_.get(i));
            }
            for (int i = 0; i < canPermissions_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, canPermissions_.get(i));
            }
            if (mountInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getMountInfo());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence flags are compared before values, so an absent profile differs from a present
         * but empty one even though getProfile returns equal defaults in both cases. Lists are
         * compared element by element in order, so the same labels in a different order are not
         * equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.ixdevex.uplive.proto.ProfileGet.Response)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.ProfileGet.Response other = (com.ixdevex.uplive.proto.ProfileGet.Response) obj;

            if (hasProfile() != other.hasProfile())
                return false;
            if (hasProfile()) {
                if (!getProfile()
                        .equals(other.getProfile()))
                    return false;
            }
            if (!getUserLabelsList()
                    .equals(other.getUserLabelsList()))
                return false;
            if (!getCanPermissionsList()
                    .equals(other.getCanPermissionsList()))
                return false;
            if (hasMountInfo() != other.hasMountInfo())
                return false;
            if (hasMountInfo()) {
                if (!getMountInfo()
                        .equals(other.getMountInfo()))
                    return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        /**
         * Only fields that are present or non-empty contribute, each as its field number followed
         * by its value, so equal inner hashes in different fields still give different results.
         * With only a profile, descriptor hash d, profile hash p and unknown hash u, the result is
         * 29 * (53 * (37 * (19 * 41 + d) + 1) + p) + u. It is cached in memoizedHashCode, where 0
         * means not computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasProfile()) {
                hash = (37 * hash) + PROFILE_FIELD_NUMBER;
                hash = (53 * hash) + getProfile().hashCode();
            }
            if (getUserLabelsCount() > 0) {
                hash = (37 * hash) + USERLABELS_FIELD_NUMBER;
                hash = (53 * hash) + getUserLabelsList().hashCode();
            }
            if (getCanPermissionsCount() > 0) {
                hash = (37 * hash) + CANPERMISSIONS_FIELD_NUMBER;
                hash = (53 * hash) + getCanPermissionsList().hashCode();
            }
            if (hasMountInfo()) {
                hash = (37 * hash) + MOUNTINFO_FIELD_NUMBER;
                hash = (53 * hash) + getMountInfo().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * These entry points match Request's: byte, buffer and ByteString inputs report malformed
         * data as InvalidProtocolBufferException, and every overload runs through this class's
         * PARSER.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads let plain IOExceptions from the stream through as themselves rather
         * than wrapped.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed reading, so several Responses can be read from one stream in sequence;
         * returns null at end of stream.
         */
        public static com.ixdevex.uplive.proto.ProfileGet.Response parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.ProfileGet.Response parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance returns an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(com.ixdevex.uplive.proto.ProfileGet.Response prototype) {
            // Starts empty and merges prototype, so its nested messages, lists and unknown fields
            // are copied in.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge step. Any other message is merged into a fresh
            // Builder, whose later edits copy lists before changing them and so leave this message
            // unchanged.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent passed here receives change notices when this Response is edited as a
            // nested field of another builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public com.google.protobuf.Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.ProfileGet.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Profile.Get.Response}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Profile.Get.Response)
                com.ixdevex.uplive.proto.ProfileGet.ResponseOrBuilder {
            /**
             * Bit 0x2 set means userLabels_ is an ArrayList owned by this builder that may be
             * changed in place; bit 0x4 means the same for canPermissions_. When a bit is clear,
             * the list may be shared with a built or merged message or be the shared empty list,
             * so it is copied before any change.
             */
            private int bitField0_;
            /**
             * Holds profile while profileBuilder_ is null. Once the field builder exists it owns
             * the value and this field is set to null, which is why every accessor checks
             * profileBuilder_ first.
             */
            private com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo profile_;

            /**
             * Created on demand by getProfileFieldBuilder, for example through getProfileBuilder,
             * so a nested ProfileInfo.Builder can be edited in place and report changes back here.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo, com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.Builder, com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder> profileBuilder_;
            /**
             * Plain list used while userLabelsBuilder_ is null; whether it is owned is recorded in
             * bit 0x2 of bitField0_.
             */
            private java.util.List<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo> userLabels_ =
                    java.util.Collections.emptyList();
            /**
             * Created by getUserLabelsFieldBuilder when builder-style access to elements is
             * requested; from then on it holds the labels and userLabels_ is null.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder> userLabelsBuilder_;
            /**
             * Plain list for canPermissions, with ownership tracked in bit 0x4.
             */
            private java.util.List<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo> canPermissions_ =
                    java.util.Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder> canPermissionsBuilder_;
            /**
             * Holds mountInfo while mountInfoBuilder_ is null, with the same hand-over rule as
             * profile_.
             */
            private com.ixdevex.uplive.proto.MallMountInfo.MountInfo mountInfo_;
            private com.google.protobuf.SingleFieldBuilderV3<
                    com.ixdevex.uplive.proto.MallMountInfo.MountInfo, com.ixdevex.uplive.proto.MallMountInfo.MountInfo.Builder, com.ixdevex.uplive.proto.MallMountInfo.MountInfoOrBuilder> mountInfoBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.ProfileGet.Response.class, com.ixdevex.uplive.proto.ProfileGet.Response.Builder.class);
            }

            /**
             * Creates the repeated field builders early only when the library-wide
             * alwaysUseFieldBuilders flag is set; otherwise they stay null until first needed. The
             * singular field builders are not created here.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getUserLabelsFieldBuilder();
                    getCanPermissionsFieldBuilder();
                }
            }

            /**
             * The singular field builders are dropped rather than cleared, so hasProfile and
             * hasMountInfo become false. Repeated field builders that exist are emptied but kept;
             * without them, the lists revert to the shared empty list and their ownership bits are
             * cleared.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (profileBuilder_ == null) {
                    profile_ = null;
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }
                if (userLabelsBuilder_ == null) {
                    userLabels_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    userLabelsBuilder_.clear();
                }
                if (canPermissionsBuilder_ == null) {
                    canPermissions_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    canPermissionsBuilder_.clear();
                }
                if (mountInfoBuilder_ == null) {
                    mountInfo_ = null;
                } else {
                    mountInfo_ = null;
                    mountInfoBuilder_ = null;
                }
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return com.ixdevex.uplive.proto.ProfileGet.internal_static_Profile_Get_Response_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.ProfileGet.Response getDefaultInstanceForType() {
                return com.ixdevex.uplive.proto.ProfileGet.Response.getDefaultInstance();
            }

            /**
             * buildPartial followed by an initialization check that passes for this message.
             */
            @Override
            public com.ixdevex.uplive.proto.ProfileGet.Response build() {
                com.ixdevex.uplive.proto.ProfileGet.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new Response, taking the value from the field builder when
             * one exists. A plain list owned by this builder is wrapped as unmodifiable and its
             * bit cleared, so the builder and the message then share it read-only. After adding
             * two labels and building, a third add copies the two into a new list instead of
             * changing the built message.
             */
            @Override
            public com.ixdevex.uplive.proto.ProfileGet.Response buildPartial() {
                com.ixdevex.uplive.proto.ProfileGet.Response result = new com.ixdevex.uplive.proto.ProfileGet.Response(this);
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                if (userLabelsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        userLabels_ = java.util.Collections.unmodifiableList(userLabels_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.userLabels_ = userLabels_;
                } else {
                    result.userLabels_ = userLabelsBuilder_.build();
                }
                if (canPermissionsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0)) {
                        canPermissions_ = java.util.Collections.unmodifiableList(canPermissions_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.canPermissions_ = canPermissions_;
                } else {
                    result.canPermissions_ = canPermissionsBuilder_.build();
                }
                if (mountInfoBuilder_ == null) {
                    result.mountInfo_ = mountInfo_;
                } else {
                    result.mountInfo_ = mountInfoBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * The reflective setters below only narrow the return type; the superclass applies
             * them through the accessor table.
             */
            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * The typed merge handles Response; other message types are merged by the superclass
             * through descriptors.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.ixdevex.uplive.proto.ProfileGet.Response) {
                    return mergeFrom((com.ixdevex.uplive.proto.ProfileGet.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Singular message fields merge into any existing value instead of replacing it, and
             * repeated fields append other's elements after this builder's own. A builder holding
             * 2 labels merged with a message holding 3 ends with 5, in that order.
             */
            public Builder mergeFrom(com.ixdevex.uplive.proto.ProfileGet.Response other) {
                if (other == com.ixdevex.uplive.proto.ProfileGet.Response.getDefaultInstance())
                    return this;
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                // When this builder's list is empty it adopts other's list without copying and
                // clears the ownership bit, so a copy is made only when something is later
                // changed.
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
                    // If a field builder exists but is empty, it is disposed and other's list is
                    // adopted directly; a new field builder is created again only if
                    // alwaysUseFieldBuilders is set. A non-empty field builder appends other's
                    // messages instead.
                    if (!other.userLabels_.isEmpty()) {
                        if (userLabelsBuilder_.isEmpty()) {
                            userLabelsBuilder_.dispose();
                            userLabelsBuilder_ = null;
                            userLabels_ = other.userLabels_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            userLabelsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getUserLabelsFieldBuilder() : null;
                        } else {
                            userLabelsBuilder_.addAllMessages(other.userLabels_);
                        }
                    }
                }
                // canPermissions follows the same adopt-or-append rules, using bit 0x4 and its own
                // field builder.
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getCanPermissionsFieldBuilder() : null;
                        } else {
                            canPermissionsBuilder_.addAllMessages(other.canPermissions_);
                        }
                    }
                }
                if (other.hasMountInfo()) {
                    mergeMountInfo(other.getMountInfo());
                }
                // Unknown fields from other are added to this builder's own.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Response and then merges it with mergeFrom(Response); on a failure
             * the partial message is merged before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.ixdevex.uplive.proto.ProfileGet.Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.ProfileGet.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * True as soon as a field builder exists, even if it still holds the default
             * ProfileInfo, so calling getProfileBuilder alone makes the field present.
             */
            @Override
            public boolean hasProfile() {
                return profileBuilder_ != null || profile_ != null;
            }

            @Override
            public com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo getProfile() {
                // Reads from whichever side currently owns the value and falls back to the default
                // instance when neither holds one.
                if (profileBuilder_ == null) {
                    return profile_ == null ? com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }

            /**
             * Replaces any earlier profile. On the plain path null is rejected with
             * NullPointerException before anything changes; with a field builder the value is
             * passed to it.
             */
            public Builder setProfile(com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo value) {
                if (profileBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    profile_ = value;
                    onChanged();
                } else {
                    profileBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * Builds builderForValue immediately, so later changes to that builder are not seen by
             * this one.
             */
            public Builder setProfile(
                    com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.Builder builderForValue) {
                if (profileBuilder_ == null) {
                    profile_ = builderForValue.build();
                    onChanged();
                } else {
                    profileBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * With no current value the argument is stored as it is. Otherwise both are merged
             * through a temporary ProfileInfo builder: fields set in value take effect, and fields
             * it leaves at their defaults keep their current values.
             */
            public Builder mergeProfile(com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo value) {
                if (profileBuilder_ == null) {
                    if (profile_ != null) {
                        profile_ = com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.newBuilder(profile_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        profile_ = value;
                    }
                    onChanged();
                } else {
                    profileBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Both branches end with no value and no field builder, so hasProfile becomes false.
             */
            public Builder clearProfile() {
                if (profileBuilder_ == null) {
                    profile_ = null;
                    onChanged();
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }
                return this;
            }

            /**
             * Marks this builder changed and returns the nested builder, creating it from the
             * current profile or the default on first use. Edits made through it appear in the
             * next buildPartial.
             */
            public com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.Builder getProfileBuilder() {
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            @Override
            public com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
                // Returns the field builder's current view when one exists, otherwise the stored
                // value or the default.
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_ == null ?
                            com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
                }
            }

            /**
             * <code>.ProfileInfo profile = 1;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo, com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.Builder, com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder>
            getProfileFieldBuilder() {
                // Hands the current value, this builder as parent for change notices and the clean
                // flag to a new SingleFieldBuilderV3, then nulls profile_ so that only one place
                // holds the value.
                if (profileBuilder_ == null) {
                    profileBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo, com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.Builder, com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder>(
                            getProfile(),
                            getParentForChildren(),
                            isClean());
                    profile_ = null;
                }
                return profileBuilder_;
            }

            /**
             * Copy-on-write step: if the ownership bit is clear, the current list (possibly shared
             * or the immutable empty list) is copied into a new ArrayList and the bit is set. When
             * the bit is already set it does nothing, so repeated adds reuse one list.
             */
            private void ensureUserLabelsIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    userLabels_ = new java.util.ArrayList<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo>(userLabels_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            @Override
            public java.util.List<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo> getUserLabelsList() {
                // Returns a read-only view of the plain list, or the field builder's message list
                // once builder mode is active.
                if (userLabelsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(userLabels_);
                } else {
                    return userLabelsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            @Override
            public int getUserLabelsCount() {
                // Counts whichever side currently holds the labels.
                if (userLabelsBuilder_ == null) {
                    return userLabels_.size();
                } else {
                    return userLabelsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            @Override
            public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo getUserLabels(int index) {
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
                    int index, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo value) {
                // The index must be inside the current list, otherwise the list throws
                // IndexOutOfBoundsException. Null is rejected before the list is copied, so a
                // failed call leaves the builder unchanged.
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
                    int index, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder builderForValue) {
                // Builds builderForValue immediately and stores the result at index, copying the
                // list first if it is shared.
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
            public Builder addUserLabels(com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo value) {
                // Appends at the end. On the plain path null is rejected before the list is
                // touched.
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
                    int index, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo value) {
                // Inserts at index and shifts later elements right; an index equal to the count
                // appends, and a larger one throws from the list.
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
                    com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder builderForValue) {
                // Builds builderForValue now and appends the result, so later edits to that
                // builder are not picked up.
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
                    int index, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder builderForValue) {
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
                    Iterable<? extends com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo> values) {
                // Appends every element of values in iteration order, after making sure the list
                // is owned by this builder.
                if (userLabelsBuilder_ == null) {
                    ensureUserLabelsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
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
                // Replaces the list with the shared empty list and clears the ownership bit, so
                // the next add allocates a fresh ArrayList. With a field builder, that builder is
                // emptied instead.
                if (userLabelsBuilder_ == null) {
                    userLabels_ = java.util.Collections.emptyList();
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
                // Removes the element at index and shifts later ones left; copies the list first
                // if it is shared.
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
            public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder getUserLabelsBuilder(
                    int index) {
                // Switches the field to builder mode on first use; the element builder returned
                // can then be edited in place, and the edits appear in the next build.
                return getUserLabelsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            @Override
            public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder getUserLabelsOrBuilder(
                    int index) {
                // Reads an element from whichever side holds the labels, without switching to
                // builder mode.
                if (userLabelsBuilder_ == null) {
                    return userLabels_.get(index);
                } else {
                    return userLabelsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            @Override
            public java.util.List<? extends com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder>
            getUserLabelsOrBuilderList() {
                // Gives the field builder's view when builder mode is active, otherwise a
                // read-only view of the plain list.
                if (userLabelsBuilder_ != null) {
                    return userLabelsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(userLabels_);
                }
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder addUserLabelsBuilder() {
                // Appends a new element starting from the default LabelInfo and returns its
                // builder, so the element exists even if the caller sets nothing on it.
                return getUserLabelsFieldBuilder().addBuilder(
                        com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder addUserLabelsBuilder(
                    int index) {
                // Same as the method above, but inserts the new default element at index.
                return getUserLabelsFieldBuilder().addBuilder(
                        index, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .LabelInfo userLabels = 2;</code>
             */
            public java.util.List<com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder>
            getUserLabelsBuilderList() {
                // Returns the element builders, switching the field to builder mode if it is not
                // in it already.
                return getUserLabelsFieldBuilder().getBuilderList();
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder>
            getUserLabelsFieldBuilder() {
                // Passes the plain list together with whether this builder owns it, so the
                // RepeatedFieldBuilderV3 knows whether it may change that list in place or must
                // copy it. userLabels_ is then nulled and all access goes through the field
                // builder.
                if (userLabelsBuilder_ == null) {
                    userLabelsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo.Builder, com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder>(
                            userLabels_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    userLabels_ = null;
                }
                return userLabelsBuilder_;
            }

            private void ensureCanPermissionsIsMutable() {
                // Same copy-on-write rule as for labels, tracked by bit 0x4: a shared or empty
                // list is copied into a new ArrayList once before the first change.
                if (!((bitField0_ & 0x00000004) != 0)) {
                    canPermissions_ = new java.util.ArrayList<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo>(canPermissions_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            @Override
            public java.util.List<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo> getCanPermissionsList() {
                // Read-only view of the plain permissions list, or the field builder's list in
                // builder mode.
                if (canPermissionsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(canPermissions_);
                } else {
                    return canPermissionsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            @Override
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
            @Override
            public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo getCanPermissions(
                    int index) {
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
                    int index, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo value) {
                // The index must lie inside the current list. Null is rejected before the
                // copy-on-write step.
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
                    int index,
                    com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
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
            public Builder addCanPermissions(com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo value) {
                // Appends one permission; on the plain path null is rejected first.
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
                    int index, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo value) {
                // Inserts at index, shifting later permissions right; an index equal to the count
                // appends.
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
                    com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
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
                    int index,
                    com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder builderForValue) {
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
                    Iterable<? extends com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo> values) {
                // Appends all of values in iteration order after ensuring the list is owned.
                if (canPermissionsBuilder_ == null) {
                    ensureCanPermissionsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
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
                // Falls back to the shared empty list and clears bit 0x4; an existing field
                // builder is emptied instead.
                if (canPermissionsBuilder_ == null) {
                    canPermissions_ = java.util.Collections.emptyList();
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
                // Removes the permission at index, copying a shared list first.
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
            public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder getCanPermissionsBuilder(
                    int index) {
                // Enters builder mode if needed and returns the element builder at index for
                // in-place edits.
                return getCanPermissionsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            @Override
            public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder getCanPermissionsOrBuilder(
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
            @Override
            public java.util.List<? extends com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder>
            getCanPermissionsOrBuilderList() {
                if (canPermissionsBuilder_ != null) {
                    return canPermissionsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(canPermissions_);
                }
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder addCanPermissionsBuilder() {
                // Appends a default PermissionInfo and returns its builder; the element is added
                // even if the caller never edits it.
                return getCanPermissionsFieldBuilder().addBuilder(
                        com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder addCanPermissionsBuilder(
                    int index) {
                return getCanPermissionsFieldBuilder().addBuilder(
                        index, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .PermissionInfo canPermissions = 3;</code>
             */
            public java.util.List<com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder>
            getCanPermissionsBuilderList() {
                return getCanPermissionsFieldBuilder().getBuilderList();
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder>
            getCanPermissionsFieldBuilder() {
                // Creates the field builder from the plain list and its ownership bit, then nulls
                // canPermissions_ so only the field builder holds the permissions.
                if (canPermissionsBuilder_ == null) {
                    canPermissionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo.Builder, com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder>(
                            canPermissions_,
                            ((bitField0_ & 0x00000004) != 0),
                            getParentForChildren(),
                            isClean());
                    canPermissions_ = null;
                }
                return canPermissionsBuilder_;
            }

            @Override
            public boolean hasMountInfo() {
                // As with profile, the field counts as present once a field builder exists, even
                // if it holds only the default.
                return mountInfoBuilder_ != null || mountInfo_ != null;
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             *
             * @return The mountInfo.
             */
            @Override
            public com.ixdevex.uplive.proto.MallMountInfo.MountInfo getMountInfo() {
                // Reads from the field builder when it exists, otherwise from the plain value or
                // the default instance.
                if (mountInfoBuilder_ == null) {
                    return mountInfo_ == null ? com.ixdevex.uplive.proto.MallMountInfo.MountInfo.getDefaultInstance() : mountInfo_;
                } else {
                    return mountInfoBuilder_.getMessage();
                }
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            public Builder setMountInfo(com.ixdevex.uplive.proto.MallMountInfo.MountInfo value) {
                // Replaces any earlier mount record. On the plain path null is rejected with
                // NullPointerException before the field changes.
                if (mountInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mountInfo_ = value;
                    onChanged();
                } else {
                    mountInfoBuilder_.setMessage(value);
                }
                return this;
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            public Builder setMountInfo(
                    com.ixdevex.uplive.proto.MallMountInfo.MountInfo.Builder builderForValue) {
                // builderForValue is built at this point, so later changes to it are not seen.
                if (mountInfoBuilder_ == null) {
                    mountInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    mountInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            public Builder mergeMountInfo(com.ixdevex.uplive.proto.MallMountInfo.MountInfo value) {
                // Stores value directly when nothing is set yet; otherwise merges it into the
                // current MountInfo through a temporary builder, with fields set in value taking
                // effect.
                if (mountInfoBuilder_ == null) {
                    if (mountInfo_ != null) {
                        mountInfo_ = com.ixdevex.uplive.proto.MallMountInfo.MountInfo.newBuilder(mountInfo_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        mountInfo_ = value;
                    }
                    onChanged();
                } else {
                    mountInfoBuilder_.mergeFrom(value);
                }
                return this;
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            public Builder clearMountInfo() {
                // Leaves neither a value nor a field builder, so hasMountInfo becomes false.
                if (mountInfoBuilder_ == null) {
                    mountInfo_ = null;
                    onChanged();
                } else {
                    mountInfo_ = null;
                    mountInfoBuilder_ = null;
                }
                return this;
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            public com.ixdevex.uplive.proto.MallMountInfo.MountInfo.Builder getMountInfoBuilder() {
                // Marks this builder changed, then returns the nested MountInfo builder, creating
                // it from the current value or the default on first call; this alone makes
                // hasMountInfo true.
                onChanged();
                return getMountInfoFieldBuilder().getBuilder();
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            @Override
            public com.ixdevex.uplive.proto.MallMountInfo.MountInfoOrBuilder getMountInfoOrBuilder() {
                // Prefers the field builder's current view and otherwise returns the stored value
                // or the default.
                if (mountInfoBuilder_ != null) {
                    return mountInfoBuilder_.getMessageOrBuilder();
                } else {
                    return mountInfo_ == null ?
                            com.ixdevex.uplive.proto.MallMountInfo.MountInfo.getDefaultInstance() : mountInfo_;
                }
            }
            /**
             * <pre>
             *坐骑
             * </pre>
             *
             * <code>.Mall.MountInfo mountInfo = 4;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    com.ixdevex.uplive.proto.MallMountInfo.MountInfo, com.ixdevex.uplive.proto.MallMountInfo.MountInfo.Builder, com.ixdevex.uplive.proto.MallMountInfo.MountInfoOrBuilder>
            getMountInfoFieldBuilder() {
                // Seeds a new SingleFieldBuilderV3 with the current value and this builder as
                // parent, then nulls mountInfo_ so only the field builder holds it.
                if (mountInfoBuilder_ == null) {
                    mountInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.ixdevex.uplive.proto.MallMountInfo.MountInfo, com.ixdevex.uplive.proto.MallMountInfo.MountInfo.Builder, com.ixdevex.uplive.proto.MallMountInfo.MountInfoOrBuilder>(
                            getMountInfo(),
                            getParentForChildren(),
                            isClean());
                    mountInfo_ = null;
                }
                return mountInfoBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are replaced through the superclass's proto3 setter.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are added to the existing set rather than replacing it.
                return super.mergeUnknownFields(unknownFields);
            }
            // @@protoc_insertion_point(builder_scope:Profile.Get.Response)
        }

    }

    /**
     * Descriptors and accessor tables for both messages, assigned once by the static initializer
     * below and read by the nested classes' getDescriptor and internalGetFieldAccessorTable.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Profile_Get_Request_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Profile_Get_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Profile_Get_Response_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Profile_Get_Response_fieldAccessorTable;

    /**
     * Returns the file descriptor stored by the assigner callback during static initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Set by the assigner callback while the file descriptor is being built.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor for this file, written as string escapes across several literals.
        // The library parses it, and its contents have to agree with the field numbers and tags
        // the parsers and writers above use.
        String[] descriptorData = {
                "\n\020ProfileGet.proto\022\013Profile.Get\032\021Profi" +
                        "leInfo.proto\032\017LabelInfo.proto\032\024Permissio" +
                        "nInfo.proto\032\023MallMountInfo.proto\"\027\n\007Requ" +
                        "est\022\014\n\004vuid\030\001 \001(\003\"\226\001\n\010Response\022\035\n\007profil" +
                        "e\030\001 \001(\0132\014.ProfileInfo\022\036\n\nuserLabels\030\002 \003(" +
                        "\0132\n.LabelInfo\022\'\n\016canPermissions\030\003 \003(\0132\017." +
                        "PermissionInfo\022\"\n\tmountInfo\030\004 \001(\0132\017.Mal" +
                        "l.MountInfoB\'\n\030com.ixdevex.uplive.proto" +
                        "\242\002\nProfileGetb\006proto3"
        };
        // Callback that receives the finished FileDescriptor; it stores it in descriptor and
        // returns null because there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from the serialized data plus the four dependency descriptors,
        // which are needed because the Response fields refer to message types defined in those
        // files.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.ixdevex.uplive.proto.ProfileInfoOuterClass.getDescriptor(),
                        com.ixdevex.uplive.proto.LabelInfoOuterClass.getDescriptor(),
                        com.ixdevex.uplive.proto.PermissionInfoOuterClass.getDescriptor(),
                        com.ixdevex.uplive.proto.MallMountInfo.getDescriptor(),
                }, assigner);
        // Message types are taken by position in the file: index 0 is Request and index 1 is
        // Response, so the nested classes depend on that order.
        internal_static_Profile_Get_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table pairs each field with the camel-case name used to look up its methods
        // reflectively; "Vuid" resolves to getVuid and setVuid on first use.
        internal_static_Profile_Get_Request_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Profile_Get_Request_descriptor,
                new String[]{"Vuid",});
        internal_static_Profile_Get_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names listed in field-number order for the four Response fields, resolved to getProfile,
        // getUserLabelsList, getCanPermissionsList, getMountInfo and their setters.
        internal_static_Profile_Get_Response_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Profile_Get_Response_descriptor,
                new String[]{"Profile", "UserLabels", "CanPermissions", "MountInfo",});
        // Each dependency's descriptor is requested again after setup, so those classes have
        // finished their static initialization before this one completes.
        com.ixdevex.uplive.proto.ProfileInfoOuterClass.getDescriptor();
        com.ixdevex.uplive.proto.LabelInfoOuterClass.getDescriptor();
        com.ixdevex.uplive.proto.PermissionInfoOuterClass.getDescriptor();
        com.ixdevex.uplive.proto.MallMountInfo.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
