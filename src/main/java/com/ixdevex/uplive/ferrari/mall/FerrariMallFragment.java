package com.ixdevex.uplive.ferrari.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.MallPageController;

/**
 * Hosts the mall page; the controller builds and owns the content view. Unlike the sibling
 * fragments, nothing here is registered on the event bus.
 */
public class FerrariMallFragment extends BaseUpFragment {


    public static FerrariMallFragment newInstance() {
        Bundle args = new Bundle();
        FerrariMallFragment fragment = new FerrariMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager = new MallPageController(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onViewCreated(View view, @ao Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
