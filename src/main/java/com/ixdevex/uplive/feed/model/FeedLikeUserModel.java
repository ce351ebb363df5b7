package com.ixdevex.uplive.feed.model;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

/**
 * A user who liked a post, with the like row id (dynamicId) used for paging.
 */
public class FeedLikeUserModel extends FeedUserModel {
    private long dynamicId;
    private int grade;
    private String signature;

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
