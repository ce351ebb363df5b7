/*
 * Response model pairing the ImGroupUsers.Request it answers with the returned list of UserInfo.
 * The setters store the references they are given, and plain accessors expose them.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupUsers;

import java.util.List;

public class GroupUsersReponse extends ResponseBaseModel {

    //对应请求中的操作数据
    public ImGroupUsers.Request request;

    //用户信息列表
    public List<UserInfo> userInfos;


    public void setRequest(ImGroupUsers.Request request) {
        this.request = request;
    }

    public ImGroupUsers.Request getRequest() {
        return this.request;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    public List<UserInfo> getUserInfos() {
        return this.userInfos;
    }
}
