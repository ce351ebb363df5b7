/*
 * Holds a name, a certificate number and a mobile number as passed to the constructor, with plain
 * getters and setters; no format or null checks are made, so any string values are stored
 * unchanged.
 */
package unnamed;

public class RealNameInfo {
    private String name;
    private String certNo;
    private String mobileNo;

    public RealNameInfo(String name, String certNo, String mobileNo) {
        this.name = name;
        this.certNo = certNo;
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
