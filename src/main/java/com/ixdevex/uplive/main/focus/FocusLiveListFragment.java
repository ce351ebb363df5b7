/*
 * Shows a live list of list type 2 whose view and playback are run by a LiveListFragment2 manager
 * built in onCreateView. start resumes the manager, stop stops its playback, and the fragment's
 * own onStop calls stop. Two main-thread event handlers change the page: a LiveListClickEvent
 * removes an item or sends message 102, and a StopState reloads the list. Each handler logs its
 * exceptions instead of throwing them.
 */
package com.ixdevex.uplive.main.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LiveListFragment2;
import unnamed.LiveListPage;
import unnamed.Logger;
import unnamed.LiveListClickEvent;
import unnamed.StopState;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class FocusLiveListFragment extends BaseLiveListFragment {

    public static FocusLiveListFragment newInstance() {
        return new FocusLiveListFragment();
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new manager is built on each view creation, and the view of its content view becomes
        // the fragment's view; start and stop act on it only after this has run.
        this.manager = new LiveListFragment2(this, inflater, container);
        return manager.getContentView().getView();
    }



    @Override
    public void stop() {
        super.stop();
        if (manager != null) {
            ((LiveListFragment2) manager).stopPlay();
        }
    }

    @Override
    public void start() {
        super.start();
        if (manager != null) {
            manager.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFocusLive(LiveListClickEvent event) {
        try {
            if (manager != null && event != null) {
                // An item is removed only when the event has a model; with a null model, the type
                // is then compared against the other constant.
                if (event.getLiveListModel() != null && event.getType().equals("e_explore_follow_click")) {
                    ((LiveListPage) this.manager.getContentView()).removeItem(event.getLiveListModel());
                } else if (event.getType().equals("LIVE_LIST_FOCUS_NEW")) {
                    // The new-focus event does not change the list here; it sends message 102 to
                    // the manager.
                    this.manager.sendEmptyMessage(102);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(StopState onMesasge) {
        try {
            // Any non-null StopState reloads the whole list.
            if (manager != null && onMesasge != null) {
                ((LiveListPage) this.manager.getContentView()).reloadList();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

}
