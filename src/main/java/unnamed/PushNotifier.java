/*
 * Turns incoming push payloads and push tokens into app actions. A message is parsed as JSON and
 * filtered by receiver id and by the user's push settings. It then goes one of three ways: an
 * event bus event when the app is in the foreground, or a system notification (or a page opened at
 * once) when it is in the background. Instant-messaging types are instead matched against the
 * local user and group tables before a chat notification is shown. New tokens are stored in the
 * "push" preferences and then uploaded by registerPushToken, which does nothing unless a user is
 * logged in.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment;
import com.ixdevex.uplive.feed.message.FeedMessageActivity;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.gd.UserInfoDao;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.json.PushBehaviourModel;
import com.ixdevex.uplive.model.json.PushDialogButtonModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.push.IMMessagePushFormatType;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no instance fields, so every instance behaves the same; all state is read from the
 * arguments, UserPrefs, AppConfig and the preference files.
 */
public class PushNotifier implements PushCallback {

    /**
     * Returns a new instance on each call, typed as the PushCallback interface.
     */
    public static PushCallback create() {
        return new PushNotifier();
    }

    @Override
    public void onTokenReceived(Context context, PP_PUSH_TYPE pushType, final String token) {

        Logger.log("push", "onBind.pushToken=" + token + " pushType= " + pushType);

        // The stored type is PushHelper.getPushId(), not the pushType argument; registerPushToken
        // reads both keys back, so they must be written before it runs.
        SharedPreferences sp = UserPrefs.getPreferences("push");
        // apply writes to disk later, but SharedPreferences updates its in-memory copy at once, so
        // the read in registerPushToken already sees the new token.
        sp.edit().putInt("type", PushHelper.getPushId()).putString("token", token).apply();
        // When no user is logged in this returns at once and the token just stays stored.
        registerPushToken(context);
    }

    /**
     * Entry point for push payloads. The expected shape is a top-level "aps" object holding an
     * optional "p" string and an "alert" object; the alert carries receiver id "r", side action
     * "at", alert type "t" and the content keys read later. A missing level ends the call
     * silently. isNotified is passed on to showPushNotification, where true opens a page straight
     * away.
     */
    @Override
    public void onPushMessage(Context context, PP_PUSH_TYPE pushType, String message, boolean isNotified) {
        // Stays null when the stored profile cannot be read, which switches off the settings
        // filters for types 500 and 503.
        ProfileSettingsModel profileSettingsModel = null;
        Logger.log("push", "pushType= " + pushType+" onReceiveMessage.pushmessage="+message);
        if (BuildFlavor.isDev()) {
            try {
                // Each raw payload is appended with a compact timestamp to uplive/push.txt under
                // the app storage directory; a write failure is printed and handling goes on.
                FileUtils.appendLine(AppUtils.getStorageDirPath(context) + "/uplive/push.txt", AppUtils.formatNowCompact() +message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null or empty payloads end here, after being logged.
        if (TextUtils.isEmpty(message)) {

            return;
        }

        JsonWrapper topJson = new JsonWrapper(message);
        if (topJson.has("aps")) {

            JsonWrapper jsonWrapper = topJson.getJsonWrapper("aps");

            if (jsonWrapper != null) {
                // The "p" value travels on as the message argument of showPushNotification, where
                // a non-empty value adds the "p" and "c" extras.
                String g = null;
                if (jsonWrapper.has("p")) {
                    g = jsonWrapper.getString("p");
                }
                JsonWrapper apsJson = jsonWrapper.getJsonWrapper("alert");

                if (apsJson != null) {
                    //带receiverId过滤
                    if (apsJson.has("r") && !apsJson.getString("r").equals(UserPrefs.getUserIdString())) {
                        return;
                    }
                    // "at" is a side action run before, and whatever the value of, the alert type
                    // handled below.
                    if (apsJson.has("at")) {
                        try {
                            switch (apsJson.getInt("at")) {
                                // at 1 re-reads the current user's profile from the server and
                                // copies the diamond and out-diamond balances into UserPrefs; the
                                // request is asynchronous, so this method goes on without waiting.
                                // Other at values do nothing.
                                case 1: {
                                    ProfileGet.Request request = ProfileGet.Request.newBuilder().setVuid(UserPrefs.getUserId()).build();
                                    UserRelationApi relationApi = new UserRelationApi(context);
                                    relationApi.getProfile(request, new RequestCallbacks.SuccessCallback<ProfileModel>() {
                                        @Override
                                        public void onSuccess(ProfileModel resultResponse) {
                                            handleProfile(resultResponse);
                                        }

                                        public void handleProfile(ProfileModel model) {
                                            // Only a successful response about the logged-in user
                                            // with a non-null body updates the balances; anything
                                            // else is ignored.
                                            if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS && model.getUidLong() == UserPrefs.getUserId() && model.getModel() != null) {
                                                UserPrefs.setDiamond(model.getModel().getDiamond());
                                                UserPrefs.setOutDiamond(model.getModel().getOutDiamond());
                                            }
                                        }
                                    }, null);
                                }
                            }
                        } catch (Exception e) {
                            // A bad "at" value is only logged; the payload still goes on to the
                            // "t" handling.
                            Logger.logException(e);
                        }
                    }
                    // Payloads without "t" end after the "at" action.
                    if (apsJson.has("t")) {
                        int alertType = apsJson.getInt("t");
                        try {
                            // Any failure reading the stored profile leaves profileSettingsModel
                            // null.
                            profileSettingsModel = UserPrefs.getProfileModel().getProfileSettingsModel();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        // Decides per alert type whether to go on: 500 and 503 must pass the
                        // user's settings, 501 and 502/505-509 always go on, 600-602 are
                        // instant-messaging pushes handled apart, and any other value is dropped.
                        switch (alertType) {
                            case 500:
                                // The shown event is logged even when the settings checks below
                                // then drop the payload.
                                AnalyticsTracker.onEventWithKeys("host_push_shown", pushType.toString(), UserPrefs.getCountry());
                                if (profileSettingsModel != null) {
                                    try {
                                        //开启勿扰模式
                                        if (profileSettingsModel.getNotSetDND() == 0) {
                                            int currentTimeHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                            if (currentTimeHour >= 23 || currentTimeHour < 9) {
                                                return;
                                            }
                                        }
                                        // Only a push setting of 1 lets a type 500 push through;
                                        // any other value drops it.
                                        if (profileSettingsModel.getPush() == 1) {
                                        } else {
                                            return;
                                        }
                                    } catch (Exception e) {
                                        // A settings error is logged and the push is shown anyway.
                                        Logger.logException(e);
                                    }
                                }
                                break;
                            case 501:
                                AnalyticsTracker.onEventWithKeys("op_push_shown", pushType.toString(), UserPrefs.getCountry());
                                break;

                            case 502:
                            case 505:
                            case 506:
                            case 507:
                            case 508:
                            case 509:
                                //不过滤
                                break;
                            case 503:
                                //用户关闭了push则不显示
                                if (profileSettingsModel != null && profileSettingsModel.getPush() != 1) {
                                    return;
                                }
                                break;
                            case 600:
                            case 601:
                            case 602:
                                // These skip the foreground/background split below; handleIMPush
                                // makes its own foreground checks.
                                handleIMPush(context, apsJson);
                                return;
                            default:
                                return;
                        }
                        try {

                            boolean isAppCloseed = AppUtils.isAppInBackground(context);
                            Logger.log("push", isAppCloseed ? "应用在后台" : "应用在前台");

                            // In the foreground nothing reaches the notification tray; subscribers
                            // of the posted events decide what to show.
                            if (!isAppCloseed) {
                                dispatchPushAction(apsJson, alertType);
                                return;
                            }
                            // g, the "p" value of the outer aps object, is passed as the message.
                            showPushNotification(context, apsJson, alertType, g, isNotified);
                        } catch (Exception e) {
                            // Errors while building or showing are logged, not rethrown.
                            Logger.logException(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts an event bus event for a foreground push. 500 posts a focus-list refresh, 501 and 503
     * post a PushAlert filled from the alert keys, and 502/505-509 post an InAppMessageEvent built
     * from a nested "aps" object; other types post nothing.
     */
    private void dispatchPushAction(JsonWrapper apsJson, int type) {
        PushAlert pushAlert;
        switch (type) {

            case 500:
                // The focus list refresh is posted for every 500. Only when AppConfig.flagC is
                // set does 500 fall through and also post a PushAlert like 501 and 503.
                LiveListClickEvent event = new LiveListClickEvent("LIVE_LIST_FOCUS_NEW");
                EventBusHelper.post(event);
                if (!AppConfig.flagC){
                    return;
                }
            case 501:
            case 503:
                pushAlert = new PushAlert();
                pushAlert.setType(type);
                // Optional keys are copied only when present, while "d" further down is read
                // without a has check.
                if (apsJson.has("s")) {
                    pushAlert.setUid(apsJson.getLong("s"));
                }
                if (apsJson.has("body")) {
                    pushAlert.setBody(apsJson.getString("body"));
                }
                if (apsJson.has("roomid")) {
                    pushAlert.setRoomId(apsJson.getLong("roomid"));
                }
                if (apsJson.has("u")) {
                    String url = apsJson.getString("u");
                    if (url.startsWith("profile://")) {
                        // A non-numeric id after the prefix makes parseLong throw
                        // NumberFormatException, which lands in the catch of onPushMessage and no
                        // alert is posted.
                        pushAlert.setUid(Long.parseLong(url.substring(10)));
                    } else {
                        pushAlert.setUrl(url);
                    }
                }

                if (apsJson.has("img")) {
                    pushAlert.setImage(apsJson.getString("img"));
                }
                pushAlert.setTime(apsJson.getLong("d"));
                // The receive time is the local clock, while "d" above is the time sent in the
                // payload.
                pushAlert.setReceiveTime(currentTimeMillis());
                EventBusHelper.post(pushAlert);
                break;
            case 502:
            case 505:
            case 506:
            case 507:
            case 508:
            case 509:
                // The dialog fields come from an "aps" object nested inside the alert object:
                // "bts" holds a JSON array of buttons and "det" a JSON behaviour object, both
                // decoded with a default Gson.
                JsonWrapper jsonWrapper = apsJson.getJsonWrapper("aps");
                InAppMessageEvent inAppMessageEvent = new InAppMessageEvent();
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                // The TypeToken keeps the List<PushDialogButtonModel> element type that a plain
                // class literal would lose.
                List<PushDialogButtonModel> listData = gson.fromJson(jsonWrapper.getString("bts"), new TypeToken<List<PushDialogButtonModel>>() {
                }.getType());
                inAppMessageEvent.setButtons(listData);
                inAppMessageEvent.setTitle(jsonWrapper.getString("t"));
                inAppMessageEvent.setContent(jsonWrapper.getString("c"));
                // The payload time still comes from the alert object's own "d", not the nested
                // one.
                inAppMessageEvent.setTime(apsJson.getLong("d"));
                GsonBuilder builder1 = new GsonBuilder();
                Gson gson1 = builder1.create();
                PushBehaviourModel pushBehaviourModel = gson1.fromJson(jsonWrapper.getString("det"), PushBehaviourModel.class);
                inAppMessageEvent.setBehaviour(pushBehaviourModel);
                inAppMessageEvent.setReceiveTime(currentTimeMillis());
                inAppMessageEvent.setType(type);
                EventBusHelper.post(inAppMessageEvent);
                return;
        }
    }


    /**
     * Acts on a background push; message is the outer "p" value. With isNotified set it opens a
     * page at once. Otherwise it picks a target intent, adds extras from the alert JSON and posts
     * a notification.
     */
    private void showPushNotification(Context context, JsonWrapper jsonObject, int type, String message, boolean isNotified) {

        //isNotified 时直接打开页面
        if (isNotified) {
            Logger.logMessage("onReceive isNotified=" + isNotified + ",application=" + context);
            Intent intent = null;
            // Logged-out users land on the splash screen and the payload extras are not passed.
            if (!UserPrefs.isLoggedIn()) {
                intent = new Intent(context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                intent = new Intent(context, MainActivity.class);
                if (jsonObject != null) {
                    // Here "fuid" is the string form of "s", while the notification path below
                    // puts it as a long.
                    intent.putExtra("fuid", jsonObject.getString("s"));
                    String g = jsonObject.getString("g");
                    if (!"0".equals(g)) {
                        intent.putExtra("gid", g);
                    }
                    if (!TextUtils.isEmpty(message)) {
                        intent.putExtra("p", message);
                        intent.putExtra("c", jsonObject.getString("body"));
                    }
                    if (jsonObject.has("t")) {
                        intent.putExtra("t", jsonObject.getString("t"));
                    }

                    if (jsonObject.has("j")) {
                        intent.putExtra("j", jsonObject.getString("j"));
                    }
                }
                // CLEAR_TOP brings back an existing MainActivity in the task and closes the
                // activities above it; NEW_TASK is needed when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }

        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("t", String.valueOf(type));

            if (jsonObject != null && jsonObject.has("g")) {
                map.put("g", jsonObject.getString("g"));
            }
            // Repeats the receiver check and also stops on a null alert object, which every read
            // below needs.
            if (jsonObject == null || (jsonObject.has("r") && !jsonObject.getString("r").equals(UserPrefs.getUserIdString()))) {
                return;
            }


            // "g" and "s" are read as numbers here; a groupid of 0 later leaves out the "gid"
            // extra.
            long groupid = jsonObject.getLong("g");
            
            long fuid = jsonObject.getLong("s");
            Intent intent = null;
            if (UserPrefs.isLoggedIn()) {
                // mediaList is read as a stack whose last element is the newest activity; no
                // notification is posted while that activity is a LiveShowActivity. The size check
                // avoids get(-1) on an empty list.
                if (AppConfig.mediaList.size() > 0) {
                    BaseActivity baseActivity = AppConfig.mediaList.get(AppConfig.mediaList.size() -1);
                    if (baseActivity instanceof LiveShowActivity) {
                        return;
                    }
                }

                switch (type) {
                    case 500:
                    case 501:
                    case 503:

                        if (jsonObject.has("u") && !jsonObject.getString("u").isEmpty()) {
                            String url = jsonObject.getString("u");
                            if (url.startsWith("profile://")) {
                                intent = new Intent(context, ProfileActivity.class);
                                try {
                                    // A bad id is swallowed, leaving a ProfileActivity intent with
                                    // neither the uid nor the from extra.
                                    intent.putExtra("uid", Long.parseLong(url.substring(10)));
                                    intent.putExtra("from", 0);
                                } catch (Exception e) {

                                }
                            } else {
                                if (UserPrefs.isAllowOpenWebView()) {
                                    WebViewModel webViewModel = new WebViewModel();
                                    webViewModel.setUrl(url);
                                    intent = new Intent(context, ComWebViewActivity.class);
                                    intent.putExtra("webView", webViewModel);
                                }
                            }

                        } else {
                            // Without a link, both "s" and "roomid" are needed to open the live
                            // room; otherwise no notification is shown at all.
                            if (jsonObject.has("s") && jsonObject.has("roomid")) {
                                intent = new Intent(context, LiveWatchActivity.class);
                                LiveListModel liveListModel = new LiveListModel();
                                liveListModel.setUid(jsonObject.getLong("s"));
                                liveListModel.setRoomId(jsonObject.getLong("roomid"));
                                intent.putExtra("roominfo", liveListModel);
                            } else {
                                return;
                            }

                        }
                        break;


                    case 502:
                    case 505:
                    case 506:
                    case 507:
                    case 508:
                    case 509:
                        // The target comes from the nested "det" behaviour object; its getIntent
                        // picks the activity.
                        JsonWrapper jsonWrapper = jsonObject.getJsonWrapper("aps");
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        PushBehaviourModel pushBehaviourModel = gson.fromJson(jsonWrapper.getString("det"), PushBehaviourModel.class);
                        intent = pushBehaviourModel.getIntent(context);
                        break;

                    default:
                        break;
                }

            } else {
                // Logged-out users get the splash screen for every alert type.
                intent = new Intent(context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }


            // Fallback when no target was set, as for a link the web view may not open: a
            // launcher-style intent to SplashActivity in this package.
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(context.getPackageName(), SplashActivity.class.getName());
                intent.setComponent(cn);
            }

            // These extras go on whatever target intent was chosen above.
            intent.putExtra("fuid", fuid);
            if (groupid != 0)
                intent.putExtra("gid", groupid);
            if (!TextUtils.isEmpty(message)) {
                intent.putExtra("p", message);
                intent.putExtra("c", jsonObject.getString("body"));
            }
            if (jsonObject.has("t")) {
                intent.putExtra("t", jsonObject.getString("t"));
            }
            if (jsonObject.has("j")) {
                intent.putExtra("j", jsonObject.getString("j"));
            }
            int pushMessageType = jsonObject.getInt("t");
            // Replaces the string "t" extra put just above with the int alert type, since an
            // Intent keeps one value per key.
            intent.putExtra("t", type);
            // Analytics and the notification are skipped when the payload's "t" is 6.
            if (pushMessageType != 6) {
                jsonObject.getString("i");
                Map<String, String> params = new HashMap<String, String>();
                // Counts the receive event with the alert type as key_1, e.g. "501".
                params.put("key_1", String.valueOf(type));
                AnalyticsEvent event = new AnalyticsEvent(context, "user_push_receive", params);
                AnalyticsTracker.onEventHappenCount(event);
                switch (type) {
                    case 500:
                    case 501:
                    case 503:
                        NotificationData data = new NotificationData();
                        data.content = jsonObject.getString("body");
                        // An empty "title" falls back to the app name.
                        data.title = TextUtils.isEmpty(jsonObject.getString("title")) ? context.getString(R.string.app_name) : jsonObject.getString("title");
                        // The id is the current time in milliseconds, so two pushes get different
                        // ids unless they arrive in the same millisecond.
                        data.id = currentTimeMillis();
                        data.intent = intent;

                        String img = null;
                        if (jsonObject.has("img")) {
                            img = jsonObject.getString("img");
                        }
                        // Without an image the notification is shown at once; with one it waits
                        // for the download, and both callbacks show it, so a failed load still
                        // gives a notification with the launcher icon that showNotification fills
                        // in.
                        if (TextUtils.isEmpty(img)) {

                            showNotification(context, data);
                        } else {
                            ImageCacheManager.loadBitmap(context, img, new ImageCacheManager.ImageCallback() {
                                @Override
                                public void onSuccess(Bitmap bmp) {
                                    data.largeIcon = bmp;
                                    showNotification(context, data);
                                }

                                @Override
                                public void onFailure() {
                                    showNotification(context, data);
                                }
                            });

                        }
                        break;
                    case 505:
                    case 506:
                    case 507:
                    case 508:
                    case 509:
                    case 502:
                        JsonWrapper jsonWrapper = jsonObject.getJsonWrapper("aps");
                        // Title and text come from the nested "aps" object's "t" and "c", with the
                        // app name for an empty title; the time is the alert's "d".
                        NotificationBuilder.create(context.getApplicationContext())
                                .withTitle(TextUtils.isEmpty(jsonWrapper.getString("t")) ? context.getString(R.string.app_name) : jsonWrapper.getString("t"))
                                .withText(jsonWrapper.getString("c"))
                                .withTime(jsonObject.getLong("d"))
                                .withIntent(intent)
                                .withType(1)
                                .withNotificationId(currentTimeMillis())
                                .withSmallIconId(getSmallIcon())
                                .withLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                                .withVibrate(true).withSoundId(0)
                                .show();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Single clock source for the notification ids and receive times set in this class.
     */
    private static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Handles alert types 600-602. The alert object is decoded into IMPushModel: "it" 7 runs the
     * sender-based branch and returns, "it" 8 falls through to the group-based branch, and any
     * other value is dropped; inside each branch "mt" picks the message kind. Any exception, a
     * decode failure included, is logged and swallowed.
     */
    private void handleIMPush(final Context context, JsonWrapper jsonObject) {
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            IMPushModel pushModel = gson.fromJson(jsonObject.toString(), IMPushModel.class);
            switch (pushModel.it) {
                case 7:
                    // mt 256 leads to a chat notification for the sender, mt 261 to a feed
                    // notification; any other mt shows nothing.
                    switch (pushModel.mt) {
                        case 256: {//收到私聊消息
                            //检查下消息是何种格式的
                            IMMessagePushFormatType imMessagePushFormatType = IMMessagePushFormatType.fromValue(pushModel.mf);
                            //不支持当前格式，丢弃
                            if (imMessagePushFormatType == IMMessagePushFormatType.UNKNOWN) {
                                return;
                            }
                            //应用在前台时，当前是该用户的聊天页面、通知中心或直播页面则不显示通知
                            if (!AppUtils.isAppInBackground(context) && AppConfig.mediaList.size() > 0) {
                                BaseActivity baseActivity = AppConfig.mediaList.get(AppConfig.mediaList.size() - 1);
                                if (baseActivity != null) {
                                    if (baseActivity instanceof ChatActivity) {
                                        UserInfo userInfo1 = baseActivity.getIntent().getParcelableExtra("KEY_USER_INFO");
                                        // The sender id s is compared with the uid of the user the
                                        // open chat screen was started for.
                                        if (userInfo1 != null && pushModel.s == userInfo1.getUid()) {
                                            return;
                                        }
                                    }
                                    if (NotificationCenterFragment.isShown() || baseActivity instanceof LiveShowActivity) {
                                        return;
                                    }
                                }
                            }
                            final UserInfo queryUserInfo;
                            // System senders are built locally and never fetched from the server.
                            if (SystemUserFactory.isSystemUser(pushModel.s)) {
                                queryUserInfo = SystemUserFactory.createSystemUser(context, pushModel.s);
                            } else {
                                queryUserInfo = DaoManager2.getDaoSession(context).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(pushModel.s)).unique();
                            }
                            // An ordinary sender missing from the local table is fetched from the
                            // server by uid; a fetch error shows nothing.
                            if (queryUserInfo == null && !SystemUserFactory.isSystemUser(pushModel.s)) {
                                List<Long> uids = new ArrayList<>();
                                uids.add(pushModel.s);
                                UserInfoApiClient userInfoApiClient = new UserInfoApiClient(context);
                                userInfoApiClient.fetchUserInfos(BatchUserinfoGet.Request.newBuilder().addAllUids(uids).build(), new RequestCallbacks.SuccessCallback<UserInfoResponse>() {
                                    @Override
                                    public void onSuccess(UserInfoResponse resultResponse) {
                                        handleUserInfos(resultResponse);
                                    }

                                    public void handleUserInfos(UserInfoResponse userInfoResponse) {
                                        // The database is queried again instead of reading the
                                        // response, and the notification is shown only if a row
                                        // for s exists at that point.
                                        UserInfo userInfo = DaoManager2.getDaoSession(context).getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(pushModel.s)).unique();
                                        if (userInfo != null) {
                                            showChatNotification(context, pushModel, userInfo);
                                        }
                                    }
                                }, new RequestCallbacks.ErrorCallback() {
                                    @Override
                                    public void onError(Object error) {

                                    }
                                });
                            } else {
                                showChatNotification(context, pushModel, queryUserInfo);
                            }

                        }
                        break;
                        case 261: {
                            NotificationData data = new NotificationData();
                            data.content = pushModel.body;
                            // v is the notification id; when it is 0, showNotification replaces it
                            // with the current time.
                            data.id = pushModel.v;
                            data.intent = new Intent(context, FeedMessageActivity.class);
                            // Opens the feed message list, tagged with t 601 and the message's mt.
                            data.intent.putExtra("t", 601);
                            data.intent.putExtra("mt", pushModel.mt);
                            showNotification(context, data);
                        }
                        break;
                    }


                    // Ends the sender branch so the group switch below runs only for it 8.
                    return;
                case 8:
                    break;

                default:
                    return;
            }

            //按群信息显示通知
            switch (pushModel.mt) {
                // The same format and foreground checks as the sender branch run first, still
                // comparing s with the open chat's user.
                case 256: {
                    //检查下消息是何种格式的
                    IMMessagePushFormatType imMessagePushFormatType = IMMessagePushFormatType.fromValue(pushModel.mf);
                    //不支持当前格式，丢弃
                    if (imMessagePushFormatType == IMMessagePushFormatType.UNKNOWN) {
                        return;
                    }
                    //应用在前台时，当前是该用户的聊天页面、通知中心或直播页面则不显示通知
                    if (!AppUtils.isAppInBackground(context) && AppConfig.mediaList.size() > 0) {
                        BaseActivity baseActivity = AppConfig.mediaList.get(AppConfig.mediaList.size() - 1);
                        if (baseActivity != null) {
                            if (baseActivity instanceof ChatActivity) {
                                UserInfo userInfo1 = baseActivity.getIntent().getParcelableExtra("KEY_USER_INFO");
                                if (userInfo1 != null && pushModel.s == userInfo1.getUid()) {
                                    return;
                                }
                            }
                            if (NotificationCenterFragment.isShown() || baseActivity instanceof LiveShowActivity) {
                                return;
                            }
                        }
                    }
                    // Looks the group up locally by g; on a miss the server is asked for that
                    // single group id.
                    final GroupInfo queryGroupInfo = DaoManager2.getDaoSession(context).getGroupInfoDao().queryBuilder().where(GroupInfoDao.Properties.Gid.eq(pushModel.g)).unique();
                    if (queryGroupInfo == null) {
                        List<Long> uids = new ArrayList<>();
                        uids.add(pushModel.g);
                        GroupApiClient groupApiClient = new GroupApiClient(context);
                        groupApiClient.fetchGroupInfo(uids, new RequestCallbacks.SuccessCallback<List<GroupInfo>>() {
                            @Override
                            public void onSuccess(List<GroupInfo> resultResponse) {
                                handleGroups(resultResponse);
                            }

                            public void handleGroups(List<GroupInfo> models) {
                                // A null or empty result shows nothing. Only the first group is
                                // used, and its locally stored status is copied onto it so the
                                // replace keeps that status.
                                if (!AppUtils.isListEmpty(models)) {
                                    // Uses the default DAO session, not the one obtained for
                                    // context.
                                    GroupInfoDao groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
                                    GroupInfo loadGroupInfo = groupInfoDao.load(models.get(0).getGid());
                                    if (loadGroupInfo != null) {
                                        models.get(0).setStatus(loadGroupInfo.getStatus());
                                    }
                                    groupInfoDao.insertOrReplace(models.get(0));
                                    showGroupNotification(context, pushModel, models.get(0));
                                }
                            }
                        }, null);

                    } else {
                        showGroupNotification(context, pushModel, queryGroupInfo);
                    }
                }
                break;
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Posts a chat notification that opens ChatActivity for userInfo. The avatar is loaded from
     * its URL with "_80_80" inserted before the extension and drawn as a circle; if loading fails
     * the launcher icon is used. Both paths use the same title, text, time and id, where the id is
     * v when non-zero and the current time otherwise. Vibration is off.
     */
    public static void showChatNotification(final Context context, final IMPushModel pushModel, final UserInfo userInfo) {
        final Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", userInfo);
        intent.putExtras(bundle);
        ImageCacheManager.loadBitmap(context,
                ImageUrlUtil.insertBeforeExtension(userInfo.getAvatar(), "_80_80"),
                new ImageCacheManager.ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        NotificationBuilder.create(context.getApplicationContext())
                                .withTitle(userInfo.getUserName())
                                .withText(pushModel.body)
                                .withTime(pushModel.d)
                                .withIntent(intent)
                                .withType(1)
                                .withNotificationId(pushModel.v != 0 ? pushModel.v : currentTimeMillis())
                                .withSmallIconId(getSmallIcon())
                                .withLargeIcon(ImageUtils3.getCircleBitmap(bitmap))
                                .withVibrate(false).withSoundId(0)
                                .show();
                    }

                    @Override
                    public void onFailure() {
                        NotificationBuilder.create(context.getApplicationContext())
                                .withTitle(userInfo.getUserName())
                                .withText(pushModel.body)
                                .withTime(pushModel.d)
                                .withIntent(intent)
                                .withType(1)
                                .withNotificationId(pushModel.v != 0 ? pushModel.v : currentTimeMillis())
                                .withSmallIconId(getSmallIcon())
                                .withLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                                .withVibrate(false).withSoundId(0)
                                .show();
                    }
                });
    }

    /**
     * Posts a group notification that opens ChatActivity with the group, but only when pushModel
     * and groupInfo are non-null and the group's msgOnoff is not 1. The id is the group id when
     * non-zero, so pushes from one group share an id; otherwise it is the current time. Vibration
     * is off.
     */
    public static void showGroupNotification(final Context context, final IMPushModel pushModel, final GroupInfo groupInfo) {
        if (pushModel != null && groupInfo != null && groupInfo.getMsgOnoff() != 1) {
            final Intent intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
            intent.putExtras(bundle);
            NotificationBuilder.create(context.getApplicationContext())
                    .withTitle(groupInfo.getName())
                    .withText(pushModel.body)
                    .withTime(pushModel.d)
                    .withIntent(intent)
                    .withType(1)
                    .withNotificationId(pushModel.g != 0 ? pushModel.g : currentTimeMillis())
                    .withSmallIconId(getSmallIcon())
                    .withLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .withVibrate(false).withSoundId(0)
                    .show();
        }

    }


    /**
     * Small icon id: 0 for blonde builds, otherwise the notification icon resource.
     */
    private static int getSmallIcon() {
        return BuildFlavor.isBlondeBuild()  ? 0 : R.mipmap.icon_notification;
    }


    /**
     * Fills missing fields of data in place, so the caller's object is changed, then posts it. An
     * empty title becomes the app name, an id of 0 becomes the current time and a null large icon
     * becomes the launcher bitmap. The time shown is always now, not any payload time, and
     * vibration is on.
     */
    public static void showNotification(final Context context, final NotificationData data) {

        final NotificationData notificationData = data;
        if (TextUtils.isEmpty(data.title)) {
            data.title = context.getString(R.string.app_name);
        }
        if (data.id == 0) {
            data.id = System.currentTimeMillis();
        }
        if (data.largeIcon == null) {
            data.largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();

        }
        NotificationBuilder.create(context.getApplicationContext())
                .withTitle(notificationData.title)
                .withText(notificationData.content)
                .withTime(System.currentTimeMillis())
                .withIntent(notificationData.intent)
                .withType(1)
                .withNotificationId(notificationData.id)
                .withSmallIconId(getSmallIcon())
                .withLargeIcon(data.largeIcon)
                .withVibrate(true).withSoundId(0)
                .show();

    }


    /**
     * Sends the stored push token and type to the server as a profile update, only for a logged-in
     * user. Missing values go out as an empty token and type 0. A successful response sets a flag
     * named "commited" plus the user id string in the push preferences, e.g. "commited42" for user
     * 42; a failed call leaves it unset.
     */
    public static void registerPushToken(Context context) {
        if (!UserPrefs.isLoggedIn()) return;
        final SharedPreferences sp = UserPrefs.getPreferences("push");
        String token = sp.getString("token", "");

        ProfileSet.Request request = ProfileSet.Request.newBuilder().setPushToken(token).setPushTypeValue(sp.getInt("type", 0)).build();

        UserRelationApi relationApi = new UserRelationApi(context);
        relationApi.setProfile(request, new RequestCallbacks.SuccessCallback<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse resultResponse) {
                handleResponse(resultResponse);
            }

            public void handleResponse(LocationResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserPrefs.getPreferences("push").edit().putBoolean("commited" + UserPrefs.getUserIdString(), true).apply();
                }
            }

        }, null);
    }
}
