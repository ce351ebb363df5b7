/*
 * Shows a LiveRoomPlaceholder as the page content. onCreateView builds it, stores it in the
 * inherited manager field and returns its view.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LiveRoomPlaceholder;
import android.support.annotation.Nullable;

public class SharePacketFragment extends BaseUpFragment {
    public static SharePacketFragment newInstance() {
        return new SharePacketFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LiveRoomPlaceholder(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Only calls super, so creation behaves as in BaseUpFragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
