/*
 * Fragment whose view is built by a FeedMessageManager in onCreateView and stored in the inherited
 * manager field; it reads no arguments, so it is constructed directly.
 */
package com.ixdevex.uplive.feed.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FeedMessageManager;
import android.support.annotation.Nullable;

public class FeedMessageFragment extends BaseUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FeedMessageManager(this, inflater, container);
        return manager.getContentView().getView();
    }
}
