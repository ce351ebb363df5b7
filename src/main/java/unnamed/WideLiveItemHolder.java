/*
 * A LiveItemHolder whose tile is three tenths of the usable width instead of a third;
 * LanguageLabelAdapter creates these for its horizontal rows.
 */
package unnamed;

import android.view.View;

import com.ixdevex.weixin.R;

public class WideLiveItemHolder extends LiveItemHolder {
    public WideLiveItemHolder(BasePage manager, View itemView, String stat, boolean hostMode) {
        super(manager, itemView, stat, hostMode);
    }

    @Override
    public int getItemSize() {
        int activityWidth = Screens.getActivityWidth(manager.getActivity());
        // The division comes first, so the remainder is dropped before multiplying: 1058 px of
        // usable width gives 105 * 3 = 315 px rather than 317.
        return (activityWidth - getDimensionPixelSize(R.dimen.ymall_value_22)) / 10 * 3;
    }

}
