/*
 * Helpers for a live-streaming client's sharing and room set-up. The share paths first check that
 * the chosen channel's client is available, showing a toast and, on some paths, calling the
 * listener's onError when it is not. They then pick per-channel title, text and link values and
 * pass a ShareContent built by ShareManager.createShareRequest to ShareManager.shareContent. Other
 * methods build protocol requests for room creation and share URLs, and store the login platform
 * and a mirror flag in SharedPreferences files. They also format durations and dates and parse
 * label layout strings. The static fields liveType, mirrorChecked and lastCheckTime are mutable
 * and shared by every caller.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.base.ClientNotInstalledException;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.ShareType;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Many constants below repeat a value under another name (liveCode1000, liveCode1000b,
 * liveCode1000c and liveCode1000d are all 1000), so testing against either name is the same
 * comparison.
 */
public class ShareLiveHelper {
    public static final int liveCode1012 = 1012;
    public static final int liveCode1015 = 1015;
    public static final int liveCode1013 = 1013;
    public static final int liveCode1014 = 1014;
    public static final int liveCode1016 = 1016;
    public static final int liveCode1005 = 1005;
    public static final int liveCode3001 = 3001;
    public static final int liveCode3002 = 3002;
    public static final int liveCode3003 = 3003;
    public static final int liveCode3005 = 3005;
    public static final int liveCode3009 = 3009;
    public static final int liveCode3010 = 3010;
    public static final int liveCode3011 = 3011;
    public static final int liveCode1017 = 1017;
    public static final int liveCode1018 = 1018;
    public static final int liveCode1019 = 1019;
    public static final int liveCode1020 = 1020;
    public static final int liveCode1021 = 1021;
    public static final int liveCode1022 = 1022;
    public static final int liveCode1023 = 1023;
    public static final int liveCode1024 = 1024;
    public static final int liveCode1025 = 1025;
    public static final int liveCode1026 = 1026;
    public static final int liveCode1027 = 1027;
    public static final int liveCode1028 = 1028;
    public static final int liveCode1029 = 1029;
    public static final int liveCode1000 = 1000;
    public static final int liveCode1001 = 1001;
    public static final int liveCode1002 = 1002;
    public static final int liveCode1003 = 1003;
    public static final int liveCode1004 = 1004;
    public static final int liveCode4002 = 4002;
    public static final int liveCode1008 = 1008;
    public static final int liveCode1009 = 1009;
    public static final int liveCode1010 = 1010;
    public static final int liveCode1057 = 1057;
    public static final int liveCode1058 = 1058;
    public static final int liveCode1059 = 1059;
    public static final int liveCode1060 = 1060;
    public static final int liveCode1061 = 1061;
    public static final int liveCode1062 = 1062;
    public static final int liveCode1063 = 1063;
    public static final int liveCode1000b = 1000;
    public static final int liveCode1001b = 1001;
    public static final int liveCode7000 = 7000;
    public static final int liveCode7001 = 7001;
    public static final int liveCode7002 = 7002;
    public static final int liveCode7003 = 7003;
    public static final int liveCode2001 = 2001;
    public static final int liveCode2002 = 2002;
    public static final int liveCode2003 = 2003;
    public static final int liveCode2004 = 2004;
    public static final int liveCode2005 = 2005;
    public static final int liveCode2006 = 2006;
    public static final int liveCode2007 = 2007;
    public static final int liveCode2008 = 2008;
    public static final int liveCode2009 = 2009;
    public static final int liveCode6001 = 6001;
    public static final int liveCode2010 = 2010;
    public static final int liveCode2011 = 2011;
    public static final int liveCode2012 = 2012;
    public static final int liveCode1030 = 1030;
    public static final int liveCode1031 = 1031;
    public static final int liveCode1032 = 1032;
    public static final int liveCode1033 = 1033;
    public static final int liveCode1034 = 1034;
    public static final int liveCode1035 = 1035;
    public static final int liveCode1036 = 1036;
    public static final int liveCode1037 = 1037;
    public static final int liveCode1038 = 1038;
    public static final int liveCode1039 = 1039;
    public static final int liveCode1040 = 1040;
    public static final int liveCode1041 = 1041;
    public static final int liveCode1042 = 1042;
    public static final int liveCode1044 = 1044;
    public static final int liveCode1045 = 1045;
    public static final int liveCode1046 = 1046;
    public static final int liveCode1047 = 1047;
    public static final int liveCode1048 = 1048;
    public static final int liveCode1049 = 1049;
    public static final int liveCode1050 = 1050;
    public static final int liveCode1051 = 1051;
    public static final int liveCode1052 = 1052;
    public static final int liveCode1053 = 1053;
    public static final int liveCode1054 = 1054;
    public static final int liveCode1055 = 1055;
    public static final int liveCode1056 = 1056;
    public static final int liveCode2039 = 2039;
    public static final int liveCode2040 = 2040;
    public static final int liveCode2041 = 2041;
    public static final int liveCode2042 = 2042;
    public static final int liveCode2043 = 2043;
    public static final int liveCode2044 = 2044;
    public static final int liveCode2045 = 2045;
    public static final int liveCode2046 = 2046;
    public static final int liveCode2047 = 2047;
    public static final String liveTranslateKey = "live_translate";
    public static final int liveCode0 = 0;
    /**
     * Int key used in both the "login" and "login_old" preference files; see saveLoginPlatform and
     * getOldLoginPlatform.
     */
    public static final String loginPlatformKey = "login_platform";
    /**
     * Boolean key in the "liveStart" preference file; reads default to true when the key is
     * absent.
     */
    public static final String liveStartMirrorKey = "live_start_mirror";
    public static final int liveCode1 = 1;
    public static final int liveCode2 = 2;
    public static final int liveCode6 = 6;
    public static final int liveCode3 = 3;
    public static final int liveCode4 = 4;
    public static final int liveCode5 = 5;
    public static final int liveCode7 = 7;
    public static final int liveCode8 = 8;
    public static final int liveCode9 = 9;
    public static final int liveCode10 = 10;
    public static final int liveCode11 = 11;
    public static final int liveCode12 = 12;
    public static final int liveCode13 = 13;
    public static final int liveCode2013 = 2013;
    public static final int liveCode2014 = 2014;
    public static final int liveCode2015 = 2015;
    public static final int liveCode2016 = 2016;
    public static final int liveCode2017 = 2017;
    public static final int liveCode2018 = 2018;
    public static final int liveCode2019 = 2019;
    public static final int liveCode2020 = 2020;
    public static final int liveCode2021 = 2021;
    public static final int liveCode2022 = 2022;
    public static final int liveCode2023 = 2023;
    public static final int liveCode2024 = 2024;
    public static final int liveCode2025 = 2025;
    public static final int liveCode2026 = 2026;
    public static final int liveCode2027 = 2027;
    public static final int liveCode2028 = 2028;
    public static final int liveCode2029 = 2029;
    public static final int liveCode2030 = 2030;
    public static final int liveCode2031 = 2031;
    public static final int liveCode2032 = 2032;
    public static final int liveCode2033 = 2033;
    public static final int liveCode2034 = 2034;
    public static final int liveCode2035 = 2035;
    public static final int liveCode2036 = 2036;
    public static final int liveCode2037 = 2037;
    public static final int liveCode2038 = 2038;
    public static final int liveCode23 = 23;
    public static final int liveCode24 = 24;
    public static final int liveCode28 = 28;
    public static final int liveCode20000 = 20000;
    public static final int liveCode0b = 0;
    public static final int liveCode1b = 1;
    public static final int liveCode2b = 2;
    public static final int liveCode3b = 3;
    public static final int liveCode4b = 4;
    public static final int liveCode0c = 0;
    public static final int liveCode1c = 1;
    public static final int liveCode2c = 2;
    public static final int liveCode3c = 3;
    public static final int liveCode4c = 4;
    public static final int liveCode1019b = 1019;
    public static final int liveCode499 = 499;
    public static final int liveCode1000c = 1000;
    public static final int liveCode1001c = 1001;
    public static final int liveCode1002b = 1002;
    public static final int liveCode1004b = 1004;
    public static final int liveCode1006 = 1006;
    public static final int liveCode1010b = 1010;
    public static final int liveCode1011 = 1011;
    public static final int liveCode1012b = 1012;
    public static final int liveCode1013b = 1013;
    public static final int liveCode1014b = 1014;
    public static final int liveCode1000d = 1000;
    public static final int liveCode0d = 0;
    public static final int liveCode1d = 1;
    public static final int liveCode2d = 2;
    public static final int liveCode3d = 3;
    public static final int liveCode15 = 15;
    public static final int liveCode5b = 5;
    public static final int liveCode6b = 6;
    public static final int liveCode7b = 7;
    public static final int liveCode21 = 21;
    public static final int liveCode22 = 22;
    public static final int liveCode1e = 1;
    public static final int liveCode2e = 2;
    public static final int liveCode1f = 1;
    public static final int liveCode2f = 2;
    public static final int liveCode3f = 3;
    public static final int liveCode6c = 6;
    public static final int liveCode7c = 7;
    public static final int liveCode8b = 8;
    public static final int liveCode9b = 9;
    public static final int liveCode12b = 12;
    public static final int liveCode13c = 13;
    public static final int liveCode14c = 14;
    public static final int liveCode16 = 16;
    public static final int liveCode17 = 17;
    public static final int liveCode19 = 19;
    public static final String shutUpType = "ShutUp";
    public static final String addRoomControlAction = "addRoomControl";
    public static final String addRemoveUserAction = "addRemoveUser";
    public static final String delRemoveUserAction = "delRemoveUser";
    public static final String addShutUpAction = "addShutUp";
    public static final String delShutUpAction = "delShutUp";
    public static final String addRoomControlAction2 = "addRoomControl";
    public static final String delRoomControlAction = "delRoomControl";
    public static final String requestMicLinkAction = "requestMicLink";
    public static final String localBlockKey = "local_block";
    public static final String localReportKey = "local_report";
    public static final String localAuthorShutUpKey = "local_author_shutup";
    public static final String shutUpType2 = "ShutUp";
    public static final String delRoomControlAction2 = "delRoomControl";
    public static final int liveCode1005b = 1005;
    public static final int liveCode2005b = 2005;
    public static final String mirrorSwitchKey = "mirror_switch";
    public static final String versionCodeKey = "versioncode";
    public static final int liveCode1f2 = 1;
    public static final int liveCode2f2 = 2;
    public static final int liveCode3f2 = 3;
    public static final int liveCode4f2 = 4;
    public static final int liveCode5f2 = 5;
    public static final int liveCode6f2 = 6;
    public static final int liveCode1g = 1;
    public static final int liveCode0g = 0;
    public static final int liveCode2g = 2;
    public static final int liveCode3g = 3;
    public static final int liveCode4g = 4;
    public static final long buildTimestampA = 1478607417884L;
    public static final long buildTimestampB = 1478605242438L;
    public static final int liveCode1h = 1;
    public static final int liveCode10h = 10;
    public static final int liveCode0h = 0;
    public static final int liveCode1i = 1;
    public static final int liveCode2i = 2;
    public static final int liveCode3i = 3;
    public static final int liveCode4i = 4;
    public static final int liveCode5i = 5;
    public static final String removeUserType = "RemoveUser";
    /**
     * Sent as the live type in buildAnchorCreateRequest at call time, so an assignment here
     * changes later requests, but it does not update liveTypeText.
     */
    public static int liveType = 40;
    public static String liveTypeText;

    public static boolean mirrorChecked = false;

    public static long lastCheckTime = 0L;

    /**
     * shareLiveLink passes its own "_100_100" literal, so changing this field does not change what
     * that method sends.
     */
    public static String thumbnailSuffix = "_100_100";

    public static String sensitiveWordBaseTimeKey = "sensiveword_base_time";

    public static String roomControlType = "RoomControl";

    public static String sensitiveWordExtTimeKey = "sendsiveword_ext_time";

    static {
        // Runs once when the class loads, so liveTypeText stays "40" even if liveType is
        // reassigned later.
        liveTypeText = String.valueOf(liveType);
    }

    /**
     * Decides whether sharing to a channel can go ahead and shows a toast when it cannot. The
     * checks run in a fixed order: the WEIXIN-client check first, then the COPY_LINK shortcut,
     * then SINA's own toast, then a generic check. For example, WEIXIN_CIRCLE with the WEIXIN
     * client missing shows login_channel_text and returns false.
     */
    public static boolean canShareToChannel(BasePage page, PP_SHARE_CHANNEL type) {
        boolean result = false;
        if (PP_SHARE_CHANNEL.WEIXIN == type || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == type) {
            // WEIXIN_CIRCLE has no availability check of its own here; it depends on the WEIXIN
            // client being present.
            if (!ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.WEIXIN)) {
                page.showToastById(R.string.login_channel_text);
                return result;
            }
        }

        // Copying a link needs no client app, so it returns true before the generic availability
        // check.
        if (PP_SHARE_CHANNEL.COPY_LINK == type) {
            result = true;
            return result;
        }

        if (PP_SHARE_CHANNEL.SINA == type
                && !ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.SINA)) {
            page.showToastById(R.string.share_live_toast);
            return result;
        }

        // Covers every other channel. A WEIXIN or SINA type that passed its earlier check is
        // checked again here, this time with the generic toast.
        if (!ShareManager.isChannelAvailable(page.getActivity(), type)) {
            page.showToastById(R.string.share_live_toast_2);
            return result;
        }

        result = true;
        return result;
    }

    /**
     * Maps a client-side share channel to the protocol's ShareChannel, one to one. Any channel not
     * listed, and null, yields null, so callers must handle a null result.
     */
    public static ShareType.ShareChannel toShareChannel(PP_SHARE_CHANNEL type) {
        ShareType.ShareChannel result = null;
        if (PP_SHARE_CHANNEL.FACEBOOK == type) {
            result = ShareType.ShareChannel.FB;
        } else if (PP_SHARE_CHANNEL.MESSENGER == type) {
            result = ShareType.ShareChannel.MESSAGER;
        } else if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == type) {
            result = ShareType.ShareChannel.WECHATCIRCLE;
        } else if (PP_SHARE_CHANNEL.QQ == type) {
            result = ShareType.ShareChannel.QQFRIEND;
        } else if (PP_SHARE_CHANNEL.QZONE == type) {
            result = ShareType.ShareChannel.QZONE;
        } else if (PP_SHARE_CHANNEL.WEIXIN == type) {
            result = ShareType.ShareChannel.WECHATFRIEND;
        } else if (PP_SHARE_CHANNEL.SINA == type) {
            result = ShareType.ShareChannel.WEIBO;
        } else if (PP_SHARE_CHANNEL.TWITTER == type) {
            result = ShareType.ShareChannel.TW;
        } else if (PP_SHARE_CHANNEL.LINE == type) {
            result = ShareType.ShareChannel.LINE;
        } else if (PP_SHARE_CHANNEL.INS == type) {
            result = ShareType.ShareChannel.INS;
        } else if (PP_SHARE_CHANNEL.WHATSAPP == type) {
            result = ShareType.ShareChannel.WHATSAPP;
        } else if (PP_SHARE_CHANNEL.COPY_LINK == type) {
            result = ShareType.ShareChannel.COPYLINK;
        }
        return result;
    }

    /**
     * Builds "userId-channelId-rid-millis". The channel id comes before the room id even though
     * the parameters are in the other order: user 42, rid 7, channel 3 at millis 1000 gives
     * "42-3-7-1000". Two calls with the same arguments in the same millisecond give the same
     * string.
     */
    public static String buildTraceId(long rid, long channelId) {
        return new StringBuilder()
                .append(UserPrefs.getUserId()).append("-")
                .append(channelId).append("-")
                .append(rid).append("-")
                .append(System.currentTimeMillis())
                .toString();
    }

    /**
     * Shares free-form content to one channel. Checks run in order: COPY_LINK, then the WEIXIN,
     * MESSENGER and INS clients, then QQ/QZONE client and storage. SINA and TWITTER then rewrite
     * the text before the request is built and dispatched. useToast only controls toasts; for the
     * WEIXIN, MESSENGER, INS and QQ refusals the listener's onError is called whatever useToast
     * is, but an unavailable SINA client returns with no listener call.
     */
    public static void shareContent(BasePage page, PP_SHARE_CHANNEL type,
                                    final String title, final String text,
                                    final String shareUrl, final String imageUrl,
                                    String videoUrl, Bitmap bitmap,
                                    final ShareListener shareListener,
                                    final boolean useToast) {
        // Any exception from the checks or from dispatch ends up in the catch at the bottom, which
        // never calls the listener.
        try {
            // Copies shareUrl, confirms with a toast and returns without notifying shareListener,
            // ignoring useToast.
            if (PP_SHARE_CHANNEL.COPY_LINK == type) {
                copyToClipboard(page, shareUrl);
                page.showToastById(R.string.share_live_toast_3);
                return;
            }
            // Only WEIXIN is checked here; WEIXIN_CIRCLE goes on to dispatch without a client
            // check in this method.
            if (type == PP_SHARE_CHANNEL.WEIXIN
                    && !ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.WEIXIN)) {
                if (useToast) {
                    page.showToastById(R.string.login_channel_text);
                }
                shareListener.onError(type,
                        new ClientNotInstalledException("not support"));
                return;
            }
            if (type == PP_SHARE_CHANNEL.MESSENGER
                    && !ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.MESSENGER)) {
                if (useToast) {
                    page.showToastById(R.string.share_live_toast_2);
                }
                shareListener.onError(type,
                        new ClientNotInstalledException("not support"));
                return;
            }
            // INS must have its client installed; every other channel has its video URL blanked,
            // so only INS shares carry video.
            if (type == PP_SHARE_CHANNEL.INS) {
                if (!ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.INS)) {
                    shareListener.onError(type,
                            new ClientNotInstalledException("not support"));
                    if (useToast) {
                        page.showToastById(R.string.share_live_toast_2);
                    }
                    return;
                }
            } else {
                // Reassigning the parameter affects only this call's request.
                videoUrl = "";
            }
            // QQ and QZONE both depend on the QQ client, so both are checked against QQ.
            if ((type == PP_SHARE_CHANNEL.QQ) || (type == PP_SHARE_CHANNEL.QZONE)) {
                try {
                    if (!ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.QQ)) {
                        shareListener.onError(type,
                                new ClientNotInstalledException("not support"));
                        if (useToast) {
                            page.showToastById(R.string.login_channel_text_3);
                        }
                        return;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                    ShareManager.storageReady = false;
                    UserPrefs.setSupportQQ(false);
                }
                // Reached both when the client check passed and when it threw; a false
                // storageReady refuses the share with a different toast from the missing-client
                // case.
                if (!ShareManager.storageReady) {
                    shareListener.onError(type,
                            new ClientNotInstalledException("not support"));
                    if (useToast) {
                        page.showToastById(R.string.main_message_res_id_no_cancel);
                    }
                    return;
                }
            }
            String shareText = text;
            // A missing SINA client ends the call with at most a toast; shareListener is not told.
            if (type == PP_SHARE_CHANNEL.SINA) {
                if (!ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.SINA)) {
                    if (useToast) {
                        page.showToastById(R.string.share_live_toast);
                    }
                    return;
                }
                // The link is put into the text, for example title "Live" and url "u" give "Live
                // >>u", because the URL passed to the request is blanked for SINA below.
                shareText = title + " >>" + shareUrl;
            }
            if (type == PP_SHARE_CHANNEL.TWITTER) {
                // TWITTER shares the title as its text and drops the caller's text.
                shareText = title;
            }
            // Null or empty title and text become "" before they reach the request builder.
            String socialTitle = TextUtils.isEmpty(title) ? "" : title;
            String socialText = TextUtils.isEmpty(shareText) ? "" : shareText;
            String url = type == PP_SHARE_CHANNEL.SINA ? "" : shareUrl;
            // The request is created per channel from the current activity, then filled with every
            // field; per-channel differences have already been applied to the local values above.
            ShareContent shareRequest = ShareManager.createShareRequest(page.getActivity(), type);
            shareRequest.withChannel(type)
                    .withTitle(socialTitle)
                    .withText(socialText)
                    .withImageUrl(imageUrl)
                    .withVideoUrl(videoUrl)
                    .withBitmap(bitmap)
                    .withShareUrl(url)
                    .withListener(shareListener);
            ShareManager.shareContent(shareRequest, useToast);
        } catch (Exception e) {
            // If the page or its activity is gone or finishing, the failure is dropped silently,
            // so no toast is shown on a dead screen.
            if ((page == null) || (page.getActivity() == null) || (page.getActivity().isFinishing())) {
                return;
            }
            if (useToast) {
                page.showToastById(R.string.dynamic_feed_toast);
            }
        }
    }


    /**
     * Convenience overload with no bitmap that always shows toasts.
     */
    public static void shareContent(final BasePage page, PP_SHARE_CHANNEL type,
                                    final String title, final String text,
                                    final String shareUrl, final String imageUrl,
                                    String videoUrl,
                                    final ShareListener shareListener) {
        shareContent(page, type, title, text, shareUrl, imageUrl,
                videoUrl, null, shareListener, true);
    }

    public static void loadResourceImage(SimpleDraweeView image, int id, boolean isAutoPlayAnimations) {
        Uri uri = Uri.parse("res:///" + id);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(isAutoPlayAnimations)
                .build();
        image.setController(controller);
    }

    /**
     * Shares a server-built live share response. COPY_LINK copies getFacebookUrl(), not
     * getShareUrl(). Every other channel records the channel on the response, logs an analytics
     * event for FACEBOOK, and forwards the image URL after ImageUrlUtil.insertBeforeExtension with
     * the "_100_100" suffix.
     */
    public static void shareLiveLink(BasePage page, PP_SHARE_CHANNEL type, LiveShareResponse response, String imageUrl, ShareListener shareListener) {
        if (PP_SHARE_CHANNEL.COPY_LINK == type) {
            copyToClipboard(page, response.getFacebookUrl());
            page.showToastById(R.string.share_copy_success);
        } else {
            response.setShareChannel(type);
            if (page != null && PP_SHARE_CHANNEL.FACEBOOK == type) {
                AnalyticsTracker.trackEvent(new AnalyticsEvent(page.getActivity(), "e_fb_share_facebook"));
            }
            shareLiveResponse(page, type, response, ImageUrlUtil.insertBeforeExtension(imageUrl, "_100_100"), shareListener);
        }
    }

    /**
     * Dispatches a LiveShareResponse to one channel after the client checks. Only the QQ/QZONE
     * path calls shareListener.onError; the WEIXIN, SINA and MESSENGER refusals show a toast and
     * return without notifying the listener. Toasts are always shown here, and any exception
     * becomes the share_error toast.
     */
    public static void shareLiveResponse(BasePage page, PP_SHARE_CHANNEL type, LiveShareResponse response, String imageUrl, ShareListener shareListener) {
        try {
            if ((PP_SHARE_CHANNEL.QQ == type) || (PP_SHARE_CHANNEL.QZONE == type) ){
                try {
                    if (!ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.QQ)){
                        shareListener.onError(type, new ClientNotInstalledException("not support"));
                        return;
                    }
                } catch (Exception e) {
                    // As in shareContent, a throwing QQ check clears the shared storageReady flag
                    // and marks QQ unsupported, so this share is refused just below.
                    Logger.logException(e);
                    ShareManager.storageReady = false;
                    UserPrefs.setSupportQQ(false);
                }

                if (!ShareManager.storageReady) {
                    page.showToastById(R.string.external_storage_unavailable);
                    shareListener.onError(type,
                            new ClientNotInstalledException("not support"));
                    return;
                }
            }

            // WEIXIN_CIRCLE is gated on the WEIXIN client, matching canShareToChannel.
            if ((PP_SHARE_CHANNEL.WEIXIN == type) || (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == type)) {
                if (!ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.WEIXIN)) {
                    page.showToastById(R.string.no_weixin_installed);
                    return;
                }
            }

            if ((PP_SHARE_CHANNEL.SINA == type) &&
                    !ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.SINA)) {
                page.showToastById(R.string.no_weibo_installed);
                return;
            }

            if (type == PP_SHARE_CHANNEL.MESSENGER &&
                    !ShareManager.isChannelAvailable(page.getActivity(), PP_SHARE_CHANNEL.MESSENGER)) {
                page.showToastById(R.string.no_facebook_messenger_installed);
                return;
            }

            // The local names are crossed over: the request's text comes from getDesc() and its
            // title from getTitle().
            String title = response.getDesc();

            String text = response.getTitle();

            String url = response.getShareUrl();


            // SINA sends the response's share content as its text instead of the description.
            if (PP_SHARE_CHANNEL.SINA == type) {
                title = response.getShareContent();
            }
            // For WEIXIN_CIRCLE both title and text end up as the description.
            if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == type) {
                text = response.getDesc();
            }

            ShareContent shareRequest = ShareManager.createShareRequest(page.getActivity(), type);
            // FACEBOOK sends only the link; LINE and WHATSAPP send the description text plus the
            // link.
            if (PP_SHARE_CHANNEL.FACEBOOK == type) {
                shareRequest.withShareUrl(response.getShareUrl()).withListener(shareListener);
            } else if (PP_SHARE_CHANNEL.LINE == type || PP_SHARE_CHANNEL.WHATSAPP == type) {
                shareRequest.withText(title).withShareUrl(response.getShareUrl()).withListener(shareListener);
            } else if (PP_SHARE_CHANNEL.TWITTER == type) {
                // TWITTER sends no image. An empty title or text falls back to the app name, so
                // neither field is ever empty.
                shareRequest.withShareUrl(url).withTitle(TextUtils.isEmpty(text) ? page.getString(R.string.app_name) : text).withText(TextUtils.isEmpty(title) ? page.getString(R.string.app_name) : title).withListener(shareListener);
            } else {
                // Other channels get the image, title and text with the same app-name fallback,
                // and the link for every channel except SINA, whose share content already stands
                // in for it.
                shareRequest.withImageUrl(imageUrl).withTitle(TextUtils.isEmpty(text) ? page.getString(R.string.app_name) : text).withText(TextUtils.isEmpty(title) ? page.getString(R.string.app_name) : title).withListener(shareListener);
                if (PP_SHARE_CHANNEL.SINA != type) {
                    shareRequest.withShareUrl(url);
                }
            }
            // The channel is set last, after the per-branch fields.
            shareRequest.withChannel(type);
            ShareManager.shareContent(shareRequest, true);
        } catch (Exception e) {
            page.showToastById(R.string.share_error);
        }
    }

    /**
     * Formats a duration as "m:ss"-style text. Results for 24 hours or more are "". Hours appear
     * only when nonzero and are not padded; minutes and seconds are always two digits. Example:
     * 3,725,000 ms gives hour 1, minute 62 % 60 = 2, second 3725 % 60 = 5, so "1:02:05". 65,000 ms
     * gives "01:05".
     */
    public static String formatDuration(long milliseconds) {
        if (milliseconds >= 24 * 3600 * 1000L) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The int cast cannot overflow because values of 24 hours or more have already returned.
        int hour = (int) (milliseconds / 3600000);
        int minute = (int) (milliseconds / 60000) % 60;
        int second = (int) (milliseconds / 1000 % 60);
        if (hour > 0) {
            sb.append(hour).append(":");
        }
        sb.append(minute < 10 ? "0" : "").append(minute).append(":");
        sb.append(second < 10 ? "0" : "").append(second);
        return sb.toString();
    }

    /**
     * Requires API level 18 (JELLY_BEAN_MR2) or later and the hardware-broadcast preference. The
     * version test comes first, so the preference is not read on older devices.
     */
    public static boolean isFeatureSupported() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) &&
                (UserPrefs.isBroadcastUsingHardware());
    }

    /**
     * Determine whether the Dressing feature is enabled or not.
     *
     * @return {@code true} if the Dressing feature is enabled, otherwise
     *         {@code false}.
     */
    public static boolean isDressingEnabled() {
        // Asked of LiveStreamer.checkPermission on every call, using the global AppConfig.mContext
        // rather than a context passed in.
        return LiveStreamer.checkPermission(AppConfig.mContext);
    }

    /**
     * Returns true when the user is a guest, meaning the caller must stop: the event is logged and
     * the bind-account dialog is shown. A false return means the caller may carry on.
     */
    public static boolean ensureLoggedIn(BasePage page) {
        if (UserPrefs.isGuestMode()) {
            AnalyticsTracker.onEventByCountry(page.getActivity(),
                    "chatroom_guest_login_show");
            AccountDialogHelper.showBindAccountDialog(page);
            return true;
        }
        return false;
    }

    /**
     * Combines the dressing flag computed at call time, the caller's continue flag and the current
     * static liveType.
     */
    public static RoomAnchorCreate.Request buildAnchorCreateRequest(
            RoomAnchorCreate.ContinueFlag continueFlag) {
        return RoomAnchorCreate.Request.newBuilder()
                .setDressingFlag(isDressingEnabled())
                .setContinueFlag(continueFlag)
                .setLiveType(liveType)
                .build();
    }

    /**
     * Writes the same index to both the "login" and "login_old" files. apply() updates the
     * in-memory values at once and writes to disk in the background, so a read right after this
     * call sees the new index.
     */
    public static void saveLoginPlatform(Context ctx, int index) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(loginPlatformKey, index);
        edit.apply();
        SharedPreferences editorOld = ctx.getSharedPreferences("login_old", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorOlds = editorOld.edit();
        editorOlds.putInt(loginPlatformKey, index);
        editorOlds.apply();
    }

    /**
     * Updates only "login", so after this call getLoginPlatform and getOldLoginPlatform can return
     * different values.
     */
    public static void saveLoginPlatformOnly(Context ctx, int index) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(loginPlatformKey, index);
        edit.apply();
    }

    /**
     * Returns 0 when no platform has been saved.
     */
    public static int getLoginPlatform(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("login", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(loginPlatformKey, 0);
    }

    /**
     * Reads the copy kept in "login_old", written only by saveLoginPlatform; 0 when absent.
     */
    public static int getOldLoginPlatform(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("login_old", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(loginPlatformKey, 0);
    }

    public static boolean isLiveMirrorEnabled(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("liveStart", Context.MODE_PRIVATE);
        // Defaults to true, so mirroring is on until setLiveMirrorEnabled stores false.
        return sharedPreferences.getBoolean(liveStartMirrorKey, true);
    }

    public static void setLiveMirrorEnabled(Context ctx, boolean flag) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("liveStart", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(liveStartMirrorKey, flag);
        edit.apply();
    }

    /**
     * Today's date as yyyy-MM-dd, the form LiveAttionRecord stores its date in.
     */
    public static String buildDateKey() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, so month index 0 becomes "01". Locale.US
        // keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Asks for a short URL only when the page's share items include a messaging channel; a new
     * ShareItemManager is built on each call.
     */
    public static DynamicGetShareUrl.Request buildShareUrlRequest(BasePage page,long rid) {
        return DynamicGetShareUrl.Request.newBuilder()
                .setRid(rid)
                .setNeedShortUrl(new ShareItemManager(page).containsMessagingChannel())
                .build();
    }

    /**
     * Parses a "gravity:W*H" style into the label, halving the sizes with integer division.
     * "3:40*20" gives gravity 3, width 20, height 10; "5:x*41" gives gravity 5, width 12, height
     * 20. An empty style or a null label leaves the label unchanged.
     */
    public static void applyLayoutParams(LabelStyle label, String style) {
        if (TextUtils.isEmpty(style) || label == null) {
            return;
        }

        // The -1 limit keeps trailing empty parts, so "3:" splits into ["3", ""] and reaches the
        // zero-size branch below.
        String[] layout = style.split(":", -1);
        // A gravity part that is empty or has non-digits falls back to 9.
        label.gravity = TextUtils.isEmpty(layout[0])
                || !TextUtils.isDigitsOnly(layout[0]) ? 9
                : Integer.valueOf(layout[0]);

        // An empty size part sets both dimensions to 0, unlike a non-numeric size, which falls
        // back to 12.
        if (TextUtils.isEmpty(layout[1])) {
            label.width = 0;
            label.height = 0;
        } else {
            String[] szStr = layout[1].split("\\*", -1);
            label.width = TextUtils.isEmpty(szStr[0])
                    || !TextUtils.isDigitsOnly(szStr[0]) ? 12
                    : Integer.valueOf(szStr[0]) / 2;
            label.height = TextUtils.isEmpty(szStr[1])
                    || !TextUtils.isDigitsOnly(szStr[1]) ? 12
                    : Integer.valueOf(szStr[1]) / 2;
        }
    }

    /**
     * Puts the URL on the clipboard as a plain-text clip labelled "text", replacing the current
     * primary clip.
     */
    public static void copyToClipboard(BasePage page, String url) {
        ClipboardManager clipboard = (ClipboardManager) page.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", url);
        clipboard.setPrimaryClip(clip);
    }
}
