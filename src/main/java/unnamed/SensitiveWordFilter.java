/*
 * Keeps one shared filter that checks text against a list of sensitive words and can either report
 * a hit or mask each hit. Every static entry point first calls reloadIfRegionChanged, which
 * creates the shared instance on first use; construction records the region and builds the
 * matcher. rebuildMatcher takes the words passed to setSensitiveWords or, when none are set, the
 * database rows with status 1, and feeds at most 10000 of their contents into a TrieMatcher
 * builder. With no matcher built, the check reports false and the filter returns the text
 * unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SensitiveWordFilter {

    private static SensitiveWordFilter instance;

    private TrieMatcher matcher;

    private String region;

    private List<LiveSensitiveWord> sensitiveWords;

    public static void reloadIfRegionChanged() {
        try {
            // getRegion returns a constant, so a new instance is created only when none exists yet
            // or this check throws.
            if (instance == null || !instance.getRegion().equals(instance.region)) {
                instance = new SensitiveWordFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh instance is created after a failure too, so the static methods have an
            // instance to use.
            instance = new SensitiveWordFilter();
        }
    }

    public static boolean containsSensitiveWord(String content) {
        boolean hasSensitiveWord = false;
        if (!TextUtils.isEmpty(content)) {
            reloadIfRegionChanged();
            Collection<SensitiveMatch> matches = instance.findMatches(content);
            if (matches != null && matches.size() > 0) {
                hasSensitiveWord = true;
            }
        }
        return hasSensitiveWord;
    }

    public static void setSensitiveWords(List<LiveSensitiveWord> sensitiveWords) {
        reloadIfRegionChanged();
        // Words set here take precedence over the database because rebuildMatcher queries only
        // when the list is empty; passing null or an empty list makes it load from the database.
        instance.sensitiveWords = sensitiveWords;
        instance.rebuildMatcher();
    }

    public static String filterSensitiveWords(String content) {
        if (!TextUtils.isEmpty(content)) {
            reloadIfRegionChanged();
            Collection<SensitiveMatch> matches = instance.findMatchesInText(content);
            if (matches != null && matches.size() > 0) {
                for (SensitiveMatch sensitiveMatch : matches) {
                    String sensitiveWord = sensitiveMatch.getKeyword();
                    // Each keyword that hit is replaced everywhere in the text by exactly three
                    // stars, whatever its length; later replacements work on the already masked
                    // text.
                    content = content.replace(sensitiveWord, "***");
                }
            }
        }
        return content;
    }

    private static String repeatStars(int length) {
        String result = "";
        for (int i = 0; i < length; i++) {
            result += "*";
        }
        return result;
    }

    private SensitiveWordFilter() {
        init();
    }

    public void init() {
        try {
            region = getRegion();
            rebuildMatcher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void rebuildMatcher() {
        try {
            if (AppUtils.isListEmpty(sensitiveWords)) { //已经手动设置了敏感词就不用从sqlite取了
                sensitiveWords = DaoManager2.getDaoSessionAfterReset().getLiveSensitiveWordDao().queryBuilder()
                        .where(LiveSensitiveWordDao.Properties.Status.eq(Integer.valueOf(1))).list();
            }
            // Builds from whichever list is now held; a database error skips the rebuild and
            // leaves the previous matcher in place.
            buildMatcher(loadWordList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildMatcher(List<String> sensitiveWords)
            throws Exception {
        if (sensitiveWords == null) {
            throw new Exception();
        }
        TrieMatcher.Builder builder = TrieMatcher.builder();
        for (String sensitiveWord : sensitiveWords) {
            builder.addKeyword(sensitiveWord);
        }
        // The new matcher replaces the old one only after every keyword has been added.
        matcher = builder.configure().build();
    }

    private Collection<SensitiveMatch> findMatches(String content) {
        if (matcher != null) {
            return matcher.parseText(content);
        } else {
            return null;
        }
    }

    private Collection<SensitiveMatch> findMatchesInText(String content) {
        if (matcher != null) {
            return matcher.parseText(content);
        } else {
            return null;
        }
    }

    private String getRegion() {
        return "cn";
    }

    private List<String> loadWordList() throws IOException {
        List<String> list = new ArrayList<>();
        if (AppUtils.isListNotEmpty(sensitiveWords)) {
            // Only the first 10000 words are used, so a list of 12000 feeds 10000 keywords.
            int length = sensitiveWords.size() > 10000 ? 10000 : sensitiveWords.size();
            for (int i = 0; i < length; i++) {
                list.add(sensitiveWords.get(i).getContent());
            }
        }
        return list;
    }

}
