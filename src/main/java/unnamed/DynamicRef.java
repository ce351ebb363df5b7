/*
 * Mutable holder for a single dynamic id, set at construction and changeable later.
 */
package unnamed;

public class DynamicRef {

    public long dynamicId;

    public DynamicRef(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
