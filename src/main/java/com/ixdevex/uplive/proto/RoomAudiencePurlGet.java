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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomAudiencePurlGet {
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Room_AudiencePurlGet_Request_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Room_AudiencePurlGet_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Room_AudiencePurlGet_Response_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Room_AudiencePurlGet_Response_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0019RoomAudiencePurlGet.proto\u0012\u0014Room.AudiencePurlGet\"\u0019\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\"\u0018\n\bResponse\u0012\f\n\u0004purl\u0018\u0001 \u0001(\fB1\n\u0019com.asiainno.uplive.proto¢\u0002\u0013RoomAudiencePurlGetb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RoomAudiencePurlGet.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_Room_AudiencePurlGet_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Room_AudiencePurlGet_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_AudiencePurlGet_Request_descriptor, new String[]{"RoomId"});
        internal_static_Room_AudiencePurlGet_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Room_AudiencePurlGet_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_AudiencePurlGet_Response_descriptor, new String[]{"Purl"});
    }

    private RoomAudiencePurlGet() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRoomId();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        ByteString getPurl();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int ROOMID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final RoomAudiencePurlGet.Request DEFAULT_INSTANCE = new RoomAudiencePurlGet.Request();
        private static final Parser<RoomAudiencePurlGet.Request> PARSER = new AbstractParser<RoomAudiencePurlGet.Request>() {
            public RoomAudiencePurlGet.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new RoomAudiencePurlGet.Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long roomId_;

        private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.roomId_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.roomId_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new com.google.protobuf.InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Request_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomAudiencePurlGet.Request.class, RoomAudiencePurlGet.Request.Builder.class);
        }

        public long getRoomId() {
            return this.roomId_;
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
            if (this.roomId_ != 0) {
                output.writeInt64(1, this.roomId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.roomId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(1, this.roomId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RoomAudiencePurlGet.Request)) {
                return super.equals(obj);
            } else {
                RoomAudiencePurlGet.Request other = (RoomAudiencePurlGet.Request) obj;
                boolean result = true;
                result = result && this.getRoomId() == other.getRoomId();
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
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RoomAudiencePurlGet.Request parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAudiencePurlGet.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Request parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAudiencePurlGet.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAudiencePurlGet.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomAudiencePurlGet.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomAudiencePurlGet.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomAudiencePurlGet.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public RoomAudiencePurlGet.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RoomAudiencePurlGet.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RoomAudiencePurlGet.Request.Builder newBuilder(RoomAudiencePurlGet.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RoomAudiencePurlGet.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RoomAudiencePurlGet.Request.Builder() : (new RoomAudiencePurlGet.Request.Builder()).mergeFrom(this);
        }

        protected RoomAudiencePurlGet.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RoomAudiencePurlGet.Request.Builder builder = new RoomAudiencePurlGet.Request.Builder(parent);
            return builder;
        }

        public static RoomAudiencePurlGet.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomAudiencePurlGet.Request> parser() {
            return PARSER;
        }

        public Parser<RoomAudiencePurlGet.Request> getParserForType() {
            return PARSER;
        }

        public RoomAudiencePurlGet.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoomAudiencePurlGet.RequestOrBuilder {
            private long roomId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomAudiencePurlGet.Request.class, RoomAudiencePurlGet.Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RoomAudiencePurlGet.Request.alwaysUseFieldBuilders) {
                }

            }

            public RoomAudiencePurlGet.Request.Builder clear() {
                super.clear();
                this.roomId_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Request_descriptor;
            }

            public RoomAudiencePurlGet.Request getDefaultInstanceForType() {
                return RoomAudiencePurlGet.Request.getDefaultInstance();
            }

            public RoomAudiencePurlGet.Request build() {
                RoomAudiencePurlGet.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RoomAudiencePurlGet.Request buildPartial() {
                RoomAudiencePurlGet.Request result = new RoomAudiencePurlGet.Request(this);
                result.roomId_ = this.roomId_;
                this.onBuilt();
                return result;
            }

            public RoomAudiencePurlGet.Request.Builder clone() {
                return super.clone();
            }

            public RoomAudiencePurlGet.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RoomAudiencePurlGet.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RoomAudiencePurlGet.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RoomAudiencePurlGet.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RoomAudiencePurlGet.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public RoomAudiencePurlGet.Request.Builder mergeFrom(Message other) {
                if (other instanceof RoomAudiencePurlGet.Request) {
                    return this.mergeFrom((RoomAudiencePurlGet.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomAudiencePurlGet.Request.Builder mergeFrom(RoomAudiencePurlGet.Request other) {
                if (other == RoomAudiencePurlGet.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRoomId() != 0) {
                        this.setRoomId(other.getRoomId());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RoomAudiencePurlGet.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RoomAudiencePurlGet.Request parsedMessage = null;

                try {
                    parsedMessage = (RoomAudiencePurlGet.Request) RoomAudiencePurlGet.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAudiencePurlGet.Request) e.getUnfinishedMessage();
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

            public RoomAudiencePurlGet.Request.Builder setRoomId(long value) {
                this.roomId_ = value;
                this.onChanged();
                return this;
            }

            public RoomAudiencePurlGet.Request.Builder clearRoomId() {
                this.roomId_ = 0L;
                this.onChanged();
                return this;
            }

            public final RoomAudiencePurlGet.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final RoomAudiencePurlGet.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int PURL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final RoomAudiencePurlGet.Response DEFAULT_INSTANCE = new RoomAudiencePurlGet.Response();
        private static final Parser<RoomAudiencePurlGet.Response> PARSER = new AbstractParser<RoomAudiencePurlGet.Response>() {
            public RoomAudiencePurlGet.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new RoomAudiencePurlGet.Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private ByteString purl_;

        private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.purl_ = ByteString.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.purl_ = input.readBytes();
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new com.google.protobuf.InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Response_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomAudiencePurlGet.Response.class, RoomAudiencePurlGet.Response.Builder.class);
        }

        public ByteString getPurl() {
            return this.purl_;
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
            if (!this.purl_.isEmpty()) {
                output.writeBytes(1, this.purl_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.purl_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.purl_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RoomAudiencePurlGet.Response)) {
                return super.equals(obj);
            } else {
                RoomAudiencePurlGet.Response other = (RoomAudiencePurlGet.Response) obj;
                boolean result = true;
                result = result && this.getPurl().equals(other.getPurl());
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
                hash = 53 * hash + this.getPurl().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RoomAudiencePurlGet.Response parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAudiencePurlGet.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAudiencePurlGet.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomAudiencePurlGet.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomAudiencePurlGet.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomAudiencePurlGet.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomAudiencePurlGet.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomAudiencePurlGet.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public RoomAudiencePurlGet.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RoomAudiencePurlGet.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RoomAudiencePurlGet.Response.Builder newBuilder(RoomAudiencePurlGet.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RoomAudiencePurlGet.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RoomAudiencePurlGet.Response.Builder() : (new RoomAudiencePurlGet.Response.Builder()).mergeFrom(this);
        }

        protected RoomAudiencePurlGet.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            RoomAudiencePurlGet.Response.Builder builder = new RoomAudiencePurlGet.Response.Builder(parent);
            return builder;
        }

        public static RoomAudiencePurlGet.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomAudiencePurlGet.Response> parser() {
            return PARSER;
        }

        public Parser<RoomAudiencePurlGet.Response> getParserForType() {
            return PARSER;
        }

        public RoomAudiencePurlGet.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RoomAudiencePurlGet.ResponseOrBuilder {
            private ByteString purl_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomAudiencePurlGet.Response.class, RoomAudiencePurlGet.Response.Builder.class);
            }

            private Builder() {
                this.purl_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.purl_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RoomAudiencePurlGet.Response.alwaysUseFieldBuilders) {
                }

            }

            public RoomAudiencePurlGet.Response.Builder clear() {
                super.clear();
                this.purl_ = ByteString.EMPTY;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomAudiencePurlGet.internal_static_Room_AudiencePurlGet_Response_descriptor;
            }

            public RoomAudiencePurlGet.Response getDefaultInstanceForType() {
                return RoomAudiencePurlGet.Response.getDefaultInstance();
            }

            public RoomAudiencePurlGet.Response build() {
                RoomAudiencePurlGet.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RoomAudiencePurlGet.Response buildPartial() {
                RoomAudiencePurlGet.Response result = new RoomAudiencePurlGet.Response(this);
                result.purl_ = this.purl_;
                this.onBuilt();
                return result;
            }

            public RoomAudiencePurlGet.Response.Builder clone() {
                return super.clone();
            }

            public RoomAudiencePurlGet.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RoomAudiencePurlGet.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RoomAudiencePurlGet.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RoomAudiencePurlGet.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RoomAudiencePurlGet.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public RoomAudiencePurlGet.Response.Builder mergeFrom(Message other) {
                if (other instanceof RoomAudiencePurlGet.Response) {
                    return this.mergeFrom((RoomAudiencePurlGet.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomAudiencePurlGet.Response.Builder mergeFrom(RoomAudiencePurlGet.Response other) {
                if (other == RoomAudiencePurlGet.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getPurl() != ByteString.EMPTY) {
                        this.setPurl(other.getPurl());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RoomAudiencePurlGet.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RoomAudiencePurlGet.Response parsedMessage = null;

                try {
                    parsedMessage = (RoomAudiencePurlGet.Response) RoomAudiencePurlGet.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAudiencePurlGet.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getPurl() {
                return this.purl_;
            }

            public RoomAudiencePurlGet.Response.Builder setPurl(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.purl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RoomAudiencePurlGet.Response.Builder clearPurl() {
                this.purl_ = RoomAudiencePurlGet.Response.getDefaultInstance().getPurl();
                this.onChanged();
                return this;
            }

            public final RoomAudiencePurlGet.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final RoomAudiencePurlGet.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
