// Stand-in for the Tee3 AVD SDK (not served by Maven Central): the renderer of a remote video.
// No video arrives in the stand-in, so the surface is only cleared to black.
package cn.tee3.avd;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoRenderer {

    public enum ScalingType {
        Scale_Aspect_Fit,
        Scale_Aspect_Full,
        Scale_Aspect_Balanced
    }

    private GLSurfaceView view;
    private ScalingType scalingType = ScalingType.Scale_Aspect_Fit;

    public VideoRenderer(GLSurfaceView view) {
        this.view = view;
        try {
            view.setEGLContextClientVersion(2);
            view.setRenderer(new GLSurfaceView.Renderer() {
                @Override
                public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                }

                @Override
                public void onSurfaceChanged(GL10 gl, int width, int height) {
                    GLES20.glViewport(0, 0, width, height);
                }

                @Override
                public void onDrawFrame(GL10 gl) {
                    GLES20.glClearColor(0f, 0f, 0f, 1f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                }
            });
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        } catch (IllegalStateException alreadySet) {
            // the view already draws with a renderer of its own
        }
    }

    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public ScalingType getScalingType() {
        return scalingType;
    }

    public void dispose() {
        view = null;
    }
}
