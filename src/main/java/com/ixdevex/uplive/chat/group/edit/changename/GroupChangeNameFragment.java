/*
 * Fragment for renaming a group that hands its whole view to a GroupEditDelegate: onCreateView
 * builds the delegate, stores it in the inherited manager field and returns the delegate's content
 * view.
 */
package com.ixdevex.uplive.chat.group.edit.changename;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupEditDelegate;
import android.support.annotation.Nullable;

public class GroupChangeNameFragment extends BaseUpFragment {

    public GroupChangeNameFragment() {

    }

    public static GroupChangeNameFragment create() {
        return new GroupChangeNameFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new delegate is built on every view creation and replaces whatever manager held
        // before.
        manager = new GroupEditDelegate(this, inflater, container);
        return manager.getContentView().getView();
    }
}
