package com.ixdevex.uplive;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands for the device's hardware video encoder fed through its input surface (MediaCodec.createInputSurface):
 * each frame drawn on that surface (ShadowEncoderEGL14 tells of each swap) comes out as one encoded sample of the
 * codec's buffer size, and signalEndOfInputStream ends the output with END_OF_STREAM. All else is Robolectric's
 * buffer-mode codec. Registered in robolectric.properties.
 */
@Implements(MediaCodec.class)
public class ShadowSurfaceEncoder extends ShadowMediaCodec {
    private static final Map<Surface, MediaCodec> inputs = Collections.synchronizedMap(new WeakHashMap<>());

    @RealObject
    private MediaCodec codec;

    @Implementation
    protected Surface createInputSurface() {
        Surface surface = new Surface(new SurfaceTexture(false));
        inputs.put(surface, codec);
        return surface;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, System.nanoTime() / 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    /** A frame was drawn on the surface: if it is an encoder's input, the encoder takes it in. */
    static void frameDrawn(Surface surface) {
        MediaCodec codec = inputs.get(surface);
        if (codec != null) {
            int index = codec.dequeueInputBuffer(-1);
            int size = codec.getInputBuffer(index).capacity();
            codec.queueInputBuffer(index, 0, size, System.nanoTime() / 1000, 0);
        }
    }
}
