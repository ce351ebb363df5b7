package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import java.util.List;

/**
 * A gift combo to be reported once it ends: gift, number of combos, transaction.
 */
public class ComboGiftModel {
    private int giftId;
    private int comboTimes;
    private String transactionId;
    private List<ConnectorUser.RedPacket> redPackets;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getComboTimes() {
        return comboTimes;
    }

    public void setComboTimes(int comboTimes) {
        this.comboTimes = comboTimes;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public List<ConnectorUser.RedPacket> getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(List<ConnectorUser.RedPacket> redPackets) {
        this.redPackets = redPackets;
    }
}
