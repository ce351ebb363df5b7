// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not in the tree). No Alipay app or
// cashier page takes part: every order is answered unpaid, with the SDK's "order payment failed"
// result (resultStatus 4000).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String TAG = "PayTask";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Like the SDK, blocks the calling thread until the payment ends; must not run on the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        Log.i(TAG, "pay order answered unpaid (no Alipay in the stand-in)");
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
