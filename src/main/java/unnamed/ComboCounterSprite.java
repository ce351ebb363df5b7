/*
 * Draws a fixed text label with a number beside it and animates changes to that number. The outer
 * label's own animator only holds it at a constant offset, looping forever after a start delay.
 * When that animation starts it creates the number child, and from then on setCount pushes each
 * value into that child, which replays a shrink-from-large pop. A drop in the count also adds a
 * short-lived child that rises, grows and fades while showing the negative difference. The outer
 * label's bounds depend on whether the number child exists, so they are recomputed after every
 * count change and at animation start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class ComboCounterSprite extends AnimatedComponent {
    @Override
    protected Drawable createDrawable() {
        return createTextDrawable();
    }

    /**
     * Last value given to setCount, starting at 0. It is compared against to detect a decrease and
     * supplies the number child's initial text.
     */
    private int currentCount;
    /**
     * Null until onAnimationStart runs; setCount and getBounds both check it, so counts set
     * earlier are only stored, not shown.
     */
    private CounterLabel counterLabel;

    ComboCounterSprite(Context context) {
        super(context);
    }

    /**
     * Records the value and, once the number child exists, shows it there and re-fits this label
     * beside it. A decrease, e.g. 5 to 2, adds a floating child showing -3; increases and equal
     * values add none. A call before the animation starts only stores the value, which the number
     * child later takes as its first text.
     */
    void setCount(int newCount) {
        //floating delta
        if (newCount < currentCount)
            addChild(new FloatingDelta(getContext(), newCount - currentCount));

        currentCount = newCount;
        if (counterLabel != null) {
            counterLabel.showCount(newCount);
            ((TextDrawable)getDrawable()).setBounds(getBounds());
        }
    }

    protected TextDrawable createTextDrawable() {
        TextDrawable d = new TextDrawable(getContext());
        d.setText(getContext().getString(R.string.pb_chat_bubble_combo));
        d.setTextColor(Color.WHITE);
        d.setTextSize(12);
        d.setStroke(4, getContext().getResources().getColor(R.color.pbTKOBubbleTextStroke));
        return d;
    }


    @Override
    protected ValueAnimator createAnimator() {
        // Identical start and end values keep the label at the offset (20dp, -50dp), so the
        // animator moves nothing.
        Transform idlePos = new Transform(dip2px(20), -dip2px(50));
        ValueAnimator animator = ValueAnimator.ofObject(this, idlePos, idlePos);
        animator.setDuration(5000);
        // Waits 5 s before the first run, then repeats the still 5 s run without end.
        animator.setStartDelay(5000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    @Override
    protected Rect getBounds() {
        // Before the number child exists, the label's bottom-right corner sits on the origin.
        // Afterwards it is shifted left by half the child's width and centred 20dp above the
        // origin. For example, an 80x20 label beside a 40-wide child, with 20dp taken as 20px,
        // gives left -100, right -20, top -30 and bottom -10.
        int labelWidth = ((TextDrawable)getDrawable()).getIntrinsicWidth();
        int labelHeight = ((TextDrawable)getDrawable()).getIntrinsicHeight();
        if (counterLabel != null && counterLabel.getDrawable() != null)
            return new Rect(-labelWidth - counterLabel.getBounds().width()/2, -labelHeight/2 - dip2px(20), - counterLabel.getBounds().width()/2, labelHeight/2 - dip2px(20));
        else return new Rect(-labelWidth, -labelHeight, 0, 0);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The label is re-fitted right after adding the child, because getBounds switches to the
        // side-by-side layout once counterLabel is set.
        counterLabel = new CounterLabel(getContext());
        addChild(counterLabel);
        ((TextDrawable)getDrawable()).setBounds(getBounds());
    }

    /**
     * Child that shows the number. Its first text comes from the enclosing sprite's currentCount,
     * and each showCount sets new text and runs a 300 ms pop from scale 2.5 down to 1.
     */
    class CounterLabel extends AnimatedComponent {

        @Override
        protected Drawable createDrawable() {
            return createTextDrawable();
        }

        CounterLabel(Context context) {
            super(context);
        }

        @Override
        protected ValueAnimator createAnimator() {
            Transform startV = new Transform(0, 0).setScale(2.5f);
            Transform endV = new Transform(0, 0).setScale(1);
            ValueAnimator animator = ValueAnimator.ofObject(this, startV, endV);
            animator.setDuration(300);
            return animator;
        }

        /**
         * Sets the text and the bounds before starting the animator, so the pop is drawn at the
         * new text's size.
         */
        void showCount(int count) {
            ((TextDrawable)getDrawable()).setText(count + "");
            ((TextDrawable)getDrawable()).setBounds(getBounds());
            getAnimator().start();
        }

        protected TextDrawable createTextDrawable() {
            TextDrawable d = new TextDrawable(getContext());
            d.setText("" + currentCount);
            d.setTextColor(Color.WHITE);
            d.setTextSize(20);
            d.setStroke(4, getContext().getResources().getColor(R.color.pbTKOBubbleTextStroke));
            return d;
        }

        /**
         * The empty override replaces the inherited end handling, so finishing the pop triggers
         * nothing in this class.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        /**
         * Centred horizontally, with its bottom edge 10dp above the origin.
         */
        @Override
        protected Rect getBounds() {
            int labelWidth = ((TextDrawable)getDrawable()).getIntrinsicWidth();
            int labelHeight = ((TextDrawable)getDrawable()).getIntrinsicHeight();
            return new Rect(-labelWidth/2, - labelHeight - dip2px(10), labelWidth/2, - dip2px(10));
        }
    }


    /**
     * Shows a signed difference fixed at construction, e.g. "-3".
     */
    class FloatingDelta extends AnimatedComponent {
        private String text;
        @Override
        protected Drawable createDrawable() {
            return createTextDrawable();
        }

        FloatingDelta(Context context, int delta) {
            super(context);
            text = String.valueOf(delta);
        }

        @Override
        protected ValueAnimator createAnimator() {
            // Over 500 ms it rises from 47dp to 52dp above the origin, grows from scale 1 to 2.5
            // and fades to alpha 0.
            Transform startV = new Transform(0, -dip2px(47)).setScale(1f);
            Transform endV = new Transform(0, -dip2px(52)).setScale(2.5f).setAlpha(0);
            ValueAnimator animator = ValueAnimator.ofObject(this, startV, endV);
            animator.setDuration(500);
            return animator;
        }

        protected TextDrawable createTextDrawable() {
            TextDrawable d = new TextDrawable(getContext());
            d.setText(text);
            d.setTextColor(Color.WHITE);
            d.setTextSize(20);
            d.setStroke(4, getContext().getResources().getColor(R.color.pbTKOBubbleTextStroke));
            return d;
        }

        @Override
        protected Rect getBounds() {
            int labelWidth = ((TextDrawable)getDrawable()).getIntrinsicWidth();
            int labelHeight = ((TextDrawable)getDrawable()).getIntrinsicHeight();
            // Centred horizontally, with its bottom edge on the origin.
            return new Rect(-labelWidth/2, - labelHeight, labelWidth/2, 0);
        }
    }
}
