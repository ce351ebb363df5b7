/*
 * Drives the animation layer of a live room: gift, label and banner animations, a queue of fight
 * bubbles fed by UserFight chat messages, a start countdown, and touch handling on the overlay and
 * the video surface. Only the head of fightQueue is animating. Each bubble's end listener removes
 * that head and starts the next, while handleFightMessage appends new transactions or updates the
 * last one. Taps on the head bubble pulse it and report its transaction, other taps send throttled
 * likes, and horizontal swipes set panelExpanded and notify the manager. A background thread
 * drains pendingBeats into beatHandler about every 47 ms until destroy stops it, and initViews
 * must run before the touch, countdown and show paths that use its views.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.weixin.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFightPresenter extends BaseLivePanel implements LiveFrameLayout.SwipeListener {

    private View touchArea;
    private LinearLayout overlayLayout;
    private LiveAnimationView animationView;

    /**
     * The head is the bubble on screen; entries behind it wait until the one before them ends.
     */
    private ArrayDeque<TimedPopupScene> fightQueue = new ArrayDeque<>();

    private float x, y;
    private long touchDownTime;

    private String transactionId;
    /**
     * Loop flag for the beat thread; destroy sets it false.
     */
    private boolean running = true;

    /**
     * Gift ids treated as fight gifts; createFightItem matches the same values as literals.
     */
    private final int giftIdLevel1 = 2001;
    private final int giftIdLevel2 = 2002;
    private final int giftIdLevel3 = 2003;
    private final int giftIdEnergy = 124;
    /**
     * Used both as a minimum horizontal distance in px and as a minimum speed in px/s when
     * detecting swipes.
     */
    private int swipeThreshold = 200;
    /**
     * firstLike marks the next sent like as the first one; lastLikeTime throttles like requests to
     * one per 500 ms.
     */
    private boolean firstLike = true;
    private long lastLikeTime = 0;

    /**
     * Field initializers, beatHandler included, run before this body, so the handler exists by the
     * time the thread starts.
     */
    public LiveFightPresenter(BasePage view, LiveRoomBase roomContext) {
        super(view);
        eventBus.register(this);
        this.roomContext = roomContext;
        // The beat thread emits at most one beat per 47 ms sleep, about 21 per second. A backlog
        // is capped at 1000, so a burst of 5000 added beats still drains in about 47 s. It reads
        // pendingBeats under the presenter's lock, the same lock addPendingBeat takes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        Thread.sleep(47);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (LiveFightPresenter.this) {
                        if (pendingBeats > 0) {
                            if (pendingBeats > 1000) {
                                pendingBeats = 1000;
                            }
                            --pendingBeats;
                            beatHandler.sendEmptyMessage(0);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Bound to the looper of the thread that constructs the presenter, so resetIndicator runs
     * there and not on the beat thread.
     */
    private Handler beatHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            animationView.resetIndicator();
            return false;
        }
    });


    private Timer mTimer = new Timer();
    private boolean touchingFight = false;

    private LiveRoomBase roomContext;

    /**
     * The host always sees the animation view; its overlay is black and fades to 0.3 opacity when
     * the panel is hidden, then back to clear when it is shown. Viewers get a transparent overlay
     * and the base behaviour.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        animationView.setShow(isHost || visible);
        if (isHost) {
            overlayLayout.setBackgroundColor(manager.getColor(R.color.black));
            fadeOverlay(!visible);
        } else {
            overlayLayout.setBackgroundColor(manager.getColor(R.color.transparent));
            super.onVisibilityChanged(visible);
        }
    }

    @Override
    public void release() {
        // Clears the fight state so the next session starts with an empty queue and its next like
        // counts as the first again.
        super.release();
        animationView.destroy();
        animationView.invalidate();
        fightQueue.clear();
        currentGiftId = 0;
        transactionId = "";
        firstLike = true;
        lastLikeTime = 0;
    }

    /**
     * Animates over 300 ms, to 0.3 alpha on fade in and to 0 on fade out.
     */
    private void fadeOverlay(boolean fadeIn) {
        if (fadeIn) {
            overlayLayout.animate().setDuration(300).alphaBy(0).alpha(.3f).start();
        } else {
            overlayLayout.animate().setDuration(300).alphaBy(.3f).alpha(0).start();
        }
    }

    /**
     * Creates the gesture detector that fightTouchListener depends on and wires the overlay and
     * surface touch listeners. The countdown starts one second later.
     */
    @Override
    public void initViews(final View view) {
        gestureDetector = new GestureDetector(manager.context, gestureListener);
        overlayLayout = (LinearLayout) view.findViewById(R.id.esports_layout);
        overlayLayout.setOnTouchListener(fightTouchListener);
        animationView = (LiveAnimationView) view.findViewById(R.id.animationview);
        touchArea = view.findViewById(R.id.surface_view);
        touchArea.setOnTouchListener(areaTouchListener);
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountdown((TextView) view.findViewById(R.id.count_how_long));
            }
        }, 1000);
    }

    /**
     * Does nothing when the layout has no count label. counter starts at 4 but is shown as
     * min(counter, 3), so the first text is 3 and the first tick, which lowers it to 3, shows the
     * same digit. Later ticks show 2 and 1; at 0 the text stays while the scale still pulses, and
     * onFinish hides the label.
     */
    private void startCountdown(final TextView label) {
        if (label != null) {
            final Spring spring = SpringSystem.create().createSpring();
            spring.addListener(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    label.setScaleX((float) spring.getCurrentValue());
                    label.setScaleY((float) spring.getCurrentValue());
                }
            });
            spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 5));
            spring.setCurrentValue(1, true);
            final int[] counter = {4};
            label.post(new Runnable() {
                @Override
                public void run() {
                    label.setText(String.valueOf(Math.min(counter[0], 3)));
                }
            });
            CountDownTimer timer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    counter[0]--;
                    if (counter[0] > 0) {
                        label.post(new Runnable() {
                            @Override
                            public void run() {
                                label.setText(String.valueOf(Math.min(counter[0], 3)));
                            }
                        });
                    }
                    // Each tick snaps the scale to 5 and lets the spring settle back to 1, so
                    // every tick gives one pop.
                    spring.setCurrentValue(5, true);
                    spring.setEndValue(1);
                }

                @Override
                public void onFinish() {
                    label.post(new Runnable() {
                        @Override
                        public void run() {
                            label.setVisibility(View.GONE);
                        }
                    });
                }
            };
            label.setVisibility(View.VISIBLE);
            timer.start();
        }
    }

    private int pendingBeats = 0;

    /**
     * Synchronized with the beat thread, so it may be called from any thread.
     */
    public synchronized void addPendingBeat() {
        ++pendingBeats;
    }

    /**
     * The beat thread stops after its current sleep, up to 47 ms later. mTimer is nulled, so a
     * second call skips it.
     */
    public void destroy() {
        running = false;
        if (animationView != null) {
            animationView.destroy();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so later posts no longer reach this presenter once its views are torn
        // down.
        eventBus.unregister(this);
        super.onDestroy();
        destroy();
    }

    /**
     * Inserted at the front of the animation view, while the other show methods add, enqueue or
     * add as ongoing.
     */
    public void showStaticGift(UserInfo2 userInfo2, String giftUrl) {
        animationView.insertAnimationFirst(new ProfileSequence(manager.context, giftUrl).setUserInfo(userInfo2));
    }

    public void showDynamicGift(String giftName, String portraitUrl, UserInfo2 userInfo2, String message, int imageRes) {

        animationView.addAnimation(new AvatarMessageBubble(
                manager.context,
                animationView.getDraweeHolder(),
                giftName,
                portraitUrl,
                message,
                imageRes).setUserInfo(userInfo2));
    }

    public void showGiftEffect(String giftName, String portraitUrl, UserInfo2 userInfo2, String message) {
        animationView.addAnimation(new ProfileAnimationScene(
                manager.context,
                animationView.getDraweeHolder(),
                giftName, portraitUrl, message,
                1).setUserInfo(userInfo2));
    }

    public void showTextBanner(String label, String textColor) {
        animationView.enqueueAnimation((AvatarPhotoSequence) new AvatarPhotoSequence(manager.context, label, textColor).setView(animationView));
    }

    public void showLabel(UserInfo2 userInfo2, String label) {
        AvatarEffectView component = new AvatarEffectView(manager.context);
        component.setUserInfo(userInfo2);
        component.setExtraText(label);
        component.setView(animationView);
        animationView.addAnimation(component);
    }

    /**
     * The energy animation starts from the avatar centre reported by the room panel.
     */
    public void showEnergyGift(UserInfo2 userInfo2) {
        animationView.addOngoingAnimation(new ShowcaseSequence(manager.context, roomContext.roomPanel.getAvatarCenterX(), roomContext.roomPanel.getAvatarCenterY()).setUserInfo(userInfo2));
    }

    public void showCharmGift(UserInfo2 userInfo2) {
        animationView.addOngoingAnimation(new WavyPathSequence(manager.context).setUserInfo(userInfo2));
    }

    /**
     * 点赞
     */
    private void sendLike(int clickCount) {

        // At most one like request goes out per 500 ms. Taps at 0 ms and 300 ms send one request,
        // and the second tap only posts message 1010. isFirst is set only on a viewer's first
        // like.
        ConnectorUser.UserLikeRequest request = null;

        if (System.currentTimeMillis() - lastLikeTime > 500) {
            lastLikeTime = System.currentTimeMillis();
            request = ConnectorUser.UserLikeRequest.newBuilder().setIsFirst(!isHost && firstLike).setUserInfo(UserPrefs.buildUserInfo(getRoomInfo())).build();
            ChatRoomClient.getInstance().send(9, request);
        }

        // The first sent like also posts a hidden local ChatMessage built from the request, as
        // message 1017, and clears firstLike. For a host the request carries isFirst false, yet
        // this branch still runs once. Every other call, throttled ones included, posts 1010 with
        // the click count.
        if (firstLike && request != null) {
            ChatMessage chatMessage = new ChatMessage(3);
            chatMessage.setProtoMessage(ConnectorUser.UserLikeResponse.newBuilder().addULikeReq(request).build());
            chatMessage.setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder().setMType(9).setUserInfo(UserPrefs.buildUserInfo(getRoomInfo())).build());
            chatMessage.setVisible(false);
            manager.sendMessage(manager.obtainMessage(1017, chatMessage));
            firstLike = false;
        } else {
            manager.sendMessage(manager.obtainMessage(1010, clickCount));
        }
    }


    /**
     * Guards for handleFightMessage: the newest receive time accepted so far and the transaction
     * of the bubble that last ended.
     */
    private long lastReceiveTime = 0;
    private String lastTransactionId = "";

    /**
     * Ignored until initViews has found the animation view.
     */
    public void handleFightMessage(@NonNull ChatMessage chatMessage) {

        if (animationView == null) {
            return;
        }
        ConnectorUser.UserFight proto = (ConnectorUser.UserFight) chatMessage.getProtoMessage();
        // A message is accepted only if it has a transaction id, is no older than the last
        // accepted one, and is not for a bubble that has already ended. lastReceiveTime and
        // currentGiftId update even when the gift then turns out not to be a fight gift.
        if (proto.getTargetTransactionId() != null && chatMessage.getReceiveTime() >= lastReceiveTime && !proto.getTargetTransactionId().equals(lastTransactionId)) {
            lastReceiveTime = chatMessage.getReceiveTime();
            currentGiftId = (int) proto.getTargetGiftId();
            if (currentGiftId == giftIdLevel1 || currentGiftId == giftIdLevel2
                    || currentGiftId == giftIdLevel3 || currentGiftId == giftIdEnergy) {
                transactionId = proto.getTargetTransactionId();
                UserInfo2 sender = new UserInfo2(proto.getSendUserInfo().getUserName(), proto.getSendUserInfo().getUserIcon());
                // getLast throws NoSuchElementException on an empty queue, and the catch then
                // creates the first bubble and starts it at once. A new transaction in a non-empty
                // queue makes the last bubble leave and appends the new one unstarted; it starts
                // from its predecessor's end listener. The same transaction only refreshes energy
                // and time left.
                try {
                    if (!fightQueue.getLast().getTransactionId().equals(proto.getTargetTransactionId())) {
                        fightQueue.getLast().leave();
                        fightQueue.add(createFightItem(currentGiftId, proto.getEnergy(), proto.getTimeLeft(), sender, proto.getTargetTransactionId()));
                    } else {
                        fightQueue.getLast().setBadgeCount(proto.getEnergy());
                        fightQueue.getLast().setTimeLeft(proto.getTimeLeft());
                    }
                } catch (NoSuchElementException ex) {
                    TimedPopupScene component = createFightItem(currentGiftId, proto.getEnergy(), proto.getTimeLeft(), sender, proto.getTargetTransactionId());
                    animationView.addOngoingAnimation(component);
                    fightQueue.add(component);
                }
                // Action 3 makes the newest bubble leave and 4 times it out; other actions change
                // nothing more.
                int action = proto.getAction();
                switch (action) {
                    case 3:
                        fightQueue.getLast().leave();
                        break;
                    case 4:
                        fightQueue.getLast().timeOut();
                        break;
                }
            }
        }
    }

    /**
     * Maps the four fight gift ids to their bubble layers and wires the end listener that advances
     * the queue. Any other id gets a bare FlowBubbleLayer with no sender, listener, counts or
     * transaction; handleFightMessage never passes such an id.
     */
    private TimedPopupScene createFightItem(int giftType, int badgeCount, int timeLeft, UserInfo2 sender, String transactionId) {
        TimedPopupScene component;
        switch (giftType) {
            case 2001:
                component = new PulseBubbleLayer(manager);
                break;
            case 2002:
                component = new ThreeFrameBubbleLayer(manager);
                break;
            case 2003:
                component = new SpinBubbleLayer(manager);
                break;
            case 124:
                component = new FlowBubbleLayer(manager);
                break;
            default:
                return new FlowBubbleLayer(manager);
        }
        component.setUserInfo(sender);
        component.addListener(new ComponentListener() {
            @Override
            public void onStart(ComponentHost sender) {
            }

            @Override
            public void onEnd(ComponentHost sender) {
                // Records the ended transaction so late messages for it are dropped, removes the
                // head and starts the next bubble. On an empty queue remove or getFirst throws,
                // and the exception is only logged.
                try {
                    lastTransactionId = ((TimedPopupScene) sender).getTransactionId();
                    fightQueue.remove();
                    animationView.addOngoingAnimation(fightQueue.getFirst());
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }
        });
        component.setBadgeCount(badgeCount);
        component.setTimeLeft(timeLeft);
        component.setTransactionId(transactionId);
        return component;
    }

    /**
     * Only when the panel is expanded and the tap hits the head bubble does it pulse that bubble,
     * send 2010 with the stored transactionId and return true. Any other tap sends a like and
     * returns false, and both paths send 1032.
     */
    @Override
    public boolean onTapAt(float pointX, float pointY) {
        boolean result = false;
        if (panelExpanded && !fightQueue.isEmpty() && fightQueue.getFirst().containsPoint(pointX, pointY)) {
            fightQueue.getFirst().startPulse();
            manager.sendMessage(manager.obtainMessage(2010, transactionId));
            result = true;
            manager.sendEmptyMessage(1032);
        } else {
            sendLike(0);
            manager.sendEmptyMessage(1032);
        }
        return result;
    }

    /**
     * While a fight drag is active, moves the head bubble to the touch point; a drag in the game
     * web view also counts as handled. areaTouchListener uses true to skip swipe detection.
     */
    @Override
    public boolean onTouchHandled(MotionEvent event) {
        boolean result = false;
        if (touchingFight && !fightQueue.isEmpty()) {
            fightQueue.getFirst().updatePosition((int) event.getX(), (int) event.getY());
            result = true;
        } else if (roomContext.getGamePanel().gameWebView != null && roomContext.getGamePanel().isDragging()) {
            result = true;
        }
        return result;
    }

    @Override
    public void onSwipeLeft() {
        panelExpanded = true;
        manager.sendMessage(manager.obtainMessage(1003, true));
    }

    /**
     * Collapsing leaves panelExpanded true for the host, so a host can still tap fight bubbles.
     */
    @Override
    public void onSwipeRight() {
        panelExpanded = isHost;
        manager.sendMessage(manager.obtainMessage(1003, false));
    }

    @Override
    public void onTouchEnd(MotionEvent event) {
        roomContext.getGamePanel().setDragging(false);
    }

    private boolean panelExpanded = true;
    private GestureDetector gestureDetector;

    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true keeps the detector tracking the gesture, so taps and scrolls are
            // reported.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return onTapAt(e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolls move a dragged bubble but are never reported as consumed.
            onTouchHandled(e2);

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    View.OnTouchListener fightTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN decides, for the whole gesture, whether it drags the head fight bubble;
            // that needs the panel expanded and the press inside the bubble.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (panelExpanded && !fightQueue.isEmpty() && fightQueue.getFirst().containsPoint(event.getX(), event.getY())) {
                        touchingFight = true;
                    } else {
                        touchingFight = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves return early, so the web view never sees them. During a fight drag
                    // they go to the gesture detector only.
                    if (touchingFight) {
                        gestureDetector.onTouchEvent(event);
                    }
                    return touchingFight;
                case MotionEvent.ACTION_UP:
                    if (touchingFight) {
                        touchingFight = false;
                    }
                    break;
            }
            // Every event except moves is also passed to the game web view, if there is one, and
            // the gesture detector's result is returned.
            WebView webView = roomContext.getGamePanel().gameWebView;
            if (webView != null) {
                webView.onTouchEvent(event);
            }
            return gestureDetector.onTouchEvent(event);
        }
    };

    View.OnTouchListener areaTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = System.currentTimeMillis();
                    x = event.getX();
                    y = event.getY();
                    break;
                // On release the horizontal speed is distance * 1000 / elapsed ms, in px/s. Down
                // at x=500 and up at x=200 after 150 ms gives a distance of 300 and a speed of
                // 2000, both above 200, so with vertical travel under 250 px it is a left swipe.
                // An elapsed time of 0 ms gives an infinite float speed, or NaN when x did not
                // change, which fails the check.
                case MotionEvent.ACTION_UP:
                    boolean touch = onTouchHandled(event);
                    float distanceX = x - event.getX();
                    long time = System.currentTimeMillis() - touchDownTime;
                    float velocityX = (distanceX * 1000.0f) / time;

                    // Swipes are skipped when onTouchHandled consumed the release.
                    if (!touch) {
                        if (x - event.getX() > swipeThreshold && Math.abs(velocityX) > swipeThreshold && Math.abs(y - event.getY()) < 250) {
                            onSwipeLeft();
                            return true;
                        } else if (event.getX() - x > swipeThreshold && Math.abs(velocityX) > swipeThreshold && Math.abs(y - event.getY()) < 250) {
                            onSwipeRight();
                            return true;
                        }
                    }
                    // Without a swipe, the release counts as consumed only after more than 300 px
                    // of horizontal travel.
                    return Math.abs(event.getX() - x) > 300;
            }
            return false;
        }
    };

    private int currentGiftId = 0;


    //礼物文件下载回调
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGiftHighPriorityDownloadEvent(final GiftResource2 giftHighPriorityDownloadEvent) {
        // Runs on the posting thread, and a gift with no url is ignored. Otherwise the file is
        // downloaded with its md5; on success a GiftEvent2 carrying the gift id is posted and the
        // success is counted, while a failure is only counted.
        if (giftHighPriorityDownloadEvent.getUrl() != null) {
            CacheManager.enqueue(new DownloadRequest().setUrl(giftHighPriorityDownloadEvent.getUrl()).setMd5(giftHighPriorityDownloadEvent.getMd5()).setCallback(new ProgressCallback() {
                @Override
                public void onSuccess() {
                    GiftEvent2 post = new GiftEvent2();
                    post.setGiftId(giftHighPriorityDownloadEvent.getGiftId());
                    eventBus.post(post);
                    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(manager.context, "webp_dowload_success"));
                }

                @Override
                public void onProgress(float progress, long contentLength, long totalSize) {

                }

                @Override
                public void onFailure(Throwable throwable) {
                    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(manager.context, "webp_dowload_failed"));
                }
            }));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadcasterFullscreen(SelectableView view) {
        // Runs on the main thread: a selected view brings the animation layer to the front,
        // otherwise the event's own view comes to the front.
        if (view.isSelected()) {
            animationView.bringToFront();
        } else {
            view.getView().bringToFront();
        }
    }
}
