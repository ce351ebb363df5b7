/*
 * Renders a member-grid row whose user id picks its role: positive ids are ordinary members drawn
 * by UserViewHolder, while id 0 and negative ids become icon-only action tiles. Taps on the row or
 * the avatar all go through openProfile, which turns those tiles into messages for the owning
 * page.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.ixdevex.uplive.chat.model.UserInfo;
import android.support.annotation.NonNull;

public class AddMemberViewHolder extends UserViewHolder {
    @Override
    public void setDatas(@NonNull Object dataBean, int position) {
        bind((UserInfo) dataBean, position);
    }

    public AddMemberViewHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
    }

    @Override
    public void openProfile() {
        // Uid 0 posts MSG_OPEN_CREATE and any negative uid posts MSG_OPEN_USER; only positive uids
        // open a profile.
        if (userInfo.getUid() <= 0) {
            if (userInfo.getUid() == 0) {
                manager.sendEmptyMessage(GroupPresenter.MSG_OPEN_CREATE);
            } else {
                manager.sendEmptyMessage(GroupPresenter.MSG_OPEN_USER);
            }
        } else {
            super.openProfile();
        }
    }

    @Override
    public void onItemClick() {
        openProfile();
    }

    @Override
    public void bind(@NonNull UserInfo userInfo, int position) {
        super.bind(userInfo, position);
        if (userInfo != null) {
            if (userInfo.getUid() <= 0) {
                nameView.setVisibility(View.INVISIBLE);
                if (userInfo.getUid() == 0) {
                    avatarView.setImageURI(Uri.parse("res:///" + R.drawable.item_add_icon));
                } else {
                    avatarView.setImageURI(Uri.parse("res:///" + R.drawable.item_del_icon));
                }
            } else {
                nameView.setVisibility(View.VISIBLE);
            }
        }
    }

}
