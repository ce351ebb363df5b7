package unnamed;

import javax.microedition.khronos.egl.EGL10;

/**
 * EGL10 error check for the GL contexts the beauty publisher creates.
 */
public class EglUtil {

    /**
     * Throws when EGL has raised an error since the last check; msg names the step.
     */
    public static void checkEglError(String msg, EGL10 egl) {
        int error = egl.eglGetError();
        if (error != EGL10.EGL_SUCCESS) {
            throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }
}
