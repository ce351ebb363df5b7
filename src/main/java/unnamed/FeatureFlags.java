/*
 * Reports whether in-room games are enabled; isGameEnabled always returns true.
 */
package unnamed;

public class FeatureFlags {

    public static boolean isGameEnabled() {
        return true;
    }
}
