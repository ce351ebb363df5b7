/*
 * Defines the DynamicMessage message type with twelve fields: three int64 values, five int32
 * values and four nested messages, two of type DynamicUserInfo and two of type DynamicContent.
 * Incoming bytes go through PARSER into a private stream constructor, which fills the fields tag
 * by tag and keeps unrecognised tags as unknown fields. Outgoing data goes through writeTo, which
 * skips zero scalars and unset sub-messages, with getSerializedSize caching the byte count. Values
 * are collected in the nested Builder, and buildPartial copies them into a new immutable message.
 * The static block at the bottom builds the file descriptor and field accessor table that the
 * reflective methods use, and it needs the DynamicContent and DynamicUserInfo descriptors to be
 * available first.
 */
package com.ixdevex.uplive.proto;

/**
 * Holder for the message class, its builder, its read interface and the shared descriptor state;
 * it has only static members.
 */
public final class DynamicMessageOuterClass {
  /**
   * Private constructor, so the holder cannot be instantiated and only its static members are
   * used.
   */
  private DynamicMessageOuterClass() {}
  /**
   * The body is empty, so passing any registry here leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type, kept so callers holding an ExtensionRegistry get the same
   * no-op behaviour.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes Java pick the lite overload; without it this call would resolve to this same
    // method and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by DynamicMessage and its Builder, so code that only reads fields can
   * accept either a finished message or a builder still being filled.
   */
  public interface DynamicMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DynamicMessage)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int64 rid = 1;</code>
     *
     * @return The rid.
     */
    long getRid();

    /**
     * <code>int64 pid = 2;</code>
     *
     * @return The pid.
     */
    long getPid();

    /**
     * <code>int64 dynamicId = 3;</code>
     *
     * @return The dynamicId.
     */
    long getDynamicId();

    /**
     * <code>int32 dynamicType = 4;</code>
     *
     * @return The dynamicType.
     */
    int getDynamicType();

    /**
     * <code>.DynamicUserInfo userInfo = 5;</code>
     *
     * @return Whether the userInfo field is set.
     */
    boolean hasUserInfo();

    /**
     * <code>.DynamicUserInfo userInfo = 5;</code>
     *
     * @return The userInfo.
     */
    DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo();

    /**
     * <code>.DynamicUserInfo userInfo = 5;</code>
     */
    DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder();

    /**
     * <code>.DynamicUserInfo replyUserInfo = 6;</code>
     *
     * @return Whether the replyUserInfo field is set.
     */
    boolean hasReplyUserInfo();

    /**
     * <code>.DynamicUserInfo replyUserInfo = 6;</code>
     *
     * @return The replyUserInfo.
     */
    DynamicUserInfoOuterClass.DynamicUserInfo getReplyUserInfo();

    /**
     * <code>.DynamicUserInfo replyUserInfo = 6;</code>
     */
    DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder();

    /**
     * <code>.DynamicContent content = 7;</code>
     *
     * @return Whether the content field is set.
     */
    boolean hasContent();

    /**
     * <code>.DynamicContent content = 7;</code>
     *
     * @return The content.
     */
    DynamicContentOuterClass.DynamicContent getContent();

    /**
     * <code>.DynamicContent content = 7;</code>
     */
    DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder();

    /**
     * <code>.DynamicContent commentContent = 8;</code>
     *
     * @return Whether the commentContent field is set.
     */
    boolean hasCommentContent();

    /**
     * <code>.DynamicContent commentContent = 8;</code>
     *
     * @return The commentContent.
     */
    DynamicContentOuterClass.DynamicContent getCommentContent();

    /**
     * <code>.DynamicContent commentContent = 8;</code>
     */
    DynamicContentOuterClass.DynamicContentOrBuilder getCommentContentOrBuilder();

    /**
     * <code>int32 createTime = 9;</code>
     *
     * @return The createTime.
     */
    int getCreateTime();

    /**
     * <code>int32 updateTime = 10;</code>
     *
     * @return The updateTime.
     */
    int getUpdateTime();

    /**
     * <code>int32 dynamicMessageType = 11;</code>
     *
     * @return The dynamicMessageType.
     */
    int getDynamicMessageType();

    /**
     * <code>int32 messageStatus = 12;</code>
     *
     * @return The messageStatus.
     */
    int getMessageStatus();
  }
  /**
   * Protobuf type {@code DynamicMessage}
   */
  public  static final class DynamicMessage extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:DynamicMessage)
      DynamicMessageOrBuilder {
  /**
   * Fixed serial version for Java serialization of the message class.
   */
  private static final long serialVersionUID = 0L;
    // Use DynamicMessage.newBuilder() to construct.
    private DynamicMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes state kept by the builder's base class, such as unknown fields;
      // buildPartial then copies the declared fields directly.
      super(builder);
    }
    /**
     * Leaves every field at its Java default: zero for the numbers and null for the four
     * sub-messages. Both DEFAULT_INSTANCE and the parsing constructor start from here.
     */
    private DynamicMessage() {
    }

    /**
     * Returns the unknown fields captured while parsing. They are written back out by writeTo, so
     * data for tags this type does not know survives a parse and reserialize round trip.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached through PARSER.parsePartialFrom. It reads tags until the end of
     * input and fills the private fields directly, since the message has no setters.
     */
    private DynamicMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Start from defaults so any field absent from the input reads as zero or as an unset
      // sub-message.
      this();
      // Collects every tag the switch below does not recognise, so it can be kept on the finished
      // message.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        // The loop ends when readTag returns 0 or when the unknown-field reader reports an
        // end-group tag.
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. readTag
          // returns 0 when the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means end of input, so parsing stops normally.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 | 0 = 8.
            case 8: {

              // If the same scalar appears twice in the input, the later value overwrites the
              // earlier, so the last occurrence wins.
              rid_ = input.readInt64();
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 = 16).
            case 16: {

              pid_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 as a varint (3 << 3 = 24).
            case 24: {

              dynamicId_ = input.readInt64();
              break;
            }
            // Tag 32 is field 4 as a varint. readInt32 reads the varint and keeps the low 32 bits.
            case 32: {

              dynamicType_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5 with wire type 2 (length-delimited), since 5 << 3 | 2 = 42.
            case 42: {
              // A builder is made only when userInfo_ was already filled by an earlier occurrence
              // of field 5 in the same input.
              DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = null;
              if (userInfo_ != null) {
                subBuilder = userInfo_.toBuilder();
              }
              // Reads the length prefix and then parses exactly that many bytes as a
              // DynamicUserInfo, using the shared parser of that type.
              userInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
              // Merges the new occurrence into the earlier one instead of replacing it, so a
              // sub-message split across two occurrences ends up combined, as protobuf merge rules
              // require.
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                // buildPartial skips the initialization check; the caller's parse entry point does
                // that check on the finished outer message.
                userInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 50 is field 6, length-delimited (6 << 3 | 2). It uses the same merge-on-repeat
            // handling as field 5.
            case 50: {
              DynamicUserInfoOuterClass.DynamicUserInfo.Builder subBuilder = null;
              if (replyUserInfo_ != null) {
                subBuilder = replyUserInfo_.toBuilder();
              }
              // Each occurrence is parsed as a separate DynamicUserInfo before any merge with an
              // earlier value.
              replyUserInfo_ = input.readMessage(DynamicUserInfoOuterClass.DynamicUserInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(replyUserInfo_);
                replyUserInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 58 is field 7, length-delimited (7 << 3 | 2), parsed as DynamicContent.
            case 58: {
              DynamicContentOuterClass.DynamicContent.Builder subBuilder = null;
              if (content_ != null) {
                subBuilder = content_.toBuilder();
              }
              content_ = input.readMessage(DynamicContentOuterClass.DynamicContent.parser(), extensionRegistry);
              // A second occurrence of field 7 is merged into the first rather than replacing it.
              if (subBuilder != null) {
                subBuilder.mergeFrom(content_);
                content_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 66 is field 8, length-delimited (8 << 3 | 2). It is also a DynamicContent and
            // uses the same merge rule.
            case 66: {
              DynamicContentOuterClass.DynamicContent.Builder subBuilder = null;
              if (commentContent_ != null) {
                subBuilder = commentContent_.toBuilder();
              }
              commentContent_ = input.readMessage(DynamicContentOuterClass.DynamicContent.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(commentContent_);
                commentContent_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 72 is field 9 as a varint (9 << 3 = 72).
            case 72: {

              createTime_ = input.readInt32();
              break;
            }
            // Tag 80 is field 10 as a varint (10 << 3 = 80).
            case 80: {

              updateTime_ = input.readInt32();
              break;
            }
            // Tag 88 is field 11 as a varint (11 << 3 = 88).
            case 88: {

              dynamicMessageType_ = input.readInt32();
              break;
            }
            // Tag 96 is field 12 as a varint (12 << 3 = 96).
            case 96: {

              messageStatus_ = input.readInt32();
              break;
            }
            // Any other tag, including a known field number sent with a different wire type, is
            // kept as an unknown field rather than rejected.
            default: {
              // Returns false for an end-group tag, which ends this message's loop. Otherwise the
              // field is stored in unknownFields and reading continues.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type, with the partial
        // message attached the same way.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a partial message handed out through an
        // exception still has its unknown fields set.
        this.unknownFields = unknownFields.build();
        // Freezes any extension state held by the base class once parsing stops.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor built in the outer class's static block. That block runs before any
     * DynamicMessage instance can exist, so the value is already set here.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DynamicMessageOuterClass.internal_static_DynamicMessage_descriptor;
    }

    /**
     * Reflective access table. It resolves accessor methods from the name list in the static block
     * the first time it is needed.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DynamicMessageOuterClass.internal_static_DynamicMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DynamicMessage.class, Builder.class);
    }

    /**
     * Field number constants; hashCode mixes them in so that the same value in two different
     * fields hashes differently.
     */
    public static final int RID_FIELD_NUMBER = 1;
    /**
     * Set only by the parsing constructor and by Builder.buildPartial; a parsed message keeps 0
     * when field 1 was absent.
     */
    private long rid_;
    /**
     * <code>int64 rid = 1;</code>
     *
     * @return The rid.
     */
    @Override
    public long getRid() {
      // A stored 0 and an absent field 1 look the same here, because scalars have no presence
      // flag.
      return rid_;
    }

    public static final int PID_FIELD_NUMBER = 2;
    private long pid_;
    /**
     * <code>int64 pid = 2;</code>
     *
     * @return The pid.
     */
    @Override
    public long getPid() {
      return pid_;
    }

    public static final int DYNAMICID_FIELD_NUMBER = 3;
    private long dynamicId_;
    /**
     * <code>int64 dynamicId = 3;</code>
     *
     * @return The dynamicId.
     */
    @Override
    public long getDynamicId() {
      return dynamicId_;
    }

    public static final int DYNAMICTYPE_FIELD_NUMBER = 4;
    /**
     * int32 field; writeTo and getSerializedSize leave it out whenever it is 0.
     */
    private int dynamicType_;
    /**
     * <code>int32 dynamicType = 4;</code>
     *
     * @return The dynamicType.
     */
    @Override
    public int getDynamicType() {
      return dynamicType_;
    }

    public static final int USERINFO_FIELD_NUMBER = 5;
    /**
     * Null means field 5 is unset. This null, not the getter's result, decides presence,
     * serialization and equality.
     */
    private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;
    /**
     * <code>.DynamicUserInfo userInfo = 5;</code>
     *
     * @return Whether the userInfo field is set.
     */
    @Override
    public boolean hasUserInfo() {
      // Presence is tracked only for the four sub-message fields. The eight scalar fields have no
      // has-method.
      return userInfo_ != null;
    }
    /**
     * <code>.DynamicUserInfo userInfo = 5;</code>
     *
     * @return The userInfo.
     */
    @Override
    public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
      // Never returns null: an unset field yields the shared DynamicUserInfo default instance, so
      // calls can be chained without null checks. Use hasUserInfo to tell unset from empty.
      return userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>.DynamicUserInfo userInfo = 5;</code>
     */
    @Override
    public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
      // The message is immutable, so the message itself serves as the read view.
      return getUserInfo();
    }

    public static final int REPLYUSERINFO_FIELD_NUMBER = 6;
    /**
     * Null means field 6 is unset; it follows the same rules as userInfo_.
     */
    private DynamicUserInfoOuterClass.DynamicUserInfo replyUserInfo_;
    /**
     * <code>.DynamicUserInfo replyUserInfo = 6;</code>
     *
     * @return Whether the replyUserInfo field is set.
     */
    @Override
    public boolean hasReplyUserInfo() {
      return replyUserInfo_ != null;
    }
    /**
     * <code>.DynamicUserInfo replyUserInfo = 6;</code>
     *
     * @return The replyUserInfo.
     */
    @Override
    public DynamicUserInfoOuterClass.DynamicUserInfo getReplyUserInfo() {
      // Falls back to the DynamicUserInfo default instance when field 6 is unset, never to null.
      return replyUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : replyUserInfo_;
    }
    /**
     * <code>.DynamicUserInfo replyUserInfo = 6;</code>
     */
    @Override
    public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder() {
      return getReplyUserInfo();
    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    /**
     * Null means field 7 is unset.
     */
    private DynamicContentOuterClass.DynamicContent content_;
    /**
     * <code>.DynamicContent content = 7;</code>
     *
     * @return Whether the content field is set.
     */
    @Override
    public boolean hasContent() {
      return content_ != null;
    }
    /**
     * <code>.DynamicContent content = 7;</code>
     *
     * @return The content.
     */
    @Override
    public DynamicContentOuterClass.DynamicContent getContent() {
      // Returns the DynamicContent default instance when field 7 is unset.
      return content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : content_;
    }
    /**
     * <code>.DynamicContent content = 7;</code>
     */
    @Override
    public DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder() {
      return getContent();
    }

    public static final int COMMENTCONTENT_FIELD_NUMBER = 8;
    /**
     * Null means field 8 is unset.
     */
    private DynamicContentOuterClass.DynamicContent commentContent_;
    /**
     * <code>.DynamicContent commentContent = 8;</code>
     *
     * @return Whether the commentContent field is set.
     */
    @Override
    public boolean hasCommentContent() {
      return commentContent_ != null;
    }
    /**
     * <code>.DynamicContent commentContent = 8;</code>
     *
     * @return The commentContent.
     */
    @Override
    public DynamicContentOuterClass.DynamicContent getCommentContent() {
      // Returns the DynamicContent default instance when field 8 is unset.
      return commentContent_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : commentContent_;
    }
    /**
     * <code>.DynamicContent commentContent = 8;</code>
     */
    @Override
    public DynamicContentOuterClass.DynamicContentOrBuilder getCommentContentOrBuilder() {
      return getCommentContent();
    }

    public static final int CREATETIME_FIELD_NUMBER = 9;
    /**
     * Stored as int32, the same as the other three int32 fields below.
     */
    private int createTime_;
    /**
     * <code>int32 createTime = 9;</code>
     *
     * @return The createTime.
     */
    @Override
    public int getCreateTime() {
      return createTime_;
    }

    public static final int UPDATETIME_FIELD_NUMBER = 10;
    private int updateTime_;
    /**
     * <code>int32 updateTime = 10;</code>
     *
     * @return The updateTime.
     */
    @Override
    public int getUpdateTime() {
      return updateTime_;
    }

    public static final int DYNAMICMESSAGETYPE_FIELD_NUMBER = 11;
    private int dynamicMessageType_;
    /**
     * <code>int32 dynamicMessageType = 11;</code>
     *
     * @return The dynamicMessageType.
     */
    @Override
    public int getDynamicMessageType() {
      return dynamicMessageType_;
    }

    public static final int MESSAGESTATUS_FIELD_NUMBER = 12;
    private int messageStatus_;
    /**
     * <code>int32 messageStatus = 12;</code>
     *
     * @return The messageStatus.
     */
    @Override
    public int getMessageStatus() {
      return messageStatus_;
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The cached value lets later calls return straight away.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is checked before caching 1, so this method returns true for every instance.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in field-number order, then the unknown fields. Zero scalars and null
     * sub-messages are omitted, so a message whose fields are all unset writes only its unknown
     * fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Proto3 default omission: for example, rid_ = 5 writes two bytes, tag 0x08 then varint
      // 0x05, while rid_ = 0 writes nothing.
      if (rid_ != 0L) {
        output.writeInt64(1, rid_);
      }
      if (pid_ != 0L) {
        output.writeInt64(2, pid_);
      }
      if (dynamicId_ != 0L) {
        output.writeInt64(3, dynamicId_);
      }
      if (dynamicType_ != 0) {
        output.writeInt32(4, dynamicType_);
      }
      if (userInfo_ != null) {
        // Only reached when userInfo_ is non-null, so the getter returns the stored value, not the
        // default instance.
        output.writeMessage(5, getUserInfo());
      }
      if (replyUserInfo_ != null) {
        output.writeMessage(6, getReplyUserInfo());
      }
      if (content_ != null) {
        output.writeMessage(7, getContent());
      }
      if (commentContent_ != null) {
        output.writeMessage(8, getCommentContent());
      }
      if (createTime_ != 0) {
        output.writeInt32(9, createTime_);
      }
      if (updateTime_ != 0) {
        output.writeInt32(10, updateTime_);
      }
      if (dynamicMessageType_ != 0) {
        output.writeInt32(11, dynamicMessageType_);
      }
      if (messageStatus_ != 0) {
        output.writeInt32(12, messageStatus_);
      }
      // Unknown fields captured during parsing are written last, after all known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes, using the same skip conditions. Length-delimited
     * encodings of this message depend on the count.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until computed. Its fields are not changed once the message is handed
      // out, so the first result can be reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (rid_ != 0L) {
        // Tag size plus varint size: rid_ = 5 counts 1 + 1 = 2 bytes, while rid_ = -1 counts 1 +
        // 10, because negative int64 values take ten varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, rid_);
      }
      if (pid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, pid_);
      }
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, dynamicId_);
      }
      if (dynamicType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, dynamicType_);
      }
      if (userInfo_ != null) {
        // Counts the tag, the length prefix and the nested message's own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getUserInfo());
      }
      if (replyUserInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getReplyUserInfo());
      }
      if (content_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getContent());
      }
      if (commentContent_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getCommentContent());
      }
      if (createTime_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, createTime_);
      }
      if (updateTime_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, updateTime_);
      }
      if (dynamicMessageType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, dynamicMessageType_);
      }
      if (messageStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, messageStatus_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Field-by-field value equality that also tracks presence for the sub-message fields.
     */
    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut before comparing any fields.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DynamicMessage)) {
        // An object of another type is handed to the base class comparison instead of returning
        // false straight away.
        return super.equals(obj);
      }
      DynamicMessage other = (DynamicMessage) obj;

      // Scalars are compared by value; since absent and 0 are the same state, they compare equal.
      if (getRid()
          != other.getRid()) return false;
      if (getPid()
          != other.getPid()) return false;
      if (getDynamicId()
          != other.getDynamicId()) return false;
      if (getDynamicType()
          != other.getDynamicType()) return false;
      // Presence is compared first, so an unset userInfo differs from one set to an empty
      // DynamicUserInfo even though both getters return equal-looking default instances.
      if (hasUserInfo() != other.hasUserInfo()) return false;
      // The contents are compared only when both sides have the field, since the presence check
      // above has already matched them.
      if (hasUserInfo()) {
        if (!getUserInfo()
            .equals(other.getUserInfo())) return false;
      }
      if (hasReplyUserInfo() != other.hasReplyUserInfo()) return false;
      if (hasReplyUserInfo()) {
        if (!getReplyUserInfo()
            .equals(other.getReplyUserInfo())) return false;
      }
      if (hasContent() != other.hasContent()) return false;
      if (hasContent()) {
        if (!getContent()
            .equals(other.getContent())) return false;
      }
      if (hasCommentContent() != other.hasCommentContent()) return false;
      if (hasCommentContent()) {
        if (!getCommentContent()
            .equals(other.getCommentContent())) return false;
      }
      if (getCreateTime()
          != other.getCreateTime()) return false;
      if (getUpdateTime()
          != other.getUpdateTime()) return false;
      if (getDynamicMessageType()
          != other.getDynamicMessageType()) return false;
      if (getMessageStatus()
          != other.getMessageStatus()) return false;
      // Unknown fields are part of equality: two messages with equal known fields but different
      // unknown data are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Follows the same rules as equals, so messages that compare equal produce the same hash.
     */
    @Override
    public int hashCode() {
      // 0 stands for "not yet computed", so a hash whose real value is 0 is simply recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the descriptor, so messages of different types with the same field values tend to
      // hash differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each field adds its number, then its value, each step multiplying the running hash first;
      // field order therefore affects the result.
      hash = (37 * hash) + RID_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int so both halves affect the hash.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRid());
      hash = (37 * hash) + PID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getPid());
      hash = (37 * hash) + DYNAMICID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getDynamicId());
      hash = (37 * hash) + DYNAMICTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicType();
      // Sub-messages contribute only when present, matching the presence check in equals.
      if (hasUserInfo()) {
        hash = (37 * hash) + USERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getUserInfo().hashCode();
      }
      if (hasReplyUserInfo()) {
        hash = (37 * hash) + REPLYUSERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getReplyUserInfo().hashCode();
      }
      if (hasContent()) {
        hash = (37 * hash) + CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getContent().hashCode();
      }
      if (hasCommentContent()) {
        hash = (37 * hash) + COMMENTCONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getCommentContent().hashCode();
      }
      hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
      hash = (53 * hash) + getCreateTime();
      hash = (37 * hash) + UPDATETIME_FIELD_NUMBER;
      hash = (53 * hash) + getUpdateTime();
      hash = (37 * hash) + DYNAMICMESSAGETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicMessageType();
      hash = (37 * hash) + MESSAGESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getMessageStatus();
      // Unknown fields are mixed in last, as equals also compares them.
      hash = (29 * hash) + unknownFields.hashCode();
      // Cached; the fields it depends on do not change after the message is handed out.
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, which builds the message with the stream
     * constructor and then checks isInitialized.
     */
    public static DynamicMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DynamicMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * ByteString input; same path through PARSER, with no extension registry.
     */
    public static DynamicMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DynamicMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Whole-array input; the array must hold exactly one message, since parsing runs to the end of
     * the data.
     */
    public static DynamicMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DynamicMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which turns a wrapped I/O failure back
     * into a plain IOException for the caller.
     */
    public static DynamicMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DynamicMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes. This lets several messages share
     * one stream; it returns null if the stream is already at its end.
     */
    public static DynamicMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DynamicMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * For a CodedInputStream the caller already holds; parsing reads until the end of that stream
     * or an end-group tag.
     */
    public static DynamicMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DynamicMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Called by the reflective API to get an empty builder of this type.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the identity branch of toBuilder, so this returns a
      // fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DynamicMessage prototype) {
      // Starts empty and copies in the prototype's non-zero scalars and set sub-messages.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped. For any other message,
      // mergeFrom copies only non-zero fields, which still gives an equal builder because a new
      // builder starts at zero.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is a field of another builder. The parent is told about changes so
     * its own cached state is refreshed.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code DynamicMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DynamicMessage)
        DynamicMessageOrBuilder {
      /**
       * Same descriptor the message class returns; the builder needs it for its own reflective
       * calls.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DynamicMessageOuterClass.internal_static_DynamicMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DynamicMessageOuterClass.internal_static_DynamicMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DynamicMessage.class, Builder.class);
      }

      // Construct using DynamicMessage.newBuilder()
      private Builder() {
        // Plain builder with no parent, the one returned by newBuilder.
        maybeForceBuilderInitialization();
      }

      /**
       * Builder nested inside a parent builder. The base class keeps the parent so onChanged can
       * mark the parent dirty.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and returns this builder for chaining.
       */
      @Override
      public Builder clear() {
        super.clear();
        rid_ = 0L;

        pid_ = 0L;

        dynamicId_ = 0L;

        dynamicType_ = 0;

        // Both branches null the plain value. When a field builder exists it is also dropped, so
        // the next getUserInfoBuilder call creates a fresh one seeded from the default instance.
        if (userInfoBuilder_ == null) {
          userInfo_ = null;
        } else {
          userInfo_ = null;
          userInfoBuilder_ = null;
        }
        if (replyUserInfoBuilder_ == null) {
          replyUserInfo_ = null;
        } else {
          replyUserInfo_ = null;
          replyUserInfoBuilder_ = null;
        }
        if (contentBuilder_ == null) {
          content_ = null;
        } else {
          content_ = null;
          contentBuilder_ = null;
        }
        if (commentContentBuilder_ == null) {
          commentContent_ = null;
        } else {
          commentContent_ = null;
          commentContentBuilder_ = null;
        }
        // Scalar resets to 0, which is the same state as an absent field.
        createTime_ = 0;

        updateTime_ = 0;

        dynamicMessageType_ = 0;

        messageStatus_ = 0;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DynamicMessageOuterClass.internal_static_DynamicMessage_descriptor;
      }

      @Override
      public DynamicMessage getDefaultInstanceForType() {
        return DynamicMessage.getDefaultInstance();
      }

      /**
       * Builds a new message and checks that it is initialized.
       */
      @Override
      public DynamicMessage build() {
        DynamicMessage result = buildPartial();
        // The message's isInitialized returns true in every case, so this exception branch is
        // never taken.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the builder's current state into a new message. The builder stays usable
       * afterwards, so later changes do not affect messages already built.
       */
      @Override
      public DynamicMessage buildPartial() {
        // The constructor hands builder-base state to the message; the declared fields are then
        // copied one by one, since nested classes can reach each other's private fields.
        DynamicMessage result = new DynamicMessage(this);
        result.rid_ = rid_;
        result.pid_ = pid_;
        result.dynamicId_ = dynamicId_;
        result.dynamicType_ = dynamicType_;
        // A sub-message lives in exactly one of two places: the plain field or the field builder.
        // This picks whichever is active.
        if (userInfoBuilder_ == null) {
          result.userInfo_ = userInfo_;
        } else {
          // Building from the field builder gives the message the nested state as it is now,
          // including edits made through getUserInfoBuilder.
          result.userInfo_ = userInfoBuilder_.build();
        }
        if (replyUserInfoBuilder_ == null) {
          result.replyUserInfo_ = replyUserInfo_;
        } else {
          result.replyUserInfo_ = replyUserInfoBuilder_.build();
        }
        if (contentBuilder_ == null) {
          result.content_ = content_;
        } else {
          result.content_ = contentBuilder_.build();
        }
        if (commentContentBuilder_ == null) {
          result.commentContent_ = commentContent_;
        } else {
          result.commentContent_ = commentContentBuilder_.build();
        }
        result.createTime_ = createTime_;
        result.updateTime_ = updateTime_;
        result.dynamicMessageType_ = dynamicMessageType_;
        result.messageStatus_ = messageStatus_;
        // Marks the builder clean, so the next change notifies the parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Overrides below only delegate to the base class; they narrow the return type to this
       * Builder so chained calls keep the concrete type.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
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
      /**
       * Generic merge entry: a DynamicMessage goes to the typed merge below, and any other message
       * goes to the base class's reflective merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DynamicMessage) {
          return mergeFrom((DynamicMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Typed merge following protobuf rules: non-zero scalars overwrite, sub-messages merge
       * recursively, and unknown fields are combined.
       */
      public Builder mergeFrom(DynamicMessage other) {
        // Merging the default instance changes nothing, so the whole method is skipped on that
        // identity match.
        if (other == DynamicMessage.getDefaultInstance()) return this;
        // Zero is skipped, so a merge can never reset a field to 0. For example, this rid 7 merged
        // with other rid 0 stays 7, but merged with other rid 9 becomes 9.
        if (other.getRid() != 0L) {
          setRid(other.getRid());
        }
        if (other.getPid() != 0L) {
          setPid(other.getPid());
        }
        if (other.getDynamicId() != 0L) {
          setDynamicId(other.getDynamicId());
        }
        if (other.getDynamicType() != 0) {
          setDynamicType(other.getDynamicType());
        }
        // A present sub-message is merged into the existing one rather than replacing it, keeping
        // fields the other side leaves unset.
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        if (other.hasReplyUserInfo()) {
          mergeReplyUserInfo(other.getReplyUserInfo());
        }
        if (other.hasContent()) {
          mergeContent(other.getContent());
        }
        if (other.hasCommentContent()) {
          mergeCommentContent(other.getCommentContent());
        }
        if (other.getCreateTime() != 0) {
          setCreateTime(other.getCreateTime());
        }
        if (other.getUpdateTime() != 0) {
          setUpdateTime(other.getUpdateTime());
        }
        if (other.getDynamicMessageType() != 0) {
          setDynamicMessageType(other.getDynamicMessageType());
        }
        if (other.getMessageStatus() != 0) {
          setMessageStatus(other.getMessageStatus());
        }
        // Unknown fields from both sides are combined.
        this.mergeUnknownFields(other.unknownFields);
        // Tells a parent builder, if any, that this builder changed.
        onChanged();
        return this;
      }

      /**
       * Returns true without checking anything, in line with the message's own check.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges one message parsed from the stream into this builder. If parsing fails part way,
       * the fields read before the failure are still merged before the exception reaches the
       * caller.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        DynamicMessage parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check, since the builder checks later when
          // build is called.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Takes the partial message attached by the parsing constructor, so the finally block
          // can merge it.
          parsedMessage = (DynamicMessage) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the protobuf exception only wraps one.
          throw e.unwrapIOException();
        } finally {
          // Null only when the parser failed before any partial message was attached.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of field 1. It is read by buildPartial and changed by setRid, clearRid,
       * mergeFrom and clear.
       */
      private long rid_ ;
      /**
       * <code>int64 rid = 1;</code>
       *
       * @return The rid.
       */
      @Override
      public long getRid() {
        return rid_;
      }
      /**
       * <code>int64 rid = 1;</code>
       *
       * @param value The rid to set.
       * @return This builder for chaining.
       */
      public Builder setRid(long value) {
        
        // Accepts any long, 0 included; setting 0 has the same effect as clearRid.
        rid_ = value;
        // Notifies the parent builder, if any, so a cached built message of the parent is not
        // reused after this change.
        onChanged();
        return this;
      }
      /**
       * <code>int64 rid = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearRid() {
        
        // Zero is the proto3 default, so after this the field is not written when serialized.
        rid_ = 0L;
        onChanged();
        return this;
      }

      private long pid_ ;
      /**
       * <code>int64 pid = 2;</code>
       *
       * @return The pid.
       */
      @Override
      public long getPid() {
        return pid_;
      }
      /**
       * <code>int64 pid = 2;</code>
       *
       * @param value The pid to set.
       * @return This builder for chaining.
       */
      public Builder setPid(long value) {
        
        // Any long is accepted. Negative values serialize as ten-byte varints because the field is
        // int64.
        pid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 pid = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearPid() {
        
        pid_ = 0L;
        onChanged();
        return this;
      }

      private long dynamicId_ ;
      /**
       * <code>int64 dynamicId = 3;</code>
       *
       * @return The dynamicId.
       */
      @Override
      public long getDynamicId() {
        return dynamicId_;
      }
      /**
       * <code>int64 dynamicId = 3;</code>
       *
       * @param value The dynamicId to set.
       * @return This builder for chaining.
       */
      public Builder setDynamicId(long value) {
        
        // Overwrites the previous value; there is no validation of the range.
        dynamicId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 dynamicId = 3;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearDynamicId() {
        
        dynamicId_ = 0L;
        onChanged();
        return this;
      }

      private int dynamicType_ ;
      /**
       * <code>int32 dynamicType = 4;</code>
       *
       * @return The dynamicType.
       */
      @Override
      public int getDynamicType() {
        return dynamicType_;
      }
      /**
       * <code>int32 dynamicType = 4;</code>
       *
       * @param value The dynamicType to set.
       * @return This builder for chaining.
       */
      public Builder setDynamicType(int value) {
        
        // Any int is accepted; negative int32 values also take ten bytes on the wire, since they
        // are sign-extended to 64 bits.
        dynamicType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 dynamicType = 4;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearDynamicType() {
        
        dynamicType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Holds field 5 while no field builder exists. Once userInfoBuilder_ is created, this is set
       * to null and the field builder holds the value.
       */
      private DynamicUserInfoOuterClass.DynamicUserInfo userInfo_;
      /**
       * Created lazily by getUserInfoFieldBuilder, so nested editing costs nothing until someone
       * asks for getUserInfoBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> userInfoBuilder_;
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       *
       * @return Whether the userInfo field is set.
       */
      public boolean hasUserInfo() {
        // Either form counts as set. Once a field builder exists the field reports as present,
        // even if nothing was put into it.
        return userInfoBuilder_ != null || userInfo_ != null;
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       *
       * @return The userInfo.
       */
      public DynamicUserInfoOuterClass.DynamicUserInfo getUserInfo() {
        // Reads from whichever of the two storage forms is active.
        if (userInfoBuilder_ == null) {
          return userInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : userInfo_;
        } else {
          // Builds, or returns the cached message, from the field builder's current state.
          return userInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      public Builder setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
        // In the plain form a null value is rejected with NullPointerException; in the builder
        // form the value is passed to the field builder's setMessage.
        if (userInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userInfo_ = value;
          onChanged();
        } else {
          userInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      public Builder setUserInfo(
          DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
        if (userInfoBuilder_ == null) {
          // Builds the given builder now, so later changes made to builderForValue do not reach
          // this field.
          userInfo_ = builderForValue.build();
          onChanged();
        } else {
          userInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      public Builder mergeUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
        // Merges a value into field 5 following protobuf rules, rather than replacing it.
        if (userInfoBuilder_ == null) {
          if (userInfo_ != null) {
            // Existing and incoming values are combined: fields set in value overwrite, and fields
            // it leaves unset keep their current contents.
            userInfo_ =
              DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
          } else {
            // With nothing stored yet, the incoming message is used as it is, since merging into
            // an empty message gives the same fields.
            userInfo_ = value;
          }
          onChanged();
        } else {
          // In the builder form, the field builder does the merge into its nested builder.
          userInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      public Builder clearUserInfo() {
        // Clearing returns the field to null, so hasUserInfo becomes false and the field is not
        // serialized.
        if (userInfoBuilder_ == null) {
          userInfo_ = null;
          onChanged();
        } else {
          // Dropping the field builder also detaches any nested builder a caller still holds;
          // edits made through it no longer reach this message.
          userInfo_ = null;
          userInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getUserInfoBuilder() {
        
        // Marks this builder changed before handing out the nested builder, since the caller may
        // edit through it.
        onChanged();
        // Switches field 5 to the builder form for good. For example, on an empty builder this
        // alone makes hasUserInfo true, and a build then writes field 5 as an empty message, the
        // two bytes 0x2A 0x00.
        return getUserInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getUserInfoOrBuilder() {
        // Returns the nested builder's view when one exists, so reading does not force a build.
        if (userInfoBuilder_ != null) {
          return userInfoBuilder_.getMessageOrBuilder();
        } else {
          return userInfo_ == null ?
              DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : userInfo_;
        }
      }
      /**
       * <code>.DynamicUserInfo userInfo = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> 
          getUserInfoFieldBuilder() {
        // Created at most once; later calls return the same field builder until clear or
        // clearUserInfo drops it.
        if (userInfoBuilder_ == null) {
          userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder>(
                  getUserInfo(),
                  getParentForChildren(),
                  isClean());
          // Only one storage form may be active at a time; from here on buildPartial and the
          // getters read through replyUserInfoBuilder_'s counterpart for this field,
          // userInfoBuilder_.
          userInfo_ = null;
        }
        return userInfoBuilder_;
      }

      /**
       * Plain storage for field 6; it becomes null once replyUserInfoBuilder_ takes over.
       */
      private DynamicUserInfoOuterClass.DynamicUserInfo replyUserInfo_;
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> replyUserInfoBuilder_;
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       *
       * @return Whether the replyUserInfo field is set.
       */
      public boolean hasReplyUserInfo() {
        // True when either storage form holds field 6.
        return replyUserInfoBuilder_ != null || replyUserInfo_ != null;
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       *
       * @return The replyUserInfo.
       */
      public DynamicUserInfoOuterClass.DynamicUserInfo getReplyUserInfo() {
        if (replyUserInfoBuilder_ == null) {
          return replyUserInfo_ == null ? DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : replyUserInfo_;
        } else {
          return replyUserInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      public Builder setReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
        // In the plain form a null value throws NullPointerException; otherwise the value goes to
        // the field builder.
        if (replyUserInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          replyUserInfo_ = value;
          onChanged();
        } else {
          replyUserInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      public Builder setReplyUserInfo(
          DynamicUserInfoOuterClass.DynamicUserInfo.Builder builderForValue) {
        if (replyUserInfoBuilder_ == null) {
          // Snapshot of builderForValue at call time; later edits to it are not seen here.
          replyUserInfo_ = builderForValue.build();
          onChanged();
        } else {
          replyUserInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      public Builder mergeReplyUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo value) {
        if (replyUserInfoBuilder_ == null) {
          // An existing field 6 is merged with the incoming value instead of being replaced.
          if (replyUserInfo_ != null) {
            replyUserInfo_ =
              DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder(replyUserInfo_).mergeFrom(value).buildPartial();
          } else {
            replyUserInfo_ = value;
          }
          onChanged();
        } else {
          replyUserInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      public Builder clearReplyUserInfo() {
        if (replyUserInfoBuilder_ == null) {
          replyUserInfo_ = null;
          onChanged();
        } else {
          // Also discards the field builder, so a nested builder obtained earlier stops affecting
          // this field.
          replyUserInfo_ = null;
          replyUserInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      public DynamicUserInfoOuterClass.DynamicUserInfo.Builder getReplyUserInfoBuilder() {
        
        onChanged();
        // After this call field 6 is kept in builder form and reports as present.
        return getReplyUserInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      public DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder getReplyUserInfoOrBuilder() {
        if (replyUserInfoBuilder_ != null) {
          return replyUserInfoBuilder_.getMessageOrBuilder();
        } else {
          return replyUserInfo_ == null ?
              DynamicUserInfoOuterClass.DynamicUserInfo.getDefaultInstance() : replyUserInfo_;
        }
      }
      /**
       * <code>.DynamicUserInfo replyUserInfo = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder> 
          getReplyUserInfoFieldBuilder() {
        // Lazily creates the field builder, seeded with the current value, and hands ownership of
        // the value to it.
        if (replyUserInfoBuilder_ == null) {
          replyUserInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DynamicUserInfoOuterClass.DynamicUserInfo, DynamicUserInfoOuterClass.DynamicUserInfo.Builder, DynamicUserInfoOuterClass.DynamicUserInfoOrBuilder>(
                  getReplyUserInfo(),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain value keeps only one storage form active.
          replyUserInfo_ = null;
        }
        return replyUserInfoBuilder_;
      }

      /**
       * Plain storage for field 7, used until contentBuilder_ exists.
       */
      private DynamicContentOuterClass.DynamicContent content_;
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> contentBuilder_;
      /**
       * <code>.DynamicContent content = 7;</code>
       *
       * @return Whether the content field is set.
       */
      public boolean hasContent() {
        // Present when either the plain value or the field builder is set.
        return contentBuilder_ != null || content_ != null;
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       *
       * @return The content.
       */
      public DynamicContentOuterClass.DynamicContent getContent() {
        if (contentBuilder_ == null) {
          return content_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : content_;
        } else {
          return contentBuilder_.getMessage();
        }
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      public Builder setContent(DynamicContentOuterClass.DynamicContent value) {
        // Null is rejected in the plain path; a set value replaces any earlier content instead of
        // merging with it.
        if (contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          content_ = value;
          onChanged();
        } else {
          contentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      public Builder setContent(
          DynamicContentOuterClass.DynamicContent.Builder builderForValue) {
        if (contentBuilder_ == null) {
          content_ = builderForValue.build();
          onChanged();
        } else {
          contentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      public Builder mergeContent(DynamicContentOuterClass.DynamicContent value) {
        if (contentBuilder_ == null) {
          if (content_ != null) {
            // Combines the stored content with value; fields set in value win.
            content_ =
              DynamicContentOuterClass.DynamicContent.newBuilder(content_).mergeFrom(value).buildPartial();
          } else {
            content_ = value;
          }
          onChanged();
        } else {
          contentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      public Builder clearContent() {
        if (contentBuilder_ == null) {
          // Field 7 becomes unset and is left out of serialization.
          content_ = null;
          onChanged();
        } else {
          content_ = null;
          contentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      public DynamicContentOuterClass.DynamicContent.Builder getContentBuilder() {
        
        onChanged();
        // Switches field 7 to builder form, which makes hasContent true from now on.
        return getContentFieldBuilder().getBuilder();
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      public DynamicContentOuterClass.DynamicContentOrBuilder getContentOrBuilder() {
        // Reads without building when a field builder exists.
        if (contentBuilder_ != null) {
          return contentBuilder_.getMessageOrBuilder();
        } else {
          return content_ == null ?
              DynamicContentOuterClass.DynamicContent.getDefaultInstance() : content_;
        }
      }
      /**
       * <code>.DynamicContent content = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> 
          getContentFieldBuilder() {
        if (contentBuilder_ == null) {
          contentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder>(
                  getContent(),
                  getParentForChildren(),
                  isClean());
          content_ = null;
        }
        return contentBuilder_;
      }

      /**
       * Plain storage for field 8, used until commentContentBuilder_ exists.
       */
      private DynamicContentOuterClass.DynamicContent commentContent_;
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> commentContentBuilder_;
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       *
       * @return Whether the commentContent field is set.
       */
      public boolean hasCommentContent() {
        // Field 8 counts as present in either storage form.
        return commentContentBuilder_ != null || commentContent_ != null;
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       *
       * @return The commentContent.
       */
      public DynamicContentOuterClass.DynamicContent getCommentContent() {
        if (commentContentBuilder_ == null) {
          return commentContent_ == null ? DynamicContentOuterClass.DynamicContent.getDefaultInstance() : commentContent_;
        } else {
          return commentContentBuilder_.getMessage();
        }
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      public Builder setCommentContent(DynamicContentOuterClass.DynamicContent value) {
        // Replaces field 8 outright. Use mergeCommentContent to combine with the current value
        // instead.
        if (commentContentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          commentContent_ = value;
          onChanged();
        } else {
          commentContentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      public Builder setCommentContent(
          DynamicContentOuterClass.DynamicContent.Builder builderForValue) {
        if (commentContentBuilder_ == null) {
          commentContent_ = builderForValue.build();
          onChanged();
        } else {
          commentContentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      public Builder mergeCommentContent(DynamicContentOuterClass.DynamicContent value) {
        if (commentContentBuilder_ == null) {
          if (commentContent_ != null) {
            // Existing comment content is merged with the incoming value, not replaced.
            commentContent_ =
              DynamicContentOuterClass.DynamicContent.newBuilder(commentContent_).mergeFrom(value).buildPartial();
          } else {
            commentContent_ = value;
          }
          onChanged();
        } else {
          commentContentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      public Builder clearCommentContent() {
        if (commentContentBuilder_ == null) {
          commentContent_ = null;
          onChanged();
        } else {
          // Clearing also drops the field builder for field 8, detaching any nested builder handed
          // out before.
          commentContent_ = null;
          commentContentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      public DynamicContentOuterClass.DynamicContent.Builder getCommentContentBuilder() {
        
        onChanged();
        // Forces field 8 into builder form, so it is serialized even when left empty.
        return getCommentContentFieldBuilder().getBuilder();
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      public DynamicContentOuterClass.DynamicContentOrBuilder getCommentContentOrBuilder() {
        if (commentContentBuilder_ != null) {
          return commentContentBuilder_.getMessageOrBuilder();
        } else {
          return commentContent_ == null ?
              DynamicContentOuterClass.DynamicContent.getDefaultInstance() : commentContent_;
        }
      }
      /**
       * <code>.DynamicContent commentContent = 8;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder> 
          getCommentContentFieldBuilder() {
        if (commentContentBuilder_ == null) {
          commentContentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DynamicContentOuterClass.DynamicContent, DynamicContentOuterClass.DynamicContent.Builder, DynamicContentOuterClass.DynamicContentOrBuilder>(
                  getCommentContent(),
                  getParentForChildren(),
                  isClean());
          // From here the field builder alone holds field 8.
          commentContent_ = null;
        }
        return commentContentBuilder_;
      }

      /**
       * Builder copy of field 9; 0 means the field is not serialized.
       */
      private int createTime_ ;
      /**
       * <code>int32 createTime = 9;</code>
       *
       * @return The createTime.
       */
      @Override
      public int getCreateTime() {
        return createTime_;
      }
      /**
       * <code>int32 createTime = 9;</code>
       *
       * @param value The createTime to set.
       * @return This builder for chaining.
       */
      public Builder setCreateTime(int value) {
        
        // Any int is accepted; the value is stored as given.
        createTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 createTime = 9;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearCreateTime() {
        
        createTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 10, reset to 0 by clear and clearUpdateTime.
       */
      private int updateTime_ ;
      /**
       * <code>int32 updateTime = 10;</code>
       *
       * @return The updateTime.
       */
      @Override
      public int getUpdateTime() {
        return updateTime_;
      }
      /**
       * <code>int32 updateTime = 10;</code>
       *
       * @param value The updateTime to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateTime(int value) {
        
        updateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 updateTime = 10;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearUpdateTime() {
        
        updateTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 11; like the other scalars, merging never sets it back to 0.
       */
      private int dynamicMessageType_ ;
      /**
       * <code>int32 dynamicMessageType = 11;</code>
       *
       * @return The dynamicMessageType.
       */
      @Override
      public int getDynamicMessageType() {
        return dynamicMessageType_;
      }
      /**
       * <code>int32 dynamicMessageType = 11;</code>
       *
       * @param value The dynamicMessageType to set.
       * @return This builder for chaining.
       */
      public Builder setDynamicMessageType(int value) {
        
        dynamicMessageType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 dynamicMessageType = 11;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearDynamicMessageType() {
        
        dynamicMessageType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 12.
       */
      private int messageStatus_ ;
      /**
       * <code>int32 messageStatus = 12;</code>
       *
       * @return The messageStatus.
       */
      @Override
      public int getMessageStatus() {
        return messageStatus_;
      }
      /**
       * <code>int32 messageStatus = 12;</code>
       *
       * @param value The messageStatus to set.
       * @return This builder for chaining.
       */
      public Builder setMessageStatus(int value) {
        
        messageStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 messageStatus = 12;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearMessageStatus() {
        
        messageStatus_ = 0;
        onChanged();
        return this;
      }
      /**
       * Uses the proto3 variant of the unknown-field setter, as the parsing constructor also uses
       * the proto3 unknown-field reader.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      /**
       * Combines the given unknown fields with the ones already held; mergeFrom(DynamicMessage)
       * uses this path.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:DynamicMessage)
    }

    // @@protoc_insertion_point(class_scope:DynamicMessage)
    private static final DynamicMessage DEFAULT_INSTANCE;
    static {
      // Shared empty message with every field at its default. toBuilder and mergeFrom recognise it
      // by identity to skip needless copying.
      DEFAULT_INSTANCE = new DynamicMessage();
    }

    /**
     * Returned by the sub-message getters of other types that hold a DynamicMessage, and by
     * newBuilder as a starting point.
     */
    public static DynamicMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. It only implements parsePartialFrom, while AbstractParser supplies the
     * byte array, ByteString, stream and delimited entry points on top of it.
     */
    private static final com.google.protobuf.Parser<DynamicMessage>
        PARSER = new com.google.protobuf.AbstractParser<DynamicMessage>() {
      @Override
      public DynamicMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse builds a new message through the private stream constructor, so no state is
        // shared between parses.
        return new DynamicMessage(input, extensionRegistry);
      }
    };

    /**
     * Exposed so other message types can read a DynamicMessage field with input.readMessage, the
     * way this class reads its sub-messages.
     */
    public static com.google.protobuf.Parser<DynamicMessage> parser() {
      return PARSER;
    }

    /**
     * Parser used by the reflective and generic message APIs for this type.
     */
    @Override
    public com.google.protobuf.Parser<DynamicMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public DynamicMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below; getDescriptor on the message and on the builder both
   * return it.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_DynamicMessage_descriptor;
  /**
   * Built once in the static block; it maps the camel-case names there to accessor methods through
   * reflection.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_DynamicMessage_fieldAccessorTable;

  /**
   * File-level descriptor, passed as a dependency by other descriptors that refer to
   * DynamicMessage.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this message, split into string pieces that Java concatenates; the
    // runtime parses it back into descriptors below.
    String[] descriptorData = {
      "\n\024DynamicMessage.proto\032\024DynamicContent.p" +
      "roto\032\025DynamicUserInfo.proto\"\305\002\n\016Dynamic" +
      "Message\022\013\n\003rid\030\001 \001(\003\022\013\n\003pid\030\002 \001(\003\022\021\n\tdyn" +
      "amicId\030\003 \001(\003\022\023\n\013dynamicType\030\004 \001(\005\022\"\n\010use" +
      "rInfo\030\005 \001(\0132\020.DynamicUserInfo\022\'\n\rreplyU" +
      "serInfo\030\006 \001(\0132\020.DynamicUserInfo\022 \n\007cont" +
      "ent\030\007 \001(\0132\017.DynamicContent\022\'\n\016commentCon" +
      "tent\030\010 \001(\0132\017.DynamicContent\022\022\n\ncreateTim" +
      "e\030\t \001(\005\022\022\n\nupdateTime\030\n \001(\005\022\032\n\022dynamicM" +
      "essageType\030\013 \001(\005\022\025\n\rmessageStatus\030\014 \001(\005B" +
      "\032\n\030com.ixdevex.uplive.protob\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Called by the runtime with the built file descriptor; storing it here makes
          // getDescriptor usable for the rest of this block.
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returns null, so no extension registry is handed back and the data is not parsed a
            // second time.
            return null;
          }
        };
    // Builds the file descriptor from the data and the two dependency descriptors. Their
    // getDescriptor calls run their own static initialization first, so both must be built before
    // this one.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          DynamicContentOuterClass.getDescriptor(),
          DynamicUserInfoOuterClass.getDescriptor(),
        }, assigner);
    // Takes the first message type in the file; the message class and its Builder both read it
    // through internal_static_DynamicMessage_descriptor.
    internal_static_DynamicMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names must stay in field-number order and match the accessor names, because the base class
    // looks up getX, setX and hasX by reflection from them.
    internal_static_DynamicMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_DynamicMessage_descriptor,
        new String[] { "Rid", "Pid", "DynamicId", "DynamicType", "UserInfo", "ReplyUserInfo", "Content", "CommentContent", "CreateTime", "UpdateTime", "DynamicMessageType", "MessageStatus", });
    // The results are discarded; these calls only make sure both dependency holder classes have
    // been initialized by the end of this block.
    DynamicContentOuterClass.getDescriptor();
    DynamicUserInfoOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
