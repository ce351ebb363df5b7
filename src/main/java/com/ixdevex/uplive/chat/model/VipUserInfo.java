/*
 * UserInfo subclass that keeps uid and the five string slots m1 to m5 in its own public fields,
 * and overrides the matching getters and setters to use those fields. It also adds a separate Long
 * id.
 */
package com.ixdevex.uplive.chat.model;

public class VipUserInfo extends UserInfo {

    /**
     * Because the accessors are overridden, calls made through the UserInfo type read and write
     * these fields.
     */
    public Long uid;
    public String m1;
    public String m2;
    public String m3;
    public String m4;
    public String m5;
    public Long id;

    public VipUserInfo() {
    }

    /**
     * The arguments are stored as given; id and uid are boxed Longs, so null is allowed for both.
     */
    public VipUserInfo(Long id, Long uid, String m1, String m2, String m3, String m4, String m5) {
        this.id = id;
        this.uid = uid;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.m5 = m5;
    }

    @Override
    public Long getUid() {
        return this.uid;
    }

    @Override
    public void setUid(Long uid) {
        this.uid = uid;
    }

    @Override
    public String getM1() {
        return this.m1;
    }

    @Override
    public void setM1(String m1) {
        this.m1 = m1;
    }

    @Override
    public String getM2() {
        return this.m2;
    }

    @Override
    public void setM2(String m2) {
        this.m2 = m2;
    }

    @Override
    public String getM3() {
        return this.m3;
    }

    @Override
    public void setM3(String m3) {
        this.m3 = m3;
    }

    @Override
    public String getM4() {
        return this.m4;
    }

    @Override
    public void setM4(String m4) {
        this.m4 = m4;
    }

    @Override
    public String getM5() {
        return this.m5;
    }

    @Override
    public void setM5(String m5) {
        this.m5 = m5;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
