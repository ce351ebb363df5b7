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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserLogin {
    private UserLogin() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000fUserLogin.proto\u0012\nUser.Login\u001a\u0011ProfileInfo.proto\u001a\nType.proto\"\u00bd\u0001\n\u0007Request\u0012\u0011\n\tloginType\u0018\u0001 \u0001(\u0005\u0012\u001b\n\bbindType\u0018\u0002 \u0001(\u000e2\t.BindType\u0012\u000f\n\u0007thirdId\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003uid\u0018\u0004 \u0001(\u0003\u0012\u0010\n\bpassword\u0018\u0005 \u0001(\t\u0012\u0010\n\blocation\u0018\u0006 \u0001(\t\u0012\u001b\n\bpushType\u0018\u0007 \u0001(\u000e2\t.PushType\u0012\u0011\n\tpushToken\u0018\b \u0001(\t\u0012\u0010\n\bdeviceId\u0018\t \u0001(\t\"?\n\bResponse\u0012\u001d\n\u0007profile\u0018\u0001 \u0001(\u000b2\f.ProfileInfo\u0012\u0014\n\fisFirstLogin\u0018\u0002 \u0001(\bB'\n\u0019com.asiainno.uplive.proto\u00a2\u0002\tUserLoginb\u0006proto3"}, new Descriptors.FileDescriptor[]{com.ixdevex.uplive.proto.ProfileInfoOuterClass.getDescriptor(), com.ixdevex.uplive.proto.Type.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UserLogin.descriptor = root;
                return null;
            }
        });
    }

    private static final Descriptors.Descriptor internal_static_User_Login_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final Descriptors.Descriptor internal_static_User_Login_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_User_Login_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_User_Login_Request_descriptor, new String[]{"LoginType", "BindType", "ThirdId", "Uid", "Password", "Location", "PushType", "PushToken", "DeviceId"});
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_User_Login_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_User_Login_Response_descriptor, new String[]{"Profile", "IsFirstLogin"});

    static {
        ProfileInfoOuterClass.getDescriptor();
        Type.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        Type.BindType getBindType();

        int getBindTypeValue();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getLocation();

        ByteString getLocationBytes();

        int getLoginType();

        String getPassword();

        ByteString getPasswordBytes();

        String getPushToken();

        ByteString getPushTokenBytes();

        Type.PushType getPushType();

        int getPushTypeValue();

        String getThirdId();

        ByteString getThirdIdBytes();

        long getUid();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int BINDTYPE_FIELD_NUMBER = 2;
        public static final int DEVICEID_FIELD_NUMBER = 9;
        public static final int LOCATION_FIELD_NUMBER = 6;
        public static final int LOGINTYPE_FIELD_NUMBER = 1;
        public static final int PASSWORD_FIELD_NUMBER = 5;
        public static final int PUSHTOKEN_FIELD_NUMBER = 8;
        public static final int PUSHTYPE_FIELD_NUMBER = 7;
        public static final int THIRDID_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 4;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bindType_;
        private volatile Object deviceId_;
        private volatile Object location_;
        private int loginType_;
        private byte memoizedIsInitialized;
        private volatile Object password_;
        private volatile Object pushToken_;
        private int pushType_;
        private volatile Object thirdId_;
        private long uid_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.loginType_ = 0;
            this.bindType_ = 0;
            this.thirdId_ = "";
            this.uid_ = 0;
            this.password_ = "";
            this.location_ = "";
            this.pushType_ = 0;
            this.pushToken_ = "";
            this.deviceId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                this.loginType_ = input.readInt32();
                                continue;
                            case 16:
                                this.bindType_ = input.readEnum();
                                continue;
                            case 26:
                                this.thirdId_ = input.readStringRequireUtf8();
                                continue;
                            case 32:
                                this.uid_ = input.readInt64();
                                continue;
                            case 42:
                                this.password_ = input.readStringRequireUtf8();
                                continue;
                            case 50:
                                this.location_ = input.readStringRequireUtf8();
                                continue;
                            case 56:
                                this.pushType_ = input.readEnum();
                                continue;
                            case 66:
                                this.pushToken_ = input.readStringRequireUtf8();
                                continue;
                            case 74:
                                this.deviceId_ = input.readStringRequireUtf8();
                                continue;
                            default:
                                if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                } else {
                                    continue;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserLogin.internal_static_User_Login_Request_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserLogin.internal_static_User_Login_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        @Override
        public int getLoginType() {
            return this.loginType_;
        }

        @Override
        public int getBindTypeValue() {
            return this.bindType_;
        }

        @Override
        public Type.BindType getBindType() {
            Type.BindType result = Type.BindType.valueOf(this.bindType_);
            return result == null ? Type.BindType.UNRECOGNIZED : result;
        }

        @Override
        public String getThirdId() {
            Object ref = this.thirdId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.thirdId_ = s;
            return s;
        }

        @Override
        public ByteString getThirdIdBytes() {
            Object ref = this.thirdId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.thirdId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public String getPassword() {
            Object ref = this.password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.password_ = s;
            return s;
        }

        @Override
        public ByteString getPasswordBytes() {
            Object ref = this.password_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.password_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getLocation() {
            Object ref = this.location_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.location_ = s;
            return s;
        }

        @Override
        public ByteString getLocationBytes() {
            Object ref = this.location_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.location_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getPushTypeValue() {
            return this.pushType_;
        }

        @Override
        public Type.PushType getPushType() {
            Type.PushType result = Type.PushType.valueOf(this.pushType_);
            return result == null ? Type.PushType.UNRECOGNIZED : result;
        }

        @Override
        public String getPushToken() {
            Object ref = this.pushToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.pushToken_ = s;
            return s;
        }

        @Override
        public ByteString getPushTokenBytes() {
            Object ref = this.pushToken_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.pushToken_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getDeviceId() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceId_ = s;
            return s;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            Object ref = this.deviceId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.deviceId_ = copyFromUtf8;
            return copyFromUtf8;
        }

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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.loginType_ != 0) {
                output.writeInt32(1, this.loginType_);
            }
            if (this.bindType_ != Type.BindType.DEFAULT_TYPE.getNumber()) {
                output.writeEnum(2, this.bindType_);
            }
            if (!getThirdIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.thirdId_);
            }
            if (this.uid_ != 0) {
                output.writeInt64(4, this.uid_);
            }
            if (!getPasswordBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.password_);
            }
            if (!getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.location_);
            }
            if (this.pushType_ != Type.PushType.DEFAULT_PUSHTYPE.getNumber()) {
                output.writeEnum(7, this.pushType_);
            }
            if (!getPushTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.pushToken_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.deviceId_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.loginType_ != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.loginType_);
            }
            if (this.bindType_ != Type.BindType.DEFAULT_TYPE.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(2, this.bindType_);
            }
            if (!getThirdIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.thirdId_);
            }
            if (this.uid_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(4, this.uid_);
            }
            if (!getPasswordBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.password_);
            }
            if (!getLocationBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(6, this.location_);
            }
            if (this.pushType_ != Type.PushType.DEFAULT_PUSHTYPE.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(7, this.pushType_);
            }
            if (!getPushTokenBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(8, this.pushToken_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(9, this.deviceId_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            if ((((((((((getLoginType() == other.getLoginType()) && this.bindType_ == other.bindType_) && getThirdId().equals(other.getThirdId())) && getUid() == other.getUid()) && getPassword().equals(other.getPassword())) && getLocation().equals(other.getLocation())) && this.pushType_ == other.pushType_) && getPushToken().equals(other.getPushToken())) && getDeviceId().equals(other.getDeviceId())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLoginType()) * 37) + 2) * 53) + this.bindType_) * 37) + 3) * 53) + getThirdId().hashCode()) * 37) + 4) * 53) + Internal.hashLong(getUid())) * 37) + 5) * 53) + getPassword().hashCode()) * 37) + 6) * 53) + getLocation().hashCode()) * 37) + 7) * 53) + this.pushType_) * 37) + 8) * 53) + getPushToken().hashCode()) * 37) + 9) * 53) + getDeviceId().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private int bindType_ = 0;
            private Object deviceId_ = "";
            private Object location_ = "";
            private int loginType_;
            private Object password_ = "";
            private Object pushToken_ = "";
            private int pushType_ = 0;
            private Object thirdId_ = "";
            private long uid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserLogin.internal_static_User_Login_Request_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserLogin.internal_static_User_Login_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Request.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.loginType_ = 0;
                this.bindType_ = 0;
                this.thirdId_ = "";
                this.uid_ = 0;
                this.password_ = "";
                this.location_ = "";
                this.pushType_ = 0;
                this.pushToken_ = "";
                this.deviceId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserLogin.internal_static_User_Login_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.loginType_ = this.loginType_;
                result.bindType_ = this.bindType_;
                result.thirdId_ = this.thirdId_;
                result.uid_ = this.uid_;
                result.password_ = this.password_;
                result.location_ = this.location_;
                result.pushType_ = this.pushType_;
                result.pushToken_ = this.pushToken_;
                result.deviceId_ = this.deviceId_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getLoginType() != 0) {
                    setLoginType(other.getLoginType());
                }
                if (other.bindType_ != 0) {
                    setBindTypeValue(other.getBindTypeValue());
                }
                if (!other.getThirdId().isEmpty()) {
                    this.thirdId_ = other.thirdId_;
                    onChanged();
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.getPassword().isEmpty()) {
                    this.password_ = other.password_;
                    onChanged();
                }
                if (!other.getLocation().isEmpty()) {
                    this.location_ = other.location_;
                    onChanged();
                }
                if (other.pushType_ != 0) {
                    setPushTypeValue(other.getPushTypeValue());
                }
                if (!other.getPushToken().isEmpty()) {
                    this.pushToken_ = other.pushToken_;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId_ = other.deviceId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                Request parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public int getLoginType() {
                return this.loginType_;
            }

            public Builder setLoginType(int value) {
                this.loginType_ = value;
                onChanged();
                return this;
            }

            public Builder clearLoginType() {
                this.loginType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getBindTypeValue() {
                return this.bindType_;
            }

            public Builder setBindTypeValue(int value) {
                this.bindType_ = value;
                onChanged();
                return this;
            }

            @Override
            public Type.BindType getBindType() {
                Type.BindType result = Type.BindType.valueOf(this.bindType_);
                return result == null ? Type.BindType.UNRECOGNIZED : result;
            }

            public Builder setBindType(Type.BindType value) {
                if (value != null) {
                    this.bindType_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearBindType() {
                this.bindType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getThirdId() {
                Object ref = this.thirdId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.thirdId_ = s;
                return s;
            }

            @Override
            public ByteString getThirdIdBytes() {
                Object ref = this.thirdId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.thirdId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setThirdId(String value) {
                if (value != null) {
                    this.thirdId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearThirdId() {
                this.thirdId_ = Request.getDefaultInstance().getThirdId();
                onChanged();
                return this;
            }

            public Builder setThirdIdBytes(ByteString value) {
                if (value != null) {
                    Request.checkByteStringIsUtf8(value);
                    this.thirdId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPassword() {
                Object ref = this.password_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.password_ = s;
                return s;
            }

            @Override
            public ByteString getPasswordBytes() {
                Object ref = this.password_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.password_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setPassword(String value) {
                if (value != null) {
                    this.password_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPassword() {
                this.password_ = Request.getDefaultInstance().getPassword();
                onChanged();
                return this;
            }

            public Builder setPasswordBytes(ByteString value) {
                if (value != null) {
                    Request.checkByteStringIsUtf8(value);
                    this.password_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getLocation() {
                Object ref = this.location_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.location_ = s;
                return s;
            }

            @Override
            public ByteString getLocationBytes() {
                Object ref = this.location_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.location_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setLocation(String value) {
                if (value != null) {
                    this.location_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearLocation() {
                this.location_ = Request.getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            public Builder setLocationBytes(ByteString value) {
                if (value != null) {
                    Request.checkByteStringIsUtf8(value);
                    this.location_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getPushTypeValue() {
                return this.pushType_;
            }

            public Builder setPushTypeValue(int value) {
                this.pushType_ = value;
                onChanged();
                return this;
            }

            @Override
            public Type.PushType getPushType() {
                Type.PushType result = Type.PushType.valueOf(this.pushType_);
                return result == null ? Type.PushType.UNRECOGNIZED : result;
            }

            public Builder setPushType(Type.PushType value) {
                if (value != null) {
                    this.pushType_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPushType() {
                this.pushType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPushToken() {
                Object ref = this.pushToken_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.pushToken_ = s;
                return s;
            }

            @Override
            public ByteString getPushTokenBytes() {
                Object ref = this.pushToken_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.pushToken_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setPushToken(String value) {
                if (value != null) {
                    this.pushToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPushToken() {
                this.pushToken_ = Request.getDefaultInstance().getPushToken();
                onChanged();
                return this;
            }

            public Builder setPushTokenBytes(ByteString value) {
                if (value != null) {
                    Request.checkByteStringIsUtf8(value);
                    this.pushToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceId_ = s;
                return s;
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.deviceId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setDeviceId(String value) {
                if (value != null) {
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDeviceId() {
                this.deviceId_ = Request.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                if (value != null) {
                    Request.checkByteStringIsUtf8(value);
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean getIsFirstLogin();

        ProfileInfoOuterClass.ProfileInfo getProfile();

        ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder();

        boolean hasProfile();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int ISFIRSTLOGIN_FIELD_NUMBER = 2;
        public static final int PROFILE_FIELD_NUMBER = 1;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private boolean isFirstLogin_;
        private byte memoizedIsInitialized;
        private ProfileInfoOuterClass.ProfileInfo profile_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.isFirstLogin_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ProfileInfoOuterClass.ProfileInfo.Builder subBuilder = null;
                            if (this.profile_ != null) {
                                subBuilder = this.profile_.toBuilder();
                            }
                            ProfileInfoOuterClass.ProfileInfo profileInfo = (ProfileInfoOuterClass.ProfileInfo) input.readMessage(ProfileInfoOuterClass.ProfileInfo.parser(), extensionRegistry);
                            this.profile_ = profileInfo;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profileInfo);
                                this.profile_ = subBuilder.buildPartial();
                            }
                        } else if (tag != 16) {
                            if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.isFirstLogin_ = input.readBool();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserLogin.internal_static_User_Login_Response_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserLogin.internal_static_User_Login_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        @Override
        public boolean hasProfile() {
            return this.profile_ != null;
        }

        @Override
        public ProfileInfoOuterClass.ProfileInfo getProfile() {
            ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
            return profileInfo == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profileInfo;
        }

        @Override
        public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        @Override
        public boolean getIsFirstLogin() {
            return this.isFirstLogin_;
        }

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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            if (this.isFirstLogin_) {
                output.writeBool(2, this.isFirstLogin_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.profile_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getProfile());
            }
            if (this.isFirstLogin_) {
                size2 += CodedOutputStream.computeBoolSize(2, this.isFirstLogin_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (hasProfile() != other.hasProfile()) {
                return false;
            }
            if ((!hasProfile() || getProfile().equals(other.getProfile())) && getIsFirstLogin() == other.getIsFirstLogin() && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasProfile()) {
                hash = (((hash * 37) + 1) * 53) + getProfile().hashCode();
            }
            int hash2 = (((((hash * 37) + 2) * 53) + Internal.hashBoolean(getIsFirstLogin())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private boolean isFirstLogin_;
            private SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> profileBuilder_;
            private ProfileInfoOuterClass.ProfileInfo profile_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserLogin.internal_static_User_Login_Response_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserLogin.internal_static_User_Login_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.profile_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.profile_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Response.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.profileBuilder_ == null) {
                    this.profile_ = null;
                } else {
                    this.profile_ = null;
                    this.profileBuilder_ = null;
                }
                this.isFirstLogin_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserLogin.internal_static_User_Login_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.profile_ = this.profile_;
                } else {
                    result.profile_ = (ProfileInfoOuterClass.ProfileInfo) singleFieldBuilderV3.build();
                }
                result.isFirstLogin_ = this.isFirstLogin_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (other.getIsFirstLogin()) {
                    setIsFirstLogin(other.getIsFirstLogin());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                Response parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public boolean hasProfile() {
                return (this.profileBuilder_ == null && this.profile_ == null) ? false : true;
            }

            @Override
            public ProfileInfoOuterClass.ProfileInfo getProfile() {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
                    return profileInfo == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profileInfo;
                }
                return (ProfileInfoOuterClass.ProfileInfo) singleFieldBuilderV3.getMessage();
            }

            public Builder setProfile(ProfileInfoOuterClass.ProfileInfo value) {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.profile_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setProfile(ProfileInfoOuterClass.ProfileInfo.Builder builderForValue) {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.profile_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeProfile(ProfileInfoOuterClass.ProfileInfo value) {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
                    if (profileInfo != null) {
                        this.profile_ = ProfileInfoOuterClass.ProfileInfo.newBuilder(profileInfo).mergeFrom(value).buildPartial();
                    } else {
                        this.profile_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearProfile() {
                if (this.profileBuilder_ == null) {
                    this.profile_ = null;
                    onChanged();
                } else {
                    this.profile_ = null;
                    this.profileBuilder_ = null;
                }
                return this;
            }

            public ProfileInfoOuterClass.ProfileInfo.Builder getProfileBuilder() {
                onChanged();
                return (ProfileInfoOuterClass.ProfileInfo.Builder) getProfileFieldBuilder().getBuilder();
            }

            @Override
            public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (ProfileInfoOuterClass.ProfileInfoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
                return profileInfo == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profileInfo;
            }

            private SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> getProfileFieldBuilder() {
                if (this.profileBuilder_ == null) {
                    this.profileBuilder_ = new SingleFieldBuilderV3<>(getProfile(), getParentForChildren(), isClean());
                    this.profile_ = null;
                }
                return this.profileBuilder_;
            }

            @Override
            public boolean getIsFirstLogin() {
                return this.isFirstLogin_;
            }

            public Builder setIsFirstLogin(boolean value) {
                this.isFirstLogin_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsFirstLogin() {
                this.isFirstLogin_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
