/*
 * Defines the Dynamic.Detail message pair as protobuf-java message classes. Request carries two
 * int64 values, rid and dynamicId. Response carries an optional DynamicInfo plus repeated
 * DynamicLike and DynamicComment entries. A static initializer builds the file descriptor from
 * serialized descriptor data and three dependency descriptors, then derives the per-message
 * descriptors and reflection accessor tables that the messages and builders read. Bytes come in
 * through each class's PARSER, whose stream constructor decodes tags into fields, and go out
 * through writeTo, with getSerializedSize precomputing the length. Builders hold mutable state
 * that build or buildPartial turn into immutable messages.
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
 * Static holder for the file descriptor and the two message classes. The private constructor
 * prevents instances, so all shared state lives in the static fields set up during class
 * initialization.
 */
public final class DynamicDetail {
    /**
     * Descriptor of the first message type in the file, which is Request. Both Request and
     * Request.Builder return it from getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Dynamic_Detail_Request_descriptor;
    /**
     * Reflection table that maps Request's field descriptors to its accessor methods. The methods
     * are resolved lazily on first use through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Dynamic_Detail_Request_fieldAccessorTable;
    /**
     * Descriptor of the second message type in the file, which is Response. It is fetched by
     * index, so it depends on the order of messages in the serialized descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Dynamic_Detail_Response_descriptor;
    /**
     * Reflection table for Response and its builder, filled in lazily in the same way as the
     * Request table.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Dynamic_Detail_Response_fieldAccessorTable;
    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the static block. It stays null until internalBuildGeneratedFileFrom invokes that callback.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor split into string chunks. The library concatenates the chunks
        // and turns them back into bytes, so changing any escape sequence changes the descriptor
        // itself.
        String[] descriptorData = {
                "\n\023DynamicDetail.proto\022\016Dynamic.Detail\032\021D" +
                        "ynamicInfo.proto\032\024DynamicComment.proto\032\021Dy" +
                        "namicLike.proto\")\n\007Request\022\013\n\003rid\030\001 \001(\003\022\021" +
                        "\n\tdynamicId\030\002 \001(\003\"t\n\010Response\022!\n\013dynamic" +
                        "Info\030\001 \001(\0132\014.DynamicInfo\022\"\n\014dynamicLikes" +
                        "\030\002 \003(\0132\014.DynamicLike\022!\n\010comments\030\003 \003(\0132\017." +
                        "DynamicCommentB*\n\030com.ixdevex.uplive.pro" +
                        "to\242\002\rDynamicDetailb\006proto3"
        };
        // Callback the library invokes once the FileDescriptor is built. It stores the root so
        // getDescriptor can return it, and returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds and links the descriptor against the three dependency file descriptors. Their
        // getDescriptor calls run first, so the dependency classes are initialized before
        // references to types such as DynamicInfo are resolved.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        DynamicInfoOuterClass.getDescriptor(),
                        DynamicCommentOuterClass.getDescriptor(),
                        DynamicLikeOuterClass.getDescriptor(),
                }, assigner);
        // Index 0 is taken to be Request. If the message order in the descriptor data changed, the
        // two descriptors and accessor tables would be swapped.
        internal_static_Dynamic_Detail_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names the library uses to find accessors by reflection.
        // For example, "Rid" leads to getRid, setRid and clearRid. They must follow the field
        // order in the descriptor.
        internal_static_Dynamic_Detail_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Dynamic_Detail_Request_descriptor,
                new String[]{"Rid", "DynamicId",});
        internal_static_Dynamic_Detail_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // For a repeated field such as "DynamicLikes", the library looks up list-style accessors
        // like getDynamicLikesList and getDynamicLikesCount, not a single getter.
        internal_static_Dynamic_Detail_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Dynamic_Detail_Response_descriptor,
                new String[]{"DynamicInfo", "DynamicLikes", "Comments",});
        DynamicInfoOuterClass.getDescriptor();
        DynamicCommentOuterClass.getDescriptor();
        DynamicLikeOuterClass.getDescriptor();
    }

    /**
     * No instances are needed, because every member of this holder is static.
     */
    private DynamicDetail() {
    }

    /**
     * Adds nothing to the registry. The overload below funnels into this one.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry to its lite supertype and delegates, so both registry kinds end up
     * in the same method.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor stored by the assigner callback. Class initialization has finished
     * before any outside caller can reach this method.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by Response and Response.Builder, so code that only reads can accept
     * either a built message or a builder still being edited.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Dynamic.Detail.Response)
            MessageOrBuilder {

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        boolean hasDynamicInfo();

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        DynamicInfoOuterClass.DynamicInfo getDynamicInfo();

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfoOrBuilder();

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        List<DynamicLikeOuterClass.DynamicLike>
        getDynamicLikesList();

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        DynamicLikeOuterClass.DynamicLike getDynamicLikes(int index);

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        int getDynamicLikesCount();

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        List<? extends DynamicLikeOuterClass.DynamicLikeOrBuilder>
        getDynamicLikesOrBuilderList();

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        DynamicLikeOuterClass.DynamicLikeOrBuilder getDynamicLikesOrBuilder(
                int index);

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        List<DynamicCommentOuterClass.DynamicComment>
        getCommentsList();

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        DynamicCommentOuterClass.DynamicComment getComments(int index);

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        int getCommentsCount();

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        List<? extends DynamicCommentOuterClass.DynamicCommentOrBuilder>
        getCommentsOrBuilderList();

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        DynamicCommentOuterClass.DynamicCommentOrBuilder getCommentsOrBuilder(
                int index);
    }

    /**
     * Read-only view shared by Request and Request.Builder for the two int64 values.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Dynamic.Detail.Request)
            MessageOrBuilder {

        /**
         * <code>int64 rid = 1;</code>
         */
        long getRid();

        /**
         * <code>int64 dynamicId = 2;</code>
         */
        long getDynamicId();
    }

    /**
     * Protobuf type {@code Dynamic.Detail.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Dynamic.Detail.Request)
            RequestOrBuilder {
        /**
         * Field numbers appear here for hashCode. writeTo, getSerializedSize and the parse switch
         * use the literal numbers 1 and 2, so a renumbering must touch all of them.
         */
        public static final int RID_FIELD_NUMBER = 1;
        public static final int DYNAMICID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. toBuilder and Builder.mergeFrom compare against it by identity to
         * skip needless work.
         */
        private static final Request DEFAULT_INSTANCE;
        /**
         * Stateless parser. Every parseFrom overload and Builder.mergeFrom(CodedInputStream, ...)
         * goes through it.
         */
        private static final Parser<Request>
                PARSER;

        static {
            // DEFAULT_INSTANCE is created before PARSER inside one static block, so both exist
            // before any static method of Request can run.
            DEFAULT_INSTANCE = new Request();
            PARSER = new AbstractParser<Request>() {
                // Builds a message straight from the stream constructor without an initialization
                // check. The parseFrom wrappers in the library add that check.
                public Request parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Request(input, extensionRegistry);
                }
            };
        }

        /**
         * Zero doubles as "not set". Proto3 scalars carry no presence bit, so a message with rid 0
         * and one without rid are identical.
         */
        private long rid_;
        private long dynamicId_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which copies the field values in afterwards. The
            // superclass constructor takes the builder's unknown fields.
            super(builder);
        }

        /**
         * Zero-valued constructor used for DEFAULT_INSTANCE and as the first step of the parsing
         * constructor.
         */
        private Request() {
            rid_ = 0L;
            dynamicId_ = 0L;
        }

        /**
         * Holds fields whose tags this class does not recognize. writeTo re-emits them and equals
         * compares them.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes one Request from a stream, loop by loop, until readTag reports the end of input
         * or an end-group tag ends the message.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from zero values, so a field missing from the input keeps its proto3 default
            // of 0.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which the case below treats
                    // as a normal end of message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch is written before the numbered cases, but a Java
                        // switch matches by value, so the order of the branches has no effect.
                        default: {
                            // Stores any unrecognized field into unknownFields. A false result
                            // means an end-group tag was read, which also ends this message.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 shifted left three bits with wire type 0 (varint):
                        // 1<<3|0 = 8.
                        case 8: {

                            // If the field appears more than once, each read overwrites the last,
                            // so the final occurrence wins.
                            rid_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type: 2<<3|0 = 16.
                        case 16: {

                            dynamicId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still recover what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts a plain IOException into the protocol exception type, again carrying
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message has a non-null
                // unknownFields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Same descriptor as Builder.getDescriptor. Both read the static field set up by the outer
         * class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DynamicDetail.internal_static_Dynamic_Detail_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Exposes the shared PARSER, so callers can parse without going through the parseFrom
         * overloads.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads delegate to PARSER. Malformed bytes
         * surface as InvalidProtocolBufferException, and the overloads that take a registry pass
         * it through to the parser.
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

        public static Request parseFrom(
                ByteString data)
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
         * Stream overloads go through parseWithIOException, which lets real I/O errors reach the
         * caller as IOException instead of wrapping them.
         */
        public static Request parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. The library returns null
         * if the stream is already at end of input before the prefix.
         */
        public static Request parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream, so the caller controls limits such as recursion
         * and size on that stream.
         */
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
         * Instance form of newBuilder, used by library code that only holds a message of unknown
         * type.
         */
        @Override
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through toBuilder on the default instance, which returns a fresh empty Builder
         * without merging anything.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, so only its non-zero fields and its unknown
         * fields are copied.
         */
        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Creates a builder attached to a parent builder, so its edits can notify the parent
         * through onChanged.
         */
        @Override
        protected Request.Builder newBuilderForType(
                BuilderParent parent) {
            return new Request.Builder(parent);
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>int64 rid = 1;</code>
         */
        public long getRid() {
            return this.rid_;
        }

        /**
         * <code>int64 dynamicId = 2;</code>
         */
        public long getDynamicId() {
            return this.dynamicId_;
        }

        /**
         * Ensures the reflection accessors are bound to the Request and Request.Builder classes
         * before the table is returned. The first call does the lookup and later calls reuse it.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicDetail.internal_static_Dynamic_Detail_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        /**
         * Skips the merge for the default instance because it has nothing to copy. For any other
         * instance, a fresh builder merges this message in.
         */
        public Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        /**
         * Uses the memoized byte so that repeated calls do not redo the check.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Request declares no checks, so the first call always caches 1 and returns true. The
            // early return for 0 is never reached from this code.
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Skips zero values, so a zero field takes no bytes. For example, rid=300 with dynamicId=0
         * writes only tag 8 followed by two varint bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }
            if (this.dynamicId_ != 0L) {
                output.writeInt64(2, this.dynamicId_);
            }
            // Unknown fields are appended after the known ones, so data from newer schemas
            // survives a parse-and-write round trip.
            this.unknownFields.writeTo(output);
        }

        /**
         * -1 means not yet computed. The cached size is reused by nested serialization and
         * length-prefixed writes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeInt64Size counts a one-byte tag plus the varint. rid=300 needs 1+2=3 bytes,
            // while a negative rid such as -1 takes a ten-byte varint, giving 11.
            if (this.rid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, this.rid_);
            }
            if (this.dynamicId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, this.dynamicId_);
            }
            size += this.unknownFields.getSerializedSize();
            // Caching works because a built Request's fields are not changed after construction.
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares both int64 values and the unknown fields. Any mismatch makes the result false.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                // For an object that is not a Request, the library's reflective comparison decides
                // the result.
                return super.equals(obj);
            }
            Request other = (Request) obj;

            boolean result = true;
            result = result && (getRid()
                    == other.getRid());
            result = result && (getDynamicId()
                    == other.getDynamicId());
            // Two messages with the same rid and dynamicId but different unknown fields are not
            // equal.
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * 0 marks "not yet computed". A hash that really comes out as 0 is therefore recomputed on
         * each call, but still gives the same value.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Mixes the descriptor, each field number and each value with fixed multipliers. Both
            // fields are always included, even when they are zero, which matches equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRid());
            hash = (37 * hash) + DYNAMICID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDynamicId());
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Dynamic.Detail.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Request.Builder>
                implements
                // @@protoc_insertion_point(builder_implements:Dynamic.Detail.Request)
                RequestOrBuilder {
            /**
             * Builder copies of the two values. buildPartial transfers them into a new Request.
             */
            private long rid_;
            private long dynamicId_;

            // Construct using com.ixdevex.uplive.proto.DynamicDetail.Request.newBuilder()
            private Builder() {
                // Builder for standalone use. It has no parent to notify when it changes.
                maybeForceBuilderInitialization();
            }

            /**
             * Builder nested inside a parent builder. The parent receives change notifications
             * through onChanged.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicDetail.internal_static_Dynamic_Detail_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicDetail.internal_static_Dynamic_Detail_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both values to zero after the superclass has cleared the unknown fields.
             */
            @Override
            public Request.Builder clear() {
                super.clear();
                this.rid_ = 0L;

                this.dynamicId_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicDetail.internal_static_Dynamic_Detail_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Request.isInitialized always returns true, so build never throws here and behaves
             * like buildPartial.
             */
            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message from this builder and copies both values. onBuilt then lets the
             * library reset the builder's change tracking.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.rid_ = this.rid_;
                result.dynamicId_ = this.dynamicId_;
                onBuilt();
                return result;
            }

            /**
             * Copies the builder through the library's clone, so edits to the copy are independent
             * of the two long fields here.
             */
            @Override
            public Request.Builder clone() {
                return (Request.Builder) super.clone();
            }

            /**
             * The reflective setters below (setField, clearField, clearOneof, setRepeatedField,
             * addRepeatedField) defer to the library, which uses the accessor table. The casts
             * only narrow the return type for chaining.
             */
            @Override
            public Request.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Request.Builder) super.setField(field, value);
            }

            @Override
            public Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Request.Builder) super.clearField(field);
            }

            @Override
            public Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Request.Builder) super.clearOneof(oneof);
            }

            @Override
            public Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Request.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Request.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when the other message is a Request. Any other message is
             * merged reflectively by the library.
             */
            @Override
            public Request.Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only non-zero values. For example, if this builder has rid=5 and other has
             * rid=0 and dynamicId=7, the result is rid=5 and dynamicId=7, because a zero can never
             * reset a field.
             */
            public Request.Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getRid() != 0L) {
                    setRid(other.getRid());
                }
                if (other.getDynamicId() != 0L) {
                    setDynamicId(other.getDynamicId());
                }
                // Unknown fields from other are merged into this builder's set, not swapped in.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No checks exist for Request, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it in. The finally block merges even a
             * partial result, so fields read before an error stay in this builder.
             */
            @Override
            public Request.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partly parsed message from the exception, then rethrows its
                    // underlying IOException if one exists.
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only if the parser produced nothing at all.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public long getRid() {
                return this.rid_;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public Request.Builder setRid(long value) {

                // Any long value is accepted. Setting 0 has the same effect as clearRid, because
                // zero is neither serialized nor copied by mergeFrom.
                this.rid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public Request.Builder clearRid() {

                // Clearing restores the proto3 default of 0 and notifies the parent through
                // onChanged.
                this.rid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 dynamicId = 2;</code>
             */
            public long getDynamicId() {
                return this.dynamicId_;
            }

            /**
             * <code>int64 dynamicId = 2;</code>
             */
            public Request.Builder setDynamicId(long value) {

                // Same rules as setRid. The value is stored as-is, and 0 means the field is absent
                // on the wire.
                this.dynamicId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 dynamicId = 2;</code>
             */
            public Request.Builder clearDynamicId() {

                // Resets dynamicId to its default of 0.
                this.dynamicId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Routes through the library's proto3 variant for replacing the builder's unknown
                // fields.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges rather than replaces, so existing unknown fields are kept alongside the
                // new ones.
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code Dynamic.Detail.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Dynamic.Detail.Response)
            ResponseOrBuilder {
        /**
         * Numbers used by hashCode. writeTo, getSerializedSize and the parse switch use the
         * literals 1, 2 and 3, so keep them in sync.
         */
        public static final int DYNAMICINFO_FIELD_NUMBER = 1;
        public static final int DYNAMICLIKES_FIELD_NUMBER = 2;
        public static final int COMMENTS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Empty shared instance with no dynamicInfo and empty lists. It is compared by identity in
         * toBuilder and Builder.mergeFrom.
         */
        private static final Response DEFAULT_INSTANCE;
        private static final Parser<Response>
                PARSER;

        static {
            DEFAULT_INSTANCE = new Response();
            // Builds messages through the stream constructor. The public parseFrom overloads all
            // route through this parser.
            PARSER = new AbstractParser<Response>() {
                public Response parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Response(input, extensionRegistry);
                }
            };
        }

        private int bitField0_;
        /**
         * null means the field is absent. Getters return the DynamicInfo default instance instead,
         * so only hasDynamicInfo can tell the two cases apart.
         */
        private DynamicInfoOuterClass.DynamicInfo dynamicInfo_;
        /**
         * Holds either an immutable empty list or an unmodifiable wrapper once parsing or building
         * ends, so the list handed to callers cannot be changed.
         */
        private List<DynamicLikeOuterClass.DynamicLike>
                dynamicLikes_;
        private List<DynamicCommentOuterClass.DynamicComment>
                comments_;
        private byte memoizedIsInitialized = -1;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which then fills in dynamicInfo_ and both lists.
            super(builder);
        }

        /**
         * Starts both lists as immutable empty lists, so the getters never return null for a
         * Response without entries.
         */
        private Response() {
            this.dynamicLikes_ = Collections.emptyList();
            this.comments_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets to empty lists and a null dynamicInfo before reading any input.
            this();
            // Local flags: bit 1 means dynamicLikes_ has been replaced by a growable ArrayList,
            // and bit 2 means the same for comments_.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Same end-of-input rule as Request: a tag of 0 stops the loop.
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
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1<<3|2 = 10.
                        case 10: {
                            DynamicInfoOuterClass.DynamicInfo.Builder subBuilder = null;
                            // If dynamicInfo has already appeared in the input, the new occurrence
                            // is merged into the earlier one instead of replacing it, which is how
                            // a repeated singular message field is combined.
                            if (this.dynamicInfo_ != null) {
                                subBuilder = this.dynamicInfo_.toBuilder();
                            }
                            // Parses the nested message with the same extension registry.
                            this.dynamicInfo_ = input.readMessage(
                                    DynamicInfoOuterClass.DynamicInfo.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.dynamicInfo_);
                                this.dynamicInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is field 2, length-delimited: 2<<3|2 = 18.
                        case 18: {
                            // On the first element, the immutable empty list is swapped for an
                            // ArrayList. Without this swap, add would throw
                            // UnsupportedOperationException.
                            if ((mutable_bitField0_ &
                                    1) != 1) {
                                this.dynamicLikes_ =
                                        new ArrayList<DynamicLikeOuterClass.DynamicLike>();
                                mutable_bitField0_ |= 1;
                            }
                            // Each tag-18 record adds exactly one element, in input order. Three
                            // like records give a list of size three.
                            this.dynamicLikes_.add(
                                    input.readMessage(
                                            DynamicLikeOuterClass.DynamicLike.parser(),
                                            extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3, length-delimited: 3<<3|2 = 26.
                        case 26: {
                            // Same first-element swap as for dynamicLikes, tracked by bit 2.
                            if ((mutable_bitField0_ &
                                    2) != 2) {
                                this.comments_ =
                                        new ArrayList<DynamicCommentOuterClass.DynamicComment>();
                                mutable_bitField0_ |= 2;
                            }
                            this.comments_.add(
                                    input.readMessage(
                                            DynamicCommentOuterClass.DynamicComment.parser(),
                                            extensionRegistry));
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
                // Wraps only the lists this constructor created. A list that is still the empty
                // default is already immutable.
                if ((mutable_bitField0_ &
                        1)
                        == 1) {
                    this.dynamicLikes_ = Collections.unmodifiableList(
                            this.dynamicLikes_);
                }
                if ((mutable_bitField0_ &
                        2)
                        == 2) {
                    this.comments_ = Collections.unmodifiableList(
                            this.comments_);
                }
                // Set in the finally block, so a partial message handed out with an exception also
                // has its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Response descriptor, read from the outer class's static field.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DynamicDetail.internal_static_Dynamic_Detail_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        /**
         * These overloads delegate to PARSER. Malformed input raises
         * InvalidProtocolBufferException, and a registry argument is passed through to the parser.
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

        public static Response parseFrom(
                ByteString data)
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

        /**
         * Stream overloads let I/O failures reach the caller as IOException.
         */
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
         * Length-prefixed read. The library returns null when the stream is already at end of
         * input before the prefix.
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

        @Override
        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a fresh empty Builder by way of the default instance's toBuilder.
         */
        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's dynamicInfo, lists and unknown fields into a new builder. Lists
         * may be shared by reference until the builder first modifies them.
         */
        public static Response.Builder newBuilder(
                Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Attaches the new builder to a parent, so nested edits propagate change notifications.
         */
        @Override
        protected Response.Builder newBuilderForType(
                BuilderParent parent) {
            return new Response.Builder(parent);
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        public boolean hasDynamicInfo() {
            // Presence is tracked by null alone. An empty DynamicInfo that was set explicitly
            // still counts as present.
            return this.dynamicInfo_ != null;
        }

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        public DynamicInfoOuterClass.DynamicInfo getDynamicInfo() {
            // Never returns null. An absent field yields the DynamicInfo default instance.
            return this.dynamicInfo_ == null ? DynamicInfoOuterClass.DynamicInfo.getDefaultInstance() : this.dynamicInfo_;
        }

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        public DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfoOrBuilder() {
            // A built message is its own read view, so this returns the same object as
            // getDynamicInfo.
            return getDynamicInfo();
        }

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        public List<DynamicLikeOuterClass.DynamicLike> getDynamicLikesList() {
            // Returns the internal list without copying. It is unmodifiable or empty, so callers
            // cannot change the message through it.
            return this.dynamicLikes_;
        }

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        public List<? extends DynamicLikeOuterClass.DynamicLikeOrBuilder>
        getDynamicLikesOrBuilderList() {
            // Same list as getDynamicLikesList, typed as the read-only view.
            return this.dynamicLikes_;
        }

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        public int getDynamicLikesCount() {
            return this.dynamicLikes_.size();
        }

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        public DynamicLikeOuterClass.DynamicLike getDynamicLikes(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
            return this.dynamicLikes_.get(index);
        }

        /**
         * <code>repeated .DynamicLike dynamicLikes = 2;</code>
         */
        public DynamicLikeOuterClass.DynamicLikeOrBuilder getDynamicLikesOrBuilder(
                int index) {
            return this.dynamicLikes_.get(index);
        }

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        public List<DynamicCommentOuterClass.DynamicComment> getCommentsList() {
            // Returned without copying. It is unmodifiable once parsing or building finishes.
            return this.comments_;
        }

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        public List<? extends DynamicCommentOuterClass.DynamicCommentOrBuilder>
        getCommentsOrBuilderList() {
            // Same list as getCommentsList under the read-only view type.
            return this.comments_;
        }

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        public int getCommentsCount() {
            return this.comments_.size();
        }

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        public DynamicCommentOuterClass.DynamicComment getComments(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list.
            return this.comments_.get(index);
        }

        /**
         * <code>repeated .DynamicComment comments = 3;</code>
         */
        public DynamicCommentOuterClass.DynamicCommentOrBuilder getCommentsOrBuilder(
                int index) {
            return this.comments_.get(index);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicDetail.internal_static_Dynamic_Detail_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Response.Builder.class);
        }

        /**
         * The default instance gets a fresh builder without a merge. Any other instance is merged
         * into a new builder.
         */
        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Response.Builder() : new Response.Builder().mergeFrom(this);
        }

        /**
         * Nested messages are not checked here. The first call caches 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields in number order 1, 2, 3 and then the unknown fields. getSerializedSize
            // must account for exactly the same records.
            if (this.dynamicInfo_ != null) {
                output.writeMessage(1, getDynamicInfo());
            }
            // Each element is written as its own tag-18 record with a length prefix, never as one
            // packed block.
            for (int i = 0; i < this.dynamicLikes_.size(); i++) {
                output.writeMessage(2, this.dynamicLikes_.get(i));
            }
            for (int i = 0; i < this.comments_.size(); i++) {
                output.writeMessage(3, this.comments_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed. The cached value stays valid because a built Response is not
            // changed afterwards.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (this.dynamicInfo_ != null) {
                // computeMessageSize counts the tag, the length varint and the body. A 20-byte
                // DynamicInfo costs 1+1+20=22 bytes, while a 200-byte one needs a 2-byte length
                // and costs 203.
                size += CodedOutputStream
                        .computeMessageSize(1, getDynamicInfo());
            }
            // Each element is sized separately, for example two 5-byte likes give 2×(1+1+5)=14
            // bytes.
            for (int i = 0; i < this.dynamicLikes_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, this.dynamicLikes_.get(i));
            }
            for (int i = 0; i < this.comments_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, this.comments_.get(i));
            }
            // Unknown fields are counted too, since writeTo also emits them.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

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
            // Compares presence first, so a Response with an empty DynamicInfo set is not equal to
            // one with the field absent.
            result = result && (hasDynamicInfo() ==
                    other.hasDynamicInfo());
            if (hasDynamicInfo()) {
                result = result && getDynamicInfo()
                        .equals(other.getDynamicInfo());
            }
            // List equality is ordered and element by element, so the same likes in a different
            // order make the messages unequal.
            result = result && getDynamicLikesList()
                    .equals(other.getDynamicLikesList());
            result = result && getCommentsList()
                    .equals(other.getCommentsList());
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 marks "not computed". A real hash of 0 is simply recomputed on later calls.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Absent fields and empty lists add nothing to the hash, matching equals, where empty
            // lists compare equal whatever their source.
            if (hasDynamicInfo()) {
                hash = (37 * hash) + DYNAMICINFO_FIELD_NUMBER;
                hash = (53 * hash) + getDynamicInfo().hashCode();
            }
            if (getDynamicLikesCount() > 0) {
                hash = (37 * hash) + DYNAMICLIKES_FIELD_NUMBER;
                hash = (53 * hash) + getDynamicLikesList().hashCode();
            }
            if (getCommentsCount() > 0) {
                hash = (37 * hash) + COMMENTS_FIELD_NUMBER;
                hash = (53 * hash) + getCommentsList().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Dynamic.Detail.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Response.Builder>
                implements
                // @@protoc_insertion_point(builder_implements:Dynamic.Detail.Response)
                ResponseOrBuilder {
            /**
             * Bit 1 set means dynamicLikes_ is a private ArrayList this builder may modify. Bit 2
             * means the same for comments_. A cleared bit means the list may be shared and must be
             * copied first.
             */
            private int bitField0_;
            /**
             * At most one of dynamicInfo_ and dynamicInfoBuilder_ holds the value. Creating the
             * field builder moves the value into it and nulls this field.
             */
            private DynamicInfoOuterClass.DynamicInfo dynamicInfo_;
            /**
             * Created only on demand, by getDynamicInfoBuilder or through the field-builder path.
             * From then on, reads and writes of dynamicInfo go through it.
             */
            private SingleFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo,
                    DynamicInfoOuterClass.DynamicInfo.Builder,
                    DynamicInfoOuterClass.DynamicInfoOrBuilder> dynamicInfoBuilder_;
            /**
             * Starts as the shared immutable empty list and is copied into an ArrayList on the
             * first change, following the ownership rule of bit 1.
             */
            private List<DynamicLikeOuterClass.DynamicLike>
                    dynamicLikes_ = Collections.emptyList();
            /**
             * Once created, this takes over the list and dynamicLikes_ becomes null. Every
             * accessor checks this field first to pick the branch.
             */
            private RepeatedFieldBuilderV3<
                    DynamicLikeOuterClass.DynamicLike, DynamicLikeOuterClass.DynamicLike.Builder,
                    DynamicLikeOuterClass.DynamicLikeOrBuilder> dynamicLikesBuilder_;
            /**
             * Copy-on-write list for comments, with ownership tracked by bit 2.
             */
            private List<DynamicCommentOuterClass.DynamicComment>
                    comments_ = Collections.emptyList();
            /**
             * Field builder for comments. Once it exists, comments_ is null.
             */
            private RepeatedFieldBuilderV3<
                    DynamicCommentOuterClass.DynamicComment, DynamicCommentOuterClass.DynamicComment.Builder,
                    DynamicCommentOuterClass.DynamicCommentOrBuilder> commentsBuilder_;

            // Construct using com.ixdevex.uplive.proto.DynamicDetail.Response.newBuilder()
            private Builder() {
                // Standalone builder. It may still create field builders up front; see
                // maybeForceBuilderInitialization.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Nested builder whose changes are reported to the parent.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicDetail.internal_static_Dynamic_Detail_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicDetail.internal_static_Dynamic_Detail_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Response.Builder.class);
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the two repeated-field builders
             * are created right away, so every list accessor goes through them.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getDynamicLikesFieldBuilder();
                    getCommentsFieldBuilder();
                }
            }

            /**
             * Resets every field and then returns this builder for chaining.
             */
            @Override
            public Response.Builder clear() {
                super.clear();
                // The dynamicInfo field builder is discarded, not cleared, so any child builder a
                // caller still holds is detached from this builder.
                if (this.dynamicInfoBuilder_ == null) {
                    this.dynamicInfo_ = null;
                } else {
                    this.dynamicInfo_ = null;
                    this.dynamicInfoBuilder_ = null;
                }
                // Without a field builder, the list goes back to the shared empty list and
                // ownership bit 1 is dropped. With one, the field builder empties itself.
                if (this.dynamicLikesBuilder_ == null) {
                    this.dynamicLikes_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~1);
                } else {
                    this.dynamicLikesBuilder_.clear();
                }
                if (this.commentsBuilder_ == null) {
                    this.comments_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~2);
                } else {
                    this.commentsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicDetail.internal_static_Dynamic_Detail_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * Response has no checks, so isInitialized is true and this never throws.
             */
            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Moves the builder's current values into a new Response. After this call the builder
             * may still be edited without affecting the result.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Without a field builder, the current message reference is passed as-is,
                // including null for an absent field. With one, the field builder produces the
                // message.
                if (this.dynamicInfoBuilder_ == null) {
                    result.dynamicInfo_ = this.dynamicInfo_;
                } else {
                    result.dynamicInfo_ = this.dynamicInfoBuilder_.build();
                }
                // Plain-list path: an owned ArrayList is wrapped read-only and handed to the
                // message.
                if (this.dynamicLikesBuilder_ == null) {
                    if ((this.bitField0_ &
                            1) == 1) {
                        // Clearing bit 1 makes the builder treat the list as shared, so a later
                        // edit copies it first and never changes the built Response.
                        this.dynamicLikes_ = Collections.unmodifiableList(this.dynamicLikes_);
                        this.bitField0_ = (this.bitField0_ & ~1);
                    }
                    result.dynamicLikes_ = this.dynamicLikes_;
                } else {
                    // With a field builder, that builder produces the list of built elements.
                    result.dynamicLikes_ = this.dynamicLikesBuilder_.build();
                }
                if (this.commentsBuilder_ == null) {
                    if ((this.bitField0_ &
                            2) == 2) {
                        this.comments_ = Collections.unmodifiableList(this.comments_);
                        this.bitField0_ = (this.bitField0_ & ~2);
                    }
                    result.comments_ = this.comments_;
                } else {
                    result.comments_ = this.commentsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Lets the library reset change tracking, so later edits notify the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Response.Builder clone() {
                return (Response.Builder) super.clone();
            }

            /**
             * Reflective mutators (setField, clearField, clearOneof, setRepeatedField,
             * addRepeatedField) defer to the library through the accessor table. The casts only
             * restore the Response.Builder type.
             */
            @Override
            public Response.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Response.Builder) super.setField(field, value);
            }

            @Override
            public Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Response.Builder) super.clearField(field);
            }

            @Override
            public Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Response.Builder) super.clearOneof(oneof);
            }

            @Override
            public Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Response.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Response.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a Response and reflective merging otherwise.
             */
            @Override
            public Response.Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder. dynamicInfo is merged field by field, list entries
             * are appended after the existing ones, and unknown fields are merged.
             */
            public Response.Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                // Only a present dynamicInfo is merged, so an absent one in other leaves this
                // builder's value alone.
                if (other.hasDynamicInfo()) {
                    mergeDynamicInfo(other.getDynamicInfo());
                }
                if (this.dynamicLikesBuilder_ == null) {
                    if (!other.dynamicLikes_.isEmpty()) {
                        // When this builder's list is empty, it adopts other's list by reference
                        // and clears bit 1, so nothing is copied until this builder edits the
                        // list.
                        if (this.dynamicLikes_.isEmpty()) {
                            this.dynamicLikes_ = other.dynamicLikes_;
                            this.bitField0_ = (this.bitField0_ & ~1);
                        } else {
                            // Otherwise it takes ownership with a copy and appends. For example,
                            // two existing likes plus three from other give five, in that order.
                            ensureDynamicLikesIsMutable();
                            this.dynamicLikes_.addAll(other.dynamicLikes_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.dynamicLikes_.isEmpty()) {
                        // An empty field builder is dropped in favor of adopting other's list by
                        // reference. It is re-created only when alwaysUseFieldBuilders requires
                        // it.
                        if (this.dynamicLikesBuilder_.isEmpty()) {
                            this.dynamicLikesBuilder_.dispose();
                            this.dynamicLikesBuilder_ = null;
                            this.dynamicLikes_ = other.dynamicLikes_;
                            this.bitField0_ = (this.bitField0_ & ~1);
                            this.dynamicLikesBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getDynamicLikesFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's elements after its own.
                            this.dynamicLikesBuilder_.addAllMessages(other.dynamicLikes_);
                        }
                    }
                }
                // Comments follow the same adopt-or-append rules as dynamicLikes, using bit 2.
                if (this.commentsBuilder_ == null) {
                    if (!other.comments_.isEmpty()) {
                        if (this.comments_.isEmpty()) {
                            this.comments_ = other.comments_;
                            this.bitField0_ = (this.bitField0_ & ~2);
                        } else {
                            ensureCommentsIsMutable();
                            this.comments_.addAll(other.comments_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.comments_.isEmpty()) {
                        if (this.commentsBuilder_.isEmpty()) {
                            this.commentsBuilder_.dispose();
                            this.commentsBuilder_ = null;
                            this.comments_ = other.comments_;
                            this.bitField0_ = (this.bitField0_ & ~2);
                            this.commentsBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getCommentsFieldBuilder() : null;
                        } else {
                            this.commentsBuilder_.addAllMessages(other.comments_);
                        }
                    }
                }
                // Unknown fields are merged after the known ones. onChanged below then notifies
                // the parent once for the whole merge.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a Response and merges it in. A partial message recovered from a failure is
             * merged too, before the IOException is rethrown.
             */
            @Override
            public Response.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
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
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public boolean hasDynamicInfo() {
                // A field builder counts as present even if it holds the default instance, so
                // calling getDynamicInfoBuilder alone marks the field present.
                return this.dynamicInfoBuilder_ != null || this.dynamicInfo_ != null;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo getDynamicInfo() {
                // Reads from whichever holder is active. An absent value yields the DynamicInfo
                // default instance, never null.
                if (this.dynamicInfoBuilder_ == null) {
                    return this.dynamicInfo_ == null ? DynamicInfoOuterClass.DynamicInfo.getDefaultInstance() : this.dynamicInfo_;
                } else {
                    return this.dynamicInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Response.Builder setDynamicInfo(DynamicInfoOuterClass.DynamicInfo value) {
                // Null is rejected in the plain path before any state changes, so a failed call
                // leaves the builder as it was.
                if (this.dynamicInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.dynamicInfo_ = value;
                    onChanged();
                } else {
                    this.dynamicInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Response.Builder setDynamicInfo(DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                // The value is built immediately, so later changes to builderForValue are not seen
                // by this builder.
                if (this.dynamicInfoBuilder_ == null) {
                    this.dynamicInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.dynamicInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Response.Builder mergeDynamicInfo(DynamicInfoOuterClass.DynamicInfo value) {
                // Merges into an existing value by building a combined copy: scalars set in value
                // overwrite and repeated fields append. With no existing value, value is taken
                // as-is.
                if (this.dynamicInfoBuilder_ == null) {
                    if (this.dynamicInfo_ != null) {
                        this.dynamicInfo_ =
                                DynamicInfoOuterClass.DynamicInfo.newBuilder(this.dynamicInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.dynamicInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.dynamicInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Response.Builder clearDynamicInfo() {
                // Both holders are nulled, so hasDynamicInfo becomes false and the field is not
                // serialized.
                if (this.dynamicInfoBuilder_ == null) {
                    this.dynamicInfo_ = null;
                    onChanged();
                } else {
                    this.dynamicInfo_ = null;
                    this.dynamicInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder getDynamicInfoBuilder() {

                // Switches to the field-builder path and returns a child builder that edits in
                // place. A fresh Response builder then reports hasDynamicInfo true and writes an
                // empty DynamicInfo as 2 bytes (tag plus zero length).
                onChanged();
                return getDynamicInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfoOrBuilder() {
                // Returns the field builder's live view when it exists, otherwise the stored
                // message or the default instance.
                if (this.dynamicInfoBuilder_ != null) {
                    return this.dynamicInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.dynamicInfo_ == null ?
                            DynamicInfoOuterClass.DynamicInfo.getDefaultInstance() : this.dynamicInfo_;
                }
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            private SingleFieldBuilderV3<
                    DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>
            getDynamicInfoFieldBuilder() {
                // Seeds the field builder with the current value or the default instance and links
                // it to this builder as parent for change notifications.
                if (this.dynamicInfoBuilder_ == null) {
                    this.dynamicInfoBuilder_ = new
                            SingleFieldBuilderV3<
                            DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo
                            .Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>(
                            getDynamicInfo(),
                            getParentForChildren(),
                            isClean());
                    // Ownership moves to the field builder, which keeps the invariant that only
                    // one holder is non-null.
                    this.dynamicInfo_ = null;
                }
                return this.dynamicInfoBuilder_;
            }

            /**
             * Copies a shared or immutable list into a private ArrayList once and sets bit 1.
             * Later calls see the bit and skip the copy.
             */
            private void ensureDynamicLikesIsMutable() {
                if ((this.bitField0_ &
                        1) != 1) {
                    this.dynamicLikes_ = new ArrayList<DynamicLikeOuterClass.DynamicLike>(
                            this.dynamicLikes_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public List<DynamicLikeOuterClass.DynamicLike> getDynamicLikesList() {
                // Returns an unmodifiable view, so callers cannot change the builder's list
                // directly.
                if (this.dynamicLikesBuilder_ == null) {
                    return Collections.unmodifiableList(this.dynamicLikes_);
                } else {
                    return this.dynamicLikesBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public int getDynamicLikesCount() {
                // Counts from whichever holder is active.
                if (this.dynamicLikesBuilder_ == null) {
                    return this.dynamicLikes_.size();
                } else {
                    return this.dynamicLikesBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public DynamicLikeOuterClass.DynamicLike getDynamicLikes(int index) {
                // Reads element index from the active holder. An index outside 0 to count-1
                // throws.
                if (this.dynamicLikesBuilder_ == null) {
                    return this.dynamicLikes_.get(index);
                } else {
                    return this.dynamicLikesBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder setDynamicLikes(
                    int index, DynamicLikeOuterClass.DynamicLike value) {
                // Replaces an existing element. Null is rejected before any copy is made, and the
                // index must already exist.
                if (this.dynamicLikesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.set(index, value);
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder setDynamicLikes(
                    int index, DynamicLikeOuterClass.DynamicLike.Builder builderForValue) {
                // Builds the given builder now and stores the resulting message at index.
                if (this.dynamicLikesBuilder_ == null) {
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder addDynamicLikes(DynamicLikeOuterClass.DynamicLike value) {
                // Appends one like. Null is rejected before the list is made mutable.
                if (this.dynamicLikesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.add(value);
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder addDynamicLikes(
                    int index, DynamicLikeOuterClass.DynamicLike value) {
                // Inserts at index, shifting later elements right. An index from 0 to count is
                // valid.
                if (this.dynamicLikesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.add(index, value);
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder addDynamicLikes(
                    DynamicLikeOuterClass.DynamicLike.Builder builderForValue) {
                // Appends the message built from builderForValue at the time of this call.
                if (this.dynamicLikesBuilder_ == null) {
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder addDynamicLikes(
                    int index, DynamicLikeOuterClass.DynamicLike.Builder builderForValue) {
                // Inserts the message built from builderForValue at index.
                if (this.dynamicLikesBuilder_ == null) {
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder addAllDynamicLikes(
                    Iterable<? extends DynamicLikeOuterClass.DynamicLike> values) {
                // Takes ownership of the list first, then copies each element from values into it.
                if (this.dynamicLikesBuilder_ == null) {
                    ensureDynamicLikesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, this.dynamicLikes_);
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder clearDynamicLikes() {
                // Returns to the shared empty list and drops ownership bit 1 instead of emptying
                // the old list, which may be shared with a built message.
                if (this.dynamicLikesBuilder_ == null) {
                    this.dynamicLikes_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~1);
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public Response.Builder removeDynamicLikes(int index) {
                // Removes the element at index. Later elements shift left, and an invalid index
                // throws.
                if (this.dynamicLikesBuilder_ == null) {
                    ensureDynamicLikesIsMutable();
                    this.dynamicLikes_.remove(index);
                    onChanged();
                } else {
                    this.dynamicLikesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public DynamicLikeOuterClass.DynamicLike.Builder getDynamicLikesBuilder(
                    int index) {
                // Moves the list into a field builder and returns an editable child builder for
                // one element. The field stays in field-builder mode afterwards.
                return getDynamicLikesFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public DynamicLikeOuterClass.DynamicLikeOrBuilder getDynamicLikesOrBuilder(
                    int index) {
                // Returns the live view when a field builder exists, otherwise the stored message.
                if (this.dynamicLikesBuilder_ == null) {
                    return this.dynamicLikes_.get(index);
                } else {
                    return this.dynamicLikesBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public List<? extends DynamicLikeOuterClass.DynamicLikeOrBuilder>
            getDynamicLikesOrBuilderList() {
                // Returns the field builder's view list, or an unmodifiable view of the plain
                // list.
                if (this.dynamicLikesBuilder_ != null) {
                    return this.dynamicLikesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.dynamicLikes_);
                }
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public DynamicLikeOuterClass.DynamicLike.Builder addDynamicLikesBuilder() {
                // Appends a new element that starts as the default instance and returns its
                // builder for editing in place.
                return getDynamicLikesFieldBuilder().addBuilder(
                        DynamicLikeOuterClass.DynamicLike.getDefaultInstance());
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public DynamicLikeOuterClass.DynamicLike.Builder addDynamicLikesBuilder(
                    int index) {
                // Inserts a default-valued element at index and returns its builder.
                return getDynamicLikesFieldBuilder().addBuilder(
                        index, DynamicLikeOuterClass.DynamicLike.getDefaultInstance());
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            public List<DynamicLikeOuterClass.DynamicLike.Builder>
            getDynamicLikesBuilderList() {
                // Forces field-builder mode and returns the builders of all elements.
                return getDynamicLikesFieldBuilder().getBuilderList();
            }

            /**
             * <code>repeated .DynamicLike dynamicLikes = 2;</code>
             */
            private RepeatedFieldBuilderV3<
                    DynamicLikeOuterClass.DynamicLike, DynamicLikeOuterClass.DynamicLike.Builder,
                    DynamicLikeOuterClass.DynamicLikeOrBuilder>
            getDynamicLikesFieldBuilder() {
                // Hands over the current list together with its ownership bit, so the field
                // builder knows whether it must copy before changing it.
                if (this.dynamicLikesBuilder_ == null) {
                    this.dynamicLikesBuilder_ = new
                            RepeatedFieldBuilderV3<
                            DynamicLikeOuterClass.DynamicLike, DynamicLikeOuterClass.DynamicLike.Builder,
                            DynamicLikeOuterClass.DynamicLikeOrBuilder>(
                            this.dynamicLikes_,
                            (this.bitField0_ & 1) == 1,
                            getParentForChildren(),
                            isClean());
                    // The field builder now holds the list, so every accessor must take the
                    // builder branch from here on.
                    this.dynamicLikes_ = null;
                }
                return this.dynamicLikesBuilder_;
            }

            /**
             * Copy-on-write for comments, tracked by bit 2. The copy happens only on the first
             * change after the list was shared.
             */
            private void ensureCommentsIsMutable() {
                if ((this.bitField0_ &
                        2) != 2) {
                    this.comments_ = new ArrayList<DynamicCommentOuterClass.DynamicComment>(
                            this.comments_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public List<DynamicCommentOuterClass.DynamicComment> getCommentsList() {
                // Unmodifiable view of the comments when no field builder exists.
                if (this.commentsBuilder_ == null) {
                    return Collections.unmodifiableList(this.comments_);
                } else {
                    return this.commentsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public int getCommentsCount() {
                // Counts from the active holder.
                if (this.commentsBuilder_ == null) {
                    return this.comments_.size();
                } else {
                    return this.commentsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public DynamicCommentOuterClass.DynamicComment getComments(int index) {
                // Reads one comment from the active holder. The index must be in range.
                if (this.commentsBuilder_ == null) {
                    return this.comments_.get(index);
                } else {
                    return this.commentsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder setComments(
                    int index, DynamicCommentOuterClass.DynamicComment value) {
                // Replaces an existing comment. Null is rejected before the list is made mutable.
                if (this.commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    this.comments_.set(index, value);
                    onChanged();
                } else {
                    this.commentsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder setComments(
                    int index, DynamicCommentOuterClass.DynamicComment.Builder builderForValue) {
                // Stores the message built from builderForValue at index.
                if (this.commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    this.comments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.commentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder addComments(DynamicCommentOuterClass.DynamicComment value) {
                // Appends one comment. Null is rejected before any copy is made.
                if (this.commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    this.comments_.add(value);
                    onChanged();
                } else {
                    this.commentsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder addComments(
                    int index, DynamicCommentOuterClass.DynamicComment value) {
                // Inserts at index. Valid indexes run from 0 to count.
                if (this.commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    this.comments_.add(index, value);
                    onChanged();
                } else {
                    this.commentsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder addComments(
                    DynamicCommentOuterClass.DynamicComment.Builder builderForValue) {
                // Appends the message built from builderForValue at call time.
                if (this.commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.commentsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder addComments(
                    int index, DynamicCommentOuterClass.DynamicComment.Builder builderForValue) {
                // Inserts the message built from builderForValue at index.
                if (this.commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.commentsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder addAllComments(
                    Iterable<? extends DynamicCommentOuterClass.DynamicComment> values) {
                // Makes the list mutable and copies each value from values into it.
                if (this.commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, this.comments_);
                    onChanged();
                } else {
                    this.commentsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder clearComments() {
                if (this.commentsBuilder_ == null) {
                    // Swaps in the shared empty list and drops ownership bit 2, leaving any shared
                    // list untouched.
                    this.comments_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~2);
                    onChanged();
                } else {
                    this.commentsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public Response.Builder removeComments(int index) {
                if (this.commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    // Removes one comment. Later comments shift left.
                    this.comments_.remove(index);
                    onChanged();
                } else {
                    this.commentsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public DynamicCommentOuterClass.DynamicComment.Builder getCommentsBuilder(
                    int index) {
                // Switches comments to field-builder mode and returns an editable child builder
                // for one element.
                return getCommentsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public DynamicCommentOuterClass.DynamicCommentOrBuilder getCommentsOrBuilder(
                    int index) {
                // Live view from the field builder, or the stored message otherwise.
                if (this.commentsBuilder_ == null) {
                    return this.comments_.get(index);
                } else {
                    return this.commentsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public List<? extends DynamicCommentOuterClass.DynamicCommentOrBuilder>
            getCommentsOrBuilderList() {
                // Read-only list of views from whichever holder is active.
                if (this.commentsBuilder_ != null) {
                    return this.commentsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.comments_);
                }
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public DynamicCommentOuterClass.DynamicComment.Builder addCommentsBuilder() {
                // Appends a default-valued comment and returns its builder.
                return getCommentsFieldBuilder().addBuilder(
                        DynamicCommentOuterClass.DynamicComment.getDefaultInstance());
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public DynamicCommentOuterClass.DynamicComment.Builder addCommentsBuilder(
                    int index) {
                // Inserts a default-valued comment at index and returns its builder.
                return getCommentsFieldBuilder().addBuilder(
                        index, DynamicCommentOuterClass.DynamicComment.getDefaultInstance());
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            public List<DynamicCommentOuterClass.DynamicComment.Builder>
            getCommentsBuilderList() {
                // Forces field-builder mode and returns builders for all comments.
                return getCommentsFieldBuilder().getBuilderList();
            }

            /**
             * <code>repeated .DynamicComment comments = 3;</code>
             */
            private RepeatedFieldBuilderV3<
                    DynamicCommentOuterClass.DynamicComment, DynamicCommentOuterClass.DynamicComment.Builder,
                    DynamicCommentOuterClass.DynamicCommentOrBuilder>
            getCommentsFieldBuilder() {
                // Passes the list and whether this builder owns it (bit 2) to the new field
                // builder.
                if (this.commentsBuilder_ == null) {
                    this.commentsBuilder_ = new
                            RepeatedFieldBuilderV3<
                            DynamicCommentOuterClass.DynamicComment, DynamicCommentOuterClass.DynamicComment
                            .Builder, DynamicCommentOuterClass.DynamicCommentOrBuilder>(
                            this.comments_,
                            (this.bitField0_ & 2) == 2,
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the comments, so comments_ is set to null.
                    this.comments_ = null;
                }
                return this.commentsBuilder_;
            }

            @Override
            public final Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces unknown fields through the library's proto3 variant.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges the given unknown fields with the existing ones.
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
