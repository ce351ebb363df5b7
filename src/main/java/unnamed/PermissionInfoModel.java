/*
 * Plain mutable holder pairing a permission name with its config. available starts true for both
 * constructors; keepTime and leftover stay 0 unless set.
 */
package unnamed;

import com.ixdevex.uplive.model.db.PermissionConfigInfo;

/**
 * A permission the current user has over another user, with its display config.
 */
public class PermissionInfoModel {
    private String permission;
    private PermissionConfigInfo config;
    private boolean local;
    /**
     * Initialized here rather than in a constructor, so even the empty constructor yields an
     * available permission.
     */
    private boolean available = true;
    private long keepTime;
    private int leftover;

    public PermissionInfoModel() {
    }

    /**
     * Sets only the name, config and local flag; available stays true, and keepTime and leftover
     * stay 0.
     */
    public PermissionInfoModel(String permission, PermissionConfigInfo config, boolean local) {
        this.permission = permission;
        this.config = config;
        this.local = local;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public PermissionConfigInfo getConfig() {
        return config;
    }

    public void setConfig(PermissionConfigInfo config) {
        this.config = config;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Returns keepTime as stored; nothing here converts or checks it.
     */
    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public int getLeftover() {
        return leftover;
    }

    public void setLeftover(int leftover) {
        this.leftover = leftover;
    }
}
