/*
 * Callback that receives a selected live room's LiveListModel.
 */
package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

public interface LiveSelectListener {
    void onLiveSelected(LiveListModel liveModel);
}
