/*
 * Static helpers for mounts. They pick URLs out of a mount's resource list by numeric type, format
 * prices from localized templates and trigger a profile reload. resolveResource chooses the
 * animation resource and its md5, falling back across types 4, 5 and 6, with overrides driven by
 * AppConfig image sizes.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.weixin.R;

import java.util.List;

public class MountUtils {
    /**
     * Returns the URL of the first resource of type 1, or an empty string when none matches;
     * mountInfo must not be null.
     */
    public static String getPreviewUrl(MallMountInfo.MountInfo mountInfo) {
        List<MallMountInfo.MountResourceInfo> resources = mountInfo.getResourcesList();
        String url = "";
        for (MallMountInfo.MountResourceInfo resourceInfo : resources) {
            if (resourceInfo.getType() == 1) {
                url = resourceInfo.getUrl();
                break;
            }
        }

        return url;
    }

    public static String getResourcePath(MallMountInfo.MountInfo mountInfo) {
        return resolveResource(mountInfo).first;
    }

    /**
     * 返回资源的路径和对应的md5
     *
     * @param mountInfo 座驾信息
     * @return 返回路径和md5封装的Pair
     */
    @NonNull
    public static Pair<String, String> resolveResource(MallMountInfo.MountInfo mountInfo) {
        String s = "";
        String m = "";
        // A null mount yields a pair of two empty strings rather than null, in line with the
        // @NonNull return.
        if (mountInfo == null) {
            return new Pair<>(s, m);
        }
        List<MallMountInfo.MountResourceInfo> resources = mountInfo.getResourcesList();
        String sl = "";
        String sln = "";
        String ml = "";
        String md5l = "";

        // There is no break, so when several resources share a type the last one in the list wins;
        // getPreviewUrl and getIconUrl keep the first instead.
        for (MallMountInfo.MountResourceInfo resourceInfo : resources) {
            if (resourceInfo.getType() == 4) {
                s = resourceInfo.getUrl();
                m = resourceInfo.getMd5();
            } else if (resourceInfo.getType() == 5) {
                sln = resourceInfo.getUrl();
                md5l = resourceInfo.getMd5();
            } else if (resourceInfo.getType() == 6) {
                sl = resourceInfo.getUrl();
                ml = resourceInfo.getMd5();
            }
        }
        // 优先使用大图
        if (TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(sln)) {
                s = sln;
                m = md5l;
            } else {
                s = sl;
                m = ml;
            }
        }

        // The two size checks run in order and each can replace the choice, so when both hold and
        // both URLs exist, type 6 wins. Example: resources of types 4 and 6, with imageSizeLarge
        // no larger than imageSizeMedium, give the type 6 URL and md5.
        if (AppConfig.imageSizeLarge <= AppConfig.imageSizeSmall && !TextUtils.isEmpty(sln)) {
            s = sln;
            m = md5l;
        }

        if (AppConfig.imageSizeLarge <= AppConfig.imageSizeMedium && !TextUtils.isEmpty(sl)) {
            s = sl;
            m = ml;
        }
        return new Pair<>(s, m);
    }

    /**
     * Uses the same first-match search as getPreviewUrl, for type 7.
     */
    public static String getIconUrl(MallMountInfo.MountInfo mountInfo) {
        List<MallMountInfo.MountResourceInfo> resources = mountInfo.getResourcesList();
        String url = "";
        for (MallMountInfo.MountResourceInfo resourceInfo : resources) {
            if (resourceInfo.getType() == 7) {
                url = resourceInfo.getUrl();
                break;
            }
        }

        return url;
    }

    /**
     * 格式化价格
     *
     * @param context   上下文
     * @param mountInfo 座驾信息
     * @return 价格文本
     */
    public static String formatPrice(Context context, MallMountInfo.MountInfo mountInfo) {
        // Both formatters share one template, with the price first and the time unit second; only
        // the price field differs.
        return String.format(context.getString(R.string.melogin_ferrari_mall_content1), mountInfo.getPrice(), mountInfo.getTimeUnit());
    }

    public static String formatOriginalPrice(Context context, MallMountInfo.MountInfo mountInfo) {
        return String.format(context.getString(R.string.melogin_ferrari_mall_content1), mountInfo.getOriginalPrice(), mountInfo.getTimeUnit());
    }


    public static void refreshProfile(Context context) {
        /** 重新请求下数据 **/
        UserRelationApi userRelationApi = new UserRelationApi(context);
        ProfileGet.Request request = ProfileGet.Request.newBuilder().setVuid(UserPrefs.getUserId()).build();
        // The profile request is sent with null callbacks, so nothing here waits for or reads its
        // result.
        userRelationApi.getProfile(request, null, null);
    }
}
