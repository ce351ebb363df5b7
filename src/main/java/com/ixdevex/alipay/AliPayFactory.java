/*
 * Runs an Alipay payment for a PayRequestModel and reports its progress and outcome to the
 * PayCallback as integer codes. pay stores the callback and request, rejects incomplete requests
 * with -1, and reports 3 before starting the SDK call on a worker thread. The SDK's result map is
 * turned into a code by toStatusCode, and that code is posted to the main looper before
 * notifyCurrentPayStatus delivers it.
 */
package com.ixdevex.alipay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ixdevex.alipay.utils.AlipayRequestEntity;

import java.util.Map;

import unnamed.PayCallback;
import unnamed.PayFactory;
import unnamed.PayRequestModel;
import unnamed.PayResult;

public class AliPayFactory extends PayFactory {

	/**
	 * Created eagerly when the class loads, so getInstance normally returns this same object.
	 */
	private static AliPayFactory payUtils = new AliPayFactory();

	/**
	 * Bound to the main looper so the worker thread can hand the final code back to the main
	 * thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private AliPayFactory() {

	}

	public static AliPayFactory getInstance() {
		if (payUtils == null) {
			payUtils = new AliPayFactory();
		}
		return payUtils;
	}

	@Override
	public void pay(final PayRequestModel requestBean, PayCallback callback) {
		this.callback = callback;
		this.requestPayModel = requestBean;
		try {
			final AlipayRequestEntity entity = (AlipayRequestEntity) requestBean.entity;
			// An incomplete request reports -1 at once, on the caller's thread, and starts no
			// thread.
			if (entity == null || TextUtils.isEmpty(entity.aliPay) || requestBean.activity == null) {
				notifyCurrentPayStatus(-1);
				return;
			}
			notifyCurrentPayStatus(3);
			// PayTask blocks until the payment ends, so it runs off the main thread
			new Thread(new Runnable() {
				@Override
				public void run() {
					int status;
					try {
						Map<String, String> result = new PayTask(requestBean.activity).payV2(entity.aliPay, true);
						// A null map or a missing "resultStatus" key reaches toStatusCode as null,
						// which gives -1.
						status = toStatusCode(result == null ? null : result.get("resultStatus"));
					} catch (Exception e) {
						status = -1;
					}
					// Copied into a final local so the posted Runnable can capture it.
					final int payCode = status;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							notifyCurrentPayStatus(payCode);
						}
					});
				}
			}).start();
		} catch (Exception e) {
			notifyCurrentPayStatus(-1);
		}
	}

	/**
	 * Alipay result status to the pay status codes: 9000 paid (1), 6001 cancelled by the user (2),
	 * 8000/6004 still being processed (3), anything else failed (-1).
	 */
	private static int toStatusCode(String resultStatus) {
		if ("9000".equals(resultStatus)) {
			return 1;
		} else if ("6001".equals(resultStatus)) {
			return 2;
		} else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
			return 3;
		}
		return -1;
	}

	/**
	 * Exceptions thrown by the callback are swallowed, so they never reach pay or the main
	 * handler.
	 */
	private void notifyCurrentPayStatus(int payCode) {
		try {
			if (callback != null) {
				callback.currentStatus(new PayResult(payCode, null));
			}
		} catch (Exception e) {
		}
	}
}
