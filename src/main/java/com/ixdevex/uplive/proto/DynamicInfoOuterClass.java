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

public final class DynamicInfoOuterClass {
    private static final Descriptors.Descriptor internal_static_DynamicInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0011DynamicInfo.proto\u001a\u0014DynamicContent.proto\u001a\u0015DynamicUserInfo.proto\u001a\u0011DynamicType.proto\u001a\u0016DynamicShareInfo.proto\u001a\u001bDynamicAnchorLiveInfo.proto\"\u009d\u0004\n\u000bDynamicInfo\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tdynamicId\u0018\u0002 \u0001(\u0003\u0012\u0013\n\u000bdynamicType\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006status\u0018\u0004 \u0001(\u0005\u0012\"\n\buserInfo\u0018\u0005 \u0001(\u000b2\u0010.DynamicUserInfo\u0012 \n\u0007content\u0018\u0006 \u0001(\u000b2\u000f.DynamicContent\u0012\r\n\u0005liked\u0018\u0007 \u0001(\b\u0012\u0012\n\ncommentNum\u0018\b \u0001(\u0005\u0012\u000f\n\u0007likeNum\u0018\t \u0001(\u0005\u0012\u0010\n\bshareNum\u0018\n \u0001(\u0005\u0012\u0012\n\ncreateTime\u0018\u000b \u0001(\u0005\u0012\u0012\n\nupdateTime\u0018\f \u0001(", "\u0005\u0012+\n\u0010dynamicShareInfo\u0018\r \u0001(\u000b2\u0011.DynamicShareInfo\u0012\u0010\n\bofficial\u0018\u000e \u0001(\u0005\u0012\u000f\n\u0007playNum\u0018\u000f \u0001(\u0005\u0012\u0014\n\ffollowStatus\u0018\u0010 \u0001(\u0005\u0012(\n\bliveInfo\u0018\u0011 \u0001(\u000b2\u0016.DynamicAnchorLiveInfo\u0012\u000f\n\u0007topicId\u0018\u0012 \u0001(\u0003\u0012\u0011\n\ttopicName\u0018\u0013 \u0001(\t\u0012\u000f\n\u0007musicId\u0018\u0014 \u0001(\u0003\u0012\u0011\n\tmusicName\u0018\u0015 \u0001(\t\u0012\u0010\n\bmusicUrl\u0018\u0016 \u0001(\t\u0012\u000f\n\u0007example\u0018\u0017 \u0001(\u0005\u0012\u000e\n\u0006isNews\u0018\u0018 \u0001(\u0005\u0012\n\n\u0002ab\u0018\u0019 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DynamicInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{DynamicContentOuterClass.getDescriptor(), DynamicUserInfoOuterClass.getDescriptor(), DynamicTypeOuterClass.getDescriptor(), DynamicShareInfoOuterClass.getDescriptor(), DynamicAnchorLiveInfoOuterClass.getDescriptor()}, assigner);
        internal_static_DynamicInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_DynamicInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DynamicInfo_descriptor, new String[]{"Rid", "DynamicId", "DynamicType", "Status", "UserInfo", "Content", "Liked", "CommentNum", "LikeNum", "ShareNum", "CreateTime", "UpdateTime", "DynamicShareInfo", "Official", "PlayNum", "FollowStatus", "LiveInfo", "TopicId", "TopicName", "MusicId", "MusicName", "MusicUrl", "Example", "IsNews", "Ab"});
        DynamicContentOuterClass.getDescriptor();
        DynamicUserInfoOuterClass.getDescriptor();
        DynamicTypeOuterClass.getDescriptor();
        DynamicShareInfoOuterClass.getDescriptor();
        DynamicAnchorLiveInfoOuterClass.getDescriptor();
    }

    private DynamicInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface DynamicInfoOrBuilder extends MessageOrBuilder {
        long getRid();

        long getDynamicId();

        int getDynamicType();

        int getStatus();

        boolean hasUserInfo();

        DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo();

        DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder();

        boolean hasContent();

        DynamicContentOuterClass.DynamicContent getContent();

        DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder();

        boolean getLiked();

        int getCommentNum();

        int getLikeNum();

        int getShareNum();

        int getCreateTime();

        int getUpdateTime();

        boolean hasDynamicShareInfo();

        DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo();

        DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder();

        int getOfficial();

        int getPlayNum();

        int getFollowStatus();

        boolean hasLiveInfo();

        DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo getLiveInfo();

        DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfoOrBuilder getLiveInfoOrBuilder();

        long getTopicId();

        String getTopicName();

        ByteString getTopicNameBytes();

        long getMusicId();

        String getMusicName();

        ByteString getMusicNameBytes();

        String getMusicUrl();

        ByteString getMusicUrlBytes();

        int getExample();

        int getIsNews();

        String getAb();

        ByteString getAbBytes();
    }

    public static final class DynamicInfo extends GeneratedMessageV3 implements DynamicInfoOrBuilder {
        public static final int AB_FIELD_NUMBER = 25;
        public static final int COMMENTNUM_FIELD_NUMBER = 8;
        public static final int CONTENT_FIELD_NUMBER = 6;
        public static final int CREATETIME_FIELD_NUMBER = 11;
        public static final int DYNAMICID_FIELD_NUMBER = 2;
        public static final int DYNAMICSHAREINFO_FIELD_NUMBER = 13;
        public static final int DYNAMICTYPE_FIELD_NUMBER = 3;
        public static final int EXAMPLE_FIELD_NUMBER = 23;
        public static final int FOLLOWSTATUS_FIELD_NUMBER = 16;
        public static final int ISNEWS_FIELD_NUMBER = 24;
        public static final int LIKED_FIELD_NUMBER = 7;
        public static final int LIKENUM_FIELD_NUMBER = 9;
        public static final int LIVEINFO_FIELD_NUMBER = 17;
        public static final int MUSICID_FIELD_NUMBER = 20;
        public static final int MUSICNAME_FIELD_NUMBER = 21;
        public static final int MUSICURL_FIELD_NUMBER = 22;
        public static final int OFFICIAL_FIELD_NUMBER = 14;
        public static final int PLAYNUM_FIELD_NUMBER = 15;
        public static final int RID_FIELD_NUMBER = 1;
        public static final int SHARENUM_FIELD_NUMBER = 10;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int TOPICID_FIELD_NUMBER = 18;
        public static final int TOPICNAME_FIELD_NUMBER = 19;
        public static final int UPDATETIME_FIELD_NUMBER = 12;
        public static final int USERINFO_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private static final DynamicInfo DEFAULT_INSTANCE = new DynamicInfo();
        private static final Parser<DynamicInfo> PARSER = new AbstractParser<DynamicInfo>() {
            public DynamicInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object ab_;
        private int commentNum_;
        private DynamicContentOuterClass.DynamicContent content_;
        private int createTime_;
        private long dynamicId_;
        private DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo_;
        private int dynamicType_;
        private int example_;
        private int followStatus_;
        private int isNews_;
        private int likeNum_;
        private boolean liked_;
        private DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo_;
        private long musicId_;
        private volatile Object musicName_;
        private volatile Object musicUrl_;
        private int official_;
        private int playNum_;
        private long rid_;
        private int shareNum_;
        private int status_;
        private long topicId_;
        private volatile Object topicName_;
        private int updateTime_;
        private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;

        private DynamicInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DynamicInfo() {
            this.memoizedIsInitialized = -1;
            this.rid_ = 0;
            this.dynamicId_ = 0;
            this.dynamicType_ = 0;
            this.status_ = 0;
            this.liked_ = false;
            this.commentNum_ = 0;
            this.likeNum_ = 0;
            this.shareNum_ = 0;
            this.createTime_ = 0;
            this.updateTime_ = 0;
            this.official_ = 0;
            this.playNum_ = 0;
            this.followStatus_ = 0;
            this.topicId_ = 0;
            this.topicName_ = "";
            this.musicId_ = 0;
            this.musicName_ = "";
            this.musicUrl_ = "";
            this.example_ = 0;
            this.isNews_ = 0;
            this.ab_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DynamicInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.rid_ = input.readInt64();
                                continue;
                            case 16:
                                this.dynamicId_ = input.readInt64();
                                continue;
                            case 24:
                                this.dynamicType_ = input.readInt32();
                                continue;
                            case 32:
                                this.status_ = input.readInt32();
                                continue;
                            case 42:
                                DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = this.userInfo_ != null ? this.userInfo_.toBuilder() : null;
                                this.userInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.userInfo_);
                                    this.userInfo_ = subBuilder.buildPartial();
                                    continue;
                                }
                            case 50:
                                DynamicContentOuterClass.DynamicContent.Builder subBuilder2 = this.content_ != null ? this.content_.toBuilder() : null;
                                this.content_ = input.readMessage(DynamicContentOuterClass.DynamicContent.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                } else {
                                    subBuilder2.mergeFrom(this.content_);
                                    this.content_ = subBuilder2.buildPartial();
                                    continue;
                                }
                            case 56:
                                this.liked_ = input.readBool();
                                continue;
                            case 64:
                                this.commentNum_ = input.readInt32();
                                continue;
                            case 72:
                                this.likeNum_ = input.readInt32();
                                continue;
                            case 80:
                                this.shareNum_ = input.readInt32();
                                continue;
                            case 88:
                                this.createTime_ = input.readInt32();
                                continue;
                            case 96:
                                this.updateTime_ = input.readInt32();
                                continue;
                            case 106:
                                DynamicShareInfoOuterClass.DynamicShareInfo.Builder subBuilder3 = this.dynamicShareInfo_ != null ? this.dynamicShareInfo_.toBuilder() : null;
                                this.dynamicShareInfo_ = input.readMessage(DynamicShareInfoOuterClass.DynamicShareInfo.parser(), extensionRegistry);
                                if (subBuilder3 == null) {
                                    break;
                                } else {
                                    subBuilder3.mergeFrom(this.dynamicShareInfo_);
                                    this.dynamicShareInfo_ = subBuilder3.buildPartial();
                                    continue;
                                }
                            case 112:
                                this.official_ = input.readInt32();
                                continue;
                            case 120:
                                this.playNum_ = input.readInt32();
                                continue;
                            case 128:
                                this.followStatus_ = input.readInt32();
                                continue;
                            case 138:
                                DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.Builder subBuilder4 = this.liveInfo_ != null ? this.liveInfo_.toBuilder() : null;
                                this.liveInfo_ = input.readMessage(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.parser(), extensionRegistry);
                                if (subBuilder4 == null) {
                                    break;
                                } else {
                                    subBuilder4.mergeFrom(this.liveInfo_);
                                    this.liveInfo_ = subBuilder4.buildPartial();
                                    continue;
                                }
                            case 144:
                                this.topicId_ = input.readInt64();
                                continue;
                            case 154:
                                this.topicName_ = input.readStringRequireUtf8();
                                continue;
                            case 160:
                                this.musicId_ = input.readInt64();
                                continue;
                            case 170:
                                this.musicName_ = input.readStringRequireUtf8();
                                continue;
                            case 178:
                                this.musicUrl_ = input.readStringRequireUtf8();
                                continue;
                            case 184:
                                this.example_ = input.readInt32();
                                continue;
                            case 192:
                                this.isNews_ = input.readInt32();
                                continue;
                            case 202:
                                this.ab_ = input.readStringRequireUtf8();
                                continue;
                            default:
                                if (parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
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
            return DynamicInfoOuterClass.internal_static_DynamicInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicInfoOuterClass.internal_static_DynamicInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicInfo.class, Builder.class);
        }

        public long getRid() {
            return this.rid_;
        }

        public long getDynamicId() {
            return this.dynamicId_;
        }

        public int getDynamicType() {
            return this.dynamicType_;
        }

        public int getStatus() {
            return this.status_;
        }

        public boolean hasUserInfo() {
            return this.userInfo_ != null;
        }

        public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
            return this.userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : this.userInfo_;
        }

        public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
            return getUserInfo();
        }

        public boolean hasContent() {
            return this.content_ != null;
        }

        public DynamicContentOuterClass.DynamicContent getContent() {
            return this.content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : this.content_;
        }

        public DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder() {
            return getContent();
        }

        public boolean getLiked() {
            return this.liked_;
        }

        public int getCommentNum() {
            return this.commentNum_;
        }

        public int getLikeNum() {
            return this.likeNum_;
        }

        public int getShareNum() {
            return this.shareNum_;
        }

        public int getCreateTime() {
            return this.createTime_;
        }

        public int getUpdateTime() {
            return this.updateTime_;
        }

        public boolean hasDynamicShareInfo() {
            return this.dynamicShareInfo_ != null;
        }

        public DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo() {
            return this.dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : this.dynamicShareInfo_;
        }

        public DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder() {
            return getDynamicShareInfo();
        }

        public int getOfficial() {
            return this.official_;
        }

        public int getPlayNum() {
            return this.playNum_;
        }

        public int getFollowStatus() {
            return this.followStatus_;
        }

        public boolean hasLiveInfo() {
            return this.liveInfo_ != null;
        }

        public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo getLiveInfo() {
            return this.liveInfo_ == null ? DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.getDefaultInstance() : this.liveInfo_;
        }

        public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfoOrBuilder getLiveInfoOrBuilder() {
            return getLiveInfo();
        }

        public long getTopicId() {
            return this.topicId_;
        }

        public String getTopicName() {
            Object ref = this.topicName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.topicName_ = s;
            return s;
        }

        public ByteString getTopicNameBytes() {
            Object ref = this.topicName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.topicName_ = b;
            return b;
        }

        public long getMusicId() {
            return this.musicId_;
        }

        public String getMusicName() {
            Object ref = this.musicName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.musicName_ = s;
            return s;
        }

        public ByteString getMusicNameBytes() {
            Object ref = this.musicName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.musicName_ = b;
            return b;
        }

        public String getMusicUrl() {
            Object ref = this.musicUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.musicUrl_ = s;
            return s;
        }

        public ByteString getMusicUrlBytes() {
            Object ref = this.musicUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.musicUrl_ = b;
            return b;
        }

        public int getExample() {
            return this.example_;
        }

        public int getIsNews() {
            return this.isNews_;
        }

        public String getAb() {
            Object ref = this.ab_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ab_ = s;
            return s;
        }

        public ByteString getAbBytes() {
            Object ref = this.ab_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.ab_ = b;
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
            if (this.rid_ != 0) {
                output.writeInt64(1, this.rid_);
            }
            if (this.dynamicId_ != 0) {
                output.writeInt64(2, this.dynamicId_);
            }
            if (this.dynamicType_ != 0) {
                output.writeInt32(3, this.dynamicType_);
            }
            if (this.status_ != 0) {
                output.writeInt32(4, this.status_);
            }
            if (this.userInfo_ != null) {
                output.writeMessage(5, getUserInfo());
            }
            if (this.content_ != null) {
                output.writeMessage(6, getContent());
            }
            if (this.liked_) {
                output.writeBool(7, this.liked_);
            }
            if (this.commentNum_ != 0) {
                output.writeInt32(8, this.commentNum_);
            }
            if (this.likeNum_ != 0) {
                output.writeInt32(9, this.likeNum_);
            }
            if (this.shareNum_ != 0) {
                output.writeInt32(10, this.shareNum_);
            }
            if (this.createTime_ != 0) {
                output.writeInt32(11, this.createTime_);
            }
            if (this.updateTime_ != 0) {
                output.writeInt32(12, this.updateTime_);
            }
            if (this.dynamicShareInfo_ != null) {
                output.writeMessage(13, getDynamicShareInfo());
            }
            if (this.official_ != 0) {
                output.writeInt32(14, this.official_);
            }
            if (this.playNum_ != 0) {
                output.writeInt32(15, this.playNum_);
            }
            if (this.followStatus_ != 0) {
                output.writeInt32(16, this.followStatus_);
            }
            if (this.liveInfo_ != null) {
                output.writeMessage(17, getLiveInfo());
            }
            if (this.topicId_ != 0) {
                output.writeInt64(18, this.topicId_);
            }
            if (!getTopicNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, this.topicName_);
            }
            if (this.musicId_ != 0) {
                output.writeInt64(20, this.musicId_);
            }
            if (!getMusicNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 21, this.musicName_);
            }
            if (!getMusicUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 22, this.musicUrl_);
            }
            if (this.example_ != 0) {
                output.writeInt32(23, this.example_);
            }
            if (this.isNews_ != 0) {
                output.writeInt32(24, this.isNews_);
            }
            if (!getAbBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 25, this.ab_);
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
            if (this.dynamicType_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, this.dynamicType_);
            }
            if (this.status_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, this.status_);
            }
            if (this.userInfo_ != null) {
                size2 += CodedOutputStream.computeMessageSize(5, getUserInfo());
            }
            if (this.content_ != null) {
                size2 += CodedOutputStream.computeMessageSize(6, getContent());
            }
            if (this.liked_) {
                size2 += CodedOutputStream.computeBoolSize(7, this.liked_);
            }
            if (this.commentNum_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(8, this.commentNum_);
            }
            if (this.likeNum_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(9, this.likeNum_);
            }
            if (this.shareNum_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(10, this.shareNum_);
            }
            if (this.createTime_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(11, this.createTime_);
            }
            if (this.updateTime_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(12, this.updateTime_);
            }
            if (this.dynamicShareInfo_ != null) {
                size2 += CodedOutputStream.computeMessageSize(13, getDynamicShareInfo());
            }
            if (this.official_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(14, this.official_);
            }
            if (this.playNum_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(15, this.playNum_);
            }
            if (this.followStatus_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(16, this.followStatus_);
            }
            if (this.liveInfo_ != null) {
                size2 += CodedOutputStream.computeMessageSize(17, getLiveInfo());
            }
            if (this.topicId_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(18, this.topicId_);
            }
            if (!getTopicNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(19, this.topicName_);
            }
            if (this.musicId_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(20, this.musicId_);
            }
            if (!getMusicNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(21, this.musicName_);
            }
            if (!getMusicUrlBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(22, this.musicUrl_);
            }
            if (this.example_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(23, this.example_);
            }
            if (this.isNews_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(24, this.isNews_);
            }
            if (!getAbBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(25, this.ab_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DynamicInfo)) {
                return super.equals(obj);
            }
            DynamicInfo other = (DynamicInfo) obj;
            boolean result = getRid() == other.getRid();
            if (result) {
                result = result && getDynamicId() == other.getDynamicId();
            }
            if (result) {
                result = result && getDynamicType() == other.getDynamicType();
            }
            if (result) {
                result = result && getStatus() == other.getStatus();
            }
            if (result) {
                result = result && hasUserInfo() == other.hasUserInfo();
            }
            if (hasUserInfo()) {
                result = result && getUserInfo().equals(other.getUserInfo());
            }
            if (result) {
                result = result && hasContent() == other.hasContent();
            }
            if (hasContent()) {
                result = result && getContent().equals(other.getContent());
            }
            if (result) {
                result = result && getLiked() == other.getLiked();
            }
            if (result) {
                result = result && getCommentNum() == other.getCommentNum();
            }
            if (result) {
                result = result && getLikeNum() == other.getLikeNum();
            }
            if (result) {
                result = result && getShareNum() == other.getShareNum();
            }
            if (result) {
                result = result && getCreateTime() == other.getCreateTime();
            }
            if (result) {
                result = result && getUpdateTime() == other.getUpdateTime();
            }
            if (result) {
                result = result && hasDynamicShareInfo() == other.hasDynamicShareInfo();
            }
            if (hasDynamicShareInfo()) {
                result = result && getDynamicShareInfo().equals(other.getDynamicShareInfo());
            }
            if (result) {
                result = result && getOfficial() == other.getOfficial();
            }
            if (result) {
                result = result && getPlayNum() == other.getPlayNum();
            }
            if (result) {
                result = result && getFollowStatus() == other.getFollowStatus();
            }
            if (result) {
                result = result && hasLiveInfo() == other.hasLiveInfo();
            }
            if (hasLiveInfo()) {
                result = result && getLiveInfo().equals(other.getLiveInfo());
            }
            if (result) {
                result = result && getTopicId() == other.getTopicId();
            }
            if (result) {
                result = result && getTopicName().equals(other.getTopicName());
            }
            if (result) {
                result = result && getMusicId() == other.getMusicId();
            }
            if (result) {
                result = result && getMusicName().equals(other.getMusicName());
            }
            if (result) {
                result = result && getMusicUrl().equals(other.getMusicUrl());
            }
            if (result) {
                result = result && getExample() == other.getExample();
            }
            if (result) {
                result = result && getIsNews() == other.getIsNews();
            }
            if (!result || !getAb().equals(other.getAb())) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash2 = this.memoizedHashCode;
            if (hash2 != 0) {
                return hash2;
            }
            int hash3 = ((779 + getDescriptor().hashCode()) * 37) + 1;
            int hash4 = (((((((((((((hash3 * 53) + Internal.hashLong(getRid())) * 37) + 2) * 53) + Internal.hashLong(getDynamicId())) * 37) + 3) * 53) + getDynamicType()) * 37) + 4) * 53) + getStatus();
            if (hasUserInfo()) {
                hash4 = (((hash4 * 37) + 5) * 53) + getUserInfo().hashCode();
            }
            if (hasContent()) {
                hash4 = (((hash4 * 37) + 6) * 53) + getContent().hashCode();
            }
            int hash5 = (((((((((((hash4 * 37) + 7) * 53) + Internal.hashBoolean(getLiked())) * 37) + 8) * 53) + getCommentNum()) * 37) + 9) * 53) + getLikeNum();
            int hash6 = ((((((((hash5 * 37) + 10) * 53) + getShareNum()) * 37) + 11) * 53) + getCreateTime()) * 37;
            int hash7 = (((hash6 + 12) * 53) + getUpdateTime()) * 37;
            if (hasDynamicShareInfo()) {
                hash7 = (((hash7 + 13) * 53) + getDynamicShareInfo().hashCode()) * 37;
            }
            int hash8 = (((((hash7 + 14) * 53) + getOfficial()) * 37) + 15) * 53;
            int hash9 = getPlayNum();
            int hash10 = ((((((hash8 + hash9) * 37) + 16) * 53) + getFollowStatus()) * 37);
            if (hasLiveInfo()) {
                hash10 = (((hash10 + 17) * 53) + getLiveInfo().hashCode()) * 37;
            }
            int i = (((hash10 + 18) * 53) + Internal.hashLong(getTopicId())) * 37;
            int hashLong = ((((((((i + 19) * 53) + getTopicName().hashCode()) * 37) + 20) * 53) + Internal.hashLong(getMusicId())) * 37) + 21;
            int hash11 = (((((((((((((((hashLong * 53) + getMusicName().hashCode()) * 37) + 22) * 53) + getMusicUrl().hashCode()) * 37) + 23) * 53) + getExample()) * 37) + 24) * 53) + getIsNews()) * 37) + 25;
            int hashCode = (((hash11 * 53) + getAb().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static DynamicInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DynamicInfo) PARSER.parseFrom(data);
        }

        public static DynamicInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (DynamicInfo) PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static DynamicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DynamicInfo) PARSER.parseFrom(data);
        }

        public static DynamicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (DynamicInfo) PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static DynamicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DynamicInfo) PARSER.parseFrom(data);
        }

        public static DynamicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (DynamicInfo) PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static DynamicInfo parseFrom(InputStream input) throws IOException {
            return (DynamicInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (DynamicInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistryLite);
        }

        public static DynamicInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (DynamicInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (DynamicInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistryLite);
        }

        public static DynamicInfo parseFrom(CodedInputStream input) throws IOException {
            return (DynamicInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (DynamicInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static DynamicInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicInfo> parser() {
            return PARSER;
        }

        public Parser<DynamicInfo> getParserForType() {
            return PARSER;
        }

        public DynamicInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DynamicInfoOrBuilder {
            private Object ab_;
            private int commentNum_;
            private SingleFieldBuilderV3<DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> contentBuilder_;
            private DynamicContentOuterClass.DynamicContent content_;
            private int createTime_;
            private long dynamicId_;
            private SingleFieldBuilderV3<DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder> dynamicShareInfoBuilder_;
            private DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo_;
            private int dynamicType_;
            private int example_;
            private int followStatus_;
            private int isNews_;
            private int likeNum_;
            private boolean liked_;
            private SingleFieldBuilderV3<DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo, DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.Builder, DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfoOrBuilder> liveInfoBuilder_;
            private DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo_;
            private long musicId_;
            private Object musicName_;
            private Object musicUrl_;
            private int official_;
            private int playNum_;
            private long rid_;
            private int shareNum_;
            private int status_;
            private long topicId_;
            private Object topicName_;
            private int updateTime_;
            private SingleFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> userInfoBuilder_;
            private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicInfoOuterClass.internal_static_DynamicInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicInfoOuterClass.internal_static_DynamicInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicInfo.class, Builder.class);
            }

            private Builder() {
                this.userInfo_ = null;
                this.content_ = null;
                this.dynamicShareInfo_ = null;
                this.liveInfo_ = null;
                this.topicName_ = "";
                this.musicName_ = "";
                this.musicUrl_ = "";
                this.ab_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.userInfo_ = null;
                this.content_ = null;
                this.dynamicShareInfo_ = null;
                this.liveInfo_ = null;
                this.topicName_ = "";
                this.musicName_ = "";
                this.musicUrl_ = "";
                this.ab_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DynamicInfo.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.rid_ = 0;
                this.dynamicId_ = 0;
                this.dynamicType_ = 0;
                this.status_ = 0;
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }
                if (this.contentBuilder_ == null) {
                    this.content_ = null;
                } else {
                    this.content_ = null;
                    this.contentBuilder_ = null;
                }
                this.liked_ = false;
                this.commentNum_ = 0;
                this.likeNum_ = 0;
                this.shareNum_ = 0;
                this.createTime_ = 0;
                this.updateTime_ = 0;
                if (this.dynamicShareInfoBuilder_ == null) {
                    this.dynamicShareInfo_ = null;
                } else {
                    this.dynamicShareInfo_ = null;
                    this.dynamicShareInfoBuilder_ = null;
                }
                this.official_ = 0;
                this.playNum_ = 0;
                this.followStatus_ = 0;
                if (this.liveInfoBuilder_ == null) {
                    this.liveInfo_ = null;
                } else {
                    this.liveInfo_ = null;
                    this.liveInfoBuilder_ = null;
                }
                this.topicId_ = 0;
                this.topicName_ = "";
                this.musicId_ = 0;
                this.musicName_ = "";
                this.musicUrl_ = "";
                this.example_ = 0;
                this.isNews_ = 0;
                this.ab_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicInfoOuterClass.internal_static_DynamicInfo_descriptor;
            }

            public DynamicInfo getDefaultInstanceForType() {
                return DynamicInfo.getDefaultInstance();
            }

            public DynamicInfo build() {
                DynamicInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public DynamicInfo buildPartial() {
                DynamicInfo result = new DynamicInfo(this);
                result.rid_ = this.rid_;
                result.dynamicId_ = this.dynamicId_;
                result.dynamicType_ = this.dynamicType_;
                result.status_ = this.status_;
                if (this.userInfoBuilder_ == null) {
                    result.userInfo_ = this.userInfo_;
                } else {
                    result.userInfo_ = this.userInfoBuilder_.build();
                }
                if (this.contentBuilder_ == null) {
                    result.content_ = this.content_;
                } else {
                    result.content_ = this.contentBuilder_.build();
                }
                result.liked_ = this.liked_;
                result.commentNum_ = this.commentNum_;
                result.likeNum_ = this.likeNum_;
                result.shareNum_ = this.shareNum_;
                result.createTime_ = this.createTime_;
                result.updateTime_ = this.updateTime_;
                if (this.dynamicShareInfoBuilder_ == null) {
                    result.dynamicShareInfo_ = this.dynamicShareInfo_;
                } else {
                    result.dynamicShareInfo_ = this.dynamicShareInfoBuilder_.build();
                }
                result.official_ = this.official_;
                result.playNum_ = this.playNum_;
                result.followStatus_ = this.followStatus_;
                if (this.liveInfoBuilder_ == null) {
                    result.liveInfo_ = this.liveInfo_;
                } else {
                    result.liveInfo_ = this.liveInfoBuilder_.build();
                }
                result.topicId_ = this.topicId_;
                result.topicName_ = this.topicName_;
                result.musicId_ = this.musicId_;
                result.musicName_ = this.musicName_;
                result.musicUrl_ = this.musicUrl_;
                result.example_ = this.example_;
                result.isNews_ = this.isNews_;
                result.ab_ = this.ab_;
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
                if (other instanceof DynamicInfo) {
                    return mergeFrom((DynamicInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DynamicInfo other) {
                if (other == DynamicInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getRid() != 0) {
                    setRid(other.getRid());
                }
                if (other.getDynamicId() != 0) {
                    setDynamicId(other.getDynamicId());
                }
                if (other.getDynamicType() != 0) {
                    setDynamicType(other.getDynamicType());
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                if (other.getLiked()) {
                    setLiked(other.getLiked());
                }
                if (other.getCommentNum() != 0) {
                    setCommentNum(other.getCommentNum());
                }
                if (other.getLikeNum() != 0) {
                    setLikeNum(other.getLikeNum());
                }
                if (other.getShareNum() != 0) {
                    setShareNum(other.getShareNum());
                }
                if (other.getCreateTime() != 0) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.getUpdateTime() != 0) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasDynamicShareInfo()) {
                    mergeDynamicShareInfo(other.getDynamicShareInfo());
                }
                if (other.getOfficial() != 0) {
                    setOfficial(other.getOfficial());
                }
                if (other.getPlayNum() != 0) {
                    setPlayNum(other.getPlayNum());
                }
                if (other.getFollowStatus() != 0) {
                    setFollowStatus(other.getFollowStatus());
                }
                if (other.hasLiveInfo()) {
                    mergeLiveInfo(other.getLiveInfo());
                }
                if (other.getTopicId() != 0) {
                    setTopicId(other.getTopicId());
                }
                if (!other.getTopicName().isEmpty()) {
                    this.topicName_ = other.topicName_;
                    onChanged();
                }
                if (other.getMusicId() != 0) {
                    setMusicId(other.getMusicId());
                }
                if (!other.getMusicName().isEmpty()) {
                    this.musicName_ = other.musicName_;
                    onChanged();
                }
                if (!other.getMusicUrl().isEmpty()) {
                    this.musicUrl_ = other.musicUrl_;
                    onChanged();
                }
                if (other.getExample() != 0) {
                    setExample(other.getExample());
                }
                if (other.getIsNews() != 0) {
                    setIsNews(other.getIsNews());
                }
                if (!other.getAb().isEmpty()) {
                    this.ab_ = other.ab_;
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
                DynamicInfo parsedMessage = null;
                DynamicInfo parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (DynamicInfo) DynamicInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DynamicInfo) e.getUnfinishedMessage();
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

            public int getDynamicType() {
                return this.dynamicType_;
            }

            public Builder setDynamicType(int value) {
                this.dynamicType_ = value;
                onChanged();
                return this;
            }

            public Builder clearDynamicType() {
                this.dynamicType_ = 0;
                onChanged();
                return this;
            }

            public int getStatus() {
                return this.status_;
            }

            public Builder setStatus(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUserInfo() {
                return this.userInfoBuilder_ != null || this.userInfo_ != null;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    return this.userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : this.userInfo_;
                }
                return this.userInfoBuilder_.getMessage();
            }

            public Builder setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.userInfoBuilder_ != null) {
                    this.userInfoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.userInfo_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (this.userInfo_ != null) {
                        this.userInfo_ = DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.userInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.userInfoBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                    onChanged();
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }
                return this;
            }

            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getUserInfoBuilder() {
                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
                if (this.userInfoBuilder_ != null) {
                    return this.userInfoBuilder_.getMessageOrBuilder();
                }
                return this.userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : this.userInfo_;
            }

            private SingleFieldBuilderV3<DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> getUserInfoFieldBuilder() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfoBuilder_ = new SingleFieldBuilderV3<>(getUserInfo(), getParentForChildren(), isClean());
                    this.userInfo_ = null;
                }
                return this.userInfoBuilder_;
            }

            public boolean hasContent() {
                return this.contentBuilder_ != null || this.content_ != null;
            }

            public DynamicContentOuterClass.DynamicContent getContent() {
                if (this.contentBuilder_ == null) {
                    return this.content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : this.content_;
                }
                return this.contentBuilder_.getMessage();
            }

            public Builder setContent(DynamicContentOuterClass.DynamicContent value) {
                if (this.contentBuilder_ != null) {
                    this.contentBuilder_.setMessage(value);
                } else if (value != null) {
                    this.content_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setContent(DynamicContentOuterClass.DynamicContent.Builder builderForValue) {
                if (this.contentBuilder_ == null) {
                    this.content_ = builderForValue.build();
                    onChanged();
                } else {
                    this.contentBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeContent(DynamicContentOuterClass.DynamicContent value) {
                if (this.contentBuilder_ == null) {
                    if (this.content_ != null) {
                        this.content_ = DynamicContentOuterClass.DynamicContent.newBuilder(this.content_).mergeFrom(value).buildPartial();
                    } else {
                        this.content_ = value;
                    }
                    onChanged();
                } else {
                    this.contentBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearContent() {
                if (this.contentBuilder_ == null) {
                    this.content_ = null;
                    onChanged();
                } else {
                    this.content_ = null;
                    this.contentBuilder_ = null;
                }
                return this;
            }

            public DynamicContentOuterClass.DynamicContent.Builder getContentBuilder() {
                onChanged();
                return getContentFieldBuilder().getBuilder();
            }

            public DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder() {
                if (this.contentBuilder_ != null) {
                    return this.contentBuilder_.getMessageOrBuilder();
                }
                return this.content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : this.content_;
            }

            private SingleFieldBuilderV3<DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> getContentFieldBuilder() {
                if (this.contentBuilder_ == null) {
                    this.contentBuilder_ = new SingleFieldBuilderV3<>(getContent(), getParentForChildren(), isClean());
                    this.content_ = null;
                }
                return this.contentBuilder_;
            }

            public boolean getLiked() {
                return this.liked_;
            }

            public Builder setLiked(boolean value) {
                this.liked_ = value;
                onChanged();
                return this;
            }

            public Builder clearLiked() {
                this.liked_ = false;
                onChanged();
                return this;
            }

            public int getCommentNum() {
                return this.commentNum_;
            }

            public Builder setCommentNum(int value) {
                this.commentNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentNum() {
                this.commentNum_ = 0;
                onChanged();
                return this;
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

            public int getShareNum() {
                return this.shareNum_;
            }

            public Builder setShareNum(int value) {
                this.shareNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearShareNum() {
                this.shareNum_ = 0;
                onChanged();
                return this;
            }

            public int getCreateTime() {
                return this.createTime_;
            }

            public Builder setCreateTime(int value) {
                this.createTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearCreateTime() {
                this.createTime_ = 0;
                onChanged();
                return this;
            }

            public int getUpdateTime() {
                return this.updateTime_;
            }

            public Builder setUpdateTime(int value) {
                this.updateTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpdateTime() {
                this.updateTime_ = 0;
                onChanged();
                return this;
            }

            public boolean hasDynamicShareInfo() {
                return this.dynamicShareInfoBuilder_ != null || this.dynamicShareInfo_ != null;
            }

            public DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo() {
                if (this.dynamicShareInfoBuilder_ == null) {
                    return this.dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : this.dynamicShareInfo_;
                }
                return this.dynamicShareInfoBuilder_.getMessage();
            }

            public Builder setDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo value) {
                if (this.dynamicShareInfoBuilder_ != null) {
                    this.dynamicShareInfoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.dynamicShareInfo_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo.Builder builderForValue) {
                if (this.dynamicShareInfoBuilder_ == null) {
                    this.dynamicShareInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.dynamicShareInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo value) {
                if (this.dynamicShareInfoBuilder_ == null) {
                    if (this.dynamicShareInfo_ != null) {
                        this.dynamicShareInfo_ = DynamicShareInfoOuterClass.DynamicShareInfo.newBuilder(this.dynamicShareInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.dynamicShareInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.dynamicShareInfoBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearDynamicShareInfo() {
                if (this.dynamicShareInfoBuilder_ == null) {
                    this.dynamicShareInfo_ = null;
                    onChanged();
                } else {
                    this.dynamicShareInfo_ = null;
                    this.dynamicShareInfoBuilder_ = null;
                }
                return this;
            }

            public DynamicShareInfoOuterClass.DynamicShareInfo.Builder getDynamicShareInfoBuilder() {
                onChanged();
                return getDynamicShareInfoFieldBuilder().getBuilder();
            }

            public DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder() {
                if (this.dynamicShareInfoBuilder_ != null) {
                    return this.dynamicShareInfoBuilder_.getMessageOrBuilder();
                }
                return this.dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : this.dynamicShareInfo_;
            }

            private SingleFieldBuilderV3<DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder> getDynamicShareInfoFieldBuilder() {
                if (this.dynamicShareInfoBuilder_ == null) {
                    this.dynamicShareInfoBuilder_ = new SingleFieldBuilderV3<>(getDynamicShareInfo(), getParentForChildren(), isClean());
                    this.dynamicShareInfo_ = null;
                }
                return this.dynamicShareInfoBuilder_;
            }

            public int getOfficial() {
                return this.official_;
            }

            public Builder setOfficial(int value) {
                this.official_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficial() {
                this.official_ = 0;
                onChanged();
                return this;
            }

            public int getPlayNum() {
                return this.playNum_;
            }

            public Builder setPlayNum(int value) {
                this.playNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearPlayNum() {
                this.playNum_ = 0;
                onChanged();
                return this;
            }

            public int getFollowStatus() {
                return this.followStatus_;
            }

            public Builder setFollowStatus(int value) {
                this.followStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearFollowStatus() {
                this.followStatus_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLiveInfo() {
                return this.liveInfoBuilder_ != null || this.liveInfo_ != null;
            }

            public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo getLiveInfo() {
                if (this.liveInfoBuilder_ == null) {
                    return this.liveInfo_ == null ? DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.getDefaultInstance() : this.liveInfo_;
                }
                return this.liveInfoBuilder_.getMessage();
            }

            public Builder setLiveInfo(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo value) {
                if (this.liveInfoBuilder_ != null) {
                    this.liveInfoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.liveInfo_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setLiveInfo(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.Builder builderForValue) {
                if (this.liveInfoBuilder_ == null) {
                    this.liveInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.liveInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeLiveInfo(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo value) {
                if (this.liveInfoBuilder_ == null) {
                    if (this.liveInfo_ != null) {
                        this.liveInfo_ = DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.newBuilder(this.liveInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.liveInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.liveInfoBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearLiveInfo() {
                if (this.liveInfoBuilder_ == null) {
                    this.liveInfo_ = null;
                    onChanged();
                } else {
                    this.liveInfo_ = null;
                    this.liveInfoBuilder_ = null;
                }
                return this;
            }

            public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.Builder getLiveInfoBuilder() {
                onChanged();
                return getLiveInfoFieldBuilder().getBuilder();
            }

            public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfoOrBuilder getLiveInfoOrBuilder() {
                if (this.liveInfoBuilder_ != null) {
                    return this.liveInfoBuilder_.getMessageOrBuilder();
                }
                return this.liveInfo_ == null ? DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.getDefaultInstance() : this.liveInfo_;
            }

            private SingleFieldBuilderV3<DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo, DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo.Builder, DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfoOrBuilder> getLiveInfoFieldBuilder() {
                if (this.liveInfoBuilder_ == null) {
                    this.liveInfoBuilder_ = new SingleFieldBuilderV3<>(getLiveInfo(), getParentForChildren(), isClean());
                    this.liveInfo_ = null;
                }
                return this.liveInfoBuilder_;
            }

            public long getTopicId() {
                return this.topicId_;
            }

            public Builder setTopicId(long value) {
                this.topicId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTopicId() {
                this.topicId_ = 0;
                onChanged();
                return this;
            }

            public String getTopicName() {
                Object ref = this.topicName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.topicName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTopicNameBytes() {
                Object ref = this.topicName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topicName_ = b;
                return b;
            }

            public Builder setTopicName(String value) {
                if (value != null) {
                    this.topicName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTopicName() {
                this.topicName_ = DynamicInfo.getDefaultInstance().getTopicName();
                onChanged();
                return this;
            }

            public Builder setTopicNameBytes(ByteString value) {
                if (value != null) {
                    DynamicInfo.checkByteStringIsUtf8(value);
                    this.topicName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public long getMusicId() {
                return this.musicId_;
            }

            public Builder setMusicId(long value) {
                this.musicId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMusicId() {
                this.musicId_ = 0;
                onChanged();
                return this;
            }

            public String getMusicName() {
                Object ref = this.musicName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.musicName_ = s;
                return s;
            }

            public ByteString getMusicNameBytes() {
                Object ref = this.musicName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.musicName_ = b;
                return b;
            }

            public Builder setMusicName(String value) {
                if (value != null) {
                    this.musicName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMusicName() {
                this.musicName_ = DynamicInfo.getDefaultInstance().getMusicName();
                onChanged();
                return this;
            }

            public Builder setMusicNameBytes(ByteString value) {
                if (value != null) {
                    DynamicInfo.checkByteStringIsUtf8(value);
                    this.musicName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getMusicUrl() {
                Object ref = this.musicUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.musicUrl_ = s;
                return s;
            }

            public ByteString getMusicUrlBytes() {
                Object ref = this.musicUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.musicUrl_ = b;
                return b;
            }

            public Builder setMusicUrl(String value) {
                if (value != null) {
                    this.musicUrl_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMusicUrl() {
                this.musicUrl_ = DynamicInfo.getDefaultInstance().getMusicUrl();
                onChanged();
                return this;
            }

            public Builder setMusicUrlBytes(ByteString value) {
                if (value != null) {
                    DynamicInfo.checkByteStringIsUtf8(value);
                    this.musicUrl_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getExample() {
                return this.example_;
            }

            public Builder setExample(int value) {
                this.example_ = value;
                onChanged();
                return this;
            }

            public Builder clearExample() {
                this.example_ = 0;
                onChanged();
                return this;
            }

            public int getIsNews() {
                return this.isNews_;
            }

            public Builder setIsNews(int value) {
                this.isNews_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsNews() {
                this.isNews_ = 0;
                onChanged();
                return this;
            }

            public String getAb() {
                Object ref = this.ab_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.ab_ = s;
                return s;
            }

            public ByteString getAbBytes() {
                Object ref = this.ab_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ab_ = b;
                return b;
            }

            public Builder setAb(String value) {
                if (value != null) {
                    this.ab_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAb() {
                this.ab_ = DynamicInfo.getDefaultInstance().getAb();
                onChanged();
                return this;
            }

            public Builder setAbBytes(ByteString value) {
                if (value != null) {
                    DynamicInfo.checkByteStringIsUtf8(value);
                    this.ab_ = value;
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
