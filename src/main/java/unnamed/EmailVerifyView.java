/*
 * Drives the screen shown after an email is submitted. It either confirms a new or bound address
 * or, when the isBackPassword extra is set, completes password recovery. initViews loads every
 * extra, fills the hint with the email, and wires the next button and the resend row. Resending
 * starts a 60-second countdown that keeps the resend row disabled. The single CountDownTimer field
 * is cancelled by stop, by a new countdown, and whenever the view leaves its window. Server work
 * is requested by sending message codes to the manager, and the getters expose the email, password
 * and check code taken from the extras.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * 验证邮箱或者找回密码 界面
 * Email Verification or password recover verification
 */
public class EmailVerifyView extends BaseItemView implements View.OnClickListener {

    private TextView hintText;
    private ToolbarController titleBar;
    private String email;
    private Button submitButton;
    private LinearLayout resendLayout;
    private TextView resendText;
    private String password;
    private boolean isBackPassword = false;
    private String emailCheckCode;
    private boolean isBindAccount = false;
    private CountDownTimer countDownTimer;
    private RegionNavigator loadingDialog;

    public EmailVerifyView(@NonNull BasePage page, @NonNull LayoutInflater inflater, final ViewGroup parent) {
        super(page, inflater, parent);
        inflateView(R.layout.layout_email_verify, inflater, parent);
    }

    /**
     * Keys match the extras EmailRegisterView puts. Missing booleans default to false and missing
     * strings to null.
     */
    private void init() {
        Intent intent = manager.getActivity().getIntent();

        isBackPassword = intent.getBooleanExtra("isBackPassword", false);
        email = intent.getStringExtra("email");
        password = intent.getStringExtra("password");
        emailCheckCode = intent.getStringExtra("emailCheckCode");
        isBindAccount = intent.getBooleanExtra("isBindAccount", false);
    }

    @Override
    public void initViews() {

        init();

        titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.email_verify_title_bar);

        hintText = (TextView) view.findViewById(R.id.hint);
        resendText = (TextView) view.findViewById(R.id.resendText);
        submitButton = (Button) view.findViewById(R.id.nextButton);
        submitButton.setOnClickListener(this);
        // A null email is formatted by String.format as the text null.
        hintText.setText(String.format(getString(R.string.email_verify_text), email));
        if (isBackPassword) {
            setBackPasswordButtonText();
        }
        resendLayout = (LinearLayout) view.findViewById(R.id.resendLayout);
        resendLayout.setOnClickListener(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Ends the countdown and leaves the resend row usable if the view comes back.
                enableResend();
            }
        });

    }

    private void setBackPasswordButtonText() {
        submitButton.setText(R.string.email_verify_submit_button);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.nextButton:
                validate();
                break;
            // The countdown starts before the message is sent, so the row is disabled at once and
            // repeated taps are blocked.
            case R.id.resendLayout:
                //重发邮件
                startResendCountdown();
                sendVerifyResult();
                break;
        }

    }

    private void sendVerifyResult() {
        // Resending uses code 200005 in recovery mode and 200002 otherwise.
        manager.sendEmptyMessage(isBackPassword ? 200005 : 200002);
    }

    private void validate() {
        // In recovery mode nothing is sent: the timer is stopped before finishing so it cannot
        // tick on a closed screen. Otherwise code 200008 is sent and the screen stays open.
        if (isBackPassword) {
            //完成验证 关闭本界面即可
            stop();
            manager.getActivity().finish();
        } else {
            //完成验证并请求服务器 注册邮箱
            manager.sendEmptyMessage(200008);
        }

    }

    public String getEmailCheckCode() {
        return emailCheckCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Replaces the value later returned by getEmailCheckCode; the intent extra it first came from
     * is left unchanged.
     */
    public void setEmailCheckCode(String code) {
        this.emailCheckCode = code;
    }

    public void showEmailVerifiedDialog() {

        // The countdown is stopped first, then the event is logged and a snackbar shown. After 800
        // ms, control passes to RegionNavigator.
        stop();
        AnalyticsTracker.onEventWithKey(
                "e_reg_newuser_platform", "email");

        showLongSnackbarRes(R.string.email_verify_long_snackbar);
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The navigator is built on the first run with the bind flag current at that time,
                // and reused afterwards.
                if(loadingDialog == null) {
                    loadingDialog = new RegionNavigator(manager, isBindAccount);
                }
                loadingDialog.navigateByRegion();
            }
        }, 800);

    }

    /**
     * Leaves the row in the same state as the timer's onFinish, but also cancels and clears the
     * timer. It works with no timer running.
     */
    public void enableResend() {
        stop();
        resendLayout.setEnabled(true);
        resendText.setTextColor(getColor(R.color.email_verify));
        resendText.setText(R.string.email_verify_resend_text);
    }

    private void stop() {
        // Cancelling and nulling together let stop be called repeatedly: a second call finds null
        // and does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void startResendCountdown() {
        resendLayout.setEnabled(false);
        resendText.setTextColor(getColor(R.color.email_verify_2));
        // Cancelling any earlier timer keeps at most one countdown writing to resendText.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //倒计时总时间和间隔
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms remaining shows 59 and 999 ms shows 0.
                resendText.setText(String.format(getString(R.string.email_verify_text_2), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // After finishing, the timer stays in the field until stop clears it or the next
                // countdown replaces it.
                resendLayout.setEnabled(true);
                resendText.setTextColor(getColor(R.color.email_verify));
                resendText.setText(R.string.email_verify_resend_text);
            }
        };
        countDownTimer.start();
    }


}
