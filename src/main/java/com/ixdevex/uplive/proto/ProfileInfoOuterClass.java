/*
 * Defines two protobuf message types, ProfileInfo and Source, with their builders, parsers and the
 * file descriptor behind reflective access. Bytes come in through the static parseFrom methods,
 * which hand a CodedInputStream to a shared PARSER; its private stream constructor reads tags one
 * by one into fields. Bytes go out through writeTo, and getSerializedSize must report exactly what
 * writeTo will write. Builders collect values, and buildPartial copies them into a new immutable
 * message, sharing list references and using bit flags so the builder copies a list before
 * changing it again. The outer class's static block must finish before any descriptor or
 * accessor-table method works, and it first loads the UserBalanceInfo and LiveDetailInfo
 * descriptors that the balance and liveLabels fields depend on.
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
 * Serves only as a container for the two message classes and the static descriptor state they
 * share; the private constructor below keeps it from being instantiated.
 */
public final class ProfileInfoOuterClass {
  private ProfileInfoOuterClass() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged; this file declares no
   * extensions to add.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the lite-registry overload above at compile time, so this call does not
    // recurse back into itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both ProfileInfo and its Builder, so code that only reads can
   * take either a finished message or one still being built. Every string field offers a String
   * getter and a ByteString getter. The one message field, balance, adds hasBalance and an
   * OrBuilder getter. The two repeated fields, sources and liveLabels, each expose list, count,
   * indexed and OrBuilder forms.
   */
  public interface ProfileInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ProfileInfo)
      MessageOrBuilder {

    /**
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>string username = 2;</code>
     */
    String getUsername();
    /**
     * <code>string username = 2;</code>
     */
    ByteString
        getUsernameBytes();

    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string upliveCode = 3;</code>
     */
    String getUpliveCode();
    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string upliveCode = 3;</code>
     */
    ByteString
        getUpliveCodeBytes();

    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     */
    String getAvatar();
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     */
    ByteString
        getAvatarBytes();

    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 gender = 5;</code>
     */
    int getGender();

    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>string setting = 6;</code>
     */
    String getSetting();
    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>string setting = 6;</code>
     */
    ByteString
        getSettingBytes();

    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    String getPassword();
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    ByteString
        getPasswordBytes();

    /**
     * <pre>
     * 用户Token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    String getUserToken();
    /**
     * <pre>
     * 用户Token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    ByteString
        getUserTokenBytes();

    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     */
    String getSignature();
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     */
    ByteString
        getSignatureBytes();

    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int32 grade = 10;</code>
     */
    int getGrade();

    /**
     * <pre>
     * 地点
     * </pre>
     *
     * <code>string location = 11;</code>
     */
    String getLocation();
    /**
     * <pre>
     * 地点
     * </pre>
     *
     * <code>string location = 11;</code>
     */
    ByteString
        getLocationBytes();

    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    String getMobilePhone();
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    ByteString
        getMobilePhoneBytes();

    /**
     * <code>int32 fanTotal = 13;</code>
     */
    int getFanTotal();

    /**
     * <code>int32 followTotal = 14;</code>
     */
    int getFollowTotal();

    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    boolean hasBalance();
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    UserBalanceInfoOuterClass.UserBalanceInfo getBalance();
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder();

    /**
     * <code>int64 chatroomid = 16;</code>
     */
    long getChatroomid();

    /**
     * <pre>
     * 关注
     * </pre>
     *
     * <code>int32 followType = 17;</code>
     */
    int getFollowType();

    /**
     * <pre>
     * 经验值 long
     * </pre>
     *
     * <code>int64 exp = 18;</code>
     */
    long getExp();

    /**
     * <pre>
     * 当前级别需要经验值
     * </pre>
     *
     * <code>int64 currentExp = 19;</code>
     */
    long getCurrentExp();

    /**
     * <pre>
     * 升级需要经验值
     * </pre>
     *
     * <code>int64 nextExp = 20;</code>
     */
    long getNextExp();

    /**
     * <pre>
     * 官方认证类型
     * </pre>
     *
     * <code>int32 officialAuth = 21;</code>
     */
    int getOfficialAuth();

    /**
     * <pre>
     * 认证内容
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    String getOfficialAuthContent();
    /**
     * <pre>
     * 认证内容
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    ByteString
        getOfficialAuthContentBytes();

    /**
     * <pre>
     * 高质量认证
     * </pre>
     *
     * <code>int32 qualityAuth = 23;</code>
     */
    int getQualityAuth();

    /**
     * <pre>
     * 国家编号
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    String getCountryCode();
    /**
     * <pre>
     * 国家编号
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    ByteString
        getCountryCodeBytes();

    /**
     * <pre>
     * admin权限
     * </pre>
     *
     * <code>int32 admin = 26;</code>
     */
    int getAdmin();

    /**
     * <pre>
     * 是否是实名认证通过的主播号
     * </pre>
     *
     * <code>int32 userRealNameAuth = 27;</code>
     */
    int getUserRealNameAuth();

    /**
     * <pre>
     * 是否同意用户协议
     * </pre>
     *
     * <code>string acceptAgreement = 28;</code>
     */
    String getAcceptAgreement();
    /**
     * <pre>
     * 是否同意用户协议
     * </pre>
     *
     * <code>string acceptAgreement = 28;</code>
     */
    ByteString
        getAcceptAgreementBytes();

    /**
     * <code>int32 upliveCodeStatus = 29;</code>
     */
    int getUpliveCodeStatus();

    /**
     * <pre>
     * 是否需要订阅直播间
     * </pre>
     *
     * <code>int32 subscribe = 30;</code>
     */
    int getSubscribe();

    /**
     * <code>repeated .Source sources = 31;</code>
     */
    List<Source> 
        getSourcesList();
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    Source getSources(int index);
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    int getSourcesCount();
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    List<? extends SourceOrBuilder> 
        getSourcesOrBuilderList();
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    SourceOrBuilder getSourcesOrBuilder(
        int index);

    /**
     * <pre>
     * 动态账号发布的数量.
     * </pre>
     *
     * <code>int32 dynamicCount = 32;</code>
     */
    int getDynamicCount();

    /**
     * <pre>
     * 发布动态权限
     * </pre>
     *
     * <code>int32 dynamicPublishRight = 33;</code>
     */
    int getDynamicPublishRight();

    /**
     * <pre>
     * 主播类型
     * </pre>
     *
     * <code>int32 liveType = 34;</code>
     */
    int getLiveType();

    /**
     * <pre>
     * 进入直播间需要的砖石数
     * </pre>
     *
     * <code>int64 enterNeedDiamond = 35;</code>
     */
    long getEnterNeedDiamond();

    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    List<LiveDetailInfoOuterClass.LiveLabel> 
        getLiveLabelsList();
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    LiveDetailInfoOuterClass.LiveLabel getLiveLabels(int index);
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    int getLiveLabelsCount();
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    List<? extends LiveDetailInfoOuterClass.LiveLabelOrBuilder> 
        getLiveLabelsOrBuilderList();
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    LiveDetailInfoOuterClass.LiveLabelOrBuilder getLiveLabelsOrBuilder(
        int index);

    /**
     * <pre>
     *根据ip得出的的国家
     * </pre>
     *
     * <code>string ipForCountry = 37;</code>
     */
    String getIpForCountry();
    /**
     * <pre>
     *根据ip得出的的国家
     * </pre>
     *
     * <code>string ipForCountry = 37;</code>
     */
    ByteString
        getIpForCountryBytes();

    /**
     * <pre>
     * 权限.
     * </pre>
     *
     * <code>string dynamicManageRights = 38;</code>
     */
    String getDynamicManageRights();
    /**
     * <pre>
     * 权限.
     * </pre>
     *
     * <code>string dynamicManageRights = 38;</code>
     */
    ByteString
        getDynamicManageRightsBytes();

    /**
     * <pre>
     * 新用户停留时间
     * </pre>
     *
     * <code>int32 newUserDueTime = 39;</code>
     */
    int getNewUserDueTime();

    /**
     * <pre>
     * 是否是新用户
     * </pre>
     *
     * <code>bool newUser = 40;</code>
     */
    boolean getNewUser();
  }
  /**
   * <pre>
   * 个人信息
   * </pre>
   *
   * Protobuf type {@code ProfileInfo}
   */
  public  static final class ProfileInfo extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:ProfileInfo)
      ProfileInfoOrBuilder {
  /**
   * No public method changes a ProfileInfo once a parser or builder has returned it. The only
   * later writes are the string getters caching a converted form, and the memoized size, hash and
   * initialized flags kept by the class and its superclass.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Assigned zero by buildPartial; proto3 scalars here carry no presence bits, so presence is
   * judged by comparing values with their defaults.
   */
  private int bitField0_;
  private int bitField1_;
    // Use ProfileInfo.newBuilder() to construct.
    private ProfileInfo(GeneratedMessageV3.Builder<?> builder) {
      // Field values are not set here; buildPartial assigns every field right after this
      // constructor returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults: 0 or 0L for numbers, the empty string for text, false for newUser,
     * and the shared immutable empty list for both repeated fields. balance_ is left null, which
     * is how the message records that no balance is present. Both DEFAULT_INSTANCE and the stream
     * constructor start from this state.
     */
    private ProfileInfo() {
      uid_ = 0L;
      username_ = "";
      upliveCode_ = "";
      avatar_ = "";
      gender_ = 0;
      setting_ = "";
      password_ = "";
      userToken_ = "";
      signature_ = "";
      grade_ = 0;
      location_ = "";
      mobilePhone_ = "";
      fanTotal_ = 0;
      followTotal_ = 0;
      chatroomid_ = 0L;
      followType_ = 0;
      exp_ = 0L;
      currentExp_ = 0L;
      nextExp_ = 0L;
      officialAuth_ = 0;
      officialAuthContent_ = "";
      qualityAuth_ = 0;
      countryCode_ = "";
      admin_ = 0;
      userRealNameAuth_ = 0;
      acceptAgreement_ = "";
      upliveCodeStatus_ = 0;
      subscribe_ = 0;
      sources_ = Collections.emptyList();
      dynamicCount_ = 0;
      dynamicPublishRight_ = 0;
      liveType_ = 0;
      enterNeedDiamond_ = 0L;
      liveLabels_ = Collections.emptyList();
      ipForCountry_ = "";
      dynamicManageRights_ = "";
      newUserDueTime_ = 0;
      newUser_ = false;
    }

    /**
     * Holds every tag the stream constructor had no case for, so that writeTo can emit it again
     * unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one ProfileInfo by looping over protobuf keys until the input ends. Each key is the
     * field number shifted left three bits, OR'd with the wire type. For example 8 is field 1 as a
     * varint (wire type 0), and 18 is field 2 as length-delimited data (wire type 2). When a field
     * appears more than once, a scalar keeps the last value read, a list gains another element and
     * balance is merged with the earlier copy.
     */
    private ProfileInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starting from the defaults means any field absent from the input keeps its proto3 default.
      this();
      // These local flags record which repeated fields received a fresh ArrayList during this
      // parse, so the finally block knows which lists to wrap. Bit 0x20000000 of the first flag
      // tracks sources_, and bit 0x00000004 of the second tracks liveLabels_.
      int mutable_bitField0_ = 0;
      int mutable_bitField1_ = 0;
      // Collects unrecognised tags. It is built into this.unknownFields in the finally block, so
      // even a message cut short by an error carries whatever was gathered.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which the first case uses as the normal
          // stop signal.
          int tag = input.readTag();
          switch (tag) {
            // End of input: the loop ends and every field read so far is kept.
            case 0:
              done = true;
              break;
            // Any tag without its own case is handed to the unknown-field helper. That includes
            // field number 24, which has no case, so data under 24 is kept as unknown. The default
            // label sits before the numbered cases, but a Java switch jumps straight to a matching
            // case, so the order has no effect.
            default: {
              // When the helper returns false the loop stops, and the rest of the input is not
              // read into this message.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // Tag 8 is field 1, uid, read as a varint int64. A later uid in the same input
              // overwrites this one.
              uid_ = input.readInt64();
              break;
            }
            case 18: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
              // valid UTF-8. That aborts the parse through the catch below, and the exception
              // carries the fields read so far.
              String s = input.readStringRequireUtf8();

              username_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              upliveCode_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              avatar_ = s;
              break;
            }
            case 40: {

              // Tag 40 is 5 << 3 | 0: field 5, gender, as a varint.
              gender_ = input.readInt32();
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              setting_ = s;
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();

              // Tag 58 is 7 << 3 | 2. Like every string here, the value is stored in String form,
              // so a later getPasswordBytes call encodes it once and caches the bytes.
              password_ = s;
              break;
            }
            case 66: {
              String s = input.readStringRequireUtf8();

              userToken_ = s;
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();

              signature_ = s;
              break;
            }
            case 80: {

              grade_ = input.readInt32();
              break;
            }
            case 90: {
              String s = input.readStringRequireUtf8();

              location_ = s;
              break;
            }
            case 98: {
              String s = input.readStringRequireUtf8();

              mobilePhone_ = s;
              break;
            }
            case 104: {

              fanTotal_ = input.readInt32();
              break;
            }
            case 112: {

              followTotal_ = input.readInt32();
              break;
            }
            // Tag 122 is 15 << 3 | 2: field 15, balance, a nested length-delimited message. If an
            // earlier occurrence already filled balance_, the earlier value is turned into a
            // builder so the new one can be merged into it rather than replacing it. Fields set
            // only in the first occurrence therefore survive a second occurrence that leaves them
            // at default.
            case 122: {
              UserBalanceInfoOuterClass.UserBalanceInfo.Builder subBuilder = null;
              if (balance_ != null) {
                subBuilder = balance_.toBuilder();
              }
              // The nested message is parsed with the UserBalanceInfo parser and the same
              // extension registry, from exactly the bytes its length prefix covers.
              balance_ = input.readMessage(UserBalanceInfoOuterClass.UserBalanceInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                // Merging copies the new occurrence's non-default fields over the earlier value.
                // buildPartial then produces the combined message without any initialization
                // check.
                subBuilder.mergeFrom(balance_);
                balance_ = subBuilder.buildPartial();
              }

              break;
            }
            case 128: {

              // Tag 128 is the first tag here that needs two varint bytes on the wire (0x80 0x01);
              // every tag for field 16 or above costs two bytes.
              chatroomid_ = input.readInt64();
              break;
            }
            case 136: {

              followType_ = input.readInt32();
              break;
            }
            case 144: {

              exp_ = input.readInt64();
              break;
            }
            case 152: {

              currentExp_ = input.readInt64();
              break;
            }
            case 160: {

              nextExp_ = input.readInt64();
              break;
            }
            case 168: {

              officialAuth_ = input.readInt32();
              break;
            }
            case 178: {
              String s = input.readStringRequireUtf8();

              officialAuthContent_ = s;
              break;
            }
            case 184: {

              qualityAuth_ = input.readInt32();
              break;
            }
            case 202: {
              String s = input.readStringRequireUtf8();

              // Tag 202 is 25 << 3 | 2. Nothing is read for field number 24, which falls to the
              // default branch.
              countryCode_ = s;
              break;
            }
            case 208: {

              admin_ = input.readInt32();
              break;
            }
            case 216: {

              userRealNameAuth_ = input.readInt32();
              break;
            }
            case 226: {
              String s = input.readStringRequireUtf8();

              acceptAgreement_ = s;
              break;
            }
            case 232: {

              upliveCodeStatus_ = input.readInt32();
              break;
            }
            case 240: {

              subscribe_ = input.readInt32();
              break;
            }
            // Tag 250 is 31 << 3 | 2: one Source element. Each element arrives as its own
            // length-delimited record, so a list of n Sources means this case runs n times.
            case 250: {
              // Only the first Source seen replaces the shared immutable empty list with a new
              // ArrayList and sets the flag. Later elements are appended to the same list without
              // reallocating.
              if (!((mutable_bitField0_ & 0x20000000) == 0x20000000)) {
                sources_ = new ArrayList<Source>();
                mutable_bitField0_ |= 0x20000000;
              }
              sources_.add(
                  input.readMessage(Source.parser(), extensionRegistry));
              break;
            }
            case 256: {

              dynamicCount_ = input.readInt32();
              break;
            }
            case 264: {

              dynamicPublishRight_ = input.readInt32();
              break;
            }
            case 272: {

              liveType_ = input.readInt32();
              break;
            }
            case 280: {

              enterNeedDiamond_ = input.readInt64();
              break;
            }
            // Tag 290 is 36 << 3 | 2: one LiveLabel element, handled like the Sources above but
            // tracked by the second flag word.
            case 290: {
              if (!((mutable_bitField1_ & 0x00000004) == 0x00000004)) {
                liveLabels_ = new ArrayList<LiveDetailInfoOuterClass.LiveLabel>();
                mutable_bitField1_ |= 0x00000004;
              }
              liveLabels_.add(
                  input.readMessage(LiveDetailInfoOuterClass.LiveLabel.parser(), extensionRegistry));
              break;
            }
            case 298: {
              String s = input.readStringRequireUtf8();

              ipForCountry_ = s;
              break;
            }
            case 306: {
              String s = input.readStringRequireUtf8();

              dynamicManageRights_ = s;
              break;
            }
            case 312: {

              newUserDueTime_ = input.readInt32();
              break;
            }
            case 320: {

              // Tag 320 is 40 << 3 | 0: field 40 as a varint, which readBool turns into true for
              // any non-zero value.
              newUser_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the message as far as it was parsed, so Builder.mergeFrom(CodedInputStream,
        // ...) can recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so the constructor throws only
        // InvalidProtocolBufferException, which also carries the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. Lists created during this parse are wrapped as
        // unmodifiable, so no caller can change a message through getSourcesList or
        // getLiveLabelsList, not even a partial one taken from an exception.
        if (((mutable_bitField0_ & 0x20000000) == 0x20000000)) {
          sources_ = Collections.unmodifiableList(sources_);
        }
        if (((mutable_bitField1_ & 0x00000004) == 0x00000004)) {
          liveLabels_ = Collections.unmodifiableList(liveLabels_);
        }
        // The unknown tags gathered so far become an immutable set stored on the message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer class's static block assigned; calling this loads
     * ProfileInfoOuterClass first if it is not yet initialised.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProfileInfoOuterClass.internal_static_ProfileInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table is filled on first use by matching the names listed in the static block against
      // this class's and the Builder's accessor methods. Reflective calls such as Builder.setField
      // and getField go through it.
      return ProfileInfoOuterClass.internal_static_ProfileInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileInfo.class, ProfileInfo.Builder.class);
    }

    /**
     * The field-number constants are mixed into hashCode and are available to callers that need
     * the numbers used on the wire.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content. Whichever getter is
     * called converts once and stores its own form back here. Being volatile, the stored form is
     * seen by other threads reading the same message.
     */
    private volatile Object username_;
    /**
     * <code>string username = 2;</code>
     */
    public String getUsername() {
      // Returns the String form. If the field currently holds bytes, for example after
      // getUsernameBytes or a builder's setUsernameBytes, it decodes them once and caches the
      // String for later calls.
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
     * <code>string username = 2;</code>
     */
    public ByteString
        getUsernameBytes() {
      // Returns the UTF-8 bytes, encoding once and caching them. writeTo and getSerializedSize
      // call this, so after serialization the field holds bytes, and the next getUsername decodes
      // and caches a String again.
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

    public static final int UPLIVECODE_FIELD_NUMBER = 3;
    /**
     * upliveCode_, like every later string field of the message, uses the same String/ByteString
     * caching as username_; only the field and tag differ.
     */
    private volatile Object upliveCode_;
    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string upliveCode = 3;</code>
     */
    public String getUpliveCode() {
      Object ref = upliveCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        upliveCode_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string upliveCode = 3;</code>
     */
    public ByteString
        getUpliveCodeBytes() {
      Object ref = upliveCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        upliveCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 4;
    private volatile Object avatar_;
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     */
    public String getAvatar() {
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
     * <pre>
     * 头像
     * </pre>
     *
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
    private int gender_;
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 gender = 5;</code>
     */
    public int getGender() {
      return gender_;
    }

    public static final int SETTING_FIELD_NUMBER = 6;
    private volatile Object setting_;
    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>string setting = 6;</code>
     */
    public String getSetting() {
      Object ref = setting_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        setting_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>string setting = 6;</code>
     */
    public ByteString
        getSettingBytes() {
      Object ref = setting_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        setting_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * The value is kept and cached in the same two forms as the other strings, with no special
     * handling in this class.
     */
    public static final int PASSWORD_FIELD_NUMBER = 7;
    private volatile Object password_;
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public String getPassword() {
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        password_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public ByteString
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USERTOKEN_FIELD_NUMBER = 8;
    private volatile Object userToken_;
    /**
     * <pre>
     * 用户Token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    public String getUserToken() {
      Object ref = userToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        userToken_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 用户Token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    public ByteString
        getUserTokenBytes() {
      Object ref = userToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SIGNATURE_FIELD_NUMBER = 9;
    private volatile Object signature_;
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     */
    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        signature_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     */
    public ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GRADE_FIELD_NUMBER = 10;
    private int grade_;
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int32 grade = 10;</code>
     */
    public int getGrade() {
      return grade_;
    }

    public static final int LOCATION_FIELD_NUMBER = 11;
    private volatile Object location_;
    /**
     * <pre>
     * 地点
     * </pre>
     *
     * <code>string location = 11;</code>
     */
    public String getLocation() {
      Object ref = location_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        location_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 地点
     * </pre>
     *
     * <code>string location = 11;</code>
     */
    public ByteString
        getLocationBytes() {
      Object ref = location_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        location_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MOBILEPHONE_FIELD_NUMBER = 12;
    private volatile Object mobilePhone_;
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    public String getMobilePhone() {
      Object ref = mobilePhone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        mobilePhone_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    public ByteString
        getMobilePhoneBytes() {
      Object ref = mobilePhone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mobilePhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FANTOTAL_FIELD_NUMBER = 13;
    private int fanTotal_;
    /**
     * <code>int32 fanTotal = 13;</code>
     */
    public int getFanTotal() {
      return fanTotal_;
    }

    public static final int FOLLOWTOTAL_FIELD_NUMBER = 14;
    private int followTotal_;
    /**
     * <code>int32 followTotal = 14;</code>
     */
    public int getFollowTotal() {
      return followTotal_;
    }

    /**
     * balance is the only field whose presence is tracked: null means absent. A balance equal to
     * the default instance still counts as set, and it is written to the wire.
     */
    public static final int BALANCE_FIELD_NUMBER = 15;
    private UserBalanceInfoOuterClass.UserBalanceInfo balance_;
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    public boolean hasBalance() {
      return balance_ != null;
    }
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    public UserBalanceInfoOuterClass.UserBalanceInfo getBalance() {
      // Never returns null. An absent balance reads as the shared default UserBalanceInfo, so only
      // hasBalance tells an absent balance from an empty one.
      return balance_ == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : balance_;
    }
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    public UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder() {
      // A finished message cannot change, so the nested message itself serves as the OrBuilder
      // view.
      return getBalance();
    }

    public static final int CHATROOMID_FIELD_NUMBER = 16;
    private long chatroomid_;
    /**
     * <code>int64 chatroomid = 16;</code>
     */
    public long getChatroomid() {
      return chatroomid_;
    }

    public static final int FOLLOWTYPE_FIELD_NUMBER = 17;
    private int followType_;
    /**
     * <pre>
     * 关注
     * </pre>
     *
     * <code>int32 followType = 17;</code>
     */
    public int getFollowType() {
      return followType_;
    }

    /**
     * exp, currentExp and nextExp are stored, written and compared independently; nothing in this
     * class checks any relation among them.
     */
    public static final int EXP_FIELD_NUMBER = 18;
    private long exp_;
    /**
     * <pre>
     * 经验值 long
     * </pre>
     *
     * <code>int64 exp = 18;</code>
     */
    public long getExp() {
      return exp_;
    }

    public static final int CURRENTEXP_FIELD_NUMBER = 19;
    private long currentExp_;
    /**
     * <pre>
     * 当前级别需要经验值
     * </pre>
     *
     * <code>int64 currentExp = 19;</code>
     */
    public long getCurrentExp() {
      return currentExp_;
    }

    public static final int NEXTEXP_FIELD_NUMBER = 20;
    private long nextExp_;
    /**
     * <pre>
     * 升级需要经验值
     * </pre>
     *
     * <code>int64 nextExp = 20;</code>
     */
    public long getNextExp() {
      return nextExp_;
    }

    public static final int OFFICIALAUTH_FIELD_NUMBER = 21;
    private int officialAuth_;
    /**
     * <pre>
     * 官方认证类型
     * </pre>
     *
     * <code>int32 officialAuth = 21;</code>
     */
    public int getOfficialAuth() {
      return officialAuth_;
    }

    public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 22;
    private volatile Object officialAuthContent_;
    /**
     * <pre>
     * 认证内容
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    public String getOfficialAuthContent() {
      Object ref = officialAuthContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        officialAuthContent_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 认证内容
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    public ByteString
        getOfficialAuthContentBytes() {
      Object ref = officialAuthContent_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        officialAuthContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int QUALITYAUTH_FIELD_NUMBER = 23;
    private int qualityAuth_;
    /**
     * <pre>
     * 高质量认证
     * </pre>
     *
     * <code>int32 qualityAuth = 23;</code>
     */
    public int getQualityAuth() {
      return qualityAuth_;
    }

    public static final int COUNTRYCODE_FIELD_NUMBER = 25;
    private volatile Object countryCode_;
    /**
     * <pre>
     * 国家编号
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    public String getCountryCode() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        countryCode_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 国家编号
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    public ByteString
        getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ADMIN_FIELD_NUMBER = 26;
    private int admin_;
    /**
     * <pre>
     * admin权限
     * </pre>
     *
     * <code>int32 admin = 26;</code>
     */
    public int getAdmin() {
      return admin_;
    }

    public static final int USERREALNAMEAUTH_FIELD_NUMBER = 27;
    private int userRealNameAuth_;
    /**
     * <pre>
     * 是否是实名认证通过的主播号
     * </pre>
     *
     * <code>int32 userRealNameAuth = 27;</code>
     */
    public int getUserRealNameAuth() {
      return userRealNameAuth_;
    }

    public static final int ACCEPTAGREEMENT_FIELD_NUMBER = 28;
    private volatile Object acceptAgreement_;
    /**
     * <pre>
     * 是否同意用户协议
     * </pre>
     *
     * <code>string acceptAgreement = 28;</code>
     */
    public String getAcceptAgreement() {
      Object ref = acceptAgreement_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        acceptAgreement_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 是否同意用户协议
     * </pre>
     *
     * <code>string acceptAgreement = 28;</code>
     */
    public ByteString
        getAcceptAgreementBytes() {
      Object ref = acceptAgreement_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        acceptAgreement_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UPLIVECODESTATUS_FIELD_NUMBER = 29;
    private int upliveCodeStatus_;
    /**
     * <code>int32 upliveCodeStatus = 29;</code>
     */
    public int getUpliveCodeStatus() {
      return upliveCodeStatus_;
    }

    public static final int SUBSCRIBE_FIELD_NUMBER = 30;
    private int subscribe_;
    /**
     * <pre>
     * 是否需要订阅直播间
     * </pre>
     *
     * <code>int32 subscribe = 30;</code>
     */
    public int getSubscribe() {
      return subscribe_;
    }

    public static final int SOURCES_FIELD_NUMBER = 31;
    /**
     * Returned directly by the getters below without copying. The wrapping done by the parse and
     * by buildPartial keeps callers from changing the message through it.
     */
    private List<Source> sources_;
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    public List<Source> getSourcesList() {
      return sources_;
    }
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    public List<? extends SourceOrBuilder> 
        getSourcesOrBuilderList() {
      // Each Source is its own SourceOrBuilder, so the same list serves as the OrBuilder list.
      return sources_;
    }
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    public int getSourcesCount() {
      return sources_.size();
    }
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    public Source getSources(int index) {
      // An index outside 0 to getSourcesCount() - 1 throws IndexOutOfBoundsException from the
      // list.
      return sources_.get(index);
    }
    /**
     * <code>repeated .Source sources = 31;</code>
     */
    public SourceOrBuilder getSourcesOrBuilder(
        int index) {
      return sources_.get(index);
    }

    public static final int DYNAMICCOUNT_FIELD_NUMBER = 32;
    private int dynamicCount_;
    /**
     * <pre>
     * 动态账号发布的数量.
     * </pre>
     *
     * <code>int32 dynamicCount = 32;</code>
     */
    public int getDynamicCount() {
      return dynamicCount_;
    }

    public static final int DYNAMICPUBLISHRIGHT_FIELD_NUMBER = 33;
    private int dynamicPublishRight_;
    /**
     * <pre>
     * 发布动态权限
     * </pre>
     *
     * <code>int32 dynamicPublishRight = 33;</code>
     */
    public int getDynamicPublishRight() {
      return dynamicPublishRight_;
    }

    public static final int LIVETYPE_FIELD_NUMBER = 34;
    private int liveType_;
    /**
     * <pre>
     * 主播类型
     * </pre>
     *
     * <code>int32 liveType = 34;</code>
     */
    public int getLiveType() {
      return liveType_;
    }

    public static final int ENTERNEEDDIAMOND_FIELD_NUMBER = 35;
    private long enterNeedDiamond_;
    /**
     * <pre>
     * 进入直播间需要的砖石数
     * </pre>
     *
     * <code>int64 enterNeedDiamond = 35;</code>
     */
    public long getEnterNeedDiamond() {
      return enterNeedDiamond_;
    }

    public static final int LIVELABELS_FIELD_NUMBER = 36;
    /**
     * Same handling as sources_, for the LiveLabel elements of field 36.
     */
    private List<LiveDetailInfoOuterClass.LiveLabel> liveLabels_;
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    public List<LiveDetailInfoOuterClass.LiveLabel> getLiveLabelsList() {
      return liveLabels_;
    }
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    public List<? extends LiveDetailInfoOuterClass.LiveLabelOrBuilder> 
        getLiveLabelsOrBuilderList() {
      return liveLabels_;
    }
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    public int getLiveLabelsCount() {
      return liveLabels_.size();
    }
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    public LiveDetailInfoOuterClass.LiveLabel getLiveLabels(int index) {
      return liveLabels_.get(index);
    }
    /**
     * <pre>
     *主播标签
     * </pre>
     *
     * <code>repeated .LiveLabel liveLabels = 36;</code>
     */
    public LiveDetailInfoOuterClass.LiveLabelOrBuilder getLiveLabelsOrBuilder(
        int index) {
      return liveLabels_.get(index);
    }

    public static final int IPFORCOUNTRY_FIELD_NUMBER = 37;
    private volatile Object ipForCountry_;
    /**
     * <pre>
     *根据ip得出的的国家
     * </pre>
     *
     * <code>string ipForCountry = 37;</code>
     */
    public String getIpForCountry() {
      Object ref = ipForCountry_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        ipForCountry_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *根据ip得出的的国家
     * </pre>
     *
     * <code>string ipForCountry = 37;</code>
     */
    public ByteString
        getIpForCountryBytes() {
      Object ref = ipForCountry_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ipForCountry_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DYNAMICMANAGERIGHTS_FIELD_NUMBER = 38;
    private volatile Object dynamicManageRights_;
    /**
     * <pre>
     * 权限.
     * </pre>
     *
     * <code>string dynamicManageRights = 38;</code>
     */
    public String getDynamicManageRights() {
      Object ref = dynamicManageRights_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        dynamicManageRights_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 权限.
     * </pre>
     *
     * <code>string dynamicManageRights = 38;</code>
     */
    public ByteString
        getDynamicManageRightsBytes() {
      Object ref = dynamicManageRights_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        dynamicManageRights_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NEWUSERDUETIME_FIELD_NUMBER = 39;
    private int newUserDueTime_;
    /**
     * <pre>
     * 新用户停留时间
     * </pre>
     *
     * <code>int32 newUserDueTime = 39;</code>
     */
    public int getNewUserDueTime() {
      return newUserDueTime_;
    }

    public static final int NEWUSER_FIELD_NUMBER = 40;
    private boolean newUser_;
    /**
     * <pre>
     * 是否是新用户
     * </pre>
     *
     * <code>bool newUser = 40;</code>
     */
    public boolean getNewUser() {
      return newUser_;
    }

    /**
     * A value of -1 means not yet checked. ProfileInfo has no required fields, so the first call
     * stores 1 and every call returns true.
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
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order. Every scalar equal to its default (0,
      // 0L or false) and every empty string is skipped, so the default message writes nothing but
      // its unknown fields. The conditions must match getSerializedSize exactly, because callers
      // size their output buffers from it.
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      // The emptiness test goes through getUsernameBytes, which converts and caches the bytes.
      // writeString then finds username_ already a ByteString and writes it without encoding a
      // second time.
      if (!getUsernameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, username_);
      }
      if (!getUpliveCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, upliveCode_);
      }
      if (!getAvatarBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, avatar_);
      }
      if (gender_ != 0) {
        output.writeInt32(5, gender_);
      }
      if (!getSettingBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, setting_);
      }
      if (!getPasswordBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, password_);
      }
      if (!getUserTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, userToken_);
      }
      if (!getSignatureBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, signature_);
      }
      if (grade_ != 0) {
        output.writeInt32(10, grade_);
      }
      if (!getLocationBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, location_);
      }
      if (!getMobilePhoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, mobilePhone_);
      }
      if (fanTotal_ != 0) {
        output.writeInt32(13, fanTotal_);
      }
      if (followTotal_ != 0) {
        output.writeInt32(14, followTotal_);
      }
      // Presence, not content, decides. A set balance equal to the default is still written, as
      // tag 122 followed by a zero length, which is two bytes.
      if (balance_ != null) {
        output.writeMessage(15, getBalance());
      }
      if (chatroomid_ != 0L) {
        output.writeInt64(16, chatroomid_);
      }
      if (followType_ != 0) {
        output.writeInt32(17, followType_);
      }
      if (exp_ != 0L) {
        output.writeInt64(18, exp_);
      }
      if (currentExp_ != 0L) {
        output.writeInt64(19, currentExp_);
      }
      if (nextExp_ != 0L) {
        output.writeInt64(20, nextExp_);
      }
      if (officialAuth_ != 0) {
        output.writeInt32(21, officialAuth_);
      }
      if (!getOfficialAuthContentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 22, officialAuthContent_);
      }
      if (qualityAuth_ != 0) {
        output.writeInt32(23, qualityAuth_);
      }
      if (!getCountryCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 25, countryCode_);
      }
      if (admin_ != 0) {
        output.writeInt32(26, admin_);
      }
      if (userRealNameAuth_ != 0) {
        output.writeInt32(27, userRealNameAuth_);
      }
      if (!getAcceptAgreementBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 28, acceptAgreement_);
      }
      if (upliveCodeStatus_ != 0) {
        output.writeInt32(29, upliveCodeStatus_);
      }
      if (subscribe_ != 0) {
        output.writeInt32(30, subscribe_);
      }
      // Each Source becomes its own field-31 record in list order; an empty list writes nothing.
      for (int i = 0; i < sources_.size(); i++) {
        output.writeMessage(31, sources_.get(i));
      }
      if (dynamicCount_ != 0) {
        output.writeInt32(32, dynamicCount_);
      }
      if (dynamicPublishRight_ != 0) {
        output.writeInt32(33, dynamicPublishRight_);
      }
      if (liveType_ != 0) {
        output.writeInt32(34, liveType_);
      }
      if (enterNeedDiamond_ != 0L) {
        output.writeInt64(35, enterNeedDiamond_);
      }
      for (int i = 0; i < liveLabels_.size(); i++) {
        output.writeMessage(36, liveLabels_.get(i));
      }
      if (!getIpForCountryBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 37, ipForCountry_);
      }
      if (!getDynamicManageRightsBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 38, dynamicManageRights_);
      }
      if (newUserDueTime_ != 0) {
        output.writeInt32(39, newUserDueTime_);
      }
      // Only true is written; false is the default and is left out like the other defaults.
      if (newUser_ != false) {
        output.writeBool(40, newUser_);
      }
      // Unknown fields from parsing are appended after the known ones. Data under unrecognised
      // numbers, such as field 24, therefore survives a parse followed by a write.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize, where -1 means not yet computed. The message cannot change, so the
      // cached value stays correct. Example: a message whose only non-default field is uid = 1 has
      // size 2, one byte for tag 8 and one for the varint 1.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (!getUsernameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, username_);
      }
      if (!getUpliveCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, upliveCode_);
      }
      if (!getAvatarBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, avatar_);
      }
      // Negative int32 values are sign-extended to ten varint bytes. A gender of -1 therefore adds
      // 11 bytes: one for the tag and ten for the value.
      if (gender_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, gender_);
      }
      if (!getSettingBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, setting_);
      }
      if (!getPasswordBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, password_);
      }
      if (!getUserTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, userToken_);
      }
      if (!getSignatureBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, signature_);
      }
      if (grade_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, grade_);
      }
      if (!getLocationBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, location_);
      }
      if (!getMobilePhoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, mobilePhone_);
      }
      if (fanTotal_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(13, fanTotal_);
      }
      if (followTotal_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(14, followTotal_);
      }
      // computeMessageSize counts the tag, the length prefix and the nested message's own size. A
      // set but empty balance adds 2 bytes.
      if (balance_ != null) {
        size += CodedOutputStream
          .computeMessageSize(15, getBalance());
      }
      if (chatroomid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(16, chatroomid_);
      }
      if (followType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(17, followType_);
      }
      if (exp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(18, exp_);
      }
      if (currentExp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(19, currentExp_);
      }
      if (nextExp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(20, nextExp_);
      }
      if (officialAuth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(21, officialAuth_);
      }
      if (!getOfficialAuthContentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(22, officialAuthContent_);
      }
      if (qualityAuth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(23, qualityAuth_);
      }
      if (!getCountryCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(25, countryCode_);
      }
      if (admin_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(26, admin_);
      }
      if (userRealNameAuth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(27, userRealNameAuth_);
      }
      if (!getAcceptAgreementBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(28, acceptAgreement_);
      }
      if (upliveCodeStatus_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(29, upliveCodeStatus_);
      }
      if (subscribe_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(30, subscribe_);
      }
      // Each element pays for its own tag and length prefix, so n Sources add at least 2n bytes
      // even when every Source is empty.
      for (int i = 0; i < sources_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(31, sources_.get(i));
      }
      if (dynamicCount_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(32, dynamicCount_);
      }
      if (dynamicPublishRight_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(33, dynamicPublishRight_);
      }
      if (liveType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(34, liveType_);
      }
      if (enterNeedDiamond_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(35, enterNeedDiamond_);
      }
      for (int i = 0; i < liveLabels_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(36, liveLabels_.get(i));
      }
      if (!getIpForCountryBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(37, ipForCountry_);
      }
      if (!getDynamicManageRightsBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(38, dynamicManageRights_);
      }
      if (newUserDueTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(39, newUserDueTime_);
      }
      if (newUser_ != false) {
        size += CodedOutputStream
          .computeBoolSize(40, newUser_);
      }
      // The total is stored before returning, so the next call returns at the early exit above.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Compares field by field through the getters, so a String held on one side and a ByteString
      // on the other still compare by decoded text. Objects that are not a ProfileInfo go to the
      // superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ProfileInfo)) {
        return super.equals(obj);
      }
      ProfileInfo other = (ProfileInfo) obj;

      boolean result = true;
      result = result && (getUid()
          == other.getUid());
      result = result && getUsername()
          .equals(other.getUsername());
      result = result && getUpliveCode()
          .equals(other.getUpliveCode());
      result = result && getAvatar()
          .equals(other.getAvatar());
      result = result && (getGender()
          == other.getGender());
      result = result && getSetting()
          .equals(other.getSetting());
      result = result && getPassword()
          .equals(other.getPassword());
      result = result && getUserToken()
          .equals(other.getUserToken());
      result = result && getSignature()
          .equals(other.getSignature());
      result = result && (getGrade()
          == other.getGrade());
      result = result && getLocation()
          .equals(other.getLocation());
      result = result && getMobilePhone()
          .equals(other.getMobilePhone());
      result = result && (getFanTotal()
          == other.getFanTotal());
      result = result && (getFollowTotal()
          == other.getFollowTotal());
      // Presence must match before contents are compared. An absent balance and a set but empty
      // balance make two messages unequal, even though getBalance returns equal values for both.
      result = result && (hasBalance() == other.hasBalance());
      if (hasBalance()) {
        result = result && getBalance()
            .equals(other.getBalance());
      }
      result = result && (getChatroomid()
          == other.getChatroomid());
      result = result && (getFollowType()
          == other.getFollowType());
      result = result && (getExp()
          == other.getExp());
      result = result && (getCurrentExp()
          == other.getCurrentExp());
      result = result && (getNextExp()
          == other.getNextExp());
      result = result && (getOfficialAuth()
          == other.getOfficialAuth());
      result = result && getOfficialAuthContent()
          .equals(other.getOfficialAuthContent());
      result = result && (getQualityAuth()
          == other.getQualityAuth());
      result = result && getCountryCode()
          .equals(other.getCountryCode());
      result = result && (getAdmin()
          == other.getAdmin());
      result = result && (getUserRealNameAuth()
          == other.getUserRealNameAuth());
      result = result && getAcceptAgreement()
          .equals(other.getAcceptAgreement());
      result = result && (getUpliveCodeStatus()
          == other.getUpliveCodeStatus());
      result = result && (getSubscribe()
          == other.getSubscribe());
      // Lists compare element by element in order, so the same Sources in a different order make
      // the messages unequal.
      result = result && getSourcesList()
          .equals(other.getSourcesList());
      result = result && (getDynamicCount()
          == other.getDynamicCount());
      result = result && (getDynamicPublishRight()
          == other.getDynamicPublishRight());
      result = result && (getLiveType()
          == other.getLiveType());
      result = result && (getEnterNeedDiamond()
          == other.getEnterNeedDiamond());
      result = result && getLiveLabelsList()
          .equals(other.getLiveLabelsList());
      result = result && getIpForCountry()
          .equals(other.getIpForCountry());
      result = result && getDynamicManageRights()
          .equals(other.getDynamicManageRights());
      result = result && (getNewUserDueTime()
          == other.getNewUserDueTime());
      result = result && (getNewUser()
          == other.getNewUser());
      // Unknown fields count too: two messages with identical known fields but different
      // unrecognised data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode holds 0 until computed, so a hash that happens to come out as 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 mixed with the descriptor's hash. Each field then mixes in 37 times the
      // running hash plus its number, and 53 times that plus its value; unknown fields finish with
      // a factor of 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getUid());
      hash = (37 * hash) + USERNAME_FIELD_NUMBER;
      hash = (53 * hash) + getUsername().hashCode();
      hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
      hash = (53 * hash) + getUpliveCode().hashCode();
      hash = (37 * hash) + AVATAR_FIELD_NUMBER;
      hash = (53 * hash) + getAvatar().hashCode();
      hash = (37 * hash) + GENDER_FIELD_NUMBER;
      hash = (53 * hash) + getGender();
      hash = (37 * hash) + SETTING_FIELD_NUMBER;
      hash = (53 * hash) + getSetting().hashCode();
      hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getPassword().hashCode();
      hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getUserToken().hashCode();
      hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
      hash = (53 * hash) + getSignature().hashCode();
      hash = (37 * hash) + GRADE_FIELD_NUMBER;
      hash = (53 * hash) + getGrade();
      hash = (37 * hash) + LOCATION_FIELD_NUMBER;
      hash = (53 * hash) + getLocation().hashCode();
      hash = (37 * hash) + MOBILEPHONE_FIELD_NUMBER;
      hash = (53 * hash) + getMobilePhone().hashCode();
      hash = (37 * hash) + FANTOTAL_FIELD_NUMBER;
      hash = (53 * hash) + getFanTotal();
      hash = (37 * hash) + FOLLOWTOTAL_FIELD_NUMBER;
      hash = (53 * hash) + getFollowTotal();
      // balance is mixed in only when present, matching equals, which treats absent and empty as
      // different.
      if (hasBalance()) {
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        hash = (53 * hash) + getBalance().hashCode();
      }
      hash = (37 * hash) + CHATROOMID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getChatroomid());
      hash = (37 * hash) + FOLLOWTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getFollowType();
      hash = (37 * hash) + EXP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getExp());
      hash = (37 * hash) + CURRENTEXP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCurrentExp());
      hash = (37 * hash) + NEXTEXP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNextExp());
      hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
      hash = (53 * hash) + getOfficialAuth();
      hash = (37 * hash) + OFFICIALAUTHCONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getOfficialAuthContent().hashCode();
      hash = (37 * hash) + QUALITYAUTH_FIELD_NUMBER;
      hash = (53 * hash) + getQualityAuth();
      hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
      hash = (53 * hash) + getCountryCode().hashCode();
      hash = (37 * hash) + ADMIN_FIELD_NUMBER;
      hash = (53 * hash) + getAdmin();
      hash = (37 * hash) + USERREALNAMEAUTH_FIELD_NUMBER;
      hash = (53 * hash) + getUserRealNameAuth();
      hash = (37 * hash) + ACCEPTAGREEMENT_FIELD_NUMBER;
      hash = (53 * hash) + getAcceptAgreement().hashCode();
      hash = (37 * hash) + UPLIVECODESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getUpliveCodeStatus();
      hash = (37 * hash) + SUBSCRIBE_FIELD_NUMBER;
      hash = (53 * hash) + getSubscribe();
      // A list is mixed in only when it has elements. An empty list is the same as no elements on
      // the wire, so equal messages still hash alike.
      if (getSourcesCount() > 0) {
        hash = (37 * hash) + SOURCES_FIELD_NUMBER;
        hash = (53 * hash) + getSourcesList().hashCode();
      }
      hash = (37 * hash) + DYNAMICCOUNT_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicCount();
      hash = (37 * hash) + DYNAMICPUBLISHRIGHT_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicPublishRight();
      hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getLiveType();
      hash = (37 * hash) + ENTERNEEDDIAMOND_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getEnterNeedDiamond());
      if (getLiveLabelsCount() > 0) {
        hash = (37 * hash) + LIVELABELS_FIELD_NUMBER;
        hash = (53 * hash) + getLiveLabelsList().hashCode();
      }
      hash = (37 * hash) + IPFORCOUNTRY_FIELD_NUMBER;
      hash = (53 * hash) + getIpForCountry().hashCode();
      hash = (37 * hash) + DYNAMICMANAGERIGHTS_FIELD_NUMBER;
      hash = (53 * hash) + getDynamicManageRights().hashCode();
      hash = (37 * hash) + NEWUSERDUETIME_FIELD_NUMBER;
      hash = (53 * hash) + getNewUserDueTime();
      hash = (37 * hash) + NEWUSER_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getNewUser());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse entry point delegates to the shared PARSER. These forms throw
     * InvalidProtocolBufferException when the bytes are malformed or cut short.
     */
    public static ProfileInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException unwraps a protocol exception that wraps a stream failure and rethrows
     * the underlying IOException, so read errors reach the caller as plain IOException.
     */
    public static ProfileInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProfileInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * back to back from one stream. Returns null if the stream is already at its end.
     */
    public static ProfileInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ProfileInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProfileInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProfileInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE's toBuilder returns an empty Builder without merging, so this is the
      // cheapest way to start one.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProfileInfo prototype) {
      // mergeFrom skips default values, so the builder ends up holding exactly the prototype's
      // non-default fields, its balance if present, its lists and its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The identity check against DEFAULT_INSTANCE skips a merge that would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent builder is notified through onChanged whenever this nested builder changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 个人信息
     * </pre>
     *
     * Protobuf type {@code ProfileInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:ProfileInfo)
        ProfileInfoOrBuilder {
      /**
       * Bit 0x20000000 of bitField0_ set means sources_ is a private ArrayList this builder may
       * change in place; bit 0x00000004 of bitField1_ means the same for liveLabels_. A clear bit
       * means the list may be shared with a built message or another message, and it must be
       * copied before any change.
       */
      private int bitField0_;
      private int bitField1_;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileInfoOuterClass.internal_static_ProfileInfo_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileInfoOuterClass.internal_static_ProfileInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ProfileInfo.class, ProfileInfo.Builder.class);
      }

      // Construct using ProfileInfoOuterClass.ProfileInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Field builders are normally created lazily. Only when alwaysUseFieldBuilders is set are
        // the two repeated-field builders created up front.
        if (ProfileInfo.alwaysUseFieldBuilders) {
          getSourcesFieldBuilder();
          getLiveLabelsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default. An existing repeated-field builder is kept and
        // emptied in place, while the balance field builder is dropped, so a later
        // getBalanceBuilder starts a fresh one.
        super.clear();
        uid_ = 0L;

        username_ = "";

        upliveCode_ = "";

        avatar_ = "";

        gender_ = 0;

        setting_ = "";

        password_ = "";

        userToken_ = "";

        signature_ = "";

        grade_ = 0;

        location_ = "";

        mobilePhone_ = "";

        fanTotal_ = 0;

        followTotal_ = 0;

        if (balanceBuilder_ == null) {
          balance_ = null;
        } else {
          balance_ = null;
          balanceBuilder_ = null;
        }
        chatroomid_ = 0L;

        followType_ = 0;

        exp_ = 0L;

        currentExp_ = 0L;

        nextExp_ = 0L;

        officialAuth_ = 0;

        officialAuthContent_ = "";

        qualityAuth_ = 0;

        countryCode_ = "";

        admin_ = 0;

        userRealNameAuth_ = 0;

        acceptAgreement_ = "";

        upliveCodeStatus_ = 0;

        subscribe_ = 0;

        if (sourcesBuilder_ == null) {
          sources_ = Collections.emptyList();
          // 0xdfffffff equals ~0x20000000, so this clears only the sources mutability bit, the
          // same bit that clearSources clears.
          bitField0_ = (bitField0_ & 0xdfffffff);
        } else {
          sourcesBuilder_.clear();
        }
        dynamicCount_ = 0;

        dynamicPublishRight_ = 0;

        liveType_ = 0;

        enterNeedDiamond_ = 0L;

        if (liveLabelsBuilder_ == null) {
          liveLabels_ = Collections.emptyList();
          bitField1_ = (bitField1_ & ~0x00000004);
        } else {
          liveLabelsBuilder_.clear();
        }
        ipForCountry_ = "";

        dynamicManageRights_ = "";

        newUserDueTime_ = 0;

        newUser_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileInfoOuterClass.internal_static_ProfileInfo_descriptor;
      }

      @Override
      public ProfileInfo getDefaultInstanceForType() {
        return ProfileInfo.getDefaultInstance();
      }

      @Override
      public ProfileInfo build() {
        // isInitialized always returns true for ProfileInfo, so build never throws the
        // uninitialized-message exception and behaves like buildPartial.
        ProfileInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ProfileInfo buildPartial() {
        // Copies each field reference into a new message. String fields go across in whatever form
        // they currently hold, String or ByteString.
        ProfileInfo result = new ProfileInfo(this);
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        result.uid_ = uid_;
        result.username_ = username_;
        result.upliveCode_ = upliveCode_;
        result.avatar_ = avatar_;
        result.gender_ = gender_;
        result.setting_ = setting_;
        result.password_ = password_;
        result.userToken_ = userToken_;
        result.signature_ = signature_;
        result.grade_ = grade_;
        result.location_ = location_;
        result.mobilePhone_ = mobilePhone_;
        result.fanTotal_ = fanTotal_;
        result.followTotal_ = followTotal_;
        if (balanceBuilder_ == null) {
          result.balance_ = balance_;
        } else {
          // In field-builder mode the nested builder's current contents are built into a message,
          // so later edits to that nested builder do not reach this result.
          result.balance_ = balanceBuilder_.build();
        }
        result.chatroomid_ = chatroomid_;
        result.followType_ = followType_;
        result.exp_ = exp_;
        result.currentExp_ = currentExp_;
        result.nextExp_ = nextExp_;
        result.officialAuth_ = officialAuth_;
        result.officialAuthContent_ = officialAuthContent_;
        result.qualityAuth_ = qualityAuth_;
        result.countryCode_ = countryCode_;
        result.admin_ = admin_;
        result.userRealNameAuth_ = userRealNameAuth_;
        result.acceptAgreement_ = acceptAgreement_;
        result.upliveCodeStatus_ = upliveCodeStatus_;
        result.subscribe_ = subscribe_;
        if (sourcesBuilder_ == null) {
          // A list this builder owns is wrapped as unmodifiable and its bit cleared, and the same
          // wrapped list then sits in both the builder and the message. ensureSourcesIsMutable
          // copies it before the builder next changes it. Example: add two Sources, build, add a
          // third; the first message still has two.
          if (((bitField0_ & 0x20000000) == 0x20000000)) {
            sources_ = Collections.unmodifiableList(sources_);
            bitField0_ = (bitField0_ & ~0x20000000);
          }
          result.sources_ = sources_;
        } else {
          result.sources_ = sourcesBuilder_.build();
        }
        result.dynamicCount_ = dynamicCount_;
        result.dynamicPublishRight_ = dynamicPublishRight_;
        result.liveType_ = liveType_;
        result.enterNeedDiamond_ = enterNeedDiamond_;
        if (liveLabelsBuilder_ == null) {
          if (((bitField1_ & 0x00000004) == 0x00000004)) {
            liveLabels_ = Collections.unmodifiableList(liveLabels_);
            bitField1_ = (bitField1_ & ~0x00000004);
          }
          result.liveLabels_ = liveLabels_;
        } else {
          result.liveLabels_ = liveLabelsBuilder_.build();
        }
        result.ipForCountry_ = ipForCountry_;
        result.dynamicManageRights_ = dynamicManageRights_;
        result.newUserDueTime_ = newUserDueTime_;
        result.newUser_ = newUser_;
        // The local zeros are stored, so the message carries no presence bits.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // Marks the builder clean, so the next change notifies a parent builder again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * This override and the neighbouring ones only narrow the return type to Builder so calls
       * can be chained; the superclass does the work through the field accessor table.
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
      @Override
      public Builder mergeFrom(Message other) {
        // A ProfileInfo takes the typed merge below; any other Message goes to the superclass,
        // which merges by descriptor.
        if (other instanceof ProfileInfo) {
          return mergeFrom((ProfileInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ProfileInfo other) {
        // Applies proto3 merge rules: each scalar or string of other that differs from its default
        // overwrites this builder's value, balance merges recursively, and lists are appended.
        // Defaults never overwrite: with uid 5 here, an other with uid 0 leaves 5, and an other
        // with uid 7 gives 7. Merging the default instance itself returns at once with nothing
        // changed.
        if (other == ProfileInfo.getDefaultInstance()) return this;
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (!other.getUsername().isEmpty()) {
          // The raw field is copied, not the String, so other's current form carries over without
          // conversion. The emptiness check above has already decoded other's value and cached it
          // in other.
          username_ = other.username_;
          onChanged();
        }
        if (!other.getUpliveCode().isEmpty()) {
          upliveCode_ = other.upliveCode_;
          onChanged();
        }
        if (!other.getAvatar().isEmpty()) {
          avatar_ = other.avatar_;
          onChanged();
        }
        if (other.getGender() != 0) {
          setGender(other.getGender());
        }
        if (!other.getSetting().isEmpty()) {
          setting_ = other.setting_;
          onChanged();
        }
        if (!other.getPassword().isEmpty()) {
          password_ = other.password_;
          onChanged();
        }
        if (!other.getUserToken().isEmpty()) {
          userToken_ = other.userToken_;
          onChanged();
        }
        if (!other.getSignature().isEmpty()) {
          signature_ = other.signature_;
          onChanged();
        }
        if (other.getGrade() != 0) {
          setGrade(other.getGrade());
        }
        if (!other.getLocation().isEmpty()) {
          location_ = other.location_;
          onChanged();
        }
        if (!other.getMobilePhone().isEmpty()) {
          mobilePhone_ = other.mobilePhone_;
          onChanged();
        }
        if (other.getFanTotal() != 0) {
          setFanTotal(other.getFanTotal());
        }
        if (other.getFollowTotal() != 0) {
          setFollowTotal(other.getFollowTotal());
        }
        if (other.hasBalance()) {
          // Unlike the scalars, balance is merged into any balance this builder already holds
          // rather than replacing it.
          mergeBalance(other.getBalance());
        }
        if (other.getChatroomid() != 0L) {
          setChatroomid(other.getChatroomid());
        }
        if (other.getFollowType() != 0) {
          setFollowType(other.getFollowType());
        }
        if (other.getExp() != 0L) {
          setExp(other.getExp());
        }
        if (other.getCurrentExp() != 0L) {
          setCurrentExp(other.getCurrentExp());
        }
        if (other.getNextExp() != 0L) {
          setNextExp(other.getNextExp());
        }
        if (other.getOfficialAuth() != 0) {
          setOfficialAuth(other.getOfficialAuth());
        }
        if (!other.getOfficialAuthContent().isEmpty()) {
          officialAuthContent_ = other.officialAuthContent_;
          onChanged();
        }
        if (other.getQualityAuth() != 0) {
          setQualityAuth(other.getQualityAuth());
        }
        if (!other.getCountryCode().isEmpty()) {
          countryCode_ = other.countryCode_;
          onChanged();
        }
        if (other.getAdmin() != 0) {
          setAdmin(other.getAdmin());
        }
        if (other.getUserRealNameAuth() != 0) {
          setUserRealNameAuth(other.getUserRealNameAuth());
        }
        if (!other.getAcceptAgreement().isEmpty()) {
          acceptAgreement_ = other.acceptAgreement_;
          onChanged();
        }
        if (other.getUpliveCodeStatus() != 0) {
          setUpliveCodeStatus(other.getUpliveCodeStatus());
        }
        if (other.getSubscribe() != 0) {
          setSubscribe(other.getSubscribe());
        }
        if (sourcesBuilder_ == null) {
          // Without a field builder: if this list is empty, other's list is adopted as is and the
          // bit cleared, because that list cannot be changed and will be copied before any later
          // edit. Otherwise a private copy is ensured and other's elements are appended after the
          // existing ones.
          if (!other.sources_.isEmpty()) {
            if (sources_.isEmpty()) {
              sources_ = other.sources_;
              bitField0_ = (bitField0_ & ~0x20000000);
            } else {
              ensureSourcesIsMutable();
              sources_.addAll(other.sources_);
            }
            onChanged();
          }
        } else {
          if (!other.sources_.isEmpty()) {
            // A field builder that holds nothing is discarded and other's list adopted directly,
            // which avoids wrapping each element. The field builder is recreated only when
            // alwaysUseFieldBuilders requires it; a non-empty field builder simply appends other's
            // Sources.
            if (sourcesBuilder_.isEmpty()) {
              sourcesBuilder_.dispose();
              sourcesBuilder_ = null;
              sources_ = other.sources_;
              bitField0_ = (bitField0_ & ~0x20000000);
              sourcesBuilder_ = 
                ProfileInfo.alwaysUseFieldBuilders ?
                   getSourcesFieldBuilder() : null;
            } else {
              sourcesBuilder_.addAllMessages(other.sources_);
            }
          }
        }
        if (other.getDynamicCount() != 0) {
          setDynamicCount(other.getDynamicCount());
        }
        if (other.getDynamicPublishRight() != 0) {
          setDynamicPublishRight(other.getDynamicPublishRight());
        }
        if (other.getLiveType() != 0) {
          setLiveType(other.getLiveType());
        }
        if (other.getEnterNeedDiamond() != 0L) {
          setEnterNeedDiamond(other.getEnterNeedDiamond());
        }
        // Same adopt-or-append logic as for sources, using liveLabelsBuilder_ and bit 0x00000004
        // of bitField1_.
        if (liveLabelsBuilder_ == null) {
          if (!other.liveLabels_.isEmpty()) {
            if (liveLabels_.isEmpty()) {
              liveLabels_ = other.liveLabels_;
              bitField1_ = (bitField1_ & ~0x00000004);
            } else {
              ensureLiveLabelsIsMutable();
              liveLabels_.addAll(other.liveLabels_);
            }
            onChanged();
          }
        } else {
          if (!other.liveLabels_.isEmpty()) {
            if (liveLabelsBuilder_.isEmpty()) {
              liveLabelsBuilder_.dispose();
              liveLabelsBuilder_ = null;
              liveLabels_ = other.liveLabels_;
              bitField1_ = (bitField1_ & ~0x00000004);
              liveLabelsBuilder_ = 
                ProfileInfo.alwaysUseFieldBuilders ?
                   getLiveLabelsFieldBuilder() : null;
            } else {
              liveLabelsBuilder_.addAllMessages(other.liveLabels_);
            }
          }
        }
        if (!other.getIpForCountry().isEmpty()) {
          ipForCountry_ = other.ipForCountry_;
          onChanged();
        }
        if (!other.getDynamicManageRights().isEmpty()) {
          dynamicManageRights_ = other.dynamicManageRights_;
          onChanged();
        }
        if (other.getNewUserDueTime() != 0) {
          setNewUserDueTime(other.getNewUserDueTime());
        }
        if (other.getNewUser() != false) {
          setNewUser(other.getNewUser());
        }
        // Unknown fields are merged rather than replaced. onChanged runs even when other
        // contributed nothing.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // ProfileInfo has no required fields, so a builder in any state can be built.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a complete ProfileInfo from the stream and merges it in. On a parse error the
        // partial message taken from the exception is still merged in the finally block before the
        // error is rethrown, so fields read before the failure stay in this builder.
        ProfileInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ProfileInfo) e.getUnfinishedMessage();
          // unwrapIOException rethrows an underlying IOException if the protocol exception wraps
          // one, and otherwise rethrows the protocol exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Each builder field starts at the proto3 default and reaches a message only through
       * buildPartial.
       */
      private long uid_ ;
      /**
       * <code>int64 uid = 1;</code>
       */
      public long getUid() {
        return uid_;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        
        // Any long is accepted, including 0, which writeTo treats as unset and leaves out.
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder clearUid() {
        
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Holds a String or a ByteString like the message field, but it is not volatile.
       */
      private Object username_ = "";
      /**
       * <code>string username = 2;</code>
       */
      public String getUsername() {
        // Checks for bytes first and decodes and caches them; a String is returned as is. The
        // result is the same as the message's getter.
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
       * <code>string username = 2;</code>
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
       * <code>string username = 2;</code>
       */
      public Builder setUsername(
          String value) {
        // null is rejected with NullPointerException. The empty string is allowed and has the same
        // effect as clearUsername, since empty strings are never written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        username_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string username = 2;</code>
       */
      public Builder clearUsername() {
        
        // The default instance's value is the empty string.
        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
      }
      /**
       * <code>string username = 2;</code>
       */
      public Builder setUsernameBytes(
          ByteString value) {
        // Rejects null, and checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so the
        // builder never holds bytes that getUsername could not decode. Valid bytes are stored in
        // ByteString form.
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        username_ = value;
        onChanged();
        return this;
      }

      /**
       * upliveCode_ and each later string field of this builder repeat the username_ accessors:
       * the String setter rejects null, the bytes setter also checks UTF-8, and clear restores the
       * empty string.
       */
      private Object upliveCode_ = "";
      /**
       * <pre>
       * 账号
       * </pre>
       *
       * <code>string upliveCode = 3;</code>
       */
      public String getUpliveCode() {
        Object ref = upliveCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          upliveCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 账号
       * </pre>
       *
       * <code>string upliveCode = 3;</code>
       */
      public ByteString
          getUpliveCodeBytes() {
        Object ref = upliveCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          upliveCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 账号
       * </pre>
       *
       * <code>string upliveCode = 3;</code>
       */
      public Builder setUpliveCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        upliveCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 账号
       * </pre>
       *
       * <code>string upliveCode = 3;</code>
       */
      public Builder clearUpliveCode() {
        
        upliveCode_ = getDefaultInstance().getUpliveCode();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 账号
       * </pre>
       *
       * <code>string upliveCode = 3;</code>
       */
      public Builder setUpliveCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        upliveCode_ = value;
        onChanged();
        return this;
      }

      private Object avatar_ = "";
      /**
       * <pre>
       * 头像
       * </pre>
       *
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
       * <pre>
       * 头像
       * </pre>
       *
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
       * <pre>
       * 头像
       * </pre>
       *
       * <code>string avatar = 4;</code>
       */
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        avatar_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 头像
       * </pre>
       *
       * <code>string avatar = 4;</code>
       */
      public Builder clearAvatar() {
        
        avatar_ = getDefaultInstance().getAvatar();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 头像
       * </pre>
       *
       * <code>string avatar = 4;</code>
       */
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        avatar_ = value;
        onChanged();
        return this;
      }

      private int gender_ ;
      /**
       * <pre>
       * 性别
       * </pre>
       *
       * <code>int32 gender = 5;</code>
       */
      public int getGender() {
        return gender_;
      }
      /**
       * <pre>
       * 性别
       * </pre>
       *
       * <code>int32 gender = 5;</code>
       */
      public Builder setGender(int value) {
        
        // Any int is accepted. Negative values cost ten varint bytes on the wire, because int32 is
        // sign-extended.
        gender_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 性别
       * </pre>
       *
       * <code>int32 gender = 5;</code>
       */
      public Builder clearGender() {
        
        gender_ = 0;
        onChanged();
        return this;
      }

      private Object setting_ = "";
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>string setting = 6;</code>
       */
      public String getSetting() {
        Object ref = setting_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          setting_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>string setting = 6;</code>
       */
      public ByteString
          getSettingBytes() {
        Object ref = setting_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          setting_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>string setting = 6;</code>
       */
      public Builder setSetting(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        setting_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>string setting = 6;</code>
       */
      public Builder clearSetting() {
        
        setting_ = getDefaultInstance().getSetting();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>string setting = 6;</code>
       */
      public Builder setSettingBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        setting_ = value;
        onChanged();
        return this;
      }

      private Object password_ = "";
      /**
       * <pre>
       * 密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public String getPassword() {
        Object ref = password_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public ByteString
          getPasswordBytes() {
        Object ref = password_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          password_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public Builder setPassword(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        password_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public Builder clearPassword() {
        
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public Builder setPasswordBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        password_ = value;
        onChanged();
        return this;
      }

      private Object userToken_ = "";
      /**
       * <pre>
       * 用户Token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public String getUserToken() {
        Object ref = userToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          userToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 用户Token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public ByteString
          getUserTokenBytes() {
        Object ref = userToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          userToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 用户Token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public Builder setUserToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        userToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 用户Token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public Builder clearUserToken() {
        
        userToken_ = getDefaultInstance().getUserToken();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 用户Token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public Builder setUserTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        userToken_ = value;
        onChanged();
        return this;
      }

      private Object signature_ = "";
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       */
      public String getSignature() {
        Object ref = signature_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          signature_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       */
      public ByteString
          getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          signature_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       */
      public Builder setSignature(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        signature_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       */
      public Builder clearSignature() {
        
        signature_ = getDefaultInstance().getSignature();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       */
      public Builder setSignatureBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        signature_ = value;
        onChanged();
        return this;
      }

      private int grade_ ;
      /**
       * <pre>
       * 等级
       * </pre>
       *
       * <code>int32 grade = 10;</code>
       */
      public int getGrade() {
        return grade_;
      }
      /**
       * <pre>
       * 等级
       * </pre>
       *
       * <code>int32 grade = 10;</code>
       */
      public Builder setGrade(int value) {
        
        grade_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 等级
       * </pre>
       *
       * <code>int32 grade = 10;</code>
       */
      public Builder clearGrade() {
        
        grade_ = 0;
        onChanged();
        return this;
      }

      private Object location_ = "";
      /**
       * <pre>
       * 地点
       * </pre>
       *
       * <code>string location = 11;</code>
       */
      public String getLocation() {
        Object ref = location_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          location_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 地点
       * </pre>
       *
       * <code>string location = 11;</code>
       */
      public ByteString
          getLocationBytes() {
        Object ref = location_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          location_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 地点
       * </pre>
       *
       * <code>string location = 11;</code>
       */
      public Builder setLocation(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        location_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 地点
       * </pre>
       *
       * <code>string location = 11;</code>
       */
      public Builder clearLocation() {
        
        location_ = getDefaultInstance().getLocation();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 地点
       * </pre>
       *
       * <code>string location = 11;</code>
       */
      public Builder setLocationBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        location_ = value;
        onChanged();
        return this;
      }

      private Object mobilePhone_ = "";
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public String getMobilePhone() {
        Object ref = mobilePhone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          mobilePhone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public ByteString
          getMobilePhoneBytes() {
        Object ref = mobilePhone_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mobilePhone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public Builder setMobilePhone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        mobilePhone_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public Builder clearMobilePhone() {
        
        mobilePhone_ = getDefaultInstance().getMobilePhone();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public Builder setMobilePhoneBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        mobilePhone_ = value;
        onChanged();
        return this;
      }

      private int fanTotal_ ;
      /**
       * <code>int32 fanTotal = 13;</code>
       */
      public int getFanTotal() {
        return fanTotal_;
      }
      /**
       * <code>int32 fanTotal = 13;</code>
       */
      public Builder setFanTotal(int value) {
        
        fanTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 fanTotal = 13;</code>
       */
      public Builder clearFanTotal() {
        
        fanTotal_ = 0;
        onChanged();
        return this;
      }

      private int followTotal_ ;
      /**
       * <code>int32 followTotal = 14;</code>
       */
      public int getFollowTotal() {
        return followTotal_;
      }
      /**
       * <code>int32 followTotal = 14;</code>
       */
      public Builder setFollowTotal(int value) {
        
        followTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 followTotal = 14;</code>
       */
      public Builder clearFollowTotal() {
        
        followTotal_ = 0;
        onChanged();
        return this;
      }

      /**
       * At most one of these two holds the value. While balanceBuilder_ is null, balance_ holds
       * the message or null; once getBalanceFieldBuilder runs, the value moves into
       * balanceBuilder_ and balance_ is set to null.
       */
      private UserBalanceInfoOuterClass.UserBalanceInfo balance_ = null;
      private SingleFieldBuilderV3<
          UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder_;
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public boolean hasBalance() {
        // True whenever a field builder exists. Calling getBalanceBuilder alone therefore marks
        // the balance present, and buildPartial will include a balance even if it is empty.
        return balanceBuilder_ != null || balance_ != null;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public UserBalanceInfoOuterClass.UserBalanceInfo getBalance() {
        // Returns the default UserBalanceInfo when nothing is set; in field-builder mode it
        // returns the nested builder's current message.
        if (balanceBuilder_ == null) {
          return balance_ == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : balance_;
        } else {
          return balanceBuilder_.getMessage();
        }
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder setBalance(UserBalanceInfoOuterClass.UserBalanceInfo value) {
        // Replaces rather than merges. In plain mode a null value throws NullPointerException; in
        // field-builder mode the value goes to the nested builder.
        if (balanceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          balance_ = value;
          onChanged();
        } else {
          balanceBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder setBalance(
          UserBalanceInfoOuterClass.UserBalanceInfo.Builder builderForValue) {
        if (balanceBuilder_ == null) {
          // The given builder is built right away, so later edits to it do not reach this field.
          balance_ = builderForValue.build();
          onChanged();
        } else {
          balanceBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder mergeBalance(UserBalanceInfoOuterClass.UserBalanceInfo value) {
        // If a balance is already held, value's non-default fields are merged into a copy of it;
        // otherwise value is adopted as is. Merging the default UserBalanceInfo into a builder
        // with no balance still makes hasBalance true.
        if (balanceBuilder_ == null) {
          if (balance_ != null) {
            balance_ =
              UserBalanceInfoOuterClass.UserBalanceInfo.newBuilder(balance_).mergeFrom(value).buildPartial();
          } else {
            balance_ = value;
          }
          onChanged();
        } else {
          balanceBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder clearBalance() {
        // In plain mode the value is dropped and onChanged called. In field-builder mode the field
        // builder is discarded too, so the next getBalanceBuilder starts from the default.
        if (balanceBuilder_ == null) {
          balance_ = null;
          onChanged();
        } else {
          balance_ = null;
          balanceBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public UserBalanceInfoOuterClass.UserBalanceInfo.Builder getBalanceBuilder() {
        
        // Edits made through the returned nested builder bypass this builder's setters. The field
        // builder is created with this builder as its parent, so those edits still mark it
        // changed.
        onChanged();
        return getBalanceFieldBuilder().getBuilder();
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder() {
        // In field-builder mode this returns the live nested view, whose contents change as the
        // nested builder is edited.
        if (balanceBuilder_ != null) {
          return balanceBuilder_.getMessageOrBuilder();
        } else {
          return balance_ == null ?
              UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : balance_;
        }
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      private SingleFieldBuilderV3<
          UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> 
          getBalanceFieldBuilder() {
        // Creates the field builder lazily from the current value, or from the default instance if
        // none, with this builder as its parent. balance_ is then set to null so the field builder
        // is the only owner of the value.
        if (balanceBuilder_ == null) {
          balanceBuilder_ = new SingleFieldBuilderV3<
              UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder>(
                  getBalance(),
                  getParentForChildren(),
                  isClean());
          balance_ = null;
        }
        return balanceBuilder_;
      }

      private long chatroomid_ ;
      /**
       * <code>int64 chatroomid = 16;</code>
       */
      public long getChatroomid() {
        return chatroomid_;
      }
      /**
       * <code>int64 chatroomid = 16;</code>
       */
      public Builder setChatroomid(long value) {
        
        chatroomid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 chatroomid = 16;</code>
       */
      public Builder clearChatroomid() {
        
        chatroomid_ = 0L;
        onChanged();
        return this;
      }

      private int followType_ ;
      /**
       * <pre>
       * 关注
       * </pre>
       *
       * <code>int32 followType = 17;</code>
       */
      public int getFollowType() {
        return followType_;
      }
      /**
       * <pre>
       * 关注
       * </pre>
       *
       * <code>int32 followType = 17;</code>
       */
      public Builder setFollowType(int value) {
        
        followType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 关注
       * </pre>
       *
       * <code>int32 followType = 17;</code>
       */
      public Builder clearFollowType() {
        
        followType_ = 0;
        onChanged();
        return this;
      }

      private long exp_ ;
      /**
       * <pre>
       * 经验值 long
       * </pre>
       *
       * <code>int64 exp = 18;</code>
       */
      public long getExp() {
        return exp_;
      }
      /**
       * <pre>
       * 经验值 long
       * </pre>
       *
       * <code>int64 exp = 18;</code>
       */
      public Builder setExp(long value) {
        
        exp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 经验值 long
       * </pre>
       *
       * <code>int64 exp = 18;</code>
       */
      public Builder clearExp() {
        
        exp_ = 0L;
        onChanged();
        return this;
      }

      private long currentExp_ ;
      /**
       * <pre>
       * 当前级别需要经验值
       * </pre>
       *
       * <code>int64 currentExp = 19;</code>
       */
      public long getCurrentExp() {
        return currentExp_;
      }
      /**
       * <pre>
       * 当前级别需要经验值
       * </pre>
       *
       * <code>int64 currentExp = 19;</code>
       */
      public Builder setCurrentExp(long value) {
        
        currentExp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 当前级别需要经验值
       * </pre>
       *
       * <code>int64 currentExp = 19;</code>
       */
      public Builder clearCurrentExp() {
        
        currentExp_ = 0L;
        onChanged();
        return this;
      }

      private long nextExp_ ;
      /**
       * <pre>
       * 升级需要经验值
       * </pre>
       *
       * <code>int64 nextExp = 20;</code>
       */
      public long getNextExp() {
        return nextExp_;
      }
      /**
       * <pre>
       * 升级需要经验值
       * </pre>
       *
       * <code>int64 nextExp = 20;</code>
       */
      public Builder setNextExp(long value) {
        
        nextExp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 升级需要经验值
       * </pre>
       *
       * <code>int64 nextExp = 20;</code>
       */
      public Builder clearNextExp() {
        
        nextExp_ = 0L;
        onChanged();
        return this;
      }

      private int officialAuth_ ;
      /**
       * <pre>
       * 官方认证类型
       * </pre>
       *
       * <code>int32 officialAuth = 21;</code>
       */
      public int getOfficialAuth() {
        return officialAuth_;
      }
      /**
       * <pre>
       * 官方认证类型
       * </pre>
       *
       * <code>int32 officialAuth = 21;</code>
       */
      public Builder setOfficialAuth(int value) {
        
        officialAuth_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 官方认证类型
       * </pre>
       *
       * <code>int32 officialAuth = 21;</code>
       */
      public Builder clearOfficialAuth() {
        
        officialAuth_ = 0;
        onChanged();
        return this;
      }

      private Object officialAuthContent_ = "";
      /**
       * <pre>
       * 认证内容
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public String getOfficialAuthContent() {
        Object ref = officialAuthContent_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          officialAuthContent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 认证内容
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public ByteString
          getOfficialAuthContentBytes() {
        Object ref = officialAuthContent_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          officialAuthContent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 认证内容
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public Builder setOfficialAuthContent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        officialAuthContent_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 认证内容
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public Builder clearOfficialAuthContent() {
        
        officialAuthContent_ = getDefaultInstance().getOfficialAuthContent();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 认证内容
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public Builder setOfficialAuthContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        officialAuthContent_ = value;
        onChanged();
        return this;
      }

      private int qualityAuth_ ;
      /**
       * <pre>
       * 高质量认证
       * </pre>
       *
       * <code>int32 qualityAuth = 23;</code>
       */
      public int getQualityAuth() {
        return qualityAuth_;
      }
      /**
       * <pre>
       * 高质量认证
       * </pre>
       *
       * <code>int32 qualityAuth = 23;</code>
       */
      public Builder setQualityAuth(int value) {
        
        qualityAuth_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 高质量认证
       * </pre>
       *
       * <code>int32 qualityAuth = 23;</code>
       */
      public Builder clearQualityAuth() {
        
        qualityAuth_ = 0;
        onChanged();
        return this;
      }

      private Object countryCode_ = "";
      /**
       * <pre>
       * 国家编号
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public String getCountryCode() {
        Object ref = countryCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          countryCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 国家编号
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public ByteString
          getCountryCodeBytes() {
        Object ref = countryCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          countryCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 国家编号
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public Builder setCountryCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        countryCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 国家编号
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public Builder clearCountryCode() {
        
        countryCode_ = getDefaultInstance().getCountryCode();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 国家编号
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public Builder setCountryCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        countryCode_ = value;
        onChanged();
        return this;
      }

      private int admin_ ;
      /**
       * <pre>
       * admin权限
       * </pre>
       *
       * <code>int32 admin = 26;</code>
       */
      public int getAdmin() {
        return admin_;
      }
      /**
       * <pre>
       * admin权限
       * </pre>
       *
       * <code>int32 admin = 26;</code>
       */
      public Builder setAdmin(int value) {
        
        admin_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * admin权限
       * </pre>
       *
       * <code>int32 admin = 26;</code>
       */
      public Builder clearAdmin() {
        
        admin_ = 0;
        onChanged();
        return this;
      }

      private int userRealNameAuth_ ;
      /**
       * <pre>
       * 是否是实名认证通过的主播号
       * </pre>
       *
       * <code>int32 userRealNameAuth = 27;</code>
       */
      public int getUserRealNameAuth() {
        return userRealNameAuth_;
      }
      /**
       * <pre>
       * 是否是实名认证通过的主播号
       * </pre>
       *
       * <code>int32 userRealNameAuth = 27;</code>
       */
      public Builder setUserRealNameAuth(int value) {
        
        userRealNameAuth_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否是实名认证通过的主播号
       * </pre>
       *
       * <code>int32 userRealNameAuth = 27;</code>
       */
      public Builder clearUserRealNameAuth() {
        
        userRealNameAuth_ = 0;
        onChanged();
        return this;
      }

      private Object acceptAgreement_ = "";
      /**
       * <pre>
       * 是否同意用户协议
       * </pre>
       *
       * <code>string acceptAgreement = 28;</code>
       */
      public String getAcceptAgreement() {
        Object ref = acceptAgreement_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          acceptAgreement_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 是否同意用户协议
       * </pre>
       *
       * <code>string acceptAgreement = 28;</code>
       */
      public ByteString
          getAcceptAgreementBytes() {
        Object ref = acceptAgreement_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          acceptAgreement_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 是否同意用户协议
       * </pre>
       *
       * <code>string acceptAgreement = 28;</code>
       */
      public Builder setAcceptAgreement(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        acceptAgreement_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否同意用户协议
       * </pre>
       *
       * <code>string acceptAgreement = 28;</code>
       */
      public Builder clearAcceptAgreement() {
        
        acceptAgreement_ = getDefaultInstance().getAcceptAgreement();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否同意用户协议
       * </pre>
       *
       * <code>string acceptAgreement = 28;</code>
       */
      public Builder setAcceptAgreementBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        acceptAgreement_ = value;
        onChanged();
        return this;
      }

      private int upliveCodeStatus_ ;
      /**
       * <code>int32 upliveCodeStatus = 29;</code>
       */
      public int getUpliveCodeStatus() {
        return upliveCodeStatus_;
      }
      /**
       * <code>int32 upliveCodeStatus = 29;</code>
       */
      public Builder setUpliveCodeStatus(int value) {
        
        upliveCodeStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 upliveCodeStatus = 29;</code>
       */
      public Builder clearUpliveCodeStatus() {
        
        upliveCodeStatus_ = 0;
        onChanged();
        return this;
      }

      private int subscribe_ ;
      /**
       * <pre>
       * 是否需要订阅直播间
       * </pre>
       *
       * <code>int32 subscribe = 30;</code>
       */
      public int getSubscribe() {
        return subscribe_;
      }
      /**
       * <pre>
       * 是否需要订阅直播间
       * </pre>
       *
       * <code>int32 subscribe = 30;</code>
       */
      public Builder setSubscribe(int value) {
        
        subscribe_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否需要订阅直播间
       * </pre>
       *
       * <code>int32 subscribe = 30;</code>
       */
      public Builder clearSubscribe() {
        
        subscribe_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; the first in-place change swaps in a private
       * ArrayList through ensureSourcesIsMutable.
       */
      private List<Source> sources_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList only when the bit is clear, then sets the bit
       * so further changes edit in place. Every in-place change must call this first; otherwise it
       * would hit the immutable empty list or a wrapped shared list and throw
       * UnsupportedOperationException.
       */
      private void ensureSourcesIsMutable() {
        if (!((bitField0_ & 0x20000000) == 0x20000000)) {
          sources_ = new ArrayList<Source>(sources_);
          bitField0_ |= 0x20000000;
         }
      }

      /**
       * Null until a nested Source builder is requested. From then on it owns the elements and
       * sources_ is null, so every accessor below first checks which of the two is in use.
       */
      private RepeatedFieldBuilderV3<
          Source, Source.Builder, SourceOrBuilder> sourcesBuilder_;

      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public List<Source> getSourcesList() {
        // The returned list is a view, not a copy. Changes this builder makes in place show up in
        // it, but once ensureSourcesIsMutable swaps in a new list the view keeps showing the old
        // one.
        if (sourcesBuilder_ == null) {
          return Collections.unmodifiableList(sources_);
        } else {
          return sourcesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public int getSourcesCount() {
        if (sourcesBuilder_ == null) {
          return sources_.size();
        } else {
          return sourcesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Source getSources(int index) {
        if (sourcesBuilder_ == null) {
          return sources_.get(index);
        } else {
          return sourcesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder setSources(
          int index, Source value) {
        // index must lie in 0 to getSourcesCount() - 1; List.set throws IndexOutOfBoundsException
        // otherwise.
        if (sourcesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSourcesIsMutable();
          sources_.set(index, value);
          onChanged();
        } else {
          sourcesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder setSources(
          int index, Source.Builder builderForValue) {
        if (sourcesBuilder_ == null) {
          ensureSourcesIsMutable();
          // The builder argument is built at once, so editing it afterwards does not change the
          // stored element.
          sources_.set(index, builderForValue.build());
          onChanged();
        } else {
          sourcesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder addSources(Source value) {
        if (sourcesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSourcesIsMutable();
          sources_.add(value);
          onChanged();
        } else {
          sourcesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder addSources(
          int index, Source value) {
        if (sourcesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSourcesIsMutable();
          // Inserts before the element now at index, shifting later elements; an index equal to
          // the count appends.
          sources_.add(index, value);
          onChanged();
        } else {
          sourcesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder addSources(
          Source.Builder builderForValue) {
        if (sourcesBuilder_ == null) {
          ensureSourcesIsMutable();
          sources_.add(builderForValue.build());
          onChanged();
        } else {
          sourcesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder addSources(
          int index, Source.Builder builderForValue) {
        if (sourcesBuilder_ == null) {
          ensureSourcesIsMutable();
          sources_.add(index, builderForValue.build());
          onChanged();
        } else {
          sourcesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder addAllSources(
          Iterable<? extends Source> values) {
        if (sourcesBuilder_ == null) {
          ensureSourcesIsMutable();
          // Appends the given Sources in iteration order, after a private list has been ensured.
          AbstractMessageLite.Builder.addAll(
              values, sources_);
          onChanged();
        } else {
          sourcesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder clearSources() {
        if (sourcesBuilder_ == null) {
          // In plain mode the shared empty list is restored and the bit cleared; in field-builder
          // mode the nested builder is emptied and kept.
          sources_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x20000000);
          onChanged();
        } else {
          sourcesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Builder removeSources(int index) {
        if (sourcesBuilder_ == null) {
          ensureSourcesIsMutable();
          sources_.remove(index);
          onChanged();
        } else {
          sourcesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Source.Builder getSourcesBuilder(
          int index) {
        // Switches the field to builder mode if it is not already there. Edits through the
        // returned builder are written into the message when this builder is built.
        return getSourcesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public SourceOrBuilder getSourcesOrBuilder(
          int index) {
        if (sourcesBuilder_ == null) {
          // In field-builder mode this returns the nested builder for that index if one exists, so
          // the view reflects unbuilt edits.
          return sources_.get(index);  } else {
          return sourcesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public List<? extends SourceOrBuilder> 
           getSourcesOrBuilderList() {
        if (sourcesBuilder_ != null) {
          return sourcesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(sources_);
        }
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Source.Builder addSourcesBuilder() {
        // Appends a default Source and returns its builder. The new element counts toward
        // getSourcesCount at once, even if never edited.
        return getSourcesFieldBuilder().addBuilder(
            Source.getDefaultInstance());
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public Source.Builder addSourcesBuilder(
          int index) {
        return getSourcesFieldBuilder().addBuilder(
            index, Source.getDefaultInstance());
      }
      /**
       * <code>repeated .Source sources = 31;</code>
       */
      public List<Source.Builder> 
           getSourcesBuilderList() {
        return getSourcesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          Source, Source.Builder, SourceOrBuilder> 
          getSourcesFieldBuilder() {
        // Hands the current list and its mutability bit to the new field builder, so it knows
        // whether it may change the list in place. sources_ is then set to null so only the field
        // builder owns the elements.
        if (sourcesBuilder_ == null) {
          sourcesBuilder_ = new RepeatedFieldBuilderV3<
              Source, Source.Builder, SourceOrBuilder>(
                  sources_,
                  ((bitField0_ & 0x20000000) == 0x20000000),
                  getParentForChildren(),
                  isClean());
          sources_ = null;
        }
        return sourcesBuilder_;
      }

      private int dynamicCount_ ;
      /**
       * <pre>
       * 动态账号发布的数量.
       * </pre>
       *
       * <code>int32 dynamicCount = 32;</code>
       */
      public int getDynamicCount() {
        return dynamicCount_;
      }
      /**
       * <pre>
       * 动态账号发布的数量.
       * </pre>
       *
       * <code>int32 dynamicCount = 32;</code>
       */
      public Builder setDynamicCount(int value) {
        
        dynamicCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 动态账号发布的数量.
       * </pre>
       *
       * <code>int32 dynamicCount = 32;</code>
       */
      public Builder clearDynamicCount() {
        
        dynamicCount_ = 0;
        onChanged();
        return this;
      }

      private int dynamicPublishRight_ ;
      /**
       * <pre>
       * 发布动态权限
       * </pre>
       *
       * <code>int32 dynamicPublishRight = 33;</code>
       */
      public int getDynamicPublishRight() {
        return dynamicPublishRight_;
      }
      /**
       * <pre>
       * 发布动态权限
       * </pre>
       *
       * <code>int32 dynamicPublishRight = 33;</code>
       */
      public Builder setDynamicPublishRight(int value) {
        
        dynamicPublishRight_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 发布动态权限
       * </pre>
       *
       * <code>int32 dynamicPublishRight = 33;</code>
       */
      public Builder clearDynamicPublishRight() {
        
        dynamicPublishRight_ = 0;
        onChanged();
        return this;
      }

      private int liveType_ ;
      /**
       * <pre>
       * 主播类型
       * </pre>
       *
       * <code>int32 liveType = 34;</code>
       */
      public int getLiveType() {
        return liveType_;
      }
      /**
       * <pre>
       * 主播类型
       * </pre>
       *
       * <code>int32 liveType = 34;</code>
       */
      public Builder setLiveType(int value) {
        
        liveType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 主播类型
       * </pre>
       *
       * <code>int32 liveType = 34;</code>
       */
      public Builder clearLiveType() {
        
        liveType_ = 0;
        onChanged();
        return this;
      }

      private long enterNeedDiamond_ ;
      /**
       * <pre>
       * 进入直播间需要的砖石数
       * </pre>
       *
       * <code>int64 enterNeedDiamond = 35;</code>
       */
      public long getEnterNeedDiamond() {
        return enterNeedDiamond_;
      }
      /**
       * <pre>
       * 进入直播间需要的砖石数
       * </pre>
       *
       * <code>int64 enterNeedDiamond = 35;</code>
       */
      public Builder setEnterNeedDiamond(long value) {
        
        enterNeedDiamond_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 进入直播间需要的砖石数
       * </pre>
       *
       * <code>int64 enterNeedDiamond = 35;</code>
       */
      public Builder clearEnterNeedDiamond() {
        
        enterNeedDiamond_ = 0L;
        onChanged();
        return this;
      }

      private List<LiveDetailInfoOuterClass.LiveLabel> liveLabels_ =
        Collections.emptyList();
      /**
       * Same copy-on-write rule as ensureSourcesIsMutable, applied to liveLabels_ with bit
       * 0x00000004 of bitField1_.
       */
      private void ensureLiveLabelsIsMutable() {
        if (!((bitField1_ & 0x00000004) == 0x00000004)) {
          liveLabels_ = new ArrayList<LiveDetailInfoOuterClass.LiveLabel>(liveLabels_);
          bitField1_ |= 0x00000004;
         }
      }

      /**
       * Null until a nested LiveLabel builder is requested. After that it owns the elements and
       * liveLabels_ is null.
       */
      private RepeatedFieldBuilderV3<
          LiveDetailInfoOuterClass.LiveLabel, LiveDetailInfoOuterClass.LiveLabel.Builder, LiveDetailInfoOuterClass.LiveLabelOrBuilder> liveLabelsBuilder_;

      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public List<LiveDetailInfoOuterClass.LiveLabel> getLiveLabelsList() {
        if (liveLabelsBuilder_ == null) {
          // A view of the current list, with the same view-not-copy behaviour as getSourcesList.
          return Collections.unmodifiableList(liveLabels_);
        } else {
          return liveLabelsBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public int getLiveLabelsCount() {
        if (liveLabelsBuilder_ == null) {
          return liveLabels_.size();
        } else {
          return liveLabelsBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public LiveDetailInfoOuterClass.LiveLabel getLiveLabels(int index) {
        if (liveLabelsBuilder_ == null) {
          return liveLabels_.get(index);
        } else {
          return liveLabelsBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder setLiveLabels(
          int index, LiveDetailInfoOuterClass.LiveLabel value) {
        if (liveLabelsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLiveLabelsIsMutable();
          liveLabels_.set(index, value);
          onChanged();
        } else {
          liveLabelsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder setLiveLabels(
          int index, LiveDetailInfoOuterClass.LiveLabel.Builder builderForValue) {
        if (liveLabelsBuilder_ == null) {
          ensureLiveLabelsIsMutable();
          liveLabels_.set(index, builderForValue.build());
          onChanged();
        } else {
          liveLabelsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder addLiveLabels(LiveDetailInfoOuterClass.LiveLabel value) {
        if (liveLabelsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLiveLabelsIsMutable();
          liveLabels_.add(value);
          onChanged();
        } else {
          liveLabelsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder addLiveLabels(
          int index, LiveDetailInfoOuterClass.LiveLabel value) {
        if (liveLabelsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLiveLabelsIsMutable();
          liveLabels_.add(index, value);
          onChanged();
        } else {
          liveLabelsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder addLiveLabels(
          LiveDetailInfoOuterClass.LiveLabel.Builder builderForValue) {
        if (liveLabelsBuilder_ == null) {
          ensureLiveLabelsIsMutable();
          liveLabels_.add(builderForValue.build());
          onChanged();
        } else {
          liveLabelsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder addLiveLabels(
          int index, LiveDetailInfoOuterClass.LiveLabel.Builder builderForValue) {
        if (liveLabelsBuilder_ == null) {
          ensureLiveLabelsIsMutable();
          liveLabels_.add(index, builderForValue.build());
          onChanged();
        } else {
          liveLabelsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder addAllLiveLabels(
          Iterable<? extends LiveDetailInfoOuterClass.LiveLabel> values) {
        if (liveLabelsBuilder_ == null) {
          ensureLiveLabelsIsMutable();
          // Appends in iteration order after ensuring a private list.
          AbstractMessageLite.Builder.addAll(
              values, liveLabels_);
          onChanged();
        } else {
          liveLabelsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder clearLiveLabels() {
        if (liveLabelsBuilder_ == null) {
          // Restores the shared empty list and clears only the liveLabels bit in bitField1_.
          liveLabels_ = Collections.emptyList();
          bitField1_ = (bitField1_ & ~0x00000004);
          onChanged();
        } else {
          liveLabelsBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public Builder removeLiveLabels(int index) {
        if (liveLabelsBuilder_ == null) {
          ensureLiveLabelsIsMutable();
          liveLabels_.remove(index);
          onChanged();
        } else {
          liveLabelsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public LiveDetailInfoOuterClass.LiveLabel.Builder getLiveLabelsBuilder(
          int index) {
        return getLiveLabelsFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public LiveDetailInfoOuterClass.LiveLabelOrBuilder getLiveLabelsOrBuilder(
          int index) {
        if (liveLabelsBuilder_ == null) {
          return liveLabels_.get(index);  } else {
          return liveLabelsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public List<? extends LiveDetailInfoOuterClass.LiveLabelOrBuilder> 
           getLiveLabelsOrBuilderList() {
        if (liveLabelsBuilder_ != null) {
          return liveLabelsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(liveLabels_);
        }
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public LiveDetailInfoOuterClass.LiveLabel.Builder addLiveLabelsBuilder() {
        return getLiveLabelsFieldBuilder().addBuilder(
            LiveDetailInfoOuterClass.LiveLabel.getDefaultInstance());
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public LiveDetailInfoOuterClass.LiveLabel.Builder addLiveLabelsBuilder(
          int index) {
        return getLiveLabelsFieldBuilder().addBuilder(
            index, LiveDetailInfoOuterClass.LiveLabel.getDefaultInstance());
      }
      /**
       * <pre>
       *主播标签
       * </pre>
       *
       * <code>repeated .LiveLabel liveLabels = 36;</code>
       */
      public List<LiveDetailInfoOuterClass.LiveLabel.Builder> 
           getLiveLabelsBuilderList() {
        return getLiveLabelsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          LiveDetailInfoOuterClass.LiveLabel, LiveDetailInfoOuterClass.LiveLabel.Builder, LiveDetailInfoOuterClass.LiveLabelOrBuilder> 
          getLiveLabelsFieldBuilder() {
        // Created lazily from the current list and its bit; liveLabels_ is then set to null so the
        // field builder is the single owner.
        if (liveLabelsBuilder_ == null) {
          liveLabelsBuilder_ = new RepeatedFieldBuilderV3<
              LiveDetailInfoOuterClass.LiveLabel, LiveDetailInfoOuterClass.LiveLabel.Builder, LiveDetailInfoOuterClass.LiveLabelOrBuilder>(
                  liveLabels_,
                  ((bitField1_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          liveLabels_ = null;
        }
        return liveLabelsBuilder_;
      }

      private Object ipForCountry_ = "";
      /**
       * <pre>
       *根据ip得出的的国家
       * </pre>
       *
       * <code>string ipForCountry = 37;</code>
       */
      public String getIpForCountry() {
        Object ref = ipForCountry_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          ipForCountry_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *根据ip得出的的国家
       * </pre>
       *
       * <code>string ipForCountry = 37;</code>
       */
      public ByteString
          getIpForCountryBytes() {
        Object ref = ipForCountry_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ipForCountry_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *根据ip得出的的国家
       * </pre>
       *
       * <code>string ipForCountry = 37;</code>
       */
      public Builder setIpForCountry(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        ipForCountry_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *根据ip得出的的国家
       * </pre>
       *
       * <code>string ipForCountry = 37;</code>
       */
      public Builder clearIpForCountry() {
        
        ipForCountry_ = getDefaultInstance().getIpForCountry();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *根据ip得出的的国家
       * </pre>
       *
       * <code>string ipForCountry = 37;</code>
       */
      public Builder setIpForCountryBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        ipForCountry_ = value;
        onChanged();
        return this;
      }

      private Object dynamicManageRights_ = "";
      /**
       * <pre>
       * 权限.
       * </pre>
       *
       * <code>string dynamicManageRights = 38;</code>
       */
      public String getDynamicManageRights() {
        Object ref = dynamicManageRights_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          dynamicManageRights_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 权限.
       * </pre>
       *
       * <code>string dynamicManageRights = 38;</code>
       */
      public ByteString
          getDynamicManageRightsBytes() {
        Object ref = dynamicManageRights_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          dynamicManageRights_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 权限.
       * </pre>
       *
       * <code>string dynamicManageRights = 38;</code>
       */
      public Builder setDynamicManageRights(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        dynamicManageRights_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 权限.
       * </pre>
       *
       * <code>string dynamicManageRights = 38;</code>
       */
      public Builder clearDynamicManageRights() {
        
        dynamicManageRights_ = getDefaultInstance().getDynamicManageRights();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 权限.
       * </pre>
       *
       * <code>string dynamicManageRights = 38;</code>
       */
      public Builder setDynamicManageRightsBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        dynamicManageRights_ = value;
        onChanged();
        return this;
      }

      private int newUserDueTime_ ;
      /**
       * <pre>
       * 新用户停留时间
       * </pre>
       *
       * <code>int32 newUserDueTime = 39;</code>
       */
      public int getNewUserDueTime() {
        return newUserDueTime_;
      }
      /**
       * <pre>
       * 新用户停留时间
       * </pre>
       *
       * <code>int32 newUserDueTime = 39;</code>
       */
      public Builder setNewUserDueTime(int value) {
        
        newUserDueTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 新用户停留时间
       * </pre>
       *
       * <code>int32 newUserDueTime = 39;</code>
       */
      public Builder clearNewUserDueTime() {
        
        newUserDueTime_ = 0;
        onChanged();
        return this;
      }

      private boolean newUser_ ;
      /**
       * <pre>
       * 是否是新用户
       * </pre>
       *
       * <code>bool newUser = 40;</code>
       */
      public boolean getNewUser() {
        return newUser_;
      }
      /**
       * <pre>
       * 是否是新用户
       * </pre>
       *
       * <code>bool newUser = 40;</code>
       */
      public Builder setNewUser(boolean value) {
        
        // Setting false has the same effect as clearNewUser, since false is never written.
        newUser_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否是新用户
       * </pre>
       *
       * <code>bool newUser = 40;</code>
       */
      public Builder clearNewUser() {
        
        newUser_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces this builder's unknown fields using the superclass's proto3 variant of the
        // setter.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Used by mergeFrom(ProfileInfo) to combine the other message's unrecognised data with
        // this builder's.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:ProfileInfo)
    }

    // @@protoc_insertion_point(class_scope:ProfileInfo)
    private static final ProfileInfo DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor, so every field holds its default. toBuilder, mergeFrom
      // and newBuilder compare against this exact object with ==, so only it takes those
      // shortcuts.
      DEFAULT_INSTANCE = new ProfileInfo();
    }

    public static ProfileInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ProfileInfo>
        PARSER = new AbstractParser<ProfileInfo>() {
      @Override
      public ProfileInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ProfileInfo(input, extensionRegistry);
      }
    };

    public static Parser<ProfileInfo> parser() {
      // Exposes the shared parser, for example so an enclosing message can parse a nested
      // ProfileInfo from its own stream.
      return PARSER;
    }

    @Override
    public Parser<ProfileInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public ProfileInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Source and its Builder: an int bindType and an openId available as a
   * String or as UTF-8 bytes.
   */
  public interface SourceOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Source)
      MessageOrBuilder {

    /**
     * <code>int32 bindType = 1;</code>
     */
    int getBindType();

    /**
     * <pre>
     * 第三方openId
     * </pre>
     *
     * <code>string openId = 2;</code>
     */
    String getOpenId();
    /**
     * <pre>
     * 第三方openId
     * </pre>
     *
     * <code>string openId = 2;</code>
     */
    ByteString
        getOpenIdBytes();
  }
  /**
   * Protobuf type {@code Source}
   */
  public  static final class Source extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Source)
      SourceOrBuilder {
  /**
   * Source is a two-field message: bindType is int32 field 1 and openId is a UTF-8 string, field
   * 2. ProfileInfo holds a list of these under field 31 and parses each one with Source.parser().
   */
  private static final long serialVersionUID = 0L;
    // Use Source.newBuilder() to construct.
    private Source(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults are 0 for bindType and the empty string for openId.
     */
    private Source() {
      bindType_ = 0;
      openId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Source with the same loop as ProfileInfo. Tag 8 (1 << 3 | 0) is bindType and tag
     * 18 (2 << 3 | 2) is openId; any other tag is kept as unknown.
     */
    private Source(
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
            case 8: {

              // A repeated bindType in the input overwrites the earlier value.
              bindType_ = input.readInt32();
              break;
            }
            case 18: {
              // Invalid UTF-8 aborts the parse with InvalidProtocolBufferException carrying what
              // was read so far.
              String s = input.readStringRequireUtf8();

              openId_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a caller such as Builder.mergeFrom can still merge it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit so even a partial Source carries an immutable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the descriptor that the outer class's static block set at index 1.
      return ProfileInfoOuterClass.internal_static_Source_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProfileInfoOuterClass.internal_static_Source_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Source.class, Source.Builder.class);
    }

    public static final int BINDTYPE_FIELD_NUMBER = 1;
    private int bindType_;
    /**
     * <code>int32 bindType = 1;</code>
     */
    public int getBindType() {
      return bindType_;
    }

    public static final int OPENID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString and caches whichever form a getter produces, as ProfileInfo's
     * strings do.
     */
    private volatile Object openId_;
    /**
     * <pre>
     * 第三方openId
     * </pre>
     *
     * <code>string openId = 2;</code>
     */
    public String getOpenId() {
      // Returns the String form, decoding and caching it if bytes are held.
      Object ref = openId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        openId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 第三方openId
     * </pre>
     *
     * <code>string openId = 2;</code>
     */
    public ByteString
        getOpenIdBytes() {
      // Returns the bytes, encoding and caching them if a String is held; writeTo relies on this
      // cached form.
      Object ref = openId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        openId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet checked; Source has no required fields, so this always ends up returning
     * true.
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
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Defaults are skipped. Example: bindType 3 with openId "ab" writes 08 03 12 02 61 62, six
      // bytes: the tag and value of field 1, then the tag, length and two bytes of field 2.
      if (bindType_ != 0) {
        output.writeInt32(1, bindType_);
      }
      if (!getOpenIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, openId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call, with -1 meaning not yet computed. The six-byte example above
      // gives 2 for bindType plus 4 for openId.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (bindType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, bindType_);
      }
      if (!getOpenIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, openId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Compares bindType, the decoded openId text and the unknown fields; a non-Source goes to
      // the superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Source)) {
        return super.equals(obj);
      }
      Source other = (Source) obj;

      boolean result = true;
      result = result && (getBindType()
          == other.getBindType());
      result = result && getOpenId()
          .equals(other.getOpenId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Zero stands for not yet computed, so a hash that comes out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing scheme as ProfileInfo: 41, then the descriptor, then 37 and 53 per field, then
      // 29 for unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + BINDTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getBindType();
      hash = (37 * hash) + OPENID_FIELD_NUMBER;
      hash = (53 * hash) + getOpenId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Source parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Each parse entry point delegates to the shared PARSER, with the same error behaviour as
      // ProfileInfo's.
      return PARSER.parseFrom(data);
    }
    public static Source parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Source parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Source parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Source parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Source parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Source parseFrom(InputStream input)
        throws IOException {
      // Stream failures surface as the underlying IOException rather than a wrapped protocol
      // exception.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Source parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Source parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then that many bytes; returns null when the stream is
      // already at its end.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Source parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Source parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Source parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts an empty builder from the default instance without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Source prototype) {
      // Copies the prototype's non-default fields and unknown fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The identity check against the default instance skips a merge that would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified through onChanged when this nested builder changes, which is how
      // edits to a Source inside a ProfileInfo builder propagate.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Source}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Source)
        SourceOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as Source.getDescriptor, reachable from the builder type.
        return ProfileInfoOuterClass.internal_static_Source_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileInfoOuterClass.internal_static_Source_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Source.class, Source.Builder.class);
      }

      // Construct using ProfileInfoOuterClass.Source.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Source has no message or repeated fields, so there are no field builders to create even
        // when the flag is set.
        if (Source.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets both fields to their defaults after the superclass clears the unknown fields.
        super.clear();
        bindType_ = 0;

        openId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileInfoOuterClass.internal_static_Source_descriptor;
      }

      @Override
      public Source getDefaultInstanceForType() {
        return Source.getDefaultInstance();
      }

      @Override
      public Source build() {
        // isInitialized is always true for Source, so build never throws here.
        Source result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Source buildPartial() {
        // Only two values to copy, and no lists, so no copy-on-write bookkeeping is needed.
        Source result = new Source(this);
        result.bindType_ = bindType_;
        result.openId_ = openId_;
        // Marks the builder clean, so the next change notifies a parent builder again.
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
        // Like the neighbouring overrides, this only narrows the return type for chaining; the
        // superclass does the work.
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
        // A Source takes the typed merge below; any other Message is merged by descriptor in the
        // superclass.
        if (other instanceof Source) {
          return mergeFrom((Source)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Source other) {
        // A non-zero bindType and a non-empty openId overwrite this builder's values; defaults
        // never do. Merging the default instance itself returns without changes.
        if (other == Source.getDefaultInstance()) return this;
        if (other.getBindType() != 0) {
          setBindType(other.getBindType());
        }
        if (!other.getOpenId().isEmpty()) {
          // The raw field is copied so other's String or ByteString form carries over without
          // conversion.
          openId_ = other.openId_;
          onChanged();
        }
        // Unknown fields are merged, and onChanged runs even if nothing else changed.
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
        // Merges whatever was parsed, even a partial message from a failed parse, before
        // rethrowing the error.
        Source parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Source) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Starts at 0 and reaches a message only through buildPartial.
       */
      private int bindType_ ;
      /**
       * <code>int32 bindType = 1;</code>
       */
      public int getBindType() {
        return bindType_;
      }
      /**
       * <code>int32 bindType = 1;</code>
       */
      public Builder setBindType(int value) {
        
        // Any int is accepted; 0 is the default and is left out when written.
        bindType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 bindType = 1;</code>
       */
      public Builder clearBindType() {
        
        bindType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Holds a String or a ByteString, starting as the empty string.
       */
      private Object openId_ = "";
      /**
       * <pre>
       * 第三方openId
       * </pre>
       *
       * <code>string openId = 2;</code>
       */
      public String getOpenId() {
        // Decodes and caches bytes if present; otherwise returns the String as is.
        Object ref = openId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          openId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 第三方openId
       * </pre>
       *
       * <code>string openId = 2;</code>
       */
      public ByteString
          getOpenIdBytes() {
        // Encodes and caches the String if present; otherwise returns the held bytes.
        Object ref = openId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          openId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 第三方openId
       * </pre>
       *
       * <code>string openId = 2;</code>
       */
      public Builder setOpenId(
          String value) {
        // null is rejected with NullPointerException; the empty string is allowed and has the same
        // effect as clearOpenId.
        if (value == null) {
    throw new NullPointerException();
  }
  
        openId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 第三方openId
       * </pre>
       *
       * <code>string openId = 2;</code>
       */
      public Builder clearOpenId() {
        
        // The default instance's value is the empty string.
        openId_ = getDefaultInstance().getOpenId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 第三方openId
       * </pre>
       *
       * <code>string openId = 2;</code>
       */
      public Builder setOpenIdBytes(
          ByteString value) {
        // Rejects null and bytes that are not valid UTF-8, so getOpenId can always decode what is
        // stored.
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        openId_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces this builder's unknown fields using the superclass's proto3 variant of the
        // setter.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Used by mergeFrom(Source) to combine unrecognised data.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Source)
    }

    // @@protoc_insertion_point(class_scope:Source)
    private static final Source DEFAULT_INSTANCE;
    static {
      // All-default Source that the builder shortcuts compare against with ==.
      DEFAULT_INSTANCE = new Source();
    }

    public static Source getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Source>
        PARSER = new AbstractParser<Source>() {
      @Override
      public Source parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Source(input, extensionRegistry);
      }
    };

    /**
     * ProfileInfo's stream constructor uses this to parse each field-31 element.
     */
    public static Parser<Source> parser() {
      return PARSER;
    }

    @Override
    public Parser<Source> getParserForType() {
      return PARSER;
    }

    @Override
    public Source getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * These four fields are assigned once in the static block below. Index 0 of the file's message
   * types is ProfileInfo and index 1 is Source, matching their order in the serialized descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_ProfileInfo_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_ProfileInfo_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Source_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_Source_fieldAccessorTable;

  /**
   * Returns the file descriptor once the static block has built it; the message classes read their
   * own descriptors from the fields above.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner's callback, and Java does not allow
   * a static final field to be assigned from an inner class.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string chunks that the library joins and parses.
    // It must describe the same field numbers and types that the parsing and writing code above
    // uses; otherwise reflective access and the hand-written wire code would disagree.
    String[] descriptorData = {
      "\n\021ProfileInfo.proto\032\025UserBalanceInfo.pr" +
      "oto\032\024LiveDetailInfo.proto\"\304\006\n\013ProfileIn" +
      "fo\022\013\n\003uid\030\001 \001(\003\022\020\n\010username\030\002 \001(\t\022\022\n\nuplive" +
      "Code\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\016\n\006gender\030\005 \001(" +
      "\005\022\017\n\007setting\030\006 \001(\t\022\020\n\010password\030\007 \001(\t\022\021\n\t" +
      "userToken\030\010 \001(\t\022\021\n\tsignature\030\t \001(\t\022\r\n\005gr" +
      "ade\030\n \001(\005\022\020\n\blocation\030\013 \001(\t\022\023\n\013mobilePho" +
      "ne\030\014 \001(\t\022\020\n\010fanTotal\030\r \001(\005\022\023\n\013followTota" +
      "l\030\016 \001(\005\022!\n\007balance\030\017 \001(\0132\020.UserBalanceIn" +
      "fo\022\022\n\nchatroomid\030\020 \001(\003\022\022\n\nfollowType\030\021 \001" +
      "(\005\022\013\n\003exp\030\022 \001(\003\022\022\n\ncurrentExp\030\023 \001(\003\022\017\n\007n" +
      "extExp\030\024 \001(\003\022\024\n\014officialAuth\030\025 \001(\005\022\033\n\023off" +
      "icialAuthContent\030\026 \001(\t\022\023\n\013qualityAuth\030\027 " +
      "\001(\005\022\023\n\013countryCode\030\031 \001(\t\022\r\n\005admin\030\032 \001(\005\022\030" +
      "\n\020userRealNameAuth\030\033 \001(\005\022\027\n\017acceptAgreem" +
      "ent\030\034 \001(\t\022\030\n\020upliveCodeStatus\030\035 \001(\005\022\021\n\ts" +
      "ubscribe\030\036 \001(\005\022\030\n\007sources\030\037 \003(\0132\007.Source" +
      "\022\024\n\014dynamicCount\030  \001(\005\022\033\n\023dynamicPublish" +
      "Right\030! \001(\005\022\020\n\010liveType\030\" \001(\005\022\030\n\020enterNe" +
      "edDiamond\030# \001(\003\022\036\n\nliveLabels\030$ \003(\0132\n.Li" +
      "veLabel\022\024\n\014ipForCountry\030% \001(\t\022\033\n\023dynamic" +
      "ManageRights\030& \001(\t\022\026\n\016newUserDueTime\030\' \001" +
      "(\005\022\017\n\007newUser\030( \001(\b\"*\n\006Source\022\020\n\010bindType" +
      "\030\001 \001(\005\022\016\n\006openId\030\002 \001(\tB\032\n\030com.ixdevex.u" +
      "plive.protob\006proto3"
    };
    // The library calls this with the finished FileDescriptor; it stores the result in descriptor
    // and returns null because no extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency descriptors are passed in so the balance and liveLabels fields can resolve
    // their message types. Asking for them here forces the UserBalanceInfo and LiveDetailInfo
    // outer classes to initialise before this file's descriptor is built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          UserBalanceInfoOuterClass.getDescriptor(),
          LiveDetailInfoOuterClass.getDescriptor(),
        }, assigner);
    // The lookup must follow the build step above, since getDescriptor returns null until the
    // assigner has run.
    internal_static_ProfileInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field-declaration order and are the suffixes of the accessor methods, such
    // as Uid for getUid and setUid. Renaming an accessor without updating this list breaks
    // reflective calls such as setField and getField.
    internal_static_ProfileInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ProfileInfo_descriptor,
        new String[] { "Uid", "Username", "UpliveCode", "Avatar", "Gender", "Setting", "Password", "UserToken", "Signature", "Grade", "Location", "MobilePhone", "FanTotal", "FollowTotal", "Balance", "Chatroomid", "FollowType", "Exp", "CurrentExp", "NextExp", "OfficialAuth", "OfficialAuthContent", "QualityAuth", "CountryCode", "Admin", "UserRealNameAuth", "AcceptAgreement", "UpliveCodeStatus", "Subscribe", "Sources", "DynamicCount", "DynamicPublishRight", "LiveType", "EnterNeedDiamond", "LiveLabels", "IpForCountry", "DynamicManageRights", "NewUserDueTime", "NewUser", });
    internal_static_Source_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same pairing for Source: BindType and OpenId match getBindType and getOpenId and their
    // setters.
    internal_static_Source_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Source_descriptor,
        new String[] { "BindType", "OpenId", });
    UserBalanceInfoOuterClass.getDescriptor();
    LiveDetailInfoOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
