package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.NameEditView;
import unnamed.NicknameEditHandler;
import android.support.annotation.Nullable;

/**
 * 昵称编辑界面
 */
public class NickEditFragment extends BaseUpFragment {
    public static NickEditFragment newInstance() {
        return new NickEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NicknameEditHandler(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Returns true and asks the page to show its save dialog only when the view exists and the
     * name was changed.
     */
    public boolean isUpdate() {
        if (manager != null && NameEditView.nameChanged) {
            manager.sendEmptyMessage(NicknameEditHandler.MSG_SHOW_DIALOG);
            return true;
        } else {
            return false;
        }
    }
}
