/*
 * Screen for renaming a group, with a text field capped at 40 GBK bytes, a clear button and a
 * toolbar save action. setGroupInfo must run with a non-null group before saving, because
 * submitName compares against that group and reads its gid. On save, an unchanged name closes the
 * activity, a name altered by the word filter is replaced in the field with a warning, and
 * anything else is posted to the page as a modify request.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.proto.ImGroupModify;
import android.support.annotation.NonNull;

public class GroupNameEditPresenter extends BaseItemView {
    private EditText nameInput;
    private GroupInfo groupInfo;
    private View clearButton;

    public GroupNameEditPresenter(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_input_group_name, inflater, container);
        initViews();
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            this.groupInfo = groupInfo;
            nameInput.setText(groupInfo.getName());
            nameInput.setSelection(nameInput.getText().toString().length());
        }
    }

    @Override
    public void initViews() {
        ToolbarController titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.chat_setting_group_name);
        titleBar.setupBackNavigation();
        titleBar.getActionButton().setText(R.string.conform_save);
        titleBar.getActionButton().setOnClickListener(this);
        nameInput = view.findViewById(R.id.nameInput);
        clearButton = view.findViewById(R.id.clear_button);
        // The save action starts dimmed; any later text change, including the one setGroupInfo
        // makes, brings it to full opacity.
        titleBar.getActionButton().setAlpha(0.5f);

        clearButton.setOnClickListener(this);
        nameInput.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Trim the name to at most 40 bytes in GBK encoding
                    if (s.toString().getBytes("GBK").length > 40) {
                        // The watcher detaches itself while writing the shortened text back,
                        // otherwise setText would call afterTextChanged again from inside itself.
                        nameInput.removeTextChangedListener(this);
                        lastText = s.toString();
                        // Drops one char at a time from the end until the GBK length fits; in GBK
                        // an ASCII character takes one byte and a Chinese character two, so the
                        // cap is 40 Latin letters or 20 Chinese characters.
                        while (lastText.getBytes("GBK").length > 40) {
                            lastText = lastText.substring(0, lastText.length() - 1);
                        }
                        nameInput.setText(lastText);
                        nameInput.setSelection(lastText.length());
                        nameInput.addTextChangedListener(this);
                    }
                    if (TextUtils.isEmpty(s.toString())) {
                        clearButton.setVisibility(View.GONE);
                    } else {
                        clearButton.setVisibility(View.VISIBLE);
                    }
                    titleBar.getActionButton().setAlpha(1.0f);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });

    }

    public void submitName() {
        if (!TextUtils.isEmpty(nameInput.getText().toString())) {
            String newName = nameInput.getText().toString();
            if (newName.equals(groupInfo.getName())) {
                manager.getActivity().finish();
            } else {
                // The filter receives the trimmed name but its result is compared with the
                // untrimmed one, so a name with leading or trailing spaces also takes the warning
                // branch and is replaced by its filtered, trimmed form.
                String filteredTitle = SensitiveWordFilter.filterSensitiveWords(newName.trim());
                if (!filteredTitle.equals(newName)) {
                    manager.showOptionsDialog(R.string.chat_punishment, R.string.group_name_remind_sensitive, 0, R.string.GotIt);
                    nameInput.setText(filteredTitle);
                    nameInput.setSelection(filteredTitle.length());
                } else {
                    // Posted under the OPERATE_TYPE_QUIT code with an ImGroupModify request
                    // holding the gid and the field text; whichever page handles that code carries
                    // out the rename.
                    manager.sendMessage(manager.obtainMessage(GroupPresenter.OPERATE_TYPE_QUIT,
                            ImGroupModify.Request.newBuilder()
                                    .setGid(groupInfo.getGid())
                                    .setGname(nameInput.getText().toString())
                                    .build()));
                }
            }
        }
    }

    @Override
    public void onThrottledClick(View v) {
        // Only the toolbar action and the clear button reach here; clearing the text runs the
        // watcher, which then hides the clear button.
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
                submitName();
                break;
            case R.id.clear_button:
                nameInput.setText("");
                break;
        }
    }
}
