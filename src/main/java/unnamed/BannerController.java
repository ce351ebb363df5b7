/*
 * Builds a page that shows a list of banners. It creates one BannerView from the given banners and
 * returns it as its content view. Later banner updates are passed on to that view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

public class BannerController extends BasePage {
    private BannerView bannerView;
    public BannerController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, List<BannerModel> banners) {
        super(fragment, inflater, container);
        bannerView = new BannerView(this, inflater, container, banners);
    }

    /**
     * This page ignores every message it receives.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return bannerView;
    }

    /**
     * The null check makes an update before the view exists a no-op.
     */
    public void updateBanners(List<BannerModel> banners) {
        if (bannerView != null) {
            bannerView.updateBanners(banners);
        }
    }
}
