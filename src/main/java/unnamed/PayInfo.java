/*
 * Plain mutable holder with no checks; any field may be null, which is the case after the empty
 * constructor until the setters run.
 */
package unnamed;

/**
 * A store purchase: order id, the purchase data and its signature.
 */
public class PayInfo {
    private String orderId;
    /**
     * The purchase data paired with the signature below, both kept as strings.
     */
    private String purchaseData;
    private String signature;

    public PayInfo() {
    }

    /**
     * Stores the three values as given, without checking them.
     */
    public PayInfo(String orderId, String purchaseData, String signature) {
        this.orderId = orderId;
        this.purchaseData = purchaseData;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(String purchaseData) {
        this.purchaseData = purchaseData;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
