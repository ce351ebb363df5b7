package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A simple mixer, which does not care about buffer size or PCM format.
 */
public class AudioMixer2 {
    private FileInputStream inputStream;
    private short[] firstSamples;
    private short[] secondSamples;
    private ReadCallback callback;

    /**
     * Closes any previous stream, then skips the first 44 bytes as a WAV header. On failure the
     * stream stays null and onError2 reports it.
     */
    public void open(String fileName) {

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            inputStream = new FileInputStream(fileName);
            byte[] b = new byte[44];
            inputStream.read(b);// wav文件的头文件的长度是44
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError2(e);
            }

            inputStream = null;
        }
    }

    /**
     * Mixes file audio into outs in place, reading outs.length bytes. onFinished is invoked once,
     * at the end of the file; with no file open outs is left as it is. A short read leaves the
     * rest of ins zero, so that tail of outs keeps its values.
     */
    public void mixNext(byte[] outs) {

        if (inputStream != null) {
            try {
                byte[] ins = new byte[outs.length];
                int count = inputStream.read(ins, 0, ins.length);
                if (count < 0) {
                    inputStream.close();
                    inputStream = null;
                    if (callback != null) {
                        callback.onFinished();
                    }

                } else {
                    mixSamples(ins, outs, outs.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Treats both buffers as 16-bit little-endian samples; an odd last byte is ignored. The sample
     * arrays are sized on the first call, so outs must keep the same length on every call.
     */
    private void mixSamples(byte[] ins, byte[] outs, int length) {
        if (firstSamples == null) {
            firstSamples = new short[length / 2];
        }
        ByteBuffer oin = ByteBuffer.wrap(ins).order(ByteOrder.LITTLE_ENDIAN);
        oin.asShortBuffer().get(firstSamples);

        if (secondSamples == null) {
            secondSamples = new short[length / 2];
        }
        ByteBuffer oout = ByteBuffer.wrap(outs).order(ByteOrder.LITTLE_ENDIAN);
        oout.asShortBuffer().get(secondSamples);
        for (int a = 0; a < length / 2; a++) {
            int temp = firstSamples[a] + secondSamples[a];
            // Clamps to the 16-bit range, so 30000 + 10000 = 40000 becomes 32767.
            temp = Math.min(Short.MAX_VALUE, temp);
            temp = Math.max(Short.MIN_VALUE, temp);
            // Low byte first, to keep little-endian order.
            outs[a * 2] = (byte) temp;
            outs[a * 2 + 1] = (byte) (temp >> 8);
        }
    }


    public void setCallback(ReadCallback callback) {
        this.callback = callback;
    }

    /**
     * Same little-endian decoding as asShortBuffer; an odd trailing byte is dropped.
     */
    private static short[] toShorts(byte[] data) {
        short[] ret = new short[data.length >> 1];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = (short) (data[(i << 1) + 1] << 8 | (data[i << 1] & 0xFF));
        }
        return ret;
    }
}
