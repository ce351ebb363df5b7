package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.AnyProto;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ResultResponse {
    private static final Descriptors.Descriptor internal_static_Result_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Result_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n" +
                        "\u0014ResultResponse.proto\u001a\u0019google/protobuf/any.proto\"N\n" +
                        "\u0006Result\u0012\u0013\n" +
                        "\u0004code\u0018\u0001 \u0001(\u000e2\u0005.Code\u0012\u000b\n" +
                        "\u0003msg\u0018\u0002 \u0001(\t\u0012\"\n" +
                        "\u0004data\u0018\u0003 \u0001(\u000b2\u0014.google.protobuf.Any*\u00e1,\n" +
                        "\u0004Code\u0012\u000b\n" +
                        "\u0007DEFAULT\u0010\u0000\u0012\u000e\n" +
                        "\nSC_SUCCESS\u0010\u0001\u0012 \n" +
                        "\u001bSC_THIRD_PARTY_ALREADY_BIND\u0010\u0080\u0002\u0012%\n" +
                        " SC_THIRD_CHECK_USER_NOT_REGISTER\u0010\u0081\u0002\u0012\u0017\n" +
                        "\u0012SC_NEED_BIND_PHONE\u0010\u0082\u0002\u0012\u0019\n" +
                        "\u0014SC_PARAMETER_INVALID\u0010\u0080 \u0012\u001b\n" +
                        "\u0016SC_ADMIN_NO_PERMISSION\u0010\u0080\"\u0012#\n" +
                        "\u001eSC_ACCOUTN_USER_TOKEN_NOTMATCH\u0010\u0080@\u0012\u001f\n" +
                        "\u001aSC_LOGINED_IN_OTHER_DEVICE\u0010\u0081@\u0012 \n" +
                        "\u001bSC_SMS_VERIFY_CODE_NOMOBILE\u0010\u0081 \u0012\u001c\n" +
                        "\u0017SC_SMS_VERIFY_CODE_FAIL\u0010\u0082 \u0012 \n" +
                        "\u001bSC_SMS_VERIFY_CODE_NOTMATCH\u0010\u0083 \u0012'\n" +
                        "\"SC_ACCOUNT_MOBILE_PHONE_REPETITION\u0010\u0084 \u0012*\n" +
                        "%SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND\u0010\u0085 \u0012#\n" +
                        "\u001eSC_ACCOUTN_USER_NAME_FORBIDDEN\u0010\u0086 \u0012 \n" +
                        "\u001bSC_ACCOUTN_THIRD_CHECK_FAIL\u0010\u0087 \u0012#\n" +
                        "\u001eSC_ACCOUNT_USER_NAME_OVER_LONG\u0010\u0088 \u0012#\n" +
                        "\u001eSC_ACCOUNT_LIVE_CODE_OVER_LONG\u0010\u0089 \u0012&\n" +
                        "!SC_ACCOUNT_LIVE_CODE_NOT_STANDARD\u0010\u0090 \u0012\u001f\n" +
                        "\u001aSC_ACCOUNT_LIVE_CODE_EXIST\u0010\u0091 \u0012 \n" +
                        "\u001bSC_ACCOUNT_LIVE_UPDATE_FAIL\u0010\u0092 \u0012\u001e\n" +
                        "\u0019SC_ACCOUNT_PASSWORD_ERROR\u0010\u0093 \u0012\u001e\n" +
                        "\u0019SC_ACCOUNT_USER_NOT_EXIST\u0010\u0094 \u0012#\n" +
                        "\u001eSC_ACCOUNT_LIVE_CODE_TOO_SHORT\u0010\u0095 \u0012#\n" +
                        "\u001eSC_ACCOUNT_SIGNATURE_OVER_LONG\u0010\u0096 \u0012\u001e\n" +
                        "\u0019SC_ACCOUTN_USER_FORBIDDEN\u0010\u0097 \u0012\u001f\n" +
                        "\u001aSC_ACCOUNT_RANDOM_NOTEXIST\u0010\u0098 \u0012\u001e\n" +
                        "\u0019SC_ACCOUNT_RANDOM_NOTSCAN\u0010\u0099 \u0012\u001e\n" +
                        "\u0019SC_ACCOUNT_RANDOM_SCANNED\u0010\u00a0 \u0012*\n" +
                        "%SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE\u0010\u00a1 \u0012&\n" +
                        "!SC_ACCOUNT_USER_OR_PASSWORD_ERROR\u0010\u00a2 \u0012\u001d\n" +
                        "\u0018SC_EMAIL_SEND_OVER_LIMIT\u0010\u00a3 \u0012\u001c\n" +
                        "\u0017SC_EMAIL_VERIFY_INVALID\u0010\u00a4 \u0012\u0018\n" +
                        "\u0013SC_EMAIL_NOT_VERIFY\u0010\u00a5 \u0012\u0015\n" +
                        "\u0010SC_NEED_REGISTER\u0010\u00a6 \u0012#\n" +
                        "\u001eSC_ACCOUNT_HAVE_NO_BIND_MOBILE\u0010\u00a7 \u0012\u001d\n" +
                        "\u0018SC_ACCOUNT_DID_FORBIDDEN\u0010\u00a8 \u0012\"\n" +
                        "\u001dSC_SMS_SEND_CODE_BEYOND_LIMIT\u0010\u00a9 \u0012\u0019\n" +
                        "\u0014SC_SENSITIVE_CONTENT\u0010\u0081$\u0012\u001b\n" +
                        "\u0016SC_MALL_GIFT_NOT_EXIST\u0010\u0081`\u0012!\n" +
                        "\u001cSC_MALL_TRANSACTION_REPEATED\u0010\u0082`\u0012\u001d\n" +
                        "\u0018SC_MALL_MONEY_NOT_ENOUGH\u0010\u0083`\u0012\"\n" +
                        "\u001dSC_MALL_TRANSACTION_NOT_EXIST\u0010\u0084`\u0012\"\n" +
                        "\u001dSC_MALL_PRODUCT_NOT_AVAILABLE\u0010\u0085`\u0012\u001c\n" +
                        "\u0017SC_MALL_ORDER_NOT_EXIST\u0010\u0086`\u0012\u001f\n" +
                        "\u001aSC_MALL_UNIFIED_ORDER_FAIL\u0010\u0087`\u0012\u0015\n" +
                        "\u0010SC_MALL_PAY_FAIL\u0010\u0088`\u0012\u001b\n" +
                        "\u0016SC_MALL_PAY_QUERY_FAIL\u0010\u0089`\u0012\u001e\n" +
                        "\u0019SC_MALL_IAP_VALIDATE_FAIL\u0010\u008a`\u0012%\n" +
                        " SC_MALL_ORDER_EXIST_NOT_FINISHED\u0010\u008b`\u0012\u001c\n" +
                        "\u0017SC_MALL_NOT_BIND_WECHAT\u0010\u008c`\u0012\"\n" +
                        "\u001dSC_MALL_EXCEED_WITHDRAW_TIMES\u0010\u008d`\u0012\"\n" +
                        "\u001dSC_MALL_EXCEED_WITHDRAW_QUOTA\u0010\u008e`\u0012\u001a\n" +
                        "\u0015SC_MALL_WITHDRAW_FAIL\u0010\u008f`\u0012#\n" +
                        "\u001eSC_MALL_WITHDRAW_LESS_THAN_MIN\u0010\u0090`\u0012&\n" +
                        "!SC_MALL_WITHDRAW_GREATER_THAN_MAX\u0010\u0091`\u0012 \n" +
                        "\u001bSC_MALL_WITHDRAW_FREQ_LIMIT\u0010\u0092`\u0012#\n" +
                        "\u001eSC_MALL_WITHDRAW_SENDNUM_LIMIT\u0010\u0093`\u0012\u001c\n" +
                        "\u0017SC_MALL_NOT_BIND_PAYPAL\u0010\u0094`\u0012\u001e\n" +
                        "\u0019SC_MALL_IAB_VALIDATE_FAIL\u0010\u0095`\u0012\"\n" +
                        "\u001dSC_MALL_BUY_GUARD_DIAMOND_LOW\u0010\u0096`\u0012\"\n" +
                        "\u001dSC_MALL_TRANSLATE_NOT_SUPPORT\u0010\u0097`\u0012\u001d\n" +
                        "\u0018SC_MALL_TRANSLATE_CLOSED\u0010\u0098`\u0012 \n" +
                        "\u001bSC_MALL_GIFT_SEND_VIP_LIMIT\u0010\u0099`\u0012\u001b\n" +
                        "\u0016SC_MALL_GIFT_NOT_ALLOW\u0010\u00a0`\u0012\u001f\n" +
                        "\u001aSC_MALL_GIFT_NEED_RECHARGE\u0010\u00a1`\u0012 \n" +
                        "\u001bSC_MALL_ACC_BILL_NOT_ENOUGH\u0010\u00a2`\u0012\u0018\n" +
                        "\u0013SC_MALL_USER_FROZEN\u0010\u00a3`\u0012\u001c\n" +
                        "\u0017SC_MALL_RECHARGE_REPEAT\u0010\u00a4`\u0012#\n" +
                        "\u001eSC_MALL_RECHARGE_REWARD_REPEAT\u0010\u00a5`\u0012$\n" +
                        "\u001fSC_MALL_RECHARGE_REWARD_INVALID\u0010\u00a6`\u0012/\n" +
                        "*SC_MALL_SHAREREDPACKET_TOTALAMOUNT_INVALID\u0010\u00a7`\u0012,\n" +
                        "'SC_MALL_SHAREREDPACKET_SPLITNUM_INVALID\u0010\u00a8`\u0012/\n" +
                        "*SC_MALL_SHAREREDPACKET_SPLITAMOUNT_INVALID\u0010\u00a9`\u0012\u001c\n" +
                        "\u0017SC_MALL_GOODS_NOT_EXIST\u0010\u00b0`\u0012\u001f\n" +
                        "\u001aSC_MALL_BROADCAST_NOT_OPEN\u0010\u00b1`\u0012#\n" +
                        "\u001eSC_MALL_FIXEDCONTENT_NOT_EXIST\u0010\u00b2`\u0012#\n" +
                        "\u001eSC_RANKING_VIP_INVISIBLE_LIMIT\u0010\u0081r\u0012!\n" +
                        "\u001cSC_RANKING_VIP_INVISIBLE_OFF\u0010\u0082r\u0012\u001f\n" +
                        "\u0019SC_CONTACT_ALREADY_FRIEND\u0010\u0081\u0080\u0001\u0012\u001c\n" +
                        "\u0016SC_LIVE_ROOM_NOT_EXIST\u0010\u0081\u00a0\u0001\u0012\u001b\n" +
                        "\u0015SC_LIVE_ROOM_DISABLED\u0010\u0082\u00a0\u0001\u0012 \n" +
                        "\u001aSC_LIVE_ROOM_NO_PERMISSION\u0010\u0083\u00a0\u0001\u0012(\n" +
                        "\"SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH\u0010\u0084\u00a0\u0001\u0012%\n" +
                        "\u001fSC_LIVE_ROOM_SPECIAL_NOT_CREATE\u0010\u0085\u00a0\u0001\u0012$\n" +
                        "\u001eSC_LIVE_ROOM_ADMIN_SHUTUP_FAIL\u0010\u0086\u00a0\u0001\u0012$\n" +
                        "\u001eSC_LIVE_ROOM_ADMIN_LIFTED_FAIL\u0010\u0087\u00a0\u0001\u0012*\n" +
                        "$SC_LIVE_ROOM_ADMIN_SHUTUP_UIDS_ERROR\u0010\u0088\u00a0\u0001\u0012\u001e\n" +
                        "\u0018SC_LIVE_ROOM_NO_TEL_AUTH\u0010\u0089\u00a0\u0001\u0012\u001d\n" +
                        "\u0017SC_LIVE_ROOM_FORCED_OUT\u0010\u008a\u00a0\u0001\u0012\"\n" +
                        "\u001cSC_LIVE_ROOM_POLICY_DISABLED\u0010\u008b\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_RID_UID_NOTMATCH\u0010\u008c\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_NO_REALNAME_AUTH\u0010\u0090\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_NOT_IN_MULTILIVE\u0010\u0091\u00a0\u0001\u0012\u001d\n" +
                        "\u0017SC_LIVE_ROOM_PAY_FAILED\u0010\u0092\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_CANNOT_MULTILIVE\u0010\u0093\u00a0\u0001\u0012*\n" +
                        "$SC_LIVE_ROOM_MULTILIVE_MEMBERS_LIMIT\u0010\u0094\u00a0\u0001\u00126\n" +
                        "0SC_LIVE_ROOM_MULTILIVE_CREATE_MEETINGROOM_FAILED\u0010\u0095\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_MULTILIVE_FINISH\u0010\u0096\u00a0\u0001\u0012\u001c\n" +
                        "\u0016SC_LIVE_ROOM_IS_LIVING\u0010\u0097\u00a0\u0001\u0012(\n" +
                        "\"SC_LIVE_ROOM_PRIVATELIVE_NOT_ALLOW\u0010\u0098\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_CHARGE_NOT_ALLOW\u0010\u0099\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_CHARGE_BELOW_MIN\u0010\u009a\u00a0\u0001\u0012'\n" +
                        "!SC_LIVE_ROOM_AUDIENCE_LIMIT_ALLOW\u0010\u009b\u00a0\u0001\u0012#\n" +
                        "\u001dSC_LIVE_ROOM_LIVE_NEED_CHARGE\u0010\u009c\u00a0\u0001\u0012*\n" +
                        "$SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT\u0010\u00a0\u00a0\u0001\u0012\"\n" +
                        "\u001cSC_LIVE_ROOM_VOICE_NOT_ALLOW\u0010\u00a1\u00a0\u0001\u0012\"\n" +
                        "\u001cSC_LIVE_ROOM_USER_NOT_ONLINE\u0010\u00a2\u00a0\u0001\u0012,\n" +
                        "&SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW\u0010\u00a3\u00a0\u0001\u0012'\n" +
                        "!SC_ACTIVITY_SEND_DIAMOND_TIME_END\u0010\u0081\u00c0\u0001\u0012)\n" +
                        "#SC_ACTIVITY_SEND_DIAMOND_OVER_LIMIT\u0010\u0082\u00c0\u0001\u0012&\n" +
                        " SC_ACTIVITY_SEND_DIAMOND_ALREADY\u0010\u0083\u00c0\u0001\u0012\u001d\n" +
                        "\u0017SC_ACTIVITY_NO_RECHARGE\u0010\u0084\u00c0\u0001\u0012 \n" +
                        "\u001aSC_ACTIVITY_NOT_CONDITIONS\u0010\u0085\u00c0\u0001\u0012\u0016\n" +
                        "\u000fSC_SYSTEM_ERROR\u0010\u00ff\u00ff\u00ff\u0007\u0012\u001f\n" +
                        "\u0019SC_ZMXY_AUTH_BIND_SUCCESS\u0010\u0081\u00e0\u0001\u0012!\n" +
                        "\u001bSC_ZMXY_AUTH_HAS_BEEN_USEED\u0010\u0082\u00e0\u0001\u0012\u001b\n" +
                        "\u0015SC_ZMXY_AUTH_HAS_BIND\u0010\u0083\u00e0\u0001\u0012\u0018\n" +
                        "\u0012SC_ZMXY_AUTH_ERROR\u0010\u0084\u00e0\u0001\u0012 \n" +
                        "\u001aSC_REDPACKET_OVERDUE_ERROR\u0010\u0081\u0080\u0002\u0012$\n" +
                        "\u001eSC_REDPACKET_DISTRIBUTED_ERROR\u0010\u0082\u0080\u0002\u0012\u001f\n" +
                        "\u0019SC_REDPACKET_REPEAT_ERROR\u0010\u0083\u0080\u0002\u0012 \n" +
                        "\u001aSC_PERMISSIONUSE_NOT_ALLOW\u0010\u0081\u00a0\u0002\u0012%\n" +
                        "\u001fSC_PERMISSIONUSE_LOW_PERMISSION\u0010\u0082\u00a0\u0002\u0012#\n" +
                        "\u001dSC_PERMISSIONUSE_OVER_ROOMMAX\u0010\u0083\u00a0\u0002\u0012\"\n" +
                        "\u001cSC_PERMISSIONUSE_OVER_DAYMAX\u0010\u0084\u00a0\u0002\u0012%\n" +
                        "\u001fSC_PERMISSIONUSE_OVER_ADD_LIMIT\u0010\u0085\u00a0\u0002\u0012\u001c\n" +
                        "\u0016SC_PERMISSIONUSE_ERROR\u0010\u0086\u00a0\u0002\u0012#\n" +
                        "\u001dSC_PERMISSIONUSE_REPEAT_ERROR\u0010\u0087\u00a0\u0002\u0012#\n" +
                        "\u001dSC_ACTIVITY_EXCHANGE_REPEATED\u0010\u0081\u0080\u0004\u0012\"\n" +
                        "\u001cSC_ACTIVITY_POINT_NOT_ENOUGH\u0010\u0082\u0080\u0004\u0012\"\n" +
                        "\u001cSC_PACK_TRANSACTION_REPEATED\u0010\u0081\u00a0\u0004\u0012 \n" +
                        "\u001aSC_PACK_GIFT_NOT_AVAILABLE\u0010\u0082\u00a0\u0004\u0012\u0019\n" +
                        "\u0013SC_PACK_GIFT_EXPIRE\u0010\u0083\u00a0\u0004\u0012#\n" +
                        "\u001dSC_PACK_TRANSACTION_NOT_EXIST\u0010\u0084\u00a0\u0004\u0012\u0012\n" +
                        "\fSC_PACK_FULL\u0010\u0085\u00a0\u0004\u0012*\n" +
                        "$SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED\u0010\u0081\u00c0\u0004\u0012(\n" +
                        "\"SC_DYNAMIC_COMMENT_WORDS_OVER_LONG\u0010\u0082\u00c0\u0004\u0012%\n" +
                        "\u001fSC_DYNAMIC_NOT_EXIST_OR_DELETED\u0010\u0083\u00c0\u0004\u0012\u001d\n" +
                        "\u0017SC_DYNAMIC_HAS_NO_RIGHT\u0010\u0084\u00c0\u0004\u0012\u001f\n" +
                        "\u0019SC_DYNAMIC_IN_CALCULATION\u0010\u0085\u00c0\u0004\u00120\n" +
                        "*SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR\u0010\u0086\u00c0\u0004\u00120\n" +
                        "*SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT\u0010\u0087\u00c0\u0004\u0012\"\n" +
                        "\u001cSC_DYNAMIC_NOT_VIDEO_COMMENT\u0010\u0088\u00c0\u0004\u0012\u0018\n" +
                        "\u0012SC_CHECKIN_ALREADY\u0010\u0081\u00e0\u0004\u00120\n" +
                        "*SC_FAN_GROUP_TITLE_CHANGE_POINT_NOT_ENOUGH\u0010\u0081\u00e2\u0005\u0012\u001c\n" +
                        "\u0016SC_FAN_GROUP_NOT_EXIST\u0010\u0082\u00e2\u0005\u0012\u001a\n" +
                        "\u0014SC_FAN_GROUP_NOT_FAN\u0010\u0083\u00e2\u0005\u0012\"\n" +
                        "\u001cSC_FAN_GROUP_SELF_JOIN_ERROR\u0010\u0084\u00e2\u0005\u0012\u001b\n" +
                        "\u0015SC_FAN_TASK_NOT_EXIST\u0010\u0085\u00e2\u0005\u0012 \n" +
                        "\u001aSC_FAN_TASK_TYPE_NOT_EXIST\u0010\u0086\u00e2\u0005\u0012&\n" +
                        " SC_FAN_TASK_MAXIMUM_TIME_REACHED\u0010\u0087\u00e2\u0005\u0012\u001a\n" +
                        "\u0014SC_FAN_PERMISSION_NO\u0010\u0088\u00e2\u0005\u0012 \n" +
                        "\u001aSC_ACTIVITY_REWARD_ALREADY\u0010\u0081\u0080\u0005\u0012\u001f\n" +
                        "\u0019SC_ACTIVITY_REWARD_CANNOT\u0010\u0082\u0080\u0005\u0012\"\n" +
                        "\u001cSC_RANKING_GAME_NOTAUTHORITY\u0010\u0081\u00a0\u0005\u0012\u0015\n" +
                        "\u000fIM_SYSTEM_ERROR\u0010\u0081\u00c0\u0005\u0012!\n" +
                        "\u001bIM_CREATE_PERMISSION_DENIED\u0010\u0082\u00c0\u0005\u0012\u001f\n" +
                        "\u0019IM_BEYOND_GROUP_NUM_LIMIT\u0010\u0083\u00c0\u0005\u0012$\n" +
                        "\u001eIM_BEYOND_GROUP_USER_NUM_LIMIT\u0010\u0084\u00c0\u0005\u0012\u001a\n" +
                        "\u0014IM_PERMISSION_DENIED\u0010\u0085\u00c0\u0005\u0012\u0016\n" +
                        "\u0010IM_GROUP_INVALID\u0010\u0086\u00c0\u0005\u0012\u0017\n" +
                        "\u0011IM_INVITE_INVALID\u0010\u0087\u00c0\u0005\u0012+\n" +
                        "%SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST\u0010\u0081\u0080\u0006\u0012(\n" +
                        "\"SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW\u0010\u0082\u0080\u0006B\u001b\n" +
                        "\u0019com.asiainno.uplive.protob\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        AnyProto.getDescriptor(),
                }, assigner);
        internal_static_Result_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Result_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Result_descriptor,
                new String[]{"Code", "Msg", "Data",});
        AnyProto.getDescriptor();
    }

    private ResultResponse() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf enum {@code Code}
     */
    public enum Code implements ProtocolMessageEnum {
        /**
         * <code>DEFAULT = 0;</code>
         */
        DEFAULT(0),
        /**
         * <code>SC_SUCCESS = 1;</code>
         */
        SC_SUCCESS(1),
        /**
         * <code>SC_THIRD_PARTY_ALREADY_BIND = 256;</code>
         */
        SC_THIRD_PARTY_ALREADY_BIND(256),
        /**
         * <code>SC_THIRD_CHECK_USER_NOT_REGISTER = 257;</code>
         */
        SC_THIRD_CHECK_USER_NOT_REGISTER(257),
        /**
         * <code>SC_NEED_BIND_PHONE = 258;</code>
         */
        SC_NEED_BIND_PHONE(258),
        /**
         * <code>SC_PARAMETER_INVALID = 4096;</code>
         */
        SC_PARAMETER_INVALID(4096),
        /**
         * <code>SC_ADMIN_NO_PERMISSION = 4352;</code>
         */
        SC_ADMIN_NO_PERMISSION(4352),
        /**
         * <code>SC_ACCOUTN_USER_TOKEN_NOTMATCH = 8192;</code>
         */
        SC_ACCOUTN_USER_TOKEN_NOTMATCH(8192),
        /**
         * <code>SC_LOGINED_IN_OTHER_DEVICE = 8193;</code>
         */
        SC_LOGINED_IN_OTHER_DEVICE(8193),
        /**
         * <code>SC_SMS_VERIFY_CODE_NOMOBILE = 4097;</code>
         */
        SC_SMS_VERIFY_CODE_NOMOBILE(4097),
        /**
         * <code>SC_SMS_VERIFY_CODE_FAIL = 4098;</code>
         */
        SC_SMS_VERIFY_CODE_FAIL(4098),
        /**
         * <code>SC_SMS_VERIFY_CODE_NOTMATCH = 4099;</code>
         */
        SC_SMS_VERIFY_CODE_NOTMATCH(4099),
        /**
         * <code>SC_ACCOUNT_MOBILE_PHONE_REPETITION = 4100;</code>
         */
        SC_ACCOUNT_MOBILE_PHONE_REPETITION(4100),
        /**
         * <code>SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND = 4101;</code>
         */
        SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND(4101),
        /**
         * <code>SC_ACCOUTN_USER_NAME_FORBIDDEN = 4102;</code>
         */
        SC_ACCOUTN_USER_NAME_FORBIDDEN(4102),
        /**
         * <code>SC_ACCOUTN_THIRD_CHECK_FAIL = 4103;</code>
         */
        SC_ACCOUTN_THIRD_CHECK_FAIL(4103),
        /**
         * <pre>
         *用户名超过最大定义长度
         * </pre>
         *
         * <code>SC_ACCOUNT_USER_NAME_OVER_LONG = 4104;</code>
         */
        SC_ACCOUNT_USER_NAME_OVER_LONG(4104),
        /**
         * <code>SC_ACCOUNT_LIVE_CODE_OVER_LONG = 4105;</code>
         */
        SC_ACCOUNT_LIVE_CODE_OVER_LONG(4105),
        /**
         * <code>SC_ACCOUNT_LIVE_CODE_NOT_STANDARD = 4112;</code>
         */
        SC_ACCOUNT_LIVE_CODE_NOT_STANDARD(4112),
        /**
         * <pre>
         *liveCode已存在
         * </pre>
         *
         * <code>SC_ACCOUNT_LIVE_CODE_EXIST = 4113;</code>
         */
        SC_ACCOUNT_LIVE_CODE_EXIST(4113),
        /**
         * <code>SC_ACCOUNT_LIVE_UPDATE_FAIL = 4114;</code>
         */
        SC_ACCOUNT_LIVE_UPDATE_FAIL(4114),
        /**
         * <pre>
         *用户密码错误
         * </pre>
         *
         * <code>SC_ACCOUNT_PASSWORD_ERROR = 4115;</code>
         */
        SC_ACCOUNT_PASSWORD_ERROR(4115),
        /**
         * <pre>
         *用户不存在
         * </pre>
         *
         * <code>SC_ACCOUNT_USER_NOT_EXIST = 4116;</code>
         */
        SC_ACCOUNT_USER_NOT_EXIST(4116),
        /**
         * <code>SC_ACCOUNT_LIVE_CODE_TOO_SHORT = 4117;</code>
         */
        SC_ACCOUNT_LIVE_CODE_TOO_SHORT(4117),
        /**
         * <code>SC_ACCOUNT_SIGNATURE_OVER_LONG = 4118;</code>
         */
        SC_ACCOUNT_SIGNATURE_OVER_LONG(4118),
        /**
         * <pre>
         *用户已经被封禁
         * </pre>
         *
         * <code>SC_ACCOUTN_USER_FORBIDDEN = 4119;</code>
         */
        SC_ACCOUTN_USER_FORBIDDEN(4119),
        /**
         * <code>SC_ACCOUNT_RANDOM_NOTEXIST = 4120;</code>
         */
        SC_ACCOUNT_RANDOM_NOTEXIST(4120),
        /**
         * <code>SC_ACCOUNT_RANDOM_NOTSCAN = 4121;</code>
         */
        SC_ACCOUNT_RANDOM_NOTSCAN(4121),
        /**
         * <code>SC_ACCOUNT_RANDOM_SCANNED = 4128;</code>
         */
        SC_ACCOUNT_RANDOM_SCANNED(4128),
        /**
         * <pre>
         * liveCode 仅可修改一次
         * </pre>
         *
         * <code>SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE = 4129;</code>
         */
        SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE(4129),
        /**
         * <pre>
         * 用户名或密码错误
         * </pre>
         *
         * <code>SC_ACCOUNT_USER_OR_PASSWORD_ERROR = 4130;</code>
         */
        SC_ACCOUNT_USER_OR_PASSWORD_ERROR(4130),
        /**
         * <pre>
         * 邮件发送超过限额
         * </pre>
         *
         * <code>SC_EMAIL_SEND_OVER_LIMIT = 4131;</code>
         */
        SC_EMAIL_SEND_OVER_LIMIT(4131),
        /**
         * <pre>
         * 邮箱验证失效
         * </pre>
         *
         * <code>SC_EMAIL_VERIFY_INVALID = 4132;</code>
         */
        SC_EMAIL_VERIFY_INVALID(4132),
        /**
         * <pre>
         * 未验证邮箱
         * </pre>
         *
         * <code>SC_EMAIL_NOT_VERIFY = 4133;</code>
         */
        SC_EMAIL_NOT_VERIFY(4133),
        /**
         * <pre>
         * 未注册，需要注册
         * </pre>
         *
         * <code>SC_NEED_REGISTER = 4134;</code>
         */
        SC_NEED_REGISTER(4134),
        /**
         * <pre>
         * 账户未绑定手机
         * </pre>
         *
         * <code>SC_ACCOUNT_HAVE_NO_BIND_MOBILE = 4135;</code>
         */
        SC_ACCOUNT_HAVE_NO_BIND_MOBILE(4135),
        /**
         * <code>SC_ACCOUNT_DID_FORBIDDEN = 4136;</code>
         */
        SC_ACCOUNT_DID_FORBIDDEN(4136),
        /**
         * <pre>
         * 已经发送很多短信，超过限额
         * </pre>
         *
         * <code>SC_SMS_SEND_CODE_BEYOND_LIMIT = 4137;</code>
         */
        SC_SMS_SEND_CODE_BEYOND_LIMIT(4137),
        /**
         * <code>SC_SENSITIVE_CONTENT = 4609;</code>
         */
        SC_SENSITIVE_CONTENT(4609),
        /**
         * <code>SC_MALL_GIFT_NOT_EXIST = 12289;</code>
         */
        SC_MALL_GIFT_NOT_EXIST(12289),
        /**
         * <code>SC_MALL_TRANSACTION_REPEATED = 12290;</code>
         */
        SC_MALL_TRANSACTION_REPEATED(12290),
        /**
         * <code>SC_MALL_MONEY_NOT_ENOUGH = 12291;</code>
         */
        SC_MALL_MONEY_NOT_ENOUGH(12291),
        /**
         * <code>SC_MALL_TRANSACTION_NOT_EXIST = 12292;</code>
         */
        SC_MALL_TRANSACTION_NOT_EXIST(12292),
        /**
         * <code>SC_MALL_PRODUCT_NOT_AVAILABLE = 12293;</code>
         */
        SC_MALL_PRODUCT_NOT_AVAILABLE(12293),
        /**
         * <code>SC_MALL_ORDER_NOT_EXIST = 12294;</code>
         */
        SC_MALL_ORDER_NOT_EXIST(12294),
        /**
         * <code>SC_MALL_UNIFIED_ORDER_FAIL = 12295;</code>
         */
        SC_MALL_UNIFIED_ORDER_FAIL(12295),
        /**
         * <code>SC_MALL_PAY_FAIL = 12296;</code>
         */
        SC_MALL_PAY_FAIL(12296),
        /**
         * <code>SC_MALL_PAY_QUERY_FAIL = 12297;</code>
         */
        SC_MALL_PAY_QUERY_FAIL(12297),
        /**
         * <code>SC_MALL_IAP_VALIDATE_FAIL = 12298;</code>
         */
        SC_MALL_IAP_VALIDATE_FAIL(12298),
        /**
         * <code>SC_MALL_ORDER_EXIST_NOT_FINISHED = 12299;</code>
         */
        SC_MALL_ORDER_EXIST_NOT_FINISHED(12299),
        /**
         * <code>SC_MALL_NOT_BIND_WECHAT = 12300;</code>
         */
        SC_MALL_NOT_BIND_WECHAT(12300),
        /**
         * <code>SC_MALL_EXCEED_WITHDRAW_TIMES = 12301;</code>
         */
        SC_MALL_EXCEED_WITHDRAW_TIMES(12301),
        /**
         * <code>SC_MALL_EXCEED_WITHDRAW_QUOTA = 12302;</code>
         */
        SC_MALL_EXCEED_WITHDRAW_QUOTA(12302),
        /**
         * <code>SC_MALL_WITHDRAW_FAIL = 12303;</code>
         */
        SC_MALL_WITHDRAW_FAIL(12303),
        /**
         * <code>SC_MALL_WITHDRAW_LESS_THAN_MIN = 12304;</code>
         */
        SC_MALL_WITHDRAW_LESS_THAN_MIN(12304),
        /**
         * <code>SC_MALL_WITHDRAW_GREATER_THAN_MAX = 12305;</code>
         */
        SC_MALL_WITHDRAW_GREATER_THAN_MAX(12305),
        /**
         * <code>SC_MALL_WITHDRAW_FREQ_LIMIT = 12306;</code>
         */
        SC_MALL_WITHDRAW_FREQ_LIMIT(12306),
        /**
         * <code>SC_MALL_WITHDRAW_SENDNUM_LIMIT = 12307;</code>
         */
        SC_MALL_WITHDRAW_SENDNUM_LIMIT(12307),
        /**
         * <code>SC_MALL_NOT_BIND_PAYPAL = 12308;</code>
         */
        SC_MALL_NOT_BIND_PAYPAL(12308),
        /**
         * <code>SC_MALL_IAB_VALIDATE_FAIL = 12309;</code>
         */
        SC_MALL_IAB_VALIDATE_FAIL(12309),
        /**
         * <code>SC_MALL_BUY_GUARD_DIAMOND_LOW = 12310;</code>
         */
        SC_MALL_BUY_GUARD_DIAMOND_LOW(12310),
        /**
         * <code>SC_MALL_TRANSLATE_NOT_SUPPORT = 12311;</code>
         */
        SC_MALL_TRANSLATE_NOT_SUPPORT(12311),
        /**
         * <code>SC_MALL_TRANSLATE_CLOSED = 12312;</code>
         */
        SC_MALL_TRANSLATE_CLOSED(12312),
        /**
         * <code>SC_MALL_GIFT_SEND_VIP_LIMIT = 12313;</code>
         */
        SC_MALL_GIFT_SEND_VIP_LIMIT(12313),
        /**
         * <code>SC_MALL_GIFT_NOT_ALLOW = 12320;</code>
         */
        SC_MALL_GIFT_NOT_ALLOW(12320),
        /**
         * <code>SC_MALL_GIFT_NEED_RECHARGE = 12321;</code>
         */
        SC_MALL_GIFT_NEED_RECHARGE(12321),
        /**
         * <code>SC_MALL_ACC_BILL_NOT_ENOUGH = 12322;</code>
         */
        SC_MALL_ACC_BILL_NOT_ENOUGH(12322),
        /**
         * <code>SC_MALL_USER_FROZEN = 12323;</code>
         */
        SC_MALL_USER_FROZEN(12323),
        /**
         * <code>SC_MALL_RECHARGE_REPEAT = 12324;</code>
         */
        SC_MALL_RECHARGE_REPEAT(12324),
        /**
         * <code>SC_MALL_RECHARGE_REWARD_REPEAT = 12325;</code>
         */
        SC_MALL_RECHARGE_REWARD_REPEAT(12325),
        /**
         * <code>SC_MALL_RECHARGE_REWARD_INVALID = 12326;</code>
         */
        SC_MALL_RECHARGE_REWARD_INVALID(12326),
        /**
         * <code>SC_MALL_SHAREREDPACKET_TOTALAMOUNT_INVALID = 12327;</code>
         */
        SC_MALL_SHAREREDPACKET_TOTALAMOUNT_INVALID(12327),
        /**
         * <code>SC_MALL_SHAREREDPACKET_SPLITNUM_INVALID = 12328;</code>
         */
        SC_MALL_SHAREREDPACKET_SPLITNUM_INVALID(12328),
        /**
         * <code>SC_MALL_SHAREREDPACKET_SPLITAMOUNT_INVALID = 12329;</code>
         */
        SC_MALL_SHAREREDPACKET_SPLITAMOUNT_INVALID(12329),
        /**
         * <code>SC_MALL_GOODS_NOT_EXIST = 12336;</code>
         */
        SC_MALL_GOODS_NOT_EXIST(12336),
        /**
         * <code>SC_MALL_BROADCAST_NOT_OPEN = 12337;</code>
         */
        SC_MALL_BROADCAST_NOT_OPEN(12337),
        /**
         * <code>SC_MALL_FIXEDCONTENT_NOT_EXIST = 12338;</code>
         */
        SC_MALL_FIXEDCONTENT_NOT_EXIST(12338),
        /**
         * <code>SC_RANKING_VIP_INVISIBLE_LIMIT = 14593;</code>
         */
        SC_RANKING_VIP_INVISIBLE_LIMIT(14593),
        /**
         * <code>SC_RANKING_VIP_INVISIBLE_OFF = 14594;</code>
         */
        SC_RANKING_VIP_INVISIBLE_OFF(14594),
        /**
         * <code>SC_CONTACT_ALREADY_FRIEND = 16385;</code>
         */
        SC_CONTACT_ALREADY_FRIEND(16385),
        /**
         * <code>SC_LIVE_ROOM_NOT_EXIST = 20481;</code>
         */
        SC_LIVE_ROOM_NOT_EXIST(20481),
        /**
         * <code>SC_LIVE_ROOM_DISABLED = 20482;</code>
         */
        SC_LIVE_ROOM_DISABLED(20482),
        /**
         * <code>SC_LIVE_ROOM_NO_PERMISSION = 20483;</code>
         */
        SC_LIVE_ROOM_NO_PERMISSION(20483),
        /**
         * <code>SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH = 20484;</code>
         */
        SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH(20484),
        /**
         * <code>SC_LIVE_ROOM_SPECIAL_NOT_CREATE = 20485;</code>
         */
        SC_LIVE_ROOM_SPECIAL_NOT_CREATE(20485),
        /**
         * <pre>
         *设置禁言失败
         * </pre>
         *
         * <code>SC_LIVE_ROOM_ADMIN_SHUTUP_FAIL = 20486;</code>
         */
        SC_LIVE_ROOM_ADMIN_SHUTUP_FAIL(20486),
        /**
         * <pre>
         *解除禁言失败
         * </pre>
         *
         * <code>SC_LIVE_ROOM_ADMIN_LIFTED_FAIL = 20487;</code>
         */
        SC_LIVE_ROOM_ADMIN_LIFTED_FAIL(20487),
        /**
         * <pre>
         *禁言数组错误
         * </pre>
         *
         * <code>SC_LIVE_ROOM_ADMIN_SHUTUP_UIDS_ERROR = 20488;</code>
         */
        SC_LIVE_ROOM_ADMIN_SHUTUP_UIDS_ERROR(20488),
        /**
         * <pre>
         *没有手机就检验
         * </pre>
         *
         * <code>SC_LIVE_ROOM_NO_TEL_AUTH = 20489;</code>
         */
        SC_LIVE_ROOM_NO_TEL_AUTH(20489),
        /**
         * <pre>
         * 被强制下线
         * </pre>
         *
         * <code>SC_LIVE_ROOM_FORCED_OUT = 20490;</code>
         */
        SC_LIVE_ROOM_FORCED_OUT(20490),
        /**
         * <pre>
         * 直播间被封禁
         * </pre>
         *
         * <code>SC_LIVE_ROOM_POLICY_DISABLED = 20491;</code>
         */
        SC_LIVE_ROOM_POLICY_DISABLED(20491),
        /**
         * <pre>
         *rid和uid不匹配
         * </pre>
         *
         * <code>SC_LIVE_ROOM_RID_UID_NOTMATCH = 20492;</code>
         */
        SC_LIVE_ROOM_RID_UID_NOTMATCH(20492),
        /**
         * <pre>
         *没有实名认证就检验
         * </pre>
         *
         * <code>SC_LIVE_ROOM_NO_REALNAME_AUTH = 20496;</code>
         */
        SC_LIVE_ROOM_NO_REALNAME_AUTH(20496),
        /**
         * <pre>
         *用户没有在连线
         * </pre>
         *
         * <code>SC_LIVE_ROOM_NOT_IN_MULTILIVE = 20497;</code>
         */
        SC_LIVE_ROOM_NOT_IN_MULTILIVE(20497),
        /**
         * <pre>
         *直播扣费失败
         * </pre>
         *
         * <code>SC_LIVE_ROOM_PAY_FAILED = 20498;</code>
         */
        SC_LIVE_ROOM_PAY_FAILED(20498),
        /**
         * <pre>
         * 无法多人连线
         * </pre>
         *
         * <code>SC_LIVE_ROOM_CANNOT_MULTILIVE = 20499;</code>
         */
        SC_LIVE_ROOM_CANNOT_MULTILIVE(20499),
        /**
         * <pre>
         * 连线人数达到上限
         * </pre>
         *
         * <code>SC_LIVE_ROOM_MULTILIVE_MEMBERS_LIMIT = 20500;</code>
         */
        SC_LIVE_ROOM_MULTILIVE_MEMBERS_LIMIT(20500),
        /**
         * <code>SC_LIVE_ROOM_MULTILIVE_CREATE_MEETINGROOM_FAILED = 20501;</code>
         */
        SC_LIVE_ROOM_MULTILIVE_CREATE_MEETINGROOM_FAILED(20501),
        /**
         * <code>SC_LIVE_ROOM_MULTILIVE_FINISH = 20502;</code>
         */
        SC_LIVE_ROOM_MULTILIVE_FINISH(20502),
        /**
         * <pre>
         *直播间正在直播中
         * </pre>
         *
         * <code>SC_LIVE_ROOM_IS_LIVING = 20503;</code>
         */
        SC_LIVE_ROOM_IS_LIVING(20503),
        /**
         * <code>SC_LIVE_ROOM_PRIVATELIVE_NOT_ALLOW = 20504;</code>
         */
        SC_LIVE_ROOM_PRIVATELIVE_NOT_ALLOW(20504),
        /**
         * <pre>
         *直播间不能收费
         * </pre>
         *
         * <code>SC_LIVE_ROOM_CHARGE_NOT_ALLOW = 20505;</code>
         */
        SC_LIVE_ROOM_CHARGE_NOT_ALLOW(20505),
        /**
         * <pre>
         *价格小于最低金额
         * </pre>
         *
         * <code>SC_LIVE_ROOM_CHARGE_BELOW_MIN = 20506;</code>
         */
        SC_LIVE_ROOM_CHARGE_BELOW_MIN(20506),
        /**
         * <pre>
         *超过允许观看人数
         * </pre>
         *
         * <code>SC_LIVE_ROOM_AUDIENCE_LIMIT_ALLOW = 20507;</code>
         */
        SC_LIVE_ROOM_AUDIENCE_LIMIT_ALLOW(20507),
        /**
         * <code>SC_LIVE_ROOM_LIVE_NEED_CHARGE = 20508;</code>
         */
        SC_LIVE_ROOM_LIVE_NEED_CHARGE(20508),
        /**
         * <pre>
         * 直播间数量达到上限，无权限再创建更多直播间
         * </pre>
         *
         * <code>SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT = 20512;</code>
         */
        SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT(20512),
        /**
         * <pre>
         * 直播间禁止音麦进行语音直播
         * </pre>
         *
         * <code>SC_LIVE_ROOM_VOICE_NOT_ALLOW = 20513;</code>
         */
        SC_LIVE_ROOM_VOICE_NOT_ALLOW(20513),
        /**
         * <pre>
         * 直播间目标用户不在线
         * </pre>
         *
         * <code>SC_LIVE_ROOM_USER_NOT_ONLINE = 20514;</code>
         */
        SC_LIVE_ROOM_USER_NOT_ONLINE(20514),
        /**
         * <code>SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW = 20515;</code>
         */
        SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW(20515),
        /**
         * <code>SC_ACTIVITY_SEND_DIAMOND_TIME_END = 24577;</code>
         */
        SC_ACTIVITY_SEND_DIAMOND_TIME_END(24577),
        /**
         * <code>SC_ACTIVITY_SEND_DIAMOND_OVER_LIMIT = 24578;</code>
         */
        SC_ACTIVITY_SEND_DIAMOND_OVER_LIMIT(24578),
        /**
         * <code>SC_ACTIVITY_SEND_DIAMOND_ALREADY = 24579;</code>
         */
        SC_ACTIVITY_SEND_DIAMOND_ALREADY(24579),
        /**
         * <code>SC_ACTIVITY_NO_RECHARGE = 24580;</code>
         */
        SC_ACTIVITY_NO_RECHARGE(24580),
        /**
         * <code>SC_ACTIVITY_NOT_CONDITIONS = 24581;</code>
         */
        SC_ACTIVITY_NOT_CONDITIONS(24581),
        /**
         * <code>SC_SYSTEM_ERROR = 16777215;</code>
         */
        SC_SYSTEM_ERROR(16777215),
        /**
         * <code>SC_ZMXY_AUTH_BIND_SUCCESS = 28673;</code>
         */
        SC_ZMXY_AUTH_BIND_SUCCESS(28673),
        /**
         * <code>SC_ZMXY_AUTH_HAS_BEEN_USEED = 28674;</code>
         */
        SC_ZMXY_AUTH_HAS_BEEN_USEED(28674),
        /**
         * <code>SC_ZMXY_AUTH_HAS_BIND = 28675;</code>
         */
        SC_ZMXY_AUTH_HAS_BIND(28675),
        /**
         * <code>SC_ZMXY_AUTH_ERROR = 28676;</code>
         */
        SC_ZMXY_AUTH_ERROR(28676),
        /**
         * <pre>
         * redpacket
         * </pre>
         *
         * <code>SC_REDPACKET_OVERDUE_ERROR = 32769;</code>
         */
        SC_REDPACKET_OVERDUE_ERROR(32769),
        /**
         * <code>SC_REDPACKET_DISTRIBUTED_ERROR = 32770;</code>
         */
        SC_REDPACKET_DISTRIBUTED_ERROR(32770),
        /**
         * <code>SC_REDPACKET_REPEAT_ERROR = 32771;</code>
         */
        SC_REDPACKET_REPEAT_ERROR(32771),
        /**
         * <pre>
         *权限使用
         * </pre>
         *
         * <code>SC_PERMISSIONUSE_NOT_ALLOW = 36865;</code>
         */
        SC_PERMISSIONUSE_NOT_ALLOW(36865),
        /**
         * <code>SC_PERMISSIONUSE_LOW_PERMISSION = 36866;</code>
         */
        SC_PERMISSIONUSE_LOW_PERMISSION(36866),
        /**
         * <code>SC_PERMISSIONUSE_OVER_ROOMMAX = 36867;</code>
         */
        SC_PERMISSIONUSE_OVER_ROOMMAX(36867),
        /**
         * <code>SC_PERMISSIONUSE_OVER_DAYMAX = 36868;</code>
         */
        SC_PERMISSIONUSE_OVER_DAYMAX(36868),
        /**
         * <code>SC_PERMISSIONUSE_OVER_ADD_LIMIT = 36869;</code>
         */
        SC_PERMISSIONUSE_OVER_ADD_LIMIT(36869),
        /**
         * <code>SC_PERMISSIONUSE_ERROR = 36870;</code>
         */
        SC_PERMISSIONUSE_ERROR(36870),
        /**
         * <code>SC_PERMISSIONUSE_REPEAT_ERROR = 36871;</code>
         */
        SC_PERMISSIONUSE_REPEAT_ERROR(36871),
        /**
         * <code>SC_ACTIVITY_EXCHANGE_REPEATED = 65537;</code>
         */
        SC_ACTIVITY_EXCHANGE_REPEATED(65537),
        /**
         * <code>SC_ACTIVITY_POINT_NOT_ENOUGH = 65538;</code>
         */
        SC_ACTIVITY_POINT_NOT_ENOUGH(65538),
        /**
         * <code>SC_PACK_TRANSACTION_REPEATED = 69633;</code>
         */
        SC_PACK_TRANSACTION_REPEATED(69633),
        /**
         * <code>SC_PACK_GIFT_NOT_AVAILABLE = 69634;</code>
         */
        SC_PACK_GIFT_NOT_AVAILABLE(69634),
        /**
         * <code>SC_PACK_GIFT_EXPIRE = 69635;</code>
         */
        SC_PACK_GIFT_EXPIRE(69635),
        /**
         * <code>SC_PACK_TRANSACTION_NOT_EXIST = 69636;</code>
         */
        SC_PACK_TRANSACTION_NOT_EXIST(69636),
        /**
         * <code>SC_PACK_FULL = 69637;</code>
         */
        SC_PACK_FULL(69637),
        /**
         * <code>SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED = 73729;</code>
         */
        SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED(73729),
        /**
         * <code>SC_DYNAMIC_COMMENT_WORDS_OVER_LONG = 73730;</code>
         */
        SC_DYNAMIC_COMMENT_WORDS_OVER_LONG(73730),
        /**
         * <code>SC_DYNAMIC_NOT_EXIST_OR_DELETED = 73731;</code>
         */
        SC_DYNAMIC_NOT_EXIST_OR_DELETED(73731),
        /**
         * <code>SC_DYNAMIC_HAS_NO_RIGHT = 73732;</code>
         */
        SC_DYNAMIC_HAS_NO_RIGHT(73732),
        /**
         * <code>SC_DYNAMIC_IN_CALCULATION = 73733;</code>
         */
        SC_DYNAMIC_IN_CALCULATION(73733),
        /**
         * <code>SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR = 73734;</code>
         */
        SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR(73734),
        /**
         * <code>SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT = 73735;</code>
         */
        SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT(73735),
        /**
         * <code>SC_DYNAMIC_NOT_VIDEO_COMMENT = 73736;</code>
         */
        SC_DYNAMIC_NOT_VIDEO_COMMENT(73736),
        /**
         * <code>SC_CHECKIN_ALREADY = 77825;</code>
         */
        SC_CHECKIN_ALREADY(77825),
        /**
         * <code>SC_FAN_GROUP_TITLE_CHANGE_POINT_NOT_ENOUGH = 94465;</code>
         */
        SC_FAN_GROUP_TITLE_CHANGE_POINT_NOT_ENOUGH(94465),
        /**
         * <code>SC_FAN_GROUP_NOT_EXIST = 94466;</code>
         */
        SC_FAN_GROUP_NOT_EXIST(94466),
        /**
         * <code>SC_FAN_GROUP_NOT_FAN = 94467;</code>
         */
        SC_FAN_GROUP_NOT_FAN(94467),
        /**
         * <code>SC_FAN_GROUP_SELF_JOIN_ERROR = 94468;</code>
         */
        SC_FAN_GROUP_SELF_JOIN_ERROR(94468),
        /**
         * <code>SC_FAN_TASK_NOT_EXIST = 94469;</code>
         */
        SC_FAN_TASK_NOT_EXIST(94469),
        /**
         * <code>SC_FAN_TASK_TYPE_NOT_EXIST = 94470;</code>
         */
        SC_FAN_TASK_TYPE_NOT_EXIST(94470),
        /**
         * <code>SC_FAN_TASK_MAXIMUM_TIME_REACHED = 94471;</code>
         */
        SC_FAN_TASK_MAXIMUM_TIME_REACHED(94471),
        /**
         * <code>SC_FAN_PERMISSION_NO = 94472;</code>
         */
        SC_FAN_PERMISSION_NO(94472),
        /**
         * <code>SC_ACTIVITY_REWARD_ALREADY = 81921;</code>
         */
        SC_ACTIVITY_REWARD_ALREADY(81921),
        /**
         * <code>SC_ACTIVITY_REWARD_CANNOT = 81922;</code>
         */
        SC_ACTIVITY_REWARD_CANNOT(81922),
        /**
         * <code>SC_RANKING_GAME_NOTAUTHORITY = 86017;</code>
         */
        SC_RANKING_GAME_NOTAUTHORITY(86017),
        /**
         * <pre>
         *im 系统错误
         * </pre>
         *
         * <code>IM_SYSTEM_ERROR = 90113;</code>
         */
        IM_SYSTEM_ERROR(90113),
        /**
         * <pre>
         * 没有创建权限
         * </pre>
         *
         * <code>IM_CREATE_PERMISSION_DENIED = 90114;</code>
         */
        IM_CREATE_PERMISSION_DENIED(90114),
        /**
         * <pre>
         * 超过群数量限制
         * </pre>
         *
         * <code>IM_BEYOND_GROUP_NUM_LIMIT = 90115;</code>
         */
        IM_BEYOND_GROUP_NUM_LIMIT(90115),
        /**
         * <pre>
         * 超过群人数限制
         * </pre>
         *
         * <code>IM_BEYOND_GROUP_USER_NUM_LIMIT = 90116;</code>
         */
        IM_BEYOND_GROUP_USER_NUM_LIMIT(90116),
        /**
         * <pre>
         * 没有操作权限
         * </pre>
         *
         * <code>IM_PERMISSION_DENIED = 90117;</code>
         */
        IM_PERMISSION_DENIED(90117),
        /**
         * <pre>
         * 当前群组失效/不存在
         * </pre>
         *
         * <code>IM_GROUP_INVALID = 90118;</code>
         */
        IM_GROUP_INVALID(90118),
        /**
         * <pre>
         * 邀请加入群执行失败
         * </pre>
         *
         * <code>IM_INVITE_INVALID = 90119;</code>
         */
        IM_INVITE_INVALID(90119),
        /**
         * <code>SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST = 98305;</code>
         */
        SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST(98305),
        /**
         * <code>SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW = 98306;</code>
         */
        SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW(98306),
        UNRECOGNIZED(-1),
        ;

        public static final int DEFAULT_VALUE = 0;
        public static final int IM_BEYOND_GROUP_NUM_LIMIT_VALUE = 90115;
        public static final int IM_BEYOND_GROUP_USER_NUM_LIMIT_VALUE = 90116;
        public static final int IM_CREATE_PERMISSION_DENIED_VALUE = 90114;
        public static final int IM_GROUP_INVALID_VALUE = 90118;
        public static final int IM_INVITE_INVALID_VALUE = 90119;
        public static final int IM_PERMISSION_DENIED_VALUE = 90117;
        public static final int IM_SYSTEM_ERROR_VALUE = 90113;
        public static final int SC_ACCOUNT_DID_FORBIDDEN_VALUE = 4136;
        public static final int SC_ACCOUNT_HAVE_NO_BIND_MOBILE_VALUE = 4135;
        public static final int SC_ACCOUNT_LIVE_CODE_EXIST_VALUE = 4113;
        public static final int SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE_VALUE = 4129;
        public static final int SC_ACCOUNT_LIVE_CODE_NOT_STANDARD_VALUE = 4112;
        public static final int SC_ACCOUNT_LIVE_CODE_OVER_LONG_VALUE = 4105;
        public static final int SC_ACCOUNT_LIVE_CODE_TOO_SHORT_VALUE = 4117;
        public static final int SC_ACCOUNT_LIVE_UPDATE_FAIL_VALUE = 4114;
        public static final int SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND_VALUE = 4101;
        public static final int SC_ACCOUNT_MOBILE_PHONE_REPETITION_VALUE = 4100;
        public static final int SC_ACCOUNT_PASSWORD_ERROR_VALUE = 4115;
        public static final int SC_ACCOUNT_RANDOM_NOTEXIST_VALUE = 4120;
        public static final int SC_ACCOUNT_RANDOM_NOTSCAN_VALUE = 4121;
        public static final int SC_ACCOUNT_RANDOM_SCANNED_VALUE = 4128;
        public static final int SC_ACCOUNT_SIGNATURE_OVER_LONG_VALUE = 4118;
        public static final int SC_ACCOUNT_USER_NAME_OVER_LONG_VALUE = 4104;
        public static final int SC_ACCOUNT_USER_NOT_EXIST_VALUE = 4116;
        public static final int SC_ACCOUNT_USER_OR_PASSWORD_ERROR_VALUE = 4130;
        public static final int SC_ACCOUTN_THIRD_CHECK_FAIL_VALUE = 4103;
        public static final int SC_ACCOUTN_USER_FORBIDDEN_VALUE = 4119;
        public static final int SC_ACCOUTN_USER_NAME_FORBIDDEN_VALUE = 4102;
        public static final int SC_ACCOUTN_USER_TOKEN_NOTMATCH_VALUE = 8192;
        public static final int SC_ACTIVITY_EXCHANGE_REPEATED_VALUE = 65537;
        public static final int SC_ACTIVITY_NOT_CONDITIONS_VALUE = 24581;
        public static final int SC_ACTIVITY_NO_RECHARGE_VALUE = 24580;
        public static final int SC_ACTIVITY_POINT_NOT_ENOUGH_VALUE = 65538;
        public static final int SC_ACTIVITY_REWARD_ALREADY_VALUE = 81921;
        public static final int SC_ACTIVITY_REWARD_CANNOT_VALUE = 81922;
        public static final int SC_ACTIVITY_SEND_DIAMOND_ALREADY_VALUE = 24579;
        public static final int SC_ACTIVITY_SEND_DIAMOND_OVER_LIMIT_VALUE = 24578;
        public static final int SC_ACTIVITY_SEND_DIAMOND_TIME_END_VALUE = 24577;
        public static final int SC_ADMIN_NO_PERMISSION_VALUE = 4352;
        public static final int SC_CHECKIN_ALREADY_VALUE = 77825;
        public static final int SC_CONTACT_ALREADY_FRIEND_VALUE = 16385;
        public static final int SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED_VALUE = 73729;
        public static final int SC_DYNAMIC_COMMENT_WORDS_OVER_LONG_VALUE = 73730;
        public static final int SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR_VALUE = 73734;
        public static final int SC_DYNAMIC_HAS_NO_RIGHT_VALUE = 73732;
        public static final int SC_DYNAMIC_IN_CALCULATION_VALUE = 73733;
        public static final int SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT_VALUE = 73735;
        public static final int SC_DYNAMIC_NOT_EXIST_OR_DELETED_VALUE = 73731;
        public static final int SC_DYNAMIC_NOT_VIDEO_COMMENT_VALUE = 73736;
        public static final int SC_EMAIL_NOT_VERIFY_VALUE = 4133;
        public static final int SC_EMAIL_SEND_OVER_LIMIT_VALUE = 4131;
        public static final int SC_EMAIL_VERIFY_INVALID_VALUE = 4132;
        public static final int SC_FAN_GROUP_NOT_EXIST_VALUE = 94466;
        public static final int SC_FAN_GROUP_NOT_FAN_VALUE = 94467;
        public static final int SC_FAN_GROUP_SELF_JOIN_ERROR_VALUE = 94468;
        public static final int SC_FAN_GROUP_TITLE_CHANGE_POINT_NOT_ENOUGH_VALUE = 94465;
        public static final int SC_FAN_PERMISSION_NO_VALUE = 94472;
        public static final int SC_FAN_TASK_MAXIMUM_TIME_REACHED_VALUE = 94471;
        public static final int SC_FAN_TASK_NOT_EXIST_VALUE = 94469;
        public static final int SC_FAN_TASK_TYPE_NOT_EXIST_VALUE = 94470;
        public static final int SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW_VALUE = 98306;
        public static final int SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST_VALUE = 98305;
        public static final int SC_LIVE_ROOM_ADMIN_LIFTED_FAIL_VALUE = 20487;
        public static final int SC_LIVE_ROOM_ADMIN_SHUTUP_FAIL_VALUE = 20486;
        public static final int SC_LIVE_ROOM_ADMIN_SHUTUP_UIDS_ERROR_VALUE = 20488;
        public static final int SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW_VALUE = 20515;
        public static final int SC_LIVE_ROOM_AUDIENCE_LIMIT_ALLOW_VALUE = 20507;
        public static final int SC_LIVE_ROOM_CANNOT_MULTILIVE_VALUE = 20499;
        public static final int SC_LIVE_ROOM_CHARGE_BELOW_MIN_VALUE = 20506;
        public static final int SC_LIVE_ROOM_CHARGE_NOT_ALLOW_VALUE = 20505;
        public static final int SC_LIVE_ROOM_DISABLED_VALUE = 20482;
        public static final int SC_LIVE_ROOM_FORCED_OUT_VALUE = 20490;
        public static final int SC_LIVE_ROOM_IS_LIVING_VALUE = 20503;
        public static final int SC_LIVE_ROOM_LIVE_NEED_CHARGE_VALUE = 20508;
        public static final int SC_LIVE_ROOM_MULTILIVE_CREATE_MEETINGROOM_FAILED_VALUE = 20501;
        public static final int SC_LIVE_ROOM_MULTILIVE_FINISH_VALUE = 20502;
        public static final int SC_LIVE_ROOM_MULTILIVE_MEMBERS_LIMIT_VALUE = 20500;
        public static final int SC_LIVE_ROOM_NOT_EXIST_VALUE = 20481;
        public static final int SC_LIVE_ROOM_NOT_IN_MULTILIVE_VALUE = 20497;
        public static final int SC_LIVE_ROOM_NO_PERMISSION_VALUE = 20483;
        public static final int SC_LIVE_ROOM_NO_REALNAME_AUTH_VALUE = 20496;
        public static final int SC_LIVE_ROOM_NO_TEL_AUTH_VALUE = 20489;
        public static final int SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT_VALUE = 20512;
        public static final int SC_LIVE_ROOM_PAY_FAILED_VALUE = 20498;
        public static final int SC_LIVE_ROOM_POLICY_DISABLED_VALUE = 20491;
        public static final int SC_LIVE_ROOM_PRIVATELIVE_NOT_ALLOW_VALUE = 20504;
        public static final int SC_LIVE_ROOM_RID_UID_NOTMATCH_VALUE = 20492;
        public static final int SC_LIVE_ROOM_SPECIAL_NOT_CREATE_VALUE = 20485;
        public static final int SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH_VALUE = 20484;
        public static final int SC_LIVE_ROOM_USER_NOT_ONLINE_VALUE = 20514;
        public static final int SC_LIVE_ROOM_VOICE_NOT_ALLOW_VALUE = 20513;
        public static final int SC_LOGINED_IN_OTHER_DEVICE_VALUE = 8193;
        public static final int SC_MALL_ACC_BILL_NOT_ENOUGH_VALUE = 12322;
        public static final int SC_MALL_BROADCAST_NOT_OPEN_VALUE = 12337;
        public static final int SC_MALL_BUY_GUARD_DIAMOND_LOW_VALUE = 12310;
        public static final int SC_MALL_EXCEED_WITHDRAW_QUOTA_VALUE = 12302;
        public static final int SC_MALL_EXCEED_WITHDRAW_TIMES_VALUE = 12301;
        public static final int SC_MALL_FIXEDCONTENT_NOT_EXIST_VALUE = 12338;
        public static final int SC_MALL_GIFT_NEED_RECHARGE_VALUE = 12321;
        public static final int SC_MALL_GIFT_NOT_ALLOW_VALUE = 12320;
        public static final int SC_MALL_GIFT_NOT_EXIST_VALUE = 12289;
        public static final int SC_MALL_GIFT_SEND_VIP_LIMIT_VALUE = 12313;
        public static final int SC_MALL_GOODS_NOT_EXIST_VALUE = 12336;
        public static final int SC_MALL_IAB_VALIDATE_FAIL_VALUE = 12309;
        public static final int SC_MALL_IAP_VALIDATE_FAIL_VALUE = 12298;
        public static final int SC_MALL_MONEY_NOT_ENOUGH_VALUE = 12291;
        public static final int SC_MALL_NOT_BIND_PAYPAL_VALUE = 12308;
        public static final int SC_MALL_NOT_BIND_WECHAT_VALUE = 12300;
        public static final int SC_MALL_ORDER_EXIST_NOT_FINISHED_VALUE = 12299;
        public static final int SC_MALL_ORDER_NOT_EXIST_VALUE = 12294;
        public static final int SC_MALL_PAY_FAIL_VALUE = 12296;
        public static final int SC_MALL_PAY_QUERY_FAIL_VALUE = 12297;
        public static final int SC_MALL_PRODUCT_NOT_AVAILABLE_VALUE = 12293;
        public static final int SC_MALL_RECHARGE_REPEAT_VALUE = 12324;
        public static final int SC_MALL_RECHARGE_REWARD_INVALID_VALUE = 12326;
        public static final int SC_MALL_RECHARGE_REWARD_REPEAT_VALUE = 12325;
        public static final int SC_MALL_SHAREREDPACKET_SPLITAMOUNT_INVALID_VALUE = 12329;
        public static final int SC_MALL_SHAREREDPACKET_SPLITNUM_INVALID_VALUE = 12328;
        public static final int SC_MALL_SHAREREDPACKET_TOTALAMOUNT_INVALID_VALUE = 12327;
        public static final int SC_MALL_TRANSACTION_NOT_EXIST_VALUE = 12292;
        public static final int SC_MALL_TRANSACTION_REPEATED_VALUE = 12290;
        public static final int SC_MALL_TRANSLATE_CLOSED_VALUE = 12312;
        public static final int SC_MALL_TRANSLATE_NOT_SUPPORT_VALUE = 12311;
        public static final int SC_MALL_UNIFIED_ORDER_FAIL_VALUE = 12295;
        public static final int SC_MALL_USER_FROZEN_VALUE = 12323;
        public static final int SC_MALL_WITHDRAW_FAIL_VALUE = 12303;
        public static final int SC_MALL_WITHDRAW_FREQ_LIMIT_VALUE = 12306;
        public static final int SC_MALL_WITHDRAW_GREATER_THAN_MAX_VALUE = 12305;
        public static final int SC_MALL_WITHDRAW_LESS_THAN_MIN_VALUE = 12304;
        public static final int SC_MALL_WITHDRAW_SENDNUM_LIMIT_VALUE = 12307;
        public static final int SC_NEED_BIND_PHONE_VALUE = 258;
        public static final int SC_NEED_REGISTER_VALUE = 4134;
        public static final int SC_PACK_FULL_VALUE = 69637;
        public static final int SC_PACK_GIFT_EXPIRE_VALUE = 69635;
        public static final int SC_PACK_GIFT_NOT_AVAILABLE_VALUE = 69634;
        public static final int SC_PACK_TRANSACTION_NOT_EXIST_VALUE = 69636;
        public static final int SC_PACK_TRANSACTION_REPEATED_VALUE = 69633;
        public static final int SC_PARAMETER_INVALID_VALUE = 4096;
        public static final int SC_PERMISSIONUSE_ERROR_VALUE = 36870;
        public static final int SC_PERMISSIONUSE_LOW_PERMISSION_VALUE = 36866;
        public static final int SC_PERMISSIONUSE_NOT_ALLOW_VALUE = 36865;
        public static final int SC_PERMISSIONUSE_OVER_ADD_LIMIT_VALUE = 36869;
        public static final int SC_PERMISSIONUSE_OVER_DAYMAX_VALUE = 36868;
        public static final int SC_PERMISSIONUSE_OVER_ROOMMAX_VALUE = 36867;
        public static final int SC_PERMISSIONUSE_REPEAT_ERROR_VALUE = 36871;
        public static final int SC_RANKING_GAME_NOTAUTHORITY_VALUE = 86017;
        public static final int SC_RANKING_VIP_INVISIBLE_LIMIT_VALUE = 14593;
        public static final int SC_RANKING_VIP_INVISIBLE_OFF_VALUE = 14594;
        public static final int SC_REDPACKET_DISTRIBUTED_ERROR_VALUE = 32770;
        public static final int SC_REDPACKET_OVERDUE_ERROR_VALUE = 32769;
        public static final int SC_REDPACKET_REPEAT_ERROR_VALUE = 32771;
        public static final int SC_SENSITIVE_CONTENT_VALUE = 4609;
        public static final int SC_SMS_SEND_CODE_BEYOND_LIMIT_VALUE = 4137;
        public static final int SC_SMS_VERIFY_CODE_FAIL_VALUE = 4098;
        public static final int SC_SMS_VERIFY_CODE_NOMOBILE_VALUE = 4097;
        public static final int SC_SMS_VERIFY_CODE_NOTMATCH_VALUE = 4099;
        public static final int SC_SUCCESS_VALUE = 1;
        public static final int SC_SYSTEM_ERROR_VALUE = 16777215;
        public static final int SC_THIRD_CHECK_USER_NOT_REGISTER_VALUE = 257;
        public static final int SC_THIRD_PARTY_ALREADY_BIND_VALUE = 256;
        public static final int SC_ZMXY_AUTH_BIND_SUCCESS_VALUE = 28673;
        public static final int SC_ZMXY_AUTH_ERROR_VALUE = 28676;
        public static final int SC_ZMXY_AUTH_HAS_BEEN_USEED_VALUE = 28674;
        public static final int SC_ZMXY_AUTH_HAS_BIND_VALUE = 28675;

        private static final Internal.EnumLiteMap<Code>
                internalValueMap =
                new Internal.EnumLiteMap<Code>() {
                    public Code findValueByNumber(int number) {
                        return Code.forNumber(number);
                    }
                };
        private static final Code[] VALUES = values();

        private final int value;

        Code(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Code valueOf(int value) {
            return forNumber(value);
        }

        public static Code forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return SC_SUCCESS;
                case 256:
                    return SC_THIRD_PARTY_ALREADY_BIND;
                case 257:
                    return SC_THIRD_CHECK_USER_NOT_REGISTER;
                case 258:
                    return SC_NEED_BIND_PHONE;
                case 4096:
                    return SC_PARAMETER_INVALID;
                case 4352:
                    return SC_ADMIN_NO_PERMISSION;
                case 8192:
                    return SC_ACCOUTN_USER_TOKEN_NOTMATCH;
                case 8193:
                    return SC_LOGINED_IN_OTHER_DEVICE;
                case 4097:
                    return SC_SMS_VERIFY_CODE_NOMOBILE;
                case 4098:
                    return SC_SMS_VERIFY_CODE_FAIL;
                case 4099:
                    return SC_SMS_VERIFY_CODE_NOTMATCH;
                case 4100:
                    return SC_ACCOUNT_MOBILE_PHONE_REPETITION;
                case 4101:
                    return SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND;
                case 4102:
                    return SC_ACCOUTN_USER_NAME_FORBIDDEN;
                case 4103:
                    return SC_ACCOUTN_THIRD_CHECK_FAIL;
                case 4104:
                    return SC_ACCOUNT_USER_NAME_OVER_LONG;
                case 4105:
                    return SC_ACCOUNT_LIVE_CODE_OVER_LONG;
                case 4112:
                    return SC_ACCOUNT_LIVE_CODE_NOT_STANDARD;
                case 4113:
                    return SC_ACCOUNT_LIVE_CODE_EXIST;
                case 4114:
                    return SC_ACCOUNT_LIVE_UPDATE_FAIL;
                case 4115:
                    return SC_ACCOUNT_PASSWORD_ERROR;
                case 4116:
                    return SC_ACCOUNT_USER_NOT_EXIST;
                case 4117:
                    return SC_ACCOUNT_LIVE_CODE_TOO_SHORT;
                case 4118:
                    return SC_ACCOUNT_SIGNATURE_OVER_LONG;
                case 4119:
                    return SC_ACCOUTN_USER_FORBIDDEN;
                case 4120:
                    return SC_ACCOUNT_RANDOM_NOTEXIST;
                case 4121:
                    return SC_ACCOUNT_RANDOM_NOTSCAN;
                case 4128:
                    return SC_ACCOUNT_RANDOM_SCANNED;
                case 4129:
                    return SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE;
                case 4130:
                    return SC_ACCOUNT_USER_OR_PASSWORD_ERROR;
                case 4131:
                    return SC_EMAIL_SEND_OVER_LIMIT;
                case 4132:
                    return SC_EMAIL_VERIFY_INVALID;
                case 4133:
                    return SC_EMAIL_NOT_VERIFY;
                case 4134:
                    return SC_NEED_REGISTER;
                case 4135:
                    return SC_ACCOUNT_HAVE_NO_BIND_MOBILE;
                case 4136:
                    return SC_ACCOUNT_DID_FORBIDDEN;
                case 4137:
                    return SC_SMS_SEND_CODE_BEYOND_LIMIT;
                case 4609:
                    return SC_SENSITIVE_CONTENT;
                case 12289:
                    return SC_MALL_GIFT_NOT_EXIST;
                case 12290:
                    return SC_MALL_TRANSACTION_REPEATED;
                case 12291:
                    return SC_MALL_MONEY_NOT_ENOUGH;
                case 12292:
                    return SC_MALL_TRANSACTION_NOT_EXIST;
                case 12293:
                    return SC_MALL_PRODUCT_NOT_AVAILABLE;
                case 12294:
                    return SC_MALL_ORDER_NOT_EXIST;
                case 12295:
                    return SC_MALL_UNIFIED_ORDER_FAIL;
                case 12296:
                    return SC_MALL_PAY_FAIL;
                case 12297:
                    return SC_MALL_PAY_QUERY_FAIL;
                case 12298:
                    return SC_MALL_IAP_VALIDATE_FAIL;
                case 12299:
                    return SC_MALL_ORDER_EXIST_NOT_FINISHED;
                case 12300:
                    return SC_MALL_NOT_BIND_WECHAT;
                case 12301:
                    return SC_MALL_EXCEED_WITHDRAW_TIMES;
                case 12302:
                    return SC_MALL_EXCEED_WITHDRAW_QUOTA;
                case 12303:
                    return SC_MALL_WITHDRAW_FAIL;
                case 12304:
                    return SC_MALL_WITHDRAW_LESS_THAN_MIN;
                case 12305:
                    return SC_MALL_WITHDRAW_GREATER_THAN_MAX;
                case 12306:
                    return SC_MALL_WITHDRAW_FREQ_LIMIT;
                case 12307:
                    return SC_MALL_WITHDRAW_SENDNUM_LIMIT;
                case 12308:
                    return SC_MALL_NOT_BIND_PAYPAL;
                case 12309:
                    return SC_MALL_IAB_VALIDATE_FAIL;
                case 12310:
                    return SC_MALL_BUY_GUARD_DIAMOND_LOW;
                case 12311:
                    return SC_MALL_TRANSLATE_NOT_SUPPORT;
                case 12312:
                    return SC_MALL_TRANSLATE_CLOSED;
                case 12313:
                    return SC_MALL_GIFT_SEND_VIP_LIMIT;
                case 12320:
                    return SC_MALL_GIFT_NOT_ALLOW;
                case 12321:
                    return SC_MALL_GIFT_NEED_RECHARGE;
                case 12322:
                    return SC_MALL_ACC_BILL_NOT_ENOUGH;
                case 12323:
                    return SC_MALL_USER_FROZEN;
                case 12324:
                    return SC_MALL_RECHARGE_REPEAT;
                case 12325:
                    return SC_MALL_RECHARGE_REWARD_REPEAT;
                case 12326:
                    return SC_MALL_RECHARGE_REWARD_INVALID;
                case 12327:
                    return SC_MALL_SHAREREDPACKET_TOTALAMOUNT_INVALID;
                case 12328:
                    return SC_MALL_SHAREREDPACKET_SPLITNUM_INVALID;
                case 12329:
                    return SC_MALL_SHAREREDPACKET_SPLITAMOUNT_INVALID;
                case 12336:
                    return SC_MALL_GOODS_NOT_EXIST;
                case 12337:
                    return SC_MALL_BROADCAST_NOT_OPEN;
                case 12338:
                    return SC_MALL_FIXEDCONTENT_NOT_EXIST;
                case 14593:
                    return SC_RANKING_VIP_INVISIBLE_LIMIT;
                case 14594:
                    return SC_RANKING_VIP_INVISIBLE_OFF;
                case 16385:
                    return SC_CONTACT_ALREADY_FRIEND;
                case 20481:
                    return SC_LIVE_ROOM_NOT_EXIST;
                case 20482:
                    return SC_LIVE_ROOM_DISABLED;
                case 20483:
                    return SC_LIVE_ROOM_NO_PERMISSION;
                case 20484:
                    return SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH;
                case 20485:
                    return SC_LIVE_ROOM_SPECIAL_NOT_CREATE;
                case 20486:
                    return SC_LIVE_ROOM_ADMIN_SHUTUP_FAIL;
                case 20487:
                    return SC_LIVE_ROOM_ADMIN_LIFTED_FAIL;
                case 20488:
                    return SC_LIVE_ROOM_ADMIN_SHUTUP_UIDS_ERROR;
                case 20489:
                    return SC_LIVE_ROOM_NO_TEL_AUTH;
                case 20490:
                    return SC_LIVE_ROOM_FORCED_OUT;
                case 20491:
                    return SC_LIVE_ROOM_POLICY_DISABLED;
                case 20492:
                    return SC_LIVE_ROOM_RID_UID_NOTMATCH;
                case 20496:
                    return SC_LIVE_ROOM_NO_REALNAME_AUTH;
                case 20497:
                    return SC_LIVE_ROOM_NOT_IN_MULTILIVE;
                case 20498:
                    return SC_LIVE_ROOM_PAY_FAILED;
                case 20499:
                    return SC_LIVE_ROOM_CANNOT_MULTILIVE;
                case 20500:
                    return SC_LIVE_ROOM_MULTILIVE_MEMBERS_LIMIT;
                case 20501:
                    return SC_LIVE_ROOM_MULTILIVE_CREATE_MEETINGROOM_FAILED;
                case 20502:
                    return SC_LIVE_ROOM_MULTILIVE_FINISH;
                case 20503:
                    return SC_LIVE_ROOM_IS_LIVING;
                case 20504:
                    return SC_LIVE_ROOM_PRIVATELIVE_NOT_ALLOW;
                case 20505:
                    return SC_LIVE_ROOM_CHARGE_NOT_ALLOW;
                case 20506:
                    return SC_LIVE_ROOM_CHARGE_BELOW_MIN;
                case 20507:
                    return SC_LIVE_ROOM_AUDIENCE_LIMIT_ALLOW;
                case 20508:
                    return SC_LIVE_ROOM_LIVE_NEED_CHARGE;
                case 20512:
                    return SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT;
                case 20513:
                    return SC_LIVE_ROOM_VOICE_NOT_ALLOW;
                case 20514:
                    return SC_LIVE_ROOM_USER_NOT_ONLINE;
                case 20515:
                    return SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW;
                case 24577:
                    return SC_ACTIVITY_SEND_DIAMOND_TIME_END;
                case 24578:
                    return SC_ACTIVITY_SEND_DIAMOND_OVER_LIMIT;
                case 24579:
                    return SC_ACTIVITY_SEND_DIAMOND_ALREADY;
                case 24580:
                    return SC_ACTIVITY_NO_RECHARGE;
                case 24581:
                    return SC_ACTIVITY_NOT_CONDITIONS;
                case 16777215:
                    return SC_SYSTEM_ERROR;
                case 28673:
                    return SC_ZMXY_AUTH_BIND_SUCCESS;
                case 28674:
                    return SC_ZMXY_AUTH_HAS_BEEN_USEED;
                case 28675:
                    return SC_ZMXY_AUTH_HAS_BIND;
                case 28676:
                    return SC_ZMXY_AUTH_ERROR;
                case 32769:
                    return SC_REDPACKET_OVERDUE_ERROR;
                case 32770:
                    return SC_REDPACKET_DISTRIBUTED_ERROR;
                case 32771:
                    return SC_REDPACKET_REPEAT_ERROR;
                case 36865:
                    return SC_PERMISSIONUSE_NOT_ALLOW;
                case 36866:
                    return SC_PERMISSIONUSE_LOW_PERMISSION;
                case 36867:
                    return SC_PERMISSIONUSE_OVER_ROOMMAX;
                case 36868:
                    return SC_PERMISSIONUSE_OVER_DAYMAX;
                case 36869:
                    return SC_PERMISSIONUSE_OVER_ADD_LIMIT;
                case 36870:
                    return SC_PERMISSIONUSE_ERROR;
                case 36871:
                    return SC_PERMISSIONUSE_REPEAT_ERROR;
                case 65537:
                    return SC_ACTIVITY_EXCHANGE_REPEATED;
                case 65538:
                    return SC_ACTIVITY_POINT_NOT_ENOUGH;
                case 69633:
                    return SC_PACK_TRANSACTION_REPEATED;
                case 69634:
                    return SC_PACK_GIFT_NOT_AVAILABLE;
                case 69635:
                    return SC_PACK_GIFT_EXPIRE;
                case 69636:
                    return SC_PACK_TRANSACTION_NOT_EXIST;
                case 69637:
                    return SC_PACK_FULL;
                case 73729:
                    return SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED;
                case 73730:
                    return SC_DYNAMIC_COMMENT_WORDS_OVER_LONG;
                case 73731:
                    return SC_DYNAMIC_NOT_EXIST_OR_DELETED;
                case 73732:
                    return SC_DYNAMIC_HAS_NO_RIGHT;
                case 73733:
                    return SC_DYNAMIC_IN_CALCULATION;
                case 73734:
                    return SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR;
                case 73735:
                    return SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT;
                case 73736:
                    return SC_DYNAMIC_NOT_VIDEO_COMMENT;
                case 77825:
                    return SC_CHECKIN_ALREADY;
                case 94465:
                    return SC_FAN_GROUP_TITLE_CHANGE_POINT_NOT_ENOUGH;
                case 94466:
                    return SC_FAN_GROUP_NOT_EXIST;
                case 94467:
                    return SC_FAN_GROUP_NOT_FAN;
                case 94468:
                    return SC_FAN_GROUP_SELF_JOIN_ERROR;
                case 94469:
                    return SC_FAN_TASK_NOT_EXIST;
                case 94470:
                    return SC_FAN_TASK_TYPE_NOT_EXIST;
                case 94471:
                    return SC_FAN_TASK_MAXIMUM_TIME_REACHED;
                case 94472:
                    return SC_FAN_PERMISSION_NO;
                case 81921:
                    return SC_ACTIVITY_REWARD_ALREADY;
                case 81922:
                    return SC_ACTIVITY_REWARD_CANNOT;
                case 86017:
                    return SC_RANKING_GAME_NOTAUTHORITY;
                case 90113:
                    return IM_SYSTEM_ERROR;
                case 90114:
                    return IM_CREATE_PERMISSION_DENIED;
                case 90115:
                    return IM_BEYOND_GROUP_NUM_LIMIT;
                case 90116:
                    return IM_BEYOND_GROUP_USER_NUM_LIMIT;
                case 90117:
                    return IM_PERMISSION_DENIED;
                case 90118:
                    return IM_GROUP_INVALID;
                case 90119:
                    return IM_INVITE_INVALID;
                case 98305:
                    return SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST;
                case 98306:
                    return SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Code>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return ResultResponse.getDescriptor().getEnumTypes().get(0);
        }

        public static Code valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Protobuf type {@code Result}
     */
    public static final class Result extends
            GeneratedMessageV3 implements
            ResultOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final Result DEFAULT_INSTANCE;
        private static final Parser<Result>
                PARSER = new AbstractParser<Result>() {

            public Result parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Result(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new Result();
        }

        private int code_;
        private volatile Object msg_;
        private Any data_;
        private byte memoizedIsInitialized = -1;

        // Use Result.newBuilder() to construct.
        private Result(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Result() {
            code_ = 0;
            msg_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        private Result(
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
                        case 8: {
                            int rawValue = input.readEnum();

                            code_ = rawValue;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            msg_ = s;
                            break;
                        }
                        case 26: {
                            Any.Builder subBuilder = null;
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(Any.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }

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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ResultResponse.internal_static_Result_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ResultResponse.internal_static_Result_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Result.class, Result.Builder.class);
        }

        /**
         * <code>.Code code = 1;</code>
         */
        public int getCodeValue() {
            return code_;
        }

        /**
         * <code>.Code code = 1;</code>
         */
        public Code getCode() {
            Code result = Code.valueOf(code_);
            return result == null ? Code.UNRECOGNIZED : result;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msg_ = s;
                return s;
            }
        }

        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>.google.protobuf.Any data = 3;</code>
         */
        public boolean hasData() {
            return data_ != null;
        }

        /**
         * <code>.google.protobuf.Any data = 3;</code>
         */
        public Any getData() {
            return data_ == null ? Any.getDefaultInstance() : data_;
        }

        /**
         * <code>.google.protobuf.Any data = 3;</code>
         */
        public AnyOrBuilder getDataOrBuilder() {
            return getData();
        }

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
            if (code_ != Code.DEFAULT.getNumber()) {
                output.writeEnum(1, code_);
            }
            if (!getMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, msg_);
            }
            if (data_ != null) {
                output.writeMessage(3, getData());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (code_ != Code.DEFAULT.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, code_);
            }
            if (!getMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, msg_);
            }
            if (data_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getData());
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
            if (!(obj instanceof Result)) {
                return super.equals(obj);
            }
            Result other = (Result) obj;

            boolean result = true;
            result = result && code_ == other.code_;
            result = result && getMsg()
                    .equals(other.getMsg());
            result = result && (hasData() == other.hasData());
            if (hasData()) {
                result = result && getData()
                        .equals(other.getData());
            }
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
            hash = (37 * hash) + CODE_FIELD_NUMBER;
            hash = (53 * hash) + code_;
            hash = (37 * hash) + MSG_FIELD_NUMBER;
            hash = (53 * hash) + getMsg().hashCode();
            if (hasData()) {
                hash = (37 * hash) + DATA_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Result parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Result parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Result parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Result parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Result prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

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

        public static Result getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Result> parser() {
            return PARSER;
        }

        @Override
        public Parser<Result> getParserForType() {
            return PARSER;
        }

        public Result getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Result}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResultOrBuilder {
            private int code_ = 0;
            private Object msg_ = "";
            private Any data_ = null;
            private SingleFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder> dataBuilder_;

            // Construct using Result.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ResultResponse.internal_static_Result_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ResultResponse.internal_static_Result_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Result.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                code_ = 0;

                msg_ = "";

                if (dataBuilder_ == null) {
                    data_ = null;
                } else {
                    data_ = null;
                    dataBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ResultResponse.internal_static_Result_descriptor;
            }

            public Result getDefaultInstanceForType() {
                return Result.getDefaultInstance();
            }

            public Result build() {
                Result result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Result buildPartial() {
                Result result = new Result(this);
                result.code_ = code_;
                result.msg_ = msg_;
                if (dataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.build();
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
                if (other instanceof Result) {
                    return mergeFrom((Result) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Result other) {
                if (other == Result.getDefaultInstance())
                    return this;
                if (other.code_ != 0) {
                    setCodeValue(other.getCodeValue());
                }
                if (!other.getMsg()
                        .isEmpty()) {
                    msg_ = other.msg_;
                    onChanged();
                }
                if (other.hasData()) {
                    mergeData(other.getData());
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
                Result parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Result) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>.Code code = 1;</code>
             */
            public int getCodeValue() {
                return code_;
            }

            /**
             * <code>.Code code = 1;</code>
             */
            public Builder setCodeValue(int value) {
                code_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Code code = 1;</code>
             */
            public Code getCode() {
                Code result = Code.valueOf(code_);
                return result == null ? Code.UNRECOGNIZED : result;
            }

            /**
             * <code>.Code code = 1;</code>
             */
            public Builder setCode(Code value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                code_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Code code = 1;</code>
             */
            public Builder clearCode() {
                code_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string msg = 2;</code>
             */
            public String getMsg() {
                Object ref = msg_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string msg = 2;</code>
             */
            public ByteString
            getMsgBytes() {
                Object ref = msg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string msg = 2;</code>
             */
            public Builder setMsg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                msg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string msg = 2;</code>
             */
            public Builder clearMsg() {

                msg_ = getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string msg = 2;</code>
             */
            public Builder setMsgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                msg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public boolean hasData() {
                return dataBuilder_ != null || data_ != null;
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public Any getData() {
                if (dataBuilder_ == null) {
                    return data_ == null ? Any.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public Builder setData(Any value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    data_ = value;
                    onChanged();
                } else {
                    dataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public Builder setData(
                    Any.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public Builder mergeData(Any value) {
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ =
                                Any.newBuilder(data_).mergeFrom(value).buildPartial();
                    } else {
                        data_ = value;
                    }
                    onChanged();
                } else {
                    dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public Builder clearData() {
                if (dataBuilder_ == null) {
                    data_ = null;
                    onChanged();
                } else {
                    data_ = null;
                    dataBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public Any.Builder getDataBuilder() {

                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            public AnyOrBuilder getDataOrBuilder() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ?
                            Any.getDefaultInstance() : data_;
                }
            }

            /**
             * <code>.google.protobuf.Any data = 3;</code>
             */
            private SingleFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    dataBuilder_ = new SingleFieldBuilderV3<
                            Any, Any.Builder, AnyOrBuilder>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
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
    }

    public interface ResultOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.Code code = 1;</code>
         */
        int getCodeValue();

        /**
         * <code>.Code code = 1;</code>
         */
        Code getCode();

        /**
         * <code>string msg = 2;</code>
         */
        String getMsg();

        /**
         * <code>string msg = 2;</code>
         */
        ByteString
        getMsgBytes();

        /**
         * <code>.google.protobuf.Any data = 3;</code>
         */
        boolean hasData();

        /**
         * <code>.google.protobuf.Any data = 3;</code>
         */
        Any getData();

        /**
         * <code>.google.protobuf.Any data = 3;</code>
         */
        AnyOrBuilder getDataOrBuilder();
    }
}
