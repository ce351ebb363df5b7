/*
 * Holds the message, content and best-lucky text of one red packet, keyed by a Long id. Every
 * field is public, so the getters and setters are only one of two ways to reach the same state.
 */
package com.ixdevex.uplive.model.db;

public class LiveRedpacInfo {
    public LiveRedpacInfo(Long id, String redPacketMessage, String redPacketContent, String redPacketBestLucky) {
        this.id = id;
        this.redPacketMessage = redPacketMessage;
        this.redPacketContent = redPacketContent;
        this.redPacketBestLucky = redPacketBestLucky;
    }
    /**
     * Leaves id and all three texts null until set.
     */
    public LiveRedpacInfo(){}

    public String getRedPacketMessage() {
        return redPacketMessage;
    }

    public void setRedPacketMessage(String redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public String getRedPacketContent() {
        return redPacketContent;
    }

    public void setRedPacketContent(String redPacketContent) {
        this.redPacketContent = redPacketContent;
    }

    public String getRedPacketBestLucky() {
        return redPacketBestLucky;
    }

    public void setRedPacketBestLucky(String redPacketBestLucky) {
        this.redPacketBestLucky = redPacketBestLucky;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed, so the id may be null, as it is after the no-arg constructor.
     */
    public Long id;
    public String redPacketMessage;
    public String redPacketContent;
    public String redPacketBestLucky;
}
