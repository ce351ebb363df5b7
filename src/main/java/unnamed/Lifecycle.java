/*
 * Callbacks for resume, pause and destroy events.
 */
package unnamed;

public interface Lifecycle {
    void onResume();

    void onPause();

    void onDestroy();
}
