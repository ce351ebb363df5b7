/*
 * Screen for starting a broadcast. onCreateView builds a LiveStartController and sets it as
 * manager, onViewCreated starts location updates for it, onResume asks it to try starting the
 * stream, and onDestroy stops location. A recreated view replaces the controller, so location for
 * the old one is stopped first.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LocationHelper;
import unnamed.LiveStartController;
import android.support.annotation.Nullable;

public class LiveStartFragment extends BaseUpFragment {

    LiveStartController presenter;

    public static LiveStartFragment newInstance() {
        return new LiveStartFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The interval argument is 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
        LocationHelper.startLocation(presenter, 30 * 60 * 1000, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationHelper.stopLocation(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume and relies on the presenter created in onCreateView.
        presenter.tryStartLive();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            LocationHelper.stopLocation(presenter);
        }
        presenter = new LiveStartController(this, inflater, container);
        setManager(presenter);
        return presenter.getContentView().getView();
    }
}
