package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.ao;
import unnamed.StopState;
import unnamed.ShareBindPage;
import unnamed.LoginPage;
import unnamed.fry;

public class BindAccountFragment extends BaseUpFragment {

    public static BindAccountFragment create() {
        BindAccountFragment fragment = new BindAccountFragment();
        return fragment;
    }

    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager = new LoginPage(this, inflater, container);
        // Registered here and unregistered in onDestroy. Events are delivered on the main thread.
        EventBusHelper.register(this);
        return manager.getContent().getView();
    }

    /**
     * The activity calls this when a result brings no usable data. It only hides the loading
     * dialog.
     */
    public void refresh() {
        if (null != manager) {
            manager.dismissLoadingDialog();
        }
    }

    /**
     * Asks the content to refresh its bindings. It is ignored when manager or the event is null.
     */
    @fry(bnT = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(StopState help) {
        if (null != manager && null != help) {
            ((ShareBindPage)manager.getContent()).refreshBindings();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}
