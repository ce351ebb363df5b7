package unnamed;

/**
 * Told when a user row of a follow list is tapped.
 */
public interface FollowActionListener {
    void onUserClick(long uid);
}
