/*
 * Static helpers that build Intents for the app's screens, attach extras under fixed string keys,
 * and start them from a Context, Activity or Fragment. The screen-specific methods wrap their
 * model into a Parcelable or Bundle and either build the Intent themselves or hand it to
 * startActivityWithParcelable or startActivityWithBundle. Those generic starters return silently
 * when the context or target class is null, while startVideoDetail, startProfileFrom,
 * startContribution and startFriendList dereference their argument without checking. Some launches
 * also touch shared static state first: the publish feed list, the media list or the live watch
 * start time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.friendslists.FriendListActivity;
import com.ixdevex.uplive.chat.group.edit.memberlist.GroupMemberListActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.feed.details.feedmedia.FeedMediaActivity;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.ui.LiveStartActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.photo.preview.PhotoPreviewActivity;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.ContributionActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import java.util.List;

public class IntentNavigator {
    /**
     * Does nothing if context or clazz is null; value is stored under key, so the receiving screen
     * must read the same key.
     */
    public static void startActivityWithParcelable(Context context, Class<?> clazz, String key, Parcelable value) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key, value);
            context.startActivity(intent);
        }
    }

    /**
     * Requires the fragment to be attached, meaning getActivity is non-null, and launches through
     * the fragment rather than through its activity.
     */
    public static void startFragmentActivityWithParcelable(Fragment fragment, Class<?> clazz, String key, Parcelable value) {
        if (fragment != null && fragment.getActivity() != null && clazz != null) {
            Intent intent = new Intent(fragment.getActivity(), clazz);
            intent.putExtra(key, value);
            fragment.startActivity(intent);
        }
    }

    /**
     * Context must be non-null. When isNeedClean is true, the static feed list in
     * FeedPublishFragment is emptied before the detail screen opens; the model goes under
     * feedinfo.
     */
    public static void startVideoDetail(Context context, FeedInfoModel infoModel, boolean isNeedClean) {
        if (isNeedClean && AppUtils.isListNotEmpty(FeedPublishFragment.feedList)) {
            FeedPublishFragment.feedList.clear();
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("feedinfo", infoModel);
        context.startActivity(intent);
    }

    /**
     * Album list and preview both receive the Config under the key config.
     */
    public static void startPhotoAlbumList(Config config,Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PhotoAlbumListActivity.class);
            intent.putExtra("config", config);
            context.startActivity(intent);
        }
    }

    public static void startPhotoPreview(Config config,Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            intent.putExtra("config", config);
            context.startActivity(intent);
        }
    }
    /**
     * Same as startPhotoPreview, plus a string under extraData.
     */
    public static void startPhotoPreviewWithData(Config config,Context context,String data) {
        if (context != null) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            intent.putExtra("config", config);
            intent.putExtra("extraData", data);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a Config with media type 2 and leaves every other setter uncalled.
     */
    public static Config createDefaultPhotoConfig(){
        Config config = new Config();
        config.setMediaType(2);
        return config;
    }
    /**
     * Unlike the default config, sets media type 1 and selection mode 2, and carries the
     * conversation id, chat type and already-selected paths.
     */
    public static Config createChatPhotoConfig(long convId,List<String> selectedPaths,int chatType){
        Config config = new Config();
        config.setMediaType(1);
        config.setChatType(chatType);
        config.setSelectedPaths(selectedPaths);
        config.setSelectMode(2);
        config.setConversationId(convId);
        return config;
    }

    /**
     * Requires both arguments non-null. An enter animation of 0 means the new screen appears
     * without one, while the old screen exits with alpha_null; the call must come right after
     * startActivity to apply to this transition.
     */
    public static void startFeedMedia(Activity context, FeedContentModel contentModel,int showType) {
        if (context != null&&contentModel!=null) {
            Intent intent = new Intent(context, FeedMediaActivity.class);
            intent.putExtra("content", contentModel);
            intent.putExtra("showType", showType);
            context.startActivity(intent);
            context.overridePendingTransition(0, R.anim.alpha_null);
        }
    }

    /**
     * The FeedConfig travels under config and nothing else is added.
     */
    public static void startFeedList(Context context, FeedConfig config) {
        if (context != null) {
            Intent intent = new Intent(context, FeedListActivity.class);
            intent.putExtra("config", config);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the live start screen sliding in from the bottom.
     */
    public static void startLive(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, LiveStartActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.alpha_null);
        }
    }

    /**
     * Both overloads delegate to startActivityWithBundle, so its null checks and the
     * LiveWatchActivity timestamp apply to them too.
     */
    public static void startActivity(Context context, Class<?> clazz) {
        startActivityWithBundle(context, clazz, null);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        startActivityWithBundle(context, clazz, bundle);
    }

    /**
     * Extras from bundle are copied into the intent only when bundle is non-null.
     */
    public static void startActivityWithBundle(Context context, Class<?> clazz, Bundle bundle) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Records the launch time in LiveWatchActivity's static startTime immediately before
            // starting it, whatever the bundle holds.
            if (clazz == LiveWatchActivity.class) {
                LiveWatchActivity.startTime = System.currentTimeMillis();
            }
            context.startActivity(intent);
        }
    }

    public static void startActivityClearTask(Context context, Class<?> clazz) {
        startActivityClearTask(context, clazz, null);
    }

    /**
     * Starts clazz as the root of a new task and removes every existing activity in that task, via
     * NEW_TASK and CLEAR_TASK.
     */
    public static void startActivityClearTask(Context context, Class<?> clazz, Bundle bundle) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (clazz == LiveWatchActivity.class) {
                LiveWatchActivity.startTime = System.currentTimeMillis();
            }

            // The shared AppConfig.mediaList is emptied on every clear-task launch, whatever the
            // target class.
            AppConfig.mediaList.clear();

            context.startActivity(intent);
        }
    }

    /**
     * Passes is_quit false; startGroupMemberListQuit is identical except that it passes true.
     */
    public static void startGroupMemberList(Context context, GroupInfo groupInfo, int forWhat) {
        if (context != null) {
            Intent intent = new Intent(context, GroupMemberListActivity.class);
            intent.putExtra("KEY_GROUP_INFO", groupInfo);
            intent.putExtra("forwhat", forWhat);
            intent.putExtra("is_quit", false);
            context.startActivity(intent);
        }
    }

    public static void startGroupMemberListQuit(Context context, GroupInfo groupInfo, int forWhat) {
        if (context != null) {
            Intent intent = new Intent(context, GroupMemberListActivity.class);
            intent.putExtra("KEY_GROUP_INFO", groupInfo);
            intent.putExtra("forwhat", forWhat);
            intent.putExtra("is_quit", true);
            context.startActivity(intent);
        }
    }

    public static void startFragmentActivity(Fragment fragment, Class<?> clazz, Bundle bundle) {
        if (fragment != null && fragment.getActivity() != null && clazz != null) {
            Intent intent = new Intent(fragment.getActivity(), clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            fragment.startActivity(intent);
        }
    }

    /**
     * Opens the profile with from set to 0.
     */
    public static void startProfile(Context context, long userId) {
        startProfileFrom(context, userId, 0);
    }

    public static void startProfileFrom(Context context, long userId, int from) {
        // Navigation happens only when the id differs from the signed-in user's. An equal id
        // shows a toast instead.
        if (userId != UserPrefs.getUserId()) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("uid", userId);
            intent.putExtra("from", from);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.sc_can_not_view_yourself, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a non-selectable CONTRIBUTION ranking model for userId, flagged as anchor; activity
     * must be non-null.
     */
    public static void startContribution(Activity activity, long userId) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.CONTRIBUTION.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setId(userId);
        rankTypeModel.setAnchor(true);
        Intent intent = new Intent(activity, ContributionActivity.class);
        intent.putExtra("rankTypeModel", rankTypeModel);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.alpha_null);
    }

    /**
     * All three web view openers check UserPrefs.isAllowOpenWebView first and show the
     * verify-failed toast instead of navigating when it is false; the model always travels under
     * the webView key.
     */
    public static void openWebView(Context context, String url) {
        if (!UserPrefs.isAllowOpenWebView()) {
            Toast.makeText(context, R.string.sc_verify_failed, Toast.LENGTH_LONG).show();
        } else {
            WebViewModel webViewModel = new WebViewModel();
            webViewModel.setUrl(url);
            IntentNavigator.startActivityWithParcelable(context, ComWebViewActivity.class, "webView", webViewModel);
        }
    }

    public static void openWebViewModel(Context context, WebViewModel webViewModel) {
        if (!UserPrefs.isAllowOpenWebView()) {
            Toast.makeText(context, R.string.sc_verify_failed, Toast.LENGTH_LONG).show();
        } else {
            IntentNavigator.startActivityWithParcelable(context, ComWebViewActivity.class, "webView", webViewModel);
        }
    }

    /**
     * Adds the user id to the model besides the url.
     */
    public static void openWebViewWithUid(Context context, String url, long userId) {
        if (!UserPrefs.isAllowOpenWebView()) {
            Toast.makeText(context, R.string.sc_verify_failed, Toast.LENGTH_LONG).show();
        } else {
            WebViewModel webViewModel = new WebViewModel();
            webViewModel.setUrl(url);
            webViewModel.setUserId(userId);
            IntentNavigator.startActivityWithParcelable(context, ComWebViewActivity.class, "webView", webViewModel);
        }
    }

    /**
     * Goes through startActivityWithParcelable, so a null context does nothing.
     */
    public static void startFeedPublish(Context context, FeedContentModel contentModel) {
        startActivityWithParcelable(context, FeedPublishActivity.class, "feedPublish", contentModel);
    }

    /**
     * No null checks; the share response is passed under shareResponse, and the list slides in
     * from the bottom.
     */
    public static void startFriendList(Activity activity, LiveShareResponse shareResponse) {
        Intent intent = new Intent(activity, FriendListActivity.class);
        intent.putExtra("shareResponse", shareResponse);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.alpha_null);
    }

    /**
     * 跳转个人中心
     *
     * @param uid 用户id
     */
    public static String buildProfileUri(long uid) {
        // Only builds a string: the uid is placed unquoted as a number inside a one-field JSON
        // object in the json query value, e.g. uid 42 ends the string with {"uid":42}.
        return "uplivecn://gowindow/profile?json={\"uid\":" + uid + "}";
    }

    /**
     * Always uses the ANCHOR_MONTH ranking; isAnchor both flags the model and picks the screen,
     * ContributionActivity when true and RankListActivity otherwise.
     */
    public static void startRankList(Activity activity, long userId, boolean isAnchor) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.ANCHOR_MONTH.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setAnchor(isAnchor);
        rankTypeModel.setId(userId);
        IntentNavigator.startActivityWithParcelable(activity, isAnchor ? ContributionActivity.class : RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * Applies the bottom-in transition after startRankList has started the contribution screen.
     */
    public static void startAnchorRank(Activity activity, long userId) {
        startRankList(activity, userId, true);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.alpha_null);
    }

    /**
     * Creates a response, fills it with loadFromPrefs and hands it to the diamond list under its
     * class name as the key.
     */
    public static void startDiamondList(Context context) {
        MallFirstRechargeShowResponse show = new MallFirstRechargeShowResponse();
        show.loadFromPrefs();
        IntentNavigator.startActivityWithParcelable(context, DiamondListActivity.class, "MallFirstRechargeShowResponse", show);
    }

    /**
     * Both chat starters open ChatActivity; the bundle key, KEY_USER_INFO here or KEY_GROUP_INFO
     * in startGroupChat, determines which kind of model the screen receives.
     */
    public static void startUserChat(Context context, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", userInfo);
        IntentNavigator.startActivityWithBundle(context, ChatActivity.class, bundle);
    }
    public static void startGroupChat(Context context, GroupInfo groupInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
        IntentNavigator.startActivityWithBundle(context, ChatActivity.class, bundle);
    }
}
