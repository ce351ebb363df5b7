package com.ixdevex.uplive.widget.bubbleview;

/**
 * A view drawn as a speech bubble: rounded body with an arrow on one side. The arrow's centre is
 * placed at a given distance from the start of that side (see BubblePopupWindow.showArrowTo).
 */
public interface BubbleStyle {

    enum ArrowDirection {
        None, Left, Up, Right, Down
    }

    void setArrowDirection(ArrowDirection direction);

    /** Distance in px from the left (Up/Down) or top (Left/Right) edge to the arrow's tip; negative = centred. */
    void setArrowPosition(float position);

    void setBorderColor(int color);

    void setFillColor(int color);
}
