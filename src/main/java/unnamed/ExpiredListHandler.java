/*
 * Shows a list whose contents depend on an "expired" flag taken from the fragment arguments; the
 * flag is false when there are no arguments. The view and BannerPresenter are built with that
 * flag, and the constructor queues BANNER_REQUEST for the first load. Code 102 reloads on
 * pull-to-refresh, and the presenter answers with BANNER_LOADED or BANNER_LOAD_FAILED.
 */
package unnamed;

import android.os.Message;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ExpiredListHandler extends BasePage {

    private GiftBackpackView view;
    BannerPresenter presenter;

    public ExpiredListHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);


        Bundle bundle = fragment.getArguments();
        boolean isExpired = false;
        if (bundle != null) {
            isExpired = bundle.getBoolean("expired", false);
        }
        view = new GiftBackpackView(this, inflater, container,isExpired);
        presenter = new BannerPresenter(this, isExpired);

        sendEmptyMessage(BannerPresenter.BANNER_REQUEST);//init load
        setContentView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102: {      //pull refresh
                // Shows the refresh spinner before the request; BANNER_LOADED turns it off again.
                view.setRefreshing(true);
                view.showLayout();
                presenter.loadBanner();
                break;
            }
            case BannerPresenter.BANNER_LOADED: {
                view.setRefreshing(false);
                // The presenter must send a GiftSelectEvent with BANNER_LOADED, or this cast
                // throws.
                view.setGiftData((GiftSelectEvent)msg.obj);
                break;
            }
            case BannerPresenter.BANNER_LOAD_FAILED: {
                dismissLoadingDialog();
                view.showNetworkError();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }
}
