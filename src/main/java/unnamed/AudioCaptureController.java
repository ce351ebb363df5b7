/*
 * Captures microphone audio as 44.1 kHz mono 16-bit PCM on a dedicated thread and passes each read
 * chunk to a listener. start creates the thread and stop signals it; the thread opens an
 * AudioRecord, reports onAudioStart, loops reading and copying buffers, and on exit releases any
 * recorder it opened and reports onAudioStop. The running flag and thread field are shared between
 * callers and the capture thread and are changed under the object's lock.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records 44.1 kHz mono 16-bit PCM from the microphone on its own thread and hands each buffer
 * to the listener.
 */
public class AudioCaptureController {
    private static final String TAG = "AudioCaptureController";
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    public interface AudioCaptureListener {
        void onAudioStart();

        void onAudioData(byte[] data, int size);

        void onAudioStop();
    }

    private final AudioCaptureListener listener;
    private volatile boolean running;
    private volatile Thread thread;

    public AudioCaptureController(AudioCaptureListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        // A second start while capturing is ignored.
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, TAG);
        thread.start();
    }

    public synchronized void stop() {
        // The loop exits on its next check once running is false or the thread field no longer
        // points at it.
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    public boolean isRunning() {
        return running;
    }

    private void record() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        // At least 4096 bytes, or the platform minimum if larger; if getMinBufferSize returns a
        // negative error code, 4096 is used.
        int bufferSize = Math.max(minSize, 4096);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            // Returning here still goes through finally, so the recorder is released and
            // onAudioStop fires without any onAudioStart.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Logger.error(TAG, "AudioRecord not initialized");
                return;
            }
            audioRecord.startRecording();
            if (listener != null) {
                listener.onAudioStart();
            }
            byte[] buffer = new byte[bufferSize];
            // The identity check stops an old thread when stop and start ran in quick succession
            // and running is true again for the new thread.
            while (running && thread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0 && listener != null) {
                    // Each chunk gets its own exact-size array so the listener may keep it while
                    // buffer is reused on the next read.
                    byte[] data = new byte[read];
                    System.arraycopy(buffer, 0, data, 0, read);
                    listener.onAudioData(data, read);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        } finally {
            if (audioRecord != null) {
                try {
                    // stop throws IllegalStateException when recording never started; it is
                    // ignored so release still runs.
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
                audioRecord.release();
            }
            synchronized (this) {
                // Only the current capture thread clears running; an old thread ending after a
                // restart leaves the new capture's flag alone.
                if (thread == Thread.currentThread()) {
                    running = false;
                }
            }
            if (listener != null) {
                listener.onAudioStop();
            }
        }
    }
}
