/*
 * Wraps the users of a batch reply on the common response base; the list is null until
 * setUserInfoList is called and is returned as stored.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import java.util.List;

/**
 * Users returned by a batch user-info call.
 */
public class UserInfoResponse extends ResponseBaseModel {
    private List<UserInfo> userInfoList;

    public List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
