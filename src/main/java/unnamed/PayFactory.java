package unnamed;

/**
 * Base of the pay channel factories: keeps the request being paid and the callback that gets its
 * status.
 */
public abstract class PayFactory {

    protected PayCallback callback;
    protected PayRequestModel requestPayModel;

    public abstract void pay(PayRequestModel requestBean, PayCallback callback);

    public PayCallback getCallback() {
        return callback;
    }

    public PayRequestModel getRequestPayModel() {
        return requestPayModel;
    }
}
