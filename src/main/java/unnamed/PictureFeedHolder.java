/*
 * A feed row whose content area is a single square image. createContentView inflates the image and
 * sizes it width by width. Binding loads the first resource URL with "_800_800" inserted before
 * its extension.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import android.support.annotation.NonNull;

public class PictureFeedHolder extends FeedItemHolder {


    private SimpleDraweeView pictureView;

    @Override
    public void setDatas(@NonNull FeedItem o) {
        bindPicture(o);
    }

    public PictureFeedHolder(BasePage manager, View itemView, int showType) {
        super(manager, itemView, showType);
    }



    public void bindPicture(@NonNull FeedItem feedItem) {
        // The text, counts and status of the base class are not bound here, because this call goes
        // to the single-argument setDatas rather than to bindData.
        super.setDatas(feedItem);
        FeedInfoModel feedInfoModel = feedItem.feedInfo;
        if (feedInfoModel != null) {
            FeedContentModel contentModel = feedInfoModel.getContent();
            List<String> types = null;
            if (contentModel != null) {
                types = contentModel.getResourceUrls();
            }
            // An image is requested only when the list is non-empty and its first entry is
            // non-empty.
            if (AppUtils.isListNotEmpty(types) && !TextUtils.isEmpty(types.get(0))) {
                pictureView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(types.get(0), "_800_800")));
            }
        }
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
    }

    @Override
    public View createContentView(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_feed_picture_item, parent, false);
        // This runs from the superclass constructor, before this class's field initializers.
        // pictureView therefore must keep having no initializer, or the value assigned here would
        // be reset to null.
        pictureView = (SimpleDraweeView) view.findViewById(R.id.picture_view);
        pictureView.setLayoutParams(createSquareParams());
        return view;
    }
}
