/*
 * Singleton that connects a stored pay request to the WeChat SDK and reports status codes back.
 * init takes the factory's entity, then creates and registers the IWXAPI. pay reports status 3 and
 * sends a PayReq built from that entity. The result comes back when WXPayEntryActivity forwards
 * its intents to onCreate or onNewIntent. These pass the intent to api.handleIntent, which calls
 * onResp. onResp maps errCode to a status, reports it through the factory's callback and finishes
 * the activity. All calls share one PayResult object, the api and the activity.
 */
package com.ixdevex.weixin.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.weixin.WeixinPayFactory;
import com.ixdevex.weixin.WeixinRequestEntity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.PayAction;
import unnamed.PayResult;

public class WeixinPayAction implements PayAction, IWXAPIEventHandler {

	private static WeixinPayAction weixinPayAction = new WeixinPayAction();

	/** bean */
	WeixinRequestEntity requestBean;
	/**
	 * One PayResult is reused for every report, so each report overwrites the statusCode of the
	 * object handed out earlier.
	 */
	PayResult basePayRequestEntity = new PayResult();

	/**
	 * api
	 */
	private IWXAPI api;

	Activity act;

	/**
	 * 私有构造函数
	 */
	private WeixinPayAction() {

	}

	/**
	 * 获取实例
	 */
	public static WeixinPayAction getInstance() {
		return weixinPayAction;
	}

	/**
	 * 微信支付所对应的页面
	 */
	public void onCreate(Activity act) {
		// Kept so that onNewIntent can replace its intent and onResp can finish it.
		this.act = act;
		try {
			if (act != null) {
				// When no earlier init has run, the api is rebuilt from the factory's stored
				// request. If that fails, api stays null, handleIntent throws, and the catch
				// reports -1.
				if (api == null) {
					init(act);
				}
				api.handleIntent(act.getIntent(), this);
			} else {
				notifyCurrentPayStatus(-1);
			}
		} catch (Exception e) {
			notifyCurrentPayStatus(-1);
		}
	}

	@Instrumented
	public void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		try {
			if (act != null) {
				act.setIntent(intent);
			}
			if (intent != null) {
				// Any exception here, including from a null api, is reported as status -1.
				api.handleIntent(intent, this);
			}
		} catch (Exception e) {
			notifyCurrentPayStatus(-1);
		}
	}

	/**
	 * 初始化环境
	 */
	@Override
	public boolean init(Activity act) {
		boolean isInit = false;
		try {
			// When the factory has no model, no entity, or an entity of another type, this throws.
			// The catch then returns false, so the factory skips pay.
			requestBean = (WeixinRequestEntity) WeixinPayFactory.getInstance().getRequestPayModel().entity;
			// 用户自己去注册api
			api = WXAPIFactory.createWXAPI(act, requestBean.appid);
			api.registerApp(requestBean.appid);
			isInit = true;
		} catch (Exception e) {
		}
		return isInit;
	}

	/**
	 * 支付
	 */
	@Override
	public boolean pay() {
		boolean isPay = false;
		// Status 3 is reported before the request is sent, whether or not sending succeeds.
		notifyCurrentPayStatus(3);
		try {
			if (requestBean != null) {
				PayReq req = new PayReq();
				req.appId = requestBean.appid;
				req.partnerId = requestBean.partnerid;
				req.prepayId = requestBean.prepayid;
				req.nonceStr = requestBean.noncestr;
				req.timeStamp = requestBean.timestamp;
				req.packageValue = requestBean.packageName;
				req.sign = requestBean.sign;
				req.extData = requestBean.app_data;
				api.sendReq(req);
			} else {
				notifyCurrentPayStatus(-1);
			}
		} catch (Exception e) {
			notifyCurrentPayStatus(-1);
		}
		return isPay;
	}

	/**
	 * 通知当前支付状态
	 */
	private void notifyCurrentPayStatus(int payCode) {
		try {
			basePayRequestEntity.statusCode = payCode;
			// The null check lets a pay run with no callback. Exceptions thrown by the callback
			// are swallowed.
			if (WeixinPayFactory.getInstance().getCallback() != null) {
				WeixinPayFactory.getInstance().getCallback().currentStatus(basePayRequestEntity);
			}
		} catch (Exception e) {
		}

	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		try {
			// 5: pay response type
			if (resp.getType() == 5) {
				// errCode 0 becomes 1, -1 stays -1 and -2 becomes 2. Any other errCode keeps the
				// previous status, for example 3 set by pay.
				if (resp.errCode == 0) {
					basePayRequestEntity.statusCode = 1;
				} else if (resp.errCode == -1) {
					basePayRequestEntity.statusCode = -1;
				} else if (resp.errCode == -2) {
					basePayRequestEntity.statusCode = 2;
				}
				// With no callback this throws, and the catch then skips finishing the activity.
				WeixinPayFactory.getInstance().getCallback().currentStatus(basePayRequestEntity);
			}
			// Runs for every response type, so any response closes the entry activity.
			if (act != null) {
				act.finish();
			}
		} catch (Exception e) {
		}
	}

}
