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

public final class ActiveBannerInfoOuterClass {
    private static final Descriptors.Descriptor internal_static_ActiveBannerInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ActiveBannerInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;


    private ActiveBannerInfoOuterClass() {
    }

    static {
        // Serialized descriptor of ActiveBannerInfo.proto
        String[] strArr = new String[1];
        strArr[0] = "\n\u0016ActiveBannerInfo.proto\u001a\u0010BannerInfo.proto\"y\n\u0010ActiveBannerInfo\u0012\u0010\n\bactiveId\u0018\u0001 \u0001(\u0003\u0012\u0013\n\u000bactiveTitle\u0018\u0002 \u0001(\t\u0012&\n\u0011activeTypeBanners\u0018\u0003 \u0003(\u000b2\u000b.BannerInfo\u0012\u0016\n\u000eactiveCategory\u0018\u0004 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3";
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ActiveBannerInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor[] fileDescriptorArr = new Descriptors.FileDescriptor[1];
        fileDescriptorArr[0] = BannerInfoOuterClass.getDescriptor();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, fileDescriptorArr, assigner);
        internal_static_ActiveBannerInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ActiveBannerInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ActiveBannerInfo_descriptor, new String[]{"ActiveId", "ActiveTitle", "ActiveTypeBanners", "ActiveCategory"});
        BannerInfoOuterClass.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface ActiveBannerInfoOrBuilder extends MessageOrBuilder {
        String getActiveCategory();

        ByteString getActiveCategoryBytes();

        long getActiveId();

        String getActiveTitle();

        ByteString getActiveTitleBytes();

        BannerInfoOuterClass.BannerInfo getActiveTypeBanners(int i);

        int getActiveTypeBannersCount();

        List<BannerInfoOuterClass.BannerInfo> getActiveTypeBannersList();

        BannerInfoOuterClass.BannerInfoOrBuilder getActiveTypeBannersOrBuilder(int i);

        List<? extends BannerInfoOuterClass.BannerInfoOrBuilder> getActiveTypeBannersOrBuilderList();
    }

    public static final class ActiveBannerInfo extends GeneratedMessageV3 implements ActiveBannerInfoOrBuilder {
        public static final int ACTIVECATEGORY_FIELD_NUMBER = 4;
        public static final int ACTIVEID_FIELD_NUMBER = 1;
        public static final int ACTIVETITLE_FIELD_NUMBER = 2;
        public static final int ACTIVETYPEBANNERS_FIELD_NUMBER = 3;
        private static final ActiveBannerInfo DEFAULT_INSTANCE = new ActiveBannerInfo();
        private static final Parser<ActiveBannerInfo> PARSER = new AbstractParser<ActiveBannerInfo>() {
            public ActiveBannerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ActiveBannerInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object activeCategory_;
        private long activeId_;
        private volatile Object activeTitle_;
        private List<BannerInfoOuterClass.BannerInfo> activeTypeBanners_;
        private int bitField0_;
        private byte memoizedIsInitialized;

        private ActiveBannerInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ActiveBannerInfo() {
            this.memoizedIsInitialized = -1;
            this.activeId_ = 0;
            this.activeTitle_ = "";
            this.activeTypeBanners_ = Collections.emptyList();
            this.activeCategory_ = "";
        }

        private ActiveBannerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag != 18) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            if (!parseUnknownFieldProto3(input, builder, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            this.activeCategory_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        if ((mutable_bitField0_ & 4) != 4) {
                                            this.activeTypeBanners_ = new ArrayList();
                                            mutable_bitField0_ |= 4;
                                        }
                                        this.activeTypeBanners_.add(input.readMessage(BannerInfoOuterClass.BannerInfo.parser(), extensionRegistry));
                                    }
                                } else {
                                    this.activeTitle_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.activeId_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.activeTypeBanners_ = Collections.unmodifiableList(this.activeTypeBanners_);
                    }
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.activeTypeBanners_ = Collections.unmodifiableList(this.activeTypeBanners_);
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ActiveBannerInfoOuterClass.internal_static_ActiveBannerInfo_descriptor;
        }

        public static ActiveBannerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ActiveBannerInfo> parser() {
            return PARSER;
        }

        public static ActiveBannerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveBannerInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActiveBannerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveBannerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActiveBannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveBannerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActiveBannerInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ActiveBannerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ActiveBannerInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ActiveBannerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ActiveBannerInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ActiveBannerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ActiveBannerInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ActiveBannerInfoOuterClass.internal_static_ActiveBannerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ActiveBannerInfo.class, Builder.class);
        }

        public long getActiveId() {
            return this.activeId_;
        }

        public String getActiveTitle() {
            Object ref = this.activeTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.activeTitle_ = s;
            return s;
        }

        public ByteString getActiveTitleBytes() {
            Object ref = this.activeTitle_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.activeTitle_ = b;
            return b;
        }

        public List<BannerInfoOuterClass.BannerInfo> getActiveTypeBannersList() {
            return this.activeTypeBanners_;
        }

        public List<? extends BannerInfoOuterClass.BannerInfoOrBuilder> getActiveTypeBannersOrBuilderList() {
            return this.activeTypeBanners_;
        }

        public int getActiveTypeBannersCount() {
            return this.activeTypeBanners_.size();
        }

        public BannerInfoOuterClass.BannerInfo getActiveTypeBanners(int index) {
            return this.activeTypeBanners_.get(index);
        }

        public BannerInfoOuterClass.BannerInfoOrBuilder getActiveTypeBannersOrBuilder(int index) {
            return this.activeTypeBanners_.get(index);
        }

        public String getActiveCategory() {
            Object ref = this.activeCategory_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.activeCategory_ = s;
            return s;
        }

        public ByteString getActiveCategoryBytes() {
            Object ref = this.activeCategory_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.activeCategory_ = b;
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
            long j = this.activeId_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            if (!getActiveTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.activeTitle_);
            }
            for (int i = 0; i < this.activeTypeBanners_.size(); i++) {
                output.writeMessage(3, this.activeTypeBanners_.get(i));
            }
            if (!getActiveCategoryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.activeCategory_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.activeId_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            if (!getActiveTitleBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.activeTitle_);
            }
            for (int i = 0; i < this.activeTypeBanners_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.activeTypeBanners_.get(i));
            }
            if (!getActiveCategoryBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.activeCategory_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveBannerInfo)) {
                return super.equals(obj);
            }
            ActiveBannerInfo other = (ActiveBannerInfo) obj;
            if (getActiveId() == other.getActiveId() && getActiveTitle().equals(other.getActiveTitle()) && getActiveTypeBannersList().equals(other.getActiveTypeBannersList()) && getActiveCategory().equals(other.getActiveCategory()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + Internal.hashLong(getActiveId())) * 37 + 2) * 53) + getActiveTitle().hashCode();
            if (getActiveTypeBannersCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getActiveTypeBannersList().hashCode();
            }
            int hash2 = (((((hash * 37) + 4) * 53) + getActiveCategory().hashCode()) * 29) + this.unknownFields.hashCode();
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

        public ActiveBannerInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ActiveBannerInfo> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ActiveBannerInfoOrBuilder {
            private Object activeCategory_;
            private long activeId_;
            private RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> activeTypeBannersBuilder_;
            private Object activeTitle_;
            private List<BannerInfoOuterClass.BannerInfo> activeTypeBanners_;
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ActiveBannerInfoOuterClass.internal_static_ActiveBannerInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ActiveBannerInfoOuterClass.internal_static_ActiveBannerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ActiveBannerInfo.class, Builder.class);
            }

            private Builder() {
                this.activeTitle_ = "";
                this.activeTypeBanners_ = Collections.emptyList();
                this.activeCategory_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.activeTitle_ = "";
                this.activeTypeBanners_ = Collections.emptyList();
                this.activeCategory_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ActiveBannerInfo.alwaysUseFieldBuilders) {
                    getActiveTypeBannersFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.activeId_ = 0;
                this.activeTitle_ = "";
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.activeTypeBanners_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.activeCategory_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ActiveBannerInfoOuterClass.internal_static_ActiveBannerInfo_descriptor;
            }

            public ActiveBannerInfo getDefaultInstanceForType() {
                return ActiveBannerInfo.getDefaultInstance();
            }

            public ActiveBannerInfo build() {
                ActiveBannerInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ActiveBannerInfo buildPartial() {
                ActiveBannerInfo result = new ActiveBannerInfo(this);
                int i = this.bitField0_;
                result.activeId_ = this.activeId_;
                result.activeTitle_ = this.activeTitle_;
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.activeTypeBanners_ = Collections.unmodifiableList(this.activeTypeBanners_);
                        this.bitField0_ &= -5;
                    }
                    result.activeTypeBanners_ = this.activeTypeBanners_;
                } else {
                    result.activeTypeBanners_ = repeatedFieldBuilderV3.build();
                }
                result.activeCategory_ = this.activeCategory_;
                result.bitField0_ = 0;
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
                if (other instanceof ActiveBannerInfo) {
                    return mergeFrom((ActiveBannerInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ActiveBannerInfo other) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = null;
                if (other == ActiveBannerInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getActiveId() != 0) {
                    setActiveId(other.getActiveId());
                }
                if (!other.getActiveTitle().isEmpty()) {
                    this.activeTitle_ = other.activeTitle_;
                    onChanged();
                }
                if (this.activeTypeBannersBuilder_ == null) {
                    if (!other.activeTypeBanners_.isEmpty()) {
                        if (this.activeTypeBanners_.isEmpty()) {
                            this.activeTypeBanners_ = other.activeTypeBanners_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureActiveTypeBannersIsMutable();
                            this.activeTypeBanners_.addAll(other.activeTypeBanners_);
                        }
                        onChanged();
                    }
                } else if (!other.activeTypeBanners_.isEmpty()) {
                    if (this.activeTypeBannersBuilder_.isEmpty()) {
                        this.activeTypeBannersBuilder_.dispose();
                        this.activeTypeBannersBuilder_ = null;
                        this.activeTypeBanners_ = other.activeTypeBanners_;
                        this.bitField0_ &= -5;
                        if (ActiveBannerInfo.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getActiveTypeBannersFieldBuilder();
                        }
                        this.activeTypeBannersBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.activeTypeBannersBuilder_.addAllMessages(other.activeTypeBanners_);
                    }
                }
                if (!other.getActiveCategory().isEmpty()) {
                    this.activeCategory_ = other.activeCategory_;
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
                ActiveBannerInfo parsedMessage = null;
                ActiveBannerInfo parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ActiveBannerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ActiveBannerInfo) e.getUnfinishedMessage();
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

            public long getActiveId() {
                return this.activeId_;
            }

            public Builder setActiveId(long value) {
                this.activeId_ = value;
                onChanged();
                return this;
            }

            public Builder clearActiveId() {
                this.activeId_ = 0;
                onChanged();
                return this;
            }

            public String getActiveTitle() {
                Object ref = this.activeTitle_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.activeTitle_ = s;
                return s;
            }

            public ByteString getActiveTitleBytes() {
                Object ref = this.activeTitle_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.activeTitle_ = b;
                return b;
            }

            public Builder setActiveTitle(String value) {
                if (value != null) {
                    this.activeTitle_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearActiveTitle() {
                this.activeTitle_ = ActiveBannerInfo.getDefaultInstance().getActiveTitle();
                onChanged();
                return this;
            }

            public Builder setActiveTitleBytes(ByteString value) {
                if (value != null) {
                    ActiveBannerInfo.checkByteStringIsUtf8(value);
                    this.activeTitle_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private void ensureActiveTypeBannersIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.activeTypeBanners_ = new ArrayList(this.activeTypeBanners_);
                    this.bitField0_ |= 4;
                }
            }

            public List<BannerInfoOuterClass.BannerInfo> getActiveTypeBannersList() {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.activeTypeBanners_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getActiveTypeBannersCount() {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.activeTypeBanners_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public BannerInfoOuterClass.BannerInfo getActiveTypeBanners(int index) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.activeTypeBanners_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setActiveTypeBanners(int index, BannerInfoOuterClass.BannerInfo value) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureActiveTypeBannersIsMutable();
                        this.activeTypeBanners_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setActiveTypeBanners(int index, BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureActiveTypeBannersIsMutable();
                    this.activeTypeBanners_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addActiveTypeBanners(BannerInfoOuterClass.BannerInfo value) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureActiveTypeBannersIsMutable();
                        this.activeTypeBanners_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addActiveTypeBanners(int index, BannerInfoOuterClass.BannerInfo value) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureActiveTypeBannersIsMutable();
                        this.activeTypeBanners_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addActiveTypeBanners(BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureActiveTypeBannersIsMutable();
                    this.activeTypeBanners_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addActiveTypeBanners(int index, BannerInfoOuterClass.BannerInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureActiveTypeBannersIsMutable();
                    this.activeTypeBanners_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllActiveTypeBanners(Iterable<? extends BannerInfoOuterClass.BannerInfo> values) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureActiveTypeBannersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.activeTypeBanners_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearActiveTypeBanners() {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.activeTypeBanners_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeActiveTypeBanners(int index) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureActiveTypeBannersIsMutable();
                    this.activeTypeBanners_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public BannerInfoOuterClass.BannerInfo.Builder getActiveTypeBannersBuilder(int index) {
                return getActiveTypeBannersFieldBuilder().getBuilder(index);
            }

            public BannerInfoOuterClass.BannerInfoOrBuilder getActiveTypeBannersOrBuilder(int index) {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.activeTypeBanners_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends BannerInfoOuterClass.BannerInfoOrBuilder> getActiveTypeBannersOrBuilderList() {
                RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = this.activeTypeBannersBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.activeTypeBanners_);
            }

            public BannerInfoOuterClass.BannerInfo.Builder addActiveTypeBannersBuilder() {
                return getActiveTypeBannersFieldBuilder().addBuilder(BannerInfoOuterClass.BannerInfo.getDefaultInstance());
            }

            public BannerInfoOuterClass.BannerInfo.Builder addActiveTypeBannersBuilder(int index) {
                return getActiveTypeBannersFieldBuilder().addBuilder(index, BannerInfoOuterClass.BannerInfo.getDefaultInstance());
            }

            public List<BannerInfoOuterClass.BannerInfo.Builder> getActiveTypeBannersBuilderList() {
                return getActiveTypeBannersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> getActiveTypeBannersFieldBuilder() {
                if (this.activeTypeBannersBuilder_ == null) {
                    RepeatedFieldBuilderV3<BannerInfoOuterClass.BannerInfo, BannerInfoOuterClass.BannerInfo.Builder, BannerInfoOuterClass.BannerInfoOrBuilder> repeatedFieldBuilderV3 = new RepeatedFieldBuilderV3<>(this.activeTypeBanners_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
                    this.activeTypeBannersBuilder_ = repeatedFieldBuilderV3;
                    this.activeTypeBanners_ = null;
                }
                return this.activeTypeBannersBuilder_;
            }

            public String getActiveCategory() {
                Object ref = this.activeCategory_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.activeCategory_ = s;
                return s;
            }

            public ByteString getActiveCategoryBytes() {
                Object ref = this.activeCategory_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.activeCategory_ = b;
                return b;
            }

            public Builder setActiveCategory(String value) {
                if (value != null) {
                    this.activeCategory_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearActiveCategory() {
                this.activeCategory_ = ActiveBannerInfo.getDefaultInstance().getActiveCategory();
                onChanged();
                return this;
            }

            public Builder setActiveCategoryBytes(ByteString value) {
                if (value != null) {
                    ActiveBannerInfo.checkByteStringIsUtf8(value);
                    this.activeCategory_ = value;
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
