package unnamed;

/**
 * A label of a user and its level.
 */
public class LabelInfoModel {
    private String label;
    private String level;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
