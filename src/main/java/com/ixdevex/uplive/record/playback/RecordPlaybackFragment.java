/*
 * Builds the fragment's view from a VideoEditPage made with this fragment, the inflater and the
 * container, and returns the page's content view as the root.
 */
package com.ixdevex.uplive.record.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VideoEditPage;
import android.support.annotation.Nullable;

public class RecordPlaybackFragment extends BaseUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored in the inherited manager field before its content view is read.
        manager = new VideoEditPage(this, inflater, container);
        return manager.getContentView().getView();
    }


}
