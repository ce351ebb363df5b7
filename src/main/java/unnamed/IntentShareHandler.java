package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ixdevex.ppthird.NotInstallException;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * Base of the channels that share by handing the text and link to the channel's own app
 * (ACTION_SEND to its package) and have no sign-in of their own in this app.
 */
public abstract class IntentShareHandler extends ShareHandler {

    /** Package of the channel's app. */
    protected abstract String getAppPackage();

    /** The channel reported to the listeners. */
    protected abstract PP_SHARE_CHANNEL getChannel();

    @Override
    public boolean isAppInstalled(Activity activity) {
        try {
            return activity.getApplicationContext().getPackageManager().getPackageInfo(getAppPackage(), 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isChannelSupported(int requestCode) {
        return false;
    }

    @Override
    public void logout2(Activity activity) {
    }

    @Override
    public void login(Activity activity, ThirdPartyLoginListener listener) {
        if (listener != null) {
            listener.onError(getChannel(), new UnsupportedOperationException(getChannel() + " sign-in is not available"));
        }
    }

    @Override
    public void getUserInfo(Activity activity, ThirdPartyLoginListener listener) {
        login(activity, listener);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public ShareContent createShareContent(Activity activity) {
        return new TextShare(activity);
    }

    /** Shares title, text and link as one plain text to the channel's app. */
    public class TextShare extends ShareContent {

        public TextShare(Activity activity) {
            super(activity);
        }

        @Override
        public void doShare() {
            PP_SHARE_CHANNEL shareChannel = channel != null ? channel : getChannel();
            if (mActivity == null) {
                if (listener != null) {
                    listener.onError(shareChannel, new Throwable("Activity cannot be null"));
                }
                return;
            }
            if (!isAppInstalled(mActivity)) {
                if (listener != null) {
                    listener.onError(shareChannel, new NotInstallException());
                }
                return;
            }
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{title, mText, shareUrl}) {
                if (!TextUtils.isEmpty(part)) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(part);
                }
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(getAppPackage());
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
            }
            try {
                mActivity.startActivity(intent);
                // The other app does not report back; handing the content over counts as shared.
                if (listener != null) {
                    listener.onSuccess(shareChannel);
                }
            } catch (ActivityNotFoundException e) {
                if (listener != null) {
                    listener.onError(shareChannel, new NotInstallException());
                }
            }
        }
    }
}
