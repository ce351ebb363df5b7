/*
 * Carries a list of FeedUserModel entries in a response model, with a plain getter and setter.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class FeedUserList extends ResponseBaseModel {
    private List<FeedUserModel> users;

    public void setUsers(List<FeedUserModel> users) {
        this.users = users;
    }

    public List<FeedUserModel> getUsers() {
        return users;
    }
}
