/*
 * Holds, for one user level, a text value and an animation int, plus a nullable Long id. It has
 * accessors only, with no lookup or formatting.
 */
package com.ixdevex.uplive.model.db;

public class RoomEnterTextByLevel {

    private Long id;
    private int level;
    private String value;
    /**
     * A plain int code, and this class does not define which animation each value selects.
     */
    private int animation;

    public RoomEnterTextByLevel() {
    }

    public RoomEnterTextByLevel(Long id, int level, String value, int animation) {
        this.id = id;
        this.level = level;
        this.value = value;
        this.animation = animation;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getAnimation() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

}
