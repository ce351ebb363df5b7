/*
 * Carries one FeedPublishLocalModel as an event payload; the constructor sets it and the setter
 * can replace it later.
 */
package com.ixdevex.uplive.feed.model.db;

public class FeedPublishSuccessEvent {
    private FeedPublishLocalModel model;

    public FeedPublishSuccessEvent(FeedPublishLocalModel model) {
        this.model = model;
    }

    public FeedPublishLocalModel getModel() {
        return model;
    }

    public void setModel(FeedPublishLocalModel model) {
        this.model = model;
    }
}
