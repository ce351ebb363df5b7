package com.ixdevex.uplive.chat.model;

/**
 * Room notice that userName came in through a share by sharedUserName (JSON extJson).
 */
public class ShareIntoModel {
    private String userName;
    private String sharedUserName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public void setSharedUserName(String sharedUserName) {
        this.sharedUserName = sharedUserName;
    }
}
