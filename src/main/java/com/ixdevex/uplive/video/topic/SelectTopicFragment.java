package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.TopicListScreen;
import unnamed.TopicListView;
import unnamed.ao;

public class SelectTopicFragment extends BaseUpFragment {
    public static SelectTopicFragment newInstance(){
        return new SelectTopicFragment();
    }

    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager=new TopicListScreen(this,inflater,container);

        return manager.getViewDelegate().getView();
    }

    @Override
    public void onActivityCreated(@ao Bundle savedInstanceState) {
        // This runs after onCreateView, so manager is already set. Request code 102 is handed to
        // the list view.
        super.onActivityCreated(savedInstanceState);
        ((TopicListView)manager.getViewDelegate()).setRefreshRequestCode(102);
    }
}
