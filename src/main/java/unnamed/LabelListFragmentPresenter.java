/*
 * Shows a user list for one label: a country, a language label or the nearby group. The label
 * comes from the constructor or, when null, from the activity intent, and is handed to the
 * NearbyPeopleView list. A refresh posts message 102, and handleMessage then picks a feed request
 * from the label's primary type. UserListPresenter reports back with loaded, empty or error
 * messages, and each of these stops the refresh spinner and updates the list.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.proto.UserFeedList;

import java.util.List;

public class LabelListFragmentPresenter extends BasePage {

    private LanguageLabelModel labelModel;
    private NearbyPeopleView listPresenter;
    private UserListPresenter labelDataLoader;

    public LabelListFragmentPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup, LanguageLabelModel labelModel) {
        super(fragment, inflater, viewGroup);
        // The label must be settled here because it is passed into the list view below; a null
        // argument falls back to the "language" parcelable extra.
        if (labelModel == null) {
            loadLabelFromIntent();
        } else {
            this.labelModel = labelModel;
        }
        listPresenter = new NearbyPeopleView(this, inflater, viewGroup, this.labelModel);
        labelDataLoader = new UserListPresenter(this);

        setItemHolder(listPresenter);
    }

    private void loadLabelFromIntent() {
        labelModel = (LanguageLabelModel) getActivity().getIntent().getParcelableExtra("language");
    }

    @Override
    public void handleMessage(Message msg) {
        // Every case except 102 ends a load, so each one turns the refresh indicator off before
        // changing the list.
        switch (msg.what) {
            case 102:
                listPresenter.setRefreshing(true);
                requestLabelData();
                break;

            case UserListPresenter.USER_LIST_LOADED:
                listPresenter.setRefreshing(false);
                // msg.obj carries the loaded users; an empty result goes to the next case instead
                // and resets the list.
                listPresenter.setFollowUsers((List) msg.obj);
                break;

            case UserListPresenter.USER_LIST_EMPTY:
                listPresenter.setRefreshing(false);
                listPresenter.resetList();
                break;

            case 10000:
                // Message 10000 is treated as a network failure.
                listPresenter.setRefreshing(false);
                listPresenter.showNetError();
                break;
        }
    }

    private void requestLabelData() {
        // A COUNTRY label sends its key as the country code and a LABEL label sends it as the
        // language code; the unused code is an empty string. Any other type sends no request.
        if (labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY) {
            labelDataLoader.loadUserFeed(UserFeedList.Type.COUNTRY_CODE, labelModel.getKey(), "");
        } else if (labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.LABEL) {
            labelDataLoader.loadUserFeed(UserFeedList.Type.LANGUAGE_CODE, "", labelModel.getKey());
        } else if (labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.NEARBY) {
            boolean locationEnabled = Screens.isLocationEnabled(getActivity().getApplicationContext());
            // Defaults to an empty JSON object with a COUNTRY secondary type; only when location
            // is on and a cached location string exists are that string and the NEARBY secondary
            // type used instead.
            String currentLocation = "{}";
            labelModel.setSecondaryLabelType(LanguageLabelModel.LabelType.COUNTRY);

            if (locationEnabled && !TextUtils.isEmpty(LocationHelper.getCachedLocation())) {
                currentLocation = LocationHelper.getCachedLocation();
                labelModel.setSecondaryLabelType(LanguageLabelModel.LabelType.NEARBY);
            }

            labelDataLoader.searchNearby(currentLocation);
        }
    }


    @Override
    public ContentView getContentView() {
        return listPresenter;
    }

    public void refresh() {
        // Goes through the handler so the load runs in handleMessage's case 102.
        sendEmptyMessage(102);
    }
}
