/*
 * Shows a video list whose screen is built and driven by a VideoListFragment3 held in the
 * inherited manager field, set up with an optional VideoListConfig passed in the arguments bundle.
 * The fragment itself only routes lifecycle and bus events. It asks the manager to refresh
 * whenever it becomes both unhidden and user-visible, and it forwards EventBus events to the
 * manager or to its content view, cast to VideoListFragment2. It registers with the bus in
 * onCreate and unregisters in onDestroy, so events can arrive while no manager exists yet; every
 * handler checks manager for null first.
 */
package com.ixdevex.uplive.video.videolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DynamicIdResponse;
import unnamed.BadgeUpdateEvent;
import unnamed.FeatureFlag;
import unnamed.FeedListState;
import unnamed.FeedItemWrapper;
import unnamed.VideoListFragment2;
import unnamed.VideoListFragment3;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;

public class VideoListFragment extends BaseUpFragment {

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    /**
     * The config is stored under the key "config", the same key onCreateView reads it back from.
     */
    public static VideoListFragment newInstanceWithConfig(com.ixdevex.uplive.video.videolist.VideoListConfig config) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putParcelable("config", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without arguments, as with newInstance(), the config is null and VideoListFragment3
        // receives null.
        VideoListConfig config = getArguments() != null ? (VideoListConfig) getArguments().getParcelable("config") : null;
        manager = new VideoListFragment3(this, inflater, container, config);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so manager and its content view already exist here.
        super.onActivityCreated(savedInstanceState);
        ((VideoListFragment2) manager.getContentView()).setRefreshAction(102);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of the two visibility callbacks checks the other condition, so a refresh happens
        // only when the fragment is shown and its user-visible hint is set, whichever of the two
        // changes last.
        if (!hidden && getUserVisibleHint() && manager != null) {
            ((VideoListFragment3) manager).refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isHidden() && manager != null) {
            ((VideoListFragment3) manager).refresh();
        }
    }

    @Override
    protected boolean isResumable() {
        // Resumable means shown and user-visible, the same pair of conditions that triggers a
        // refresh.
        return !isHidden() && getUserVisibleHint();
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

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicIdResponse event) {
        if (manager != null) {
            ((VideoListFragment3) manager).addMessageListener(event);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedItemWrapper event) {
        if (manager != null)
            ((VideoListFragment3) manager).addFilterListener(event);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BadgeUpdateEvent event) {
        // Badge updates are acted on only while the fragment is resumable and only for types 2 and
        // 3; other types are ignored.
        if (manager != null && event != null && isResumable() && (event.getType() == 2 || event.getType() == 3))
            ((VideoListFragment3) manager).refreshTab(event.getType());
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedListState event) {
        // Feed state and feature flag events go to the content view instead of the manager, so the
        // content view must be non-null as well.
        if (manager != null && event != null && manager.getContentView() != null)
            ((VideoListFragment2) manager.getContentView()).onFeedUpdated(event);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        if (manager != null && event != null && manager.getContentView() != null) {
            ((VideoListFragment2) manager.getContentView()).setRefreshEnabled(event.isEnable());
        }
    }
}
