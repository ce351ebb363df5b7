/*
 * Plays a feed video full screen and lets the user drag it down to leave or long-press to open
 * options. initViews builds the player, hands it to a VideoCoverPlayer, sets up the
 * ScrollDownFinishView, and then binds and starts the content. Saving to the album checks, in this
 * order, for an existing album copy, a cached copy to copy over, and otherwise a download. Pause
 * and resume stop or restart playback and post ToggleState events; onDestroy releases the player.
 */
package unnamed;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.widget.OnScrollDownListener;
import com.ixdevex.uplive.widget.ScrollDownFinishView;
import com.ixdevex.weixin.R;

import java.io.File;
import java.io.IOException;

/**
 * 动态详情视频预览
 */
public class FeedVideoPage extends MediaItemView {
    /**
     * Created in initViews, supplied to the controller through the createPlayer override, and
     * released and nulled in onDestroy.
     */
    private ExoVideoPlayer player;
    VideoCoverPlayer videoController;
    private ScrollDownFinishView scrollFinishView;
    private FrameLayout childContainer;
    private FeedContentModel feedContent;

    public FeedVideoPage(@NonNull BasePage page, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, FeedContentModel feedContent) {
        super(page, layoutInflater, viewGroup);
        this.feedContent = feedContent;
        inflateView(R.layout.view_feed_video, layoutInflater, viewGroup);
    }


    @Override
    public void initViews() {
        super.initViews();

        player = new ExoVideoPlayer(manager.getActivity());
        // The anonymous subclass makes the controller use this page's player instead of building
        // its own.
        videoController = new VideoCoverPlayer(manager) {
            @Override
            protected ExoVideoPlayer createPlayer() {
                return player;
            }
        };
        videoController.initViews(view);
        childContainer = (FrameLayout) view.findViewById(R.id.fl_container_parent);
        scrollFinishView = (ScrollDownFinishView) view.findViewById(R.id.view_scroll_finish);
        scrollFinishView.setBackgroundColor(manager.getColor(R.color.black));
        videoController.setMute(false);

        scrollFinishView.setChildView(childContainer);
        scrollFinishView.setCanScrollDown(true);
        // The drag area is given the full activity size, so a drag-down can start anywhere on
        // screen.
        scrollFinishView.setWidthAndHeight(AppUtils.getActivityWidth(manager.getActivity()), AppUtils.getActivityHeight(manager.getActivity()));
        scrollFinishView.setOnScrollDownListener(new OnScrollDownListener() {
            @Override
            public void onMoveStart(MotionEvent e) {

            }

            @Override
            public void onMoving(MotionEvent e) {

            }

            @Override
            public void onMoveFinish(MotionEvent e, int velocity) {
                // A release velocity below 80 pauses playback and closes the activity; 80 or more
                // snaps the view back with reset.
                if (velocity < 80) {
                    onPause();
                    manager.getActivity().finish();
                } else {
                    scrollFinishView.reset();
                }
            }

            @Override
            public void onLongPress(MotionEvent e) {
                showOptionsDialog();
            }
        });
        // Runs only after videoController exists, because setContent binds and plays through it.
        setContent(feedContent);
    }


    @Override
    public void setContent(FeedContentModel content) {
        // Null content is ignored, so nothing plays.
        if(content != null){
            videoController.bindContent(content, 2);
            videoController.play();
        }
    }

    @Override
    public void onDeleteSelected() {
        if(feedContent == null){
            return;
        }
        AnalyticsTracker.onEventWithKey("feed_details_preview_save_click","feed_video");
        // Checks run from cheapest to costliest, and each later one runs only when the earlier one
        // fails.
        if (getSaveFile().exists()) {
            //已经保存在相册了
            Logger.d("feedlistdc", "视频已经保存到相册了");
            manager.showToastById(R.string.video_save_to_album);
        } else if (getCacheFile().exists()) {
            //缓存的文件已经存在就直接复制
            Logger.d("feedlistdc", "视频已在缓存,拷贝到相册");
            try {
                FileUtils.copyFile(getCacheFile(), getSaveFile());
                manager.showToastById(R.string.video_save_to_album);
                scanMediaFile(getSaveFile());
            } catch (IOException e) {
                e.printStackTrace();
                Logger.d("feedlistdc", "拷贝缓存视频异常,下载到相册");
                downloadVideo();
            }
        } else {
            //视频不存在就直接下载吧
            downloadVideo();
        }

    }


    public File getCacheFile() {
        String url = feedContent.getResourceUrls().get(0);
        String source = url == null ? "" : url;
        if (!source.toLowerCase().startsWith("http://") && !source.toLowerCase().startsWith("https://")) {
            return new File(source);
        } else {
            return CacheManager.getCacheFile(source);
        }
    }

    /**
     * Album target for the same first URL, placed in the camera directory.
     */
    public File getSaveFile() {
        return CacheManager.getCacheFile(feedContent.getResourceUrls().get(0), getSaveDir());
    }

    public String getSaveDir() {
        return AppConfig.cameraDir + File.separator;
    }

    @Override
    public void onPause() {
        super.onPause();
        videoController.stop();
        // Posts true on pause and false on resume, so listeners can track playback state.
        EventBusHelper.post(new ToggleState(true));

    }

    @Override
    public void onResume() {
        super.onResume();
        videoController.play();
        EventBusHelper.post(new ToggleState(false));
    }

    /**
     * Queues a download of the first URL into the app's external DCIM directory; only success is
     * acted on, by scanning getSaveFile and showing the saved toast.
     */
    public  void downloadVideo() {
        DownloadRequest request = new DownloadRequest();
        CacheManager.enqueue(request.setUrl(feedContent.getResourceUrls().get(0))
                .setCallback(new ProgressCallback() {
                    @Override
                    public void onSuccess() {
                        scanMediaFile(getSaveFile());
                        manager.showToastById(R.string.video_save_to_album);
                    }

                    @Override
                    public void onProgress(float progress, long speed, long total) {

                    }

                    @Override
                    public void onFailure(Throwable e) {


                    }
                }).setPath(manager.getActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player != null) {
            player.release();
            // Nulled after release so a later onDestroy does not release it again.
            player = null;
        }
    }
}
