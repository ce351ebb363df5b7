/*
 * Hosts the profile edit screen with GenderEditFragment as the manager. Each ProfileEvent posted
 * on the event bus is wrapped in a MSG_UPDATE message that carries the event and is handed to the
 * manager through sendMessage, rather than being handled in the subscriber. The fragment registers
 * with the bus in onCreateView and unregisters in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.GenderEditFragment;
import unnamed.ProfileEvent;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

/**
 * Profile编辑界面
 */
public class ProfileEditFragment extends BaseUpFragment {
    public static ProfileEditFragment newInstance() {
        return new ProfileEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GenderEditFragment(ProfileEditFragment.this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEvent editEvent) {
        if (manager != null) {

            // The event travels in message.obj, so the code that handles MSG_UPDATE must read it
            // from there.
            Message message = new Message();
            message.what = GenderEditFragment.MSG_UPDATE;
            message.obj = editEvent;
            manager.sendMessage(message);
        }
    }
}
