/*
 * Reports a share's outcome per channel: success, an error with its cause, or a cancel.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public interface ShareListener {
    void onSuccess(PP_SHARE_CHANNEL channel);

    void onError(PP_SHARE_CHANNEL channel, Throwable e);

    void onCancel(PP_SHARE_CHANNEL channel);
}
