/*
 * Defines the two protobuf message types for a mall gift-send exchange, Request and Response. Each
 * has an immutable message class, a read-only OrBuilder interface and a mutable Builder. Bytes
 * come in through the static parseFrom overloads, which go to the type's PARSER; its
 * parsePartialFrom runs the private stream constructor, which reads tags in a loop. Messages go
 * out through writeTo and getSerializedSize, which skip zero, empty and absent fields. Builders
 * collect values, and buildPartial copies them into a new message. The static block at the bottom
 * must run before any descriptor or reflective access, because it fills the descriptor and
 * accessor-table fields from embedded schema data and four imported file descriptors.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the two message types and the static descriptor state they share. The private constructor
 * keeps the holder itself from being instantiated.
 */
public final class MallGiftSend {
    private MallGiftSend() {
    }

    /**
     * Registers nothing, because the body is empty. Both overloads leave the registry exactly as
     * they found it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast picks the ExtensionRegistryLite overload above. Without it the call would resolve
     * to this same method, because ExtensionRegistry is the more specific type, and it would
     * recurse until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read view shared by Request and Request.Builder, so code can read either one the same way.
     * Each string field has a String getter and a ByteString getter over one stored value. The
     * nested message field adds a has-method, because its getter returns a default instance rather
     * than null when the field is absent.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
        /**
         * <code>optional int64 rid = 1;</code>
         */
        long getRid();

        /**
         * <code>optional int32 giftId = 2;</code>
         */
        int getGiftId();

        /**
         * <code>optional int32 roomId = 3;</code>
         */
        int getRoomId();

        /**
         * <code>optional int32 comboTimes = 4;</code>
         */
        int getComboTimes();

        /**
         * <code>optional string transactionId = 5;</code>
         */
        String getTransactionId();

        /**
         * <code>optional string transactionId = 5;</code>
         */
        ByteString
        getTransactionIdBytes();

        /**
         * <code>optional int32 diamond = 6;</code>
         */
        int getDiamond();

        /**
         * <code>optional int32 amount = 7;</code>
         */
        int getAmount();

        /**
         * <code>optional string content = 8;</code>
         */
        String getContent();

        /**
         * <code>optional string content = 8;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <code>optional string clientType = 9;</code>
         */
        String getClientType();

        /**
         * <code>optional string clientType = 9;</code>
         */
        ByteString
        getClientTypeBytes();

        /**
         * <code>optional int32 scene = 10;</code>
         */
        int getScene();

        /**
         * <code>optional .Mall.MallShareRedPacket mallShareRedPacket = 11;</code>
         */
        boolean hasMallShareRedPacket();

        /**
         * <code>optional .Mall.MallShareRedPacket mallShareRedPacket = 11;</code>
         */
        MallShareRedPacketOuterClass.MallShareRedPacket getMallShareRedPacket();

        /**
         * <code>optional .Mall.MallShareRedPacket mallShareRedPacket = 11;</code>
         */
        MallShareRedPacketOuterClass.MallShareRedPacketOrBuilder getMallShareRedPacketOrBuilder();

        /**
         * <code>optional int32 contentId = 12;</code>
         */
        int getContentId();
    }

    /**
     * Protobuf type {@code Mall.GiftSend.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        /**
         * DEFAULT_INSTANCE holds all proto3 defaults and has no nested message. newBuilder,
         * toBuilder and getDefaultInstance rely on it. Builder.mergeFrom(Request) returns at once
         * when given this exact object, because it checks identity, not equality.
         */
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        /**
         * PARSER is where every parseFrom overload and Builder.mergeFrom(CodedInputStream) ends
         * up. parsePartialFrom builds the Request through the private stream constructor, so
         * partial and full parses share one decoding path. The base parser's full parse then
         * checks isInitialized, which is true here.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        /**
         * Each field number feeds the wire tag read in the stream constructor, where tag = number
         * << 3 | wire type. For example, rid (field 1, varint type 0) arrives as tag 8, and
         * transactionId (field 5, length-delimited type 2) as 42. The constants are also mixed
         * into hashCode.
         */
        public static final int RID_FIELD_NUMBER = 1;
        private long rid_;
        public static final int GIFTID_FIELD_NUMBER = 2;
        private int giftId_;
        public static final int ROOMID_FIELD_NUMBER = 3;
        private int roomId_;
        public static final int COMBOTIMES_FIELD_NUMBER = 4;
        private int comboTimes_;
        public static final int TRANSACTIONID_FIELD_NUMBER = 5;
        /**
         * Holds either a String or a ByteString for the same text. The paired getters swap one
         * form for the other on first use and cache the result here. volatile makes a swapped
         * reference visible to other threads that read the same message.
         */
        private volatile Object transactionId_;
        public static final int DIAMOND_FIELD_NUMBER = 6;
        private int diamond_;
        public static final int AMOUNT_FIELD_NUMBER = 7;
        private int amount_;
        public static final int CONTENT_FIELD_NUMBER = 8;
        private volatile Object content_;
        public static final int CLIENTTYPE_FIELD_NUMBER = 9;
        private volatile Object clientType_;
        public static final int SCENE_FIELD_NUMBER = 10;
        private int scene_;
        public static final int MALLSHAREREDPACKET_FIELD_NUMBER = 11;
        /**
         * Null means the field is absent. hasMallShareRedPacket, writeTo, equals and hashCode all
         * test presence this way rather than comparing with a default value.
         */
        private MallShareRedPacketOuterClass.MallShareRedPacket mallShareRedPacket_;
        public static final int CONTENTID_FIELD_NUMBER = 12;
        private int contentId_;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and true, 0 means
         * checked and false. Only isInitialized writes it, and it stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by Builder.buildPartial. The base constructor takes over the builder's unknown
         * fields, and buildPartial then copies each declared field into the new object after this
         * returns.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets proto3 defaults: zero for the numbers and an empty string for the text fields.
         * mallShareRedPacket_ stays null, which the has-method reports as absent. Both
         * DEFAULT_INSTANCE and the stream constructor (through this()) start from here.
         */
        private Request() {
            rid_ = 0L;
            giftId_ = 0;
            roomId_ = 0;
            comboTimes_ = 0;
            transactionId_ = "";
            diamond_ = 0;
            amount_ = 0;
            content_ = "";
            clientType_ = "";
            scene_ = 0;
            contentId_ = 0;
        }

        /**
         * Starts from defaults through this(), then reads one tag at a time. A known tag
         * overwrites its field, so if a scalar field appears twice on the wire the later value
         * wins. For rid sent as 5 and then 9, getRid returns 9. Tags that are not matched go to
         * parseUnknownFieldProto3 together with the unknownFields builder. Whatever it records
         * there stays with the message, and writeTo writes it back out.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                // The loop ends when readTag returns 0 at end of input, or when
                // parseUnknownFieldProto3 returns false, as it does for an end-group tag.
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A switch ignores the order of its cases, so this default catches every
                        // tag not listed below. That includes a known field number sent with an
                        // unexpected wire type. For example, field 1 sent length-delimited arrives
                        // as 1 << 3 | 2 = 10, not 8, so it lands in the unknown fields and rid_
                        // stays 0.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint, read as a signed 64-bit value. Tags 16, 24
                        // and 32 below are fields 2, 3 and 4 as varints (2 << 3 = 16, and so on).
                        case 8: {

                            rid_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            giftId_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            roomId_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            comboTimes_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException for bytes that are not valid UTF-8, so
                        // this path only ever stores a String.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            transactionId_ = s;
                            break;
                        }
                        // Tag 48 is field 6 and tag 56 is field 7. readInt32 keeps the low 32 bits
                        // of the varint, so a negative value written as a 10-byte varint reads
                        // back unchanged.
                        case 48: {

                            diamond_ = input.readInt32();
                            break;
                        }
                        case 56: {

                            amount_ = input.readInt32();
                            break;
                        }
                        // Tag 66 is field 8 (8 << 3 | 2) and tag 74 below is field 9 (9 << 3 | 2).
                        // Both get the same UTF-8 check as transactionId.
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            clientType_ = s;
                            break;
                        }
                        // Tag 80 is field 10 and tag 96 further down is field 12, both read as
                        // 32-bit varints.
                        case 80: {

                            scene_ = input.readInt32();
                            break;
                        }
                        // Tag 90 is field 11, length-delimited. If the field appears more than
                        // once, the earlier value becomes a builder and the newly read one is
                        // merged on top. Sub-fields set only in the first occurrence therefore
                        // survive, and sub-fields set in both take the later value.
                        case 90: {
                            MallShareRedPacketOuterClass.MallShareRedPacket.Builder subBuilder = null;
                            if (mallShareRedPacket_ != null) {
                                subBuilder = mallShareRedPacket_.toBuilder();
                            }
                            mallShareRedPacket_ = input.readMessage(MallShareRedPacketOuterClass.MallShareRedPacket.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mallShareRedPacket_);
                                mallShareRedPacket_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 96: {

                            contentId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        /**
         * Returns the set frozen by the stream constructor, or the set taken from the builder when
         * the message came from buildPartial.
         */
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads the static descriptor field of MallGiftSend. The first access runs that class's
         * static block if it has not already run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MallGiftSend.internal_static_Mall_GiftSend_Request_descriptor;
        }


        /**
         * The accessor table backs reflective access by field descriptor, such as getField and
         * setField. ensureFieldAccessorsInitialized binds the names listed in the static block to
         * Request's and Builder's methods on first use, and returns the same table afterwards.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MallGiftSend.internal_static_Mall_GiftSend_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }


        public long getRid() {
            return rid_;
        }


        public int getGiftId() {
            return giftId_;
        }


        public int getRoomId() {
            return roomId_;
        }


        public int getComboTimes() {
            return comboTimes_;
        }


        /**
         * If the value is still a ByteString (after parsing through a builder's
         * setTransactionIdBytes, or after getTransactionIdBytes), it is decoded once as UTF-8 and
         * the String is cached back into the field. Two threads may each decode it and store equal
         * strings; callers see the same text either way.
         */
        public String getTransactionId() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionId_ = s;
                return s;
            }
        }


        /**
         * The reverse conversion: the String is encoded to UTF-8 once and the ByteString cached in
         * its place. writeTo and getSerializedSize call this to test emptiness, so after
         * serialization the field holds bytes until getTransactionId turns it back.
         */
        public ByteString
        getTransactionIdBytes() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                transactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public int getDiamond() {
            return diamond_;
        }


        public int getAmount() {
            return amount_;
        }


        /**
         * The same String and ByteString caching as getTransactionId, applied to content_.
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }


        /**
         * The same caching as getTransactionIdBytes, applied to content_. writeTo and
         * getSerializedSize call it for field 8.
         */
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        /**
         * The same caching as getTransactionId, applied to clientType_.
         */
        public String getClientType() {
            Object ref = clientType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                clientType_ = s;
                return s;
            }
        }


        /**
         * The same caching as getTransactionIdBytes, applied to clientType_. writeTo and
         * getSerializedSize call it for field 9.
         */
        public ByteString
        getClientTypeBytes() {
            Object ref = clientType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public int getScene() {
            return scene_;
        }


        /**
         * Presence is tracked by null, not by comparing with a default. An explicitly set empty
         * MallShareRedPacket still reports true, and writeTo emits it as tag 90 followed by length
         * 0.
         */
        public boolean hasMallShareRedPacket() {
            return mallShareRedPacket_ != null;
        }


        /**
         * Never returns null. An absent field yields the shared default instance, so only
         * hasMallShareRedPacket tells an absent field from an empty one.
         */
        public MallShareRedPacketOuterClass.MallShareRedPacket getMallShareRedPacket() {
            return mallShareRedPacket_ == null ? MallShareRedPacketOuterClass.MallShareRedPacket.getDefaultInstance() : mallShareRedPacket_;
        }


        /**
         * The message itself is returned as the OrBuilder view, because an immutable message
         * implements its own OrBuilder interface.
         */
        public MallShareRedPacketOuterClass.MallShareRedPacketOrBuilder getMallShareRedPacketOrBuilder() {
            return getMallShareRedPacket();
        }


        public int getContentId() {
            return contentId_;
        }

        /**
         * The first call records 1 in the cache and later calls return from it. Request and
         * Builder have no fields that must be set, so build() never fails this check.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order. Scalars equal to zero and empty strings
         * are skipped, and unknown fields are written last. Example: rid = 5 with everything else
         * default writes the two bytes 08 05, and DEFAULT_INSTANCE writes nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (rid_ != 0L) {
                output.writeInt64(1, rid_);
            }
            if (giftId_ != 0) {
                output.writeInt32(2, giftId_);
            }
            if (roomId_ != 0) {
                output.writeInt32(3, roomId_);
            }
            if (comboTimes_ != 0) {
                output.writeInt32(4, comboTimes_);
            }
            // Emptiness is tested on the byte form. GeneratedMessageV3.writeString accepts
            // whichever form transactionId_ now holds, String or ByteString.
            if (!getTransactionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, transactionId_);
            }
            if (diamond_ != 0) {
                output.writeInt32(6, diamond_);
            }
            if (amount_ != 0) {
                output.writeInt32(7, amount_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, content_);
            }
            if (!getClientTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, clientType_);
            }
            if (scene_ != 0) {
                output.writeInt32(10, scene_);
            }
            // This has the same meaning as hasMallShareRedPacket. writeMessage writes tag 90, then
            // the nested size (from its memoized getSerializedSize), then its bytes.
            if (mallShareRedPacket_ != null) {
                output.writeMessage(11, getMallShareRedPacket());
            }
            if (contentId_ != 0) {
                output.writeInt32(12, contentId_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSize, where -1 means not yet computed. Messages cannot
         * be changed after build, so the cached size stays valid. Example: rid = 300 alone gives 1
         * tag byte plus 2 varint bytes (AC 02), 3 in total. A negative int32 such as giftId = -1
         * costs 11 bytes: 1 for the tag and 10 because int32 varints are sign-extended to 64 bits.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (rid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, rid_);
            }
            if (giftId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, giftId_);
            }
            if (roomId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, roomId_);
            }
            if (comboTimes_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, comboTimes_);
            }
            // Calls the bytes getter, which can convert and cache transactionId_ as a ByteString
            // before computeStringSize measures it.
            if (!getTransactionIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, transactionId_);
            }
            if (diamond_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, diamond_);
            }
            if (amount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, amount_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, content_);
            }
            if (!getClientTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, clientType_);
            }
            if (scene_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, scene_);
            }
            // A present but empty nested message still costs 2 bytes: tag 90 and a zero length.
            if (mallShareRedPacket_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(11, getMallShareRedPacket());
            }
            if (contentId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, contentId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }


        /**
         * Compares field by field through the getters, so a copy holding a String and a copy
         * holding the equal ByteString still match. Any object that is not a Request goes to the
         * base-class equals. Unknown fields must also match, so two messages that differ only in
         * unrecognised data are unequal.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            boolean result = true;
            result = result && (getRid()
                    == other.getRid());
            result = result && (getGiftId()
                    == other.getGiftId());
            result = result && (getRoomId()
                    == other.getRoomId());
            result = result && (getComboTimes()
                    == other.getComboTimes());
            result = result && getTransactionId()
                    .equals(other.getTransactionId());
            result = result && (getDiamond()
                    == other.getDiamond());
            result = result && (getAmount()
                    == other.getAmount());
            result = result && getContent()
                    .equals(other.getContent());
            result = result && getClientType()
                    .equals(other.getClientType());
            result = result && (getScene()
                    == other.getScene());
            // Presence must agree before contents are compared. A message with an empty
            // mallShareRedPacket set is not equal to one without it, even though both getters
            // return equal-looking values.
            result = result && (hasMallShareRedPacket() == other.hasMallShareRedPacket());
            if (hasMallShareRedPacket()) {
                result = result && getMallShareRedPacket()
                        .equals(other.getMallShareRedPacket());
            }
            result = result && (getContentId()
                    == other.getContentId());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * The hash is cached in memoizedHashCode, where 0 means not computed, so a hash that truly
         * comes out as 0 is recomputed on every call. Each field mixes in its number times 37 and
         * then its value times 53, and the nested message only when present. This follows equals,
         * so equal messages hash equally.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRid());
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + getRoomId();
            hash = (37 * hash) + COMBOTIMES_FIELD_NUMBER;
            hash = (53 * hash) + getComboTimes();
            hash = (37 * hash) + TRANSACTIONID_FIELD_NUMBER;
            hash = (53 * hash) + getTransactionId().hashCode();
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + getDiamond();
            hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAmount();
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getClientType().hashCode();
            hash = (37 * hash) + SCENE_FIELD_NUMBER;
            hash = (53 * hash) + getScene();
            if (hasMallShareRedPacket()) {
                hash = (37 * hash) + MALLSHAREREDPACKET_FIELD_NUMBER;
                hash = (53 * hash) + getMallShareRedPacket().hashCode();
            }
            hash = (37 * hash) + CONTENTID_FIELD_NUMBER;
            hash = (53 * hash) + getContentId();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which parses the whole input and then runs
         * the initialization check. The byte-array, ByteString and ByteBuffer forms throw
         * InvalidProtocolBufferException on malformed data.
         */
        public static Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, so an I/O failure surfaces as its
         * original IOException rather than as an InvalidProtocolBufferException.
         */
        public static Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream. Returns null if the stream is already at its
         * end.
         */
        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream until end of input or an end-group tag. A caller
         * framing several messages in one stream must set the limits itself, or use the delimited
         * form.
         */
        public static Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from DEFAULT_INSTANCE.toBuilder(), which takes the cheap branch and returns an
         * empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into an empty builder. mergeFrom copies every non-default value,
         * and the defaults are already in place, so the result matches the prototype field for
         * field.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge, because a fresh Builder already holds defaults. Any
         * other instance is copied in through mergeFrom(Request).
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used by the runtime when this message is nested in another builder. The parent gets an
         * onChanged notice whenever the returned builder changes.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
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

        /**
         * Protobuf type {@code Mall.GiftSend.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RequestOrBuilder {
            /**
             * Builder fields mirror the message's. mallShareRedPacket_ and
             * mallShareRedPacketBuilder_ are alternative stores for field 11: once
             * getMallShareRedPacketFieldBuilder has run, the plain field is null and the field
             * builder owns the value. In every method below at most one of the two is non-null.
             */
            private long rid_;
            private int giftId_;
            private int roomId_;
            private int comboTimes_;
            /**
             * Starts as the empty string, the proto3 default. Like the message field, it can hold
             * either a String or a ByteString.
             */
            private Object transactionId_ = "";
            private int diamond_;
            private int amount_;
            private Object content_ = "";
            private Object clientType_ = "";
            private int scene_;
            private MallShareRedPacketOuterClass.MallShareRedPacket mallShareRedPacket_ = null;
            private SingleFieldBuilderV3<
                    MallShareRedPacketOuterClass.MallShareRedPacket, MallShareRedPacketOuterClass.MallShareRedPacket.Builder, MallShareRedPacketOuterClass.MallShareRedPacketOrBuilder> mallShareRedPacketBuilder_;
            private int contentId_;

            /**
             * Used for a builder nested under a parent builder. The parent is passed to the base
             * class so that onChanged propagates upward.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallGiftSend.internal_static_Mall_GiftSend_Request_descriptor;
            }


            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallGiftSend.internal_static_Mall_GiftSend_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }


            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its proto3 default, and super.clear resets the unknown fields.
             * The nested field builder is dropped, not emptied, so a nested builder handed out
             * earlier by getMallShareRedPacketBuilder no longer affects this one.
             */
            public Builder clear() {
                super.clear();
                rid_ = 0L;

                giftId_ = 0;

                roomId_ = 0;

                comboTimes_ = 0;

                transactionId_ = "";

                diamond_ = 0;

                amount_ = 0;

                content_ = "";

                clientType_ = "";

                scene_ = 0;

                if (mallShareRedPacketBuilder_ == null) {
                    mallShareRedPacket_ = null;
                } else {
                    mallShareRedPacket_ = null;
                    mallShareRedPacketBuilder_ = null;
                }
                contentId_ = 0;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallGiftSend.internal_static_Mall_GiftSend_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Request.isInitialized returns true, so build gives the same result as buildPartial
             * and never throws newUninitializedMessageException here.
             */
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new Request. String fields pass over the stored reference,
             * whether String or ByteString, without converting it. When a field builder exists,
             * the nested message is built from it now. onBuilt lets the base class mark this
             * builder clean, so a later change notifies any parent again.
             */
            public Request buildPartial() {
                Request result = new Request(this);
                result.rid_ = rid_;
                result.giftId_ = giftId_;
                result.roomId_ = roomId_;
                result.comboTimes_ = comboTimes_;
                result.transactionId_ = transactionId_;
                result.diamond_ = diamond_;
                result.amount_ = amount_;
                result.content_ = content_;
                result.clientType_ = clientType_;
                result.scene_ = scene_;
                if (mallShareRedPacketBuilder_ == null) {
                    result.mallShareRedPacket_ = mallShareRedPacket_;
                } else {
                    result.mallShareRedPacket_ = mallShareRedPacketBuilder_.build();
                }
                result.contentId_ = contentId_;
                onBuilt();
                return result;
            }

            /**
             * This override and the four below only narrow the return type to Builder for
             * chaining. The behaviour is the base class's.
             */
            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Request takes the typed path below. Any other Message goes to the base reflective
             * merge, which throws IllegalArgumentException if its descriptor is not Request's.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: only non-default values in other overwrite this builder, so a zero or
             * empty value in other cannot clear one here. Example: this builder has giftId 7, and
             * other has giftId 0 and roomId 3; the result has giftId 7 and roomId 3. The nested
             * message is merged recursively and unknown fields are combined.
             */
            public Builder mergeFrom(Request other) {
                // This is an identity check. The default instance has nothing to merge, so it
                // returns without calling onChanged.
                if (other == Request.getDefaultInstance()) return this;
                if (other.getRid() != 0L) {
                    setRid(other.getRid());
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (other.getRoomId() != 0) {
                    setRoomId(other.getRoomId());
                }
                if (other.getComboTimes() != 0) {
                    setComboTimes(other.getComboTimes());
                }
                // The stored reference is copied directly rather than through setTransactionId, so
                // a ByteString held by other is taken without another UTF-8 check. The
                // getTransactionId call used for the emptiness test does decode other's value, and
                // caches it.
                if (!other.getTransactionId().isEmpty()) {
                    transactionId_ = other.transactionId_;
                    onChanged();
                }
                if (other.getDiamond() != 0) {
                    setDiamond(other.getDiamond());
                }
                if (other.getAmount() != 0) {
                    setAmount(other.getAmount());
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (!other.getClientType().isEmpty()) {
                    clientType_ = other.clientType_;
                    onChanged();
                }
                if (other.getScene() != 0) {
                    setScene(other.getScene());
                }
                // Goes through mergeMallShareRedPacket rather than the setter, so sub-fields
                // already set here and absent in other are kept.
                if (other.hasMallShareRedPacket()) {
                    mergeMallShareRedPacket(other.getMallShareRedPacket());
                }
                if (other.getContentId() != 0) {
                    setContentId(other.getContentId());
                }
                // Appends other's unknown fields to this builder's. The onChanged that follows
                // runs even when nothing above changed, which notifies any parent builder.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Request first and then merges it in. On a parse error, the partly
             * read message taken from the exception is still merged in the finally block, and then
             * the exception propagates. unwrapIOException restores the original IOException when
             * one caused it. The builder therefore keeps whatever fields were read before the
             * failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getRid() {
                return rid_;
            }

            /**
             * Any value is accepted, including 0 and negatives. Setting 0 cannot be told apart
             * from never setting the field, because writeTo skips zeros.
             */
            public Builder setRid(long value) {

                rid_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores 0. On the wire this is the same as a field that was never set.
             */
            public Builder clearRid() {

                rid_ = 0L;
                onChanged();
                return this;
            }

            public int getGiftId() {
                return giftId_;
            }

            /**
             * These scalar setters and clearers follow one pattern: store the value, call
             * onChanged so a parent builder sees the change, and return this for chaining.
             */
            public Builder setGiftId(int value) {

                giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {

                giftId_ = 0;
                onChanged();
                return this;
            }

            public int getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(int value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {

                roomId_ = 0;
                onChanged();
                return this;
            }

            public int getComboTimes() {
                return comboTimes_;
            }

            public Builder setComboTimes(int value) {

                comboTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearComboTimes() {

                comboTimes_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same caching as the message getter, with the branches in the opposite order. A
             * ByteString set through setTransactionIdBytes is decoded here once and replaced by
             * the String.
             */
            public String getTransactionId() {
                Object ref = transactionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    transactionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            /**
             * Encodes a stored String once and keeps the bytes. buildPartial then hands the
             * ByteString form to the new Request.
             */
            public ByteString
            getTransactionIdBytes() {
                Object ref = transactionId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * null throws NullPointerException. An empty string is allowed and has the same effect
             * as clearTransactionId, since empty strings are not written.
             */
            public Builder setTransactionId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                transactionId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string.
             */
            public Builder clearTransactionId() {

                transactionId_ = getDefaultInstance().getTransactionId();
                onChanged();
                return this;
            }


            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so
             * getTransactionId can later decode the stored bytes. A valid ByteString is stored as
             * is, and writeTo reuses it without re-encoding.
             */
            public Builder setTransactionIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                transactionId_ = value;
                onChanged();
                return this;
            }

            public int getDiamond() {
                return diamond_;
            }

            public Builder setDiamond(int value) {

                diamond_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamond() {

                diamond_ = 0;
                onChanged();
                return this;
            }

            public int getAmount() {
                return amount_;
            }

            public Builder setAmount(int value) {

                amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {

                amount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same caching pattern as getTransactionId above, applied to content_.
             */
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public ByteString
            getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rule as setTransactionId: null throws, and an empty string acts like
             * clearContent.
             */
            public Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            public Builder clearContent() {

                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }


            /**
             * Same UTF-8 check as setTransactionIdBytes before the bytes are stored.
             */
            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * Same caching pattern as getTransactionId above, applied to clientType_.
             */
            public String getClientType() {
                Object ref = clientType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    clientType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public ByteString
            getClientTypeBytes() {
                Object ref = clientType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rule as setTransactionId, for clientType_.
             */
            public Builder setClientType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                clientType_ = value;
                onChanged();
                return this;
            }

            public Builder clearClientType() {

                clientType_ = getDefaultInstance().getClientType();
                onChanged();
                return this;
            }


            /**
             * Same UTF-8 check as setTransactionIdBytes, for clientType_.
             */
            public Builder setClientTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                clientType_ = value;
                onChanged();
                return this;
            }

            public int getScene() {
                return scene_;
            }

            public Builder setScene(int value) {

                scene_ = value;
                onChanged();
                return this;
            }

            public Builder clearScene() {

                scene_ = 0;
                onChanged();
                return this;
            }


            /**
             * True if either store holds a value. Once getMallShareRedPacketBuilder has been
             * called, this reports true even if nothing was set on the nested builder, and the
             * next build writes field 11 with an empty body.
             */
            public boolean hasMallShareRedPacket() {
                return mallShareRedPacketBuilder_ != null || mallShareRedPacket_ != null;
            }


            /**
             * In field-builder mode, the field builder supplies the current message, building it
             * from any nested builder that was handed out.
             */
            public MallShareRedPacketOuterClass.MallShareRedPacket getMallShareRedPacket() {
                if (mallShareRedPacketBuilder_ == null) {
                    return mallShareRedPacket_ == null ? MallShareRedPacketOuterClass.MallShareRedPacket.getDefaultInstance() : mallShareRedPacket_;
                } else {
                    return mallShareRedPacketBuilder_.getMessage();
                }
            }


            /**
             * Replaces the current value outright, unlike mergeMallShareRedPacket. Without a field
             * builder, null is rejected here; with one, the value is handed to the field builder.
             */
            public Builder setMallShareRedPacket(MallShareRedPacketOuterClass.MallShareRedPacket value) {
                if (mallShareRedPacketBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mallShareRedPacket_ = value;
                    onChanged();
                } else {
                    mallShareRedPacketBuilder_.setMessage(value);
                }

                return this;
            }


            /**
             * builderForValue is built right away, so later edits to that builder do not reach
             * this one.
             */
            public Builder setMallShareRedPacket(
                    MallShareRedPacketOuterClass.MallShareRedPacket.Builder builderForValue) {
                if (mallShareRedPacketBuilder_ == null) {
                    mallShareRedPacket_ = builderForValue.build();
                    onChanged();
                } else {
                    mallShareRedPacketBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }


            /**
             * If a value is already present, the incoming one is merged on top, and its set
             * sub-fields win. If nothing is present, the value is stored as is. In field-builder
             * mode the field builder does the merge.
             */
            public Builder mergeMallShareRedPacket(MallShareRedPacketOuterClass.MallShareRedPacket value) {
                if (mallShareRedPacketBuilder_ == null) {
                    if (mallShareRedPacket_ != null) {
                        mallShareRedPacket_ =
                                MallShareRedPacketOuterClass.MallShareRedPacket.newBuilder(mallShareRedPacket_).mergeFrom(value).buildPartial();
                    } else {
                        mallShareRedPacket_ = value;
                    }
                    onChanged();
                } else {
                    mallShareRedPacketBuilder_.mergeFrom(value);
                }

                return this;
            }


            /**
             * Drops the field builder without emptying it, so a nested builder handed out earlier
             * is detached and its later edits are ignored.
             */
            public Builder clearMallShareRedPacket() {
                if (mallShareRedPacketBuilder_ == null) {
                    mallShareRedPacket_ = null;
                    onChanged();
                } else {
                    mallShareRedPacket_ = null;
                    mallShareRedPacketBuilder_ = null;
                }

                return this;
            }


            /**
             * Switches field 11 to field-builder mode, which also makes hasMallShareRedPacket
             * true. It returns a live nested builder whose edits show up in the next build.
             */
            public MallShareRedPacketOuterClass.MallShareRedPacket.Builder getMallShareRedPacketBuilder() {

                onChanged();
                return getMallShareRedPacketFieldBuilder().getBuilder();
            }


            /**
             * Returns a view without building: the field builder's message or builder in
             * field-builder mode, otherwise the stored message or the default instance.
             */
            public MallShareRedPacketOuterClass.MallShareRedPacketOrBuilder getMallShareRedPacketOrBuilder() {
                if (mallShareRedPacketBuilder_ != null) {
                    return mallShareRedPacketBuilder_.getMessageOrBuilder();
                } else {
                    return mallShareRedPacket_ == null ?
                            MallShareRedPacketOuterClass.MallShareRedPacket.getDefaultInstance() : mallShareRedPacket_;
                }
            }


            /**
             * Creates the field builder lazily, seeded with the current value or the default
             * instance. This builder is passed as its parent so nested edits call back onChanged.
             * The plain field is then nulled so only one store holds the value.
             */
            private SingleFieldBuilderV3<
                    MallShareRedPacketOuterClass.MallShareRedPacket, MallShareRedPacketOuterClass.MallShareRedPacket.Builder, MallShareRedPacketOuterClass.MallShareRedPacketOrBuilder>
            getMallShareRedPacketFieldBuilder() {
                if (mallShareRedPacketBuilder_ == null) {
                    mallShareRedPacketBuilder_ = new SingleFieldBuilderV3<
                            MallShareRedPacketOuterClass.MallShareRedPacket, MallShareRedPacketOuterClass.MallShareRedPacket.Builder, MallShareRedPacketOuterClass.MallShareRedPacketOrBuilder>(
                            getMallShareRedPacket(),
                            getParentForChildren(),
                            isClean());
                    mallShareRedPacket_ = null;
                }
                return mallShareRedPacketBuilder_;
            }

            public int getContentId() {
                return contentId_;
            }

            public Builder setContentId(int value) {

                contentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearContentId() {

                contentId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Both only narrow the return type. setUnknownFields replaces the whole set through
             * the proto3 variant, while mergeUnknownFields combines the given set with the current
             * one.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

    }

    /**
     * Read view shared by Response and its Builder. Each of the two repeated message fields is
     * exposed as a list, an element by index, a count, and an OrBuilder list or element.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        /**
         * <code>optional int64 diamond = 1;</code>
         */
        long getDiamond();

        /**
         * <code>optional int32 receiveGiftId = 2;</code>
         */
        int getReceiveGiftId();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        List<ReceiveGiftOuterClass.ReceiveGift>
        getReceiveGiftsList();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        ReceiveGiftOuterClass.ReceiveGift getReceiveGifts(int index);

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        int getReceiveGiftsCount();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        List<? extends ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
        getReceiveGiftsOrBuilderList();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        ReceiveGiftOuterClass.ReceiveGiftOrBuilder getReceiveGiftsOrBuilder(
                int index);

        /**
         * <code>optional .BaseUserInfo sendUserInfo = 4;</code>
         */
        boolean hasSendUserInfo();

        /**
         * <code>optional .BaseUserInfo sendUserInfo = 4;</code>
         */
        BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo();

        /**
         * <code>optional .BaseUserInfo sendUserInfo = 4;</code>
         */
        BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder();

        /**
         * <code>optional int32 comboTimes = 5;</code>
         */
        int getComboTimes();

        /**
         * <code>repeated .RedPacketInfo batchedRedPacketInfos = 6;</code>
         */
        List<RedPacketInfoOuterClass.RedPacketInfo>
        getBatchedRedPacketInfosList();

        /**
         * <code>repeated .RedPacketInfo batchedRedPacketInfos = 6;</code>
         */
        RedPacketInfoOuterClass.RedPacketInfo getBatchedRedPacketInfos(int index);

        /**
         * <code>repeated .RedPacketInfo batchedRedPacketInfos = 6;</code>
         */
        int getBatchedRedPacketInfosCount();

        /**
         * <code>repeated .RedPacketInfo batchedRedPacketInfos = 6;</code>
         */
        List<? extends RedPacketInfoOuterClass.RedPacketInfoOrBuilder>
        getBatchedRedPacketInfosOrBuilderList();

        /**
         * <code>repeated .RedPacketInfo batchedRedPacketInfos = 6;</code>
         */
        RedPacketInfoOuterClass.RedPacketInfoOrBuilder getBatchedRedPacketInfosOrBuilder(
                int index);

        /**
         * <code>optional int64 hostAccBill = 7;</code>
         */
        long getHostAccBill();

        /**
         * <code>optional bool firstSendValuableGift = 8;</code>
         */
        boolean getFirstSendValuableGift();

        /**
         * <code>optional bool isUserInvisible = 9;</code>
         */
        boolean getIsUserInvisible();
    }

    /**
     * Protobuf type {@code Mall.GiftSend.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The all-defaults Response: two empty lists, no sendUserInfo, zeros and false. It serves
         * the same roles as Request's DEFAULT_INSTANCE.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        /**
         * Same role as Request's PARSER: every Response parse path ends in the private stream
         * constructor.
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private int bitField0_;
        public static final int DIAMOND_FIELD_NUMBER = 1;
        private long diamond_;
        public static final int RECEIVEGIFTID_FIELD_NUMBER = 2;
        private int receiveGiftId_;
        public static final int RECEIVEGIFTS_FIELD_NUMBER = 3;
        /**
         * Starts as the shared empty list. After parsing or building, the list a Response holds is
         * either that empty list or a list produced by the code below, and getReceiveGiftsList
         * returns it without copying.
         */
        private List<ReceiveGiftOuterClass.ReceiveGift> receiveGifts_;
        public static final int SENDUSERINFO_FIELD_NUMBER = 4;
        /**
         * Null means absent, the same convention as mallShareRedPacket_ in Request.
         */
        private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_;
        public static final int COMBOTIMES_FIELD_NUMBER = 5;
        private int comboTimes_;
        public static final int BATCHEDREDPACKETINFOS_FIELD_NUMBER = 6;
        private List<RedPacketInfoOuterClass.RedPacketInfo> batchedRedPacketInfos_;
        public static final int HOSTACCBILL_FIELD_NUMBER = 7;
        private long hostAccBill_;
        public static final int FIRSTSENDVALUABLEGIFT_FIELD_NUMBER = 8;
        private boolean firstSendValuableGift_;
        public static final int ISUSERINVISIBLE_FIELD_NUMBER = 9;
        private boolean isUserInvisible_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Both repeated fields start as Collections.emptyList(), an immutable shared list. Any
         * code that adds to them must first swap in its own ArrayList.
         */
        private Response() {
            diamond_ = 0L;
            receiveGiftId_ = 0;
            receiveGifts_ = Collections.emptyList();
            comboTimes_ = 0;
            batchedRedPacketInfos_ = Collections.emptyList();
            hostAccBill_ = 0L;
            firstSendValuableGift_ = false;
            isUserInvisible_ = false;
        }

        /**
         * Same tag loop as Request's stream constructor, plus two repeated message fields that
         * append each occurrence in wire order. mutable_bitField0_ records which lists have been
         * swapped from the shared empty list to a private ArrayList: 0x04 for receiveGifts_ (field
         * 3) and 0x20 for batchedRedPacketInfos_ (field 6).
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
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
                        // Tag 8 is field 1, a 64-bit varint, and tag 16 below is field 2, a 32-bit
                        // varint.
                        case 8: {

                            diamond_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            receiveGiftId_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3 (3 << 3 | 2). The first occurrence replaces the shared
                        // empty list with a new ArrayList, because adding to
                        // Collections.emptyList() throws UnsupportedOperationException. Later
                        // occurrences append, so three field-3 entries give a list of size 3 in
                        // wire order.
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                receiveGifts_ = new ArrayList<ReceiveGiftOuterClass.ReceiveGift>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            receiveGifts_.add(
                                    input.readMessage(ReceiveGiftOuterClass.ReceiveGift.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 34 is field 4. If it repeats, the occurrences are merged, with later
                        // sub-fields winning, the same rule as Request's nested field.
                        case 34: {
                            BaseUserInfoOuterClass.BaseUserInfo.Builder subBuilder = null;
                            if (sendUserInfo_ != null) {
                                subBuilder = sendUserInfo_.toBuilder();
                            }
                            sendUserInfo_ = input.readMessage(BaseUserInfoOuterClass.BaseUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sendUserInfo_);
                                sendUserInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 40: {

                            comboTimes_ = input.readInt32();
                            break;
                        }
                        // Tag 50 is field 6 (6 << 3 | 2). Bit 0x20 guards the one-time swap to an
                        // ArrayList, as for field 3.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                batchedRedPacketInfos_ = new ArrayList<RedPacketInfoOuterClass.RedPacketInfo>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            batchedRedPacketInfos_.add(
                                    input.readMessage(RedPacketInfoOuterClass.RedPacketInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 56 is field 7, a 64-bit varint.
                        case 56: {

                            hostAccBill_ = input.readInt64();
                            break;
                        }
                        // Tag 64 is field 8 and tag 72 below is field 9. readBool treats any
                        // non-zero varint as true.
                        case 64: {

                            firstSendValuableGift_ = input.readBool();
                            break;
                        }
                        case 72: {

                            isUserInvisible_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    receiveGifts_ = Collections.unmodifiableList(receiveGifts_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    batchedRedPacketInfos_ = Collections.unmodifiableList(batchedRedPacketInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        /**
         * Returns the unknown fields frozen by the stream constructor, or the set taken from the
         * builder.
         */
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads the Response descriptor field set up in the static block, and runs that block on
         * first access if needed.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MallGiftSend.internal_static_Mall_GiftSend_Response_descriptor;
        }


        /**
         * Binds the Response accessor names from the static block to Response's and its Builder's
         * methods on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MallGiftSend.internal_static_Mall_GiftSend_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Response.Builder.class);
        }


        public long getDiamond() {
            return diamond_;
        }


        public int getReceiveGiftId() {
            return receiveGiftId_;
        }


        /**
         * Returns the stored list without copying. Callers must not cast it back to a modifiable
         * list, because the same list may be shared with a builder.
         */
        public List<ReceiveGiftOuterClass.ReceiveGift> getReceiveGiftsList() {
            return receiveGifts_;
        }


        /**
         * The same list object typed with OrBuilder elements. This works because each ReceiveGift
         * implements ReceiveGiftOrBuilder.
         */
        public List<? extends ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
        getReceiveGiftsOrBuilderList() {
            return receiveGifts_;
        }


        public int getReceiveGiftsCount() {
            return receiveGifts_.size();
        }


        /**
         * An index outside 0 to count − 1 makes the list throw IndexOutOfBoundsException.
         */
        public ReceiveGiftOuterClass.ReceiveGift getReceiveGifts(int index) {
            return receiveGifts_.get(index);
        }


        public ReceiveGiftOuterClass.ReceiveGiftOrBuilder getReceiveGiftsOrBuilder(
                int index) {
            return receiveGifts_.get(index);
        }


        public boolean hasSendUserInfo() {
            return sendUserInfo_ != null;
        }


        /**
         * Never returns null. An absent field yields the shared default instance, so use
         * hasSendUserInfo to tell absent from empty.
         */
        public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
            return sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
        }


        public BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
            return getSendUserInfo();
        }


        public int getComboTimes() {
            return comboTimes_;
        }


        /**
         * Same direct return as getReceiveGiftsList, for field 6.
         */
        public List<RedPacketInfoOuterClass.RedPacketInfo> getBatchedRedPacketInfosList() {
            return batchedRedPacketInfos_;
        }


        public List<? extends RedPacketInfoOuterClass.RedPacketInfoOrBuilder>
        getBatchedRedPacketInfosOrBuilderList() {
            return batchedRedPacketInfos_;
        }


        public int getBatchedRedPacketInfosCount() {
            return batchedRedPacketInfos_.size();
        }


        /**
         * Same index rule as getReceiveGifts: outside 0 to count − 1, the list throws.
         */
        public RedPacketInfoOuterClass.RedPacketInfo getBatchedRedPacketInfos(int index) {
            return batchedRedPacketInfos_.get(index);
        }


        public RedPacketInfoOuterClass.RedPacketInfoOrBuilder getBatchedRedPacketInfosOrBuilder(
                int index) {
            return batchedRedPacketInfos_.get(index);
        }


        public long getHostAccBill() {
            return hostAccBill_;
        }


        public boolean getFirstSendValuableGift() {
            return firstSendValuableGift_;
        }


        public boolean getIsUserInvisible() {
            return isUserInvisible_;
        }

        /**
         * Like Request's, the first call caches 1 and returns true, so Response.Builder.build
         * never fails this check.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each element of a repeated field is written with its own tag, 26 or 50, in list order,
         * and an empty list writes nothing. The booleans are written only when true, and unknown
         * fields come last.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (diamond_ != 0L) {
                output.writeInt64(1, diamond_);
            }
            if (receiveGiftId_ != 0) {
                output.writeInt32(2, receiveGiftId_);
            }
            for (int i = 0; i < receiveGifts_.size(); i++) {
                output.writeMessage(3, receiveGifts_.get(i));
            }
            if (sendUserInfo_ != null) {
                output.writeMessage(4, getSendUserInfo());
            }
            if (comboTimes_ != 0) {
                output.writeInt32(5, comboTimes_);
            }
            for (int i = 0; i < batchedRedPacketInfos_.size(); i++) {
                output.writeMessage(6, batchedRedPacketInfos_.get(i));
            }
            if (hostAccBill_ != 0L) {
                output.writeInt64(7, hostAccBill_);
            }
            if (firstSendValuableGift_ != false) {
                output.writeBool(8, firstSendValuableGift_);
            }
            if (isUserInvisible_ != false) {
                output.writeBool(9, isUserInvisible_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, as in Request. Each repeated element adds its tag, a length
         * prefix and its body, so an empty ReceiveGift element costs 2 bytes (tag 26 and length
         * 0). A true boolean costs 2 bytes (tag and 01).
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (diamond_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, diamond_);
            }
            if (receiveGiftId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, receiveGiftId_);
            }
            for (int i = 0; i < receiveGifts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, receiveGifts_.get(i));
            }
            if (sendUserInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getSendUserInfo());
            }
            if (comboTimes_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, comboTimes_);
            }
            for (int i = 0; i < batchedRedPacketInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, batchedRedPacketInfos_.get(i));
            }
            if (hostAccBill_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, hostAccBill_);
            }
            if (firstSendValuableGift_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, firstSendValuableGift_);
            }
            if (isUserInvisible_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(9, isUserInvisible_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }


        /**
         * Lists are compared with List.equals, element by element in order, so the same gifts in a
         * different order make two responses unequal. sendUserInfo presence must agree before its
         * contents are compared.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            boolean result = true;
            result = result && (getDiamond()
                    == other.getDiamond());
            result = result && (getReceiveGiftId()
                    == other.getReceiveGiftId());
            result = result && getReceiveGiftsList()
                    .equals(other.getReceiveGiftsList());
            result = result && (hasSendUserInfo() == other.hasSendUserInfo());
            if (hasSendUserInfo()) {
                result = result && getSendUserInfo()
                        .equals(other.getSendUserInfo());
            }
            result = result && (getComboTimes()
                    == other.getComboTimes());
            result = result && getBatchedRedPacketInfosList()
                    .equals(other.getBatchedRedPacketInfosList());
            result = result && (getHostAccBill()
                    == other.getHostAccBill());
            result = result && (getFirstSendValuableGift()
                    == other.getFirstSendValuableGift());
            result = result && (getIsUserInvisible()
                    == other.getIsUserInvisible());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * The repeated fields are mixed in only when non-empty, and sendUserInfo only when
         * present, so empty or absent fields leave the hash unchanged. Booleans go through
         * Internal.hashBoolean and longs through Internal.hashLong. The cache rule is the same as
         * Request's, with 0 meaning not computed.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDiamond());
            hash = (37 * hash) + RECEIVEGIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getReceiveGiftId();
            if (getReceiveGiftsCount() > 0) {
                hash = (37 * hash) + RECEIVEGIFTS_FIELD_NUMBER;
                hash = (53 * hash) + getReceiveGiftsList().hashCode();
            }
            if (hasSendUserInfo()) {
                hash = (37 * hash) + SENDUSERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getSendUserInfo().hashCode();
            }
            hash = (37 * hash) + COMBOTIMES_FIELD_NUMBER;
            hash = (53 * hash) + getComboTimes();
            if (getBatchedRedPacketInfosCount() > 0) {
                hash = (37 * hash) + BATCHEDREDPACKETINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getBatchedRedPacketInfosList().hashCode();
            }
            hash = (37 * hash) + HOSTACCBILL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getHostAccBill());
            hash = (37 * hash) + FIRSTSENDVALUABLEGIFT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getFirstSendValuableGift());
            hash = (37 * hash) + ISUSERINVISIBLE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsUserInvisible());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Same delegation as Request's parseFrom overloads: byte-based forms throw
         * InvalidProtocolBufferException, and stream forms report I/O failures as IOException.
         */
        public static Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed Response, and returns null if the stream is already at its
         * end.
         */
        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder, because DEFAULT_INSTANCE takes the no-merge branch of
         * toBuilder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-default field of the prototype, including both lists, which are adopted
         * by reference as described in mergeFrom(Response).
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge. Any other instance is copied through
         * mergeFrom(Response).
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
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

        /**
         * Protobuf type {@code Mall.GiftSend.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {
            /**
             * Ownership bits for the two lists. When 0x04 is set, receiveGifts_ is an ArrayList
             * owned by this builder that may be changed in place. When it is clear, the list may
             * be shared with a built message or another Response, and must be copied before any
             * change. 0x20 means the same for batchedRedPacketInfos_.
             */
            private int bitField0_;
            private long diamond_;
            private int receiveGiftId_;
            private List<ReceiveGiftOuterClass.ReceiveGift> receiveGifts_ =
                    Collections.emptyList();
            /**
             * When non-null, this field builder owns the gift list and receiveGifts_ is null.
             * Every list method below checks which of the two modes is active.
             */
            private RepeatedFieldBuilderV3<
                    ReceiveGiftOuterClass.ReceiveGift, ReceiveGiftOuterClass.ReceiveGift.Builder, ReceiveGiftOuterClass.ReceiveGiftOrBuilder> receiveGiftsBuilder_;
            private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_ = null;
            /**
             * Alternative store for field 4, used the same way as the Request builder's nested
             * field builder: at most one of sendUserInfo_ and this is non-null.
             */
            private SingleFieldBuilderV3<
                    BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder> sendUserInfoBuilder_;
            private int comboTimes_;
            private List<RedPacketInfoOuterClass.RedPacketInfo> batchedRedPacketInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    RedPacketInfoOuterClass.RedPacketInfo, RedPacketInfoOuterClass.RedPacketInfo.Builder, RedPacketInfoOuterClass.RedPacketInfoOrBuilder> batchedRedPacketInfosBuilder_;
            private long hostAccBill_;
            private boolean firstSendValuableGift_;
            private boolean isUserInvisible_;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallGiftSend.internal_static_Mall_GiftSend_Response_descriptor;
            }


            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallGiftSend.internal_static_Mall_GiftSend_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }


            /**
             * When the runtime flag alwaysUseFieldBuilders is set, both repeated field builders
             * are created up front, so the lists start in field-builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getReceiveGiftsFieldBuilder();
                    getBatchedRedPacketInfosFieldBuilder();
                }
            }

            /**
             * In list mode, each list goes back to the shared empty list and its ownership bit is
             * cleared; in field-builder mode, the field builder is emptied but kept. The
             * sendUserInfo field builder is dropped instead, which detaches any nested builder
             * handed out earlier.
             */
            public Builder clear() {
                super.clear();
                diamond_ = 0L;

                receiveGiftId_ = 0;

                if (receiveGiftsBuilder_ == null) {
                    receiveGifts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    receiveGiftsBuilder_.clear();
                }
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                } else {
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }
                comboTimes_ = 0;

                if (batchedRedPacketInfosBuilder_ == null) {
                    batchedRedPacketInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    batchedRedPacketInfosBuilder_.clear();
                }
                hostAccBill_ = 0L;

                firstSendValuableGift_ = false;

                isUserInvisible_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallGiftSend.internal_static_Mall_GiftSend_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In list mode, an owned list is wrapped as unmodifiable and its bit cleared before it
             * is shared with the result. A later add on this builder therefore copies it first.
             * Example: add two gifts and bit 0x04 is set; buildPartial wraps the list and clears
             * the bit; adding a third gift copies the two into a new ArrayList, and the built
             * Response still has 2.
             */
            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = bitField0_;
                result.diamond_ = diamond_;
                result.receiveGiftId_ = receiveGiftId_;
                if (receiveGiftsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        receiveGifts_ = Collections.unmodifiableList(receiveGifts_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.receiveGifts_ = receiveGifts_;
                } else {
                    // In field-builder mode the field builder produces the list, building any
                    // element builders handed out.
                    result.receiveGifts_ = receiveGiftsBuilder_.build();
                }
                if (sendUserInfoBuilder_ == null) {
                    result.sendUserInfo_ = sendUserInfo_;
                } else {
                    result.sendUserInfo_ = sendUserInfoBuilder_.build();
                }
                result.comboTimes_ = comboTimes_;
                if (batchedRedPacketInfosBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        batchedRedPacketInfos_ = Collections.unmodifiableList(batchedRedPacketInfos_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.batchedRedPacketInfos_ = batchedRedPacketInfos_;
                } else {
                    result.batchedRedPacketInfos_ = batchedRedPacketInfosBuilder_.build();
                }
                result.hostAccBill_ = hostAccBill_;
                result.firstSendValuableGift_ = firstSendValuableGift_;
                result.isUserInvisible_ = isUserInvisible_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Response takes the typed path below. Any other Message uses the base reflective
             * merge, which throws IllegalArgumentException for a different descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars and sendUserInfo follow the same non-default rule as Request. Repeated
             * fields are appended, not replaced: merging gifts [A] into a builder holding [B]
             * gives [B, A]. If this side is empty, other's list is adopted by reference with the
             * ownership bit cleared, so it is copied only if later changed.
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                if (other.getReceiveGiftId() != 0) {
                    setReceiveGiftId(other.getReceiveGiftId());
                }
                if (receiveGiftsBuilder_ == null) {
                    if (!other.receiveGifts_.isEmpty()) {
                        if (receiveGifts_.isEmpty()) {
                            receiveGifts_ = other.receiveGifts_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureReceiveGiftsIsMutable();
                            receiveGifts_.addAll(other.receiveGifts_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder mode with no elements, the field builder is disposed and
                    // other's list adopted by reference as in list mode. A new field builder is
                    // created right away only when alwaysUseFieldBuilders is set; otherwise the
                    // next builder-returning call creates it.
                    if (!other.receiveGifts_.isEmpty()) {
                        if (receiveGiftsBuilder_.isEmpty()) {
                            receiveGiftsBuilder_.dispose();
                            receiveGiftsBuilder_ = null;
                            receiveGifts_ = other.receiveGifts_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            receiveGiftsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getReceiveGiftsFieldBuilder() : null;
                        } else {
                            receiveGiftsBuilder_.addAllMessages(other.receiveGifts_);
                        }
                    }
                }
                // Goes through mergeSendUserInfo, so sub-fields already set here and absent in
                // other are kept.
                if (other.hasSendUserInfo()) {
                    mergeSendUserInfo(other.getSendUserInfo());
                }
                if (other.getComboTimes() != 0) {
                    setComboTimes(other.getComboTimes());
                }
                if (batchedRedPacketInfosBuilder_ == null) {
                    if (!other.batchedRedPacketInfos_.isEmpty()) {
                        if (batchedRedPacketInfos_.isEmpty()) {
                            batchedRedPacketInfos_ = other.batchedRedPacketInfos_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureBatchedRedPacketInfosIsMutable();
                            batchedRedPacketInfos_.addAll(other.batchedRedPacketInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.batchedRedPacketInfos_.isEmpty()) {
                        if (batchedRedPacketInfosBuilder_.isEmpty()) {
                            batchedRedPacketInfosBuilder_.dispose();
                            batchedRedPacketInfosBuilder_ = null;
                            batchedRedPacketInfos_ = other.batchedRedPacketInfos_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            batchedRedPacketInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getBatchedRedPacketInfosFieldBuilder() : null;
                        } else {
                            batchedRedPacketInfosBuilder_.addAllMessages(other.batchedRedPacketInfos_);
                        }
                    }
                }
                if (other.getHostAccBill() != 0L) {
                    setHostAccBill(other.getHostAccBill());
                }
                if (other.getFirstSendValuableGift() != false) {
                    setFirstSendValuableGift(other.getFirstSendValuableGift());
                }
                if (other.getIsUserInvisible() != false) {
                    setIsUserInvisible(other.getIsUserInvisible());
                }
                // Unknown fields are combined, and onChanged runs even if no field above changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same parse-then-merge as the Request builder. On failure, the partly read Response
             * is merged in before the exception propagates, so gifts read before the failure are
             * kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getDiamond() {
                return diamond_;
            }

            /**
             * Accepts any value. A value of 0 writes nothing and cannot be told apart from unset.
             */
            public Builder setDiamond(long value) {

                diamond_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamond() {

                diamond_ = 0L;
                onChanged();
                return this;
            }

            public int getReceiveGiftId() {
                return receiveGiftId_;
            }

            public Builder setReceiveGiftId(int value) {

                receiveGiftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearReceiveGiftId() {

                receiveGiftId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first change copies the current list into a new ArrayList and
             * sets bit 0x04. A list shared with a built message, or adopted from another Response,
             * is left unchanged.
             */
            private void ensureReceiveGiftsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    receiveGifts_ = new ArrayList<ReceiveGiftOuterClass.ReceiveGift>(receiveGifts_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * In list mode this returns a read-only view, so callers cannot change the list
             * without going through the ownership bit. In field-builder mode the field builder
             * supplies the list.
             */
            public List<ReceiveGiftOuterClass.ReceiveGift> getReceiveGiftsList() {
                if (receiveGiftsBuilder_ == null) {
                    return Collections.unmodifiableList(receiveGifts_);
                } else {
                    return receiveGiftsBuilder_.getMessageList();
                }
            }


            public int getReceiveGiftsCount() {
                if (receiveGiftsBuilder_ == null) {
                    return receiveGifts_.size();
                } else {
                    return receiveGiftsBuilder_.getCount();
                }
            }


            public ReceiveGiftOuterClass.ReceiveGift getReceiveGifts(int index) {
                if (receiveGiftsBuilder_ == null) {
                    return receiveGifts_.get(index);
                } else {
                    return receiveGiftsBuilder_.getMessage(index);
                }
            }


            /**
             * The index must be in 0 to count − 1, otherwise the list throws
             * IndexOutOfBoundsException. null is rejected in list mode.
             */
            public Builder setReceiveGifts(
                    int index, ReceiveGiftOuterClass.ReceiveGift value) {
                if (receiveGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.set(index, value);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.setMessage(index, value);
                }
                return this;
            }


            /**
             * builderForValue is built at call time, so later edits to it are not seen here.
             */
            public Builder setReceiveGifts(
                    int index, ReceiveGiftOuterClass.ReceiveGift.Builder builderForValue) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    receiveGiftsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }


            /**
             * Appends at the end. In list mode the first change copies a shared list before
             * adding.
             */
            public Builder addReceiveGifts(ReceiveGiftOuterClass.ReceiveGift value) {
                if (receiveGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.add(value);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(value);
                }
                return this;
            }


            /**
             * Inserts at index, which may be 0 to count inclusive, and shifts later elements
             * right. Example: inserting at 0 into [A, B] gives [X, A, B].
             */
            public Builder addReceiveGifts(
                    int index, ReceiveGiftOuterClass.ReceiveGift value) {
                if (receiveGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.add(index, value);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(index, value);
                }
                return this;
            }


            public Builder addReceiveGifts(
                    ReceiveGiftOuterClass.ReceiveGift.Builder builderForValue) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.add(builderForValue.build());
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }


            public Builder addReceiveGifts(
                    int index, ReceiveGiftOuterClass.ReceiveGift.Builder builderForValue) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }


            /**
             * In list mode, AbstractMessageLite.Builder.addAll throws NullPointerException on a
             * null element. Values are appended in iteration order.
             */
            public Builder addAllReceiveGifts(
                    Iterable<? extends ReceiveGiftOuterClass.ReceiveGift> values) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, receiveGifts_);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addAllMessages(values);
                }
                return this;
            }


            /**
             * In list mode this goes back to the shared empty list with bit 0x04 cleared, so no
             * copy is made until the next change.
             */
            public Builder clearReceiveGifts() {
                if (receiveGiftsBuilder_ == null) {
                    receiveGifts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.clear();
                }
                return this;
            }


            /**
             * Removes the element at index and shifts later elements left. An index outside 0 to
             * count − 1 throws from the list.
             */
            public Builder removeReceiveGifts(int index) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.remove(index);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.remove(index);
                }
                return this;
            }


            /**
             * Switches to field-builder mode and returns a live builder for the element at index.
             * Edits to it appear in the next build.
             */
            public ReceiveGiftOuterClass.ReceiveGift.Builder getReceiveGiftsBuilder(
                    int index) {
                return getReceiveGiftsFieldBuilder().getBuilder(index);
            }


            public ReceiveGiftOuterClass.ReceiveGiftOrBuilder getReceiveGiftsOrBuilder(
                    int index) {
                if (receiveGiftsBuilder_ == null) {
                    return receiveGifts_.get(index);
                } else {
                    return receiveGiftsBuilder_.getMessageOrBuilder(index);
                }
            }


            public List<? extends ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
            getReceiveGiftsOrBuilderList() {
                if (receiveGiftsBuilder_ != null) {
                    return receiveGiftsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(receiveGifts_);
                }
            }


            /**
             * Appends a default ReceiveGift and returns its live builder. The overload below
             * inserts it at index instead.
             */
            public ReceiveGiftOuterClass.ReceiveGift.Builder addReceiveGiftsBuilder() {
                return getReceiveGiftsFieldBuilder().addBuilder(
                        ReceiveGiftOuterClass.ReceiveGift.getDefaultInstance());
            }


            public ReceiveGiftOuterClass.ReceiveGift.Builder addReceiveGiftsBuilder(
                    int index) {
                return getReceiveGiftsFieldBuilder().addBuilder(
                        index, ReceiveGiftOuterClass.ReceiveGift.getDefaultInstance());
            }


            public List<ReceiveGiftOuterClass.ReceiveGift.Builder>
            getReceiveGiftsBuilderList() {
                return getReceiveGiftsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder lazily, passing the current list and whether this builder
             * owns it (bit 0x04), so the field builder knows whether it must copy before changing
             * it. receiveGifts_ is then nulled so only one store holds the list.
             */
            private RepeatedFieldBuilderV3<
                    ReceiveGiftOuterClass.ReceiveGift, ReceiveGiftOuterClass.ReceiveGift.Builder, ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
            getReceiveGiftsFieldBuilder() {
                if (receiveGiftsBuilder_ == null) {
                    receiveGiftsBuilder_ = new RepeatedFieldBuilderV3<
                            ReceiveGiftOuterClass.ReceiveGift, ReceiveGiftOuterClass.ReceiveGift.Builder, ReceiveGiftOuterClass.ReceiveGiftOrBuilder>(
                            receiveGifts_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    receiveGifts_ = null;
                }
                return receiveGiftsBuilder_;
            }


            /**
             * True if either store for field 4 holds a value. Calling getSendUserInfoBuilder alone
             * makes this true and writes an empty field 4 on the next build.
             */
            public boolean hasSendUserInfo() {
                return sendUserInfoBuilder_ != null || sendUserInfo_ != null;
            }


            /**
             * In field-builder mode, returns the field builder's message, built from any nested
             * builder handed out.
             */
            public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
                if (sendUserInfoBuilder_ == null) {
                    return sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                } else {
                    return sendUserInfoBuilder_.getMessage();
                }
            }


            /**
             * Replaces the current value. Without a field builder, null is rejected with
             * NullPointerException.
             */
            public Builder setSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo value) {
                if (sendUserInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sendUserInfo_ = value;
                    onChanged();
                } else {
                    sendUserInfoBuilder_.setMessage(value);
                }

                return this;
            }


            public Builder setSendUserInfo(
                    BaseUserInfoOuterClass.BaseUserInfo.Builder builderForValue) {
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    sendUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }


            /**
             * Merges into an existing value with the incoming sub-fields winning, or stores the
             * value as is when nothing is present.
             */
            public Builder mergeSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo value) {
                if (sendUserInfoBuilder_ == null) {
                    if (sendUserInfo_ != null) {
                        sendUserInfo_ =
                                BaseUserInfoOuterClass.BaseUserInfo.newBuilder(sendUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        sendUserInfo_ = value;
                    }
                    onChanged();
                } else {
                    sendUserInfoBuilder_.mergeFrom(value);
                }

                return this;
            }


            /**
             * Drops the field builder without emptying it, detaching any nested builder handed out
             * earlier.
             */
            public Builder clearSendUserInfo() {
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                    onChanged();
                } else {
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }

                return this;
            }


            /**
             * Switches field 4 to field-builder mode and returns a live nested builder whose edits
             * appear in the next build.
             */
            public BaseUserInfoOuterClass.BaseUserInfo.Builder getSendUserInfoBuilder() {

                onChanged();
                return getSendUserInfoFieldBuilder().getBuilder();
            }


            public BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
                if (sendUserInfoBuilder_ != null) {
                    return sendUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return sendUserInfo_ == null ?
                            BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                }
            }


            /**
             * Seeds a new field builder with the current value or the default instance, registers
             * this builder as its parent, and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder>
            getSendUserInfoFieldBuilder() {
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfoBuilder_ = new SingleFieldBuilderV3<
                            BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder>(
                            getSendUserInfo(),
                            getParentForChildren(),
                            isClean());
                    sendUserInfo_ = null;
                }
                return sendUserInfoBuilder_;
            }

            public int getComboTimes() {
                return comboTimes_;
            }

            public Builder setComboTimes(int value) {

                comboTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearComboTimes() {

                comboTimes_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write for the red packet list, using bit 0x20 the same way
             * ensureReceiveGiftsIsMutable uses 0x04.
             */
            private void ensureBatchedRedPacketInfosIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    batchedRedPacketInfos_ = new ArrayList<RedPacketInfoOuterClass.RedPacketInfo>(batchedRedPacketInfos_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Read-only view in list mode; in field-builder mode the field builder supplies the
             * list.
             */
            public List<RedPacketInfoOuterClass.RedPacketInfo> getBatchedRedPacketInfosList() {
                if (batchedRedPacketInfosBuilder_ == null) {
                    return Collections.unmodifiableList(batchedRedPacketInfos_);
                } else {
                    return batchedRedPacketInfosBuilder_.getMessageList();
                }
            }


            public int getBatchedRedPacketInfosCount() {
                if (batchedRedPacketInfosBuilder_ == null) {
                    return batchedRedPacketInfos_.size();
                } else {
                    return batchedRedPacketInfosBuilder_.getCount();
                }
            }


            public RedPacketInfoOuterClass.RedPacketInfo getBatchedRedPacketInfos(int index) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    return batchedRedPacketInfos_.get(index);
                } else {
                    return batchedRedPacketInfosBuilder_.getMessage(index);
                }
            }


            /**
             * The index must be in 0 to count − 1, and null is rejected in list mode.
             */
            public Builder setBatchedRedPacketInfos(
                    int index, RedPacketInfoOuterClass.RedPacketInfo value) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.set(index, value);
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.setMessage(index, value);
                }
                return this;
            }


            public Builder setBatchedRedPacketInfos(
                    int index, RedPacketInfoOuterClass.RedPacketInfo.Builder builderForValue) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }


            /**
             * Appends at the end, copying a shared list first in list mode.
             */
            public Builder addBatchedRedPacketInfos(RedPacketInfoOuterClass.RedPacketInfo value) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.add(value);
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.addMessage(value);
                }
                return this;
            }


            public Builder addBatchedRedPacketInfos(
                    int index, RedPacketInfoOuterClass.RedPacketInfo value) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.add(index, value);
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.addMessage(index, value);
                }
                return this;
            }


            public Builder addBatchedRedPacketInfos(
                    RedPacketInfoOuterClass.RedPacketInfo.Builder builderForValue) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }


            public Builder addBatchedRedPacketInfos(
                    int index, RedPacketInfoOuterClass.RedPacketInfo.Builder builderForValue) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }


            /**
             * A null element throws NullPointerException in list mode, and elements are appended
             * in iteration order.
             */
            public Builder addAllBatchedRedPacketInfos(
                    Iterable<? extends RedPacketInfoOuterClass.RedPacketInfo> values) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, batchedRedPacketInfos_);
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.addAllMessages(values);
                }
                return this;
            }


            /**
             * Goes back to the shared empty list with bit 0x20 cleared in list mode, or empties
             * the field builder.
             */
            public Builder clearBatchedRedPacketInfos() {
                if (batchedRedPacketInfosBuilder_ == null) {
                    batchedRedPacketInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.clear();
                }
                return this;
            }


            public Builder removeBatchedRedPacketInfos(int index) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.remove(index);
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.remove(index);
                }
                return this;
            }


            /**
             * Switches to field-builder mode and returns a live builder for the element at index.
             */
            public RedPacketInfoOuterClass.RedPacketInfo.Builder getBatchedRedPacketInfosBuilder(
                    int index) {
                return getBatchedRedPacketInfosFieldBuilder().getBuilder(index);
            }


            public RedPacketInfoOuterClass.RedPacketInfoOrBuilder getBatchedRedPacketInfosOrBuilder(
                    int index) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    return batchedRedPacketInfos_.get(index);
                } else {
                    return batchedRedPacketInfosBuilder_.getMessageOrBuilder(index);
                }
            }


            public List<? extends RedPacketInfoOuterClass.RedPacketInfoOrBuilder>
            getBatchedRedPacketInfosOrBuilderList() {
                if (batchedRedPacketInfosBuilder_ != null) {
                    return batchedRedPacketInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(batchedRedPacketInfos_);
                }
            }


            public RedPacketInfoOuterClass.RedPacketInfo.Builder addBatchedRedPacketInfosBuilder() {
                return getBatchedRedPacketInfosFieldBuilder().addBuilder(
                        RedPacketInfoOuterClass.RedPacketInfo.getDefaultInstance());
            }


            public RedPacketInfoOuterClass.RedPacketInfo.Builder addBatchedRedPacketInfosBuilder(
                    int index) {
                return getBatchedRedPacketInfosFieldBuilder().addBuilder(
                        index, RedPacketInfoOuterClass.RedPacketInfo.getDefaultInstance());
            }


            public List<RedPacketInfoOuterClass.RedPacketInfo.Builder>
            getBatchedRedPacketInfosBuilderList() {
                return getBatchedRedPacketInfosFieldBuilder().getBuilderList();
            }

            /**
             * Created lazily like getReceiveGiftsFieldBuilder, passing ownership bit 0x20 and then
             * nulling batchedRedPacketInfos_.
             */
            private RepeatedFieldBuilderV3<
                    RedPacketInfoOuterClass.RedPacketInfo, RedPacketInfoOuterClass.RedPacketInfo.Builder, RedPacketInfoOuterClass.RedPacketInfoOrBuilder>
            getBatchedRedPacketInfosFieldBuilder() {
                if (batchedRedPacketInfosBuilder_ == null) {
                    batchedRedPacketInfosBuilder_ = new RepeatedFieldBuilderV3<
                            RedPacketInfoOuterClass.RedPacketInfo, RedPacketInfoOuterClass.RedPacketInfo.Builder, RedPacketInfoOuterClass.RedPacketInfoOrBuilder>(
                            batchedRedPacketInfos_,
                            ((bitField0_ & 0x00000020) == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    batchedRedPacketInfos_ = null;
                }
                return batchedRedPacketInfosBuilder_;
            }

            public long getHostAccBill() {
                return hostAccBill_;
            }

            public Builder setHostAccBill(long value) {

                hostAccBill_ = value;
                onChanged();
                return this;
            }

            public Builder clearHostAccBill() {

                hostAccBill_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Only true is written on the wire, so a false set here cannot be told apart from
             * unset.
             */
            public boolean getFirstSendValuableGift() {
                return firstSendValuableGift_;
            }

            public Builder setFirstSendValuableGift(boolean value) {

                firstSendValuableGift_ = value;
                onChanged();
                return this;
            }

            public Builder clearFirstSendValuableGift() {

                firstSendValuableGift_ = false;
                onChanged();
                return this;
            }

            public boolean getIsUserInvisible() {
                return isUserInvisible_;
            }

            public Builder setIsUserInvisible(boolean value) {

                isUserInvisible_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsUserInvisible() {

                isUserInvisible_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

    }

    /**
     * Filled once by the static block below. The message and builder classes read these through
     * getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_Mall_GiftSend_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_GiftSend_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Mall_GiftSend_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_GiftSend_Response_fieldAccessorTable;

    /**
     * The file descriptor for the whole schema, set by the assigner callback during the static
     * block.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema, parsed once at class load by internalBuildGeneratedFileFrom. It must
        // stay consistent with the field numbers, tags and accessor names used in the code above,
        // or reflective access will not line up with the hand-written parse and write paths.
        String[] descriptorData = {
                "\n\022MallGiftSend.proto\022\rMall.GiftSend\032\021Rec" +
                        "eiveGift.proto\032\022BaseUserInfo.proto\032\023Red" +
                        "PacketInfo.proto\032\030MallShareRedPacket.pr" +
                        "oto\"\377\001\n\007Request\022\013\n\003rid\030\001 \001(\003\022\016\n\006giftId\030\002" +
                        " \001(\005\022\016\n\006roomId\030\003 \001(\005\022\022\n\ncomboTimes\030\004 \001(" +
                        "\005\022\025\n\rtransactionId\030\005 \001(\t\022\017\n\007diamond\030\006 \001(" +
                        "\005\022\016\n\006amount\030\007 \001(\005\022\017\n\007content\030\010 \001(\t\022\022\n\nc" +
                        "lientType\030\t \001(\t\022\r\n\005scene\030\n \001(\005\0224\n\022mallS" +
                        "hareRedPacket\030\013 \001(\0132\030.Mall.MallShareRedP" +
                        "acket\022\021\n\tcontentId\030\014 \001(\005\"\213\002\n\010Response\022\017" +
                        "\n\007diamond\030\001 \001(\003\022\025\n\rreceiveGiftId\030\002 \001(\005\022\""+
                        "\n\014receiveGifts\030\003 \003(\0132\014.ReceiveGift\022#\n\014se" +
                        "ndUserInfo\030\004 \001(\0132\r.BaseUserInfo\022\022\n\ncombo" +
                        "Times\030\005 \001(\005\022-\n\025batchedRedPacketInfos\030\006 \003(" +
                        "\0132\016.RedPacketInfo\022\023\n\013hostAccBill\030\007 \001(\003\022\035"+
                        "\n\025firstSendValuableGift\030\010 \001(\010\022\027\n\017isUserI" +
                        "nvisible\030\t \001(\010B)\n\030com.ixdevex.uplive.pr" +
                        "oto\242\002\014MallGiftSendb\006proto3"
        };
        // Receives the built FileDescriptor and stores it in descriptor. Returning null means
        // there is no extension registry to fill.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor and resolves the types it references against the four
        // imported descriptors. Calling their getDescriptor methods here forces those classes to
        // initialize first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ReceiveGiftOuterClass.getDescriptor(),
                                BaseUserInfoOuterClass.getDescriptor(),
                                RedPacketInfoOuterClass.getDescriptor(),
                                MallShareRedPacketOuterClass.getDescriptor(),
                        }, assigner);
        // Message types are indexed in declaration order: 0 is Request and 1 is Response.
        internal_static_Mall_GiftSend_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field order. The table finds methods by name
        // through reflection, so "Rid" binds getRid, setRid and clearRid; renaming a method
        // without updating this list breaks reflective access.
        internal_static_Mall_GiftSend_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_GiftSend_Request_descriptor,
                new String[]{"Rid", "GiftId", "RoomId", "ComboTimes", "TransactionId", "Diamond", "Amount", "Content", "ClientType", "Scene", "MallShareRedPacket", "ContentId",});
        internal_static_Mall_GiftSend_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same binding for Response. For the repeated field "ReceiveGifts", the table uses the
        // list-style methods such as getReceiveGiftsList, getReceiveGiftsCount and
        // addReceiveGifts.
        internal_static_Mall_GiftSend_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_GiftSend_Response_descriptor,
                new String[]{"Diamond", "ReceiveGiftId", "ReceiveGifts", "SendUserInfo", "ComboTimes", "BatchedRedPacketInfos", "HostAccBill", "FirstSendValuableGift", "IsUserInvisible",});
        // These calls touch each imported descriptor again after setup. Each returns the
        // descriptor its class has already built.
        ReceiveGiftOuterClass.getDescriptor();
        BaseUserInfoOuterClass.getDescriptor();
        RedPacketInfoOuterClass.getDescriptor();
        MallShareRedPacketOuterClass.getDescriptor();
    }
}
