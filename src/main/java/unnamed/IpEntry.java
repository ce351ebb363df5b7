package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A domain with the IP addresses the preload call gave for it; kept as JSON in the stored
 * SystemPreloadModel text.
 */
public class IpEntry {

    private String domain;
    private List<String> ipAddressList;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getIpAddressList() {
        return ipAddressList;
    }

    public void setIpAddressList(List<String> ipAddressList) {
        this.ipAddressList = ipAddressList == null ? null : new ArrayList<>(ipAddressList);
    }

    public List<String> getAddresses() {
        return ipAddressList;
    }
}
