/*
 * Defines one immutable protobuf message and its mutable Builder, whose fields are two int32
 * counts, a repeated ReceiveGift list, an optional BaseUserInfo, another int32, a repeated
 * RedPacketInfo list, an int64 and a bool. Bytes go through PARSER into the private streaming
 * constructor, which fills the fields tag by tag and then freezes the lists. A Builder collects
 * values or merges other messages, and buildPartial copies its state into a new message that
 * writeTo can write back in the same wire format. The static block at the end builds the file
 * descriptor and a reflection accessor table from embedded descriptor data and the descriptors of
 * the three imported message types; descriptor-based calls rely on that state.
 */
package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder;
import com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift;
import com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass.RedPacketInfo;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass.RedPacketInfoOrBuilder;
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
 * Holds the message class, its builder interface and the shared static descriptor state; the
 * private constructor at the bottom stops instances of the holder itself.
 */
public final class PackGiftResultOuterClass {

    /**
     * Read-only view implemented by both PackGiftResult and its Builder, so code that only reads
     * fields can take either one without building first.
     */
    public interface PackGiftResultOrBuilder extends
            MessageOrBuilder {

        int getSendAmount();

        int getLeftAmount();

        /**
         * The list, indexed and count forms all read the same backing storage; an index outside
         * 0..count-1 fails with the list's IndexOutOfBoundsException rather than returning a
         * default.
         */
        List<ReceiveGift> getChestGiftsList();

        ReceiveGift getChestGifts(int index);

        int getChestGiftsCount();

        List<? extends ReceiveGiftOrBuilder> getChestGiftsOrBuilderList();

        ReceiveGiftOrBuilder getChestGiftsOrBuilder(
                int index);


        /**
         * Only the message-typed field has a presence test; for the scalar fields an unset value
         * and an explicit zero or false look the same to callers.
         */
        boolean hasSendUserInfo();

        BaseUserInfo getSendUserInfo();

        BaseUserInfoOrBuilder getSendUserInfoOrBuilder();

        int getComboTimes();

        List<RedPacketInfo> getBatchedRedPacketInfosList();

        RedPacketInfo getBatchedRedPacketInfos(int index);

        int getBatchedRedPacketInfosCount();

        List<? extends RedPacketInfoOrBuilder> getBatchedRedPacketInfosOrBuilderList();

        RedPacketInfoOrBuilder getBatchedRedPacketInfosOrBuilder(
                int index);

        long getHostAccBill();
        boolean getFirstSendValuableGift();
    }

    /**
     * Immutable message instance: fields are assigned only by the constructors and by
     * Builder.buildPartial, which lets writeTo, getSerializedSize and hashCode cache their results
     * safely.
     */
    public static final class PackGiftResult extends
            GeneratedMessageV3 implements
            PackGiftResultOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;

        private PackGiftResult(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its zero value and both lists to the shared empty list;
         * sendUserInfo_ stays null, meaning absent. Used for DEFAULT_INSTANCE and as the starting
         * state of the parsing constructor through this().
         */
        private PackGiftResult() {
            sendAmount_ = 0;
            leftAmount_ = 0;
            chestGifts_ = Collections.emptyList();
            comboTimes_ = 0;
            batchedRedPacketInfos_ = Collections.emptyList();
            hostAccBill_ = 0L;
            firstSendValuableGift_ = false;
        }

        /**
         * Returns the unrecognised tags kept by the parser, which writeTo writes back out and
         * equals and hashCode take into account.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message from the stream; each tag is the field number shifted left by three,
         * ORed with the wire type, so 8 is field 1 as a varint and 26 is field 3 as
         * length-delimited (3 << 3 | 2). A repeated scalar tag overwrites the earlier value, a
         * repeated list tag appends, and a repeated field 4 merges into the earlier value.
         */
        private PackGiftResult(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Tracks which repeated lists this parse has replaced with its own ArrayList: 0x4 for
            // chestGifts_ and 0x20 for batchedRedPacketInfos_. The lists left by this() are the
            // shared immutable empty list and cannot be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input is exhausted, which ends the loop normally.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not matched below are kept in unknownFields; a false return,
                            // which the library gives for an end-group tag, stops parsing. The
                            // default label's position in the switch does not affect which case
                            // matches.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; readInt32 keeps the low 32 bits, so a
                        // negative value read here is one that took ten bytes on the wire.
                        case 8: {

                            sendAmount_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            leftAmount_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            // The first field-3 record swaps the empty list for a new ArrayList;
                            // later ones just append. Three field-3 records therefore yield a
                            // three-element list in wire order.
                            if (!((mutable_bitField0_ & 0x00000004) ==
                                    0x00000004)) {
                                chestGifts_ = new ArrayList<ReceiveGift>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            chestGifts_.add(
                                    input.readMessage(ReceiveGift.parser(),
                                            extensionRegistry));
                            break;
                        }
                        case 34: {
                            // When field 4 appears more than once, the later message is merged
                            // into the earlier one rather than replacing it: the earlier value
                            // becomes a builder, the new one is merged in, and buildPartial avoids
                            // an initialization check mid-parse.
                            BaseUserInfo.Builder subBuilder = null;
                            if (sendUserInfo_ != null) {
                                subBuilder = sendUserInfo_.toBuilder();
                            }
                            sendUserInfo_ = input.readMessage(BaseUserInfo.parser(), extensionRegistry);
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

                        case 50: {

                            // Same pattern as field 3, using bit 0x20 for field 6 (tag 50 = 6 << 3
                            // | 2).
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                batchedRedPacketInfos_ = new ArrayList<RedPacketInfo>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            batchedRedPacketInfos_.add(
                                    input.readMessage(RedPacketInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 56: {

                            // Tag 56 is field 7 read as a 64-bit varint.
                            hostAccBill_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            // Tag 64 is field 8; readBool treats any nonzero varint as true.
                            firstSendValuableGift_ = input.readBool();
                            break;
                        }

                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // keep whatever fields were read before the bad byte.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs after success and failure alike: lists created by this parse are wrapped
                // unmodifiable so the message cannot change later, while untouched lists are
                // already the immutable empty list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    chestGifts_ = Collections.unmodifiableList(chestGifts_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    batchedRedPacketInfos_ = Collections.unmodifiableList(batchedRedPacketInfos_);
                }
                // Unknown fields collected up to this point are kept even when parsing failed, so
                // the unfinished message carries them too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads the descriptor that the outer class's static block built; touching the outer class
         * field runs that block first.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PackGiftResultOuterClass.internal_static_PackGiftResult_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The table binds its reflective accessors to this class and to Builder on first use;
            // later calls return the already bound table.
            return PackGiftResultOuterClass.internal_static_PackGiftResult_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PackGiftResult.class, Builder.class);
        }

        /**
         * The field number constants match the tags the parser switches on and the numbers writeTo
         * passes, and hashCode mixes them in; changing one without the others breaks
         * round-tripping.
         */
        public static final int SENDAMOUNT_FIELD_NUMBER = 1;
        private int sendAmount_;

        public int getSendAmount() {
            return sendAmount_;
        }

        public static final int LEFTAMOUNT_FIELD_NUMBER = 2;
        private int leftAmount_;

        public int getLeftAmount() {
            return leftAmount_;
        }

        public static final int CHESTGIFTS_FIELD_NUMBER = 3;
        private List<ReceiveGift> chestGifts_;

        /**
         * Returns the stored list itself, not a copy; it is the list the parser froze, the shared
         * empty list, or the list handed over by buildPartial.
         */
        public List<ReceiveGift> getChestGiftsList() {
            return chestGifts_;
        }

        /**
         * The same list serves as the OrBuilder view because the Java types allow a List of
         * ReceiveGift to be read as a list of ReceiveGiftOrBuilder.
         */
        @Override
        public List<? extends ReceiveGiftOrBuilder>
        getChestGiftsOrBuilderList() {
            return chestGifts_;
        }

        @Override
        public int getChestGiftsCount() {
            return chestGifts_.size();
        }

        @Override
        public ReceiveGift getChestGifts(int index) {
            return chestGifts_.get(index);
        }

        @Override
        public ReceiveGiftOrBuilder getChestGiftsOrBuilder(
                int index) {
            return chestGifts_.get(index);
        }

        public static final int SENDUSERINFO_FIELD_NUMBER = 4;
        private BaseUserInfo sendUserInfo_;

        public boolean hasSendUserInfo() {
            // Presence is tracked purely by null-ness of the stored reference.
            return sendUserInfo_ != null;
        }

        public BaseUserInfo getSendUserInfo() {
            // An absent value reads as BaseUserInfo's default instance rather than null, so getter
            // chains do not throw; hasSendUserInfo is the only way to tell the two cases apart.
            return sendUserInfo_ == null ? BaseUserInfo.getDefaultInstance() : sendUserInfo_;
        }

        @Override
        public BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
            return getSendUserInfo();
        }

        public static final int COMBOTIMES_FIELD_NUMBER = 5;
        private int comboTimes_;

        public int getComboTimes() {
            return comboTimes_;
        }

        public static final int BATCHEDREDPACKETINFOS_FIELD_NUMBER = 6;
        private List<RedPacketInfo> batchedRedPacketInfos_;

        public List<RedPacketInfo> getBatchedRedPacketInfosList() {
            return batchedRedPacketInfos_;
        }

        @Override
        public List<? extends RedPacketInfoOrBuilder>
        getBatchedRedPacketInfosOrBuilderList() {
            return batchedRedPacketInfos_;
        }

        @Override
        public int getBatchedRedPacketInfosCount() {
            return batchedRedPacketInfos_.size();
        }

        @Override
        public RedPacketInfo getBatchedRedPacketInfos(int index) {
            return batchedRedPacketInfos_.get(index);
        }

        @Override
        public RedPacketInfoOrBuilder getBatchedRedPacketInfosOrBuilder(
                int index) {
            return batchedRedPacketInfos_.get(index);
        }

        public static final int HOSTACCBILL_FIELD_NUMBER = 7;
        private long hostAccBill_;

        public long getHostAccBill() {
            return hostAccBill_;
        }

        public static final int FIRSTSENDVALUABLEGIFT_FIELD_NUMBER = 8;
        private boolean firstSendValuableGift_;

        public boolean getFirstSendValuableGift() {
            return firstSendValuableGift_;
        }

        /**
         * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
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

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (sendAmount_ != 0) {
                output.writeInt32(1, sendAmount_);
            }
            if (leftAmount_ != 0) {
                output.writeInt32(2, leftAmount_);
            }
            for (int i = 0; i < chestGifts_.size(); i++) {
                output.writeMessage(3, chestGifts_.get(i));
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
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (sendAmount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, sendAmount_);
            }
            if (leftAmount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, leftAmount_);
            }
            for (int i = 0; i < chestGifts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, chestGifts_.get(i));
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
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PackGiftResult)) {
                return super.equals(obj);
            }
            PackGiftResult other = (PackGiftResult) obj;

            boolean result = true;
            result = result && (getSendAmount()
                    == other.getSendAmount());
            result = result && (getLeftAmount()
                    == other.getLeftAmount());
            result = result && getChestGiftsList()
                    .equals(other.getChestGiftsList());
            // Presence must match before the values are compared, since an absent field reads as
            // the default instance and would otherwise equal a present default.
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
            hash = (37 * hash) + SENDAMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getSendAmount();
            hash = (37 * hash) + LEFTAMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getLeftAmount();
            if (getChestGiftsCount() > 0) {
                hash = (37 * hash) + CHESTGIFTS_FIELD_NUMBER;
                hash = (53 * hash) + getChestGiftsList().hashCode();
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
            // Internal.hashLong and hashBoolean fold the long and boolean into int values before
            // mixing.
            hash = (53 * hash) + Internal.hashLong(
                    getHostAccBill());
            hash = (37 * hash) + FIRSTSENDVALUABLEGIFT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getFirstSendValuableGift());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-based overloads below report bad input as InvalidProtocolBufferException; all
         * of them end in PARSER and so in the streaming constructor.
         */
        public static PackGiftResult parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PackGiftResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackGiftResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PackGiftResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackGiftResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PackGiftResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which lets an underlying
         * IOException reach the caller as itself rather than wrapped.
         */
        public static PackGiftResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PackGiftResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other in one stream.
         */
        public static PackGiftResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PackGiftResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PackGiftResult parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PackGiftResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from DEFAULT_INSTANCE, which toBuilder answers with a plain empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PackGiftResult prototype) {
            // Merging into an empty builder copies every non-default value, so the builder then
            // holds the same contents as the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance changes nothing, so that case skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message. Each list field is held either as a plain list, with
         * a bit in bitField0_ saying whether this builder owns a private ArrayList, or, once
         * element builders are requested, as a RepeatedFieldBuilderV3 with the plain list set to
         * null; sendUserInfo_ switches the same way to a SingleFieldBuilderV3.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PackGiftResultOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PackGiftResultOuterClass.internal_static_PackGiftResult_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PackGiftResultOuterClass.internal_static_PackGiftResult_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PackGiftResult.class, Builder.class);
            }


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, both list field builders are
             * created up front; otherwise they are created only on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (PackGiftResult.alwaysUseFieldBuilders) {
                    getChestGiftsFieldBuilder();
                    getBatchedRedPacketInfosFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                sendAmount_ = 0;

                leftAmount_ = 0;

                if (chestGiftsBuilder_ == null) {
                    chestGifts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    chestGiftsBuilder_.clear();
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

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PackGiftResultOuterClass.internal_static_PackGiftResult_descriptor;
            }

            @Override
            public PackGiftResult getDefaultInstanceForType() {
                return PackGiftResult.getDefaultInstance();
            }

            @Override
            public PackGiftResult build() {
                PackGiftResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PackGiftResult buildPartial() {
                PackGiftResult result = new PackGiftResult(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.sendAmount_ = sendAmount_;
                result.leftAmount_ = leftAmount_;
                if (chestGiftsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        chestGifts_ = Collections.unmodifiableList(chestGifts_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.chestGifts_ = chestGifts_;
                } else {
                    // In field-builder mode the element list comes from the field builder's own
                    // build step.
                    result.chestGifts_ = chestGiftsBuilder_.build();
                }
                if (sendUserInfoBuilder_ == null) {
                    result.sendUserInfo_ = sendUserInfo_;
                } else {
                    // A single field builder that exists supplies the value even when nothing was
                    // set through it, which makes the field present in the result.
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
                result.bitField0_ = to_bitField0_;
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

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PackGiftResult) {
                    return mergeFrom((PackGiftResult) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PackGiftResult other) {
                // Scalars are copied only when the other value is nonzero or true, so merging
                // cannot reset a field: with this sendAmount 3, merging other sendAmount 0 keeps
                // 3, and other sendAmount 7 gives 7. Lists append and sendUserInfo merges.
                if (other == PackGiftResult.getDefaultInstance()) {
                    return this;
                }
                if (other.getSendAmount() != 0) {
                    setSendAmount(other.getSendAmount());
                }
                if (other.getLeftAmount() != 0) {
                    setLeftAmount(other.getLeftAmount());
                }
                if (chestGiftsBuilder_ == null) {
                    if (!other.chestGifts_.isEmpty()) {
                        // An empty local list simply adopts the other message's frozen list by
                        // reference and marks it not owned, avoiding a copy until this builder
                        // next edits it.
                        if (chestGifts_.isEmpty()) {
                            chestGifts_ = other.chestGifts_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureChestGiftsIsMutable();
                            chestGifts_.addAll(other.chestGifts_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.chestGifts_.isEmpty()) {
                        // An empty field builder is thrown away and the other list adopted the
                        // same way; the field builder is recreated at once only when
                        // alwaysUseFieldBuilders is set.
                        if (chestGiftsBuilder_.isEmpty()) {
                            chestGiftsBuilder_.dispose();
                            chestGiftsBuilder_ = null;
                            chestGifts_ = other.chestGifts_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            chestGiftsBuilder_ =
                                    PackGiftResult.alwaysUseFieldBuilders ?
                                            getChestGiftsFieldBuilder() : null;
                        } else {
                            chestGiftsBuilder_.addAllMessages(other.chestGifts_);
                        }
                    }
                }
                if (other.hasSendUserInfo()) {
                    // Merges rather than replaces, so fields of the current value that the
                    // incoming one leaves at defaults survive.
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
                                    PackGiftResult.alwaysUseFieldBuilders ?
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
                this.mergeUnknownFields(other.unknownFields);
                // Called once at the end even if earlier steps already notified, so a parent
                // builder always learns of the merge.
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
                    throws IOException {
                PackGiftResult parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PackGiftResult) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the parse failure
                    // wrapped one, otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x4 means chestGifts_ is a private ArrayList this builder may edit in place; bit
             * 0x20 means the same for batchedRedPacketInfos_.
             */
            private int bitField0_;

            private int sendAmount_;

            public int getSendAmount() {
                return sendAmount_;
            }

            /**
             * Any value is accepted, including 0, which writeTo then omits from the output.
             */
            public Builder setSendAmount(int value) {

                sendAmount_ = value;
                // Notifies the parent builder, when there is one, that this builder changed.
                onChanged();
                return this;
            }

            public Builder clearSendAmount() {

                sendAmount_ = 0;
                onChanged();
                return this;
            }

            private int leftAmount_;

            public int getLeftAmount() {
                return leftAmount_;
            }

            public Builder setLeftAmount(int value) {

                leftAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearLeftAmount() {

                leftAmount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; every edit must first pass through
             * ensureChestGiftsIsMutable.
             */
            private List<ReceiveGift> chestGifts_ = Collections.emptyList();

            /**
             * Copy-on-write step: the first edit of a list this builder does not own (the empty
             * list, one adopted by mergeFrom, or one frozen by buildPartial) copies it into a new
             * ArrayList and sets bit 0x4, so later edits skip the copy.
             */
            private void ensureChestGiftsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    chestGifts_ = new ArrayList<ReceiveGift>(chestGifts_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until element builders are requested; once set it holds all elements and
             * chestGifts_ is null, so each accessor below checks it first.
             */
            private RepeatedFieldBuilderV3<
                    ReceiveGift, ReceiveGift.Builder, ReceiveGiftOrBuilder> chestGiftsBuilder_;

            public List<ReceiveGift> getChestGiftsList() {
                if (chestGiftsBuilder_ == null) {
                    // Wraps the list read-only so callers cannot bypass the ownership bit and edit
                    // a list shared with a built message.
                    return Collections.unmodifiableList(chestGifts_);
                } else {
                    return chestGiftsBuilder_.getMessageList();
                }
            }

            public int getChestGiftsCount() {
                if (chestGiftsBuilder_ == null) {
                    return chestGifts_.size();
                } else {
                    return chestGiftsBuilder_.getCount();
                }
            }

            public ReceiveGift getChestGifts(int index) {
                if (chestGiftsBuilder_ == null) {
                    return chestGifts_.get(index);
                } else {
                    return chestGiftsBuilder_.getMessage(index);
                }
            }

            public Builder setChestGifts(
                    int index, ReceiveGift value) {
                if (chestGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestGiftsIsMutable();
                    chestGifts_.set(index, value);
                    onChanged();
                } else {
                    chestGiftsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setChestGifts(
                    int index, ReceiveGift.Builder builderForValue) {
                if (chestGiftsBuilder_ == null) {
                    ensureChestGiftsIsMutable();
                    chestGifts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    chestGiftsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addChestGifts(ReceiveGift value) {
                if (chestGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestGiftsIsMutable();
                    chestGifts_.add(value);
                    onChanged();
                } else {
                    chestGiftsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addChestGifts(
                    int index, ReceiveGift value) {
                if (chestGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestGiftsIsMutable();
                    chestGifts_.add(index, value);
                    onChanged();
                } else {
                    chestGiftsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addChestGifts(
                    ReceiveGift.Builder builderForValue) {
                if (chestGiftsBuilder_ == null) {
                    ensureChestGiftsIsMutable();
                    chestGifts_.add(builderForValue.build());
                    onChanged();
                } else {
                    chestGiftsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addChestGifts(
                    int index, ReceiveGift.Builder builderForValue) {
                if (chestGiftsBuilder_ == null) {
                    ensureChestGiftsIsMutable();
                    chestGifts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    chestGiftsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllChestGifts(
                    Iterable<? extends ReceiveGift> values) {
                if (chestGiftsBuilder_ == null) {
                    ensureChestGiftsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, chestGifts_);
                    onChanged();
                } else {
                    chestGiftsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearChestGifts() {
                // Replacing the list with the shared empty one, instead of clearing it in place,
                // works whether or not the current list is shared with a built message.
                if (chestGiftsBuilder_ == null) {
                    chestGifts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    chestGiftsBuilder_.clear();
                }
                return this;
            }

            public Builder removeChestGifts(int index) {
                // Removal needs an owned list, so a shared one is copied first; the list checks
                // the index.
                if (chestGiftsBuilder_ == null) {
                    ensureChestGiftsIsMutable();
                    chestGifts_.remove(index);
                    onChanged();
                } else {
                    chestGiftsBuilder_.remove(index);
                }
                return this;
            }

            public ReceiveGift.Builder getChestGiftsBuilder(
                    int index) {
                return getChestGiftsFieldBuilder().getBuilder(index);
            }

            @Override
            public ReceiveGiftOrBuilder getChestGiftsOrBuilder(
                    int index) {
                if (chestGiftsBuilder_ == null) {
                    return chestGifts_.get(index);
                } else {
                    return chestGiftsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ReceiveGiftOrBuilder>
            getChestGiftsOrBuilderList() {
                if (chestGiftsBuilder_ != null) {
                    return chestGiftsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(chestGifts_);
                }
            }

            public ReceiveGift.Builder addChestGiftsBuilder() {
                // Appends a default ReceiveGift and returns its builder, which switches the field
                // to field-builder mode.
                return getChestGiftsFieldBuilder().addBuilder(
                        ReceiveGift.getDefaultInstance());
            }

            public ReceiveGift.Builder addChestGiftsBuilder(
                    int index) {
                return getChestGiftsFieldBuilder().addBuilder(
                        index, ReceiveGift.getDefaultInstance());
            }

            public List<ReceiveGift.Builder>
            getChestGiftsBuilderList() {
                return getChestGiftsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    ReceiveGift, ReceiveGift.Builder, ReceiveGiftOrBuilder>
            getChestGiftsFieldBuilder() {
                if (chestGiftsBuilder_ == null) {
                    chestGiftsBuilder_ = new RepeatedFieldBuilderV3<
                            ReceiveGift, ReceiveGift.Builder, ReceiveGiftOrBuilder>(
                            chestGifts_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    chestGifts_ = null;
                }
                return chestGiftsBuilder_;
            }

            /**
             * Null means absent; once sendUserInfoBuilder_ is created this is set to null and the
             * field builder holds the value.
             */
            private BaseUserInfo sendUserInfo_ = null;
            private SingleFieldBuilderV3<
                    BaseUserInfo, BaseUserInfo.Builder, BaseUserInfoOrBuilder> sendUserInfoBuilder_;

            public boolean hasSendUserInfo() {
                // An existing field builder counts as present even if nothing was set through it,
                // so calling getSendUserInfoBuilder alone makes the field present.
                return sendUserInfoBuilder_ != null || sendUserInfo_ != null;
            }

            public BaseUserInfo getSendUserInfo() {
                if (sendUserInfoBuilder_ == null) {
                    return sendUserInfo_ == null ? BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                } else {
                    return sendUserInfoBuilder_.getMessage();
                }
            }

            public Builder setSendUserInfo(BaseUserInfo value) {
                // In plain mode a null value throws NullPointerException; in field-builder mode
                // the value goes straight to the field builder.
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
                    BaseUserInfo.Builder builderForValue) {
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    sendUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeSendUserInfo(BaseUserInfo value) {
                // With no current value, the argument is stored as is; otherwise BaseUserInfo's
                // own merge combines the two and buildPartial produces the result without an
                // initialization check.
                if (sendUserInfoBuilder_ == null) {
                    if (sendUserInfo_ != null) {
                        sendUserInfo_ =
                                BaseUserInfo.newBuilder(sendUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        sendUserInfo_ = value;
                    }
                    onChanged();
                } else {
                    sendUserInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSendUserInfo() {
                // Both branches make the field absent; the second also drops the single field
                // builder, so the next access starts again in plain mode.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                    onChanged();
                } else {
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }

                return this;
            }

            public BaseUserInfo.Builder getSendUserInfoBuilder() {

                onChanged();
                return getSendUserInfoFieldBuilder().getBuilder();
            }

            @Override
            public BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
                if (sendUserInfoBuilder_ != null) {
                    return sendUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return sendUserInfo_ == null ?
                            BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                }
            }

            private SingleFieldBuilderV3<
                    BaseUserInfo, BaseUserInfo.Builder, BaseUserInfoOrBuilder>
            getSendUserInfoFieldBuilder() {
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfoBuilder_ = new SingleFieldBuilderV3<
                            BaseUserInfo, BaseUserInfo.Builder, BaseUserInfoOrBuilder>(
                            getSendUserInfo(),
                            getParentForChildren(),
                            isClean());
                    sendUserInfo_ = null;
                }
                return sendUserInfoBuilder_;
            }

            private int comboTimes_;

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
             * Same copy-on-write scheme as chestGifts_, using bit 0x20 in bitField0_.
             */
            private List<RedPacketInfo> batchedRedPacketInfos_ = Collections.emptyList();

            /**
             * Copies the list into a new ArrayList the first time it must be edited while not
             * owned, then sets bit 0x20 so later edits change it in place.
             */
            private void ensureBatchedRedPacketInfosIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    batchedRedPacketInfos_ = new ArrayList<RedPacketInfo>(batchedRedPacketInfos_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Null until element builders are requested; once set, batchedRedPacketInfos_ is null
             * and every accessor reads from here.
             */
            private RepeatedFieldBuilderV3<
                    RedPacketInfo, RedPacketInfo.Builder, RedPacketInfoOrBuilder> batchedRedPacketInfosBuilder_;

            public List<RedPacketInfo> getBatchedRedPacketInfosList() {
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

            public RedPacketInfo getBatchedRedPacketInfos(int index) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    return batchedRedPacketInfos_.get(index);
                } else {
                    return batchedRedPacketInfosBuilder_.getMessage(index);
                }
            }

            public Builder setBatchedRedPacketInfos(
                    int index, RedPacketInfo value) {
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
                    int index, RedPacketInfo.Builder builderForValue) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBatchedRedPacketInfos(RedPacketInfo value) {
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
                    int index, RedPacketInfo value) {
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
                    RedPacketInfo.Builder builderForValue) {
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
                    int index, RedPacketInfo.Builder builderForValue) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    ensureBatchedRedPacketInfosIsMutable();
                    batchedRedPacketInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    batchedRedPacketInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllBatchedRedPacketInfos(
                    Iterable<? extends RedPacketInfo> values) {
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

            public Builder clearBatchedRedPacketInfos() {
                // Drops back to the shared empty list instead of clearing in place, because the
                // current list may be one a built message also holds.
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

            public RedPacketInfo.Builder getBatchedRedPacketInfosBuilder(
                    int index) {
                return getBatchedRedPacketInfosFieldBuilder().getBuilder(index);
            }

            @Override
            public RedPacketInfoOrBuilder getBatchedRedPacketInfosOrBuilder(
                    int index) {
                if (batchedRedPacketInfosBuilder_ == null) {
                    return batchedRedPacketInfos_.get(index);
                } else {
                    return batchedRedPacketInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends RedPacketInfoOrBuilder>
            getBatchedRedPacketInfosOrBuilderList() {
                if (batchedRedPacketInfosBuilder_ != null) {
                    return batchedRedPacketInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(batchedRedPacketInfos_);
                }
            }

            public RedPacketInfo.Builder addBatchedRedPacketInfosBuilder() {
                return getBatchedRedPacketInfosFieldBuilder().addBuilder(
                        RedPacketInfo.getDefaultInstance());
            }

            public RedPacketInfo.Builder addBatchedRedPacketInfosBuilder(
                    int index) {
                return getBatchedRedPacketInfosFieldBuilder().addBuilder(
                        index, RedPacketInfo.getDefaultInstance());
            }

            public List<RedPacketInfo.Builder>
            getBatchedRedPacketInfosBuilderList() {
                return getBatchedRedPacketInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    RedPacketInfo, RedPacketInfo.Builder, RedPacketInfoOrBuilder>
            getBatchedRedPacketInfosFieldBuilder() {
                if (batchedRedPacketInfosBuilder_ == null) {
                    batchedRedPacketInfosBuilder_ = new RepeatedFieldBuilderV3<
                            RedPacketInfo, RedPacketInfo.Builder, RedPacketInfoOrBuilder>(
                            batchedRedPacketInfos_,
                            ((bitField0_ & 0x00000020) == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    batchedRedPacketInfos_ = null;
                }
                return batchedRedPacketInfosBuilder_;
            }

            /**
             * Written by writeTo as an int64 varint only when nonzero.
             */
            private long hostAccBill_;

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
             * Written by writeTo only when true, since false is the default.
             */
            private boolean firstSendValuableGift_;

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


            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * Created once in the static block with every field at its zero value and no sendUserInfo;
         * toBuilder and Builder.mergeFrom compare against it by identity.
         */
        private static final PackGiftResult DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PackGiftResult();
        }

        public static PackGiftResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<PackGiftResult>
                PARSER = new AbstractParser<PackGiftResult>() {
            @Override
            public PackGiftResult parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PackGiftResult(input, extensionRegistry);
            }
        };

        public static Parser<PackGiftResult> parser() {
            return PARSER;
        }

        @Override
        public Parser<PackGiftResult> getParserForType() {
            return PARSER;
        }

        @Override
        public PackGiftResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * This file declares no extensions, so there is nothing to register; the ExtensionRegistry
     * overload below forwards here.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Both fields are assigned once in the static block below and read by PackGiftResult and
     * Builder for descriptors and reflection.
     */
    private static final Descriptors.Descriptor
            internal_static_PackGiftResult_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_PackGiftResult_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Set by the assigner callback while the file descriptor is being built.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the message definition; it must stay consistent with the field
        // numbers and wire types the parser and writeTo use.
        String[] descriptorData = {
                "\n\024PackGiftResult.proto\032\021ReceiveGift.prot" +
                        "o\032\022BaseUserInfo.proto\032\023RedPacketInfo.proto" +
                        "\"\366\001\n\016PackGiftResult\022\022\n\nsendAmount\030\001 \001(\005\022" +
                        "\022\n\nleftAmount\030\002 \001(\005\022 \n\nchestGifts\030\003 \003(\0132" +
                        "\014.ReceiveGift\022#\n\014sendUserInfo\030\004 \001(\0132\r.Ba" +
                        "seUserInfo\022\022\n\ncomboTimes\030\005 \001(\005\022-\n\025batche" +
                        "dRedPacketInfos\030\006 \003(\0132\016.RedPacketInfo\022\023\n" +
                        "\013hostAccBill\030\007 \001(\003\022\035\n\025firstSendValuableG" +
                        "ift\030\010 \001(\010B\032\n\030com.ixdevex.uplive.protob\006p" +
                        "roto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Keeps the built root descriptor and returns null because no extension
                    // registry is needed.
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data and the descriptors of the three imported
        // files, which the ReceiveGift, BaseUserInfo and RedPacketInfo fields refer to; those
        // classes are initialized here if they were not already.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ReceiveGiftOuterClass.getDescriptor(),
                                BaseUserInfoOuterClass.getDescriptor(),
                                RedPacketInfoOuterClass.getDescriptor(),
                        }, assigner);
        // Takes the first message type of the file as the PackGiftResult descriptor.
        internal_static_PackGiftResult_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names in field-number order; reflection finds methods
        // such as getSendAmount and setSendAmount by these names, so a renamed accessor must be
        // renamed here too.
        internal_static_PackGiftResult_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_PackGiftResult_descriptor,
                new String[]{"SendAmount", "LeftAmount", "ChestGifts", "SendUserInfo", "ComboTimes", "BatchedRedPacketInfos", "HostAccBill", "FirstSendValuableGift",});
        ReceiveGiftOuterClass.getDescriptor();
        BaseUserInfoOuterClass.getDescriptor();
        RedPacketInfoOuterClass.getDescriptor();
    }

    /**
     * Private so the holder class cannot be instantiated; it only carries static members and
     * nested types.
     */
    private PackGiftResultOuterClass() {
    }
}
