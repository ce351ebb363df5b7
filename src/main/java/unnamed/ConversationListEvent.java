package unnamed;

/**
 * The conversation list changed and should be reloaded.
 */
public class ConversationListEvent {
    public ConversationListEvent() {
    }
}
