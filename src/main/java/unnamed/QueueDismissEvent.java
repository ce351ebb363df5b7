package unnamed;

/**
 * The mic queue popup was dismissed.
 */
public class QueueDismissEvent {
    public QueueDismissEvent() {
    }
}
