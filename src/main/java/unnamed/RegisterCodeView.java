/*
 * Base screen for registration forms built from a phone number, a verification code and a
 * password. The constructor inflates the layout named by getLayoutId, and initViews then wires the
 * submit button. showVerifyCodeInput reveals the code row and must run before the countdown
 * methods, because it assigns the send-code button they update. A tap on submit hides the keyboard
 * and calls confirm, which subclasses override. A tap on send-code sends message 2000 through
 * manager and starts a 60-second countdown.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RegisterCodeView extends BaseItemView implements View.OnClickListener {

    protected ToolbarController toolbarHelper;
    protected TextView titleText;
    protected LinearLayout formLayout;
    protected EditText mobileInput;
    protected EditText verifyCodeInput;
    protected EditText passwordInput;
    protected Button submitButton;
    protected RelativeLayout passwordLayout;
    protected RelativeLayout countryLayout;
    protected LinearLayout forgotPasswordLayout;
    protected TextView countryCodeText;
    protected TextView sendCodeButton;
    protected CheckBox passwordVisibilityCheckBox;
    /**
     * Holds the running resend countdown, or null. startCountdown and resetCountdown cancel it
     * before replacing or clearing it, so only one timer updates the button at a time.
     */
    private CountDownTimer countDownTimer;

    public RegisterCodeView(@NonNull BasePage manager, @NonNull LayoutInflater layoutInflater, ViewGroup parentView) {
        super(manager, layoutInflater, parentView);
        inflateView(getLayoutId(), layoutInflater, parentView);
    }

    /**
     * Subclasses can override this to inflate another layout, because the constructor calls it
     * instead of naming the resource.
     */
    public int getLayoutId() {
        return R.layout.page_register_code;
    }

    @Override
    public void initViews() {
        toolbarHelper = new ToolbarController(view, manager.getActivity());
        formLayout = (LinearLayout) view.findViewById(R.id.form_layout);

        submitButton = (Button) view.findViewById(R.id.register_button);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);
    }

    public void showVerifyCodeInput() {
        View verifyCodeLayout = view.findViewById(R.id.vercode_layout);
        verifyCodeLayout.setVisibility(View.VISIBLE);
        verifyCodeInput = (EditText) view.findViewById(R.id.vercode_input);

        sendCodeButton = (TextView) view.findViewById(R.id.vercode_textview);
        sendCodeButton.setOnClickListener(this);
    }

    public void showCodeHint() {
        view.findViewById(R.id.credential_hint_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Returns the code field text, or an empty string if the NumberFormatException handler runs.
     * verifyCodeInput is only assigned by showVerifyCodeInput, so that must be called first.
     */
    public String getVerifyCode() {
        String verifyCode = "";
        try {
            verifyCode = VdsAgent.trackEditTextSilent(verifyCodeInput).toString();
        } catch (NumberFormatException e) {
            Logger.logException(e);
        }
        return verifyCode;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        // Dispatches on view id after the base class has seen the click; any other id is ignored
        // here.
        switch (view.getId()) {
            case R.id.register_button:
                KeyboardUtil.hideSoftInput(manager.getActivity());
                confirm();
                break;
            case R.id.vercode_textview:
                KeyboardUtil.hideSoftInput(manager.getActivity());
                // The message is sent before the countdown starts, so the button is disabled right
                // after the request is posted.
                manager.sendEmptyMessage(2000);
                startCountdown();
                break;
        }
    }

    /**
     * Does nothing in this class; RegisterMobileView overrides it to check the mobile number and
     * send it on.
     */
    public void confirm() {
    }

    /**
     * Returns true when there is no password field. Otherwise the length must be 6 to 20 inclusive
     * and the text must pass Screens.isAlphanumeric. For example, "abc12" has length 5, so it
     * shows the requirement snackbar, clears the field and returns false.
     */
    public boolean validatePassword() {
        if (passwordInput != null) {
            String password = VdsAgent.trackEditTextSilent(passwordInput).toString();
            if (!(password.length() >= 6 && password.length() <= 20)) {
                showLongSnackbarRes(R.string.snack_message_password_requirement);
                passwordInput.setText("");
                return false;
            }
            if (!Screens.isAlphanumeric(password)) {
                showLongSnackbarRes(R.string.snack_message_password_format_error);
                passwordInput.setText("");
                return false;
            }
        }
        return true;
    }

    /**
     * Stops any countdown and puts the button back into its enabled request state, the same end
     * state onFinish reaches after 60 seconds.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText(R.string.request_register_verification_code);
    }

    /**
     * Disables the button first, then cancels any earlier timer before creating the new one.
     */
    public void startCountdown() {
        sendCodeButton.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Runs for 60000 ms with a tick every 1000 ms. onTick divides the remaining milliseconds
        // by 1000 with integer division, so 45300 shows as 45 in the get_account format string.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeButton.setText(String.format(getString(R.string.get_account),
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.request_register_verification_code);
            }
        };
        countDownTimer.start();
    }

    public void showTipDialog() {
        showLongSnackbarRes(R.string.login_ing);
        new RegionNavigator(manager).navigateByRegion();
    }

    /**
     * AbsoluteSizeSpan with dip set to true sizes the hint in density-independent pixels. The span
     * covers the whole string, and the result is wrapped in a SpannedString before it becomes the
     * hint.
     */
    public void setSizedHint(EditText editText, String hintText, int size) {
        SpannableString spannableString = new SpannableString(hintText);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(textSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }

    /**
     * The null check matters because a subclass may have no password field.
     */
    public void clearPassword() {
        if (passwordInput != null) {
            passwordInput.setText("");
        }
    }
}
