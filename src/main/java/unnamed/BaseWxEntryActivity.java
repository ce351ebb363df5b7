/*
 * Receives WeChat's callbacks. Each launch or new intent is passed to the WeChat API, which then
 * calls onReq or onResp. Responses go on to WeixinSdk's instance, and the activity closes in every
 * path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The activity WeChat calls back into (the app's wxapi.WXEntryActivity): hands WeChat's answer
 * to WeixinSdk and closes.
 */
public class BaseWxEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeixinSdk.getAppId());
        // handleIntent returns false for an intent WeChat cannot read, and then nothing more will
        // arrive, so the activity closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest callback.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WeixinSdk.getInstance(this).onResp(resp);
        finish();
    }
}
