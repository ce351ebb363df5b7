/*
 * Finds web addresses in text with Android's Patterns.WEB_URL and returns them in the order they
 * appear, either as plain strings or wrapped as URLSpan objects.
 */
package unnamed;

import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlExtractor {

	public URLSpan[] extractUrlSpans(String text) {
		URLSpan[] spans = null;
		List<String> urls = extractUrls(text);
		// No match gives null, not an empty array, so callers must check for it.
		if (urls != null && urls.size() != 0) {
			int size = urls.size();
			spans = new URLSpan[size];
			for (int i = 0; i < size; i++) {
				spans[i] = new URLSpan(urls.get(i));
			}
		}
		return spans;
	}
	public List<String> extractUrls(String text) {
		List<String> list = new ArrayList<String>();
		try {
			final Pattern urlPattern = Patterns.WEB_URL;
			// A null text throws inside the try and yields an empty list.
			Matcher urlMatcher = urlPattern.matcher(text);
			while (urlMatcher.find()) {
				String url = urlMatcher.group();
				list.add(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

}
