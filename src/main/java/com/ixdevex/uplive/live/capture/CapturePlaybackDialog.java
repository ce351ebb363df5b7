/*
 * Plays a recorded clip in a dialog, muted and looping on a SurfaceView, and offers buttons to
 * save the clip to the gallery, publish it to the feed, or share it to a social channel. A feed
 * publish or channel share needs remote URLs. On the first press the cover image is uploaded, then
 * UploadCallback uploads the video with the cover URL. The video result stores the video URL, link
 * prefixes and per-channel link templates, then calls shareToChannel again. The shareChannel field
 * carries the chosen channel across these asynchronous steps. Later presses reuse videoUrl and
 * skip both uploads.
 */
package com.ixdevex.uplive.live.capture;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.live.base.ClientNotInstalledException;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.UrlShortener;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.utils.Uploader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatEvent;
import unnamed.BasePage;
import unnamed.ClickableHolder;
import unnamed.EmptyMessageHandler;
import unnamed.HostActivity;
import unnamed.ImageUrlUtil;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.JsonWrapper;
import unnamed.Logger;
import unnamed.RequestCallbacks;
import unnamed.ShareItem;
import unnamed.ShareItemManager;
import unnamed.ShareLiveHelper;
import unnamed.ShareApi;
import unnamed.ShareListener;
import unnamed.LiveApiImpl;
import unnamed.UserPrefs;
import unnamed.FileUtils;
import unnamed.AnalyticsTracker;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import unnamed.AppConfig;

/**
 * Implements the player, surface, click and upload-progress callbacks itself, so one instance is
 * the listener for its MediaPlayer, its SurfaceView holder, the close button and the video
 * Uploader.
 */
public class CapturePlaybackDialog extends DialogFragment implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback,
        View.OnClickListener, Uploader.ProgressListener {
    private static final String TAG = "CapturePlaybackDialog";
    /**
     * Argument keys: newInstance writes them into the arguments bundle and onCreate reads them
     * back.
     */
    public static final String VIDEO_PATH_KEY = "KEY_VIDEO_PATH";
    public static final String COVER_PATH_KEY = "KEY_COVER_PATH";
    public static final String ROOM_AID_KEY = "KEY_ROOM_AID";
    public static final String ROOM_ROOMID_KEY = "KEY_ROOM_ROOMID";
    public static final String HOST_NAME_KEY = "KEY_HOST_NAME";
    public static final String USER_NAME_KEY = "KEY_USER_NAME";
    public static final String HOST_AVATAR_KEY = "KEY_HOST_AVATAR";
    public static final String ROOM_INFO_KEY = "KEY_ROOM_INFO";
    private static final String RECYCLED_KEY = "KEY_RECYCLED";

    /**
     * Created in onActivityCreated, so requestLiveShare can only be called after that point.
     */
    protected ShareApi presenter;

    private SurfaceView surfaceView;
    private View closeButton;

    private MediaPlayer mMediaPlayer;

    private LinearLayout channelContainer;

    /**
     * Local clip file. It is played, copied to the gallery, uploaded, and passed as the local
     * resource of a feed post.
     */
    private String videoPath;
    private String coverPath;
    /**
     * Remote URL of the uploaded cover, set by UploadCallback after the image stage. It is used in
     * the share query and as the default share logo.
     */
    private String coverUrl;
    /**
     * Stays empty until the video upload succeeds. Its emptiness is what makes shareToChannel
     * start an upload instead of sharing.
     */
    private String videoUrl;
    private String hostName;
    /**
     * Base of the fallback share link, used when a channel has no template in channelUrls. It is
     * filled from the video upload response.
     */
    private String h5Prefix = "";
    private String h5FacebookPrefix = "";
    private long roomId;
    /**
     * Taken from the chat event's uid. It is sent as "aid" in uploads and links, used as the feed
     * author uid, and compared with the current user before a share reward is requested.
     */
    private long roomAid;
    private String userName;
    private String hostAvatar;
    private RoomInfoModel roomInfo;
    private UploadCallback uploadCallback;

    /**
     * Hosts the loading dialog, toasts and handler posting. It is set only through setManager, so
     * a fragment recreated by the framework starts with it null, and onCreateView then supplies a
     * fallback.
     */
    private BasePage manager;

    /**
     * 刷新上传进度的任务
     */
    private ProgressTask progressTask = new ProgressTask();

    private ShareItemManager shareHelper;
    private LiveShareResponse shareResponse;
    /**
     * Channel chosen at press time, kept while uploads run so UploadCallback can resume the share.
     * A null value there means a feed publish.
     */
    private PP_SHARE_CHANNEL shareChannel;
    /**
     * Both uploaders are kept so that dismissing the dialog or the loading dialog can cancel them.
     */
    private Uploader imageUploader;
    private Uploader videoUploader;

    /**
     * Puts everything except manager into the arguments bundle so the values survive recreation.
     * chatEvent must be non-null, because its uid and room id are read here.
     */
    public static CapturePlaybackDialog newInstance(BasePage manager, String videoPath, String coverPath,
                                                    ChatEvent chatEvent, String hostname, String userName, String hostAvarta, RoomInfoModel roomInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, videoPath);
        bundle.putString(COVER_PATH_KEY, coverPath);
        bundle.putLong(ROOM_AID_KEY, chatEvent.getUid());
        bundle.putLong(ROOM_ROOMID_KEY, chatEvent.getRoomId());
        bundle.putString(HOST_NAME_KEY, hostname);
        bundle.putString(HOST_AVATAR_KEY, hostAvarta);
        bundle.putString(USER_NAME_KEY, userName);
        bundle.putParcelable(ROOM_INFO_KEY, roomInfo);
        CapturePlaybackDialog dialog = new CapturePlaybackDialog();
        dialog.setManager(manager);
        dialog.setArguments(bundle);
        return dialog;
    }

    public BasePage getManager() {
        return manager;
    }

    public void setManager(BasePage manager) {
        this.manager = manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; without them getArguments() returns null and
        // these reads throw.
        videoPath = getArguments().getString(VIDEO_PATH_KEY);
        coverPath = getArguments().getString(COVER_PATH_KEY);
        roomAid = getArguments().getLong(ROOM_AID_KEY);
        roomId = getArguments().getLong(ROOM_ROOMID_KEY);
        hostName = getArguments().getString(HOST_NAME_KEY);
        hostAvatar = getArguments().getString(HOST_AVATAR_KEY);
        userName = getArguments().getString(USER_NAME_KEY);
        roomInfo = getArguments().getParcelable(ROOM_INFO_KEY);
        // Created after the paths are read, because the UploadCallback constructor copies
        // videoPath and coverPath from this instance.
        uploadCallback = new UploadCallback();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new LiveApiImpl(getActivity());
        ViewGroup.LayoutParams lp = getView().getLayoutParams();
        // Width is 88% of the screen, truncated. For example, a 1080-pixel screen gives (int)
        // 950.4 = 950. Height wraps the content.
        lp.width = (int) (AppUtils.getScreenWidth(getContext()) * 0.88f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getView().setLayoutParams(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.print("onCreateDialog");
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog gets content, which is why it is
        // done here on the fresh dialog from super. A dim amount of 0 leaves the screen behind
        // undarkened.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setDimAmount(0f);
        d.getWindow().setBackgroundDrawableResource(R.drawable.bg_capture_dialog);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.print("onCreateView");
        // Fallback host for when setManager was never called, as after recreation. The cast
        // assumes the activity is a HostActivity.
        if (manager == null) manager = new EmptyMessageHandler((HostActivity) getActivity());
        View root = inflater.inflate(R.layout.layout_capture_dialog, container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.print("CapturePlaybackDialog SaveInstanceState");
        outState.putBoolean(RECYCLED_KEY, true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing the dialog cancels whichever uploads this dialog started.
        if (imageUploader != null) imageUploader.cancel();
        if (videoUploader != null) videoUploader.cancel();
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    /**
     * Registers this instance as the surface callback, so the player is built only once a surface
     * exists, in surfaceCreated.
     */
    public void initViews(View root) {
        surfaceView = root.findViewById(R.id.surface);
        surfaceView.getHolder().addCallback(this);
        closeButton = root.findViewById(R.id.quit);
        closeButton.setOnClickListener(this);
        initChannelButtons(root);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Forwards the click to the analytics agent first. Only the close button is routed here;
        // ShareButton handles its own clicks in onClicked.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.quit:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * The value 2 equals ShareButton.TYPE_SHARE, so this resumes a channel share for the channel
     * remembered in shareChannel.
     */
    public void onLiveShareResponse(LiveShareResponse response) {
        this.shareResponse = response;
        shareToChannel(shareChannel, 2);
    }

    @Override
    public void onProgress(long uploadBytes, long totalBytes) {
        // Percentage of bytes sent, truncated. For example, 3,500,000 of 10,000,000 gives 35. If
        // totalBytes is 0, the float division makes 0/0 cast to 0 and a positive value over 0 cast
        // to Integer.MAX_VALUE.
        int ratio = (int) (uploadBytes * 100.0f / totalBytes);
        Logger.print("Progress: " + ratio);
        progressTask.setProgress(ratio);
        // Removing before posting keeps at most one pending update queued on manager's handler,
        // and the dialog is changed there, not in this callback.
        manager.removeCallbacks(progressTask);
        manager.post(progressTask);
    }

    class ProgressTask implements Runnable {
        int progress;

        public void setProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public void run() {
            // Skips a run that was queued before the video upload was cancelled, so the loading
            // dialog is not reopened after the user closed it.
            if (videoUploader != null && videoUploader.isCanceled()) return;
            // Each run reshows the loading dialog with the new text. Dismissing that dialog ends
            // the upload through cancelUploadProgress.
            manager.showLoadingDialogWithListener(formatProgressText(progress), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Logger.print("Dismissed upload");
                    cancelUploadProgress();
                }
            });
        }
    }

    /**
     * Drops any queued update and closes the loading dialog. It detaches the progress listener
     * before cancelling, so later progress events cannot repost the dialog.
     */
    private void cancelUploadProgress() {
        manager.removeCallbacks(progressTask);
        manager.dismissLoadingDialog();
        if (videoUploader != null) {
            videoUploader.setProgressListener(null);
            videoUploader.cancel();
        }
    }

    @NonNull
    private String formatProgressText(int progress) {
        // For example, progress 35 gives "35%" followed by a line break and the localized upload
        // message.
        return progress + "%\n" + manager.getString(R.string.content_live_share_upload_video);
    }

    /**
     * Adds buttons in display order: save, then feed publish, then one per share item from
     * getItemsWithFriend, skipping items of type FRIEND. Save and feed get a null item because
     * their setItem and onClicked branches work without one.
     */
    private void initChannelButtons(View root) {
        shareHelper = new ShareItemManager(manager);
        channelContainer = root.findViewById(R.id.red_packet_btn_container);
        List<ShareItem> items = shareHelper.getItemsWithFriend();

        ShareButton save = new ShareButton(manager, ShareButton.TYPE_SAVE);
        channelContainer.addView(save.initContentView(channelContainer));
        save.setItem(null);

        ShareButton upfeed = new ShareButton(manager, ShareButton.TYPE_UPFEED);
        channelContainer.addView(upfeed.initContentView(channelContainer));
        upfeed.setItem(null);

        for (ShareItem item : items) {
            if (item.shareType == SHARE_TYPE.FRIEND) continue;
            ShareButton button = new ShareButton(manager);
            channelContainer.addView(button.initContentView(channelContainer));
            button.setItem(item);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.log(TAG, "surfaceCreated");
        //绑定Surface
        initMediaPlayer();
        // A clip that could not be opened or prepared leaves no player, and no preview plays.
        if (mMediaPlayer == null) return;
        // prepare() in initMediaPlayer is synchronous, so the video size is known here.
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();

        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        lp.width = surfaceView.getWidth();
        // Keeps the video's aspect ratio at the surface's current width. For example, a 720x1280
        // clip on a 900-pixel-wide surface gives 1280 / 720 × 900 = 1600.
        lp.height = (int) (((float) videoHeight / (float) videoWidth) * lp.width);
        surfaceView.setLayoutParams(lp);

        // The surface is attached after prepare and before start, so the first frames render into
        // it.
        mMediaPlayer.setSurface(holder.getSurface());
        mMediaPlayer.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.log(TAG, "surfaceChanged");
        //改变Surface
        if (mMediaPlayer != null) {
            // Rebinds the player to the holder's current surface. This is skipped when the player
            // was released after an error or failed open.
            mMediaPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.log(TAG, "surfaceDestroyed");
        // Releases the player with the surface. A later surfaceCreated builds a fresh player from
        // videoPath.
        releasePlayer();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Logger.log(TAG, "MediaPlayer onPrepared");
        // Sizes the surface buffer to the video's pixel dimensions.
        surfaceView.getHolder().setFixedSize(mp.getVideoWidth(), mp.getVideoHeight());
        mMediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.log(TAG, "MediaPlayer onError");
        // Releasing sets mMediaPlayer to null, so surfaceChanged, onPause and onResume skip it
        // afterwards. Returning true marks the error as handled, so MediaPlayer does not go on to
        // call onCompletion.
        releasePlayer();
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Logger.log(TAG, "buffering update:" + percent);
    }

    /**
     * Builds a looping, silent player for videoPath and prepares it synchronously. On an
     * IOException the player is released and left null, which surfaceCreated checks.
     */
    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();

        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setLooping(true); //循环播放
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setVolume(0f, 0f);
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.fromFile(new File(videoPath)));
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Shows a 0% loading dialog whose dismissal cancels the image upload. Only the video stage
     * reports progress, so this text stays at 0% until the video upload begins. Results go to
     * listener, which in this class is uploadCallback.
     */
    public void uploadImage(String file, Uploader.ResultListener listener) {
        manager.showLoadingDialogWithListener(formatProgressText(0), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (imageUploader != null) {
                    imageUploader.cancel();
                }
            }
        });
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getUserId() + "");
        params.put("module", "share");
        params.put("desc", "share");
        imageUploader = Uploader.create(getContext(), Uploader.UploadType.IMAGE, file, params, listener);
    }

    /**
     * Sends the same base fields as the image upload plus cover URL, aid, language, channel, user
     * name and the formatted share title. The channel is null for a feed publish. This is the only
     * uploader given this instance as progress listener.
     */
    public void uploadVideo(String file, String coverUrl, long aid, Uploader.ResultListener listener) {
        manager.showLoadingDialogWithListener(formatProgressText(0), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelUploadProgress();
            }
        });
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getUserId() + "");
        params.put("module", "share");
        params.put("desc", "share");
        params.put("coverUrl", coverUrl);
        params.put("aid", aid);
        params.put("lang", AppConfig.language);
        params.put("channel", shareChannel);
        params.put("username", userName);
        params.put("title", String.format(manager.getString(R.string.content_share_title), hostName));
        videoUploader = Uploader.create(getContext(), Uploader.UploadType.VIDEO, file, params, listener);
        videoUploader.setProgressListener(this);
    }

    /**
     * 分享到渠道
     *
     * @param shareChannel 渠道
     * @param type         分享，保存，feed
     */
    public void shareToChannel(final PP_SHARE_CHANNEL shareChannel, int type) {
        // Save works from the local file alone. Feed publish and channel share need the remote
        // URLs, so they may first start the upload chain.
        if (type == ShareButton.TYPE_SAVE) {
            AnalyticsTracker.onEvent("chatroom_record_screen_save");
            saveVideoToGallery();
        } else {
            if (type == ShareButton.TYPE_UPFEED) {
                AnalyticsTracker.onEventByCountry(manager.activity, "chatroom_record_screen_share_upfeed");
                // A true result from ShareLiveHelper.ensureLoggedIn stops the feed publish here.
                if (ShareLiveHelper.ensureLoggedIn(manager)) {
                    return;
                }
            }
            final String title = String.format(manager.getString(R.string.content_share_title), hostName);
            // Stored before any upload starts so UploadCallback can resume. Feed buttons pass null
            // here, which the callback reads as a feed publish.
            this.shareChannel = shareChannel;

            // No remote video yet, so the cover upload starts. The chain ends by calling this
            // method again with videoUrl set.
            if (TextUtils.isEmpty(videoUrl)) {
                uploadImage(coverPath, uploadCallback);
            } else {
                if (type == ShareButton.TYPE_UPFEED) {
                    publishToFeed(title, coverUrl, videoUrl);
                } else {
                    if (shareChannel == null) return;
                    if (this.shareChannel != null)
                        AnalyticsTracker.onEventWithKey("chatroom_record_screen_share", shareHelper.findItem(this.shareChannel).getTitle());
                    Map<String, String> q = new HashMap<>();
                    q.put("aid", roomAid + "");
                    q.put("coverUrl", coverUrl);
                    q.put("title", title);
                    q.put("username", userName);
                    String url;
                    // Link choice: if channelUrls holds a non-empty template T for the channel,
                    // the link is T + "&" + query. Otherwise it is h5Prefix + "lang=<language>&" +
                    // query.
                    String query = buildShareQuery(q, videoUrl, AppConfig.language);
                    String queryUrl = channelUrls.get(shareChannel);
                    if (!TextUtils.isEmpty(queryUrl)) {
                        url = queryUrl + "&" + query;
                    } else {
                        url = h5Prefix + "lang=" + AppConfig.language + "&" + query;
                    }
                    // Moments shares get the full link without shortening; every other channel
                    // goes through the URL shortener first. The remembered channel is cleared only
                    // after handing off to shareToPlatform, so a shortener failure only shows a
                    // toast and keeps it.
                    if (this.shareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
                        shareToPlatform(shareChannel, title, url);
                        this.shareChannel = null;
                    } else {
                        // Uses a new LiveApiImpl on the activity rather than presenter.
                        new LiveApiImpl(manager.getActivity()).shortenUrl(UrlShortener.Request.newBuilder().setUrl(url).build(), new RequestCallbacks.SuccessCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                shareToPlatform(shareChannel, title, response);
                                CapturePlaybackDialog.this.shareChannel = null;
                            }
                        }, new RequestCallbacks.ErrorCallback() {
                            @Override
                            public void onError(Object error) {
                                manager.showToastById(R.string.content_share_failure);
                            }
                        });
                    }
                }
            }
        }
    }

    private void publishToFeed(String title, String coverUrl, String videoUrl) {
        Bundle bundle = new Bundle();
        // Builds the feed draft: the title becomes the text, dynamic type 5 is set, and the author
        // is roomAid with userName. The draft is handed to FeedPublishActivity under the
        // "feedPublish" key.
        FeedContentModel feedContentModel = new FeedContentModel();
        feedContentModel.setText(title);
        feedContentModel.setDynamicType(5);
        feedContentModel.setCoverUrl(coverUrl);
        List<String> resources = new ArrayList<>();
        // 第一个是网络地址，第二个是本地地址
        resources.add(videoUrl);
        resources.add(videoPath);
        feedContentModel.setResourceUrls(resources);
        FeedUserModel userModel = new FeedUserModel();
        userModel.setUid(roomAid);
        userModel.setUserName(userName);
        feedContentModel.setUserModel(userModel);
        bundle.putParcelable("feedPublish", feedContentModel);
        IntentNavigator.startActivityWithBundle(manager.getActivity(), FeedPublishActivity.class, bundle);
    }

    private void shareToPlatform(final PP_SHARE_CHANNEL shareChannel, final String title, String url) {
        String content = title;

        if (shareChannel == PP_SHARE_CHANNEL.SINA) content = title + " " + url;

        if (shareChannel == PP_SHARE_CHANNEL.LINE) {
            try {
                url = URLEncoder.encode(url, "UTF-8");
                url = content + " " + url;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String logo = coverUrl;
        // WeChat channels use the host avatar, passed through ImageUrlUtil.insertBeforeExtension
        // with "_50_50", instead of the cover.
        if (shareChannel == PP_SHARE_CHANNEL.WEIXIN || shareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            logo = ImageUrlUtil.insertBeforeExtension(hostAvatar, "_50_50");
        }
        ShareLiveHelper.shareContent(manager, shareChannel, content, content, url, logo, "",
                new ShareListener() {
                    @Override
                    public void onSuccess(PP_SHARE_CHANNEL shareChannel) {
                        Logger.log("liveShare", "onResult");
                        shareHelper.findItem(shareChannel);
                        manager.dismissLoadingDialog();
                        // A share reward is requested only when the sharer is not the aid user. It
                        // is sent as message 2003 carrying a request with activity 6 through
                        // manager's handler.
                        if (UserPrefs.getUserId() != roomAid) {
                            UserShareReward.Request req = UserShareReward.Request.newBuilder().setActivity(6).build();
                            manager.sendMessage(manager.obtainMessage(2003, req));
                        }
                    }

                    @Override
                    public void onError(final PP_SHARE_CHANNEL shareChannel, final Throwable error) {
                        Logger.log("liveShare", "onError");
                        // Posted to manager so the toasts and dialog dismissal run through its
                        // handler. A missing client gets a channel-specific install toast; any
                        // other error gets the generic failure toast.
                        manager.post(new Runnable() {
                            @Override
                            public void run() {
                                if (error instanceof ClientNotInstalledException) {
                                    if (shareChannel == PP_SHARE_CHANNEL.WEIXIN || shareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
                                        manager.showToastById(R.string.user_toast_weixin_install);
                                    } else if (shareChannel == PP_SHARE_CHANNEL.SINA) {
                                        manager.showToastById(R.string.user_toast_sina_install);
                                    } else if (shareChannel == PP_SHARE_CHANNEL.QQ) {
                                        manager.showToastById(R.string.user_toast_tencent_install);
                                    } else {
                                        manager.showToastById(R.string.user_toast_sharing_failure);
                                    }
                                } else {
                                    manager.showToastById(R.string.content_share_failure);
                                }
                                manager.dismissLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onCancel(PP_SHARE_CHANNEL shareChannel) {
                        Logger.log("liveShare", "onCancel");
                        manager.showToastById(R.string.content_share_cancel);
                        manager.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 拼接分享链接的查询参数
     */
    private String buildShareQuery(Map<String, String> params, String videoUrl, String lang) {
        StringBuilder builder = new StringBuilder();
        String uid = params.get("aid");
        String coverUrl = params.get("coverUrl");
        String title = params.get("title") == null ? "" : params.get("title");
        String userName = params.get("username");
        try {
            builder.append("aid=").append(URLEncoder.encode(uid, "UTF-8"))
                    .append("&title=").append(URLEncoder.encode(title, "UTF-8").replace("+", "%20"))
                    .append("&username=").append(URLEncoder.encode(userName, "UTF-8").replace("+", "%20"))
                    .append("&videoUrl=").append(URLEncoder.encode(videoUrl, "UTF-8"))
                    .append("&coverUrl=").append(URLEncoder.encode(coverUrl, "UTF-8"));
        } catch (Exception e) {
            Logger.print("URLEncoder error" + title + "," + userName);
        }
        return builder.toString();
    }

    /**
     * One button in the channel row. The type values match the type argument of shareToChannel,
     * and 2 is also passed by onLiveShareResponse.
     */
    public class ShareButton extends ClickableHolder {
        public static final int TYPE_SAVE = 0;
        public static final int TYPE_UPFEED = 1;
        public static final int TYPE_SHARE = 2;
        SimpleDraweeView iconView;
        int type = TYPE_SHARE;

        public ShareButton(BasePage manager) {
            super(manager);
        }

        public ShareButton(BasePage manager, int type) {
            super(manager);
            this.type = type;
        }

        @Override
        public View initContentView(ViewGroup container) {
            return inflateItemView(R.layout.layout_live_btn_red_packet, container);
        }

        @Override
        public void initViews(View root) {
            super.initViews(root);
            iconView = root.findViewById(R.id.live_red_packet_btn_icon);
        }

        @Override
        public void setItem(ShareItem item) {
            super.setItem(item);
            if (type == TYPE_SAVE) {
                iconView.setImageResource(R.drawable.selector_share_item_save);
            } else if (type == TYPE_UPFEED) {
                iconView.setImageResource(R.drawable.selector_share_item_upfeed);
            } else {
                iconView.setImageURI(Uri.parse("res:///" + item.getContentId()));
            }
        }

        @Override
        public void onClicked() {
            // A null item yields a null channel, which is what the save and feed buttons pass.
            shareToChannel(item == null ? null : item.getChannel(), type);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes playback with the fragment. The null checks cover a player that was
        // released or never built.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    /**
     * Copies the clip into AppConfig.cameraDir under a new name, then asks the media scanner to
     * index the copy so the gallery lists it. On an IOException the error is only printed and no
     * toast appears.
     */
    private void saveVideoToGallery() {
        File cameraDir = new File(AppConfig.cameraDir);

        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        int insurance = 0;

        File video = new File(cameraDir, "screen_" + System.currentTimeMillis() + ".mp4");
        // On a name clash a counter is appended right after the milliseconds. For example, if
        // screen_<ms>.mp4 exists, the next tries are screen_<ms'>0.mp4, screen_<ms''>1.mp4, and so
        // on, each with a fresh time.
        while (video.exists()) {
            video = new File(cameraDir, "screen_" + System.currentTimeMillis() + (insurance++) + ".mp4");
        }
        try {
            FileUtils.copyFile(new File(videoPath), video);
            manager.showToastById(R.string.setting_image_save);

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(video);
            intent.setData(uri);
            getContext().sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles both upload stages with one instance. The image result stores coverUrl and starts
     * the video upload with this same callback. The video result closes the loading dialog, stores
     * the links and resumes the share. A null response or a missing "data" object ends the chain
     * with no further action.
     */
    class UploadCallback implements Uploader.ResultListener {
        String videoPath;
        String coverPath;

        UploadCallback() {
            videoPath = CapturePlaybackDialog.this.videoPath;
            coverPath = CapturePlaybackDialog.this.coverPath;
        }

        @Override
        public void onResult(String data, Uploader.UploadType type, JsonWrapper response) {
            if (response == null) return;
            if (response.getJsonWrapper("data") == null) return;
            if (type == Uploader.UploadType.IMAGE) {
                String coverUrl = response.getJsonWrapper("data").getString("url");
                CapturePlaybackDialog.this.coverUrl = coverUrl;
                uploadVideo(CapturePlaybackDialog.this.videoPath, coverUrl, roomAid, this);
            } else if (type == Uploader.UploadType.VIDEO) {
                manager.dismissLoadingDialog();
                h5Prefix = response.getJsonWrapper("data").getString("h5Prefix");
                h5FacebookPrefix = response.getJsonWrapper("data").getString("h5FaceBookPrefix");
                videoUrl = response.getJsonWrapper("data").getString("url");
                // Per-channel link templates, read under the key names the server sends. The block
                // is skipped entirely if the object is absent.
                JsonWrapper chanelsUrl = response.getJsonWrapper("data").getJsonWrapper("chanelsUrl");
                if (chanelsUrl != null) {
                    channelUrls.put(PP_SHARE_CHANNEL.LINE, chanelsUrl.getString("line"));
                    channelUrls.put(PP_SHARE_CHANNEL.TWITTER, chanelsUrl.getString("twitter"));
                    channelUrls.put(PP_SHARE_CHANNEL.WHATSAPP, chanelsUrl.getString("whatsapp"));
                    channelUrls.put(PP_SHARE_CHANNEL.INS, chanelsUrl.getString("ins"));
                    channelUrls.put(PP_SHARE_CHANNEL.WEIXIN, chanelsUrl.getString("wechatfriend"));
                    channelUrls.put(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, chanelsUrl.getString("wechatcircle"));
                    channelUrls.put(PP_SHARE_CHANNEL.SINA, chanelsUrl.getString("weibo"));
                    channelUrls.put(PP_SHARE_CHANNEL.QQ, chanelsUrl.getString("qqfriend"));
                    channelUrls.put(PP_SHARE_CHANNEL.QZONE, chanelsUrl.getString("qzone"));
                    channelUrls.put(PP_SHARE_CHANNEL.FACEBOOK, chanelsUrl.getString("fb"));
                    channelUrls.put(PP_SHARE_CHANNEL.MESSENGER, chanelsUrl.getString("messager"));
                }
                // A null remembered channel means the upload began from the feed button, so the
                // chain resumes as a feed publish; otherwise it resumes as a channel share.
                shareToChannel(shareChannel, shareChannel == null ? ShareButton.TYPE_UPFEED : ShareButton.TYPE_SHARE);
            }
        }
    }

    /**
     * Empty until a video upload succeeds. A channel without a non-empty entry falls back to the
     * h5Prefix link in shareToChannel.
     */
    private final Map<PP_SHARE_CHANNEL, String> channelUrls = new HashMap<>();

    /**
     * Requires presenter, so it must run after onActivityCreated. Success resumes the share
     * through onLiveShareResponse; failure shows a long snackbar.
     */
    public void requestLiveShare(LiveShare.Request r) {
        presenter.shareLive(r, new RequestCallbacks.SuccessCallback<LiveShareResponse>() {
            @Override
            public void onSuccess(LiveShareResponse response) {
                onLiveShareResponse(response);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                manager.showLongSnackbarRes(R.string.content_share_failure);
            }
        });
    }

}
