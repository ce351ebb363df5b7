/*
 * Hosts the watch history page by creating a WatchHistoryPage as the manager in onCreateView and
 * returning its content view. There is no newInstance factory, so the fragment is built with its
 * constructor.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WatchHistoryPage;
import android.support.annotation.Nullable;

public class WatchHistoryFragment extends BaseUpFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new WatchHistoryPage(this, inflater, container);
        return manager.getContentView().getView();
    }
}
