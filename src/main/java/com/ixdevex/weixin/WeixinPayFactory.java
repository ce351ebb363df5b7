/*
 * Singleton payment factory that hands a request to the WeixinPayAction singleton. pay stores the
 * caller's callback and request in the inherited fields first, then initialises and runs the
 * action, and swallows any exception.
 */
package com.ixdevex.weixin;

import com.ixdevex.weixin.action.WeixinPayAction;

import unnamed.PayFactory;
import unnamed.PayCallback;
import unnamed.PayRequestModel;

public class WeixinPayFactory extends PayFactory {

	private static WeixinPayFactory payUtils = new WeixinPayFactory();

	private WeixinPayFactory() {

	}

	public static WeixinPayFactory getInstance() {
		if (payUtils == null) {
			payUtils = new WeixinPayFactory();
		}
		return payUtils;
	}

	@Override
	public void pay(PayRequestModel requestBean, PayCallback callback) {
		try {
			// These must be set before init, because init reads the entity back through
			// getRequestPayModel and status reports are sent through getCallback.
			this.callback = callback;
			this.requestPayModel = requestBean;
			// When init returns false, pay is skipped and no status reaches the callback.
			if (WeixinPayAction.getInstance().init(requestBean.activity)) {
				WeixinPayAction.getInstance().pay();
			}
		} catch (Exception e) {

		}
	}
}
