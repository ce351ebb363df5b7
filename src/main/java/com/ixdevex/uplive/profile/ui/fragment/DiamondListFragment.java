package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LiveDiamondModel;

import unnamed.MallRechargeHandler;
import android.support.annotation.Nullable;

/**
 * The diamond recharge list; the revenue type chooses the page (1: first-recharge page, other:
 * the plain list, 2 inside the live room's diamond dialog).
 */
public class DiamondListFragment extends BaseUpFragment {
    private static final String KEY_TYPE = "revenueType";

    private LiveDiamondModel diamondModel;

    public static DiamondListFragment newInstanceOfType(int revenueType) {
        DiamondListFragment fragment = new DiamondListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, revenueType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The live-room diamond model the list reports to; applied now if the page exists,
     * otherwise when it is built.
     */
    public void setDiamondModel(LiveDiamondModel model) {
        this.diamondModel = model;
        if (manager instanceof MallRechargeHandler) {
            ((MallRechargeHandler) manager).setLiveDiamond(model);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int type = getArguments() != null ? getArguments().getInt(KEY_TYPE, 0) : 0;
        MallRechargeHandler handler = new MallRechargeHandler(this, inflater, container, type);
        manager = handler;
        if (diamondModel != null) {
            handler.setLiveDiamond(diamondModel);
        }
        return manager.getContentView().getView();
    }

    /** Once the page's views exist: connects billing and shows the orders still to validate. */
    @Override
    public void initView() {
        super.initView();
        ((MallRechargeHandler) manager).init();
    }

    @Override
    public void onDestroy() {
        ((MallRechargeHandler) manager).stop();
        super.onDestroy();
    }
}
