package unnamed;

/**
 * Parent of an animated component: an animated component hands itself to removeChild when its
 * animation ends. A parent that only wants to know about the end overrides onComponentFinished.
 */
public interface ComponentCallback {

    default void removeChild(DrawableComponent component) {
        onComponentFinished(component);
    }

    default void onComponentFinished(DrawableComponent component) {
    }
}
