/*
 * Shows a startup popup ad with a countdown and moves the user off the splash when it ends. show
 * inflates the ad layout into the container, logs a browse event and starts a timer for the
 * popup's show time; when the timer finishes uncancelled, the home activity opens and the splash
 * closes. Tapping the image with a jump URL opens a profile for an all-digit value, or a web page
 * otherwise. Tapping the countdown cancels the timer and sends 10000 to the owning page, which
 * goes home. cancelTimer is the shared stop for these paths.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;
import android.support.annotation.NonNull;

class SplashAdView extends BaseItemView {

    private CountDownTimer countDownTimer;
    private SimpleDraweeView imageView;
    private TextView countdownText;
    private LayoutInflater inflater;
    private ViewGroup container;
    /**
     * Static, so every instance shares one flag: each constructor clears it, cancelTimer sets it,
     * and onFinish reads it.
     */
    private static boolean isCancelled = false;

    SplashAdView(@NonNull BasePage page, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(page, inflater, container);
        this.inflater = inflater;
        this.container = container;
        isCancelled = false;
    }

        void show(final PopupModel popupModel) {
        // Attaches the inflated layout to the container and keeps its splash_bg child as this
        // view's root; initViews needs view to be set first.
        view = inflater.inflate(R.layout.view_splash_ad, container, true).findViewById(R.id.splash_bg);
        initViews();

        Map<String, String> map = new HashMap<>();
        map.put("key_1", UserPrefs.getCountry());
        AnalyticsTracker.onEventHappenType(new AnalyticsEvent(manager.activity, "e_explore_hot_splash_browse", map));

        // The starting text is set before the first tick so the full count shows at once.
        countdownText.setText(popupModel.getShowTime() + " " + manager.activity.getString(R.string.tv_second));
        // The show time is in seconds and is converted to milliseconds, with one tick per second;
        // for example, a show time of 3 runs for 3000 ms.
        countDownTimer = new CountDownTimer(popupModel.getShowTime() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms remaining is shown as 2.
                countdownText.setText(millisUntilFinished / 1000 + " " + manager.activity.getString(R.string.tv_second));
            }

            @Override
            public void onFinish() {
                if (!isCancelled) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromRegisterSuccess", manager.activity.getIntent().getBooleanExtra("fromRegisterSuccess", false));
                    IntentNavigator.startActivityWithBundle(context, MainActivity.class, bundle);
                    manager.getActivity().finish();
                }
            }
        }.start();

        imageView.setImageURI(popupModel.getImage());
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a jump URL the tap does nothing and the countdown keeps running.
                if (!TextUtils.isEmpty(popupModel.getJumpUrl())) {
                    cancelTimer();
                    Map<String, String> map = new HashMap<>();
                    map.put("key_1", UserPrefs.getCountry());
                    AnalyticsTracker.onEventHappenType(new AnalyticsEvent(manager.activity, "e_explore_hot_splash_click", map));
                    String jumpUrl = popupModel.getJumpUrl();
                    // An all-digit value such as "12345" is read as a user id and opens that
                    // profile; digits beyond the long range throw NumberFormatException from
                    // parseLong.
                    if (jumpUrl.matches("[0-9]+")) {
                        IntentNavigator.startProfile(manager.getActivity(), Long.parseLong(jumpUrl));
                    } else {
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setUrl(jumpUrl);
                        IntentNavigator.openWebViewModel(manager.getActivity(), webViewModel);
                    }
                    // Finishes the splash without opening home, so the profile or web page just
                    // started stays on top.
                    manager.activity.finish();
                }

            }
        });
        countdownText.setVisibility(View.VISIBLE);
        countdownText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cancelTimer();
                // Message 10000 makes PopupController open the home screen.
                manager.sendEmptyMessage(10000);
            }
        });
    }


    public void cancelTimer() {
        // onFinish checks this flag, so setting it stops navigation even if a finish callback
        // still runs.
        isCancelled = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }


    @Override
    public void initViews() {
        imageView = (SimpleDraweeView) view.findViewById(R.id.iv_splash);
        countdownText = (TextView) view.findViewById(R.id.tv_movietime);
    }
}
