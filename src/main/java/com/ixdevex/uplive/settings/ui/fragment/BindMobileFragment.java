/*
 * Fragment for binding a mobile number. It subscribes to the event bus in onCreate and builds a
 * BindMobilePage in onCreateView. Each received country code is passed to that page, and onDestroy
 * unsubscribes and resets the phone view's countdown.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.CountryCodeHelper;
import unnamed.RegisterPhoneView;
import unnamed.BindMobilePage;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class BindMobileFragment extends BaseUpFragment {

    public static BindMobileFragment create() {
        Bundle args = new Bundle();
        BindMobileFragment fragment = new BindMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before onCreateView, so the subscription spans the fragment's lifetime up to
        // onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops further country events from reaching the page being torn down.
        // The cast that follows expects the content view to be a RegisterPhoneView.
        EventBusHelper.unregister(this);
        ((RegisterPhoneView)manager.getContentView()).resetCountdown();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindMobilePage(this, inflater, container);

        return manager.getContentView().getView();
    }

    /**
     * Runs on the main thread and forwards the selected country info to
     * BindMobilePage.setCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandlerCountryCode(CountryCodeHelper.CountryInfo info) {
        ((BindMobilePage)manager).setCallback(info);
    }
}
