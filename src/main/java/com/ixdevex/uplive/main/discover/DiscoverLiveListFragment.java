/*
 * Live list fragment for the explore page, whose view is built by an ExploreLivePage. The page's
 * stop and resume hooks are driven from this fragment's stop and start. A LiveListClickEvent of
 * type "e_explore_new_click", handled on the main thread, removes its item from the explore grid.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ExploreGridHolder;
import unnamed.ExploreLivePage;
import unnamed.LiveListClickEvent;
import unnamed.Logger;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class DiscoverLiveListFragment extends BaseLiveListFragment {
    public static DiscoverLiveListFragment newInstance() {
        return new DiscoverLiveListFragment();
    }


    @Override
    public int getListType() {
        return 3;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ExploreLivePage(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void stop() {
        super.stop();
        if (manager != null) {
            ((ExploreLivePage) manager).onStop();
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
        // onStop also runs stop(), so the page's onStop runs whenever the fragment stops, as well
        // as on explicit stop calls.
        stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(LiveListClickEvent event) {
        try {
            // Any exception, such as one from a null event type, is logged and the event is
            // dropped.
            if (manager == null) {
                return;
            }
            if (event.getLiveListModel() == null) {
                return;
            }
            // Removal needs the content view to be an ExploreGridHolder; other event types are
            // ignored.
            if (event.getType().equals("e_explore_new_click")) {
                ((ExploreGridHolder) manager.getContentView()).removeItem(event.getLiveListModel());
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }
}
