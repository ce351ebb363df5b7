/*
 * Response model carrying a list of user names and a total count.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class GroupApplyReponse extends ResponseBaseModel {

    /**
     * 需要确认的用户列表
     */
    public List<String> confirmUserNames;

    /**
     * Defaults to 1, not 0, until setTotal or deserialization assigns it.
     */
    public int total = 1;

    public List<String> getConfirmUserNames() {
        return confirmUserNames;
    }

    public void setConfirmUserNames(List<String> confirmUserNames) {
        this.confirmUserNames = confirmUserNames;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
