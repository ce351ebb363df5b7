/*
 * Holds a mutable position, alpha, uniform scale and rotation, with setters that return the same
 * instance for chaining. Defaults are alpha 255, scale 1 and rotation 0.
 */
package unnamed;

public class Transform  {

    private float x;

    private float y;

    private int alpha = 255;

    private float scale = 1;

    private float rotation = 0;


    public Transform(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(Transform t1, Transform t2) {
        // Euclidean distance using only x and y; for example, (0,0) and (3,4) are 5 apart. Alpha,
        // scale and rotation are ignored.
        return (float) Math.sqrt((t1.getX() - t2.getX()) * (t1.getX() - t2.getX()) + (t1.getY() - t2.getY()) * (t1.getY() - t2.getY()));
    }

    public float getX() {
        return x;
    }

    public Transform setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public Transform setY(float y) {
        this.y = y;
        return this;
    }

    public int getAlpha() {
        return alpha;
    }

    public Transform setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public float getScale() {
        return scale;
    }

    public Transform setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public float getRotation() {
        return rotation;
    }

    public Transform setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    @Override
    public String toString() {
        // Only x, y and alpha are printed, one per line; scale and rotation are left out.
        StringBuffer sb = new StringBuffer();
        sb.append("X :").append(getX()).append("\n")
          .append("Y :").append(getY()).append("\n")
          .append("Alpha :").append(getAlpha()).append("\n");

        return sb.toString();
    }
}
