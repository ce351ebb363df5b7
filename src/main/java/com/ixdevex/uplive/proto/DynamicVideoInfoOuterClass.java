/*
 * Defines a protocol buffers message type with fifteen proto3 fields: two int64 values, a bool,
 * int32 values, and three nested messages of types DynamicUserInfo, DynamicContent and
 * DynamicShareInfo. The static block of the outer holder builds the file descriptor from an
 * embedded serialized form and four dependency descriptors, and stores the message descriptor and
 * a reflective accessor table that both the message and its Builder read. Bytes become messages
 * through PARSER, which calls the stream-reading constructor, and messages become bytes through
 * writeTo, with getSerializedSize computing the same layout. Callers either parse or fill a
 * Builder through setters and merges, after which buildPartial copies the Builder's values into a
 * new immutable message. The DynamicVideoInfoOrBuilder interface lets code read fields the same
 * way from either the message or the Builder.
 */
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

/**
 * Holds only static descriptor state, set once during class initialization. The private
 * constructor means it is never instantiated, and every member is reached through static access or
 * the nested types.
 */
public final class DynamicVideoInfoOuterClass {
    /**
     * Descriptor of DynamicVideoInfo, taken as message type 0 of the built file descriptor. Both
     * getDescriptor methods and Builder.getDescriptorForType return this same object.
     */
    private static final Descriptors.Descriptor internal_static_DynamicVideoInfo_descriptor;
    /**
     * Binds field names to reflective getters and setters. It is created eagerly in the static
     * block, but its method lookups happen only on the first ensureFieldAccessorsInitialized call
     * from internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicVideoInfo_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback, not directly in the static
     * block. It stays null until internalBuildGeneratedFileFrom invokes that callback, and every
     * later getDescriptor() call depends on that assignment.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor, split across two literals that the library joins and parses at
        // class load. The escapes encode lengths as well as text, so a hand edit to any part makes
        // descriptor construction fail when the class loads.
        String[] descriptorData = {
                "\n\026DynamicVideoInfo.proto\032\024DynamicContent" +
                        ".proto\032\025DynamicUserInfo.proto\032\021DynamicTyp" +
                        "e.proto\032\026DynamicShareInfo.proto\"\333\002\n\020Dyna" +
                        "micVideoInfo\022\013\n\003rid\030\001 \001(\003\022\021\n\tdynamicId\030\002" +
                        " \001(\003\022\023\n\013dynamicType\030\003 \001(\005\022\016\n\006status\030\004 \001(" +
                        "\005\022\"\n\010userInfo\030\005 \001(\0132\020.DynamicUserInfo\022 \n" +
                        "\007content\030\006 \001(\0132\017.DynamicContent\022\r\n\005liked" +
                        "\030\007 \001(\b\022\022\n\ncommentNum\030\010 \001(\005\022\017\n\007likeNum\030\t " +
                        "\001(\005\022\020\n\010shareNum\030\n \001(\005\022\022\n\ncreateTime\030\013 \001(" +
                        "\005\022\022\n\nupdateTime\030\014 \001(\005\022+\n\020dynamicShareIn",
                "fo\030\r \001(\0132\021.DynamicShareInfo\022\020\n\010official\030\016" +
                        " \001(\005\022\017\n\007playNum\030\017 \001(\005B\032\n\030com.ixdevex.upl" +
                        "ive.protob\006proto3"
        };
        // Callback through which the library hands back the finished FileDescriptor. Returning
        // null signals that no extension registry has to be built for it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Must run before the lines below call getDescriptor(). Without this
                        // assignment getDescriptor() would return null, and the getMessageTypes()
                        // lookup would throw a NullPointerException during class initialization.
                        descriptor = root;
                        return null;
                    }
                };
        // Parses descriptorData and links it to the four dependency descriptors, so the type names
        // of the nested message fields can resolve. Calling those getDescriptor() methods here
        // also initializes the dependency classes before this descriptor is built.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                DynamicContentOuterClass.getDescriptor(),
                                DynamicUserInfoOuterClass.getDescriptor(),
                                DynamicTypeOuterClass.getDescriptor(),
                                DynamicShareInfoOuterClass.getDescriptor(),
                        }, assigner);
        // Relies on DynamicVideoInfo being the first message type in the descriptor. If another
        // type came before it, this would pick up the wrong descriptor and the accessor table
        // would not match this class.
        internal_static_DynamicVideoInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are listed in field-number order, and the library prefixes them with get, set,
        // has and clear to find methods by reflection. A name that doesn't match an existing
        // method makes accessor initialization fail at first reflective use.
        internal_static_DynamicVideoInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_DynamicVideoInfo_descriptor,
                new String[]{"Rid", "DynamicId", "DynamicType", "Status", "UserInfo", "Content", "Liked", "CommentNum", "LikeNum", "ShareNum", "CreateTime", "UpdateTime", "DynamicShareInfo", "Official", "PlayNum",});
        // Touches each dependency's descriptor again once this descriptor is built. Each call
        // returns that class's static descriptor and forces its class initialization if it has not
        // yet run.
        DynamicContentOuterClass.getDescriptor();
        DynamicUserInfoOuterClass.getDescriptor();
        DynamicTypeOuterClass.getDescriptor();
        DynamicShareInfoOuterClass.getDescriptor();
    }

    private DynamicVideoInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry to its lite supertype so that both overloads take the same path.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor stored by the assigner callback. It is non-null for any caller that
     * runs after this class's static initialization has finished.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by the immutable message and its Builder, so code can read either one
     * without knowing which it has. For the three message-typed fields the interface pairs a hasX
     * presence test with getters. The implementations return default instances from those getters
     * when the field is unset.
     */
    public interface DynamicVideoInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:DynamicVideoInfo)
            MessageOrBuilder {

        /**
         * <code>int64 rid = 1;</code>
         */

        long getRid();

        /**
         * <code>int64 dynamicId = 2;</code>
         */

        long getDynamicId();

        /**
         * <code>int32 dynamicType = 3;</code>
         */

        int getDynamicType();

        /**
         * <code>int32 status = 4;</code>
         */

        int getStatus();

        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        boolean hasUserInfo();

        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo();

        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder();

        /**
         * <code>.DynamicContent content = 6;</code>
         */
        boolean hasContent();

        /**
         * <code>.DynamicContent content = 6;</code>
         */
        DynamicContentOuterClass.DynamicContent getContent();

        /**
         * <code>.DynamicContent content = 6;</code>
         */
        DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder();

        /**
         * <code>bool liked = 7;</code>
         */

        boolean getLiked();

        /**
         * <code>int32 commentNum = 8;</code>
         */

        int getCommentNum();

        /**
         * <code>int32 likeNum = 9;</code>
         */

        int getLikeNum();

        /**
         * <code>int32 shareNum = 10;</code>
         */

        int getShareNum();

        /**
         * <code>int32 createTime = 11;</code>
         */

        int getCreateTime();

        /**
         * <code>int32 updateTime = 12;</code>
         */

        int getUpdateTime();

        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        boolean hasDynamicShareInfo();

        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo();

        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder();

        /**
         * <code>int32 official = 14;</code>
         */

        int getOfficial();

        /**
         * <code>int32 playNum = 15;</code>
         */

        int getPlayNum();
    }

    /**
     * Protobuf type {@code DynamicVideoInfo}
     */
    public static final class DynamicVideoInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:DynamicVideoInfo)
            DynamicVideoInfoOrBuilder {
        /**
         * Wire field numbers, also mixed into hashCode. Each one must agree with the matching tag
         * in the parsing constructor (field number × 8 + wire type) and with the number passed to
         * each write call in writeTo.
         */
        public static final int RID_FIELD_NUMBER = 1;
        public static final int DYNAMICID_FIELD_NUMBER = 2;
        public static final int DYNAMICTYPE_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int USERINFO_FIELD_NUMBER = 5;
        public static final int CONTENT_FIELD_NUMBER = 6;
        public static final int LIKED_FIELD_NUMBER = 7;
        public static final int COMMENTNUM_FIELD_NUMBER = 8;
        public static final int LIKENUM_FIELD_NUMBER = 9;
        public static final int SHARENUM_FIELD_NUMBER = 10;
        public static final int CREATETIME_FIELD_NUMBER = 11;
        public static final int UPDATETIME_FIELD_NUMBER = 12;
        public static final int DYNAMICSHAREINFO_FIELD_NUMBER = 13;
        public static final int OFFICIAL_FIELD_NUMBER = 14;
        public static final int PLAYNUM_FIELD_NUMBER = 15;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default instance built by the no-argument constructor. getDefaultInstance
         * returns it, toBuilder tests for it by reference to skip copying, and Builder.mergeFrom
         * returns early when handed it.
         */
        private static final DynamicVideoInfo DEFAULT_INSTANCE = new
                DynamicVideoInfo();
        /**
         * Every static parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this
         * parser. parsePartialFrom constructs a message straight from the stream with no
         * initialization check; the AbstractParser parseFrom methods add that check afterward.
         */
        @SuppressWarnings("deprecation")
        private static final Parser<DynamicVideoInfo>
                PARSER = new AbstractParser<DynamicVideoInfo>() {
            @Override
            public DynamicVideoInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DynamicVideoInfo(input, extensionRegistry);
            }
        };
        /**
         * <code>int64 rid = 1;</code>
         */
        private long rid_;
        /**
         * <code>int64 dynamicId = 2;</code>
         */
        private long dynamicId_;
        /**
         * <code>int32 dynamicType = 3;</code>
         */
        private int dynamicType_;
        /**
         * <code>int32 status = 4;</code>
         */
        private int status_;
        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;
        /**
         * <code>.DynamicContent content = 6;</code>
         */
        private DynamicContentOuterClass.DynamicContent content_;
        /**
         * <code>bool liked = 7;</code>
         */
        private boolean liked_;
        /**
         * <code>int32 commentNum = 8;</code>
         */
        private int commentNum_;
        /**
         * <code>int32 likeNum = 9;</code>
         */
        private int likeNum_;
        /**
         * <code>int32 shareNum = 10;</code>
         */
        private int shareNum_;
        /**
         * <code>int32 createTime = 11;</code>
         */
        private int createTime_;
        /**
         * <code>int32 updateTime = 12;</code>
         */
        private int updateTime_;
        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        private DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo_;
        /**
         * <code>int32 official = 14;</code>
         */
        private int official_;
        /**
         * <code>int32 playNum = 15;</code>
         */
        private int playNum_;
        /**
         * Cache for isInitialized, where -1 means not yet computed and 1 means true. The only
         * store made to it in this class is 1.
         */
        private byte memoizedIsInitialized = -1;

        // Use DynamicVideoInfo.newBuilder() to construct.
        private DynamicVideoInfo(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial. The superclass constructor takes the builder's unknown
            // fields, and buildPartial then copies each known field value into the new object
            // after this returns.
            super(builder);
        }

        /**
         * Sets every scalar to its proto3 default and leaves the three message references null.
         * The getters read null as "not present", and the parsing constructor starts from this
         * state through this().
         */
        private DynamicVideoInfo() {
            rid_ = 0L;
            dynamicId_ = 0L;
            dynamicType_ = 0;
            status_ = 0;
            liked_ = false;
            commentNum_ = 0;
            likeNum_ = 0;
            shareNum_ = 0;
            createTime_ = 0;
            updateTime_ = 0;
            official_ = 0;
            playNum_ = 0;
        }

        /**
         * Holds the fields whose numbers this type doesn't recognise, as collected by the parsing
         * constructor. writeTo writes them back out, so a parse-and-write round trip keeps data
         * this class cannot interpret.
         */
        @Override

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private DynamicVideoInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from all defaults, so a field missing from the input stays zero, false or
            // null.
            this();
            // Collects unrecognised fields while the loop runs. It is built into the message in
            // the finally block, so the message has it even when parsing stops with an error.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, and case 0 then ends the loop. Each case
                    // label is a whole tag, equal to field number × 8 + wire type. For example, 8
                    // is field 1 as a varint (1×8+0), and 42 is field 5 length-delimited (5×8+2).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            // If the same scalar tag appears twice, the second read overwrites the
                            // first, so the last occurrence wins.
                            rid_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            dynamicId_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            dynamicType_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            status_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            // When userInfo occurs more than once, the new occurrence is merged
                            // into the earlier one instead of replacing it. The earlier value
                            // becomes a builder, the newly read message is merged on top, and the
                            // result is rebuilt without an initialization check.
                            DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = null;
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            // Reads a length-prefixed sub-message with the nested type's own
                            // parser and passes the extension registry through unchanged.
                            userInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 50: {
                            // Tag 50 is field 6 length-delimited (6×8+2). It uses the same
                            // merge-on-repeat rule as userInfo.
                            DynamicContentOuterClass.DynamicContent.Builder subBuilder = null;
                            if (content_ != null) {
                                subBuilder = content_.toBuilder();
                            }
                            content_ = input.readMessage(DynamicContentOuterClass.DynamicContent.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(content_);
                                content_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 56: {

                            // Tag 56 is field 7 as a varint (7×8+0). readBool treats any nonzero
                            // varint as true.
                            liked_ = input.readBool();
                            break;
                        }
                        case 64: {

                            // Tags 64 through 96 are fields 8 to 12 as varints, each at field
                            // number × 8. For example, commentNum is 8×8 = 64 and updateTime is
                            // 12×8 = 96.
                            commentNum_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            likeNum_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            shareNum_ = input.readInt32();
                            break;
                        }
                        case 88: {

                            createTime_ = input.readInt32();
                            break;
                        }
                        case 96: {

                            updateTime_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            // Tag 106 is field 13 length-delimited (13×8+2 = 104+2). Repeated
                            // occurrences are merged in the same way as the other message fields.
                            DynamicShareInfoOuterClass.DynamicShareInfo.Builder subBuilder = null;
                            if (dynamicShareInfo_ != null) {
                                subBuilder = dynamicShareInfo_.toBuilder();
                            }
                            dynamicShareInfo_ = input.readMessage(DynamicShareInfoOuterClass.DynamicShareInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dynamicShareInfo_);
                                dynamicShareInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 112: {

                            official_ = input.readInt32();
                            break;
                        }
                        case 120: {

                            // Tag 120 is field 15 as a varint (15×8+0).
                            playNum_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Any other tag goes to the unknown-field set, including a known field
                            // number arriving with an unexpected wire type such as field 1 as
                            // fixed64 (tag 9). A false return, as for an end-group tag, stops
                            // reading.
                            if (!parseUnknownFieldProto3(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception so callers such as
                // Builder.mergeFrom(CodedInputStream) can recover what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps any other I/O error in the protobuf exception type and still attaches the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the partial message handed out in the catch
                // blocks also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Gives static access to the message descriptor for reflection-based code, without needing
         * an instance.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_DynamicVideoInfo_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder. The first call resolves
         * the methods by reflection, and later calls reuse the table.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_DynamicVideoInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DynamicVideoInfo.class, DynamicVideoInfo.Builder.class);
        }

        /**
         * <code>int64 rid = 1;</code>
         */
        @Override

        public long getRid() {
            return rid_;
        }

        /**
         * <code>int64 dynamicId = 2;</code>
         */
        @Override

        public long getDynamicId() {
            return dynamicId_;
        }

        /**
         * <code>int32 dynamicType = 3;</code>
         */
        @Override

        public int getDynamicType() {
            return dynamicType_;
        }

        /**
         * <code>int32 status = 4;</code>
         */
        @Override

        public int getStatus() {
            return status_;
        }

        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        @Override
        public boolean hasUserInfo() {
            // Presence of a message field is a non-null reference. Scalar fields have no such
            // test, so a zero value and an unset value look the same for them.
            return userInfo_ != null;
        }

        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        @Override
        public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
            // Never returns null: an absent field yields the nested type's default instance.
            // Callers must use hasUserInfo to tell an absent value from an empty one.
            return userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : userInfo_;
        }

        /**
         * <code>.DynamicUserInfo userInfo = 5;</code>
         */
        @Override
        public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
            // The immutable message is its own OrBuilder view, so this simply returns
            // getUserInfo().
            return getUserInfo();
        }

        /**
         * <code>.DynamicContent content = 6;</code>
         */
        @Override
        public boolean hasContent() {
            return content_ != null;
        }

        /**
         * <code>.DynamicContent content = 6;</code>
         */
        @Override
        public DynamicContentOuterClass.DynamicContent getContent() {
            // Uses the same null-to-default rule as getUserInfo, so the result is non-null even
            // when hasContent() is false.
            return content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : content_;
        }

        /**
         * <code>.DynamicContent content = 6;</code>
         */
        @Override
        public DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder() {
            return getContent();
        }

        /**
         * <code>bool liked = 7;</code>
         */
        @Override

        public boolean getLiked() {
            return liked_;
        }

        /**
         * <code>int32 commentNum = 8;</code>
         */
        @Override

        public int getCommentNum() {
            return commentNum_;
        }

        /**
         * <code>int32 likeNum = 9;</code>
         */
        @Override

        public int getLikeNum() {
            return likeNum_;
        }

        /**
         * <code>int32 shareNum = 10;</code>
         */
        @Override

        public int getShareNum() {
            return shareNum_;
        }

        /**
         * <code>int32 createTime = 11;</code>
         */
        @Override

        public int getCreateTime() {
            return createTime_;
        }

        /**
         * <code>int32 updateTime = 12;</code>
         */
        @Override

        public int getUpdateTime() {
            return updateTime_;
        }

        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        @Override
        public boolean hasDynamicShareInfo() {
            return dynamicShareInfo_ != null;
        }

        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        @Override
        public DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo() {
            // Uses the same null-to-default rule as the other message getters, so use
            // hasDynamicShareInfo to test presence.
            return dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : dynamicShareInfo_;
        }

        /**
         * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
         */
        @Override
        public DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder() {
            return getDynamicShareInfo();
        }

        /**
         * <code>int32 official = 14;</code>
         */
        @Override

        public int getOfficial() {
            return official_;
        }

        /**
         * <code>int32 playNum = 15;</code>
         */
        @Override

        public int getPlayNum() {
            return playNum_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call stores 1 and returns true, and every later
            // call returns true from the cache. That is why build() and the parse methods never
            // reject a message for being uninitialized.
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
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Writes fields in ascending field-number order and skips every scalar at its default
            // and every null message. An all-default message with no unknown fields therefore
            // writes zero bytes. getSerializedSize must skip exactly the same fields, or any
            // enclosing length prefix would disagree with the bytes written.
            if (rid_ != 0L) {
                output.writeInt64(1, rid_);
            }
            if (dynamicId_ != 0L) {
                output.writeInt64(2, dynamicId_);
            }
            if (dynamicType_ != 0) {
                output.writeInt32(3, dynamicType_);
            }
            if (status_ != 0) {
                output.writeInt32(4, status_);
            }
            if (userInfo_ != null) {
                // Passes getUserInfo() rather than userInfo_; inside the non-null check both refer
                // to the same object.
                output.writeMessage(5, getUserInfo());
            }
            if (content_ != null) {
                output.writeMessage(6, getContent());
            }
            // Only true is written, because false is the default and is omitted.
            if (liked_ != false) {
                output.writeBool(7, liked_);
            }
            if (commentNum_ != 0) {
                output.writeInt32(8, commentNum_);
            }
            if (likeNum_ != 0) {
                output.writeInt32(9, likeNum_);
            }
            if (shareNum_ != 0) {
                output.writeInt32(10, shareNum_);
            }
            if (createTime_ != 0) {
                output.writeInt32(11, createTime_);
            }
            if (updateTime_ != 0) {
                output.writeInt32(12, updateTime_);
            }
            if (dynamicShareInfo_ != null) {
                output.writeMessage(13, getDynamicShareInfo());
            }
            if (official_ != 0) {
                output.writeInt32(14, official_);
            }
            if (playNum_ != 0) {
                output.writeInt32(15, playNum_);
            }
            // Unknown fields are written last, after all known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Reuses memoizedSize, where -1 means not yet computed. The message is immutable, so
            // once the size is computed it stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // For example, rid 300 adds 3 bytes: one tag byte for field 1 plus a two-byte varint,
            // because 300 needs 9 bits at 7 bits per byte.
            if (rid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, rid_);
            }
            if (dynamicId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, dynamicId_);
            }
            // A negative int32 is sign-extended to 64 bits on the wire. For example, dynamicType
            // -1 costs 1 tag byte plus 10 value bytes, 11 bytes in total.
            if (dynamicType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, dynamicType_);
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, status_);
            }
            if (userInfo_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own serialized size.
                size += CodedOutputStream
                        .computeMessageSize(5, getUserInfo());
            }
            if (content_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(6, getContent());
            }
            if (liked_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, liked_);
            }
            if (commentNum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, commentNum_);
            }
            if (likeNum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, likeNum_);
            }
            if (shareNum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, shareNum_);
            }
            if (createTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, createTime_);
            }
            if (updateTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, updateTime_);
            }
            if (dynamicShareInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(13, getDynamicShareInfo());
            }
            if (official_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, official_);
            }
            if (playNum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(15, playNum_);
            }
            // Includes the unknown fields, which writeTo also emits, so the computed size matches
            // the bytes actually written.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(final Object obj) {
            // Identity is checked first as a cheap exit. An object of any other class goes to the
            // superclass comparison. For two DynamicVideoInfo objects, each field is compared in
            // field order, and && stops further comparison after the first difference.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DynamicVideoInfo)) {
                return super.equals(obj);
            }
            DynamicVideoInfo other = (DynamicVideoInfo) obj;

            boolean result = true;
            result = result && (getRid()
                    == other.getRid());
            result = result && (getDynamicId()
                    == other.getDynamicId());
            result = result && (getDynamicType()
                    == other.getDynamicType());
            result = result && (getStatus()
                    == other.getStatus());
            // Presence is compared before content. A message whose userInfo is set to an empty
            // DynamicUserInfo therefore differs from one with userInfo unset, even though both
            // getters return equal default values.
            result = result && (hasUserInfo() == other.hasUserInfo());
            if (hasUserInfo()) {
                result = result && getUserInfo()
                        .equals(other.getUserInfo());
            }
            result = result && (hasContent() == other.hasContent());
            if (hasContent()) {
                result = result && getContent()
                        .equals(other.getContent());
            }
            result = result && (getLiked()
                    == other.getLiked());
            result = result && (getCommentNum()
                    == other.getCommentNum());
            result = result && (getLikeNum()
                    == other.getLikeNum());
            result = result && (getShareNum()
                    == other.getShareNum());
            result = result && (getCreateTime()
                    == other.getCreateTime());
            result = result && (getUpdateTime()
                    == other.getUpdateTime());
            result = result && (hasDynamicShareInfo() == other.hasDynamicShareInfo());
            if (hasDynamicShareInfo()) {
                result = result && getDynamicShareInfo()
                        .equals(other.getDynamicShareInfo());
            }
            result = result && (getOfficial()
                    == other.getOfficial());
            result = result && (getPlayNum()
                    == other.getPlayNum());
            // Unknown fields count as well: two messages with identical known fields but different
            // unrecognised data are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode uses 0 to mean "not computed", so a hash that happens to come out
            // as exactly 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeds the hash with the descriptor's hash, so that hashes of different message types
            // with the same field values tend to differ.
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each field mixes in its field number and then its value. For example, with rid 5 the
            // hash becomes 37×hash + 1, then 53 times that plus Internal.hashLong(5), which is 5
            // because the high 32 bits are zero.
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRid());
            hash = (37 * hash) + DYNAMICID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDynamicId());
            hash = (37 * hash) + DYNAMICTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getDynamicType();
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getStatus();
            // Message fields contribute only when present, which matches equals skipping their
            // values when both sides lack them.
            if (hasUserInfo()) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            if (hasContent()) {
                hash = (37 * hash) + CONTENT_FIELD_NUMBER;
                hash = (53 * hash) + getContent().hashCode();
            }
            hash = (37 * hash) + LIKED_FIELD_NUMBER;
            // hashBoolean maps true and false to two fixed constants rather than to 1 and 0.
            hash = (53 * hash) + Internal.hashBoolean(
                    getLiked());
            hash = (37 * hash) + COMMENTNUM_FIELD_NUMBER;
            hash = (53 * hash) + getCommentNum();
            hash = (37 * hash) + LIKENUM_FIELD_NUMBER;
            hash = (53 * hash) + getLikeNum();
            hash = (37 * hash) + SHARENUM_FIELD_NUMBER;
            hash = (53 * hash) + getShareNum();
            hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
            hash = (53 * hash) + getCreateTime();
            hash = (37 * hash) + UPDATETIME_FIELD_NUMBER;
            hash = (53 * hash) + getUpdateTime();
            if (hasDynamicShareInfo()) {
                hash = (37 * hash) + DYNAMICSHAREINFO_FIELD_NUMBER;
                hash = (53 * hash) + getDynamicShareInfo().hashCode();
            }
            hash = (37 * hash) + OFFICIAL_FIELD_NUMBER;
            hash = (53 * hash) + getOfficial();
            hash = (37 * hash) + PLAYNUM_FIELD_NUMBER;
            hash = (53 * hash) + getPlayNum();
            // Unknown fields are mixed in last with multiplier 29, so messages that equals treats
            // as equal also hash equal.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DynamicVideoInfo parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            // The byte-oriented overloads delegate to PARSER, which parses and then checks
            // initialization. Because isInitialized is always true here, these fail only on
            // malformed input.
            return PARSER.parseFrom(data);
        }

        public static DynamicVideoInfo parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicVideoInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicVideoInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicVideoInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicVideoInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicVideoInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // The InputStream and CodedInputStream overloads go through parseWithIOException, so a
            // plain I/O failure reaches the caller as an IOException instead of being wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicVideoInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicVideoInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length first and then exactly that many bytes, so several messages
            // can be read back to back from one stream. Returns null when the stream is already at
            // its end before the length.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicVideoInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicVideoInfo parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicVideoInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Instance form of newBuilder(), used by library code that holds only a message
            // instance.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the shared default instance gives a fresh empty Builder without any
            // merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicVideoInfo prototype) {
            // Copies the prototype's non-default values into an empty builder through
            // mergeFrom(DynamicVideoInfo).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the shared default instance, because there is nothing to copy
            // from it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder tied to a parent builder, used when this message is edited as a
            // nested field. Changes reach the parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static DynamicVideoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicVideoInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<DynamicVideoInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public DynamicVideoInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code DynamicVideoInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:DynamicVideoInfo)
                DynamicVideoInfoOrBuilder {
            /**
             * Scalar fields mirror the message's fields and start at Java defaults, which equal
             * the proto3 defaults. buildPartial copies them into the result one by one.
             */
            private long rid_;

            private long dynamicId_;

            private int dynamicType_;

            private int status_;

            /**
             * For each message field, the value lives either in the plain field or, once a nested
             * builder has been requested, in the SingleFieldBuilderV3. That builder then owns the
             * value and the plain field is nulled. Every accessor checks which of the two is
             * active before reading.
             */
            private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_ = null;
            private SingleFieldBuilderV3<
                    DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> userInfoBuilder_;

            private DynamicContentOuterClass.DynamicContent content_ = null;
            private SingleFieldBuilderV3<
                    DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> contentBuilder_;

            private boolean liked_;

            private int commentNum_;

            private int likeNum_;

            private int shareNum_;

            private int createTime_;

            private int updateTime_;

            private DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo_ = null;
            private SingleFieldBuilderV3<
                    DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder> dynamicShareInfoBuilder_;

            private int official_;

            private int playNum_;

            // Construct using com.ixdevex.uplive.proto.DynamicVideoInfoOuterClass.DynamicVideoInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so that changes made here propagate upward through
                // onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicVideoInfoOuterClass.internal_static_DynamicVideoInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicVideoInfoOuterClass.internal_static_DynamicVideoInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DynamicVideoInfo.class, DynamicVideoInfo.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() resets the unknown fields. The lines below reset each known field,
                // and they drop any nested field builders entirely, so builders obtained earlier
                // from getUserInfoBuilder and similar methods no longer affect this one.
                super.clear();
                rid_ = 0L;

                dynamicId_ = 0L;

                dynamicType_ = 0;

                status_ = 0;

                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                if (contentBuilder_ == null) {
                    content_ = null;
                } else {
                    content_ = null;
                    contentBuilder_ = null;
                }
                liked_ = false;

                commentNum_ = 0;

                likeNum_ = 0;

                shareNum_ = 0;

                createTime_ = 0;

                updateTime_ = 0;

                if (dynamicShareInfoBuilder_ == null) {
                    dynamicShareInfo_ = null;
                } else {
                    dynamicShareInfo_ = null;
                    dynamicShareInfoBuilder_ = null;
                }
                official_ = 0;

                playNum_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynamicVideoInfoOuterClass.internal_static_DynamicVideoInfo_descriptor;
            }

            @Override
            public DynamicVideoInfo getDefaultInstanceForType() {
                return DynamicVideoInfo.getDefaultInstance();
            }

            @Override
            public DynamicVideoInfo build() {
                // Same as buildPartial plus an initialization check. The check never fails here,
                // because the message's isInitialized always returns true.
                DynamicVideoInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DynamicVideoInfo buildPartial() {
                // Takes a snapshot of the current values into a new message. Scalars are copied,
                // and a field held in a nested builder is taken from that builder's build(). Later
                // edits to this Builder therefore leave the returned message unchanged.
                DynamicVideoInfo result = new DynamicVideoInfo(this);
                result.rid_ = rid_;
                result.dynamicId_ = dynamicId_;
                result.dynamicType_ = dynamicType_;
                result.status_ = status_;
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                if (contentBuilder_ == null) {
                    result.content_ = content_;
                } else {
                    result.content_ = contentBuilder_.build();
                }
                result.liked_ = liked_;
                result.commentNum_ = commentNum_;
                result.likeNum_ = likeNum_;
                result.shareNum_ = shareNum_;
                result.createTime_ = createTime_;
                result.updateTime_ = updateTime_;
                if (dynamicShareInfoBuilder_ == null) {
                    result.dynamicShareInfo_ = dynamicShareInfo_;
                } else {
                    result.dynamicShareInfo_ = dynamicShareInfoBuilder_.build();
                }
                result.official_ = official_;
                result.playNum_ = playNum_;
                // Marks the builder clean, so the next change is reported to a parent builder
                // again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters and clearers defer to the superclass, which finds the
                // typed methods through the accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Uses the typed field-by-field merge when other is a DynamicVideoInfo. Any other
                // message goes through the reflective superclass merge.
                if (other instanceof DynamicVideoInfo) {
                    return mergeFrom((DynamicVideoInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DynamicVideoInfo other) {
                // Merging the shared default instance would change nothing, so the method returns
                // early and skips onChanged.
                if (other == DynamicVideoInfo.getDefaultInstance()) return this;
                // A scalar from other overwrites this builder's value only when it is nonzero or
                // true, so a merge can never reset a field to its default. For example, likeNum 5
                // here merged with other likeNum 0 stays 5, while other likeNum 7 gives 7. Message
                // fields present in other are merged recursively.
                if (other.getRid() != 0L) {
                    setRid(other.getRid());
                }
                if (other.getDynamicId() != 0L) {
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
                if (other.getLiked() != false) {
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
                // Appends other's unknown fields to those already held, rather than replacing
                // them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses a whole message and then merges it into this builder. If parsing fails
                // partway, the finally block still merges whatever was read before the exception
                // propagates, so the builder may hold partial data after an error.
                DynamicVideoInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicVideoInfo) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wrapped one, and otherwise rethrows the parse error itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            @Override

            public long getRid() {
                return rid_;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public Builder setRid(long value) {

                // Any long is accepted. Setting 0 has the same wire effect as clearRid(), because
                // 0 is never written out.
                rid_ = value;
                // onChanged notifies a parent builder, if any, that this nested value changed.
                onChanged();
                return this;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public Builder clearRid() {

                rid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 dynamicId = 2;</code>
             */
            @Override

            public long getDynamicId() {
                return dynamicId_;
            }

            /**
             * <code>int64 dynamicId = 2;</code>
             */
            public Builder setDynamicId(long value) {

                dynamicId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 dynamicId = 2;</code>
             */
            public Builder clearDynamicId() {

                dynamicId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 dynamicType = 3;</code>
             */
            @Override

            public int getDynamicType() {
                return dynamicType_;
            }

            /**
             * <code>int32 dynamicType = 3;</code>
             */
            public Builder setDynamicType(int value) {

                dynamicType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 dynamicType = 3;</code>
             */
            public Builder clearDynamicType() {

                dynamicType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 status = 4;</code>
             */
            @Override

            public int getStatus() {
                return status_;
            }

            /**
             * <code>int32 status = 4;</code>
             */
            public Builder setStatus(int value) {

                status_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 status = 4;</code>
             */
            public Builder clearStatus() {

                status_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            @Override
            public boolean hasUserInfo() {
                // Becomes true as soon as a nested builder exists, even if no value was ever set,
                // so calling getUserInfoBuilder alone makes the field present.
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            @Override
            public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : userInfo_;
                } else {
                    // With a nested builder active, the current value is built from it on demand.
                    return userInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            public Builder setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (userInfoBuilder_ == null) {
                    // Null is rejected with NullPointerException while the plain field is in use.
                    // When a nested builder is active, the value is handed to its setMessage
                    // instead.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    // No onChanged call here, because the field builder itself notifies this
                    // builder through the parent link it was created with.
                    userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            public Builder setUserInfo(
                    DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    // Builds builderForValue immediately, so later edits to that builder don't
                    // reach this field.
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            public Builder mergeUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
                if (userInfoBuilder_ == null) {
                    // If a value is already set, the two are merged field by field, with value's
                    // non-default fields winning. If none is set, value is stored as it is, with
                    // no copy.
                    if (userInfo_ != null) {
                        userInfo_ =
                                DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            public Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    // Drops the nested builder as well, so a builder previously returned by
                    // getUserInfoBuilder stops affecting this one.
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getUserInfoBuilder() {
                // Marks this builder changed and returns a mutable nested builder. Edits to that
                // nested builder show up here without a further setUserInfo call.
                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            @Override
            public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    // Reads through the nested builder when one exists, so the returned view may
                    // be a builder that keeps changing.
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : userInfo_;
                }
            }

            /**
             * <code>.DynamicUserInfo userInfo = 5;</code>
             */
            private SingleFieldBuilderV3<
                    DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    // Created lazily and seeded with the current value, or with the default
                    // instance if none is set. The plain field is then nulled so that the nested
                    // builder is the only holder of the value.
                    userInfoBuilder_ = new SingleFieldBuilderV3<
                            DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            @Override
            public boolean hasContent() {
                // Uses the same presence rule as hasUserInfo, so requesting getContentBuilder
                // alone makes content present.
                return contentBuilder_ != null || content_ != null;
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            @Override
            public DynamicContentOuterClass.DynamicContent getContent() {
                if (contentBuilder_ == null) {
                    return content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : content_;
                } else {
                    return contentBuilder_.getMessage();
                }
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            public Builder setContent(DynamicContentOuterClass.DynamicContent value) {
                if (contentBuilder_ == null) {
                    // Null is rejected only while the plain field is in use; with a nested builder
                    // active, the call goes to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    content_ = value;
                    onChanged();
                } else {
                    contentBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            public Builder setContent(
                    DynamicContentOuterClass.DynamicContent.Builder builderForValue) {
                if (contentBuilder_ == null) {
                    content_ = builderForValue.build();
                    onChanged();
                } else {
                    contentBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            public Builder mergeContent(DynamicContentOuterClass.DynamicContent value) {
                if (contentBuilder_ == null) {
                    // Merges into an existing value field by field, or adopts value directly when
                    // content is unset.
                    if (content_ != null) {
                        content_ =
                                DynamicContentOuterClass.DynamicContent.newBuilder(content_).mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    onChanged();
                } else {
                    contentBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            public Builder clearContent() {
                if (contentBuilder_ == null) {
                    content_ = null;
                    onChanged();
                } else {
                    // Discards the nested builder, detaching any earlier getContentBuilder result
                    // from this builder.
                    content_ = null;
                    contentBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            public DynamicContentOuterClass.DynamicContent.Builder getContentBuilder() {
                onChanged();
                return getContentFieldBuilder().getBuilder();
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            @Override
            public DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder() {
                if (contentBuilder_ != null) {
                    return contentBuilder_.getMessageOrBuilder();
                } else {
                    return content_ == null ?
                            DynamicContentOuterClass.DynamicContent.getDefaultInstance() : content_;
                }
            }

            /**
             * <code>.DynamicContent content = 6;</code>
             */
            private SingleFieldBuilderV3<
                    DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder>
            getContentFieldBuilder() {
                if (contentBuilder_ == null) {
                    // Lazily created from the current content, or from the default instance; after
                    // that, content_ is nulled and the field builder owns the value.
                    contentBuilder_ = new SingleFieldBuilderV3<
                            DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder>(
                            getContent(),
                            getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                return contentBuilder_;
            }

            /**
             * <code>bool liked = 7;</code>
             */
            @Override

            public boolean getLiked() {
                return liked_;
            }

            /**
             * <code>bool liked = 7;</code>
             */
            public Builder setLiked(boolean value) {

                // false is the default and is not written, so setLiked(false) serializes the same
                // as clearLiked().
                liked_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool liked = 7;</code>
             */
            public Builder clearLiked() {

                liked_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>int32 commentNum = 8;</code>
             */
            @Override

            public int getCommentNum() {
                return commentNum_;
            }

            /**
             * <code>int32 commentNum = 8;</code>
             */
            public Builder setCommentNum(int value) {

                // Negative values are accepted, and each one serializes as a 10-byte varint plus
                // its tag.
                commentNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 commentNum = 8;</code>
             */
            public Builder clearCommentNum() {

                commentNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 likeNum = 9;</code>
             */
            @Override

            public int getLikeNum() {
                return likeNum_;
            }

            /**
             * <code>int32 likeNum = 9;</code>
             */
            public Builder setLikeNum(int value) {

                // No range check is made; any int is stored as given.
                likeNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 likeNum = 9;</code>
             */
            public Builder clearLikeNum() {

                likeNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 shareNum = 10;</code>
             */
            @Override

            public int getShareNum() {
                return shareNum_;
            }

            /**
             * <code>int32 shareNum = 10;</code>
             */
            public Builder setShareNum(int value) {

                shareNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 shareNum = 10;</code>
             */
            public Builder clearShareNum() {

                shareNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 createTime = 11;</code>
             */
            @Override

            public int getCreateTime() {
                return createTime_;
            }

            /**
             * <code>int32 createTime = 11;</code>
             */
            public Builder setCreateTime(int value) {

                // Stored as a plain int32, with no unit conversion or range check in this class.
                createTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 createTime = 11;</code>
             */
            public Builder clearCreateTime() {

                createTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 updateTime = 12;</code>
             */
            @Override

            public int getUpdateTime() {
                return updateTime_;
            }

            /**
             * <code>int32 updateTime = 12;</code>
             */
            public Builder setUpdateTime(int value) {

                updateTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 updateTime = 12;</code>
             */
            public Builder clearUpdateTime() {

                updateTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            @Override
            public boolean hasDynamicShareInfo() {
                // True once dynamicShareInfoBuilder_ exists, even if it still holds only the
                // default instance.
                return dynamicShareInfoBuilder_ != null || dynamicShareInfo_ != null;
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            @Override
            public DynamicShareInfoOuterClass.DynamicShareInfo getDynamicShareInfo() {
                if (dynamicShareInfoBuilder_ == null) {
                    return dynamicShareInfo_ == null ? DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : dynamicShareInfo_;
                } else {
                    return dynamicShareInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            public Builder setDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo value) {
                if (dynamicShareInfoBuilder_ == null) {
                    // Throws NullPointerException for null while no nested builder is active;
                    // otherwise the value goes to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dynamicShareInfo_ = value;
                    onChanged();
                } else {
                    dynamicShareInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            public Builder setDynamicShareInfo(
                    DynamicShareInfoOuterClass.DynamicShareInfo.Builder builderForValue) {
                if (dynamicShareInfoBuilder_ == null) {
                    dynamicShareInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    dynamicShareInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            public Builder mergeDynamicShareInfo(DynamicShareInfoOuterClass.DynamicShareInfo value) {
                if (dynamicShareInfoBuilder_ == null) {
                    // Merges into an existing value, with value's non-default fields winning, or
                    // stores value itself when none is set.
                    if (dynamicShareInfo_ != null) {
                        dynamicShareInfo_ =
                                DynamicShareInfoOuterClass.DynamicShareInfo.newBuilder(dynamicShareInfo_).mergeFrom(value).buildPartial();
                    } else {
                        dynamicShareInfo_ = value;
                    }
                    onChanged();
                } else {
                    dynamicShareInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            public Builder clearDynamicShareInfo() {
                if (dynamicShareInfoBuilder_ == null) {
                    dynamicShareInfo_ = null;
                    onChanged();
                } else {
                    // Dropping the nested builder detaches any builder previously returned by
                    // getDynamicShareInfoBuilder.
                    dynamicShareInfo_ = null;
                    dynamicShareInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            public DynamicShareInfoOuterClass.DynamicShareInfo.Builder getDynamicShareInfoBuilder() {
                // Marks the builder changed before handing out the nested builder, whose later
                // edits are then reflected here.
                onChanged();
                return getDynamicShareInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            @Override
            public DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder getDynamicShareInfoOrBuilder() {
                if (dynamicShareInfoBuilder_ != null) {
                    return dynamicShareInfoBuilder_.getMessageOrBuilder();
                } else {
                    return dynamicShareInfo_ == null ?
                            DynamicShareInfoOuterClass.DynamicShareInfo.getDefaultInstance() : dynamicShareInfo_;
                }
            }

            /**
             * <code>.DynamicShareInfo dynamicShareInfo = 13;</code>
             */
            private SingleFieldBuilderV3<
                    DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder>
            getDynamicShareInfoFieldBuilder() {
                if (dynamicShareInfoBuilder_ == null) {
                    // Seeded with getDynamicShareInfo(), which is the default instance when unset,
                    // and takes over ownership of the value from the plain field.
                    dynamicShareInfoBuilder_ = new SingleFieldBuilderV3<
                            DynamicShareInfoOuterClass.DynamicShareInfo, DynamicShareInfoOuterClass.DynamicShareInfo.Builder, DynamicShareInfoOuterClass.DynamicShareInfoOrBuilder>(
                            getDynamicShareInfo(),
                            getParentForChildren(),
                            isClean());
                    dynamicShareInfo_ = null;
                }
                return dynamicShareInfoBuilder_;
            }

            /**
             * <code>int32 official = 14;</code>
             */
            @Override

            public int getOfficial() {
                return official_;
            }

            /**
             * <code>int32 official = 14;</code>
             */
            public Builder setOfficial(int value) {

                // Any int is accepted; 0 is the default and is omitted from the output.
                official_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 official = 14;</code>
             */
            public Builder clearOfficial() {

                official_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 playNum = 15;</code>
             */
            @Override

            public int getPlayNum() {
                return playNum_;
            }

            /**
             * <code>int32 playNum = 15;</code>
             */
            public Builder setPlayNum(int value) {

                // Stored as given; setting 0 has the same wire effect as clearPlayNum().
                playNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 playNum = 15;</code>
             */
            public Builder clearPlayNum() {

                playNum_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the held unknown fields through the superclass's proto3 variant of the
                // setter.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds the given unknown fields to those already held. mergeFrom(DynamicVideoInfo)
                // calls this to carry over the other message's unrecognised data.
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:DynamicVideoInfo)
        }
    }
}
