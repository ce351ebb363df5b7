package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DynamicAdd {

    public interface ResponseOrBuilder extends MessageOrBuilder {
        long getRid();

        long getDynamicId();

        int getCreateTime();

        int getReviewStatus();

        boolean hasDynamicShareInfo();
        DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo();
        DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            rid_ = 0L;
            dynamicId_ = 0L;
            createTime_ = 0;
            reviewStatus_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(com.google.protobuf.CodedInputStream input,
                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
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
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            rid_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            dynamicId_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            createTime_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            reviewStatus_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            DynamicShareInfoOuterClass.DynamicShareInfo.Builder subBuilder = null;
                            if (dynamicShareInfo_ != null) {
                                subBuilder = dynamicShareInfo_.toBuilder();
                            }
                            dynamicShareInfo_ = input.readMessage(DynamicShareInfoOuterClass.DynamicShareInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dynamicShareInfo_);
                                dynamicShareInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return DynamicAdd.internal_static_Dynamic_Add_Response_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicAdd.internal_static_Dynamic_Add_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DynamicAdd.Response.class, DynamicAdd.Response.Builder.class);
        }

        public static final int RID_FIELD_NUMBER = 1;
        private long rid_;
        public long getRid() {
            return rid_;
        }

        public static final int DYNAMICID_FIELD_NUMBER = 2;
        private long dynamicId_;
        public long getDynamicId() {
            return dynamicId_;
        }

        public static final int CREATETIME_FIELD_NUMBER = 3;
        private int createTime_;
        public int getCreateTime() {
            return createTime_;
        }

        public static final int REVIEWSTATUS_FIELD_NUMBER = 4;
        private int reviewStatus_;
        public int getReviewStatus() {
            return reviewStatus_;
        }

        public static final int DYNAMICSHAREINFO_FIELD_NUMBER = 5;
        private DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo_;

        public boolean hasDynamicShareInfo() {
            return dynamicShareInfo_ != null;
        }

        public DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo() {
            return dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : dynamicShareInfo_;
        }

        public DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder() {
            return getDynamicShareInfo();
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
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }

            if (this.dynamicId_ != 0L) {
                output.writeInt64(2, this.dynamicId_);
            }

            if (this.createTime_ != 0) {
                output.writeInt32(3, this.createTime_);
            }

            if (this.reviewStatus_ != 0) {
                output.writeInt32(4, this.reviewStatus_);
            }

            if (dynamicShareInfo_ != null) {
                output.writeMessage(5, getDynamicShareInfo());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.rid_);
                }

                if (this.dynamicId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.dynamicId_);
                }

                if (this.createTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.createTime_);
                }

                if (this.reviewStatus_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.reviewStatus_);
                }

                if (dynamicShareInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, getDynamicShareInfo());
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            return obj == this ? true : (!(obj instanceof DynamicAdd.Response) ? super.equals(obj) : this.getRid() == ((DynamicAdd.Response) obj).getRid() && this.getDynamicId() == ((DynamicAdd.Response) obj).getDynamicId() && this.getCreateTime() == ((DynamicAdd.Response) obj).getCreateTime() && this.getReviewStatus() == ((DynamicAdd.Response) obj).getReviewStatus() && this.hasDynamicShareInfo() == ((DynamicAdd.Response) obj).hasDynamicShareInfo() && (!this.hasDynamicShareInfo() || this.getDynamicShareInfo().equals(((DynamicAdd.Response) obj).getDynamicShareInfo())) && this.unknownFields.equals(((DynamicAdd.Response) obj).unknownFields));
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = getDescriptor().hashCode() + 779;
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getRid());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getDynamicId());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCreateTime();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getReviewStatus();
                if (hasDynamicShareInfo()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + getDynamicShareInfo().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicAdd.Response parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Response) PARSER.parseFrom(data);
        }

        public static DynamicAdd.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicAdd.Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Response) PARSER.parseFrom(data);
        }

        public static DynamicAdd.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicAdd.Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Response) PARSER.parseFrom(data);
        }

        public static DynamicAdd.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicAdd.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicAdd.Response parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicAdd.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicAdd.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicAdd.Response parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicAdd.Response parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicAdd.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static DynamicAdd.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Parser<DynamicAdd.Response> getParserForType() {
            return PARSER;
        }

        public DynamicAdd.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final DynamicAdd.Response DEFAULT_INSTANCE = new DynamicAdd.Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public DynamicAdd.Response parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DynamicAdd.Response(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private long rid_;
            private long dynamicId_;
            private int createTime_;
            private int reviewStatus_;
            private DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo_;
            private SingleFieldBuilderV3<DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder> dynamicShareInfoBuilder_;

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return DynamicAdd.internal_static_Dynamic_Add_Response_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicAdd.internal_static_Dynamic_Add_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicAdd.Response.class, Builder.class);
            }

            private Builder() {
                this.dynamicShareInfo_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dynamicShareInfo_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicAdd.Response.alwaysUseFieldBuilders) {

                }
            }

            public Builder clear() {
                super.clear();
                this.rid_ = 0L;
                this.dynamicId_ = 0L;
                this.createTime_ = 0;
                this.reviewStatus_ = 0;
                if (dynamicShareInfoBuilder_ == null) {
                    this.dynamicShareInfo_ = null;
                } else {
                    dynamicShareInfo_ = null;
                    dynamicShareInfoBuilder_ = null;
                }
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DynamicAdd.internal_static_Dynamic_Add_Response_descriptor;
            }

            public DynamicAdd.Response getDefaultInstanceForType() {
                return DynamicAdd.Response.getDefaultInstance();
            }

            public DynamicAdd.Response build() {
                DynamicAdd.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicAdd.Response buildPartial() {
                DynamicAdd.Response result = new DynamicAdd.Response(this);
                result.rid_ = this.rid_;
                result.dynamicId_ = this.dynamicId_;
                result.createTime_ = this.createTime_;
                result.reviewStatus_ = this.reviewStatus_;
                if (dynamicShareInfoBuilder_ == null) {
                    result.dynamicShareInfo_ = this.dynamicShareInfo_;
                } else {
                    result.dynamicShareInfo_ = dynamicShareInfoBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                return other instanceof DynamicAdd.Response ? this.mergeFrom((DynamicAdd.Response) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(DynamicAdd.Response other) {
                if (other == DynamicAdd.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRid() != 0L) {
                        this.setRid(other.getRid());
                    }

                    if (other.getDynamicId() != 0L) {
                        this.setDynamicId(other.getDynamicId());
                    }

                    if (other.getCreateTime() != 0) {
                        this.setCreateTime(other.getCreateTime());
                    }

                    if (other.getReviewStatus() != 0) {
                        this.setReviewStatus(other.getReviewStatus());
                    }

                    if (other.hasDynamicShareInfo()) {
                        mergeDynamicShareInfo(other.getDynamicShareInfo());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.ixdevex.uplive.proto.DynamicAdd.Response parsedMessage = null;
                try {
                    parsedMessage = com.ixdevex.uplive.proto.DynamicAdd.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.DynamicAdd.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getRid() {
                return this.rid_;
            }

            public Builder setRid(long value) {
                this.rid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRid() {
                this.rid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getDynamicId() {
                return this.dynamicId_;
            }

            public Builder setDynamicId(long value) {
                this.dynamicId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDynamicId() {
                this.dynamicId_ = 0L;
                this.onChanged();
                return this;
            }

            public int getCreateTime() {
                return this.createTime_;
            }

            public Builder setCreateTime(int value) {
                this.createTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCreateTime() {
                this.createTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getReviewStatus() {
                return this.reviewStatus_;
            }

            public Builder setReviewStatus(int value) {
                this.reviewStatus_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearReviewStatus() {
                this.reviewStatus_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDynamicShareInfo() {
                return dynamicShareInfoBuilder_ != null || dynamicShareInfo_ != null;
            }

            public DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo() {
                if (dynamicShareInfoBuilder_ == null)
                    return dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : dynamicShareInfo_;
                return dynamicShareInfoBuilder_.getMessage();
            }

            public Builder setDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo value) {
                if (dynamicShareInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dynamicShareInfo_ = value;
                    onChanged();
                } else {
                    dynamicShareInfoBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo.Builder builderForValue) {
                if (dynamicShareInfoBuilder_ == null) {
                    dynamicShareInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    dynamicShareInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo value) {
                if (dynamicShareInfoBuilder_ == null) {
                    if (dynamicShareInfo_ != null) {
                        dynamicShareInfo_ =
                                DynamicShareInfoOuterClass.DynamicShareInfo.newBuilder(dynamicShareInfo_).mergeFrom(value).buildPartial();
                    } else {
                        dynamicShareInfo_ = value;
                    }
                    onChanged();
                } else {
                    dynamicShareInfoBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearDynamicShareInfo() {
                if (dynamicShareInfoBuilder_ == null) {
                    dynamicShareInfo_ = null;
                    onChanged();
                } else {
                    dynamicShareInfo_ = null;
                    dynamicShareInfoBuilder_ = null;
                }
                return this;
            }

            public DynamicShareInfoOuterClass.DynamicShareInfo.Builder getDynamicShareInfoBuilder() {
                onChanged();
                return getDynamicShareInfoFieldBuilder().getBuilder();
            }

            public DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder() {
                if (dynamicShareInfoBuilder_ != null)
                    return dynamicShareInfoBuilder_.getMessageOrBuilder();
                return dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : dynamicShareInfo_;
            }

            private SingleFieldBuilderV3<DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder> getDynamicShareInfoFieldBuilder() {
                if (dynamicShareInfoBuilder_ == null) {
                    dynamicShareInfoBuilder_ =
                            new SingleFieldBuilderV3<>(getDynamicShareInfo(), getParentForChildren(), isClean());
                    dynamicShareInfo_ = null;
                }
                return dynamicShareInfoBuilder_;
            }

            public final DynamicAdd.Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final DynamicAdd.Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Request extends GeneratedMessageV3 implements DynamicAdd.RequestOrBuilder {
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.rid_ = 0L;
            this.pid_ = 0L;
            this.dynamicType_ = 0;
            this.channel_ = 0;
            this.topicId_ = 0L;
            this.ab_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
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
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            rid_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            pid_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            dynamicType_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = null;
                            if (replyUserInfo_ != null) {
                                subBuilder = replyUserInfo_.toBuilder();
                            }
                            replyUserInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(replyUserInfo_);
                                replyUserInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 42: {
                            DynamicContentOuterClass.DynamicContent.Builder subBuilder = null;
                            if (dynamicContent_ != null) {
                                subBuilder = dynamicContent_.toBuilder();
                            }
                            dynamicContent_ = input.readMessage(DynamicContentOuterClass.DynamicContent.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dynamicContent_);
                                dynamicContent_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 48: {
                            int rawValue = input.readEnum();
                            this.channel_ = rawValue;
                            break;
                        }
                        case 56: {

                            topicId_ = input.readInt64();
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            ab_ = s;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return DynamicAdd.internal_static_Dynamic_Add_Request_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicAdd.internal_static_Dynamic_Add_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DynamicAdd.Request.class, DynamicAdd.Request.Builder.class);
        }

        public static final int RID_FIELD_NUMBER = 1;
        private long rid_;
        public long getRid() {
            return rid_;
        }

        public static final int PID_FIELD_NUMBER = 2;
        private long pid_;
        public long getPid() {
            return pid_;
        }

        public static final int DYNAMICTYPE_FIELD_NUMBER = 3;
        private int dynamicType_;
        public int getDynamicType() {
            return dynamicType_;
        }

        public static final int REPLYUSERINFO_FIELD_NUMBER = 4;
        private DynamicUserInfoOuterClass.DynamicUserInfo replyUserInfo_;

        public boolean hasReplyUserInfo() {
            return replyUserInfo_ != null;
        }

        public DynamicUserInfoOuterClass.DynamicUserInfo getReplyUserInfo() {
            return replyUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : replyUserInfo_;
        }

        public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder() {
            return getReplyUserInfo();
        }

        public static final int DYNAMICCONTENT_FIELD_NUMBER = 5;
        private DynamicContentOuterClass.DynamicContent dynamicContent_;

        public boolean hasDynamicContent() {
            return dynamicContent_ != null;
        }

        public DynamicContentOuterClass.DynamicContent getDynamicContent() {
            return dynamicContent_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : dynamicContent_;
        }

        public DynamicContentOuterClass.DynamicContentOrBuilder getDynamicContentOrBuilder() {
            return getDynamicContent();
        }

        public static final int CHANNEL_FIELD_NUMBER = 6;
        private int channel_;

        public int getChannelValue() {
            return this.channel_;
        }

        public ShareType.ShareChannel getChannel() {
            ShareType.ShareChannel result = ShareType.ShareChannel.valueOf(this.channel_);
            return result == null ? ShareType.ShareChannel.UNRECOGNIZED : result;
        }

        public static final int TOPICID_FIELD_NUMBER = 7;
        private long topicId_;
        public long getTopicId() {
            return topicId_;
        }

        public static final int AB_FIELD_NUMBER = 8;
        private volatile Object ab_;

        public String getAb() {
            Object ref = this.ab_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.ab_ = s;
                return s;
            }
        }

        public ByteString getAbBytes() {
            Object ref = this.ab_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ab_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }

            if (this.pid_ != 0L) {
                output.writeInt64(2, this.pid_);
            }

            if (this.dynamicType_ != 0) {
                output.writeInt32(3, this.dynamicType_);
            }

            if (replyUserInfo_ != null) {
                output.writeMessage(4, getReplyUserInfo());
            }

            if (dynamicContent_ != null) {
                output.writeMessage(5, getDynamicContent());
            }

            if (this.channel_ != ShareType.ShareChannel.DEFAULT_SHARE.getNumber()) {
                output.writeEnum(6, this.channel_);
            }

            if (this.topicId_ != 0L) {
                output.writeInt64(7, this.topicId_);
            }

            if (!this.getAbBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.ab_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.rid_);
                }

                if (this.pid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.pid_);
                }

                if (this.dynamicType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.dynamicType_);
                }

                if (replyUserInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, getReplyUserInfo());
                }

                if (dynamicContent_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, getDynamicContent());
                }

                if (this.channel_ != ShareType.ShareChannel.DEFAULT_SHARE.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(6, this.channel_);
                }

                if (this.topicId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(7, this.topicId_);
                }

                if (!this.getAbBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.ab_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            return obj == this ? true : (!(obj instanceof DynamicAdd.Request) ? super.equals(obj) : this.getRid() == ((DynamicAdd.Request) obj).getRid() && this.getPid() == ((DynamicAdd.Request) obj).getPid() && this.getDynamicType() == ((DynamicAdd.Request) obj).getDynamicType() && this.hasReplyUserInfo() == ((DynamicAdd.Request) obj).hasReplyUserInfo() && (!this.hasReplyUserInfo() || this.getReplyUserInfo().equals(((DynamicAdd.Request) obj).getReplyUserInfo())) && this.hasDynamicContent() == ((DynamicAdd.Request) obj).hasDynamicContent() && (!this.hasDynamicContent() || this.getDynamicContent().equals(((DynamicAdd.Request) obj).getDynamicContent())) && this.channel_ == ((DynamicAdd.Request) obj).channel_ && this.getTopicId() == ((DynamicAdd.Request) obj).getTopicId() && this.getAb().equals(((DynamicAdd.Request) obj).getAb()) && this.unknownFields.equals(((DynamicAdd.Request) obj).unknownFields));
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = getDescriptor().hashCode() + 779;
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getRid());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getPid());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getDynamicType();
                if (hasReplyUserInfo()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getReplyUserInfo().hashCode();
                }

                if (hasDynamicContent()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + getDynamicContent().hashCode();
                }

                hash = 37 * hash + 6;
                hash = 53 * hash + this.channel_;
                hash = 37 * hash + 7;
                hash = 53 * hash + Internal.hashLong(this.getTopicId());
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAb().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicAdd.Request parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Request) PARSER.parseFrom(data);
        }

        public static DynamicAdd.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicAdd.Request parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Request) PARSER.parseFrom(data);
        }

        public static DynamicAdd.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicAdd.Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Request) PARSER.parseFrom(data);
        }

        public static DynamicAdd.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicAdd.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicAdd.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicAdd.Request parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicAdd.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicAdd.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicAdd.Request parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicAdd.Request parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicAdd.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static DynamicAdd.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public Parser<DynamicAdd.Request> getParserForType() {
            return PARSER;
        }

        public DynamicAdd.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final DynamicAdd.Request DEFAULT_INSTANCE = new DynamicAdd.Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public DynamicAdd.Request parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DynamicAdd.Request(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DynamicAdd.RequestOrBuilder {
            private long rid_;
            private long pid_;
            private int dynamicType_;
            private DynamicUserInfoOuterClass.DynamicUserInfo replyUserInfo_;
            private SingleFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> replyUserInfoBuilder_;
            private DynamicContentOuterClass.DynamicContent dynamicContent_;
            private SingleFieldBuilderV3<DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> dynamicContentBuilder_;
            private int channel_;
            private long topicId_;
            private Object ab_;

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return DynamicAdd.internal_static_Dynamic_Add_Request_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicAdd.internal_static_Dynamic_Add_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicAdd.Request.class, Builder.class);
            }

            private Builder() {
                this.replyUserInfo_ = null;
                this.dynamicContent_ = null;
                this.channel_ = 0;
                this.ab_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.replyUserInfo_ = null;
                this.dynamicContent_ = null;
                this.channel_ = 0;
                this.ab_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicAdd.Request.alwaysUseFieldBuilders) {

                }
            }

            public Builder clear() {
                super.clear();
                this.rid_ = 0L;
                this.pid_ = 0L;
                this.dynamicType_ = 0;
                if (replyUserInfoBuilder_ == null) {
                    this.replyUserInfo_ = null;
                } else {
                    replyUserInfo_ = null;
                    replyUserInfoBuilder_ = null;
                }

                if (dynamicContentBuilder_ == null) {
                    this.dynamicContent_ = null;
                } else {
                    dynamicContent_ = null;
                    dynamicContentBuilder_ = null;
                }
                this.channel_ = 0;
                this.topicId_ = 0L;
                this.ab_ = "";
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DynamicAdd.internal_static_Dynamic_Add_Request_descriptor;
            }

            public DynamicAdd.Request getDefaultInstanceForType() {
                return DynamicAdd.Request.getDefaultInstance();
            }

            public DynamicAdd.Request build() {
                DynamicAdd.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicAdd.Request buildPartial() {
                DynamicAdd.Request result = new DynamicAdd.Request(this);
                result.rid_ = this.rid_;
                result.pid_ = this.pid_;
                result.dynamicType_ = this.dynamicType_;
                if (replyUserInfoBuilder_ == null) {
                    result.replyUserInfo_ = this.replyUserInfo_;
                } else {
                    result.replyUserInfo_ = replyUserInfoBuilder_.build();
                }

                if (dynamicContentBuilder_ == null) {
                    result.dynamicContent_ = this.dynamicContent_;
                } else {
                    result.dynamicContent_ = dynamicContentBuilder_.build();
                }
                result.channel_ = this.channel_;
                result.topicId_ = this.topicId_;
                result.ab_ = this.ab_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                return other instanceof DynamicAdd.Request ? this.mergeFrom((DynamicAdd.Request) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(DynamicAdd.Request other) {
                if (other == DynamicAdd.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRid() != 0L) {
                        this.setRid(other.getRid());
                    }

                    if (other.getPid() != 0L) {
                        this.setPid(other.getPid());
                    }

                    if (other.getDynamicType() != 0) {
                        this.setDynamicType(other.getDynamicType());
                    }

                    if (other.hasReplyUserInfo()) {
                        mergeReplyUserInfo(other.getReplyUserInfo());
                    }

                    if (other.hasDynamicContent()) {
                        mergeDynamicContent(other.getDynamicContent());
                    }

                    if (other.channel_ != 0) {
                        this.setChannelValue(other.getChannelValue());
                    }

                    if (other.getTopicId() != 0L) {
                        this.setTopicId(other.getTopicId());
                    }

                    if (!other.getAb().isEmpty()) {
                        this.ab_ = other.ab_;
                        this.onChanged();
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DynamicAdd.Request parsedMessage = null;
                try {
                    parsedMessage = DynamicAdd.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicAdd.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getRid() {
                return this.rid_;
            }

            public Builder setRid(long value) {
                this.rid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRid() {
                this.rid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getPid() {
                return this.pid_;
            }

            public Builder setPid(long value) {
                this.pid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPid() {
                this.pid_ = 0L;
                this.onChanged();
                return this;
            }

            public int getDynamicType() {
                return this.dynamicType_;
            }

            public Builder setDynamicType(int value) {
                this.dynamicType_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDynamicType() {
                this.dynamicType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasReplyUserInfo() {
                return replyUserInfoBuilder_ != null || replyUserInfo_ != null;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo getReplyUserInfo() {
                if (replyUserInfoBuilder_ == null)
                    return replyUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : replyUserInfo_;
                return replyUserInfoBuilder_.getMessage();
            }

            public Builder setReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (replyUserInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    replyUserInfo_ = value;
                    onChanged();
                } else {
                    replyUserInfoBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (replyUserInfoBuilder_ == null) {
                    replyUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    replyUserInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (replyUserInfoBuilder_ == null) {
                    if (replyUserInfo_ != null) {
                        replyUserInfo_ =
                                DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(replyUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        replyUserInfo_ = value;
                    }
                    onChanged();
                } else {
                    replyUserInfoBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearReplyUserInfo() {
                if (replyUserInfoBuilder_ == null) {
                    replyUserInfo_ = null;
                    onChanged();
                } else {
                    replyUserInfo_ = null;
                    replyUserInfoBuilder_ = null;
                }
                return this;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getReplyUserInfoBuilder() {
                onChanged();
                return getReplyUserInfoFieldBuilder().getBuilder();
            }

            public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder() {
                if (replyUserInfoBuilder_ != null)
                    return replyUserInfoBuilder_.getMessageOrBuilder();
                return replyUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : replyUserInfo_;
            }

            private SingleFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getReplyUserInfoFieldBuilder() {
                if (replyUserInfoBuilder_ == null) {
                    replyUserInfoBuilder_ =
                            new SingleFieldBuilderV3<>(getReplyUserInfo(), getParentForChildren(), isClean());
                    replyUserInfo_ = null;
                }
                return replyUserInfoBuilder_;
            }

            public boolean hasDynamicContent() {
                return dynamicContentBuilder_ != null || dynamicContent_ != null;
            }

            public DynamicContentOuterClass.DynamicContent getDynamicContent() {
                if (dynamicContentBuilder_ == null)
                    return dynamicContent_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : dynamicContent_;
                return dynamicContentBuilder_.getMessage();
            }

            public Builder setDynamicContent(DynamicContentOuterClass.DynamicContent value) {
                if (dynamicContentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dynamicContent_ = value;
                    onChanged();
                } else {
                    dynamicContentBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setDynamicContent(DynamicContentOuterClass.DynamicContent.Builder builderForValue) {
                if (dynamicContentBuilder_ == null) {
                    dynamicContent_ = builderForValue.build();
                    onChanged();
                } else {
                    dynamicContentBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeDynamicContent(DynamicContentOuterClass.DynamicContent value) {
                if (dynamicContentBuilder_ == null) {
                    if (dynamicContent_ != null) {
                        dynamicContent_ =
                                DynamicContentOuterClass.DynamicContent.newBuilder(dynamicContent_)
                                        .mergeFrom(value).buildPartial();
                    } else {
                        dynamicContent_ = value;
                    }
                    onChanged();
                } else {
                    dynamicContentBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearDynamicContent() {
                if (dynamicContentBuilder_ == null) {
                    dynamicContent_ = null;
                    onChanged();
                } else {
                    dynamicContent_ = null;
                    dynamicContentBuilder_ = null;
                }
                return this;
            }

            public DynamicContentOuterClass.DynamicContent.Builder getDynamicContentBuilder() {
                onChanged();
                return getDynamicContentFieldBuilder().getBuilder();
            }

            public DynamicContentOuterClass.DynamicContentOrBuilder getDynamicContentOrBuilder() {
                if (dynamicContentBuilder_ != null)
                    return dynamicContentBuilder_.getMessageOrBuilder();
                return dynamicContent_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : dynamicContent_;
            }

            private SingleFieldBuilderV3<DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> getDynamicContentFieldBuilder() {
                if (dynamicContentBuilder_ == null) {
                    dynamicContentBuilder_ =
                            new SingleFieldBuilderV3<>(getDynamicContent(), getParentForChildren(), isClean());
                    dynamicContent_ = null;
                }
                return dynamicContentBuilder_;
            }

            public int getChannelValue() {
                return this.channel_;
            }

            public Builder setChannelValue(int value) {
                this.channel_ = value;
                this.onChanged();
                return this;
            }

            public ShareType.ShareChannel getChannel() {
                ShareType.ShareChannel result = ShareType.ShareChannel.valueOf(this.channel_);
                return result == null ? ShareType.ShareChannel.UNRECOGNIZED : result;
            }

            public Builder setChannel(ShareType.ShareChannel value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.channel_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearChannel() {
                this.channel_ = 0;
                this.onChanged();
                return this;
            }

            public long getTopicId() {
                return this.topicId_;
            }

            public Builder setTopicId(long value) {
                this.topicId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTopicId() {
                this.topicId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getAb() {
                Object ref = this.ab_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.ab_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAbBytes() {
                Object ref = this.ab_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ab_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAb(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ab_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAb() {
                this.ab_ = DynamicAdd.Request.getDefaultInstance().getAb();
                this.onChanged();
                return this;
            }

            public Builder setAbBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DynamicAdd.Request.checkByteStringIsUtf8(value);
                    this.ab_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final DynamicAdd.Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final DynamicAdd.Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRid();

        long getPid();

        int getDynamicType();

        boolean hasReplyUserInfo();
        DynamicUserInfoOuterClass.DynamicUserInfo getReplyUserInfo();
        DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder();

        boolean hasDynamicContent();
        DynamicContentOuterClass.DynamicContent getDynamicContent();
        DynamicContentOuterClass.DynamicContentOrBuilder getDynamicContentOrBuilder();

        int getChannelValue();
        ShareType.ShareChannel getChannel();

        long getTopicId();

        String getAb();
        ByteString getAbBytes();
    }

    private DynamicAdd() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Dynamic_Add_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_Add_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Dynamic_Add_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_Add_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0010DynamicAdd.proto\u0012\u000bDynamic.Add\u001a\u0014DynamicContent.proto\u001a\u0015DynamicUserInfo.proto\u001a\u0016DynamicShareInfo.proto\u001a\u000fShareType.proto\"\u00c7\u0001\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003pid\u0018\u0002 \u0001(\u0003\u0012\u0013\n\u000bdynamicType\u0018\u0003 \u0001(\u0005\u0012'\n\rreplyUserInfo\u0018\u0004 \u0001(\u000b2\u0010.DynamicUserInfo\u0012'\n\u000edynamicContent\u0018\u0005 \u0001(\u000b2\u000f.DynamicContent\u0012\u001e\n\u0007channel\u0018\u0006 \u0001(\u000e2\r.ShareChannel\u0012\u000f\n\u0007topicId\u0018\u0007 \u0001(\u0003\u0012\n\n\u0002ab\u0018\b \u0001(\t\"\u0081\u0001\n\bResponse\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tdynamicId\u0018\u0002 \u0001(\u0003\u0012\u0012\n\ncreateTime\u0018\u0003 \u0001(\u0005\u0012\u0014\n\freviewStatus", "\u0018\u0004 \u0001(\u0005\u0012+\n\u0010dynamicShareInfo\u0018\u0005 \u0001(\u000b2\u0011.DynamicShareInfoB(\n\u0019com.asiainno.uplive.proto\u00a2\u0002\nDynamicAddb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DynamicAdd.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicContentOuterClass.getDescriptor(), DynamicUserInfoOuterClass.getDescriptor(), DynamicShareInfoOuterClass.getDescriptor(), ShareType.getDescriptor()}, assigner);
        internal_static_Dynamic_Add_Request_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Dynamic_Add_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_Add_Request_descriptor, new String[]{"Rid", "Pid", "DynamicType", "ReplyUserInfo", "DynamicContent", "Channel", "TopicId", "Ab"});
        internal_static_Dynamic_Add_Response_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Dynamic_Add_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_Add_Response_descriptor, new String[]{"Rid", "DynamicId", "CreateTime", "ReviewStatus", "DynamicShareInfo"});
        DynamicContentOuterClass.getDescriptor();
        DynamicUserInfoOuterClass.getDescriptor();
        DynamicShareInfoOuterClass.getDescriptor();
        ShareType.getDescriptor();
    }
}
