/*
 * Draws a vertical index bar of labels beside a grouped list. setIndexes stores the labels and
 * divides the height into size slots, at least 27, with the labels centred among them. Touches map
 * the y position to a slot, report the label there to the letter listener, highlight it and set a
 * pressed background. ACTION_UP clears the highlight and background, hides the hint view and calls
 * the cancel listener.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.alipay.R;

/**
 * 分组列表右边的提示栏
 */
public class SideBar extends View {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTouchingLetterChangedListener {
        public void onLetterChanged(String s);
    }

    /**
     * This class only ever hides the hint view, on ACTION_UP.
     */
    private TextView hintTextView;

    private OnTouchingLetterChangedListener touchingLetterListener;

    private OnCancelListener cancelListener;

    /**
     * Starts empty, so nothing is drawn until labels are set.
     */
    public String[] indexes = new String[0]; // 定义每个字母索引

    /**
     * Holds a slot number rather than an array index; -1 means no highlight.
     */
    private int selectedIndex = -1;

    private Paint paint = new Paint();

    /**
     * Number of vertical slots; stays 0 until setIndexes runs or onDraw falls back to 27.
     */
    int size;

    public void setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();

        int width = getWidth();

        if (size == 0) {
            size = 27;
        }

        if (indexes == null || indexes.length == 0) {
            return;
        }

        // Integer division: a height of 540 with 27 slots gives 20 px per slot.
        int singleHeight = height / size;

        paint.setTextSize(getResources().getDisplayMetrics().density * 12f);

        for (int i = 0; i < indexes.length; i++) {
            paint.setColor(getContext().getResources().getColor(R.color.color666666));

            paint.setAntiAlias(true);

            if (selectedIndex != -1) {
                // Subtracting the top offset (size - length) / 2 turns the slot into an index.
                // With 21 labels and 27 slots the offset is 3, so slot 5 highlights label 2.
                if (i == selectedIndex - (size - indexes.length) / 2) {
                    paint.setColor(Color.parseColor("#3399ff"));

                    paint.setFakeBoldText(true);
                }
            }

            // Set again on each pass because paint.reset at the end of the loop clears text size,
            // colour, anti-aliasing and bold.
            paint.setTextSize(getResources().getDisplayMetrics().density * 12f);

            // Centres the label horizontally around half the width.
            float xPos = width / 2 - paint.measureText(indexes[i]) / 2;
            // The baseline sits at the bottom of the label's slot: label 0 with offset 3 and 20 px
            // slots draws at y = 80.
            float yPos = singleHeight * (i + (size - indexes.length) / 2) + singleHeight;

            canvas.drawText(indexes[i], xPos, yPos, paint);

            // Clears the highlight colour and bold so they do not carry over to the next label.
            paint.reset();
        }
    }

    /**
     * A null array is ignored and the previous labels stay. size becomes the larger of the label
     * count and 27, so 30 labels give 30 slots and no offset.
     */
    public void setIndexes(String[] indexes) {
        if (indexes == null) {
            return;
        }

        String[] temp = indexes;

        size = ((temp.length) > 27) ? (temp.length) : 27;

        this.indexes = temp;

        invalidate();
    }

    /**
     * Always returns true, consuming every event from ACTION_DOWN onward so the bar receives the
     * whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY(); // 点击y坐标
        final int oldChoose = selectedIndex;
        final OnTouchingLetterChangedListener listener = touchingLetterListener;
        // Example: y = 100 on a 540 px bar with 27 slots gives 100 / 540 × 27 = 5. Touches below
        // the bar give slots ≥ size, which the range check rejects.
        final int c = (int) (y / getHeight() * size); // 点击y坐标所占总高度的比例*size等于点击的行号

        switch (action) {

            // Every action except ACTION_UP lands here: the pressed background is set, and a touch
            // inside the labelled slots notifies the listener on each event, including moves
            // within the same slot.
            default:

                setBackgroundResource(R.drawable.sidebar_back_main);

                if ((c >= (size - indexes.length) / 2) && (c < ((size - indexes.length) / 2 + indexes.length))) {

                    if ((c - (size - indexes.length) / 2) < indexes.length) {

                        if (listener != null) {
                            listener.onLetterChanged(indexes[c - (size - indexes.length) / 2]);
                        }

                        selectedIndex = c;

                        invalidate();
                    }
                }

                break;

            case MotionEvent.ACTION_UP:

                // Transparent background restores the unpressed look.
                setBackgroundDrawable(new ColorDrawable(0x00000000));

                selectedIndex = -1;

                invalidate();

                if (hintTextView != null) {
                    hintTextView.setVisibility(View.INVISIBLE);
                }

                if (cancelListener != null) {
                    cancelListener.onCancel();
                }

                break;

        }
        return true;
    }

    /**
     * 向外公开的方法
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.touchingLetterListener = onTouchingLetterChangedListener;
    }

    public interface OnCancelListener {
        public void onCancel();
    }

    /**
     * The cancel listener fires only on ACTION_UP.
     */
    public void setCanCeleListener(OnCancelListener canCeleListener) {
        this.cancelListener = canCeleListener;
    }
}
