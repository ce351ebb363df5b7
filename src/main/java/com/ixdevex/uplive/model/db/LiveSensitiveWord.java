/*
 * Holds one sensitive-word entry: its text content, a type, a status, an update time, a language
 * code and an iden value. It has only accessors and no matching or filtering logic.
 */
package com.ixdevex.uplive.model.db;

public class LiveSensitiveWord {

    /**
     * type, status and iden are plain ints, and this class defines no meaning for their values.
     */
    private int type;
    private String content;
    private int status;
    /**
     * A long whose unit this class does not fix.
     */
    private long updateTime;
    private String lang;
    private int iden;

    public LiveSensitiveWord() {
    }

    public LiveSensitiveWord(int type, String content, int status, long updateTime, String lang, int iden) {
        this.type = type;
        this.content = content;
        this.status = status;
        this.updateTime = updateTime;
        this.lang = lang;
        this.iden = iden;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getIden() {
        return iden;
    }

    public void setIden(int iden) {
        this.iden = iden;
    }

}
