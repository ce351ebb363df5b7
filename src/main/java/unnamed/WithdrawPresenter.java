/*
 * Wraps the mall withdrawal API: loading status and summary pages, executing and querying a
 * withdrawal, and binding a WeChat account. Every call is asynchronous and reports back to the
 * owning page as a message code. Successful status, execute and query replies first copy the rate
 * and remaining money into UserPrefs, and a status reply also copies diamonds, limits and the
 * currency symbol. Those preferences are therefore current before the page handles the message.
 * Binding takes two steps: authorizeChannel obtains the third-party user through ShareManager, and
 * bindWechat then sends that user's ids to the server.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Withdraw 提现功能
 */
public class WithdrawPresenter extends MessageSender {

    /**
     * Reply codes in the 10061 to 10074 range. Transport errors are sent as 10000 instead, the
     * same code other pages handle.
     */
    public static final int MSG_WITHDRAW_INFO_OK = 10061;
    public static final int MSG_WITHDRAW_INFO_FAIL = 10062;

    public static final int MSG_WITHDRAW_UNUSED_1 = 10063;
    public static final int MSG_WITHDRAW_SUCCESS = 10064;
    public static final int MSG_WITHDRAW_UNUSED_2 = 10065;
    public static final int MSG_WITHDRAW_ERROR = 10066;
    public static final int MSG_NOT_BIND_WECHAT = 10067;
    public static final int MSG_SYSTEM_ERROR = 10068;
    public static final int MSG_WITHDRAW_UNUSED_3 = 10069;

    public static final int MSG_SUMMARY_OK = 10070;
    public static final int MSG_SUMMARY_FAIL = 10071;

    public static final int MSG_BIND_REQUEST = 10072;
    public static final int MSG_BIND_OK = 10073;
    public static final int MSG_BIND_FAIL = 10074;

    /**
     * Kept alongside the MessageSender base to show and dismiss the loading dialog and to resolve
     * error strings.
     */
    private BasePage manager;

    private MallApi withdrawApi;

    public WithdrawPresenter(BasePage manager) {
        super(manager);
        this.manager = manager;
        this.withdrawApi = new MallRemoteDataSource(manager.context);
    }

    public void loadWithdrawStatus() {
        withdrawApi.getWithdrawStatus(new ApiCallbacks.SuccessCallback() {

        	@Override
        	public void onSuccess(Object obj) {
        		onStatusLoaded((WithdrawStatusModel) obj);
        	}

            private void onStatusLoaded(WithdrawStatusModel model) {
                // A null model is reported as a failed load, the same as a non-success code, and
                // only SC_SUCCESS writes to UserPrefs.
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    UserPrefs.setRate(model.getRate());
                    UserPrefs.setMoney(model.getTodayLeftMoney());
                    UserPrefs.setDiamond(model.getDiamond());
                    UserPrefs.setMin(model.getMinValue());
                    UserPrefs.setMax(model.getMaxValue());
                    UserPrefs.setCurrency(model.getCurrencySymbol());

                    sendObjectMessage(MSG_WITHDRAW_INFO_OK, model);
                } else {
                    sendEmptyMessage(MSG_WITHDRAW_INFO_FAIL);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
			@Override
			public void onError(Object obj) {
				sendEmptyMessage(10000);
			}
		});
    }

    /**
     * transactionId identifies the withdrawal. On a system error or a transport error it is sent
     * back with MSG_SYSTEM_ERROR, and queryWithdrawResult takes the same id.
     */
    public void executeWithdraw(final String transactionId, final int bill) {
        MallWithdrawExecute.Request request = MallWithdrawExecute.Request.
                newBuilder().setTransactionId(transactionId).setBill(bill).build();
        withdrawApi.executeWithdraw(request, new ApiCallbacks.SuccessCallback() {

			@Override
			public void onSuccess(Object obj) {
				onExecuteResult((WithdrawStatusModel) obj);
			}

            private void onExecuteResult(WithdrawStatusModel model) {
                // A null reply gets the generic withdraw_error text. Every MSG_WITHDRAW_ERROR in
                // this class carries a localised String as obj.
                if (model == null) {
                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error));
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    UserPrefs.setRate(model.getRate());
                    UserPrefs.setMoney(model.getTodayLeftMoney());
                    sendObjectMessage(MSG_WITHDRAW_SUCCESS, model);

                } else if (model.getCode() == ResultResponse.Code.SC_MALL_NOT_BIND_WECHAT) {

                    sendEmptyMessage(MSG_NOT_BIND_WECHAT);

                } else if (model.getCode() == ResultResponse.Code.SC_SYSTEM_ERROR) {

                    sendObjectMessage(MSG_SYSTEM_ERROR, transactionId);

                } else if (model.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {

                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error_money));

                } else if (model.getCode() == ResultResponse.Code.SC_MALL_EXCEED_WITHDRAW_TIMES) {

                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error_time));

                } else if (model.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {

                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error_enough));

                } else if (model.getCode() == ResultResponse.Code.SC_MALL_WITHDRAW_FREQ_LIMIT) {
                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error_intervel));

                } else if (model.getCode() == ResultResponse.Code.SC_MALL_WITHDRAW_SENDNUM_LIMIT) {
                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error_daily));
                } else {
                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error));
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
			@Override
			public void onError(Object obj) {
				// A transport failure here is reported as a system error that carries the id,
				// unlike the other calls in this class, which send 10000.
				sendObjectMessage(MSG_SYSTEM_ERROR, transactionId);
			}
		});
    }

    public void queryWithdrawResult(String transactionId) {
        MallWithdrawResult.Request requset = MallWithdrawResult.Request.
                newBuilder().setTransactionId(transactionId).build();

        withdrawApi.getWithdrawResult(requset, new ApiCallbacks.SuccessCallback() {

        	@Override
        	public void onSuccess(Object obj) {
        		onQueryResult((WithdrawStatusModel) obj);
        	}

            private void onQueryResult(WithdrawStatusModel model) {
                // A query only tells success from failure. Any other code, or a null model, gets
                // the generic error text.
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    UserPrefs.setRate(model.getRate());
                    UserPrefs.setMoney(model.getTodayLeftMoney());
                    sendObjectMessage(MSG_WITHDRAW_SUCCESS, model);

                }else {
                    sendObjectMessage(MSG_WITHDRAW_ERROR, manager.getString(R.string.withdraw_error));
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
			@Override
			public void onError(Object obj) {
				sendEmptyMessage(10000);
			}
		});
    }

    /**
     * showEmpty travels as arg1, 1 for true and 0 for false. For example, loadSummary(2, true)
     * asks for page number 2 and, on success, sends MSG_SUMMARY_OK with arg1 set to 1.
     */
    public void loadSummary(int page, final boolean showEmpty) {
        MallWithdrawSummary.Request request = MallWithdrawSummary.Request.
                newBuilder().setPageNo(page).build();

        withdrawApi.getWithdrawSummary(request, new ApiCallbacks.SuccessCallback() {
			
			@Override
			public void onSuccess(Object obj) {
				onSummaryLoaded((WithdrawSummaryModel) obj);
			}

            private void onSummaryLoaded(WithdrawSummaryModel withdrawSummary) {
                if (withdrawSummary != null && withdrawSummary.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendObjectArg1Message(MSG_SUMMARY_OK, withdrawSummary, showEmpty ? 1 : 0);
                } else {
                    sendEmptyMessage(MSG_SUMMARY_FAIL);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
			@Override
			public void onError(Object obj) {
				sendEmptyMessage(10000);
			}
		});
    }

    /**
     * Always authorizes through the WeChat channel.
     */
    public void startWechatBind() {
        authorizeChannel(PP_SHARE_CHANNEL.WEIXIN);
    }

    /**
     * Called only from authorizeChannel, after both ids were found non-null. The extension becomes
     * the openid and the third id becomes the union id. The dialog is shown again before the
     * server call.
     */
    private void bindWechat(ThirdPartyUserInfo userInfo) {
        manager.showDefaultLoadingDialog();
        MallWithdrawBind.Request request = MallWithdrawBind.Request.
                newBuilder().setOpenid(userInfo.getExtension()).setUnionId(userInfo.getThirdId()).build();

        withdrawApi.bindWithdraw(request, new ApiCallbacks.SuccessCallback() {

            @Override
            public void onSuccess(Object obj) {
                onBindResult((ResponseBaseModel) obj);
            }

            private void onBindResult(ResponseBaseModel model) {
                if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendObjectMessage(MSG_BIND_OK, model);
                } else {
                    sendEmptyMessage(MSG_BIND_FAIL);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void authorizeChannel(final PP_SHARE_CHANNEL channel) {
        // The dialog stays up through authorization and binding. Only a cancel dismisses it here;
        // the success and error paths leave dismissal to the page's handling of the code that is
        // sent.
        manager.showDefaultLoadingDialog();
        ShareManager.shareWithCallback(manager.context, channel, new ThirdPartyLoginListener() {
            @Override
            public void onSuccess(PP_SHARE_CHANNEL shareChannel, ThirdPartyUserInfo userInfo) {
                // An incomplete user, for example one with no third id, is reported as 10000
                // rather than MSG_BIND_FAIL.
                if (userInfo != null && userInfo.getExtension() != null && userInfo.getThirdId() != null) {
                    bindWechat(userInfo);
                } else {
                    sendEmptyMessage(10000);
                }
            }

            @Override
            public void onError(PP_SHARE_CHANNEL channel, Throwable tr) {
                // Authorization errors and server bind failures both arrive at the page as
                // MSG_BIND_FAIL.
                sendEmptyMessage(MSG_BIND_FAIL);
            }

            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
                manager.dismissLoadingDialog();
            }
        });
    }
}
