/*
 * Loads the diamond exchange tiers and runs a diamond exchange through MallApi, reporting each
 * outcome to the page as a message. loadExchangeConfigs stands alone. exchangeDiamond sends a
 * caller-supplied transaction id and, when the server answers with a system error, hands that same
 * id to queryExchangeResult to fetch the final result once. A success answer to exchangeDiamond
 * updates the stored diamond and bill balances before EXCHANGE_SUCCEEDED is sent. The kept
 * BasePage supplies the localized failure texts.
 */
package unnamed;

import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;
import unnamed.RequestCallbacks.ErrorCallback;
import unnamed.RequestCallbacks.SuccessCallback;

/**
 * 兑换钻石交互
 * <p>
 * 1.初始获取兑换钻石的数档
 * 2.兑换钻石
 */
public class MallExchangePresenter extends MessageSender {
    /**
     * Kept as a BasePage, not only as the host, so failure texts can be resolved with getString.
     */
    private BasePage manager;
    private MallApi mallService;

    public MallExchangePresenter(BasePage manager) {
        super(manager);
        this.manager = manager;
        this.mallService = new MallRemoteDataSource(manager.context);
    }

    public void loadExchangeConfigs() {
        mallService.getExchangeDiamondConfig(
            new SuccessCallback<List<ExchangeDiamondConfigModel>>() {
                @Override
                public void onSuccess(List<ExchangeDiamondConfigModel> result) {
                    onConfigResult(result);
                }

                // Null is the only failure case here; an empty list is still sent as
                // CONFIG_LOADED.
                private void onConfigResult(List<ExchangeDiamondConfigModel> data) {
                    if (null == data) {
                        sendEmptyMessage(CONFIG_LOAD_FAILED);
                    } else {
                        sendObjectMessage(CONFIG_LOADED, data);
                    }
                }
            },
            new ErrorCallback() {
                @Override
                public void onError(Object error) {
                    sendEmptyMessage(CONFIG_LOAD_FAILED);
                }
            }
        );
    }

    /**
     * transactionId is final because the success callback reuses it for the follow-up query.
     */
    public void exchangeDiamond(final String transactionId, int configId) {
        MallBillExchangeDiamondExchange.Request reqModel = MallBillExchangeDiamondExchange.Request.newBuilder()
            .setTransactionId(transactionId)
            .setConfigId(configId)
            .build();
        mallService.exchangeDiamond(
            reqModel,
            new SuccessCallback<ExchangeDiamondResultModel>() {
                @Override
                public void onSuccess(ExchangeDiamondResultModel result) {
                    onExchangeResult(result);
                }

                private void onExchangeResult(ExchangeDiamondResultModel data) {
                    if (null == data) {
                        // Failures from this method carry a display string as payload; a null
                        // result gets the waiting text, the same as an unrecognized code below.
                        sendObjectMessage(EXCHANGE_FAILED, manager.getString(R.string.language_mall_buy_waitting));
                    } else {
                        if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // Balances are written before the message is sent, so a receiver that
                            // reads UserPrefs sees the new values.
                            UserPrefs.setDiamond(data.getDiamond());
                            UserPrefs.setBill(data.getBill());
                            sendObjectMessage(EXCHANGE_SUCCEEDED, data);
                        } else if (data.getCode() == ResultResponse.Code.SC_SYSTEM_ERROR) {
                            // A system error does not end the exchange: the same transaction id is
                            // queried once more, and that query sends the final message.
                            queryExchangeResult(transactionId);
                        } else if (data.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                            sendObjectMessage(EXCHANGE_FAILED, manager.getString(R.string.language_mall_buy_diamond_limit_tip));
                        } else {
                            sendObjectMessage(EXCHANGE_FAILED, manager.getString(R.string.language_mall_buy_waitting));
                        }
                    }
                }
            },
            new ErrorCallback() {
                @Override
                public void onError(Object error) {
                    // Transport errors send code 10000 with no payload, apart from
                    // EXCHANGE_FAILED.
                    sendEmptyMessage(10000);
                }
            }
        );
    }

    /**
     * Makes one result lookup for a transaction and reports success or failure, with no retry.
     * Unlike exchangeDiamond, its EXCHANGE_FAILED messages carry no payload, so receivers must
     * handle both forms.
     */
    public void queryExchangeResult(String transactionId) {
        MallBillExchangeDiamondResult.Request reqModel = MallBillExchangeDiamondResult.Request.newBuilder()
            .setTransactionId(transactionId)
            .build();
        mallService.getExchangeDiamondResult(
            reqModel,
            new SuccessCallback<ExchangeDiamondResultModel>() {
                @Override
                public void onSuccess(ExchangeDiamondResultModel result) {
                    onExchangeResult(result);
                }

                private void onExchangeResult(ExchangeDiamondResultModel data) {
                    if (null == data) {
                        sendEmptyMessage(EXCHANGE_FAILED);
                    } else {
                        if (data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendObjectMessage(EXCHANGE_SUCCEEDED, data);
                        } else {
                            sendEmptyMessage(EXCHANGE_FAILED);
                        }
                    }
                }
            },
            new ErrorCallback() {
                @Override
                public void onError(Object error) {
                    sendEmptyMessage(10000);
                }
            }
        );
    }


    /**
     * CONFIG_LOADED and CONFIG_LOAD_FAILED come from loadExchangeConfigs; EXCHANGE_SUCCEEDED and
     * EXCHANGE_FAILED come from exchangeDiamond and queryExchangeResult.
     */
    public static final int CONFIG_LOADED = 10050;
    public static final int CONFIG_LOAD_FAILED = 10051;
    public static final int EXCHANGE_REQUESTED = 10052;
    public static final int EXCHANGE_SUCCEEDED = 10053;
    public static final int EXCHANGE_PENDING = 10054;
    public static final int EXCHANGE_FAILED = 10055;
    public static final int EXCHANGE_CLOSED = 10056;
}
