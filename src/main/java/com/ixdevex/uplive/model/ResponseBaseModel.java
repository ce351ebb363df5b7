/*
 * Holds a ResultResponse.Code in a transient field, which serializers that honor transient, Gson
 * by default, leave out.
 */
package com.ixdevex.uplive.model;

import com.ixdevex.uplive.proto.ResultResponse;

public class ResponseBaseModel {
    public transient ResultResponse.Code code;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }
}
