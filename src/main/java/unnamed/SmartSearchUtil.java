/*
 * Filters a list of SortableItem by a keyword. A keyword containing anything other than ASCII
 * letters is matched as a substring of each item's getName2 value. A letters-only keyword is
 * converted through PinyinUtils and matched against each item's pinyin and initials. Any exception
 * is printed and the matches found so far are returned.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartSearchUtil {

    public static List<?> smartSearch(String filterKeyword, List<? extends SortableItem> inputList) {
        List<SortableItem> resultList = new ArrayList<>();
        try {
            // Null or empty input returns a new empty list, not the input.
            if (inputList == null || inputList.size() <= 0) {
                Logger.debug("Smart-Search find your inputList is null or length=0 ! ");
                return resultList;
            }

            // Without filter words the whole input list is returned
            if (TextUtils.isEmpty(filterKeyword) || filterKeyword.trim().length() <= 0) {
                Logger.debug("Smart-Search find your filter words is null or '' ! ");
                // Returns the input list object itself, so changing the result changes the input.
                return inputList;
            }

            // Keywords such as "+44", "New York" or "中" take this substring path, which is
            // case-sensitive.
            if (!SmartSearchUtil.isLetterOnly(filterKeyword)) {
                for (SortableItem item : inputList) {
                    String name = item.getName2();
                    if (name.length() > 0) {
                        if (name.contains(filterKeyword)) {
                            resultList.add(item);
                        }
                    }
                }
                return resultList;
            }

            String mInitialLetter = PinyinUtils.toInitials(
                    filterKeyword);
            String mAllInitialLetter = PinyinUtils.transliterate(
                    filterKeyword);

            for (SortableItem item : inputList) {
                String initials_ = item.getInitials();
                String pinyin_ = item.getPinyin();

                // The pinyin test ignores case. The initials test is case-sensitive and is skipped
                // when the item has no initials.
                if (pinyin_.toUpperCase(Locale.ROOT)
                        .contains(mInitialLetter.toUpperCase(Locale.ROOT))
                        || (initials_ != null && initials_.indexOf(mAllInitialLetter) != -1)) {
                    resultList.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultList;
    }

    /**
     * True only when the whole string is one or more ASCII letters: "abc" passes, while "ab1" and
     * the empty string fail.
     */
    public static boolean isLetterOnly(String str) {
        String reg = "[a-zA-Z]+";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

}
