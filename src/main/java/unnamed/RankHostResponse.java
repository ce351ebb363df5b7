/*
 * Plain holder for a ranking reply: a single host in host and, separately, a list of hosts in
 * hostList; neither field has a default, so both getters can return null.
 */
package unnamed;

import com.ixdevex.uplive.model.json.RankHostModel;
import java.util.ArrayList;

/**
 * A ranking entry: the host (or hosts).
 */
public class RankHostResponse {
    private RankHostModel host;
    private ArrayList<RankHostModel> hostList;

    public RankHostModel getHost() {
        return host;
    }

    public void setHost(RankHostModel host) {
        this.host = host;
    }

    public ArrayList<RankHostModel> getHostList() {
        return hostList;
    }

    public void setHostList(ArrayList<RankHostModel> hostList) {
        this.hostList = hostList;
    }
}
