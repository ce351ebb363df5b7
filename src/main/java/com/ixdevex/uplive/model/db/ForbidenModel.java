/*
 * Holds one mute record: the muted user's uid and the room it applies to, plus a nullable Long id.
 * It has only constructors and accessors, with no checks on the values.
 */
package com.ixdevex.uplive.model.db;

/**
 * Marks that user uid is muted in room roomId.
 */
public class ForbidenModel {

    private Long id;
    private long uid;
    private long roomId;

    public ForbidenModel() {
    }

    public ForbidenModel(Long id, long uid, long roomId) {
        this.id = id;
        this.uid = uid;
        this.roomId = roomId;
    }

    /**
     * Leaves id null. uid and roomId are primitive longs, so they default to 0 when not given.
     */
    public ForbidenModel(long uid, long roomId) {
        this.uid = uid;
        this.roomId = roomId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

}
