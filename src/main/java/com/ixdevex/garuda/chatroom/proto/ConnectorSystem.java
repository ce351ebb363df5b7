package com.ixdevex.garuda.chatroom.proto;

import com.ixdevex.garuda.chatroom.proto.Constant.UserInfo;
import com.ixdevex.garuda.chatroom.proto.Constant.UserInfoOrBuilder;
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConnectorSystem {
    private static final Descriptors.Descriptor internal_static_Garuda_SystemBroadcast_LangContentsEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_SystemBroadcast_LangContentsEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_SystemBroadcast_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_SystemBroadcast_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_SystemNotice_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_SystemNotice_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_SystemUser_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_SystemUser_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_SystemUserBroadcast_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_SystemUserBroadcast_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0015ConnectorSystem.proto\u0012\u0006Garuda\u001a\u000eConstant.proto\">\n\u0013SystemUserBroadcast\u0012'\n\u000bsystemUsers\u0018\u0001 \u0003(\u000b2\u0012.Garuda.SystemUser\"\u008e\u0001\n\fSystemNotice\u0012\r\n\u0005money\u0018\u0001 \u0001(\u0003\u0012\r\n\u0005rName\u0018\u0002 \u0001(\t\u0012\u001c\n\u0014redpacketTransaction\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006giftId\u0018\u0004 \u0001(\u0003\u0012\u0011\n\tuserLabel\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006snType\u0018\u0006 \u0001(\u0005\u0012\u000f\n\u0007extJson\u0018\u0007 \u0001(\t\"\u0089\u0002\n\u000fSystemBroadcast\u0012\u000f\n\u0007content\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007lanuage\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007defLang\u0018\u0003 \u0001(\t\u0012?\n\flangContents\u0018\u0004 \u0003(\u000b2).Garuda.SystemBroadcast.LangContentsEntry\u0012\u000e\n\u0006sbTy", "pe\u0018\u0005 \u0001(\u0005\u0012\u000f\n\u0007rRoomId\u0018\u0006 \u0001(\u0003\u0012\f\n\u0004rAId\u0018\u0007 \u0001(\u0003\u0012\r\n\u0005level\u0018\b \u0001(\u0005\u0012\u000f\n\u0007extJson\u0018\t \u0001(\t\u001a3\n\u0011LangContentsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"Z\n\nSystemUser\u0012\"\n\buserInfo\u0018\u0001 \u0001(\u000b2\u0010.Garuda.UserInfo\u0012\u0010\n\bisReconn\u0018\u0002 \u0001(\b\u0012\u0016\n\u000eisShowHighText\u0018\u0003 \u0001(\bB6\n\"com.asiainno.garuda.chatroom.proto\u00a2\u0002\u000fConnectorSystemb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ConnectorSystem.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Constant.getDescriptor()}, assigner);
        internal_static_Garuda_SystemUserBroadcast_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Garuda_SystemUserBroadcast_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_SystemUserBroadcast_descriptor, new String[]{"SystemUsers"});
        internal_static_Garuda_SystemNotice_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Garuda_SystemNotice_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_SystemNotice_descriptor, new String[]{"Money", "RName", "RedpacketTransaction", "GiftId", "UserLabel", "SnType", "ExtJson"});
        internal_static_Garuda_SystemBroadcast_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_Garuda_SystemBroadcast_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_SystemBroadcast_descriptor, new String[]{"Content", "Lanuage", "DefLang", "LangContents", "SbType", "RRoomId", "RAId", "Level", "ExtJson"});
        internal_static_Garuda_SystemBroadcast_LangContentsEntry_descriptor = internal_static_Garuda_SystemBroadcast_descriptor.getNestedTypes().get(0);
        internal_static_Garuda_SystemBroadcast_LangContentsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_SystemBroadcast_LangContentsEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_Garuda_SystemUser_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_Garuda_SystemUser_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_SystemUser_descriptor, new String[]{"UserInfo", "IsReconn", "IsShowHighText"});
        Constant.getDescriptor();
    }

    private ConnectorSystem() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface SystemUserBroadcastOrBuilder extends MessageOrBuilder {
        SystemUser getSystemUsers(int index);

        int getSystemUsersCount();

        List<SystemUser> getSystemUsersList();

        SystemUserOrBuilder getSystemUsersOrBuilder(int index);

        List<? extends SystemUserOrBuilder> getSystemUsersOrBuilderList();
    }

    public interface SystemNoticeOrBuilder extends MessageOrBuilder {
        String getExtJson();

        ByteString getExtJsonBytes();

        long getGiftId();

        long getMoney();

        String getRName();

        ByteString getRNameBytes();

        String getRedpacketTransaction();

        ByteString getRedpacketTransactionBytes();

        int getSnType();

        String getUserLabel();

        ByteString getUserLabelBytes();
    }

    public interface SystemBroadcastOrBuilder extends MessageOrBuilder {
        boolean containsLangContents(String key);

        String getContent();

        ByteString getContentBytes();

        String getDefLang();

        ByteString getDefLangBytes();

        String getExtJson();

        ByteString getExtJsonBytes();

        @Deprecated
        Map<String, String> getLangContents();

        int getLangContentsCount();

        Map<String, String> getLangContentsMap();

        String getLangContentsOrDefault(String key, String defaultValue);

        String getLangContentsOrThrow(String key);

        String getLanuage();

        ByteString getLanuageBytes();

        int getLevel();

        long getRAId();

        long getRRoomId();

        int getSbType();
    }

    public interface SystemUserOrBuilder extends MessageOrBuilder {
        boolean getIsReconn();

        boolean getIsShowHighText();

        UserInfo getUserInfo();

        UserInfoOrBuilder getUserInfoOrBuilder();

        boolean hasUserInfo();
    }

    public static final class SystemUser extends GeneratedMessageV3 implements SystemUserOrBuilder {
        public static final int ISRECONN_FIELD_NUMBER = 2;
        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 3;
        public static final int USERINFO_FIELD_NUMBER = 1;
        private static final SystemUser DEFAULT_INSTANCE = new SystemUser();
        private static final Parser<SystemUser> PARSER = new AbstractParser<SystemUser>() {
            public SystemUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SystemUser(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private boolean isReconn_;
        private boolean isShowHighText_;
        private byte memoizedIsInitialized;
        private UserInfo userInfo_;

        private SystemUser(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SystemUser() {
            this.memoizedIsInitialized = -1;
            this.isReconn_ = false;
            this.isShowHighText_ = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SystemUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                UserInfo.Builder subBuilder = this.userInfo_ != null ? this.userInfo_.toBuilder() : null;
                                this.userInfo_ = (UserInfo) input.readMessage(UserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.userInfo_);
                                    this.userInfo_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                this.isReconn_ = input.readBool();
                            } else if (tag != 24) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.isShowHighText_ = input.readBool();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorSystem.internal_static_Garuda_SystemUser_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorSystem.internal_static_Garuda_SystemUser_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemUser.class, Builder.class);
        }

        public boolean hasUserInfo() {
            return this.userInfo_ != null;
        }

        public UserInfo getUserInfo() {
            return this.userInfo_ == null ? UserInfo.getDefaultInstance() : this.userInfo_;
        }

        public UserInfoOrBuilder getUserInfoOrBuilder() {
            return getUserInfo();
        }

        public boolean getIsReconn() {
            return this.isReconn_;
        }

        public boolean getIsShowHighText() {
            return this.isShowHighText_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userInfo_ != null) {
                output.writeMessage(1, getUserInfo());
            }
            if (this.isReconn_) {
                output.writeBool(2, this.isReconn_);
            }
            if (this.isShowHighText_) {
                output.writeBool(3, this.isShowHighText_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int newSize = 0;
            if (this.userInfo_ != null) {
                newSize = 0 + CodedOutputStream.computeMessageSize(1, getUserInfo());
            }
            if (this.isReconn_) {
                newSize += CodedOutputStream.computeBoolSize(2, this.isReconn_);
            }
            if (this.isShowHighText_) {
                newSize += CodedOutputStream.computeBoolSize(3, this.isShowHighText_);
            }
            this.memoizedSize = newSize;
            return newSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemUser)) {
                return super.equals(obj);
            }
            SystemUser other = (SystemUser) obj;
            boolean result = true;
            boolean sameUserInfo = result && hasUserInfo() == other.hasUserInfo();
            if (hasUserInfo()) {
                sameUserInfo = sameUserInfo && getUserInfo().equals(other.getUserInfo());
            }
            boolean sameReconn = sameUserInfo && getIsReconn() == other.getIsReconn();
            if (!sameReconn || getIsShowHighText() != other.getIsShowHighText()) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            if (hasUserInfo()) {
                hash = (hash * 37) + 1;
                hash = (hash * 53) + getUserInfo().hashCode();
            }
            hash = (hash * 37) + 2;
            hash = (hash * 53) + Internal.hashBoolean(getIsReconn());
            hash = (hash * 37) + 3;
            hash = (hash * 53) + Internal.hashBoolean(getIsShowHighText());
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SystemUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SystemUser) PARSER.parseFrom(data);
        }

        public static SystemUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemUser) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SystemUser) PARSER.parseFrom(data);
        }

        public static SystemUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemUser) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemUser parseFrom(InputStream input) throws IOException {
            return (SystemUser) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemUser) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemUser parseDelimitedFrom(InputStream input) throws IOException {
            return (SystemUser) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemUser) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemUser parseFrom(CodedInputStream input) throws IOException {
            return (SystemUser) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemUser) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemUser prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SystemUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemUser> parser() {
            return PARSER;
        }

        public Parser<SystemUser> getParserForType() {
            return PARSER;
        }

        public SystemUser getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SystemUserOrBuilder {
            private boolean isReconn_;
            private boolean isShowHighText_;
            private SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> userInfoBuilder_;
            private UserInfo userInfo_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorSystem.internal_static_Garuda_SystemUser_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_Garuda_SystemUser_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemUser.class, Builder.class);
            }

            private Builder() {
                this.userInfo_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.userInfo_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SystemUser.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userInfo_ = null;
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }
                this.isReconn_ = false;
                this.isShowHighText_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorSystem.internal_static_Garuda_SystemUser_descriptor;
            }

            public SystemUser getDefaultInstanceForType() {
                return SystemUser.getDefaultInstance();
            }

            public SystemUser build() {
                SystemUser result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public SystemUser buildPartial() {
                SystemUser result = new SystemUser(this);
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.userInfo_ = this.userInfo_;
                } else {
                    result.userInfo_ = (UserInfo) singleFieldBuilderV3.build();
                }
                result.isReconn_ = this.isReconn_;
                result.isShowHighText_ = this.isShowHighText_;
                onBuilt();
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
                if (other instanceof SystemUser) {
                    return mergeFrom((SystemUser) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SystemUser other) {
                if (other == SystemUser.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.getIsReconn()) {
                    setIsReconn(other.getIsReconn());
                }
                if (other.getIsShowHighText()) {
                    setIsShowHighText(other.getIsShowHighText());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SystemUser unfinishedMessage = null;
                SystemUser parsedMessage;
                try {
                    try {
                        parsedMessage = (SystemUser) SystemUser.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (SystemUser) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasUserInfo() {
                return (this.userInfoBuilder_ == null && this.userInfo_ == null) ? false : true;
            }

            public UserInfo getUserInfo() {
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (UserInfo) singleFieldBuilderV3.getMessage();
                }
                UserInfo userInfo = this.userInfo_;
                return userInfo == null ? UserInfo.getDefaultInstance() : userInfo;
            }

            public Builder setUserInfo(UserInfo value) {
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.userInfo_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setUserInfo(UserInfo.Builder builderForValue) {
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeUserInfo(UserInfo value) {
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UserInfo userInfo = this.userInfo_;
                    if (userInfo != null) {
                        this.userInfo_ = UserInfo.newBuilder(userInfo).mergeFrom(value).buildPartial();
                    } else {
                        this.userInfo_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearUserInfo() {
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userInfo_ = null;
                    onChanged();
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }
                return this;
            }

            public UserInfo.Builder getUserInfoBuilder() {
                onChanged();
                return (UserInfo.Builder) getUserInfoFieldBuilder().getBuilder();
            }

            public UserInfoOrBuilder getUserInfoOrBuilder() {
                SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> singleFieldBuilderV3 = this.userInfoBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (UserInfoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                UserInfo userInfo = this.userInfo_;
                return userInfo == null ? UserInfo.getDefaultInstance() : userInfo;
            }

            private SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> getUserInfoFieldBuilder() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfoBuilder_ = new SingleFieldBuilderV3<>(getUserInfo(), getParentForChildren(), isClean());
                    this.userInfo_ = null;
                }
                return this.userInfoBuilder_;
            }

            public boolean getIsReconn() {
                return this.isReconn_;
            }

            public Builder setIsReconn(boolean value) {
                this.isReconn_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsReconn() {
                this.isReconn_ = false;
                onChanged();
                return this;
            }

            public boolean getIsShowHighText() {
                return this.isShowHighText_;
            }

            public Builder setIsShowHighText(boolean value) {
                this.isShowHighText_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsShowHighText() {
                this.isShowHighText_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class SystemBroadcast extends GeneratedMessageV3 implements SystemBroadcastOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 1;
        public static final int DEFLANG_FIELD_NUMBER = 3;
        public static final int EXTJSON_FIELD_NUMBER = 9;
        public static final int LANGCONTENTS_FIELD_NUMBER = 4;
        public static final int LANUAGE_FIELD_NUMBER = 2;
        public static final int LEVEL_FIELD_NUMBER = 8;
        public static final int RAID_FIELD_NUMBER = 7;
        public static final int RROOMID_FIELD_NUMBER = 6;
        public static final int SBTYPE_FIELD_NUMBER = 5;
        private static final SystemBroadcast DEFAULT_INSTANCE = new SystemBroadcast();
        private static final Parser<SystemBroadcast> PARSER = new AbstractParser<SystemBroadcast>() {
            public SystemBroadcast parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SystemBroadcast(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object content_;
        private volatile Object defLang_;
        private volatile Object extJson_;
        private MapField<String, String> langContents_;
        private volatile Object lanuage_;
        private int level_;
        private byte memoizedIsInitialized;
        private long rAId_;
        private long rRoomId_;
        private int sbType_;

        private SystemBroadcast(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SystemBroadcast() {
            this.memoizedIsInitialized = -1;
            this.content_ = "";
            this.lanuage_ = "";
            this.defLang_ = "";
            this.sbType_ = 0;
            this.rRoomId_ = 0;
            this.rAId_ = 0;
            this.level_ = 0;
            this.extJson_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SystemBroadcast(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.content_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.lanuage_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.defLang_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                if ((mutable_bitField0_ & 8) != 8) {
                                    this.langContents_ = MapField.newMapField(LangContentsDefaultEntryHolder.defaultEntry);
                                    mutable_bitField0_ |= 8;
                                }
                                MapEntry<String, String> langContents = (MapEntry) input.readMessage(LangContentsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                this.langContents_.getMutableMap().put(langContents.getKey(), langContents.getValue());
                                break;
                            case 40:
                                this.sbType_ = input.readInt32();
                                break;
                            case 48:
                                this.rRoomId_ = input.readInt64();
                                break;
                            case 56:
                                this.rAId_ = input.readInt64();
                                break;
                            case 64:
                                this.level_ = input.readInt32();
                                break;
                            case 74:
                                this.extJson_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorSystem.internal_static_Garuda_SystemBroadcast_descriptor;
        }

        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 4:
                    return internalGetLangContents();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorSystem.internal_static_Garuda_SystemBroadcast_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemBroadcast.class, Builder.class);
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.content_ = s;
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getLanuage() {
            Object ref = this.lanuage_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.lanuage_ = s;
            return s;
        }

        public ByteString getLanuageBytes() {
            Object ref = this.lanuage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lanuage_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getDefLang() {
            Object ref = this.defLang_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.defLang_ = s;
            return s;
        }

        public ByteString getDefLangBytes() {
            Object ref = this.defLang_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.defLang_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private MapField<String, String> internalGetLangContents() {
            MapField<String, String> mapField = this.langContents_;
            return mapField == null ? MapField.emptyMapField(LangContentsDefaultEntryHolder.defaultEntry) : mapField;
        }

        public int getLangContentsCount() {
            return internalGetLangContents().getMap().size();
        }

        public boolean containsLangContents(String key) {
            if (key != null) {
                return internalGetLangContents().getMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, String> getLangContents() {
            return getLangContentsMap();
        }

        public Map<String, String> getLangContentsMap() {
            return internalGetLangContents().getMap();
        }

        public String getLangContentsOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetLangContents().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        public String getLangContentsOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetLangContents().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public int getSbType() {
            return this.sbType_;
        }

        public long getRRoomId() {
            return this.rRoomId_;
        }

        public long getRAId() {
            return this.rAId_;
        }

        public int getLevel() {
            return this.level_;
        }

        public String getExtJson() {
            Object ref = this.extJson_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.extJson_ = s;
            return s;
        }

        public ByteString getExtJsonBytes() {
            Object ref = this.extJson_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.extJson_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.content_);
            }
            if (!getLanuageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.lanuage_);
            }
            if (!getDefLangBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.defLang_);
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetLangContents(), LangContentsDefaultEntryHolder.defaultEntry, 4);
            if (this.sbType_ != 0) {
                output.writeInt32(5, this.sbType_);
            }
            if (this.rRoomId_ != 0) {
                output.writeInt64(6, this.rRoomId_);
            }
            if (this.rAId_ != 0) {
                output.writeInt64(7, this.rAId_);
            }
            if (this.level_ != 0) {
                output.writeInt32(8, this.level_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.extJson_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int newSize = 0;
            if (!getContentBytes().isEmpty()) {
                newSize = 0 + GeneratedMessageV3.computeStringSize(1, this.content_);
            }
            if (!getLanuageBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(2, this.lanuage_);
            }
            if (!getDefLangBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(3, this.defLang_);
            }
            for (Map.Entry<String, String> entry : internalGetLangContents().getMap().entrySet()) {
                newSize += CodedOutputStream.computeMessageSize(4, LangContentsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey((String) entry.getKey()).setValue((String) entry.getValue()).build());
            }
            if (this.sbType_ != 0) {
                newSize += CodedOutputStream.computeInt32Size(5, this.sbType_);
            }
            if (this.rRoomId_ != 0) {
                newSize += CodedOutputStream.computeInt64Size(6, this.rRoomId_);
            }
            if (this.rAId_ != 0) {
                newSize += CodedOutputStream.computeInt64Size(7, this.rAId_);
            }
            if (this.level_ != 0) {
                newSize += CodedOutputStream.computeInt32Size(8, this.level_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(9, this.extJson_);
            }
            this.memoizedSize = newSize;
            return newSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemBroadcast)) {
                return super.equals(obj);
            }
            SystemBroadcast other = (SystemBroadcast) obj;
            boolean result = true;
            boolean sameContent = result && getContent().equals(other.getContent());
            boolean sameLanuage = sameContent && getLanuage().equals(other.getLanuage());
            boolean sameDefLang = sameLanuage && getDefLang().equals(other.getDefLang());
            boolean sameLangContents = sameDefLang && internalGetLangContents().equals(other.internalGetLangContents());
            boolean sameSbType = sameLangContents && getSbType() == other.getSbType();
            boolean sameRRoomId = sameSbType && getRRoomId() == other.getRRoomId();
            boolean sameRAId = sameRRoomId && getRAId() == other.getRAId();
            boolean sameLevel = sameRAId && getLevel() == other.getLevel();
            if (!sameLevel || !getExtJson().equals(other.getExtJson())) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            hash = (hash * 37) + 1;
            hash = (hash * 53) + getContent().hashCode();
            hash = (hash * 37) + 2;
            hash = (hash * 53) + getLanuage().hashCode();
            hash = (hash * 37) + 3;
            hash = (hash * 53) + getDefLang().hashCode();
            if (!internalGetLangContents().getMap().isEmpty()) {
                hash = (hash * 37) + 4;
                hash = (hash * 53) + internalGetLangContents().hashCode();
            }
            hash = (hash * 37) + 5;
            hash = (hash * 53) + getSbType();
            hash = (hash * 37) + 6;
            hash = (hash * 53) + Internal.hashLong(getRRoomId());
            hash = (hash * 37) + 7;
            hash = (hash * 53) + Internal.hashLong(getRAId());
            hash = (hash * 37) + 8;
            hash = (hash * 53) + getLevel();
            hash = (hash * 37) + 9;
            hash = (hash * 53) + getExtJson().hashCode();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SystemBroadcast parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SystemBroadcast) PARSER.parseFrom(data);
        }

        public static SystemBroadcast parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemBroadcast) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SystemBroadcast) PARSER.parseFrom(data);
        }

        public static SystemBroadcast parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemBroadcast) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(InputStream input) throws IOException {
            return (SystemBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemBroadcast parseDelimitedFrom(InputStream input) throws IOException {
            return (SystemBroadcast) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemBroadcast) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(CodedInputStream input) throws IOException {
            return (SystemBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemBroadcast prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SystemBroadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemBroadcast> parser() {
            return PARSER;
        }

        public Parser<SystemBroadcast> getParserForType() {
            return PARSER;
        }

        public SystemBroadcast getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static final class LangContentsDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(ConnectorSystem.internal_static_Garuda_SystemBroadcast_LangContentsEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private LangContentsDefaultEntryHolder() {
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SystemBroadcastOrBuilder {
            private int bitField0_;
            private Object content_;
            private Object defLang_;
            private Object extJson_;
            private MapField<String, String> langContents_;
            private Object lanuage_;
            private int level_;
            private long rAId_;
            private long rRoomId_;
            private int sbType_;

            protected MapField internalGetMapField(int number) {
                switch (number) {
                    case 4:
                        return internalGetLangContents();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            protected MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 4:
                        return internalGetMutableLangContents();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorSystem.internal_static_Garuda_SystemBroadcast_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_Garuda_SystemBroadcast_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemBroadcast.class, Builder.class);
            }

            private Builder() {
                this.content_ = "";
                this.lanuage_ = "";
                this.defLang_ = "";
                this.extJson_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.content_ = "";
                this.lanuage_ = "";
                this.defLang_ = "";
                this.extJson_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SystemBroadcast.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.content_ = "";
                this.lanuage_ = "";
                this.defLang_ = "";
                internalGetMutableLangContents().clear();
                this.sbType_ = 0;
                this.rRoomId_ = 0;
                this.rAId_ = 0;
                this.level_ = 0;
                this.extJson_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorSystem.internal_static_Garuda_SystemBroadcast_descriptor;
            }

            public SystemBroadcast getDefaultInstanceForType() {
                return SystemBroadcast.getDefaultInstance();
            }

            public SystemBroadcast build() {
                SystemBroadcast result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public SystemBroadcast buildPartial() {
                SystemBroadcast result = new SystemBroadcast(this);
                int from_bitField0_ = this.bitField0_;
                result.content_ = this.content_;
                result.lanuage_ = this.lanuage_;
                result.defLang_ = this.defLang_;
                result.langContents_ = internalGetLangContents();
                result.langContents_.makeImmutable();
                result.sbType_ = this.sbType_;
                result.rRoomId_ = this.rRoomId_;
                result.rAId_ = this.rAId_;
                result.level_ = this.level_;
                result.extJson_ = this.extJson_;
                result.bitField0_ = 0;
                onBuilt();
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
                if (other instanceof SystemBroadcast) {
                    return mergeFrom((SystemBroadcast) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SystemBroadcast other) {
                if (other == SystemBroadcast.getDefaultInstance()) {
                    return this;
                }
                if (!other.getContent().isEmpty()) {
                    this.content_ = other.content_;
                    onChanged();
                }
                if (!other.getLanuage().isEmpty()) {
                    this.lanuage_ = other.lanuage_;
                    onChanged();
                }
                if (!other.getDefLang().isEmpty()) {
                    this.defLang_ = other.defLang_;
                    onChanged();
                }
                internalGetMutableLangContents().mergeFrom(other.internalGetLangContents());
                if (other.getSbType() != 0) {
                    setSbType(other.getSbType());
                }
                if (other.getRRoomId() != 0) {
                    setRRoomId(other.getRRoomId());
                }
                if (other.getRAId() != 0) {
                    setRAId(other.getRAId());
                }
                if (other.getLevel() != 0) {
                    setLevel(other.getLevel());
                }
                if (!other.getExtJson().isEmpty()) {
                    this.extJson_ = other.extJson_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SystemBroadcast unfinishedMessage = null;
                SystemBroadcast parsedMessage;
                try {
                    try {
                        parsedMessage = (SystemBroadcast) SystemBroadcast.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (SystemBroadcast) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public String getContent() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.content_ = s;
                return s;
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContent(String value) {
                if (value != null) {
                    this.content_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearContent() {
                this.content_ = SystemBroadcast.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value != null) {
                    SystemBroadcast.checkByteStringIsUtf8(value);
                    this.content_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getLanuage() {
                Object ref = this.lanuage_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.lanuage_ = s;
                return s;
            }

            public ByteString getLanuageBytes() {
                Object ref = this.lanuage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.lanuage_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLanuage(String value) {
                if (value != null) {
                    this.lanuage_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearLanuage() {
                this.lanuage_ = SystemBroadcast.getDefaultInstance().getLanuage();
                onChanged();
                return this;
            }

            public Builder setLanuageBytes(ByteString value) {
                if (value != null) {
                    SystemBroadcast.checkByteStringIsUtf8(value);
                    this.lanuage_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getDefLang() {
                Object ref = this.defLang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.defLang_ = s;
                return s;
            }

            public ByteString getDefLangBytes() {
                Object ref = this.defLang_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.defLang_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDefLang(String value) {
                if (value != null) {
                    this.defLang_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDefLang() {
                this.defLang_ = SystemBroadcast.getDefaultInstance().getDefLang();
                onChanged();
                return this;
            }

            public Builder setDefLangBytes(ByteString value) {
                if (value != null) {
                    SystemBroadcast.checkByteStringIsUtf8(value);
                    this.defLang_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private MapField<String, String> internalGetLangContents() {
                MapField<String, String> mapField = this.langContents_;
                return mapField == null ? MapField.emptyMapField(LangContentsDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableLangContents() {
                onChanged();
                if (this.langContents_ == null) {
                    this.langContents_ = MapField.newMapField(LangContentsDefaultEntryHolder.defaultEntry);
                }
                if (!this.langContents_.isMutable()) {
                    this.langContents_ = this.langContents_.copy();
                }
                return this.langContents_;
            }

            public int getLangContentsCount() {
                return internalGetLangContents().getMap().size();
            }

            public boolean containsLangContents(String key) {
                if (key != null) {
                    return internalGetLangContents().getMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getLangContents() {
                return getLangContentsMap();
            }

            public Map<String, String> getLangContentsMap() {
                return internalGetLangContents().getMap();
            }

            public String getLangContentsOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = internalGetLangContents().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
                throw new NullPointerException();
            }

            public String getLangContentsOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = internalGetLangContents().getMap();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder clearLangContents() {
                internalGetMutableLangContents().getMutableMap().clear();
                return this;
            }

            public Builder removeLangContents(String key) {
                if (key != null) {
                    internalGetMutableLangContents().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getMutableLangContents() {
                return internalGetMutableLangContents().getMutableMap();
            }

            public Builder putLangContents(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value != null) {
                    internalGetMutableLangContents().getMutableMap().put(key, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder putAllLangContents(Map<String, String> values) {
                internalGetMutableLangContents().getMutableMap().putAll(values);
                return this;
            }

            public int getSbType() {
                return this.sbType_;
            }

            public Builder setSbType(int value) {
                this.sbType_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbType() {
                this.sbType_ = 0;
                onChanged();
                return this;
            }

            public long getRRoomId() {
                return this.rRoomId_;
            }

            public Builder setRRoomId(long value) {
                this.rRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRRoomId() {
                this.rRoomId_ = 0;
                onChanged();
                return this;
            }

            public long getRAId() {
                return this.rAId_;
            }

            public Builder setRAId(long value) {
                this.rAId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRAId() {
                this.rAId_ = 0;
                onChanged();
                return this;
            }

            public int getLevel() {
                return this.level_;
            }

            public Builder setLevel(int value) {
                this.level_ = value;
                onChanged();
                return this;
            }

            public Builder clearLevel() {
                this.level_ = 0;
                onChanged();
                return this;
            }

            public String getExtJson() {
                Object ref = this.extJson_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.extJson_ = s;
                return s;
            }

            public ByteString getExtJsonBytes() {
                Object ref = this.extJson_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.extJson_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExtJson(String value) {
                if (value != null) {
                    this.extJson_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearExtJson() {
                this.extJson_ = SystemBroadcast.getDefaultInstance().getExtJson();
                onChanged();
                return this;
            }

            public Builder setExtJsonBytes(ByteString value) {
                if (value != null) {
                    SystemBroadcast.checkByteStringIsUtf8(value);
                    this.extJson_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class SystemNotice extends GeneratedMessageV3 implements SystemNoticeOrBuilder {
        public static final int EXTJSON_FIELD_NUMBER = 7;
        public static final int GIFTID_FIELD_NUMBER = 4;
        public static final int MONEY_FIELD_NUMBER = 1;
        public static final int REDPACKETTRANSACTION_FIELD_NUMBER = 3;
        public static final int RNAME_FIELD_NUMBER = 2;
        public static final int SNTYPE_FIELD_NUMBER = 6;
        public static final int USERLABEL_FIELD_NUMBER = 5;
        private static final SystemNotice DEFAULT_INSTANCE = new SystemNotice();
        private static final Parser<SystemNotice> PARSER = new AbstractParser<SystemNotice>() {
            public SystemNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SystemNotice(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object extJson_;
        private long giftId_;
        private byte memoizedIsInitialized;
        private long money_;
        private volatile Object rName_;
        private volatile Object redpacketTransaction_;
        private int snType_;
        private volatile Object userLabel_;

        private SystemNotice(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SystemNotice() {
            this.memoizedIsInitialized = -1;
            this.money_ = 0;
            this.rName_ = "";
            this.redpacketTransaction_ = "";
            this.giftId_ = 0;
            this.userLabel_ = "";
            this.snType_ = 0;
            this.extJson_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SystemNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.money_ = input.readInt64();
                        } else if (tag == 18) {
                            this.rName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.redpacketTransaction_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.giftId_ = input.readInt64();
                        } else if (tag == 42) {
                            this.userLabel_ = input.readStringRequireUtf8();
                        } else if (tag == 48) {
                            this.snType_ = input.readInt32();
                        } else if (tag != 58) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.extJson_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorSystem.internal_static_Garuda_SystemNotice_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorSystem.internal_static_Garuda_SystemNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemNotice.class, Builder.class);
        }

        public long getMoney() {
            return this.money_;
        }

        public String getRName() {
            Object ref = this.rName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.rName_ = s;
            return s;
        }

        public ByteString getRNameBytes() {
            Object ref = this.rName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getRedpacketTransaction() {
            Object ref = this.redpacketTransaction_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.redpacketTransaction_ = s;
            return s;
        }

        public ByteString getRedpacketTransactionBytes() {
            Object ref = this.redpacketTransaction_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.redpacketTransaction_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public long getGiftId() {
            return this.giftId_;
        }

        public String getUserLabel() {
            Object ref = this.userLabel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.userLabel_ = s;
            return s;
        }

        public ByteString getUserLabelBytes() {
            Object ref = this.userLabel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userLabel_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getSnType() {
            return this.snType_;
        }

        public String getExtJson() {
            Object ref = this.extJson_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.extJson_ = s;
            return s;
        }

        public ByteString getExtJsonBytes() {
            Object ref = this.extJson_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.extJson_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.money_ != 0) {
                output.writeInt64(1, this.money_);
            }
            if (!getRNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.rName_);
            }
            if (!getRedpacketTransactionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.redpacketTransaction_);
            }
            if (this.giftId_ != 0) {
                output.writeInt64(4, this.giftId_);
            }
            if (!getUserLabelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.userLabel_);
            }
            if (this.snType_ != 0) {
                output.writeInt32(6, this.snType_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.extJson_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int newSize = 0;
            if (this.money_ != 0) {
                newSize = 0 + CodedOutputStream.computeInt64Size(1, this.money_);
            }
            if (!getRNameBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(2, this.rName_);
            }
            if (!getRedpacketTransactionBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(3, this.redpacketTransaction_);
            }
            if (this.giftId_ != 0) {
                newSize += CodedOutputStream.computeInt64Size(4, this.giftId_);
            }
            if (!getUserLabelBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(5, this.userLabel_);
            }
            if (this.snType_ != 0) {
                newSize += CodedOutputStream.computeInt32Size(6, this.snType_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                newSize += GeneratedMessageV3.computeStringSize(7, this.extJson_);
            }
            this.memoizedSize = newSize;
            return newSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemNotice)) {
                return super.equals(obj);
            }
            SystemNotice other = (SystemNotice) obj;
            boolean result = true;
            boolean sameMoney = result && getMoney() == other.getMoney();
            boolean sameRName = sameMoney && getRName().equals(other.getRName());
            boolean sameRedpacketTransaction = sameRName && getRedpacketTransaction().equals(other.getRedpacketTransaction());
            boolean sameGiftId = sameRedpacketTransaction && getGiftId() == other.getGiftId();
            boolean sameUserLabel = sameGiftId && getUserLabel().equals(other.getUserLabel());
            boolean sameSnType = sameUserLabel && getSnType() == other.getSnType();
            if (!sameSnType || !getExtJson().equals(other.getExtJson())) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            hash = (hash * 37) + 1;
            hash = (hash * 53) + Internal.hashLong(getMoney());
            hash = (hash * 37) + 2;
            hash = (hash * 53) + getRName().hashCode();
            hash = (hash * 37) + 3;
            hash = (hash * 53) + getRedpacketTransaction().hashCode();
            hash = (hash * 37) + 4;
            hash = (hash * 53) + Internal.hashLong(getGiftId());
            hash = (hash * 37) + 5;
            hash = (hash * 53) + getUserLabel().hashCode();
            hash = (hash * 37) + 6;
            hash = (hash * 53) + getSnType();
            hash = (hash * 37) + 7;
            hash = (hash * 53) + getExtJson().hashCode();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SystemNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SystemNotice) PARSER.parseFrom(data);
        }

        public static SystemNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemNotice) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SystemNotice) PARSER.parseFrom(data);
        }

        public static SystemNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemNotice) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemNotice parseFrom(InputStream input) throws IOException {
            return (SystemNotice) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemNotice) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemNotice parseDelimitedFrom(InputStream input) throws IOException {
            return (SystemNotice) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemNotice) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemNotice parseFrom(CodedInputStream input) throws IOException {
            return (SystemNotice) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemNotice) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemNotice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SystemNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemNotice> parser() {
            return PARSER;
        }

        public Parser<SystemNotice> getParserForType() {
            return PARSER;
        }

        public SystemNotice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SystemNoticeOrBuilder {
            private Object extJson_;
            private long giftId_;
            private long money_;
            private Object rName_;
            private Object redpacketTransaction_;
            private int snType_;
            private Object userLabel_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorSystem.internal_static_Garuda_SystemNotice_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_Garuda_SystemNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemNotice.class, Builder.class);
            }

            private Builder() {
                this.rName_ = "";
                this.redpacketTransaction_ = "";
                this.userLabel_ = "";
                this.extJson_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.rName_ = "";
                this.redpacketTransaction_ = "";
                this.userLabel_ = "";
                this.extJson_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SystemNotice.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.money_ = 0;
                this.rName_ = "";
                this.redpacketTransaction_ = "";
                this.giftId_ = 0;
                this.userLabel_ = "";
                this.snType_ = 0;
                this.extJson_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorSystem.internal_static_Garuda_SystemNotice_descriptor;
            }

            public SystemNotice getDefaultInstanceForType() {
                return SystemNotice.getDefaultInstance();
            }

            public SystemNotice build() {
                SystemNotice result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public SystemNotice buildPartial() {
                SystemNotice result = new SystemNotice(this);
                result.money_ = this.money_;
                result.rName_ = this.rName_;
                result.redpacketTransaction_ = this.redpacketTransaction_;
                result.giftId_ = this.giftId_;
                result.userLabel_ = this.userLabel_;
                result.snType_ = this.snType_;
                result.extJson_ = this.extJson_;
                onBuilt();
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
                if (other instanceof SystemNotice) {
                    return mergeFrom((SystemNotice) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SystemNotice other) {
                if (other == SystemNotice.getDefaultInstance()) {
                    return this;
                }
                if (other.getMoney() != 0) {
                    setMoney(other.getMoney());
                }
                if (!other.getRName().isEmpty()) {
                    this.rName_ = other.rName_;
                    onChanged();
                }
                if (!other.getRedpacketTransaction().isEmpty()) {
                    this.redpacketTransaction_ = other.redpacketTransaction_;
                    onChanged();
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (!other.getUserLabel().isEmpty()) {
                    this.userLabel_ = other.userLabel_;
                    onChanged();
                }
                if (other.getSnType() != 0) {
                    setSnType(other.getSnType());
                }
                if (!other.getExtJson().isEmpty()) {
                    this.extJson_ = other.extJson_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SystemNotice unfinishedMessage = null;
                SystemNotice parsedMessage;
                try {
                    try {
                        parsedMessage = (SystemNotice) SystemNotice.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (SystemNotice) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public long getMoney() {
                return this.money_;
            }

            public Builder setMoney(long value) {
                this.money_ = value;
                onChanged();
                return this;
            }

            public Builder clearMoney() {
                this.money_ = 0;
                onChanged();
                return this;
            }

            public String getRName() {
                Object ref = this.rName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.rName_ = s;
                return s;
            }

            public ByteString getRNameBytes() {
                Object ref = this.rName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.rName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRName(String value) {
                if (value != null) {
                    this.rName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearRName() {
                this.rName_ = SystemNotice.getDefaultInstance().getRName();
                onChanged();
                return this;
            }

            public Builder setRNameBytes(ByteString value) {
                if (value != null) {
                    SystemNotice.checkByteStringIsUtf8(value);
                    this.rName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getRedpacketTransaction() {
                Object ref = this.redpacketTransaction_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.redpacketTransaction_ = s;
                return s;
            }

            public ByteString getRedpacketTransactionBytes() {
                Object ref = this.redpacketTransaction_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.redpacketTransaction_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRedpacketTransaction(String value) {
                if (value != null) {
                    this.redpacketTransaction_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearRedpacketTransaction() {
                this.redpacketTransaction_ = SystemNotice.getDefaultInstance().getRedpacketTransaction();
                onChanged();
                return this;
            }

            public Builder setRedpacketTransactionBytes(ByteString value) {
                if (value != null) {
                    SystemNotice.checkByteStringIsUtf8(value);
                    this.redpacketTransaction_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public long getGiftId() {
                return this.giftId_;
            }

            public Builder setGiftId(long value) {
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = 0;
                onChanged();
                return this;
            }

            public String getUserLabel() {
                Object ref = this.userLabel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.userLabel_ = s;
                return s;
            }

            public ByteString getUserLabelBytes() {
                Object ref = this.userLabel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userLabel_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserLabel(String value) {
                if (value != null) {
                    this.userLabel_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUserLabel() {
                this.userLabel_ = SystemNotice.getDefaultInstance().getUserLabel();
                onChanged();
                return this;
            }

            public Builder setUserLabelBytes(ByteString value) {
                if (value != null) {
                    SystemNotice.checkByteStringIsUtf8(value);
                    this.userLabel_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getSnType() {
                return this.snType_;
            }

            public Builder setSnType(int value) {
                this.snType_ = value;
                onChanged();
                return this;
            }

            public Builder clearSnType() {
                this.snType_ = 0;
                onChanged();
                return this;
            }

            public String getExtJson() {
                Object ref = this.extJson_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.extJson_ = s;
                return s;
            }

            public ByteString getExtJsonBytes() {
                Object ref = this.extJson_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.extJson_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExtJson(String value) {
                if (value != null) {
                    this.extJson_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearExtJson() {
                this.extJson_ = SystemNotice.getDefaultInstance().getExtJson();
                onChanged();
                return this;
            }

            public Builder setExtJsonBytes(ByteString value) {
                if (value != null) {
                    SystemNotice.checkByteStringIsUtf8(value);
                    this.extJson_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class SystemUserBroadcast extends GeneratedMessageV3 implements SystemUserBroadcastOrBuilder {
        public static final int SYSTEMUSERS_FIELD_NUMBER = 1;
        private static final SystemUserBroadcast DEFAULT_INSTANCE = new SystemUserBroadcast();
        private static final Parser<SystemUserBroadcast> PARSER = new AbstractParser<SystemUserBroadcast>() {
            public SystemUserBroadcast parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SystemUserBroadcast(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private List<SystemUser> systemUsers_;

        private SystemUserBroadcast(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SystemUserBroadcast() {
            this.memoizedIsInitialized = -1;
            this.systemUsers_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SystemUserBroadcast(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.systemUsers_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.systemUsers_.add(input.readMessage(SystemUser.parser(), extensionRegistry));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.systemUsers_ = Collections.unmodifiableList(this.systemUsers_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.systemUsers_ = Collections.unmodifiableList(this.systemUsers_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorSystem.internal_static_Garuda_SystemUserBroadcast_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorSystem.internal_static_Garuda_SystemUserBroadcast_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemUserBroadcast.class, Builder.class);
        }

        public List<SystemUser> getSystemUsersList() {
            return this.systemUsers_;
        }

        public List<? extends SystemUserOrBuilder> getSystemUsersOrBuilderList() {
            return this.systemUsers_;
        }

        public int getSystemUsersCount() {
            return this.systemUsers_.size();
        }

        public SystemUser getSystemUsers(int index) {
            return this.systemUsers_.get(index);
        }

        public SystemUserOrBuilder getSystemUsersOrBuilder(int index) {
            return this.systemUsers_.get(index);
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.systemUsers_.size(); i++) {
                output.writeMessage(1, this.systemUsers_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int newSize = 0;
            for (int i = 0; i < this.systemUsers_.size(); i++) {
                newSize += CodedOutputStream.computeMessageSize(1, this.systemUsers_.get(i));
            }
            this.memoizedSize = newSize;
            return newSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemUserBroadcast)) {
                return super.equals(obj);
            }
            SystemUserBroadcast other = (SystemUserBroadcast) obj;
            return getSystemUsersList().equals(other.getSystemUsersList());
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            if (getSystemUsersCount() > 0) {
                hash = (hash * 37) + 1;
                hash = (hash * 53) + getSystemUsersList().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SystemUserBroadcast parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SystemUserBroadcast) PARSER.parseFrom(data);
        }

        public static SystemUserBroadcast parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemUserBroadcast) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemUserBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SystemUserBroadcast) PARSER.parseFrom(data);
        }

        public static SystemUserBroadcast parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SystemUserBroadcast) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemUserBroadcast parseFrom(InputStream input) throws IOException {
            return (SystemUserBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemUserBroadcast parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemUserBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemUserBroadcast parseDelimitedFrom(InputStream input) throws IOException {
            return (SystemUserBroadcast) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemUserBroadcast parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemUserBroadcast) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemUserBroadcast parseFrom(CodedInputStream input) throws IOException {
            return (SystemUserBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemUserBroadcast parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SystemUserBroadcast) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemUserBroadcast prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SystemUserBroadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemUserBroadcast> parser() {
            return PARSER;
        }

        public Parser<SystemUserBroadcast> getParserForType() {
            return PARSER;
        }

        public SystemUserBroadcast getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SystemUserBroadcastOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> systemUsersBuilder_;
            private List<SystemUser> systemUsers_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorSystem.internal_static_Garuda_SystemUserBroadcast_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_Garuda_SystemUserBroadcast_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemUserBroadcast.class, Builder.class);
            }

            private Builder() {
                this.systemUsers_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.systemUsers_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SystemUserBroadcast.alwaysUseFieldBuilders) {
                    getSystemUsersFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.systemUsers_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorSystem.internal_static_Garuda_SystemUserBroadcast_descriptor;
            }

            public SystemUserBroadcast getDefaultInstanceForType() {
                return SystemUserBroadcast.getDefaultInstance();
            }

            public SystemUserBroadcast build() {
                SystemUserBroadcast result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public SystemUserBroadcast buildPartial() {
                SystemUserBroadcast result = new SystemUserBroadcast(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.systemUsers_ = Collections.unmodifiableList(this.systemUsers_);
                        this.bitField0_ &= -2;
                    }
                    result.systemUsers_ = this.systemUsers_;
                } else {
                    result.systemUsers_ = repeatedFieldBuilderV3.build();
                }
                onBuilt();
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
                if (other instanceof SystemUserBroadcast) {
                    return mergeFrom((SystemUserBroadcast) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SystemUserBroadcast other) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = null;
                if (other == SystemUserBroadcast.getDefaultInstance()) {
                    return this;
                }
                if (this.systemUsersBuilder_ == null) {
                    if (!other.systemUsers_.isEmpty()) {
                        if (this.systemUsers_.isEmpty()) {
                            this.systemUsers_ = other.systemUsers_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureSystemUsersIsMutable();
                            this.systemUsers_.addAll(other.systemUsers_);
                        }
                        onChanged();
                    }
                } else if (!other.systemUsers_.isEmpty()) {
                    if (this.systemUsersBuilder_.isEmpty()) {
                        this.systemUsersBuilder_.dispose();
                        this.systemUsersBuilder_ = null;
                        this.systemUsers_ = other.systemUsers_;
                        this.bitField0_ &= -2;
                        if (SystemUserBroadcast.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getSystemUsersFieldBuilder();
                        }
                        this.systemUsersBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.systemUsersBuilder_.addAllMessages(other.systemUsers_);
                    }
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SystemUserBroadcast unfinishedMessage = null;
                SystemUserBroadcast parsedMessage;
                try {
                    try {
                        parsedMessage = (SystemUserBroadcast) SystemUserBroadcast.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (SystemUserBroadcast) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            private void ensureSystemUsersIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.systemUsers_ = new ArrayList(this.systemUsers_);
                    this.bitField0_ |= 1;
                }
            }

            public List<SystemUser> getSystemUsersList() {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.systemUsers_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getSystemUsersCount() {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.systemUsers_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public SystemUser getSystemUsers(int index) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.systemUsers_.get(index);
                }
                return (SystemUser) repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setSystemUsers(int index, SystemUser value) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureSystemUsersIsMutable();
                        this.systemUsers_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setSystemUsers(int index, SystemUser.Builder builderForValue) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSystemUsersIsMutable();
                    this.systemUsers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSystemUsers(SystemUser value) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureSystemUsersIsMutable();
                        this.systemUsers_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addSystemUsers(int index, SystemUser value) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureSystemUsersIsMutable();
                        this.systemUsers_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addSystemUsers(SystemUser.Builder builderForValue) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSystemUsersIsMutable();
                    this.systemUsers_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSystemUsers(int index, SystemUser.Builder builderForValue) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSystemUsersIsMutable();
                    this.systemUsers_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllSystemUsers(Iterable<? extends SystemUser> values) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSystemUsersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.systemUsers_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearSystemUsers() {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.systemUsers_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeSystemUsers(int index) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSystemUsersIsMutable();
                    this.systemUsers_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public SystemUser.Builder getSystemUsersBuilder(int index) {
                return (SystemUser.Builder) getSystemUsersFieldBuilder().getBuilder(index);
            }

            public SystemUserOrBuilder getSystemUsersOrBuilder(int index) {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.systemUsers_.get(index);
                }
                return (SystemUserOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends SystemUserOrBuilder> getSystemUsersOrBuilderList() {
                RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> repeatedFieldBuilderV3 = this.systemUsersBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.systemUsers_);
            }

            public SystemUser.Builder addSystemUsersBuilder() {
                return (SystemUser.Builder) getSystemUsersFieldBuilder().addBuilder(SystemUser.getDefaultInstance());
            }

            public SystemUser.Builder addSystemUsersBuilder(int index) {
                return (SystemUser.Builder) getSystemUsersFieldBuilder().addBuilder(index, SystemUser.getDefaultInstance());
            }

            public List<SystemUser.Builder> getSystemUsersBuilderList() {
                return getSystemUsersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<SystemUser, SystemUser.Builder, SystemUserOrBuilder> getSystemUsersFieldBuilder() {
                if (this.systemUsersBuilder_ == null) {
                    this.systemUsersBuilder_ = new RepeatedFieldBuilderV3<>(this.systemUsers_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.systemUsers_ = null;
                }
                return this.systemUsersBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
