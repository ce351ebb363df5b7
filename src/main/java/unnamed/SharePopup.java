/*
 * Shows a bottom popup, as wide as the screen, holding a grid of share items. The constructor
 * builds the window and the ItemGridHelper at once, so show, dismiss and setListener can be called
 * right after construction.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.growingio.android.sdk.agent.VdsAgent;

public class SharePopup {
    private BasePage manager;
    private PopupWindow popupWindow;
    private View anchorView;
    private ItemGridHelper popupAdapter;

    public SharePopup(BasePage manager, View anchorView) {
        this.manager = manager;
        this.anchorView = anchorView;
        init();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void init() {
        View contentView = View.inflate(manager.getActivity(), R.layout.popup_share, null);
        popupAdapter = new ItemGridHelper(manager, contentView, new ShareItemManager(manager).getAllItems());
        popupWindow = PopupWindowUtils.buildPop(contentView, AppUtils.getScreenWidth(manager.getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimBottonDialog);
    }

    public void show() {
        // Shows only once, and not while the activity is finishing; a second call while shown does
        // nothing.
        if (popupWindow != null && !popupWindow.isShowing() && !manager.getActivity().isFinishing()) {
            if (!(popupWindow instanceof PopupWindow)) {
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            } else {
                VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.BOTTOM, 0, 0);
            }
            // The background is dimmed after the window is on screen.
            AppUtils.dimBackground(popupWindow);
        }
    }

    public void dismiss() {
        // Dismisses whenever showing, also while the activity is finishing, so no window stays attached to it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setListener(ItemSelectListener l) {
        // Forwards the listener to the grid helper made in init.
        popupAdapter.setListener(l);
    }
}
