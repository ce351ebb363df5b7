package unnamed;

/**
 * The gift part of a room chat message: which gift, how many, the combo and the receiver.
 */
public class MessageExtra {
    private long sendGiftAmount;
    private long numContinuous;
    private long giftAmount;
    private boolean continuous;
    private long giftId;
    private long sendGiftId;
    private long comboId;
    private long giftCount;
    private long totalCount;
    private boolean giftMessage;
    private boolean combo;
    private boolean hostGift;
    private String senderName;
    private String receiverName;
    private String targetName;
    private long targetUid;

    public MessageExtra() {
    }

    public MessageExtra(long sendGiftAmount, long numContinuous, long giftAmount, boolean continuous, long giftId, long sendGiftId) {
        this.sendGiftAmount = sendGiftAmount;
        this.numContinuous = numContinuous;
        this.giftAmount = giftAmount;
        this.continuous = continuous;
        this.giftId = giftId;
        this.sendGiftId = sendGiftId;
    }

    /** A gift sent to the host (not to another user of the room). */
    public boolean isToHost() {
        return hostGift;
    }

    public boolean isDefaultReceiver() {
        return hostGift || targetName == null || targetName.length() == 0;
    }

    public String getToName() {
        return targetName;
    }

    /** Combo gift messages of one sender and gift are folded into one row. */
    public boolean isFoldable() {
        return continuous && numContinuous > 1;
    }

    public long getSendGiftAmount() {
        return sendGiftAmount;
    }

    public void setSendGiftAmount(long sendGiftAmount) {
        this.sendGiftAmount = sendGiftAmount;
    }

    public long getNumContinuous() {
        return numContinuous;
    }

    public void setNumContinuous(long numContinuous) {
        this.numContinuous = numContinuous;
    }

    public long getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(long giftAmount) {
        this.giftAmount = giftAmount;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getSendGiftId() {
        return sendGiftId;
    }

    public void setSendGiftId(long sendGiftId) {
        this.sendGiftId = sendGiftId;
    }

    public long getComboId() {
        return comboId;
    }

    public void setComboId(long comboId) {
        this.comboId = comboId;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(long giftCount) {
        this.giftCount = giftCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(boolean giftMessage) {
        this.giftMessage = giftMessage;
    }

    public boolean isCombo() {
        return combo;
    }

    public void setCombo(boolean combo) {
        this.combo = combo;
    }

    public boolean isHostGift() {
        return hostGift;
    }

    public void setHostGift(boolean hostGift) {
        this.hostGift = hostGift;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
