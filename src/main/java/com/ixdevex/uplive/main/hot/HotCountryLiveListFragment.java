/*
 * Shows a country live list whose view and logic live in a CountryListFragment kept in the
 * inherited manager field. Bus registration waits until onActivityCreated, after onCreateView has
 * set the manager, so event handlers find a manager. The content view must act as both
 * LiveListPage and LiveListSectionView, because handlers cast it to each. onDestroy clears the
 * shared UserPrefs.liveList and leaves the bus.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.UserPrefs;
import unnamed.LiveListPage;
import unnamed.CountryListFragment;
import unnamed.LiveListSectionView;
import unnamed.ViewPagerScrollTask;
import unnamed.LiveListClickEvent;
import unnamed.Logger;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

/**
 * 热门-国家部分
 */

public class HotCountryLiveListFragment extends BaseUpFragment {

    public static HotCountryLiveListFragment newInstance() {
        return new HotCountryLiveListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in onCreateView, so the manager is null before the view exists.
        manager = new CountryListFragment(this, inflater, container);
        return manager.getContentView().getView();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration comes before handing the page refresh message code 102, and it relies on
        // manager already being set.
        EventBusHelper.register(this);
        ((LiveListPage) manager.getContentView()).setRefreshMessage(102);
    }


    @Override
    public void onDestroy() {
        // Drops the static list held in UserPrefs so it does not outlive this screen.
        UserPrefs.liveList = null;
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    //处理直播列表点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFocusLive(final LiveListClickEvent event) {
        try {
            // Only the "e_explore_follow_click" type removes the clicked item; a null type throws
            // inside the try and is only logged.
            if (manager != null && event != null && event.getLiveListModel() != null && event.getType().equals("e_explore_follow_click")) {
                ((LiveListPage) manager.getContentView()).removeItem(event.getLiveListModel());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshAdapter(final ViewPagerScrollTask task) {
        try {
            // Only scroll tasks of type 1 refresh the adapter; a null task throws and is logged.
            if (manager != null && 1 == task.getType()) {
                ((LiveListSectionView) manager.getContentView()).refreshAdapter();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
