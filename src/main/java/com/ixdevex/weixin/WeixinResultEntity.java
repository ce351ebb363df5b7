/*
 * Empty PayEntity type with no fields or methods of its own.
 */
package com.ixdevex.weixin;

import unnamed.PayEntity;

public class WeixinResultEntity<T> implements PayEntity<T> {
}
