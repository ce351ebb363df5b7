// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by Maven Central): a request.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
