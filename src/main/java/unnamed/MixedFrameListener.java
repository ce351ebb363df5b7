package unnamed;

/**
 * Receives the conference's mixed video and audio frames.
 */
public interface MixedFrameListener {
    void onMixedVideoFrame(byte[] data, int width, int height, int format, long timestamp);

    void onMixedAudioFrame(byte[] data, long timestamp);
}
