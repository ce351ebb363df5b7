package com.ixdevex.uplive.settings.netdiag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.NetDiagnoController;

public class NetDiagFragment extends BaseUpFragment{

    public static NetDiagFragment create() {

        NetDiagFragment fragment = new NetDiagFragment();
        return fragment;
    }
    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        // The controller builds the content; this fragment only returns its view.
        manager = new NetDiagnoController(this,inflater,container);
        return manager.getContent().getView();
    }

    @Override
    public void onDestroy() {
        // manager is released after the base teardown. It is set only in onCreateView.
        super.onDestroy();
        manager.onDestroy();
    }
}
