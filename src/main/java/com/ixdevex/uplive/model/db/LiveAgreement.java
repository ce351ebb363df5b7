/*
 * Holds an agreement page URL together with the country it applies to, plus a nullable Long id. It
 * has only constructors and accessors, with no checks on the URL or the country.
 */
package com.ixdevex.uplive.model.db;

public class LiveAgreement {

    private Long id;
    private String url;
    private String country;

    public LiveAgreement() {
    }

    public LiveAgreement(Long id, String url, String country) {
        this.id = id;
        this.url = url;
        this.country = country;
    }

    /**
     * Leaves id null and sets only the URL and the country.
     */
    public LiveAgreement(String url, String country) {
        this.url = url;
        this.country = country;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
