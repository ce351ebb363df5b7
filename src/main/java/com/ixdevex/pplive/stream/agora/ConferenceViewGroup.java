/*
 * A vertical LinearLayout. Each of the three constructors sets VERTICAL after calling super, so an
 * orientation given in XML attributes is overridden however the view is created.
 */
package com.ixdevex.pplive.stream.agora;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the video windows of the conference guests, stacked one under the other.
 */
public class ConferenceViewGroup extends LinearLayout {

    public ConferenceViewGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConferenceViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ConferenceViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
