package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupCreate;

/**
 * Reply to creating a group.
 */
public class GroupCreateResponse extends ResponseBaseModel {
    private ImGroupCreate.Response response;
    /** The name the group was created with (the reply does not repeat it). */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ImGroupCreate.Response getResponse() {
        return response;
    }

    public void setResponse(ImGroupCreate.Response response) {
        this.response = response;
    }
}
