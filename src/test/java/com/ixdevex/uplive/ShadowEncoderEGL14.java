package com.ixdevex.uplive;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands for the device's EGL driver as EGL14 reaches it, where Robolectric's ShadowEGL14 gives every window surface
 * the same handle: each window surface here is its own, and a swap on it hands the frame drawn to the window it was
 * made for (a video encoder's input surface passes it to ShadowSurfaceEncoder). Registered in robolectric.properties.
 */
@Implements(EGL14.class)
public class ShadowEncoderEGL14 extends ShadowEGL14 {
    private static final AtomicLong handles = new AtomicLong(1);
    private static final Map<Long, Object> windows = new ConcurrentHashMap<>();

    @Implementation
    protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes, int offset) {
        long handle = handles.getAndIncrement();
        windows.put(handle, window);
        return ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, handle));
    }

    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        Object window = windows.get(surface.getNativeHandle());
        if (window instanceof Surface) {
            ShadowSurfaceEncoder.frameDrawn((Surface) window);
        }
        return true;
    }

    @Implementation
    protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        windows.remove(surface.getNativeHandle());
        return true;
    }
}
