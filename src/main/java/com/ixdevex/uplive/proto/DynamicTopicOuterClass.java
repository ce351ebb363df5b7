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

public final class DynamicTopicOuterClass {
    private DynamicTopicOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n" + "\u0012DynamicTopic.proto\u001a\u0011DynamicInfo.proto\"½\u0002\n" + "" +
                        "\fDynamicTopic\u0012\u0012\n" + "\n" + "regionCode\u0018\u0001 \u0001(\t\u0012\u000F\n" + "" +
                        "\u0007topicId\u0018\u0002 \u0001(\u0003\u0012\u0011\n" + "\ttopicName\u0018\u0003 \u0001(\t\u0012\u0010" +
                        "\n" + "\bcoverUrl\u0018\u0004 \u0001(\t\u0012\u000F\n" + "\u0007summary\u0018\u0005 \u0001(\t\u0012\u0019" +
                        "\n" + "\u0011recommendLocation\u0018\u0006 \u0001(\u0005\u0012\u0013\n" + "\u000BnewLocation\u0018\u0007 \u0001(" +
                        "\u0005\u0012\u0014\n" + "\fshowLocation\u0018\b \u0001(\u0005\u0012\r\n" + "\u0005isHot\u0018\t \u0001" +
                        "(\u0005\u0012\u000E\n" + "\u0006status\u0018\n" + " \u0001(\u0005\u0012\u0013\n" + "\u000BallVideoNum\u0018\u000B \u0001" +
                        "(\u0003\u0012\u0012\n" + "\npartakeNum\u0018\f \u0001(\u0003\u0012\u0011\n" + "\tonLookNum\u0018\r \u0001(\u0003\u0012!\n" +
                        "\u000BdnamicInfos\u0018\u000E \u0003(\u000B2\f.DynamicInfo\u0012\u000E\n" + "\u0006newUrl\u0018\u000F \u0001(\t" +
                        "B\u001B\n" + "\u0019com.asiainno.uplive.protob\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicInfoOuterClass.getDescriptor()},
                assigner);
    }

    private static final Descriptors.Descriptor internal_static_DynamicTopic_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicTopic_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_DynamicTopic_descriptor,
            new String[]{"RegionCode", "TopicId", "TopicName", "CoverUrl", "Summary", "RecommendLocation", "NewLocation", "ShowLocation", "IsHot",
                    "Status", "AllVideoNum", "PartakeNum", "OnLookNum", "DnamicInfos", "NewUrl",});

    static {
        DynamicInfoOuterClass.getDescriptor();
    }

    public interface DynamicTopicOrBuilder extends MessageOrBuilder {

        /**
         * <pre>
         *大区代码
         * </pre>
         *
         * <code>string regionCode = 1;</code>
         */
        String getRegionCode();

        /**
         * <pre>
         *大区代码
         * </pre>
         *
         * <code>string regionCode = 1;</code>
         */
        ByteString getRegionCodeBytes();

        /**
         * <pre>
         **话题id
         * </pre>
         *
         * <code>int64 topicId = 2;</code>
         */
        long getTopicId();

        /**
         * <pre>
         **话题名称
         * </pre>
         *
         * <code>string topicName = 3;</code>
         */
        String getTopicName();

        /**
         * <pre>
         **话题名称
         * </pre>
         *
         * <code>string topicName = 3;</code>
         */
        ByteString getTopicNameBytes();

        /**
         * <pre>
         **话题封面
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         */
        String getCoverUrl();

        /**
         * <pre>
         **话题封面
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         */
        ByteString getCoverUrlBytes();

        /**
         * <pre>
         **话题简介
         * </pre>
         *
         * <code>string summary = 5;</code>
         */
        String getSummary();

        /**
         * <pre>
         **话题简介
         * </pre>
         *
         * <code>string summary = 5;</code>
         */
        ByteString getSummaryBytes();

        /**
         * <pre>
         **推荐发布位置
         * </pre>
         *
         * <code>int32 recommendLocation = 6;</code>
         */
        int getRecommendLocation();

        /**
         * <pre>
         **最新发布位置
         * </pre>
         *
         * <code>int32 newLocation = 7;</code>
         */
        int getNewLocation();

        /**
         * <pre>
         **显示位置
         * </pre>
         *
         * <code>int32 showLocation = 8;</code>
         */
        int getShowLocation();

        /**
         * <pre>
         **是否热门
         * </pre>
         *
         * <code>int32 isHot = 9;</code>
         */
        int getIsHot();

        /**
         * <code>int32 status = 10;</code>
         */
        int getStatus();

        /**
         * <pre>
         **参与话题总视频数
         * </pre>
         *
         * <code>int64 allVideoNum = 11;</code>
         */
        long getAllVideoNum();

        /**
         * <pre>
         **参加话题人数
         * </pre>
         *
         * <code>int64 partakeNum = 12;</code>
         */
        long getPartakeNum();

        /**
         * <pre>
         **话题围观人数
         * </pre>
         *
         * <code>int64 onLookNum = 13;</code>
         */
        long getOnLookNum();

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        List<DynamicInfoOuterClass.DynamicInfo> getDnamicInfosList();

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        DynamicInfoOuterClass.DynamicInfo getDnamicInfos(int index);

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        int getDnamicInfosCount();

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getDnamicInfosOrBuilderList();

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        DynamicInfoOuterClass.DynamicInfoOrBuilder getDnamicInfosOrBuilder(int index);

        /**
         * <pre>
         **新链接
         * </pre>
         *
         * <code>string newUrl = 15;</code>
         */
        String getNewUrl();

        /**
         * <pre>
         **新链接
         * </pre>
         *
         * <code>string newUrl = 15;</code>
         */
        ByteString getNewUrlBytes();
    }

    /**
     * <pre>
     **动态话题
     * </pre>
     *
     * Protobuf type {@code DynamicTopic}
     */
    public static final class DynamicTopic extends GeneratedMessageV3 implements DynamicTopicOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final DynamicTopic DEFAULT_INSTANCE = new DynamicTopic();
        private static final Parser<DynamicTopic> PARSER = new AbstractParser<DynamicTopic>() {

            @Override
            public DynamicTopic parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicTopic(input, extensionRegistry);
            }
        };
        public static final int REGIONCODE_FIELD_NUMBER = 1;
        public static final int TOPICID_FIELD_NUMBER = 2;
        public static final int TOPICNAME_FIELD_NUMBER = 3;
        public static final int COVERURL_FIELD_NUMBER = 4;
        public static final int SUMMARY_FIELD_NUMBER = 5;
        public static final int RECOMMENDLOCATION_FIELD_NUMBER = 6;
        public static final int NEWLOCATION_FIELD_NUMBER = 7;
        public static final int SHOWLOCATION_FIELD_NUMBER = 8;
        public static final int ISHOT_FIELD_NUMBER = 9;
        public static final int STATUS_FIELD_NUMBER = 10;
        public static final int ALLVIDEONUM_FIELD_NUMBER = 11;
        public static final int PARTAKENUM_FIELD_NUMBER = 12;
        public static final int ONLOOKNUM_FIELD_NUMBER = 13;
        public static final int DNAMICINFOS_FIELD_NUMBER = 14;
        public static final int NEWURL_FIELD_NUMBER = 15;

        private int bitField0_;
        /**
         * <pre>
         *大区代码
         * </pre>
         *
         * <code>string regionCode = 1;</code>
         */
        private volatile Object regionCode_;
        /**
         * <pre>
         **话题id
         * </pre>
         *
         * <code>int64 topicId = 2;</code>
         */
        private long topicId_;
        /**
         * <pre>
         **话题名称
         * </pre>
         *
         * <code>string topicName = 3;</code>
         */
        private volatile Object topicName_;
        /**
         * <pre>
         **话题封面
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         */
        private volatile Object coverUrl_;
        /**
         * <pre>
         **话题简介
         * </pre>
         *
         * <code>string summary = 5;</code>
         */
        private volatile Object summary_;
        /**
         * <pre>
         **推荐发布位置
         * </pre>
         *
         * <code>int32 recommendLocation = 6;</code>
         */
        private int recommendLocation_;
        /**
         * <pre>
         **最新发布位置
         * </pre>
         *
         * <code>int32 newLocation = 7;</code>
         */
        private int newLocation_;
        /**
         * <pre>
         **显示位置
         * </pre>
         *
         * <code>int32 showLocation = 8;</code>
         */
        private int showLocation_;
        /**
         * <pre>
         **是否热门
         * </pre>
         *
         * <code>int32 isHot = 9;</code>
         */
        private int isHot_;
        /**
         * <code>int32 status = 10;</code>
         */
        private int status_;
        /**
         * <pre>
         **参与话题总视频数
         * </pre>
         *
         * <code>int64 allVideoNum = 11;</code>
         */
        private long allVideoNum_;
        /**
         * <pre>
         **参加话题人数
         * </pre>
         *
         * <code>int64 partakeNum = 12;</code>
         */
        private long partakeNum_;
        /**
         * <pre>
         **话题围观人数
         * </pre>
         *
         * <code>int64 onLookNum = 13;</code>
         */
        private long onLookNum_;
        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        private List<DynamicInfoOuterClass.DynamicInfo> dnamicInfos_;
        /**
         * <pre>
         **新链接
         * </pre>
         *
         * <code>string newUrl = 15;</code>
         */
        private volatile Object newUrl_;
        private byte memoizedIsInitialized = -1;

        // Use DynamicTopic.newBuilder() to construct.
        private DynamicTopic(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }


        private DynamicTopic() {
            regionCode_ = "";
            topicId_ = 0L;
            topicName_ = "";
            coverUrl_ = "";
            summary_ = "";
            recommendLocation_ = 0;
            newLocation_ = 0;
            showLocation_ = 0;
            isHot_ = 0;
            status_ = 0;
            allVideoNum_ = 0L;
            partakeNum_ = 0L;
            onLookNum_ = 0L;
            dnamicInfos_ = Collections.emptyList();
            newUrl_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private DynamicTopic(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            regionCode_ = s;
                            break;
                        }
                        case 16: {

                            topicId_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            topicName_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            coverUrl_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            summary_ = s;
                            break;
                        }
                        case 48: {

                            recommendLocation_ = input.readInt32();
                            break;
                        }
                        case 56: {

                            newLocation_ = input.readInt32();
                            break;
                        }
                        case 64: {

                            showLocation_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            isHot_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            status_ = input.readInt32();
                            break;
                        }
                        case 88: {

                            allVideoNum_ = input.readInt64();
                            break;
                        }
                        case 96: {

                            partakeNum_ = input.readInt64();
                            break;
                        }
                        case 104: {

                            onLookNum_ = input.readInt64();
                            break;
                        }
                        case 114: {
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                                dnamicInfos_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            dnamicInfos_.add(input.readMessage(DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            newUrl_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    dnamicInfos_ = Collections.unmodifiableList(dnamicInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicTopicOuterClass.internal_static_DynamicTopic_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicTopicOuterClass.internal_static_DynamicTopic_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicTopic.class,
                    Builder.class);
        }

        /**
         * <pre>
         *大区代码
         * </pre>
         *
         * <code>string regionCode = 1;</code>
         */
        @Override
        public String getRegionCode() {
            Object ref = regionCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                regionCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         *大区代码
         * </pre>
         *
         * <code>string regionCode = 1;</code>
         */
        @Override
        public ByteString getRegionCodeBytes() {
            Object ref = regionCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                regionCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         **话题id
         * </pre>
         *
         * <code>int64 topicId = 2;</code>
         */
        @Override
        public long getTopicId() {
            return topicId_;
        }

        /**
         * <pre>
         **话题名称
         * </pre>
         *
         * <code>string topicName = 3;</code>
         */
        @Override
        public String getTopicName() {
            Object ref = topicName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                topicName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         **话题名称
         * </pre>
         *
         * <code>string topicName = 3;</code>
         */
        @Override
        public ByteString getTopicNameBytes() {
            Object ref = topicName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topicName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         **话题封面
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         */
        @Override
        public String getCoverUrl() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                coverUrl_ = s;
                return s;
            }
        }

        /**
         * <pre>
         **话题封面
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         */
        @Override
        public ByteString getCoverUrlBytes() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                coverUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         **话题简介
         * </pre>
         *
         * <code>string summary = 5;</code>
         */
        @Override
        public String getSummary() {
            Object ref = summary_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                summary_ = s;
                return s;
            }
        }

        /**
         * <pre>
         **话题简介
         * </pre>
         *
         * <code>string summary = 5;</code>
         */
        @Override
        public ByteString getSummaryBytes() {
            Object ref = summary_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                summary_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         **推荐发布位置
         * </pre>
         *
         * <code>int32 recommendLocation = 6;</code>
         */
        @Override
        public int getRecommendLocation() {
            return recommendLocation_;
        }

        /**
         * <pre>
         **最新发布位置
         * </pre>
         *
         * <code>int32 newLocation = 7;</code>
         */
        @Override
        public int getNewLocation() {
            return newLocation_;
        }

        /**
         * <pre>
         **显示位置
         * </pre>
         *
         * <code>int32 showLocation = 8;</code>
         */
        @Override
        public int getShowLocation() {
            return showLocation_;
        }

        /**
         * <pre>
         **是否热门
         * </pre>
         *
         * <code>int32 isHot = 9;</code>
         */
        @Override
        public int getIsHot() {
            return isHot_;
        }

        /**
         * <code>int32 status = 10;</code>
         */
        @Override
        public int getStatus() {
            return status_;
        }

        /**
         * <pre>
         **参与话题总视频数
         * </pre>
         *
         * <code>int64 allVideoNum = 11;</code>
         */
        @Override
        public long getAllVideoNum() {
            return allVideoNum_;
        }

        /**
         * <pre>
         **参加话题人数
         * </pre>
         *
         * <code>int64 partakeNum = 12;</code>
         */
        @Override
        public long getPartakeNum() {
            return partakeNum_;
        }

        /**
         * <pre>
         **话题围观人数
         * </pre>
         *
         * <code>int64 onLookNum = 13;</code>
         */
        @Override
        public long getOnLookNum() {
            return onLookNum_;
        }

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        @Override
        public List<DynamicInfoOuterClass.DynamicInfo> getDnamicInfosList() {
            return dnamicInfos_;
        }

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        @Override
        public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getDnamicInfosOrBuilderList() {
            return dnamicInfos_;
        }

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        @Override
        public int getDnamicInfosCount() {
            return dnamicInfos_.size();
        }

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        @Override
        public DynamicInfoOuterClass.DynamicInfo getDnamicInfos(int index) {
            return dnamicInfos_.get(index);
        }

        /**
         * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
         */
        @Override
        public DynamicInfoOuterClass.DynamicInfoOrBuilder getDnamicInfosOrBuilder(int index) {
            return dnamicInfos_.get(index);
        }

        /**
         * <pre>
         **新链接
         * </pre>
         *
         * <code>string newUrl = 15;</code>
         */
        @Override
        public String getNewUrl() {
            Object ref = newUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                newUrl_ = s;
                return s;
            }
        }

        /**
         * <pre>
         **新链接
         * </pre>
         *
         * <code>string newUrl = 15;</code>
         */
        @Override
        public ByteString getNewUrlBytes() {
            Object ref = newUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                newUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getRegionCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, regionCode_);
            }
            if (topicId_ != 0L) {
                output.writeInt64(2, topicId_);
            }
            if (!getTopicNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, topicName_);
            }
            if (!getCoverUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, coverUrl_);
            }
            if (!getSummaryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, summary_);
            }
            if (recommendLocation_ != 0) {
                output.writeInt32(6, recommendLocation_);
            }
            if (newLocation_ != 0) {
                output.writeInt32(7, newLocation_);
            }
            if (showLocation_ != 0) {
                output.writeInt32(8, showLocation_);
            }
            if (isHot_ != 0) {
                output.writeInt32(9, isHot_);
            }
            if (status_ != 0) {
                output.writeInt32(10, status_);
            }
            if (allVideoNum_ != 0L) {
                output.writeInt64(11, allVideoNum_);
            }
            if (partakeNum_ != 0L) {
                output.writeInt64(12, partakeNum_);
            }
            if (onLookNum_ != 0L) {
                output.writeInt64(13, onLookNum_);
            }
            for (int i = 0; i < dnamicInfos_.size(); i++) {
                output.writeMessage(14, dnamicInfos_.get(i));
            }
            if (!getNewUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, newUrl_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getRegionCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, regionCode_);
            }
            if (topicId_ != 0L) {

                size += CodedOutputStream.computeInt64Size(2, topicId_);
            }
            if (!getTopicNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, topicName_);
            }
            if (!getCoverUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, coverUrl_);
            }
            if (!getSummaryBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, summary_);
            }
            if (recommendLocation_ != 0) {

                size += CodedOutputStream.computeInt32Size(6, recommendLocation_);
            }
            if (newLocation_ != 0) {

                size += CodedOutputStream.computeInt32Size(7, newLocation_);
            }
            if (showLocation_ != 0) {

                size += CodedOutputStream.computeInt32Size(8, showLocation_);
            }
            if (isHot_ != 0) {

                size += CodedOutputStream.computeInt32Size(9, isHot_);
            }
            if (status_ != 0) {

                size += CodedOutputStream.computeInt32Size(10, status_);
            }
            if (allVideoNum_ != 0L) {

                size += CodedOutputStream.computeInt64Size(11, allVideoNum_);
            }
            if (partakeNum_ != 0L) {

                size += CodedOutputStream.computeInt64Size(12, partakeNum_);
            }
            if (onLookNum_ != 0L) {

                size += CodedOutputStream.computeInt64Size(13, onLookNum_);
            }
            for (int i = 0; i < dnamicInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(14, dnamicInfos_.get(i));
            }
            if (!getNewUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, newUrl_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DynamicTopic)) {
                return super.equals(obj);
            }
            DynamicTopic other = (DynamicTopic) obj;

            boolean result = true;
            result = result && getRegionCode().equals(other.getRegionCode());
            result = result && (getTopicId() == other.getTopicId());
            result = result && getTopicName().equals(other.getTopicName());
            result = result && getCoverUrl().equals(other.getCoverUrl());
            result = result && getSummary().equals(other.getSummary());
            result = result && (getRecommendLocation() == other.getRecommendLocation());
            result = result && (getNewLocation() == other.getNewLocation());
            result = result && (getShowLocation() == other.getShowLocation());
            result = result && (getIsHot() == other.getIsHot());
            result = result && (getStatus() == other.getStatus());
            result = result && (getAllVideoNum() == other.getAllVideoNum());
            result = result && (getPartakeNum() == other.getPartakeNum());
            result = result && (getOnLookNum() == other.getOnLookNum());
            result = result && getDnamicInfosList().equals(other.getDnamicInfosList());
            result = result && getNewUrl().equals(other.getNewUrl());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + REGIONCODE_FIELD_NUMBER;
            hash = (53 * hash) + getRegionCode().hashCode();
            hash = (37 * hash) + TOPICID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getTopicId());
            hash = (37 * hash) + TOPICNAME_FIELD_NUMBER;
            hash = (53 * hash) + getTopicName().hashCode();
            hash = (37 * hash) + COVERURL_FIELD_NUMBER;
            hash = (53 * hash) + getCoverUrl().hashCode();
            hash = (37 * hash) + SUMMARY_FIELD_NUMBER;
            hash = (53 * hash) + getSummary().hashCode();
            hash = (37 * hash) + RECOMMENDLOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getRecommendLocation();
            hash = (37 * hash) + NEWLOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getNewLocation();
            hash = (37 * hash) + SHOWLOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getShowLocation();
            hash = (37 * hash) + ISHOT_FIELD_NUMBER;
            hash = (53 * hash) + getIsHot();
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getStatus();
            hash = (37 * hash) + ALLVIDEONUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getAllVideoNum());
            hash = (37 * hash) + PARTAKENUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getPartakeNum());
            hash = (37 * hash) + ONLOOKNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getOnLookNum());
            if (getDnamicInfosCount() > 0) {
                hash = (37 * hash) + DNAMICINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getDnamicInfosList().hashCode();
            }
            hash = (37 * hash) + NEWURL_FIELD_NUMBER;
            hash = (53 * hash) + getNewUrl().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DynamicTopic parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopic parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopic parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopic parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopic parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicTopic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicTopic parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicTopic parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicTopic parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicTopic parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicTopic parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicTopic parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicTopic prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <pre>
         **动态话题
         * </pre>
         *
         * Protobuf type {@code DynamicTopic}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DynamicTopicOrBuilder {
            private int bitField0_;
            private Object regionCode_ = "";
            private long topicId_;
            private Object topicName_ = "";
            private Object coverUrl_ = "";
            private Object summary_ = "";
            private int recommendLocation_;
            private int newLocation_;
            private int showLocation_;
            private int isHot_;
            private int status_;
            private long allVideoNum_;
            private long partakeNum_;
            private long onLookNum_;
            private List<DynamicInfoOuterClass.DynamicInfo> dnamicInfos_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder,
                    DynamicInfoOuterClass.DynamicInfoOrBuilder> dnamicInfosBuilder_;
            private Object newUrl_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }


            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicTopic.alwaysUseFieldBuilders) {
                    getDnamicInfosFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicTopicOuterClass.internal_static_DynamicTopic_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicTopicOuterClass.internal_static_DynamicTopic_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicTopic.class,
                        Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                regionCode_ = "";

                topicId_ = 0L;

                topicName_ = "";

                coverUrl_ = "";

                summary_ = "";

                recommendLocation_ = 0;

                newLocation_ = 0;

                showLocation_ = 0;

                isHot_ = 0;

                status_ = 0;

                allVideoNum_ = 0L;

                partakeNum_ = 0L;

                onLookNum_ = 0L;

                if (dnamicInfosBuilder_ == null) {
                    dnamicInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00002000);
                } else {
                    dnamicInfosBuilder_.clear();
                }
                newUrl_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicTopicOuterClass.internal_static_DynamicTopic_descriptor;
            }


            @Override
            public DynamicTopic getDefaultInstanceForType() {
                return DynamicTopic.getDefaultInstance();
            }


            @Override
            public DynamicTopic build() {
                DynamicTopic result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            @Override
            public DynamicTopic buildPartial() {
                DynamicTopic result = new DynamicTopic(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.regionCode_ = regionCode_;
                result.topicId_ = topicId_;
                result.topicName_ = topicName_;
                result.coverUrl_ = coverUrl_;
                result.summary_ = summary_;
                result.recommendLocation_ = recommendLocation_;
                result.newLocation_ = newLocation_;
                result.showLocation_ = showLocation_;
                result.isHot_ = isHot_;
                result.status_ = status_;
                result.allVideoNum_ = allVideoNum_;
                result.partakeNum_ = partakeNum_;
                result.onLookNum_ = onLookNum_;
                if (dnamicInfosBuilder_ == null) {
                    if (((bitField0_ & 0x00002000) == 0x00002000)) {
                        dnamicInfos_ = Collections.unmodifiableList(dnamicInfos_);
                        bitField0_ = (bitField0_ & ~0x00002000);
                    }
                    result.dnamicInfos_ = dnamicInfos_;
                } else {
                    result.dnamicInfos_ = dnamicInfosBuilder_.build();
                }
                result.newUrl_ = newUrl_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DynamicTopic) {
                    return mergeFrom((DynamicTopic) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DynamicTopic other) {
                if (other == DynamicTopic.getDefaultInstance()) {
                    return this;
                }
                if (!other.getRegionCode().isEmpty()) {
                    regionCode_ = other.regionCode_;
                    onChanged();
                }
                if (other.getTopicId() != 0L) {
                    setTopicId(other.getTopicId());
                }
                if (!other.getTopicName().isEmpty()) {
                    topicName_ = other.topicName_;
                    onChanged();
                }
                if (!other.getCoverUrl().isEmpty()) {
                    coverUrl_ = other.coverUrl_;
                    onChanged();
                }
                if (!other.getSummary().isEmpty()) {
                    summary_ = other.summary_;
                    onChanged();
                }
                if (other.getRecommendLocation() != 0) {
                    setRecommendLocation(other.getRecommendLocation());
                }
                if (other.getNewLocation() != 0) {
                    setNewLocation(other.getNewLocation());
                }
                if (other.getShowLocation() != 0) {
                    setShowLocation(other.getShowLocation());
                }
                if (other.getIsHot() != 0) {
                    setIsHot(other.getIsHot());
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                if (other.getAllVideoNum() != 0L) {
                    setAllVideoNum(other.getAllVideoNum());
                }
                if (other.getPartakeNum() != 0L) {
                    setPartakeNum(other.getPartakeNum());
                }
                if (other.getOnLookNum() != 0L) {
                    setOnLookNum(other.getOnLookNum());
                }
                if (dnamicInfosBuilder_ == null) {
                    if (!other.dnamicInfos_.isEmpty()) {
                        if (dnamicInfos_.isEmpty()) {
                            dnamicInfos_ = other.dnamicInfos_;
                            bitField0_ = (bitField0_ & ~0x00002000);
                        } else {
                            ensureDnamicInfosIsMutable();
                            dnamicInfos_.addAll(other.dnamicInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.dnamicInfos_.isEmpty()) {
                        if (dnamicInfosBuilder_.isEmpty()) {
                            dnamicInfosBuilder_.dispose();
                            dnamicInfosBuilder_ = null;
                            dnamicInfos_ = other.dnamicInfos_;
                            bitField0_ = (bitField0_ & ~0x00002000);
                            dnamicInfosBuilder_ =
                                    DynamicTopic.alwaysUseFieldBuilders ? getDnamicInfosFieldBuilder() : null;
                        } else {
                            dnamicInfosBuilder_.addAllMessages(other.dnamicInfos_);
                        }
                    }
                }
                if (!other.getNewUrl().isEmpty()) {
                    newUrl_ = other.newUrl_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }


            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicTopic parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicTopic) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             *大区代码
             * </pre>
             *
             * <code>string regionCode = 1;</code>
             */
            @Override
            public String getRegionCode() {
                Object ref = regionCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    regionCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             *大区代码
             * </pre>
             *
             * <code>string regionCode = 1;</code>
             */
            @Override
            public ByteString getRegionCodeBytes() {
                Object ref = regionCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    regionCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             *大区代码
             * </pre>
             *
             * <code>string regionCode = 1;</code>
             */
            public Builder setRegionCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                regionCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *大区代码
             * </pre>
             *
             * <code>string regionCode = 1;</code>
             */
            public Builder clearRegionCode() {

                regionCode_ = getDefaultInstance().getRegionCode();
                onChanged();
                return this;
            }

            /**
             * <pre>
             *大区代码
             * </pre>
             *
             * <code>string regionCode = 1;</code>
             */
            public Builder setRegionCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                regionCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题id
             * </pre>
             *
             * <code>int64 topicId = 2;</code>
             */
            @Override
            public long getTopicId() {
                return topicId_;
            }

            /**
             * <pre>
             **话题id
             * </pre>
             *
             * <code>int64 topicId = 2;</code>
             */
            public Builder setTopicId(long value) {

                topicId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题id
             * </pre>
             *
             * <code>int64 topicId = 2;</code>
             */
            public Builder clearTopicId() {

                topicId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题名称
             * </pre>
             *
             * <code>string topicName = 3;</code>
             */
            @Override
            public String getTopicName() {
                Object ref = topicName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    topicName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             **话题名称
             * </pre>
             *
             * <code>string topicName = 3;</code>
             */
            @Override
            public ByteString getTopicNameBytes() {
                Object ref = topicName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    topicName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             **话题名称
             * </pre>
             *
             * <code>string topicName = 3;</code>
             */
            public Builder setTopicName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                topicName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题名称
             * </pre>
             *
             * <code>string topicName = 3;</code>
             */
            public Builder clearTopicName() {

                topicName_ = getDefaultInstance().getTopicName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题名称
             * </pre>
             *
             * <code>string topicName = 3;</code>
             */
            public Builder setTopicNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                topicName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题封面
             * </pre>
             *
             * <code>string coverUrl = 4;</code>
             */
            @Override
            public String getCoverUrl() {
                Object ref = coverUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    coverUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             **话题封面
             * </pre>
             *
             * <code>string coverUrl = 4;</code>
             */
            @Override
            public ByteString getCoverUrlBytes() {
                Object ref = coverUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    coverUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             **话题封面
             * </pre>
             *
             * <code>string coverUrl = 4;</code>
             */
            public Builder setCoverUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                coverUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题封面
             * </pre>
             *
             * <code>string coverUrl = 4;</code>
             */
            public Builder clearCoverUrl() {

                coverUrl_ = getDefaultInstance().getCoverUrl();
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题封面
             * </pre>
             *
             * <code>string coverUrl = 4;</code>
             */
            public Builder setCoverUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                coverUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题简介
             * </pre>
             *
             * <code>string summary = 5;</code>
             */
            @Override
            public String getSummary() {
                Object ref = summary_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    summary_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             **话题简介
             * </pre>
             *
             * <code>string summary = 5;</code>
             */
            @Override
            public ByteString getSummaryBytes() {
                Object ref = summary_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    summary_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             **话题简介
             * </pre>
             *
             * <code>string summary = 5;</code>
             */
            public Builder setSummary(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                summary_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题简介
             * </pre>
             *
             * <code>string summary = 5;</code>
             */
            public Builder clearSummary() {

                summary_ = getDefaultInstance().getSummary();
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题简介
             * </pre>
             *
             * <code>string summary = 5;</code>
             */
            public Builder setSummaryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                summary_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **推荐发布位置
             * </pre>
             *
             * <code>int32 recommendLocation = 6;</code>
             */
            @Override
            public int getRecommendLocation() {
                return recommendLocation_;
            }

            /**
             * <pre>
             **推荐发布位置
             * </pre>
             *
             * <code>int32 recommendLocation = 6;</code>
             */
            public Builder setRecommendLocation(int value) {

                recommendLocation_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **推荐发布位置
             * </pre>
             *
             * <code>int32 recommendLocation = 6;</code>
             */
            public Builder clearRecommendLocation() {

                recommendLocation_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **最新发布位置
             * </pre>
             *
             * <code>int32 newLocation = 7;</code>
             */
            @Override
            public int getNewLocation() {
                return newLocation_;
            }

            /**
             * <pre>
             **最新发布位置
             * </pre>
             *
             * <code>int32 newLocation = 7;</code>
             */
            public Builder setNewLocation(int value) {

                newLocation_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **最新发布位置
             * </pre>
             *
             * <code>int32 newLocation = 7;</code>
             */
            public Builder clearNewLocation() {

                newLocation_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **显示位置
             * </pre>
             *
             * <code>int32 showLocation = 8;</code>
             */
            @Override
            public int getShowLocation() {
                return showLocation_;
            }

            /**
             * <pre>
             **显示位置
             * </pre>
             *
             * <code>int32 showLocation = 8;</code>
             */
            public Builder setShowLocation(int value) {

                showLocation_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **显示位置
             * </pre>
             *
             * <code>int32 showLocation = 8;</code>
             */
            public Builder clearShowLocation() {

                showLocation_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **是否热门
             * </pre>
             *
             * <code>int32 isHot = 9;</code>
             */
            @Override
            public int getIsHot() {
                return isHot_;
            }

            /**
             * <pre>
             **是否热门
             * </pre>
             *
             * <code>int32 isHot = 9;</code>
             */
            public Builder setIsHot(int value) {

                isHot_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **是否热门
             * </pre>
             *
             * <code>int32 isHot = 9;</code>
             */
            public Builder clearIsHot() {

                isHot_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 status = 10;</code>
             */
            @Override
            public int getStatus() {
                return status_;
            }

            /**
             * <code>int32 status = 10;</code>
             */
            public Builder setStatus(int value) {

                status_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 status = 10;</code>
             */
            public Builder clearStatus() {

                status_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **参与话题总视频数
             * </pre>
             *
             * <code>int64 allVideoNum = 11;</code>
             */
            @Override
            public long getAllVideoNum() {
                return allVideoNum_;
            }

            /**
             * <pre>
             **参与话题总视频数
             * </pre>
             *
             * <code>int64 allVideoNum = 11;</code>
             */
            public Builder setAllVideoNum(long value) {

                allVideoNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **参与话题总视频数
             * </pre>
             *
             * <code>int64 allVideoNum = 11;</code>
             */
            public Builder clearAllVideoNum() {

                allVideoNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **参加话题人数
             * </pre>
             *
             * <code>int64 partakeNum = 12;</code>
             */
            @Override
            public long getPartakeNum() {
                return partakeNum_;
            }

            /**
             * <pre>
             **参加话题人数
             * </pre>
             *
             * <code>int64 partakeNum = 12;</code>
             */
            public Builder setPartakeNum(long value) {

                partakeNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **参加话题人数
             * </pre>
             *
             * <code>int64 partakeNum = 12;</code>
             */
            public Builder clearPartakeNum() {

                partakeNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题围观人数
             * </pre>
             *
             * <code>int64 onLookNum = 13;</code>
             */
            @Override
            public long getOnLookNum() {
                return onLookNum_;
            }

            /**
             * <pre>
             **话题围观人数
             * </pre>
             *
             * <code>int64 onLookNum = 13;</code>
             */
            public Builder setOnLookNum(long value) {

                onLookNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **话题围观人数
             * </pre>
             *
             * <code>int64 onLookNum = 13;</code>
             */
            public Builder clearOnLookNum() {

                onLookNum_ = 0L;
                onChanged();
                return this;
            }

            private void ensureDnamicInfosIsMutable() {
                if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                    dnamicInfos_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>(dnamicInfos_);
                    bitField0_ |= 0x00002000;
                }
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            @Override
            public List<DynamicInfoOuterClass.DynamicInfo> getDnamicInfosList() {
                if (dnamicInfosBuilder_ == null) {
                    return Collections.unmodifiableList(dnamicInfos_);
                } else {
                    return dnamicInfosBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            @Override
            public int getDnamicInfosCount() {
                if (dnamicInfosBuilder_ == null) {
                    return dnamicInfos_.size();
                } else {
                    return dnamicInfosBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            @Override
            public DynamicInfoOuterClass.DynamicInfo getDnamicInfos(int index) {
                if (dnamicInfosBuilder_ == null) {
                    return dnamicInfos_.get(index);
                } else {
                    return dnamicInfosBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder setDnamicInfos(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (dnamicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.set(index, value);
                    onChanged();
                } else {
                    dnamicInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder setDnamicInfos(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (dnamicInfosBuilder_ == null) {
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    dnamicInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder addDnamicInfos(DynamicInfoOuterClass.DynamicInfo value) {
                if (dnamicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.add(value);
                    onChanged();
                } else {
                    dnamicInfosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder addDnamicInfos(int index, DynamicInfoOuterClass.DynamicInfo value) {
                if (dnamicInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.add(index, value);
                    onChanged();
                } else {
                    dnamicInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder addDnamicInfos(DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (dnamicInfosBuilder_ == null) {
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    dnamicInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder addDnamicInfos(int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (dnamicInfosBuilder_ == null) {
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dnamicInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder addAllDnamicInfos(Iterable<? extends DynamicInfoOuterClass.DynamicInfo> values) {
                if (dnamicInfosBuilder_ == null) {
                    ensureDnamicInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, dnamicInfos_);
                    onChanged();
                } else {
                    dnamicInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder clearDnamicInfos() {
                if (dnamicInfosBuilder_ == null) {
                    dnamicInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00002000);
                    onChanged();
                } else {
                    dnamicInfosBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public Builder removeDnamicInfos(int index) {
                if (dnamicInfosBuilder_ == null) {
                    ensureDnamicInfosIsMutable();
                    dnamicInfos_.remove(index);
                    onChanged();
                } else {
                    dnamicInfosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder getDnamicInfosBuilder(int index) {
                return getDnamicInfosFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            @Override
            public DynamicInfoOuterClass.DynamicInfoOrBuilder getDnamicInfosOrBuilder(int index) {
                if (dnamicInfosBuilder_ == null) {
                    return dnamicInfos_.get(index);
                } else {
                    return dnamicInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            @Override
            public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder> getDnamicInfosOrBuilderList() {
                if (dnamicInfosBuilder_ != null) {
                    return dnamicInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(dnamicInfos_);
                }
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder addDnamicInfosBuilder() {
                return getDnamicInfosFieldBuilder().addBuilder(
                        DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder addDnamicInfosBuilder(int index) {
                return getDnamicInfosFieldBuilder().addBuilder(
                        index, DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .DynamicInfo dnamicInfos = 14;</code>
             */
            public List<DynamicInfoOuterClass.DynamicInfo.Builder> getDnamicInfosBuilderList() {
                return getDnamicInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder,
                    DynamicInfoOuterClass.DynamicInfoOrBuilder> getDnamicInfosFieldBuilder() {
                if (dnamicInfosBuilder_ == null) {
                    dnamicInfosBuilder_ = new RepeatedFieldBuilderV3<DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder,
                            DynamicInfoOuterClass.DynamicInfoOrBuilder>(
                            dnamicInfos_,
                            ((bitField0_ & 0x00002000) == 0x00002000),
                            getParentForChildren(),
                            isClean());
                    dnamicInfos_ = null;
                }
                return dnamicInfosBuilder_;
            }

            /**
             * <pre>
             **新链接
             * </pre>
             *
             * <code>string newUrl = 15;</code>
             */
            @Override
            public String getNewUrl() {
                Object ref = newUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    newUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             **新链接
             * </pre>
             *
             * <code>string newUrl = 15;</code>
             */
            @Override
            public ByteString getNewUrlBytes() {
                Object ref = newUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    newUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             **新链接
             * </pre>
             *
             * <code>string newUrl = 15;</code>
             */
            public Builder setNewUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                newUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             **新链接
             * </pre>
             *
             * <code>string newUrl = 15;</code>
             */
            public Builder clearNewUrl() {

                newUrl_ = getDefaultInstance().getNewUrl();
                onChanged();
                return this;
            }

            /**
             * <pre>
             **新链接
             * </pre>
             *
             * <code>string newUrl = 15;</code>
             */
            public Builder setNewUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                newUrl_ = value;
                onChanged();
                return this;
            }


            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }


            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static DynamicTopic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicTopic> parser() {
            return PARSER;
        }

        @Override
        public Parser<DynamicTopic> getParserForType() {
            return PARSER;
        }

        @Override
        public DynamicTopic getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
