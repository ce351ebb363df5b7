package unnamed;

import android.app.Activity;

/**
 * A payment to start: the channel, its request and the activity that starts it.
 */
public class PayRequestModel {
    public Object entity; // the channel's request (WeixinRequestEntity, AlipayRequestEntity, GooglePayRequestEntity)
    public String payType; // WEIXIN, ALIPAY or GOOGLEPAY
    public Activity activity;
}
