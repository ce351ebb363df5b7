/*
 * Shares content to QQ chat or QZone through the Tencent SDK, using the title, text, URL and media
 * fields held by the ShareContent base. doShare checks the listener, the Tencent instance, the
 * channel and the activity in that order, then builds a Bundle for the channel; QQ bundles vary by
 * share type. Each validation failure is logged and sent to the listener's onError, and a null
 * bundle stops the share. SDK results come back through an IUiListener that maps them onto the
 * ShareListener.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.qq.PPQQShareType;
import com.tencent.open.utils.SystemUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QqShare extends ShareContent {

  /**
   * Passed unchanged as the cflag entry of QQ bundles; it defaults to 0 and is not used for QZone.
   */
  private int shareFlags;

  public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;
  public static final int SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE = 2;
  /**
   * Holds the wrapper made by the most recent share call and is replaced on every share; null
   * before the first one.
   */
  private IUiListener uiListener;
  private Tencent tencent;
  private PPQQShareType shareType2;

  public QqShare(Activity activity) {
    super(activity);
  }

  public QqShare setTencent(Tencent tencent) {
    this.tencent = tencent;
    return this;
  }

  public QqShare setShareFlags(int shareFlags) {
    this.shareFlags = shareFlags;
    return this;
  }

  public QqShare setShareType(PPQQShareType shareType) {
    this.shareType2 = shareType;
    return this;
  }

  /**
   * Returns the last wrapper built by createListener, or null if no share has reached the SDK call
   * yet.
   */
  public IUiListener getListener2() {
    return uiListener;
  }

  /**
   * The listener check runs first because every later failure is reported through it.
   */
  @Override public void doShare() {
    // Without a listener there is nowhere to report, so this failure is only logged.
    if (listener == null) {
      Logger.error("Call back listener cannot be null");
      return;
    }
    if (tencent == null) {
      Logger.error("Tencent cannot be null");
      listener.onError(channel == null ? PP_SHARE_CHANNEL.QQ : channel,
          new Throwable("Tencent cannot be null"));
      return;
    }
    if (channel == null) {
      Logger.error("Tencent share channel cannot be null. Please set channel value "
          + "PP_SHARE_CHANNEL.QQ or PP_SHARE_CHANNEL.QZONE");
      listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable("Tencent share channel cannot be "
          + "null." + " Please set channel value PP_SHARE_CHANNEL.QQ or PP_SHARE_CHANNEL.QZONE"));
      return;
    }
    if (mActivity == null) {
      Logger.error("Activity cannot be null");
      listener.onError(channel, new Throwable("Activity cannot be null"));
      return;
    }
    // A channel other than QQ or QZONE passes every check but falls through here, so no share
    // starts and no callback fires.
    if (channel == PP_SHARE_CHANNEL.QQ) {
      shareToQq();
    } else if (channel == PP_SHARE_CHANNEL.QZONE) {
      shareToQzone();
    }
  }

  private void shareToQq() {
    Bundle bundle = buildBundle(shareType2);
    if (bundle != null) {
      tencent.shareToQQ(mActivity, bundle, createListener(listener));
    }
  }

  private void shareToQzone() {
    Bundle bundle = buildQzoneBundle();
    if (bundle != null) {
      tencent.shareToQzone(mActivity, bundle, createListener(listener));
    }
  }

  /**
   * A null type counts as DEFAULT; an unrecognised type returns null without calling the listener,
   * while the fill methods report their own errors before returning false.
   */
  private Bundle buildBundle(PPQQShareType shareType) {
    //手Q 客户端设定
    Bundle bundle = new Bundle();
    String appName = getAppName();
    bundle.putString("appName", appName);
    bundle.putInt("cflag", shareFlags);
    boolean result;
    if (shareType == null || shareType == PPQQShareType.DEFAULT) {
      result = fillDefaultParams(bundle);
    } else if (shareType == PPQQShareType.IMAGE) {
      result = fillImageParams(bundle);
    } else if (shareType == PPQQShareType.AUDIO) {
      result = fillAudioParams(bundle);
    } else if (shareType == PPQQShareType.APP) {
      result = fillAppParams(bundle);
    } else {
      result = false;
    }
    return result ? bundle : null;
  }

  /**
   * QZone always uses request type 1 and needs both a title and a target URL; the summary is
   * stored even when empty.
   */
  private Bundle buildQzoneBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt("req_type", 1);
    if (TextUtils.isEmpty(title)) {
      String msg = "Share title cannot be null";
      Logger.errorTag("PPThird.QZONE.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return null;
    }
    bundle.putString("title", title);
    if (TextUtils.isEmpty(shareUrl)) {
      String msg = "Share target cannot be null";
      Logger.errorTag("PPThird.QZONE.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return null;
    }
    bundle.putString("targetUrl", shareUrl);
    bundle.putString("summary", mText);
    if (!TextUtils.isEmpty(imageUrl)) {
      ArrayList<String> imageUrls = new ArrayList<>();
      imageUrls.add(imageUrl);
      // QZone takes images as a list, so the single image URL is wrapped in a one-element
      // ArrayList.
      bundle.putStringArrayList("imageUrl", imageUrls);
    }
    return bundle;
  }

  //默认是图文消息
  private boolean fillDefaultParams(Bundle bundle) {
    // Requires a title and a target URL; summary and image are optional and are left out of the
    // bundle when empty.
    bundle.putInt("req_type", 1);
    if (TextUtils.isEmpty(title)) {
      String msg = "Share title cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("title", title);
    if (TextUtils.isEmpty(shareUrl)) {
      String msg = "Share targetUrl cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("targetUrl", shareUrl);
    if (!TextUtils.isEmpty(mText)) {
      bundle.putString("summary", mText);
    }
    if (!TextUtils.isEmpty(imageUrl)) {
      bundle.putString("imageUrl", imageUrl);
    }
    return true;
  }

  /**
   * Image shares need only the image value, which goes under the imageLocalUrl key rather than
   * imageUrl; title and URL are ignored.
   */
  private boolean fillImageParams(Bundle bundle) {
    bundle.putInt("req_type", 5);
    if (TextUtils.isEmpty(imageUrl)) {
      String msg = "Share image cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("imageLocalUrl", imageUrl);
    return true;
  }

  /**
   * Audio shares need a title, a target URL and videoUrl, the last stored as audio_url; the checks
   * fail in that order.
   */
  private boolean fillAudioParams(Bundle bundle) {
    bundle.putInt("req_type", 2);

    if (TextUtils.isEmpty(title)) {
      String msg = "Share title cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("title", title);

    if (TextUtils.isEmpty(shareUrl)) {
      String msg = "Share targetUrl cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("targetUrl", shareUrl);

    if (TextUtils.isEmpty(videoUrl)) {
      String msg = "Share mVideoUrl cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("audio_url", videoUrl);

    if (!TextUtils.isEmpty(mText)) {
      bundle.putString("summary", mText);
    }
    if (!TextUtils.isEmpty(imageUrl)) {
      bundle.putString("imageUrl", imageUrl);
    }
    return true;
  }

  /**
   * App shares need only a title; no target URL is put in the bundle.
   */
  private boolean fillAppParams(Bundle bundle) {
    bundle.putInt("req_type", 6);
    if (TextUtils.isEmpty(title)) {
      String msg = "Share title cannot be null";
      Logger.errorTag("PPThird.QQ.Share", msg);
      listener.onError(channel, new Throwable(msg));
      return false;
    }
    bundle.putString("title", title);
    if (!TextUtils.isEmpty(mText)) {
      bundle.putString("summary", mText);
    }
    if (!TextUtils.isEmpty(imageUrl)) {
      bundle.putString("imageUrl", imageUrl);
    }
    return true;
  }

  /**
   * Falls back to the fixed name only when mActivity is null, which doShare already rules out
   * before any bundle is built.
   */
  private String getAppName() {
    String appName = "PPThird";
    if (null != mActivity) {
      appName = SystemUtils.getAppName(mActivity);
    }
    return appName;
  }

  /**
   * Each callback reads channel when it fires, not when the wrapper is built, and falls back to QQ
   * if channel is null by then.
   */
  private IUiListener createListener(final ShareListener listener) {
    uiListener = new IUiListener() {
      @Override public void onError(UiError uiError) {
        String msg = uiError != null ? uiError.errorMessage : "Error";
        Logger.errorTag("PPThird.QQ.Share", msg);
        if (listener != null) {
          listener.onError(channel == null ? PP_SHARE_CHANNEL.QQ : channel, new Throwable(msg));
        }
      }

      @Override public void onCancel() {
        Logger.info("PPThird.QQ.Share.Cancel");
        if (listener != null) {
          listener.onCancel(channel == null ? PP_SHARE_CHANNEL.QQ : channel);
        }
      }

      @Override public void onComplete(Object o) {
        Logger.info("PPThird.QQ.Share.Success");
        if (listener != null) {
          listener.onSuccess(channel == null ? PP_SHARE_CHANNEL.QQ : channel);
        }
      }
    };
    return uiListener;
  }
}
