/*
 * Item with a name plus derived pinyin, initials and section letter, used to sort and index lists.
 * Each derived value is computed on first read and cached, and the setters can override it.
 * setName does not reset the caches, so values derived from an earlier name stay after a rename.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class SortableItem {
    private String name, sectionLetter, pinyin, initials;
    public String alias;
    /** A row that only heads a section in an indexed list, not a selectable item. */
    private boolean header;

    public boolean isHeader() {
        return header;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName2() {
        // A null or empty name is normalized to "" on read.
        if (TextUtils.isEmpty(name)) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // A blank name is stored as "". A non-blank name is stored untrimmed.
        if (name == null || name.trim().length() <= 0) this.name = "";
    }

    public String getInitials() {
        // Null means not yet computed. An empty name caches "", which later reads return without
        // recomputing.
        if (this.initials == null) {
            if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                this.initials = PinyinUtils.toInitials(name);
            } else this.initials = "";
        }
        return this.initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getPinyin() {
        if (this.pinyin == null) {
            if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                this.pinyin = PinyinUtils.transliterate(name);
            } else this.pinyin = "";
        }
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSectionLetter() {
        // "@" marks an empty name, "#" a name that does not start with a letter
        if (this.sectionLetter == null) {
            // Ensures the pinyin is computed first. A pinyin starting with "z" then gives "Z", one
            // starting with a digit gives "#", and an empty pinyin gives "@".
            if (this.pinyin == null) this.getPinyin();
            if (this.pinyin.length() > 0) {
                this.sectionLetter = this.pinyin.substring(0, 1);
                if (SmartSearchUtil.isLetterOnly(this.sectionLetter))
                    this.sectionLetter = this.sectionLetter.toUpperCase(Locale.ROOT);
                else {
                    this.sectionLetter = "#";
                }
            } else {
                this.sectionLetter = "@";
            }
        }
        return this.sectionLetter;
    }

    public void setSectionLetter(String sectionLetter) {
        this.sectionLetter = sectionLetter;
    }

}
