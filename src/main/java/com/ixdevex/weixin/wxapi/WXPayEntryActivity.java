/*
 * Activity that receives the intent carrying the pay result. It hides its title bar and passes its
 * launch intent, and any later intent, to the WeixinPayAction singleton. That singleton decodes
 * the result and finishes this activity.
 */
package com.ixdevex.weixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ixdevex.weixin.action.WeixinPayAction;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class WXPayEntryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before any content view is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			WeixinPayAction.getInstance().onCreate(this);
		} catch (Exception e) {
		}
	}

	@Override
	@Instrumented
	protected void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
		try {
			// The action also calls setIntent, so a later getIntent returns this newest intent.
			WeixinPayAction.getInstance().onNewIntent(intent);
		} catch (Exception e) {
		}
	}

}
