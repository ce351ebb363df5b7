/*
 * Hosts the check-in screen by storing a new CheckinManager in the inherited manager field and
 * returning its content view.
 */
package com.ixdevex.uplive.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CheckinManager;
import android.support.annotation.Nullable;

public class CheckinFragment extends BaseUpFragment {

    public static CheckinFragment newInstance() {
        // An empty bundle still makes getArguments() non-null for this fragment.
        Bundle args = new Bundle();


        CheckinFragment fragment = new CheckinFragment();
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Every view creation replaces the manager with one built from this fragment, the inflater
        // and the container.
        manager = new CheckinManager(this, inflater, container);

        return manager.getContentView().getView();

    }
}
