/*
 * Holds a push url with its result code and keep time. The url arrives as plain text through
 * setPurl or as Base64-encoded bytes through updateUrl.
 */
package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.ByteString;

public class PushUrlModel {
    public boolean enabled = false;
    private ResultResponse.Code code;
    private String url;
    private long keepTime;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setPurl(String purl) {
        this.url = purl;
    }

    public void updateUrl(ByteString url) {
        // Base64Util decodes the raw bytes into the url string, replacing the previous url, and
        // the result is logged.
        this.url = Base64Util.decode(url.toByteArray());
        Logger.log("reconnect", "get new push url = " + this.url);
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }


}
