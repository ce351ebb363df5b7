package com.ixdevex.pppush;

/**
 * 安卓 推送类型
 */

public enum PP_PUSH_TYPE {
    /*小米 推送*/
    XIAOMI(),
    /*个推*/
    GETUI(),
    /*Firebase 推送*/
    FCM(),
    /*Google Cloud Message 推送*/
    GCM(),
}
