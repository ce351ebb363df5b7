/*
 * Event carrying a GroupInfo plus an operation code, which is one of the four constants or 0 when
 * the one-argument constructor is used.
 */
package com.ixdevex.uplive.chat.model;

import android.support.annotation.NonNull;


public class GroupInfoUpdateEvent {
    public static final int UPDATE_GROUP_PERMISSION = 100;
    public static final int UPDATE_GROUP_MEMBER = 101;
    public static final int UPDATE_GROUP_NAME = 102;
    public static final int UPDATE_GROUP_DISMISS = 103;

    private final GroupInfo groupInfo;
    /**
     * Not final, so setOperateType can change the code after construction; the default 0 matches
     * none of the constants.
     */
    private int operateType;


    public GroupInfoUpdateEvent(@NonNull GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public GroupInfoUpdateEvent(GroupInfo groupInfo, int operateType) {
        this.groupInfo = groupInfo;
        this.operateType = operateType;
    }

    @NonNull
    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
