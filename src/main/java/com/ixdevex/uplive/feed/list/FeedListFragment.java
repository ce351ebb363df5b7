/*
 * Fragment that shows the feed list through a DynamicFeedHandler, created in onCreateView from the
 * config argument and the optional publish model argument. It registers on the event bus in
 * onCreate and unregisters in onDestroy. Each main-thread subscriber forwards feed updates,
 * shares, deletions, stats, likes, badge refreshes, new posts, activity results and publish
 * updates to the handler once it exists. The handler's content view is resumed and stopped in step
 * with both the lifecycle and the user-visible hint.
 */
package com.ixdevex.uplive.feed.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResultEvent;
import unnamed.BadgeUpdateEvent;
import unnamed.ClickLikeResponse;
import unnamed.FeedStats;
import unnamed.DynamicFeedHandler;
import unnamed.DynamicIdResponse;
import unnamed.DynamicRef;
import unnamed.AddDynamicResponse;
import unnamed.PublishModelHolder;
import unnamed.ShareRequestModel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;

public class FeedListFragment extends BaseUpFragment {

    /**
     * Same object as the inherited manager field, kept with its concrete type so handler-specific
     * methods can be called without casting.
     */
    private DynamicFeedHandler listManager;

    public static FeedListFragment newInstance(FeedConfig config) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FeedListFragment newInstanceWithModel(FeedConfig config, FeedPublishLocalModel model) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        // A null model is left out, so getParcelable returns null for it in onCreateView.
        if (model != null) {
            bundle.putParcelable("FeedPublishLocalModel", model);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment starts as not visible, so onResume leaves the content view stopped until
        // the hint is set to true.
        setUserVisibleHint(false);
        // Registration happens before onCreateView, so events can arrive while listManager is
        // still null; that is why every subscriber checks it.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listManager = new DynamicFeedHandler(this, inflater, container, (FeedConfig) getArguments().getParcelable("config"), (FeedPublishLocalModel) getArguments().getParcelable("FeedPublishLocalModel"));
        manager = listManager;
        return listManager.getContentView().getView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicIdResponse event) {
        if (listManager != null)
            listManager.onFeedUpdate(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareRequestModel event) {
        if (listManager != null)
            listManager.onShareResult(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicRef event) {
        if (listManager != null)
            listManager.onDynamicDeleted(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedStats event) {
        if (listManager != null)
            listManager.onFeedEvent(event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != listManager) {
            // Hint changes take effect at once; before onCreateView the handler is null and only
            // the stored hint changes.
            if (!isVisibleToUser) {
                listManager.getContentView().onStop();
            } else {
                listManager.getContentView().onResume();
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // A false hint keeps the content view stopped even though the fragment itself has resumed.
        if (null != listManager && getUserVisibleHint()) {
            listManager.getContentView().onResume();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != listManager) {
            listManager.getContentView().onStop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickLikeResponse event) {
        if (listManager != null)
            listManager.onLikeResult(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BadgeUpdateEvent event) {
        // Only badge events of type 1 scroll the list to the top and refresh it; other types are
        // ignored.
        if (null != listManager && 1 == event.getType()) {
            listManager.getContentView().scrollToTopAndRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddDynamicResponse event) {
        if (null != listManager) {
            listManager.onFeedRefresh(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResultEvent event) {
        // Results with a user id of 0 are dropped; FeedListActivity fills the id from UserPrefs
        // when it posts the event.
        if (event != null && null != listManager && event.getUid() != 0) {
            listManager.dispatchEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishModelHolder event) {
        if (null != listManager && null != event) {
            listManager.updateLocalPublish(event);
        }
    }

    @Override
    protected boolean isResumable() {
        // Both conditions must hold, so a hidden fragment or one whose hint is false is not
        // treated as resumable.
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (listManager != null) {
            listManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null is written under the publish model key before the superclass saves its state.
        outState.putParcelable("FeedPublishLocalModel", null);
        super.onSaveInstanceState(outState);
    }
}
