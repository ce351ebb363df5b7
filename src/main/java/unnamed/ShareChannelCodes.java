/*
 * Holds integer share channel codes as constants. SMS_TYPE is 1, the same code the binding page
 * maps to SMS.
 */
package unnamed;

public class ShareChannelCodes {
    public static final int SMS_TYPE = 1;

    public static final int WEIXIN_TYPE = 3;
    public static final int FACEBOOK_TYPE = 4;
    public static final int SINA_TYPE = 5;

    public static final int CHANNEL_6 = 6;
    public static final int CHANNEL_7 = 7;

    public static final int CHANNEL_10 = 10;

    public static final int CHANNEL_11 = 11;
  public static final int CHANNEL_1001 = 1001;
}
