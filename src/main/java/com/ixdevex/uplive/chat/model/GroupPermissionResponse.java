/*
 * Permission response with four int fields that can round-trip through a JSON string using Gson.
 * getPermissionString serializes the whole object. setPermissionModel parses a string and copies
 * those four fields into this instance.
 */
package com.ixdevex.uplive.chat.model;

import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.gson.Gson;

public class GroupPermissionResponse extends ResponseBaseModel {

    private int permission;
    private int limit;          //群组人数上限
    private int glnum;          //已加入
    private int gnum;           //能创建的剩余数量

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getGlnum() {
        return glnum;
    }

    public void setGlnum(int glnum) {
        this.glnum = glnum;
    }

    public int getGnum() {
        return gnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public boolean hadPermission() {
        // Only the value 1 counts as permitted; any other value, including the default 0, gives
        // false.
        return permission == 1;
    }

    //转成json
    public String getPermissionString() {
        // Gson also writes fields inherited from ResponseBaseModel, but setPermissionModel copies
        // back only the four fields declared here.
        return new Gson().toJson(this);
    }

    //从json转成 entity
    public void setPermissionModel(String json) {
        // Null or empty input leaves all four fields unchanged, while malformed JSON makes Gson
        // throw.
        if (!TextUtils.isEmpty(json)) {
            GroupPermissionResponse response = new Gson().fromJson(json, GroupPermissionResponse.class);
            this.permission = response.getPermission();
            this.limit = response.getLimit();
            this.glnum = response.getGlnum();
            this.gnum = response.getGnum();
        }
    }
}
