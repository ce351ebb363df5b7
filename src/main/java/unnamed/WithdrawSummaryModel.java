/*
 * Holds one answer of the withdraw summary request: the record list plus the currency and total,
 * with getters and setters over plain fields and no checks.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import java.util.List;

/**
 * Withdrawal records with the total withdrawn.
 */
public class WithdrawSummaryModel extends ResponseBaseModel {
    private List<WithdrawRecordModel> records;
    private String currencySymbol;
    private long totalMoney;
    private String currency;

    /**
     * Returns the same list as getRecords; both give null until setRecords is called.
     */
    public List<WithdrawRecordModel> getRecordList() {
        return records;
    }

    public List<WithdrawRecordModel> getRecords() {
        return records;
    }

    public void setRecords(List<WithdrawRecordModel> records) {
        this.records = records;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
