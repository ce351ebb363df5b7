/*
 * Publishes a feed post from the edit page along two paths. For dynamic type 5 it uploads a local
 * cover through Uploader, or reuses a remote one, then builds a DynamicAdd request for
 * PostPublishPresenter. handleMessage turns the numeric result codes into toasts, an optional
 * share to the chosen channel, and a finish of the activity after 500 ms. Every other type is
 * saved locally as a FeedPublishLocalModel, with local media copied into cache folders, posted on
 * the event bus, and followed by navigation. The fields coverUrl, resourceUrls, status and
 * awaitingReview carry state between these steps; stopped and runnable control the delayed close
 * that follows a share.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.utils.Uploader;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the page (through BasePage) and as the Uploader result listener; handleMessage is the
 * single dispatch point for the numeric message codes this page receives.
 */
public class FeedPublishPresenter extends BasePage implements Uploader.ResultListener {

    private PostEditPage publishView;
    private PostPublishPresenter publishSender;
    private Uploader coverUploader;
    /**
     * Resource URLs for the add request; publish() creates the list for type 5 and onResult
     * appends to it, so onResult relies on publish() having run first.
     */
    private List<String> resourceUrls;
    /**
     * Review status from the last add response; 0 selects the r_review_success text and any other
     * value selects public_success, here and in the delayed runnable.
     */
    private int status;
    private PP_SHARE_CHANNEL shareChannel;
    /**
     * Set once sharing to a channel begins; onResume then schedules the delayed result and close.
     */
    private boolean awaitingReview = false;
    /**
     * Starts as the view's cover path in publish() and is replaced by the uploaded URL when an
     * IMAGE upload result arrives.
     */
    private String coverUrl;
    /**
     * Remote video URL; it is set only by a VIDEO upload result, and the INS copy path below
     * requires it to be non-empty.
     */
    private String videoUrl;
    /**
     * Once true, the delayed result runnable and its nested finish do nothing; only onStop sets
     * it, and nothing resets it.
     */
    private boolean stopped = false;
    /**
     * The delayed result task built by scheduleTimeoutCheck; it is reused across resumes and
     * cleared in onStop.
     */
    private Runnable runnable;

    private Uploader videoUploader;

    public FeedPublishPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        publishView = new PostEditPage(this, inflater, parent);
        setItemHolder(publishView);
        publishSender = new PostPublishPresenter(this);

        // Topics (page 1) load only for image-type content whose type is not 5; a non-empty reply
        // under code 101 reveals the topic container.
        FeedContentModel model = getActivity().getIntent().getParcelableExtra("feedPublish");
        if (model != null && FeedUtils.isImageType(model.getDynamicType()) && model.getDynamicType() != 5) {
            VideoListLoader loader = new VideoListLoader(this);
            loader.loadTopics(1);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 35001:
                // start publishing
                publish();
                break;
            case 35002:
                publishView.refresh();
                break;
            case 35003:
                // the dynamic was added on the server
                shareChannel = publishView.getSelectedChannel();
                AddDynamicResponse response = (AddDynamicResponse) msg.obj;
                status = response.getResponse().getReviewStatus();
                // Without a share channel, or with a non-zero review status, the page reports
                // success and closes after 500 ms; only status 0 together with a selected channel
                // goes on to share.
                if (shareChannel == null || status != 0) {
                    if (status == 0) {
                        showToastById(R.string.r_review_success);
                    } else {
                        showToastById(R.string.public_success);
                    }
                    publishView.clearRecordCache();
                    dismissLoadingDialog();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().finish();
                        }
                    }, 500);

                } else {
                    DynamicShareInfoOuterClass.DynamicShareInfo shareInfo = response.getResponse().getDynamicShareInfo();
                    // These flags make onResume schedule the delayed close, and the pending-finish
                    // flag is what canPublish later returns.
                    awaitingReview = true;
                    publishView.setPendingFinish(true);
                    publishView.reportShare();
                    String videoUrl = publishView.getVideoUrl();
                    // For the INS channel, type 7 and a known remote video URL, the local video is
                    // copied to resourcesDir under the cache key of the remote URL, and that path
                    // is shared instead of the view's path.
                    if (shareChannel == PP_SHARE_CHANNEL.INS && publishView.getDynamicType() == 7 && !TextUtils.isEmpty(this.videoUrl)) {
                        videoUrl = AppConfig.resourcesDir + NetworkUtils.generateCacheKey(this.videoUrl);
                        File file = new File(videoUrl);
                        boolean result = false;
                        try {
                            FileUtils.copyFile(new File(publishView.getVideoUrl()), file);
                            result = true;
                        } catch (Exception e) {
                        }
                        // If the copy threw, sharing is dropped: the dialog closes, ins_failed is
                        // shown, the page closes after 500 ms, and break skips shareWithChannel.
                        if (!result) {
                            dismissLoadingDialog();
                            showToastById(R.string.ins_failed);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().finish();
                                }
                            }, 500);

                            break;
                        }
                    }
                    // Passes the server rid and share info together with both the view's cover
                    // path and the uploaded coverUrl, plus the chosen video path.
                    publishSender.shareWithChannel(response.getResponse().getRid(), shareChannel, shareInfo, publishView.getCoverUrl(), coverUrl, videoUrl);
                }
                break;
            case 35004:
                // Add request failed: the dialog closes and a toast shows, but the page stays
                // open.
                dismissLoadingDialog();
                showToastById(R.string.public_failed);
                break;
            case 35005:
            case 35006:
            case 35007:
                // sharing finished, failed or was cancelled
                if (status == 0) {
                    showToastById(R.string.r_review_success);
                } else {
                    showToastById(R.string.public_success);
                }
                dismissLoadingDialog();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                }, 500);

                break;
            case 35008:
                // upload progress in percent
                showLoadingDialogWithText(formatProgress((Long) msg.obj));
                break;
            case 10000:
                // Generic error code: the dialog closes and the default error snackbar appears.
                dismissLoadingDialog();
                showDefaultErrorSnackbar();
                break;
            case 101:
                // Reply to the topic load from the constructor; an empty or missing list leaves
                // the topic container hidden.
                TopicListResponse topicListResponse = (TopicListResponse) msg.obj;
                if (AppUtils.isListNotEmpty(topicListResponse.getTopicList())) {
                    publishView.showTopicContainer();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return publishView;
    }

    /**
     * Type 5 goes online through an upload or a direct add request; every other type is stored
     * locally and navigated away from, with no request made here.
     */
    private void publish() {
        coverUrl = publishView.getCoverUrl();
        if (publishView.getDynamicType() == 5) {
            resourceUrls = new ArrayList<>();
            // The video path goes in first, so resourceUrls is already non-empty when the cover
            // upload result arrives.
            resourceUrls.add(publishView.getVideoUrl());
            // A cover not starting with http counts as a local file and is uploaded; any earlier
            // cover upload is cancelled first so only one runs.
            if (!coverUrl.startsWith("http") && !coverUrl.startsWith("https")) {
                if (coverUploader != null) {
                    coverUploader.cancel();
                }

                showLoadingDialogWithText(formatProgress((long) 0));
                coverUploader = Uploader.create(getActivity().getApplicationContext(),
                        Uploader.UploadType.IMAGE,
                        publishView.getCoverUrl(),
                        buildUploadParams(), this);

                coverUploader.setProgressListener(new Uploader.ProgressListener() {
                    @Override
                    public void onProgress(long uploaded, long total) {
                        // Integer percent, multiplied before dividing: 512 of 2048 bytes gives
                        // 100*512/2048 = 25. Dividing first would give 0, and a total of 0 throws
                        // ArithmeticException.
                        FeedPublishPresenter.this.sendMessage(FeedPublishPresenter.this.obtainMessage(35008, 100 * uploaded / total));
                    }
                });

            } else {
                // A cover that is already remote needs no upload, so the request is sent at once.
                showLoadingDialogWithText(getString(R.string.public_uploading));
                sendDynamicAdd();
            }

        } else {
            JsonArray jsonArray = new JsonArray();
            // This local variable shadows the field, so only the saved model receives the cached
            // copy path.
            String coverUrl = publishView.getCoverUrl();
            try {
                // For type 1 the cover path is the only resource entry.
                if (publishView.getDynamicType() == 1) {

                    jsonArray.add(publishView.getCoverUrl());
                } else {

                    //copy video
                    if (!publishView.getVideoUrl().startsWith("http") && !publishView.getVideoUrl().startsWith("https")) {
                        // A local video is copied into videosDir/feed/ as <millis>feed.mp4 and the
                        // copy's path is recorded; a missing file keeps the original path.
                        String videoCache = AppConfig.videosDir
                                + "feed" + File.separator;
                        File videoCacheFile = new File(videoCache);
                        if (!videoCacheFile.exists()) {
                            videoCacheFile.mkdirs();
                        }

                        File temp = new File(publishView.getVideoUrl());
                        if (temp.exists()) {
                            String copyUrl = videoCache + System.currentTimeMillis() + "feed.mp4";
                            FileUtils.copyFile(temp, new File(copyUrl));
                            jsonArray.add(copyUrl);
                        } else {
                            jsonArray.add(publishView.getVideoUrl());
                        }
                    } else {
                        jsonArray.add(publishView.getVideoUrl());
                    }

                    // A local cover is copied the same way as <millis>feed.jpg; if the file is
                    // missing, coverUrl keeps the original path.
                    if (!coverUrl.startsWith("http") && !coverUrl.startsWith("https")) {
                        String imageCache = AppConfig.imagesDir + "feed" + File.separator;
                        File file = new File(imageCache);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File coverFile = new File(coverUrl);
                        if (coverFile.exists()) {
                            coverUrl = imageCache + System.currentTimeMillis() + "feed.jpg";
                            FileUtils.copyFile(coverFile, new File(coverUrl));
                        }
                    }
                }
                FeedPublishLocalModel model = new FeedPublishLocalModel();
                model.setCoverUrl(coverUrl);
                model.setResourceList(jsonArray.toString());
                model.setDynamicType(publishView.getDynamicType());
                model.setText(publishView.getText());
                model.setLocation(LocationHelper.getCachedLocation());
                model.setResourceDesp(publishView.getCoverSizeJson());
                if (publishView.getTopic() != null) {
                    model.setTopicId(publishView.getTopic().getTopicId());
                }
                if (publishView.getDynamicType() == 5) {
                    model.setFormUid(publishView.getUserInfo().getUid());

                }
                // The share channel is stored as the number of the proto enum from
                // ShareLiveHelper.
                if (publishView.getSelectedChannel() != null) {
                    model.setShareChannel(ShareLiveHelper.toShareChannel(publishView.getSelectedChannel()).getNumber());
                }
                // The model is saved before it is posted and before navigation. Any exception
                // thrown while copying or saving lands in the catch, which logs it and shows
                // feed_title_err without navigating.
                DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao().save(model);
                EventBusHelper.post(model);
                publishView.clearRecordCache();
                navigateAfterPublish(model);
            } catch (Exception e) {
                Logger.logException(e);
                showToastById(R.string.feed_title_err);
            }
        }


    }

    private HashMap<String, Object> buildUploadParams() {
        // A new map on each call: module "feed", the user id as a string, and a fixed description.
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "feed");
        params.put("uid", "" + UserPrefs.getUserId());
        params.put("desc", "upload feed");
        return params;
    }

    private String formatProgress(Long progress) {
        // For example 75 gives "75%" and a newline, followed by the uploading text.
        return progress + "%\n" + getString(R.string.public_uploading);
    }

    @Override
    public void onResult(String tag, Uploader.UploadType uploadType, JsonWrapper response) {
        // Nothing happens once the activity is finishing. A null response or any thrown exception
        // closes the dialog and shows public_failed. An empty url does nothing, so the dialog
        // stays up.
        try {
            if (!getActivity().isFinishing()) {
                if (response != null) {
                    // The URL is read from data.url in the upload response.
                    String url = response.getJsonWrapper("data").getString("url");
                    Logger.debug("feedPublic", "url=" + url + ", type=" + uploadType.toString());
                    if (!TextUtils.isEmpty(url)) {
                        // A VIDEO result records the URL and then starts the cover image upload,
                        // whose result re-enters here as IMAGE.
                        if (uploadType == Uploader.UploadType.VIDEO) {
                            videoUrl = url;
                            resourceUrls.add(url);
                            if (coverUploader != null) {
                                coverUploader.cancel();
                            }
                            coverUploader = Uploader.create(getActivity().getApplicationContext(),
                                    Uploader.UploadType.IMAGE,
                                    publishView.getCoverUrl(),
                                    buildUploadParams(), this);
                        } else {
                            coverUrl = url;
                            // If no resource URL exists yet, the view's video URL is used when it
                            // starts with http; otherwise the uploaded cover URL itself becomes
                            // the resource.
                            if (resourceUrls.size() == 0) {
                                if (!TextUtils.isEmpty(publishView.getVideoUrl()) && (publishView.getVideoUrl().startsWith("http") || publishView.getVideoUrl().startsWith("https"))) {
                                    resourceUrls.add(publishView.getVideoUrl());
                                } else {
                                    resourceUrls.add(url);
                                }
                            }

                            // Both coverUrl and resourceUrls are filled by now, which
                            // sendDynamicAdd depends on.
                            sendDynamicAdd();
                        }

                    }
                } else {
                    if (!getActivity().isFinishing()) {
                        dismissLoadingDialog();
                        showLongSnackbarRes(R.string.public_failed);
                    }
                }
            }
        } catch (Exception e) {
            if (!getActivity().isFinishing()) {
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.public_failed);
            }
        }
    }

    private void sendDynamicAdd() {
        // Builds the content from the view text, resourceUrls, coverUrl, cached location and cover
        // size JSON. Type 5 adds the source user's uid, and channel and topic are set only when
        // chosen.
        int dynamicType = publishView.getDynamicType();
        DynamicContentOuterClass.DynamicContent.Builder builder = DynamicContentOuterClass.DynamicContent.newBuilder()
                .setText(publishView.getText())
                .addAllResourceUrls(resourceUrls)
                .setCoverUrl(coverUrl)
                .setLocation(LocationHelper.getCachedLocation())
                .setResourceDesp(publishView.getCoverSizeJson());
        if (dynamicType == 5) {
            FeedUserModel model = publishView.getUserInfo();
            builder.setVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(model.getUid()).build());
        }

        DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
        requestBuilder.setDynamicType(dynamicType).setDynamicContent(builder.build());
        if (publishView.getSelectedChannel() != null) {
            requestBuilder.setChannel(ShareLiveHelper.toShareChannel(publishView.getSelectedChannel()));
        }
        if (publishView.getTopic() != null) {
            requestBuilder.setTopicId(publishView.getTopic().getTopicId());
        }
        DynamicAdd.Request request = requestBuilder.build();

        publishSender.addDynamic(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while awaitingReview posts the same runnable again with a 2000 ms delay.
        if (awaitingReview) {
            scheduleTimeoutCheck();
        }
    }

    @Override
    public void onDestroy() {
        // Calling onStop cancels the pending runnable and the uploads before teardown.
        onStop();
        super.onDestroy();
    }

    /**
     * The exit dialog always opens; the return value is the view's pending-finish flag, which
     * becomes true once sharing starts.
     */
    public boolean canPublish() {

        publishView.showExitDialog();

        return publishView.isPendingFinish();
    }

    // Shows the publish result and closes the page after a delay unless stopped first.
    private void scheduleTimeoutCheck() {
        // Created lazily and kept, so later calls repost the same instance.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (!FeedPublishPresenter.this.stopped) {
                        dismissLoadingDialog();
                        if (status == 0) {
                            showLongSnackbarRes(R.string.r_review_success);
                        } else {
                            showLongSnackbarRes(R.string.public_success);
                        }
                        if (!FeedPublishPresenter.this.stopped) {
                            publishView.clearRecordCache();
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again because onStop can run during the 500 ms
                                    // delay.
                                    if (!FeedPublishPresenter.this.stopped)
                                        getActivity().finish();
                                }
                            }, 500);
                        }
                    }
                }
            };
        }
        // The result shows 2000 ms after the call unless onStop removes it first.
        postDelayed(runnable, 2000);
    }

    public void onStop() {
        if (runnable != null) {
            // stopped is set only when a runnable exists, while the uploads are cancelled on every
            // stop.
            stopped = true;
            removeCallbacks(runnable);
            runnable = null;
        }

        if (coverUploader != null) {
            // The listener is removed before cancel, so this listener posts no more 35008 progress
            // messages.
            coverUploader.setProgressListener(null);
            coverUploader.cancel();
        }

        if (videoUploader != null) {
            videoUploader.setProgressListener(null);
            videoUploader.cancel();
        }
    }

    public void setCallback(CoverSelectEvent event) {
        // Forwards the selected cover to the view, if the view exists.
        if (publishView != null) {
            publishView.applyCover(event);
        }
    }

    private void navigateAfterPublish(FeedPublishLocalModel model) {
        boolean hasFeedList = false;
        // This checks whether a FeedListActivity is among the activities listed in
        // AppConfig.mediaList.
        if (AppUtils.isListNotEmpty(AppConfig.mediaList)) {
            for (int i = 0; i < AppConfig.mediaList.size(); i++) {
                if (AppConfig.mediaList.get(i) instanceof FeedListActivity) {
                    hasFeedList = true;
                    break;
                }
            }
        }


        // When no feed list is open, a FeedPublishSuccessEvent carries the saved model to its
        // listeners.
        if (!hasFeedList) {
            EventBusHelper.post(new FeedPublishSuccessEvent(model));
        }

        // Navigation happens only when the view asks to clear the top. An open FeedListActivity is
        // reached with a config for the current user, the bottom bar shown and the saved model;
        // otherwise MainActivity starts in a new task.
        if (publishView != null && publishView.isClearTopRequired()) {
            Intent intent = new Intent(getActivity(), hasFeedList ? FeedListActivity.class : MainActivity.class);
            if (hasFeedList) {
                FeedConfig config = new FeedConfig(UserPrefs.getUserId(), true);
                config.setShowBottomBar(true);
                intent.putExtra("config", config);
                intent.putExtra("FeedPublishLocalModel", model);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!hasFeedList) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getActivity().startActivity(intent);
        }
    }

}
