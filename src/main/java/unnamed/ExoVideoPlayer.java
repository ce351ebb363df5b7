/*
 * Wraps one ExoPlayer for progressive video playback, with an on-disk cache for http(s) URLs. init
 * builds the player and registers this object for its events, which it passes on to an optional
 * Player.EventListener and VideoListener. setDataSource then builds a data source factory and a
 * media source for the URL and prepares the player, and start and pause switch play-when-ready.
 * After release the player is null, most calls do nothing, and the next setDataSource rebuilds the
 * player through init. The cookie manager, the bandwidth meter and the per-video cache map are
 * static and shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import android.support.annotation.NonNull;

public class ExoVideoPlayer implements Player.EventListener, VideoListener {

    /**
     * Shared by every instance, both as the player's bandwidth meter and as the transfer listener
     * of the HTTP data source.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Each constructor installs this as the process-wide CookieHandler, so cookies a video server
     * sets are sent back on later HTTP requests. ACCEPT_ORIGINAL_SERVER, set in the static block,
     * keeps only cookies whose domain matches the server that sent them.
     */
    private static final CookieManager cookieManager = new CookieManager();
    /** The cache of each folder (a video's encoded URL), made on the video's first play. */
    private static final java.util.Map<String, SimpleCache> CACHES = new java.util.HashMap<>();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private SimpleExoPlayer player;
    private TextureView textureView;
    private SurfaceView surfaceView;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private EventLogger analyticsListener;
    private long resumePosition;
    private VideoListener videoListener;
    private Player.EventListener eventListener;
    private Context mContext;

    private String mUrl;

    public ExoVideoPlayer(Context context, SurfaceView surfaceView) {
        mContext = context.getApplicationContext();
        // The identity check replaces any other default handler, but skips the call when the
        // shared manager is already installed.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        this.surfaceView = surfaceView;
        init();
    }

    public ExoVideoPlayer(Context context, TextureView textureView) {
        mContext = context.getApplicationContext();
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        this.textureView = textureView;
        init();
    }

    /**
     * With no view given, video has nowhere to render until setSurfaceView or setTextureView is
     * called.
     */
    public ExoVideoPlayer(Context context) {
        mContext = context.getApplicationContext();
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        init();
    }


    /**
     * The view goes straight to the current player and is not stored in a field. A player that
     * init rebuilds after release therefore attaches only the view passed to the constructor.
     * While released, this does nothing.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
        }
    }

    public void setTextureView(TextureView textureView) {
        if (player != null) {
            player.setVideoTextureView(textureView);
        }
    }

    /**
     * Root folder for all video caches. createDataSourceFactory appends each video's encoded URL
     * to it to name that video's own folder.
     */
    @NonNull
    public static String getCacheDir() {
        return AppConfig.cacheDir + "videocache/";
    }

    public String getUrl() {
        return mUrl;
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public Player.EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(Player.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * 初始化DataSource
     *
     * @param url
     */
    public void setDataSource(String url) {
        // A released player is rebuilt here, so this is the public call that works again after
        // release.
        if (player==null){
            init();
        }
        // mUrl must be set before createDataSourceFactory, which reads getUrl to choose between
        // the cached HTTP path and the plain one.
        mUrl = url;
        player.stop();

        // The factory field is assigned before buildMediaSource because that method reads the
        // field instead of taking it as an argument. Passing null as the extension makes the type
        // come from the URI itself.
        mediaDataSourceFactory = createDataSourceFactory(true, encodeUrl(url));
        MediaSource videoSource = buildMediaSource(Uri.parse(url), null);
        // prepare only loads the source. Playback runs only while play-when-ready is true, and
        // init sets it to false, so a fresh player needs start.
        player.prepare(videoSource);
    }

    /**
     * Player is currently playing.
     */
    public boolean isPlaying() {
        // Only the idle state is excluded, so buffering, ready and ended all count when
        // play-when-ready is true. A prepared but paused player returns false.
        return player != null && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
    }

    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * 停止，与播放器 {@link #release()} 不同，{@link #stop()}只是停止当前播放的流，并没有释放播放器资源
     */
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        if (player != null) {
            // The position is read before release because getContentPosition needs a live player.
            savePosition();
            player.release();
            // Nulling player turns the guarded methods into no-ops and makes setDataSource run
            // init again.
            player = null;
            trackSelector = null;
            analyticsListener = null;
        }
    }

    /**
     * 获取当前播放的位置信息
     */
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * 获取当前视频的总长度
     */
    public long getDuration() {
        // Returns 0 after release. While the length is still unknown, the player can return
        // C.TIME_UNSET instead.
        return player != null ? player.getDuration() : 0;
    }

    public void setScalingMode(int scalingMode) {
        if (player != null) {
            player.setVideoScalingMode(scalingMode);
        }
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Turns the URL into a single folder name: URLEncoder escapes "/" as %2F and ":" as %3A, so a
     * URL never creates nested folders. If UTF-8 is reported unsupported, the URL's
     * Md5Util.md5Lower value is used instead.
     */
    private String encodeUrl(String url) {
        String resourceId;
        try {
            resourceId = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            resourceId = Md5Util.md5Lower(url);
        }
        return resourceId;
    }

    private void init() {

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        // 2.创建一个带宽的选择器
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // 用DefaultTrack创建TrackSelector
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // 3.Log and Debug
        analyticsListener = new EventLogger(trackSelector);

        // The player shares the static bandwidth meter, so its estimate carries across instances.
        player = new SimpleExoPlayer.Builder(mContext, renderersFactory).setTrackSelector(trackSelector).setBandwidthMeter(BANDWIDTH_METER).build();
        player.addAnalyticsListener(analyticsListener);
        // This object receives both player and video events and forwards each one to the matching
        // listener. A listener set later applies from the next event on.
        player.addListener(this);
        player.addVideoListener(this);

        // Repeat-all with a single source loops the video, so the player normally does not stay in
        // the ended state.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(false);
        // SCALE_TO_FIT_WITH_CROPPING通过剪切更宽大的取屏幕像素来拉伸来填充屏幕
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);


        // A constructor sets at most one of the two views. The surface view is checked first.
        if (surfaceView != null) {
            player.setVideoSurfaceView(surfaceView);
        } else if (textureView != null) {
            player.setVideoTextureView(textureView);
        }
    }

    /**
     * Only progressive media is supported, meaning type TYPE_OTHER, such as a path ending in .mp4.
     * A path that Util.inferContentType reads as DASH, HLS or SmoothStreaming, for example one
     * ending in .m3u8, throws IllegalStateException, and setDataSource does not catch it.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        @C.ContentType int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory, new DefaultExtractorsFactory())
                        .createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * DataSource的处理类
     *
     * @param useBandwidthMeter
     * @param cacheDir 缓存子目录名
     * @return
     */
    private DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter, String cacheDir) {
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? BANDWIDTH_METER : null;
        String userAgent = AppConfig.dataDir + " player";
        DataSource.Factory dataSourceFactory;
        // http and https URLs go through a cache-backed factory. Any other URI, such as a local
        // file, is read directly through DefaultDataSourceFactory, with no cache and no bandwidth
        // meter.
        if (getUrl().startsWith("http") || getUrl().startsWith("https")) {
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(mContext, bandwidthMeter,
                    new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
            // The player library lets one SimpleCache at a time use a folder, so a video played
            // again reuses the cache made the first time.
            SimpleCache cache = CACHES.get(cacheDir);
            if (cache == null) {
                // NoOpCacheEvictor never removes cached data, so each video's folder keeps
                // everything written to it.
                cache = new SimpleCache(new File(getCacheDir() + cacheDir), new NoOpCacheEvictor());
                CACHES.put(cacheDir, cache);
            }
            // Reads go to the cache first through FileDataSource and fall back to the HTTP source.
            // Data fetched from the network is written back through the sink in cache files of up
            // to 20 * 1024 * 1024 = 20,971,520 bytes each. Flags 0 and a null event listener leave
            // the cache's default behaviour.
            dataSourceFactory = new CacheDataSourceFactory(cache, defaultDataSourceFactory, new FileDataSource.Factory(), new CacheDataSinkFactory(cache, 20 * 1024 * 1024), 0, null);
        } else {
            dataSourceFactory = new DefaultDataSourceFactory(mContext, userAgent);
        }
        return dataSourceFactory;
    }


    private void savePosition() {
        // Math.max stores 0 in place of a negative position.
        resumePosition = Math.max(0, player.getContentPosition());
    }

    private void resetPosition() {
        // C.TIME_UNSET marks that no position is saved.
        resumePosition = C.TIME_UNSET;
    }

    /**
     * Each Player.EventListener callback below only forwards to eventListener when one is set;
     * with none set, the event is dropped.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        if (eventListener != null) {
            eventListener.onTimelineChanged(timeline, manifest, reason);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (eventListener != null) {
            eventListener.onTracksChanged(trackGroups, trackSelections);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (eventListener != null) {
            eventListener.onLoadingChanged(isLoading);
        }
    }

    /**
     * idle
     * buffering
     * ready
     * end
     *
     * @param playWhenReady
     * @param playbackState
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (eventListener != null) {
            eventListener.onPlayerStateChanged(playWhenReady, playbackState);
        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        if (eventListener != null) {
            eventListener.onRepeatModeChanged(repeatMode);
        }

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (eventListener != null) {
            eventListener.onPlayerError(error);
        }

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        if (eventListener != null) {
            eventListener.onPositionDiscontinuity(reason);
        }
    }

    /**
     * The VideoListener callbacks forward to videoListener in the same way.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (videoListener != null) {
            videoListener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (videoListener != null) {
            videoListener.onRenderedFirstFrame();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (eventListener != null) {
            eventListener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    /**
     * No-op listener, so a caller passing a subclass to setEventListener overrides only the
     * callbacks it needs.
     */
    public static class DefaultEventListener implements Player.EventListener {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }
    }
}
