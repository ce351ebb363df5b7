package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * Event asking the discover screens to open the list of this label type.
 */
public class LabelTypeHolder {
    private LanguageLabelModel.LabelType labelType;

    public LabelTypeHolder(LanguageLabelModel.LabelType labelType) {
        this.labelType = labelType;
    }

    public LanguageLabelModel.LabelType getLabelType() {
        return labelType;
    }
}
