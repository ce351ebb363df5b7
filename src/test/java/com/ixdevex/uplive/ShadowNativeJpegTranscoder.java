package com.ixdevex.uplive;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the load of Fresco's native JPEG transcoder library (libnative-imagetranscoder.so), which a device
 * loads when the image pipeline first makes its transcoder and this JVM can't; the pipeline asks the transcoder of
 * every downloaded image whether it needs transcoding. Registered in robolectric.properties.
 */
@Implements(className = "com.facebook.imagepipeline.nativecode.NativeJpegTranscoder")
public class ShadowNativeJpegTranscoder {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
