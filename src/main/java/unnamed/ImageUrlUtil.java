/*
 * Builds sized image paths by putting a size suffix, such as one of the constants below, in front
 * of the last dot of a path, so "a/b.jpg" with "_200_200" becomes "a/b_200_200.jpg".
 */
package unnamed;

import android.text.TextUtils;

public class ImageUrlUtil {

	public static final String sizeSuffix1024x1024 = "_1024_1024";
	public static final String sizeSuffix800x800 = "_800_800";
	public static final String sizeSuffix600x600 = "_600_600";
	public static final String sizeSuffix300x300 = "_300_300";
	public static final String sizeSuffix200x200 = "_200_200";
	public static final String sizeSuffix100x100 = "_100_100";
	public static final String sizeSuffix80x80 = "_80_80";
	public static final String sizeSuffix50x50 = "_50_50";

	/**
	 * 在最后一个'.'之前插入字符串
	 *
	 * @param src
	 *            要处理的字符串
	 * @param content
	 *            插入的字符串
	 * @return 插入后的字符串
	 */
	public static String insertBeforeExtension(String src, String content) {
		try {
			if (!TextUtils.isEmpty(src)) {
				if (src.contains(".")) {
					StringBuilder sb = new StringBuilder();
					// The split is at the last dot only, so "a.b.png" with "_50_50" gives
					// "a.b_50_50.png"; a null, empty or dotless src comes back unchanged.
					sb.append(src.substring(0, src.lastIndexOf('.')));
					sb.append(content);
					sb.append(src.substring(src.lastIndexOf('.')));
					src = sb.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return src;
	}

}
