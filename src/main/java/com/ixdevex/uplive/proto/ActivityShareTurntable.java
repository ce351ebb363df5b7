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

public final class ActivityShareTurntable {
    private ActivityShareTurntable() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        ActivityShareTurntable.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code Activity.ShareTurntable.Request}
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        @SuppressWarnings("serial")
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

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
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Request_descriptor;
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request.Builder newBuilder(Request prototype) {
            return (Request.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
        }

        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Request.Builder() : (new Request.Builder()).mergeFrom(this);
        }

        protected Request.Builder newBuilderForType(BuilderParent parent) {
            return new Request.Builder(parent);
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

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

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

        /**
         * Protobuf type {@code Activity.ShareTurntable.Request}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.ActivityShareTurntable.Request.newBuilder()
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }

            }

            public Request.Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Request_descriptor;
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
                this.onBuilt();
                return result;
            }

            public Request.Builder clone() {
                return (Request.Builder) super.clone();
            }

            public Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Request.Builder) super.setField(field, value);
            }

            public Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (Request.Builder) super.clearField(field);
            }

            public Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Request.Builder) super.clearOneof(oneof);
            }

            public Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Request.Builder) super.setRepeatedField(field, index, value);
            }

            public Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Request.Builder) super.addRepeatedField(field, value);
            }

            public Request.Builder mergeFrom(Message other) {
                return other instanceof Request ? this.mergeFrom((Request) other) : (Request.Builder) super.mergeFrom(other);
            }

            public Request.Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            public final Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Request.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code Activity.ShareTurntable.Response}
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int REWARDED_FIELD_NUMBER = 1;
        public static final int TURNTABLEURL_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        @SuppressWarnings("serial")
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private boolean rewarded_;
        private volatile Object turntableUrl_;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.rewarded_ = false;
            this.turntableUrl_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            this.rewarded_ = input.readBool();
                            break;
                        case 18:
                            this.turntableUrl_ = input.readStringRequireUtf8();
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
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Response_descriptor;
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response.Builder newBuilder(Response prototype) {
            return (Response.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
        }

        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Response.Builder() : (new Response.Builder()).mergeFrom(this);
        }

        protected Response.Builder newBuilderForType(BuilderParent parent) {
            return new Response.Builder(parent);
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

        public boolean getRewarded() {
            return this.rewarded_;
        }

        public String getTurntableUrl() {
            Object ref = this.turntableUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.turntableUrl_ = s;
                return s;
            }
        }

        public ByteString getTurntableUrlBytes() {
            Object ref = this.turntableUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.turntableUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rewarded_) {
                    size += CodedOutputStream.computeBoolSize(1, this.rewarded_);
                }

                if (!this.getTurntableUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.turntableUrl_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.rewarded_) {
                output.writeBool(1, this.rewarded_);
            }

            if (!this.getTurntableUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.turntableUrl_);
            }

            this.unknownFields.writeTo(output);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                if ((this.getRewarded() != other.getRewarded()) || !this.getTurntableUrl().equals(other.getTurntableUrl())) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashBoolean(this.getRewarded());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getTurntableUrl().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Protobuf type {@code Activity.ShareTurntable.Response}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private boolean rewarded_;
            private Object turntableUrl_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.ActivityShareTurntable.Response.newBuilder()
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                }

            }

            public Response.Builder clear() {
                super.clear();
                this.rewarded_ = false;
                this.turntableUrl_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ActivityShareTurntable.internal_static_Activity_ShareTurntable_Response_descriptor;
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
                result.rewarded_ = this.rewarded_;
                result.turntableUrl_ = this.turntableUrl_;
                this.onBuilt();
                return result;
            }

            public Response.Builder clone() {
                return (Response.Builder) super.clone();
            }

            public Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Response.Builder) super.setField(field, value);
            }

            public Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (Response.Builder) super.clearField(field);
            }

            public Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Response.Builder) super.clearOneof(oneof);
            }

            public Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Response.Builder) super.setRepeatedField(field, index, value);
            }

            public Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Response.Builder) super.addRepeatedField(field, value);
            }

            public Response.Builder mergeFrom(Message other) {
                return other instanceof Response ? this.mergeFrom((Response) other) : (Response.Builder) super.mergeFrom(other);
            }

            public Response.Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRewarded()) {
                        this.setRewarded(other.getRewarded());
                    }

                    if (!other.getTurntableUrl().isEmpty()) {
                        this.turntableUrl_ = other.turntableUrl_;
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

            public Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            public boolean getRewarded() {
                return this.rewarded_;
            }

            public Response.Builder setRewarded(boolean value) {
                this.rewarded_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearRewarded() {
                this.rewarded_ = false;
                this.onChanged();
                return this;
            }

            public String getTurntableUrl() {
                Object ref = this.turntableUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.turntableUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTurntableUrlBytes() {
                Object ref = this.turntableUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.turntableUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Response.Builder setTurntableUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.turntableUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Response.Builder clearTurntableUrl() {
                this.turntableUrl_ = Response.getDefaultInstance().getTurntableUrl();
                this.onChanged();
                return this;
            }

            public Response.Builder setTurntableUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    Response.checkByteStringIsUtf8(value);
                    this.turntableUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Response.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {

    }

    public interface ResponseOrBuilder extends MessageOrBuilder {

        boolean getRewarded();

        String getTurntableUrl();

        ByteString getTurntableUrlBytes();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return ActivityShareTurntable.descriptor;
    }

    private static final Descriptors.Descriptor internal_static_Activity_ShareTurntable_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Activity_ShareTurntable_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Activity_ShareTurntable_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Activity_ShareTurntable_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u001cActivityShareTurntable.proto\u0012\u0017Activity.ShareTurntable\"\t\n\u0007Request\"2\n\bResponse\u0012\u0010\n\brewarded\u0018\u0001 \u0001(\b\u0012\u0014\n\fturntableUrl\u0018\u0002 \u0001(\tB4\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0016ActivityShareTurntableb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ActivityShareTurntable.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_Activity_ShareTurntable_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Activity_ShareTurntable_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Activity_ShareTurntable_Request_descriptor, new String[0]);
        internal_static_Activity_ShareTurntable_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Activity_ShareTurntable_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Activity_ShareTurntable_Response_descriptor, new String[]{"Rewarded", "TurntableUrl"});
    }
}
