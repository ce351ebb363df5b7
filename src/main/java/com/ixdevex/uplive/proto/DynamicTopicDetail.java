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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynamicTopicDetail {
    private static final Descriptors.Descriptor internal_static_Dynamic_TopicDetail_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_TopicDetail_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Dynamic_TopicDetail_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_TopicDetail_Response_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0018DynamicTopicDetail.proto\u0012\u0013Dynamic.TopicDetail\u001a\u0011" +
                "DynamicInfo.proto\u001a\u0012DynamicTopic.proto\"+\n\u0007Request\u0012\u000f\n\u0007topicI" +
                "d\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0007lastRid\u0018\u0002 \u0001(\u0003\"\u0089\u0001\n\bRespons" +
                "e\u0012 \n\ttopicInfo\u0018\u0001 \u0001(\u000b2\r.DynamicTopic\u0012$\n\u000eho" +
                "tDynamicList\u0018\u0002 \u0003(\u000b2\f.DynamicInfo\u0012$\n\u000enewDynam" +
                "icList\u0018\u0003 \u0003(\u000b2\f.DynamicInfo\u0012\u000f\n\u0007lastRid\u0018\u0004 \u0001(" +
                "\u0003B0\n\u0019com.asiainno.uplive.proto\u00A2\u0002\u0012DynamicTopicDetailb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{DynamicInfoOuterClass.getDescriptor(),
                        DynamicTopicOuterClass.getDescriptor()}, assigner);
        internal_static_Dynamic_TopicDetail_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Dynamic_TopicDetail_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_TopicDetail_Request_descriptor, new String[]{"TopicId", "LastRid",});
        internal_static_Dynamic_TopicDetail_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Dynamic_TopicDetail_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_TopicDetail_Response_descriptor, new String[]{"TopicInfo", "HotDynamicList", "NewDynamicList", "LastRid",});
        DynamicInfoOuterClass.getDescriptor();
        DynamicTopicOuterClass.getDescriptor();
    }

    private DynamicTopicDetail() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getTopicId();

        long getLastRid();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean hasTopicInfo();

        DynamicTopicOuterClass.DynamicTopic getTopicInfo();

        DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfoOrBuilder();

        List<DynamicInfoOuterClass.DynamicInfo> getHotDynamicListList();

        DynamicInfoOuterClass.DynamicInfo getHotDynamicList(int i);

        int getHotDynamicListCount();

        List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getHotDynamicListOrBuilderList();

        DynamicInfoOuterClass.DynamicInfoOrBuilder getHotDynamicListOrBuilder(int i);

        List<DynamicInfoOuterClass.DynamicInfo> getNewDynamicListList();

        DynamicInfoOuterClass.DynamicInfo getNewDynamicList(int i);

        int getNewDynamicListCount();

        List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getNewDynamicListOrBuilderList();

        DynamicInfoOuterClass.DynamicInfoOrBuilder getNewDynamicListOrBuilder(int i);

        long getLastRid();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int TOPICID_FIELD_NUMBER = 1;
        public static final int LASTRID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public DynamicTopicDetail.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicTopicDetail.Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long topicId_;
        private long lastRid_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.topicId_ = 0L;
            this.lastRid_ = 0L;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.topicId_ = input.readInt64();
                            break;
                        case 16:
                            this.lastRid_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Request_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicTopicDetail.Request.class, DynamicTopicDetail.Request.Builder.class);
        }

        public long getTopicId() {
            return this.topicId_;
        }

        public long getLastRid() {
            return this.lastRid_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.topicId_ != 0L) {
                output.writeInt64(1, this.topicId_);
            }

            if (this.lastRid_ != 0L) {
                output.writeInt64(2, this.lastRid_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.topicId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.topicId_);
                }

                if (this.lastRid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.lastRid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicTopicDetail.Request)) {
                return super.equals(obj);
            } else {
                DynamicTopicDetail.Request other = (DynamicTopicDetail.Request) obj;
                boolean result;
                result = this.getTopicId() == other.getTopicId();
                result = result && this.getLastRid() == other.getLastRid();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte hash = 41;
                int hash1 = 19 * hash + getDescriptor().hashCode();
                hash1 = 37 * hash1 + 1;
                hash1 = 53 * hash1 + Internal.hashLong(this.getTopicId());
                hash1 = 37 * hash1 + 2;
                hash1 = 53 * hash1 + Internal.hashLong(this.getLastRid());
                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static DynamicTopicDetail.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopicDetail.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopicDetail.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopicDetail.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopicDetail.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopicDetail.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopicDetail.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicTopicDetail.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicTopicDetail.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicTopicDetail.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicTopicDetail.Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicTopicDetail.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DynamicTopicDetail.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DynamicTopicDetail.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicTopicDetail.Request.Builder newBuilder(DynamicTopicDetail.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DynamicTopicDetail.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DynamicTopicDetail.Request.Builder() : (new DynamicTopicDetail.Request.Builder()).mergeFrom(this);
        }

        protected DynamicTopicDetail.Request.Builder newBuilderForType(BuilderParent parent) {
            DynamicTopicDetail.Request.Builder builder = new DynamicTopicDetail.Request.Builder(parent);
            return builder;
        }

        public static DynamicTopicDetail.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicTopicDetail.Request> parser() {
            return PARSER;
        }

        public Parser<DynamicTopicDetail.Request> getParserForType() {
            return PARSER;
        }

        public DynamicTopicDetail.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DynamicTopicDetail.Request.Builder> implements DynamicTopicDetail.RequestOrBuilder {
            private long topicId_;
            private long lastRid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Request_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicTopicDetail.Request.class, DynamicTopicDetail.Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicTopicDetail.Request.alwaysUseFieldBuilders) {
                }

            }

            public DynamicTopicDetail.Request.Builder clear() {
                super.clear();
                this.topicId_ = 0L;
                this.lastRid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Request_descriptor;
            }

            public DynamicTopicDetail.Request getDefaultInstanceForType() {
                return DynamicTopicDetail.Request.getDefaultInstance();
            }

            public DynamicTopicDetail.Request build() {
                DynamicTopicDetail.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicTopicDetail.Request buildPartial() {
                DynamicTopicDetail.Request result = new DynamicTopicDetail.Request(this);
                result.topicId_ = this.topicId_;
                result.lastRid_ = this.lastRid_;
                this.onBuilt();
                return result;
            }

            public DynamicTopicDetail.Request.Builder clone() {
                return (DynamicTopicDetail.Request.Builder) super.clone();
            }

            public DynamicTopicDetail.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicTopicDetail.Request.Builder) super.setField(field, value);
            }

            public DynamicTopicDetail.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DynamicTopicDetail.Request.Builder) super.clearField(field);
            }

            public DynamicTopicDetail.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DynamicTopicDetail.Request.Builder) super.clearOneof(oneof);
            }

            public DynamicTopicDetail.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DynamicTopicDetail.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public DynamicTopicDetail.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicTopicDetail.Request.Builder) super.addRepeatedField(field, value);
            }

            public DynamicTopicDetail.Request.Builder mergeFrom(Message other) {
                if (other instanceof DynamicTopicDetail.Request) {
                    return this.mergeFrom((DynamicTopicDetail.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DynamicTopicDetail.Request.Builder mergeFrom(DynamicTopicDetail.Request other) {
                if (other == DynamicTopicDetail.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getTopicId() != 0L) {
                        this.setTopicId(other.getTopicId());
                    }

                    if (other.getLastRid() != 0L) {
                        this.setLastRid(other.getLastRid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DynamicTopicDetail.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicTopicDetail.Request parsedMessage = null;

                try {
                    parsedMessage = DynamicTopicDetail.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicTopicDetail.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getTopicId() {
                return this.topicId_;
            }

            public DynamicTopicDetail.Request.Builder setTopicId(long value) {
                this.topicId_ = value;
                this.onChanged();
                return this;
            }

            public DynamicTopicDetail.Request.Builder clearTopicId() {
                this.topicId_ = 0L;
                this.onChanged();
                return this;
            }

            public long getLastRid() {
                return this.lastRid_;
            }

            public DynamicTopicDetail.Request.Builder setLastRid(long value) {
                this.lastRid_ = value;
                this.onChanged();
                return this;
            }

            public DynamicTopicDetail.Request.Builder clearLastRid() {
                this.lastRid_ = 0L;
                this.onChanged();
                return this;
            }

            public final DynamicTopicDetail.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicTopicDetail.Request.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final DynamicTopicDetail.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicTopicDetail.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int TOPICINFO_FIELD_NUMBER = 1;
        public static final int HOTDYNAMICLIST_FIELD_NUMBER = 2;
        public static final int NEWDYNAMICLIST_FIELD_NUMBER = 3;
        public static final int LASTRID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final DynamicTopicDetail.Response DEFAULT_INSTANCE = new DynamicTopicDetail.Response();
        private static final Parser<DynamicTopicDetail.Response> PARSER = new AbstractParser<DynamicTopicDetail.Response>() {
            public DynamicTopicDetail.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicTopicDetail.Response(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private DynamicTopicOuterClass.DynamicTopic topicInfo_;
        private List<DynamicInfoOuterClass.DynamicInfo> hotDynamicList_;
        private List<DynamicInfoOuterClass.DynamicInfo> newDynamicList_;
        private long lastRid_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.hotDynamicList_ = Collections.emptyList();
            this.newDynamicList_ = Collections.emptyList();
            this.lastRid_ = 0L;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    DynamicTopicOuterClass.DynamicTopic.Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder = null;
                            if (this.topicInfo_ != null) {
                                subBuilder = this.topicInfo_.toBuilder();
                            }

                            this.topicInfo_ = input.readMessage(DynamicTopicOuterClass.DynamicTopic.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.topicInfo_);
                                this.topicInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.hotDynamicList_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            this.hotDynamicList_.add(input.readMessage(DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry));
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.newDynamicList_ = new ArrayList();
                                mutable_bitField0_ |= 4;
                            }

                            this.newDynamicList_.add(input.readMessage(DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry));
                            break;
                        case 32:
                            this.lastRid_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) == 2) {
                    this.hotDynamicList_ = Collections.unmodifiableList(this.hotDynamicList_);
                }

                if ((mutable_bitField0_ & 4) == 4) {
                    this.newDynamicList_ = Collections.unmodifiableList(this.newDynamicList_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Response_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicTopicDetail.Response.class, DynamicTopicDetail.Response.Builder.class);
        }

        public boolean hasTopicInfo() {
            return this.topicInfo_ != null;
        }

        public DynamicTopicOuterClass.DynamicTopic getTopicInfo() {
            return this.topicInfo_ == null ? DynamicTopicOuterClass.DynamicTopic.getDefaultInstance() : this.topicInfo_;
        }

        public DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfoOrBuilder() {
            return this.getTopicInfo();
        }

        public List<DynamicInfoOuterClass.DynamicInfo> getHotDynamicListList() {
            return this.hotDynamicList_;
        }

        public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getHotDynamicListOrBuilderList() {
            return this.hotDynamicList_;
        }

        public int getHotDynamicListCount() {
            return this.hotDynamicList_.size();
        }

        public DynamicInfoOuterClass.DynamicInfo getHotDynamicList(int index) {
            return (DynamicInfoOuterClass.DynamicInfo) this.hotDynamicList_.get(index);
        }

        public DynamicInfoOuterClass.DynamicInfoOrBuilder getHotDynamicListOrBuilder(int index) {
            return (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.hotDynamicList_.get(index);
        }

        public List<DynamicInfoOuterClass.DynamicInfo> getNewDynamicListList() {
            return this.newDynamicList_;
        }

        public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getNewDynamicListOrBuilderList() {
            return this.newDynamicList_;
        }

        public int getNewDynamicListCount() {
            return this.newDynamicList_.size();
        }

        public DynamicInfoOuterClass.DynamicInfo getNewDynamicList(int index) {
            return (DynamicInfoOuterClass.DynamicInfo) this.newDynamicList_.get(index);
        }

        public DynamicInfoOuterClass.DynamicInfoOrBuilder getNewDynamicListOrBuilder(int index) {
            return (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.newDynamicList_.get(index);
        }

        public long getLastRid() {
            return this.lastRid_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.topicInfo_ != null) {
                output.writeMessage(1, this.getTopicInfo());
            }

            int i;
            for (i = 0; i < this.hotDynamicList_.size(); ++i) {
                output.writeMessage(2, (Message) this.hotDynamicList_.get(i));
            }

            for (i = 0; i < this.newDynamicList_.size(); ++i) {
                output.writeMessage(3, (Message) this.newDynamicList_.get(i));
            }

            if (this.lastRid_ != 0L) {
                output.writeInt64(4, this.lastRid_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.topicInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getTopicInfo());
                }

                int i;
                for (i = 0; i < this.hotDynamicList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, (Message) this.hotDynamicList_.get(i));
                }

                for (i = 0; i < this.newDynamicList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, (Message) this.newDynamicList_.get(i));
                }

                if (this.lastRid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.lastRid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicTopicDetail.Response)) {
                return super.equals(obj);
            } else {
                DynamicTopicDetail.Response other = (DynamicTopicDetail.Response) obj;
                boolean result;
                result = this.hasTopicInfo() == other.hasTopicInfo();
                if (this.hasTopicInfo()) {
                    result = result && this.getTopicInfo().equals(other.getTopicInfo());
                }

                result = result && this.getHotDynamicListList().equals(other.getHotDynamicListList());
                result = result && this.getNewDynamicListList().equals(other.getNewDynamicListList());
                result = result && this.getLastRid() == other.getLastRid();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte hash = 41;
                int hash1 = 19 * hash + getDescriptor().hashCode();
                if (this.hasTopicInfo()) {
                    hash1 = 37 * hash1 + 1;
                    hash1 = 53 * hash1 + this.getTopicInfo().hashCode();
                }

                if (this.getHotDynamicListCount() > 0) {
                    hash1 = 37 * hash1 + 2;
                    hash1 = 53 * hash1 + this.getHotDynamicListList().hashCode();
                }

                if (this.getNewDynamicListCount() > 0) {
                    hash1 = 37 * hash1 + 3;
                    hash1 = 53 * hash1 + this.getNewDynamicListList().hashCode();
                }

                hash1 = 37 * hash1 + 4;
                hash1 = 53 * hash1 + Internal.hashLong(this.getLastRid());
                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static DynamicTopicDetail.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopicDetail.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopicDetail.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopicDetail.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopicDetail.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopicDetail.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopicDetail.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicTopicDetail.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicTopicDetail.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicTopicDetail.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicTopicDetail.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicTopicDetail.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DynamicTopicDetail.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DynamicTopicDetail.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicTopicDetail.Response.Builder newBuilder(DynamicTopicDetail.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DynamicTopicDetail.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DynamicTopicDetail.Response.Builder() : (new DynamicTopicDetail.Response.Builder()).mergeFrom(this);
        }

        protected DynamicTopicDetail.Response.Builder newBuilderForType(BuilderParent parent) {
            DynamicTopicDetail.Response.Builder builder = new DynamicTopicDetail.Response.Builder(parent);
            return builder;
        }

        public static DynamicTopicDetail.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicTopicDetail.Response> parser() {
            return PARSER;
        }

        public Parser<DynamicTopicDetail.Response> getParserForType() {
            return PARSER;
        }

        public DynamicTopicDetail.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DynamicTopicDetail.Response.Builder> implements DynamicTopicDetail.ResponseOrBuilder {
            private int bitField0_;
            private DynamicTopicOuterClass.DynamicTopic topicInfo_;
            private SingleFieldBuilderV3<DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> topicInfoBuilder_;
            private List<DynamicInfoOuterClass.DynamicInfo> hotDynamicList_;
            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> hotDynamicListBuilder_;
            private List<DynamicInfoOuterClass.DynamicInfo> newDynamicList_;
            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> newDynamicListBuilder_;
            private long lastRid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Response_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicTopicDetail.Response.class, DynamicTopicDetail.Response.Builder.class);
            }

            private Builder() {
                this.topicInfo_ = null;
                this.hotDynamicList_ = Collections.emptyList();
                this.newDynamicList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.topicInfo_ = null;
                this.hotDynamicList_ = Collections.emptyList();
                this.newDynamicList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicTopicDetail.Response.alwaysUseFieldBuilders) {
                    this.getHotDynamicListFieldBuilder();
                    this.getNewDynamicListFieldBuilder();
                }

            }

            public DynamicTopicDetail.Response.Builder clear() {
                super.clear();
                if (this.topicInfoBuilder_ == null) {
                    this.topicInfo_ = null;
                } else {
                    this.topicInfo_ = null;
                    this.topicInfoBuilder_ = null;
                }

                if (this.hotDynamicListBuilder_ == null) {
                    this.hotDynamicList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.hotDynamicListBuilder_.clear();
                }

                if (this.newDynamicListBuilder_ == null) {
                    this.newDynamicList_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.newDynamicListBuilder_.clear();
                }

                this.lastRid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicTopicDetail.internal_static_Dynamic_TopicDetail_Response_descriptor;
            }

            public DynamicTopicDetail.Response getDefaultInstanceForType() {
                return DynamicTopicDetail.Response.getDefaultInstance();
            }

            public DynamicTopicDetail.Response build() {
                DynamicTopicDetail.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicTopicDetail.Response buildPartial() {
                DynamicTopicDetail.Response result = new DynamicTopicDetail.Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.topicInfoBuilder_ == null) {
                    result.topicInfo_ = this.topicInfo_;
                } else {
                    result.topicInfo_ = this.topicInfoBuilder_.build();
                }

                if (this.hotDynamicListBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.hotDynamicList_ = Collections.unmodifiableList(this.hotDynamicList_);
                        this.bitField0_ &= -3;
                    }

                    result.hotDynamicList_ = this.hotDynamicList_;
                } else {
                    result.hotDynamicList_ = this.hotDynamicListBuilder_.build();
                }

                if (this.newDynamicListBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.newDynamicList_ = Collections.unmodifiableList(this.newDynamicList_);
                        this.bitField0_ &= -5;
                    }

                    result.newDynamicList_ = this.newDynamicList_;
                } else {
                    result.newDynamicList_ = this.newDynamicListBuilder_.build();
                }

                result.lastRid_ = this.lastRid_;
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public DynamicTopicDetail.Response.Builder clone() {
                return (DynamicTopicDetail.Response.Builder) super.clone();
            }

            public DynamicTopicDetail.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicTopicDetail.Response.Builder) super.setField(field, value);
            }

            public DynamicTopicDetail.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DynamicTopicDetail.Response.Builder) super.clearField(field);
            }

            public DynamicTopicDetail.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DynamicTopicDetail.Response.Builder) super.clearOneof(oneof);
            }

            public DynamicTopicDetail.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DynamicTopicDetail.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public DynamicTopicDetail.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicTopicDetail.Response.Builder) super.addRepeatedField(field, value);
            }

            public DynamicTopicDetail.Response.Builder mergeFrom(Message other) {
                if (other instanceof DynamicTopicDetail.Response) {
                    return this.mergeFrom((DynamicTopicDetail.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DynamicTopicDetail.Response.Builder mergeFrom(DynamicTopicDetail.Response other) {
                if (other == DynamicTopicDetail.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTopicInfo()) {
                        this.mergeTopicInfo(other.getTopicInfo());
                    }

                    if (this.hotDynamicListBuilder_ == null) {
                        if (!other.hotDynamicList_.isEmpty()) {
                            if (this.hotDynamicList_.isEmpty()) {
                                this.hotDynamicList_ = other.hotDynamicList_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureHotDynamicListIsMutable();
                                this.hotDynamicList_.addAll(other.hotDynamicList_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.hotDynamicList_.isEmpty()) {
                        if (this.hotDynamicListBuilder_.isEmpty()) {
                            this.hotDynamicListBuilder_.dispose();
                            this.hotDynamicListBuilder_ = null;
                            this.hotDynamicList_ = other.hotDynamicList_;
                            this.bitField0_ &= -3;
                            this.hotDynamicListBuilder_ = DynamicTopicDetail.Response.alwaysUseFieldBuilders ? this.getHotDynamicListFieldBuilder() : null;
                        } else {
                            this.hotDynamicListBuilder_.addAllMessages(other.hotDynamicList_);
                        }
                    }

                    if (this.newDynamicListBuilder_ == null) {
                        if (!other.newDynamicList_.isEmpty()) {
                            if (this.newDynamicList_.isEmpty()) {
                                this.newDynamicList_ = other.newDynamicList_;
                                this.bitField0_ &= -5;
                            } else {
                                this.ensureNewDynamicListIsMutable();
                                this.newDynamicList_.addAll(other.newDynamicList_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.newDynamicList_.isEmpty()) {
                        if (this.newDynamicListBuilder_.isEmpty()) {
                            this.newDynamicListBuilder_.dispose();
                            this.newDynamicListBuilder_ = null;
                            this.newDynamicList_ = other.newDynamicList_;
                            this.bitField0_ &= -5;
                            this.newDynamicListBuilder_ = DynamicTopicDetail.Response.alwaysUseFieldBuilders ? this.getNewDynamicListFieldBuilder() : null;
                        } else {
                            this.newDynamicListBuilder_.addAllMessages(other.newDynamicList_);
                        }
                    }

                    if (other.getLastRid() != 0L) {
                        this.setLastRid(other.getLastRid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DynamicTopicDetail.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicTopicDetail.Response parsedMessage = null;

                try {
                    parsedMessage = DynamicTopicDetail.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicTopicDetail.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasTopicInfo() {
                return this.topicInfoBuilder_ != null || this.topicInfo_ != null;
            }

            public DynamicTopicOuterClass.DynamicTopic getTopicInfo() {
                return this.topicInfoBuilder_ == null ? (this.topicInfo_ == null ? DynamicTopicOuterClass.DynamicTopic.getDefaultInstance() : this.topicInfo_) : this.topicInfoBuilder_.getMessage();
            }

            public DynamicTopicDetail.Response.Builder setTopicInfo(DynamicTopicOuterClass.DynamicTopic value) {
                if (this.topicInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.topicInfo_ = value;
                    this.onChanged();
                } else {
                    this.topicInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder setTopicInfo(DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (this.topicInfoBuilder_ == null) {
                    this.topicInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.topicInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder mergeTopicInfo(DynamicTopicOuterClass.DynamicTopic value) {
                if (this.topicInfoBuilder_ == null) {
                    if (this.topicInfo_ != null) {
                        this.topicInfo_ = DynamicTopicOuterClass.DynamicTopic.newBuilder(this.topicInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.topicInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.topicInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder clearTopicInfo() {
                if (this.topicInfoBuilder_ == null) {
                    this.topicInfo_ = null;
                    this.onChanged();
                } else {
                    this.topicInfo_ = null;
                    this.topicInfoBuilder_ = null;
                }

                return this;
            }

            public DynamicTopicOuterClass.DynamicTopic.Builder getTopicInfoBuilder() {
                this.onChanged();
                return (DynamicTopicOuterClass.DynamicTopic.Builder) this.getTopicInfoFieldBuilder().getBuilder();
            }

            public DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfoOrBuilder() {
                return this.topicInfoBuilder_ != null ? (DynamicTopicOuterClass.DynamicTopicOrBuilder) this.topicInfoBuilder_.getMessageOrBuilder() : (this.topicInfo_ == null ? DynamicTopicOuterClass.DynamicTopic.getDefaultInstance() : this.topicInfo_);
            }

            private SingleFieldBuilderV3<DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> getTopicInfoFieldBuilder() {
                if (this.topicInfoBuilder_ == null) {
                    this.topicInfoBuilder_ = new SingleFieldBuilderV3(this.getTopicInfo(), this.getParentForChildren(), this.isClean());
                    this.topicInfo_ = null;
                }

                return this.topicInfoBuilder_;
            }

            private void ensureHotDynamicListIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.hotDynamicList_ = new ArrayList(this.hotDynamicList_);
                    this.bitField0_ |= 2;
                }

            }

            public List<DynamicInfoOuterClass.DynamicInfo> getHotDynamicListList() {
                return this.hotDynamicListBuilder_ == null ? Collections.unmodifiableList(this.hotDynamicList_) : this.hotDynamicListBuilder_.getMessageList();
            }

            public int getHotDynamicListCount() {
                return this.hotDynamicListBuilder_ == null ? this.hotDynamicList_.size() : this.hotDynamicListBuilder_.getCount();
            }

            public DynamicInfoOuterClass.DynamicInfo getHotDynamicList(int index) {
                return this.hotDynamicListBuilder_ == null ? (DynamicInfoOuterClass.DynamicInfo) this.hotDynamicList_.get(index) : this.hotDynamicListBuilder_.getMessage(index);
            }

            public DynamicTopicDetail.Response.Builder setHotDynamicList(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (this.hotDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.set(index, value);
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder setHotDynamicList(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.hotDynamicListBuilder_ == null) {
                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addHotDynamicList(DynamicInfoOuterClass.DynamicInfo value) {
                if (this.hotDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.add(value);
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.addMessage(value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addHotDynamicList(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (this.hotDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.add(index, value);
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addHotDynamicList(DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.hotDynamicListBuilder_ == null) {
                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addHotDynamicList(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.hotDynamicListBuilder_ == null) {
                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addAllHotDynamicList(Iterable<? extends DynamicInfoOuterClass.DynamicInfo> values) {
                if (this.hotDynamicListBuilder_ == null) {
                    this.ensureHotDynamicListIsMutable();
                    addAll(values, this.hotDynamicList_);
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder clearHotDynamicList() {
                if (this.hotDynamicListBuilder_ == null) {
                    this.hotDynamicList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.clear();
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder removeHotDynamicList(int index) {
                if (this.hotDynamicListBuilder_ == null) {
                    this.ensureHotDynamicListIsMutable();
                    this.hotDynamicList_.remove(index);
                    this.onChanged();
                } else {
                    this.hotDynamicListBuilder_.remove(index);
                }

                return this;
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder getHotDynamicListBuilder(int index) {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getHotDynamicListFieldBuilder().getBuilder(index);
            }

            public DynamicInfoOuterClass.DynamicInfoOrBuilder getHotDynamicListOrBuilder(int index) {
                return this.hotDynamicListBuilder_ == null ? (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.hotDynamicList_.get(index) : (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.hotDynamicListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getHotDynamicListOrBuilderList() {
                return this.hotDynamicListBuilder_ != null ? this.hotDynamicListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.hotDynamicList_);
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder addHotDynamicListBuilder() {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getHotDynamicListFieldBuilder().addBuilder(DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder addHotDynamicListBuilder(int index) {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getHotDynamicListFieldBuilder().addBuilder(index, DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            public List<DynamicInfoOuterClass.DynamicInfo.Builder> getHotDynamicListBuilderList() {
                return this.getHotDynamicListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> getHotDynamicListFieldBuilder() {
                if (this.hotDynamicListBuilder_ == null) {
                    this.hotDynamicListBuilder_ = new RepeatedFieldBuilderV3(this.hotDynamicList_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                    this.hotDynamicList_ = null;
                }

                return this.hotDynamicListBuilder_;
            }

            private void ensureNewDynamicListIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.newDynamicList_ = new ArrayList(this.newDynamicList_);
                    this.bitField0_ |= 4;
                }

            }

            public List<DynamicInfoOuterClass.DynamicInfo> getNewDynamicListList() {
                return this.newDynamicListBuilder_ == null ? Collections.unmodifiableList(this.newDynamicList_) : this.newDynamicListBuilder_.getMessageList();
            }

            public int getNewDynamicListCount() {
                return this.newDynamicListBuilder_ == null ? this.newDynamicList_.size() : this.newDynamicListBuilder_.getCount();
            }

            public DynamicInfoOuterClass.DynamicInfo getNewDynamicList(int index) {
                return this.newDynamicListBuilder_ == null ? (DynamicInfoOuterClass.DynamicInfo) this.newDynamicList_.get(index) : this.newDynamicListBuilder_.getMessage(index);
            }

            public DynamicTopicDetail.Response.Builder setNewDynamicList(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (this.newDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.set(index, value);
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder setNewDynamicList(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.newDynamicListBuilder_ == null) {
                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addNewDynamicList(DynamicInfoOuterClass.DynamicInfo value) {
                if (this.newDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.add(value);
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.addMessage(value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addNewDynamicList(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (this.newDynamicListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.add(index, value);
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addNewDynamicList(DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.newDynamicListBuilder_ == null) {
                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addNewDynamicList(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.newDynamicListBuilder_ == null) {
                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder addAllNewDynamicList(Iterable<? extends DynamicInfoOuterClass.DynamicInfo> values) {
                if (this.newDynamicListBuilder_ == null) {
                    this.ensureNewDynamicListIsMutable();
                    addAll(values, this.newDynamicList_);
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder clearNewDynamicList() {
                if (this.newDynamicListBuilder_ == null) {
                    this.newDynamicList_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.clear();
                }

                return this;
            }

            public DynamicTopicDetail.Response.Builder removeNewDynamicList(int index) {
                if (this.newDynamicListBuilder_ == null) {
                    this.ensureNewDynamicListIsMutable();
                    this.newDynamicList_.remove(index);
                    this.onChanged();
                } else {
                    this.newDynamicListBuilder_.remove(index);
                }

                return this;
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder getNewDynamicListBuilder(int index) {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getNewDynamicListFieldBuilder().getBuilder(index);
            }

            public DynamicInfoOuterClass.DynamicInfoOrBuilder getNewDynamicListOrBuilder(int index) {
                return this.newDynamicListBuilder_ == null ? (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.newDynamicList_.get(index) : (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.newDynamicListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getNewDynamicListOrBuilderList() {
                return this.newDynamicListBuilder_ != null ? this.newDynamicListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.newDynamicList_);
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder addNewDynamicListBuilder() {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getNewDynamicListFieldBuilder().addBuilder(DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder addNewDynamicListBuilder(int index) {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getNewDynamicListFieldBuilder().addBuilder(index, DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            public List<DynamicInfoOuterClass.DynamicInfo.Builder> getNewDynamicListBuilderList() {
                return this.getNewDynamicListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> getNewDynamicListFieldBuilder() {
                if (this.newDynamicListBuilder_ == null) {
                    this.newDynamicListBuilder_ = new RepeatedFieldBuilderV3(this.newDynamicList_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                    this.newDynamicList_ = null;
                }

                return this.newDynamicListBuilder_;
            }

            public long getLastRid() {
                return this.lastRid_;
            }

            public DynamicTopicDetail.Response.Builder setLastRid(long value) {
                this.lastRid_ = value;
                this.onChanged();
                return this;
            }

            public DynamicTopicDetail.Response.Builder clearLastRid() {
                this.lastRid_ = 0L;
                this.onChanged();
                return this;
            }

            public final DynamicTopicDetail.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicTopicDetail.Response.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final DynamicTopicDetail.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicTopicDetail.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
