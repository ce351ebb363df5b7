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

public final class PointExchangeConfigGet {

    private static final Descriptors.Descriptor internal_static_Point_ExchangeConfigGet_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Point_ExchangeConfigGet_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Point_ExchangeConfigGet_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Point_ExchangeConfigGet_Response_fieldAccessorTable;
    static {
        String[] dev = new String[]{"\n\034PointExchangeConfigGet.proto\u0012\u0017Point.ExchangeConfigGet\u001a\031PointExchangeConfig.proto\"\t\n\u0007Request\"H\n\bResponse\u0012-\n\u000fexchangeConfigs\u0018\u0001 \u0003(\u000b2\u0014.PointExchangeConfig\u0012\r\n\u0005point\u0018\u0002 \u0001(\u0005B4\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0016PointExchangeConfigGetb\u0006proto3"};
                Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(dev, new Descriptors.FileDescriptor[]{PointExchangeConfigOuterClass.getDescriptor()}, assigner);
        internal_static_Point_ExchangeConfigGet_Request_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_Point_ExchangeConfigGet_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Point_ExchangeConfigGet_Request_descriptor, new String[0]);
        internal_static_Point_ExchangeConfigGet_Response_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_Point_ExchangeConfigGet_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Point_ExchangeConfigGet_Response_descriptor, new String[]{"ExchangeConfigs", "Point"});
        PointExchangeConfigOuterClass.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    private PointExchangeConfigGet() {
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<PointExchangeConfigOuterClass.PointExchangeConfig> getExchangeConfigsList();

        PointExchangeConfigOuterClass.PointExchangeConfig getExchangeConfigs(int index);

        int getExchangeConfigsCount();

        List<? extends PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder> getExchangeConfigsOrBuilderList();

        PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder getExchangeConfigsOrBuilder(int index);

        int getPoint();

    }

    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    public static final class Response extends GeneratedMessageV3 implements PointExchangeConfigGet.ResponseOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final PointExchangeConfigGet.Response DEFAULT_INSTANCE;
        private static final Parser<PointExchangeConfigGet.Response> PARSER;
        private int bitField0_;
        public static final int EXCHANGECONFIGS_FIELD_NUMBER = 1;
        private List<PointExchangeConfigOuterClass.PointExchangeConfig> exchangeConfigs_;
        public static final int POINT_FIELD_NUMBER = 2;
        private int point_;
        private byte memoizedIsInitialized;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.exchangeConfigs_ = Collections.emptyList();
            this.point_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;

            try {
                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if((mutable_bitField0_ & 1) != 1) {
                                    this.exchangeConfigs_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                this.exchangeConfigs_.add(input.readMessage(PointExchangeConfigOuterClass.PointExchangeConfig.parser(), extensionRegistry));
                                break;
                            case 16:
                                this.point_ = input.readInt32();
                                break;
                            default:
                                if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            } finally {
                if((mutable_bitField0_ & 1) == 1) {
                    this.exchangeConfigs_ = Collections.unmodifiableList(this.exchangeConfigs_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Response_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(PointExchangeConfigGet.Response.class, PointExchangeConfigGet.Response.Builder.class);
        }

        public List<PointExchangeConfigOuterClass.PointExchangeConfig> getExchangeConfigsList() {
            return this.exchangeConfigs_;
        }

        public List<? extends PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder> getExchangeConfigsOrBuilderList() {
            return this.exchangeConfigs_;
        }

        public int getExchangeConfigsCount() {
            return this.exchangeConfigs_.size();
        }

        public PointExchangeConfigOuterClass.PointExchangeConfig getExchangeConfigs(int index) {
            return (PointExchangeConfigOuterClass.PointExchangeConfig)this.exchangeConfigs_.get(index);
        }

        public PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder getExchangeConfigsOrBuilder(int index) {
            return (PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder)this.exchangeConfigs_.get(index);
        }

        public int getPoint() {
            return this.point_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for(int i = 0; i < this.exchangeConfigs_.size(); ++i) {
                output.writeMessage(1, this.exchangeConfigs_.get(i));
            }

            if(this.point_ != 0) {
                output.writeInt32(2, this.point_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;

                int i;
                for(i = 0; i < this.exchangeConfigs_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.exchangeConfigs_.get(i));
                }

                if(this.point_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.point_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof PointExchangeConfigGet.Response)) {
                return super.equals(obj);
            } else {
                PointExchangeConfigGet.Response other = (PointExchangeConfigGet.Response) obj;
                boolean result = true;
                result = result && this.getExchangeConfigsList().equals(other.getExchangeConfigsList());
                result = result && this.getPoint() == other.getPoint();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte hash = 41;
                int hash1 = 19 * hash + getDescriptor().hashCode();
                if(this.getExchangeConfigsCount() > 0) {
                    hash1 = 37 * hash1 + 1;
                    hash1 = 53 * hash1 + this.getExchangeConfigsList().hashCode();
                }

                hash1 = 37 * hash1 + 2;
                hash1 = 53 * hash1 + this.getPoint();
                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static PointExchangeConfigGet.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Response)PARSER.parseFrom(data);
        }

        public static PointExchangeConfigGet.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PointExchangeConfigGet.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Response)PARSER.parseFrom(data);
        }

        public static PointExchangeConfigGet.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PointExchangeConfigGet.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Response)PARSER.parseFrom(data);
        }

        public static PointExchangeConfigGet.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PointExchangeConfigGet.Response parseFrom(InputStream input) throws IOException {
            return (PointExchangeConfigGet.Response)GeneratedMessageV3.parseWithIOException(PARSER, (InputStream)input);
        }

        public static PointExchangeConfigGet.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PointExchangeConfigGet.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PointExchangeConfigGet.Response parseDelimitedFrom(InputStream input) throws IOException {
            return (PointExchangeConfigGet.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PointExchangeConfigGet.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PointExchangeConfigGet.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PointExchangeConfigGet.Response parseFrom(CodedInputStream input) throws IOException {
            return (PointExchangeConfigGet.Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PointExchangeConfigGet.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PointExchangeConfigGet.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public PointExchangeConfigGet.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PointExchangeConfigGet.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PointExchangeConfigGet.Response.Builder newBuilder(PointExchangeConfigGet.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PointExchangeConfigGet.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new PointExchangeConfigGet.Response.Builder():(new PointExchangeConfigGet.Response.Builder()).mergeFrom(this);
        }

        protected PointExchangeConfigGet.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            PointExchangeConfigGet.Response.Builder builder = new PointExchangeConfigGet.Response.Builder(parent);
            return builder;
        }

        public static PointExchangeConfigGet.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PointExchangeConfigGet.Response> parser() {
            return PARSER;
        }

        public Parser<PointExchangeConfigGet.Response> getParserForType() {
            return PARSER;
        }

        public PointExchangeConfigGet.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new PointExchangeConfigGet.Response();
            PARSER = new AbstractParser<PointExchangeConfigGet.Response>() {
                public PointExchangeConfigGet.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PointExchangeConfigGet.Response(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<PointExchangeConfigGet.Response.Builder> implements PointExchangeConfigGet.ResponseOrBuilder {
            private int bitField0_;
            private List<PointExchangeConfigOuterClass.PointExchangeConfig> exchangeConfigs_;
            private RepeatedFieldBuilderV3<PointExchangeConfigOuterClass.PointExchangeConfig, PointExchangeConfigOuterClass.PointExchangeConfig.Builder, PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder> exchangeConfigsBuilder_;
            private int point_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Response_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(PointExchangeConfigGet.Response.class, PointExchangeConfigGet.Response.Builder.class);
            }

            private Builder() {
                this.exchangeConfigs_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.exchangeConfigs_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(PointExchangeConfigGet.Response.alwaysUseFieldBuilders) {
                    this.getExchangeConfigsFieldBuilder();
                }

            }

            public PointExchangeConfigGet.Response.Builder clear() {
                super.clear();
                if(this.exchangeConfigsBuilder_ == null) {
                    this.exchangeConfigs_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.exchangeConfigsBuilder_.clear();
                }

                this.point_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Response_descriptor;
            }

            public PointExchangeConfigGet.Response getDefaultInstanceForType() {
                return PointExchangeConfigGet.Response.getDefaultInstance();
            }

            public PointExchangeConfigGet.Response build() {
                PointExchangeConfigGet.Response result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PointExchangeConfigGet.Response buildPartial() {
                PointExchangeConfigGet.Response result = new PointExchangeConfigGet.Response(this);
                int from_bitField0_ = this.bitField0_;
                if(this.exchangeConfigsBuilder_ == null) {
                    if((this.bitField0_ & 1) == 1) {
                        this.exchangeConfigs_ = Collections.unmodifiableList(this.exchangeConfigs_);
                        this.bitField0_ &= -2;
                    }

                    result.exchangeConfigs_ = this.exchangeConfigs_;
                } else {
                    result.exchangeConfigs_ = this.exchangeConfigsBuilder_.build();
                }

                result.point_ = this.point_;
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public PointExchangeConfigGet.Response.Builder clone() {
                return (PointExchangeConfigGet.Response.Builder)super.clone();
            }

            public PointExchangeConfigGet.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PointExchangeConfigGet.Response.Builder)super.setField(field, value);
            }

            public PointExchangeConfigGet.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (PointExchangeConfigGet.Response.Builder)super.clearField(field);
            }

            public PointExchangeConfigGet.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (PointExchangeConfigGet.Response.Builder)super.clearOneof(oneof);
            }

            public PointExchangeConfigGet.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (PointExchangeConfigGet.Response.Builder)super.setRepeatedField(field, index, value);
            }

            public PointExchangeConfigGet.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PointExchangeConfigGet.Response.Builder)super.addRepeatedField(field, value);
            }

            public PointExchangeConfigGet.Response.Builder mergeFrom(Message other) {
                return other instanceof PointExchangeConfigGet.Response?this.mergeFrom((PointExchangeConfigGet.Response)other):(PointExchangeConfigGet.Response.Builder)super.mergeFrom(other);
            }

            public PointExchangeConfigGet.Response.Builder mergeFrom(PointExchangeConfigGet.Response other) {
                if(other == PointExchangeConfigGet.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if(this.exchangeConfigsBuilder_ == null) {
                        if(!other.exchangeConfigs_.isEmpty()) {
                            if(this.exchangeConfigs_.isEmpty()) {
                                this.exchangeConfigs_ = other.exchangeConfigs_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureExchangeConfigsIsMutable();
                                this.exchangeConfigs_.addAll(other.exchangeConfigs_);
                            }

                            this.onChanged();
                        }
                    } else if(!other.exchangeConfigs_.isEmpty()) {
                        if(this.exchangeConfigsBuilder_.isEmpty()) {
                            this.exchangeConfigsBuilder_.dispose();
                            this.exchangeConfigsBuilder_ = null;
                            this.exchangeConfigs_ = other.exchangeConfigs_;
                            this.bitField0_ &= -2;
                            this.exchangeConfigsBuilder_ = PointExchangeConfigGet.Response.alwaysUseFieldBuilders?this.getExchangeConfigsFieldBuilder():null;
                        } else {
                            this.exchangeConfigsBuilder_.addAllMessages(other.exchangeConfigs_);
                        }
                    }

                    if(other.getPoint() != 0) {
                        this.setPoint(other.getPoint());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PointExchangeConfigGet.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PointExchangeConfigGet.Response parsedMessage = null;

                try {
                    parsedMessage = (PointExchangeConfigGet.Response)PointExchangeConfigGet.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PointExchangeConfigGet.Response)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureExchangeConfigsIsMutable() {
                if((this.bitField0_ & 1) != 1) {
                    this.exchangeConfigs_ = new ArrayList<>(this.exchangeConfigs_);
                    this.bitField0_ |= 1;
                }

            }

            public List<PointExchangeConfigOuterClass.PointExchangeConfig> getExchangeConfigsList() {
                return this.exchangeConfigsBuilder_ == null?Collections.unmodifiableList(this.exchangeConfigs_):this.exchangeConfigsBuilder_.getMessageList();
            }

            public int getExchangeConfigsCount() {
                return this.exchangeConfigsBuilder_ == null?this.exchangeConfigs_.size():this.exchangeConfigsBuilder_.getCount();
            }

            public PointExchangeConfigOuterClass.PointExchangeConfig getExchangeConfigs(int index) {
                return this.exchangeConfigsBuilder_ == null?(PointExchangeConfigOuterClass.PointExchangeConfig)this.exchangeConfigs_.get(index):(PointExchangeConfigOuterClass.PointExchangeConfig)this.exchangeConfigsBuilder_.getMessage(index);
            }

            public PointExchangeConfigGet.Response.Builder setExchangeConfigs(int index, PointExchangeConfigOuterClass.PointExchangeConfig value) {
                if(this.exchangeConfigsBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.set(index, value);
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder setExchangeConfigs(int index, PointExchangeConfigOuterClass.PointExchangeConfig.Builder builderForValue) {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder addExchangeConfigs(PointExchangeConfigOuterClass.PointExchangeConfig value) {
                if(this.exchangeConfigsBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.add(value);
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.addMessage(value);
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder addExchangeConfigs(int index, PointExchangeConfigOuterClass.PointExchangeConfig value) {
                if(this.exchangeConfigsBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.add(index, value);
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder addExchangeConfigs(PointExchangeConfigOuterClass.PointExchangeConfig.Builder builderForValue) {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder addExchangeConfigs(int index, PointExchangeConfigOuterClass.PointExchangeConfig.Builder builderForValue) {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder addAllExchangeConfigs(Iterable<? extends PointExchangeConfigOuterClass.PointExchangeConfig> values) {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.ensureExchangeConfigsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.exchangeConfigs_);
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder clearExchangeConfigs() {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.exchangeConfigs_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.clear();
                }

                return this;
            }

            public PointExchangeConfigGet.Response.Builder removeExchangeConfigs(int index) {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.ensureExchangeConfigsIsMutable();
                    this.exchangeConfigs_.remove(index);
                    this.onChanged();
                } else {
                    this.exchangeConfigsBuilder_.remove(index);
                }

                return this;
            }

            public PointExchangeConfigOuterClass.PointExchangeConfig.Builder getExchangeConfigsBuilder(int index) {
                return (PointExchangeConfigOuterClass.PointExchangeConfig.Builder)this.getExchangeConfigsFieldBuilder().getBuilder(index);
            }

            public PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder getExchangeConfigsOrBuilder(int index) {
                return this.exchangeConfigsBuilder_ == null? (PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder)this.exchangeConfigs_.get(index):(PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder)this.exchangeConfigsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder> getExchangeConfigsOrBuilderList() {
                return this.exchangeConfigsBuilder_ != null?this.exchangeConfigsBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.exchangeConfigs_);
            }

            public PointExchangeConfigOuterClass.PointExchangeConfig.Builder addExchangeConfigsBuilder() {
                return (PointExchangeConfigOuterClass.PointExchangeConfig.Builder)this.getExchangeConfigsFieldBuilder().addBuilder(PointExchangeConfigOuterClass.PointExchangeConfig.getDefaultInstance());
            }

            public PointExchangeConfigOuterClass.PointExchangeConfig.Builder addExchangeConfigsBuilder(int index) {
                return (PointExchangeConfigOuterClass.PointExchangeConfig.Builder)this.getExchangeConfigsFieldBuilder().addBuilder(index, PointExchangeConfigOuterClass.PointExchangeConfig.getDefaultInstance());
            }

            public List<PointExchangeConfigOuterClass.PointExchangeConfig.Builder> getExchangeConfigsBuilderList() {
                return this.getExchangeConfigsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<PointExchangeConfigOuterClass.PointExchangeConfig, PointExchangeConfigOuterClass.PointExchangeConfig.Builder, PointExchangeConfigOuterClass.PointExchangeConfigOrBuilder> getExchangeConfigsFieldBuilder() {
                if(this.exchangeConfigsBuilder_ == null) {
                    this.exchangeConfigsBuilder_ = new RepeatedFieldBuilderV3<>(this.exchangeConfigs_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.exchangeConfigs_ = null;
                }

                return this.exchangeConfigsBuilder_;
            }

            public int getPoint() {
                return this.point_;
            }

            public PointExchangeConfigGet.Response.Builder setPoint(int value) {
                this.point_ = value;
                this.onChanged();
                return this;
            }

            public PointExchangeConfigGet.Response.Builder clearPoint() {
                this.point_ = 0;
                this.onChanged();
                return this;
            }

            public final PointExchangeConfigGet.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PointExchangeConfigGet.Response.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final PointExchangeConfigGet.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PointExchangeConfigGet.Response.Builder)super.mergeUnknownFields(unknownFields);
            }

        }
    }

    public static final class Request extends GeneratedMessageV3 implements PointExchangeConfigGet.RequestOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final PointExchangeConfigGet.Request DEFAULT_INSTANCE;
        private static final Parser<PointExchangeConfigGet.Request> PARSER;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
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
            return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Request_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(PointExchangeConfigGet.Request.class, PointExchangeConfigGet.Request.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof PointExchangeConfigGet.Request)) {
                return super.equals(obj);
            } else {
                PointExchangeConfigGet.Request other = (PointExchangeConfigGet.Request)obj;
                boolean result = true;
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte hash = 41;
                int hash1 = 19 * hash + getDescriptor().hashCode();
                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static PointExchangeConfigGet.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Request)PARSER.parseFrom(data);
        }

        public static PointExchangeConfigGet.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PointExchangeConfigGet.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Request)PARSER.parseFrom(data);
        }

        public static PointExchangeConfigGet.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PointExchangeConfigGet.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Request)PARSER.parseFrom(data);
        }

        public static PointExchangeConfigGet.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PointExchangeConfigGet.Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PointExchangeConfigGet.Request parseFrom(InputStream input) throws IOException {
            return (PointExchangeConfigGet.Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PointExchangeConfigGet.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PointExchangeConfigGet.Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PointExchangeConfigGet.Request parseDelimitedFrom(InputStream input) throws IOException {
            return (PointExchangeConfigGet.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PointExchangeConfigGet.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PointExchangeConfigGet.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PointExchangeConfigGet.Request parseFrom(CodedInputStream input) throws IOException {
            return (PointExchangeConfigGet.Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PointExchangeConfigGet.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PointExchangeConfigGet.Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public PointExchangeConfigGet.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PointExchangeConfigGet.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PointExchangeConfigGet.Request.Builder newBuilder(PointExchangeConfigGet.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PointExchangeConfigGet.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new PointExchangeConfigGet.Request.Builder():(new PointExchangeConfigGet.Request.Builder()).mergeFrom(this);
        }

        protected PointExchangeConfigGet.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            PointExchangeConfigGet.Request.Builder builder = new PointExchangeConfigGet.Request.Builder(parent);
            return builder;
        }

        public static PointExchangeConfigGet.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PointExchangeConfigGet.Request> parser() {
            return PARSER;
        }

        public Parser<PointExchangeConfigGet.Request> getParserForType() {
            return PARSER;
        }

        public PointExchangeConfigGet.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new PointExchangeConfigGet.Request();
            PARSER = new AbstractParser<PointExchangeConfigGet.Request>() {
                public PointExchangeConfigGet.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PointExchangeConfigGet.Request(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<PointExchangeConfigGet.Request.Builder> implements PointExchangeConfigGet.RequestOrBuilder {


            public static final Descriptors.Descriptor getDescriptor() {
                return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Request_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(PointExchangeConfigGet.Request.class, PointExchangeConfigGet.Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(PointExchangeConfigGet.Request.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public PointExchangeConfigGet.Request.Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PointExchangeConfigGet.internal_static_Point_ExchangeConfigGet_Request_descriptor;
            }

            public PointExchangeConfigGet.Request getDefaultInstanceForType() {
                return PointExchangeConfigGet.Request.getDefaultInstance();
            }

            public PointExchangeConfigGet.Request build() {
                PointExchangeConfigGet.Request result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PointExchangeConfigGet.Request buildPartial() {
                PointExchangeConfigGet.Request result = new PointExchangeConfigGet.Request(this);
                this.onBuilt();
                return result;
            }

            public PointExchangeConfigGet.Request.Builder clone() {
                return (PointExchangeConfigGet.Request.Builder)super.clone();
            }

            public PointExchangeConfigGet.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PointExchangeConfigGet.Request.Builder)super.setField(field, value);
            }

            public PointExchangeConfigGet.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (PointExchangeConfigGet.Request.Builder)super.clearField(field);
            }

            public PointExchangeConfigGet.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (PointExchangeConfigGet.Request.Builder)super.clearOneof(oneof);
            }

            public PointExchangeConfigGet.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (PointExchangeConfigGet.Request.Builder)super.setRepeatedField(field, index, value);
            }

            public PointExchangeConfigGet.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PointExchangeConfigGet.Request.Builder)super.addRepeatedField(field, value);
            }

            public PointExchangeConfigGet.Request.Builder mergeFrom(Message other) {
                return other instanceof PointExchangeConfigGet.Request?this.mergeFrom((PointExchangeConfigGet.Request)other):(PointExchangeConfigGet.Request.Builder)super.mergeFrom(other);
            }

            public PointExchangeConfigGet.Request.Builder mergeFrom(PointExchangeConfigGet.Request other) {
                if(other == PointExchangeConfigGet.Request.getDefaultInstance()) {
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

            public PointExchangeConfigGet.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PointExchangeConfigGet.Request parsedMessage = null;

                try {
                    parsedMessage = (PointExchangeConfigGet.Request)PointExchangeConfigGet.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PointExchangeConfigGet.Request)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final PointExchangeConfigGet.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PointExchangeConfigGet.Request.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final PointExchangeConfigGet.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PointExchangeConfigGet.Request.Builder)super.mergeUnknownFields(unknownFields);
            }


        }
    }
}
