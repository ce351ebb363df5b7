package com.ixdevex.uplive;

import android.graphics.SurfaceTexture;
import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.ref.WeakReference;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stands for the system's compositor as a mirroring virtual display (MediaProjection.createVirtualDisplay) meets it:
 * while the display has a surface made on a SurfaceTexture, the screen is composed into it every 16 ms of the
 * device's clock (60 fps), each frame queued with its time and told to the texture's frame listener as the device's
 * SurfaceTexture tells it; the texture's updateTexImage latches the newest frame and getTimestamp tells its time
 * (Queue). All else is Robolectric's VirtualDisplay and SurfaceTexture. Registered in robolectric.properties.
 */
@Implements(VirtualDisplay.class)
public class ShadowScreenMirror {
    @RealObject
    private VirtualDisplay display;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private Runnable compose;

    @Implementation
    protected void setSurface(Surface surface) {
        reflector(Real.class, display).setSurface(surface);
        stopComposing();
        SurfaceTexture texture = surface == null ? null : ((ShadowSurface) Shadow.extract(surface)).getSurfaceTexture();
        if (texture == null) {
            return;
        }
        WeakReference<SurfaceTexture> target = new WeakReference<>(texture);
        compose = new Runnable() {
            @Override
            public void run() {
                SurfaceTexture frameTarget = target.get();
                if (frameTarget != null) {
                    ((Queue) Shadow.extract(frameTarget)).queued = SystemClock.uptimeMillis() * 1000000L;
                    ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                            ClassParameter.from(WeakReference.class, target));
                    clock.postDelayed(this, 16);
                }
            }
        };
        clock.post(compose);
    }

    @Implementation
    protected void release() {
        stopComposing();
        reflector(Real.class, display).release();
    }

    private void stopComposing() {
        clock.removeCallbacks(compose);
        compose = null;
    }

    @ForType(VirtualDisplay.class)
    interface Real {
        @Direct
        void setSurface(Surface surface);

        @Direct
        void release();
    }

    /** A SurfaceTexture's buffer queue: the newest frame queued is latched by updateTexImage, its time told by getTimestamp. */
    @Implements(SurfaceTexture.class)
    public static class Queue extends ShadowSurfaceTexture {
        private volatile long queued;
        private volatile long latched;

        @Implementation
        protected void updateTexImage() {
            latched = queued;
        }

        @Implementation
        protected long getTimestamp() {
            return latched;
        }
    }
}
