package unnamed;

import android.content.Context;

/**
 * Parent of the API clients: holds the context their requests are sent (and tagged) with.
 */
public class BaseApiClient {
    protected Context mContext;

    public BaseApiClient(Context context) {
        this.mContext = context;
    }
}
