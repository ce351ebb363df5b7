package unnamed;

/**
 * Told when an animation scene (ComponentHost) starts and when it has finished.
 */
public interface ComponentListener {

    void onStart(ComponentHost host);

    void onEnd(ComponentHost host);
}
