/*
 * Shows a popup profile card for one user over the page that owns this panel (manager).
 * showProfile stores a ProfileModel, and updateView then fills in the avatar, name, counts, label,
 * VIP icon, follow button and a row of permission items built on the fly; resetAndShow instead
 * opens the card with blank placeholder values. Clicks on card buttons and permission items become
 * messages with numeric what codes sent through manager, often after a confirm dialog, and the
 * card usually closes. Callbacks such as onFollowed, onBlockChanged, onPermissionResponse and
 * onResponse change the stored profile's follow type, rebuild the permission row or show toasts.
 * Label and permission display configs are read once in the constructor and matched by name.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The base panel's manager field gives the card its activity, strings, toasts, dialogs and the
 * handler that every user action is sent through.
 */
public class ChatRoomUserCard extends BaseLivePanel implements View.OnClickListener {

    /**
     * Set only through setRoomInfo. Server-side permission clicks do nothing while it is null. The
     * gift click, the confirmed permission request and addLocalPermissions read its uid or room id
     * directly, so it is expected to be set before the card is used.
     */
    private RoomInfoModel roomInfo;
    /**
     * The profile on show. resetAndShow sets it to null and showProfile sets it again. Most click
     * handlers check it for null first, but showBlockDialog, showReportDialog, updateFollowButton
     * and shareUser expect it to be set.
     */
    private ProfileModel profile;

    // card
    private PopupWindow popupWindow;
    private LinearLayout closeView;
    private View selfHiddenView;
    private LinearLayout cardContainer;
    private SimpleDraweeView avatarView, avatarLargeView; // 用户头像
    private LabelView labelView;
    private TextView nameText; // 用户昵称
    private TextView signatureText; // 个性签名
    private TextView outDiamondText, inBillText;
    private TextView giftButton, mentionButton, imButton, profilePageButton, whisperButton;
    private TextView followButtonText;
    private LinearLayout followButton;
    private View unfollowHint;

    private ImageView genderIcon; // 性别
    private TextView locationText; // 地点
    private TextView levelText; // 等级
    private RelativeLayout headerBackground;
    private LinearLayout paddingContainer;

    private OfficialAuthBadge officialAuthView, secondAuthView;

    private TextView followTotalText, fanTotalText; // 关注 粉丝

    private LinearLayout permissionContainer; // 权限列表
    private View dismissBackground;

    private TextView upliveCodeText; // UP号

    private View menuItemOne, menuItemTwo, menuItemThree;

    private View rankAvatarContainer; // 排行榜头像容器
    private SimpleDraweeView rankAvatarView; // 排行榜头像

    // background
    private RelativeLayout backgroundContainer;
    private GiftBannerView backgroundView;
    private LevelBadgeView gradeView;

    private View moreButton; // 更多操作按钮
    private SimpleDraweeView vipIconView; // VIP图标

    /**
     * Read once in the constructor and searched case-insensitively by findLabelConfig; it is never
     * reloaded while the card exists.
     */
    private List<LabelConfigInfo> labelConfigs;

    /**
     * Read once in the constructor and searched by exact permission name in findPermissionConfig
     * to attach display data to server permission items.
     */
    List<PermissionConfigInfo> permissionConfigs;

    private LabelPermissionSync configRepository;

    /**
     * Holds the shown user's name from the moment a server permission is confirmed. It travels
     * with the request in LabelPermissionItem, and showPermissionResult puts a String tag from the
     * response into its success toast.
     */
    Object tag = null;

    /**
     * Inflates the card, binds its views and builds the popup before the config lists are read, so
     * the popup exists from construction on.
     */
    public ChatRoomUserCard(BasePage page) {
        super(page);
        View view = View.inflate(page.getActivity(), R.layout.dialog_user_profile_card, null);
        // The constructor does the view setup itself through bindViews; the inherited initViews
        // override below stays empty.
        bindViews(view);

        configRepository = new LabelPermissionSync();
        permissionConfigs = configRepository.getAllPermissionConfigs();
        labelConfigs = configRepository.getAllLabelConfigs();
    }

    /**
     * Must run before any other method, because it creates popupWindow and the helper views
     * (labelView, backgroundView, the auth badges and gradeView) that updateView uses. Every
     * listed click control uses this class as its listener, and onClick dispatches on the view id.
     */
    public void bindViews(View view) {
        closeView = view.findViewById(R.id.bt_close);
        whisperButton = view.findViewById(R.id.tv_whisper);
        dismissBackground = view.findViewById(R.id.dismiss_bg);
        nameText = view.findViewById(R.id.user_info_name);
        genderIcon = view.findViewById(R.id.gender_icon);
        locationText = view.findViewById(R.id.user_info_location);
        signatureText = view.findViewById(R.id.user_info_follow);
        levelText = view.findViewById(R.id.level_text);
        followTotalText = view.findViewById(R.id.follow_text);
        fanTotalText = view.findViewById(R.id.fan_text);
        inBillText = view.findViewById(R.id.tv_user_info_bitext_in);
        giftButton = view.findViewById(R.id.bt_gift);
        mentionButton = view.findViewById(R.id.bt_l);
        imButton = view.findViewById(R.id.bt_im);
        profilePageButton = view.findViewById(R.id.bt_profile_page);
        permissionContainer = view.findViewById(R.id.list_permissions);
        selfHiddenView = view.findViewById(R.id.self_hidden_view);
        cardContainer = view.findViewById(R.id.page_card);
        headerBackground = view.findViewById(R.id.header_background);
        paddingContainer = view.findViewById(R.id.padding_container);
        avatarLargeView = view.findViewById(R.id.sdv_avatar_large);
        vipIconView = view.findViewById(R.id.sdv_vip_icon);
        followButtonText = view.findViewById(R.id.follow_button_text);
        unfollowHint = view.findViewById(R.id.unfollow_hint);
        followButton = view.findViewById(R.id.button_follow);
        upliveCodeText = view.findViewById(R.id.uplive_card_code);
        outDiamondText = view.findViewById(R.id.tv_user_info_bitext_out);

        rankAvatarContainer = view.findViewById(R.id.rank_avatar_container);
        rankAvatarView = view.findViewById(R.id.sdv_rank_avatar);
        backgroundContainer = view.findViewById(R.id.header_background_container);
        moreButton = view.findViewById(R.id.bt_more);
        // init header
        labelView = new LabelView(manager);
        // LabelView and GiftBannerView are built with manager and bind themselves to the same
        // inflated root, so their views must exist in dialog_user_profile_card.
        labelView.initViews(view);

        // init background
        backgroundView = new GiftBannerView(manager);
        backgroundView.initViews(view);

        officialAuthView = new OfficialAuthBadge(view.findViewById(R.id.icon_auth));
        secondAuthView = new OfficialAuthBadge(view.findViewById(R.id.user_auth_icon_gift));
        menuItemOne = view.findViewById(R.id.menu_item_1);
        menuItemTwo = view.findViewById(R.id.menu_item_2);
        menuItemThree = view.findViewById(R.id.menu_item_3);
        avatarView = view.findViewById(R.id.user_info_avatar);
        gradeView = new LevelBadgeView(view);

        // The avatar, the follow button and the dismiss background share the one onClick with the
        // buttons, and that method tells them apart by id.
        closeView.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        imButton.setOnClickListener(this);
        mentionButton.setOnClickListener(this);
        profilePageButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        whisperButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        dismissBackground.setOnClickListener(this);

        // 卡片宽度为屏幕宽度的 80%
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardContainer.getLayoutParams();
        // For a 1080 px wide screen this gives (int) 864.0 = 864 px; the cast drops any fraction,
        // so 1081 px gives (int) 864.8 = 864.
        params.width = (int) (AppUtils.getScreenWidth(manager.getActivity()) * 0.8);
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        cardContainer.setLayoutParams(params);

        // The popup fills the whole window. Taps on dismiss_bg close it through onClick, and the
        // input and soft-input modes let the window resize when the keyboard opens.
        popupWindow = PopupWindowUtils.buildPop(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the row on every dismiss means a later showing never starts with the
                // previous user's permission items; loadPermissions rebuilds them for the new
                // profile.
                permissionContainer.removeAllViews();
            }
        });
    }

    // 房间信息
    public void setRoomInfo(RoomInfoModel roomInfo) {
        // Only stores the reference; nothing is redrawn until the next updateView or click reads
        // it.
        this.roomInfo = roomInfo;
    }

    /**
     * Empty: the card tracks its own visibility through popupWindow instead, as isPanelVisible
     * shows.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void initViews(View view) {
    }

    /**
     * description 展示个人信息弹窗
     *
     * @param profile 用户个人信息
     */
    // 用户信息弹窗
    public void showProfile(View parent, ProfileModel profile) {
        if (profile == null) {
            return;
        }
        try {

            permissionContainer.removeAllViews();
            permissionContainer.setVisibility(View.GONE);
            AnalyticsTracker.onEvent("chatroom_userpage_shown");

            this.profile = profile;
            refreshFollowVisibility();
            updateView();
            // The popup is shown and the keyboard hidden only while the activity is not finishing;
            // otherwise the data is bound but nothing appears.
            if (!manager.getActivity().isFinishing()) {
                VdsAgent.showAtLocation(popupWindow, parent, Gravity.CENTER, 0, 0);
                KeyboardUtil.hideSoftInput(manager.getActivity());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*
     * 弹窗是否打开
     */
    @Override
    public boolean isPanelVisible() {
        // Reports true only while the popup exists and is showing; resetAndShow and showProfile
        // both make it true.
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 如果本人，就隐藏此区域
     */
    public void refreshFollowVisibility() {
        // Compares the logged-in user id with the shown uid: the card for your own profile hides
        // selfHiddenView. Nothing changes when no profile is set.
        if (profile != null) {
            if (UserPrefs.getUserId() == profile.getUidLong()) {
                selfHiddenView.setVisibility(View.GONE);
            } else {
                selfHiddenView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * description 判断 label 去掉 VIP 后是否为非 0 的数字
     *
     * @param label vip:VIP1 VIP2 VIP3 VIP4 VIP5 VIP6
     */
    public boolean isVip(String label) {
        // Every "VIP" occurrence is removed before the digit check. "VIP3" gives "3" and returns
        // true. "VIP0" gives "0" and "VIP" gives "", both false. "SVIP2" gives "S2", which is not
        // digits only, so false. A digit run beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(label)) {
            // 去掉VIP
            String replace = label.replace("VIP", "");
            if (!replace.isEmpty() && TextUtils.isDigitsOnly(replace) && Integer.valueOf(replace) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * description 弹窗显示的时候，重置用户信息
     *
     * @param parent 父布局
     */
    public void resetAndShow(View parent, boolean isOwner) {
        // Clearing profile first makes the follow and block callbacks (setFollowType, onFollowed)
        // do nothing until showProfile stores a new one. Counts go back to "0", texts to empty and
        // both avatars to the default drawable.
        profile = null;
        outDiamondText.setText("0");
        followTotalText.setText("0");
        fanTotalText.setText("0");
        inBillText.setText("0");
        nameText.setText("");
        signatureText.setText("");
        locationText.setText("");
        levelText.setText("");
        upliveCodeText.setText("");
        vipIconView.setVisibility(View.GONE);
        avatarView.setImageURI(Uri.parse("res:///" + R.drawable.ic_default_avatar_l));
        rankAvatarView.setImageURI(Uri.parse("res:///" + R.drawable.ic_default_avatar_l));

        // Unlike showProfile, this shows the popup without checking whether the activity is
        // finishing, and it sets selfHiddenView from the isOwner argument rather than from a uid
        // comparison.
        VdsAgent.showAtLocation(popupWindow, parent, Gravity.CENTER, 0, 0);
        selfHiddenView.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    /**
     * description 更新UI
     */
    public void updateView() {
        // Does nothing without a profile. The permission row is built first, and the follow button
        // is updated near the end because it reads the current follow type.
        if (profile != null) {

            // load permissions
            loadPermissions();
            // load grade icon
            gradeView.setGrade(profile.getGrade());
            // load user avatar
            if (!TextUtils.isEmpty(profile.getAvatar())) {
                // _100_100 avatar
                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(profile.getAvatar(), "_100_100")));
            }

            // rank avatar
            if (TextUtils.isEmpty(profile.getRankAvatar())) {
                // Without a rank avatar URL the whole container is hidden; otherwise it is shown
                // and loads that URL unchanged, with no size suffix.
                rankAvatarContainer.setVisibility(View.GONE);
            } else {
                rankAvatarContainer.setVisibility(View.VISIBLE);
                rankAvatarView.setImageURI(Uri.parse(profile.getRankAvatar()));
            }

            // load nickname
            nameText.setText(profile.getUsername());
            // load gender icon
            genderIcon.setBackgroundResource(profile.getGender() == 1 ? R.drawable.ic_male_gender : R.drawable.ic_female_gender);
            // load location
            String location = Screens.getLocationName(manager.getActivity(), profile.getLocation(), profile.getCountryCode());
            locationText.setText(location);
            // load signature
            if (TextUtils.isEmpty(profile.getSignature())) {
                // An empty signature is replaced by a prompt string, with one text for your own
                // card and another for other users.
                if (UserPrefs.getUserId() == profile.getUidLong()) {
                    signatureText.setText(R.string.room_text_follow_me);
                } else {
                    signatureText.setText(R.string.advertising_banner_action_follow_now);
                }
            } else {
                signatureText.setText(profile.getSignature());
            }

            // load label instead of auth icon
            String label = null;
            // Only the first label model is used for the label badge. VIP labels anywhere in the
            // list are handled separately by updateVipIcon.
            if (AppUtils.isListNotEmpty(profile.getLabelInfoModels())) {
                label = profile.getLabelInfoModels().get(0).getLabel();
            }
            // A non-empty, non-VIP label shows LabelView in place of the second auth badge. With
            // no label or a VIP label, such as "VIP2", the label view is hidden and the official
            // auth badge is drawn there at dp_20 size.
            if (!TextUtils.isEmpty(label) && (!TextUtils.isEmpty(label) && !isVip(label))) {
                labelView.setVisibility(View.VISIBLE);
                secondAuthView.setVisibility(View.GONE);
                labelView.setLabel(label);

            } else {
                labelView.setVisibility(View.GONE);
                secondAuthView.showAuthBadge(profile.getOfficialAuth(), R.dimen.dp_20, R.dimen.dp_20);
            }

            updateVipIcon(profile.getLabelInfoModels());

            // load auth icon
            officialAuthView.showAuthBadge(profile.getOfficialAuth(), R.dimen.dp_18, R.dimen.dp_18);
            officialAuthView.showAuthText(profile.getOfficialAuthContent(), profile.getOfficialAuth());
            // Bill and diamond counts change only when the nested model is present; otherwise they
            // keep their earlier text, which is "0" after resetAndShow or the values of a previous
            // profile.
            if (profile.getModel() != null) {
                inBillText.setText(formatCount(profile.getModel().getInBill()));
                outDiamondText.setText(formatCount(profile.getModel().getOutDiamond()));
            }
            fanTotalText.setText(formatCount(profile.getFanTotal()));
            followTotalText.setText(formatCount(profile.getFollowTotal()));

            // The code row shows the localized title, " : " and the code, and is hidden entirely
            // when the code is empty.
            if (!TextUtils.isEmpty(profile.getUpliveCode())) {
                upliveCodeText.setVisibility(View.VISIBLE);
                upliveCodeText.setText(manager.getString(R.string.uplive_number_title) + " : " + profile.getUpliveCode());
            } else {
                upliveCodeText.setVisibility(View.GONE);
            }

            int top;
            int bottom;
            // On your own card the header uses the large background, dp_20 top padding and dp_20
            // times 1.1 bottom padding, truncated. If dp_20 resolves to 60 px, the bottom is (int)
            // 66.00000000000001 = 66 px. Other users get dp_25 on both sides.
            if (profile.getUidLong() == UserPrefs.getUserId()) {
                top = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_20);
                bottom = (int) (manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_20) * 1.1);
                headerBackground.setBackgroundResource(R.drawable.bg_header_user_card_large);
            } else {
                top = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_25);
                bottom = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_25);
                headerBackground.setBackgroundResource(R.drawable.bg_header_user_card);
            }

            paddingContainer.setPadding(0, top, 0, bottom);

            // update follow button
            updateFollowButton();

            // The banner gets a "_300_300" variant of the avatar URL and a flag saying whether the
            // card shows the logged-in user.
            backgroundView.bindBanner(ImageUrlUtil.insertBeforeExtension(profile.getAvatar(), "_300_300"), backgroundContainer, profile.getUidLong() == UserPrefs.getUserId());
        }
    }

    /**
     * Hides the icon first, so no VIP label means no icon. Every VIP label found resizes and shows
     * the icon again, so with several VIP labels the last one in the list sets the final size and
     * image.
     */
    private void updateVipIcon(List<LabelInfoModel> labels) {
        vipIconView.setVisibility(View.GONE);
        if (AppUtils.isListNotEmpty(labels)) {
            for (LabelInfoModel label : labels) {
                if (!TextUtils.isEmpty(label.getLabel()) && isVip(label.getLabel())) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vipIconView.getLayoutParams();

                    // Size defaults to 12 x 12 dp. A matching config's iconSize is read as
                    // colon-separated fields, and the second field holds width*height in halved
                    // units. For "a:48*36" the fields are "48" and "36", so the icon becomes 24 x
                    // 18 dp; integer division turns 25 into 12.
                    LabelConfigInfo config = findLabelConfig(label.getLabel());
                    int width = 12;
                    int height = 12;
                    if (config != null) {
                        String iconSize = config.getIconSize();
                        String[] split = iconSize.split(":");
                        if (split != null && split.length > 1 && !TextUtils.isEmpty(split[1])) {
                            // 尺寸格式为 宽*高，取一半
                            String[] strings = split[1].split("\\*");
                            if (!TextUtils.isEmpty(strings[0]) && TextUtils.isDigitsOnly(strings[0])) {
                                int sw = Integer.valueOf(strings[0]) / 2;
                                width = sw;
                            }
                            if (!TextUtils.isEmpty(strings[1]) && TextUtils.isDigitsOnly(strings[1])) {
                                int sh = Integer.valueOf(strings[1]) / 2;
                                height = sh;
                            }
                        }
                    }
                    // dip2px turns the dp values into pixels for the activity's screen density
                    // before they go into the layout params.
                    layoutParams.width = DensityUtils.dip2px(manager.getActivity(), width);
                    layoutParams.height = DensityUtils.dip2px(manager.getActivity(), height);
                    vipIconView.setLayoutParams(layoutParams);

                    // The image is replaced only when the config has an icon URL. Without one, the
                    // view is still made visible with whatever image it last held.
                    if (config != null && !TextUtils.isEmpty(config.getIcon())) {
                        vipIconView.setImageURI(Uri.parse(config.getIcon()));
                    }
                    vipIconView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Matches case-insensitively and returns the first hit, so "vip1" finds a config labelled
     * "VIP1". Returns null when the list is empty or nothing matches. The label must not be null,
     * since equalsIgnoreCase is called on it.
     */
    public LabelConfigInfo findLabelConfig(final String label) {
        if (AppUtils.isListNotEmpty(labelConfigs)) {
            for (LabelConfigInfo config : labelConfigs) {
                if (label.equalsIgnoreCase(config.getLabel())) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Always shows the result toast first. On success, only "addRemoveUser" closes the card; other
     * successful permissions leave it open.
     */
    public void onPermissionResponse(KickResponse response) {
        if (response != null) {
            showPermissionResult(response);
            if (ResultResponse.Code.SC_SUCCESS.equals(response.getCode())) {
                // 如果操作成功  执行成功操作
                if ("addRemoveUser".equals(response.getRequest().getPermission())) {
                    dismiss();
                } else {
                    if (popupWindow != null && popupWindow.isShowing()) {
                    }
                }
            }
        }
    }

    /**
     * description 点击权限项
     *
     * @param item item数据
     */
    public void onPermissionItemClick(final PermissionInfoModel item) {
        // The permission name must not be null, because a switch on a null String throws
        // NullPointerException. The four local cases below work without roomInfo; every other name
        // falls to the server path.
        switch (item.getPermission()) {
            case "local_block":
                showBlockDialog();
                break;
            case "local_report":
                showReportDialog();
                break;
            case "local_author_shutup":
                // Sends message 1038 with a RoomAdminDisabledAnchor request for the shown uid,
                // then closes the card without asking for confirmation.
                manager.sendMessage(manager.obtainMessage(1038,
                        RoomAdminDisabledAnchor.Request.newBuilder().setUid(this.profile.getUidLong()).build()));
                dismiss();
                break;
            case "requestMicLink":
                AnalyticsTracker.onEvent("chatroom_videochat_host_invite");
                // Sends message 7001 with the shown uid and closes the card; this item exists only
                // when addLocalPermissions added it.
                manager.sendMessage(manager.obtainMessage(7001, this.profile.getUidLong()));
                dismiss();
                break;
            default:
                // Server permissions are handled only when roomInfo is set. Otherwise the click
                // does nothing.
                if (roomInfo != null) {
                    tag = this.profile.getUsername();
                    // Available items need confirmation. Keep time is divided by 60 with long
                    // division, so a keep time of 150 shows 2. Only one of the three names can
                    // match, and any other permission falls back to the generic system-message
                    // text.
                    if (item.isAvailable()) {
                        String message = null;
                        if ("addRemoveUser".equals(item.getPermission())) {
                            message = String.format(manager.getString(R.string.room_text_ok_permission_add_roleuser),
                                    item.getKeepTime() / 60L);
                        }
                        if ("addShutUp".equals(item.getPermission())) {
                            message = String.format(manager.getString(R.string.room_text_ok_permission_add_isshutup),
                                    item.getKeepTime() / 60L);
                        }
                        if ("delShutUp".equals(item.getPermission())) {
                            message = manager.getString(R.string.room_text_ok_permission_del_isshutup);
                        }
                        if (message == null) {
                            message = manager.getString(R.string.room_text_ok_permission_increase_system_msg);
                        }

                        // The cancel button has no listener. Confirming closes the card, records
                        // the permission, then sends message 2028 with a UserLabelPermissionUse
                        // request: puid is the shown user, ruid and roomId come from roomInfo, and
                        // the captured username travels as the tag.
                        manager.showTextOptionsConfirm(manager.getString(R.string.room_text_title), message,
                                manager.getString(R.string.text_cancel), manager.getString(R.string.room_btn_prompt), null, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        VdsAgent.onClick(this, dialogInterface, i);
                                        dismiss();
                                        AnalyticsTracker.onEventWithKey("chatroom_right_using", item.getPermission());
                                        manager.sendMessage(manager.obtainMessage(2028,
                                                new LabelPermissionItem(UserLabelPermissionUse.Request.newBuilder().setPermission(item.getPermission())
                                                        .setPuid(profile.getUidLong())
                                                        .setRoomId(roomInfo.getRoomId())
                                                        .setRuid(roomInfo.getUid()).build(), tag)));
                                    }
                                });
                    } else {
                        // Unavailable items send nothing. A leftover of exactly 0 shows the
                        // day-limit text, and any other value, negative included, shows the
                        // not-allowed text in a message dialog.
                        String tips = "";
                        if (item.getLeftover() == 0) {
                            tips = manager.getString(R.string.room_text_error_permission_over_daymax);
                        } else {
                            tips = manager.getString(R.string.room_text_error_permission_not_allow);
                        }
                        manager.showMessageDialog(manager.getString(R.string.room_text_title), tips);
                    }
                }
                break;
        }
    }

    /**
     * description 动态加载权限列表
     */
    public void loadPermissions() {
        // When the profile holds a permission list, that same list is filled with configs and then
        // changed by addLocalPermissions, so local items are stored on the profile. Later rebuilds
        // from onFollowed or onBlockChanged remove the old local items before adding them again,
        // so they are not duplicated.
        if (this.profile == null) {
            return;
        }
        try {
            List<PermissionInfoModel> list = this.profile.getPermissionInfoModels();
            if (list == null) {
                list = new ArrayList<>();
            }
            // 配置
            if (AppUtils.isListNotEmpty(list)) {
                for (PermissionInfoModel info : list) {
                    if (info != null) {
                        // Items whose permission has no config keep whatever config they had.
                        // bindItem skips items without a config, so those views are added empty,
                        // with no tag, and their clicks do nothing.
                        PermissionConfigInfo config = findPermissionConfig(info.getPermission());
                        if (config != null) {
                            info.setConfig(config);
                        }
                    }
                }
            }

            // add local user permissions
            addLocalPermissions(list);

            // 添加权限items
            if (AppUtils.isListNotEmpty(list)) {
                permissionContainer.setVisibility(View.VISIBLE);
                // refresh
                permissionContainer.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 修改权限列表间距
                int padding;
                // The count includes the local items. Two or fewer items get dp_16 left and right
                // margins, and three or more get dp_25; with the report and block items plus one
                // server item, that is dp_25.
                if (list.size() <= 2) {
                    padding = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_16);
                } else {
                    padding = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_25);
                }
                params.rightMargin = padding;
                params.leftMargin = padding;
                for (PermissionInfoModel permission : list) {
                    // Each item gets its own holder. initContentView inflates the item and wires
                    // its click, and bindItem then sets the data and the tag that the click reads.
                    PermissionItemHolder holder = new PermissionItemHolder(manager);
                    permissionContainer.addView(holder.initContentView(permissionContainer), params);
                    holder.bindItem(permission);
                }
            }
        } catch (Exception e) {
            // Any failure while building the row is logged and leaves whatever views were already
            // added.
            Logger.error(e);
        }
    }

    /**
     * Unlike findLabelConfig, this match is exact and case-sensitive. The first config with the
     * same permission name wins, and null is returned when none match.
     */
    public PermissionConfigInfo findPermissionConfig(final String permission) {
        if (AppUtils.isListNotEmpty(permissionConfigs)) {
            for (PermissionConfigInfo config : permissionConfigs) {
                if (config.getPermission().equals(permission)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * description 添加本地权限Item
     *
     * @param list 接口中返回的权限列表
     */
    public void addLocalPermissions(List<PermissionInfoModel> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // 不是自己才显示 举报 拉黑
        if (UserPrefs.getProfileModel() == null || this.profile == null || this.profile.getUidLong() == UserPrefs.getProfileModel().getUidLong()) {
            // 本人则不增加此权限
        } else {
            // 移除已有的本地权限
            if (list.size() > 0) {
                // Earlier local items are removed first, so calling this again on the same list
                // never stacks duplicates.
                Iterator<PermissionInfoModel> iter = list.iterator();
                while (iter.hasNext()) {
                    PermissionInfoModel info = iter.next();
                    if (info.isLocal()) {
                        iter.remove();
                    }
                }
            }
            // 可连麦时添加连麦邀请
            if (isHost) {
                PermissionConfigInfo localPermRequestMicLink = new PermissionConfigInfo("requestMicLink", manager.getString(R.string.user_card_action_video_chat), R.drawable.ic_permission_mic_link);
                list.add(0, new PermissionInfoModel(localPermRequestMicLink.permission, localPermRequestMicLink, true));
            }

            // 添加用户举报
            PermissionConfigInfo localPermReport = new PermissionConfigInfo("local_report", manager.getString(R.string.room_text_menu_title_report_user), R.drawable.ic_permission_report);
            list.add(0, new PermissionInfoModel(localPermReport.permission, localPermReport, true));
            // 当前用户是管理员，且对方是本房间主播
            if (1 == UserPrefs.getProfileModel().getAdmin() && this.profile.getUidLong() == roomInfo.getUid()) {
                // 添加主播禁言
                PermissionConfigInfo localPermAuthorShutup = new PermissionConfigInfo("local_author_shutup", manager.getString(R.string.host_disabled_title), R.drawable.ic_permission_anchor_shutup);
                list.add(0, new PermissionInfoModel(localPermAuthorShutup.permission, localPermAuthorShutup, true));
            }
            // 当前拉取的用户信息状态是黑名单
            if (this.profile.getFollowType() == 4) {
                // 添加用户黑名单移除
                PermissionConfigInfo localPermBlackRemove = new PermissionConfigInfo("local_block", manager.getString(R.string.user_card_action_agent_remove), R.drawable.ic_permission_black_add);
                list.add(0, new PermissionInfoModel(localPermBlackRemove.permission, localPermBlackRemove, true));
            } else {
                // 添加黑名单、屏蔽信息
                PermissionConfigInfo localPermBlack = new PermissionConfigInfo("local_block", manager.getString(R.string.user_info_card_menu_black), R.drawable.ic_permission_black_add);
                list.add(0, new PermissionInfoModel(localPermBlack.permission, localPermBlack, true));
            }
        }
    }

    /**
     * description 格式化数值
     *
     * @param num 数值
     */
    public String formatCount(long num) {
        // Every call writes a debug log. 9999 returns "9999". 15250 gives 15.25, rounded half up
        // to "15.3K". 10000000 returns "10.0M". 9999999 stays in the K branch and gives 9999.999,
        // which rounds to "10000.0K". Negative values are returned unchanged.
        Logger.debug("rightNum", "num "+num);
        if (num >= 10000000) {
            return String.valueOf(new BigDecimal(num / 1000000.00).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "M";
        }
        if (num >= 10000) {
            return String.valueOf(new BigDecimal(num / 1000.00).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "K";
        }
        return String.valueOf(num);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the popup is closed so its window does not outlive the
        // page.
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    @Instrumented
    public void onClick(final View v) {
        // The VdsAgent hook records the click before the switch on the view id acts on it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.dismiss_bg:
                dismiss();
                break;
            case R.id.bt_close: // 关闭
                // Calls the popup directly instead of dismiss(); both routes end with the popup
                // closed and the permission row cleared by the dismiss listener.
                popupWindow.dismiss();
                break;
            case R.id.button_follow: //关注
                if (profile != null) {
                    // followProfile itself skips profiles already in a followed state, so a
                    // repeated tap sends nothing.
                    followProfile();
                }
                break;
            case R.id.bt_profile_page: // 用户主页
                if (profile != null) {
                    IntentNavigator.startProfile(manager.getActivity(), profile.getUidLong());
                    dismiss();
                }
                break;
            case R.id.bt_l: // at
                // The card closes whether or not the mention happens. Message 1016 with the
                // username is sent only when ensureLoggedIn returns false and the name is not
                // empty.
                dismiss(); // 跳转之前关闭弹窗
                 if (!ShareLiveHelper.ensureLoggedIn(manager)) {
                    if (profile != null && !TextUtils.isEmpty(profile.getUsername())) {
                        manager.sendMessage(manager.obtainMessage(1016, profile.getUsername()));
                    }
                }
                break;
            case R.id.bt_im:
                openChat();
                break;
            case R.id.bt_gift:
                if (profile != null) {
                    // Does nothing on your own card. Otherwise the card closes first. A
                    // quality-auth value of 1 on someone other than the room's uid shows a toast,
                    // and break leaves the switch without sending message 2037.
                    if (UserPrefs.getUserId() != profile.getUidLong()) {// 不是本人
                        dismiss();
                        if (profile.getQualityAuth() == 1 && roomInfo.getUid() != profile.getUidLong()) {
                            manager.showToast(R.string.quality_toast_gift_room_host);
                            break;
                        }
                        AnalyticsTracker.onEvent("chatroom_profile_sendgift");
                        manager.sendMessage(manager.obtainMessage(2037, profile));
                    }
                }

                break;
            case R.id.bt_more: // more
                // The more button passes its own tag as the permission item when it holds one.
                if (v.getTag() instanceof PermissionInfoModel) {
                    onPermissionItemClick((PermissionInfoModel) v.getTag());
                }
                break;
            case R.id.user_info_avatar: // 头像
                // 个人主页
                if (profile != null) {
                    AnalyticsTracker.onEvent("chatroom_userpage_page_click");
                    IntentNavigator.startProfileFrom(manager.getActivity(), profile.getUidLong(), 1);
                    dismiss();
                }
                break;

            case R.id.tv_whisper:
                dismiss();
                // The card closes first. If ensureLoggedIn returns false and a profile exists,
                // message 1032 is sent at once and message 1033 follows 200 ms later. The runnable
                // reads the profile field when it runs, not when it was posted.
                if (!ShareLiveHelper.ensureLoggedIn(manager) && profile != null) {
                    manager.sendEmptyMessage(1032);
                   // 延迟200毫秒发送消息
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsTracker.onEvent("chatroom_whisper_click");
                            manager.sendMessage(manager.obtainMessage(1033, profile));
                        }
                    }, 200);
                }

                break;
            default:
                break;
        }
    }

    /**
     * The card closes even when there is no profile, in which case no chat screen opens. The uid,
     * avatar and name travel in the bundle under "KEY_USER_INFO".
     */
    private void openChat() {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_im_click");
        if (profile != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(profile.getUidLong());
            userInfo.setAvatar(profile.getAvatar());
            userInfo.setUserName(profile.getUsername());

            Bundle b = new Bundle();
            b.putParcelable("KEY_USER_INFO", userInfo);
            IntentNavigator.startActivityWithBundle(manager.getActivity(), ChatActivity.class,b);
        }
        dismiss();
    }

    /**
     * description 展示添加黑名单的弹窗
     */
    public void showBlockDialog() {
        // Needs a non-null profile. Users not yet blocked get a confirm dialog whose text differs
        // for followed users (types 1 and 3). Confirming closes the card and sends message 1047 if
        // the type is 4 at that moment, otherwise 1044, with the uid.
        if (profile.getFollowType() != 4) { // 正常点击，更多-》黑名单/屏蔽
            int message = R.string.user_info_card_dialog_title_message_block;
            if (profile.getFollowType() == 1
                    || profile.getFollowType() == 3) {
                message = R.string.user_info_card_dialog_title_message_block_follow;
            }
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_block_click");
            manager.showOptionsConfirm(R.string.user_info_card_dialog_title, message,
                    R.string.user_info_card_dialog_btn_negative, R.string.user_info_card_dialog_btn_block, null, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dismiss();
                            manager.sendMessage(manager.obtainMessage(profile.getFollowType() == 4 ?
                                    1047 : 1044, profile.getUidLong()));
                        }
                    });
        } else { // 移除黑名单
            // For blocked users the card closes before the dialog opens. The negative button only
            // closes the dialog, and the positive one sends message 1047 with the uid.
            dismiss();
            manager.showOptionsConfirm(R.string.user_info_card_dialog_title, R.string.user_info_card_dialog_end,
                    R.string.user_info_card_dialog_btn_negative, R.string.user_card_action_agent_remove,
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            manager.sendMessage(manager.obtainMessage(1047, profile.getUidLong()));
                        }
                    });
        }

    }

    /**
     * description 根据返回结果提示
     */
    public void onResponse(ResponseBaseModel responseBaseModel) {
        // A null response is ignored. Codes are compared by identity: success and
        // no-admin-permission each have their own toast, and every other code shows the
        // already-added text.
        if (responseBaseModel != null) {
            if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                manager.showToast(R.string.add_mark_success);
            } else if (ResultResponse.Code.SC_ADMIN_NO_PERMISSION == responseBaseModel.getCode()) {
                manager.showToast(R.string.host_disabled_author_tips);
            } else {
                manager.showToast(R.string.already_addmark);
            }
        }
    }

    /**
     * Only forwards to onResponse, so both entry points show the same toasts.
     */
    public void onRequestResult(ResponseBaseModel responseBaseModel) {
        onResponse(responseBaseModel);
    }

    /**
     * description 展示举报用户的弹窗
     */
    public void showReportDialog() {
        // The username is formatted into the message, and the cancel button has no listener.
        // Confirming sends message 1028 with the uid and then closes the card.
        manager.showTextOptionsConfirm(manager.getString(R.string.room_text_title),
                String.format(manager.getString(R.string.room_text_contion_user_user), profile.getUsername()), // message
                manager.getString(R.string.text_cancel), manager.getString(R.string.room_btn_prompt), null, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        manager.sendMessage(manager.obtainMessage(1028, profile.getUidLong()));
                        dismiss();
                    }
                });
    }

    /**
     * description 隐藏对话框
     */
    public void dismiss() {
        // Safe to call at any time, even before the popup exists; the dismiss listener also clears
        // the permission row.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * description 关注请求
     */
    public void followProfile() {
        // A follow request, message 1018 with a FollowUserAdd request for the uid, is sent only
        // when the type is neither 1 nor 3, which includes blocked users (4). The button does not
        // change here; onFollowed updates it when the result arrives.
        if (this.profile != null) {
            if(profile.getFollowType() == 1 || profile.getFollowType() == 3){

            }else{
                AnalyticsTracker.onEvent("chatroom_userpage_follow_click");
                manager.sendMessage(manager.obtainMessage(1018,
                        FollowUserAdd.Request.newBuilder().setFuid(profile.getUidLong()).build()));
            }
        }
    }

    /**
     * description 关注成功
     */
    public void onFollowed(long uid) {
        if (this.profile != null) {
            // The blocked-user toast is checked before the type is overwritten with 1, because the
            // check needs the old value. The permission row is rebuilt so the block item's label
            // matches the new state.
            if (this.profile != null && uid == this.profile.getUidLong() && this.profile.getFollowType() == 4) {
                manager.showToast(R.string.text_follow_black);
            }
            setFollowType(uid, 1);
            loadPermissions();
        }
    }

    /**
     * description 取消关注成功
     */
    public void onUnfollowed(long uid) {
        // Type 2 shows the follow prompt again through setFollowType; the permission row is not
        // rebuilt.
        setFollowType(uid, 2);
    }

    /**
     * description 更改是否关注状态
     */
    public void setFollowType(long uid, int type) {
        // Only a matching uid changes the stored type, but the button is redrawn for any uid
        // whenever a profile exists. Nothing happens without a profile.
        if (this.profile != null) {
            if (uid == this.profile.getUidLong()) {
                this.profile.setFollowType(type);
            }
            updateFollowButton();
        }
    }

    /**
     * description 更改关注按钮状态
     */
    public void updateFollowButton() {
        // Needs a non-null profile. Types 1 and 3 show the followed text, hide the hint and use
        // the clicked background; any other type, such as 0, 2 or 4, shows the follow prompt and
        // the hint.
        if (profile.getFollowType() == 3
                || profile.getFollowType() == 1) {
            followButtonText.setText(manager.getString(R.string.advertising_banner_action_followed));
            unfollowHint.setVisibility(View.GONE);
            followButton.setBackgroundResource(R.drawable.bg_radius_four_click);
        } else {
            followButtonText.setText(manager.getString(R.string.room_text_follow_tips));
            unfollowHint.setVisibility(View.VISIBLE);
            followButton.setBackgroundResource(R.drawable.bg_actionsheet_button_on_liver);
        }
    }

    /**
     * description 分享用户
     */
    public void shareUser() {
        // Needs a profile. A UserBroadcast holding the username goes to the shown uid through
        // ChatRoomClient.send1v1. The same proto, wrapped in a ChatMessage of type 4, goes to the
        // page as message 1017, and a toast confirms.
        ConnectorUser.UserBroadcast userBroadcast = ConnectorUser.UserBroadcast.newBuilder().setRName(profile.getUsername()).build();
        ChatRoomClient.getInstance().send1v1(10, 7, profile.getUidLong(), userBroadcast);
        ChatMessage chatMessage = new ChatMessage(4);
        chatMessage.setProtoMessage(userBroadcast);
        manager.sendMessage(manager.obtainMessage(1017, chatMessage));
        manager.showToast(R.string.broard_private_msg);
    }

    /**
     * description 添加或取消黑名单回调
     */
    public void onBlockChanged(boolean isBlock, long befUid) {
        // Blocking sets type 4 and unblocking sets 0. The permission row is then rebuilt so the
        // "local_block" item shows the right label.
        setFollowType(befUid, isBlock ? 4 : 0);
        loadPermissions();
    }

    public void showPermissionResult(KickResponse response) {
        if (response != null) {
            // Successful toasts put the String tag in when there is one and "" otherwise; the
            // instanceof test already returns false for null. A successful permission not listed
            // here shows the generic success text, and error codes not listed show nothing.
            if (ResultResponse.Code.SC_SUCCESS.equals(response.getCode())) {
                if ("addRemoveUser".equals(response.getRequest().getPermission())) {
                    manager.showToast(String.format(manager.getString(R.string.room_text_permission_add_roleuser),
                            (response.getTag() != null && response.getTag() instanceof String) ? (String) response.getTag() : ""));
                } else if ("addShutUp".equals(response.getRequest().getPermission())) {
                    manager.showToast(String.format(manager.getString(R.string.room_text_permission_add_isshutup),
                            (response.getTag() != null && response.getTag() instanceof String) ? (String) response.getTag() : ""));
                } else if ("delShutUp".equals(response.getRequest().getPermission())) {
                    manager.showToast(String.format(manager.getString(R.string.room_text_permission_del_isshutup),
                            (response.getTag() != null && response.getTag() instanceof String) ? (String) response.getTag() : ""));
                } else if ("addRoomControl".equals(response.getRequest().getPermission())) {
                    manager.showToast(String.format(manager.getString(R.string.room_text_permission_add_roomcontrol),
                            (response.getTag() != null && response.getTag() instanceof String) ? (String) response.getTag() : ""));
                } else if ("delRoomControl".equals(response.getRequest().getPermission())) {
                    manager.showToast(String.format(manager.getString(R.string.room_text_permission_del_roomcontrol),
                            (response.getTag() != null && response.getTag() instanceof String) ? (String) response.getTag() : ""));
                } else {
                    manager.showToast(R.string.success);
                }
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_NOT_ALLOW.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission_not_allow);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_LOW_PERMISSION.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission_low);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_ROOMMAX.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission_over_roommax);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_DAYMAX.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission_over_daymax);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_REPEAT_ERROR.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission_repeat);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_ADD_LIMIT.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission_over_add_limit);
            } else if (ResultResponse.Code.SC_PERMISSIONUSE_ERROR.equals(response.getCode())) {
                manager.showToast(R.string.room_text_error_permission);
            }
        }
    }

    /**
     * description 权限项ViewHolder
     */
    class PermissionItemHolder extends BaseLivePanel {

        TextView nameText;
        TextView itemLeftover; // 角标
        SimpleDraweeView itemIcon; // 权限Icon
        View itemRoot;

        public PermissionItemHolder(BasePage manager) {
            super(manager);
        }

        @Override
        public void initViews(View view) {
            nameText = view.findViewById(R.id.user_info_name);
            itemLeftover = view.findViewById(R.id.user_permission_leftover);
            itemIcon = view.findViewById(R.id.permission_icon);
            itemRoot = view.findViewById(R.id.permission_layout);
            // The click reads the model from the root view's tag, which only bindItem sets, so an
            // item that was never bound ignores taps.
            itemRoot.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    if (v.getTag() != null && (v.getTag() instanceof PermissionInfoModel)) {
                        onPermissionItemClick((PermissionInfoModel) v.getTag());
                    }
                }
            });
        }

        public View initContentView(ViewGroup parent) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_permission_layout, parent, false);
            initViews(view);
            return view;
        }

        public void bindItem(final PermissionInfoModel info) {
            // Nothing is bound when the model or its config is missing. Local items only get their
            // drawable icon and leave the leftover badge as the layout defined it.
            if (info != null && info.getConfig() != null) {
                PermissionConfigInfo permConfig = info.getConfig();
                itemRoot.setTag(info);
                if (info.isLocal()) {
                    itemIcon.setImageURI(Uri.parse("res:///" + permConfig.getResId()));
                } else {
                    // For server items a leftover of 3 shows "X3", and a negative leftover hides
                    // the badge but keeps its space. Available items get a green badge and the
                    // normal icon; unavailable ones get the disabled icon and a red badge. An icon
                    // URL that is empty leaves the previous image.
                    if (info.getLeftover() >= 0) {
                        itemLeftover.setVisibility(View.VISIBLE);
                        itemLeftover.setText("X" + info.getLeftover());
                    } else {
                        itemLeftover.setVisibility(View.INVISIBLE);
                    }
                    if (info.isAvailable()) {
                        itemLeftover.setBackgroundResource(R.drawable.bg_bling_green);

                        if (!TextUtils.isEmpty(permConfig.getIcon())) {
                            itemIcon.setImageURI(Uri.parse(permConfig.getIcon()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(permConfig.getDisableIcon())) {
                            itemIcon.setImageURI(Uri.parse(permConfig.getDisableIcon()));
                        }
                        itemLeftover.setBackgroundResource(R.drawable.bg_bling_red);
                    }
                }
                nameText.setText(permConfig.getName());
            }
        }
    }


}
