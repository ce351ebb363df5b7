/*
 * Shows a centred popup over the live room with the VIP grade and its expiry date, built as a
 * plain TextView. showFor closes any earlier popup before creating a new one, so at most one is
 * tracked at a time. Tapping the text, calling dismiss or release closes it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Live-room popup telling the user about a VIP change: the grade reached or kept, with the
 * expiry date. Closes on tap and when the room dismisses its popups.
 */
public class VipTipPopup extends BaseLivePanel {
    private PopupWindow popupWindow;

    public VipTipPopup(BasePage manager) {
        super(manager);
    }

    public void showFor(View anchor, VipInfo info) {
        // Nothing is shown without an anchor or info, or when the activity is gone or finishing,
        // because a window shown on a finishing activity cannot attach.
        if (anchor == null || info == null || manager.getActivity() == null || manager.getActivity().isFinishing()) {
            return;
        }
        // Closes the previous popup first, since the field can track only one window.
        dismiss();
        TextView textView = new TextView(manager.getActivity());
        int padding = DensityUtils.dpToPx(manager.getActivity(), 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xcc000000);
        textView.setGravity(Gravity.CENTER);
        // The expiry time is taken as milliseconds since the epoch and formatted as year-month-day
        // in the device's default locale.
        String expire = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(info.getExpireTime()));
        textView.setText("VIP " + info.getGrade() + "\n" + manager.getActivity().getString(R.string.vip_expire_time, expire));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, outside touch lets a tap outside the window close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when the popup is not showing, so the next showFor always builds a new
        // window.
        popupWindow = null;
    }

    @Override
    public void release() {
        // Closes the popup before the panel is released, so it does not outlive the room.
        dismiss();
        super.release();
    }
}
