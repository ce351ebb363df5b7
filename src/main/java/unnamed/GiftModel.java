/*
 * Describes one gift to animate: sender uid and user info, the gift, the count and combo fields,
 * an optional gift-box result and the message extras. getShowModel picks which gift to draw, and
 * getReceiver picks the receiver's name from the extras. isSameGift decides by sender and gift id
 * whether two batches belong together.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * One gift animation to play: sender, gift, count and combo position.
 */
public class GiftModel {
    private long uid;
    private GiftInfo giftInfo;
    private long count;
    private int comboIndex;
    private long startAmount;
    private long numContinuous;
    private int amount;
    private int messageType;
    private boolean handled;
    private boolean updated;
    /**
     * When set, getShowModel shows this gift in place of giftInfo.
     */
    private GiftInfo3 boxGift;
    /**
     * getReceiver reads the receiver from this extra first and falls back to protoGift only when
     * this is null.
     */
    private MessageExtra extra;
    private MessageExtra protoGift;
    private Constant.UserInfo userInfo;

    public GiftModel() {
    }

    /**
     * Remaining fields keep their defaults, so there is no box gift and no extra until set.
     */
    public GiftModel(long uid, GiftInfo giftInfo, long count) {
        this.uid = uid;
        this.giftInfo = giftInfo;
        this.count = count;
    }

    /** The user who sent the gift. */
    public void setSender(Constant.UserInfo sender) {
        // Writes the same field as setUserInfo, so either method sets the sender.
        this.userInfo = sender;
    }

    /** The gift shown: a gift box shows what it gave, else the gift itself. */
    public GiftInfo getShowModel() {
        // Each call with a box gift builds a new GiftInfo, which copies the box gift, so edits to
        // the result do not reach boxGift; without one, the stored giftInfo itself is returned.
        return boxGift != null ? new GiftInfo(boxGift) : giftInfo;
    }

    /** Who receives the gift, as shown in the animation. */
    public Receiver getReceiver() {
        MessageExtra source = extra != null ? extra : protoGift;
        // receiverName wins over targetName; with no extra at all, or with both names null, the
        // Receiver carries a null name.
        String name = source == null ? null : (source.getReceiverName() != null ? source.getReceiverName() : source.getTargetName());
        return new Receiver(name);
    }

    /** Same sender, same gift: a new batch continues the running combo. */
    public boolean isSameGift(GiftModel other) {
        // A missing gift on either side makes isSameGift return false.
        if (other == null || other.giftInfo == null || giftInfo == null
                || other.giftInfo.getGift() == null || giftInfo.getGift() == null) {
            return false;
        }
        // The count is not compared: the same sender sending the same gift in batches of 1 and 10
        // still matches.
        return uid == other.uid && giftInfo.getGift().getGiftId() == other.giftInfo.getGift().getGiftId();
    }

    public static class Receiver {
        /**
         * Null when no name was found in either extra.
         */
        private final String displayName;

        public Receiver(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getComboIndex() {
        return comboIndex;
    }

    public void setComboIndex(int comboIndex) {
        this.comboIndex = comboIndex;
    }

    public long getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(long startAmount) {
        this.startAmount = startAmount;
    }

    public long getNumContinuous() {
        return numContinuous;
    }

    public void setNumContinuous(long numContinuous) {
        this.numContinuous = numContinuous;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public GiftInfo3 getBoxGift() {
        return boxGift;
    }

    public void setBoxGift(GiftInfo3 boxGift) {
        this.boxGift = boxGift;
    }

    public MessageExtra getExtra() {
        return extra;
    }

    public void setExtra(MessageExtra extra) {
        this.extra = extra;
    }

    public MessageExtra getProtoGift() {
        return protoGift;
    }

    public void setProtoGift(MessageExtra protoGift) {
        this.protoGift = protoGift;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
