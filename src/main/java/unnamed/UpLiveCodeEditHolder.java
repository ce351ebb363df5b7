/*
 * Edits the user's code, with the title, hint and info text formatted with the app name. The field
 * is prefilled from UserPrefs.getUpLiveCode() and disabled when isUpliveCodeOk() is false. A
 * watcher caps the GBK-encoded length at 16 bytes and keeps the static codeChanged flag. Back
 * navigation finishes at once for an empty field or an unchanged code and otherwise asks whether
 * to exit or save. The save button rejects an empty code and, when isUpliveCodeOk() holds, asks
 * for confirmation before sending message 10014.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UpLiveCodeEditHolder extends BaseItemView {

    private ToolbarController titleBar;
    private EditText codeInput;
    /**
     * Static and shared across instances; only the exit choice in the back-navigation dialog
     * clears it.
     */
    public static boolean codeChanged = false;

    public UpLiveCodeEditHolder(BasePage manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.uplive_code_edit, inflater, container);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        codeInput = (EditText) view.findViewById(R.id.edit_id);
        titleBar.setTitleText(String.format(getString(R.string.upliveid), getString(R.string.app_name)));
        titleBar.setupBackNavigation();
        codeInput.setHint(String.format(getString(R.string.enter_upliveid), getString(R.string.app_name)));
        ((TextView) view.findViewById(R.id.id_info)).setText(String.format(getString(R.string.upliveid_info), getString(R.string.app_name)));
        codeInput.setText(UserPrefs.getUpLiveCode());
        codeInput.setSelection(VdsAgent.trackEditTextSilent(codeInput).toString().length());
        // When the check fails the field cannot be edited, but the back and save buttons still
        // respond.
        if (!UserPrefs.isUpliveCodeOk()) {
            codeInput.setEnabled(false);
        }
        codeInput.addTextChangedListener(new TextWatcher() {

            // Working copy for the shortening loop; it is only read inside afterTextChanged.
            private String truncated;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String str = s.toString();
                    // Drop trailing characters until the GBK-encoded text fits in 16 bytes
                    if (str.getBytes("GBK").length > 16) {
                        codeInput.removeTextChangedListener(this);
                        truncated = s.toString();
                        // Drops one character per pass. Ten ASCII letters followed by four Chinese
                        // characters take 10 + 8 = 18 bytes, so one pass removing a Chinese
                        // character reaches 16; eighteen ASCII letters need two passes.
                        while (truncated.getBytes("GBK").length > 16) {
                            truncated = truncated.substring(0, truncated.length() - 1);
                        }
                        codeInput.setText(truncated);
                        codeInput.setSelection(truncated.length());
                        codeInput.addTextChangedListener(this);
                    }
                    // Compares trimmed text with the saved code, so edits to leading or trailing
                    // spaces alone leave the flag false.
                    codeChanged = !VdsAgent.trackEditTextSilent(codeInput).toString().trim().equals(UserPrefs.getUpLiveCode()) ? true : false;
                } catch (Exception e) {
                }
            }
        });
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KeyboardUtil.hideSoftInput(context);
                // An empty field exits without asking, even when it was emptied by erasing a saved
                // code.
                if (TextUtils.isEmpty(getCodeText())) {
                    manager.getActivity().finish();
                } else {
                    if (codeChanged) {
                        // The message is a format string filled with the app name. The first
                        // listener clears the flag and exits; the second sends 10014 and does not
                        // finish the activity itself.
                        manager.createConfirmDialog(String.format(getString(R.string.liveid_edit_exit_msg), getString(R.string.app_name)), "",
                                getString(R.string.exit), getString(R.string.dialog_confirm_save), new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        codeChanged = false;
                                        manager.getActivity().finish();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        manager.sendEmptyMessage(10014);
                                    }
                                });
                    } else {
                        manager.getActivity().finish();
                    }
                }
            }
        });
        titleBar.setText(R.string.save);
        titleBar.getActionButton().setOnClickListener(this);
        // Logs set_up_shown each time the views are initialised.
        AnalyticsTracker.onEvent("set_up_shown");
    }

    public String getCodeText() {
        return VdsAgent.trackEditTextSilent(codeInput).toString().trim();
    }

    /**
     * Empty input only shows a hint snackbar. Otherwise a confirmation dialog appears only when
     * isUpliveCodeOk() is true: its first button only records the click, and its second sends
     * 10014. When the check is false, nothing is sent.
     */
    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        KeyboardUtil.hideSoftInput(context);
        if (TextUtils.isEmpty(getCodeText())) {
            showLongSnackbar(String.format(getString(R.string.enter_liveid_hint), getString(R.string.app_name)));
        } else {
            if (UserPrefs.isUpliveCodeOk()) {
                manager.createConfirmDialog(String.format(getString(R.string.liveid_edit_exit_msg), getString(R.string.app_name)),
                        "", getString(R.string.exit), getString(R.string.dialog_confirm_save), new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                manager.sendEmptyMessage(10014);
                            }
                        });
            }
        }
    }
}
