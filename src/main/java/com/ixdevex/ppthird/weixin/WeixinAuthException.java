/*
 * Unchecked exception for Weixin authorization errors, holding only a message.
 */
package com.ixdevex.ppthird.weixin;

/**
 * 微信授权异常
 */

public class WeixinAuthException extends RuntimeException {

    public WeixinAuthException(String msg) {
        super(msg);
    }
}
