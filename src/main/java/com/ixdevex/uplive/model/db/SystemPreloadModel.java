/*
 * Holds a preload result: a lastTime value, a text payload and a nullable Long id. It also carries
 * two values kept only at run time: a ResultResponse code and a list of IpEntry items.
 */
package com.ixdevex.uplive.model.db;

import java.util.List;
import unnamed.IpEntry;
import com.ixdevex.uplive.proto.ResultResponse;

public class SystemPreloadModel {

    private Long id;
    private long lastTime;
    private String text;
    private transient ResultResponse.Code code; // result code of the preload call, not stored
    private List<IpEntry> ips; // not stored; kept in text as JSON

    public SystemPreloadModel() {
    }

    /**
     * Fills neither code nor ips, so both stay null until their setters run.
     */
    public SystemPreloadModel(Long id, long lastTime, String text) {
        this.id = id;
        this.lastTime = lastTime;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public List<IpEntry> getIps() {
        return ips;
    }

    public void setIps(List<IpEntry> ips) {
        this.ips = ips;
    }

}
