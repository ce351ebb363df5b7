/*
 * Issues the SMS-code and phone-binding requests through an AccountApi built from the page's
 * activity, and turns each callback into a message for the owning page. The SMS request reports
 * 2001 or 10000. Binding reports 3001, 3002 or 10000.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;

public class BindMobileModule extends MessageSender {

    UserApi mobileService;

    public BindMobileModule(BasePage page) {
        super(page);
        mobileService = new AccountApi(page.activity);
    }

    public void sendSmsCode(SmsSendCode.Request request) {
        mobileService.requestSmsSendCode(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object success) {
                ResponseBaseModel model = (ResponseBaseModel) success;
                sendResult(model);
            }

            void sendResult(ResponseBaseModel responseBaseModel) {
                // 2001 is sent with the response whatever its result code, so the receiver must
                // check the code itself.
                sendObjectMessage(2001, responseBaseModel);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void bindMobile(final BindMobilephone.Request request) {
        mobileService.requestBindMobilephone(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                ResponseBaseModel model = (ResponseBaseModel) obj;
                sendResult(model);
            }

            void sendResult(ResponseBaseModel model) {
                // A null response, or any code other than SC_SUCCESS, yields 3002 with the
                // response. Only success yields 3001, and it carries the number from the request
                // rather than anything in the response, which is why request is final.
                if (model == null || model.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    sendObjectMessage(3002, model);
                } else {
                    sendObjectMessage(3001, request.getMobilephone());
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(10000);
            }
        });
    }
}
