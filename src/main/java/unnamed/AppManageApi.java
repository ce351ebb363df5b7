/*
 * Declares one asynchronous call that reports app version info or an error through callbacks.
 */
package unnamed;

import com.ixdevex.uplive.proto.AppManage;

public interface AppManageApi {

    void getAppManage(AppManage.Request request,
                      RequestCallbacks.SuccessCallback<AppVersionInfo> versionInfoSuccessCallback, RequestCallbacks.ErrorCallback errorCallback);

}
