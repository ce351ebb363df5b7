/*
 * A row view for one language choice that holds a language code and shows a label with a check
 * mark marking the selected row. bindItem looks up the child views, so setChecked has no effect on
 * any row that has not been bound yet.
 */
package com.ixdevex.uplive.settings.dc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;

public class LanguageItemLayout extends RelativeLayout {

    private TextView labelView;
    private ImageView checkView;
    private String language;

    public LanguageItemLayout(Context context) {
        this(context, null);
    }

    public LanguageItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Looks up the children inside this layout, so it needs them to be inflated first. Each bind
     * stores the code, sets the label and resets the row to unchecked.
     */
    public void bindItem(String code, String label) {
        this.language = code;
        checkView = (ImageView) findViewById(R.id.iv_check);
        labelView = (TextView) findViewById(R.id.tv_label);
        labelView.setText(label);
        setChecked(false);
    }

    public void setChecked(boolean isChecked) {
        if (null != checkView) {
            if (isChecked) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's layout space reserved while it is
                // hidden.
                checkView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
