/*
 * Loads the signed-in user's profile as soon as the page is built and refreshes the view with it.
 * The constructor shows a dialog and asks UserRelationPresenter for the profile of
 * UserPrefs.getUserId(). On PROFILE_GET_SUCCESS, the ProfileModel is saved to preferences and the
 * database before view.update runs. Both failure codes close the dialog and show a snackbar.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.ProfileModel;

public class ProfileEditHandler extends BasePage {

    private LevelView view;
    private UserRelationPresenter presenter;

    public ProfileEditHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new LevelView(this, inflater, container);
        presenter = new UserRelationPresenter(this);

        setContentView(view);
        showDefaultLoadingDialog();
        presenter.loadProfile(UserPrefs.getUserId());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UserRelationPresenter.PROFILE_GET_SUCCESS:
                dismissLoadingDialog();
                UserPrefs.saveProfileBasic((ProfileModel) msg.obj);
                ThirdPartyLogin.saveProfileToDb((ProfileModel) msg.obj);
                view.update();//update views when user got data back
                break;

            case UserRelationPresenter.PROFILE_GET_FAILURE:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.main_message_res_id_no_cancel);
                break;

            // Unlike PROFILE_GET_FAILURE, code 10000 shows the default error snackbar.
            case 10000:
                dismissLoadingDialog();
                showDefaultErrorSnackbar();
                break;

            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }
}
