/*
 * One page of the nearby live list, whose view and data belong to a NearbyFragmentPresenter stored
 * in manager. start runs the base start and then resumes the presenter. stop runs the base stop
 * and then the presenter's onStop, and the system onStop also goes through stop. Main-thread event
 * handlers remove a clicked item from the list or change the list's visibility.
 */
package com.ixdevex.uplive.main.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LiveListClickEvent;
import unnamed.Logger;
import unnamed.NearbyFragmentPresenter;
import unnamed.NearbyListPresenter;
import unnamed.ScrollEvent;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class NearbyLiveListFragment extends BaseLiveListFragment {
    public static NearbyLiveListFragment newInstance() {
        return new NearbyLiveListFragment();
    }

    @Override
    public int getListType() {
        // Matches the list type of the NearbyFragment tab that holds this page.
        return 4;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NearbyFragmentPresenter(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void stop() {
        super.stop();
        if (manager != null) {
            ((NearbyFragmentPresenter) manager).onStop();
        }
    }

    @Override
    public void start() {
        super.start();
        if (manager != null) {
            // Resumes the presenter each time the page starts, so it pairs with the presenter
            // onStop in stop.
            manager.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Routes the system stop through stop(), so a page already stopped by its parent can be
        // stopped a second time.
        stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(LiveListClickEvent event) {
        try {
            // Only clicks tagged "e_explore_nearby_click" remove the item. getType() sits on the
            // left of equals, so a null type throws, and the catch logs it.
            if (manager != null && event.getLiveListModel() != null && event.getType().equals("e_explore_nearby_click")) {
                ((NearbyListPresenter) manager.getContentView()).removeItem(event.getLiveListModel());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollEvent event) {
        try {
            if (manager != null && manager.getContentView() != null && event != null) {
                // Only type 2 scroll events count, and their isShow() value becomes the list
                // visibility. Every other type is ignored.
                if (event.getType() == 2) {
                    setListVisible(event.isShow());
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
