/*
 * Draws one cell of a photo picker grid: a square thumbnail loaded from a local file, plus a
 * selection marker. `initContentView` inflates the layout and calls `initViews`. `initViews` finds
 * the views, sizes the thumbnail from the activity width and wires the select area. It must run
 * before `bindPhoto`, which uses those views. `bindPhoto` records the photo, reveals the select
 * area when `config.mediaType` is 1, sets the marker from `isSelected`, and loads the thumbnail
 * only when the path changes. Tapping the select area sends `MSG_PHOTO_SELECTED` with the bound
 * photo to the manager.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.ixdevex.weixin.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class PhotoPickerItemHolder extends BaseViewController {
    private SimpleDraweeView photoView;
    private View selectArea;
    private ImageView selectIcon;

    /**
     * Stays null when the one-argument constructor is used. In that case `bindPhoto` never changes
     * the select area's visibility.
     */
    private Config config;
    /**
     * Photo from the latest `bindPhoto`, sent by the select-area click.
     */
    private PhotoModel photo;
    int width = 120;
    int height = 120;

    public PhotoPickerItemHolder(BasePage manager) {
        super(manager);
    }

    public PhotoPickerItemHolder(BasePage manager, Config config) {
        super(manager);
        this.config = config;
    }

    @Override
    public View initContentView(ViewGroup parent) {
        View view = LayoutInflater.from(manager.getActivity()).inflate(
                R.layout.item_photo_picjer, parent, false);
        initViews(view);
        return view;
    }

    public void bindPhoto(PhotoModel photo) {

        this.photo = photo;
        // Only ever sets VISIBLE. Otherwise the visibility from the layout, or from an earlier
        // bind of this holder, stays in place.
        if (config != null && config.mediaType == 1) {
            selectArea.setVisibility(View.VISIBLE);
        }
        if (photo != null) {
            selectIcon.setBackgroundResource(photo.isSelected() ? R.drawable.bg_selected : R.drawable.bg_unselected);
        }
        // The thumbnail's tag caches the loaded path, so rebinding the same file skips the
        // request. The image is decoded against a 120x120 resize hint.
        if (!TextUtils.isEmpty(photo.getPath()) && (photoView.getTag() == null || !photoView.getTag().equals(photo.getPath()))) {
            ImageRequest request =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + photo.getPath()))
                            .setResizeOptions(new ResizeOptions(width, height))
                            .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(photoView.getController())
                    .build();
            photoView.setController(controller);
            photoView.setTag(photo.getPath());
        }

    }


    /**
     * Side length of the square thumbnail. Eight `space5p` gaps are removed from the activity
     * width and the rest is split by the column count. If `space5p` were 10 px, a 1440 px width
     * gives (1440-80)/4 = 340, and a width of exactly 1080 gives (1080-80)/3 = 333 after integer
     * division.
     */
    private RelativeLayout.LayoutParams createItemLayoutParams() {
        int selectWidth;
        int w = Screens.getActivityWidth(manager.getActivity());
        // wider than 1080px: 4 per row, otherwise 3
        if (w > 1080) {
            selectWidth = (w - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.space5p) * 8) / 4;
        } else {
            selectWidth = (w - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.space5p) * 8) / 3;
        }
        return new RelativeLayout.LayoutParams(selectWidth, selectWidth);
    }


    @Override
    public void initViews(View parent) {
        photoView = (SimpleDraweeView) parent.findViewById(R.id.iv_avatar);
        selectArea = parent.findViewById(R.id.select_area);
        selectIcon = (ImageView) parent.findViewById(R.id.iv_select_icon);
        // Reads the `photo` field when tapped, so the message carries whatever was bound last. It
        // is null if no bind has happened yet.
        selectArea.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                manager.sendMessage(manager.obtainMessage(PhotoPreviewHandler.MSG_PHOTO_SELECTED, photo));
            }
        });
        // Computed once per inflated cell and applied only to the thumbnail view.
        RelativeLayout.LayoutParams params = createItemLayoutParams();
        photoView.setLayoutParams(params);
    }
}
