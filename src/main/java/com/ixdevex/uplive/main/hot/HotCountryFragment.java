/*
 * Shows a country section whose view comes from a CountryEmptyFragment stored in the inherited
 * manager field. The fragment stays on the event bus from onCreate to onDestroy and, when a
 * COUNTRY label is selected, tells the content view to select its live tab.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.LiveTabFragment;
import unnamed.CountryEmptyFragment;
import unnamed.LabelTypeHolder;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

/**
 * 热门-国家部分
 */

public class HotCountryFragment extends BaseUpFragment {

    public static HotCountryFragment newInstance() {
        return new HotCountryFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new manager is built each time the view is created, and its content view supplies the
        // returned root.
        manager = new CountryEmptyFragment(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    /**
     * Delivered on the main thread; the cast requires the content view to be a LiveTabFragment,
     * and any other label type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelTypeHolder labelType) {
        // refresh when select country label
        if (manager != null && labelType != null && labelType.getLabelType() != null && labelType.getLabelType() == LanguageLabelModel.LabelType.COUNTRY) {
            ((LiveTabFragment) manager.getContentView()).selectLiveTab();
        }
    }

}
