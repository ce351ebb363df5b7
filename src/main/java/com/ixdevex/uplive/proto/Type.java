package com.ixdevex.uplive.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Type {
    private Type() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public enum BindType implements ProtocolMessageEnum {

        /**
         * <pre>
         * 未指定:0
         * </pre>
         *
         * <code>DEFAULT_TYPE = 0;</code>
         */
        DEFAULT_TYPE(0),

        /**
         * <pre>
         * 手机
         * </pre>
         *
         * <code>MOBILE_PHONE = 1;</code>
         */
        MOBILE_PHONE(1),

        /**
         * <pre>
         * QQ
         * </pre>
         *
         * <code>QQ = 2;</code>
         */
        QQ(2),

        /**
         * <pre>
         * 微信
         * </pre>
         *
         * <code>WEIXIN = 3;</code>
         */
        WEIXIN(3),

        /**
         * <pre>
         * 脸书
         * </pre>
         *
         * <code>FACEBOOK = 4;</code>
         */
        FACEBOOK(4),

        /**
         * <pre>
         * 新浪微博
         * </pre>
         *
         * <code>SINA_WEIBO = 5;</code>
         */
        SINA_WEIBO(5),

        /**
         * <pre>
         * RR
         * </pre>
         *
         * <code>RR = 6;</code>
         */
        RR(6),

        /**
         * <pre>
         * 腾讯玩吧
         * </pre>
         *
         * <code>TENCENT_WANBA = 7;</code>
         */
        TENCENT_WANBA(7),

        /**
         * <pre>
         * 课程格子
         * </pre>
         *
         * <code>KECHENGGEZI = 8;</code>
         */
        KECHENGGEZI(8),

        /**
         * <pre>
         * 设备号
         * </pre>
         *
         * <code>DEVICE = 9;</code>
         */
        DEVICE(9),

        /**
         * <pre>
         * 谷歌
         * </pre>
         *
         * <code>GOOGLE = 15;</code>
         */
        GOOGLE(15),

        /**
         * <pre>
         * 推特
         * </pre>
         *
         * <code>TWITTER = 16;</code>
         */
        TWITTER(16),

        /**
         * <pre>
         * 邮箱登录 
         * </pre>
         *
         * <code>EMAIL = 17;</code>
         */
        EMAIL(17),

        /**
         * <pre>
         *line 
         * </pre>
         *
         * <code>LINE_BIND = 19;</code>
         */
        LINE_BIND(19),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 未指定:0
         * </pre>
         *
         * <code>DEFAULT_TYPE = 0;</code>
         */
        public static final int DEFAULT_TYPE_VALUE = 0;
        /**
         * <pre>
         * 手机
         * </pre>
         *
         * <code>MOBILE_PHONE = 1;</code>
         */
        public static final int MOBILE_PHONE_VALUE = 1;
        /**
         * <pre>
         * QQ
         * </pre>
         *
         * <code>QQ = 2;</code>
         */
        public static final int QQ_VALUE = 2;
        /**
         * <pre>
         * 微信
         * </pre>
         *
         * <code>WEIXIN = 3;</code>
         */
        public static final int WEIXIN_VALUE = 3;
        /**
         * <pre>
         * 脸书
         * </pre>
         *
         * <code>FACEBOOK = 4;</code>
         */
        public static final int FACEBOOK_VALUE = 4;
        /**
         * <pre>
         * 新浪微博
         * </pre>
         *
         * <code>SINA_WEIBO = 5;</code>
         */
        public static final int SINA_WEIBO_VALUE = 5;
        /**
         * <pre>
         * RR
         * </pre>
         *
         * <code>RR = 6;</code>
         */
        public static final int RR_VALUE = 6;
        /**
         * <pre>
         * 腾讯玩吧
         * </pre>
         *
         * <code>TENCENT_WANBA = 7;</code>
         */
        public static final int TENCENT_WANBA_VALUE = 7;
        /**
         * <pre>
         * 课程格子
         * </pre>
         *
         * <code>KECHENGGEZI = 8;</code>
         */
        public static final int KECHENGGEZI_VALUE = 8;
        /**
         * <pre>
         * 设备号
         * </pre>
         *
         * <code>DEVICE = 9;</code>
         */
        public static final int DEVICE_VALUE = 9;
        /**
         * <pre>
         * 谷歌
         * </pre>
         *
         * <code>GOOGLE = 15;</code>
         */
        public static final int GOOGLE_VALUE = 15;
        /**
         * <pre>
         * 推特
         * </pre>
         *
         * <code>TWITTER = 16;</code>
         */
        public static final int TWITTER_VALUE = 16;
        /**
         * <pre>
         * 邮箱登录 
         * </pre>
         *
         * <code>EMAIL = 17;</code>
         */
        public static final int EMAIL_VALUE = 17;
        /**
         * <pre>
         * line
         * </pre>
         *
         * <code>LINE_BIND = 19;</code>
         */
        public static final int LINE_BIND_VALUE = 19;
        private static final Internal.EnumLiteMap<BindType>
                internalValueMap =
                new Internal.EnumLiteMap<BindType>() {
                    public BindType findValueByNumber(int number) {
                        return BindType.forNumber(number);
                    }
                };
        private static final BindType[] VALUES = values();
        private final int value;

        private BindType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BindType valueOf(int value) {
            return forNumber(value);
        }

        public static BindType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT_TYPE;
                case 1:
                    return MOBILE_PHONE;
                case 2:
                    return QQ;
                case 3:
                    return WEIXIN;
                case 4:
                    return FACEBOOK;
                case 5:
                    return SINA_WEIBO;
                case 6:
                    return RR;
                case 7:
                    return TENCENT_WANBA;
                case 8:
                    return KECHENGGEZI;
                case 9:
                    return DEVICE;
                case 15:
                    return GOOGLE;
                case 16:
                    return TWITTER;
                case 17:
                    return EMAIL;
                case 19:
                    return LINE_BIND;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BindType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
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
            return Type.getDescriptor().getEnumTypes().get(0);
        }

        public static BindType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * <pre>
     **
     * 推送平台
     * </pre>
     *
     * Protobuf enum {@code PushType}
     */
    public enum PushType implements ProtocolMessageEnum {

        /**
         * <pre>
         * 未指定
         * </pre>
         *
         * <code>DEFAULT_PUSHTYPE = 0;</code>
         */
        DEFAULT_PUSHTYPE(0),

        /**
         * <pre>
         * 百度
         * </pre>
         *
         * <code>BAIDU = 1;</code>
         */
        BAIDU(1),

        /**
         * <pre>
         * IOS
         * </pre>
         *
         * <code>IOS = 2;</code>
         */
        IOS(2),

        /**
         * <pre>
         * 极光
         * </pre>
         *
         * <code>JPUSH = 3;</code>
         */
        JPUSH(3),

        /**
         * <pre>
         * 小米
         * </pre>
         *
         * <code>XIAOMI = 4;</code>
         */
        XIAOMI(4),

        /**
         * <pre>
         * 个推
         * </pre>
         *
         * <code>GETUI = 5;</code>
         */
        GETUI(5),

        /**
         * <pre>
         * 谷歌
         * </pre>
         *
         * <code>GOOGLE_PUSH = 6;</code>
         */
        GOOGLE_PUSH(6),

        /**
         * <pre>
         * 三星
         * </pre>
         *
         * <code>SAMSUNG = 7;</code>
         */
        SAMSUNG(7),

        /**
         * <pre>
         * 魅族
         * </pre>
         *
         * <code>MEIZU = 8;</code>
         */
        MEIZU(8),

        /**
         * <pre>
         * 华为
         * </pre>
         *
         * <code>HUAWEI = 9;</code>
         */
        HUAWEI(9),

        /**
         * <pre>
         * fcm
         * </pre>
         *
         * <code>GOOGLE_FCM = 10;</code>
         */
        GOOGLE_FCM(10),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 未指定
         * </pre>
         *
         * <code>DEFAULT_PUSHTYPE = 0;</code>
         */
        public static final int DEFAULT_PUSHTYPE_VALUE = 0;
        /**
         * <pre>
         * 百度
         * </pre>
         *
         * <code>BAIDU = 1;</code>
         */
        public static final int BAIDU_VALUE = 1;
        /**
         * <pre>
         * IOS
         * </pre>
         *
         * <code>IOS = 2;</code>
         */
        public static final int IOS_VALUE = 2;
        /**
         * <pre>
         * 极光
         * </pre>
         *
         * <code>JPUSH = 3;</code>
         */
        public static final int JPUSH_VALUE = 3;
        /**
         * <pre>
         * 小米
         * </pre>
         *
         * <code>XIAOMI = 4;</code>
         */
        public static final int XIAOMI_VALUE = 4;
        /**
         * <pre>
         * 个推
         * </pre>
         *
         * <code>GETUI = 5;</code>
         */
        public static final int GETUI_VALUE = 5;
        /**
         * <pre>
         * 谷歌
         * </pre>
         *
         * <code>GOOGLE_PUSH = 6;</code>
         */
        public static final int GOOGLE_PUSH_VALUE = 6;
        /**
         * <pre>
         * 三星
         * </pre>
         *
         * <code>SAMSUNG = 7;</code>
         */
        public static final int SAMSUNG_VALUE = 7;
        /**
         * <pre>
         * 魅族
         * </pre>
         *
         * <code>MEIZU = 8;</code>
         */
        public static final int MEIZU_VALUE = 8;
        /**
         * <pre>
         * 华为
         * </pre>
         *
         * <code>HUAWEI = 9;</code>
         */
        public static final int HUAWEI_VALUE = 9;
        /**
         * <pre>
         * fcm
         * </pre>
         *
         * <code>GOOGLE_FCM = 10;</code>
         */
        public static final int GOOGLE_FCM_VALUE = 10;
        private static final Internal.EnumLiteMap<PushType>
                internalValueMap =
                new Internal.EnumLiteMap<PushType>() {
                    public PushType findValueByNumber(int number) {
                        return PushType.forNumber(number);
                    }
                };
        private static final PushType[] VALUES = values();
        private final int value;

        private PushType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PushType valueOf(int value) {
            return forNumber(value);
        }

        public static PushType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT_PUSHTYPE;
                case 1:
                    return BAIDU;
                case 2:
                    return IOS;
                case 3:
                    return JPUSH;
                case 4:
                    return XIAOMI;
                case 5:
                    return GETUI;
                case 6:
                    return GOOGLE_PUSH;
                case 7:
                    return SAMSUNG;
                case 8:
                    return MEIZU;
                case 9:
                    return HUAWEI;
                case 10:
                    return GOOGLE_FCM;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PushType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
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
            return Type.getDescriptor().getEnumTypes().get(1);
        }

        public static PushType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * <pre>
     **
     * 直播间类型
     * </pre>
     *
     * Protobuf enum {@code LiveType}
     */
    public enum LiveType implements ProtocolMessageEnum {

        /**
         * <pre>
         * 公共-免费
         * </pre>
         *
         * <code>PUBLIC_FREE = 0;</code>
         */
        PUBLIC_FREE(0),

        /**
         * <pre>
         * 公共-收费
         * </pre>
         *
         * <code>PUBLIC_CHARGE = 1;</code>
         */
        PUBLIC_CHARGE(1),

        /**
         * <pre>
         * 私密-免费
         * </pre>
         *
         * <code>PRIVATE_FREE = 2;</code>
         */
        PRIVATE_FREE(2),

        /**
         * <pre>
         * 私密-收费
         * </pre>
         *
         * <code>PRIVATE_CHARGE = 3;</code>
         */
        PRIVATE_CHARGE(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 公共-免费
         * </pre>
         *
         * <code>PUBLIC_FREE = 0;</code>
         */
        public static final int PUBLIC_FREE_VALUE = 0;
        /**
         * <pre>
         * 公共-收费
         * </pre>
         *
         * <code>PUBLIC_CHARGE = 1;</code>
         */
        public static final int PUBLIC_CHARGE_VALUE = 1;
        /**
         * <pre>
         * 私密-免费
         * </pre>
         *
         * <code>PRIVATE_FREE = 2;</code>
         */
        public static final int PRIVATE_FREE_VALUE = 2;
        /**
         * <pre>
         * 私密-收费
         * </pre>
         *
         * <code>PRIVATE_CHARGE = 3;</code>
         */
        public static final int PRIVATE_CHARGE_VALUE = 3;
        private static final Internal.EnumLiteMap<LiveType>
                internalValueMap =
                new Internal.EnumLiteMap<LiveType>() {
                    public LiveType findValueByNumber(int number) {
                        return LiveType.forNumber(number);
                    }
                };
        private static final LiveType[] VALUES = values();
        private final int value;

        private LiveType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LiveType valueOf(int value) {
            return forNumber(value);
        }

        public static LiveType forNumber(int value) {
            switch (value) {
                case 0:
                    return PUBLIC_FREE;
                case 1:
                    return PUBLIC_CHARGE;
                case 2:
                    return PRIVATE_FREE;
                case 3:
                    return PRIVATE_CHARGE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LiveType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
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
            return Type.getDescriptor().getEnumTypes().get(2);
        }

        public static LiveType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    private static Descriptors.FileDescriptor
            descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n\nType.proto*\u00cb\u0001\n\010BindType\022\020\n\014D" +
                        "EFAULT_TYPE\020\000\022\020\n\014MOBILE_PHONE\020\001\022\006\n\002QQ\020" +
                        "\002\022\n\n\006WEIXIN\020\003\022\014\n\010FACEBOOK\020\004\022\016\n\nSINA_WE" +
                        "IBO\020\005\022\006\n\002RR\020\006\022\021\n\rTENCENT_WANBA\020\007\022\017\n\013KEC" +
                        "HENGGEZI\020\010\022\n\n\006DEVICE\020\t\022\n\n\006GOOGLE\020\017\022\013\n\007T" +
                        "WITTER\020\020\022\t\n\005EMAIL\020\021\022\r\n\tLINE_BIND\020\023*\233\001\n\010" +
                        "PushType\022\024\n\020DEFAULT_PUSHTYPE\020\000\022\t\n\005BAIDU" +
                        "\020\001\022\007\n\003IOS\020\002\022\t\n\005JPUSH\020\003\022\n\n\006XIAOMI\020\004\022\t\n\005G" +
                        "ETUI\020\005\022\017\n\013GOOGLE_PUSH\020\006\022\013\n\007SAMSUNG\020\007\022\t\n" +
                        "\005MEIZU\020\010\022\n\n\006HUAWEI\020\t\022\016\n\nGOOGLE_FCM\020\n*T\n\010" +
                        "LiveType\022\017\n\013PUBLIC_FREE\020" +
                        "\000\022\021\n\rPUBLIC_CHARGE\020\001\022\020\n\014PRIVATE_FREE\020\002\022\022\n" +
                        "\016PRIVATE_CHARGE\020\003B\032\n\030com.ixdevex.uplive." +
                        "protob\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
