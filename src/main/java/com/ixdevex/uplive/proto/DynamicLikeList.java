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
import java.util.Objects;

public final class DynamicLikeList {
    private static final Descriptors.Descriptor internal_static_Dynamic_LikeList_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_LikeList_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Dynamic_LikeList_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_LikeList_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0015DynamicLikeList.proto\u0012\u0010Dynamic.LikeList\u001a\u0019DynamicLikeUserInfo.proto\")\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tdynamicId\u0018\u0002 \u0001(\u0003\"O\n\bResponse\u00122\n\u0014dynamicLikeUserInfos\u0018\u0001 \u0003(\u000b2\u0014.DynamicLikeUserInfo\u0012\u000f\n\u0007likeNum\u0018\u0002 \u0001(\u0005B-\n\u0019com.asiainno.uplive.proto¢\u0002\u000fDynamicLikeListb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicLikeUserInfoOuterClass.getDescriptor()}, assigner);
        internal_static_Dynamic_LikeList_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Dynamic_LikeList_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_LikeList_Request_descriptor, new String[]{"Rid", "DynamicId"});
        internal_static_Dynamic_LikeList_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Dynamic_LikeList_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_LikeList_Response_descriptor, new String[]{"DynamicLikeUserInfos", "LikeNum"});
        DynamicLikeUserInfoOuterClass.getDescriptor();
    }

    private DynamicLikeList() {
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
        long getDynamicId();

        long getRid();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo getDynamicLikeUserInfos(int i);

        int getDynamicLikeUserInfosCount();

        List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> getDynamicLikeUserInfosList();

        DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder getDynamicLikeUserInfosOrBuilder(int i);

        List<? extends DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> getDynamicLikeUserInfosOrBuilderList();

        int getLikeNum();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int DYNAMICID_FIELD_NUMBER = 2;
        public static final int RID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final Request DEFAULT_INSTANCE = new Request();
        private byte memoizedIsInitialized = -1;
        private long dynamicId_;
        private long rid_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.rid_ = 0;
            this.dynamicId_ = 0;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.rid_ = input.readInt64();
                        } else if (tag != 16) {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.dynamicId_ = input.readInt64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicLikeList.internal_static_Dynamic_LikeList_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicLikeList.internal_static_Dynamic_LikeList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public long getRid() {
            return this.rid_;
        }

        public long getDynamicId() {
            return this.dynamicId_;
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
            if (this.rid_ != 0) {
                output.writeInt64(1, this.rid_);
            }
            if (this.dynamicId_ != 0) {
                output.writeInt64(2, this.dynamicId_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.rid_ != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.rid_);
            }
            if (this.dynamicId_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, this.dynamicId_);
            }
            int serializedSize = this.unknownFields.getSerializedSize() + size2;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            if (!(getRid() == other.getRid()) || !(getDynamicId() == other.getDynamicId())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getRid())) * 37) + 2) * 53) + Internal.hashLong(getDynamicId())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long dynamicId_;
            private long rid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicLikeList.internal_static_Dynamic_LikeList_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicLikeList.internal_static_Dynamic_LikeList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.rid_ = 0;
                this.dynamicId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicLikeList.internal_static_Dynamic_LikeList_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.rid_ = this.rid_;
                result.dynamicId_ = this.dynamicId_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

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
                if (other.getRid() != 0) {
                    setRid(other.getRid());
                }
                if (other.getDynamicId() != 0) {
                    setDynamicId(other.getDynamicId());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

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

            public long getRid() {
                return this.rid_;
            }

            public Builder setRid(long value) {
                this.rid_ = value;
                onChanged();
                return this;
            }

            public Builder clearRid() {
                this.rid_ = 0;
                onChanged();
                return this;
            }

            public long getDynamicId() {
                return this.dynamicId_;
            }

            public Builder setDynamicId(long value) {
                this.dynamicId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDynamicId() {
                this.dynamicId_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int DYNAMICLIKEUSERINFOS_FIELD_NUMBER = 1;
        public static final int LIKENUM_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final Response DEFAULT_INSTANCE = new Response();
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> dynamicLikeUserInfos_;
        private int likeNum_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.dynamicLikeUserInfos_ = Collections.emptyList();
            this.likeNum_ = 0;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.dynamicLikeUserInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.dynamicLikeUserInfos_.add(input.readMessage(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.parser(), extensionRegistry));
                        } else if (tag != 16) {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.likeNum_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.dynamicLikeUserInfos_ = Collections.unmodifiableList(this.dynamicLikeUserInfos_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.dynamicLikeUserInfos_ = Collections.unmodifiableList(this.dynamicLikeUserInfos_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicLikeList.internal_static_Dynamic_LikeList_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicLikeList.internal_static_Dynamic_LikeList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> getDynamicLikeUserInfosList() {
            return this.dynamicLikeUserInfos_;
        }

        public List<? extends DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> getDynamicLikeUserInfosOrBuilderList() {
            return this.dynamicLikeUserInfos_;
        }

        public int getDynamicLikeUserInfosCount() {
            return this.dynamicLikeUserInfos_.size();
        }

        public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo getDynamicLikeUserInfos(int index) {
            return this.dynamicLikeUserInfos_.get(index);
        }

        public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder getDynamicLikeUserInfosOrBuilder(int index) {
            return this.dynamicLikeUserInfos_.get(index);
        }

        public int getLikeNum() {
            return this.likeNum_;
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
            for (int i = 0; i < this.dynamicLikeUserInfos_.size(); i++) {
                output.writeMessage(1, this.dynamicLikeUserInfos_.get(i));
            }
            if (this.likeNum_ != 0) {
                output.writeInt32(2, this.likeNum_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.dynamicLikeUserInfos_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.dynamicLikeUserInfos_.get(i));
            }
            if (this.likeNum_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, this.likeNum_);
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (!(getDynamicLikeUserInfosList().equals(other.getDynamicLikeUserInfosList())) || !(getLikeNum() == other.getLikeNum())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getDynamicLikeUserInfosCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getDynamicLikeUserInfosList().hashCode();
            }
            int hash2 = (((((hash * 37) + 2) * 53) + getLikeNum()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> dynamicLikeUserInfosBuilder_;
            private List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> dynamicLikeUserInfos_;
            private int likeNum_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicLikeList.internal_static_Dynamic_LikeList_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicLikeList.internal_static_Dynamic_LikeList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.dynamicLikeUserInfos_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dynamicLikeUserInfos_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    getDynamicLikeUserInfosFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.dynamicLikeUserInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.likeNum_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicLikeList.internal_static_Dynamic_LikeList_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.dynamicLikeUserInfos_ = Collections.unmodifiableList(this.dynamicLikeUserInfos_);
                        this.bitField0_ &= -2;
                    }
                    result.dynamicLikeUserInfos_ = this.dynamicLikeUserInfos_;
                } else {
                    result.dynamicLikeUserInfos_ = repeatedFieldBuilderV3.build();
                }
                result.likeNum_ = this.likeNum_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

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
                if (this.dynamicLikeUserInfosBuilder_ == null) {
                    if (!other.dynamicLikeUserInfos_.isEmpty()) {
                        if (this.dynamicLikeUserInfos_.isEmpty()) {
                            this.dynamicLikeUserInfos_ = other.dynamicLikeUserInfos_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureDynamicLikeUserInfosIsMutable();
                            this.dynamicLikeUserInfos_.addAll(other.dynamicLikeUserInfos_);
                        }
                        onChanged();
                    }
                } else if (!other.dynamicLikeUserInfos_.isEmpty()) {
                    if (this.dynamicLikeUserInfosBuilder_.isEmpty()) {
                        this.dynamicLikeUserInfosBuilder_.dispose();
                        RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = null;
                        this.dynamicLikeUserInfosBuilder_ = null;
                        this.dynamicLikeUserInfos_ = other.dynamicLikeUserInfos_;
                        this.bitField0_ &= -2;
                        if (Response.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getDynamicLikeUserInfosFieldBuilder();
                        }
                        this.dynamicLikeUserInfosBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.dynamicLikeUserInfosBuilder_.addAllMessages(other.dynamicLikeUserInfos_);
                    }
                }
                if (other.getLikeNum() != 0) {
                    setLikeNum(other.getLikeNum());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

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

            private void ensureDynamicLikeUserInfosIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.dynamicLikeUserInfos_ = new ArrayList<>(this.dynamicLikeUserInfos_);
                    this.bitField0_ |= 1;
                }
            }

            public List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> getDynamicLikeUserInfosList() {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.dynamicLikeUserInfos_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getDynamicLikeUserInfosCount() {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.dynamicLikeUserInfos_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo getDynamicLikeUserInfos(int index) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.dynamicLikeUserInfos_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setDynamicLikeUserInfos(int index, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo value) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setDynamicLikeUserInfos(int index, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addDynamicLikeUserInfos(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo value) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addDynamicLikeUserInfos(int index, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo value) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addDynamicLikeUserInfos(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addDynamicLikeUserInfos(int index, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllDynamicLikeUserInfos(Iterable<? extends DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo> values) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDynamicLikeUserInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.dynamicLikeUserInfos_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearDynamicLikeUserInfos() {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.dynamicLikeUserInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeDynamicLikeUserInfos(int index) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDynamicLikeUserInfosIsMutable();
                    this.dynamicLikeUserInfos_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder getDynamicLikeUserInfosBuilder(int index) {
                return (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder) getDynamicLikeUserInfosFieldBuilder().getBuilder(index);
            }

            public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder getDynamicLikeUserInfosOrBuilder(int index) {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.dynamicLikeUserInfos_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> getDynamicLikeUserInfosOrBuilderList() {
                RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> repeatedFieldBuilderV3 = this.dynamicLikeUserInfosBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.dynamicLikeUserInfos_);
            }

            public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder addDynamicLikeUserInfosBuilder() {
                return (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder) getDynamicLikeUserInfosFieldBuilder().addBuilder(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.getDefaultInstance());
            }

            public DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder addDynamicLikeUserInfosBuilder(int index) {
                return (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder) getDynamicLikeUserInfosFieldBuilder().addBuilder(index, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.getDefaultInstance());
            }

            public List<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder> getDynamicLikeUserInfosBuilderList() {
                return getDynamicLikeUserInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo.Builder, DynamicLikeUserInfoOuterClass.DynamicLikeUserInfoOrBuilder> getDynamicLikeUserInfosFieldBuilder() {
                if (this.dynamicLikeUserInfosBuilder_ == null) {
                    this.dynamicLikeUserInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.dynamicLikeUserInfos_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.dynamicLikeUserInfos_ = null;
                }
                return this.dynamicLikeUserInfosBuilder_;
            }

            public int getLikeNum() {
                return this.likeNum_;
            }

            public Builder setLikeNum(int value) {
                this.likeNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearLikeNum() {
                this.likeNum_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
