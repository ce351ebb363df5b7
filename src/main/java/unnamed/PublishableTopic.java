/*
 * Pairs a DynamicTopic with an isPublish flag. Both are given to the constructor and can be
 * replaced later through the setters, and neither is checked for null.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

public class PublishableTopic {
    private DynamicTopicOuterClass.DynamicTopic topic;
    private boolean isPublish;

    public PublishableTopic(DynamicTopicOuterClass.DynamicTopic topic, boolean isPublish) {
        this.topic = topic;
        this.isPublish = isPublish;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

}
