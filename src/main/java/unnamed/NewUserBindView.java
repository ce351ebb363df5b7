/*
 * Drives a form, built on RegisterCodeView, where a user sets a password for a mobile number.
 * initViews reads mobile, thirdId, countryCode and isNewUser from the launching intent, then
 * builds one of two layouts. The new-user layout shows a verification code field and a password
 * field with a visibility toggle; the other shows only the password plus links that open
 * RegisterMobileResetPasswordActivity. Both layouts share inputWatcher to enable submit, and
 * confirm sends the page a message whose code depends on whether a code field exists.
 */
package unnamed;

import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class NewUserBindView extends RegisterCodeView implements View.OnClickListener {

	private String mobile;
	private String thirdId;
	private String countryCode;
	private boolean isNewUser;
	private TextView setPasswordLink;

	public NewUserBindView(@NonNull BasePage manager, @NonNull LayoutInflater mInflater, ViewGroup viewGroup) {
		super(manager, mInflater, viewGroup);
	}

	private void init() {
		// Defaults to true, so an intent without the extra gets the new-user layout and title.
		isNewUser = manager.getActivity().getIntent().getBooleanExtra("isNewUser", true);
		mobile = manager.getActivity().getIntent().getStringExtra("mobile");
		thirdId = manager.getActivity().getIntent().getStringExtra("thirdId");
		countryCode = manager.getActivity().getIntent().getStringExtra("countryCode");
	}

	@Override
	public void initViews() {
		super.initViews();
		// Must run after super.initViews and before the title and layout choice below, which read
		// isNewUser and mobile.
		init();
		toolbarHelper.setTitleResId(isNewUser ? R.string.new_user_bind_toolbar_helper : R.string.new_user_bind_toolbar_helper_2);
		formLayout.setVisibility(View.VISIBLE);

		passwordInput = (EditText) view.findViewById(R.id.registerPasswordInput);
		titleText = (TextView) view.findViewById(R.id.sendCodeToMobile);
		titleText.setText(mobile);

		if (isNewUser) {
			setupNewUserViews();
		} else {
			setupExistingUserViews();
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.resetPasswordLayout: {
				Bundle bundle = new Bundle();
				bundle.putString("mobile", mobile);
				bundle.putString("thirdId", thirdId);
				bundle.putString("countryCode", countryCode);
				IntentNavigator.startActivityWithBundle(manager.getActivity(), RegisterMobileResetPasswordActivity.class, bundle);
			}
			break;
			case R.id.registerSetPasswordLink: {
				Bundle bundle = new Bundle();
				bundle.putString("mobile", mobile);
				bundle.putString("thirdId", thirdId);
				bundle.putString("countryCode", countryCode);
				// Same extras as the reset branch plus setPassword set to true; that flag is the
				// only difference between the two launches.
				bundle.putBoolean("setPassword", true);
				IntentNavigator.startActivityWithBundle(manager.getActivity(), RegisterMobileResetPasswordActivity.class, bundle);
			}
			break;
			default:
				// Any other view id falls back to RegisterCodeView's handling.
				super.onClick(v);
				break;
		}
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
			// s is whichever field just changed. Submit is enabled only when it is non-empty, the
			// password is non-empty and, if a code field exists, the code is non-empty too. For
			// example, code "1234" with an empty password keeps submit disabled.
			if (s == null || TextUtils.isEmpty(s.toString()) || (verifyCodeInput != null && TextUtils.isEmpty(VdsAgent.trackEditTextSilent(verifyCodeInput).toString())) || TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString())) {
				submitButton.setEnabled(false);
			} else {
				submitButton.setEnabled(true);
			}
		}
	};

	@Override
	public void confirm() {
		// With no code field, message 10001 is sent; with one, message 10004 is sent. In both
		// cases the message goes out only after validatePassword returns true.
		if (verifyCodeInput == null) {
			if (validatePassword()) {
				manager.sendEmptyMessage(10001);
			}
		} else {
			if (validatePassword()) {
				manager.sendEmptyMessage(10004);
			}
		}
	}

	private void setupNewUserViews() {
		view.findViewById(R.id.verifyCodeLayout).setVisibility(View.VISIBLE);
		showVerifyCodeInput();

		showCodeHint();
		String hint = getString(R.string.new_user_bind_hint);
		// getBytes uses the platform default charset. Under UTF-8, a hint of 7 CJK characters is
		// 21 bytes and takes the sized path with 13, while a hint of 20 bytes or less is set as
		// is. The code field gets its sized hint only in this branch.
		if (hint.getBytes().length > 20) {
			setSizedHint(passwordInput, hint, 13);
			setSizedHint(verifyCodeInput, getString(R.string.new_user_bind_text), 13);
		} else {
			passwordInput.setHint(hint);
		}

		// Registered on both fields so an edit to either one rechecks the submit state.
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
				// Changing the input type can move the cursor, so it is put back at the end of any
				// typed text; an empty field is skipped.
				if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString())) {
					passwordInput.setSelection(VdsAgent.trackEditTextSilent(passwordInput).toString().length());
				}
			}
		});
	}

	private void setupExistingUserViews() {
		showCodeHint();
		String hint = getString(R.string.new_user_bind_hint);
		// Long hints also narrow the password text to 80% width, and a signup string over 20 bytes
		// narrows the title the same way.
		if (hint.getBytes().length > 20) {
			setSizedHint(passwordInput, hint, 13);
			passwordInput.setTextScaleX(0.8f);
			String signup = getString(R.string.new_user_bind_signup);
			if (signup.getBytes().length > 20) {
				TextView title = (TextView) view.findViewById(R.id.registerTitle);
				title.setTextScaleX(0.8f);
			}
		} else {
			passwordInput.setHint(hint);
		}

		setPasswordLink = (TextView) view.findViewById(R.id.registerSetPasswordLink);
		setPasswordLink.setVisibility(View.VISIBLE);
		setPasswordLink.setOnClickListener(this);

		// Only the password field is watched here, since this path does not show the code layout.
		passwordInput.addTextChangedListener(inputWatcher);

		forgotPasswordLayout = (LinearLayout) view.findViewById(R.id.resetPasswordLayout);
		forgotPasswordLayout.setVisibility(View.VISIBLE);
		forgotPasswordLayout.setOnClickListener(this);
	}

	public String getThirdId() {
		return thirdId;
	}

	public String getPassword() {
		return VdsAgent.trackEditTextSilent(passwordInput).toString();
	}

	public String getCode() {
		return VdsAgent.trackEditTextSilent(verifyCodeInput).toString();
	}

	public String getCountryCode() {
		return countryCode;
	}

    @Override
    public void showTipDialog() {
        // Both flags take isNewUser for the current user id before the base dialog is shown.
        UserPrefs.setNewUser(isNewUser, UserPrefs.getUserId());
        UserPrefs.setFirstEnterMain(isNewUser, UserPrefs.getUserId());
        super.showTipDialog();
    }
}
