package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * The red envelope shown in the envelope popup, with its sender.
 */
public class EnvelopeInfo {
    private Constant.UserInfo userInfo;

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
