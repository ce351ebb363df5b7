package unnamed;

/**
 * Plain mutable holder; enabled stays false until set.
 */
public class ToggleState3 {
    // True if the toggle is enabled.
    public boolean enabled;
}
