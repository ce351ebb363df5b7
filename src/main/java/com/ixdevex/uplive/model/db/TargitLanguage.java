/*
 * Holds text content for one language, with a description and a nullable Long id. It has only
 * constructors and accessors, with no checks on the language value.
 */
package com.ixdevex.uplive.model.db;

public class TargitLanguage {

    private Long id;
    private String language;
    private String content;
    private String description;

    public TargitLanguage() {
    }

    public TargitLanguage(Long id, String language, String content, String description) {
        this.id = id;
        this.language = language;
        this.content = content;
        this.description = description;
    }

    /**
     * Leaves both id and description null.
     */
    public TargitLanguage(String language, String content) {
        this.language = language;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
