package unnamed;

/**
 * Guards room entry; currently allows all.
 */
public class RoomGuard {
    /**
     * Always returns true, so onRoomEntered never takes the forbidden branch.
     */
    public static boolean isLiveAllowed() {
        return true;
    }
}
