/*
 * Maps language tags to Locales and decides which locale the app displays. getLanguage picks a
 * Locale from the build mode, the saved preference and, for "auto", the device's first system
 * locale. applyLocaleSetting maps that Locale back to a tag stored in AppConfig.language, and
 * applyLocaleConfig runs both and applies the locale to the context. restartWithLanguage saves a
 * new tag, reapplies it, relaunches the app and resets stored sensitive-word data on a background
 * thread. LOCALE_ENTRIES is filled once in the static block and walked in insertion order by every
 * lookup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.gd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

// 用于统一管理语言映射
public class LocaleManager {

    /**
     * Tags saved through UserPrefs and used as LOCALE_ENTRIES keys; LANGUAGE_AUTO has no entry and
     * makes getLanguage follow the device locale.
     */
    public static final String LANGUAGE_AUTO  = "auto";
    public static final String LANGUAGE_ZH_CN = "zh-CN"; //简体中文
    public static final String LANGUAGE_ZH_TW = "zh-TW"; //繁体中文
    public static final String LANGUAGE_ZH_HK = "zh-HK"; //繁体中文(香港)
    public static final String LANGUAGE_EN_US = "en-US"; //英语
    public static final String LANGUAGE_JA_JP = "ja-JP"; //日语
    public static final String LANGUAGE_AR_EG = "ar-EG"; //阿拉伯(AR)
    public static final String LANGUAGE_VI_VN = "vi-VN"; //越南语
    public static final String LANGUAGE_FR_FR = "fr-FR"; //法语
    public static final String LANGUAGE_RU_RU = "ru-RU"; //俄语
    public static final String LANGUAGE_ID_ID = "id-ID"; //印尼语
    public static final String LANGUAGE_PT_PT = "pt-PT"; //葡萄牙语
    public static final String LANGUAGE_KO_KR = "ko-KR"; //韩语
    public static final String LANGUAGE_ES_ES = "es-ES"; //西班牙语
    public static final String LANGUAGE_MS_MY = "ms-MY"; //马来
    public static final String LANGUAGE_TH_TH = "th-TH"; //泰语
    public static final String LANGUAGE_TR_TR = "tr-TR"; //土耳其语
    public static final String LANGUAGE_EN_AR = "en-AR";

    /**
     * Upper-case region codes; in this class only TW and HK are compared, in
     * normalizeChineseLocale.
     */
    public static final String COUNTRY_TW = "TW";
    public static final String COUNTRY_HK = "HK";
    public static final String COUNTRY_CN = "CN";
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_VN = "VN";
    public static final String COUNTRY_JP = "JP";
    public static final String COUNTRY_MO = "MO";
    public static final String COUNTRY_MY = "MY";
    public static final String COUNTRY_ID = "ID";
    public static final String COUNTRY_SG = "SG";
    public static final String COUNTRY_KR = "KR";
    public static final String COUNTRY_TH = "TH";
    public static final String COUNTRY_TR = "TR";

    /**
     * Every tag here except auto has an entry in LOCALE_ENTRIES. The array is not final, so other
     * code can replace it.
     */
    public static String[] SUPPORTED_LANGUAGES = {LANGUAGE_AUTO, LANGUAGE_ZH_CN, LANGUAGE_ZH_TW,
            LANGUAGE_ZH_HK, LANGUAGE_EN_US, LANGUAGE_JA_JP, LANGUAGE_AR_EG, LANGUAGE_VI_VN,
            LANGUAGE_FR_FR, LANGUAGE_RU_RU, LANGUAGE_ID_ID, LANGUAGE_PT_PT,
            LANGUAGE_KO_KR, LANGUAGE_ES_ES, LANGUAGE_MS_MY, LANGUAGE_TH_TH, LANGUAGE_TR_TR};

    /**
     * LinkedHashMap keeps insertion order, which matters: getLanguage and applyLocaleSetting stop
     * at the first entry whose language matches. The order of the static block therefore decides
     * ties, and zh-CN is found before zh-TW and zh-HK.
     */
    public static final Map<String, LocaleEntry> LOCALE_ENTRIES = new java.util.LinkedHashMap<>();

    static {
        // data holds a string that several entries share (zh-TW and zh-HK both use _tw, most
        // others _en); code holds a string resource id.
        LOCALE_ENTRIES.put(LANGUAGE_ZH_CN, new LocaleEntry.LocaleEntryBuilder().withData("")
                .withLocale(Locale.SIMPLIFIED_CHINESE).withCode(R.string.language_zh_cn).build());

        LOCALE_ENTRIES.put(LANGUAGE_ZH_TW, new LocaleEntry.LocaleEntryBuilder().withData("_tw")
                .withLocale(Locale.TRADITIONAL_CHINESE).withCode(R.string.language_zh_tw).build());

        LOCALE_ENTRIES.put(LANGUAGE_ZH_HK, new LocaleEntry.LocaleEntryBuilder().withData("_tw")
                .withLocale(new Locale("zh", "HK")).withCode(R.string.language_zh_hk).build());

        LOCALE_ENTRIES.put(LANGUAGE_EN_US, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(Locale.US).withCode(R.string.language_en_us).build());

        LOCALE_ENTRIES.put(LANGUAGE_JA_JP, new LocaleEntry.LocaleEntryBuilder().withData("_ja")
                .withLocale(Locale.JAPAN).withCode(R.string.language_ja_jp).build());

        LOCALE_ENTRIES.put(LANGUAGE_AR_EG, new LocaleEntry.LocaleEntryBuilder().withData("_arab")
                .withLocale(new Locale("ar", "EG")).withCode(R.string.language_ar_eg).build());

        LOCALE_ENTRIES.put(LANGUAGE_VI_VN, new LocaleEntry.LocaleEntryBuilder().withData("_vn")
                .withLocale(new Locale("vi", "VN")).withCode(R.string.language_vi_vn).build());

        LOCALE_ENTRIES.put(LANGUAGE_FR_FR, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("fr", "FR")).withCode(R.string.language_fr_fr).build());

        LOCALE_ENTRIES.put(LANGUAGE_RU_RU, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("ru", "RU")).withCode(R.string.language_ru_ru).build());

        // Uses "in", the language code java.util.Locale reports for Indonesian, so language
        // comparisons against device locales match.
        LOCALE_ENTRIES.put(LANGUAGE_ID_ID, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("in", "ID")).withCode(R.string.language_id_id).build());

        LOCALE_ENTRIES.put(LANGUAGE_PT_PT, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("pt", "PT")).withCode(R.string.language_pt_pt).build());

        LOCALE_ENTRIES.put(LANGUAGE_KO_KR, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("ko", "KR")).withCode(R.string.language_ko_kr).build());

        LOCALE_ENTRIES.put(LANGUAGE_ES_ES, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("es", "ES")).withCode(R.string.language_es_es).build());

        LOCALE_ENTRIES.put(LANGUAGE_MS_MY, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("ms", "MY")).withCode(R.string.language_ms_my).build());

        LOCALE_ENTRIES.put(LANGUAGE_TH_TH, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("th", "TH")).withCode(R.string.language_th_th).build());

        LOCALE_ENTRIES.put(LANGUAGE_TR_TR, new LocaleEntry.LocaleEntryBuilder().withData("_en")
                .withLocale(new Locale("tr", "TR")).withCode(R.string.language_tr_tr).build());

    }

    /**
     * Returns Simplified Chinese for every non-global build, and also for global builds when
     * multiLanguageEnabled is false. Otherwise a saved tag is looked up directly in
     * LOCALE_ENTRIES, while auto follows the device.
     */
    public static Locale getLanguage() {
        if (!AppConfig.isGlobal) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        Locale locale;
        String language = UserPrefs.getLanguage();
        boolean isLanguageSupported = false;
        Locale defaultLocale = Locale.US;
        if (!AppConfig.multiLanguageEnabled) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            if (LANGUAGE_AUTO.equals(language)) {
                //向下兼容  尽量取用系统设备中的语言
                Locale systemLocale = null;
                // Resources.getSystem reflects the device setting rather than any locale applied
                // to the app's own resources.
                Configuration systemConfig = Resources.getSystem().getConfiguration();
                // API 24 and later expose a locale list; older versions have a single locale
                // field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    systemLocale = systemConfig.getLocales().get(0);
                } else {
                    systemLocale = systemConfig.locale;
                }
                locale = systemLocale == null ? Locale.SIMPLIFIED_CHINESE : systemLocale;
                // Non-Chinese device locales match the first entry with the same language only,
                // and unsupported ones fall back to en-US. Example: fr-CA yields fr-FR, and de-DE
                // matches nothing and yields Locale.US.
                if (!locale.getLanguage().equalsIgnoreCase("zh")) {
                    for (Map.Entry<String, LocaleEntry> localeEntry : LOCALE_ENTRIES.entrySet()) {
                        if (locale.getLanguage().equals(localeEntry.getValue().getLocale().getLanguage())) {
                            isLanguageSupported = true;
                            locale = localeEntry.getValue().getLocale();
                            break;
                        }
                    }

                    if (!isLanguageSupported) {
                        locale = defaultLocale;
                    }

                    return locale;
                } else {
                    // Chinese is resolved by script or country, because a language match alone
                    // cannot tell simplified from traditional.
                    locale = normalizeChineseLocale(locale);
                }

            } else {
                //锁定用户设置的语言
                locale = LOCALE_ENTRIES.get(language).getLocale();
            }
        }
        return locale;
    }

    /**
     * Chinese locales must equal an entry's Locale exactly; all others match the first entry with
     * the same language. With no match the tag becomes en-US. Example: zh-SG equals no entry and
     * gives en-US, while Korean with any country gives ko-KR.
     */
    public static void applyLocaleSetting(Locale locale) {
        if (locale == null) {
            throw new IllegalArgumentException("locale 不能为空");
        }
        for (Map.Entry<String, LocaleEntry> localeEntry : LOCALE_ENTRIES.entrySet()) {
            if ("zh".equalsIgnoreCase(locale.getLanguage())) {
                if (localeEntry.getValue().getLocale().equals(locale)) {
                    AppConfig.language = localeEntry.getKey();
                    return;
                }
            } else {
                if (localeEntry.getValue().getLocale().getLanguage().equals(locale.getLanguage())) {
                    AppConfig.language = localeEntry.getKey();
                    return;
                }
            }


        }
        //如果上述设置语言失败 则会 强制设置语言为 英文
        AppConfig.language = LocaleManager.LANGUAGE_EN_US;
    }


    /**
     * Both calls get the Locale from a single getLanguage call, so the context and
     * AppConfig.language follow the same decision.
     */
    public static void applyLocaleConfig(Context context) {
        Locale locale = LocaleManager.getLanguage();
        AppUtils.setAppLocale(context, locale);
        LocaleManager.applyLocaleSetting(locale);
    }


    /**
     * Saves the tag first so that applyLocaleConfig picks it up. It then clears the cached country
     * list and relaunches the launch activity, and resets sensitive-word data on a new thread.
     */
    public static void restartWithLanguage(final Context context, String language) {
        UserPrefs.setLanguage(language);
        LocaleManager.applyLocaleConfig(context);
        CountryCodeHelper.clearCountryList();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (null != intent) {
            // The intent from getLaunchIntentForPackage already carries FLAG_ACTIVITY_NEW_TASK,
            // which CLEAR_TASK needs, so the existing task is cleared before the launch activity
            // starts. A null intent skips the relaunch.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // Copied into a final local so the anonymous Runnable can read it.
        final String mLanguage = language;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A userId of 0 skips the reset.
                if (UserPrefs.getUserId() != 0) {
                    LiveSensitiveWordDao liveSensitiveWordDao = DaoManager2.getDaoSessionAfterReset().getLiveSensitiveWordDao();
                    // Deletes every sensitive-word row whose Iden is 1. Then last_time is set to 0
                    // for the region equal to the new language tag, and a row is created when none
                    // exists.
                    liveSensitiveWordDao.deleteInTx(liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(1)).list());
                    SendsiveUpdateTimeDao sendsiveUpdateTimeDao = DaoManager2.getDaoSessionAfterReset().getSendsiveUpdateTimeDao();
                    SendsiveUpdateTime sendsiveUpdateTime = sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq(mLanguage)).limit(1).unique();
                    if (sendsiveUpdateTime == null) {
                        sendsiveUpdateTime = new SendsiveUpdateTime();
                        sendsiveUpdateTime.setRegion(mLanguage);
                    }
                    sendsiveUpdateTime.setLast_time(0L);
                    sendsiveUpdateTimeDao.insertOrReplaceInTx(sendsiveUpdateTime);
                }


            }
        }).start();


    }

    /**
     * Mutable holder of a Locale, a data value and a string resource id. The static block builds
     * each entry through LocaleEntryBuilder, whose constructor is private and therefore reachable
     * only within LocaleManager; withData accepts only a String.
     */
    public static class LocaleEntry {
        private Locale locale;
        private Serializable data;
        private int code;

        private LocaleEntry(String data, Locale locale, int code) {
            this.data = data;
            this.locale = locale;
            this.code = code;
        }

        private LocaleEntry() {

        }

        public Locale getLocale() {
            return locale;
        }

        public void setLocale(Locale locale) {
            this.locale = locale;
        }

        public Serializable getData() {
            return data;
        }

        public void setData(Serializable data) {
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * build returns the same object the with calls mutated, so a with call made after build
         * still changes that entry.
         */
        public static class LocaleEntryBuilder {
            private LocaleEntry entry;

            private LocaleEntryBuilder() {
                entry = new LocaleEntry();
            }

            public LocaleEntryBuilder withCode(int code) {
                entry.setCode(code);
                return this;
            }

            public LocaleEntryBuilder withData(String data) {
                entry.setData(data);
                return this;
            }

            public LocaleEntryBuilder withLocale(Locale locale) {
                entry.setLocale(locale);
                return this;
            }

            public LocaleEntry build() {
                return entry;
            }
        }
    }

    //判断中文语系的 系统语言 简体/繁体 判断标准是 国家代码
    private static Locale normalizeChineseLocale(Locale locale) {
        // On API 21 and later the script decides first: Hans gives zh-CN, and Hant gives zh-HK for
        // country HK and zh-TW otherwise. Without a script, HK or TW picks that locale and any
        // other country gives Simplified Chinese. Example: zh-Hant-MO yields zh-TW, while zh-MO
        // without a script yields zh-CN. Any exception also yields Simplified Chinese.
        Locale retLocale = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!TextUtils.isEmpty(locale.getScript()) && locale.getScript().equals("Hans")) {
                    //简体
                    return Locale.SIMPLIFIED_CHINESE;
                } else if (!TextUtils.isEmpty(locale.getScript()) && locale.getScript().equals("Hant")) {
                    //繁体
                    if (locale.getCountry().equals(LocaleManager.COUNTRY_HK)) {
                        return new Locale("zh", "HK");
                    } else {
                        return new Locale("zh", "TW");
                    }

                }
            }

            if (locale.getCountry().equals(LocaleManager.COUNTRY_HK)) {
                retLocale = new Locale("zh", "HK");
            } else if (locale.getCountry().equals(LocaleManager.COUNTRY_TW)) {
                retLocale = new Locale("zh", "TW");
            } else {
                retLocale = Locale.SIMPLIFIED_CHINESE;
            }
        } catch (Exception ex) {
            Logger.logException(ex);
            retLocale = Locale.SIMPLIFIED_CHINESE;
        }
        return retLocale;

    }

    /**
     * True only for the three Chinese tags; auto returns false even on a Chinese device.
     */
    public static boolean isChineseLanguageTag(String language) {
        return LANGUAGE_ZH_CN.equals(language) || LANGUAGE_ZH_TW.equals(language)
                || LANGUAGE_ZH_HK.equals(language);
    }

    /**
     * Recomputes the locale through getLanguage on each call, so the result follows the current
     * preference and, for auto, the current device setting.
     */
    public static boolean isArabicLocale() {
        return getLanguage().getLanguage().contains("ar");
    }

}
