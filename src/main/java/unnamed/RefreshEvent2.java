package unnamed;

/**
 * The signed-in user's block list changed (a user was blacklisted).
 */
public class RefreshEvent2 {
    public RefreshEvent2() {
    }
}
