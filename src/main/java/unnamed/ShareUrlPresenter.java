/*
 * Fetches a topic's share URL through the feed repository and turns the outcome into messages for
 * the owning page. A non-null result whose code is success is sent as object message 20002. A null
 * or non-success result sends empty message 20003, and a request error sends empty message 10000.
 * On the success callback the loading dialog is dismissed before branching.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.ResultResponse;

public class ShareUrlPresenter extends MessageSender {
    private DynamicFeedService repository;

    public ShareUrlPresenter(BasePage page) {
        super(page);
        repository = new DynamicFeedApi(page.getActivity());
    }

    public void requestShareUrl(final DynamicTopicGetShareUrl.Request request) {
        repository.loadTopicShareUrl(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleShareInfo((ShareInfo) result);
            }

            public void handleShareInfo(ShareInfo result) {
                ((BasePage) page).dismissLoadingDialog();
                if (result != null && ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    // The request is attached so a later share can check that these URLs were
                    // fetched for the same topic id.
                    result.setTopicShareUrlRequest(request);
                    sendObjectMessage(20002, result);
                } else {
                    sendEmptyMessage(20003);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(10000);
            }
        });
    }
}
