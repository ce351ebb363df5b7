package com.ixdevex.uplive.chat.group.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.GroupListDelegate;

public class GroupListFragment extends BaseUpFragment {

    /**
     * The view comes from GroupListDelegate, which is kept in manager.
     */
    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager = new GroupListDelegate(this, inflater, container);
        return manager.getHolder().getView();
    }
}
