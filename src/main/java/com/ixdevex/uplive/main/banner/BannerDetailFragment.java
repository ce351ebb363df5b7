/*
 * Shows a banner list through a BannerController, which owns the content view. updateBanners
 * forwards a new list to that controller once the view exists.
 */
package com.ixdevex.uplive.main.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

import unnamed.BannerController;
import unnamed.Logger;
import android.support.annotation.Nullable;

public class BannerDetailFragment extends BaseUpFragment {

    private List<BannerModel> banners;

    /**
     * The list is stored in a field rather than in the fragment arguments, so the controller
     * receives the same list reference passed here.
     */
    public static BannerDetailFragment newInstance(List<BannerModel> banners) {
        BannerDetailFragment fragment = new BannerDetailFragment();
        fragment.banners = banners;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BannerController(this, inflater, container, banners);
        return manager.getContentView().getView();
    }

    public void updateBanners(List<BannerModel> banners) {
        // Before onCreateView the manager is null and the call is ignored; any exception, such as
        // a failed cast, is logged instead of thrown.
        try {
            if (manager != null) {
                ((BannerController) manager).updateBanners(banners);
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }
}
