/*
 * Holds only a nullable uid, set by constructor or setter; the no-argument constructor leaves it
 * null.
 */
package com.ixdevex.uplive.chat.model;

public class VipServiceUser {

    private Long uid;

    public VipServiceUser() {
    }

    public VipServiceUser(Long uid) {
        this.uid = uid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

}
