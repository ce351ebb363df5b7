/*
 * Shows a paged live-room feed for one country. The constructor works out the country code, name
 * and feed type from the activity intent's extended JSON or from the language label, then builds
 * the list page and the feed presenter. Loading runs through handleMessage: 102 loads the first
 * page, 103 loads a given page, and the other codes update the page with results, errors or a room
 * to open. onResume sends 102 again when nothing has loaded yet or the last load is older than
 * updateTime.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.google.gson.JsonObject;

public class CountryListFragment extends LiveRoomPayPresenter {
    private LiveListPage countryView;
    private FeedListPresenter countryPresenter;
    private String countryCode;
    private String countryName;
    private long time;
    private int type;
    /**
     * Refresh interval in milliseconds: 2 * 60 * 1000 = 120000, which is two minutes.
     */
    private long updateTime = 2 * 60 * 1000;

    public CountryListFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // Must run before the page is built, because languageLabel is handed to LiveListPage and
        // may only be filled or created here.
        loadCountry();
        countryView = new LiveListPage(this, inflater, container, languageLabel);
        countryPresenter = new FeedListPresenter(this);
        setItemHolder(countryView);
    }

    private void loadCountry() {
        try {
            JsonObject object = Screens.getExtendJsonFromIntent(this.getActivity().getIntent());
            // With no intent JSON or no countryCode key, the code, name and type come from the
            // language label instead.
            if (object == null || !object.has("countryCode")) {
                initLanguageLabel();
            } else {
                countryCode = TextUtils.isEmpty(object.get("countryCode").getAsString()) ? UserPrefs.getCountry() : object.get("countryCode").getAsString();
            }
        } catch (Exception e) {
            Logger.logException(e);
            initLanguageLabel();
        }

        // Whatever path was taken, an empty code falls back to the stored user country, and the
        // label is given that key.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = UserPrefs.getCountry();
            languageLabel.setKey(countryCode);
        }

        if (TextUtils.isEmpty(countryName)) {
            countryName = Screens.getCityNameById(countryCode, context);
            languageLabel.setValue(countryName);
        }
    }

    @Override
    protected void initLanguageLabel() {
        super.initLanguageLabel();
        if (languageLabel != null) {
            countryCode = languageLabel.getKey();
            countryName = languageLabel.getValue();
            LanguageLabelModel.LabelType labelType = languageLabel.getPrimaryLabelType();
            // Maps the label type to the feed type sent to the presenter: null and COUNTRY_LATEST
            // give 0, high-quality hosts give 1, and hosts give 2. Any other label type leaves
            // type unchanged.
            if (labelType == null) {
                type = 0;
            } else if (labelType == LanguageLabelModel.LabelType.COUNTRY_LATEST) {
                type = 0;
            } else if (labelType == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST) {
                type = 2;
            } else if (labelType == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST_HIGH_QUALITY) {
                type = 1;
            }
        } else {
            languageLabel = new LanguageLabelModel();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // First-page load: page 1 with 20 items. It stamps time so onResume can tell how old
            // the data is.
            case 102:
                countryView.showLayout();
                countryView.setRefreshing(true);
                countryView.setPendingRefresh(true);
                time = System.currentTimeMillis();
                countryPresenter.loadCountryFeedByType(1, 20, countryCode, type);
                break;
            // msg.obj carries the page number to load, with the same page size of 20.
            case 103:
                countryView.setRefreshing(true);
                countryPresenter.loadCountryFeedByType((int) msg.obj, 20, countryCode, type);
                break;
            case 10000:
                countryView.setRefreshing(false);
                countryView.showNetError();
                break;
            case 10092:
                countryView.setRefreshing(false);
                // arg1 is passed through with the loaded HomeData to the page.
                countryView.onItemBound((HomeData) msg.obj, msg.arg1);
                break;
            case 10093:
                countryView.setRefreshing(false);
                countryView.showNetError();
                break;
            case 10107:
                countryView.openRoom((LiveListModel) msg.obj);
                break;
            default:
                break;

        }

    }

    @Override
    public ContentView getContentView() {
        return countryView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (countryView != null) {
            countryView.refreshAdapter();
        }

        // For example, resuming 150000 ms after the last 102 exceeds 120000, so the feed reloads;
        // time == 0 means it has never loaded.
        if (time == 0 || System.currentTimeMillis() - time > updateTime) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public void onPause() {
        // Clears a refresh spinner that is still running, so it is not left showing while paused.
        if (countryView != null && countryView.isRefreshing()) {
            countryView.setRefreshing(false);
        }
    }
}
