package unnamed;

/**
 * The live room changed state.
 */
public class LiveRoomEvent {
    public LiveRoomEvent() {
    }
}
