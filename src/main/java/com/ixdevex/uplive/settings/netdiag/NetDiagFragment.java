/*
 * Fragment that hands its view to a NetDiagnoController. The controller is built in onCreateView,
 * its content view becomes the fragment's view, and onDestroy forwards to it.
 */
package com.ixdevex.uplive.settings.netdiag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.NetDiagnoController;
import android.support.annotation.Nullable;

public class NetDiagFragment extends BaseUpFragment{

    public static NetDiagFragment create() {

        return new NetDiagFragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NetDiagnoController(this,inflater,container);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and expects onCreateView to have set manager.
        manager.onDestroy();
    }
}
