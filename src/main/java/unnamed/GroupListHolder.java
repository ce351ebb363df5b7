/*
 * Wraps a list of groups in one public field, keeping the reference it was given.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;

import java.util.List;

public class GroupListHolder {

    public List<GroupInfo> groups;

    public GroupListHolder(List<GroupInfo> groups) {
        this.groups = groups;
    }
}
