/*
 * Holds a list of queue entries, keeping the list it is given.
 */
package unnamed;

import java.util.List;

public class QueueList {
    public List<QueueEntry> entries;

    public QueueList(List<QueueEntry> entries) {
        this.entries = entries;
    }
}
