// Stand-in for the SenseTime STMobile SDK (not served by Maven Central): one detected face.
package com.sensetime.stmobile.model;

public class STMobileFaceInfo {
    public STMobile106 face106 = new STMobile106();
    /** Bit set of the actions the face shows (blink, open mouth ...), 0 for none. */
    public long faceAction;
}
