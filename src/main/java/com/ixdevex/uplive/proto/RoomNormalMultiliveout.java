/*
 * Defines two protocol buffer message types, a request carrying four numeric values and a response
 * with no declared fields, together with the descriptor state both share. Bytes come in through
 * the static parse methods, which hand a CodedInputStream to each type's PARSER; the private
 * stream constructor then reads tags until input ends and keeps any field it does not recognize.
 * Values go out through writeTo, which skips fields holding zero, while getSerializedSize computes
 * and caches the matching byte count. Builders collect values, and buildPartial copies them into a
 * new message that offers no setters. The outer static block must finish building the file
 * descriptor before any descriptor lookup or reflective field access, and both message types reach
 * it through the outer class's static fields.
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
 * Holder for both message types and the shared descriptor state. Its static initializer at the
 * bottom runs on first use and fills the descriptor fields that the nested types read in
 * getDescriptor and internalGetFieldAccessorTable.
 */
public final class RoomNormalMultiliveout {
    /**
     * Private so the holder is never instantiated; everything it offers is static or nested.
     */
    private RoomNormalMultiliveout() {
    }

    /**
     * No extensions are declared for these messages, so there is nothing to add and the registry
     * is left unchanged.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload. ExtensionRegistry is a subtype of
        // ExtensionRegistryLite, so without the cast this call would resolve to this same method
        // and recurse until the stack overflows.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by Request and its Builder, so code that only reads the four values
     * can accept either a built message or a builder still being filled.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.NormalMultiliveout.Request)
            MessageOrBuilder {

        /**
         * <code>int64 roomId = 1;</code>
         */
        long getRoomId();

        /**
         * <code>int64 rid = 2;</code>
         */
        long getRid();

        /**
         * <code>int32 actionType = 3;</code>
         */
        int getActionType();

        /**
         * <code>int32 liveType = 4;</code>
         */
        int getLiveType();
    }

    /**
     * Protobuf type {@code Room.NormalMultiliveout.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.NormalMultiliveout.Request)
            RequestOrBuilder {
        /**
         * Field numbers as used on the wire and in hashCode. Each must match the descriptor. The
         * parse switch uses the tag derived from them: field number shifted left by three, plus
         * wire type 0 for varints. For example, field 3 gives 3 << 3 = 24.
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int RID_FIELD_NUMBER = 2;
        public static final int ACTIONTYPE_FIELD_NUMBER = 3;
        public static final int LIVETYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-zero instance, assigned in the static block below. newBuilder starts from it,
         * and toBuilder and Builder.mergeFrom compare against it by identity to take shortcuts.
         */
        private static final Request DEFAULT_INSTANCE;
        /**
         * Parser reused by every parseFrom overload. parsePartialFrom simply runs the stream
         * constructor, so it yields whatever fields were read, including fields it did not
         * recognize.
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
         * Cached result of isInitialized. A value of -1 means not yet computed, 1 means true and 0
         * means false. Nothing in this class assigns anything but 1, so the value only moves from
         * -1 to 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Current field values. Zero doubles as the unset value, since writeTo, getSerializedSize
         * and Builder.mergeFrom all skip a field that holds zero.
         */
        private long roomId_;
        private long rid_;
        private int actionType_;
        private int liveType_;

        /**
         * Used by Builder.buildPartial, which afterwards copies the four values into the new
         * instance directly. The super call takes the builder's unknown fields.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to zero. It is used for DEFAULT_INSTANCE and as the starting state of
         * the stream constructor, so any field absent from the input stays zero.
         */
        private Request() {
            roomId_ = 0L;
            rid_ = 0L;
            actionType_ = 0;
            liveType_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds fields whose numbers this type does not know. The stream constructor keeps
            // them so that writeTo can pass them on unchanged.
            return this.unknownFields;
        }

        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from all zeros, then reads tag after tag until readTag returns 0 at end of
            // input. A later occurrence of a field overwrites an earlier one, so input holding
            // roomId twice, first 5 then 7, leaves roomId_ at 7.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Java dispatches on the tag value, so the default branch placed before the
                    // field cases still handles only tags that match none of them.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are copied into unknownFields. A false return ends
                            // the loop just as the end of input would; the library gives false for
                            // an end-group tag.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A roomId sent with
                        // any other wire type, such as tag 9, matches no case, falls to default
                        // and is kept as an unknown field instead.
                        case 8: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                        case 16: {

                            rid_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3. readInt32 keeps only the low 32 bits of a longer
                        // varint, which is how a negative int32 written as ten bytes reads back
                        // correctly.
                        case 24: {

                            actionType_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4, read the same way as field 3.
                        case 32: {

                            liveType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly read message lets callers such as Builder.mergeFrom recover
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so the constructor only throws
                // InvalidProtocolBufferException, and the wrapped exception still carries the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the partial message carried by an
                // exception has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading the outer class's static field forces the outer class's static initializer
            // to run first if it has not yet run, so the descriptor is built before it is
            // returned.
            return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Request_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to Request and its
            // Builder on first use; later calls reuse the same bindings.
            return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomNormalMultiliveout.Request.class, RoomNormalMultiliveout.Request.Builder.class);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each byte-based parseFrom goes through PARSER and throws
            // InvalidProtocolBufferException on malformed or truncated input instead of returning
            // a partial message.
            return PARSER.parseFrom(data);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Request parseFrom(InputStream input)
                throws IOException {
            // The InputStream forms use parseWithIOException, so a plain I/O failure reaches the
            // caller as an IOException rather than wrapped in InvalidProtocolBufferException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            // The delimited forms first read a varint length and then exactly that many bytes, so
            // several messages can be read one after another from a single stream. If the stream
            // is already at its end, they return null.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveout.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the stream's current position up to its end or its current limit, so a
            // caller embedding this message among other data must set a limit first.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveout.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public RoomNormalMultiliveout.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RoomNormalMultiliveout.Request.Builder newBuilder() {
            // Starts from the default instance, whose toBuilder returns an empty Builder without a
            // merge step.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RoomNormalMultiliveout.Request.Builder newBuilder(RoomNormalMultiliveout.Request prototype) {
            // The result holds the prototype's non-zero fields and its unknown fields. Later
            // changes to the builder leave the prototype untouched.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RoomNormalMultiliveout.Request.Builder toBuilder() {
            // Skips the merge for DEFAULT_INSTANCE, since merging an all-zero message with no
            // unknown fields changes nothing. Any other message is merged in field by field.
            return this == DEFAULT_INSTANCE
                    ? new RoomNormalMultiliveout.Request.Builder() : new RoomNormalMultiliveout.Request.Builder().mergeFrom(
                    this);
        }

        @Override
        protected RoomNormalMultiliveout.Request.Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message sits inside another builder. The parent is passed to the base
            // builder, which onChanged uses to report edits upward.
            RoomNormalMultiliveout.Request.Builder builder = new RoomNormalMultiliveout.Request.Builder(parent);
            return builder;
        }

        @Override
        public RoomNormalMultiliveout.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>int64 roomId = 1;</code>
         */
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <code>int64 rid = 2;</code>
         */
        public long getRid() {
            return rid_;
        }

        /**
         * <code>int32 actionType = 3;</code>
         */
        public int getActionType() {
            return actionType_;
        }

        /**
         * <code>int32 liveType = 4;</code>
         */
        public int getLiveType() {
            return liveType_;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check, so the first call stores 1 and every call
            // returns true.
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
            // Fields are written in field-number order, and any field holding zero is skipped. For
            // example, roomId 5 with the rest zero writes tag byte 8 and then varint 5, two bytes
            // in total, followed by any unknown fields.
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (rid_ != 0L) {
                output.writeInt64(2, rid_);
            }
            // A negative int32 is written as a sign-extended 64-bit varint, which takes ten bytes
            // after the tag.
            if (actionType_ != 0) {
                output.writeInt32(3, actionType_);
            }
            if (liveType_ != 0) {
                output.writeInt32(4, liveType_);
            }
            // Unknown fields go after the known ones, so anything the parser did not recognize is
            // passed on.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1. Once the size is computed it is cached, which is sound
            // because a built message never changes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each check mirrors writeTo, so the count matches the bytes written. For roomId 300,
            // computeInt64Size(1, 300) is one tag byte plus two varint bytes, 3 in total.
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (rid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, rid_);
            }
            if (actionType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, actionType_);
            }
            if (liveType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, liveType_);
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
            // Objects of any other type go to the base class comparison instead of the
            // field-by-field checks below.
            if (!(obj instanceof RoomNormalMultiliveout.Request)) {
                return super.equals(obj);
            }
            RoomNormalMultiliveout.Request other = (RoomNormalMultiliveout.Request) obj;

            // Compares through the getters. Two messages with the same values and the same unknown
            // fields are equal, whether one was parsed and the other built.
            if (getRoomId() != other.getRoomId()) return false;
            if (getRid() != other.getRid()) return false;
            if (getActionType() != other.getActionType()) return false;
            if (getLiveType() != other.getLiveType()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached. A result of exactly 0 counts as not yet
            // computed, so such a message is rehashed on each call, still giving the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from a fixed seed and mixes in the descriptor's hash. For each field it then
            // folds in the field number followed by the value, so equal messages get equal hashes
            // as equals requires. The unknown fields are folded in last.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int by XOR of its high and low
            // halves, as Long.hashCode does.
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRid());
            hash = (37 * hash) + ACTIONTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getActionType();
            hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getLiveType();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        static {
            // Runs after PARSER is assigned, since static initializers run in textual order. The
            // instance has every field at zero and no unknown fields.
            DEFAULT_INSTANCE = new RoomNormalMultiliveout.Request();
        }

        /**
         * Protobuf type {@code Room.NormalMultiliveout.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.NormalMultiliveout.Request)
                RoomNormalMultiliveout.RequestOrBuilder {
            /**
             * The builder's own copies of the four values, changed by the setters and copied out
             * by buildPartial. They start at zero, matching the default message.
             */
            private long roomId_;
            private long rid_;
            private int actionType_;
            private int liveType_;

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
                return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomNormalMultiliveout.Request.class, RoomNormalMultiliveout.Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder clear() {
                // super.clear resets the unknown fields held by the base builder. The lines after
                // it zero the four values this class keeps itself.
                super.clear();
                roomId_ = 0L;

                rid_ = 0L;

                actionType_ = 0;

                liveType_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Request_descriptor;
            }

            @Override
            public RoomNormalMultiliveout.Request getDefaultInstanceForType() {
                return RoomNormalMultiliveout.Request.getDefaultInstance();
            }

            @Override
            public RoomNormalMultiliveout.Request build() {
                // The result's isInitialized always returns true, so build never throws here and
                // returns the same kind of message as buildPartial.
                RoomNormalMultiliveout.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RoomNormalMultiliveout.Request buildPartial() {
                // Each call makes a new message holding the builder's current values, so later
                // setter calls on the builder do not change messages already built.
                RoomNormalMultiliveout.Request result = new RoomNormalMultiliveout.Request(this);
                result.roomId_ = roomId_;
                result.rid_ = rid_;
                result.actionType_ = actionType_;
                result.liveType_ = liveType_;
                onBuilt();
                return result;
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder clone() {
                // The four values are primitives, so the clone's field values are independent of
                // this builder's.
                return (RoomNormalMultiliveout.Request.Builder) super.clone();
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters, clearers and repeated-field methods reach the typed
                // methods through the accessor table. They are overridden here to return this
                // builder's type.
                return (RoomNormalMultiliveout.Request.Builder) super.setField(field, value);
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (RoomNormalMultiliveout.Request.Builder) super.clearField(field);
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (RoomNormalMultiliveout.Request.Builder) super.clearOneof(oneof);
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RoomNormalMultiliveout.Request.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RoomNormalMultiliveout.Request.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder mergeFrom(Message other) {
                // Another Request takes the typed path below. Any other message goes to the base
                // merge, which works through descriptors.
                if (other instanceof RoomNormalMultiliveout.Request) {
                    return mergeFrom((RoomNormalMultiliveout.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomNormalMultiliveout.Request.Builder mergeFrom(RoomNormalMultiliveout.Request other) {
                // Identity check against the default instance: merging it changes nothing, so the
                // method returns at once.
                if (other == RoomNormalMultiliveout.Request.getDefaultInstance()) return this;
                // Only non-zero values are copied, so a merge can set a field but never clear it.
                // Merging roomId 0, rid 9 into a builder holding roomId 4, rid 2 leaves roomId 4
                // and rid 9.
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getRid() != 0L) {
                    setRid(other.getRid());
                }
                if (other.getActionType() != 0) {
                    setActionType(other.getActionType());
                }
                if (other.getLiveType() != 0) {
                    setLiveType(other.getLiveType());
                }
                // The unknown fields of both sides are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies a parent builder, if there is one, that this builder has changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RoomNormalMultiliveout.Request.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a full Request from the stream and merges it in. If parsing fails, the
                // finally block still merges the fields read before the error, then the exception
                // goes on, so the builder may hold a mix of old and new values.
                RoomNormalMultiliveout.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomNormalMultiliveout.Request) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public RoomNormalMultiliveout.Request.Builder setRoomId(long value) {
                // Any long is accepted. Setting 0 makes the field count as unset, so writeTo
                // leaves it out and mergeFrom does not copy it.
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public RoomNormalMultiliveout.Request.Builder clearRoomId() {

                // Same effect as setRoomId(0).
                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 rid = 2;</code>
             */
            public long getRid() {
                return rid_;
            }

            /**
             * <code>int64 rid = 2;</code>
             */
            public RoomNormalMultiliveout.Request.Builder setRid(long value) {
                // Any long is accepted; 0 counts as unset, as with roomId.
                rid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 rid = 2;</code>
             */
            public RoomNormalMultiliveout.Request.Builder clearRid() {

                rid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 actionType = 3;</code>
             */
            public int getActionType() {
                return actionType_;
            }

            /**
             * <code>int32 actionType = 3;</code>
             */
            public RoomNormalMultiliveout.Request.Builder setActionType(int value) {

                // Any int is accepted, including negatives, which cost ten bytes on the wire.
                actionType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 actionType = 3;</code>
             */
            public RoomNormalMultiliveout.Request.Builder clearActionType() {

                actionType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveType = 4;</code>
             */
            public int getLiveType() {
                return liveType_;
            }

            /**
             * <code>int32 liveType = 4;</code>
             */
            public RoomNormalMultiliveout.Request.Builder setLiveType(int value) {

                // Any int is accepted; 0 counts as unset and a negative value costs ten bytes on
                // the wire.
                liveType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveType = 4;</code>
             */
            public RoomNormalMultiliveout.Request.Builder clearLiveType() {

                liveType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final RoomNormalMultiliveout.Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces rather than merges the held unknown fields, through the base method's
                // proto3 variant.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final RoomNormalMultiliveout.Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Room.NormalMultiliveout.Request)
        }

    }

    /**
     * Empty read-only view: Response declares no fields, so only the MessageOrBuilder methods
     * apply.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.NormalMultiliveout.Response)
            MessageOrBuilder {
    }

    /**
     * Protobuf type {@code Room.NormalMultiliveout.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.NormalMultiliveout.Response)
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE;
        /**
         * Parser used by every Response parse method. It runs the stream constructor below.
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

        static {
            // The default instance has no fields and no unknown fields. It is assigned after
            // PARSER, following textual order.
            DEFAULT_INSTANCE = new Response();
        }

        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // With no known fields, every non-zero tag goes to the default branch, so whatever
                // the input holds is kept as unknown fields. readTag returning 0 ends the loop at
                // end of input.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false return ends parsing early, as in Request.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // As in Request, the partial message travels with the exception so
                // Builder.mergeFrom can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the partial message also has its unknown
                // fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Response_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective access to Response and its Builder. The table's empty name list
            // means there are no typed accessors to look up.
            return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, RoomNormalMultiliveout.Response.Builder.class);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveout.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RoomNormalMultiliveout.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public RoomNormalMultiliveout.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RoomNormalMultiliveout.Response.Builder newBuilder() {
            // Starts from the default instance, which yields a fresh Builder with no merge step.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RoomNormalMultiliveout.Response.Builder newBuilder(RoomNormalMultiliveout.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RoomNormalMultiliveout.Response.Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a plain new Builder.
            return this == DEFAULT_INSTANCE
                    ? new RoomNormalMultiliveout.Response.Builder() : new RoomNormalMultiliveout.Response.Builder().mergeFrom(
                    this);
        }

        @Override
        protected RoomNormalMultiliveout.Response.Builder newBuilderForType(
                BuilderParent parent) {
            RoomNormalMultiliveout.Response.Builder builder = new RoomNormalMultiliveout.Response.Builder(parent);
            return builder;
        }

        @Override
        public RoomNormalMultiliveout.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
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

            // No fields means nothing to check, so the result is cached as 1 and is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only the unknown fields kept from parsing or merging are written, so a Response
            // built from scratch serializes to zero bytes.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // The size is just that of the unknown fields: 0 for a freshly built Response.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomNormalMultiliveout.Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // Two Responses are equal exactly when their unknown fields are equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same seed and descriptor step as Request, with no known fields to fold in before the
            // unknown fields.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Room.NormalMultiliveout.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.NormalMultiliveout.Response)
                RoomNormalMultiliveout.ResponseOrBuilder {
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
                return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, RoomNormalMultiliveout.Response.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder clear() {
                // The base clear resets the unknown fields, which are the only state this builder
                // holds.
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomNormalMultiliveout.internal_static_Room_NormalMultiliveout_Response_descriptor;
            }

            @Override
            public RoomNormalMultiliveout.Response getDefaultInstanceForType() {
                return RoomNormalMultiliveout.Response.getDefaultInstance();
            }

            @Override
            public RoomNormalMultiliveout.Response build() {
                // The result's isInitialized is always true, so this never throws.
                RoomNormalMultiliveout.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RoomNormalMultiliveout.Response buildPartial() {
                // There is nothing to copy beyond the unknown fields the constructor takes from
                // the builder.
                RoomNormalMultiliveout.Response result = new RoomNormalMultiliveout.Response(this);
                onBuilt();
                return result;
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder clone() {
                return (RoomNormalMultiliveout.Response.Builder) super.clone();
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RoomNormalMultiliveout.Response.Builder) super.setField(field, value);
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (RoomNormalMultiliveout.Response.Builder) super.clearField(field);
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (RoomNormalMultiliveout.Response.Builder) super.clearOneof(oneof);
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RoomNormalMultiliveout.Response.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RoomNormalMultiliveout.Response.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder mergeFrom(Message other) {
                if (other instanceof RoomNormalMultiliveout.Response) {
                    return mergeFrom((RoomNormalMultiliveout.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomNormalMultiliveout.Response.Builder mergeFrom(RoomNormalMultiliveout.Response other) {
                // Only unknown fields can differ between Responses, so merging just combines
                // those.
                if (other == RoomNormalMultiliveout.Response.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RoomNormalMultiliveout.Response.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.ixdevex.uplive.proto.RoomNormalMultiliveout.Response parsedMessage = null;
                try {
                    // As in Request, fields read before a failure are merged in the finally block
                    // before the exception goes on.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.ixdevex.uplive.proto.RoomNormalMultiliveout.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final RoomNormalMultiliveout.Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces rather than merges the held unknown fields.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final RoomNormalMultiliveout.Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:Room.NormalMultiliveout.Response)
        }

    }

    /**
     * Filled once by the static block below. The nested types read these for getDescriptor and for
     * reflective field access.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_NormalMultiliveout_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_NormalMultiliveout_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Room_NormalMultiliveout_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_NormalMultiliveout_Response_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner set during static initialization.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the assigner's callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of the file's descriptor, split into string pieces. The library parses
        // it to build the type descriptions used for reflection.
        String[] descriptorData = {
                "\n\034RoomNormalMultiliveout.proto\022\027Room.Nor" +
                        "malMultiliveout\"L\n\007Request\022\016\n\006roomId\030\001 \001(" +
                        "\003\022\013\n\003rid\030\002 \001(\003\022\022\n\nactionType\030\003 \001(\005\022\020\n\010li" +
                        "veType\030\004 \001(\005\"\n\n\010ResponseB3\n\030com.ixdevex" +
                        ".uplive.proto\242\002\026RoomNormalMultiliveoutb\006p" +
                        "roto3"
        };
        // The library calls this with the built descriptor. Returning null tells it that no
        // extension registry is needed to finish building.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array names no dependency files. The call parses the data and hands the result
        // to the assigner, which sets descriptor before the lines below read it.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are taken by position. Index 0 must describe what Request's code expects
        // and index 1 what Response's expects, or each class would be bound to the wrong
        // description.
        internal_static_Room_NormalMultiliveout_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the accessor methods, since the table finds them by reflection:
        // RoomId leads to getRoomId, setRoomId and clearRoomId. Their order must follow the field
        // order in the descriptor.
        internal_static_Room_NormalMultiliveout_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_NormalMultiliveout_Request_descriptor,
                new String[]{"RoomId", "Rid", "ActionType", "LiveType",});
        internal_static_Room_NormalMultiliveout_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Response has no fields, so its table gets an empty name list.
        internal_static_Room_NormalMultiliveout_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_NormalMultiliveout_Response_descriptor,
                new String[]{});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
