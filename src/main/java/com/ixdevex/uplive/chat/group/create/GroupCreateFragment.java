/*
 * Shows the group creation screen by assigning a GroupSettingsPresenter to the inherited manager
 * and returning its content view. The base class then initializes those views and forwards resume,
 * pause and destroy to the presenter.
 */
package com.ixdevex.uplive.chat.group.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupSettingsPresenter;
import android.support.annotation.Nullable;

public class GroupCreateFragment extends BaseUpFragment {


    public static GroupCreateFragment newInstance() {
        return new GroupCreateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GroupSettingsPresenter(this, inflater, container);
        return manager.getContentView().getView();
    }
}
