/*
 * Pairs an object with an id; GroupChatFragment posts one that ties itself to its group id.
 */
package unnamed;

public class UidBinding {
    public final Object target;
    public final long uid;

    public UidBinding(Object target, long uid) {
        this.target = target;
        this.uid = uid;
    }
}
