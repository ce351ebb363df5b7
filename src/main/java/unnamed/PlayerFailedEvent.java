/*
 * Empty marker event posted by PlayerDelegate when the shared player fails.
 */
package unnamed;

public class PlayerFailedEvent {
}
