/*
 * Binds one top-ranked avatar in a list: the constructor stores the row position and wires the
 * views at once. The row's rank medal is fixed by position, and bindAvatar and clear fill or empty
 * the avatar and its level badge.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class RankItemHolder2 extends BaseViewController {
    private OfficialAuthBadge levelBadge;
    private SimpleDraweeView avatarView;
    private ImageView rankIcon;
    private int position;

    public RankItemHolder2(BasePage manager, View itemView, int position) {
        super(manager);
        this.position = position;
        initViews(itemView);
    }

    @Override
    public void initViews(View rootView) {
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.item_profile_avatar_sdv);
        rankIcon = (ImageView) rootView.findViewById(R.id.item_profile_rank);
        levelBadge = new OfficialAuthBadge(rootView);
        // Only positions 0 to 2 get a medal image; any other position keeps whatever the layout
        // defines.
        if (position == 0) {
            rankIcon.setImageResource(R.drawable.profile_rank_1_w);
        } else if (position == 1) {
            rankIcon.setImageResource(R.drawable.profile_rank_2_w);
        } else if (position == 2) {
            rankIcon.setImageResource(R.drawable.profile_rank_3_w);
        }
    }

    public void bindAvatar(String url, int level) {
        levelBadge.showAuthBadge(level, R.dimen.x27, R.dimen.x27);
        // Loads a 50x50 variant, made by inserting "_50_50" before the file extension of the given
        // URL.
        avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(url, "_50_50")));
    }

    public void clear() {
        avatarView.setImageURI("");
        levelBadge.setVisibility(View.GONE);
    }

}
