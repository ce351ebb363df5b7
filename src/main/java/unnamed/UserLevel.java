package unnamed;

/**
 * Event: leave the live room of uid; level 1 also closes the watch screen showing it.
 */
public class UserLevel {
    private final long uid;
    private final int level;

    public UserLevel(long uid) {
        this(uid, 0);
    }

    public UserLevel(long uid, int level) {
        this.uid = uid;
        this.level = level;
    }

    public long getUid() {
        return uid;
    }

    public int getLevel() {
        return level;
    }
}
