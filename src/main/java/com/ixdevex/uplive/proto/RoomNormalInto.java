/*
 * Defines two protocol buffer message types, each with a builder and a parser. The request holds a
 * room id and two flags. The response holds connection details, numeric counters, text fields, a
 * repeated label list and a set of flags. Incoming bytes reach each type through static parseFrom
 * or parseDelimitedFrom, which hand a CodedInputStream to the type's PARSER, and the private
 * parsing constructor fills fields straight from the tag loop. Outgoing data is set on a Builder,
 * copied by build or buildPartial into an immutable message, and written by writeTo, which leaves
 * out any field still at its default. The outer class's static block builds the file descriptor
 * and field accessor tables that getDescriptor and all reflective calls such as setField depend
 * on.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holder for the two message classes and the descriptor state they share; the private constructor
 * keeps it from being instantiated.
 */
public final class RoomNormalInto {
    private RoomNormalInto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry to its lite supertype and forwards to the overload above, whose body
     * is empty, so neither overload adds anything to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor that the assigner in the static block stores; the Request and
     * Response descriptors are then taken from it by position.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view implemented by both Request and Request.Builder, so code that only reads the
     * three fields can accept either a finished message or a builder still being filled.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 roomId = 1;</code>
         */
        long getRoomId();

        /**
         * <code>bool checkLifted = 2;</code>
         */
        boolean getCheckLifted();

        /**
         * <code>bool agreePayFlag = 3;</code>
         */
        boolean getAgreePayFlag();
    }

    /**
     * Protobuf type {@code Room.NormalInto.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        /**
         * Wire field numbers, also mixed into hashCode. Shifting one left by three and adding the
         * wire type gives the tag the parsing constructor switches on, e.g. (1 << 3) | 0 = 8 for
         * roomId.
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int CHECKLIFTED_FIELD_NUMBER = 2;
        public static final int AGREEPAYFLAG_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Proto3 scalars with no presence tracking: a stored 0 or false cannot be told apart from
         * an absent field, either on the wire or in mergeFrom.
         */
        private long roomId_;
        private boolean checkLifted_;
        private boolean agreePayFlag_;
        /**
         * Cache for isInitialized, where -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial; the superclass takes over the builder's unknown
            // fields, and the caller then copies each scalar into the new instance.
            super(builder);
        }

        /**
         * Sets the proto3 defaults; DEFAULT_INSTANCE is built this way and the parsing constructor
         * starts from it, so any field missing from the input stays at 0 or false.
         */
        private Request() {
            roomId_ = 0L;
            checkLifted_ = false;
            agreePayFlag_ = false;
        }

        /**
         * Fills a new message straight from the stream instead of going through a builder. PARSER
         * calls it; when the same field appears twice in the input, the last value read wins
         * because each case simply overwrites.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Collects every field whose tag this type does not recognise, so that data survives a
            // parse followed by a write.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. Tags 16 and 24
                        // below are fields 2 and 3 with the same wire type.
                        case 8: {

                            // int64 is read as a plain varint, so a negative room id takes ten
                            // bytes on the wire.
                            roomId_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            // readBool treats any non-zero varint as true.
                            checkLifted_ = input.readBool();
                            break;
                        }
                        case 24: {

                            agreePayFlag_ = input.readBool();
                            break;
                        }
                        // Any other tag, including a known field number arriving with a different
                        // wire type, goes to the unknown-field set; a false return means an
                        // end-group tag was read, which also stops the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so the constructor throws only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message carries the
                // unknown fields gathered up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptor
        getDescriptor() {
            // Returns the descriptor the outer static block took from index 0 of the file's
            // message types.
            return RoomNormalInto.internal_static_Room_NormalInto_Request_descriptor;
        }

        public static Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each byte-based parseFrom delegates to PARSER, which builds through the parsing
            // constructor and then checks isInitialized. That check always passes for this type,
            // so errors come only from malformed input.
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

        public static Request parseFrom(InputStream input)
                throws IOException {
            // The InputStream forms go through parseWithIOException so that a failure of the
            // stream itself reaches the caller as IOException rather than wrapped in
            // InvalidProtocolBufferException.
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

        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from one stream; returns null if the stream is already
            // at its end.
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

        public static Request parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the CodedInputStream's current position until a zero tag or the stream's
            // current limit.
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

        public static Builder newBuilder() {
            // toBuilder on DEFAULT_INSTANCE takes its identity branch and returns an empty Builder
            // without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            // Starts from an empty builder and merges the prototype, so only its non-default
            // fields and its unknown fields are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table binds lazily on first use: ensureFieldAccessorsInitialized finds
            // the getters and setters of Request and Builder by the names listed in the outer
            // static block.
            return RoomNormalInto.internal_static_Room_NormalInto_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class,
                            Builder.class);
        }

        /**
         * <code>int64 roomId = 1;</code>
         */
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <code>bool checkLifted = 2;</code>
         */
        public boolean getCheckLifted() {
            return checkLifted_;
        }

        /**
         * <code>bool agreePayFlag = 3;</code>
         */
        public boolean getAgreePayFlag() {
            return agreePayFlag_;
        }

        /**
         * No field of this type is required, so the first call stores 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and leaves out any field equal to its
         * default, so the default instance writes zero bytes apart from unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (checkLifted_ != false) {
                output.writeBool(2, checkLifted_);
            }
            if (agreePayFlag_ != false) {
                output.writeBool(3, agreePayFlag_);
            }
            // Unknown fields kept from parsing are appended after the known ones.
            unknownFields.writeTo(output);
        }

        /**
         * Memoized in memoizedSize, where -1 means not yet computed. Example: roomId 5 with both
         * flags true gives 2 + 2 + 2 = 6 bytes, each field costing one tag byte plus one value
         * byte.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (checkLifted_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, checkLifted_);
            }
            if (agreePayFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, agreePayFlag_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field values rather than identity; an object of another class goes to the
         * superclass comparison. Unknown fields take part, so two messages with equal known fields
         * but different unknown bytes are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            boolean result = true;
            result = result && (getRoomId()
                    == other.getRoomId());
            result = result && (getCheckLifted()
                    == other.getCheckLifted());
            result = result && (getAgreePayFlag()
                    == other.getAgreePayFlag());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Cached in memoizedHashCode, where 0 means not yet computed, so a hash that happens
            // to come out as 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each step multiplies the running value by a fixed prime before adding; the
            // descriptor hash first makes the result depend on the message type, then each field
            // adds its number and its value.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + CHECKLIFTED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getCheckLifted());
            hash = (37 * hash) + AGREEPAYFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getAgreePayFlag());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message sits inside another builder; the parent is told through
            // onChanged whenever the new builder changes.
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so an empty builder is returned directly;
            // any other message is merged in under the non-default-wins rule of mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Room.NormalInto.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RequestOrBuilder {
            /**
             * The builder's own copies of the three fields; setters change only these, and
             * buildPartial copies them into a new Request, so later builder changes never reach a
             * message already built.
             */
            private long roomId_;
            private boolean checkLifted_;
            private boolean agreePayFlag_;

            // Construct using RoomNormalInto.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent receives change notices from onChanged, so a builder nested inside
                // another builder can mark the outer one stale.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptor
            getDescriptor() {
                return RoomNormalInto.internal_static_Room_NormalInto_Request_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomNormalInto.internal_static_Room_NormalInto_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class,
                                Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear resets the unknown fields; the three fields return to 0 and false and
             * the builder can be reused.
             */
            public Builder clear() {
                super.clear();
                roomId_ = 0L;

                checkLifted_ = false;

                agreePayFlag_ = false;

                return this;
            }

            public Descriptor
            getDescriptorForType() {
                return RoomNormalInto.internal_static_Room_NormalInto_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Because isInitialized always returns true here, build never throws and gives the
             * same result as buildPartial.
             */
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's primitives into a fresh instance; onBuilt then tells the
             * builder base class that a message has been produced from it.
             */
            public Request buildPartial() {
                Request result = new Request(this);
                result.roomId_ = roomId_;
                result.checkLifted_ = checkLifted_;
                result.agreePayFlag_ = agreePayFlag_;
                onBuilt();
                return result;
            }

            /**
             * Returns a separate builder holding the same values, so the two can change
             * independently afterwards.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                // Reflective setters look the field up in the accessor table and call the typed
                // setter; the cast only restores the Builder type for chaining.
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                // A Request goes to the typed overload; any other message is merged by the
                // superclass field by field through its descriptor.
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: each scalar in other overwrites this builder's value only when it is
             * non-default, so merging can never reset a field. E.g. merging roomId 0 into a
             * builder holding 42 leaves 42, while merging 7 gives 7.
             */
            public Builder mergeFrom(Request other) {
                // Merging the shared default instance changes nothing, so the early return also
                // skips the onChanged call.
                if (other == Request.getDefaultInstance()) return this;
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getCheckLifted() != false) {
                    setCheckLifted(other.getCheckLifted());
                }
                if (other.getAgreePayFlag() != false) {
                    setAgreePayFlag(other.getAgreePayFlag());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message first and then merges it, so fields from the stream follow
             * the same non-default-wins rule as mergeFrom(Request).
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is taken from the exception, and the
                    // finally block still merges it, so the builder keeps every field read before
                    // the failure.
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // Rethrows the original IOException when the parse error wrapped one,
                    // otherwise the parse exception itself.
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
            public Builder setRoomId(long value) {

                // Any long is accepted, including 0, which equals the default and is therefore
                // left out of the written output.
                roomId_ = value;
                // onChanged marks this builder as modified and, when it has a parent, tells the
                // parent that its cached nested message is stale.
                onChanged();
                return this;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>bool checkLifted = 2;</code>
             */
            public boolean getCheckLifted() {
                return checkLifted_;
            }

            /**
             * <code>bool checkLifted = 2;</code>
             */
            public Builder setCheckLifted(boolean value) {

                checkLifted_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool checkLifted = 2;</code>
             */
            public Builder clearCheckLifted() {

                checkLifted_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>bool agreePayFlag = 3;</code>
             */
            public boolean getAgreePayFlag() {
                return agreePayFlag_;
            }

            /**
             * <code>bool agreePayFlag = 3;</code>
             */
            public Builder setAgreePayFlag(boolean value) {

                agreePayFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool agreePayFlag = 3;</code>
             */
            public Builder clearAgreePayFlag() {

                agreePayFlag_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces, rather than merges, the unknown fields that the next built message
                // will carry; mergeUnknownFields below combines them instead.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-default instance set by the static block below; newBuilder, toBuilder and
         * mergeFrom compare against it by identity.
         */
        private static final Request DEFAULT_INSTANCE;
        /**
         * Stateless parser shared by every parseFrom overload and Builder.mergeFrom;
         * parsePartialFrom skips the isInitialized check that the inherited parseFrom methods add.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        static {
            // Built with the no-argument constructor, so every field holds its proto3 default.
            DEFAULT_INSTANCE = new Request();
        }

    }

    /**
     * Read-only view implemented by Response and its Builder; each string field has a String
     * getter and a Bytes getter over the same stored value.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string ip = 1;</code>
         */
        String getIp();

        /**
         * <code>string ip = 1;</code>
         */
        ByteString
        getIpBytes();

        /**
         * <code>int32 port = 2;</code>
         */
        int getPort();

        /**
         * <code>bytes m1 = 3;</code>
         */
        ByteString getM1();

        /**
         * <code>string liveMsg = 4;</code>
         */
        String getLiveMsg();

        /**
         * <code>string liveMsg = 4;</code>
         */
        ByteString
        getLiveMsgBytes();

        /**
         * <code>int64 uid = 5;</code>
         */
        long getUid();

        /**
         * <code>int64 liveTimes = 6;</code>
         */
        long getLiveTimes();

        /**
         * <code>int64 moneyTotal = 7;</code>
         */
        long getMoneyTotal();

        /**
         * <code>int64 peoples = 8;</code>
         */
        long getPeoples();

        /**
         * <code>string acceptLanguage = 9;</code>
         */
        String getAcceptLanguage();

        /**
         * <code>string acceptLanguage = 9;</code>
         */
        ByteString
        getAcceptLanguageBytes();

        /**
         * <code>bool checkLiftedR = 10;</code>
         */
        boolean getCheckLiftedR();

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        List<String>
        getUserLabelsList();

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        int getUserLabelsCount();

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        String getUserLabels(int index);

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        ByteString
        getUserLabelsBytes(int index);

        /**
         * <code>int32 labelHighest = 12;</code>
         */
        int getLabelHighest();

        /**
         * <code>string policyMsg = 13;</code>
         */
        String getPolicyMsg();

        /**
         * <code>string policyMsg = 13;</code>
         */
        ByteString
        getPolicyMsgBytes();

        /**
         * <code>bool dressingFlag = 14;</code>
         */
        boolean getDressingFlag();

        /**
         * <code>int64 fee = 15;</code>
         */
        long getFee();

        /**
         * <code>bool privateLiveFlag = 16;</code>
         */
        boolean getPrivateLiveFlag();

        /**
         * <code>int64 diamond = 17;</code>
         */
        long getDiamond();

        /**
         * <code>int64 keepTime = 18;</code>
         */
        long getKeepTime();

        /**
         * <code>bool voiceFlag = 19;</code>
         */
        boolean getVoiceFlag();

        /**
         * <code>bool applyMultiliveFlag = 20;</code>
         */
        boolean getApplyMultiliveFlag();

        /**
         * <code>bool landscapeFlag = 21;</code>
         */
        boolean getLandscapeFlag();
    }

    /**
     * Protobuf type {@code Room.NormalInto.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        /**
         * Field numbers 1 to 21. From 16 upward the tag no longer fits in one byte: field 16 as a
         * varint gives 16 << 3 = 128, which encodes as two bytes.
         */
        public static final int IP_FIELD_NUMBER = 1;
        public static final int PORT_FIELD_NUMBER = 2;
        public static final int M1_FIELD_NUMBER = 3;
        public static final int LIVEMSG_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 5;
        public static final int LIVETIMES_FIELD_NUMBER = 6;
        public static final int MONEYTOTAL_FIELD_NUMBER = 7;
        public static final int PEOPLES_FIELD_NUMBER = 8;
        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 9;
        public static final int CHECKLIFTEDR_FIELD_NUMBER = 10;
        public static final int USERLABELS_FIELD_NUMBER = 11;
        public static final int LABELHIGHEST_FIELD_NUMBER = 12;
        public static final int POLICYMSG_FIELD_NUMBER = 13;
        public static final int DRESSINGFLAG_FIELD_NUMBER = 14;
        public static final int FEE_FIELD_NUMBER = 15;
        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 16;
        public static final int DIAMOND_FIELD_NUMBER = 17;
        public static final int KEEPTIME_FIELD_NUMBER = 18;
        public static final int VOICEFLAG_FIELD_NUMBER = 19;
        public static final int APPLYMULTILIVEFLAG_FIELD_NUMBER = 20;
        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 21;
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        /**
         * String fields hold either a String or a UTF-8 ByteString, and the getters swap in
         * whichever form was last asked for; volatile makes that swap visible to other threads
         * reading the same message.
         */
        private volatile Object ip_;
        private int port_;
        /**
         * Raw bytes with no UTF-8 requirement, unlike the string fields.
         */
        private ByteString m1_;
        private volatile Object liveMsg_;
        private long uid_;
        private long liveTimes_;
        private long moneyTotal_;
        private long peoples_;
        private volatile Object acceptLanguage_;
        private boolean checkLiftedR_;
        /**
         * In a finished message this is either the shared empty list or an unmodifiable view, so
         * it cannot be changed through getUserLabelsList.
         */
        private LazyStringList userLabels_;
        private int labelHighest_;
        private volatile Object policyMsg_;
        private boolean dressingFlag_;
        private long fee_;
        private boolean privateLiveFlag_;
        private long diamond_;
        private long keepTime_;
        private boolean voiceFlag_;
        private boolean applyMultiliveFlag_;
        private boolean landscapeFlag_;
        private byte memoizedIsInitialized = -1;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Every field starts at its proto3 default: empty strings, ByteString.EMPTY, zero numbers,
         * false flags and the shared empty label list.
         */
        private Response() {
            ip_ = "";
            port_ = 0;
            m1_ = ByteString.EMPTY;
            liveMsg_ = "";
            uid_ = 0L;
            liveTimes_ = 0L;
            moneyTotal_ = 0L;
            peoples_ = 0L;
            acceptLanguage_ = "";
            checkLiftedR_ = false;
            userLabels_ = LazyStringArrayList.EMPTY;
            labelHighest_ = 0;
            policyMsg_ = "";
            dressingFlag_ = false;
            fee_ = 0L;
            privateLiveFlag_ = false;
            diamond_ = 0L;
            keepTime_ = 0L;
            voiceFlag_ = false;
            applyMultiliveFlag_ = false;
            landscapeFlag_ = false;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Flag word local to this parse: bit 0x400 records that userLabels_ has been replaced
            // by a fresh mutable list, so the first label allocates it and later labels just
            // append.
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
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                        // String fields 4, 9 and 13 likewise use tags 34, 74 and 106.
                        case 10: {
                            // Rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException, so the string fields always hold
                            // well-formed text.
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        // Tag 16 is field 2 as a varint. int32 values are sign-extended to 64 bits
                        // on the wire, so a negative port takes ten bytes.
                        case 16: {

                            port_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited; readBytes returns the content as a
                        // ByteString with no UTF-8 check.
                        case 26: {

                            m1_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            liveMsg_ = s;
                            break;
                        }
                        // Tags 40, 48, 56 and 64 are the int64 fields 5 to 8, each read as a
                        // signed 64-bit varint.
                        case 40: {

                            uid_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            liveTimes_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            peoples_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            acceptLanguage_ = s;
                            break;
                        }
                        case 80: {

                            checkLiftedR_ = input.readBool();
                            break;
                        }
                        // Tag 90 is (11 << 3) | 2. Each occurrence appends one label, so the list
                        // keeps wire order and keeps duplicates.
                        case 90: {
                            String s = input.readStringRequireUtf8();
                            // The first label swaps the shared empty list for a private mutable
                            // one; without this check the add would target the shared EMPTY list.
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                userLabels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            userLabels_.add(s);
                            break;
                        }
                        case 96: {

                            labelHighest_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            String s = input.readStringRequireUtf8();

                            policyMsg_ = s;
                            break;
                        }
                        case 112: {

                            dressingFlag_ = input.readBool();
                            break;
                        }
                        case 120: {

                            fee_ = input.readInt64();
                            break;
                        }
                        // Tag 128 is field 16 as a varint; from here on every tag takes two bytes
                        // on the wire.
                        case 128: {

                            privateLiveFlag_ = input.readBool();
                            break;
                        }
                        // Tags 136 and 144 are the int64 fields 17 and 18, read the same way as
                        // the earlier int64 fields.
                        case 136: {

                            diamond_ = input.readInt64();
                            break;
                        }
                        case 144: {

                            keepTime_ = input.readInt64();
                            break;
                        }
                        case 152: {

                            voiceFlag_ = input.readBool();
                            break;
                        }
                        case 160: {

                            applyMultiliveFlag_ = input.readBool();
                            break;
                        }
                        case 168: {

                            landscapeFlag_ = input.readBool();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Freezes the label list only if this parse allocated it; otherwise it is still
                // the shared empty list. Running in finally means even a partial message handed
                // out through the exception holds an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    userLabels_ = userLabels_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptor
        getDescriptor() {
            return RoomNormalInto.internal_static_Room_NormalInto_Response_descriptor;
        }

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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomNormalInto.internal_static_Room_NormalInto_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class,
                            Builder.class);
        }

        /**
         * <code>string ip = 1;</code>
         */
        public String getIp() {
            // If the field still holds the ByteString read from the wire, it is decoded once and
            // the String stored back into ip_, so later calls skip decoding; the bytes were
            // already checked as UTF-8 when parsed or set.
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }

        /**
         * <code>string ip = 1;</code>
         */
        public ByteString
        getIpBytes() {
            // The reverse conversion: a String is encoded to UTF-8 and the ByteString stored back.
            // writeTo and getSerializedSize call this to test emptiness, which leaves ip_ in byte
            // form for the write that follows.
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 port = 2;</code>
         */
        public int getPort() {
            return port_;
        }

        /**
         * <code>bytes m1 = 3;</code>
         */
        public ByteString getM1() {
            return m1_;
        }

        /**
         * <code>string liveMsg = 4;</code>
         */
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
         * <code>string liveMsg = 4;</code>
         */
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
         * <code>int64 uid = 5;</code>
         */
        public long getUid() {
            return uid_;
        }

        /**
         * <code>int64 liveTimes = 6;</code>
         */
        public long getLiveTimes() {
            return liveTimes_;
        }

        /**
         * <code>int64 moneyTotal = 7;</code>
         */
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        /**
         * <code>int64 peoples = 8;</code>
         */
        public long getPeoples() {
            return peoples_;
        }

        /**
         * <code>string acceptLanguage = 9;</code>
         */
        public String getAcceptLanguage() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                acceptLanguage_ = s;
                return s;
            }
        }

        /**
         * <code>string acceptLanguage = 9;</code>
         */
        public ByteString
        getAcceptLanguageBytes() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                acceptLanguage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>bool checkLiftedR = 10;</code>
         */
        public boolean getCheckLiftedR() {
            return checkLiftedR_;
        }

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        public ProtocolStringList
        getUserLabelsList() {
            // Returns the stored list itself, which is either unmodifiable or the shared empty
            // list, so callers cannot change the message through it.
            return userLabels_;
        }

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        public int getUserLabelsCount() {
            return userLabels_.size();
        }

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        public String getUserLabels(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getUserLabelsCount() - 1.
            return userLabels_.get(index);
        }

        /**
         * <code>repeated string userLabels = 11;</code>
         */
        public ByteString
        getUserLabelsBytes(int index) {
            // LazyStringArrayList returns the label as UTF-8 bytes, converting from the stored
            // String when needed.
            return userLabels_.getByteString(index);
        }

        /**
         * <code>int32 labelHighest = 12;</code>
         */
        public int getLabelHighest() {
            return labelHighest_;
        }

        /**
         * <code>string policyMsg = 13;</code>
         */
        public String getPolicyMsg() {
            Object ref = policyMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                policyMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string policyMsg = 13;</code>
         */
        public ByteString
        getPolicyMsgBytes() {
            Object ref = policyMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                policyMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>bool dressingFlag = 14;</code>
         */
        public boolean getDressingFlag() {
            return dressingFlag_;
        }

        /**
         * <code>int64 fee = 15;</code>
         */
        public long getFee() {
            return fee_;
        }

        /**
         * <code>bool privateLiveFlag = 16;</code>
         */
        public boolean getPrivateLiveFlag() {
            return privateLiveFlag_;
        }

        /**
         * <code>int64 diamond = 17;</code>
         */
        public long getDiamond() {
            return diamond_;
        }

        /**
         * <code>int64 keepTime = 18;</code>
         */
        public long getKeepTime() {
            return keepTime_;
        }

        /**
         * <code>bool voiceFlag = 19;</code>
         */
        public boolean getVoiceFlag() {
            return voiceFlag_;
        }

        /**
         * <code>bool applyMultiliveFlag = 20;</code>
         */
        public boolean getApplyMultiliveFlag() {
            return applyMultiliveFlag_;
        }

        /**
         * <code>bool landscapeFlag = 21;</code>
         */
        public boolean getLandscapeFlag() {
            return landscapeFlag_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Strings are tested through their Bytes getters and written from the stored ByteString,
         * numbers and flags are skipped at 0 or false, and each label is written as its own field
         * 11 entry.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getIpBytes().isEmpty()) {
                // writeString accepts either stored form, writing a ByteString as it is and
                // encoding a String to UTF-8.
                GeneratedMessageV3.writeString(output, 1, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(2, port_);
            }
            if (!m1_.isEmpty()) {
                output.writeBytes(3, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, liveMsg_);
            }
            if (uid_ != 0L) {
                output.writeInt64(5, uid_);
            }
            if (liveTimes_ != 0L) {
                output.writeInt64(6, liveTimes_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(7, moneyTotal_);
            }
            if (peoples_ != 0L) {
                output.writeInt64(8, peoples_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, acceptLanguage_);
            }
            if (checkLiftedR_ != false) {
                output.writeBool(10, checkLiftedR_);
            }
            // Labels are never skipped one by one: an empty label is still written as a tag plus a
            // zero length, so it survives a round trip.
            for (int i = 0; i < userLabels_.size(); i++) {
                // getRaw returns whichever form is stored, String or ByteString, without
                // converting it.
                GeneratedMessageV3.writeString(output, 11, userLabels_.getRaw(i));
            }
            if (labelHighest_ != 0) {
                output.writeInt32(12, labelHighest_);
            }
            if (!getPolicyMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, policyMsg_);
            }
            if (dressingFlag_ != false) {
                output.writeBool(14, dressingFlag_);
            }
            if (fee_ != 0L) {
                output.writeInt64(15, fee_);
            }
            if (privateLiveFlag_ != false) {
                output.writeBool(16, privateLiveFlag_);
            }
            if (diamond_ != 0L) {
                output.writeInt64(17, diamond_);
            }
            if (keepTime_ != 0L) {
                output.writeInt64(18, keepTime_);
            }
            if (voiceFlag_ != false) {
                output.writeBool(19, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                output.writeBool(20, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                output.writeBool(21, landscapeFlag_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Adds up exactly the fields writeTo emits and memoizes the total. Example: ip of three
         * ASCII characters and port 80 give (1 tag + 1 length + 3) + (1 tag + 1 varint) = 7 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getIpBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, ip_);
            }
            if (port_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, port_);
            }
            if (!m1_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(3, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, liveMsg_);
            }
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, uid_);
            }
            if (liveTimes_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, liveTimes_);
            }
            if (moneyTotal_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, moneyTotal_);
            }
            if (peoples_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, peoples_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, acceptLanguage_);
            }
            if (checkLiftedR_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(10, checkLiftedR_);
            }
            {
                // Labels are sized without tags, then one tag byte per label is added because tag
                // 90 is below 128. E.g. labels "a" and "bc": (1 + 1) + (1 + 2) = 5 data bytes plus
                // 2 tag bytes = 7.
                int dataSize = 0;
                for (int i = 0; i < userLabels_.size(); i++) {
                    dataSize += computeStringSizeNoTag(userLabels_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getUserLabelsList().size();
            }
            if (labelHighest_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, labelHighest_);
            }
            if (!getPolicyMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, policyMsg_);
            }
            if (dressingFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(14, dressingFlag_);
            }
            if (fee_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(15, fee_);
            }
            // For field 16 and above computeBoolSize gives 3: two tag bytes plus one value byte.
            if (privateLiveFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(16, privateLiveFlag_);
            }
            if (diamond_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(17, diamond_);
            }
            if (keepTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(18, keepTime_);
            }
            if (voiceFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(19, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(20, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(21, landscapeFlag_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * String fields are compared as decoded Strings, so a side holding a ByteString still
         * equals one holding the same text as a String; labels compare as lists, order included.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            boolean result = true;
            result = result && getIp()
                    .equals(other.getIp());
            result = result && (getPort()
                    == other.getPort());
            result = result && getM1()
                    .equals(other.getM1());
            result = result && getLiveMsg()
                    .equals(other.getLiveMsg());
            result = result && (getUid()
                    == other.getUid());
            result = result && (getLiveTimes()
                    == other.getLiveTimes());
            result = result && (getMoneyTotal()
                    == other.getMoneyTotal());
            result = result && (getPeoples()
                    == other.getPeoples());
            result = result && getAcceptLanguage()
                    .equals(other.getAcceptLanguage());
            result = result && (getCheckLiftedR()
                    == other.getCheckLiftedR());
            result = result && getUserLabelsList()
                    .equals(other.getUserLabelsList());
            result = result && (getLabelHighest()
                    == other.getLabelHighest());
            result = result && getPolicyMsg()
                    .equals(other.getPolicyMsg());
            result = result && (getDressingFlag()
                    == other.getDressingFlag());
            result = result && (getFee()
                    == other.getFee());
            result = result && (getPrivateLiveFlag()
                    == other.getPrivateLiveFlag());
            result = result && (getDiamond()
                    == other.getDiamond());
            result = result && (getKeepTime()
                    == other.getKeepTime());
            result = result && (getVoiceFlag()
                    == other.getVoiceFlag());
            result = result && (getApplyMultiliveFlag()
                    == other.getApplyMultiliveFlag());
            result = result && (getLandscapeFlag()
                    == other.getLandscapeFlag());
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
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            // int32 values are added directly, while int64 values pass through Internal.hashLong
            // and booleans through Internal.hashBoolean to become ints.
            hash = (53 * hash) + getPort();
            hash = (37 * hash) + M1_FIELD_NUMBER;
            hash = (53 * hash) + getM1().hashCode();
            hash = (37 * hash) + LIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getLiveMsg().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + LIVETIMES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLiveTimes());
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + PEOPLES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getPeoples());
            hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getAcceptLanguage().hashCode();
            hash = (37 * hash) + CHECKLIFTEDR_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getCheckLiftedR());
            // The label list adds to the hash only when it has entries; an empty list leaves the
            // hash unchanged.
            if (getUserLabelsCount() > 0) {
                hash = (37 * hash) + USERLABELS_FIELD_NUMBER;
                hash = (53 * hash) + getUserLabelsList().hashCode();
            }
            hash = (37 * hash) + LABELHIGHEST_FIELD_NUMBER;
            hash = (53 * hash) + getLabelHighest();
            hash = (37 * hash) + POLICYMSG_FIELD_NUMBER;
            hash = (53 * hash) + getPolicyMsg().hashCode();
            hash = (37 * hash) + DRESSINGFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getDressingFlag());
            hash = (37 * hash) + FEE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getFee());
            hash = (37 * hash) + PRIVATELIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDiamond());
            hash = (37 * hash) + KEEPTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getKeepTime());
            hash = (37 * hash) + VOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + APPLYMULTILIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + LANDSCAPEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getLandscapeFlag());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Room.NormalInto.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {
            /**
             * Bit 0x400 set means userLabels_ is a mutable list this builder created. Clear means
             * the list may be shared, such as the EMPTY list, a built message's view or another
             * message's list, and must be copied before any change.
             */
            private int bitField0_;
            /**
             * Stored as a String or a UTF-8 ByteString, as in the message, and converted lazily by
             * the getters below.
             */
            private Object ip_ = "";
            private int port_;
            private ByteString m1_ = ByteString.EMPTY;
            private Object liveMsg_ = "";
            private long uid_;
            private long liveTimes_;
            private long moneyTotal_;
            private long peoples_;
            private Object acceptLanguage_ = "";
            private boolean checkLiftedR_;
            private LazyStringList userLabels_ = LazyStringArrayList.EMPTY;
            private int labelHighest_;
            private Object policyMsg_ = "";
            private boolean dressingFlag_;
            private long fee_;
            private boolean privateLiveFlag_;
            private long diamond_;
            private long keepTime_;
            private boolean voiceFlag_;
            private boolean applyMultiliveFlag_;
            private boolean landscapeFlag_;

            // Construct using RoomNormalInto.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptor
            getDescriptor() {
                return RoomNormalInto.internal_static_Room_NormalInto_Response_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomNormalInto.internal_static_Room_NormalInto_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class,
                                Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default; the label list goes back to the shared EMPTY
             * list.
             */
            public Builder clear() {
                super.clear();
                ip_ = "";

                port_ = 0;

                m1_ = ByteString.EMPTY;

                liveMsg_ = "";

                uid_ = 0L;

                liveTimes_ = 0L;

                moneyTotal_ = 0L;

                peoples_ = 0L;

                acceptLanguage_ = "";

                checkLiftedR_ = false;

                userLabels_ = LazyStringArrayList.EMPTY;
                // Clearing the ownership bit together with the list swap keeps the bit set only
                // while the list is one this builder created.
                bitField0_ = (bitField0_ & ~0x00000400);
                labelHighest_ = 0;

                policyMsg_ = "";

                dressingFlag_ = false;

                fee_ = 0L;

                privateLiveFlag_ = false;

                diamond_ = 0L;

                keepTime_ = 0L;

                voiceFlag_ = false;

                applyMultiliveFlag_ = false;

                landscapeFlag_ = false;

                return this;
            }

            public Descriptor
            getDescriptorForType() {
                return RoomNormalInto.internal_static_Room_NormalInto_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * Response also has no required fields, so the check always passes and build returns
             * the same result as buildPartial.
             */
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the builder's values to a new Response. Strings and bytes are passed by
             * reference, which works because String and ByteString cannot change after creation.
             */
            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = bitField0_;
                result.ip_ = ip_;
                result.port_ = port_;
                result.m1_ = m1_;
                result.liveMsg_ = liveMsg_;
                result.uid_ = uid_;
                result.liveTimes_ = liveTimes_;
                result.moneyTotal_ = moneyTotal_;
                result.peoples_ = peoples_;
                result.acceptLanguage_ = acceptLanguage_;
                result.checkLiftedR_ = checkLiftedR_;
                // An owned label list is frozen into an unmodifiable view and ownership is
                // dropped, so the message and the builder share that view; the next change through
                // this builder copies it in ensureUserLabelsIsMutable and leaves the built message
                // untouched.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    userLabels_ = userLabels_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.userLabels_ = userLabels_;
                result.labelHighest_ = labelHighest_;
                result.policyMsg_ = policyMsg_;
                result.dressingFlag_ = dressingFlag_;
                result.fee_ = fee_;
                result.privateLiveFlag_ = privateLiveFlag_;
                result.diamond_ = diamond_;
                result.keepTime_ = keepTime_;
                result.voiceFlag_ = voiceFlag_;
                result.applyMultiliveFlag_ = applyMultiliveFlag_;
                result.landscapeFlag_ = landscapeFlag_;
                // The ownership bit has no meaning in a finished message, so its flag word is
                // zeroed.
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars and strings are copied only when non-default, labels are appended, and
             * unknown fields are merged. E.g. merging labels [x] into a builder holding [a, b]
             * gives [a, b, x].
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (!other.getIp().isEmpty()) {
                    // Copies the stored object directly, String or ByteString, instead of calling
                    // setIp, so no UTF-8 check or conversion happens here.
                    ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                // The test compares against the EMPTY instance by identity, so m1 is copied
                // whenever the other message holds any ByteString object other than EMPTY.
                if (other.getM1() != ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                if (!other.getLiveMsg().isEmpty()) {
                    liveMsg_ = other.liveMsg_;
                    onChanged();
                }
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (other.getLiveTimes() != 0L) {
                    setLiveTimes(other.getLiveTimes());
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getPeoples() != 0L) {
                    setPeoples(other.getPeoples());
                }
                if (!other.getAcceptLanguage().isEmpty()) {
                    acceptLanguage_ = other.acceptLanguage_;
                    onChanged();
                }
                if (other.getCheckLiftedR() != false) {
                    setCheckLiftedR(other.getCheckLiftedR());
                }
                // A builder with no labels adopts the other list without copying and leaves the
                // ownership bit clear, so a later add copies it first; otherwise the builder makes
                // its own list mutable and appends.
                if (!other.userLabels_.isEmpty()) {
                    if (userLabels_.isEmpty()) {
                        userLabels_ = other.userLabels_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureUserLabelsIsMutable();
                        userLabels_.addAll(other.userLabels_);
                    }
                    onChanged();
                }
                if (other.getLabelHighest() != 0) {
                    setLabelHighest(other.getLabelHighest());
                }
                if (!other.getPolicyMsg().isEmpty()) {
                    policyMsg_ = other.policyMsg_;
                    onChanged();
                }
                if (other.getDressingFlag() != false) {
                    setDressingFlag(other.getDressingFlag());
                }
                if (other.getFee() != 0L) {
                    setFee(other.getFee());
                }
                if (other.getPrivateLiveFlag() != false) {
                    setPrivateLiveFlag(other.getPrivateLiveFlag());
                }
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                if (other.getKeepTime() != 0L) {
                    setKeepTime(other.getKeepTime());
                }
                if (other.getVoiceFlag() != false) {
                    setVoiceFlag(other.getVoiceFlag());
                }
                if (other.getApplyMultiliveFlag() != false) {
                    setApplyMultiliveFlag(other.getApplyMultiliveFlag());
                }
                if (other.getLandscapeFlag() != false) {
                    setLandscapeFlag(other.getLandscapeFlag());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    // Same parse-then-merge steps as Request.Builder.mergeFrom, so a failed parse
                    // still merges the fields read before the error.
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

            /**
             * Copy-on-write step run before every change to the labels. If this builder does not
             * own the list, it copies the current entries into a new LazyStringArrayList and sets
             * bit 0x400; once the list is owned, later calls do nothing.
             */
            private void ensureUserLabelsIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    userLabels_ = new LazyStringArrayList(userLabels_);
                    bitField0_ |= 0x00000400;
                }
            }

            /**
             * <code>string ip = 1;</code>
             */
            public String getIp() {
                // Same lazy decoding as Response.getIp, with the two branches in the other order.
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ip = 1;</code>
             */
            public ByteString
            getIpBytes() {
                // Stores the encoded form in the builder too; buildPartial then passes whichever
                // form is stored on to the message.
                Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string ip = 1;</code>
             */
            public Builder setIp(
                    String value) {
                // Null is refused because proto3 strings have no null state; clearIp returns the
                // field to the empty default.
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 1;</code>
             */
            public Builder clearIp() {

                // Resets to the default instance's value, which the constructor set to the empty
                // string.
                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 1;</code>
             */
            public Builder setIpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them, matching the check
                // the parser makes with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 port = 2;</code>
             */
            public int getPort() {
                return port_;
            }

            /**
             * <code>int32 port = 2;</code>
             */
            public Builder setPort(int value) {

                // Any int is accepted; 0 equals the default and is not written, and a negative
                // value takes ten bytes on the wire.
                port_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 port = 2;</code>
             */
            public Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes m1 = 3;</code>
             */
            public ByteString getM1() {
                return m1_;
            }

            /**
             * <code>bytes m1 = 3;</code>
             */
            public Builder setM1(ByteString value) {
                // Null is refused; an empty ByteString is how a caller sets no bytes.
                if (value == null) {
                    throw new NullPointerException();
                }

                m1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes m1 = 3;</code>
             */
            public Builder clearM1() {

                m1_ = getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 4;</code>
             */
            public String getLiveMsg() {
                Object ref = liveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string liveMsg = 4;</code>
             */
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
             * <code>string liveMsg = 4;</code>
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
             * <code>string liveMsg = 4;</code>
             */
            public Builder clearLiveMsg() {

                liveMsg_ = getDefaultInstance().getLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 4;</code>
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
             * <code>int64 uid = 5;</code>
             */
            public long getUid() {
                return uid_;
            }

            /**
             * <code>int64 uid = 5;</code>
             */
            public Builder setUid(long value) {

                uid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 uid = 5;</code>
             */
            public Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 liveTimes = 6;</code>
             */
            public long getLiveTimes() {
                return liveTimes_;
            }

            /**
             * <code>int64 liveTimes = 6;</code>
             */
            public Builder setLiveTimes(long value) {

                liveTimes_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 liveTimes = 6;</code>
             */
            public Builder clearLiveTimes() {

                liveTimes_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyTotal = 7;</code>
             */
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            /**
             * <code>int64 moneyTotal = 7;</code>
             */
            public Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyTotal = 7;</code>
             */
            public Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 peoples = 8;</code>
             */
            public long getPeoples() {
                return peoples_;
            }

            /**
             * <code>int64 peoples = 8;</code>
             */
            public Builder setPeoples(long value) {

                peoples_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 peoples = 8;</code>
             */
            public Builder clearPeoples() {

                peoples_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 9;</code>
             */
            public String getAcceptLanguage() {
                Object ref = acceptLanguage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    acceptLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string acceptLanguage = 9;</code>
             */
            public ByteString
            getAcceptLanguageBytes() {
                Object ref = acceptLanguage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    acceptLanguage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string acceptLanguage = 9;</code>
             */
            public Builder setAcceptLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 9;</code>
             */
            public Builder clearAcceptLanguage() {

                acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 9;</code>
             */
            public Builder setAcceptLanguageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool checkLiftedR = 10;</code>
             */
            public boolean getCheckLiftedR() {
                return checkLiftedR_;
            }

            /**
             * <code>bool checkLiftedR = 10;</code>
             */
            public Builder setCheckLiftedR(boolean value) {

                checkLiftedR_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool checkLiftedR = 10;</code>
             */
            public Builder clearCheckLiftedR() {

                checkLiftedR_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public ProtocolStringList
            getUserLabelsList() {
                // Returns an unmodifiable view so callers cannot change the list without going
                // through the setters and the ownership bit.
                return userLabels_.getUnmodifiableView();
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public int getUserLabelsCount() {
                return userLabels_.size();
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public String getUserLabels(int index) {
                return userLabels_.get(index);
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public ByteString
            getUserLabelsBytes(int index) {
                return userLabels_.getByteString(index);
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public Builder setUserLabels(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLabelsIsMutable();
                // A shared list is copied first, then the entry is replaced; the index must
                // already exist.
                userLabels_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public Builder addUserLabels(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLabelsIsMutable();
                // The value is appended after the list is made mutable, so a message built earlier
                // keeps its old labels.
                userLabels_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public Builder addAllUserLabels(
                    Iterable<String> values) {
                ensureUserLabelsIsMutable();
                // AbstractMessageLite.Builder.addAll checks each value for null while appending to
                // the now-owned list.
                AbstractMessageLite.Builder.addAll(
                        values, userLabels_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public Builder clearUserLabels() {
                // Goes back to the shared EMPTY list instead of emptying in place, so a list
                // already handed to a built message is never emptied under it.
                userLabels_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string userLabels = 11;</code>
             */
            public Builder addUserLabelsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks for valid UTF-8 before the copy step, so a rejected value leaves the list
                // unchanged.
                checkByteStringIsUtf8(value);
                ensureUserLabelsIsMutable();
                // Stores the ByteString as it is; LazyStringArrayList decodes it only when a
                // String is asked for.
                userLabels_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>int32 labelHighest = 12;</code>
             */
            public int getLabelHighest() {
                return labelHighest_;
            }

            /**
             * <code>int32 labelHighest = 12;</code>
             */
            public Builder setLabelHighest(int value) {

                // Any int is accepted; 0 equals the default and is left out of the written output.
                labelHighest_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 labelHighest = 12;</code>
             */
            public Builder clearLabelHighest() {

                labelHighest_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string policyMsg = 13;</code>
             */
            public String getPolicyMsg() {
                Object ref = policyMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    policyMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string policyMsg = 13;</code>
             */
            public ByteString
            getPolicyMsgBytes() {
                Object ref = policyMsg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    policyMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string policyMsg = 13;</code>
             */
            public Builder setPolicyMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                policyMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string policyMsg = 13;</code>
             */
            public Builder clearPolicyMsg() {

                policyMsg_ = getDefaultInstance().getPolicyMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string policyMsg = 13;</code>
             */
            public Builder setPolicyMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                policyMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool dressingFlag = 14;</code>
             */
            public boolean getDressingFlag() {
                return dressingFlag_;
            }

            /**
             * <code>bool dressingFlag = 14;</code>
             */
            public Builder setDressingFlag(boolean value) {

                dressingFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool dressingFlag = 14;</code>
             */
            public Builder clearDressingFlag() {

                dressingFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>int64 fee = 15;</code>
             */
            public long getFee() {
                return fee_;
            }

            /**
             * <code>int64 fee = 15;</code>
             */
            public Builder setFee(long value) {

                fee_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 fee = 15;</code>
             */
            public Builder clearFee() {

                fee_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>bool privateLiveFlag = 16;</code>
             */
            public boolean getPrivateLiveFlag() {
                return privateLiveFlag_;
            }

            /**
             * <code>bool privateLiveFlag = 16;</code>
             */
            public Builder setPrivateLiveFlag(boolean value) {

                privateLiveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool privateLiveFlag = 16;</code>
             */
            public Builder clearPrivateLiveFlag() {

                privateLiveFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>int64 diamond = 17;</code>
             */
            public long getDiamond() {
                return diamond_;
            }

            /**
             * <code>int64 diamond = 17;</code>
             */
            public Builder setDiamond(long value) {

                diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 diamond = 17;</code>
             */
            public Builder clearDiamond() {

                diamond_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 keepTime = 18;</code>
             */
            public long getKeepTime() {
                return keepTime_;
            }

            /**
             * <code>int64 keepTime = 18;</code>
             */
            public Builder setKeepTime(long value) {

                keepTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 keepTime = 18;</code>
             */
            public Builder clearKeepTime() {

                keepTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>bool voiceFlag = 19;</code>
             */
            public boolean getVoiceFlag() {
                return voiceFlag_;
            }

            /**
             * <code>bool voiceFlag = 19;</code>
             */
            public Builder setVoiceFlag(boolean value) {

                voiceFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool voiceFlag = 19;</code>
             */
            public Builder clearVoiceFlag() {

                voiceFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>bool applyMultiliveFlag = 20;</code>
             */
            public boolean getApplyMultiliveFlag() {
                return applyMultiliveFlag_;
            }

            /**
             * <code>bool applyMultiliveFlag = 20;</code>
             */
            public Builder setApplyMultiliveFlag(boolean value) {

                applyMultiliveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool applyMultiliveFlag = 20;</code>
             */
            public Builder clearApplyMultiliveFlag() {

                applyMultiliveFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>bool landscapeFlag = 21;</code>
             */
            public boolean getLandscapeFlag() {
                return landscapeFlag_;
            }

            /**
             * <code>bool landscapeFlag = 21;</code>
             */
            public Builder setLandscapeFlag(boolean value) {

                landscapeFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool landscapeFlag = 21;</code>
             */
            public Builder clearLandscapeFlag() {

                landscapeFlag_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields the next built Response will carry;
                // mergeUnknownFields below combines them instead.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-default Response; newBuilder, toBuilder and mergeFrom compare against it by
         * identity.
         */
        private static final Response DEFAULT_INSTANCE;
        /**
         * Shared stateless parser; parsePartialFrom runs the parsing constructor and leaves the
         * isInitialized check to the inherited parseFrom methods.
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        static {
            // Every field holds its proto3 default, including the shared empty label list.
            DEFAULT_INSTANCE = new Response();
        }

    }

    /**
     * Per-type descriptors and reflection tables, assigned once by the static block below and read
     * by both message classes and their builders.
     */
    private static final Descriptor
            internal_static_Room_NormalInto_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_NormalInto_Request_fieldAccessorTable;
    private static final Descriptor
            internal_static_Room_NormalInto_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_NormalInto_Response_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema for both message types, split into string pieces that are
        // concatenated; a field changed in the classes above without a matching change here makes
        // descriptor-based calls disagree with the typed accessors.
        String[] descriptorData = {
                "\n\024RoomNormalInto.proto\022\017Room.NormalInto\""
                        + "D\n\007Request\022\016\n\006roomId\030\001 \001(\003\022\023\n\013checkLifte"
                        + "d\030\002 \001(\010\022\024\n\014agreePayFlag\030\003 \001(\010\"\226\003\n\010Respon"
                        + "se\022\n\n\002ip\030\001 \001(\t\022\014\n\004port\030\002 \001(\005\022\n\n\002m1\030\003 \001(\014"
                        + "\022\017\n\007liveMsg\030\004 \001(\t\022\013\n\003uid\030\005 \001(\003\022\021\n\tliveTim"
                        + "es\030\006 \001(\003\022\022\n\nmoneyTotal\030\007 \001(\003\022\017\n\007peoples\030\010"
                        + " \001(\003\022\026\n\016acceptLanguage\030\t \001(\t\022\024\n\014checkLif"
                        + "tedR\030\n \001(\010\022\022\n\nuserLabels\030\013 \003(\t\022\024\n\014labelH"
                        + "ighest\030\014 \001(\005\022\021\n\tpolicyMsg\030\r \001(\t\022\024\n\014dress"
                        + "ingFlag\030\016 \001(\010\022\013\n\003fee\030\017 \001(\003\022\027\n\017privateLiv"
                        + "eFlag\030\020 \001(\010\022\017\n\007diamond\030\021 \001(\003\022\020\n\010keepTime"
                        + "\030\022 \001(\003\022\021\n\tvoiceFlag\030\023 \001(\010\022\032\n\022applyMultil"
                        + "iveFlag\030\024 \001(\010\022\025\n\rlandscapeFlag\030\025 \001(\010B+\n\030"
                        + "com.ixdevex.uplive.proto\242\002\016RoomNormalIn"
                        + "tob\006proto3"
        };
        // Called while the file descriptor is being built; it stores the root in descriptor and
        // returns null, so no extension registry is filled.
        FileDescriptor.InternalDescriptorAssigner assigner =
                new FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the FileDescriptor from the data with no dependency files, as the empty array
        // shows, and calls the assigner before returning; the lines below read descriptor and need
        // it already set.
        FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new FileDescriptor[]{
                        }, assigner);
        // Message types are taken by position: index 0 becomes the Request descriptor and index 1
        // the Response descriptor.
        internal_static_Room_NormalInto_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names used to find getX, setX, clearX and related methods by reflection; they must
        // follow the field order of the descriptor.
        internal_static_Room_NormalInto_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_NormalInto_Request_descriptor,
                new String[]{"RoomId", "CheckLifted", "AgreePayFlag",});
        internal_static_Room_NormalInto_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Twenty-one names, one per Response field in descriptor order; UserLabels binds to the
        // list methods such as getUserLabelsList and addUserLabels.
        internal_static_Room_NormalInto_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_NormalInto_Response_descriptor,
                new String[]{"Ip", "Port", "M1", "LiveMsg", "Uid", "LiveTimes", "MoneyTotal", "Peoples", "AcceptLanguage", "CheckLiftedR", "UserLabels", "LabelHighest", "PolicyMsg", "DressingFlag", "Fee", "PrivateLiveFlag", "Diamond", "KeepTime", "VoiceFlag", "ApplyMultiliveFlag", "LandscapeFlag",});
    }

}
