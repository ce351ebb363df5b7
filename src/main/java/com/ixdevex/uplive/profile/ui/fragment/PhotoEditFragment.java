/*
 * Hosts the avatar upload screen: onCreateView builds an AvatarUploadHandler as the shared
 * manager, registers with the event bus and returns the handler's content view. onEvent passes
 * each posted Uri, on the main thread, to that content view as an AvatarPage, and onDestroy
 * unregisters from the bus.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarPage;
import unnamed.EventBusHelper;
import unnamed.AvatarUploadHandler;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class PhotoEditFragment extends BaseUpFragment {

    public static PhotoEditFragment newInstance() {
        return new PhotoEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AvatarUploadHandler(PhotoEditFragment.this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri mOutputUri) {
        // The content view is cast to AvatarPage, so the handler built in onCreateView must
        // produce that view type or this throws ClassCastException.
        if (manager != null) {
            ((AvatarPage) manager.getContentView()).onEvent(mOutputUri);
        }
    }
}
