/*
 * Mutable box around a single FeedPublishLocalModel, which may be null until setModel is called.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

public class PublishModelHolder {
    private FeedPublishLocalModel model;

    public FeedPublishLocalModel getModel() {
        return model;
    }

    public void setModel(FeedPublishLocalModel model) {
        this.model = model;
    }
}
