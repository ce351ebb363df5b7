/*
 * Wraps an Android MediaCodec AAC encoder behind a small set of buffer-level calls. initEncode
 * records the calling thread, creates the encoder, configures it through setPareams and
 * configParams, starts it, and returns its input buffers. Encoding then runs in this order:
 * dequeueInputBuffer, fill that input buffer, encode, dequeueOutputBuffer, and
 * releaseOutputBuffer. Each of these calls checks that it runs on the thread that called
 * initEncode. The sample rate, channel count and bitrate are static, so every instance shares
 * them. release stops the encoder and clears the recorded thread so initEncode can run again.
 */
package org.webrtc;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import cn.tee3.avd.Tlog;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MediaCodecAudioEncoder {
    private final static String TAG = "MediaCodecAudioEncoder";

    /**
     * A zero timeout makes every dequeue return at once instead of waiting for a free input buffer
     * or for encoded output.
     */
    private static final int DEQUEUE_TIMEOUT  = 0; // Microseconds to wait for dequeue.

    /**
     * Set by initEncode and cleared by release; while it is non-null, initEncode refuses to run,
     * and checkOnMediaCodecThread compares thread ids against it.
     */
    private Thread mediaCodecThread;
    private MediaCodec audioEncoder;
    /**
     * Indexed by the value returned from dequeueOutputBuffer, and refetched from the codec when it
     * reports INFO_OUTPUT_BUFFERS_CHANGED.
     */
    private ByteBuffer[] outputBuffers;

    private AudioCodecType audioCodecType = AudioCodecType.AUDIO_CODEC_AAC;

    /**
     * These are static, so parameters stored by one instance are seen by every other instance;
     * audioBitrate is also public.
     */
    static private int audioSampleRate = 44100;
    static private int audioChannel = 16;
    static private int audioBitsPerSample = 2;
    static public int  audioBitrate = 32000;

    private static final String AAC_MIME_TYPE = "audio/mp4a-latm";

    public enum AudioCodecType {
        AUDIO_CODEC_UNKNOWN,
        AUDIO_CODEC_AAC,
    }

    /**
     * Returns false at JELLY_BEAN or lower without probing; otherwise it creates an encoder and
     * releases it at once, returning false only when creation throws IOException.
     */
    public static boolean isAacHwSupported() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            return false;
        }
        try {
            MediaCodec.createEncoderByType(AAC_MIME_TYPE).release();
            return true;
        } catch (IOException e) {
            Tlog.e(TAG, "Create audioEncoder failed, Hardware AAC encoder is not supported.");
            e.printStackTrace();
        }

        return false;
    }

    MediaCodecAudioEncoder() {
        Tlog.i(TAG, "construct MediaCodecAudioEncoder");
    }


    /**
     * The sample rate is stored before the channel check, so setPareams(48000, 3, 16, 64000) keeps
     * 48000 but returns false with the channel count and bitrate unchanged.
     */
    public boolean setPareams(int sampleRate, int channel, int bitsPerSample, int bitRate)
    {
        boolean ret = true;

        if (sampleRate != audioSampleRate) {
            audioSampleRate = sampleRate;
        }


        if(1 != channel && 2 != channel) {
            Tlog.e(TAG, "Supported aac encoder with 1 or 2 channels only. ");
            return false;
        }
        audioChannel = channel;

        if (bitRate != audioBitrate) {
            audioBitrate = bitRate;
        }


        // Stored values reach the codec only here, and only if an encoder already exists.
        ret = configParams();

        return ret;
    }

    /**
     * Every type, AUDIO_CODEC_UNKNOWN included, maps to the AAC MIME type.
     */
    private String convertTypeToAndorid(AudioCodecType audioCodecType) {
        switch (audioCodecType) {
            case AUDIO_CODEC_AAC:
                return AAC_MIME_TYPE;
            default:
                return AAC_MIME_TYPE;
        }
    }

    /**
     * Returns false when no encoder exists or when configure throws IllegalStateException; no
     * other exception is caught here.
     */
    private boolean configParams()
    {
        boolean ret = true;
        if(null != audioEncoder)
        {
            try {
                MediaFormat mediaFormat = new MediaFormat();
                mediaFormat.setString(MediaFormat.KEY_MIME, convertTypeToAndorid(audioCodecType));
                mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, audioSampleRate);
                mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, audioChannel);
                mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);
                mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
                audioEncoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (IllegalStateException e){
                Tlog.e(TAG, "configParams failed", e);
                ret = false;
            }
        }
        else {
            ret = false;
        }
        return ret;
    }

    /**
     * Must be called between initEncode and release, on the thread that called initEncode, or it
     * throws.
     */
    private void checkOnMediaCodecThread() {
        if (mediaCodecThread.getId() != Thread.currentThread().getId()) {
            throw new RuntimeException("MediaCodecAudioEncoder previously operated on " + mediaCodecThread +
                    " but is now called on " + Thread.currentThread());
        }
    }


    public ByteBuffer[] initEncode(AudioCodecType type,
                                   int sampleRate, int channelType, int bitsPerSample,int bitRate) {
        Tlog.i(TAG, "initEncode, type = " + type + ",sampleRate = " + sampleRate + ",channel = " + channelType
                + ", bitsPerSample = " + bitsPerSample + ",bitRate = " + bitRate);

        ByteBuffer[] inputBuffers = null;

        if (mediaCodecThread != null) {
            throw new RuntimeException("Forgot to release()?");
        }
        // The thread is recorded before the encoder is created, so it stays set even when creation
        // fails and null is returned.
        mediaCodecThread = Thread.currentThread();

        try {
            audioEncoder = MediaCodec.createEncoderByType(convertTypeToAndorid(type));
        }
        catch (IOException e) {
            Tlog.e(TAG, "Create audioEncoder failed, Hardware AAC encoder is not supported.");
            e.printStackTrace();
            return inputBuffers;
        }

        audioCodecType = type;

        // start runs only after configure succeeds; otherwise the result stays null.
        if(setPareams(sampleRate, channelType, bitsPerSample, bitRate)) {

            audioEncoder.start();
            inputBuffers = audioEncoder.getInputBuffers();
            outputBuffers = audioEncoder.getOutputBuffers();
            Tlog.d(TAG, "Input buffers: " + inputBuffers.length +
                    ". Output buffers: " + outputBuffers.length);
        }

        return inputBuffers;
    }

    /**
     * Queues byteCount bytes, starting at offset 0, from the input buffer whose index came from
     * dequeueInputBuffer, with no flags; returns false on IllegalStateException.
     */
    private boolean encode(int index, int byteCount, long presentationTimeUs)
    {
        checkOnMediaCodecThread();
        boolean ret;
        try {
            audioEncoder.queueInputBuffer(index, 0, byteCount, presentationTimeUs, 0);
            ret = true;
        }catch (IllegalStateException e){
            Tlog.e(TAG, "encode failed", e );
            ret = false;
        }
        return ret;
    }

    private int dequeueInputBuffer() {
        checkOnMediaCodecThread();
        int ret;
        try {
            // Returns a buffer index, or -1 (MediaCodec.INFO_TRY_AGAIN_LATER) when no input buffer
            // is free.
            ret = audioEncoder.dequeueInputBuffer(DEQUEUE_TIMEOUT);
        }catch (IllegalStateException e){
            Tlog.e(TAG, "dequeueIntputBuffer failed", e);
            // -2 marks an IllegalStateException so callers can tell it apart from the -1 meaning
            // no buffer was free.
            ret = -2;
        }
        return ret;
    }



    /**
     * Carries one encoded chunk; index must be passed back to releaseOutputBuffer once the data
     * has been consumed.
     */
    static class OutputBufferInfo {
        public OutputBufferInfo(
                int index, ByteBuffer buffer,
                boolean isKeyFrame, long presentationTimestampUs) {
            this.index = index;
            this.buffer = buffer;
            this.isKeyFrame = isKeyFrame;
            this.presentationTimestampUs = presentationTimestampUs;
        }

        private final int index;
        private final ByteBuffer buffer;
        private final boolean isKeyFrame;
        private final long presentationTimestampUs;
    }


    /**
     * Returns null when no output is ready. On IllegalStateException it returns index -1 with a
     * null buffer. Any other negative code throws.
     */
    private OutputBufferInfo dequeueOutputBuffer(){
        checkOnMediaCodecThread();
        OutputBufferInfo ret = null;
        try {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int result = 0;
            result = audioEncoder.dequeueOutputBuffer(info, DEQUEUE_TIMEOUT);
            if (result >= 0) {
                // The duplicate gets its own position and limit, so the codec's buffer is not
                // moved; with offset 4 and size 100, position 4 and limit 104 yield a 100-byte
                // slice.
                ByteBuffer outputBuffer = outputBuffers[result].duplicate();
                ((Buffer) outputBuffer).position(info.offset);
                ((Buffer) outputBuffer).limit(info.offset + info.size);


                boolean isKeyFrame = false;

                ret =  new OutputBufferInfo(result, outputBuffer.slice(), isKeyFrame,
                        info.presentationTimeUs);
            }  else if (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = audioEncoder.getOutputBuffers();
                ret = dequeueOutputBuffer();
            } else if (result == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                ret = dequeueOutputBuffer();
            } else if (result == MediaCodec.INFO_TRY_AGAIN_LATER) {
                Tlog.i(TAG,"no acc out");
                ret = null;
            } else {
                throw new RuntimeException("dequeueOutputBuffer: " + result);
            }
        }catch (IllegalStateException e){
            Tlog.e(TAG, "dequeueOutputBuffer failed", e);
            ret = new OutputBufferInfo(-1, null, false, -1);
        }
        return ret;
    }

    /**
     * Hands the buffer back to the codec without rendering; the slice from OutputBufferInfo should
     * not be read after this.
     */
    private boolean releaseOutputBuffer(int index) {
        boolean ret = false;
        checkOnMediaCodecThread();
        try {
            audioEncoder.releaseOutputBuffer(index, false);
            ret = true;
        }catch (IllegalStateException e){
            Tlog.e(TAG, "releaseOutputBuffer failed", e);
        }
        return ret;
    }

    /**
     * Both fields are cleared even if stop or release throws IllegalStateException, which lets
     * initEncode run again.
     */
    private void release() {
        Tlog.d(TAG, "Java releaseEncoder");
        try {
            audioEncoder.stop();
            audioEncoder.release();
        }catch (IllegalStateException e){
            Tlog.e(TAG, "release failed",e );
        }
        audioEncoder = null;
        mediaCodecThread = null;
    }
}
