package unnamed;

/**
 * Told when a panel is shown or hidden.
 */
public interface ToggleListener {
    void onToggled(boolean isShow);
}
