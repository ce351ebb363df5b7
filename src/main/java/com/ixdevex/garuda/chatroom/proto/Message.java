package com.ixdevex.garuda.chatroom.proto;

public final class Message {
  /**
   * Holder for the GMessage types and the file descriptor; never instantiated.
   */
  private Message() {}
  /**
   * This file declares no extensions, so nothing is registered.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full registry is also a lite registry, so this overload delegates to the lite one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read access shared by GMessage and its Builder, so code can accept either one.
   */
  public interface GMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *协议版本
     * </pre>
     *
     * <code>string protoVersion = 1;</code>
     * @return The protoVersion.
     */
    String getProtoVersion();
    /**
     * <pre>
     *协议版本
     * </pre>
     *
     * <code>string protoVersion = 1;</code>
     * @return The bytes for protoVersion.
     */
    com.google.protobuf.ByteString
        getProtoVersionBytes();

    /**
     * <pre>
     * 请求指令
     * </pre>
     *
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     * 消息的格式
     * </pre>
     *
     * <code>int32 mFormat = 3;</code>
     * @return The mFormat.
     */
    int getMFormat();

    /**
     * <pre>
     * 消息子类
     * </pre>
     *
     * <code>int32 mType = 4;</code>
     * @return The mType.
     */
    int getMType();

    /**
     * <pre>
     *发送时间
     * </pre>
     *
     * <code>int64 sendTime = 5;</code>
     * @return The sendTime.
     */
    long getSendTime();

    /**
     * <pre>
     * 发送者ID
     * </pre>
     *
     * <code>int64 sId = 6;</code>
     * @return The sId.
     */
    long getSId();

    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>int64 roomId = 7;</code>
     * @return The roomId.
     */
    long getRoomId();

    /**
     * <pre>
     * 接受者ID
     * </pre>
     *
     * <code>int64 rId = 8;</code>
     * @return The rId.
     */
    long getRId();

    /**
     * <pre>
     *接受时间
     * </pre>
     *
     * <code>int64 receiveTime = 9;</code>
     * @return The receiveTime.
     */
    long getReceiveTime();

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes extenseBody = 101;</code>
     * @return The extenseBody.
     */
    com.google.protobuf.ByteString getExtenseBody();

    /**
     * <pre>
     *在线人数
     * </pre>
     *
     * <code>int64 onlineTotal = 102;</code>
     * @return The onlineTotal.
     */
    long getOnlineTotal();

    /**
     * <pre>
     * 金币总数
     * </pre>
     *
     * <code>int64 moneyTotal = 103;</code>
     * @return The moneyTotal.
     */
    long getMoneyTotal();

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 104;</code>
     * @return Whether the userInfo field is set.
     */
    boolean hasUserInfo();
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 104;</code>
     * @return The userInfo.
     */
    Constant.UserInfo getUserInfo();
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 104;</code>
     */
    Constant.UserInfoOrBuilder getUserInfoOrBuilder();

    /**
     * <pre>
     * 点赞总数
     * </pre>
     *
     * <code>int64 likeTotal = 105;</code>
     * @return The likeTotal.
     */
    long getLikeTotal();

    /**
     * <pre>
     * 账户ID
     * </pre>
     *
     * <code>int64 aId = 201;</code>
     * @return The aId.
     */
    long getAId();

    /**
     * <pre>
     * 展示语言
     * </pre>
     *
     * <code>string acceptLanguage = 202;</code>
     * @return The acceptLanguage.
     */
    String getAcceptLanguage();
    /**
     * <pre>
     * 展示语言
     * </pre>
     *
     * <code>string acceptLanguage = 202;</code>
     * @return The bytes for acceptLanguage.
     */
    com.google.protobuf.ByteString
        getAcceptLanguageBytes();

    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>int32 serverType = 203;</code>
     * @return The serverType.
     */
    int getServerType();

    /**
     * <pre>
     * 直播间类型
     * </pre>
     *
     * <code>int32 liveType = 204;</code>
     * @return The liveType.
     */
    int getLiveType();

    /**
     * <pre>
     * 实验AB标识
     * </pre>
     *
     * <code>string ab = 301;</code>
     * @return The ab.
     */
    String getAb();
    /**
     * <pre>
     * 实验AB标识
     * </pre>
     *
     * <code>string ab = 301;</code>
     * @return The bytes for ab.
     */
    com.google.protobuf.ByteString
        getAbBytes();
  }
  /**
   * <pre>
   * Message数据包格式
   * </pre>
   *
   * Protobuf type {@code Garuda.GMessage}
   */
  public  static final class GMessage extends
      com.google.protobuf.GeneratedMessageV3 implements
      GMessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GMessage.newBuilder() to construct.
    private GMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default. Used for the default instance and as the starting
     * point of parsing.
     */
    private GMessage() {
      protoVersion_ = "";
      type_ = 0;
      mFormat_ = 0;
      mType_ = 0;
      sendTime_ = 0L;
      sId_ = 0L;
      roomId_ = 0L;
      rId_ = 0L;
      receiveTime_ = 0L;
      extenseBody_ = com.google.protobuf.ByteString.EMPTY;;
      onlineTotal_ = 0L;
      moneyTotal_ = 0L;
      likeTotal_ = 0L;
      aId_ = 0L;
      acceptLanguage_ = "";
      serverType_ = 0;
      liveType_ = 0;
      ab_ = "";
    }

    /**
     * Always returns the empty set. Fields skipped during parsing are not kept, so a
     * parse-then-serialize round trip drops every field this class does not declare.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    private GMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs the no-argument constructor first, so fields absent from the input keep their default
      // values.
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. Each tag packs field number and wire type as
          // (number << 3) | type, so 10 is field 1 length-delimited (1*8+2) and 16 is field 2 as a
          // varint (2*8+0).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 rejects invalid UTF-8. Because of this, the
              // String/ByteString caching in the getters converts in either direction without
              // loss.
              String s = input.readStringRequireUtf8();

              protoVersion_ = s;
              break;
            }
            case 16: {

              type_ = input.readInt32();
              break;
            }
            case 24: {

              mFormat_ = input.readInt32();
              break;
            }
            case 32: {

              mType_ = input.readInt32();
              break;
            }
            case 40: {

              sendTime_ = input.readInt64();
              break;
            }
            case 48: {

              sId_ = input.readInt64();
              break;
            }
            case 56: {

              roomId_ = input.readInt64();
              break;
            }
            case 64: {

              rId_ = input.readInt64();
              break;
            }
            case 72: {

              receiveTime_ = input.readInt64();
              break;
            }
            // 810 = 101*8+2, the length-delimited tag for extenseBody. Field numbers from 16 up
            // take a two-byte tag on the wire.
            case 810: {

              extenseBody_ = input.readBytes();
              break;
            }
            case 816: {

              onlineTotal_ = input.readInt64();
              break;
            }
            case 824: {

              moneyTotal_ = input.readInt64();
              break;
            }
            // 834 = 104*8+2. If userInfo occurs more than once in the input, the later occurrence
            // is merged into the earlier one rather than replacing it.
            case 834: {
              Constant.UserInfo.Builder subBuilder = null;
              if (userInfo_ != null) {
                subBuilder = userInfo_.toBuilder();
              }
              userInfo_ = input.readMessage(Constant.UserInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                userInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            case 840: {

              likeTotal_ = input.readInt64();
              break;
            }
            // 1608 = 201*8+0. If a case constant does not match its field number and wire type,
            // the field falls through to skipField and its value is lost.
            case 1608: {

              aId_ = input.readInt64();
              break;
            }
            // 1618 = 202*8+2.
            case 1618: {
              String s = input.readStringRequireUtf8();

              acceptLanguage_ = s;
              break;
            }
            case 1624: {

              serverType_ = input.readInt32();
              break;
            }
            case 1632: {

              liveType_ = input.readInt32();
              break;
            }
            // 2410 = 301*8+2.
            case 2410: {
              String s = input.readStringRequireUtf8();

              ab_ = s;
              break;
            }
            // Unknown field numbers, and known numbers arriving with an unexpected wire type, are
            // skipped rather than stored. skipField returns false only on an end-group tag, which
            // ends this message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches whatever was read before the failure to the exception. Builder.mergeFrom relies
        // on this to keep a partial result.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped, so callers only handle InvalidProtocolBufferException.
        // The original cause can be recovered with unwrapIOException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partially parsed message is finished
        // before it leaves the constructor.
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Message.internal_static_Garuda_GMessage_descriptor;
    }

    /**
     * Reflection accessors are bound on first use and reused afterwards.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Message.internal_static_Garuda_GMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GMessage.class, Builder.class);
    }

    public static final int PROTOVERSION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and both forms always carry the same text. The first
     * call of each getter converts and caches, which is why the field is volatile: the replaced
     * form becomes visible to other threads.
     */
    private volatile Object protoVersion_;
    /**
     * <pre>
     *协议版本
     * </pre>
     *
     * <code>string protoVersion = 1;</code>
     * @return The protoVersion.
     */
    @Override
    public String getProtoVersion() {
      // Returns the cached String, or decodes the bytes once and replaces the field with the
      // String.
      Object ref = protoVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        protoVersion_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *协议版本
     * </pre>
     *
     * <code>string protoVersion = 1;</code>
     * @return The bytes for protoVersion.
     */
    @Override
    public com.google.protobuf.ByteString
        getProtoVersionBytes() {
      // Encodes once and caches the ByteString, so writeTo and getSerializedSize do not re-encode
      // the text on every call.
      Object ref = protoVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        protoVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <pre>
     * 请求指令
     * </pre>
     *
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }

    public static final int MFORMAT_FIELD_NUMBER = 3;
    private int mFormat_;
    /**
     * <pre>
     * 消息的格式
     * </pre>
     *
     * <code>int32 mFormat = 3;</code>
     * @return The mFormat.
     */
    @Override
    public int getMFormat() {
      return mFormat_;
    }

    public static final int MTYPE_FIELD_NUMBER = 4;
    private int mType_;
    /**
     * <pre>
     * 消息子类
     * </pre>
     *
     * <code>int32 mType = 4;</code>
     * @return The mType.
     */
    @Override
    public int getMType() {
      return mType_;
    }

    public static final int SENDTIME_FIELD_NUMBER = 5;
    private long sendTime_;
    /**
     * <pre>
     *发送时间
     * </pre>
     *
     * <code>int64 sendTime = 5;</code>
     * @return The sendTime.
     */
    @Override
    public long getSendTime() {
      return sendTime_;
    }

    public static final int SID_FIELD_NUMBER = 6;
    private long sId_;
    /**
     * <pre>
     * 发送者ID
     * </pre>
     *
     * <code>int64 sId = 6;</code>
     * @return The sId.
     */
    @Override
    public long getSId() {
      return sId_;
    }

    public static final int ROOMID_FIELD_NUMBER = 7;
    private long roomId_;
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>int64 roomId = 7;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }

    public static final int RID_FIELD_NUMBER = 8;
    private long rId_;
    /**
     * <pre>
     * 接受者ID
     * </pre>
     *
     * <code>int64 rId = 8;</code>
     * @return The rId.
     */
    @Override
    public long getRId() {
      return rId_;
    }

    public static final int RECEIVETIME_FIELD_NUMBER = 9;
    private long receiveTime_;
    /**
     * <pre>
     *接受时间
     * </pre>
     *
     * <code>int64 receiveTime = 9;</code>
     * @return The receiveTime.
     */
    @Override
    public long getReceiveTime() {
      return receiveTime_;
    }

    public static final int EXTENSEBODY_FIELD_NUMBER = 101;
    private com.google.protobuf.ByteString extenseBody_;
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes extenseBody = 101;</code>
     * @return The extenseBody.
     */
    @Override
    public com.google.protobuf.ByteString getExtenseBody() {
      return extenseBody_;
    }

    public static final int ONLINETOTAL_FIELD_NUMBER = 102;
    private long onlineTotal_;
    /**
     * <pre>
     *在线人数
     * </pre>
     *
     * <code>int64 onlineTotal = 102;</code>
     * @return The onlineTotal.
     */
    @Override
    public long getOnlineTotal() {
      return onlineTotal_;
    }

    public static final int MONEYTOTAL_FIELD_NUMBER = 103;
    private long moneyTotal_;
    /**
     * <pre>
     * 金币总数
     * </pre>
     *
     * <code>int64 moneyTotal = 103;</code>
     * @return The moneyTotal.
     */
    @Override
    public long getMoneyTotal() {
      return moneyTotal_;
    }

    public static final int USERINFO_FIELD_NUMBER = 104;
    private Constant.UserInfo userInfo_;
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 104;</code>
     * @return Whether the userInfo field is set.
     */
    @Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 104;</code>
     * @return The userInfo.
     */
    @Override
    public Constant.UserInfo getUserInfo() {
      // Never returns null. When the field is unset this is the shared default UserInfo; use
      // hasUserInfo to tell unset from set.
      return userInfo_ == null ? Constant.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.Garuda.UserInfo userInfo = 104;</code>
     */
    @Override
    public Constant.UserInfoOrBuilder getUserInfoOrBuilder() {
      // Returns the same object as getUserInfo.
      return getUserInfo();
    }

    public static final int LIKETOTAL_FIELD_NUMBER = 105;
    private long likeTotal_;
    /**
     * <pre>
     * 点赞总数
     * </pre>
     *
     * <code>int64 likeTotal = 105;</code>
     * @return The likeTotal.
     */
    @Override
    public long getLikeTotal() {
      return likeTotal_;
    }

    public static final int AID_FIELD_NUMBER = 201;
    private long aId_;
    /**
     * <pre>
     * 账户ID
     * </pre>
     *
     * <code>int64 aId = 201;</code>
     * @return The aId.
     */
    @Override
    public long getAId() {
      return aId_;
    }

    public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 202;
    /**
     * Same String/ByteString caching rule as protoVersion_.
     */
    private volatile Object acceptLanguage_;
    /**
     * <pre>
     * 展示语言
     * </pre>
     *
     * <code>string acceptLanguage = 202;</code>
     * @return The acceptLanguage.
     */
    @Override
    public String getAcceptLanguage() {
      Object ref = acceptLanguage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        acceptLanguage_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 展示语言
     * </pre>
     *
     * <code>string acceptLanguage = 202;</code>
     * @return The bytes for acceptLanguage.
     */
    @Override
    public com.google.protobuf.ByteString
        getAcceptLanguageBytes() {
      Object ref = acceptLanguage_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        acceptLanguage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SERVERTYPE_FIELD_NUMBER = 203;
    private int serverType_;
    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>int32 serverType = 203;</code>
     * @return The serverType.
     */
    @Override
    public int getServerType() {
      return serverType_;
    }

    public static final int LIVETYPE_FIELD_NUMBER = 204;
    private int liveType_;
    /**
     * <pre>
     * 直播间类型
     * </pre>
     *
     * <code>int32 liveType = 204;</code>
     * @return The liveType.
     */
    @Override
    public int getLiveType() {
      return liveType_;
    }

    public static final int AB_FIELD_NUMBER = 301;
    /**
     * Same String/ByteString caching rule as protoVersion_.
     */
    private volatile Object ab_;
    /**
     * <pre>
     * 实验AB标识
     * </pre>
     *
     * <code>string ab = 301;</code>
     * @return The ab.
     */
    @Override
    public String getAb() {
      Object ref = ab_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        ab_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 实验AB标识
     * </pre>
     *
     * <code>string ab = 301;</code>
     * @return The bytes for ab.
     */
    @Override
    public com.google.protobuf.ByteString
        getAbBytes() {
      Object ref = ab_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        ab_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * -1 means not yet checked. With no required fields the answer is always true, and it is
     * cached as 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // A field equal to its proto3 default (0, empty string, empty bytes) is not written, so a
      // zero value and an unset field look the same on the wire. Fields go out in ascending
      // field-number order.
      if (!getProtoVersionBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, protoVersion_);
      }
      if (type_ != 0) {
        output.writeInt32(2, type_);
      }
      if (mFormat_ != 0) {
        output.writeInt32(3, mFormat_);
      }
      if (mType_ != 0) {
        output.writeInt32(4, mType_);
      }
      if (sendTime_ != 0L) {
        output.writeInt64(5, sendTime_);
      }
      if (sId_ != 0L) {
        output.writeInt64(6, sId_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(7, roomId_);
      }
      if (rId_ != 0L) {
        output.writeInt64(8, rId_);
      }
      if (receiveTime_ != 0L) {
        output.writeInt64(9, receiveTime_);
      }
      if (!extenseBody_.isEmpty()) {
        output.writeBytes(101, extenseBody_);
      }
      if (onlineTotal_ != 0L) {
        output.writeInt64(102, onlineTotal_);
      }
      if (moneyTotal_ != 0L) {
        output.writeInt64(103, moneyTotal_);
      }
      // userInfo is the only field with presence. It is written whenever set, even if it equals
      // the default UserInfo; in that case only its tag and a zero length go out.
      if (userInfo_ != null) {
        output.writeMessage(104, getUserInfo());
      }
      if (likeTotal_ != 0L) {
        output.writeInt64(105, likeTotal_);
      }
      if (aId_ != 0L) {
        output.writeInt64(201, aId_);
      }
      if (!getAcceptLanguageBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 202, acceptLanguage_);
      }
      if (serverType_ != 0) {
        output.writeInt32(203, serverType_);
      }
      if (liveType_ != 0) {
        output.writeInt32(204, liveType_);
      }
      if (!getAbBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 301, ab_);
      }
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not yet computed. Every condition
     * below must match the one in writeTo, or a length prefix written from this size will disagree
     * with the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getProtoVersionBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, protoVersion_);
      }
      if (type_ != 0) {
        // A negative int32 is sign-extended to ten bytes. For example, type = -1 costs 1 tag byte
        // + 10 value bytes = 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, type_);
      }
      if (mFormat_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, mFormat_);
      }
      if (mType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, mType_);
      }
      if (sendTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, sendTime_);
      }
      if (sId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, sId_);
      }
      if (roomId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, roomId_);
      }
      if (rId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, rId_);
      }
      if (receiveTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, receiveTime_);
      }
      if (!extenseBody_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(101, extenseBody_);
      }
      if (onlineTotal_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(102, onlineTotal_);
      }
      if (moneyTotal_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(103, moneyTotal_);
      }
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(104, getUserInfo());
      }
      if (likeTotal_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(105, likeTotal_);
      }
      if (aId_ != 0L) {
        // Field numbers from 16 up need a two-byte tag. For example, aId = 5 costs 2 + 1 = 3
        // bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(201, aId_);
      }
      if (!getAcceptLanguageBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(202, acceptLanguage_);
      }
      if (serverType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(203, serverType_);
      }
      if (liveType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(204, liveType_);
      }
      if (!getAbBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(301, ab_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares through the getters. A field held as a String on one side and a ByteString on the
     * other therefore still compares by its text.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GMessage)) {
        return super.equals(obj);
      }
      GMessage other = (GMessage) obj;

      if (!getProtoVersion()
          .equals(other.getProtoVersion())) return false;
      if (getType()
          != other.getType()) return false;
      if (getMFormat()
          != other.getMFormat()) return false;
      if (getMType()
          != other.getMType()) return false;
      if (getSendTime()
          != other.getSendTime()) return false;
      if (getSId()
          != other.getSId()) return false;
      if (getRoomId()
          != other.getRoomId()) return false;
      if (getRId()
          != other.getRId()) return false;
      if (getReceiveTime()
          != other.getReceiveTime()) return false;
      if (!getExtenseBody()
          .equals(other.getExtenseBody())) return false;
      if (getOnlineTotal()
          != other.getOnlineTotal()) return false;
      if (getMoneyTotal()
          != other.getMoneyTotal()) return false;
      // An unset userInfo and one set to the default UserInfo are unequal, even though getUserInfo
      // returns equal values for both.
      if (hasUserInfo() != other.hasUserInfo()) return false;
      if (hasUserInfo()) {
        if (!getUserInfo()
            .equals(other.getUserInfo())) return false;
      }
      if (getLikeTotal()
          != other.getLikeTotal()) return false;
      if (getAId()
          != other.getAId()) return false;
      if (!getAcceptLanguage()
          .equals(other.getAcceptLanguage())) return false;
      if (getServerType()
          != other.getServerType()) return false;
      if (getLiveType()
          != other.getLiveType()) return false;
      if (!getAb()
          .equals(other.getAb())) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not yet computed. A message whose hash really is
     * 0 is recomputed on every call, with the same result each time.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Each field's number is mixed in before its value, so the same value in two different
      // fields gives different hashes. The descriptor term keeps other message types with
      // identical field values apart.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PROTOVERSION_FIELD_NUMBER;
      hash = (53 * hash) + getProtoVersion().hashCode();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (37 * hash) + MFORMAT_FIELD_NUMBER;
      hash = (53 * hash) + getMFormat();
      hash = (37 * hash) + MTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getMType();
      hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getSendTime());
      hash = (37 * hash) + SID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getSId());
      hash = (37 * hash) + ROOMID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRoomId());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRId());
      hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getReceiveTime());
      hash = (37 * hash) + EXTENSEBODY_FIELD_NUMBER;
      hash = (53 * hash) + getExtenseBody().hashCode();
      hash = (37 * hash) + ONLINETOTAL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getOnlineTotal());
      hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getMoneyTotal());
      // userInfo contributes only when present, in step with equals.
      if (hasUserInfo()) {
        hash = (37 * hash) + USERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getUserInfo().hashCode();
      }
      hash = (37 * hash) + LIKETOTAL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getLikeTotal());
      hash = (37 * hash) + AID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getAId());
      hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
      hash = (53 * hash) + getAcceptLanguage().hashCode();
      hash = (37 * hash) + SERVERTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getServerType();
      hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getLiveType();
      hash = (37 * hash) + AB_FIELD_NUMBER;
      hash = (53 * hash) + getAb().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parseFrom overloads go through PARSER and throw on malformed input. The partly read
     * message is available from the exception.
     */
    public static GMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes of message.
     */
    public static GMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, so a new builder holds every field at its default.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no merge. Every other instance is copied into a fresh builder
      // field by field.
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
     * <pre>
     * Message数据包格式
     * </pre>
     *
     * Protobuf type {@code Garuda.GMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        GMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Message.internal_static_Garuda_GMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Message.internal_static_Garuda_GMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GMessage.class, Builder.class);
      }

      // Construct using Message.GMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its proto3 default, including any nested userInfo builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        protoVersion_ = "";

        type_ = 0;

        mFormat_ = 0;

        mType_ = 0;

        sendTime_ = 0L;

        sId_ = 0L;

        roomId_ = 0L;

        rId_ = 0L;

        receiveTime_ = 0L;

        extenseBody_ = com.google.protobuf.ByteString.EMPTY;

        onlineTotal_ = 0L;

        moneyTotal_ = 0L;

        // Both branches leave userInfo unset. Afterwards, edits made through a UserInfo builder
        // obtained earlier no longer reach this builder.
        if (userInfoBuilder_ == null) {
          userInfo_ = null;
        } else {
          userInfo_ = null;
          userInfoBuilder_ = null;
        }
        likeTotal_ = 0L;

        aId_ = 0L;

        acceptLanguage_ = "";

        serverType_ = 0;

        liveType_ = 0;

        ab_ = "";

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Message.internal_static_Garuda_GMessage_descriptor;
      }

      @Override
      public GMessage getDefaultInstanceForType() {
        return GMessage.getDefaultInstance();
      }

      /**
       * The isInitialized check never fails for this message, so build behaves like buildPartial.
       */
      @Override
      public GMessage build() {
        GMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the current field values into a new message. Object fields are shared by reference.
       */
      @Override
      public GMessage buildPartial() {
        GMessage result = new GMessage(this);
        result.protoVersion_ = protoVersion_;
        result.type_ = type_;
        result.mFormat_ = mFormat_;
        result.mType_ = mType_;
        result.sendTime_ = sendTime_;
        result.sId_ = sId_;
        result.roomId_ = roomId_;
        result.rId_ = rId_;
        result.receiveTime_ = receiveTime_;
        result.extenseBody_ = extenseBody_;
        result.onlineTotal_ = onlineTotal_;
        result.moneyTotal_ = moneyTotal_;
        if (userInfoBuilder_ == null) {
          result.userInfo_ = userInfo_;
        } else {
          // When a nested builder is active, its current state is built into a new UserInfo.
          result.userInfo_ = userInfoBuilder_.build();
        }
        result.likeTotal_ = likeTotal_;
        result.aId_ = aId_;
        result.acceptLanguage_ = acceptLanguage_;
        result.serverType_ = serverType_;
        result.liveType_ = liveType_;
        result.ab_ = ab_;
        onBuilt();
        return result;
      }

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
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Other message types are merged through the reflection-based path of the superclass.
        if (other instanceof GMessage) {
          return mergeFrom((GMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default fields of other overwrite this builder. Merging a message whose type is 0
       * therefore never clears a type set here. userInfo is merged recursively instead of
       * replaced.
       */
      public Builder mergeFrom(GMessage other) {
        // Identity check: merging the shared default instance changes nothing.
        if (other == GMessage.getDefaultInstance()) return this;
        if (!other.getProtoVersion().isEmpty()) {
          // Copies the stored object as it is, String or ByteString, without converting it.
          protoVersion_ = other.protoVersion_;
          onChanged();
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (other.getMFormat() != 0) {
          setMFormat(other.getMFormat());
        }
        if (other.getMType() != 0) {
          setMType(other.getMType());
        }
        if (other.getSendTime() != 0L) {
          setSendTime(other.getSendTime());
        }
        if (other.getSId() != 0L) {
          setSId(other.getSId());
        }
        if (other.getRoomId() != 0L) {
          setRoomId(other.getRoomId());
        }
        if (other.getRId() != 0L) {
          setRId(other.getRId());
        }
        if (other.getReceiveTime() != 0L) {
          setReceiveTime(other.getReceiveTime());
        }
        // Compares by reference to EMPTY. An empty body held in another instance is still copied,
        // which leaves the body empty.
        if (other.getExtenseBody() != com.google.protobuf.ByteString.EMPTY) {
          setExtenseBody(other.getExtenseBody());
        }
        if (other.getOnlineTotal() != 0L) {
          setOnlineTotal(other.getOnlineTotal());
        }
        if (other.getMoneyTotal() != 0L) {
          setMoneyTotal(other.getMoneyTotal());
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        if (other.getLikeTotal() != 0L) {
          setLikeTotal(other.getLikeTotal());
        }
        if (other.getAId() != 0L) {
          setAId(other.getAId());
        }
        if (!other.getAcceptLanguage().isEmpty()) {
          acceptLanguage_ = other.acceptLanguage_;
          onChanged();
        }
        if (other.getServerType() != 0) {
          setServerType(other.getServerType());
        }
        if (other.getLiveType() != 0) {
          setLiveType(other.getLiveType());
        }
        if (!other.getAb().isEmpty()) {
          ab_ = other.ab_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails partway, the fields read so far are still merged into this builder before
       * the exception is rethrown, so the builder can end up partly updated.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GMessage) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when one was wrapped, and this
          // exception otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Object protoVersion_ = "";
      /**
       * <pre>
       *协议版本
       * </pre>
       *
       * <code>string protoVersion = 1;</code>
       * @return The protoVersion.
       */
      public String getProtoVersion() {
        Object ref = protoVersion_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          protoVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *协议版本
       * </pre>
       *
       * <code>string protoVersion = 1;</code>
       * @return The bytes for protoVersion.
       */
      public com.google.protobuf.ByteString
          getProtoVersionBytes() {
        Object ref = protoVersion_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          protoVersion_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *协议版本
       * </pre>
       *
       * <code>string protoVersion = 1;</code>
       * @param value The protoVersion to set.
       * @return This builder for chaining.
       */
      public Builder setProtoVersion(
          String value) {
        // null is rejected. To reset the field to the empty string, use clearProtoVersion.
        if (value == null) {
    throw new NullPointerException();
  }
  
        protoVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *协议版本
       * </pre>
       *
       * <code>string protoVersion = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtoVersion() {
        
        protoVersion_ = getDefaultInstance().getProtoVersion();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *协议版本
       * </pre>
       *
       * <code>string protoVersion = 1;</code>
       * @param value The bytes for protoVersion to set.
       * @return This builder for chaining.
       */
      public Builder setProtoVersionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8. This keeps the rule that the String and ByteString
  // forms always decode to the same text.
  checkByteStringIsUtf8(value);
        
        protoVersion_ = value;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <pre>
       * 请求指令
       * </pre>
       *
       * <code>int32 type = 2;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return type_;
      }
      /**
       * <pre>
       * 请求指令
       * </pre>
       *
       * <code>int32 type = 2;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 请求指令
       * </pre>
       *
       * <code>int32 type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        
        type_ = 0;
        onChanged();
        return this;
      }

      private int mFormat_ ;
      /**
       * <pre>
       * 消息的格式
       * </pre>
       *
       * <code>int32 mFormat = 3;</code>
       * @return The mFormat.
       */
      @Override
      public int getMFormat() {
        return mFormat_;
      }
      /**
       * <pre>
       * 消息的格式
       * </pre>
       *
       * <code>int32 mFormat = 3;</code>
       * @param value The mFormat to set.
       * @return This builder for chaining.
       */
      public Builder setMFormat(int value) {
        
        mFormat_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 消息的格式
       * </pre>
       *
       * <code>int32 mFormat = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMFormat() {
        
        mFormat_ = 0;
        onChanged();
        return this;
      }

      private int mType_ ;
      /**
       * <pre>
       * 消息子类
       * </pre>
       *
       * <code>int32 mType = 4;</code>
       * @return The mType.
       */
      @Override
      public int getMType() {
        return mType_;
      }
      /**
       * <pre>
       * 消息子类
       * </pre>
       *
       * <code>int32 mType = 4;</code>
       * @param value The mType to set.
       * @return This builder for chaining.
       */
      public Builder setMType(int value) {
        
        mType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 消息子类
       * </pre>
       *
       * <code>int32 mType = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMType() {
        
        mType_ = 0;
        onChanged();
        return this;
      }

      private long sendTime_ ;
      /**
       * <pre>
       *发送时间
       * </pre>
       *
       * <code>int64 sendTime = 5;</code>
       * @return The sendTime.
       */
      @Override
      public long getSendTime() {
        return sendTime_;
      }
      /**
       * <pre>
       *发送时间
       * </pre>
       *
       * <code>int64 sendTime = 5;</code>
       * @param value The sendTime to set.
       * @return This builder for chaining.
       */
      public Builder setSendTime(long value) {
        
        sendTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *发送时间
       * </pre>
       *
       * <code>int64 sendTime = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearSendTime() {
        
        sendTime_ = 0L;
        onChanged();
        return this;
      }

      private long sId_ ;
      /**
       * <pre>
       * 发送者ID
       * </pre>
       *
       * <code>int64 sId = 6;</code>
       * @return The sId.
       */
      @Override
      public long getSId() {
        return sId_;
      }
      /**
       * <pre>
       * 发送者ID
       * </pre>
       *
       * <code>int64 sId = 6;</code>
       * @param value The sId to set.
       * @return This builder for chaining.
       */
      public Builder setSId(long value) {
        
        sId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 发送者ID
       * </pre>
       *
       * <code>int64 sId = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSId() {
        
        sId_ = 0L;
        onChanged();
        return this;
      }

      private long roomId_ ;
      /**
       * <pre>
       * 房间ID
       * </pre>
       *
       * <code>int64 roomId = 7;</code>
       * @return The roomId.
       */
      @Override
      public long getRoomId() {
        return roomId_;
      }
      /**
       * <pre>
       * 房间ID
       * </pre>
       *
       * <code>int64 roomId = 7;</code>
       * @param value The roomId to set.
       * @return This builder for chaining.
       */
      public Builder setRoomId(long value) {
        
        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 房间ID
       * </pre>
       *
       * <code>int64 roomId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomId() {
        
        roomId_ = 0L;
        onChanged();
        return this;
      }

      private long rId_ ;
      /**
       * <pre>
       * 接受者ID
       * </pre>
       *
       * <code>int64 rId = 8;</code>
       * @return The rId.
       */
      @Override
      public long getRId() {
        return rId_;
      }
      /**
       * <pre>
       * 接受者ID
       * </pre>
       *
       * <code>int64 rId = 8;</code>
       * @param value The rId to set.
       * @return This builder for chaining.
       */
      public Builder setRId(long value) {
        
        rId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 接受者ID
       * </pre>
       *
       * <code>int64 rId = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearRId() {
        
        rId_ = 0L;
        onChanged();
        return this;
      }

      private long receiveTime_ ;
      /**
       * <pre>
       *接受时间
       * </pre>
       *
       * <code>int64 receiveTime = 9;</code>
       * @return The receiveTime.
       */
      @Override
      public long getReceiveTime() {
        return receiveTime_;
      }
      /**
       * <pre>
       *接受时间
       * </pre>
       *
       * <code>int64 receiveTime = 9;</code>
       * @param value The receiveTime to set.
       * @return This builder for chaining.
       */
      public Builder setReceiveTime(long value) {
        
        receiveTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *接受时间
       * </pre>
       *
       * <code>int64 receiveTime = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiveTime() {
        
        receiveTime_ = 0L;
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString extenseBody_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>bytes extenseBody = 101;</code>
       * @return The extenseBody.
       */
      @Override
      public com.google.protobuf.ByteString getExtenseBody() {
        return extenseBody_;
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>bytes extenseBody = 101;</code>
       * @param value The extenseBody to set.
       * @return This builder for chaining.
       */
      public Builder setExtenseBody(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        extenseBody_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>bytes extenseBody = 101;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtenseBody() {
        
        extenseBody_ = getDefaultInstance().getExtenseBody();
        onChanged();
        return this;
      }

      private long onlineTotal_ ;
      /**
       * <pre>
       *在线人数
       * </pre>
       *
       * <code>int64 onlineTotal = 102;</code>
       * @return The onlineTotal.
       */
      @Override
      public long getOnlineTotal() {
        return onlineTotal_;
      }
      /**
       * <pre>
       *在线人数
       * </pre>
       *
       * <code>int64 onlineTotal = 102;</code>
       * @param value The onlineTotal to set.
       * @return This builder for chaining.
       */
      public Builder setOnlineTotal(long value) {
        
        onlineTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *在线人数
       * </pre>
       *
       * <code>int64 onlineTotal = 102;</code>
       * @return This builder for chaining.
       */
      public Builder clearOnlineTotal() {
        
        onlineTotal_ = 0L;
        onChanged();
        return this;
      }

      private long moneyTotal_ ;
      /**
       * <pre>
       * 金币总数
       * </pre>
       *
       * <code>int64 moneyTotal = 103;</code>
       * @return The moneyTotal.
       */
      @Override
      public long getMoneyTotal() {
        return moneyTotal_;
      }
      /**
       * <pre>
       * 金币总数
       * </pre>
       *
       * <code>int64 moneyTotal = 103;</code>
       * @param value The moneyTotal to set.
       * @return This builder for chaining.
       */
      public Builder setMoneyTotal(long value) {
        
        moneyTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 金币总数
       * </pre>
       *
       * <code>int64 moneyTotal = 103;</code>
       * @return This builder for chaining.
       */
      public Builder clearMoneyTotal() {
        
        moneyTotal_ = 0L;
        onChanged();
        return this;
      }

      private Constant.UserInfo userInfo_ = null;
      private com.google.protobuf.SingleFieldBuilderV3<
          Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder> userInfoBuilder_;
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       * @return Whether the userInfo field is set.
       */
      public boolean hasUserInfo() {
        // Becomes true as soon as a nested builder exists, even if nothing was set through it.
        return userInfoBuilder_ != null || userInfo_ != null;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       * @return The userInfo.
       */
      public Constant.UserInfo getUserInfo() {
        if (userInfoBuilder_ == null) {
          return userInfo_ == null ? Constant.UserInfo.getDefaultInstance() : userInfo_;
        } else {
          return userInfoBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      public Builder setUserInfo(Constant.UserInfo value) {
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
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      public Builder setUserInfo(
          Constant.UserInfo.Builder builderForValue) {
        if (userInfoBuilder_ == null) {
          // build() takes a snapshot, so later changes to builderForValue do not reach this field.
          // A null builderForValue throws here.
          userInfo_ = builderForValue.build();
          onChanged();
        } else {
          userInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      public Builder mergeUserInfo(Constant.UserInfo value) {
        // With an existing value the two are merged field by field. Without one, value is taken as
        // it is.
        if (userInfoBuilder_ == null) {
          if (userInfo_ != null) {
            userInfo_ =
              Constant.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
          } else {
            userInfo_ = value;
          }
          onChanged();
        } else {
          userInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      public Builder clearUserInfo() {
        // Dropping the nested builder returns the field to plain-value mode, so hasUserInfo
        // becomes false.
        if (userInfoBuilder_ == null) {
          userInfo_ = null;
          onChanged();
        } else {
          userInfo_ = null;
          userInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      public Constant.UserInfo.Builder getUserInfoBuilder() {

        // Marks the field present. Once a builder is handed out here, hasUserInfo is true and the
        // field is written even if left empty.
        onChanged();
        return getUserInfoFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      public Constant.UserInfoOrBuilder getUserInfoOrBuilder() {
        // While a nested builder exists, this returns its live view, which reflects later edits.
        if (userInfoBuilder_ != null) {
          return userInfoBuilder_.getMessageOrBuilder();
        } else {
          return userInfo_ == null ?
              Constant.UserInfo.getDefaultInstance() : userInfo_;
        }
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>.Garuda.UserInfo userInfo = 104;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder> 
          getUserInfoFieldBuilder() {
        // Switches userInfo to builder mode on first use. The current value seeds the nested
        // builder and userInfo_ is cleared, because from then on the nested builder alone holds
        // the value.
        if (userInfoBuilder_ == null) {
          userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder>(
                  getUserInfo(),
                  getParentForChildren(),
                  isClean());
          userInfo_ = null;
        }
        return userInfoBuilder_;
      }

      private long likeTotal_ ;
      /**
       * <pre>
       * 点赞总数
       * </pre>
       *
       * <code>int64 likeTotal = 105;</code>
       * @return The likeTotal.
       */
      @Override
      public long getLikeTotal() {
        return likeTotal_;
      }
      /**
       * <pre>
       * 点赞总数
       * </pre>
       *
       * <code>int64 likeTotal = 105;</code>
       * @param value The likeTotal to set.
       * @return This builder for chaining.
       */
      public Builder setLikeTotal(long value) {
        
        likeTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 点赞总数
       * </pre>
       *
       * <code>int64 likeTotal = 105;</code>
       * @return This builder for chaining.
       */
      public Builder clearLikeTotal() {
        
        likeTotal_ = 0L;
        onChanged();
        return this;
      }

      private long aId_ ;
      /**
       * <pre>
       * 账户ID
       * </pre>
       *
       * <code>int64 aId = 201;</code>
       * @return The aId.
       */
      @Override
      public long getAId() {
        return aId_;
      }
      /**
       * <pre>
       * 账户ID
       * </pre>
       *
       * <code>int64 aId = 201;</code>
       * @param value The aId to set.
       * @return This builder for chaining.
       */
      public Builder setAId(long value) {
        
        aId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 账户ID
       * </pre>
       *
       * <code>int64 aId = 201;</code>
       * @return This builder for chaining.
       */
      public Builder clearAId() {
        
        aId_ = 0L;
        onChanged();
        return this;
      }

      private Object acceptLanguage_ = "";
      /**
       * <pre>
       * 展示语言
       * </pre>
       *
       * <code>string acceptLanguage = 202;</code>
       * @return The acceptLanguage.
       */
      public String getAcceptLanguage() {
        Object ref = acceptLanguage_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          acceptLanguage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 展示语言
       * </pre>
       *
       * <code>string acceptLanguage = 202;</code>
       * @return The bytes for acceptLanguage.
       */
      public com.google.protobuf.ByteString
          getAcceptLanguageBytes() {
        Object ref = acceptLanguage_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          acceptLanguage_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 展示语言
       * </pre>
       *
       * <code>string acceptLanguage = 202;</code>
       * @param value The acceptLanguage to set.
       * @return This builder for chaining.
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
       * <pre>
       * 展示语言
       * </pre>
       *
       * <code>string acceptLanguage = 202;</code>
       * @return This builder for chaining.
       */
      public Builder clearAcceptLanguage() {
        
        acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 展示语言
       * </pre>
       *
       * <code>string acceptLanguage = 202;</code>
       * @param value The bytes for acceptLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setAcceptLanguageBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as setProtoVersionBytes.
  checkByteStringIsUtf8(value);
        
        acceptLanguage_ = value;
        onChanged();
        return this;
      }

      private int serverType_ ;
      /**
       * <pre>
       * 服务器类型
       * </pre>
       *
       * <code>int32 serverType = 203;</code>
       * @return The serverType.
       */
      @Override
      public int getServerType() {
        return serverType_;
      }
      /**
       * <pre>
       * 服务器类型
       * </pre>
       *
       * <code>int32 serverType = 203;</code>
       * @param value The serverType to set.
       * @return This builder for chaining.
       */
      public Builder setServerType(int value) {
        
        serverType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 服务器类型
       * </pre>
       *
       * <code>int32 serverType = 203;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerType() {
        
        serverType_ = 0;
        onChanged();
        return this;
      }

      private int liveType_ ;
      /**
       * <pre>
       * 直播间类型
       * </pre>
       *
       * <code>int32 liveType = 204;</code>
       * @return The liveType.
       */
      @Override
      public int getLiveType() {
        return liveType_;
      }
      /**
       * <pre>
       * 直播间类型
       * </pre>
       *
       * <code>int32 liveType = 204;</code>
       * @param value The liveType to set.
       * @return This builder for chaining.
       */
      public Builder setLiveType(int value) {
        
        liveType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 直播间类型
       * </pre>
       *
       * <code>int32 liveType = 204;</code>
       * @return This builder for chaining.
       */
      public Builder clearLiveType() {
        
        liveType_ = 0;
        onChanged();
        return this;
      }

      private Object ab_ = "";
      /**
       * <pre>
       * 实验AB标识
       * </pre>
       *
       * <code>string ab = 301;</code>
       * @return The ab.
       */
      public String getAb() {
        Object ref = ab_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          ab_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 实验AB标识
       * </pre>
       *
       * <code>string ab = 301;</code>
       * @return The bytes for ab.
       */
      public com.google.protobuf.ByteString
          getAbBytes() {
        Object ref = ab_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          ab_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       * 实验AB标识
       * </pre>
       *
       * <code>string ab = 301;</code>
       * @param value The ab to set.
       * @return This builder for chaining.
       */
      public Builder setAb(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        ab_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 实验AB标识
       * </pre>
       *
       * <code>string ab = 301;</code>
       * @return This builder for chaining.
       */
      public Builder clearAb() {
        
        ab_ = getDefaultInstance().getAb();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 实验AB标识
       * </pre>
       *
       * <code>string ab = 301;</code>
       * @param value The bytes for ab to set.
       * @return This builder for chaining.
       */
      public Builder setAbBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as setProtoVersionBytes.
  checkByteStringIsUtf8(value);
        
        ab_ = value;
        onChanged();
        return this;
      }
      /**
       * Ignored: the builder never stores unknown fields, which matches getUnknownFields on the
       * message.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Ignored for the same reason as setUnknownFields.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return this;
      }
    }

    /**
     * Shared instance with every field at its default. toBuilder and mergeFrom compare against it
     * by identity.
     */
    private static final GMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GMessage();
    }

    public static GMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state, so one instance serves all callers. Each parse constructs a new GMessage.
     */
    private static final com.google.protobuf.Parser<GMessage>
        PARSER = new com.google.protobuf.AbstractParser<GMessage>() {
      @Override
      public GMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GMessage(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<GMessage> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<GMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public GMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Garuda_GMessage_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Garuda_GMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the proto file, split into string chunks. It must stay consistent
    // with the field numbers and types used throughout this class.
    String[] descriptorData = {
      "\n\rMessage.proto\022\006Garuda\032\016Constant.proto" +
      "\"\360\002\n\010GMessage\022\024\n\014protoVersion\030\001 \001(\t\022\014\n\004t" +
      "ype\030\002 \001(\005\022\017\n\007mFormat\030\003 \001(\005\022\r\n\005mType\030\004 \001(" +
      "\005\022\020\n\010sendTime\030\005 \001(\003\022\013\n\003sId\030\006 \001(\003\022\016\n\006roomI" +
      "d\030\007 \001(\003\022\013\n\003rId\030\010 \001(\003\022\023\n\013receiveTime\030\t \001(\003" +
      "\022\023\n\013extenseBody\030e \001(\014\022\023\n\013onlineTotal\030f \001" +
      "(\003\022\022\n\nmoneyTotal\030g \001(\003\022\"\n\010userInfo\030h \001(\013" +
      "2\020.Garuda.UserInfo\022\021\n\tlikeTotal\030i \001(\003\022\014\n",
      "\003aId\030\311\001 \001(\003\022\027\n\016acceptLanguage\030\312\001 \001(\t\022\023\n\n" +
      "serverType\030\313\001 \001(\005\022\021\n\010liveType\030\314\001 \001(\005\022\013\n" +
      "\002ab\030\255\002 \001(\tB-\n!com.ixdevex.garuda.chatro" +
      "om.proto\242\002\007Messageb\006proto3"
    };
    // Stores the built FileDescriptor in the static field before the message descriptor is looked
    // up below.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Constant's descriptor is passed as a dependency because field 104 refers to a type declared
    // there.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Constant.getDescriptor(),
        }, assigner);
    // GMessage is the only message type in the file, hence index 0.
    internal_static_Garuda_GMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are matched by position to the fields in the descriptor, so this order must
    // follow the declared field order.
    internal_static_Garuda_GMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Garuda_GMessage_descriptor,
        new String[] { "ProtoVersion", "Type", "MFormat", "MType", "SendTime", "SId", "RoomId", "RId", "ReceiveTime", "ExtenseBody", "OnlineTotal", "MoneyTotal", "UserInfo", "LikeTotal", "AId", "AcceptLanguage", "ServerType", "LiveType", "Ab", });
    Constant.getDescriptor();
  }
}
