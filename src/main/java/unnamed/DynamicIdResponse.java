/*
 * Response model that adds a dynamicId, readable directly or through its getter and setter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class DynamicIdResponse extends ResponseBaseModel {
    public long dynamicId;

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
