/*
 * Plays a dynamic's video on a TextureView over a cover image, with a loading spinner and a
 * control overlay. Subclasses supply the ExoVideoPlayer through createPlayer, which getPlayer
 * calls only while no player is held. initViews must run first: it finds the views and calls
 * initPlayer, which stops the player and attaches this view's texture and listeners. bindContent
 * stores the content and display mode and lays out the cover. play then starts the content's first
 * resource url, and player events toggle the spinner and hide the controls once ready.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;
import android.support.annotation.NonNull;

public abstract class VideoCoverPlayer extends BaseViewController {

    public static final int MODE_COVER = 1;
    public static final int MODE_FULL = 2;

    private SimpleDraweeView coverView;
    private TextureView textureView;
    private ProgressBar pbLoading;
    private FrameLayout coverFrame;
    private View coverContainer;

    private View controlView;
    private View overlayView;

    private ExoVideoPlayer player;

    private FeedContentModel content;
    private int displayMode;

    public VideoCoverPlayer(BasePage manager) {
        super(manager);
    }

    public void setMute(boolean isMute) {
        if (player != null) {
            // Volume 0 mutes and 1 is full; a call before the player exists is ignored.
            player.setVolume(isMute ? 0 : 1);
        }
    }

    public FeedContentModel getContent() {
        return content;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Needs initViews first, because the cover views below are used directly; a missing player is
     * created here.
     */
    public void bindContent(FeedContentModel content, int displayMode) {
        this.content = content;
        this.displayMode = displayMode;

        if (player == null) {
            initPlayer();
        }

        // Full mode hides the cover container and fits the cover image; any other mode, MODE_COVER
        // included, shows the container at a square size.
        if (MODE_FULL == displayMode) {
            player.setScalingMode(1);
            coverView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            coverContainer.setVisibility(View.GONE);
        } else {
            coverContainer.setVisibility(View.VISIBLE);
            player.setScalingMode(2);
            // square cover as wide as the screen
            ViewGroup.LayoutParams params = coverFrame.getLayoutParams();
            // For an activity 1080 px wide, the frame becomes 1080 x 1080.
            params.width = AppUtils.getActivityWidth(manager.getActivity());
            params.height = params.width;
            coverFrame.setLayoutParams(params);
        }

        // An empty cover url leaves the image from an earlier binding in place.
        if (!TextUtils.isEmpty(content.getCoverUrl())) {
            coverView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(content.getCoverUrl(), "_800_800")));
        }
    }

    @Override
    public void initViews(View v) {
        textureView = (TextureView) v.findViewById(R.id.texture_view);
        coverView = (SimpleDraweeView) v.findViewById(R.id.video_cover);
        coverFrame = (FrameLayout) v.findViewById(R.id.video_cover_frame);
        pbLoading = (ProgressBar) v.findViewById(R.id.pb_loading);
        coverContainer = v.findViewById(R.id.video_container_frame);
        controlView = v.findViewById(R.id.control_buttons);
        overlayView = v.findViewById(R.id.video_show_bg);
        initPlayer();
    }

    private void initPlayer() {
        player = getPlayer();
        // The player is stopped before this view's texture and listeners are attached, so it does
        // not carry on with what it was playing.
        player.stop();
        player.setTextureView(textureView);
        player.setEventListener(new ExoVideoPlayer.DefaultEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);

                switch (playbackState) {
                    case ExoPlayer.STATE_BUFFERING:
                        // Buffering shows the spinner, and ready hides both the spinner and the
                        // controls; other states change nothing.
                        pbLoading.setVisibility(View.VISIBLE);
                        break;
                    case ExoPlayer.STATE_READY:
                        pbLoading.setVisibility(View.GONE);
                        hideControls();
                        break;
                    default:
                        break;
                }
            }
        });
        player.setVideoListener(videoListener);
    }

    /**
     * Caches the player so createPlayer runs only while the field is null.
     */
    private ExoVideoPlayer getPlayer() {
        if (player == null) {
            player = createPlayer();
        }
        return player;
    }

    @NonNull
    protected abstract ExoVideoPlayer createPlayer();

    public TextureView getVideoView() {
        return textureView;
    }

    public SimpleDraweeView getCoverView() {
        return coverView;
    }

    public void stop() {
        Logger.log("feedlistdc", " video stop");
        // Controls are shown even when no player exists yet.
        showControls();

        if (player != null) {
            player.stop();
        }
    }

    public void play() {
        Logger.log("feedlistdc", " video start");
        // Requires bindContent first; an empty url list means nothing starts.
        List<String> resourceUrls = content.getResourceUrls();
        if (resourceUrls.size() > 0) {
            String url = resourceUrls.get(0);
            // restart only when another url is due or nothing is playing
            if (!TextUtils.equals(player.getUrl(), url) || !player.isPlaying()) {
                // For example, a different url or a stopped player re-runs initPlayer and loads
                // the url, while the same url already playing skips this and just calls start.
                initPlayer();
                player.setDataSource(url);
                overlayView.setVisibility(View.GONE);
                controlView.setVisibility(View.VISIBLE);
            }
            // Texture and video listener are set again on every call so that this view stays the
            // target even when the setup branch is skipped.
            player.setTextureView(textureView);
            player.setVideoListener(videoListener);
            player.start();
        }
    }

    public void showControls() {
        overlayView.setVisibility(View.VISIBLE);
        controlView.setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        overlayView.setVisibility(View.GONE);
        controlView.setVisibility(View.GONE);
    }

    private com.google.android.exoplayer2.video.VideoListener videoListener = new com.google.android.exoplayer2.video.VideoListener() {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (textureView != null) {
                // fit the video width to the screen minus margins, keeping its aspect ratio
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
                // Worked example: a 1080 px activity with a 40 px margin gives a width of 1040,
                // and a 1280 x 720 video then gets a height of 1040 * 720 / 1280 = 585.
                params.width = AppUtils.getActivityWidth(manager.getActivity()) - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.detail_activity_margin);
                // 1D makes the product a double, so nothing is truncated before the final cast.
                params.height = (int) (1D * params.width * height / width);
                textureView.setLayoutParams(params);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
        }
    };
}
