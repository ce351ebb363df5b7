package com.ixdevex.uplive.ferrari.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EventBusHelper;
import unnamed.MountGarageFragment;
import android.support.annotation.Nullable;

public class FerrariMyFragment extends BaseUpFragment {

    public static FerrariMyFragment newInstance() {
        Bundle args = new Bundle();
        FerrariMyFragment fragment = new FerrariMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (manager != null) {
            EventBusHelper.unregister(manager);
        }
        manager = new MountGarageFragment(this, inflater, container);
        // The garage controller is the event subscriber. It is registered on each view creation
        // and removed when replaced by a new view or in onDestroy.
        EventBusHelper.register(manager);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(manager);
    }
}
