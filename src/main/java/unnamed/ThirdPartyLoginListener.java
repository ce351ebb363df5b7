/*
 * Reports a third-party login per channel: user info on success, the error, or a cancel.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public interface ThirdPartyLoginListener {
    void onSuccess(PP_SHARE_CHANNEL channel, ThirdPartyUserInfo userModel);

    void onError(PP_SHARE_CHANNEL channel, Throwable e);

    void onCancel(PP_SHARE_CHANNEL channel);
}
