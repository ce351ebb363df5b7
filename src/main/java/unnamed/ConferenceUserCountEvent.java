package unnamed;

/**
 * The number of hosts in the conference changed.
 */
public class ConferenceUserCountEvent {
    private int count;

    public ConferenceUserCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
