package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PackGridOuterClass {
    private static final Descriptors.Descriptor internal_static_PackGrid_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_PackGrid_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] strings = new String[]{"\n\u000ePackGrid.proto\"z\n\bPackGrid\u0012\u000e\n\u0006gridId\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006giftId\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bvaluable\u0018\u0003 \u0001(\u0005\u0012\u0018\n\u0010lastIncreaseTime\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nexpireTime\u0018\u0005 \u0001(\u0005\u0012\u000e\n\u0006amount\u0018\u0006 \u0001(\u0005B\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PackGridOuterClass.descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(strings, new FileDescriptor[0], assigner);
        internal_static_PackGrid_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_PackGrid_fieldAccessorTable = new FieldAccessorTable(internal_static_PackGrid_descriptor, new String[]{"GridId", "GiftId", "Valuable", "LastIncreaseTime", "ExpireTime", "Amount"});
    }

    private PackGridOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface PackGridOrBuilder extends MessageOrBuilder {
        String getGridId();

        ByteString getGridIdBytes();

        int getGiftId();

        int getValuable();

        int getLastIncreaseTime();

        int getExpireTime();

        int getAmount();
    }

    public static final class PackGrid extends GeneratedMessageV3 implements PackGridOrBuilder {
        public static final int GRIDID_FIELD_NUMBER = 1;
        public static final int GIFTID_FIELD_NUMBER = 2;
        public static final int VALUABLE_FIELD_NUMBER = 3;
        public static final int LASTINCREASETIME_FIELD_NUMBER = 4;
        public static final int EXPIRETIME_FIELD_NUMBER = 5;
        public static final int AMOUNT_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private static final PackGrid DEFAULT_INSTANCE = new PackGrid();
        private static final Parser<PackGrid> PARSER = new AbstractParser<PackGrid>() {
            public PackGrid parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PackGrid(input, extensionRegistry);
            }
        };
        private volatile Object gridId_ = "";
        private int giftId_ = 0;
        private int valuable_ = 0;
        private int lastIncreaseTime_ = 0;
        private int expireTime_ = 0;
        private int amount_ = 0;
        private byte memoizedIsInitialized = -1;

        private PackGrid(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PackGrid() {
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PackGrid(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 10:
                            this.gridId_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            this.giftId_ = input.readInt32();
                            break;
                        case 24:
                            this.valuable_ = input.readInt32();
                            break;
                        case 32:
                            this.lastIncreaseTime_ = input.readInt32();
                            break;
                        case 40:
                            this.expireTime_ = input.readInt32();
                            break;
                        case 48:
                            this.amount_ = input.readInt32();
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

        public static final Descriptor getDescriptor() {
            return PackGridOuterClass.internal_static_PackGrid_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PackGridOuterClass.internal_static_PackGrid_fieldAccessorTable.ensureFieldAccessorsInitialized(PackGrid.class, PackGrid.Builder.class);
        }

        public String getGridId() {
            Object ref = this.gridId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.gridId_ = s;
                return s;
            }
        }

        public ByteString getGridIdBytes() {
            Object ref = this.gridId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gridId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getGiftId() {
            return this.giftId_;
        }

        public int getValuable() {
            return this.valuable_;
        }

        public int getLastIncreaseTime() {
            return this.lastIncreaseTime_;
        }

        public int getExpireTime() {
            return this.expireTime_;
        }

        public int getAmount() {
            return this.amount_;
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
            if (!this.getGridIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.gridId_);
            }

            if (this.giftId_ != 0) {
                output.writeInt32(2, this.giftId_);
            }

            if (this.valuable_ != 0) {
                output.writeInt32(3, this.valuable_);
            }

            if (this.lastIncreaseTime_ != 0) {
                output.writeInt32(4, this.lastIncreaseTime_);
            }

            if (this.expireTime_ != 0) {
                output.writeInt32(5, this.expireTime_);
            }

            if (this.amount_ != 0) {
                output.writeInt32(6, this.amount_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getGridIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.gridId_);
                }

                if (this.giftId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.giftId_);
                }

                if (this.valuable_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.valuable_);
                }

                if (this.lastIncreaseTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.lastIncreaseTime_);
                }

                if (this.expireTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.expireTime_);
                }

                if (this.amount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.amount_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PackGrid)) {
                return super.equals(obj);
            } else {
                PackGrid other = (PackGrid) obj;
                if (this.getGridId().equals(other.getGridId()) && this.getGiftId() == other.getGiftId() && this.getValuable() == other.getValuable() && this.getLastIncreaseTime() == other.getLastIncreaseTime() && this.getExpireTime() == other.getExpireTime() && this.getAmount() == other.getAmount()) {
                    return this.unknownFields.equals(other.unknownFields);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getGridId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getGiftId();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getValuable();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getLastIncreaseTime();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getExpireTime();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getAmount();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PackGrid parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PackGrid) PARSER.parseFrom(data);
        }

        public static PackGrid parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PackGrid) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackGrid parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PackGrid) PARSER.parseFrom(data);
        }

        public static PackGrid parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PackGrid) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackGrid parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PackGrid) PARSER.parseFrom(data);
        }

        public static PackGrid parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PackGrid) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackGrid parseFrom(InputStream input) throws IOException {
            return (PackGrid) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PackGrid parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PackGrid) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PackGrid parseDelimitedFrom(InputStream input) throws IOException {
            return (PackGrid) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PackGrid parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PackGrid) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PackGrid parseFrom(CodedInputStream input) throws IOException {
            return (PackGrid) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PackGrid parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PackGrid) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PackGrid prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PackGrid getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PackGrid> parser() {
            return PARSER;
        }

        public Parser<PackGrid> getParserForType() {
            return PARSER;
        }

        public PackGrid getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PackGridOrBuilder {
            private Object gridId_ = "";
            private int giftId_;
            private int valuable_;
            private int lastIncreaseTime_;
            private int expireTime_;
            private int amount_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptor getDescriptor() {
                return PackGridOuterClass.internal_static_PackGrid_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PackGridOuterClass.internal_static_PackGrid_fieldAccessorTable.ensureFieldAccessorsInitialized(PackGrid.class, PackGrid.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (PackGrid.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public Builder clear() {
                super.clear();
                this.gridId_ = "";
                this.giftId_ = 0;
                this.valuable_ = 0;
                this.lastIncreaseTime_ = 0;
                this.expireTime_ = 0;
                this.amount_ = 0;
                return this;
            }

            public Descriptor getDescriptorForType() {
                return PackGridOuterClass.internal_static_PackGrid_descriptor;
            }

            public PackGrid getDefaultInstanceForType() {
                return PackGrid.getDefaultInstance();
            }

            public PackGrid build() {
                PackGrid result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PackGrid buildPartial() {
                PackGrid result = new PackGrid(this);
                result.gridId_ = this.gridId_;
                result.giftId_ = this.giftId_;
                result.valuable_ = this.valuable_;
                result.lastIncreaseTime_ = this.lastIncreaseTime_;
                result.expireTime_ = this.expireTime_;
                result.amount_ = this.amount_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                return other instanceof PackGrid ? this.mergeFrom((PackGrid) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(PackGrid other) {
                if (other == PackGrid.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getGridId().isEmpty()) {
                        this.gridId_ = other.gridId_;
                        this.onChanged();
                    }

                    if (other.getGiftId() != 0) {
                        this.setGiftId(other.getGiftId());
                    }

                    if (other.getValuable() != 0) {
                        this.setValuable(other.getValuable());
                    }

                    if (other.getLastIncreaseTime() != 0) {
                        this.setLastIncreaseTime(other.getLastIncreaseTime());
                    }

                    if (other.getExpireTime() != 0) {
                        this.setExpireTime(other.getExpireTime());
                    }

                    if (other.getAmount() != 0) {
                        this.setAmount(other.getAmount());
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
                PackGrid parsedMessage = null;

                try {
                    parsedMessage = (PackGrid) PackGrid.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PackGrid) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getGridId() {
                Object ref = this.gridId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.gridId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGridIdBytes() {
                Object ref = this.gridId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.gridId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGridId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.gridId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearGridId() {
                this.gridId_ = PackGrid.getDefaultInstance().getGridId();
                this.onChanged();
                return this;
            }

            public Builder setGridIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PackGrid.checkByteStringIsUtf8(value);
                    this.gridId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getGiftId() {
                return this.giftId_;
            }

            public Builder setGiftId(int value) {
                this.giftId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = 0;
                this.onChanged();
                return this;
            }

            public int getValuable() {
                return this.valuable_;
            }

            public Builder setValuable(int value) {
                this.valuable_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearValuable() {
                this.valuable_ = 0;
                this.onChanged();
                return this;
            }

            public int getLastIncreaseTime() {
                return this.lastIncreaseTime_;
            }

            public Builder setLastIncreaseTime(int value) {
                this.lastIncreaseTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLastIncreaseTime() {
                this.lastIncreaseTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getExpireTime() {
                return this.expireTime_;
            }

            public Builder setExpireTime(int value) {
                this.expireTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearExpireTime() {
                this.expireTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getAmount() {
                return this.amount_;
            }

            public Builder setAmount(int value) {
                this.amount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.amount_ = 0;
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
}
