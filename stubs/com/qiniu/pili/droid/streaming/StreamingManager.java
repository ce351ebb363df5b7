// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central). No RTMP connection is made and nothing is encoded: the manager runs the state machine a
// stream goes through (PREPARING/READY on prepare, CONNECTING/STREAMING on start, SHUTDOWN on
// stop) and reports it to the registered listener on the main thread, and reports the frames
// handed to it as stream status every StreamStatusConfig interval while streaming.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;

public class StreamingManager {
    private static final String TAG = "StreamingManager";

    protected final Context context;
    protected final AVCodecType codecType;
    protected final Handler main = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;
    private StreamStatusCallback statusCallback;
    private StreamingSessionListener sessionListener;
    protected StreamingProfile profile;
    private boolean prepared;
    private boolean streaming;
    private boolean paused;
    private boolean nativeLogging;
    private boolean muted;

    private int videoFrames;
    private long videoBytes;
    private int audioFrames;
    private long audioBytes;
    private final Runnable statusReport = new Runnable() {
        @Override
        public void run() {
            reportStatus();
        }
    };

    public StreamingManager(Context context, AVCodecType codecType) {
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.codecType = codecType;
    }

    public StreamingManager(Context context) {
        this(context, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        statusCallback = callback;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        sessionListener = listener;
    }

    public void setNativeLoggingEnabled(boolean enabled) {
        nativeLogging = enabled;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    public boolean prepare(StreamingProfile profile) {
        if (profile != null) {
            this.profile = profile;
        }
        prepared = true;
        notifyState(StreamingState.PREPARING, null);
        notifyState(StreamingState.READY, null);
        return true;
    }

    public boolean resume() {
        paused = false;
        return prepared;
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        if (streaming) {
            stopStreaming();
        }
        prepared = false;
        main.removeCallbacks(statusReport);
    }

    public synchronized boolean startStreaming() {
        if (!prepared) {
            return false;
        }
        if (profile == null || !profile.hasTarget()) {
            notifyState(StreamingState.INVALID_STREAMING_URL, null);
            return false;
        }
        if (streaming) {
            return true;
        }
        streaming = true;
        resetCounters();
        if (nativeLogging) {
            Log.d(TAG, "start streaming to " + (profile.getPublishUrl() != null ? profile.getPublishUrl() : "stream"));
        }
        notifyState(StreamingState.CONNECTING, null);
        notifyState(StreamingState.STREAMING, null);
        main.postDelayed(statusReport, intervalMillis());
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        main.removeCallbacks(statusReport);
        notifyState(StreamingState.SHUTDOWN, null);
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public boolean adjustVideoBitrate(int bitrate) {
        // This stub changes no encoder bitrate; it only answers true for a positive value while
        // streaming.
        return streaming && bitrate > 0;
    }

    /**
     * This stub only stores the flag, so frames are still counted while muted; the real SDK sends
     * silence instead.
     */
    public void mute(boolean mute) {
        muted = mute;
    }

    public synchronized void inputVideoFrame(byte[] data, int width, int height, int rotation, boolean mirror, int format, long timestamp) {
        if (streaming && !paused && data != null) {
            videoFrames++;
            videoBytes += data.length;
        }
    }

    public synchronized void inputAudioFrame(byte[] data, long timestamp, boolean isEof) {
        if (streaming && !paused && data != null) {
            audioFrames++;
            audioBytes += data.length;
        }
    }

    public synchronized void inputAudioFrame(ByteBuffer data, int size, long timestamp, boolean isEof) {
        if (streaming && !paused && data != null) {
            audioFrames++;
            audioBytes += size;
        }
    }

    protected void notifyState(final StreamingState state, final Object extra) {
        main.post(new Runnable() {
            @Override
            public void run() {
                StreamingStateChangedListener l = stateListener;
                if (l != null) {
                    l.onStateChanged(state, extra);
                }
            }
        });
    }

    private long intervalMillis() {
        int seconds = profile != null && profile.getStreamStatusConfig() != null ? profile.getStreamStatusConfig().intervalSeconds : 3;
        return Math.max(1, seconds) * 1000L;
    }

    private synchronized void resetCounters() {
        videoFrames = 0;
        videoBytes = 0;
        audioFrames = 0;
        audioBytes = 0;
    }

    private void reportStatus() {
        StreamingProfile.StreamStatus status = new StreamingProfile.StreamStatus();
        long seconds = intervalMillis() / 1000;
        synchronized (this) {
            if (!streaming) {
                return;
            }
            // This stub computes rates from the raw bytes handed to the input methods rather than
            // from encoded, sent data as the real SDK does. For example, 300 frames of 460800
            // bytes over 3 seconds give 100 fps and 368640000 bits per second.
            status.videoFps = (int) (videoFrames / seconds);
            status.audioFps = (int) (audioFrames / seconds);
            status.videoBitrate = (int) (videoBytes * 8 / seconds);
            status.audioBitrate = (int) (audioBytes * 8 / seconds);
            status.totalAVBitrate = status.videoBitrate + status.audioBitrate;
        }
        resetCounters();
        StreamStatusCallback cb = statusCallback;
        if (cb != null) {
            cb.notifyStreamStatusChanged(status);
        }
        main.postDelayed(statusReport, intervalMillis());
    }
}
