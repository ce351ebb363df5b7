package unnamed;

/**
 * The media selector should close, posted when a preview has sent its selection.
 */
public class CloseMediaSelectorView {
    public CloseMediaSelectorView() {
    }
}
