/*
 * Pairs a host name with a status int. It has plain accessors only, with no id field and no logic.
 */
package com.ixdevex.uplive.model.db;

public class ThirdWhiteModel {

    private String hostName;
    private int status;

    public ThirdWhiteModel() {
    }

    public ThirdWhiteModel(String hostName, int status) {
        this.hostName = hostName;
        this.status = status;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
