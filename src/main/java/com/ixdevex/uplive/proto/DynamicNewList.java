/*
 * Defines two protocol buffer message types with their parsing, serialization, equality, hashing
 * and builders. Request carries one 64-bit lastRid. Response carries four repeated nested-message
 * lists and its own lastRid. A static block builds the file descriptor from embedded descriptor
 * data and three dependency descriptors, and every message and builder method reads the per-type
 * descriptors and reflection accessor tables taken from it. Incoming bytes go through each type's
 * PARSER into a private stream constructor that fills fields tag by tag. Outgoing bytes come from
 * writeTo, whose byte count must equal what getSerializedSize computes.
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
 * Holds only static, file-level state shared by both message types: descriptors, accessor tables
 * and the file descriptor. The private constructor keeps the holder itself from being
 * instantiated.
 */
public final class DynamicNewList {
    /**
     * These finals are assigned exactly once, in the static block below. Both message classes and
     * their builders read them from getDescriptor and internalGetFieldAccessorTable. Under Java
     * class-initialization rules, the first such read from a nested class triggers this outer
     * class's static initialization, so the descriptors are ready before they are used.
     */
    private static final Descriptors.Descriptor
            internal_static_Dynamic_NewList_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Dynamic_NewList_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Dynamic_NewList_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Dynamic_NewList_Response_fieldAccessorTable;
    /**
     * Left non-final because it is assigned from inside the assigner callback rather than directly
     * by the static block. getDescriptor returns whatever the callback stored.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized file descriptor is split across concatenated escaped literals, and the
        // library parses it as one byte sequence. Reflection, getDescriptor and the accessor
        // tables take field names, numbers and types from it. The binary parser, writeTo and the
        // FIELD_NUMBER constants instead hard-code numbers and tags. Changing the data without
        // matching edits to that Java code makes the two views of the message disagree.
        String[] descriptorData = {
                "\n\024DynamicNewList.proto\022\017Dynamic.NewList\032\022" +
                        "DynamicTopic.proto\032\021DynamicInfo.proto\032\020B" +
                        "annerInfo.proto\"\032\n\007Request\022\017\n\007lastRid\030\001 " +
                        "\001(\003\"\263\001\n\010Response\022!\n\ntopicInfos\030\001 \003(\0132\r.D" +
                        "ynamicTopic\022$\n\016newDynamicList\030\002 \003(\0132\014.Dy" +
                        "namicInfo\022\017\n\007lastRid\030\003 \001(\003\022*\n\023recommendT" +
                        "opicInfos\030\004 \003(\0132\r.DynamicTopic\022!\n\ftopicB" +
                        "anners\030\005 \003(\0132\013.BannerInfoB,\n\031com.asiainn" +
                        "o.uplive.proto\242\002\016DynamicNewListb\006proto3"
        };
        // The library calls this back with the finished FileDescriptor, and the callback only
        // stores it in the static field read by getDescriptor. Returning null supplies no
        // extension registry for further processing of the file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The dependency descriptors must be passed in so that Response fields typed as
        // DynamicTopic, DynamicInfo and BannerInfo messages can be resolved while the file is
        // built. Calling their getDescriptor methods here forces those classes to initialize
        // first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        DynamicTopicOuterClass.getDescriptor(),
                        DynamicInfoOuterClass.getDescriptor(),
                        BannerInfoOuterClass.getDescriptor(),
                }, assigner);
        // Index 0 is taken as Request and index 1 as Response, following the order of message
        // types in the descriptor data. Each accessor table pairs a descriptor with camel-case
        // field names. Reflection turns each name into getX/setX method lookups, so the names must
        // follow the descriptor's field order.
        internal_static_Dynamic_NewList_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_Dynamic_NewList_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Dynamic_NewList_Request_descriptor,
                new String[]{"LastRid",});
        internal_static_Dynamic_NewList_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The five names follow field numbers 1 through 5, matching the FIELD_NUMBER constants
        // declared in Response. Reordering them would bind reflective access for one field to
        // another field's accessors.
        internal_static_Dynamic_NewList_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Dynamic_NewList_Response_descriptor,
                new String[]{"TopicInfos", "NewDynamicList", "LastRid", "RecommendTopicInfos", "TopicBanners",});
        DynamicTopicOuterClass.getDescriptor();
        DynamicInfoOuterClass.getDescriptor();
        BannerInfoOuterClass.getDescriptor();
    }

    private DynamicNewList() {
    }

    /**
     * The lite overload has an empty body, so registering extensions from this file leaves any
     * registry unchanged. The full-registry overload below only casts and delegates to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the FileDescriptor stored by the assigner callback during static initialization.
     * Both message classes reach their own descriptors through the static fields derived from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view implemented by both Response and Response.Builder, so code that only reads
     * can accept either. Each repeated field offers five accessors: a list, an indexed element, a
     * count, and two OrBuilder forms. On a builder in field-builder mode the OrBuilder forms can
     * return live nested builders instead of built messages.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        List<DynamicTopicOuterClass.DynamicTopic>
        getTopicInfosList();

        DynamicTopicOuterClass.DynamicTopic getTopicInfos(int index);

        int getTopicInfosCount();

        List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder>
        getTopicInfosOrBuilderList();

        DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfosOrBuilder(
                int index);

        List<DynamicInfoOuterClass.DynamicInfo>
        getNewDynamicListList();

        DynamicInfoOuterClass.DynamicInfo getNewDynamicList(int index);

        int getNewDynamicListCount();

        List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder>
        getNewDynamicListOrBuilderList();

        DynamicInfoOuterClass.DynamicInfoOrBuilder getNewDynamicListOrBuilder(
                int index);

        long getLastRid();

        List<DynamicTopicOuterClass.DynamicTopic>
        getRecommendTopicInfosList();

        DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index);

        int getRecommendTopicInfosCount();

        List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder>
        getRecommendTopicInfosOrBuilderList();

        DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(
                int index);

        List<BannerInfoOuterClass.BannerInfo>
        getTopicBannersList();

        BannerInfoOuterClass.BannerInfo getTopicBanners(int index);

        int getTopicBannersCount();

        List<? extends BannerInfoOuterClass.BannerInfoOrBuilder>
        getTopicBannersOrBuilderList();

        BannerInfoOuterClass.BannerInfoOrBuilder getTopicBannersOrBuilder(
                int index);
    }

    /**
     * Read-only view implemented by Request and Request.Builder. getLastRid returns 0 both when
     * the field was never set and when it was set to 0. The encoding never writes a zero value, so
     * the two cases cannot be told apart after a round trip.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {
        long getLastRid();
    }

    /**
     * Immutable message with one int64 field, number 1. Instances come from the default instance,
     * from PARSER through the stream constructor, or from Builder.buildPartial. No code outside
     * those paths assigns lastRid_.
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        /**
         * The same number appears as the hard-coded tag 8 in the stream constructor and as the
         * field argument to writeInt64 and computeInt64Size. It is also mixed into hashCode.
         */
        public static final int LASTRID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Built in the static block with lastRid_ at 0. It is compared by identity in toBuilder
         * and Builder.mergeFrom so those paths skip needless work for the all-default message.
         */
        private static final Request DEFAULT_INSTANCE;
        /**
         * Every parseFrom overload and Builder.mergeFrom from a stream go through this parser.
         * parsePartialFrom only runs the private stream constructor. The AbstractParser base
         * supplies the byte-array, ByteString, ByteBuffer and stream entry points and calls
         * parsePartialFrom for each.
         */
        private static final Parser<Request> PARSER =
                new AbstractParser<Request>() {
                    public Request parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Request(input, extensionRegistry);
                    }
                };

        static {
            DEFAULT_INSTANCE = new Request();
        }

        private long lastRid_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not. In
         * this class only -1 and 1 are ever stored.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial. The base constructor takes the builder's unknown fields, and
         * buildPartial then copies lastRid_ into the new instance itself.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zero-valued constructor, used for DEFAULT_INSTANCE and as the first step of the stream
         * constructor. Because of that first step, any field absent from the input keeps its
         * default of 0.
         */
        private Request() {
            lastRid_ = 0L;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Fills a message straight from the wire. It loops over tags until the input ends or an
         * unknown field reports a stop. Fields this class does not know are kept in the unknown
         * set rather than dropped, so writeTo emits them again and a parse-then-write round trip
         * preserves them.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Under the protobuf wire format a tag is (field number << 3) | wire type.
                        // Field 1 with varint type 0 gives (1 << 3) | 0 = 8. If the field appears
                        // more than once, each read overwrites lastRid_, so the last value in the
                        // stream wins.
                        case 8:
                            lastRid_ = input.readInt64();
                            break;
                        default:
                            // Any other tag, including field 1 sent with an unexpected wire type,
                            // is stored into the unknown-field builder. A false return from the
                            // helper ends the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge what was read before the failure. The finally block runs before the
                // exception reaches any caller, so the attached message already has its unknown
                // fields built.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so this constructor, and so parsePartialFrom,
                // only ever throws InvalidProtocolBufferException, with the partial message
                // attached as above.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure. After it runs, unknownFields is always a
                // built, unchangeable set, even for the partial message carried by an exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static so callers can inspect the message type without an instance. It reads the field
         * set in the outer class's static block.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DynamicNewList.internal_static_Dynamic_NewList_Request_descriptor;
        }

        /**
         * The base class calls this for all reflective access. ensureFieldAccessorsInitialized
         * resolves the accessor methods on Request and Request.Builder the first time it is
         * called, and later calls reuse them.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicNewList.internal_static_Dynamic_NewList_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        public long getLastRid() {
            return lastRid_;
        }

        /**
         * No field is checked here, so the first call stores 1 and every call returns true. The
         * memo only spares repeated work.
         */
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
         * Writes fields in ascending field-number order, then the preserved unknown fields.
         * lastRid_ is skipped when 0, so a message with lastRid 0 and no unknown fields serializes
         * to zero bytes. With lastRid_ 300 the output is tag byte 0x08 followed by the varint 0xAC
         * 0x02, three bytes in all.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (lastRid_ != 0L) {
                output.writeInt64(1, lastRid_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the size in the inherited memoizedSize, with -1 meaning not yet computed. The
         * cache stays valid because a built message's fields are not reassigned. For example,
         * lastRid_ 300 costs 1 tag byte plus 2 varint bytes, so 3. A negative lastRid_ such as -1
         * costs 1 + 10 = 11, because negative int64 values always take ten varint bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (lastRid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, lastRid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two Requests are equal when lastRid and the preserved unknown fields match. Any other
         * object type is handed to the base class's comparison.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            return true
                    && (getLastRid()
                    == other.getLastRid())
                    && unknownFields.equals(other.unknownFields);
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really computes
         * to 0 is recomputed on every call. The value mixes the descriptor hash, the field number
         * and Internal.hashLong of lastRid, then the unknown fields. hashLong folds the high 32
         * bits into the low ones, so a small value such as 300 hashes to 300.
         */
        @SuppressWarnings("unchecked")
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LASTRID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLastRid());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte-array overloads parse one whole message and throw
         * InvalidProtocolBufferException on malformed or truncated input. The registry argument is
         * only passed through to the parser.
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
         * Stream overloads go through parseWithIOException, which lets an underlying IOException
         * from the stream surface as itself instead of being wrapped.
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
         * Reads a varint length prefix, then exactly that many bytes as one message. This lets
         * several messages share one stream. If the stream is already at its end before the
         * prefix, the result is null instead of an exception.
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

        /**
         * Parses from the CodedInputStream's current position until its end or its current limit.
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
         * Both factories start from DEFAULT_INSTANCE.toBuilder(), which yields a fresh, empty
         * builder.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a new builder holding the prototype's values: a nonzero lastRid and any unknown
         * fields.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * For the default instance a new empty builder is already equivalent, so the merge is
         * skipped. For any other instance the builder is seeded by merging this message.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so that edits to it notify the parent
         * through the base class's change tracking.
         */
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of Request. It holds its own lastRid_ and inherits unknown-field
         * state from the base builder. build and buildPartial copy that state into a new Request,
         * leaving the builder usable afterwards.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RequestOrBuilder {
            private long lastRid_;

            /**
             * Static and instance descriptor access both return Request's descriptor, so
             * reflection on the builder and on the message agree.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicNewList.internal_static_Dynamic_NewList_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicNewList.internal_static_Dynamic_NewList_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Request.Builder.class);
            }

            /**
             * Builders are created only through Request.newBuilder, toBuilder or
             * newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear drops the unknown fields, and lastRid_ is reset to its default 0. The
             * result matches a fresh builder.
             */
            public Builder clear() {
                super.clear();
                lastRid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynamicNewList.internal_static_Dynamic_NewList_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this checks isInitialized on the result and throws if it
             * reports false.
             */
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * new Request(this) takes the unknown fields, and lastRid_ is copied explicitly
             * afterwards. onBuilt tells the base builder its state was consumed, so a later change
             * notifies any parent again.
             */
            public Request buildPartial() {
                Request result = new Request(this);
                result.lastRid_ = lastRid_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            /**
             * These reflective overrides only narrow the return type to Builder for chaining.
             * Field descriptors passed in are resolved through the accessor table.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Request argument takes the typed fast path below. Any other Message goes to the
             * base class's reflective merge, which expects a message of the same descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op. lastRid is copied only when the other
             * message's value is nonzero. For example, a builder holding 7 keeps 7 when merging a
             * message with 0, but becomes 9 when merging one with 9. Unknown fields from the other
             * message are added to this builder's.
             */
            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getLastRid() != 0L) {
                    setLastRid(other.getLastRid());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it. If parsing fails, the partly
             * parsed message carried by the exception is still merged in the finally block before
             * the error propagates. unwrapIOException rethrows an underlying I/O error as itself
             * when there is one.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getLastRid() {
                return lastRid_;
            }

            /**
             * Accepts any long, including 0. Setting 0 is indistinguishable on the wire from
             * clearLastRid, because writeTo omits zero.
             */
            public Builder setLastRid(long value) {

                lastRid_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default 0 and notifies change listeners, exactly like setLastRid(0).
             */
            public Builder clearLastRid() {

                lastRid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Replacement goes through the base class's proto3 variant. Merging adds to the
             * unknown fields already held rather than replacing them.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

    /**
     * Immutable message with repeated fields 1, 2, 4 and 5 holding nested messages, and scalar
     * int64 field 3. It is built like Request through a default instance, PARSER or
     * Builder.buildPartial.
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        /**
         * These constants appear in hashCode. The same numbers are hard-coded in writeTo and
         * getSerializedSize and are folded into the case tags of the stream constructor.
         */
        public static final int TOPICINFOS_FIELD_NUMBER = 1;
        public static final int NEWDYNAMICLIST_FIELD_NUMBER = 2;
        public static final int LASTRID_FIELD_NUMBER = 3;
        public static final int RECOMMENDTOPICINFOS_FIELD_NUMBER = 4;
        public static final int TOPICBANNERS_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Every list in this instance is the shared empty list, and the typed mergeFrom uses it as
         * an identity shortcut.
         */
        private static final Response DEFAULT_INSTANCE;
        private static final Parser<Response> PARSER =
                new AbstractParser<Response>() {
                    public Response parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Response(input, extensionRegistry);
                    }
                };

        static {
            DEFAULT_INSTANCE = new Response();
        }

        private int bitField0_;
        /**
         * In a built message each list is one of three things: the shared Collections.emptyList(),
         * an unmodifiableList wrapper, or the list returned by a field builder. Getters hand these
         * out directly without copying.
         */
        private List<DynamicTopicOuterClass.DynamicTopic> topicInfos_;
        private List<DynamicInfoOuterClass.DynamicInfo> newDynamicList_;
        private long lastRid_;
        private List<DynamicTopicOuterClass.DynamicTopic> recommendTopicInfos_;
        private List<BannerInfoOuterClass.BannerInfo> topicBanners_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All four lists start as the shared immutable empty list. The stream constructor replaces
         * a list only when its field actually appears in the input.
         */
        private Response() {
            topicInfos_ = Collections.emptyList();
            newDynamicList_ = Collections.emptyList();
            lastRid_ = 0L;
            recommendTopicInfos_ = Collections.emptyList();
            topicBanners_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Builds a message straight from the wire. mutable_bitField0_ records which lists were
         * replaced by a fresh ArrayList during this parse. The masks are 1 for topicInfos, 2 for
         * newDynamicList, 8 for recommendTopicInfos and 16 for topicBanners.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 =
                        // 10. The first occurrence swaps the shared empty list for a new
                        // ArrayList. Each occurrence then appends one parsed DynamicTopic, so
                        // elements keep their stream order even when interleaved with other
                        // fields.
                        case 10: {
                            if ((mutable_bitField0_ & 1)
                                    != 1) {
                                topicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>();
                                mutable_bitField0_ |= 1;
                            }
                            topicInfos_.add(
                                    input.readMessage(
                                            DynamicTopicOuterClass.DynamicTopic.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2 is field 2. Each occurrence appends one
                        // DynamicInfo, and the list is created on first sight under mask 2.
                        case 18: {
                            if ((mutable_bitField0_ & 2)
                                    != 2) {
                                newDynamicList_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>();
                                mutable_bitField0_ |= 2;
                            }
                            newDynamicList_.add(
                                    input.readMessage(
                                            DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 24 = (3 << 3) | 0 is the varint field 3. It is scalar, so no list or
                        // mask is involved, and a repeated occurrence simply overwrites the
                        // earlier value.
                        case 24: {
                            lastRid_ = input.readInt64();
                            break;
                        }
                        // Tag 34 = (4 << 3) | 2 is field 4. It is parsed with the same
                        // DynamicTopic parser as field 1, but into its own list under mask 8.
                        case 34: {
                            if ((mutable_bitField0_ & 8)
                                    != 8) {
                                recommendTopicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>();
                                mutable_bitField0_ |= 8;
                            }
                            recommendTopicInfos_.add(
                                    input.readMessage(
                                            DynamicTopicOuterClass.DynamicTopic.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2 is field 5, appending BannerInfo messages into a
                        // list created under mask 16.
                        case 42: {
                            if ((mutable_bitField0_ & 16)
                                    != 16) {
                                topicBanners_ = new ArrayList<BannerInfoOuterClass.BannerInfo>();
                                mutable_bitField0_ |= 16;
                            }
                            topicBanners_.add(
                                    input.readMessage(
                                            BannerInfoOuterClass.BannerInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Unrecognized tags, and known field numbers arriving with a different
                        // wire type, go into the unknown-field set, which writeTo emits again. A
                        // false return ends the loop.
                        default:
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached so a builder merge can keep what was read before
                // the error. The finally block has already sealed its lists and unknown fields by
                // the time a caller sees it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only lists created during this parse are wrapped as unmodifiable. The others are
                // still the shared empty list and need no wrapping. Because this runs on failure
                // too, a partial message never exposes a mutable list.
                if ((mutable_bitField0_ & 1)
                        == 1) {
                    topicInfos_ = Collections.unmodifiableList(topicInfos_);
                }
                if ((mutable_bitField0_ & 2)
                        == 2) {
                    newDynamicList_ = Collections.unmodifiableList(newDynamicList_);
                }
                if ((mutable_bitField0_ & 8)
                        == 8) {
                    recommendTopicInfos_ = Collections.unmodifiableList(recommendTopicInfos_);
                }
                if ((mutable_bitField0_ & 16)
                        == 16) {
                    topicBanners_ = Collections.unmodifiableList(topicBanners_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static and builder-side descriptor access return the same Response descriptor, so
         * reflective code sees one type.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DynamicNewList.internal_static_Dynamic_NewList_Response_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized resolves the five named fields' accessor methods on
         * Response and its Builder on first use.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicNewList.internal_static_Dynamic_NewList_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Response.Builder.class);
        }

        /**
         * The element list and the OrBuilder list are the same unmodifiable object, only typed
         * differently. Indexed access throws IndexOutOfBoundsException outside 0 to count - 1.
         */
        public List<DynamicTopicOuterClass.DynamicTopic> getTopicInfosList() {
            return topicInfos_;
        }

        public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder>
        getTopicInfosOrBuilderList() {
            return topicInfos_;
        }

        public int getTopicInfosCount() {
            return topicInfos_.size();
        }

        public DynamicTopicOuterClass.DynamicTopic getTopicInfos(int index) {
            return topicInfos_.get(index);
        }

        public DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfosOrBuilder(
                int index) {
            return topicInfos_.get(index);
        }

        /**
         * Same pattern for field 2: the list handed out cannot be modified, and an out-of-range
         * index throws from List.get.
         */
        public List<DynamicInfoOuterClass.DynamicInfo> getNewDynamicListList() {
            return newDynamicList_;
        }

        public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder>
        getNewDynamicListOrBuilderList() {
            return newDynamicList_;
        }

        public int getNewDynamicListCount() {
            return newDynamicList_.size();
        }

        public DynamicInfoOuterClass.DynamicInfo getNewDynamicList(int index) {
            return newDynamicList_.get(index);
        }

        public DynamicInfoOuterClass.DynamicInfoOrBuilder getNewDynamicListOrBuilder(
                int index) {
            return newDynamicList_.get(index);
        }

        /**
         * Returns 0 when field 3 was absent from the input or set to 0.
         */
        public long getLastRid() {
            return lastRid_;
        }

        /**
         * Field 4 holds the same element type as field 1 but is stored, parsed and serialized as a
         * separate list.
         */
        public List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList() {
            return recommendTopicInfos_;
        }

        public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder>
        getRecommendTopicInfosOrBuilderList() {
            return recommendTopicInfos_;
        }

        public int getRecommendTopicInfosCount() {
            return recommendTopicInfos_.size();
        }

        public DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index) {
            return recommendTopicInfos_.get(index);
        }

        public DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(
                int index) {
            return recommendTopicInfos_.get(index);
        }

        /**
         * Field 5's list is returned directly, with no copy made.
         */
        public List<BannerInfoOuterClass.BannerInfo> getTopicBannersList() {
            return topicBanners_;
        }

        public List<? extends BannerInfoOuterClass.BannerInfoOrBuilder>
        getTopicBannersOrBuilderList() {
            return topicBanners_;
        }

        public int getTopicBannersCount() {
            return topicBanners_.size();
        }

        public BannerInfoOuterClass.BannerInfo getTopicBanners(int index) {
            return topicBanners_.get(index);
        }

        public BannerInfoOuterClass.BannerInfoOrBuilder getTopicBannersOrBuilder(
                int index) {
            return topicBanners_.get(index);
        }

        /**
         * No field, and no nested message's initialization, is checked. The first call stores 1
         * and every call returns true.
         */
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
         * Writes in field-number order 1 to 5, each list element as its own length-delimited
         * record, then the unknown fields. lastRid is skipped when 0. writeMessage writes each
         * element's size before its body, which relies on that element's own getSerializedSize.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < topicInfos_.size(); i++) {
                output.writeMessage(1, topicInfos_.get(i));
            }
            for (int i = 0; i < newDynamicList_.size(); i++) {
                output.writeMessage(2, newDynamicList_.get(i));
            }
            if (lastRid_ != 0L) {
                output.writeInt64(3, lastRid_);
            }
            for (int i = 0; i < recommendTopicInfos_.size(); i++) {
                output.writeMessage(4, recommendTopicInfos_.get(i));
            }
            for (int i = 0; i < topicBanners_.size(); i++) {
                output.writeMessage(5, topicBanners_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize with -1 as not yet computed. computeMessageSize counts the tag,
         * the varint length prefix and the body. For example, one topicInfos element of 20 bytes
         * costs 1 + 1 + 20 = 22 and two cost 44. A 200-byte element needs a two-byte length
         * prefix, so it costs 1 + 2 + 200 = 203.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < topicInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, topicInfos_.get(i));
            }
            for (int i = 0; i < newDynamicList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, newDynamicList_.get(i));
            }
            if (lastRid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, lastRid_);
            }
            for (int i = 0; i < recommendTopicInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, recommendTopicInfos_.get(i));
            }
            for (int i = 0; i < topicBanners_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, topicBanners_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Lists are compared element by element in order, so lists holding the same elements in a
         * different order are not equal. Together with lastRid and the unknown fields, every field
         * must match. Non-Response objects go to the base class's comparison.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            boolean result = true;
            result = result && getTopicInfosList()
                    .equals(other.getTopicInfosList());
            result = result && getNewDynamicListList()
                    .equals(other.getNewDynamicListList());
            result = result && (getLastRid()
                    == other.getLastRid());
            result = result && getRecommendTopicInfosList()
                    .equals(other.getRecommendTopicInfosList());
            result = result && getTopicBannersList()
                    .equals(other.getTopicBannersList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed yet. Empty lists add nothing,
         * which keeps the hash consistent with equals, since empty lists compare equal. lastRid is
         * always mixed in, even when 0.
         */
        @SuppressWarnings("unchecked")
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getTopicInfosCount() > 0) {
                hash = (37 * hash) + TOPICINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getTopicInfosList().hashCode();
            }
            if (getNewDynamicListCount() > 0) {
                hash = (37 * hash) + NEWDYNAMICLIST_FIELD_NUMBER;
                hash = (53 * hash) + getNewDynamicListList().hashCode();
            }
            hash = (37 * hash) + LASTRID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLastRid());
            if (getRecommendTopicInfosCount() > 0) {
                hash = (37 * hash) + RECOMMENDTOPICINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getRecommendTopicInfosList().hashCode();
            }
            if (getTopicBannersCount() > 0) {
                hash = (37 * hash) + TOPICBANNERS_FIELD_NUMBER;
                hash = (53 * hash) + getTopicBannersList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-based overloads parse one complete message and throw
         * InvalidProtocolBufferException on malformed or truncated input.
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
         * Stream overloads surface underlying I/O errors as IOException rather than wrapping them.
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
         * Reads a varint length prefix and then one message of that many bytes. The result is null
         * if the stream is already exhausted before the prefix.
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

        /**
         * Parsing starts at the CodedInputStream's current position and stops at its end or
         * current limit.
         */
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

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The new builder starts empty: four shared empty lists, lastRid 0 and no unknown fields.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder. Its non-empty lists are shared until the
         * first edit, as described in the typed mergeFrom.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * The default instance maps to a fresh builder without merging. Any other instance is
         * merged, so its lists are shared rather than copied until the builder edits them.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * The parent is notified through base-class change tracking whenever this builder or its
         * nested field builders change.
         */
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each repeated field lives in one of two modes. In plain mode only the list field is
         * non-null. In field-builder mode only the RepeatedFieldBuilderV3 is non-null, and the
         * list has been set to null. Every accessor checks which one is present, and switching to
         * field-builder mode lasts for the builder's life unless mergeFrom switches back.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {
            /**
             * For each list, a set bit means the list is a builder-owned ArrayList that may be
             * changed in place. A clear bit means the list may be shared, either the empty list or
             * another message's list, and must be copied before any change. Masks: 1 topicInfos, 2
             * newDynamicList, 8 recommendTopicInfos, 16 topicBanners.
             */
            private int bitField0_;
            private List<DynamicTopicOuterClass.DynamicTopic> topicInfos_ =
                    Collections.emptyList();
            /**
             * Created lazily by getTopicInfosFieldBuilder. Once it exists, topicInfos_ is null and
             * all reads and writes of field 1 go through it.
             */
            private RepeatedFieldBuilderV3<
                    DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> topicInfosBuilder_;
            private List<DynamicInfoOuterClass.DynamicInfo> newDynamicList_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> newDynamicListBuilder_;
            /**
             * Scalar field 3 needs no ownership bit, since it is a plain long copied by value.
             */
            private long lastRid_;
            private List<DynamicTopicOuterClass.DynamicTopic> recommendTopicInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> recommendTopicInfosBuilder_;
            private List<BannerInfoOuterClass.BannerInfo> topicBanners_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> topicBannersBuilder_;

            /**
             * Both constructors may switch every repeated field to field-builder mode up front,
             * through maybeForceBuilderInitialization.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Same descriptor as Response.getDescriptor, exposed statically on the builder type.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicNewList.internal_static_Dynamic_NewList_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicNewList.internal_static_Dynamic_NewList_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Response.Builder.class);
            }

            /**
             * When the base class's alwaysUseFieldBuilders flag is set, all four field builders
             * are created immediately. Every repeated field then starts in field-builder mode
             * instead of plain-list mode.
             */
            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    getTopicInfosFieldBuilder();
                    getNewDynamicListFieldBuilder();
                    getRecommendTopicInfosFieldBuilder();
                    getTopicBannersFieldBuilder();
                }
            }

            /**
             * Each list is reset in whichever mode it is in. Plain mode falls back to the shared
             * empty list and clears the ownership bit, so a later add copies before changing
             * anything. Field-builder mode empties the field builder but keeps using it.
             * super.clear drops the unknown fields.
             */
            public Builder clear() {
                super.clear();
                if (topicInfosBuilder_ == null) {
                    topicInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1);
                } else {
                    topicInfosBuilder_.clear();
                }
                if (newDynamicListBuilder_ == null) {
                    newDynamicList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~2);
                } else {
                    newDynamicListBuilder_.clear();
                }
                lastRid_ = 0L;

                if (recommendTopicInfosBuilder_ == null) {
                    recommendTopicInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~8);
                } else {
                    recommendTopicInfosBuilder_.clear();
                }
                if (topicBannersBuilder_ == null) {
                    topicBanners_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~16);
                } else {
                    topicBannersBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynamicNewList.internal_static_Dynamic_NewList_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the isInitialized check, which throws when the result
             * reports false.
             */
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In plain mode an owned list is wrapped as unmodifiable and its bit cleared, so the
             * message and the builder share one read-only list. For example, after
             * addTopicInfos(a) the list [a] is owned. buildPartial hands it out wrapped, and a
             * later addTopicInfos(b) copies it into a new [a, b], leaving the built message with
             * [a]. In field-builder mode the field builder's own build supplies the list.
             */
            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = bitField0_;
                if (topicInfosBuilder_ == null) {
                    if (((bitField0_ & 1)
                            == 1)) {
                        topicInfos_ = Collections.unmodifiableList(topicInfos_);
                        bitField0_ = (bitField0_ & ~1);
                    }
                    result.topicInfos_ = topicInfos_;
                } else {
                    result.topicInfos_ = topicInfosBuilder_.build();
                }
                if (newDynamicListBuilder_ == null) {
                    if (((bitField0_ & 2)
                            == 2)) {
                        newDynamicList_ = Collections.unmodifiableList(newDynamicList_);
                        bitField0_ = (bitField0_ & ~2);
                    }
                    result.newDynamicList_ = newDynamicList_;
                } else {
                    result.newDynamicList_ = newDynamicListBuilder_.build();
                }
                result.lastRid_ = lastRid_;
                if (recommendTopicInfosBuilder_ == null) {
                    if (((bitField0_ & 8)
                            == 8)) {
                        recommendTopicInfos_ = Collections.unmodifiableList(recommendTopicInfos_);
                        bitField0_ = (bitField0_ & ~8);
                    }
                    result.recommendTopicInfos_ = recommendTopicInfos_;
                } else {
                    result.recommendTopicInfos_ = recommendTopicInfosBuilder_.build();
                }
                if (topicBannersBuilder_ == null) {
                    if (((bitField0_ & 16)
                            == 16)) {
                        topicBanners_ = Collections.unmodifiableList(topicBanners_);
                        bitField0_ = (bitField0_ & ~16);
                    }
                    result.topicBanners_ = topicBanners_;
                } else {
                    result.topicBanners_ = topicBannersBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            /**
             * These reflective overrides delegate to the base class and only narrow the return
             * type to Builder so calls can be chained.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Response argument takes the typed merge below. Any other Message goes to the base
             * class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's elements to each list and copies lastRid only when
             * nonzero. A default-instance argument is a no-op. For example, local topicInfos [a]
             * merged with [b, c] gives [a, b, c]. If the local list is empty, the other message's
             * unmodifiable list is adopted without copying, with the ownership bit cleared so the
             * first later edit copies it.
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (topicInfosBuilder_ == null) {
                    if (!other.topicInfos_.isEmpty()) {
                        if (topicInfos_.isEmpty()) {
                            topicInfos_ = other.topicInfos_;
                            bitField0_ = (bitField0_ & ~1);
                        } else {
                            ensureTopicInfosIsMutable();
                            topicInfos_.addAll(other.topicInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.topicInfos_.isEmpty()) {
                        if (topicInfosBuilder_.isEmpty()) {
                            // With an empty field builder, the field drops back to plain mode,
                            // adopts the other list directly, and creates a new field builder
                            // again only if the base class's alwaysUseFieldBuilders flag is set.
                            // dispose detaches the old field builder from this parent before it is
                            // discarded.
                            topicInfosBuilder_.dispose();
                            topicInfosBuilder_ = null;
                            topicInfos_ = other.topicInfos_;
                            bitField0_ = (bitField0_ & ~1);
                            topicInfosBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getTopicInfosFieldBuilder() : null;
                        } else {
                            // A non-empty field builder cannot adopt a list, so the other
                            // message's elements are appended to it instead.
                            topicInfosBuilder_.addAllMessages(other.topicInfos_);
                        }
                    }
                }
                // Field 2 follows the same rules: adopt when empty, copy-then-append when not, and
                // append through a non-empty field builder.
                if (newDynamicListBuilder_ == null) {
                    if (!other.newDynamicList_.isEmpty()) {
                        if (newDynamicList_.isEmpty()) {
                            newDynamicList_ = other.newDynamicList_;
                            bitField0_ = (bitField0_ & ~2);
                        } else {
                            ensureNewDynamicListIsMutable();
                            newDynamicList_.addAll(other.newDynamicList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.newDynamicList_.isEmpty()) {
                        if (newDynamicListBuilder_.isEmpty()) {
                            newDynamicListBuilder_.dispose();
                            newDynamicListBuilder_ = null;
                            newDynamicList_ = other.newDynamicList_;
                            bitField0_ = (bitField0_ & ~2);
                            newDynamicListBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getNewDynamicListFieldBuilder() : null;
                        } else {
                            newDynamicListBuilder_.addAllMessages(other.newDynamicList_);
                        }
                    }
                }
                // A zero lastRid in the other message leaves this builder's value unchanged,
                // because zero is never treated as an explicit value.
                if (other.getLastRid() != 0L) {
                    setLastRid(other.getLastRid());
                }
                // Field 4 merges independently of field 1 even though both hold DynamicTopic
                // elements. Each keeps its own list and bit 8.
                if (recommendTopicInfosBuilder_ == null) {
                    if (!other.recommendTopicInfos_.isEmpty()) {
                        if (recommendTopicInfos_.isEmpty()) {
                            recommendTopicInfos_ = other.recommendTopicInfos_;
                            bitField0_ = (bitField0_ & ~8);
                        } else {
                            ensureRecommendTopicInfosIsMutable();
                            recommendTopicInfos_.addAll(other.recommendTopicInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.recommendTopicInfos_.isEmpty()) {
                        if (recommendTopicInfosBuilder_.isEmpty()) {
                            recommendTopicInfosBuilder_.dispose();
                            recommendTopicInfosBuilder_ = null;
                            recommendTopicInfos_ = other.recommendTopicInfos_;
                            bitField0_ = (bitField0_ & ~8);
                            recommendTopicInfosBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getRecommendTopicInfosFieldBuilder() : null;
                        } else {
                            recommendTopicInfosBuilder_.addAllMessages(other.recommendTopicInfos_);
                        }
                    }
                }
                // Field 5 uses the same merge pattern with bit 16.
                if (topicBannersBuilder_ == null) {
                    if (!other.topicBanners_.isEmpty()) {
                        if (topicBanners_.isEmpty()) {
                            topicBanners_ = other.topicBanners_;
                            bitField0_ = (bitField0_ & ~16);
                        } else {
                            ensureTopicBannersIsMutable();
                            topicBanners_.addAll(other.topicBanners_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.topicBanners_.isEmpty()) {
                        if (topicBannersBuilder_.isEmpty()) {
                            topicBannersBuilder_.dispose();
                            topicBannersBuilder_ = null;
                            topicBanners_ = other.topicBanners_;
                            bitField0_ = (bitField0_ & ~16);
                            topicBannersBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            getTopicBannersFieldBuilder() : null;
                        } else {
                            topicBannersBuilder_.addAllMessages(other.topicBanners_);
                        }
                    }
                }
                // Unknown fields are merged last, and one onChanged covers the whole merge, even
                // when no list changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one full Response and merges it through the typed mergeFrom. On a parse
             * failure the partial message from the exception is merged in the finally block before
             * the error propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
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
             * Copy-on-write guard. When bit 1 is clear, the current list, which may be shared or
             * immutable, is copied into a new ArrayList that this builder then owns. Every
             * plain-mode change to field 1 calls this first, so shared lists from mergeFrom or
             * buildPartial are never changed in place.
             */
            private void ensureTopicInfosIsMutable() {
                if (!((bitField0_ & 1)
                        == 1)) {
                    topicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>(topicInfos_);
                    bitField0_ |= 1;
                }
            }

            /**
             * In plain mode this returns a read-only view rather than a copy. Later in-place edits
             * to an owned list show through the view, while an edit that first copies the list
             * does not.
             */
            public List<DynamicTopicOuterClass.DynamicTopic> getTopicInfosList() {
                if (topicInfosBuilder_ == null) {
                    return Collections.unmodifiableList(topicInfos_);
                } else {
                    return topicInfosBuilder_.getMessageList();
                }
            }

            /**
             * The count comes from whichever representation is active, and matches the list
             * getter's size.
             */
            public int getTopicInfosCount() {
                if (topicInfosBuilder_ == null) {
                    return topicInfos_.size();
                } else {
                    return topicInfosBuilder_.getCount();
                }
            }

            public DynamicTopicOuterClass.DynamicTopic getTopicInfos(int index) {
                if (topicInfosBuilder_ == null) {
                    return topicInfos_.get(index);
                } else {
                    return topicInfosBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the element at an existing index. In plain mode a null value throws
             * NullPointerException before the list is copied, and an index outside 0 to count - 1
             * throws from List.set.
             */
            public Builder setTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic value) {
                if (topicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicInfosIsMutable();
                    topicInfos_.set(index, value);
                    onChanged();
                } else {
                    topicInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built now, so later edits to builderForValue do not reach the
             * stored element. A null builderForValue throws NullPointerException when it is
             * dereferenced.
             */
            public Builder setTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (topicInfosBuilder_ == null) {
                    ensureTopicInfosIsMutable();
                    topicInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    topicInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end. In plain mode null is rejected before the ownership copy.
             */
            public Builder addTopicInfos(DynamicTopicOuterClass.DynamicTopic value) {
                if (topicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicInfosIsMutable();
                    topicInfos_.add(value);
                    onChanged();
                } else {
                    topicInfosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later elements. Valid indexes run from 0 to the current
             * count inclusive, the count meaning append.
             */
            public Builder addTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic value) {
                if (topicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicInfosIsMutable();
                    topicInfos_.add(index, value);
                    onChanged();
                } else {
                    topicInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends a snapshot built from builderForValue at call time.
             */
            public Builder addTopicInfos(
                    DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (topicInfosBuilder_ == null) {
                    ensureTopicInfosIsMutable();
                    topicInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    topicInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (topicInfosBuilder_ == null) {
                    ensureTopicInfosIsMutable();
                    topicInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    topicInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * In plain mode the list is made owned first, then the library helper appends the
             * values in iteration order. In field-builder mode the values go to addAllMessages.
             */
            public Builder addAllTopicInfos(
                    Iterable<? extends DynamicTopicOuterClass.DynamicTopic> values) {
                if (topicInfosBuilder_ == null) {
                    ensureTopicInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, topicInfos_);
                    onChanged();
                } else {
                    topicInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode drops back to the shared empty list and clears bit 1, so no copy is made
             * until the next edit. Field-builder mode only empties the field builder.
             */
            public Builder clearTopicInfos() {
                if (topicInfosBuilder_ == null) {
                    topicInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~1);
                    onChanged();
                } else {
                    topicInfosBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one element and shifts later ones down. An index outside 0 to count - 1
             * throws.
             */
            public Builder removeTopicInfos(int index) {
                if (topicInfosBuilder_ == null) {
                    ensureTopicInfosIsMutable();
                    topicInfos_.remove(index);
                    onChanged();
                } else {
                    topicInfosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces field-builder mode and returns a live builder for the element. Edits to it
             * appear in the next build of this Response.
             */
            public DynamicTopicOuterClass.DynamicTopic.Builder getTopicInfosBuilder(
                    int index) {
                return getTopicInfosFieldBuilder().getBuilder(index);
            }

            /**
             * In field-builder mode this may return a live nested builder instead of a built
             * message, which is why the return type is the OrBuilder view.
             */
            public DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfosOrBuilder(
                    int index) {
                if (topicInfosBuilder_ == null) {
                    return topicInfos_.get(index);
                } else {
                    return topicInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder>
            getTopicInfosOrBuilderList() {
                if (topicInfosBuilder_ != null) {
                    return topicInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(topicInfos_);
                }
            }

            /**
             * Switches to field-builder mode, appends a default DynamicTopic and returns its live
             * builder for in-place filling.
             */
            public DynamicTopicOuterClass.DynamicTopic.Builder addTopicInfosBuilder() {
                return getTopicInfosFieldBuilder().addBuilder(
                        DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
            }

            public DynamicTopicOuterClass.DynamicTopic.Builder addTopicInfosBuilder(
                    int index) {
                return getTopicInfosFieldBuilder().addBuilder(
                        index, DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
            }

            /**
             * Forces field-builder mode and returns builders for every element, creating them as
             * needed.
             */
            public List<DynamicTopicOuterClass.DynamicTopic.Builder>
            getTopicInfosBuilderList() {
                return getTopicInfosFieldBuilder().getBuilderList();
            }

            /**
             * On first call the current list is handed to a new field builder, along with whether
             * this builder owns it (bit 1), so the field builder knows whether it may change the
             * list. The parent link is passed for change notification. topicInfos_ is then nulled,
             * which keeps exactly one representation active.
             */
            private RepeatedFieldBuilderV3<
                    DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>
            getTopicInfosFieldBuilder() {
                if (topicInfosBuilder_ == null) {
                    topicInfosBuilder_ = new RepeatedFieldBuilderV3<
                            DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>(
                            topicInfos_,
                            ((bitField0_ & 1)
                                    == 1),
                            getParentForChildren(),
                            isClean());
                    topicInfos_ = null;
                }
                return topicInfosBuilder_;
            }

            /**
             * Copy-on-write guard for field 2 under bit 2. A shared or immutable newDynamicList_
             * is copied into an owned ArrayList before the first in-place change.
             */
            private void ensureNewDynamicListIsMutable() {
                if (!((bitField0_ & 2)
                        == 2)) {
                    newDynamicList_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>(newDynamicList_);
                    bitField0_ |= 2;
                }
            }

            /**
             * Plain mode returns an unmodifiable view of the current list, not a snapshot.
             */
            public List<DynamicInfoOuterClass.DynamicInfo> getNewDynamicListList() {
                if (newDynamicListBuilder_ == null) {
                    return Collections.unmodifiableList(newDynamicList_);
                } else {
                    return newDynamicListBuilder_.getMessageList();
                }
            }

            /**
             * Reads the count from whichever representation field 2 currently uses.
             */
            public int getNewDynamicListCount() {
                if (newDynamicListBuilder_ == null) {
                    return newDynamicList_.size();
                } else {
                    return newDynamicListBuilder_.getCount();
                }
            }

            /**
             * Indexed read. An out-of-range index throws from the list or field builder.
             */
            public DynamicInfoOuterClass.DynamicInfo getNewDynamicList(int index) {
                if (newDynamicListBuilder_ == null) {
                    return newDynamicList_.get(index);
                } else {
                    return newDynamicListBuilder_.getMessage(index);
                }
            }

            /**
             * Null values are rejected in plain mode before the list is copied. The index must
             * name an existing element.
             */
            public Builder setNewDynamicList(
                    int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (newDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.set(index, value);
                    onChanged();
                } else {
                    newDynamicListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue.build() runs immediately, storing a snapshot of the nested builder's
             * current state.
             */
            public Builder setNewDynamicList(
                    int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (newDynamicListBuilder_ == null) {
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    newDynamicListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one DynamicInfo at the end of field 2.
             */
            public Builder addNewDynamicList(DynamicInfoOuterClass.DynamicInfo value) {
                if (newDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.add(value);
                    onChanged();
                } else {
                    newDynamicListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index. Valid indexes run from 0 to the count inclusive.
             */
            public Builder addNewDynamicList(
                    int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (newDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.add(index, value);
                    onChanged();
                } else {
                    newDynamicListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends the built snapshot of builderForValue.
             */
            public Builder addNewDynamicList(
                    DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (newDynamicListBuilder_ == null) {
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.add(builderForValue.build());
                    onChanged();
                } else {
                    newDynamicListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a built snapshot at index, with the same index bounds as the value overload.
             */
            public Builder addNewDynamicList(
                    int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (newDynamicListBuilder_ == null) {
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    newDynamicListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values in iteration order, after making the plain list owned when in
             * plain mode.
             */
            public Builder addAllNewDynamicList(
                    Iterable<? extends DynamicInfoOuterClass.DynamicInfo> values) {
                if (newDynamicListBuilder_ == null) {
                    ensureNewDynamicListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, newDynamicList_);
                    onChanged();
                } else {
                    newDynamicListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode resets to the shared empty list and clears bit 2. Field-builder mode
             * empties the field builder but stays in that mode.
             */
            public Builder clearNewDynamicList() {
                if (newDynamicListBuilder_ == null) {
                    newDynamicList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~2);
                    onChanged();
                } else {
                    newDynamicListBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes by position, shifting later elements left.
             */
            public Builder removeNewDynamicList(int index) {
                if (newDynamicListBuilder_ == null) {
                    ensureNewDynamicListIsMutable();
                    newDynamicList_.remove(index);
                    onChanged();
                } else {
                    newDynamicListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches field 2 to field-builder mode for the rest of this builder's life and
             * returns a live element builder.
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder getNewDynamicListBuilder(
                    int index) {
                return getNewDynamicListFieldBuilder().getBuilder(index);
            }

            /**
             * May return a live builder in field-builder mode, or the stored message in plain
             * mode.
             */
            public DynamicInfoOuterClass.DynamicInfoOrBuilder getNewDynamicListOrBuilder(
                    int index) {
                if (newDynamicListBuilder_ == null) {
                    return newDynamicList_.get(index);
                } else {
                    return newDynamicListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In plain mode this is an unmodifiable view of the stored list.
             */
            public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder>
            getNewDynamicListOrBuilderList() {
                if (newDynamicListBuilder_ != null) {
                    return newDynamicListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(newDynamicList_);
                }
            }

            /**
             * Appends a default DynamicInfo through the field builder and returns its builder.
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder addNewDynamicListBuilder() {
                return getNewDynamicListFieldBuilder().addBuilder(
                        DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            /**
             * Inserts a default DynamicInfo at index and returns its builder. Valid indexes run
             * from 0 to the count inclusive.
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder addNewDynamicListBuilder(
                    int index) {
                return getNewDynamicListFieldBuilder().addBuilder(
                        index, DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            /**
             * Forces field-builder mode for field 2 and returns a builder per element.
             */
            public List<DynamicInfoOuterClass.DynamicInfo.Builder>
            getNewDynamicListBuilderList() {
                return getNewDynamicListFieldBuilder().getBuilderList();
            }

            /**
             * Lazily moves newDynamicList_ into a field builder, passing bit 2 as its ownership
             * flag, then nulls the list so field 2 has one active representation.
             */
            private RepeatedFieldBuilderV3<
                    DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>
            getNewDynamicListFieldBuilder() {
                if (newDynamicListBuilder_ == null) {
                    newDynamicListBuilder_ = new RepeatedFieldBuilderV3<
                            DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>(
                            newDynamicList_,
                            ((bitField0_ & 2)
                                    == 2),
                            getParentForChildren(),
                            isClean());
                    newDynamicList_ = null;
                }
                return newDynamicListBuilder_;
            }

            /**
             * Field 3 is a plain long, so builder reads and writes need no mode check.
             */
            public long getLastRid() {
                return lastRid_;
            }

            /**
             * Any long is accepted. A zero value is omitted on the wire and ignored by mergeFrom,
             * just like a cleared field.
             */
            public Builder setLastRid(long value) {

                lastRid_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 3 to 0 and notifies change listeners.
             */
            public Builder clearLastRid() {

                lastRid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard for field 4 under bit 8. It copies a possibly shared list into
             * an owned ArrayList before any in-place change.
             */
            private void ensureRecommendTopicInfosIsMutable() {
                if (!((bitField0_ & 8)
                        == 8)) {
                    recommendTopicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>(recommendTopicInfos_);
                    bitField0_ |= 8;
                }
            }

            /**
             * Plain mode yields a read-only view over the current list, not a copy.
             */
            public List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList() {
                if (recommendTopicInfosBuilder_ == null) {
                    return Collections.unmodifiableList(recommendTopicInfos_);
                } else {
                    return recommendTopicInfosBuilder_.getMessageList();
                }
            }

            /**
             * The count comes from the list or from the field builder, whichever is active for
             * field 4.
             */
            public int getRecommendTopicInfosCount() {
                if (recommendTopicInfosBuilder_ == null) {
                    return recommendTopicInfos_.size();
                } else {
                    return recommendTopicInfosBuilder_.getCount();
                }
            }

            /**
             * Indexed read of field 4, independent of the DynamicTopic list in field 1.
             */
            public DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index) {
                if (recommendTopicInfosBuilder_ == null) {
                    return recommendTopicInfos_.get(index);
                } else {
                    return recommendTopicInfosBuilder_.getMessage(index);
                }
            }

            /**
             * In plain mode null is rejected before the copy-on-write step. The index must already
             * exist.
             */
            public Builder setRecommendTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic value) {
                if (recommendTopicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.set(index, value);
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue now, not a live link to it.
             */
            public Builder setRecommendTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (recommendTopicInfosBuilder_ == null) {
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one DynamicTopic to field 4.
             */
            public Builder addRecommendTopicInfos(DynamicTopicOuterClass.DynamicTopic value) {
                if (recommendTopicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.add(value);
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, from 0 up to and including the current count.
             */
            public Builder addRecommendTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic value) {
                if (recommendTopicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.add(index, value);
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends the built snapshot.
             */
            public Builder addRecommendTopicInfos(
                    DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (recommendTopicInfosBuilder_ == null) {
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts the built snapshot at index, with the same bounds as the value overload.
             */
            public Builder addRecommendTopicInfos(
                    int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (recommendTopicInfosBuilder_ == null) {
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values in iteration order, after ensuring ownership in plain mode.
             */
            public Builder addAllRecommendTopicInfos(
                    Iterable<? extends DynamicTopicOuterClass.DynamicTopic> values) {
                if (recommendTopicInfosBuilder_ == null) {
                    ensureRecommendTopicInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, recommendTopicInfos_);
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode returns to the shared empty list with bit 8 cleared. Field-builder mode
             * empties the field builder but keeps it.
             */
            public Builder clearRecommendTopicInfos() {
                if (recommendTopicInfosBuilder_ == null) {
                    recommendTopicInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~8);
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the element at index. Later elements move down by one.
             */
            public Builder removeRecommendTopicInfos(int index) {
                if (recommendTopicInfosBuilder_ == null) {
                    ensureRecommendTopicInfosIsMutable();
                    recommendTopicInfos_.remove(index);
                    onChanged();
                } else {
                    recommendTopicInfosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces field-builder mode for field 4 and returns a live builder for the element.
             */
            public DynamicTopicOuterClass.DynamicTopic.Builder getRecommendTopicInfosBuilder(
                    int index) {
                return getRecommendTopicInfosFieldBuilder().getBuilder(index);
            }

            /**
             * The result may be a live builder in field-builder mode, or the stored message in
             * plain mode.
             */
            public DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(
                    int index) {
                if (recommendTopicInfosBuilder_ == null) {
                    return recommendTopicInfos_.get(index);
                } else {
                    return recommendTopicInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In plain mode this is an unmodifiable view of the stored list.
             */
            public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder>
            getRecommendTopicInfosOrBuilderList() {
                if (recommendTopicInfosBuilder_ != null) {
                    return recommendTopicInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(recommendTopicInfos_);
                }
            }

            /**
             * Appends a default DynamicTopic to field 4 and returns its live builder.
             */
            public DynamicTopicOuterClass.DynamicTopic.Builder addRecommendTopicInfosBuilder() {
                return getRecommendTopicInfosFieldBuilder().addBuilder(
                        DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
            }

            /**
             * Inserts a default DynamicTopic at index and returns its builder.
             */
            public DynamicTopicOuterClass.DynamicTopic.Builder addRecommendTopicInfosBuilder(
                    int index) {
                return getRecommendTopicInfosFieldBuilder().addBuilder(
                        index, DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
            }

            /**
             * Returns builders for all field 4 elements, switching to field-builder mode first.
             */
            public List<DynamicTopicOuterClass.DynamicTopic.Builder>
            getRecommendTopicInfosBuilderList() {
                return getRecommendTopicInfosFieldBuilder().getBuilderList();
            }

            /**
             * On first use, hands recommendTopicInfos_ and its ownership bit 8 to a new field
             * builder, then nulls the list so only one representation stays active.
             */
            private RepeatedFieldBuilderV3<
                    DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>
            getRecommendTopicInfosFieldBuilder() {
                if (recommendTopicInfosBuilder_ == null) {
                    recommendTopicInfosBuilder_ = new RepeatedFieldBuilderV3<
                            DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>(
                            recommendTopicInfos_,
                            ((bitField0_ & 8)
                                    == 8),
                            getParentForChildren(),
                            isClean());
                    recommendTopicInfos_ = null;
                }
                return recommendTopicInfosBuilder_;
            }

            /**
             * Copy-on-write guard for field 5 under bit 16. A shared or immutable list is copied
             * into an owned ArrayList before changes.
             */
            private void ensureTopicBannersIsMutable() {
                if (!((bitField0_ & 16)
                        == 16)) {
                    topicBanners_ = new ArrayList<BannerInfoOuterClass.BannerInfo>(topicBanners_);
                    bitField0_ |= 16;
                }
            }

            /**
             * Plain mode returns a read-only view of topicBanners_, which reflects later in-place
             * edits but not copies.
             */
            public List<BannerInfoOuterClass.BannerInfo> getTopicBannersList() {
                if (topicBannersBuilder_ == null) {
                    return Collections.unmodifiableList(topicBanners_);
                } else {
                    return topicBannersBuilder_.getMessageList();
                }
            }

            /**
             * Count from the active representation of field 5.
             */
            public int getTopicBannersCount() {
                if (topicBannersBuilder_ == null) {
                    return topicBanners_.size();
                } else {
                    return topicBannersBuilder_.getCount();
                }
            }

            /**
             * Indexed read of one BannerInfo. It throws when the index is out of range.
             */
            public BannerInfoOuterClass.BannerInfo getTopicBanners(int index) {
                if (topicBannersBuilder_ == null) {
                    return topicBanners_.get(index);
                } else {
                    return topicBannersBuilder_.getMessage(index);
                }
            }

            /**
             * Null is rejected in plain mode, and the index must refer to an existing element.
             */
            public Builder setTopicBanners(
                    int index, BannerInfoOuterClass.BannerInfo value) {
                if (topicBannersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicBannersIsMutable();
                    topicBanners_.set(index, value);
                    onChanged();
                } else {
                    topicBannersBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to it are not reflected.
             */
            public Builder setTopicBanners(
                    int index, BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                if (topicBannersBuilder_ == null) {
                    ensureTopicBannersIsMutable();
                    topicBanners_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    topicBannersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one BannerInfo to the end of field 5.
             */
            public Builder addTopicBanners(BannerInfoOuterClass.BannerInfo value) {
                if (topicBannersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicBannersIsMutable();
                    topicBanners_.add(value);
                    onChanged();
                } else {
                    topicBannersBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, from 0 through the current count.
             */
            public Builder addTopicBanners(
                    int index, BannerInfoOuterClass.BannerInfo value) {
                if (topicBannersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicBannersIsMutable();
                    topicBanners_.add(index, value);
                    onChanged();
                } else {
                    topicBannersBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends a snapshot built from builderForValue.
             */
            public Builder addTopicBanners(
                    BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                if (topicBannersBuilder_ == null) {
                    ensureTopicBannersIsMutable();
                    topicBanners_.add(builderForValue.build());
                    onChanged();
                } else {
                    topicBannersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a built snapshot at index.
             */
            public Builder addTopicBanners(
                    int index, BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                if (topicBannersBuilder_ == null) {
                    ensureTopicBannersIsMutable();
                    topicBanners_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    topicBannersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in iteration order, after the list is made owned in plain mode.
             */
            public Builder addAllTopicBanners(
                    Iterable<? extends BannerInfoOuterClass.BannerInfo> values) {
                if (topicBannersBuilder_ == null) {
                    ensureTopicBannersIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, topicBanners_);
                    onChanged();
                } else {
                    topicBannersBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode resets to the shared empty list and clears bit 16. Field-builder mode
             * only empties the field builder.
             */
            public Builder clearTopicBanners() {
                if (topicBannersBuilder_ == null) {
                    topicBanners_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~16);
                    onChanged();
                } else {
                    topicBannersBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the element at index and shifts later elements down.
             */
            public Builder removeTopicBanners(int index) {
                if (topicBannersBuilder_ == null) {
                    ensureTopicBannersIsMutable();
                    topicBanners_.remove(index);
                    onChanged();
                } else {
                    topicBannersBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches field 5 to field-builder mode and returns a live builder whose edits appear
             * in the next build.
             */
            public BannerInfoOuterClass.BannerInfo.Builder getTopicBannersBuilder(
                    int index) {
                return getTopicBannersFieldBuilder().getBuilder(index);
            }

            /**
             * May hand back a live BannerInfo builder in field-builder mode, or the stored message
             * otherwise.
             */
            public BannerInfoOuterClass.BannerInfoOrBuilder getTopicBannersOrBuilder(
                    int index) {
                if (topicBannersBuilder_ == null) {
                    return topicBanners_.get(index);
                } else {
                    return topicBannersBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In plain mode this is an unmodifiable view over topicBanners_.
             */
            public List<? extends BannerInfoOuterClass.BannerInfoOrBuilder>
            getTopicBannersOrBuilderList() {
                if (topicBannersBuilder_ != null) {
                    return topicBannersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(topicBanners_);
                }
            }

            /**
             * Appends a default BannerInfo and returns its builder for in-place filling.
             */
            public BannerInfoOuterClass.BannerInfo.Builder addTopicBannersBuilder() {
                return getTopicBannersFieldBuilder().addBuilder(
                        BannerInfoOuterClass.BannerInfo.getDefaultInstance());
            }

            /**
             * Inserts a default BannerInfo at index and returns its builder.
             */
            public BannerInfoOuterClass.BannerInfo.Builder addTopicBannersBuilder(
                    int index) {
                return getTopicBannersFieldBuilder().addBuilder(
                        index, BannerInfoOuterClass.BannerInfo.getDefaultInstance());
            }

            /**
             * Returns builders for all field 5 elements, forcing field-builder mode.
             */
            public List<BannerInfoOuterClass.BannerInfo.Builder>
            getTopicBannersBuilderList() {
                return getTopicBannersFieldBuilder().getBuilderList();
            }

            /**
             * Lazily moves topicBanners_ into a field builder, with bit 16 as its ownership flag
             * and this builder as parent, then nulls the list so every accessor takes the
             * field-builder branch.
             */
            private RepeatedFieldBuilderV3<
                    BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder>
            getTopicBannersFieldBuilder() {
                if (topicBannersBuilder_ == null) {
                    topicBannersBuilder_ = new RepeatedFieldBuilderV3<
                            BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder>(
                            topicBanners_,
                            ((bitField0_ & 16)
                                    == 16),
                            getParentForChildren(),
                            isClean());
                    topicBanners_ = null;
                }
                return topicBannersBuilder_;
            }

            /**
             * Replacing the unknown fields goes through the base class's proto3 variant.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Adds the given unknown fields to those already held rather than replacing them. This
             * is the call used by the typed mergeFrom.
             */
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }
}
