/*
 * Plain data holder of a message version number with a type, a country code and the extra values
 * str1, str2 and l1, set via the full constructor or setters without checks.
 */
package com.ixdevex.uplive.chat.model;

public class MsgVersionModel {

    /**
     * A nullable Long, unlike the primitive msgVersion, type and l1, which read 0 when never set.
     */
    private Long id;
    private long msgVersion;
    private int type;
    private String countryCode;
    private String str1;
    private String str2;
    private long l1;

    public MsgVersionModel() {
    }

    /**
     * Copies each parameter into the field of the same name; no value is validated or defaulted.
     */
    public MsgVersionModel(Long id, long msgVersion, int type, String countryCode, String str1, String str2, long l1) {
        this.id = id;
        this.msgVersion = msgVersion;
        this.type = type;
        this.countryCode = countryCode;
        this.str1 = str1;
        this.str2 = str2;
        this.l1 = l1;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public long getL1() {
        return l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

}
