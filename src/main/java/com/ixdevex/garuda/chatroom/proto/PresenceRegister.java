package com.ixdevex.garuda.chatroom.proto;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PresenceRegister {
    private static final Descriptors.Descriptor internal_static_Garuda_RegisterRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_RegisterRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_RegisterResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_RegisterResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0016PresenceRegister.proto\u0012\u0006Garuda\u001a\u000eConstant.proto\"»\u0001\n\u000fRegisterRequest\u0012\n\n\u0002m1\u0018\u0001 \u0001(\f\u0012\u0011\n\tuserToken\u0018\u0002 \u0001(\t\u0012\"\n\btermType\u0018\u0003 \u0001(\u000e2\u0010.Garuda.TermType\u0012\u0010\n\bisReconn\u0018\u0004 \u0001(\b\u0012\u0016\n\u000eisShowHighText\u0018\u0005 \u0001(\b\u0012\u0013\n\u000bcountryCode\u0018\u0006 \u0001(\t\u0012\u0012\n\nappVersion\u0018\u0007 \u0001(\t\u0012\u0012\n\nappBuildId\u0018\b \u0001(\t\"\u0099\u0004\n\u0010RegisterResponse\u00128\n\u0007rResult\u0018\u0001 \u0001(\u000e2'.Garuda.RegisterResponse.RegisterResult\u0012\n\n\u0002ip\u0018\u0002 \u0001(\t\u0012\f\n\u0004port\u0018\u0003 \u0001(\u0005\u0012\"\n\buserInfo\u0018\u0004 \u0003(\u000b2\u0010.Garuda.UserInfo\u0012\u001f\n\u0005uType\u0018\u0007 \u0001(\u000e2\u0010.Garuda.UserType\u0012\u0010\n\bisReconn\u0018\b \u0001(\b\u0012\u0016\n\u000eacceptLanguage\u0018\t \u0001(\t\u0012\u0016\n\u000eisShowHighText\u0018\n \u0001(\b\u0012\u0013\n\u000breceiveTime\u0018\f \u0001(\u0003\"\u0094\u0002\n\u000eRegisterResult\u0012\b\n\u0004SUCC\u0010\u0000\u0012\u000f\n\u000bFAIL_OTHERS\u0010\n\u0012\u0016\n\u0012FAIL_TOKEN_INVALID\u0010\u000b\u0012\u0014\n\u0010FAIL_MSG_INVALID\u0010\f\u0012\u001b\n\u0017FAIL_CONNECTOR_CHEANGED\u0010\r\u0012\u0017\n\u0013FAIL_USER_NOT_EXIST\u0010\u000e\u0012\u0017\n\u0013FAIL_ROOM_NOT_EXIST\u0010\u000f\u0012\u0015\n\u0011FAIL_ANCHOR_EXIST\u0010\u0010\u0012\u0019\n\u0015FAIL_ANCHOR_NOT_EXIST\u0010\u0011\u0012\u0010\n\fERROR_OTHERS\u0010P\u0012\f\n\bERROR_M1\u0010Q\u0012\u0018\n\u0014ERROR_LOSE_PARAMETER\u0010RB7\n\"com.asiainno.garuda.chatroom.proto¢\u0002\u0010PresenceRegisterb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PresenceRegister.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Constant.getDescriptor()}, assigner);
        internal_static_Garuda_RegisterRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Garuda_RegisterRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_RegisterRequest_descriptor, new String[]{"M1", "UserToken", "TermType", "IsReconn", "IsShowHighText", "CountryCode", "AppVersion", "AppBuildId"});
        internal_static_Garuda_RegisterResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Garuda_RegisterResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_RegisterResponse_descriptor, new String[]{"RResult", "Ip", "Port", "UserInfo", "UType", "IsReconn", "AcceptLanguage", "IsShowHighText", "ReceiveTime"});
        Constant.getDescriptor();
    }

    private PresenceRegister() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface RegisterRequestOrBuilder extends MessageOrBuilder {
        ByteString getM1();

        String getUserToken();

        ByteString getUserTokenBytes();

        int getTermTypeValue();

        Constant.TermType getTermType();

        boolean getIsReconn();

        boolean getIsShowHighText();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        String getAppVersion();

        ByteString getAppVersionBytes();

        String getAppBuildId();

        ByteString getAppBuildIdBytes();
    }

    public static final class RegisterRequest extends GeneratedMessageV3 implements RegisterRequestOrBuilder {
        public static final int M1_FIELD_NUMBER = 1;
        public static final int USERTOKEN_FIELD_NUMBER = 2;
        public static final int TERMTYPE_FIELD_NUMBER = 3;
        public static final int ISRECONN_FIELD_NUMBER = 4;
        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 5;
        public static final int COUNTRYCODE_FIELD_NUMBER = 6;
        public static final int APPVERSION_FIELD_NUMBER = 7;
        public static final int APPBUILDID_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final RegisterRequest DEFAULT_INSTANCE = new RegisterRequest();
        private static final Parser<RegisterRequest> PARSER = new AbstractParser<RegisterRequest>() {
            public RegisterRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RegisterRequest(input, extensionRegistry);
            }
        };
        private ByteString m1_;
        private volatile Object userToken_;
        private int termType_;
        private boolean isReconn_;
        private boolean isShowHighText_;
        private volatile Object countryCode_;
        private volatile Object appVersion_;
        private volatile Object appBuildId_;
        private byte memoizedIsInitialized = -1;

        private RegisterRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private RegisterRequest() {
            this.m1_ = ByteString.EMPTY;
            this.userToken_ = "";
            this.termType_ = 0;
            this.isReconn_ = false;
            this.isShowHighText_ = false;
            this.countryCode_ = "";
            this.appVersion_ = "";
            this.appBuildId_ = "";
        }

        private RegisterRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.m1_ = input.readBytes();
                            break;
                        case 18:
                            this.userToken_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.termType_ = input.readEnum();
                            break;
                        case 32:
                            this.isReconn_ = input.readBool();
                            break;
                        case 40:
                            this.isShowHighText_ = input.readBool();
                            break;
                        case 50:
                            this.countryCode_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.appVersion_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            this.appBuildId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
                throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PresenceRegister.internal_static_Garuda_RegisterRequest_descriptor;
        }

        public static RegisterRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RegisterRequest> parser() {
            return PARSER;
        }

        public static RegisterRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RegisterRequest) PARSER.parseFrom(data);
        }

        public static RegisterRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RegisterRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RegisterRequest) PARSER.parseFrom(data);
        }

        public static RegisterRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RegisterRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterRequest parseFrom(InputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static RegisterRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterRequest parseFrom(CodedInputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static RegisterRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RegisterRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PresenceRegister.internal_static_Garuda_RegisterRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterRequest.class, Builder.class);
        }

        public ByteString getM1() {
            return this.m1_;
        }

        public String getUserToken() {
            Object ref = this.userToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.userToken_ = s;
                return s;
            }
        }

        public ByteString getUserTokenBytes() {
            Object ref = this.userToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getTermTypeValue() {
            return this.termType_;
        }

        public Constant.TermType getTermType() {
            Constant.TermType result = Constant.TermType.valueOf(this.termType_);
            return result == null ? Constant.TermType.UNRECOGNIZED : result;
        }

        public boolean getIsReconn() {
            return this.isReconn_;
        }

        public boolean getIsShowHighText() {
            return this.isShowHighText_;
        }

        public String getCountryCode() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.countryCode_ = s;
                return s;
            }
        }

        public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAppVersion() {
            Object ref = this.appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.appVersion_ = s;
                return s;
            }
        }

        public ByteString getAppVersionBytes() {
            Object ref = this.appVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAppBuildId() {
            Object ref = this.appBuildId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.appBuildId_ = s;
                return s;
            }
        }

        public ByteString getAppBuildIdBytes() {
            Object ref = this.appBuildId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appBuildId_ = b;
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
            if (!this.m1_.isEmpty()) {
                output.writeBytes(1, this.m1_);
            }

            if (!this.getUserTokenBytes().isEmpty()) {
                writeString(output, 2, this.userToken_);
            }

            if (this.termType_ != Constant.TermType.NONE.getNumber()) {
                output.writeEnum(3, this.termType_);
            }

            if (this.isReconn_) {
                output.writeBool(4, this.isReconn_);
            }

            if (this.isShowHighText_) {
                output.writeBool(5, this.isShowHighText_);
            }

            if (!this.getCountryCodeBytes().isEmpty()) {
                writeString(output, 6, this.countryCode_);
            }

            if (!this.getAppVersionBytes().isEmpty()) {
                writeString(output, 7, this.appVersion_);
            }

            if (!this.getAppBuildIdBytes().isEmpty()) {
                writeString(output, 8, this.appBuildId_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.m1_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.m1_);
                }

                if (!this.getUserTokenBytes().isEmpty()) {
                    size += computeStringSize(2, this.userToken_);
                }

                if (this.termType_ != Constant.TermType.NONE.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(3, this.termType_);
                }

                if (this.isReconn_) {
                    size += CodedOutputStream.computeBoolSize(4, this.isReconn_);
                }

                if (this.isShowHighText_) {
                    size += CodedOutputStream.computeBoolSize(5, this.isShowHighText_);
                }

                if (!this.getCountryCodeBytes().isEmpty()) {
                    size += computeStringSize(6, this.countryCode_);
                }

                if (!this.getAppVersionBytes().isEmpty()) {
                    size += computeStringSize(7, this.appVersion_);
                }

                if (!this.getAppBuildIdBytes().isEmpty()) {
                    size += computeStringSize(8, this.appBuildId_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RegisterRequest)) {
                return super.equals(obj);
            } else {
                RegisterRequest other = (RegisterRequest) obj;
                return !(!this.getM1().equals(other.getM1()) || !this.getUserToken().equals(other.getUserToken()) || this.termType_ != other.termType_ || this.getIsReconn() != other.getIsReconn() || this.getIsShowHighText() != other.getIsShowHighText() || !this.getCountryCode().equals(other.getCountryCode()) || !this.getAppVersion().equals(other.getAppVersion()) || !this.getAppBuildId().equals(other.getAppBuildId()));
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getM1().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUserToken().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.termType_;
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashBoolean(this.getIsReconn());
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(this.getIsShowHighText());
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getCountryCode().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getAppVersion().hashCode();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAppBuildId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Parser<RegisterRequest> getParserForType() {
            return PARSER;
        }

        public RegisterRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RegisterRequestOrBuilder {
            private ByteString m1_;
            private Object userToken_;
            private int termType_;
            private boolean isReconn_;
            private boolean isShowHighText_;
            private Object countryCode_;
            private Object appVersion_;
            private Object appBuildId_;

            private Builder() {
                this.m1_ = ByteString.EMPTY;
                this.userToken_ = "";
                this.termType_ = 0;
                this.countryCode_ = "";
                this.appVersion_ = "";
                this.appBuildId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.m1_ = ByteString.EMPTY;
                this.userToken_ = "";
                this.termType_ = 0;
                this.countryCode_ = "";
                this.appVersion_ = "";
                this.appBuildId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PresenceRegister.internal_static_Garuda_RegisterRequest_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PresenceRegister.internal_static_Garuda_RegisterRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterRequest.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (RegisterRequest.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.m1_ = ByteString.EMPTY;
                this.userToken_ = "";
                this.termType_ = 0;
                this.isReconn_ = false;
                this.isShowHighText_ = false;
                this.countryCode_ = "";
                this.appVersion_ = "";
                this.appBuildId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PresenceRegister.internal_static_Garuda_RegisterRequest_descriptor;
            }

            public RegisterRequest getDefaultInstanceForType() {
                return RegisterRequest.getDefaultInstance();
            }

            public RegisterRequest build() {
                RegisterRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RegisterRequest buildPartial() {
                RegisterRequest result = new RegisterRequest(this);
                result.m1_ = this.m1_;
                result.userToken_ = this.userToken_;
                result.termType_ = this.termType_;
                result.isReconn_ = this.isReconn_;
                result.isShowHighText_ = this.isShowHighText_;
                result.countryCode_ = this.countryCode_;
                result.appVersion_ = this.appVersion_;
                result.appBuildId_ = this.appBuildId_;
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

            public Builder mergeFrom(com.google.protobuf.Message other) {
                return other instanceof RegisterRequest ? this.mergeFrom((RegisterRequest) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(RegisterRequest other) {
                if (other == RegisterRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getM1() != ByteString.EMPTY) {
                        this.setM1(other.getM1());
                    }

                    if (!other.getUserToken().isEmpty()) {
                        this.userToken_ = other.userToken_;
                        this.onChanged();
                    }

                    if (other.termType_ != 0) {
                        this.setTermTypeValue(other.getTermTypeValue());
                    }

                    if (other.getIsReconn()) {
                        this.setIsReconn(other.getIsReconn());
                    }

                    if (other.getIsShowHighText()) {
                        this.setIsShowHighText(other.getIsShowHighText());
                    }

                    if (!other.getCountryCode().isEmpty()) {
                        this.countryCode_ = other.countryCode_;
                        this.onChanged();
                    }

                    if (!other.getAppVersion().isEmpty()) {
                        this.appVersion_ = other.appVersion_;
                        this.onChanged();
                    }

                    if (!other.getAppBuildId().isEmpty()) {
                        this.appBuildId_ = other.appBuildId_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RegisterRequest parsedMessage = null;

                try {
                    parsedMessage = (RegisterRequest) RegisterRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getM1() {
                return this.m1_;
            }

            public Builder setM1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.m1_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearM1() {
                this.m1_ = RegisterRequest.getDefaultInstance().getM1();
                this.onChanged();
                return this;
            }

            public String getUserToken() {
                Object ref = this.userToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserTokenBytes() {
                Object ref = this.userToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUserToken() {
                this.userToken_ = RegisterRequest.getDefaultInstance().getUserToken();
                this.onChanged();
                return this;
            }

            public Builder setUserTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.userToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getTermTypeValue() {
                return this.termType_;
            }

            public Builder setTermTypeValue(int value) {
                this.termType_ = value;
                this.onChanged();
                return this;
            }

            public Constant.TermType getTermType() {
                Constant.TermType result = Constant.TermType.valueOf(this.termType_);
                return result == null ? Constant.TermType.UNRECOGNIZED : result;
            }

            public Builder setTermType(Constant.TermType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.termType_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearTermType() {
                this.termType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getIsReconn() {
                return this.isReconn_;
            }

            public Builder setIsReconn(boolean value) {
                this.isReconn_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsReconn() {
                this.isReconn_ = false;
                this.onChanged();
                return this;
            }

            public boolean getIsShowHighText() {
                return this.isShowHighText_;
            }

            public Builder setIsShowHighText(boolean value) {
                this.isShowHighText_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsShowHighText() {
                this.isShowHighText_ = false;
                this.onChanged();
                return this;
            }

            public String getCountryCode() {
                Object ref = this.countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCountryCodeBytes() {
                Object ref = this.countryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.countryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearCountryCode() {
                this.countryCode_ = RegisterRequest.getDefaultInstance().getCountryCode();
                this.onChanged();
                return this;
            }

            public Builder setCountryCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.countryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAppVersion() {
                Object ref = this.appVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.appVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppVersionBytes() {
                Object ref = this.appVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.appVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAppVersion() {
                this.appVersion_ = RegisterRequest.getDefaultInstance().getAppVersion();
                this.onChanged();
                return this;
            }

            public Builder setAppVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.appVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAppBuildId() {
                Object ref = this.appBuildId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.appBuildId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppBuildIdBytes() {
                Object ref = this.appBuildId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appBuildId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppBuildId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.appBuildId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAppBuildId() {
                this.appBuildId_ = RegisterRequest.getDefaultInstance().getAppBuildId();
                this.onChanged();
                return this;
            }

            public Builder setAppBuildIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.appBuildId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface RegisterResponseOrBuilder extends MessageOrBuilder {
        int getRResultValue();

        RegisterResponse.RegisterResult getRResult();

        String getIp();

        ByteString getIpBytes();

        int getPort();

        List<Constant.UserInfo> getUserInfoList();

        Constant.UserInfo getUserInfo(int index);

        int getUserInfoCount();

        List<? extends Constant.UserInfoOrBuilder> getUserInfoOrBuilderList();

        Constant.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        int getUTypeValue();

        Constant.UserType getUType();

        boolean getIsReconn();

        String getAcceptLanguage();

        ByteString getAcceptLanguageBytes();

        boolean getIsShowHighText();

        long getReceiveTime();
    }

    public static final class RegisterResponse extends GeneratedMessageV3 implements RegisterResponseOrBuilder {
        public static final int RRESULT_FIELD_NUMBER = 1;
        public static final int IP_FIELD_NUMBER = 2;
        public static final int PORT_FIELD_NUMBER = 3;
        public static final int USERINFO_FIELD_NUMBER = 4;
        public static final int UTYPE_FIELD_NUMBER = 7;
        public static final int ISRECONN_FIELD_NUMBER = 8;
        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 9;
        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 10;
        public static final int RECEIVETIME_FIELD_NUMBER = 12;
        private static final long serialVersionUID = 0L;
        private static final RegisterResponse DEFAULT_INSTANCE = new RegisterResponse();
        private static final Parser<RegisterResponse> PARSER = new AbstractParser<RegisterResponse>() {
            public RegisterResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RegisterResponse(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int rResult_;
        private volatile Object ip_;
        private int port_;
        private List<Constant.UserInfo> userInfo_;
        private int uType_;
        private boolean isReconn_;
        private volatile Object acceptLanguage_;
        private boolean isShowHighText_;
        private long receiveTime_;
        private byte memoizedIsInitialized = -1;

        private RegisterResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private RegisterResponse() {
            this.rResult_ = 0;
            this.ip_ = "";
            this.port_ = 0;
            this.userInfo_ = Collections.emptyList();
            this.uType_ = 0;
            this.isReconn_ = false;
            this.acceptLanguage_ = "";
            this.isShowHighText_ = false;
            this.receiveTime_ = 0L;
        }

        private RegisterResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.rResult_ = input.readEnum();
                            break;
                        case 18:
                            this.ip_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.port_ = input.readInt32();
                            break;
                        case 34:
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.userInfo_ = new ArrayList();
                                mutable_bitField0_ |= 8;
                            }

                            this.userInfo_.add(input.readMessage(Constant.UserInfo.parser(), extensionRegistry));
                            break;
                        case 56:
                            this.uType_ = input.readEnum();
                            break;
                        case 64:
                            this.isReconn_ = input.readBool();
                            break;
                        case 74:
                            this.acceptLanguage_ = input.readStringRequireUtf8();
                            break;
                        case 80:
                            this.isShowHighText_ = input.readBool();
                            break;
                        case 96:
                            this.receiveTime_ = input.readInt64();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
                throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 8) == 8) {
                    this.userInfo_ = Collections.unmodifiableList(this.userInfo_);
                }

                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PresenceRegister.internal_static_Garuda_RegisterResponse_descriptor;
        }

        public static RegisterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RegisterResponse> parser() {
            return PARSER;
        }

        public static RegisterResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RegisterResponse) PARSER.parseFrom(data);
        }

        public static RegisterResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RegisterResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RegisterResponse) PARSER.parseFrom(data);
        }

        public static RegisterResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RegisterResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterResponse parseFrom(InputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static RegisterResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterResponse parseFrom(CodedInputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static RegisterResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RegisterResponse.Builder newBuilder(RegisterResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        protected RegisterResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RegisterResponse.Builder(parent);
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PresenceRegister.internal_static_Garuda_RegisterResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterResponse.class, Builder.class);
        }

        public int getRResultValue() {
            return this.rResult_;
        }

        public RegisterResponse.RegisterResult getRResult() {
            RegisterResponse.RegisterResult result = RegisterResponse.RegisterResult.valueOf(this.rResult_);
            return result == null ? RegisterResponse.RegisterResult.UNRECOGNIZED : result;
        }

        public String getIp() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.ip_ = s;
                return s;
            }
        }

        public ByteString getIpBytes() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getPort() {
            return this.port_;
        }

        public List<Constant.UserInfo> getUserInfoList() {
            return this.userInfo_;
        }

        public List<? extends Constant.UserInfoOrBuilder> getUserInfoOrBuilderList() {
            return this.userInfo_;
        }

        public int getUserInfoCount() {
            return this.userInfo_.size();
        }

        public Constant.UserInfo getUserInfo(int index) {
            return (Constant.UserInfo) this.userInfo_.get(index);
        }

        public Constant.UserInfoOrBuilder getUserInfoOrBuilder(int index) {
            return (Constant.UserInfoOrBuilder) this.userInfo_.get(index);
        }

        public int getUTypeValue() {
            return this.uType_;
        }

        public Constant.UserType getUType() {
            Constant.UserType result = Constant.UserType.valueOf(this.uType_);
            return result == null ? Constant.UserType.UNRECOGNIZED : result;
        }

        public boolean getIsReconn() {
            return this.isReconn_;
        }

        public String getAcceptLanguage() {
            Object ref = this.acceptLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.acceptLanguage_ = s;
                return s;
            }
        }

        public ByteString getAcceptLanguageBytes() {
            Object ref = this.acceptLanguage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.acceptLanguage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean getIsShowHighText() {
            return this.isShowHighText_;
        }

        public long getReceiveTime() {
            return this.receiveTime_;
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
            if (this.rResult_ != RegisterResponse.RegisterResult.SUCC.getNumber()) {
                output.writeEnum(1, this.rResult_);
            }

            if (!this.getIpBytes().isEmpty()) {
                writeString(output, 2, this.ip_);
            }

            if (this.port_ != 0) {
                output.writeInt32(3, this.port_);
            }

            for (int i = 0; i < this.userInfo_.size(); ++i) {
                output.writeMessage(4, this.userInfo_.get(i));
            }

            if (this.uType_ != Constant.UserType.NORMAL.getNumber()) {
                output.writeEnum(7, this.uType_);
            }

            if (this.isReconn_) {
                output.writeBool(8, this.isReconn_);
            }

            if (!this.getAcceptLanguageBytes().isEmpty()) {
                writeString(output, 9, this.acceptLanguage_);
            }

            if (this.isShowHighText_) {
                output.writeBool(10, this.isShowHighText_);
            }

            if (this.receiveTime_ != 0L) {
                output.writeInt64(12, this.receiveTime_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rResult_ != RegisterResponse.RegisterResult.SUCC.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.rResult_);
                }

                if (!this.getIpBytes().isEmpty()) {
                    size += computeStringSize(2, this.ip_);
                }

                if (this.port_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.port_);
                }

                for (int i = 0; i < this.userInfo_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, this.userInfo_.get(i));
                }

                if (this.uType_ != Constant.UserType.NORMAL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(7, this.uType_);
                }

                if (this.isReconn_) {
                    size += CodedOutputStream.computeBoolSize(8, this.isReconn_);
                }

                if (!this.getAcceptLanguageBytes().isEmpty()) {
                    size += computeStringSize(9, this.acceptLanguage_);
                }

                if (this.isShowHighText_) {
                    size += CodedOutputStream.computeBoolSize(10, this.isShowHighText_);
                }

                if (this.receiveTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(12, this.receiveTime_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RegisterResponse)) {
                return super.equals(obj);
            } else {
                RegisterResponse other = (RegisterResponse) obj;
                return !(this.rResult_ != other.rResult_ || !this.getIp().equals(other.getIp()) || this.getPort() != other.getPort() || !this.getUserInfoList().equals(other.getUserInfoList()) || this.uType_ != other.uType_ || this.getIsReconn() != other.getIsReconn() || !this.getAcceptLanguage().equals(other.getAcceptLanguage()) || this.getIsShowHighText() != other.getIsShowHighText() || this.getReceiveTime() != other.getReceiveTime());
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.rResult_;
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getIp().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getPort();
                if (this.getUserInfoCount() > 0) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getUserInfoList().hashCode();
                }

                hash = 37 * hash + 7;
                hash = 53 * hash + this.uType_;
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashBoolean(this.getIsReconn());
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getAcceptLanguage().hashCode();
                hash = 37 * hash + 10;
                hash = 53 * hash + Internal.hashBoolean(this.getIsShowHighText());
                hash = 37 * hash + 12;
                hash = 53 * hash + Internal.hashLong(this.getReceiveTime());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public RegisterResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public RegisterResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RegisterResponse.Builder() : (new RegisterResponse.Builder()).mergeFrom(this);
        }

        public Parser<RegisterResponse> getParserForType() {
            return PARSER;
        }

        public RegisterResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static enum RegisterResult implements ProtocolMessageEnum {
            SUCC(0),
            FAIL_OTHERS(10),
            FAIL_TOKEN_INVALID(11),
            FAIL_MSG_INVALID(12),
            FAIL_CONNECTOR_CHEANGED(13),
            FAIL_USER_NOT_EXIST(14),
            FAIL_ROOM_NOT_EXIST(15),
            FAIL_ANCHOR_EXIST(16),
            FAIL_ANCHOR_NOT_EXIST(17),
            ERROR_OTHERS(80),
            ERROR_M1(81),
            ERROR_LOSE_PARAMETER(82),
            UNRECOGNIZED(-1);

            public static final int SUCC_VALUE = 0;
            public static final int FAIL_OTHERS_VALUE = 10;
            public static final int FAIL_TOKEN_INVALID_VALUE = 11;
            public static final int FAIL_MSG_INVALID_VALUE = 12;
            public static final int FAIL_CONNECTOR_CHEANGED_VALUE = 13;
            public static final int FAIL_USER_NOT_EXIST_VALUE = 14;
            public static final int FAIL_ROOM_NOT_EXIST_VALUE = 15;
            public static final int FAIL_ANCHOR_EXIST_VALUE = 16;
            public static final int FAIL_ANCHOR_NOT_EXIST_VALUE = 17;
            public static final int ERROR_OTHERS_VALUE = 80;
            public static final int ERROR_M1_VALUE = 81;
            public static final int ERROR_LOSE_PARAMETER_VALUE = 82;
            private static final Internal.EnumLiteMap<RegisterResponse.RegisterResult> internalValueMap = new Internal.EnumLiteMap<RegisterResponse.RegisterResult>() {
                public RegisterResponse.RegisterResult findValueByNumber(int number) {
                    return RegisterResponse.RegisterResult.forNumber(number);
                }
            };
            private static final RegisterResponse.RegisterResult[] VALUES = values();
            private final int value;

            private RegisterResult(int value) {
                this.value = value;
            }

            @Deprecated
            public static RegisterResponse.RegisterResult valueOf(int value) {
                return forNumber(value);
            }

            public static RegisterResponse.RegisterResult forNumber(int value) {
                switch (value) {
                    case 0:
                        return SUCC;
                    case 10:
                        return FAIL_OTHERS;
                    case 11:
                        return FAIL_TOKEN_INVALID;
                    case 12:
                        return FAIL_MSG_INVALID;
                    case 13:
                        return FAIL_CONNECTOR_CHEANGED;
                    case 14:
                        return FAIL_USER_NOT_EXIST;
                    case 15:
                        return FAIL_ROOM_NOT_EXIST;
                    case 16:
                        return FAIL_ANCHOR_EXIST;
                    case 17:
                        return FAIL_ANCHOR_NOT_EXIST;
                    case 80:
                        return ERROR_OTHERS;
                    case 81:
                        return ERROR_M1;
                    case 82:
                        return ERROR_LOSE_PARAMETER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<RegisterResponse.RegisterResult> internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) RegisterResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static RegisterResponse.RegisterResult valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RegisterResponseOrBuilder {
            private int bitField0_;
            private int rResult_;
            private Object ip_;
            private int port_;
            private List<Constant.UserInfo> userInfo_;
            private RepeatedFieldBuilderV3<Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder> userInfoBuilder_;
            private int uType_;
            private boolean isReconn_;
            private Object acceptLanguage_;
            private boolean isShowHighText_;
            private long receiveTime_;

            private Builder() {
                this.rResult_ = 0;
                this.ip_ = "";
                this.userInfo_ = Collections.emptyList();
                this.uType_ = 0;
                this.acceptLanguage_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.rResult_ = 0;
                this.ip_ = "";
                this.userInfo_ = Collections.emptyList();
                this.uType_ = 0;
                this.acceptLanguage_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PresenceRegister.internal_static_Garuda_RegisterResponse_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PresenceRegister.internal_static_Garuda_RegisterResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterResponse.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (RegisterResponse.alwaysUseFieldBuilders) {
                    this.getUserInfoFieldBuilder();
                }

            }

            public RegisterResponse.Builder clear() {
                super.clear();
                this.rResult_ = 0;
                this.ip_ = "";
                this.port_ = 0;
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.userInfoBuilder_.clear();
                }

                this.uType_ = 0;
                this.isReconn_ = false;
                this.acceptLanguage_ = "";
                this.isShowHighText_ = false;
                this.receiveTime_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PresenceRegister.internal_static_Garuda_RegisterResponse_descriptor;
            }

            public RegisterResponse getDefaultInstanceForType() {
                return RegisterResponse.getDefaultInstance();
            }

            public RegisterResponse build() {
                RegisterResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RegisterResponse buildPartial() {
                RegisterResponse result = new RegisterResponse(this);
                int from_bitField0_ = this.bitField0_;
                result.rResult_ = this.rResult_;
                result.ip_ = this.ip_;
                result.port_ = this.port_;
                if (this.userInfoBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8) {
                        this.userInfo_ = Collections.unmodifiableList(this.userInfo_);
                        this.bitField0_ &= -9;
                    }

                    result.userInfo_ = this.userInfo_;
                } else {
                    result.userInfo_ = this.userInfoBuilder_.build();
                }

                result.uType_ = this.uType_;
                result.isReconn_ = this.isReconn_;
                result.acceptLanguage_ = this.acceptLanguage_;
                result.isShowHighText_ = this.isShowHighText_;
                result.receiveTime_ = this.receiveTime_;
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public RegisterResponse.Builder clone() {
                return (RegisterResponse.Builder) super.clone();
            }

            public RegisterResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RegisterResponse.Builder) super.setField(field, value);
            }

            public RegisterResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RegisterResponse.Builder) super.clearField(field);
            }

            public RegisterResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RegisterResponse.Builder) super.clearOneof(oneof);
            }

            public RegisterResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RegisterResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public RegisterResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RegisterResponse.Builder) super.addRepeatedField(field, value);
            }

            public RegisterResponse.Builder mergeFrom(com.google.protobuf.Message other) {
                return other instanceof RegisterResponse ? this.mergeFrom((RegisterResponse) other) : (RegisterResponse.Builder) super.mergeFrom(other);
            }

            public RegisterResponse.Builder mergeFrom(RegisterResponse other) {
                if (other == RegisterResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.rResult_ != 0) {
                        this.setRResultValue(other.getRResultValue());
                    }

                    if (!other.getIp().isEmpty()) {
                        this.ip_ = other.ip_;
                        this.onChanged();
                    }

                    if (other.getPort() != 0) {
                        this.setPort(other.getPort());
                    }

                    if (this.userInfoBuilder_ == null) {
                        if (!other.userInfo_.isEmpty()) {
                            if (this.userInfo_.isEmpty()) {
                                this.userInfo_ = other.userInfo_;
                                this.bitField0_ &= -9;
                            } else {
                                this.ensureUserInfoIsMutable();
                                this.userInfo_.addAll(other.userInfo_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.userInfo_.isEmpty()) {
                        if (this.userInfoBuilder_.isEmpty()) {
                            this.userInfoBuilder_.dispose();
                            this.userInfoBuilder_ = null;
                            this.userInfo_ = other.userInfo_;
                            this.bitField0_ &= -9;
                            this.userInfoBuilder_ = RegisterResponse.alwaysUseFieldBuilders ? this.getUserInfoFieldBuilder() : null;
                        } else {
                            this.userInfoBuilder_.addAllMessages(other.userInfo_);
                        }
                    }

                    if (other.uType_ != 0) {
                        this.setUTypeValue(other.getUTypeValue());
                    }

                    if (other.getIsReconn()) {
                        this.setIsReconn(other.getIsReconn());
                    }

                    if (!other.getAcceptLanguage().isEmpty()) {
                        this.acceptLanguage_ = other.acceptLanguage_;
                        this.onChanged();
                    }

                    if (other.getIsShowHighText()) {
                        this.setIsShowHighText(other.getIsShowHighText());
                    }

                    if (other.getReceiveTime() != 0L) {
                        this.setReceiveTime(other.getReceiveTime());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RegisterResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RegisterResponse parsedMessage = null;

                try {
                    parsedMessage = (RegisterResponse) RegisterResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getRResultValue() {
                return this.rResult_;
            }

            public RegisterResponse.Builder setRResultValue(int value) {
                this.rResult_ = value;
                this.onChanged();
                return this;
            }

            public RegisterResponse.RegisterResult getRResult() {
                RegisterResponse.RegisterResult result = RegisterResponse.RegisterResult.valueOf(this.rResult_);
                return result == null ? RegisterResponse.RegisterResult.UNRECOGNIZED : result;
            }

            public RegisterResponse.Builder setRResult(RegisterResponse.RegisterResult value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.rResult_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public RegisterResponse.Builder clearRResult() {
                this.rResult_ = 0;
                this.onChanged();
                return this;
            }

            public String getIp() {
                Object ref = this.ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIpBytes() {
                Object ref = this.ip_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RegisterResponse.Builder setIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ip_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RegisterResponse.Builder clearIp() {
                this.ip_ = RegisterResponse.getDefaultInstance().getIp();
                this.onChanged();
                return this;
            }

            public RegisterResponse.Builder setIpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.ip_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getPort() {
                return this.port_;
            }

            public RegisterResponse.Builder setPort(int value) {
                this.port_ = value;
                this.onChanged();
                return this;
            }

            public RegisterResponse.Builder clearPort() {
                this.port_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureUserInfoIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.userInfo_ = new ArrayList(this.userInfo_);
                    this.bitField0_ |= 8;
                }

            }

            public List<Constant.UserInfo> getUserInfoList() {
                return this.userInfoBuilder_ == null ? Collections.unmodifiableList(this.userInfo_) : this.userInfoBuilder_.getMessageList();
            }

            public int getUserInfoCount() {
                return this.userInfoBuilder_ == null ? this.userInfo_.size() : this.userInfoBuilder_.getCount();
            }

            public Constant.UserInfo getUserInfo(int index) {
                return this.userInfoBuilder_ == null ? (Constant.UserInfo) this.userInfo_.get(index) : (Constant.UserInfo) this.userInfoBuilder_.getMessage(index);
            }

            public RegisterResponse.Builder setUserInfo(int index, Constant.UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserInfoIsMutable();
                    this.userInfo_.set(index, value);
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(index, value);
                }

                return this;
            }

            public RegisterResponse.Builder setUserInfo(int index, Constant.UserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.ensureUserInfoIsMutable();
                    this.userInfo_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public RegisterResponse.Builder addUserInfo(Constant.UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserInfoIsMutable();
                    this.userInfo_.add(value);
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.addMessage(value);
                }

                return this;
            }

            public RegisterResponse.Builder addUserInfo(int index, Constant.UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserInfoIsMutable();
                    this.userInfo_.add(index, value);
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.addMessage(index, value);
                }

                return this;
            }

            public RegisterResponse.Builder addUserInfo(Constant.UserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.ensureUserInfoIsMutable();
                    this.userInfo_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public RegisterResponse.Builder addUserInfo(int index, Constant.UserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.ensureUserInfoIsMutable();
                    this.userInfo_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public RegisterResponse.Builder addAllUserInfo(Iterable<? extends Constant.UserInfo> values) {
                if (this.userInfoBuilder_ == null) {
                    this.ensureUserInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.userInfo_);
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.addAllMessages(values);
                }

                return this;
            }

            public RegisterResponse.Builder clearUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.clear();
                }

                return this;
            }

            public RegisterResponse.Builder removeUserInfo(int index) {
                if (this.userInfoBuilder_ == null) {
                    this.ensureUserInfoIsMutable();
                    this.userInfo_.remove(index);
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.remove(index);
                }

                return this;
            }

            public Constant.UserInfo.Builder getUserInfoBuilder(int index) {
                return (Constant.UserInfo.Builder) this.getUserInfoFieldBuilder().getBuilder(index);
            }

            public Constant.UserInfoOrBuilder getUserInfoOrBuilder(int index) {
                return this.userInfoBuilder_ == null ? (Constant.UserInfoOrBuilder) this.userInfo_.get(index) : this.userInfoBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends Constant.UserInfoOrBuilder> getUserInfoOrBuilderList() {
                return this.userInfoBuilder_ != null ? this.userInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.userInfo_);
            }

            public Constant.UserInfo.Builder addUserInfoBuilder() {
                return (Constant.UserInfo.Builder) this.getUserInfoFieldBuilder().addBuilder(Constant.UserInfo.getDefaultInstance());
            }

            public Constant.UserInfo.Builder addUserInfoBuilder(int index) {
                return (Constant.UserInfo.Builder) this.getUserInfoFieldBuilder().addBuilder(index, Constant.UserInfo.getDefaultInstance());
            }

            public List<Constant.UserInfo.Builder> getUserInfoBuilderList() {
                return this.getUserInfoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder> getUserInfoFieldBuilder() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfoBuilder_ = new RepeatedFieldBuilderV3(this.userInfo_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
                    this.userInfo_ = null;
                }

                return this.userInfoBuilder_;
            }

            public int getUTypeValue() {
                return this.uType_;
            }

            public RegisterResponse.Builder setUTypeValue(int value) {
                this.uType_ = value;
                this.onChanged();
                return this;
            }

            public Constant.UserType getUType() {
                Constant.UserType result = Constant.UserType.valueOf(this.uType_);
                return result == null ? Constant.UserType.UNRECOGNIZED : result;
            }

            public RegisterResponse.Builder setUType(Constant.UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.uType_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public RegisterResponse.Builder clearUType() {
                this.uType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getIsReconn() {
                return this.isReconn_;
            }

            public RegisterResponse.Builder setIsReconn(boolean value) {
                this.isReconn_ = value;
                this.onChanged();
                return this;
            }

            public RegisterResponse.Builder clearIsReconn() {
                this.isReconn_ = false;
                this.onChanged();
                return this;
            }

            public String getAcceptLanguage() {
                Object ref = this.acceptLanguage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.acceptLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAcceptLanguageBytes() {
                Object ref = this.acceptLanguage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.acceptLanguage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RegisterResponse.Builder setAcceptLanguage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.acceptLanguage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RegisterResponse.Builder clearAcceptLanguage() {
                this.acceptLanguage_ = RegisterResponse.getDefaultInstance().getAcceptLanguage();
                this.onChanged();
                return this;
            }

            public RegisterResponse.Builder setAcceptLanguageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.acceptLanguage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean getIsShowHighText() {
                return this.isShowHighText_;
            }

            public RegisterResponse.Builder setIsShowHighText(boolean value) {
                this.isShowHighText_ = value;
                this.onChanged();
                return this;
            }

            public RegisterResponse.Builder clearIsShowHighText() {
                this.isShowHighText_ = false;
                this.onChanged();
                return this;
            }

            public long getReceiveTime() {
                return this.receiveTime_;
            }

            public RegisterResponse.Builder setReceiveTime(long value) {
                this.receiveTime_ = value;
                this.onChanged();
                return this;
            }

            public RegisterResponse.Builder clearReceiveTime() {
                this.receiveTime_ = 0L;
                this.onChanged();
                return this;
            }

            public final RegisterResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final RegisterResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
