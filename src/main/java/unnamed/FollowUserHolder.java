/*
 * Turns a follow-button tap into a message for the manager. Users with follow type 1 or 3 get an
 * unfollow request (10022). Any other type gets an analytics event and a follow request (10019).
 * The row position goes in arg1 and the model in obj.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.model.user.FollowUserModel;

/**
 * 关注列表，主播关注实现类
 */
 public class FollowUserHolder extends FollowListHolder {

    public FollowUserHolder(BasePage manager, View view, boolean isSrcLiveList) {
        super(manager, view, isSrcLiveList);
    }


    /**
     * 已关注时发送取消关注消息，否则发送关注消息
     *
     * @param model    用户
     * @param position 位置
     */
    @Override
    public void followUser(FollowUserModel model, int position) {
        if (model.getFollowType() == 1 || model.getFollowType() == 3) {
            manager.sendMessage(manager.obtainMessage(10022, position, 0, model));
        } else {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_subscribe"));
            manager.sendMessage(manager.obtainMessage(10019, position, 0, model));
        }
    }

}
