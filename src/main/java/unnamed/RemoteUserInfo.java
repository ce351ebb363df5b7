/*
 * Plain holder for a remote participant's avatar, display name and numeric uid.
 */
package unnamed;

public class RemoteUserInfo {
    public String avatar;
    public String username;
    public int uid;
}
