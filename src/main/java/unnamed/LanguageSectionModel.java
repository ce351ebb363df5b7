/*
 * Pairs one language label with the lives listed under it, as a plain holder whose fields stay
 * null after the no-argument constructor until the setters or the two-argument constructor fill
 * them.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import java.util.List;

/**
 * A language label with the lives listed under it.
 */
public class LanguageSectionModel {
    private List<LiveListItemModel> liveList;
    private LanguageLabelModel label;

    public LanguageSectionModel() {
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show here.
     */
    public LanguageSectionModel(List<LiveListItemModel> liveList, LanguageLabelModel label) {
        this.liveList = liveList;
        this.label = label;
    }

    /**
     * Returns the same field as getLabel, so setLabel changes what both return.
     */
    public LanguageLabelModel getLabelInfo() {
        return label;
    }

    public List<LiveListItemModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveListItemModel> liveList) {
        this.liveList = liveList;
    }

    public LanguageLabelModel getLabel() {
        return label;
    }

    public void setLabel(LanguageLabelModel label) {
        this.label = label;
    }
}
