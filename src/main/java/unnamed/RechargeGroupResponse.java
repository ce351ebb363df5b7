/*
 * Response model for a recharge group. It holds the group code and name, a list of channel keys, a
 * map from a key to its RechargeConfigModel list, and a map from a key to a channel name. The
 * accessors store and return the given list and maps by reference, so changes made by a caller
 * show through.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;

import java.util.List;
import java.util.Map;

public class RechargeGroupResponse extends ResponseBaseModel {
    private String groupCode;
    /**
     * No ordering, uniqueness or match with the two maps' keys is enforced here.
     */
    private List<String> channels;
    private Map<String,List<RechargeConfigModel>> rechargeConfigs;
    private String groupName;
    private Map<String,String> channelNames;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public Map<String, List<RechargeConfigModel>> getRechargeConfigs() {
        return rechargeConfigs;
    }

    public void setRechargeConfigs(Map<String, List<RechargeConfigModel>> rechargeConfigs) {
        this.rechargeConfigs = rechargeConfigs;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Map<String, String> getChannelNames() {
        return channelNames;
    }

    public void setChannelNames(Map<String, String> channelNames) {
        this.channelNames = channelNames;
    }
}
