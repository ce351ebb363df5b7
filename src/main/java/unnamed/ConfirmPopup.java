/*
 * Shows a full-width popup anchored to the bottom of the screen, with a title, a message, an
 * avatar and one confirm button. The constructor inflates the layout once, so the other methods
 * can use the views straight away. Callers fill the popup with bind, attach the button handler
 * with setConfirmListener, then call showAt and later dismiss.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfirmPopup extends BaseViewController {

    private PopupWindow popupWindow;
    Button confirmButton;
    TextView titleView;
    TextView messageView;
    SimpleDraweeView avatarView;

    public ConfirmPopup(BasePage manager) {
        super(manager);
        // initViews ignores its argument and inflates its own layout, so null is enough here.
        initViews(null);
    }

    @Override
    public void initViews(View contentView) {
        contentView = View.inflate(manager.getActivity(), R.layout.popup_author_offline, null);
        titleView = (TextView) contentView.findViewById(R.id.name);
        messageView = (TextView) contentView.findViewById(R.id.desc);
        avatarView = (SimpleDraweeView) contentView.findViewById(R.id.avatar_view);
        confirmButton = (Button) contentView.findViewById(R.id.ok_button);

        popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With resize mode, an open keyboard shrinks the window instead of covering the popup.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void bind(String name, String avatarUrl, int message) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            // A null or empty URL leaves whatever image the view already had; otherwise the URL
            // goes through insertBeforeExtension with "_300_300" before loading.
            avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(avatarUrl, "_300_300")));
        }
        titleView.setText(name);
        // message is an int, so it is used as a string resource id, not as literal text.
        messageView.setText(message);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void showAt(View rootView) {
        try {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        // Makes dismiss a no-op when the popup is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


}
