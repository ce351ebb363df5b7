/*
 * Runs payments through WeChat, Alipay and Google Play, and keeps Google Play receipts in a local
 * order table. prepareOrders initialises the PayClient. After a successful authorization, or after
 * a purchase is reported, it loads all stored orders and hands a non-empty list to a one-shot
 * listener. payWeixin and payAlipay map status codes through notifyPayStatus. payGooglePay maps
 * them inline and, for codes 1 and 101, stores the receipt through recordPurchase before sending
 * MSG_ORDER_READY. stop clears the manager reference and notifies PayClient, so every call that
 * uses manager has to come before it.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.alipay.AliPayFactory;
import com.ixdevex.alipay.utils.AlipayRequestEntity;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.weixin.WeixinPayFactory;
import com.ixdevex.weixin.WeixinRequestEntity;
import com.google.gson.JsonObject;

import java.util.List;

public class PayManager {


    /**
     * Message codes posted to the owning page. MSG_SERVICE_NOT_READY is sent by isReady when
     * authorization has not succeeded.
     */
    public final static int MSG_PAY_SUCCESS = 60000;
    public final static int MSG_ORDER_READY = 60001;
    public final static int MSG_PAY_ERROR = 60002;
    public final static int MSG_PAY_OTHER = 60003;
    public final static int MSG_SERVICE_NOT_READY = 60004;

    private BasePage manager;

    public PayManager(BasePage manager) {
        this.manager = manager;
    }

    /**
     * Set only by onAuthorized. It stays false until PayClient reports success, so isReady returns
     * false before that callback arrives.
     */
    private boolean authorized;

    /**
     * One-shot receiver of stored orders. It is cleared after it is notified, on failed
     * authorization and on a purchase error. A load that finds no orders leaves it set.
     */
    private OrderListCallback listener;

    public interface OrderListCallback {
        void onOrdersLoaded(List<OrderInfo> orders);
    }

    public void prepareOrders(OrderListCallback listener) {
        this.listener = listener;
        PayClient.getInstance().initPayment(manager.getActivity().getApplicationContext(), new PayClient.PaymentStateListener() {

            @Override
            public void onAuthorized(boolean success) {
                authorized = success;
                // On failure the listener is dropped without being called, so the caller gets no
                // reply.
                if (!success) {
                    PayManager.this.listener = null;
                } else {
                    List<OrderInfo> orders = loadOrders();
                    // A null or empty order list keeps the listener, so a later purchase callback
                    // can still deliver orders to it.
                    if (orders != null && orders.size() > 0) {
                        if (PayManager.this.listener != null) {
                            PayManager.this.listener.onOrdersLoaded(orders);
                        }
                        PayManager.this.listener = null;
                    }
                }
            }


            @Override
            public void onPurchase(PayInfo payload) {
                try {
                    // No order id is passed here, so recordPurchase falls back to the payload's
                    // own order id, or to an empty string.
                    recordPurchase(payload,"");

                    List<OrderInfo> orders = loadOrders();
                    if (orders != null && orders.size() > 0) {
                        if (PayManager.this.listener != null) {
                            PayManager.this.listener.onOrdersLoaded(orders);
                        }
                        PayManager.this.listener = null;
                    }

                } catch (Exception e) {
                    // An exception while storing or loading drops the listener without notifying
                    // it.
                    Logger.logException(e);
                    PayManager.this.listener = null;
                }
            }
        });
    }

    public boolean isReady() {
        // When false, it also tells the page with MSG_SERVICE_NOT_READY, so callers only need to
        // stop on false.
        if (!authorized) {
            manager.sendEmptyMessage(MSG_SERVICE_NOT_READY);
        }
        return authorized;
    }

    /**
     * The PayClient singleton is told the activity is gone. After this, the pay and storage
     * methods can no longer reach the page or its context.
     */
    public void stop() {
        this.manager = null;
        PayClient.getInstance().onActivityDestroy();
    }

    /**
     * The orderId is only echoed back in MSG_ORDER_READY for status 1. Nothing is stored in the
     * order table for this channel.
     */
    public void payWeixin(WeixinRequestEntity entity, final String orderId) {
        PayRequestModel payRequest = new PayRequestModel();
        payRequest.entity = entity;
        payRequest.payType = "WEIXIN";
        payRequest.activity = manager.getActivity();
        WeixinPayFactory.getInstance().pay(payRequest, new PayCallback() {
            @Override
            public void currentStatus(PayResult resultEntity) {
                notifyPayStatus(resultEntity.statusCode, orderId);
            }
        });
    }

    public void payAlipay(AlipayRequestEntity entity, final String orderId) {
        PayRequestModel payRequest = new PayRequestModel();
        payRequest.entity = entity;
        payRequest.payType = "ALIPAY";
        payRequest.activity = manager.getActivity();
        AliPayFactory.getInstance().pay(payRequest, new PayCallback() {
            @Override
            public void currentStatus(PayResult resultEntity) {
                notifyPayStatus(resultEntity.statusCode, orderId);
            }
        });
    }


    public void payGooglePay(GooglePayRequestEntity entity, final String orderId) {
        PayRequestModel payRequest = new PayRequestModel();
        payRequest.entity = entity;
        payRequest.payType = "GOOGLEPAY";
        payRequest.activity = manager.getActivity();
        // Goes through the same PayClient singleton that prepareOrders initialises.
        PayClient.getInstance().pay(payRequest, new PayCallback() {

            @Override
            public void currentStatus(PayResult resultEntity) {
                // Status mapping: 3 is ignored and 2 is success. 1 and 101 carry a PayInfo
                // that is stored before MSG_ORDER_READY. 100 and -1 are errors, and any other code
                // sends MSG_PAY_OTHER.
                if(resultEntity.statusCode == 3){
                    //nothing;
                }else if (resultEntity.statusCode == 2) {
                    manager.sendEmptyMessage(MSG_PAY_SUCCESS);
                }else if ( resultEntity.statusCode == 1) {
                    // A result of 1 or 101 whose payload is not a PayInfo is reported as
                    // MSG_PAY_ERROR, and nothing is stored.
                    if (resultEntity.payload != null && resultEntity.payload instanceof PayInfo ) {

                        PayEvent payResult = new PayEvent();
                        payResult.setPayInfo(resultEntity.payload);
                        payResult.setOrderId(orderId);

                        // The receipt is stored before the message is posted. A storage failure is
                        // only logged, and MSG_ORDER_READY is still sent.
                        recordPurchase((PayInfo) resultEntity.payload, orderId);

                        manager.sendMessage(manager.obtainMessage( MSG_ORDER_READY ,  payResult));
                    }else {
                        manager.sendEmptyMessage(MSG_PAY_ERROR);
                    }
                }else if ( resultEntity.statusCode == 100) {
                    manager.sendEmptyMessage(MSG_PAY_ERROR);
                }else if ( resultEntity.statusCode == 101) {
                    if (resultEntity.payload != null && resultEntity.payload instanceof PayInfo ) {

                        PayEvent payResult = new PayEvent();
                        payResult.setPayInfo(resultEntity.payload);
                        payResult.setOrderId(orderId);

                        recordPurchase((PayInfo) resultEntity.payload, orderId);

                        manager.sendMessage(manager.obtainMessage( MSG_ORDER_READY ,  payResult));
                    }else {
                        manager.sendEmptyMessage(MSG_PAY_ERROR);
                    }
                }else if ( resultEntity.statusCode == -1) {
                    manager.sendEmptyMessage(MSG_PAY_ERROR);

                }else {
                    manager.sendEmptyMessage(MSG_PAY_OTHER);
                }
            }
        });
    }




    /**
     * Shared mapping for WeChat and Alipay. Unlike the Google Play path, status 1 sends an event
     * holding only the order id, with no receipt stored, and codes 100 and 101 fall through to
     * MSG_PAY_OTHER.
     */
    private void notifyPayStatus(final int statusCode, String orderId) {
        if (statusCode == 3) {
            //nothing;
        } else if (statusCode == 2) {
            manager.sendEmptyMessage(MSG_PAY_SUCCESS);
        } else if (statusCode == 1) {
            PayEvent payResult = new PayEvent();
            payResult.setOrderId(orderId);
            manager.sendMessage(manager.obtainMessage( MSG_ORDER_READY ,  payResult));
        } else if (statusCode == -1) {
            manager.sendEmptyMessage(MSG_PAY_ERROR);
        } else {
            manager.sendEmptyMessage(MSG_PAY_OTHER);
        }
    }


    private void recordPurchase(PayInfo payload, final String orderId) {

        // The receipt row holds a JSON string with two keys, purchase_data and data_signature,
        // taken from the payload.
        JsonObject obj = new JsonObject();
        obj.addProperty("purchase_data", payload.getPurchaseData());
        obj.addProperty("data_signature", payload.getSignature());

        // A non-empty caller order id wins. Otherwise the payload's id is used, and a null or
        // empty id becomes an empty string.
        if (!TextUtils.isEmpty(orderId)) {
            saveOrder(orderId, 0, obj.toString());
        } else {
            saveOrder(TextUtils.isEmpty(payload.getOrderId()) ? "" : payload.getOrderId(), 0, obj.toString());
        }
    }


    private void saveOrder(String orderId, int status, String receipt) {
        try {
            // Every row saved here is tagged with the Google Pay type, and recordPurchase always
            // passes status 0.
            OrderInfo order = new OrderInfo(orderId, status, receipt, MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString());
            // Failures are logged and swallowed, so callers cannot tell whether the row was
            // written.
            DaoManager2.getDaoSession(manager.context).getOrderInfoDao().insertOrReplaceInTx(order);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Returns null instead of throwing on a database error. The callers in this class check for
     * both null and an empty list.
     */
    public List<OrderInfo> loadOrders() {
        try {
            return DaoManager2.getDaoSession(manager.context).getOrderInfoDao().loadAll();
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }


}
