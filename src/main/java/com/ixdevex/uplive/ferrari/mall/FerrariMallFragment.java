/*
 * Mall page fragment whose view comes from a MallPageController, created in onCreateView and kept
 * in the inherited manager field. It registers nothing on the event bus, and its onViewCreated and
 * onDestroy overrides only call the superclass.
 */
package com.ixdevex.uplive.ferrari.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MallPageController;
import android.support.annotation.Nullable;

public class FerrariMallFragment extends BaseUpFragment {


    public static FerrariMallFragment newInstance() {
        // The arguments bundle is empty but set, so getArguments returns a bundle rather than
        // null.
        Bundle args = new Bundle();
        FerrariMallFragment fragment = new FerrariMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new MallPageController(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
