/*
 * Maps the integer type code of an IM push to a constant; each constant stores its code and
 * fromValue turns a received code back into a constant.
 */
package com.ixdevex.uplive.push;

public enum IMPushType {

    UNKNOWN(-1),

    NORMAL_MSG(256),

    FRIEND_APPLY(257),

    FRIEND_VALID(258),

    FRIEND_INVALID(259),

    DYNAMIC_UPDATE(260),

    DYNAMIC_COMMENT_NOTICE(261),

    DYNAMIC_LIKE_NOTICE(262),

    DYNAMIC_UNREVIEW_NOTICE(263),

    DYNAMIC_CALCULATE_COMPLETE_NOTICE(264);

    private int value;

    IMPushType(int value) {
        this.value = value;
    }

    /**
     * Codes 256 to 264 map one to one, so 261 gives DYNAMIC_COMMENT_NOTICE, while 255, 265 or -1
     * give UNKNOWN; a new constant also needs a matching case here.
     */
    public static IMPushType fromValue(int value) {
        switch (value) {
            case 256:
                return NORMAL_MSG;
            case 257:
                return FRIEND_APPLY;
            case 258:
                return FRIEND_VALID;
            case 259:
                return FRIEND_INVALID;
            case 260:
                return DYNAMIC_UPDATE;
            case 261:
                return DYNAMIC_COMMENT_NOTICE;
            case 262:
                return DYNAMIC_LIKE_NOTICE;
            case 263:
                return DYNAMIC_UNREVIEW_NOTICE;
            case 264:
                return DYNAMIC_CALCULATE_COMPLETE_NOTICE;
            default:
                return UNKNOWN;
        }
    }
}
