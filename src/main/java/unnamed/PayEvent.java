package unnamed;


/**
 * Outcome of a store payment sent to the pages: the order and, for a purchase, its PayInfo receipt.
 */
public class PayEvent {
    private String orderId;
    private Object payInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(Object payInfo) {
        this.payInfo = payInfo;
    }
}
