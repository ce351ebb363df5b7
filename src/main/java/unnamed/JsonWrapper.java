/*
 * Wraps an org.json JSONObject so that parsing and reads do not throw. Unparsable text becomes an
 * empty object, and failed reads are logged and return null, -1 or false. Nested values come back
 * wrapped again, and reuse the string constructor's unescape fallback when a nested object is
 * stored as text.
 */
package unnamed;

import org.json.JSONObject;

public class JsonWrapper {
    JSONObject json = null;
    
    public JsonWrapper() {
        json = new JSONObject();
    }
    
    public JsonWrapper(String jsonString) {
        try {
            json = new JSONObject(jsonString);
        } catch (Exception e) {
            // A failed first parse is retried on HTML-unescaped text, so JSON with entity-escaped
            // quotes can still load. A null string or a second failure leaves an empty object, and
            // the raw input is logged whether or not the retry succeeds.
            try {
                if (null!=jsonString) {
                    json = new JSONObject(HtmlUtils.unescape(jsonString));
                } else {
                    json = new JSONObject();
                }
            } catch (Exception e2) {
                json = new JSONObject();
                e2.printStackTrace();
            }
            Logger.logInfo("不标准的json="+jsonString);
        }
    }
    
    public JsonWrapper(JSONObject json) {
        this.json = json;
    }
    
    public boolean putValue(String key,Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (Exception e) {
            Logger.logError(e.getMessage());
            return false;
        }
    }
    
    @Override
    public String toString() {
        if (null == json) {
            return null;
        }
        String result = json.toString();
        Logger.logInfo("json.toString="+result);
        return result;
    }
    
    public String getString(String name) {
        String value = null;
        try {
            value = json.getString(name);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        return value;
    }
    
    public int getInt(String name) {
        // -1 is also a value a key can hold, so call has() first when a real -1 must be told apart
        // from a missing key or a failed read.
        int value = -1;
        try {
            value = json.getInt(name);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        return value;
    }
    
    public long getLong(String name) {
        long value = -1;
        try {
            value = json.getLong(name);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        return value;
    }
    
    public boolean has(String name) {
        boolean value = false;
        try {
            value = json.has(name);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        return value;
    }
    
    public JSONObject getJsonObject() {
        return json;
    }
    
    public JsonWrapper getJsonWrapper(String name) {
        JsonWrapper jsonWrapper = null;
        try {
            if (null!=json) {
                // An object value is wrapped directly and shares state with this parent. A value
                // stored as a JSON string is parsed through the string constructor instead. A
                // missing key, or a null wrapped object, gives null.
                JSONObject jsonObject = json.getJSONObject(name);
                jsonWrapper = new JsonWrapper(jsonObject);
            }
        } catch (Exception e) {
            try {
                String temp = json.getString(name);
                Logger.logError("不标准的json="+temp);
                jsonWrapper = new JsonWrapper(temp);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return jsonWrapper;
    }
}
