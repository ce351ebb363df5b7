package com.ixdevex.uplive;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL;

/**
 * Stands for a device's GLSurfaceView and the display driver under it. Robolectric's ShadowGLSurfaceView skips the
 * view's own constructor, so its GL thread is bound to no view and never hears of a surface; here the view is made
 * as on a device (listening to its holder, its GL thread bound to it). Once the window system hands the view its
 * surface, the GL thread draws each frame asked for through the device's EGL (Egl below). Registered in
 * robolectric.properties.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceViewWindow extends ShadowGLSurfaceView {
    @RealObject
    private GLSurfaceView view;

    @Implementation
    @Override
    protected void __constructor__(Context context, AttributeSet attributes) {
        super.__constructor__(context, attributes);
        Shadow.invokeConstructor(GLSurfaceView.class, view, ClassParameter.from(Context.class, context),
                ClassParameter.from(AttributeSet.class, attributes));
    }

    /**
     * The device's EGL as the GL thread reaches it (GLSurfaceView's EglHelper; its EGL10 binding is loaded outside
     * Robolectric and has no driver): the display, context and window surface are set up and each frame is swapped
     * to the screen, all with success. The renderer gets no GL10 object; the app draws through GLES20.
     */
    @Implements(className = "android.opengl.GLSurfaceView$EglHelper", isInAndroidSdk = false)
    public static class Egl {
        @Implementation
        protected void start() {
        }

        @Implementation
        protected boolean createSurface() {
            return true;
        }

        @Implementation
        protected GL createGL() {
            return null;
        }

        @Implementation
        protected int swap() {
            return EGL10.EGL_SUCCESS;
        }

        @Implementation
        protected void destroySurface() {
        }

        @Implementation
        protected void finish() {
        }
    }
}
