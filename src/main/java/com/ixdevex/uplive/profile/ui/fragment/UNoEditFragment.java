/*
 * Hosts the UNo edit page through UNoEditPage, and isUpdate reports whether an edited code needs
 * to be saved.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.UNoEditPage;
import unnamed.UpLiveCodeEditHolder;
import android.support.annotation.Nullable;

/**
 * U编号编辑界面
 */
public class UNoEditFragment extends BaseUpFragment {
    public static UNoEditFragment newInstance() {
        return new UNoEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new UNoEditPage(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Checks the static UpLiveCodeEditHolder.codeChanged flag. If the flag is set and a manager
     * exists, it sends MSG_SAVE and returns true; otherwise it returns false without sending
     * anything.
     */
    public boolean isUpdate() {
        if (manager != null && UpLiveCodeEditHolder.codeChanged) {
            manager.sendEmptyMessage(UNoEditPage.MSG_SAVE);
            return true;
        } else {
            return false;
        }
    }
}
