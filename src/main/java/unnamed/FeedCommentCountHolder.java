/*
 * Shows the comment total of a TYPE_COMMENT_COUNT row, formatted by AppUtils.formatCount, in the
 * tv_comment_count view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.support.annotation.NonNull;

public class FeedCommentCountHolder extends FeedBaseHolder {
    private final TextView commentCountView;
    @Override
    public void setDatas(@NonNull FeedItem object) {
        bindCommentCount(object);
    }

    public FeedCommentCountHolder(BasePage manager, View view) {
        super(manager, view);
        commentCountView = (TextView) view.findViewById(R.id.tv_comment_count);
    }

    /**
     * This calls super.setDatas because this class's setDatas calls back into this method, so
     * calling this.setDatas would recurse.
     */
    public void bindCommentCount(@NonNull FeedItem item) {
        super.setDatas(item);
        commentCountView.setText(AppUtils.formatCount(item.commentCount));
    }
}
