package com.ixdevex.uplive.chat.group.edit.memberlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.GroupMemberPageDelegate;

public class GroupMemberListFragment extends BaseUpFragment {
    public GroupMemberListFragment() {

    }

    public static GroupMemberListFragment create() {
        return new GroupMemberListFragment();
    }

    /**
     * GroupMemberPageDelegate builds the whole page; this fragment only returns its holder's view.
     */
    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager = new GroupMemberPageDelegate(this, inflater, container);
        return manager.getHolder().getView();
    }
}
