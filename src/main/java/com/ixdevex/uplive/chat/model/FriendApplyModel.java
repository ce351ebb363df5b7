/*
 * Plain data holder of an optional id, a receive time, a read flag and five text fields, set by
 * the full constructor or by setters with no checks.
 */
package com.ixdevex.uplive.chat.model;

public class FriendApplyModel {

    /**
     * Boxed, so it can be null when no id is assigned, while the primitive fields read 0 instead.
     */
    private Long id;
    private long receiveTime;
    private int readFlag;
    private String m1;
    private String m2;
    private String m3;
    private String m4;
    private String m5;

    public FriendApplyModel() {
    }

    /**
     * Copies each parameter into the field of the same name, so m1 to m5 must be passed in order.
     */
    public FriendApplyModel(Long id, long receiveTime, int readFlag, String m1, String m2, String m3, String m4, String m5) {
        this.id = id;
        this.receiveTime = receiveTime;
        this.readFlag = readFlag;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.m5 = m5;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getM3() {
        return m3;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    public String getM4() {
        return m4;
    }

    public void setM4(String m4) {
        this.m4 = m4;
    }

    public String getM5() {
        return m5;
    }

    public void setM5(String m5) {
        this.m5 = m5;
    }

}
