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
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomCommonUserlist {

    private RoomCommonUserlist() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface RequestOrBuilder extends
            MessageOrBuilder {

        long getRoomId();

        int getPage();

        int getPageSize();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomId_;
        public static final int PAGE_FIELD_NUMBER = 2;
        private int page_;
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        private int pageSize_;
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            roomId_ = 0L;
            page_ = 0;
            pageSize_ = 0;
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
                            this.roomId_ = input.readInt64();
                            break;
                        case 16:
                            this.page_ = input.readInt32();
                            break;
                        case 24:
                            this.pageSize_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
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
            return RoomCommonUserlist.internal_static_Room_CommonUserlist_Request_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomCommonUserlist.internal_static_Room_CommonUserlist_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public long getRoomId() {
            return this.roomId_;
        }

        public int getPage() {
            return this.page_;
        }

        public int getPageSize() {
            return this.pageSize_;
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
            if (this.roomId_ != 0L) {
                output.writeInt64(1, this.roomId_);
            }

            if (this.page_ != 0) {
                output.writeInt32(2, this.page_);
            }

            if (this.pageSize_ != 0) {
                output.writeInt32(3, this.pageSize_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.roomId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.roomId_);
                }

                if (this.page_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.page_);
                }

                if (this.pageSize_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.pageSize_);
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
                result = result && this.getRoomId() == other.getRoomId();
                result = result && this.getPage() == other.getPage();
                result = result && this.getPageSize() == other.getPageSize();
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
                hash = 53 * hash + Internal.hashLong(this.getRoomId());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPage();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getPageSize();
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

        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long roomId_;
            private int page_;
            private int pageSize_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.roomId_ = 0L;
                this.page_ = 0;
                this.pageSize_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_Request_descriptor;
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
                result.roomId_ = this.roomId_;
                result.page_ = this.page_;
                result.pageSize_ = this.pageSize_;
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
                    if (other.getRoomId() != 0L) {
                        this.setRoomId(other.getRoomId());
                    }

                    if (other.getPage() != 0) {
                        this.setPage(other.getPage());
                    }

                    if (other.getPageSize() != 0) {
                        this.setPageSize(other.getPageSize());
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

            public long getRoomId() {
                return this.roomId_;
            }

            public Builder setRoomId(long value) {
                this.roomId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0L;
                this.onChanged();
                return this;
            }

            public int getPage() {
                return this.page_;
            }

            public Builder setPage(int value) {
                this.page_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPage() {
                this.page_ = 0;
                this.onChanged();
                return this;
            }

            public int getPageSize() {
                return this.pageSize_;
            }

            public Builder setPageSize(int value) {
                this.pageSize_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPageSize() {
                this.pageSize_ = 0;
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

    public interface ChatroomUserInfoOrBuilder extends
            MessageOrBuilder {

        long getUId();


        String getUserName();

        /**
         * <code>optional string userName = 2;</code>
         *
         * @return The bytes for userName.
         */
        ByteString
        getUserNameBytes();

        /**
         * <code>optional string userIcon = 3;</code>
         *
         * @return The userIcon.
         */
        String getUserIcon();

        /**
         * <code>optional string userIcon = 3;</code>
         *
         * @return The bytes for userIcon.
         */
        ByteString
        getUserIconBytes();

        /**
         * <code>optional int32 userGrade = 4;</code>
         *
         * @return The userGrade.
         */
        int getUserGrade();

        /**
         * <code>optional int32 userSex = 5;</code>
         *
         * @return The userSex.
         */
        int getUserSex();

        /**
         * <code>optional int32 vip = 6;</code>
         *
         * @return The vip.
         */
        int getVip();

        /**
         * <code>optional int32 uType = 7;</code>
         *
         * @return The uType.
         */
        int getUType();

        /**
         * <code>optional int32 officialAuth = 8;</code>
         *
         * @return The officialAuth.
         */
        int getOfficialAuth();

        /**
         * <code>optional int32 qualityAuth = 9;</code>
         *
         * @return The qualityAuth.
         */
        int getQualityAuth();

        /**
         * <code>optional string acceptLanguage = 10;</code>
         *
         * @return The acceptLanguage.
         */
        String getAcceptLanguage();

        /**
         * <code>optional string acceptLanguage = 10;</code>
         *
         * @return The bytes for acceptLanguage.
         */
        ByteString
        getAcceptLanguageBytes();

        /**
         * <code>repeated string userLabels = 11;</code>
         *
         * @return A list containing the userLabels.
         */
        List<String>
        getUserLabelsList();

        /**
         * <code>repeated string userLabels = 11;</code>
         *
         * @return The count of userLabels.
         */
        int getUserLabelsCount();

        /**
         * <code>repeated string userLabels = 11;</code>
         *
         * @param index The index of the element to return.
         * @return The userLabels at the given index.
         */
        String getUserLabels(int index);

        /**
         * <code>repeated string userLabels = 11;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the userLabels at the given index.
         */
        ByteString
        getUserLabelsBytes(int index);

        /**
         * <code>optional int32 labelHighest = 12;</code>
         *
         * @return The labelHighest.
         */
        int getLabelHighest();
    }

    public static final class ChatroomUserInfo extends GeneratedMessageV3 implements ChatroomUserInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uId_;
        public static final int USERNAME_FIELD_NUMBER = 2;
        private volatile Object userName_;
        public static final int USERICON_FIELD_NUMBER = 3;
        private volatile Object userIcon_;
        public static final int USERGRADE_FIELD_NUMBER = 4;
        private int userGrade_;
        public static final int USERSEX_FIELD_NUMBER = 5;
        private int userSex_;
        public static final int VIP_FIELD_NUMBER = 6;
        private int vip_;
        public static final int UTYPE_FIELD_NUMBER = 7;
        private int uType_;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
        private int officialAuth_;
        public static final int QUALITYAUTH_FIELD_NUMBER = 9;
        private int qualityAuth_;
        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 10;
        private volatile Object acceptLanguage_;
        public static final int USERLABELS_FIELD_NUMBER = 11;
        private LazyStringList userLabels_;
        public static final int LABELHIGHEST_FIELD_NUMBER = 12;
        private int labelHighest_;
        private byte memoizedIsInitialized = -1;

        private ChatroomUserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ChatroomUserInfo() {
            uId_ = 0L;
            userName_ = "";
            userIcon_ = "";
            userGrade_ = 0;
            userSex_ = 0;
            vip_ = 0;
            uType_ = 0;
            officialAuth_ = 0;
            qualityAuth_ = 0;
            acceptLanguage_ = "";
            userLabels_ = LazyStringArrayList.EMPTY;
            labelHighest_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ChatroomUserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8:
                            this.uId_ = input.readInt64();
                            break;
                        case 18:
                            this.userName_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.userIcon_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.userGrade_ = input.readInt32();
                            break;
                        case 40:
                            this.userSex_ = input.readInt32();
                            break;
                        case 48:
                            this.vip_ = input.readInt32();
                            break;
                        case 56:
                            this.uType_ = input.readInt32();
                            break;
                        case 64:
                            this.officialAuth_ = input.readInt32();
                            break;
                        case 72:
                            this.qualityAuth_ = input.readInt32();
                            break;
                        case 82:
                            this.acceptLanguage_ = input.readStringRequireUtf8();
                            break;
                        case 90:
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 1024) != 1024) {
                                this.userLabels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 1024;
                            }

                            this.userLabels_.add(s);
                            break;
                        case 96:
                            this.labelHighest_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1024) == 1024) {
                    this.userLabels_ = this.userLabels_.getUnmodifiableView();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomCommonUserlist.internal_static_Room_CommonUserlist_ChatroomUserInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomCommonUserlist.internal_static_Room_CommonUserlist_ChatroomUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ChatroomUserInfo.class, Builder.class);
        }

        public long getUId() {
            return this.uId_;
        }

        public String getUserName() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.userName_ = s;
                return s;
            }
        }

        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUserIcon() {
            Object ref = this.userIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.userIcon_ = s;
                return s;
            }
        }

        public ByteString getUserIconBytes() {
            Object ref = this.userIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getUserGrade() {
            return this.userGrade_;
        }

        public int getUserSex() {
            return this.userSex_;
        }

        public int getVip() {
            return this.vip_;
        }

        public int getUType() {
            return this.uType_;
        }

        public int getOfficialAuth() {
            return this.officialAuth_;
        }

        public int getQualityAuth() {
            return this.qualityAuth_;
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
            if (this.uId_ != 0L) {
                output.writeInt64(1, this.uId_);
            }

            if (!this.getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.userName_);
            }

            if (!this.getUserIconBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.userIcon_);
            }

            if (this.userGrade_ != 0) {
                output.writeInt32(4, this.userGrade_);
            }

            if (this.userSex_ != 0) {
                output.writeInt32(5, this.userSex_);
            }

            if (this.vip_ != 0) {
                output.writeInt32(6, this.vip_);
            }

            if (this.uType_ != 0) {
                output.writeInt32(7, this.uType_);
            }

            if (this.officialAuth_ != 0) {
                output.writeInt32(8, this.officialAuth_);
            }

            if (this.qualityAuth_ != 0) {
                output.writeInt32(9, this.qualityAuth_);
            }

            if (!this.getAcceptLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.acceptLanguage_);
            }

            for (int i = 0; i < this.userLabels_.size(); ++i) {
                GeneratedMessageV3.writeString(output, 11, this.userLabels_.getRaw(i));
            }

            if (this.labelHighest_ != 0) {
                output.writeInt32(12, this.labelHighest_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.uId_);
                }

                if (!this.getUserNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.userName_);
                }

                if (!this.getUserIconBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.userIcon_);
                }

                if (this.userGrade_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.userGrade_);
                }

                if (this.userSex_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.userSex_);
                }

                if (this.vip_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.vip_);
                }

                if (this.uType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.uType_);
                }

                if (this.officialAuth_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.officialAuth_);
                }

                if (this.qualityAuth_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.qualityAuth_);
                }

                if (!this.getAcceptLanguageBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(10, this.acceptLanguage_);
                }

                int dataSize = 0;

                for (int i = 0; i < this.userLabels_.size(); ++i) {
                    dataSize += ChatroomUserInfo.computeStringSizeNoTag(this.userLabels_.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getUserLabelsList().size();
                if (this.labelHighest_ != 0) {
                    size += CodedOutputStream.computeInt32Size(12, this.labelHighest_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ChatroomUserInfo)) {
                return super.equals(obj);
            } else {
                ChatroomUserInfo other = (ChatroomUserInfo) obj;
                boolean result = true;
                result = result && this.getUId() == other.getUId();
                result = result && this.getUserName().equals(other.getUserName());
                result = result && this.getUserIcon().equals(other.getUserIcon());
                result = result && this.getUserGrade() == other.getUserGrade();
                result = result && this.getUserSex() == other.getUserSex();
                result = result && this.getVip() == other.getVip();
                result = result && this.getUType() == other.getUType();
                result = result && this.getOfficialAuth() == other.getOfficialAuth();
                result = result && this.getQualityAuth() == other.getQualityAuth();
                result = result && this.getAcceptLanguage().equals(other.getAcceptLanguage());
                result = result && this.getUserLabelsList().equals(other.getUserLabelsList());
                result = result && this.getLabelHighest() == other.getLabelHighest();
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
                hash = 53 * hash + Internal.hashLong(this.getUId());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUserName().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getUserIcon().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getUserGrade();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getUserSex();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getVip();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getUType();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getOfficialAuth();
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getQualityAuth();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getAcceptLanguage().hashCode();
                if (this.getUserLabelsCount() > 0) {
                    hash = 37 * hash + 11;
                    hash = 53 * hash + this.getUserLabelsList().hashCode();
                }

                hash = 37 * hash + 12;
                hash = 53 * hash + this.getLabelHighest();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ChatroomUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ChatroomUserInfo) PARSER.parseFrom(data);
        }

        public static ChatroomUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChatroomUserInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatroomUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ChatroomUserInfo) PARSER.parseFrom(data);
        }

        public static ChatroomUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChatroomUserInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatroomUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChatroomUserInfo) PARSER.parseFrom(data);
        }

        public static ChatroomUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChatroomUserInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatroomUserInfo parseFrom(InputStream input) throws IOException {
            return (ChatroomUserInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ChatroomUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChatroomUserInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ChatroomUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (ChatroomUserInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ChatroomUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChatroomUserInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ChatroomUserInfo parseFrom(CodedInputStream input) throws IOException {
            return (ChatroomUserInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ChatroomUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChatroomUserInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatroomUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ChatroomUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChatroomUserInfo> parser() {
            return PARSER;
        }

        public Parser<ChatroomUserInfo> getParserForType() {
            return PARSER;
        }

        public ChatroomUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final ChatroomUserInfo DEFAULT_INSTANCE = new ChatroomUserInfo();
        private static final Parser<ChatroomUserInfo> PARSER = new AbstractParser<ChatroomUserInfo>() {
            @Override
            public ChatroomUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ChatroomUserInfo(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ChatroomUserInfoOrBuilder {
            private int bitField0_;
            private long uId_;
            private Object userName_;
            private Object userIcon_;
            private int userGrade_;
            private int userSex_;
            private int vip_;
            private int uType_;
            private int officialAuth_;
            private int qualityAuth_;
            private Object acceptLanguage_;
            private LazyStringList userLabels_;
            private int labelHighest_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_ChatroomUserInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_ChatroomUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ChatroomUserInfo.class, Builder.class);
            }

            private Builder() {
                this.userName_ = "";
                this.userIcon_ = "";
                this.acceptLanguage_ = "";
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.userName_ = "";
                this.userIcon_ = "";
                this.acceptLanguage_ = "";
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ChatroomUserInfo.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.uId_ = 0L;
                this.userName_ = "";
                this.userIcon_ = "";
                this.userGrade_ = 0;
                this.userSex_ = 0;
                this.vip_ = 0;
                this.uType_ = 0;
                this.officialAuth_ = 0;
                this.qualityAuth_ = 0;
                this.acceptLanguage_ = "";
                this.userLabels_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & -1025);
                this.labelHighest_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_ChatroomUserInfo_descriptor;
            }

            public ChatroomUserInfo getDefaultInstanceForType() {
                return ChatroomUserInfo.getDefaultInstance();
            }

            public ChatroomUserInfo build() {
                ChatroomUserInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ChatroomUserInfo buildPartial() {
                ChatroomUserInfo result = new ChatroomUserInfo(this);
                int from_bitField0_ = this.bitField0_;
                result.uId_ = this.uId_;
                result.userName_ = this.userName_;
                result.userIcon_ = this.userIcon_;
                result.userGrade_ = this.userGrade_;
                result.userSex_ = this.userSex_;
                result.vip_ = this.vip_;
                result.uType_ = this.uType_;
                result.officialAuth_ = this.officialAuth_;
                result.qualityAuth_ = this.qualityAuth_;
                result.acceptLanguage_ = this.acceptLanguage_;
                if ((this.bitField0_ & 1024) == 1024) {
                    this.userLabels_ = this.userLabels_.getUnmodifiableView();
                    this.bitField0_ = (this.bitField0_ & -1025);
                }

                result.userLabels_ = this.userLabels_;
                result.labelHighest_ = this.labelHighest_;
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
                if (other instanceof ChatroomUserInfo) {
                    return this.mergeFrom((ChatroomUserInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChatroomUserInfo other) {
                if (other == ChatroomUserInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUId() != 0L) {
                        this.setUId(other.getUId());
                    }

                    if (!other.getUserName().isEmpty()) {
                        this.userName_ = other.userName_;
                        this.onChanged();
                    }

                    if (!other.getUserIcon().isEmpty()) {
                        this.userIcon_ = other.userIcon_;
                        this.onChanged();
                    }

                    if (other.getUserGrade() != 0) {
                        this.setUserGrade(other.getUserGrade());
                    }

                    if (other.getUserSex() != 0) {
                        this.setUserSex(other.getUserSex());
                    }

                    if (other.getVip() != 0) {
                        this.setVip(other.getVip());
                    }

                    if (other.getUType() != 0) {
                        this.setUType(other.getUType());
                    }

                    if (other.getOfficialAuth() != 0) {
                        this.setOfficialAuth(other.getOfficialAuth());
                    }

                    if (other.getQualityAuth() != 0) {
                        this.setQualityAuth(other.getQualityAuth());
                    }

                    if (!other.getAcceptLanguage().isEmpty()) {
                        this.acceptLanguage_ = other.acceptLanguage_;
                        this.onChanged();
                    }

                    if (!other.userLabels_.isEmpty()) {
                        if (this.userLabels_.isEmpty()) {
                            this.userLabels_ = other.userLabels_;
                            this.bitField0_ = (this.bitField0_ & -1025);
                        } else {
                            this.ensureUserLabelsIsMutable();
                            this.userLabels_.addAll(other.userLabels_);
                        }

                        this.onChanged();
                    }

                    if (other.getLabelHighest() != 0) {
                        this.setLabelHighest(other.getLabelHighest());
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
                ChatroomUserInfo parsedMessage = null;

                try {
                    parsedMessage = (ChatroomUserInfo) ChatroomUserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChatroomUserInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUId() {
                return this.uId_;
            }

            public Builder setUId(long value) {
                this.uId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUId() {
                this.uId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getUserName() {
                Object ref = this.userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserNameBytes() {
                Object ref = this.userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUserName() {
                this.userName_ = ChatroomUserInfo.getDefaultInstance().getUserName();
                this.onChanged();
                return this;
            }

            public Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ChatroomUserInfo.checkByteStringIsUtf8(value);
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getUserIcon() {
                Object ref = this.userIcon_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserIconBytes() {
                Object ref = this.userIcon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userIcon_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUserIcon() {
                this.userIcon_ = ChatroomUserInfo.getDefaultInstance().getUserIcon();
                this.onChanged();
                return this;
            }

            public Builder setUserIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ChatroomUserInfo.checkByteStringIsUtf8(value);
                    this.userIcon_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getUserGrade() {
                return this.userGrade_;
            }

            public Builder setUserGrade(int value) {
                this.userGrade_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserGrade() {
                this.userGrade_ = 0;
                this.onChanged();
                return this;
            }

            public int getUserSex() {
                return this.userSex_;
            }

            public Builder setUserSex(int value) {
                this.userSex_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserSex() {
                this.userSex_ = 0;
                this.onChanged();
                return this;
            }

            public int getVip() {
                return this.vip_;
            }

            public Builder setVip(int value) {
                this.vip_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearVip() {
                this.vip_ = 0;
                this.onChanged();
                return this;
            }

            public int getUType() {
                return this.uType_;
            }

            public Builder setUType(int value) {
                this.uType_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUType() {
                this.uType_ = 0;
                this.onChanged();
                return this;
            }

            public int getOfficialAuth() {
                return this.officialAuth_;
            }

            public Builder setOfficialAuth(int value) {
                this.officialAuth_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {
                this.officialAuth_ = 0;
                this.onChanged();
                return this;
            }

            public int getQualityAuth() {
                return this.qualityAuth_;
            }

            public Builder setQualityAuth(int value) {
                this.qualityAuth_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearQualityAuth() {
                this.qualityAuth_ = 0;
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

            public Builder setAcceptLanguage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.acceptLanguage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAcceptLanguage() {
                this.acceptLanguage_ = ChatroomUserInfo.getDefaultInstance().getAcceptLanguage();
                this.onChanged();
                return this;
            }

            public Builder setAcceptLanguageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ChatroomUserInfo.checkByteStringIsUtf8(value);
                    this.acceptLanguage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private void ensureUserLabelsIsMutable() {
                if ((this.bitField0_ & 1024) != 1024) {
                    this.userLabels_ = new LazyStringArrayList(this.userLabels_);
                    this.bitField0_ |= 1024;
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

            public Builder setUserLabels(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureUserLabelsIsMutable();
                    this.userLabels_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addUserLabels(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureUserLabelsIsMutable();
                    this.userLabels_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllUserLabels(Iterable<String> values) {
                this.ensureUserLabelsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.userLabels_);
                this.onChanged();
                return this;
            }

            public Builder clearUserLabels() {
                this.userLabels_ = LazyStringArrayList.EMPTY;
                this.bitField0_ = (this.bitField0_ & -1025);
                this.onChanged();
                return this;
            }

            public Builder addUserLabelsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ChatroomUserInfo.checkByteStringIsUtf8(value);
                    this.ensureUserLabelsIsMutable();
                    this.userLabels_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public int getLabelHighest() {
                return this.labelHighest_;
            }

            public Builder setLabelHighest(int value) {
                this.labelHighest_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLabelHighest() {
                this.labelHighest_ = 0;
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

    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        long getPeoples();

        List<ChatroomUserInfo>
        getChatroomUserInfosList();

        ChatroomUserInfo getChatroomUserInfos(int index);

        int getChatroomUserInfosCount();

        List<? extends ChatroomUserInfoOrBuilder>
        getChatroomUserInfosOrBuilderList();

        ChatroomUserInfoOrBuilder getChatroomUserInfosOrBuilder(
                int index);
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int PEOPLES_FIELD_NUMBER = 1;
        private long peoples_;
        public static final int CHATROOMUSERINFOS_FIELD_NUMBER = 2;
        private List<ChatroomUserInfo> chatroomUserInfos_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            peoples_ = 0L;
            chatroomUserInfos_ = Collections.emptyList();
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
                            break;
                        case 8:
                            this.peoples_ = input.readInt64();
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.chatroomUserInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.chatroomUserInfos_.add(input.readMessage(ChatroomUserInfo.parser(), extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) == 2) {
                    this.chatroomUserInfos_ = Collections.unmodifiableList(this.chatroomUserInfos_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomCommonUserlist.internal_static_Room_CommonUserlist_Response_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomCommonUserlist.internal_static_Room_CommonUserlist_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public long getPeoples() {
            return this.peoples_;
        }

        public List<ChatroomUserInfo> getChatroomUserInfosList() {
            return this.chatroomUserInfos_;
        }

        public List<? extends ChatroomUserInfoOrBuilder> getChatroomUserInfosOrBuilderList() {
            return this.chatroomUserInfos_;
        }

        public int getChatroomUserInfosCount() {
            return this.chatroomUserInfos_.size();
        }

        public ChatroomUserInfo getChatroomUserInfos(int index) {
            return this.chatroomUserInfos_.get(index);
        }

        public ChatroomUserInfoOrBuilder getChatroomUserInfosOrBuilder(int index) {
            return this.chatroomUserInfos_.get(index);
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
            if (this.peoples_ != 0L) {
                output.writeInt64(1, this.peoples_);
            }

            for (int i = 0; i < this.chatroomUserInfos_.size(); ++i) {
                output.writeMessage(2, this.chatroomUserInfos_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.peoples_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.peoples_);
                }

                for (int i = 0; i < this.chatroomUserInfos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.chatroomUserInfos_.get(i));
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
                result = result && this.getPeoples() == other.getPeoples();
                result = result && this.getChatroomUserInfosList().equals(other.getChatroomUserInfosList());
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
                hash = 53 * hash + Internal.hashLong(this.getPeoples());
                if (this.getChatroomUserInfosCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getChatroomUserInfosList().hashCode();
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

        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private long peoples_;
            private List<ChatroomUserInfo> chatroomUserInfos_;
            private RepeatedFieldBuilderV3<ChatroomUserInfo, ChatroomUserInfo.Builder, ChatroomUserInfoOrBuilder> chatroomUserInfosBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.chatroomUserInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.chatroomUserInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    this.getChatroomUserInfosFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                this.peoples_ = 0L;
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.chatroomUserInfos_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & -3);
                } else {
                    this.chatroomUserInfosBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomCommonUserlist.internal_static_Room_CommonUserlist_Response_descriptor;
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
                result.peoples_ = this.peoples_;
                if (this.chatroomUserInfosBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.chatroomUserInfos_ = Collections.unmodifiableList(this.chatroomUserInfos_);
                        this.bitField0_ = (this.bitField0_ & -3);
                    }

                    result.chatroomUserInfos_ = this.chatroomUserInfos_;
                } else {
                    result.chatroomUserInfos_ = this.chatroomUserInfosBuilder_.build();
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
                    if (other.getPeoples() != 0L) {
                        this.setPeoples(other.getPeoples());
                    }

                    if (this.chatroomUserInfosBuilder_ == null) {
                        if (!other.chatroomUserInfos_.isEmpty()) {
                            if (this.chatroomUserInfos_.isEmpty()) {
                                this.chatroomUserInfos_ = other.chatroomUserInfos_;
                                this.bitField0_ = (this.bitField0_ & -3);
                            } else {
                                this.ensureChatroomUserInfosIsMutable();
                                this.chatroomUserInfos_.addAll(other.chatroomUserInfos_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.chatroomUserInfos_.isEmpty()) {
                        if (this.chatroomUserInfosBuilder_.isEmpty()) {
                            this.chatroomUserInfosBuilder_.dispose();
                            this.chatroomUserInfosBuilder_ = null;
                            this.chatroomUserInfos_ = other.chatroomUserInfos_;
                            this.bitField0_ = (this.bitField0_ & -3);
                            this.chatroomUserInfosBuilder_ = Response.alwaysUseFieldBuilders ? this.getChatroomUserInfosFieldBuilder() : null;
                        } else {
                            this.chatroomUserInfosBuilder_.addAllMessages(other.chatroomUserInfos_);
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

            public long getPeoples() {
                return this.peoples_;
            }

            public Builder setPeoples(long value) {
                this.peoples_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPeoples() {
                this.peoples_ = 0L;
                this.onChanged();
                return this;
            }

            private void ensureChatroomUserInfosIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.chatroomUserInfos_ = new ArrayList<>(this.chatroomUserInfos_);
                    this.bitField0_ |= 2;
                }

            }

            public List<ChatroomUserInfo> getChatroomUserInfosList() {
                return this.chatroomUserInfosBuilder_ == null ? Collections.unmodifiableList(this.chatroomUserInfos_) : this.chatroomUserInfosBuilder_.getMessageList();
            }

            public int getChatroomUserInfosCount() {
                return this.chatroomUserInfosBuilder_ == null ? this.chatroomUserInfos_.size() : this.chatroomUserInfosBuilder_.getCount();
            }

            public ChatroomUserInfo getChatroomUserInfos(int index) {
                return this.chatroomUserInfosBuilder_ == null ? this.chatroomUserInfos_.get(index) : this.chatroomUserInfosBuilder_.getMessage(index);
            }

            public Builder setChatroomUserInfos(int index, ChatroomUserInfo value) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.set(index, value);
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setChatroomUserInfos(int index, ChatroomUserInfo.Builder builderForValue) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addChatroomUserInfos(ChatroomUserInfo value) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.add(value);
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addChatroomUserInfos(int index, ChatroomUserInfo value) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.add(index, value);
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addChatroomUserInfos(ChatroomUserInfo.Builder builderForValue) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addChatroomUserInfos(int index, ChatroomUserInfo.Builder builderForValue) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllChatroomUserInfos(Iterable<? extends ChatroomUserInfo> values) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.ensureChatroomUserInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.chatroomUserInfos_);
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearChatroomUserInfos() {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.chatroomUserInfos_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & -3);
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.clear();
                }

                return this;
            }

            public Builder removeChatroomUserInfos(int index) {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.ensureChatroomUserInfosIsMutable();
                    this.chatroomUserInfos_.remove(index);
                    this.onChanged();
                } else {
                    this.chatroomUserInfosBuilder_.remove(index);
                }

                return this;
            }

            public ChatroomUserInfo.Builder getChatroomUserInfosBuilder(int index) {
                return (ChatroomUserInfo.Builder) this.getChatroomUserInfosFieldBuilder().getBuilder(index);
            }

            public ChatroomUserInfoOrBuilder getChatroomUserInfosOrBuilder(int index) {
                return this.chatroomUserInfosBuilder_ == null ? this.chatroomUserInfos_.get(index) : (ChatroomUserInfoOrBuilder) this.chatroomUserInfosBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ChatroomUserInfoOrBuilder> getChatroomUserInfosOrBuilderList() {
                return this.chatroomUserInfosBuilder_ != null ? this.chatroomUserInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.chatroomUserInfos_);
            }

            public ChatroomUserInfo.Builder addChatroomUserInfosBuilder() {
                return (ChatroomUserInfo.Builder) this.getChatroomUserInfosFieldBuilder().addBuilder(ChatroomUserInfo.getDefaultInstance());
            }

            public ChatroomUserInfo.Builder addChatroomUserInfosBuilder(int index) {
                return (ChatroomUserInfo.Builder) this.getChatroomUserInfosFieldBuilder().addBuilder(index, ChatroomUserInfo.getDefaultInstance());
            }

            public List<ChatroomUserInfo.Builder> getChatroomUserInfosBuilderList() {
                return this.getChatroomUserInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ChatroomUserInfo, ChatroomUserInfo.Builder, ChatroomUserInfoOrBuilder> getChatroomUserInfosFieldBuilder() {
                if (this.chatroomUserInfosBuilder_ == null) {
                    this.chatroomUserInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.chatroomUserInfos_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                    this.chatroomUserInfos_ = null;
                }

                return this.chatroomUserInfosBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Room_CommonUserlist_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_CommonUserlist_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Room_CommonUserlist_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_CommonUserlist_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Room_CommonUserlist_ChatroomUserInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_CommonUserlist_ChatroomUserInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0018RoomCommonUserlist.proto\u0012\u0013Room.CommonUserlist\"9\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004page\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bpageSize\u0018\u0003 \u0001(\u0005\"]\n\bResponse\u0012\u000f\n\u0007peoples\u0018\u0001 \u0001(\u0003\u0012@\n\u0011chatroomUserInfos\u0018\u0002 \u0003(\u000b2%.Room.CommonUserlist.ChatroomUserInfo\"\u00f0\u0001\n\u0010ChatroomUserInfo\u0012\u000b\n\u0003uId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\buserName\u0018\u0002 \u0001(\t\u0012\u0010\n\buserIcon\u0018\u0003 \u0001(\t\u0012\u0011\n\tuserGrade\u0018\u0004 \u0001(\u0005\u0012\u000f\n\u0007userSex\u0018\u0005 \u0001(\u0005\u0012\u000b\n\u0003vip\u0018\u0006 \u0001(\u0005\u0012\r\n\u0005uType\u0018\u0007 \u0001(\u0005\u0012\u0014\n\fofficialAuth\u0018\b \u0001(\u0005\u0012\u0013\n\u000bqualityAuth\u0018\t \u0001(\u0005\u0012\u0016\n\u000eacceptLanguage\u0018\n \u0001(\t\u0012\u0012\n\nuserLabels\u0018\u000b \u0003(\t\u0012\u0014\n\flabelHighest\u0018\f \u0001(\u0005B0\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0012RoomCommonUserlistb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RoomCommonUserlist.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_Room_CommonUserlist_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Room_CommonUserlist_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_CommonUserlist_Request_descriptor, new String[]{"RoomId", "Page", "PageSize"});
        internal_static_Room_CommonUserlist_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Room_CommonUserlist_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_CommonUserlist_Response_descriptor, new String[]{"Peoples", "ChatroomUserInfos"});
        internal_static_Room_CommonUserlist_ChatroomUserInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_Room_CommonUserlist_ChatroomUserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_CommonUserlist_ChatroomUserInfo_descriptor, new String[]{"UId", "UserName", "UserIcon", "UserGrade", "UserSex", "Vip", "UType", "OfficialAuth", "QualityAuth", "AcceptLanguage", "UserLabels", "LabelHighest"});
    }
}
