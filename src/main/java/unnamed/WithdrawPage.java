/*
 * A withdraw form page. It shows the stored user name and avatar, prefills the amount with the
 * smaller of the stored money and maximum, and limits the typed amount to two decimal places.
 * onWithdrawSuccess posts the result on the event bus, writes the new balances back to UserPrefs,
 * and closes the activity one second later.
 */
package unnamed;

import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public class WithdrawPage extends BaseItemView {
    private ToolbarController toolbar;
    private SimpleDraweeView avatarView;
    private TextView userNameText;
    private EditText amountInput;
    private TextView balanceText;

    public WithdrawPage(@NonNull BasePage pageHost, @NonNull LayoutInflater layoutInflater,
                        ViewGroup viewGroup) {
        super(pageHost, layoutInflater, viewGroup);
        inflateView(R.layout.page_withdraw, layoutInflater, viewGroup);
    }

    @Override
    public void initViews() {
        toolbar = new ToolbarController(view, manager.context);
        toolbar.setTitleResId(R.string.withdraw_title);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.iv_avatar);
        userNameText = (TextView) view.findViewById(R.id.tv_name);
        amountInput = (EditText) view.findViewById(R.id.et_amount);
        TextView tv_review = (TextView) view.findViewById(R.id.tv_review);
        tv_review.setText(String.format(getString(R.string.tips), getString(R.string.withdraw)));
        init();
    }

    private void init() {
        userNameText.setText(UserPrefs.getUserName());
        avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_100_100")));
        // Both sides are divided by 100.0, which gives the same order as comparing the raw values;
        // the lower one is prefilled. Example: money 5000 and max 3000 prefill the formatted max.
        if ((UserPrefs.getMoney() / 100.0) > (UserPrefs.getMax() / 100.0)) {
            amountInput.setText(Screens.formatScaledLong(UserPrefs.getMax()));
        } else {
            amountInput.setText(Screens.formatScaledLong(UserPrefs.getMoney()));
        }
        // Moves the cursor to the end of the prefilled text.
        amountInput.setSelection(amountInput.getText().toString().length());
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // keeps at most two digits after the decimal point
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." becomes "0.". Setting text here runs this watcher again, but the new
                // text matches neither branch, so it stops.
                if (s.toString().equals(".")) {
                    amountInput.setText("0.");
                    amountInput.setSelection(amountInput.getText().toString().length());
                } else if (s.toString().contains(".") && (s.toString().substring(s.toString().indexOf(".")).length() > 3)) {
                    amountInput.setText(s.toString().substring(0, (s.toString().length() - 1)));
                    amountInput.setSelection(amountInput.getText().toString().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.WithdrawBalanceHolder), UserPrefs.getCurrency()));
        AbsoluteSizeSpan spSize;
        spSize = new AbsoluteSizeSpan(12, true);
        // The whole hint is sized at 12 dp, because the span's second argument makes the size
        // density-independent.
        spannableString.setSpan(spSize, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountInput.setHint(new SpannedString(spannableString));
    }

    @Override
    public void onThrottledClick(View view) {
        super.onThrottledClick(view);
    }

    public void onWithdrawSuccess(WithdrawStatusModel status) {
        // The status is posted before the balances in UserPrefs are updated.
        EventBusHelper.post(status);
        UserPrefs.setMoney(status.getTodayLeftMoney());
        UserPrefs.setBill(status.getBill());
        UserPrefs.setDiamond(status.getDiamond());
        // Waits 1000 ms before finishing the activity.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.getActivity().finish();
            }
        }, 1000L);
    }

}
