/*
 * Defines two protobuf messages: Request carries an int32 type and an int64 targetUid, and
 * Response carries an int32 rankNo and a bool isShow. Each message has a Builder and a PARSER. The
 * static parseFrom and parseDelimitedFrom methods route to PARSER, which runs a private stream
 * constructor that reads wire tags into the fields. Builders gather values and buildPartial copies
 * them into a message whose fields are not reassigned afterwards. The static initializer at the
 * bottom builds the file descriptor and the field accessor tables that the reflective
 * getDescriptor, setField and mergeFrom(Message) paths depend on.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder class for the two message types and their shared descriptors; it has no instance
 * state of its own.
 */
public final class RankingHostReceiveRank {
    /**
     * The private constructor blocks instantiation, since every member is static or a nested type.
     */
    private RankingHostReceiveRank() {
    }

    /**
     * Neither message declares extensions, so there is nothing to register and the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload by upcasting; an ExtensionRegistry is an
     * ExtensionRegistryLite, so both entry points end in the same empty method.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by Request and Request.Builder, so code that only reads type and
     * targetUid can accept either one.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
        int getType();

        long getTargetUid();
    }

    /**
     * Immutable request message; field 1 is type (int32) and field 2 is targetUid (int64), and
     * both default to zero under proto3 rules.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        /**
         * These field numbers must match the wire tags in the stream constructor, writeTo and
         * hashCode; field 1 with varint wire type gives tag (1 << 3) | 0 = 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int TARGETUID_FIELD_NUMBER = 2;
        /**
         * Shared empty instance; newBuilder, toBuilder and mergeFrom compare against it by
         * identity to skip needless copying.
         */
        private static final RankingHostReceiveRank.Request DEFAULT_INSTANCE = new RankingHostReceiveRank.Request();
        /**
         * The parser builds a Request straight from a CodedInputStream via the private
         * constructor; AbstractParser's parseFrom overloads wrap this call and then check
         * isInitialized, which always passes here.
         */
        @SuppressWarnings("serial")
        private static final com.google.protobuf.Parser<RankingHostReceiveRank.Request> PARSER = new AbstractParser<RankingHostReceiveRank.Request>() {
            @Override
            public RankingHostReceiveRank.Request parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RankingHostReceiveRank.Request(input, extensionRegistry);
            }
        };
        /**
         * Fixed serialization id for Java serialization of the message class.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Holds the int32 type value; zero both means "unset" and is the default, and writeTo
         * relies on that to leave it off the wire.
         */
        private int type_;
        /**
         * Holds the int64 targetUid value; as with type_, zero is never written.
         */
        private long targetUid_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and
         * buildPartial then copies the scalar fields in directly.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the proto3 defaults explicitly; the stream constructor calls this first so that
         * absent fields stay at zero.
         */
        private Request() {
            type_ = 0;
            targetUid_ = 0L;
        }

        /**
         * Returns the unknown-field set captured while parsing or supplied by a builder, so fields
         * from newer senders survive a parse-then-write round trip.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parses the message tag by tag until end of input; fields can come in any order, and a
         * repeated field number overwrites the earlier value (last one wins).
         */
        private Request(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Unknown fields are gathered in a local builder and only attached in the finally
            // block, so a partial message still carries what was read before a failure.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which is the normal way out of
                    // the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type; for example, bytes 08 05 set
                        // type_ to 5.
                        case 8: {

                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type; for example, bytes 10 96 01
                        // decode the varint 0x96 0x01 to 150 and set targetUid_ to 150.
                        case 16: {

                            targetUid_ = input.readInt64();
                            break;
                        }
                        // Any other tag, including a known field number sent with the wrong wire
                        // type, is stored as an unknown field; a false return means an end-group
                        // tag, which ends parsing.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching the partial message lets callers such as Builder.mergeFrom recover the
                // fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O errors are wrapped so that callers only have to handle
                // InvalidProtocolBufferException, still with the partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so unknownFields is never left unassigned
                // on a message handed out through setUnfinishedMessage.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * The descriptor comes from the outer class's static initializer, which must finish before
         * this returns a non-null value.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return RankingHostReceiveRank.internal_static_Ranking_Request_descriptor;
        }

        public static RankingHostReceiveRank.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Public accessor for the shared PARSER, for callers that parse through the Parser
         * interface.
         */
        public static com.google.protobuf.Parser<RankingHostReceiveRank.Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<RankingHostReceiveRank.Request> getParserForType() {
            return PARSER;
        }

        @Override
        public RankingHostReceiveRank.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The byte-source parseFrom overloads all delegate to PARSER and throw
         * InvalidProtocolBufferException on malformed input; the registry overloads exist for API
         * uniformity, since this message has no extensions.
         */
        public static RankingHostReceiveRank.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingHostReceiveRank.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankingHostReceiveRank.Request parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingHostReceiveRank.Request parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankingHostReceiveRank.Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingHostReceiveRank.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which turns a wrapped IOException
         * back into a plain IOException for the caller.
         */
        public static RankingHostReceiveRank.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RankingHostReceiveRank.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be framed on one stream; per the protobuf library, it returns null if the stream is
         * already at its end.
         */
        public static RankingHostReceiveRank.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RankingHostReceiveRank.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a caller-owned CodedInputStream, reading until its end or its current limit.
         */
        public static RankingHostReceiveRank.Request parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RankingHostReceiveRank.Request parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reflective builder factory used through the Message interface; it yields a fresh empty
         * builder.
         */
        @Override
        public RankingHostReceiveRank.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, so toBuilder takes the fast path and merges nothing.
         */
        public static RankingHostReceiveRank.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields and its unknown fields into a new builder.
         */
        public static RankingHostReceiveRank.Request.Builder newBuilder(RankingHostReceiveRank.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The identity check skips a pointless merge when the receiver is the empty default
         * instance.
         */
        @Override
        public RankingHostReceiveRank.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new RankingHostReceiveRank.Request.Builder()
                    : new RankingHostReceiveRank.Request.Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder so that edits can notify the parent through
         * onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new RankingHostReceiveRank.Request.Builder(parent);
        }

        /**
         * Reflection lookups go through the outer class's accessor table;
         * ensureFieldAccessorsInitialized binds the getter and setter methods to the message and
         * builder classes.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RankingHostReceiveRank.internal_static_Ranking_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingHostReceiveRank.Request.class, RankingHostReceiveRank.Request.Builder.class);
        }

        @Override
        public int getType() {
            return type_;
        }

        @Override
        public long getTargetUid() {
            return targetUid_;
        }

        /**
         * Proto3 has no required fields, so the first call caches 1 and every call returns true.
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
         * Writes only non-default fields and then the unknown fields; a message with type 0,
         * targetUid 0 and no unknown fields writes zero bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Example: type_ = 5 writes tag byte 08 then 05, two bytes in total; a negative type_
            // is sign-extended and takes ten varint bytes plus the tag.
            if (type_ != 0) {
                output.writeInt32(1, type_);
            }
            if (targetUid_ != 0L) {
                output.writeInt64(2, targetUid_);
            }
            // Unknown fields are written last, after the known fields, keeping what was captured
            // during parsing.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the same byte count that writeTo emits and caches it in memoizedSize; caching
         * is valid because the fields are never changed after construction.
         */
        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: type_ = 5 and targetUid_ = 150 give 2 + 3 = 5 bytes, since the tag takes
            // one byte and the varint 150 takes two.
            size = 0;
            if (type_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, type_);
            }
            if (targetUid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, targetUid_);
            }
            // The unknown-field bytes are counted too, matching their write in writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equality compares both fields and the unknown fields, so two messages with equal known
         * values but different unknown fields are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other type, including a Request.Builder, falls back to the superclass
            // comparison.
            if (!(obj instanceof RankingHostReceiveRank.Request)) {
                return super.equals(obj);
            }
            RankingHostReceiveRank.Request other = (RankingHostReceiveRank.Request) obj;

            if (getType()
                    != other.getType()) return false;
            if (getTargetUid()
                    != other.getTargetUid()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes the descriptor, each field number and each value with distinct primes, and caches
         * the result in memoizedHashCode.
         */
        @Override
        public int hashCode() {
            // 0 means "not computed", so a hash that actually comes out as 0 is recomputed on
            // every call, though the result is the same each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + TARGETUID_FIELD_NUMBER;
            // hashLong folds the 64-bit targetUid into an int by combining its high and low
            // halves, in the way Long.hashCode does.
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getTargetUid());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable builder for Request; its fields mirror the message fields, and buildPartial
         * copies them into a new message, so later edits do not affect messages already built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<RankingHostReceiveRank.Request.Builder> implements RankingHostReceiveRank.RequestOrBuilder {
            private int type_;
            private long targetUid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RankingHostReceiveRank.internal_static_Ranking_Request_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RankingHostReceiveRank.internal_static_Ranking_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingHostReceiveRank.Request.class, RankingHostReceiveRank.Request.Builder.class);
            }

            /**
             * Standalone builder with no parent; newBuilder and toBuilder use it.
             */
            private Builder() {

                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            /**
             * The message has no nested message fields, so there are no field builders to create,
             * whatever alwaysUseFieldBuilders says.
             */
            private void maybeForceBuilderInitialization() {
                if (RankingHostReceiveRank.Request.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both fields to their proto3 defaults after the superclass clears the unknown
             * fields.
             */
            @Override
            public RankingHostReceiveRank.Request.Builder clear() {
                super.clear();
                type_ = 0;

                targetUid_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RankingHostReceiveRank.internal_static_Ranking_Request_descriptor;
            }

            @Override
            public RankingHostReceiveRank.Request getDefaultInstanceForType() {
                return RankingHostReceiveRank.Request.getDefaultInstance();
            }

            /**
             * build checks isInitialized on the result; for this message the check always passes,
             * so build and buildPartial behave the same.
             */
            @Override
            public RankingHostReceiveRank.Request build() {
                RankingHostReceiveRank.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the current field values into a new immutable message; onBuilt then lets the
             * base class mark the builder as built.
             */
            @Override
            public RankingHostReceiveRank.Request buildPartial() {
                RankingHostReceiveRank.Request result = new RankingHostReceiveRank.Request(this);
                result.type_ = type_;
                result.targetUid_ = targetUid_;
                onBuilt();
                return result;
            }

            /**
             * The remaining overrides narrow the return type to this Builder and delegate to the
             * reflective superclass logic, which uses the accessor table.
             */
            @Override
            public RankingHostReceiveRank.Request.Builder clone() {
                return super.clone();
            }

            @Override
            public RankingHostReceiveRank.Request.Builder setField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public RankingHostReceiveRank.Request.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public RankingHostReceiveRank.Request.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public RankingHostReceiveRank.Request.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public RankingHostReceiveRank.Request.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed fast path when given a Request, and otherwise merges reflectively
             * field by field.
             */
            @Override
            public RankingHostReceiveRank.Request.Builder mergeFrom(Message other) {
                if (other instanceof RankingHostReceiveRank.Request) {
                    return mergeFrom((RankingHostReceiveRank.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: only non-zero fields in other overwrite this builder, so merging a
             * message whose type is 0 leaves a builder type of 7 unchanged.
             */
            public RankingHostReceiveRank.Request.Builder mergeFrom(RankingHostReceiveRank.Request other) {
                // Merging the default instance changes nothing, so the method returns early and
                // skips onChanged.
                if (other == RankingHostReceiveRank.Request.getDefaultInstance()) return this;
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getTargetUid() != 0L) {
                    setTargetUid(other.getTargetUid());
                }
                // Unknown fields from other are merged into, not substituted for, the builder's
                // own unknown fields.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies any parent builder that this builder changed.
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so a builder is always ready for build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Request from the stream and then merges it; on a parse error, the
             * partly read message is still merged before the error is rethrown.
             */
            @Override
            public RankingHostReceiveRank.Request.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RankingHostReceiveRank.Request parsedMessage = null;
                try {
                    parsedMessage = RankingHostReceiveRank.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message attached in the stream constructor is recovered here so
                    // that the finally block can merge it.
                    parsedMessage = (RankingHostReceiveRank.Request) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException if one caused the
                    // failure, and otherwise rethrows the parse exception.
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only if no message could be recovered, and then the
                    // builder is left as it was.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getType() {
                return type_;
            }

            /**
             * Any int is accepted, including 0, which makes the field absent on the wire.
             */
            public RankingHostReceiveRank.Request.Builder setType(int value) {

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets type to its default of 0, which the message then omits when it is serialized.
             */
            public RankingHostReceiveRank.Request.Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getTargetUid() {
                return targetUid_;
            }

            /**
             * Any long is accepted; a negative value takes ten varint bytes when written.
             */
            public RankingHostReceiveRank.Request.Builder setTargetUid(long value) {

                targetUid_ = value;
                onChanged();
                return this;
            }

            public RankingHostReceiveRank.Request.Builder clearTargetUid() {

                targetUid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Uses the proto3 variant of the superclass setter, which keeps unknown fields rather
             * than discarding them.
             */
            @Override
            public final RankingHostReceiveRank.Request.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Merges the given unknown fields with the ones this builder already holds.
             */
            @Override
            public final RankingHostReceiveRank.Request.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }
    }

    /**
     * Read-only view shared by Response and Response.Builder.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getRankNo();

        boolean getIsShow();
    }

    /**
     * Immutable response message; field 1 is rankNo (int32) and field 2 is isShow (bool), with
     * defaults 0 and false.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int RANKNO_FIELD_NUMBER = 1;
        public static final int ISSHOW_FIELD_NUMBER = 2;
        /**
         * Empty shared instance, used in the same identity checks as Request.DEFAULT_INSTANCE.
         */
        private static final RankingHostReceiveRank.Response DEFAULT_INSTANCE = new RankingHostReceiveRank.Response();
        @SuppressWarnings("serial")
        private static final com.google.protobuf.Parser<RankingHostReceiveRank.Response> PARSER = new AbstractParser<RankingHostReceiveRank.Response>() {
            @Override
            public RankingHostReceiveRank.Response parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RankingHostReceiveRank.Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int rankNo_;
        /**
         * false is both the default and "absent"; only true is ever written.
         */
        private boolean isShow_;
        /**
         * Same isInitialized cache scheme as in Request: -1 means unknown and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            rankNo_ = 0;
            isShow_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Same tag loop as the Request parser, with the second field read as a bool.
         */
        private Response(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type; bytes 08 03 set rankNo_ to 3.
                        case 8: {

                            rankNo_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type; readBool treats any non-zero
                        // varint as true.
                        case 16: {

                            isShow_ = input.readBool();
                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Resolved from the outer static initializer, like Request.getDescriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return RankingHostReceiveRank.internal_static_Ranking_Response_descriptor;
        }

        public static RankingHostReceiveRank.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<RankingHostReceiveRank.Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<RankingHostReceiveRank.Response> getParserForType() {
            return PARSER;
        }

        @Override
        public RankingHostReceiveRank.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RankingHostReceiveRank.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingHostReceiveRank.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankingHostReceiveRank.Response parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingHostReceiveRank.Response parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankingHostReceiveRank.Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingHostReceiveRank.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankingHostReceiveRank.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RankingHostReceiveRank.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, the same as in Request; per the protobuf library, it returns null
         * at a clean end of stream.
         */
        public static RankingHostReceiveRank.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RankingHostReceiveRank.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RankingHostReceiveRank.Response parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RankingHostReceiveRank.Response parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public RankingHostReceiveRank.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RankingHostReceiveRank.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RankingHostReceiveRank.Response.Builder newBuilder(RankingHostReceiveRank.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns an empty builder for the default instance, and otherwise a builder preloaded
         * with this message's values.
         */
        @Override
        public RankingHostReceiveRank.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new RankingHostReceiveRank.Response.Builder()
                    : new RankingHostReceiveRank.Response.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new RankingHostReceiveRank.Response.Builder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RankingHostReceiveRank.internal_static_Ranking_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingHostReceiveRank.Response.class, RankingHostReceiveRank.Response.Builder.class);
        }

        @Override
        public int getRankNo() {
            return rankNo_;
        }

        @Override
        public boolean getIsShow() {
            return isShow_;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Example: rankNo_ = 3 writes 08 03; rankNo_ = 0 writes nothing.
            if (rankNo_ != 0) {
                output.writeInt32(1, rankNo_);
            }
            // Example: isShow_ = true writes 10 01, two bytes; false writes nothing.
            if (isShow_ != false) {
                output.writeBool(2, isShow_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached size, matching writeTo byte for byte; rankNo 3 with isShow true gives 2 + 2 = 4
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (rankNo_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, rankNo_);
            }
            if (isShow_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(2, isShow_);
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
            if (!(obj instanceof RankingHostReceiveRank.Response)) {
                return super.equals(obj);
            }
            RankingHostReceiveRank.Response other = (RankingHostReceiveRank.Response) obj;

            if (getRankNo()
                    != other.getRankNo()) return false;
            if (getIsShow()
                    != other.getIsShow()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Same hashing scheme as Request; a cached value of 0 means "not computed".
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RANKNO_FIELD_NUMBER;
            hash = (53 * hash) + getRankNo();
            hash = (37 * hash) + ISSHOW_FIELD_NUMBER;
            // hashBoolean maps true and false to two fixed primes, in the way Boolean.hashCode
            // does.
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getIsShow());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable builder for Response, with the same copy-on-build behaviour as Request.Builder.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<RankingHostReceiveRank.Response.Builder> implements RankingHostReceiveRank.ResponseOrBuilder {
            private int rankNo_;
            private boolean isShow_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RankingHostReceiveRank.internal_static_Ranking_Response_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RankingHostReceiveRank.internal_static_Ranking_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingHostReceiveRank.Response.class, RankingHostReceiveRank.Response.Builder.class);
            }

            private Builder() {

                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RankingHostReceiveRank.Response.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets rankNo to 0 and isShow to false after the superclass clears the unknown
             * fields.
             */
            @Override
            public RankingHostReceiveRank.Response.Builder clear() {
                super.clear();
                rankNo_ = 0;

                isShow_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RankingHostReceiveRank.internal_static_Ranking_Response_descriptor;
            }

            @Override
            public RankingHostReceiveRank.Response getDefaultInstanceForType() {
                return RankingHostReceiveRank.Response.getDefaultInstance();
            }

            @Override
            public RankingHostReceiveRank.Response build() {
                RankingHostReceiveRank.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies rankNo and isShow into a new immutable Response.
             */
            @Override
            public RankingHostReceiveRank.Response buildPartial() {
                RankingHostReceiveRank.Response result = new RankingHostReceiveRank.Response(this);
                result.rankNo_ = rankNo_;
                result.isShow_ = isShow_;
                onBuilt();
                return result;
            }

            @Override
            public RankingHostReceiveRank.Response.Builder clone() {
                return super.clone();
            }

            @Override
            public RankingHostReceiveRank.Response.Builder setField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public RankingHostReceiveRank.Response.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public RankingHostReceiveRank.Response.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public RankingHostReceiveRank.Response.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public RankingHostReceiveRank.Response.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public RankingHostReceiveRank.Response.Builder mergeFrom(Message other) {
                if (other instanceof RankingHostReceiveRank.Response) {
                    return mergeFrom((RankingHostReceiveRank.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only non-default fields overwrite, so merging a Response whose isShow is false can
             * never turn a builder's isShow from true to false.
             */
            public RankingHostReceiveRank.Response.Builder mergeFrom(RankingHostReceiveRank.Response other) {
                if (other == RankingHostReceiveRank.Response.getDefaultInstance()) return this;
                if (other.getRankNo() != 0) {
                    setRankNo(other.getRankNo());
                }
                // Only true is copied over, which matches the proto3 rule that false means absent.
                if (other.getIsShow() != false) {
                    setIsShow(other.getIsShow());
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
             * Same recover-then-rethrow stream merge as in Request.Builder.
             */
            @Override
            public RankingHostReceiveRank.Response.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RankingHostReceiveRank.Response parsedMessage = null;
                try {
                    parsedMessage = RankingHostReceiveRank.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RankingHostReceiveRank.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getRankNo() {
                return rankNo_;
            }

            public RankingHostReceiveRank.Response.Builder setRankNo(int value) {

                rankNo_ = value;
                onChanged();
                return this;
            }

            public RankingHostReceiveRank.Response.Builder clearRankNo() {

                rankNo_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean getIsShow() {
                return isShow_;
            }

            /**
             * Stores the flag; true is the only value that reaches the wire.
             */
            public RankingHostReceiveRank.Response.Builder setIsShow(boolean value) {

                isShow_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets the flag to false, so the message omits it when serialized.
             */
            public RankingHostReceiveRank.Response.Builder clearIsShow() {

                isShow_ = false;
                onChanged();
                return this;
            }

            @Override
            public final RankingHostReceiveRank.Response.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final RankingHostReceiveRank.Response.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }
    }

    /**
     * Descriptor and accessor table for each message, assigned once in the static initializer and
     * read by the nested classes' getDescriptor and internalGetFieldAccessorTable.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Ranking_Request_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Ranking_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Ranking_Response_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Ranking_Response_fieldAccessorTable;

    /**
     * Returns the file descriptor; it is only non-null after the static initializer's assigner has
     * run.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized file descriptor is split across concatenated literals and must stay
        // byte-exact, since it is parsed at class load time.
        String[] descriptorData = {
                "\n\034RankingHostReceiveRank.proto\022\007Ranking\"" +
                        "*\n\007Request\022\014\n\004type\030\001 \001(\005\022\021\n\ttargetUid\030\002 " +
                        "\001(\003\"*\n\010Response\022\016\n\006rankNo\030\001 \001(\005\022\016\n\006isShow" +
                        "\030\002 \001(\010B3\n\030com.ixdevex.uplive.proto\242\002\026Ran" +
                        "kingHostReceiveRankb\006proto3"
        };
        // The library passes the built FileDescriptor to this callback, which stores it; returning
        // null means there are no extensions to register.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds and links the descriptor with no dependency files, calling the assigner before
        // returning, so getDescriptor is non-null from here on.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 is the first message in the descriptor data; this mapping relies on Request
        // being declared first and Response second.
        internal_static_Ranking_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names are resolved reflectively to getType, setType, getTargetUid and so
        // on, so renaming an accessor breaks reflective access.
        internal_static_Ranking_Request_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_Request_descriptor,
                new String[]{"Type", "TargetUid",});
        // Index 1 selects the second declared message, Response.
        internal_static_Ranking_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Binds the names RankNo and IsShow to the Response and Response.Builder accessors in the
        // same way.
        internal_static_Ranking_Response_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_Response_descriptor,
                new String[]{"RankNo", "IsShow",});
    }
}
