/*
 * Requests a share URL for a feed and reports the outcome as handler messages. A loading dialog is
 * shown before the call and dismissed in the success callback. There, a null response or a
 * non-success code sends MSG_SHARE_FAILED, and a good response, with the original request
 * attached, is sent as MSG_SHARE_SUCCESS.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.ResultResponse;

public class FeedSharePresenter extends FollowPresenter {

    public static final int MSG_SHARE_INIT = 20001;

    public static final int MSG_SHARE_SUCCESS = 20002;

    public static final int MSG_SHARE_FAILED = 20003;

    protected DynamicApiImpl shareApi;

    public FeedSharePresenter(PageHost host) {
        super(host);
        shareApi = new DynamicApiImpl(host.context);
    }

    /**
     * manager must be a BasePage, because it is cast to one here and in the callback. A null
     * success response passes the ShareInfo cast and ends in MSG_SHARE_FAILED. The error callback
     * sends message 10000 with no payload.
     */
    public void requestShareUrl(final DynamicGetShareUrl.Request request) {
        ((BasePage) manager).showDefaultLoadingDialog();
        shareApi.getShareUrl(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleShareUrl((ShareInfo) response);
            }

            public void handleShareUrl(ShareInfo info) {
                ((BasePage) FeedSharePresenter.this.manager).dismissLoadingDialog();
                if (null == info || ResultResponse.Code.SC_SUCCESS != info.getCode()) {
                    sendEmptyMessage(MSG_SHARE_FAILED);
                    return;
                }

                info.setShareUrlRequest(request);
                sendObjectMessage(MSG_SHARE_SUCCESS, info);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }
}
