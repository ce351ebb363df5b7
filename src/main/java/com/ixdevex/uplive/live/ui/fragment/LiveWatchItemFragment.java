/*
 * One page of the vertical live-room pager. It wraps a LiveRoomManager built from the room and
 * list models stored in its arguments. Its setters (view pager, player callback, background view)
 * apply at once, or are held and applied when onCreateView creates the manager. It registers on
 * the event bus in onCreate and unregisters in onDestroy, and most handlers ignore events while no
 * manager exists. Volume and pause go to the shared PlayerDelegate player, not to this page's
 * manager.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.base.BaseLiveFragment;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountBalance;
import unnamed.AccountDialogHelper;
import unnamed.AddDynamicResponse;
import unnamed.CountdownTask;
import unnamed.ComponentRegistry;
import unnamed.EventBusHelper;
import unnamed.LiveAuthorPager;
import unnamed.LivePlayer;
import unnamed.LiveRoomManager;
import unnamed.LiveSelectListener;
import unnamed.Logger;
import unnamed.NumberFlagHolder;
import unnamed.PlayerDelegate;
import unnamed.PlayerPauseEvent;
import unnamed.RankCloseEvent;
import unnamed.ShareRewardState;
import unnamed.StopState;
import unnamed.ToggleState;
import unnamed.UidFlag;
import unnamed.UserLevel;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class LiveWatchItemFragment extends BaseLiveFragment {

    /**
     * Makes super.onViewCreated and loadModel run only on the first view creation after a manager
     * is built; creating a manager resets it to false.
     */
    private boolean hasLoaded = false;
    /**
     * Public because LiveWatchActivity and LiveWatchListFragment's callers reach the room through
     * it.
     */
    public LiveRoomManager presenter;
    /**
     * Held so a background view set before the manager exists can be applied when onCreateView
     * builds it.
     */
    private SimpleDraweeView backgroundView;
    private LiveSelectListener playerController;
    private VerticalViewPager viewPager;
    private LiveAuthorPager listAdapter;

    /**
     * The keys listmodel and listInfo must match those read by getLiveModel and getListInfo.
     */
    public static LiveWatchItemFragment newInstance(LiveListModel model, ListModel listData) {
        LiveWatchItemFragment itemFragment = new LiveWatchItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("listmodel", model);
        bundle.putParcelable("listInfo", listData);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager is built once per fragment instance. Later view recreations skip this block
        // and return the existing manager's view.
        if (presenter == null) {
            presenter = new LiveRoomManager(this, inflater, container, getLiveModel(), getListInfo());
            if (backgroundView != null) {
                presenter.roomView.setAvatarView(backgroundView);
            }
            setManager(presenter);
            presenter.roomView.setViewPager(viewPager);
            presenter.setCallback(playerController);
            hasLoaded = false;
            if (getLiveModel() != null) {
                Logger.debug("authorList", "首次创建直播间 uid " + getLiveModel().getUid());
                // Announces this room's uid with level 1 so that other live pages on the bus close
                // their rooms. This page receives the event too, since it registered in onCreate.
                EventBusHelper.post(new UserLevel(getLiveModel().getUid(), 1));
            }
        }
        return presenter.getContentView().getView();
    }

    /**
     * Does nothing before the manager exists; no model is stored for later.
     */
    public void updateLiveModel(LiveListModel liveListModel) {
        if (presenter != null) {
            presenter.updateRoom(liveListModel);
        }
    }

    public void setViewPager(VerticalViewPager viewPager) {
        this.viewPager = viewPager;
        if (presenter != null && presenter.roomView != null) {
            presenter.roomView.setViewPager(viewPager);
        }
    }

    public void setPlayerController(LiveSelectListener listener) {
        this.playerController = listener;
        if (presenter != null) {
            presenter.setCallback(listener);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (!hasLoaded) {
            super.onViewCreated(view, savedInstanceState);
            loadModel(getLiveModel());
        }
        // Logs the load time as the current time minus LiveWatchActivity.startTime.
        Logger.debug("LiveWatchItemFragment", "Live watch loading time: " + (System.currentTimeMillis() - LiveWatchActivity.startTime));
        hasLoaded = true;
    }

    public void setListAdapter(LiveAuthorPager liveAuthorAdapter) {
        this.listAdapter = liveAuthorAdapter;
    }

    /**
     * Does nothing when no manager exists yet.
     */
    public void loadModel(LiveListModel model) {
        if (presenter != null) {
            presenter.refresh(model);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    /**
     * Releases the manager only. realDestroy instead tears down the room view, and onDestroy calls
     * only this method.
     */
    public void release() {
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Returns the room view as the pager's touch switcher, or null before the manager or view
     * exists.
     */
    public VerticalViewPager.onTouchSwitcher getTouchSwitcher() {
        if (presenter != null && presenter.roomView != null) {
            return presenter.roomView;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBusHelper.unregister(this);

            Logger.debug("authorList", "onDestroy");
            // Errors during teardown are logged so that destroy cannot throw.
            if (manager != null) {
                ComponentRegistry.unregister(manager.getActivity());
            }
            release();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Needs the arguments set by newInstance; without them getArguments() is null and this throws
     * NullPointerException.
     */
    public LiveListModel getLiveModel() {
        return getArguments().getParcelable("listmodel");
    }

    public ListModel getListInfo() {
        return getArguments().getParcelable("listInfo");
    }

    public void realDestroy() {
        Logger.debug("authorList", " real onDestroy");
        if (presenter != null) {
            presenter.roomView.destroyAll();
        }
    }

    /**
     * For example, a page showing uid 5 that receives UserLevel(7, 1) exits its room with false.
     * The page showing uid 7 keeps its room, because the uid matches and the level is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLevel event) {
        if (presenter == null) {
            return;
        }
        if (getLiveModel() == null) {
            return;
        }
        Logger.debug("authorList", "收到关闭直播间消息 当前uid " + event.getUid() + " 被关闭 " + getLiveModel().getUid());
        if (event.getUid() != getLiveModel().getUid()) {
            presenter.exitRoom(false);
            return;
        }
        if (1 != event.getLevel()) {
            presenter.exitRoom(false);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NumberFlagHolder event) {
        if (presenter == null) {
            return;
        }
        if (getLiveModel() == null) {
            return;
        }
        // Refreshes the first-recharge state only when the event's flag is set.
        if (event.isFlag()) {
            presenter.roomView.getUserListPanel().refreshFirstRecharge();
        }
    }

    public void setBackgroundView(SimpleDraweeView backgroundView) {
        this.backgroundView = backgroundView;
        if (presenter != null) {
            presenter.roomView.setAvatarView(backgroundView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores full volume on resume, but only once this page has a room view.
        if (presenter != null && presenter.roomView != null) {
            LivePlayer livePlayer = PlayerDelegate.getPlayer();
            if (livePlayer != null) {
                livePlayer.setVolume(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleState event) {
        if (presenter == null) {
            return;
        }
        if (getLiveModel() == null) {
            return;
        }
        if (presenter.roomView == null) return;
        LivePlayer livePlayer = PlayerDelegate.getPlayer();
        if (livePlayer != null) {
            // Open maps to volume 1.0, anything else to 0.
            livePlayer.setVolume(event.isOpen() ? 1.0f : 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddDynamicResponse event) {
        if (event == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (getLiveModel() == null) {
            return;
        }
        // Only dynamic posts of type 5 lead to a share-reward request (activity 6). It is sent
        // through the manager as a handler message with what 2003.
        if (event.getRequest().getDynamicType() == 5) {
            ShareRewardState model = new ShareRewardState();
            model.setRequest(UserShareReward.Request.newBuilder().setActivity(6).build());
            presenter.sendMessage(presenter.obtainMessage(2003, model.getRequest()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountdownTask event) {
        if (event == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (getLiveModel() == null) {
            return;
        }
        // Hands the countdown task to the manager's red-packet sending.
        presenter.sendRedPacket(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountBalance event) {
        if (presenter == null) {
            return;
        }
        // Passes the balance event to the room view's host bill display.
        presenter.roomView.onHostBill(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankCloseEvent event) {
        if (presenter == null) {
            return;
        }
        presenter.roomView.dismissAllDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopState event) {
        // The account dialog is dismissed even when there is no manager; re-login only runs when a
        // manager exists.
        AccountDialogHelper.dismissDialog();
        if (presenter == null) {
            return;
        }
        presenter.reLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UidFlag event) {
        // Each link is checked, so follow changes that arrive before the user list panel exists
        // are dropped.
        if (presenter == null || presenter.roomView == null || presenter.roomView.getUserListPanel() == null) return;
        presenter.roomView.getUserListPanel().onFollowChanged(event);
    }

    /**
     * Delivered on an async bus thread; it pauses the shared player directly without touching this
     * page's manager.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(PlayerPauseEvent event) {
        LivePlayer player = PlayerDelegate.getPlayer();
        if (player != null) {
            player.onPause();
        }
    }

}
