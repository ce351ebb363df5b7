// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): 106 face landmarks.
package com.sensetime.stmobile.model;

import android.graphics.Rect;

public class STMobile106 {
    public Rect rect = new Rect();
    public float score;
    /** x0, y0, x1, y1 ... for the 106 points. */
    public float[] points_array = new float[106 * 2];
    public float[] visibility_array = new float[106];
    public float yaw;
    public float pitch;
    public float roll;
    public float eye_dist;
    public int ID;

    public STMobile106 copy() {
        STMobile106 c = new STMobile106();
        c.rect = new Rect(rect);
        c.score = score;
        c.points_array = points_array.clone();
        c.visibility_array = visibility_array.clone();
        c.yaw = yaw;
        c.pitch = pitch;
        c.roll = roll;
        c.eye_dist = eye_dist;
        c.ID = ID;
        return c;
    }
}
