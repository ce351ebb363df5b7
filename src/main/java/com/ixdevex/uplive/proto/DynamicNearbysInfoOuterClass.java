/*
 * Defines a protobuf message that holds an optional nested DynamicInfo message and a distance
 * string, together with the file descriptor that describes it. The static initializer builds the
 * file descriptor from an embedded serialized form, using DynamicInfoOuterClass's descriptor as a
 * dependency. It then derives the message descriptor and the reflection accessor table, which the
 * message and its Builder both read. Instances come either from the parser, which reads wire bytes
 * tag by tag, or from the Builder, whose buildPartial copies its fields into a new message. The
 * distance field is held as either a String or a UTF-8 ByteString, and each accessor converts it
 * lazily and caches the result in place.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("ALL")
public final class DynamicNearbysInfoOuterClass {
    /**
     * Descriptor of the only message type, taken as index 0 of the file's message types once the
     * file descriptor exists.
     */
    private static final Descriptors.Descriptor
            internal_static_DynamicNearbysInfo_descriptor;
    /**
     * Maps the names "DynamicInfo" and "Distance" to accessor methods for reflective access;
     * ensureFieldAccessorsInitialized finishes that binding on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_DynamicNearbysInfo_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the anonymous assigner during static initialization,
     * not directly in the initializer.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor; the field numbers and types it declares must
        // agree with the tags handled by the parsing constructor and with writeTo.
        String[] descriptorData = {
                "\n\030DynamicNearbysInfo.proto\032\021DynamicInfo.proto\"I\n\022DynamicNe" +
                        "arbysInfo\022!\n\013dynamicInfo\030\001 \001(\0132\014.DynamicInfo\022\020" +
                        "\n\010distance\030\002 \001(\tB\032\n\030com.ixdevex.uplive.p" +
                        "rotob\006proto3"
        };
        // Receives the built FileDescriptor and stores it; returning null means there is no
        // extension registry to re-resolve.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Must run before getDescriptor() is used below, because the descriptor field is only set
        // when this call invokes the assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                DynamicInfoOuterClass.getDescriptor(),
                        }, assigner);
        // Index 0 works because this file declares a single message type.
        internal_static_DynamicNearbysInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The strings are the camel-case field names the reflection layer uses to locate methods
        // such as getDynamicInfo and getDistance, listed in field order.
        internal_static_DynamicNearbysInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_DynamicNearbysInfo_descriptor,
                new String[]{"DynamicInfo", "Distance",});
        // Touches the dependency's descriptor once more; the returned value is discarded.
        DynamicInfoOuterClass.getDescriptor();
    }

    /**
     * Private so the holder class cannot be instantiated; all of its members are static.
     */
    private DynamicNearbysInfoOuterClass() {
    }

    /**
     * Empty because this file declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite type so both overloads share one body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Set during class initialization, so callers outside this class see a non-null value.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by the immutable message and its Builder, so code can read fields from
     * either without knowing which one it holds.
     */
    public interface DynamicNearbysInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        boolean hasDynamicInfo();

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        DynamicInfoOuterClass.DynamicInfo getDynamicInfo();

        /**
         * <code>.DynamicInfo dynamicInfo = 1;</code>
         */
        DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfoOrBuilder();

        // string distance = 2;
        String getDistance();


        /**
         * UTF-8 encoding of the same value that getDistance returns.
         */
        ByteString getDistanceBytes();

    }

    /**
     * Protobuf type {@code DynamicNearbysInfo}
     */
    public static final class DynamicNearbysInfo extends
            GeneratedMessageV3 implements
            DynamicNearbysInfoOrBuilder {
        /**
         * Field numbers also mixed into hashCode; together with the wire type they produce the
         * tags 10 and 18 handled by the parsing constructor.
         */
        public static final int DYNAMICINFO_FIELD_NUMBER = 1;
        public static final int DISTANCE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with distance "" and no dynamicInfo; newBuilder starts from it, and
         * mergeFrom and toBuilder compare against it by identity.
         */
        private static final DynamicNearbysInfo DEFAULT_INSTANCE = new DynamicNearbysInfo();
        /**
         * Parses through the stream constructor; parsePartialFrom does not check isInitialized.
         */
        private static final Parser<DynamicNearbysInfo>
                PARSER = new AbstractParser<DynamicNearbysInfo>() {
            public DynamicNearbysInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DynamicNearbysInfo(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null means field 1 is absent, which is what hasDynamicInfo and writeTo test.
         */
        private DynamicInfoOuterClass.DynamicInfo dynamicInfo_;
        /**
         * Holds either a String or a ByteString; volatile so a conversion cached by one thread is
         * visible to other threads.
         */
        private volatile Object distance_;

        // Use DynamicNearbysInfo.newBuilder() to construct.
        private DynamicNearbysInfo(GeneratedMessageV3.Builder<?> builder) {
            // Fields are assigned afterwards by Builder.buildPartial, not here.
            super(builder);
        }

        private DynamicNearbysInfo() {
            // Starts as "" so the distance getters never see null.
            distance_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds the fields the parser did not recognise, so re-serializing the message keeps
            // them.
            return this.unknownFields;
        }

        private DynamicNearbysInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so distance stays "" when field 2 is absent from
            // the input.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input or at the current length limit, which
                    // ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are stored in unknownFields; a false return (an
                            // end-group tag) stops parsing.
                            if (!parseUnknownFieldProto3(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 shifted left by three and combined with wire type 2
                        // (length-delimited).
                        case 10: {
                            DynamicInfoOuterClass.DynamicInfo.Builder subBuilder = null;
                            // When field 1 occurs more than once, the later occurrence is merged
                            // into the earlier one instead of replacing it.
                            if (dynamicInfo_ != null) {
                                subBuilder = dynamicInfo_.toBuilder();
                            }
                            dynamicInfo_ = input.readMessage(DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dynamicInfo_);
                                dynamicInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is field 2 with wire type 2; readStringRequireUtf8 rejects
                        // invalid UTF-8, and a repeated field 2 replaces the earlier value.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            distance_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O failures so every failure surfaces as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the unfinished message still has a built unknown-field
                // set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DynamicNearbysInfoOuterClass.internal_static_DynamicNearbysInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynamicNearbysInfoOuterClass.internal_static_DynamicNearbysInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DynamicNearbysInfo.class, Builder.class);
        }

        /**
         * Each parseFrom overload hands its input to PARSER, which also checks isInitialized on
         * the result.
         */
        public static DynamicNearbysInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicNearbysInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicNearbysInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicNearbysInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicNearbysInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DynamicNearbysInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Goes through parseWithIOException so an IOException from the stream reaches the caller
         * as an IOException.
         */
        public static DynamicNearbysInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicNearbysInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from the same stream.
         */
        public static DynamicNearbysInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicNearbysInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicNearbysInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DynamicNearbysInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Because DEFAULT_INSTANCE.toBuilder returns a fresh Builder, the result starts empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicNearbysInfo prototype) {
            // Copies only the prototype's non-default fields, following the rules in
            // mergeFrom(DynamicNearbysInfo).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DynamicNearbysInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicNearbysInfo> parser() {
            return PARSER;
        }

        /**
         * Protobuf type {@code DynamicNearbysInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DynamicNearbysInfoOrBuilder {
            /**
             * Holds the value while dynamicInfoBuilder_ is null; once the field builder exists,
             * this is set to null and the field builder becomes the only source of the value.
             */
            private DynamicInfoOuterClass.DynamicInfo dynamicInfo_;
            private SingleFieldBuilderV3<
                    DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> dynamicInfoBuilder_;
            /**
             * Holds a String or a ByteString, just as the message's field does.
             */
            private Object distance_ = "";

            // Construct using DynamicNearbysInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // The parent is notified of changes so that an enclosing builder sees edits made
                // through this nested builder.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynamicNearbysInfoOuterClass.internal_static_DynamicNearbysInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynamicNearbysInfoOuterClass.internal_static_DynamicNearbysInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DynamicNearbysInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both representations of dynamicInfo; dropping dynamicInfoBuilder_ detaches
             * any nested builder handed out earlier.
             */
            public Builder clear() {
                super.clear();
                if (dynamicInfoBuilder_ == null) {
                    dynamicInfo_ = null;
                } else {
                    dynamicInfo_ = null;
                    dynamicInfoBuilder_ = null;
                }
                distance_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynamicNearbysInfoOuterClass.internal_static_DynamicNearbysInfo_descriptor;
            }

            public DynamicNearbysInfo getDefaultInstanceForType() {
                return DynamicNearbysInfo.getDefaultInstance();
            }

            public DynamicNearbysInfo build() {
                // Throws only when the built message reports itself uninitialized.
                DynamicNearbysInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DynamicNearbysInfo buildPartial() {
                DynamicNearbysInfo result = new DynamicNearbysInfo(this);
                // Takes the value from whichever representation is active, building the nested
                // builder if one exists.
                if (dynamicInfoBuilder_ == null) {
                    result.dynamicInfo_ = dynamicInfo_;
                } else {
                    result.dynamicInfo_ = dynamicInfoBuilder_.build();
                }
                // Copies the raw String or ByteString without converting it.
                result.distance_ = distance_;
                // Lets the base class record that a message was built, so later changes are
                // tracked again.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for the same message type and falls back to the reflective
             * merge for any other Message.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof DynamicNearbysInfo) {
                    return mergeFrom((DynamicNearbysInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DynamicNearbysInfo other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == DynamicNearbysInfo.getDefaultInstance())
                    return this;
                if (other.hasDynamicInfo()) {
                    mergeDynamicInfo(other.getDynamicInfo());
                }
                // An empty distance cannot be told apart from an unset one, so it never
                // overwrites; for example, a builder holding "5km" keeps it when merging a message
                // whose distance is "".
                if (!other.getDistance().isEmpty()) {
                    // Copies the other message's raw representation, which avoids a UTF-8
                    // conversion.
                    distance_ = other.distance_;
                    onChanged();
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
                // Parses into a temporary message, then merges it into this builder.
                DynamicNearbysInfo parsedMessage = null;
                try {
                    parsedMessage = (DynamicNearbysInfo) DynamicNearbysInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partial message is taken from the exception so the finally
                    // block can still merge the fields read before the error.
                    parsedMessage = (DynamicNearbysInfo) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public boolean hasDynamicInfo() {
                // Present when either representation holds a value.
                return dynamicInfoBuilder_ != null || dynamicInfo_ != null;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo getDynamicInfo() {
                if (dynamicInfoBuilder_ == null) {
                    // Returns the default instance rather than null when the field is absent.
                    return dynamicInfo_ == null ? DynamicInfoOuterClass.DynamicInfo.getDefaultInstance() : dynamicInfo_;
                } else {
                    return dynamicInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Builder setDynamicInfo(DynamicInfoOuterClass.DynamicInfo value) {
                if (dynamicInfoBuilder_ == null) {
                    // Null is rejected here; once the field builder is active, setMessage handles
                    // the value.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dynamicInfo_ = value;
                    onChanged();
                } else {
                    dynamicInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Builder setDynamicInfo(
                    DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
                if (dynamicInfoBuilder_ == null) {
                    // The passed builder is built at once, so later changes to it are not
                    // reflected in this field.
                    dynamicInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    dynamicInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Builder mergeDynamicInfo(DynamicInfoOuterClass.DynamicInfo value) {
                // Merges into the existing value when there is one; otherwise it adopts value as
                // is. For example, an existing value with some fields set keeps those fields
                // unless value sets them too.
                if (dynamicInfoBuilder_ == null) {
                    if (dynamicInfo_ != null) {
                        dynamicInfo_ =
                                DynamicInfoOuterClass.DynamicInfo.newBuilder(dynamicInfo_).mergeFrom(value).buildPartial();
                    } else {
                        dynamicInfo_ = value;
                    }
                    onChanged();
                } else {
                    dynamicInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public Builder clearDynamicInfo() {
                // Clears both representations, as clear() does for this field.
                if (dynamicInfoBuilder_ == null) {
                    dynamicInfo_ = null;
                    onChanged();
                } else {
                    dynamicInfo_ = null;
                    dynamicInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public DynamicInfoOuterClass.DynamicInfo.Builder getDynamicInfoBuilder() {

                // Switches to field-builder mode, so hasDynamicInfo reports true from then on even
                // if the caller changes nothing.
                onChanged();
                return getDynamicInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.DynamicInfo dynamicInfo = 1;</code>
             */
            public DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfoOrBuilder() {
                if (dynamicInfoBuilder_ != null) {
                    // Returns the live nested builder view, which reflects later edits made
                    // through getDynamicInfoBuilder.
                    return dynamicInfoBuilder_.getMessageOrBuilder();
                } else {
                    return dynamicInfo_ == null ? DynamicInfoOuterClass.DynamicInfo.getDefaultInstance() : dynamicInfo_;
                }
            }

            private SingleFieldBuilderV3<
                    DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>
            getDynamicInfoFieldBuilder() {
                // Created lazily and seeded with the current value, or the default instance if
                // absent; isClean tells it whether this builder has unreported changes.
                if (dynamicInfoBuilder_ == null) {
                    dynamicInfoBuilder_ = new SingleFieldBuilderV3<
                            DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>(
                            getDynamicInfo(),
                            getParentForChildren(),
                            isClean());
                    // Cleared so the field builder is the only holder of the value from now on.
                    dynamicInfo_ = null;
                }
                return dynamicInfoBuilder_;
            }

            /**
             * Decodes a ByteString once and caches the String, so repeated calls do not decode
             * again.
             */
            public String getDistance() {
                Object ref = distance_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    distance_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes the String once and caches the bytes, which replaces the String form until
             * getDistance converts it back.
             */
            public ByteString
            getDistanceBytes() {
                Object ref = distance_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    distance_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDistance(
                    String value) {
                // Null is rejected; to reset the field, use clearDistance, which stores "".
                if (value == null) {
                    throw new NullPointerException();
                }

                distance_ = value;
                onChanged();
                return this;
            }

            public Builder clearDistance() {

                // Stores the default instance's distance, which is "".
                distance_ = getDefaultInstance().getDistance();
                onChanged();
                return this;
            }

            public Builder setDistanceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, keeping the same rule the parser applies
                // to field 2.
                checkByteStringIsUtf8(value);

                distance_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 variant of setting unknown fields from the base class.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        public boolean hasDynamicInfo() {
            // Presence is a non-null check, because the parser and the builder leave the field
            // null when it is absent.
            return dynamicInfo_ != null;
        }

        public DynamicInfoOuterClass.DynamicInfo getDynamicInfo() {
            return dynamicInfo_ == null ? DynamicInfoOuterClass.DynamicInfo.getDefaultInstance() : dynamicInfo_;
        }

        public DynamicInfoOuterClass.DynamicInfoOrBuilder getDynamicInfoOrBuilder() {
            // The message itself serves as the OrBuilder view.
            return getDynamicInfo();
        }

        // string distance = 2;
        public String getDistance() {
            // Same lazy decoding as the Builder; the cache is stored in the volatile field.
            Object ref = distance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                distance_ = s;
                return s;
            }
        }

        public ByteString
        getDistanceBytes() {
            // Same lazy encoding as the Builder; writeTo and getSerializedSize call this and so
            // cache the bytes form.
            Object ref = distance_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                distance_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            // Returns the memoized answer; otherwise it records 1, because this message has no
            // required fields to check.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes field 1 only when it is present.
            if (dynamicInfo_ != null) {
                output.writeMessage(1, getDynamicInfo());
            }
            // Skips an empty distance, since a proto3 string equal to "" is not written.
            if (!getDistanceBytes().isEmpty()) {
                // writeString accepts either the String or the ByteString form held in distance_.
                GeneratedMessageV3.writeString(output, 2, distance_);
            }
            // Unknown fields are appended after the known fields, so they survive a
            // parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // A value of -1 means not yet computed; the cache holds because a built message's
            // fields do not change.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (dynamicInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getDynamicInfo());
            }
            if (!getDistanceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, distance_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the presence of dynamicInfo, then its value, then distance and the unknown
         * fields; objects of other types go to the base equals.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DynamicNearbysInfo)) {
                return super.equals(obj);
            }
            DynamicNearbysInfo other = (DynamicNearbysInfo) obj;

            boolean result = true;
            result = result && (hasDynamicInfo() == other.hasDynamicInfo());
            if (hasDynamicInfo()) {
                result = result && getDynamicInfo()
                        .equals(other.getDynamicInfo());
            }
            result = result && getDistance()
                    .equals(other.getDistance());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * A cached value of 0 means not computed, so a hash that is actually 0 is recomputed on
         * each call.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // dynamicInfo is mixed in only when present, while distance is always mixed in,
            // including when it is "".
            if (hasDynamicInfo()) {
                hash = (37 * hash) + DYNAMICINFO_FIELD_NUMBER;
                hash = (53 * hash) + getDynamicInfo().hashCode();
            }
            hash = (37 * hash) + DISTANCE_FIELD_NUMBER;
            hash = (53 * hash) + getDistance().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Ties the new builder to its parent so that nested edits propagate.
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh Builder without a
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public DynamicNearbysInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same shared PARSER that the static parser() method exposes.
         */
        public Parser<DynamicNearbysInfo> getParserForType() {
            return PARSER;
        }
    }

}
