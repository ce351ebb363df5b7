/*
 * Hosts another user's profile page through an OtherProfileFragment manager. On the main thread it
 * forwards UserChangedEvent and non-null FollowChangedEvent events from the event bus to the
 * manager, and it passes onStop through. isFocused lets a caller ask the UserProfileView content
 * view to hide its gift panel. The fragment registers with the bus in onCreateView and unregisters
 * in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.FollowChangedEvent;
import unnamed.OtherProfileFragment;
import unnamed.UserChangedEvent;
import unnamed.UserProfileView;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class ProfileOtherFragment extends BaseUpFragment {

    public static ProfileOtherFragment newInstance() {
        return new ProfileOtherFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new OtherProfileFragment(ProfileOtherFragment.this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserChangedEvent closeEvent) {
        if (manager != null) {
            ((OtherProfileFragment) manager).onUserChanged(closeEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFocusSuccess(FollowChangedEvent event) {
        if (manager != null && event != null) {
            ((OtherProfileFragment) manager).onFollowChanged(event);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop is forwarded to the manager after the framework call, while the event bus
        // registration stays in place until onDestroy.
        if (manager != null) {
            ((OtherProfileFragment) manager).onStop();
        }
    }

    /**
     * Returns whatever hideGiftPanelIfVisible reports. Nothing here checks manager for null, so
     * this must only be called after onCreateView has run.
     */
    public boolean isFocused() {
        //直接转调方法 hideGiftPanelIfVisible 进行逻辑控制
        return ((UserProfileView) manager.getContentView()).hideGiftPanelIfVisible();
    }
}
