package com.ixdevex.uplive;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;

/**
 * Stands for the device camera's preview stream, which Robolectric's ShadowCamera lacks: once the preview starts
 * on a texture (setPreviewTexture), a frame reaches that texture every 33 ms of the device's clock (30 fps), told
 * to its frame listener as the device's SurfaceTexture tells it, until the preview stops or the camera is released.
 * All else is ShadowCamera. Registered in robolectric.properties.
 */
@Implements(Camera.class)
public class ShadowCameraPreview extends ShadowCamera {
    private final Handler clock = new Handler(Looper.getMainLooper());
    private SurfaceTexture texture;
    private Runnable stream;

    @Implementation
    protected void setPreviewTexture(SurfaceTexture texture) {
        this.texture = texture;
    }

    @Implementation
    @Override
    protected synchronized void startPreview() {
        super.startPreview();
        if (texture == null || stream != null) {
            return;
        }
        WeakReference<SurfaceTexture> target = new WeakReference<>(texture);
        stream = new Runnable() {
            @Override
            public void run() {
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ClassParameter.from(WeakReference.class, target));
                clock.postDelayed(this, 33);
            }
        };
        clock.post(stream);
    }

    @Implementation
    @Override
    protected synchronized void stopPreview() {
        super.stopPreview();
        clock.removeCallbacks(stream);
        stream = null;
    }

    @Implementation
    @Override
    protected synchronized void release() {
        stopPreview();
        super.release();
    }
}
