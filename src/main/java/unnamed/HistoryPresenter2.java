/*
 * Pages a room-entry history list from a repository and reports each outcome to the owning page's
 * handler as a message code. loadHistory builds a request with a fixed page size of 20. Its
 * success callback merges the returned entries into the shared datas list, clearing the list when
 * page 0 is asked for and skipping entries whose room uid is already held. A null list or an error
 * sends 10000, a page that adds nothing new sends 104, and otherwise 101 carries the whole
 * accumulated list. submitVerification pings the same repository and answers with 106, 107 or 108.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenter2 extends MessageSender {

    /**
     * Built in the constructor from the page's context, and used by every request in this class.
     */
    HistoryRepository historyApi;

    private int pageSize = 20;

    /**
     * Accumulates entries across pages. The same list instance is sent with message 101, so the
     * receiver holds a reference that later loads keep appending to or clearing.
     */
    private List<RoomNormalIntoHistory.IntoHistoryInfo> datas = new ArrayList<>();

    public HistoryPresenter2(BasePage manager) {
        super(manager);

        this.historyApi = new HistoryPresenter(manager.context);
    }

    public void loadHistory(final int page) {
        RoomNormalIntoHistory.Request request = RoomNormalIntoHistory.Request.newBuilder()
                .setPageSize(pageSize)
                .setPage(page)
                .build();
        historyApi.fetchIntoHistory(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                onHistoryLoaded((List<RoomNormalIntoHistory.IntoHistoryInfo>) obj);
            }

            private void onHistoryLoaded(List<RoomNormalIntoHistory.IntoHistoryInfo> histories) {
                if (histories == null) {
                    handler.sendEmptyMessage(10000);
                } else {
                    // Page 0 is a refresh: earlier entries are dropped first, and an empty page 0
                    // still runs the loop and ends in 104. On any later page an empty result sends
                    // 104 at once.
                    if (page == 0) {
                        datas.clear();
                    } else if (histories.size() == 0) {
                        handler.sendEmptyMessage(104);
                        return;
                    }

                    // Becomes true only if at least one entry was added. For example, a page of 20
                    // entries that are all already in datas sends 104, not 101.
                    boolean hasUser = false;
                    for (RoomNormalIntoHistory.IntoHistoryInfo info : histories) {
                        if (isDuplicate(info)) {
                            continue;
                        }

                        hasUser = true;
                        datas.add(info);
                    }

                    if (!hasUser) {
                        handler.sendEmptyMessage(104);
                    } else {
                        handler.sendMessage(handler.obtainMessage(101, datas));
                    }
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                handler.sendEmptyMessage(10000);
            }
        });
    }


    /**
     * Scans the whole accumulated list and compares room uids with ==, so each page costs its size
     * times the size of datas.
     */
    private boolean isDuplicate(RoomNormalIntoHistory.IntoHistoryInfo info) {
        for (RoomNormalIntoHistory.IntoHistoryInfo data : datas) {
            if (data.getRoomUid() == info.getRoomUid()) {
                return true;
            }
        }
        return false;
    }

    public void submitVerification() {
        historyApi.ping(new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                onVerified((ResponseBaseModel) obj);
            }

            private void onVerified(ResponseBaseModel loginResult) {
                // A null model counts as failure (107), as does any code other than SC_SUCCESS.
                // 108 is sent only from the error callback.
                if (loginResult != null && loginResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    handler.sendEmptyMessage(106);
                } else {
                    handler.sendEmptyMessage(107);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                handler.sendEmptyMessage(108);
            }
        });


    }
}
