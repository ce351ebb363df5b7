/*
 * Classifies feed dynamic types and fetches the first resource URL of an image post.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

public class FeedUtils {

    public static final int STYLE_SMALL = 1000;

    public static final int STYLE_LARGE = 1001;

    /**
     * Types 2, 5 and 7 also count as image types below, while type 1 is supported but is not an
     * image type.
     */
    public static boolean isSupportedType(int type) {
        boolean result;
        switch (type) {
            case 1:
            case 2:
            case 5:
            case 7:
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    public static boolean isImageType(int type) {
        return 2 == type
                || 5 == type
                || 7 == type;
    }

    /**
     * For image types, the content must hold at least one resource URL or get(0) throws. Every
     * other type returns an empty string.
     */
    public static String getFirstResourceUrl(FeedInfoModel item) {
        return isImageType(item.getDynamicType()) ? item.getContent().getResourceUrls().get(0) : "";
    }
}
