/*
 * Keeps the group currently shown and derives two flags from it: owner when the group's guid
 * equals the stored user id, and full when total reaches limit (total 50 with limit 50 counts as
 * full). Both flags are false until a group has been set.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.GroupInfo;

/**
 * 处理群信息保存等基础问题
 */
public class GroupBaseViewHolder extends BaseItemView {

    protected GroupInfo groupInfo;

    public GroupBaseViewHolder(@NonNull BasePage basePage, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(basePage, inflater, parent);
    }

    @Override
    public void initViews() {

    }

    public boolean isGroupOwner() {
        return groupInfo != null && groupInfo.getGuid() == UserPrefs.getUserId();
    }

    public boolean isGroupFull() {
        return groupInfo != null && groupInfo.getTotal() >= groupInfo.getLimit();
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
