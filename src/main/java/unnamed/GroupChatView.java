/*
 * Group chat page. It titles the toolbar with the group name, and its action button opens the
 * group edit screen with the current GroupInfo. It hides the input and action controls while the
 * group's status is 1. When a group notice of type 269, 274 or 275 is added, it shows a dialog
 * whose confirm and dismiss listeners both delete this chat and finish the activity. setGroupInfo
 * can be called again with updated info and applies these settings anew.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;

public class GroupChatView extends ChatPageBase {

    private GroupInfo groupInfo;

    public GroupChatView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup contentView, GroupInfo gi) {
        super(manager, inflater, contentView);
        setGroupInfo(gi);
        // Called only after setGroupInfo, so the group is already in place when the manager
        // handles message 0.
        manager.sendEmptyMessage(0);
    }

    /**
     * Each call disables gifts and hides the send failure view. With a group, the title is set,
     * and since createDefault leaves canEdit and canSend true, the action button, loading bar and
     * bottom bar are always turned on.
     */
    public void setGroupInfo(GroupInfo gi) {
        this.groupInfo = gi;
        this.inputPresenter.setGiftEnabled(false);
        hideSendFailure();
        if (groupInfo != null) {
            this.toolbar.setTitleText(groupInfo.getName());
            this.menuController = ChatFlags.createDefault();
            if (menuController.canEdit) {
                this.toolbar.setActionButtonIcon(R.mipmap.group_more_icon);
                toolbar.setActionButtonClickListener(this);
            }
            if (menuController.canSend) {
                this.loadingBar.setVisibility(View.VISIBLE);
                this.bottomBar.setVisibility(View.VISIBLE);
            }
        }
        // Status 1 undoes the step above by hiding the loading bar, bottom bar and action button;
        // GroupChatFragment uses the same status to refuse photos.
        if (this.groupInfo.getStatus() == 1) {
            hideGroupControls();
        }
    }

    private void hideGroupControls() {
        this.loadingBar.setVisibility(View.GONE);
        this.bottomBar.setVisibility(View.GONE);
        toolbar.getActionButton().setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
                Bundle arguments = new Bundle();
                // Uses the same key that GroupChatFragment reads its group from.
                arguments.putParcelable("KEY_GROUP_INFO", groupInfo);
                IntentNavigator.startActivityWithBundle(manager.getActivity(), GroupEditActivity.class, arguments);
                break;
        }
    }

    @Override
    public long getChatWithId() {
        return groupInfo == null ? 0L : groupInfo.getGid();
    }

    @Override
    protected void onMessageAdded(BaseChatModel chatModel) {
        // Only these three group notice types open the leave dialog. For 269 the text takes the
        // sender and group names; for the other two it takes only the group name.
        if (chatModel != null && chatModel.isGroupNotice()) {
            switch (chatModel.getMType()) {
                case 269: {
                    IMMsgContent.GroupNotice notice = (IMMsgContent.GroupNotice) chatModel.getMessage();
                    String format = String.format(manager.getString(R.string.alert_else_invite_you_to_group), notice.getSname(), notice.getGname());
                    showLeaveDialog(format);
                }
                break;
                case 274: {
                    IMMsgContent.GroupNotice notice = (IMMsgContent.GroupNotice) chatModel.getMessage();
                    String format = String.format(manager.getString(R.string.alert_you_is_moved_from_group), notice.getGname());
                    showLeaveDialog(format);
                }
                break;
                case 275: {
                    IMMsgContent.GroupNotice notice = (IMMsgContent.GroupNotice) chatModel.getMessage();
                    String format = String.format(manager.getString(R.string.alert_group_is_removed), notice.getGname());
                    showLeaveDialog(format);
                }
                break;
            }
        }
    }

    /**
     * The dismiss listener also covers closing the dialog without the button, so the page is left
     * either way.
     */
    private void showLeaveDialog(String message) {
        manager.createConfirmDialog(
                manager.getString(R.string.alert),
                message,
                null,
                manager.getString(R.string.alert_back),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        IMReceiveManager.getInstance(manager.getActivity()).deleteChat(getChatWithId(), false);
                        manager.getActivity().finish();
                    }
                }
        ).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                IMReceiveManager.getInstance(manager.getActivity()).deleteChat(getChatWithId(), false);
                manager.getActivity().finish();
            }
        });
    }

    @Override
    public int getChatType() {
        return ChatTypes.TYPE_GROUP;
    }

    @Override
    protected boolean canSend() {
        // Logs an analytics event for every send attempt before the base class decides whether
        // sending is allowed.
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "im_group_send_click");
        return super.canSend();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Replaces the icon set by the base toolbar; setGroupInfo sets another icon when editing
        // is allowed.
        toolbar.setActionButtonIcon(R.mipmap.icon_chat_group_info);
    }


}
