package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupQuit;

/**
 * Reply to leaving a group or removing a member: the members left.
 */
public class GroupQuitReponse extends ResponseBaseModel {
    private ImGroupQuit.Request request;
    private int total;

    public ImGroupQuit.Request getRequest() {
        return request;
    }

    public void setRequest(ImGroupQuit.Request request) {
        this.request = request;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
