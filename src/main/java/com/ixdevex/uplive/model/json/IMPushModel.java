/*
 * Plain public-field data holder with no methods, so callers read and write its fields directly.
 */
package com.ixdevex.uplive.model.json;

public class IMPushModel {
    public String body;
    public long uid;
    public long rmid;
    public long v;
    public String url;
    public long d;
    public long r;
    public int mf;
    public int mt;
    public long g;
    public int gt;
    public String un;
    public long s;
    public int it;
}
