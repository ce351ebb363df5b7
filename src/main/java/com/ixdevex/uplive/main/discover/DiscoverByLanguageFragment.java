/*
 * Shows a user list built by a FollowUserListPage and sets message 102 as its refresh message once
 * the activity is created. On destroy it clears the static UserPrefs.liveList.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FollowUserListPage;
import unnamed.LabelUserListPage;
import unnamed.UserPrefs;
import android.support.annotation.Nullable;

/**
 * 同语言Tab
 */
public class DiscoverByLanguageFragment extends BaseUpFragment {
    public static DiscoverByLanguageFragment newInstance() {
        return new DiscoverByLanguageFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FollowUserListPage(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onActivityCreated runs after onCreateView, so manager is already set here; the content
        // view must be a LabelUserListPage or the cast throws.
        super.onActivityCreated(savedInstanceState);
        ((LabelUserListPage) manager.getContentView()).setRefreshMessage(102);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        //手动释放liveList
        UserPrefs.liveList = null;
        // The static list is cleared before super.onDestroy, so any later reader sees null.
        super.onDestroy();
    }
}
