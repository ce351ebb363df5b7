/*
 * Hosts the nearby tab. onCreateView stores a NearbyTabFragmentPresenter in the inherited manager
 * field, and the other methods cast that presenter's content view to NearbyTabsPresenter to
 * refresh the location hint or switch to the nearby tab. start also starts the child list fragment
 * that the pager is showing. registerAndLoad and unregisterAndClear bracket the event bus
 * subscription, so a LabelTypeHolder event is handled only between those two calls.
 */
package com.ixdevex.uplive.main.nearby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ViewPagerScrollTask;
import unnamed.LabelTypeHolder;
import unnamed.Logger;
import unnamed.NearbyTabFragmentPresenter;
import unnamed.NearbyTabsPresenter;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;

public class NearbyFragment extends BaseLiveListFragment {
    public static NearbyFragment newInstance() {
        return new NearbyFragment();
    }

    @Override
    public int getListType() {
        // Same list type, 4, as the NearbyLiveListFragment pages this tab holds.
        return 4;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // manager is set here before its view is read, and later methods skip their work while
        // manager or its content view is still null.
        manager = new NearbyTabFragmentPresenter(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Left empty, so this fragment ignores ViewPagerScrollTask refresh events.
     */
    @Override
    public void onEventRefreshAdapter(ViewPagerScrollTask fragmentEvent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast depends on the tab presenter's content view being a NearbyTabsPresenter, and a
        // different view type would throw ClassCastException.
        if (manager != null && manager.getContentView() != null) {
            ((NearbyTabsPresenter) manager.getContentView()).updateLocationHint();
        }
    }

    @Override
    public void start() {
        if (manager != null && manager.getContentView() != null) {
            ((NearbyTabsPresenter) manager.getContentView()).updateLocationHint();
        }
        // The tab's own lists start with it: the one its pager shows.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // A child that is not a BaseLiveListFragment, or whose user visible hint is false, is
            // left unstarted.
            if (child instanceof BaseLiveListFragment && child.getUserVisibleHint()) {
                ((BaseLiveListFragment) child).start();
            }
        }
    }

    @Override
    public void registerAndLoad() {
        // This only subscribes to the event bus and loads nothing; onEvent can fire only until
        // unregisterAndClear runs.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterAndClear() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void update() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelTypeHolder event) {
        try {
            // The label type is null-checked before the NEARBY comparison. Any exception here,
            // including a failed cast, is logged and then dropped.
            if (manager != null && manager.getContentView() != null && event.getLabelType() != null &&
                    event.getLabelType() == LanguageLabelModel.LabelType.NEARBY) {
                ((NearbyTabsPresenter) manager.getContentView()).selectNearbyTab();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
