/*
 * Plain mutable holder with no checks; every field can be null, or 0 for productId, when built
 * with the empty constructor.
 */
package unnamed;

/**
 * A store purchase not yet validated by the server: order id, product id or status, receipt and pay channel.
 */
public class OrderInfo {

    private String orderId;
    private int productId;
    /**
     * The purchase receipt, per the class description.
     */
    private String token;
    private String payType;

    /**
     * Leaves the strings null and productId 0 until the setters fill them.
     */
    public OrderInfo() {
    }

    public OrderInfo(String orderId, int productId, String token, String payType) {
        this.orderId = orderId;
        this.productId = productId;
        this.token = token;
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

}
