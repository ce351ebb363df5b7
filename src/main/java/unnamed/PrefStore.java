package unnamed;

/**
 * App-wide boolean preferences, kept in the same SharedPreferences as UserPrefs.
 */
public class PrefStore {

    private PrefStore() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return UserPrefs.getSharedPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        UserPrefs.getSharedPreferences().edit().putBoolean(key, value).apply();
    }
}
