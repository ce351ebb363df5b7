/*
 * Holds the vertical pager of live rooms through an AnchorPreviewFragment created in onCreateView.
 * LiveWatchActivity reaches the current page via getItemFragment(). onStart initializes the
 * preview view and onDestroy refreshes its list, and both expect onCreateView to have set the
 * presenter. Bus events drive the pager: a ViewPagerScrollTask of type 2 refreshes the adapter,
 * and a ScrollNextEvent scrolls to the next room.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnchorPreviewFragment;
import unnamed.EventBusHelper;
import unnamed.Logger;
import unnamed.ScrollNextEvent;
import unnamed.ViewPagerScrollTask;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class LiveWatchListFragment extends BaseUpFragment {


    private AnchorPreviewFragment presenter;

    public static LiveWatchListFragment newInstance() {
        return new LiveWatchListFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.previewView.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        Logger.debug("livewatchlistFragment", "ondestroy");
        presenter.previewView.refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ViewPagerScrollTask event) {
        if (presenter == null || presenter.previewView == null) {
            return;
        }
        // Only type 2 triggers a refresh; other types are ignored.
        if (2 == event.getType()) {
            presenter.previewView.notifyDataSetChanged();
        }
    }

    /**
     * Received on a background thread, so the scroll is handed to presenter.post instead of
     * touching the view here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ScrollNextEvent event) {
        if (presenter == null || presenter.previewView == null) {
            return;
        }
        presenter.post(new Runnable() {
            @Override
            public void run() {
                presenter.previewView.scrollToNext();
            }
        });
    }

    public AnchorPreviewFragment getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new AnchorPreviewFragment(this, inflater, container);
        setManager(presenter);
        return presenter.getContentView().getView();
    }

    /**
     * Delegates to the preview view, so it needs the presenter from onCreateView.
     */
    public LiveWatchItemFragment getItemFragment() {
        return presenter.previewView.getItemFragment();
    }

}
