/*
 * Receives the outcome of a location request: a filled LocationInfo or an error text.
 */
package unnamed;

public interface LocationCallback {
    void onLocationReceived(LocationInfo locationInfo);
    void onLocationFailed(String errorMsg);
}
