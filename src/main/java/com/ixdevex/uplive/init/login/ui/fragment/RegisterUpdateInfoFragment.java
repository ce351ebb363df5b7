/*
 * Hosts a profile-editing screen built by a ProfileSetupController and keeps it in step with event
 * bus traffic. The fragment registers on the bus as soon as the controller exists in onCreateView
 * and unregisters in onDestroy. Both resuming and each ProfileEvent post the same empty message,
 * code 1000, to the controller, while country selections go straight to the ProfileEditView
 * content view.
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
import unnamed.ProfileEditView;
import unnamed.ProfileEvent;
import unnamed.ProfileSetupController;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class RegisterUpdateInfoFragment extends BaseUpFragment {
    public static RegisterUpdateInfoFragment newInstance() {
        return new RegisterUpdateInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ProfileSetupController(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps a resume before any controller exists from posting the message.
        if(manager !=null)
            manager.sendEmptyMessage(1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEvent editEvent){
        if(manager !=null)
            manager.sendEmptyMessage(1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryCodeHelper.CountryInfo model){
        if(manager !=null)
            ((ProfileEditView)manager.getContentView()).setSelectedCountry(model);
    }

    /**
     * Forwards to the content view's checkCountryRequired; with no controller yet it reports
     * false.
     */
    public boolean hasUnsavedChanges() {
        return manager == null ? false : ((ProfileEditView) manager.getContentView()).checkCountryRequired();
    }
}
