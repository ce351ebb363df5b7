/*
 * Keyboard helpers: a keyboard height cached in a static field and persisted in default
 * SharedPreferences, plus calls that show or hide the soft input. The cache starts at 300 and is
 * replaced by a positive stored value on the first getKeyboardHeight.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixdevex.uplive.main.home.MainActivity;

public class KeyboardUtil {

    private static int keyboardHeight = 300;
    private final static String keyboardHeightKey = "DEF_KEYBOARDHEIGHT";

    public static int getKeyboardHeight(Context context) {

        int kh = PreferenceManager.getDefaultSharedPreferences(context).getInt(keyboardHeightKey, 0);

        // A stored 0 means nothing was saved, so the cached value is returned. Otherwise
        // saveKeyboardHeight adopts the stored value and rewrites the same number.
        if (kh > 0 && keyboardHeight != kh) {
            saveKeyboardHeight(context, kh);
        }

        return keyboardHeight;
    }

    public static void saveKeyboardHeight(Context context, int kh) {

        if (keyboardHeight != kh) {

            // commit writes synchronously. The write is skipped when the value matches the cache,
            // so saving 300 before any other value stores nothing.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(keyboardHeightKey, kh).commit();
        }

        keyboardHeight = kh;
    }


    public static void showSoftInput2(EditText et) {

        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(et, 0);

    }

    public static void hideSoftInput(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity or the casts throw. Without a focused view, nothing is
        // hidden.
        if (manager != null && ((Activity) context).getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * 判断是否已进入了 MainActivity 页面
     */
    public static boolean isMainActivityVisible(Context context) {
        // Scans AppConfig.mediaList for any MainActivity instance. The context argument is not
        // used.
        boolean mainActivityLive = false;
        for (BaseActivity baseActivity : AppConfig.mediaList) {
            if (baseActivity instanceof MainActivity) {
                mainActivityLive = true;
                break;
            }
        }
        return mainActivityLive;
    }
}
