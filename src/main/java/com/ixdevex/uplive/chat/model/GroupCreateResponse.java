package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupCreate;

/**
 * Reply to creating a group.
 */
public class GroupCreateResponse extends ResponseBaseModel {
    private ImGroupCreate.Response response;

    public String getName() {
        return response == null ? null : response.getGname();
    }

    public ImGroupCreate.Response getResponse() {
        return response;
    }

    public void setResponse(ImGroupCreate.Response response) {
        this.response = response;
    }
}
