// Stand-in for the Google Play in-app billing client (the billing service of Google Play is not
// available to the build or the tests). It reports the billing service as authorized, and answers
// every purchase as unpaid (status -1) unless a test has called setPaidForTest(true); then the
// purchase waits, as on Play's purchase sheet, until the test confirms it (confirmPurchaseForTest)
// and completes with a receipt made from the request.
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
        if (callback == null) {
            return;
        }
        if (!paidForTest) {
            Log.i(TAG, "purchase answered unpaid");
            callback.currentStatus(new PayResult(-1, null));
            return;
        }
        this.requestPayModel = requestBean;
        this.callback = callback;
        Log.i(TAG, "purchase waits for the test's confirmation");
    }

    /**
     * Tests only: the user confirms the purchase that waits on the purchase sheet; false if none waits.
     */
    public synchronized boolean confirmPurchaseForTest() {
        PayRequestModel requestBean = requestPayModel;
        PayCallback callback = this.callback;
        if (requestBean == null || callback == null) {
            return false;
        }
        requestPayModel = null;
        this.callback = null;
        String productId = "";
        String developerPayload = "";
        if (requestBean.entity instanceof GooglePayRequestEntity) {
            GooglePayRequestEntity entity = (GooglePayRequestEntity) requestBean.entity;
            productId = entity.iabProductId;
            developerPayload = entity.payload;
        }
        String orderId = "GPA.test." + (++orderCount);
        String purchaseData = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId
                + "\",\"developerPayload\":\"" + developerPayload + "\"}";
        PayInfo info = new PayInfo(orderId, purchaseData, "");
        callback.currentStatus(new PayResult(1, info));
        return true;
    }

    /**
     * Tests only: the payload (the app's order id) of the purchase that waits on the purchase sheet, or null.
     */
    public synchronized String waitingPayloadForTest() {
        return requestPayModel != null && requestPayModel.entity instanceof GooglePayRequestEntity
                ? ((GooglePayRequestEntity) requestPayModel.entity).payload : null;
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
