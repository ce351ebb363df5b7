// Stand-in for the app maker's camera-record library (not published): stretches recorded PCM to
// the recording speed. Input is 16-bit little-endian mono PCM; each chunk is resampled so that
// its length is multiplied by `ratio` (1/speed: a clip recorded at speed 2 comes out half as long
// and plays back faster and higher, as the sped-up video does), with the read position carried
// over between chunks so the output has no seams.
package com.asiainnovations.ppcamerarecord.microphone;

public class AudioProcessor {

    public interface OnAudioProcessListener {
        void onFrameOutput(byte[] bufferData, int size);
    }

    /** Position in the current chunk, in input samples, where the next output sample is taken. */
    private double position;
    private short lastSample;
    private boolean hasLast;
    private boolean released;

    public void scalePCM(byte[] pcm, float speed, float ratio, OnAudioProcessListener listener) {
        if (released || pcm == null || listener == null || ratio <= 0f) {
            return;
        }
        int samples = pcm.length / 2;
        if (samples == 0) {
            return;
        }
        if (ratio == 1f) {
            byte[] copy = new byte[samples * 2];
            System.arraycopy(pcm, 0, copy, 0, copy.length);
            listener.onFrameOutput(copy, copy.length);
            lastSample = sample(pcm, samples - 1);
            hasLast = true;
            return;
        }
        double step = 1.0 / ratio;
        int count = 0;
        for (double p = position; p < samples; p += step) {
            count++;
        }
        byte[] out = new byte[count * 2];
        double p = position;
        for (int i = 0; i < count; i++, p += step) {
            int index = (int) Math.floor(p);
            double frac = p - index;
            int a = index < 0 ? (hasLast ? lastSample : sample(pcm, 0)) : sample(pcm, index);
            int b = index + 1 < samples ? sample(pcm, index + 1) : a;
            int v = (int) Math.round(a + (b - a) * frac);
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        position = p - samples;
        lastSample = sample(pcm, samples - 1);
        hasLast = true;
        if (count > 0) {
            listener.onFrameOutput(out, out.length);
        }
    }

    public void release() {
        released = true;
    }

    private static short sample(byte[] pcm, int i) {
        return (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
    }
}
