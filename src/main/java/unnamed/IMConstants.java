/*
 * Integer codes such as the Handler message types, plus the shared log tag.
 */
package unnamed;

public class IMConstants {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int RECONNECT = 1001;
    public static final int HEARTBEAT = 1002;
    public static final int STOP = 1003;
    public static final int SEND_LOGIN = 1004;
    public static final String TAG = "PPIM";



}
