/*
 * Hosts the game rank page: onCreateView creates a GameRankFragment as the manager and returns its
 * content view, and there is no event bus or lifecycle handling here.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GameRankFragment;
import android.support.annotation.Nullable;

public class RankFragment extends BaseUpFragment {

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GameRankFragment(this, inflater, container);
        return manager.getContentView().getView();
    }
}
