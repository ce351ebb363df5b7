/*
 * Logs out of IM and posts a successful ResultMessage on the event bus.
 */
package unnamed;

public class ImLogoutHelper {
    public static void logoutAndPostEvent() {
        PpimManager.getInstance().logout();
        ResultMessage result = new ResultMessage();
        result.setSuccess(true);
        EventBusHelper.post(result);
    }
}
