/*
 * Searches users by keyword and shows whether each result is already cloaked, so cloaking can be
 * toggled from the results. The set of cloaked uids arrives as the "hostIds" intent extra from the
 * host page and is updated here on each toggle event. Search requests go to searchPresenter and
 * cloak changes go to cloakingPresenter. Their replies and the holder's requests all arrive in
 * handleMessage as numbered messages. A toggle sets RESULT_CHANGED on the activity so the host
 * page knows its list is out of date.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.model.user.FollowUserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloakingSearchFragment extends BasePage {

    /**
     * Read in a field initializer, which runs after super() has set activity. The cast relies on
     * the host having sent a HashSet.
     */
    private Set<Long> hostIds = (HashSet<Long>) activity.getIntent().getSerializableExtra("hostIds");

    public CloakingSearchFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        view = new RankCloakingListHolder(this, inflater, parent);
        itemHolder = view;
        // Registered for the whole life of the page and unregistered only in onDestroy, unlike the
        // host page, which listens only while resumed.
        EventBusHelper.register(this);
    }

    public static final int MSG_CLOSE_SEARCH = 100500;

    private RankCloakingListHolder view;

    private UserSearchService searchPresenter = new UserSearchService(this);
    private VipInvisibleRankPresenter cloakingPresenter = new VipInvisibleRankPresenter(this);


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Loads another page of the same search. msg.obj is the keyword and arg1 is the page
            // number, and the pull-to-refresh indicator is used instead of the loading dialog.
            case 102:
                view.setRefreshing(true);
                searchPresenter.searchUsers((String) msg.obj, msg.arg1);
                break;

            // Starts a new search for the keyword in msg.obj from page 1, behind the loading
            // dialog.
            case 10080:
                showDefaultLoadingDialog();
                searchPresenter.searchUsers((String) msg.obj, 1);
                break;

            case 10081: // search results
                dismissLoadingDialog();
                view.setRefreshing(false);
                List<FollowUserModel> list = (List<FollowUserModel>) msg.obj;
                // Converts each FollowUserModel to a RankCloakingUserModel, copying the listed
                // profile fields and marking it cloaked when its uid is in hostIds. For example,
                // with hostIds {42}, a result for uid 42 shows as cloaked and a result for uid 7
                // does not.
                List<RankCloakingUserModel> rankCloakingUserModels = new ArrayList<>();
                for (FollowUserModel model : list) {
                    RankCloakingUserModel rankCloakingUserModel = new RankCloakingUserModel();
                    if (hostIds.contains(model.getUid())) {
                        rankCloakingUserModel.setCloaked(true);
                    }
                    rankCloakingUserModel.setUid(model.getUid());
                    rankCloakingUserModel.setAvatar(model.getAvatar());
                    rankCloakingUserModel.setUsername(model.getUsername());
                    rankCloakingUserModel.setGender(model.getGender());
                    rankCloakingUserModel.setSignature(model.getSignature());
                    rankCloakingUserModel.setOfficialAuth(model.getOfficialAuth());
                    rankCloakingUserModel.setQualityAuth(model.getQualityAuth());
                    rankCloakingUserModel.setUpliveCode(model.getUpliveCode());
                    rankCloakingUserModels.add(rankCloakingUserModel);
                }
                view.onDataLoaded(rankCloakingUserModels);
                break;

            // Both 10082 and 10083 show the holder's error state, with the flags false and true
            // respectively. Only 10082 stops the refresh indicator.
            case 10082:
                dismissLoadingDialog();
                view.setRefreshing(false);
                view.showError(false);
                break;

            case 10083:
                dismissLoadingDialog();
                view.showError(true);
                break;

            case MSG_CLOSE_SEARCH:
                activity.finish();
                break;

            case 10000: // a cloak toggle's request failed
                dismissLoadingDialog();
                showSnackbarRes(R.string.error_net_error);
                break;
            // Same dialog as on the host page: OK, cancel and dismiss all finish the activity.
            case CloakingHostFragment.MSG_SHOW_CLOAK_DIALOG:
                DialogHelper dialogHelper = new DialogHelper(getActivity());
                CustomDialog dialog = dialogHelper.createDialog(null, activity.getString(R.string.vip_invisible_dialog_text), true);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        activity.finish();
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        activity.finish();
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.finish();
                    }
                });
                break;
        }

    }


    @Override
    public ContentView getContentView() {
        return itemHolder;
    }

    /**
     * MAIN mode delivers this on the main thread. Status 1 adds the uid and any other status
     * removes it, so later search results reflect the toggle. A loading dialog is then shown while
     * the request runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankCloakingSetEvent(UserStatus event) {
        cloakingPresenter.setInvisibleStatus(event.uid, event.status);
        if (event.status == 1) {
            hostIds.add(event.uid);
        } else {
            hostIds.remove(event.uid);
        }
        activity.setResult(CloakingHostFragment.RESULT_CHANGED);
        showDefaultLoadingDialog();
    }


}
