/*
 * Declares the two room-entry history calls that HistoryPresenter implements. Each reports its
 * outcome through the success and error callbacks, not through a return value.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.List;

/**
 * 进房历史记录接口
 */
public interface HistoryRepository {

    public void fetchIntoHistory(RoomNormalIntoHistory.Request request,
                                 RequestCallbacks.SuccessCallback<List<RoomNormalIntoHistory.IntoHistoryInfo>> successCallback,
                                 RequestCallbacks.ErrorCallback errorCallback);
    public void ping(RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback,
                     RequestCallbacks.ErrorCallback errorCallback);
}
