package com.ixdevex.alipay.utils;

import unnamed.PayEntity;

public class AlipayRequestEntity<T> implements PayEntity<T> {
	/** the signed order string the server gives as the order's pay data */
	public String aliPay;
}
