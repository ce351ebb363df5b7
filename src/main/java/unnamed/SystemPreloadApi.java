/*
 * Contract for two requests: the system preload fetch, which reports errors through its own
 * callback, and the room address list fetch, which takes only a success callback.
 */
package unnamed;

import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.proto.RoomCommonAddrlist;
import com.ixdevex.uplive.proto.SystemPreload;

public interface SystemPreloadApi {

    /**
     * 系统预加载
     */
    void requestSystemPreload(SystemPreload.Request feed, RequestCallbacks.SuccessCallback<SystemPreloadModel> callback, RequestCallbacks.ErrorCallback errorCallback);

    void requestRoomAddrList(RoomCommonAddrlist.Request request, RequestCallbacks.SuccessCallback<RoomAddrListModel> callback);

}
