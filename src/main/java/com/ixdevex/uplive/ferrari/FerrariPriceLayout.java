/*
 * Horizontal price widget made of a price TextView and a unit TextView inflated from a layout and
 * kept in left-to-right order. Text size and colour come from styled attributes with resource
 * defaults. setTextSize applies one size to both views and swaps the price icon and its padding
 * when the size passes a threshold. setUnit puts the slash on the side that suits the locale.
 */
package com.ixdevex.uplive.ferrari;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.LocaleManager;
import android.support.annotation.Nullable;

public class FerrariPriceLayout extends LinearLayout {

    private final int defaultTextSize;
    private final int largeTextThreshold;
    private final int smallDrawablePadding;
    private final int largeDrawablePadding;
    private TextView priceView;
    private TextView unitView;

    public FerrariPriceLayout(Context context) {
        this(context, null);
    }

    public FerrariPriceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrariPriceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);

        // Layout direction exists only from API 17, so forcing LTR keeps price, icon and unit in
        // the same order under right-to-left locales only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }

        // These dimensions are read before the setTextSize call at the end of the constructor,
        // which uses the threshold and both paddings.
        defaultTextSize = context.getResources().getDimensionPixelSize(R.dimen.ferrari_price_default_text_size);
        largeTextThreshold = context.getResources().getDimensionPixelSize(R.dimen.ferrari_price_large_text_threshold);
        smallDrawablePadding = context.getResources().getDimensionPixelSize(R.dimen.ferrari_price_small_drawable_padding);
        largeDrawablePadding = context.getResources().getDimensionPixelSize(R.dimen.ferrari_price_large_drawable_padding);

        inflate(context, R.layout.layout_ferrari_price, this);
        priceView = (TextView) findViewById(R.id.price);
        unitView = (TextView) findViewById(R.id.unit_txt);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FerrariPriceLayout);
        // The text size falls back to the default dimension.
        int defaultTextSizePx = a.getDimensionPixelSize(R.styleable.FerrariPriceLayout_ferrari_price_layout_01_default_text_size_px, defaultTextSize);
        // The colour falls back to the ferrari_price colour resource when the attribute is not
        // set.
        int textColor = a.getColor(R.styleable.FerrariPriceLayout_ferrari_price_layout_00_text_color,
                getResources().getColor(R.color.ferrari_price));
        a.recycle();

        setTextSize(defaultTextSizePx);
        setTextColor(textColor);
    }

    public void setTextColor(int textColor) {
        priceView.setTextColor(textColor);
        unitView.setTextColor(textColor);
    }

    protected void setTextSize(float size) {
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        // Compares the pixel size the TextView reports after the change. With a 40 px threshold, a
        // 42 px size picks the large icon and padding, while exactly 40 px picks the small ones.
        if (priceView.getTextSize() > largeTextThreshold) {
            priceView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ferrari_price_price_view, 0, 0, 0);
            priceView.setCompoundDrawablePadding(largeDrawablePadding);
        } else {
            priceView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ferrari_price_price_view_2, 0, 0, 0);
            priceView.setCompoundDrawablePadding(smallDrawablePadding);
        }
    }

    public void setPrice(int price) {
        // Writes the int as plain decimal text, e.g. 1500 shows as "1500" with no grouping.
        priceView.setText("" + price);
    }

    public void setUnit(String unit) {
        // In an Arabic locale the slash follows the unit, so "day" becomes "day/"; otherwise it
        // comes first, giving "/day".
        if (LocaleManager.isArabicLocale()) {
            unitView.setText(unit + "/");
        } else {
            unitView.setText( "/" + unit);
        }
    }
}
