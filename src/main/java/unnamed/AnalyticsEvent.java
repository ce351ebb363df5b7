/*
 * Holds one analytics event: a name, a map of string attributes and an optional revenue with its
 * currency, which AnalyticsTracker reads and logs through toString.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event: its name, optional key/value attributes and, for purchases, a revenue
 * amount with its currency. AnalyticsTracker records it.
 */
public class AnalyticsEvent {

    private final Context context;
    private final String name;
    /**
     * The constructor copies the given map into this one, so later changes to the caller's map do
     * not reach the event; getParams returns this live map.
     */
    private final Map<String, String> params = new HashMap<>();
    private String revenue;
    private String currency;

    public AnalyticsEvent(Context context) {
        // An event built from a context alone is named "revenue".
        this(context, "revenue", null);
    }

    public AnalyticsEvent(Context context, String name) {
        this(context, name, null);
    }

    public AnalyticsEvent(Context context, String name, Map<String, String> params) {
        this.context = context;
        this.name = name;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null name into "null" instead of throwing.
        StringBuilder sb = new StringBuilder(String.valueOf(name));
        if (!params.isEmpty()) {
            sb.append(' ').append(params);
        }
        // The revenue part appears only when a currency is set. Example: name "buy", params {k=v},
        // revenue "1.99", currency "USD" gives "buy {k=v} revenue=1.99 USD".
        if (currency != null) {
            sb.append(" revenue=").append(revenue).append(' ').append(currency);
        }
        return sb.toString();
    }
}
