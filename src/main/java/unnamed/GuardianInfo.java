package unnamed;

import com.ixdevex.uplive.model.user.BaseUserModel;

/**
 * The guardian of the room joined.
 */
public class GuardianInfo {
    private BaseUserModel owner;

    public BaseUserModel getOwner() {
        return owner;
    }

    public void setOwner(BaseUserModel owner) {
        this.owner = owner;
    }
}
