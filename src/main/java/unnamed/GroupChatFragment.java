/*
 * Sets up a group chat screen. It reads the group from the fragment arguments, prefers the copy
 * held by IMReceiveManager for the same gid, and builds the view and the presenter with it. Photos
 * cannot be sent to a group whose status is 1. Event bus subscriptions close the screen when this
 * group is quit and pass updated group info to the view and the presenter, so all three keep the
 * same GroupInfo.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupQuitEvent;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatFragment extends ChatFragmentBase<GroupChatView, GroupChatModule> {

    GroupInfo groupInfo;

    public GroupChatFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);

        groupInfo = fragment.getArguments().getParcelable("KEY_GROUP_INFO");
        if (groupInfo == null) {
            // Without a group the activity is finished and the constructor returns before chatPage
            // and presenter are built.
            showToastById(R.string.error_param);
            getActivity().finish();
            return;
        }
        // A stored copy for the same gid replaces the one taken from the arguments.
        GroupInfo gi = IMReceiveManager.getInstance(getActivity()).getGroupInfo(groupInfo.getGid());
        if (gi != null) {
            this.groupInfo = gi;
        }

        chatPage = new GroupChatView(this, inflater, root, groupInfo);
        if (groupInfo != null) {
            EventBusHelper.post(new UidBinding(GroupChatFragment.this, groupInfo.getGid()));
        }
        presenter = new GroupChatModule(GroupChatFragment.this, groupInfo);
    }

    @Override
    protected boolean filterPhotos(List<PhotoModel> photoModels) {
        if (groupInfo.getStatus() == 1) {
            showToastById(R.string.chat_send_failed_group_removedstatus);
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupQuitEvent event) {
        // Only a quit event for the group shown here closes the screen.
        if (chatPage.getChatWithId() == event.getGid()) {
            hostActivity.finish();
        }
    }

    /**
     * 接收群信息更新的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupInfoUpdateEvent event) {
        // Updates for other groups are ignored; a matching one replaces the group in this
        // fragment, the view and the presenter together.
        if (event.getGroupInfo() != null && chatPage.getChatWithId() == event.getGroupInfo().getGid()) {
            this.groupInfo = event.getGroupInfo();
            this.chatPage.setGroupInfo(groupInfo);
            this.presenter.setGroupInfo(groupInfo);
        }
    }

}
