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

public final class DynamicRecommendOuterClass {
    private static final Descriptors.Descriptor internal_static_DynamicRecommend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicRecommend_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0016DynamicRecommend.proto\u001a\u0015DynamicUserInfo.proto\u001a!DynamicRecommendDynamicInfo.proto\"~\n\u0010DynamicRecommend\u0012\"\n\buserInfo\u0018\u0001 \u0001(\u000b2\u0010.DynamicUserInfo\u0012\u0012\n\ndynamicNum\u0018\u0002 \u0001(\u0005\u00122\n\fdynamicInfos\u0018\u0003 \u0003(\u000b2\u001c.DynamicRecommendDynamicInfoB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DynamicRecommendOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicUserInfoOuterClass.getDescriptor(), DynamicRecommendDynamicInfoOuterClass.getDescriptor()}, assigner);
        internal_static_DynamicRecommend_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_DynamicRecommend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_DynamicRecommend_descriptor,
                new String[] { "UserInfo", "DynamicNum", "DynamicInfos" });
        DynamicUserInfoOuterClass.getDescriptor();
        DynamicRecommendDynamicInfoOuterClass.getDescriptor();
    }

    private DynamicRecommendOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class DynamicRecommend extends GeneratedMessageV3 implements DynamicRecommendOrBuilder {
        public static final int USERINFO_FIELD_NUMBER = 1;
        public static final int DYNAMICNUM_FIELD_NUMBER = 2;
        public static final int DYNAMICINFOS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final DynamicRecommend DEFAULT_INSTANCE = new DynamicRecommend();
        private static final Parser<DynamicRecommend> PARSER = new AbstractParser<DynamicRecommend>() {
            public DynamicRecommend parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicRecommend(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;
        private int dynamicNum_;
        private List<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo> dynamicInfos_;
        private byte memoizedIsInitialized;

        private DynamicRecommend(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DynamicRecommend() {
            this.memoizedIsInitialized = -1;
            this.dynamicNum_ = 0;
            this.dynamicInfos_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DynamicRecommend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 10: {
                            DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = null;
                            if (this.userInfo_ != null) {
                                subBuilder = this.userInfo_.toBuilder();
                            }
                            this.userInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.userInfo_);
                                this.userInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 16:
                            this.dynamicNum_ = input.readInt32();
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.dynamicInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.dynamicInfos_.add(input.readMessage(DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.parser(), extensionRegistry));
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 4) == 4) {
                    this.dynamicInfos_ = Collections.unmodifiableList(this.dynamicInfos_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicRecommendOuterClass.internal_static_DynamicRecommend_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicRecommendOuterClass.internal_static_DynamicRecommend_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicRecommend.class, Builder.class);
        }

        public boolean hasUserInfo() {
            return this.userInfo_ != null;
        }

        public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
            return this.userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : this.userInfo_;
        }

        public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
            return this.getUserInfo();
        }

        public int getDynamicNum() {
            return this.dynamicNum_;
        }

        public List<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo> getDynamicInfosList() {
            return this.dynamicInfos_;
        }

        public List<? extends DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder> getDynamicInfosOrBuilderList() {
            return this.dynamicInfos_;
        }

        public int getDynamicInfosCount() {
            return this.dynamicInfos_.size();
        }

        public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo getDynamicInfos(int index) {
            return this.dynamicInfos_.get(index);
        }

        public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder getDynamicInfosOrBuilder(int index) {
            return this.dynamicInfos_.get(index);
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
            if (this.userInfo_ != null) {
                output.writeMessage(1, this.getUserInfo());
            }

            if (this.dynamicNum_ != 0) {
                output.writeInt32(2, this.dynamicNum_);
            }

            for(int i = 0; i < this.dynamicInfos_.size(); ++i) {
                output.writeMessage(3, this.dynamicInfos_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getUserInfo());
                }

                if (this.dynamicNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.dynamicNum_);
                }

                for(int i = 0; i < this.dynamicInfos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.dynamicInfos_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicRecommend)) {
                return super.equals(obj);
            } else {
                DynamicRecommend other = (DynamicRecommend)obj;
                boolean result = true;
                result = result && this.hasUserInfo() == other.hasUserInfo();
                if (this.hasUserInfo()) {
                    result = result && this.getUserInfo().equals(other.getUserInfo());
                }

                result = result && this.getDynamicNum() == other.getDynamicNum();
                result = result && this.getDynamicInfosList().equals(other.getDynamicInfosList());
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
                if (this.hasUserInfo()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getUserInfo().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + this.getDynamicNum();
                if (this.getDynamicInfosCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getDynamicInfosList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicRecommend parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DynamicRecommend)PARSER.parseFrom(data);
        }

        public static DynamicRecommend parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicRecommend)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DynamicRecommend)PARSER.parseFrom(data);
        }

        public static DynamicRecommend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicRecommend)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DynamicRecommend)PARSER.parseFrom(data);
        }

        public static DynamicRecommend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicRecommend)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommend parseFrom(InputStream input) throws IOException {
            return (DynamicRecommend)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicRecommend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommend)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicRecommend parseDelimitedFrom(InputStream input) throws IOException {
            return (DynamicRecommend)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicRecommend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommend)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicRecommend parseFrom(CodedInputStream input) throws IOException {
            return (DynamicRecommend)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicRecommend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommend)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicRecommend prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static DynamicRecommend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicRecommend> parser() {
            return PARSER;
        }

        public Parser<DynamicRecommend> getParserForType() {
            return PARSER;
        }

        public DynamicRecommend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DynamicRecommendOrBuilder {
            private int bitField0_;
            private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;
            private SingleFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> userInfoBuilder_;
            private int dynamicNum_;
            private List<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo> dynamicInfos_;
            private RepeatedFieldBuilderV3<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder> dynamicInfosBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicRecommendOuterClass.internal_static_DynamicRecommend_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicRecommendOuterClass.internal_static_DynamicRecommend_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicRecommend.class, Builder.class);
            }

            private Builder() {
                this.userInfo_ = null;
                this.dynamicInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.userInfo_ = null;
                this.dynamicInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicRecommend.alwaysUseFieldBuilders) {
                    this.getDynamicInfosFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }

                this.dynamicNum_ = 0;
                if (this.dynamicInfosBuilder_ == null) {
                    this.dynamicInfos_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.dynamicInfosBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicRecommendOuterClass.internal_static_DynamicRecommend_descriptor;
            }

            public DynamicRecommend getDefaultInstanceForType() {
                return DynamicRecommend.getDefaultInstance();
            }

            public DynamicRecommend build() {
                DynamicRecommend result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicRecommend buildPartial() {
                DynamicRecommend result = new DynamicRecommend(this);
                int from_bitField0_ = this.bitField0_;
                if (this.userInfoBuilder_ == null) {
                    result.userInfo_ = this.userInfo_;
                } else {
                    result.userInfo_ = (DynamicUserInfoOuterClass.DynamicUserInfo)this.userInfoBuilder_.build();
                }

                result.dynamicNum_ = this.dynamicNum_;
                if (this.dynamicInfosBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.dynamicInfos_ = Collections.unmodifiableList(this.dynamicInfos_);
                        this.bitField0_ &= -5;
                    }

                    result.dynamicInfos_ = this.dynamicInfos_;
                } else {
                    result.dynamicInfos_ = this.dynamicInfosBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                return other instanceof DynamicRecommend ? this.mergeFrom((DynamicRecommend)other) : super.mergeFrom(other);
            }

            public Builder mergeFrom(DynamicRecommend other) {
                if (other == DynamicRecommend.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasUserInfo()) {
                        this.mergeUserInfo(other.getUserInfo());
                    }

                    if (other.getDynamicNum() != 0) {
                        this.setDynamicNum(other.getDynamicNum());
                    }

                    if (this.dynamicInfosBuilder_ == null) {
                        if (!other.dynamicInfos_.isEmpty()) {
                            if (this.dynamicInfos_.isEmpty()) {
                                this.dynamicInfos_ = other.dynamicInfos_;
                                this.bitField0_ &= -5;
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
                            this.bitField0_ &= -5;
                            this.dynamicInfosBuilder_ = DynamicRecommend.alwaysUseFieldBuilders ? this.getDynamicInfosFieldBuilder() : null;
                        } else {
                            this.dynamicInfosBuilder_.addAllMessages(other.dynamicInfos_);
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
                DynamicRecommend parsedMessage = null;

                try {
                    parsedMessage = (DynamicRecommend)DynamicRecommend.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicRecommend)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasUserInfo() {
                return this.userInfoBuilder_ != null || this.userInfo_ != null;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    return this.userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : this.userInfo_;
                } else {
                    return (DynamicUserInfoOuterClass.DynamicUserInfo)this.userInfoBuilder_.getMessage();
                }
            }

            public Builder setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.userInfo_ = value;
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (this.userInfo_ != null) {
                        this.userInfo_ = DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.userInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                    this.onChanged();
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }

                return this;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getUserInfoBuilder() {
                this.onChanged();
                return (DynamicUserInfoOuterClass.DynamicUserInfo.Builder)this.getUserInfoFieldBuilder().getBuilder();
            }

            public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
                if (this.userInfoBuilder_ != null) {
                    return (DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder)this.userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : this.userInfo_;
                }
            }

            private SingleFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getUserInfoFieldBuilder() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfoBuilder_ = new SingleFieldBuilderV3<>(this.getUserInfo(), this.getParentForChildren(), this.isClean());
                    this.userInfo_ = null;
                }

                return this.userInfoBuilder_;
            }

            public int getDynamicNum() {
                return this.dynamicNum_;
            }

            public Builder setDynamicNum(int value) {
                this.dynamicNum_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDynamicNum() {
                this.dynamicNum_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureDynamicInfosIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.dynamicInfos_ = new ArrayList<>(this.dynamicInfos_);
                    this.bitField0_ |= 4;
                }

            }

            public List<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo> getDynamicInfosList() {
                return this.dynamicInfosBuilder_ == null ? Collections.unmodifiableList(this.dynamicInfos_) : this.dynamicInfosBuilder_.getMessageList();
            }

            public int getDynamicInfosCount() {
                return this.dynamicInfosBuilder_ == null ? this.dynamicInfos_.size() : this.dynamicInfosBuilder_.getCount();
            }

            public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo getDynamicInfos(int index) {
                return this.dynamicInfosBuilder_ == null ? (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo)this.dynamicInfos_.get(index) : (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo)this.dynamicInfosBuilder_.getMessage(index);
            }

            public Builder setDynamicInfos(int index, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo value) {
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

            public Builder setDynamicInfos(int index, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder builderForValue) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addDynamicInfos(DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo value) {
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

            public Builder addDynamicInfos(int index, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo value) {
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

            public Builder addDynamicInfos(DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder builderForValue) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addDynamicInfos(int index, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder builderForValue) {
                if (this.dynamicInfosBuilder_ == null) {
                    this.ensureDynamicInfosIsMutable();
                    this.dynamicInfos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicInfosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllDynamicInfos(Iterable<? extends DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo> values) {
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
                    this.bitField0_ &= -5;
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

            public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder getDynamicInfosBuilder(int index) {
                return (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder)this.getDynamicInfosFieldBuilder().getBuilder(index);
            }

            public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder getDynamicInfosOrBuilder(int index) {
                return this.dynamicInfosBuilder_ == null ? (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder)this.dynamicInfos_.get(index) : (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder)this.dynamicInfosBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder> getDynamicInfosOrBuilderList() {
                return this.dynamicInfosBuilder_ != null ? this.dynamicInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.dynamicInfos_);
            }

            public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder addDynamicInfosBuilder() {
                return (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder)this.getDynamicInfosFieldBuilder().addBuilder(DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.getDefaultInstance());
            }

            public DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder addDynamicInfosBuilder(int index) {
                return (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder)this.getDynamicInfosFieldBuilder().addBuilder(index, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.getDefaultInstance());
            }

            public List<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder> getDynamicInfosBuilderList() {
                return this.getDynamicInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo.Builder, DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder> getDynamicInfosFieldBuilder() {
                if (this.dynamicInfosBuilder_ == null) {
                    this.dynamicInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.dynamicInfos_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                    this.dynamicInfos_ = null;
                }

                return this.dynamicInfosBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface DynamicRecommendOrBuilder extends MessageOrBuilder {
        boolean hasUserInfo();

        DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo();

        DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder();

        int getDynamicNum();

        List<DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo> getDynamicInfosList();

        DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo getDynamicInfos(int index);

        int getDynamicInfosCount();

        List<? extends DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder> getDynamicInfosOrBuilderList();

        DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfoOrBuilder getDynamicInfosOrBuilder(int index);
    }
}
