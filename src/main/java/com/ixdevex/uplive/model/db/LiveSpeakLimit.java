/*
 * Holds the grade a viewer needs to speak, plus a nullable Long id.
 */
package com.ixdevex.uplive.model.db;

/**
 * The minimum grade a viewer needs to speak in a room.
 */
public class LiveSpeakLimit {

    private Long id;
    private int grade;

    public LiveSpeakLimit() {
    }

    public LiveSpeakLimit(Long id, int grade) {
        this.id = id;
        this.grade = grade;
    }

    /**
     * Leaves id null and sets only the grade.
     */
    public LiveSpeakLimit(int grade) {
        this.grade = grade;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

}
