package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FollowsView;
import unnamed.FollowActionListener;
import unnamed.UserListHandler;
import android.support.annotation.Nullable;

/**
 * Following list. Without a uid (0) its page takes the uid and the own-page mode from the activity's
 * intent; with one it shows that user's list and reports follow actions to the listener.
 */
public class FocusFragment extends BaseUpFragment {

    private FollowActionListener listener;

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    public static FocusFragment newInstanceFor(FollowActionListener listener, long uid) {
        FocusFragment fragment = new FocusFragment();
        fragment.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UserListHandler page = new UserListHandler(this, inflater, container);
        manager = page;
        page.bindData(listener, getArguments() != null ? getArguments().getLong("uid", 0L) : 0L);
        ((FollowsView) page.getContentView()).setOnRefresh(102);
        page.sendEmptyMessage(102);
        return page.getContentView().getView();
    }
}
