/*
 * Fragment for the group member list that hands its view to a GroupMemberPageDelegate:
 * onCreateView builds it, stores it in the inherited manager field and returns its content view.
 */
package com.ixdevex.uplive.chat.group.edit.memberlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupMemberPageDelegate;
import android.support.annotation.Nullable;

public class GroupMemberListFragment extends BaseUpFragment {
    public GroupMemberListFragment() {

    }

    public static GroupMemberListFragment create() {
        return new GroupMemberListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh delegate is created each time the view is created, replacing the previous one in
        // manager.
        manager = new GroupMemberPageDelegate(this, inflater, container);
        return manager.getContentView().getView();
    }
}
