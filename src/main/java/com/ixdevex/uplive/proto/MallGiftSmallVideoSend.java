/*
 * Defines two protocol buffer message types, Request and Response, each with a mutable Builder, a
 * binary parser and hooks into the protobuf reflection API. Request holds ten scalar and string
 * fields. Response holds scalars, two repeated message lists and one optional nested BaseUserInfo,
 * so its builder must also track who owns each list and when nested field builders take over.
 * Bytes come in through the static parseFrom methods, which route through each type's PARSER into
 * a private stream-reading constructor, and go out through writeTo, sized in advance by
 * getSerializedSize. Built messages do not change; edits go through newBuilder or toBuilder and
 * end with build, and the outer static block must finish building the file descriptor before any
 * descriptor or reflection lookup can work.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holder class only: the private constructor blocks instances, and everything it offers is static,
 * namely the two nested message types, their builders and the file-level descriptor set up at the
 * bottom.
 */
public final class MallGiftSmallVideoSend {
    private MallGiftSmallVideoSend() {
    }

    /**
     * The body is empty, so any registry passed in, or even null, comes back untouched; no
     * extensions are added for this file's messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry down to the lite type and reuses the overload above, so this variant
     * is also a no-op.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by Request and Request.Builder, so code that only reads can accept
     * either a finished message or a builder still being filled. Each string field has two getters
     * over one stored value: the String form decodes UTF-8 and the ByteString form gives the raw
     * encoded bytes, and both report the empty value when the field was never set.
     */
    public interface RequestOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>int64 rid = 1;</code>
         */
        long getRid();

        /**
         * <code>int32 giftId = 2;</code>
         */
        int getGiftId();

        /**
         * <code>string transactionId = 3;</code>
         */
        java.lang.String getTransactionId();

        /**
         * <code>string transactionId = 3;</code>
         */
        com.google.protobuf.ByteString
        getTransactionIdBytes();

        /**
         * <code>int32 diamond = 4;</code>
         */
        int getDiamond();

        /**
         * <code>int32 amount = 5;</code>
         */
        int getAmount();

        /**
         * <code>string clientType = 6;</code>
         */
        java.lang.String getClientType();

        /**
         * <code>string clientType = 6;</code>
         */
        com.google.protobuf.ByteString
        getClientTypeBytes();

        /**
         * <code>string businessId = 7;</code>
         */
        java.lang.String getBusinessId();

        /**
         * <code>string businessId = 7;</code>
         */
        com.google.protobuf.ByteString
        getBusinessIdBytes();

        /**
         * <code>int32 businessType = 8;</code>
         */
        int getBusinessType();

        /**
         * <code>string rewardUrl = 9;</code>
         */
        java.lang.String getRewardUrl();

        /**
         * <code>string rewardUrl = 9;</code>
         */
        com.google.protobuf.ByteString
        getRewardUrlBytes();

        /**
         * <code>string businessBody = 10;</code>
         */
        java.lang.String getBusinessBody();

        /**
         * <code>string businessBody = 10;</code>
         */
        com.google.protobuf.ByteString
        getBusinessBodyBytes();
    }

    /**
     * Protobuf type {@code Mall.GiftSmallVideoSend.Request}
     */
    public static final class Request extends
            com.google.protobuf.GeneratedMessageV3 implements
            RequestOrBuilder {
        /**
         * Request is immutable once constructed: fields are filled either by Builder.buildPartial
         * or by the parsing constructor and are not reassigned afterwards, apart from the string
         * getters swapping a field between its String and ByteString forms, which never changes
         * the text it represents.
         */
        private static final long serialVersionUID = 0L;

        // Use Request.newBuilder() to construct.
        private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes the builder's unknown fields; the ten field values
            // are copied in separately by Builder.buildPartial right after this call returns.
            super(builder);
        }

        /**
         * Sets every field to its proto3 default, zero for numbers and the empty string for text.
         * Both DEFAULT_INSTANCE and the parsing constructor start from here, and the parser only
         * overwrites fields whose tags actually occur, so an absent field reads as zero or empty
         * and never as null.
         */
        private Request() {
            rid_ = 0L;
            giftId_ = 0;
            transactionId_ = "";
            diamond_ = 0;
            amount_ = 0;
            clientType_ = "";
            businessId_ = "";
            businessType_ = 0;
            rewardUrl_ = "";
            businessBody_ = "";
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Fields whose tags the parser did not recognize are kept here so that writeTo emits
            // them again; a message from a sender that knows more fields survives a parse and
            // write round trip without losing data.
            return unknownFields;
        }

        /**
         * Reads one message tag by tag until readTag returns 0, which means the input or the
         * enclosing length-delimited block has ended. A tag packs the field number and wire type
         * as (number << 3) | type: field 1 as a varint is (1 << 3) | 0 = 8 and field 3 as a
         * length-delimited string is (3 << 3) | 2 = 26. When a field occurs more than once, each
         * case overwrites the field, so the last occurrence wins.
         */
        private Request(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from the all-default state so that fields absent from the input keep zero or
            // empty values rather than being left null.
            this();
            // Unrecognized fields are collected in a separate builder and attached in the finally
            // block, which runs even when parsing fails partway.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Returns 0 once no bytes are left, and the first case below turns that into
                    // the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed, including a known field number arriving with a
                        // different wire type such as field 1 with wire type 2 (tag 10), is stored
                        // as an unknown field. The call returns false when the tag ends a group,
                        // which also stops the loop, so this message can sit inside a group of an
                        // enclosing message.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Tag 8 is field 1 with varint wire type. rid is int64, so the full
                            // 64-bit range, negatives included, lands in the long field unchanged.
                            rid_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            // Tag 16 is field 2 with varint wire type. readInt32 keeps the low 32
                            // bits of the varint, so a negative int32, written on the wire as a
                            // sign-extended 10-byte varint, comes back as the same negative int.
                            giftId_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3 with length-delimited wire type.
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so a parsed Request only ever holds decodable text,
                            // and it stores the decoded String, not the raw bytes.
                            java.lang.String s = input.readStringRequireUtf8();

                            transactionId_ = s;
                            break;
                        }
                        case 32: {

                            // Tag 32 is (4 << 3) | 0, the varint encoding of field 4.
                            diamond_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            // Tag 40 is (5 << 3) | 0, the varint encoding of field 5.
                            amount_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            // Tag 50 is (6 << 3) | 2; like every string field here it is checked
                            // for valid UTF-8 while reading.
                            java.lang.String s = input.readStringRequireUtf8();

                            clientType_ = s;
                            break;
                        }
                        case 58: {
                            // Tag 58 is (7 << 3) | 2, the length-delimited encoding of field 7.
                            java.lang.String s = input.readStringRequireUtf8();

                            businessId_ = s;
                            break;
                        }
                        case 64: {

                            // Tag 64 is (8 << 3) | 0, the varint encoding of field 8.
                            businessType_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            // Tag 74 is (9 << 3) | 2, the length-delimited encoding of field 9.
                            java.lang.String s = input.readStringRequireUtf8();

                            rewardUrl_ = s;
                            break;
                        }
                        case 82: {
                            // Tag 82 is (10 << 3) | 2, the length-delimited encoding of field 10,
                            // the highest field number in Request.
                            java.lang.String s = input.readStringRequireUtf8();

                            businessBody_ = s;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the half-built message to the exception so callers such as
                // Builder.mergeFrom can still recover the fields that were read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are wrapped so this constructor only ever throws
                // InvalidProtocolBufferException, and the wrapper carries the partial message as
                // well.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out
                // through an exception has a non-null unknown-field set.
                this.unknownFields = unknownFields.build();
                // Library hook called at the end of every parse; Request extends
                // GeneratedMessageV3 directly rather than an extendable base, so there are no
                // extension values to freeze here.
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor taken from the file descriptor at message index 0 in the
            // outer static block; calling it forces that static block to have run.
            return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Request_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors for this class and its Builder on first use and returns
            // the same table afterwards. The binding uses the camel-case names passed to the table
            // in the outer static block, so an entry such as Rid must match getRid and setRid or
            // reflective access fails the first time it is used.
            return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.class, com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.Builder.class);
        }

        /**
         * Field number constants mirror the tag numbers used in the parsing switch and in writeTo;
         * hashCode mixes them in so that the same value stored in two different fields contributes
         * differently to the hash.
         */
        public static final int RID_FIELD_NUMBER = 1;
        /**
         * Stored as a primitive long: rid has no presence of its own, so zero means both unset and
         * explicitly zero.
         */
        private long rid_;

        /**
         * <code>int64 rid = 1;</code>
         */
        public long getRid() {
            return rid_;
        }

        public static final int GIFTID_FIELD_NUMBER = 2;
        private int giftId_;

        /**
         * <code>int32 giftId = 2;</code>
         */
        public int getGiftId() {
            return giftId_;
        }

        public static final int TRANSACTIONID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString with the same text. The two getters below replace
         * one form with the other and cache it; volatile makes the new reference visible to other
         * threads, and since both forms decode to the same text, whichever one a thread sees gives
         * the same value.
         */
        private volatile java.lang.Object transactionId_;

        /**
         * <code>string transactionId = 3;</code>
         */
        public java.lang.String getTransactionId() {
            java.lang.Object ref = transactionId_;
            // Fast path: the field already holds decoded text and is returned as is.
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Decoding cannot hit malformed bytes here, because both the parser and
                // setTransactionIdBytes check UTF-8 before a byte form can be stored.
                java.lang.String s = bs.toStringUtf8();
                // Caches the decoded String so repeated calls skip the decoding; the ByteString is
                // dropped from the field.
                transactionId_ = s;
                return s;
            }
        }

        /**
         * <code>string transactionId = 3;</code>
         */
        public com.google.protobuf.ByteString
        getTransactionIdBytes() {
            // Mirror of the String getter: encodes once with copyFromUtf8 and caches the
            // ByteString. writeTo and getSerializedSize call this for their emptiness test, so
            // after serialization the field usually holds bytes and the next getTransactionId
            // decodes again.
            java.lang.Object ref = transactionId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                transactionId_ = b;
                return b;
            } else {
                // Already in byte form, so no conversion or allocation happens.
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int DIAMOND_FIELD_NUMBER = 4;
        /**
         * int32 on the wire: a negative diamond is sign-extended to 64 bits before varint encoding
         * and therefore takes 10 bytes plus its tag.
         */
        private int diamond_;

        /**
         * <code>int32 diamond = 4;</code>
         */
        public int getDiamond() {
            return diamond_;
        }

        public static final int AMOUNT_FIELD_NUMBER = 5;
        /**
         * Same encoding as diamond; any int value including negatives round-trips, and only zero
         * is left off the wire.
         */
        private int amount_;

        /**
         * <code>int32 amount = 5;</code>
         */
        public int getAmount() {
            return amount_;
        }

        public static final int CLIENTTYPE_FIELD_NUMBER = 6;
        /**
         * Same dual String or ByteString storage as transactionId_, converted lazily in whichever
         * direction a caller asks for.
         */
        private volatile java.lang.Object clientType_;

        /**
         * <code>string clientType = 6;</code>
         */
        public java.lang.String getClientType() {
            // Returns the String form, decoding and caching it the first time a byte form is
            // found; the decode uses UTF-8 like every string field here.
            java.lang.Object ref = clientType_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                clientType_ = s;
                return s;
            }
        }

        /**
         * <code>string clientType = 6;</code>
         */
        public com.google.protobuf.ByteString
        getClientTypeBytes() {
            // Returns the UTF-8 bytes, encoding and caching them if the field still holds a
            // String; an empty String gives an empty ByteString, which writeTo treats as absent.
            java.lang.Object ref = clientType_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                clientType_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int BUSINESSID_FIELD_NUMBER = 7;
        /**
         * Third field with the lazy String and ByteString storage; both getters below may replace
         * the stored reference.
         */
        private volatile java.lang.Object businessId_;

        /**
         * <code>string businessId = 7;</code>
         */
        public java.lang.String getBusinessId() {
            // Decodes the stored bytes at most once; later calls take the String branch.
            java.lang.Object ref = businessId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                businessId_ = s;
                return s;
            }
        }

        /**
         * <code>string businessId = 7;</code>
         */
        public com.google.protobuf.ByteString
        getBusinessIdBytes() {
            // Encodes the stored String at most once; the emptiness test in writeTo relies on this
            // form.
            java.lang.Object ref = businessId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                businessId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int BUSINESSTYPE_FIELD_NUMBER = 8;
        /**
         * Varint field like giftId; the default of zero is never written and so cannot be told
         * apart from an unset value by a reader.
         */
        private int businessType_;

        /**
         * <code>int32 businessType = 8;</code>
         */
        public int getBusinessType() {
            return businessType_;
        }

        public static final int REWARDURL_FIELD_NUMBER = 9;
        /**
         * Lazy String or ByteString storage, as for the other string fields; the getters below
         * keep whichever form was asked for last.
         */
        private volatile java.lang.Object rewardUrl_;

        /**
         * <code>string rewardUrl = 9;</code>
         */
        public java.lang.String getRewardUrl() {
            // Decodes stored bytes to text on demand and keeps the decoded String in the field.
            java.lang.Object ref = rewardUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                rewardUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string rewardUrl = 9;</code>
         */
        public com.google.protobuf.ByteString
        getRewardUrlBytes() {
            // Encodes stored text to UTF-8 on demand and keeps the ByteString in the field.
            java.lang.Object ref = rewardUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                rewardUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int BUSINESSBODY_FIELD_NUMBER = 10;
        /**
         * Last string field, field number 10; its tag 82 still fits in one varint byte because it
         * is below 128.
         */
        private volatile java.lang.Object businessBody_;

        /**
         * <code>string businessBody = 10;</code>
         */
        public java.lang.String getBusinessBody() {
            // Returns the text, decoding a byte form once and caching the result.
            java.lang.Object ref = businessBody_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                businessBody_ = s;
                return s;
            }
        }

        /**
         * <code>string businessBody = 10;</code>
         */
        public com.google.protobuf.ByteString
        getBusinessBodyBytes() {
            // Returns the UTF-8 bytes, encoding a String form once and caching the result.
            java.lang.Object ref = businessBody_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                businessBody_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked and 1 means initialized. Request has no required fields, so the
         * first check stores 1 and every later call returns through the fast path.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Copies the memo to a local so one read decides the outcome even if another thread
            // writes the field meanwhile.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and skips every scalar equal to zero and
         * every string whose UTF-8 bytes are empty, which is proto3's implicit-presence rule: a
         * reader cannot tell an explicit 0 from an absent field. For rid = 5 with all other fields
         * default the output is the two bytes 0x08 0x05. getSerializedSize applies the same skip
         * conditions, so the byte count it reports matches what is written here.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (rid_ != 0L) {
                output.writeInt64(1, rid_);
            }
            if (giftId_ != 0) {
                output.writeInt32(2, giftId_);
            }
            // The test goes through the byte form so the emptiness check and the length later
            // written agree; writeString then accepts the raw Object field and writes whichever
            // form it currently holds.
            if (!getTransactionIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, transactionId_);
            }
            if (diamond_ != 0) {
                output.writeInt32(4, diamond_);
            }
            if (amount_ != 0) {
                output.writeInt32(5, amount_);
            }
            if (!getClientTypeBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 6, clientType_);
            }
            if (!getBusinessIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 7, businessId_);
            }
            if (businessType_ != 0) {
                output.writeInt32(8, businessType_);
            }
            if (!getRewardUrlBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 9, rewardUrl_);
            }
            if (!getBusinessBodyBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 10, businessBody_);
            }
            // Unknown fields from parsing are written after all known fields, so they keep their
            // own tags and values when re-sent.
            unknownFields.writeTo(output);
        }

        /**
         * Total encoded length, used by the library to size buffers before writeTo and to write
         * length prefixes when this message is nested or delimited.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // memoizedSize starts at -1; since fields never change after construction, the first
            // computed size stays valid for the life of the message.
            if (size != -1) return size;

            size = 0;
            // Each present field adds its tag size plus payload size: for rid = 300
            // computeInt64Size returns 1 tag byte plus the 2-byte varint 0xAC 0x02, so 3 in total.
            if (rid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, rid_);
            }
            if (giftId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, giftId_);
            }
            // A string adds tag, length prefix and bytes: transactionId = "abc" costs 1 + 1 + 3 =
            // 5 bytes.
            if (!getTransactionIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, transactionId_);
            }
            // A negative diamond costs 1 + 10 = 11 bytes, because int32 negatives are
            // sign-extended to 64 bits before varint encoding.
            if (diamond_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, diamond_);
            }
            if (amount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, amount_);
            }
            if (!getClientTypeBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, clientType_);
            }
            if (!getBusinessIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, businessId_);
            }
            if (businessType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, businessType_);
            }
            if (!getRewardUrlBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, rewardUrl_);
            }
            if (!getBusinessBodyBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, businessBody_);
            }
            // Unknown fields count too, matching the final write in writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field through the getters, so a field held as a ByteString in one
         * message and as a String in the other still compares by text. Objects of any other type
         * are handed to super.equals. Unknown fields take part as well, so two requests that
         * differ only in unrecognized data are not equal.
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request other = (com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request) obj;

            // Short-circuiting on result skips the remaining comparisons, including string
            // decoding, once one field differs.
            boolean result = true;
            result = result && (getRid()
                    == other.getRid());
            result = result && (getGiftId()
                    == other.getGiftId());
            result = result && getTransactionId()
                    .equals(other.getTransactionId());
            result = result && (getDiamond()
                    == other.getDiamond());
            result = result && (getAmount()
                    == other.getAmount());
            result = result && getClientType()
                    .equals(other.getClientType());
            result = result && getBusinessId()
                    .equals(other.getBusinessId());
            result = result && (getBusinessType()
                    == other.getBusinessType());
            result = result && getRewardUrl()
                    .equals(other.getRewardUrl());
            result = result && getBusinessBody()
                    .equals(other.getBusinessBody());
            // Unknown-field sets compare by content, so data that arrived in the same order and
            // values is equal even across separate parses.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Consistent with equals because it reads the same getters and the same unknown fields.
         * The result is cached in memoizedHashCode, where 0 means not computed; a hash that truly
         * comes out as 0 is recomputed on every call but is still correct.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41, mixes in the descriptor's hash, then for each field adds 37 times
            // the running hash plus its number and 53 times that plus its value, so a given value
            // contributes differently depending on which field holds it.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RID_FIELD_NUMBER;
            // hashLong folds the 64-bit value into 32 bits by XOR of its two halves, so rid 1 and
            // rid 4294967296 both fold to 1 in this step.
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRid());
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + TRANSACTIONID_FIELD_NUMBER;
            // String fields hash through the decoded String, which keeps the hash independent of
            // whether the field currently holds bytes or text.
            hash = (53 * hash) + getTransactionId().hashCode();
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + getDiamond();
            hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAmount();
            hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getClientType().hashCode();
            hash = (37 * hash) + BUSINESSID_FIELD_NUMBER;
            hash = (53 * hash) + getBusinessId().hashCode();
            hash = (37 * hash) + BUSINESSTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getBusinessType();
            hash = (37 * hash) + REWARDURL_FIELD_NUMBER;
            hash = (53 * hash) + getRewardUrl().hashCode();
            hash = (37 * hash) + BUSINESSBODY_FIELD_NUMBER;
            hash = (53 * hash) + getBusinessBody().hashCode();
            // Unknown fields use their own multiplier, 29, as the last step.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every parseFrom overload delegates to PARSER; the library's parseFrom, unlike
            // parsePartialFrom, also runs isInitialized on the result, which always passes for
            // Request. Malformed input raises InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same as above with an extension registry, which is handed on to the parsing
            // constructor and used only for nested unknown fields.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses directly from a ByteString; the whole ByteString must hold exactly one
            // message, with no length prefix.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses an entire byte array as one message; trailing bytes are read as more fields,
            // not ignored.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // The InputStream forms go through parseWithIOException so a read failure surfaces as
            // the underlying IOException instead of a wrapped protocol exception.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from one stream; the library returns null when the
            // stream is already at its end.
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from the stream's current position up to its end or current limit, leaving the
            // position after the consumed bytes.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Instance form of newBuilder, used by the library's reflection and cloning code.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which takes the short branch and
            // yields a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request prototype) {
            // Copies the prototype's non-default fields into a fresh builder through mergeFrom;
            // the prototype's zero and empty fields equal the builder's defaults anyway, so the
            // builder ends up matching the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for DEFAULT_INSTANCE because it has nothing to add; any other
            // message is merged field by field, including its unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder that reports changes to a parent builder; the library uses this path when a
            // Request is edited through an enclosing message's builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Mall.GiftSmallVideoSend.Request}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.RequestOrBuilder {
            /**
             * Request.Builder holds mutable copies of the ten fields, starting at the proto3
             * defaults; each setter stores the value and calls onChanged so a parent builder is
             * marked dirty. build and buildPartial copy the fields into a new Request, after which
             * the builder can keep changing without affecting that message.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same reflection table as the message class, bound to both classes so the library
                // can set fields on the builder reflectively.
                return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.class, com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.newBuilder()
            private Builder() {
                // Runs for both constructors so the two creation paths end in the same state.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Request has no message-typed fields, so there are no nested field builders to
                // create even when the library's alwaysUseFieldBuilders switch is on; the branch
                // has nothing to do.
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear drops the builder's unknown fields; the lines after it restore the
                // same defaults the private Request constructor sets.
                super.clear();
                rid_ = 0L;

                giftId_ = 0;

                transactionId_ = "";

                diamond_ = 0;

                amount_ = 0;

                clientType_ = "";

                businessId_ = "";

                businessType_ = 0;

                rewardUrl_ = "";

                businessBody_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Request_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request getDefaultInstanceForType() {
                // The default instance is shared and immutable, so handing it out here allocates
                // nothing.
                return com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.getDefaultInstance();
            }

            @Override
            public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request build() {
                // Throws only if isInitialized fails, which cannot happen for Request because
                // Builder.isInitialized always returns true, so build and buildPartial produce the
                // same message.
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request buildPartial() {
                // Copies field references, not contents: string fields pass on whichever String or
                // ByteString the builder holds, both immutable, so later setter calls only replace
                // the builder's references and leave the built message untouched.
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request result = new com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request(this);
                result.rid_ = rid_;
                result.giftId_ = giftId_;
                result.transactionId_ = transactionId_;
                result.diamond_ = diamond_;
                result.amount_ = amount_;
                result.clientType_ = clientType_;
                result.businessId_ = businessId_;
                result.businessType_ = businessType_;
                result.rewardUrl_ = rewardUrl_;
                result.businessBody_ = businessBody_;
                // Lets the library mark this builder clean, so the next change notifies a parent
                // builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // The library clone builds a partial message and merges it into a fresh builder,
                // so the copy shares no mutable state with this one.
                return super.clone();
            }

            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // These reflective overrides only narrow the return type to Builder; the work is
                // done by the library through the field accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // Delegates to the library like the other reflective overrides; the return type is
                // the only change.
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request) {
                    // Uses the typed merge below when other is a Request; any other message goes
                    // through the library's reflective merge, which rejects a message of a
                    // different descriptor with IllegalArgumentException.
                    return mergeFrom((com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields that are non-zero or non-empty in other, so merging can never
             * reset a field to its default: merging a message with amount = 0 into a builder with
             * amount = 3 leaves 3. Strings are copied as the stored object, without the UTF-8
             * check that the setBytes methods run, since other's text already passed that check
             * when it was set or parsed.
             */
            public Builder mergeFrom(com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request other) {
                // Identity check against the shared default instance: it has no set fields, so the
                // whole merge can be skipped, including the onChanged call at the end.
                if (other == com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request.getDefaultInstance()) return this;
                if (other.getRid() != 0L) {
                    setRid(other.getRid());
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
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
                if (!other.getClientType().isEmpty()) {
                    clientType_ = other.clientType_;
                    onChanged();
                }
                if (!other.getBusinessId().isEmpty()) {
                    businessId_ = other.businessId_;
                    onChanged();
                }
                if (other.getBusinessType() != 0) {
                    setBusinessType(other.getBusinessType());
                }
                if (!other.getRewardUrl().isEmpty()) {
                    rewardUrl_ = other.rewardUrl_;
                    onChanged();
                }
                if (!other.getBusinessBody().isEmpty()) {
                    businessBody_ = other.businessBody_;
                    onChanged();
                }
                // Unknown fields are merged, and onChanged runs once more at the end even when no
                // field was copied.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always complete and build never throws for
                // missing values.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses into a separate Request first and merges it afterwards. On a parse error
                // the finally block still merges the partial message recovered from the exception,
                // so fields read before the failure stay in this builder; then the error is
                // rethrown, unwrapped to its IOException when it came from one.
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long rid_;

            /**
             * <code>int64 rid = 1;</code>
             */
            public long getRid() {
                return rid_;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public Builder setRid(long value) {

                // Any long is accepted; a zero is stored but will be left out by writeTo and
                // mergeFrom alike.
                rid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 rid = 1;</code>
             */
            public Builder clearRid() {

                // Resets to the proto3 default; the next build then omits the field on the wire.
                rid_ = 0L;
                onChanged();
                return this;
            }

            private int giftId_;

            /**
             * <code>int32 giftId = 2;</code>
             */
            public int getGiftId() {
                return giftId_;
            }

            /**
             * <code>int32 giftId = 2;</code>
             */
            public Builder setGiftId(int value) {

                // Any int is stored as given; negative values are valid but cost 10 varint bytes
                // when written.
                giftId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 giftId = 2;</code>
             */
            public Builder clearGiftId() {

                giftId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String and, like the message field, may hold a ByteString after
             * setTransactionIdBytes or getTransactionIdBytes; unlike the message field it is not
             * volatile.
             */
            private java.lang.Object transactionId_ = "";

            /**
             * <code>string transactionId = 3;</code>
             */
            public java.lang.String getTransactionId() {
                // Decodes a stored ByteString at most once, caching the String in the builder
                // field for later reads.
                java.lang.Object ref = transactionId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    transactionId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>string transactionId = 3;</code>
             */
            public com.google.protobuf.ByteString
            getTransactionIdBytes() {
                // Encodes a stored String at most once, caching the ByteString in the builder
                // field.
                java.lang.Object ref = transactionId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    transactionId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string transactionId = 3;</code>
             */
            public Builder setTransactionId(
                    java.lang.String value) {
                // Null is rejected up front, so the field never holds null and neither getter
                // needs a null check.
                if (value == null) {
                    throw new NullPointerException();
                }

                transactionId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 3;</code>
             */
            public Builder clearTransactionId() {

                // Resets to the default instance's value rather than writing a literal, so the
                // cleared state always equals what an unset Request reports.
                transactionId_ = getDefaultInstance().getTransactionId();
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 3;</code>
             */
            public Builder setTransactionIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException on malformed UTF-8, so the String getters can
                // later decode the bytes without loss.
                checkByteStringIsUtf8(value);

                // Stored as given; the String form is produced lazily the first time
                // getTransactionId is called.
                transactionId_ = value;
                onChanged();
                return this;
            }

            private int diamond_;

            /**
             * <code>int32 diamond = 4;</code>
             */
            public int getDiamond() {
                return diamond_;
            }

            /**
             * <code>int32 diamond = 4;</code>
             */
            public Builder setDiamond(int value) {

                // Stores the value as is; there is no range check, so negative diamonds are
                // accepted.
                diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 diamond = 4;</code>
             */
            public Builder clearDiamond() {

                // Back to zero, which writeTo treats the same as never set.
                diamond_ = 0;
                onChanged();
                return this;
            }

            private int amount_;

            /**
             * <code>int32 amount = 5;</code>
             */
            public int getAmount() {
                return amount_;
            }

            /**
             * <code>int32 amount = 5;</code>
             */
            public Builder setAmount(int value) {

                // No range check is applied; zero and negatives are stored like any other value.
                amount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 amount = 5;</code>
             */
            public Builder clearAmount() {

                // Back to the default of zero.
                amount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for clientType, with the same String or ByteString duality as
             * transactionId_.
             */
            private java.lang.Object clientType_ = "";

            /**
             * <code>string clientType = 6;</code>
             */
            public java.lang.String getClientType() {
                // Returns text, converting stored bytes once and caching the String.
                java.lang.Object ref = clientType_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    clientType_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>string clientType = 6;</code>
             */
            public com.google.protobuf.ByteString
            getClientTypeBytes() {
                // Returns bytes, converting stored text once and caching the ByteString.
                java.lang.Object ref = clientType_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    clientType_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string clientType = 6;</code>
             */
            public Builder setClientType(
                    java.lang.String value) {
                // Null throws NullPointerException before anything changes; an empty String is
                // allowed and simply means absent on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                clientType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string clientType = 6;</code>
             */
            public Builder clearClientType() {

                // Takes its value from the default instance, so clearing and never setting look
                // the same to getters, equals and writeTo.
                clientType_ = getDefaultInstance().getClientType();
                onChanged();
                return this;
            }

            /**
             * <code>string clientType = 6;</code>
             */
            public Builder setClientTypeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The byte form is validated here so the builder never holds bytes that could not
                // decode into a String later.
                checkByteStringIsUtf8(value);

                clientType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for businessId; starts empty and accepts either form.
             */
            private java.lang.Object businessId_ = "";

            /**
             * <code>string businessId = 7;</code>
             */
            public java.lang.String getBusinessId() {
                // Lazily decodes a ByteString value into text and keeps the text.
                java.lang.Object ref = businessId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    businessId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>string businessId = 7;</code>
             */
            public com.google.protobuf.ByteString
            getBusinessIdBytes() {
                // Lazily encodes a String value into bytes and keeps the bytes.
                java.lang.Object ref = businessId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    businessId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string businessId = 7;</code>
             */
            public Builder setBusinessId(
                    java.lang.String value) {
                // Rejects null so the field always holds one of its two non-null forms.
                if (value == null) {
                    throw new NullPointerException();
                }

                businessId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string businessId = 7;</code>
             */
            public Builder clearBusinessId() {

                // Resets to the same empty value an untouched builder starts with.
                businessId_ = getDefaultInstance().getBusinessId();
                onChanged();
                return this;
            }

            /**
             * <code>string businessId = 7;</code>
             */
            public Builder setBusinessIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Malformed UTF-8 is rejected with IllegalArgumentException and the field keeps
                // its old value.
                checkByteStringIsUtf8(value);

                businessId_ = value;
                onChanged();
                return this;
            }

            private int businessType_;

            /**
             * <code>int32 businessType = 8;</code>
             */
            public int getBusinessType() {
                return businessType_;
            }

            /**
             * <code>int32 businessType = 8;</code>
             */
            public Builder setBusinessType(int value) {

                // Stored without validation; any int is accepted.
                businessType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 businessType = 8;</code>
             */
            public Builder clearBusinessType() {

                businessType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for rewardUrl; the text is stored as given with no format check
             * beyond UTF-8 validity for the byte setter.
             */
            private java.lang.Object rewardUrl_ = "";

            /**
             * <code>string rewardUrl = 9;</code>
             */
            public java.lang.String getRewardUrl() {
                // Converts a byte form to text once and caches it.
                java.lang.Object ref = rewardUrl_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    rewardUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>string rewardUrl = 9;</code>
             */
            public com.google.protobuf.ByteString
            getRewardUrlBytes() {
                // Converts a text form to bytes once and caches it.
                java.lang.Object ref = rewardUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    rewardUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string rewardUrl = 9;</code>
             */
            public Builder setRewardUrl(
                    java.lang.String value) {
                // Null throws before the field is touched, so a failed call leaves the previous
                // value in place.
                if (value == null) {
                    throw new NullPointerException();
                }

                rewardUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string rewardUrl = 9;</code>
             */
            public Builder clearRewardUrl() {

                // Restores the default instance's value, the empty string.
                rewardUrl_ = getDefaultInstance().getRewardUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string rewardUrl = 9;</code>
             */
            public Builder setRewardUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validation runs before assignment, so on failure the old value stays.
                checkByteStringIsUtf8(value);

                rewardUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for businessBody, field 10, using the same lazy String or ByteString
             * scheme.
             */
            private java.lang.Object businessBody_ = "";

            /**
             * <code>string businessBody = 10;</code>
             */
            public java.lang.String getBusinessBody() {
                // Decodes stored bytes once and keeps the resulting String.
                java.lang.Object ref = businessBody_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    businessBody_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>string businessBody = 10;</code>
             */
            public com.google.protobuf.ByteString
            getBusinessBodyBytes() {
                // Encodes stored text once and keeps the resulting ByteString.
                java.lang.Object ref = businessBody_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    businessBody_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string businessBody = 10;</code>
             */
            public Builder setBusinessBody(
                    java.lang.String value) {
                // A null value is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }

                businessBody_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string businessBody = 10;</code>
             */
            public Builder clearBusinessBody() {

                // Resets to the default, after which writeTo omits the field.
                businessBody_ = getDefaultInstance().getBusinessBody();
                onChanged();
                return this;
            }

            /**
             * <code>string businessBody = 10;</code>
             */
            public Builder setBusinessBodyBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks UTF-8 before storing, keeping the later decoding in getBusinessBody
                // lossless.
                checkByteStringIsUtf8(value);

                businessBody_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Routes through the library's proto3 variant of setUnknownFields, the counterpart
                // of parseUnknownFieldProto3 used on the parsing side.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Merges rather than replaces: unknown fields already in the builder are kept and
                // combined with the new set.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared all-default instance built once in the static block; newBuilder, toBuilder and
         * mergeFrom compare against it by reference to skip needless work.
         */
        private static final com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request();
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser used by every parseFrom overload and by Builder.mergeFrom;
         * parsePartialFrom just runs the stream constructor, and the library's parseFrom adds the
         * isInitialized check on top.
         */
        private static final com.google.protobuf.Parser<Request>
                PARSER = new com.google.protobuf.AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<Request> parser() {
            // Exposes the same parser instance for code that parses generically, such as
            // readMessage calls in enclosing messages.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Request getDefaultInstanceForType() {
            // Returns the shared default, the same object as getDefaultInstance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by Response and its Builder. Each repeated field has list, indexed, count
     * and OrBuilder accessors; the OrBuilder forms let a Builder hand out live nested builders
     * where a message would otherwise be returned. sendUserInfo also has a has-method, because a
     * message field, unlike the scalars, tracks presence.
     */
    public interface ResponseOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>int64 diamond = 1;</code>
         */
        long getDiamond();

        /**
         * <code>int32 receiveGiftId = 2;</code>
         */
        int getReceiveGiftId();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        java.util.List<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift>
        getReceiveGiftsList();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift getReceiveGifts(int index);

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        int getReceiveGiftsCount();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        java.util.List<? extends com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
        getReceiveGiftsOrBuilderList();

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder getReceiveGiftsOrBuilder(
                int index);

        /**
         * <code>.BaseUserInfo sendUserInfo = 4;</code>
         */
        boolean hasSendUserInfo();

        /**
         * <code>.BaseUserInfo sendUserInfo = 4;</code>
         */
        com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo();

        /**
         * <code>.BaseUserInfo sendUserInfo = 4;</code>
         */
        com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder();

        /**
         * <code>int64 hostAccBill = 5;</code>
         */
        long getHostAccBill();

        /**
         * <code>bool firstSendValuableGift = 6;</code>
         */
        boolean getFirstSendValuableGift();

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        java.util.List<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser>
        getSendTopListList();

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser getSendTopList(int index);

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        int getSendTopListCount();

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        java.util.List<? extends com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder>
        getSendTopListOrBuilderList();

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder getSendTopListOrBuilder(
                int index);

        /**
         * <code>int64 moneyAll = 8;</code>
         */
        long getMoneyAll();
    }

    /**
     * Protobuf type {@code Mall.GiftSmallVideoSend.Response}
     */
    public static final class Response extends
            com.google.protobuf.GeneratedMessageV3 implements
            ResponseOrBuilder {
        /**
         * Response is immutable once constructed, including its two lists, which are always
         * unmodifiable or the shared empty list; getters return them directly without copying.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Set to 0 by Builder.buildPartial; the ownership bits for the repeated lists live in the
         * Builder's own bitField0_ and in the parser's local mutable_bitField0_.
         */
        private int bitField0_;

        // Use Response.newBuilder() to construct.
        private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Lists start as the shared immutable empty list, and sendUserInfo_ is left null, which
         * hasSendUserInfo reports as absent.
         */
        private Response() {
            diamond_ = 0L;
            receiveGiftId_ = 0;
            receiveGifts_ = java.util.Collections.emptyList();
            hostAccBill_ = 0L;
            firstSendValuableGift_ = false;
            sendTopList_ = java.util.Collections.emptyList();
            moneyAll_ = 0L;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Unrecognized fields kept from parsing, written back by writeTo after all known
            // fields.
            return unknownFields;
        }

        /**
         * Same tag loop as Request's, with two extra concerns: repeated fields append each
         * occurrence to a list created on first use, and a second occurrence of sendUserInfo is
         * merged into the first instead of replacing it.
         */
        private Response(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // Records which lists this constructor has replaced with its own ArrayList: 0x4 for
            // receiveGifts and 0x40 for sendTopList. Until a bit is set, the field still points at
            // the shared empty list from this(), which must not be added to.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown or mismatched tags are kept in unknownFields; an end-group
                            // tag stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Tag 8 is field 1 as a varint; the Response diamond is int64, unlike
                            // the int32 diamond in Request.
                            diamond_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            // Tag 16 is field 2 as a varint, read as int32.
                            receiveGiftId_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            // The first tag 26 swaps the shared empty list for a new ArrayList and
                            // sets bit 0x4; later ones only append. Three receiveGifts entries on
                            // the wire give one allocation and three adds, kept in wire order.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                receiveGifts_ = new java.util.ArrayList<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // readMessage reads a length prefix, limits the stream to that many
                            // bytes and parses one ReceiveGift inside that limit, so a nested
                            // message cannot consume bytes beyond its own.
                            receiveGifts_.add(
                                    input.readMessage(com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            // If sendUserInfo already occurred earlier in the input, its builder
                            // is kept so the new occurrence can be merged on top: for message
                            // fields the wire format merges repeated occurrences instead of
                            // letting the last one win.
                            com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.Builder subBuilder = null;
                            if (sendUserInfo_ != null) {
                                subBuilder = sendUserInfo_.toBuilder();
                            }
                            // The new occurrence is parsed on its own first, then combined below
                            // when an earlier value exists.
                            sendUserInfo_ = input.readMessage(com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sendUserInfo_);
                                // buildPartial is enough here because the merged value is stored
                                // as is; no initialization check is applied to the nested message.
                                sendUserInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 40: {

                            // Tag 40 is field 5 as a varint, read into a long.
                            hostAccBill_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            // Tag 48 is field 6; readBool treats any non-zero varint as true.
                            firstSendValuableGift_ = input.readBool();
                            break;
                        }
                        case 58: {
                            // Tag 58 for sendTopList uses the same lazy list creation as
                            // receiveGifts, tracked by bit 0x40.
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                sendTopList_ = new java.util.ArrayList<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            sendTopList_.add(
                                    input.readMessage(com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.parser(), extensionRegistry));
                            break;
                        }
                        case 64: {

                            // Tag 64 is field 8 as a varint, read into a long.
                            moneyAll_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Hands the partial Response to the caller through the exception, lists included.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps only lists this constructor created; an untouched field still holds the
                // shared empty list, which is already immutable. Doing it in finally means even a
                // partial message handed out through an exception cannot have its lists changed.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    receiveGifts_ = java.util.Collections.unmodifiableList(receiveGifts_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    sendTopList_ = java.util.Collections.unmodifiableList(sendTopList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Descriptor at message index 1 of the file descriptor, assigned in the outer static
            // block.
            return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Response_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflection table for Response; the names given to it in the static block, such as
            // ReceiveGifts, map to the getReceiveGiftsList and getReceiveGiftsCount style
            // accessors.
            return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.class, com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.Builder.class);
        }

        public static final int DIAMOND_FIELD_NUMBER = 1;
        /**
         * int64 here, so large values survive without truncation; zero is the unset default.
         */
        private long diamond_;

        /**
         * <code>int64 diamond = 1;</code>
         */
        public long getDiamond() {
            return diamond_;
        }

        public static final int RECEIVEGIFTID_FIELD_NUMBER = 2;
        /**
         * Plain int32 scalar with the usual proto3 zero default.
         */
        private int receiveGiftId_;

        /**
         * <code>int32 receiveGiftId = 2;</code>
         */
        public int getReceiveGiftId() {
            return receiveGiftId_;
        }

        public static final int RECEIVEGIFTS_FIELD_NUMBER = 3;
        /**
         * Either the shared empty list, an unmodifiable wrapper made by the parser, or a list
         * handed over by Builder.buildPartial; none of these can be changed through this message.
         */
        private java.util.List<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift> receiveGifts_;

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        public java.util.List<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift> getReceiveGiftsList() {
            // Returns the stored list itself; an attempt to modify it throws
            // UnsupportedOperationException.
            return receiveGifts_;
        }

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        public java.util.List<? extends com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
        getReceiveGiftsOrBuilderList() {
            // Elements of a built message are already messages, so the same list serves as the
            // OrBuilder view.
            return receiveGifts_;
        }

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        public int getReceiveGiftsCount() {
            // Zero for an absent field, since an absent repeated field is the empty list.
            return receiveGifts_.size();
        }

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift getReceiveGifts(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
            return receiveGifts_.get(index);
        }

        /**
         * <code>repeated .ReceiveGift receiveGifts = 3;</code>
         */
        public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder getReceiveGiftsOrBuilder(
                int index) {
            return receiveGifts_.get(index);
        }

        public static final int SENDUSERINFO_FIELD_NUMBER = 4;
        /**
         * Null means absent; this is the only field in Response with explicit presence.
         */
        private com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_;

        /**
         * <code>.BaseUserInfo sendUserInfo = 4;</code>
         */
        public boolean hasSendUserInfo() {
            // Presence is decided by null alone, so a present but all-default BaseUserInfo still
            // counts as set.
            return sendUserInfo_ != null;
        }

        /**
         * <code>.BaseUserInfo sendUserInfo = 4;</code>
         */
        public com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
            // Never returns null: an absent field reads as the BaseUserInfo default instance, so
            // hasSendUserInfo is the only way to tell absent from empty.
            return sendUserInfo_ == null ? com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
        }

        /**
         * <code>.BaseUserInfo sendUserInfo = 4;</code>
         */
        public com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
            // On a built message the OrBuilder view is the message itself, including the
            // default-instance fallback.
            return getSendUserInfo();
        }

        public static final int HOSTACCBILL_FIELD_NUMBER = 5;
        private long hostAccBill_;

        /**
         * <code>int64 hostAccBill = 5;</code>
         */
        public long getHostAccBill() {
            // int64 scalar; zero is both the default and the value reported when the field was not
            // sent.
            return hostAccBill_;
        }

        public static final int FIRSTSENDVALUABLEGIFT_FIELD_NUMBER = 6;
        /**
         * Defaults to false, which is also what an absent field reads as.
         */
        private boolean firstSendValuableGift_;

        /**
         * <code>bool firstSendValuableGift = 6;</code>
         */
        public boolean getFirstSendValuableGift() {
            return firstSendValuableGift_;
        }

        public static final int SENDTOPLIST_FIELD_NUMBER = 7;
        /**
         * Second repeated message field; its immutability rules are the same as receiveGifts_.
         */
        private java.util.List<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser> sendTopList_;

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        public java.util.List<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser> getSendTopListList() {
            // Returned directly; the list is unmodifiable or the shared empty list.
            return sendTopList_;
        }

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        public java.util.List<? extends com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder>
        getSendTopListOrBuilderList() {
            return sendTopList_;
        }

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        public int getSendTopListCount() {
            // Size of the stored list; zero when no sendTopList entries were set or parsed.
            return sendTopList_.size();
        }

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser getSendTopList(int index) {
            // Index must be within 0 to count minus 1, otherwise the list throws
            // IndexOutOfBoundsException.
            return sendTopList_.get(index);
        }

        /**
         * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
         */
        public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder getSendTopListOrBuilder(
                int index) {
            return sendTopList_.get(index);
        }

        public static final int MONEYALL_FIELD_NUMBER = 8;
        /**
         * int64 scalar, left off the wire when zero.
         */
        private long moneyAll_;

        /**
         * <code>int64 moneyAll = 8;</code>
         */
        public long getMoneyAll() {
            return moneyAll_;
        }

        /**
         * Response has no required fields, and nested BaseUserInfo, ReceiveGift and TopUser values
         * are not checked here, so the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Scalars follow the proto3 rule of writing only non-default values, in field-number
            // order.
            if (diamond_ != 0L) {
                output.writeInt64(1, diamond_);
            }
            if (receiveGiftId_ != 0) {
                output.writeInt32(2, receiveGiftId_);
            }
            // Each list element is written as its own tag plus length-prefixed record, in list
            // order; an empty list writes nothing.
            for (int i = 0; i < receiveGifts_.size(); i++) {
                output.writeMessage(3, receiveGifts_.get(i));
            }
            // Written whenever present, even if every field of the nested message is default,
            // because presence is tracked by null rather than by value; an empty BaseUserInfo then
            // costs 2 bytes, tag and a zero length.
            if (sendUserInfo_ != null) {
                output.writeMessage(4, getSendUserInfo());
            }
            if (hostAccBill_ != 0L) {
                output.writeInt64(5, hostAccBill_);
            }
            // false is the default and is skipped; true writes tag 48 and the single byte 1.
            if (firstSendValuableGift_ != false) {
                output.writeBool(6, firstSendValuableGift_);
            }
            for (int i = 0; i < sendTopList_.size(); i++) {
                output.writeMessage(7, sendTopList_.get(i));
            }
            if (moneyAll_ != 0L) {
                output.writeInt64(8, moneyAll_);
            }
            // Unknown fields from parsing are appended last, as in Request.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached after the first computation; -1 means not computed yet.
            if (size != -1) return size;

            size = 0;
            if (diamond_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, diamond_);
            }
            if (receiveGiftId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, receiveGiftId_);
            }
            // Each nested element adds its tag, a varint length and its own serialized size: a
            // ReceiveGift of 10 bytes costs 1 + 1 + 10 = 12.
            for (int i = 0; i < receiveGifts_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, receiveGifts_.get(i));
            }
            // Uses getSendUserInfo so the size is computed on the same value writeTo emits.
            if (sendUserInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getSendUserInfo());
            }
            if (hostAccBill_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, hostAccBill_);
            }
            // A true flag adds 2 bytes, one for tag 48 and one for the value.
            if (firstSendValuableGift_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, firstSendValuableGift_);
            }
            for (int i = 0; i < sendTopList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, sendTopList_.get(i));
            }
            if (moneyAll_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, moneyAll_);
            }
            // The memo is stored only after the full total, unknown fields included, is known.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Lists compare with List.equals, element by element and in order, so the same gifts in
         * another order make two responses unequal. sendUserInfo compares presence first and
         * values only when both have it, so an absent field and a present but empty one differ.
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response)) {
                return super.equals(obj);
            }
            com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response other = (com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response) obj;

            boolean result = true;
            result = result && (getDiamond()
                    == other.getDiamond());
            result = result && (getReceiveGiftId()
                    == other.getReceiveGiftId());
            result = result && getReceiveGiftsList()
                    .equals(other.getReceiveGiftsList());
            // Presence must match before values are compared; both being absent counts as equal.
            result = result && (hasSendUserInfo() == other.hasSendUserInfo());
            if (hasSendUserInfo()) {
                result = result && getSendUserInfo()
                        .equals(other.getSendUserInfo());
            }
            result = result && (getHostAccBill()
                    == other.getHostAccBill());
            result = result && (getFirstSendValuableGift()
                    == other.getFirstSendValuableGift());
            result = result && getSendTopListList()
                    .equals(other.getSendTopListList());
            result = result && (getMoneyAll()
                    == other.getMoneyAll());
            // Unknown fields must also match, as in Request.equals.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Repeated and message fields only enter the hash when non-empty or present, while scalars
         * always mix in their number and value; this keeps the hash in line with equals, where an
         * absent sendUserInfo differs from a present empty one. Cached in memoizedHashCode with 0
         * meaning not computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getDiamond());
            hash = (37 * hash) + RECEIVEGIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getReceiveGiftId();
            // An empty list is skipped entirely, so it contributes neither its field number nor a
            // list hash.
            if (getReceiveGiftsCount() > 0) {
                hash = (37 * hash) + RECEIVEGIFTS_FIELD_NUMBER;
                hash = (53 * hash) + getReceiveGiftsList().hashCode();
            }
            if (hasSendUserInfo()) {
                hash = (37 * hash) + SENDUSERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getSendUserInfo().hashCode();
            }
            hash = (37 * hash) + HOSTACCBILL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getHostAccBill());
            hash = (37 * hash) + FIRSTSENDVALUABLEGIFT_FIELD_NUMBER;
            // hashBoolean maps true and false to two fixed constants, 1231 and 1237, like
            // Boolean.hashCode.
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getFirstSendValuableGift());
            if (getSendTopListCount() > 0) {
                hash = (37 * hash) + SENDTOPLIST_FIELD_NUMBER;
                hash = (53 * hash) + getSendTopListList().hashCode();
            }
            hash = (37 * hash) + MONEYALL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getMoneyAll());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The parse overloads mirror Request's: all go through PARSER, and the ByteBuffer,
            // ByteString and byte array forms throw InvalidProtocolBufferException on malformed
            // input.
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Surfaces stream failures as the underlying IOException rather than a wrapped
            // protocol exception.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Length-prefixed read, one message per call; null once the stream has no more data.
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from the stream's current position to its end or current limit.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty Builder, since toBuilder on the default instance skips merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response prototype) {
            // Merges the prototype into a fresh builder; its lists are adopted without copying
            // because the new builder's lists start empty.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Non-default messages are merged in, which for the lists means sharing them until the
            // builder first modifies one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder wired to a parent, used when a Response is edited inside another message's
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Mall.GiftSmallVideoSend.Response}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.ResponseOrBuilder {
            /**
             * Response.Builder keeps each repeated field in one of two modes: a plain list with an
             * ownership bit in bitField0_, or, once a nested builder is asked for, a
             * RepeatedFieldBuilderV3 that owns the elements, after which the plain list field is
             * null. Every list accessor checks which mode is active. sendUserInfo works the same
             * way with a SingleFieldBuilderV3.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.class, com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library's alwaysUseFieldBuilders switch is on, both repeated fields
                // enter field-builder mode right away; otherwise they stay plain lists until a
                // nested builder is requested. sendUserInfo's field builder is not created here.
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getReceiveGiftsFieldBuilder();
                    getSendTopListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Each field is reset in whichever mode it is in.
                super.clear();
                diamond_ = 0L;

                receiveGiftId_ = 0;

                // Plain lists go back to the shared empty list with the ownership bit cleared,
                // while an active field builder is cleared in place and stays in use.
                if (receiveGiftsBuilder_ == null) {
                    receiveGifts_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    receiveGiftsBuilder_.clear();
                }
                // The sendUserInfo field builder is dropped rather than cleared, so the next
                // access starts from plain mode with no value.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                } else {
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }
                hostAccBill_ = 0L;

                firstSendValuableGift_ = false;

                if (sendTopListBuilder_ == null) {
                    sendTopList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    sendTopListBuilder_.clear();
                }
                moneyAll_ = 0L;

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return MallGiftSmallVideoSend.internal_static_Mall_GiftSmallVideoSend_Response_descriptor;
            }

            @Override
            public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response getDefaultInstanceForType() {
                return com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.getDefaultInstance();
            }

            @Override
            public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response build() {
                // isInitialized always returns true for this builder, so build never throws and
                // returns the same message as buildPartial.
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the builder's list to the message and, if the builder owned it, first wraps it
             * unmodifiable and clears the bit, so the next local add copies the list in
             * ensureReceiveGiftsIsMutable instead of changing the list the message now holds. In
             * field-builder mode the field builder produces the list. The message's bitField0_ is
             * then set to 0.
             */
            @Override
            public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response buildPartial() {
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response result = new com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response(this);
                int from_bitField0_ = bitField0_;
                result.diamond_ = diamond_;
                result.receiveGiftId_ = receiveGiftId_;
                // Plain-list mode: the list is shared with the built message rather than copied.
                if (receiveGiftsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        receiveGifts_ = java.util.Collections.unmodifiableList(receiveGifts_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.receiveGifts_ = receiveGifts_;
                } else {
                    // Field-builder mode: nested builders are built now, so later edits to them do
                    // not reach this message.
                    result.receiveGifts_ = receiveGiftsBuilder_.build();
                }
                // A field builder, if present, builds the nested value; otherwise the plain
                // reference, possibly null for absent, is passed through.
                if (sendUserInfoBuilder_ == null) {
                    result.sendUserInfo_ = sendUserInfo_;
                } else {
                    result.sendUserInfo_ = sendUserInfoBuilder_.build();
                }
                result.hostAccBill_ = hostAccBill_;
                result.firstSendValuableGift_ = firstSendValuableGift_;
                // Same ownership handover for sendTopList, using bit 0x40.
                if (sendTopListBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        sendTopList_ = java.util.Collections.unmodifiableList(sendTopList_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.sendTopList_ = sendTopList_;
                } else {
                    result.sendTopList_ = sendTopListBuilder_.build();
                }
                result.moneyAll_ = moneyAll_;
                result.bitField0_ = 0;
                // Marks the builder clean for parent change tracking, as in Request.Builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // The library clone builds a partial message and merges it into a new builder, so
                // the two builders share only immutable lists.
                return super.clone();
            }

            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective overrides that only narrow the return type; the work is in the
                // library.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for Response instances, reflective merge for any other message.
                if (other instanceof com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response) {
                    return mergeFrom((com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars follow the proto3 rule of skipping zero values. Lists are appended, not
             * replaced, and sendUserInfo is combined field by field through mergeSendUserInfo.
             */
            public Builder mergeFrom(com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response other) {
                // Nothing to merge from the shared default instance, so the method returns at
                // once.
                if (other == com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response.getDefaultInstance()) return this;
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                if (other.getReceiveGiftId() != 0) {
                    setReceiveGiftId(other.getReceiveGiftId());
                }
                if (receiveGiftsBuilder_ == null) {
                    if (!other.receiveGifts_.isEmpty()) {
                        // When this builder's list is still empty it adopts other's immutable list
                        // and clears the ownership bit, so no copy is made until the next local
                        // change; otherwise it makes its list mutable and appends.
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
                    if (!other.receiveGifts_.isEmpty()) {
                        // An empty field builder is discarded and other's list is adopted as a
                        // plain list, the same shortcut as above; a new field builder is created
                        // again only if the library forces field builders.
                        if (receiveGiftsBuilder_.isEmpty()) {
                            receiveGiftsBuilder_.dispose();
                            receiveGiftsBuilder_ = null;
                            receiveGifts_ = other.receiveGifts_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            receiveGiftsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getReceiveGiftsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's elements after its own.
                            receiveGiftsBuilder_.addAllMessages(other.receiveGifts_);
                        }
                    }
                }
                if (other.hasSendUserInfo()) {
                    // Merges into any existing value rather than replacing it; an absent value in
                    // other leaves this builder's value alone.
                    mergeSendUserInfo(other.getSendUserInfo());
                }
                if (other.getHostAccBill() != 0L) {
                    setHostAccBill(other.getHostAccBill());
                }
                if (other.getFirstSendValuableGift() != false) {
                    setFirstSendValuableGift(other.getFirstSendValuableGift());
                }
                if (sendTopListBuilder_ == null) {
                    if (!other.sendTopList_.isEmpty()) {
                        // Same adopt-or-append logic for sendTopList, tracked by bit 0x40.
                        if (sendTopList_.isEmpty()) {
                            sendTopList_ = other.sendTopList_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureSendTopListIsMutable();
                            sendTopList_.addAll(other.sendTopList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sendTopList_.isEmpty()) {
                        // Same field-builder shortcut as for receiveGifts.
                        if (sendTopListBuilder_.isEmpty()) {
                            sendTopListBuilder_.dispose();
                            sendTopListBuilder_ = null;
                            sendTopList_ = other.sendTopList_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            sendTopListBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSendTopListFieldBuilder() : null;
                        } else {
                            sendTopListBuilder_.addAllMessages(other.sendTopList_);
                        }
                    }
                }
                if (other.getMoneyAll() != 0L) {
                    setMoneyAll(other.getMoneyAll());
                }
                // Unknown fields are combined, and onChanged runs once at the end.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses into a separate Response, then merges it, list appends included. On a
                // parse error the partial message recovered from the exception is still merged in
                // the finally block before the error is rethrown, so elements read before the
                // failure are kept.
                com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x4 set means receiveGifts_ is an ArrayList owned by this builder; bit 0x40 does
             * the same for sendTopList_. A cleared bit means the list may be shared with a built
             * message or another Response and must be copied before any change.
             */
            private int bitField0_;

            private long diamond_;

            /**
             * <code>int64 diamond = 1;</code>
             */
            public long getDiamond() {
                return diamond_;
            }

            /**
             * <code>int64 diamond = 1;</code>
             */
            public Builder setDiamond(long value) {

                // Stored without checks; zero makes the field absent on the wire.
                diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 diamond = 1;</code>
             */
            public Builder clearDiamond() {

                diamond_ = 0L;
                onChanged();
                return this;
            }

            private int receiveGiftId_;

            /**
             * <code>int32 receiveGiftId = 2;</code>
             */
            public int getReceiveGiftId() {
                return receiveGiftId_;
            }

            /**
             * <code>int32 receiveGiftId = 2;</code>
             */
            public Builder setReceiveGiftId(int value) {

                // Any int is stored; mergeFrom only copies it from another message when it is
                // non-zero.
                receiveGiftId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 receiveGiftId = 2;</code>
             */
            public Builder clearReceiveGiftId() {

                receiveGiftId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Plain-list storage used only while receiveGiftsBuilder_ is null; it is set to null
             * when the field builder takes over.
             */
            private java.util.List<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift> receiveGifts_ =
                    java.util.Collections.emptyList();

            /**
             * Copy-on-write step: if this builder does not own the list yet, it copies the current
             * elements into a new ArrayList and sets bit 0x4. After buildPartial clears the bit,
             * adding one gift to a two-element list copies the two into a new list and appends the
             * third, leaving the built message's list untouched.
             */
            private void ensureReceiveGiftsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    receiveGifts_ = new java.util.ArrayList<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift>(receiveGifts_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until a nested builder is requested or the library forces field builders; once
             * set, it holds the elements and every list accessor below defers to it.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder> receiveGiftsBuilder_;

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public java.util.List<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift> getReceiveGiftsList() {
                if (receiveGiftsBuilder_ == null) {
                    // A read-only view keeps callers from changing the list without going through
                    // the ownership bit.
                    return java.util.Collections.unmodifiableList(receiveGifts_);
                } else {
                    return receiveGiftsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public int getReceiveGiftsCount() {
                if (receiveGiftsBuilder_ == null) {
                    // Size of the plain list in plain mode; the field builder's count otherwise.
                    return receiveGifts_.size();
                } else {
                    return receiveGiftsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift getReceiveGifts(int index) {
                if (receiveGiftsBuilder_ == null) {
                    return receiveGifts_.get(index);
                } else {
                    return receiveGiftsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder setReceiveGifts(
                    int index, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift value) {
                // The null check only runs in plain-list mode; in field-builder mode the check is
                // left to setMessage.
                if (receiveGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list before the write, so a previously built Response keeps
                    // its elements.
                    ensureReceiveGiftsIsMutable();
                    // Replaces the element at index; an index outside the list throws
                    // IndexOutOfBoundsException.
                    receiveGifts_.set(index, value);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder setReceiveGifts(
                    int index, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder builderForValue) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    // The passed builder is built at call time, so later changes to it do not
                    // reach this list.
                    receiveGifts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    receiveGiftsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder addReceiveGifts(com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift value) {
                if (receiveGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Makes the list private to this builder before appending at the end.
                    ensureReceiveGiftsIsMutable();
                    receiveGifts_.add(value);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder addReceiveGifts(
                    int index, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift value) {
                if (receiveGiftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureReceiveGiftsIsMutable();
                    // Inserts at index and shifts later elements right; index may equal the
                    // current size to append.
                    receiveGifts_.add(index, value);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder addReceiveGifts(
                    com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder builderForValue) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    // Builds the given builder now and appends the resulting message.
                    receiveGifts_.add(builderForValue.build());
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder addReceiveGifts(
                    int index, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder builderForValue) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    // Builds first, then inserts at index with the usual shifting.
                    receiveGifts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder addAllReceiveGifts(
                    Iterable<? extends com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift> values) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    // Rejects null elements with NullPointerException; the iterable can be any
                    // collection of ReceiveGift messages.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, receiveGifts_);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder clearReceiveGifts() {
                if (receiveGiftsBuilder_ == null) {
                    // Replaces the list with the shared empty one and clears the ownership bit, so
                    // a list shared with a built message is dropped, not emptied in place.
                    receiveGifts_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    // In field-builder mode the field builder is emptied and stays active.
                    receiveGiftsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public Builder removeReceiveGifts(int index) {
                if (receiveGiftsBuilder_ == null) {
                    ensureReceiveGiftsIsMutable();
                    // Removes the element at index and shifts later elements left.
                    receiveGifts_.remove(index);
                    onChanged();
                } else {
                    receiveGiftsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder getReceiveGiftsBuilder(
                    int index) {
                // Switches the field to field-builder mode if needed and returns a live builder
                // for one element; edits through it show up in the next build.
                return getReceiveGiftsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder getReceiveGiftsOrBuilder(
                    int index) {
                // In field-builder mode this may return the element's live builder rather than a
                // message.
                if (receiveGiftsBuilder_ == null) {
                    return receiveGifts_.get(index);
                } else {
                    return receiveGiftsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public java.util.List<? extends com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
            getReceiveGiftsOrBuilderList() {
                // Field-builder mode returns a view mixing messages and live builders; plain mode
                // returns a read-only view of the list.
                if (receiveGiftsBuilder_ != null) {
                    return receiveGiftsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(receiveGifts_);
                }
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder addReceiveGiftsBuilder() {
                // Appends a default ReceiveGift and returns its live builder, again forcing
                // field-builder mode.
                return getReceiveGiftsFieldBuilder().addBuilder(
                        com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.getDefaultInstance());
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder addReceiveGiftsBuilder(
                    int index) {
                // Inserts a default ReceiveGift at index and returns its live builder.
                return getReceiveGiftsFieldBuilder().addBuilder(
                        index, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.getDefaultInstance());
            }

            /**
             * <code>repeated .ReceiveGift receiveGifts = 3;</code>
             */
            public java.util.List<com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder>
            getReceiveGiftsBuilderList() {
                // All element builders, which forces every element into builder form.
                return getReceiveGiftsFieldBuilder().getBuilderList();
            }

            /**
             * Created on first call with the current list and whether this builder owns it, so the
             * field builder knows whether it must copy before a change, and with this builder's
             * clean state. receiveGifts_ is then set to null so no code path can read the stale
             * plain list.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder>
            getReceiveGiftsFieldBuilder() {
                if (receiveGiftsBuilder_ == null) {
                    receiveGiftsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGift.Builder, com.ixdevex.uplive.proto.ReceiveGiftOuterClass.ReceiveGiftOrBuilder>(
                            receiveGifts_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    receiveGifts_ = null;
                }
                return receiveGiftsBuilder_;
            }

            /**
             * Plain mode holds the nested value here, with null meaning absent. Once
             * sendUserInfoBuilder_ exists, this field is null and the field builder holds the
             * value.
             */
            private com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo, com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.Builder, com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder> sendUserInfoBuilder_;

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public boolean hasSendUserInfo() {
                // True as soon as a field builder exists, even one created only by
                // getSendUserInfoBuilder with no fields set; the next build then carries an empty
                // BaseUserInfo and writeTo emits it.
                return sendUserInfoBuilder_ != null || sendUserInfo_ != null;
            }

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
                if (sendUserInfoBuilder_ == null) {
                    // Falls back to the default instance when absent, so callers never see null.
                    return sendUserInfo_ == null ? com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                } else {
                    return sendUserInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public Builder setSendUserInfo(com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo value) {
                // Replaces any current value wholesale; mergeSendUserInfo combines instead.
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

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public Builder setSendUserInfo(
                    com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.Builder builderForValue) {
                if (sendUserInfoBuilder_ == null) {
                    // Builds the given builder now; later changes to it are not seen here.
                    sendUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    sendUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public Builder mergeSendUserInfo(com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo value) {
                // With an existing value the two are combined through BaseUserInfo's own
                // mergeFrom, using buildPartial so the merge itself runs no initialization check.
                // With no value yet, value is stored as is. In field-builder mode the field
                // builder does the merge.
                if (sendUserInfoBuilder_ == null) {
                    if (sendUserInfo_ != null) {
                        sendUserInfo_ =
                                com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.newBuilder(sendUserInfo_).mergeFrom(value).buildPartial();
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
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public Builder clearSendUserInfo() {
                // Plain mode sets the value to null and notifies parents.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfo_ = null;
                    onChanged();
                } else {
                    // In field-builder mode the field builder is discarded, returning the field to
                    // plain mode with no value.
                    sendUserInfo_ = null;
                    sendUserInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.Builder getSendUserInfoBuilder() {

                // Marks the builder changed and switches to field-builder mode; from then on
                // hasSendUserInfo is true because the field builder exists, even if the returned
                // builder is never touched.
                onChanged();
                return getSendUserInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            public com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
                if (sendUserInfoBuilder_ != null) {
                    // May return a live nested builder rather than a message.
                    return sendUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return sendUserInfo_ == null ?
                            com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : sendUserInfo_;
                }
            }

            /**
             * <code>.BaseUserInfo sendUserInfo = 4;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo, com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.Builder, com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder>
            getSendUserInfoFieldBuilder() {
                // Seeds the field builder with getSendUserInfo, so an absent field starts from the
                // default instance, then sets sendUserInfo_ to null to leave the field builder as
                // the single holder.
                if (sendUserInfoBuilder_ == null) {
                    sendUserInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo, com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo.Builder, com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfoOrBuilder>(
                            getSendUserInfo(),
                            getParentForChildren(),
                            isClean());
                    sendUserInfo_ = null;
                }
                return sendUserInfoBuilder_;
            }

            private long hostAccBill_;

            /**
             * <code>int64 hostAccBill = 5;</code>
             */
            public long getHostAccBill() {
                return hostAccBill_;
            }

            /**
             * <code>int64 hostAccBill = 5;</code>
             */
            public Builder setHostAccBill(long value) {

                // Any long value is accepted; only non-zero values appear on the wire.
                hostAccBill_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 hostAccBill = 5;</code>
             */
            public Builder clearHostAccBill() {

                hostAccBill_ = 0L;
                onChanged();
                return this;
            }

            private boolean firstSendValuableGift_;

            /**
             * <code>bool firstSendValuableGift = 6;</code>
             */
            public boolean getFirstSendValuableGift() {
                return firstSendValuableGift_;
            }

            /**
             * <code>bool firstSendValuableGift = 6;</code>
             */
            public Builder setFirstSendValuableGift(boolean value) {

                // true is written as one byte; false is the same as never set.
                firstSendValuableGift_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool firstSendValuableGift = 6;</code>
             */
            public Builder clearFirstSendValuableGift() {

                firstSendValuableGift_ = false;
                onChanged();
                return this;
            }

            /**
             * Plain-list storage for sendTopList, used only while sendTopListBuilder_ is null.
             */
            private java.util.List<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser> sendTopList_ =
                    java.util.Collections.emptyList();

            /**
             * Copy-on-write for sendTopList: copies into a new ArrayList and sets bit 0x40 when
             * the builder does not yet own the list.
             */
            private void ensureSendTopListIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    sendTopList_ = new java.util.ArrayList<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser>(sendTopList_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Null until a nested TopUser builder is requested or forced; once set, it owns the
             * elements.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder> sendTopListBuilder_;

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public java.util.List<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser> getSendTopListList() {
                if (sendTopListBuilder_ == null) {
                    // Read-only view over the plain list, or the field builder's message list.
                    return java.util.Collections.unmodifiableList(sendTopList_);
                } else {
                    return sendTopListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public int getSendTopListCount() {
                if (sendTopListBuilder_ == null) {
                    // Current element count in whichever mode is active.
                    return sendTopList_.size();
                } else {
                    return sendTopListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser getSendTopList(int index) {
                if (sendTopListBuilder_ == null) {
                    return sendTopList_.get(index);
                } else {
                    return sendTopListBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder setSendTopList(
                    int index, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser value) {
                // Null is rejected in plain mode before the list is copied or changed.
                if (sendTopListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSendTopListIsMutable();
                    // Replaces one element; indexes outside the list throw.
                    sendTopList_.set(index, value);
                    onChanged();
                } else {
                    sendTopListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder setSendTopList(
                    int index, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder builderForValue) {
                if (sendTopListBuilder_ == null) {
                    ensureSendTopListIsMutable();
                    // The builder argument is built now, freezing its state at this call.
                    sendTopList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sendTopListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder addSendTopList(com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser value) {
                if (sendTopListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSendTopListIsMutable();
                    // Appends after the last element, making the list private to this builder
                    // first.
                    sendTopList_.add(value);
                    onChanged();
                } else {
                    sendTopListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder addSendTopList(
                    int index, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser value) {
                if (sendTopListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSendTopListIsMutable();
                    // Inserts at index, shifting later entries right.
                    sendTopList_.add(index, value);
                    onChanged();
                } else {
                    sendTopListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder addSendTopList(
                    com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder builderForValue) {
                if (sendTopListBuilder_ == null) {
                    ensureSendTopListIsMutable();
                    // Builds the argument and appends the result.
                    sendTopList_.add(builderForValue.build());
                    onChanged();
                } else {
                    sendTopListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder addSendTopList(
                    int index, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder builderForValue) {
                if (sendTopListBuilder_ == null) {
                    ensureSendTopListIsMutable();
                    // Builds the argument and inserts it at index.
                    sendTopList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sendTopListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder addAllSendTopList(
                    Iterable<? extends com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser> values) {
                if (sendTopListBuilder_ == null) {
                    ensureSendTopListIsMutable();
                    // Null elements in values cause a NullPointerException.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, sendTopList_);
                    onChanged();
                } else {
                    sendTopListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder clearSendTopList() {
                if (sendTopListBuilder_ == null) {
                    // Drops the plain list for the shared empty one and clears bit 0x40.
                    sendTopList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    // An active field builder is emptied and stays in use.
                    sendTopListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public Builder removeSendTopList(int index) {
                if (sendTopListBuilder_ == null) {
                    ensureSendTopListIsMutable();
                    // Removes one element, after making sure the builder owns the list.
                    sendTopList_.remove(index);
                    onChanged();
                } else {
                    sendTopListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder getSendTopListBuilder(
                    int index) {
                // Forces field-builder mode and returns the live builder for the element at index.
                return getSendTopListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder getSendTopListOrBuilder(
                    int index) {
                if (sendTopListBuilder_ == null) {
                    return sendTopList_.get(index);
                } else {
                    // In field-builder mode this may be a live builder rather than a message.
                    return sendTopListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public java.util.List<? extends com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder>
            getSendTopListOrBuilderList() {
                if (sendTopListBuilder_ != null) {
                    // Live mixed view in field-builder mode, read-only list otherwise.
                    return sendTopListBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(sendTopList_);
                }
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder addSendTopListBuilder() {
                // Appends a default TopUser and returns its live builder.
                return getSendTopListFieldBuilder().addBuilder(
                        com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.getDefaultInstance());
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder addSendTopListBuilder(
                    int index) {
                // Inserts a default TopUser at index and returns its live builder.
                return getSendTopListFieldBuilder().addBuilder(
                        index, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.getDefaultInstance());
            }

            /**
             * <code>repeated .Mall.GiftSmallVideoRank.TopUser sendTopList = 7;</code>
             */
            public java.util.List<com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder>
            getSendTopListBuilderList() {
                // All element builders for sendTopList, forcing each element into builder form.
                return getSendTopListFieldBuilder().getBuilderList();
            }

            /**
             * Created once from the current list and ownership bit 0x40; sendTopList_ is then set
             * to null so only the field builder is read from here on.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder>
            getSendTopListFieldBuilder() {
                if (sendTopListBuilder_ == null) {
                    sendTopListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUser.Builder, com.ixdevex.uplive.proto.MallGiftSmallVideoRank.TopUserOrBuilder>(
                            sendTopList_,
                            ((bitField0_ & 0x00000040) == 0x00000040),
                            getParentForChildren(),
                            isClean());
                    sendTopList_ = null;
                }
                return sendTopListBuilder_;
            }

            private long moneyAll_;

            /**
             * <code>int64 moneyAll = 8;</code>
             */
            public long getMoneyAll() {
                return moneyAll_;
            }

            /**
             * <code>int64 moneyAll = 8;</code>
             */
            public Builder setMoneyAll(long value) {

                // Stored as given; zero means absent on the wire.
                moneyAll_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyAll = 8;</code>
             */
            public Builder clearMoneyAll() {

                moneyAll_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Uses the library's proto3 variant of setUnknownFields, matching
                // parseUnknownFieldProto3 on the parsing side.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Combines with unknown fields already held instead of replacing them.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared all-default Response; its lists are the shared empty list and sendUserInfo is
         * absent.
         */
        private static final com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response();
        }

        public static com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser shared by all Response parse methods and by Builder.mergeFrom; it runs the stream
         * constructor, and the library adds the isInitialized check for full parses.
         */
        private static final com.google.protobuf.Parser<Response>
                PARSER = new com.google.protobuf.AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<Response> parser() {
            // The same parser instance, for generic code such as nested readMessage calls.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public com.ixdevex.uplive.proto.MallGiftSmallVideoSend.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Per-message descriptors and reflection tables, assigned once in the static block below and
     * read by the getDescriptor and internalGetFieldAccessorTable methods of both messages and
     * both builders.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Mall_GiftSmallVideoSend_Request_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_GiftSmallVideoSend_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Mall_GiftSmallVideoSend_Response_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_GiftSmallVideoSend_Response_fieldAccessorTable;

    /**
     * File-level descriptor; the JVM runs the static block below before any static method of this
     * class runs, so callers always see it filled.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Set from inside the assigner callback rather than from a return value, which is why it is
     * not final.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor passed to the library as a string; it has to stay consistent
        // with the field numbers and types hard-coded in the parsing and writing methods above, or
        // reflection and the binary code would disagree.
        String[] descriptorData = {
                "\n\034MallGiftSmallVideoSend.proto\022\027Mall.Gif" +
                        "tSmallVideoSend\032\021ReceiveGift.proto\032\022Base" +
                        "UserInfo.proto\032\034MallGiftSmallVideoRank.p" +
                        "roto\"\305\001\n\007Request\022\013\n\003rid\030\001 \001(\003\022\016\n\006giftId" +
                        "\030\002 \001(\005\022\025\n\rtransactionId\030\003 \001(\t\022\017\n\007diamond" +
                        "\030\004 \001(\005\022\016\n\006amount\030\005 \001(\005\022\022\n\nclientType\030\006 " +
                        "\001(\t\022\022\n\nbusinessId\030\007 \001(\t\022\024\n\014businessTyp" +
                        "e\030\010 \001(\005\022\021\n\trewardUrl\030\t \001(\t\022\024\n\014businessB" +
                        "ody\030\n \001(\t\"\370\001\n\010Response\022\017\n\007diamond\030\001 \001(" +
                        "\003\022\025\n\rreceiveGiftId\030\002 \001(\005\022\"\n\014receiveGifts" +
                        "\030\003 \003(\0132\014.ReceiveGift\022#\n\014sendUserInfo\030\004 \001" +
                        "(\0132\r.BaseUserInfo\022\023\n\013hostAccBill\030\005 \001(\003\022\035" +
                        "\n\025firstSendValuableGift\030\006 \001(\010\0225\n\013sendTo" +
                        "pList\030\007 \003(\0132 .Mall.GiftSmallVideoRank.Top" +
                        "User\022\020\n\010moneyAll\030\010 \001(\003B3\n\030com.ixdevex.uplive.pr" +
                        "oto\242\002\026MallGiftSmallVideoSendb\006proto3"
        };
        // Callback the library invokes with the built FileDescriptor; it stores the root and
        // returns null, so no extension registry is produced for this file.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor and resolves references to message types defined in the three
        // imported files, whose descriptors are fetched here and so have their own static setup
        // run first.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.ixdevex.uplive.proto.ReceiveGiftOuterClass.getDescriptor(),
                                com.ixdevex.uplive.proto.BaseUserInfoOuterClass.getDescriptor(),
                                com.ixdevex.uplive.proto.MallGiftSmallVideoRank.getDescriptor(),
                        }, assigner);
        // Index 0 is taken as Request's descriptor and index 1 as Response's; these indexes have
        // to follow the order in which the two messages are declared in the descriptor data.
        internal_static_Mall_GiftSmallVideoSend_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are given in field order; the library derives getX, setX, hasX and similar method
        // names from them for reflection, and the binding happens lazily, so a misspelled entry
        // fails at the first reflective use rather than at class load.
        internal_static_Mall_GiftSmallVideoSend_Request_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_GiftSmallVideoSend_Request_descriptor,
                new java.lang.String[]{"Rid", "GiftId", "TransactionId", "Diamond", "Amount", "ClientType", "BusinessId", "BusinessType", "RewardUrl", "BusinessBody",});
        internal_static_Mall_GiftSmallVideoSend_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The same for Response; for repeated entries such as ReceiveGifts the library looks up
        // list-style accessors like getReceiveGiftsList and getReceiveGiftsCount.
        internal_static_Mall_GiftSmallVideoSend_Response_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_GiftSmallVideoSend_Response_descriptor,
                new java.lang.String[]{"Diamond", "ReceiveGiftId", "ReceiveGifts", "SendUserInfo", "HostAccBill", "FirstSendValuableGift", "SendTopList", "MoneyAll",});
        com.ixdevex.uplive.proto.ReceiveGiftOuterClass.getDescriptor();
        com.ixdevex.uplive.proto.BaseUserInfoOuterClass.getDescriptor();
        com.ixdevex.uplive.proto.MallGiftSmallVideoRank.getDescriptor();
    }

}
