/*
 * Shows incoming gift events as animated banners on two stacked lanes, queuing extra gifts and
 * merging repeat sends of the same gift into a running combo count. addGift appends to a
 * first-in-first-out pending list and hands work to idle lanes. Each GiftController slides its
 * banner in, then slides the gift icon in, plays the combo number, holds, and fades out. A 300 ms
 * loop started in the constructor calls refresh on every lane, which counts down the hold, pulls
 * in newer counts of the same gift through onItemAdded, and starts the fade. When a lane finishes
 * or times out, onItemRemoved gives it the next pending gift whose type no lane is showing.
 */
package unnamed;

import android.animation.Animator;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GiftAnimationPresenter extends BaseLivePanel implements ItemCallback {

    /**
     * Tick period of the refresh loop in milliseconds, and also the amount taken off holdTime on
     * each tick.
     */
    public static final int REFRESH_INTERVAL = 300;
    /**
     * Hold budget restored at each combo start. Counted down in REFRESH_INTERVAL steps, 2500 lasts
     * nine ticks (2500, 2200, ... 100, then -200), about 2.7 s, before the fade begins.
     */
    public static final int DEFAULT_HOLD_TIME = 2500;
    public static final String TAG = "giftAnimation";

    private FrameLayout container;
    /**
     * The two lanes built in initViews, top lane first; null until initViews runs.
     */
    private List<GiftController> controllers;

    /**
     * Self-rescheduling tick that refreshes all lanes and then posts itself again after
     * REFRESH_INTERVAL; it stops only when the activity reports it is finishing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!manager.getActivity().isFinishing()) {
                refresh();
                manager.postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    /**
     * Gifts waiting for a lane, oldest first; entries are removed mid-list through iterators in
     * pollNextGift and onItemAdded.
     */
    private List<GiftModel> pendingGifts = new LinkedList<>();

    public GiftAnimationPresenter(BasePage root) {
        super(root);
        // Starts the tick loop; refresh does nothing while controllers is still empty.
        root.post(runnable);
    }

    @Override
    public void release() {
        super.release();
        if (AppUtils.isListNotEmpty(controllers)) {
            for (GiftController controll : controllers) {
                controll.cancel();
            }
        }

        pendingGifts.clear();

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // GONE rather than INVISIBLE, so the gift area takes no layout space while hidden.
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refresh() {
        if (AppUtils.isListNotEmpty(controllers)) {
            for (GiftController controll : controllers) {
                controll.refresh();
            }
        }
    }

    @Override
    public void initViews(View rootView) {
        container = (FrameLayout) rootView.findViewById(R.id.rootView);
        //默认初始化两个通道
        controllers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View view = View.inflate(manager.getActivity(), R.layout.live_gift_show_layout, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, view.findViewById(R.id.gift_anim_item).getMeasuredHeight() * i + 10, 0, 0);
            layoutParams.gravity = Gravity.TOP;
            GiftController controll = new GiftController();
            controll.setView(view);
            view.setLayoutParams(layoutParams);
            // On API 18 and below the view is measured against a 1000 px AT_MOST bound; newer
            // versions pass 0, an unspecified spec.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            } else {
                view.measure(0, 0);
            }
            controll.setCallback(this);
            // Lanes stay hidden until play binds a gift to them.
            view.setVisibility(View.INVISIBLE);
            controll.setId(i);
            controllers.add(controll);
            // Lane i sits i lane-heights down; resetViews applies this with setY, which also
            // undoes the upward translation left by the fade.
            controll.setYOffset(i * manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_gift_view_controll_height));
            container.addView(view);
        }
    }

    /**
     * Queues the gift. Idle lanes are fed only when no lane already shows the same gift; otherwise
     * the entry waits for onItemAdded to fold it into that combo on a later tick. Example with
     * both lanes idle and an empty queue: lane 0 takes the new gift, lane 1 then finds nothing
     * else and stays idle.
     */
    public void addGift(GiftModel model) {
        Logger.log(TAG, "添加新的礼物 " + model.getGiftInfo().getGift().getName() + " 数量 " + model.getCount());
        pendingGifts.add(model);

        //检测有无同类动画存在
        if (model != null && !hasControllerFor(model)) {
            if (AppUtils.isListNotEmpty(controllers)) {
                for (GiftController controll : controllers) {
                    if (controll != null) {
                        // Each lane is tried separately, so an exception on one does not stop the
                        // other from being fed.
                        try {
                            if (!controll.isActive()) {
                                playNext(controll);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * True if any lane's current model is the same gift as model; lanes with no model never match.
     */
    public boolean hasControllerFor(GiftModel model) {
        boolean result = false;
        if (AppUtils.isListNotEmpty(controllers)) {
            for (GiftController controll : controllers) {
                if (controll != null && controll.matches(model)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public void onItemAdded(GiftController controller) {
        if (controller.getModel() != null && controller.getModel().isUpdated()) {
            controller.updateModel(controller.getModel());
        } else {
            if (AppUtils.isListNotEmpty(pendingGifts)) {
                Iterator<GiftModel> iterator = pendingGifts.iterator();
                while (iterator.hasNext()) {
                    GiftModel model = iterator.next();

                    if (controller.getModel() != null && controller.getModel().isSameGift(model)) {
                        Logger.log(TAG, "发现同一类礼物 " + pendingGifts.size() + " model count " + model.getCount() + " name " + model.getGiftInfo().getGift().getName());
                        if (!model.isHandled()) {
                            if (model.getCount() > controller.getModel().getCount()) {
                                controller.updateModel(model);
                                Logger.log(TAG, "发现同一类礼物,继续连发 size " + pendingGifts.size() + " model count " + model.getCount() + " name " + model.getGiftInfo().getGift().getName());
                                iterator.remove();
                            } else if (model.getCount() != 1) {
                                iterator.remove();
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onItemRemoved(GiftController controller) {
        Logger.log(TAG, "controller " + controller.getId() + " 动画播放结束回调");
        playNext(controller);
    }

    public void playNext(GiftController controll) {
        if (AppUtils.isListNotEmpty(pendingGifts)) {
            Logger.log(TAG, "继续播放下一个动画");
            GiftModel model = pollNextGift();
            if (model != null && controll != null) {
                controll.play(model);
            }
        }
    }

    /**
     * Removes and returns the oldest pending gift whose type no lane is showing, which keeps a
     * second lane from starting a gift type already on screen. Returns null when the queue is
     * empty or every pending gift matches a lane.
     */
    public GiftModel pollNextGift() {
        Iterator<GiftModel> iterator = pendingGifts.iterator();
        while (iterator.hasNext()) {
            GiftModel model = iterator.next();
            boolean playing = false;
            for (GiftController controll : controllers) {
                if (controll.getModel() != null && controll.matches(model)) {
                    playing = true;
                }
            }

            if (!playing) {
                iterator.remove();
                return model;
            }
        }
        return null;
    }


    /**
     * One banner lane. It is idle while isActive is false, animating through the slide-in and
     * combo while isAnimating is set, holding while refresh counts holdTime down, and then fading.
     * reset returns it to idle and finish tells the presenter the lane is free.
     */
    public class GiftController {
        /**
         * Gift being shown; null while idle, which is what matches and pollNextGift rely on.
         */
        GiftModel model;

        private ComboNumberTextView comboView;
        private SimpleDraweeView giftIcon;
        private TextView nameText;
        private TextView descText;
        private SimpleDraweeView avatarView;
        private int startCount = 0;
        private int holdTime = DEFAULT_HOLD_TIME;
        /**
         * Set from slide-in until the combo-complete callback fires after getComboDelay; refresh
         * does not count down the hold while it is set.
         */
        private boolean isAnimating = false;
        /**
         * Set by play and cleared by resetViews; the presenter only feeds lanes where it is false.
         */
        private boolean isActive = false;
        private View view;
        /**
         * Time of the last slide-in or combo start; checkTimeout measures from it.
         */
        private long lastUpdateTime;
        /**
         * Keeps the fade from being started again on the ticks during its one-second run.
         */
        private boolean isFading = false;
        private int id;
        private int yOffset = 0;

        public void setYOffset(int y) {
            yOffset = y;
        }

        private ItemCallback callback;

        public void setCallback(ItemCallback callback) {
            this.callback = callback;
        }

        /**
         * resetViews clears isActive, so isActive is set after it. Binding is posted to the
         * handler and reads the model field, which reset may have cleared by then; in that case
         * the lane resets and releases itself.
         */
        public void play(final GiftModel giftModel) {
            model = giftModel;
            resetViews();
            isActive = true;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (model != null) {
                            Logger.log(TAG, "正常播放 " + model.getGiftInfo().getGift().getName());
                            setComboCount((int) model.getCount());
                            nameText.setText(AppUtils.truncateToLength(model.getUserInfo().getUserName(), 16));
                            // The receiver line appears only when a display name exists, truncated
                            // like the sender name to 16.
                            if (!TextUtils.isEmpty(giftModel.getReceiver().getDisplayName())) {
                                descText.setText(Html.fromHtml(String.format(manager.getString(R.string.show_gift_hint), manager.getString(R.string.gift_share_message), AppUtils.truncateToLength(giftModel.getReceiver().getDisplayName(), 16))));
                            } else {
                                descText.setText("");
                            }
                            if (!TextUtils.isEmpty(model.getUserInfo().getUserIcon())) {
                                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getUserInfo().getUserIcon(), "_50_50")));
                            }
                            startSlideIn();
                        } else {
                            Logger.log(TAG, "数据 为空 ");
                            reset();
                            finish();
                        }
                    } catch (Exception e) {
                        Logger.log(TAG, "播放异常 " + e.getMessage());
                        Logger.logException(e);
                        reset();
                        finish();
                    }
                }
            });
        }

        public boolean matches(GiftModel other) {
            return model != null && other != null && model.isSameGift(other);
        }

        public void cancel() {
            try {
                if (view != null) {
                    view.animate().cancel();
                    reset();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * 整体右移动画,结束后开始连发
         */
        public void startSlideIn() {
            Logger.log(TAG, "controll " + id + " 整体右移动画");
            // Banner and icon both start at getStartX. The icon's 500 ms slide begins only after
            // the banner's 800 ms slide ends, and startCombo runs only after the icon arrives.
            view.setX(getStartX());
            view.setVisibility(View.VISIBLE);
            giftIcon.setX(getStartX());
            giftIcon.setVisibility(View.VISIBLE);
            if (model != null && !TextUtils.isEmpty(model.getGiftInfo().getGift().getSmallPicUrl())) {
                giftIcon.setImageURI(Uri.parse(model.getGiftInfo().getGift().getSmallPicUrl()));
            }
            // While isAnimating is set, refresh neither counts down nor fades during the slides;
            // the timestamp restarts the 10 s timeout.
            isAnimating = true;
            updateTimestamp();
            view.animate().translationX(getEndX()).setDuration(800).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Logger.log(TAG, "controll " + id + "整体右移动画结束");
                    giftIcon.animate().translationX(getEndX()).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            startCombo();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }

        public void updateTimestamp() {
            lastUpdateTime = System.currentTimeMillis();
        }

        public int getStartX() {
            // Off-screen start. In RTL it is the activity width, just past the right edge;
            // otherwise it is minus the view width, just past the left edge. A 600 px view in LTR
            // starts at -600 and ends at 0.
            return isRtl() ? AppUtils.getActivityWidth(manager.getActivity()) : view.getWidth() * -1;
        }

        public boolean isRtl() {
            // Right-to-left only when AppConfig.language is exactly "ar-EG"; this decides the
            // slide direction and which side of the number the × sign goes.
            return "ar-EG".equals(AppConfig.language);
        }

        public int getEndX() {
            // Resting position: flush right (activity width minus view width) in RTL, flush left
            // at 0 otherwise.
            return "ar-EG".equals(AppConfig.language) ? AppUtils.getActivityWidth(manager.getActivity()) - view.getWidth() : 0;
        }

        private void startCombo() {
            try {
                isAnimating = true;
                // Every combo start, including a count update, restores the full hold so the
                // banner stays up after the latest send.
                holdTime = DEFAULT_HOLD_TIME;
                if (comboView != null) {
                    comboView.setVisibility(View.VISIBLE);
                    comboView.play();
                }
                if (model != null) {
                    Logger.log(TAG, "controll " + id + "连发" + "x" + model.getCount());
                }
                updateTimestamp();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        /**
         * Pause between the combo number finishing and the lane resuming its hold, shrinking as
         * comboIndex grows: up to 50 gives 700 ms, 51–150 gives 600, 151–250 gives 500, 251–350
         * gives 450, 351–450 gives 400, and above 450 gives 350. For example, comboIndex 200 waits
         * 500 ms; with no model the pause is 500 ms.
         */
        public long getComboDelay() {
            long delay = 0;
            if (model != null) {
                if (model.getComboIndex() <= 50) {
                    delay = 700;
                } else if (model.getComboIndex() > 50 && model.getComboIndex() <= 150) {
                    delay = 600;
                } else if (model.getComboIndex() > 150 && model.getComboIndex() <= 250) {
                    delay = 500;
                } else if (model.getComboIndex() > 250 && model.getComboIndex() <= 350) {
                    delay = 450;
                } else if (model.getComboIndex() > 350 && model.getComboIndex() <= 450) {
                    delay = 400;
                } else {
                    delay = 350;
                }
            } else {
                delay = 500;
            }

            return delay;
        }

        /**
         * Swaps in the newer count and replays the combo; giftModel must be non-null because it is
         * dereferenced at once.
         */
        public void updateModel(GiftModel giftModel) {
            model = giftModel;

            setComboCount((int) model.getCount());

            startCombo();
        }

        public void setComboCount(int count) {
            // RTL puts the sign after the number ("12×"); otherwise it goes before ("×12").
            if (isRtl()) {
                comboView.setText(String.valueOf(count) + "×");
            } else {
                comboView.setText("×" + count);

            }
        }

        /**
         * checkTimeout runs first on every tick, even mid-animation. While not animating and hold
         * remains, one interval is subtracted and onItemAdded may merge a newer count, which
         * resets holdTime and sets isAnimating again. Once the hold reaches zero on an active
         * lane, the fade starts once.
         */
        public void refresh() {
            if (!checkTimeout() && !isAnimating) {
                if (holdTime > 0) {
                    holdTime -= REFRESH_INTERVAL;
                    callback.onItemAdded(this);
                }

                if (holdTime <= 0 && isActive && !isFading) {
                    holdTime = 0;
                    isFading = true;

                    Logger.log(TAG, "controll " + id + "右移连发动画全部结束,并且已经等待三秒钟,播放消失动画");

                    // The banner moves up by its own height and fades to zero alpha over one
                    // second; only when that ends does the lane reset and free itself.
                    view.animate().translationY(view.getHeight() * -1).alpha(0).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Logger.log(TAG, "controll " + id + "所有动画结束");
                            reset();
                            finish();

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }
            }
        }

        /**
         * An active lane with no slide-in or combo start for more than 10 s is reset and released.
         * Math.abs also counts a clock moved back by more than 10 s as a timeout.
         */
        public boolean checkTimeout() {
            boolean isTimeout = false;
            if (Math.abs(System.currentTimeMillis() - lastUpdateTime) > 10000 && isActive) {
                Logger.log("giftLianholder", "检查当前controller===>出现异常 重置状态 " + id);
                reset();
                finish();
                isTimeout = true;
            }
            return isTimeout;
        }

        public void finish() {
            callback.onItemRemoved(this);
        }


        /**
         * Clears the views and the model, leaving the lane idle and unmatched; exceptions are only
         * logged, so callers still reach finish.
         */
        private void reset() {
            try {
                resetViews();
                model = null;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        /**
         * Restores alpha and the off-screen x, pins y to yOffset, and hides banner, icon and
         * combo; model and isAnimating are left untouched.
         */
        public void resetViews() {
            isActive = false;
            isFading = false;
            view.setAlpha(1);
            view.setX(getStartX());
            view.setTranslationX(getStartX());
            view.setY(yOffset);
            view.setVisibility(View.INVISIBLE);
            giftIcon.setVisibility(View.INVISIBLE);
            comboView.setVisibility(View.INVISIBLE);
        }

        public View getView() {
            return view;
        }

        /**
         * Must run before the lane is used, since every other method relies on the child views
         * looked up here.
         */
        public void setView(View view) {
            this.view = view;
            comboView = (ComboNumberTextView) view.findViewById(R.id.comboView);
            giftIcon = (SimpleDraweeView) view.findViewById(R.id.giftIcon);
            nameText = (TextView) view.findViewById(R.id.nameText);
            descText = (TextView) view.findViewById(R.id.descText);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.avatarView);
            // A tap on the avatar posts handler message 1012 carrying the sender's uid as a Long,
            // and only while a model is bound.
            avatarView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    if (model != null) {
                        manager.sendMessage(manager.obtainMessage(1012, Long.valueOf(model.getUid())));
                    }
                }
            });
            // The combo number finishing ends the combo stage. After getComboDelay the lane is
            // marked not animating, and onItemAdded gets a chance to continue the combo before the
            // hold countdown resumes.
            comboView.setListener(new ComboNumberTextView.OnCompleteListener() {
                @Override
                public void onComplete() {
                    Logger.log(TAG, "连发动画结束");
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger.log(TAG, "连发动画回调");
                            isAnimating = false;
                            callback.onItemAdded(GiftController.this);
                        }
                    }, getComboDelay());
                }
            });
        }

        public GiftModel getModel() {
            return model;
        }

        public void setModel(GiftModel model) {
            this.model = model;
        }

        public boolean isActive() {
            return isActive;
        }
    }
}
