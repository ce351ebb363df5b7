/*
 * Plain holder for a user's name, avatar and extra text; fields a constructor does not take stay
 * null.
 */
package unnamed;

/**
 * 用户信息封装
 */
public class UserInfo2 {
    public String userName;
    public String avatar;
    public String extraInfo;  //其他附加信息

    public UserInfo2() {
    }

    public UserInfo2(String userName, String avatar) {
        this.userName = userName;
        this.avatar = avatar;
    }

    public UserInfo2(String userName, String avatar, String extraInfo) {
        this.userName = userName;
        this.avatar = avatar;
        this.extraInfo = extraInfo;
    }
}
