/*
 * Shows a topic page built in onCreateView. Once the activity is created, it sets refresh action
 * 102 on the page's content view.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.TopicListView2;
import unnamed.TopicPage;
import android.support.annotation.Nullable;

public class VideoTopicListFragment extends BaseUpFragment {
    public static VideoTopicListFragment newInstance(){
        return new VideoTopicListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager=new TopicPage(this,inflater,container);
        return manager.getContentView().getView();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the page already exists; its content view must be a
        // TopicListView2 for the cast that follows.
        super.onActivityCreated(savedInstanceState);
        ((TopicListView2)manager.getContentView()).setRefreshAction(102);
    }
}
