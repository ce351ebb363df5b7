/*
 * Describes a permission entry with a display name and one of two icon forms: remote icon
 * references (normal, disabled and size), or a local drawable id. The five-argument constructor
 * sets the icon strings and leaves resId at 0. The three-argument constructor sets resId and
 * leaves the icon strings null.
 */
package com.ixdevex.uplive.model.db;

public class PermissionConfigInfo {

    /**
     * This field is public, so it can be read directly as well as through getPermission.
     */
    public String permission;
    private String name;
    private String icon;
    private String disableIcon;
    private String iconSize;
    private int resId; // local drawable, not stored

    public PermissionConfigInfo() {
    }

    public PermissionConfigInfo(String permission, String name, String icon, String disableIcon, String iconSize) {
        this.permission = permission;
        this.name = name;
        this.icon = icon;
        this.disableIcon = disableIcon;
        this.iconSize = iconSize;
    }

    /**
     * Android resource ids are never 0, so a resId of 0 means this entry came from the icon-string
     * form.
     */
    public PermissionConfigInfo(String permission, String name, int resId) {
        this.permission = permission;
        this.name = name;
        this.resId = resId;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDisableIcon() {
        return disableIcon;
    }

    public void setDisableIcon(String disableIcon) {
        this.disableIcon = disableIcon;
    }

    public String getIconSize() {
        return iconSize;
    }

    public void setIconSize(String iconSize) {
        this.iconSize = iconSize;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
