/*
 * A single-method callback whose onBottom takes no arguments.
 */
package com.ixdevex.uplive.widget;

public interface OnBottomListener {
    public void onBottom();
}
