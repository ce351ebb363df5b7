/*
 * The current user's own follow list, built on FollowsView, with a toolbar button that switches
 * between normal mode and a manage mode. Pages of users arrive through onUsersLoaded and are
 * merged into users without duplicates, then shown by a FollowSlideAdapter. removeUser deletes one
 * row and falls back to the empty state when none remain. isDefault drives both the button text
 * and whether row sliding is enabled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class FollowListView extends FollowsView {

    /**
     * true is normal mode: sliding enabled and the button shows the manage text. false shows the
     * done text.
     */
    private boolean isDefault = true;

    public FollowListView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setMyPage(true);
    }

    @Override
    public void trackShown(boolean pause) {
        // The toolbar is set up here; the pause argument is not read.
        titleBar.setTitleResId(R.string.setting_title_follow_manage);
        titleBar.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Taps do nothing while the list is empty or there is no adapter.
                if(users == null || users.size() == 0){
                    return;
                }

                if(null == adapter){
                    return;
                }

                isDefault = !isDefault;
                updateToggleText();
                ((FollowSlideAdapter)adapter).setSlideEnabled(isDefault);

            }
        });
    }


    /**
     * 更新右边按钮文案
     */
    private void updateToggleText() {
        titleBar.setText(isDefault ? R.string.setting_title_manage : R.string.my_follower_done);
    }


    @Override
    public void initAdapter() {
        // users is created here and handed to the adapter; mergeUsers and removeUser later change
        // it.
        users = new ArrayList<>();
        adapter = new FollowSlideAdapter(users, manager);
    }

    @Override
    public int getEmptyTextResId(){
        return R.string.my_follow_empty;
    }


    public void onUsersLoaded(List<FollowUserModel> data, int pageNum) {

        // An empty first page shows the empty state; an empty later page only shows a snackbar and
        // keeps the rows already loaded.
        if (data == null || data.size() == 0) {
            if (pageNum == 1) {
                showEmpty();
            } else {
                showLongSnackbarRes(R.string.setting_follows_error);
            }
        } else {
            showLayout();
            if (pageNum == 1) {
                // 更新右边按钮文案
                updateToggleText();
                // The counter is reset to 1 and then incremented below, so after page 1 it is 2
                // and after page 2 it is 3.
                currentIndex = 1;
                users.clear();
            }

            // 页码+1
            currentIndex++;
            //防止重复添加item
            mergeUsers(data);

            ((FollowSlideAdapter)adapter).isOpenMenu();

            adapter.notifyDataSetChanged();
        }
    }

    private void mergeUsers(List<FollowUserModel> data) {
        // Duplicates are found with List.contains, which uses FollowUserModel.equals. Each check
        // scans the whole list.
        if(users.size() == 0){
            users.addAll(data);
        }else{//防止重复添加item
            for(FollowUserModel model : data){
                if(users.contains(model)){
                    continue;
                }
                users.add(model);
            }
        }

    }

    public void removeUser(int position) {
        try {
            // A position at or past the end is ignored. The empty check still runs afterwards, and
            // any exception is logged.
            if (users != null && users.size() > position) {
                adapter.removeItem(position);
                ((FollowSlideAdapter)adapter).isOpenMenu();
                adapter.notifyDataSetChanged();
            }
            if (users == null || users.size() == 0) {
                showEmpty();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
