package unnamed;

/**
 * The signed-in user's info changed.
 */
public class UserInfoChangedEvent {
    public UserInfoChangedEvent() {
    }
}
