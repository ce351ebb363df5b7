/*
 * Sizes and loads a gift banner image inside a live-room panel. initViews must run first to look
 * up the container, the image and the background views that bindBanner configures. bindBanner does
 * nothing for an empty URL. Otherwise it sizes the container, picks one of two backgrounds, rounds
 * the image corners and starts a Fresco load of the URL. The giftVM flag selects the background
 * and decides whether the bottom corners are rounded.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class GiftBannerView extends BaseLivePanel {
    private FrameLayout bannerContainer;
    private SimpleDraweeView bannerImage;
    private ImageView bannerBackground;

    public GiftBannerView(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View rootView) {
        bannerContainer = (FrameLayout) rootView.findViewById(R.id.fl_banner_container);
        bannerImage = (SimpleDraweeView) rootView.findViewById(R.id.sdv_gift_banner);
        bannerBackground = (ImageView) rootView.findViewById(R.id.iv_banner_background);
    }

    public void bindBanner(String bannerUrl, View container, boolean giftVM) {
        if (!TextUtils.isEmpty(bannerUrl)) {
            // Measuring with (0, 0) passes unspecified measure specs, so getMeasuredHeight reports
            // the container's natural height, which is then reused for the banner.
            container.measure(0, 0);
            // The width is 80 percent of the screen width. For example, a 1080 px wide screen
            // gives (int) 864.0, which is 864 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (AppUtils.getScreenWidth(manager.getContext()) * 0.80), container.getMeasuredHeight());
            bannerContainer.setLayoutParams(params);

            if (giftVM) {
                bannerBackground.setBackgroundResource(R.drawable.gift_banner_banner_background);
            } else {
                bannerBackground.setBackgroundResource(R.drawable.gift_banner_banner_background_2);
            }

            RoundingParams roundingParams = new RoundingParams();
            int cornerRadiusBig = manager.getContext().getResources().getDimensionPixelSize(R.dimen.gift_banner_corner_radius_big);
            // Fresco's radii order is top-left, top-right, bottom-right, bottom-left. The top
            // corners always get the big radius, and the bottom corners get it only when giftVM is
            // true.
            roundingParams.setCornersRadii(cornerRadiusBig, cornerRadiusBig, giftVM ? cornerRadiusBig : 0.0F, giftVM ? cornerRadiusBig : 0.0F);
            bannerImage.getHierarchy().setRoundingParams(roundingParams);
            // A new controller is built on every bind, so a second call with a different URL
            // replaces the previous request.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(bannerUrl)).build())
                    .build();
            bannerImage.setController(controller);
        }
    }
}
