/*
 * Shows a queue of broadcast messages as a marquee strip that slides down from the top, scrolls
 * each message's text horizontally, and slides back up. Items go into messageQueue through
 * addBroadcast or the demo adders, and playNext takes one only while the inner MarqueeView is
 * idle. When a message's animation set ends, MarqueeView clears its playing flag and calls
 * onMarqueeFinished, which starts the next item, so the queue drains one item at a time. The strip
 * stays shown between consecutive items of the same type. initViews must run before anything is
 * enqueued, because playNext uses marqueeView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.widget.MarqueeLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import android.animation.AnimatorListenerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import android.support.v4.view.ViewCompat;

public class MarqueeWidget extends BaseLivePanel {

    public static final int ANIMATION_DURATION_MS = 500;

    private MarqueeLayout marqueeLayout;
    private MarqueeView marqueeView;
    /**
     * Unbounded FIFO of pending items; poll and peek return null when it is empty.
     */
    private Queue<MarqueeItem> messageQueue = new LinkedBlockingQueue<>();
    /**
     * Read from user prefs at construction, then passed with each click so the receiving screen
     * can decide whether to show its hint.
     */
    private boolean shouldShowHint = false;


    public MarqueeWidget(BasePage basePage) {
        super(basePage);
        this.shouldShowHint = UserPrefs.isFirstMarqueeClick();

    }

    private void enqueue(MarqueeItem item) {
        messageQueue.add(item);
        playNext();
    }

    public void addBroadcast(ConnectorSystem.SystemBroadcast broadcast) {
        MarqueeItem item = new MarqueeItem();
        item.content = broadcast.getContent();
        item.roomId = broadcast.getRRoomId();
        item.anchorId = broadcast.getRAId();

        // A level other than 0 or 1 keeps the item's default TYPE_NORMAL.
        switch (broadcast.getLevel()) {
            case 1:
                item.type = MarqueeItem.TYPE_PREMIUM;
                break;
            case 0:
                item.type = MarqueeItem.TYPE_NORMAL;
                break;
            default:
                break;
        }
        // Items with empty content are dropped here, so every queued item has text to show.
        if (!TextUtils.isEmpty(item.content)) {
            enqueue(item);
        }
    }

    public void addNormalDemo() {
        MarqueeItem item = new MarqueeItem();
        item.content = "XXXX 送给 YYYY 100000个玫瑰，快去围观吧，哈哈哈";
        item.roomId = 100;
        item.anchorId = 10086;
        item.type = MarqueeItem.TYPE_NORMAL;
        if (!TextUtils.isEmpty(item.content)) {
            enqueue(item);
        }
    }

    public void addPremiumDemo() {
        MarqueeItem item = new MarqueeItem();
        item.content = "XXXX 送给 YYYY 100000个玫瑰，快去围观吧，哈哈哈";
        item.roomId = 100;
        item.anchorId = 10086;
        item.type = MarqueeItem.TYPE_PREMIUM;
        if (!TextUtils.isEmpty(item.content)) {
            enqueue(item);
        }
    }

    private void onMarqueeFinished() {
        playNext();
    }

    /**
     * Does nothing while an item is playing, because the end of the current animation calls back
     * here. The peek decides whether the strip slides away after this item: for a queue of normal,
     * normal, premium, the first normal keeps the strip shown, the second slides it out because a
     * premium item follows, and the premium item slides it back in and out again because nothing
     * follows it.
     */
    private void playNext() {
        if (!marqueeView.isPlaying()) {
            MarqueeItem item = messageQueue.poll();
            if (item != null) {
                MarqueeItem nextItem = messageQueue.peek();
                boolean shouldExitAfterPlaying = nextItem == null || item.type != nextItem.type;
                marqueeView.show(item, shouldExitAfterPlaying);
            }
        }
    }

    @Override
    public void initViews(View view) {
        // The strip stays hidden until the first appear animation starts. Unclipped children let
        // the text view draw past the strip's bounds as it moves.
        marqueeLayout = (MarqueeLayout) view.findViewById(R.id.marquee_layout);
        marqueeLayout.setVisibility(View.GONE);
        marqueeLayout.setClipChildren(false);
        // Created here and not in the field initializer because its constructor inflates into
        // marqueeLayout, which is only known at this point.
        marqueeView = new MarqueeView();
    }


    public class MarqueeView implements View.OnClickListener {
        private int screenWidth;
        private int paddingLeft;
        private MarqueeItem currentItem;
        private TextView textView;
        private AnimatorSet animatorSet;
        private boolean playing;
        private boolean entered;

        public MarqueeView() {
            initView();
        }

        /**
         * Returns an empty string rather than null, so callers can pass the result straight to
         * regex and HTML parsing.
         */
        public String getText() {
            return currentItem != null && !TextUtils.isEmpty(currentItem.content) ? currentItem.content : "";
        }

        /**
         * The item must be set before reset, because bindText reads its content through getText.
         */
        public void show(MarqueeItem currentItem, boolean shouldExitAfterPlaying) {
            this.currentItem = currentItem;
            reset();
            startAnimation(shouldExitAfterPlaying);
        }

        public boolean isPlaying() {
            return playing;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // The pref is read again only while the hint is still pending. Once it comes back
            // false, it is never read again in this widget's lifetime.
            if (MarqueeWidget.this.shouldShowHint) {
                MarqueeWidget.this.shouldShowHint = UserPrefs.isFirstMarqueeClick();
            }
            Message m = Message.obtain(manager, 2024);
            LiveListModel liveListModel = new LiveListModel();
            liveListModel.setUid(currentItem.anchorId);
            liveListModel.setRoomId(currentItem.roomId);
            liveListModel.setShouldShowHint(MarqueeWidget.this.shouldShowHint);
            liveListModel.setKey("isFirstMarqueeClick");
            m.obj = liveListModel;
            manager.sendMessage(m);

            AnalyticsTracker.onEventWithKey("chatroom_road_click", UserPrefs.getCountry().toUpperCase());
        }

        /**
         * Throws away the previous text view and inflates a new one, so no translation or measured
         * size carries over from the previous message.
         */
        private void reset() {
            marqueeLayout.removeAllViews();
            initView();
            bindText();
        }

        private void initView() {
            // Inflated with the strip as parent but not attached, so FrameLayout params exist to
            // be adjusted before addView.
            textView = (TextView) LayoutInflater.from(manager.getActivity()).inflate(R.layout.view_marquee_text, marqueeLayout, false);
            paddingLeft = marqueeLayout.getPaddingLeft();
            screenWidth = AppUtils.getActivityWidth(manager.getActivity());

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textView.getLayoutParams();
            lp.gravity = Gravity.CENTER_VERTICAL;
            textView.setSingleLine(true);
            textView.setLayoutParams(lp);
            marqueeLayout.addView(textView);
            textView.setOnClickListener(this);

        }

        private void bindText() {
            // Wraps each <name>…</name> span in a yellow font tag before HTML parsing. The match
            // is lazy, so "<name>A</name> to <name>B</name>" colours A and B separately instead of
            // everything between them.
            Spanned spanned = Html.fromHtml(getText().replaceAll("<name>(.*?)</name>", "<font color=\\\"#FFFF00\\\">$1</font>"));
            if (AppConfig.language != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // 支持RTL方向
                if ("ar-EG".equals(AppConfig.language)) {
                    textView.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
            textView.setText(spanned);
            // An unspecified measure gives the text its natural single-line width, which the
            // position getters below depend on. It must happen before getStartX is read.
            textView.measure(0, 0);
            // Fixes the view to the measured size so long text is not cut to the strip's width.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(textView.getMeasuredWidth(), textView.getMeasuredHeight());
            lp.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(lp);
            // Parks the text off-screen at its entry point before the strip becomes visible.
            textView.setTranslationX(getStartX());
        }

        public void startAnimation(boolean shouldExitAfterPlaying) {
            if (TextUtils.isEmpty(getText())) {
                Logger.debug("没有跑马灯信息，跳过");
                return;
            }
            // Tells the strip whether to use its premium look, based on the item's type.
            marqueeLayout.setPremium(currentItem.type == MarqueeItem.TYPE_PREMIUM);

            AnalyticsTracker.onEventWithKey("chatroom_road_show", UserPrefs.getCountry().toUpperCase());

            animatorSet = new AnimatorSet();

            // Slides the strip down from one strip-height above its resting place. A strip that is
            // still GONE has never been measured, so it is measured here first.
            if (marqueeLayout.getMeasuredHeight() == 0) {
                marqueeLayout.measure(0, 0);
            }
            Animator appearAnimator = ObjectAnimator.ofFloat(marqueeLayout, View.TRANSLATION_Y, -marqueeLayout.getMeasuredHeight(), 0);
            appearAnimator.setInterpolator(new EaseOutInterpolator());
            appearAnimator.setDuration(ANIMATION_DURATION_MS);
            appearAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Logger.debug("Animation enter");
                    // Made visible when the slide starts and not when it ends, so the strip is
                    // seen moving in from above.
                    marqueeLayout.setVisibility(View.VISIBLE);
                    marqueeLayout.startAnimation();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    entered = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            Animator disappearAnimator = ObjectAnimator.ofFloat(marqueeLayout, View.TRANSLATION_Y, 0, -marqueeLayout.getMeasuredHeight());
            disappearAnimator.setInterpolator(new EaseOutInterpolator());
            disappearAnimator.setDuration(ANIMATION_DURATION_MS);
            disappearAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing entered makes the next item include the appear slide again.
                    entered = false;
                    marqueeLayout.stopAnimation();
                    marqueeLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    marqueeLayout.stopAnimation();
                    marqueeLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Text timeline: 1500 ms glide in, a 500 ms hold, 4500 ms toward the pause position, a
            // 300 ms hold, then 1700 ms out. With both strip slides, one item takes 500 + 1500 +
            // 500 + 4500 + 300 + 1700 + 500 = 9500 ms.
            Animator enterToRest = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, getStartX(), getRestX());
            enterToRest.setInterpolator(new EaseInOutInterpolator());
            enterToRest.setDuration(1500);

            Animator restToPause = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, getRestX(), getPauseX());
            restToPause.setInterpolator(new EaseInOutInterpolator());
            restToPause.setStartDelay(500);
            restToPause.setDuration(4500);

            Animator pauseToExit = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, getPauseX(), getExitX());
            pauseToExit.setInterpolator(new EaseInOutInterpolator());
            pauseToExit.setStartDelay(300);
            pauseToExit.setDuration(1700);

            // The strip's slide-in is skipped when it is already shown from the previous item. Its
            // slide-out is added only when playNext asked for an exit.
            if (!entered && shouldExitAfterPlaying) {
                animatorSet.playSequentially(appearAnimator, enterToRest, restToPause, pauseToExit, disappearAnimator);
            } else if (!entered) {
                animatorSet.playSequentially(appearAnimator, enterToRest, restToPause, pauseToExit);
            } else if (shouldExitAfterPlaying) {
                animatorSet.playSequentially(enterToRest, restToPause, pauseToExit, disappearAnimator);
            } else {
                animatorSet.playSequentially(enterToRest, restToPause, pauseToExit);
            }

            // Set before start so a playNext call made during playback sees the view as busy. The
            // end listener clears it and then pulls the next queued item.
            playing = true;
            animatorSet.start();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playing = false;
                    onMarqueeFinished();
                }
            });
        }


        /**
         * Left-to-right text leaves fully past the left edge, at minus its width. Right-to-left
         * text leaves past the right edge.
         */
        private float getExitX() {
            return isRtl() ? screenWidth : -textView.getMeasuredWidth();
        }

        private float getRestX() {
            // Left-to-right text rests at 0. In right-to-left, with screen 1080, width 400 and
            // padding 20, it rests right-aligned at 1080 − 400 − 40 = 640.
            return isRtl() ? screenWidth - textView.getMeasuredWidth() - paddingLeft * 2 : 0;
        }

        private float getPauseX() {
            int textViewMeasuredWidth = textView.getMeasuredWidth();
            // Text that fits stays at rest, so restToPause does not move it. Wider text scrolls so
            // that its end comes into view. In left-to-right, with screen 1080, width 1500 and
            // padding 20, the pause is min(1080 − 1500 − 40, 0) = −460. In right-to-left, the rest
            // position would be −460 and the pause is clamped to 0.
            return isRtl() ? Math.max(0, getRestX()) : Math.min(screenWidth - textViewMeasuredWidth - paddingLeft * 2, getRestX());
        }

        private int getStartX() {
            // Left-to-right text starts just beyond the right edge, at screenWidth. Right-to-left
            // text starts left of the strip, shifted a further paddingLeft to clear the padding.
            return isRtl() ? -textView.getMeasuredWidth() - paddingLeft : screenWidth;
        }

        private boolean isRtl() {
            // Uses the view's resolved layout direction, not the text direction set in bindText.
            return ViewCompat.getLayoutDirection(textView) == View.LAYOUT_DIRECTION_RTL;
        }
    }

    static class MarqueeItem {
        /**
         * Values match the broadcast levels mapped in addBroadcast.
         */
        private static final int TYPE_NORMAL = 0;
        private static final int TYPE_PREMIUM = 1;

        private String content;
        private long roomId;
        private long anchorId;
        private int type = TYPE_NORMAL;

        /**
         * Private constructor, so items are created only within MarqueeWidget.
         */
        private MarqueeItem() {}
    }
}
