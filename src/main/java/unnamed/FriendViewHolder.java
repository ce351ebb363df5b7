/*
 * Binds one user row in a recycler list: the avatar, name, gender icon, grade, official badge and
 * a follow toggle icon. The constructor's showFollow flag fixes the mode. With it, tapping the row
 * flips the user's follow type and reports the change to the owning page through
 * MSG_FRIEND_UPDATED; without it, the row opens a chat. The avatar keeps the bound UserInfo as its
 * view tag, which both the reload check in bindUserInfo and the profile jump in onClick read.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FriendViewHolder extends RecyclerHolder implements View.OnClickListener {

    protected ImageView followButton;

    private SimpleDraweeView avatarView;
    private TextView nameView;
    private ImageView genderView;
    private OfficialAuthBadge officialAuthView;
    private VipGradeTagView vipTagView;
    private LevelBadgeView gradeView;

    /**
     * False unless the three-argument constructor is used, and there it is assigned before
     * initView runs because initView reads it to show or hide the follow icon.
     */
    private boolean showFollow;

    public FriendViewHolder(BasePage manager, View root) {
        super(manager, root);
        initView(root);
    }

    public FriendViewHolder(BasePage manager, View root, boolean showFollow) {
        super(manager, root);
        this.showFollow = showFollow;
        initView(root);
    }

    @Override
    public void initView(View root) {
        avatarView = (SimpleDraweeView) root.findViewById(R.id.item_user_pic);
        nameView = (TextView) root.findViewById(R.id.user_name_tv);
        genderView = (ImageView) root.findViewById(R.id.item_group_user_tag_iv);
        followButton = (ImageView) root.findViewById(R.id.follow);
        // The layout's share control is always hidden for this row.
        root.findViewById(R.id.item_share_fl).setVisibility(View.GONE);
        vipTagView = (VipGradeTagView) itemView.findViewById(R.id.vip_info_view);
        officialAuthView = new OfficialAuthBadge(root);
        gradeView = new LevelBadgeView(root);

    	if(showFollow){
            followButton.setVisibility(View.VISIBLE);
        }else {
            followButton.setVisibility(View.GONE);
        }
        avatarView.setOnClickListener(this);
    }

    /**
     * Besides changing visibility, this is where the follow icon gets its click listener; initView
     * never sets one.
     */
    public void setFollowVisibility(int visibility) {
        followButton.setVisibility(visibility);
        followButton.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull Object obj) {
        bindUserInfo((UserInfo) obj);
    }

    public void bindUserInfo(@NonNull final UserInfo info) {
        // The avatar is reloaded only when the tagged user's avatar string differs, so rebinding
        // the same picture skips the request. info.getAvatar() must not be null. The tag and the
        // auth badge follow every bind.
        if (avatarView.getTag() == null || !(avatarView.getTag() instanceof UserInfo) || !info.getAvatar().equals(((UserInfo) avatarView.getTag()).getAvatar())) {

            avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(info.getAvatar(), "_80_80")));
        }
        avatarView.setTag(info);

        // 官方V认证
        officialAuthView.showAuthBadge(info.getOfficialAuth(),R.dimen.level_nearby_name_padding,R.dimen.level_nearby_name_padding);

        updateFollowState(info);
        nameView.setText(info.getUserName());
        genderView.setImageResource(Screens.getTypeIconRes(info.getGender()));
        gradeView.setGrade(info.getGrade());

        setItemClick(info);
    }

    /**
     * A follow type above zero (1, selected) shows the marked icon; zero and the -1 that
     * GroupInviteFragment sets on existing members both show the plain one.
     */
    public void updateFollowState(UserInfo info) {
        if (info.getFollowType() > 0) {
            followButton.setImageResource(R.drawable.icon_edit_chat_mark);
        } else {
            followButton.setImageResource(R.drawable.icon_edit_chat);
        }
    }

    /**
     * A new listener is set on each bind and captures that bind's info, so a recycled row never
     * acts on its previous user.
     */
    public void setItemClick(UserInfo info) {
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (showFollow) {
                    // Toggle rule: 0 becomes 1 and any other value, including -1, becomes 0, and
                    // the same object is handed to the page in the message.
                    info.setFollowType((info.getFollowType() == 0) ? 1 : 0);
                    manager.sendMessage(manager.obtainMessage(FriendsPresenter.MSG_FRIEND_UPDATED, info));
                } else {
                    IntentNavigator.startActivityWithParcelable(manager.getActivity(), ChatActivity.class,
                            "KEY_USER_INFO", info);
                }

            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_user_pic:
                // The tag is set by bindUserInfo, so a tap before any bind does nothing.
                if (v.getTag() == null) {
                    return;
                }
                UserInfo userInfo = (UserInfo) v.getTag();
                IntentNavigator.startProfile(manager.getActivity(), userInfo.getUid());
                break;
        }
    }
}
