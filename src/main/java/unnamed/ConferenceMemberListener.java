/*
 * Listener told the user id when a user joins or leaves.
 */
package unnamed;

public interface ConferenceMemberListener {

    /**
     * 入会通知
     */
    void onUserJoined(String userid);

    /**
     * 与会人员变更通知
     */
    void onUserLeft(String oldUserid);

}
