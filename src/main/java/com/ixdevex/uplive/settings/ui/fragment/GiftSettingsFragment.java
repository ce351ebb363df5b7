/*
 * Fragment for the gift settings screen. Its view comes from a RoomNoticeSettingPage created in
 * onCreateView and kept in the inherited manager field.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RoomNoticeSettingPage;
import android.support.annotation.Nullable;

public class GiftSettingsFragment extends BaseUpFragment{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RoomNoticeSettingPage(this,inflater, container);

        return manager.getContentView().getView();
    }
}
