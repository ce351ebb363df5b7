/*
 * Sends the real-name check as a ZmxyGet request built from name, certificate number and mobile
 * number, through a ZmxyApiClient created from the page's activity. The outcome is posted to the
 * page's handler: 101 with the response on success, 10000 on a transport error.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ZmxyGet;

public class ZmxyAuthModule extends MessageSender{

    private ZmxyApi zmxyService;

    public ZmxyAuthModule(BasePage context) {
        super(context);
        zmxyService = new ZmxyApiClient(context.activity);
    }

    public void authZmxy(final String name, final String id, final String phone) {
        zmxyService.requestZmxyGet(ZmxyGet.Request.newBuilder().setName(name).setCertNo(id).setMobileNo(phone).build(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseBaseModel model = (ResponseBaseModel) obj;
                sendResult(model);
            }

            void sendResult(ResponseBaseModel model) {
                // The response goes out whatever its result code; the page reads the code itself.
                handler.sendMessage(handler.obtainMessage(101, model));
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                handler.sendEmptyMessage(10000);
            }
        });
    }
}
