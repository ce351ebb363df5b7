/*
 * Shows rank-change notices one at a time as a banner that slides across the screen, with a
 * looping marquee strip behind it. Broadcasts are parsed from JSON into models and queued in
 * `pendingModels`. The `shown` flag decides whether a new model is displayed at once or waits.
 * When a slide ends, `reset` hides everything and `scheduleNext` shows the next queued model ten
 * seconds later. `initViews` must run before anything is shown, because every display step uses
 * the views it looks up.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.model.json.RankChangeModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class RankChangeBanner extends BaseLivePanel {
    /**
     * True from the moment `show` gets a model until `reset`, so no second banner starts while one
     * is sliding.
     */
    private boolean shown;

    ObjectAnimator marqueeAnimator;
    private LinearLayout bannerLayout;
    private TextView contentText;
    private View bannerContainer;

    private String TAG = "rankchange";
    private View marqueeView;

    public RankChangeBanner(BasePage basePage) {
        super(basePage);
    }

    /**
     * Queue in arrival order; `pollNextModel` takes from the head.
     */
    private List<RankChangeModel> pendingModels = new ArrayList<>();

    /**
     * A null broadcast or empty ext JSON is ignored, and malformed JSON is printed and dropped, so
     * only parsed models reach the queue.
     */
    public void handleBroadcast(ConnectorSystem.SystemBroadcast broadcast) {
        if (broadcast != null) {
            String extJson = broadcast.getExtJson();
            if (!TextUtils.isEmpty(extJson)) {
                try {
                    RankChangeModel model = new Gson().fromJson(extJson, RankChangeModel.class);
                    if (model != null) {
                        enqueue(model);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every model is queued first, so when idle the one shown is the oldest waiting, not always
     * this one.
     */
    public void enqueue(RankChangeModel model) {
        pendingModels.add(model);
        if (!shown) {
            show(pollNextModel());
        }
    }

    /**
     * A null model, meaning the queue was empty, does nothing and leaves `shown` false, so the
     * next `enqueue` starts showing again.
     */
    private void show(RankChangeModel rankChangeModel) {
        if (rankChangeModel != null) {
            bannerContainer.setVisibility(View.VISIBLE);
            shown = true;

            try {
                String template = (manager.getString(rankChangeModel.getStrResid()));
                Logger.log("handleMsgSystemLogin", "榜单文案 " + template);
                // Literal placeholders are replaced, e.g. template "userName passed authorName"
                // with user A and current user B gives "A passed B"; with no current user the
                // author part becomes empty.
                String format = template.replace("userName", rankChangeModel.getUserName()).replace("authorName", currentUser != null ? currentUser.getUserName() : "");
                contentText.setText(Html.fromHtml(format));
            } catch (Exception e) {
                Logger.log("handleMsgSystemLogin", "异常");
                e.printStackTrace();
            }


            // The layout is measured by hand before it is laid out, because its measured width
            // sets both the layout params and the start and end positions.
            bannerLayout.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                bannerLayout.measure(
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            } else {
                // Both specs of 0 mean UNSPECIFIED, so the layout takes its full natural size.
                bannerLayout.measure(0, 0);
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    bannerLayout.getMeasuredWidth(),
                    bannerLayout.getMeasuredHeight());
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            bannerLayout.setLayoutParams(layoutParams);

            updateTranslation();

            bannerLayout.setVisibility(View.VISIBLE);

            // Moves linearly for 7 seconds to the far edge; only the end callback moves the queue
            // on, and a cancel does not.
            bannerLayout.animate().setInterpolator(new LinearInterpolator())
                .translationX(getEndX()).setDuration(7000).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    reset();
                    scheduleNext();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();

            marqueeView.setVisibility(View.VISIBLE);
            // Built lazily on first show, once marqueeView exists and has been measured.
            if (marqueeAnimator == null) {
                initAnimator();
            }
            marqueeAnimator.start();
        }

    }

    /**
     * After 10 seconds, shows the next model only if nothing is showing by then; an empty queue
     * just ends the cycle.
     */
    public void scheduleNext() {
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!shown) {
                    show(pollNextModel());
                }
            }
        }, 1000 * 10);
    }

    private void initAnimator() {
        // Slides from fully off the left edge to past the right edge, restarting every 2300 ms
        // until `reset` cancels it.
        marqueeAnimator = ObjectAnimator.ofFloat(marqueeView, "translationX", new float[]{marqueeView.getMeasuredWidth() * -1, AppUtils.getActivityWidth(manager.getActivity()) + marqueeView.getWidth()});
        marqueeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnimator.setRepeatMode(ValueAnimator.RESTART);
        marqueeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.log(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.log(TAG, "onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Logger.log(TAG, "repeat");
            }
        });

        marqueeAnimator.setInterpolator(new LinearInterpolator());
        marqueeAnimator.setDuration(2300);
    }


    /**
     * After 3 seconds, sends 100 test broadcasts through the normal JSON path; the first is shown
     * if idle and the rest queue.
     */
    public void simulateChanges() {
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 100; i++) {
                    RankChangeModel rankChangeModel = new RankChangeModel("test", i % 3);
                    ConnectorSystem.SystemBroadcast comment = ConnectorSystem.SystemBroadcast.newBuilder().setExtJson(new Gson().toJson(rankChangeModel)).setSbType(3).build();
                    handleBroadcast(comment);
                }


            }
        }, 3000);

    }

    public RankChangeModel pollNextModel() {
        // Removes and returns the head, or null when empty.
        return AppUtils.isListNotEmpty(pendingModels) ? pendingModels.remove(0) : null;
    }

    public void reset() {

        // Clearing this first lets the delayed callback from `scheduleNext` start the next banner.
        shown = false;

        bannerLayout.setVisibility(View.GONE);
        marqueeView.setVisibility(View.GONE);

        bannerContainer.setVisibility(View.GONE);

        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }

    }

    public void updateTranslation() {
        bannerLayout.setX(getStartX());
    }

    public int getStartX() {
        // Left-to-right starts at the screen width, off the right edge; for a 1080 px screen and a
        // 400 px banner, x starts at 1080 and translation ends at -400. Right-to-left mirrors
        // this, starting at -400 and ending at 1080.
        return isRtl() ? bannerLayout.getMeasuredWidth() * -1 : AppUtils.getActivityWidth(manager.getActivity());
    }

    public int getEndX() {
        return isRtl() ? AppUtils.getActivityWidth(manager.getActivity()) : bannerLayout.getMeasuredWidth() * -1;
    }


    public boolean isRtl() {
        // Right-to-left only for this exact language tag.
        return "ar-EG".equals(AppConfig.language);
    }

    @Override
    public void initViews(View _view) {
        marqueeView = _view.findViewById(R.id.live_marquee_rectangle);
        contentText = (TextView) _view.findViewById(R.id.content_text);
        bannerLayout = (LinearLayout) _view.findViewById(R.id.rank_change_banner_layout);
        bannerContainer = _view.findViewById(R.id.live_top);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the views and stops the marquee so it does not loop after teardown.
        reset();
    }
}
