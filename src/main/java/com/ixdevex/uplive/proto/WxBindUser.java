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

public final class WxBindUser {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Wx_BindUser_UpLiveCode_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Wx_BindUser_UpLiveCode_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Wx_BindUser_UserId_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Wx_BindUser_UserId_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Wx_BindUser_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Wx_BindUser_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Wx_BindUser_BindUserInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Wx_BindUser_BindUserInfo_fieldAccessorTable;

    private WxBindUser() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0010WxBindUser.proto\u0012\u000bWx.BindUser\" \n\nUpLiveCode\u0012\u0012\n\nupLiveCode\u0018\u0001 \u0001(\t\"\u001e\n\u0006UserId\u0012\u0014\n\funbindUserId\u0018\u0001 \u0001(\u0003\"?\n\bResponse\u00123\n\u0010bindUserInfoList\u0018\u0001 \u0003(\u000b2\u0019.Wx.BindUser.BindUserInfo\"Q\n\fBindUserInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0012\n\nupLiveCode\u0018\u0002 \u0001(\t\u0012\u0010\n\buserName\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0004 \u0001(\tB(\n\u0019com.asiainno.uplive.proto\u00a2\u0002\nWxBindUserb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                WxBindUser.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_Wx_BindUser_UpLiveCode_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Wx_BindUser_UpLiveCode_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Wx_BindUser_UpLiveCode_descriptor, new String[]{"UpLiveCode"});
        internal_static_Wx_BindUser_UserId_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Wx_BindUser_UserId_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Wx_BindUser_UserId_descriptor, new String[]{"UnbindUserId"});
        internal_static_Wx_BindUser_Response_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_Wx_BindUser_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Wx_BindUser_Response_descriptor, new String[]{"BindUserInfoList"});
        internal_static_Wx_BindUser_BindUserInfo_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_Wx_BindUser_BindUserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Wx_BindUser_BindUserInfo_descriptor, new String[]{"Uid", "UpLiveCode", "UserName", "Avatar"});
    }

    public static final class Response extends GeneratedMessageV3 implements WxBindUser.ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int BINDUSERINFOLIST_FIELD_NUMBER = 1;
        private List<WxBindUser.BindUserInfo> bindUserInfoList_;
        private byte memoizedIsInitialized;
        private static final WxBindUser.Response DEFAULT_INSTANCE = new WxBindUser.Response();
        private static final Parser<WxBindUser.Response> PARSER;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.bindUserInfoList_ = Collections.emptyList();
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

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if((mutable_bitField0_ & 1) != 1) {
                                this.bindUserInfoList_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.bindUserInfoList_.add(input.readMessage(WxBindUser.BindUserInfo.parser(), extensionRegistry));
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if((mutable_bitField0_ & 1) == 1) {
                    this.bindUserInfoList_ = Collections.unmodifiableList(this.bindUserInfoList_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WxBindUser.internal_static_Wx_BindUser_Response_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WxBindUser.internal_static_Wx_BindUser_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.Response.class, WxBindUser.Response.Builder.class);
        }

        public List<WxBindUser.BindUserInfo> getBindUserInfoListList() {
            return this.bindUserInfoList_;
        }

        public List<? extends WxBindUser.BindUserInfoOrBuilder> getBindUserInfoListOrBuilderList() {
            return this.bindUserInfoList_;
        }

        public int getBindUserInfoListCount() {
            return this.bindUserInfoList_.size();
        }

        public WxBindUser.BindUserInfo getBindUserInfoList(int index) {
            return this.bindUserInfoList_.get(index);
        }

        public WxBindUser.BindUserInfoOrBuilder getBindUserInfoListOrBuilder(int index) {
            return this.bindUserInfoList_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for(int i = 0; i < this.bindUserInfoList_.size(); ++i) {
                output.writeMessage(1, this.bindUserInfoList_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.bindUserInfoList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.bindUserInfoList_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof WxBindUser.Response)) {
                return super.equals(obj);
            } else {
                WxBindUser.Response other = (WxBindUser.Response)obj;
                boolean result = true;
                result = result && this.getBindUserInfoListList().equals(other.getBindUserInfoListList());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if(this.getBindUserInfoListCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getBindUserInfoListList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WxBindUser.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WxBindUser.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public WxBindUser.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WxBindUser.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static WxBindUser.Response.Builder newBuilder(WxBindUser.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public WxBindUser.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new WxBindUser.Response.Builder():(new WxBindUser.Response.Builder()).mergeFrom(this);
        }

        protected WxBindUser.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WxBindUser.Response.Builder builder = new WxBindUser.Response.Builder(parent);
            return builder;
        }

        public static WxBindUser.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WxBindUser.Response> parser() {
            return PARSER;
        }

        public Parser<WxBindUser.Response> getParserForType() {
            return PARSER;
        }

        public WxBindUser.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            PARSER = new AbstractParser<WxBindUser.Response>() {
                public WxBindUser.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new WxBindUser.Response(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<WxBindUser.Response.Builder> implements WxBindUser.ResponseOrBuilder {
            private int bitField0_;
            private List<WxBindUser.BindUserInfo> bindUserInfoList_;
            private RepeatedFieldBuilderV3<WxBindUser.BindUserInfo, WxBindUser.BindUserInfo.Builder, WxBindUser.BindUserInfoOrBuilder> bindUserInfoListBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WxBindUser.internal_static_Wx_BindUser_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WxBindUser.internal_static_Wx_BindUser_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.Response.class, WxBindUser.Response.Builder.class);
            }

            private Builder() {
                this.bindUserInfoList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.bindUserInfoList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(WxBindUser.Response.alwaysUseFieldBuilders) {
                    this.getBindUserInfoListFieldBuilder();
                }

            }

            public WxBindUser.Response.Builder clear() {
                super.clear();
                if(this.bindUserInfoListBuilder_ == null) {
                    this.bindUserInfoList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.bindUserInfoListBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WxBindUser.internal_static_Wx_BindUser_Response_descriptor;
            }

            public WxBindUser.Response getDefaultInstanceForType() {
                return WxBindUser.Response.getDefaultInstance();
            }

            public WxBindUser.Response build() {
                WxBindUser.Response result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WxBindUser.Response buildPartial() {
                WxBindUser.Response result = new WxBindUser.Response(this);
                int from_bitField0_ = this.bitField0_;
                if(this.bindUserInfoListBuilder_ == null) {
                    if((this.bitField0_ & 1) == 1) {
                        this.bindUserInfoList_ = Collections.unmodifiableList(this.bindUserInfoList_);
                        this.bitField0_ &= -2;
                    }

                    result.bindUserInfoList_ = this.bindUserInfoList_;
                } else {
                    result.bindUserInfoList_ = this.bindUserInfoListBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public WxBindUser.Response.Builder clone() {
                return super.clone();
            }

            public WxBindUser.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public WxBindUser.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public WxBindUser.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public WxBindUser.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public WxBindUser.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public WxBindUser.Response.Builder mergeFrom(Message other) {
                return other instanceof WxBindUser.Response?this.mergeFrom((WxBindUser.Response)other):super.mergeFrom(other);
            }

            public WxBindUser.Response.Builder mergeFrom(WxBindUser.Response other) {
                if(other == WxBindUser.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if(this.bindUserInfoListBuilder_ == null) {
                        if(!other.bindUserInfoList_.isEmpty()) {
                            if(this.bindUserInfoList_.isEmpty()) {
                                this.bindUserInfoList_ = other.bindUserInfoList_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureBindUserInfoListIsMutable();
                                this.bindUserInfoList_.addAll(other.bindUserInfoList_);
                            }

                            this.onChanged();
                        }
                    } else if(!other.bindUserInfoList_.isEmpty()) {
                        if(this.bindUserInfoListBuilder_.isEmpty()) {
                            this.bindUserInfoListBuilder_.dispose();
                            this.bindUserInfoListBuilder_ = null;
                            this.bindUserInfoList_ = other.bindUserInfoList_;
                            this.bitField0_ &= -2;
                            this.bindUserInfoListBuilder_ = WxBindUser.Response.alwaysUseFieldBuilders?this.getBindUserInfoListFieldBuilder():null;
                        } else {
                            this.bindUserInfoListBuilder_.addAllMessages(other.bindUserInfoList_);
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

            public WxBindUser.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WxBindUser.Response parsedMessage = null;

                try {
                    parsedMessage = (WxBindUser.Response)WxBindUser.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WxBindUser.Response)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureBindUserInfoListIsMutable() {
                if((this.bitField0_ & 1) != 1) {
                    this.bindUserInfoList_ = new ArrayList(this.bindUserInfoList_);
                    this.bitField0_ |= 1;
                }

            }

            public List<WxBindUser.BindUserInfo> getBindUserInfoListList() {
                return this.bindUserInfoListBuilder_ == null?Collections.unmodifiableList(this.bindUserInfoList_):this.bindUserInfoListBuilder_.getMessageList();
            }

            public int getBindUserInfoListCount() {
                return this.bindUserInfoListBuilder_ == null?this.bindUserInfoList_.size():this.bindUserInfoListBuilder_.getCount();
            }

            public WxBindUser.BindUserInfo getBindUserInfoList(int index) {
                return this.bindUserInfoListBuilder_ == null?this.bindUserInfoList_.get(index):this.bindUserInfoListBuilder_.getMessage(index);
            }

            public WxBindUser.Response.Builder setBindUserInfoList(int index, WxBindUser.BindUserInfo value) {
                if(this.bindUserInfoListBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.set(index, value);
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public WxBindUser.Response.Builder setBindUserInfoList(int index, WxBindUser.BindUserInfo.Builder builderForValue) {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public WxBindUser.Response.Builder addBindUserInfoList(WxBindUser.BindUserInfo value) {
                if(this.bindUserInfoListBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.add(value);
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.addMessage(value);
                }

                return this;
            }

            public WxBindUser.Response.Builder addBindUserInfoList(int index, WxBindUser.BindUserInfo value) {
                if(this.bindUserInfoListBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.add(index, value);
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public WxBindUser.Response.Builder addBindUserInfoList(WxBindUser.BindUserInfo.Builder builderForValue) {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public WxBindUser.Response.Builder addBindUserInfoList(int index, WxBindUser.BindUserInfo.Builder builderForValue) {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public WxBindUser.Response.Builder addAllBindUserInfoList(Iterable<? extends WxBindUser.BindUserInfo> values) {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.ensureBindUserInfoListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.bindUserInfoList_);
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public WxBindUser.Response.Builder clearBindUserInfoList() {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.bindUserInfoList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.clear();
                }

                return this;
            }

            public WxBindUser.Response.Builder removeBindUserInfoList(int index) {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.ensureBindUserInfoListIsMutable();
                    this.bindUserInfoList_.remove(index);
                    this.onChanged();
                } else {
                    this.bindUserInfoListBuilder_.remove(index);
                }

                return this;
            }

            public WxBindUser.BindUserInfo.Builder getBindUserInfoListBuilder(int index) {
                return (WxBindUser.BindUserInfo.Builder)this.getBindUserInfoListFieldBuilder().getBuilder(index);
            }

            public WxBindUser.BindUserInfoOrBuilder getBindUserInfoListOrBuilder(int index) {
                return this.bindUserInfoListBuilder_ == null?this.bindUserInfoList_.get(index):this.bindUserInfoListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends WxBindUser.BindUserInfoOrBuilder> getBindUserInfoListOrBuilderList() {
                return this.bindUserInfoListBuilder_ != null?this.bindUserInfoListBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.bindUserInfoList_);
            }

            public WxBindUser.BindUserInfo.Builder addBindUserInfoListBuilder() {
                return (WxBindUser.BindUserInfo.Builder)this.getBindUserInfoListFieldBuilder().addBuilder(WxBindUser.BindUserInfo.getDefaultInstance());
            }

            public WxBindUser.BindUserInfo.Builder addBindUserInfoListBuilder(int index) {
                return (WxBindUser.BindUserInfo.Builder)this.getBindUserInfoListFieldBuilder().addBuilder(index, WxBindUser.BindUserInfo.getDefaultInstance());
            }

            public List<WxBindUser.BindUserInfo.Builder> getBindUserInfoListBuilderList() {
                return this.getBindUserInfoListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<WxBindUser.BindUserInfo, WxBindUser.BindUserInfo.Builder, WxBindUser.BindUserInfoOrBuilder> getBindUserInfoListFieldBuilder() {
                if(this.bindUserInfoListBuilder_ == null) {
                    this.bindUserInfoListBuilder_ = new RepeatedFieldBuilderV3(this.bindUserInfoList_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.bindUserInfoList_ = null;
                }

                return this.bindUserInfoListBuilder_;
            }

            public final WxBindUser.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final WxBindUser.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<WxBindUser.BindUserInfo> getBindUserInfoListList();

        WxBindUser.BindUserInfo getBindUserInfoList(int index);

        int getBindUserInfoListCount();

        List<? extends WxBindUser.BindUserInfoOrBuilder> getBindUserInfoListOrBuilderList();

        WxBindUser.BindUserInfoOrBuilder getBindUserInfoListOrBuilder(int index);
    }

    public static final class UserId extends GeneratedMessageV3 implements WxBindUser.UserIdOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int UNBINDUSERID_FIELD_NUMBER = 1;
        private long unbindUserId_;
        private byte memoizedIsInitialized;
        private static final WxBindUser.UserId DEFAULT_INSTANCE = new WxBindUser.UserId();
        private static final Parser<WxBindUser.UserId> PARSER;

        private UserId(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UserId() {
            this.memoizedIsInitialized = -1;
            this.unbindUserId_ = 0L;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UserId(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.unbindUserId_ = input.readInt64();
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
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
            return WxBindUser.internal_static_Wx_BindUser_UserId_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WxBindUser.internal_static_Wx_BindUser_UserId_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.UserId.class, WxBindUser.UserId.Builder.class);
        }

        public long getUnbindUserId() {
            return this.unbindUserId_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(this.unbindUserId_ != 0L) {
                output.writeInt64(1, this.unbindUserId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(this.unbindUserId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.unbindUserId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof WxBindUser.UserId)) {
                return super.equals(obj);
            } else {
                WxBindUser.UserId other = (WxBindUser.UserId)obj;
                boolean result = true;
                result = result && this.getUnbindUserId() == other.getUnbindUserId();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getUnbindUserId());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WxBindUser.UserId parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.UserId parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.UserId parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.UserId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.UserId parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.UserId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.UserId parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.UserId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.UserId parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WxBindUser.UserId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.UserId parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.UserId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public WxBindUser.UserId.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WxBindUser.UserId.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static WxBindUser.UserId.Builder newBuilder(WxBindUser.UserId prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public WxBindUser.UserId.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new WxBindUser.UserId.Builder():(new WxBindUser.UserId.Builder()).mergeFrom(this);
        }

        protected WxBindUser.UserId.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WxBindUser.UserId.Builder builder = new WxBindUser.UserId.Builder(parent);
            return builder;
        }

        public static WxBindUser.UserId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WxBindUser.UserId> parser() {
            return PARSER;
        }

        public Parser<WxBindUser.UserId> getParserForType() {
            return PARSER;
        }

        public WxBindUser.UserId getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            PARSER = new AbstractParser<WxBindUser.UserId>() {
                public WxBindUser.UserId parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new WxBindUser.UserId(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<WxBindUser.UserId.Builder> implements WxBindUser.UserIdOrBuilder {
            private long unbindUserId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WxBindUser.internal_static_Wx_BindUser_UserId_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WxBindUser.internal_static_Wx_BindUser_UserId_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.UserId.class, WxBindUser.UserId.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(WxBindUser.UserId.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public WxBindUser.UserId.Builder clear() {
                super.clear();
                this.unbindUserId_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WxBindUser.internal_static_Wx_BindUser_UserId_descriptor;
            }

            public WxBindUser.UserId getDefaultInstanceForType() {
                return WxBindUser.UserId.getDefaultInstance();
            }

            public WxBindUser.UserId build() {
                WxBindUser.UserId result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WxBindUser.UserId buildPartial() {
                WxBindUser.UserId result = new WxBindUser.UserId(this);
                result.unbindUserId_ = this.unbindUserId_;
                this.onBuilt();
                return result;
            }

            public WxBindUser.UserId.Builder clone() {
                return super.clone();
            }

            public WxBindUser.UserId.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public WxBindUser.UserId.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public WxBindUser.UserId.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public WxBindUser.UserId.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public WxBindUser.UserId.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public WxBindUser.UserId.Builder mergeFrom(Message other) {
                return other instanceof WxBindUser.UserId?this.mergeFrom((WxBindUser.UserId)other):super.mergeFrom(other);
            }

            public WxBindUser.UserId.Builder mergeFrom(WxBindUser.UserId other) {
                if(other == WxBindUser.UserId.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.getUnbindUserId() != 0L) {
                        this.setUnbindUserId(other.getUnbindUserId());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public WxBindUser.UserId.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WxBindUser.UserId parsedMessage = null;

                try {
                    parsedMessage = (WxBindUser.UserId)WxBindUser.UserId.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WxBindUser.UserId)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUnbindUserId() {
                return this.unbindUserId_;
            }

            public WxBindUser.UserId.Builder setUnbindUserId(long value) {
                this.unbindUserId_ = value;
                this.onChanged();
                return this;
            }

            public WxBindUser.UserId.Builder clearUnbindUserId() {
                this.unbindUserId_ = 0L;
                this.onChanged();
                return this;
            }

            public final WxBindUser.UserId.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final WxBindUser.UserId.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface UserIdOrBuilder extends MessageOrBuilder {
        long getUnbindUserId();
    }

    public static final class UpLiveCode extends GeneratedMessageV3 implements WxBindUser.UpLiveCodeOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int UPLIVECODE_FIELD_NUMBER = 1;
        private volatile Object upLiveCode_;
        private byte memoizedIsInitialized;
        private static final WxBindUser.UpLiveCode DEFAULT_INSTANCE = new WxBindUser.UpLiveCode();
        private static final Parser<WxBindUser.UpLiveCode> PARSER = new AbstractParser<WxBindUser.UpLiveCode>() {
            public WxBindUser.UpLiveCode parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WxBindUser.UpLiveCode(input, extensionRegistry);
            }
        };

        private UpLiveCode(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UpLiveCode() {
            this.memoizedIsInitialized = -1;
            this.upLiveCode_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpLiveCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.upLiveCode_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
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
            return WxBindUser.internal_static_Wx_BindUser_UpLiveCode_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WxBindUser.internal_static_Wx_BindUser_UpLiveCode_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.UpLiveCode.class, WxBindUser.UpLiveCode.Builder.class);
        }

        public String getUpLiveCode() {
            Object ref = this.upLiveCode_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.upLiveCode_ = s;
                return s;
            }
        }

        public ByteString getUpLiveCodeBytes() {
            Object ref = this.upLiveCode_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.upLiveCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(!this.getUpLiveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.upLiveCode_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(!this.getUpLiveCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.upLiveCode_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof WxBindUser.UpLiveCode)) {
                return super.equals(obj);
            } else {
                WxBindUser.UpLiveCode other = (WxBindUser.UpLiveCode)obj;
                boolean result = true;
                result = result && this.getUpLiveCode().equals(other.getUpLiveCode());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getUpLiveCode().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WxBindUser.UpLiveCode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.UpLiveCode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.UpLiveCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.UpLiveCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.UpLiveCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.UpLiveCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.UpLiveCode parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.UpLiveCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.UpLiveCode parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WxBindUser.UpLiveCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.UpLiveCode parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.UpLiveCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public WxBindUser.UpLiveCode.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WxBindUser.UpLiveCode.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static WxBindUser.UpLiveCode.Builder newBuilder(WxBindUser.UpLiveCode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public WxBindUser.UpLiveCode.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new WxBindUser.UpLiveCode.Builder():(new WxBindUser.UpLiveCode.Builder()).mergeFrom(this);
        }

        protected WxBindUser.UpLiveCode.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WxBindUser.UpLiveCode.Builder builder = new WxBindUser.UpLiveCode.Builder(parent);
            return builder;
        }

        public static WxBindUser.UpLiveCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WxBindUser.UpLiveCode> parser() {
            return PARSER;
        }

        public Parser<WxBindUser.UpLiveCode> getParserForType() {
            return PARSER;
        }

        public WxBindUser.UpLiveCode getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<WxBindUser.UpLiveCode.Builder> implements WxBindUser.UpLiveCodeOrBuilder {
            private Object upLiveCode_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WxBindUser.internal_static_Wx_BindUser_UpLiveCode_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WxBindUser.internal_static_Wx_BindUser_UpLiveCode_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.UpLiveCode.class, WxBindUser.UpLiveCode.Builder.class);
            }

            private Builder() {
                this.upLiveCode_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.upLiveCode_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(WxBindUser.UpLiveCode.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public WxBindUser.UpLiveCode.Builder clear() {
                super.clear();
                this.upLiveCode_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WxBindUser.internal_static_Wx_BindUser_UpLiveCode_descriptor;
            }

            public WxBindUser.UpLiveCode getDefaultInstanceForType() {
                return WxBindUser.UpLiveCode.getDefaultInstance();
            }

            public WxBindUser.UpLiveCode build() {
                WxBindUser.UpLiveCode result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WxBindUser.UpLiveCode buildPartial() {
                WxBindUser.UpLiveCode result = new WxBindUser.UpLiveCode(this);
                result.upLiveCode_ = this.upLiveCode_;
                this.onBuilt();
                return result;
            }

            public WxBindUser.UpLiveCode.Builder clone() {
                return super.clone();
            }

            public WxBindUser.UpLiveCode.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public WxBindUser.UpLiveCode.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public WxBindUser.UpLiveCode.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public WxBindUser.UpLiveCode.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public WxBindUser.UpLiveCode.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public WxBindUser.UpLiveCode.Builder mergeFrom(Message other) {
                return other instanceof WxBindUser.UpLiveCode?this.mergeFrom((WxBindUser.UpLiveCode)other):super.mergeFrom(other);
            }

            public WxBindUser.UpLiveCode.Builder mergeFrom(WxBindUser.UpLiveCode other) {
                if(other == WxBindUser.UpLiveCode.getDefaultInstance()) {
                    return this;
                } else {
                    if(!other.getUpLiveCode().isEmpty()) {
                        this.upLiveCode_ = other.upLiveCode_;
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

            public WxBindUser.UpLiveCode.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WxBindUser.UpLiveCode parsedMessage = null;

                try {
                    parsedMessage = (WxBindUser.UpLiveCode)WxBindUser.UpLiveCode.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WxBindUser.UpLiveCode)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getUpLiveCode() {
                Object ref = this.upLiveCode_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.upLiveCode_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUpLiveCodeBytes() {
                Object ref = this.upLiveCode_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.upLiveCode_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public WxBindUser.UpLiveCode.Builder setUpLiveCode(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.upLiveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public WxBindUser.UpLiveCode.Builder clearUpLiveCode() {
                this.upLiveCode_ = WxBindUser.UpLiveCode.getDefaultInstance().getUpLiveCode();
                this.onChanged();
                return this;
            }

            public WxBindUser.UpLiveCode.Builder setUpLiveCodeBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.upLiveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final WxBindUser.UpLiveCode.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final WxBindUser.UpLiveCode.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface UpLiveCodeOrBuilder extends MessageOrBuilder {
        String getUpLiveCode();

        ByteString getUpLiveCodeBytes();
    }

    public static final class BindUserInfo extends GeneratedMessageV3 implements WxBindUser.BindUserInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        public static final int UPLIVECODE_FIELD_NUMBER = 2;
        private volatile Object upLiveCode_;
        public static final int USERNAME_FIELD_NUMBER = 3;
        private volatile Object userName_;
        public static final int AVATAR_FIELD_NUMBER = 4;
        private volatile Object avatar_;
        private byte memoizedIsInitialized;
        private static final WxBindUser.BindUserInfo DEFAULT_INSTANCE = new WxBindUser.BindUserInfo();
        private static final Parser<WxBindUser.BindUserInfo> PARSER = new AbstractParser<WxBindUser.BindUserInfo>() {
            public WxBindUser.BindUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WxBindUser.BindUserInfo(input, extensionRegistry);
            }
        };

        private BindUserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BindUserInfo() {
            this.memoizedIsInitialized = -1;
            this.uid_ = 0L;
            this.upLiveCode_ = "";
            this.userName_ = "";
            this.avatar_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BindUserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.uid_ = input.readInt64();
                            break;
                        case 18:
                            this.upLiveCode_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.userName_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.avatar_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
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
            return WxBindUser.internal_static_Wx_BindUser_BindUserInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WxBindUser.internal_static_Wx_BindUser_BindUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.BindUserInfo.class, WxBindUser.BindUserInfo.Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        public String getUpLiveCode() {
            Object ref = this.upLiveCode_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.upLiveCode_ = s;
                return s;
            }
        }

        public ByteString getUpLiveCodeBytes() {
            Object ref = this.upLiveCode_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.upLiveCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getUserName() {
            Object ref = this.userName_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.userName_ = s;
                return s;
            }
        }

        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.userName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAvatar() {
            Object ref = this.avatar_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.avatar_ = s;
                return s;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.avatar_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(this.uid_ != 0L) {
                output.writeInt64(1, this.uid_);
            }

            if(!this.getUpLiveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.upLiveCode_);
            }

            if(!this.getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.userName_);
            }

            if(!this.getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.avatar_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.uid_);
                }

                if(!this.getUpLiveCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.upLiveCode_);
                }

                if(!this.getUserNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.userName_);
                }

                if(!this.getAvatarBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.avatar_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof WxBindUser.BindUserInfo)) {
                return super.equals(obj);
            } else {
                WxBindUser.BindUserInfo other = (WxBindUser.BindUserInfo)obj;
                boolean result = true;
                result = result && this.getUid() == other.getUid();
                result = result && this.getUpLiveCode().equals(other.getUpLiveCode());
                result = result && this.getUserName().equals(other.getUserName());
                result = result && this.getAvatar().equals(other.getAvatar());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getUid());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUpLiveCode().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getUserName().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getAvatar().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static WxBindUser.BindUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.BindUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.BindUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.BindUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.BindUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WxBindUser.BindUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WxBindUser.BindUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.BindUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.BindUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WxBindUser.BindUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WxBindUser.BindUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WxBindUser.BindUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public WxBindUser.BindUserInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WxBindUser.BindUserInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static WxBindUser.BindUserInfo.Builder newBuilder(WxBindUser.BindUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public WxBindUser.BindUserInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new WxBindUser.BindUserInfo.Builder():(new WxBindUser.BindUserInfo.Builder()).mergeFrom(this);
        }

        protected WxBindUser.BindUserInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WxBindUser.BindUserInfo.Builder builder = new WxBindUser.BindUserInfo.Builder(parent);
            return builder;
        }

        public static WxBindUser.BindUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WxBindUser.BindUserInfo> parser() {
            return PARSER;
        }

        public Parser<WxBindUser.BindUserInfo> getParserForType() {
            return PARSER;
        }

        public WxBindUser.BindUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<WxBindUser.BindUserInfo.Builder> implements WxBindUser.BindUserInfoOrBuilder {
            private long uid_;
            private Object upLiveCode_;
            private Object userName_;
            private Object avatar_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WxBindUser.internal_static_Wx_BindUser_BindUserInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WxBindUser.internal_static_Wx_BindUser_BindUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WxBindUser.BindUserInfo.class, WxBindUser.BindUserInfo.Builder.class);
            }

            private Builder() {
                this.upLiveCode_ = "";
                this.userName_ = "";
                this.avatar_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.upLiveCode_ = "";
                this.userName_ = "";
                this.avatar_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(WxBindUser.BindUserInfo.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public WxBindUser.BindUserInfo.Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.upLiveCode_ = "";
                this.userName_ = "";
                this.avatar_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WxBindUser.internal_static_Wx_BindUser_BindUserInfo_descriptor;
            }

            public WxBindUser.BindUserInfo getDefaultInstanceForType() {
                return WxBindUser.BindUserInfo.getDefaultInstance();
            }

            public WxBindUser.BindUserInfo build() {
                WxBindUser.BindUserInfo result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WxBindUser.BindUserInfo buildPartial() {
                WxBindUser.BindUserInfo result = new WxBindUser.BindUserInfo(this);
                result.uid_ = this.uid_;
                result.upLiveCode_ = this.upLiveCode_;
                result.userName_ = this.userName_;
                result.avatar_ = this.avatar_;
                this.onBuilt();
                return result;
            }

            public WxBindUser.BindUserInfo.Builder clone() {
                return super.clone();
            }

            public WxBindUser.BindUserInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public WxBindUser.BindUserInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public WxBindUser.BindUserInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public WxBindUser.BindUserInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public WxBindUser.BindUserInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public WxBindUser.BindUserInfo.Builder mergeFrom(Message other) {
                return other instanceof WxBindUser.BindUserInfo?this.mergeFrom((WxBindUser.BindUserInfo)other):super.mergeFrom(other);
            }

            public WxBindUser.BindUserInfo.Builder mergeFrom(WxBindUser.BindUserInfo other) {
                if(other == WxBindUser.BindUserInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if(!other.getUpLiveCode().isEmpty()) {
                        this.upLiveCode_ = other.upLiveCode_;
                        this.onChanged();
                    }

                    if(!other.getUserName().isEmpty()) {
                        this.userName_ = other.userName_;
                        this.onChanged();
                    }

                    if(!other.getAvatar().isEmpty()) {
                        this.avatar_ = other.avatar_;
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

            public WxBindUser.BindUserInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WxBindUser.BindUserInfo parsedMessage = null;

                try {
                    parsedMessage = (WxBindUser.BindUserInfo)WxBindUser.BindUserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WxBindUser.BindUserInfo)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUid() {
                return this.uid_;
            }

            public WxBindUser.BindUserInfo.Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public WxBindUser.BindUserInfo.Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getUpLiveCode() {
                Object ref = this.upLiveCode_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.upLiveCode_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUpLiveCodeBytes() {
                Object ref = this.upLiveCode_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.upLiveCode_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public WxBindUser.BindUserInfo.Builder setUpLiveCode(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.upLiveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public WxBindUser.BindUserInfo.Builder clearUpLiveCode() {
                this.upLiveCode_ = WxBindUser.BindUserInfo.getDefaultInstance().getUpLiveCode();
                this.onChanged();
                return this;
            }

            public WxBindUser.BindUserInfo.Builder setUpLiveCodeBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.upLiveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getUserName() {
                Object ref = this.userName_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.userName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUserNameBytes() {
                Object ref = this.userName_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.userName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public WxBindUser.BindUserInfo.Builder setUserName(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public WxBindUser.BindUserInfo.Builder clearUserName() {
                this.userName_ = WxBindUser.BindUserInfo.getDefaultInstance().getUserName();
                this.onChanged();
                return this;
            }

            public WxBindUser.BindUserInfo.Builder setUserNameBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAvatar() {
                Object ref = this.avatar_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.avatar_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.avatar_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public WxBindUser.BindUserInfo.Builder setAvatar(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public WxBindUser.BindUserInfo.Builder clearAvatar() {
                this.avatar_ = WxBindUser.BindUserInfo.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public WxBindUser.BindUserInfo.Builder setAvatarBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final WxBindUser.BindUserInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final WxBindUser.BindUserInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface BindUserInfoOrBuilder extends MessageOrBuilder {
        long getUid();

        String getUpLiveCode();

        ByteString getUpLiveCodeBytes();

        String getUserName();

        ByteString getUserNameBytes();

        String getAvatar();

        ByteString getAvatarBytes();
    }
}
