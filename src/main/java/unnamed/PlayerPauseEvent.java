package unnamed;

/**
 * Asks the playing video to pause.
 */
public class PlayerPauseEvent {
    public PlayerPauseEvent() {
    }
}
