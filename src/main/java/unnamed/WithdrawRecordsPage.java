/*
 * Keeps the record list in step with the server. Each load marks the list as refreshing and clears
 * that flag in both the success and the error callback. A successful answer either replaces the
 * list or adds to it, while a null model shows the empty state and a failed request shows the
 * network error.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.MallWithdrawSummary;

/**
 * Page of the withdraw records: loads the summary page by page from the mall service into a
 * WithdrawRecordPage. Message 102 reloads from page 1, 103 (obj: page number) appends a page.
 */
public class WithdrawRecordsPage extends BasePage {
    private static final int MSG_REFRESH = 102;
    private static final int MSG_LOAD_PAGE = 103;

    private final WithdrawRecordPage recordPage;
    private final MallRemoteDataSource dataSource;

    public WithdrawRecordsPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        recordPage = new WithdrawRecordPage(this, inflater, container);
        setContentView(recordPage);
        dataSource = new MallRemoteDataSource(context);
        // Sent as a message, so the first load runs after the constructor returns, through
        // handleMessage.
        sendEmptyMessage(MSG_REFRESH);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                loadPage(1, false);
                break;
            case MSG_LOAD_PAGE:
                // A missing or non-Integer obj falls back to page 1 but still appends, so page 1's
                // records would be added again.
                loadPage(msg.obj instanceof Integer ? (Integer) msg.obj : 1, true);
                break;
            default:
                break;
        }
    }

    /**
     * append false replaces the shown records and true adds to them; the page number goes into the
     * request unchanged.
     */
    private void loadPage(int pageNo, final boolean append) {
        recordPage.setRefreshing(true);
        dataSource.getWithdrawSummary(MallWithdrawSummary.Request.newBuilder().setPageNo(pageNo).build(),
                new RequestCallbacks.SuccessCallback<WithdrawSummaryModel>() {
                    @Override
                    public void onSuccess(WithdrawSummaryModel model) {
                        recordPage.setRefreshing(false);
                        // A success with no model counts as empty, not as a network failure.
                        if (model == null) {
                            recordPage.showEmptyError();
                        } else {
                            recordPage.setRecords(model, append);
                        }
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        recordPage.setRefreshing(false);
                        recordPage.showNetError();
                    }
                });
    }
}
