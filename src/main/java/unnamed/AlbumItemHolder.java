/*
 * Shows one album entry in a list row: its name, its count and a cover thumbnail decoded from a
 * local file path. Clicking the row sends message 103 to the page's handler. The row's tag carries
 * the bound PhotoModel from `bindAlbum` to `onClick`. The cover's tag caches the path that was
 * last loaded, so that rebinding the same album does not start a new image load.
 */
package unnamed;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class AlbumItemHolder extends RecyclerHolder implements View.OnClickListener {
    private SimpleDraweeView coverView;
    private TextView nameText;
    private TextView countText;
    /**
     * Width and height in pixels given to Fresco as a `ResizeOptions` hint, so the cover is
     * decoded at thumbnail size instead of full resolution.
     */
    int width = 80;
    int height = 80;

    public AlbumItemHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        coverView = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        countText = (TextView) itemView.findViewById(R.id.tv_album_count);

        // The holder is its own click listener. `onClick` does not read any field; it takes the
        // album from the row's tag.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull Object data) {
        PhotoModel photo = (PhotoModel) data;
        bindAlbum(photo);
    }

    public void bindAlbum(@NonNull PhotoModel photo) {
        nameText.setText(photo.getFileName());
        countText.setText(String.valueOf(photo.getCount()));
        // Stores the model on the row so that `onClick` can send it. Before the first bind this
        // tag is unset, and the message object is then null.
        itemView.setTag(photo);
        // The cover's tag holds the last loaded path. A new request is built only for a non-empty
        // path that differs from it. An empty path leaves whatever image the recycled view already
        // showed.
        if (!TextUtils.isEmpty(photo.getPath()) && (coverView.getTag() == null || !coverView.getTag().equals(photo.getPath()))) {
            ImageRequest request =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + photo.getPath()))
                            .setResizeOptions(new ResizeOptions(width, height))
                            .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(coverView.getController())
                    .build();
            coverView.setController(controller);
            coverView.setTag(photo.getPath());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The message comes from the manager's handler, so `sendToTarget` delivers it there with
        // what=103 and obj set to the bound PhotoModel.
        Message msg = manager.obtainMessage();
        msg.what = 103;
        msg.obj = v.getTag();
        msg.sendToTarget();
    }
}
