/*
 * Fragment for the video-cropping page: onCreateView builds a VideoClipPageManager, keeps it in
 * the inherited manager field and returns the manager's content view as root.
 */
package com.ixdevex.uplive.record.clip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VideoClipPageManager;
import android.support.annotation.Nullable;

public class VideoClipFragment extends BaseUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VideoClipPageManager(this, inflater, container);
        return manager.getContentView().getView();
    }
}
