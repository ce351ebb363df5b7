/*
 * Keeps, for one room and one user, the day a hint was last shown as yyyy-MM-dd text, and answers
 * whether that day is today.
 */
package com.ixdevex.uplive.model.db;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The day the follow hint was last shown to uid in room roomId.
 */
public class LiveAttionRecord {

    private Long id;
    private long roomId;
    private long uid;
    /**
     * Null until recordDate or setDate fills it in.
     */
    private String date;

    public LiveAttionRecord() {
    }

    public LiveAttionRecord(Long id, long roomId, long uid, String date) {
        this.id = id;
        this.roomId = roomId;
        this.uid = uid;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private static String today() {
        // Formats the current date in the device's default time zone. Locale.US keeps the digits
        // ASCII, so stored strings and fresh strings compare equal.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public boolean hasHintToday() {
        // Calling equals on today's string makes a null date return false instead of throwing. A
        // record saved on an earlier day also returns false.
        return today().equals(date);
    }

    public void recordDate() {
        date = today();
    }

}
