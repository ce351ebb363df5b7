/*
 * Fragment for the main settings screen. create returns a fragment with no arguments, and
 * onCreateView builds a PrivacySettingsPage, stores it in manager and returns its content view.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.PrivacySettingsPage;
import android.support.annotation.Nullable;

public class SettingsFragment extends BaseUpFragment {

    public static SettingsFragment create() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Each new view gets a new page, which replaces the previous one held in manager.
        manager = new PrivacySettingsPage(this, inflater, container);

        return manager.getContentView().getView();
    }
}
