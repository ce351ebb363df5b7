package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Result of a follow or unfollow request made in a live room: the reply code and the followed uid.
 */
public class FollowResultEvent {
    private ResultResponse.Code code;
    private long uid;

    public FollowResultEvent() {
    }

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
