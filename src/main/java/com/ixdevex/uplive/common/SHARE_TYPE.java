package com.ixdevex.uplive.common;

/**
 * Share destinations; each constant's comment names its target.
 */
public enum SHARE_TYPE {
    FEED,//动态
    FRIEND,//好友（单聊）
    THIRD_PARTY//第三方
}
