/*
 * Drives in-app recharge. It loads recharge configs and the turntable link, creates a mall order
 * for a chosen channel, hands the order to PayManager for WeChat, Alipay or Google Pay, and
 * validates the payment with the server. The usual flow is startPay, then launchOrder with the
 * order posted under ORDER_CREATED_CODE, then one of the validate methods once the payment
 * returns. Validation retries up to a limit and, when the receipt is non-empty, stores the order
 * locally so it can be validated later; a confirmed or rejected order is removed from that store.
 * Results reach the page as handler messages.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.alipay.utils.AlipayRequestEntity;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.proto.ActivityRechargeTurntable;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallRechargeConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.weixin.WeixinRequestEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Description: 充值业务逻辑
 */

public class RechargePresenter extends MessageSender {

    public static final int TURNTABLE_FAILED_CODE = 60003;
    public static final int GOOGLE_PAY_UNAVAILABLE_CODE = 60004;
    public static final int ORDER_LIST_EMPTY_CODE = 10028;
    public static final int ORDER_LIST_OK_CODE = 10020;
    public static final int ORDER_LIST_FAILED_CODE = 10021;
    public static final int ORDER_PAY_UNAVAILABLE_CODE = 10023;
    public static final int ORDER_CREATED_CODE = 10024;
    public static final int ORDER_CREATE_FAILED_CODE = 10025;
    public static final int VALIDATE_OK_CODE = 10026;
    public static final int VALIDATE_FAILED_CODE = 10027;
    public static final int TURNTABLE_OK_CODE = 10029;
    /**
     * Despite its name, this code is posted on success and carries the turntable URL.
     */
    public static final int TURNTABLE_FAILED_CODE_ALT = 10030;
    public static final int VALIDATE_RECEIPT_EMPTY_CODE = 60000;
    public static final int VALIDATE_RETRY_CODE = 60001;
    public static final int VALIDATE_REJECTED_CODE = 60002;

    private MallApi requester;
    protected BasePage manager;
    private PayManager payManager;
    /**
     * One counter shared by every validation on this presenter; it starts at 1 and is reset to 1
     * when retrying stops.
     */
    private int retryCount = 1;

    public RechargePresenter(BasePage manager) {
        super(manager);
        this.manager = manager;
        requester = new MallRemoteDataSource(manager.context);
        payManager = new PayManager(manager);
    }

    public void requestFirstRechargeConfig(MallFirstRechargeShowResponse firstRecharge) {
        MallRechargeConfig.Request.Builder builder = MallRechargeConfig.Request.newBuilder();
        // Without a first-recharge offer the request carries no reward fields; with one it sends
        // the offer's config id and reward type 2.
        if (firstRecharge != null) {
            builder.setRewardConfigId(firstRecharge.getConfigId());
            builder.setRewardType(2);
        }
        MallRechargeConfig.Request request = builder.build();
        requester.getRechargeConfig(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleRechargeConfig((List<RechargeGroupResponse>) result);
            }

            public void handleRechargeConfig(List<RechargeGroupResponse> result) {
                // An empty config list is reported the same way as a null one.
                if (result != null && result.size() > 0) {
                    sendObjectMessage(ORDER_LIST_OK_CODE, result);
                } else {
                    sendEmptyMessage(ORDER_LIST_FAILED_CODE);
                }
            }

        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Transport errors post 10000 rather than ORDER_LIST_FAILED_CODE.
                sendEmptyMessage(10000);
            }
        });
    }

    public void requestTurntable() {
        ActivityRechargeTurntable.Request request = ActivityRechargeTurntable.Request.newBuilder()
                .setRewardType(2)
                .build();
        requester.getRechargeTurntable(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleTurntable((ActivityRechargeTurntable.Response) result);
            }

            public void handleTurntable(ActivityRechargeTurntable.Response result) {
                // Only a non-empty URL posts a message; an empty reply or a request error posts
                // nothing.
                if (result != null && !TextUtils.isEmpty(result.getTurntableUrl())) {
                    sendObjectMessage(TURNTABLE_FAILED_CODE_ALT, result.getTurntableUrl());
                }
            }

        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
            }
        });
    }


    public void startPay(String payType, int productId, RechargeConfigModel rewardItem) {
        // Google Pay needs PayManager to be ready and WeChat needs the app to be available;
        // failing either check stops before any order is created. The Google Pay case posts
        // through manager directly, and the WeChat case shows a dialog instead of sending a
        // message.
        if (payType.equals(MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString()) && !payManager.isReady()) {
            manager.sendEmptyMessage(GOOGLE_PAY_UNAVAILABLE_CODE);
        } else if (payType.equals(MallOrderModel.PAY_TYPE.WX_PAY.toString()) && !ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.WEIXIN)) {
            manager.dismissLoadingDialog();
            manager.showDialogRes(R.string.wechat_error);
        } else {
            // With no reward item, the order is sent with reward type 0 and config id 0.
            int rewardType = 0;
            int rewardConfigId = 0;
            if(rewardItem!=null){
                rewardType = rewardItem.getType();
                rewardConfigId = rewardItem.getRewardConfigId();
            }

            MallPayOrder.Request request = MallPayOrder.Request.newBuilder()
                    .setPurpose(1)
                    .setChannel(payType)
                    .setProductId(productId)
                    .setRewardType(rewardType)
                    .setRewardConfigId(rewardConfigId)
                    .build();
            requester.payOrder(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleOrderResult((MallOrderModel) result);
                }

                public void handleOrderResult(MallOrderModel result) {
                    // An order only counts as created when the code is SC_SUCCESS, the pay type is
                    // known and the order id is non-empty. Every other outcome except a repeated
                    // recharge posts ORDER_CREATE_FAILED_CODE.
                    if (result == null) {
                        sendEmptyMessage(ORDER_CREATE_FAILED_CODE);
                    } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (result.getPayType() == MallOrderModel.PAY_TYPE.UNKNOW) {
                            sendEmptyMessage(ORDER_CREATE_FAILED_CODE);
                        } else {
                            if (TextUtils.isEmpty(result.getOrderId())) {
                                sendEmptyMessage(ORDER_CREATE_FAILED_CODE);
                            } else {
                                sendObjectMessage(ORDER_CREATED_CODE, result);
                            }
                        }

                        // 充值相关错误码
                    } else if (result.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                        // a repeated recharge sends no message
                    } else if (result.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                        // arg1 carries the string resource id of the reason to show.
                        sendArg1Message(ORDER_CREATE_FAILED_CODE, R.string.recharge_reward_repeat);
                    } else if (result.getCode() == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                        sendArg1Message(ORDER_CREATE_FAILED_CODE, R.string.recharge_reward_invalid);
                    } else {
                        sendEmptyMessage(ORDER_CREATE_FAILED_CODE);
                    }
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object error) {
                    sendEmptyMessage(ORDER_CREATE_FAILED_CODE);
                }
            });
        }
    }

    public void launchOrder(MallOrderModel order) {
        // The pay type picks the SDK. WeChat and Google Pay parse payData as a JSON object, Alipay
        // passes it through unchanged, and any other type does nothing. A missing required key
        // makes get return null, so getAsString throws a NullPointerException.
        if (order.getPayType() == MallOrderModel.PAY_TYPE.WX_PAY) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObj = parser.parse(order.getPayData()).getAsJsonObject();
            WeixinRequestEntity weixinRequestEntity = new WeixinRequestEntity<>();
            weixinRequestEntity.appid = jsonObj.get("appid").getAsString();
            weixinRequestEntity.prepayid = jsonObj.get("prepayid").getAsString();
            weixinRequestEntity.packageName = jsonObj.get("package").getAsString();
            weixinRequestEntity.noncestr = jsonObj.get("noncestr").getAsString();
            weixinRequestEntity.timestamp = jsonObj.get("timestamp").getAsString();
            weixinRequestEntity.sign = jsonObj.get("sign").getAsString();
            // app_data is the only optional field in the WeChat payload.
            if (jsonObj.has("app_data")) {
                weixinRequestEntity.app_data = jsonObj.get("app_data").getAsString();
            }
            weixinRequestEntity.partnerid = jsonObj.get("partnerid").getAsString();

            payManager.payWeixin(weixinRequestEntity, order.getOrderId());
        } else if (order.getPayType() == MallOrderModel.PAY_TYPE.ALI_PAY) {
            AlipayRequestEntity alipayRequestEntity = new AlipayRequestEntity<>();
            alipayRequestEntity.aliPay = order.getPayData();
            payManager.payAlipay(alipayRequestEntity, order.getOrderId());
        } else if (order.getPayType() == MallOrderModel.PAY_TYPE.GOOGLE_PAY) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObj = parser.parse(order.getPayData()).getAsJsonObject();
            GooglePayRequestEntity googleRequestEntity = new GooglePayRequestEntity<>();
            googleRequestEntity.iabProductId = jsonObj.get("iabProductId").getAsString();
            // The Google Pay request carries the order id as its payload and takes only
            // iabProductId from payData.
            googleRequestEntity.payload = order.getOrderId();
            googleRequestEntity.activity = manager.getActivity();

            payManager.payGooglePay(googleRequestEntity, order.getOrderId());
        }
    }

    public void validateGooglePurchase(String orderId, int productId, PayInfo receiptInfo) {
        // The receipt sent for validation is a JSON string holding the purchase data and the
        // signature, as in {"purchase_data":...,"data_signature":...}.
        JsonObject jobject = new JsonObject();
        jobject.addProperty("purchase_data", receiptInfo.getPurchaseData());
        jobject.addProperty("data_signature", receiptInfo.getSignature());

        validateReceipt(orderId, productId, jobject.toString());
    }

    public void validateOrder(OrderInfo order) {
        // Validates a stored order again, using its saved token as the receipt.
        validateReceipt(order.getOrderId(), order.getProductId(), order.getToken());
    }

    public void validateOrderId(String orderId) {
        // With an empty receipt, any failure ends at once, because retryValidate then neither
        // retries nor saves.
        validateReceipt(orderId, 0, "");
    }

    private void validateReceipt(final String orderId, final int productId, final String receipt) {
        // An empty order id fails at once, without a request or a retry.
        if (TextUtils.isEmpty(orderId)) {
            sendObjectMessage(VALIDATE_FAILED_CODE, manager.getString(R.string.recharge_order_empty_tip));
        } else {
            MallPayValidate.Request request = MallPayValidate.Request.newBuilder()
                    .setOrderId(orderId)
                    .setReceipt(receipt)
                    .build();

            requester.validatePay(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        // The success callback can deliver either a Response or a
                        // ResultResponse.Code. A Response updates the stored diamond balance,
                        // drops the pending order and posts VALIDATE_OK_CODE.
                        if (result instanceof MallPayValidate.Response) {
                            // 刷新钻石
                            UserPrefs.setDiamond(((MallPayValidate.Response) result).getDiamond());

                            deletePendingOrder(orderId);
                            sendObjectMessage(VALIDATE_OK_CODE, result);
                        } else if (result instanceof ResultResponse.Code) {
                            // SC_MALL_PAY_FAIL and SC_MALL_IAB_VALIDATE_FAIL are final: the
                            // pending order is deleted and there is no retry. Any other code, a
                            // null result or a request error goes through retryValidate.
                            if (result == ResultResponse.Code.SC_MALL_PAY_FAIL ||
                                    result == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL) {
                                deletePendingOrder(orderId);
                                sendObjectMessage(VALIDATE_FAILED_CODE, manager.getString(R.string.recharge_order_reject_tip));
                            } else {
                                retryValidate(orderId, productId, receipt, manager.getString(R.string.recharge_order_empty_tip));
                            }
                        }

                    } else {
                        retryValidate(orderId, productId, receipt, manager.getString(R.string.recharge_order_empty_tip));
                    }
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object error) {
                    retryValidate(orderId, productId, receipt, manager.getString(R.string.net_error));
                }
            });
        }
    }

    public void setListener(PayManager.OrderListCallback callback) {
        // With the PayManager flag off, no pending orders are prepared and the callback isn't
        // registered.
        if (AppConfig.payManagerEnabled) {
            payManager.prepareOrders(callback);
        }
    }

    public void stop() {
        if (AppConfig.payManagerEnabled) {
            payManager.stop();
        }
        // Call this last: payManager becomes null, and startPay, launchOrder and getPendingOrders
        // all use it.
        payManager = null;
    }

    /**
     * 充值校验重试
     */
    private void retryValidate(String orderId, int productId, String receipt, String reason) {
        // Gives up when the counter reaches 5 or the receipt is empty. From a reset counter,
        // attempts fail at counts 1, 2, 3 and 4, and each failure bumps the count and validates
        // again. The fifth failure, at count 5, resets the count to 1, saves the order if a
        // receipt exists, and posts VALIDATE_FAILED_CODE with the reason for that last failure.
        if (retryCount >= 5 || TextUtils.isEmpty(receipt)) {
            retryCount = 1;
            if (!TextUtils.isEmpty(receipt)) {
                saveOrder(orderId, productId, receipt);
            }
            sendObjectMessage(VALIDATE_FAILED_CODE, reason);
        } else {
            retryCount++;
            validateReceipt(orderId, productId, receipt);
        }
    }


    /**
     * 本地记录未校验的google支付订单
     */
    private void saveOrder(String orderId, int productId, String token) {
        try {
            // Every saved order is tagged GOOGLE_PAY whatever channel was used, and
            // insertOrReplace overwrites any earlier row with the same key.
            OrderInfo item = new OrderInfo(orderId, productId, token, MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString());
            DaoManager2.getDaoSession(manager.getActivity()).getOrderInfoDao().insertOrReplaceInTx(item);
        } catch (Exception e) {
            // Storage errors are only logged, and the order is then not kept for later validation.
            Logger.logException(e);
        }

    }

    public List<OrderInfo> getPendingOrders() {
        return payManager.loadOrders();
    }


    /**
     * 删除订单记录
     */
    private void deletePendingOrder(String orderId) {

        try {
            // Deletes using the order id as the key; a database error is logged and the pending
            // record stays.
            DaoManager2.getDaoSession(manager.getActivity()).getOrderInfoDao().deleteByKey(orderId);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

}
