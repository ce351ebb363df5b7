/*
 * Hosts the user's own profile home page through a ProfileHomeFragment manager and relays
 * event-bus events to it on the main thread. A ProfileEvent triggers MSG_REFRESH, a
 * TopRankResponse is shown as top users in the MyProfileHolder view, a non-null StopState reloads
 * the list, and a ChatModel of type 263 sets the feed-unreview flag before onParentScroll runs.
 * The fragment also records its hidden state, so showing it resumes the manager and hiding it
 * pauses it.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.ChatModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.ProfileEvent;
import unnamed.ProfileHomeFragment;
import unnamed.MyProfileHolder;
import unnamed.StopState;
import unnamed.TopRankResponse;
import unnamed.UserPrefs;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class ProfileFragment extends BaseUpFragment {

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Holds the last value passed to onHiddenChanged and is read by isResumable. It starts as
     * false, so a fragment that was never hidden counts as resumable.
     */
    private boolean hidden;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ProfileHomeFragment(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEvent event) {
        if (manager != null) {
            manager.sendEmptyMessage(ProfileHomeFragment.MSG_REFRESH);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContribution(TopRankResponse models) {
        if (manager != null) {
            ((MyProfileHolder) manager.getContentView()).showTopUsers(models);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(StopState event) {
        if (manager != null && event != null) {
            ((ProfileHomeFragment) manager).refreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedUnReview(ChatModel event) {
        if (manager != null && event != null) {
            // Only type 263 is acted on, and the flag is stored in UserPrefs before onParentScroll
            // is called.
            if (event.getMType() == 263) {
                UserPrefs.setFeedUnReviewFlag(true);
                ((ProfileHomeFragment) manager).onParentScroll();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (manager != null) {
            // When the fragment becomes visible, the manager's generic onResume runs and then
            // onParentResume. When it becomes hidden, only onParentPause is called.
            if (!hidden) {
                manager.onResume();
                ((ProfileHomeFragment) manager).onParentResume();
            } else {
                ((ProfileHomeFragment) manager).onParentPause();
            }
        }
    }

    @Override
    protected boolean isResumable() {
        // Returns true only while the fragment is not hidden, using the field that onHiddenChanged
        // updates.
        return !hidden;
    }
}
