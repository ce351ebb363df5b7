/*
 * Draws a CharSequence as a Drawable, either laid out by a StaticLayout sized to the text's
 * desired width or, when a Path is set, drawn along that path. The constructor takes size,
 * typeface, style and color from the theme's textAppearance style and falls back to defaults. Each
 * setter that changes the paint, text, alignment or path calls rebuildLayout, which remakes the
 * layouts, resets the size reported as intrinsic and invalidates. An optional stroke paint adds an
 * outline layout drawn under the fill, and text color follows drawable state through a
 * ColorStateList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextDrawable extends Drawable {

    private Resources mResources;

    /**
     * Holds the layout size after a rebuild or the bounds after setBounds; getIntrinsicWidth and
     * getIntrinsicHeight read it.
     */
    private Rect mTextBounds;

    private TextPaint mTextPaint;

    private CharSequence mText;

    /**
     * When non-null, text is drawn along this path and no layout is built.
     */
    private Path textPath;

    private StaticLayout layout;

    private TextPaint strokePaint;

    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    private ColorStateList textColors;

    /**
     * Built only after setStroke has created strokePaint.
     */
    private StaticLayout strokeLayout;

    // Font typefaces.
    private static final int TYPEFACE_SANS = 1;

    private static final int TYPEFACE_SERIF = 2;

    private static final int TYPEFACE_MONOSPACE = 3;

    private static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textAppearance
    };

    /**
     * The order of this array fixes the constructor's switch cases: 0 is textSize, 1 typeface, 2
     * textStyle, 3 textColor.
     */
    private static final int[] TEXT_STYLE_ATTRS = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
    };


    public TextDrawable(Context context) {

        mText = "";

        mResources = context.getResources();
        mTextBounds = new Rect();

        // Defaults are anti-aliased.
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.density = mResources.getDisplayMetrics().density;
        mTextPaint.setDither(true);

        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;
        ColorStateList textColor = null;

        TypedArray textAppearance = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // Yields -1 when the theme defines no textAppearance, and then the styled read is skipped
        // and defaults are kept.
        int textAppearanceId = textAppearance.getResourceId(0, -1);
        textAppearance.recycle();

        TypedArray ta = textAppearanceId != -1 ? context.obtainStyledAttributes(textAppearanceId, TEXT_STYLE_ATTRS) : null;
        if (ta != null) {

            final int N = ta.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = ta.getIndex(i);

                // getIndex returns the position within TEXT_STYLE_ATTRS. Attributes missing from
                // the style are not visited, so their defaults stay.
                switch (attr) {
                    case 0:
                        try {
                            // The default of 15 is in pixels, because it reaches applyTextSize
                            // without unit conversion.
                            textSize = ta.getDimensionPixelSize(attr, textSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        typefaceIndex = ta.getInt(attr, typefaceIndex);
                        break;

                    case 2:
                        styleIndex = ta.getInt(attr, styleIndex);
                        break;

                    case 3:
                        textColor = ta.getColorStateList(attr);
                        break;
                }
            }
            ta.recycle();
        }

        // Apply defaults.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(0xFF000000);
        }

        // Apply styles.
        setTextColor(textColor);
        // Runs rebuildLayout only if this differs from the paint's current size.
        applyTextSize(textSize);

        Typeface typeface = null;

        // Index values outside 1 to 3 leave the typeface null, so setTypeface relies on the
        // default family.
        switch (typefaceIndex) {

            case TYPEFACE_SANS:

                typeface = Typeface.SANS_SERIF;
                break;

            case TYPEFACE_SERIF:

                typeface = Typeface.SERIF;
                break;

            case TYPEFACE_MONOSPACE:

                typeface = Typeface.MONOSPACE;
                break;
        }

        setTypeface(typeface, styleIndex);
    }

    public CharSequence getText() {

        return mText;
    }

    public void setText(CharSequence text) {

        mText = text == null ? "" : text;

        rebuildLayout();
    }


    public float getTextSize() {

        return mTextPaint.getTextSize();
    }

    public void setTextSize(float size) {

        // The size is taken in SP. For example, 15 with a scaled density of 2 becomes 30 px.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextSize(int unit, float size) {
        applyTextSize(TypedValue.applyDimension(unit, size, mResources.getDisplayMetrics()));
    }

    private void applyTextSize(float size) {

        // An unchanged size skips the rebuild and the invalidation.
        if (size != mTextPaint.getTextSize()) {
            mTextPaint.setTextSize(size);

            rebuildLayout();
        }
    }

    public float getTextScaleX() {

        return mTextPaint.getTextScaleX();
    }

    public void setTextScaleX(float size) {

        if (size != mTextPaint.getTextScaleX()) {

            mTextPaint.setTextScaleX(size);

            rebuildLayout();
        }
    }

    public Layout.Alignment getTextAlign() {

        return alignment;
    }

    public void setTextAlign(Layout.Alignment align) {

        if (alignment != align) {

            alignment = align;

            rebuildLayout();
        }
    }

    public void setTypeface(Typeface tf, int style) {

        if (style > 0) {

            final Typeface typeface;

            if (tf == null) {

                typeface = Typeface.defaultFromStyle(style);
            } else {
                typeface = Typeface.create(tf, style);
            }

            setTypeface(typeface);

            // now compute what (if any) algorithmic styling is needed
            int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
            // Only style bits the typeface lacks are synthesized. Example: style bold plus italic
            // on a typeface that is only bold leaves italic, so skew is set and fake bold is not.
            int need = style & ~typefaceStyle;

            mTextPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            // A negative skew slants glyphs to imitate italic.
            mTextPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);

        } else {

            mTextPaint.setFakeBoldText(false);

            mTextPaint.setTextSkewX(0);

            setTypeface(tf);
        }
    }

    public Typeface getTypeface() {

        return mTextPaint.getTypeface();
    }

    public void setTypeface(Typeface tf) {

        if (mTextPaint.getTypeface() != tf) {

            mTextPaint.setTypeface(tf);

            rebuildLayout();
        }
    }

    public void setTextColor(int color) {

        setTextColor(ColorStateList.valueOf(color));
    }

    public void setTextColor(ColorStateList colorStateList) {

        textColors = colorStateList;

        updateColorForState(getState());
    }

    public void setTextPath(Path textPath) {

        if (this.textPath != textPath) {

            this.textPath = textPath;

            rebuildLayout();
        }

    }

    /**
     * Path mode clears the layout and empties the bounds, so the intrinsic size becomes -1.
     * Otherwise the layout width is the desired width rounded up, for example 41.3 px gives 42,
     * with plain line spacing and no extra padding.
     */
    private void rebuildLayout() {

        if (textPath != null) {

            layout = null;
            mTextBounds.setEmpty();

        } else {

            double desiredWidth = Math.ceil(Layout.getDesiredWidth(mText, mTextPaint));

            layout = new StaticLayout(mText, mTextPaint, (int) desiredWidth, alignment, 1, 0, false);

            mTextBounds.set(0, 0, layout.getWidth(), layout.getHeight());

            if (strokePaint != null) {

                // The stroke layout reuses the fill's width and alignment so both line up when
                // drawn at the same origin.
                strokeLayout = new StaticLayout(mText, strokePaint, (int) desiredWidth, alignment, 1, 0, false);
            }
        }
        invalidateSelf();
    }


    private boolean updateColorForState(int[] stateSet) {

        // Falls back to the given literal when the list has no color for the state. The paint is
        // only touched on a real change, and the returned flag tells onStateChange whether to
        // redraw.
        int color = textColors.getColorForState(stateSet, 0xFFFFFFFF);

        if (mTextPaint.getColor() != color) {
            mTextPaint.setColor(color);
            return true;
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {

        // After setBounds, the intrinsic size reports the bounds' size rather than the text's,
        // until the next rebuildLayout resets it.
        mTextBounds.set(bounds);
    }

    @Override
    public boolean isStateful() {

        return textColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {

        return updateColorForState(state);
    }

    @Override
    public int getIntrinsicHeight() {

        // Empty text gives a zero-width layout and a set path empties the rect, so both cases
        // report -1.
        return mTextBounds.isEmpty() ? -1 : mTextBounds.bottom - mTextBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {

        return mTextBounds.isEmpty() ? -1 : mTextBounds.right - mTextBounds.left;
    }

    @Override
    public void draw(Canvas canvas) {

        final Rect bounds = getBounds();

        // save and restore keep the translation to the bounds origin from leaking into the
        // caller's canvas.
        canvas.save();

        canvas.translate(bounds.left, bounds.top);

        if (textPath == null) {

            // The outline is drawn first so the fill layout paints over its inner part.
            if (strokeLayout != null) {

                strokeLayout.draw(canvas);
            }

            layout.draw(canvas);

        } else {

            // Path mode ignores the stroke and the alignment and starts at the path's start with
            // no offset.
            canvas.drawTextOnPath(mText.toString(), textPath, 0, 0, mTextPaint);
        }

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

        if (mTextPaint.getAlpha() != alpha) {
            mTextPaint.setAlpha(alpha);
        }

        if (strokePaint != null) {

            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public int getOpacity() {

        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {

        if (mTextPaint.getColorFilter() != cf) {
            mTextPaint.setColorFilter(cf);
        }
    }

    public void setStroke(float width, int color) {

        // The copy captures mTextPaint's size, typeface, color filter and alpha as of this call.
        // Later changes to the fill paint are not carried into the stroke paint, except alpha
        // through setAlpha.
        strokePaint = new TextPaint(mTextPaint);

        strokePaint.setStrokeWidth(width);

        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Fake bold thickens the outline glyphs in addition to the stroke width.
        strokePaint.setFakeBoldText(true);

        strokePaint.setColor(color);

        rebuildLayout();
    }
}
