/*
 * Pairs a region string with a long last_time. Both fields are public, so the getters and setters
 * are not the only way to reach them. The no-argument constructor leaves region null and last_time
 * 0.
 */
package com.ixdevex.uplive.model.db;

public class SendsiveUpdateTime {

    public String region;
    public long last_time;

    public SendsiveUpdateTime(String region, long last_time) {
        this.region = region;
        this.last_time = last_time;
    }

    public SendsiveUpdateTime() {

    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }
}
