/*
 * Response model for the profile location update, holding the location text that LocationHelper
 * posts in a LocationEvent.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class LocationResponse extends ResponseBaseModel {

    private String locationInfo;

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }
}
