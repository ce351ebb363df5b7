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

public final class FeedLableList {
    private static final Descriptors.Descriptor internal_static_Feed_LableList_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_LableList_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Feed_LableList_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_LableList_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private FeedLableList() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0013FeedLableList.proto\u0012\u000eFeed.LableList\u001a\u0014LiveDetailInfo.proto\u001a\u0010FollowInfo.proto\"8\n\u0007Request\u0012\f\n\u0004page\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bpageSize\u0018\u0002 \u0001(\u0005\u0012\r\n\u0005lable\u0018\u0003 \u0001(\t\"K\n\bResponse\u0012\u001e\n\u0005infos\u0018\u0001 \u0003(\u000b2\u000f.LiveDetailInfo\u0012\u001f\n\nrecommends\u0018\u0002 \u0003(\u000b2\u000b.FollowInfoB+\n\u0019com.asiainno.uplive.proto\u00a2\u0002\rFeedLableListb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                FeedLableList.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LiveDetailInfoOuterClass.getDescriptor(), FollowInfoOuterClass.getDescriptor()}, assigner);
        internal_static_Feed_LableList_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Feed_LableList_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_LableList_Request_descriptor, new String[]{"Page", "PageSize", "Lable"});
        internal_static_Feed_LableList_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Feed_LableList_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_LableList_Response_descriptor, new String[]{"Infos", "Recommends"});
        LiveDetailInfoOuterClass.getDescriptor();
        FollowInfoOuterClass.getDescriptor();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<LiveDetailInfoOuterClass.LiveDetailInfo> getInfosList();

        LiveDetailInfoOuterClass.LiveDetailInfo getInfos(int i);

        int getInfosCount();

        List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosOrBuilderList();

        LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getInfosOrBuilder(int i);

        List<FollowInfoOuterClass.FollowInfo> getRecommendsList();

        FollowInfoOuterClass.FollowInfo getRecommends(int i);

        int getRecommendsCount();

        List<? extends FollowInfoOuterClass.FollowInfoOrBuilder> getRecommendsOrBuilderList();

        FollowInfoOuterClass.FollowInfoOrBuilder getRecommendsOrBuilder(int i);
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int INFOS_FIELD_NUMBER = 1;
        public static final int RECOMMENDS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<LiveDetailInfoOuterClass.LiveDetailInfo> infos_;
        private List<FollowInfoOuterClass.FollowInfo> recommends_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.infos_ = Collections.emptyList();
            this.recommends_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else if ((mutable_bitField0_ & 2) != 2) {
                                this.recommends_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                                this.recommends_.add(input.readMessage(FollowInfoOuterClass.FollowInfo.parser(), extensionRegistry));
                            } else {
                                this.recommends_.add(input.readMessage(FollowInfoOuterClass.FollowInfo.parser(), extensionRegistry));
                            }
                        } else if ((mutable_bitField0_ & 1) != 1) {
                            this.infos_ = new ArrayList();
                            mutable_bitField0_ |= 1;
                            this.infos_.add(input.readMessage(LiveDetailInfoOuterClass.LiveDetailInfo.parser(), extensionRegistry));
                        } else {
                            this.infos_.add(input.readMessage(LiveDetailInfoOuterClass.LiveDetailInfo.parser(), extensionRegistry));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.infos_ = Collections.unmodifiableList(this.infos_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.recommends_ = Collections.unmodifiableList(this.recommends_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.infos_ = Collections.unmodifiableList(this.infos_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.recommends_ = Collections.unmodifiableList(this.recommends_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedLableList.internal_static_Feed_LableList_Response_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedLableList.internal_static_Feed_LableList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public List<LiveDetailInfoOuterClass.LiveDetailInfo> getInfosList() {
            return this.infos_;
        }

        public List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosOrBuilderList() {
            return this.infos_;
        }

        public int getInfosCount() {
            return this.infos_.size();
        }

        public LiveDetailInfoOuterClass.LiveDetailInfo getInfos(int index) {
            return this.infos_.get(index);
        }

        public LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getInfosOrBuilder(int index) {
            return this.infos_.get(index);
        }

        public List<FollowInfoOuterClass.FollowInfo> getRecommendsList() {
            return this.recommends_;
        }

        public List<? extends FollowInfoOuterClass.FollowInfoOrBuilder> getRecommendsOrBuilderList() {
            return this.recommends_;
        }

        public int getRecommendsCount() {
            return this.recommends_.size();
        }

        public FollowInfoOuterClass.FollowInfo getRecommends(int index) {
            return this.recommends_.get(index);
        }

        public FollowInfoOuterClass.FollowInfoOrBuilder getRecommendsOrBuilder(int index) {
            return this.recommends_.get(index);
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
            for (int i = 0; i < this.infos_.size(); i++) {
                output.writeMessage(1, this.infos_.get(i));
            }
            for (int i2 = 0; i2 < this.recommends_.size(); i2++) {
                output.writeMessage(2, this.recommends_.get(i2));
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.infos_.size(); i++) {
                dataSize += CodedOutputStream.computeMessageSize(1, this.infos_.get(i));
            }
            for (int i2 = 0; i2 < this.recommends_.size(); i2++) {
                dataSize += CodedOutputStream.computeMessageSize(2, this.recommends_.get(i2));
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            return (getInfosList().equals(other.getInfosList()) && getRecommendsList().equals(other.getRecommendsList())) && this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (getInfosCount() > 0) {
                hash = (hash * 37 + 1) * 53 + getInfosList().hashCode();
            }
            if (getRecommendsCount() > 0) {
                hash = (hash * 37 + 2) * 53 + getRecommendsList().hashCode();
            }
            int result = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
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

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> infosBuilder_;
            private List<LiveDetailInfoOuterClass.LiveDetailInfo> infos_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> recommendsBuilder_;
            private List<FollowInfoOuterClass.FollowInfo> recommends_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return FeedLableList.internal_static_Feed_LableList_Response_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FeedLableList.internal_static_Feed_LableList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    getInfosFieldBuilder();
                    getRecommendsFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.infos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> recommendsFieldBuilder = this.recommendsBuilder_;
                if (recommendsFieldBuilder == null) {
                    this.recommends_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    recommendsFieldBuilder.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeedLableList.internal_static_Feed_LableList_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.infos_ = Collections.unmodifiableList(this.infos_);
                        this.bitField0_ &= -2;
                    }
                    result.infos_ = this.infos_;
                } else {
                    result.infos_ = repeatedFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> recommendsFieldBuilder = this.recommendsBuilder_;
                if (recommendsFieldBuilder == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.recommends_ = Collections.unmodifiableList(this.recommends_);
                        this.bitField0_ &= -3;
                    }
                    result.recommends_ = this.recommends_;
                } else {
                    result.recommends_ = recommendsFieldBuilder.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Response other) {
                RepeatedFieldBuilderV3 nullBuilder = null;
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (this.infosBuilder_ == null) {
                    if (!other.infos_.isEmpty()) {
                        if (this.infos_.isEmpty()) {
                            this.infos_ = other.infos_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureInfosIsMutable();
                            this.infos_.addAll(other.infos_);
                        }
                        onChanged();
                    }
                } else if (!other.infos_.isEmpty()) {
                    if (this.infosBuilder_.isEmpty()) {
                        this.infosBuilder_.dispose();
                        this.infosBuilder_ = null;
                        this.infos_ = other.infos_;
                        this.bitField0_ &= -2;
                        this.infosBuilder_ = Response.alwaysUseFieldBuilders ? getInfosFieldBuilder() : null;
                    } else {
                        this.infosBuilder_.addAllMessages(other.infos_);
                    }
                }
                if (this.recommendsBuilder_ == null) {
                    if (!other.recommends_.isEmpty()) {
                        if (this.recommends_.isEmpty()) {
                            this.recommends_ = other.recommends_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureRecommendsIsMutable();
                            this.recommends_.addAll(other.recommends_);
                        }
                        onChanged();
                    }
                } else if (!other.recommends_.isEmpty()) {
                    if (this.recommendsBuilder_.isEmpty()) {
                        this.recommendsBuilder_.dispose();
                        this.recommendsBuilder_ = null;
                        this.recommends_ = other.recommends_;
                        this.bitField0_ &= -3;
                        if (Response.alwaysUseFieldBuilders) {
                            nullBuilder = getRecommendsFieldBuilder();
                        }
                        this.recommendsBuilder_ = nullBuilder;
                    } else {
                        this.recommendsBuilder_.addAllMessages(other.recommends_);
                    }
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
                Response completeMessage;
                try {
                    try {
                        completeMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (completeMessage != null) {
                    mergeFrom(completeMessage);
                }
                return this;
            }

            private void ensureInfosIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.infos_ = new ArrayList(this.infos_);
                    this.bitField0_ |= 1;
                }
            }

            public List<LiveDetailInfoOuterClass.LiveDetailInfo> getInfosList() {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.infos_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getInfosCount() {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.infos_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo getInfos(int index) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.infos_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo value) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureInfosIsMutable();
                        this.infos_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureInfosIsMutable();
                    this.infos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addInfos(LiveDetailInfoOuterClass.LiveDetailInfo value) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureInfosIsMutable();
                        this.infos_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo value) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureInfosIsMutable();
                        this.infos_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureInfosIsMutable();
                    this.infos_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureInfosIsMutable();
                    this.infos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllInfos(Iterable<? extends LiveDetailInfoOuterClass.LiveDetailInfo> values) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.infos_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearInfos() {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.infos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeInfos(int index) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureInfosIsMutable();
                    this.infos_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder getInfosBuilder(int index) {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) getInfosFieldBuilder().getBuilder(index);
            }

            public LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getInfosOrBuilder(int index) {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.infos_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosOrBuilderList() {
                RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> repeatedFieldBuilderV3 = this.infosBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.infos_);
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder addInfosBuilder() {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) getInfosFieldBuilder().addBuilder(LiveDetailInfoOuterClass.LiveDetailInfo.getDefaultInstance());
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder addInfosBuilder(int index) {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) getInfosFieldBuilder().addBuilder(index, LiveDetailInfoOuterClass.LiveDetailInfo.getDefaultInstance());
            }

            public List<LiveDetailInfoOuterClass.LiveDetailInfo.Builder> getInfosBuilderList() {
                return getInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosFieldBuilder() {
                if (this.infosBuilder_ == null) {
                    this.infosBuilder_ = new RepeatedFieldBuilderV3<>(this.infos_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.infos_ = null;
                }
                return this.infosBuilder_;
            }

            private void ensureRecommendsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.recommends_ = new ArrayList(this.recommends_);
                    this.bitField0_ |= 2;
                }
            }

            public List<FollowInfoOuterClass.FollowInfo> getRecommendsList() {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.recommends_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getRecommendsCount() {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.recommends_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public FollowInfoOuterClass.FollowInfo getRecommends(int index) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.recommends_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setRecommends(int index, FollowInfoOuterClass.FollowInfo value) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureRecommendsIsMutable();
                        this.recommends_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setRecommends(int index, FollowInfoOuterClass.FollowInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureRecommendsIsMutable();
                    this.recommends_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addRecommends(FollowInfoOuterClass.FollowInfo value) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureRecommendsIsMutable();
                        this.recommends_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addRecommends(int index, FollowInfoOuterClass.FollowInfo value) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureRecommendsIsMutable();
                        this.recommends_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addRecommends(FollowInfoOuterClass.FollowInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureRecommendsIsMutable();
                    this.recommends_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addRecommends(int index, FollowInfoOuterClass.FollowInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureRecommendsIsMutable();
                    this.recommends_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllRecommends(Iterable<? extends FollowInfoOuterClass.FollowInfo> values) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureRecommendsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.recommends_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearRecommends() {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.recommends_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeRecommends(int index) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureRecommendsIsMutable();
                    this.recommends_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public FollowInfoOuterClass.FollowInfo.Builder getRecommendsBuilder(int index) {
                return (FollowInfoOuterClass.FollowInfo.Builder) getRecommendsFieldBuilder().getBuilder(index);
            }

            public FollowInfoOuterClass.FollowInfoOrBuilder getRecommendsOrBuilder(int index) {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.recommends_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends FollowInfoOuterClass.FollowInfoOrBuilder> getRecommendsOrBuilderList() {
                RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> repeatedFieldBuilderV3 = this.recommendsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.recommends_);
            }

            public FollowInfoOuterClass.FollowInfo.Builder addRecommendsBuilder() {
                return (FollowInfoOuterClass.FollowInfo.Builder) getRecommendsFieldBuilder().addBuilder(FollowInfoOuterClass.FollowInfo.getDefaultInstance());
            }

            public FollowInfoOuterClass.FollowInfo.Builder addRecommendsBuilder(int index) {
                return (FollowInfoOuterClass.FollowInfo.Builder) getRecommendsFieldBuilder().addBuilder(index, FollowInfoOuterClass.FollowInfo.getDefaultInstance());
            }

            public List<FollowInfoOuterClass.FollowInfo.Builder> getRecommendsBuilderList() {
                return getRecommendsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<FollowInfoOuterClass.FollowInfo, FollowInfoOuterClass.FollowInfo.Builder, FollowInfoOuterClass.FollowInfoOrBuilder> getRecommendsFieldBuilder() {
                if (this.recommendsBuilder_ == null) {
                    this.recommendsBuilder_ = new RepeatedFieldBuilderV3<>(this.recommends_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.recommends_ = null;
                }
                return this.recommendsBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getLable();

        ByteString getLableBytes();

        int getPage();

        int getPageSize();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int LABLE_FIELD_NUMBER = 3;
        public static final int PAGESIZE_FIELD_NUMBER = 2;
        public static final int PAGE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int page_;
        private int pageSize_;
        private volatile Object lable_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.page_ = 0;
            this.pageSize_ = 0;
            this.lable_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.page_ = input.readInt32();
                        } else if (tag != 16) {
                            if (tag != 26) {
                                if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.lable_ = input.readStringRequireUtf8();
                            }
                        } else {
                            this.pageSize_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedLableList.internal_static_Feed_LableList_Request_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedLableList.internal_static_Feed_LableList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public int getPage() {
            return this.page_;
        }

        public int getPageSize() {
            return this.pageSize_;
        }

        public String getLable() {
            String s;
            Object ref = this.lable_;
            if (ref instanceof String) {
                s = (String) ref;
            } else {
                s = ((ByteString) ref).toStringUtf8();
                this.lable_ = s;
            }
            return s;
        }

        public ByteString getLableBytes() {
            ByteString b;
            Object ref = this.lable_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.lable_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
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
            int page = this.page_;
            if (page != 0) {
                output.writeInt32(1, page);
            }
            int pageSize = this.pageSize_;
            if (pageSize != 0) {
                output.writeInt32(2, pageSize);
            }
            if (!getLableBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.lable_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            int page = this.page_;
            if (page != 0) {
                dataSize = 0 + CodedOutputStream.computeInt32Size(1, page);
            }
            int pageSize = this.pageSize_;
            if (pageSize != 0) {
                dataSize += CodedOutputStream.computeInt32Size(2, pageSize);
            }
            if (!getLableBytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(3, this.lable_);
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        public boolean equals(Object obj) {
            boolean pagingEqual;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            if (getPage() == other.getPage() && getPageSize() == other.getPageSize()) {
                pagingEqual = true;
            } else {
                pagingEqual = false;
            }
            if (!pagingEqual || !getLable().equals(other.getLable()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = (((((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getPage()) * 37 + 2) * 53 + getPageSize()) * 37 + 3) * 53) + getLable().hashCode();
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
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

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private Object lable_ = "";
            private int pageSize_;
            private int page_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FeedLableList.internal_static_Feed_LableList_Request_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FeedLableList.internal_static_Feed_LableList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.page_ = 0;
                this.pageSize_ = 0;
                this.lable_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeedLableList.internal_static_Feed_LableList_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.page_ = this.page_;
                result.pageSize_ = this.pageSize_;
                result.lable_ = this.lable_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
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
                if (other.getPage() != 0) {
                    setPage(other.getPage());
                }
                if (other.getPageSize() != 0) {
                    setPageSize(other.getPageSize());
                }
                if (!other.getLable().isEmpty()) {
                    this.lable_ = other.lable_;
                    onChanged();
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
                Request completeMessage;
                try {
                    try {
                        completeMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (completeMessage != null) {
                    mergeFrom(completeMessage);
                }
                return this;
            }

            public int getPage() {
                return this.page_;
            }

            public Builder setPage(int value) {
                this.page_ = value;
                onChanged();
                return this;
            }

            public Builder clearPage() {
                this.page_ = 0;
                onChanged();
                return this;
            }

            public int getPageSize() {
                return this.pageSize_;
            }

            public Builder setPageSize(int value) {
                this.pageSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearPageSize() {
                this.pageSize_ = 0;
                onChanged();
                return this;
            }

            public String getLable() {
                Object ref = this.lable_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.lable_ = s;
                return s;
            }

            public ByteString getLableBytes() {
                Object ref = this.lable_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.lable_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLable(String value) {
                if (value != null) {
                    this.lable_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearLable() {
                this.lable_ = Request.getDefaultInstance().getLable();
                onChanged();
                return this;
            }

            public Builder setLableBytes(ByteString value) {
                if (value != null) {
                    Request.checkByteStringIsUtf8(value);
                    this.lable_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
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
