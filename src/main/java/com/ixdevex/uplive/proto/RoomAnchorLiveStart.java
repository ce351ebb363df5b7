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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class RoomAnchorLiveStart {

    private RoomAnchorLiveStart() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public interface GradeNotEnoughResponseOrBuilder extends

            MessageOrBuilder {

        /**
         * <code>int32 canLiveGrade = 1;</code>
         */
        int getCanLiveGrade();
    }

    /**
     * Protobuf type {@code Room.AnchorLiveStart.GradeNotEnoughResponse}
     */
    public static final class GradeNotEnoughResponse extends
            GeneratedMessageV3 implements

            // @@protoc_insertion_point(message_implements:Room.AnchorLiveStart.GradeNotEnoughResponse)
            GradeNotEnoughResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use GradeNotEnoughResponse.newBuilder() to construct.
        private GradeNotEnoughResponse(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GradeNotEnoughResponse() {
            canLiveGrade_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GradeNotEnoughResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            canLiveGrade_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomAnchorLiveStart
                    .internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorLiveStart
                    .internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomAnchorLiveStart
                                    .GradeNotEnoughResponse.class,
                            RoomAnchorLiveStart.GradeNotEnoughResponse.Builder
                                    .class);
        }

        public static final int CANLIVEGRADE_FIELD_NUMBER = 1;
        private int canLiveGrade_;

        /**
         * <code>int32 canLiveGrade = 1;</code>
         */
        public int getCanLiveGrade() {
            return canLiveGrade_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (canLiveGrade_ != 0) {
                output.writeInt32(1, canLiveGrade_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (canLiveGrade_ != 0) {
                size += CodedOutputStream.computeInt32Size(
                        1, canLiveGrade_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomAnchorLiveStart.GradeNotEnoughResponse)) {
                return super.equals(obj);
            }
            RoomAnchorLiveStart.GradeNotEnoughResponse other =
                    (RoomAnchorLiveStart.GradeNotEnoughResponse) obj;

            if (getCanLiveGrade()
                    != other.getCanLiveGrade()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CANLIVEGRADE_FIELD_NUMBER;
            hash = (53 * hash) + getCanLiveGrade();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(
                            PARSER, input, extensionRegistry);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart
                .GradeNotEnoughResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomAnchorLiveStart
                .GradeNotEnoughResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Room.AnchorLiveStart.GradeNotEnoughResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.AnchorLiveStart.GradeNotEnoughResponse)
                RoomAnchorLiveStart.GradeNotEnoughResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomAnchorLiveStart
                                        .GradeNotEnoughResponse.class,
                                RoomAnchorLiveStart.GradeNotEnoughResponse.Builder
                                        .class);
            }

            // Construct using Room.AnchorLiveStart.GradeNotEnoughResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                canLiveGrade_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_descriptor;
            }

            @Override
            public RoomAnchorLiveStart
                    .GradeNotEnoughResponse getDefaultInstanceForType() {
                return RoomAnchorLiveStart.GradeNotEnoughResponse.getDefaultInstance();
            }

            @Override
            public RoomAnchorLiveStart
                    .GradeNotEnoughResponse build() {
                RoomAnchorLiveStart
                        .GradeNotEnoughResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RoomAnchorLiveStart
                    .GradeNotEnoughResponse buildPartial() {
                RoomAnchorLiveStart
                        .GradeNotEnoughResponse result = new RoomAnchorLiveStart
                        .GradeNotEnoughResponse(this);
                result.canLiveGrade_ = canLiveGrade_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomAnchorLiveStart.GradeNotEnoughResponse) {
                    return mergeFrom((RoomAnchorLiveStart.GradeNotEnoughResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RoomAnchorLiveStart.GradeNotEnoughResponse other) {
                if (other == RoomAnchorLiveStart.GradeNotEnoughResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getCanLiveGrade() != 0) {
                    setCanLiveGrade(other.getCanLiveGrade());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomAnchorLiveStart.GradeNotEnoughResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAnchorLiveStart
                            .GradeNotEnoughResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int canLiveGrade_;

            /**
             * <code>int32 canLiveGrade = 1;</code>
             */
            public int getCanLiveGrade() {
                return canLiveGrade_;
            }

            /**
             * <code>int32 canLiveGrade = 1;</code>
             */
            public Builder setCanLiveGrade(int value) {

                canLiveGrade_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 canLiveGrade = 1;</code>
             */
            public Builder clearCanLiveGrade() {

                canLiveGrade_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Room.AnchorLiveStart.GradeNotEnoughResponse)
        }

        // @@protoc_insertion_point(class_scope:Room.AnchorLiveStart.GradeNotEnoughResponse)
        private static final RoomAnchorLiveStart.GradeNotEnoughResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RoomAnchorLiveStart.GradeNotEnoughResponse();
        }

        public static RoomAnchorLiveStart.GradeNotEnoughResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<GradeNotEnoughResponse>
                PARSER = new AbstractParser<GradeNotEnoughResponse>() {
            @Override
            public GradeNotEnoughResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GradeNotEnoughResponse(input, extensionRegistry);
            }
        };

        public static Parser<GradeNotEnoughResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<GradeNotEnoughResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomAnchorLiveStart.GradeNotEnoughResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface RequestOrBuilder extends

            // @@protoc_insertion_point(interface_extends:Room.AnchorLiveStart.Request)
            MessageOrBuilder {

        /**
         * <code>int64 roomId = 1;</code>
         */
        long getRoomId();

        /**
         * <code>int32 liveType = 2;</code>
         */
        int getLiveType();

        /**
         * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
         */
        int getContinueFlagValue();

        /**
         * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
         */
        ContinueFlag getContinueFlag();

        /**
         * <code>bool dressingFlag = 4;</code>
         */
        boolean getDressingFlag();

        /**
         * <code>string title = 5;</code>
         */
        String getTitle();

        /**
         * <code>string title = 5;</code>
         */
        ByteString
        getTitleBytes();

        /**
         * <code>bool noShowLocal = 6;</code>
         */
        boolean getNoShowLocal();

        /**
         * <code>bool rejectFreeGift = 7;</code>
         */
        boolean getRejectFreeGift();

        /**
         * <code>bool privateLiveFlag = 8;</code>
         */
        boolean getPrivateLiveFlag();

        /**
         * <code>int32 fee = 9;</code>
         */
        int getFee();

        /**
         * <code>int64 audienceLimit = 10;</code>
         */
        long getAudienceLimit();

        /**
         * <code>bool voiceFlag = 11;</code>
         */
        boolean getVoiceFlag();

        /**
         * <code>bool applyMultiliveFlag = 12;</code>
         */
        boolean getApplyMultiliveFlag();

        /**
         * <code>bool landscapeFlag = 13;</code>
         */
        boolean getLandscapeFlag();
    }

    /**
     * Protobuf type {@code Room.AnchorLiveStart.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.AnchorLiveStart.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Request.newBuilder() to construct.
        private Request(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            roomId_ = 0L;
            liveType_ = 0;
            continueFlag_ = 0;
            dressingFlag_ = false;
            title_ = "";
            noShowLocal_ = false;
            rejectFreeGift_ = false;
            privateLiveFlag_ = false;
            fee_ = 0;
            audienceLimit_ = 0L;
            voiceFlag_ = false;
            applyMultiliveFlag_ = false;
            landscapeFlag_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            liveType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();

                            continueFlag_ = rawValue;
                            break;
                        }
                        case 32: {

                            dressingFlag_ = input.readBool();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            title_ = s;
                            break;
                        }
                        case 48: {

                            noShowLocal_ = input.readBool();
                            break;
                        }
                        case 56: {

                            rejectFreeGift_ = input.readBool();
                            break;
                        }
                        case 64: {

                            privateLiveFlag_ = input.readBool();
                            break;
                        }
                        case 72: {

                            fee_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            audienceLimit_ = input.readInt64();
                            break;
                        }
                        case 88: {

                            voiceFlag_ = input.readBool();
                            break;
                        }
                        case 96: {

                            applyMultiliveFlag_ = input.readBool();
                            break;
                        }
                        case 104: {

                            landscapeFlag_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomAnchorLiveStart
                    .internal_static_Room_AnchorLiveStart_Request_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorLiveStart
                    .internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomAnchorLiveStart.Request.class,
                            RoomAnchorLiveStart.Request.Builder.class);
        }

        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomId_;

        /**
         * <code>int64 roomId = 1;</code>
         */
        public long getRoomId() {
            return roomId_;
        }

        public static final int LIVETYPE_FIELD_NUMBER = 2;
        private int liveType_;

        /**
         * <code>int32 liveType = 2;</code>
         */
        public int getLiveType() {
            return liveType_;
        }

        public static final int CONTINUEFLAG_FIELD_NUMBER = 3;
        private int continueFlag_;

        /**
         * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
         */
        public int getContinueFlagValue() {
            return continueFlag_;
        }

        /**
         * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
         */
        public ContinueFlag getContinueFlag() {
            ContinueFlag result = ContinueFlag.valueOf(continueFlag_);
            return result == null ? ContinueFlag.UNRECOGNIZED : result;
        }

        public static final int DRESSINGFLAG_FIELD_NUMBER = 4;
        private boolean dressingFlag_;

        /**
         * <code>bool dressingFlag = 4;</code>
         */
        public boolean getDressingFlag() {
            return dressingFlag_;
        }

        public static final int TITLE_FIELD_NUMBER = 5;
        private volatile Object title_;

        /**
         * <code>string title = 5;</code>
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        /**
         * <code>string title = 5;</code>
         */
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NOSHOWLOCAL_FIELD_NUMBER = 6;
        private boolean noShowLocal_;

        /**
         * <code>bool noShowLocal = 6;</code>
         */
        public boolean getNoShowLocal() {
            return noShowLocal_;
        }

        public static final int REJECTFREEGIFT_FIELD_NUMBER = 7;
        private boolean rejectFreeGift_;

        /**
         * <code>bool rejectFreeGift = 7;</code>
         */
        public boolean getRejectFreeGift() {
            return rejectFreeGift_;
        }

        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 8;
        private boolean privateLiveFlag_;

        /**
         * <code>bool privateLiveFlag = 8;</code>
         */
        public boolean getPrivateLiveFlag() {
            return privateLiveFlag_;
        }

        public static final int FEE_FIELD_NUMBER = 9;
        private int fee_;

        /**
         * <code>int32 fee = 9;</code>
         */
        public int getFee() {
            return fee_;
        }

        public static final int AUDIENCELIMIT_FIELD_NUMBER = 10;
        private long audienceLimit_;

        /**
         * <code>int64 audienceLimit = 10;</code>
         */
        public long getAudienceLimit() {
            return audienceLimit_;
        }

        public static final int VOICEFLAG_FIELD_NUMBER = 11;
        private boolean voiceFlag_;

        /**
         * <code>bool voiceFlag = 11;</code>
         */
        public boolean getVoiceFlag() {
            return voiceFlag_;
        }

        public static final int APPLYMULTILIVEFLAG_FIELD_NUMBER = 12;
        private boolean applyMultiliveFlag_;

        /**
         * <code>bool applyMultiliveFlag = 12;</code>
         */
        public boolean getApplyMultiliveFlag() {
            return applyMultiliveFlag_;
        }

        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 13;
        private boolean landscapeFlag_;

        /**
         * <code>bool landscapeFlag = 13;</code>
         */
        public boolean getLandscapeFlag() {
            return landscapeFlag_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (liveType_ != 0) {
                output.writeInt32(2, liveType_);
            }
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                output.writeEnum(3, continueFlag_);
            }
            if (dressingFlag_ != false) {
                output.writeBool(4, dressingFlag_);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, title_);
            }
            if (noShowLocal_ != false) {
                output.writeBool(6, noShowLocal_);
            }
            if (rejectFreeGift_ != false) {
                output.writeBool(7, rejectFreeGift_);
            }
            if (privateLiveFlag_ != false) {
                output.writeBool(8, privateLiveFlag_);
            }
            if (fee_ != 0) {
                output.writeInt32(9, fee_);
            }
            if (audienceLimit_ != 0L) {
                output.writeInt64(10, audienceLimit_);
            }
            if (voiceFlag_ != false) {
                output.writeBool(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                output.writeBool(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                output.writeBool(13, landscapeFlag_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (liveType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, liveType_);
            }
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(3, continueFlag_);
            }
            if (dressingFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(4, dressingFlag_);
            }
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, title_);
            }
            if (noShowLocal_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, noShowLocal_);
            }
            if (rejectFreeGift_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, rejectFreeGift_);
            }
            if (privateLiveFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, privateLiveFlag_);
            }
            if (fee_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, fee_);
            }
            if (audienceLimit_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(10, audienceLimit_);
            }
            if (voiceFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(13, landscapeFlag_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomAnchorLiveStart.Request)) {
                return super.equals(obj);
            }
            RoomAnchorLiveStart.Request other =
                    (RoomAnchorLiveStart.Request) obj;

            if (getRoomId()
                    != other.getRoomId()) {
                return false;
            }
            if (getLiveType()
                    != other.getLiveType()) {
                return false;
            }
            if (continueFlag_ != other.continueFlag_) {
                return false;
            }
            if (getDressingFlag()
                    != other.getDressingFlag()) {
                return false;
            }
            if (!getTitle()
                    .equals(other.getTitle())) {
                return false;
            }
            if (getNoShowLocal()
                    != other.getNoShowLocal()) {
                return false;
            }
            if (getRejectFreeGift()
                    != other.getRejectFreeGift()) {
                return false;
            }
            if (getPrivateLiveFlag()
                    != other.getPrivateLiveFlag()) {
                return false;
            }
            if (getFee()
                    != other.getFee()) {
                return false;
            }
            if (getAudienceLimit()
                    != other.getAudienceLimit()) {
                return false;
            }
            if (getVoiceFlag()
                    != other.getVoiceFlag()) {
                return false;
            }
            if (getApplyMultiliveFlag()
                    != other.getApplyMultiliveFlag()) {
                return false;
            }
            if (getLandscapeFlag()
                    != other.getLandscapeFlag()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getLiveType();
            hash = (37 * hash) + CONTINUEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + continueFlag_;
            hash = (37 * hash) + DRESSINGFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getDressingFlag());
            hash = (37 * hash) + TITLE_FIELD_NUMBER;
            hash = (53 * hash) + getTitle().hashCode();
            hash = (37 * hash) + NOSHOWLOCAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getNoShowLocal());
            hash = (37 * hash) + REJECTFREEGIFT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getRejectFreeGift());
            hash = (37 * hash) + PRIVATELIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + FEE_FIELD_NUMBER;
            hash = (53 * hash) + getFee();
            hash = (37 * hash) + AUDIENCELIMIT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getAudienceLimit());
            hash = (37 * hash) + VOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + APPLYMULTILIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + LANDSCAPEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getLandscapeFlag());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Request parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomAnchorLiveStart.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Room.AnchorLiveStart.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.AnchorLiveStart.Request)
                RoomAnchorLiveStart.RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomAnchorLiveStart.Request.class,
                                RoomAnchorLiveStart.Request.Builder.class);
            }

            // Construct using Room.AnchorLiveStart.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                roomId_ = 0L;

                liveType_ = 0;

                continueFlag_ = 0;

                dressingFlag_ = false;

                title_ = "";

                noShowLocal_ = false;

                rejectFreeGift_ = false;

                privateLiveFlag_ = false;

                fee_ = 0;

                audienceLimit_ = 0L;

                voiceFlag_ = false;

                applyMultiliveFlag_ = false;

                landscapeFlag_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_Request_descriptor;
            }

            @Override
            public RoomAnchorLiveStart
                    .Request getDefaultInstanceForType() {
                return RoomAnchorLiveStart.Request.getDefaultInstance();
            }

            @Override
            public RoomAnchorLiveStart
                    .Request build() {
                RoomAnchorLiveStart
                        .Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RoomAnchorLiveStart
                    .Request buildPartial() {
                RoomAnchorLiveStart
                        .Request result = new RoomAnchorLiveStart
                        .Request(this);
                result.roomId_ = roomId_;
                result.liveType_ = liveType_;
                result.continueFlag_ = continueFlag_;
                result.dressingFlag_ = dressingFlag_;
                result.title_ = title_;
                result.noShowLocal_ = noShowLocal_;
                result.rejectFreeGift_ = rejectFreeGift_;
                result.privateLiveFlag_ = privateLiveFlag_;
                result.fee_ = fee_;
                result.audienceLimit_ = audienceLimit_;
                result.voiceFlag_ = voiceFlag_;
                result.applyMultiliveFlag_ = applyMultiliveFlag_;
                result.landscapeFlag_ = landscapeFlag_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomAnchorLiveStart.Request) {
                    return mergeFrom((RoomAnchorLiveStart.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RoomAnchorLiveStart.Request other) {
                if (other == RoomAnchorLiveStart.Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getLiveType() != 0) {
                    setLiveType(other.getLiveType());
                }
                if (other.continueFlag_ != 0) {
                    setContinueFlagValue(other.getContinueFlagValue());
                }
                if (other.getDressingFlag() != false) {
                    setDressingFlag(other.getDressingFlag());
                }
                if (!other.getTitle().isEmpty()) {
                    title_ = other.title_;
                    onChanged();
                }
                if (other.getNoShowLocal() != false) {
                    setNoShowLocal(other.getNoShowLocal());
                }
                if (other.getRejectFreeGift() != false) {
                    setRejectFreeGift(other.getRejectFreeGift());
                }
                if (other.getPrivateLiveFlag() != false) {
                    setPrivateLiveFlag(other.getPrivateLiveFlag());
                }
                if (other.getFee() != 0) {
                    setFee(other.getFee());
                }
                if (other.getAudienceLimit() != 0L) {
                    setAudienceLimit(other.getAudienceLimit());
                }
                if (other.getVoiceFlag() != false) {
                    setVoiceFlag(other.getVoiceFlag());
                }
                if (other.getApplyMultiliveFlag() != false) {
                    setApplyMultiliveFlag(other.getApplyMultiliveFlag());
                }
                if (other.getLandscapeFlag() != false) {
                    setLandscapeFlag(other.getLandscapeFlag());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomAnchorLiveStart.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAnchorLiveStart
                            .Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long roomId_;

            /**
             * <code>int64 roomId = 1;</code>
             */
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            private int liveType_;

            /**
             * <code>int32 liveType = 2;</code>
             */
            public int getLiveType() {
                return liveType_;
            }

            /**
             * <code>int32 liveType = 2;</code>
             */
            public Builder setLiveType(int value) {

                liveType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveType = 2;</code>
             */
            public Builder clearLiveType() {

                liveType_ = 0;
                onChanged();
                return this;
            }

            private int continueFlag_ = 0;

            /**
             * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
             */
            public int getContinueFlagValue() {
                return continueFlag_;
            }

            /**
             * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
             */
            public Builder setContinueFlagValue(int value) {
                continueFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
             */
            public ContinueFlag getContinueFlag() {
                ContinueFlag result = ContinueFlag.valueOf(continueFlag_);
                return result == null ? ContinueFlag.UNRECOGNIZED : result;
            }

            /**
             * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
             */
            public Builder setContinueFlag(ContinueFlag value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                continueFlag_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
             */
            public Builder clearContinueFlag() {

                continueFlag_ = 0;
                onChanged();
                return this;
            }

            private boolean dressingFlag_;

            /**
             * <code>bool dressingFlag = 4;</code>
             */
            public boolean getDressingFlag() {
                return dressingFlag_;
            }

            /**
             * <code>bool dressingFlag = 4;</code>
             */
            public Builder setDressingFlag(boolean value) {

                dressingFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool dressingFlag = 4;</code>
             */
            public Builder clearDressingFlag() {

                dressingFlag_ = false;
                onChanged();
                return this;
            }

            private Object title_ = "";

            /**
             * <code>string title = 5;</code>
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string title = 5;</code>
             */
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string title = 5;</code>
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                title_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string title = 5;</code>
             */
            public Builder clearTitle() {

                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            /**
             * <code>string title = 5;</code>
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                title_ = value;
                onChanged();
                return this;
            }

            private boolean noShowLocal_;

            /**
             * <code>bool noShowLocal = 6;</code>
             */
            public boolean getNoShowLocal() {
                return noShowLocal_;
            }

            /**
             * <code>bool noShowLocal = 6;</code>
             */
            public Builder setNoShowLocal(boolean value) {

                noShowLocal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool noShowLocal = 6;</code>
             */
            public Builder clearNoShowLocal() {

                noShowLocal_ = false;
                onChanged();
                return this;
            }

            private boolean rejectFreeGift_;

            /**
             * <code>bool rejectFreeGift = 7;</code>
             */
            public boolean getRejectFreeGift() {
                return rejectFreeGift_;
            }

            /**
             * <code>bool rejectFreeGift = 7;</code>
             */
            public Builder setRejectFreeGift(boolean value) {

                rejectFreeGift_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool rejectFreeGift = 7;</code>
             */
            public Builder clearRejectFreeGift() {

                rejectFreeGift_ = false;
                onChanged();
                return this;
            }

            private boolean privateLiveFlag_;

            /**
             * <code>bool privateLiveFlag = 8;</code>
             */
            public boolean getPrivateLiveFlag() {
                return privateLiveFlag_;
            }

            /**
             * <code>bool privateLiveFlag = 8;</code>
             */
            public Builder setPrivateLiveFlag(boolean value) {

                privateLiveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool privateLiveFlag = 8;</code>
             */
            public Builder clearPrivateLiveFlag() {

                privateLiveFlag_ = false;
                onChanged();
                return this;
            }

            private int fee_;

            /**
             * <code>int32 fee = 9;</code>
             */
            public int getFee() {
                return fee_;
            }

            /**
             * <code>int32 fee = 9;</code>
             */
            public Builder setFee(int value) {

                fee_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 fee = 9;</code>
             */
            public Builder clearFee() {

                fee_ = 0;
                onChanged();
                return this;
            }

            private long audienceLimit_;

            /**
             * <code>int64 audienceLimit = 10;</code>
             */
            public long getAudienceLimit() {
                return audienceLimit_;
            }

            /**
             * <code>int64 audienceLimit = 10;</code>
             */
            public Builder setAudienceLimit(long value) {

                audienceLimit_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 audienceLimit = 10;</code>
             */
            public Builder clearAudienceLimit() {

                audienceLimit_ = 0L;
                onChanged();
                return this;
            }

            private boolean voiceFlag_;

            /**
             * <code>bool voiceFlag = 11;</code>
             */
            public boolean getVoiceFlag() {
                return voiceFlag_;
            }

            /**
             * <code>bool voiceFlag = 11;</code>
             */
            public Builder setVoiceFlag(boolean value) {

                voiceFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool voiceFlag = 11;</code>
             */
            public Builder clearVoiceFlag() {

                voiceFlag_ = false;
                onChanged();
                return this;
            }

            private boolean applyMultiliveFlag_;

            /**
             * <code>bool applyMultiliveFlag = 12;</code>
             */
            public boolean getApplyMultiliveFlag() {
                return applyMultiliveFlag_;
            }

            /**
             * <code>bool applyMultiliveFlag = 12;</code>
             */
            public Builder setApplyMultiliveFlag(boolean value) {

                applyMultiliveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool applyMultiliveFlag = 12;</code>
             */
            public Builder clearApplyMultiliveFlag() {

                applyMultiliveFlag_ = false;
                onChanged();
                return this;
            }

            private boolean landscapeFlag_;

            /**
             * <code>bool landscapeFlag = 13;</code>
             */
            public boolean getLandscapeFlag() {
                return landscapeFlag_;
            }

            /**
             * <code>bool landscapeFlag = 13;</code>
             */
            public Builder setLandscapeFlag(boolean value) {

                landscapeFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool landscapeFlag = 13;</code>
             */
            public Builder clearLandscapeFlag() {

                landscapeFlag_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Room.AnchorLiveStart.Request)
        }

        // @@protoc_insertion_point(class_scope:Room.AnchorLiveStart.Request)
        private static final RoomAnchorLiveStart.Request DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RoomAnchorLiveStart.Request();
        }

        public static RoomAnchorLiveStart.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomAnchorLiveStart.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface ResponseOrBuilder extends

            // @@protoc_insertion_point(interface_extends:Room.AnchorLiveStart.Response)
            MessageOrBuilder {

        /**
         * <code>string ip = 1;</code>
         */
        String getIp();

        /**
         * <code>string ip = 1;</code>
         */
        ByteString
        getIpBytes();

        /**
         * <code>int32 port = 2;</code>
         */
        int getPort();

        /**
         * <code>bytes m1 = 3;</code>
         */
        ByteString getM1();

        /**
         * <code>string liveMsg = 4;</code>
         */
        String getLiveMsg();

        /**
         * <code>string liveMsg = 4;</code>
         */
        ByteString
        getLiveMsgBytes();

        /**
         * <code>int64 moneyTotal = 5;</code>
         */
        long getMoneyTotal();

        /**
         * <code>int64 peoples = 6;</code>
         */
        long getPeoples();

        /**
         * <code>int32 multiLiving = 7;</code>
         */
        int getMultiLiving();

        /**
         * <code>int32 keepTime = 8;</code>
         */
        int getKeepTime();

        /**
         * <code>int32 fee = 9;</code>
         */
        int getFee();

        /**
         * <code>bool privateLiveFlag = 10;</code>
         */
        boolean getPrivateLiveFlag();

        /**
         * <code>bool voiceFlag = 11;</code>
         */
        boolean getVoiceFlag();

        /**
         * <code>bool applyMultiliveFlag = 12;</code>
         */
        boolean getApplyMultiliveFlag();

        /**
         * <code>bool landscapeFlag = 13;</code>
         */
        boolean getLandscapeFlag();

        /**
         * <code>string multiLiveMsg = 14;</code>
         */
        String getMultiLiveMsg();

        /**
         * <code>string multiLiveMsg = 14;</code>
         */
        ByteString
        getMultiLiveMsgBytes();

        /**
         * <code>int32 awakenLiveType = 15;</code>
         */
        int getAwakenLiveType();
    }

    /**
     * Protobuf type {@code Room.AnchorLiveStart.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.AnchorLiveStart.Response)
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Response.newBuilder() to construct.
        private Response(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            ip_ = "";
            port_ = 0;
            m1_ = ByteString.EMPTY;
            liveMsg_ = "";
            moneyTotal_ = 0L;
            peoples_ = 0L;
            multiLiving_ = 0;
            keepTime_ = 0;
            fee_ = 0;
            privateLiveFlag_ = false;
            voiceFlag_ = false;
            applyMultiliveFlag_ = false;
            landscapeFlag_ = false;
            multiLiveMsg_ = "";
            awakenLiveType_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        case 16: {

                            port_ = input.readInt32();
                            break;
                        }
                        case 26: {

                            m1_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            liveMsg_ = s;
                            break;
                        }
                        case 40: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            peoples_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            multiLiving_ = input.readInt32();
                            break;
                        }
                        case 64: {

                            keepTime_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            fee_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            privateLiveFlag_ = input.readBool();
                            break;
                        }
                        case 88: {

                            voiceFlag_ = input.readBool();
                            break;
                        }
                        case 96: {

                            applyMultiliveFlag_ = input.readBool();
                            break;
                        }
                        case 104: {

                            landscapeFlag_ = input.readBool();
                            break;
                        }
                        case 114: {
                            String s = input.readStringRequireUtf8();

                            multiLiveMsg_ = s;
                            break;
                        }
                        case 120: {

                            awakenLiveType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomAnchorLiveStart
                    .internal_static_Room_AnchorLiveStart_Response_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorLiveStart
                    .internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomAnchorLiveStart.Response.class,
                            RoomAnchorLiveStart.Response.Builder.class);
        }

        public static final int IP_FIELD_NUMBER = 1;
        private volatile Object ip_;

        /**
         * <code>string ip = 1;</code>
         */
        public String getIp() {
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }

        /**
         * <code>string ip = 1;</code>
         */
        public ByteString
        getIpBytes() {
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PORT_FIELD_NUMBER = 2;
        private int port_;

        /**
         * <code>int32 port = 2;</code>
         */
        public int getPort() {
            return port_;
        }

        public static final int M1_FIELD_NUMBER = 3;
        private ByteString m1_;

        /**
         * <code>bytes m1 = 3;</code>
         */
        public ByteString getM1() {
            return m1_;
        }

        public static final int LIVEMSG_FIELD_NUMBER = 4;
        private volatile Object liveMsg_;

        /**
         * <code>string liveMsg = 4;</code>
         */
        public String getLiveMsg() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                liveMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string liveMsg = 4;</code>
         */
        public ByteString
        getLiveMsgBytes() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                liveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MONEYTOTAL_FIELD_NUMBER = 5;
        private long moneyTotal_;

        /**
         * <code>int64 moneyTotal = 5;</code>
         */
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        public static final int PEOPLES_FIELD_NUMBER = 6;
        private long peoples_;

        /**
         * <code>int64 peoples = 6;</code>
         */
        public long getPeoples() {
            return peoples_;
        }

        public static final int MULTILIVING_FIELD_NUMBER = 7;
        private int multiLiving_;

        /**
         * <code>int32 multiLiving = 7;</code>
         */
        public int getMultiLiving() {
            return multiLiving_;
        }

        public static final int KEEPTIME_FIELD_NUMBER = 8;
        private int keepTime_;

        /**
         * <code>int32 keepTime = 8;</code>
         */
        public int getKeepTime() {
            return keepTime_;
        }

        public static final int FEE_FIELD_NUMBER = 9;
        private int fee_;

        /**
         * <code>int32 fee = 9;</code>
         */
        public int getFee() {
            return fee_;
        }

        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 10;
        private boolean privateLiveFlag_;

        /**
         * <code>bool privateLiveFlag = 10;</code>
         */
        public boolean getPrivateLiveFlag() {
            return privateLiveFlag_;
        }

        public static final int VOICEFLAG_FIELD_NUMBER = 11;
        private boolean voiceFlag_;

        /**
         * <code>bool voiceFlag = 11;</code>
         */
        public boolean getVoiceFlag() {
            return voiceFlag_;
        }

        public static final int APPLYMULTILIVEFLAG_FIELD_NUMBER = 12;
        private boolean applyMultiliveFlag_;

        /**
         * <code>bool applyMultiliveFlag = 12;</code>
         */
        public boolean getApplyMultiliveFlag() {
            return applyMultiliveFlag_;
        }

        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 13;
        private boolean landscapeFlag_;

        /**
         * <code>bool landscapeFlag = 13;</code>
         */
        public boolean getLandscapeFlag() {
            return landscapeFlag_;
        }

        public static final int MULTILIVEMSG_FIELD_NUMBER = 14;
        private volatile Object multiLiveMsg_;

        /**
         * <code>string multiLiveMsg = 14;</code>
         */
        public String getMultiLiveMsg() {
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                multiLiveMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string multiLiveMsg = 14;</code>
         */
        public ByteString
        getMultiLiveMsgBytes() {
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                multiLiveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AWAKENLIVETYPE_FIELD_NUMBER = 15;
        private int awakenLiveType_;

        /**
         * <code>int32 awakenLiveType = 15;</code>
         */
        public int getAwakenLiveType() {
            return awakenLiveType_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (!getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(2, port_);
            }
            if (!m1_.isEmpty()) {
                output.writeBytes(3, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, liveMsg_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(5, moneyTotal_);
            }
            if (peoples_ != 0L) {
                output.writeInt64(6, peoples_);
            }
            if (multiLiving_ != 0) {
                output.writeInt32(7, multiLiving_);
            }
            if (keepTime_ != 0) {
                output.writeInt32(8, keepTime_);
            }
            if (fee_ != 0) {
                output.writeInt32(9, fee_);
            }
            if (privateLiveFlag_ != false) {
                output.writeBool(10, privateLiveFlag_);
            }
            if (voiceFlag_ != false) {
                output.writeBool(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                output.writeBool(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                output.writeBool(13, landscapeFlag_);
            }
            if (!getMultiLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, multiLiveMsg_);
            }
            if (awakenLiveType_ != 0) {
                output.writeInt32(15, awakenLiveType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getIpBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, ip_);
            }
            if (port_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, port_);
            }
            if (!m1_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, liveMsg_);
            }
            if (moneyTotal_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, moneyTotal_);
            }
            if (peoples_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, peoples_);
            }
            if (multiLiving_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, multiLiving_);
            }
            if (keepTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, keepTime_);
            }
            if (fee_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, fee_);
            }
            if (privateLiveFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(10, privateLiveFlag_);
            }
            if (voiceFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(13, landscapeFlag_);
            }
            if (!getMultiLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, multiLiveMsg_);
            }
            if (awakenLiveType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(15, awakenLiveType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomAnchorLiveStart.Response)) {
                return super.equals(obj);
            }
            RoomAnchorLiveStart.Response other =
                    (RoomAnchorLiveStart.Response) obj;

            if (!getIp()
                    .equals(other.getIp())) {
                return false;
            }
            if (getPort()
                    != other.getPort()) {
                return false;
            }
            if (!getM1()
                    .equals(other.getM1())) {
                return false;
            }
            if (!getLiveMsg()
                    .equals(other.getLiveMsg())) {
                return false;
            }
            if (getMoneyTotal()
                    != other.getMoneyTotal()) {
                return false;
            }
            if (getPeoples()
                    != other.getPeoples()) {
                return false;
            }
            if (getMultiLiving()
                    != other.getMultiLiving()) {
                return false;
            }
            if (getKeepTime()
                    != other.getKeepTime()) {
                return false;
            }
            if (getFee()
                    != other.getFee()) {
                return false;
            }
            if (getPrivateLiveFlag()
                    != other.getPrivateLiveFlag()) {
                return false;
            }
            if (getVoiceFlag()
                    != other.getVoiceFlag()) {
                return false;
            }
            if (getApplyMultiliveFlag()
                    != other.getApplyMultiliveFlag()) {
                return false;
            }
            if (getLandscapeFlag()
                    != other.getLandscapeFlag()) {
                return false;
            }
            if (!getMultiLiveMsg()
                    .equals(other.getMultiLiveMsg())) {
                return false;
            }
            if (getAwakenLiveType()
                    != other.getAwakenLiveType()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            hash = (37 * hash) + M1_FIELD_NUMBER;
            hash = (53 * hash) + getM1().hashCode();
            hash = (37 * hash) + LIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getLiveMsg().hashCode();
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + PEOPLES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getPeoples());
            hash = (37 * hash) + MULTILIVING_FIELD_NUMBER;
            hash = (53 * hash) + getMultiLiving();
            hash = (37 * hash) + KEEPTIME_FIELD_NUMBER;
            hash = (53 * hash) + getKeepTime();
            hash = (37 * hash) + FEE_FIELD_NUMBER;
            hash = (53 * hash) + getFee();
            hash = (37 * hash) + PRIVATELIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + VOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + APPLYMULTILIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + LANDSCAPEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getLandscapeFlag());
            hash = (37 * hash) + MULTILIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getMultiLiveMsg().hashCode();
            hash = (37 * hash) + AWAKENLIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getAwakenLiveType();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Response parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomAnchorLiveStart.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomAnchorLiveStart.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Room.AnchorLiveStart.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.AnchorLiveStart.Response)
                RoomAnchorLiveStart.ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomAnchorLiveStart.Response.class,
                                RoomAnchorLiveStart.Response.Builder.class);
            }

            // Construct using Room.AnchorLiveStart.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                ip_ = "";

                port_ = 0;

                m1_ = ByteString.EMPTY;

                liveMsg_ = "";

                moneyTotal_ = 0L;

                peoples_ = 0L;

                multiLiving_ = 0;

                keepTime_ = 0;

                fee_ = 0;

                privateLiveFlag_ = false;

                voiceFlag_ = false;

                applyMultiliveFlag_ = false;

                landscapeFlag_ = false;

                multiLiveMsg_ = "";

                awakenLiveType_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomAnchorLiveStart
                        .internal_static_Room_AnchorLiveStart_Response_descriptor;
            }

            @Override
            public RoomAnchorLiveStart
                    .Response getDefaultInstanceForType() {
                return RoomAnchorLiveStart.Response.getDefaultInstance();
            }

            @Override
            public RoomAnchorLiveStart
                    .Response build() {
                RoomAnchorLiveStart
                        .Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RoomAnchorLiveStart
                    .Response buildPartial() {
                RoomAnchorLiveStart
                        .Response result = new RoomAnchorLiveStart
                        .Response(this);
                result.ip_ = ip_;
                result.port_ = port_;
                result.m1_ = m1_;
                result.liveMsg_ = liveMsg_;
                result.moneyTotal_ = moneyTotal_;
                result.peoples_ = peoples_;
                result.multiLiving_ = multiLiving_;
                result.keepTime_ = keepTime_;
                result.fee_ = fee_;
                result.privateLiveFlag_ = privateLiveFlag_;
                result.voiceFlag_ = voiceFlag_;
                result.applyMultiliveFlag_ = applyMultiliveFlag_;
                result.landscapeFlag_ = landscapeFlag_;
                result.multiLiveMsg_ = multiLiveMsg_;
                result.awakenLiveType_ = awakenLiveType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomAnchorLiveStart.Response) {
                    return mergeFrom((RoomAnchorLiveStart.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RoomAnchorLiveStart.Response other) {
                if (other == RoomAnchorLiveStart.Response.getDefaultInstance()) {
                    return this;
                }
                if (!other.getIp().isEmpty()) {
                    ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                if (other.getM1() != ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                if (!other.getLiveMsg().isEmpty()) {
                    liveMsg_ = other.liveMsg_;
                    onChanged();
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getPeoples() != 0L) {
                    setPeoples(other.getPeoples());
                }
                if (other.getMultiLiving() != 0) {
                    setMultiLiving(other.getMultiLiving());
                }
                if (other.getKeepTime() != 0) {
                    setKeepTime(other.getKeepTime());
                }
                if (other.getFee() != 0) {
                    setFee(other.getFee());
                }
                if (other.getPrivateLiveFlag() != false) {
                    setPrivateLiveFlag(other.getPrivateLiveFlag());
                }
                if (other.getVoiceFlag() != false) {
                    setVoiceFlag(other.getVoiceFlag());
                }
                if (other.getApplyMultiliveFlag() != false) {
                    setApplyMultiliveFlag(other.getApplyMultiliveFlag());
                }
                if (other.getLandscapeFlag() != false) {
                    setLandscapeFlag(other.getLandscapeFlag());
                }
                if (!other.getMultiLiveMsg().isEmpty()) {
                    multiLiveMsg_ = other.multiLiveMsg_;
                    onChanged();
                }
                if (other.getAwakenLiveType() != 0) {
                    setAwakenLiveType(other.getAwakenLiveType());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomAnchorLiveStart.Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAnchorLiveStart
                            .Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Object ip_ = "";

            /**
             * <code>string ip = 1;</code>
             */
            public String getIp() {
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ip = 1;</code>
             */
            public ByteString
            getIpBytes() {
                Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string ip = 1;</code>
             */
            public Builder setIp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 1;</code>
             */
            public Builder clearIp() {

                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 1;</code>
             */
            public Builder setIpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            private int port_;

            /**
             * <code>int32 port = 2;</code>
             */
            public int getPort() {
                return port_;
            }

            /**
             * <code>int32 port = 2;</code>
             */
            public Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 port = 2;</code>
             */
            public Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }

            private ByteString m1_ = ByteString.EMPTY;

            /**
             * <code>bytes m1 = 3;</code>
             */
            public ByteString getM1() {
                return m1_;
            }

            /**
             * <code>bytes m1 = 3;</code>
             */
            public Builder setM1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                m1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes m1 = 3;</code>
             */
            public Builder clearM1() {

                m1_ = getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            private Object liveMsg_ = "";

            /**
             * <code>string liveMsg = 4;</code>
             */
            public String getLiveMsg() {
                Object ref = liveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string liveMsg = 4;</code>
             */
            public ByteString
            getLiveMsgBytes() {
                Object ref = liveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    liveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string liveMsg = 4;</code>
             */
            public Builder setLiveMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                liveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 4;</code>
             */
            public Builder clearLiveMsg() {

                liveMsg_ = getDefaultInstance().getLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 4;</code>
             */
            public Builder setLiveMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                liveMsg_ = value;
                onChanged();
                return this;
            }

            private long moneyTotal_;

            /**
             * <code>int64 moneyTotal = 5;</code>
             */
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            /**
             * <code>int64 moneyTotal = 5;</code>
             */
            public Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyTotal = 5;</code>
             */
            public Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            private long peoples_;

            /**
             * <code>int64 peoples = 6;</code>
             */
            public long getPeoples() {
                return peoples_;
            }

            /**
             * <code>int64 peoples = 6;</code>
             */
            public Builder setPeoples(long value) {

                peoples_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 peoples = 6;</code>
             */
            public Builder clearPeoples() {

                peoples_ = 0L;
                onChanged();
                return this;
            }

            private int multiLiving_;

            /**
             * <code>int32 multiLiving = 7;</code>
             */
            public int getMultiLiving() {
                return multiLiving_;
            }

            /**
             * <code>int32 multiLiving = 7;</code>
             */
            public Builder setMultiLiving(int value) {

                multiLiving_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLiving = 7;</code>
             */
            public Builder clearMultiLiving() {

                multiLiving_ = 0;
                onChanged();
                return this;
            }

            private int keepTime_;

            /**
             * <code>int32 keepTime = 8;</code>
             */
            public int getKeepTime() {
                return keepTime_;
            }

            /**
             * <code>int32 keepTime = 8;</code>
             */
            public Builder setKeepTime(int value) {

                keepTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 keepTime = 8;</code>
             */
            public Builder clearKeepTime() {

                keepTime_ = 0;
                onChanged();
                return this;
            }

            private int fee_;

            /**
             * <code>int32 fee = 9;</code>
             */
            public int getFee() {
                return fee_;
            }

            /**
             * <code>int32 fee = 9;</code>
             */
            public Builder setFee(int value) {

                fee_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 fee = 9;</code>
             */
            public Builder clearFee() {

                fee_ = 0;
                onChanged();
                return this;
            }

            private boolean privateLiveFlag_;

            /**
             * <code>bool privateLiveFlag = 10;</code>
             */
            public boolean getPrivateLiveFlag() {
                return privateLiveFlag_;
            }

            /**
             * <code>bool privateLiveFlag = 10;</code>
             */
            public Builder setPrivateLiveFlag(boolean value) {

                privateLiveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool privateLiveFlag = 10;</code>
             */
            public Builder clearPrivateLiveFlag() {

                privateLiveFlag_ = false;
                onChanged();
                return this;
            }

            private boolean voiceFlag_;

            /**
             * <code>bool voiceFlag = 11;</code>
             */
            public boolean getVoiceFlag() {
                return voiceFlag_;
            }

            /**
             * <code>bool voiceFlag = 11;</code>
             */
            public Builder setVoiceFlag(boolean value) {

                voiceFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool voiceFlag = 11;</code>
             */
            public Builder clearVoiceFlag() {

                voiceFlag_ = false;
                onChanged();
                return this;
            }

            private boolean applyMultiliveFlag_;

            /**
             * <code>bool applyMultiliveFlag = 12;</code>
             */
            public boolean getApplyMultiliveFlag() {
                return applyMultiliveFlag_;
            }

            /**
             * <code>bool applyMultiliveFlag = 12;</code>
             */
            public Builder setApplyMultiliveFlag(boolean value) {

                applyMultiliveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool applyMultiliveFlag = 12;</code>
             */
            public Builder clearApplyMultiliveFlag() {

                applyMultiliveFlag_ = false;
                onChanged();
                return this;
            }

            private boolean landscapeFlag_;

            /**
             * <code>bool landscapeFlag = 13;</code>
             */
            public boolean getLandscapeFlag() {
                return landscapeFlag_;
            }

            /**
             * <code>bool landscapeFlag = 13;</code>
             */
            public Builder setLandscapeFlag(boolean value) {

                landscapeFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool landscapeFlag = 13;</code>
             */
            public Builder clearLandscapeFlag() {

                landscapeFlag_ = false;
                onChanged();
                return this;
            }

            private Object multiLiveMsg_ = "";

            /**
             * <code>string multiLiveMsg = 14;</code>
             */
            public String getMultiLiveMsg() {
                Object ref = multiLiveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    multiLiveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string multiLiveMsg = 14;</code>
             */
            public ByteString
            getMultiLiveMsgBytes() {
                Object ref = multiLiveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    multiLiveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string multiLiveMsg = 14;</code>
             */
            public Builder setMultiLiveMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string multiLiveMsg = 14;</code>
             */
            public Builder clearMultiLiveMsg() {

                multiLiveMsg_ = getDefaultInstance().getMultiLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string multiLiveMsg = 14;</code>
             */
            public Builder setMultiLiveMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            private int awakenLiveType_;

            /**
             * <code>int32 awakenLiveType = 15;</code>
             */
            public int getAwakenLiveType() {
                return awakenLiveType_;
            }

            /**
             * <code>int32 awakenLiveType = 15;</code>
             */
            public Builder setAwakenLiveType(int value) {

                awakenLiveType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awakenLiveType = 15;</code>
             */
            public Builder clearAwakenLiveType() {

                awakenLiveType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Room.AnchorLiveStart.Response)
        }

        // @@protoc_insertion_point(class_scope:Room.AnchorLiveStart.Response)
        private static final RoomAnchorLiveStart.Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RoomAnchorLiveStart.Response();
        }

        public static RoomAnchorLiveStart.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomAnchorLiveStart.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Protobuf enum {@code Room.AnchorLiveStart.ContinueFlag}
     */
    public enum ContinueFlag
            implements ProtocolMessageEnum {
        /**
         * <code>DEFAULT = 0;</code>
         */
        DEFAULT(0),
        /**
         * <code>CONTINUE = 1;</code>
         */
        CONTINUE(1),
        /**
         * <code>RESTART = 2;</code>
         */
        RESTART(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DEFAULT = 0;</code>
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * <code>CONTINUE = 1;</code>
         */
        public static final int CONTINUE_VALUE = 1;
        /**
         * <code>RESTART = 2;</code>
         */
        public static final int RESTART_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ContinueFlag valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ContinueFlag forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return CONTINUE;
                case 2:
                    return RESTART;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ContinueFlag>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                ContinueFlag> internalValueMap =
                new Internal.EnumLiteMap<ContinueFlag>() {
                    @Override
                    public ContinueFlag findValueByNumber(int number) {
                        return ContinueFlag.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return RoomAnchorLiveStart.getDescriptor().getEnumTypes().get(0);
        }

        private static final ContinueFlag[] VALUES = values();

        public static ContinueFlag valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        ContinueFlag(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:Room.AnchorLiveStart.ContinueFlag)
    }

    private static final Descriptors.Descriptor
            internal_static_Room_AnchorLiveStart_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Room_AnchorLiveStart_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n\u0019RoomAnchorLiveStart.proto\u0012\u0014Room.AnchorLiveStart\"\u00ba\u0002\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bliveType\u0018\u0002 \u0001(\u0005\u00128\n\fcontinueFlag\u0018\u0003 \u0001(\u000e2\".Room.AnchorLiveStart.ContinueFlag\u0012\u0014\n\fdressingFlag\u0018\u0004 \u0001(\b\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bnoShowLocal\u0018\u0006 \u0001(\b\u0012\u0016\n\u000erejectFreeGift\u0018\u0007 \u0001(\b\u0012\u0017\n\u000fprivateLiveFlag\u0018\b \u0001(\b\u0012\u000b\n\u0003fee\u0018\t \u0001(\u0005\u0012\u0015\n\raudienceLimit\u0018\n \u0001(\u0003\u0012\u0011\n\tvoiceFlag\u0018\u000b \u0001(\b\u0012\u001a\n\u0012applyMultiliveFlag\u0018\f \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\r \u0001(\b\"\u00a7\u0002\n\bResponse\u0012\n\n\u0002ip\u0018\u0001 \u0001(\t\u0012\f\n\u0004port\u0018",
                "\u0002 \u0001(\u0005\u0012\n\n\u0002m1\u0018\u0003 \u0001(\f\u0012\u000f\n\u0007liveMsg\u0018\u0004 \u0001(\t\u0012\u0012\n\nmoneyTotal\u0018\u0005 \u0001(\u0003\u0012\u000f\n\u0007peoples\u0018\u0006 \u0001(\u0003\u0012\u0013\n\u000bmultiLiving\u0018\u0007 \u0001(\u0005\u0012\u0010\n\bkeepTime\u0018\b \u0001(\u0005\u0012\u000b\n\u0003fee\u0018\t \u0001(\u0005\u0012\u0017\n\u000fprivateLiveFlag\u0018\n \u0001(\b\u0012\u0011\n\tvoiceFlag\u0018\u000b \u0001(\b\u0012\u001a\n\u0012applyMultiliveFlag\u0018\f \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\r \u0001(\b\u0012\u0014\n\fmultiLiveMsg\u0018\u000e \u0001(\t\u0012\u0016\n\u000eawakenLiveType\u0018\u000f \u0001(\u0005\".\n\u0016GradeNotEnoughResponse\u0012\u0014\n\fcanLiveGrade\u0018\u0001 \u0001(\u0005*6\n\fContinueFlag\u0012\u000b\n\u0007DEFAULT\u0010\0\u0012\f\n\bCONTINUE\u0010\u0001\u0012\u000b\n\u0007RESTART\u0010\u0002B1\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0013",
                "RoomAnchorLiveStartb\u0006proto3"
        };
        // Stores the built file descriptor once protobuf has parsed the data above
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_Room_AnchorLiveStart_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorLiveStart_Request_descriptor,
                new String[]{"RoomId", "LiveType", "ContinueFlag", "DressingFlag", "Title", "NoShowLocal", "RejectFreeGift", "PrivateLiveFlag", "Fee", "AudienceLimit", "VoiceFlag", "ApplyMultiliveFlag", "LandscapeFlag",});
        internal_static_Room_AnchorLiveStart_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorLiveStart_Response_descriptor,
                new String[]{"Ip", "Port", "M1", "LiveMsg", "MoneyTotal", "Peoples", "MultiLiving", "KeepTime", "Fee", "PrivateLiveFlag", "VoiceFlag", "ApplyMultiliveFlag", "LandscapeFlag", "MultiLiveMsg", "AwakenLiveType",});
        internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorLiveStart_GradeNotEnoughResponse_descriptor,
                new String[]{"CanLiveGrade",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
