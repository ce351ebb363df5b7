/*
 * Response holding a single int switch value; isOnOff returns that int, not a boolean.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class GroupSwitchResponse extends ResponseBaseModel {
    public int onOff;

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public int isOnOff() {
        return this.onOff;
    }
}
