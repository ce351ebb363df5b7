/*
 * Drives a paged list of live rooms for the nearby area. Message 102 starts a fresh load of page 1
 * and records its time, and 103 loads the page number held in msg.obj. FeedListPresenter answers
 * with country or nearby results or failures, which are passed to NearbyListPresenter. On each
 * resume the list is released and location is rechecked, and a reload follows if none has run yet
 * or the last one is more than two minutes old.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class NearbyFragmentPresenter extends LiveRoomPayPresenter {

    private NearbyListPresenter listPresenter;
    private FeedListPresenter dataRequester;
    private long lastLoadTime = 0;
    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000), the age after which onResume reloads.
     */
    private long retryInterval = 2 * 60 * 1000;

    public NearbyFragmentPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        listPresenter = new NearbyListPresenter(this, inflater, viewGroup);
        dataRequester = new FeedListPresenter(this);

        setItemHolder(listPresenter);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listPresenter.showLayout();
                // Stamped when the request starts, so onResume measures age from the start of the
                // last full reload, not from its reply.
                lastLoadTime = System.currentTimeMillis();
                listPresenter.setRefreshing(true);
                listPresenter.setPendingRefresh(true);
                requestNearbyPage(1);
                break;

            case 103:
                listPresenter.setRefreshing(true);
                // msg.obj must be an Integer page number.
                requestNearbyPage((Integer) msg.obj);
                break;

            case FeedListPresenter.COUNTRY_LIST_LOADED:
            case FeedListPresenter.NEAR_LIST_LOADED:
                listPresenter.setRefreshing(false);
                // Both feeds deliver a HomeData payload bound the same way, so the list need not
                // know which feed answered; arg1 is passed through with it.
                listPresenter.onItemBound((HomeData) msg.obj, msg.arg1);
                break;

            case FeedListPresenter.COUNTRY_LIST_FAILED:
            case FeedListPresenter.NEAR_LIST_FAILED:
                listPresenter.setRefreshing(false);
                listPresenter.showNetError();
                break;

            case 10107:
                // Message 10107 carries the room model to open.
                listPresenter.openRoom((LiveListModel) msg.obj);
                break;

            case 10000:
                listPresenter.setRefreshing(false);
                listPresenter.showNetError();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the age check, so the location hint and the locationEnabled flag are current
        // before any reload picks a feed.
        reloadNearby();

        // 是否自动刷新
        if (lastLoadTime == 0 || (System.currentTimeMillis() - lastLoadTime) > retryInterval) {
            // Example: resumed 90 s after the last load, 90000 ≤ 120000, so there is no reload;
            // after 150 s, 150000 > 120000 and 102 is sent.
            sendEmptyMessage(102);
        }
    }

    public void onStop() {
        // Clears a running spinner so it is not left showing when the page comes back.
        if (listPresenter != null && listPresenter.isRefreshing()) {
            listPresenter.setRefreshing(false);
        }
        stopPlay();
    }

    /**
     * Uses the country feed with a page size of 60 when location is off, nothing is cached, the
     * coordinates are missing, or any exception occurs. Otherwise it uses the nearby feed.
     */
    private void requestNearbyPage(int page) {
        try {
            if (listPresenter != null && !listPresenter.isLocationEnabled()) {
                dataRequester.loadCountryFeed(page, 60, UserPrefs.getCountry());
                return;
            }
            String lat = "";
            String lng = "";
            // The cached location is parsed as a JSON object with string fields "lat" and "lng",
            // e.g. {"lat":"1.5","lng":"2.5"} leads to loadNearFeed(page, 1.5, 2.5); a missing
            // field or a bad number throws and lands in the catch.
            if (!TextUtils.isEmpty(LocationHelper.getCachedLocation())) {
                JsonObject jobj = new JsonParser().parse(LocationHelper.getCachedLocation()).getAsJsonObject();
                lat = jobj.get("lat").getAsString();
                lng = jobj.get("lng").getAsString();
            }

            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                // The snackbar about falling back to the country list appears in dev builds only.
                if(BuildFlavor.isDev()){
                    showLongSnackbar("获取不到地理位置，显示国家列表");
                }
                dataRequester.loadCountryFeed(page, 60, UserPrefs.getCountry());
            } else {
                dataRequester.loadNearFeed(page, Double.parseDouble(lat), Double.parseDouble(lng));
            }
        } catch (Exception e) {
            dataRequester.loadCountryFeed(page, 60, UserPrefs.getCountry());
        }
    }

    public void reloadNearby() {
        if (this.listPresenter != null) {
            // Releases the list before rechecking, and the recheck may show the location dialog
            // since it counts as user-triggered.
            this.listPresenter.release();
            this.listPresenter.recheckLocation();
        }
    }

    public void stopPlay() {
        if (listPresenter != null) {
            listPresenter.stopPlay();
        }
    }

    @Override
    public ContentView getContentView() {
        return listPresenter;
    }
}
