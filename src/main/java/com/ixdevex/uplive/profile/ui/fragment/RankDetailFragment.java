/*
 * Shows one ranking list for a rank type and period, built by RankListFragment2 from the fragment
 * arguments or from the ANCHOR and CURRENT defaults. It refreshes when it is actually visible,
 * which means the user-visible hint is set and the fragment is not hidden. onResume,
 * setUserVisibleHint and onHiddenChanged all check this. The first refresh sends message 102 and
 * later refreshes call flushPendingRefresh, while TextHolder2 events refresh the list with the
 * current visibility. onDestroy stops the manager and destroys the page before unregistering from
 * the event bus.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.Logger;
import unnamed.RankDetailPage;
import unnamed.RankListFragment2;
import unnamed.TextHolder2;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

/**
 * 排行榜二级界面
 */
public class RankDetailFragment extends BaseUpFragment {

    /**
     * Cleared by the first refresh, after which every later refresh uses flushPendingRefresh
     * instead of message 102.
     */
    private boolean firstRefresh=true;//第一次刷新标示

    /**
     * The arguments are stored under the same keys that onCreateView reads back, so the values
     * remain available if the framework recreates the fragment.
     */
    public static RankDetailFragment newInstance(RankTypeModel typeModel, String periodTypeValue) {
        RankDetailFragment detailFragment = new RankDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("RankTypeModel", typeModel);
        bundle.putString("periodTypeValue", periodTypeValue);
        detailFragment.setArguments(bundle);

        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String periodTypeValue = null;
        RankTypeModel typeModel = null;
        //防止 对象可能引用null值，崩溃处理
        Bundle arguments = getArguments();
        // If arguments exist but a key is missing, getString or getParcelable returns null, and
        // that null is passed to RankListFragment2 unchanged.
        if(arguments!=null){
            periodTypeValue= arguments.getString("periodTypeValue");
            typeModel =arguments.getParcelable("RankTypeModel");
        }else{
            //默认时间类型
            periodTypeValue = RankListManager.RankPeriodType.CURRENT.toString();
            //获取一级类型信息
            typeModel = new RankTypeModel();
            typeModel.setName(RankListManager.RankType.ANCHOR.toString());
            typeModel.setType(RankListManager.RankType.ANCHOR.getType());

            //获取二级类型信息
            typeModel.setSubName(RankListManager.RankType.ANCHOR.getTypes()[0].toString());
            typeModel.setSubType(RankListManager.RankType.ANCHOR.getTypes()[0].getType());

            //设为选中
            typeModel.setSelected(true);
        }
        manager = new RankListFragment2(this, inflater, container, typeModel, periodTypeValue);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && manager != null) {
            if (getUserVisibleHint()) {
                refresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // These are two separate checks. The refresh also requires the fragment not to be
            // hidden, while the tracking call runs whenever the page is visible to the user and a
            // content view exists.
            if (isVisibleToUser && manager != null && !isHidden()) {
                refresh();
            }
            if (isVisibleToUser && manager != null && manager.getContentView() != null) {
                ((RankDetailPage) manager.getContentView()).trackRankEvent();
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // On resume the page refreshes only when it is both user-visible and not hidden, the same
        // condition the other two hooks check.
        if (manager != null && getUserVisibleHint() && !isHidden()) {
            refresh();
        }

    }

    //刷新方法的处理
    private void refresh() {
        // For example, the first visible event sends 102 and clears firstRefresh, and each later
        // event calls reloadList instead.
        if (firstRefresh) {
            manager.sendEmptyMessage(102);
            firstRefresh =false;//手动标示
        } else {
            reloadList();
        }
    }

    private void reloadList() {
        ((RankListFragment2) manager).flushPendingRefresh();
    }

    @Override
    public void onDestroy() {
        // The manager is stopped and its page destroyed before super.onDestroy runs, and
        // unregistering from the bus comes last.
        if (manager != null) {
            ((RankListFragment2) manager).onStop();
            ((RankDetailPage) manager.getContentView()).destroy();
        }
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder2 textHolder) {
        // The second argument is true only when the page is currently visible to the user and not
        // hidden.
        if (manager != null) {
            ((RankListFragment2) manager).refresh(textHolder.getText(), (getUserVisibleHint() && !isHidden()));
        }
    }
}
