/*
 * Holds a user id paired with an integer status, both set once by the constructor.
 */
package unnamed;

public class UserStatus {
    public long uid;
    public int status;

    public UserStatus(long uid, int status) {
        this.uid = uid;
        this.status = status;
    }
}
