/*
 * Groups one DynamicTopic with a list of FeedInfoModel. Both start null, are stored by reference,
 * and nothing checks that the feeds match the topic.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class TopicFeeds {
    private DynamicTopicOuterClass.DynamicTopic topic;
    private List<FeedInfoModel> feeds;

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public List<FeedInfoModel> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<FeedInfoModel> feeds) {
        this.feeds = feeds;
    }

}
