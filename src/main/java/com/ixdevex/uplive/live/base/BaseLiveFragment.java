/*
 * Base fragment for live screens that stays on the event bus from onCreate to onDestroy. When its
 * page manager is a BaseRoomPresenter it keeps a typed reference to it, so that a ProfileEvent of
 * type RECHARGE_SUCCESS can reset the presenter's state.
 */
package com.ixdevex.uplive.live.base;

import android.os.Bundle;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePage;
import unnamed.BaseRoomPresenter;
import unnamed.EventBusHelper;
import unnamed.ProfileEvent;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class BaseLiveFragment extends BaseUpFragment {

    BaseRoomPresenter liveRoomPresenter;

    @Override
    public void setManager(BasePage manager) {
        super.setManager(manager);
        // Other manager types leave liveRoomPresenter as it was, so without a presenter onEvent
        // does nothing.
        if (manager instanceof BaseRoomPresenter) {
            liveRoomPresenter = (BaseRoomPresenter) manager;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEvent editEvent) {
        if (liveRoomPresenter != null && "RECHARGE_SUCCESS" == editEvent.getType()) {
            liveRoomPresenter.resetState();
        }
    }
}
