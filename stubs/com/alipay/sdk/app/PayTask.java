// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not in the tree). No Alipay app or
// cashier page takes part: every order is answered unpaid, with the SDK's "order payment failed"
// result (resultStatus 4000). After a test's setPaidForTest(true) the order waits in the cashier
// until the test pays it (confirmForTest), and is answered paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class PayTask {
    private static final String TAG = "PayTask";
    private static volatile boolean paidForTest;
    private static final Semaphore CONFIRMED = new Semaphore(0);
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Tests only: later orders wait in the cashier for the test to pay them. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Tests only: the user pays the order that waits in the cashier. */
    public static void confirmForTest() {
        CONFIRMED.release();
    }

    /** Like the SDK, blocks the calling thread until the payment ends; must not run on the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = false;
        try {
            paid = paidForTest && CONFIRMED.tryAcquire(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (paid) {
            Log.i(TAG, "pay order answered paid (test)");
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
            return result;
        }
        Log.i(TAG, "pay order answered unpaid (no Alipay in the stand-in)");
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
