/*
 * Plain data holder for one location fix, together with the address parts reported with it.
 * TencentLocator fills it from an SDK result through the setters and passes it to
 * LocationCallback.onLocationReceived. Its fields are public, so callers can also read and write
 * them directly.
 */
package unnamed;

public class LocationInfo {
    /**
     * Copied from the SDK fix's longitude. TencentLocator.distance works on these values as
     * degrees.
     */
    public double longitude;
    /**
     * Copied from the SDK fix's latitude.
     */
    public double lat;
    /**
     * Copied from the SDK fix's getTime value without conversion.
     */
    public long time;
    /**
     * TencentLocator sets this to 0 for every fix it delivers. Failures go through
     * onLocationFailed, not through this field.
     */
    public int state;
    /**
     * Copied from the SDK fix's getAccuracy value.
     */
    public float accuracy;
    /**
     * Name of the provider the SDK reports for the fix.
     */
    public String provider;

    /**
     * 国家
     */
    public String nation;

    /**
     * 省
     */
    public String province;

    /**
     * 市
     */
    public String city;

    /**
     * 区
     */
    public String district;

    /**
     * 镇
     */
    public String town;

    /**
     * 村
     */
    public String village;

    /**
     * 街道
     */
    public String street;

    /**
     * 门牌
     */
    public String streetNo;


    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNo() {
        return streetNo;
    }

    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    @Override
    public String toString() {
        return super.toString() + "\uff0c"
                + " lon=" + longitude + "\uff0c"
                + " lat=" + lat + "\uff0c"
                + " time=" + time + "\uff0c"
                + " state=" + state + "\uff0c"
                + " accuracy=" + accuracy + "\uff0c"
                + " provider=" + provider + "\uff0c"
                + " nation=" + nation + "\uff0c"
                + " province=" + province + "\uff0c"
                + " city=" + city + "\uff0c"
                + " district=" + district + "\uff0c"
                + " town=" + town + "\uff0c"
                + " village=" + village + "\uff0c"
                + " street=" + street + "\uff0c"
                + " streetNo=" + streetNo;
    }
}
