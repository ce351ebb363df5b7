/*
 * Fetches the popup list for the user's country and keeps a local copy in the popup table.
 * fetchPopups reports to the owning page's handler: 101 with the list when data arrives, and 10000
 * when the list is empty, the request fails or a step throws. refreshPopups applies the same
 * storage rule without sending any message. The stored table is replaced only when it is empty or
 * when the version of its first row differs from that of the first fetched row.
 */
package unnamed;

import com.ixdevex.uplive.gd.PopupModelDao;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.proto.PopUpGet;

import java.util.List;

public class PopupLoader extends BasePresenter {
    PopupModelDao popupDao;
    private PopupApi popupApi;

    public PopupLoader(PageHost host) {
        super(host);
        popupApi = new PopupApiImpl(host.activity);
        popupDao = DaoManager2.getDefaultDaoSession().getPopupModelDao();
    }

    void fetchPopups() {
        try {
            PopUpGet.Request request = PopUpGet.Request.newBuilder().setCountry(UserPrefs.getCountry()).build();
            popupApi.requestPopups(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object data) {
                    handlePopups((List<PopupModel>) data);
                }

                public void handlePopups(List<PopupModel> data) {

                    try {
                        if (AppUtils.isListEmpty(data)) {
                            // A null or empty result clears the cache so no stale popups remain,
                            // then reports 10000 so the page goes home.
                            popupDao.deleteAll();
                            handler.sendEmptyMessage(10000);
                        } else {
                            List<PopupModel> list = popupDao.loadAll();
                            if (list != null && list.size() > 0) {
                                // Only the first rows' versions are compared. For example, a
                                // stored version 3 against a fetched 4 replaces every row, while 3
                                // against 3 keeps the stored rows even if later rows differ. The
                                // fresh data is passed on in message 101 either way.
                                if (list.get(0).getVersion() != data.get(0).getVersion()) {
                                    popupDao.deleteAll();
                                    popupDao.saveInTx(data);
                                }
                            } else {
                                popupDao.saveInTx(data);
                            }
                            handler.sendMessage(handler.obtainMessage(101, data));
                        }
                    } catch (Exception e) {
                        // Database or cast errors are logged and turned into 10000 rather than
                        // thrown, so the page still gets an answer.
                        Logger.logException(e);
                        handler.sendEmptyMessage(10000);
                    }
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object error) {
                    // A failed request is reported as 10000, the same code as an empty list.
                    handler.sendEmptyMessage(10000);
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
            handler.sendEmptyMessage(10000);
        }
    }

    /**
     * Same request and caching rule as fetchPopups, but it sends no handler messages and ignores
     * request errors, so navigation is unaffected.
     */
    public void refreshPopups() {
        PopUpGet.Request request = PopUpGet.Request.newBuilder().setCountry(UserPrefs.getCountry()).build();
        popupApi.requestPopups(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                handlePopups((List<PopupModel>) data);
            }

            public void handlePopups(List<PopupModel> data) {
                if (AppUtils.isListEmpty(data)) {
                    popupDao.deleteAll();
                } else {
                    List<PopupModel> list = popupDao.loadAll();
                    if (list != null && list.size() > 0) {
                        if (list.get(0).getVersion() != data.get(0).getVersion()) {
                            popupDao.deleteAll();
                            popupDao.saveInTx(data);
                        }
                    } else {
                        popupDao.saveInTx(data);
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) { }
        });
    }
}
