/*
 * Drives a screen where the user enters an email, either to bind it to an account or to register
 * with it, depending on the isBindAccount intent extra. initViews reads the extras, sets the title
 * and bottom hint for the chosen mode, and wires the email field so the next button follows
 * whether the field is empty. A tap on next hides the keyboard and checks the address locally.
 * Only a valid address goes to the page's manager as a message. The navigate methods then open the
 * follow-up screens, putting the entered email in their extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * 绑定邮箱 或者 邮箱注册
 */
public class EmailRegisterView extends BaseItemView implements View.OnClickListener {

    private EditText emailInput; //邮箱输入框
    private String email;// 邮箱
    private Button submitButton;
    /**
     * Set from the intent in init. It switches the title, the message code sent by validate, and
     * whether the bottom hint is shown.
     */
    private boolean isBindAccount; //是否为绑定邮箱

    private TextView bindHintText; //底部提示文字

    private RegionNavigator loadingDialog;

    public EmailRegisterView(@NonNull BasePage page, @NonNull LayoutInflater inflater, final ViewGroup parent) {
        super(page, inflater, parent);
        inflateView(R.layout.layout_email_register, inflater, parent);
    }

    /**
     * Must run before any view setup, because initViews reads email and isBindAccount right after
     * calling it. A missing bind extra defaults to registration.
     */
    private void init() {
        Intent intent = manager.getActivity().getIntent();

        email = intent.getStringExtra("email");
        isBindAccount = intent.getBooleanExtra("isBindAccount", false);
    }

    @Override
    public void initViews() {

        init();

        ToolbarController titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(isBindAccount ? R.string.email_register_title_bar : R.string.email_register_title_bar_2);

        submitButton = (Button) view.findViewById(R.id.nextButton);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);

        initEmailField();

        if (isBindAccount) {
            bindHintText = (TextView) view.findViewById(R.id.registerMailHint);
            bindHintText.setText(R.string.email_register_bind_hint_text);
            bindHintText.setVisibility(View.VISIBLE);
        }
    }

    private void initEmailField() {
        /*set email list button visible*/
        view.findViewById(R.id.email_list).setVisibility(View.VISIBLE);
        emailInput = (EditText) view.findViewById(R.id.email);
        emailInput.setText(email);
        // A prefilled address that is not blank enables the button and moves the cursor to its
        // end. A null or whitespace-only prefill leaves the button as the layout set it.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(email.trim())) {
            submitButton.setEnabled(true);
            emailInput.setSelection(email.length());
        }
        // The watcher is attached after setText, so the prefill above does not fire it.
        emailInput.addTextChangedListener(emailWatcher);
        applyHintStyle();
    }

    private void applyHintStyle() {
        String hint = getString(R.string.email_register_hint);
        // Length is measured in bytes of the default charset, not in characters, so multi-byte
        // text counts more. For example, 8 CJK characters take 24 bytes in UTF-8 and pass the
        // 21-byte limit, while a 20-letter ASCII hint does not.
        byte[] bytes = hint.getBytes();
        if (bytes.length > 21) {
            setSmallHint(emailInput, hint, 13);
        }
    }

    private void setSmallHint(EditText editText, String hintString, int size) {
        SpannableString hint = new SpannableString(hintString);
        // The true flag makes 13 a dp size. The span covers the whole hint, so only the hint text
        // shrinks, not typed input.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size,true);
        hint.setSpan(span,0,hint.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(hint));
    }

    private TextWatcher emailWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Unlike the prefill check, any non-empty text enables the button, even spaces only;
            // validate still checks it on submit.
            if (editable == null || TextUtils.isEmpty(editable.toString())) {
                submitButton.setEnabled(false);
            } else {
                submitButton.setEnabled(true);
            }
        }
    };

    private void validate() {
        String email = VdsAgent.trackEditTextSilent(emailInput).toString();

        // There are three outcomes. Empty text shows one snackbar, and an address failing
        // Screens.isEmailValid shows another. Only a passing address sends a message to the
        // manager: 200002 when binding, 200008 when registering.
        if (TextUtils.isEmpty(email)) {
            showLongSnackbarRes(R.string.email_register_long_snackbar);
        } else if (!Screens.isEmailValid(email)) {
            showLongSnackbarRes(R.string.email_register_long_snackbar_2);
        } else {
            //向服务器请求验证此邮箱
            manager.sendEmptyMessage(isBindAccount ? 200002 : 200008);
        }
    }

    public void navigateToPasswordReset() {
        //延迟后跳转到邮箱验证界面（找回密码）
        showLongSnackbarRes(R.string.email_register_long_snackbar_3);
        // The 800 ms delay lets the snackbar show before this screen finishes. The email is read
        // when the runnable runs, not when it is posted.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                // EmailVerifyView.init reads isBackPassword and the email back under these same
                // keys.
                bundle.putBoolean("isBackPassword", true);
                bundle.putString("email", getEmail());
                IntentNavigator.startActivityWithBundle(context, RegisterEmailValidateActivity.class, bundle);

                manager.getActivity().finish();
            }
        }, 800);
    }

    /**
     * Opens the verify screen with the given check code, an empty password and the bind flag.
     * Unlike the other two navigate methods, it does not finish this activity.
     */
    public void navigateToEmailValidate(String emailCheckCode) {
        //进入邮件验证页面
        Bundle bundle = new Bundle();
        bundle.putString("email", getEmail());
        bundle.putString("emailCheckCode", emailCheckCode);
        bundle.putString("password", "");
        bundle.putBoolean("isBindAccount", isBindAccount);


        IntentNavigator.startActivityWithBundle(context, RegisterEmailValidateActivity.class, bundle);
    }

    public void navigateToRegisterMail() {
        // Same 800 ms delay-then-finish pattern as navigateToPasswordReset, passing only the email
        // to RegisterMailActivity.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("email", getEmail());

                IntentNavigator.startActivityWithBundle(context, RegisterMailActivity.class, bundle);
                manager.getActivity().finish();
            }
        }, 800);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Only nextButton is handled here; every other click reaches only the base class.
        switch (v.getId()) {
            case R.id.nextButton:
                //隐藏键盘
                KeyboardUtil.hideSoftInput(manager.getActivity());
                validate();
                break;
        }
    }
    public String getEmail() {
        return VdsAgent.trackEditTextSilent(emailInput).toString();
    }

    public void showLoadingDialog() {
        // The RegionNavigator is created on first use and reused by later calls.
        if(loadingDialog == null) {
            loadingDialog = new RegionNavigator(manager);
        }
        loadingDialog.showPrivacyPopup(view);
    }
}
