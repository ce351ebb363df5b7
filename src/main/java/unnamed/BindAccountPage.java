/*
 * Page for binding an account, with two text inputs, an account line and a submit button. onResume
 * fills the account line from the stored mobile number. Every edit to either input calls
 * updateSubmitState, so submit is enabled only while both inputs and the account line hold text.
 * Submitting wraps the inputs and account in a RealNameInfo and hands it to the host as message
 * 100.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.widget.UpEditText;
import android.support.annotation.NonNull;

public class BindAccountPage extends BaseItemView implements TextWatcher {
    private UpEditText firstInput, secondInput;
    private Button submitButton;
    private TextView accountView;
    private String account;

    public BindAccountPage(@NonNull PageHost manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.page_bind_account, inflater, parent);
    }

    @Override
    public void initViews() {
        ToolbarController titleBar = new ToolbarController(view, manager.activity);
        titleBar.setTitleResId(R.string.title_bind_telephone);

        firstInput = (UpEditText) view.findViewById(R.id.input_first);
        // Places the cursor after any prefilled text.
        firstInput.setSelection(firstInput.length());
        firstInput.addTextChangedListener(this);

        secondInput = (UpEditText) view.findViewById(R.id.input_second);
        secondInput.setSelection(secondInput.length());
        secondInput.addTextChangedListener(this);

        accountView = (TextView) view.findViewById(R.id.txt_account);
        submitButton = (Button) view.findViewById(R.id.btn_apply);

        submitButton.setOnClickListener(this);

    }

    @Override
    public void onThrottledClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // Uses the raw, untrimmed input text together with the account chosen in onResume.
                // The host handles message code 100.
                RealNameInfo info = new RealNameInfo(firstInput.getText().toString(), secondInput.getText().toString(), account);
                manager.sendMessage(manager.obtainMessage(100, info));
                break;

            // txt_account only gets this listener when no mobile number is stored, so the bind
            // screen opens only in that case.
            case R.id.txt_account:
                IntentNavigator.startActivity(manager.activity, BindMobileActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        if (TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
            accountView.setOnClickListener(this);
            account = "";
            accountView.setText(account);
        } else {
            accountView.setOnClickListener(null);
            account = UserPrefs.getMobilePhone();
            // Shows the stored number without its first four characters, e.g. "abcd1234" displays
            // as "1234". The stored value must therefore have at least four characters.
            accountView.setText(account.substring(4, account.length()));
        }

        // Rechecked here because the account line may have changed while the page was paused.
        updateSubmitState();
    }

    private void updateSubmitState() {
        boolean enabled = true;
        // The inputs are trimmed, so whitespace-only text keeps the button disabled. The account
        // text is checked untrimmed.
        if (firstInput.getText().toString().trim().length() <= 0 || secondInput.getText().toString().trim().length() <= 0 || accountView.getText().length() <= 0) {
            enabled = false;
        }

        submitButton.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires after every edit of either input, since both register this page as their watcher.
        updateSubmitState();
    }
}
