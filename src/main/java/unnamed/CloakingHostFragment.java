/*
 * Shows the users the current user has cloaked from rankings and keeps their uids in a set that
 * the search screen also uses. The constructor starts loading page 1, and results and errors come
 * back through handleMessage, which fills hostIds and the holder. While the page is resumed,
 * toggle events from the event bus update the server, the set and the activity result. Opening
 * search passes the set as an extra and uses request code REQUEST_SEARCH.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.ui.RankCloakingSearchActivity;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloakingHostFragment extends BasePage {

    /**
     * Uids currently shown as cloaked. The set is rebuilt from each loaded list and adjusted by
     * toggle events, so after page 2 loads it holds only that page's uids.
     */
    private HashSet<Long> hostIds = new HashSet<>();

    public CloakingHostFragment(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup parent) {
        super(baseFragment, inflater, parent);
        // The holder is both the typed view that handleMessage uses and the base class's
        // itemHolder that getContentView returns.
        itemHolder = view = new RankCloakingHolder(this, inflater, parent);
        // presenter is already set at this point, because field initializers run after super() and
        // before the rest of the constructor body.
        presenter.loadInvisibleRankList(1);
        showDefaultLoadingDialog();
        // Stores false each time this page is built, marking the cloaking badge as seen.
        UserPrefs.getSharedPreferences().edit().putBoolean("showCloakingBadge", false).apply();
    }

    RankCloakingHolder view;
    VipInvisibleRankPresenter presenter = new VipInvisibleRankPresenter(this);


    public static final int REQUEST_SEARCH = 300;
    public static final int RESULT_CHANGED = 301;

    public static final int MSG_OPEN_SEARCH = 4001;
    public static final int MSG_SHOW_CLOAKING_STATE = 200500;
    public static final int MSG_SHOW_CLOAK_DIALOG = 200501;


    /**
     * Registration follows resume and pause, so toggle events posted while the page is paused are
     * not received.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBusHelper.register(this);

    }



    @Override
    public void onPause() {
        super.onPause();
        EventBusHelper.unregister(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101: // cloaked users loaded
                dismissLoadingDialog();
                List<RankCloakingUserModel> list = (List<RankCloakingUserModel>) msg.obj;

                // Clearing first keeps the set equal to exactly the delivered list. arg1 is
                // forwarded to the holder along with the list.
                hostIds.clear();
                for (RankCloakingUserModel model :list ) {
                    hostIds.add(model.getUid());
                }
                view.showUsers(list,msg.arg1);

                break;


            // A network failure hides the loading dialog, shows a snackbar and puts the holder
            // into its error state.
            case 10000:
                dismissLoadingDialog();
                showSnackbarRes(R.string.error_net_error);
                view.showNetError();
                break;


            case MSG_SHOW_CLOAKING_STATE:
                dismissLoadingDialog();
                view.showRankEmpty(msg.arg1);
                break;

            // Every way of closing this dialog (the OK button, cancel or dismiss) finishes the
            // activity.
            case MSG_SHOW_CLOAK_DIALOG:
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


            case 100: // reload the given page
                showDefaultLoadingDialog();
                presenter.loadInvisibleRankList(msg.arg1);
                break;


            // Passes the cloaked set as a Serializable extra under "hostIds", which
            // CloakingSearchFragment reads back. The result goes to the parent fragment with
            // request code 300.
            case CloakingHostFragment.MSG_OPEN_SEARCH:
                Bundle bundle = new Bundle();
                bundle.putSerializable("hostIds", hostIds);
                Intent searchIntent = new Intent(activity, RankCloakingSearchActivity.class);
                searchIntent.putExtras(bundle);
                fragment.startActivityForResult(searchIntent, CloakingHostFragment.REQUEST_SEARCH);
                break;

        }

    }


    @Override
    public ContentView getContentView() {
        return itemHolder;
    }


    /**
     * POSTING mode runs this on the thread that posted the event. The status is sent to the server
     * first. Status 1 then adds the uid and any other status removes it, and RESULT_CHANGED (301)
     * tells the caller that the list changed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRankCloakingSetEvent(UserStatus event) {
        presenter.setInvisibleStatus(event.uid, event.status);
        if (event.status == 1) {
            hostIds.add(event.uid);
        } else {
            hostIds.remove(event.uid);
        }
        activity.setResult(RESULT_CHANGED);
    }

}
