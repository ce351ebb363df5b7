/*
 * Edits the user's signature, starting from the text saved in UserPrefs. A text watcher strips
 * line breaks, caps the GBK-encoded length at 64 bytes and updates the static signatureChanged
 * flag. Back navigation finishes at once when nothing changed; otherwise a dialog offers to exit
 * or save. Saving, from that dialog or from the toolbar action, checks for sensitive words and, if
 * there are none, sends message 10014 to the page.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SignatureEditHolder extends BaseItemView {

    private ToolbarController titleBar;
    private EditText signatureInput;
    private TextView debugLabel;
    /**
     * Static, so it is shared by every instance and outlives this holder; the watcher sets it, and
     * only the exit choice in the back dialog clears it.
     */
    public static boolean signatureChanged = false;

    public SignatureEditHolder(BasePage manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.signature_edit, inflater, container);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        signatureInput = (EditText) view.findViewById(R.id.edit_sign);
        titleBar.setTitleResId(R.string.signature);
        titleBar.setupBackNavigation();
        titleBar.setText(R.string.save);
        signatureInput.setText(UserPrefs.getSignature());
        // Places the cursor at the end of the loaded text.
        signatureInput.setSelection(VdsAgent.trackEditTextSilent(signatureInput).toString().length());
        signatureInput.addTextChangedListener(new TextWatcher() {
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
                    // The watcher is detached while the text is replaced, because setText would
                    // otherwise call afterTextChanged again while this call is still running.
                    if (str.contains("\n")) {
                        str = str.replace("\n", "");
                        signatureInput.removeTextChangedListener(this);
                        signatureInput.setText(str);
                        signatureInput.setSelection(VdsAgent.trackEditTextSilent(signatureInput).toString().length());
                        signatureInput.addTextChangedListener(this);
                    }
                    // Drop trailing characters until the GBK-encoded text fits in 64 bytes
                    if (str.getBytes("GBK").length > 64) {
                        signatureInput.removeTextChangedListener(this);
                        truncated = str;
                        // Drops one character per pass. For example, 33 Chinese characters take 66
                        // bytes in GBK, so one pass removes the last character and leaves 64
                        // bytes.
                        while (truncated.getBytes("GBK").length > 64) {
                            truncated = truncated.substring(0, truncated.length() - 1);
                        }
                        signatureInput.setText(truncated);
                        signatureInput.setSelection(truncated.length());
                        signatureInput.addTextChangedListener(this);
                    }
                    // Compares trimmed text with the saved signature, so adding only leading or
                    // trailing spaces does not count as a change.
                    signatureChanged = !VdsAgent.trackEditTextSilent(signatureInput).toString().trim().equals(UserPrefs.getSignature()) ? true : false;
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
                if (signatureChanged) {
                    // The first listener is the exit choice: it clears the flag and finishes
                    // without saving. The second saves only when the trimmed text contains no
                    // sensitive word.
                    manager.showOptionsConfirm(R.string.dialog_exit_title, 0, R.string.exit, R.string.dialog_save, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            signatureChanged = false;
                            manager.getActivity().finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            if (SensitiveWordFilter.containsSensitiveWord(getSignatureText())) {
                                showLongSnackbarRes(R.string.signature_contains_sensitive_warn);
                            } else {
                                manager.sendEmptyMessage(10014);
                            }
                        }
                    });
                } else {
                    manager.getActivity().finish();
                }
            }
        });
        titleBar.getActionButton().setOnClickListener(this);
        debugLabel = (TextView) view.findViewById(R.id.debug_version_label);
        // The debug label is made visible only when CountryUtils.isAR() returns true; otherwise
        // the layout's own visibility stands.
        if (CountryUtils.isAR())
            debugLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Trimmed field text; the sensitive-word check runs on this value.
     */
    public String getSignatureText() {
        return VdsAgent.trackEditTextSilent(signatureInput).toString().trim();
    }

    /**
     * Toolbar action (save) handler: it runs the same check and sends the same message as the
     * dialog's save choice, but does not require signatureChanged.
     */
    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        KeyboardUtil.hideSoftInput(context);
        if (SensitiveWordFilter.containsSensitiveWord(getSignatureText())) {
            showLongSnackbarRes(R.string.signature_contains_sensitive_warn);
        } else {
            manager.sendEmptyMessage(10014);
        }
    }
}
