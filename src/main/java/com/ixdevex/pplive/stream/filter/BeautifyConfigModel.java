package com.ixdevex.pplive.stream.filter;

/**
 * Beauty settings of the live stream: on/off and the strength of each effect, 0 to 1.
 */
public class BeautifyConfigModel {
    public boolean isOpen = true;
    public float redden = 0.36f;
    public float smooth = 0.76f;
    public float whiten = 0.02f;
    public float enlargeEye = 0;
    public float shrinkFace = 0;
    public float shrinkJaw = 0;

    @Override
    public String toString() {
        return "BeautifyConfigModel{isOpen=" + isOpen + ", redden=" + redden + ", smooth=" + smooth
                + ", whiten=" + whiten + ", enlargeEye=" + enlargeEye + ", shrinkFace=" + shrinkFace
                + ", shrinkJaw=" + shrinkJaw + "}";
    }
}
