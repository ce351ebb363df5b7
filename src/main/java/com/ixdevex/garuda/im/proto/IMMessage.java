/*
 * Defines one protobuf message type, GMessage, and its Java API: 23 fields made of seven UTF-8
 * strings, 32- and 64-bit integers, a byte blob and a repeated 64-bit list. The outer class's
 * static block builds the file descriptor and a reflection accessor table, which GMessage and its
 * Builder both read. Data comes in through PARSER, which runs the private stream constructor tag
 * by tag, or through the Builder's setters and mergeFrom. buildPartial then hands the Builder's
 * fields to an immutable GMessage. writeTo emits that message and depends on getSerializedSize
 * having already cached the packed length of rIds.
 */
package com.ixdevex.garuda.im.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for static descriptor state and the nested message types; the private constructor below
 * means it is never instantiated.
 */
public final class IMMessage {

    /**
     * Assigned exactly once, inside the assigner callback during the static block, and returned by
     * the outer getDescriptor; it stays null until that block has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized form of the file descriptor, split across concatenated literals; the protobuf
        // library parses it to rebuild the message and field definitions at class-load time, so it
        // must stay in step with the Java fields and tags used below.
        String descriptorData[] = {
            "\n\017IMMessage.proto\022\006Garuda\"\200\003\n\010GMessage\022"
                    + "\017\n\007version\030\001 \001(\t\022\016\n\006appkey\030\002 \001(\t\022\017\n\007fea"
                    + "ture\030\003 \001(\t\022\r\n\005msgid\030\004 \001(\t\022\020\n\010sendTime\030\005 "
                    + "\001(\003\022\023\n\013receiveTime\030\006 \001(\003\022\014\n\004type\030\007 \001(\005\022\r"
                    + "\n\005mType\030\010 \001(\005\022\017\n\007mFormat\030\t \001(\005\022\013\n\003sId\030\n "
                    + "\001(\003\022\013\n\003rId\030\013 \001(\003\022\013\n\003gId\030\014 \001(\003\022\022\n\nmsgVers"
                    + "ion\030\r \001(\003\022\022\n\nsubVersion\030\016 \001(\003\022\014\n\004body\030\017 \001"
                    + "(\014\022\021\n\tmsgStatus\030\020 \001(\005\022\014\n\004rIds\030\021 \003(\003\022\021\n\tm"
                    + "ultilang\030\022 \001(\t\022\n\n\002cc\030\023 \001(\t\022\020\n\010termType\030\024 \001"
                    + "(\005\022\020\n\010pushMark\030\025 \001(\005\022\020\n\010sendMark\030\026 \001(\005\022\013\n"
                    + "\003ext\030\027 \001(\tB)\n\033com.ixdevex.garuda.im.prot"
                    + "o\242\002\tIMMessageb\006proto3"
        };
        // The library calls this back with the root descriptor it built; storing it here is what
        // makes getDescriptor work, and returning null tells the library there is no extension
        // registry to fill in.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The empty array means this descriptor depends on no other proto files; the call parses
        // descriptorData and then invokes the assigner above.
        Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            }, assigner);
        // Index 0 is the only message type in the file; these two static finals are declared at
        // the bottom of the class but may be assigned here by simple name, and they must be set
        // before any GMessage method touches the descriptor.
        internal_static_Garuda_GMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is a camel-case stem in descriptor field order; the FieldAccessorTable later
        // finds methods such as getVersion and setVersion by reflection from these stems, so
        // renaming an accessor without updating this list breaks reflective access when
        // ensureFieldAccessorsInitialized runs.
        internal_static_Garuda_GMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                IMMessage.internal_static_Garuda_GMessage_descriptor,
                new String[] { "Version", "Appkey", "Feature", "Msgid", "SendTime", "ReceiveTime", "Type", "MType",
                        "MFormat", "SId", "RId", "GId", "MsgVersion", "SubVersion", "Body", "MsgStatus", "RIds",
                        "Multilang", "Cc", "TermType", "PushMark", "SendMark", "Ext", });
    }
    private IMMessage() {}
    /**
     * The file declares no extensions, so there is nothing to register and the body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is what selects the Lite overload; without it overload resolution would pick
        // this same method and recurse without end.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view shared by GMessage and its Builder, so code that only reads fields can accept
     * either one.
     */
    public interface GMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Garuda.GMessage)
            MessageOrBuilder {

        /**
         * <code>string version = 1;</code>
         */
        String getVersion();
        /**
         * <code>string version = 1;</code>
         */
        ByteString
        getVersionBytes();

        /**
         * <code>string appkey = 2;</code>
         */
        String getAppkey();
        /**
         * <code>string appkey = 2;</code>
         */
        ByteString
        getAppkeyBytes();

        /**
         * <code>string feature = 3;</code>
         */
        String getFeature();
        /**
         * <code>string feature = 3;</code>
         */
        ByteString
        getFeatureBytes();

        /**
         * <code>string msgid = 4;</code>
         */
        String getMsgid();
        /**
         * <code>string msgid = 4;</code>
         */
        ByteString
        getMsgidBytes();

        /**
         * <code>int64 sendTime = 5;</code>
         */
        long getSendTime();

        /**
         * <code>int64 receiveTime = 6;</code>
         */
        long getReceiveTime();

        /**
         * <code>int32 type = 7;</code>
         */
        int getType();

        /**
         * <code>int32 mType = 8;</code>
         */
        int getMType();

        /**
         * <code>int32 mFormat = 9;</code>
         */
        int getMFormat();

        /**
         * <code>int64 sId = 10;</code>
         */
        long getSId();

        /**
         * <code>int64 rId = 11;</code>
         */
        long getRId();

        /**
         * <code>int64 gId = 12;</code>
         */
        long getGId();

        /**
         * <code>int64 msgVersion = 13;</code>
         */
        long getMsgVersion();

        /**
         * <code>int64 subVersion = 14;</code>
         */
        long getSubVersion();

        /**
         * <code>bytes body = 15;</code>
         */
        ByteString getBody();

        /**
         * <code>int32 msgStatus = 16;</code>
         */
        int getMsgStatus();

        /**
         * <code>repeated int64 rIds = 17;</code>
         */
        List<Long> getRIdsList();
        /**
         * <code>repeated int64 rIds = 17;</code>
         */
        int getRIdsCount();
        /**
         * <code>repeated int64 rIds = 17;</code>
         */
        long getRIds(int index);

        /**
         * <code>string multilang = 18;</code>
         */
        String getMultilang();
        /**
         * <code>string multilang = 18;</code>
         */
        ByteString
        getMultilangBytes();

        /**
         * <code>string cc = 19;</code>
         */
        String getCc();
        /**
         * <code>string cc = 19;</code>
         */
        ByteString
        getCcBytes();

        /**
         * <code>int32 termType = 20;</code>
         */
        int getTermType();

        /**
         * <code>int32 pushMark = 21;</code>
         */
        int getPushMark();

        /**
         * <code>int32 sendMark = 22;</code>
         */
        int getSendMark();

        /**
         * <code>string ext = 23;</code>
         */
        String getExt();
        /**
         * <code>string ext = 23;</code>
         */
        ByteString
        getExtBytes();
    }
    /**
     * Protobuf type {@code Garuda.GMessage}
     */
    public  static final class GMessage extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Garuda.GMessage)
            GMessageOrBuilder {
        // Use GMessage.newBuilder() to construct.
        private GMessage(GeneratedMessageV3.Builder<?> builder) {
            // Hands the builder to the library superclass; buildPartial copies the field values in
            // only after this constructor returns.
            super(builder);
        }
        private GMessage() {
            // Every field gets its proto3 default: empty strings, zero numbers, the shared empty
            // ByteString and an immutable empty list. DEFAULT_INSTANCE and the first step of the
            // stream constructor both rely on these values.
            version_ = "";
            appkey_ = "";
            feature_ = "";
            msgid_ = "";
            sendTime_ = 0L;
            receiveTime_ = 0L;
            type_ = 0;
            mType_ = 0;
            mFormat_ = 0;
            sId_ = 0L;
            rId_ = 0L;
            gId_ = 0L;
            msgVersion_ = 0L;
            subVersion_ = 0L;
            body_ = ByteString.EMPTY;
            msgStatus_ = 0;
            // Collections.emptyList() is immutable and shared, so any code that adds rIds must
            // first swap in a fresh ArrayList, as the parser and Builder do.
            rIds_ = Collections.emptyList();
            multilang_ = "";
            cc_ = "";
            termType_ = 0;
            pushMark_ = 0;
            sendMark_ = 0;
            ext_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Returns the empty set whatever was on the wire, so tags skipped during parsing are
            // not kept on the message and are not written again by writeTo.
            return UnknownFieldSet.getDefaultInstance();
        }
        private GMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so any field missing from the input keeps its
            // default.
            this();
            // Local flag word: bit 0x00010000 is set once rIds_ has been replaced by a fresh
            // ArrayList. Later elements then append to that list, and the finally block knows it
            // must freeze it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, otherwise fieldNumber << 3 |
                    // wireType; for example 10 is field 1 with wire type 2 (length-delimited,
                    // version) and 40 is field 5 with wire type 0 (varint, sendTime).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java switch matching ignores case order, so this default only handles
                        // tags with no case below; skipField discards the field's bytes and
                        // returns false on an end-group tag, which also ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, and it stores the decoded String, so later
                            // getVersion calls return it with no conversion.
                            String s = input.readStringRequireUtf8();

                            version_ = s;
                            break;
                        }
                        case 18: {
                            // Field 2, tag 2 << 3 | 2 = 18; decoded and validated the same way as
                            // version.
                            String s = input.readStringRequireUtf8();

                            appkey_ = s;
                            break;
                        }
                        case 26: {
                            // Field 3, tag 26; same UTF-8 checked string read.
                            String s = input.readStringRequireUtf8();

                            feature_ = s;
                            break;
                        }
                        case 34: {
                            // Field 4, tag 34; same UTF-8 checked string read.
                            String s = input.readStringRequireUtf8();

                            msgid_ = s;
                            break;
                        }
                        case 40: {

                            // If the tag appears twice, the later value overwrites the earlier
                            // one, which follows the protobuf rule for non-repeated scalar fields.
                            sendTime_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            // Field 6, tag 6 << 3 = 48, varint int64; last occurrence wins.
                            receiveTime_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            // readInt32 reads a varint and keeps its low 32 bits, so a negative
                            // value that was sent as a 10-byte varint still decodes correctly.
                            type_ = input.readInt32();
                            break;
                        }
                        case 64: {

                            mType_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            mFormat_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            // Fields 10 to 14 are all varint int64, at tags 80, 88, 96, 104 and
                            // 112.
                            sId_ = input.readInt64();
                            break;
                        }
                        case 88: {

                            rId_ = input.readInt64();
                            break;
                        }
                        case 96: {

                            gId_ = input.readInt64();
                            break;
                        }
                        case 104: {

                            msgVersion_ = input.readInt64();
                            break;
                        }
                        case 112: {

                            subVersion_ = input.readInt64();
                            break;
                        }
                        case 122: {

                            // The blob is taken as raw bytes with no UTF-8 check, unlike the
                            // string fields.
                            body_ = input.readBytes();
                            break;
                        }
                        case 128: {

                            // Field 16 gives 16 << 3 = 128, the first tag here that needs two
                            // varint bytes on the wire.
                            msgStatus_ = input.readInt32();
                            break;
                        }
                        case 136: {
                            // Tag 136 is 17 << 3 | 0, an unpacked element with one tag per value;
                            // the first one replaces the shared empty list with a mutable
                            // ArrayList and sets the flag.
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                                rIds_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            // Appends rather than overwrites, so unpacked elements build up in
                            // wire order.
                            rIds_.add(input.readInt64());
                            break;
                        }
                        case 138: {
                            // Tag 138 is 17 << 3 | 2, the packed form: a varint byte length
                            // followed by the values back to back.
                            int length = input.readRawVarint32();
                            // pushLimit stops reads at the end of the packed payload and returns
                            // the old limit, which popLimit below must restore.
                            int limit = input.pushLimit(length);
                            // Allocates only when the payload is non-empty, so a zero-length
                            // packed field leaves the shared empty list in place; packed and
                            // unpacked runs of the same field append to one list.
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000) && input.getBytesUntilLimit() > 0) {
                                rIds_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            // Reads values until the limit is reached; a varint that runs past the
                            // limit makes the input throw.
                            while (input.getBytesUntilLimit() > 0) {
                                rIds_.add(input.readInt64());
                            }
                            // Restores the enclosing limit; skipping this would leave every later
                            // field capped at the packed payload's end.
                            input.popLimit(limit);
                            break;
                        }
                        case 146: {
                            String s = input.readStringRequireUtf8();

                            multilang_ = s;
                            break;
                        }
                        case 154: {
                            String s = input.readStringRequireUtf8();

                            cc_ = s;
                            break;
                        }
                        case 160: {

                            termType_ = input.readInt32();
                            break;
                        }
                        case 168: {

                            pushMark_ = input.readInt32();
                            break;
                        }
                        case 176: {

                            sendMark_ = input.readInt32();
                            break;
                        }
                        case 186: {
                            String s = input.readStringRequireUtf8();

                            ext_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException is wrapped, so callers of this constructor only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the message, even an unfinished one attached
                // to an exception, always exposes rIds through an unmodifiable wrapper.
                if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                    rIds_ = Collections.unmodifiableList(rIds_);
                }
                // Library hook that freezes extension state; it is called on every exit path
                // together with the list freeze above.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor that the outer static block took from the file descriptor at
            // index 0.
            return IMMessage.internal_static_Garuda_GMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors on first use and
            // returns the same table after that.
            return IMMessage.internal_static_Garuda_GMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GMessage.class, Builder.class);
        }

        private int bitField0_;
        public static final int VERSION_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters below convert between them and
         * store the result back, so this field can change form over the message's life.
         */
        private volatile Object version_;
        /**
         * <code>string version = 1;</code>
         */
        public String getVersion() {
            // Reads the field once into a local, so the type check and the cast see the same
            // object even if another getter swaps the field in between.
            Object ref = version_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes UTF-8 and caches the String, so only the first getVersion after a
                // ByteString was stored pays for decoding.
                String s = bs.toStringUtf8();
                version_ = s;
                return s;
            }
        }
        /**
         * <code>string version = 1;</code>
         */
        public ByteString
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                // Encodes the String to UTF-8 and caches the ByteString in its place. Because
                // writeTo and getSerializedSize call this getter, a serialized message holds
                // ByteString here, and the next getVersion decodes again.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPKEY_FIELD_NUMBER = 2;
        private volatile Object appkey_;
        /**
         * <code>string appkey = 2;</code>
         */
        public String getAppkey() {
            // Same lazy String/ByteString swap as version, applied to appkey.
            Object ref = appkey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appkey_ = s;
                return s;
            }
        }
        /**
         * <code>string appkey = 2;</code>
         */
        public ByteString
        getAppkeyBytes() {
            // Encodes and caches appkey as bytes, as getVersionBytes does.
            Object ref = appkey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appkey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FEATURE_FIELD_NUMBER = 3;
        private volatile Object feature_;
        /**
         * <code>string feature = 3;</code>
         */
        public String getFeature() {
            // Same lazy conversion as version, applied to feature.
            Object ref = feature_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                feature_ = s;
                return s;
            }
        }
        /**
         * <code>string feature = 3;</code>
         */
        public ByteString
        getFeatureBytes() {
            // Encodes and caches feature as bytes.
            Object ref = feature_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                feature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MSGID_FIELD_NUMBER = 4;
        private volatile Object msgid_;
        /**
         * <code>string msgid = 4;</code>
         */
        public String getMsgid() {
            // Same lazy conversion as version, applied to msgid.
            Object ref = msgid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgid_ = s;
                return s;
            }
        }
        /**
         * <code>string msgid = 4;</code>
         */
        public ByteString
        getMsgidBytes() {
            // Encodes and caches msgid as bytes.
            Object ref = msgid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SENDTIME_FIELD_NUMBER = 5;
        /**
         * Plain long; zero is both the default and the value writeTo leaves off the wire, so a
         * zero cannot be told apart from an absent value after a round trip.
         */
        private long sendTime_;
        /**
         * <code>int64 sendTime = 5;</code>
         */
        public long getSendTime() {
            return sendTime_;
        }

        public static final int RECEIVETIME_FIELD_NUMBER = 6;
        private long receiveTime_;
        /**
         * <code>int64 receiveTime = 6;</code>
         */
        public long getReceiveTime() {
            return receiveTime_;
        }

        public static final int TYPE_FIELD_NUMBER = 7;
        /**
         * int32 fields keep Java int, and negative values are legal; on the wire a negative int32
         * takes 10 bytes because it is sign-extended to 64 bits.
         */
        private int type_;
        /**
         * <code>int32 type = 7;</code>
         */
        public int getType() {
            return type_;
        }

        public static final int MTYPE_FIELD_NUMBER = 8;
        private int mType_;
        /**
         * <code>int32 mType = 8;</code>
         */
        public int getMType() {
            return mType_;
        }

        public static final int MFORMAT_FIELD_NUMBER = 9;
        private int mFormat_;
        /**
         * <code>int32 mFormat = 9;</code>
         */
        public int getMFormat() {
            return mFormat_;
        }

        public static final int SID_FIELD_NUMBER = 10;
        /**
         * sId, rId and gId are separate scalar fields, and rIds below is a list; merges and
         * serialization treat the scalars and the list independently.
         */
        private long sId_;
        /**
         * <code>int64 sId = 10;</code>
         */
        public long getSId() {
            return sId_;
        }

        public static final int RID_FIELD_NUMBER = 11;
        private long rId_;
        /**
         * <code>int64 rId = 11;</code>
         */
        public long getRId() {
            return rId_;
        }

        public static final int GID_FIELD_NUMBER = 12;
        private long gId_;
        /**
         * <code>int64 gId = 12;</code>
         */
        public long getGId() {
            return gId_;
        }

        public static final int MSGVERSION_FIELD_NUMBER = 13;
        private long msgVersion_;
        /**
         * <code>int64 msgVersion = 13;</code>
         */
        public long getMsgVersion() {
            return msgVersion_;
        }

        public static final int SUBVERSION_FIELD_NUMBER = 14;
        private long subVersion_;
        /**
         * <code>int64 subVersion = 14;</code>
         */
        public long getSubVersion() {
            return subVersion_;
        }

        public static final int BODY_FIELD_NUMBER = 15;
        private ByteString body_;
        /**
         * <code>bytes body = 15;</code>
         */
        public ByteString getBody() {
            // Returned directly; ByteString is immutable, so callers cannot change the message
            // through it.
            return body_;
        }

        public static final int MSGSTATUS_FIELD_NUMBER = 16;
        private int msgStatus_;
        /**
         * <code>int32 msgStatus = 16;</code>
         */
        public int getMsgStatus() {
            return msgStatus_;
        }

        public static final int RIDS_FIELD_NUMBER = 17;
        private List<Long> rIds_;
        /**
         * <code>repeated int64 rIds = 17;</code>
         */
        public List<Long>
        getRIdsList() {
            // Returned without wrapping because the message's list is always the immutable empty
            // list or an unmodifiable wrapper, as set up in the parse constructor and in
            // buildPartial.
            return rIds_;
        }
        /**
         * <code>repeated int64 rIds = 17;</code>
         */
        public int getRIdsCount() {
            return rIds_.size();
        }
        /**
         * <code>repeated int64 rIds = 17;</code>
         */
        public long getRIds(int index) {
            // Unboxes the element; an index outside 0..count-1 throws IndexOutOfBoundsException
            // from the list.
            return rIds_.get(index);
        }
        /**
         * Byte count of the packed rIds payload without tag or length prefix; it stays -1 until
         * getSerializedSize runs, and writeTo uses it as the length prefix.
         */
        private int rIdsMemoizedSerializedSize = -1;

        public static final int MULTILANG_FIELD_NUMBER = 18;
        private volatile Object multilang_;
        /**
         * <code>string multilang = 18;</code>
         */
        public String getMultilang() {
            // Same lazy String/ByteString swap as version, applied to multilang.
            Object ref = multilang_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                multilang_ = s;
                return s;
            }
        }
        /**
         * <code>string multilang = 18;</code>
         */
        public ByteString
        getMultilangBytes() {
            // Encodes and caches multilang as bytes.
            Object ref = multilang_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                multilang_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CC_FIELD_NUMBER = 19;
        private volatile Object cc_;
        /**
         * <code>string cc = 19;</code>
         */
        public String getCc() {
            // Same lazy conversion as version, applied to cc.
            Object ref = cc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cc_ = s;
                return s;
            }
        }
        /**
         * <code>string cc = 19;</code>
         */
        public ByteString
        getCcBytes() {
            // Encodes and caches cc as bytes.
            Object ref = cc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TERMTYPE_FIELD_NUMBER = 20;
        private int termType_;
        /**
         * <code>int32 termType = 20;</code>
         */
        public int getTermType() {
            return termType_;
        }

        public static final int PUSHMARK_FIELD_NUMBER = 21;
        private int pushMark_;
        /**
         * <code>int32 pushMark = 21;</code>
         */
        public int getPushMark() {
            return pushMark_;
        }

        public static final int SENDMARK_FIELD_NUMBER = 22;
        private int sendMark_;
        /**
         * <code>int32 sendMark = 22;</code>
         */
        public int getSendMark() {
            return sendMark_;
        }

        public static final int EXT_FIELD_NUMBER = 23;
        private volatile Object ext_;
        /**
         * <code>string ext = 23;</code>
         */
        public String getExt() {
            // Same lazy conversion as version, applied to ext.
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
         * <code>string ext = 23;</code>
         */
        public ByteString
        getExtBytes() {
            // Encodes and caches ext as bytes.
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
         * Three-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Nothing here can fail the check, so the first call stores 1 and every call returns
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called only for its side effect: it fills rIdsMemoizedSerializedSize before the
            // packed length is written below; on a fresh message that length would otherwise still
            // be the -1 sentinel.
            getSerializedSize();
            // Empty strings are proto3 defaults and are not emitted. The Bytes getter also caches
            // the encoded form, so writeString receives a ByteString and does not encode the text
            // a second time.
            if (!getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, version_);
            }
            if (!getAppkeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, appkey_);
            }
            if (!getFeatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, feature_);
            }
            if (!getMsgidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, msgid_);
            }
            // Numeric fields are written only when non-zero; fields go out in field-number order,
            // which matches the order getSerializedSize adds them up.
            if (sendTime_ != 0L) {
                output.writeInt64(5, sendTime_);
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(6, receiveTime_);
            }
            if (type_ != 0) {
                output.writeInt32(7, type_);
            }
            if (mType_ != 0) {
                output.writeInt32(8, mType_);
            }
            if (mFormat_ != 0) {
                output.writeInt32(9, mFormat_);
            }
            if (sId_ != 0L) {
                output.writeInt64(10, sId_);
            }
            if (rId_ != 0L) {
                output.writeInt64(11, rId_);
            }
            if (gId_ != 0L) {
                output.writeInt64(12, gId_);
            }
            if (msgVersion_ != 0L) {
                output.writeInt64(13, msgVersion_);
            }
            if (subVersion_ != 0L) {
                output.writeInt64(14, subVersion_);
            }
            // body is already a ByteString, so it is checked directly with no conversion step.
            if (!body_.isEmpty()) {
                output.writeBytes(15, body_);
            }
            if (msgStatus_ != 0) {
                output.writeInt32(16, msgStatus_);
            }
            // rIds is always written packed, though the parser also accepts the unpacked form. 138
            // is written as a raw varint tag (two bytes), then the cached payload length.
            if (getRIdsList().size() > 0) {
                output.writeUInt32NoTag(138);
                output.writeUInt32NoTag(rIdsMemoizedSerializedSize);
            }
            // Writes nothing for an empty list, which matches the header being skipped above.
            for (int i = 0; i < rIds_.size(); i++) {
                output.writeInt64NoTag(rIds_.get(i));
            }
            if (!getMultilangBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, multilang_);
            }
            if (!getCcBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, cc_);
            }
            if (termType_ != 0) {
                output.writeInt32(20, termType_);
            }
            if (pushMark_ != 0) {
                output.writeInt32(21, pushMark_);
            }
            if (sendMark_ != 0) {
                output.writeInt32(22, sendMark_);
            }
            if (!getExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, ext_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize comes from the library superclass with -1 meaning not computed; the
            // message never changes after build, so the cached size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each term is tag size + payload size for one field, and each uses the same
            // non-default test as writeTo so the two agree byte for byte.
            if (!getVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, version_);
            }
            if (!getAppkeyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, appkey_);
            }
            if (!getFeatureBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, feature_);
            }
            if (!getMsgidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, msgid_);
            }
            if (sendTime_ != 0L) {
                // computeInt64Size charges 10 bytes for any negative value and fewer for small
                // positive ones; for example, sendTime 1 costs 1 tag byte plus 1 value byte.
                size += CodedOutputStream
                        .computeInt64Size(5, sendTime_);
            }
            if (receiveTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, receiveTime_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, type_);
            }
            if (mType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, mType_);
            }
            if (mFormat_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, mFormat_);
            }
            if (sId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(10, sId_);
            }
            if (rId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(11, rId_);
            }
            if (gId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(12, gId_);
            }
            if (msgVersion_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(13, msgVersion_);
            }
            if (subVersion_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(14, subVersion_);
            }
            if (!body_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(15, body_);
            }
            if (msgStatus_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(16, msgStatus_);
            }
            {
                // Sums the varint size of each element; for rIds [1, 300] that is 1 + 2 = 3 bytes.
                int dataSize = 0;
                for (int i = 0; i < rIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(rIds_.get(i));
                }
                size += dataSize;
                if (!getRIdsList().isEmpty()) {
                    // Two bytes for tag 138, because any varint of 128 or more needs two bytes,
                    // plus the length varint; for dataSize 3 this adds 2 + 1, so the field costs 6
                    // bytes in all.
                    size += 2;
                    size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty, so writeTo always sees the payload length
                // for the current contents.
                rIdsMemoizedSerializedSize = dataSize;
            }
            if (!getMultilangBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, multilang_);
            }
            if (!getCcBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(19, cc_);
            }
            if (termType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(20, termType_);
            }
            if (pushMark_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(21, pushMark_);
            }
            if (sendMark_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(22, sendMark_);
            }
            if (!getExtBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(23, ext_);
            }
            // Caches the total so later calls, and the call at the start of writeTo, return at
            // once.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // The identity check is a shortcut; an object that is not a GMessage falls back to the
            // library's descriptor-based comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GMessage)) {
                return super.equals(obj);
            }
            GMessage other = (GMessage) obj;

            boolean result = true;
            // Compares through the getters, so a field stored as String in one message and as
            // ByteString in the other still compares by its text.
            result = result && getVersion()
                    .equals(other.getVersion());
            result = result && getAppkey()
                    .equals(other.getAppkey());
            result = result && getFeature()
                    .equals(other.getFeature());
            result = result && getMsgid()
                    .equals(other.getMsgid());
            // Numeric fields compare by value, and the && chain stops comparing after the first
            // mismatch.
            result = result && (getSendTime()
                    == other.getSendTime());
            result = result && (getReceiveTime()
                    == other.getReceiveTime());
            result = result && (getType()
                    == other.getType());
            result = result && (getMType()
                    == other.getMType());
            result = result && (getMFormat()
                    == other.getMFormat());
            result = result && (getSId()
                    == other.getSId());
            result = result && (getRId()
                    == other.getRId());
            result = result && (getGId()
                    == other.getGId());
            result = result && (getMsgVersion()
                    == other.getMsgVersion());
            result = result && (getSubVersion()
                    == other.getSubVersion());
            // ByteString.equals compares content, not identity.
            result = result && getBody()
                    .equals(other.getBody());
            result = result && (getMsgStatus()
                    == other.getMsgStatus());
            // List equality is element-by-element and order matters, so [1, 2] and [2, 1] differ.
            result = result && getRIdsList()
                    .equals(other.getRIdsList());
            result = result && getMultilang()
                    .equals(other.getMultilang());
            result = result && getCc()
                    .equals(other.getCc());
            result = result && (getTermType()
                    == other.getTermType());
            result = result && (getPushMark()
                    == other.getPushMark());
            result = result && (getSendMark()
                    == other.getSendMark());
            result = result && getExt()
                    .equals(other.getExt());
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means not computed; a message whose hash really is 0 gets it recomputed on
            // every call, still with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Starts from the descriptor's hash, so different message types holding equal values
            // are unlikely to collide; each field then mixes in its field number (times 37) and
            // its value (times 53).
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion().hashCode();
            hash = (37 * hash) + APPKEY_FIELD_NUMBER;
            hash = (53 * hash) + getAppkey().hashCode();
            hash = (37 * hash) + FEATURE_FIELD_NUMBER;
            hash = (53 * hash) + getFeature().hashCode();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgid().hashCode();
            hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value to an int by xoring its high and low
            // halves.
            hash = (53 * hash) + Internal.hashLong(
                    getSendTime());
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getReceiveTime());
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + MTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getMType();
            hash = (37 * hash) + MFORMAT_FIELD_NUMBER;
            hash = (53 * hash) + getMFormat();
            hash = (37 * hash) + SID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSId());
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRId());
            hash = (37 * hash) + GID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getGId());
            hash = (37 * hash) + MSGVERSION_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMsgVersion());
            hash = (37 * hash) + SUBVERSION_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSubVersion());
            hash = (37 * hash) + BODY_FIELD_NUMBER;
            hash = (53 * hash) + getBody().hashCode();
            hash = (37 * hash) + MSGSTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getMsgStatus();
            // An empty list adds nothing, so messages that differ only by an empty rIds list hash
            // alike, which is consistent with equals.
            if (getRIdsCount() > 0) {
                hash = (37 * hash) + RIDS_FIELD_NUMBER;
                hash = (53 * hash) + getRIdsList().hashCode();
            }
            hash = (37 * hash) + MULTILANG_FIELD_NUMBER;
            hash = (53 * hash) + getMultilang().hashCode();
            hash = (37 * hash) + CC_FIELD_NUMBER;
            hash = (53 * hash) + getCc().hashCode();
            hash = (37 * hash) + TERMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getTermType();
            hash = (37 * hash) + PUSHMARK_FIELD_NUMBER;
            hash = (53 * hash) + getPushMark();
            hash = (37 * hash) + SENDMARK_FIELD_NUMBER;
            hash = (53 * hash) + getSendMark();
            hash = (37 * hash) + EXT_FIELD_NUMBER;
            hash = (53 * hash) + getExt().hashCode();
            // Mixes in the superclass's unknownFields value last.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload goes through PARSER, which builds a new GMessage from the
            // stream constructor; byte-based input failures surface as
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static GMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed on to the stream constructor together with the data.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GMessage parseFrom(InputStream input)
                throws IOException {
            // The stream variants use parseWithIOException, so a failure of the underlying stream
            // arrives as an IOException instead of a wrapped protobuf exception.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static GMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static GMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then only that many bytes, so several
            // messages can follow one another on one stream; the library returns null if the
            // stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static GMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static GMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses straight from a CodedInputStream the caller already holds, reading up to its
            // current limit or its end.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static GMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // toBuilder on the default instance takes the cheap path below and returns an empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GMessage prototype) {
            // Starts empty and merges the prototype; because merging skips default values, the
            // result reproduces every field of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Merging the default instance would add nothing, so it is skipped; any other message
            // is copied in with mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message is nested in a parent builder; onChanged calls from the new
            // Builder then notify that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Garuda.GMessage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Garuda.GMessage)
                GMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as GMessage.getDescriptor, reachable from the Builder type.
                return IMMessage.internal_static_Garuda_GMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, bound lazily on first use.
                return IMMessage.internal_static_Garuda_GMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GMessage.class, Builder.class);
            }

            // Construct using IMMessage.GMessage.newBuilder()
            private Builder() {
                // This message has no message-typed fields, so there are no nested field builders
                // to create and the check below has an empty body.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Stores the parent builder so onChanged can propagate edits upward.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // super.clear resets the library's state; the lines below reset each field to the
                // same defaults the message's no-arg constructor uses.
                super.clear();
                version_ = "";

                appkey_ = "";

                feature_ = "";

                msgid_ = "";

                sendTime_ = 0L;

                receiveTime_ = 0L;

                type_ = 0;

                mType_ = 0;

                mFormat_ = 0;

                sId_ = 0L;

                rId_ = 0L;

                gId_ = 0L;

                msgVersion_ = 0L;

                subVersion_ = 0L;

                body_ = ByteString.EMPTY;

                msgStatus_ = 0;

                rIds_ = Collections.emptyList();
                // Clearing the ownership bit means the next add copies into a new ArrayList
                // instead of mutating the shared empty list.
                bitField0_ = (bitField0_ & ~0x00010000);
                multilang_ = "";

                cc_ = "";

                termType_ = 0;

                pushMark_ = 0;

                sendMark_ = 0;

                ext_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return IMMessage.internal_static_Garuda_GMessage_descriptor;
            }

            @Override
            public GMessage getDefaultInstanceForType() {
                return GMessage.getDefaultInstance();
            }

            @Override
            public GMessage build() {
                // isInitialized is always true for this type, so build never throws and gives the
                // same message as buildPartial.
                GMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GMessage buildPartial() {
                // The builder goes to the superclass constructor, and then each field is copied by
                // reference; the immutable values (String, ByteString, long, int) make sharing
                // harmless.
                GMessage result = new GMessage(this);
                int from_bitField0_ = bitField0_;
                // No presence bits are carried over, so the built message's flag word ends up 0.
                int to_bitField0_ = 0;
                result.version_ = version_;
                result.appkey_ = appkey_;
                result.feature_ = feature_;
                result.msgid_ = msgid_;
                result.sendTime_ = sendTime_;
                result.receiveTime_ = receiveTime_;
                result.type_ = type_;
                result.mType_ = mType_;
                result.mFormat_ = mFormat_;
                result.sId_ = sId_;
                result.rId_ = rId_;
                result.gId_ = gId_;
                result.msgVersion_ = msgVersion_;
                result.subVersion_ = subVersion_;
                result.body_ = body_;
                result.msgStatus_ = msgStatus_;
                // If the builder owns a mutable list, it is wrapped unmodifiable and the bit is
                // cleared, so the next Builder edit copies first. For example, addRIds(5),
                // build(), addRIds(6) leaves the first message holding only [5].
                if (((bitField0_ & 0x00010000) == 0x00010000)) {
                    rIds_ = Collections.unmodifiableList(rIds_);
                    bitField0_ = (bitField0_ & ~0x00010000);
                }
                // The message and builder now share one unmodifiable list; the builder's next edit
                // copies it rather than changing it.
                result.rIds_ = rIds_;
                result.multilang_ = multilang_;
                result.cc_ = cc_;
                result.termType_ = termType_;
                result.pushMark_ = pushMark_;
                result.sendMark_ = sendMark_;
                result.ext_ = ext_;
                result.bitField0_ = to_bitField0_;
                // Library bookkeeping after a build.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // This and the next overrides only call super; they narrow the return type to
                // Builder so calls can be chained.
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
            @Override
            public Builder mergeFrom(Message other) {
                // A GMessage goes to the typed field-by-field merge below; any other Message goes
                // through the library's reflective merge, which rejects messages of another type.
                if (other instanceof GMessage) {
                    return mergeFrom((GMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GMessage other) {
                // Merging the default instance changes nothing, so it returns at once; this is an
                // identity check, not a content check.
                if (other == GMessage.getDefaultInstance()) return this;
                // Proto3 merge rule: only non-empty strings overwrite, so a merge can never clear
                // a field back to empty. The raw value, String or ByteString, is copied without
                // conversion.
                if (!other.getVersion().isEmpty()) {
                    version_ = other.version_;
                    onChanged();
                }
                if (!other.getAppkey().isEmpty()) {
                    appkey_ = other.appkey_;
                    onChanged();
                }
                if (!other.getFeature().isEmpty()) {
                    feature_ = other.feature_;
                    onChanged();
                }
                if (!other.getMsgid().isEmpty()) {
                    msgid_ = other.msgid_;
                    onChanged();
                }
                // Numeric fields go through their setters, which each call onChanged; zero values
                // are skipped just as empty strings are.
                if (other.getSendTime() != 0L) {
                    setSendTime(other.getSendTime());
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getMType() != 0) {
                    setMType(other.getMType());
                }
                if (other.getMFormat() != 0) {
                    setMFormat(other.getMFormat());
                }
                if (other.getSId() != 0L) {
                    setSId(other.getSId());
                }
                if (other.getRId() != 0L) {
                    setRId(other.getRId());
                }
                if (other.getGId() != 0L) {
                    setGId(other.getGId());
                }
                if (other.getMsgVersion() != 0L) {
                    setMsgVersion(other.getMsgVersion());
                }
                if (other.getSubVersion() != 0L) {
                    setSubVersion(other.getSubVersion());
                }
                // This compares by identity with ByteString.EMPTY, so an empty body held in a
                // different instance is still passed to setBody; either way the content stays
                // empty.
                if (other.getBody() != ByteString.EMPTY) {
                    setBody(other.getBody());
                }
                if (other.getMsgStatus() != 0) {
                    setMsgStatus(other.getMsgStatus());
                }
                // Repeated fields append instead of replacing: a builder holding [1] merged with
                // [2, 3] becomes [1, 2, 3].
                if (!other.rIds_.isEmpty()) {
                    if (rIds_.isEmpty()) {
                        // An empty builder adopts the other message's unmodifiable list and clears
                        // the ownership bit, so a later edit copies it first.
                        rIds_ = other.rIds_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                    } else {
                        // Otherwise it makes sure the builder owns a mutable copy before
                        // appending.
                        ensureRIdsIsMutable();
                        rIds_.addAll(other.rIds_);
                    }
                    onChanged();
                }
                if (!other.getMultilang().isEmpty()) {
                    multilang_ = other.multilang_;
                    onChanged();
                }
                if (!other.getCc().isEmpty()) {
                    cc_ = other.cc_;
                    onChanged();
                }
                if (other.getTermType() != 0) {
                    setTermType(other.getTermType());
                }
                if (other.getPushMark() != 0) {
                    setPushMark(other.getPushMark());
                }
                if (other.getSendMark() != 0) {
                    setSendMark(other.getSendMark());
                }
                if (!other.getExt().isEmpty()) {
                    ext_ = other.ext_;
                    onChanged();
                }
                // Runs even when no field changed, so a merge always notifies any parent.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Nothing on this builder can be missing, so the check always passes.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stays null if the parse throws without an unfinished message, and then nothing
                // is merged.
                GMessage parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check, because the builder
                    // validates at build time instead.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the fields read before the failure; unwrapIOException rethrows the
                    // underlying IOException when one was wrapped, otherwise the protobuf
                    // exception itself.
                    parsedMessage = (GMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Runs before the exception leaves, so after a failed parse the builder
                        // still holds every field read up to the error.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0x00010000 is used: it is set while rIds_ is an ArrayList owned by this
             * builder and safe to mutate in place.
             */
            private int bitField0_;

            /**
             * Like the message's field, this holds either a String or a ByteString, depending on
             * which setter or merge last wrote it.
             */
            private Object version_ = "";
            /**
             * <code>string version = 1;</code>
             */
            public String getVersion() {
                // Same conversion as the message getter with the branches reversed: a stored
                // ByteString is decoded once and cached as a String.
                Object ref = version_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    version_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string version = 1;</code>
             */
            public ByteString
            getVersionBytes() {
                Object ref = version_;
                if (ref instanceof String) {
                    // Encodes the String and caches the bytes, so repeated byte reads do not
                    // encode again.
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    version_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string version = 1;</code>
             */
            public Builder setVersion(
                    String value) {
                // Null is refused because a protobuf field has no null state; clearVersion is how
                // a caller resets the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                version_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string version = 1;</code>
             */
            public Builder clearVersion() {

                // Resets to the default instance's value, which is the empty string.
                version_ = getDefaultInstance().getVersion();
                onChanged();
                return this;
            }
            /**
             * <code>string version = 1;</code>
             */
            public Builder setVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so the
                // bytes stored here always decode cleanly in getVersion.
                checkByteStringIsUtf8(value);

                version_ = value;
                onChanged();
                return this;
            }

            private Object appkey_ = "";
            /**
             * <code>string appkey = 2;</code>
             */
            public String getAppkey() {
                // Same lazy conversion as the builder's version getter, applied to appkey.
                Object ref = appkey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appkey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string appkey = 2;</code>
             */
            public ByteString
            getAppkeyBytes() {
                Object ref = appkey_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appkey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string appkey = 2;</code>
             */
            public Builder setAppkey(
                    String value) {
                // Rejects null, as setVersion does.
                if (value == null) {
                    throw new NullPointerException();
                }

                appkey_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string appkey = 2;</code>
             */
            public Builder clearAppkey() {

                appkey_ = getDefaultInstance().getAppkey();
                onChanged();
                return this;
            }
            /**
             * <code>string appkey = 2;</code>
             */
            public Builder setAppkeyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check as setVersionBytes, applied to appkey.
                checkByteStringIsUtf8(value);

                appkey_ = value;
                onChanged();
                return this;
            }

            private Object feature_ = "";
            /**
             * <code>string feature = 3;</code>
             */
            public String getFeature() {
                // Same lazy conversion as the builder's version getter, applied to feature.
                Object ref = feature_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    feature_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string feature = 3;</code>
             */
            public ByteString
            getFeatureBytes() {
                Object ref = feature_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    feature_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string feature = 3;</code>
             */
            public Builder setFeature(
                    String value) {
                // Rejects null, as setVersion does.
                if (value == null) {
                    throw new NullPointerException();
                }

                feature_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string feature = 3;</code>
             */
            public Builder clearFeature() {

                feature_ = getDefaultInstance().getFeature();
                onChanged();
                return this;
            }
            /**
             * <code>string feature = 3;</code>
             */
            public Builder setFeatureBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check, applied to feature.
                checkByteStringIsUtf8(value);

                feature_ = value;
                onChanged();
                return this;
            }

            private Object msgid_ = "";
            /**
             * <code>string msgid = 4;</code>
             */
            public String getMsgid() {
                // Same lazy conversion as the builder's version getter, applied to msgid.
                Object ref = msgid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string msgid = 4;</code>
             */
            public ByteString
            getMsgidBytes() {
                Object ref = msgid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string msgid = 4;</code>
             */
            public Builder setMsgid(
                    String value) {
                // Rejects null, as setVersion does.
                if (value == null) {
                    throw new NullPointerException();
                }

                msgid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string msgid = 4;</code>
             */
            public Builder clearMsgid() {

                msgid_ = getDefaultInstance().getMsgid();
                onChanged();
                return this;
            }
            /**
             * <code>string msgid = 4;</code>
             */
            public Builder setMsgidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check, applied to msgid.
                checkByteStringIsUtf8(value);

                msgid_ = value;
                onChanged();
                return this;
            }

            private long sendTime_ ;
            /**
             * <code>int64 sendTime = 5;</code>
             */
            public long getSendTime() {
                return sendTime_;
            }
            /**
             * <code>int64 sendTime = 5;</code>
             */
            public Builder setSendTime(long value) {

                // Any long is accepted, zero included; zero is simply left off the wire when the
                // message is written.
                sendTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 sendTime = 5;</code>
             */
            public Builder clearSendTime() {

                // Resetting to 0 makes this field vanish from serialized output.
                sendTime_ = 0L;
                onChanged();
                return this;
            }

            private long receiveTime_ ;
            /**
             * <code>int64 receiveTime = 6;</code>
             */
            public long getReceiveTime() {
                return receiveTime_;
            }
            /**
             * <code>int64 receiveTime = 6;</code>
             */
            public Builder setReceiveTime(long value) {

                receiveTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 receiveTime = 6;</code>
             */
            public Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }

            private int type_ ;
            /**
             * <code>int32 type = 7;</code>
             */
            public int getType() {
                return type_;
            }
            /**
             * <code>int32 type = 7;</code>
             */
            public Builder setType(int value) {

                // Any int is accepted; negative values are legal but cost 10 bytes on the wire.
                type_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 type = 7;</code>
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            private int mType_ ;
            /**
             * <code>int32 mType = 8;</code>
             */
            public int getMType() {
                return mType_;
            }
            /**
             * <code>int32 mType = 8;</code>
             */
            public Builder setMType(int value) {

                mType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 mType = 8;</code>
             */
            public Builder clearMType() {

                mType_ = 0;
                onChanged();
                return this;
            }

            private int mFormat_ ;
            /**
             * <code>int32 mFormat = 9;</code>
             */
            public int getMFormat() {
                return mFormat_;
            }
            /**
             * <code>int32 mFormat = 9;</code>
             */
            public Builder setMFormat(int value) {

                mFormat_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 mFormat = 9;</code>
             */
            public Builder clearMFormat() {

                mFormat_ = 0;
                onChanged();
                return this;
            }

            private long sId_ ;
            /**
             * <code>int64 sId = 10;</code>
             */
            public long getSId() {
                return sId_;
            }
            /**
             * <code>int64 sId = 10;</code>
             */
            public Builder setSId(long value) {

                sId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 sId = 10;</code>
             */
            public Builder clearSId() {

                sId_ = 0L;
                onChanged();
                return this;
            }

            private long rId_ ;
            /**
             * <code>int64 rId = 11;</code>
             */
            public long getRId() {
                return rId_;
            }
            /**
             * <code>int64 rId = 11;</code>
             */
            public Builder setRId(long value) {

                // Sets the single rId field; the rIds list is independent and is not touched.
                rId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 rId = 11;</code>
             */
            public Builder clearRId() {

                rId_ = 0L;
                onChanged();
                return this;
            }

            private long gId_ ;
            /**
             * <code>int64 gId = 12;</code>
             */
            public long getGId() {
                return gId_;
            }
            /**
             * <code>int64 gId = 12;</code>
             */
            public Builder setGId(long value) {

                gId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 gId = 12;</code>
             */
            public Builder clearGId() {

                gId_ = 0L;
                onChanged();
                return this;
            }

            private long msgVersion_ ;
            /**
             * <code>int64 msgVersion = 13;</code>
             */
            public long getMsgVersion() {
                return msgVersion_;
            }
            /**
             * <code>int64 msgVersion = 13;</code>
             */
            public Builder setMsgVersion(long value) {

                msgVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 msgVersion = 13;</code>
             */
            public Builder clearMsgVersion() {

                msgVersion_ = 0L;
                onChanged();
                return this;
            }

            private long subVersion_ ;
            /**
             * <code>int64 subVersion = 14;</code>
             */
            public long getSubVersion() {
                return subVersion_;
            }
            /**
             * <code>int64 subVersion = 14;</code>
             */
            public Builder setSubVersion(long value) {

                subVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 subVersion = 14;</code>
             */
            public Builder clearSubVersion() {

                subVersion_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty ByteString, which is also the default instance's value.
             */
            private ByteString body_ = ByteString.EMPTY;
            /**
             * <code>bytes body = 15;</code>
             */
            public ByteString getBody() {
                return body_;
            }
            /**
             * <code>bytes body = 15;</code>
             */
            public Builder setBody(ByteString value) {
                // Null is refused; an empty ByteString is the way to express no payload.
                if (value == null) {
                    throw new NullPointerException();
                }

                body_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bytes body = 15;</code>
             */
            public Builder clearBody() {

                // Resets to the default instance's body, the shared empty ByteString.
                body_ = getDefaultInstance().getBody();
                onChanged();
                return this;
            }

            private int msgStatus_ ;
            /**
             * <code>int32 msgStatus = 16;</code>
             */
            public int getMsgStatus() {
                return msgStatus_;
            }
            /**
             * <code>int32 msgStatus = 16;</code>
             */
            public Builder setMsgStatus(int value) {

                msgStatus_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 msgStatus = 16;</code>
             */
            public Builder clearMsgStatus() {

                msgStatus_ = 0;
                onChanged();
                return this;
            }

            /**
             * Begins as the shared immutable empty list; the ownership bit decides whether it may
             * be changed in place.
             */
            private List<Long> rIds_ = Collections.emptyList();
            private void ensureRIdsIsMutable() {
                // Copy-on-write: the first mutation copies the current contents into a new
                // ArrayList and sets the bit, and calls after that do nothing until clear, merge
                // or buildPartial gives the list up again.
                if (!((bitField0_ & 0x00010000) == 0x00010000)) {
                    rIds_ = new ArrayList<Long>(rIds_);
                    bitField0_ |= 0x00010000;
                }
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public List<Long>
            getRIdsList() {
                // Wraps whichever list object is current at call time; if ensureRIdsIsMutable
                // later replaces that list, an earlier view does not show the new contents.
                return Collections.unmodifiableList(rIds_);
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public int getRIdsCount() {
                return rIds_.size();
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public long getRIds(int index) {
                return rIds_.get(index);
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public Builder setRIds(
                    int index, long value) {
                // Copies first, so a list shared with a built message is never changed; an
                // out-of-range index then throws from set.
                ensureRIdsIsMutable();
                rIds_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public Builder addRIds(long value) {
                ensureRIdsIsMutable();
                // The value is boxed to Long when it is appended to the owned list.
                rIds_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public Builder addAllRIds(
                    Iterable<? extends Long> values) {
                ensureRIdsIsMutable();
                // The library helper appends each element of the iterable to the builder's own
                // list, in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, rIds_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated int64 rIds = 17;</code>
             */
            public Builder clearRIds() {
                // Goes back to the shared empty list and drops ownership, the same state a new
                // builder starts in.
                rIds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
                onChanged();
                return this;
            }

            private Object multilang_ = "";
            /**
             * <code>string multilang = 18;</code>
             */
            public String getMultilang() {
                // Same lazy conversion as the builder's version getter, applied to multilang.
                Object ref = multilang_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    multilang_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string multilang = 18;</code>
             */
            public ByteString
            getMultilangBytes() {
                Object ref = multilang_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    multilang_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string multilang = 18;</code>
             */
            public Builder setMultilang(
                    String value) {
                // Rejects null, as setVersion does.
                if (value == null) {
                    throw new NullPointerException();
                }

                multilang_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string multilang = 18;</code>
             */
            public Builder clearMultilang() {

                multilang_ = getDefaultInstance().getMultilang();
                onChanged();
                return this;
            }
            /**
             * <code>string multilang = 18;</code>
             */
            public Builder setMultilangBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check, applied to multilang.
                checkByteStringIsUtf8(value);

                multilang_ = value;
                onChanged();
                return this;
            }

            private Object cc_ = "";
            /**
             * <code>string cc = 19;</code>
             */
            public String getCc() {
                // Same lazy conversion as the builder's version getter, applied to cc.
                Object ref = cc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string cc = 19;</code>
             */
            public ByteString
            getCcBytes() {
                Object ref = cc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string cc = 19;</code>
             */
            public Builder setCc(
                    String value) {
                // Rejects null, as setVersion does.
                if (value == null) {
                    throw new NullPointerException();
                }

                cc_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string cc = 19;</code>
             */
            public Builder clearCc() {

                cc_ = getDefaultInstance().getCc();
                onChanged();
                return this;
            }
            /**
             * <code>string cc = 19;</code>
             */
            public Builder setCcBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check, applied to cc.
                checkByteStringIsUtf8(value);

                cc_ = value;
                onChanged();
                return this;
            }

            private int termType_ ;
            /**
             * <code>int32 termType = 20;</code>
             */
            public int getTermType() {
                return termType_;
            }
            /**
             * <code>int32 termType = 20;</code>
             */
            public Builder setTermType(int value) {

                // Any int is accepted; zero is left out of serialized output.
                termType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 termType = 20;</code>
             */
            public Builder clearTermType() {

                termType_ = 0;
                onChanged();
                return this;
            }

            private int pushMark_ ;
            /**
             * <code>int32 pushMark = 21;</code>
             */
            public int getPushMark() {
                return pushMark_;
            }
            /**
             * <code>int32 pushMark = 21;</code>
             */
            public Builder setPushMark(int value) {

                pushMark_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 pushMark = 21;</code>
             */
            public Builder clearPushMark() {

                pushMark_ = 0;
                onChanged();
                return this;
            }

            private int sendMark_ ;
            /**
             * <code>int32 sendMark = 22;</code>
             */
            public int getSendMark() {
                return sendMark_;
            }
            /**
             * <code>int32 sendMark = 22;</code>
             */
            public Builder setSendMark(int value) {

                sendMark_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 sendMark = 22;</code>
             */
            public Builder clearSendMark() {

                sendMark_ = 0;
                onChanged();
                return this;
            }

            private Object ext_ = "";
            /**
             * <code>string ext = 23;</code>
             */
            public String getExt() {
                // Same lazy conversion as the builder's version getter, applied to ext.
                Object ref = ext_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ext_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string ext = 23;</code>
             */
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
             * <code>string ext = 23;</code>
             */
            public Builder setExt(
                    String value) {
                // Rejects null, as setVersion does.
                if (value == null) {
                    throw new NullPointerException();
                }

                ext_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string ext = 23;</code>
             */
            public Builder clearExt() {

                ext_ = getDefaultInstance().getExt();
                onChanged();
                return this;
            }
            /**
             * <code>string ext = 23;</code>
             */
            public Builder setExtBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check, applied to ext.
                checkByteStringIsUtf8(value);

                ext_ = value;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the argument and returns the builder, so unknown fields handed to this
                // builder are not stored.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Also ignores its argument, matching setUnknownFields above.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:Garuda.GMessage)
        }

        // @@protoc_insertion_point(class_scope:Garuda.GMessage)
        private static final GMessage DEFAULT_INSTANCE;
        static {
            // Built with the no-arg constructor, so every field holds its default; the Builder's
            // clear methods and newBuilder all read from this single instance.
            DEFAULT_INSTANCE = new GMessage();
        }

        public static GMessage getDefaultInstance() {
            // Returns the shared all-default message; mergeFrom recognises it by identity and
            // skips it.
            return DEFAULT_INSTANCE;
        }

        private static final Parser<GMessage>
                PARSER = new AbstractParser<GMessage>() {
            @Override
            public GMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse makes a new message through the stream constructor; AbstractParser
                // builds the parseFrom overloads on top of this method and adds the initialization
                // check.
                return new GMessage(input, extensionRegistry);
            }
        };

        public static Parser<GMessage> parser() {
            // Static access to the same parser that the parseFrom methods use.
            return PARSER;
        }

        @Override
        public Parser<GMessage> getParserForType() {
            // Instance form of parser(), for code that has a message but not its type.
            return PARSER;
        }

        @Override
        public GMessage getDefaultInstanceForType() {
            // Always the shared default instance, whichever message it is called on.
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Assigned in the outer static block above, before any nested type can read them.
     */
    private static final Descriptors.Descriptor
            internal_static_Garuda_GMessage_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_GMessage_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor stored by the assigner callback; it is set once this class
        // has finished loading.
        return descriptor;
    }

}
