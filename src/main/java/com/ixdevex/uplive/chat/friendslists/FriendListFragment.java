/*
 * Shows the friend list through a FriendsManager page and keeps it current from event-bus posts.
 * Friend list changes reload it, profile updates reload it only for friends, VIP customer service
 * events raise a badge, and a close event can finish the host activity. Visibility is taken from
 * the hidden state and the user-visible hint; it decides whether a reload counts as visible and
 * when onResume is run again.
 */
package com.ixdevex.uplive.chat.friendslists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.event.FriendListEvent;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.event.VipCustomerServiceEvent;
import com.ixdevex.uplive.chat.nc.BaseNotificationCenterFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UserListView;
import unnamed.FriendsManager;
import unnamed.UserPrefs;
import unnamed.CloseEvent;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;

public class FriendListFragment extends BaseNotificationCenterFragment {


    /**
     * True only for instances created by newInstanceAsDialog. It is passed to the page, and it
     * lets a CloseEvent finish the host activity.
     */
    private boolean finishOnDestroy = false;

    @Override
    public int getPageType() {
        return R.string.friend_list_text;
    }

    public static FriendListFragment newInstanceAsDialog() {
        FriendListFragment fragment = new FriendListFragment();
        fragment.finishOnDestroy = true;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FriendsManager(this, inflater, container, finishOnDestroy);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (manager != null) {
            ((UserListView) manager.getContentView()).setOnRefresh(102);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListEvent event) {
        if (manager != null) {
            ((FriendsManager) manager).reload(isResumable());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(UserInfoUpdateEvent event) {
        // Ignores updates that have no uid and reloads only when that uid belongs to a friend in
        // UserPrefs.
        if (manager != null && event.getUserInfo()!=null && event.getUserInfo().getUid()!=null) {
            if (UserPrefs.isFriend(event.getUserInfo().getUid())){
                ((FriendsManager) manager).reload(isResumable());
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDestroy(CloseEvent event) {
        if (manager != null && event != null) {
            if (finishOnDestroy) {
                getActivity().finish();
            }
        }
    }

    @Override
    protected boolean isResumable() {
        // Resumable only when the fragment is not hidden and its user-visible hint is true, so a
        // fragment hidden by a transaction or flagged as off-screen returns false.
        return !this.isHidden() && this.getUserVisibleHint();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show changes do not trigger onResume in the Android lifecycle, so it is called
        // here by hand when the fragment becomes visible.
        if (isResumable()) {
            onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The same manual resume runs when a visibility-hint change leaves the fragment resumable.
        if (isResumable()) {
            onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipCustomerServiceEvent event) {
        if (manager != null && manager.getContentView() != null) {
            ((UserListView) manager.getContentView()).incrementBadge();
        }
    }
}
