/*
 * Plain data holder that pairs a country code string with an actions string. It is built either
 * all at once through the two-argument constructor, or empty and then filled through setters, and
 * nothing is parsed or validated.
 */
package com.ixdevex.uplive.model.db;

public class BindMobileSwitchModel {
    private String countryCode;
    private String actions;

    public BindMobileSwitchModel(String countryCode, String actions) {
        this.countryCode = countryCode;
        this.actions = actions;
    }

    public BindMobileSwitchModel() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }
}
