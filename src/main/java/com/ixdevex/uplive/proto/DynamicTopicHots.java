/*
 * Defines two protocol-buffer messages with their builders, parsers and reflection metadata: a
 * request holding one 64-bit topic id, and a response holding a list of DynamicInfo messages, an
 * optional DynamicTopic and a list of recommended DynamicTopic messages. Bytes come in through the
 * static parseFrom and parseDelimitedFrom overloads, which all reach each type's PARSER and its
 * private stream constructor; values built in code go through a Builder whose buildPartial copies
 * builder state into a new immutable message. Each message writes its fields in field-number
 * order, then the unknown fields it kept while parsing, and caches its size and hash. The static
 * block at the end builds the file descriptor from its serialized form and its two dependencies,
 * then fills the descriptors and field accessor tables that getDescriptor and
 * internalGetFieldAccessorTable return for reflection.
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
 * Outer holder for both message types and the shared static descriptor state; the private
 * constructor below keeps it from being instantiated.
 */
@SuppressWarnings("ALL")
public final class DynamicTopicHots {
  private DynamicTopicHots() {}
  /**
   * No extensions are declared by these messages, so registering them adds nothing; the method
   * still exists so callers can register every message file in the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the full-registry overload casts and
   * forwards to the lite one, which does nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by Request and Request.Builder, so code can read topicId from either a
   * built message or a builder in progress.
   */
  public interface RequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Dynamic.TopicHots.Request)
      MessageOrBuilder {

    /**
     * <code>int64 topicId = 1;</code>
     */
    long getTopicId();
  }
  /**
   * Protobuf type {@code Dynamic.TopicHots.Request}
   */
  public  static final class Request extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Dynamic.TopicHots.Request)
      RequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // Takes the unknown fields from the builder through the superclass; buildPartial assigns
      // topicId_ after this constructor returns.
      super(builder);
    }
    private Request() {
      // Proto3 default for an int64 field is 0; this constructor creates DEFAULT_INSTANCE and is
      // the starting state the stream constructor overwrites.
      topicId_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so that fields missing from the input keep the value 0.
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the case 0 branch turns into the loop
          // exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags this type does not know are copied into unknownFields so they are written
              // back out by writeTo; a false return, such as for an end-group tag, also stops the
              // loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field number 1 with varint wire type 0, since (1 << 3) | 0 = 8. If the
            // field occurs more than once the later read overwrites topicId_, so the last value
            // wins.
            case 8: {

              topicId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller catching the exception can still see the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so that every failure of this constructor surfaces as
        // InvalidProtocolBufferException carrying the unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields gathered up to the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor filled in by the static block of the outer class; it is null only
      // if read before that block has finished.
      return DynamicTopicHots.internal_static_Dynamic_TopicHots_Request_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors to this class and its Builder on first use, matching the
      // names in the accessor table such as "TopicId" to getTopicId and setTopicId.
      return DynamicTopicHots.internal_static_Dynamic_TopicHots_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Builder.class);
    }

    /**
     * Wire field number of topicId; the tag 8 read in the stream constructor and the hash
     * computation both derive from it.
     */
    public static final int TOPICID_FIELD_NUMBER = 1;
    private long topicId_;
    /**
     * <code>int64 topicId = 1;</code>
     */
    @Override
    public long getTopicId() {
      return topicId_;
    }

    /**
     * Cache with three states: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // There are no required fields, so the first call always stores 1 and every call returns
      // true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Proto3 omits a scalar that equals its default: a request with topicId 0 writes no bytes
      // for it, and parsing such bytes yields 0 again, so 0 and absent cannot be told apart.
      if (topicId_ != 0L) {
        output.writeInt64(1, topicId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The message is immutable, so the size is computed once and reused; -1 marks a size not yet
      // computed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (topicId_ != 0L) {
        // For topicId 300 this adds 3 bytes: 1 byte for tag 8 plus 2 varint bytes, because 300
        // needs 9 bits and each varint byte carries 7. A negative value is sign-extended to 64
        // bits and takes 10 varint bytes.
        size += CodedOutputStream
          .computeInt64Size(1, topicId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // The same instance is equal to itself without comparing fields.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Request)) {
        // Any other kind of object is handed to the superclass comparison instead of being
        // reported unequal here.
        return super.equals(obj);
      }
      Request other = (Request) obj;

      boolean result = true;
      // Equal only when both the topic id and the kept unknown fields match, so two requests
      // differing only in unknown fields are not equal.
      result = result && (getTopicId()
          == other.getTopicId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not yet computed, so a hash that happens to be 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor hash, the field number and the value with fixed multipliers;
      // Internal.hashLong folds the 64-bit id into an int, and unknown fields are mixed in last.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TOPICID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTopicId());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Request parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every byte-array, ByteString and ByteBuffer overload goes through PARSER, which calls
      // parsePartialFrom, that is the stream constructor, and then checks isInitialized, which
      // always passes here.
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        java.nio.ByteBuffer data,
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
      // The InputStream and CodedInputStream overloads use parseWithIOException so that a plain
      // I/O failure reaches the caller as IOException rather than as a wrapped protocol error.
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
      // Reads a varint length prefix before the message, which lets several requests be read one
      // after another from the same stream.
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

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder returns a fresh, empty Builder because there is nothing to copy
      // from the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      // Copies the prototype's non-default fields and unknown fields into a fresh builder; later
      // changes to the builder do not touch the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, since merging it would change nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used by the runtime when this message is edited inside a parent builder, so that onChanged
      // calls in this builder mark the parent as changed too.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Dynamic.TopicHots.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Dynamic.TopicHots.Request)
        RequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DynamicTopicHots.internal_static_Dynamic_TopicHots_Request_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DynamicTopicHots.internal_static_Dynamic_TopicHots_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.DynamicTopicHots.Request.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Request has no message-typed fields, so there is no nested field builder to create even
        // when the runtime forces them.
        if (Request.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // The superclass clears the unknown fields; topicId is then reset to its default of 0.
        super.clear();
        topicId_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DynamicTopicHots.internal_static_Dynamic_TopicHots_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Request build() {
        // Same as buildPartial plus the initialization check, which never fails because the
        // message has no required fields.
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Request buildPartial() {
        // Copies the field into a new message; the builder stays usable and later edits to it do
        // not affect the returned message, since the value is a primitive copy.
        Request result = new Request(this);
        result.topicId_ = topicId_;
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
      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed fast path for Request; any other message is merged by the superclass
        // through reflection over matching fields.
        if (other instanceof Request) {
          return mergeFrom((Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Request other) {
        // Merging the shared default changes nothing, so the method returns at once without
        // calling onChanged.
        if (other == Request.getDefaultInstance()) return this;
        // Proto3 merge rule for scalars: a non-zero value in other overwrites, while 0 counts as
        // unset and leaves this builder alone. With this at 5, merging 7 gives 7 and merging 0
        // keeps 5.
        if (other.getTopicId() != 0L) {
          setTopicId(other.getTopicId());
        }
        this.mergeUnknownFields(other.unknownFields);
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
        Request parsedMessage = null;
        try {
          // Parses into a separate message first, then merges it, so fields already set in the
          // builder follow the merge rules above.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is recovered and still merged in the finally
          // block before the exception is rethrown; unwrapIOException restores the original
          // IOException when the failure came from the stream.
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copy of the topic id; buildPartial copies it into each new message.
       */
      private long topicId_ ;
      /**
       * <code>int64 topicId = 1;</code>
       */
      @Override
      public long getTopicId() {
        return topicId_;
      }
      /**
       * <code>int64 topicId = 1;</code>
       */
      public Builder setTopicId(long value) {

        // onChanged tells a parent builder, if any, that this nested value changed.
        topicId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 topicId = 1;</code>
       */
      public Builder clearTopicId() {

        // Resetting to 0 also means the field will not be written on serialization.
        topicId_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields using the proto3 variant of the superclass method.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Appends the given unknown fields to those already held instead of replacing them.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Dynamic.TopicHots.Request)
    }

    // @@protoc_insertion_point(class_scope:Dynamic.TopicHots.Request)
    private static final Request DEFAULT_INSTANCE;
    static {
      // The single all-default instance; reference checks in toBuilder and mergeFrom compare
      // against it, so it must stay one shared object.
      DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path for Request ends in parsePartialFrom, which runs the private stream
     * constructor.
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

    public static Parser<Request> parser() {
      // Public access to the parser so code can parse requests without going through the static
      // parseFrom methods.
      return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Response and Response.Builder, exposing both repeated fields as
   * message lists and as OrBuilder lists, plus presence for topicInfo.
   */
  public interface ResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Dynamic.TopicHots.Response)
      MessageOrBuilder {

    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    List<com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo>
        getHotDynamicListList();
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    DynamicInfoOuterClass.DynamicInfo getHotDynamicList(int index);
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    int getHotDynamicListCount();
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder>
        getHotDynamicListOrBuilderList();
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    DynamicInfoOuterClass.DynamicInfoOrBuilder getHotDynamicListOrBuilder(
        int index);

    /**
     * <code>.DynamicTopic topicInfo = 2;</code>
     */
    boolean hasTopicInfo();
    /**
     * <code>.DynamicTopic topicInfo = 2;</code>
     */
    DynamicTopicOuterClass.DynamicTopic getTopicInfo();
    /**
     * <code>.DynamicTopic topicInfo = 2;</code>
     */
    DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfoOrBuilder();

    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    List<DynamicTopicOuterClass.DynamicTopic> 
        getRecommendTopicInfosList();
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index);
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    int getRecommendTopicInfosCount();
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder> 
        getRecommendTopicInfosOrBuilderList();
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code Dynamic.TopicHots.Response}
   */
  public  static final class Response extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Dynamic.TopicHots.Response)
      ResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // Takes the unknown fields through the superclass; buildPartial assigns the three fields
      // afterwards.
      super(builder);
    }
    private Response() {
      // Both lists start as the shared immutable empty list, so getters never return null and
      // parsing only allocates a list when an element actually arrives.
      hotDynamicList_ = Collections.emptyList();
      recommendTopicInfos_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Tracks which lists the parse has replaced with a private ArrayList: bit 0x1 for
      // hotDynamicList, bit 0x4 for recommendTopicInfos.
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
              // Unknown tags are kept for re-serialization; a false return, such as for an
              // end-group tag, ends the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with length-delimited wire type 2, since (1 << 3) | 2 = 10. The
            // first element swaps the empty list for a new ArrayList and sets bit 0x1; later
            // elements are appended in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                hotDynamicList_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              hotDynamicList_.add(
                  input.readMessage(DynamicInfoOuterClass.DynamicInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 18 is field 2, (2 << 3) | 2. When topicInfo appears more than once, the later
            // occurrence is merged into the earlier one instead of replacing it, as protobuf
            // requires for singular message fields.
            case 18: {
              DynamicTopicOuterClass.DynamicTopic.Builder subBuilder = null;
              if (topicInfo_ != null) {
                subBuilder = topicInfo_.toBuilder();
              }
              topicInfo_ = input.readMessage(DynamicTopicOuterClass.DynamicTopic.parser(), extensionRegistry);
              if (subBuilder != null) {
                // Fields set in the newly read topic override those of the earlier one, and
                // buildPartial produces the combined message.
                subBuilder.mergeFrom(topicInfo_);
                topicInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 26 is field 3, (3 << 3) | 2; it uses bit 0x4 in the same way field 1 uses bit
            // 0x1.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                recommendTopicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>();
                mutable_bitField0_ |= 0x00000004;
              }
              recommendTopicInfos_.add(
                  input.readMessage(DynamicTopicOuterClass.DynamicTopic.parser(), extensionRegistry));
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
        // Wraps every list this parse allocated as unmodifiable, on success and failure alike, so
        // no message, even an unfinished one, exposes a list callers can change.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          hotDynamicList_ = Collections.unmodifiableList(hotDynamicList_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          recommendTopicInfos_ = Collections.unmodifiableList(recommendTopicInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DynamicTopicHots.internal_static_Dynamic_TopicHots_Response_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DynamicTopicHots.internal_static_Dynamic_TopicHots_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Builder.class);
    }

    private int bitField0_;
    public static final int HOTDYNAMICLIST_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or an unmodifiable list, so returning it directly from
     * the getters cannot let callers change the message.
     */
    private List<DynamicInfoOuterClass.DynamicInfo> hotDynamicList_;
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    @Override
    public List<DynamicInfoOuterClass.DynamicInfo> getHotDynamicListList() {
      return hotDynamicList_;
    }
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    @Override
    public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder>
        getHotDynamicListOrBuilderList() {
      // The same list serves as the OrBuilder list, since each DynamicInfo also implements
      // DynamicInfoOrBuilder.
      return hotDynamicList_;
    }
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    @Override
    public int getHotDynamicListCount() {
      return hotDynamicList_.size();
    }
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    @Override
    public DynamicInfoOuterClass.DynamicInfo getHotDynamicList(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
      return hotDynamicList_.get(index);
    }
    /**
     * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
     */
    @Override
    public DynamicInfoOuterClass.DynamicInfoOrBuilder getHotDynamicListOrBuilder(
        int index) {
      return hotDynamicList_.get(index);
    }

    public static final int TOPICINFO_FIELD_NUMBER = 2;
    /**
     * Unlike the scalar topicId in Request, this message field tracks presence: null means the
     * field was never set.
     */
    private DynamicTopicOuterClass.DynamicTopic topicInfo_;
    /**
     * <code>.DynamicTopic topicInfo = 2;</code>
     */
    @Override
    public boolean hasTopicInfo() {
      // Presence depends on null only, so a topicInfo set to an empty DynamicTopic still counts as
      // present.
      return topicInfo_ != null;
    }
    /**
     * <code>.DynamicTopic topicInfo = 2;</code>
     */
    @Override
    public DynamicTopicOuterClass.DynamicTopic getTopicInfo() {
      // Never returns null; when absent it returns the default DynamicTopic, so callers must use
      // hasTopicInfo to tell unset from set to an empty value.
      return topicInfo_ == null ? DynamicTopicOuterClass.DynamicTopic.getDefaultInstance() : topicInfo_;
    }
    /**
     * <code>.DynamicTopic topicInfo = 2;</code>
     */
    @Override
    public DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfoOrBuilder() {
      return getTopicInfo();
    }

    public static final int RECOMMENDTOPICINFOS_FIELD_NUMBER = 3;
    /**
     * Same storage rule as hotDynamicList_: the shared empty list or an unmodifiable list.
     */
    private List<DynamicTopicOuterClass.DynamicTopic> recommendTopicInfos_;
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    @Override
    public List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList() {
      return recommendTopicInfos_;
    }
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    @Override
    public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder> 
        getRecommendTopicInfosOrBuilderList() {
      return recommendTopicInfos_;
    }
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    @Override
    public int getRecommendTopicInfosCount() {
      return recommendTopicInfos_.size();
    }
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    @Override
    public DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index) {
      return recommendTopicInfos_.get(index);
    }
    /**
     * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
     */
    @Override
    public DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(
        int index) {
      return recommendTopicInfos_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // There are no required fields, so the first call stores 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields in number order, 1 then 2 then 3, then unknown fields; each list element is
      // its own length-delimited entry with the field's tag, and an empty list writes nothing.
      for (int i = 0; i < hotDynamicList_.size(); i++) {
        output.writeMessage(1, hotDynamicList_.get(i));
      }
      if (topicInfo_ != null) {
        // A present topicInfo is written even if empty, as its tag followed by a zero length.
        output.writeMessage(2, getTopicInfo());
      }
      for (int i = 0; i < recommendTopicInfos_.size(); i++) {
        output.writeMessage(3, recommendTopicInfos_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // For one hotDynamicList element whose body is 5 bytes, the loop below adds 7: 1 tag byte, 1
      // length byte, 5 body bytes. The total is cached because the message is immutable.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < hotDynamicList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, hotDynamicList_.get(i));
      }
      if (topicInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getTopicInfo());
      }
      for (int i = 0; i < recommendTopicInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, recommendTopicInfos_.get(i));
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
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      boolean result = true;
      // Lists compare element by element in order, so the same elements in another order make the
      // responses unequal.
      result = result && getHotDynamicListList()
          .equals(other.getHotDynamicListList());
      // Presence of topicInfo must match before the values are compared, so an absent topic and an
      // empty set topic are not equal.
      result = result && (hasTopicInfo() == other.hasTopicInfo());
      if (hasTopicInfo()) {
        result = result && getTopicInfo()
            .equals(other.getTopicInfo());
      }
      result = result && getRecommendTopicInfosList()
          .equals(other.getRecommendTopicInfosList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Only non-empty lists and a present topicInfo mix in their field number and value, so empty
      // or absent fields leave the hash unchanged; unknown fields are mixed in last.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getHotDynamicListCount() > 0) {
        hash = (37 * hash) + HOTDYNAMICLIST_FIELD_NUMBER;
        hash = (53 * hash) + getHotDynamicListList().hashCode();
      }
      if (hasTopicInfo()) {
        hash = (37 * hash) + TOPICINFO_FIELD_NUMBER;
        hash = (53 * hash) + getTopicInfo().hashCode();
      }
      if (getRecommendTopicInfosCount() > 0) {
        hash = (37 * hash) + RECOMMENDTOPICINFOS_FIELD_NUMBER;
        hash = (53 * hash) + getRecommendTopicInfosList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Response parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every byte-based overload goes through PARSER, which runs the private stream constructor
      // and then the always-passing initialization check.
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        java.nio.ByteBuffer data,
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
      // The stream overloads use parseWithIOException so that plain I/O failures surface as
      // IOException.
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
      // Reads a varint length prefix first, which lets several responses be read in sequence from
      // one stream.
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

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder returns a fresh empty Builder, since there is nothing to copy
      // from the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Response prototype) {
      // Copies the prototype's lists, topic and unknown fields into a fresh builder using the
      // merge rules of mergeFrom(Response).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, which has nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used by the runtime for nested editing, so changes made here are reported to the parent
      // builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Dynamic.TopicHots.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Dynamic.TopicHots.Response)
        ResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DynamicTopicHots.internal_static_Dynamic_TopicHots_Response_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DynamicTopicHots.internal_static_Dynamic_TopicHots_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.DynamicTopicHots.Response.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime forces field builders, both repeated fields switch to builder mode at
        // construction; the topicInfo field builder is still created only on demand.
        if (Response.alwaysUseFieldBuilders) {
          getHotDynamicListFieldBuilder();
          getRecommendTopicInfosFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Each field is reset in whichever form currently holds it; for topicInfo the single field
        // builder is dropped instead of cleared, so hasTopicInfo becomes false.
        super.clear();
        if (hotDynamicListBuilder_ == null) {
          hotDynamicList_ = Collections.emptyList();
          // Clearing bit 0x1 records that the field now holds the shared empty list, which must be
          // copied before any mutation.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          hotDynamicListBuilder_.clear();
        }
        if (topicInfoBuilder_ == null) {
          topicInfo_ = null;
        } else {
          topicInfo_ = null;
          topicInfoBuilder_ = null;
        }
        if (recommendTopicInfosBuilder_ == null) {
          recommendTopicInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          recommendTopicInfosBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DynamicTopicHots.internal_static_Dynamic_TopicHots_Response_descriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Response build() {
        // Same as buildPartial plus the initialization check, which never fails here.
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Response buildPartial() {
        // Moves builder state into a new message; list fields are handed over without copying
        // their elements.
        Response result = new Response(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (hotDynamicListBuilder_ == null) {
          // A builder-owned ArrayList is wrapped as unmodifiable and its bit cleared before the
          // message takes it, so the next edit in the builder copies into a new list and the built
          // message stays unchanged.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            hotDynamicList_ = Collections.unmodifiableList(hotDynamicList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.hotDynamicList_ = hotDynamicList_;
        } else {
          // In field-builder mode the field builder produces an immutable list of built elements.
          result.hotDynamicList_ = hotDynamicListBuilder_.build();
        }
        if (topicInfoBuilder_ == null) {
          result.topicInfo_ = topicInfo_;
        } else {
          // In builder mode the nested topic is built now, so later edits through
          // getTopicInfoBuilder do not reach this result.
          result.topicInfo_ = topicInfoBuilder_.build();
        }
        if (recommendTopicInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            recommendTopicInfos_ = Collections.unmodifiableList(recommendTopicInfos_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.recommendTopicInfos_ = recommendTopicInfos_;
        } else {
          result.recommendTopicInfos_ = recommendTopicInfosBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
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
      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed fast path for Response; any other message is merged by the superclass
        // through reflection.
        if (other instanceof Response) {
          return mergeFrom((Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Response other) {
        // Merging the shared default changes nothing, so the method returns without calling
        // onChanged.
        if (other == Response.getDefaultInstance()) return this;
        // Repeated fields are concatenated with this builder's elements first: merging [A] with
        // [B, C] gives [A, B, C].
        if (hotDynamicListBuilder_ == null) {
          if (!other.hotDynamicList_.isEmpty()) {
            if (hotDynamicList_.isEmpty()) {
              // When this list is empty the other message's unmodifiable list is shared rather
              // than copied; clearing bit 0x1 makes any later edit copy it first.
              hotDynamicList_ = other.hotDynamicList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureHotDynamicListIsMutable();
              hotDynamicList_.addAll(other.hotDynamicList_);
            }
            onChanged();
          }
        } else {
          if (!other.hotDynamicList_.isEmpty()) {
            // An empty field builder is disposed of and the other list adopted directly, and a new
            // field builder is made only if the runtime forces builders.
            if (hotDynamicListBuilder_.isEmpty()) {
              hotDynamicListBuilder_.dispose();
              hotDynamicListBuilder_ = null;
              hotDynamicList_ = other.hotDynamicList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              hotDynamicListBuilder_ = 
                Response.alwaysUseFieldBuilders ? 
                   getHotDynamicListFieldBuilder() : null;
            } else {
              hotDynamicListBuilder_.addAllMessages(other.hotDynamicList_);
            }
          }
        }
        // An absent topicInfo in other leaves this builder's topic untouched; a present one is
        // merged field by field into it.
        if (other.hasTopicInfo()) {
          mergeTopicInfo(other.getTopicInfo());
        }
        // Same concatenation and sharing rules as hotDynamicList, using bit 0x4.
        if (recommendTopicInfosBuilder_ == null) {
          if (!other.recommendTopicInfos_.isEmpty()) {
            if (recommendTopicInfos_.isEmpty()) {
              recommendTopicInfos_ = other.recommendTopicInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureRecommendTopicInfosIsMutable();
              recommendTopicInfos_.addAll(other.recommendTopicInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.recommendTopicInfos_.isEmpty()) {
            if (recommendTopicInfosBuilder_.isEmpty()) {
              recommendTopicInfosBuilder_.dispose();
              recommendTopicInfosBuilder_ = null;
              recommendTopicInfos_ = other.recommendTopicInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
              recommendTopicInfosBuilder_ = 
                Response.alwaysUseFieldBuilders ? 
                   getRecommendTopicInfosFieldBuilder() : null;
            } else {
              recommendTopicInfosBuilder_.addAllMessages(other.recommendTopicInfos_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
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
        Response parsedMessage = null;
        try {
          // Parses into a separate message first, then merges it, so repeated fields append to
          // what the builder already holds.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is still merged in the finally block before
          // the exception is rethrown; unwrapIOException restores the original IOException when
          // the stream failed.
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
       * Bit 0x1 is set only while hotDynamicList_ is an ArrayList this builder owns, and bit 0x4
       * the same for recommendTopicInfos_; with the bit clear the list may be the shared empty
       * list or another message's list and must not be changed in place.
       */
      private int bitField0_;

      private List<DynamicInfoOuterClass.DynamicInfo> hotDynamicList_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: every in-place edit calls this first, so a shared or unmodifiable list
       * is replaced by a private ArrayList of the same elements before it is changed.
       */
      private void ensureHotDynamicListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          hotDynamicList_ = new ArrayList<DynamicInfoOuterClass.DynamicInfo>(hotDynamicList_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Once this field builder exists it alone holds the field and hotDynamicList_ is null, which
       * is why every accessor checks it first.
       */
      private RepeatedFieldBuilderV3<
          DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder> hotDynamicListBuilder_;

      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      @Override
      public List<DynamicInfoOuterClass.DynamicInfo> getHotDynamicListList() {
        if (hotDynamicListBuilder_ == null) {
          // Returns a read-only view, so callers cannot change the list without going through the
          // methods that call onChanged.
          return Collections.unmodifiableList(hotDynamicList_);
        } else {
          return hotDynamicListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      @Override
      public int getHotDynamicListCount() {
        if (hotDynamicListBuilder_ == null) {
          return hotDynamicList_.size();
        } else {
          return hotDynamicListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      @Override
      public DynamicInfoOuterClass.DynamicInfo getHotDynamicList(int index) {
        if (hotDynamicListBuilder_ == null) {
          return hotDynamicList_.get(index);
        } else {
          return hotDynamicListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder setHotDynamicList(
          int index, DynamicInfoOuterClass.DynamicInfo value) {
        if (hotDynamicListBuilder_ == null) {
          // Null elements are rejected at once; otherwise the failure would only show up later
          // when serializing.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHotDynamicListIsMutable();
          hotDynamicList_.set(index, value);
          onChanged();
        } else {
          hotDynamicListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder setHotDynamicList(
          int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
        if (hotDynamicListBuilder_ == null) {
          ensureHotDynamicListIsMutable();
          // The given builder is built immediately, so later edits to builderForValue do not reach
          // this list.
          hotDynamicList_.set(index, builderForValue.build());
          onChanged();
        } else {
          hotDynamicListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder addHotDynamicList(DynamicInfoOuterClass.DynamicInfo value) {
        if (hotDynamicListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHotDynamicListIsMutable();
          hotDynamicList_.add(value);
          onChanged();
        } else {
          hotDynamicListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder addHotDynamicList(
          int index, DynamicInfoOuterClass.DynamicInfo value) {
        if (hotDynamicListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHotDynamicListIsMutable();
          // Inserts at index and shifts later elements up; index may equal the current count to
          // append at the end.
          hotDynamicList_.add(index, value);
          onChanged();
        } else {
          hotDynamicListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder addHotDynamicList(
          DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
        if (hotDynamicListBuilder_ == null) {
          ensureHotDynamicListIsMutable();
          hotDynamicList_.add(builderForValue.build());
          onChanged();
        } else {
          hotDynamicListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder addHotDynamicList(
          int index, DynamicInfoOuterClass.DynamicInfo.Builder builderForValue) {
        if (hotDynamicListBuilder_ == null) {
          ensureHotDynamicListIsMutable();
          hotDynamicList_.add(index, builderForValue.build());
          onChanged();
        } else {
          hotDynamicListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder addAllHotDynamicList(
          Iterable<? extends DynamicInfoOuterClass.DynamicInfo> values) {
        if (hotDynamicListBuilder_ == null) {
          ensureHotDynamicListIsMutable();
          // Appends the values in iteration order after any existing elements.
          AbstractMessageLite.Builder.addAll(
              values, hotDynamicList_);
          onChanged();
        } else {
          hotDynamicListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder clearHotDynamicList() {
        if (hotDynamicListBuilder_ == null) {
          // Returns to the shared empty list and clears bit 0x1 rather than emptying the current
          // list, so a list that might be shared with a built message is never changed.
          hotDynamicList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          hotDynamicListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public Builder removeHotDynamicList(int index) {
        if (hotDynamicListBuilder_ == null) {
          ensureHotDynamicListIsMutable();
          // Removes one element and shifts later ones down; an index outside the list throws
          // IndexOutOfBoundsException.
          hotDynamicList_.remove(index);
          onChanged();
        } else {
          hotDynamicListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public DynamicInfoOuterClass.DynamicInfo.Builder getHotDynamicListBuilder(
          int index) {
        // Switches the field to field-builder mode for good and returns a live builder for one
        // element; edits made through it show up in the next build.
        return getHotDynamicListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      @Override
      public DynamicInfoOuterClass.DynamicInfoOrBuilder getHotDynamicListOrBuilder(
          int index) {
        if (hotDynamicListBuilder_ == null) {
          return hotDynamicList_.get(index); } else {
          return hotDynamicListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      @Override
      public List<? extends DynamicInfoOuterClass.DynamicInfoOrBuilder>
           getHotDynamicListOrBuilderList() {
        if (hotDynamicListBuilder_ != null) {
          return hotDynamicListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(hotDynamicList_);
        }
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public DynamicInfoOuterClass.DynamicInfo.Builder addHotDynamicListBuilder() {
        // Appends a default DynamicInfo and returns its builder, so the element can be filled in
        // after it is added.
        return getHotDynamicListFieldBuilder().addBuilder(
            DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public DynamicInfoOuterClass.DynamicInfo.Builder addHotDynamicListBuilder(
          int index) {
        return getHotDynamicListFieldBuilder().addBuilder(
            index, DynamicInfoOuterClass.DynamicInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .DynamicInfo hotDynamicList = 1;</code>
       */
      public List<DynamicInfoOuterClass.DynamicInfo.Builder>
           getHotDynamicListBuilderList() {
        // Switches to field-builder mode and returns the live list of element builders.
        return getHotDynamicListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>
          getHotDynamicListFieldBuilder() {
        if (hotDynamicListBuilder_ == null) {
          // Seeds the field builder with the current list and with whether this builder owns it
          // (bit 0x1), so a list that is shared is not modified in place.
          hotDynamicListBuilder_ = new RepeatedFieldBuilderV3<
              DynamicInfoOuterClass.DynamicInfo, DynamicInfoOuterClass.DynamicInfo.Builder, DynamicInfoOuterClass.DynamicInfoOrBuilder>(
                  hotDynamicList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain list makes the field builder the only holder of the field from here
          // on.
          hotDynamicList_ = null;
        }
        return hotDynamicListBuilder_;
      }

      /**
       * Null means absent; while topicInfoBuilder_ exists it holds the value and this field is
       * null.
       */
      private DynamicTopicOuterClass.DynamicTopic topicInfo_ = null;
      private SingleFieldBuilderV3<
          DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> topicInfoBuilder_;
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      @Override
      public boolean hasTopicInfo() {
        // Present if either form holds a value, so creating the field builder alone makes the
        // field present.
        return topicInfoBuilder_ != null || topicInfo_ != null;
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      @Override
      public DynamicTopicOuterClass.DynamicTopic getTopicInfo() {
        if (topicInfoBuilder_ == null) {
          // Never returns null; the default DynamicTopic stands for an absent value.
          return topicInfo_ == null ? DynamicTopicOuterClass.DynamicTopic.getDefaultInstance() : topicInfo_;
        } else {
          return topicInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      public Builder setTopicInfo(DynamicTopicOuterClass.DynamicTopic value) {
        // Replaces the whole topic, unlike mergeTopicInfo, which combines it with the current one.
        if (topicInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          topicInfo_ = value;
          onChanged();
        } else {
          topicInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      public Builder setTopicInfo(
          DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
        if (topicInfoBuilder_ == null) {
          // The given builder is built now, so later edits to it do not reach this field.
          topicInfo_ = builderForValue.build();
          onChanged();
        } else {
          topicInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      public Builder mergeTopicInfo(DynamicTopicOuterClass.DynamicTopic value) {
        // With a topic already present, fields set in value override the current ones; with none
        // present, value is taken as it is.
        if (topicInfoBuilder_ == null) {
          if (topicInfo_ != null) {
            topicInfo_ =
              DynamicTopicOuterClass.DynamicTopic.newBuilder(topicInfo_).mergeFrom(value).buildPartial();
          } else {
            topicInfo_ = value;
          }
          onChanged();
        } else {
          topicInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      public Builder clearTopicInfo() {
        // In builder mode the field builder is dropped rather than cleared, so hasTopicInfo
        // returns false afterwards.
        if (topicInfoBuilder_ == null) {
          topicInfo_ = null;
          onChanged();
        } else {
          topicInfo_ = null;
          topicInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      public DynamicTopicOuterClass.DynamicTopic.Builder getTopicInfoBuilder() {

        // Switches the field to builder mode; because hasTopicInfo then reports true, the topic is
        // written on build even if nothing is set through the returned builder.
        onChanged();
        return getTopicInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      @Override
      public DynamicTopicOuterClass.DynamicTopicOrBuilder getTopicInfoOrBuilder() {
        if (topicInfoBuilder_ != null) {
          return topicInfoBuilder_.getMessageOrBuilder();
        } else {
          // Returns the default DynamicTopic when absent, so callers never receive null.
          return topicInfo_ == null ?
              DynamicTopicOuterClass.DynamicTopic.getDefaultInstance() : topicInfo_;
        }
      }
      /**
       * <code>.DynamicTopic topicInfo = 2;</code>
       */
      private SingleFieldBuilderV3<
          DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>
          getTopicInfoFieldBuilder() {
        if (topicInfoBuilder_ == null) {
          // Seeds the field builder with getTopicInfo(), which is the default DynamicTopic when no
          // topic was set.
          topicInfoBuilder_ = new SingleFieldBuilderV3<
              DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>(
                  getTopicInfo(),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain field makes the field builder the only holder of the topic.
          topicInfo_ = null;
        }
        return topicInfoBuilder_;
      }

      /**
       * Holds the recommended topics under the same copy-on-write scheme as hotDynamicList_,
       * tracked by bit 0x4.
       */
      private List<DynamicTopicOuterClass.DynamicTopic> recommendTopicInfos_ =
        Collections.emptyList();
      /**
       * Copies a shared or unmodifiable list into a private ArrayList before the first in-place
       * edit, then sets bit 0x4.
       */
      private void ensureRecommendTopicInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          recommendTopicInfos_ = new ArrayList<DynamicTopicOuterClass.DynamicTopic>(recommendTopicInfos_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Once created, this field builder alone holds the recommended topics and
       * recommendTopicInfos_ is null.
       */
      private RepeatedFieldBuilderV3<
          DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> recommendTopicInfosBuilder_;

      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      @Override
      public List<DynamicTopicOuterClass.DynamicTopic> getRecommendTopicInfosList() {
        if (recommendTopicInfosBuilder_ == null) {
          // Read-only view, so callers cannot bypass the methods that call onChanged.
          return Collections.unmodifiableList(recommendTopicInfos_);
        } else {
          return recommendTopicInfosBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      @Override
      public int getRecommendTopicInfosCount() {
        if (recommendTopicInfosBuilder_ == null) {
          return recommendTopicInfos_.size();
        } else {
          return recommendTopicInfosBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      @Override
      public DynamicTopicOuterClass.DynamicTopic getRecommendTopicInfos(int index) {
        if (recommendTopicInfosBuilder_ == null) {
          return recommendTopicInfos_.get(index);
        } else {
          return recommendTopicInfosBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder setRecommendTopicInfos(
          int index, DynamicTopicOuterClass.DynamicTopic value) {
        if (recommendTopicInfosBuilder_ == null) {
          // Null topics are rejected at once rather than failing later during serialization.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendTopicInfosIsMutable();
          recommendTopicInfos_.set(index, value);
          onChanged();
        } else {
          recommendTopicInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder setRecommendTopicInfos(
          int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
        if (recommendTopicInfosBuilder_ == null) {
          ensureRecommendTopicInfosIsMutable();
          // The given builder is built immediately, so later edits to it do not reach the list.
          recommendTopicInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          recommendTopicInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder addRecommendTopicInfos(DynamicTopicOuterClass.DynamicTopic value) {
        if (recommendTopicInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendTopicInfosIsMutable();
          recommendTopicInfos_.add(value);
          onChanged();
        } else {
          recommendTopicInfosBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder addRecommendTopicInfos(
          int index, DynamicTopicOuterClass.DynamicTopic value) {
        if (recommendTopicInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendTopicInfosIsMutable();
          // Inserts at index and shifts later topics up; index may equal the count to append.
          recommendTopicInfos_.add(index, value);
          onChanged();
        } else {
          recommendTopicInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder addRecommendTopicInfos(
          DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
        if (recommendTopicInfosBuilder_ == null) {
          ensureRecommendTopicInfosIsMutable();
          recommendTopicInfos_.add(builderForValue.build());
          onChanged();
        } else {
          recommendTopicInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder addRecommendTopicInfos(
          int index, DynamicTopicOuterClass.DynamicTopic.Builder builderForValue) {
        if (recommendTopicInfosBuilder_ == null) {
          ensureRecommendTopicInfosIsMutable();
          recommendTopicInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          recommendTopicInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder addAllRecommendTopicInfos(
          Iterable<? extends DynamicTopicOuterClass.DynamicTopic> values) {
        if (recommendTopicInfosBuilder_ == null) {
          ensureRecommendTopicInfosIsMutable();
          // Appends the values in iteration order after existing topics.
          AbstractMessageLite.Builder.addAll(
              values, recommendTopicInfos_);
          onChanged();
        } else {
          recommendTopicInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder clearRecommendTopicInfos() {
        if (recommendTopicInfosBuilder_ == null) {
          // Returns to the shared empty list and clears bit 0x4 instead of emptying a list that a
          // built message may share.
          recommendTopicInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          recommendTopicInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public Builder removeRecommendTopicInfos(int index) {
        if (recommendTopicInfosBuilder_ == null) {
          ensureRecommendTopicInfosIsMutable();
          // Removes one topic and shifts later ones down; an out-of-range index throws
          // IndexOutOfBoundsException.
          recommendTopicInfos_.remove(index);
          onChanged();
        } else {
          recommendTopicInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public DynamicTopicOuterClass.DynamicTopic.Builder getRecommendTopicInfosBuilder(
          int index) {
        // Switches to field-builder mode for good and returns a live builder for one topic.
        return getRecommendTopicInfosFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      @Override
      public DynamicTopicOuterClass.DynamicTopicOrBuilder getRecommendTopicInfosOrBuilder(
          int index) {
        if (recommendTopicInfosBuilder_ == null) {
          return recommendTopicInfos_.get(index);  } else {
          return recommendTopicInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      @Override
      public List<? extends DynamicTopicOuterClass.DynamicTopicOrBuilder> 
           getRecommendTopicInfosOrBuilderList() {
        if (recommendTopicInfosBuilder_ != null) {
          return recommendTopicInfosBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(recommendTopicInfos_);
        }
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public DynamicTopicOuterClass.DynamicTopic.Builder addRecommendTopicInfosBuilder() {
        // Appends a default DynamicTopic and returns its builder for filling in afterwards.
        return getRecommendTopicInfosFieldBuilder().addBuilder(
            DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public DynamicTopicOuterClass.DynamicTopic.Builder addRecommendTopicInfosBuilder(
          int index) {
        return getRecommendTopicInfosFieldBuilder().addBuilder(
            index, DynamicTopicOuterClass.DynamicTopic.getDefaultInstance());
      }
      /**
       * <code>repeated .DynamicTopic recommendTopicInfos = 3;</code>
       */
      public List<DynamicTopicOuterClass.DynamicTopic.Builder> 
           getRecommendTopicInfosBuilderList() {
        // Switches to field-builder mode and returns the live list of topic builders.
        return getRecommendTopicInfosFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder> 
          getRecommendTopicInfosFieldBuilder() {
        if (recommendTopicInfosBuilder_ == null) {
          // Seeds the field builder with the current list and with whether this builder owns it
          // (bit 0x4), so a shared list is not modified in place.
          recommendTopicInfosBuilder_ = new RepeatedFieldBuilderV3<
              DynamicTopicOuterClass.DynamicTopic, DynamicTopicOuterClass.DynamicTopic.Builder, DynamicTopicOuterClass.DynamicTopicOrBuilder>(
                  recommendTopicInfos_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          recommendTopicInfos_ = null;
        }
        return recommendTopicInfosBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields using the proto3 variant of the superclass method.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Appends the given unknown fields to those the builder already holds.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Dynamic.TopicHots.Response)
    }

    // @@protoc_insertion_point(class_scope:Dynamic.TopicHots.Response)
    private static final Response DEFAULT_INSTANCE;
    static {
      // The single all-default response with both lists empty and no topic; toBuilder and
      // mergeFrom compare against this exact object.
      DEFAULT_INSTANCE = new Response();
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path for Response ends in parsePartialFrom, which runs the private stream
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

    public static Parser<Response> parser() {
      // Public access to the parser so code can parse responses without the static parseFrom
      // methods.
      return PARSER;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * These descriptors and accessor tables are filled once by the static block below and then read
   * by both message types and their builders.
   */
  private static final Descriptors.Descriptor
    internal_static_Dynamic_TopicHots_Request_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_TopicHots_Request_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Dynamic_TopicHots_Response_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_TopicHots_Response_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor built in the static block; other files that depend on these
    // messages call it to resolve the types.
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the message definitions, split into string pieces; the runtime parses it
    // below, and the field numbers and types it declares must match the tags the parsing and
    // writing code above uses.
    String[] descriptorData = {
      "\n\026DynamicTopicHots.proto\022\021Dynamic.TopicHo" +
      "ts\032\021DynamicInfo.proto\032\022DynamicTopic.prot" +
      "o\"\032\n\007Request\022\017\n\007topicId\030\001 \001(\003\"~\n\010Respons" +
      "e\022$\n\016hotDynamicList\030\001 \003(\0132\014.DynamicInfo" +
      "\022 \n\ttopicInfo\030\002 \001(\0132\r.DynamicTopic\022*\n\023re" +
      "commendTopicInfos\030\003 \003(\0132\r.DynamicTopicB-" +
      "\n\030com.ixdevex.uplive.proto\242\002\020DynamicTopi" +
      "cHotsb\006proto3"
    };
    // The callback stores the built root descriptor and returns null, since no extensions need
    // registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The two dependency descriptors must be passed in so the DynamicInfo and DynamicTopic types
    // named by the fields can be resolved while building.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.ixdevex.uplive.proto.DynamicInfoOuterClass.getDescriptor(),
          com.ixdevex.uplive.proto.DynamicTopicOuterClass.getDescriptor(),
        }, assigner);
    // Index 0 must be the request type and index 1 the response type, matching the order of the
    // message types in the descriptor.
    internal_static_Dynamic_TopicHots_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is a camel-case stem the runtime combines with prefixes such as get, set and has
    // to find accessor methods by reflection, listed in field order.
    internal_static_Dynamic_TopicHots_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Dynamic_TopicHots_Request_descriptor,
        new String[] { "TopicId", });
    internal_static_Dynamic_TopicHots_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The three stems map to the hotDynamicList, topicInfo and recommendTopicInfos accessors of
    // Response and its Builder, in field order.
    internal_static_Dynamic_TopicHots_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Dynamic_TopicHots_Response_descriptor,
        new String[] { "HotDynamicList", "TopicInfo", "RecommendTopicInfos", });
    // Calling the dependency descriptors makes sure their classes are fully initialized before any
    // message here is used.
    com.ixdevex.uplive.proto.DynamicInfoOuterClass.getDescriptor();
    com.ixdevex.uplive.proto.DynamicTopicOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
