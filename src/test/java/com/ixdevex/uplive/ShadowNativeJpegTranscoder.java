package com.ixdevex.uplive;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the load of Fresco's native JPEG transcoder library (libnative-imagetranscoder.so), which a device
 * loads when the image pipeline first makes its JPEG transcoder and this JVM can't; the pipeline asks that transcoder
 * of every downloaded JPEG whether it needs resizing. Registered in robolectric.properties.
 */
@Implements(className = "com.facebook.imagepipeline.nativecode.NativeJpegTranscoder")
public class ShadowNativeJpegTranscoder {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
