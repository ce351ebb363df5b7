/*
 * Hot live list tab built on BaseLiveListFragment, with an ExploreHotPage as its manager. The base
 * class registers for events and sends refresh code 102, so this page's content view must be both
 * a LiveListSectionView and an ExploreHotView. start and stop extend the base visibility hooks by
 * resuming or stopping the page. Bus events remove clicked items, toggle the new-user guide and
 * trigger random autoplay.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountDialogHelper;
import unnamed.ExploreHotView;
import unnamed.ExploreHotPage;
import unnamed.GuideState;
import unnamed.CloseEvent;
import unnamed.LiveListClickEvent;
import unnamed.RechargeRedirectEvent;
import unnamed.Logger;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class HotLiveListFragment extends BaseLiveListFragment {

    public static HotLiveListFragment newInstance() {
        return new HotLiveListFragment();
    }

    @Override
    public int getListType() {
        // Same value as the base class default.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ExploreHotPage(this, inflater, container);
        return manager.getContentView().getView();
    }


    @Override
    public void stop() {
        // The base stop does nothing, so the work here is the page's own onStop.
        super.stop();
        if (manager != null) {
            ((ExploreHotPage) manager).onStop();
        }
    }

    //window start 时，刷新列表
    @Override
    public void start() {
        // The base start refreshes the adapter and syncs the header before the manager resumes.
        super.start();
        if (manager != null) {
            manager.onResume();
        }
    }

    @Override
    public void onStop() {
        // The lifecycle stop also runs stop, so stop can run both here and from a visibility
        // change.
        super.onStop();
        Logger.debug("livelist", "onstop");
        stop();
    }

    //处理直播列表点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(final LiveListClickEvent event) {
        try {
            // Only "e_explore_hot_click" events remove the item; a null event throws and is
            // caught.
            if (manager != null && event.getLiveListModel() != null && event.getType().equals("e_explore_hot_click"))
                ((ExploreHotView) manager.getContentView()).removeItem(event.getLiveListModel());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowNewUserGuide(final GuideState state) {
        try {
            // Passes the event's show flag straight to the content view.
            if (manager != null) {
                ((ExploreHotView) manager.getContentView()).setGuideShown(state.isShowGuide());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveShowFinish(final CloseEvent event) {
        try {
            // The dialog is dismissed for every close event, but only type 0 hides the guide.
            AccountDialogHelper.dismissDialog();
            if (manager != null && event != null && event.getType() == 0) {
                ((ExploreHotView) manager.getContentView()).setGuideShown(false);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RechargeRedirectEvent holder) {
        try {
            // Starts random autoplay whenever a recharge redirect event arrives and a content view
            // exists.
            if (manager != null && manager.getContentView() != null) {
                ((ExploreHotView) manager.getContentView()).autoPlayRandom();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
