/*
 * Integer codes for queue messages handled by the BasePage handler, plus two entry type values.
 * Some names share a value: MSG_QUEUE_SYNC and MSG_QUEUE_SYNC_ALT are both 7050, and
 * MSG_QUEUE_LEAVE and MSG_QUEUE_LEAVE_ALT are both 7047. A receiver cannot tell those pairs apart,
 * and one switch cannot use both names of a pair as case labels.
 */
package unnamed;

public class QueueMessageCodes {

    public static final int MSG_QUEUE_ADD_HOST = 7020;
    public static final int MSG_QUEUE_REMOVE_HOST = 7040;
    public static final int MSG_QUEUE_MOVE_HOST = 7041;
    public static final int MSG_QUEUE_NEW_USER = 7044;
    public static final int MSG_QUEUE_CLOSED = 7042;
    public static final int MSG_QUEUE_LINK_START = 7046;
    public static final int MSG_QUEUE_LINK_END = 7045;
    public static final int MSG_QUEUE_ERROR = 7011;
    public static final int MSG_QUEUE_LIST = 7051;
    public static final int MSG_QUEUE_LEAVE_MIC = 7048;
    public static final int MSG_QUEUE_SWITCH_STATE = 7049;
    public static final int MSG_QUEUE_LEAVE = 7047;
    public static final int MSG_QUEUE_SYNC = 7050;
    public static final int MSG_QUEUE_SYNC_ALT = 7050;
    public static final int MSG_QUEUE_LEAVE_ALT = 7047;

    public static final int TYPE_USER_ENTER = 2;
    public static final int TYPE_HOST_ENTER = 1;
}
