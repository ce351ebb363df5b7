/*
 * Tab strip whose tabs all use a custom item layout, with helpers that toggle a dot badge, a text
 * badge and the selected-tab styling by tab position. The text badge view tv_tips is shared by
 * showNewBadge, setBadgeCount and hideBadgeCount, so each call overwrites what the previous one
 * showed. Tab colors and the indicator are not updated automatically; refreshTabColors has to be
 * called after the selection changes.
 */
package com.ixdevex.uplive.chat.nc;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import android.support.annotation.NonNull;


public class NotificationCenterTabLayout extends TabLayout {

    public NotificationCenterTabLayout(Context context) {
        super(context);
    }

    public NotificationCenterTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationCenterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @NonNull
    public TabLayout.Tab newTab() {
        // Tabs created here carry the custom view that every badge method below looks up through
        // getCustomView, so tabs must come from this method.
        TabLayout.Tab t = super.newTab();
        t.setCustomView(R.layout.item_notification_center_nav);
        return t;
    }

    /**
     * The dot is a separate view from the text badge, so it can be shown alongside "NEW" or a
     * count.
     */
    public void showBadgeDot(int position) {
        View v = getTabAt(position).getCustomView();
        v.findViewById(R.id.tv_tips_dot).setVisibility(View.VISIBLE);
    }

    public void hideBadgeDot(int position) {
        View v = getTabAt(position).getCustomView();
        v.findViewById(R.id.tv_tips_dot).setVisibility(View.GONE);
    }

    public void showNewBadge(int position) {
        View v = getTabAt(position).getCustomView();
        TextView tv = (TextView) v.findViewById(R.id.tv_tips);
        tv.setText("NEW");
        tv.setVisibility(View.VISIBLE);
    }

    public void hideNewBadge(int position) {
        View v = getTabAt(position).getCustomView();
        TextView tv = (TextView) v.findViewById(R.id.tv_tips);
        tv.setText("NEW");
        tv.setVisibility(View.GONE);
    }

    /**
     * Counts above 0 are shown, and anything over 99 is capped: 5 shows "5", 150 shows "99+", and
     * 0 or a negative count hides the badge.
     */
    public void setBadgeCount(int position, long count) {
        View v = getTabAt(position).getCustomView();
        TextView tv = (TextView) v.findViewById(R.id.tv_tips);
        if (count > 0) {
            tv.setVisibility(View.VISIBLE);

            if (count <= 0) {
                tv.setVisibility(View.GONE);
            } else if (count > 99) {
                tv.setText("99+");
            } else {
                tv.setText(String.valueOf(count));
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public void hideBadgeCount(int position) {
        View v = getTabAt(position).getCustomView();
        v.findViewById(R.id.tv_tips).setVisibility(View.GONE);
    }

    /**
     * For each tab, the indicator view is visible and the selected color applies only when the
     * tab's index equals getSelectedTabPosition(); every other tab gets the unselected color and a
     * hidden indicator.
     */
    public void refreshTabColors() {
        for (int tabIndex = 0; tabIndex < getTabCount(); tabIndex++) {

            View v = getTabAt(tabIndex).getCustomView();

            v.findViewById(R.id.v_tab_indicator).setVisibility(tabIndex == getSelectedTabPosition() ? View.VISIBLE : View.GONE);

            TextView tv = (TextView) v.findViewById(android.R.id.text1);

            if (tabIndex == getSelectedTabPosition()) {
                tv.setTextColor(getContext().getResources().getColor(R.color.main_tab_selected));
            } else {
                tv.setTextColor(getContext().getResources().getColor(R.color.main_tab_unselected));
            }
        }
    }
}
