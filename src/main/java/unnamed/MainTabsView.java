/*
 * Runs the main screen's bottom tab bar, which puts one of four fragments into a single container
 * and adds a record button, badges and several popups. Tab clicks and feed-publish events go
 * through switchTab. switchTab adopts any fragments the FragmentManager already holds, hides them
 * all, checks the matching radio button, then shows the target or creates and adds it in one
 * transaction. The record button opens a bottom popup. From there the user goes live or records a
 * short video, and recording is gated by guest mode, a bound-mobile check and camera, audio and
 * storage permissions. The guest login dialog, the centered promo popups and the guide animations
 * share the activity window and the manager's message queue. Dimming is set through setWindowAlpha
 * and undone in each popup's dismiss listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.livelist.LiveListFragment;
import com.ixdevex.uplive.main.oneclickfollow.OneClickFollowActivity;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.profile.ui.fragment.ProfileFragment;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.video.dynamic.DynamicFragment;
import com.ixdevex.uplive.widget.BadgeView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainTabsView extends BaseItemView implements View.OnClickListener {

    /**
     * Selected tab, numbered 1 live list, 2 dynamic feed, 3 notifications, 4 profile. switchTab
     * sets it before building the transaction, and onClick reads it to tell a repeat tap on the
     * shown tab from a tab change.
     */
    private int currentTab = 1;
    private LiveListFragment liveListFragment;
    private ProfileFragment profileFragment;
    private NotificationCenterFragment notificationFragment;
    /**
     * Holds either a DynamicFragment or a FeedListFragment, depending on the build flavor, so it
     * is typed as their common base. findExistingFragments recognises both types when re-adopting
     * it.
     */
    private BaseUpFragment dynamicFragment;

    /**
     * Built by buildRecordPopup on the first record-button tap below the API check and reused on
     * every later tap. The tv_close, tv_card_record and tv_alpha_live views inside it route back
     * into onClick.
     */
    private PopupWindow recordPopup;
    private View popupRecordView;
    private View popupCloseView;
    private View popupLiveView;

    private View guideView;
    /**
     * Once this bubble exists, startGuideAnimation returns at its first check without posting
     * anything.
     */
    private BubblePopupWindow bubbleRecord;
    private BubblePopupWindow bubbleFollow;

    private ImageView recordButton;
    private RadioButton liveTab;
    private RadioButton dynamicTab;
    private RadioButton messageTab;
    private RadioButton profileTab;
    private TextView unreadCountView;
    private TextView profileBadgeView;
    private TextView ferrariBadge;
    /**
     * Filled on first use by updateTabChecks in live, dynamic, message, profile order, so list
     * index target - 1 is the button for tab number target.
     */
    private List<RadioButton> tabButtons;

    private BadgeView recordBadgeView;
    /**
     * Mirrors the showRecordBadge preference, which defaults to true. buildRecordPopup reads it,
     * and the first passing onRecordClick clears both the field and the preference.
     */
    private boolean recordBadgeEnabled;

    private View tabBackgroundView;
    /**
     * Remembers which icon set is applied, so applySeasonalTheme swaps drawables only when the
     * date moves into or out of the range.
     */
    private boolean seasonalThemeActive;

    /**
     * Lets handleNewUserFollow open the one-click follow screen only on its first pass for a user
     * flagged as entering main for the first time.
     */
    private boolean firstLaunch = true;
    private boolean fromRegister;
    /**
     * Created once by showLoginDialog and re-shown on later calls. clearLoginDialog drops the
     * reference so the next call builds a fresh dialog.
     */
    private Dialog loginDialog;

    /**
     * Inflates view_main_tab into the given container. The findViewById calls in initViews depend
     * on the ids of that layout.
     */
    public MainTabsView(@NonNull BasePage page, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(page, inflater, container);
        inflateView(R.layout.view_main_tab, inflater, container);
    }

    @Override
    public void initViews() {
        // Wires the bar in this order: views are looked up, click listeners attached, the live tab
        // selected, the registration source reported, the guest/language dialog handled and the
        // theme applied.
        recordButton = view.findViewById(R.id.main_record);
        liveTab = view.findViewById(R.id.main_live);
        dynamicTab = view.findViewById(R.id.main_dynamic);
        messageTab = view.findViewById(R.id.main_message);
        profileTab = view.findViewById(R.id.main_profile);
        unreadCountView = view.findViewById(R.id.main_message_num);
        profileBadgeView = view.findViewById(R.id.main_profile_badge);
        ferrariBadge = view.findViewById(R.id.ferrari_badge);
        guideView = view.findViewById(R.id.guide);
        tabBackgroundView = view.findViewById(R.id.main_tab_background);

        // The badge depends only on the showFerrariBadge preference, which defaults to true, so a
        // fresh install shows it.
        showFerrariBadgeIfNeeded();

        view.findViewById(R.id.main_content_live).setOnClickListener(this);
        view.findViewById(R.id.main_content_dynamic).setOnClickListener(this);
        view.findViewById(R.id.main_content_message).setOnClickListener(this);
        view.findViewById(R.id.main_content_profile).setOnClickListener(this);
        recordButton.setOnClickListener(this);

        // switchTab(1) already checks liveTab through updateTabChecks; the explicit setChecked
        // follows it.
        selectTab(1);
        liveTab.setChecked(true);

        reportRegisterSource();
        handleRegisterDialog();
        applySeasonalTheme();
    }

    void applySeasonalTheme() {
        // Only the isUp flavor ever switches icons; other flavors keep the layout's drawables.
        if (!BuildFlavor.isUp()) {
            return;
        }
        // Formatting today as yyyyMMdd and parsing it gives an eight-digit number whose order
        // matches calendar order, because year digits outweigh month digits, which outweigh day
        // digits. Two plain long comparisons therefore test the range.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        long today = Long.parseLong(format.format(new Date()));
        // The alternate tab theme is only used within this date range.
        if (today >= 20171229L && today <= 20180115L) {
            // The flag keeps repeated calls on an in-range day from reloading the same drawables.
            if (!seasonalThemeActive) {
                seasonalThemeActive = true;
                this.liveTab.setButtonDrawable(R.drawable.cer_icon_live_pr);
                this.dynamicTab.setButtonDrawable(R.drawable.cer_icon_feed_pr);
                this.messageTab.setButtonDrawable(R.drawable.cer_icon_message_pr);
                this.profileTab.setButtonDrawable(R.drawable.cer_icon_mine_pr);
                this.recordButton.setImageResource(R.drawable.btn_prrecord);
                this.tabBackgroundView.setBackgroundColor(getColor(R.color.color_ffdb2189));
                this.view.findViewById(R.id.pu_label).setVisibility(View.VISIBLE);
            }
        } else if (seasonalThemeActive) {
            seasonalThemeActive = false;
            this.liveTab.setButtonDrawable(R.drawable.cer_icon_live_cer);
            this.dynamicTab.setButtonDrawable(R.drawable.cer_icon_feed_cer);
            this.messageTab.setButtonDrawable(R.drawable.cer_icon_message_cer);
            this.profileTab.setButtonDrawable(R.drawable.cer_icon_mine_cer);
            this.recordButton.setImageResource(R.drawable.btn_pulse);
            this.tabBackgroundView.setBackgroundColor(getColor(R.color.white));
            this.view.findViewById(R.id.pu_label).setVisibility(View.GONE);
        }
    }

    /**
     * Only ever shows the badge. Hiding it is left to hideFerrariBadge, which touches the view and
     * not the preference.
     */
    private void showFerrariBadgeIfNeeded() {
        boolean isFirst = UserPrefs.getSharedPreferences().getBoolean("showFerrariBadge", true);
        if (isFirst) {
            ferrariBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view only. showFerrariBadgeIfNeeded still reads the preference, so a later
     * initViews shows the badge again unless that preference is written elsewhere.
     */
    public void hideFerrariBadge() {
        ferrariBadge.setVisibility(View.GONE);
    }

    /**
     * The fromRegisterSuccess extra marks a launch straight after sign-up; it defaults to false
     * when absent.
     */
    private void handleRegisterDialog() {
        Intent intent = manager.getActivity().getIntent();
        fromRegister = intent.getBooleanExtra("fromRegisterSuccess", false);
        if (fromRegister) {
            // A user in the AR country group whose app language tag lacks "ar" is offered Arabic
            // first, and the guest prompt is deferred to that dialog's cancel button.
            if (CountryUtils.isAR() && !LocaleManager.getLanguage().getLanguage().contains("ar")) {
                manager.showOptionsConfirm(R.string.settings_lang_recommended2, R.string.msg_change_language, R.string.arabic, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Restarts the app in the ar-EG locale, so the guest dialog is not shown
                        // in this flow.
                        LocaleManager.restartWithLanguage(context, "ar-EG");
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        // Cancelling the language offer falls back to the same guest check used in
                        // the other branches.
                        if (UserPrefs.isGuestMode() && UserPrefs.canShowGuestChangeDialog()) {
                            showLoginDialog();
                        }
                    }
                });
            } else if (UserPrefs.isGuestMode() && UserPrefs.canShowGuestChangeDialog()) {
                showLoginDialog();
            }
        } else if (UserPrefs.isGuestMode() && UserPrefs.canShowGuestChangeDialog()) {
            showLoginDialog();
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.main_content_dynamic:
                // Feed mode: voice builds always use 0, and other builds read it from GuideState2.
                // The mode picks which BadgeUpdateEvent a repeat tap posts.
                int dynamicMode;
                if (BuildFlavor.isUpVoiceBuild()) {
                    dynamicMode = 0;
                } else {
                    dynamicMode = GuideState2.getFeedType();
                }
                // When the feed needs a refresh, event 1 is posted. If the feed tab is already
                // shown the tap ends here; otherwise it falls through to the analytics event and
                // selectTab(2).
                if (UserPrefs.isNeedRefreshFeedList() && dynamicFragment != null && dynamicMode == 0) {
                    EventBusHelper.post(new BadgeUpdateEvent(1));
                    if (currentTab == 2) {
                        break;
                    }
                } else if (dynamicFragment != null && currentTab == 2 && dynamicMode == 0) {
                    EventBusHelper.post(new BadgeUpdateEvent(1));
                    break;
                } else if (dynamicMode == 1 && currentTab == 2 && dynamicFragment != null) {
                    EventBusHelper.post(new BadgeUpdateEvent(2));
                    break;
                } else if (dynamicMode == 2 && currentTab == 2 && dynamicFragment != null) {
                    EventBusHelper.post(new BadgeUpdateEvent(3));
                    break;
                }
                // Reached on a real switch, for example mode 1 tapped while currentTab is 3. It is
                // also reached on a repeat tap in a mode outside 0 to 2, which then re-runs
                // switchTab(2).
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_list_show");
                selectTab(2);
                break;
            case R.id.main_content_message:
                selectTab(3);
                break;
            case R.id.main_content_profile:
                selectTab(4);
                break;
            case R.id.main_record:
                // The bouncing record guide stops and hides as soon as the button is used, so the
                // guide loop in startGuideAnimation falls to its hide branch.
                guideView.clearAnimation();
                guideView.setVisibility(View.GONE);
                showRecordPopup();
                break;
            case R.id.tv_close:
                if (recordPopup != null) {
                    recordPopup.dismiss();
                }
                break;
            case R.id.tv_alpha_live:
                onLiveClick();
                break;
            case R.id.tv_card_record:
                onRecordClick();
                break;
            case R.id.main_content_live:
                // A second tap on the visible live tab asks the fragment to refresh instead of
                // rebuilding the transaction.
                if (liveListFragment != null && currentTab == 1) {
                    liveListFragment.refreshTab();
                } else {
                    selectTab(1);
                }
                break;
        }
    }

    private void showRecordPopup() {
        // On API levels below 18 the chooser popup is skipped and the tap goes straight to the
        // live-start path.
        AnalyticsTracker.onEventWithKey("Main_interface_started_button_click", UserPrefs.getCountry());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            onLiveClick();
        } else {
            if (recordPopup == null) {
                buildRecordPopup();
            }
            // The animation style is set on each show because the popup object is reused across
            // taps.
            recordPopup.setAnimationStyle(R.style.Record_Popup_Anim);
            // The popup sits along the bottom edge.
            PopupWindow popup = this.recordPopup;
            View anchor = this.view;
            if (!(popup instanceof PopupWindow)) {
                popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            } else {
                VdsAgent.showAtLocation(popup, anchor, Gravity.BOTTOM, 0, 0);
            }
            // The listener is replaced on each show; it only logs.
            recordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Logger.log("消失");
                }
            });
            // Dims the area behind the popup through the shared AppUtils helper.
            AppUtils.dimBackground(recordPopup);
        }
    }

    private void buildRecordPopup() {
        // Inflated against the activity and built full width, wrap-content height.
        View contentView = View.inflate(manager.getActivity(), R.layout.pop_main_record, null);
        this.recordPopup = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupCloseView = contentView.findViewById(R.id.tv_close);
        popupRecordView = contentView.findViewById(R.id.tv_card_record);
        popupLiveView = contentView.findViewById(R.id.tv_alpha_live);

        // Each of the three buttons is handled by this view's onClick, which dismisses the popup
        // before navigating.
        popupCloseView.setOnClickListener(this);
        popupRecordView.setOnClickListener(this);
        popupLiveView.setOnClickListener(this);

        // The NEW badge is attached only while the preference is unset or true, and only when the
        // popup is first built. Once cleared it never comes back for this popup instance.
        recordBadgeEnabled = UserPrefs.getSharedPreferences().getBoolean("showRecordBadge", true);
        if (recordBadgeEnabled) {
            this.recordBadgeView = new BadgeView(manager.activity);
            this.recordBadgeView.bindTarget(contentView.findViewById(R.id.tv_small_record));
            this.recordBadgeView.setBadgeTextSize(8.0F, true);
            this.recordBadgeView.stroke(-1, 1.0F, true);
            this.recordBadgeView.setBadgeTextColor(-1);
            this.recordBadgeView.setBadgeBackgroundColor(this.manager.activity.getResources().getColor(R.color.colorAccent));
            this.recordBadgeView.setBadgeGravity(8388661);
            this.recordBadgeView.setGravityOffset(0.0F, -3.0F, true);
            this.recordBadgeView.setShowShadow(false);
            this.recordBadgeView.setBadgeText("NEW");
        }
    }

    /**
     * Gates the short-video recorder. Guests go to account binding, users without the bound-mobile
     * right stop at that check, and everyone else passes runtime then package permission checks
     * before RecordActivity opens.
     */
    private void onRecordClick() {
        AnalyticsTracker.onEventWithKey("Main_interface_small_video_button_click", UserPrefs.getCountry());
        if (UserPrefs.isGuestMode()) {
            IntentNavigator.startActivity(manager.activity, BindAccountActivity.class);
            return;
        }
        // checkBindMobileRight returns false to block. Its third argument is passed as true here,
        // and the method itself handles any prompt.
        if (!BindMobileRightUtils.checkBindMobileRight(manager, BindMobileRightUtils.BindMobileRight.DYNAMIC_PUBLISH, true)) {
            return;
        }


        // The first tap that gets past both account checks clears the badge for good, both in
        // preferences and on screen.
        if (recordBadgeEnabled) {
            UserPrefs.getSharedPreferences().edit().putBoolean("showRecordBadge", false).apply();
            this.recordBadgeEnabled = false;
            if (this.recordBadgeView != null) {
                this.recordBadgeView.setVisibility(View.GONE);
            }
        }
        if (this.recordPopup != null) {
            this.recordPopup.dismiss();
        }

        // On Android 6.0 and later, any of the four permissions still missing are requested
        // together and the method returns. The user has to tap record again after granting them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this.manager.activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.RECORD_AUDIO");
            }

            if (ContextCompat.checkSelfPermission(this.manager.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.CAMERA");
            }

            if (ContextCompat.checkSelfPermission(this.manager.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }

            if (ContextCompat.checkSelfPermission(this.manager.activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }

            // The list is copied into an array
            // because requestPermissions takes String[].
            if (permissions.size() > 0) {
                String[] permissionStrings = new String[permissions.size()];
                for (int i = 0; i < permissions.size(); i++) {
                    permissionStrings[i] = permissions.get(i);
                }
                ActivityCompat.requestPermissions(this.manager.activity, permissionStrings, 201);
                return;
            }

        }

        // Checks the same four permissions in a fixed order (audio, camera, write storage, read
        // storage). The first one missing shows one dialog formatted with the app name. Below API
        // 23 this is the only check.
        PackageManager pm = this.context.getPackageManager();
        if (pm.checkPermission("android.permission.RECORD_AUDIO", this.manager.activity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            this.manager.createSimpleDialog(String.format(this.getString(R.string.no_record_sound_permission),
                    this.getString(com.ixdevex.alipay.R.string.app_name)));
        } else if (pm.checkPermission("android.permission.CAMERA", this.manager.activity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            this.manager.createSimpleDialog(String.format(this.getString(R.string.no_record_vedio_permission),
                    this.getString(com.ixdevex.alipay.R.string.app_name)));
        } else if (pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                this.manager.activity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            this.manager.createSimpleDialog(String.format(this.getString(R.string.no_storage_permission),
                    this.getString(com.ixdevex.alipay.R.string.app_name)));
        } else if (pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE",
                this.manager.activity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            this.manager.createSimpleDialog(String.format(this.getString(R.string.no_read_storage_permission),
                    this.getString(com.ixdevex.alipay.R.string.app_name)));
        } else {

            // Reached only when all four permissions are granted. The recorder slides in with the
            // bottom_in/top_out transition.
            IntentNavigator.startActivity(this.manager.getActivity(), RecordActivity.class);
            this.manager.getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
        }

    }

    /**
     * Dismisses the chooser first so it does not stay over the bind dialog or the next screen.
     */
    private void onLiveClick() {
        AnalyticsTracker.onEventWithKey("Main_interface_live_button_click", UserPrefs.getCountry());
        if (recordPopup != null) {
            recordPopup.dismiss();
        }
        if (UserPrefs.isGuestMode()) {
            AccountDialogHelper.showBindAccountDialog(manager);
        } else {
            // Non-guests hand control to the manager's message handler.
            manager.sendEmptyMessage(100);
        }
    }

    /**
     * Called after a feed post succeeds. GuideState2's publish stage is reset, then the feed tab
     * is shown with the published model when a new fragment has to be created.
     */
    public void onFeedPublished(FeedPublishSuccessEvent event) {
        GuideState2.setPublishStage(0);
        // An existing fragment never receives the model, because showDynamicFeed uses it only on
        // creation. A DynamicFragment is instead moved to its first inner tab.
        if (dynamicFragment != null) {
            if (dynamicFragment instanceof DynamicFragment) {
                ((DynamicFragment) dynamicFragment).setTabIndex(0);
            }
            selectTab(2);
        } else if (event == null || event.getModel() == null) {
            selectTab(2);
        } else {
            switchTab(2, event.getModel());
        }
    }

    /**
     * Switches tabs without a pending published model.
     */
    private void selectTab(int target) {
        switchTab(target, null);
    }

    private void switchTab(int target, FeedPublishLocalModel publishLocalModel) {
        // A finishing activity gets no transaction at all.
        if (this.manager.activity.isFinishing()) {
            return;
        }
        try {
            // Set before the transaction, so currentTab already names the target even if the try
            // block later throws and the switch is only logged.
            this.currentTab = target;
            FragmentManager fm = manager.getActivity().getSupportFragmentManager();
            // Re-adopts fragments the FragmentManager already holds, for example after the
            // activity was recreated. Without this a second copy would be added into main_content.
            findExistingFragments(fm);
            FragmentTransaction transaction = fm.beginTransaction();
            // Every known fragment is hidden first, so exactly one is left visible once the target
            // is shown or added.
            hideAllFragments(transaction);
            updateTabChecks(target);
            if (target == 1) {
                showLiveList(transaction);
            } else if (target == 2) {
                // Selecting the feed tab by any route calls setDynamicTabSeen(false) on
                // GuideState2.
                GuideState2.setDynamicTabSeen(false);
                showDynamicFeed(transaction, publishLocalModel);
            } else if (target == 3) {
                showNotifications(transaction);
            } else if (target == 4) {
                showProfile(transaction);
            }
            // commitAllowingStateLoss lets a switch issued after onSaveInstanceState go through
            // instead of throwing, at the cost of losing it if state is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Only the button at index target - 1 stays checked. Target 3 checks messageTab and unchecks
     * the other three, and a target outside 1 to 4 unchecks all four.
     */
    private void updateTabChecks(int target) {
        if (this.tabButtons == null) {
            this.tabButtons = new ArrayList<>();
            this.tabButtons.add(this.liveTab);
            this.tabButtons.add(this.dynamicTab);
            this.tabButtons.add(this.messageTab);
            this.tabButtons.add(this.profileTab);
        }
        for (int i = 0; i < this.tabButtons.size(); i++) {
            if (i == target - 1) {
                this.tabButtons.get(i).setChecked(true);
            } else {
                this.tabButtons.get(i).setChecked(false);
            }
        }
    }

    /**
     * Shows the live tab, then posts the page number on the event bus as an IntTypeHolder.
     */
    public void selectLiveTabWithPage(int page) {
        selectTab(1);
        EventBusHelper.post(new IntTypeHolder(page));
    }

    private void findExistingFragments(FragmentManager fm) {
        // Scans only when at least one of the four fields is still null and the manager holds
        // fragments. A later fragment of the same type overwrites an earlier one, and non-null
        // fields are reassigned too.
        if ((this.liveListFragment == null || this.profileFragment == null || this.dynamicFragment == null ||
                this.notificationFragment == null) && fm.getFragments() != null && fm.getFragments().size() > 0) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment instanceof LiveListFragment) {
                    this.liveListFragment = (LiveListFragment) fragment;
                } else if (fragment instanceof ProfileFragment) {
                    this.profileFragment = (ProfileFragment) fragment;
                } else if (fragment instanceof NotificationCenterFragment) {
                    this.notificationFragment = (NotificationCenterFragment) fragment;
                } else if (fragment instanceof DynamicFragment || fragment instanceof FeedListFragment) {
                    this.dynamicFragment = (BaseUpFragment) fragment;
                }
            }
        }

    }

    /**
     * Hides only fragments already known; the switch... — a null field means that tab was never
     * created, so there is nothing to hide.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (this.liveListFragment != null) {
            transaction.hide(this.liveListFragment);
        }

        if (this.profileFragment != null) {
            transaction.hide(this.profileFragment);
        }

        if (this.notificationFragment != null) {
            transaction.hide(this.notificationFragment);
        }

        if (this.dynamicFragment != null) {
            transaction.hide(this.dynamicFragment);
        }

    }

    private void showLiveList(FragmentTransaction transaction) {
        // Created once, on first selection, into main_content. Later selections only show it.
        if (this.liveListFragment == null) {
            this.liveListFragment = LiveListFragment.newInstance();
            transaction.add(R.id.main_content, this.liveListFragment);
        } else {
            transaction.show(this.liveListFragment);
        }

    }

    private void showProfile(FragmentTransaction transaction) {
        if (this.profileFragment == null) {
            this.profileFragment = ProfileFragment.newInstance();
            transaction.add(R.id.main_content, this.profileFragment);
        } else {
            transaction.show(this.profileFragment);
        }

    }

    private void showNotifications(FragmentTransaction transaction) {
        // The analytics event fires each time the notifications tab is selected, including the
        // first creation.
        AnalyticsTracker.onEventByCountry(this.manager.getActivity(), "e_im_click");
        if (this.notificationFragment == null) {
            this.notificationFragment = new NotificationCenterFragment();
            transaction.add(R.id.main_content, this.notificationFragment);
        } else {
            transaction.show(this.notificationFragment);
        }

    }

    private void showDynamicFeed(FragmentTransaction transaction, FeedPublishLocalModel publishLocalModel) {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Main_interface_video_list_button_click");
        // The flavor is chosen only at creation. Voice builds get a FeedListFragment with
        // FeedConfig(0L, true), others a DynamicFragment. Both receive publishLocalModel, which is
        // null on ordinary tab taps.
        if (dynamicFragment == null) {
            if (BuildFlavor.isUpVoiceBuild()) {
                this.dynamicFragment = FeedListFragment.newInstanceWithModel(new FeedConfig(0L, true), publishLocalModel);
            } else {
                this.dynamicFragment = DynamicFragment.createWithModel(publishLocalModel);
            }
            transaction.add(R.id.main_content, this.dynamicFragment);
        } else {
            transaction.show(this.dynamicFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message badge sums IM unread counts with feed unread counts, so new feed items also
        // raise the number on the message tab.
        setUnreadCount(IMReceiveManager.getInstance(this.manager.activity).getTotalBadge() + FeedBadgeUtil.getFeedUnreadCount());
        // The profile dot follows the feed-refresh flag on each resume.
        profileBadgeView.setVisibility(UserPrefs.isNeedRefreshFeedList() ? View.VISIBLE : View.GONE);
    }

    /**
     * The view is made visible first, so both positive branches leave it shown. For example, 0 or
     * less hides it, 7 shows "7", and 150 shows "99+".
     */
    public void setUnreadCount(long unreadCount) {
        unreadCountView.setVisibility(View.VISIBLE);
        if (unreadCount <= 0L) {
            unreadCountView.setVisibility(View.GONE);
        } else if (unreadCount > 99L) {
            unreadCountView.setText("99+");
        } else {
            unreadCountView.setText(String.valueOf(unreadCount));
        }
    }

    public void setProfileBadgeVisible(boolean visible) {
        profileBadgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * markFirst is recorded before the popup is built, so it holds even if building or showing
     * fails. The popup is 80% of the screen wide and centered. The window
     * is dimmed only when the popup is actually shown, and the dismiss listener restores full
     * alpha.
     */
    public void showSpecialPopup() {
        try {
            // Returns quietly if the activity is gone or closing.
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }
            UserPrefs.markFirst();

            final View view = LayoutInflater.from(context).inflate(R.layout.pop_special, null);
            // Width is 80% of the screen, so a 1080 px wide screen gives 864 px, truncated by the
            // int cast.
            final PopupWindow popupWindow = PopupWindowUtils.buildPop(view, (int) (AppUtils.getScreenWidth(manager.getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    popupWindow.dismiss();
                    // The confirm button dismisses first, which restores window alpha, and then
                    // starts the live flow from the hosting activity.
                    IntentNavigator.startLive((Activity) MainTabsView.this.context);
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            if (!manager.getActivity().isFinishing() && !popupWindow.isShowing()) {
                PopupWindow popup = popupWindow;
                View anchor = this.view;
                if (!(popup instanceof PopupWindow)) {
                    popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                } else {
                    VdsAgent.showAtLocation(popup, anchor, Gravity.CENTER, 0, 0);
                }
                setWindowAlpha(0.5f);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Changes the alpha of the whole activity window. 0.5 dims everything behind a popup, and 1
     * undoes it. Every popup that dims must reset it in its dismiss listener.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = manager.getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        manager.getActivity().getWindow().setAttributes(params);
    }

    /**
     * Starts the same live flow as the special popup's confirm button.
     */
    public void openWallet() {
        IntentNavigator.startLive((Activity) context);
    }

    /**
     * Returns true only when the one-click follow screen was launched, so the caller can skip its
     * own handling. Only the live tab (currentTab 1) is considered.
     */
    public boolean handleNewUserFollow() {
        boolean shouldIntercept = false;
        if (currentTab == 1) {
            if (UserPrefs.isFirstEnterMain(UserPrefs.getUserId())) {
                // If the first-enter flag is still set but this is not the first pass, the flag is
                // cleared without opening anything.
                if (!firstLaunch) {
                    UserPrefs.setFirstEnterMain(false, UserPrefs.getUserId());
                } else {
                    firstLaunch = false;
                    Logger.logEvent("newUser", "is new user");
                    // First pass for a new user: the event is logged, the first-enter flag is set,
                    // the per-user first-enter-main flag is cleared, and then the follow screen
                    // opens unless this is the Arab-region or Asian-region build.
                    UserPrefs.setFirstEnter(true);
                    UserPrefs.setFirstEnterMain(false, UserPrefs.getUserId());
                    if (!BuildFlavor.isLive4ArabBuild() && !BuildFlavor.isAsianRegionBuild()) {
                        shouldIntercept = true;
                        IntentNavigator.startActivity(manager.getActivity(), OneClickFollowActivity.class);
                    }
                }
            } else {
                // Any call for a user who has already entered main ends the first-launch window
                // for this instance.
                firstLaunch = false;
            }
        }
        return shouldIntercept;
    }

    public void showLoginDialog() {
        try {
            // Guarded so a dialog is never shown on a finishing or missing activity.
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }
            // The dialog is built once and then only re-shown if it is not already visible, so
            // repeated calls do not stack dialogs.
            if (loginDialog != null) {
                if (!loginDialog.isShowing()) {
                    Dialog dialog = loginDialog;
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog(dialog);
                    }
                }
            } else {
                // The message template takes the app name twice.
                String message = String.format(getString(R.string.dialog_guest_mode_message_tips),
                        getString(R.string.app_name), getString(R.string.app_name));

                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_guest_change, null);
                TextView title = (TextView) inflate.findViewById(R.id.dialog_guest_title);
                title.setText(R.string.dialog_guest_mode_title);
                title.setVisibility(View.VISIBLE);
                ((TextView) inflate.findViewById(R.id.dialog_guest_message)).setText(message);
                TextView buttonLogin = (TextView) inflate.findViewById(R.id.dialog_guest_login);
                TextView buttonCancel = (TextView) inflate.findViewById(R.id.tv_confirm);
                buttonLogin.setText(R.string.login);
                buttonCancel.setText(R.string.dialog_guest_mode_cancel);
                loginDialog = new Dialog(manager.getActivity());
                loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Width is 80% of the screen, as in the popups. setCancelable(false) means back
                // and outside taps cannot close it; only the two buttons can.
                loginDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (AppUtils.getScreenWidth(manager.getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
                loginDialog.setCancelable(false);
                // Despite the tv_confirm id and "cancel" label, this button only dismisses the
                // dialog and lets the controller show the update notice.
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loginDialog.dismiss();
                        ((MainPopupController) manager).showUpdateNotice();

                    }
                });
                // Login sets the controller's skipNextResumeOnce flag after starting
                // LoginActivity.
                buttonLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loginDialog.dismiss();
                        IntentNavigator.startActivity(manager.getActivity(), LoginActivity.class);
                        ((MainPopupController) manager).skipNextResumeOnce = true;
                    }
                });
                // Any dismissal, from either button, calls disableGuestChangeDialog.
                loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        UserPrefs.disableGuestChangeDialog();
                    }
                });
                if (!manager.getActivity().isFinishing() && !loginDialog.isShowing()) {
                    Dialog dialog = loginDialog;
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog(dialog);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Drops the cached dialog without dismissing it. The return value tells whether one existed.
     */
    public boolean clearLoginDialog() {
        boolean removed = (loginDialog != null);
        loginDialog = null;
        return removed;
    }

    /**
     * False both when no dialog was ever built and when the cached one is hidden.
     */
    public boolean isLoginDialogShowing() {
        return loginDialog != null && loginDialog.isShowing();
    }

    /**
     * Only the feed fragment receives permission results. The request that onRecordClick makes
     * from this view is not handled here.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (dynamicFragment != null) {
            dynamicFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void reportRegisterSource() {
        // Runs once per new user. The login platform code maps to a label for the
        // e_reg_explore_shown event. An unmapped code sends no event but still clears the new-user
        // flag.
        if (UserPrefs.isNewUser()) {
            int loginType = ShareLiveHelper.getLoginPlatform(context);
            if (loginType == 1) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "qq");
            } else if (loginType == 2) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "wechat");
            } else if (loginType == 3) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "sina");
            } else if (loginType == 4) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "facebook");
            } else if (loginType == 8) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "Google");
            } else if (loginType == 7) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "phone");
            } else if (loginType == 9) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "twitter");
            } else if (loginType == 12) {
                AnalyticsTracker.onEventWithKey("e_reg_explore_shown", "email");
            }
            UserPrefs.setNewUser(false, UserPrefs.getUserId());
        }
    }

    public void startGuideAnimation() {
        // A visible guide or an existing record bubble means a loop already ran or is running, so
        // nothing is posted.
        if (guideView.getVisibility() == View.VISIBLE || bubbleRecord != null) {
            return;
        }
        // The first check is one second later, and the runnable then re-posts itself with a delay
        // that depends on which branch ran.
        if (GuideState2.isRecordGuideActive() || GuideState2.isRecordBubbleDue()) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The runnable stops, and is not re-posted, when the page list is empty or
                        // its top entry is not MainActivity.
                        if (AppUtils.isListEmpty(AppConfig.mediaList)) {
                            return;
                        }
                        // Only act while the main activity is on top of the stack.
                        Object activePage = AppConfig.mediaList.get(AppConfig.mediaList.size() - 1);
                        if (!(activePage instanceof MainActivity)) {
                            return;
                        }

                        if (GuideState2.isRecordGuideActive()) {
                            // setRecordGuideShown(false) is called before the guide is shown. The
                            // next run, 20 s later, re-evaluates isRecordGuideActive to pick the
                            // bubble or hide branch.
                            GuideState2.setRecordGuideShown(false);
                            // The guide bobs from -3 dp to +3 dp and back, 500 ms each way,
                            // without end. At density 2 that is -6 px to +6 px, a 12 px travel.
                            int distance = DensityUtils.dipToPx(manager.activity, 3.0F);
                            TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, -distance, distance);
                            animation.setDuration(500);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setRepeatMode(Animation.REVERSE);

                            guideView.setVisibility(View.VISIBLE);
                            guideView.startAnimation(animation);
                            manager.postDelayed(this, 20000);
                        } else if (!GuideState2.isRecordGuideActive() && GuideState2.isRecordBubbleDue()
                                && guideView.getVisibility() == View.GONE) {
                            GuideState2.setDynamicTabSeen(false);
                            bubbleRecord = LiveHintPopups.createColoredBubble(dynamicTab, R.string.bubble_record, BubbleStyle.ArrowDirection.Down, manager.getColor(R.color.bg_bubble), manager.getColor(R.color.white));
                            manager.postDelayed(this, 5000);
                        } else {
                            // When neither state applies, the guide is stopped and hidden and any
                            // bubble dismissed. The runnable keeps re-checking every 10 s while
                            // MainActivity stays on top.
                            guideView.clearAnimation();
                            guideView.setVisibility(View.GONE);
                            manager.postDelayed(this, 10000);
                            if (bubbleRecord != null) {
                                bubbleRecord.dismiss();
                            }
                        }

                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }, 1000);
        }
    }

    public void showFollowBubble() {
        // Checked before posting and again inside the runnable, because the state may change
        // before the message queue runs it.
        if (GuideState2.isFollowGuideDue()) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (GuideState2.isFollowGuideDue()) {
                        // The first run calls setFollowGuideShown(false) and shows the bubble over
                        // dynamicTab. The run 5 s later dismisses it if isFollowGuideDue now
                        // returns false.
                        GuideState2.setFollowGuideShown(false);
                        bubbleFollow = LiveHintPopups.createColoredBubble(dynamicTab, R.string.bubble_follow, BubbleStyle.ArrowDirection.Down, manager.getColor(R.color.bg_bubble), manager.getColor(R.color.white));
                        manager.postDelayed(this, 5000);
                    } else if (bubbleFollow != null) {
                        bubbleFollow.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Shows the first-recharge popup centered at 80% width and dims the window. Confirm goes to
     * the diamond list, while any other dismissal hands over to the controller's check-in or
     * new-user guide.
     */
    public void showFirstRechargeDialog(MallFirstRechargeShowResponse response) {
        try {
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "charge_notification_show");

            final View view = LayoutInflater.from(context).inflate(R.layout.popup_first_recharge_notice, null);
            final PopupWindow rechargePopup = PopupWindowUtils.buildPop(view, (int) (AppUtils.getScreenWidth(manager.getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_reward = ((TextView) view.findViewById(R.id.tv_first_recharge_reward));
            TextView tv_coin = ((TextView) view.findViewById(R.id.tv_first_recharge_coin));

            // The reward fraction becomes a whole percent, so a reward of 0.3 gives (int) 30.0 and
            // the text "30%". The int cast drops any fractional part.
            String percent = String.format(manager.getString(R.string.homepage_first_dialog_discount), (int) (100 * response.getReward()) + "%");
            // Html.fromHtml treats raw newlines as plain whitespace, so they are turned into br
            // tags to keep the template's line breaks.
            tv_reward.setText(Html.fromHtml(String.format(manager.getString(R.string.homepage_first_dialog_reward), percent).replace("\n", "<br>")));
            // The recharge line always uses the fixed amount 100000, whatever the response holds.
            String rechargeAmount = String.format(manager.getString(R.string.homepage_first_dialog_discount), 100000);
            tv_coin.setText(Html.fromHtml(String.format(manager.getString(R.string.homepage_first_dialog_recharge), rechargeAmount).replace("\n", "<br>")));
            ((MainPopupController) manager).skipNextResume = false;
            // Confirm sets skipNextResume before dismissing, so the dismiss listener sees it as
            // true and does not chain to the check-in guide while the diamond list opens.
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ((MainPopupController) manager).skipNextResume = true;
                    rechargePopup.dismiss();
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "immediately_button_click");
                    IntentNavigator.startDiamondList(manager.getActivity());
                }
            });
            rechargePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Every dismissal restores window alpha and marks the response dismissed. The
                    // controller's next guide follows only if confirm was not the cause, since the
                    // flag was reset to false when the popup was built.
                    setWindowAlpha(1f);
                    response.markDismissed();
                    if (!((MainPopupController) manager).skipNextResume) {
                        ((MainPopupController) manager).showCheckinOrNewUserGuide();
                    }
                    Logger.log("抽奖弹窗消失");
                }
            });
            // Shown only if the activity is still alive and this new popup is not already up;
            // dimming follows the show.
            if (!manager.getActivity().isFinishing() && !rechargePopup.isShowing()) {
                PopupWindow popup = rechargePopup;
                View anchor = this.view;
                if (!(popup instanceof PopupWindow)) {
                    popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                } else {
                    VdsAgent.showAtLocation(popup, anchor, Gravity.CENTER, 0, 0);
                }
                setWindowAlpha(0.5f);
            }
            // The show time is stored after the show block, so it is written even when the popup
            // was skipped because the activity was finishing.
            response.setLastShowTime(System.currentTimeMillis());
        } catch (Exception e) {
            Logger.error(e);
        }

    }


}
