/*
 * Holds one announcement: its text content and a URL, plus a nullable Long id. It has only
 * constructors and accessors, with no checks on either string.
 */
package com.ixdevex.uplive.model.db;

public class SystemAnnouncement {

    private Long id;
    private String content;
    private String url;

    public SystemAnnouncement() {
    }

    public SystemAnnouncement(Long id, String content, String url) {
        this.id = id;
        this.content = content;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
