/*
 * Drives a user profile screen for the account given by uid: it inflates a layout, wires every
 * clickable view to one click handler, sets up a gift panel and a three-page pager, then fills the
 * views when bindProfile receives a profile. Most user actions become messages sent through the
 * manager, such as follow, unfollow, block, unblock, kick offline and purchase retry, or they
 * launch activities such as chat, photo view, rank list and live room. The stored profile is
 * shared state: clicks are ignored until the first bindProfile stores it, and later bindProfile
 * calls only update the follow state and tab counts. Lifecycle callbacks pass through to the gift
 * panel and start or stop the ripple animation.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.RippleBackground;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class UserProfileView extends BaseItemView {

    /**
     * Set only by the first bindProfile call; later calls keep this reference and copy just the
     * follow type into it. While it is null, onThrottledClick returns early and updateFollowType
     * and cancelFollow do nothing.
     */
    private ProfileModel profile;

    private ViewPager pager;
    private SimpleDraweeView avatarView, backdropView;
    private TextView usernameText, signatureText, followText, diamondText, upliveCodeText, colorLabelText, upliveCodeLabel, locationText;
    private OfficialAuthBadge officialAuthBadge;
    private ImageView backButton, moreButton, genderIcon, followIcon;
    /**
     * Avatar holders for the top three fans, built with indices 0, 1 and 2 and filled in that
     * order by bindTopFans.
     */
    private RankItemHolder2 topFanFirst, topFanSecond, topFanThird;
    private LinearLayout infoLayout, followLayout, giftEntryLayout, chatLayout, colorLabelContainer;
    private RelativeLayout rankLayout;
    private View giftPanelShade, liveEntryView, spacerView;
    private RippleBackground rippleView;
    private VipGradeTagView vipTag;
    private LevelBadgeView gradeView;
    /**
     * A second badge wrapper, this one around the text description view rather than the icon used
     * by officialAuthBadge.
     */
    private OfficialAuthBadge officialAuthLabel;

    /**
     * Created in initViews; hideGiftPanelIfVisible, hideGiftPanel and the lifecycle callbacks use
     * it without a null check, so they need initViews to have run.
     */
    private LiveGuardianPanel liveGiftPanel;

    private UserProfileHeader tabBar;
    private FragmentListPagerAdapter pagerAdapter;

    /**
     * Id of the profile owner; a value of 0 or less makes initViewPager build the pages for the
     * signed-in user instead.
     */
    private long uid;

    /**
     * uid is assigned only after inflateView returns, and initViews reads it, so initViews has to
     * run after this constructor for the owner's id to reach the gift panel and pager.
     */
    public UserProfileView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent, long uid) {
        super(manager, inflater, parent);
        inflateView(R.layout.activity_other_profile, inflater, null);
        this.uid = uid;
    }

    @Override
    public void initViews() {
        // Looks up every view once; the fields set here are used later without null checks by
        // bindProfile, refreshFollowButton and the click handler.
        pager = view.findViewById(R.id.pager);
        avatarView = view.findViewById(R.id.item_img_avatar);
        backdropView = view.findViewById(R.id.item_img_backdrop);
        usernameText = view.findViewById(R.id.item_txt_username);
        genderIcon = view.findViewById(R.id.item_img_gender);
        backButton = view.findViewById(R.id.item_img_back);
        moreButton = view.findViewById(R.id.item_img_more);
        followText = view.findViewById(R.id.item_txt_follow);
        locationText = view.findViewById(R.id.item_txt_location);
        upliveCodeText = view.findViewById(R.id.item_txt_upliveCode);
        signatureText = view.findViewById(R.id.item_txt_signature);
        colorLabelText = view.findViewById(R.id.txt_color_label);
        followIcon = view.findViewById(R.id.item_img_follow);
        diamondText = view.findViewById(R.id.item_txt_diamond);
        upliveCodeLabel = view.findViewById(R.id.item_lb_up_live_code);
        infoLayout = view.findViewById(R.id.item_info);
        followLayout = view.findViewById(R.id.item_btn_follow);
        giftEntryLayout = view.findViewById(R.id.item_btn_gift);
        chatLayout = view.findViewById(R.id.item_btn_chat);
        rankLayout = view.findViewById(R.id.item_btn_rank);
        rippleView = view.findViewById(R.id.uplive_watch_btn);
        liveEntryView = view.findViewById(R.id.item_btn_enterlive);
        giftPanelShade = view.findViewById(R.id.statelist_bgview);
        // LevelBadgeView takes the whole root view instead of one child view, unlike the badge
        // wrappers below.
        gradeView = new LevelBadgeView(view);
        officialAuthBadge = new OfficialAuthBadge(view.findViewById(R.id.item_iocn_official));
        officialAuthLabel = new OfficialAuthBadge(view.findViewById(R.id.official_auth_desc));
        vipTag = view.findViewById(R.id.vip_level_tag);
        colorLabelContainer = view.findViewById(R.id.color_label_container);
        spacerView = view.findViewById(R.id.view_placeHolder);
        // The last argument is the rank position, zero-based, passed to each holder.
        topFanFirst = new RankItemHolder2(manager, view.findViewById(R.id.top_fan_first), 0);
        topFanSecond = new RankItemHolder2(manager, view.findViewById(R.id.top_fan_second), 1);
        topFanThird = new RankItemHolder2(manager, view.findViewById(R.id.top_fan_third), 2);

        // Every listener is this object, so all of these taps reach onThrottledClick, which
        // branches on the view id.
        followLayout.setOnClickListener(this);
        giftEntryLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        rippleView.setOnClickListener(this);
        giftPanelShade.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        rankLayout.setOnClickListener(this);
        liveEntryView.setOnClickListener(this);

        // The panel is bound to the profile owner's uid with scene 1 before its views are
        // initialised below.
        liveGiftPanel = new LiveGuardianPanel(manager);
        liveGiftPanel.setOwnerUid(uid);
        liveGiftPanel.setScene(1);

        // Room id starts at 0; bindProfile may later put the user's chat room id on the panel's
        // current user when that user has a room.
        ChatEvent chatEvent = new ChatEvent();
        chatEvent.setRoomId(0L);
        chatEvent.setUid(uid);
        liveGiftPanel.setChatEvent(chatEvent);

        liveGiftPanel.initViews(view.findViewById(R.id.ll_live_room_gift));

        // Built last because it needs uid and the inflated root view.
        initViewPager();
    }

    /**
     * Passes guard info to the gift panel; the null check lets this run even before initViews has
     * created the panel.
     */
    public void onGiftEvent(GiftGuardModel giftEvent) {
        if (liveGiftPanel != null) {
            liveGiftPanel.bindGuardianInfo(giftEvent);
        }
    }

    /**
     * Reacts to a purchase result by the code in its diamond info; a null order or null diamond
     * info is ignored. On success only type 6 has a branch: a toast, the panel is hidden and
     * message 2014 is sent. A successful order of any other type leaves the screen unchanged.
     */
    public void onGiftBuyResult(final GiftOrder giftOrder) {
        if (null == giftOrder || null == giftOrder.getDiamondInfo()) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == giftOrder.getDiamondInfo().getCode()) {
            switch (giftOrder.getType()) {
                case 6:
                    Toast.makeText(manager.context, R.string.gift_buy_success, Toast.LENGTH_SHORT).show();
                    hideGiftPanel();
                    manager.sendEmptyMessage(2014);
                    break;
            }
        } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == giftOrder.getDiamondInfo().getCode()) {
            // Not enough money: the cancel button has no listener, and the recharge button
            // dismisses the dialog and opens DiamondListActivity.
            manager.showOptionsConfirm(R.string.gift_buy_fail, R.string.gift_buy_diamond_not_enough, R.string.alert_cancel, R.string.gift_main_recharge,
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            IntentNavigator.startActivity(manager.getActivity(), DiamondListActivity.class);
                        }
                    });
        } else if (ResultResponse.Code.SC_SYSTEM_ERROR == giftOrder.getDiamondInfo().getCode()) {
            // System error: attaches a send request carrying the same transaction id to the order
            // and posts the order back to the manager as message 1030.
            giftOrder.setMallGiftSendResult(MallGiftSendResult.Request.newBuilder()
                    .setTransactionId(giftOrder.getTransactionId())
                    .build());
            manager.sendMessage(manager.obtainMessage(1030, giftOrder));
        } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == giftOrder.getDiamondInfo().getCode()) {
            // A repeated transaction is only logged; the user sees nothing.
            Logger.debug("liveGiftBuy", " order transaction id repeat ");
        } else if (ResultResponse.Code.SC_MALL_BUY_GUARD_DIAMOND_LOW == giftOrder.getDiamondInfo().getCode()) {
            // Guard purchase with too few diamonds: shows the loading dialog and a snackbar, then
            // sends the same message 2014 that success sends.
            manager.showDefaultLoadingDialog();
            manager.showLongSnackbarRes(R.string.guard_not_highest_level);
            manager.sendEmptyMessage(2014);
        } else {
            // Any code not matched above falls back to the generic failure snackbar.
            manager.showLongSnackbarRes(R.string.request_fail);
        }
    }

    /**
     * Stores the given type, then refreshes with a null profile so refreshFollowButton skips its
     * copy step and draws the label from the value just stored.
     */
    public void updateFollowType(int type) {
        if (profile != null) {
            profile.setFollowType(type);
            refreshFollowButton(null, true);
        }
    }

    /**
     * Maps follow type 3 to 2 and 1 to 0, leaving any other type unchanged. For example, type 3
     * draws the followed label; after this call type 2 draws the follow label.
     */
    public void cancelFollow() {
        if (profile != null) {
            final int followType = profile.getFollowType();
            if (followType == 3) {
                profile.setFollowType(2);
            } else if (followType == 1) {
                profile.setFollowType(0);
            }
            refreshFollowButton(null, true);
        }
    }

    /**
     * Returns true when the panel was visible and a hide was requested, and false with no change
     * otherwise. The result does not confirm that the panel ended up hidden.
     */
    public boolean hideGiftPanelIfVisible() {
        if (liveGiftPanel.isVisible()) {
            hideGiftPanel();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds three pages: feed, focus list and fans list. A positive uid creates them for that
     * user; otherwise the feed uses the signed-in user's id and the other two use their
     * no-argument factories. Any exception is only logged, so the pager can stay without an
     * adapter and tabBar can stay null.
     */
    private void initViewPager() {
        try {
            tabBar = new UserProfileHeader(manager, view);

            final List<BaseUpFragment> fragments = new ArrayList<>();

            if (uid > 0L) {
                fragments.add(FeedListFragment.newInstance(new FeedConfig(uid, false)));
                fragments.add(FocusFragment.newInstanceFor(null, uid));
                fragments.add(FansFragment.newInstanceFor(null, uid));
            } else {
                fragments.add(FeedListFragment.newInstance(new FeedConfig(UserPrefs.getUserId(), false)));
                fragments.add(FocusFragment.newInstance());
                fragments.add(FansFragment.newInstance());
            }

            // The limit equals the page count (3), so once created, no page is destroyed while the
            // user swipes between tabs.
            pager.setOffscreenPageLimit(fragments.size());
            // Using the hosting fragment's child fragment manager ties the pages' lifecycle to
            // that fragment.
            pagerAdapter = new FragmentListPagerAdapter(manager.fragment.getChildFragmentManager(), fragments);

            pager.setAdapter(pagerAdapter);
            // Keep the header tab in sync with the selected page
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the selected position is pushed to the header; scroll offsets and state
                    // changes are ignored.
                    tabBar.setTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The first page, the feed, is shown at start.
            pager.setCurrentItem(0);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Two modes. On the first call the profile is stored and every view is filled. On later calls
     * only the follow type is copied through refreshFollowButton and the tab counts are refreshed
     * from the new object; its name, avatar, live state and other fields are ignored.
     */
    public void bindProfile(final ProfileModel profile) {
        if (this.profile != null) {
            refreshFollowButton(profile, true);
            if (tabBar != null) {
                // Count order is in-bill total from the nested model (0 when that model is null),
                // then follow total, fan total and dynamic count.
                tabBar.setTabCounts(profile.getModel() != null ? profile.getModel().getInBill() : 0, profile.getFollowTotal(), profile.getFanTotal(), profile.getDynamicCount());
            }
        } else {
            this.profile = profile;
            refreshColorLabels();
            // The same adjusted URL is used for both the round avatar and the backdrop.
            loadAvatar(ImageUrlUtil.insertBeforeExtension(profile.getAvatar(), "_300_300"));

            // The live entry shows only when the user has a positive chat room id and is not the
            // signed-in user. The enter-live view also needs the UpVoice flavor, while the ripple
            // watch button does not. The else branch hides only the ripple view.
            if (profile.getChatroomid() > 0L && profile.getUidLong() != UserPrefs.getUserId()) {
                if (BuildFlavor.isUpVoiceBuild()) {
                    liveEntryView.setVisibility(View.VISIBLE);
                }
                rippleView.setVisibility(View.VISIBLE);
                rippleView.startRippleAnimation();

                if (liveGiftPanel.getCurrentUser() != null) {
                    liveGiftPanel.getCurrentUser().setRoomId(profile.getChatroomid());
                }
            } else {
                rippleView.setVisibility(View.GONE);
            }

            usernameText.setText(profile.getUsername());
            // Gender 2 picks the female icon; any other value, 0 included, picks the male icon.
            if (profile.getGender() == 2) {
                genderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.save_feed_top_female));
            } else {
                genderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.save_feed_top_male));
            }
            genderIcon.setVisibility(View.VISIBLE);

            gradeView.setGrade(profile.getGrade());

            locationText.setText(Screens.getLocationName(context, profile.getLocation(), profile.getCountryCode()));
            refreshFollowButton(profile, false);
            infoLayout.setVisibility(View.VISIBLE);
            // On your own profile, follow and chat are hidden. The more button is made visible
            // only for other users and otherwise keeps its layout default.
            if (profile.getUidLong() == UserPrefs.getUserId()) {
                followLayout.setVisibility(View.GONE);
                chatLayout.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
                followLayout.setVisibility(View.VISIBLE);
                chatLayout.setVisibility(View.VISIBLE);
            }

            // Both the code and its label are hidden when the code is null or empty.
            if (!TextUtils.isEmpty(profile.getUpliveCode())) {
                upliveCodeText.setVisibility(View.VISIBLE);
                upliveCodeLabel.setVisibility(View.VISIBLE);
                // The format string receives the app name first and the user's code second.
                upliveCodeText.setText(String.format(getString(R.string.px_client_id), getString(R.string.app_name), profile.getUpliveCode()));
            } else {
                upliveCodeText.setVisibility(View.GONE);
                upliveCodeLabel.setVisibility(View.GONE);
            }
            // Shows the nested model's out-diamond total, or 0 when that model is null.
            diamondText.setText(String.format(getString(R.string.profile_diamond), profile.getModel() != null ? profile.getModel().getOutDiamond() : 0L));
            diamondText.setVisibility(View.VISIBLE);

            officialAuthBadge.setOfficialAuth(profile.getOfficialAuth());
            // The same dimension is passed for both size arguments.
            officialAuthLabel.showAuthTextWithSize(String.format(getString(R.string.profile_authType), profile.getOfficialAuthContent()), profile.getOfficialAuth(),
                    R.dimen.profile_official_label_width, R.dimen.profile_official_label_width);

            // The trim is used only for the emptiness test, so a signature of spaces shows the
            // placeholder while a real signature is shown untrimmed. The view is visible in both
            // branches.
            if (!TextUtils.isEmpty(profile.getSignature().trim())) {
                signatureText.setText(profile.getSignature());
                signatureText.setVisibility(View.VISIBLE);
            } else {
                signatureText.setText(R.string.people_have_no_signature);
                signatureText.setVisibility(View.VISIBLE);
            }

            tabBar.setTabCounts(profile.getModel() != null ? profile.getModel().getInBill() : 0, profile.getFollowTotal(), profile.getFanTotal(), profile.getDynamicCount());
            tabBar.setTitle(profile.getUsername());

            // Only the first label in the list is checked. The tag is shown only for a label that
            // isVip accepts, and an exception from setData hides the tag instead of failing the
            // bind.
            String userLabel = null;
            if (AppUtils.isListNotEmpty(profile.getLabelInfoModels())) {
                userLabel = profile.getLabelInfoModels().get(0).getLabel();
            }

            if (TextUtils.isEmpty(userLabel)) {
                vipTag.setVisibility(View.GONE);
            } else {
                if (vipTag.isVip(userLabel)) {
                    try {
                        vipTag.setData(userLabel);
                    } catch (Exception e) {
                        vipTag.setVisibility(View.GONE);
                    }
                } else {
                    vipTag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * When useNewProfile is true and newProfile is not null, the follow type is copied into the
     * stored profile first. Types 1 and 3 then show the followed label, 4 shows blocked, and any
     * other value shows follow. The stored profile must already be set.
     */
    public void refreshFollowButton(ProfileModel newProfile, boolean useNewProfile) {
        if (useNewProfile && newProfile != null) {
            profile.setFollowType(newProfile.getFollowType());
        }
        if (profile.getFollowType() == 1
                || profile.getFollowType() == 3) {
            followText.setText(R.string.profile_followed);
            followIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.button_focus));
        } else if (profile.getFollowType() == 4) {
            followText.setText(R.string.profile_blocked);
            followIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.block_icon));
        } else {
            followText.setText(R.string.action_follow);
            followIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.button_followed));
        }
    }

    /**
     * The superclass handler runs first. Nothing else happens until a profile is bound and a
     * manager exists.
     */
    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        if (profile == null || manager == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.item_btn_follow:
                // Follow types 0 and 2 track an event and send message 10019 with the uid, type 4
                // opens the unblock dialog, and any other type (1, 3 or unknown) sends 10022. The
                // local follow type is not changed here.
                final int followType = profile.getFollowType();
                if (followType == 0
                        || followType == 2) {
                    AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_subscribe"));
                    manager.sendMessage(manager.obtainMessage(10019, profile.getUidLong()));
                } else if (followType == 4) {
                    showUnblockDialog();
                } else {
                    manager.sendMessage(manager.obtainMessage(10022, profile.getUidLong()));
                }
                break;
            case R.id.item_btn_enterlive:
                // The pay confirmation appears only for a paid room while the manager is a
                // LiveRoomPayPresenter. Confirming opens the room with hasAgreePay true; in all
                // other cases the room opens at once with false.
                if (profile.isRechargeLive() && manager instanceof LiveRoomPayPresenter) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_shown");
                    manager.createConfirmDialog(getString(R.string.not_greater_label), String.format(getString(R.string.not_greater_lable_confirm), "" + profile.getEnterNeedDiamond()),
                            getString(R.string.alert_cancel), getString(R.string.alert_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dlg, int which) {
                                    dlg.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_ok");
                                    openLiveRoom(true);
                                }
                            });
                } else {
                    openLiveRoom(false);
                }
                break;
            case R.id.item_img_avatar:
                // The photo screen gets an isOther flag and the full-size avatar URL, not the
                // resized one used for display.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOther", true);
                bundle.putString("avatar", profile.getAvatar());
                IntentNavigator.startActivityWithBundle(context, PhotoEditActivity.class, bundle);
                break;
            case R.id.item_btn_chat:
                // Copies the fields the chat screen needs from the profile into a parcelable
                // UserInfo.
                UserInfo userInfo = new UserInfo();
                userInfo.setUserName(profile.getUsername());
                userInfo.setOfficialAuth(profile.getOfficialAuth());
                userInfo.setGender(profile.getGender());
                userInfo.setAvatar(profile.getAvatar());
                userInfo.setGrade(profile.getGrade());
                userInfo.setUid(profile.getUidLong());
                IntentNavigator.startActivityWithParcelable(manager.getActivity(), ChatActivity.class, "KEY_USER_INFO", userInfo);
                break;
            case R.id.item_btn_gift:
                // The shade follows the panel's toggle result: visible when the panel was opened
                // and gone when it was closed.
                if (liveGiftPanel != null) {
                    if (liveGiftPanel.toggleGuardian()) {
                        giftPanelShade.setVisibility(View.VISIBLE);
                    } else {
                        giftPanelShade.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.item_btn_rank:
                // Opens the contribution ranking for this profile's uid rather than the signed-in
                // user's own rank.
                RankTypeModel rankTypeModel = new RankTypeModel();
                rankTypeModel.setRankType(RankListManager.RankType.CONTRIBUTION.toString());
                rankTypeModel.setSelfRank(false);
                rankTypeModel.setId(profile.getUidLong());
                IntentNavigator.startActivityWithParcelable(context, RankListActivity.class, "rankTypeModel", rankTypeModel);
                break;
            case R.id.uplive_watch_btn:
                // Same flow as the enter-live button, including the paid-room confirmation.
                if (profile.isRechargeLive() && manager instanceof LiveRoomPayPresenter) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_shown");
                    manager.createConfirmDialog(getString(R.string.not_greater_label), String.format(getString(R.string.not_greater_lable_confirm), "" + profile.getEnterNeedDiamond()),
                            getString(R.string.alert_cancel), getString(R.string.alert_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dlg, int which) {
                                    dlg.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_ok");
                                    openLiveRoom(true);
                                }
                            });
                } else {
                    openLiveRoom(false);
                }
                break;
            // Tapping the shade behind the open panel closes it.
            case R.id.statelist_bgview:
                hideGiftPanel();
                break;
            case R.id.item_img_more:
                showMoreMenu();
                break;
            case R.id.item_img_back:
                manager.getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Cancel dismisses the dialog. Confirm sends message 10034 with the uid and does not dismiss
     * the dialog itself.
     */
    private void showUnblockDialog() {
        manager.showOptionsConfirm(R.string.action_more, R.string.unblock_notice_msg, R.string.block_dialog_cancel, R.string.unblock, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                manager.sendMessage(manager.obtainMessage(10034, profile.getUidLong()));
            }
        });
    }

    /**
     * Admins get two items and others get one. Index 0 is block or unblock, depending on whether
     * the follow type is 4, and index 1 is kick offline, so index 1 can only be chosen by an
     * admin.
     */
    private void showMoreMenu() {
        Integer[] items;
        if (UserPrefs.getProfileModel().getAdmin() == 1) {
            items = new Integer[]{profile.getFollowType() == 4 ? R.string.unblock : R.string.block_the_object
                    , R.string.kick_to_offline};
        } else {
            items = new Integer[]{profile.getFollowType() == 4 ? R.string.unblock : R.string.block_the_object};
        }

        manager.showListDialog(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // For a blocked user, index 0 opens the unblock confirmation. Otherwise
                        // the block notice depends on whether the user is followed (type 1 or 3),
                        // and confirming sends 10031.
                        if (profile.getFollowType() == 4) {
                            showUnblockDialog();
                            break;
                        }
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "my_block_click");
                        final boolean isFollowed = (profile.getFollowType() == 1
                                || profile.getFollowType() == 3);
                        manager.showOptionsConfirm(R.string.action_more, isFollowed ? R.string.block_notice_msg_followed
                                : R.string.block_notice_msg, R.string.block_dialog_cancel, R.string.block_button, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                manager.sendMessage(manager.obtainMessage(10031, profile.getUidLong()));
                            }
                        });
                        break;
                    case 1:
                        // Confirming the kick sends 10026 with the uid.
                        manager.showOptionsConfirm(R.string.kick_to_offline, R.string.kick_to_offline_hint, R.string.alert_cancel, R.string.kick_to_offline,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface d, int which) {
                                        d.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        manager.sendMessage(manager.obtainMessage(10026, profile.getUidLong()));
                                    }
                                }
                        );
                        break;
                }
                // The list dialog is dismissed after any choice, once the follow-up confirmation
                // has been requested.
                dialog.dismiss();
            }
        });
    }

    /**
     * The shade is hidden only if the panel no longer reports itself visible after dismiss.
     */
    private void hideGiftPanel() {
        liveGiftPanel.dismiss();
        if (!liveGiftPanel.isVisible()) {
            giftPanelShade.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar loads directly by URL. The backdrop gets its own controller built from a request
     * for the same URL.
     */
    private void loadAvatar(final String url) {
        avatarView.setImageURI(url);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                                .build()
                )
                .build();
        backdropView.setController(controller);
    }

    /**
     * Clears the container's children, then shows the first label's name in the separate text
     * view. An empty list leaves that text view as it was.
     */
    private void refreshColorLabels() {
        colorLabelContainer.removeAllViews();
        if (AppUtils.isListNotEmpty(profile.getColorLabels())) {
            colorLabelText.setText(profile.getColorLabels().get(0).getLabelName());
            colorLabelText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the ripple animation is stopped; the gift panel gets no stop call here.
     */
    public void onStop() {
        rippleView.stopRippleAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        liveGiftPanel.onResume();
        // The ripple restarts on every resume, even when bindProfile has set the ripple view to
        // gone.
        rippleView.startRippleAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        liveGiftPanel.onPause();
    }

    /**
     * Posts a UserLevel event with the uid first, then copies the profile into a LiveListModel.
     * hasAgreePay records whether the paid-room confirmation was accepted. The model is passed
     * under the "roominfo" key.
     */
    private void openLiveRoom(boolean hasAgreePay) {
        EventBusHelper.post(new UserLevel(profile.getUidLong()));
        LiveListModel model = new LiveListModel();
        model.setUid(profile.getUidLong());
        model.setUsername(profile.getUsername());
        model.setAvatar(profile.getAvatar());
        model.setGender(profile.getGender());
        model.setSignature(profile.getSignature());
        model.setGrade(profile.getGrade());
        model.setLocation(profile.getLocation());
        model.setRoomId(profile.getChatroomid());
        model.setUpliveCode(profile.getUpliveCode());
        model.setHasAgreePay(hasAgreePay);
        AnalyticsTracker.onEvent("anchor_onlive_click");
        IntentNavigator.startActivityWithParcelable(manager.getActivity(), LiveWatchActivity.class, "roominfo", model);
    }

    /**
     * Binds up to three fans in rank order, and a null or empty response is ignored. With two
     * hosts, the first and second holders are bound and the third keeps whatever it showed before.
     * Hosts past the third are ignored.
     */
    public void bindTopFans(TopRankResponse topRankResponse) {
        if (topRankResponse == null || AppUtils.isListEmpty(topRankResponse.getHosts())) {
            return;
        }
        List<RankHostResponse> rankHostResponses = topRankResponse.getHosts();
        topFanFirst.bindAvatar(rankHostResponses.get(0).getHost().getAvatar(), rankHostResponses.get(0).getHost().getOfficialAuth());
        if (rankHostResponses.size() != 1) {
            topFanSecond.bindAvatar(rankHostResponses.get(1).getHost().getAvatar(), rankHostResponses.get(1).getHost().getOfficialAuth());
            if (rankHostResponses.size() != 2) {
                topFanThird.bindAvatar(rankHostResponses.get(2).getHost().getAvatar(), rankHostResponses.get(2).getHost().getOfficialAuth());
            }
        }
    }

}
