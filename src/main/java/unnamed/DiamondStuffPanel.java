/*
 * A form where the user enters a diamond count and a price, picks a duration from a list of 10, 20
 * or 30 minutes, and submits. Each edit to a text field reschedules a check task to run 800 ms
 * later. That task shows a toast for out-of-range values and re-evaluates whether the submit
 * button is enabled. submit validates the input again and asks for confirmation. On OK it posts a
 * CountdownTask with the diamonds, the price and the duration in milliseconds to the event bus,
 * then finishes the activity. The panel also handles the duration list dialog's selections.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.profile.ui.DiamondListActivity;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

/**
 * 钻石塞人
 *
 */
public class DiamondStuffPanel extends BaseItemView implements DialogInterface.OnClickListener {

    private EditText diamondInput; //塞入钻石数输入框
    /**
     * Price input; submit accepts values from 5 to 50 inclusive.
     */
    private EditText priceInput;

    private View pickerTrigger; //选择时长
    private View rechargeButton;
    private View helpButton;

    private TextView balanceText; // 可用余额
    private TextView amountLabel; //选中分钟数
    private Button submitButton; //提交按钮

    private AlertDialog pickerDialog;
    /**
     * Duration choices in minutes; a list index here matches the same index in items and the index
     * that onClick receives.
     */
    private List<Integer> amountOptions; //时间数组
    /**
     * Labels built from amountOptions in the same order, so a tapped row maps back by index.
     */
    private String[] items; // 列表item
    /**
     * Set only through selectDuration; initOptions gives it the first option, so it has a value
     * before any submit.
     */
    private Integer selectedMinutes; // 选中的分钟数

    public DiamondStuffPanel(@NonNull BasePage parent, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        inflateView(R.layout.page_stuff_diamond, inflater, container);
        initViews();
    }

    @Override
    public void initViews() {
        //Toolbar
        ToolbarController toolbarController = new ToolbarController(view, manager.getActivity());
        toolbarController.setupBackNavigation();
        toolbarController.setNavigationIcon(R.drawable.ic_back);
        toolbarController.setTitleResId(R.string.tip_diamond);
        toolbarController.getTitleView().setTextColor(manager.getActivity().getResources().getColor(R.color.white));
        toolbarController.setBackgroundColor(manager.getActivity().getResources().getColor(R.color.default_theme_accent));

        diamondInput = (EditText) view.findViewById(R.id.diamond_input);
        priceInput = (EditText) view.findViewById(R.id.price_input);

        balanceText = (TextView) view.findViewById(R.id.balance_text);
        pickerTrigger = view.findViewById(R.id.picker_trigger);
        rechargeButton = view.findViewById(R.id.recharge_button);
        helpButton = view.findViewById(R.id.help_button);

        amountLabel = (TextView) view.findViewById(R.id.amount_label);
        submitButton = (Button) view.findViewById(R.id.ok_button);
        // The balance is written only here, when the views are set up.
        balanceText.setText(String.format(manager.getString(R.string.tip_diamond_balance), UserPrefs.getDiamond()));

        // Must exist before initOptions adds to it below.
        amountOptions = new ArrayList<>();
        submitButton.setOnClickListener(this);
        pickerTrigger.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);

        // Runs after amountLabel is found, because it also selects the default duration and writes
        // that label.
        initOptions();

        diamondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending task before reposting debounces typing: entering "120"
                // quickly gives a single check 800 ms after the last key.
                manager.removeCallbacks(diamondCheckTask);
                manager.postDelayed(diamondCheckTask, 800);
            }
        });

        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                manager.removeCallbacks(priceCheckTask);
                manager.postDelayed(priceCheckTask, 800);
            }
        });

        // Sets the initial enabled state from the fields' current contents.
        updateSubmitState();
    }

    Runnable diamondCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(diamondInput.getText().toString())) {
                // Below 10 only shows a warning; the button state is still refreshed, and submit
                // repeats the check.
                if (Long.parseLong(diamondInput.getText().toString()) < 10) {
                    manager.showToastById(R.string.tip_not_enough_diamond);
                }
            }

            updateSubmitState();
        }
    };

    Runnable priceCheckTask = new Runnable() {
        @Override
        public void run() {
            // The button state is refreshed first; a price outside 5 to 50 then only produces a
            // warning toast.
            updateSubmitState();

            if (!TextUtils.isEmpty(priceInput.getText().toString())) {
                long price = Long.parseLong(priceInput.getText().toString());
                if (price < 5) {
                    manager.showToastById(R.string.price_tip_toast_min);
                } else if (price > 50) {
                    manager.showToastById(R.string.price_tip_toast_max);
                }
            }
        }
    };

    /*更新按钮状态*/
    public void updateSubmitState() {
        // Only emptiness decides enablement; numeric ranges are left to submit, so "3" in both
        // fields still enables the button.
        if (TextUtils.isEmpty(diamondInput.getText().toString())) {
            setSubmitEnabled(false);
        } else if (TextUtils.isEmpty(priceInput.getText().toString())) {
            setSubmitEnabled(false);
        } else {
            setSubmitEnabled(true);
        }

    }

    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);

        if (enabled) {
            // Full opacity when enabled, half when disabled, as a visual cue alongside setEnabled.
            submitButton.setAlpha(1);
        } else {
            submitButton.setAlpha(0.5f);
        }
    }

    /**
     * Created by submit and read later by the confirm dialog's OK callback; a new valid submit
     * replaces it.
     */
    CountdownTask countdownTask;

    public void selectDuration(int minutes) {
        selectedMinutes = minutes;
        // Uses the same format string as the list labels, so the label matches the chosen row.
        amountLabel.setText(String.format(manager.getString(R.string.tip_diamond_stuff_amount), selectedMinutes));
    }

    public void initOptions() {
        amountOptions.add(10);
        amountOptions.add(20);
        amountOptions.add(30);

        items = new String[amountOptions.size()];
        for (int i = 0; i < amountOptions.size(); i++) {
            items[i] = String.format(manager.getString(R.string.tip_diamond_stuff_amount), amountOptions.get(i));
        }
        // The first option, 10 minutes, is the default.
        selectDuration(amountOptions.get(0));
    }

    @Override
    public void onThrottledClick(View view) {
        switch (view.getId()) {
            case R.id.ok_button:
                submit();
                break;
            case R.id.picker_trigger:
                // Hides the keyboard before the duration list is shown.
                KeyboardUtil.hideSoftInput(manager.getActivity());
                showPicker();
                break;
            case R.id.help_button:
                // The help button only hides the keyboard here.
                KeyboardUtil.hideSoftInput(manager.getActivity());
                break;
            case R.id.recharge_button:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "recharge_button_click");
                IntentNavigator.startActivity(manager.getActivity(), DiamondListActivity.class);
                break;
        }
    }

    public void submit() {
        // Logged on every press, including ones that then fail validation.
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "stuffed_button_click");
        if (!TextUtils.isEmpty(diamondInput.getText().toString())
            && !TextUtils.isEmpty(priceInput.getText().toString())) {
            long diamond = Long.parseLong(diamondInput.getText().toString());
            long price = Long.parseLong(priceInput.getText().toString());

            // The first failing rule wins. With diamond 30 and price 60 the max-price toast shows.
            // With diamond 8 and price 20 the not-enough toast shows. With diamond 20 and price 30
            // the diamond-less-than-price toast shows. Only diamond 40 and price 30 style inputs
            // reach the dialog.
            if (diamond < 10) {
                manager.showToastById(R.string.tip_not_enough_diamond);
            } else if (price < 5) {
                manager.showToastById(R.string.price_tip_toast_min);
            } else if (price > 50) {
                manager.showToastById(R.string.price_tip_toast_max);
            } else if (diamond < price) {
                manager.showToastById(R.string.tip_diamond_enough_less);
            } else {
                // The duration is converted to milliseconds: 20 minutes gives 20 × 60 × 1000 =
                // 1,200,000. The counts are narrowed to int.
                countdownTask = new CountdownTask((int)diamond, (int)price, selectedMinutes * 60 * 1000);
                manager.createConfirmDialog(String.format(manager.getString(R.string.tip_diamond_stuff_balance), String.valueOf(diamond)),
                        manager.getString(R.string.confirm_diamond_stuff)
                        , manager.getString(R.string.cancel)
                        , manager.getString(R.string.ok)
                        , null
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The task is posted before finish so it is on the bus before this
                                // page goes away.
                                EventBusHelper.post(countdownTask);
                                manager.getActivity().finish();
                            }
                        });
            }

        }
    }

    public void showPicker() {
        // The dialog is built on first use and kept; later clicks call show on the cached
        // instance.
        if (null == pickerDialog) {
            pickerDialog = manager.createListDialog(items, this);
        } else {
            pickerDialog.show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row; for example, which 2 selects 30 minutes.
        selectDuration(amountOptions.get(which));
    }
}
