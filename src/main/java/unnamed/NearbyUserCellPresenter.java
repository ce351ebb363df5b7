/*
 * Grid cell for a nearby user that adds an official-auth badge, a grade on the cover and an
 * optional distance label to the base live item, and loads the avatar with a "_300_300" suffix.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.model.db.LiveListModel;

public class NearbyUserCellPresenter extends LiveItemHolder {

    private OfficialAuthBadge badgeAuthView;
    private TextView tvUserDistance;
    private View viewUserDistance;

    public NearbyUserCellPresenter(BasePage manager, View view, String logParams) {
        super(manager, view, logParams);
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);
        badgeAuthView = new OfficialAuthBadge(parent);
        tvUserDistance = (TextView) parent.findViewById(R.id.tv_distance);
        viewUserDistance = parent.findViewById(R.id.vg_distance);
    }

    @Override
    public int getItemSize() {
        // Example: an activity width of 1080 px and a nearby_user_cell dimension of 40 px give
        // (1080 − 40) / 2 = 520 px per cell, sized for two columns.
        return (Screens.getActivityWidth(manager.getActivity()) - getDimensionPixelSize(R.dimen.nearby_user_cell)) / 2;
    }

    @Override
    public void bindExtra(LiveListModel feed) {
        super.bindExtra(feed);
        badgeAuthView.showAuthBadge(feed.getOfficialAuth(), R.dimen.chat_list_item, R.dimen.chat_list_item);
        coverHelper.setGrade(feed.getGrade());
        // A null or empty distance hides the distance group and sets blank text, so a reused cell
        // shows no old value.
        if (!TextUtils.isEmpty(feed.getDistance())) {
            tvUserDistance.setText(feed.getDistance());
            viewUserDistance.setVisibility(View.VISIBLE);
        } else {
            tvUserDistance.setText(" ");
            viewUserDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadAvatar(LiveListModel feed) {
        // Inserts "_300_300" before the file extension of the avatar URL.
        avatarImage.setImageURI(ImageUrlUtil.insertBeforeExtension(feed.getAvatar(), "_300_300"));
    }
}
