/*
 * A thin fragment shell: onCreateView builds a RecordFragment page from this fragment, the
 * inflater and the container, stores it in the inherited manager field and returns its content
 * view's root.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RecordFragment;
import android.support.annotation.Nullable;

/**
 * Blacklist screen: the blocked users, loaded by its page on creation.
 */
public class BlackListFragment extends BaseUpFragment {

    public static BlackListFragment newInstance() {
        return new BlackListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new page object is made on every view creation, so nothing from an earlier view is
        // kept.
        manager = new RecordFragment(this, inflater, container);
        return manager.getContentView().getView();
    }
}
