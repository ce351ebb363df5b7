/*
 * Carries the dynamicId of a message the user chose to delete across the event bus.
 */
package unnamed;

public class DynamicDeleteEvent {

    public long dynamicId;

    public DynamicDeleteEvent(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
