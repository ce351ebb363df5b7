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
import unnamed.ao;
import unnamed.fry;

/**
 * Topic detail page. Its event handlers do nothing until onCreateView has built the screen.
 */
public class TopicFragment extends BaseUpFragment {
    public static TopicFragment newInstance(){
        return new TopicFragment();
    }

    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager=new TopicDetailScreen(this,inflater,container);
        return manager.getViewDelegate().getView();
    }


    @Override
    public void onCreate(@ao Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment only
        // between those two calls.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @fry(bnT = ThreadMode.MAIN)
    public void onEvent(PublishableTopic event){
        if (manager != null && manager.getViewDelegate() != null) {
            // Topic events flagged as publish, or carrying no topic, leave the page unchanged.
            if(event.getTopic()!=null && !event.isPublish()) {
                ((TopicDetailView)manager.getViewDelegate()).updateTopic(event.getTopic());
            }
        }
    }

    @fry(bnT = ThreadMode.MAIN)
    public void onEvent(FeedWrapper event){
        if (manager != null && manager.getViewDelegate() != null) {
            // A missing event or an event without a feed is ignored.
            if(event!=null && event.getFeed()!=null){
                ((TopicDetailView)manager.getViewDelegate()).setFeedInfo(event.getFeed());
            }
        }
    }
}
