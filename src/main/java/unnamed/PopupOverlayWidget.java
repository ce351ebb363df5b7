/*
 * Holds an overlay container and image found in initViews. show makes the container visible when
 * it was found, dismiss sets it GONE, and visibility changes of the panel are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 弹窗
 */
public class PopupOverlayWidget extends BaseLivePanel {

    private FrameLayout overlayContainer;
    private SimpleDraweeView overlayImage;

    public PopupOverlayWidget(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View contentView) {
        overlayContainer = contentView.findViewById(R.id.overlay_layout);
        overlayImage = contentView.findViewById(R.id.overlay_image);

    }

    @Override
    public void onVisibilityChanged(boolean visiable) {

    }

    public void show() {
        if (overlayContainer != null) {
            overlayContainer.setVisibility(View.VISIBLE);

        }
    }


    public void dismiss() {
        overlayContainer.setVisibility(View.GONE);
    }
}
