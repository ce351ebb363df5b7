/*
 * Fragment for editing a group. onCreateView builds a GroupSettingPresenter, keeps it in the
 * inherited manager field and returns that presenter's content view. The fragment registers with
 * the event bus in onCreate and unregisters in onDestroy. While registered, a group-info update
 * event is passed to the presenter and a close event finishes the host activity.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.GroupSettingPresenter;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class GroupEditFragment extends BaseUpFragment {

    public GroupEditFragment() {
    }

    public static GroupEditFragment create() {
        return new GroupEditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupInfoUpdateEvent event) {
        // Events are delivered on the main thread. The cast assumes onCreateView has already put a
        // GroupSettingPresenter into manager.
        if (event != null) {
            ((GroupSettingPresenter)manager).onGroupInfoUpdated(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupEditCloseEvent event) {
        // getActivity() is not null-checked, so this relies on the fragment still being attached
        // when the close event arrives.
        getActivity().finish();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GroupSettingPresenter(this, inflater, container);
        return manager.getContentView().getView();
    }
}
