/*
 * Response model with two independent lists: topics, whose TopicFeeds each pair a topic with
 * feeds, and topicList, of bare DynamicTopic values. Both start null, and nothing keeps them in
 * step.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class TopicListResponse extends ResponseBaseModel {
    private List<TopicFeeds> topics;
    private List<DynamicTopicOuterClass.DynamicTopic> topicList;

    public List<TopicFeeds> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicFeeds> topics) {
        this.topics = topics;
    }

    public List<DynamicTopicOuterClass.DynamicTopic> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<DynamicTopicOuterClass.DynamicTopic> topicList) {
        this.topicList = topicList;
    }
}
