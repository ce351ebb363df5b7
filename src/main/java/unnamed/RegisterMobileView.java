/*
 * Mobile-number variant of RegisterCodeView that collects a dialing code and a number. initViews
 * replaces the base setup: it shows the country row and the mobile field, and picks a default
 * country from the build flavor and AppConfig.language. It also attaches a watcher that enables
 * submit only while the number is non-empty. confirm sends message 200002 with the four-digit
 * padded code followed by the number. goToPasswordPage opens the password screen with both the
 * display form and the digit form, and setCountry updates the selection and both labels together.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RegisterMobileView extends RegisterCodeView implements View.OnClickListener {

    private RelativeLayout countryLayout2;
    private TextView countryNameText;
    /**
     * Hides the inherited countryCodeText field. Code in this class uses this one, and
     * getCountryCodeDigits reads its label.
     */
    private TextView countryCodeText;

    private CountryCodeHelper.CountryInfo selectedCountry;

    public RegisterMobileView(@NonNull BasePage manager, @NonNull LayoutInflater layoutInflater, ViewGroup parent) {
        super(manager, layoutInflater, parent);

        inflateView(R.layout.page_register_code, layoutInflater, parent);
    }

    @Override
    public void initViews() {

        // super.initViews is not called, so this method sets up the toolbar and the submit button
        // itself.
        toolbarHelper = new ToolbarController(view, manager.getActivity());
        toolbarHelper.setTitleResId(R.string.login_bind_phone);
        countryLayout2 = (RelativeLayout) view.findViewById(R.id.page_signin_country_lay);
        countryLayout2.setVisibility(View.VISIBLE);
        countryNameText = (TextView) view.findViewById(R.id.country_name_text);
        countryCodeText = (TextView) view.findViewById(R.id.country_code_text);
        mobileInput = (EditText) view.findViewById(R.id.mobile_input);
        view.findViewById(R.id.layout_hit_server).setVisibility(View.VISIBLE);
        submitButton = (Button) view.findViewById(R.id.register_button);
        submitButton.setVisibility(View.VISIBLE);

        countryLayout2.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initCountry();
        addMobileWatcher();

        // Outside overseas mode the country is forced to CN with code 86 after initCountry,
        // overriding what it picked.
        if (!AppConfig.isOverseas) {
            setCountry(new CountryCodeHelper.CountryInfo("中国", "CN", 86));
        }
    }

    private void addMobileWatcher() {
        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            }
        });
    }

    private void initCountry() {
        // UAE builds and isBlondeBuild builds get fixed defaults. Other builds choose by
        // AppConfig.language: an empty language means China, and an unmatched language falls back
        // to the United States. Integer.parseInt throws NumberFormatException if the US code
        // resource is not plain digits.
        if (BuildFlavor.isUaeBuild()) {
            countryNameText.setText(R.string.country_uae);
            countryCodeText.setText(R.string.country_code_uae);
            selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.country_uae), getString(R.string.country_code_uae_region), 971);
        } else if (BuildFlavor.isBlondeBuild()) {
            countryNameText.setText(R.string.country_united_states);
            countryCodeText.setText("+" + getString(R.string.country_code_us));
            selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.country_united_states), getString(R.string.country_code_us_region), Integer.parseInt(getString(R.string.country_code_us)));
        } else {
            if (TextUtils.isEmpty(AppConfig.language)) {
                countryNameText.setText(R.string.country_china);
                countryCodeText.setText(R.string.country_code_china);
                selectedCountry = new CountryCodeHelper.CountryInfo("中国", "CN", 86);
            } else if (AppConfig.language.equals("zh-TW")) {
                countryNameText.setText(R.string.country_taiwan);
                countryCodeText.setText(R.string.country_code_taiwan);
                selectedCountry = new CountryCodeHelper.CountryInfo("台灣", "TW", 886);
            } else if (AppConfig.language.equals("vi-VN")) {
                countryNameText.setText(R.string.country_vietnam);
                countryCodeText.setText(R.string.country_code_vietnam);
                selectedCountry = new CountryCodeHelper.CountryInfo("Việt Nam", "VN", 84);
            } else {
                countryNameText.setText(R.string.country_united_states);
                countryCodeText.setText("+" + getString(R.string.country_code_us));
                selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.country_united_states), getString(R.string.country_code_us_region), Integer.parseInt(getString(R.string.country_code_us)));
            }
        }
    }

    /**
     * The label gets a leading "+", which getCountryCodeDigits strips again later.
     */
    public void setCountry(CountryCodeHelper.CountryInfo country) {
        this.selectedCountry = country;
        countryCodeText.setText("+" + selectedCountry.getNumber());
        countryNameText.setText(selectedCountry.getName());
    }

    public void goToPasswordPage(boolean isNewUser) {
        Bundle itemBundle = new Bundle();
        itemBundle.putBoolean("isNewUser", isNewUser);
        // mobile is the display form, e.g. "+86 " followed by the number. thirdId joins the padded
        // digits to the number, e.g. "0086" followed by the number.
        itemBundle.putString("mobile", "+" + selectedCountry.getNumber() + " " + VdsAgent.trackEditTextSilent(mobileInput).toString());
        itemBundle.putString("thirdId", getCountryCodeDigits() + VdsAgent.trackEditTextSilent(mobileInput).toString());
        itemBundle.putString("countryCode", selectedCountry.getCode());
        IntentNavigator.startActivityWithBundle(manager.getActivity(), RegisterMobileEditPasswordActivity.class, itemBundle);
    }

    @Override
    public void confirm() {
        String mobile = VdsAgent.trackEditTextSilent(mobileInput).toString();
        if (TextUtils.isEmpty(mobile)) {
            showLongSnackbarRes(R.string.register_tip1);
        } else {
            // The message carries the padded code and the number as one string: "0086" plus
            // "13800000000" gives "008613800000000".
            manager.sendMessage(manager.obtainMessage(200002, getCountryCodeDigits() + mobile));
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.page_signin_country_lay:
                // The picker opens only in overseas mode on a non-UAE build. Otherwise the tap
                // does nothing, and the base handler is not called for this id.
                if (AppConfig.isOverseas && !BuildFlavor.isUaeBuild()) {
                    IntentNavigator.startActivity(context, SelectCountryActivity.class);
                }
                break;
            default:
                super.onClick(view);
                break;
        }

    }

    // Dialing code without the leading '+', left-padded with zeros to four digits
    public String getCountryCodeDigits() {
        // The first character is dropped without a check, so an empty label throws
        // StringIndexOutOfBoundsException. "+1" gives "0001" and "+971" gives "0971", while a
        // label of five or more characters passes through unpadded.
        String code = countryCodeText.getText().toString().substring(1);
        if (code.length() == 1) {
            code = "000" + code;
        } else if (code.length() == 2) {
            code = "00" + code;
        } else if (code.length() == 3) {
            code = "0" + code;
        }
        return code;
    }

    /**
     * Set by initCountry during initViews and replaced by each setCountry call.
     */
    public CountryCodeHelper.CountryInfo getSelectedCountry() {
        return selectedCountry;
    }
}
