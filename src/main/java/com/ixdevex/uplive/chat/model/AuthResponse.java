/*
 * Holds the fields of an auth reply on top of the common response base, filled only through
 * setters with no checks, so any field may still hold its default (0, null or an empty address
 * list) when read.
 */
package com.ixdevex.uplive.chat.model;

import com.google.protobuf.ByteString;
import com.ixdevex.uplive.model.ResponseBaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the IM presence auth: token, its lifetime and the server to connect to.
 */
public class AuthResponse extends ResponseBaseModel {
    private int aResult;
    private ByteString authToken;
    private long expires;
    private String ip;
    private int port;
    private ByteString m1;
    /**
     * Starts as an empty list, so getAddrs returns null only after setAddrs(null); the stored list
     * itself is returned.
     */
    private List<String> addrs = new ArrayList<>();

    /**
     * getaResult/setaResult and getAResult/setAResult read and write the same aResult field, so a
     * value set through either pair is seen by both.
     */
    public int getaResult() {
        return aResult;
    }

    public void setaResult(int aResult) {
        this.aResult = aResult;
    }

    public int getAResult() {
        return aResult;
    }

    public void setAResult(int aResult) {
        this.aResult = aResult;
    }

    public ByteString getAuthToken() {
        return authToken;
    }

    public void setAuthToken(ByteString authToken) {
        this.authToken = authToken;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public List<String> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<String> addrs) {
        this.addrs = addrs;
    }
}
