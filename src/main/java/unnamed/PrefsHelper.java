/*
 * Wraps one private SharedPreferences file, named live unless another name is passed, with typed
 * getters and two ways to write. The putX methods stage changes on a single Editor that the helper
 * holds. The putXAndApply methods and clear() each open a fresh Editor and store their change at
 * once. Reads see only stored changes, never staged ones.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Set;
import android.support.annotation.Nullable;

public class PrefsHelper {
    
    private SharedPreferences sharedPreferences;
    private Editor editor;
    private Context context;
    private String defaultName = "live";
    /**
     * Both constructors set this before init() runs, because init() opens the file under this
     * name.
     */
    private String name = defaultName;
    
    
    public PrefsHelper(Context context) {
        this.context = context;
        init();
    }
    
    public PrefsHelper(Context context, String name) {
        this.context = context;
        this.name = name;
        init();
    }
    
    /**
     * Calling init() again replaces the held Editor, so changes staged on the old one but not yet
     * applied are dropped.
     */
    public void init() {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
    
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
    
    public int getInt(String key, int defValue) {
        // As with SharedPreferences itself, a key stored under a different type throws
        // ClassCastException rather than returning defValue.
        return sharedPreferences.getInt(key, defValue);
    }
    
    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }
    
    public float getFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }
    
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
    
    public String getString(String key, @Nullable String defValue) {
        return sharedPreferences.getString(key, defValue);
    }
    
    /**
     * The putX methods only stage a change on this helper's Editor; nothing is stored until apply()
     * is called here, or apply() or commit() on the returned Editor, which stores every change
     * staged so far.
     */
    @SuppressLint("CommitPrefEdits")
    public Editor putString(String key, @Nullable String value) {
        return editor.putString(key, value);
    }
    
    @SuppressLint("CommitPrefEdits")
    public Editor putStringSet(String key, @Nullable Set<String> value) {
        return editor.putStringSet(key, value);
    }
    
    @SuppressLint("CommitPrefEdits")
    public Editor putInt(String key, int value) {
        return editor.putInt(key, value);
    }
    
    @SuppressLint("CommitPrefEdits")
    public Editor putLong(String key, long value) {
        return editor.putLong(key, value);
    }
    
    @SuppressLint("CommitPrefEdits")
    public Editor putFloat(String key, float value) {
        return editor.putFloat(key, value);
    }
    
    @SuppressLint("CommitPrefEdits")
    public Editor putBoolean(String key, boolean value) {
        return editor.putBoolean(key, value);
    }
    
    @SuppressLint("CommitPrefEdits")
    public Editor remove(String key) {
        return editor.remove(key);
    }
    
    /**
     * Stores every change staged so far by the putX methods and remove() in one batch. The
     * in-memory values update at once and the disk write happens asynchronously.
     */
    public void apply() {
        editor.apply();
    }
    
    public Editor putStringSetAndApply(String key, @Nullable Set<String> value) {
        // The change is applied on its own Editor, so anything staged on the held Editor stays
        // unstored. The returned Editor is another new, empty one, not the held one, and changes
        // put on it need their own apply() or commit().
        sharedPreferences.edit().putStringSet(key, value).apply();
        return sharedPreferences.edit();
    }
    
    public Editor putIntAndApply(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
        return sharedPreferences.edit();
    }
    
    public Editor putLongAndApply(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
        return sharedPreferences.edit();
    }

    public Editor putStringAndApply(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
        return sharedPreferences.edit();
    }
    
    public Editor putFloatAndApply(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
        return sharedPreferences.edit();
    }
    
    public Editor putBooleanAndApply(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
        return sharedPreferences.edit();
    }
    
    public Editor clear() {
        // Removes every key in this file immediately. Changes already staged on the held Editor
        // are left alone and a later apply() will still store them.
        sharedPreferences.edit().clear().apply();
        return sharedPreferences.edit();
    }
}
