/*
 * Drives the phone registration form on top of RegisterCodeView, which supplies the mobile, code
 * and password inputs and the submit button. initViews finds the views and shows the verification
 * code row. It then decides from UserPrefs whether a password is needed, shrinks long hints, picks
 * a default country from the build flavor and language, and attaches click and text listeners. A
 * shared TextWatcher enables submit only while every required field has text. confirm checks the
 * fields again before posting message 200002. The chosen country is held in selectedCountry and
 * feeds getCountry and getPaddedCountryCode.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * 注册的手机号视图
 *
 */

public class RegisterPhoneView extends RegisterCodeView {
    // 国家的信息
    private CountryCodeHelper.CountryInfo selectedCountry;
    /**
     * Set by updatePasswordRequirement during initViews; the watcher and confirm read it to decide
     * whether the password field counts.
     */
    private boolean needPassword=false;

    private LinearLayout countryLayout3;
    private TextView countryNameView;
    private TextView countryCodeView;
    private TextView hintView;
    private RegionNavigator countryPicker;

    /**
     * 输入框监控，所有必填的输入都不为空时才让提交按钮可用
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        //验证输入
        @Override
        public void afterTextChanged(Editable s) {
            // The edited field must be non-empty, and so must the mobile and code inputs, with
            // null ones skipped; the password counts only when needPassword is true. Example: with
            // needPassword false and a number already in the mobile box, typing a digit into the
            // code box enables submit, and clearing either box disables it again.
            if (s != null && !TextUtils.isEmpty(s.toString())
                    && (mobileInput == null || !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(mobileInput).toString()))//手机号不为空
                    && (verifyCodeInput == null || !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(verifyCodeInput).toString()))//验证码不为空
                    && (!needPassword || !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(passwordInput).toString()))) {//不需要密码或密码不为空
                //所有的信息齐全，提交按钮使能
                submitButton.setEnabled(true);
            } else {
                //提交按钮失效
                submitButton.setEnabled(false);
            }
        }
    };

    /**
     * No inflate call appears here; the layout is chosen through getLayoutId.
     */
    public RegisterPhoneView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        //工具栏部分
        toolbarHelper = new ToolbarController(view, manager.getActivity());
        toolbarHelper.setTitleResId(R.string.register_account_title);

        countryLayout3 = (LinearLayout) view.findViewById(R.id.countryLayout3);
        countryNameView = (TextView) view.findViewById(R.id.countryNameView);
        countryCodeView = (TextView) view.findViewById(R.id.countryCodeView);
        mobileInput = (EditText) view.findViewById(R.id.mobileInput);//输入手机号
        passwordInput = (EditText) view.findViewById(R.id.passwordInput);//输入密码
        submitButton = (Button) view.findViewById(R.id.register_button);//提交按钮
        hintView = (TextView) view.findViewById(R.id.hint);//提示内容

        submitButton.setVisibility(View.VISIBLE);//提交按钮
        // setupPasswordVisibility sets needPassword before any watcher is attached, so the first
        // keystroke already sees the right requirement. verifyCodeInput is not looked up in this
        // method, yet setupHints and the watcher registration below use it, so it must already be
        // non-null here.
        showVerifyCodeInput();//显示验证码功能
        setupPasswordVisibility();//设置密码的可视化
        setupHints();

        // Runs after the lookups above because it writes to the country name and code text views.
        setupDefaultCountry();//设置默认的国家

        countryLayout3.setOnClickListener(this);
        submitButton.setOnClickListener(this);//提交按钮

        mobileInput.addTextChangedListener(inputWatcher); //添加手机号的验证器
        passwordInput.addTextChangedListener(inputWatcher);//添加密码的验证器
        verifyCodeInput.addTextChangedListener(inputWatcher);//添加验证码的验证器

        // When AppConfig.overseas is false, the country is then forced to China, +86, whatever
        // setupDefaultCountry chose; for example, a UAE default is replaced.
        if (!AppConfig.overseas) {
            //默认选中中国
            setCountry(new CountryCodeHelper.CountryInfo("中国", "CN", 86));
        }
    }

    /**
     * 设置密码的可视性
     */
    private void setupPasswordVisibility() {
        // needPassword is recomputed first so that the branch below reflects the current account
        // state.
        updatePasswordRequirement();//更新是否需要密码的信息
        if (!needPassword) {
            //不需要密码
            view.findViewById(R.id.lay_password).setVisibility(View.GONE);
            hintView.setText(R.string.register_account_hint);
        } else {
            showCodeHint();
            passwordVisibilityCheckBox = (CheckBox) view.findViewById(R.id.passwordVisibilityCheckBox);
            passwordVisibilityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                    if (isChecked) {
                        // After the input type changes, the caret is put back at the end of the
                        // text; this step is skipped when the field is empty.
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
    }

    /**
     * 更新密码的配置信息
     */
    private void updatePasswordRequirement() {
        // Reset to false on every call. Guest mode always needs a password. Otherwise a non-empty
        // bind source is parsed as a JSON object, and a password is needed only if the object has
        // at least one key and has neither key "1" nor key "17". Example: {"3":x} needs one, while
        // {"1":x} or {} does not, and an empty bind source leaves it false.
        needPassword = false;
        if (UserPrefs.isGuestMode()) {
            needPassword = true;//游客模式
        } else {
            String bindSource = UserPrefs.getBindSource();
            if (!TextUtils.isEmpty(bindSource)) {
                JsonObject bindJson = new JsonParser().parse(bindSource).getAsJsonObject();
                if (bindJson != null && bindJson.size() > 0) {
                    if (!bindJson.has(String.valueOf(1)) && !bindJson.has(String.valueOf(17))) {
                        needPassword = true;
                    }
                }
            }
        }
    }

    private void setupHints() {
        String mobileHint = getString(R.string.register_account_mobile_hint);
        // Length is measured in bytes of the default charset, so multi-byte text reaches the limit
        // in fewer characters. Past 20 bytes, all three hints shrink: 12 for mobile and 13 for
        // password and code.
        if (mobileHint.getBytes().length > 20) {
            setSizedHint(mobileInput, mobileHint, 12);
            setSizedHint(passwordInput, getString(R.string.register_account_password_hint), 13);
            setSizedHint(verifyCodeInput, getString(R.string.register_account_captcha_hint), 13);
        }
    }

    @Override
    public void setSizedHint(EditText input, String hint, int sp) {
        SpannableString ss = new SpannableString(hint);
        // With the second argument true, the size is read in density-independent pixels, and the
        // span covers the whole hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(sp, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        input.setHint(new SpannedString(ss));
    }

    @Override
    public void confirm() {
        // Checks run in field order and stop at the first failure: empty mobile, then empty code,
        // each shown with a snackbar. The password goes through validatePassword only when
        // needPassword is true. Message 200002 is posted only when every check passes.
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(mobileInput).toString())) {
            showLongSnackbarRes(R.string.register_account_mobile_empty);
        } else if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(verifyCodeInput).toString())) {
            showLongSnackbarRes(R.string.register_account_captcha_hint);
        } else if (!needPassword || validatePassword()) {
            manager.sendMessage(manager.obtainMessage(200002));
        }
    }

    public String getMobileNo() {
        // Returns the raw mobile text, not trimmed and without a country prefix; the country is
        // supplied separately by getCountry and getPaddedCountryCode.
        return VdsAgent.trackEditTextSilent(mobileInput).toString();
    }

    public String getPassword() {
        return VdsAgent.trackEditTextSilent(passwordInput).toString();
    }

    public String getCountry() {
        // Returns the region code of selectedCountry, for example CN for the China default.
        return selectedCountry.getCode();
    }

    private void setupDefaultCountry() {
        // The flavor checks come first and return early, so a UAE or Blonde build ignores
        // AppConfig.language.
        if (BuildFlavor.isUaeBuild()) {
            countryNameView.setText(R.string.countries_ae);
            countryCodeView.setText(R.string.country_code_ae);
            selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.countries_ae),
                    getString(R.string.countries_code_ae), 971);
            return;
        }

        if (BuildFlavor.isBlondeBuild()) {
            countryNameView.setText(R.string.countries_us);
            countryCodeView.setText("+" + getString(R.string.country_code_us));
            selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.countries_us),
                    getString(R.string.countries_code_us), Integer.parseInt(getString(R.string.country_code_us)));
            return;
        }

        // An empty language falls back to China; zh-TW and vi-VN pick Taiwan and Vietnam, and any
        // other value picks the US.
        if (TextUtils.isEmpty(AppConfig.language)) {
            countryNameView.setText(R.string.countries_cn);
            countryCodeView.setText(R.string.country_code_cn);
            selectedCountry = new CountryCodeHelper.CountryInfo("中国", "CN", 86);
        } else if (AppConfig.language.equals("zh-TW")) {
            countryNameView.setText(R.string.countries_tw);
            countryCodeView.setText(R.string.country_code_tw);
            selectedCountry = new CountryCodeHelper.CountryInfo("台灣", "TW", 886);
        } else if (AppConfig.language.equals("vi-VN")) {
            countryNameView.setText(R.string.countries_vn);
            countryCodeView.setText(R.string.country_code_vn);
            selectedCountry = new CountryCodeHelper.CountryInfo("Việt Nam", "VN", 84);
        } else {
            countryNameView.setText(R.string.countries_us);
            countryCodeView.setText("+" + getString(R.string.country_code_us));
            selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.countries_us),
                    getString(R.string.countries_code_us), Integer.parseInt(getString(R.string.country_code_us)));
        }
    }

    public void setCountry(CountryCodeHelper.CountryInfo country) {
        selectedCountry = country;
        // The code label is always rebuilt here as a plus sign and the numeric code, for example
        // +86.
        countryCodeView.setText("+" + country.getNumber());
        countryNameView.setText(country.getName());
    }

    public String getPaddedCountryCode() {//填充之后的国家码
        // Left-pads the numeric dial code with zeros to four digits: 1 becomes 0001, 86 becomes
        // 0086 and 971 becomes 0971. Codes of four or more digits are returned unchanged.
        String code = String.valueOf(selectedCountry.getNumber());
        if (code.length() == 1) code = "000" + code;
        else if (code.length() == 2) code = "00" + code;
        else if (code.length() == 3) code = "0" + code;
        return code;
    }

    public void showCountryPicker() {//显示国家选择器
        // The navigator is created lazily on first use and reused by both this method and
        // dismissCountryPicker.
        if (countryPicker == null) {
            countryPicker = new RegionNavigator(manager, true);
        }
        countryPicker.showPrivacyPopup(view);
    }

    public void dismissCountryPicker() {
        if (countryPicker == null) {
            countryPicker = new RegionNavigator(manager, true);
        }
        // Also creates the navigator if needed, then calls navigateByRegion on it.
        countryPicker.navigateByRegion();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The parent handler sees every click first. The switch below only adds the country row,
        // which opens SelectCountryActivity, and the submit button has no case here.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.countryLayout3:
                IntentNavigator.startActivity(context, SelectCountryActivity.class);
                break;
            default:
                break;
        }
    }

}
