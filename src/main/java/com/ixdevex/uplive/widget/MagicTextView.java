/*
 * Adds nothing to AppCompatTextView: each of the three constructors passes its arguments straight
 * to the matching super constructor.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** Text view base of the animated combo counter (ComboNumberTextView). */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
