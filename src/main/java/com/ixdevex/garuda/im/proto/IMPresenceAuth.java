/*
 * Defines three immutable message types and their builders for an authentication exchange, plus
 * the descriptor state that reflection and the getDescriptor methods rely on. The first type
 * carries three UTF-8 strings, a 64-bit id and a 32-bit integer. The second carries an integer
 * result, two raw byte fields, a 64-bit value, a string, an integer and a repeated list of byte
 * strings. The third carries two 64-bit values. Each type follows the same flow: a parsing
 * constructor reads tagged fields from a CodedInputStream, or a Builder is filled by setters and
 * copied into a new message by buildPartial, and writeTo with getSerializedSize emits only fields
 * that differ from zero or empty. The outer static initializer must finish before any descriptor
 * or field accessor table is read, and referencing any nested getDescriptor forces it to run.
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

/**
 * Outer holder whose static state (file descriptor, per-type descriptors and accessor tables) is
 * shared by all nested message classes; the private constructor means no instance is ever created
 * and every member is used statically.
 */
public final class IMPresenceAuth {
    private IMPresenceAuth() {
    }

    /**
     * The body is empty, so passing any registry here adds nothing to it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload above; without it this call would
        // resolve to this same method and recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code Garuda.AuthRequest}
     */
    public static final class AuthRequest extends GeneratedMessageV3 implements AuthRequestOrBuilder {

        /**
         * Each field number is the one packed into the wire tag that the parsing constructor
         * matches and writeTo emits, as (number << 3) | wireType; for example APPKEY_FIELD_NUMBER
         * 1 with length-delimited type 2 gives tag 10.
         */
        public static final int APPKEY_FIELD_NUMBER = 1;
        public static final int APPSECRET_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 3;
        public static final int USERTOKEN_FIELD_NUMBER = 4;
        public static final int TERMTYPE_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with every field at its zero or empty default; newBuilder starts from
         * it, and toBuilder and Builder.mergeFrom compare against it by identity to skip needless
         * work.
         */
        private static final AuthRequest DEFAULT_INSTANCE = new AuthRequest();
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser;
         * parsePartialFrom only runs the parsing constructor, and the initialization check done by
         * the full parse entry points always passes for this type.
         */
        private static final Parser<AuthRequest> PARSER = new AbstractParser<AuthRequest>() {
            @Override
            public AuthRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AuthRequest(input, extensionRegistry);
            }
        };

        /**
         * Each string field holds either a String or a ByteString with UTF-8 bytes; getters
         * convert on demand and write the converted form back, and volatile makes that swapped
         * reference visible across threads, where a race only repeats an equivalent conversion.
         */
        private volatile Object appkey_;
        private volatile Object appSecret_;
        /**
         * Serialized as a signed varint; the value 0 is the default and is never written by
         * writeTo.
         */
        private long uId_;
        private volatile Object userToken_;
        /**
         * Serialized as a 32-bit varint; 0 is the default and is omitted on output.
         */
        private int termType_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
         */
        private byte memoizedIsInitialized = -1;

        // use AuthRequest.newBuilder() to construct.
        private AuthRequest(GeneratedMessageV3.Builder<?> builder) {
            // Leaves the field values at their Java defaults; Builder.buildPartial assigns every
            // field immediately after this call returns.
            super(builder);
        }

        private AuthRequest() {
            // Empty strings and zeros are the values that writeTo skips, so a message built here
            // serializes to zero bytes.
            appkey_ = "";
            appSecret_ = "";
            uId_ = 0L;
            userToken_ = "";
            termType_ = 0;
        }

        private AuthRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from the default constructor means any field absent from the input keeps
            // its empty or zero value.
            this();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted; otherwise the tag combines
                    // field number and wire type as (number << 3) | type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (1 << 3) | 2, field 1 length-delimited; readStringRequireUtf8
                        // rejects bytes that are not valid UTF-8, so appkey_ always holds a String
                        // after parsing.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            // Plain assignment means that if field 1 appears twice in the input,
                            // the later occurrence replaces the earlier one.
                            appkey_ = s;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 length-delimited, decoded with the same
                        // UTF-8 requirement as field 1.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            appSecret_ = s;
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, field 3 as a varint; readInt64 decodes the full
                        // 64-bit range, and a negative id occupies ten bytes on the wire.
                        case 24: {

                            uId_ = input.readInt64();
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4 length-delimited and required to be
                        // valid UTF-8.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            userToken_ = s;
                            break;
                        }
                        // Tag 40 is (5 << 3) | 0, field 5 as a varint read into a 32-bit int.
                        case 40: {

                            termType_ = input.readInt32();
                            break;
                        }
                        // Any other tag, including a known field number arriving with an
                        // unexpected wire type, is skipped and its contents discarded; skipField
                        // returns false on an end-group tag, which ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so
                // Builder.mergeFrom(CodedInputStream) can still merge the fields decoded before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures so this constructor only throws
                // InvalidProtocolBufferException; parseWithIOException and unwrapIOException later
                // expose the original IOException again.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message handed out through
                // the exception has its extension state frozen.
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads a static of the outer class; touching it triggers the outer static
            // initializer, which assigns this descriptor before the first read.
            return IMPresenceAuth.internal_static_Garuda_AuthRequest_descriptor;
        }

        public static AuthRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AuthRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<AuthRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public AuthRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static AuthRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses the whole ByteString as one message and throws InvalidProtocolBufferException
            // on malformed input.
            return PARSER.parseFrom(data);
        }

        public static AuthRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed through to the parsing constructor, which does not use it
            // because the type declares no extension fields.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Same as the ByteString overload but over a byte array; the entire array must be one
            // message.
            return PARSER.parseFrom(data);
        }

        public static AuthRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthRequest parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one message; parseWithIOException rethrows an
            // underlying IOException as itself rather than wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            // Expects a varint length prefix followed by that many bytes, so several messages can
            // be read back to back from one stream; returns null when the stream is already at its
            // end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthRequest parseFrom(CodedInputStream input)
                throws IOException {
            // Reads from a stream the caller already wraps, leaving the caller in control of
            // limits and position.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public AuthRequest.Builder newBuilderForType() {
            // Instance form of newBuilder, used by reflective code that only has a message
            // instance.
            return newBuilder();
        }

        public static AuthRequest.Builder newBuilder() {
            // toBuilder on the default instance returns a fresh builder with every field empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AuthRequest.Builder newBuilder(AuthRequest prototype) {
            // Copies every non-default field of the prototype into a new builder; fields at zero
            // or empty in the prototype stay at the builder's defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public AuthRequest.Builder toBuilder() {
            // For the default instance merging would copy nothing, so a bare builder is returned;
            // any other instance is merged field by field.
            return this == DEFAULT_INSTANCE
                    ? new AuthRequest.Builder() : new AuthRequest.Builder().mergeFrom(this);
        }

        @Override
        protected AuthRequest.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder attached to a parent reports each change through onChanged, so an
            // enclosing builder learns that its nested value changed.
            AuthRequest.Builder builder = new AuthRequest.Builder(parent);
            return builder;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always the shared empty set: the parser skips unknown tags and the Builder ignores
            // unknown-field setters, so none are kept with this message.
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor names from the outer static table to this class and its Builder
            // on first use; reflective getField and setField calls rely on it.
            return IMPresenceAuth.internal_static_Garuda_AuthRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AuthRequest.class, Builder.class);
        }

        /**
         * Returns the cached String directly; if the field holds a ByteString, as after
         * setAppkeyBytes or getAppkeyBytes, it decodes UTF-8 once and stores the String back for
         * later calls.
         */
        public String getAppkey() {
            Object ref = appkey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appkey_ = s;
                return s;
            }
        }

        /**
         * Inverse of getAppkey: encodes a String to UTF-8 once and stores the ByteString back;
         * writeTo and getSerializedSize call this, so after serialization the field holds the byte
         * form.
         */
        public ByteString getAppkeyBytes() {
            Object ref = appkey_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appkey_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same lazy String caching as getAppkey, applied to appSecret_.
         */
        public String getAppSecret() {
            Object ref = appSecret_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appSecret_ = s;
                return s;
            }
        }

        /**
         * Encodes and caches the byte form of appSecret_, as getAppkeyBytes does for appkey_.
         */
        public ByteString getAppSecretBytes() {
            Object ref = appSecret_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appSecret_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public long getUId() {
            return uId_;
        }

        /**
         * Decodes and caches the String form of userToken_ when it currently holds bytes.
         */
        public String getUserToken() {
            Object ref = userToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userToken_ = s;
                return s;
            }
        }

        /**
         * Encodes and caches the byte form of userToken_, the form used when testing emptiness
         * during serialization.
         */
        public ByteString getUserTokenBytes() {
            Object ref = userToken_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                userToken_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public int getTermType() {
            return termType_;
        }

        @Override
        public final boolean isInitialized() {
            // Copies the cached flag into a local so the checks below read one consistent value.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field carries a check, so the first call caches true and every later call returns
            // it immediately.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and omits each one equal to its default;
         * for example a message with only uId 5 becomes the two bytes 24 and 5, tag then varint.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getAppkeyBytes().isEmpty()) {
                // writeString accepts either representation; getAppkeyBytes has just left a
                // ByteString in appkey_, so the bytes are written without re-encoding.
                GeneratedMessageV3.writeString(output, 1, appkey_);
            }
            if (!getAppSecretBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, appSecret_);
            }
            // A zero id produces no bytes at all, so a reader cannot tell 0 apart from an absent
            // field.
            if (uId_ != 0L) {
                output.writeInt64(3, uId_);
            }
            if (!getUserTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, userToken_);
            }
            if (termType_ != 0) {
                output.writeInt32(5, termType_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; fields never change after construction, so a computed
            // size stays correct for the life of the message.
            int size = memoizedSize;
            if (size != -1) return size;

            // Each present field costs tag plus payload; for example appkey "abc" gives 1 tag
            // byte, 1 length byte and 3 data bytes, 5 in all, and uId 300 adds 1 plus 2 varint
            // bytes, for a total of 8.
            size = 0;
            if (!getAppkeyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, appkey_);
            }
            if (!getAppSecretBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, appSecret_);
            }
            if (uId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, uId_);
            }
            if (!getUserTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, userToken_);
            }
            if (termType_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, termType_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type falls back to the superclass comparison, so a different
            // message class never matches through the field checks below.
            if (!(obj instanceof AuthRequest)) {
                return super.equals(obj);
            }
            AuthRequest other = (AuthRequest) obj;

            boolean result = true;
            // Comparing the String forms makes a field held as a String equal to one held as a
            // ByteString with the same text; the && chain stops at the first differing field.
            result = result && getAppkey()
                    .equals(other.getAppkey());
            result = result && getAppSecret()
                    .equals(other.getAppSecret());
            result = result && (getUId()
                    == other.getUId());
            result = result && getUserToken()
                    .equals(other.getUserToken());
            result = result && (getTermType()
                    == other.getTermType());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed, so a hash that truly equals 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor and then, per field, its number and its value with different
            // multipliers, so the same value in a different field changes the result differently;
            // Internal.hashLong folds the 64-bit id into an int by XORing its high and low halves.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + APPKEY_FIELD_NUMBER;
            hash = (53 * hash) + getAppkey().hashCode();
            hash = (37 * hash) + APPSECRET_FIELD_NUMBER;
            hash = (53 * hash) + getAppSecret().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUId());
            hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
            hash = (53 * hash) + getUserToken().hashCode();
            hash = (37 * hash) + TERMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getTermType();
            // Mixes in the inherited unknown-field set last, after all declared fields.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Garuda.AuthRequest}
         */

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AuthRequestOrBuilder {
            /**
             * Mutable counterparts of the message fields; the string slots use the same
             * String-or-ByteString scheme as the message.
             */
            private Object appkey_ = "";
            private Object appSecret_ = "";
            private long uId_;
            private Object userToken_ = "";
            private int termType_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IMPresenceAuth.internal_static_Garuda_AuthRequest_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return IMPresenceAuth.internal_static_Garuda_AuthRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AuthRequest.class, Builder.class);
            }

            // Construct using com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthRequest.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // A builder with a parent reports its changes upward through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Resets the base-class state first, then every field to the same defaults the
                // message's no-argument constructor uses.
                super.clear();
                appkey_ = "";

                appSecret_ = "";

                uId_ = 0L;

                userToken_ = "";

                termType_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return IMPresenceAuth.internal_static_Garuda_AuthRequest_descriptor;
            }

            @Override
            public AuthRequest getDefaultInstanceForType() {
                return AuthRequest.getDefaultInstance();
            }

            @Override
            public AuthRequest build() {
                // Fails only when the result reports itself uninitialized, which never happens for
                // this type, so this behaves like buildPartial.
                AuthRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AuthRequest buildPartial() {
                // Copies each field reference into a new message; String and ByteString are
                // immutable, so sharing them is fine and later builder setters only replace the
                // builder's own references.
                AuthRequest result = new AuthRequest(this);
                result.appkey_ = appkey_;
                result.appSecret_ = appSecret_;
                result.uId_ = uId_;
                result.userToken_ = userToken_;
                result.termType_ = termType_;
                // Tells the base builder that a message was produced, which affects how later
                // changes are reported to a parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns a copy holding the same field values; later changes to either builder do
                // not affect the other.
                return (AuthRequest.Builder) super.clone();
            }

            @Override
            public AuthRequest.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters route through the field accessor table and cast back to this
                // builder type so calls can be chained.
                return (AuthRequest.Builder) super.setField(field, value);
            }

            @Override
            public AuthRequest.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (AuthRequest.Builder) super.clearField(field);
            }

            @Override
            public AuthRequest.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (AuthRequest.Builder) super.clearOneof(oneof);
            }

            @Override
            public AuthRequest.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (AuthRequest.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public AuthRequest.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (AuthRequest.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public AuthRequest.Builder mergeFrom(Message other) {
                // Takes the typed fast path when the argument is the same message type; any other
                // message is merged reflectively by the base class through descriptors.
                if (other instanceof AuthRequest) {
                    return mergeFrom((AuthRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AuthRequest.Builder mergeFrom(AuthRequest other) {
                // Identity check against the shared default: it has nothing non-default to copy,
                // so the builder is returned unchanged.
                if (other == AuthRequest.getDefaultInstance()) {
                    return this;
                }
                // Only non-empty strings and non-zero numbers in other overwrite this builder; for
                // example a builder with appkey "x" keeps "x" when other's appkey is "" and
                // becomes "y" when it is "y", so clearAppkey is the only way to empty a field.
                if (!other.getAppkey().isEmpty()) {
                    // Copies the raw reference, String or ByteString, so no conversion happens
                    // during the merge.
                    appkey_ = other.appkey_;
                    onChanged();
                }
                if (!other.getAppSecret().isEmpty()) {
                    appSecret_ = other.appSecret_;
                    onChanged();
                }
                if (other.getUId() != 0L) {
                    setUId(other.getUId());
                }
                if (!other.getUserToken().isEmpty()) {
                    userToken_ = other.userToken_;
                    onChanged();
                }
                if (other.getTermType() != 0) {
                    setTermType(other.getTermType());
                }
                // Reports a change even when no field was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The builder has no required fields, so it is always complete enough for build.
                return true;
            }

            @Override
            public AuthRequest.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a temporary message and merges it, so fields already set in this
                // builder survive unless the input supplies non-default values for them.
                AuthRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message the parsing constructor attached to the
                    // exception, so fields decoded before the error are merged by the finally
                    // block.
                    parsedMessage = (AuthRequest) e.getUnfinishedMessage();
                    // Rethrows the original IOException when the failure came from the stream
                    // rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Runs on both paths, merging the complete message on success and the
                        // partial one on failure before the exception leaves this method.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Decodes a ByteString value once and caches the String; the UTF-8 check in
             * setAppkeyBytes ensures the decode loses nothing.
             */
            public String getAppkey() {
                Object ref = appkey_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    appkey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException; an empty string is accepted and is
             * indistinguishable from a cleared field once serialized.
             */
            public AuthRequest.Builder setAppkey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appkey_ = value;
                onChanged();
                return this;
            }

            /**
             * Caches the UTF-8 byte form in place of the String, as the message's getter does.
             */
            public ByteString getAppkeyBytes() {
                Object ref = appkey_;
                if (ref instanceof String) {
                    ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appkey_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored,
             * so the field always decodes to text.
             */
            public AuthRequest.Builder setAppkeyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                appkey_ = value;
                onChanged();
                return this;
            }

            public AuthRequest.Builder clearAppkey() {

                // Reads the empty default from the default instance rather than writing the
                // literal here.
                appkey_ = getDefaultInstance().getAppkey();
                onChanged();
                return this;
            }

            public String getAppSecret() {
                Object ref = appSecret_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    appSecret_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; any other string, including empty, replaces the current value.
             */
            public AuthRequest.Builder setAppSecret(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appSecret_ = value;
                onChanged();
                return this;
            }

            public ByteString getAppSecretBytes() {
                Object ref = appSecret_;
                if (ref instanceof String) {
                    ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    appSecret_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Accepts raw bytes only after the same UTF-8 check as setAppkeyBytes.
             */
            public AuthRequest.Builder setAppSecretBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                appSecret_ = value;
                onChanged();
                return this;
            }

            public AuthRequest.Builder clearAppSecret() {

                // Restores the default instance's empty value.
                appSecret_ = getDefaultInstance().getAppSecret();
                onChanged();
                return this;
            }

            public long getUId() {
                return uId_;
            }

            /**
             * Any 64-bit value is accepted; setting 0 has the same serialized effect as clearUId
             * because 0 is never written.
             */
            public AuthRequest.Builder setUId(long value) {

                uId_ = value;
                onChanged();
                return this;
            }

            public AuthRequest.Builder clearUId() {

                uId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Decodes and caches the String form of userToken_, as getAppkey does.
             */
            public String getUserToken() {
                Object ref = userToken_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    userToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected before the reference is replaced.
             */
            public AuthRequest.Builder setUserToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userToken_ = value;
                onChanged();
                return this;
            }

            public ByteString getUserTokenBytes() {
                Object ref = userToken_;
                if (ref instanceof String) {
                    ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    userToken_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing, so getUserToken can always decode the value.
             */
            public AuthRequest.Builder setUserTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userToken_ = value;
                onChanged();
                return this;
            }

            public AuthRequest.Builder clearUserToken() {

                // Restores the default instance's empty token.
                userToken_ = getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }

            public int getTermType() {
                return termType_;
            }

            /**
             * Any int is accepted; 0 equals the default and is omitted from output.
             */
            public AuthRequest.Builder setTermType(int value) {

                termType_ = value;
                onChanged();
                return this;
            }

            public AuthRequest.Builder clearTermType() {

                termType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final AuthRequest.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The argument is ignored, which matches getUnknownFields on the message always
                // being empty.
                return this;
            }

            @Override
            public final AuthRequest.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the argument, so merged unknown fields are dropped as well.
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, letting callers read fields from
     * either without knowing which they hold.
     */
    public interface AuthRequestOrBuilder extends MessageOrBuilder {

        String getAppkey();

        ByteString getAppkeyBytes();

        String getAppSecret();

        ByteString getAppSecretBytes();

        long getUId();

        String getUserToken();

        ByteString getUserTokenBytes();

        int getTermType();
    }

    /**
     * Protobuf type {@code Garuda.AuthResponse}
     */
    public static final class AuthResponse extends GeneratedMessageV3 implements AuthResponseOrBuilder {

        /**
         * Field numbers 1 through 7; for example ADDRS_FIELD_NUMBER 7 with length-delimited type 2
         * gives wire tag 58.
         */
        public static final int ARESULT_FIELD_NUMBER = 1;
        public static final int AUTHTOKEN_FIELD_NUMBER = 2;
        public static final int EXPIRES_FIELD_NUMBER = 3;
        public static final int M1_FIELD_NUMBER = 4;
        public static final int IP_FIELD_NUMBER = 5;
        public static final int PORT_FIELD_NUMBER = 6;
        public static final int ADDRS_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with every field empty or zero and an empty immutable address list;
         * newBuilder and merge shortcuts compare against it by identity.
         */
        private static final AuthResponse DEFAULT_INSTANCE = new AuthResponse();
        /**
         * All static parse methods go through this parser, which runs the parsing constructor
         * below.
         */
        private static final Parser<AuthResponse> PARSER = new AbstractParser<AuthResponse>() {
            @Override
            public AuthResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AuthResponse(input, extensionRegistry);
            }
        };

        private int bitField0_;
        private int aResult_;
        /**
         * Raw bytes kept as a ByteString with no UTF-8 requirement, unlike the string field ip_.
         */
        private ByteString authToken_;
        private long expires_;
        private ByteString m1_;
        /**
         * Holds either a String or a UTF-8 ByteString, converted lazily by getIp and getIpBytes.
         */
        private volatile Object ip_;
        private int port_;
        /**
         * Elements keep input order and duplicates; in a finished message the list is either the
         * shared empty list or an unmodifiable wrapper.
         */
        private java.util.List<ByteString> addrs_;
        private byte memoizedIsInitialized = -1;

        // use AuthResponse.newBuilder() to construct.
        private AuthResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AuthResponse() {
            aResult_ = 0;
            authToken_ = ByteString.EMPTY;
            expires_ = 0L;
            m1_ = ByteString.EMPTY;
            ip_ = "";
            port_ = 0;
            // The shared immutable empty list; the parser and Builder replace it with their own
            // ArrayList before adding anything.
            addrs_ = java.util.Collections.emptyList();
        }

        private AuthResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x00000040 records that addrs_ has been swapped for a private ArrayList during
            // this parse, so the first address triggers the swap and the finally block knows to
            // freeze the list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is (1 << 3) | 0, field 1 read as a 32-bit varint.
                        case 8: {

                            aResult_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2; readBytes keeps the bytes as is, with no UTF-8
                        // check.
                        case 18: {

                            authToken_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, field 3 read as a 64-bit varint.
                        case 24: {

                            expires_ = input.readInt64();
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, read as raw bytes like field 2.
                        case 34: {

                            m1_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2; unlike fields 2 and 4 this one must be valid
                        // UTF-8, or parsing fails.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        // Tag 48 is (6 << 3) | 0, field 6 read as a 32-bit varint.
                        case 48: {

                            port_ = input.readInt32();
                            break;
                        }
                        // Tag 58 is (7 << 3) | 2, and each occurrence appends one element; the
                        // first one replaces the shared empty list, which would throw on add, with
                        // a new ArrayList.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                addrs_ = new java.util.ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            addrs_.add(input.readBytes());
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as unmodifiable on success and on failure alike, so even a
                // partial message cannot have its list changed; without the bit set the field is
                // still the immutable empty list.
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    addrs_ = java.util.Collections.unmodifiableList(addrs_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPresenceAuth.internal_static_Garuda_AuthResponse_descriptor;
        }

        public static AuthResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AuthResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<AuthResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public AuthResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static AuthResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthResponse parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AuthResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public AuthResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static AuthResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AuthResponse.Builder newBuilder(AuthResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public AuthResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new AuthResponse.Builder() : new AuthResponse.Builder().mergeFrom(this);
        }

        @Override
        protected AuthResponse.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            AuthResponse.Builder builder = new AuthResponse.Builder(parent);
            return builder;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPresenceAuth.internal_static_Garuda_AuthResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AuthResponse.class, Builder.class);
        }

        public int getAResult() {
            return aResult_;
        }

        /**
         * Returns the stored ByteString with no conversion, since this field is raw bytes.
         */
        public ByteString getAuthToken() {
            return authToken_;
        }

        public long getExpires() {
            return expires_;
        }

        public ByteString getM1() {
            return m1_;
        }

        /**
         * Returns the String form of ip_, decoding and caching it if the field currently holds
         * bytes.
         */
        public String getIp() {
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }

        /**
         * Encodes and caches the UTF-8 byte form of ip_; writeTo uses it to test whether the field
         * is empty.
         */
        public ByteString getIpBytes() {
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                ip_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public int getPort() {
            return port_;
        }

        /**
         * Returns the field itself; it only ever holds the empty list or an unmodifiable list, so
         * callers cannot change the message through it.
         */
        public java.util.List<ByteString>
        getAddrsList() {
            return addrs_;
        }

        public int getAddrsCount() {
            return addrs_.size();
        }

        /**
         * Index must lie in 0 to getAddrsCount() - 1, otherwise List.get throws
         * IndexOutOfBoundsException.
         */
        public ByteString getAddrs(int index) {
            return addrs_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Same single-read memoization as the request type: the result is cached as true on
            // first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields 1 to 6 only when non-default, then every address; for example a response
         * with only aResult 1 and no addresses becomes the two bytes 8 and 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (aResult_ != 0) {
                output.writeInt32(1, aResult_);
            }
            if (!authToken_.isEmpty()) {
                output.writeBytes(2, authToken_);
            }
            if (expires_ != 0L) {
                output.writeInt64(3, expires_);
            }
            if (!m1_.isEmpty()) {
                output.writeBytes(4, m1_);
            }
            if (!getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(6, port_);
            }
            // Each element gets its own tag 58 record, including empty byte strings, so unlike
            // singular fields an empty element is still written and read back.
            for (int i = 0; i < addrs_.size(); i++) {
                output.writeBytes(7, addrs_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when already computed; -1 marks it as not yet known.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (aResult_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, aResult_);
            }
            if (!authToken_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, authToken_);
            }
            if (expires_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, expires_);
            }
            if (!m1_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, m1_);
            }
            if (!getIpBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, ip_);
            }
            if (port_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, port_);
            }
            {
                // Sums length prefix plus data per element; for example elements of 3 and 200
                // bytes cost 1 + 3 and 2 + 200, giving a dataSize of 206.
                int dataSize = 0;
                for (int i = 0; i < addrs_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(addrs_.get(i));
                }
                size += dataSize;
                // Tag 58 fits in a single varint byte, so each element adds exactly one tag byte;
                // the two elements above total 208 bytes for field 7.
                size += 1 * getAddrsList().size();
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AuthResponse)) {
                return super.equals(obj);
            }
            AuthResponse other = (AuthResponse) obj;

            boolean result = true;
            // Compares every field, with String comparison for ip and ordered element-by-element
            // comparison for the address lists.
            result = result && (getAResult()
                    == other.getAResult());
            result = result && getAuthToken()
                    .equals(other.getAuthToken());
            result = result && (getExpires()
                    == other.getExpires());
            result = result && getM1()
                    .equals(other.getM1());
            result = result && getIp()
                    .equals(other.getIp());
            result = result && (getPort()
                    == other.getPort());
            result = result && getAddrsList()
                    .equals(other.getAddrsList());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not computed; a real hash of 0 is recomputed each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ARESULT_FIELD_NUMBER;
            hash = (53 * hash) + getAResult();
            hash = (37 * hash) + AUTHTOKEN_FIELD_NUMBER;
            hash = (53 * hash) + getAuthToken().hashCode();
            hash = (37 * hash) + EXPIRES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getExpires());
            hash = (37 * hash) + M1_FIELD_NUMBER;
            hash = (53 * hash) + getM1().hashCode();
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            // The address list is mixed in only when non-empty, so an empty list contributes
            // nothing beyond the other fields.
            if (getAddrsCount() > 0) {
                hash = (37 * hash) + ADDRS_FIELD_NUMBER;
                hash = (53 * hash) + getAddrsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Garuda.AuthResponse}
         */

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AuthResponseOrBuilder {
            /**
             * Bit 0x00000040 set means addrs_ is a private ArrayList this builder may modify;
             * clear means it may be the shared empty list or a list shared with a built or merged
             * message, so it must be copied before any write.
             */
            private int bitField0_;
            private int aResult_;
            private ByteString authToken_ = ByteString.EMPTY;
            private long expires_;
            private ByteString m1_ = ByteString.EMPTY;
            private Object ip_ = "";
            private int port_;
            /**
             * Starts as the immutable empty list; ensureAddrsIsMutable copies it before the first
             * write.
             */
            private java.util.List<ByteString> addrs_ = java.util.Collections.emptyList();

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IMPresenceAuth.internal_static_Garuda_AuthResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return IMPresenceAuth.internal_static_Garuda_AuthResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AuthResponse.class, Builder.class);
            }

            // Construct using com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthResponse.newBuilder()
            private Builder() {
                // Builds with every field at its default.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                aResult_ = 0;

                authToken_ = ByteString.EMPTY;

                expires_ = 0L;

                m1_ = ByteString.EMPTY;

                ip_ = "";

                port_ = 0;

                // Goes back to the shared empty list, so the bit must be cleared to force a copy
                // before the next add.
                addrs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return IMPresenceAuth.internal_static_Garuda_AuthResponse_descriptor;
            }

            @Override
            public AuthResponse getDefaultInstanceForType() {
                return AuthResponse.getDefaultInstance();
            }

            @Override
            public AuthResponse build() {
                // The initialization check always passes for this type, so build returns the same
                // result as buildPartial.
                AuthResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AuthResponse buildPartial() {
                // Copies each singular field reference into the new message; ByteString and String
                // values are immutable, so sharing them is fine.
                AuthResponse result = new AuthResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.aResult_ = aResult_;
                result.authToken_ = authToken_;
                result.expires_ = expires_;
                result.m1_ = m1_;
                result.ip_ = ip_;
                result.port_ = port_;
                // Freezes a private list before handing it to the message and clears the bit, so
                // the next builder write copies first and the built message never sees later
                // changes.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    addrs_ = java.util.Collections.unmodifiableList(addrs_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                // Builder and message now share one unmodifiable list until the builder modifies
                // its copy.
                result.addrs_ = addrs_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copies the builder's field values; while the address bit is clear the copy
                // shares the list, and either side copies it before writing.
                return (AuthResponse.Builder) super.clone();
            }

            @Override
            public AuthResponse.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters go through the accessor table and return this builder for
                // chaining.
                return (AuthResponse.Builder) super.setField(field, value);
            }

            @Override
            public AuthResponse.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (AuthResponse.Builder) super.clearField(field);
            }

            @Override
            public AuthResponse.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (AuthResponse.Builder) super.clearOneof(oneof);
            }

            @Override
            public AuthResponse.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (AuthResponse.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public AuthResponse.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (AuthResponse.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public AuthResponse.Builder mergeFrom(Message other) {
                // Same-type messages take the typed path; others are merged reflectively by
                // descriptor.
                if (other instanceof AuthResponse) {
                    return mergeFrom((AuthResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AuthResponse.Builder mergeFrom(AuthResponse other) {
                // Nothing to copy from the shared default, so the builder is returned as is.
                if (other == AuthResponse.getDefaultInstance()) {
                    return this;
                }
                // Zero in other never overwrites a non-zero value here; clearAResult is the way to
                // reset it.
                if (other.getAResult() != 0) {
                    setAResult(other.getAResult());
                }
                if (other.getAuthToken() != ByteString.EMPTY) {
                    setAuthToken(other.getAuthToken());
                }
                // Non-zero expiry values overwrite; zero leaves the current value alone.
                if (other.getExpires() != 0L) {
                    setExpires(other.getExpires());
                }
                if (other.getM1() != ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                // Copies the raw ip reference without converting between String and bytes.
                if (!other.getIp().isEmpty()) {
                    ip_ = other.ip_;
                    onChanged();
                }
                // A zero port in other leaves this builder's port unchanged.
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                // Appends other's addresses after the existing ones, for example [a] merged with
                // [b, c] gives [a, b, c]; an empty builder list simply adopts other's unmodifiable
                // list with the bit cleared, deferring the copy until a write.
                if (!other.addrs_.isEmpty()) {
                    if (addrs_.isEmpty()) {
                        addrs_ = other.addrs_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureAddrsIsMutable();
                        addrs_.addAll(other.addrs_);
                    }
                    onChanged();
                }
                // Reports a change even when no field was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder is always complete.
                return true;
            }

            @Override
            public AuthResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a temporary message and merges it, appending any parsed addresses to
                // the ones already here.
                AuthResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partial message from the failed parse so the finally block can
                    // merge what was read.
                    parsedMessage = (AuthResponse) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the stream, not the data, failed.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Merges on both success and failure before any exception leaves this
                        // method.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final AuthResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the argument, so unknown fields are never held by this builder.
                return this;
            }

            @Override
            public final AuthResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the argument; merged unknown fields are dropped.
                return this;
            }

            public int getAResult() {
                return aResult_;
            }

            /**
             * Any int is accepted; 0 equals the default and is not serialized.
             */
            public AuthResponse.Builder setAResult(int value) {

                aResult_ = value;
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearAResult() {

                aResult_ = 0;
                onChanged();
                return this;
            }

            public ByteString getAuthToken() {
                return authToken_;
            }

            /**
             * Null is rejected; any bytes, including empty, are stored without a UTF-8 check.
             */
            public AuthResponse.Builder setAuthToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                authToken_ = value;
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearAuthToken() {

                // Restores the default instance's empty byte string.
                authToken_ = getDefaultInstance().getAuthToken();
                onChanged();
                return this;
            }

            public long getExpires() {
                return expires_;
            }

            /**
             * Any 64-bit value is accepted; 0 is omitted on output.
             */
            public AuthResponse.Builder setExpires(long value) {

                expires_ = value;
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearExpires() {

                expires_ = 0L;
                onChanged();
                return this;
            }

            public ByteString getM1() {
                return m1_;
            }

            /**
             * Null is rejected; the bytes are stored as given.
             */
            public AuthResponse.Builder setM1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                m1_ = value;
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearM1() {

                // Restores the empty default.
                m1_ = getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            /**
             * Decodes a ByteString held in ip_ once and caches the String.
             */
            public String getIp() {
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty string serializes the same as a cleared field.
             */
            public AuthResponse.Builder setIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * Encodes and caches the UTF-8 byte form of ip_.
             */
            public ByteString getIpBytes() {
                Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects bytes that are not valid UTF-8, keeping ip_ always decodable as text.
             */
            public AuthResponse.Builder setIpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearIp() {

                // Restores the default instance's empty ip.
                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            public int getPort() {
                return port_;
            }

            /**
             * Any int is accepted, so range checks on the port value are left to callers; 0 is not
             * serialized.
             */
            public AuthResponse.Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write step: when the bit is clear the current list may be shared or
             * immutable, so it is copied into a new ArrayList and the bit set; when set, the
             * existing private list is reused.
             */
            private void ensureAddrsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    addrs_ = new java.util.ArrayList<ByteString>(addrs_);
                    bitField0_ |= 0x00000040;
                }
            }

            public java.util.List<ByteString>
            getAddrsList() {
                // Wraps the current list read-only so callers cannot modify the builder's state
                // through it.
                return java.util.Collections.unmodifiableList(addrs_);
            }

            public int getAddrsCount() {
                return addrs_.size();
            }

            public ByteString getAddrs(int index) {
                return addrs_.get(index);
            }

            /**
             * Null is rejected; index must be within the current list, otherwise List.set throws
             * IndexOutOfBoundsException.
             */
            public AuthResponse.Builder setAddrs(
                    int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddrsIsMutable();
                addrs_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Null is rejected before the list is made private and the element appended.
             */
            public AuthResponse.Builder addAddrs(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddrsIsMutable();
                addrs_.add(value);
                onChanged();
                return this;
            }

            public AuthResponse.Builder addAllAddrs(
                    Iterable<? extends ByteString> values) {
                // Makes the list private before adding, so a list shared with a built message is
                // never changed.
                ensureAddrsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, addrs_);
                onChanged();
                return this;
            }

            public AuthResponse.Builder clearAddrs() {
                // Drops the current list reference without copying, and clears the bit because the
                // shared empty list must not be written.
                addrs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view of the response fields implemented by both the message and its Builder.
     */
    public interface AuthResponseOrBuilder extends MessageOrBuilder {

        int getAResult();

        ByteString getAuthToken();

        long getExpires();

        ByteString getM1();

        String getIp();

        ByteString getIpBytes();

        int getPort();

        java.util.List<ByteString> getAddrsList();

        int getAddrsCount();

        ByteString getAddrs(int index);
    }

    /**
     * Protobuf type {@code Garuda.Ck}
     */
    public static final class Ck extends GeneratedMessageV3 implements CkOrBuilder {

        /**
         * Field 1 and field 2 are both 64-bit varints, giving wire tags 8 and 16.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with both values at 0, used by newBuilder and the identity shortcuts in
         * merge and toBuilder.
         */
        private static final Ck DEFAULT_INSTANCE = new Ck();
        /**
         * All static parse methods go through this parser and the parsing constructor below.
         */
        private static final Parser<Ck> PARSER = new AbstractParser<Ck>() {
            @Override
            public Ck parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Ck(input, extensionRegistry);
            }
        };

        /**
         * Both values are signed 64-bit and default to 0, which writeTo omits.
         */
        private long uId_;
        private long timestamp_;
        private byte memoizedIsInitialized = -1;

        // use Ck.newBuilder() to construct.
        private Ck(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Ck() {
            uId_ = 0L;
            timestamp_ = 0L;
        }

        private Ck(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from the defaults means an absent field reads back as 0.
            this();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input; other tags are (number << 3) | wireType.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is (1 << 3) | 0, field 1 as a varint; a repeated occurrence
                        // replaces the earlier value.
                        case 8: {

                            uId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, field 2 as a varint.
                        case 16: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Unrecognized tags are skipped and lost; an end-group tag makes skipField
                        // return false and stops the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a builder merge can keep the values read
                // so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps stream failures into the single exception type this constructor declares.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading this static field forces the outer static initializer to run first.
            return IMPresenceAuth.internal_static_Garuda_Ck_descriptor;
        }

        public static Ck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Ck> parser() {
            return PARSER;
        }

        @Override
        public Parser<Ck> getParserForType() {
            return PARSER;
        }

        @Override
        public Ck getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Ck parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ck parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ck parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ck parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Ck parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Ck parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix then the message, allowing several to be read in
            // sequence; returns null at end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Ck parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Ck parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Ck parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Ck.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Ck.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Ck.Builder newBuilder(Ck prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Ck.Builder toBuilder() {
            // The default instance yields a bare builder, since merging it would copy nothing.
            return this == DEFAULT_INSTANCE
                    ? new Ck.Builder() : new Ck.Builder().mergeFrom(this);
        }

        @Override
        protected Ck.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Ck.Builder builder = new Ck.Builder(parent);
            return builder;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always empty, because unknown tags are skipped while parsing.
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPresenceAuth.internal_static_Garuda_Ck_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Ck.class, Builder.class);
        }

        public long getUId() {
            return uId_;
        }

        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public final boolean isInitialized() {
            // Caches true on the first call, as there is nothing to check.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A message with uId 1 and timestamp 0 becomes the two bytes 8 and 1; a zero value
            // writes nothing.
            if (uId_ != 0L) {
                output.writeInt64(1, uId_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(2, timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first computation; the fields cannot change afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each present field costs one tag byte plus its varint; for example uId 128 needs 2
            // varint bytes, so 3 in total, and timestamp 1 adds 2 more for a size of 5.
            if (uId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, uId_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Other types fall back to the superclass comparison.
            if (!(obj instanceof Ck)) {
                return super.equals(obj);
            }
            Ck other = (Ck) obj;

            boolean result = true;
            // Equal only when both 64-bit values match exactly.
            result = result && (getUId()
                    == other.getUId());
            result = result && (getTimestamp()
                    == other.getTimestamp());
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a true hash of 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixes descriptor, field numbers and both values; Internal.hashLong folds each long
            // into an int.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUId());
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Garuda.Ck}
         */

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CkOrBuilder {
            /**
             * Mutable copies of the two values, starting at 0.
             */
            private long uId_;
            private long timestamp_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IMPresenceAuth.internal_static_Garuda_Ck_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return IMPresenceAuth.internal_static_Garuda_Ck_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Ck.class, Builder.class);
            }

            // Construct using com.ixdevex.garuda.im.proto.IMPresenceAuth.Ck.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Resets base state and both values to 0.
                super.clear();
                uId_ = 0L;

                timestamp_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return IMPresenceAuth.internal_static_Garuda_Ck_descriptor;
            }

            @Override
            public Ck getDefaultInstanceForType() {
                return Ck.getDefaultInstance();
            }

            @Override
            public Ck build() {
                // Always passes the initialization check, so equal to buildPartial.
                Ck result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Ck buildPartial() {
                // Copies the two primitive values into a new message, which never changes after
                // this.
                Ck result = new Ck(this);
                result.uId_ = uId_;
                result.timestamp_ = timestamp_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Ck.Builder) super.clone();
            }

            @Override
            public Ck.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Ck.Builder) super.setField(field, value);
            }

            @Override
            public Ck.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Ck.Builder) super.clearField(field);
            }

            @Override
            public Ck.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Ck.Builder) super.clearOneof(oneof);
            }

            @Override
            public Ck.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Ck.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Ck.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Ck.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Ck.Builder mergeFrom(Message other) {
                // Same-type messages take the typed path; others are merged reflectively.
                if (other instanceof Ck) {
                    return mergeFrom((Ck) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Ck.Builder mergeFrom(Ck other) {
                // The default instance has nothing to copy.
                if (other == Ck.getDefaultInstance()) {
                    return this;
                }
                // A zero value in other never overwrites this builder; only non-zero values are
                // copied.
                if (other.getUId() != 0L) {
                    setUId(other.getUId());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                // Reports a change even if neither value was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Ck.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a temporary message and merges its non-zero values into this
                // builder.
                Ck parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partial message from a failed parse so the finally block merges
                    // it.
                    parsedMessage = (Ck) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Runs on both paths before the method returns or rethrows.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getUId() {
                return uId_;
            }

            /**
             * Any 64-bit value is accepted; 0 has the same serialized effect as clearUId.
             */
            public Ck.Builder setUId(long value) {

                uId_ = value;
                onChanged();
                return this;
            }

            public Ck.Builder clearUId() {

                uId_ = 0L;
                onChanged();
                return this;
            }

            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * Any 64-bit value is accepted, including negative ones, which take ten bytes on the
             * wire.
             */
            public Ck.Builder setTimestamp(long value) {

                timestamp_ = value;
                onChanged();
                return this;
            }

            public Ck.Builder clearTimestamp() {

                timestamp_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Ck.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the argument; no unknown fields are kept.
                return this;
            }

            @Override
            public final Ck.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the argument; merged unknown fields are dropped.
                return this;
            }
        }
    }

    /**
     * Read-only view of the two values shared by the message and its Builder.
     */
    public interface CkOrBuilder extends MessageOrBuilder {

        long getUId();

        long getTimestamp();
    }

    /**
     * Assigned once in the static initializer below; the nested getDescriptor and
     * internalGetFieldAccessorTable methods read these fields, so they are valid only after that
     * initializer completes.
     */
    private static final Descriptors.Descriptor
            internal_static_Garuda_AuthRequest_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_AuthRequest_fieldAccessorTable;

    private static final Descriptors.Descriptor
            internal_static_Garuda_AuthResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_AuthResponse_fieldAccessorTable;

    private static final Descriptors.Descriptor
            internal_static_Garuda_Ck_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_Ck_fieldAccessorTable;

    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor passed unchanged to the builder call below; its field numbers
        // and types must agree with the tags the classes above read and write.
        String[] descriptorData = {
                "\n\024IMPresenceAuth.proto\022\006Garuda\"b\n\013AuthRe" +
                        "quest\022\016\n\006appkey\030\001 \001(\t\022\021\n\tappSecret\030\002 \001(" +
                        "\t\022\013\n\003uId\030\003 \001(\003\022\021\n\tuserToken\030\004 \001(\t\022\020\n\bte" +
                        "rmType\030\005 \001(\005\"x\n\014AuthResponse\022\017\n\007aResult" +
                        "\030\001 \001(\005\022\021\n\tauthToken\030\002 \001(\014\022\017\n\007expires\030\003 \001" +
                        "(\003\022\n\n\002m1\030\004 \001(\014\022\n\n\002ip\030\005 \001(\t\022\014\n\004port\030\006 \001(\005" +
                        "\022\r\n\005addrs\030\007 \003(\014\"$\n\002Ck\022\013\n\003uId\030\001 \001(\003\022\021\n\tt" +
                        "imestamp\030\002 \001(\003B.\n\033com.ixdevex.garuda.im." +
                        "proto\242\002\016IMPresenceAuthb\006proto3",
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Receives the finished file descriptor and stores it so the static
                        // getDescriptor can return it; returning null requests no extension
                        // registry.
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means no other descriptor file is imported; this call must come before
        // the lines below, since they read the descriptor that the callback stores.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Index 0 is the first message type in the descriptor and belongs to AuthRequest; indices
        // 1 and 2 below belong to AuthResponse and Ck.
        internal_static_Garuda_AuthRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case bases of the accessor methods, listed in field order; the
        // table uses them to find getX and setX when bound through
        // ensureFieldAccessorsInitialized.
        internal_static_Garuda_AuthRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_AuthRequest_descriptor,
                new String[]{"Appkey", "AppSecret", "UId", "UserToken", "TermType",});
        internal_static_Garuda_AuthResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Seven names for the seven response fields, matching the descriptor's field order.
        internal_static_Garuda_AuthResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_AuthResponse_descriptor,
                new String[]{"AResult", "AuthToken", "Expires", "M1", "Ip", "Port", "Addrs",});
        internal_static_Garuda_Ck_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Two names for the two Ck fields, in field order.
        internal_static_Garuda_Ck_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_Ck_descriptor,
                new String[]{"UId", "Timestamp",});
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the descriptor stored by the assigner callback; it is non-null once the static
        // initializer has finished.
        return descriptor;
    }
}
