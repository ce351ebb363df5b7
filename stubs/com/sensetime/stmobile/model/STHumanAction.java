// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): what a detection found.
package com.sensetime.stmobile.model;

public class STHumanAction {
    public STMobileFaceInfo[] faces = new STMobileFaceInfo[0];
    public int faceCount;

    public STMobile106[] getMobileFaces() {
        STMobile106[] out = new STMobile106[faceCount];
        for (int i = 0; i < faceCount; i++) {
            out[i] = faces[i].face106;
        }
        return out;
    }

    public boolean replaceMobile106(STMobile106[] landmarks) {
        if (landmarks == null || landmarks.length != faceCount) {
            return false;
        }
        for (int i = 0; i < faceCount; i++) {
            if (landmarks[i] != null) {
                faces[i].face106 = landmarks[i];
            }
        }
        return true;
    }

    /** The same detection seen in a horizontally mirrored image of the given width. */
    public static STHumanAction humanActionMirror(int width, STHumanAction action) {
        STHumanAction m = new STHumanAction();
        m.faceCount = action.faceCount;
        m.faces = new STMobileFaceInfo[action.faces.length];
        for (int i = 0; i < action.faces.length; i++) {
            STMobileFaceInfo f = new STMobileFaceInfo();
            f.faceAction = action.faces[i].faceAction;
            STMobile106 s = action.faces[i].face106.copy();
            for (int p = 0; p < s.points_array.length; p += 2) {
                s.points_array[p] = width - 1 - s.points_array[p];
            }
            int left = width - 1 - s.rect.right;
            int right = width - 1 - s.rect.left;
            s.rect.left = left;
            s.rect.right = right;
            s.yaw = -s.yaw;
            s.roll = -s.roll;
            f.face106 = s;
            m.faces[i] = f;
        }
        return m;
    }
}
