/*
 * Immutable: width and height are set once in the constructor and never checked, so zero or
 * negative values pass through.
 */
package com.ixdevex.uplive.widget;

/** A width and height in pixels. */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
