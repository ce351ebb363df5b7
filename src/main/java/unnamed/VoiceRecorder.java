/*
 * Captures 16-bit mono PCM from the microphone at 44100 Hz on a worker thread and passes each read
 * chunk to a VoiceRecorderListener, bracketed by onVoiceStart and onVoiceEnd. start stops any
 * previous session, builds and starts an AudioRecord, then launches RecordingTask. stop interrupts
 * the thread and, holding mLock, ends the voice run and releases the recorder. mLock keeps reads
 * and release from overlapping, and a lastActiveMs of Long.MAX_VALUE marks that no run is active.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.support.annotation.NonNull;

public class VoiceRecorder {
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private final Object mLock = new Object();
    private AudioRecord audioRecord;
    private long lastActiveMs = Long.MAX_VALUE;
    private long activeStartMs;
    /**
     * Longer runs are split: once 30000 ms have passed since a run began, the task ends it and the
     * next read starts a new one.
     */
    private static final int MAX_DURATION_MS = 30000;
    private final VoiceRecorderListener listener;
    /**
     * 2048 bytes is 1024 16-bit samples, about 23 ms at 44100 Hz.
     */
    private byte[] readBuffer = new byte[2048];
    private Thread mThread;

    public VoiceRecorder(@NonNull VoiceRecorderListener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        audioRecord = createAudioRecord();
        // Null means the minimum buffer size query failed or the recorder did not initialize.
        if (audioRecord == null) {
            throw new RuntimeException("Cannot instantiate VoiceRecorder");
        }

        audioRecord.startRecording();
        mThread = new Thread(new RecordingTask());
        mThread.start();
    }

    public void stop() {
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }

        synchronized (mLock) {
            dismiss();
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }
    }

    public void dismiss() {
        // Fires onVoiceEnd only while a run is active, so repeated stop or dismiss calls report it
        // once.
        if (lastActiveMs != Long.MAX_VALUE) {
            lastActiveMs = Long.MAX_VALUE;
            listener.onVoiceEnd();
        }
    }

    public int getSampleRate() {
        return audioRecord != null ? audioRecord.getSampleRate() : 0;
    }

    private AudioRecord createAudioRecord() {
        final int sizeInBytes = AudioRecord.getMinBufferSize(
                44100, CHANNEL_CONFIG, AUDIO_FORMAT);
        if (sizeInBytes == AudioRecord.ERROR_BAD_VALUE) {
            return null;
        }

        final AudioRecord result = new AudioRecord(MediaRecorder.AudioSource.MIC,
                44100,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                sizeInBytes * 4);
        if (result.getState() != AudioRecord.STATE_INITIALIZED) {
            result.release();
            return null;
        }

        return result;
    }

    class RecordingTask implements Runnable {
        private void end() {
            lastActiveMs = Long.MAX_VALUE;
            listener.onVoiceEnd();
        }

        public void run() {
            while (true) {
                synchronized (mLock) {
                    // Checked under the lock: stop interrupts before taking the lock, so after
                    // release the next pass breaks instead of reading.
                    if (Thread.currentThread().isInterrupted()) break;
                    final int n = audioRecord.read(readBuffer, 0, readBuffer.length);
                    // Other negative codes end the run and the loop; ERROR_INVALID_OPERATION and
                    // ERROR_BAD_VALUE deliver no data but still count as activity.
                    if (n < 0 && n != AudioRecord.ERROR_INVALID_OPERATION && n != AudioRecord.ERROR_BAD_VALUE) {
                        dismiss();
                        break;
                    }
                    final long now = System.currentTimeMillis();
                    if (lastActiveMs == Long.MAX_VALUE) {
                        activeStartMs = now;
                        listener.onVoiceStart();
                    }
                    if (n != AudioRecord.ERROR_INVALID_OPERATION && n != AudioRecord.ERROR_BAD_VALUE) {
                        listener.onAudioData(readBuffer, n);
                    }
                    lastActiveMs = now;

                    // Example: a run starts at 0 ms and a read at 30001 ms calls end; the next
                    // pass calls onVoiceStart again with a fresh activeStartMs.
                    if (now - activeStartMs > MAX_DURATION_MS) {
                        end();
                    }
                }
            }
        }
    }

    public interface VoiceRecorderListener {
        void onAudioData(byte[] data, int lengthInByte);
        void onVoiceStart();
        void onVoiceEnd();
    }
}
