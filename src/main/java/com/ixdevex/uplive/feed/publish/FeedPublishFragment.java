/*
 * Hosts the feed publishing screen, whose view and logic live in a FeedPublishPresenter kept in
 * the inherited manager field. The fragment is subscribed to the event bus from onCreate until
 * onDestroy. On the main thread, it forwards cover selections to the presenter and publishable
 * topics to the edit page.
 */
package com.ixdevex.uplive.feed.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.PostEditPage;
import unnamed.FeedPublishPresenter;
import unnamed.CoverSelectEvent;
import unnamed.PublishableTopic;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class FeedPublishFragment extends BaseUpFragment {


    public static FeedPublishFragment newInstance() {
        return new FeedPublishFragment();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FeedPublishPresenter(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Returns true when no presenter exists yet, so the screen may close before its view is
     * created; otherwise the presenter's canPublish result decides.
     */
    public boolean canClose() {
        return manager == null ? true : ((FeedPublishPresenter) manager).canPublish();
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
    public void onEvent(CoverSelectEvent event) {
        if (manager != null && event != null) {
            ((FeedPublishPresenter) manager).setCallback(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishableTopic event) {
        // Only topics flagged for publishing are applied, and each event needs a presenter and a
        // content view; applyTopic gets 0 as its second argument.
        if (manager != null && manager.getContentView() != null && event != null && event.isPublish()) {
            ((PostEditPage) manager.getContentView()).applyTopic(event.getTopic(), 0);
        }
    }
}
