/*
 * Hosts the rank list through a RankListManager and listens on the event bus for CloseEvent. When
 * the fragment was created with isFromRoom set to true, a CloseEvent finishes the host activity.
 * newInstance stores that flag in the arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.manager.RankListManager;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseEvent;
import unnamed.EventBusHelper;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class RankListFragment extends BaseUpFragment {

    public static RankListFragment newInstance(boolean isFromRoom) {
        RankListFragment fragment = new RankListFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRoom", isFromRoom);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankListManager(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDestroy(CloseEvent closeEvent) {
        // All three checks must pass. A fragment built with the constructor instead of newInstance
        // has no arguments and ignores CloseEvent, and getBoolean returns false when the flag is
        // missing.
        if (manager != null && closeEvent != null && getArguments() != null) {
            boolean isFromRoom=getArguments().getBoolean("isFromRoom");
            if(isFromRoom){
                getActivity().finish();
            }
        }
    }

}
