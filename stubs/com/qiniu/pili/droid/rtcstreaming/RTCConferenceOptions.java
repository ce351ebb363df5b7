// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): how a conference (co-hosting) session is set up.
package com.qiniu.pili.droid.rtcstreaming;

public class RTCConferenceOptions {
    public enum VIDEO_ENCODING_SIZE_RATIO { RATIO_4_3, RATIO_16_9 }

    /**
     * Only the fps and the hardware-codec flag can be read back here; the size level, ratio and
     * bitrate range are stored but not read.
     */
    private int videoEncodingSizeLevel;
    private VIDEO_ENCODING_SIZE_RATIO videoEncodingSizeRatio = VIDEO_ENCODING_SIZE_RATIO.RATIO_16_9;
    private int videoEncodingFps = 15;
    private int videoBitrateMin = 100 * 1000;
    private int videoBitrateMax = 800 * 1000;
    private boolean hwCodecEnabled;

    public RTCConferenceOptions setVideoEncodingSizeLevel(int level) {
        videoEncodingSizeLevel = level;
        return this;
    }

    public RTCConferenceOptions setVideoEncodingSizeRatio(VIDEO_ENCODING_SIZE_RATIO ratio) {
        videoEncodingSizeRatio = ratio;
        return this;
    }

    public RTCConferenceOptions setVideoEncodingFps(int fps) {
        videoEncodingFps = fps;
        return this;
    }

    public RTCConferenceOptions setVideoBitrateRange(int min, int max) {
        videoBitrateMin = min;
        videoBitrateMax = max;
        return this;
    }

    public RTCConferenceOptions setHWCodecEnabled(boolean enabled) {
        hwCodecEnabled = enabled;
        return this;
    }

    public int getVideoEncodingFps() {
        return videoEncodingFps;
    }

    public boolean getHWCodecEnabled() {
        return hwCodecEnabled;
    }
}
