package unnamed;

/**
 * Posted when the user's profile changed; the type says what changed (NICK_EDIT_EVENT,
 * AVATAR_EDIT_EVENT, GENDER_EDIT_EVENT, SIGIN_EDIT_EVENT, RECHARGE_SUCCESS).
 */
public class ProfileEvent {
    private String type;

    public ProfileEvent() {
    }

    public ProfileEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
