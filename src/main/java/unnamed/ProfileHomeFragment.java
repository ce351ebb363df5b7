/*
 * Drives the current user's own profile page. The constructor loads the user's top contributors
 * and checks the invisible rank list. Each resume refreshes the view and reloads the profile, gift
 * guard data and VIP info. Replies arrive in handleMessage: the loaded profile is saved to prefs
 * and the database before the view updates, and VIP info may trigger a fetch of group permissions.
 * The parent forwards pause, resume and scroll calls to the holder.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.model.db.ProfileModel;

public class ProfileHomeFragment extends BasePage {

    public ProfileHomeFragment(BaseFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        view = new MyProfileHolder(this, inflater, container);
        setItemHolder(view);
        presenter = new UserRelationPresenter(this);
        presenter.loadContributionTopRank(UserPrefs.getUserId(), false);
        profileExtraPresenter = new VipInfoPresenter(this);
        // A VIP_INVISIBLE_LIST_SUCCESS reply makes the holder show the cloaking badge.
        presenter.checkInvisibleRankList();

    }

    public static final int MSG_REFRESH = 1000;
    private MyProfileHolder view;
    private UserRelationPresenter presenter;

    private VipInfoPresenter profileExtraPresenter;
    /**
     * Created lazily, the first time VIP info shows that a permission fetch is needed.
     */
    private GroupApi groupApi;


    @Override
    public ContentView getContentView() {
        return view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                view.refreshWalletData();
                break;

            case UserRelationPresenter.VIP_INVISIBLE_LIST_SUCCESS:
                view.showCloakingBadge();
                break;
            case 13002:
                TopRankResponse topModel = (TopRankResponse) msg.obj;
                view.showTopUsers(topModel);
                break;
            case UserRelationPresenter.PROFILE_GET_SUCCESS: // own profile loaded
                ProfileModel profileModel = (ProfileModel) msg.obj;
                // The profile is stored in prefs and the database before view.update(), so the
                // holder reads the new values.
                Logger.logSources(profileModel.getSources());
                UserPrefs.saveProfileBasic(profileModel);
                ThirdPartyLogin.saveProfileToDb((ProfileModel) msg.obj);
                view.update();
                break;
            case 2014:
                if (presenter != null) {
                    presenter.loadGiftGuard(UserPrefs.getUserId());
                }
                break;
            case 2015:
                GiftGuardModel cEvent = (GiftGuardModel) msg.obj;
                view.dispatchEvent(cEvent);
                break;

            case 2016:
                showLongSnackbarRes(R.string.error_net_error);
                break;
            case VipInfoPresenter.MSG_VIP_LOADED: // VIP info loaded
                view.refreshVipGrade();
                // For a VIP of grade 1 or higher, the stored group permission is checked. When it
                // grants no permission and glnum is 0, a fresh fetch starts with null arguments.
                if (UserPrefs.getVipGrade() >= 1) {
                    GroupPermissionResponse modelResponse = new GroupPermissionResponse();
                    modelResponse.setPermissionModel(UserPrefs.getGroupPermissionResponse());
                    if (!modelResponse.hadPermission() && modelResponse.getGlnum() == 0) {
                        if (groupApi == null) {
                            groupApi = new GroupApiClient(getActivity());
                        }
                        groupApi.fetchPermission(null, null);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        view.update();
        // Presenters are recreated if they were cleared, so the loads below never run on null.
        if (presenter == null) {
            presenter = new UserRelationPresenter(this);
        }
        if (profileExtraPresenter == null) {
            profileExtraPresenter = new VipInfoPresenter(this);
        }

        presenter.loadProfile(UserPrefs.getUserId());
        presenter.loadGiftGuard(UserPrefs.getUserId());
        profileExtraPresenter.requestVipInfo();
    }

    /**
     * The holder's card is paused and resumed together with the parent page.
     */
    public void onParentPause() {
        view.pauseFerrariCard();
    }

    public void onParentResume() {
        view.resumeFerrariCard();
    }

    public void refreshList() {
        if (view != null)
            view.update();
    }

    public void onParentScroll() {
        if (view != null)
            view.showNewMessageDot();
    }
}
