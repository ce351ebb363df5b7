/*
 * Static helpers that build a focusable popup and place it relative to an anchor view in screen
 * coordinates. Each show method reads the anchor's on-screen location, measures the content, and
 * computes absolute offsets for showAtLocation with NO_GRAVITY. One variant centres the popup
 * above the anchor, one centres it around the anchor with extra offsets, and showPopBelow puts it
 * directly under the anchor.
 */
package com.ixdevex.uplive.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;

import unnamed.R;

public class PopupWindowUtils {
    public static PopupWindow buildPop(View contentView, int width, int height) {
        // The final constructor argument makes the window focusable, so it takes key and touch
        // focus while shown.
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setTouchable(true);
        //点击外部popupWindow消失
        popupWindow.setOutsideTouchable(true);
        //未设置背景，slideView消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        return popupWindow;
    }


    public static void showPop(final PopupWindow popupWindow, final View contentView, final View parent, Activity context) {
        final int[] location = new int[2];
        parent.getLocationOnScreen(location);

        // Measures with an upper bound of 2000 pixels on each side. When a measurement comes back
        // 0, the menu_width and menu_height dimensions are used instead.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));

        int measuredWidth = contentView.getMeasuredWidth() == 0 ? context.getResources().getDimensionPixelSize(R.dimen.menu_width) : contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight() == 0 ? context.getResources().getDimensionPixelSize(R.dimen.menu_height) : contentView.getMeasuredHeight();

        // Nothing is shown once the activity is finishing. Exceptions from showing are printed and
        // swallowed.
        if (!context.isFinishing()) {
            try {
                // Centres the popup horizontally on the anchor. Example: an anchor at x 100 that
                // is 40 wide, with a popup 120 wide, gives 100 - 40 = 60, so the popup runs from
                // 60 to 180 around the anchor's centre at 120.
                int xOff = location[0] - (measuredWidth - parent.getWidth()) / 2;
                // The popup's bottom edge sits 4 pixels above the anchor's top.
                int yOff = location[1] - measuredHeight - 4;
                // Any non-null window passes the instanceof test, so it is handed to
                // VdsAgent.showAtLocation with the same anchor, gravity and offsets.
                if (!(popupWindow instanceof PopupWindow)){
                    popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, xOff, yOff);
                } else {
                    VdsAgent.showAtLocation(popupWindow, parent, Gravity.NO_GRAVITY, xOff, yOff);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showPop(final PopupWindow popupWindow, View contentView, final View parent, final Activity context, int xOff, int yOff) {
        final int[] location = new int[2];
        parent.getLocationOnScreen(location);

        // Measures with unspecified specs, so the content takes its preferred size, and no
        // fallback dimensions are used.
        contentView.measure(0, 0);

        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();

        if (!context.isFinishing()) {
            try {
                // Centres on the anchor, then adds the caller's offsets. Example: an anchor top at
                // 500 that is 60 tall, with a popup 100 tall, gives y = 500 - 50 - 60 = 390 plus
                // yOff.
                xOff = location[0] - measuredWidth / 2 + parent.getWidth() / 2 + xOff;
                yOff = location[1] - measuredHeight / 2 - parent.getHeight() + yOff;
                if (!(popupWindow instanceof PopupWindow)){
                    popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, xOff, yOff);
                } else {
                    VdsAgent.showAtLocation(popupWindow, parent, Gravity.NO_GRAVITY, xOff, yOff);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * There is no isFinishing check and no try block here, so failures from showing reach the
     * caller.
     */
    public static void showPopBelow(PopupWindow popupWindow, View contentView, View parent, Context context) {
        final int[] location = new int[2];
        parent.getLocationOnScreen(location);

        contentView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));

        int measuredWidth = contentView.getMeasuredWidth() == 0 ? context.getResources().getDimensionPixelSize(R.dimen.menu_width) : contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight() == 0 ? context.getResources().getDimensionPixelSize(R.dimen.menu_height) : contentView.getMeasuredHeight();

        // Uses the same horizontal centring as the first showPop.
        int xOff = location[0] - (measuredWidth - parent.getWidth()) / 2;
        // yOff is the parent's screen top plus the parent's height.
        int yOff = location[1] + parent.getHeight();

        if (!(popupWindow instanceof PopupWindow)){
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, xOff, yOff);
        } else {
            VdsAgent.showAtLocation(popupWindow, parent, Gravity.NO_GRAVITY, xOff, yOff);
        }
    }

}
