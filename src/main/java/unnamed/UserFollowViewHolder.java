/*
 * A friend-list row whose follow button image reflects the user's follow type, where tapping the
 * row or the button toggles that type. A SelectState passed to the constructor decides whether
 * binding resets types to 0, and the first tap on a button or row clears it. Changes are written
 * into the UserInfo in place and posted through manager as messages carrying that user.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UserFollowViewHolder extends FriendViewHolder{

    @Override
    public void setDatas(@NonNull Object object) {
        bindUserInfo((UserInfo)object);
    }


    /**
     * Selection flag passed in from outside. While it is checked, binding resets follow types to
     * 0, and any follow tap clears it.
     */
    private FriendsAdapter.SelectState followPolicy;

    public UserFollowViewHolder(BasePage basePage, View itemView, FriendsAdapter.SelectState followPolicy) {
        super(basePage, itemView);
        initView(itemView);
        this.followPolicy = followPolicy;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        setFollowVisibility(View.VISIBLE);
    }

    @Override
    public void bindUserInfo(@NonNull UserInfo userInfo) {
        // follow type -1 means the users already follow each other
        if(followPolicy.getChecked() && userInfo.getFollowType() != -1){
            userInfo.setFollowType(0);
        }
        super.bindUserInfo(userInfo);
        // The tag lets onClick recover the user bound to this row.
        followButton.setTag(userInfo);
    }

    @Override
    public void updateFollowState(UserInfo userInfo) {
        // A positive type, -1, and everything else (0 or another negative) each get their own
        // image.
        if (userInfo.getFollowType() > 0) {
            followButton.setImageResource(R.mipmap.user_follow_view_follow_button);
        } else if (userInfo.getFollowType() == -1) {
            followButton.setImageResource(R.mipmap.user_follow_view_follow_button_2);
        } else {
            followButton.setImageResource(R.mipmap.user_follow_view_follow_button_3);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_chat_row_info_follow:
                if(v.getTag() == null || !(v.getTag() instanceof UserInfo)){
                    break;
                }
                UserInfo info = (UserInfo)v.getTag();
                followPolicy.setChecked(false);
                if (info.getFollowType() != -1) {
                    // Toggles 0 to 1 and any other non-mutual value to 0, so 2 becomes 0. The
                    // button sends message 51006 before 51005, while a row tap sends only 51005.
                    info.setFollowType(info.getFollowType() == 0 ? 1 : 0);
                    manager.sendMessage(manager.obtainMessage(51006, info));
                    manager.sendMessage(manager.obtainMessage(51005, info));
                }
                break;
        }
    }

    @Override
    public void setItemClick(final UserInfo userInfo) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                followPolicy.setChecked(false);
                if (userInfo.getFollowType() != -1) {
                    userInfo.setFollowType(userInfo.getFollowType() == 0 ? 1 : 0);
                    manager.sendMessage(manager.obtainMessage(51005, userInfo));
                }
            }
        });
    }
}
