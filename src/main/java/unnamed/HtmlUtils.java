package unnamed;

import android.text.Html;
import android.text.TextUtils;

public class HtmlUtils {

    private HtmlUtils() {
    }

    /** Plain text made safe for Html.fromHtml: markup characters escaped, line breaks kept. */
    public static String toHtmlText(String text) {
        if (text == null) {
            return "";
        }
        return TextUtils.htmlEncode(text).replace("\n", "<br>");
    }

    /** Turns HTML entities (&amp;quot; &amp;amp; …) back into their characters. */
    public static String unescape(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text).toString();
    }
}
