/*
 * Carries a reply's reward entries and a list of integer ids on top of the base response fields;
 * both lists are kept as given and stay null until set.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import java.util.List;

/**
 * The bind-phone reward stages and their entries.
 */
public class ListResponse extends ResponseBaseModel {
    private List<RewardItem> entries;
    private List<Integer> ids;

    public List<RewardItem> getEntries() {
        return entries;
    }

    public void setEntries(List<RewardItem> entries) {
        this.entries = entries;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
