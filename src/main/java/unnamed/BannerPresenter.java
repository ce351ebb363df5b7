/*
 * Fetches one GiftSelectEvent result from MallApi and reports it to the page host as messages. The
 * constructor stores the expired flag and sends message 102 to the host right away. loadBanner
 * then calls one of two endpoints, chosen by that flag. Each path ends in one BANNER_LOADED or
 * BANNER_LOAD_FAILED message.
 */
package unnamed;

import unnamed.RequestCallbacks.ErrorCallback;
import unnamed.RequestCallbacks.SuccessCallback;

public class BannerPresenter extends MessageSender {

    private MallApi bannerService;
    /**
     * Fixed at construction; when true, loadBanner calls getMallBalanceDetail instead of
     * getMallBalance.
     */
    private boolean expired;

    public BannerPresenter(PageHost manager, boolean expired) {
        super(manager);
        bannerService = new MallRemoteDataSource(manager.context);
        this.expired = expired;
        manager.sendEmptyMessage(102);
    }

    public void loadBanner() {
        if (!expired)
            bannerService.getMallBalance(new SuccessCallback<GiftSelectEvent>() {
                @Override
                public void onSuccess(GiftSelectEvent result) {
                    onBannerResult(result);
                }


                // A null result counts as a failure, so a BANNER_LOADED message from either branch
                // always carries a non-null payload.
                private void onBannerResult(GiftSelectEvent data) {
                    if (data != null) {
                        sendObjectMessage(BANNER_LOADED, data);
                    } else {
                        sendEmptyMessage(BANNER_LOAD_FAILED);
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Object error) {
                    // The error object is dropped, so the host gets the same code as for a null
                    // result.
                    sendEmptyMessage(BANNER_LOAD_FAILED);
                }
            });
        else
            bannerService.getMallBalanceDetail(new SuccessCallback<GiftSelectEvent>() {
                @Override
                public void onSuccess(GiftSelectEvent result) {
                    onBannerResult(result);
                }


                private void onBannerResult(GiftSelectEvent data) {
                    if (data != null) {
                        sendObjectMessage(BANNER_LOADED, data);
                    } else {
                        sendEmptyMessage(BANNER_LOAD_FAILED);
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Object error) {
                    sendEmptyMessage(BANNER_LOAD_FAILED);
                }
            });
    }

    public static final int BANNER_REQUEST = 19000;
    public static final int BANNER_LOADED = 19001;
    public static final int BANNER_LOAD_FAILED = 19002;
}
