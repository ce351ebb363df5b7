/*
 * Runs the gift-mall requests for a page and reports each reply to it as a numbered message. Gift
 * and label lists (2043), wallet state (1056 or 1057), gift purchases and small-video gifts (1014)
 * and the balance (2035) all follow one path. A request goes to the MallApi, and an anonymous
 * callback casts the reply. Where the reply carries a result code, the callback passes it to
 * showMallError, so the user sees a toast, snackbar or recharge dialog before the page gets its
 * message. Request failures all use one shared callback that sends 10000.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.MallGiftLabelList;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class MallGiftPresenter extends BasePresenter {

    protected final SparseGiftArray<GiftInfo3> listeners = new SparseGiftArray<>();

    public MallGiftPresenter(BasePage baseManager) {
        super(baseManager);
        engine = new MallRemoteDataSource(baseManager.context);
        this.manager = baseManager;
        this.engine = new MallRemoteDataSource(manager.context);
    }

    private final List<GiftInfo3> pendingGifts = new ArrayList<>();

    /**
     * Mall API behind every request here, set in the constructor.
     */
    MallApi engine;

    /**
     * Page that receives the messages and shows the toasts, snackbars and dialogs.
     */
    BasePage manager;

    // Any request failure is reported as a network error (10000)
    RequestCallbacks.ErrorCallback errorCallback = new RequestCallbacks.ErrorCallback() {
        @Override
        public void onError(Object e) {
            // manager is read only when a failure arrives, by which time the constructor has set
            // it.
            manager.sendEmptyMessage(10000);
        }
    };


    public void loadGiftList(MallGiftList.Request request) {
        engine.getGiftList(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onGiftList((GiftListModel) o);
            }

            public void onGiftList(GiftListModel giftListModel) {
                // Only a non-empty list is sent; a null model or an empty list sends nothing.
                if (giftListModel != null && AppUtils.isListNotEmpty(giftListModel.getGiftList())) {
                    // Only the full gift list is sorted; label lists from loadGiftLabelList are
                    // sent in the order received.
                    giftListModel.sortGifts();
                    // getUpdateTime is read before setUpdateTime, so the log shows the
                    // milliseconds since the model's previous stamp, which is then reset to now.
                    Logger.info("giftList", "解析到engine耗时 " + (System.currentTimeMillis() - giftListModel.getUpdateTime()) + " ms");
                    giftListModel.setUpdateTime(System.currentTimeMillis());
                    manager.sendMessage(manager.obtainMessage(2043, giftListModel));
                }
            }
        }, errorCallback);
    }

    public void loadGiftLabelList(MallGiftLabelList.Request request) {
        engine.getGiftLabelList(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onGiftList((GiftListModel) o);
            }

            public void onGiftList(GiftListModel giftListModel) {
                if (giftListModel != null && AppUtils.isListNotEmpty(giftListModel.getGiftList())) {
                    Logger.info("giftList", "解析到engine耗时 " + (System.currentTimeMillis() - giftListModel.getUpdateTime()) + " ms");
                    giftListModel.setUpdateTime(System.currentTimeMillis());
                    manager.sendMessage(manager.obtainMessage(2043, giftListModel));
                }
            }
        }, errorCallback);
    }

    public void fetchWallet() {
        // A null request is sent. A reply has its code shown through showMallError and is sent as
        // 1056; a null reply sends 1057.
        engine.sendGiftWithBaseResponse(null,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onWallet((ResponseBaseModel) o);
                    }

                    public void onWallet(ResponseBaseModel response) {
                        if (null != response) {
                            showMallError(response.getCode());
                            manager.sendMessage(manager.obtainMessage(1056, response));
                        } else {
                            manager.sendEmptyMessage(1057);
                        }
                    }
                },
                errorCallback);
    }

    public void buyGift(final GiftOrder order) {
        RequestCallbacks.SuccessCallback successCallback = new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onBuySuccess((GiftDiamondInfo) o);
            }

            public void onBuySuccess(GiftDiamondInfo diamondInfo) {
                order.setDiamondInfo(diamondInfo);

                // The code is read back from the order, so the reply must be non-null here.
                showMallError(order.getDiamondInfo().getCode());
                if (order.getGiftInfo() != null) {
                    // Gift type 13 gives pay type 0 and any other type gives 1; with no gift info,
                    // the pay type stays as the reply set it.
                    order.getDiamondInfo().setPayType(13 == order.getGiftInfo().getType() ? 0 : 1);
                }
                Logger.info("giftBuy", "LiveEngine 购买成功 现在数量 " + (diamondInfo.getCount()) + " 返回的数量 " + diamondInfo.getCount());
                // 1014 is sent whatever the code, after any error has been shown.
                manager.sendMessage(manager.obtainMessage(1014, order));
            }
        };
        // Request type 0 sends a mall gift and any other type a pack gift.
        if (order.getRequestType() == 0) {
            engine.sendGift(order.getMallGiftSend(), successCallback, errorCallback);
        } else {
            engine.sendPackGift(order.getPackGiftSend(), successCallback, errorCallback);
        }
    }

    public void sendGift(final GiftOrder order) {
        engine.sendSmallVideoGift(order.getMallGiftSmallVideoSend(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onSendGift((GiftRankBill) o);
            }

            public void onSendGift(GiftRankBill rankBill) {
                // The rank bill is stored on the order, its code is shown, and the order is sent
                // as 1014, the same code buyGift uses.
                order.setGiftPriceDetail(rankBill);
                showMallError(rankBill.getCode());
                manager.sendMessage(manager.obtainMessage(1014, order));
            }
        }, errorCallback);
    }

    /**
     * Maps a result code to feedback for the user. Most known failure codes show their own toast.
     * Recharge-needed opens a confirm dialog whose second button leads to the diamond list. Any
     * other code that is not SC_SUCCESS, null included, shows the generic long snackbar.
     */
    public void showMallError(ResultResponse.Code code) {
        if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == code) {
            manager.showToastById(R.string.base_mount_list_insufficient_dialog_2);
        } else if (ResultResponse.Code.SC_MALL_GIFT_NEED_RECHARGE == code) {
            manager.showOptionsConfirm(0, R.string.mall_gift_options_confirm, R.string.chat_queue_text_2, R.string.base_mount_list_insufficient_dialog, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    VdsAgent.onClick(this, dialogInterface, which);
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    VdsAgent.onClick(this, dialogInterface, which);
                    dialogInterface.dismiss();
                    // The dialog is dismissed first, then the diamond list screen opens from the
                    // page's activity.
                    IntentNavigator.startActivity(manager.getActivity(), DiamondListActivity.class);
                }
            });
        } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == code) {
            manager.showToastById(R.string.mall_gift_toast);
        } else if (ResultResponse.Code.SC_MALL_PRODUCT_NOT_AVAILABLE == code) {
            manager.showToastById(R.string.mall_gift_toast_2);
        } else if (ResultResponse.Code.SC_PACK_GIFT_EXPIRE == code) {
            manager.showToastById(R.string.mall_gift_toast_3);
        } else if (ResultResponse.Code.SC_PACK_GIFT_NOT_AVAILABLE == code) {
            manager.showToastById(R.string.mall_gift_toast_4);
        } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == code) {
            manager.showLongSnackbarRes(R.string.mall_gift_toast);
        } else if (ResultResponse.Code.SC_MALL_PRODUCT_NOT_AVAILABLE == code) {
            manager.showLongSnackbarRes(R.string.mall_gift_toast_2);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
            manager.showToastById(R.string.mall_gift_toast_5);
        } else if (ResultResponse.Code.SC_SUCCESS != code) {
            manager.showLongSnackbarRes(R.string.mall_gift_long_snackbar);
        }
    }

    public void loadMounts() {
        engine.getMallBalance(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                onMounts((GiftSelectEvent) o);
            }

            public void onMounts(GiftSelectEvent giftSelectEvent) {
                // A non-null balance reply is sent as 2035; a null reply sends nothing.
                if (giftSelectEvent != null) {
                    manager.sendMessage(manager.obtainMessage(2035, giftSelectEvent));
                }
            }
        }, errorCallback);
    }
}
