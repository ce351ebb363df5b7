/*
 * Holds generated integer resource identifiers, grouped by resource kind.
 */
package unnamed;

public final class AppResources {
    public static final class Strings {
        public static final int app_name = 0x7f0f003e;
    }
}
