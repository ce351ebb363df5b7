/*
 * Plain result holder for a gift send: setters fill it and getters read it back, with no checks or
 * derived values. Numbers default to 0 and flags to false, so a field never set reads the same as
 * one set to zero. Lists and proto objects are kept by reference and stay null until set. Some
 * fields have two accessor names that reach the same storage.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import java.util.List;

/**
 * Result of sending a gift: balances after the send, combo and what a gift box gave.
 */
public class GiftDiamondInfo extends ResponseBaseModel {
    private long diamond;
    private long count;
    private int quantity;
    /**
     * comboTimes and comboCount are independent fields; nothing here keeps them in step.
     */
    private int comboTimes;
    private long comboCount;
    private long hostAccBill;
    private int sendAmount;
    private int leftAmount;
    /**
     * Set only by the one-argument constructor or setPayType; the no-argument constructor leaves
     * it 0.
     */
    private int payType;
    private boolean barrage;
    private boolean silent;
    private boolean firstSendValuableGift;
    private boolean isUserInvisible;
    /**
     * Read by both getGifts and getReceiveGifts, which return the same list.
     */
    private List<ReceiveGiftModel> receiveGifts;
    /**
     * redPackets and specRedPackets share a type but are stored and returned separately.
     */
    private List<ConnectorUser.RedPacket> redPackets;
    private List<ConnectorUser.RedPacket> specRedPackets;
    /**
     * userInfo and sendUserInfo are different proto types held in separate fields; neither is
     * filled from the other.
     */
    private Constant.UserInfo userInfo;
    private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo;
    private List<RedPacketInfoOuterClass.RedPacketInfo> batchedRedPacketInfos;

    public GiftDiamondInfo() {
    }

    /** requestType 1: the result of a backpack gift. */
    public GiftDiamondInfo(int payType) {
        // Only payType is set here; every other field keeps its default. For example, new
        // GiftDiamondInfo(1) reports payType 1, diamond 0 and null lists.
        this.payType = payType;
    }

    /**
     * Alias of getReceiveGifts; it may return null.
     */
    public List<ReceiveGiftModel> getGifts() {
        return receiveGifts;
    }

    /**
     * Writes the same field as setUserInvisible.
     */
    public void setIsUserInvisible(boolean isUserInvisible) {
        this.isUserInvisible = isUserInvisible;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getComboTimes() {
        return comboTimes;
    }

    public void setComboTimes(int comboTimes) {
        this.comboTimes = comboTimes;
    }

    public long getComboCount() {
        return comboCount;
    }

    public void setComboCount(long comboCount) {
        this.comboCount = comboCount;
    }

    public long getHostAccBill() {
        return hostAccBill;
    }

    public void setHostAccBill(long hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public int getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(int sendAmount) {
        this.sendAmount = sendAmount;
    }

    public int getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(int leftAmount) {
        this.leftAmount = leftAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isBarrage() {
        return barrage;
    }

    public void setBarrage(boolean barrage) {
        this.barrage = barrage;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isFirstSendValuableGift() {
        return firstSendValuableGift;
    }

    public void setFirstSendValuableGift(boolean firstSendValuableGift) {
        this.firstSendValuableGift = firstSendValuableGift;
    }

    public boolean isUserInvisible() {
        return isUserInvisible;
    }

    public void setUserInvisible(boolean isUserInvisible) {
        this.isUserInvisible = isUserInvisible;
    }

    public List<ReceiveGiftModel> getReceiveGifts() {
        return receiveGifts;
    }

    public void setReceiveGifts(List<ReceiveGiftModel> receiveGifts) {
        this.receiveGifts = receiveGifts;
    }

    public List<ConnectorUser.RedPacket> getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(List<ConnectorUser.RedPacket> redPackets) {
        this.redPackets = redPackets;
    }

    public List<ConnectorUser.RedPacket> getSpecRedPackets() {
        return specRedPackets;
    }

    public void setSpecRedPackets(List<ConnectorUser.RedPacket> specRedPackets) {
        this.specRedPackets = specRedPackets;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
        return sendUserInfo;
    }

    public void setSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public List<RedPacketInfoOuterClass.RedPacketInfo> getBatchedRedPacketInfos() {
        return batchedRedPacketInfos;
    }

    /**
     * The list is kept as passed, so later changes by the caller show through the getter.
     */
    public void setBatchedRedPacketInfos(List<RedPacketInfoOuterClass.RedPacketInfo> batchedRedPacketInfos) {
        this.batchedRedPacketInfos = batchedRedPacketInfos;
    }
}
