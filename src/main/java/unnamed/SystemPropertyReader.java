/*
 * Reads an Android system property by reflection and returns its value as a string. It returns ""
 * when the property is unset or when the lookup throws for any reason.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties.get); "" when unset or
 * unreadable.
 */
public class SystemPropertyReader {

    private static final SystemPropertyReader INSTANCE = new SystemPropertyReader();

    private SystemPropertyReader() {
    }

    public static SystemPropertyReader getInstance() {
        return INSTANCE;
    }

    public String getProperty(String key) {
        try {
            // The SystemProperties class is looked up and invoked on every call, with no caching.
            // Outside Android, Class.forName throws and the method returns "".
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
