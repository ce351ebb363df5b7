/*
 * Hosts the withdraw records list through WithdrawRecordsPage and, once the activity is created,
 * sets the page's refresh action to 102.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WithdrawRecordPage;
import unnamed.WithdrawRecordsPage;
import android.support.annotation.Nullable;

public class WithdrawRecordsFragment extends BaseUpFragment {

    public static WithdrawRecordsFragment newInstance() {
        return new WithdrawRecordsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new WithdrawRecordsPage(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the manager is normally set by now. The content view is
        // cast to WithdrawRecordPage, which is a different type from the WithdrawRecordsPage
        // manager, so the view must be of that type or the cast fails.
        if (manager != null) {
            ((WithdrawRecordPage) manager.getContentView()).setRefreshAction(102);
        }
    }
}
