package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FansView;
import unnamed.FollowActionListener;
import unnamed.UserVideoListHandler;
import android.support.annotation.Nullable;

/**
 * Fans list. Without a uid (0) its page takes the uid and the own-page mode from the activity's
 * intent; with one it shows that user's list and reports follow actions to the listener.
 */
public class FansFragment extends BaseUpFragment {

    private FollowActionListener listener;

    public static FansFragment newInstance() {
        return new FansFragment();
    }

    public static FansFragment newInstanceFor(FollowActionListener listener, long uid) {
        FansFragment fragment = new FansFragment();
        fragment.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UserVideoListHandler page = new UserVideoListHandler(this, inflater, container);
        manager = page;
        page.bindData(listener, getArguments() != null ? getArguments().getLong("uid", 0L) : 0L);
        ((FansView) page.getContentView()).setOnRefresh(102);
        page.sendEmptyMessage(102);
        return page.getContentView().getView();
    }
}
