/*
 * Hosts the notification-center page, builds its view through a NotificationCenterFragment2 held
 * in the inherited manager field, and exposes a static "is shown" check. It listens on the event
 * bus for VIP customer-service events and bumps the notification count on the content view.
 */
package com.ixdevex.uplive.chat.nc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.event.VipCustomerServiceEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NotificationCenterView;
import unnamed.NotificationCenterFragment2;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;

public class NotificationCenterFragment extends BaseUpFragment {

    /**
     * Both flags are static, so they are shared by every instance, and the lifecycle calls of any
     * instance overwrite them.
     */
    private static boolean visible = true;
    private static boolean isPaused = false;

    /**
     * True only while the fragment is not hidden and is between onResume and onPause.
     */
    public static boolean isShown() {
        return visible && !isPaused;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        manager = new NotificationCenterFragment2(this, inflater, container);
        // Each new view resets visibility, so a stale hidden state from an earlier instance does
        // not carry over.
        visible = true;

        return manager.getContentView().getView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and ends in onDestroy, so events also arrive while the
        // fragment is paused, hidden, or has no view yet.
        EventBusHelper.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipCustomerServiceEvent event) {
      // The guard covers events that arrive after onCreate but before onCreateView has built the
      // manager and its view.
      if (null != manager && null != manager.getContentView()) {
        ((NotificationCenterView) manager.getContentView()).incrementNotifyCount();
      }
    }
}
