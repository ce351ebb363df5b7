/*
 * Unchecked exception for Weixin sharing errors, holding only a message.
 */
package com.ixdevex.ppthird.weixin;

/**
 * 微信分享错误
 */
public class WeixinShareException extends RuntimeException {

    public WeixinShareException(String msg) {
        super(msg);
    }
}
