// Stand-in for the Google Play in-app billing client (the billing service of Google Play is not
// available to the build or the tests). It reports the billing service as authorized, and answers
// every purchase as unpaid (status -1) unless a test has called setPaidForTest(true); then the
// purchase completes with a receipt made from the request.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PayClient extends PayFactory {
    private static final String TAG = "PayClient";
    private static final PayClient INSTANCE = new PayClient();
    private static volatile boolean paidForTest;

    public interface PaymentStateListener {
        void onAuthorized(boolean success);

        void onPurchase(PayInfo payload);
    }

    private PaymentStateListener stateListener;
    private int orderCount;

    public static PayClient getInstance() {
        return INSTANCE;
    }

    /**
     * Tests only: makes later purchases succeed.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public synchronized void initPayment(Context context, PaymentStateListener listener) {
        this.stateListener = listener;
        if (listener != null) {
            listener.onAuthorized(true);
        }
    }

    @Override
    public synchronized void pay(PayRequestModel requestBean, PayCallback callback) {
        this.requestPayModel = requestBean;
        this.callback = callback;
        if (callback == null) {
            return;
        }
        if (!paidForTest) {
            Log.i(TAG, "purchase answered unpaid");
            callback.currentStatus(new PayResult(-1, null));
            return;
        }
        String productId = "";
        String developerPayload = "";
        if (requestBean != null && requestBean.entity instanceof GooglePayRequestEntity) {
            GooglePayRequestEntity entity = (GooglePayRequestEntity) requestBean.entity;
            productId = entity.iabProductId;
            developerPayload = entity.payload;
        }
        String orderId = "GPA.test." + (++orderCount);
        String purchaseData = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId
                + "\",\"developerPayload\":\"" + developerPayload + "\"}";
        PayInfo info = new PayInfo(orderId, purchaseData, "");
        callback.currentStatus(new PayResult(1, info));
        if (stateListener != null) {
            stateListener.onPurchase(info);
        }
    }

    /**
     * Billing results come back through pay(); no activity result belongs to this client.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public synchronized void onActivityDestroy() {
        stateListener = null;
        callback = null;
        requestPayModel = null;
    }
}
