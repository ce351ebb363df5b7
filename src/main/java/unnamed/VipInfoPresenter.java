/*
 * Requests the current user's VIP info through AccountApi and reports the result to the owning
 * page. Success sends MSG_VIP_LOADED with the result cast to VipInfo, and an error sends
 * MSG_VIP_FAILED. The request is built with no fields set.
 */
package unnamed;

import com.ixdevex.uplive.proto.UserVipInfo;

/**
 * Vip逻辑处理控制器
 */
public class VipInfoPresenter extends MessageSender {

    public static final int MSG_VIP_REQUEST = 19000;
    public static final int MSG_VIP_LOADED = 19001;
    public static final int MSG_VIP_FAILED = 19002;


    private UserApi vipApi;


    public VipInfoPresenter(BasePage context) {
        super(context);
        this.vipApi = new AccountApi(context.context);
    }


    /**
     * The result is cast to VipInfo and sent as MSG_VIP_LOADED. Any error callback sends
     * MSG_VIP_FAILED with no payload.
     */
    public void requestVipInfo() {
        UserVipInfo.Request request = UserVipInfo.Request.newBuilder().build();
        vipApi.requestUserVipInfo(request, new ApiCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                // A null result is cast without error and sent as a null payload, so the receiver
                // has to handle a null obj.
                onVipLoaded((VipInfo) obj);
            }

            private void onVipLoaded(VipInfo info) {
                sendObjectMessage(MSG_VIP_LOADED, info);
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object obj) {
                sendEmptyMessage(MSG_VIP_FAILED);
            }
        });
    }
}
