/*
 * Swaps the url's host for one of the alternate hosts that UserPrefs' group map lists for it,
 * cycling through them on successive calls. With no url, no entry, or a parse failure, the url is
 * returned unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URL;
import java.util.List;

public abstract class RoundRobinRequest<T> extends BaseRequest<T> {
    private int hostRotation = 0;

    @Override
    public String getIp() {
        try {
            if (!TextUtils.isEmpty(url)) {
                URL urlObject = new URL(url);
                String domain = urlObject.getHost();
                List<String> list = (List) UserPrefs.getGroupMap().get(domain);
                // With two alternates, successive calls use index 0, 1, 0 and so on, because the
                // per-instance counter is taken modulo the list size.
                if (AppUtils.isListNotEmpty(list)) {
                    // rotate through the alternative hosts on each call
                    return url.replace(domain, list.get((hostRotation++) % list.size()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

}
