/*
 * Gift order model that holds the chosen gift's display data, copied from a GiftInfo3, and the
 * send requests for either the mall path or the pack path. requestType picks the path: value 0
 * allows only the mall request and result setters and getters, value 1 allows only the pack ones,
 * and each guarded accessor throws IllegalStateException when called for the wrong path. getRid,
 * getAmount, getGiftId and getTransactionId read from whichever request matches requestType, with
 * sourceType 2 sending getGiftId to the small-video request instead. getDiamondTotal prefers the
 * diamond info over the price detail.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;

public class GiftOrder {
    private String note;
    private long createTime;
    /**
     * 0 selects the mall requests and 1 the pack requests. Error messages in the guards name them
     * mall and pack. Any other value passes every guard.
     */
    public int requestType = 0;
    public int quantity;
    private long orderTime;
    private String orderId;
    public Object tag;
    public int type;

    /**
     * Filled through setGiftInfo, which also copies its id, enabled flag, icon, prices and effect
     * type into the fields below.
     */
    public GiftInfo3 giftInfo;
    private boolean locked = false;
    public GiftDiamondInfo diamondInfo;

    /**
     * Value 2 makes getGiftId read the small-video request instead of the mall or pack request.
     */
    public int sourceType;

    public int id;
    public boolean enabled = true;
    public int price;
    public int originalPrice;
    public int iconId;
    public int effectType;
    public boolean checked = false;

    public int guardianPrice;

    /**
     * Only the mall pair and the pack pair are guarded by requestType. The small-video request and
     * price detail are not.
     */
    private MallGiftSendResult.Request mallGiftSendResult;
    private MallGiftSend.Request mallGiftSend;
    private MallGiftSmallVideoSend.Request mallGiftSmallVideoSend;
    private PackGiftSend.Request packGiftSend;
    private PackGiftSendResult.Request packGiftSendResult;
    private GiftRankBill giftPriceDetail;

    /**
     * Leaves requestType at 0, so only the mall request setters can be used.
     */
    public GiftOrder(int type) {
        this.type = type;
    }

    /**
     * Set requestType here before storing any request. Changing it later with setRequestType does
     * not clear requests already stored, but it changes which of them the guarded accessors allow.
     */
    public GiftOrder(int requestType, int type) {
        this.requestType = requestType;
        this.type = type;
    }

    public MallGiftSmallVideoSend.Request getMallGiftSmallVideoSend() {
        return mallGiftSmallVideoSend;
    }

    /**
     * Diamond info wins over the price detail. With neither set the result is -1, which keeps it
     * apart from a real total of 0.
     */
    public long getDiamondTotal() {
        if (getDiamondInfo() != null) {
            return getDiamondInfo().getDiamond();
        } else if (getGiftPriceDetail() != null) {
            return getGiftPriceDetail().getDiamond();
        }
        return -1;
    }

    public void setMallGiftSmallVideoSend(MallGiftSmallVideoSend.Request mallGiftSmallVideoSend) {
        this.mallGiftSmallVideoSend = mallGiftSmallVideoSend;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setGiftPriceDetail(GiftRankBill giftPriceDetail) {
        this.giftPriceDetail = giftPriceDetail;
    }

    public GiftRankBill getGiftPriceDetail() {
        return giftPriceDetail;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null argument is ignored and keeps the previous gift and copied fields. The copy happens
     * once, so later changes to the gift do not reach these fields.
     */
    public void setGiftInfo(GiftInfo3 giftInfo) {
        if (giftInfo != null) {
            this.giftInfo = giftInfo;
            setId(giftInfo.getGiftId());
            setEnabled(giftInfo.isEnabled());
            setIconId(giftInfo.getIconId());
            setOriginalPrice(giftInfo.getOriginalPrice());
            setPrice(giftInfo.getPrice());
            setEffectType(giftInfo.getEffectType());
        }
    }

    public GiftInfo3 getGiftInfo() {
        return giftInfo;
    }

    public GiftDiamondInfo getDiamondInfo() {
        return diamondInfo;
    }

    public void setDiamondInfo(GiftDiamondInfo diamondInfo) {
        this.diamondInfo = diamondInfo;
    }

    /**
     * Throws when requestType is 1. The mall setters and getters all use this same guard.
     */
    public MallGiftSendResult.Request getMallGiftSendResult() {
        if (requestType == 1) {
            throw new IllegalStateException("Can not get MallGiftSendResult when requestType is pack");
        }
        return mallGiftSendResult;
    }

    public void setMallGiftSendResult(MallGiftSendResult.Request mallGiftSendResult) {
        if (requestType == 1) {
            throw new IllegalStateException("Can not set MallGiftSendResult when requestType is pack");
        }
        this.mallGiftSendResult = mallGiftSendResult;
    }

    public MallGiftSend.Request getMallGiftSend() {
        if (requestType == 1) {
            throw new IllegalStateException("Can not get MallGiftSend when requestType is pack");
        }
        return mallGiftSend;
    }

    public void setMallGiftSend(MallGiftSend.Request mallGiftSend) {
        if (requestType == 1) {
            throw new IllegalStateException("Can not set MallGiftSend when requestType is pack");
        }
        this.mallGiftSend = mallGiftSend;
    }

    /**
     * Type 0 reads the mall request and type 1 the pack request. Each must have been set, or the
     * call fails on null. Any other type returns 0.
     */
    public long getRid() {
        if (getRequestType() == 0) {
            return getMallGiftSend().getRid();
        } else if (1 == getRequestType()) {
            return getPackGiftSend().getRid();
        }
        return 0L;
    }

    /**
     * Throws when requestType is 0. The pack setters and getters all use this same guard.
     */
    public PackGiftSend.Request getPackGiftSend() {
        if (requestType == 0) {
            throw new IllegalStateException("Can not get PackGiftSend when requestType is mall");
        }
        return packGiftSend;
    }

    public void setPackGiftSend(PackGiftSend.Request packGiftSend) {
        if (requestType == 0) {
            throw new IllegalStateException("Can not set PackGiftSend when requestType is mall");
        }
        this.packGiftSend = packGiftSend;
    }

    public PackGiftSendResult.Request getPackGiftSendResult() {
        if (requestType == 0) {
            throw new IllegalStateException("Can not get PackGiftSendResult when requestType is mall");
        }
        return packGiftSendResult;
    }

    public void setPackGiftSendResult(PackGiftSendResult.Request packGiftSendResult) {
        if (requestType == 0) {
            throw new IllegalStateException("Can not set PackGiftSendResult when requestType is mall");
        }
        this.packGiftSendResult = packGiftSendResult;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getGuardianPrice() {
        return guardianPrice;
    }

    public void setGuardianPrice(int guardianPrice) {
        this.guardianPrice = guardianPrice;
    }

    /**
     * Unlike getRid, any requestType other than 0 reads the pack request, so type 2 needs
     * packGiftSend to be set.
     */
    public int getAmount() {
        return requestType == 0 ? mallGiftSend.getAmount() : packGiftSend.getAmount();
    }


    /**
     * With sourceType 2 a missing small-video request gives 0. Otherwise requestType 0 reads the
     * mall request and any other value the pack request, with no null fallback.
     */
    public long getGiftId() {
        if (sourceType == 2) {
            return mallGiftSmallVideoSend != null ? mallGiftSmallVideoSend.getGiftId() : 0L;
        } else {
            return requestType == 0 ? mallGiftSend.getGiftId() : packGiftSend.getGiftId();
        }
    }

    /**
     * Picks the request the same way as getAmount.
     */
    public String getTransactionId() {
        return requestType == 0 ? mallGiftSend.getTransactionId() : packGiftSend.getTransactionId();
    }
}
