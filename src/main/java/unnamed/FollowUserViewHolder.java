/*
 * Renders a user row with an auth badge, a level, a gender icon and a follow button whose look
 * depends on the user's followType and the adapter's display mode. Outside invite mode, a row tap
 * flips followType locally, posts MSG_FOLLOW with the same UserInfo object to the page and redraws
 * the button at once, without waiting for a reply.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.ixdevex.uplive.chat.model.UserInfo;
import android.support.annotation.NonNull;

public class FollowUserViewHolder extends UserViewHolder {
    /**
     * These fields are assigned in initView, which the superclass constructor calls, so they must
     * stay without initializers or Java would reset them to null after that call.
     */
    protected ImageView followButton;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private OfficialAuthBadge authView;

    @Override
    public void setDatas(@NonNull Object dataBean, int position) {
        bind((UserInfo) dataBean, position);
    }

    public FollowUserViewHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }


    @Override
    public void bind(@NonNull UserInfo userInfo, int position) {
        super.bind(userInfo, position);
        authView.showAuthBadge(userInfo.getOfficialAuth(), R.drawable.icon_company,
                R.drawable.icon_company);
        gradeView.setGrade(userInfo.getGrade());
        genderIcon.setImageResource(Screens.getTypeIconRes(userInfo.getGender()));
        updateFollowState();
    }

    @Override
    public void onItemClick() {
        if (displayMode == GroupUserAdapter.MODE_INVITE) {
            openProfile();
        } else {
            // Any nonzero followType becomes 0 and 0 becomes 1; for example, 1 in admin mode turns
            // to 0, and updateFollowState then hides the button.
            userInfo.setFollowType(userInfo.getFollowType() == 0 ? 1 : 0);
            manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_FOLLOW, userInfo));
            updateFollowState();
        }
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        followButton = itemView.findViewById(R.id.follow);
        genderIcon = itemView.findViewById(R.id.genderIcon);
        authView = new OfficialAuthBadge(itemView);
        gradeView = new LevelBadgeView(itemView);

    }

    /**
     * With followType 0 the button shows the follow background only in search mode and is hidden
     * otherwise; with 1 it always shows cancel-follow; other values leave the button untouched.
     */
    public void updateFollowState() {
        if (userInfo.getFollowType() == 0) {
            if (displayMode == GroupUserAdapter.MODE_ADMIN)
                followButton.setVisibility(View.GONE);
            else if (displayMode == GroupUserAdapter.MODE_SEARCH) {
                followButton.setBackgroundResource(R.drawable.chat_follow_shape);
                followButton.setVisibility(View.VISIBLE);
            } else
                followButton.setVisibility(View.GONE);
        } else if (userInfo.getFollowType() == 1) {
            followButton.setVisibility(View.VISIBLE);
            followButton.setBackgroundResource(R.drawable.chat_cancel_follow_shape);
        }
    }
}
