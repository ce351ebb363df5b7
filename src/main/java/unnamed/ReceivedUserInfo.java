/*
 * Pairs a chat room UserInfo with the time it was received, and answers whether that user carries
 * the Guardian label.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

public class ReceivedUserInfo {
    public Constant.UserInfo userInfo;
    public long receiveTime;

    public ReceivedUserInfo() {

    }

    public ReceivedUserInfo(Constant.UserInfo userInfo, long receiveTime) {
        this.userInfo = userInfo;
        this.receiveTime = receiveTime;
    }

    public boolean isGuardian() {
        boolean guardian = false;
        // A null userInfo or an empty label list gives false. Otherwise the labels must contain
        // exactly Guardian, compared case-sensitively by String.equals.
        if (userInfo != null && AppUtils.isListNotEmpty(userInfo.getUserLabelsList())) {
            guardian = userInfo.getUserLabelsList().contains("Guardian");
        }
        return guardian;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo user) {
        this.userInfo = user;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }
}
