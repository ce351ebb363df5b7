package unnamed;

/**
 * One on/off switch that start-up sets (AppBootstrap turns it off).
 */
public class FeatureToggle {

    private static volatile boolean enabled = true;

    private FeatureToggle() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
