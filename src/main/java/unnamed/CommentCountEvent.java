package unnamed;

/**
 * The comment count of a feed changed.
 */
public class CommentCountEvent {
    public CommentCountEvent() {
    }
}
