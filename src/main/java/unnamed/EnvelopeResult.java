/*
 * Holds the outcome of a red-packet grab on top of the base response: a local failure flag, the
 * grab item, the transaction id, the amount and the account.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Result of grabbing a red packet: diamonds won and the balance after.
 */
public class EnvelopeResult extends ResponseBaseModel {
    /**
     * Set by callers and independent of the server code; isError checks both.
     */
    private boolean failed;
    private RedPacketTakeItem takeItem;
    private String redpacketTransaction;
    private long redpacketAmount;
    private long userAccount;

    /**
     * For example, failed=false with a code other than SC_SUCCESS still counts as an error.
     */
    public boolean isError() {
        return failed || getCode() != ResultResponse.Code.SC_SUCCESS;
    }

    /** The grab request with the red packet it was for. */
    public RedPacketTakeItem getData() {
        // Returns the same object as getTakeItem.
        return takeItem;
    }

    /**
     * Same value as getRedpacketTransaction.
     */
    public String getTransactionId() {
        return redpacketTransaction;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public RedPacketTakeItem getTakeItem() {
        return takeItem;
    }

    public void setTakeItem(RedPacketTakeItem takeItem) {
        this.takeItem = takeItem;
    }

    public String getRedpacketTransaction() {
        return redpacketTransaction;
    }

    public void setRedpacketTransaction(String redpacketTransaction) {
        this.redpacketTransaction = redpacketTransaction;
    }

    public long getRedpacketAmount() {
        return redpacketAmount;
    }

    public void setRedpacketAmount(long redpacketAmount) {
        this.redpacketAmount = redpacketAmount;
    }

    public long getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(long userAccount) {
        this.userAccount = userAccount;
    }
}
