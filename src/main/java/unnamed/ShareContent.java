/*
 * Abstract share request that collects text, title, URLs, a view, a bitmap, a channel, a listener,
 * extra data and a share type through chained with-methods. The actual sending is left to a
 * subclass's doShare. Each with-method returns this typed as ShareContent, so subclass-only
 * methods must be called before the chain or after a cast. ShareHandler.createShareContent is
 * declared to return one.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public abstract class ShareContent {
    protected String shareUrl;
    protected String imageUrl;
    protected String videoUrl;
    protected View view;
    protected String mText;
    protected String title;
    protected Bitmap mBitmap;
    protected PP_SHARE_CHANNEL channel;
    protected ShareListener listener;
    protected Activity mActivity;
    protected Bundle extra;
    /**
     * Defaults to 0; values set later get no range check.
     */
    protected int shareType = 0;

    public ShareContent(Activity activity) {
        this.mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public String getTitle() {
        return title;
    }

    public ShareContent withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return mText;
    }

    public ShareContent withText(String mText) {
        this.mText = mText;
        return this;
    }

    public ShareListener getListener() {
        return listener;
    }

    public ShareContent withListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns the channel set by withChannel, or null until it is set.
     */
    public PP_SHARE_CHANNEL getChannel2() {
        return channel;
    }

    public ShareContent withChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public View getView() {
        return view;
    }

    public ShareContent withView(View view) {
        this.view = view;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ShareContent withShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getShareType() {
        return shareType;
    }

    public Bundle getExtra() {
        return extra;
    }

    /**
     * Unlike the with-methods, this setter returns nothing and cannot be chained.
     */
    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public ShareContent withVideoUrl(String url) {
        this.videoUrl = url;
        return this;
    }

    public ShareContent withImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    public ShareContent withBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
        return this;
    }

    public ShareContent withShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    /**
     * Nothing here requires a channel, listener or content to be set before this runs, so
     * implementations must handle null fields.
     */
    public abstract void doShare();
}
