package unnamed;

/**
 * Watching a live room may resume.
 */
public class WatchResumeEvent {
    public WatchResumeEvent() {
    }
}
