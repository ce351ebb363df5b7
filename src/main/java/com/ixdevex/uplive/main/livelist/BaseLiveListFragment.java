/*
 * Base for live-list tabs whose manager content view is a LiveListSectionView. Subclasses set
 * manager in onCreateView. onActivityCreated then registers on the bus and hands the view refresh
 * code 102, and onDestroy unregisters and clears the shared static lists. Hidden-state and
 * user-visible-hint changes both go through isResumable, which picks start (refresh adapter and
 * header) or the empty stop hook.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.UserPrefs;
import unnamed.LiveListSectionView;
import unnamed.ViewPagerScrollTask;
import unnamed.Logger;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class BaseLiveListFragment extends BaseUpFragment {

    /**
     * Passes the visibility flag to scrollToTop; it does nothing before the manager exists.
     */
    public void setListVisible(boolean isVisible) {
        if (manager != null) {
            ((LiveListSectionView) manager.getContentView()).scrollToTop(isVisible);
        }
    }

    public int getListType() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is created, so manager is set when registerAndLoad casts its content
        // view.
        registerAndLoad();
    }

    public void registerAndLoad() {
        // Precondition: manager must be non-null, or the cast line below throws.
        EventBusHelper.register(this);
        ((LiveListSectionView) manager.getContentView()).setRefreshMessage(102);
    }

    public void unregisterAndClear() {
        // Clears both static lists in UserPrefs, shared by every list fragment using them.
        UserPrefs.recentLiveList = null;
        UserPrefs.liveList = null;
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterAndClear();
    }

    /**
     * 当前列表是否是可见且处于前台. A list on a page of an inner pager is visible only while that page's
     * fragment is too.
     */
    @Override
    protected boolean isResumable() {
        // Example: not hidden, own hint true and parent hint false gives false, so a page in an
        // off-screen outer pager stays stopped.
        return !isHidden() && getUserVisibleHint() && (getParentFragment() == null || getParentFragment().getUserVisibleHint());
    }

    //window start 时，刷新列表
    public void start() {
        // Refreshes the adapter and syncs the header so the list matches data changed while it was
        // off screen.
        if (manager != null) {
            ((LiveListSectionView) manager.getContentView()).refreshAdapter();
            ((LiveListSectionView) manager.getContentView()).syncHeaderState();
        }
    }

    /**
     * Empty hook for subclasses such as HotLiveListFragment.
     */
    public void stop() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment starts it only if it is also user-visible; any other state stops
        // it.
        if (isResumable()) {
            start();
        } else {
            stop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same decision as onHiddenChanged, so paging into or out of the tab starts or stops it.
        if (isResumable()) {
            start();
        } else {
            stop();
        }
    }

    //刷新列表
    public void update() {
        if (manager != null && isResumable()) {
            // Refresh code 102 is sent only while the list is resumable, so hidden lists are not
            // reloaded.
            manager.sendEmptyMessage(102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshAdapter(final ViewPagerScrollTask task) {
        try {
            // The instanceof check skips content views that are not list sections; only type 1
            // tasks refresh the adapter.
            if (manager != null && manager.getContentView() != null && manager.getContentView() instanceof LiveListSectionView && 1 == task.getType()) {
                ((LiveListSectionView) manager.getContentView()).refreshAdapter();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
