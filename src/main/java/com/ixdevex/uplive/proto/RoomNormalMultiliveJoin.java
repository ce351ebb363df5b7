/*
 * Defines two protocol buffer messages: a Request carrying three integer fields and a Response
 * carrying three UTF-8 string fields, each with its builder, its parser and the descriptor used
 * for reflection. Bytes come in through the static parseFrom family, which passes them to the
 * type's PARSER; the parser runs a private constructor that reads tags from a CodedInputStream
 * until input ends. Values go out through writeTo, which writes only non-default fields and then
 * any unknown fields kept from parsing. A Builder holds mutable copies of the fields, and
 * buildPartial copies them into a new immutable message. Both message types read their descriptor
 * and accessor table from static fields that the outer class's static block fills, and the JVM
 * runs that block on first access.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Container for both message types and the shared file descriptor. It is never instantiated;
 * callers use only its static members and nested classes.
 */
public final class RoomNormalMultiliveJoin {
    private RoomNormalMultiliveJoin() {}
    /**
     * The body is empty, so calling this leaves the given registry unchanged. Neither message type
     * has anything to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Overload for the full registry type. It forwards to the lite overload so callers holding
     * either registry type get the same behaviour.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is needed. Without it, overload resolution picks this same ExtensionRegistry
        // method, because it is the more specific match, and the call would recurse until the
        // stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view shared by Request and Request.Builder, so code that only reads roomId,
     * liveType and giftId can take either an immutable message or a builder that is still being
     * filled.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 roomId = 1;</code>
         */
        long getRoomId();

        /**
         * <code>int32 liveType = 2;</code>
         */
        int getLiveType();

        /**
         * <code>int64 giftId = 3;</code>
         */
        long getGiftId();
    }
    /**
     * Protobuf type {@code Room.NormalMultiliveJoin.Request}
     */
    public  static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        /**
         * Fixed at zero. Java serialization of these messages goes through the base class, not
         * through the field layout declared here.
         */
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets the proto3 defaults. It is used to create DEFAULT_INSTANCE, and the parsing
         * constructor calls it first so that any field absent from the input stays at zero.
         */
        private Request() {
            roomId_ = 0L;
            liveType_ = 0;
            giftId_ = 0L;
        }

        /**
         * Returns the tags this schema did not recognise during parsing. writeTo emits them again,
         * so parsing a message and writing it back keeps fields that a newer sender added.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor, reached only through PARSER. It loops over tags, stores the three
         * known fields and collects everything else into unknownFields. On any failure it throws
         * InvalidProtocolBufferException carrying this partly filled message.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Puts every field at its default before reading, so a stream with no bytes yields a
            // message equal to DEFAULT_INSTANCE.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs (fieldNumber << 3) | wireType. readTag returns 0 once input
                    // is exhausted, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag other than the three known ones lands here, whatever the
                            // textual order of the cases. The field is copied into unknownFields.
                            // A false return means an end-group tag was read, which also stops the
                            // loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0, meaning field 1 (roomId) as a varint. If the
                        // field appears more than once, each read overwrites the previous one, so
                        // the last value wins.
                        case 8: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, meaning field 2 (liveType) as a varint.
                        // readInt32 truncates the varint to 32 bits.
                        case 16: {

                            liveType_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, meaning field 3 (giftId) as a varint.
                        case 24: {

                            giftId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the message as parsed so far. Builder.mergeFrom can then recover the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is wrapped in the protobuf exception type so callers of the
                // parser see a single exception type, again with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message carries the unknown
                // fields read up to the error point.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Static descriptor lookup. Reading this outer-class field triggers the outer static block
         * if it has not run yet.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Request_descriptor;
        }

        /**
         * Lets reflective APIs such as getField and setField reach the typed accessors.
         * ensureFieldAccessorsInitialized binds the name table to these classes on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomNormalMultiliveJoin.Request.class, RoomNormalMultiliveJoin.Request.Builder.class);
        }

        /**
         * Field numbers also feed hashCode, where each one is mixed in before its field's value.
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomId_;
        /**
         * <code>int64 roomId = 1;</code>
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        public static final int LIVETYPE_FIELD_NUMBER = 2;
        private int liveType_;
        /**
         * <code>int32 liveType = 2;</code>
         */
        @Override
        public int getLiveType() {
            return liveType_;
        }

        public static final int GIFTID_FIELD_NUMBER = 3;
        private long giftId_;
        /**
         * <code>int64 giftId = 3;</code>
         */
        @Override
        public long getGiftId() {
            return giftId_;
        }

        /**
         * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required, so the answer is always true. It is cached so later calls
            // return at the first check.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order. A field equal to its zero default is skipped
         * entirely. For example, roomId 5 with the other fields zero writes the two bytes 0x08
         * 0x05 and then any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            // A negative liveType is sign-extended, so writeInt32 spends ten varint bytes on it;
            // liveType -1 takes 11 bytes with its tag.
            if (liveType_ != 0) {
                output.writeInt32(2, liveType_);
            }
            if (giftId_ != 0L) {
                output.writeInt64(3, giftId_);
            }
            // Unknown fields always come last, after the known ones, whatever order they arrived
            // in.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded length by the same skip-zero rules as writeTo, so the two always
         * agree. The result is cached because the message cannot change after construction.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize comes from the base class. The value -1 means not yet computed.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // One tag byte plus the varint, so computeInt64Size(1, 5) is 2. A negative value such
            // as -1 needs the full ten varint bytes, giving 11.
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (liveType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, liveType_);
            }
            if (giftId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, giftId_);
            }
            // Adds the bytes of the preserved unknown fields so the total matches exactly what
            // writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Value equality: same three field values and same unknown fields. The builder's own state
         * plays no part.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                // A non-Request argument falls back to the base class comparison rather than
                // returning false directly.
                return super.equals(obj);
            }
            RoomNormalMultiliveJoin.Request other = (RoomNormalMultiliveJoin.Request) obj;

            boolean result = true;
            // Primitive fields are compared with ==, so no boxing takes place.
            result = result && (getRoomId()
                    == other.getRoomId());
            result = result && (getLiveType()
                    == other.getLiveType());
            result = result && (getGiftId()
                    == other.getGiftId());
            // Unknown fields count too. Two messages with equal known fields but different unknown
            // data are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed. A hash that happens to be 0 is
         * simply recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 779 and adds the descriptor's hash, so messages of different types with
            // equal field values still tend to hash apart.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            // Each field contributes (37 * hash) + fieldNumber and then (53 * hash) + value. This
            // keeps equal values in different fields from cancelling out.
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            // hashLong folds a long into an int as (int)(v ^ (v >>> 32)). For roomId 5 that is 5;
            // for -1 it is 0.
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getLiveType();
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getGiftId());
            // Unknown fields are mixed in last, matching equals, which also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-source overloads delegate to PARSER.parseFrom. Malformed input raises
         * InvalidProtocolBufferException, and trailing bytes are read as more fields.
         */
        public static RoomNormalMultiliveJoin.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * parseWithIOException unwraps the protobuf exception when the real cause was a stream
         * error, so callers see the original IOException.
         */
        public static RoomNormalMultiliveJoin.Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. If the stream is already at its end, it returns null instead of
         * throwing.
         */
        public static RoomNormalMultiliveJoin.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveJoin.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * For a CodedInputStream the caller already owns. Reading stops at end of input or at an
         * end-group tag, whichever comes first.
         */
        public static RoomNormalMultiliveJoin.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomNormalMultiliveJoin.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public RoomNormalMultiliveJoin.Request.Builder newBuilderForType() {
            // Builder for the same type, used by reflective and generic code that holds only a
            // message instance.
            return newBuilder();
        }
        public static RoomNormalMultiliveJoin.Request.Builder newBuilder() {
            // toBuilder on DEFAULT_INSTANCE takes the short path, so this always returns an empty
            // builder with all fields at zero.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static RoomNormalMultiliveJoin.Request.Builder newBuilder(RoomNormalMultiliveJoin.Request prototype) {
            // Starts from an empty builder and merges the prototype in. Zero fields in the
            // prototype are skipped, but they already match the empty builder, so the result
            // reproduces the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public RoomNormalMultiliveJoin.Request.Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain new Builder. Any other
            // message is merged into a fresh builder.
            return this == DEFAULT_INSTANCE
                    ? new RoomNormalMultiliveJoin.Request.Builder() : new RoomNormalMultiliveJoin.Request.Builder().mergeFrom(this);
        }

        @Override
        protected RoomNormalMultiliveJoin.Request.Builder newBuilderForType(
                BuilderParent parent) {
            // A builder created with a parent reports its changes to that parent through
            // onChanged. This is used when the message is edited as part of an enclosing builder.
            RoomNormalMultiliveJoin.Request.Builder builder = new RoomNormalMultiliveJoin.Request.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Room.NormalMultiliveJoin.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<RoomNormalMultiliveJoin.Request.Builder> implements
                RoomNormalMultiliveJoin.RequestOrBuilder {
            /**
             * The Builder keeps its own mutable copies of the three fields. This static lookup
             * returns the same descriptor as Request.getDescriptor.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Request_descriptor;
            }

            /**
             * Same accessor table as the message, bound to this Builder class, so reflective
             * setters reach setRoomId and the other setters.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomNormalMultiliveJoin.Request.class, RoomNormalMultiliveJoin.Request.Builder.class);
            }

            // Construct using Room.NormalMultiliveJoin.Request.newBuilder()
            private Builder() {
                // Private: callers get builders only through newBuilder and toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * There are no message-typed fields, so there are no nested field builders to create.
             * The check on alwaysUseFieldBuilders does nothing here.
             */
            private void maybeForceBuilderInitialization() {
                if (RoomNormalMultiliveJoin.Request.alwaysUseFieldBuilders) {
                }
            }
            /**
             * super.clear also drops unknown fields. The three explicit assignments return each
             * known field to zero.
             */
            @Override
            public RoomNormalMultiliveJoin.Request.Builder clear() {
                super.clear();
                roomId_ = 0L;

                liveType_ = 0;

                giftId_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Request_descriptor;
            }

            /**
             * Returns the shared all-zero message, not a snapshot of this builder.
             */
            @Override
            public RoomNormalMultiliveJoin.Request getDefaultInstanceForType() {
                return RoomNormalMultiliveJoin.Request.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so the exception branch is never taken
             * and build returns the same result as buildPartial.
             */
            @Override
            public RoomNormalMultiliveJoin.Request build() {
                RoomNormalMultiliveJoin.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three primitives into a new message through the builder constructor,
             * which takes the unknown fields. Later changes to this builder do not affect the
             * returned message.
             */
            @Override
            public RoomNormalMultiliveJoin.Request buildPartial() {
                RoomNormalMultiliveJoin.Request result = new RoomNormalMultiliveJoin.Request(this);
                result.roomId_ = roomId_;
                result.liveType_ = liveType_;
                result.giftId_ = giftId_;
                // Tells the base class a message has been built, which affects how later changes
                // are reported to a parent.
                onBuilt();
                return result;
            }

            @Override
            public RoomNormalMultiliveJoin.Request.Builder clone() {
                // Returns an independent builder with the same field values. Since the fields are
                // primitives, the two builders do not share state.
                return super.clone();
            }
            /**
             * The descriptor-based mutators delegate to the base class, which routes them through
             * the accessor table to the typed setters above.
             */
            @Override
            public RoomNormalMultiliveJoin.Request.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public RoomNormalMultiliveJoin.Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public RoomNormalMultiliveJoin.Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public RoomNormalMultiliveJoin.Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public RoomNormalMultiliveJoin.Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public RoomNormalMultiliveJoin.Request.Builder mergeFrom(Message other) {
                if (other instanceof RoomNormalMultiliveJoin.Request) {
                    return mergeFrom((RoomNormalMultiliveJoin.Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies every non-zero field of other over this builder, so a zero in other never
             * resets a value already set here. For example, merging roomId 0, liveType 2 into a
             * builder with roomId 9 gives roomId 9, liveType 2.
             */
            public RoomNormalMultiliveJoin.Request.Builder mergeFrom(RoomNormalMultiliveJoin.Request other) {
                // Merging the default instance changes nothing, so it returns at once without
                // calling onChanged.
                if (other == RoomNormalMultiliveJoin.Request.getDefaultInstance()) return this;
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getLiveType() != 0) {
                    setLiveType(other.getLiveType());
                }
                if (other.getGiftId() != 0L) {
                    setGiftId(other.getGiftId());
                }
                // Unknown fields from other are merged into this builder's own set; the ones
                // already held here are kept.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Nothing is required, so the builder counts as complete in every state.
                return true;
            }

            /**
             * Parses from the stream and merges the result into this builder. The merge happens in
             * finally, so if parsing fails partway the fields read before the error are still
             * applied before the exception propagates.
             */
            @Override
            public RoomNormalMultiliveJoin.Request.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomNormalMultiliveJoin.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attached its half-filled message to the exception. That message
                    // is kept for the merge in finally.
                    parsedMessage = (RoomNormalMultiliveJoin.Request) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying stream error as itself when there
                    // is one, otherwise the protobuf exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Mutable roomId for the builder. It starts at 0 and becomes the message field through
             * buildPartial.
             */
            private long roomId_ ;
            /**
             * <code>int64 roomId = 1;</code>
             */
            @Override
            public long getRoomId() {
                return roomId_;
            }
            /**
             * <code>int64 roomId = 1;</code>
             */
            public RoomNormalMultiliveJoin.Request.Builder setRoomId(long value) {

                // Any long is accepted, including 0, which writeTo will then omit from the
                // encoding.
                roomId_ = value;
                // Notifies a parent builder, if there is one, that this builder's content changed.
                onChanged();
                return this;
            }
            /**
             * <code>int64 roomId = 1;</code>
             */
            public RoomNormalMultiliveJoin.Request.Builder clearRoomId() {

                // Clearing is the same as setting the proto3 default of 0.
                roomId_ = 0L;
                onChanged();
                return this;
            }

            private int liveType_ ;
            /**
             * <code>int32 liveType = 2;</code>
             */
            @Override
            public int getLiveType() {
                return liveType_;
            }
            /**
             * <code>int32 liveType = 2;</code>
             */
            public RoomNormalMultiliveJoin.Request.Builder setLiveType(int value) {

                // Any int is accepted. Negative values are legal but cost ten varint bytes when
                // written.
                liveType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 liveType = 2;</code>
             */
            public RoomNormalMultiliveJoin.Request.Builder clearLiveType() {

                liveType_ = 0;
                onChanged();
                return this;
            }

            private long giftId_ ;
            /**
             * <code>int64 giftId = 3;</code>
             */
            @Override
            public long getGiftId() {
                return giftId_;
            }
            /**
             * <code>int64 giftId = 3;</code>
             */
            public RoomNormalMultiliveJoin.Request.Builder setGiftId(long value) {

                // Any long is accepted; 0 means unset on the wire.
                giftId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 giftId = 3;</code>
             */
            public RoomNormalMultiliveJoin.Request.Builder clearGiftId() {

                // Resets to 0, after which writeTo omits the field.
                giftId_ = 0L;
                onChanged();
                return this;
            }
            @Override
            public final RoomNormalMultiliveJoin.Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 form of the base setter, which replaces the whole unknown-field
                // set held by this builder.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final RoomNormalMultiliveJoin.Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges rather than replaces: fields in the argument are added to the unknown
                // fields already held.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared immutable all-zero message. getDefaultInstance returns it, and mergeFrom and
         * toBuilder test identity against it to skip work.
         */
        private static final RoomNormalMultiliveJoin.Request DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RoomNormalMultiliveJoin.Request();
        }

        public static RoomNormalMultiliveJoin.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by every parseFrom overload. Each call builds a new Request
         * through the stream constructor. parsePartialFrom skips the initialization check that
         * AbstractParser.parseFrom adds.
         */
        private static final Parser<RoomNormalMultiliveJoin.Request>
                PARSER = new AbstractParser<RoomNormalMultiliveJoin.Request>() {
            @Override
            public RoomNormalMultiliveJoin.Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomNormalMultiliveJoin.Request(input, extensionRegistry);
            }
        };

        /**
         * Static access to PARSER for code that parses without an instance at hand, such as a
         * stream of delimited messages.
         */
        public static Parser<RoomNormalMultiliveJoin.Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<RoomNormalMultiliveJoin.Request> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomNormalMultiliveJoin.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by Response and its Builder. Each string field can be read as a Java
     * String or as its raw UTF-8 bytes.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string channelName = 1;</code>
         */
        String getChannelName();
        /**
         * <code>string channelName = 1;</code>
         */
        ByteString
        getChannelNameBytes();

        /**
         * <code>string userName = 2;</code>
         */
        String getUserName();
        /**
         * <code>string userName = 2;</code>
         */
        ByteString
        getUserNameBytes();

        /**
         * <code>string authMsg = 3;</code>
         */
        String getAuthMsg();
        /**
         * <code>string authMsg = 3;</code>
         */
        ByteString
        getAuthMsgBytes();
    }
    /**
     * Protobuf type {@code Room.NormalMultiliveJoin.Response}
     */
    public  static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        /**
         * Zero, as for Request; serialization is handled by the base class.
         */
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Empty strings are the proto3 defaults. Like zero integers, they are never written to the
         * wire.
         */
        private Response() {
            channelName_ = "";
            userName_ = "";
            authMsg_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor for Response, structured like the one for Request. It expects
         * length-delimited string fields instead of varints and keeps any other tag in
         * unknownFields.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults come first, so any string field absent from the input reads back as an
            // empty string.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means input is exhausted. Every string field has wire type 2,
                    // meaning a length prefix followed by bytes.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are preserved here. A false return means an
                            // end-group tag was read, which ends parsing.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, meaning field 1 (channelName) as a
                        // length-delimited value. A repeated occurrence overwrites the earlier
                        // one.
                        case 10: {
                            // readStringRequireUtf8 rejects invalid UTF-8 with
                            // InvalidProtocolBufferException, so a successfully parsed Response
                            // holds only well-formed strings.
                            String s = input.readStringRequireUtf8();

                            channelName_ = s;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, meaning field 2 (userName).
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            userName_ = s;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, meaning field 3 (authMsg).
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            authMsg_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled Response is attached so Builder.mergeFrom can keep the strings
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so unknown fields seen before the error are kept
                // on the partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Static descriptor lookup, read from the field the outer static block fills.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Response_descriptor;
        }

        /**
         * Binds the reflective accessor table to Response and its Builder on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomNormalMultiliveJoin.Response.class, RoomNormalMultiliveJoin.Response.Builder.class);
        }

        public static final int CHANNELNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts on demand and caches the
         * converted form back into the field. The field is volatile so a cached conversion made on
         * one thread is visible to others.
         */
        private volatile Object channelName_;
        /**
         * <code>string channelName = 1;</code>
         */
        @Override
        public String getChannelName() {
            // If the field holds bytes, it decodes them as UTF-8 and keeps the String, so the next
            // call returns at the instanceof check.
            Object ref = channelName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channelName_ = s;
                return s;
            }
        }
        /**
         * <code>string channelName = 1;</code>
         */
        @Override
        public ByteString
        getChannelNameBytes() {
            // The reverse conversion: encodes a cached String to UTF-8 once and stores the
            // ByteString. writeTo and getSerializedSize call this and then reuse the stored bytes.
            Object ref = channelName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channelName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int USERNAME_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString caching as channelName_.
         */
        private volatile Object userName_;
        /**
         * <code>string userName = 2;</code>
         */
        @Override
        public String getUserName() {
            // Decodes on first String access and caches the result, as getChannelName does.
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            }
        }
        /**
         * <code>string userName = 2;</code>
         */
        @Override
        public ByteString
        getUserNameBytes() {
            // Encodes once and caches, as getChannelNameBytes does.
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AUTHMSG_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString caching as channelName_.
         */
        private volatile Object authMsg_;
        /**
         * <code>string authMsg = 3;</code>
         */
        @Override
        public String getAuthMsg() {
            // Decodes lazily and caches the String.
            Object ref = authMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                authMsg_ = s;
                return s;
            }
        }
        /**
         * <code>string authMsg = 3;</code>
         */
        @Override
        public ByteString
        getAuthMsgBytes() {
            // Encodes lazily and caches the ByteString.
            Object ref = authMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                authMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache as in Request: -1 means unknown, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields, so the result is always true once computed.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The emptiness test goes through the byte form, which also leaves a cached ByteString
            // in the field. writeString then accepts whichever form the field holds. For example,
            // channelName "abc" writes one tag byte, one length byte and three data bytes.
            if (!getChannelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, channelName_);
            }
            if (!getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, userName_);
            }
            if (!getAuthMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, authMsg_);
            }
            // Unknown fields are written after all known strings.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached, with -1 meaning not yet computed. The message is immutable, so the cached
            // size stays correct.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each non-empty string costs its tag, its varint length and its bytes, so "abc" in
            // field 1 adds 5.
            if (!getChannelNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, channelName_);
            }
            if (!getUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, userName_);
            }
            if (!getAuthMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, authMsg_);
            }
            // Adds the preserved unknown fields so the size matches the writeTo output.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the decoded Strings, so two messages holding the same text are equal whether
         * the fields currently cache Strings or ByteStrings.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            RoomNormalMultiliveJoin.Response other = (RoomNormalMultiliveJoin.Response) obj;

            boolean result = true;
            result = result && getChannelName()
                    .equals(other.getChannelName());
            result = result && getUserName()
                    .equals(other.getUserName());
            result = result && getAuthMsg()
                    .equals(other.getAuthMsg());
            // Differing unknown fields make otherwise identical messages unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Cached hash, with 0 meaning not computed. It is safe to memoize because the message
            // cannot change.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing scheme as Request: a seed of 779, the descriptor hash, then field number
            // and value pairs.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = (37 * hash) + CHANNELNAME_FIELD_NUMBER;
            // Uses String.hashCode of the decoded text, which may force a UTF-8 decode and cache
            // the String.
            hash = (53 * hash) + getChannelName().hashCode();
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUserName().hashCode();
            hash = (37 * hash) + AUTHMSG_FIELD_NUMBER;
            hash = (53 * hash) + getAuthMsg().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-source overloads delegate to PARSER. Invalid UTF-8 in any of the three fields
         * fails the whole parse.
         */
        public static RoomNormalMultiliveJoin.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overload that rethrows the underlying IOException instead of wrapping it.
         */
        public static RoomNormalMultiliveJoin.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed Response. It returns null when the stream is already at its
         * end.
         */
        public static RoomNormalMultiliveJoin.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveJoin.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Parses from an existing CodedInputStream, stopping at end of input or at an end-group
         * tag.
         */
        public static RoomNormalMultiliveJoin.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomNormalMultiliveJoin.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public RoomNormalMultiliveJoin.Response.Builder newBuilderForType() {
            // Lets code that holds only a Response instance obtain a matching empty builder.
            return newBuilder();
        }
        public static RoomNormalMultiliveJoin.Response.Builder newBuilder() {
            // Always an empty builder, since toBuilder on the default instance skips the merge.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static RoomNormalMultiliveJoin.Response.Builder newBuilder(RoomNormalMultiliveJoin.Response prototype) {
            // Copies the prototype's non-empty strings and its unknown fields into a fresh
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public RoomNormalMultiliveJoin.Response.Builder toBuilder() {
            // The default instance gets a plain new builder; any other message is merged into one.
            return this == DEFAULT_INSTANCE
                    ? new RoomNormalMultiliveJoin.Response.Builder() : new RoomNormalMultiliveJoin.Response.Builder().mergeFrom(this);
        }

        @Override
        protected RoomNormalMultiliveJoin.Response.Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports its edits to that parent through onChanged.
            RoomNormalMultiliveJoin.Response.Builder builder = new RoomNormalMultiliveJoin.Response.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Room.NormalMultiliveJoin.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<RoomNormalMultiliveJoin.Response.Builder> implements
                RoomNormalMultiliveJoin.ResponseOrBuilder {
            /**
             * The Builder stores each string field as a non-volatile Object, String or ByteString,
             * converted on demand like the message's fields.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Response_descriptor;
            }

            /**
             * Accessor table bound to the Builder class so reflective setters reach setChannelName
             * and the other setters.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomNormalMultiliveJoin.Response.class, RoomNormalMultiliveJoin.Response.Builder.class);
            }

            // Construct using Room.NormalMultiliveJoin.Response.newBuilder()
            private Builder() {
                // Private: builders come only from newBuilder and toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No message-typed fields exist, so there are no nested field builders for this check
             * to create.
             */
            private void maybeForceBuilderInitialization() {
                if (RoomNormalMultiliveJoin.Response.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public RoomNormalMultiliveJoin.Response.Builder clear() {
                // Drops unknown fields through super.clear, then resets each string to the empty
                // default.
                super.clear();
                channelName_ = "";

                userName_ = "";

                authMsg_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomNormalMultiliveJoin.internal_static_Room_NormalMultiliveJoin_Response_descriptor;
            }

            @Override
            public RoomNormalMultiliveJoin.Response getDefaultInstanceForType() {
                // Returns the shared empty Response, not a snapshot of this builder.
                return RoomNormalMultiliveJoin.Response.getDefaultInstance();
            }

            @Override
            public RoomNormalMultiliveJoin.Response build() {
                // isInitialized is always true here, so this never throws and returns the same
                // result as buildPartial.
                RoomNormalMultiliveJoin.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RoomNormalMultiliveJoin.Response buildPartial() {
                // Copies the three field references, each a String or ByteString. Both are
                // immutable, so the built message and the builder can share them.
                RoomNormalMultiliveJoin.Response result = new RoomNormalMultiliveJoin.Response(this);
                result.channelName_ = channelName_;
                result.userName_ = userName_;
                result.authMsg_ = authMsg_;
                // Notifies the base class that a message was built from this builder.
                onBuilt();
                return result;
            }

            @Override
            public RoomNormalMultiliveJoin.Response.Builder clone() {
                // Copy of this builder; the string references it shares are immutable.
                return super.clone();
            }
            /**
             * Reflective mutators delegate to the base class, which dispatches through the
             * accessor table.
             */
            @Override
            public RoomNormalMultiliveJoin.Response.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public RoomNormalMultiliveJoin.Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public RoomNormalMultiliveJoin.Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public RoomNormalMultiliveJoin.Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public RoomNormalMultiliveJoin.Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public RoomNormalMultiliveJoin.Response.Builder mergeFrom(Message other) {
                if (other instanceof RoomNormalMultiliveJoin.Response) {
                    return mergeFrom((RoomNormalMultiliveJoin.Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each non-empty string of other, so merging can never clear a field to "". It
             * takes the raw field object, whether String or ByteString, so no UTF-8 conversion is
             * forced.
             */
            public RoomNormalMultiliveJoin.Response.Builder mergeFrom(RoomNormalMultiliveJoin.Response other) {
                // Merging the empty default instance is a no-op and skips onChanged.
                if (other == RoomNormalMultiliveJoin.Response.getDefaultInstance()) return this;
                if (!other.getChannelName().isEmpty()) {
                    channelName_ = other.channelName_;
                    onChanged();
                }
                if (!other.getUserName().isEmpty()) {
                    userName_ = other.userName_;
                    onChanged();
                }
                if (!other.getAuthMsg().isEmpty()) {
                    authMsg_ = other.authMsg_;
                    onChanged();
                }
                // Adds other's unknown fields to the ones this builder already holds.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder is complete in any state.
                return true;
            }

            @Override
            public RoomNormalMultiliveJoin.Response.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Merges whatever was parsed in finally, so on a mid-stream failure the strings
                // read before the error are still applied before the exception is rethrown.
                RoomNormalMultiliveJoin.Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial Response the parser attached to the exception.
                    parsedMessage = (RoomNormalMultiliveJoin.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of channelName, starting at the empty default. It may hold a String or
             * a ByteString.
             */
            private Object channelName_ = "";
            /**
             * <code>string channelName = 1;</code>
             */
            @Override
            public String getChannelName() {
                // Same lazy decode-and-cache as the message getter, with the instanceof test
                // inverted.
                Object ref = channelName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channelName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string channelName = 1;</code>
             */
            @Override
            public ByteString
            getChannelNameBytes() {
                // Encodes a cached String once and keeps the bytes for later calls.
                Object ref = channelName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channelName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string channelName = 1;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder setChannelName(
                    String value) {
                // Null is rejected. An unset field is represented by the empty string.
                if (value == null) {
                    throw new NullPointerException();
                }

                channelName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string channelName = 1;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder clearChannelName() {

                // Resets to the default instance's value, which is the empty string.
                channelName_ = getDefaultInstance().getChannelName();
                onChanged();
                return this;
            }
            /**
             * <code>string channelName = 1;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder setChannelNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes are validated here, and invalid UTF-8 throws IllegalArgumentException, so
                // the getters never decode malformed data from this builder.
                checkByteStringIsUtf8(value);

                channelName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of userName, starting empty; it may hold a String or a ByteString.
             */
            private Object userName_ = "";
            /**
             * <code>string userName = 2;</code>
             */
            @Override
            public String getUserName() {
                // Decodes bytes to a String on first access and caches it.
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string userName = 2;</code>
             */
            @Override
            public ByteString
            getUserNameBytes() {
                // Encodes to UTF-8 once and caches the ByteString.
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string userName = 2;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder setUserName(
                    String value) {
                // Null is refused; use clearUserName or "" to unset.
                if (value == null) {
                    throw new NullPointerException();
                }

                userName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string userName = 2;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder clearUserName() {

                // Restores the empty default.
                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }
            /**
             * <code>string userName = 2;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder setUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                userName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of authMsg, starting empty; it may hold a String or a ByteString.
             */
            private Object authMsg_ = "";
            /**
             * <code>string authMsg = 3;</code>
             */
            @Override
            public String getAuthMsg() {
                // Lazy UTF-8 decode with caching, as for the other string fields.
                Object ref = authMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    authMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string authMsg = 3;</code>
             */
            @Override
            public ByteString
            getAuthMsgBytes() {
                // Lazy UTF-8 encode with caching.
                Object ref = authMsg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    authMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string authMsg = 3;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder setAuthMsg(
                    String value) {
                // Null is refused; an empty string means unset.
                if (value == null) {
                    throw new NullPointerException();
                }

                authMsg_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string authMsg = 3;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder clearAuthMsg() {

                // Restores the empty default.
                authMsg_ = getDefaultInstance().getAuthMsg();
                onChanged();
                return this;
            }
            /**
             * <code>string authMsg = 3;</code>
             */
            public RoomNormalMultiliveJoin.Response.Builder setAuthMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before the bytes replace the current value.
                checkByteStringIsUtf8(value);

                authMsg_ = value;
                onChanged();
                return this;
            }
            @Override
            public final RoomNormalMultiliveJoin.Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The proto3 form of the base setter replaces this builder's whole unknown-field
                // set.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final RoomNormalMultiliveJoin.Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds the given unknown fields to those already held, rather than replacing them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared immutable Response with all three strings empty. It is used as the identity
         * shortcut in mergeFrom and toBuilder.
         */
        private static final RoomNormalMultiliveJoin.Response DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RoomNormalMultiliveJoin.Response();
        }

        public static RoomNormalMultiliveJoin.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser for Response. Each parse builds a new instance through the stream
         * constructor. The parseFrom variants add the initialization check that parsePartialFrom
         * skips.
         */
        private static final Parser<RoomNormalMultiliveJoin.Response>
                PARSER = new AbstractParser<RoomNormalMultiliveJoin.Response>() {
            @Override
            public RoomNormalMultiliveJoin.Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomNormalMultiliveJoin.Response(input, extensionRegistry);
            }
        };

        /**
         * Static access to PARSER, for example to read a sequence of delimited messages.
         */
        public static Parser<RoomNormalMultiliveJoin.Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<RoomNormalMultiliveJoin.Response> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomNormalMultiliveJoin.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Per-message descriptors and accessor tables, assigned once in the static block below and
     * read by both nested classes.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_NormalMultiliveJoin_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Room_NormalMultiliveJoin_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Room_NormalMultiliveJoin_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Room_NormalMultiliveJoin_Response_fieldAccessorTable;

    /**
     * File-level descriptor covering both message types, available once the static block has run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor split across string literals. Field names, numbers and types
        // for reflection come from these bytes, so they must agree with the tags and accessors the
        // message classes use.
        String[] descriptorData = {
                "\n\035RoomNormalMultiliveJoin.proto\022\030Room.Nor" +
                        "malMultiliveJoin\";\n\007Request\022\016\n\006roomId\030\001 \001" +
                        "(\003\022\020\n\010liveType\030\002 \001(\005\022\016\n\006giftId\030\003 \001(\003\"B\n\010Re" +
                        "sponse\022\023\n\013channelName\030\001 \001(\t\022\020\n\010userName\030" +
                        "\002 \001(\t\022\017\n\007authMsg\030\003 \001(\tB4\n\030com.ixdevex.up" +
                        "live.proto\242\002\027RoomNormalMultiliveJoinb\006prot" +
                        "o3"
        };
        // Callback that receives the built root descriptor and stores it in the static field.
        // Returning null means no extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor from descriptorData. The empty dependency array means it refers to
        // no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 is bound to Request and index 1 to Response. Swapping them would give each class
        // the other's field layout for reflection.
        internal_static_Room_NormalMultiliveJoin_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is an accessor suffix: "RoomId" resolves to getRoomId, setRoomId and
        // clearRoomId. The array order must follow field order in the descriptor.
        internal_static_Room_NormalMultiliveJoin_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_NormalMultiliveJoin_Request_descriptor,
                new String[] { "RoomId", "LiveType", "GiftId", });
        internal_static_Room_NormalMultiliveJoin_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Suffixes for the string accessors. Because the fields are strings, reflection also finds
        // forms such as getChannelNameBytes.
        internal_static_Room_NormalMultiliveJoin_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_NormalMultiliveJoin_Response_descriptor,
                new String[] { "ChannelName", "UserName", "AuthMsg", });
    }
}
