/*
 * Callback reporting an operation's success or failure.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess();
    void onFailure();
}
