/*
 * Shows a topic list screen created in onCreateView. Once the activity exists, it gives that
 * screen's content view the request code 102.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.TopicListScreen;
import unnamed.TopicListView;
import android.support.annotation.Nullable;

public class SelectTopicFragment extends BaseUpFragment {
    public static SelectTopicFragment newInstance(){
        return new SelectTopicFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager=new TopicListScreen(this,inflater,container);

        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the screen is already built; its content view must be a
        // TopicListView for the cast below.
        super.onActivityCreated(savedInstanceState);
        ((TopicListView)manager.getContentView()).setRefreshRequestCode(102);
    }
}
