/*
 * Event carrying the location text a profile update returned, posted by LocationHelper.
 */
package unnamed;

public class LocationEvent {

    public String locationInfo;

    public LocationEvent(String info) {
        locationInfo = info;
    }
}
