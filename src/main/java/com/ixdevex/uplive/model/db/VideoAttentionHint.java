/*
 * Holds a user id plus a boxed Id that can stay null. The one-argument constructor sets only uid,
 * and the no-argument one leaves uid 0 and Id null.
 */
package com.ixdevex.uplive.model.db;

public class VideoAttentionHint {

    public Long Id;

    public long uid;// 用户Id

    public VideoAttentionHint(Long id, long uid) {
        this.Id = id;
        this.uid = uid;
    }

    public VideoAttentionHint(){}

    public VideoAttentionHint(long uid) {
        this.uid = uid;
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
