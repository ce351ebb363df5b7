package unnamed;

import java.util.List;

/**
 * The mic queue of the room, replacing the shown one.
 */
public class MicQueueEvent {
    public List<QueueEntry> entries;

    public MicQueueEvent() {
    }

    public MicQueueEvent(List<QueueEntry> entries) {
        this.entries = entries;
    }
}
