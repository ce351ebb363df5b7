/*
 * Fragment that shows the group list by building a GroupListDelegate in onCreateView, storing it
 * in the inherited manager field and returning the delegate's content view.
 */
package com.ixdevex.uplive.chat.group.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupListDelegate;
import android.support.annotation.Nullable;

public class GroupListFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GroupListDelegate(this, inflater, container);
        return manager.getContentView().getView();
    }
}
