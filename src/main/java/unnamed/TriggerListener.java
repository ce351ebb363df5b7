/*
 * Callback receiving trigger events identified by an integer code.
 */
package unnamed;

public interface TriggerListener {
    void onTriggerEvent(int event);
}
