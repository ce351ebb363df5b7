/*
 * Shows one withdrawal record as a row with the amount and currency symbol, the creation time and
 * a status label. The constructor calls initView once to look up the three text views, and
 * bindRecord fills them from a WithdrawRecordModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import android.support.annotation.NonNull;

public class WithdrawRecordHolder extends RecyclerHolder {
    private TextView amountText, statusText, createTimeText;

    public WithdrawRecordHolder(BasePage manager, View row) {
        super(manager, row);

        initView(row);
    }

    @Override
    public void setDatas(@NonNull Object data) {
        bindRecord((WithdrawRecordModel) data);
    }

    @Override
    public void initView(View row) {
        amountText = (TextView) row.findViewById(R.id.amount);
        createTimeText = (TextView) row.findViewById(R.id.create_time);
        statusText = (TextView) row.findViewById(R.id.status);
    }

    public void bindRecord(@NonNull WithdrawRecordModel data) {
        // The currency symbol and formatted amount are joined with a single space.
        amountText.setText(data.getCurrencySymbol() + " " + Screens.formatScaledLong(data.getMoney()));
        // createTime is multiplied by 1000 with a long literal, so seconds become milliseconds in
        // long arithmetic. A value like 1,500,000,000 × 1000 would overflow an int, whose maximum
        // is 2,147,483,647.
        createTimeText.setText(String.valueOf(AppUtils.formatDateTime(data.getCreateTime() * 1000l)));
        // Trade status 3 shows the in-progress text and 5 shows the failed text; every other
        // value, including unknown ones, shows the success text.
        if (data.getTradeStatus() == 3) {
            statusText.setText(manager.getString(R.string.withdraw_ing));
        } else if (data.getTradeStatus() == 5) {
            statusText.setText(manager.getString(R.string.withdraw_failed));
        } else {
            statusText.setText(manager.getString(R.string.withdraw_sucess));
        }
    }
}
