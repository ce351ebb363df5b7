/*
 * Presenter for a group chat. It keeps the current GroupInfo, which the fragment replaces on
 * updates, and reports its gid (0 when no group is set) with type TYPE_GROUP.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;

public class GroupChatModule extends ChatPresenterBase<GroupChatModel> {

    GroupInfo groupInfo;

    public GroupChatModule(BasePage manager, GroupInfo groupInfo) {
        super(manager);
        setGroupInfo(groupInfo);
    }

    @Override
    protected long getChatWithId() {
        return groupInfo == null ? 0L : groupInfo.getGid();
    }

    @Override
    protected int getChatType() {
        return ChatTypes.TYPE_GROUP;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
