/*
 * Order fields that WeixinPayAction.pay copies into a PayReq, with packageName going to
 * packageValue and app_data going to extData.
 */
package com.ixdevex.weixin;

import unnamed.PayEntity;

public class WeixinRequestEntity<T> implements PayEntity<T> {
	public String appid;
	public String packageName;
	public String partnerid;
	public String prepayid;
	public String noncestr;
	public String timestamp;
	public String sign;
	public String app_data;
}
