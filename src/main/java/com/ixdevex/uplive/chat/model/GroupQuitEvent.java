/*
 * Event object carrying a group id, which can be changed after construction.
 */
package com.ixdevex.uplive.chat.model;

public class GroupQuitEvent {

    public long gid;

    public GroupQuitEvent(long gid) {
        this.gid = gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public long getGid() {
        return gid;
    }


}
