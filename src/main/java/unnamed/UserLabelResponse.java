/*
 * Response model holding a list of user profiles; getManagers and getUsers both return the same
 * users field, which setUsers replaces.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import java.util.List;

/**
 * Users holding a label (the room managers).
 */
public class UserLabelResponse extends ResponseBaseModel {
    private List<ProfileModel> users;

    public List<ProfileModel> getManagers() {
        return users;
    }

    public List<ProfileModel> getUsers() {
        return users;
    }

    public void setUsers(List<ProfileModel> users) {
        this.users = users;
    }
}
