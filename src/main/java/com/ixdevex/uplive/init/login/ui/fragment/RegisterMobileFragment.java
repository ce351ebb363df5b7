/*
 * Hosts a screen built by a PasswordSetController and listens on the event bus for country
 * selections. Registration happens in onActivityCreated, after onCreateView has set manager, and
 * is undone in onDestroy. Each CountryInfo posted in between is delivered on the main thread and
 * passed to the RegisterMobileView content view's setCountry.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CountryCodeHelper;
import unnamed.EventBusHelper;
import unnamed.PasswordSetController;
import unnamed.RegisterMobileView;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class RegisterMobileFragment extends BaseUpFragment {
    public static RegisterMobileFragment newInstance() {
        return new RegisterMobileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PasswordSetController(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread because it updates the view; it uses the manager set in
     * onCreateView, which runs before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryCodeHelper.CountryInfo model) {
        ((RegisterMobileView) manager.getContentView()).setCountry(model);
    }
}
