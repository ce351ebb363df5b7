/*
 * Defines a flat set of string constants and nothing else. Every field is public static final
 * String, initialised from a literal, and the class has no methods or instance fields. Each field
 * is a compile-time constant, so javac copies its literal into every class that references it; a
 * changed value reaches another class only once that class is recompiled. The values are grouped
 * loosely by the prefix of their text, such as e_reg_, e_explore_, chatroom_, im_, feed_ and
 * rank_, and by capitalised prefixes such as Video_record_ and Small_video_details_. Comparisons
 * see only the exact, case-sensitive literal, never the field name.
 */
package unnamed;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one. Because
 * every field is static, an instance would hold no state, and the fields are read through the
 * class name. The fields are constant variables, so they can serve as case labels in a switch on a
 * String. For the same reason, two fields with equal text cannot both be labels in one switch.
 */
public class AnalyticsConstants {

    //share

    public static final String shareEmail = "email";
    /**
     * These share values and the second share run further down are bare words with no prefix,
     * unlike the underscore-joined identifiers that make up most of the class. Renaming a field
     * changes nothing that stores or compares the text. Editing a literal changes the value every
     * caller receives after recompilation.
     */
    public static final String shareMessenger = "messager";
    public static final String shareWhatsapp = "whatsapp";
    public static final String shareInstagram = "instagram";
    public static final String shareCopyLink = "copylink";

    /**
     * The region values also carry no prefix. shareOther is declared inside this run even though
     * its name begins with share.
     */
    public static final String regionChina = "china";
    public static final String regionTaiwan = "taiwan";
    public static final String regionHongkong = "hongkong";
    public static final String regionVietnam = "vietnam";
    /**
     * regionJapan is the only region value with a capital letter. String.equals and a switch on a
     * String are both case-sensitive, so an input of "japan" matches no field here;
     * equalsIgnoreCase would match this one.
     */
    public static final String regionJapan = "Japan";
    /**
     * This value has the same text as genderOther. Equal string literals are interned to one
     * object, so shareOther == genderOther is true as well as equals. A value of "other" therefore
     * cannot be traced back to one field by its text alone. A switch that lists both fields as
     * case labels does not compile, because the label is duplicated.
     */
    public static final String shareOther = "other";

    /**
     * genderMale and genderFemale are lowercase words. The third gender value, genderOther, is
     * declared after the payment and purchase values rather than beside these two.
     */
    public static final String genderMale = "male";
    public static final String genderFemale = "female";

    /**
     * payUserCanceled and buySuccess are the only values in the class that contain spaces; every
     * other multi-word value joins its words with underscores. Code that splits text on
     * whitespace, or that builds a value by joining words with underscores, cannot reproduce these
     * two.
     */
    public static final String payUserCanceled = "user canceled";

    public static final String buySuccess = "buy success";

    public static final String genderOther = "other";

    //register
    public static final String regOpen = "e_reg_open";
    /**
     * Registration values begin with e_reg_, an e_ that the field names do not show. regCountry,
     * regNewuserPlatform, regDataShown and regExploreShown further down share this prefix. Both
     * e_reg_platform and e_reg_newuser_platform end in _platform, so an endsWith("_platform") test
     * matches both.
     */
    public static final String regPlatform = "e_reg_platform";

    //explore
    public static final String exploreHotBrowse = "e_explore_hot_browse";
    /**
     * Fields named explore... mostly hold values that begin with e_explore_. The exceptions are
     * exploreRank and exploreRankSwitch, whose values start with explore_rank and have no e_.
     * searchClick, declared among them, has neither prefix.
     */
    public static final String exploreHotClick = "e_explore_hot_click";
    public static final String exploreSearchClick = "e_explore_search_click";
    public static final String searchClick ="search_click";
    public static final String exploreFollowBrowse = "e_explore_follow_browse";
    /**
     * The words hot, follow and new each get one _browse value and one _click value, built as
     * e_explore_ plus the word plus the suffix. For follow this gives e_explore_follow_browse and
     * e_explore_follow_click. The pair for new is declared further down as exploreNewBrowse and
     * exploreNewClick.
     */
    public static final String exploreFollowClick = "e_explore_follow_click";

    //live
    public static final String anchorLiveShareCheck ="anchor_live_share_check";
    /**
     * The anchor_live_ prefix recurs later in anchorLivePrivateClick, anchorLiveVoiceClick and
     * anchorLiveQueueClick. anchorLiveShareCheck is the only one of these five values that ends in
     * _check.
     */
    public static final String anchorLiveOkClick = "anchor_live_ok_click";

    /**
     * key_1 and key_2 carry no group prefix and differ only in their final digit. Nothing in this
     * class relates them to any other value.
     */
    public static final String key1="key_1";
    public static final String key2="key_2";

    /**
     * This run extends the share list begun at the top of the class. Across all share values,
     * wechat_friend is the only one with an underscore and Google the only one with a capital
     * letter. A case-sensitive test for "google" therefore misses shareGoogle.
     */
    public static final String shareWechat = "wechat";
    public static final String shareWechatFriend = "wechat_friend";
    public static final String shareQq = "qq";
    public static final String shareQzone = "qzone";
    public static final String shareFacebook = "facebook";
    public static final String shareLine = "line";
    public static final String shareSina = "sina";
    public static final String sharePhone = "phone";
    public static final String shareGoogle = "Google";

    public static final String shareTwitter = "twitter";

    /**
     * my_ucoin_red_click and my_ucoin_red_success differ only in their last word. The same
     * action-then-_success shape recurs below in avatarUpdateCamera, avatarUpdatePhoto,
     * myUcoinChange and the my_diamond_buy_ values.
     */
    public static final String myUcoinRedClick = "my_ucoin_red_click";

    /**
     * startsWith("my_ucoin_") matches this pair and the two my_ucoin_change_ values further down,
     * four in all.
     */
    public static final String myUcoinRedSuccess = "my_ucoin_red_success";

    public static final String myChangeLanguageChoice = "my_change_language_choice";

    /**
     * These two differ only in their final _shown or _click. bindingWechatShown and
     * bindingWechatClick, declared later, are split the same way.
     */
    public static final String bindingMobileShown = "binding_mobile_shown";
    public static final String bindingMobileClick = "binding_mobile_click";

    /**
     * The prefix avatar_update_ begins the shown value and both click/success pairs below.
     * startsWith("avatar_update_") therefore matches five values, while
     * startsWith("avatar_update_camera_") matches just two.
     */
    public static final String avatarUpdateShown ="avatar_update_shown";

    public static final String avatarUpdateCameraClick ="avatar_update_camera_click";
    public static final String avatarUpdateCameraSuccess ="avatar_update_camera_success";

    public static final String avatarUpdatePhotoClick ="avatar_update_photo_click";
    public static final String avatarUpdatePhotoSuccess ="avatar_update_photo_success";

    /**
     * set_up_shown and set_up_success differ from setShown's set_shown only by the extra up_ word.
     * startsWith("set_") matches all three.
     */
    public static final String setUpShown ="set_up_shown";
    public static final String setUpSuccess ="set_up_success";

    /**
     * The values in this run do not share a prefix. chatroomWhisperClick starts with chatroom_ and
     * exploreBannerClick with e_explore_, so the order of fields here does not group the values by
     * their text.
     */
    public static final String otherpageFansShown ="otherpage_fans_shown";
    public static final String otherpageFollowsShown ="otherpage_follows_shown";
    public static final String myfansShown ="myfans_shown";
    public static final String myfollowsShown ="myfollows_shown";
    public static final String setShown ="set_shown";
    /**
     * hostPushShown and opPushShown have counterparts further down, hostPushClicked and
     * opPushClicked. Those share the host_push_ and op_push_ prefixes but end in _clicked.
     */
    public static final String hostPushShown ="host_push_shown";
    public static final String opPushShown ="op_push_shown";
    public static final String chatroomWhisperClick ="chatroom_whisper_click";
    public static final String dmPublishSuccess ="dm_publish_success";
    public static final String myLevelClick = "my_level_click";
    public static final String exploreBannerClick = "e_explore_banner_click";

    public static final String regCountry = "e_reg_country";

    public static final String regNewuserPlatform = "e_reg_newuser_platform";
    public static final String regDataShown = "e_reg_data_shown";

    /**
     * chatroom_chat_ begins both chatroomChatClick and chatroomChatLimit, so
     * startsWith("chatroom_chat_") matches two values. chatroom_chat_limit ends in no action word.
     */
    public static final String chatroomChatClick = "chatroom_chat_click";
    /**
     * chatroom_live_share ends in neither _click nor _shown. chatroomShareSuccess and
     * chatroomAnchorShareClick also contain share but under different middle words, so no single
     * prefix collects the chatroom share values.
     */
    public static final String chatroomLiveShare = "chatroom_live_share";
    /**
     * chatroom_mall_ begins this value, the two mall_more values below and the mall_out and
     * mall_out_choice values further down. startsWith("chatroom_mall_") therefore matches five
     * values.
     */
    public static final String chatroomMallClick = "chatroom_mall_click";
    public static final String chatroomQuitClick = "chatroom_quit_click";
    public static final String chatroomAvatarClick = "chatroom_avatar_click";
    /**
     * chatroomUserpageShown and the five chatroomUserpage...Click values all start with
     * chatroom_userpage_. A startsWith test on that prefix matches six values.
     */
    public static final String chatroomUserpageShown = "chatroom_userpage_shown";
    public static final String chatroomUserpageFollowClick = "chatroom_userpage_follow_click";
    public static final String chatroomUserpageReplyClick = "chatroom_userpage_reply_click";
    public static final String chatroomUserpageMuteClick = "chatroom_userpage_mute_click";
    public static final String chatroomUserpageBlackClick = "chatroom_userpage_black_click";
    public static final String chatroomUserpagePageClick = "chatroom_userpage_page_click";
    public static final String chatroomMallMoreClick = "chatroom_mall_more_click";
    public static final String chatroomMallMoreShown = "chatroom_mall_more_shown";
    /**
     * chatroom_anchor_ begins the share, beauty and voice values here and the dressup click and
     * choose values further down, five in all.
     */
    public static final String chatroomAnchorShareClick = "chatroom_anchor_share_click";
    public static final String chatroomAnchorBeautyClick = "chatroom_anchor_beauty_click";
    public static final String chatroomAnchorVoiceClick = "chatroom_anchor_voice_click";
    public static final String chatroomChatLimit = "chatroom_chat_limit";
    /**
     * Only this guardian value has top_ between chatroom_ and guardian.
     * startsWith("chatroom_guardian_") therefore finds the price_up, price_down and buy_click
     * values and misses this one. myGuardianShown and myGuardianBuyClick use my_guardian_ instead.
     */
    public static final String chatroomTopGuardianClick = "chatroom_top_guardian_click";
    public static final String chatroomGuardianPriceUp = "chatroom_guardian_price_up";
    public static final String  chatroomGuardianPriceDown= "chatroom_guardian_price_down";
    public static final String  chatroomGuardianBuyClick= "chatroom_guardian_buy_click";

    /**
     * The my_diamond_ values run shown, buy_click and buy_success; myDiamondBuyFail and two
     * _country variants further down complete the set. my_diamond_buy_click is a prefix of
     * my_diamond_buy_click_country. A startsWith test on the shorter value also matches the longer
     * one, whereas equals keeps them apart.
     */
    public static final String myDiamondShown = "my_diamond_shown";

    public static final String myDiamondBuyClick = "my_diamond_buy_click";

    public static final String myDiamondBuySuccess = "my_diamond_buy_success";

    public static final String myUcoinChangeShown = "my_ucoin_change_shown";
    public static final String myUcoinChangeSuccess = "my_ucoin_change_success";

    /**
     * With certificationResult further down, these are the three certification_ values, and
     * certification_result ends in neither _click nor _shown. myUpidReviseToastShown begins with
     * my_, not certification_.
     */
    public static final String certificationSettingClick = "certification_setting_click";
    public static final String certificationOpenShown = "certification_open_shown";
    public static final String myUpidReviseToastShown = "my_upid_revise_toast_shown";

    /**
     * The rank_ values follow a base-plus-period scheme. rank_gift, rank_host and rank_rich are
     * bases, and each variant appends _week, _history, _hour, _day or _all to its base; for
     * example, rank_host plus _day gives rank_host_day. The variants are separate literals, so
     * editing rank_host leaves rank_host_day unchanged, yet startsWith("rank_host") still matches
     * all five host values.
     */
    public static final String exploreRank = "explore_rank";
    public static final String rankGift = "rank_gift";
    public static final String rankGiftWeek = "rank_gift_week";
    public static final String rankGiftHistory = "rank_gift_history";
    public static final String rankHost = "rank_host";
    public static final String rankHostHour = "rank_host_hour";
    public static final String rankHostDay = "rank_host_day";
    public static final String rankHostWeek = "rank_host_week";
    public static final String rankHostAll = "rank_host_all";
    public static final String rankRich = "rank_rich";
    public static final String rankRichDay = "rank_rich_day";
    public static final String rankRichWeek = "rank_rich_week";
    public static final String rankRichAll = "rank_rich_all";

    /**
     * anchor_agreement_click starts with anchor_ but not anchor_live_. certification_result
     * completes the certification_ group above.
     */
    public static final String anchorAgreementClick= "anchor_agreement_click";
    public static final String certificationResult = "certification_result";

    /**
     * These two differ only in their last word, so startsWith("chatroom_closed_") matches both.
     */
    public static final String chatroomClosedHost= "chatroom_closed_host";
    public static final String chatroomClosedUse= "chatroom_closed_use";

    /**
     * startsWith("e_explore_new_") matches this pair and the new_language_ and new_activity_
     * values, seven in all. Without the trailing underscore the test would also catch the
     * e_explore_newuser_ values.
     */
    public static final String exploreNewBrowse= "e_explore_new_browse";
    public static final String exploreNewClick= "e_explore_new_click";

    public static final String myGuardianShown="my_guardian_shown";
    public static final String myGuardianBuyClick="my_guardian_buy_click";
    public static final String chatroomDiamondBuyShown="chatroom_diaimond_buy_shown";
    public static final String chatroomDiamondBuySuccess = "chatroom_diaimond_buy_success";

    /**
     * regExploreShown's value starts with e_reg_, not e_explore_. By its text it groups with the
     * registration values even though it contains the word explore.
     */
    public static final String regExploreShown = "e_reg_explore_shown";
    public static final String myAnchorGuideClick = "my_anchor_guide_click";

    /**
     * anchor_onlive_click starts with anchor_ but not anchor_live_, so an anchor_live_ prefix test
     * misses it.
     */
    public static final String anchorOnliveClick = "anchor_onlive_click";

    public static final String bindingWechatShown = "binding_wechat_shown";
    public static final String bindingWechatClick = "binding_wechat_click";

    public static final String chatroomShareSuccess = "chatroom_share_success";

    /**
     * my_diamond_buy_click, my_diamond_buy_success and this value share my_diamond_buy_ and differ
     * only in their final word.
     */
    public static final String myDiamondBuyFail = "my_diamond_buy_fail";

    /**
     * startsWith("e_explore_hot_") matches this value and more than twenty others. Those include
     * the pop, splash, guide, section, sex, mode and country-tag values.
     */
    public static final String exploreHotRefresh = "e_explore_hot_refresh";

    public static final String chatroomMallOutClick="chatroom_mall_out_click";

    /**
     * Appending _country to my_diamond_buy_click gives this value, and the success variant below
     * is built the same way. endsWith("_country") matches both, and also e_reg_country.
     */
    public static final String myDiamondBuyClickCountry = "my_diamond_buy_click_country";

    public static final String myDiamondBuySuccessCountry = "my_diamond_buy_success_country";

    public static final String chatroomMallOutChoiceClick = "chatroom_mall_out_choice_click";

    /**
     * Pop and splash each get a _click and a _browse value. They use browse rather than shown, as
     * do the hot, follow and new pairs at the top of the explore group.
     */
    public static final String exploreHotPopClick = "e_explore_hot_pop_click";
    public static final String exploreHotSplashClick = "e_explore_hot_splash_click";
    public static final String exploreHotPopBrowse = "e_explore_hot_pop_browse";
    public static final String exploreHotSplashBrowse = "e_explore_hot_splash_browse";
    /**
     * startsWith("e_explore_hot_country") matches this value and all eight country-tag values
     * further down. It does not match exploreHotSelectCountryPageClick, whose value puts select_
     * before country.
     */
    public static final String exploreHotCountryClick = "e_explore_hot_country_click";

    /**
     * These mirror e_explore_hot_pop_click and e_explore_hot_pop_browse under the chatroom_
     * prefix.
     */
    public static final String chatroomPopClick = "chatroom_pop_click";
    public static final String chatroomPopBrowse = "chatroom_pop_browse";

    public static final String chatroomInGifShown = "chatroom_in_gif_shown";

    // facebook event
    public static final String fbPurchase = "e_fb_purchase";
    /**
     * These four are the only values starting e_fb_. fbShareFacebook holds a longer string than
     * shareFacebook's plain facebook.
     */
    public static final String fbGivingPresent = "e_fb_giving_present";
    public static final String fbSubscribe = "e_fb_subscribe";
    public static final String fbShareFacebook = "e_fb_share_facebook";

    /**
     * Both values end in block_click under different prefixes, so endsWith("block_click") matches
     * the pair.
     */
    public static final String chatroomBlockClick = "chatroom_block_click";
    public static final String myBlockClick = "my_block_click";

    /**
     * The e_explore_newuser_ family is these two plus select_all and cancel_all further down.
     * e_explore_newuser_cancel is a prefix of e_explore_newuser_cancel_all, so a startsWith test
     * on it matches both.
     */
    public static final String exploreNewuserCancel = "e_explore_newuser_cancel";
    public static final String exploreNewuserDetermine = "e_explore_newuser_determine";

    /**
     * startsWith("user_push_") matches four values: receive, click and the two inapp_ values
     * below.
     */
    public static final String userPushReceive = "user_push_receive";
    public static final String userPushClick = "user_push_click";

    public static final String userPushInappDetermine = "user_push_inapp_determine";
    public static final String userPushInappCancel = "user_push_inapp_cancel";

    public static final String exploreHotGuideShown = "e_explore_hot_guide_shown";
    public static final String exploreHotGuideClick = "e_explore_hot_guide_click";

    /**
     * The three guide values are numbered 1 to 3 in their text. Steps 1 and 3 end in _shown and
     * step 2 ends in _click, so the digit alone does not tell which suffix a step uses.
     */
    public static final String chatroomGiftGiude1Shown = "chatroom_gift_giude1_shown";
    public static final String chatroomGiftGiude2Click = "chatroom_gift_giude2_click";
    public static final String chatroomGiftGiude3Shown = "chatroom_gift_giude3_shown";

    /**
     * The follow guide has both a _shown and a _click value. The share guide below has only
     * _shown.
     */
    public static final String chatroomFollowGuideShown = "chatroom_follow_guide_shown";
    public static final String chatroomFollowGuideClick = "chatroom_follow_guide_click";

    public static final String chatroomShareGuideShown = "chatroom_share_guide_shown";

    public static final String exploreHotSectionShown = "e_explore_hot_section_shown";
    public static final String exploreHotSectionClick = "e_explore_hot_section_click";

    /**
     * The four icon values differ only in the digit. Code building one from an index must produce
     * chatroom_game_icon, the digit, then _click; index 3 gives chatroom_game_icon3_click, and any
     * digit outside 1 to 4 matches no field here.
     */
    public static final String chatroomGameMenuClick = "chatroom_game_menu_click";
    public static final String chatroomGameIcon1Click = "chatroom_game_icon1_click";
    public static final String chatroomGameIcon2Click = "chatroom_game_icon2_click";
    public static final String chatroomGameIcon3Click = "chatroom_game_icon3_click";
    public static final String chatroomGameIcon4Click = "chatroom_game_icon4_click";
	public static final String exploreNewLanguageMore = "e_explore_new_language_more";
    public static final String exploreNewLanguageHost = "e_explore_new_language_host";
	public static final String chatroomBagClick = "chatroom_bag_click";
    public static final String chatroomGiftClick = "chatroom_gift_click";
    /**
     * chatroomGuestLoginShow pairs with chatroomGuestLoginClick, declared further down. The two
     * differ only in _show versus _click.
     */
    public static final String chatroomGuestLoginShow = "chatroom_guest_login_show";

    /**
     * These three values share their text prefix with chatroomDiamondBuyShown and
     * chatroomDiamondBuySuccess. A startsWith test on that prefix therefore matches five values.
     */
    public static final String chatroomDiamondBuyChange = "chatroom_diaimond_buy_change";
    public static final String chatroomDiamondBuyCancel = "chatroom_diaimond_buy_cancel";
    public static final String chatroomDiamondBuyConfirm = "chatroom_diaimond_buy_confirm";
    public static final String chatroomRoadShow = "chatroom_road_show";
    public static final String chatroomRoadClick = "chatroom_road_click";
    /**
     * chatroom_google_ begins the voice and text click/success pairs and the tips_browse value
     * below, five in all.
     */
    public static final String chatroomGoogleVoiceClick = "chatroom_google_voice_click";
    public static final String chatroomGoogleTextClick = "chatroom_google_text_click";
    public static final String chatroomGoogleVoiceSuccess = "chatroom_google_voice_success";
    public static final String chatroomGoogleTextSuccess = "chatroom_google_text_success";

    public static final String chatroomGoogleTipsBrowse = "chatroom_google_tips_browse";

    /**
     * startsWith("e_explore_language_") matches this value and the four language feed and people
     * values further down. It misses e_explore_new_language_click.
     */
    public static final String exploreLanguageClick = "e_explore_language_click";
    public static final String exploreNewLanguageClick = "e_explore_new_language_click";

    /**
     * chatroom_redpacket_receive is a prefix of chatroom_redpacket_receivediamond, so a startsWith
     * test on the receive value matches both. equals keeps them apart.
     */
    public static final String chatroomRedpacketShow = "chatroom_redpacket_show";
    public static final String chatroomRedpacketReceive = "chatroom_redpacket_receive";
    public static final String chatroomRedpacketReceiveDiamond = "chatroom_redpacket_receivediamond";
    public static final String chatroomRedpacketTimeout = "chatroom_redpacket_timeout";
    public static final String chatroomRedpacketFail = "charroom_redpacket_fail";
    public static final String chatroomRedpacketRepeat = "charroom_redpacket_repeat";

    /**
     * webp_dowload is the base text, and the success and failed values append a suffix to it, so a
     * startsWith test on the base matches all three.
     */
    public static final String webpDownload = "webp_dowload";
    public static final String webpDownloadSuccess = "webp_dowload_success";
    public static final String webpDownloadFailed = "webp_dowload_failed";

    public static final String exploreNewActivityClick = "e_explore_new_activity_click";
    public static final String exploreNewActivityShown = "e_explore_new_activity_shown";

    /**
     * chatroom_right_using is the only value ending in _using.
     */
    public static final String chatroomRightUsing = "chatroom_right_using";

    public static final String exploreNewuserSelectAll = "e_explore_newuser_select_all";
    public static final String exploreNewuserCancelAll = "e_explore_newuser_cancel_all";

    public static final String chatroomGiftlistFreegift ="chatroom_giftlist_freegift";
    public static final String chatroomProfileSendgift ="chatroom_profile_sendgift";
    public static final String chatroomSendgiftOthersSuccess ="chatroom_sendgift_others_success";

    /**
     * Video chat values are split by side: host_ for invite and end, user_ for agree, refuse and
     * end. Both sides therefore have an _end value, and the two differ only in host versus user.
     */
    public static final String chatroomVideochatHostInvite = "chatroom_videochat_host_invite";
    public static final String chatroomVideochatUserAgree = "chatroom_videochat_user_agree";
    public static final String chatroomVideochatUserRefuse = "chatroom_videochat_user_refuse";
    public static final String chatroomVideochatHostEnd = "chatroom_videochat_host_end";
    public static final String chatroomVideochatUserEnd = "chatroom_videochat_user_end";

    public static final String chatroomDmTrigger = "chatroom_dm_trigger";
    public static final String chatroomDmSelectDm = "chatroom_dm_select_dm";
    public static final String chatroomDmSelectLoudspeaker = "chatroom_dm_select_loudspeaker";

    /**
     * explore_rank_switch begins with explore_rank, the value of exploreRank, so
     * startsWith("explore_rank") matches both.
     */
    public static final String exploreRankSwitch = "explore_rank_switch";

    /**
     * exploreImClick holds e_explore_im_click, while imClick further down holds e_im_click. The
     * im_ values that follow have no e_ at all.
     */
    public static final String exploreImClick ="e_explore_im_click";
    public static final String imChatlistShown ="im_chatlist_shown";
    public static final String imChatlistClick ="im_chatlist_click";
    public static final String imFriendShown ="im_friend_shown";

    public static final String imChatProfileClick = "im_chat_profile_click";
    public static final String imChatFriendFailureShown = "im_chat_friend_failure_shown";
    public static final String imChatFriendFailureClick = "im_chat_friend_failure_click";
    public static final String imChatOfficialShown = "im_chat_official_shown";
    public static final String imChatOfficialDetailClick = "im_chat_official_detail_click";

    public static final String exploreCheckinShow = "e_explore_checkin_show";
    public static final String exploreCheckinClick = "e_explore_checkin_click";
    public static final String exploreCheckinPhoneShow = "e_explore_checkin_phone_show";
    public static final String exploreCheckinPhoneBind = "e_explore_checkin_phone_bind";
    /**
     * e_explore_checkin_times ends in neither a show nor a click word, unlike the other four
     * checkin values.
     */
    public static final String exploreCheckinTimes = "e_explore_checkin_times";

    public static final String chatroomGuestLoginClick = "chatroom_guest_login_click";
    public static final String exploreGuestLoginShow = "e_explore_guest_login_show";
    public static final String exploreGuestProfileLogin = "e_explore_guest_prfile_login";

    /**
     * This run has no common prefix. enter_liveroom, the user_ values and slide_giftpage sit
     * beside e_explore_ values.
     */
    public static final String enterLiveroom = "enter_liveroom";
    public static final String userScroll = "user_scroll";
    public static final String userChat = "user_chat";
    public static final String userBulletscreen = "user_bulletscreen";
    public static final String slideGiftpage = "slide_giftpage";
    /**
     * The three sendgift values differ only in trailing digits. Those digits are part of the text
     * and are never computed or compared as numbers here.
     */
    public static final String userSendgiftValue10 = "user_sendgiftvalue10";
    public static final String userSendgiftValue201 = "user_sendgiftvalue201";
    public static final String userSendgiftValue1000 = "user_sendgiftvalue1000";
    public static final String exploreNearbyShown = "e_explore_nearby_shown";
    public static final String exploreNearbyClick = "e_explore_nearby_click";
    public static final String exploreNearbyCloseShown = "e_explore_nearby_close_shown";
    public static final String exploreSearchAnchorClick = "e_explore_search_anchor_click";
    public static final String exploreHotSexShown = "e_explore_hot_sex_shown";
    public static final String exploreHotSexClick = "e_explore_hot_sex_click";

    public static final String exploreHotModeClick = "e_explore_hot_mode_click";

    /**
     * startsWith("chatroom_record_screen_share") matches three values: this run's share and
     * sharewindow, and share_upfeed declared among the small-video fields. equals separates them.
     */
    public static final String chatroomRecordScreenClick = "chatroom_record_screen_click";
    public static final String chatroomRecordScreenPermission = "chatroom_record_screen_permission";
    public static final String chatroomRecordScreenClear = "chatroom_record_screen_clear";
    public static final String chatroomRecordScreenStartrecord = "chatroom_record_screen_startrecord";
    public static final String chatroomRecordScreenSharewindow  = "chatroom_record_screen_sharewindow";
    public static final String chatroomRecordScreenSave  = "chatroom_record_screen_save";
    public static final String chatroomRecordScreenShare  = "chatroom_record_screen_share";
    public static final String chatroomRecordScreenClose  = "chatroom_record_screen_close";
    /**
     * The bind_phone_reward_accept_ family is split. Suffixes 3 to 5 are declared here, and 1 and
     * 2 further down next to bindPhoneRewardShown.
     */
    public static final String bindPhoneRewardAccept3 = "bind_phone_reward_accept_3";
    public static final String bindPhoneRewardAccept4 = "bind_phone_reward_accept_4";
    public static final String bindPhoneRewardAccept5 = "bind_phone_reward_accept_5";

    /**
     * rank_game_week is a prefix of rank_game_week_more, and rank_game_total of
     * rank_game_total_more. startsWith("rank_game_") matches all five, and none starts with
     * rank_host, rank_gift or rank_rich.
     */
    public static final String rankGameWeek ="rank_game_week";
    public static final String rankGameTotal ="rank_game_total";
    public static final String rankGameWeekMore ="rank_game_week_more";
    public static final String rankGameTotalMore ="rank_game_total_more";
    public static final String rankGameGamestart ="rank_game_gamestart";

     public static final String feedListPostingClick = "feed_list_posting_click";
    public static final String feedListPostingTakingPicturesClick = "feed_list_posting_taking_pictures_click";
    public static final String feedListPostingPhotoAlbumClick = "feed_list_posting_photo_album_click";
    public static final String postsPageShow = "posts_page_show";
    public static final String postsPageCancelPostingClick = "posts_page_cancel_posting_click";
    public static final String postsPageReleaseClick = "posts_page_release_click";
    public static final String postsPageShare = "posts_page_share";
    public static final String feedListShow = "feed_list_show";
    public static final String feedListAuthorAvatarClick = "feed_list_author_avatar_click";
    public static final String feedListLikeClick = "feed_list_like_click";
    /**
     * endsWith("like_click") matches six values in the class: the feed list and feed details
     * likes, the two small-video likes, both doubleclick variants among them, and the new-user
     * recommendation like.
     */
    public static final String feedListDoubleclickLikeClick = "feed_list_doubleclick_like_click";
    public static final String feedListCommentClick = "feed_list_comment_click";
    public static final String feedListShareSelected = "feed_list_share_selected";
    public static final String feedListMoreClick = "feed_list_more_click";
    public static final String feedListRecordSourceClick = "feed_list_record_source_click";
    public static final String feedListPreviewShow = "feed_list_preview_show";
    public static final String feedDetailsShow = "feed_details_show";
    public static final String feedDetailsAuthorAvatarClick = "feed_details_author_avatar_click";

    public static final String chatroomGiftGame ="chatroom_gift_game";
    public static final String chatroomRechage = "chatroom_rechage";
    /**
     * These end in _clicked, not _click. A suffix match on _click misses them, as it misses the
     * _clicks values further down.
     */
    public static final String hostPushClicked = "host_push_clicked";
    public static final String opPushClicked = "op_push_clicked";
    /**
     * Dressup values exist under both chatroom_gift_dressup_ and chatroom_anchor_dressup_. The
     * anchor pair ends in _click and _choose.
     */
    public static final String chatroomGiftDressupShown = "chatroom_gift_dressup_shown";
    public static final String chatroomGiftDressupClick = "chatroom_gift_dressup_click";
    public static final String chatroomAnchorDressupClick = "chatroom_anchor_dressup_click";
    public static final String chatroomAnchorDressupChoose = "chatroom_anchor_dressup_choose";

    public static final String watchRecordClick = "watch_record_click";
    public static final String headPortraitClick = "head_portrait_click";
    public static final String firstPositionClick = "first_position_click";
    public static final String twoPositionClick = "two_position_click";
    public static final String threePositionClick = "three_position_click";
    public static final String fourPositionClick = "four_position_click";
    public static final String dayListClick = "day_list_click";
    public static final String monthListClick = "month_list_click";

    public static final String barrageSuccessPeople = "barrage_success_people";

    public static final String anchorLivePrivateClick = "anchor_live_private_click";
    public static final String privateLivePayShown = "private_live_pay_shown";
    public static final String privateLivePayOk = "private_live_pay_ok";

    /**
     * host_tag_clicked_1 is the only host_tag_ value, and its trailing _1 is part of the text.
     */
    public static final String hostTagClicked1 = "host_tag_clicked_1";

    //绑手机统计
    public static final String bindPhoneTipsShow = "bind_phone_tips_show";
    /**
     * startsWith("bind_phone_") matches these two tips values plus the reward shown value and the
     * five accept values, eight in all.
     */
    public static final String bindPhoneTipsOk = "bind_phone_tips_ok";

    public static final String bindPhoneRewardShown = "bind_phone_reward_shown";
    public static final String bindPhoneRewardAccept1 = "bind_phone_reward_accept_1";
    public static final String bindPhoneRewardAccept2 = "bind_phone_reward_accept_2";

    public static final String imChatSendClick = "im_chat_send_click";
    public static final String imClick = "e_im_click";
    /**
     * im_chat_more_click is not a prefix of im_chat_more_tab_click, but
     * startsWith("im_chat_more_") matches both.
     */
    public static final String imChatMoreClick = "im_chat_more_click";
    public static final String imChatMoreTabClick = "im_chat_more_tab_click";
    public static final String imChatGiftSendClick = "im_chat_gift_send_click";
    public static final String imChatPicSendClick = "im_chat_pic_send_click";

    public static final String guideNotificationShow = "guide_notification_show";
    public static final String shareButtonClick = "share_button_click";

    public static final String quietStartClick = "quiet_start_click"; //主播静音开始

    //短视频相关
    //发帖页面"+"点击
    public static final String feedListPostingSmallVideoClick = "feed_list_posting_small_video_click";
    //"我的发布"页面发帖"+"点击
    public static final String myPostsPostingTakingSmallVideoClick = "my_posts_posting_taking_small_video_click";
    //"视频列表"按钮点击
    public static final String mainInterfaceVideoListButtonClick = "Main_interface_video_list_button_click";
    //"开拍"按钮点击
    public static final String mainInterfaceStartedButtonClick = "Main_interface_started_button_click";
    //"直播"按钮点击
    public static final String mainInterfaceLiveButtonClick = "Main_interface_live_button_click";
    //"视频"按钮点击
    public static final String mainInterfaceSmallVideoButtonClick = "Main_interface_small_video_button_click";
    //录像页面显示
    public static final String videoRecordPageShow = "Video_record_page_show";
    //"关闭"按钮点击
    public static final String videoRecordPageCloseClick = "Video_record_page_close_click";
    //延时按钮使用（点击每个时间）
    public static final String videoRecordTimeLapseUsage = "Video_record_Time_lapse_usage";
    //"美颜"按钮使用（每选择一个美颜程度）
    public static final String videoRecordBeautyUsage = "Video_record_Beauty_usage";
    //"翻转镜头"按钮使用
    public static final String videoRecordTurnCameraUsage = "Video_record_Turn_camera_usage";
    //"闪光灯"按钮使用（点击每个闪光灯状态）
    public static final String videoRecordFlashUsage = "Video_record_flash_usage";
    //"表情"按钮点击
    public static final String videoRecordFaceStickersClick = "Video_record_face_stickers_click";
    //"表情"按钮使用（点击每个表情）
    public static final String videoRecordFaceStickersUsage = "Video_record_face_stickers_usage";
    //"上传"按钮点击
    public static final String videoRecordUploadButtonClick = "Video_record_upload_button_click";
    //录制视频开始点击拍摄按钮
    public static final String videoRecordPageBeginShootUsage = "Video_record_page_begin_shoot_usage";
    //点击"拍摄"按钮，拍摄完成
    public static final String videoRecordPageShootVideoClick = "Video_record_page_shoot_video_click";
    //视频详情页展示
    public static final String feedDetailsPreviewShow = "feed_details_preview_show";
    //视频详情页点赞用户列表点击
    public static final String feedDetailsLikedUserClick = "feed_details_liked_user_click";
    //视频详情页点赞展开列表展示
    public static final String feedDetailsLikedListShow = "feed_details_liked_list_show";
    //视频详情页点赞展开列表收起
    public static final String feedDetailsLikedListClick = "feed_details_liked_list_click";
    //视频详情页评价栏收起
    public static final String feedDetailsCommentListClick = "feed_details_comment_list_click";
    //视频详情页评论框点击
    public static final String feedDetailsCommentBoxClick = "feed_details_comment_box_click";
    //视频详情页评论发布
    public static final String feedDetailsCommentSendClick = "feed_details_comment_send_click";
    //视频详情页点赞
    public static final String feedDetailsLikeClick = "feed_details_like_click";
    //视频详情页分享
    public static final String feedDetailsShareClick = "feed_details_share_click";
    //视频详情页 更多
    public static final String feedDetailsMoreClick = "feed_details_more_click";
    //视频详情页 保存视频
    public static final String feedDetailsPreviewSaveClick = "feed_details_preview_save_click";
    //视频发布页面展示
    public static final String myPostsShow = "my_posts_show";
    //视频发布页面“+”点击
    public static final String myPostsPostingClick = "my_posts_posting_click";
    //视频发布页面拍照发视频按钮
    public static final String myPostsPostingTakingPicturesClick = "my_posts_posting_taking_pictures_click";
    //视频发布页面从相册按钮
    public static final String myPostsPostingPhotoAlbumClick = "my_posts_posting_photo_album_click";
    //动态主页动态通知展示
    public static final String dynamicNotificationShow = "dynamic_notification_show";
    //动态主页个人头像点击
    public static final String dynamicNotificationAuthorAvatarClick = "dynamic_notification_author_avatar_click";
    //动态主页通知列表 ——点击通知，跳转动态详情页
    public static final String dynamicNotificationListClick = "dynamic_notification_list_click";
    //动态主页视频列表展示
    public static final String homepageFeedListShow = "Homepage_feed_list_show";
    //视频详情页引导关注弹窗展现
    public static final String feedBindAccountShow = "feed_bind_account_show";
    //新用户关注弹窗展现
    public static final String feedRecommendedUsersShow = "feed_recommended_users_show";
    //新用户关注弹窗关注点击
    public static final String feedRecommendedUsersAttentionClick = "feed_recommended_users_attention_click";
    //未退出app的情况下，先显示本地通知，再跳转动态互动详情页
    public static final String feedCommentPushClick = "feed_comment_push_click";
    //视频发布页面视频超过大小上限点击
    public static final String feedSizeLimitShow = "feed_size_limit_show";

    //通过录屏分享按钮发布
    public static final String chatroomRecordScreenShareUpfeed = "chatroom_record_screen_share_upfeed";
    //直播间展示
    public static final String chatroomShow = "chatroom_show";
    //小视频详情页评论列表评论框点击展示键盘
    public static final String smallVideoDetailsCommentListCommentBoxClick = "Small_video_details_comment_list_comment_box_click";
    //小视频详情页评价列表评价发送点击
    public static final String smallVideoDetailsCommentListCommentSendClick = "Small_video_details_comment_list_comment_send_click";
    //小视频详情页评论按钮点击
    public static final String smallVideoDetailsCommentButtonClick = "Small_video_details_comment_button_click";
    //小视频详情页点赞
    public static final String smallVideoDetailsLikeClick = "Small_video_details_like_click";
    //小视频详情页分享
    public static final String smallVideoDetailsShareClick = "Small_video_details_share_click";
    //小视频详情页面分享点击
    public static final String smallVideoDetailsShareSelected = "Small_video_details_share_selected";
    //小视频详情页双击点赞
    public static final String smallVideoDetailsDoubleclickLikeClick = "Small_video_details_doubleclick_like_click";
    //小视频详情页滑动切换视频视频
    public static final String smallVideoDetailsSlideSwitchVideoUsage = "Small_video_details_slide_switch_video_usage";
    //小视频详情页"直播"按钮点击
    public static final String smallVideoDetailsLiveButtonClick = "Small_video_details_live_button_click";

    //相册选择页
    //相册选择页展示
    public static final String galleryChoosePageShow = "Gallery_choose_page_show";
    //相册选择页"关闭"按钮点击
    public static final String galleryChooseCloseButtonClick = "Gallery_choose_close_button_click";
    //相册选择页"切换相册"点击(点开之后，选择完成)
    public static final String galleryChooseSwitchAlbumClick = "Gallery_choose_switch_album_click";
    //相册选择页视频可选择时长
    public static final String galleryChooseVideoLimitShow = "Gallery_choose_video_limit_show";
    //相册选择页下一步点击
    public static final String galleryChooseNextStepClick = "Gallery_choose_next_step_click";

    /**
     * The queue values are split across anchor_live_queue_click, chatroom_user_queue_click and two
     * chatroom_host_queue_ values. The host pair ends in _click and _begin.
     */
    public static final String anchorLiveVoiceClick = "anchor_live_voice_click";
    public static final String anchorLiveQueueClick = "anchor_live_queue_click";
    public static final String chatroomUserQueueClick = "chatroom_user_queue_click";
    public static final String chatroomHostQueueClick = "chatroom_host_queue_click";
    public static final String chatroomHostQueueBegin = "chatroom_host_queue_begin";

    //群聊
    public static final String imGroupStartClick = "im_group_start_click"; //群聊次数
    /**
     * More im_group_ values are declared further down, next to the car values: imGroupListClick,
     * imGroupInviteClick and imGroupViewMember.
     */
    public static final String imGroupStartInviteNo = "im_group_start_invite_no"; //群聊次数
    public static final String imGroupSendClick = "im_group_send_click"; //群聊次数
    public static final String imGroupSystemShown = "im_group_system_shown"; //群聊通知
    public static final String imGruopInvitedShown = "im_gruop_invited_shown"; //邀请群聊通知
    public static final String imGroupInvitedClick = "im_group_invited_click"; //通过邀请加入群聊
    public static final String imGroupListInterClick  = "im_group_list_inter_click"; //从群聊邀请详情页点击进入群聊

    //长视频录制页长按拍摄点击
    public static final String videoRecordPageLongPressShootClick = "Video_record_page_long_press_shoot_click";
    //进入视频录制页显示"按住拍"
    public static final String videoRecordPageShootShortShow = "Video_record_page_shoot_short_show";
    //视频编辑页
    //进入视频编辑页
    public static final String videoEditPageShow = "Video_edit_page_show";
    //视频返回按钮点击
    public static final String videoEditPageReturnClick = "Video_edit_page_return_click";
    //视频放弃按钮点击
    public static final String videoEditPageGiveUpClick = "Video_edit_page_give_up_click";
    //视频封面按钮点击
    public static final String videoEditPageCoverButtonClick = "Video_edit_page_cover_button_click";
    //视频保存视频点击
    public static final String videoEditPageSaveVideoClick = "Video_edit_page_save_video_click";
    //视频下一步按钮点击
    public static final String videoEditPageNextStepClick = "Video_edit_page_next_step_click";
    //封面修改页面
    //封面修改页面展示
    public static final String changeCoverPageShow = "Change_cover_page_show";
    //封面修改页面返回点击
    public static final String changeCoverPageReturnClick = "Change_cover_page_return_click";
    //封面修改页面完成点击
    public static final String changeCoverPageCompleteClick = "Change_cover_page_complete_click";
    //封面修改页面滑动选择使用
    public static final String changeCoverPageSlidingChoiceUsage = "Change_cover_page_sliding_choice_usage";
    //发布页封面修改点击
    public static final String postsPageChangeCoverClick = "posts_page_change_cover_click";
    //推荐视频页
    //推荐视频页展示
    public static final String recommendVideoPageShow = "Recommend_video_page_show";
    //推荐视频页视频图片点击
    public static final String recommendVideoPagePictureClick = "Recommend_video_page_picture_click";
    //推荐视频页 视频头像点击
    public static final String recommendVideoPageHeadClick = "Recommend_video_page_head_click";
    //推荐视频处刷新使用
    public static final String recommendVideoPageRefreshUsage = "Recommend_video_page_refresh_usage";
    //小视频详情页
    //小视频详情页展示
    public static final String smallVideoDetailsShow = "Small_video_details_show";
    //小视频详情页头像点击
    public static final String smallVideoDetailsHeadClick = "Small_video_details_head_click";
    //小视频详情页关注点击
    public static final String smallVideoDetailsFocusClick = "Small_video_details_focus_click";
    //小视频详情页更多点击
    public static final String smallVideoDetailsMoreClick = "Small_video_details_more_click";
    //小视频详情页关闭点击
    public static final String smallVideoDetailsCloseClick = "Small_video_details_close_click";
    //小视频详情页左滑动点击
    public static final String smallVideoDetailsLeftSlideClick = "Small_video_details_left_slide_click";
    //小视频详情页右滑打开礼物点击
    public static final String smallVideoDetailsRightSlideClick = "Small_video_details_right_slide_click";
    //小视频详情页评论框点击展示键盘
    public static final String smallVideoDetailsCommentBoxClick = "Small_video_details_comment_box_click";
    //小视频详情页评价栏收起
    public static final String smallVideoDetailsCommentListClick = "Small_video_details_comment_list_click";

    //monthly 按钮点击
    public static final String monthlyButtonClick = "monthly_button_click";

    //explore hot page choose country
    public static final String exploreHotCountryTagShow = "e_explore_hot_country_tag_show";
    /**
     * startsWith("e_explore_hot_country_tag") matches eight values: the show value, this
     * unnumbered click, tags 1 to 5 and the _more click. equals on this value matches only itself.
     */
    public static final String exploreHotCountryTagClick = "e_explore_hot_country_tag_click";
    public static final String exploreHotCountryTag1Click = "e_explore_hot_country_tag1_click";
    public static final String exploreHotCountryTag2Click = "e_explore_hot_country_tag2_click";
    public static final String exploreHotCountryTag3Click = "e_explore_hot_country_tag3_click";
    public static final String exploreHotCountryTag4Click = "e_explore_hot_country_tag4_click";
    public static final String exploreHotCountryTag5Click = "e_explore_hot_country_tag5_click";
    public static final String exploreHotCountryTagMoreClick = "e_explore_hot_country_tag_more_click";
    public static final String exploreHotSelectCountryPageClick = "e_explore_hot_select_country_page_click";

    //视频发布失败上报
    public static final String publishFailedTipsExposure = "Publish_failed_tips_exposure";
    /**
     * These start with a capital P and end in _exposure or _clicks rather than _show or _click.
     * The three button values share the Publish_failed_tips_ prefix with the exposure value.
     */
    public static final String publishFailedTipsRetryButtonClicks = "Publish_failed_tips_retry_button_clicks";
    public static final String publishFailedTipsCloseButtonClicks = "Publish_failed_tips_close_button_clicks";
    public static final String publishFailedTipsAbandonReleaseClicks = "Publish_failed_tips_abandon_release_clicks";
    /**
     * New_user_recommendation_ begins with a capital N, so a lowercase prefix test does not match
     * these three.
     */
    public static final String newUserRecommendationDynamicListClick = "New_user_recommendation_dynamic_list_click";
    public static final String newUserRecommendationLikeClick = "New_user_recommendation_like_click";
    public static final String newUserRecommendationPictureVideoCoverClick = "New_user_recommendation_picture_video_cover_click";

    //拍摄页 - 点击录制
    public static final String liveRecordingClickRecordUsage = "Live_recording_click_record_usage";
    //直播页 - 长按录制
    public static final String liveRecordingLongPressRecordUsage = "Live_recording_long_press_record_usage";
    //车辆商城
    //车辆商城页展示
    public static final String carShoppingMallPageShow = "Car_shopping_mall_page_show";
    //领取指南页展示
    public static final String carShoppingHelpPageShow = "Car_shopping_help_page_show";
    //触发预览动画点击
    public static final String carShoppingTriggerPreviewAnimationClicks = "Car_shopping_trigger_preview_animation_clicks";
    //预览动画页展示
    public static final String carShoppingPreviewAnimationPageShow = "Car_shopping_preview_animation_page_show";
    //价格列表展示
    public static final String carMallPriceListShow = "Car_mall_price_list_show";
    //立即购买按钮点击
    public static final String carMallPayImmediatelyButtonClick = "Car_mall_pay_immediately_button_click";
    //余额不足弹窗展示
    public static final String carMallInsufficientBalanceShow = "Car_mall_insufficient_balance_show";
    //群聊列表页点击进入群组
    public static final String imGroupListClick = "im_group_list_click";
    //群组邀请用户
    public static final String imGroupInviteClick = "im_group_invite_click";
    //群组查看群成员
    public static final String imGroupViewMember = "im_group_view_member";

    //变速录制使用
    public static final String variableSpeedRecordingUsage = "Variable_speed_recording_usage";

    //视频裁剪弹框展示
    public static final String videoCroppingShow = "Video_cropping_show";
    //视频裁剪框裁剪封面使用
    public static final String videoCroppingUsage = "Video_cropping_usage";
    //视频裁剪完成点击
    public static final String videoCroppingFinishClick = "Video_cropping_finish_click";

    //充值引导
    //充值显示
    public static final String chargeNotificationShow = "charge_notification_show";
    //立即充值
    public static final String immediatelyButtonClick = "immediately_button_click";
    //充值icon显示
    public static final String iconNotificationShow = "icon_notification_show";
    //充值icon
    public static final String rechargeiconButtonClick = "rechargeicon_button_click";
    //分享红包显示
    public static final String sharepacketsNotificationShow = "sharepackets_notification_show";
    //分享红包按钮
    public static final String sharepacketsButtonClick = "sharepackets_button_click";
    /**
     * In this run only sharepackets, monthlylist and turntable have both a _notification_show and
     * a _button_click value with the same leading word. stuffed_button_click and most of the
     * others have no such partner.
     */
    public static final String stuffedButtonClick = "stuffed_button_click";
    //充值按钮
    public static final String rechargeButtonClick = "recharge_button_click";
    //红包通知展示
    public static final String redenvelopesNotificationShow = "redenvelopes_notification_show";
    //召唤按钮
    public static final String summonButtonClick = "summon_button_click";
    //赚红包按钮
    public static final String moneyButtonClick = "money_button_click";
    public static final String teaenvelopesNotificationShow = "teaenvelopes_notification_show";
    public static final String openButtonClick = "open_button_click";
    public static final String sharenewsButtonClick = "sharenews_button_click";
    public static final String wantButtonClick = "want_button_click";
    public static final String monthlylistNotificationShow = "monthlylist_notification_show";
    public static final String monthlylistButtonClick = "monthlylist_button_click";
    public static final String pageNotificationShow = "page_notification_show";
    /**
     * endsWith("live_button_click") matches this value, Main_interface_live_button_click and
     * Small_video_details_live_button_click.
     */
    public static final String liveButtonClick = "live_button_click";
    public static final String turntableNotificationShow = "turntable_notification_show";
    public static final String turntableButtonClick = "turntable_button_click";
    //监控小视频打赏关注提示
    public static final String smallVideoRewardAttentionShow = "small_video_reward_attention_show";
    /**
     * small_video_reward_attention_ starts with a lowercase s, unlike the Small_video_details_
     * values, so a case-sensitive prefix test on either form misses the other.
     */
    public static final String smallVideoRewardAttentionAttentionClick = "small_video_reward_attention_attention_click";

    //explore nearby tag
    public static final String exploreNearbyFeedShown = "e_explore_nearby_feed_shown"; //动态tab展示
    /**
     * The nearby, language and country values follow one pattern: e_explore_, then the scope, then
     * _feed_ or _people_, then shown or click. Each scope gets four values; for example, country
     * with people and click gives e_explore_country_people_click.
     */
    public static final String exploreNearbyFeedClick = "e_explore_nearby_feed_click"; //动态tab点击
    public static final String exploreNearbyPeopleShown = "e_explore_nearby_people_shown"; //附近tab展示
    public static final String exploreNearbyPeopleClick = "e_explore_nearby_people_click"; //附近tab点击

    public static final String exploreLanguageFeedShown = "e_explore_language_feed_shown"; //语言feed动态tab展示
    public static final String exploreLanguageFeedClick = "e_explore_language_feed_click"; //语言feed动态tab点击
    public static final String exploreLanguagePeopleShown = "e_explore_language_people_shown"; //语言feed附近tab展示
    public static final String exploreLanguagePeopleClick = "e_explore_language_people_click"; //语言feed附近tab点击
    public static final String exploreCountryFeedShown = "e_explore_country_feed_shown"; //国家feed动态tab展示
    public static final String exploreCountryFeedClick = "e_explore_country_feed_click"; //国家feed动态tab点击

    public static final String exploreCountryPeopleShown = "e_explore_country_people_shown"; //国家feed附近tab展示
    public static final String exploreCountryPeopleClick = "e_explore_country_people_click"; //国家feed附近tab点击


    /**
     * These four start with a capital letter, and HD is wholly upper case, so an exact-case match
     * is needed.
     */
    public static final String gifteffectButtonClick = "Gifteffect_button_click";
    public static final String giftvoiceButtonClick = "Giftvoice_button_click";
    public static final String hdButtonClick = "HD_button_click";
    public static final String activityButtonClick = "Activity_button_click";

    /**
     * These lowercase recommend_video_ values differ in case from the Recommend_video_page_
     * values. A case-sensitive prefix test on one form misses the other.
     */
    public static final String recommendVideoTopicsClick = "recommend_video_topics_click";
    public static final String recommendVideoTopicsMoreClick = "recommend_video_topics_more_click";
    /**
     * The case and prefix of these four vary: Fresh_ and Topics_ are capitalised, while latest_
     * and hot_topics_ are not.
     */
    public static final String freshVideoListShow = "Fresh_video_list_show";
    public static final String latestVideoListClick = "latest_video_list_click";
    public static final String hotTopicsListClick = "hot_topics_list_click";
    public static final String topicsListShow = "Topics_list_show";

    public static final String carMallInsufficientBalancePayClick = "Car_mall_insufficient_balance_pay_click";
    /**
     * Car_mall_VIP_ keeps VIP in upper case. The Car_mall_ values here extend those declared
     * earlier next to the Car_shopping_ values.
     */
    public static final String carMallVipMembersBuyShow = "Car_mall_VIP_members_buy_show";
    public static final String carMallVipMembersBuyPayClick = "Car_mall_VIP_members_buy_pay_click";
    public static final String carMallPurchaseSuccessShow = "Car_mall_purchase_success_show";
    public static final String carMallPurchaseSuccessGotoGarageClick = "Car_mall_purchase_success_goto_garage_click";
    /**
     * The My_car_ values end in _show or _clicks, and the disables value adds _button before
     * _clicks.
     */
    public static final String myCarPageShow = "My_car_page_show";
    public static final String myCarListRenewalClicks = "My_car_list_renewal_clicks";
    public static final String myCarListEnablesClicks = "My_car_list_enables_clicks";
    public static final String myCarListDisablesButtonClicks = "My_car_list_disables_button_clicks";
    public static final String liveStudioCarApproachTipsClick = "Live_studio_car_approach_tips_click";

    //直播间介绍页
    public static final String liveRoomBetweenTheIntroductionShow = "Live_room_between_the_introduction_show";
    public static final String liveRoomBetweenIntroductionWindowWantClick = "Live_room_between_introduction_window_want_click";
    /**
     * Small_video_details_ values here end in both _clicks and _click; for example,
     * ..._gift_button_clicks sits beside ..._gift_list_recharge_click. A suffix match must allow
     * for both forms.
     */
    public static final String smallVideoDetailsTop3ContributionRevenueClicks = "Small_video_details_top3_contribution_revenue_clicks";
    public static final String smallVideoDetailsGiftButtonClicks = "Small_video_details_gift_button_clicks";
    public static final String smallVideoDetailsGiftListRechargeClick = "Small_video_details_gift_list_recharge_click";
    public static final String smallVideoDetailsGiftListNumberSelectButtonClicks = "Small_video_details_gift_list_number_select_button_clicks";
    public static final String smallVideoDetailsGiftListSendButtonClicks = "Small_video_details_gift_list_send_button_clicks";
    public static final String smallVideoDetailsGiftListSelectGiftClick = "Small_video_details_gift_list_select_gift_click";
    public static final String smallVideoDetailsContributeListShow = "Small_video_details_contribute_list_show";
    public static final String smallVideoDetailsContributionListClicks = "Small_video_details_contribution_list_clicks";
    public static final String smallVideoDetailsContributionListSendGiftClicks = "Small_video_details_contribution_list_send_gift_clicks";
    /**
     * Sound_ and Audio_ begin with capitals, while mirror_button_click does not.
     */
    public static final String soundNotificationShow = "Sound_notification_show";
    public static final String soundButtonClick = "Sound_button_click";
    public static final String audioNotificationShow = "Audio_notification_show";
    public static final String mirrorButtonClick = "mirror_button_click";
    //话题相关
    //话题列表页
    public static final String topicsListVideoListClick = "Topics_list_video_list_click";
    /**
     * Topics_list_ (plural) begins three values, counting Topics_list_show declared earlier. The
     * Topic_details_ values below use the singular, so a Topics_list_ prefix test does not include
     * them.
     */
    public static final String topicsListTopicsDetailsClick = "Topics_list_topics_details_click";

    /**
     * startsWith("Topic_details_") matches the six values from here to the latest-list click.
     * add_topic_list_show below is lowercase and has a different prefix.
     */
    public static final String topicDetailsHotListShow = "Topic_details_hot_list_show";
    public static final String topicDetailsLatestListShow = "Topic_details_latest_list_show";
    public static final String topicDetailsParticipateTopicsClick = "Topic_details_participate_topics_click";
    public static final String topicDetailsShareClick = "Topic_details_share_click";
    public static final String topicDetailsHotListClick = "Topic_details_hot_list_click";
    public static final String topicDetailsLatestListClick = "Topic_details_latest_list_click";
    public static final String addTopicListShow = "add_topic_list_show";

    /**
     * Radio_fixed_copy_ begins two values, one ending _list_show and one ending _click.
     */
    public static final String radioFixedCopyListShow = "Radio_fixed_copy_list_show";
    public static final String radioFixedCopyClick = "Radio_fixed_copy_click";
    /**
     * window_button_click and window_notification_show share only the window_ prefix. Like the
     * recharge run above, they use _button_click and _notification_show endings.
     */
    public static final String windowButtonClick = "window_button_click";
    public static final String windowNotificationShow = "window_notification_show";
}
