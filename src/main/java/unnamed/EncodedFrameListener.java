/*
 * Callback receiving one encoded frame and its metadata.
 */
package unnamed;

public interface EncodedFrameListener {

    void onEncodedFrame(byte[] data, int type, int sequenceNumber, long timestampMs, int payloadLength, boolean keyFrame);
}
