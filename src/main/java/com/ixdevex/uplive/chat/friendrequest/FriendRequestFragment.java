/*
 * Shows pending friend applications through a FriendApplyPage and reloads its list whenever a
 * friend apply event or a friend list model is posted on the event bus. The fragment registers
 * itself only after the page is created and unregisters in onDestroy, so events arriving between
 * those points always find a page.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FriendApplyPage;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;

public class FriendRequestFragment extends BaseUpFragment {

    public static FriendRequestFragment newInstance() {
        return new FriendRequestFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FriendApplyPage(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendApplyEvent event) {
        // Both handlers run on the main thread and cast manager, which onCreateView sets to a
        // FriendApplyPage.
        if (manager != null) {
            ((FriendApplyPage) manager).reloadList();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListModel event) {
        if (manager != null) {
            ((FriendApplyPage) manager).reloadList();
        }
    }


}
