/*
 * Converts Chinese text to pinyin with pinyin4j, one character at a time, and takes the first
 * reading of any character that has several. toPinyin writes full lowercase toneless syllables
 * with ü as v, and toInitials keeps only the first letter of each syllable. transliterate goes
 * through charToPinyin, which writes ü as the Unicode letter. Characters with no reading pass
 * through unchanged.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinUtils {
    /**
     * Only characters in U+4E00 to U+9FA5 are looked up, so "张3" becomes "zhang3" and "女" becomes
     * "nv". Null input, or a looked-up character with no reading, throws inside the try, and the
     * text built so far is returned.
     */
    public static String toPinyin(String resource) {
        String pinyinName = "";
        try {
            char[] nameChar = resource.toCharArray();
            String[] parts = new String[nameChar.length];
            HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
            defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
            for (int i = 0, nameCharLength = nameChar.length; i < nameCharLength; i++) {
                if (Character.toString(nameChar[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0];
                } else {
                    pinyinName += Character.toString(nameChar[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyinName;
    }

    /**
     * Uses pinyin4j's default format, so only the first letter of a result such as "li3" is kept,
     * and "李a" gives "la". A null argument throws, because only the lookup is inside the try.
     */
    public static String toInitials(String resource) {
        String s = "";
        for (int i = 0; i < resource.length(); i++) {
            char ch = resource.charAt(i);
            try {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(ch);
                if (pinyins != null) {
                    s += pinyins[0].charAt(0);
                } else {
                    s += ch;
                }
            } catch (Exception e) {
                s += ch;
            }
        }
        return s;
    }

    public static String transliterate(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ++i) {
            String temp = charToPinyin(text.charAt(i));
            if (temp == null) {
                sb.append(text.charAt(i));
            } else {
                sb.append(temp);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for a character without a reading or when the lookup throws; "女" gives "nü".
     */
    public static String charToPinyin(char tChar) {
        String[] array = null;
        try {
            HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
            defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
            defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            array = PinyinHelper.toHanyuPinyinStringArray(tChar, defaultFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (array == null || array.length == 0) ? null : array[0];
    }
}
