/*
 * Email sign-up and sign-in screen that switches between a register layout and a login layout in
 * place. initViews reads the intent extras first, then builds the layout chosen by isLoginMode. A
 * shared TextWatcher keeps the submit button enabled only while both fields hold text. Submitting
 * runs validate, which sends message 200002 through manager once the inputs pass. Results come
 * back through onVerifyCodeSent, showVerifyDialog or showErrorMessage. isLoginMode and the two
 * "from" flags record which in-place switch happened, so onBackToLogin can undo it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RegisterEmailView extends BaseItemView implements View.OnClickListener {

    private ToolbarController toolbarHelper;

    private EditText emailInput;
    private EditText passwordInput;
    private Button submitButton;
    private LinearLayout forgotPasswordLayout;
    private CheckBox passwordVisibilityCheckBox;

    /**
     * Created lazily with the bind flag by showVerifyDialog or showDialog, then reused by both.
     */
    private RegionNavigator regionNavigator;

    /**
     * Chooses the layout and the messages. It starts from the "isLogin" extra and is flipped by
     * handleBack, onVerifyCodeSent and onBackToLogin.
     */
    private boolean isLoginMode = false;
    /**
     * Set when onVerifyCodeSent switched from login to register, so onBackToLogin returns to
     * login; cleared on that return.
     */
    private boolean fromRegisterSwitch = false;
    /**
     * Set when handleBack switched from register to login, so onBackToLogin returns to register;
     * cleared on that return.
     */
    private boolean fromLoginSwitch = false;
    private boolean isBindAccount = false;
    private String email;

    /**
     * One watcher is attached to both fields, so a change in either field re-checks both.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The edited text and both fields must be non-empty. Whitespace counts as text here;
            // validate trims later.
            if (s != null && !TextUtils.isEmpty(s.toString()) &&
                    !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(emailInput).toString()) &&
                    !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString())) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    };

    public RegisterEmailView(@NonNull BasePage manager, @NonNull LayoutInflater layoutInflater, ViewGroup parentView) {
        super(manager, layoutInflater, parentView);
        inflateView(R.layout.page_register_email, layoutInflater, parentView);
    }

    /**
     * Reads the launching intent. Missing extras give false for both flags and null for email.
     */
    private void init() {
        isLoginMode = manager.getActivity().getIntent().getBooleanExtra("isLogin", false);
        email = manager.getActivity().getIntent().getStringExtra("email");
        isBindAccount = manager.getActivity().getIntent().getBooleanExtra("isBindAccount",false);
    }

    @Override
    public void initViews() {
        // Must run first, because the mode and bind flag used below come from these extras.
        init();

        toolbarHelper = new ToolbarController(view, manager.getActivity());
        toolbarHelper.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                manager.getActivity().onBackPressed();
            }
        });

        emailInput = (EditText) view.findViewById(R.id.email_input);
        passwordInput = (EditText) view.findViewById(R.id.password_input);

        View emailWarningView = view.findViewById(R.id.warning_layout);
        emailWarningView.setVisibility(View.VISIBLE);
        View hintView = view.findViewById(R.id.credential_hint_layout);
        hintView.setVisibility(View.VISIBLE);

        View submitLayout = view.findViewById(R.id.register_button);
        submitLayout.setVisibility(View.VISIBLE);

        submitButton = (Button) view.findViewById(R.id.register_button);
        submitButton.setOnClickListener(this);

        // Watchers are added before the layout setup and the email prefill, so the setText below
        // re-evaluates the submit button.
        addTextWatchers();
        if (isLoginMode) {
            setupLoginLayout();
        } else {
            setupRegisterLayout();
        }

        // Prefills only a non-blank email, trims it, and places the cursor after its last
        // character.
        if(!TextUtils.isEmpty(email)&&!TextUtils.isEmpty(email.trim())){
            emailInput.setText(email.trim());
            emailInput.setSelection(email.trim().length());
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.forgot_password_layout:
                openForgotPassword();
                break;

            case R.id.register_button:
                KeyboardUtil.hideSoftInput(manager.getActivity());
                // If the box was checked, unchecking it fires the visibility listener, which masks
                // the password again before validation.
                if (passwordVisibilityCheckBox != null) {
                    passwordVisibilityCheckBox.setChecked(false);
                }
                validate();
                break;
        }
    }

    private void openForgotPassword() {
        // Passes the typed email to the recovery screen only when it is non-empty and valid after
        // trimming. Otherwise the screen opens with no extras.
        if(!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(emailInput).toString())&&Screens.isEmailValid(VdsAgent.trackEditTextSilent(emailInput).toString().trim())){
            Bundle itemBundle = new Bundle();
            itemBundle.putString("email",getEmail());
            IntentNavigator.startActivityWithBundle(context, RegisterEmailBackPasswordActivity.class,itemBundle);
        }else{
            IntentNavigator.startActivity(context, RegisterEmailBackPasswordActivity.class);
        }
    }

    /**
     * The checks stop at the first failure, each with its own snackbar: empty email, empty
     * password, email format, length, then characters. The length test uses the untrimmed text,
     * while the character test trims it. So "  abc123" passes the length test as 8 characters, and
     * then "abc123" goes to the character test.
     */
    private void validate() {
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(emailInput).toString().trim())) {
            showLongSnackbarRes(R.string.snack_message_need_account);
            return;
        }
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString().trim())) {
            showLongSnackbarRes(R.string.snack_message_need_password);
            return;
        }
        if (!Screens.isEmailValid(VdsAgent.trackEditTextSilent(emailInput).toString().trim())) {
            showLongSnackbarRes(R.string.snack_message_need_valid_account);
            return;
        }
        if (!(VdsAgent.trackEditTextSilent(passwordInput).toString().length() >= 6 && VdsAgent.trackEditTextSilent(passwordInput).toString().length() <= 20)) {
            showLongSnackbarRes(R.string.snack_message_password_requirement);
            passwordInput.setText("");
            return;
        }
        if (!Screens.isAlphanumeric(VdsAgent.trackEditTextSilent(passwordInput).toString().trim())) {
            showLongSnackbarRes(R.string.snack_message_password_format_error);
            passwordInput.setText("");
        } else {
            // Reached only when every check passes; message 200002 is handled by the page.
            manager.sendEmptyMessage(200002);
        }
    }

    private void setupLoginLayout() {
        toolbarHelper.setTitleResId(R.string.title_register_email_login);
        // The lookup and click listener are set only on first use, so repeated switches to login
        // do not register it again.
        if (forgotPasswordLayout == null) {
            forgotPasswordLayout = (LinearLayout) view.findViewById(R.id.forgot_password_layout);
            forgotPasswordLayout.setOnClickListener(this);
        }
        forgotPasswordLayout.setVisibility(View.VISIBLE);

        // When the hints had to shrink, the typed text is also narrowed to 80% width. The accept
        // label is narrowed too if its string is longer than 20 bytes.
        if (adjustHintSizes()) {
            emailInput.setTextScaleX(0.8f);
            passwordInput.setTextScaleX(0.8f);
            if (getString(R.string.register_dialog_privacy_i_have_read_and).getBytes().length > 20) {
                ((TextView)view.findViewById(R.id.text_accept)).setTextScaleX(0.8f);
            }
        }
    }

    // Long hints get a smaller fixed text size so that they fit into the inputs
    private boolean adjustHintSizes() {
        // Length is measured in bytes of the default charset, UTF-8 on Android, not in characters.
        // Multibyte text hits the limit sooner: ten characters of three bytes each make 30 bytes,
        // which is over the 21-byte limit.
        String accountHint = getString(R.string.hint_account_email_description);
        String passwordHint = getString(R.string.hint_password_description);

        boolean needsResize = accountHint.getBytes().length > 21 || passwordHint.getBytes().length > 21;

        if (needsResize) {
            // Both hints get 13 dip when either one is too long, so the two inputs stay matched.
            setSizedHint(emailInput, accountHint, 13);
            setSizedHint(passwordInput, passwordHint, 13);
        } else {
            // Sets the plain resource hints, replacing any sized hint from an earlier call.
            setDefaultHints();
        }
        return needsResize;
    }

    private void setDefaultHints() {
        emailInput.setHint(R.string.hint_account_email_description);
        passwordInput.setHint(R.string.hint_password_description);
    }

    private void setSizedHint(EditText editText, String hintText, int size) {
        SpannableString spannableString = new SpannableString(hintText);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }

    /**
     * The checkbox is still null if the screen began in login mode, hence the check.
     */
    private void hideRegisterOptions() {
        View acceptTermsLayout = view.findViewById(R.id.layout_accept);
        acceptTermsLayout.setVisibility(View.GONE);
        if (passwordVisibilityCheckBox != null) {
            passwordVisibilityCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Null until setupLoginLayout has run once.
     */
    private void hideForgotPasswordLayout() {
        if (forgotPasswordLayout != null) {
            forgotPasswordLayout.setVisibility(View.GONE);
        }
    }

    private void setupRegisterLayout() {
        // A bind-account launch reuses the sign-up layout with a different title.
        toolbarHelper.setTitleResId(isBindAccount?R.string.login_bind_account:R.string.title_register_email_signup);

        View acceptTermsLayout = view.findViewById(R.id.layout_accept);
        acceptTermsLayout.setVisibility(View.VISIBLE);

        // As with the forgot-password row, the listener is attached only once across mode
        // switches.
        if (passwordVisibilityCheckBox == null) {
            passwordVisibilityCheckBox = (CheckBox) view.findViewById(R.id.check_view_pwd);
            passwordVisibilityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                    if (isChecked) {
                        // The new input type shows or masks the characters. The selection is then
                        // moved to the end so the cursor stays after the text.
                        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString())) {
                        passwordInput.setSelection(VdsAgent.trackEditTextSilent(passwordInput).toString().length());
                    }
                }
            });
        }
        passwordVisibilityCheckBox.setVisibility(View.VISIBLE);
        // Every entry into register mode starts with the password masked; the listener runs only
        // if the box was checked.
        passwordVisibilityCheckBox.setChecked(false);

        // Resizes or resets the hints; the 80% text scaling is applied only in setupLoginLayout.
        adjustHintSizes();
    }

    private void addTextWatchers() {
        emailInput.addTextChangedListener(textWatcher);
        passwordInput.addTextChangedListener(textWatcher);
    }

    public String getEmail() {
        return VdsAgent.trackEditTextSilent(emailInput).toString();
    }

    public String getPassword() {
        return VdsAgent.trackEditTextSilent(passwordInput).toString();
    }

    /**
     * Picks one of three outcomes for a received check code. In login mode it reports a password
     * update and switches to the register layout with an empty password. In bind-account mode it
     * opens the validation screen at once, with the bind flag. Otherwise it shows a snackbar and
     * opens the same screen after 800 ms.
     */
    public void onVerifyCodeSent(String checkCode) {
        if (isLoginMode) {
            showLongSnackbarRes(R.string.update_password_successful);
            isLoginMode = false;
            fromRegisterSwitch = true;
            passwordInput.setText("");
            hideForgotPasswordLayout();
            setupRegisterLayout();
        } else if(isBindAccount){
            Bundle itemBundle = new Bundle();
            itemBundle.putString("email", getEmail());
            itemBundle.putString("emailCheckCode", checkCode);
            itemBundle.putString("password", getPassword());
            itemBundle.putBoolean("isBindAccount",isBindAccount);
            IntentNavigator.startActivityWithBundle(context,RegisterEmailValidateActivity.class,itemBundle);
        } else{
            showLongSnackbarRes(R.string.send_email_success);
            // getEmail and getPassword are called when the runnable runs, so the bundle holds the
            // field contents from 800 ms later, not from posting time.
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString("email", getEmail());
                    itemBundle.putString("emailCheckCode", checkCode);
                    itemBundle.putString("password", getPassword());
                    IntentNavigator.startActivityWithBundle(context, RegisterEmailValidateActivity.class, itemBundle);
                }
            }, 800);
        }
    }

    public void showVerifyDialog() {
        // The snackbar depends on the mode, and in login mode also on UserPrefs.isGuestMode.
        if (!isLoginMode) {
            showLongSnackbarRes(R.string.account_creation_in_progress);
        } else {
            showLongSnackbarRes(UserPrefs.isGuestMode() ? R.string.interact_feature_restricted_for_guests : R.string.login_ing);
        }

        // Navigation waits 500 ms after the snackbar is shown.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (regionNavigator == null) {
                    regionNavigator = new RegionNavigator(manager,isBindAccount);
                }
                regionNavigator.navigateByRegion();
            }
        }, 500);
    }

    public void showDialog() {
        if (regionNavigator == null) {
            regionNavigator = new RegionNavigator(manager,isBindAccount);
        }
        regionNavigator.showPrivacyPopup(view);
    }

    /**
     * Undoes the recorded in-place switch and returns true, or returns false when neither flag is
     * set. fromRegisterSwitch is checked first when both are set.
     */
    public boolean onBackToLogin() {
        if (fromRegisterSwitch) {
            isLoginMode = true;
            fromRegisterSwitch = false;
            hideRegisterOptions();
            setupLoginLayout();
            return true;
        } else if (fromLoginSwitch) {
            isLoginMode = false;
            fromLoginSwitch = false;
            hideForgotPasswordLayout();
            setupRegisterLayout();
            return true;
        } else {
            return false;
        }
    }

    public void showErrorMessage(int messageResId) {
        // Only in register mode is email_isused replaced by email_exist; every other id is shown
        // as given.
        if (!isLoginMode && messageResId == R.string.email_isused) {
            showLongSnackbarRes(R.string.email_exist);
        } else {
            showLongSnackbarRes(messageResId);
        }
    }

    public void handleBack() {
        // In register mode, back does not leave the screen. It clears the password, switches to
        // login and sets fromLoginSwitch so that onBackToLogin can switch back.
        if (!isLoginMode) {
            showLongSnackbarRes(R.string.switch_to_login);
            passwordInput.setText("");
            isLoginMode = true;
            fromLoginSwitch = true;
            hideRegisterOptions();
            setupLoginLayout();
        } else {
            // In login mode a confirm dialog is shown. Both buttons dismiss it, and the second
            // listener also clears the password.
            manager.showOptionsConfirm(0, R.string.hint_exit_app, R.string.cancel,
                    R.string.comfirm, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            passwordInput.setText("");
                        }
                    });
        }
    }
}
