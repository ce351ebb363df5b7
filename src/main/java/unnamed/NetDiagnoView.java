/*
 * Shows the diagnosis as a growing text log. NetDiagnoController feeds it one line at a time
 * through appendLine on the handler's thread, and getReport returns everything shown so far.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;

/**
 * The network diagnosis screen: a title bar and the report, one line per step.
 */
public class NetDiagnoView extends BaseItemView {

    private TextView logView;

    public NetDiagnoView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.page_net_diag, inflater, container);
    }

    @Override
    public void initViews() {
        ToolbarController titleBar = new ToolbarController(view, manager.getActivity(), true);
        titleBar.setTitleResId(R.string.net_diag_title);
        logView = (TextView) view.findViewById(R.id.net_diag_log);
    }

    public void appendLine(String line) {
        // A newline is added only between lines, so the log never starts with an empty line.
        if (logView.length() > 0) {
            logView.append("\n");
        }
        logView.append(line);
    }

    public CharSequence getReport() {
        // Returns the TextView's live text, which keeps changing as later lines are appended.
        return logView.getText();
    }
}
