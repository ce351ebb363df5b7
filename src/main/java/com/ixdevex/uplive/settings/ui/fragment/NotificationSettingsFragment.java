/*
 * Fragment for notification settings that builds a PushSettingsPage in onCreateView, keeps it in
 * manager, and returns that page's content view.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.PushSettingsPage;
import android.support.annotation.Nullable;

public class NotificationSettingsFragment extends BaseUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        manager = new PushSettingsPage(this, inflater, container);

        return manager.getContentView().getView();
    }

}
