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

public final class MallGiftLabelList {
    private static final Descriptors.Descriptor internal_static_Mall_GiftLabelList_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_GiftLabelList_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mall_GiftLabelList_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_GiftLabelList_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mall_GiftLabelList_GiftLabel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_GiftLabelList_GiftLabel_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0017MallGiftLabelList.proto\u0012\u0012Mall.GiftLabelList\u001a\u0012MallGiftList.proto\"\u0018\n\u0007Request\u0012\r\n\u0005scene\u0018\u0001 \u0001(\u0005\"\u00b4\u0001\n\bResponse\u0012-\n\u0006labels\u0018\u0001 \u0003(\u000b2\u001d.Mall.GiftLabelList.GiftLabel\u00122\n\ramountConfigs\u0018\u0002 \u0003(\u000b2\u001b.Mall.GiftList.AmountConfig\u0012\u0016\n\u000egiftNameSwitch\u0018\u0003 \u0001(\u0005\u0012-\n\foffline" + "Gifts\u0018\u0004 \u0003(\u000b2\u0017.Mall.GiftList.GiftInfo\"_\n\tGiftLabel\u0012\u000f\n\u0007labelId\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u0012&\n\u0005gifts\u0018\u0004 \u0003(\u000b2\u0017.Mall.GiftList.GiftInfoB/\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0011MallGiftLabelListb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MallGiftLabelList.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{MallGiftList.getDescriptor()}, assigner);
        internal_static_Mall_GiftLabelList_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Mall_GiftLabelList_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_GiftLabelList_Request_descriptor, new String[]{"Scene"});
        internal_static_Mall_GiftLabelList_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Mall_GiftLabelList_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_GiftLabelList_Response_descriptor, new String[]{"Labels", "AmountConfigs", "GiftNameSwitch", "OfflineGifts"});
        internal_static_Mall_GiftLabelList_GiftLabel_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_Mall_GiftLabelList_GiftLabel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_GiftLabelList_GiftLabel_descriptor, new String[]{"LabelId", "Name", "Url", "Gifts"});
        MallGiftList.getDescriptor();
    }

    private MallGiftLabelList() {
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
        int getScene();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int SCENE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int scene_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.scene_ = 0;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            boolean done = false;

            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag))
                                done = true;
                            break;
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.scene_ = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {

                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallGiftLabelList.internal_static_Mall_GiftLabelList_Request_descriptor;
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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallGiftLabelList.internal_static_Mall_GiftLabelList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public int getScene() {
            return this.scene_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.scene_ != 0)
                output.writeInt32(1, this.scene_);
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (this.scene_ != 0)
                size += CodedOutputStream.computeInt32Size(1, this.scene_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {

                return true;
            }
            if (!(obj instanceof Request))
                return super.equals(obj);
            Request other = (Request) obj;

            boolean result = true;
            result = (result && getScene() == other.getScene());
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getScene();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MallGiftLabelList.RequestOrBuilder {
            private int scene_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) ;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.scene_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.scene_ = this.scene_;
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
                if (other instanceof Request)
                    return mergeFrom((Request) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance())
                    return this;
                if (other.getScene() != 0)
                    setScene(other.getScene());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public int getScene() {
                return this.scene_;
            }

            public Builder setScene(int value) {
                this.scene_ = value;
                onChanged();
                return this;
            }

            public Builder clearScene() {
                this.scene_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<MallGiftLabelList.GiftLabel> getLabelsList();

        MallGiftLabelList.GiftLabel getLabels(int index);

        int getLabelsCount();

        List<? extends MallGiftLabelList.GiftLabelOrBuilder> getLabelsOrBuilderList();

        MallGiftLabelList.GiftLabelOrBuilder getLabelsOrBuilder(int index);

        List<MallGiftList.AmountConfig> getAmountConfigsList();

        MallGiftList.AmountConfig getAmountConfigs(int index);

        int getAmountConfigsCount();

        List<? extends MallGiftList.AmountConfigOrBuilder> getAmountConfigsOrBuilderList();

        MallGiftList.AmountConfigOrBuilder getAmountConfigsOrBuilder(int index);

        int getGiftNameSwitch();

        List<MallGiftList.GiftInfo> getOfflineGiftsList();

        MallGiftList.GiftInfo getOfflineGifts(int index);

        int getOfflineGiftsCount();

        List<? extends MallGiftList.GiftInfoOrBuilder> getOfflineGiftsOrBuilderList();

        MallGiftList.GiftInfoOrBuilder getOfflineGiftsOrBuilder(int index);
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int LABELS_FIELD_NUMBER = 1;
        public static final int AMOUNTCONFIGS_FIELD_NUMBER = 2;
        public static final int GIFTNAMESWITCH_FIELD_NUMBER = 3;
        public static final int OFFLINEGIFTS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public MallGiftLabelList.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallGiftLabelList.Response(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized;
        private List<MallGiftLabelList.GiftLabel> labels_;
        private List<MallGiftList.AmountConfig> amountConfigs_;
        private int giftNameSwitch_;
        private List<MallGiftList.GiftInfo> offlineGifts_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.labels_ = Collections.emptyList();
            this.amountConfigs_ = Collections.emptyList();
            this.giftNameSwitch_ = 0;
            this.offlineGifts_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            int mutable_bitField0_ = 0;

            boolean done = false;

            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                while (!done) {

                    int tag = input.readTag();
                    switch (tag) {
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag))
                                done = true;
                            break;
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 0x1) != 1) {

                                this.labels_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x1;
                            }

                            this.labels_.add(input.readMessage(MallGiftLabelList.GiftLabel.parser(), extensionRegistry));
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 0x2) != 2) {

                                this.amountConfigs_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x2;
                            }

                            this.amountConfigs_.add(input.readMessage(MallGiftList.AmountConfig.parser(), extensionRegistry));
                            break;
                        case 24:
                            this.giftNameSwitch_ = input.readInt32();
                            break;
                        case 34:
                            if ((mutable_bitField0_ & 0x8) != 8) {

                                this.offlineGifts_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x8;
                            }

                            this.offlineGifts_.add(input.readMessage(MallGiftList.GiftInfo.parser(), extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {

                if ((mutable_bitField0_ & 0x1) == 1) {
                    this.labels_ = Collections.unmodifiableList(this.labels_);
                }
                if ((mutable_bitField0_ & 0x2) == 2) {
                    this.amountConfigs_ = Collections.unmodifiableList(this.amountConfigs_);
                }
                if ((mutable_bitField0_ & 0x8) == 8) {
                    this.offlineGifts_ = Collections.unmodifiableList(this.offlineGifts_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallGiftLabelList.internal_static_Mall_GiftLabelList_Response_descriptor;
        }

        public static MallGiftLabelList.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallGiftLabelList.Response> parser() {
            return PARSER;
        }

        public static MallGiftLabelList.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallGiftLabelList.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallGiftLabelList.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallGiftLabelList.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallGiftLabelList.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallGiftLabelList.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallGiftLabelList.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallGiftLabelList.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallGiftLabelList.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallGiftLabelList.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallGiftLabelList.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallGiftLabelList.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallGiftLabelList.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallGiftLabelList.Response.Builder newBuilder(MallGiftLabelList.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallGiftLabelList.internal_static_Mall_GiftLabelList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallGiftLabelList.Response.class, MallGiftLabelList.Response.Builder.class);
        }

        public List<MallGiftLabelList.GiftLabel> getLabelsList() {
            return this.labels_;
        }

        public List<? extends MallGiftLabelList.GiftLabelOrBuilder> getLabelsOrBuilderList() {
            return this.labels_;
        }

        public int getLabelsCount() {
            return this.labels_.size();
        }

        public MallGiftLabelList.GiftLabel getLabels(int index) {
            return this.labels_.get(index);
        }

        public MallGiftLabelList.GiftLabelOrBuilder getLabelsOrBuilder(int index) {
            return this.labels_.get(index);
        }

        public List<MallGiftList.AmountConfig> getAmountConfigsList() {
            return this.amountConfigs_;
        }

        public List<? extends MallGiftList.AmountConfigOrBuilder> getAmountConfigsOrBuilderList() {
            return this.amountConfigs_;
        }

        public int getAmountConfigsCount() {
            return this.amountConfigs_.size();
        }

        public MallGiftList.AmountConfig getAmountConfigs(int index) {
            return this.amountConfigs_.get(index);
        }

        public MallGiftList.AmountConfigOrBuilder getAmountConfigsOrBuilder(int index) {
            return this.amountConfigs_.get(index);
        }

        public int getGiftNameSwitch() {
            return this.giftNameSwitch_;
        }

        public List<MallGiftList.GiftInfo> getOfflineGiftsList() {
            return this.offlineGifts_;
        }

        public List<? extends MallGiftList.GiftInfoOrBuilder> getOfflineGiftsOrBuilderList() {
            return this.offlineGifts_;
        }

        public int getOfflineGiftsCount() {
            return this.offlineGifts_.size();
        }

        public MallGiftList.GiftInfo getOfflineGifts(int index) {
            return this.offlineGifts_.get(index);
        }

        public MallGiftList.GiftInfoOrBuilder getOfflineGiftsOrBuilder(int index) {
            return this.offlineGifts_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i;
            for (i = 0; i < this.labels_.size(); i++)
                output.writeMessage(1, this.labels_.get(i));
            for (i = 0; i < this.amountConfigs_.size(); i++)
                output.writeMessage(2, this.amountConfigs_.get(i));
            if (this.giftNameSwitch_ != 0)
                output.writeInt32(3, this.giftNameSwitch_);
            for (i = 0; i < this.offlineGifts_.size(); i++)
                output.writeMessage(4, this.offlineGifts_.get(i));
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            int i;
            for (i = 0; i < this.labels_.size(); i++)
                size += CodedOutputStream.computeMessageSize(1, this.labels_.get(i));
            for (i = 0; i < this.amountConfigs_.size(); i++)
                size += CodedOutputStream.computeMessageSize(2, this.amountConfigs_.get(i));
            if (this.giftNameSwitch_ != 0)
                size += CodedOutputStream.computeInt32Size(3, this.giftNameSwitch_);
            for (i = 0; i < this.offlineGifts_.size(); i++)
                size += CodedOutputStream.computeMessageSize(4, this.offlineGifts_.get(i));
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {

                return true;
            }
            if (!(obj instanceof MallGiftLabelList.Response))
                return super.equals(obj);
            MallGiftLabelList.Response other = (MallGiftLabelList.Response) obj;

            boolean result = true;
            result = (result && getLabelsList().equals(other.getLabelsList()));
            result = (result && getAmountConfigsList().equals(other.getAmountConfigsList()));
            result = (result && (getGiftNameSwitch() == other.getGiftNameSwitch()));
            result = (result && getOfflineGiftsList().equals(other.getOfflineGiftsList()));
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (getLabelsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getLabelsList().hashCode();
            }
            if (getAmountConfigsCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getAmountConfigsList().hashCode();
            }
            hash = 37 * hash + 3;
            hash = 53 * hash + getGiftNameSwitch();
            if (getOfflineGiftsCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + getOfflineGiftsList().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public MallGiftLabelList.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public MallGiftLabelList.Response.Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new MallGiftLabelList.Response.Builder() : (new MallGiftLabelList.Response.Builder()).mergeFrom(this);
        }

        protected MallGiftLabelList.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MallGiftLabelList.Response.Builder builder = new MallGiftLabelList.Response.Builder(parent);
            return builder;
        }

        public Parser<MallGiftLabelList.Response> getParserForType() {
            return PARSER;
        }

        public MallGiftLabelList.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallGiftLabelList.Response.Builder>
                implements MallGiftLabelList.ResponseOrBuilder {

            private int bitField0_;

            private List<MallGiftLabelList.GiftLabel> labels_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<MallGiftLabelList.GiftLabel, MallGiftLabelList.GiftLabel.Builder, MallGiftLabelList.GiftLabelOrBuilder> labelsBuilder_;

            private List<MallGiftList.AmountConfig> amountConfigs_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<MallGiftList.AmountConfig, MallGiftList.AmountConfig.Builder, MallGiftList.AmountConfigOrBuilder> amountConfigsBuilder_;

            private int giftNameSwitch_;

            private List<MallGiftList.GiftInfo> offlineGifts_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<MallGiftList.GiftInfo, MallGiftList.GiftInfo.Builder, MallGiftList.GiftInfoOrBuilder> offlineGiftsBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MallGiftLabelList.Response.alwaysUseFieldBuilders) {
                    getLabelsFieldBuilder();
                    getAmountConfigsFieldBuilder();
                    getOfflineGiftsFieldBuilder();
                }
            }

            public final MallGiftLabelList.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final MallGiftLabelList.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallGiftLabelList.Response.class, MallGiftLabelList.Response.Builder.class);
            }

            public MallGiftLabelList.Response.Builder clear() {
                super.clear();
                if (this.labelsBuilder_ == null) {
                    this.labels_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                } else {
                    this.labelsBuilder_.clear();
                }
                if (this.amountConfigsBuilder_ == null) {
                    this.amountConfigs_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                } else {
                    this.amountConfigsBuilder_.clear();
                }
                this.giftNameSwitch_ = 0;
                if (this.offlineGiftsBuilder_ == null) {
                    this.offlineGifts_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFF7;
                } else {
                    this.offlineGiftsBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_Response_descriptor;
            }

            public MallGiftLabelList.Response getDefaultInstanceForType() {
                return MallGiftLabelList.Response.getDefaultInstance();
            }

            public MallGiftLabelList.Response build() {
                MallGiftLabelList.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MallGiftLabelList.Response buildPartial() {
                MallGiftLabelList.Response result = new MallGiftLabelList.Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.labelsBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) == 1) {
                        this.labels_ = Collections.unmodifiableList(this.labels_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.labels_ = this.labels_;
                } else {
                    result.labels_ = this.labelsBuilder_.build();
                }
                if (this.amountConfigsBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) == 2) {
                        this.amountConfigs_ = Collections.unmodifiableList(this.amountConfigs_);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    result.amountConfigs_ = this.amountConfigs_;
                } else {
                    result.amountConfigs_ = this.amountConfigsBuilder_.build();
                }
                result.giftNameSwitch_ = this.giftNameSwitch_;
                if (this.offlineGiftsBuilder_ == null) {
                    if ((this.bitField0_ & 0x8) == 8) {
                        this.offlineGifts_ = Collections.unmodifiableList(this.offlineGifts_);
                        this.bitField0_ &= 0xFFFFFFF7;
                    }
                    result.offlineGifts_ = this.offlineGifts_;
                } else {
                    result.offlineGifts_ = this.offlineGiftsBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public MallGiftLabelList.Response.Builder clone() {
                return super.clone();
            }

            public MallGiftLabelList.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public MallGiftLabelList.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public MallGiftLabelList.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public MallGiftLabelList.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public MallGiftLabelList.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public MallGiftLabelList.Response.Builder mergeFrom(Message other) {
                if (other instanceof MallGiftLabelList.Response)
                    return mergeFrom((MallGiftLabelList.Response) other);
                super.mergeFrom(other);
                return this;
            }

            public MallGiftLabelList.Response.Builder mergeFrom(MallGiftLabelList.Response other) {
                if (other == MallGiftLabelList.Response.getDefaultInstance())
                    return this;
                if (this.labelsBuilder_ == null) {
                    if (!other.labels_.isEmpty()) {
                        if (this.labels_.isEmpty()) {
                            this.labels_ = other.labels_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            ensureLabelsIsMutable();
                            this.labels_.addAll(other.labels_);
                        }
                        onChanged();
                    }
                } else if (!other.labels_.isEmpty()) {
                    if (this.labelsBuilder_.isEmpty()) {
                        this.labelsBuilder_.dispose();
                        this.labelsBuilder_ = null;
                        this.labels_ = other.labels_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.labelsBuilder_ = MallGiftLabelList.Response.alwaysUseFieldBuilders ? getLabelsFieldBuilder() : null;
                    } else {

                        this.labelsBuilder_.addAllMessages(other.labels_);
                    }
                }
                if (this.amountConfigsBuilder_ == null) {
                    if (!other.amountConfigs_.isEmpty()) {
                        if (this.amountConfigs_.isEmpty()) {
                            this.amountConfigs_ = other.amountConfigs_;
                            this.bitField0_ &= 0xFFFFFFFD;
                        } else {
                            ensureAmountConfigsIsMutable();
                            this.amountConfigs_.addAll(other.amountConfigs_);
                        }
                        onChanged();
                    }
                } else if (!other.amountConfigs_.isEmpty()) {
                    if (this.amountConfigsBuilder_.isEmpty()) {
                        this.amountConfigsBuilder_.dispose();
                        this.amountConfigsBuilder_ = null;
                        this.amountConfigs_ = other.amountConfigs_;
                        this.bitField0_ &= 0xFFFFFFFD;
                        this.amountConfigsBuilder_ = MallGiftLabelList.Response.alwaysUseFieldBuilders ? getAmountConfigsFieldBuilder() : null;
                    } else {

                        this.amountConfigsBuilder_.addAllMessages(other.amountConfigs_);
                    }
                }
                if (other.getGiftNameSwitch() != 0)
                    setGiftNameSwitch(other.getGiftNameSwitch());
                if (this.offlineGiftsBuilder_ == null) {
                    if (!other.offlineGifts_.isEmpty()) {
                        if (this.offlineGifts_.isEmpty()) {
                            this.offlineGifts_ = other.offlineGifts_;
                            this.bitField0_ &= 0xFFFFFFF7;
                        } else {
                            ensureOfflineGiftsIsMutable();
                            this.offlineGifts_.addAll(other.offlineGifts_);
                        }
                        onChanged();
                    }
                } else if (!other.offlineGifts_.isEmpty()) {
                    if (this.offlineGiftsBuilder_.isEmpty()) {
                        this.offlineGiftsBuilder_.dispose();
                        this.offlineGiftsBuilder_ = null;
                        this.offlineGifts_ = other.offlineGifts_;
                        this.bitField0_ &= 0xFFFFFFF7;
                        this.offlineGiftsBuilder_ = MallGiftLabelList.Response.alwaysUseFieldBuilders ? getOfflineGiftsFieldBuilder() : null;
                    } else {

                        this.offlineGiftsBuilder_.addAllMessages(other.offlineGifts_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public MallGiftLabelList.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallGiftLabelList.Response parsedMessage = null;
                try {
                    parsedMessage = (MallGiftLabelList.Response) MallGiftLabelList.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallGiftLabelList.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            private void ensureLabelsIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.labels_ = new ArrayList<>(this.labels_);
                    this.bitField0_ |= 0x1;
                }
            }

            public List<MallGiftLabelList.GiftLabel> getLabelsList() {
                if (this.labelsBuilder_ == null) {
                    return Collections.unmodifiableList(this.labels_);
                }
                return this.labelsBuilder_.getMessageList();
            }

            public int getLabelsCount() {
                if (this.labelsBuilder_ == null) {
                    return this.labels_.size();
                }
                return this.labelsBuilder_.getCount();
            }

            public MallGiftLabelList.GiftLabel getLabels(int index) {
                if (this.labelsBuilder_ == null) {
                    return this.labels_.get(index);
                }
                return this.labelsBuilder_.getMessage(index);
            }

            public MallGiftLabelList.Response.Builder setLabels(int index, MallGiftLabelList.GiftLabel value) {
                if (this.labelsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureLabelsIsMutable();
                    this.labels_.set(index, value);
                    onChanged();
                } else {
                    this.labelsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder setLabels(int index, MallGiftLabelList.GiftLabel.Builder builderForValue) {
                if (this.labelsBuilder_ == null) {
                    ensureLabelsIsMutable();
                    this.labels_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.labelsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addLabels(MallGiftLabelList.GiftLabel value) {
                if (this.labelsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureLabelsIsMutable();
                    this.labels_.add(value);
                    onChanged();
                } else {
                    this.labelsBuilder_.addMessage(value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addLabels(int index, MallGiftLabelList.GiftLabel value) {
                if (this.labelsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureLabelsIsMutable();
                    this.labels_.add(index, value);
                    onChanged();
                } else {
                    this.labelsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addLabels(MallGiftLabelList.GiftLabel.Builder builderForValue) {
                if (this.labelsBuilder_ == null) {
                    ensureLabelsIsMutable();
                    this.labels_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.labelsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addLabels(int index, MallGiftLabelList.GiftLabel.Builder builderForValue) {
                if (this.labelsBuilder_ == null) {
                    ensureLabelsIsMutable();
                    this.labels_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.labelsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAllLabels(Iterable<? extends MallGiftLabelList.GiftLabel> values) {
                if (this.labelsBuilder_ == null) {
                    ensureLabelsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.labels_);
                    onChanged();
                } else {
                    this.labelsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder clearLabels() {
                if (this.labelsBuilder_ == null) {
                    this.labels_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    onChanged();
                } else {
                    this.labelsBuilder_.clear();
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder removeLabels(int index) {
                if (this.labelsBuilder_ == null) {
                    ensureLabelsIsMutable();
                    this.labels_.remove(index);
                    onChanged();
                } else {
                    this.labelsBuilder_.remove(index);
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder getLabelsBuilder(int index) {
                return (MallGiftLabelList.GiftLabel.Builder) getLabelsFieldBuilder().getBuilder(index);
            }

            public MallGiftLabelList.GiftLabelOrBuilder getLabelsOrBuilder(int index) {
                if (this.labelsBuilder_ == null)
                    return this.labels_.get(index);
                return this.labelsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MallGiftLabelList.GiftLabelOrBuilder> getLabelsOrBuilderList() {
                if (this.labelsBuilder_ != null)
                    return this.labelsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.labels_);
            }

            public MallGiftLabelList.GiftLabel.Builder addLabelsBuilder() {
                return (MallGiftLabelList.GiftLabel.Builder) getLabelsFieldBuilder().addBuilder(MallGiftLabelList.GiftLabel.getDefaultInstance());
            }

            public MallGiftLabelList.GiftLabel.Builder addLabelsBuilder(int index) {
                return (MallGiftLabelList.GiftLabel.Builder) getLabelsFieldBuilder().addBuilder(index, MallGiftLabelList.GiftLabel.getDefaultInstance());
            }

            public List<MallGiftLabelList.GiftLabel.Builder> getLabelsBuilderList() {
                return getLabelsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallGiftLabelList.GiftLabel, MallGiftLabelList.GiftLabel.Builder, MallGiftLabelList.GiftLabelOrBuilder> getLabelsFieldBuilder() {
                if (this.labelsBuilder_ == null) {
                    this.labelsBuilder_ = new RepeatedFieldBuilderV3<>(this.labels_, ((this.bitField0_ & 0x1) == 1), getParentForChildren(), isClean());

                    this.labels_ = null;
                }
                return this.labelsBuilder_;
            }

            private void ensureAmountConfigsIsMutable() {
                if ((this.bitField0_ & 0x2) != 2) {
                    this.amountConfigs_ = new ArrayList<>(this.amountConfigs_);
                    this.bitField0_ |= 0x2;
                }
            }

            public List<MallGiftList.AmountConfig> getAmountConfigsList() {
                if (this.amountConfigsBuilder_ == null) {
                    return Collections.unmodifiableList(this.amountConfigs_);
                }
                return this.amountConfigsBuilder_.getMessageList();
            }

            public int getAmountConfigsCount() {
                if (this.amountConfigsBuilder_ == null) {
                    return this.amountConfigs_.size();
                }
                return this.amountConfigsBuilder_.getCount();
            }

            public MallGiftList.AmountConfig getAmountConfigs(int index) {
                if (this.amountConfigsBuilder_ == null) {
                    return this.amountConfigs_.get(index);
                }
                return this.amountConfigsBuilder_.getMessage(index);
            }

            public MallGiftLabelList.Response.Builder setAmountConfigs(int index, MallGiftList.AmountConfig value) {
                if (this.amountConfigsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.set(index, value);
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder setAmountConfigs(int index, MallGiftList.AmountConfig.Builder builderForValue) {
                if (this.amountConfigsBuilder_ == null) {
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAmountConfigs(MallGiftList.AmountConfig value) {
                if (this.amountConfigsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.add(value);
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.addMessage(value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAmountConfigs(int index, MallGiftList.AmountConfig value) {
                if (this.amountConfigsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.add(index, value);
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAmountConfigs(MallGiftList.AmountConfig.Builder builderForValue) {
                if (this.amountConfigsBuilder_ == null) {
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAmountConfigs(int index, MallGiftList.AmountConfig.Builder builderForValue) {
                if (this.amountConfigsBuilder_ == null) {
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAllAmountConfigs(Iterable<? extends MallGiftList.AmountConfig> values) {
                if (this.amountConfigsBuilder_ == null) {
                    ensureAmountConfigsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.amountConfigs_);
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder clearAmountConfigs() {
                if (this.amountConfigsBuilder_ == null) {
                    this.amountConfigs_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFD;
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.clear();
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder removeAmountConfigs(int index) {
                if (this.amountConfigsBuilder_ == null) {
                    ensureAmountConfigsIsMutable();
                    this.amountConfigs_.remove(index);
                    onChanged();
                } else {
                    this.amountConfigsBuilder_.remove(index);
                }
                return this;
            }

            public MallGiftList.AmountConfig.Builder getAmountConfigsBuilder(int index) {
                return (MallGiftList.AmountConfig.Builder) getAmountConfigsFieldBuilder().getBuilder(index);
            }

            public MallGiftList.AmountConfigOrBuilder getAmountConfigsOrBuilder(int index) {
                if (this.amountConfigsBuilder_ == null)
                    return this.amountConfigs_.get(index);
                return this.amountConfigsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MallGiftList.AmountConfigOrBuilder> getAmountConfigsOrBuilderList() {
                if (this.amountConfigsBuilder_ != null)
                    return this.amountConfigsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.amountConfigs_);
            }

            public MallGiftList.AmountConfig.Builder addAmountConfigsBuilder() {
                return (MallGiftList.AmountConfig.Builder) getAmountConfigsFieldBuilder().addBuilder(MallGiftList.AmountConfig.getDefaultInstance());
            }

            public MallGiftList.AmountConfig.Builder addAmountConfigsBuilder(int index) {
                return (MallGiftList.AmountConfig.Builder) getAmountConfigsFieldBuilder().addBuilder(index, MallGiftList.AmountConfig.getDefaultInstance());
            }

            public List<MallGiftList.AmountConfig.Builder> getAmountConfigsBuilderList() {
                return getAmountConfigsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallGiftList.AmountConfig, MallGiftList.AmountConfig.Builder, MallGiftList.AmountConfigOrBuilder> getAmountConfigsFieldBuilder() {
                if (this.amountConfigsBuilder_ == null) {
                    this.amountConfigsBuilder_ = new RepeatedFieldBuilderV3<>(this.amountConfigs_, ((this.bitField0_ & 0x2) == 2), getParentForChildren(), isClean());

                    this.amountConfigs_ = null;
                }
                return this.amountConfigsBuilder_;
            }

            public int getGiftNameSwitch() {
                return this.giftNameSwitch_;
            }

            public MallGiftLabelList.Response.Builder setGiftNameSwitch(int value) {
                this.giftNameSwitch_ = value;
                onChanged();
                return this;
            }

            public MallGiftLabelList.Response.Builder clearGiftNameSwitch() {
                this.giftNameSwitch_ = 0;
                onChanged();
                return this;
            }

            private void ensureOfflineGiftsIsMutable() {
                if ((this.bitField0_ & 0x8) != 8) {
                    this.offlineGifts_ = new ArrayList<>(this.offlineGifts_);
                    this.bitField0_ |= 0x8;
                }
            }

            public List<MallGiftList.GiftInfo> getOfflineGiftsList() {
                if (this.offlineGiftsBuilder_ == null) {
                    return Collections.unmodifiableList(this.offlineGifts_);
                }
                return this.offlineGiftsBuilder_.getMessageList();
            }

            public int getOfflineGiftsCount() {
                if (this.offlineGiftsBuilder_ == null) {
                    return this.offlineGifts_.size();
                }
                return this.offlineGiftsBuilder_.getCount();
            }

            public MallGiftList.GiftInfo getOfflineGifts(int index) {
                if (this.offlineGiftsBuilder_ == null) {
                    return this.offlineGifts_.get(index);
                }
                return this.offlineGiftsBuilder_.getMessage(index);
            }

            public MallGiftLabelList.Response.Builder setOfflineGifts(int index, MallGiftList.GiftInfo value) {
                if (this.offlineGiftsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.set(index, value);
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder setOfflineGifts(int index, MallGiftList.GiftInfo.Builder builderForValue) {
                if (this.offlineGiftsBuilder_ == null) {
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addOfflineGifts(MallGiftList.GiftInfo value) {
                if (this.offlineGiftsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.add(value);
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.addMessage(value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addOfflineGifts(int index, MallGiftList.GiftInfo value) {
                if (this.offlineGiftsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.add(index, value);
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addOfflineGifts(MallGiftList.GiftInfo.Builder builderForValue) {
                if (this.offlineGiftsBuilder_ == null) {
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addOfflineGifts(int index, MallGiftList.GiftInfo.Builder builderForValue) {
                if (this.offlineGiftsBuilder_ == null) {
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder addAllOfflineGifts(Iterable<? extends MallGiftList.GiftInfo> values) {
                if (this.offlineGiftsBuilder_ == null) {
                    ensureOfflineGiftsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.offlineGifts_);
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder clearOfflineGifts() {
                if (this.offlineGiftsBuilder_ == null) {
                    this.offlineGifts_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFF7;
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.clear();
                }
                return this;
            }

            public MallGiftLabelList.Response.Builder removeOfflineGifts(int index) {
                if (this.offlineGiftsBuilder_ == null) {
                    ensureOfflineGiftsIsMutable();
                    this.offlineGifts_.remove(index);
                    onChanged();
                } else {
                    this.offlineGiftsBuilder_.remove(index);
                }
                return this;
            }

            public MallGiftList.GiftInfo.Builder getOfflineGiftsBuilder(int index) {
                return (MallGiftList.GiftInfo.Builder) getOfflineGiftsFieldBuilder().getBuilder(index);
            }

            public MallGiftList.GiftInfoOrBuilder getOfflineGiftsOrBuilder(int index) {
                if (this.offlineGiftsBuilder_ == null)
                    return this.offlineGifts_.get(index);
                return this.offlineGiftsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MallGiftList.GiftInfoOrBuilder> getOfflineGiftsOrBuilderList() {
                if (this.offlineGiftsBuilder_ != null)
                    return this.offlineGiftsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.offlineGifts_);
            }

            public MallGiftList.GiftInfo.Builder addOfflineGiftsBuilder() {
                return (MallGiftList.GiftInfo.Builder) getOfflineGiftsFieldBuilder().addBuilder(MallGiftList.GiftInfo.getDefaultInstance());
            }

            public MallGiftList.GiftInfo.Builder addOfflineGiftsBuilder(int index) {
                return (MallGiftList.GiftInfo.Builder) getOfflineGiftsFieldBuilder().addBuilder(index, MallGiftList.GiftInfo.getDefaultInstance());
            }

            public List<MallGiftList.GiftInfo.Builder> getOfflineGiftsBuilderList() {
                return getOfflineGiftsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallGiftList.GiftInfo, MallGiftList.GiftInfo.Builder, MallGiftList.GiftInfoOrBuilder> getOfflineGiftsFieldBuilder() {
                if (this.offlineGiftsBuilder_ == null) {
                    this.offlineGiftsBuilder_ = new RepeatedFieldBuilderV3<>(this.offlineGifts_, ((this.bitField0_ & 0x8) == 8), getParentForChildren(), isClean());

                    this.offlineGifts_ = null;
                }
                return this.offlineGiftsBuilder_;
            }
        }
    }

    public interface GiftLabelOrBuilder extends MessageOrBuilder {
        int getLabelId();

        String getName();

        ByteString getNameBytes();

        String getUrl();

        ByteString getUrlBytes();

        List<MallGiftList.GiftInfo> getGiftsList();

        MallGiftList.GiftInfo getGifts(int index);

        int getGiftsCount();

        List<? extends MallGiftList.GiftInfoOrBuilder> getGiftsOrBuilderList();

        MallGiftList.GiftInfoOrBuilder getGiftsOrBuilder(int index);
    }

    public static final class GiftLabel extends GeneratedMessageV3 implements GiftLabelOrBuilder {
        public static final int LABELID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int GIFTS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private static final MallGiftLabelList.GiftLabel DEFAULT_INSTANCE = new MallGiftLabelList.GiftLabel();
        private static final Parser<MallGiftLabelList.GiftLabel> PARSER = new AbstractParser<MallGiftLabelList.GiftLabel>() {
            public MallGiftLabelList.GiftLabel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallGiftLabelList.GiftLabel(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int labelId_;
        private volatile Object name_;
        private volatile Object url_;
        private List<MallGiftList.GiftInfo> gifts_;

        private GiftLabel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GiftLabel() {
            this.memoizedIsInitialized = -1;
            this.labelId_ = 0;
            this.name_ = "";
            this.url_ = "";
            this.gifts_ = Collections.emptyList();
        }

        private GiftLabel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            int mutable_bitField0_ = 0;

            boolean done = false;

            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                while (!done) {

                    int tag = input.readTag();
                    switch (tag) {
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag))
                                done = true;
                            break;
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.labelId_ = input.readInt32();
                            break;
                        case 18:
                            this.name_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.url_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            if ((mutable_bitField0_ & 0x8) != 8) {

                                this.gifts_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x8;
                            }

                            this.gifts_.add(input.readMessage(MallGiftList.GiftInfo.parser(), extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {

                if ((mutable_bitField0_ & 0x8) == 8) {
                    this.gifts_ = Collections.unmodifiableList(this.gifts_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallGiftLabelList.internal_static_Mall_GiftLabelList_GiftLabel_descriptor;
        }

        public static MallGiftLabelList.GiftLabel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallGiftLabelList.GiftLabel> parser() {
            return PARSER;
        }

        public static MallGiftLabelList.GiftLabel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallGiftLabelList.GiftLabel parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallGiftLabelList.GiftLabel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallGiftLabelList.GiftLabel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallGiftLabelList.GiftLabel.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallGiftLabelList.GiftLabel.Builder newBuilder(MallGiftLabelList.GiftLabel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallGiftLabelList.internal_static_Mall_GiftLabelList_GiftLabel_fieldAccessorTable.ensureFieldAccessorsInitialized(MallGiftLabelList.GiftLabel.class, MallGiftLabelList.GiftLabel.Builder.class);
        }

        public int getLabelId() {
            return this.labelId_;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.url_ = s;
            return s;
        }

        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<MallGiftList.GiftInfo> getGiftsList() {
            return this.gifts_;
        }

        public List<? extends MallGiftList.GiftInfoOrBuilder> getGiftsOrBuilderList() {
            return this.gifts_;
        }

        public int getGiftsCount() {
            return this.gifts_.size();
        }

        public MallGiftList.GiftInfo getGifts(int index) {
            return this.gifts_.get(index);
        }

        public MallGiftList.GiftInfoOrBuilder getGiftsOrBuilder(int index) {
            return this.gifts_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.labelId_ != 0)
                output.writeInt32(1, this.labelId_);
            if (!getNameBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.name_);
            if (!getUrlBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 3, this.url_);
            for (int i = 0; i < this.gifts_.size(); i++)
                output.writeMessage(4, this.gifts_.get(i));
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (this.labelId_ != 0)
                size += CodedOutputStream.computeInt32Size(1, this.labelId_);
            if (!getNameBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(2, this.name_);
            if (!getUrlBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(3, this.url_);
            for (int i = 0; i < this.gifts_.size(); i++)
                size += CodedOutputStream.computeMessageSize(4, this.gifts_.get(i));
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {

                return true;
            }
            if (!(obj instanceof MallGiftLabelList.GiftLabel))
                return super.equals(obj);
            MallGiftLabelList.GiftLabel other = (MallGiftLabelList.GiftLabel) obj;

            boolean result = true;
            result = (result && (getLabelId() == other.getLabelId()));
            result = (result && getName().equals(other.getName()));
            result = (result && getUrl().equals(other.getUrl()));
            result = (result && getGiftsList().equals(other.getGiftsList()));
            result = (result && this.unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getLabelId();
            hash = 37 * hash + 2;
            hash = 53 * hash + getName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getUrl().hashCode();
            if (getGiftsCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + getGiftsList().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public MallGiftLabelList.GiftLabel.Builder newBuilderForType() {
            return newBuilder();
        }

        public MallGiftLabelList.GiftLabel.Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new MallGiftLabelList.GiftLabel.Builder() : (new MallGiftLabelList.GiftLabel.Builder()).mergeFrom(this);
        }

        protected MallGiftLabelList.GiftLabel.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MallGiftLabelList.GiftLabel.Builder builder = new MallGiftLabelList.GiftLabel.Builder(parent);
            return builder;
        }

        public Parser<MallGiftLabelList.GiftLabel> getParserForType() {
            return PARSER;
        }

        public MallGiftLabelList.GiftLabel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallGiftLabelList.GiftLabel.Builder>
                implements MallGiftLabelList.GiftLabelOrBuilder {

            private int bitField0_;

            private int labelId_;

            private Object name_ = "";

            private Object url_ = "";

            private List<MallGiftList.GiftInfo> gifts_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<MallGiftList.GiftInfo, MallGiftList.GiftInfo.Builder, MallGiftList.GiftInfoOrBuilder> giftsBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MallGiftLabelList.GiftLabel.alwaysUseFieldBuilders) {
                    getGiftsFieldBuilder();
                }
            }

            public final MallGiftLabelList.GiftLabel.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final MallGiftLabelList.GiftLabel.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_GiftLabel_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_GiftLabel_fieldAccessorTable.ensureFieldAccessorsInitialized(MallGiftLabelList.GiftLabel.class, MallGiftLabelList.GiftLabel.Builder.class);
            }

            public MallGiftLabelList.GiftLabel.Builder clear() {
                super.clear();
                this.labelId_ = 0;
                this.name_ = "";
                this.url_ = "";
                if (this.giftsBuilder_ == null) {
                    this.gifts_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFF7;
                } else {
                    this.giftsBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallGiftLabelList.internal_static_Mall_GiftLabelList_GiftLabel_descriptor;
            }

            public MallGiftLabelList.GiftLabel getDefaultInstanceForType() {
                return MallGiftLabelList.GiftLabel.getDefaultInstance();
            }

            public MallGiftLabelList.GiftLabel build() {
                MallGiftLabelList.GiftLabel result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MallGiftLabelList.GiftLabel buildPartial() {
                MallGiftLabelList.GiftLabel result = new MallGiftLabelList.GiftLabel(this);
                int from_bitField0_ = this.bitField0_;
                result.labelId_ = this.labelId_;
                result.name_ = this.name_;
                result.url_ = this.url_;
                if (this.giftsBuilder_ == null) {
                    if ((this.bitField0_ & 0x8) == 8) {
                        this.gifts_ = Collections.unmodifiableList(this.gifts_);
                        this.bitField0_ &= 0xFFFFFFF7;
                    }
                    result.gifts_ = this.gifts_;
                } else {
                    result.gifts_ = this.giftsBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public MallGiftLabelList.GiftLabel.Builder clone() {
                return super.clone();
            }

            public MallGiftLabelList.GiftLabel.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public MallGiftLabelList.GiftLabel.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public MallGiftLabelList.GiftLabel.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public MallGiftLabelList.GiftLabel.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public MallGiftLabelList.GiftLabel.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public MallGiftLabelList.GiftLabel.Builder mergeFrom(Message other) {
                if (other instanceof MallGiftLabelList.GiftLabel)
                    return mergeFrom((MallGiftLabelList.GiftLabel) other);
                super.mergeFrom(other);
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder mergeFrom(MallGiftLabelList.GiftLabel other) {
                if (other == MallGiftLabelList.GiftLabel.getDefaultInstance())
                    return this;
                if (other.getLabelId() != 0)
                    setLabelId(other.getLabelId());
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (!other.getUrl().isEmpty()) {
                    this.url_ = other.url_;
                    onChanged();
                }
                if (this.giftsBuilder_ == null) {
                    if (!other.gifts_.isEmpty()) {
                        if (this.gifts_.isEmpty()) {
                            this.gifts_ = other.gifts_;
                            this.bitField0_ &= 0xFFFFFFF7;
                        } else {
                            ensureGiftsIsMutable();
                            this.gifts_.addAll(other.gifts_);
                        }
                        onChanged();
                    }
                } else if (!other.gifts_.isEmpty()) {
                    if (this.giftsBuilder_.isEmpty()) {
                        this.giftsBuilder_.dispose();
                        this.giftsBuilder_ = null;
                        this.gifts_ = other.gifts_;
                        this.bitField0_ &= 0xFFFFFFF7;
                        this.giftsBuilder_ = MallGiftLabelList.GiftLabel.alwaysUseFieldBuilders ? getGiftsFieldBuilder() : null;
                    } else {

                        this.giftsBuilder_.addAllMessages(other.gifts_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public MallGiftLabelList.GiftLabel.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallGiftLabelList.GiftLabel parsedMessage = null;
                try {
                    parsedMessage = (MallGiftLabelList.GiftLabel) MallGiftLabelList.GiftLabel.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallGiftLabelList.GiftLabel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public int getLabelId() {
                return this.labelId_;
            }

            public MallGiftLabelList.GiftLabel.Builder setLabelId(int value) {
                this.labelId_ = value;
                onChanged();
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder clearLabelId() {
                this.labelId_ = 0;
                onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public MallGiftLabelList.GiftLabel.Builder setName(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.name_ = value;
                onChanged();
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder clearName() {
                this.name_ = MallGiftLabelList.GiftLabel.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder setNameBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                MallGiftLabelList.GiftLabel.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.url_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public MallGiftLabelList.GiftLabel.Builder setUrl(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.url_ = value;
                onChanged();
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder clearUrl() {
                this.url_ = MallGiftLabelList.GiftLabel.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder setUrlBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                MallGiftLabelList.GiftLabel.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            private void ensureGiftsIsMutable() {
                if ((this.bitField0_ & 0x8) != 8) {
                    this.gifts_ = new ArrayList<>(this.gifts_);
                    this.bitField0_ |= 0x8;
                }
            }

            public List<MallGiftList.GiftInfo> getGiftsList() {
                if (this.giftsBuilder_ == null) {
                    return Collections.unmodifiableList(this.gifts_);
                }
                return this.giftsBuilder_.getMessageList();
            }

            public int getGiftsCount() {
                if (this.giftsBuilder_ == null) {
                    return this.gifts_.size();
                }
                return this.giftsBuilder_.getCount();
            }

            public MallGiftList.GiftInfo getGifts(int index) {
                if (this.giftsBuilder_ == null) {
                    return this.gifts_.get(index);
                }
                return this.giftsBuilder_.getMessage(index);
            }

            public MallGiftLabelList.GiftLabel.Builder setGifts(int index, MallGiftList.GiftInfo value) {
                if (this.giftsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureGiftsIsMutable();
                    this.gifts_.set(index, value);
                    onChanged();
                } else {
                    this.giftsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder setGifts(int index, MallGiftList.GiftInfo.Builder builderForValue) {
                if (this.giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    this.gifts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.giftsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder addGifts(MallGiftList.GiftInfo value) {
                if (this.giftsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureGiftsIsMutable();
                    this.gifts_.add(value);
                    onChanged();
                } else {
                    this.giftsBuilder_.addMessage(value);
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder addGifts(int index, MallGiftList.GiftInfo value) {
                if (this.giftsBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureGiftsIsMutable();
                    this.gifts_.add(index, value);
                    onChanged();
                } else {
                    this.giftsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder addGifts(MallGiftList.GiftInfo.Builder builderForValue) {
                if (this.giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    this.gifts_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.giftsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder addGifts(int index, MallGiftList.GiftInfo.Builder builderForValue) {
                if (this.giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    this.gifts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.giftsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder addAllGifts(Iterable<? extends MallGiftList.GiftInfo> values) {
                if (this.giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.gifts_);
                    onChanged();
                } else {
                    this.giftsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder clearGifts() {
                if (this.giftsBuilder_ == null) {
                    this.gifts_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFF7;
                    onChanged();
                } else {
                    this.giftsBuilder_.clear();
                }
                return this;
            }

            public MallGiftLabelList.GiftLabel.Builder removeGifts(int index) {
                if (this.giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    this.gifts_.remove(index);
                    onChanged();
                } else {
                    this.giftsBuilder_.remove(index);
                }
                return this;
            }

            public MallGiftList.GiftInfo.Builder getGiftsBuilder(int index) {
                return (MallGiftList.GiftInfo.Builder) getGiftsFieldBuilder().getBuilder(index);
            }

            public MallGiftList.GiftInfoOrBuilder getGiftsOrBuilder(int index) {
                if (this.giftsBuilder_ == null)
                    return this.gifts_.get(index);
                return this.giftsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MallGiftList.GiftInfoOrBuilder> getGiftsOrBuilderList() {
                if (this.giftsBuilder_ != null)
                    return this.giftsBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.gifts_);
            }

            public MallGiftList.GiftInfo.Builder addGiftsBuilder() {
                return (MallGiftList.GiftInfo.Builder) getGiftsFieldBuilder().addBuilder(MallGiftList.GiftInfo.getDefaultInstance());
            }

            public MallGiftList.GiftInfo.Builder addGiftsBuilder(int index) {
                return (MallGiftList.GiftInfo.Builder) getGiftsFieldBuilder().addBuilder(index, MallGiftList.GiftInfo.getDefaultInstance());
            }

            public List<MallGiftList.GiftInfo.Builder> getGiftsBuilderList() {
                return getGiftsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallGiftList.GiftInfo, MallGiftList.GiftInfo.Builder, MallGiftList.GiftInfoOrBuilder> getGiftsFieldBuilder() {
                if (this.giftsBuilder_ == null) {
                    this.giftsBuilder_ = new RepeatedFieldBuilderV3<>(this.gifts_, ((this.bitField0_ & 0x8) == 8), getParentForChildren(), isClean());

                    this.gifts_ = null;
                }
                return this.giftsBuilder_;
            }
        }
    }
}
