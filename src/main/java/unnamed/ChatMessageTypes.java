/*
 * Defines integer message type codes as public static final constants, each named TYPE_ followed
 * by its own value. The forty values cover 0 to 12 and 20 to 46 and are not declared in numeric
 * order. The class has no methods, and nothing in it maps a code back to its name.
 */
package unnamed;

public class ChatMessageTypes {
    //消息类型
    public static final int TYPE_34 = 34;
    public static final int TYPE_35 = 35;
    public static final int TYPE_36 = 36;
    public static final int TYPE_37 = 37;
    public static final int TYPE_38 = 38;
    public static final int TYPE_39 = 39;
    public static final int TYPE_40 = 40;
    public static final int TYPE_41 = 41;
    public static final int TYPE_42 = 42;
    public static final int TYPE_43 = 43;
    public static final int TYPE_44 = 44;
    public static final int TYPE_45 = 45;
    public static final int TYPE_46 = 46;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_27 = 27;
    public static final int TYPE_28 = 28;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    /**
     * The deprecated codes 8, 9, 10, 23 and 32 still compile and keep their values; using one only
     * draws a compiler warning.
     */
    @Deprecated
    public static final int TYPE_8 = 8;
    @Deprecated
    public static final int TYPE_9 = 9;
    @Deprecated
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    @Deprecated
    public static final int TYPE_23 = 23;
    public static final int TYPE_24 = 24;
    public static final int TYPE_25 = 25;
    public static final int TYPE_26 = 26;
    public static final int TYPE_29 = 29;
    public static final int TYPE_30 = 30;
    public static final int TYPE_31 = 31;
    @Deprecated
    public static final int TYPE_32 = 32;
    public static final int TYPE_33 = 33;
    public static final int TYPE_0 = 0;
}
