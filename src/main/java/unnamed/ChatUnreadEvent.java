package unnamed;

/**
 * The unread chat count changed.
 */
public class ChatUnreadEvent {
    public ChatUnreadEvent() {
    }
}
