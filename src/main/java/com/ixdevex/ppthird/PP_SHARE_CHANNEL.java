/*
 * Lists the share channels as enum constants, including three spare OTHER slots.
 */
package com.ixdevex.ppthird;

public enum PP_SHARE_CHANNEL {

    SMS, EMAIL, SINA, QZONE, QQ, WEIXIN, /*微信朋友圈*/WEIXIN_CIRCLE, FACEBOOK, GOOGLE_PLUS, GOOGLE_SERVICE, TWITTER,
    LINE, COPY_LINK, WHATSAPP, INS, IM, FRIEND_CIRCLE, SNAPCHAT, MESSENGER, OTHER , OTHER1 , OTHER2
}
