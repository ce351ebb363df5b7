/*
 * Holds shared constants: media type and role codes, a route string, a scale factor, preference
 * keys, and three parallel six-entry preset tables.
 */
package unnamed;

public class BeautyPresets {

    public static final int MEDIA_TYPE_MUTED = 3;
    public static final int ROLE_AUDIENCE = 1;
    /**
     * BeautyPublisher.mute passes these same literals, 3 and 2, straight to setMediaType.
     */
    public static final int MEDIA_TYPE_UNMUTED = 2;
    public static final int ROLE_HOST = 3;
    public static final int ROLE_GUEST = 4;
    public static final String ACTIVITY_ROUTE = "mainAcToliveroomAc";
    public static final int SCALE_HALF = 2;

    /**
     * The three arrays are indexed together, so index 3 is threshold 47, bitrate 800 and 15 fps.
     */
    public static int[] PRESET_THRESHOLDS = { 0, 10, 20, 47, 47, 50 };
    public static int[] PRESET_BITRATES = { 65, 140, 200, 800, 1000, 1130 };
    public static int[] PRESET_FRAME_RATES = { 15, 15, 15, 15, 15, 15 };

    public static class PrefKeys {
        public static final String PREF_PROFILE_INDEX_KEY = "pref_profile_index";
        public static final String PREF_UID_KEY = "pOCXx_uid";
    }
}
