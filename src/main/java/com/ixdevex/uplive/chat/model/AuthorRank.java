/*
 * Response model holding a host's monthly level number and an isShow flag, each with a plain
 * getter and setter.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class AuthorRank extends ResponseBaseModel {

    /**
     * 主播当月收益等级
     */
    public int hostReceiveMonthNo;
    public boolean isShow;

    public int getHostReceiveMonthNo() {
        return this.hostReceiveMonthNo;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return this.isShow;
    }

    public void setHostReceiveMonthNo(int hostReceiveMonthNo) {
        this.hostReceiveMonthNo = hostReceiveMonthNo;
    }
}
