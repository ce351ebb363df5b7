/*
 * Decides whether a startup popup ad appears before the home screen opens. Message 100 either asks
 * PopupLoader to fetch popups or, once the startup flag is cleared, goes straight home.
 * PopupLoader answers with 101 carrying the list, or with 10000 on failure. The first popup of
 * type 2 is shown in a SplashAdView, which is created together with the splash layout when this
 * controller was built from a host activity without a view; every other outcome calls
 * openHomeAndFinish.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.PopupModel;

import java.util.List;

public class PopupController extends BasePage {


    /**
     * Leaves itemHolder null; case 101 creates the splash view lazily if an ad is shown.
     */
    public PopupController(HostActivity host) {
        super(host);
    }

    public PopupController(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        itemHolder = new SplashAdView(this, inflater, containerView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100: {
                // startupPopupPending gates the fetch. It is cleared once an ad is shown, so later 100 messages
                // go straight home.
                if (AppConfig.startupPopupPending) {
                    PopupLoader popupLoader = new PopupLoader(this);
                    popupLoader.fetchPopups();
                } else {
                    openHomeAndFinish();
                }
                break;
            }
            case 101: {
                try {
                    // A null or wrongly typed obj throws inside the try and ends in the catch,
                    // which goes home, so a bad message does not leave the user on the splash.
                    List<PopupModel> popups = (List<PopupModel>) msg.obj;
                    for (PopupModel popup : popups) {
                        if (popup.getType() == 2) {
                            // The flag is cleared before the ad shows, so a later message 100
                            // skips the fetch.
                            AppConfig.startupPopupPending = false;
                            if (itemHolder == null) {
                                activity.setContentView(R.layout.act_splash);
                                itemHolder = new SplashAdView(this, LayoutInflater.from(activity), (ViewGroup) activity.findViewById(R.id.splash_container));
                            }
                            ((SplashAdView) itemHolder).show(popup);
                            // Returning here hands navigation to the ad view's countdown, click
                            // and skip handlers.
                            return;
                        }
                    }
                    openHomeAndFinish();
                } catch (Exception e) {
                    openHomeAndFinish();
                }
                break;
            }
            case 10000: {
                openHomeAndFinish();
                break;
            }
        }

    }

    private void openHomeAndFinish() {
        if (itemHolder != null) {
            ((SplashAdView) itemHolder).cancelTimer();
        }
        Bundle bundle = new Bundle();
        // Forwards the fromRegisterSuccess flag from the current intent, defaulting to false.
        bundle.putBoolean("fromRegisterSuccess", activity.getIntent().getBooleanExtra("fromRegisterSuccess", false));
        IntentNavigator.startActivityWithBundle(activity, MainActivity.class, bundle);
        getActivity().finish();
    }


    @Override
    public ContentView getContentView() {
        return itemHolder;
    }
}
