/*
 * Shows another user's profile and handles the actions taken from it: following, unfollowing,
 * blocking, unblocking, muting in a room and buying gifts. The viewed uid is resolved from the
 * launching intent before the view is built. Requests go to a UserRelationPresenter, and their
 * replies return to handleMessage as numbered messages, which hides the loading dialog, shows a
 * snackbar and updates the view. Follow and block changes are also posted on the event bus. The
 * profile and top fans are loaded in onResume, not in the constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.google.gson.JsonObject;

public class OtherProfileFragment extends BasePage {

    private UserProfileView view;
    private UserRelationPresenter presenter;
    private Long uid;
    /**
     * -1 means nothing has been loaded yet. Otherwise it holds the logged-in uid at the last load,
     * which onResume uses to detect an account change.
     */
    private long lastUid = -1;

    public OtherProfileFragment(BaseUpFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        // Must run before the view is built, because the view receives uid.
        init();

        view = new UserProfileView(this, inflater, container, uid);
        presenter = new UserRelationPresenter(this);
        setItemHolder(view);
        // Announces the uid that was opened. onUserChanged uses such events to close an older page
        // that shows the same user.
        EventBusHelper.post(new UserChangedEvent(uid));
    }

    /**
     * Resolution order: first the "uid" field of the intent's extended JSON. If the JSON exists
     * but lacks that field, the current user's id is used. If there is no JSON or anything throws,
     * the "uid" long extra is used, defaulting to the current user. For JSON {"uid": 42}, the
     * result is 42.
     */
    private void init() {
        Intent intent = activity.getIntent();
        try {
            JsonObject object = Screens.getExtendJsonFromIntent(intent);
            if (object == null) {
                uid = intent.getLongExtra("uid", UserPrefs.getUserId());
            } else {
                if (object.has("uid") && object.get("uid") != null) {
                    uid = object.get("uid").getAsLong();
                } else {
                    uid = UserPrefs.getUserId();
                }
            }
        } catch (Exception e) {
            uid = intent.getLongExtra("uid", UserPrefs.getUserId());
        }

    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UserRelationPresenter.PROFILE_GET_SUCCESS:
                dismissLoadingDialog();
                view.bindProfile((ProfileModel) msg.obj);
                break;

            // 1013 sends the gift order in msg.obj to the presenter, and 1014 carries the
            // resulting order back to the view.
            case 1013:
                presenter.buyGift((GiftOrder) msg.obj);
                break;

            case 1014:
                dismissLoadingDialog();
                GiftOrder order = (GiftOrder) msg.obj;
                view.onGiftBuyResult(order);
                break;
            // Gift guard data: 2014 requests it for the viewed uid, 2015 delivers it, and 2016
            // reports a network error.
            case 2014:
                presenter.loadGiftGuard(uid);
                break;
            case 2015:
                dismissLoadingDialog();
                GiftGuardModel cEvent = (GiftGuardModel) msg.obj;
                view.onGiftEvent(cEvent);
                break;
            case 2016:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_net_error);
                break;

            case 13002:
                TopRankResponse model = (TopRankResponse) msg.obj;
                view.bindTopFans(model);
                break;

            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_net_error);
                break;

            // Server rejections of a gift purchase: insufficient balance and gift limit reached.
            case 1036:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.code_balance_not_enough);
                break;
            case 1037:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.gift_reach_limit);
                break;

            case 10019: // 关注
                showDefaultLoadingDialog();
                presenter.follow((Long) msg.obj, false);
                break;


            case UserRelationPresenter.FOLLOW_SUCCESS: // 关注成功
                dismissLoadingDialog();
                // The changed follow state is broadcast for the viewed uid, not for the id in
                // msg.obj that was followed.
                EventBusHelper.post(new FollowChangedEvent(uid));
                EventBusHelper.post(new UidFlag(uid, true));
                FollowUserModel followUserModel = (FollowUserModel) msg.obj;
                int followType = followUserModel.getFollowType();
                showLongSnackbarRes(R.string.follow_ok);
                view.updateFollowType(followType);
                break;

            case 10022:
                showDefaultLoadingDialog();
                presenter.unfollow((Long) msg.obj);
                break;


            case UserRelationPresenter.UNFOLLOW_SUCCESS: // 取消关注成功
                dismissLoadingDialog();
                EventBusHelper.post(new FollowChangedEvent(uid));
                EventBusHelper.post(new UidFlag(uid, false));
                showLongSnackbarRes(R.string.follow_cancel_ok);
                view.cancelFollow();
                break;

            case 10024:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.follow_blacked);
                break;

            // When arg1 is positive it holds a string resource id. Zero or less falls back to the
            // default error text.
            case UserRelationPresenter.FOLLOW_FAILURE:
                dismissLoadingDialog();
                if (msg.arg1 > 0) {
                    showLongSnackbarRes(msg.arg1);
                } else {
                    showLongSnackbarRes(R.string.error_default);
                }
                break;


            case 10026:

                showDefaultLoadingDialog();
                presenter.muteUserInRoom((Long) msg.obj);
                break;

            case 10027:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.room_mute_ok);
                break;

            case 10028:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.room_mute_error);
                break;

            case 10031:
                showDefaultLoadingDialog();
                presenter.blockUser((Long) msg.obj);
                break;

            case UserRelationPresenter.BLOCK_SUCCESS: // 加入黑名单
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.follow_added_blacklist);
                EventBusHelper.post(new RefreshEvent2());
                EventBusHelper.post(new UidFlag(uid, false));
                // 4 is the follow type shown for a blocked user. Unblocking sets it back to 0.
                view.updateFollowType(4);
                break;

            case UserRelationPresenter.BLOCK_FAILURE: // 加入黑名单失败
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.follow_add_blacklist_failed);
                break;


            case 10034:
                showDefaultLoadingDialog();
                // The second argument is always 0 here.
                presenter.unblockUser((Long) msg.obj, 0);
                break;

            case UserRelationPresenter.UNBLOCK_SUCCESS:
                dismissLoadingDialog();
                EventBusHelper.post(new RefreshEvent2());
                showLongSnackbarRes(R.string.follow_removed_blacklist);
                view.updateFollowType(0);
                break;
            case UserRelationPresenter.UNBLOCK_FAILURE:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.follow_remove_blacklist_failed);
                break;

        }
    }


    @Override
    public ContentView getContentView() {
        return view;
    }


    public void onStop() {
        view.onStop();
    }


    /**
     * On the first resume lastUid is -1, so data loads without the dialog. Later resumes reload
     * only when the logged-in uid has changed, for example after switching accounts, and this time
     * behind the loading dialog.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (lastUid != UserPrefs.getUserId()) {
            if (lastUid != -1) {
                showDefaultLoadingDialog();
            }
            lastUid = UserPrefs.getUserId();
            // A uid of 0 is replaced by the logged-in user's id.
            presenter.loadProfile(uid == 0 ? UserPrefs.getUserId() : uid);
            presenter.loadContributionTopRank(uid == 0 ? UserPrefs.getUserId() : uid, true);

        }
    }

    // Closes this page when the same user is opened again on top of it.
    public void onUserChanged(UserChangedEvent event) {
        if (event != null && event.getUid() != 0) {
            // Acts only when mediaList is not empty and its last entry is not this page's
            // activity, that is, when another screen sits on top. This page then finishes only if
            // the event's uid matches the one it shows.
            if (AppUtils.isListNotEmpty(AppConfig.mediaList) && AppConfig.mediaList.get(AppConfig.mediaList.size() - 1) != getActivity()) {
                if (uid.longValue() == event.getUid()) {
                    getActivity().finish();
                }
            }
        }
    }

    public void onFollowChanged(FollowChangedEvent event) {
        // Reloads the profile only for follow changes about the viewed user, including the ones
        // this page posts itself.
        if (event.getUid() == uid.longValue()) {
            showDefaultLoadingDialog();
            presenter.loadProfile(uid == 0 ? UserPrefs.getUserId() : uid);
        }
    }
}
