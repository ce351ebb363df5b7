/*
 * Callback receiving a stream status reported as text.
 */
package unnamed;

public interface StatusListener {
    void onStatusChanged(String status);
}
