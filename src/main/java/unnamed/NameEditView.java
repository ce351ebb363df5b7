/*
 * Edits the user name. The field starts with the stored name, input is capped at 24 bytes in GBK
 * encoding, and the static nameChanged flag tracks whether the trimmed text differs from the
 * stored name. The toolbar save button and the save choice in the back dialog both reject an empty
 * or sensitive name; otherwise they send message 10014 to the manager. Back closes at once when
 * the field is empty or unchanged, and otherwise asks whether to discard the change.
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

public class NameEditView extends BaseItemView {

    private ToolbarController titleBar;
    private EditText nameInput;
    private TextView debugBadge;
    /**
     * Static, so the value outlives this instance. Setting up the views and discarding in the back
     * dialog reset it to false.
     */
    public static boolean nameChanged = false;

    public NameEditView(BasePage manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.profile_activity_edit_user, inflater, container);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        nameInput = (EditText) view.findViewById(R.id.editname);
        titleBar.setTitleResId(R.string.edit_user_name);
        titleBar.setText(R.string.save);
        titleBar.setupBackNavigation();
        nameInput.setText(UserPrefs.getUserName());
        nameChanged = false;
        // Puts the cursor after the last character of the preloaded name.
        nameInput.setSelection(VdsAgent.trackEditTextSilent(nameInput).toString().length());
        nameInput.addTextChangedListener(new TextWatcher() {
            private String subStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Trim the name to at most 24 bytes in GBK encoding.
                    if (s.toString().getBytes("GBK").length > 24) {
                        // The listener is removed while the text is replaced, so that setText does
                        // not call afterTextChanged again. It is added back afterwards.
                        nameInput.removeTextChangedListener(this);
                        subStr = s.toString();
                        // GBK uses one byte for an ASCII character and two for a Chinese one. So
                        // 13 Chinese characters (26 bytes) lose one character to reach 24, while
                        // 24 Latin letters stay as they are.
                        while (subStr.getBytes("GBK").length > 24) {
                            subStr = subStr.substring(0, subStr.length() - 1);
                        }
                        nameInput.setText(subStr);
                        // Moves the cursor to the end of the shortened text.
                        nameInput.setSelection(subStr.length());
                        nameInput.addTextChangedListener(this);
                    }
                    // Compares the trimmed text with the stored name, so adding only leading or
                    // trailing spaces does not count as a change.
                    nameChanged = !VdsAgent.trackEditTextSilent(nameInput).toString().trim().equals(UserPrefs.getUserName());
                } catch (Exception e) {
                }
            }
        });
        titleBar.getActionButton().setOnClickListener(this);
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KeyboardUtil.hideSoftInput(context);
                // An empty or all-space field closes without any prompt, even though it differs
                // from the stored name.
                if (TextUtils.isEmpty(getInputName())) {
                    manager.getActivity().finish();
                } else {
                    if (nameChanged) {
                        // The first listener passed closes without saving and resets the flag. The
                        // second runs the same sensitive-word check as onThrottledClick before
                        // sending 10014.
                        manager.showOptionsConfirm(R.string.confirm_to_cancel, 0, R.string.cancel, R.string.dialog_save, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                nameChanged = false;
                                manager.getActivity().finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                if (SensitiveWordFilter.containsSensitiveWord(getInputName())) {
                                    showLongSnackbarRes(R.string.sensive_word);
                                } else {
                                    manager.sendEmptyMessage(10014);
                                }
                            }
                        });
                    } else {
                        manager.getActivity().finish();
                    }
                }
            }
        });
        debugBadge = (TextView) view.findViewById(R.id.debug_badge);
        // The badge keeps its layout visibility unless CountryUtils.isAR() returns true.
        if (CountryUtils.isAR()) {
            debugBadge.setVisibility(View.VISIBLE);
        }
    }

    public String getInputName() {
        return VdsAgent.trackEditTextSilent(nameInput).toString().trim();
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        KeyboardUtil.hideSoftInput(context);
        // getInputName trims the text, so a name made only of spaces is treated as empty.
        if (TextUtils.isEmpty(getInputName())) {
            KeyboardUtil.hideSoftInput(manager.getActivity());
            showSnackbarResAction(R.string.name_cannotNull, 0, null);
        } else {
            try {
                if (SensitiveWordFilter.containsSensitiveWord(getInputName())) {
                    showLongSnackbarRes(R.string.sensive_word);
                } else {
                    manager.sendEmptyMessage(10014);
                }
            } catch (Exception e) {
            }
        }
    }
}
