/*
 * playRequested records whether the caller wants playback, and surface is set only while the
 * texture exists. prepareAndPlay runs once both are in place and no player exists yet, called from
 * start() or onSurfaceTextureAvailable. The player prepares asynchronously and starts in
 * onPrepared only if playback is still wanted. updateTransform applies the ScaleManager matrix
 * when the surface appears, its size changes or the scale type is set.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a local video file on a TextureView, looping and muted, fitted by the scale type. The
 * video size is given up front so the transform can be set before the first frame. start() plays
 * as soon as the surface is available.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer player;
    private String videoPath;
    private int videoWidth;
    private int videoHeight;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private boolean playRequested;
    private Surface surface;

    public TextureVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Does not recompute the transform; the new value takes effect on the next surface or size
     * event or setScaleType call.
     */
    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTransform();
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    /**
     * Without a surface yet, only the request is stored; onSurfaceTextureAvailable then starts
     * preparing.
     */
    public void start() {
        playRequested = true;
        if (surface != null) {
            prepareAndPlay();
        }
    }

    public void resume() {
        playRequested = true;
        if (player != null && !player.isPlaying()) {
            player.start();
        } else if (player == null) {
            start();
        }
    }

    public void pause() {
        // Clearing the flag also keeps a player that is still preparing from starting in
        // onPrepared.
        playRequested = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * After stop the player is gone, so a later start or resume builds and prepares a new one.
     */
    public void stop() {
        playRequested = false;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    private void prepareAndPlay() {
        // The player != null check keeps a second call from creating another player while one
        // exists, whether preparing or playing.
        if (videoPath == null || player != null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(videoPath);
            player.setSurface(surface);
            player.setLooping(true);
            // Volume 0 on both channels keeps the video silent.
            player.setVolume(0f, 0f);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Checked again here because pause or stop may have been called while
                    // preparation ran.
                    if (playRequested) {
                        mp.start();
                    }
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    private void updateTransform() {
        // Skipped until the view is laid out and both video dimensions are set.
        if (getWidth() > 0 && getHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            setTransform(new ScaleManager(new Size(getWidth(), getHeight()), new Size(videoWidth, videoHeight)).getScaleMatrix(scaleType));
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        updateTransform();
        if (playRequested) {
            prepareAndPlay();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // stop clears playRequested, so when a new surface appears the video does not restart
        // until start or resume is called again.
        stop();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true tells TextureView it may release the texture now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
