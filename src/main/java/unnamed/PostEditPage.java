/*
 * Drives the page where the user edits a post before publishing: it shows the cover, caption text,
 * an optional topic and a grid of share channels. At setup it reads the `feedPublish` extra from
 * the activity intent and uses its type and resource URLs to fill `videoUrl`, `videoPath` and
 * `coverUrl`. It then loads the cover with Fresco, or pulls a frame out of the local video on a
 * worker thread. Results go back to the owning page through message ids declared in
 * `PostPublishPresenter`, such as `MSG_COVER_LOADED` and `MSG_RELEASE_START`. The cover's pixel
 * size is kept in `width`/`height` for `getCoverSizeJson`, and `pendingFinish` records whether the
 * exit dialog chose to leave.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity;
import com.ixdevex.uplive.video.topic.SelectTopicActivity;
import com.ixdevex.uplive.widget.UpEditText;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class PostEditPage extends BaseItemView {

    private SimpleDraweeView coverImage;
    private UpEditText textInput;
    private GridView channelGrid;
    private ShareChannelAdapter channelAdapter;
    private List<PP_SHARE_CHANNEL> shareChannels;
    private View changeCoverView;
    private View shareContainer;
    /**
     * First resource URL of the feed content; it may be a remote URL or a local file path, and
     * `getDynamicType` and `loadCover` branch on which it is.
     */
    private String videoUrl;
    /**
     * Source used for frame extraction in `changeCover`: the second resource URL for type 5,
     * otherwise the same as `videoUrl`.
     */
    private String videoPath;
    private String coverUrl;

    private View topicContainer;
    private TextView topicNameView;
    private ImageView topicIcon;
    private View clearTopicView;

    /**
     * Topic chosen for the post; null when none is chosen or after the clear button is tapped.
     */
    private DynamicTopicOuterClass.DynamicTopic topic;
    /**
     * Model read from the `feedPublish` intent extra in `loadFeedContent`; most later methods
     * dereference it, so `initViews` must run first.
     */
    private FeedContentModel feedContent;

    /**
     * Set to true when the exit dialog's choice leads to leaving the page; other code reads it
     * through `isPendingFinish`.
     */
    private boolean pendingFinish = false;
    private android.support.v7.app.AlertDialog confirmDialog;
    /**
     * Pixel size of the shown cover, filled either by the Fresco listener or by the extracted
     * frame; zero until one of them runs.
     */
    private int width;
    private int height;

    /**
     * Inflation happens here, so the view references are only set later, when `initViews` runs.
     */
    public PostEditPage(@NonNull BasePage manager, @NonNull LayoutInflater layoutInflater, ViewGroup parent) {
        super(manager, layoutInflater, parent);
        inflateView(R.layout.fragment_posting, layoutInflater, parent);
    }

    /**
     * The topic row starts hidden and is only shown if the incoming content carries a topic (or
     * later through `showTopicContainer`). `loadFeedContent` runs before the click listeners are
     * attached and may already start a frame extraction.
     */
    @Override
    public void initViews() {
        coverImage = (SimpleDraweeView) view.findViewById(R.id.release_cover_image);
        channelGrid = (GridView) view.findViewById(R.id.share_channel_list);
        textInput = (UpEditText) view.findViewById(R.id.release_text_input);
        changeCoverView = view.findViewById(R.id.release_change_cover);
        shareContainer = view.findViewById(R.id.share_channel_container);
        topicNameView = (TextView) view.findViewById(R.id.release_topic_title);
        topicIcon = (ImageView) view.findViewById(R.id.topic_image);
        clearTopicView = view.findViewById(R.id.release_topic_clear);
        topicContainer = view.findViewById(R.id.release_topic_container);

        view.findViewById(R.id.release_cancel).setOnClickListener(this);
        view.findViewById(R.id.release_ok).setOnClickListener(this);
        topicContainer.setVisibility(View.GONE);

        loadFeedContent();
        setupShareChannels();

        topicContainer.setOnClickListener(this);
        clearTopicView.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        changeCoverView.setOnClickListener(this);

        AnalyticsTracker.onEventByCountry(manager.getActivity(), "posts_page_show");
        KeyboardUtil.showSoftInput2(textInput);
    }

    /**
     * Routes taps from every view that registered this page as its listener. The change-cover case
     * catches any exception so that a failure there dismisses a loading dialog instead of
     * crashing.
     */
    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.release_change_cover: {
                try {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "posts_page_change_cover_click");
                    changeCover();
                } catch (Exception e) {
                    manager.dismissLoadingDialog();
                    Logger.error(e);
                }
            }
            break;
            case R.id.release_topic_clear: {
                // Clearing resets the icon, colour and prompt text to the "no topic" look that
                // `applyTopic` replaced.
                topic = null;
                topicIcon.setImageResource(R.drawable.icon_topic_new);
                topicNameView.setTextColor(getColor(R.color.grey_979797));
                topicNameView.setText(R.string.select_one_topic);
                clearTopicView.setVisibility(View.GONE);
            }
            break;
            case R.id.release_topic_container: {
                IntentNavigator.startActivity(manager.getActivity(), SelectTopicActivity.class);
            }
            break;
            case R.id.release_cancel: {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "posts_page_cancel_posting_click");
                manager.getActivity().onBackPressed();
            }
            break;
            case R.id.release_cover_image: {
                KeyboardUtil.hideSoftInput(manager.getActivity());
                final List<String> images = new ArrayList<String>();
                // Preview uses the video when there is one, otherwise the cover image, as the
                // single resource.
                images.add(TextUtils.isEmpty(videoUrl) ? coverUrl : videoUrl);
                final FeedContentModel feedContent = new FeedContentModel();
                feedContent.setCoverUrl(this.coverUrl);
                feedContent.setResourceUrls(images);
                feedContent.setDynamicType(getDynamicType());
                // Opens the media viewer on a throwaway model; -1 is passed as the position
                // argument.
                IntentNavigator.startFeedMedia(manager.getActivity(), feedContent, -1);
            }
            break;
            case R.id.release_ok: {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "posts_page_release_click");
                KeyboardUtil.hideSoftInput(manager.getActivity());
                // Publishing is not done here; the page only posts `MSG_RELEASE_START` and the
                // message handler reads the getters of this class.
                sendRelease();
            }
            break;
            default:
                break;
        }
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getText() {
        return textInput.getText().toString();
    }

    /**
     * The type from the incoming content wins when it is positive. Otherwise it is derived from
     * `videoUrl`: empty gives 1, a URL starting with "http" gives 5, and any other value (a local
     * path) gives 2, e.g. "/sdcard/a.mp4" gives 2.
     */
    public int getDynamicType() {
        if (feedContent != null && feedContent.getDynamicType() > 0)
            return feedContent.getDynamicType();
        return TextUtils.isEmpty(videoUrl) ? 1 : videoUrl.startsWith("http") || videoUrl.startsWith("https") ? 5 : 2;
    }

    /**
     * True when the content asks to clear the activity stack or is type 1; the same test picks the
     * navigation branch in the exit dialog.
     */
    boolean isClearTopRequired() {
        return feedContent != null && (feedContent.isNeedClearTop() || feedContent.getDynamicType() == 1);
    }

    public FeedUserModel getUserInfo() {
        return feedContent.getUserModel();
    }

    /**
     * The image-type branch takes resource 0 as the video and, for type 5, resource 1 as the path
     * to extract frames from. Type 1 instead treats resource 0 as the cover. A non-empty topic
     * list is turned into hashtag text for the caption.
     */
    private void loadFeedContent() {
        feedContent = manager.getActivity().getIntent().getParcelableExtra("feedPublish");
        Logger.debug("feedContentModel", "coverUrl=" + feedContent.getCoverUrl() + " ,urls=" + feedContent.getResourceUrls());
        if (feedContent != null && feedContent.getTopic() != null) {
            applyTopic(feedContent.getTopic(), View.GONE);
            topicContainer.setVisibility(View.VISIBLE);
        }
        // When the content already has a cover it is loaded. Otherwise a frame is extracted, but
        // only from a local video, since `MediaMetadataRetriever` is given a plain path here.
        if (FeedUtils.isImageType(feedContent.getDynamicType())) {
            changeCoverView.setVisibility(View.VISIBLE);
            videoUrl = feedContent.getResourceUrls().get(0);
            coverUrl = feedContent.getCoverUrl();
            if (feedContent.getDynamicType() == 5)
                videoPath = feedContent.getResourceUrls().get(1);
            else
                videoPath = videoUrl;
            if (!TextUtils.isEmpty(coverUrl)) {
                loadCover(coverUrl);
            } else {
                if (!TextUtils.isEmpty(videoUrl)
                        && !videoUrl.startsWith("http")
                        && !videoUrl.startsWith("https"))
                    extractVideoFrame();
            }
        } else if (feedContent.getDynamicType() == 1) {
            coverUrl = feedContent.getResourceUrls().get(0);
            loadCover(coverUrl);
        }
        // Only the first topic in the list is used to prefill the caption.
        if (AppUtils.isListNotEmpty(feedContent.getTopicList())) {
            String value = feedContent.getTopicList().get(0);
            if (!TextUtils.isEmpty(value)) {
                // Wraps the topic in '#' without doubling an existing one: a single character "a"
                // becomes "#a#", "abc" becomes "#abc#", and "#abc#" stays unchanged because only
                // non-'#' characters at each end are matched.
                value = value.length() == 1 ? value.replaceAll("([^#])", "#$1#") : value.substring(0, 1).replaceFirst("([^#])", "#$1") + value.substring(1, value.length() - 1) + value.substring(value.length() - 1).replaceAll("([^#])", "$1#");
                textInput.setText(value);
            }
        }
    }

    private void loadCover(String coverUrl) {
        if (coverUrl.startsWith("http") || coverUrl.startsWith("https")) {
            this.coverUrl = coverUrl;
            loadImage(this.coverUrl);
        } else {
            if (!TextUtils.isEmpty(videoUrl)
                    && videoUrl.equals(coverUrl))
                extractVideoFrame();
            else {
                loadImage("file://" + coverUrl);
            }
        }
    }

    /**
     * The listener records the final image's size into `width`/`height`; intermediate images and
     * failures leave the size unchanged.
     */
    private void loadImage(String coverUrl) {
        final BaseControllerListener<ImageInfo> lis = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                updateSize(id, imageInfo, anim);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                updateSize(id, imageInfo);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }

            public void updateSize(String id, ImageInfo imageInfo, Animatable anim) {
                if (imageInfo != null) {
                    height = imageInfo.getHeight();
                    width = imageInfo.getWidth();
                }
            }

            public void updateSize(String id, ImageInfo imageInfo) {

            }
        };

        // Setting a new controller replaces any earlier request on the same view, so calling this
        // again simply switches the shown cover.
        AbstractDraweeController dc = Fresco.newDraweeControllerBuilder()
                .setControllerListener(lis).setUri(Uri.parse(coverUrl)).build();
        coverImage.setController(dc);
    }

    /**
     * Grabs a frame on the calling thread and releases the retriever in `finally` even if decoding
     * throws. It then saves the bitmap to a file on a new thread and signals `MSG_COVER_LOADED`.
     * If either stage throws while no cover is known yet, `fallbackCover` supplies one.
     */
    private void extractVideoFrame() {
        try {
            MediaMetadataRetriever md = new MediaMetadataRetriever();
            final Bitmap b;
            try {
                md.setDataSource(videoUrl);
                b = md.getFrameAtTime();
            } finally {
                md.release();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        width = b.getWidth();
                        height = b.getHeight();
                        coverUrl = MediaFileUtils.saveCoverBitmap(manager, b);
                        manager.sendEmptyMessage(PostPublishPresenter.MSG_COVER_LOADED);
                    } catch (Exception e) {
                        Logger.error(e);
                        if (TextUtils.isEmpty(coverUrl)) {
                            fallbackCover();
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            Logger.error(e);
            if (TextUtils.isEmpty(coverUrl)) {
                fallbackCover();
            }
        }
    }

    /**
     * For type 5 the feed author's avatar is tried first. If that is still empty, the signed-in
     * user's stored avatar is used. In both cases the handler is told the cover is ready.
     */
    private void fallbackCover() {
        if (getDynamicType() == 5) {
            if (feedContent != null && feedContent.getUserModel() != null) {
                coverUrl = feedContent.getUserModel().getAvatar();
            }
        }
        if (TextUtils.isEmpty(coverUrl))
            coverUrl = UserPrefs.getAvatar();
        manager.sendEmptyMessage(PostPublishPresenter.MSG_COVER_LOADED);
    }

    /**
     * The share grid is only set up when the user has publish rights; otherwise `channelAdapter`
     * stays null and `getSelectedChannel` returns null.
     */
    private void setupShareChannels() {
        if (UserPrefs.hadPublishRight()) {
            shareContainer.setVisibility(View.VISIBLE);
            shareChannels = new ArrayList<PP_SHARE_CHANNEL>();
            ShareChannels.addDefaultShareChannels(manager, shareChannels, false);
            // Columns are the space left after the margin divided by one cell's width, truncated.
            // For example, 1080 px minus 370 px leaves 710 px; at 120 px per cell that gives 5
            // columns.
            int width = AppUtils.getActivityWidth(manager.getActivity()) - getDimensionPixelSize(R.dimen.margin_185);
            int numColumns = width / getDimensionPixelSize(R.dimen.width_share_channel);
            channelGrid.setNumColumns(numColumns);
            channelAdapter = new ShareChannelAdapter(manager, shareChannels);
            channelGrid.setAdapter(channelAdapter);
            channelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // Tapping a cell only marks it as selected; sharing happens after publishing,
                    // through `getSelectedChannel`.
                    channelAdapter.setSelection(position);
                }
            });
        }
    }

    private void sendRelease() {
        manager.sendEmptyMessage(PostPublishPresenter.MSG_RELEASE_START);
    }

    /**
     * Reloads the cover from `coverUrl` as a local file, e.g. after the frame saved by
     * `extractVideoFrame` reports `MSG_COVER_LOADED`.
     */
    public void refresh() {
        coverImage.setImageURI("file://" + coverUrl);
    }

    /**
     * The clear button appears only if a topic is already set; the null check covers calls made
     * before `initViews`.
     */
    void showTopicContainer() {
        if (topicContainer != null) {
            topicContainer.setVisibility(View.VISIBLE);
            if (topic != null)
                clearTopicView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is built once and reused, so the positive button label is fixed by
     * `isNeedClearTop` at first creation. It is not cancelable by back press or by touching
     * outside, and it is shown only if the activity is not finishing and the dialog is not already
     * visible.
     */
    void showExitDialog() {
        if (!manager.getActivity().isFinishing()) {
            if (confirmDialog == null) {
                int buttonText = R.string.save;
                if (feedContent.isNeedClearTop()) {
                    buttonText = R.string.str_delete;
                }
                confirmDialog = new android.support.v7.app.AlertDialog.Builder(manager.getActivity(), R.style.dialog).setTitle(R.string.cancel_post_hint).setMessage("").setPositiveButton(buttonText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialogInterface, int which) {
                                VdsAgent.onClick(this, dialogInterface, which);
                                // The positive button keeps the user on the page unless the
                                // content needs clear-top, in which case the activity is finished
                                // and `pendingFinish` stays true.
                                pendingFinish = false;
                                dialogInterface.dismiss();
                                if (feedContent.isNeedClearTop()) {
                                    pendingFinish = true;
                                    manager.getActivity().finish();
                                }
                            }
                        }).setNegativeButton(R.string.games_donot, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        VdsAgent.onClick(this, dialogInterface, which);
                        // The negative button always leaves the page.
                        pendingFinish = true;
                        KeyboardUtil.hideSoftInput(manager.getActivity());
                        dialogInterface.dismiss();
                        // Clear-top or type 1 content returns to an existing screen with
                        // `FLAG_ACTIVITY_CLEAR_TOP` instead of simply finishing. The target is the
                        // feed list if any entry in `AppConfig.mediaList` is a `FeedListActivity`,
                        // otherwise the main screen.
                        if (feedContent.isNeedClearTop() || feedContent.getDynamicType() == 1) {
                            boolean fromFeedList = false;
                            if (AppUtils.isListNotEmpty(AppConfig.mediaList)) {
                                for (int index = 0; index < AppConfig.mediaList.size(); index++) {
                                    if (AppConfig.mediaList.get(index) instanceof FeedListActivity) {
                                        fromFeedList = true;
                                        break;
                                    }
                                }
                            }
                            Intent intent = new Intent(manager.getActivity(), fromFeedList ? FeedListActivity.class : MainActivity.class);
                            if (fromFeedList) {
                                FeedConfig feedConfig = new FeedConfig(UserPrefs.getUserId(), true);
                                feedConfig.setShowBottomBar(true);
                                intent.putExtra("config", feedConfig);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            manager.getActivity().startActivity(intent);
                        } else {
                            manager.getActivity().finish();
                        }
                        // Leaving a type 7 post also clears the recording data held by
                        // `RecordPage`.
                        if (getDynamicType() == 7) {
                            RecordPage.clearAll();
                        }
                    }
                }).setCancelable(false).create();
                confirmDialog.setCanceledOnTouchOutside(false);
            }
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
    }

    boolean isPendingFinish() {
        return pendingFinish;
    }

    public void setPendingFinish(boolean pendingFinish) {
        this.pendingFinish = pendingFinish;
    }

    /**
     * Null when the share grid was never set up.
     */
    public PP_SHARE_CHANNEL getSelectedChannel() {
        return channelAdapter == null ? null : channelAdapter.getSelectedChannel();
    }

    /**
     * Sends the analytics event only when the adapter reports a non-empty channel name.
     */
    public void reportShare() {
        if (channelAdapter != null) {
            String channelName = channelAdapter.getChannelName();
            if (!TextUtils.isEmpty(channelName)) {
                AnalyticsTracker.onEventWithKey("posts_page_share", channelName);
            }
        }
    }

    /**
     * Returns e.g. {"width":720,"height":1280} when both sizes are positive, and an empty string
     * when no size has been recorded yet.
     */
    String getCoverSizeJson() {
        String cover = "";
        if (width > 0 && height > 0) {
            JsonObject coverJson = new JsonObject();
            coverJson.addProperty("width", width);
            coverJson.addProperty("height", height);
            cover = coverJson.toString();
        }
        return cover;
    }

    void applyCover(CoverSelectEvent event) {
        coverUrl = event.coverPath;
        loadImage("file://" + coverUrl);
    }

    /**
     * Type 7 content with existing cover folders opens the selector on those directly. Otherwise
     * frames are extracted from `videoPath` into `AppConfig.coverCacheDir` on a worker thread
     * while a loading dialog is shown. The selector is then opened on that folder.
     */
    private void changeCover() {
        if (getDynamicType() == 7 && feedContent.getExistedCoverDirs() != null) {
            Intent intent = new Intent(manager.getActivity(), RecordCoverSelectActivity.class);
            intent.putExtra("cover_path", feedContent.getExistedCoverDirs());
            manager.getActivity().startActivity(intent);
        } else {
            manager.showLoadingDialogWithText(getString(R.string.str_processing));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Old `.jpg` frames in the cache folder are evicted from Fresco's cache first,
                    // so frames written to the same file names are not shown from stale cached
                    // images.
                    File[] files = new File(AppConfig.coverCacheDir).listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            return name.endsWith(".jpg");
                        }
                    });
                    if (files != null && files.length != 0) {//有缓存清除缓存图片
                        for (File file : files) {
                            Fresco.getImagePipeline().evictFromCache(Uri.fromFile(file));
                        }
                    }
                    VideoFrameExtractor.extractFrames(videoPath, AppConfig.coverCacheDir, 1000 * 1000L, new VideoFrameExtractor.FrameCallback() {
                        @Override
                        public void finish() {
                            // Extraction callbacks may arrive off the main thread, so dismissing
                            // the dialog and starting the activity are posted to the UI thread.
                            manager.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    manager.dismissLoadingDialog();
                                    Intent intent = new Intent(manager.getActivity(), RecordCoverSelectActivity.class);
                                    intent.putExtra("cover_path", new String[]{AppConfig.coverCacheDir});
                                    manager.getActivity().startActivity(intent);
                                }
                            });
                        }

                        @Override
                        public void failed(Throwable e) {
                            manager.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    manager.dismissLoadingDialog();
                                    manager.showToastById(R.string.cover_select_failed);
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Same cleanup as the exit dialog's: only type 7 content clears `RecordPage` data.
     */
    public void clearRecordCache() {
        if (getDynamicType() == 7) {
            RecordPage.clearAll();
        }
    }

    /**
     * Marks the topic row as filled; `clearVisiblity` controls the clear button, and
     * `loadFeedContent` passes `GONE`. `topic` must not be null because its name is read here.
     */
    public void applyTopic(DynamicTopicOuterClass.DynamicTopic topic, int clearVisiblity) {
        this.topic = topic;
        topicIcon.setImageResource(R.drawable.icon_topic);
        topicNameView.setTextColor(getColor(R.color.blue_007deeff));
        topicNameView.setText(TextUtils.isEmpty(topic.getTopicName()) ? "" : topic.getTopicName());
        clearTopicView.setVisibility(clearVisiblity);
    }

    DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }
}
