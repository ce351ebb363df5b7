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

public final class MallWithdrawMax {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Mall_WithdrawMax_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_WithdrawMax_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mall_WithdrawMax_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_WithdrawMax_Response_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0015MallWithdrawMax.proto\u0012\u0010Mall.WithdrawMax\u001a\u0014WithdrawStatus.proto\"-\n\u0007Request\u0012\u0015\n\rtransactionId\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003uid\u0018\u0002 \u0001(\u0003\":\n\bResponse\u0012\r\n\u0005money\u0018\u0001 \u0001(\u0005\u0012\u001f\n\u0006status\u0018\u0002 \u0001(\u000b2\u000f.WithdrawStatusB-\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u000fMallWithdrawMaxb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MallWithdrawMax.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{WithdrawStatusOuterClass.getDescriptor()}, assigner);
        internal_static_Mall_WithdrawMax_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Mall_WithdrawMax_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_WithdrawMax_Request_descriptor,
                new String[]{"TransactionId", "Uid"});
        internal_static_Mall_WithdrawMax_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Mall_WithdrawMax_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_WithdrawMax_Response_descriptor,
                new String[]{"Money", "Status"});
        WithdrawStatusOuterClass.getDescriptor();
    }

    private MallWithdrawMax() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getMoney();

        boolean hasStatus();

        WithdrawStatusOuterClass.WithdrawStatus getStatus();

        WithdrawStatusOuterClass.WithdrawStatusOrBuilder getStatusOrBuilder();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getTransactionId();

        ByteString getTransactionIdBytes();

        long getUid();
    }

    public static final class Response extends GeneratedMessageV3 implements MallWithdrawMax.ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int MONEY_FIELD_NUMBER = 1;
        private int money_;
        public static final int STATUS_FIELD_NUMBER = 2;
        private WithdrawStatusOuterClass.WithdrawStatus status_;
        private byte memoizedIsInitialized;
        private static final MallWithdrawMax.Response DEFAULT_INSTANCE = new MallWithdrawMax.Response();
        private static final Parser<MallWithdrawMax.Response> PARSER = new AbstractParser<MallWithdrawMax.Response>() {
            public MallWithdrawMax.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallWithdrawMax.Response(input, extensionRegistry);
            }
        };

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.money_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            this.money_ = input.readInt32();
                            break;
                        case 18:
                            WithdrawStatusOuterClass.WithdrawStatus.Builder subBuilder = null;
                            if (this.status_ != null) {
                                subBuilder = this.status_.toBuilder();
                            }

                            this.status_ = input.readMessage(WithdrawStatusOuterClass.WithdrawStatus.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.status_);
                                this.status_ = subBuilder.buildPartial();
                            }
                            break;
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
            return MallWithdrawMax.internal_static_Mall_WithdrawMax_Response_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MallWithdrawMax.internal_static_Mall_WithdrawMax_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallWithdrawMax.Response.class, MallWithdrawMax.Response.Builder.class);
        }

        public int getMoney() {
            return this.money_;
        }

        public boolean hasStatus() {
            return this.status_ != null;
        }

        public WithdrawStatusOuterClass.WithdrawStatus getStatus() {
            return this.status_ == null ? WithdrawStatusOuterClass.WithdrawStatus.getDefaultInstance() : this.status_;
        }

        public WithdrawStatusOuterClass.WithdrawStatusOrBuilder getStatusOrBuilder() {
            return this.getStatus();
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
            if (this.money_ != 0) {
                output.writeInt32(1, this.money_);
            }

            if (this.status_ != null) {
                output.writeMessage(2, this.getStatus());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.money_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.money_);
                }

                if (this.status_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getStatus());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallWithdrawMax.Response)) {
                return super.equals(obj);
            } else {
                MallWithdrawMax.Response other = (MallWithdrawMax.Response) obj;
                boolean result = true;
                result = result && this.getMoney() == other.getMoney();
                result = result && this.hasStatus() == other.hasStatus();
                if (this.hasStatus()) {
                    result = result && this.getStatus().equals(other.getStatus());
                }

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
                hash = 53 * hash + this.getMoney();
                if (this.hasStatus()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getStatus().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MallWithdrawMax.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallWithdrawMax.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallWithdrawMax.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallWithdrawMax.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallWithdrawMax.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallWithdrawMax.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallWithdrawMax.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallWithdrawMax.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallWithdrawMax.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallWithdrawMax.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallWithdrawMax.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallWithdrawMax.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MallWithdrawMax.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallWithdrawMax.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallWithdrawMax.Response.Builder newBuilder(MallWithdrawMax.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallWithdrawMax.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallWithdrawMax.Response.Builder() : (new MallWithdrawMax.Response.Builder()).mergeFrom(this);
        }

        protected MallWithdrawMax.Response.Builder newBuilderForType(BuilderParent parent) {
            MallWithdrawMax.Response.Builder builder = new MallWithdrawMax.Response.Builder(parent);
            return builder;
        }

        public static MallWithdrawMax.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallWithdrawMax.Response> parser() {
            return PARSER;
        }

        public Parser<MallWithdrawMax.Response> getParserForType() {
            return PARSER;
        }

        public MallWithdrawMax.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallWithdrawMax.Response.Builder> implements MallWithdrawMax.ResponseOrBuilder {
            private int money_;
            private WithdrawStatusOuterClass.WithdrawStatus status_;
            private SingleFieldBuilderV3<WithdrawStatusOuterClass.WithdrawStatus, WithdrawStatusOuterClass.WithdrawStatus.Builder, WithdrawStatusOuterClass.WithdrawStatusOrBuilder> statusBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallWithdrawMax.internal_static_Mall_WithdrawMax_Response_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MallWithdrawMax.internal_static_Mall_WithdrawMax_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallWithdrawMax.Response.class, MallWithdrawMax.Response.Builder.class);
            }

            private Builder() {
                this.status_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.status_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MallWithdrawMax.Response.alwaysUseFieldBuilders) {
                }

            }

            public MallWithdrawMax.Response.Builder clear() {
                super.clear();
                this.money_ = 0;
                if (this.statusBuilder_ == null) {
                    this.status_ = null;
                } else {
                    this.status_ = null;
                    this.statusBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallWithdrawMax.internal_static_Mall_WithdrawMax_Response_descriptor;
            }

            public MallWithdrawMax.Response getDefaultInstanceForType() {
                return MallWithdrawMax.Response.getDefaultInstance();
            }

            public MallWithdrawMax.Response build() {
                MallWithdrawMax.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallWithdrawMax.Response buildPartial() {
                MallWithdrawMax.Response result = new MallWithdrawMax.Response(this);
                result.money_ = this.money_;
                if (this.statusBuilder_ == null) {
                    result.status_ = this.status_;
                } else {
                    result.status_ = this.statusBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public MallWithdrawMax.Response.Builder clone() {
                return (MallWithdrawMax.Response.Builder) super.clone();
            }

            public MallWithdrawMax.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallWithdrawMax.Response.Builder) super.setField(field, value);
            }

            public MallWithdrawMax.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallWithdrawMax.Response.Builder) super.clearField(field);
            }

            public MallWithdrawMax.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallWithdrawMax.Response.Builder) super.clearOneof(oneof);
            }

            public MallWithdrawMax.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallWithdrawMax.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public MallWithdrawMax.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallWithdrawMax.Response.Builder) super.addRepeatedField(field, value);
            }

            public MallWithdrawMax.Response.Builder mergeFrom(Message other) {
                return other instanceof MallWithdrawMax.Response ? this.mergeFrom((MallWithdrawMax.Response) other) : (MallWithdrawMax.Response.Builder) super.mergeFrom(other);
            }

            public MallWithdrawMax.Response.Builder mergeFrom(MallWithdrawMax.Response other) {
                if (other == MallWithdrawMax.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getMoney() != 0) {
                        this.setMoney(other.getMoney());
                    }

                    if (other.hasStatus()) {
                        this.mergeStatus(other.getStatus());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MallWithdrawMax.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallWithdrawMax.Response parsedMessage = null;

                try {
                    parsedMessage = (MallWithdrawMax.Response) MallWithdrawMax.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallWithdrawMax.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
                return this;
            }

            public int getMoney() {
                return this.money_;
            }

            public MallWithdrawMax.Response.Builder setMoney(int value) {
                this.money_ = value;
                this.onChanged();
                return this;
            }

            public MallWithdrawMax.Response.Builder clearMoney() {
                this.money_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasStatus() {
                return this.statusBuilder_ != null || this.status_ != null;
            }

            public WithdrawStatusOuterClass.WithdrawStatus getStatus() {
                return this.statusBuilder_ == null ? (this.status_ == null ? WithdrawStatusOuterClass.WithdrawStatus.getDefaultInstance() : this.status_) : this.statusBuilder_.getMessage();
            }

            public MallWithdrawMax.Response.Builder setStatus(WithdrawStatusOuterClass.WithdrawStatus value) {
                if (this.statusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.status_ = value;
                    this.onChanged();
                } else {
                    this.statusBuilder_.setMessage(value);
                }

                return this;
            }

            public MallWithdrawMax.Response.Builder setStatus(WithdrawStatusOuterClass.WithdrawStatus.Builder builderForValue) {
                if (this.statusBuilder_ == null) {
                    this.status_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.statusBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public MallWithdrawMax.Response.Builder mergeStatus(WithdrawStatusOuterClass.WithdrawStatus value) {
                if (this.statusBuilder_ == null) {
                    if (this.status_ != null) {
                        this.status_ = WithdrawStatusOuterClass.WithdrawStatus.newBuilder(this.status_).mergeFrom(value).buildPartial();
                    } else {
                        this.status_ = value;
                    }

                    this.onChanged();
                } else {
                    this.statusBuilder_.mergeFrom(value);
                }

                return this;
            }

            public MallWithdrawMax.Response.Builder clearStatus() {
                if (this.statusBuilder_ == null) {
                    this.status_ = null;
                    this.onChanged();
                } else {
                    this.status_ = null;
                    this.statusBuilder_ = null;
                }

                return this;
            }

            public WithdrawStatusOuterClass.WithdrawStatus.Builder getStatusBuilder() {
                this.onChanged();
                return (WithdrawStatusOuterClass.WithdrawStatus.Builder) this.getStatusFieldBuilder().getBuilder();
            }

            public WithdrawStatusOuterClass.WithdrawStatusOrBuilder getStatusOrBuilder() {
                return this.statusBuilder_ != null ? (WithdrawStatusOuterClass.WithdrawStatusOrBuilder) this.statusBuilder_.getMessageOrBuilder() : (this.status_ == null ? WithdrawStatusOuterClass.WithdrawStatus.getDefaultInstance() : this.status_);
            }

            private SingleFieldBuilderV3<WithdrawStatusOuterClass.WithdrawStatus, WithdrawStatusOuterClass.WithdrawStatus.Builder, WithdrawStatusOuterClass.WithdrawStatusOrBuilder> getStatusFieldBuilder() {
                if (this.statusBuilder_ == null) {
                    this.statusBuilder_ = new SingleFieldBuilderV3<>(this.getStatus(), this.getParentForChildren(), this.isClean());
                    this.status_ = null;
                }

                return this.statusBuilder_;
            }

            public final MallWithdrawMax.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallWithdrawMax.Response.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final MallWithdrawMax.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallWithdrawMax.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Request extends GeneratedMessageV3 implements MallWithdrawMax.RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TRANSACTIONID_FIELD_NUMBER = 1;
        private volatile Object transactionId_;
        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;
        private byte memoizedIsInitialized;
        private static final MallWithdrawMax.Request DEFAULT_INSTANCE = new MallWithdrawMax.Request();
        private static final Parser<MallWithdrawMax.Request> PARSER = new AbstractParser<MallWithdrawMax.Request>() {
            public MallWithdrawMax.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallWithdrawMax.Request(input, extensionRegistry);
            }
        };

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.transactionId_ = "";
            this.uid_ = 0L;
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
                        case 10:
                            String s = input.readStringRequireUtf8();
                            this.transactionId_ = s;
                            break;
                        case 16:
                            this.uid_ = input.readInt64();
                            break;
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
            return MallWithdrawMax.internal_static_Mall_WithdrawMax_Request_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MallWithdrawMax.internal_static_Mall_WithdrawMax_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallWithdrawMax.Request.class, MallWithdrawMax.Request.Builder.class);
        }

        public String getTransactionId() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.transactionId_ = s;
                return s;
            }
        }

        public ByteString getTransactionIdBytes() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getUid() {
            return this.uid_;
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
            if (!this.getTransactionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.transactionId_);
            }

            if (this.uid_ != 0L) {
                output.writeInt64(2, this.uid_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getTransactionIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.transactionId_);
                }

                if (this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.uid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallWithdrawMax.Request)) {
                return super.equals(obj);
            } else {
                MallWithdrawMax.Request other = (MallWithdrawMax.Request) obj;
                boolean result = true;
                result = result && this.getTransactionId().equals(other.getTransactionId());
                result = result && this.getUid() == other.getUid();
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
                hash = 53 * hash + this.getTransactionId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getUid());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MallWithdrawMax.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallWithdrawMax.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallWithdrawMax.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallWithdrawMax.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallWithdrawMax.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallWithdrawMax.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallWithdrawMax.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallWithdrawMax.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallWithdrawMax.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallWithdrawMax.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallWithdrawMax.Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallWithdrawMax.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MallWithdrawMax.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallWithdrawMax.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallWithdrawMax.Request.Builder newBuilder(MallWithdrawMax.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallWithdrawMax.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallWithdrawMax.Request.Builder() : (new MallWithdrawMax.Request.Builder()).mergeFrom(this);
        }

        protected MallWithdrawMax.Request.Builder newBuilderForType(BuilderParent parent) {
            MallWithdrawMax.Request.Builder builder = new MallWithdrawMax.Request.Builder(parent);
            return builder;
        }

        public static MallWithdrawMax.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallWithdrawMax.Request> parser() {
            return PARSER;
        }

        public Parser<MallWithdrawMax.Request> getParserForType() {
            return PARSER;
        }

        public MallWithdrawMax.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallWithdrawMax.Request.Builder> implements MallWithdrawMax.RequestOrBuilder {
            private Object transactionId_;
            private long uid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallWithdrawMax.internal_static_Mall_WithdrawMax_Request_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MallWithdrawMax.internal_static_Mall_WithdrawMax_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallWithdrawMax.Request.class, MallWithdrawMax.Request.Builder.class);
            }

            private Builder() {
                this.transactionId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.transactionId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MallWithdrawMax.Request.alwaysUseFieldBuilders) {
                }

            }

            public MallWithdrawMax.Request.Builder clear() {
                super.clear();
                this.transactionId_ = "";
                this.uid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallWithdrawMax.internal_static_Mall_WithdrawMax_Request_descriptor;
            }

            public MallWithdrawMax.Request getDefaultInstanceForType() {
                return MallWithdrawMax.Request.getDefaultInstance();
            }

            public MallWithdrawMax.Request build() {
                MallWithdrawMax.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallWithdrawMax.Request buildPartial() {
                MallWithdrawMax.Request result = new MallWithdrawMax.Request(this);
                result.transactionId_ = this.transactionId_;
                result.uid_ = this.uid_;
                this.onBuilt();
                return result;
            }

            public MallWithdrawMax.Request.Builder clone() {
                return (MallWithdrawMax.Request.Builder) super.clone();
            }

            public MallWithdrawMax.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallWithdrawMax.Request.Builder) super.setField(field, value);
            }

            public MallWithdrawMax.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallWithdrawMax.Request.Builder) super.clearField(field);
            }

            public MallWithdrawMax.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallWithdrawMax.Request.Builder) super.clearOneof(oneof);
            }

            public MallWithdrawMax.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallWithdrawMax.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public MallWithdrawMax.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallWithdrawMax.Request.Builder) super.addRepeatedField(field, value);
            }

            public MallWithdrawMax.Request.Builder mergeFrom(Message other) {
                return other instanceof MallWithdrawMax.Request ? this.mergeFrom((MallWithdrawMax.Request) other) : (MallWithdrawMax.Request.Builder) super.mergeFrom(other);
            }

            public MallWithdrawMax.Request.Builder mergeFrom(MallWithdrawMax.Request other) {
                if (other == MallWithdrawMax.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getTransactionId().isEmpty()) {
                        this.transactionId_ = other.transactionId_;
                        this.onChanged();
                    }

                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MallWithdrawMax.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallWithdrawMax.Request parsedMessage = null;

                try {
                    parsedMessage = (MallWithdrawMax.Request) MallWithdrawMax.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallWithdrawMax.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
                return this;
            }

            public String getTransactionId() {
                Object ref = this.transactionId_;
                String s;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    s = bs.toStringUtf8();
                    this.transactionId_ = s;
                    return s;
                } else {
                    s = (String) ref;
                    return s;
                }
            }

            public ByteString getTransactionIdBytes() {
                Object ref = this.transactionId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MallWithdrawMax.Request.Builder setTransactionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.transactionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MallWithdrawMax.Request.Builder clearTransactionId() {
                this.transactionId_ = MallWithdrawMax.Request.getDefaultInstance().getTransactionId();
                this.onChanged();
                return this;
            }

            public MallWithdrawMax.Request.Builder setTransactionIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MallWithdrawMax.Request.checkByteStringIsUtf8(value);
                    this.transactionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getUid() {
                return this.uid_;
            }

            public MallWithdrawMax.Request.Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public MallWithdrawMax.Request.Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public final MallWithdrawMax.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallWithdrawMax.Request.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final MallWithdrawMax.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallWithdrawMax.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
