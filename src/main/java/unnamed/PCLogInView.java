/*
 * Wires the page's three controls: the tip text gets the app name, and both buttons route to
 * onThrottledClick through this view as listener. Confirm delegates the request to the page
 * manager, while cancel closes the activity with no request sent.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The PC log-in page: asks whether to log in on the computer whose QR code was scanned, with a
 * log-in and a cancel button.
 */
public class PCLogInView extends BaseItemView {

    public PCLogInView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.page_pc_login, inflater, container);
    }

    @Override
    public void initViews() {
        new ToolbarController(view, manager.getActivity(), true).setTitleResId(R.string.pc_login_title);
        ((TextView) view.findViewById(R.id.pc_login_tip)).setText(String.format(getString(R.string.pc_login_tip),
                getString(R.string.app_name)));
        view.findViewById(R.id.pc_login_confirm).setOnClickListener(this);
        view.findViewById(R.id.pc_login_cancel).setOnClickListener(this);
    }

    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.pc_login_confirm:
                ((PCLogInPageManager) manager).confirmLogIn();
                break;
            case R.id.pc_login_cancel:
                // Cancelling sends nothing to the server; the code stays unused.
                manager.getActivity().finish();
                break;
            default:
                break;
        }
    }
}
