package unnamed;

import android.content.SharedPreferences;

/**
 * One-time guides and tips (stored in the "guide" preferences: each is due until it has been
 * shown), the feed publish stage and mode, and the user's named feed privileges. Guides run only
 * once start-up has enabled them.
 */
public class GuideState2 {
    private static boolean enabled;

    private static SharedPreferences prefs() {
        return UserPrefs.getPreferences("guide");
    }

    private static boolean due(String key) {
        return prefs().getBoolean(key, true);
    }

    private static void setDue(String key, boolean due) {
        prefs().edit().putBoolean(key, due).apply();
    }

    /** Set by the splash once the account is known; until then no guide runs. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /**
     * A named privilege of the user (e.g. "delComment", "delDynamic", "hotVideoManage"): one of the
     * comma-separated names of the dynamicManageRights his profile brought.
     */
    public static boolean hasPrivilege(String name) {
        return java.util.Arrays.asList(UserPrefs.getDynamicManageRights().split(",")).contains(name);
    }

    public static boolean isEnabled(String name) {
        return hasPrivilege(name);
    }

    public static boolean isSwitchOn(String name) {
        return hasPrivilege(name);
    }

    public static boolean isFeatureOn(String name) {
        return hasPrivilege(name);
    }

    /** The feed tab's mode (0, 1 or 2). */
    public static int getFeedType() {
        return prefs().getInt("feedType", 0);
    }

    /** The publish stage of a post being uploaded; 0 when none is in progress. */
    public static int getState() {
        return prefs().getInt("publishStage", 0);
    }

    public static void setPublishStage(int stage) {
        prefs().edit().putInt("publishStage", stage).apply();
    }

    public static boolean isRecordGuideActive() {
        return enabled && due("recordGuide");
    }

    public static void setRecordGuideShown(boolean due) {
        setDue("recordGuide", due);
    }

    public static boolean isRecordBubbleDue() {
        return enabled && due("recordBubble");
    }

    public static void setDynamicTabSeen(boolean due) {
        setDue("recordBubble", due);
    }

    public static boolean isFollowGuideDue() {
        return enabled && due("followGuide");
    }

    public static void setFollowGuideShown(boolean due) {
        setDue("followGuide", due);
    }

    public static boolean shouldShowNetworkTip() {
        return due("networkTip");
    }

    public static void setNetworkTipShown(boolean due) {
        setDue("networkTip", due);
    }

    public static boolean shouldShowLeftTip() {
        return due("leftTip");
    }

    public static void setLeftTipShown(boolean due) {
        setDue("leftTip", due);
    }

    public static boolean shouldShowRightTip() {
        return due("rightTip");
    }

    public static void setRightTipShown(boolean due) {
        setDue("rightTip", due);
    }

    public static boolean shouldShowBottomTip() {
        return due("bottomTip");
    }

    public static boolean shouldShowGuide() {
        return enabled && due("videoGuide");
    }

    public static void setGuideShown(boolean due) {
        setDue("videoGuide", due);
    }

    public static void setShouldShowGuide(boolean due) {
        setDue("videoGuide", due);
    }
}
