/*
 * Callback with separate success and error notifications, neither carrying data.
 */
package unnamed;

public interface StreamCallback {
    void onSuccess();

    void onError();
}
