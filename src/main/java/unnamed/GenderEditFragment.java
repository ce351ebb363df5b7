/*
 * Saves a new gender chosen on the edit page and announces the change. Message 10014 carries the
 * chosen value, which is kept in gender and sent in a profile request. On PROFILE_SET_SUCCESS,
 * that same stored value is written to user prefs and a GENDER_EDIT_EVENT is posted.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.ProfileSet;

public class GenderEditFragment extends BasePage {

    public GenderEditFragment(BaseFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        view = new ProfileEditPage(this, inflater, container);
        setItemHolder(view);
        presenter = new UserRelationPresenter(this);
    }


    private ProfileEditPage view;
    private UserRelationPresenter presenter;
    public static final int MSG_UPDATE = 1000;
    /**
     * Set by 10014 before the save request and read when PROFILE_SET_SUCCESS arrives. A second
     * choice sent before the first reply would overwrite it.
     */
    int gender;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE:
                ProfileEvent profileEvent = (ProfileEvent) msg.obj;
                view.onUserInfoChanged(profileEvent);
                break;
            case UserRelationPresenter.PROFILE_SET_SUCCESS: // profile saved
                dismissLoadingDialog();
                // Prefs are updated only after the server has accepted the change.
                UserPrefs.setGender(gender);

                ProfileEvent pEvent = new ProfileEvent();
                pEvent.setType("GENDER_EDIT_EVENT");
                EventBusHelper.post(pEvent);

                showLongSnackbarRes(R.string.upLive_set_gender_ok);
                break;
            case 10014: // save the chosen gender
                gender = (Integer) msg.obj;

                showDefaultLoadingDialog();
                ProfileSet.Request request = ProfileSet.Request.newBuilder().setGender(gender).build();
                presenter.saveProfile(request);
                break;
        }
    }


    @Override
    public ContentView getContentView() {
        return view;
    }

}
