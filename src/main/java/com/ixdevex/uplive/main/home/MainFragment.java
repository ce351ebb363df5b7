/*
 * Builds the main screen from a MainPopupController, whose content view is used as a MainTabsView,
 * and a LiveRoomPresenter that is given that controller. Once the activity is created, it
 * registers on the event bus and turns events into controller or view calls. Badge events refresh
 * the balance, the home view or the user setting, and group and chat events send message 900003. A
 * FeedPublishLocalModel starts publishing, a disabled ToggleState3 stops it, and a TabState
 * selects a live tab. Handlers for ReloadEvent and StopState run on background threads, and
 * permission results forwarded by MainActivity go on to the tab view.
 */
package com.ixdevex.uplive.main.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupQuitEvent;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.chat.model.event.ProfileBadgeEvent;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BadgeUpdateEvent;
import unnamed.ChatUnreadEvent;
import unnamed.ConversationListEvent;
import unnamed.EventBusHelper;
import unnamed.FeedBadgeEvent;
import unnamed.LiveRoomPresenter;
import unnamed.Logger;
import unnamed.MainPopupController;
import unnamed.MainTabsView;
import unnamed.ReloadEvent;
import unnamed.StopState;
import unnamed.TabState;
import unnamed.ToggleState3;
import unnamed.UserPrefs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主Fragment
 */
public class MainFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is given this controller, so the controller has to be built first.
        this.manager = new MainPopupController(this, inflater, container);
        this.homePresenter = new LiveRoomPresenter(manager);
        return this.manager.getContentView().getView();
    }


    /**
     * Set only in onCreateView and null before it, which the ReloadEvent handler checks.
     */
    private LiveRoomPresenter homePresenter;
    public static MainFragment newInstance() {
        return new MainFragment();
    }
    /**
     * ASYNC runs the profile load on an event bus background thread, not on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(ReloadEvent event) {
        if (homePresenter != null) {
            homePresenter.loadProfile();
        }
    }

    /**
     * Also ASYNC: the guest-login flag is cleared even when manager is null, and only the refresh
     * mark needs the controller.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StopState event) {
        UserPrefs.setCanLoginGuest(false);
        if (this.manager != null && event != null) {
            ((MainPopupController) this.manager).markNeedRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent onBadgeEvent) {
        // BadgeEvent, FeedBadgeEvent and FriendApplyEvent all lead to the same refreshBalance
        // call.
        if (this.manager != null) {
            ((MainPopupController) this.manager).refreshBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(ProfileBadgeEvent onBadgeEvent) {
        if (manager != null) {
            ((MainPopupController) this.manager).refreshHomeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(FeedBadgeEvent onBadgeEvent) {
        if (this.manager != null) {
            ((MainPopupController) this.manager).refreshBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(ConversationListEvent onBadgeEvent) {
        // Passes true, where the BadgeUpdateEvent handler passes false.
        if (this.manager != null) {
            ((MainPopupController) this.manager).applyUserSetting(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent onBadgeEvent) {
        if (this.manager != null) {
            ((MainPopupController) this.manager).refreshBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeUpdateEvent onBadgeEvent) {
        // Only type 0 updates the user setting; every other type is ignored.
        if (this.manager != null && onBadgeEvent.getType() == 0) {
            ((MainPopupController) this.manager).applyUserSetting(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(ChatUnreadEvent event) {
        // The content view is checked for null before it is cast to MainTabsView.
        if (this.manager != null && event != null && this.manager.getContentView() != null) {
            ((MainTabsView) this.manager.getContentView()).showFollowBubble();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(GroupQuitEvent event) {
        if (this.manager != null && event != null) {
            // The same message 900003 is sent for a group quit, a group info update with operate
            // type 100, and a chat model of type 275; other values of those fields send nothing.
            this.manager.sendEmptyMessage(900003);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(GroupInfoUpdateEvent event) {
        if (this.manager != null && event != null && event.getOperateType() == 100) {
            this.manager.sendEmptyMessage(900003);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BaseChatModel event) {
        if (this.manager != null && event != null && event.getMType() == 275) {
            this.manager.sendEmptyMessage(900003);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(FeedPublishSuccessEvent event) {
        // The publish-success event is handed to the tab view unchanged.
        if (this.manager != null && event != null && this.manager.getContentView() != null) {
            ((MainTabsView) this.manager.getContentView()).onFeedPublished(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabState event) {
        // Selects the live tab on the page given by event.getTab().
        if (this.manager != null && event != null && this.manager.getContentView() != null) {
            ((MainTabsView) this.manager.getContentView()).selectLiveTabWithPage(event.getTab());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration waits until the activity is created, and by then onCreateView has built the
        // controller.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        // The shared UserPrefs.liveList is dropped before the base class teardown, and
        // unregistering runs after that teardown.
        UserPrefs.liveList = null;
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // After detach, the support Fragment's private mChildFragmentManager field is set to null
            // by reflection. If the field is missing or not accessible, the exception is logged
            // and detach carries on.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleState3 model) {
        // Publishing stops only when the toggle is disabled; an enabled toggle does nothing here.
        if (this.manager != null && model != null && !model.enabled) {
            ((MainPopupController) this.manager).stopPublish();
        }
    }

    /**
     * 处理后台发布动态
     *
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishFeed(FeedPublishLocalModel model) {
        // The model is passed unchanged to the controller's startPublish.
        if (this.manager != null && model != null) {
            ((MainPopupController) this.manager).startPublish(model);
        }
    }

    /**
     * 将权限结果转发给页面视图
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class gets the results first, and then the tab view gets the same arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.manager != null) {
            ((MainTabsView) this.manager.getContentView()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
