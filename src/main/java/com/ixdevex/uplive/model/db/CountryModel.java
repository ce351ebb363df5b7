/*
 * Holds one country row: a code, one localized name per language field, a phone string and an isAR
 * int. It picks the name that matches the app's language setting. getCountryNameByLanguage reads
 * the shared static AppConfig.language at call time, so the same object can return different names
 * if that setting changes between calls. Any lookup that finds no usable name falls back to enUS.
 */
package com.ixdevex.uplive.model.db;

import android.text.TextUtils;
import unnamed.AppConfig;


public class CountryModel {
    private String countrycode;
    /**
     * Holds one localized name per field. The lookup maps some tags onto short field names, for
     * example "id-ID" to ID and "ko-KR" to KR.
     */
    private String enUS, zhCN, zhTW, jaJP, viVN, arEG, frFR, ptPT, ruRU, KR, AT, ES, CH, TR, ID, MY, BE, TH;
    private String phone;
    /**
     * Stored and returned as an int. Nothing in this class interprets its value.
     */
    private int isAR;

    /**
     * The parameters follow the field declaration order. Swapping two adjacent String arguments
     * still compiles, but stores names under the wrong language.
     */
    public CountryModel(String countrycode, String enUS, String zhCN, String zhTW, String jaJP, String viVN, String arEG, String frFR, String ptPT, String ruRU, String KR, String AT, String ES, String CH, String TR, String ID, String MY, String BE, String TH, String phone, int isAR) {
        this.countrycode = countrycode;
        this.enUS = enUS;
        this.zhCN = zhCN;
        this.zhTW = zhTW;
        this.jaJP = jaJP;
        this.viVN = viVN;
        this.arEG = arEG;
        this.frFR = frFR;
        this.ptPT = ptPT;
        this.ruRU = ruRU;
        this.KR = KR;
        this.AT = AT;
        this.ES = ES;
        this.CH = CH;
        this.TR = TR;
        this.ID = ID;
        this.MY = MY;
        this.BE = BE;
        this.TH = TH;
        this.phone = phone;
        this.isAR = isAR;
    }

    public CountryModel() {
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getEnUS() {
        return enUS;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public String getZhCN() {
        return zhCN;
    }

    public void setZhCN(String zhCN) {
        this.zhCN = zhCN;
    }

    public String getZhTW() {
        return zhTW;
    }

    public void setZhTW(String zhTW) {
        this.zhTW = zhTW;
    }

    public String getJaJP() {
        return jaJP;
    }

    public void setJaJP(String jaJP) {
        this.jaJP = jaJP;
    }

    public String getViVN() {
        return viVN;
    }

    public void setViVN(String viVN) {
        this.viVN = viVN;
    }

    public String getArEG() {
        return arEG;
    }

    public void setArEG(String arEG) {
        this.arEG = arEG;
    }

    public String getFrFR() {
        return frFR;
    }

    public void setFrFR(String frFR) {
        this.frFR = frFR;
    }

    public String getPtPT() {
        return ptPT;
    }

    public void setPtPT(String ptPT) {
        this.ptPT = ptPT;
    }

    public String getRuRU() {
        return ruRU;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public String getKR() {
        return KR;
    }

    public void setKR(String KR) {
        this.KR = KR;
    }

    public String getAT() {
        return AT;
    }

    public void setAT(String AT) {
        this.AT = AT;
    }

    public String getES() {
        return ES;
    }

    public void setES(String ES) {
        this.ES = ES;
    }

    public String getCH() {
        return CH;
    }

    public void setCH(String CH) {
        this.CH = CH;
    }

    public String getTR() {
        return TR;
    }

    public void setTR(String TR) {
        this.TR = TR;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMY() {
        return MY;
    }

    public void setMY(String MY) {
        this.MY = MY;
    }

    public String getBE() {
        return BE;
    }

    public void setBE(String BE) {
        this.BE = BE;
    }

    public String getTH() {
        return TH;
    }

    public void setTH(String TH) {
        this.TH = TH;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsAR() {
        return isAR;
    }

    public void setIsAR(int isAR) {
        this.isAR = isAR;
    }

    /**
     * Returns the country name for AppConfig.language, comparing exact, case-sensitive tags. For
     * example "zh-HK" gives zhTW, while "zh-cn" or "th-TH" match nothing and give enUS. Fields AT,
     * CH, TR, MY and BE are never read here. TH is not read either, because there is no tag for
     * it.
     */
    public String getCountryNameByLanguage() {
        // Starting from an empty string lets the final check handle the case where no tag matched
        // in the same way as a matched field that holds no name.
        String countryName = "";
        // TextUtils.isEmpty also covers null, so when the setting is null this branch is taken and
        // none of the equals calls below run on null.
        if (TextUtils.isEmpty(AppConfig.language) || AppConfig.language.equals("auto")) {
            countryName = enUS;
        } else if (AppConfig.language.equals("zh-CN")) {
            countryName = zhCN;
        } else if (AppConfig.language.equals("zh-TW") || AppConfig.language.equals("zh-HK")) {
            countryName = zhTW;
        } else if (AppConfig.language.equals("en-US")) {
            countryName = enUS;
        } else if (AppConfig.language.equals("ja-JP")) {
            countryName = jaJP;
        } else if (AppConfig.language.equals("ar-EG")) {
            countryName = arEG;
        } else if (AppConfig.language.equals("vi-VN")) {
            countryName = viVN;
        } else if (AppConfig.language.equals("fr-FR")) {
            countryName = frFR;
        } else if (AppConfig.language.equals("ru-RU")) {
            countryName = ruRU;
        } else if (AppConfig.language.equals("id-ID")) {
            // The tag "id-ID" selects the field named ID.
            countryName = ID;
        } else if (AppConfig.language.equals("pt-PT")) {
            countryName = ptPT;
        } else if (AppConfig.language.equals("ko-KR")) {
            countryName = KR;
        } else if (AppConfig.language.equals("es-ES")) {
            countryName = ES;
        }
        // Catches an unmatched tag as well as a matched field that is null or empty. For example,
        // "ja-JP" with jaJP null returns enUS, and if enUS is itself null the method returns null.
        if (TextUtils.isEmpty(countryName)) {
            countryName = enUS;
        }

        return countryName;
    }
}
