/*
 * Shows queued loudspeaker messages one at a time as a banner that scrolls across the live room.
 * enqueueSpeak drops messages with empty content. While the banner is hidden, it also drops a
 * message matching the last one remembered in prefStore. Accepted messages join pendingSpeaks and
 * play at once if the holder is idle. Each playback animates the inner LoudSpeakHolder across the
 * screen, and the end of that animation calls onHide, which plays the next queued message or parks
 * the banner and clears the playing flag. Clicking the banner acts on currentSpeak.
 */
package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.webview.WebViewGameActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * Live room loudspeaker (大喇叭)
 */
public class LoudSpeakWidget extends BaseLivePanel implements PopupActionListener {
    private View speakerView;
    private View closeButton;
    private View anchorView;
    /**
     * Set to false when a message is accepted, and back to true by the close button and by
     * release; onVisibilityChanged reads it to decide whether to show the banner again.
     */
    private boolean isIdle = true;
    /**
     * Starts true and is refreshed from UserPrefs on each room-jump click only while it is still
     * true, so once false it stays false for this widget.
     */
    private boolean shouldShowHint = true;

    private LoudSpeakHolder holder;
    /**
     * FIFO of accepted messages waiting for the holder; the head is taken with remove(0).
     */
    private List<LiveLoudSpeak> pendingSpeaks;

    /**
     * toString of the last accepted message, compared ignoring case in enqueueSpeak; it is saved
     * under lastSpeakPrefKey when the banner is hidden and read back in initViews.
     */
    private String lastSpeakText;
    private String lastSpeakPrefKey = "last_loud_speak";
    /**
     * Set by playSpeak, so it holds the message on screen or the last one shown; the click handler
     * reads it.
     */
    private LiveLoudSpeak currentSpeak;
    private ImageView iconImage;

    public LoudSpeakWidget(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View v) {
        speakerView = v.findViewById(R.id.loud_speaker_post);
        anchorView = v.findViewById(R.id.loud_speaker_anchor);
        closeButton = v.findViewById(R.id.loud_speaker_close);
        holder = new LoudSpeakHolder(v, this, manager);
        holder.setInterpolator(new LinearInterpolator());
        pendingSpeaks = new ArrayList<>();
        closeButton.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View view) {
                super.onViewClicked(view);
                // Hiding also saves lastSpeakText, so the same message is not shown again while
                // the banner stays hidden.
                setVisibility(false);
                isIdle = true;
            }
        });
        speakerView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View view) {
                super.onViewClicked(view);
                onSpeakClicked();
            }
        });
        lastSpeakText = prefStore.getString(lastSpeakPrefKey, "");
    }

    private void onSpeakClicked() {
        // Clicks are ignored when nothing has played yet or while the banner is hidden.
        if (currentSpeak == null || View.GONE == speakerView.getVisibility()) return;
        // For sbType 2, a viewer who is not in the message's room, or who has no current user, is
        // sent there: a LiveListModel with the target uid and roomId goes to the manager as
        // message 2024. A viewer already in that room gets nothing.
        if (2 == currentSpeak.getSbType()) {
            if (currentUser == null || currentUser.getRoomId() != currentSpeak.getRoomId()) {
                if (shouldShowHint) {
                    shouldShowHint = UserPrefs.isFirstLoudSpeakClick();
                }
                LiveListModel liveRoomModel = new LiveListModel();
                liveRoomModel.setUid(currentSpeak.getUid());
                liveRoomModel.setRoomId(currentSpeak.getRoomId());
                liveRoomModel.setShouldShowHint(shouldShowHint);
                liveRoomModel.setKey("isFirstLoudSpeakClick");
                Message message = manager.obtainMessage(2024);
                message.obj = liveRoomModel;
                message.sendToTarget();
            }
        } else {
            // For other types, hosts ignore the click. Viewers follow the jump: type 2 opens the
            // sender's profile and type 3 opens its URL.
            if (isHost) return;
            LiveLoudSpeak.LoudSpeakJump speakJump = currentSpeak.getSpeakJump();
            if (speakJump != null) {
                if (speakJump.getType() == 2) {
                    IntentNavigator.startProfileFrom(manager.getActivity(), speakJump.getUid(), 0);
                } else if (speakJump.getType() == 3) {
                    // Inside a live room, the URL opens in WebViewGameActivity with the room model
                    // only when UserPrefs allows web views, and the current activity then
                    // finishes; other pages use the plain web view navigator.
                    if (manager instanceof LiveRoomManager) {
                        if (UserPrefs.isAllowOpenWebView()) {
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setUrl(speakJump.getUrl());
                            Intent intent = new Intent(manager.activity, WebViewGameActivity.class);
                            intent.putExtra("roomInfo", ((LiveRoomManager) manager).liveModel);
                            intent.putExtra("webView", webViewModel);
                            manager.activity.startActivity(intent);
                            manager.activity.finish();
                        }
                    } else {
                        IntentNavigator.openWebView(manager.getActivity(), speakJump.getUrl());
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        super.release();
        isIdle = true;
    }

    public void setVisibility(boolean visible) {
        if (!visible) {
            prefStore.putString(lastSpeakPrefKey, lastSpeakText);
        }
        if (speakerView != null) {
            speakerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Queues a loudspeaker message for playback.
     * @param speak loudspeaker message
     */
    public void enqueueSpeak(@NonNull LiveLoudSpeak speak) {
        if (TextUtils.isEmpty(speak.getContent())) return;

        // A message is accepted when the banner is showing, when no text is remembered, or when
        // its toString differs from the remembered text ignoring case. For example, after the
        // close button saved "A", a later "a" is skipped until a different message arrives.
        if (View.GONE != speakerView.getVisibility()
                || TextUtils.isEmpty(lastSpeakText)
                || !lastSpeakText.equalsIgnoreCase(speak.toString())) {
            isIdle = false;
            lastSpeakText = speak.toString();
            setVisibility(true);
            pendingSpeaks.add(speak);
            // Playback starts at once only when the holder is idle; otherwise onHide takes this
            // message from the queue when the current animation ends.
            if (!holder.playing) {
                holder.playSpeak(pendingSpeaks.remove(0));
            }
        }
    }

    @Override
    public void onShow(LoudSpeakHolderBase holder) { }

    /**
     * Called when a scroll animation ends. It plays the next queued message, or, if the queue is
     * empty, sets the container's x through moveToHidden and clears playing so the next
     * enqueueSpeak starts right away.
     */
    @Override
    public void onHide(LoudSpeakHolderBase holder) {
        LoudSpeakHolder h = (LoudSpeakHolder) holder;
        if (AppUtils.isListEmpty(pendingSpeaks)) {
            h.moveToHidden();
        } else {
            h.playSpeak(pendingSpeaks.remove(0));
        }
    }

    /**
     * Showing the panel brings the banner back only while a message is active (isIdle false);
     * hiding the panel always hides the banner.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            if (!isIdle) {
                speakerView.setVisibility(View.VISIBLE);
            }
        } else {
            speakerView.setVisibility(View.GONE);
        }
    }

    /**
     * Animated loudspeaker in live room
     */
    class LoudSpeakHolder extends LoudSpeakHolderBase {
        private View container;
        private TextView text;
        /**
         * Activity width, read once in the constructor; it serves as the off-screen edge of the
         * scroll.
         */
        private int screenWidth;

        public LoudSpeakHolder(View contentView, PopupActionListener listener, BasePage manager) {
            super(contentView, listener, manager);
            screenWidth = AppUtils.getActivityWidth(manager.getActivity());
        }

        @Override
        public void initViews() {
            container = view.findViewById(R.id.loud_speaker_root);
            text = (TextView) view.findViewById(R.id.loud_speaker_text);
        }

        /**
         * Marks the holder as playing, renders the message and animates it from startX to endX
         * over 7000 ms; the end listener hands control back to the widget's onHide.
         */
        public void playSpeak(LiveLoudSpeak speak) {
            if (speak == null) return;
            currentSpeak = speak;
            // reset makes the container INVISIBLE, so old text does not flash while the container
            // is resized and moved to the start.
            reset();
            playing = true;
            Logger.debug("loudspeak", " play x " + container.getX() + " y " + container.getY());
            // highlight <name> tags in the content
            String content = speak.getContent().replaceAll("<name>(.*?)</name>", "<font color=\\\"#ffe14e\\\">$1</font>");
            // The non-greedy pattern colours each tagged name on its own: "<name>A</name> and
            // <name>B</name>" becomes two font spans, not one span that also covers " and ".
            text.setText(Html.fromHtml(content));

            // The container is measured before layout so its width is known: up to 1000 px each
            // way on JELLY_BEAN_MR1 and older, and unconstrained on newer versions, since
            // measure(0, 0) passes UNSPECIFIED specs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                container.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            } else {
                container.measure(0, 0);
            }
            // Setting the layout size to the measured size keeps startX and endX in line with what
            // is drawn.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(container.getMeasuredWidth(),
                    container.getMeasuredHeight());
            params.gravity = Gravity.CENTER_VERTICAL;
            container.setLayoutParams(params);
            resetPosition();
            container.setVisibility(View.VISIBLE);
            container.animate()
                    .setInterpolator(interpolator)
                    .translationX(endX())
                    .setDuration(7000)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) { }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (popupListener != null) {
                                popupListener.onHide(LoudSpeakHolder.this);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) { }

                        @Override
                        public void onAnimationRepeat(Animator animation) { }
                    })
                    .start();
        }

        public void resetPosition() {
            container.setX(startX());
        }

        /**
         * LTR enters at the right edge and leaves past the left: with screenWidth 1080 and a width
         * of 400, it runs from 1080 to -400. RTL runs from -400 to 1080.
         */
        public int startX() {
            return isRtl() ? -1 * container.getMeasuredWidth() : screenWidth;
        }

        public int endX() {
            return isRtl() ? screenWidth : -1 * container.getMeasuredWidth();
        }

        public boolean isRtl() {
            // Right-to-left is used only for the exact AppConfig.language value "ar-EG".
            return "ar-EG".equals(AppConfig.language);
        }

        /**
         * Also sets the text's layout direction on JELLY_BEAN_MR1 and newer. The RTL result is
         * screenWidth minus the container and anchor widths, for example 1080 - 400 - 100 = 580;
         * the LTR result is 0.
         */
        public int computeHiddenX() {
            if (isRtl()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    text.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                return screenWidth - container.getMeasuredWidth() - anchorView.getMeasuredWidth();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    text.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                return 0;
            }
        }

        public void moveToHidden() {
            container.setX(computeHiddenX());
            // Clearing playing lets enqueueSpeak start the next message directly.
            playing = false;
        }

        @Override
        public void reset() {
            super.reset();
            container.setVisibility(View.INVISIBLE);
        }
    }
}
