package unnamed;

/**
 * Region checks on the signed-in user's country code (UserPrefs.getCountry) and Arab-region flag
 * (stored by UserPrefs.setAR from the login profile).
 */
public class CountryUtils {
    /** Country code of mainland China, whose channel and users get the China API host and pages. */
    public static final String country = "CN";

    public static boolean isChina() {
        return country.equals(UserPrefs.getCountry());
    }

    /** Mainland China, Hong Kong, Macau and Taiwan. */
    public static boolean isGreaterChina() {
        String code = UserPrefs.getCountry();
        return country.equals(code) || "HK".equals(code) || "MO".equals(code) || "TW".equals(code);
    }

    public static boolean isVietnam() {
        return "VN".equals(UserPrefs.getCountry());
    }

    /** Whether the user's country belongs to the Arab region. */
    public static boolean isAR() {
        return UserPrefs.getSharedPreferences().getBoolean("isAR" + UserPrefs.getUserId(), false);
    }
}
