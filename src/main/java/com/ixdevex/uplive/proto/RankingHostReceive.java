/*
 * Defines three immutable protobuf message types, Request, Response and TopHostInfo. Response
 * holds a repeated list of TopHostInfo and one optional TopHostInfo, and TopHostInfo nests an
 * AnchorLiveInfo from RankingAnchorLiveInfo. A message is built through its nested Builder, parsed
 * by a static PARSER whose private constructor walks wire tags, or taken from a shared default
 * instance. writeTo and a memoized getSerializedSize serialize it back, leaving zero-valued fields
 * off the wire. The outer static block must run first: it builds the file descriptor and
 * per-message reflection tables that every getDescriptor and internalGetFieldAccessorTable call
 * reads.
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
 * Outer holder with only static members and the nested message types; the private constructor
 * below keeps it from being instantiated.
 */
public final class RankingHostReceive {
  private RankingHostReceive() {}
  /**
   * The body is empty, so registering this file adds nothing to the registry; callers can still
   * invoke it the same way as for files that declare extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it overload resolution would pick this same
    // ExtensionRegistry method again and recurse without end.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both Request and Request.Builder, so code that only reads fields
   * can accept either a built message or a builder in progress.
   */
  public interface RequestOrBuilder extends
      MessageOrBuilder {

    int getType();

    int getPageNo();

    int getPageSize();

    int getPeriod();

    /**
     * The text and byte getters in the implementations share one cached field that flips between
     * String and ByteString, so calling one after the other costs at most one conversion each way.
     */
    String getAreaCode();
    ByteString
        getAreaCodeBytes();

    /**
     * Declared as int64, so ids larger than Integer.MAX_VALUE round-trip intact.
     */
    long getTargetUid();
  }
  /**
   * Protobuf type {@code Ranking.HostReceive.Request}
   */
  public  static final class Request extends
      GeneratedMessageV3 implements
      RequestOrBuilder {
  /**
   * Request holds six scalar fields and nothing else; instances don't change after construction
   * and come from Builder.build, PARSER, or DEFAULT_INSTANCE.
   */
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // The superclass constructor takes the builder's unknown fields; buildPartial then copies
      // the six declared fields onto the new instance one by one.
      super(builder);
    }
    /**
     * Sets the proto3 defaults (zeros and the empty string); DEFAULT_INSTANCE uses this, and the
     * parsing constructor calls it first so absent fields read as defaults.
     */
    private Request() {
      type_ = 0;
      pageNo_ = 0;
      pageSize_ = 0;
      period_ = 0;
      areaCode_ = "";
      targetUid_ = 0L;
    }

    /**
     * Holds wire fields whose tags this class does not define, so a parse followed by writeTo
     * emits them again instead of dropping them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag by tag until the input ends or an end-group tag appears. Each case value is (field
     * number << 3) | wire type: 8 is field 1 as a varint, 42 is field 5 length-delimited.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the buffer or of the enclosing length limit, which the
          // case 0 branch turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields; a false return means an end-group
              // tag was read, which also ends this message.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = 1<<3|0. If field 1 appears more than once, the later value overwrites the
            // earlier one, so the last occurrence wins.
            case 8: {

              type_ = input.readInt32();
              break;
            }
            // 16 = 2<<3|0, the varint for pageNo; repeated occurrences also overwrite.
            case 16: {

              pageNo_ = input.readInt32();
              break;
            }
            // 24 = 3<<3|0; the value is stored without any range check, so zero or negative page
            // sizes pass through.
            case 24: {

              pageSize_ = input.readInt32();
              break;
            }
            // 32 = 4<<3|0, read as a 32-bit varint like the other int32 fields.
            case 32: {

              period_ = input.readInt32();
              break;
            }
            // 42 = 5<<3|2. readStringRequireUtf8 throws InvalidProtocolBufferException on
            // malformed UTF-8, so a bad areaCode fails the whole parse rather than storing
            // replacement characters.
            case 42: {
              String s = input.readStringRequireUtf8();

              areaCode_ = s;
              break;
            }
            // 48 = 6<<3|0, read as a 64-bit varint into targetUid_.
            case 48: {

              targetUid_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception; Builder.mergeFrom(CodedInputStream)
        // pulls it out and merges the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other stream failure is wrapped, so this constructor only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // In finally so that both a complete message and a partial one handed out by an exception
        // get a built, non-null unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Resolves through the outer class's static field, which is assigned in the outer static
     * block; that block runs when the outer class is initialized.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RankingHostReceive.internal_static_Ranking_HostReceive_Request_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the names listed in the outer static block to this
     * class's and its Builder's accessor methods on first use, and reuses that binding afterwards.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RankingHostReceive.internal_static_Ranking_HostReceive_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RankingHostReceive.Request.class, RankingHostReceive.Request.Builder.class);
    }

    /**
     * Field numbers identify fields on the wire and are mixed into hashCode; changing one makes
     * previously encoded bytes decode into a different field.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>int32 type = 1;</code>
     */
    public int getType() {
      return type_;
    }

    public static final int PAGENO_FIELD_NUMBER = 2;
    private int pageNo_;
    /**
     * <code>int32 pageNo = 2;</code>
     */
    public int getPageNo() {
      return pageNo_;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 3;
    private int pageSize_;
    /**
     * <code>int32 pageSize = 3;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }

    public static final int PERIOD_FIELD_NUMBER = 4;
    private int period_;
    /**
     * <code>int32 period = 4;</code>
     */
    public int getPeriod() {
      return period_;
    }

    public static final int AREACODE_FIELD_NUMBER = 5;
    /**
     * Holds a String or a ByteString; each getter converts to its own form and stores the result
     * back. volatile makes the stored replacement visible across threads; concurrent conversions
     * store equal values.
     */
    private volatile Object areaCode_;
    /**
     * <code>string areaCode = 5;</code>
     */
    public String getAreaCode() {
      // A parsed Request holds a String (the parser stores one), so this returns directly; if
      // getAreaCodeBytes ran first, this decodes once and stores the String back in place of the
      // bytes.
      Object ref = areaCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        areaCode_ = s;
        return s;
      }
    }
    /**
     * <code>string areaCode = 5;</code>
     */
    public ByteString
        getAreaCodeBytes() {
      // Encodes the String to UTF-8 once and caches the ByteString; writeTo and getSerializedSize
      // call this, so after serializing, the field holds bytes until getAreaCode swaps it back.
      Object ref = areaCode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        areaCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TARGETUID_FIELD_NUMBER = 6;
    private long targetUid_;
    /**
     * <code>int64 targetUid = 6;</code>
     */
    public long getTargetUid() {
      return targetUid_;
    }

    /**
     * -1 means not yet checked, 0 false, 1 true. Request has no required fields, so the first call
     * stores 1 and returns true, and later calls return from the cache.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and skips any at its default, so a default Request
     * writes only its unknown fields. Example: type 3 and pageNo 1 produce the bytes 08 03 10 01.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (type_ != 0) {
        output.writeInt32(1, type_);
      }
      if (pageNo_ != 0) {
        output.writeInt32(2, pageNo_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(3, pageSize_);
      }
      if (period_ != 0) {
        output.writeInt32(4, period_);
      }
      // Emptiness is tested on the byte form; the call also caches the ByteString in areaCode_,
      // which writeString then writes without re-encoding.
      if (!getAreaCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, areaCode_);
      }
      if (targetUid_ != 0L) {
        output.writeInt64(6, targetUid_);
      }
      // Unknown fields are appended after the declared ones, so tags this class does not define
      // are written back.
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, initially -1; the cache stays valid because a built Request does not
     * change. Example: type 3 costs 1 tag byte plus 1 value byte, 2 in all; type -1 is
     * sign-extended to a 10-byte varint, costing 11.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (pageNo_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, pageNo_);
      }
      if (pageSize_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, pageSize_);
      }
      if (period_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, period_);
      }
      // computeStringSize measures UTF-8 bytes, not characters, so a string of non-ASCII
      // characters can cost more bytes than its length; "US" costs 1 tag + 1 length + 2 = 4.
      if (!getAreaCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, areaCode_);
      }
      if (targetUid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, targetUid_);
      }
      // Included so the size matches what writeTo emits, unknown fields and all.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Requests are equal when all six fields and the unknown fields match; for any other type
     * the inherited comparison decides.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof RankingHostReceive.Request)) {
        return super.equals(obj);
      }
      RankingHostReceive.Request other = (RankingHostReceive.Request) obj;

      boolean result = true;
      result = result && (getType()
          == other.getType());
      result = result && (getPageNo()
          == other.getPageNo());
      result = result && (getPageSize()
          == other.getPageSize());
      result = result && (getPeriod()
          == other.getPeriod());
      // Strings compare as decoded text, so a copy caching a String and one caching the same value
      // as ByteString are equal.
      result = result && getAreaCode()
          .equals(other.getAreaCode());
      result = result && (getTargetUid()
          == other.getTargetUid());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. Seeded with 41 and the
     * descriptor hash; each field then adds its number times 37 and its value times 53, so equal
     * values in different fields hash differently.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (37 * hash) + PAGENO_FIELD_NUMBER;
      hash = (53 * hash) + getPageNo();
      hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
      hash = (53 * hash) + getPageSize();
      hash = (37 * hash) + PERIOD_FIELD_NUMBER;
      hash = (53 * hash) + getPeriod();
      hash = (37 * hash) + AREACODE_FIELD_NUMBER;
      hash = (53 * hash) + getAreaCode().hashCode();
      hash = (37 * hash) + TARGETUID_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int the way Long.hashCode does, XORing
      // its upper and lower halves.
      hash = (53 * hash) + Internal.hashLong(
          getTargetUid());
      // Unknown fields enter the hash too, matching equals, which compares them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] forms treat the whole input as one message and throw
     * InvalidProtocolBufferException on malformed bytes, including invalid UTF-8 in areaCode.
     */
    public static RankingHostReceive.Request parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed through to the parsing constructor, which hands it to
     * parseUnknownFieldProto3 for unrecognised tags.
     */
    public static RankingHostReceive.Request parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankingHostReceive.Request parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.Request parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankingHostReceive.Request parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.Request parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms go through parseWithIOException, so a failure of the stream itself surfaces as
     * a plain IOException instead of InvalidProtocolBufferException.
     */
    public static RankingHostReceive.Request parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RankingHostReceive.Request parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream; returns null when the stream is already at its end.
     */
    public static RankingHostReceive.Request parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RankingHostReceive.Request parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the CodedInputStream's current position up to its current limit or end.
     */
    public static RankingHostReceive.Request parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RankingHostReceive.Request parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder, used by reflective and generic code that holds only a message.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the shortcut below and returns a plain new Builder with no
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The new builder starts with the prototype's non-default fields and its unknown fields, via
     * mergeFrom.
     */
    public static Builder newBuilder(RankingHostReceive.Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge; any other instance is
     * merged into a fresh builder.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when a Request is edited inside a parent builder; the BuilderParent receives change
     * notices from the child.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Ranking.HostReceive.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RankingHostReceive.RequestOrBuilder {
      /**
       * Builder holds mutable copies of the six fields; each setter calls onChanged so a parent
       * builder learns of edits, and build or buildPartial copies the values into a new Request.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_Request_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RankingHostReceive.Request.class, RankingHostReceive.Request.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all six fields to their defaults; super.clear also drops unknown fields collected
       * so far.
       */
      public Builder clear() {
        super.clear();
        type_ = 0;

        pageNo_ = 0;

        pageSize_ = 0;

        period_ = 0;

        areaCode_ = "";

        targetUid_ = 0L;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_Request_descriptor;
      }

      public RankingHostReceive.Request getDefaultInstanceForType() {
        return RankingHostReceive.Request.getDefaultInstance();
      }

      /**
       * isInitialized returns true for Request, so the check passes and the result is the same as
       * buildPartial's.
       */
      public RankingHostReceive.Request build() {
        RankingHostReceive.Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Field values are copied, and areaCode_ is shared as whichever String or ByteString the
       * builder holds; both are immutable, so later builder edits do not reach the result.
       */
      public RankingHostReceive.Request buildPartial() {
        RankingHostReceive.Request result = new RankingHostReceive.Request(this);
        result.type_ = type_;
        result.pageNo_ = pageNo_;
        result.pageSize_ = pageSize_;
        result.period_ = period_;
        result.areaCode_ = areaCode_;
        result.targetUid_ = targetUid_;
        // onBuilt marks the builder clean, so a parent is notified again on the next edit.
        onBuilt();
        return result;
      }

      /**
       * These overrides narrow the inherited return type to this Builder so reflective calls can
       * be chained.
       */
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
       * Typed Requests take the field-by-field merge below; other messages go through the
       * inherited reflective merge by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RankingHostReceive.Request) {
          return mergeFrom((RankingHostReceive.Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Follows proto3 merge rules: only non-default values from other overwrite, so a merge
       * cannot reset a field to zero. Example: builder type 5 merged with other type 0 keeps 5;
       * with other type 7 it becomes 7.
       */
      public Builder mergeFrom(RankingHostReceive.Request other) {
        // Merging the default instance would change nothing, so it returns before notifying
        // anyone.
        if (other == RankingHostReceive.Request.getDefaultInstance()) return this;
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (other.getPageNo() != 0) {
          setPageNo(other.getPageNo());
        }
        if (other.getPageSize() != 0) {
          setPageSize(other.getPageSize());
        }
        if (other.getPeriod() != 0) {
          setPeriod(other.getPeriod());
        }
        if (!other.getAreaCode().isEmpty()) {
          // Copies the raw reference in whatever form other holds it, String or ByteString,
          // without converting.
          areaCode_ = other.areaCode_;
          onChanged();
        }
        if (other.getTargetUid() != 0L) {
          setTargetUid(other.getTargetUid());
        }
        // Other's unknown fields are merged in with this builder's; onChanged then notifies once
        // for the whole merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Without required fields a Request builder is complete in any state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message and then merges it. On a parse error the finally block
       * still merges the partial message before the exception propagates, so the builder keeps
       * fields read before the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RankingHostReceive.Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RankingHostReceive.Request) e.getUnfinishedMessage();
          // unwrapIOException returns the original IOException when the parse error wrapped one,
          // otherwise the InvalidProtocolBufferException itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copies of the message fields, starting at Java's zero defaults, which equal
       * the proto3 defaults.
       */
      private int type_ ;
      /**
       * <code>int32 type = 1;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 1;</code>
       */
      public Builder setType(int value) {
        
        // Any int is accepted, 0 included; a 0 is then left out of serialized output and ignored
        // by later merges into other builders.
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 1;</code>
       */
      public Builder clearType() {
        
        // No presence flag exists for this field, so a cleared type and one set to 0 are
        // indistinguishable.
        type_ = 0;
        onChanged();
        return this;
      }

      private int pageNo_ ;
      /**
       * <code>int32 pageNo = 2;</code>
       */
      public int getPageNo() {
        return pageNo_;
      }
      /**
       * <code>int32 pageNo = 2;</code>
       */
      public Builder setPageNo(int value) {
        
        // No check that pageNo is positive; zero and negative values are stored as given.
        pageNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 pageNo = 2;</code>
       */
      public Builder clearPageNo() {
        
        pageNo_ = 0;
        onChanged();
        return this;
      }

      private int pageSize_ ;
      /**
       * <code>int32 pageSize = 3;</code>
       */
      public int getPageSize() {
        return pageSize_;
      }
      /**
       * <code>int32 pageSize = 3;</code>
       */
      public Builder setPageSize(int value) {
        
        // pageSize is stored unchecked as well; validating it is up to the code that reads the
        // Request.
        pageSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 pageSize = 3;</code>
       */
      public Builder clearPageSize() {
        
        pageSize_ = 0;
        onChanged();
        return this;
      }

      private int period_ ;
      /**
       * <code>int32 period = 4;</code>
       */
      public int getPeriod() {
        return period_;
      }
      /**
       * <code>int32 period = 4;</code>
       */
      public Builder setPeriod(int value) {
        
        // period is a plain int32 with no enum or range applied here.
        period_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 period = 4;</code>
       */
      public Builder clearPeriod() {
        
        period_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String and uses the same String-or-ByteString caching as the message
       * field, without volatile.
       */
      private Object areaCode_ = "";
      /**
       * <code>string areaCode = 5;</code>
       */
      public String getAreaCode() {
        // Decodes a cached ByteString once and stores the String back, so repeated calls do not
        // decode again.
        Object ref = areaCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          areaCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string areaCode = 5;</code>
       */
      public ByteString
          getAreaCodeBytes() {
        // Encodes once and caches the ByteString; buildPartial then passes that cached form
        // straight to the message.
        Object ref = areaCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          areaCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string areaCode = 5;</code>
       */
      public Builder setAreaCode(
          String value) {
        // Null is rejected with NullPointerException; clearAreaCode resets to the empty string.
        if (value == null) {
    throw new NullPointerException();
  }
  
        areaCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string areaCode = 5;</code>
       */
      public Builder clearAreaCode() {
        
        // The default instance's areaCode is the empty string, which writeTo and merges treat as
        // unset.
        areaCode_ = getDefaultInstance().getAreaCode();
        onChanged();
        return this;
      }
      /**
       * <code>string areaCode = 5;</code>
       */
      public Builder setAreaCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the builder cannot
  // hold bytes that the parser would reject.
  checkByteStringIsUtf8(value);
        
        areaCode_ = value;
        onChanged();
        return this;
      }

      private long targetUid_ ;
      /**
       * <code>int64 targetUid = 6;</code>
       */
      public long getTargetUid() {
        return targetUid_;
      }
      /**
       * <code>int64 targetUid = 6;</code>
       */
      public Builder setTargetUid(long value) {
        
        // Any long is accepted; negative ids encode as 10-byte varints.
        targetUid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 targetUid = 6;</code>
       */
      public Builder clearTargetUid() {
        
        targetUid_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Goes to the superclass's proto3 variant for replacing the unknown-field set.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      /**
       * Merges another unknown-field set into this builder's; mergeFrom(Request) relies on it for
       * other's unknown fields.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * The shared all-defaults instance, created once from the no-argument constructor and returned
     * by getDefaultInstance and getDefaultInstanceForType.
     */
    private static final RankingHostReceive.Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RankingHostReceive.Request();
    }

    public static RankingHostReceive.Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state of its own: parsePartialFrom runs the tag-reading constructor, and
     * AbstractParser builds the whole-input and delimited variants on top of it.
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

    /**
     * Exposes the parser for callers that parse generically, for example with parseDelimitedFrom
     * on a Parser.
     */
    public static Parser<Request> parser() {
      return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    public RankingHostReceive.Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view over Response and its Builder; the list is offered as messages and as OrBuilder
   * views, which on a builder in nested-builder mode can be live element builders.
   */
  public interface ResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 secondsLeft = 1;</code>
     */
    long getSecondsLeft();

    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    List<RankingHostReceive.TopHostInfo> 
        getTopHostInfoListList();
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    RankingHostReceive.TopHostInfo getTopHostInfoList(int index);
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    int getTopHostInfoListCount();
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    List<? extends RankingHostReceive.TopHostInfoOrBuilder> 
        getTopHostInfoListOrBuilderList();
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    RankingHostReceive.TopHostInfoOrBuilder getTopHostInfoListOrBuilder(
        int index);

    /**
     * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
     */
    boolean hasRankUserInfo();
    /**
     * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
     */
    RankingHostReceive.TopHostInfo getRankUserInfo();
    /**
     * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
     */
    RankingHostReceive.TopHostInfoOrBuilder getRankUserInfoOrBuilder();
  }
  /**
   * Protobuf type {@code Ranking.HostReceive.Response}
   */
  public  static final class Response extends
      GeneratedMessageV3 implements
      ResponseOrBuilder {
  /**
   * Response holds a 64-bit count, a repeated TopHostInfo list and an optional TopHostInfo whose
   * absence is represented by null rather than a flag.
   */
  private static final long serialVersionUID = 0L;
  private int bitField0_;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared immutable empty list; rankUserInfo_ stays null, meaning absent.
     */
    private Response() {
      secondsLeft_ = 0L;
      topHostInfoList_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Bit 0x2 of mutable_bitField0_ records that the list has been replaced by a fresh ArrayList;
     * until the first element arrives it stays the shared empty list, so a Response without
     * entries allocates no list.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = 1<<3|0, a varint read as int64.
            case 8: {

              secondsLeft_ = input.readInt64();
              break;
            }
            // 18 = 2<<3|2. Each occurrence appends one TopHostInfo, so three field-2 records on
            // the wire give a three-element list in wire order.
            case 18: {
              // On the first element the shared empty list is swapped for a mutable ArrayList, and
              // the bit is set so later elements are added to it directly.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                topHostInfoList_ = new ArrayList<RankingHostReceive.TopHostInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              topHostInfoList_.add(
                  input.readMessage(RankingHostReceive.TopHostInfo.parser(), extensionRegistry));
              break;
            }
            // 26 = 3<<3|2. A second occurrence is merged into the first instead of replacing it:
            // first uid 1 and rankNo 4, then rankNo 2, give uid 1 with rankNo 2.
            case 26: {
              RankingHostReceive.TopHostInfo.Builder subBuilder = null;
              if (rankUserInfo_ != null) {
                subBuilder = rankUserInfo_.toBuilder();
              }
              rankUserInfo_ = input.readMessage(RankingHostReceive.TopHostInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rankUserInfo_);
                // buildPartial here skips the required-field check, consistent with the parse
                // itself, which does not check either.
                rankUserInfo_ = subBuilder.buildPartial();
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
        // Freezes the list only if this parse created it; the shared empty list is already
        // immutable. In finally so a partial message attached to an exception also carries an
        // unmodifiable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          topHostInfoList_ = Collections.unmodifiableList(topHostInfoList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RankingHostReceive.internal_static_Ranking_HostReceive_Response_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RankingHostReceive.internal_static_Ranking_HostReceive_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RankingHostReceive.Response.class, RankingHostReceive.Response.Builder.class);
    }

    public static final int SECONDSLEFT_FIELD_NUMBER = 1;
    private long secondsLeft_;
    /**
     * <code>int64 secondsLeft = 1;</code>
     */
    public long getSecondsLeft() {
      return secondsLeft_;
    }

    /**
     * Field numbers 1 to 3; each list element is written as its own field-2 record rather than as
     * one packed block.
     */
    public static final int TOPHOSTINFOLIST_FIELD_NUMBER = 2;
    /**
     * In a built Response this is unmodifiable, so the getters below return it without copying.
     */
    private List<RankingHostReceive.TopHostInfo> topHostInfoList_;
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    public List<RankingHostReceive.TopHostInfo> getTopHostInfoListList() {
      // Callers get the message's own list; the parse and build paths leave it unmodifiable, so
      // attempts to change it throw UnsupportedOperationException.
      return topHostInfoList_;
    }
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    public List<? extends RankingHostReceive.TopHostInfoOrBuilder> 
        getTopHostInfoListOrBuilderList() {
      // Same list as above; TopHostInfo implements TopHostInfoOrBuilder, so no conversion is
      // needed.
      return topHostInfoList_;
    }
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    public int getTopHostInfoListCount() {
      // Zero when no entries were parsed or added.
      return topHostInfoList_.size();
    }
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    public RankingHostReceive.TopHostInfo getTopHostInfoList(int index) {
      // List.get throws IndexOutOfBoundsException when index is negative or not below the count.
      return topHostInfoList_.get(index);
    }
    /**
     * <pre>
     *    上榜主播列表
     * </pre>
     *
     * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
     */
    public RankingHostReceive.TopHostInfoOrBuilder getTopHostInfoListOrBuilder(
        int index) {
      return topHostInfoList_.get(index);
    }

    /**
     * Field 3 reuses the TopHostInfo type of the list elements.
     */
    public static final int RANKUSERINFO_FIELD_NUMBER = 3;
    /**
     * null means absent; getRankUserInfo substitutes the TopHostInfo default instance.
     */
    private RankingHostReceive.TopHostInfo rankUserInfo_;
    /**
     * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
     */
    public boolean hasRankUserInfo() {
      // Tells absent apart from present-with-defaults, which getRankUserInfo alone cannot.
      return rankUserInfo_ != null;
    }
    /**
     * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
     */
    public RankingHostReceive.TopHostInfo getRankUserInfo() {
      // Returns the default TopHostInfo rather than null when absent, so callers can read fields
      // without a null check.
      return rankUserInfo_ == null ? RankingHostReceive.TopHostInfo.getDefaultInstance() : rankUserInfo_;
    }
    /**
     * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
     */
    public RankingHostReceive.TopHostInfoOrBuilder getRankUserInfoOrBuilder() {
      return getRankUserInfo();
    }

    /**
     * Response declares no required fields, so the first call caches 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes secondsLeft if non-zero, then the list in order, then rankUserInfo whenever present,
     * even if all its fields are default. Example: one entry with uid 1 becomes 12 02 08 01: tag
     * 18, length 2, then the entry's bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (secondsLeft_ != 0L) {
        output.writeInt64(1, secondsLeft_);
      }
      // Each element gets its own tag and length prefix, computed from its memoized
      // getSerializedSize.
      for (int i = 0; i < topHostInfoList_.size(); i++) {
        output.writeMessage(2, topHostInfoList_.get(i));
      }
      if (rankUserInfo_ != null) {
        // rankUserInfo_ is non-null here, so getRankUserInfo returns it rather than the default.
        output.writeMessage(3, getRankUserInfo());
      }
      unknownFields.writeTo(output);
    }

    /**
     * computeMessageSize adds the tag, the varint length and the element's own serialized size.
     * Example: an entry with only uid 1 costs 1 tag + 1 length + 2 = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (secondsLeft_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, secondsLeft_);
      }
      for (int i = 0; i < topHostInfoList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, topHostInfoList_.get(i));
      }
      // Present-but-default still costs 2 bytes: one tag byte and a zero length byte.
      if (rankUserInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getRankUserInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Lists compare element by element in order; rankUserInfo counts only when presence matches,
     * so absent and present-with-defaults are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof RankingHostReceive.Response)) {
        return super.equals(obj);
      }
      RankingHostReceive.Response other = (RankingHostReceive.Response) obj;

      boolean result = true;
      result = result && (getSecondsLeft()
          == other.getSecondsLeft());
      result = result && getTopHostInfoListList()
          .equals(other.getTopHostInfoListList());
      // Presence is compared first so that absent and default-valued rankUserInfo, which
      // getRankUserInfo would report alike, are told apart.
      result = result && (hasRankUserInfo() == other.hasRankUserInfo());
      if (hasRankUserInfo()) {
        result = result && getRankUserInfo()
            .equals(other.getRankUserInfo());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * secondsLeft always enters the hash, even at 0; an empty list or absent rankUserInfo adds
     * nothing, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SECONDSLEFT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSecondsLeft());
      if (getTopHostInfoListCount() > 0) {
        hash = (37 * hash) + TOPHOSTINFOLIST_FIELD_NUMBER;
        hash = (53 * hash) + getTopHostInfoListList().hashCode();
      }
      if (hasRankUserInfo()) {
        hash = (37 * hash) + RANKUSERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getRankUserInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Whole-input parsing; malformed bytes or invalid nested TopHostInfo data throw
     * InvalidProtocolBufferException.
     */
    public static RankingHostReceive.Response parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.Response parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankingHostReceive.Response parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.Response parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankingHostReceive.Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream-level failures surface as IOException rather than being wrapped.
     */
    public static RankingHostReceive.Response parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RankingHostReceive.Response parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed form for reading several Responses from one stream; null at a clean end of
     * stream.
     */
    public static RankingHostReceive.Response parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RankingHostReceive.Response parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RankingHostReceive.Response parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RankingHostReceive.Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same builder entry points as Request, with the list and nested message handled by Builder
     * below.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype, which appends its list and merges its
     * rankUserInfo.
     */
    public static Builder newBuilder(RankingHostReceive.Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Non-default instances are copied through mergeFrom, which shares this message's immutable
     * list until the builder edits it.
     */
    public Builder toBuilder() {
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
     * Protobuf type {@code Ranking.HostReceive.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RankingHostReceive.ResponseOrBuilder {
      /**
       * The list lives in topHostInfoList_ (plain mode) or in topHostInfoListBuilder_
       * (nested-builder mode, created on demand); once the field builder exists the plain list is
       * null and each accessor branches on it. rankUserInfo pairs rankUserInfo_ with
       * rankUserInfoBuilder_ the same way.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_Response_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RankingHostReceive.Response.class, RankingHostReceive.Response.Builder.class);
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
       * When the library flag alwaysUseFieldBuilders is set, the list starts in nested-builder
       * mode right away.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTopHostInfoListFieldBuilder();
        }
      }
      /**
       * Plain mode returns to the shared empty list and drops the ownership bit; nested-builder
       * mode empties the field builder in place. rankUserInfo is dropped in both modes, nested
       * builder included.
       */
      public Builder clear() {
        super.clear();
        secondsLeft_ = 0L;

        if (topHostInfoListBuilder_ == null) {
          topHostInfoList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          topHostInfoListBuilder_.clear();
        }
        if (rankUserInfoBuilder_ == null) {
          rankUserInfo_ = null;
        } else {
          rankUserInfo_ = null;
          rankUserInfoBuilder_ = null;
        }
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_Response_descriptor;
      }

      public RankingHostReceive.Response getDefaultInstanceForType() {
        return RankingHostReceive.Response.getDefaultInstance();
      }

      /**
       * Response has no required fields, so this returns what buildPartial returns.
       */
      public RankingHostReceive.Response build() {
        RankingHostReceive.Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain mode the list is wrapped unmodifiable and the ownership bit cleared, so message
       * and builder share one list and the next builder edit copies it first. Example: add A,
       * build gives [A]; add B copies to [A, B], and the built message still holds [A].
       */
      public RankingHostReceive.Response buildPartial() {
        RankingHostReceive.Response result = new RankingHostReceive.Response(this);
        int from_bitField0_ = bitField0_;
        result.secondsLeft_ = secondsLeft_;
        if (topHostInfoListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            topHostInfoList_ = Collections.unmodifiableList(topHostInfoList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.topHostInfoList_ = topHostInfoList_;
        } else {
          // In nested-builder mode the field builder returns an immutable list of built elements,
          // taking a snapshot of their current edits.
          result.topHostInfoList_ = topHostInfoListBuilder_.build();
        }
        if (rankUserInfoBuilder_ == null) {
          result.rankUserInfo_ = rankUserInfo_;
        } else {
          // A nested rankUserInfo builder is built now, so later edits to it do not reach this
          // result.
          result.rankUserInfo_ = rankUserInfoBuilder_.build();
        }
        result.bitField0_ = 0;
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
       * Typed Responses use the list-aware merge below; other messages go through the inherited
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RankingHostReceive.Response) {
          return mergeFrom((RankingHostReceive.Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * secondsLeft is copied only when non-zero, other's entries are appended after the existing
       * ones, and a present rankUserInfo is merged field by field into any current value.
       */
      public Builder mergeFrom(RankingHostReceive.Response other) {
        if (other == RankingHostReceive.Response.getDefaultInstance()) return this;
        if (other.getSecondsLeft() != 0L) {
          setSecondsLeft(other.getSecondsLeft());
        }
        if (topHostInfoListBuilder_ == null) {
          if (!other.topHostInfoList_.isEmpty()) {
            // An empty builder list adopts other's immutable list without copying and clears the
            // ownership bit, so a later edit copies before writing.
            if (topHostInfoList_.isEmpty()) {
              topHostInfoList_ = other.topHostInfoList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise the list is copied into an owned ArrayList and appended: [A] merged with
              // [B, C] gives [A, B, C].
              ensureTopHostInfoListIsMutable();
              topHostInfoList_.addAll(other.topHostInfoList_);
            }
            onChanged();
          }
        } else {
          if (!other.topHostInfoList_.isEmpty()) {
            // An empty field builder is disposed and other's list adopted directly; a field
            // builder is recreated only when alwaysUseFieldBuilders is set.
            if (topHostInfoListBuilder_.isEmpty()) {
              topHostInfoListBuilder_.dispose();
              topHostInfoListBuilder_ = null;
              topHostInfoList_ = other.topHostInfoList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              topHostInfoListBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getTopHostInfoListFieldBuilder() : null;
            } else {
              // Non-empty field builder: other's entries are appended as new elements after the
              // existing ones.
              topHostInfoListBuilder_.addAllMessages(other.topHostInfoList_);
            }
          }
        }
        if (other.hasRankUserInfo()) {
          // Merged field by field through mergeRankUserInfo, so fields unset in other keep this
          // builder's values.
          mergeRankUserInfo(other.getRankUserInfo());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * As for Request: a parse error still merges the partial Response, list entries read so far
       * included, before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RankingHostReceive.Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RankingHostReceive.Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x2 set means topHostInfoList_ is an ArrayList this builder created and may change in
       * place; clear means it may be shared with a message and must be copied before any write.
       */
      private int bitField0_;

      /**
       * Plain long copy of field 1, written by buildPartial and by mergeFrom when other's value is
       * non-zero.
       */
      private long secondsLeft_ ;
      /**
       * <code>int64 secondsLeft = 1;</code>
       */
      public long getSecondsLeft() {
        return secondsLeft_;
      }
      /**
       * <code>int64 secondsLeft = 1;</code>
       */
      public Builder setSecondsLeft(long value) {
        
        // 0 is accepted and then treated as unset by writeTo and by merges.
        secondsLeft_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 secondsLeft = 1;</code>
       */
      public Builder clearSecondsLeft() {
        
        secondsLeft_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list with the ownership bit clear, so the first edit makes a
       * private copy.
       */
      private List<RankingHostReceive.TopHostInfo> topHostInfoList_ =
        Collections.emptyList();
      /**
       * Copy-on-write: copies the current list into a new ArrayList once and sets the bit, so
       * later edits go straight to that copy.
       */
      private void ensureTopHostInfoListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          topHostInfoList_ = new ArrayList<RankingHostReceive.TopHostInfo>(topHostInfoList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Non-null only in nested-builder mode; while it is non-null, topHostInfoList_ is null.
       */
      private RepeatedFieldBuilderV3<
          RankingHostReceive.TopHostInfo, RankingHostReceive.TopHostInfo.Builder, RankingHostReceive.TopHostInfoOrBuilder> topHostInfoListBuilder_;

      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public List<RankingHostReceive.TopHostInfo> getTopHostInfoListList() {
        // Plain mode returns an unmodifiable view, so callers cannot change the builder's list
        // through it.
        if (topHostInfoListBuilder_ == null) {
          return Collections.unmodifiableList(topHostInfoList_);
        } else {
          return topHostInfoListBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public int getTopHostInfoListCount() {
        // Both modes report the current element count, including elements added through element
        // builders.
        if (topHostInfoListBuilder_ == null) {
          return topHostInfoList_.size();
        } else {
          return topHostInfoListBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public RankingHostReceive.TopHostInfo getTopHostInfoList(int index) {
        // In nested-builder mode getMessage builds the element from its builder if it has one.
        if (topHostInfoListBuilder_ == null) {
          return topHostInfoList_.get(index);
        } else {
          return topHostInfoListBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder setTopHostInfoList(
          int index, RankingHostReceive.TopHostInfo value) {
        // Plain mode rejects null here; nested-builder mode hands the value to the field builder.
        // index must be in 0..count-1.
        if (topHostInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTopHostInfoListIsMutable();
          topHostInfoList_.set(index, value);
          onChanged();
        } else {
          topHostInfoListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder setTopHostInfoList(
          int index, RankingHostReceive.TopHostInfo.Builder builderForValue) {
        if (topHostInfoListBuilder_ == null) {
          ensureTopHostInfoListIsMutable();
          // build() takes a snapshot, so later edits to builderForValue do not reach this list.
          topHostInfoList_.set(index, builderForValue.build());
          onChanged();
        } else {
          topHostInfoListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder addTopHostInfoList(RankingHostReceive.TopHostInfo value) {
        // Appends at the end after making sure this builder owns the list.
        if (topHostInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTopHostInfoListIsMutable();
          topHostInfoList_.add(value);
          onChanged();
        } else {
          topHostInfoListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder addTopHostInfoList(
          int index, RankingHostReceive.TopHostInfo value) {
        // index may equal the count, which appends at the end as List.add(index, element) allows.
        if (topHostInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTopHostInfoListIsMutable();
          topHostInfoList_.add(index, value);
          onChanged();
        } else {
          topHostInfoListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder addTopHostInfoList(
          RankingHostReceive.TopHostInfo.Builder builderForValue) {
        // The argument builder is built at call time; it may throw if that builder's build rejects
        // its state.
        if (topHostInfoListBuilder_ == null) {
          ensureTopHostInfoListIsMutable();
          topHostInfoList_.add(builderForValue.build());
          onChanged();
        } else {
          topHostInfoListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder addTopHostInfoList(
          int index, RankingHostReceive.TopHostInfo.Builder builderForValue) {
        if (topHostInfoListBuilder_ == null) {
          ensureTopHostInfoListIsMutable();
          topHostInfoList_.add(index, builderForValue.build());
          onChanged();
        } else {
          topHostInfoListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder addAllTopHostInfoList(
          Iterable<? extends RankingHostReceive.TopHostInfo> values) {
        // Makes the list owned, then copies values onto it; the field builder path appends them as
        // new elements instead.
        if (topHostInfoListBuilder_ == null) {
          ensureTopHostInfoListIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, topHostInfoList_);
          onChanged();
        } else {
          topHostInfoListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder clearTopHostInfoList() {
        // Plain mode goes back to the shared empty list instead of emptying the owned one, which
        // drops the private copy.
        if (topHostInfoListBuilder_ == null) {
          topHostInfoList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          topHostInfoListBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public Builder removeTopHostInfoList(int index) {
        // Later elements shift down by one, so removing index 0 from [A, B] leaves [B].
        if (topHostInfoListBuilder_ == null) {
          ensureTopHostInfoListIsMutable();
          topHostInfoList_.remove(index);
          onChanged();
        } else {
          topHostInfoListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public RankingHostReceive.TopHostInfo.Builder getTopHostInfoListBuilder(
          int index) {
        // Switches the list to nested-builder mode if needed and returns a live builder for the
        // element; its edits show up in the next build.
        return getTopHostInfoListFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public RankingHostReceive.TopHostInfoOrBuilder getTopHostInfoListOrBuilder(
          int index) {
        if (topHostInfoListBuilder_ == null) {
          // Plain mode returns the element itself; nested-builder mode may return the element's
          // live builder.
          return topHostInfoList_.get(index);  } else {
          return topHostInfoListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public List<? extends RankingHostReceive.TopHostInfoOrBuilder> 
           getTopHostInfoListOrBuilderList() {
        // Plain mode returns an unmodifiable view; nested-builder mode returns the field builder's
        // view over messages and live builders.
        if (topHostInfoListBuilder_ != null) {
          return topHostInfoListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(topHostInfoList_);
        }
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public RankingHostReceive.TopHostInfo.Builder addTopHostInfoListBuilder() {
        // Appends a default TopHostInfo and returns its live builder, switching to nested-builder
        // mode as a side effect.
        return getTopHostInfoListFieldBuilder().addBuilder(
            RankingHostReceive.TopHostInfo.getDefaultInstance());
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public RankingHostReceive.TopHostInfo.Builder addTopHostInfoListBuilder(
          int index) {
        // Inserts the default element at index, shifting later ones up, and returns its builder.
        return getTopHostInfoListFieldBuilder().addBuilder(
            index, RankingHostReceive.TopHostInfo.getDefaultInstance());
      }
      /**
       * <pre>
       *    上榜主播列表
       * </pre>
       *
       * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
       */
      public List<RankingHostReceive.TopHostInfo.Builder> 
           getTopHostInfoListBuilderList() {
        // One live builder per element; creating them all converts the whole list to
        // nested-builder mode.
        return getTopHostInfoListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list, passing the ownership bit so it knows
       * whether that list may be changed in place, plus the parent hook and clean state; then
       * nulls the plain list so the field builder alone holds the data.
       */
      private RepeatedFieldBuilderV3<
          RankingHostReceive.TopHostInfo, RankingHostReceive.TopHostInfo.Builder, RankingHostReceive.TopHostInfoOrBuilder> 
          getTopHostInfoListFieldBuilder() {
        if (topHostInfoListBuilder_ == null) {
          topHostInfoListBuilder_ = new RepeatedFieldBuilderV3<
              RankingHostReceive.TopHostInfo, RankingHostReceive.TopHostInfo.Builder, RankingHostReceive.TopHostInfoOrBuilder>(
                  topHostInfoList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          topHostInfoList_ = null;
        }
        return topHostInfoListBuilder_;
      }

      /**
       * Plain-mode value, null when absent; it goes null once rankUserInfoBuilder_ is created.
       */
      private RankingHostReceive.TopHostInfo rankUserInfo_ = null;
      private SingleFieldBuilderV3<
          RankingHostReceive.TopHostInfo, RankingHostReceive.TopHostInfo.Builder, RankingHostReceive.TopHostInfoOrBuilder> rankUserInfoBuilder_;
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public boolean hasRankUserInfo() {
        // Present if a nested builder exists or a value was set, so calling getRankUserInfoBuilder
        // on its own makes the field present.
        return rankUserInfoBuilder_ != null || rankUserInfo_ != null;
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public RankingHostReceive.TopHostInfo getRankUserInfo() {
        // Nested-builder mode builds the current message from the builder; plain mode falls back
        // to the default instance when absent.
        if (rankUserInfoBuilder_ == null) {
          return rankUserInfo_ == null ? RankingHostReceive.TopHostInfo.getDefaultInstance() : rankUserInfo_;
        } else {
          return rankUserInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public Builder setRankUserInfo(RankingHostReceive.TopHostInfo value) {
        // Plain mode rejects null; nested-builder mode replaces the nested builder's content.
        if (rankUserInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rankUserInfo_ = value;
          onChanged();
        } else {
          rankUserInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public Builder setRankUserInfo(
          RankingHostReceive.TopHostInfo.Builder builderForValue) {
        // builderForValue is built now; later edits to it are not seen here.
        if (rankUserInfoBuilder_ == null) {
          rankUserInfo_ = builderForValue.build();
          onChanged();
        } else {
          rankUserInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public Builder mergeRankUserInfo(RankingHostReceive.TopHostInfo value) {
        // An existing value is merged field by field through a temporary builder; no existing
        // value means the argument is adopted as is. Example: existing username a, merging one
        // with only grade 3 gives username a and grade 3.
        if (rankUserInfoBuilder_ == null) {
          if (rankUserInfo_ != null) {
            rankUserInfo_ =
              RankingHostReceive.TopHostInfo.newBuilder(rankUserInfo_).mergeFrom(value).buildPartial();
          } else {
            rankUserInfo_ = value;
          }
          onChanged();
        } else {
          rankUserInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public Builder clearRankUserInfo() {
        // Dropping the nested builder detaches it, so a builder returned earlier by
        // getRankUserInfoBuilder no longer affects this one.
        if (rankUserInfoBuilder_ == null) {
          rankUserInfo_ = null;
          onChanged();
        } else {
          rankUserInfo_ = null;
          rankUserInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public RankingHostReceive.TopHostInfo.Builder getRankUserInfoBuilder() {
        
        // Marks the builder changed, then switches the field to nested-builder mode, which makes
        // hasRankUserInfo return true even if nothing is set.
        onChanged();
        return getRankUserInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      public RankingHostReceive.TopHostInfoOrBuilder getRankUserInfoOrBuilder() {
        // Nested-builder mode may return the live builder; plain mode returns the value or the
        // default instance.
        if (rankUserInfoBuilder_ != null) {
          return rankUserInfoBuilder_.getMessageOrBuilder();
        } else {
          return rankUserInfo_ == null ?
              RankingHostReceive.TopHostInfo.getDefaultInstance() : rankUserInfo_;
        }
      }
      /**
       * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
       */
      private SingleFieldBuilderV3<
          RankingHostReceive.TopHostInfo, RankingHostReceive.TopHostInfo.Builder, RankingHostReceive.TopHostInfoOrBuilder> 
          getRankUserInfoFieldBuilder() {
        // Seeded with the current value, or the default TopHostInfo when absent; afterwards
        // rankUserInfo_ is null and the field builder is the one place the value lives.
        if (rankUserInfoBuilder_ == null) {
          rankUserInfoBuilder_ = new SingleFieldBuilderV3<
              RankingHostReceive.TopHostInfo, RankingHostReceive.TopHostInfo.Builder, RankingHostReceive.TopHostInfoOrBuilder>(
                  getRankUserInfo(),
                  getParentForChildren(),
                  isClean());
          rankUserInfo_ = null;
        }
        return rankUserInfoBuilder_;
      }
      /**
       * Replaces rather than merges the unknown fields, via the proto3 variant in the superclass.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * All-defaults Response: secondsLeft 0, the shared empty list, no rankUserInfo.
     */
    private static final RankingHostReceive.Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RankingHostReceive.Response();
    }

    public static RankingHostReceive.Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by all callers; parsePartialFrom runs the tag-reading constructor.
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

    /**
     * Exposed so Response.Builder's mergeFrom and generic callers can parse with the same parser.
     */
    public static Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    public RankingHostReceive.Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view over TopHostInfo and its Builder: a 64-bit uid, three strings each with a byte-form
   * getter, six numeric fields and an optional nested AnchorLiveInfo.
   */
  public interface TopHostInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     *    主播uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <pre>
     *    主播直播码
     * </pre>
     *
     * <code>string upLiveCode = 2;</code>
     */
    String getUpLiveCode();
    /**
     * <pre>
     *    主播直播码
     * </pre>
     *
     * <code>string upLiveCode = 2;</code>
     */
    ByteString
        getUpLiveCodeBytes();

    /**
     * <code>string username = 3;</code>
     */
    String getUsername();
    /**
     * <code>string username = 3;</code>
     */
    ByteString
        getUsernameBytes();

    /**
     * <code>string avatar = 4;</code>
     */
    String getAvatar();
    /**
     * <code>string avatar = 4;</code>
     */
    ByteString
        getAvatarBytes();

    /**
     * <code>int32 gender = 5;</code>
     */
    int getGender();

    /**
     * <code>int32 grade = 6;</code>
     */
    int getGrade();

    /**
     * <code>int64 moneyAmount = 7;</code>
     */
    long getMoneyAmount();

    /**
     * <code>int32 officialAuth = 8;</code>
     */
    int getOfficialAuth();

    /**
     * <code>int32 moneyDistance = 9;</code>
     */
    int getMoneyDistance();

    /**
     * <pre>
     *   名次
     * </pre>
     *
     * <code>int32 rankNo = 10;</code>
     */
    int getRankNo();

    /**
     * <pre>
     *   主播直播信息
     * </pre>
     *
     * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
     */
    boolean hasLiveInfo();
    /**
     * <pre>
     *   主播直播信息
     * </pre>
     *
     * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
     */
    RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo();
    /**
     * <pre>
     *   主播直播信息
     * </pre>
     *
     * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
     */
    RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder getLiveInfoOrBuilder();
  }
  /**
   * Protobuf type {@code Ranking.HostReceive.TopHostInfo}
   */
  public  static final class TopHostInfo extends
      GeneratedMessageV3 implements
      TopHostInfoOrBuilder {
  /**
   * TopHostInfo holds ten scalar or string fields plus liveInfo, a message from
   * RankingAnchorLiveInfo whose absence is null.
   */
  private static final long serialVersionUID = 0L;
    // Use TopHostInfo.newBuilder() to construct.
    private TopHostInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Strings start empty and numbers zero; liveInfo_ stays null, meaning absent.
     */
    private TopHostInfo() {
      uid_ = 0L;
      upLiveCode_ = "";
      username_ = "";
      avatar_ = "";
      gender_ = 0;
      grade_ = 0;
      moneyAmount_ = 0L;
      officialAuth_ = 0;
      moneyDistance_ = 0;
      rankNo_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as Request and Response; cases below cover fields 1 to 11, and anything else
     * goes to unknownFields.
     */
    private TopHostInfo(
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
            // 8 = 1<<3|0, uid as a 64-bit varint.
            case 8: {

              uid_ = input.readInt64();
              break;
            }
            // 18 = 2<<3|2. As with the other two string fields, invalid UTF-8 throws and aborts
            // the whole parse.
            case 18: {
              String s = input.readStringRequireUtf8();

              upLiveCode_ = s;
              break;
            }
            // 26 = 3<<3|2, username.
            case 26: {
              String s = input.readStringRequireUtf8();

              username_ = s;
              break;
            }
            // 34 = 4<<3|2, avatar.
            case 34: {
              String s = input.readStringRequireUtf8();

              avatar_ = s;
              break;
            }
            // 40 = 5<<3|0; gender is stored as a raw int with no enum mapping.
            case 40: {

              gender_ = input.readInt32();
              break;
            }
            // 48 = 6<<3|0, grade.
            case 48: {

              grade_ = input.readInt32();
              break;
            }
            // 56 = 7<<3|0, moneyAmount read as int64.
            case 56: {

              moneyAmount_ = input.readInt64();
              break;
            }
            // 64 = 8<<3|0, officialAuth as a raw int.
            case 64: {

              officialAuth_ = input.readInt32();
              break;
            }
            // 72 = 9<<3|0, moneyDistance as int32.
            case 72: {

              moneyDistance_ = input.readInt32();
              break;
            }
            // 80 = 10<<3|0, rankNo.
            case 80: {

              rankNo_ = input.readInt32();
              break;
            }
            // 90 = 11<<3|2. A repeated liveInfo is merged into the one already read instead of
            // replacing it.
            case 90: {
              RankingAnchorLiveInfo.AnchorLiveInfo.Builder subBuilder = null;
              if (liveInfo_ != null) {
                subBuilder = liveInfo_.toBuilder();
              }
              liveInfo_ = input.readMessage(RankingAnchorLiveInfo.AnchorLiveInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(liveInfo_);
                liveInfo_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial TopHostInfo travels with the exception, and a Response parse enclosing it
        // receives the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // In finally so a partial message also has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RankingHostReceive.TopHostInfo.class, RankingHostReceive.TopHostInfo.Builder.class);
    }

    /**
     * Field numbers 1 to 11 are both wire identifiers and hash inputs.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Plain long; 0 is the default and is not written.
     */
    private long uid_;
    /**
     * <pre>
     *    主播uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }

    public static final int UPLIVECODE_FIELD_NUMBER = 2;
    /**
     * String-or-ByteString cache shared by getUpLiveCode and getUpLiveCodeBytes; volatile so a
     * stored conversion is visible to other threads.
     */
    private volatile Object upLiveCode_;
    /**
     * <pre>
     *    主播直播码
     * </pre>
     *
     * <code>string upLiveCode = 2;</code>
     */
    public String getUpLiveCode() {
      // Parsed messages hold a String here, so the decode branch runs only after
      // getUpLiveCodeBytes cached bytes.
      Object ref = upLiveCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        upLiveCode_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *    主播直播码
     * </pre>
     *
     * <code>string upLiveCode = 2;</code>
     */
    public ByteString
        getUpLiveCodeBytes() {
      // Encodes once and caches; writeTo and getSerializedSize rely on this cached form.
      Object ref = upLiveCode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        upLiveCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    /**
     * Same two-form cache as upLiveCode_, for field 3.
     */
    private volatile Object username_;
    /**
     * <code>string username = 3;</code>
     */
    public String getUsername() {
      // Decodes at most once per switch from bytes back to text.
      Object ref = username_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        username_ = s;
        return s;
      }
    }
    /**
     * <code>string username = 3;</code>
     */
    public ByteString
        getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        username_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 4;
    /**
     * Same two-form cache, for field 4.
     */
    private volatile Object avatar_;
    /**
     * <code>string avatar = 4;</code>
     */
    public String getAvatar() {
      // Returns the empty string when avatar was never set.
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        avatar_ = s;
        return s;
      }
    }
    /**
     * <code>string avatar = 4;</code>
     */
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GENDER_FIELD_NUMBER = 5;
    /**
     * Raw int; no mapping to named values here.
     */
    private int gender_;
    /**
     * <code>int32 gender = 5;</code>
     */
    public int getGender() {
      return gender_;
    }

    public static final int GRADE_FIELD_NUMBER = 6;
    /**
     * Raw int32 grade, written only when non-zero.
     */
    private int grade_;
    /**
     * <code>int32 grade = 6;</code>
     */
    public int getGrade() {
      return grade_;
    }

    public static final int MONEYAMOUNT_FIELD_NUMBER = 7;
    /**
     * Stored as long; a negative amount encodes as a 10-byte varint.
     */
    private long moneyAmount_;
    /**
     * <code>int64 moneyAmount = 7;</code>
     */
    public long getMoneyAmount() {
      return moneyAmount_;
    }

    public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
    /**
     * Raw int; zero is the default and reads the same as unset.
     */
    private int officialAuth_;
    /**
     * <code>int32 officialAuth = 8;</code>
     */
    public int getOfficialAuth() {
      return officialAuth_;
    }

    public static final int MONEYDISTANCE_FIELD_NUMBER = 9;
    /**
     * int32, so it is narrower than moneyAmount; values outside the int range cannot be stored
     * here.
     */
    private int moneyDistance_;
    /**
     * <code>int32 moneyDistance = 9;</code>
     */
    public int getMoneyDistance() {
      return moneyDistance_;
    }

    public static final int RANKNO_FIELD_NUMBER = 10;
    /**
     * Stored as given, with no check against the entry's position in a list.
     */
    private int rankNo_;
    /**
     * <pre>
     *   名次
     * </pre>
     *
     * <code>int32 rankNo = 10;</code>
     */
    public int getRankNo() {
      return rankNo_;
    }

    public static final int LIVEINFO_FIELD_NUMBER = 11;
    /**
     * null means absent; getLiveInfo substitutes the AnchorLiveInfo default instance.
     */
    private RankingAnchorLiveInfo.AnchorLiveInfo liveInfo_;
    /**
     * <pre>
     *   主播直播信息
     * </pre>
     *
     * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
     */
    public boolean hasLiveInfo() {
      // Distinguishes absent from present-with-defaults.
      return liveInfo_ != null;
    }
    /**
     * <pre>
     *   主播直播信息
     * </pre>
     *
     * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
     */
    public RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo() {
      // Returns the default AnchorLiveInfo rather than null, so reads need no null check.
      return liveInfo_ == null ? RankingAnchorLiveInfo.AnchorLiveInfo.getDefaultInstance() : liveInfo_;
    }
    /**
     * <pre>
     *   主播直播信息
     * </pre>
     *
     * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
     */
    public RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder getLiveInfoOrBuilder() {
      // A built message has no nested builder, so the OrBuilder view is the message itself.
      return getLiveInfo();
    }

    /**
     * No required fields, so the first call caches 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields go out in number order, each skipped at its default. Example: uid 7 and rankNo 1 give
     * 08 07 50 01, where 0x50 is tag 80.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      // Each string's emptiness is tested on its byte form, which also caches the bytes for
      // writeString.
      if (!getUpLiveCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, upLiveCode_);
      }
      if (!getUsernameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, username_);
      }
      if (!getAvatarBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, avatar_);
      }
      if (gender_ != 0) {
        output.writeInt32(5, gender_);
      }
      if (grade_ != 0) {
        output.writeInt32(6, grade_);
      }
      if (moneyAmount_ != 0L) {
        output.writeInt64(7, moneyAmount_);
      }
      if (officialAuth_ != 0) {
        output.writeInt32(8, officialAuth_);
      }
      if (moneyDistance_ != 0) {
        output.writeInt32(9, moneyDistance_);
      }
      if (rankNo_ != 0) {
        output.writeInt32(10, rankNo_);
      }
      // A present liveInfo is written even when all its own fields are default.
      if (liveInfo_ != null) {
        output.writeMessage(11, getLiveInfo());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize. Example: username "ab" alone costs 1 tag + 1 length + 2 bytes = 4;
     * uid 7 adds 2 more.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (!getUpLiveCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, upLiveCode_);
      }
      if (!getUsernameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, username_);
      }
      if (!getAvatarBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, avatar_);
      }
      if (gender_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, gender_);
      }
      if (grade_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, grade_);
      }
      if (moneyAmount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(7, moneyAmount_);
      }
      if (officialAuth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, officialAuth_);
      }
      if (moneyDistance_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, moneyDistance_);
      }
      if (rankNo_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, rankNo_);
      }
      // A present but empty liveInfo still costs 2 bytes: one tag byte and a zero length.
      if (liveInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(11, getLiveInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all ten plain fields, then liveInfo presence and value, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof RankingHostReceive.TopHostInfo)) {
        return super.equals(obj);
      }
      RankingHostReceive.TopHostInfo other = (RankingHostReceive.TopHostInfo) obj;

      boolean result = true;
      result = result && (getUid()
          == other.getUid());
      // String fields compare as decoded text regardless of which form is cached.
      result = result && getUpLiveCode()
          .equals(other.getUpLiveCode());
      result = result && getUsername()
          .equals(other.getUsername());
      result = result && getAvatar()
          .equals(other.getAvatar());
      result = result && (getGender()
          == other.getGender());
      result = result && (getGrade()
          == other.getGrade());
      result = result && (getMoneyAmount()
          == other.getMoneyAmount());
      result = result && (getOfficialAuth()
          == other.getOfficialAuth());
      result = result && (getMoneyDistance()
          == other.getMoneyDistance());
      result = result && (getRankNo()
          == other.getRankNo());
      // Presence must match before values are compared, so absent and default liveInfo differ.
      result = result && (hasLiveInfo() == other.hasLiveInfo());
      if (hasLiveInfo()) {
        result = result && getLiveInfo()
            .equals(other.getLiveInfo());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode. Plain fields always contribute; liveInfo contributes only when
     * present, which matches equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      // 64-bit fields are folded to int through Internal.hashLong before mixing.
      hash = (53 * hash) + Internal.hashLong(
          getUid());
      hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
      hash = (53 * hash) + getUpLiveCode().hashCode();
      hash = (37 * hash) + USERNAME_FIELD_NUMBER;
      hash = (53 * hash) + getUsername().hashCode();
      hash = (37 * hash) + AVATAR_FIELD_NUMBER;
      hash = (53 * hash) + getAvatar().hashCode();
      hash = (37 * hash) + GENDER_FIELD_NUMBER;
      hash = (53 * hash) + getGender();
      hash = (37 * hash) + GRADE_FIELD_NUMBER;
      hash = (53 * hash) + getGrade();
      hash = (37 * hash) + MONEYAMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMoneyAmount());
      hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
      hash = (53 * hash) + getOfficialAuth();
      hash = (37 * hash) + MONEYDISTANCE_FIELD_NUMBER;
      hash = (53 * hash) + getMoneyDistance();
      hash = (37 * hash) + RANKNO_FIELD_NUMBER;
      hash = (53 * hash) + getRankNo();
      if (hasLiveInfo()) {
        hash = (37 * hash) + LIVEINFO_FIELD_NUMBER;
        hash = (53 * hash) + getLiveInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Whole-input parsing for a standalone TopHostInfo; Response parsing reads its elements
     * through parser() instead.
     */
    public static RankingHostReceive.TopHostInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream-level failures surface as IOException.
     */
    public static RankingHostReceive.TopHostInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first; returns null at a clean end of stream.
     */
    public static RankingHostReceive.TopHostInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RankingHostReceive.TopHostInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RankingHostReceive.TopHostInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builder entry points, as for the other two messages.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RankingHostReceive.TopHostInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Non-default instances are copied field by field through mergeFrom.
     */
    public Builder toBuilder() {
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
     * Protobuf type {@code Ranking.HostReceive.TopHostInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RankingHostReceive.TopHostInfoOrBuilder {
      /**
       * Builder keeps plain copies of the ten scalar and string fields; liveInfo lives in
       * liveInfo_ (plain mode) or liveInfoBuilder_ (nested-builder mode), never in both.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RankingHostReceive.TopHostInfo.class, RankingHostReceive.TopHostInfo.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the ten plain fields and drops liveInfo in both modes; super.clear drops unknown
       * fields.
       */
      public Builder clear() {
        super.clear();
        uid_ = 0L;

        upLiveCode_ = "";

        username_ = "";

        avatar_ = "";

        gender_ = 0;

        grade_ = 0;

        moneyAmount_ = 0L;

        officialAuth_ = 0;

        moneyDistance_ = 0;

        rankNo_ = 0;

        // Either branch ends with liveInfo absent; the else branch also discards the nested
        // builder.
        if (liveInfoBuilder_ == null) {
          liveInfo_ = null;
        } else {
          liveInfo_ = null;
          liveInfoBuilder_ = null;
        }
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
      }

      public RankingHostReceive.TopHostInfo getDefaultInstanceForType() {
        return RankingHostReceive.TopHostInfo.getDefaultInstance();
      }

      /**
       * No required fields, so the check passes and the result equals buildPartial's.
       */
      public RankingHostReceive.TopHostInfo build() {
        RankingHostReceive.TopHostInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * String fields are shared in their cached form; liveInfo comes from the nested builder's
       * build when one exists, taking a snapshot of its current edits.
       */
      public RankingHostReceive.TopHostInfo buildPartial() {
        RankingHostReceive.TopHostInfo result = new RankingHostReceive.TopHostInfo(this);
        result.uid_ = uid_;
        result.upLiveCode_ = upLiveCode_;
        result.username_ = username_;
        result.avatar_ = avatar_;
        result.gender_ = gender_;
        result.grade_ = grade_;
        result.moneyAmount_ = moneyAmount_;
        result.officialAuth_ = officialAuth_;
        result.moneyDistance_ = moneyDistance_;
        result.rankNo_ = rankNo_;
        if (liveInfoBuilder_ == null) {
          result.liveInfo_ = liveInfo_;
        } else {
          result.liveInfo_ = liveInfoBuilder_.build();
        }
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
      public Builder mergeFrom(Message other) {
        if (other instanceof RankingHostReceive.TopHostInfo) {
          return mergeFrom((RankingHostReceive.TopHostInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-default values from other overwrite, strings only when non-empty; liveInfo is merged
       * field by field. Example: builder rankNo 3 merged with rankNo 0 keeps 3.
       */
      public Builder mergeFrom(RankingHostReceive.TopHostInfo other) {
        if (other == RankingHostReceive.TopHostInfo.getDefaultInstance()) return this;
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        // Copies the raw reference in either cached form, without decoding.
        if (!other.getUpLiveCode().isEmpty()) {
          upLiveCode_ = other.upLiveCode_;
          onChanged();
        }
        if (!other.getUsername().isEmpty()) {
          username_ = other.username_;
          onChanged();
        }
        if (!other.getAvatar().isEmpty()) {
          avatar_ = other.avatar_;
          onChanged();
        }
        if (other.getGender() != 0) {
          setGender(other.getGender());
        }
        if (other.getGrade() != 0) {
          setGrade(other.getGrade());
        }
        if (other.getMoneyAmount() != 0L) {
          setMoneyAmount(other.getMoneyAmount());
        }
        if (other.getOfficialAuth() != 0) {
          setOfficialAuth(other.getOfficialAuth());
        }
        if (other.getMoneyDistance() != 0) {
          setMoneyDistance(other.getMoneyDistance());
        }
        if (other.getRankNo() != 0) {
          setRankNo(other.getRankNo());
        }
        // A present liveInfo in other is merged into any current value rather than replacing it.
        if (other.hasLiveInfo()) {
          mergeLiveInfo(other.getLiveInfo());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error the partial TopHostInfo is still merged in before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RankingHostReceive.TopHostInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RankingHostReceive.TopHostInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Plain long copy of uid; 0 means unset.
       */
      private long uid_ ;
      /**
       * <pre>
       *    主播uid
       * </pre>
       *
       * <code>int64 uid = 1;</code>
       */
      public long getUid() {
        return uid_;
      }
      /**
       * <pre>
       *    主播uid
       * </pre>
       *
       * <code>int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        
        // Any long is accepted, 0 included; a 0 is then left out on write.
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *    主播uid
       * </pre>
       *
       * <code>int64 uid = 1;</code>
       */
      public Builder clearUid() {
        
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts empty; String-or-ByteString cache without volatile.
       */
      private Object upLiveCode_ = "";
      /**
       * <pre>
       *    主播直播码
       * </pre>
       *
       * <code>string upLiveCode = 2;</code>
       */
      public String getUpLiveCode() {
        Object ref = upLiveCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          upLiveCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *    主播直播码
       * </pre>
       *
       * <code>string upLiveCode = 2;</code>
       */
      public ByteString
          getUpLiveCodeBytes() {
        Object ref = upLiveCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          upLiveCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *    主播直播码
       * </pre>
       *
       * <code>string upLiveCode = 2;</code>
       */
      public Builder setUpLiveCode(
          String value) {
        // Null is rejected; clearUpLiveCode resets to the empty string.
        if (value == null) {
    throw new NullPointerException();
  }
  
        upLiveCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *    主播直播码
       * </pre>
       *
       * <code>string upLiveCode = 2;</code>
       */
      public Builder clearUpLiveCode() {
        
        // The default instance's value is the empty string.
        upLiveCode_ = getDefaultInstance().getUpLiveCode();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *    主播直播码
       * </pre>
       *
       * <code>string upLiveCode = 2;</code>
       */
      public Builder setUpLiveCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException, matching what the parser rejects.
  checkByteStringIsUtf8(value);
        
        upLiveCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Same two-form cache as upLiveCode_, for username.
       */
      private Object username_ = "";
      /**
       * <code>string username = 3;</code>
       */
      public String getUsername() {
        Object ref = username_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          username_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string username = 3;</code>
       */
      public ByteString
          getUsernameBytes() {
        Object ref = username_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          username_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string username = 3;</code>
       */
      public Builder setUsername(
          String value) {
        // Null rejected; an empty string is accepted and then treated as unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        username_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string username = 3;</code>
       */
      public Builder clearUsername() {
        
        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
      }
      /**
       * <code>string username = 3;</code>
       */
      public Builder setUsernameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before storing the bytes.
  checkByteStringIsUtf8(value);
        
        username_ = value;
        onChanged();
        return this;
      }

      /**
       * Same two-form cache, for avatar.
       */
      private Object avatar_ = "";
      /**
       * <code>string avatar = 4;</code>
       */
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          avatar_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public Builder setAvatar(
          String value) {
        // Null rejected; the value is stored unchecked otherwise.
        if (value == null) {
    throw new NullPointerException();
  }
  
        avatar_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public Builder clearAvatar() {
        
        avatar_ = getDefaultInstance().getAvatar();
        onChanged();
        return this;
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other byte setters.
  checkByteStringIsUtf8(value);
        
        avatar_ = value;
        onChanged();
        return this;
      }

      private int gender_ ;
      /**
       * <code>int32 gender = 5;</code>
       */
      public int getGender() {
        return gender_;
      }
      /**
       * <code>int32 gender = 5;</code>
       */
      public Builder setGender(int value) {
        
        // Any int accepted; 0 is indistinguishable from unset.
        gender_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 gender = 5;</code>
       */
      public Builder clearGender() {
        
        gender_ = 0;
        onChanged();
        return this;
      }

      private int grade_ ;
      /**
       * <code>int32 grade = 6;</code>
       */
      public int getGrade() {
        return grade_;
      }
      /**
       * <code>int32 grade = 6;</code>
       */
      public Builder setGrade(int value) {
        
        // No range check on grade.
        grade_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 grade = 6;</code>
       */
      public Builder clearGrade() {
        
        grade_ = 0;
        onChanged();
        return this;
      }

      private long moneyAmount_ ;
      /**
       * <code>int64 moneyAmount = 7;</code>
       */
      public long getMoneyAmount() {
        return moneyAmount_;
      }
      /**
       * <code>int64 moneyAmount = 7;</code>
       */
      public Builder setMoneyAmount(long value) {
        
        // Any long accepted; negative values encode as 10-byte varints.
        moneyAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 moneyAmount = 7;</code>
       */
      public Builder clearMoneyAmount() {
        
        moneyAmount_ = 0L;
        onChanged();
        return this;
      }

      private int officialAuth_ ;
      /**
       * <code>int32 officialAuth = 8;</code>
       */
      public int getOfficialAuth() {
        return officialAuth_;
      }
      /**
       * <code>int32 officialAuth = 8;</code>
       */
      public Builder setOfficialAuth(int value) {
        
        // Raw int stored as given.
        officialAuth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 officialAuth = 8;</code>
       */
      public Builder clearOfficialAuth() {
        
        officialAuth_ = 0;
        onChanged();
        return this;
      }

      private int moneyDistance_ ;
      /**
       * <code>int32 moneyDistance = 9;</code>
       */
      public int getMoneyDistance() {
        return moneyDistance_;
      }
      /**
       * <code>int32 moneyDistance = 9;</code>
       */
      public Builder setMoneyDistance(int value) {
        
        // Stored as given; 0 reads the same as unset.
        moneyDistance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 moneyDistance = 9;</code>
       */
      public Builder clearMoneyDistance() {
        
        moneyDistance_ = 0;
        onChanged();
        return this;
      }

      private int rankNo_ ;
      /**
       * <pre>
       *   名次
       * </pre>
       *
       * <code>int32 rankNo = 10;</code>
       */
      public int getRankNo() {
        return rankNo_;
      }
      /**
       * <pre>
       *   名次
       * </pre>
       *
       * <code>int32 rankNo = 10;</code>
       */
      public Builder setRankNo(int value) {
        
        // Stored as given; nothing ties rankNo to the entry's position in Response's list.
        rankNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *   名次
       * </pre>
       *
       * <code>int32 rankNo = 10;</code>
       */
      public Builder clearRankNo() {
        
        rankNo_ = 0;
        onChanged();
        return this;
      }

      /**
       * Plain-mode value, null when absent; nulled once liveInfoBuilder_ is created.
       */
      private RankingAnchorLiveInfo.AnchorLiveInfo liveInfo_ = null;
      private SingleFieldBuilderV3<
          RankingAnchorLiveInfo.AnchorLiveInfo, RankingAnchorLiveInfo.AnchorLiveInfo.Builder, RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder> liveInfoBuilder_;
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public boolean hasLiveInfo() {
        // Present if a nested builder exists or a value was set, so getLiveInfoBuilder alone makes
        // it present.
        return liveInfoBuilder_ != null || liveInfo_ != null;
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo() {
        // Nested-builder mode builds the current value from the builder; plain mode falls back to
        // the default instance.
        if (liveInfoBuilder_ == null) {
          return liveInfo_ == null ? RankingAnchorLiveInfo.AnchorLiveInfo.getDefaultInstance() : liveInfo_;
        } else {
          return liveInfoBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public Builder setLiveInfo(RankingAnchorLiveInfo.AnchorLiveInfo value) {
        // Plain mode rejects null; nested-builder mode replaces the nested builder's content.
        if (liveInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          liveInfo_ = value;
          onChanged();
        } else {
          liveInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public Builder setLiveInfo(
          RankingAnchorLiveInfo.AnchorLiveInfo.Builder builderForValue) {
        // builderForValue is built at call time; its later edits are not seen.
        if (liveInfoBuilder_ == null) {
          liveInfo_ = builderForValue.build();
          onChanged();
        } else {
          liveInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public Builder mergeLiveInfo(RankingAnchorLiveInfo.AnchorLiveInfo value) {
        // An existing value is merged field by field via a temporary builder; with none, the
        // argument is adopted as is.
        if (liveInfoBuilder_ == null) {
          if (liveInfo_ != null) {
            liveInfo_ =
              RankingAnchorLiveInfo.AnchorLiveInfo.newBuilder(liveInfo_).mergeFrom(value).buildPartial();
          } else {
            liveInfo_ = value;
          }
          onChanged();
        } else {
          liveInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public Builder clearLiveInfo() {
        // Dropping the nested builder detaches any builder handed out earlier by
        // getLiveInfoBuilder.
        if (liveInfoBuilder_ == null) {
          liveInfo_ = null;
          onChanged();
        } else {
          liveInfo_ = null;
          liveInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public RankingAnchorLiveInfo.AnchorLiveInfo.Builder getLiveInfoBuilder() {
        
        // Marks the builder changed and switches liveInfo to nested-builder mode, making
        // hasLiveInfo return true.
        onChanged();
        return getLiveInfoFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      public RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder getLiveInfoOrBuilder() {
        // Nested-builder mode may return the live builder; otherwise the value or the default
        // instance.
        if (liveInfoBuilder_ != null) {
          return liveInfoBuilder_.getMessageOrBuilder();
        } else {
          return liveInfo_ == null ?
              RankingAnchorLiveInfo.AnchorLiveInfo.getDefaultInstance() : liveInfo_;
        }
      }
      /**
       * <pre>
       *   主播直播信息
       * </pre>
       *
       * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
       */
      private SingleFieldBuilderV3<
          RankingAnchorLiveInfo.AnchorLiveInfo, RankingAnchorLiveInfo.AnchorLiveInfo.Builder, RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder> 
          getLiveInfoFieldBuilder() {
        // Seeded with the current value or the default instance; afterwards liveInfo_ is null and
        // the field builder alone holds it.
        if (liveInfoBuilder_ == null) {
          liveInfoBuilder_ = new SingleFieldBuilderV3<
              RankingAnchorLiveInfo.AnchorLiveInfo, RankingAnchorLiveInfo.AnchorLiveInfo.Builder, RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder>(
                  getLiveInfo(),
                  getParentForChildren(),
                  isClean());
          liveInfo_ = null;
        }
        return liveInfoBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * All-defaults TopHostInfo; also what getRankUserInfo returns when rankUserInfo is absent.
     */
    private static final RankingHostReceive.TopHostInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RankingHostReceive.TopHostInfo();
    }

    public static RankingHostReceive.TopHostInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser used by Response's parsing constructor for list elements and rankUserInfo.
     */
    private static final Parser<TopHostInfo>
        PARSER = new AbstractParser<TopHostInfo>() {
      public TopHostInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TopHostInfo(input, extensionRegistry);
      }
    };

    public static Parser<TopHostInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<TopHostInfo> getParserForType() {
      return PARSER;
    }

    public RankingHostReceive.TopHostInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Per-message descriptors and reflection tables, assigned once in the static block below and
   * read by each message's and builder's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_Ranking_HostReceive_Request_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Ranking_HostReceive_Request_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Ranking_HostReceive_Response_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Ranking_HostReceive_Response_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned by the static block's assigner callback.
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
    // Serialized schema for this file, split into string pieces; it is handed to the library to
    // parse and is not read anywhere else.
    String[] descriptorData = {
      "\n\030RankingHostReceive.proto\022\023Ranking.Host" +
      "Receive\032\033RankingAnchorLiveInfo.proto\"n\n\007" +
      "Request\022\014\n\004type\030\001 \001(\005\022\016\n\006pageNo\030\002 \001(\005\022" +
      "\020\n\010pageSize\030\003 \001(\005\022\016\n\006period\030\004 \001(\005\022\020\n\010ar" +
      "eaCode\030\005 \001(\t\022\021\n\ttargetUid\030\006 \001(\003\"\222\001\n\010Res" +
      "ponse\022\023\n\013secondsLeft\030\001 \001(\003\0229\n\017topHostIn" +
      "foList\030\002 \003(\0132 .Ranking.HostReceive.TopHo" +
      "stInfo\0226\n\014rankUserInfo\030\003 \001(\0132 .Ranking.H" +
      "ostReceive.TopHostInfo\"\354\001\n\013TopHostInfo\022\013" +
      "\n\003uid\030\001 \001(\003\022\022\n\nupLiveCode\030\002 \001(\t\022\020\n\busern" +
      "ame\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\016\n\006gender\030\005 \001" +
      "(\005\022\r\n\005grade\030\006 \001(\005\022\023\n\013moneyAmount\030\007 \001(\003\022\024" +
      "\n\014officialAuth\030\010 \001(\005\022\025\n\rmoneyDistance\030\t " +
      "\001(\005\022\016\n\006rankNo\030\n \001(\005\022)\n\010liveInfo\030\013 \001(\0132\027." +
      "Ranking.AnchorLiveInfoB/\n\030com.ixdevex.u" +
      "plive.proto\242\002\022RankingHostReceiveb\006proto3"
    };
    // Receives the built FileDescriptor and stores it in descriptor; returning null means no
    // extensions are registered for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data, resolving references against
    // RankingAnchorLiveInfo's descriptor, which is obtained first as an argument.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RankingAnchorLiveInfo.getDescriptor(),
        }, assigner);
    // getMessageTypes lists types in schema declaration order; indices 0, 1 and 2 are bound here
    // to Request, Response and TopHostInfo, so that binding must follow that order.
    internal_static_Ranking_HostReceive_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field order; FieldAccessorTable derives accessor method names such
    // as getType and setType from them, so they must match the accessors declared above.
    internal_static_Ranking_HostReceive_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Ranking_HostReceive_Request_descriptor,
        new String[] { "Type", "PageNo", "PageSize", "Period", "AreaCode", "TargetUid", });
    internal_static_Ranking_HostReceive_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Names for Response's three fields, used the same way to find its list and nested-message
    // accessors.
    internal_static_Ranking_HostReceive_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Ranking_HostReceive_Response_descriptor,
        new String[] { "SecondsLeft", "TopHostInfoList", "RankUserInfo", });
    internal_static_Ranking_HostReceive_TopHostInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The eleven TopHostInfo field names, in the same order as its field numbers.
    internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Ranking_HostReceive_TopHostInfo_descriptor,
        new String[] { "Uid", "UpLiveCode", "Username", "Avatar", "Gender", "Grade", "MoneyAmount", "OfficialAuth", "MoneyDistance", "RankNo", "LiveInfo", });
    // Touches the dependency's descriptor once more; the returned value is discarded.
    RankingAnchorLiveInfo.getDescriptor();
  }

}
