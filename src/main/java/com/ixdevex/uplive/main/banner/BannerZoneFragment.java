/*
 * Shows the banner zone page through a BannerZoneHolder and ties loading to visibility, because
 * hidden-state changes, visibility hints and resume all call refresh. The first time the fragment
 * is both shown and user-visible after its view exists, it sends message 102 to the manager. Every
 * later visible refresh reports exposure on the page instead.
 */
package com.ixdevex.uplive.main.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BannerZoneHolder;
import unnamed.BannerPage;
import android.support.annotation.Nullable;

public class BannerZoneFragment extends BaseUpFragment {
    //首次可见时发送加载请求
    private boolean firstLoad = true;

    public static BannerZoneFragment newInstance() {
        return new BannerZoneFragment();
    }

    /**
     * The "GameCenter" tabType is passed on to BannerZoneHolder; plain instances pass an empty
     * string.
     */
    public static BannerZoneFragment newGameCenterInstance() {
        Bundle args = new Bundle();
        args.putString("tabType", "GameCenter");
        BannerZoneFragment fragment = new BannerZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BannerZoneHolder(this, inflater, container, getArguments() != null ? getArguments().getString("tabType") : "");
        return manager.getContentView().getView();
    }

    @Override
    protected boolean isResumable() {
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Example: in a pager, setUserVisibleHint(true) can arrive before onCreateView, when manager
     * is null, so nothing happens and firstLoad stays true; the following onResume then sends 102.
     */
    private void refresh() {
        if (isResumable() && manager != null) {
            if (firstLoad) {
                firstLoad = false;
            } else {
                ((BannerPage) manager.getContentView()).reportExposure();
                return;
            }
            manager.sendEmptyMessage(102);
        }
    }

    /**
     * Does nothing until the content view exists.
     */
    public void refreshContent() {
        if (manager != null && manager.getContentView() != null) {
            ((BannerPage) manager.getContentView()).scrollToTop();
        }
    }

}
