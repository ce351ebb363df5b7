package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.PrivacySettingsPage;

public class SettingsFragment extends BaseUpFragment {

    /**
     * Unlike the other create methods here, this sets no arguments, so getArguments() stays null.
     */
    public static SettingsFragment create() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@ao Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @ao
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @ao ViewGroup container,
            @ao Bundle savedInstanceState) {

        // PrivacySettingsPage builds the content; this fragment only returns its view.
        manager = new PrivacySettingsPage(this, inflater, container);

        return manager.getContent().getView();
    }
}
