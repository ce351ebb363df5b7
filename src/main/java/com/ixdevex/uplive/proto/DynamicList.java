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

public final class DynamicList {
    private static final Descriptors.Descriptor internal_static_Dynamic_List_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_List_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Dynamic_List_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_List_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

static {
    String[] descriptorData = {"\n\u0011DynamicList.proto\u0012\fDynamic.List\u001a\u0011DynamicInfo.proto\u001a\u0012DynamicTopic.proto\u001a\u0010BannerInfo.proto\"(\n\u0007Request\u0012\u000f\n\u0007lastRid\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004vuid\u0018\u0002 \u0001(\u0003\"\u00a2\u0001\n\bResponse\u0012\"\n\fdynamicInfos\u0018\u0001 \u0003(\u000b2\f.DynamicInfo\u0012\u000f\n\u0007lastRid\u0018\u0002 \u0001(\u0003\u0012\u0012\n\ntotalCount\u0018\u0003 \u0001(\u0003\u0012*\n\u0013recommendTopicInfos\u0018\u0004 \u0003(\u000b2\r.DynamicTopic\u0012!\n\ftopicBanners\u0018\u0005 \u0003(\u000b2\u000b.BannerInfoB)\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u000bDynamicListb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            DynamicList.descriptor = root;
            return null;
        }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicInfoOuterClass.getDescriptor(), DynamicTopicOuterClass.getDescriptor(), BannerInfoOuterClass.getDescriptor()}, assigner);
    internal_static_Dynamic_List_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_Dynamic_List_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_List_Request_descriptor, new String[]{"LastRid", "Vuid"});
    internal_static_Dynamic_List_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_Dynamic_List_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_List_Response_descriptor, new String[]{"DynamicInfos", "LastRid", "TotalCount", "RecommendTopicInfos", "TopicBanners"});
    DynamicInfoOuterClass.getDescriptor();
    DynamicTopicOuterClass.getDescriptor();
    BannerInfoOuterClass.getDescriptor();
}

    private DynamicList() {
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
        long getLastRid();

        long getVuid();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int LASTRID_FIELD_NUMBER = 1;
        public static final int VUID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private long lastRid_;
        private long vuid_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.lastRid_ = 0;
            this.vuid_ = 0;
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
                            continue;
                        case 8:
                            this.lastRid_ = input.readInt64();
                            continue;
                        case 16:
                            this.vuid_ = input.readInt64();
                            continue;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicList.internal_static_Dynamic_List_Request_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicList.internal_static_Dynamic_List_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public long getLastRid() {
            return this.lastRid_;
        }

        public long getVuid() {
            return this.vuid_;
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
            if (this.lastRid_ != 0) {
                output.writeInt64(1, this.lastRid_);
            }

            if (this.vuid_ != 0) {
                output.writeInt64(2, this.vuid_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.lastRid_ != 0) {
                    size += CodedOutputStream.computeInt64Size(1, this.lastRid_);
                }

                if (this.vuid_ != 0) {
                    size += CodedOutputStream.computeInt64Size(2, this.vuid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                boolean result = true;
                result = result && this.getLastRid() == other.getLastRid();
                result = result && this.getVuid() == other.getVuid();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getLastRid());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getVuid());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long lastRid_;
            private long vuid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicList.internal_static_Dynamic_List_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicList.internal_static_Dynamic_List_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.lastRid_ = 0L;
                this.vuid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicList.internal_static_Dynamic_List_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.lastRid_ = this.lastRid_;
                result.vuid_ = this.vuid_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return this.mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getLastRid() != 0L) {
                        this.setLastRid(other.getLastRid());
                    }

                    if (other.getVuid() != 0L) {
                        this.setVuid(other.getVuid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getLastRid() {
                return this.lastRid_;
            }

            public Builder setLastRid(long value) {
                this.lastRid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLastRid() {
                this.lastRid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getVuid() {
                return this.vuid_;
            }

            public Builder setVuid(long value) {
                this.vuid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearVuid() {
                this.vuid_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<DynamicInfoOuterClass.DynamicInfo> getDynamicInfosList();

        DynamicInfoOuterClass.DynamicInfo getDynamicInfos(int index);

        int getDynamicInfosCount();

        List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getDynamicInfosOrBuilderList();

        DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfosOrBuilder(int index);

        long getLastRid();

        long getTotalCount();

        List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList();

        DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index);

        int getRecommendTopicInfosCount();

        List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder> getRecommendTopicInfosOrBuilderList();

        DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(int index);

        List<BannerInfoOuterClass.BannerInfo> getTopicBannersList();

        BannerInfoOuterClass.BannerInfo getTopicBanners(int index);

        int getTopicBannersCount();

        List<? extends BannerInfoOuterClass.BannerInfoOrBuilder> getTopicBannersOrBuilderList();

        BannerInfoOuterClass.BannerInfoOrBuilder getTopicBannersOrBuilder(int index);
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int DYNAMICINFOS_FIELD_NUMBER = 1;
        public static final int LASTRID_FIELD_NUMBER = 2;
        public static final int TOTALCOUNT_FIELD_NUMBER = 3;
        public static final int RECOMMENDTOPICINFOS_FIELD_NUMBER = 4;
        public static final int TOPICBANNERS_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized;
        private List<DynamicInfoOuterClass.DynamicInfo> dynamicInfos_;
        private long lastRid_;
        private long totalCount_;
        private List<DynamicTopicOuterClass.DynamicTopic> recommendTopicInfos_;
        private List<BannerInfoOuterClass.BannerInfo> topicBanners_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.dynamicInfos_ = Collections.emptyList();
            this.lastRid_ = 0L;
            this.totalCount_ = 0L;
            this.recommendTopicInfos_ = Collections.emptyList();
            this.topicBanners_ = Collections.emptyList();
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
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.dynamicInfos_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>();
                                mutable_bitField0_ |= 1;
                            }

                            this.dynamicInfos_.add(input.readMessage(DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry));
                            continue;
                        case 16:
                            this.lastRid_ = input.readInt64();
                            continue;
                        case 24:
                            this.totalCount_ = input.readInt64();
                            continue;
                        case 34:
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.recommendTopicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>();
                                mutable_bitField0_ |= 8;
                            }

                            this.recommendTopicInfos_.add(input.readMessage(DynamicTopicOuterClass.DynamicTopic.parser(), extensionRegistry));
                            continue;
                        case 42:
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.topicBanners_ = new ArrayList<BannerInfoOuterClass.BannerInfo>();
                                mutable_bitField0_ |= 16;
                            }

                            this.topicBanners_.add(input.readMessage(BannerInfoOuterClass.BannerInfo.parser(), extensionRegistry));
                            continue;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.dynamicInfos_ = Collections.unmodifiableList(this.dynamicInfos_);
                }

                if ((mutable_bitField0_ & 8) == 8) {
                    this.recommendTopicInfos_ = Collections.unmodifiableList(this.recommendTopicInfos_);
                }

                if ((mutable_bitField0_ & 16) == 16) {
                    this.topicBanners_ = Collections.unmodifiableList(this.topicBanners_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicList.internal_static_Dynamic_List_Response_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicList.internal_static_Dynamic_List_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public List<DynamicInfoOuterClass.DynamicInfo> getDynamicInfosList() {
            return this.dynamicInfos_;
        }

        public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getDynamicInfosOrBuilderList() {
            return this.dynamicInfos_;
        }

        public int getDynamicInfosCount() {
            return this.dynamicInfos_.size();
        }

        public DynamicInfoOuterClass.DynamicInfo getDynamicInfos(int index) {
            return (DynamicInfoOuterClass.DynamicInfo) this.dynamicInfos_.get(index);
        }

        public DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfosOrBuilder(int index) {
            return (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.dynamicInfos_.get(index);
        }

        public long getLastRid() {
            return this.lastRid_;
        }

        public long getTotalCount() {
            return this.totalCount_;
        }

        public List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList() {
            return this.recommendTopicInfos_;
        }

        public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder> getRecommendTopicInfosOrBuilderList() {
            return this.recommendTopicInfos_;
        }

        public int getRecommendTopicInfosCount() {
            return this.recommendTopicInfos_.size();
        }

        public DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index) {
            return (DynamicTopicOuterClass.DynamicTopic) this.recommendTopicInfos_.get(index);
        }

        public DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(int index) {
            return (DynamicTopicOuterClass.DynamicTopicOrBuilder) this.recommendTopicInfos_.get(index);
        }

        public List<BannerInfoOuterClass.BannerInfo> getTopicBannersList() {
            return this.topicBanners_;
        }

        public List<? extends BannerInfoOuterClass.BannerInfoOrBuilder> getTopicBannersOrBuilderList() {
            return this.topicBanners_;
        }

        public int getTopicBannersCount() {
            return this.topicBanners_.size();
        }

        public BannerInfoOuterClass.BannerInfo getTopicBanners(int index) {
            return (BannerInfoOuterClass.BannerInfo) this.topicBanners_.get(index);
        }

        public BannerInfoOuterClass.BannerInfoOrBuilder getTopicBannersOrBuilder(int index) {
            return (BannerInfoOuterClass.BannerInfoOrBuilder) this.topicBanners_.get(index);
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
            for (int i = 0; i < this.dynamicInfos_.size(); ++i) {
                output.writeMessage(1, this.dynamicInfos_.get(i));
            }

            if (this.lastRid_ != 0L) {
                output.writeInt64(2, this.lastRid_);
            }

            if (this.totalCount_ != 0L) {
                output.writeInt64(3, this.totalCount_);
            }

            for (int i = 0; i < this.recommendTopicInfos_.size(); ++i) {
                output.writeMessage(4, this.recommendTopicInfos_.get(i));
            }

            for (int i = 0; i < this.topicBanners_.size(); ++i) {
                output.writeMessage(5, this.topicBanners_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.dynamicInfos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.dynamicInfos_.get(i));
                }

                if (this.lastRid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.lastRid_);
                }

                if (this.totalCount_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.totalCount_);
                }

                for (int i = 0; i < this.recommendTopicInfos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, this.recommendTopicInfos_.get(i));
                }

                for (int i = 0; i < this.topicBanners_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, this.topicBanners_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                boolean result = true;
                result = result && this.getDynamicInfosList().equals(other.getDynamicInfosList());
                result = result && this.getLastRid() == other.getLastRid();
                result = result && this.getTotalCount() == other.getTotalCount();
                result = result && this.getRecommendTopicInfosList().equals(other.getRecommendTopicInfosList());
                result = result && this.getTopicBannersList().equals(other.getTopicBannersList());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getDynamicInfosCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getDynamicInfosList().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getLastRid());
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(this.getTotalCount());
                if (this.getRecommendTopicInfosCount() > 0) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getRecommendTopicInfosList().hashCode();
                }

                if (this.getTopicBannersCount() > 0) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getTopicBannersList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private List<DynamicInfoOuterClass.DynamicInfo> dynamicInfos_;
            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> dynamicInfosBuilder_;
            private long lastRid_;
            private long totalCount_;
            private List<DynamicTopicOuterClass.DynamicTopic> recommendTopicInfos_;
            private RepeatedFieldBuilderV3<DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> recommendTopicInfosBuilder_;
            private List<BannerInfoOuterClass.BannerInfo> topicBanners_;
            private RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> topicBannersBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicList.internal_static_Dynamic_List_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicList.internal_static_Dynamic_List_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.dynamicInfos_ = Collections.emptyList();
                this.recommendTopicInfos_ = Collections.emptyList();
                this.topicBanners_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.dynamicInfos_ = Collections.emptyList();
                this.recommendTopicInfos_ = Collections.emptyList();
                this.topicBanners_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    this.getDynamicInfosFieldBuilder();
                    this.getRecommendTopicInfosFieldBuilder();
                    this.getTopicBannersFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.dynamicInfosBuilder_ == null) {
                    this.dynamicInfos_ = Collections.emptyList();
                    this.bitField0_ &= ~1;
                } else {
                    this.dynamicInfosBuilder_.clear();
                }

                this.lastRid_ = 0L;
                this.totalCount_ = 0L;
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.recommendTopicInfos_ = Collections.emptyList();
                    this.bitField0_ &= ~8;
                } else {
                    this.recommendTopicInfosBuilder_.clear();
                }

                if (this.topicBannersBuilder_ == null) {
                    this.topicBanners_ = Collections.emptyList();
                    this.bitField0_ &= ~16;
                } else {
                    this.topicBannersBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicList.internal_static_Dynamic_List_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.dynamicInfosBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.dynamicInfos_ = Collections.unmodifiableList(this.dynamicInfos_);
                        this.bitField0_ &= ~1;
                    }

                    result.dynamicInfos_ = this.dynamicInfos_;
                } else {
                    result.dynamicInfos_ = this.dynamicInfosBuilder_.build();
                }

                result.lastRid_ = this.lastRid_;
                result.totalCount_ = this.totalCount_;
                if (this.recommendTopicInfosBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8) {
                        this.recommendTopicInfos_ = Collections.unmodifiableList(this.recommendTopicInfos_);
                        this.bitField0_ &= ~8;
                    }

                    result.recommendTopicInfos_ = this.recommendTopicInfos_;
                } else {
                    result.recommendTopicInfos_ = this.recommendTopicInfosBuilder_.build();
                }

                if (this.topicBannersBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.topicBanners_ = Collections.unmodifiableList(this.topicBanners_);
                        this.bitField0_ &= ~16;
                    }

                    result.topicBanners_ = this.topicBanners_;
                } else {
                    result.topicBanners_ = this.topicBannersBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return this.mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.dynamicInfosBuilder_ == null) {
                        if (!other.dynamicInfos_.isEmpty()) {
                            if (this.dynamicInfos_.isEmpty()) {
                                this.dynamicInfos_ = other.dynamicInfos_;
                                this.bitField0_ &= ~1;
                            } else {
                                this.ensureDynamicInfosIsMutable();
                                this.dynamicInfos_.addAll(other.dynamicInfos_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.dynamicInfos_.isEmpty()) {
                        if (this.dynamicInfosBuilder_.isEmpty()) {
                            this.dynamicInfosBuilder_.dispose();
                            this.dynamicInfosBuilder_ = null;
                            this.dynamicInfos_ = other.dynamicInfos_;
                            this.bitField0_ &= ~1;
                            this.dynamicInfosBuilder_ = Response.alwaysUseFieldBuilders ? this.getDynamicInfosFieldBuilder() : null;
                        } else {
                            this.dynamicInfosBuilder_.addAllMessages(other.dynamicInfos_);
                        }
                    }

                    if (other.getLastRid() != 0L) {
                        this.setLastRid(other.getLastRid());
                    }

                    if (other.getTotalCount() != 0L) {
                        this.setTotalCount(other.getTotalCount());
                    }

                    if (this.recommendTopicInfosBuilder_ == null) {
                        if (!other.recommendTopicInfos_.isEmpty()) {
                            if (this.recommendTopicInfos_.isEmpty()) {
                                this.recommendTopicInfos_ = other.recommendTopicInfos_;
                                this.bitField0_ &= ~8;
                            } else {
                                this.ensureRecommendTopicInfosIsMutable();
                                this.recommendTopicInfos_.addAll(other.recommendTopicInfos_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.recommendTopicInfos_.isEmpty()) {
                        if (this.recommendTopicInfosBuilder_.isEmpty()) {
                            this.recommendTopicInfosBuilder_.dispose();
                            this.recommendTopicInfosBuilder_ = null;
                            this.recommendTopicInfos_ = other.recommendTopicInfos_;
                            this.bitField0_ &= ~8;
                            this.recommendTopicInfosBuilder_ = Response.alwaysUseFieldBuilders ? this.getRecommendTopicInfosFieldBuilder() : null;
                        } else {
                            this.recommendTopicInfosBuilder_.addAllMessages(other.recommendTopicInfos_);
                        }
                    }

                    if (this.topicBannersBuilder_ == null) {
                        if (!other.topicBanners_.isEmpty()) {
                            if (this.topicBanners_.isEmpty()) {
                                this.topicBanners_ = other.topicBanners_;
                                this.bitField0_ &= ~16;
                            } else {
                                this.ensureTopicBannersIsMutable();
                                this.topicBanners_.addAll(other.topicBanners_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.topicBanners_.isEmpty()) {
                        if (this.topicBannersBuilder_.isEmpty()) {
                            this.topicBannersBuilder_.dispose();
                            this.topicBannersBuilder_ = null;
                            this.topicBanners_ = other.topicBanners_;
                            this.bitField0_ &= ~16;
                            this.topicBannersBuilder_ = Response.alwaysUseFieldBuilders ? this.getTopicBannersFieldBuilder() : null;
                        } else {
                            this.topicBannersBuilder_.addAllMessages(other.topicBanners_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureDynamicInfosIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.dynamicInfos_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>(this.dynamicInfos_);
                    this.bitField0_ |= 1;
                }

            }

            public List<DynamicInfoOuterClass.DynamicInfo> getDynamicInfosList() {
                return this.dynamicInfosBuilder_ == null ? Collections.unmodifiableList(this.dynamicInfos_) : this.dynamicInfosBuilder_.getMessageList();
            }

            public int getDynamicInfosCount() {
                return this.dynamicInfosBuilder_ == null ? this.dynamicInfos_.size() : this.dynamicInfosBuilder_.getCount();
            }

            public DynamicInfoOuterClass.DynamicInfo getDynamicInfos(int index) {
                return this.dynamicInfosBuilder_ == null ? (DynamicInfoOuterClass.DynamicInfo) this.dynamicInfos_.get(index) : (DynamicInfoOuterClass.DynamicInfo) this.dynamicInfosBuilder_.getMessage(index);
            }

            public Builder setDynamicInfos(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (this.dynamicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.set(index, value);
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setDynamicInfos(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addDynamicInfos(DynamicInfoOuterClass.DynamicInfo value) {
                if (this.dynamicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.add(value);
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addDynamicInfos(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (this.dynamicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.add(index, value);
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addDynamicInfos(DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addDynamicInfos(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllDynamicInfos(Iterable<? extends DynamicInfoOuterClass.DynamicInfo> values) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.dynamicInfos_);
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearDynamicInfos() {
                if (this.dynamicInfosBuilder_ == null) {
                    this.dynamicInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.clear();
                }

                return this;
            }

            public Builder removeDynamicInfos(int index) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.remove(index);
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.remove(index);
                }

                return this;
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder getDynamicInfosBuilder(int index) {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getDynamicInfosFieldBuilder().getBuilder(index);
            }

            public DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfosOrBuilder(int index) {
                return this.dynamicInfosBuilder_ == null ? (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.dynamicInfos_.get(index) : (DynamicInfoOuterClass.DynamicInfoOrBuilder) this.dynamicInfosBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getDynamicInfosOrBuilderList() {
                return this.dynamicInfosBuilder_ != null ? this.dynamicInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.dynamicInfos_);
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder addDynamicInfosBuilder() {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getDynamicInfosFieldBuilder().addBuilder(DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            public DynamicInfoOuterClass.DynamicInfo.Builder addDynamicInfosBuilder(int index) {
                return (DynamicInfoOuterClass.DynamicInfo.Builder) this.getDynamicInfosFieldBuilder().addBuilder(index, DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            public List<DynamicInfoOuterClass.DynamicInfo.Builder> getDynamicInfosBuilderList() {
                return this.getDynamicInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> getDynamicInfosFieldBuilder() {
                if (this.dynamicInfosBuilder_ == null) {
                    this.dynamicInfosBuilder_ = new RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>(this.dynamicInfos_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.dynamicInfos_ = null;
                }

                return this.dynamicInfosBuilder_;
            }

            public long getLastRid() {
                return this.lastRid_;
            }

            public Builder setLastRid(long value) {
                this.lastRid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLastRid() {
                this.lastRid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getTotalCount() {
                return this.totalCount_;
            }

            public Builder setTotalCount(long value) {
                this.totalCount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTotalCount() {
                this.totalCount_ = 0L;
                this.onChanged();
                return this;
            }

            private void ensureRecommendTopicInfosIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.recommendTopicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>(this.recommendTopicInfos_);
                    this.bitField0_ |= 8;
                }

            }

            public List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList() {
                return this.recommendTopicInfosBuilder_ == null ? Collections.unmodifiableList(this.recommendTopicInfos_) : this.recommendTopicInfosBuilder_.getMessageList();
            }

            public int getRecommendTopicInfosCount() {
                return this.recommendTopicInfosBuilder_ == null ? this.recommendTopicInfos_.size() : this.recommendTopicInfosBuilder_.getCount();
            }

            public DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index) {
                return this.recommendTopicInfosBuilder_ == null ? (DynamicTopicOuterClass.DynamicTopic) this.recommendTopicInfos_.get(index) : (DynamicTopicOuterClass.DynamicTopic) this.recommendTopicInfosBuilder_.getMessage(index);
            }

            public Builder setRecommendTopicInfos(int index, DynamicTopicOuterClass.DynamicTopic value) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.set(index, value);
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setRecommendTopicInfos(int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addRecommendTopicInfos(DynamicTopicOuterClass.DynamicTopic value) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.add(value);
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addRecommendTopicInfos(int index, DynamicTopicOuterClass.DynamicTopic value) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.add(index, value);
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addRecommendTopicInfos(DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addRecommendTopicInfos(int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllRecommendTopicInfos(Iterable<? extends DynamicTopicOuterClass.DynamicTopic> values) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.ensureRecommendTopicInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.recommendTopicInfos_);
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearRecommendTopicInfos() {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.recommendTopicInfos_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.clear();
                }

                return this;
            }

            public Builder removeRecommendTopicInfos(int index) {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.ensureRecommendTopicInfosIsMutable();
                    this.recommendTopicInfos_.remove(index);
                    this.onChanged();
                } else {
                    this.recommendTopicInfosBuilder_.remove(index);
                }

                return this;
            }

            public DynamicTopicOuterClass.DynamicTopic.Builder getRecommendTopicInfosBuilder(int index) {
                return (DynamicTopicOuterClass.DynamicTopic.Builder) this.getRecommendTopicInfosFieldBuilder().getBuilder(index);
            }

            public DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(int index) {
                return this.recommendTopicInfosBuilder_ == null ? (DynamicTopicOuterClass.DynamicTopicOrBuilder) this.recommendTopicInfos_.get(index) : (DynamicTopicOuterClass.DynamicTopicOrBuilder) this.recommendTopicInfosBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder> getRecommendTopicInfosOrBuilderList() {
                return this.recommendTopicInfosBuilder_ != null ? this.recommendTopicInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.recommendTopicInfos_);
            }

            public DynamicTopicOuterClass.DynamicTopic.Builder addRecommendTopicInfosBuilder() {
                return (DynamicTopicOuterClass.DynamicTopic.Builder) this.getRecommendTopicInfosFieldBuilder().addBuilder(DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
            }

            public DynamicTopicOuterClass.DynamicTopic.Builder addRecommendTopicInfosBuilder(int index) {
                return (DynamicTopicOuterClass.DynamicTopic.Builder) this.getRecommendTopicInfosFieldBuilder().addBuilder(index, DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
            }

            public List<DynamicTopicOuterClass.DynamicTopic.Builder> getRecommendTopicInfosBuilderList() {
                return this.getRecommendTopicInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> getRecommendTopicInfosFieldBuilder() {
                if (this.recommendTopicInfosBuilder_ == null) {
                    this.recommendTopicInfosBuilder_ = new RepeatedFieldBuilderV3<DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>(this.recommendTopicInfos_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
                    this.recommendTopicInfos_ = null;
                }

                return this.recommendTopicInfosBuilder_;
            }

            private void ensureTopicBannersIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.topicBanners_ = new ArrayList<BannerInfoOuterClass.BannerInfo>(this.topicBanners_);
                    this.bitField0_ |= 16;
                }

            }

            public List<BannerInfoOuterClass.BannerInfo> getTopicBannersList() {
                return this.topicBannersBuilder_ == null ? Collections.unmodifiableList(this.topicBanners_) : this.topicBannersBuilder_.getMessageList();
            }

            public int getTopicBannersCount() {
                return this.topicBannersBuilder_ == null ? this.topicBanners_.size() : this.topicBannersBuilder_.getCount();
            }

            public BannerInfoOuterClass.BannerInfo getTopicBanners(int index) {
                return this.topicBannersBuilder_ == null ? (BannerInfoOuterClass.BannerInfo) this.topicBanners_.get(index) : (BannerInfoOuterClass.BannerInfo) this.topicBannersBuilder_.getMessage(index);
            }

            public Builder setTopicBanners(int index, BannerInfoOuterClass.BannerInfo value) {
                if (this.topicBannersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.set(index, value);
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setTopicBanners(int index, BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                if (this.topicBannersBuilder_ == null) {
                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addTopicBanners(BannerInfoOuterClass.BannerInfo value) {
                if (this.topicBannersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.add(value);
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addTopicBanners(int index, BannerInfoOuterClass.BannerInfo value) {
                if (this.topicBannersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.add(index, value);
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addTopicBanners(BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                if (this.topicBannersBuilder_ == null) {
                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addTopicBanners(int index, BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                if (this.topicBannersBuilder_ == null) {
                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllTopicBanners(Iterable<? extends BannerInfoOuterClass.BannerInfo> values) {
                if (this.topicBannersBuilder_ == null) {
                    this.ensureTopicBannersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.topicBanners_);
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearTopicBanners() {
                if (this.topicBannersBuilder_ == null) {
                    this.topicBanners_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.clear();
                }

                return this;
            }

            public Builder removeTopicBanners(int index) {
                if (this.topicBannersBuilder_ == null) {
                    this.ensureTopicBannersIsMutable();
                    this.topicBanners_.remove(index);
                    this.onChanged();
                } else {
                    this.topicBannersBuilder_.remove(index);
                }

                return this;
            }

            public BannerInfoOuterClass.BannerInfo.Builder getTopicBannersBuilder(int index) {
                return (BannerInfoOuterClass.BannerInfo.Builder) this.getTopicBannersFieldBuilder().getBuilder(index);
            }

            public BannerInfoOuterClass.BannerInfoOrBuilder getTopicBannersOrBuilder(int index) {
                return this.topicBannersBuilder_ == null ? (BannerInfoOuterClass.BannerInfoOrBuilder) this.topicBanners_.get(index) : (BannerInfoOuterClass.BannerInfoOrBuilder) this.topicBannersBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends BannerInfoOuterClass.BannerInfoOrBuilder> getTopicBannersOrBuilderList() {
                return this.topicBannersBuilder_ != null ? this.topicBannersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.topicBanners_);
            }

            public BannerInfoOuterClass.BannerInfo.Builder addTopicBannersBuilder() {
                return (BannerInfoOuterClass.BannerInfo.Builder) this.getTopicBannersFieldBuilder().addBuilder(BannerInfoOuterClass.BannerInfo.getDefaultInstance());
            }

            public BannerInfoOuterClass.BannerInfo.Builder addTopicBannersBuilder(int index) {
                return (BannerInfoOuterClass.BannerInfo.Builder) this.getTopicBannersFieldBuilder().addBuilder(index, BannerInfoOuterClass.BannerInfo.getDefaultInstance());
            }

            public List<BannerInfoOuterClass.BannerInfo.Builder> getTopicBannersBuilderList() {
                return this.getTopicBannersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> getTopicBannersFieldBuilder() {
                if (this.topicBannersBuilder_ == null) {
                    this.topicBannersBuilder_ = new RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder>(this.topicBanners_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
                    this.topicBanners_ = null;
                }

                return this.topicBannersBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
