/*
 * A plain bean holding an id and a count; the no-argument constructor leaves id null and count 0.
 */
package com.ixdevex.uplive.feed.model.db;

/**
 * Unread feed-notification counter, one row.
 */
public class FeedMessageModel {

    /**
     * The id is a boxed Long, so unlike count it can be null until it is set.
     */
    private Long id;
    private int count;

    public FeedMessageModel() {
    }

    public FeedMessageModel(Long id, int count) {
        this.id = id;
        this.count = count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
