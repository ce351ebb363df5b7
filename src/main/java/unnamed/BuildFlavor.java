package unnamed;

/**
 * The build flavor this app was built as, and the questions code asks about it. The flavor
 * name is the channel AppBootstrap reports ("morrocoV1BlondeGlobalGoogle"): the Up app's
 * blonde skin, global region, Google store, release (not dev) build.
 */
public class BuildFlavor {

    public static final String FLAVOR = "morrocoV1BlondeGlobalGoogle";
    public static final boolean DEV = false;

    private BuildFlavor() {
    }

    private static boolean has(String part) {
        return FLAVOR.contains(part);
    }

    /** Any build of the Up app itself (all flavors here are). */
    public static boolean isUp() {
        return FLAVOR.startsWith("morroco");
    }

    public static boolean isDev() {
        return DEV;
    }

    public static boolean isBlondeBuild() {
        return has("Blonde");
    }

    public static boolean isGlobalBuild() {
        return has("Global");
    }

    public static boolean isAsianRegionBuild() {
        return has("Asia");
    }

    public static boolean isUpVoiceBuild() {
        return has("UpVoice");
    }

    public static boolean isLive4ArabBuild() {
        return has("Live4Arab");
    }

    public static boolean isAdventureBuild() {
        return has("Adventure");
    }

    public static boolean isAimeiBuild() {
        return has("Aimei");
    }

    public static boolean isUaeBuild() {
        return has("Uae");
    }

    /** Builds without live rooms hide the live entry; only the voice build does. */
    public static boolean isLiveEntryDisabled() {
        return isUpVoiceBuild();
    }
}
