/*
 * Plain holder of face-effect settings with preset defaults, handed whole to the frame processor
 * through setBeautyParams.
 */
package unnamed;

public class BeautyParams {
    public boolean isOpen = true;
    public float redden = 0.36f;
    public float smoothness = 0.76f;
    public float whiten = 0.02f;
    public float sharpness = 0;
    public float eyeEnlarge = 0;
    public float faceSlim = 0;
}
