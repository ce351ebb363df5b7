package unnamed;

/**
 * The group list changed and should be reloaded.
 */
public class GroupRefreshEvent {
    public GroupRefreshEvent() {
    }
}
