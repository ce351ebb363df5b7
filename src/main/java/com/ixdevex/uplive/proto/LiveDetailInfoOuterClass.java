/*
 * Defines two message types, LiveDetailInfo and LiveLabel, with their wire-format parsing,
 * serialization, equality, hashing and builders, on top of the protobuf GeneratedMessageV3
 * runtime. The outer class's static block builds the file descriptor from an embedded serialized
 * form and the Type file's descriptor. It then creates the message descriptors and reflection
 * accessor tables that the messages and builders read, so it has to finish before either type is
 * used. Data enters through a PARSER, which runs a private tag-reading constructor, or through a
 * Builder whose buildPartial copies its fields into a new message. LiveDetailInfo holds a repeated
 * list of LiveLabel messages, which it parses, writes and sizes through LiveLabel's own parser and
 * methods, and string fields are kept as either String or ByteString and converted lazily on first
 * access.
 */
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

/**
 * Holds the file-level descriptor and the per-message descriptors and accessor tables. The private
 * constructor keeps it from being instantiated, and its members are reached through the static
 * getDescriptor and the nested types.
 */
public final class LiveDetailInfoOuterClass {
    /**
     * Descriptor of the first message type in the file, LiveDetailInfo. It is assigned exactly
     * once in the static block below and returned by LiveDetailInfo.getDescriptor and by its
     * Builder.
     */
    private static final Descriptors.Descriptor
            internal_static_LiveDetailInfo_descriptor;
    /**
     * Reflection table mapping LiveDetailInfo's fields to its accessor methods. It is built in the
     * static block from the descriptor above and completed lazily by
     * ensureFieldAccessorsInitialized the first time a message or builder asks for it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_LiveDetailInfo_fieldAccessorTable;
    /**
     * Descriptor of the second message type, LiveLabel, taken from index 1 of the file's message
     * list.
     */
    private static final Descriptors.Descriptor
            internal_static_LiveLabel_descriptor;
    /**
     * Reflection table for LiveLabel, built in the static block from its three camel-case field
     * names.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_LiveLabel_fieldAccessorTable;
    /**
     * Not final because it is written from inside the assigner callback rather than by a direct
     * assignment in the static block. getDescriptor returns it, and the message descriptors below
     * are read from it.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor, split into escaped string pieces that the runtime
        // concatenates and parses. It must stay a valid encoding that agrees with the field names
        // in the accessor tables and the tag cases in the parsers. Otherwise class initialization
        // throws and every type here becomes unusable.
        String[] descriptorData = {
                "\n\024LiveDetailInfo.proto\032\nType.proto\"\355\003\n\016L"
                        + "iveDetailInfo\022\013\n\003uid\030\001 \001(\003\022\020\n\010username\030\002"
                        + " \001(\t\022\016\n\006avatar\030\003 \001(\t\022\016\n\006gender\030\004 \001(\005\022\021\n\ts"
                        + "ignature\030\005 \001(\t\022\r\n\005grade\030\006 \001(\005\022\020\n\blocation\030"
                        + "\007 \001(\t\022\016\n\006roomId\030\010 \001(\003\022\023\n\013onlineTotal\030\t \001"
                        + "(\005\022\021\n\troomTitle\030\n \001(\t\022\017\n\007liveMsg\030\013 \001(\t\022\024\n"
                        + "\014officialAuth\030\f \001(\005\022\033\n\023officialAuthConte"
                        + "nt\030\r \001(\t\022\023\n\013qualityAuth\030\016 \001(\005\022\022\n\nuplive"
                        + "Code\030\017 \001(\t\022\023\n\013countryCode\030\020 \001(\t\022\020\n\010distan"
                        + "ce\030\021 \001(\001\022\023\n\013distanceStr\030\022 \001(\t\022\021\n\tbigAvat"
                        + "ar\030\023 \001(\t\022\033\n\010liveType\030\024 \001(\0162\t.LiveType\022\030\n"
                        + "\020enterNeedDiamond\030\025 \001(\003\022\036\n\nliveLabels\030\026 "
                        + "\003(\0132\n.LiveLabel\022\021\n\tvoiceFlag\030\027 \001(\010\022\n\n\002ab"
                        + "\030\030 \001(\t\"?\n\tLiveLabel\022\021\n\tlabelName\030\001 \001(\t\022\022"
                        + "\n\nlabelValue\030\002 \001(\t\022\013\n\003ext\030\003 \001(\tB\033\n\031com.a"
                        + "siainno.uplive.protob\006proto3"
        };
        // Callback the runtime invokes once the descriptor bytes are parsed and linked against
        // their dependencies. It is the route by which the built FileDescriptor gets back into
        // this class.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Must be stored before internalBuildGeneratedFileFrom returns, because
                        // the lines after it call getDescriptor() to pull out the message
                        // descriptors.
                        descriptor = root;
                        // Returning null tells the runtime there is no extension registry to apply
                        // to the descriptor's options.
                        return null;
                    }
                };
        // Parses descriptorData and links it with Type's file descriptor, which supplies the
        // LiveType enum used by field 20. The dependency array has to contain the file descriptor
        // of each file the serialized data imports.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.ixdevex.uplive.proto.Type.getDescriptor(),
                        }, assigner);
        // Index 0 is the first message declared in the serialized data. The indexes here and below
        // must follow the order in which the messages are declared there.
        internal_static_LiveDetailInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case names the reflection table uses to find the matching accessor methods, such
        // as getUid and setUid, on the message and its builder. The order follows field
        // declaration order, so the 24 names map one-to-one onto fields 1 to 24.
        internal_static_LiveDetailInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LiveDetailInfo_descriptor,
                new String[]{"Uid", "Username", "Avatar", "Gender", "Signature",
                        "Grade", "Location", "RoomId", "OnlineTotal", "RoomTitle",
                        "LiveMsg", "OfficialAuth", "OfficialAuthContent",
                        "QualityAuth", "UpliveCode", "CountryCode", "Distance",
                        "DistanceStr", "BigAvatar", "LiveType", "EnterNeedDiamond",
                        "LiveLabels", "VoiceFlag", "Ab",});
        // Same lookup for LiveLabel, the second declared message.
        internal_static_LiveLabel_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The three names map to labelName, labelValue and ext in field order.
        internal_static_LiveLabel_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LiveLabel_descriptor,
                new String[]{"LabelName", "LabelValue", "Ext",});
        // Calls Type.getDescriptor() once more after the tables are built and discards the result;
        // it only touches the Type class.
        com.ixdevex.uplive.proto.Type.getDescriptor();
    }

    /**
     * Private so the holder class cannot be instantiated.
     */
    private LiveDetailInfoOuterClass() {
    }

    /**
     * Empty because the file declares no extensions; any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Upcast so both registry kinds share the one empty body above.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor stored by the assigner. Calling this static method from outside
     * triggers the static block first, so callers see the finished descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by LiveDetailInfo and its Builder, so code that only reads fields can
     * accept either a finished message or one still being built. Each string field has a String
     * getter and a UTF-8 ByteString getter, and the enum field has both the enum getter and a raw
     * int getter.
     */
    public interface LiveDetailInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:LiveDetailInfo)
            MessageOrBuilder {

        /**
         * <code>int64 uid = 1;</code>
         */
        long getUid();

        /**
         * <code>string username = 2;</code>
         */
        String getUsername();

        /**
         * <code>string username = 2;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <code>string avatar = 3;</code>
         */
        String getAvatar();

        /**
         * <code>string avatar = 3;</code>
         */
        ByteString
        getAvatarBytes();

        /**
         * <code>int32 gender = 4;</code>
         */
        int getGender();

        /**
         * <code>string signature = 5;</code>
         */
        String getSignature();

        /**
         * <code>string signature = 5;</code>
         */
        ByteString
        getSignatureBytes();

        /**
         * <code>int32 grade = 6;</code>
         */
        int getGrade();

        /**
         * <code>string location = 7;</code>
         */
        String getLocation();

        /**
         * <code>string location = 7;</code>
         */
        ByteString
        getLocationBytes();

        /**
         * <code>int64 roomId = 8;</code>
         */
        long getRoomId();

        /**
         * <code>int32 onlineTotal = 9;</code>
         */
        int getOnlineTotal();

        /**
         * <code>string roomTitle = 10;</code>
         */
        String getRoomTitle();

        /**
         * <code>string roomTitle = 10;</code>
         */
        ByteString
        getRoomTitleBytes();

        /**
         * <code>string liveMsg = 11;</code>
         */
        String getLiveMsg();

        /**
         * <code>string liveMsg = 11;</code>
         */
        ByteString
        getLiveMsgBytes();

        /**
         * <code>int32 officialAuth = 12;</code>
         */
        int getOfficialAuth();

        /**
         * <code>string officialAuthContent = 13;</code>
         */
        String getOfficialAuthContent();

        /**
         * <code>string officialAuthContent = 13;</code>
         */
        ByteString
        getOfficialAuthContentBytes();

        /**
         * <code>int32 qualityAuth = 14;</code>
         */
        int getQualityAuth();

        /**
         * <code>string upliveCode = 15;</code>
         */
        String getUpliveCode();

        /**
         * <code>string upliveCode = 15;</code>
         */
        ByteString
        getUpliveCodeBytes();

        /**
         * <code>string countryCode = 16;</code>
         */
        String getCountryCode();

        /**
         * <code>string countryCode = 16;</code>
         */
        ByteString
        getCountryCodeBytes();

        /**
         * <code>double distance = 17;</code>
         */
        double getDistance();

        /**
         * <code>string distanceStr = 18;</code>
         */
        String getDistanceStr();

        /**
         * <code>string distanceStr = 18;</code>
         */
        ByteString
        getDistanceStrBytes();

        /**
         * <code>string bigAvatar = 19;</code>
         */
        String getBigAvatar();

        /**
         * <code>string bigAvatar = 19;</code>
         */
        ByteString
        getBigAvatarBytes();

        /**
         * <code>.LiveType liveType = 20;</code>
         */
        int getLiveTypeValue();

        /**
         * <code>.LiveType liveType = 20;</code>
         */
        com.ixdevex.uplive.proto.Type.LiveType getLiveType();

        /**
         * <code>int64 enterNeedDiamond = 21;</code>
         */
        long getEnterNeedDiamond();

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        List<LiveLabel>
        getLiveLabelsList();

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        LiveLabel getLiveLabels(int index);

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        int getLiveLabelsCount();

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        List<? extends LiveLabelOrBuilder>
        getLiveLabelsOrBuilderList();

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        LiveLabelOrBuilder getLiveLabelsOrBuilder(
                int index);

        /**
         * <code>bool voiceFlag = 23;</code>
         */
        boolean getVoiceFlag();

        /**
         * <code>string ab = 24;</code>
         */
        String getAb();

        /**
         * <code>string ab = 24;</code>
         */
        ByteString
        getAbBytes();
    }

    /**
     * Protobuf type {@code LiveDetailInfo}
     */
    public static final class LiveDetailInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:LiveDetailInfo)
            LiveDetailInfoOrBuilder {
        /**
         * Field numbers as used on the wire. hashCode mixes them in so that the same value under
         * different fields contributes differently.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int SIGNATURE_FIELD_NUMBER = 5;
        public static final int GRADE_FIELD_NUMBER = 6;
        public static final int LOCATION_FIELD_NUMBER = 7;
        public static final int ROOMID_FIELD_NUMBER = 8;
        public static final int ONLINETOTAL_FIELD_NUMBER = 9;
        public static final int ROOMTITLE_FIELD_NUMBER = 10;
        public static final int LIVEMSG_FIELD_NUMBER = 11;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 12;
        public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 13;
        public static final int QUALITYAUTH_FIELD_NUMBER = 14;
        public static final int UPLIVECODE_FIELD_NUMBER = 15;
        public static final int COUNTRYCODE_FIELD_NUMBER = 16;
        public static final int DISTANCE_FIELD_NUMBER = 17;
        public static final int DISTANCESTR_FIELD_NUMBER = 18;
        public static final int BIGAVATAR_FIELD_NUMBER = 19;
        public static final int LIVETYPE_FIELD_NUMBER = 20;
        public static final int ENTERNEEDDIAMOND_FIELD_NUMBER = 21;
        public static final int LIVELABELS_FIELD_NUMBER = 22;
        public static final int VOICEFLAG_FIELD_NUMBER = 23;
        public static final int AB_FIELD_NUMBER = 24;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message with every field at its default. It is built in the static block
         * below and returned by getDefaultInstance. toBuilder and mergeFrom compare against it by
         * identity to skip work.
         */
        private static final LiveDetailInfo DEFAULT_INSTANCE;
        /**
         * Parser shared by all parseFrom overloads and by Builder.mergeFrom. This message has no
         * required fields and isInitialized returns true, so partial and full parsing give the
         * same result.
         */
        private static final Parser<LiveDetailInfo>
                PARSER = new AbstractParser<LiveDetailInfo>() {
            @Override
            public LiveDetailInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse creates a new message through the private tag-reading constructor.
                return new LiveDetailInfo(input, extensionRegistry);
            }
        };

        static {
            // Uses the no-argument constructor, so the default instance holds the empty strings,
            // zeros, false and the empty label list that constructor sets.
            DEFAULT_INSTANCE = new LiveDetailInfo();
        }

        private int bitField0_;
        private long uid_;
        /**
         * Each string field is declared as Object because it holds either a String or a
         * ByteString. The getters swap one form for the other on first request and cache the
         * result. volatile makes that cached swap visible to other threads reading the same
         * message.
         */
        private volatile Object username_;
        private volatile Object avatar_;
        private int gender_;
        private volatile Object signature_;
        private int grade_;
        private volatile Object location_;
        private long roomId_;
        private int onlineTotal_;
        private volatile Object roomTitle_;
        private volatile Object liveMsg_;
        private int officialAuth_;
        private volatile Object officialAuthContent_;
        private int qualityAuth_;
        private volatile Object upliveCode_;
        private volatile Object countryCode_;
        private double distance_;
        private volatile Object distanceStr_;
        private volatile Object bigAvatar_;
        /**
         * Raw enum number rather than the enum constant, so numbers the LiveType enum does not
         * know survive parsing, equality and re-serialization unchanged.
         */
        private int liveType_;
        private long enterNeedDiamond_;
        /**
         * After parsing, this is either the shared empty list or an unmodifiable wrapper. The
         * getters hand it out directly without copying.
         */
        private List<LiveLabel> liveLabels_;
        private boolean voiceFlag_;
        private volatile Object ab_;

        // Use LiveDetailInfo.newBuilder() to construct.
        private LiveDetailInfo(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial. The superclass takes the builder's unknown fields, and
            // buildPartial then copies every other field in.
            super(builder);
        }

        /**
         * Sets every field to its proto3 default: zero, empty string, false, enum number 0 and an
         * empty label list. The parsing constructor starts from this state, so fields absent from
         * the input keep these values.
         */
        private LiveDetailInfo() {
            uid_ = 0L;
            username_ = "";
            avatar_ = "";
            gender_ = 0;
            signature_ = "";
            grade_ = 0;
            location_ = "";
            roomId_ = 0L;
            onlineTotal_ = 0;
            roomTitle_ = "";
            liveMsg_ = "";
            officialAuth_ = 0;
            officialAuthContent_ = "";
            qualityAuth_ = 0;
            upliveCode_ = "";
            countryCode_ = "";
            distance_ = 0.0D;
            distanceStr_ = "";
            bigAvatar_ = "";
            liveType_ = 0;
            enterNeedDiamond_ = 0L;
            liveLabels_ = Collections.emptyList();
            voiceFlag_ = false;
            ab_ = "";
        }

        /**
         * Reads one LiveDetailInfo from the stream, tag by tag, until the end of input or an
         * end-group tag. Known fields are stored and the rest are collected as unknown fields.
         * Each tag is the field number shifted left three bits plus a wire type, so the case
         * labels follow from the field numbers and types.
         */
        private LiveDetailInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local bit flags for repeated fields. Bit 0x00200000 (1 << 21) records that
            // liveLabels_ has been replaced by a fresh ArrayList during this parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or at the end of the current
                    // length limit, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are kept in unknownFields, and this includes a known field
                        // number sent with an unexpected wire type, since the switch matches the
                        // whole tag. The call returns false for an end-group tag, which stops
                        // parsing. Where default sits among the cases does not affect matching.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A repeated occurrence of
                        // a scalar field overwrites the earlier value, so the last one in the
                        // input wins.
                        case 8: {

                            uid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, so every stored String is decoded text.
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        // Tag 32 is field 4 as a varint. readInt32 keeps the low 32 bits of the
                        // varint, so a negative value written as a ten-byte varint reads back
                        // unchanged.
                        case 32: {

                            gender_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            signature_ = s;
                            break;
                        }
                        case 48: {

                            grade_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            location_ = s;
                            break;
                        }
                        case 64: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 72: {

                            onlineTotal_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            roomTitle_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            liveMsg_ = s;
                            break;
                        }
                        case 96: {

                            officialAuth_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            String s = input.readStringRequireUtf8();

                            officialAuthContent_ = s;
                            break;
                        }
                        case 112: {

                            qualityAuth_ = input.readInt32();
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            upliveCode_ = s;
                            break;
                        }
                        // Tag 130 is field 16 with wire type 2 (16 << 3 | 2 = 130). From field 16
                        // up, the tag needs two varint bytes on the wire.
                        case 130: {
                            String s = input.readStringRequireUtf8();

                            countryCode_ = s;
                            break;
                        }
                        // Tag 137 is field 17 with wire type 1 (17 << 3 | 1), an eight-byte fixed
                        // value read as a double.
                        case 137: {

                            distance_ = input.readDouble();
                            break;
                        }
                        case 146: {
                            String s = input.readStringRequireUtf8();

                            distanceStr_ = s;
                            break;
                        }
                        case 154: {
                            String s = input.readStringRequireUtf8();

                            bigAvatar_ = s;
                            break;
                        }
                        // Tag 160 is field 20 (20 << 3 | 0). The number is stored without checking
                        // it against LiveType, so an unknown number is kept and getLiveType later
                        // maps it to UNRECOGNIZED.
                        case 160: {
                            int rawValue = input.readEnum();

                            liveType_ = rawValue;
                            break;
                        }
                        case 168: {

                            enterNeedDiamond_ = input.readInt64();
                            break;
                        }
                        // Tag 178 is field 22 (22 << 3 | 2). On the first label, the shared empty
                        // list is replaced by an ArrayList and the flag is set, so later labels
                        // append to the same list instead of replacing it.
                        case 178: {
                            if ((mutable_bitField0_ & 0x00200000) !=
                                    0x00200000) {
                                liveLabels_ = new ArrayList<LiveLabel>();
                                mutable_bitField0_ |= 0x00200000;
                            }
                            // readMessage sets a length limit, parses one LiveLabel with that
                            // type's PARSER, and restores the limit. Each occurrence of the tag
                            // adds one element, in input order.
                            liveLabels_.add(
                                    input.readMessage(LiveLabel.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 184 is field 23 (23 << 3 | 0); readBool treats any nonzero varint as
                        // true.
                        case 184: {

                            voiceFlag_ = input.readBool();
                            break;
                        }
                        // Tag 194 is field 24 (24 << 3 | 2), the last known field.
                        case 194: {
                            String s = input.readStringRequireUtf8();

                            ab_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as Builder.mergeFrom can
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that callers see the single checked type this
                // constructor declares, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message exposes its labels
                // only through an unmodifiable view.
                if ((mutable_bitField0_ & 0x00200000) ==
                        0x00200000) {
                    liveLabels_ = Collections.unmodifiableList(liveLabels_);
                }
                // Stores whatever unknown fields were collected, on failure as well as on success.
                this.unknownFields = unknownFields.build();
                // Base-class hook called at the end of parsing; this type declares no extensions.
                makeExtensionsImmutable();
            }
        }

        /**
         * Same descriptor as the outer class's index-0 message; reflection and hashCode read it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveDetailInfoOuterClass.internal_static_LiveDetailInfo_descriptor;
        }

        /**
         * The byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException for
         * malformed input, carrying the partial message. They read until the data ends, so
         * trailing bytes are parsed as more fields.
         */
        public static LiveDetailInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed through to the parse; neither type here declares extensions.
         */
        public static LiveDetailInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveDetailInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveDetailInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveDetailInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveDetailInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads let an IOException from the stream escape as IOException rather
         * than wrapping it, and they consume the stream to its end.
         */
        public static LiveDetailInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveDetailInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read back to back from one stream. Returns null if the stream is already at its
         * end.
         */
        public static LiveDetailInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveDetailInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream until it reaches its end or its current limit.
         */
        public static LiveDetailInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveDetailInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so toBuilder returns an empty Builder without doing a
         * merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a Builder holding the prototype's non-default fields. Fields where the prototype
         * has its default value leave the builder unchanged, following mergeFrom's rules.
         */
        public static Builder newBuilder(LiveDetailInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static LiveDetailInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveDetailInfo> parser() {
            return PARSER;
        }

        /**
         * The accessor table resolves its reflection methods on the first call and reuses them
         * afterwards.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveDetailInfoOuterClass.internal_static_LiveDetailInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveDetailInfo.class, LiveDetailInfo.Builder.class);
        }

        /**
         * <code>int64 uid = 1;</code>
         */
        @Override
        public long getUid() {
            return uid_;
        }

        /**
         * <code>string username = 2;</code>
         */
        @Override
        public String getUsername() {
            // Returns the cached String if there is one. Otherwise it decodes the ByteString (left
            // by getUsernameBytes or copied from a builder) once and caches the String, so later
            // calls skip decoding.
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Overwrites the cached form. The field may flip between String and ByteString as
                // the two getters alternate, but both forms hold the same text.
                username_ = s;
                return s;
            }
        }

        /**
         * <code>string username = 2;</code>
         */
        @Override
        public ByteString
        getUsernameBytes() {
            // Encodes once and caches the result. writeTo and getSerializedSize call this getter,
            // so after serialization the field holds a ByteString.
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string avatar = 3;</code>
         */
        @Override
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        /**
         * <code>string avatar = 3;</code>
         */
        @Override
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 gender = 4;</code>
         */
        @Override
        public int getGender() {
            return gender_;
        }

        /**
         * <code>string signature = 5;</code>
         */
        @Override
        public String getSignature() {
            Object ref = signature_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                signature_ = s;
                return s;
            }
        }

        /**
         * <code>string signature = 5;</code>
         */
        @Override
        public ByteString
        getSignatureBytes() {
            Object ref = signature_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                signature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 grade = 6;</code>
         */
        @Override
        public int getGrade() {
            return grade_;
        }

        /**
         * <code>string location = 7;</code>
         */
        @Override
        public String getLocation() {
            Object ref = location_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                location_ = s;
                return s;
            }
        }

        /**
         * <code>string location = 7;</code>
         */
        @Override
        public ByteString
        getLocationBytes() {
            Object ref = location_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                location_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int64 roomId = 8;</code>
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <code>int32 onlineTotal = 9;</code>
         */
        @Override
        public int getOnlineTotal() {
            return onlineTotal_;
        }

        /**
         * <code>string roomTitle = 10;</code>
         */
        @Override
        public String getRoomTitle() {
            Object ref = roomTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomTitle_ = s;
                return s;
            }
        }

        /**
         * <code>string roomTitle = 10;</code>
         */
        @Override
        public ByteString
        getRoomTitleBytes() {
            Object ref = roomTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string liveMsg = 11;</code>
         */
        @Override
        public String getLiveMsg() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                liveMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string liveMsg = 11;</code>
         */
        @Override
        public ByteString
        getLiveMsgBytes() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                liveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 officialAuth = 12;</code>
         */
        @Override
        public int getOfficialAuth() {
            return officialAuth_;
        }

        /**
         * <code>string officialAuthContent = 13;</code>
         */
        @Override
        public String getOfficialAuthContent() {
            Object ref = officialAuthContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                officialAuthContent_ = s;
                return s;
            }
        }

        /**
         * <code>string officialAuthContent = 13;</code>
         */
        @Override
        public ByteString
        getOfficialAuthContentBytes() {
            Object ref = officialAuthContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                officialAuthContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 qualityAuth = 14;</code>
         */
        @Override
        public int getQualityAuth() {
            return qualityAuth_;
        }

        /**
         * <code>string upliveCode = 15;</code>
         */
        @Override
        public String getUpliveCode() {
            Object ref = upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                upliveCode_ = s;
                return s;
            }
        }

        /**
         * <code>string upliveCode = 15;</code>
         */
        @Override
        public ByteString
        getUpliveCodeBytes() {
            Object ref = upliveCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                upliveCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string countryCode = 16;</code>
         */
        @Override
        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                countryCode_ = s;
                return s;
            }
        }

        /**
         * <code>string countryCode = 16;</code>
         */
        @Override
        public ByteString
        getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>double distance = 17;</code>
         */
        @Override
        public double getDistance() {
            return distance_;
        }

        /**
         * <code>string distanceStr = 18;</code>
         */
        @Override
        public String getDistanceStr() {
            Object ref = distanceStr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                distanceStr_ = s;
                return s;
            }
        }

        /**
         * <code>string distanceStr = 18;</code>
         */
        @Override
        public ByteString
        getDistanceStrBytes() {
            Object ref = distanceStr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                distanceStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string bigAvatar = 19;</code>
         */
        @Override
        public String getBigAvatar() {
            Object ref = bigAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bigAvatar_ = s;
                return s;
            }
        }

        /**
         * <code>string bigAvatar = 19;</code>
         */
        @Override
        public ByteString
        getBigAvatarBytes() {
            Object ref = bigAvatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bigAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>.LiveType liveType = 20;</code>
         */
        @Override
        public int getLiveTypeValue() {
            // Raw number, which may be a value that LiveType has no constant for.
            return liveType_;
        }

        /**
         * <code>.LiveType liveType = 20;</code>
         */
        @Override
        public com.ixdevex.uplive.proto.Type.LiveType getLiveType() {
            // valueOf returns null for an unknown number, and that case maps to UNRECOGNIZED, so
            // callers never get null. getLiveTypeValue still shows the actual number.
            com.ixdevex.uplive.proto.Type.LiveType result =
                    com.ixdevex.uplive.proto.Type.LiveType.valueOf(liveType_);
            return result == null ? com.ixdevex.uplive.proto.Type.LiveType.UNRECOGNIZED : result;
        }

        /**
         * <code>int64 enterNeedDiamond = 21;</code>
         */
        @Override
        public long getEnterNeedDiamond() {
            return enterNeedDiamond_;
        }

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        @Override
        public List<LiveLabel> getLiveLabelsList() {
            // Handed out directly. It was wrapped as unmodifiable, or left as the shared empty
            // list, when parsed or built, so callers cannot change the message through it.
            return liveLabels_;
        }

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        @Override
        public List<? extends LiveLabelOrBuilder>
        getLiveLabelsOrBuilderList() {
            // The same list typed as the read-only interface; no copy is made.
            return liveLabels_;
        }

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        @Override
        public int getLiveLabelsCount() {
            return liveLabels_.size();
        }

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        @Override
        public LiveLabel getLiveLabels(int index) {
            // Throws IndexOutOfBoundsException for an index below 0 or at or above
            // getLiveLabelsCount().
            return liveLabels_.get(index);
        }

        /**
         * <pre>
         * 直播标签
         * </pre>
         *
         * <code>repeated .LiveLabel liveLabels = 22;</code>
         */
        @Override
        public LiveLabelOrBuilder getLiveLabelsOrBuilder(
                int index) {
            return liveLabels_.get(index);
        }

        /**
         * <code>bool voiceFlag = 23;</code>
         */
        @Override
        public boolean getVoiceFlag() {
            return voiceFlag_;
        }

        /**
         * <code>string ab = 24;</code>
         */
        @Override
        public String getAb() {
            Object ref = ab_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ab_ = s;
                return s;
            }
        }

        /**
         * <code>string ab = 24;</code>
         */
        @Override
        public ByteString
        getAbBytes() {
            Object ref = ab_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ab_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized, and 0 means not
         * initialized. Only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so the check reduces to recording 1 on the first call and
         * returning true.
         */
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

        /**
         * Writes fields in field-number order. It skips each scalar equal to zero, empty or false,
         * and skips the enum when its number equals PUBLIC_FREE's number. The total bytes written
         * equal getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Example: uid_ = 150 writes the tag byte 0x08 followed by the two-byte varint 0x96
            // 0x01.
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            // The emptiness test goes through getUsernameBytes, which caches the encoded bytes, so
            // writeString then writes them without encoding again.
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, avatar_);
            }
            if (gender_ != 0) {
                output.writeInt32(4, gender_);
            }
            if (!getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, signature_);
            }
            if (grade_ != 0) {
                output.writeInt32(6, grade_);
            }
            if (!getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, location_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(8, roomId_);
            }
            if (onlineTotal_ != 0) {
                output.writeInt32(9, onlineTotal_);
            }
            if (!getRoomTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, roomTitle_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, liveMsg_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(12, officialAuth_);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, officialAuthContent_);
            }
            if (qualityAuth_ != 0) {
                output.writeInt32(14, qualityAuth_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, upliveCode_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, countryCode_);
            }
            // Compared with !=, so -0.0 counts as zero and is not written, while NaN is written.
            // Reading the bytes back then yields 0.0.
            if (distance_ != 0D) {
                output.writeDouble(17, distance_);
            }
            if (!getDistanceStrBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, distanceStr_);
            }
            if (!getBigAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, bigAvatar_);
            }
            // The enum is skipped when its number equals PUBLIC_FREE's number. Otherwise it is
            // written as a varint, including numbers that LiveType does not know.
            if (liveType_ != com.ixdevex.uplive.proto.Type.LiveType.PUBLIC_FREE.getNumber()) {
                output.writeEnum(20, liveType_);
            }
            if (enterNeedDiamond_ != 0L) {
                output.writeInt64(21, enterNeedDiamond_);
            }
            // Each label is written as its own length-delimited field 22, even an empty label, so
            // the list's length and order survive a round trip.
            for (int i = 0; i < liveLabels_.size(); i++) {
                output.writeMessage(22, liveLabels_.get(i));
            }
            if (voiceFlag_ != false) {
                output.writeBool(23, voiceFlag_);
            }
            if (!getAbBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 24, ab_);
            }
            // Unknown fields from parsing are written after the known ones, so data this type does
            // not recognize survives a parse and re-write.
            unknownFields.writeTo(output);
        }

        /**
         * Sums the sizes under the same conditions writeTo uses. memoizedSize is -1 until first
         * computed and is then cached, which relies on the message not changing after
         * construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (uid_ != 0L) {
                // With uid_ = 150 this adds 3: one tag byte plus a two-byte varint.
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, avatar_);
            }
            // int32 values are sign-extended to 64 bits. So gender_ = -1 costs 1 tag byte plus a
            // 10-byte varint, 11 bytes in total.
            if (gender_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, gender_);
            }
            if (!getSignatureBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, signature_);
            }
            if (grade_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, grade_);
            }
            if (!getLocationBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, location_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, roomId_);
            }
            if (onlineTotal_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, onlineTotal_);
            }
            if (!getRoomTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, roomTitle_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, liveMsg_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, officialAuth_);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, officialAuthContent_);
            }
            if (qualityAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, qualityAuth_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, upliveCode_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, countryCode_);
            }
            if (distance_ != 0D) {
                // Field 17's tag, 137, takes two varint bytes and the double is a fixed eight
                // bytes, so this adds 10 whenever distance_ is nonzero.
                size += CodedOutputStream
                        .computeDoubleSize(17, distance_);
            }
            if (!getDistanceStrBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, distanceStr_);
            }
            if (!getBigAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(19, bigAvatar_);
            }
            if (liveType_ != com.ixdevex.uplive.proto.Type.LiveType.PUBLIC_FREE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(20, liveType_);
            }
            if (enterNeedDiamond_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(21, enterNeedDiamond_);
            }
            for (int i = 0; i < liveLabels_.size(); i++) {
                // Each label adds its tag (two bytes for field 22), a varint length and the
                // label's own getSerializedSize. An empty label therefore still costs 3 bytes.
                size += CodedOutputStream
                        .computeMessageSize(22, liveLabels_.get(i));
            }
            if (voiceFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(23, voiceFlag_);
            }
            if (!getAbBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(24, ab_);
            }
            // Unknown fields are counted because writeTo also writes them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Field-by-field value equality through the getters. A String cached on one side and a
         * ByteString on the other still compare equal, because both sides are decoded.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LiveDetailInfo)) {
                // Anything that is not a LiveDetailInfo falls back to the base class's comparison
                // of descriptor and field values.
                return super.equals(obj);
            }
            LiveDetailInfo other = (LiveDetailInfo) obj;

            if (getUid()
                    != other.getUid()) {
                return false;
            }
            if (!getUsername()
                    .equals(other.getUsername())) {
                return false;
            }
            if (!getAvatar()
                    .equals(other.getAvatar())) {
                return false;
            }
            if (getGender()
                    != other.getGender()) {
                return false;
            }
            if (!getSignature()
                    .equals(other.getSignature())) {
                return false;
            }
            if (getGrade()
                    != other.getGrade()) {
                return false;
            }
            if (!getLocation()
                    .equals(other.getLocation())) {
                return false;
            }
            if (getRoomId()
                    != other.getRoomId()) {
                return false;
            }
            if (getOnlineTotal()
                    != other.getOnlineTotal()) {
                return false;
            }
            if (!getRoomTitle()
                    .equals(other.getRoomTitle())) {
                return false;
            }
            if (!getLiveMsg()
                    .equals(other.getLiveMsg())) {
                return false;
            }
            if (getOfficialAuth()
                    != other.getOfficialAuth()) {
                return false;
            }
            if (!getOfficialAuthContent()
                    .equals(other.getOfficialAuthContent())) {
                return false;
            }
            if (getQualityAuth()
                    != other.getQualityAuth()) {
                return false;
            }
            if (!getUpliveCode()
                    .equals(other.getUpliveCode())) {
                return false;
            }
            if (!getCountryCode()
                    .equals(other.getCountryCode())) {
                return false;
            }
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0. This keeps
            // equals consistent with hashCode, which uses the same bits.
            if (Double.doubleToLongBits(getDistance())
                    != Double.doubleToLongBits(
                    other.getDistance())) {
                return false;
            }
            if (!getDistanceStr()
                    .equals(other.getDistanceStr())) {
                return false;
            }
            if (!getBigAvatar()
                    .equals(other.getBigAvatar())) {
                return false;
            }
            // Compares raw numbers rather than getLiveType(). Two different unknown numbers, both
            // reported as UNRECOGNIZED, are therefore still unequal.
            if (liveType_ != other.liveType_) {
                return false;
            }
            if (getEnterNeedDiamond()
                    != other.getEnterNeedDiamond()) {
                return false;
            }
            // List equality is element-wise and order-sensitive, so the same labels in a different
            // order make the messages unequal.
            if (!getLiveLabelsList()
                    .equals(other.getLiveLabelsList())) {
                return false;
            }
            if (getVoiceFlag()
                    != other.getVoiceFlag()) {
                return false;
            }
            if (!getAb()
                    .equals(other.getAb())) {
                return false;
            }
            // Unknown fields count too, so messages that differ only in unrecognized data are
            // unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the descriptor, each field number and each field value using fixed multipliers,
         * with int overflow wrapping by Java arithmetic. It mixes in only values that equals also
         * compares, so equal messages hash equally.
         */
        @Override
        public int hashCode() {
            // 0 stands for not yet computed. A hash that happens to be 0 is recomputed on every
            // call, but the result stays the same.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The start value 41 and the descriptor step give 19 * 41 = 779 plus the descriptor's
            // hash before any field is mixed in.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
            hash = (53 * hash) + getSignature().hashCode();
            hash = (37 * hash) + GRADE_FIELD_NUMBER;
            hash = (53 * hash) + getGrade();
            hash = (37 * hash) + LOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getLocation().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + ONLINETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getOnlineTotal();
            hash = (37 * hash) + ROOMTITLE_FIELD_NUMBER;
            hash = (53 * hash) + getRoomTitle().hashCode();
            hash = (37 * hash) + LIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getLiveMsg().hashCode();
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + OFFICIALAUTHCONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuthContent().hashCode();
            hash = (37 * hash) + QUALITYAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getQualityAuth();
            hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
            hash = (53 * hash) + getUpliveCode().hashCode();
            hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
            hash = (53 * hash) + getCountryCode().hashCode();
            hash = (37 * hash) + DISTANCE_FIELD_NUMBER;
            // Hashes the double's bit pattern, matching how equals compares it.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getDistance()));
            hash = (37 * hash) + DISTANCESTR_FIELD_NUMBER;
            hash = (53 * hash) + getDistanceStr().hashCode();
            hash = (37 * hash) + BIGAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getBigAvatar().hashCode();
            hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + liveType_;
            hash = (37 * hash) + ENTERNEEDDIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getEnterNeedDiamond());
            // The list is mixed in only when it is nonempty. All empty lists are equal, so
            // skipping them keeps hashing consistent with equals.
            if (getLiveLabelsCount() > 0) {
                hash = (37 * hash) + LIVELABELS_FIELD_NUMBER;
                hash = (53 * hash) + getLiveLabelsList().hashCode();
            }
            hash = (37 * hash) + VOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + AB_FIELD_NUMBER;
            hash = (53 * hash) + getAb().hashCode();
            // Unknown fields are mixed in last, with multiplier 29.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gets a fresh Builder directly. Any other message is merged into a
         * new Builder, which copies only its non-default fields and its labels.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used for nested builders; the parent is notified when this builder changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public LiveDetailInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code LiveDetailInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:LiveDetailInfo)
                LiveDetailInfoOrBuilder {
            /**
             * Builder flag word. Only bit 0x00200000 (1 << 21) is used, and it means liveLabels_
             * is a private ArrayList this builder may modify. When the bit is clear, liveLabels_
             * may be shared with a built message or another message and must be copied before any
             * change.
             */
            private int bitField0_;
            private long uid_;
            /**
             * Same String-or-ByteString convention as the message fields, without volatile. The
             * getters cache conversions the same way.
             */
            private Object username_ = "";
            private Object avatar_ = "";
            private int gender_;
            private Object signature_ = "";
            private int grade_;
            private Object location_ = "";
            private long roomId_;
            private int onlineTotal_;
            private Object roomTitle_ = "";
            private Object liveMsg_ = "";
            private int officialAuth_;
            private Object officialAuthContent_ = "";
            private int qualityAuth_;
            private Object upliveCode_ = "";
            private Object countryCode_ = "";
            private double distance_;
            private Object distanceStr_ = "";
            private Object bigAvatar_ = "";
            private int liveType_ = 0;
            private long enterNeedDiamond_;
            /**
             * Starts as the shared immutable empty list and is used while liveLabelsBuilder_ is
             * null.
             */
            private List<LiveLabel> liveLabels_ =
                    Collections.emptyList();
            /**
             * Nested-builder view of the labels, created lazily. Once created it owns the labels
             * and liveLabels_ is set to null, so each label method checks which mode is active.
             */
            private RepeatedFieldBuilderV3<
                    LiveLabel, LiveLabel.Builder, LiveLabelOrBuilder> liveLabelsBuilder_;
            private boolean voiceFlag_;
            private Object ab_ = "";

            // Construct using LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder()
            private Builder() {
                // Creates the label field builder immediately only when the library's
                // alwaysUseFieldBuilders flag is set. Otherwise it stays null until a nested
                // builder is requested.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so that onChanged passes changes upward.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveDetailInfoOuterClass.internal_static_LiveDetailInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveDetailInfoOuterClass.internal_static_LiveDetailInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LiveDetailInfo.class, LiveDetailInfo.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getLiveLabelsFieldBuilder();
                }
            }

            /**
             * Resets every field to its default. The label list returns to the shared empty list
             * with the flag cleared, or, if a field builder exists, that builder is emptied in
             * place.
             */
            @Override
            public Builder clear() {
                // Clears the unknown fields held by the base builder.
                super.clear();
                uid_ = 0L;

                username_ = "";

                avatar_ = "";

                gender_ = 0;

                signature_ = "";

                grade_ = 0;

                location_ = "";

                roomId_ = 0L;

                onlineTotal_ = 0;

                roomTitle_ = "";

                liveMsg_ = "";

                officialAuth_ = 0;

                officialAuthContent_ = "";

                qualityAuth_ = 0;

                upliveCode_ = "";

                countryCode_ = "";

                distance_ = 0D;

                distanceStr_ = "";

                bigAvatar_ = "";

                liveType_ = 0;

                enterNeedDiamond_ = 0L;

                if (liveLabelsBuilder_ == null) {
                    liveLabels_ = Collections.emptyList();
                    // Clearing the bit marks the empty list as shared, so the next add copies it
                    // into a new ArrayList.
                    bitField0_ = (bitField0_ & ~0x00200000);
                } else {
                    liveLabelsBuilder_.clear();
                }
                voiceFlag_ = false;

                ab_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveDetailInfoOuterClass.internal_static_LiveDetailInfo_descriptor;
            }

            @Override
            public LiveDetailInfo getDefaultInstanceForType() {
                return LiveDetailInfo.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the initialization check. The message's isInitialized
             * always returns true, so the exception branch is not reached for this type.
             */
            @Override
            public LiveDetailInfo build() {
                LiveDetailInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each builder field into a new message. String fields are copied in whatever
             * form they hold, so no encoding or decoding happens here.
             */
            @Override
            public LiveDetailInfo buildPartial() {
                LiveDetailInfo result = new LiveDetailInfo(this);
                int from_bitField0_ = bitField0_;
                result.uid_ = uid_;
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.signature_ = signature_;
                result.grade_ = grade_;
                result.location_ = location_;
                result.roomId_ = roomId_;
                result.onlineTotal_ = onlineTotal_;
                result.roomTitle_ = roomTitle_;
                result.liveMsg_ = liveMsg_;
                result.officialAuth_ = officialAuth_;
                result.officialAuthContent_ = officialAuthContent_;
                result.qualityAuth_ = qualityAuth_;
                result.upliveCode_ = upliveCode_;
                result.countryCode_ = countryCode_;
                result.distance_ = distance_;
                result.distanceStr_ = distanceStr_;
                result.bigAvatar_ = bigAvatar_;
                result.liveType_ = liveType_;
                result.enterNeedDiamond_ = enterNeedDiamond_;
                // In list mode, the builder's ArrayList is frozen and handed to the message. The
                // bit is cleared so the builder copies the list before its next change rather than
                // modifying a list the message now holds.
                if (liveLabelsBuilder_ == null) {
                    if (((bitField0_ & 0x00200000) ==
                            0x00200000)) {
                        // Example: add two labels, call build, then add a third. The first built
                        // message keeps 2 labels, because ensureLiveLabelsIsMutable copies the
                        // list before the third add.
                        liveLabels_ = Collections.unmodifiableList(liveLabels_);
                        bitField0_ = (bitField0_ & ~0x00200000);
                    }
                    result.liveLabels_ = liveLabels_;
                } else {
                    // In field-builder mode, the nested builder produces its own list of built
                    // labels.
                    result.liveLabels_ = liveLabelsBuilder_.build();
                }
                result.voiceFlag_ = voiceFlag_;
                result.ab_ = ab_;
                // The message does not use the builder's flags, so its copy is reset to 0.
                result.bitField0_ = 0;
                // Tells the base builder that a build happened; after this, the next change is
                // reported to a parent builder again.
                onBuilt();
                return result;
            }

            /**
             * The base implementation builds a partial message from this builder and merges it
             * into a fresh builder.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * Reflective setters defer to the base class, which reaches the typed methods through
             * the accessor table.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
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

            /**
             * Same-type messages take the fast path below; any other Message goes through the base
             * class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof LiveDetailInfo) {
                    return mergeFrom((LiveDetailInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: each scalar or string in other overwrites this builder's value only
             * when it is not the default, and labels are appended. Example: if this builder has
             * uid 5, merging other with uid 0 leaves 5, while other with uid 7 sets 7. A merge
             * therefore never resets a field to zero or empty.
             */
            public Builder mergeFrom(LiveDetailInfo other) {
                // Merging the default instance changes nothing, so it returns early without
                // marking the builder as changed.
                if (other == LiveDetailInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    // Copies the stored object as it is, avoiding a decode or encode step;
                    // getUsername above is used only for the emptiness test.
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (!other.getSignature().isEmpty()) {
                    signature_ = other.signature_;
                    onChanged();
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (!other.getLocation().isEmpty()) {
                    location_ = other.location_;
                    onChanged();
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getOnlineTotal() != 0) {
                    setOnlineTotal(other.getOnlineTotal());
                }
                if (!other.getRoomTitle().isEmpty()) {
                    roomTitle_ = other.roomTitle_;
                    onChanged();
                }
                if (!other.getLiveMsg().isEmpty()) {
                    liveMsg_ = other.liveMsg_;
                    onChanged();
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (!other.getOfficialAuthContent().isEmpty()) {
                    officialAuthContent_ = other.officialAuthContent_;
                    onChanged();
                }
                if (other.getQualityAuth() != 0) {
                    setQualityAuth(other.getQualityAuth());
                }
                if (!other.getUpliveCode().isEmpty()) {
                    upliveCode_ = other.upliveCode_;
                    onChanged();
                }
                if (!other.getCountryCode().isEmpty()) {
                    countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (other.getDistance() != 0D) {
                    setDistance(other.getDistance());
                }
                if (!other.getDistanceStr().isEmpty()) {
                    distanceStr_ = other.distanceStr_;
                    onChanged();
                }
                if (!other.getBigAvatar().isEmpty()) {
                    bigAvatar_ = other.bigAvatar_;
                    onChanged();
                }
                // Tests the raw number against 0 and copies the raw number, so an unknown enum
                // value is carried over as well.
                if (other.liveType_ != 0) {
                    setLiveTypeValue(other.getLiveTypeValue());
                }
                if (other.getEnterNeedDiamond() != 0L) {
                    setEnterNeedDiamond(other.getEnterNeedDiamond());
                }
                // List mode: if this builder has no labels, it shares other's frozen list and
                // clears the bit, deferring any copy until a later change. Otherwise it copies its
                // own list and appends.
                if (liveLabelsBuilder_ == null) {
                    if (!other.liveLabels_.isEmpty()) {
                        if (liveLabels_.isEmpty()) {
                            liveLabels_ = other.liveLabels_;
                            bitField0_ = (bitField0_ & ~0x00200000);
                        } else {
                            ensureLiveLabelsIsMutable();
                            liveLabels_.addAll(other.liveLabels_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.liveLabels_.isEmpty()) {
                        // Field-builder mode with no labels yet: the nested builder is discarded
                        // and replaced by other's list. It is recreated immediately only under
                        // alwaysUseFieldBuilders.
                        if (liveLabelsBuilder_.isEmpty()) {
                            liveLabelsBuilder_.dispose();
                            liveLabelsBuilder_ = null;
                            liveLabels_ = other.liveLabels_;
                            bitField0_ = (bitField0_ & ~0x00200000);
                            liveLabelsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getLiveLabelsFieldBuilder() : null;
                        } else {
                            // Otherwise other's labels are appended after the existing ones.
                            liveLabelsBuilder_.addAllMessages(other.liveLabels_);
                        }
                    }
                }
                if (other.getVoiceFlag() != false) {
                    setVoiceFlag(other.getVoiceFlag());
                }
                if (!other.getAb().isEmpty()) {
                    ab_ = other.ab_;
                    onChanged();
                }
                // Unknown fields from other are merged into this builder's set.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so a builder always counts as complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in. On failure, the fields read
             * before the error are still merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LiveDetailInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partly filled message that the parsing constructor attached to
                    // the exception.
                    parsedMessage = (LiveDetailInfo) e.getUnfinishedMessage();
                    // unwrapIOException rethrows an underlying IOException as itself and otherwise
                    // rethrows the protocol exception.
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage is null only if no partial message was attached. Otherwise the
                    // partial data is merged even though an exception is in flight.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            @Override
            public long getUid() {
                return uid_;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {

                // Any long is accepted, including 0, which makes writeTo skip the field and makes
                // mergeFrom ignore it.
                uid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 2;</code>
             */
            @Override
            public String getUsername() {
                // Decodes a ByteString left by setUsernameBytes or the bytes getter once, and
                // caches the String.
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string username = 2;</code>
             */
            @Override
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string username = 2;</code>
             */
            public Builder setUsername(
                    String value) {
                // Null is rejected up front; setting the empty string has the same effect as
                // clearUsername.
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 2;</code>
             */
            public Builder clearUsername() {

                // Takes the default instance's value, which is the empty string.
                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            /**
             * <code>string username = 2;</code>
             */
            public Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on bytes that are not valid UTF-8, before the value is stored.
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string avatar = 3;</code>
             */
            @Override
            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string avatar = 3;</code>
             */
            @Override
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string avatar = 3;</code>
             */
            public Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string avatar = 3;</code>
             */
            public Builder clearAvatar() {

                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            /**
             * <code>string avatar = 3;</code>
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 gender = 4;</code>
             */
            @Override
            public int getGender() {
                return gender_;
            }

            /**
             * <code>int32 gender = 4;</code>
             */
            public Builder setGender(int value) {

                // Any int is accepted, including negatives, which cost 10 bytes on the wire as
                // traced in getSerializedSize.
                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 gender = 4;</code>
             */
            public Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string signature = 5;</code>
             */
            @Override
            public String getSignature() {
                Object ref = signature_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    signature_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string signature = 5;</code>
             */
            @Override
            public ByteString
            getSignatureBytes() {
                Object ref = signature_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    signature_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string signature = 5;</code>
             */
            public Builder setSignature(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                signature_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string signature = 5;</code>
             */
            public Builder clearSignature() {

                signature_ = getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            /**
             * <code>string signature = 5;</code>
             */
            public Builder setSignatureBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                signature_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 grade = 6;</code>
             */
            @Override
            public int getGrade() {
                return grade_;
            }

            /**
             * <code>int32 grade = 6;</code>
             */
            public Builder setGrade(int value) {

                grade_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 grade = 6;</code>
             */
            public Builder clearGrade() {

                grade_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string location = 7;</code>
             */
            @Override
            public String getLocation() {
                Object ref = location_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    location_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string location = 7;</code>
             */
            @Override
            public ByteString
            getLocationBytes() {
                Object ref = location_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    location_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string location = 7;</code>
             */
            public Builder setLocation(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                location_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string location = 7;</code>
             */
            public Builder clearLocation() {

                location_ = getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            /**
             * <code>string location = 7;</code>
             */
            public Builder setLocationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                location_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 roomId = 8;</code>
             */
            @Override
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <code>int64 roomId = 8;</code>
             */
            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 roomId = 8;</code>
             */
            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 onlineTotal = 9;</code>
             */
            @Override
            public int getOnlineTotal() {
                return onlineTotal_;
            }

            /**
             * <code>int32 onlineTotal = 9;</code>
             */
            public Builder setOnlineTotal(int value) {

                onlineTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 onlineTotal = 9;</code>
             */
            public Builder clearOnlineTotal() {

                onlineTotal_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string roomTitle = 10;</code>
             */
            @Override
            public String getRoomTitle() {
                Object ref = roomTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string roomTitle = 10;</code>
             */
            @Override
            public ByteString
            getRoomTitleBytes() {
                Object ref = roomTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string roomTitle = 10;</code>
             */
            public Builder setRoomTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                roomTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string roomTitle = 10;</code>
             */
            public Builder clearRoomTitle() {

                roomTitle_ = getDefaultInstance().getRoomTitle();
                onChanged();
                return this;
            }

            /**
             * <code>string roomTitle = 10;</code>
             */
            public Builder setRoomTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                roomTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 11;</code>
             */
            @Override
            public String getLiveMsg() {
                Object ref = liveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string liveMsg = 11;</code>
             */
            @Override
            public ByteString
            getLiveMsgBytes() {
                Object ref = liveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    liveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string liveMsg = 11;</code>
             */
            public Builder setLiveMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                liveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 11;</code>
             */
            public Builder clearLiveMsg() {

                liveMsg_ = getDefaultInstance().getLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 11;</code>
             */
            public Builder setLiveMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                liveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 officialAuth = 12;</code>
             */
            @Override
            public int getOfficialAuth() {
                return officialAuth_;
            }

            /**
             * <code>int32 officialAuth = 12;</code>
             */
            public Builder setOfficialAuth(int value) {

                officialAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 officialAuth = 12;</code>
             */
            public Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string officialAuthContent = 13;</code>
             */
            @Override
            public String getOfficialAuthContent() {
                Object ref = officialAuthContent_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    officialAuthContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string officialAuthContent = 13;</code>
             */
            @Override
            public ByteString
            getOfficialAuthContentBytes() {
                Object ref = officialAuthContent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    officialAuthContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string officialAuthContent = 13;</code>
             */
            public Builder setOfficialAuthContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                officialAuthContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string officialAuthContent = 13;</code>
             */
            public Builder clearOfficialAuthContent() {

                officialAuthContent_ = getDefaultInstance().getOfficialAuthContent();
                onChanged();
                return this;
            }

            /**
             * <code>string officialAuthContent = 13;</code>
             */
            public Builder setOfficialAuthContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                officialAuthContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 qualityAuth = 14;</code>
             */
            @Override
            public int getQualityAuth() {
                return qualityAuth_;
            }

            /**
             * <code>int32 qualityAuth = 14;</code>
             */
            public Builder setQualityAuth(int value) {

                qualityAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 qualityAuth = 14;</code>
             */
            public Builder clearQualityAuth() {

                qualityAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string upliveCode = 15;</code>
             */
            @Override
            public String getUpliveCode() {
                Object ref = upliveCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    upliveCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string upliveCode = 15;</code>
             */
            @Override
            public ByteString
            getUpliveCodeBytes() {
                Object ref = upliveCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    upliveCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string upliveCode = 15;</code>
             */
            public Builder setUpliveCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                upliveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string upliveCode = 15;</code>
             */
            public Builder clearUpliveCode() {

                upliveCode_ = getDefaultInstance().getUpliveCode();
                onChanged();
                return this;
            }

            /**
             * <code>string upliveCode = 15;</code>
             */
            public Builder setUpliveCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                upliveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string countryCode = 16;</code>
             */
            @Override
            public String getCountryCode() {
                Object ref = countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string countryCode = 16;</code>
             */
            @Override
            public ByteString
            getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string countryCode = 16;</code>
             */
            public Builder setCountryCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string countryCode = 16;</code>
             */
            public Builder clearCountryCode() {

                countryCode_ = getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            /**
             * <code>string countryCode = 16;</code>
             */
            public Builder setCountryCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double distance = 17;</code>
             */
            @Override
            public double getDistance() {
                return distance_;
            }

            /**
             * <code>double distance = 17;</code>
             */
            public Builder setDistance(double value) {

                distance_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double distance = 17;</code>
             */
            public Builder clearDistance() {

                distance_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>string distanceStr = 18;</code>
             */
            @Override
            public String getDistanceStr() {
                Object ref = distanceStr_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    distanceStr_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string distanceStr = 18;</code>
             */
            @Override
            public ByteString
            getDistanceStrBytes() {
                Object ref = distanceStr_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    distanceStr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string distanceStr = 18;</code>
             */
            public Builder setDistanceStr(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                distanceStr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string distanceStr = 18;</code>
             */
            public Builder clearDistanceStr() {

                distanceStr_ = getDefaultInstance().getDistanceStr();
                onChanged();
                return this;
            }

            /**
             * <code>string distanceStr = 18;</code>
             */
            public Builder setDistanceStrBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                distanceStr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string bigAvatar = 19;</code>
             */
            @Override
            public String getBigAvatar() {
                Object ref = bigAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bigAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string bigAvatar = 19;</code>
             */
            @Override
            public ByteString
            getBigAvatarBytes() {
                Object ref = bigAvatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bigAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string bigAvatar = 19;</code>
             */
            public Builder setBigAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bigAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string bigAvatar = 19;</code>
             */
            public Builder clearBigAvatar() {

                bigAvatar_ = getDefaultInstance().getBigAvatar();
                onChanged();
                return this;
            }

            /**
             * <code>string bigAvatar = 19;</code>
             */
            public Builder setBigAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bigAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.LiveType liveType = 20;</code>
             */
            @Override
            public int getLiveTypeValue() {
                return liveType_;
            }

            /**
             * <code>.LiveType liveType = 20;</code>
             */
            public Builder setLiveTypeValue(int value) {
                // Stores any number without checking it against LiveType, so unknown values can be
                // set and will round-trip; getLiveType then reports UNRECOGNIZED.
                liveType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.LiveType liveType = 20;</code>
             */
            @Override
            public com.ixdevex.uplive.proto.Type.LiveType getLiveType() {
                // Same null-to-UNRECOGNIZED mapping as the message's getter.
                com.ixdevex.uplive.proto.Type.LiveType result =
                        com.ixdevex.uplive.proto.Type.LiveType.valueOf(liveType_);
                return result == null ? com.ixdevex.uplive.proto.Type.LiveType.UNRECOGNIZED : result;
            }

            /**
             * <code>.LiveType liveType = 20;</code>
             */
            public Builder setLiveType(com.ixdevex.uplive.proto.Type.LiveType value) {
                // Null is rejected; a non-null constant is stored by its number.
                if (value == null) {
                    throw new NullPointerException();
                }

                liveType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.LiveType liveType = 20;</code>
             */
            public Builder clearLiveType() {

                // Resets the raw number to 0.
                liveType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int64 enterNeedDiamond = 21;</code>
             */
            @Override
            public long getEnterNeedDiamond() {
                return enterNeedDiamond_;
            }

            /**
             * <code>int64 enterNeedDiamond = 21;</code>
             */
            public Builder setEnterNeedDiamond(long value) {

                enterNeedDiamond_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 enterNeedDiamond = 21;</code>
             */
            public Builder clearEnterNeedDiamond() {

                enterNeedDiamond_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: if the bit is clear, the current list may be shared (the empty list,
             * a list handed to a built message, or another message's list). It is then copied into
             * a new ArrayList that only this builder uses, before any change is made.
             */
            private void ensureLiveLabelsIsMutable() {
                if (!((bitField0_ & 0x00200000) ==
                        0x00200000)) {
                    // Example: after mergeFrom shares another message's three labels, the first
                    // add copies them into a new ArrayList that ends up with four, leaving the
                    // other message's list untouched.
                    liveLabels_ = new ArrayList<LiveLabel>(liveLabels_);
                    bitField0_ |= 0x00200000;
                }
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            @Override
            public List<LiveLabel> getLiveLabelsList() {
                // List mode returns an unmodifiable view, so callers cannot change the builder's
                // labels through it.
                if (liveLabelsBuilder_ == null) {
                    return Collections.unmodifiableList(liveLabels_);
                } else {
                    // In field-builder mode, the nested builder supplies the list, building labels
                    // as needed.
                    return liveLabelsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            @Override
            public int getLiveLabelsCount() {
                if (liveLabelsBuilder_ == null) {
                    return liveLabels_.size();
                } else {
                    return liveLabelsBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            @Override
            public LiveLabel getLiveLabels(int index) {
                if (liveLabelsBuilder_ == null) {
                    return liveLabels_.get(index);
                } else {
                    return liveLabelsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder setLiveLabels(
                    int index, LiveLabel value) {
                // In list mode, the null check, the copy-on-write and the replacement happen here,
                // and an out-of-range index throws IndexOutOfBoundsException. In field-builder
                // mode, the nested builder does the work.
                if (liveLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLiveLabelsIsMutable();
                    liveLabels_.set(index, value);
                    onChanged();
                } else {
                    liveLabelsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder setLiveLabels(
                    int index, LiveLabel.Builder builderForValue) {
                if (liveLabelsBuilder_ == null) {
                    ensureLiveLabelsIsMutable();
                    // The passed builder is built at once, so later changes to it do not reach
                    // this list.
                    liveLabels_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    liveLabelsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder addLiveLabels(LiveLabel value) {
                // Appends to the end; list mode rejects null before copying the list.
                if (liveLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLiveLabelsIsMutable();
                    liveLabels_.add(value);
                    onChanged();
                } else {
                    liveLabelsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder addLiveLabels(
                    int index, LiveLabel value) {
                if (liveLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLiveLabelsIsMutable();
                    // Inserts at index and shifts later labels right. The index may equal the
                    // current count, which appends.
                    liveLabels_.add(index, value);
                    onChanged();
                } else {
                    liveLabelsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder addLiveLabels(
                    LiveLabel.Builder builderForValue) {
                if (liveLabelsBuilder_ == null) {
                    ensureLiveLabelsIsMutable();
                    liveLabels_.add(builderForValue.build());
                    onChanged();
                } else {
                    liveLabelsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder addLiveLabels(
                    int index, LiveLabel.Builder builderForValue) {
                if (liveLabelsBuilder_ == null) {
                    ensureLiveLabelsIsMutable();
                    liveLabels_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    liveLabelsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder addAllLiveLabels(
                    Iterable<? extends LiveLabel> values) {
                // Makes sure the list is private, then adds each element of values in iteration
                // order.
                if (liveLabelsBuilder_ == null) {
                    ensureLiveLabelsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, liveLabels_);
                    onChanged();
                } else {
                    liveLabelsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder clearLiveLabels() {
                // List mode falls back to the shared empty list and clears the bit. Field-builder
                // mode empties the nested builder and stays in that mode.
                if (liveLabelsBuilder_ == null) {
                    liveLabels_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00200000);
                    onChanged();
                } else {
                    liveLabelsBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public Builder removeLiveLabels(int index) {
                // Removes the label and shifts the following labels left; an invalid index throws
                // IndexOutOfBoundsException.
                if (liveLabelsBuilder_ == null) {
                    ensureLiveLabelsIsMutable();
                    liveLabels_.remove(index);
                    onChanged();
                } else {
                    liveLabelsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public LiveLabel.Builder getLiveLabelsBuilder(
                    int index) {
                // Switches to field-builder mode for good. The list is handed to the nested
                // builder, and the returned builder edits the label at index in place.
                return getLiveLabelsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            @Override
            public LiveLabelOrBuilder getLiveLabelsOrBuilder(
                    int index) {
                // Returns the stored label or, in field-builder mode, the nested builder's
                // message-or-builder view for that index.
                if (liveLabelsBuilder_ == null) {
                    return liveLabels_.get(index);
                } else {
                    return liveLabelsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            @Override
            public List<? extends LiveLabelOrBuilder>
            getLiveLabelsOrBuilderList() {
                if (liveLabelsBuilder_ != null) {
                    return liveLabelsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(liveLabels_);
                }
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public LiveLabel.Builder addLiveLabelsBuilder() {
                // Appends a new label builder seeded from the default label and returns it for
                // in-place editing; this also switches to field-builder mode.
                return getLiveLabelsFieldBuilder().addBuilder(
                        LiveLabel.getDefaultInstance());
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public LiveLabel.Builder addLiveLabelsBuilder(
                    int index) {
                return getLiveLabelsFieldBuilder().addBuilder(
                        index, LiveLabel.getDefaultInstance());
            }

            /**
             * <pre>
             * 直播标签
             * </pre>
             *
             * <code>repeated .LiveLabel liveLabels = 22;</code>
             */
            public List<LiveLabel.Builder>
            getLiveLabelsBuilderList() {
                // Returns builders for every label, creating them on demand; this also switches to
                // field-builder mode.
                return getLiveLabelsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the nested builder on first use from the current list. It tells the nested
             * builder whether the list is already private (the bit) and whether this builder is
             * clean, then nulls liveLabels_.
             */
            private RepeatedFieldBuilderV3<
                    LiveLabel, LiveLabel.Builder, LiveLabelOrBuilder>
            getLiveLabelsFieldBuilder() {
                if (liveLabelsBuilder_ == null) {
                    liveLabelsBuilder_ = new RepeatedFieldBuilderV3<
                            LiveLabel, LiveLabel.Builder, LiveLabelOrBuilder>(
                            liveLabels_,
                            ((bitField0_ & 0x00200000) ==
                                    0x00200000),
                            getParentForChildren(),
                            isClean());
                    // From here on, every label method takes the branch that uses
                    // liveLabelsBuilder_; reading liveLabels_ directly in this mode would give
                    // null.
                    liveLabels_ = null;
                }
                return liveLabelsBuilder_;
            }

            /**
             * <code>bool voiceFlag = 23;</code>
             */
            @Override
            public boolean getVoiceFlag() {
                return voiceFlag_;
            }

            /**
             * <code>bool voiceFlag = 23;</code>
             */
            public Builder setVoiceFlag(boolean value) {

                voiceFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool voiceFlag = 23;</code>
             */
            public Builder clearVoiceFlag() {

                voiceFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>string ab = 24;</code>
             */
            @Override
            public String getAb() {
                Object ref = ab_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ab_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ab = 24;</code>
             */
            @Override
            public ByteString
            getAbBytes() {
                Object ref = ab_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ab_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string ab = 24;</code>
             */
            public Builder setAb(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ab_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ab = 24;</code>
             */
            public Builder clearAb() {

                ab_ = getDefaultInstance().getAb();
                onChanged();
                return this;
            }

            /**
             * <code>string ab = 24;</code>
             */
            public Builder setAbBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ab_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the unknown fields using the base class's proto3 variant.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Merges into the existing unknown fields rather than replacing them.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

// @@protoc_insertion_point(builder_scope:LiveDetailInfo)
        }

        // @@protoc_insertion_point(class_scope:LiveDetailInfo)
    }

    /**
     * Read-only view shared by LiveLabel and its Builder, covering the three string fields.
     */
    public interface LiveLabelOrBuilder extends
            // @@protoc_insertion_point(interface_extends:LiveLabel)
            MessageOrBuilder {

        /**
         * <code>string labelName = 1;</code>
         */
        String getLabelName();

        /**
         * <code>string labelName = 1;</code>
         */
        ByteString
        getLabelNameBytes();

        /**
         * <code>string labelValue = 2;</code>
         */
        String getLabelValue();

        /**
         * <code>string labelValue = 2;</code>
         */
        ByteString
        getLabelValueBytes();

        /**
         * <code>string ext = 3;</code>
         */
        String getExt();

        /**
         * <code>string ext = 3;</code>
         */
        ByteString
        getExtBytes();
    }

    /**
     * Protobuf type {@code LiveLabel}
     */
    public static final class LiveLabel extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:LiveLabel)
            LiveLabelOrBuilder {
        /**
         * Wire field numbers of LiveLabel, also mixed into hashCode.
         */
        public static final int LABELNAME_FIELD_NUMBER = 1;
        public static final int LABELVALUE_FIELD_NUMBER = 2;
        public static final int EXT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Default label with three empty strings. LiveDetailInfo's addLiveLabelsBuilder uses it as
         * the seed for new label builders.
         */
        private static final LiveLabel DEFAULT_INSTANCE;
        /**
         * Used by LiveDetailInfo's parsing constructor, through parser(), for each occurrence of
         * field 22.
         */
        private static final Parser<LiveLabel>
                PARSER = new AbstractParser<LiveLabel>() {
            @Override
            public LiveLabel parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LiveLabel(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new LiveLabel();
        }

        /**
         * Same String-or-ByteString convention as LiveDetailInfo; volatile so that cached
         * conversions are visible across threads.
         */
        private volatile Object labelName_;
        private volatile Object labelValue_;
        private volatile Object ext_;

        // Use LiveLabel.newBuilder() to construct.
        private LiveLabel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All three strings default to empty, and the parsing constructor starts from this state.
         */
        private LiveLabel() {
            labelName_ = "";
            labelValue_ = "";
            ext_ = "";
        }

        /**
         * Same tag loop as LiveDetailInfo's, with three known tags; everything else goes to
         * unknownFields.
         */
        private LiveLabel(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // When called through readMessage, the input ends at this label's length
                    // limit, so reading stops at the label's last byte.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            labelName_ = s;
                            break;
                        }
                        // Tag 18 is field 2, and tag 26 below is field 3; both are
                        // length-delimited strings.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            labelValue_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            ext_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial label. When this label is nested, the outer constructor
                // catches the exception and replaces the attached message with the partial
                // LiveDetailInfo.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Stored on failure as well as on success.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveDetailInfoOuterClass.internal_static_LiveLabel_descriptor;
        }

        /**
         * These overloads mirror LiveDetailInfo's: byte-based inputs throw
         * InvalidProtocolBufferException, and stream inputs may throw IOException.
         */
        public static LiveLabel parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveLabel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveLabel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveLabel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveLabel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveLabel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveLabel parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveLabel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null if the stream is already at its end.
         */
        public static LiveLabel parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveLabel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveLabel parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveLabel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance gives a fresh Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LiveLabel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static LiveLabel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveLabel> parser() {
            return PARSER;
        }

        /**
         * The reflection table is resolved lazily on first use.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveDetailInfoOuterClass.internal_static_LiveLabel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveLabel.class, LiveLabel.Builder.class);
        }

        /**
         * <code>string labelName = 1;</code>
         */
        @Override
        public String getLabelName() {
            // Decodes a ByteString on the first call and caches the String.
            Object ref = labelName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                labelName_ = s;
                return s;
            }
        }

        /**
         * <code>string labelName = 1;</code>
         */
        @Override
        public ByteString
        getLabelNameBytes() {
            // Encodes and caches the result; writeTo and getSerializedSize go through this getter.
            Object ref = labelName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                labelName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string labelValue = 2;</code>
         */
        @Override
        public String getLabelValue() {
            Object ref = labelValue_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                labelValue_ = s;
                return s;
            }
        }

        /**
         * <code>string labelValue = 2;</code>
         */
        @Override
        public ByteString
        getLabelValueBytes() {
            Object ref = labelValue_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                labelValue_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string ext = 3;</code>
         */
        @Override
        public String getExt() {
            Object ref = ext_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ext_ = s;
                return s;
            }
        }

        /**
         * <code>string ext = 3;</code>
         */
        @Override
        public ByteString
        getExtBytes() {
            Object ref = ext_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ext_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet computed and 1 means initialized; with no required fields, only 1 is
         * stored.
         */
        private byte memoizedIsInitialized = -1;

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

        /**
         * Writes up to three length-delimited fields in number order, skipping empty strings, then
         * the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getLabelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, labelName_);
            }
            if (!getLabelValueBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, labelValue_);
            }
            if (!getExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, ext_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: labelName "hot" with the other two strings empty gives 1 tag byte, 1 length
         * byte and 3 bytes of text, 5 in total. A label with all three empty counts only its
         * unknown fields.
         */
        @Override
        public int getSerializedSize() {
            // -1 until computed, then cached.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getLabelNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, labelName_);
            }
            if (!getLabelValueBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, labelValue_);
            }
            if (!getExtBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, ext_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the decoded strings and the unknown fields; an argument that is not a LiveLabel
         * goes to the base class's comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LiveLabel)) {
                return super.equals(obj);
            }
            LiveLabel other = (LiveLabel) obj;

            if (!getLabelName()
                    .equals(other.getLabelName())) {
                return false;
            }
            if (!getLabelValue()
                    .equals(other.getLabelValue())) {
                return false;
            }
            if (!getExt()
                    .equals(other.getExt())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Same mixing scheme as LiveDetailInfo: start at 41, then 19 times the hash plus the
         * descriptor hash, then 37 and 53 per field, and 29 for the unknown fields. 0 means not
         * yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LABELNAME_FIELD_NUMBER;
            hash = (53 * hash) + getLabelName().hashCode();
            hash = (37 * hash) + LABELVALUE_FIELD_NUMBER;
            hash = (53 * hash) + getLabelValue().hashCode();
            hash = (37 * hash) + EXT_FIELD_NUMBER;
            hash = (53 * hash) + getExt().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a fresh Builder; any other label is merged into one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a nested builder whose changes are reported to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public LiveLabel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code LiveLabel}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:LiveLabel)
                LiveLabelOrBuilder {
            /**
             * Builder state for the three strings. No flag word is needed because there is no
             * repeated field.
             */
            private Object labelName_ = "";
            private Object labelValue_ = "";
            private Object ext_ = "";

            // Construct using LiveDetailInfoOuterClass.LiveLabel.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveDetailInfoOuterClass.internal_static_LiveLabel_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveDetailInfoOuterClass.internal_static_LiveLabel_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LiveLabel.class, LiveLabel.Builder.class);
            }

            /**
             * The body is empty because LiveLabel has no message fields, so there is no nested
             * builder to create.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Clears the unknown fields through super and resets the three strings to empty.
             */
            @Override
            public Builder clear() {
                super.clear();
                labelName_ = "";

                labelValue_ = "";

                ext_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveDetailInfoOuterClass.internal_static_LiveLabel_descriptor;
            }

            @Override
            public LiveLabel getDefaultInstanceForType() {
                return LiveLabel.getDefaultInstance();
            }

            /**
             * isInitialized always returns true, so build never throws here.
             */
            @Override
            public LiveLabel build() {
                LiveLabel result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three stored objects as they are into a new label; there is no list or
             * flag to handle.
             */
            @Override
            public LiveLabel buildPartial() {
                LiveLabel result = new LiveLabel(this);
                result.labelName_ = labelName_;
                result.labelValue_ = labelValue_;
                result.ext_ = ext_;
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

            /**
             * Same-type merges go to the typed method below; other messages take the
             * descriptor-driven path.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof LiveLabel) {
                    return mergeFrom((LiveLabel) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only nonempty strings from other overwrite, so merging a label with an empty ext
             * keeps this builder's ext. Unknown fields are merged.
             */
            public Builder mergeFrom(LiveLabel other) {
                if (other == LiveLabel.getDefaultInstance()) {
                    return this;
                }
                if (!other.getLabelName().isEmpty()) {
                    labelName_ = other.labelName_;
                    onChanged();
                }
                if (!other.getLabelValue().isEmpty()) {
                    labelValue_ = other.labelValue_;
                    onChanged();
                }
                if (!other.getExt().isEmpty()) {
                    ext_ = other.ext_;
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

            /**
             * Parses a full label and merges it. Partial data is merged before the error is
             * rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LiveLabel parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveLabel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string labelName = 1;</code>
             */
            @Override
            public String getLabelName() {
                Object ref = labelName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    labelName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string labelName = 1;</code>
             */
            @Override
            public ByteString
            getLabelNameBytes() {
                Object ref = labelName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    labelName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string labelName = 1;</code>
             */
            public Builder setLabelName(
                    String value) {
                // Null throws NullPointerException; use clearLabelName or the empty string to
                // reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                labelName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string labelName = 1;</code>
             */
            public Builder clearLabelName() {

                labelName_ = getDefaultInstance().getLabelName();
                onChanged();
                return this;
            }

            /**
             * <code>string labelName = 1;</code>
             */
            public Builder setLabelNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on bytes that are not valid UTF-8, before the value is stored.
                checkByteStringIsUtf8(value);

                labelName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string labelValue = 2;</code>
             */
            @Override
            public String getLabelValue() {
                Object ref = labelValue_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    labelValue_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string labelValue = 2;</code>
             */
            @Override
            public ByteString
            getLabelValueBytes() {
                Object ref = labelValue_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    labelValue_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string labelValue = 2;</code>
             */
            public Builder setLabelValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                labelValue_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string labelValue = 2;</code>
             */
            public Builder clearLabelValue() {

                labelValue_ = getDefaultInstance().getLabelValue();
                onChanged();
                return this;
            }

            /**
             * <code>string labelValue = 2;</code>
             */
            public Builder setLabelValueBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                labelValue_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ext = 3;</code>
             */
            @Override
            public String getExt() {
                Object ref = ext_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ext_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ext = 3;</code>
             */
            @Override
            public ByteString
            getExtBytes() {
                Object ref = ext_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ext_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string ext = 3;</code>
             */
            public Builder setExt(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ext_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ext = 3;</code>
             */
            public Builder clearExt() {

                ext_ = getDefaultInstance().getExt();
                onChanged();
                return this;
            }

            /**
             * <code>string ext = 3;</code>
             */
            public Builder setExtBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ext_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the unknown fields using the proto3 variant.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Merges into the existing unknown fields rather than replacing them.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

// @@protoc_insertion_point(builder_scope:LiveLabel)
        }

        // @@protoc_insertion_point(class_scope:LiveLabel)
    }
}
