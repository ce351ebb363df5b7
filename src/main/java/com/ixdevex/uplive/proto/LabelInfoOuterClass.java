package com.ixdevex.uplive.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LabelInfoOuterClass {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_LabelInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_LabelInfo_fieldAccessorTable;

    private LabelInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor of LabelInfo.proto
        String[] descriptorData = new String[]{"\n\u000fLabelInfo.proto\"\u001a\n\tLabelInfo\u0012\r\n\u0005label\u0018\u0001 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                LabelInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_LabelInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_LabelInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_LabelInfo_descriptor, new String[]{"Label"});
    }

    public interface LabelInfoOrBuilder extends MessageOrBuilder {
        String getLabel();

        ByteString getLabelBytes();
    }

    public static final class LabelInfo extends GeneratedMessageV3 implements LabelInfoOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int LABEL_FIELD_NUMBER = 1;
        private volatile Object label_;
        private byte memoizedIsInitialized;
        private static final LabelInfoOuterClass.LabelInfo DEFAULT_INSTANCE = new LabelInfoOuterClass.LabelInfo();
        private static final Parser<LabelInfoOuterClass.LabelInfo> PARSER = new AbstractParser<LabelInfoOuterClass.LabelInfo>() {
            public LabelInfoOuterClass.LabelInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LabelInfoOuterClass.LabelInfo(input, extensionRegistry);
            }
        };

        private LabelInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private LabelInfo() {
            this.memoizedIsInitialized = -1;
            this.label_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LabelInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.label_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LabelInfoOuterClass.internal_static_LabelInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LabelInfoOuterClass.internal_static_LabelInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(LabelInfoOuterClass.LabelInfo.class, LabelInfoOuterClass.LabelInfo.Builder.class);
        }

        public String getLabel() {
            Object ref = this.label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.label_ = value;
                return value;
            }
        }

        public ByteString getLabelBytes() {
            Object ref = this.label_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.label_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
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
            if (!this.getLabelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.label_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getLabelBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.label_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LabelInfoOuterClass.LabelInfo)) {
                return super.equals(obj);
            } else {
                LabelInfoOuterClass.LabelInfo other = (LabelInfoOuterClass.LabelInfo) obj;
                boolean result = true;
                result = result && this.getLabel().equals(other.getLabel());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getLabel().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LabelInfoOuterClass.LabelInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LabelInfoOuterClass.LabelInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LabelInfoOuterClass.LabelInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public LabelInfoOuterClass.LabelInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static LabelInfoOuterClass.LabelInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LabelInfoOuterClass.LabelInfo.Builder newBuilder(LabelInfoOuterClass.LabelInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public LabelInfoOuterClass.LabelInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new LabelInfoOuterClass.LabelInfo.Builder() : (new LabelInfoOuterClass.LabelInfo.Builder()).mergeFrom(this);
        }

        protected LabelInfoOuterClass.LabelInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            LabelInfoOuterClass.LabelInfo.Builder builder = new LabelInfoOuterClass.LabelInfo.Builder(parent);
            return builder;
        }

        public static LabelInfoOuterClass.LabelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LabelInfoOuterClass.LabelInfo> parser() {
            return PARSER;
        }

        public Parser<LabelInfoOuterClass.LabelInfo> getParserForType() {
            return PARSER;
        }

        public LabelInfoOuterClass.LabelInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<LabelInfoOuterClass.LabelInfo.Builder> implements LabelInfoOuterClass.LabelInfoOrBuilder {

            private Object label_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return LabelInfoOuterClass.internal_static_LabelInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LabelInfoOuterClass.internal_static_LabelInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(LabelInfoOuterClass.LabelInfo.class, LabelInfoOuterClass.LabelInfo.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LabelInfoOuterClass.LabelInfo.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public LabelInfoOuterClass.LabelInfo.Builder clear() {
                super.clear();
                this.label_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LabelInfoOuterClass.internal_static_LabelInfo_descriptor;
            }

            public LabelInfoOuterClass.LabelInfo getDefaultInstanceForType() {
                return LabelInfoOuterClass.LabelInfo.getDefaultInstance();
            }

            public LabelInfoOuterClass.LabelInfo build() {
                LabelInfoOuterClass.LabelInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LabelInfoOuterClass.LabelInfo buildPartial() {
                LabelInfoOuterClass.LabelInfo result = new LabelInfoOuterClass.LabelInfo(this);
                result.label_ = this.label_;
                this.onBuilt();
                return result;
            }

            public LabelInfoOuterClass.LabelInfo.Builder clone() {
                return super.clone();
            }

            public LabelInfoOuterClass.LabelInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public LabelInfoOuterClass.LabelInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public LabelInfoOuterClass.LabelInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public LabelInfoOuterClass.LabelInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public LabelInfoOuterClass.LabelInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public LabelInfoOuterClass.LabelInfo.Builder mergeFrom(Message other) {
                return other instanceof LabelInfoOuterClass.LabelInfo ? this.mergeFrom((LabelInfoOuterClass.LabelInfo) other) : super.mergeFrom(other);
            }

            public LabelInfoOuterClass.LabelInfo.Builder mergeFrom(LabelInfoOuterClass.LabelInfo other) {
                if (other == LabelInfoOuterClass.LabelInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getLabel().isEmpty()) {
                        this.label_ = other.label_;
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

            public LabelInfoOuterClass.LabelInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LabelInfoOuterClass.LabelInfo parsedMessage = null;

                try {
                    parsedMessage = LabelInfoOuterClass.LabelInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LabelInfoOuterClass.LabelInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getLabel() {
                Object ref = this.label_;
                String value;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    value = bytes.toStringUtf8();
                    this.label_ = value;
                    return value;
                } else {
                    value = (String) ref;
                    return value;
                }
            }

            public ByteString getLabelBytes() {
                Object ref = this.label_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.label_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public LabelInfoOuterClass.LabelInfo.Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.label_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public LabelInfoOuterClass.LabelInfo.Builder clearLabel() {
                this.label_ = LabelInfoOuterClass.LabelInfo.getDefaultInstance().getLabel();
                this.onChanged();
                return this;
            }

            public LabelInfoOuterClass.LabelInfo.Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    LabelInfoOuterClass.LabelInfo.checkByteStringIsUtf8(value);
                    this.label_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final LabelInfoOuterClass.LabelInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final LabelInfoOuterClass.LabelInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

}
