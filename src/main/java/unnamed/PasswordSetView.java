/*
 * Drives a form where the user enters a verification code and a new password for a mobile number
 * taken from the launching intent. initViews reads the extras, picks the toolbar title from the
 * setPassword flag and always builds the code-plus-password layout. inputWatcher enables submit
 * when both fields hold text, and confirm sends message 200005 to the page once validatePassword
 * passes.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class PasswordSetView extends RegisterCodeView implements View.OnClickListener {
	private String mobile;
	private String thirdId;
	private boolean setPassword;

	public PasswordSetView(@NonNull BasePage manager, @NonNull LayoutInflater mInflater, ViewGroup viewGroup) {
		super(manager, mInflater, viewGroup);
	}

	private void init() {
		Intent intent = manager.getActivity().getIntent();
		mobile = intent.getStringExtra("mobile");
		thirdId = intent.getStringExtra("thirdId");
		// Defaults to false when the extra is absent, which selects the second toolbar title.
		setPassword = intent.getBooleanExtra("setPassword", false);
	}

	@Override
	public void initViews() {
		super.initViews();
		init();
		toolbarHelper.setTitleResId(setPassword ? R.string.new_user_bind_toolbar_helper : R.string.email_register_title_bar_2);
		formLayout.setVisibility(View.VISIBLE);

		passwordInput = (EditText) view.findViewById(R.id.registerPasswordInput);
		// Set here and again in setupPasswordViews, which may replace it with a sized hint.
		passwordInput.setHint(R.string.new_user_bind_hint);
		titleText = (TextView) view.findViewById(R.id.sendCodeToMobile);
		titleText.setText(mobile);

		setupPasswordViews();
	}

	private void setupPasswordViews() {
		view.findViewById(R.id.verifyCodeLayout).setVisibility(View.VISIBLE);
		showVerifyCodeInput();

		showCodeHint();
		String hint = getString(R.string.new_user_bind_hint);
		// This uses the same 20-byte rule as NewUserBindView. A longer hint in the default
		// charset, such as 7 CJK characters in UTF-8, goes through setSizedHint with 13 for both
		// fields. A shorter hint is set plainly on the password field only.
		if (hint.getBytes().length > 20) {
			setSizedHint(passwordInput, hint, 13);
			setSizedHint(verifyCodeInput, getString(R.string.new_user_bind_text), 13);
		} else {
			passwordInput.setHint(hint);
		}

		// Both fields share one watcher, so an edit to either one rechecks the submit state.
		verifyCodeInput.addTextChangedListener(inputWatcher);
		passwordInput.addTextChangedListener(inputWatcher);

		passwordVisibilityCheckBox = (CheckBox) view.findViewById(R.id.togglePasswordVisibility);
		passwordVisibilityCheckBox.setVisibility(View.VISIBLE);
		passwordVisibilityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			@Instrumented
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				VdsAgent.onCheckedChanged(this, buttonView, isChecked);
				if (isChecked) {
					passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				} else {
					passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				// The cursor is moved to the end because changing the input type can reset it;
				// this is skipped when the field is empty.
				if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString())) {
					passwordInput.setSelection(VdsAgent.trackEditTextSilent(passwordInput).toString().length());//设置cursor
				}
			}
		});
	}

	private TextWatcher inputWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Both fields are checked, so submit is enabled only when code and password are
			// present.
			if (TextUtils.isEmpty(getCode()) || TextUtils.isEmpty(getPassword())) {
				submitButton.setEnabled(false);
			} else {
				submitButton.setEnabled(true);
			}
		}
	};

	@Override
	public void confirm() {
		// Nothing is sent when validatePassword fails.
		if (validatePassword()) {
			manager.sendEmptyMessage(200005);
		}
	}

	public String getThirdId() {
		return thirdId;
	}

	public String getCode() {
		return VdsAgent.trackEditTextSilent(verifyCodeInput).toString();
	}

	public String getPassword() {
		return VdsAgent.trackEditTextSilent(passwordInput).toString();
	}
}
