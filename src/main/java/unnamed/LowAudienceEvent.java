package unnamed;

/**
 * The live room has few viewers.
 */
public class LowAudienceEvent {
    public LowAudienceEvent() {
    }
}
