/*
 * Builds and keeps up to date the signed-in user's profile page: follow, fan and post counts,
 * diamonds, level and VIP tags, a wallet header, the top three contributor avatars, a Ferrari
 * guard card and rows that each open another screen. The constructor inflates the layout and
 * prepares the shared extras bundle; initViews then binds views, builds child holders, calls
 * refreshLayout and finally setData, which ends in update, so refresh calls rely on initViews
 * having run. Values are read from UserPrefs on each refresh rather than cached here. onResume and
 * onPause forward to the Ferrari card, and onResume also chooses whether the bind-phone or login
 * prompt row is shown.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.chat.model.event.ProfileBadgeEvent;
import com.ixdevex.uplive.checkin.CheckinActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.BlackListActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.RankCloakingActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.widget.BadgeView;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.util.List;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class MyProfileHolder extends BaseItemView {

    private TextView diamondText, visitCountText, fansCountText, focusCountText;
    private LevelBadgeView gradeView;
    private RankItemHolder2 rankAvatarFirst, rankAvatarSecond, rankAvatarThird;
    private RelativeLayout gameCenterRow, rankRow, packRow, gradeRow, vipRow, diamondRow, settingsRow, helpRow, postsRow,
            blackListRow, watchHistoryRow, walletContainer, checkinRow, devRow;
    /**
     * Extras shared by the Focus and Fans screens, filled once by initBundle with hasToolBar set
     * to true.
     */
    private Bundle bundle;
    private LinearLayout fansRow, focusRow;
    private View inviteRow, newMessageDot, editProfileButton, qrCodeRow;
    private AvatarHeaderHolder walletSection;

    private VipGradeTagView vipTagView;
    private RelativeLayout anchorGuideRow, anchorRow;

    private ScrollTitleHolder profileHeader;
    private RelativeLayout statsRow;
    private RelativeLayout ferrariRow;
    private View cloakingRow;
    private GuardCountdownView ferrariCard;
    private View bindPhoneRow;
    private ImageView bindPhoneCloseIcon;
    private TextView bindText;
    /**
     * Mirrors the showFerrariBadge preference, which defaults to true; it is read once in
     * initViews and cleared on the first Ferrari row click.
     */
    private boolean showFerrariBadge;
    /**
     * Only created while showFerrariBadge is true, so it stays null for users who have already
     * opened the Ferrari screen.
     */
    private BadgeView ferrariBadge;
    private View cloakingBadgeView;

    public MyProfileHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.holder_my_profile, inflater, container);
        initBundle();
    }

    @Override
    public void initViews() {
        focusRow = view.findViewById(R.id.row_focus);
        focusCountText = view.findViewById(R.id.txt_focus_count);
        fansRow = view.findViewById(R.id.row_fans);
        fansCountText = view.findViewById(R.id.txt_fans_count);
        visitCountText = view.findViewById(R.id.txt_visit_count);
        postsRow = view.findViewById(R.id.row_posts);
        blackListRow = view.findViewById(R.id.row_blacklist);
        rankRow = view.findViewById(R.id.row_contribution);
        anchorGuideRow = view.findViewById(R.id.row_anchor_guide);
        anchorRow = view.findViewById(R.id.row_my_anchor);
        helpRow = view.findViewById(R.id.row_help);
        settingsRow = view.findViewById(R.id.row_settings);
        gradeRow = view.findViewById(R.id.row_vip_grade);
        vipRow = view.findViewById(R.id.row_vip);
        packRow = view.findViewById(R.id.row_pack);
        gameCenterRow = view.findViewById(R.id.row_game_center);
        walletContainer = view.findViewById(R.id.rl_wallet_content);
        statsRow = view.findViewById(R.id.rl_stats);
        checkinRow = view.findViewById(R.id.row_checkin);
        watchHistoryRow = view.findViewById(R.id.row_watch_history);
        ferrariRow = view.findViewById(R.id.rl_ferrari);
        cloakingRow = view.findViewById(R.id.row_cloaking);
        // cloakingRow and its badge are not changed in initViews; only showCloakingBadge makes
        // them visible.
        cloakingBadgeView = view.findViewById(R.id.iv_cloaking_badge);
        //法拉利红点
        showFerrariBadge = UserPrefs.getSharedPreferences().getBoolean("showFerrariBadge", true);
        if (showFerrariBadge) {
            // The badge is built in code and bound to the Ferrari title text, showing a small
            // white-outlined red "NEW" label at the end of the title, vertically centred.
            ferrariBadge = new BadgeView(manager.activity);
            ferrariBadge.bindTarget(ferrariRow.findViewById(R.id.tv_ferrari_title));
            ferrariBadge.setBadgeTextSize(8, true);
            ferrariBadge.stroke(Color.WHITE, 1, true);
            ferrariBadge.setBadgeTextColor(Color.WHITE);
            ferrariBadge.setBadgeBackgroundColor(manager.activity.getResources().getColor(R.color.red_badge));
            ferrariBadge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            ferrariBadge.setGravityOffset(0, -3, true);
            ferrariBadge.setShowShadow(false);
            ferrariBadge.setBadgeText("NEW");
        }

        devRow = view.findViewById(R.id.row_dev);


        diamondRow = view.findViewById(R.id.row_diamond);
        diamondText = view.findViewById(R.id.txt_diamond_count);
        editProfileButton = view.findViewById(R.id.txt_edit_profile);
        qrCodeRow = view.findViewById(R.id.iv_qrcode);
        inviteRow = view.findViewById(R.id.rl_account_invite);
        newMessageDot = view.findViewById(R.id.iv_red_dot);
        bindPhoneCloseIcon = (ImageView) view.findViewById(R.id.iv_bind_phone_close);
        bindPhoneRow = view.findViewById(R.id.row_bind_phone);
        bindText = (TextView) view.findViewById(R.id.txt_bind);
        vipTagView = (VipGradeTagView) vipRow.findViewById(R.id.v_grade_tag);
        // The three rank holders get indexes 0, 1 and 2, matching the order showTopUsers fills
        // them from the host list.
        gradeView = new LevelBadgeView(gradeRow);
        rankAvatarFirst = new RankItemHolder2(manager,
                view.findViewById(R.id.rl_item_one), 0);
        rankAvatarSecond = new RankItemHolder2(manager,
                view.findViewById(R.id.rl_item_two), 1);
        rankAvatarThird = new RankItemHolder2(manager,
                view.findViewById(R.id.rl_item_three), 2);
        ferrariCard = new GuardCountdownView(manager);
        ferrariCard.initViews(view.findViewById(R.id.ll_ferrari_card));
        //header
        profileHeader = new ScrollTitleHolder(manager, view);
        // Runs after profileHeader is created so the header refresh inside refreshWallet actually
        // happens.
        refreshLayout();

        //游戏中心
        if (!BuildFlavor.isUpVoiceBuild()) {
            gameCenterRow.setVisibility(View.VISIBLE);
        }

        focusRow.setOnClickListener(this);
        fansRow.setOnClickListener(this);
        postsRow.setOnClickListener(this);
        blackListRow.setOnClickListener(this);
        rankRow.setOnClickListener(this);
        helpRow.setOnClickListener(this);
        diamondRow.setOnClickListener(this);
        settingsRow.setOnClickListener(this);
        gradeRow.setOnClickListener(this);
        vipRow.setOnClickListener(this);
        packRow.setOnClickListener(this);
        anchorGuideRow.setOnClickListener(this);
        anchorRow.setOnClickListener(this);
        editProfileButton.setOnClickListener(this);
        qrCodeRow.setOnClickListener(this);
        bindPhoneRow.setOnClickListener(this);
        gameCenterRow.setOnClickListener(this);
        bindPhoneCloseIcon.setOnClickListener(this);
        checkinRow.setOnClickListener(this);
        watchHistoryRow.setOnClickListener(this);
        devRow.setOnClickListener(this);
        ferrariRow.setOnClickListener(this);
        cloakingRow.setOnClickListener(this);
        // setData must come after every view lookup above, since it and update touch
        // anchorGuideRow, devRow, the count texts and the badge dot directly.
        setData();
    }

    /**
     * Called once from initViews; in guest mode it resets AppConfig.devMode to false, which is the
     * flag the close icon sets, so a guest sees the login prompt again after the page is rebuilt.
     */
    private void refreshLayout() {
        refreshWallet();
        if (UserPrefs.isGuestMode()) {
            AppConfig.devMode = false;
            bindPhoneRow.setVisibility(View.VISIBLE);
            bindText.setText(R.string.str_login_account);
        }
    }

    /**
     * The first call inflates header_zone_profile straight into walletContainer and hands it to a
     * new AvatarHeaderHolder; later calls clear the container and re-add that same header view
     * instead of inflating again. The invite row shows only when CountryUtils reports China.
     */
    private void refreshWallet() {
        if (walletSection == null) {
            walletSection = new AvatarHeaderHolder(manager);
            walletContainer.removeAllViews();
            walletSection.initViews(LayoutInflater.from(manager.getActivity()).inflate(R.layout.header_zone_profile, walletContainer));
        } else {
            walletContainer.removeAllViews();
            walletContainer.addView(walletSection.getView());
        }
        diamondText.setVisibility(View.VISIBLE);
        if (CountryUtils.isChina()) {
            inviteRow.setVisibility(View.VISIBLE);
        } else {
            inviteRow.setVisibility(View.GONE);
        }
        statsRow.setVisibility(View.VISIBLE);
        if (profileHeader != null) {
            profileHeader.refresh();
        }
    }

    /**
     * Forwards a guard gift update to the Ferrari card; ignored if initViews has not built the
     * card yet.
     */
    public void dispatchEvent(GiftGuardModel giftEvent) {
        if (ferrariCard != null) {
            ferrariCard.setGuardInfo(giftEvent);
        }
    }

    public void resumeFerrariCard() {
        if (ferrariCard != null) {
            ferrariCard.onResume();
        }
    }

    public void pauseFerrariCard() {
        if (ferrariCard != null) {
            ferrariCard.onPause();
        }
    }

    private void initBundle() {
        bundle = new Bundle();
        bundle.putBoolean("hasToolBar", true);
    }

    /**
     * Decides the bind-phone row from three inputs: guest mode, AppConfig.devMode (set to true
     * when the close icon is tapped) and a per-country forcebindphonetype preference. ferrariCard
     * is used without a null check, so initViews must have run first.
     */
    @Override
    public void onResume() {
        super.onResume();
        ferrariCard.onResume();
        if (UserPrefs.isGuestMode()) {
            if (AppConfig.devMode) {
                bindPhoneRow.setVisibility(View.GONE);
            } else {
                //游客登录= 未登录
                bindPhoneRow.setVisibility(View.VISIBLE);
                bindText.setText(R.string.str_login_account);
            }
        } else {
            // A user with a stored mobile number never sees the row, whatever the force type is.
            if (!TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                bindPhoneRow.setVisibility(View.GONE);
            } else {
                // The key is the country code with "forcebindphonetype" appended, defaulting to 0;
                // values other than 0, 1 and 2 leave the row as it was.
                int forceLoginType = UserPrefs.getSharedPreferences().getInt(UserPrefs.getCountry() + "forcebindphonetype", 0);
                switch (forceLoginType) {
                    case 0:
                        bindPhoneRow.setVisibility(View.GONE);
                        break;
                    // Type 1 can be dismissed: the close icon keeps its listener, and once tapped
                    // devMode stays true and later resumes keep the row hidden.
                    case 1:
                        if (AppConfig.devMode) {
                            bindPhoneRow.setVisibility(View.GONE);
                        } else {
                            bindPhoneCloseIcon.setImageResource(R.drawable.icon_black_close);
                            bindPhoneCloseIcon.setOnClickListener(this);
                            bindText.setText(R.string.forcelogin_txt_title35);
                            bindPhoneRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Type 2 cannot be dismissed: the close icon gets a cancel image and its
                    // listener is removed, so the row shows on every resume and devMode has no
                    // effect.
                    case 2:
                        bindPhoneCloseIcon.setImageResource(R.drawable.iv_cancel);
                        bindPhoneCloseIcon.setOnClickListener(null);
                        bindText.setText(R.string.forcelogin_txt_title35);
                        bindPhoneRow.setVisibility(View.VISIBLE);
                        break;
                }

            }
        }
    }

    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            //个人中心
            case R.id.row_focus:
                IntentNavigator.startActivityWithBundle(context, FocusActivity.class, bundle);
                break;
            case R.id.row_fans:
                IntentNavigator.startActivityWithBundle(context, FansActivity.class, bundle);
                break;
            // Opening the user's own feed clears the unreviewed-post flag and hides the dot at
            // once, so a later update call does not show it again.
            case R.id.row_posts:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "my_posts_show");
                newMessageDot.setVisibility(View.GONE);
                UserPrefs.setFeedUnReviewFlag(false);
                FeedConfig config = new FeedConfig(UserPrefs.getUserId(), true);
                config.setShowBottomBar(true);
                IntentNavigator.startFeedList(context, config);
                break;
            case R.id.txt_edit_profile:
                if (UserPrefs.isGuestMode()) {
                    AccountDialogHelper.showDialog(manager, R.string.editprofile_txt_title2);
                } else {
                    IntentNavigator.startActivity(context, ProfileEditActivity.class);
                }
                break;
            case R.id.row_vip_grade:
                //等级
                AnalyticsTracker.onEvent("my_level_click");
                IntentNavigator.startActivity(context, GradeActivity.class);
                break;
            //VIP
            case R.id.row_vip:
                IntentNavigator.startActivity(context, VipGradeActivity.class);
                break;
            case R.id.iv_qrcode:
                // From API 23 without camera permission, the permission is requested with request
                // code 800 and the QR screen is not opened on this click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        PermissionRequester.requestPermissions(manager.activity, new String[]{Manifest.permission.CAMERA},
                                800);
                        break;
                    }
                }
                IntentNavigator.startActivity(manager.getActivity(), QRCodeActivity.class);
                break;
            // A guest gets the bind-account dialog; a signed-in user opens the editor only while
            // no code is set, and otherwise the tap does nothing.
            case R.id.txt_upno:
                if (UserPrefs.isGuestMode()) {
                    AccountDialogHelper.showBindAccountDialog(manager);
                } else if (TextUtils.isEmpty(UserPrefs.getUpLiveCode())) {
                    IntentNavigator.startActivity(context, UNoEditActivity.class);
                }
                break;
            case R.id.row_diamond:
                IntentNavigator.startActivity(context, DiamondListActivity.class);
                break;
            // A new bundle is built here so the Game Center tab choice does not end up in the
            // shared hasToolBar bundle.
            case R.id.row_game_center:
                Bundle diff = new Bundle();
                diff.putString("selectBannerTab", "GameCenter");
                IntentNavigator.startActivityWithBundle(context, BannerZoneActivity.class, diff);
                break;

            case R.id.row_watch_history:
                IntentNavigator.startActivity(context, WatchHistoryActivity.class);
                AnalyticsTracker.onEvent("watch_record_click");
                break;
            case R.id.row_help:
                IntentNavigator.openWebView(context, APIConfigs.earningUrl());
                break;
            case R.id.rl_ferrari:
                // 进入FerrariActivity后，移除这个属性
                if (showFerrariBadge) {
                    UserPrefs.getSharedPreferences().edit().putBoolean("showFerrariBadge", false).apply();
                    showFerrariBadge = false;
                    if (ferrariBadge != null) {
                        ferrariBadge.setVisibility(View.GONE);
                    }
                }
                // Posted on every Ferrari click, whether or not the badge was showing.
                EventBusHelper.post(new ProfileBadgeEvent());
                IntentNavigator.startActivity(context, FerrariActivity.class);
                break;
            //黑名单
            case R.id.row_blacklist:
                IntentNavigator.startActivity(context, BlackListActivity.class);
                break;
            //贡献榜
            case R.id.row_contribution:
                // Opens the contribution list for the current user's own id, with the model marked
                // as not selected.
                RankTypeModel rankTypeModel = new RankTypeModel();
                rankTypeModel.setRankType(RankListManager.RankType.CONTRIBUTION.toString());
                rankTypeModel.setSelected(false);
                rankTypeModel.setId(UserPrefs.getUserId());
                IntentNavigator.startActivityWithParcelable(context, RankListActivity.class, "rankTypeModel", rankTypeModel);
                break;
            //背包
            case R.id.row_pack:
                // The local bundle hides the shared field within this case; only expired=false is
                // passed to the pack screen.
                Bundle bundle = new Bundle();
                bundle.putBoolean("expired", false);
                IntentNavigator.startActivityWithBundle(context, MyPackActivity.class, bundle);
                break;
            //设置
            case R.id.row_settings:
                IntentNavigator.startActivity(context, SettingsActivity.class);
                break;
            case R.id.row_dev:
                TrackingStub.initSdk(manager.getActivity());
                break;
            case R.id.row_bind_phone:
                IntentNavigator.startActivity(context, BindAccountActivity.class);
                break;
            case R.id.row_anchor_guide:
                // Male is logged unless the stored gender is 2.
                AnalyticsTracker.onEventWithKey("my_anchor_guide_click",
                        UserPrefs.getGender() == 2 ? "female" : "male");
                IntentNavigator.openWebView(context, APIConfigs.getDocUrl(context, "guide"));
                break;
            case R.id.row_my_anchor:
                if (UserPrefs.isGuestMode()) {
                    AccountDialogHelper.showBindAccountDialog(manager);
                } else {
                    IntentNavigator.openWebView(context, APIConfigs.myLiveUrl());
                }
                break;
            // Setting devMode to true is what makes onResume keep the row hidden later, for guests
            // and for force type 1.
            case R.id.iv_bind_phone_close:
                AppConfig.devMode = true;
                bindPhoneRow.setVisibility(View.GONE);
                break;
            case R.id.row_checkin:
                IntentNavigator.startActivity(context, CheckinActivity.class);
                break;
            case R.id.row_cloaking:
                // 进入仅我可见后，移除这个属性
                cloakingBadgeView.setVisibility(View.GONE);
                IntentNavigator.startActivity(manager.activity, RankCloakingActivity.class);
                break;
        }
    }

    /**
     * The anchor guide row is shown when AppConfig.language is empty or exactly "zh-CN" and hidden
     * otherwise; the dev row is only ever made visible, and only in a dev build that is not
     * UpVoice. It then runs a full update.
     */
    public void setData() {
        //主播指南仅在中文环境显示
        if (TextUtils.isEmpty(AppConfig.language) || AppConfig.language.equals("zh-CN")) {
            anchorGuideRow.setVisibility(View.VISIBLE);
        } else {
            anchorGuideRow.setVisibility(View.GONE);
        }

        if (BuildFlavor.isDev() && !BuildFlavor.isUpVoiceBuild()) {
            devRow.setVisibility(View.VISIBLE);
        }

        update();
    }

    /**
     * If reading the grade throws, for example because no profile model is stored, the level badge
     * falls back to grade 1 and no error is passed on.
     */
    private void refreshGrade() {
        try {
            if (gradeView != null) {
                gradeView.setGrade(UserPrefs.getProfileModel().getGrade());
            }
        } catch (Exception e) {
            if (gradeView != null) {
                gradeView.setGrade(1);
            }
        }
    }

    private void refreshCounts() {
        focusCountText.setText(String.valueOf(UserPrefs.getFollowTotal()));
        fansCountText.setText(String.valueOf(UserPrefs.getFanTotal()));
        visitCountText.setText(String.valueOf(UserPrefs.getFeedTotal()));
    }

    /**
     * Refreshes every data-driven part of the page from UserPrefs in one pass: header, VIP tag,
     * counts, level, wallet, diamond total and the post dot, which is shown exactly when the
     * unreviewed-feed flag is set.
     */
    public void update() {
        if (profileHeader != null) {
            profileHeader.refresh();
        }
        refreshVipGrade();
        refreshCounts();
        refreshGrade();
        refreshWalletData();

        diamondText.setText(String.valueOf(UserPrefs.getDiamond()));
        //帖子
        if (UserPrefs.isFeedUnReviewFlag()) {
            newMessageDot.setVisibility(View.VISIBLE);
        } else {
            newMessageDot.setVisibility(View.GONE);
        }
    }

    public void showNewMessageDot() {
        newMessageDot.setVisibility(View.VISIBLE);
    }

    public void refreshWalletData() {
        if (walletSection != null) {
            walletSection.setData();
        }
    }

    /**
     * Binds at most the first three hosts in order. A null response or an empty host list changes
     * nothing, so earlier avatars stay. With two hosts, the first and second are bound and the
     * third keeps its previous avatar; with five, only indexes 0 to 2 are used.
     */
    public void showTopUsers(TopRankResponse response) {
        if (response == null || AppUtils.isListEmpty(response.getHosts())) {
            return;
        }
        List<RankHostResponse> users = response.getHosts();
        rankAvatarFirst.bindAvatar(users.get(0).getHost().getAvatar(), users.get(0).getHost().getOfficialAuth());
        if (users.size() != 1) {
            rankAvatarSecond.bindAvatar(users.get(1).getHost().getAvatar(), users.get(1).getHost().getOfficialAuth());
            if (users.size() != 2) {
                rankAvatarThird.bindAvatar(users.get(2).getHost().getAvatar(), users.get(2).getHost().getOfficialAuth());
            }
        }
    }

    public void refreshVipGrade() {
        //设置VIP等级
        vipTagView.setGrade(UserPrefs.getVipGrade());
    }

    @Override
    public void onPause() {
        super.onPause();
        ferrariCard.onPause();
    }

    /**
     * The row is always made visible; the red badge also shows only while the showCloakingBadge
     * preference is true, which it is by default.
     */
    public void showCloakingBadge() {
        if (UserPrefs.getSharedPreferences().getBoolean("showCloakingBadge", true)) {
            cloakingBadgeView.setVisibility(View.VISIBLE);
        }
        cloakingRow.setVisibility(View.VISIBLE);
    }
}
