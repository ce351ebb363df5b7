/*
 * Plain holder pairing a nullable Long id with a message version, built with both values or empty
 * and filled through setters.
 */
package com.ixdevex.uplive.chat.model;

public class FriendChangeModel {
    public Long id;
    public long msgVersion;

    public FriendChangeModel(Long id, long msgVersion) {
        this.id = id;
        this.msgVersion = msgVersion;
    }

    public FriendChangeModel() {

    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMsgVersion() {
        return this.msgVersion;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }
}
