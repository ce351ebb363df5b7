/*
 * Lets the user choose a stretch of a local video measured against a 15-second window, then trims
 * it and opens the feed publish screen with the result. A strip of frame thumbnails, one per 3
 * seconds, scrolls beneath a range indicator whose full width stands for 15 seconds. Times in
 * milliseconds come from the strip's scroll offset plus the range edges. A repeating timer, the
 * completion listener, and the scroll and range callbacks keep the VideoView looping inside that
 * range. The finish button starts a cancellable clip job whose progress drives a loading dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.record.clip.VideoClipperIndicator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;
import android.support.annotation.NonNull;

public class VideoClipPage extends BaseItemView implements MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener,
                                                           MediaPlayer.OnPreparedListener,
                                                           VideoClipperIndicator.OnRangeChangeListener
{
    private VideoView videoView;
    private VideoClipperIndicator clipperIndicator;
    private RecyclerView recyclerView;
    private TextView durationText;
    private FrameAdapter frameAdapter;
    private SimpleDraweeView coverPreview;

    /**
     * Measured pixel width of the indicator, which every pixel-to-time conversion divides by; it
     * is only set once the indicator has been laid out.
     */
    private int indicatorWidth;
    /**
     * Time span in ms that the full indicator width stands for.
     */
    private final int maxDuration = 15000;
    private final int minDuration = 3000;
    /**
     * Thumbnail side in pixels, a fifth of the indicator width, so five thumbnails fill the
     * indicator and each covers 3000 ms.
     */
    private int itemSize;
    /**
     * Pixel edges of the chosen range inside the indicator, reported by onRangeChanged; added to
     * the strip's scroll offset they give the clip's start and end.
     */
    private int rangeStart;
    private int rangeEnd;
    /**
     * Set after the VideoView has been fitted to the video's aspect, so later prepares leave the
     * size alone.
     */
    private boolean videoSized;
    private Timer timer;
    /**
     * True between onResume and onPause; while it is false the looping timer does nothing.
     */
    private boolean resumed;
    private String videoPath;
    /**
     * Directory for this page's extracted frames, named with the current time in ms under the
     * cover cache directory.
     */
    private String framesDir;
    private final String TAG = "VideoClip";
    public static final String VIDEO_PATH_KEY = "video_path";
    private ScrollableLayoutManager layoutManager;
    private List<File> frameFiles;
    /**
     * Running clip job, held so that cancelling the loading dialog can stop it; every outcome
     * callback clears it.
     */
    private Future cropTask;

    VideoClipPage(@NonNull BasePage page, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(page, inflater, container);
        inflateView(R.layout.video_clip, inflater, container);
        Intent intent = page.getActivity().getIntent();
        videoPath = intent.getStringExtra(VIDEO_PATH_KEY);
        framesDir = AppConfig.coverCacheDir + System.currentTimeMillis();
    }

    /**
     * Playback follows the page lifecycle: the flag is set and playback started here, and both are
     * undone in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        videoView.pause();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back:
                this.manager.activity.onBackPressed();
                break;
            case R.id.finish:
                AnalyticsTracker.onEvent("Video_cropping_finish_click");
                // The clip reads the original video and writes a new mp4, named with the current
                // time, in the record cache directory.
                VideoClipper clipper = new VideoClipper();
                clipper.setInputPath(videoPath);
                String path = AppConfig.cacheRecordDir + System.currentTimeMillis() + ".mp4";
                clipper.setOutputPath(path);
                // The loading dialog may be null; the cancel hook is only installed when it
                // exists.
                Dialog dialog = this.manager.showDefaultLoadingDialog();
                if(dialog != null)
                {
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        @Override
                        public void onCancel(DialogInterface dialogInterface)
                        {
                            // Cancelling the dialog cancels the clip job with interruption and
                            // forgets it.
                            if(cropTask != null)
                            {
                                cropTask.cancel(true);
                                cropTask = null;
                                dialogInterface.cancel();
                            }

                        }
                    });
                }
                try
                {
                    // Start and end come from the range in ms and are multiplied by 1000 before
                    // being passed to the clipper; a start of 3000 ms is passed as 3,000,000.
                    cropTask = clipper.clip(getStartPosition() * 1000, getEndPosition() * 1000, FilterHelper.createFilter(this.manager.activity),
                            new VideoProcessor.ProgressListener()
                            {
                                @Override
                                public void onTranscodeCompleted()
                                {
                                    // On success the dialog closes and the publish screen opens
                                    // with a video-capture feed item whose only resource is the
                                    // new file, clearing the activities above it.
                                    VideoClipPage.this.manager.dismissLoadingDialog();
                                    FeedContentModel feedPublish = new FeedContentModel();
                                    feedPublish.setDynamicType(DynamicTypeOuterClass.DynamicType.VIDEO_CAPTURE_VALUE);
                                    feedPublish.setNeedClearTop(true);
                                    List<String> resources = new ArrayList<>();
                                    resources.add(path);
                                    feedPublish.setResourceUrls(resources);
                                    // KEY_TOPIC, when present, must hold a DynamicTopic because it
                                    // is cast to one without a check.
                                    Serializable topic = VideoClipPage.this.manager.getActivity().getIntent().getSerializableExtra("KEY_TOPIC");
                                    if(topic != null)
                                    {
                                        DynamicTopicOuterClass.DynamicTopic t = (DynamicTopicOuterClass.DynamicTopic)topic;
                                        feedPublish.setTopic(t);
                                    }
                                    IntentNavigator.startActivityWithParcelable(VideoClipPage.this.manager.activity, FeedPublishActivity.class,
                                        "feedPublish", feedPublish);
                                    cropTask = null;
                                }

                                @Override
                                public void onTranscodeCanceled()
                                {
                                    // Cancel and failure only close the dialog and clear cropTask,
                                    // which leaves the page ready for another finish tap.
                                    VideoClipPage.this.manager.dismissLoadingDialog();
                                    cropTask = null;
                                }

                                @Override
                                public void onTranscodeFailed(Exception exception)
                                {
                                    VideoClipPage.this.manager.dismissLoadingDialog();
                                    cropTask = null;
                                }

                                @Override
                                public void onTranscodeProgress(double progress)
                                {
                                    Logger.debug(TAG, "onTranscodeProgress " + progress);
                                    // progress is a fraction. The percent format shows 0.42 as "42%".
                                    NumberFormat instance = NumberFormat.getPercentInstance();
                                    instance.setMinimumFractionDigits(0);
                                    VideoClipPage.this.manager.showLoadingDialogWithText(
                                            String.format(VideoClipPage.this.manager.activity.getString(R.string.clipping), instance.format(progress)));
                                }

                            });
                }
                catch (IOException e)
                {
                    // An IOException while starting the clip closes the loading dialog and shows
                    // the exception's message.
                    e.printStackTrace();
                    this.manager.dismissLoadingDialog();
                    this.manager.createSimpleDialog(e.getMessage());
                }
                break;
        }
    }

    @Override
    public void initViews()
    {
        coverPreview = (SimpleDraweeView)view.findViewById(R.id.img_src);
        clipperIndicator = (VideoClipperIndicator)view.findViewById(R.id.clipper_view);
        clipperIndicator.setCallback(this);
        // The duration in ms is read from the file's metadata before layout, and the retriever is
        // released right after.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        final long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION));
        try
        {
            mediaMetadataRetriever.release();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Every size here depends on the indicator's measured width, so the work is posted to run
        // after the indicator has been laid out.
        clipperIndicator.post(new Runnable()
        {
            @Override
            public void run()
            {
                indicatorWidth = clipperIndicator.getMeasuredWidth();
                // A 1000 px indicator gives 200 px thumbnails and a 200 px minimum range, which
                // maps to 0.2 × 15000 = 3000 ms.
                itemSize = clipperIndicator.getMeasuredWidth() / 5;
                rangeStart = 0;
                frameAdapter.setItemSize(itemSize);
                clipperIndicator.setMinWidth((int)(clipperIndicator.getMeasuredWidth() * 0.2f));
                ViewGroup.LayoutParams layoutParams = clipperIndicator.getLayoutParams();
                // A video shorter than 15 s shrinks the indicator to its share of the width and
                // stops the strip from scrolling: a 6000 ms video on a 1000 px indicator gets a
                // width and rangeEnd of 400 px. Longer videos keep the full width and can scroll.
                if(duration < maxDuration)
                {
                    layoutParams.width = (int)(clipperIndicator.getMeasuredWidth() * (duration / (float)maxDuration));
                    rangeEnd = layoutParams.width;
                    layoutManager.setScrollable(false);
                }
                else
                {
                    rangeEnd = clipperIndicator.getMeasuredWidth();
                }
                layoutParams.height = itemSize;
                // Refreshes the duration label for the initial range.
                onWidthChanged(rangeEnd);
                clipperIndicator.setLayoutParams(layoutParams);
                // The strip gets the same params object, so it takes the indicator's width and the
                // thumbnail height.
                recyclerView.setLayoutParams(layoutParams);
                clipperIndicator.requestLayout();
                frameAdapter.notifyDataSetChanged();
            }
        });

        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.finish).setOnClickListener(this);
        durationText = (TextView)view.findViewById(R.id.text);
        videoView = (VideoView)view.findViewById(R.id.video);
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);

        recyclerView = (RecyclerView)view.findViewById(R.id.list);

        recyclerView.setLayoutManager(layoutManager = new ScrollableLayoutManager(manager.activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(frameAdapter = new FrameAdapter());
        recyclerView.addOnScrollListener(onScrollListener);
        // Extraction starts only after the adapter exists, because its callback fills that
        // adapter.
        extractFrames(duration);
        // Loop playback inside the selected range
        timer = new Timer();
        // Every 100 ms, starting after 100 ms, the check runs on the main thread through
        // manager.post; once playback reaches the range end it seeks back to the range start. An
        // IllegalStateException from the player is ignored.
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                manager.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(resumed)
                        {
                            try
                            {
                                if(videoView.getCurrentPosition() >= getEndPosition())
                                {
                                    videoView.seekTo(getStartPosition());
                                }
                            }
                            catch (IllegalStateException e)
                            {
                                //ignore
                            }
                        }
                    }
                });
            }
        }, 100, 100);
    }

    /**
     * When a scroll settles, the range covers a different part of the video, so playback jumps to
     * its new start.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                videoView.seekTo(getStartPosition());
            }
        }
    };

    /**
     * The timer is cancelled before playback stops, so no further loop checks are posted.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        timer.cancel();
        videoView.stopPlayback();
    }

    /**
     * Shows the loading dialog and runs the extraction on a new thread at one frame per 3000 ms.
     * When it finishes, the callback lists the .jpg files produced and posts the UI updates
     * through the manager.
     */
    private void extractFrames(final long duration)
    {
        manager.showDefaultLoadingDialog();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // One frame for each thumbnail, which stands for a fifth of maxDuration (3000 ms) in
                // getStartPosition and getEndPosition, whatever the video's length.
                long interval = maxDuration / 5 * 1000L;
                VideoFrameExtractor.extractFrames(videoPath, framesDir, interval, new VideoFrameExtractor.FrameCallback()
                {
                    @Override
                    public void finish()
                    {
                        manager.dismissLoadingDialog();
                        frameFiles = new ArrayList<>();
                        final File[] files = new File(framesDir).listFiles(new FilenameFilter()
                        {
                            @Override
                            public boolean accept(File dir, String name)
                            {
                                return name.endsWith(".jpg");
                            }
                        });
                        // No frames, or a directory that cannot be listed, ends in a dialog whose
                        // close button finishes the activity.
                        if(files == null || files.length == 0)
                        {
                            manager.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    manager.showOptionsConfirm(0, R.string.extract_cover_failed, 0, R.string.close,
                                            null, new DialogInterface.OnClickListener()
                                            {
                                                @Override
                                                @Instrumented
                                                public void onClick(DialogInterface dialog, int which)
                                                {
                                                    VdsAgent.onClick(this, dialog, which);
                                                    manager.activity.finish();
                                                }
                                            }
                                            );
                                }
                            });
                        }
                        else
                        {
                            manager.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The frames fill the strip in listFiles order, and the first
                                    // one also becomes the cover preview in img_src.
                                    frameFiles.addAll(Arrays.asList(files));
                                    frameAdapter.setFrames(frameFiles);
                                    frameAdapter.notifyDataSetChanged();
                                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(frameFiles.get(0))).build()).build();
                                    coverPreview.setController(controller);
                                }
                            });
                        }
                    }

                    // A failure is logged and then handled like a normal finish: any frames
                    // already written are still shown, or the failure dialog appears if there are
                    // none.
                    @Override
                    public void failed(Throwable e)
                    {
                        e.printStackTrace();
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * Fits the VideoView once to the video's aspect ratio inside its measured box, then starts
     * playback on every prepare. A portrait video keeps the view height: a 720×1280 video in a
     * 1080×1500 view gets 720 × 1500 / 1280 = 843 px of width. Any other video keeps the view
     * width and has its height scaled.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        if(!videoSized)
        {
            final int videoWidth = mediaPlayer.getVideoWidth();
            final int videoHeight = mediaPlayer.getVideoHeight();
            manager.post(new Runnable()
            {
                @Override
                public void run()
                {
                    int viewWidth = videoView.getMeasuredWidth();
                    int viewHeight = videoView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                    if(videoWidth < videoHeight)
                    {
                        layoutParams.width = videoWidth * viewHeight / videoHeight;
                        layoutParams.height = viewHeight;
                    }
                    else
                    {
                        layoutParams.width = viewWidth;
                        layoutParams.height = viewWidth * videoHeight / videoWidth;
                    }
                    videoView.setLayoutParams(layoutParams);
                    videoSized = true;
                }
            });

        }
        mediaPlayer.start();
    }

    /**
     * Shows the player's error codes in a dialog and stops playback; returning true marks the
     * error as handled, so the player does not go on to call onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        manager.showDialogText(String.format("what = %d , extra = %d", what, extra));

        videoView.stopPlayback();
        return true;
    }

    /**
     * Reaching the end reloads the same path and restarts from the range start; the reload
     * prepares the player again, which calls onPrepared, but videoSized keeps the size unchanged.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
        videoView.setVideoPath(videoPath);
        videoView.seekTo(getStartPosition());
        videoView.start();
    }

    /**
     * Stores the indicator's new pixel edges and restarts playback at the new start.
     */
    @Override
    public void onRangeChanged(int range_start, int range_end)
    {
        this.rangeStart = range_start;
        this.rangeEnd = range_end;
        videoView.seekTo(getStartPosition());
    }

    /**
     * Shows the range length in whole seconds: width / indicatorWidth of 15000 ms, truncated, so
     * 400 of 1000 px shows 6.
     */
    @Override
    public void onWidthChanged(int width)
    {
        durationText.setText(String.format(manager.activity.getString(R.string.clip_duration),
                (int)(maxDuration * ((float)width / (float)indicatorWidth)) / 1000));
    }

    /**
     * Turns a strip position into ms: the scroll offset plus the range edge, scaled so that
     * indicatorWidth pixels equal 15000 ms. With the strip scrolled 500 px, a 1000 px indicator
     * and rangeStart 100, the start is 15000 × 600 / 1000 = 9000 ms.
     */
    private int getStartPosition()
    {
        int offset = recyclerView.computeHorizontalScrollOffset();
        return (int)(maxDuration * ((float)(offset + rangeStart) / indicatorWidth));
    }

    /**
     * Uses the same mapping with rangeEnd, so the clip length depends only on the range width and
     * not on the scroll offset.
     */
    private int getEndPosition()
    {
        int offset = recyclerView.computeHorizontalScrollOffset();
        return (int)(maxDuration * ((float)(offset + rangeEnd) / indicatorWidth));
    }

    /**
     * Horizontal layout manager whose scrolling can be switched off; initViews switches it off for
     * videos shorter than maxDuration.
     */
    class ScrollableLayoutManager extends LinearLayoutManager
    {
        private boolean scrollable = true;

        public void setScrollable(boolean scrollable)
        {
            this.scrollable = scrollable;
        }

        public ScrollableLayoutManager(Context context)
        {
            super(context);
        }

        public ScrollableLayoutManager(Context context, int orientation, boolean reverseLayout)
        {
            super(context, orientation, reverseLayout);
        }

        public ScrollableLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int
                defStyleRes)
        {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean canScrollHorizontally()
        {
            return scrollable && super.canScrollHorizontally();
        }
    }

}
