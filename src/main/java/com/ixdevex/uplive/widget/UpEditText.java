/*
 * Switches every instance to right-to-left text direction when the global language setting is
 * exactly "ar-EG"; otherwise the default direction is left unchanged.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;
import unnamed.AppConfig;


public class UpEditText extends AppCompatEditText {

    public UpEditText(Context context) {
        super(context);
        init();
    }

    public UpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The null check keeps a missing language setting from throwing; the match is
        // case-sensitive.
        if (AppConfig.language != null && AppConfig.language.equals("ar-EG")) {
            // setTextDirection exists only from API 17, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                setTextDirection(View.TEXT_DIRECTION_RTL);
            }

        }
    }
}
