package unnamed;

/**
 * Holds Weibo settings: an SNS base address, the permission scope string, and an app key.
 */
public class WeiboConstants {

  public static final String SNS_BASE_URL = "http://sns.whalecloud.com";

  /**
   * Permission Settings
   */
  public static final String WEIBO_SCOPE =
      "email,direct_messages_read,direct_messages_write," + "friendships_groups_read"
          + ",friendships_groups_write,statuses_to_me_read,"
          + "follow_app_official_microblog," + "invitation_write";
  /**
   * Mutable and empty until set at runtime.
   */
  public static String APP_KEY = "";
}
