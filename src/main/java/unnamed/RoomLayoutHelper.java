/*
 * Default room layout helper that reports no support and does nothing on attach or bind; its one
 * working method shows a LinearLayout only for paid-entry rooms.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ixdevex.uplive.live.model.RoomInfoModel;

public class RoomLayoutHelper {

    public boolean isSupported() {
        return false;
    }

    public void onLayoutAttached(LinearLayout ll) {

    }

    public void onBindView(View view) {
    }

    public void setLayoutVisibility(LinearLayout ll, RoomInfoModel info) {
        // A null room info or layout leaves the visibility unchanged.
        if (info != null && ll != null) {
            if (info.isPaidEntry()) {
                ll.setVisibility(View.VISIBLE);
            } else {
                ll.setVisibility(View.GONE);
            }
        }
    }

}
