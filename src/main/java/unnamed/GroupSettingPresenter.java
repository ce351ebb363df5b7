/*
 * Builds the group settings page, which owns a GroupInfoView for display and a GroupPresenter for
 * network work and routes every Message between them in handleMessage. The view posts request
 * codes here, and they are forwarded to the presenter. The presenter's result codes come back here
 * and become view refreshes, toasts or the activity closing. Everything depends on the group
 * passed in the intent under KEY_GROUP_INFO.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

public class GroupSettingPresenter extends BasePage {
    private GroupInfoView userView;
    private GroupPresenter groupPresenter;
    private GroupInfo groupInfo;

    public GroupSettingPresenter(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        userView = new GroupInfoView(this, inflater, container);
        groupPresenter = new GroupPresenter(this);
        setItemHolder(userView);
        // Without this extra no group is loaded and groupInfo stays null, so refreshUsers and the
        // group-based handlers must not run.
        groupInfo = getActivity().getIntent().getParcelableExtra("KEY_GROUP_INFO");
        if (groupInfo != null) {
            // The remote fetch starts first but answers later through MSG_LOAD_GROUP_INFO_DONE;
            // meanwhile the cached row, when present, replaces the intent copy so the first draw
            // uses the stored fields.
            groupPresenter.loadGroup(groupInfo.getGid());
            GroupInfo cachedInfo = DaoManager2.getDefaultDaoSession().getGroupInfoDao().load(groupInfo.getGid());
            if (cachedInfo != null)
                groupInfo = cachedInfo;
            userView.setGroupInfo(groupInfo);
            refreshUsers();
        }
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 100, the same value as OPERATE_TYPE_OWNER_CHANGE, reloads the first page of
            // members.
            case 100:
                refreshUsers();
                break;
            case GroupPresenter.MSG_GROUP_USERS:
                userView.onMembersLoaded((GroupUsersReponse) msg.obj);
                break;
            case GroupPresenter.MSG_ONOFF_REQUEST:
                groupPresenter.setOnOff((ImGroupOnoff.Request) msg.obj);
                break;
            case GroupPresenter.MSG_ONOFF_DONE:
                GroupSwitchResponse switchResponse = (GroupSwitchResponse) msg.obj;
                if (ResultResponse.Code.SC_SUCCESS == switchResponse.getCode()) {
                    // Keeps the local group in step with the switch so that later reads of
                    // groupInfo see the new state.
                    groupInfo.setMsgOnoff(switchResponse.isOnOff());
                    showToastById(R.string.chat_group_set_open_switch_success);
                } else {
                    showToastById(R.string.chat_group_set_open_switch_failed);
                }
                break;
            case GroupPresenter.MSG_ONOFF_FAILED:
                showToastById(R.string.group_setting_toast);
                break;
            case GroupPresenter.MSG_OPEN_USER:
                IntentNavigator.startGroupMemberList(getActivity(), groupInfo, 1);
                break;
            case GroupPresenter.MSG_OPEN_CREATE:
                IntentNavigator.startActivityWithParcelable(getActivity(), GroupCreateActivity.class, "KEY_GROUP_INFO", groupInfo);
                break;
            case GroupPresenter.MSG_QUIT_REQUEST:
                // A loading dialog covers the quit call; the FAILED and DONE cases dismiss it.
                showDefaultLoadingDialog();
                groupPresenter.quitGroup((ImGroupQuit.Request) msg.obj);
                break;
            case GroupPresenter.MSG_QUIT_FAILED:
                dismissLoadingDialog();
                showToastById(R.string.chat_group_quit_failed);
                break;
            case GroupPresenter.MSG_QUIT_DONE:
                dismissLoadingDialog();
                ResponseBaseModel responseBaseModel = (ResponseBaseModel) msg.obj;
                // Quit success closes the settings screen; the presenter has already removed the
                // group locally when the quit type was 0.
                if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
                    showToastById(R.string.chat_group_quit_success);
                    getActivity().finish();
                } else {
                    showToastById(R.string.chat_group_quit_failed);
                }
                break;
            case GroupPresenter.MSG_DISMISS_REQUEST:
                groupPresenter.dismissGroup((ImGroupDismiss.Request) msg.obj);
                break;
            case GroupPresenter.MSG_DISMISS_DONE:
                ResponseBaseModel dismissResponse = (ResponseBaseModel) msg.obj;
                // Dismiss success closes the screen; the presenter has already deleted the cached
                // group and its chat.
                if (ResultResponse.Code.SC_SUCCESS == dismissResponse.getCode()) {
                    showToastById(R.string.group_dismiss_success);
                    getActivity().finish();
                } else {
                    showToastById(R.string.group_dismiss_failed);
                }
                break;
            case GroupPresenter.MSG_LOAD_GROUP:
                groupPresenter.loadGroup((Long) msg.obj);
                break;
            case GroupPresenter.MSG_LOAD_GROUP_INFO_DONE:
                userView.refreshGroupInfo((GroupInfo) msg.obj);
                break;
            // 10000 comes from GroupPresenter's shared error callback whenever a request fails in
            // transport.
            case 10000:
                showToastById(R.string.common_network_error);
                break;
        }
    }


    public void refreshUsers() {
        // Always fetches only the first page: offset 0 with up to 20 members.
        groupPresenter.fetchMembers(
                ImGroupUsers.Request.newBuilder()
                        .setGid(groupInfo.getGid())
                        .setOffset(0)
                        .setLimit(20)
                        .build());
    }

    public void onGroupInfoUpdated(GroupInfoUpdateEvent event) {
        userView.onGroupInfoUpdated(event);
    }

    @Override
    public ContentView getContentView() {
        return userView;
    }
}
