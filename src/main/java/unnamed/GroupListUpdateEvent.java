package unnamed;

/**
 * The group list was updated.
 */
public class GroupListUpdateEvent {
    public GroupListUpdateEvent() {
    }
}
