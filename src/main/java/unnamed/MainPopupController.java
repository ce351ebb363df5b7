/*
 * Drives startup of the main screen. The constructor fires config, check-in, version,
 * recommendation and popup requests, and their results come back as Messages to handleMessage.
 * Popups are chained so that one shows at a time: a stored update notice (web page or dialog)
 * comes first, and then, unless shouldShowPopup holds, the first-recharge offer, the check-in
 * dialog or the new-user guide animation; the hot popup's own dismissal continues the same chain.
 * onResume and the update checker's finished or failed messages both start the chain, and flags
 * such as webUpdateShown and needsUpdateCheck pick the path. Feed publishing also passes through
 * here: upload callbacks become messages, and a PostPublishPresenter publishes the post and may
 * share it.
 */
package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.proto.FeedLoginRecommend;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.support.v4.content.ContextCompat;

public class MainPopupController extends BasePage implements DynamicUploadManager.UploadCallback {
    private HotPopupDialog hotPopupDialog;
    private UpdateNoticeDialog updateNoticeDialog;
    private CheckinDialog checkinDialog;
    /**
     * Created lazily by the first release-start message, then reused for both publishing and
     * sharing.
     */
    private PostPublishPresenter publishShareDialog;
    /**
     * Set by markNeedRefresh and consumed by the next showPendingDialogs, which then re-enters the
     * banner helper and reloads the popups.
     */
    private boolean needRefresh;
    /**
     * True after the update web page was opened. This sends the next onResume down the reset
     * branch, so the popup chain resumes when the user comes back.
     */
    private boolean webUpdateShown = false;
    /**
     * Cleared when the new-user follow flow takes over. A false value, like either skip flag being
     * set, makes the next onResume reset all four flags and run showPendingDialogs.
     */
    private boolean needsUpdateCheck = true;
    public boolean skipNextResume = false;
    public boolean skipNextResumeOnce = false;

    private MainTabsView homeView;
    private LiveStartupTasks homeStartupHelper;
    private UpdateChecker updateNoticeHelper;
    private boolean isFirstLaunch;
    private RoomInitPresenter bannerHelper;
    /**
     * Created by the constructor only in guest mode. Otherwise showPendingDialogs creates it when
     * a refresh is needed.
     */
    private PopupLoader checkinHelper;
    /**
     * Cleared the first time the hot popup is shown. After that each controller shows it at most
     * once, and shouldShowPopup stays false.
     */
    private boolean popupAllowed = true;
    public static boolean popupShownOnce = false;

    // Deferred dialog state
    private AppVersionInfo pendingDialogUpdate;
    private AppVersionInfo pendingWebUpdate;
    /**
     * True when the dialog message's arg1 is 1, and passed on to showUpdateDialog.
     */
    private boolean pendingDialogForce;

    public MainPopupController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // Read before any request is sent, and used only to decide whether to ask for a login
        // recommendation.
        boolean newUser = UserPrefs.isNewUser();
        homeView = new MainTabsView(this, inflater, container);
        setItemHolder(homeView);

        homeStartupHelper = new LiveStartupTasks(this);
        homeStartupHelper.requestMallFirstRecharge();

        updateNoticeHelper = new UpdateChecker(this);
        // The results of this check arrive as the update hint, update dialog, finished and failed
        // messages handled below.
        updateNoticeHelper.checkVersion(false);
        homeStartupHelper.requestCheckin();

        // Signed-in new users may get a login recommendation, which returns as LOGIN_RECOMMEND.
        // Guests load their popups straight away instead.
        if (!UserPrefs.isGuestMode()) {
            isFirstLaunch = UserPrefs.isFirst();
            if (newUser) {
                homeStartupHelper.requestLoginRecommend();
            }
        } else {
            checkinHelper = new PopupLoader(this);
            checkinHelper.refreshPopups();
        }

        homeStartupHelper.requestConfig();
        homeStartupHelper.requestStartupConfig();
        LocaleManager.applyLocaleConfig(activity);

        bannerHelper = new RoomInitPresenter(this);
        homeStartupHelper.fetchCommonAddrs(getActivity());
        bannerHelper.enter(getActivity());

        homeStartupHelper.uploadPushToken();

        if (UserPrefs.isFirstEnterMain(UserPrefs.getUserId())) {
            UserPrefs.setFirstEnter(true);
        }

        // Paired with the unregister in onDestroy, and needed for the PermissionsGrantedEvent
        // subscriber.
        EventBusHelper.register(this);
    }

    /**
     * Both conditions must hold. Once a hot popup has been shown this stays false, whatever
     * checkLocalPopup reports.
     */
    public boolean shouldShowPopup() {
        return popupAllowed && homeStartupHelper.checkLocalPopup();
    }

    @Override
    public void handleMessage(Message msg) {
        // One try wraps the whole switch, so a failure in any case, such as a msg.obj of the wrong
        // type, is logged and that message is dropped.
        try {
            switch (msg.what) {
                case 100: {
                    // From API 23 permissions are granted at runtime, so every missing one is
                    // collected and all are requested together with request code 200.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissions = new ArrayList<>();
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) !=
                                PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.RECORD_AUDIO);
                        }
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                                PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.CAMERA);
                        }
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                        // The list is copied into an array for requestPermissions. When nothing is
                        // missing, the flow goes straight to the live-permission step with a null
                        // event.
                        if (permissions.size() > 0) {
                            String[] permArray = new String[permissions.size()];
                            for (int i = 0; i < permissions.size(); i++) {
                                permArray[i] = permissions.get(i);
                            }
                            ActivityCompat.requestPermissions(activity, permArray, 200);
                        } else {
                            onRecieveLivePermissionEvent(null);
                        }
                    } else {
                        // Below API 23 nothing can be requested at runtime. The four permissions
                        // are checked in a fixed order and only the first missing one is
                        // explained; for example, with camera and read storage both missing, only
                        // the camera tip appears.
                        PackageManager pm = activity.getPackageManager();
                        boolean audioPerm = pm.checkPermission(Manifest.permission.RECORD_AUDIO, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                        if (!audioPerm) {
                            // Each tip is a format string that takes the app name as its argument.
                            String tip = String.format(getString(R.string.permission_demand_record), getString(R.string.app_name));
                            createSimpleDialog(tip);
                        } else {
                            boolean cameraPerm = pm.checkPermission(Manifest.permission.CAMERA, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                            if (!cameraPerm) {
                                String tip = String.format(getString(R.string.permission_demand_camera), getString(R.string.app_name));
                                createSimpleDialog(tip);
                            } else {
                                boolean writePerm = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                                if (!writePerm) {
                                    String tip = String.format(getString(R.string.permission_demand_write_storage), getString(R.string.app_name));
                                    createSimpleDialog(tip);
                                } else {
                                    boolean readPerm = pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                                    if (!readPerm) {
                                        String tip = String.format(getString(R.string.permission_demand_read_storage), getString(R.string.app_name));
                                        createSimpleDialog(tip);
                                    } else {
                                        onRecieveLivePermissionEvent(null);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 101: {
                    // The hot popup shows only while the activity is alive and no hot popup has
                    // been shown yet. Clearing popupAllowed first means a second message cannot
                    // show another one.
                    if (activity != null && !activity.isFinishing() && popupAllowed) {
                        popupAllowed = false;
                        // The dialog and its dismiss listener are built once. Dismissal hands on
                        // to the first-recharge offer, the check-in dialog or the guide.
                        if (hotPopupDialog == null) {
                            hotPopupDialog = new HotPopupDialog(activity, (PopupModel) msg.obj);
                            hotPopupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    Logger.info("mainDC", "广告弹窗消失 新用户提示");
                                    showCheckinOrNewUserGuide();
                                }
                            });
                        }
                        if (!hotPopupDialog.isShowing()) {
                            hotPopupDialog.show();
                        }
                    }
                    break;
                }
                case LiveStartupTasks.CHECKIN_SUCCESS:
                    // Only the first check-in result is kept. It waits here until
                    // showCheckinOrNewUserGuide shows it and clears it.
                    if (checkinDialog == null) {
                        checkinDialog = CheckinDialog.newInstance((CheckinInfoResponse) msg.obj);
                    }
                    break;
                case 900003:
                    // Recreates the helper if it is missing, then requests the config again.
                    if (homeStartupHelper == null) {
                        homeStartupHelper = new LiveStartupTasks(this);
                    }
                    homeStartupHelper.requestConfig();
                    break;
                case LiveStartupTasks.LOGIN_RECOMMEND: {
                    FeedLoginRecommend.Response response = (FeedLoginRecommend.Response) msg.obj;
                    // A room id of 0 or less means there is no room to join, so a recharge
                    // redirect event is posted. Otherwise the live room opens, with the room and
                    // host ids passed as strings.
                    if (response.getRoomId() <= 0) {
                        EventBusHelper.post(new RechargeRedirectEvent());
                    } else {
                        LiveWatchActivity.launch(getActivity(), String.valueOf(response.getRoomId()), String.valueOf(response.getHostUid()));
                    }
                    break;
                }
                case 10000:
                    dismissLoadingDialog();
                    showDefaultErrorSnackbar();
                    break;
                case PostPublishPresenter.MSG_RELEASE_START:
                    if (publishShareDialog == null) {
                        publishShareDialog = new PostPublishPresenter(this);
                    }
                    publishShareDialog.publishLocalModel((FeedPublishLocalModel) msg.obj);
                    break;
                case PostPublishPresenter.MSG_PUBLISH_SUCCESS: {
                    FeedPublishLocalModel localModel = (FeedPublishLocalModel) msg.obj;
                    EventBusHelper.post(new PublishModelHolder());
                    AddDynamicResponse response = localModel.getResponse();
                    // A review status of 0 selects the under-review success toast; any other
                    // status gets the plain success toast.
                    if (response.getResponse().getReviewStatus() == 0) {
                        showToastById(R.string.feed_publish_success_review);
                    } else {
                        showToastById(R.string.feed_publish_success);
                    }
                    // Shares only for channels 1 to 10, and only when the review status is 0. For
                    // example, channel 3 with status 0 shares, while channel 0 or 11 does not.
                    // Posts of type 1 send an empty resource URL; other posts send their own
                    // resource URL.
                    if (localModel.getShareChannel() > 0 &&
                            localModel.getShareChannel() <= 10 &&
                            response.getResponse().getReviewStatus() == 0) {
                        publishShareDialog.shareToChannel(
                                response.getResponse().getRid(),
                                localModel.getShareChannel(),
                                response.getResponse().getDynamicShareInfo(),
                                "",
                                localModel.getCoverUrl(),
                                localModel.getDynamicType() == 1 ? "" : localModel.getResourceUrl());
                    }
                    break;
                }
                case PostPublishPresenter.MSG_PUBLISH_FAILED:
                    showToastById(R.string.feed_publish_failed);
                    AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                    // The same holder event is posted on failure as on success.
                    EventBusHelper.post(new PublishModelHolder());
                    break;
                case UpdateChecker.MSG_SHOW_UPDATE_HINT:
                    // Update results are only stored here. showUpdateNotice displays them later,
                    // reached through showPendingDialogs.
                    pendingWebUpdate = (AppVersionInfo) msg.obj;
                    break;
                case UpdateChecker.MSG_SHOW_UPDATE_DIALOG:
                    pendingDialogUpdate = (AppVersionInfo) msg.obj;
                    pendingDialogForce = msg.arg1 == 1;
                    break;
                case UpdateChecker.MSG_CHECK_FINISHED:
                case UpdateChecker.MSG_CHECK_FAILED:
                    // Shows only when this activity is the last entry of AppConfig.mediaList.
                    // Otherwise the update stays pending.
                    if (AppUtils.isListNotEmpty(AppConfig.mediaList) &&
                            AppConfig.mediaList.get(AppConfig.mediaList.size() - 1) == getActivity()) {
                        showPendingDialogs();
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public ContentView getContentView() {
        return homeView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(PermissionsGrantedEvent event) {
        try {
            // Without a network only a snackbar appears, and the flow stops there.
            if (!Screens.isNetworkAvailable(activity)) {
                showLongSnackbarRes(R.string.network_error);
            } else {
                ThirdPartyLogin.checkAvatarSize(UserPrefs.getAvatar(), "", getActivity().getApplicationContext());

                // If the agreement has not been accepted, clearing isFirstLaunch means the special
                // first-launch popup will never show.
                if (!homeStartupHelper.isAgreementAccepted()) {
                    isFirstLaunch = false;
                    // When web views are allowed the agreement page opens and this flow ends;
                    // showNextStep is not called.
                    if (UserPrefs.isAllowOpenWebView()) {
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setUrl(homeStartupHelper.getAgreementUrl());
                        IntentNavigator.openWebViewModel(activity, webViewModel);
                    } else {
                        // Otherwise acceptance of the agreement URL is recorded in the local
                        // profile and sent to the server with no callbacks, and the flow moves on.
                        String agreementUrl = homeStartupHelper.getAgreementUrl();
                        UserPrefs.getProfileModel().setAcceptAgreement(agreementUrl);
                        new UserRelationApi(getActivity()).setProfile(
                                ProfileSet.Request.newBuilder().setAcceptAgreement(agreementUrl).build(), null, null);
                        showNextStep();
                    }
                } else {
                    showNextStep();
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The first call after a first launch shows the special popup and clears the flag, so every
     * later call opens the wallet instead.
     */
    private void showNextStep() {
        if (isFirstLaunch) {
            isFirstLaunch = false;
            homeView.showSpecialPopup();
        } else {
                homeView.openWallet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeView != null) {
            homeView.applySeasonalTheme();
        }
        // Normal path: no web update was shown, no follow flow took over and neither skip flag is
        // set, so only the first-recharge offer is checked. In any other state all four flags are
        // reset and the popup chain resumes.
        if (!webUpdateShown && needsUpdateCheck && !skipNextResumeOnce && !skipNextResume) {
            showFirstRechargeIfNeeded();
        } else {
            needsUpdateCheck = true;
            skipNextResumeOnce = false;
            webUpdateShown = false;
            skipNextResume = false;
            showPendingDialogs();
        }
    }

    private void showPendingDialogs() {
        try {
            // Every pass first dismisses the account dialog and syncs the white list, whatever
            // happens next.
            AccountDialogHelper.dismissDialog();
            homeStartupHelper.syncThirdWhiteList();

            // needRefresh is consumed once here. The PopupLoader is created on demand if the
            // constructor did not make one, which happens for signed-in users.
            if (needRefresh) {
                needRefresh = false;
                bannerHelper.enter(getActivity());
                if (checkinHelper == null) {
                    checkinHelper = new PopupLoader(this);
                }
                checkinHelper.refreshPopups();
            }

            // Stops while an update dialog is up, a login dialog is showing, or a guest can still
            // get the guest-change dialog, so popups never stack on top of those.
            if (updateNoticeDialog != null && updateNoticeDialog.isShowing()
                    || homeView.isLoginDialogShowing()
                    || (UserPrefs.isGuestMode() && UserPrefs.canShowGuestChangeDialog())) {
                return;
            }
            // On a first entry into main, when no login dialog was cleared, the new-user follow
            // flow may take over. If it does, needsUpdateCheck becomes false and the next onResume
            // retries the chain.
            if (!homeView.clearLoginDialog() && UserPrefs.isFirstEnterMain(UserPrefs.getUserId())) {
                needsUpdateCheck = !homeView.handleNewUserFollow();
                if (!needsUpdateCheck) {
                    return;
                }
            }
            showUpdateNotice();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void showUpdateNotice() {
        // Nothing is shown while the activity is finishing.
        if (!getActivity().isFinishing()) {
            if(updateNoticeHelper == null){
                Logger.info("mainDC", "更新说明本次不需要提示");
                if (!shouldShowPopup()) {
                    Logger.info("mainDC", "无更新说明 无广告弹窗");
                    showCheckinOrNewUserGuide();
                } else {
                    Logger.info("mainDC", "广告弹窗");
                }
            } else {
                if (pendingDialogUpdate == null && pendingWebUpdate == null) {
                    webUpdateShown = false;
                }
                // A stored web update takes priority over a stored dialog update, and each one is
                // cleared once used. Opening the page sets webUpdateShown, so the chain continues
                // when the user returns.
                if (pendingWebUpdate != null) {
                    webUpdateShown = true;
                    Logger.info("mainDC", "更新说明  webView");
                    updateNoticeHelper.openDescriptionPage(pendingWebUpdate);
                    pendingWebUpdate = null;
                } else if (pendingDialogUpdate != null) {
                    Logger.info("mainDC", "更新说明  弹窗");
                    webUpdateShown = false;
                    // When this dialog is dismissed, the chain continues only if shouldShowPopup
                    // is false; otherwise nothing more is started here.
                    updateNoticeDialog = updateNoticeHelper.showUpdateDialog(pendingDialogUpdate, pendingDialogForce);
                    updateNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!shouldShowPopup()) {
                                Logger.info("mainDC", "更新说明消失  无广告弹窗");
                                showCheckinOrNewUserGuide();
                            } else {
                                Logger.info("mainDC", "更新说明消失  广告弹窗");
                            }
                        }
                    });
                    pendingDialogUpdate = null;
                } else {
                    // With no stored update, the same shouldShowPopup rule decides the next step
                    // straight away.
                    webUpdateShown = false;
                    if (!shouldShowPopup()) {
                        Logger.info("mainDC", "无更新说明  无广告弹窗");
                        showCheckinOrNewUserGuide();
                    } else {
                        Logger.info("mainDC", "无更新说明  广告弹窗");
                    }
                }
            }
        }
    }

    /**
     * Reads the cached first-recharge response. The offer opens only when the status is 1 and its
     * show flag is set.
     */
    private void showFirstRechargeIfNeeded() {
        MallFirstRechargeShowResponse response = new MallFirstRechargeShowResponse();
        response.loadFromPrefs();
        if (response.getStatus() == 1 && response.isShow()) {
            homeView.showFirstRechargeDialog(response);
        }
    }

    /**
     * Priority is the first-recharge offer, then a stored check-in dialog, then the guide
     * animation. The check-in dialog shows at most once because the field is cleared after
     * showing. The guide animation starts in every branch except the first-recharge one, even when
     * showing the check-in dialog throws.
     */
    public void showCheckinOrNewUserGuide() {
        MallFirstRechargeShowResponse response = new MallFirstRechargeShowResponse();
        response.loadFromPrefs();
        if (response.getStatus() == 1 && response.isShow()) {
            homeView.showFirstRechargeDialog(response);
        } else if (checkinDialog != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                try {
                    Logger.info("mainDC", "签到弹窗");
                    CheckinDialog dialog = checkinDialog;
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    // A DialogFragment is shown through the analytics agent's show hook; anything
                    // else is shown directly.
                    if (!(dialog instanceof DialogFragment)) {
                        dialog.show(fm, "CheckinDialog");
                    } else {
                        VdsAgent.showDialogFragment((DialogFragment) dialog, fm, "CheckinDialog");
                    }
                    checkinDialog = null;
                    Logger.info("mainDC", "用户签到弹窗 清空 新用户引导");
                } catch (Exception e) {
                    Logger.error(e);
                }
                homeView.startGuideAnimation();
            } else {
                homeView.startGuideAnimation();
            }
        } else {
            Logger.info("mainDC", "新用户引导");
            homeView.startGuideAnimation();
        }
    }

    public void markNeedRefresh() {
        needRefresh = true;
    }

    public void refreshBalance() {
        if (homeView != null) {
            try {
                // The unread total is the IM badge plus the feed unread count; for example, 3 and
                // 4 give 7. On an exception it is logged and the badge is not updated.
                long unread = IMReceiveManager.getInstance(getActivity()).getTotalBadge() + FeedBadgeUtil.getFeedUnreadCount();
                homeView.setUnreadCount(unread);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * One flag drives both the feed-list refresh preference and the profile badge. Nothing happens
     * while homeView is null.
     */
    public void applyUserSetting(boolean locationEnabled) {
        if (homeView != null) {
            UserPrefs.setNeedRefreshFeedList(locationEnabled);
            homeView.setProfileBadgeVisible(locationEnabled);
        }
    }

    public void refreshHomeView() {
        if (homeView != null) {
            homeView.hideFerrariBadge();
        }
    }

    public void startPublish(FeedPublishLocalModel localModel) {
        // Registers this controller as the upload listener before enqueueing, so onPublished and
        // onError report this model's outcome.
        DynamicUploadManager.getInstance().setListener(this);
        DynamicUploadManager.getInstance().enqueue(localModel);
    }

    public void stopPublish() {
        DynamicUploadManager.getInstance().cancelAll();
    }

    private void sendPublishMessage(FeedPublishLocalModel localModel) {
        // Sends the uploaded model through the message queue to the MSG_RELEASE_START case, which
        // publishes it.
        sendMessage(obtainMessage(PostPublishPresenter.MSG_RELEASE_START, localModel));
    }

    @Override
    public void onPublished(FeedPublishLocalModel localModel) {
        sendPublishMessage(localModel);
    }

    @Override
    public void onError(Exception error) {
        // A null error gets a generic toast, a missing video gets its own message, and any other
        // error gets the publish-failed text.
        if (error == null) {
            showToastById(R.string.main_popup_toast);
        } else if (error instanceof DynamicUploadThread.VideoNotExistException) {
            showToastById(R.string.publish_video_not_exist);
        } else {
            showToastById(R.string.feed_publish_failed);
        }
    }
}
