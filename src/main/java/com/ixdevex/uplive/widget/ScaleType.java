package com.ixdevex.uplive.widget;

/** How a video is fitted into its view (see ScaleManager). */
public enum ScaleType {
    /** Fill the view keeping the aspect ratio; the overflow is cut off evenly on both sides. */
    CENTER_CROP
}
