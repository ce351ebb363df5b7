/*
 * Carries a user id; the presenter removes that user's queue row when this event is posted.
 */
package unnamed;

public class UserQueueEvent {
    public long uid;

    public UserQueueEvent(long uid) {
        this.uid = uid;
    }
}
