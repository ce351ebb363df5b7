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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DynamicContentOuterClass {
    private DynamicContentOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_DynamicContent_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicContent_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0014DynamicContent.proto\u001a\u0015DynamicUserInfo.proto\"\u009d\u0001\n\u000eDynamicContent\u0012\u0010\n\bcoverUrl\u0018\u0001 \u0001(\t\u0012\u0014\n\fresourceUrls\u0018\u0002 \u0003(\t\u0012\f\n\u0004text\u0018\u0003 \u0001(\t\u0012\u0010\n\blocation\u0018\u0004 \u0001(\t\u0012-\n\u0013videoSourceUserInfo\u0018\u0005 \u0001(\u000b2\u0010.DynamicUserInfo\u0012\u0014\n\fresourceDesp\u0018\u0006 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                DynamicUserInfoOuterClass.getDescriptor(),
        }, assigner);
        internal_static_DynamicContent_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_DynamicContent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_DynamicContent_descriptor,
                new String[]{"CoverUrl", "ResourceUrls", "Text", "Location", "VideoSourceUserInfo", "ResourceDesp",});
        DynamicUserInfoOuterClass.getDescriptor();
    }

    public interface DynamicContentOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string coverUrl = 1;</code>
         */
        String getCoverUrl();

        /**
         * <code>optional string coverUrl = 1;</code>
         */
        ByteString
        getCoverUrlBytes();

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        List<String>
        getResourceUrlsList();

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        int getResourceUrlsCount();

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        String getResourceUrls(int index);

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        ByteString
        getResourceUrlsBytes(int index);

        /**
         * <code>optional string text = 3;</code>
         */
        String getText();

        /**
         * <code>optional string text = 3;</code>
         */
        ByteString
        getTextBytes();

        /**
         * <code>optional string location = 4;</code>
         */
        String getLocation();

        /**
         * <code>optional string location = 4;</code>
         */
        ByteString
        getLocationBytes();

        /**
         * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
         */
        boolean hasVideoSourceUserInfo();

        /**
         * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
         */
        DynamicUserInfoOuterClass.DynamicUserInfo getVideoSourceUserInfo();

        /**
         * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
         */
        DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getVideoSourceUserInfoOrBuilder();

        /**
         * <code>optional string resourceDesp = 6;</code>
         */
        String getResourceDesp();

        /**
         * <code>optional string resourceDesp = 6;</code>
         */
        ByteString
        getResourceDespBytes();
    }

    /**
     * Protobuf type {@code DynamicContent}
     */
    public static final class DynamicContent extends
            GeneratedMessageV3 implements
            DynamicContentOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int COVERURL_FIELD_NUMBER = 1;
        private volatile Object coverUrl_;
        public static final int RESOURCEURLS_FIELD_NUMBER = 2;
        private LazyStringList resourceUrls_;
        public static final int TEXT_FIELD_NUMBER = 3;
        private volatile Object text_;
        public static final int LOCATION_FIELD_NUMBER = 4;
        private volatile Object location_;
        public static final int VIDEOSOURCEUSERINFO_FIELD_NUMBER = 5;
        private DynamicUserInfoOuterClass.DynamicUserInfo videoSourceUserInfo_;
        public static final int RESOURCEDESP_FIELD_NUMBER = 6;
        private volatile Object resourceDesp_;

        private DynamicContent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DynamicContent() {
            memoizedIsInitialized = -1;
            coverUrl_ = "";
            resourceUrls_ = LazyStringArrayList.EMPTY;
            text_ = "";
            location_ = "";
            resourceDesp_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private DynamicContent(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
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
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            coverUrl_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                resourceUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            resourceUrls_.add(s);
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            text_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            location_ = s;
                            break;
                        }
                        case 42: {
                            DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = null;
                            if (videoSourceUserInfo_ != null) {
                                subBuilder = videoSourceUserInfo_.toBuilder();
                            }
                            videoSourceUserInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(videoSourceUserInfo_);
                                videoSourceUserInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            resourceDesp_ = s;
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
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    resourceUrls_ = resourceUrls_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DynamicContentOuterClass.internal_static_DynamicContent_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicContentOuterClass.internal_static_DynamicContent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DynamicContent.class, DynamicContent.Builder.class);
        }

        /**
         * <code>optional string coverUrl = 1;</code>
         */
        public String getCoverUrl() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                coverUrl_ = s;
                return s;
            }
        }

        /**
         * <code>optional string coverUrl = 1;</code>
         */
        public ByteString
        getCoverUrlBytes() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coverUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        public ProtocolStringList
        getResourceUrlsList() {
            return resourceUrls_;
        }

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        public int getResourceUrlsCount() {
            return resourceUrls_.size();
        }

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        public String getResourceUrls(int index) {
            return resourceUrls_.get(index);
        }

        /**
         * <code>repeated string resourceUrls = 2;</code>
         */
        public ByteString
        getResourceUrlsBytes(int index) {
            return resourceUrls_.getByteString(index);
        }

        /**
         * <code>optional string text = 3;</code>
         */
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                text_ = s;
                return s;
            }
        }

        /**
         * <code>optional string text = 3;</code>
         */
        public ByteString
        getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string location = 4;</code>
         */
        public String getLocation() {
            Object ref = location_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                location_ = s;
                return s;
            }
        }

        /**
         * <code>optional string location = 4;</code>
         */
        public ByteString
        getLocationBytes() {
            Object ref = location_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                location_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
         */
        public boolean hasVideoSourceUserInfo() {
            return videoSourceUserInfo_ != null;
        }

        /**
         * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
         */
        public DynamicUserInfoOuterClass.DynamicUserInfo getVideoSourceUserInfo() {
            return videoSourceUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : videoSourceUserInfo_;
        }

        /**
         * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
         */
        public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getVideoSourceUserInfoOrBuilder() {
            return getVideoSourceUserInfo();
        }

        /**
         * <code>optional string resourceDesp = 6;</code>
         */
        public String getResourceDesp() {
            Object ref = resourceDesp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                resourceDesp_ = s;
                return s;
            }
        }

        /**
         * <code>optional string resourceDesp = 6;</code>
         */
        public ByteString
        getResourceDespBytes() {
            Object ref = resourceDesp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resourceDesp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (!getCoverUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, coverUrl_);
            }
            for (int i = 0; i < resourceUrls_.size(); i++) {
                GeneratedMessageV3.writeString(output, 2, resourceUrls_.getRaw(i));
            }
            if (!getTextBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, text_);
            }
            if (!getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, location_);
            }
            if (videoSourceUserInfo_ != null) {
                output.writeMessage(5, getVideoSourceUserInfo());
            }
            if (!getResourceDespBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, resourceDesp_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getCoverUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, coverUrl_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < resourceUrls_.size(); i++) {
                    dataSize += computeStringSizeNoTag(resourceUrls_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getResourceUrlsList().size();
            }
            if (!getTextBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, text_);
            }
            if (!getLocationBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, location_);
            }
            if (videoSourceUserInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(5, getVideoSourceUserInfo());
            }
            if (!getResourceDespBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, resourceDesp_);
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
            if (!(obj instanceof DynamicContent)) {
                return super.equals(obj);
            }
            DynamicContent other = (DynamicContent) obj;

            boolean result = true;
            result = result && getCoverUrl()
                    .equals(other.getCoverUrl());
            result = result && getResourceUrlsList()
                    .equals(other.getResourceUrlsList());
            result = result && getText()
                    .equals(other.getText());
            result = result && getLocation()
                    .equals(other.getLocation());
            result = result && (hasVideoSourceUserInfo() == other.hasVideoSourceUserInfo());
            if (hasVideoSourceUserInfo()) {
                result = result && getVideoSourceUserInfo()
                        .equals(other.getVideoSourceUserInfo());
            }
            result = result && getResourceDesp()
                    .equals(other.getResourceDesp());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + COVERURL_FIELD_NUMBER;
            hash = (53 * hash) + getCoverUrl().hashCode();
            if (getResourceUrlsCount() > 0) {
                hash = (37 * hash) + RESOURCEURLS_FIELD_NUMBER;
                hash = (53 * hash) + getResourceUrlsList().hashCode();
            }
            hash = (37 * hash) + TEXT_FIELD_NUMBER;
            hash = (53 * hash) + getText().hashCode();
            hash = (37 * hash) + LOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getLocation().hashCode();
            if (hasVideoSourceUserInfo()) {
                hash = (37 * hash) + VIDEOSOURCEUSERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getVideoSourceUserInfo().hashCode();
            }
            hash = (37 * hash) + RESOURCEDESP_FIELD_NUMBER;
            hash = (53 * hash) + getResourceDesp().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DynamicContent parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicContent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicContent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicContent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicContent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicContent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicContent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicContent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicContent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicContent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicContent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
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

        public static Builder newBuilder(DynamicContent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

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
         * Protobuf type {@code DynamicContent}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DynamicContentOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicContentOuterClass.internal_static_DynamicContent_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicContentOuterClass.internal_static_DynamicContent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DynamicContent.class, DynamicContent.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicContent.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                coverUrl_ = "";

                resourceUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                text_ = "";

                location_ = "";

                if (videoSourceUserInfoBuilder_ == null) {
                    videoSourceUserInfo_ = null;
                } else {
                    videoSourceUserInfo_ = null;
                    videoSourceUserInfoBuilder_ = null;
                }
                resourceDesp_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynamicContentOuterClass.internal_static_DynamicContent_descriptor;
            }

            public DynamicContent getDefaultInstanceForType() {
                return DynamicContent.getDefaultInstance();
            }

            public DynamicContent build() {
                DynamicContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DynamicContent buildPartial() {
                DynamicContent result = new DynamicContent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.coverUrl_ = coverUrl_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    resourceUrls_ = resourceUrls_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.resourceUrls_ = resourceUrls_;
                result.text_ = text_;
                result.location_ = location_;
                if (videoSourceUserInfoBuilder_ == null) {
                    result.videoSourceUserInfo_ = videoSourceUserInfo_;
                } else {
                    result.videoSourceUserInfo_ = videoSourceUserInfoBuilder_.build();
                }
                result.resourceDesp_ = resourceDesp_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DynamicContent) {
                    return mergeFrom((DynamicContent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DynamicContent other) {
                if (other == DynamicContent.getDefaultInstance()) return this;
                if (!other.getCoverUrl().isEmpty()) {
                    coverUrl_ = other.coverUrl_;
                    onChanged();
                }
                if (!other.resourceUrls_.isEmpty()) {
                    if (resourceUrls_.isEmpty()) {
                        resourceUrls_ = other.resourceUrls_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureResourceUrlsIsMutable();
                        resourceUrls_.addAll(other.resourceUrls_);
                    }
                    onChanged();
                }
                if (!other.getText().isEmpty()) {
                    text_ = other.text_;
                    onChanged();
                }
                if (!other.getLocation().isEmpty()) {
                    location_ = other.location_;
                    onChanged();
                }
                if (other.hasVideoSourceUserInfo()) {
                    mergeVideoSourceUserInfo(other.getVideoSourceUserInfo());
                }
                if (!other.getResourceDesp().isEmpty()) {
                    resourceDesp_ = other.resourceDesp_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DynamicContent parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicContent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object coverUrl_ = "";

            /**
             * <code>optional string coverUrl = 1;</code>
             */
            public String getCoverUrl() {
                Object ref = coverUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    coverUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string coverUrl = 1;</code>
             */
            public ByteString
            getCoverUrlBytes() {
                Object ref = coverUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    coverUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string coverUrl = 1;</code>
             */
            public Builder setCoverUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                coverUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string coverUrl = 1;</code>
             */
            public Builder clearCoverUrl() {

                coverUrl_ = getDefaultInstance().getCoverUrl();
                onChanged();
                return this;
            }

            /**
             * <code>optional string coverUrl = 1;</code>
             */
            public Builder setCoverUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                coverUrl_ = value;
                onChanged();
                return this;
            }

            private LazyStringList resourceUrls_ = LazyStringArrayList.EMPTY;

            private void ensureResourceUrlsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    resourceUrls_ = new LazyStringArrayList(resourceUrls_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public ProtocolStringList
            getResourceUrlsList() {
                return resourceUrls_.getUnmodifiableView();
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public int getResourceUrlsCount() {
                return resourceUrls_.size();
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public String getResourceUrls(int index) {
                return resourceUrls_.get(index);
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public ByteString
            getResourceUrlsBytes(int index) {
                return resourceUrls_.getByteString(index);
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public Builder setResourceUrls(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourceUrlsIsMutable();
                resourceUrls_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public Builder addResourceUrls(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResourceUrlsIsMutable();
                resourceUrls_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public Builder addAllResourceUrls(
                    Iterable<String> values) {
                ensureResourceUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, resourceUrls_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public Builder clearResourceUrls() {
                resourceUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resourceUrls = 2;</code>
             */
            public Builder addResourceUrlsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                ensureResourceUrlsIsMutable();
                resourceUrls_.add(value);
                onChanged();
                return this;
            }

            private Object text_ = "";

            /**
             * <code>optional string text = 3;</code>
             */
            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string text = 3;</code>
             */
            public ByteString
            getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string text = 3;</code>
             */
            public Builder setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                text_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string text = 3;</code>
             */
            public Builder clearText() {

                text_ = getDefaultInstance().getText();
                onChanged();
                return this;
            }

            /**
             * <code>optional string text = 3;</code>
             */
            public Builder setTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                text_ = value;
                onChanged();
                return this;
            }

            private Object location_ = "";

            /**
             * <code>optional string location = 4;</code>
             */
            public String getLocation() {
                Object ref = location_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    location_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string location = 4;</code>
             */
            public ByteString
            getLocationBytes() {
                Object ref = location_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    location_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string location = 4;</code>
             */
            public Builder setLocation(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                location_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string location = 4;</code>
             */
            public Builder clearLocation() {

                location_ = getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            /**
             * <code>optional string location = 4;</code>
             */
            public Builder setLocationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                location_ = value;
                onChanged();
                return this;
            }

            private DynamicUserInfoOuterClass.DynamicUserInfo videoSourceUserInfo_ = null;
            private SingleFieldBuilderV3<
                    DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> videoSourceUserInfoBuilder_;

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public boolean hasVideoSourceUserInfo() {
                return videoSourceUserInfoBuilder_ != null || videoSourceUserInfo_ != null;
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public DynamicUserInfoOuterClass.DynamicUserInfo getVideoSourceUserInfo() {
                if (videoSourceUserInfoBuilder_ == null) {
                    return videoSourceUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : videoSourceUserInfo_;
                } else {
                    return videoSourceUserInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public Builder setVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (videoSourceUserInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    videoSourceUserInfo_ = value;
                    onChanged();
                } else {
                    videoSourceUserInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public Builder setVideoSourceUserInfo(
                    DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (videoSourceUserInfoBuilder_ == null) {
                    videoSourceUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    videoSourceUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public Builder mergeVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (videoSourceUserInfoBuilder_ == null) {
                    if (videoSourceUserInfo_ != null) {
                        videoSourceUserInfo_ =
                                DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(videoSourceUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        videoSourceUserInfo_ = value;
                    }
                    onChanged();
                } else {
                    videoSourceUserInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public Builder clearVideoSourceUserInfo() {
                if (videoSourceUserInfoBuilder_ == null) {
                    videoSourceUserInfo_ = null;
                    onChanged();
                } else {
                    videoSourceUserInfo_ = null;
                    videoSourceUserInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getVideoSourceUserInfoBuilder() {

                onChanged();
                return getVideoSourceUserInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getVideoSourceUserInfoOrBuilder() {
                if (videoSourceUserInfoBuilder_ != null) {
                    return videoSourceUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return videoSourceUserInfo_ == null ?
                            DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : videoSourceUserInfo_;
                }
            }

            /**
             * <code>optional .DynamicUserInfo videoSourceUserInfo = 5;</code>
             */
            private SingleFieldBuilderV3<
                    DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder>
            getVideoSourceUserInfoFieldBuilder() {
                if (videoSourceUserInfoBuilder_ == null) {
                    videoSourceUserInfoBuilder_ = new SingleFieldBuilderV3<
                            DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder>(
                            getVideoSourceUserInfo(),
                            getParentForChildren(),
                            isClean());
                    videoSourceUserInfo_ = null;
                }
                return videoSourceUserInfoBuilder_;
            }

            private Object resourceDesp_ = "";

            /**
             * <code>optional string resourceDesp = 6;</code>
             */
            public String getResourceDesp() {
                Object ref = resourceDesp_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    resourceDesp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string resourceDesp = 6;</code>
             */
            public ByteString
            getResourceDespBytes() {
                Object ref = resourceDesp_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    resourceDesp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string resourceDesp = 6;</code>
             */
            public Builder setResourceDesp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                resourceDesp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string resourceDesp = 6;</code>
             */
            public Builder clearResourceDesp() {

                resourceDesp_ = getDefaultInstance().getResourceDesp();
                onChanged();
                return this;
            }

            /**
             * <code>optional string resourceDesp = 6;</code>
             */
            public Builder setResourceDespBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                resourceDesp_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:DynamicContent)
        }

        // @@protoc_insertion_point(class_scope:DynamicContent)
        private static final DynamicContent DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DynamicContent();
        }

        public static DynamicContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<DynamicContent>
                PARSER = new AbstractParser<DynamicContent>() {
            public DynamicContent parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DynamicContent(input, extensionRegistry);
            }
        };

        public static Parser<DynamicContent> parser() {
            return PARSER;
        }

        @Override
        public Parser<DynamicContent> getParserForType() {
            return PARSER;
        }

        public DynamicContent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
