/*
 * Every setter only stores a value, either in a field or in one of the three paints, and then
 * calls invalidate. All badge geometry is therefore worked out again in each onDraw from the text,
 * text size, gravity and offsets. The badge view fills the wrapping frame, as the target does, so
 * its own width and height equal the target's bounds.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red count/text badge drawn over a target view. bindTarget wraps the target in a frame (same
 * place and layout params in its parent) that also holds this view on top; the badge is drawn
 * at the target's corner given by setBadgeGravity, moved by the gravity offset. A number of 0 or
 * less hides the badge, above 99 shows "99+".
 */
public class BadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private String badgeText;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private boolean showShadow = true;
    /**
     * Used only to detect a repeated bindTarget call with the same view.
     */
    private View target;

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The default text size is 11dp; px converts it to pixels using the display density.
        textPaint.setTextSize(px(11, true));
        strokePaint.setStyle(Paint.Style.STROKE);
        // A width of 0 means no border: onDraw skips the stroke until stroke() sets a width above
        // 0.
        strokePaint.setStrokeWidth(0);
    }

    /**
     * With isDp false the value is already in pixels and is returned unchanged.
     */
    private float px(float value, boolean isDp) {
        return isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) : value;
    }

    public void bindTarget(View target) {
        // A null or already bound view does nothing. A new target first removes this badge from
        // any earlier parent.
        if (target == null || this.target == target) {
            return;
        }
        this.target = target;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // If the target has no parent yet, nothing is wrapped and the badge stays detached.
        // Because target is already recorded, a later call with the same view returns early.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        // The index and layout params are read before removal, so the frame takes exactly the
        // target's slot and sizing in the parent.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The badge is added after the target, so it is drawn on top of it.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBadgeNumber(int number) {
        // For example, 0 or -3 gives null (hidden), 42 gives "42" and 150 gives "99+".
        setBadgeText(number <= 0 ? null : number > 99 ? "99+" : String.valueOf(number));
    }

    public void setBadgeText(String text) {
        this.badgeText = text;
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
    }

    public void setGravityOffset(float x, float y, boolean isDp) {
        this.offsetX = px(x, isDp);
        this.offsetY = px(y, isDp);
        invalidate();
    }

    public void setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextSize(float size, boolean isDp) {
        textPaint.setTextSize(px(size, isDp));
        invalidate();
    }

    public void stroke(int color, float width, boolean isDp) {
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(px(width, isDp));
        invalidate();
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(badgeText)) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Worked example: a text height of 20px gives padding 6 and height 26. A one-digit text
        // 10px wide gives width max(26, 22) = 26, a circle; longer text stretches it into a pill.
        float padding = textHeight * 0.3f;
        float height = textHeight + padding;
        float width = Math.max(height, textPaint.measureText(badgeText) + padding * 2);
        // Horizontal gravity is resolved for the layout direction, so END becomes RIGHT in
        // left-to-right layouts. Any horizontal value other than LEFT or centre goes to the right
        // edge. Any vertical value other than BOTTOM or centre goes to the top.
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2f
                : getWidth() - width - offsetX;
        // offsetY pushes the badge down from the top or up from the bottom; both offsets are
        // ignored when centred.
        float top = vertical == Gravity.BOTTOM ? getHeight() - height - offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2f
                : offsetY;
        badgeRect.set(left, top, left + width, top + height);
        if (showShadow) {
            backgroundPaint.setShadowLayer(height / 8f, 0, height / 16f, 0x55000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        // A radius of half the height rounds the short ends fully.
        float radius = height / 2f;
        canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(badgeRect, radius, radius, strokePaint);
        }
        // Subtracting the mean of ascent and descent puts the vertical middle of the text on the
        // rect's centre.
        canvas.drawText(badgeText, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
