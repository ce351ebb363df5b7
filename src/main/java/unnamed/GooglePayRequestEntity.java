package unnamed;

import android.app.Activity;

/**
 * An in-app billing purchase: the store product, the payload (the server order id) and the
 * activity that starts the purchase.
 */
public class GooglePayRequestEntity<T> implements PayEntity<T> {
    public String iabProductId;
    public String payload;
    public Activity activity;
}
