/*
 * Hosts the group invite screen: it reads the GroupInfo passed in the launching intent, shows a
 * GroupInviteFragment as its content, and wires a friends loader, a group creator and a
 * GroupPresenter used for member fetches and join requests. Construction starts loading the first
 * friends page and, when a group was passed, fetches that group's current members. handleMessage
 * then routes each message by its what-code: it starts requests on the helpers, feeds results to
 * the fragment, and shows or hides the shared loading dialog. A completed join reply or a
 * successful group creation finishes the activity; creation first opens the chat screen for the
 * new group.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class GroupSettingsPresenter extends BasePage {
    private GroupInviteFragment memberPresenter;
    private FriendsPresenter listPresenter;
    private GroupCreatePresenter managePresenter;
    private GroupPresenter applyPresenter;

    public GroupSettingsPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);

        Intent it = getActivity().getIntent();
        // This may be null when the extra is missing. The member fetch below is then skipped, but
        // the fragment still receives null.
        GroupInfo groupInfo = (GroupInfo) it.getParcelableExtra("KEY_GROUP_INFO");

        memberPresenter = new GroupInviteFragment(this, inflater, parent, groupInfo);
        setItemHolder(memberPresenter);

        listPresenter = new FriendsPresenter(this);
        managePresenter = new GroupCreatePresenter(this);

        // This loading dialog is closed by the first-page or page-loaded friends message.
        showDefaultLoadingDialog();
        listPresenter.showPage(true, 1);

        applyPresenter = new GroupPresenter(this);

        if (groupInfo != null) {
            applyPresenter.fetchMembers(ImGroupUsers.Request.newBuilder().setGid(groupInfo.getGid().longValue()).build());
        }

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Only a successful reply marks the existing members; failure codes are ignored
            // without any message.
            case GroupPresenter.MSG_GROUP_USERS: { //更新当前群成员列表
                GroupUsersReponse usersReponse = (GroupUsersReponse) message.obj;
                if (ResultResponse.Code.SC_SUCCESS == usersReponse.getCode()) {
                    memberPresenter.markExistingMembers(usersReponse.getUserInfos());
                }
            }
            break;
            // Message 103 marks the list as refreshing and requests the page whose number arrives
            // as an Integer in obj.
            case 103: {
                memberPresenter.setRefreshing(true);
                listPresenter.showPage(true, (Integer) message.obj);
                break;
            }
            case GroupPresenter.MSG_APPLY_REQUEST: { //加群
                showDefaultLoadingDialog();
                applyPresenter.applyToGroup((ImGroupApply.Request) message.obj);
                break;
            }
            case GroupPresenter.MSG_APPLY_DONE: { //加群成功
                dismissLoadingDialog();
                GroupApplyReponse applyReponse = (GroupApplyReponse) message.obj;
                if (applyReponse != null && AppUtils.isListNotEmpty(applyReponse.getConfirmUserNames())) {
                    StringBuilder builder = new StringBuilder("");
                    // Each name is followed by a space, so two names "a" and "b" give "a b " as
                    // the format argument.
                    for (int i = 0; i < applyReponse.getConfirmUserNames().size(); i++) {
                        builder.append(applyReponse.getConfirmUserNames().get(i)).append(" ");
                    }
                    showToast(String.format(getString(R.string.group_notice_notice_content_14), builder.toString()));
                }
                // The screen finishes after a join reply even when no names came back.
                getActivity().finish();
                break;
            }
            case GroupPresenter.MSG_APPLY_FAILED: {
                dismissLoadingDialog();
                //群申请失败
                if (message.arg1 > 0) {
                    showToastById(message.arg1);
                }
                break;
            }
            case 10000: {
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.base_mount_list_toast);
                break;
            }
            case FriendsPresenter.MSG_FRIENDS_FIRST_PAGE:
                dismissLoadingDialog();

                memberPresenter.setRefreshing(false);
                memberPresenter.onUsersLoaded((List<UserInfo>) message.obj);
                break;
            case FriendsPresenter.MSG_FRIENDS_LOAD_FAILED:
                // A failed friends page load falls back to showing all friends.
                listPresenter.showAllFriends();
                break;
            case FriendsPresenter.MSG_FRIENDS_PAGE_LOADED: {
                dismissLoadingDialog();

                memberPresenter.setRefreshing(false);
                memberPresenter.onUsersLoaded((List<UserInfo>) message.obj);

                break;
            }
            case FriendsPresenter.MSG_FRIEND_UPDATED: {
                UserInfo userInfo = (UserInfo) message.obj;
                memberPresenter.onFollowChanged(userInfo);
                break;
            }
            case FriendsPresenter.MSG_FRIEND_INVITED: {
                managePresenter.detachUser((UserInfo) message.obj);
                break;
            }
            case GroupCreatePresenter.MSG_GROUP_CREATE: {
                showDefaultLoadingDialog();
                managePresenter.createGroup((ImGroupCreate.Request) message.obj);
                break;
            }
            case GroupCreatePresenter.MSG_GROUP_CREATED: { // 建群成功
                dismissLoadingDialog();
                GroupCreateResponse createResponse = (GroupCreateResponse) message.obj;
                // The new group's info is built locally with the current user as guid, so
                // isGroupOwner holds for it on the chat screen without fetching the group again.
                GroupInfo info = new GroupInfo();
                info.setGid(createResponse.getResponse().getGid());
                info.setGuid(UserPrefs.getUserId());
                info.setTotal(createResponse.getResponse().getTotal());
                info.setName(createResponse.getName());
                info.setLimit(createResponse.getResponse().getLimit());
                IntentNavigator.startActivityWithParcelable(getActivity(), ChatActivity.class, "KEY_GROUP_INFO", info);
                getActivity().finish();
                break;
            }
            case GroupCreatePresenter.MSG_GROUP_CREATE_FAILED: {
                dismissLoadingDialog();
                if (message.arg1 > 0) {
                    showToastById(message.arg1);
                } else {
                    // Without a positive resource id, a general failure toast is shown instead.
                    showToastById(R.string.group_settings_toast);
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    public ContentView getContentView() {
        return memberPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the create helper after the base teardown has run.
        managePresenter.detachAll();
    }
}
