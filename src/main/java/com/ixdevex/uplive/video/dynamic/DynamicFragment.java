/*
 * Hosts the feed publishing screen. An optional local publish model travels in the fragment
 * arguments into the screen object built in onCreateView. That screen's content view is treated as
 * a tab container and cast to FeedTabFragment at each use. While the fragment exists, it listens
 * on the event bus and forwards activity results, badge changes, permission results and tab
 * selection to that content view.
 */
package com.ixdevex.uplive.video.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResultEvent;
import unnamed.BadgeUpdateEvent;
import unnamed.ConversationListEvent;
import unnamed.EventBusHelper;
import unnamed.FeedPublishFragment;
import unnamed.FeedTabFragment;
import unnamed.UserPrefs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFragment extends BaseUpFragment {

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }

    /**
     * Attaches arguments only for a non-null model, so a null model yields the same fragment as
     * newInstance.
     */
    public static DynamicFragment createWithModel(FeedPublishLocalModel localModel){
        DynamicFragment instance=new DynamicFragment();
        if(localModel!=null){
            Bundle bundle=new Bundle();
            bundle.putParcelable("FeedPublishLocalModel", localModel);
            instance.setArguments(bundle);
        }

        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        // The argument key must match the one used in createWithModel; with no arguments or no
        // model, the screen is built with null.
        if(bundle!=null && bundle.getParcelable("FeedPublishLocalModel")!=null){
            manager = new FeedPublishFragment(this, inflater, container,(FeedPublishLocalModel) bundle.getParcelable("FeedPublishLocalModel"));
        }else {
            manager = new FeedPublishFragment(this, inflater, container,null);
        }

        return manager.getContentView().getView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the screen exists here; the hint is scheduled only when the
        // screen has a feed presenter.
        if (manager != null && ((FeedPublishFragment) manager).getFeedPresenter() != null) {
            ((FeedPublishFragment) manager).getFeedPresenter().scheduleHint();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResultEvent event) {
        if (manager != null && event != null && manager.getContentView() != null) {
            ((FeedTabFragment) manager.getContentView()).dispatchEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeUpdateEvent badgeEvent) {
        if (manager != null && badgeEvent != null && manager.getContentView() != null) {
            // Only badge type 0 is handled: it clears the refresh-feed flag and hides the tab dot,
            // and other types are ignored.
            if (badgeEvent.getType() == 0) {
                UserPrefs.setNeedRefreshFeedList(false);
                ((FeedTabFragment) manager.getContentView()).setTabDot(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(ConversationListEvent badgeEvent) {
        // A conversation list event always shows the tab dot, the opposite of the type 0 badge
        // case.
        if (manager != null && badgeEvent != null && manager.getContentView() != null) {
            ((FeedTabFragment) manager.getContentView()).setTabDot(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (manager != null) {
            ((FeedTabFragment) manager.getContentView()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void setTabIndex(int index) {
        // Ignored until the screen and its content view exist, so calling it before onCreateView
        // has no effect.
        if (manager != null && manager.getContentView() != null) {
            ((FeedTabFragment) manager.getContentView()).selectPage(index);
        }
    }
}
