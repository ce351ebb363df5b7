package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Post text that is shown shrunk to a number of lines (ending in "…") with an optional leading
 * span (e.g. a clickable topic). Taps on a clickable span go to the span; other taps go to the
 * "other click" listener.
 */
public class ExpandableTextView extends AppCompatTextView {

    private int maxLinesOnShrink = Integer.MAX_VALUE;
    private CharSequence prefix;
    private View.OnClickListener otherClickListener;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLinesOnShrink(int maxLines) {
        this.maxLinesOnShrink = maxLines;
    }

    public void setOnOtherClickListener(View.OnClickListener listener) {
        this.otherClickListener = listener;
    }

    /** Text put in front of the post text on the next update. */
    public void setSpan(CharSequence prefix) {
        this.prefix = prefix;
    }

    /** No leading text on the next update. */
    public void setSpan() {
        this.prefix = null;
    }

    /**
     * Shows the leading span and {@code text}, cut to the shrink line count for the given width
     * (state 0 = shrunk; any other state shows everything).
     */
    public void updateForRecyclerView(CharSequence text, int width, BufferType type, int state) {
        SpannableStringBuilder full = new SpannableStringBuilder();
        if (prefix != null) {
            full.append(prefix);
        }
        if (text != null) {
            full.append(text);
        }
        CharSequence shown = full;
        int available = width - getPaddingLeft() - getPaddingRight();
        if (state == 0 && available > 0 && maxLinesOnShrink != Integer.MAX_VALUE) {
            StaticLayout layout = new StaticLayout(full, getPaint(), available, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > maxLinesOnShrink) {
                int end = layout.getLineEnd(maxLinesOnShrink - 1);
                CharSequence cut = full.subSequence(0, Math.max(0, end - 1));
                shown = new SpannableStringBuilder(TextUtils.concat(cut, "\u2026"));
            }
        }
        setText(shown, type);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && otherClickListener != null && !isOnClickableSpan(event)) {
            otherClickListener.onClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnClickableSpan(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return false;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        Layout layout = getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        return ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
