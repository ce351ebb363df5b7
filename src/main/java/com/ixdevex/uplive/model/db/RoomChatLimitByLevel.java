/*
 * Pairs a user level with an interval value, plus a nullable Long id, with accessors only and no
 * lookup logic.
 */
package com.ixdevex.uplive.model.db;

public class RoomChatLimitByLevel {

    private Long id;
    private int level;
    /**
     * A plain int whose unit this class does not define.
     */
    private int interval;

    public RoomChatLimitByLevel() {
    }

    public RoomChatLimitByLevel(Long id, int level, int interval) {
        this.id = id;
        this.level = level;
        this.interval = interval;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

}
