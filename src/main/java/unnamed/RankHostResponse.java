package unnamed;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.user.BaseUserModel;
import java.util.ArrayList;

/**
 * A ranking entry: the host (or hosts) and the user shown beside it.
 */
public class RankHostResponse {
    private RankHostModel host;
    private ArrayList<RankHostModel> hostList;
    private BaseUserModel user;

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

    public BaseUserModel getUser() {
        return user;
    }

    public void setUser(BaseUserModel user) {
        this.user = user;
    }
}
