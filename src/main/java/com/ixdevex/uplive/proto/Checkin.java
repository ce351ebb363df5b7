/*
 * Defines two protobuf message types, CheckinStatus and CheckinConfig, each with an immutable
 * message class, a mutable Builder, a shared parser and the descriptor metadata that backs
 * reflection. Bytes come in through the static parseFrom overloads, which hand off to each type's
 * PARSER. The parser runs a private constructor that reads tags until end of input and keeps known
 * fields and unknown ones apart. Output goes the other way through writeTo and getSerializedSize,
 * which both skip any field holding its default value. Builders start from the default instance,
 * change through setters or mergeFrom, and become messages through build. The outer class's static
 * initializer builds the file descriptor and accessor tables, which getDescriptor and
 * internalGetFieldAccessorTable of both messages read.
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
 * Holder for the two message types and their shared descriptor state; the private constructor
 * below keeps it from being instantiated, since every member is static.
 */
public final class Checkin {
    private Checkin() {
    }

    /**
     * The body is empty because neither message type declares extensions, so nothing is added to
     * the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite overload so both registry kinds go through the same empty registration.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both CheckinStatus and its Builder, so code that only reads
     * the four values can accept either one.
     */
    public interface CheckinStatusOrBuilder extends MessageOrBuilder {

        /**
         * <code>int32 continuousDays = 1;</code>
         */
        int getContinuousDays();

        /**
         * <code>bool canCheckin = 2;</code>
         */
        boolean getCanCheckin();

        /**
         * <code>int32 currentTime = 3;</code>
         */
        int getCurrentTime();

        /**
         * <code>int32 nextAllowCheckinTime = 4;</code>
         */
        int getNextAllowCheckinTime();
    }

    /**
     * Protobuf type {@code CheckinStatus}
     */
    public static final class CheckinStatus extends
            GeneratedMessageV3 implements
            CheckinStatusOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial. The base constructor takes over the builder's unknown
         * fields, and buildPartial then copies the four field values in.
         */
        private CheckinStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the proto3 defaults. This state is used for DEFAULT_INSTANCE and is the starting
         * point of the parsing constructor, so any field missing from the input keeps these
         * values.
         */
        private CheckinStatus() {
            continuousDays_ = 0;
            canCheckin_ = false;
            currentTime_ = 0;
            nextAllowCheckinTime_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Each tag packs field number and wire type as (number << 3) | type. Here 8 is field 1 as
         * a varint, 16 is field 2, 24 is field 3 and 32 is field 4. When a tag appears twice, the
         * later value overwrites the earlier one, so the last occurrence wins.
         */
        private CheckinStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which is what case 0 uses to
                    // stop the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is kept in unknownFields so it is written back out on
                            // serialization. That includes a known field number sent with a
                            // different wire type, because its tag value differs. A false return
                            // marks an end-group tag and stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // readInt32 decodes a varint and keeps its low 32 bits, so negative
                            // values sent as ten-byte varints come back as the same negative int.
                            continuousDays_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            canCheckin_ = input.readBool();
                            break;
                        }
                        case 24: {

                            currentTime_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            nextAllowCheckinTime_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly read message lets callers such as Builder.mergeFrom recover
                // the fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so this constructor only ever throws
                // InvalidProtocolBufferException, and the wrapper still carries the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the partial message attached to an
                // exception has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads a descriptor set by the outer class's static initializer; the first call triggers
         * that initializer if it has not run yet.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Checkin.internal_static_CheckinStatus_descriptor;
        }

        /**
         * The table maps the CamelCase names listed in the static initializer to accessor methods
         * on this class and on Builder. The binding happens once, on first reflective use, and
         * later calls reuse it.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Checkin.internal_static_CheckinStatus_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CheckinStatus.class, CheckinStatus.Builder.class);
        }

        /**
         * Field-number constants match the numbers written by writeTo and are mixed into hashCode.
         */
        public static final int CONTINUOUSDAYS_FIELD_NUMBER = 1;
        /**
         * Holds the decoded value. Proto3 scalars carry no presence bit, so 0 means both "unset"
         * and "set to zero".
         */
        private int continuousDays_;

        /**
         * <code>int32 continuousDays = 1;</code>
         */
        @Override
        public int getContinuousDays() {
            return continuousDays_;
        }

        public static final int CANCHECKIN_FIELD_NUMBER = 2;
        private boolean canCheckin_;

        /**
         * <code>bool canCheckin = 2;</code>
         */
        @Override
        public boolean getCanCheckin() {
            return canCheckin_;
        }

        public static final int CURRENTTIME_FIELD_NUMBER = 3;
        private int currentTime_;

        /**
         * <code>int32 currentTime = 3;</code>
         */
        @Override
        public int getCurrentTime() {
            return currentTime_;
        }

        public static final int NEXTALLOWCHECKINTIME_FIELD_NUMBER = 4;
        private int nextAllowCheckinTime_;

        /**
         * <code>int32 nextAllowCheckinTime = 4;</code>
         */
        @Override
        public int getNextAllowCheckinTime() {
            return nextAllowCheckinTime_;
        }

        /**
         * Caches the result of isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields there is nothing to check, so the first call records 1 and every
         * call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in number order, and each one equal to its default is skipped. A
         * message with every field at its default therefore writes only its unknown fields. For
         * example, continuousDays 3 with all else default yields the two bytes 0x08 0x03: the tag
         * for field 1 as a varint, then the value.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (continuousDays_ != 0) {
                output.writeInt32(1, continuousDays_);
            }
            // A false boolean is skipped just like a zero int, because false is its proto3
            // default.
            if (canCheckin_ != false) {
                output.writeBool(2, canCheckin_);
            }
            if (currentTime_ != 0) {
                output.writeInt32(3, currentTime_);
            }
            if (nextAllowCheckinTime_ != 0) {
                output.writeInt32(4, nextAllowCheckinTime_);
            }
            // Unknown fields kept by the parser are appended after the known ones, so data this
            // class does not model survives a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        /**
         * Must follow exactly the same skip rules as writeTo, because callers size buffers from
         * it. The result is cached in memoizedSize, where -1 means not yet computed; caching is
         * sound because the message never changes. Example: continuousDays 300 needs one tag byte
         * plus two varint bytes, so 3. A negative int32 is sign-extended and costs ten varint
         * bytes plus the tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (continuousDays_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, continuousDays_);
            }
            if (canCheckin_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, canCheckin_);
            }
            if (currentTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, currentTime_);
            }
            if (nextAllowCheckinTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, nextAllowCheckinTime_);
            }
            // Unknown fields add their own encoded size, matching the bytes writeTo appends at the
            // end.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares each field through its getter, then compares the unknown fields, so two
         * messages that differ only in unknown data are unequal. An argument that is not a
         * CheckinStatus goes to the base class's generic comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CheckinStatus)) {
                return super.equals(obj);
            }
            CheckinStatus other = (CheckinStatus) obj;

            boolean result = true;
            result = result && (getContinuousDays()
                    == other.getContinuousDays());
            result = result && (getCanCheckin()
                    == other.getCanCheckin());
            result = result && (getCurrentTime()
                    == other.getCurrentTime());
            result = result && (getNextAllowCheckinTime()
                    == other.getNextAllowCheckinTime());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in the descriptor, then each field number and value with fixed multipliers, then
         * the unknown fields. The result is cached in memoizedHashCode, where 0 means not yet
         * computed. Hashing the same data that equals compares keeps equal messages hashing alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CONTINUOUSDAYS_FIELD_NUMBER;
            hash = (53 * hash) + getContinuousDays();
            hash = (37 * hash) + CANCHECKIN_FIELD_NUMBER;
            // Internal.hashBoolean turns the flag into a fixed int so it can be mixed in like the
            // int fields.
            hash = (53 * hash) + Internal.hashBoolean(
                    getCanCheckin());
            hash = (37 * hash) + CURRENTTIME_FIELD_NUMBER;
            hash = (53 * hash) + getCurrentTime();
            hash = (37 * hash) + NEXTALLOWCHECKINTIME_FIELD_NUMBER;
            hash = (53 * hash) + getNextAllowCheckinTime();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each in-memory overload hands off to PARSER. PARSER runs the parsing constructor and
         * then checks isInitialized; malformed bytes raise InvalidProtocolBufferException.
         */
        public static CheckinStatus parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckinStatus parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CheckinStatus parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckinStatus parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CheckinStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckinStatus parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, so a plain read failure surfaces as
         * IOException rather than being wrapped as a protocol error.
         */
        public static CheckinStatus parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CheckinStatus parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited form first reads a varint length prefix and parses only that many bytes,
         * so several messages can be read one after another from one stream. It returns null when
         * the stream is already at its end.
         */
        public static CheckinStatus parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static CheckinStatus parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Accepts an already-open CodedInputStream, so a caller can read this message out of a
         * larger stream and keep reading after it.
         */
        public static CheckinStatus parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CheckinStatus parseFrom(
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

        /**
         * Starts from DEFAULT_INSTANCE, so toBuilder takes its fast path and returns an empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields and its unknown fields into a fresh Builder;
         * Builder.mergeFrom explains why zeros are not copied.
         */
        public static Builder newBuilder(CheckinStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips merging on the default instance, since it holds nothing to copy; any other
         * instance is copied into a new Builder that can then change independently.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is a nested field of another message's builder. The parent passed
         * in then receives this builder's change notices.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code CheckinStatus}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CheckinStatusOrBuilder {
            /**
             * Builder keeps its own mutable copies of the four fields. build and buildPartial
             * snapshot them into a new CheckinStatus, and the builder can keep changing afterwards
             * without affecting messages already built.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Checkin.internal_static_CheckinStatus_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Checkin.internal_static_CheckinStatus_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CheckinStatus.class, Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.Checkin.CheckinStatus.newBuilder()
            private Builder() {
                // Builders are created through newBuilder or toBuilder rather than directly, which
                // is why both constructors are private.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The if body is empty: no field of this type holds a nested message that would need a
             * field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the base state, including unknown fields, and sets each field to the same
             * default the no-argument message constructor uses.
             */
            @Override
            public Builder clear() {
                super.clear();
                continuousDays_ = 0;

                canCheckin_ = false;

                currentTime_ = 0;

                nextAllowCheckinTime_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Checkin.internal_static_CheckinStatus_descriptor;
            }

            @Override
            public CheckinStatus getDefaultInstanceForType() {
                return CheckinStatus.getDefaultInstance();
            }

            /**
             * build adds the isInitialized check on top of buildPartial.
             * CheckinStatus.isInitialized always returns true, so for this type the exception
             * branch is never taken.
             */
            @Override
            public CheckinStatus build() {
                CheckinStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message. onBuilt then marks the builder clean, so an
             * attached parent is notified again on the next change.
             */
            @Override
            public CheckinStatus buildPartial() {
                CheckinStatus result = new CheckinStatus(this);
                result.continuousDays_ = continuousDays_;
                result.canCheckin_ = canCheckin_;
                result.currentTime_ = currentTime_;
                result.nextAllowCheckinTime_ = nextAllowCheckinTime_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * The reflective overrides below only narrow the return type to Builder, so chained
             * calls keep the concrete type.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A CheckinStatus goes to the typed overload. Any other message goes through the base
             * class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CheckinStatus) {
                    return mergeFrom((CheckinStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields of other that differ from their default, so a zero or false
             * in other never overwrites a value here. For example, merging a message with
             * continuousDays 0 into a builder holding 5 leaves 5. Unknown fields are appended, and
             * merging the default instance returns at once.
             */
            public Builder mergeFrom(CheckinStatus other) {
                if (other == CheckinStatus.getDefaultInstance()) return this;
                if (other.getContinuousDays() != 0) {
                    setContinuousDays(other.getContinuousDays());
                }
                if (other.getCanCheckin() != false) {
                    setCanCheckin(other.getCanCheckin());
                }
                if (other.getCurrentTime() != 0) {
                    setCurrentTime(other.getCurrentTime());
                }
                if (other.getNextAllowCheckinTime() != 0) {
                    setNextAllowCheckinTime(other.getNextAllowCheckinTime());
                }
                // Unknown fields are merged, not replaced, so unknown data already held by this
                // builder is kept alongside the incoming data.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so a builder is always ready for build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate message first and then merges it in. If parsing fails, the
             * fields read before the error are still merged in the finally block before the
             * exception is rethrown, so this builder may end up partly updated.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CheckinStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CheckinStatus) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure
                    // started as one; otherwise it rethrows the protocol error itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int continuousDays_;

            /**
             * <code>int32 continuousDays = 1;</code>
             */
            @Override
            public int getContinuousDays() {
                return continuousDays_;
            }

            /**
             * <code>int32 continuousDays = 1;</code>
             */
            public Builder setContinuousDays(int value) {

                // Any int32 is accepted, including negatives. onChanged tells an attached parent
                // builder that this builder's content changed.
                continuousDays_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 continuousDays = 1;</code>
             */
            public Builder clearContinuousDays() {

                // Setting the value back to 0 makes it indistinguishable from unset, so writeTo
                // will leave the field out.
                continuousDays_ = 0;
                onChanged();
                return this;
            }

            private boolean canCheckin_;

            /**
             * <code>bool canCheckin = 2;</code>
             */
            @Override
            public boolean getCanCheckin() {
                return canCheckin_;
            }

            /**
             * <code>bool canCheckin = 2;</code>
             */
            public Builder setCanCheckin(boolean value) {

                // Only true changes the encoded output; false is the default and is not written.
                canCheckin_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool canCheckin = 2;</code>
             */
            public Builder clearCanCheckin() {

                // Reset to false, the proto3 default, so the field drops out of the encoding.
                canCheckin_ = false;
                onChanged();
                return this;
            }

            private int currentTime_;

            /**
             * <code>int32 currentTime = 3;</code>
             */
            @Override
            public int getCurrentTime() {
                return currentTime_;
            }

            /**
             * <code>int32 currentTime = 3;</code>
             */
            public Builder setCurrentTime(int value) {

                // Stored as given, with no range check; negative values encode as ten-byte
                // varints.
                currentTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 currentTime = 3;</code>
             */
            public Builder clearCurrentTime() {

                // Reset to 0, which removes the field from the encoding.
                currentTime_ = 0;
                onChanged();
                return this;
            }

            private int nextAllowCheckinTime_;

            /**
             * <code>int32 nextAllowCheckinTime = 4;</code>
             */
            @Override
            public int getNextAllowCheckinTime() {
                return nextAllowCheckinTime_;
            }

            /**
             * <code>int32 nextAllowCheckinTime = 4;</code>
             */
            public Builder setNextAllowCheckinTime(int value) {

                // Stored as given, with no range check, and the change is reported through
                // onChanged like every other setter.
                nextAllowCheckinTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 nextAllowCheckinTime = 4;</code>
             */
            public Builder clearNextAllowCheckinTime() {

                // Reset to 0, so writeTo omits field 4 afterwards.
                nextAllowCheckinTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Replaces the whole unknown field set through the base class's proto3 path.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Adds to the unknown fields already held instead of replacing them.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared instance holding every default, built once when the class loads.
         * getDefaultInstance, newBuilder, toBuilder and mergeFrom's early exit all compare against
         * it by identity.
         */
        private static final CheckinStatus DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CheckinStatus();
        }

        public static CheckinStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One stateless parser shared by every parse entry point. parsePartialFrom does no
         * initialization check; the AbstractParser parseFrom methods add it.
         */
        private static final Parser<CheckinStatus>
                PARSER = new AbstractParser<CheckinStatus>() {
            @Override
            public CheckinStatus parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CheckinStatus(input, extensionRegistry);
            }
        };

        public static Parser<CheckinStatus> parser() {
            return PARSER;
        }

        @Override
        public Parser<CheckinStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public CheckinStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by CheckinConfig and its Builder. Each string field is offered both as a
     * decoded String and as its UTF-8 ByteString.
     */
    public interface CheckinConfigOrBuilder extends MessageOrBuilder {

        /**
         * <code>int32 checkinDays = 1;</code>
         */
        int getCheckinDays();

        /**
         * <code>string url = 2;</code>
         */
        String getUrl();

        /**
         * <code>string url = 2;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>int32 rewardType = 3;</code>
         */
        int getRewardType();

        /**
         * <code>int32 rewardAmount = 4;</code>
         */
        int getRewardAmount();

        /**
         * <code>int32 rewardPackGiftId = 5;</code>
         */
        int getRewardPackGiftId();

        /**
         * <code>string rewardPackGiftName = 6;</code>
         */
        String getRewardPackGiftName();

        /**
         * <code>string rewardPackGiftName = 6;</code>
         */
        ByteString
        getRewardPackGiftNameBytes();

        /**
         * <code>string rewardedRandomUrl = 7;</code>
         */
        String getRewardedRandomUrl();

        /**
         * <code>string rewardedRandomUrl = 7;</code>
         */
        ByteString
        getRewardedRandomUrlBytes();
    }

    /**
     * Protobuf type {@code CheckinConfig}
     */
    public static final class CheckinConfig extends
            GeneratedMessageV3 implements
            CheckinConfigOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which copies the seven field values in after the base
         * constructor takes the builder's unknown fields.
         */
        private CheckinConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults are 0 for the four int32 fields and the empty string for url,
         * rewardPackGiftName and rewardedRandomUrl; any field missing from parsed input keeps
         * them.
         */
        private CheckinConfig() {
            checkinDays_ = 0;
            url_ = "";
            rewardType_ = 0;
            rewardAmount_ = 0;
            rewardPackGiftId_ = 0;
            rewardPackGiftName_ = "";
            rewardedRandomUrl_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Uses the same loop as CheckinStatus. String fields use wire type 2 (length-delimited),
         * so url arrives as tag (2 << 3) | 2 = 18, rewardPackGiftName as 50 and rewardedRandomUrl
         * as 58. The int32 fields use tags 8, 24, 32 and 40.
         */
        private CheckinConfig(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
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
                        case 8: {

                            checkinDays_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so
                            // every stored string decodes cleanly.
                            String s = input.readStringRequireUtf8();

                            url_ = s;
                            break;
                        }
                        case 24: {

                            rewardType_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            rewardAmount_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            rewardPackGiftId_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            rewardPackGiftName_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            rewardedRandomUrl_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message rides on the exception, so Builder.mergeFrom can still
                // merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so the unknown fields are set even on the partial message
                // handed to a caller after a failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Checkin.internal_static_CheckinConfig_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the seven accessor names from the static initializer to this class and Builder
            // on first reflective use.
            return Checkin.internal_static_CheckinConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CheckinConfig.class, CheckinConfig.Builder.class);
        }

        public static final int CHECKINDAYS_FIELD_NUMBER = 1;
        private int checkinDays_;

        /**
         * <code>int32 checkinDays = 1;</code>
         */
        @Override
        public int getCheckinDays() {
            return checkinDays_;
        }

        public static final int URL_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. It is volatile so that a cached conversion
         * written by one thread is seen whole by another. The parsing constructor stores a String,
         * and getUrlBytes may later swap in the encoded bytes.
         */
        private volatile Object url_;

        /**
         * <code>string url = 2;</code>
         */
        @Override
        public String getUrl() {
            // Decodes a ByteString form once and caches the resulting String, so later calls skip
            // the decode; both forms stand for the same text.
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                url_ = s;
                return s;
            }
        }

        /**
         * <code>string url = 2;</code>
         */
        @Override
        public ByteString
        getUrlBytes() {
            // Encodes and caches the UTF-8 bytes on first use, so writeTo and getSerializedSize,
            // which both call this, do not re-encode each time.
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int REWARDTYPE_FIELD_NUMBER = 3;
        private int rewardType_;

        /**
         * <code>int32 rewardType = 3;</code>
         */
        @Override
        public int getRewardType() {
            return rewardType_;
        }

        public static final int REWARDAMOUNT_FIELD_NUMBER = 4;
        private int rewardAmount_;

        /**
         * <code>int32 rewardAmount = 4;</code>
         */
        @Override
        public int getRewardAmount() {
            return rewardAmount_;
        }

        public static final int REWARDPACKGIFTID_FIELD_NUMBER = 5;
        private int rewardPackGiftId_;

        /**
         * <code>int32 rewardPackGiftId = 5;</code>
         */
        @Override
        public int getRewardPackGiftId() {
            return rewardPackGiftId_;
        }

        public static final int REWARDPACKGIFTNAME_FIELD_NUMBER = 6;
        /**
         * Same String-or-ByteString scheme as url_: whichever form was last requested is the one
         * kept.
         */
        private volatile Object rewardPackGiftName_;

        /**
         * <code>string rewardPackGiftName = 6;</code>
         */
        @Override
        public String getRewardPackGiftName() {
            // Converts the ByteString form to a String once and caches it.
            Object ref = rewardPackGiftName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardPackGiftName_ = s;
                return s;
            }
        }

        /**
         * <code>string rewardPackGiftName = 6;</code>
         */
        @Override
        public ByteString
        getRewardPackGiftNameBytes() {
            // Caches the encoded bytes so the size and write paths reuse them.
            Object ref = rewardPackGiftName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardPackGiftName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int REWARDEDRANDOMURL_FIELD_NUMBER = 7;
        /**
         * Same dual-form storage as the other two string fields.
         */
        private volatile Object rewardedRandomUrl_;

        /**
         * <code>string rewardedRandomUrl = 7;</code>
         */
        @Override
        public String getRewardedRandomUrl() {
            // Decodes once and then returns the cached String.
            Object ref = rewardedRandomUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardedRandomUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string rewardedRandomUrl = 7;</code>
         */
        @Override
        public ByteString
        getRewardedRandomUrlBytes() {
            // Encodes once and then returns the cached ByteString.
            Object ref = rewardedRandomUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardedRandomUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so this returns true on every call and caches 1 after the first.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each string is tested through its Bytes getter, which also leaves the cached ByteString
         * in the field, so writeString then writes those bytes directly. For example, url "ab"
         * writes tag 0x12, length 0x02 and then the two bytes. Empty strings are skipped like zero
         * ints.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (checkinDays_ != 0) {
                output.writeInt32(1, checkinDays_);
            }
            if (!getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, url_);
            }
            if (rewardType_ != 0) {
                output.writeInt32(3, rewardType_);
            }
            if (rewardAmount_ != 0) {
                output.writeInt32(4, rewardAmount_);
            }
            if (rewardPackGiftId_ != 0) {
                output.writeInt32(5, rewardPackGiftId_);
            }
            if (!getRewardPackGiftNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, rewardPackGiftName_);
            }
            if (!getRewardedRandomUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, rewardedRandomUrl_);
            }
            // Unknown fields go last, after all seven known fields.
            unknownFields.writeTo(output);
        }

        /**
         * Follows the same checks as writeTo. A string costs tag + varint length + bytes: url "ab"
         * costs 1 + 1 + 2 = 4, and a 200-byte url costs 1 + 2 + 200 = 203, because 200 needs a
         * two-byte varint. The total is cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (checkinDays_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, checkinDays_);
            }
            if (!getUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, url_);
            }
            if (rewardType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, rewardType_);
            }
            if (rewardAmount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, rewardAmount_);
            }
            if (rewardPackGiftId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, rewardPackGiftId_);
            }
            if (!getRewardPackGiftNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, rewardPackGiftName_);
            }
            if (!getRewardedRandomUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, rewardedRandomUrl_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Strings are compared by decoded value, so one message holding a String and another
         * holding the equal ByteString still compare equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CheckinConfig)) {
                return super.equals(obj);
            }
            CheckinConfig other = (CheckinConfig) obj;

            boolean result = true;
            result = result && (getCheckinDays()
                    == other.getCheckinDays());
            result = result && getUrl()
                    .equals(other.getUrl());
            result = result && (getRewardType()
                    == other.getRewardType());
            result = result && (getRewardAmount()
                    == other.getRewardAmount());
            result = result && (getRewardPackGiftId()
                    == other.getRewardPackGiftId());
            result = result && getRewardPackGiftName()
                    .equals(other.getRewardPackGiftName());
            result = result && getRewardedRandomUrl()
                    .equals(other.getRewardedRandomUrl());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Strings contribute through String.hashCode of the decoded text, keeping the hash
         * consistent with equals whatever form each string is stored in. The result is cached in
         * memoizedHashCode.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CHECKINDAYS_FIELD_NUMBER;
            hash = (53 * hash) + getCheckinDays();
            hash = (37 * hash) + URL_FIELD_NUMBER;
            hash = (53 * hash) + getUrl().hashCode();
            hash = (37 * hash) + REWARDTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRewardType();
            hash = (37 * hash) + REWARDAMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getRewardAmount();
            hash = (37 * hash) + REWARDPACKGIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getRewardPackGiftId();
            hash = (37 * hash) + REWARDPACKGIFTNAME_FIELD_NUMBER;
            hash = (53 * hash) + getRewardPackGiftName().hashCode();
            hash = (37 * hash) + REWARDEDRANDOMURL_FIELD_NUMBER;
            hash = (53 * hash) + getRewardedRandomUrl().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each in-memory overload delegates to PARSER, which also checks isInitialized once
         * parsing completes.
         */
        public static CheckinConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckinConfig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CheckinConfig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckinConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CheckinConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckinConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads report read failures as IOException through parseWithIOException.
         */
        public static CheckinConfig parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CheckinConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes; it returns null if the
         * stream is already at its end.
         */
        public static CheckinConfig parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static CheckinConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CheckinConfig parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CheckinConfig parseFrom(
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

        /**
         * Starting from DEFAULT_INSTANCE lets toBuilder return an empty Builder without a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields, following the rules of
         * Builder.mergeFrom.
         */
        public static Builder newBuilder(CheckinConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Any instance other than the default is copied into a fresh Builder; the default
            // needs no copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Attaches the new builder to a parent, which is then told of every change.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code CheckinConfig}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CheckinConfigOrBuilder {
            /**
             * Builder holds mutable copies of the seven fields. Strings are held as String or
             * ByteString just as in the message, and build snapshots them into a new
             * CheckinConfig.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Checkin.internal_static_CheckinConfig_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Checkin.internal_static_CheckinConfig_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CheckinConfig.class, Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.Checkin.CheckinConfig.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The if body is empty because no field of this type is a nested message.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets unknown fields through super.clear, then each field to the defaults used by
             * the no-argument message constructor.
             */
            @Override
            public Builder clear() {
                super.clear();
                checkinDays_ = 0;

                url_ = "";

                rewardType_ = 0;

                rewardAmount_ = 0;

                rewardPackGiftId_ = 0;

                rewardPackGiftName_ = "";

                rewardedRandomUrl_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Checkin.internal_static_CheckinConfig_descriptor;
            }

            @Override
            public CheckinConfig getDefaultInstanceForType() {
                return CheckinConfig.getDefaultInstance();
            }

            /**
             * CheckinConfig.isInitialized always returns true, so build never throws the
             * uninitialized-message exception for this type.
             */
            @Override
            public CheckinConfig build() {
                CheckinConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * String fields are passed across as stored, whether String or ByteString. Both types
             * are immutable, so the message and the builder can share them.
             */
            @Override
            public CheckinConfig buildPartial() {
                CheckinConfig result = new CheckinConfig(this);
                result.checkinDays_ = checkinDays_;
                result.url_ = url_;
                result.rewardType_ = rewardType_;
                result.rewardAmount_ = rewardAmount_;
                result.rewardPackGiftId_ = rewardPackGiftId_;
                result.rewardPackGiftName_ = rewardPackGiftName_;
                result.rewardedRandomUrl_ = rewardedRandomUrl_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A CheckinConfig goes to the typed overload; other messages use the base class's
             * reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CheckinConfig) {
                    return mergeFrom((CheckinConfig) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-empty strings are copied by taking the other message's stored object directly,
             * which avoids a decode or encode. Empty strings, like zero ints, never overwrite
             * current values, and merging the default instance returns at once.
             */
            public Builder mergeFrom(CheckinConfig other) {
                if (other == CheckinConfig.getDefaultInstance()) return this;
                if (other.getCheckinDays() != 0) {
                    setCheckinDays(other.getCheckinDays());
                }
                // getUrl may decode the other message's bytes and cache the String there, but the
                // assignment below copies whichever object ends up stored.
                if (!other.getUrl().isEmpty()) {
                    url_ = other.url_;
                    onChanged();
                }
                if (other.getRewardType() != 0) {
                    setRewardType(other.getRewardType());
                }
                if (other.getRewardAmount() != 0) {
                    setRewardAmount(other.getRewardAmount());
                }
                if (other.getRewardPackGiftId() != 0) {
                    setRewardPackGiftId(other.getRewardPackGiftId());
                }
                if (!other.getRewardPackGiftName().isEmpty()) {
                    rewardPackGiftName_ = other.rewardPackGiftName_;
                    onChanged();
                }
                if (!other.getRewardedRandomUrl().isEmpty()) {
                    rewardedRandomUrl_ = other.rewardedRandomUrl_;
                    onChanged();
                }
                // Unknown fields from other are added to those already held rather than replacing
                // them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate message and merges it. On failure, whatever was read before
             * the error is still merged in the finally block before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CheckinConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CheckinConfig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int checkinDays_;

            /**
             * <code>int32 checkinDays = 1;</code>
             */
            @Override
            public int getCheckinDays() {
                return checkinDays_;
            }

            /**
             * <code>int32 checkinDays = 1;</code>
             */
            public Builder setCheckinDays(int value) {

                checkinDays_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 checkinDays = 1;</code>
             */
            public Builder clearCheckinDays() {

                checkinDays_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, matching the message default.
             */
            private Object url_ = "";

            /**
             * <code>string url = 2;</code>
             */
            @Override
            public String getUrl() {
                // Decodes a stored ByteString once, caches the String and returns it.
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string url = 2;</code>
             */
            @Override
            public ByteString
            getUrlBytes() {
                // Encodes a stored String once and caches the ByteString.
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string url = 2;</code>
             */
            public Builder setUrl(
                    String value) {
                // Null is refused with NullPointerException; use clearUrl to return to the empty
                // default.
                if (value == null) {
                    throw new NullPointerException();
                }

                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string url = 2;</code>
             */
            public Builder clearUrl() {

                // Takes the default instance's value, the empty string, which writeTo then leaves
                // out.
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string url = 2;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on bytes that are not valid UTF-8, the same rule the parser applies, so
                // the field always decodes.
                checkByteStringIsUtf8(value);

                url_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of rewardType; only a non-zero value is written by the built message.
             */
            private int rewardType_;

            /**
             * <code>int32 rewardType = 3;</code>
             */
            @Override
            public int getRewardType() {
                return rewardType_;
            }

            /**
             * <code>int32 rewardType = 3;</code>
             */
            public Builder setRewardType(int value) {

                // Stored as given, with no range check.
                rewardType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rewardType = 3;</code>
             */
            public Builder clearRewardType() {

                rewardType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of rewardAmount, defaulting to 0.
             */
            private int rewardAmount_;

            /**
             * <code>int32 rewardAmount = 4;</code>
             */
            @Override
            public int getRewardAmount() {
                return rewardAmount_;
            }

            /**
             * <code>int32 rewardAmount = 4;</code>
             */
            public Builder setRewardAmount(int value) {

                // Any int32 is accepted, including negatives, which encode as ten-byte varints.
                rewardAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rewardAmount = 4;</code>
             */
            public Builder clearRewardAmount() {

                rewardAmount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of rewardPackGiftId, defaulting to 0.
             */
            private int rewardPackGiftId_;

            /**
             * <code>int32 rewardPackGiftId = 5;</code>
             */
            @Override
            public int getRewardPackGiftId() {
                return rewardPackGiftId_;
            }

            /**
             * <code>int32 rewardPackGiftId = 5;</code>
             */
            public Builder setRewardPackGiftId(int value) {

                // Stored as given and reported through onChanged.
                rewardPackGiftId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rewardPackGiftId = 5;</code>
             */
            public Builder clearRewardPackGiftId() {

                rewardPackGiftId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString, starting as the empty string.
             */
            private Object rewardPackGiftName_ = "";

            /**
             * <code>string rewardPackGiftName = 6;</code>
             */
            @Override
            public String getRewardPackGiftName() {
                // Decodes once and caches the String.
                Object ref = rewardPackGiftName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    rewardPackGiftName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string rewardPackGiftName = 6;</code>
             */
            @Override
            public ByteString
            getRewardPackGiftNameBytes() {
                // Encodes once and caches the ByteString.
                Object ref = rewardPackGiftName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    rewardPackGiftName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string rewardPackGiftName = 6;</code>
             */
            public Builder setRewardPackGiftName(
                    String value) {
                // A null value is rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                rewardPackGiftName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string rewardPackGiftName = 6;</code>
             */
            public Builder clearRewardPackGiftName() {

                // Resets to the empty string taken from the default instance.
                rewardPackGiftName_ = getDefaultInstance().getRewardPackGiftName();
                onChanged();
                return this;
            }

            /**
             * <code>string rewardPackGiftName = 6;</code>
             */
            public Builder setRewardPackGiftNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused here, just as the parser refuses it.
                checkByteStringIsUtf8(value);

                rewardPackGiftName_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage, starting empty.
             */
            private Object rewardedRandomUrl_ = "";

            /**
             * <code>string rewardedRandomUrl = 7;</code>
             */
            @Override
            public String getRewardedRandomUrl() {
                // Decodes once and caches the String.
                Object ref = rewardedRandomUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    rewardedRandomUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string rewardedRandomUrl = 7;</code>
             */
            @Override
            public ByteString
            getRewardedRandomUrlBytes() {
                // Encodes once and caches the ByteString.
                Object ref = rewardedRandomUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    rewardedRandomUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string rewardedRandomUrl = 7;</code>
             */
            public Builder setRewardedRandomUrl(
                    String value) {
                // A null value is rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                rewardedRandomUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string rewardedRandomUrl = 7;</code>
             */
            public Builder clearRewardedRandomUrl() {

                // Resets to the empty string from the default instance.
                rewardedRandomUrl_ = getDefaultInstance().getRewardedRandomUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string rewardedRandomUrl = 7;</code>
             */
            public Builder setRewardedRandomUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused before the bytes are stored.
                checkByteStringIsUtf8(value);

                rewardedRandomUrl_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown field set through the base class's proto3 path.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * All-default instance compared by identity in newBuilder, toBuilder and mergeFrom.
         */
        private static final CheckinConfig DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CheckinConfig();
        }

        public static CheckinConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared stateless parser; parsePartialFrom skips the initialization check that the
         * AbstractParser parseFrom methods add.
         */
        private static final Parser<CheckinConfig>
                PARSER = new AbstractParser<CheckinConfig>() {
            @Override
            public CheckinConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CheckinConfig(input, extensionRegistry);
            }
        };

        public static Parser<CheckinConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<CheckinConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public CheckinConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once by the static initializer below. The nested message and builder classes read these
     * for getDescriptor and reflection.
     */
    private static final Descriptors.Descriptor
            internal_static_CheckinStatus_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_CheckinStatus_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_CheckinConfig_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_CheckinConfig_fieldAccessorTable;

    /**
     * Returns the file-level descriptor covering both messages; the assigner callback sets it
     * during static initialization.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, because it is assigned inside the assigner callback rather than directly in the
     * initializer.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of the file's descriptor, split across string literals. It is passed
        // unchanged to the library, which parses it into a FileDescriptor.
        String[] descriptorData = {
                "\n\rCheckin.proto\"n\n\rCheckinStatus\022\026\n\016conti" +
                        "nuousDays\030\001 \001(\005\022\022\n\ncanCheckin\030\002 \001(\010\022\023\n\013c" +
                        "urrentTime\030\003 \001(\005\022\034\n\024nextAllowCheckinTime" +
                        "\030\004 \001(\005\"\254\001\n\rCheckinConfig\022\023\n\013checkinDays\030" +
                        "\001 \001(\005\022\013\n\003url\030\002 \001(\t\022\022\n\nrewardType\030\003 \001(\005\022\024" +
                        "\n\014rewardAmount\030\004 \001(\005\022\030\n\020rewardPackGiftId" +
                        "\030\005 \001(\005\022\032\n\022rewardPackGiftName\030\006 \001(\t\022\031\n\021re" +
                        "wardedRandomUrl\030\007 \001(\tB\032\n\030com.ixdevex.up" +
                        "live.protob\006proto3"
        };
        // The library calls back with the built root, and storing it here is what gives
        // getDescriptor a value. Returning null tells the library there are no extensions to
        // register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this descriptor file depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 is taken as CheckinStatus's descriptor and index 1 as CheckinConfig's, so the
        // order of message types in the descriptor data must match these indices.
        internal_static_CheckinStatus_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names follow field order and match the accessor suffixes. For example, ContinuousDays
        // binds getContinuousDays and setContinuousDays, because reflection finds accessors by
        // these names.
        internal_static_CheckinStatus_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_CheckinStatus_descriptor,
                new String[]{"ContinuousDays", "CanCheckin", "CurrentTime", "NextAllowCheckinTime",});
        internal_static_CheckinConfig_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Seven names for the seven CheckinConfig fields, in field-number order; a name that does
        // not match an accessor would break reflective access.
        internal_static_CheckinConfig_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_CheckinConfig_descriptor,
                new String[]{"CheckinDays", "Url", "RewardType", "RewardAmount", "RewardPackGiftId", "RewardPackGiftName", "RewardedRandomUrl",});
    }
}
