/*
 * Integer codes for chat kinds; group views and presenters report TYPE_GROUP.
 */
package unnamed;

public class ChatTypes {

    /***
     * 单聊
     */
    public static final int TYPE_PRIVATE = 0;

    /***
     * 群聊
     */
    public static final int TYPE_GROUP = 1;

    /***
     * 广播
     */
    public static final int TYPE_BROADCAST = 2;

}
