/*
 * Queues incoming chat pop-up messages and plays each one as a row that slides across a container,
 * with rows stacked up from the bottom. initViews inflates lineCount rows, wraps each in a
 * DanmuLine and registers this manager as each row's listener. onDanmuReceived turns a chat
 * message into a DanmuMessage, appends it to a first-in-first-out queue and calls play, which
 * gives the head of the queue to each row that is idle and available. When a row finishes sliding
 * it resets and, if still available, calls onDeselected, which pulls the next queued message into
 * that same row. initViews must run before the other methods, because it creates the queue and the
 * row list.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class DanmuAnimationManager extends BaseLivePanel implements ActionListener {

    /**
     * Number of rows built by initViews. It is read only there, so changing it after initViews has
     * no effect.
     */
    public int lineCount = 3;

    FrameLayout container;

    /**
     * Rows in creation order. Row i sits i times item_danmu_spacing above the bottom, and play
     * scans this list in order, so lower rows are filled first.
     */
    List<DanmuLine> lines;

    /**
     * First-in-first-out queue of messages waiting for a free row. It is a LinkedList, so
     * remove(0) in pollPendingDanmu does not shift elements.
     */
    private List<DanmuMessage> pendingDanmu;

    private LayoutInflater inflater;

    /**
     * Base slide time of 7000 ms. computeDuration adds a per-gift offset and up to ±200 ms of
     * jitter to it.
     */
    private long baseDurationMs = 7 * 1000;

    public DanmuAnimationManager(BasePage page) {
        super(page);
        inflater = LayoutInflater.from(page.getActivity());
    }

    @Override
    public void onSelected(DanmuLine myDanmuGiftLine) {
    }

    @Override
    public void onDeselected(DanmuLine myDanmuGiftLine) {
        // Runs when a row's slide ends, but only while that row is available, and refills the
        // freed row from the queue. An empty queue yields null, which show ignores, so the row
        // stays idle until the next play.
        Logger.debug("danmuHolder", "弹幕动画结束回调 当前剩余数量 " + pendingDanmu.size() + "个");

        if (myDanmuGiftLine != null) {
            myDanmuGiftLine.show(pollPendingDanmu());
        }

    }

    public void onDanmuReceived(ChatMessage chatMessage) {
        // The cast assumes the caller passes only messages whose proto is a UserPopUp; any other
        // type throws ClassCastException.
        ConnectorUser.UserPopUp popUp = (ConnectorUser.UserPopUp) chatMessage.getProtoMessage();
        DanmuMessage danmuMessage = new DanmuMessage();
        danmuMessage.setAvatar(chatMessage.getUserInfo().getUserIcon());
        danmuMessage.setUserName(chatMessage.getUserInfo().getUserName());
        danmuMessage.setUid(chatMessage.getUserInfo().getUId());
        danmuMessage.setContent(popUp.getContent());
        danmuMessage.setGiftId(popUp.getGiftId());
        pendingDanmu.add(danmuMessage);
        Logger.debug("danmuHolder", "收到弹幕消息 加入队列" + popUp.getContent() + " 当前数量 " + pendingDanmu.size());
        // Starts the message at once if any row is free. Otherwise it waits in the queue until a
        // row's end-of-animation callback pulls it.
        play();
    }

    /**
     * Hands out at most one message per idle, available row. With three idle rows and two queued
     * messages, rows 0 and 1 get them and row 2 stays idle.
     */
    public void play() {
        for (DanmuLine line : lines) {
            if (!line.isPlaying() && line.isAvalible()) {
                DanmuMessage message = pollPendingDanmu();
                if (message != null) {
                    line.show(message);
                }
            }
        }
    }

    /**
     * Removes from the head, so messages play in arrival order. It returns null when the queue is
     * empty, and callers rely on show ignoring null.
     */
    public DanmuMessage pollPendingDanmu() {
        if (AppUtils.isListNotEmpty(pendingDanmu)) {
            return pendingDanmu.remove(0);
        }
        return null;
    }

    public void onPauseChanged(boolean pause) {

    }

    @Override
    public void initViews(View manager) {
        container = (FrameLayout) manager.findViewById(R.id.danmu_container);
        if (pendingDanmu == null) {
            pendingDanmu = new LinkedList<>();
        }
        if (lines == null) {
            lines = new ArrayList<>();
        }
        for (int i = 0; i < lineCount; i++) {
            View animationLayout = View.inflate(this.manager.getActivity(), R.layout.layout_item_danmu, null);
            // A measure with zero specs means UNSPECIFIED, so the row has a measured size before
            // its first layout pass.
            animationLayout.measure(0, 0);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, with a spacing of s pixels, row 0 touches the bottom and row 2 sits 2s
            // above it.
            layoutParams.bottomMargin = this.manager.getActivity().getResources().getDimensionPixelSize(R.dimen.item_danmu_spacing) * i;
            layoutParams.gravity = Gravity.BOTTOM;
            final DanmuLine device = new DanmuLine(animationLayout, i);
            device.setListener(this);
            lines.add(device);
            container.addView(animationLayout, layoutParams);
            // Parks the new row off-screen, invisible and not playing, so play treats it as free.
            device.reset();
        }
    }

    @Override
    public void release() {
        super.release();
        pendingDanmu.clear();
        if (AppUtils.isListNotEmpty(lines)) {
            for (DanmuLine device : lines) {
                device.cancel();
            }
        }
    }

    /**
     * Only rows with an id above 0 change availability. Row 0 stays available, so it keeps playing
     * queued messages while the others are paused.
     */
    public void setPaused(boolean isPaused) {
        //开启弹幕显示 则继续播放队列
        for (DanmuLine line : lines) {
            if (line.getId() > 0) {
                line.setAvalible(!isPaused);
            }
        }
        // Rows that finished while paused did not refill themselves, so resuming calls play to
        // restart them from the queue.
        if (!isPaused) {
            play();
        }
    }

    /**
     * One sliding row. show binds a body layout chosen by the message's gift id, fills it in, and
     * animates it from getStartX to getEndX. When the slide ends, the row resets and notifies its
     * listener.
     */
    public class DanmuLine {

        private int startX;
        private View view;
        ActionListener listener;
        /**
         * True from show until the end-of-animation reset. play skips rows while this is true.
         */
        private boolean playing = false;
        private int lineId;
        private ImageView giftIcon;
        private SimpleDraweeView avatarView;
        private LinearLayout giftContainer;
        private AnimationDrawable giftAnimation;
        private ShimmerLayout shimmerLayout;
        private TextView contentText;
        private TextView userNameText;
        private View extraView;
        private View bodyView;
        private SimpleDraweeView effectView;

        /**
         * Gates both play and the end-of-animation refill. setPaused clears it to stop a row from
         * taking new messages.
         */
        private boolean isAvalible = true;

        private DanmuMessage message;

        public DanmuLine(View view, int id) {
            this.lineId = id;
            this.view = view;
            initViews();
        }

        public int getId() {
            return lineId;
        }

        public void setId(int id) {
            this.lineId = id;
        }

        public void setAvalible(boolean avalible) {
            isAvalible = avalible;
        }

        public boolean isAvalible() {
            return isAvalible;
        }

        /**
         * Treats the inflated root itself as the LinearLayout that holds the gift body, so the row
         * layout's root must be a LinearLayout or the cast fails.
         */
        public void initViews() {
            if (view != null) {
                giftContainer = (LinearLayout) view;
            }
        }

        /**
         * Picks the body layout from the gift id: 1000 or 1002 give the entry body, 1010 or 1012
         * the chat body, and 1011 or 1013 the svga body. Any other id falls back to the entry
         * body. Old children are removed first, so the lookups below find only views of the new
         * body.
         */
        public void bindGiftView() {
            int bodyId = 0;
            if (message.getGiftId() == 1000||message.getGiftId() == 1002) {
                bodyId = R.layout.layout_item_wealth_body_entry;
            } else if (message.getGiftId() == 1010||message.getGiftId() == 1012) {
                bodyId = R.layout.layout_item_wealth_body_chat;
            } else if (message.getGiftId() == 1011||message.getGiftId() == 1013) {
                bodyId = R.layout.layout_item_wealth_body_svga;
            }
            if (bodyId == 0) {
                bodyId = R.layout.layout_item_wealth_body_entry;
            }
            giftContainer.removeAllViews();
            giftContainer.addView(inflater.inflate(bodyId, giftContainer, false));
            // Cleared on every bind, so the posted work in show starts the effect only when the
            // current body is the svga one.
            effectView = null;

            contentText = view.findViewById(R.id.danmu_content_text);
            avatarView = view.findViewById(R.id.danmu_user_avatar_image);
            userNameText = view.findViewById(R.id.danmu_user_name);
            bodyView = view.findViewById(R.id.gift_item_view_transparence);
            // Only the chat and svga bodies carry the placeholder that show widens to the body's
            // width.
            if (bodyId == R.layout.layout_item_wealth_body_chat || bodyId == R.layout.layout_item_wealth_body_svga) {
                extraView = view.findViewById(R.id.gift_item_place_holder);
            }
            if (bodyId == R.layout.layout_item_wealth_body_svga) {
                shimmerLayout = view.findViewById(R.id.gift_item_shimmer_tail);
                giftIcon = view.findViewById(R.id.common_gift_svga_image);
                effectView = view.findViewById(R.id.gift_item_current_effect);
            }
            // Reads the row's message when the avatar is clicked, so it sends the uid, boxed as a
            // Long with what 1012, of whatever the row is showing at that moment.
            avatarView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    if (message != null) {
                        manager.sendMessage(manager.obtainMessage(1012, Long.valueOf(message.getUid())));
                    }
                }
            });
        }

        public void setListener(ActionListener listener) {
            this.listener = listener;
        }

        /**
         * Moves the row to a fresh start position, hides it and marks it free. It also stops any
         * running gift frame animation so it does not keep running on a hidden row.
         */
        public void reset() {
            view.setX(getStartX());
            view.setY(view.getY());
            view.setVisibility(View.INVISIBLE);
            playing = false;
            if (giftAnimation != null) {
                giftAnimation.stop();
                giftAnimation = null;
            }
        }

        /**
         * Duration depends on the gift id. For example, id 1010 gives 7000 + 4000 + (0..399) −
         * 200, which is 10800 to 11199 ms. Ids 1011 and 1013 give 14800 to 15199 ms, and all other
         * ids give 6800 to 7199 ms.
         */
        private long computeDuration() {
            if (message.getGiftId() == 1000||message.getGiftId() == 1002) {
                return baseDurationMs + new Random().nextInt(400) - 200L;
            } else if (message.getGiftId() == 1010||message.getGiftId() == 1012) {
                return baseDurationMs + 4 * 1000 + new Random().nextInt(400) - 200L;
            } else if (message.getGiftId() == 1011||message.getGiftId() == 1013) {
                return baseDurationMs + 8 * 1000 + new Random().nextInt(400) - 200L;
            }
            return baseDurationMs + new Random().nextInt(400) - 200L;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * Order matters. Binding the new body comes first, reset then parks the row and stops the
         * old gift animation, and playing is set before the posted work runs, so play cannot give
         * this row a second message in the meantime.
         */
        public void show(final DanmuMessage message) {
            if (message == null) {
                return;
            }
            this.message = message;
            bindGiftView();
            reset();
            playing = true;
            view.setVisibility(View.VISIBLE);
            manager.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("danmuHolder", "开始弹幕动画 ");
                    // Content is cut to 40 characters by AppUtils.truncateToLength before display.
                    contentText.setText(AppUtils.truncateToLength(message.getContent(), 40));
                    if (DanmuLine.this.message != null) {
                        userNameText.setText(DanmuLine.this.message.getUserName());
                        // An empty avatar skips setImageURI, so the view keeps whatever image it
                        // already held.
                        if (!TextUtils.isEmpty(DanmuLine.this.message.getAvatar())) {
                            avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(DanmuLine.this.message.getAvatar(), "_50_50")));
                        }
                    }

                    // Measures with an upper bound of 1000 px in each direction, so
                    // getMeasuredWidth reflects the new text for getEndX and bodyWidth.
                    view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                    bodyView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                    // Widens the placeholder to the measured body width. This is skipped when the
                    // body measured 0 wide.
                    if (extraView != null && bodyWidth() > 0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) extraView.getLayoutParams();
                        params.width = bodyWidth();
                        extraView.setLayoutParams(params);
                    }
                    if (shimmerLayout != null) {
                        shimmerLayout.startShimmer();
                    }
                    if (effectView != null) {
                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse("res:///" + R.drawable.gift_item_selected_effect))
                                .build())
                                .setOldController(effectView.getController())
                                .setAutoPlayAnimations(true)
                                .build();
                        effectView.setController(controller);
                    }
                    // Only the svga gift ids run the frame animation. The cast assumes this
                    // drawable resource is an AnimationDrawable, and reset stops it later.
                    if (message.getGiftId() == 1011||message.getGiftId() == 1013) {
                        giftIcon.setImageResource(R.drawable.gift_animation_common_gift_svga);
                        giftAnimation = (AnimationDrawable) giftIcon.getDrawable();
                        giftAnimation.start();
                    }
                    // Slides the row's translationX to getEndX at constant speed over
                    // computeDuration.
                    view.animate()
                            .setInterpolator(new DanmuInterpolator())
                            .translationX(getEndX())
                            .setDuration(computeDuration())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Hides and frees the row before notifying, so onDeselected
                                    // can immediately show the next message in it.
                                    reset();
                                    // A row made unavailable while sliding does not refill itself.
                                    // It waits for setPaused(false) to call play.
                                    if (listener != null && isAvalible()) {
                                        listener.onDeselected(DanmuLine.this);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .start();
                }
            });
        }

        public int bodyWidth() {
            return bodyView.getMeasuredWidth();
        }

        public void cancel() {
            if (view != null) {
                view.animate().cancel();
            }
        }

        /**
         * Only the exact language value "ar-EG" selects right-to-left movement; every other
         * language slides right to left on screen.
         */
        public boolean isRtl() {
            return "ar-EG".equals(AppConfig.language);
        }

        public int getStartX() {
            // Left-to-right start is just past the right edge. For example, with a 1080 px screen,
            // x is 1080 to 1179. The right-to-left start is the negated row width plus 0 to 99 px,
            // just past the left edge.
            return isRtl() ? (view.getWidth() + new Random().nextInt(100)) * -1 : AppUtils.getActivityWidth(manager.getActivity()) + new Random().nextInt(100);
        }

        public int getEndX() {
            // Left-to-right end is the negated width plus 50, so a 600 px row ends at −650, fully
            // off the left edge. An unmeasured row uses −400. Right-to-left ends at the screen
            // width.
            int vw = view.getMeasuredWidth() == 0 ? 400 : view.getMeasuredWidth() + 50;
            return isRtl() ? AppUtils.getActivityWidth(manager.getActivity()) : vw * -1;
        }
    }

    /**
     * Plain holder filled in by onDanmuReceived. Its giftId chooses both the body layout and the
     * slide duration.
     */
    class DanmuMessage {
        public String avatar;
        public String userName;
        public long uid;

        public String getContent() {
            return content;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public long getUid() {
            return uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getGiftId() {
            return giftId;
        }

        public void setGiftId(long giftId) {
            this.giftId = giftId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String content;
        public long giftId;
    }


    /**
     * Returns the linear value unchanged, so rows move at constant speed.
     */
    class DanmuInterpolator extends LinearInterpolator {
        @Override
        public float getInterpolation(float input) {
            return super.getInterpolation(input);
        }
    }
}
