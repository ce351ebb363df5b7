/*
 * Hosts the CloakingHostFragment page and reacts to activity results. When a started activity
 * returns CloakingHostFragment.RESULT_CHANGED, the fragment sends the manager message 100 with
 * arg1 set to 1.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CloakingHostFragment;
import android.support.annotation.Nullable;

public class RankCloakingFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new CloakingHostFragment(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch reads resultCode, not requestCode, so any activity that returns
        // RESULT_CHANGED triggers the message. Every other result is ignored.
        switch (resultCode) {
            case CloakingHostFragment.RESULT_CHANGED:
                manager.sendMessage(manager.obtainMessage(100, 1, 0, null));
                break;
        }
    }
}
