/*
 * Builds its view from a video detail presenter and routes feed events and exit checks to that
 * presenter. It stays subscribed to the event bus from onCreate to onDestroy. The presenter is
 * created in onCreateView and torn down in onDestroy, so every call on it is guarded against null.
 */
package com.ixdevex.uplive.video.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.FeedRidEvent;
import unnamed.VideoDetailPresenter2;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class VideoDetailFragment extends BaseUpFragment {

    public static VideoDetailFragment newInstance() {
        return new VideoDetailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        manager = new VideoDetailPresenter2(this, inflater, container);
        return manager.getContentView().getView();
    }

    public boolean canExit() {
        // With no presenter yet, exit is allowed; otherwise the presenter decides.
        return manager == null || ((VideoDetailPresenter2) manager).canLeave();
    }

    /**
     * 页面销毁触发
     * 生命周期/Presenter/View/Model
     */
    @Override
    public void onDestroy() {
        // Unregistering first means no event is delivered to a presenter that is already being
        // destroyed.
        EventBusHelper.unregister(this);

        if (manager != null) {
            ((VideoDetailPresenter2) manager).destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as not visible to the user from the start.
        setUserVisibleHint(false);
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRidEvent event) {
        if (manager != null && event != null) {
            ((VideoDetailPresenter2) manager).onFeedMismatch(event);
        }
    }
}
