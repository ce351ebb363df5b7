/*
 * Explore screen whose manager is an ExploreTabHolder, and whose content view must also be an
 * ExploreSectionView. The fragment is on the event bus from onActivityCreated to onDestroy and
 * reacts to tab switches, focus badge events and back-to-top visibility. Showing it again after
 * hiding resumes the manager, and refreshTab scrolls to top and hides the back-to-top control.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.ExploreSectionView;
import unnamed.ExploreTabHolder;
import unnamed.LiveListClickEvent;
import unnamed.ScrollEvent;
import unnamed.IntTypeHolder;
import unnamed.Logger;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class LiveListFragment extends BaseUpFragment {

    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The holder's content view gives the root view, and later casts require it to be an
        // ExploreSectionView.
        manager = new ExploreTabHolder(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered once the view exists, so handlers find a manager.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only un-hiding resumes the manager; hiding does nothing here.
        if (!hidden && manager != null) {
            manager.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainUpdateTab(final IntTypeHolder holder) {
        try {
            // The holder's int type is passed as the tab to select.
            if (manager != null && holder != null) {
                ((ExploreTabHolder) manager).setTab(holder.getType());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    //更新发现tab 红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateBadge(final LiveListClickEvent event) {
        try {
            if (manager != null && event != null && !TextUtils.isEmpty(event.getType())) {
                // "LIVE_LIST_FOCUS_NEW" sets loading true, "LIVE_LIST_FOCUS_EMPTY" sets it false,
                // and other types are ignored.
                if (event.getType().equals("LIVE_LIST_FOCUS_NEW"))
                    ((ExploreTabHolder) manager).setLoading(true);
                else if (event.getType().equals("LIVE_LIST_FOCUS_EMPTY"))
                    ((ExploreTabHolder) manager).setLoading(false);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackTopEvent(ScrollEvent event) {
        // Only type 1 scroll events change the back-to-top control, using the event's show flag.
        if (manager != null && null != event && event.getType() == 1) {
            ((ExploreSectionView) manager.getContentView()).setBackToTopVisible(event.isShow());
        }
    }

    public void refreshTab() {
        // Does nothing before the manager is created.
        if (manager != null) {
            ((ExploreSectionView) manager.getContentView()).scrollToTopAndHide();
        }
    }

}
