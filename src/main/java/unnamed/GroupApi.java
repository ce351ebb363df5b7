/*
 * Callback-style contract for group operations: create a group, read group permission, list
 * groups, fetch details for given group ids, and send a group confirmation. Each call reports
 * through a success or error callback instead of returning a value.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * 分组相关API
 */
public interface GroupApi {
    /**
     * 创建分组
     */
    void createGroup(ImGroupCreate.Request requestBody, RequestCallbacks.SuccessCallback<GroupCreateResponse> successCallback,
                     final RequestCallbacks.ErrorCallback errorCallback);

    /**
     * 拉取分组权限
     */

    void fetchPermission(RequestCallbacks.SuccessCallback<GroupPermissionResponse> successCallback,
                         final RequestCallbacks.ErrorCallback errorCallback);

    /**
     * 获取分组列表
     */
    void fetchGroupList(RequestCallbacks.SuccessCallback<List<GroupInfo>> successCallback,
                        final RequestCallbacks.ErrorCallback errorCallback);

    /**
     * GroupApiClient sends all ids in one request and caches each returned group locally.
     */
    void fetchGroupInfo(List<Long> gid, RequestCallbacks.SuccessCallback<List<GroupInfo>> successCallback,
                        final RequestCallbacks.ErrorCallback errorCallback);

    /**
     * GroupApiClient delivers only the result code, falling back to UNRECOGNIZED when the response
     * cannot be read.
     */
    void confirmGroup(ImGroupConfirm.Request requestBody, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                      final RequestCallbacks.ErrorCallback errorCallback);
}
