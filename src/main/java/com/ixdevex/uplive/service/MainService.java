/*
 * Runs as a long-lived background service that watches connectivity and screen state, turns
 * incoming chat and group-chat events into system notifications, and hands picture-upload work to
 * a ChatPicSender. Android broadcasts and EventBus events are its only inputs. Connectivity
 * changes reconnect PpimManager, post a NetworkStateEvent and wake the upload sender. Chat events
 * pass a gate built from the app's foreground state and the user's push setting. Each surviving
 * event becomes an IMPushModel, which is paired with a locally stored or freshly fetched user or
 * group record before PushNotifier shows it.
 */
package com.ixdevex.uplive.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.PicResendEvent;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.gd.UserInfoDao;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.BaseActivity;
import unnamed.UploadTaskList;
import unnamed.ChatPicSender;
import unnamed.GroupNoticeHolder;
import unnamed.GroupApiClient;
import unnamed.UserInfoApiClient;
import unnamed.GroupListHolder;
import unnamed.GroupRefreshEvent;
import unnamed.PpimManager;
import unnamed.SystemUserFactory;
import unnamed.AppConfig;
import unnamed.DaoManager2;
import unnamed.UserPrefs;
import unnamed.PushNotifier;
import unnamed.NetworkStateEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.RequestCallbacks;
import org.greenrobot.eventbus.Subscribe;

public class MainService extends Service {

    /**
     * Set in onCreate before the first handleNetworkChange call. If getSystemService fails, the
     * later dereference throws inside handleNetworkChange's own try block and is only logged.
     */
    ConnectivityManager connectivityManager;

    /**
     * Returns null, so clients cannot bind; the service only runs in started mode.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger.info("mainService", "onBind");
        return null;
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and onCreate then
     * re-registers everything.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        return START_STICKY;
    }

    /**
     * The order matters: the first network check runs while imPushHandler is still null, so that
     * call posts the event and reconnects but skips onNetworkRecovered. EventBus registration
     * comes last so the upload handlers never see a null sender.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("mainService", "onCreate");
        try {
            //注册网络监听事件广播
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Posts the current network state at once instead of waiting for the first
            // connectivity broadcast.
            handleNetworkChange();
            final IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(networkReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created outside the try block, so the upload sender exists even if receiver registration
        // threw.
        imPushHandler = new ChatPicSender(this);
        EventBusHelper.register(this);
    }


    /**
     * Handles the three actions registered in onCreate. A screen-on event retries IM
     * initialisation, and screen-off is received but ignored.
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                handleNetworkChange();

            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
               Logger.info("mainService", "屏幕亮起");
                // Uses the receiver's context rather than the service, and gives IM another chance
                // to start whenever the user wakes the device.
                PpimManager.getInstance().tryInit(context);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            }
        }
    };

    /**
     * Reads the current mobile and Wi-Fi state, connects PpimManager and posts enabled=true if
     * either is connected, otherwise posts enabled=false. If getNetworkInfo returns null for a
     * type, that type counts as not connected.
     */
    private void handleNetworkChange() {
        try {
            // Only the mobile and Wi-Fi types are checked, so a connection of any other type is
            // reported as disabled.
            NetworkInfo wan = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((wan != null && wan.isConnected()) || (wifi != null && wifi.isConnected())) {
                //状态：网络已恢复
                Logger.log("网络恢复正常");
                // Connects using AppConfig.imLoggedIn, the flag read at this moment, so each
                // recovery reconnects with whatever login state is current.
                PpimManager.getInstance().connect(MainService.this, AppConfig.imLoggedIn);

                NetworkStateEvent networkStateEvent = new NetworkStateEvent();
                networkStateEvent.enabled = true;
                EventBusHelper.post(networkStateEvent);

                if (imPushHandler != null) {
                    imPushHandler.onNetworkRecovered();
                }
            } else {
                //状态：网络出问题了
                Logger.log("网络出错 ");

                NetworkStateEvent networkStateEvent = new NetworkStateEvent();
                networkStateEvent.enabled = false;
                EventBusHelper.post(networkStateEvent);
            }
        } catch (Exception e) {
            // Any failure, including a null connectivityManager, is logged and swallowed, and no
            // NetworkStateEvent is posted for that change.
            Logger.log(" send network braodcast error " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus here stops further chat events from reaching a destroyed
        // service.
        super.onDestroy();
        EventBusHelper.unregister(this);
        Logger.info("mainService", "onDestroy");
        // unregisterReceiver throws if the receiver was never registered, which happens when
        // onCreate's try block failed earlier, so the call is guarded.
        try {
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //图片异步上传分发器
    private ChatPicSender imPushHandler;

    /**
     * With BACKGROUND mode, EventBus runs this off the main thread when the event is posted from
     * it, and on the posting thread otherwise.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UploadTaskList uploadTaskList) {
        if (uploadTaskList == null || !AppUtils.isListNotEmpty(uploadTaskList.getTasks())) {
            return;
        }
        // The task count is sent as a string, so three pictures are tracked as "3".
        AnalyticsTracker.onEventWithKey("im_chat_pic_send_click", String.valueOf(uploadTaskList.getTasks().size()));
        imPushHandler.addTasks(uploadTaskList.getTasks());
    }


    /**
     * A null event is dropped. Anything else goes straight to the sender, which decides how to
     * retry the picture.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PicResendEvent event) {
        if (event == null) {
            return;
        }
        imPushHandler.onPicResendEvent(event);
    }

    /**
     * POSTING mode runs this on the thread that posted the ChatModel, so the local database lookup
     * below runs on that thread too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final ChatModel event) {
        boolean isBg = AppUtils.isAppInBackground(this);
        if (isBg) {
            // In the background, a notification is shown only when imMessagePush is exactly 1. If
            // reading the profile throws, the error is logged and the method carries on, so the
            // notification is still shown.
            try {
                if (UserPrefs.getProfileModel().getProfileSettingsModel().getImMessagePush() != 1) {
                    return;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        // In the foreground, the last entry of AppConfig.mediaList is taken as the top activity,
        // and the notification is suppressed when that chat is already open, the notification
        // centre is visible, or a live show is on screen.
        if (!isBg && AppConfig.mediaList.size() > 0) {
            BaseActivity top = AppConfig.mediaList.get(AppConfig.mediaList.size() - 1);
            if (top != null) {
                if (top instanceof ChatActivity) {
                    UserInfo userInfo = top.getIntent().getParcelableExtra("KEY_USER_INFO");
                    // Compares the open chat's uid with the sender. A ChatActivity opened for
                    // another user, or without KEY_USER_INFO, does not suppress it.
                    if (userInfo != null && event.getChatWithId() == userInfo.getUid()) {
                        return;
                    }
                }
                if (NotificationCenterFragment.isShown() || top instanceof LiveShowActivity) {
                    return;
                }
            }
        }

        final IMPushModel pushModel = new IMPushModel();
        String string = null;
        try {
            // Formats 0 through 3 and 7 through 12 get a preview. Every other format value returns
            // here, so no notification is shown for it.
            switch (event.getMFormat()) {
                case 0:
                    string = ((IMMsgContent.MsgText) event.getMessage()).getContent();
                    break;
                case 1:
                    string = ((IMMsgContent.MsgGotoText) event.getMessage()).getContent();
                    break;
                // Formats 2 and 3 never read the message and always preview as the bracketed
                // picture label.
                case 2:
                case 3:
                    string = String.format("[%s]", getString(R.string.picture));
                    break;

                case 7:
                    string = ((IMMsgContent.MsgBubble) event.getMessage()).getContent();
                    break;
                case 8:
                    IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) event.getMessage();
                    // If the gift payload is null, string stays null and a notification with an
                    // empty body is still built.
                    if (msgGift != null) {
                        string = String.format(getString(R.string.send_gift_name), msgGift.getGiftAmount(), msgGift.getGiftName());
                    }
                    break;
                case 9:
                case 10:
                    IMMsgContent.MsgGiftReward msgGiftReward = (IMMsgContent.MsgGiftReward) event.getMessage();
                    if (msgGiftReward != null) {
                        // A reward whose sender id equals the current user's id returns without
                        // notifying, so the user is not alerted about their own reward.
                        if (msgGiftReward.getSid() != UserPrefs.getUserId()) {
                            string = String.format(getString(R.string.send_gift_name), msgGiftReward.getGiftAmount(), msgGiftReward.getGiftName());
                        } else {
                            return;
                        }
                    }
                    break;
                case 11:
                    IMMsgContent.MsgFeedVideo msgFeedVideo = (IMMsgContent.MsgFeedVideo) event.getMessage();
                    if (msgFeedVideo != null) {
                        // In the Arabic locale the name comes before the label: a sender named Ali
                        // gives "Ali[label]" instead of "[label]Ali".
                        if (AppConfig.isArLocale())
                            string = String.format("%s[%s]", msgFeedVideo.getSname(), getString(R.string.txt_videofeed));
                        else
                            string = String.format("[%s]%s", getString(R.string.txt_videofeed), msgFeedVideo.getSname());
                    }
                    break;
                case 12:
                    IMMsgContent.MsgFeedTopic msgFeedTopic = (IMMsgContent.MsgFeedTopic) event.getMessage();
                    if (msgFeedTopic != null) {
                        if (AppConfig.isArLocale())
                            string = String.format("#%s#[%s]", msgFeedTopic.getTopicName(), getString(R.string.video_topic));
                        else
                            string = String.format("[%s]#%s#", getString(R.string.video_topic), msgFeedTopic.getTopicName());
                    }
                    break;
                default:
                    return;
            }
        } catch (Exception e) {
            Logger.error(e);
            string = null;
        }
        pushModel.body = string;
        // d, v and s carry the receive time, message version and peer id into the push model. The
        // group handler fills g in place of s and v.
        pushModel.d = event.getReceiveTime();
        pushModel.v = event.getMsgVersion();
        pushModel.s = event.getChatWithId();
        UserInfo userInfo = null;
        // System users are built locally and never fetched. If createSystemUser returns null, the
        // else branch below still calls showChatNotification with a null userInfo.
        if (SystemUserFactory.isSystemUser(event.getChatWithId())) {
            userInfo = SystemUserFactory.createSystemUser(this, event.getChatWithId());
        } else {
            UserInfoDao userInfoDao = DaoManager2.getDaoSession(this).getUserInfoDao();
            userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.Uid.eq(Long.valueOf(event.getChatWithId()))).unique();
        }
        // An unknown non-system user triggers a fetch of that one uid, and the notification is
        // deferred to the callback.
        if (userInfo == null && !SystemUserFactory.isSystemUser(event.getChatWithId())) {
            List<Long> ids = new ArrayList<>();
            ids.add(event.getChatWithId());
            BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder().addAllUids(ids).build();
            new UserInfoApiClient(this).fetchUserInfos(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object data) {
                    onUserInfoLoaded((UserInfoResponse) data);
                }

                // Reads the user back from the local database by pushModel.s rather than from the
                // response. The notification appears only if a matching row exists by then.
                public void onUserInfoLoaded(UserInfoResponse response) {
                    UserInfoDao userInfoDao = DaoManager2.getDaoSession(MainService.this).getUserInfoDao();
                    UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.Uid.eq(Long.valueOf(pushModel.s))).unique();
                    if (userInfo != null) {
                        PushNotifier.showChatNotification(getApplicationContext(), pushModel, userInfo);
                    }
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object error) {
                }
            });
        } else {
            PushNotifier.showChatNotification(getApplicationContext(), pushModel, userInfo);
        }
    }

    /**
     * Follows the same gate as the one-to-one handler, except that the open-chat check compares
     * group ids taken from KEY_GROUP_INFO.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final GroupChatModel event) {
        boolean isBg = AppUtils.isAppInBackground(this);
        if (isBg) {
            try {
                if (UserPrefs.getProfileModel().getProfileSettingsModel().getImMessagePush() != 1) {
                    return;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        if (!isBg && AppConfig.mediaList.size() > 0) {
            BaseActivity top = AppConfig.mediaList.get(AppConfig.mediaList.size() - 1);
            if (top != null) {
                if (top instanceof ChatActivity) {
                    GroupInfo groupInfo = top.getIntent().getParcelableExtra("KEY_GROUP_INFO");
                    if (groupInfo != null && event.getGid() == groupInfo.getGidlongValue()) {
                        return;
                    }
                }
                if (NotificationCenterFragment.isShown() || top instanceof LiveShowActivity) {
                    return;
                }
            }
        }
        final IMPushModel pushModel = new IMPushModel();
        String string = null;
        try {

            // Group notices are recognised by payload type before mFormat is checked, and their
            // text comes from GroupNoticeHolder using mType.
            if (event.getMessage() instanceof IMMsgContent.GroupNotice) {
                string = GroupNoticeHolder.buildNoticeText(this, event.getMType(), (IMMsgContent.GroupNotice) event.getMessage());
            } else {
                switch (event.getMFormat()) {
                    case 0:
                        string = ((IMMsgContent.MsgText) event.getMessage()).getContent();
                        break;
                    case 1:
                        string = ((IMMsgContent.MsgGotoText) event.getMessage()).getContent();
                        break;
                    case 2:
                    case 3:
                        string = String.format("[%s]", getString(R.string.picture));
                        break;

                    case 7:
                        string = ((IMMsgContent.MsgBubble) event.getMessage()).getContent();
                        break;
                    case 8:
                        IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) event.getMessage();
                        if (msgGift != null) {
                            string = String.format(getString(R.string.send_gift_name), msgGift.getGiftAmount(), msgGift.getGiftName());
                        }
                        break;
                    case 9:
                    case 10:
                        IMMsgContent.MsgGiftReward msgGiftReward = (IMMsgContent.MsgGiftReward) event.getMessage();
                        // Unlike one-to-one chat, group reward messages are notified even when the
                        // current user is the sender.
                        if (msgGiftReward != null) {
                            string = String.format(getString(R.string.send_gift_name), msgGiftReward.getGiftAmount(), msgGiftReward.getGiftName());
                        }
                        break;
                    case 11:
                        IMMsgContent.MsgFeedVideo msgFeedVideo = (IMMsgContent.MsgFeedVideo) event.getMessage();
                        if (msgFeedVideo != null) {
                            if (AppConfig.isArLocale())
                                string = String.format("%s[%s]", msgFeedVideo.getSname(), getString(R.string.txt_videofeed));
                            else
                                string = String.format("[%s]%s", getString(R.string.txt_videofeed), msgFeedVideo.getSname());
                        }
                        break;
                    case 12:
                        IMMsgContent.MsgFeedTopic msgFeedTopic = (IMMsgContent.MsgFeedTopic) event.getMessage();
                        if (msgFeedTopic != null) {
                            if (AppConfig.isArLocale())
                                string = String.format("#%s#[%s]", msgFeedTopic.getTopicName(), getString(R.string.video_topic));
                            else
                                string = String.format("[%s]#%s#", getString(R.string.video_topic), msgFeedTopic.getTopicName());
                        }
                        break;
                    default:
                        return;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
            string = null;
        }
        pushModel.body = string;
        pushModel.d = event.getReceiveTime();
        pushModel.g = event.getGid();
        GroupInfo groupInfo = null;

        // The cached group row is looked up by pushModel.g. When it is missing, the group is
        // fetched, and only the first returned record is used.
        GroupInfoDao groupInfoDao = DaoManager2.getDaoSession(this).getGroupInfoDao();
        groupInfo = groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.Gid.eq(Long.valueOf(pushModel.g))).unique();
        if (groupInfo == null) {
            List<Long> ids = new ArrayList<>();
            ids.add(Long.valueOf(pushModel.g));
            new GroupApiClient(this).fetchGroupInfo(ids, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object data) {
                    onGroupInfoLoaded((List) data);
                }

                public void onGroupInfoLoaded(List<GroupInfo> data) {
                    if (!AppUtils.isListEmpty(data)) {
                        GroupInfoDao groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
                        // Copies the stored status onto the fetched record before insertOrReplace,
                        // so the replace keeps the locally held status instead of the server's
                        // value.
                        GroupInfo oldInfo = groupInfoDao.load(data.get(0).getGid());
                        if (oldInfo != null) {
                            data.get(0).setStatus(oldInfo.getStatus());
                        }
                        groupInfoDao.insertOrReplace(data.get(0));
                        PushNotifier.showGroupNotification(MainService.this, pushModel, data.get(0));
                    }
                }
            }, null);
        } else {
            PushNotifier.showGroupNotification(this, pushModel, groupInfo);
        }
    }

    /**
     * Runs on the posting thread and requests the group list. The listener's data is checked only
     * for null.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GroupRefreshEvent groupRefreshEvent) {
        new GroupApiClient(this).fetchGroupList(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object data) {
                onGroupListLoaded((List) data);
            }

            public void onGroupListLoaded(List<GroupInfo> data) {
                if (data != null) {
                    GroupInfoDao groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
                    // Posts every group row in the local database, not the fetched list. A
                    // non-null empty response still triggers this post.
                    EventBusHelper.post(new GroupListHolder(groupInfoDao.loadAll()));
                }
            }
        }, null);
    }
}
