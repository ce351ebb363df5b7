/*
 * Pairs a list of FeedItem rows with a list of DynamicRecommend protobuf entries. It also adds a
 * count helper that reports the items plus one more position.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicRecommendOuterClass;

import java.util.List;

public class DynamicRecommendList extends ResponseBaseModel {

    private List<FeedItem> items;
    private List<DynamicRecommendOuterClass.DynamicRecommend> recommends;

    public List<DynamicRecommendOuterClass.DynamicRecommend> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<DynamicRecommendOuterClass.DynamicRecommend> recommends) {
        this.recommends = recommends;
    }

    public List<FeedItem> getItems() {
        return items;
    }

    public void setItems(List<FeedItem> items) {
        this.items = items;
    }

    /**
     * Returns 0 when AppUtils.isListEmpty reports items as empty. Otherwise it returns one more
     * than the item count, so three items give 4. Callers sizing a list from this must allow for
     * the extra position.
     */
    public int getItemCount() {
        return AppUtils.isListEmpty(items) ? 0 : items.size() + 1;
    }
}
