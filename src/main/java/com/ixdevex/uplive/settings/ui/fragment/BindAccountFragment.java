/*
 * Fragment for account binding. onCreateView builds a LoginPage as manager and subscribes to the
 * event bus, and the subscription lasts until onDestroy. refresh dismisses the page's loading
 * dialog, and a StopState event tells the content view to refresh its bindings.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.StopState;
import unnamed.ShareBindPage;
import unnamed.LoginPage;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class BindAccountFragment extends BaseUpFragment {

    public static BindAccountFragment create() {
        return new BindAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LoginPage(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    public void refresh() {
        if (null != manager) {
            manager.dismissLoadingDialog();
        }
    }

    /**
     * Delivered on the main thread. The cast expects the page's content view to be a
     * ShareBindPage, and a null event or missing manager is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(StopState help) {
        if (null != manager && null != help) {
            ((ShareBindPage)manager.getContentView()).refreshBindings();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}
