/*
 * Holds process-wide, mutable server addresses for an Android client and builds its API, upload,
 * H5 and log URLs from them. Static base-URL fields are seeded once at class load from the initial
 * production API host. setEnvironment rewrites all of them for PRODUCT, STAGE or DEV, stores the
 * choice in shared preferences and sets AppConfig.dbPrefix, while initDomainsByNation and
 * applyChannelCode choose between the two production hosts. Endpoint getters join a path onto a
 * base field at call time, so they follow the latest switch, but a URL a caller has already saved
 * does not. The switch dialog passes the chosen environment to AppBootstrap and restarts the
 * splash screen in a fresh task.
 */
package com.ixdevex.uplive.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.AppBootstrap;
import unnamed.BuildFlavor;
import unnamed.CountryUtils;
import unnamed.CustomDialog;
import unnamed.LocationInfo;
import unnamed.Logger;
import unnamed.UserPrefs;
import unnamed.AppConfig;

/**
 * Not meant to be instantiated: every field and method is static, so all callers share one
 * configuration and any switch is seen everywhere at once.
 */
public class APIConfigs {
    /**
     * System property "uplive.server" (e.g. "http://127.0.0.1:8080"): when set, it replaces the
     * scheme and host of every URL named below, so API, upload and H5 requests all go to that
     * server. When it is not set the URLs stay as written.
     */
    public static String host(String url) {
        String server = System.getProperty("uplive.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^[a-z]+://[^/]+", java.util.regex.Matcher.quoteReplacement(server));
    }

    /**
     * The two production API hosts. initDomainsByNation and applyChannelCode decide which one is
     * copied into apiDomain.
     */
    public static final String productDomain = host("https://api-cn.streamapp.example");
    public static final String productAltDomain = host("https://api.streamapp.example");
    /**
     * The stage and dev hosts are read only by setEnvironment and logReceiveUrl.
     */
    private static final String stageDomain = host("https://stage.apihost.example");
    private static final String devDomain = host("https://dev.apihost.example");
    private static final String mobileHost = host("http://m.streamapp.example");
    /**
     * The production host in force. Reassigning it does not touch any base field that is already
     * built. The bases pick up a new value only when setEnvironment(PRODUCT) runs afterwards, or
     * through the rebuild that initDomainsByNation does itself.
     */
    public static String apiDomain = productAltDomain;

    /**
     * Writing this field directly skips the preference write, the dbPrefix change and the base-URL
     * rebuild that setEnvironment performs. After that, getAppId, buildH5Url and logReceiveUrl can
     * disagree with the hosts in the base fields.
     */
    public static Environment environment = Environment.PRODUCT;

    protected static String uploadDomain = host("https://upload.streamapp.example");
    /**
     * Root that buildH5Url prepends. setEnvironment points STAGE and DEV at the test H5 host with
     * an "/up" path, and PRODUCT back at mobileHost.
     */
    protected static String mobileBaseUrl = mobileHost;

    /**
     * These are plain strings evaluated once from apiDomain's starting value, productAltDomain.
     * They change only when setEnvironment or initDomainsByNation assigns them again. domain keeps
     * the bare host for getters that spell out their own first path segment.
     */
    private static String domain = apiDomain;
    private static String activityBaseUrl = apiDomain + "/activity";
    private static String serviceBaseUrl = apiDomain + "/service";
    private static String eventsBaseUrl = apiDomain + "/events";
    private static String mallBaseUrl = apiDomain + "/mall";
    private static String roomBaseUrl = apiDomain + "/room";
    private static String safeBaseUrl = apiDomain + "/safe";
    private static String redPacketBaseUrl = apiDomain + "/redpacket";
    private static String packBaseUrl = apiDomain + "/pack";
    private static String imBaseUrl = apiDomain + "/im";
    private static String dynamicBaseUrl = apiDomain + "/dynamic";
    /**
     * Its own host per environment: it is not derived from apiDomain, so changing the nation or
     * channel does not move uploads.
     */
    private static String uploadBaseUrl = uploadDomain;

    /**
     * The query is added by customServiceFullUrl. This base follows mobileHost only and never
     * changes with the environment.
     */
    private static String customServiceUrl = mobileHost + "/upservice/custom.html";
    private static long testAppId = 5010233;
    private static long productAppId = 23378436;

    /**
     * Only PRODUCT gets productAppId. STAGE, DEV and a null environment all get testAppId.
     */
    public static long getAppId() {
        if (environment == Environment.PRODUCT) {
            return productAppId;
        } else {
            return testAppId;
        }
    }


    /**
     * Each branch sets three things together: the environment field, AppConfig.dbPrefix ("p", "s"
     * or "d") and the "environment" preference. It then rebuilds every base URL from that
     * environment's host. The stored integers are 1 for PRODUCT, 0 for STAGE and 2 for DEV, which
     * is not the enum's declaration order, so code reading the preference back must use this
     * mapping. A null argument matches no branch and leaves all state unchanged.
     */
    public static void setEnvironment(Environment environment) {
        SharedPreferences preferences = UserPrefs.getPreferences(UserPrefs.prefsName);
        if (environment == Environment.PRODUCT) {
            APIConfigs.environment = Environment.PRODUCT;
            AppConfig.dbPrefix = "p";
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the value is readable right away in this process.
            preferences.edit().putInt("environment", 1).apply();

            // PRODUCT reads apiDomain as it stands now, so an earlier initDomainsByNation or
            // applyChannelCode call decides which production host is used here.
            domain = apiDomain;
            uploadBaseUrl = uploadDomain;

            serviceBaseUrl = apiDomain + "/service";
            activityBaseUrl = apiDomain + "/activity";
            eventsBaseUrl = apiDomain + "/events";
            mallBaseUrl = apiDomain + "/mall";
            roomBaseUrl = apiDomain + "/room";
            safeBaseUrl = apiDomain + "/safe";
            redPacketBaseUrl = apiDomain + "/redpacket";
            packBaseUrl = apiDomain + "/pack";
            imBaseUrl = apiDomain + "/im";
            dynamicBaseUrl = apiDomain + "/dynamic";
            //mobile
            mobileBaseUrl = mobileHost;

        } else if (environment == Environment.STAGE) {
            APIConfigs.environment = Environment.STAGE;
            AppConfig.dbPrefix = "s";
            preferences.edit().putInt("environment", 0).apply();

            domain = stageDomain;

            serviceBaseUrl = stageDomain + "/service";
            eventsBaseUrl = stageDomain + "/events";
            activityBaseUrl = stageDomain + "/activity";
            roomBaseUrl = stageDomain + "/room";
            // Built through host() at call time, so a server override set after class load still
            // applies to the stage upload host.
            uploadBaseUrl = host("https://upload-stage.apihost.example");
            mallBaseUrl = stageDomain + "/mall";
            safeBaseUrl = stageDomain + "/safe";
            redPacketBaseUrl = stageDomain + "/redpacket";
            packBaseUrl = stageDomain + "/pack";
            imBaseUrl = stageDomain + "/im";
            dynamicBaseUrl = stageDomain + "/dynamic";

            //mobile
            mobileBaseUrl = host("http://h5-test.webhost.example/up");

        } else if (environment == Environment.DEV) {
            APIConfigs.environment = Environment.DEV;
            AppConfig.dbPrefix = "d";
            preferences.edit().putInt("environment", 2).apply();
            // Same shape as the STAGE branch: domain and every base field move to devDomain, so
            // the service base becomes devDomain + "/service".
            domain = devDomain;

            serviceBaseUrl = devDomain + "/service";
            eventsBaseUrl = devDomain + "/events";
            activityBaseUrl = devDomain + "/activity";
            roomBaseUrl = devDomain + "/room";
            uploadBaseUrl = host("https://upload-dev.apihost.example");
            mallBaseUrl = devDomain + "/mall";
            safeBaseUrl = devDomain + "/safe";
            redPacketBaseUrl = devDomain + "/redpacket";
            packBaseUrl = devDomain + "/pack";
            imBaseUrl = devDomain + "/im";
            dynamicBaseUrl = devDomain + "/dynamic";

            //mobile
            mobileBaseUrl = host("http://h5-test.webhost.example/up");
        }
    }

    /**
     * Like every endpoint getter below, this concatenates at call time. After
     * setEnvironment(STAGE) it returns stageDomain + "/safe/third/check/register". A string saved
     * before a switch keeps the old host.
     */
    public static String thirdCheckRegisterUrl() {
        return safeBaseUrl + "/third/check/register";
    }

    public static String thirdPartyCheckUrl() {
        return safeBaseUrl + "/third/party/check";
    }

    public static String userRegisterUrl() {
        return serviceBaseUrl + "/user/register";
    }

    public static String userLogoutUrl() {
        return serviceBaseUrl + "/user/logout";
    }

    public static String userShareRewardUrl() {
        return serviceBaseUrl + "/user/share/reward";
    }

    public static String userLoginUrl() {
        return safeBaseUrl + "/user/login";
    }

    public static String visitorRegisterUrl() {
        return safeBaseUrl + "/visitor/register";
    }

    public static String visitorUpdateUrl() {
        return safeBaseUrl + "/visitor/update";
    }

    public static String userSetPasswordUrl() {
        return safeBaseUrl + "/user/set/password";
    }

    public static String userFindPasswordUrl() {
        return safeBaseUrl + "/user/find/password";
    }

    public static String userVipInfoUrl() {
        return serviceBaseUrl + "/user/vip/info";
    }

    public static String emailRegisterVerifyCheckUrl() {
        return safeBaseUrl + "/email/register/verify/check";
    }

    public static String profileGetUrl() {
        return serviceBaseUrl + "/profile/get";
    }

    public static String chatRoomProfileGetUrl() {
        return serviceBaseUrl + "/chat/room/profile/get";
    }

    public static String followUserListUrl() {
        return serviceBaseUrl + "/follow/user/list";
    }

    public static String followUserAddUrl() {
        return serviceBaseUrl + "/follow/user/add";
    }

    public static String followUserMultiAddUrl() {
        return serviceBaseUrl + "/follow/user/multi/add";
    }

    public static String followUserUnfollowUrl() {
        return serviceBaseUrl + "/follow/user/unfollow";
    }

    public static String userBlockListUrl() {
        return serviceBaseUrl + "/user/block/list";
    }

    public static String userBlockAddUrl() {
        return serviceBaseUrl + "/user/block/add";
    }

    public static String userBlockDeleteUrl() {
        return serviceBaseUrl + "/user/block/delete";
    }

    public static String followFansListUrl() {
        return serviceBaseUrl + "/follow/fans/list";
    }

    public static String mallContributionRankUrl() {
        // mallBaseUrl already ends in "/mall", so the result is apiDomain +
        // "/mall/mall/contribution/rank". The repeated segment is part of the path as built, and
        // the other mall getters follow the same pattern.
        return mallBaseUrl + "/mall/contribution/rank";
    }

    public static String mallRechargeConfigUrl() {
        return mallBaseUrl + "/mall/recharge/config";
    }

    public static String recommendedListUrl() {
        return serviceBaseUrl + "/recommended/list";
    }

    public static String searchUserUrl() {
        return serviceBaseUrl + "/search/user";
    }

    public static String mallPayOrderUrl() {
        return mallBaseUrl + "/mall/pay/order";
    }

    public static String mallPayValidateUrl() {
        return mallBaseUrl + "/mall/pay/validate";
    }

    public static String mallExchangeDiamondConfigUrl() {
        return mallBaseUrl + "/mall/bill/exchange/diamond/config";
    }

    public static String mallExchangeDiamondUrl() {
        return mallBaseUrl + "/mall/bill/exchange/diamond/exchange";
    }

    public static String mallExchangeDiamondResultUrl() {
        return mallBaseUrl + "/mall/bill/exchange/diamond/result";
    }

    public static String mallWithdrawStatusUrl() {
        return mallBaseUrl + "/mall/withdraw/status";
    }

    public static String mallWithdrawExecuteUrl() {
        return mallBaseUrl + "/mall/withdraw/execute";
    }

    public static String mallWithdrawResultUrl() {
        return mallBaseUrl + "/mall/withdraw/result";
    }

    public static String groupUsersUrl() {
        return imBaseUrl + "/group/users";
    }

    public static String groupApplyUrl() {
        return imBaseUrl + "/group/apply";
    }

    public static String groupDismissUrl() {
        return imBaseUrl + "/group/dismiss";
    }

    public static String groupModifyUrl() {
        return imBaseUrl + "/group/modify";
    }

    public static String groupOwnerChangeUrl() {
        return imBaseUrl + "/group/ownerchange";
    }

    public static String groupOnOffUrl() {
        return imBaseUrl + "/group/onoff";
    }

    public static String groupQuitUrl() {
        return imBaseUrl + "/group/quit";
    }

    public static String mallWithdrawSummaryUrl() {
        return mallBaseUrl + "/mall/withdraw/summary";
    }

    public static String mallWithdrawBindUrl() {
        return mallBaseUrl + "/mall/withdraw/bind";
    }

    public static String mallGiftSendUrl() {
        return mallBaseUrl + "/mall/gift/send";
    }

    public static String mallGiftSmallVideoSendUrl() {
        return mallBaseUrl + "/mall/gift/smallVideoSend";
    }

    public static String mallGiftSendVerifyUrl() {
        return mallBaseUrl + "/mall/gift/sendVerify";
    }

    public static String mallGiftSendResultUrl() {
        return mallBaseUrl + "/mall/gift/send/result";
    }

    public static String mallGiftListUrl() {
        return mallBaseUrl + "/mall/gift/list";
    }

    public static String mallGiftLabelListUrl() {
        return mallBaseUrl + "/mall/gift/labelList";
    }

    public static String mallGiftFixedContentListUrl() {
        return mallBaseUrl + "/mall/gift/fixedContentList";
    }

    //背包接口start
    public static String packInfoValidUrl() {
        // packBaseUrl ends in "/pack", giving ".../pack/pack/info/valid". The other pack getters
        // have the same doubled segment.
        return packBaseUrl + "/pack/info/valid";
    }

    public static String packInfoExpireUrl() {
        return packBaseUrl + "/pack/info/expire";
    }

    public static String packGiftSendUrl() {
        return packBaseUrl + "/pack/gift/send";
    }

    public static String packGiftSendResultUrl() {
        return packBaseUrl + "/pack/gift/send/result";
    }

    //背包end

    //守护接口start
    public static String mallGiftGuardUrl() {
        return mallBaseUrl + "/mall/gift/guard";
    }

    //守护end


    //直播同动作接口
    public static String mallTranslateActionUrl() {
        return mallBaseUrl + "/mall/translate/action";
    }

    public static String liveShareUrl() {
        return serviceBaseUrl + "/live/share";
    }

    public static String roomAdminShutupUrl() {
        // roomBaseUrl ends in "/room", so room getters yield ".../room/room/...", for example
        // ".../room/room/admin/shutup".
        return roomBaseUrl + "/room/admin/shutup";
    }

    public static String roomAdminDisabledAnchorUrl() {
        return roomBaseUrl + "/room/admin/disabled/anchor";
    }

    public static String activityShareDiamondUrl() {
        return serviceBaseUrl + "/activity/share/diamond";
    }

    public static String redPacketNormalTakeUrl() {
        // The red packet base repeats its segment too: ".../redpacket/redpacket/normal/take".
        return redPacketBaseUrl + "/redpacket/normal/take";
    }

    public static String roomCommonUserListUrl() {
        return roomBaseUrl + "/room/common/userlist";
    }

    public static String sensitiveWordsGetUrl() {
        return serviceBaseUrl + "/sensitive/words/get";
    }

    public static String feedHotListUrl() {
        return serviceBaseUrl + "/feed/hot/list";
    }

    public static String countryLiveListUrl() {
        return serviceBaseUrl + "/country/live/list";
    }

    public static String feedFollowListUrl() {
        return serviceBaseUrl + "/feed/follow/list";
    }

    public static String feedLatestListUrl() {
        return serviceBaseUrl + "/feed/latest/list";
    }

    public static String feedLabelListUrl() {
        return serviceBaseUrl + "/feed/lable/list";
    }

    public static String feedNearListUrl() {
        return serviceBaseUrl + "/feed/near/list";
    }

    public static String feedPublicRechargeListUrl() {
        return serviceBaseUrl + "/feed/public/recharge/list";
    }

    public static String feedVoiceListUrl() {
        return serviceBaseUrl + "/feed/voice/list";
    }

    public static String feedActivityBannerListUrl() {
        return serviceBaseUrl + "/feed/activity/banner/list";
    }

    public static String dynamicMessageListUrl() {
        // Dynamic getters likewise give ".../dynamic/dynamic/...". initDomainsByNation does not
        // rebuild dynamicBaseUrl, so this base stays on the host set by class load or
        // setEnvironment.
        return dynamicBaseUrl + "/dynamic/message/list";
    }

    public static String dynamicMessageDeleteUrl() {
        return dynamicBaseUrl + "/dynamic/message/delete";
    }

    public static String localHotListUrl() {
        return serviceBaseUrl + "/local/hot/list";
    }

    public static String reportAddUrl() {
        return serviceBaseUrl + "/report/add";
    }

    public static String profileSetUrl() {
        return serviceBaseUrl + "/profile/set";
    }

    public static String smsSendCodeUrl() {
        return serviceBaseUrl + "/sms/send/code";
    }

    public static String roomAnchorCreateUrl() {
        return roomBaseUrl + "/room/anchor/create";
    }

    public static String roomAnchorQuitUrl() {
        return roomBaseUrl + "/room/anchor/quit";

    }

    public static String roomAnchorStartUrl() {
        return roomBaseUrl + "/room/anchor/start";
    }

    public static String rankingHostReceiveRankUrl() {
        // Ranking paths do not repeat their base segment: this is eventsBaseUrl +
        // "/ranking/host/receive/rank", i.e. ".../events/ranking/host/receive/rank".
        return eventsBaseUrl + "/ranking/host/receive/rank";
    }

    public static String activityShareTurntableUrl() {
        // activityBaseUrl ends in "/activity", so this is ".../activity/activity/share/turntable".
        // That is the same shape the domain-based activity getters write out in full.
        return activityBaseUrl + "/activity/share/turntable";
    }

    public static String userLabelListUrl() {
        return serviceBaseUrl + "/user/label/list";
    }

    public static String userLabelPermissionUseUrl() {
        return serviceBaseUrl + "/user/label/permission/use";
    }

    public static String roomAnchorDisabledGetUrl() {
        return roomBaseUrl + "/room/anchor/disabled/get";
    }

    public static String roomLiveStatusGetUrl() {
        return roomBaseUrl + "/room/live/status/get";
    }

    public static String roomAnchorPurlGetUrl() {
        return roomBaseUrl + "/room/anchor/purl/get";
    }

    public static String roomNormalPurlGetUrl() {
        return roomBaseUrl + "/room/normal/purl/get";
    }

    public static String roomNormalIntoHistoryUrl() {
        return roomBaseUrl + "/room/normal/into/history";

    }

    public static String roomNormalIntoHistoryDelUrl() {
        return roomBaseUrl + "/room/normal/into/history/del";
    }

    public static String messageTranslateUrl() {
        return serviceBaseUrl + "/message/translate";
    }

    public static String roomNormalIntoUrl() {
        return roomBaseUrl + "/room/normal/into";
    }

    public static String roomNormalOutUrl() {
        return roomBaseUrl + "/room/normal/out";
    }

    public static String roomCommonAddrListUrl() {
        return roomBaseUrl + "/room/common/addrlist";
    }

    public static String configInfoGetUrl() {
        return serviceBaseUrl + "/configinfo/get";
    }

    public static String roomGameGetUrl() {
        return serviceBaseUrl + "/room/game/get";
    }

    public static String bindMobilePhoneUrl() {
        return serviceBaseUrl + "/bind/mobilephone";
    }

    public static String uploadImageUrl() {
        // Uses the per-environment upload host, not apiDomain. uploadVideoUrl shares the same
        // base.
        return uploadBaseUrl + "/upload/image";
    }

    public static String unusedUrl() {
        return null;
    }

    public static String roomNormalApplyMultiliveUrl() {
        return roomBaseUrl + "/room/normal/apply/multilive";
    }

    public static String urlShortenerUrl() {
        return serviceBaseUrl + "/url/shortener";
    }

    public static String uploadVideoUrl() {
        return uploadBaseUrl + "/upload/vedio";
    }

    public static String twoDimensionalCodeScanUrl() {
        return serviceBaseUrl + "/two/dimensional/code/scan";
    }

    public static String rankingAreaListUrl() {
        return eventsBaseUrl + "/ranking/area/list";
    }

    public static String rankingHostGiftStarUrl() {
        return eventsBaseUrl + "/ranking/host/giftstar";
    }

    public static String rankingHostGiftStarListUrl() {
        return eventsBaseUrl + "/ranking/host/giftstar/list";
    }

    public static String rankingHostReceiveUrl() {
        return eventsBaseUrl + "/ranking/host/receive";
    }

    public static String rankingHostReceiveMonthUrl() {
        return eventsBaseUrl + "/ranking/host/receive/month";
    }

    public static String rankingHostSuggestUrl() {
        return eventsBaseUrl + "/ranking/host/suggest";
    }

    public static String rankingUserSendUrl() {
        return eventsBaseUrl + "/ranking/user/send";
    }

    public static String rankingContributionRankUrl() {
        return eventsBaseUrl + "/ranking/contribution/rank";
    }

    public static String rankingGameIncomeListUrl() {
        return eventsBaseUrl + "/ranking/game/income/list";
    }

    public static String rankingGuardListUrl() {
        return eventsBaseUrl + "/ranking/guard/list";
    }

    public static String thirdGameWhiteListUrl() {
        return serviceBaseUrl + "/third/game/white/list";
    }

    public static String checkinInfoUrl() {
        // domain and activityBaseUrl are always assigned from the same host, so domain-based
        // getters can spell out the full path, as in host + "/checkin/checkin/info".
        // initDomainsByNation does not change domain.
        return domain + "/checkin/checkin/info";
    }

    public static String checkinSubmitUrl() {
        return domain + "/checkin/checkin/submit";
    }

    //客服地址要根据各个参数拼接完整
    public static String customServiceFullUrl() {
        // Starts as the bare page so that, if reading any user value below throws, the caught
        // branch still returns a page URL without a query.
        String fullUrl = customServiceUrl;
        try {
            // For example, uid 123, country "US", language "en" and grade 5 give
            // ".../upservice/custom.html?uid=123&country=US&language=en&level=5". The values are
            // concatenated as they are.
            fullUrl = customServiceUrl + "?uid=" + UserPrefs.getUserId() + "&country=" + UserPrefs.getCountry() + "&language=" + AppConfig.language + "&level=" + UserPrefs.getProfileModel().getGrade();
        } catch (Exception e) {
            Logger.error(e);
        }
        return fullUrl;
    }

    public static String systemPreloadUrl() {
        return safeBaseUrl + "/system/preload";
    }

    public static String popUpGetUrl() {
        return serviceBaseUrl + "/pop/up/get";
    }

    public static String zmxyGetUrl() {
        return serviceBaseUrl + "/zmxy/get";
    }

    public static String gameEntryListUrl() {
        return serviceBaseUrl + "/game/entry/list";
    }

    public static String roomNormalMultiliveInviteUrl() {
        return roomBaseUrl + "/room/normal/multiliveinvite";
    }

    public static String roomNormalMultiliveOutUrl() {
        return roomBaseUrl + "/room/normal/multiliveout";
    }

    public static String roomNormalMultilivePayUrl() {
        return roomBaseUrl + "/room/normal/multilivepay";
    }

    public static String roomNormalMultiliveMessageUrl() {
        return roomBaseUrl + "/room/normal/multilive/message";
    }

    public static String roomApplyMultiliveGetUrl() {
        return roomBaseUrl + "/room/apply/multilive/get";
    }

    public static String roomApplyMultiliveDelUrl() {
        return roomBaseUrl + "/room/apply/multilive/del";
    }

    public static String presenceAuthUrl() {
        return imBaseUrl + "/presence/auth";
    }

    public static String followMutualConcernUidsUrl() {
        return serviceBaseUrl + "/follow/mutual/concern/uids";
    }

    public static String batchUserInfoGetUrl() {
        // Served from the safe base, not the service base. That matters if the safe and service
        // hosts are ever split.
        return safeBaseUrl + "/batch/userinfo/get";
    }

    public static String dynamicAddUrl() {
        return dynamicBaseUrl + "/dynamic/add";
    }

    public static String dynamicClickLikeUrl() {
        return dynamicBaseUrl + "/dynamic/click/like";
    }

    public static String dynamicLikeListUrl() {
        return dynamicBaseUrl + "/dynamic/like/list";
    }

    public static String dynamicGetShareUrl() {
        return dynamicBaseUrl + "/dynamic/get/shareUrl";
    }

    public static String dynamicTopicShareUrl() {
        return dynamicBaseUrl + "/dynamic/topic/shareUrl";
    }

    public static String dynamicListUrl() {
        return dynamicBaseUrl + "/dynamic/list";
    }

    public static String dynamicDetailUrl() {
        return dynamicBaseUrl + "/dynamic/detail";
    }

    public static String dynamicRecommendUsersUrl() {
        return dynamicBaseUrl + "/dynamic/recommend/users";
    }

    public static String dynamicRecommendContentUrl() {
        return dynamicBaseUrl + "/dynamic/recommend/content";
    }

    public static String dynamicCommentListUrl() {
        return dynamicBaseUrl + "/dynamic/comment/list";
    }

    public static String activityBindPhoneInfoUrl() {
        // With domain and activityBaseUrl sharing one host, this equals activityBaseUrl +
        // "/activity/bindphone/info" in every environment.
        return domain + "/activity/activity/bindphone/info";
    }

    public static String activityBindPhoneRewardUrl() {
        return domain + "/activity/activity/bindphone/reward";
    }

    public static String dynamicShareUrl() {
        return dynamicBaseUrl + "/dynamic/share";
    }

    public static String dynamicDeleteUrl() {
        return dynamicBaseUrl + "/dynamic/delete";
    }

    public static String dynamicReportUrl() {
        return dynamicBaseUrl + "/dynamic/report";
    }

    public static String dynamicVideoPlayUrl() {
        return dynamicBaseUrl + "/dynamic/video/play";
    }

    public static String dynamicVideoRemoveHotUrl() {
        return dynamicBaseUrl + "/dynamic/video/removehot";
    }

    public static String mallWearGiftListUrl() {
        return mallBaseUrl + "/mall/wear/gift/list";
    }

    public static String dynamicVideoListUrl() {
        return dynamicBaseUrl + "/dynamic/video/list";
    }

    public static String dynamicNewListUrl() {
        return dynamicBaseUrl + "/dynamic/new/list";
    }

    public static String dynamicTopicsUrl() {
        return dynamicBaseUrl + "/dynamic/topics";
    }

    public static String dynamicTopicHotsUrl() {
        return dynamicBaseUrl + "/dynamic/topic/hots";
    }

    public static String dynamicTopicNewsUrl() {
        return dynamicBaseUrl + "/dynamic/topic/news";
    }

    public static String dynamicNearbysUrl() {
        return dynamicBaseUrl + "/dynamic/nearbys";
    }

    public static String dynamicCountrysUrl() {
        return dynamicBaseUrl + "/dynamic/countrys";
    }

    public static String dynamicLanguagesUrl() {
        return dynamicBaseUrl + "/dynamic/languages";
    }

    public static String mallGiftSmallVideoRankUrl() {
        return mallBaseUrl + "/mall/gift/smallVideoRank";
    }

    public static String groupCreateUrl() {
        return imBaseUrl + "/group/create";
    }

    public static String groupPermissionUrl() {
        return imBaseUrl + "/group/permission";
    }

    public static String mallFirstRechargeShowUrl() {
        return mallBaseUrl + "/mall/first/recharge/show";
    }

    public static String mallMountMallIndexUrl() {
        return mallBaseUrl + "/mall/mount/mall/index";
    }

    public static String mallMountGarageListUrl() {
        return mallBaseUrl + "/mall/mount/garage/list";
    }

    public static String mallMountFixedContentListUrl() {
        // Returns the same URL as mallGiftFixedContentListUrl.
        return mallBaseUrl + "/mall/gift/fixedContentList";
    }

    public static String mallMountBuyUrl() {
        return mallBaseUrl + "/mall/mount/buy";
    }

    public static String mallMountGarageStatusUrl() {
        return mallBaseUrl + "/mall/mount/garage/status";
    }

    public static String mallMountListUrl() {
        return mallBaseUrl + "/mall/mount/list";
    }

    public static String explainUrl() {
        // host() touches only the scheme and host, so the "?_lang=" query survives an override.
        // The saved language is appended after it. The environment is never consulted.
        return host("http://h5.streamapp-cn.example/up-explain/index.html?_lang=") + UserPrefs.getLanguage();
    }

    public static String activityRechargeTurntableUrl() {
        return domain + "/activity/activity/recharge/turntable";
    }

    public static String serviceWhitelistUrl() {

        return imBaseUrl + "/service/whitelist";
    }

    public static String userFeedbackUrl() {

        return imBaseUrl + "/user/feedback";
    }

    public static String rankingVipInvisibleListUrl() {

        return eventsBaseUrl + "/ranking/vip/invisible/list";
    }

    public static String rankingVipInvisibleStatusUrl() {

        return eventsBaseUrl + "/ranking/vip/invisible/status";
    }

    public static String groupListUrl() {

        return imBaseUrl + "/group/list";
    }

    public static String groupInfoUrl() {
        return imBaseUrl + "/group/info";

    }

    public static String groupConfirmUrl() {
        return imBaseUrl + "/group/confirm";
    }

    public static String roomNormalMultiliveJoinUrl() {
        return roomBaseUrl + "/room/normal/multilive/join";
    }

    public static String userFeedListUrl() {
        return serviceBaseUrl + "/user/feed/list";
    }

    public static String userSearchNearbyUrl() {
        return safeBaseUrl + "/user/search/nearby";
    }

    public static String feedLoginRecommendUrl() {
        return serviceBaseUrl + "/feed/login/recommend";
    }

    public static String getDocUrl(Context flutterActivity, String doc) {
        // This local variable shadows the mobileBaseUrl field, so doc pages do not follow
        // setEnvironment. Only the server override can move them.
        String mobileBaseUrl = host("http://m.streamapp.example/up-doc/");
        // Default shape: doc "privacy" gives ".../up-doc/privacy.html?". The branches below may
        // rewrite it.
        String url = mobileBaseUrl + doc + ".html?";
        // Blonde, non-Asian builds use the "_yn" page for every doc except "guide", with the app
        // name appended as it is. "privacy" becomes ".../privacy_yn.html?appname=<name>".
        if (BuildFlavor.isBlondeBuild() && !BuildFlavor.isAsianRegionBuild() && !TextUtils.equals(doc, "guide")) {
            url = mobileBaseUrl + doc + "_yn.html?appname=" + flutterActivity.getString(R.string.app_name);
        } else {
            // Non-main apps add the URL-encoded app name and switch to the "_show" page, for
            // example ".../privacy_show.html?name=<encoded>". "guide" and "contact" are left out
            // of this rewrite.
            if (!AppConfig.isMainApp && !TextUtils.equals(doc, "guide") && !TextUtils.equals(doc, "contact")) {
                try {
                    url = url + "name=" + URLEncoder.encode(flutterActivity.getString(R.string.app_name), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    // If the encoding fails, url keeps its bare "?" and still gets the "_show"
                    // rename on the next line.
                    e.printStackTrace();
                }
                // replace rewrites every ".html" in the string, not just the first.
                url = url.replace(".html", "_show.html");
            }
            if (!AppConfig.isMainApp && TextUtils.equals(doc, "contact")) {
                // For a non-main app, "contact" becomes ".../contact_morroco.html?". A main app
                // keeps "contact.html?".
                url = url.replace(".html", "_morroco.html");
            }
        }
        Logger.debug("docurl", url);
        return url;
    }

    public static String contactUrl() {
        // Shadows the field, as in getDocUrl, so the contact page ignores the environment.
        String mobileBaseUrl = host("http://m.streamapp.example/");
        if (!AppConfig.isMainApp) {
            return mobileBaseUrl + "up-doc/contact_morroco.html";
        } else {
            // When CountryUtils.isAR() is true the country is always sent as "AR". Otherwise the
            // saved country is sent, e.g. ".../up-contact/index.html?country=US".
            return mobileBaseUrl + "up-contact/index.html?country=" + (CountryUtils.isAR() ? "AR" : UserPrefs.getCountry());
        }
    }

    public static String vipUrl() {
        if (BuildFlavor.isBlondeBuild() && !BuildFlavor.isAsianRegionBuild()) {
            // A null AppConfig.language yields a trailing "_lang=" with an empty value instead of
            // the text "null".
            return host("http://m.streamapp.example/vip/index_yn.html?_lang=") + (AppConfig.language == null ? "" : AppConfig.language);
        } else {
            return host("http://m.streamapp.example/vip/index.html?");
        }
    }

    public static String appManageUrl() {
        return serviceBaseUrl + "/app/manage";
    }

    public static String myLiveUrl() {

        // Goes through buildH5Url, so the result carries the environment host and the env tag.
        return buildH5Url("/mylive/index.html");
    }

    public static String foreignGirlProtocolUrl(Context flutterActivity) {

        // The app name is appended as it is, without URL encoding.
        return host("http://h5.streamapp-cn.example/up-protocol/foreigngirl.html?appname=") + flutterActivity.getString(R.string.app_name);
    }

    public static String protocolUrl() {

        return host("http://h5.streamapp-cn.example/up-doc/protocol.html?");
    }

    public static String earningUrl() {
        String earningUrl;
        // The China page uses its own fixed host. Other countries use mobileHost, which ignores
        // the environment.
        if (CountryUtils.isChina()) {
            earningUrl = host("http://h5.streamapp-cn.example/earning/index.html?");
        } else {
            earningUrl = mobileHost + "/earning/index.html?";
        }
        // Checked last, so STAGE and DEV always get the test page with env=stage, whatever the
        // country. Even DEV is tagged "stage" here.
        if (environment != null && (environment == Environment.STAGE || environment == Environment.DEV)) {
            earningUrl = host("http://h5-test.webhost.example/up/earning/index.html?env=stage");
        }
        return earningUrl;
    }

    public static String logReceiveUrl() {
        String logReceiveUrl = null;
        // environment must not be null here: a switch on a null enum throws NullPointerException.
        switch (environment) {
            case PRODUCT:
                // Production logs go to a fixed host. Stage and dev logs go under their API hosts.
                logReceiveUrl = host("http://logminer.streamapp.example/receive");
                break;
            case STAGE:
                logReceiveUrl = stageDomain + "/logminer/receive";
                break;
            case DEV:
                logReceiveUrl = devDomain + "/logminer/receive";
                break;
            default:
                break;
        }
        return logReceiveUrl;
    }

    /**
     * PRODUCT returns mobileBaseUrl + url unchanged. STAGE and DEV add an env tag, choosing "&" or
     * "?" by whether url already has a query. A null environment matches no branch and gets no
     * tag.
     */
    public static String buildH5Url(String url) {
        StringBuffer sb = new StringBuffer(mobileBaseUrl);
        sb.append(url);
        if (environment == Environment.PRODUCT) {
            return sb.toString();
        } else if (environment == Environment.STAGE) {
            // For example, "/mylive/index.html" in STAGE becomes mobileBaseUrl +
            // "/mylive/index.html?env=stage", and "/a.html?x=1" becomes
            // ".../a.html?x=1&env=stage".
            if (url.contains("?")) {
                sb.append("&env=stage");
            } else {
                sb.append("?env=stage");
            }
        } else if (environment == Environment.DEV) {
            if (url.contains("?")) {
                sb.append("&env=dev");
            } else {
                sb.append("?env=dev");
            }

        }
        return sb.toString();
    }

    /**
     * Picks the production host by the reported nation, then rebuilds seven bases from it. The
     * activity, im, dynamic and upload bases and domain keep their earlier values. A null
     * locationInfo throws.
     */
    public static void initDomainsByNation(LocationInfo locationInfo) {
        // The literal's equals handles a null nation by returning false, which selects
        // productAltDomain.
        if ("中国".equals(locationInfo.getNation())) {
            apiDomain = productDomain;
        } else {
            apiDomain = productAltDomain;
        }
        // This overwrites bases even when the STAGE or DEV environment is active, pointing them at
        // a production host until setEnvironment runs again.
        serviceBaseUrl = apiDomain + "/service";
        eventsBaseUrl = apiDomain + "/events";
        mallBaseUrl = apiDomain + "/mall";
        roomBaseUrl = apiDomain + "/room";
        safeBaseUrl = apiDomain + "/safe";
        redPacketBaseUrl = apiDomain + "/redpacket";
        packBaseUrl = apiDomain + "/pack";
    }

    /**
     * Shows a single-choice list with the current environment checked. Choosing an entry switches
     * the environment through AppBootstrap and relaunches the app from the splash screen. Cancel
     * only closes the dialog.
     */
    public static void showEnvironmentSwitchDialog(final Context context) {
        //切换环境
        int selectIndex = -1;
        // selectIndex stays -1, which checks no item, when environment is null. The item indices
        // 0, 1 and 2 are PRODUCT, STAGE and DEV, not the integers setEnvironment stores.
        if (environment == Environment.PRODUCT) {
            selectIndex = 0;
        } else if (environment == Environment.STAGE) {
            selectIndex = 1;
        } else if (environment == Environment.DEV) {
            selectIndex = 2;
        }
        new CustomDialog.DialogBuilder(context)
                .setTitle("切换环境")
                .setSingleChoiceItems(new String[]{"product", "stage", "dev"},
                        selectIndex, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                try {
                                    if (which == 0) {
                                        AppBootstrap.getInstance().switchEnvironment(context, Environment.PRODUCT);
                                    } else if (which == 1) {
                                        AppBootstrap.getInstance().switchEnvironment(context, Environment.STAGE);
                                    } else if (which == 2) {
                                        AppBootstrap.getInstance().switchEnvironment(context, Environment.DEV);
                                    }

                                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                                    // FLAG_ACTIVITY_NEW_TASK. Together they discard the current
                                    // back stack, and NEW_TASK also lets a non-Activity context
                                    // start the splash screen.
                                    Intent intent = new Intent();
                                    intent.setClass(context, SplashActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                    // dismiss runs only after the restart is issued. If the switch
                                    // or startActivity throws, the stack trace is printed and the
                                    // dialog stays open.
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }).show();
    }

    //根据渠道号设置域名(根据渠道包名)
    public static void applyChannelCode(String channenCode) {
        // A null or empty code changes nothing. Otherwise it chooses the production host by
        // comparing the code with CountryUtils.country. The base URLs are not rebuilt here: they
        // pick up the choice only on a later setEnvironment(PRODUCT).
        if (!TextUtils.isEmpty(channenCode)) {
            if (CountryUtils.country.equals(channenCode)) {
                apiDomain = productDomain;
            } else {
                apiDomain = productAltDomain;
            }
            // Appends on every call with a non-empty code, so two calls add two " ipcc/<code>"
            // suffixes to AppConfig.dataDir.
            AppConfig.dataDir += " ipcc/" + channenCode;
        }

    }

    /**
     * Its declaration order matches the dialog's item order but not the integers setEnvironment
     * persists, so reordering the constants does not change what is stored.
     */
    public enum Environment {
        PRODUCT, STAGE, DEV
    }
}
