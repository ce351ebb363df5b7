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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RoomWebNormalInto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Room_WebNormalInto_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_WebNormalInto_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Room_WebNormalInto_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_WebNormalInto_Response_fieldAccessorTable;

    static {
        String[] strArr = {"\n\u0017RoomWebNormalInto.proto\u0012\u0012Room.WebNormalInto\"p\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012*\n\u0005wType\u0018\u0002 \u0001(\u000e2\u001b.Room.WebNormalInto.WebType\u0012\u0013\n\u000bcheckLifted\u0018\u0003 \u0001(\b\u0012\u0014\n\fagreePayFlag\u0018\u0004 \u0001(\b\"\u00c9\u0003\n\bResponse\u0012\u000f\n\u0007liveMsg\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003uid\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tliveTimes\u0018\u0003 \u0001(\u0003\u0012\u000f\n\u0007peoples\u0018\u0004 \u0001(\u0003\u0012\u0016\n\u000eacceptLanguage\u0018\u0005 \u0001(\t\u0012\f\n\u0004wsIp\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006wsPort\u0018\u0007 \u0001(\u0005\u0012\u000e\n\u0006wsPath\u0018\b \u0001(\t\u0012\f\n\u0004time\u0018\t \u0001(\u0003\u0012\r\n\u0005nonce\u0018\n \u0001(\t\u0012\u000b\n\u0003sec\u0018\u000b \u0001(\t\u0012\u0010\n\buserInfo\u0018\f \u0001(\t\u0012\u0010\n\btermType\u0018\r \u0001(\u0005\u0012\u000b\n\u0003sid\u0018\u000e \u0001(\u0003\u0012",
                "\u0014\n\fcheckLiftedR\u0018\u000f \u0001(\b\u0012\u0012\n\nuserLabels\u0018\u0010 \u0003(\t\u0012\u0014\n\flabelHighest\u0018\u0011 \u0001(\u0005\u0012\u0011\n\tpolicyMsg\u0018\u0012 \u0001(\t\u0012\u0014\n\fdressingFlag\u0018\u0013 \u0001(\b\u0012\u000b\n\u0003fee\u0018\u0014 \u0001(\u0003\u0012\u0017\n\u000fprivateLiveFlag\u0018\u0015 \u0001(\b\u0012\u000f\n\u0007diamond\u0018\u0016 \u0001(\u0003\u0012\u0010\n\bkeepTime\u0018\u0017 \u0001(\u0003\u0012\u0011\n\tvoiceFlag\u0018\u0018 \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\u0019 \u0001(\b*\u001b\n\u0007WebType\u0012\u0007\n\u0003WEB\u0010\u0000\u0012\u0007\n\u0003WAP\u0010\u0001B/\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0011RoomWebNormalIntob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner roomWebNormalInto = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                RoomWebNormalInto.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0], roomWebNormalInto);
        internal_static_Room_WebNormalInto_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Room_WebNormalInto_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_WebNormalInto_Request_descriptor, new String[]{"RoomId", "WType", "CheckLifted", "AgreePayFlag"});
        internal_static_Room_WebNormalInto_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Room_WebNormalInto_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_WebNormalInto_Response_descriptor, new String[]{"LiveMsg", "Uid", "LiveTimes", "Peoples", "AcceptLanguage", "WsIp", "WsPort", "WsPath", "Time", "Nonce", "Sec", "UserInfo", "TermType", "Sid", "CheckLiftedR", "UserLabels", "LabelHighest", "PolicyMsg", "DressingFlag", "Fee", "PrivateLiveFlag", "Diamond", "KeepTime", "VoiceFlag", "LandscapeFlag"});
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        boolean getAgreePayFlag();

        boolean getCheckLifted();

        long getRoomId();

        WebType getWType();

        int getWTypeValue();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getAcceptLanguage();

        ByteString getAcceptLanguageBytes();

        boolean getCheckLiftedR();

        long getDiamond();

        boolean getDressingFlag();

        long getFee();

        long getKeepTime();

        int getLabelHighest();

        boolean getLandscapeFlag();

        String getLiveMsg();

        ByteString getLiveMsgBytes();

        long getLiveTimes();

        String getNonce();

        ByteString getNonceBytes();

        long getPeoples();

        String getPolicyMsg();

        ByteString getPolicyMsgBytes();

        boolean getPrivateLiveFlag();

        String getSec();

        ByteString getSecBytes();

        long getSid();

        int getTermType();

        long getTime();

        long getUid();

        String getUserInfo();

        ByteString getUserInfoBytes();

        String getUserLabels(int index);

        ByteString getUserLabelsBytes(int index);

        int getUserLabelsCount();

        List<String> getUserLabelsList();

        boolean getVoiceFlag();

        String getWsIp();

        ByteString getWsIpBytes();

        String getWsPath();

        ByteString getWsPathBytes();

        int getWsPort();
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public enum WebType implements ProtocolMessageEnum {
        WEB(0),
        WAP(1),
        UNRECOGNIZED(-1);
        
        public static final int WAP_VALUE = 1;
        public static final int WEB_VALUE = 0;
        private static final WebType[] VALUES = values();
        private static final Internal.EnumLiteMap<WebType> internalValueMap = new Internal.EnumLiteMap<WebType>() {
            public WebType findValueByNumber(int number) {
                return WebType.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static WebType valueOf(int value) {
            return forNumber(value);
        }

        public static WebType forNumber(int value) {
            if (value == 0) {
                return WEB;
            }
            if (value != 1) {
                return null;
            }
            return WAP;
        }

        public static Internal.EnumLiteMap<WebType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) RoomWebNormalInto.getDescriptor().getEnumTypes().get(0);
        }

        public static WebType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private WebType(int value) {
            this.value = value;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private RoomWebNormalInto() {
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int AGREEPAYFLAG_FIELD_NUMBER = 4;
        public static final int CHECKLIFTED_FIELD_NUMBER = 3;
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int WTYPE_FIELD_NUMBER = 2;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Request(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private boolean agreePayFlag_;
        private boolean checkLifted_;
        private byte memoizedIsInitialized;
        private long roomId_;
        private int wType_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.roomId_ = 0;
            this.wType_ = 0;
            this.checkLifted_ = false;
            this.agreePayFlag_ = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.roomId_ = codedInputStream.readInt64();
                        } else if (readTag == 16) {
                            this.wType_ = codedInputStream.readEnum();
                        } else if (readTag == 24) {
                            this.checkLifted_ = codedInputStream.readBool();
                        } else if (readTag == 32) {
                            this.agreePayFlag_ = codedInputStream.readBool();
                        } else if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomWebNormalInto.internal_static_Room_WebNormalInto_Request_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomWebNormalInto.internal_static_Room_WebNormalInto_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public long getRoomId() {
            return this.roomId_;
        }

        public int getWTypeValue() {
            return this.wType_;
        }

        public WebType getWType() {
            WebType valueOf = WebType.valueOf(this.wType_);
            return valueOf == null ? WebType.UNRECOGNIZED : valueOf;
        }

        public boolean getCheckLifted() {
            return this.checkLifted_;
        }

        public boolean getAgreePayFlag() {
            return this.agreePayFlag_;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long roomId = this.roomId_;
            if (roomId != 0) {
                codedOutputStream.writeInt64(1, roomId);
            }
            if (this.wType_ != WebType.WEB.getNumber()) {
                codedOutputStream.writeEnum(2, this.wType_);
            }
            boolean checkLifted = this.checkLifted_;
            if (checkLifted) {
                codedOutputStream.writeBool(3, checkLifted);
            }
            boolean agreePayFlag = this.agreePayFlag_;
            if (agreePayFlag) {
                codedOutputStream.writeBool(4, agreePayFlag);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int size;
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            long roomId = this.roomId_;
            if (roomId != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, roomId);
            } else {
                size = 0;
            }
            if (this.wType_ != WebType.WEB.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.wType_);
            }
            boolean checkLifted = this.checkLifted_;
            if (checkLifted) {
                size += CodedOutputStream.computeBoolSize(3, checkLifted);
            }
            boolean agreePayFlag = this.agreePayFlag_;
            if (agreePayFlag) {
                size += CodedOutputStream.computeBoolSize(4, agreePayFlag);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request request = (Request) obj;
            if (!((getRoomId() > request.getRoomId() ? 1 : (getRoomId() == request.getRoomId() ? 0 : -1)) == 0) || this.wType_ != request.wType_ || getCheckLifted() != request.getCheckLifted() || getAgreePayFlag() != request.getAgreePayFlag() || !this.unknownFields.equals(request.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getRoomId())) * 37) + 2) * 53) + this.wType_) * 37) + 3) * 53) + Internal.hashBoolean(getCheckLifted())) * 37) + 4) * 53) + Internal.hashBoolean(getAgreePayFlag())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static Request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Request parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Request parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Request parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request request) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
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
            private boolean agreePayFlag_;
            private boolean checkLifted_;
            private long roomId_;
            private int wType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomWebNormalInto.internal_static_Room_WebNormalInto_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomWebNormalInto.internal_static_Room_WebNormalInto_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                this.wType_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.wType_ = 0;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.roomId_ = 0;
                this.wType_ = 0;
                this.checkLifted_ = false;
                this.agreePayFlag_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomWebNormalInto.internal_static_Room_WebNormalInto_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public Request buildPartial() {
                Request request = new Request(this);
                request.roomId_ = this.roomId_;
                request.wType_ = this.wType_;
                request.checkLifted_ = this.checkLifted_;
                request.agreePayFlag_ = this.agreePayFlag_;
                onBuilt();
                return request;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                Builder builder = super.setField(fieldDescriptor, obj);
                return builder;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                Builder builder = super.clearField(fieldDescriptor);
                return builder;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                Builder builder = super.clearOneof(oneofDescriptor);
                return builder;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                Builder builder = super.setRepeatedField(fieldDescriptor, index, obj);
                return builder;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                Builder builder = super.addRepeatedField(fieldDescriptor, obj);
                return builder;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof Request) {
                    return mergeFrom((Request) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Request request) {
                if (request == Request.getDefaultInstance()) {
                    return this;
                }
                if (request.getRoomId() != 0) {
                    setRoomId(request.getRoomId());
                }
                if (request.wType_ != 0) {
                    setWTypeValue(request.getWTypeValue());
                }
                if (request.getCheckLifted()) {
                    setCheckLifted(request.getCheckLifted());
                }
                if (request.getAgreePayFlag()) {
                    setAgreePayFlag(request.getAgreePayFlag());
                }
                mergeUnknownFields(request.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Request request;
                Request unfinished = null;
                try {
                    try {
                        request = (Request) Request.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable throwable) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw throwable;
                }
                if (request != null) {
                    mergeFrom(request);
                }
                return this;
            }

            public long getRoomId() {
                return this.roomId_;
            }

            public Builder setRoomId(long value) {
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            public int getWTypeValue() {
                return this.wType_;
            }

            public Builder setWTypeValue(int value) {
                this.wType_ = value;
                onChanged();
                return this;
            }

            public WebType getWType() {
                WebType valueOf = WebType.valueOf(this.wType_);
                return valueOf == null ? WebType.UNRECOGNIZED : valueOf;
            }

            public Builder setWType(WebType webType) {
                if (webType != null) {
                    this.wType_ = webType.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearWType() {
                this.wType_ = 0;
                onChanged();
                return this;
            }

            public boolean getCheckLifted() {
                return this.checkLifted_;
            }

            public Builder setCheckLifted(boolean value) {
                this.checkLifted_ = value;
                onChanged();
                return this;
            }

            public Builder clearCheckLifted() {
                this.checkLifted_ = false;
                onChanged();
                return this;
            }

            public boolean getAgreePayFlag() {
                return this.agreePayFlag_;
            }

            public Builder setAgreePayFlag(boolean value) {
                this.agreePayFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearAgreePayFlag() {
                this.agreePayFlag_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                Builder builder = super.setUnknownFieldsProto3(unknownFieldSet);
                return builder;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                Builder builder = super.mergeUnknownFields(unknownFieldSet);
                return builder;
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 5;
        public static final int CHECKLIFTEDR_FIELD_NUMBER = 15;
        public static final int DIAMOND_FIELD_NUMBER = 22;
        public static final int DRESSINGFLAG_FIELD_NUMBER = 19;
        public static final int FEE_FIELD_NUMBER = 20;
        public static final int KEEPTIME_FIELD_NUMBER = 23;
        public static final int LABELHIGHEST_FIELD_NUMBER = 17;
        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 25;
        public static final int LIVEMSG_FIELD_NUMBER = 1;
        public static final int LIVETIMES_FIELD_NUMBER = 3;
        public static final int NONCE_FIELD_NUMBER = 10;
        public static final int PEOPLES_FIELD_NUMBER = 4;
        public static final int POLICYMSG_FIELD_NUMBER = 18;
        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 21;
        public static final int SEC_FIELD_NUMBER = 11;
        public static final int SID_FIELD_NUMBER = 14;
        public static final int TERMTYPE_FIELD_NUMBER = 13;
        public static final int TIME_FIELD_NUMBER = 9;
        public static final int UID_FIELD_NUMBER = 2;
        public static final int USERINFO_FIELD_NUMBER = 12;
        public static final int USERLABELS_FIELD_NUMBER = 16;
        public static final int VOICEFLAG_FIELD_NUMBER = 24;
        public static final int WSIP_FIELD_NUMBER = 6;
        public static final int WSPATH_FIELD_NUMBER = 8;
        public static final int WSPORT_FIELD_NUMBER = 7;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Response(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object acceptLanguage_;
        private int bitField0_;
        private boolean checkLiftedR_;
        private long diamond_;
        private boolean dressingFlag_;
        private long fee_;
        private long keepTime_;
        private int labelHighest_;
        private boolean landscapeFlag_;
        private volatile Object liveMsg_;
        private long liveTimes_;
        private byte memoizedIsInitialized;
        private volatile Object nonce_;
        private long peoples_;
        private volatile Object policyMsg_;
        private boolean privateLiveFlag_;
        private volatile Object sec_;
        private long sid_;
        private int termType_;
        private long time_;
        private long uid_;
        private volatile Object userInfo_;
        private LazyStringList userLabels_;
        private boolean voiceFlag_;
        private volatile Object wsIp_;
        private volatile Object wsPath_;
        private int wsPort_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.liveMsg_ = "";
            this.uid_ = 0;
            this.liveTimes_ = 0;
            this.peoples_ = 0;
            this.acceptLanguage_ = "";
            this.wsIp_ = "";
            this.wsPort_ = 0;
            this.wsPath_ = "";
            this.time_ = 0;
            this.nonce_ = "";
            this.sec_ = "";
            this.userInfo_ = "";
            this.termType_ = 0;
            this.sid_ = 0;
            this.checkLiftedR_ = false;
            this.userLabels_ = LazyStringArrayList.EMPTY;
            this.labelHighest_ = 0;
            this.policyMsg_ = "";
            this.dressingFlag_ = false;
            this.fee_ = 0;
            this.privateLiveFlag_ = false;
            this.diamond_ = 0;
            this.keepTime_ = 0;
            this.voiceFlag_ = false;
            this.landscapeFlag_ = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 0x8000 marks userLabels_ as a fresh mutable list
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.liveMsg_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 16:
                                this.uid_ = codedInputStream.readInt64();
                                break;
                            case 24:
                                this.liveTimes_ = codedInputStream.readInt64();
                                break;
                            case 32:
                                this.peoples_ = codedInputStream.readInt64();
                                break;
                            case 42:
                                this.acceptLanguage_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 50:
                                this.wsIp_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 56:
                                this.wsPort_ = codedInputStream.readInt32();
                                break;
                            case 66:
                                this.wsPath_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 72:
                                this.time_ = codedInputStream.readInt64();
                                break;
                            case 82:
                                this.nonce_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 90:
                                this.sec_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 98:
                                this.userInfo_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 104:
                                this.termType_ = codedInputStream.readInt32();
                                break;
                            case 112:
                                this.sid_ = codedInputStream.readInt64();
                                break;
                            case 120:
                                this.checkLiftedR_ = codedInputStream.readBool();
                                break;
                            case 130:
                                String label = codedInputStream.readStringRequireUtf8();
                                if ((mutableBitField & 32768) != 32768) {
                                    this.userLabels_ = new LazyStringArrayList();
                                    mutableBitField |= 32768;
                                }
                                this.userLabels_.add(label);
                                break;
                            case 136:
                                this.labelHighest_ = codedInputStream.readInt32();
                                break;
                            case 146:
                                this.policyMsg_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 152:
                                this.dressingFlag_ = codedInputStream.readBool();
                                break;
                            case 160:
                                this.fee_ = codedInputStream.readInt64();
                                break;
                            case 168:
                                this.privateLiveFlag_ = codedInputStream.readBool();
                                break;
                            case 176:
                                this.diamond_ = codedInputStream.readInt64();
                                break;
                            case 184:
                                this.keepTime_ = codedInputStream.readInt64();
                                break;
                            case 192:
                                this.voiceFlag_ = codedInputStream.readBool();
                                break;
                            case 200:
                                this.landscapeFlag_ = codedInputStream.readBool();
                                break;
                            default:
                                if (parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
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
                } catch (Throwable throwable) {
                    if ((mutableBitField & 32768) == 32768) {
                        this.userLabels_ = this.userLabels_.getUnmodifiableView();
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if ((mutableBitField & 32768) == 32768) {
                this.userLabels_ = this.userLabels_.getUnmodifiableView();
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomWebNormalInto.internal_static_Room_WebNormalInto_Response_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomWebNormalInto.internal_static_Room_WebNormalInto_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public String getLiveMsg() {
            Object obj = this.liveMsg_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.liveMsg_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getLiveMsgBytes() {
            Object obj = this.liveMsg_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.liveMsg_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public long getUid() {
            return this.uid_;
        }

        public long getLiveTimes() {
            return this.liveTimes_;
        }

        public long getPeoples() {
            return this.peoples_;
        }

        public String getAcceptLanguage() {
            Object obj = this.acceptLanguage_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.acceptLanguage_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getAcceptLanguageBytes() {
            Object obj = this.acceptLanguage_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.acceptLanguage_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getWsIp() {
            Object obj = this.wsIp_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.wsIp_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getWsIpBytes() {
            Object obj = this.wsIp_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.wsIp_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getWsPort() {
            return this.wsPort_;
        }

        public String getWsPath() {
            Object obj = this.wsPath_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.wsPath_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getWsPathBytes() {
            Object obj = this.wsPath_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.wsPath_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public long getTime() {
            return this.time_;
        }

        public String getNonce() {
            Object obj = this.nonce_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.nonce_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNonceBytes() {
            Object obj = this.nonce_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.nonce_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getSec() {
            Object obj = this.sec_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.sec_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getSecBytes() {
            Object obj = this.sec_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.sec_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getUserInfo() {
            Object obj = this.userInfo_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.userInfo_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getUserInfoBytes() {
            Object obj = this.userInfo_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.userInfo_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getTermType() {
            return this.termType_;
        }

        public long getSid() {
            return this.sid_;
        }

        public boolean getCheckLiftedR() {
            return this.checkLiftedR_;
        }

        public ProtocolStringList getUserLabelsList() {
            return this.userLabels_;
        }

        public int getUserLabelsCount() {
            return this.userLabels_.size();
        }

        public String getUserLabels(int index) {
            return this.userLabels_.get(index);
        }

        public ByteString getUserLabelsBytes(int index) {
            return this.userLabels_.getByteString(index);
        }

        public int getLabelHighest() {
            return this.labelHighest_;
        }

        public String getPolicyMsg() {
            Object obj = this.policyMsg_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.policyMsg_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getPolicyMsgBytes() {
            Object obj = this.policyMsg_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.policyMsg_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean getDressingFlag() {
            return this.dressingFlag_;
        }

        public long getFee() {
            return this.fee_;
        }

        public boolean getPrivateLiveFlag() {
            return this.privateLiveFlag_;
        }

        public long getDiamond() {
            return this.diamond_;
        }

        public long getKeepTime() {
            return this.keepTime_;
        }

        public boolean getVoiceFlag() {
            return this.voiceFlag_;
        }

        public boolean getLandscapeFlag() {
            return this.landscapeFlag_;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.liveMsg_);
            }
            long uid = this.uid_;
            if (uid != 0) {
                codedOutputStream.writeInt64(2, uid);
            }
            long liveTimes = this.liveTimes_;
            if (liveTimes != 0) {
                codedOutputStream.writeInt64(3, liveTimes);
            }
            long peoples = this.peoples_;
            if (peoples != 0) {
                codedOutputStream.writeInt64(4, peoples);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.acceptLanguage_);
            }
            if (!getWsIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.wsIp_);
            }
            int wsPort = this.wsPort_;
            if (wsPort != 0) {
                codedOutputStream.writeInt32(7, wsPort);
            }
            if (!getWsPathBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 8, this.wsPath_);
            }
            long time = this.time_;
            if (time != 0) {
                codedOutputStream.writeInt64(9, time);
            }
            if (!getNonceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 10, this.nonce_);
            }
            if (!getSecBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 11, this.sec_);
            }
            if (!getUserInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 12, this.userInfo_);
            }
            int termType = this.termType_;
            if (termType != 0) {
                codedOutputStream.writeInt32(13, termType);
            }
            long sid = this.sid_;
            if (sid != 0) {
                codedOutputStream.writeInt64(14, sid);
            }
            boolean checkLiftedR = this.checkLiftedR_;
            if (checkLiftedR) {
                codedOutputStream.writeBool(15, checkLiftedR);
            }
            for (int index = 0; index < this.userLabels_.size(); index++) {
                GeneratedMessageV3.writeString(codedOutputStream, 16, this.userLabels_.getRaw(index));
            }
            int labelHighest = this.labelHighest_;
            if (labelHighest != 0) {
                codedOutputStream.writeInt32(17, labelHighest);
            }
            if (!getPolicyMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 18, this.policyMsg_);
            }
            boolean dressingFlag = this.dressingFlag_;
            if (dressingFlag) {
                codedOutputStream.writeBool(19, dressingFlag);
            }
            long fee = this.fee_;
            if (fee != 0) {
                codedOutputStream.writeInt64(20, fee);
            }
            boolean privateLiveFlag = this.privateLiveFlag_;
            if (privateLiveFlag) {
                codedOutputStream.writeBool(21, privateLiveFlag);
            }
            long diamond = this.diamond_;
            if (diamond != 0) {
                codedOutputStream.writeInt64(22, diamond);
            }
            long keepTime = this.keepTime_;
            if (keepTime != 0) {
                codedOutputStream.writeInt64(23, keepTime);
            }
            boolean voiceFlag = this.voiceFlag_;
            if (voiceFlag) {
                codedOutputStream.writeBool(24, voiceFlag);
            }
            boolean landscapeFlag = this.landscapeFlag_;
            if (landscapeFlag) {
                codedOutputStream.writeBool(25, landscapeFlag);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int prefixSize;
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            if (!getLiveMsgBytes().isEmpty()) {
                prefixSize = GeneratedMessageV3.computeStringSize(1, this.liveMsg_) + 0;
            } else {
                prefixSize = 0;
            }
            long uid = this.uid_;
            if (uid != 0) {
                prefixSize += CodedOutputStream.computeInt64Size(2, uid);
            }
            long liveTimes = this.liveTimes_;
            if (liveTimes != 0) {
                prefixSize += CodedOutputStream.computeInt64Size(3, liveTimes);
            }
            long peoples = this.peoples_;
            if (peoples != 0) {
                prefixSize += CodedOutputStream.computeInt64Size(4, peoples);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                prefixSize += GeneratedMessageV3.computeStringSize(5, this.acceptLanguage_);
            }
            if (!getWsIpBytes().isEmpty()) {
                prefixSize += GeneratedMessageV3.computeStringSize(6, this.wsIp_);
            }
            int wsPort = this.wsPort_;
            if (wsPort != 0) {
                prefixSize += CodedOutputStream.computeInt32Size(7, wsPort);
            }
            if (!getWsPathBytes().isEmpty()) {
                prefixSize += GeneratedMessageV3.computeStringSize(8, this.wsPath_);
            }
            long time = this.time_;
            if (time != 0) {
                prefixSize += CodedOutputStream.computeInt64Size(9, time);
            }
            if (!getNonceBytes().isEmpty()) {
                prefixSize += GeneratedMessageV3.computeStringSize(10, this.nonce_);
            }
            if (!getSecBytes().isEmpty()) {
                prefixSize += GeneratedMessageV3.computeStringSize(11, this.sec_);
            }
            if (!getUserInfoBytes().isEmpty()) {
                prefixSize += GeneratedMessageV3.computeStringSize(12, this.userInfo_);
            }
            int termType = this.termType_;
            if (termType != 0) {
                prefixSize += CodedOutputStream.computeInt32Size(13, termType);
            }
            long sid = this.sid_;
            if (sid != 0) {
                prefixSize += CodedOutputStream.computeInt64Size(14, sid);
            }
            boolean checkLiftedR = this.checkLiftedR_;
            if (checkLiftedR) {
                prefixSize += CodedOutputStream.computeBoolSize(15, checkLiftedR);
            }
            int labelsDataSize = 0;
            for (int index = 0; index < this.userLabels_.size(); index++) {
                labelsDataSize += computeStringSizeNoTag(this.userLabels_.getRaw(index));
            }
            // each userLabels entry carries a two-byte tag
            int size = prefixSize + labelsDataSize + (getUserLabelsList().size() * 2);
            int labelHighest = this.labelHighest_;
            if (labelHighest != 0) {
                size += CodedOutputStream.computeInt32Size(17, labelHighest);
            }
            if (!getPolicyMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, this.policyMsg_);
            }
            boolean dressingFlag = this.dressingFlag_;
            if (dressingFlag) {
                size += CodedOutputStream.computeBoolSize(19, dressingFlag);
            }
            long fee = this.fee_;
            if (fee != 0) {
                size += CodedOutputStream.computeInt64Size(20, fee);
            }
            boolean privateLiveFlag = this.privateLiveFlag_;
            if (privateLiveFlag) {
                size += CodedOutputStream.computeBoolSize(21, privateLiveFlag);
            }
            long diamond = this.diamond_;
            if (diamond != 0) {
                size += CodedOutputStream.computeInt64Size(22, diamond);
            }
            long keepTime = this.keepTime_;
            if (keepTime != 0) {
                size += CodedOutputStream.computeInt64Size(23, keepTime);
            }
            boolean voiceFlag = this.voiceFlag_;
            if (voiceFlag) {
                size += CodedOutputStream.computeBoolSize(24, voiceFlag);
            }
            boolean landscapeFlag = this.landscapeFlag_;
            if (landscapeFlag) {
                size += CodedOutputStream.computeBoolSize(25, landscapeFlag);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response response = (Response) obj;
            if (!getLiveMsg().equals(response.getLiveMsg()) || !((getUid() > response.getUid() ? 1 : (getUid() == response.getUid() ? 0 : -1)) == 0) || !((getLiveTimes() > response.getLiveTimes() ? 1 : (getLiveTimes() == response.getLiveTimes() ? 0 : -1)) == 0) || !((getPeoples() > response.getPeoples() ? 1 : (getPeoples() == response.getPeoples() ? 0 : -1)) == 0) || !getAcceptLanguage().equals(response.getAcceptLanguage()) || !getWsIp().equals(response.getWsIp()) || getWsPort() != response.getWsPort() || !getWsPath().equals(response.getWsPath()) || !((getTime() > response.getTime() ? 1 : (getTime() == response.getTime() ? 0 : -1)) == 0) || !getNonce().equals(response.getNonce()) || !getSec().equals(response.getSec()) || !getUserInfo().equals(response.getUserInfo()) || getTermType() != response.getTermType() || !((getSid() > response.getSid() ? 1 : (getSid() == response.getSid() ? 0 : -1)) == 0) || getCheckLiftedR() != response.getCheckLiftedR() || !getUserLabelsList().equals(response.getUserLabelsList()) || getLabelHighest() != response.getLabelHighest() || !getPolicyMsg().equals(response.getPolicyMsg()) || getDressingFlag() != response.getDressingFlag() || !((getFee() > response.getFee() ? 1 : (getFee() == response.getFee() ? 0 : -1)) == 0) || getPrivateLiveFlag() != response.getPrivateLiveFlag() || !((getDiamond() > response.getDiamond() ? 1 : (getDiamond() == response.getDiamond() ? 0 : -1)) == 0) || !((getKeepTime() > response.getKeepTime() ? 1 : (getKeepTime() == response.getKeepTime() ? 0 : -1)) == 0) || getVoiceFlag() != response.getVoiceFlag() || getLandscapeFlag() != response.getLandscapeFlag() || !this.unknownFields.equals(response.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLiveMsg().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getUid())) * 37) + 3) * 53) + Internal.hashLong(getLiveTimes())) * 37) + 4) * 53) + Internal.hashLong(getPeoples())) * 37) + 5) * 53) + getAcceptLanguage().hashCode()) * 37) + 6) * 53) + getWsIp().hashCode()) * 37) + 7) * 53) + getWsPort()) * 37) + 8) * 53) + getWsPath().hashCode()) * 37) + 9) * 53) + Internal.hashLong(getTime())) * 37) + 10) * 53) + getNonce().hashCode()) * 37) + 11) * 53) + getSec().hashCode()) * 37) + 12) * 53) + getUserInfo().hashCode()) * 37) + 13) * 53) + getTermType()) * 37) + 14) * 53) + Internal.hashLong(getSid())) * 37) + 15) * 53) + Internal.hashBoolean(getCheckLiftedR());
            if (getUserLabelsCount() > 0) {
                hashCode = (((hashCode * 37) + 16) * 53) + getUserLabelsList().hashCode();
            }
            int result = (((((((((((((((((((((((((((((((((((((hashCode * 37) + 17) * 53) + getLabelHighest()) * 37) + 18) * 53) + getPolicyMsg().hashCode()) * 37) + 19) * 53) + Internal.hashBoolean(getDressingFlag())) * 37) + 20) * 53) + Internal.hashLong(getFee())) * 37) + 21) * 53) + Internal.hashBoolean(getPrivateLiveFlag())) * 37) + 22) * 53) + Internal.hashLong(getDiamond())) * 37) + 23) * 53) + Internal.hashLong(getKeepTime())) * 37) + 24) * 53) + Internal.hashBoolean(getVoiceFlag())) * 37) + 25) * 53) + Internal.hashBoolean(getLandscapeFlag())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static Response parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Response parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Response parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Response parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Response parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Response parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Response parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Response parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response response) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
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
            private Object acceptLanguage_;
            private int bitField0_;
            private boolean checkLiftedR_;
            private long diamond_;
            private boolean dressingFlag_;
            private long fee_;
            private long keepTime_;
            private int labelHighest_;
            private boolean landscapeFlag_;
            private Object liveMsg_;
            private long liveTimes_;
            private Object nonce_;
            private long peoples_;
            private Object policyMsg_;
            private boolean privateLiveFlag_;
            private Object sec_;
            private long sid_;
            private int termType_;
            private long time_;
            private long uid_;
            private Object userInfo_;
            private LazyStringList userLabels_;
            private boolean voiceFlag_;
            private Object wsIp_;
            private Object wsPath_;
            private int wsPort_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomWebNormalInto.internal_static_Room_WebNormalInto_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomWebNormalInto.internal_static_Room_WebNormalInto_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.liveMsg_ = "";
                this.acceptLanguage_ = "";
                this.wsIp_ = "";
                this.wsPath_ = "";
                this.nonce_ = "";
                this.sec_ = "";
                this.userInfo_ = "";
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.policyMsg_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.liveMsg_ = "";
                this.acceptLanguage_ = "";
                this.wsIp_ = "";
                this.wsPath_ = "";
                this.nonce_ = "";
                this.sec_ = "";
                this.userInfo_ = "";
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.policyMsg_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.liveMsg_ = "";
                this.uid_ = 0;
                this.liveTimes_ = 0;
                this.peoples_ = 0;
                this.acceptLanguage_ = "";
                this.wsIp_ = "";
                this.wsPort_ = 0;
                this.wsPath_ = "";
                this.time_ = 0;
                this.nonce_ = "";
                this.sec_ = "";
                this.userInfo_ = "";
                this.termType_ = 0;
                this.sid_ = 0;
                this.checkLiftedR_ = false;
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -32769;
                this.labelHighest_ = 0;
                this.policyMsg_ = "";
                this.dressingFlag_ = false;
                this.fee_ = 0;
                this.privateLiveFlag_ = false;
                this.diamond_ = 0;
                this.keepTime_ = 0;
                this.voiceFlag_ = false;
                this.landscapeFlag_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomWebNormalInto.internal_static_Room_WebNormalInto_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public Response buildPartial() {
                Response response = new Response(this);
                int bitField = this.bitField0_;
                response.liveMsg_ = this.liveMsg_;
                response.uid_ = this.uid_;
                response.liveTimes_ = this.liveTimes_;
                response.peoples_ = this.peoples_;
                response.acceptLanguage_ = this.acceptLanguage_;
                response.wsIp_ = this.wsIp_;
                response.wsPort_ = this.wsPort_;
                response.wsPath_ = this.wsPath_;
                response.time_ = this.time_;
                response.nonce_ = this.nonce_;
                response.sec_ = this.sec_;
                response.userInfo_ = this.userInfo_;
                response.termType_ = this.termType_;
                response.sid_ = this.sid_;
                response.checkLiftedR_ = this.checkLiftedR_;
                if ((this.bitField0_ & 32768) == 32768) {
                    this.userLabels_ = this.userLabels_.getUnmodifiableView();
                    this.bitField0_ &= -32769;
                }
                response.userLabels_ = this.userLabels_;
                response.labelHighest_ = this.labelHighest_;
                response.policyMsg_ = this.policyMsg_;
                response.dressingFlag_ = this.dressingFlag_;
                response.fee_ = this.fee_;
                response.privateLiveFlag_ = this.privateLiveFlag_;
                response.diamond_ = this.diamond_;
                response.keepTime_ = this.keepTime_;
                response.voiceFlag_ = this.voiceFlag_;
                response.landscapeFlag_ = this.landscapeFlag_;
                response.bitField0_ = 0;
                onBuilt();
                return response;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                Builder builder = super.setField(fieldDescriptor, obj);
                return builder;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                Builder builder = super.clearField(fieldDescriptor);
                return builder;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                Builder builder = super.clearOneof(oneofDescriptor);
                return builder;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                Builder builder = super.setRepeatedField(fieldDescriptor, index, obj);
                return builder;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                Builder builder = super.addRepeatedField(fieldDescriptor, obj);
                return builder;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof Response) {
                    return mergeFrom((Response) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Response response) {
                if (response == Response.getDefaultInstance()) {
                    return this;
                }
                if (!response.getLiveMsg().isEmpty()) {
                    this.liveMsg_ = response.liveMsg_;
                    onChanged();
                }
                if (response.getUid() != 0) {
                    setUid(response.getUid());
                }
                if (response.getLiveTimes() != 0) {
                    setLiveTimes(response.getLiveTimes());
                }
                if (response.getPeoples() != 0) {
                    setPeoples(response.getPeoples());
                }
                if (!response.getAcceptLanguage().isEmpty()) {
                    this.acceptLanguage_ = response.acceptLanguage_;
                    onChanged();
                }
                if (!response.getWsIp().isEmpty()) {
                    this.wsIp_ = response.wsIp_;
                    onChanged();
                }
                if (response.getWsPort() != 0) {
                    setWsPort(response.getWsPort());
                }
                if (!response.getWsPath().isEmpty()) {
                    this.wsPath_ = response.wsPath_;
                    onChanged();
                }
                if (response.getTime() != 0) {
                    setTime(response.getTime());
                }
                if (!response.getNonce().isEmpty()) {
                    this.nonce_ = response.nonce_;
                    onChanged();
                }
                if (!response.getSec().isEmpty()) {
                    this.sec_ = response.sec_;
                    onChanged();
                }
                if (!response.getUserInfo().isEmpty()) {
                    this.userInfo_ = response.userInfo_;
                    onChanged();
                }
                if (response.getTermType() != 0) {
                    setTermType(response.getTermType());
                }
                if (response.getSid() != 0) {
                    setSid(response.getSid());
                }
                if (response.getCheckLiftedR()) {
                    setCheckLiftedR(response.getCheckLiftedR());
                }
                if (!response.userLabels_.isEmpty()) {
                    if (this.userLabels_.isEmpty()) {
                        this.userLabels_ = response.userLabels_;
                        this.bitField0_ &= -32769;
                    } else {
                        ensureUserLabelsIsMutable();
                        this.userLabels_.addAll(response.userLabels_);
                    }
                    onChanged();
                }
                if (response.getLabelHighest() != 0) {
                    setLabelHighest(response.getLabelHighest());
                }
                if (!response.getPolicyMsg().isEmpty()) {
                    this.policyMsg_ = response.policyMsg_;
                    onChanged();
                }
                if (response.getDressingFlag()) {
                    setDressingFlag(response.getDressingFlag());
                }
                if (response.getFee() != 0) {
                    setFee(response.getFee());
                }
                if (response.getPrivateLiveFlag()) {
                    setPrivateLiveFlag(response.getPrivateLiveFlag());
                }
                if (response.getDiamond() != 0) {
                    setDiamond(response.getDiamond());
                }
                if (response.getKeepTime() != 0) {
                    setKeepTime(response.getKeepTime());
                }
                if (response.getVoiceFlag()) {
                    setVoiceFlag(response.getVoiceFlag());
                }
                if (response.getLandscapeFlag()) {
                    setLandscapeFlag(response.getLandscapeFlag());
                }
                mergeUnknownFields(response.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Response response;
                Response unfinished = null;
                try {
                    try {
                        response = (Response) Response.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable throwable) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw throwable;
                }
                if (response != null) {
                    mergeFrom(response);
                }
                return this;
            }

            public String getLiveMsg() {
                Object obj = this.liveMsg_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.liveMsg_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getLiveMsgBytes() {
                Object obj = this.liveMsg_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.liveMsg_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setLiveMsg(String str) {
                if (str != null) {
                    this.liveMsg_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearLiveMsg() {
                this.liveMsg_ = Response.getDefaultInstance().getLiveMsg();
                onChanged();
                return this;
            }

            public Builder setLiveMsgBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.liveMsg_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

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

            public long getLiveTimes() {
                return this.liveTimes_;
            }

            public Builder setLiveTimes(long value) {
                this.liveTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearLiveTimes() {
                this.liveTimes_ = 0;
                onChanged();
                return this;
            }

            public long getPeoples() {
                return this.peoples_;
            }

            public Builder setPeoples(long value) {
                this.peoples_ = value;
                onChanged();
                return this;
            }

            public Builder clearPeoples() {
                this.peoples_ = 0;
                onChanged();
                return this;
            }

            public String getAcceptLanguage() {
                Object obj = this.acceptLanguage_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.acceptLanguage_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getAcceptLanguageBytes() {
                Object obj = this.acceptLanguage_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.acceptLanguage_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAcceptLanguage(String str) {
                if (str != null) {
                    this.acceptLanguage_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAcceptLanguage() {
                this.acceptLanguage_ = Response.getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            public Builder setAcceptLanguageBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.acceptLanguage_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getWsIp() {
                Object obj = this.wsIp_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.wsIp_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getWsIpBytes() {
                Object obj = this.wsIp_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.wsIp_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setWsIp(String str) {
                if (str != null) {
                    this.wsIp_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearWsIp() {
                this.wsIp_ = Response.getDefaultInstance().getWsIp();
                onChanged();
                return this;
            }

            public Builder setWsIpBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.wsIp_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getWsPort() {
                return this.wsPort_;
            }

            public Builder setWsPort(int value) {
                this.wsPort_ = value;
                onChanged();
                return this;
            }

            public Builder clearWsPort() {
                this.wsPort_ = 0;
                onChanged();
                return this;
            }

            public String getWsPath() {
                Object obj = this.wsPath_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.wsPath_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getWsPathBytes() {
                Object obj = this.wsPath_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.wsPath_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setWsPath(String str) {
                if (str != null) {
                    this.wsPath_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearWsPath() {
                this.wsPath_ = Response.getDefaultInstance().getWsPath();
                onChanged();
                return this;
            }

            public Builder setWsPathBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.wsPath_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public long getTime() {
                return this.time_;
            }

            public Builder setTime(long value) {
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = 0;
                onChanged();
                return this;
            }

            public String getNonce() {
                Object obj = this.nonce_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.nonce_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNonceBytes() {
                Object obj = this.nonce_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.nonce_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setNonce(String str) {
                if (str != null) {
                    this.nonce_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNonce() {
                this.nonce_ = Response.getDefaultInstance().getNonce();
                onChanged();
                return this;
            }

            public Builder setNonceBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.nonce_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getSec() {
                Object obj = this.sec_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.sec_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getSecBytes() {
                Object obj = this.sec_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.sec_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSec(String str) {
                if (str != null) {
                    this.sec_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSec() {
                this.sec_ = Response.getDefaultInstance().getSec();
                onChanged();
                return this;
            }

            public Builder setSecBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.sec_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getUserInfo() {
                Object obj = this.userInfo_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.userInfo_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getUserInfoBytes() {
                Object obj = this.userInfo_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.userInfo_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUserInfo(String str) {
                if (str != null) {
                    this.userInfo_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUserInfo() {
                this.userInfo_ = Response.getDefaultInstance().getUserInfo();
                onChanged();
                return this;
            }

            public Builder setUserInfoBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.userInfo_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getTermType() {
                return this.termType_;
            }

            public Builder setTermType(int value) {
                this.termType_ = value;
                onChanged();
                return this;
            }

            public Builder clearTermType() {
                this.termType_ = 0;
                onChanged();
                return this;
            }

            public long getSid() {
                return this.sid_;
            }

            public Builder setSid(long value) {
                this.sid_ = value;
                onChanged();
                return this;
            }

            public Builder clearSid() {
                this.sid_ = 0;
                onChanged();
                return this;
            }

            public boolean getCheckLiftedR() {
                return this.checkLiftedR_;
            }

            public Builder setCheckLiftedR(boolean value) {
                this.checkLiftedR_ = value;
                onChanged();
                return this;
            }

            public Builder clearCheckLiftedR() {
                this.checkLiftedR_ = false;
                onChanged();
                return this;
            }

            private void ensureUserLabelsIsMutable() {
                if ((this.bitField0_ & 32768) != 32768) {
                    this.userLabels_ = new LazyStringArrayList(this.userLabels_);
                    this.bitField0_ |= 32768;
                }
            }

            public ProtocolStringList getUserLabelsList() {
                return this.userLabels_.getUnmodifiableView();
            }

            public int getUserLabelsCount() {
                return this.userLabels_.size();
            }

            public String getUserLabels(int index) {
                return this.userLabels_.get(index);
            }

            public ByteString getUserLabelsBytes(int index) {
                return this.userLabels_.getByteString(index);
            }

            public Builder setUserLabels(int index, String str) {
                if (str != null) {
                    ensureUserLabelsIsMutable();
                    this.userLabels_.set(index, str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addUserLabels(String str) {
                if (str != null) {
                    ensureUserLabelsIsMutable();
                    this.userLabels_.add(str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllUserLabels(Iterable<String> iterable) {
                ensureUserLabelsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.userLabels_);
                onChanged();
                return this;
            }

            public Builder clearUserLabels() {
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -32769;
                onChanged();
                return this;
            }

            public Builder addUserLabelsBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    ensureUserLabelsIsMutable();
                    this.userLabels_.add(byteString);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getLabelHighest() {
                return this.labelHighest_;
            }

            public Builder setLabelHighest(int value) {
                this.labelHighest_ = value;
                onChanged();
                return this;
            }

            public Builder clearLabelHighest() {
                this.labelHighest_ = 0;
                onChanged();
                return this;
            }

            public String getPolicyMsg() {
                Object obj = this.policyMsg_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.policyMsg_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getPolicyMsgBytes() {
                Object obj = this.policyMsg_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.policyMsg_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setPolicyMsg(String str) {
                if (str != null) {
                    this.policyMsg_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPolicyMsg() {
                this.policyMsg_ = Response.getDefaultInstance().getPolicyMsg();
                onChanged();
                return this;
            }

            public Builder setPolicyMsgBytes(ByteString byteString) {
                if (byteString != null) {
                    Response.checkByteStringIsUtf8(byteString);
                    this.policyMsg_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean getDressingFlag() {
                return this.dressingFlag_;
            }

            public Builder setDressingFlag(boolean value) {
                this.dressingFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearDressingFlag() {
                this.dressingFlag_ = false;
                onChanged();
                return this;
            }

            public long getFee() {
                return this.fee_;
            }

            public Builder setFee(long value) {
                this.fee_ = value;
                onChanged();
                return this;
            }

            public Builder clearFee() {
                this.fee_ = 0;
                onChanged();
                return this;
            }

            public boolean getPrivateLiveFlag() {
                return this.privateLiveFlag_;
            }

            public Builder setPrivateLiveFlag(boolean value) {
                this.privateLiveFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrivateLiveFlag() {
                this.privateLiveFlag_ = false;
                onChanged();
                return this;
            }

            public long getDiamond() {
                return this.diamond_;
            }

            public Builder setDiamond(long value) {
                this.diamond_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamond() {
                this.diamond_ = 0;
                onChanged();
                return this;
            }

            public long getKeepTime() {
                return this.keepTime_;
            }

            public Builder setKeepTime(long value) {
                this.keepTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearKeepTime() {
                this.keepTime_ = 0;
                onChanged();
                return this;
            }

            public boolean getVoiceFlag() {
                return this.voiceFlag_;
            }

            public Builder setVoiceFlag(boolean value) {
                this.voiceFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearVoiceFlag() {
                this.voiceFlag_ = false;
                onChanged();
                return this;
            }

            public boolean getLandscapeFlag() {
                return this.landscapeFlag_;
            }

            public Builder setLandscapeFlag(boolean value) {
                this.landscapeFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearLandscapeFlag() {
                this.landscapeFlag_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                Builder builder = super.setUnknownFieldsProto3(unknownFieldSet);
                return builder;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                Builder builder = super.mergeUnknownFields(unknownFieldSet);
                return builder;
            }
        }
    }
}
