/*
 * Contract for fetching popup definitions, delivering a list of PopupModel or an error through
 * callbacks.
 */
package unnamed;

import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.proto.PopUpGet;

import java.util.List;

public interface PopupApi {

    void requestPopups(PopUpGet.Request request, RequestCallbacks.SuccessCallback<List<PopupModel>> callback, RequestCallbacks.ErrorCallback errorCallback);

}
