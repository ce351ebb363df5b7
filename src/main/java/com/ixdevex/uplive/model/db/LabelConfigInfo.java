/*
 * Plain holder of a label's text, an icon reference and that icon's size, with getters and setters
 * only.
 */
package com.ixdevex.uplive.model.db;

public class LabelConfigInfo {

    private String label;
    private String icon;
    /**
     * The size is kept as a String, and this class never parses or checks its format.
     */
    private String iconSize;

    public LabelConfigInfo() {
    }

    public LabelConfigInfo(String label, String icon, String iconSize) {
        this.label = label;
        this.icon = icon;
        this.iconSize = iconSize;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconSize() {
        return iconSize;
    }

    public void setIconSize(String iconSize) {
        this.iconSize = iconSize;
    }

}
