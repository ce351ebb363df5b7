/*
 * Hosts the signature edit page through SignatureEditFragment, and isUpdate lets a caller ask
 * whether a changed signature needs saving.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SignatureEditFragment;
import unnamed.SignatureEditHolder;
import android.support.annotation.Nullable;

/**
 * 签名编辑界面
 */
public class SignEditFragment extends BaseUpFragment {
    public static SignEditFragment newInstance() {
        return new SignEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new SignatureEditFragment(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Reads the static SignatureEditHolder.signatureChanged flag. If the flag is set and a manager
     * exists, it sends MSG_SAVE and returns true; otherwise it returns false and sends nothing.
     */
    public boolean isUpdate() {
        if (manager != null && SignatureEditHolder.signatureChanged) {
            manager.sendEmptyMessage(SignatureEditFragment.MSG_SAVE);
            return true;
        } else {
            return false;
        }
    }
}
