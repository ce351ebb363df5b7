/*
 * Shares one local video or image file with the Instagram app through an ACTION_SEND intent that
 * only the Instagram package can receive. getInstance hands out one lazily created handler, and
 * createShareContent or createShareWithAuthority wrap an InstagramShare around a FileProvider
 * authority. doShare checks the activity and the install, picks a MIME type from the URL suffix,
 * then asks getUri for a stream URI. getUri either shares the original file by file URI or copies
 * it with copyFile and serves the copy through FileProvider. The login and result overrides do
 * nothing, and isChannelSupported claims no request code, so activity results are never routed to
 * this handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.ixdevex.ppthird.NotInstallException;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ResourceFormatError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;

public class InstagramSdk extends ShareHandler {
    private static InstagramSdk instance = null;

    /**
     * Creates the handler on the first call and returns that same object on later calls.
     */
    public static InstagramSdk getInstance() {
        if (instance == null) {
            synchronized (InstagramSdk.class) {
                instance = new InstagramSdk();
            }
        }
        return instance;
    }

    /**
     * Has an empty body, so sharing needs no setup beyond obtaining the instance.
     */
    public static void prepare(Context context) {

    }

    /**
     * Returns true only when the package manager finds the Instagram package;
     * NameNotFoundException is swallowed, so the result stays false.
     */
    @Override
    public boolean isAppInstalled(Activity activity) {
        boolean isInstalled = false;
        try {
            PackageInfo info = activity.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return isInstalled;
    }

    /**
     * Returns false for every code, which matches the empty onActivityResult below.
     */
    @Override
    public boolean isChannelSupported(int requestCode) {
        return false;
    }


    /**
     * The fixed authority has to match a FileProvider declared in the app manifest, or getUri
     * cannot build a URI on API 24 and above.
     */
    @Override
    public ShareContent createShareContent(Activity activity) {
        return new InstagramShare(activity, "com.ixdevex.uplive.morroco.fileprovider");
    }

    /**
     * On API 24 and above, getUri passes this authority to FileProvider.getUriForFile. Builders
     * from createShareContent use the app's FileProvider declared in the manifest.
     */
    public ShareContent createShareWithAuthority(Activity activity, String authority) {
        return new InstagramShare(activity, authority);
    }


    @Override
    public void login(Activity activity, ThirdPartyLoginListener authListener) {
        //No need
    }

    @Override
    public void getUserInfo(Activity activity, ThirdPartyLoginListener authListener) {
        //No need
    }

    @Override
    public void logout2(Activity activity) {
        //No need
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        //No need
    }

    public class InstagramShare extends ShareContent {
        /**
         * Null when the one-argument constructor is used; getUri reads it only on API 24 and
         * above.
         */
        private String authority;

        private InstagramShare(Activity activity, String authority) {
            super(activity);
            this.authority = authority;
        }

        public InstagramShare(Activity activity) {
            super(activity);
        }

        /**
         * Each failed check reports once through listener with PP_SHARE_CHANNEL.INS and stops, and
         * nothing is reported when listener is null; any exception thrown along the way is caught
         * and passed to listener.onError.
         */
        @Override
        public void doShare() {
            try {
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (!isAppInstalled(mActivity)) {
                        if (listener != null) {
                            listener.onError(PP_SHARE_CHANNEL.INS, new NotInstallException());
                        }
                        return;
                    }
                    Intent insShareIntent = new Intent();
                    insShareIntent.setAction(Intent.ACTION_SEND);
                    // setPackage limits resolution to Instagram, so no other app can receive the
                    // send.
                    insShareIntent.setPackage("com.instagram.android");
                    String resourceType = "";
                    // Video wins when both video and image are set. The video check is a case-sensitive
                    // suffix match on the URL, so "clip.mp4" passes; images must end in "jpg", "jpeg",
                    // "gif" or "png", in any case.
                    if (!TextUtils.isEmpty(videoUrl)) { //分享视频
                        if (videoUrl.endsWith("mp4") || videoUrl.endsWith("mkv")) {
                            resourceType = "video/*";
                        } else {
                            if (listener != null) {
                                listener.onError(PP_SHARE_CHANNEL.INS, new ResourceFormatError(ResourceFormatError.VIDEO_ERROR));
                            }
                            return;
                        }
                    } else if (!TextUtils.isEmpty(imageUrl)) { //分享图片
                        String lowerImageUrl = imageUrl.toLowerCase(Locale.ROOT);
                        if (lowerImageUrl.endsWith("jpg") || lowerImageUrl.endsWith("jpeg") || lowerImageUrl.endsWith("gif") || lowerImageUrl.endsWith("png")) {
                            resourceType = "image/*";
                        } else {
                            if (listener != null) {
                                listener.onError(PP_SHARE_CHANNEL.INS, new ResourceFormatError(ResourceFormatError.IMAGE_ERROR));
                            }
                            return;
                        }
                    }
                    // When both URLs are empty, resourceType stays "" and the else branch reports
                    // "share type cannot be null"; a null URI from getUri leads to the same error.
                    Uri uri = getUri();
                    if (!TextUtils.isEmpty(resourceType) && uri != null) {
                        insShareIntent.setType(resourceType);
                        insShareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        mActivity.startActivity(insShareIntent);
                    } else {
                        if (listener != null) {
                            listener.onError(PP_SHARE_CHANNEL.INS, new Throwable("share type cannot be null"));
                        }
                    }
                } else if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.INS, new Throwable("Activity cannot be null"));
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.INS, e);
                }
            }
        }

        /**
         * Builds the copy's path from the external storage root when storage is mounted, or from
         * the activity cache dir otherwise, followed by "/uplive/insShare_" and the URL's last
         * segment with its slash. Example: "/sdcard/DCIM/a.mp4" with root "/storage/emulated/0"
         * gives "/storage/emulated/0/uplive/insShare_/a.mp4". A URL with no "/" makes
         * substring(-1) throw, and the outer catch then returns null.
         */
        public Uri getUri() {
            Uri uri = null;
            try {
                String addr = Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)
                        && Environment.getExternalStorageDirectory() != null ? Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        : mActivity.getCacheDir().getAbsolutePath();

                addr = addr + "/uplive/insShare_";
                String originalpath = "";
                if (!TextUtils.isEmpty(videoUrl)) {
                    originalpath = videoUrl;
                    addr += videoUrl.substring(videoUrl.lastIndexOf("/"));
                } else if (!TextUtils.isEmpty(imageUrl)) {
                    originalpath = imageUrl;
                    addr += imageUrl.substring(imageUrl.lastIndexOf("/"));
                }
                File insShareFile = new File(addr);
                // Creates the parent folders before copyFile calls createNewFile on the target;
                // the result of mkdirs is not checked.
                if (!insShareFile.getParentFile().exists()) {
                    insShareFile.getParentFile().mkdirs();
                }
                // Below API 24 the original file is shared by file URI and no copy is made. From
                // API 24 the platform rejects file URIs passed to other apps, so the file is
                // copied and shared through FileProvider.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.fromFile(new File(originalpath));
                } else {
                    try {
                        copyFile(new File(originalpath), insShareFile);
                    } catch (Exception e) {
                        // A failed copy returns null, which doShare reports as "share type cannot
                        // be null".
                        return uri;
                    }
                    uri = FileProvider.getUriForFile(mActivity.getApplicationContext(), authority, insShareFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return uri;

        }

        /**
         * Creates dst if it is missing, then copies every byte of src, starting at position 0,
         * through file channels. Opening a FileOutputStream truncates any old content first. Both
         * channels are closed in the finally block whether or not the transfer succeeds.
         */
        public void copyFile(File src, File dst) throws IOException {
            if (!dst.exists()) {
                dst.createNewFile();
            }
            FileChannel inFileChannel = null;
            FileChannel outFileChannel = null;
            try {
                inFileChannel = new FileInputStream(src).getChannel();
                outFileChannel = new FileOutputStream(dst).getChannel();
                outFileChannel.transferFrom(inFileChannel, 0, inFileChannel.size());
            } finally {
                if (inFileChannel != null) {
                    inFileChannel.close();
                }
                if (outFileChannel != null) {
                    outFileChannel.close();
                }
            }
        }
    }
}
