/*
 * Shows a topic detail screen and refreshes it from event bus messages delivered on the main
 * thread between onCreate and onDestroy. Topic updates and feed data are passed to the content
 * view, cast to TopicDetailView.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.FeedWrapper;
import unnamed.PublishableTopic;
import unnamed.TopicDetailScreen;
import unnamed.TopicDetailView;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class TopicFragment extends BaseUpFragment {
    public static TopicFragment newInstance(){
        return new TopicFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager=new TopicDetailScreen(this,inflater,container);
        return manager.getContentView().getView();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishableTopic event){
        // Events arriving before the view exists are ignored.
        if (manager != null && manager.getContentView() != null) {
            // A topic event updates the screen only when it carries a topic and is not a publish
            // event; publish events are ignored here.
            if(event.getTopic()!=null && !event.isPublish()) {
                ((TopicDetailView)manager.getContentView()).updateTopic(event.getTopic());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedWrapper event){
        if (manager != null && manager.getContentView() != null) {
            // Feed events without a feed are dropped, so the view never receives null.
            if(event!=null && event.getFeed()!=null){
                ((TopicDetailView)manager.getContentView()).setFeedInfo(event.getFeed());
            }
        }
    }
}
