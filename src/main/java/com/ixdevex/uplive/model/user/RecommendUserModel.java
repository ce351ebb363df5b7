/*
 * Wraps a followed-user record for a recommendation list and adds a selected flag that starts out
 * true, so each new instance begins preselected.
 */
package com.ixdevex.uplive.model.user;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RecommendUserModel extends FollowUserModel {

    public RecommendUserModel() {
    }

    /**
     * Copies the base profile fields plus location and followType through setters. currentTime and
     * distance are not copied, so they stay 0.
     */
    public RecommendUserModel(FollowUserModel model) {
        setUid(model.getUid());
        setUsername(model.getUsername());
        setAvatar(model.getAvatar());
        setGender(model.getGender());
        setSignature(model.getSignature());
        setGrade(model.getGrade());
        setLocation(model.getLocation());
        setFollowType(model.getFollowType());
        setUpliveCode(model.getUpliveCode());
        setOfficialAuth(model.getOfficialAuth());
        setOfficialAuthContent(model.getOfficialAuthContent());
        setQualityAuth(model.getQualityAuth());
    }

    private boolean selected = true;
}
