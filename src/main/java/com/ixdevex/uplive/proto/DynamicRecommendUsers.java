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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynamicRecommendUsers {
    private static Descriptors.FileDescriptor descriptor;

    private DynamicRecommendUsers() {

    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {

    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {

        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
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
            return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Request_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicRecommendUsers.Request.class, DynamicRecommendUsers.Request.Builder.class);
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                int size1 = 0;
                size1 += this.unknownFields.getSerializedSize();
                this.memoizedSize = size1;
                return size1;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicRecommendUsers.Request)) {
                return super.equals(obj);
            } else {
                DynamicRecommendUsers.Request other = (DynamicRecommendUsers.Request) obj;
                boolean result = true;
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicRecommendUsers.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Request) PARSER.parseFrom(data);
        }

        public static DynamicRecommendUsers.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommendUsers.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Request) PARSER.parseFrom(data);
        }

        public static DynamicRecommendUsers.Request parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommendUsers.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Request) PARSER.parseFrom(data);
        }

        public static DynamicRecommendUsers.Request parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommendUsers.Request parseFrom(InputStream input) throws IOException {
            return (DynamicRecommendUsers.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicRecommendUsers.Request parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommendUsers.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicRecommendUsers.Request parseDelimitedFrom(InputStream input) throws IOException {
            return (DynamicRecommendUsers.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicRecommendUsers.Request parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommendUsers.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicRecommendUsers.Request parseFrom(CodedInputStream input) throws IOException {
            return (DynamicRecommendUsers.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicRecommendUsers.Request parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommendUsers.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public DynamicRecommendUsers.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DynamicRecommendUsers.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicRecommendUsers.Request.Builder newBuilder(DynamicRecommendUsers.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public DynamicRecommendUsers.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new DynamicRecommendUsers.Request.Builder() : new DynamicRecommendUsers.Request.Builder().mergeFrom(this);
        }

        @Override
        protected DynamicRecommendUsers.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DynamicRecommendUsers.Request.Builder builder = new DynamicRecommendUsers.Request.Builder(parent);
            return builder;
        }

        public static DynamicRecommendUsers.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<DynamicRecommendUsers.Request> parser() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<DynamicRecommendUsers.Request> getParserForType() {
            return PARSER;
        }

        @Override
        public DynamicRecommendUsers.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final DynamicRecommendUsers.Request DEFAULT_INSTANCE = new DynamicRecommendUsers.Request();
        private static final Parser<DynamicRecommendUsers.Request> PARSER = new AbstractParser<DynamicRecommendUsers.Request>() {
            @Override
            public DynamicRecommendUsers.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicRecommendUsers.Request(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        public static final class Builder extends GeneratedMessageV3.Builder<DynamicRecommendUsers.Request.Builder> implements DynamicRecommendUsers.RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Request_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicRecommendUsers.Request.class, DynamicRecommendUsers.Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicRecommendUsers.Request.alwaysUseFieldBuilders) {
                }
            }

            public DynamicRecommendUsers.Request.Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Request_descriptor;
            }

            @Override
            public DynamicRecommendUsers.Request getDefaultInstanceForType() {
                return DynamicRecommendUsers.Request.getDefaultInstance();
            }

            public DynamicRecommendUsers.Request build() {
                DynamicRecommendUsers.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicRecommendUsers.Request buildPartial() {
                DynamicRecommendUsers.Request result = new DynamicRecommendUsers.Request(this);
                this.onBuilt();
                return result;
            }

            public DynamicRecommendUsers.Request.Builder clone() {
                return (DynamicRecommendUsers.Request.Builder) super.clone();
            }

            public DynamicRecommendUsers.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicRecommendUsers.Request.Builder) super.setField(field, value);
            }

            public DynamicRecommendUsers.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DynamicRecommendUsers.Request.Builder) super.clearField(field);
            }

            public DynamicRecommendUsers.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DynamicRecommendUsers.Request.Builder) super.clearOneof(oneof);
            }

            public DynamicRecommendUsers.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DynamicRecommendUsers.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public DynamicRecommendUsers.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicRecommendUsers.Request.Builder) super.addRepeatedField(field, value);
            }

            public DynamicRecommendUsers.Request.Builder mergeFrom(Message other) {
                return other instanceof DynamicRecommendUsers.Request ? this.mergeFrom((DynamicRecommendUsers.Request) other) : (DynamicRecommendUsers.Request.Builder) super.mergeFrom(other);
            }

            public DynamicRecommendUsers.Request.Builder mergeFrom(DynamicRecommendUsers.Request other) {
                if (other == DynamicRecommendUsers.Request.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public DynamicRecommendUsers.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicRecommendUsers.Request parsedMessage = null;

                try {
                    parsedMessage = (DynamicRecommendUsers.Request) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicRecommendUsers.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final DynamicRecommendUsers.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicRecommendUsers.Request.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final DynamicRecommendUsers.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicRecommendUsers.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }

    }

    public interface RequestOrBuilder extends MessageOrBuilder {

    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int DYNAMICUSERINFOS_FIELD_NUMBER = 1;
        private List<DynamicUserInfoOuterClass.DynamicUserInfo> dynamicUserInfos_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.dynamicUserInfos_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.dynamicUserInfos_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.dynamicUserInfos_.add(input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry));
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
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.dynamicUserInfos_ = Collections.unmodifiableList(this.dynamicUserInfos_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Response_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicRecommendUsers.Response.class, DynamicRecommendUsers.Response.Builder.class);
        }

        public List<DynamicUserInfoOuterClass.DynamicUserInfo> getDynamicUserInfosList() {
            return this.dynamicUserInfos_;
        }

        public List<? extends DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getDynamicUserInfosOrBuilderList() {
            return this.dynamicUserInfos_;
        }

        public int getDynamicUserInfosCount() {
            return this.dynamicUserInfos_.size();
        }

        public DynamicUserInfoOuterClass.DynamicUserInfo getDynamicUserInfos(int index) {
            return (DynamicUserInfoOuterClass.DynamicUserInfo) this.dynamicUserInfos_.get(index);
        }

        public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getDynamicUserInfosOrBuilder(int index) {
            return (DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder) this.dynamicUserInfos_.get(index);
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.dynamicUserInfos_.size(); ++i) {
                output.writeMessage(1, this.dynamicUserInfos_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                int size1 = 0;

                for (int i = 0; i < this.dynamicUserInfos_.size(); ++i) {
                    size1 += CodedOutputStream.computeMessageSize(1, this.dynamicUserInfos_.get(i));
                }

                size1 += this.unknownFields.getSerializedSize();
                this.memoizedSize = size1;
                return size1;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicRecommendUsers.Response)) {
                return super.equals(obj);
            } else {
                DynamicRecommendUsers.Response other = (DynamicRecommendUsers.Response) obj;
                boolean result = true;
                result = result && this.getDynamicUserInfosList().equals(other.getDynamicUserInfosList());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getDynamicUserInfosCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getDynamicUserInfosList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicRecommendUsers.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Response) PARSER.parseFrom(data);
        }

        public static DynamicRecommendUsers.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommendUsers.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Response) PARSER.parseFrom(data);
        }

        public static DynamicRecommendUsers.Response parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommendUsers.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Response) PARSER.parseFrom(data);
        }

        public static DynamicRecommendUsers.Response parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return (DynamicRecommendUsers.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicRecommendUsers.Response parseFrom(InputStream input) throws IOException {
            return (DynamicRecommendUsers.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicRecommendUsers.Response parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommendUsers.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicRecommendUsers.Response parseDelimitedFrom(InputStream input) throws IOException {
            return (DynamicRecommendUsers.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicRecommendUsers.Response parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommendUsers.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicRecommendUsers.Response parseFrom(CodedInputStream input) throws IOException {
            return (DynamicRecommendUsers.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicRecommendUsers.Response parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicRecommendUsers.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public DynamicRecommendUsers.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DynamicRecommendUsers.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicRecommendUsers.Response.Builder newBuilder(DynamicRecommendUsers.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public DynamicRecommendUsers.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new DynamicRecommendUsers.Response.Builder() : new DynamicRecommendUsers.Response.Builder().mergeFrom(this);
        }

        @Override
        protected DynamicRecommendUsers.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DynamicRecommendUsers.Response.Builder builder = new DynamicRecommendUsers.Response.Builder(parent);
            return builder;
        }

        public static DynamicRecommendUsers.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<DynamicRecommendUsers.Response> parser() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<DynamicRecommendUsers.Response> getParserForType() {
            return PARSER;
        }

        @Override
        public DynamicRecommendUsers.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final DynamicRecommendUsers.Response DEFAULT_INSTANCE = new DynamicRecommendUsers.Response();
        private static final Parser<DynamicRecommendUsers.Response> PARSER = new AbstractParser<DynamicRecommendUsers.Response>() {
            @Override
            public DynamicRecommendUsers.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicRecommendUsers.Response(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        public static final class Builder extends GeneratedMessageV3.Builder<DynamicRecommendUsers.Response.Builder> implements DynamicRecommendUsers.ResponseOrBuilder {
            private int bitField0_;
            private List<DynamicUserInfoOuterClass.DynamicUserInfo> dynamicUserInfos_;
            private RepeatedFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> dynamicUserInfosBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Response_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicRecommendUsers.Response.class, DynamicRecommendUsers.Response.Builder.class);
            }

            private Builder() {
                this.dynamicUserInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dynamicUserInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicRecommendUsers.Response.alwaysUseFieldBuilders) {
                    this.getDynamicUserInfosFieldBuilder();
                }
            }

            public DynamicRecommendUsers.Response.Builder clear() {
                super.clear();
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.dynamicUserInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.dynamicUserInfosBuilder_.clear();
                }

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicRecommendUsers.internal_static_Dynamic_RecommendUsers_Response_descriptor;
            }

            @Override
            public DynamicRecommendUsers.Response getDefaultInstanceForType() {
                return DynamicRecommendUsers.Response.getDefaultInstance();
            }

            public DynamicRecommendUsers.Response build() {
                DynamicRecommendUsers.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicRecommendUsers.Response buildPartial() {
                DynamicRecommendUsers.Response result = new DynamicRecommendUsers.Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.dynamicUserInfosBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.dynamicUserInfos_ = Collections.unmodifiableList(this.dynamicUserInfos_);
                        this.bitField0_ &= -2;
                    }

                    result.dynamicUserInfos_ = this.dynamicUserInfos_;
                } else {
                    result.dynamicUserInfos_ = this.dynamicUserInfosBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public DynamicRecommendUsers.Response.Builder clone() {
                return (DynamicRecommendUsers.Response.Builder) super.clone();
            }

            public DynamicRecommendUsers.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicRecommendUsers.Response.Builder) super.setField(field, value);
            }

            public DynamicRecommendUsers.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DynamicRecommendUsers.Response.Builder) super.clearField(field);
            }

            public DynamicRecommendUsers.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DynamicRecommendUsers.Response.Builder) super.clearOneof(oneof);
            }

            public DynamicRecommendUsers.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DynamicRecommendUsers.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public DynamicRecommendUsers.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DynamicRecommendUsers.Response.Builder) super.addRepeatedField(field, value);
            }

            public DynamicRecommendUsers.Response.Builder mergeFrom(Message other) {
                return other instanceof DynamicRecommendUsers.Response ? this.mergeFrom((DynamicRecommendUsers.Response) other) : (DynamicRecommendUsers.Response.Builder) super.mergeFrom(other);
            }

            public DynamicRecommendUsers.Response.Builder mergeFrom(DynamicRecommendUsers.Response other) {
                if (other == DynamicRecommendUsers.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.dynamicUserInfosBuilder_ == null) {
                        if (!other.dynamicUserInfos_.isEmpty()) {
                            if (this.dynamicUserInfos_.isEmpty()) {
                                this.dynamicUserInfos_ = other.dynamicUserInfos_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureDynamicUserInfosIsMutable();
                                this.dynamicUserInfos_.addAll(other.dynamicUserInfos_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.dynamicUserInfos_.isEmpty()) {
                        if (this.dynamicUserInfosBuilder_.isEmpty()) {
                            this.dynamicUserInfosBuilder_.dispose();
                            this.dynamicUserInfosBuilder_ = null;
                            this.dynamicUserInfos_ = other.dynamicUserInfos_;
                            this.bitField0_ &= -2;
                            this.dynamicUserInfosBuilder_ = DynamicRecommendUsers.Response.alwaysUseFieldBuilders ? this.getDynamicUserInfosFieldBuilder() : null;
                        } else {
                            this.dynamicUserInfosBuilder_.addAllMessages(other.dynamicUserInfos_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public DynamicRecommendUsers.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicRecommendUsers.Response parsedMessage = null;

                try {
                    parsedMessage = (DynamicRecommendUsers.Response) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicRecommendUsers.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureDynamicUserInfosIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.dynamicUserInfos_ = new ArrayList(this.dynamicUserInfos_);
                    this.bitField0_ |= 1;
                }

            }

            public List<DynamicUserInfoOuterClass.DynamicUserInfo> getDynamicUserInfosList() {
                return this.dynamicUserInfosBuilder_ == null ? Collections.unmodifiableList(this.dynamicUserInfos_) : this.dynamicUserInfosBuilder_.getMessageList();
            }

            public int getDynamicUserInfosCount() {
                return this.dynamicUserInfosBuilder_ == null ? this.dynamicUserInfos_.size() : this.dynamicUserInfosBuilder_.getCount();
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo getDynamicUserInfos(int index) {
                return this.dynamicUserInfosBuilder_ == null ? (DynamicUserInfoOuterClass.DynamicUserInfo) this.dynamicUserInfos_.get(index) : (DynamicUserInfoOuterClass.DynamicUserInfo) this.dynamicUserInfosBuilder_.getMessage(index);
            }

            public DynamicRecommendUsers.Response.Builder setDynamicUserInfos(int index, DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.set(index, value);
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.setMessage(index, value);
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder setDynamicUserInfos(int index, DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder addDynamicUserInfos(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.add(value);
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.addMessage(value);
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder addDynamicUserInfos(int index, DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.add(index, value);
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.addMessage(index, value);
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder addDynamicUserInfos(DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder addDynamicUserInfos(int index, DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder addAllDynamicUserInfos(Iterable<? extends DynamicUserInfoOuterClass.DynamicUserInfo> values) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.ensureDynamicUserInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.dynamicUserInfos_);
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.addAllMessages(values);
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder clearDynamicUserInfos() {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.dynamicUserInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.clear();
                }

                return this;
            }

            public DynamicRecommendUsers.Response.Builder removeDynamicUserInfos(int index) {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.ensureDynamicUserInfosIsMutable();
                    this.dynamicUserInfos_.remove(index);
                    this.onChanged();
                } else {
                    this.dynamicUserInfosBuilder_.remove(index);
                }

                return this;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getDynamicUserInfosBuilder(int index) {
                return (DynamicUserInfoOuterClass.DynamicUserInfo.Builder) this.getDynamicUserInfosFieldBuilder().getBuilder(index);
            }

            public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getDynamicUserInfosOrBuilder(int index) {
                return this.dynamicUserInfosBuilder_ == null ? (DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder) this.dynamicUserInfos_.get(index) : (DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder) this.dynamicUserInfosBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getDynamicUserInfosOrBuilderList() {
                return this.dynamicUserInfosBuilder_ != null
                        ? this.dynamicUserInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.dynamicUserInfos_);
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder addDynamicUserInfosBuilder() {
                return (DynamicUserInfoOuterClass.DynamicUserInfo.Builder) this.getDynamicUserInfosFieldBuilder().addBuilder(DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance());
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder addDynamicUserInfosBuilder(int index) {
                return (DynamicUserInfoOuterClass.DynamicUserInfo.Builder) this.getDynamicUserInfosFieldBuilder().addBuilder(index, DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance());
            }

            public List<DynamicUserInfoOuterClass.DynamicUserInfo.Builder> getDynamicUserInfosBuilderList() {
                return this.getDynamicUserInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getDynamicUserInfosFieldBuilder() {
                if (this.dynamicUserInfosBuilder_ == null) {
                    this.dynamicUserInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.dynamicUserInfos_, (bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.dynamicUserInfos_ = null;
                }

                return this.dynamicUserInfosBuilder_;
            }

            public final DynamicRecommendUsers.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicRecommendUsers.Response.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final DynamicRecommendUsers.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DynamicRecommendUsers.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }

    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<DynamicUserInfoOuterClass.DynamicUserInfo> getDynamicUserInfosList();

        DynamicUserInfoOuterClass.DynamicUserInfo getDynamicUserInfos(int index);

        int getDynamicUserInfosCount();

        List<? extends DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getDynamicUserInfosOrBuilderList();

        DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getDynamicUserInfosOrBuilder(int index);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_Dynamic_RecommendUsers_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_RecommendUsers_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Dynamic_RecommendUsers_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_RecommendUsers_Response_fieldAccessorTable;
    static {
        String[] descriptorData = {"\n\u001bDynamicRecommendUsers.proto\u0012\u0016Dynamic.RecommendUsers\u001a\u0015DynamicUserInfo.proto\"\t\n\u0007Request\"6\n\bResponse\u0012*\n\u0010dynamicUserInfos\u0018\u0001 \u0003(\u000b2\u0010.DynamicUserInfoB3\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0015DynamicRecommendUsersb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DynamicRecommendUsers.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,  new Descriptors.FileDescriptor[]{DynamicUserInfoOuterClass.getDescriptor()}, (Descriptors.FileDescriptor.InternalDescriptorAssigner) assigner);
        internal_static_Dynamic_RecommendUsers_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Dynamic_RecommendUsers_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_RecommendUsers_Request_descriptor,  new String[0]);
        internal_static_Dynamic_RecommendUsers_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Dynamic_RecommendUsers_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_RecommendUsers_Response_descriptor,  new String[]{"DynamicUserInfos"});

        DynamicUserInfoOuterClass.getDescriptor();
    }
}
