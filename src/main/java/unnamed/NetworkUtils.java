/*
 * Provides a connectivity check and derives cache keys from URLs, with no shared state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

public class NetworkUtils {

    /**
     * Returns true when the ConnectivityManager reports an active network, and also returns true
     * if the lookup throws.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return !(cm.getActiveNetworkInfo() == null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Prefers the last path segment before any query. When that is empty, for example for a URL
     * ending in '/', it falls back to the hex hashCode of the whole URL. A null or empty url gives
     * "".
     */
    public static String generateCacheKey(String url) {
        String cacheKey = "";
        if (!TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(cacheKey)) {
                cacheKey = extractFileName(url);
            }
            if (TextUtils.isEmpty(cacheKey)) {
                cacheKey = Integer.toHexString(url.hashCode());
            }
        }
        return cacheKey;
    }

    private static String extractFileName(String url) {
        String fileName = "";
        if (!TextUtils.isEmpty(url)) {
            int questionMarkPos = url.lastIndexOf('?');
            if (questionMarkPos > 1) {
                fileName = url.substring(url.lastIndexOf('/', questionMarkPos) + 1, questionMarkPos);
            } else {
                fileName = url.substring(url.lastIndexOf('/') + 1);
            }
        }
        return fileName;
    }
}
