/*
 * Activity that shows a title-less pay_result layout. It hands both its creation and any later
 * intents to the shared WeixinPayAction singleton.
 */
package com.ixdevex.uplive.morroco.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.ixdevex.weixin.R;
import com.ixdevex.weixin.action.WeixinPayAction;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class WXPayEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects a window feature requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_result);
        WeixinPayAction.getInstance().onCreate(this);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // Reports the intent to the GrowingIO agent before normal handling.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        Log.e("WXPayEntryActivity", "onNewIntent");
        // A reused activity receives new intents here instead of in onCreate, so they are passed
        // on the same way.
        WeixinPayAction.getInstance().onNewIntent(intent);
    }

}
