// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): where and how a stream is pushed.
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

import org.json.JSONObject;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {

    public enum EncoderRCModes { QUALITY_PRIORITY, BITRATE_PRIORITY }

    public static class AudioProfile {
        public final int sampleRate;
        public final int reqBitrate;

        public AudioProfile(int sampleRate, int reqBitrate) {
            this.sampleRate = sampleRate;
            this.reqBitrate = reqBitrate;
        }
    }

    public static class VideoProfile {
        public final int reqFps;
        public final int reqBitrate;
        public final int maxKeyFrameInterval;

        public VideoProfile(int reqFps, int reqBitrate, int maxKeyFrameInterval) {
            this.reqFps = reqFps;
            this.reqBitrate = reqBitrate;
            this.maxKeyFrameInterval = maxKeyFrameInterval;
        }
    }

    public static class AVProfile {
        public final VideoProfile videoProfile;
        public final AudioProfile audioProfile;

        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
            this.videoProfile = videoProfile;
            this.audioProfile = audioProfile;
        }
    }

    public static class VideoEncodingSize {
        public final int width;
        public final int height;

        public VideoEncodingSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** How often (seconds) the stream status is reported. */
    public static class StreamStatusConfig {
        public final int intervalSeconds;

        public StreamStatusConfig(int intervalSeconds) {
            this.intervalSeconds = intervalSeconds;
        }
    }

    public static class SendingBufferProfile {
        public final float lowThreshold;
        public final float highThreshold;
        public final float durationLimit;
        public final long lowThresholdTimeout;

        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
            this.lowThreshold = lowThreshold;
            this.highThreshold = highThreshold;
            this.durationLimit = durationLimit;
            this.lowThresholdTimeout = lowThresholdTimeout;
        }
    }

    /** A stream described by the server as JSON. */
    public static class Stream {
        private final JSONObject json;

        public Stream(JSONObject json) {
            if (json == null) {
                throw new NullPointerException("stream json");
            }
            this.json = json;
        }

        public JSONObject toJSONObject() {
            return json;
        }
    }

    /** What the stream pushed in the last interval. */
    public static class StreamStatus {
        public int audioFps;
        public int videoFps;
        public int audioBitrate;
        public int videoBitrate;
        public int totalAVBitrate;
    }

    private EncoderRCModes encoderRCMode = EncoderRCModes.QUALITY_PRIORITY;
    private AVProfile avProfile;
    private int preferredWidth = 640;
    private int preferredHeight = 480;
    private StreamStatusConfig streamStatusConfig = new StreamStatusConfig(3);
    private SendingBufferProfile sendingBufferProfile;
    private DnsManager dnsManager;
    private String publishUrl;
    private Stream stream;

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        encoderRCMode = mode;
        return this;
    }

    public StreamingProfile setAVProfile(AVProfile profile) {
        avProfile = profile;
        return this;
    }

    public AVProfile getAVProfile() {
        return avProfile;
    }

    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) {
        preferredWidth = width;
        preferredHeight = height;
        return this;
    }

    /** The preferred size, its height cut to fit the preview's aspect ratio. */
    public VideoEncodingSize getVideoEncodingSize(CameraStreamingSetting.PREVIEW_SIZE_RATIO ratio) {
        int w = Math.max(preferredWidth, preferredHeight);
        int h = ratio == CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_4_3 ? w * 3 / 4 : w * 9 / 16;
        return preferredWidth >= preferredHeight ? new VideoEncodingSize(w, h) : new VideoEncodingSize(h, w);
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        streamStatusConfig = config;
        return this;
    }

    public StreamStatusConfig getStreamStatusConfig() {
        return streamStatusConfig;
    }

    /**
     * This stub stores the profile but never reports the SENDING_BUFFER states that the real SDK
     * derives from it.
     */
    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        sendingBufferProfile = profile;
        return this;
    }

    /**
     * This stub stores the DNS manager but never resolves a host with it, since no connection is
     * made.
     */
    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        this.dnsManager = dnsManager;
        return this;
    }

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        URI uri = new URI(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new URISyntaxException(url, "publish url needs a scheme and a host");
        }
        publishUrl = url;
        stream = null;
        return this;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public StreamingProfile setStream(Stream stream) {
        this.stream = stream;
        publishUrl = null;
        return this;
    }

    public Stream getStream() {
        return stream;
    }

    boolean hasTarget() {
        return publishUrl != null || stream != null;
    }
}
