/*
 * Fragment shell for the photo preview. onCreateView builds an unnamed.PhotoPreviewFragment
 * presenter that owns the layout, and ToggleState3 events from the event bus are forwarded to that
 * presenter's view toggle. Bus registration lasts from onCreate to onDestroy.
 */
package com.ixdevex.uplive.photo.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.ToggleState3;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class PhotoPreviewFragment extends BaseUpFragment {

    /**
     * Null until onCreateView runs; PhotoPreviewActivity reads it on back press.
     */
    unnamed.PhotoPreviewFragment presenter;

    public static PhotoPreviewFragment newInstance() {
        return new PhotoPreviewFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleState3 event) {
        presenter.getPhotoPreviewView().toggle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed fragment.
        EventBusHelper.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new unnamed.PhotoPreviewFragment(this, inflater, container);
        return presenter.getContentView().getView();
    }
}
