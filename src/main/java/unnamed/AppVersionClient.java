/*
 * Fetches app version and update information and maps an AppManage.Response into AppVersionInfo
 * for the success callback. Version, download and description fields, plus both force-update
 * flags, are copied only for a successful reply.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.AppManage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

public class AppVersionClient extends BaseApiClient implements AppManageApi {

    /**
     * Passes the given context straight to BaseApiClient, unlike AccountApi, which keeps the
     * application context.
     */
    public AppVersionClient(Context context) {
        super(context);
    }

    /**
     * The success value is an AppVersionInfo only when the code is SC_SUCCESS, and null for any
     * other code, a non-Result input or an exception.
     */
    @Override
    public void getAppManage(final AppManage.Request request,
                             NetCallbacks.SuccessCallback<AppVersionInfo> onSuccess,
                             NetCallbacks.ErrorCallback onError) {

        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.appManageUrl(),
                new NetCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {

                                final ResultResponse.Result rr = (ResultResponse.Result) result;
                                AppVersionInfo baseModel = new AppVersionInfo();
                                baseModel.setCode(rr.getCode());
                                // Non-success codes fall through to null, so the code set above
                                // never reaches the caller in that case.
                                if (rr.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    final Any data = rr.getData();

                                    if (data.is(AppManage.Response.class)) {
                                        final AppManage.Response response = data.unpack(AppManage.Response.class);
                                        baseModel.setVersionCode(response.getVersionCode());
                                        baseModel.setVersionName(response.getVersionName());
                                        baseModel.setUrl(response.getUrl());
                                        baseModel.setForceUpdate(response.getForceUpdate());
                                        baseModel.setForceUpdateAnyway(response.getForceUpdateAnyway());
                                        baseModel.setVersionId(response.getVersionId());
                                        baseModel.setVersionTitle(response.getVersionTitle());
                                        baseModel.setDescriptionUrl(response.getDescriptionUrl());
                                        baseModel.setDescription(response.getDescription());
                                    }
                                    // When the payload is not an AppManage.Response, the model
                                    // still returns with just the code set.
                                    return baseModel;
                                }
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        return null;
                    }
                },
                onSuccess,
                onError);
    }
}
