/*
 * Shows a live room's guardian card: the current guardian's avatar, name, level, gender, rank and
 * a countdown of remaining guard time, plus a buy panel where the next guard price is stepped up
 * or down and submitted as a gift order. bindGuardianInfo or bindRawGuardian fills guardianInfo.
 * The next buy costs the configured diamond amount, plus the step length when a guardian already
 * exists. The price text on screen is the working state: getPrice parses it back, and changePrice
 * and updateButtonState check it against the stored price floor. toggleGuardian and onResume start
 * the CountDownTimer; dismiss, onPause and expiry stop it.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;

/**
 * Serves as its own click and touch listener, so onClick and onTouch dispatch on the view id.
 */
public class LiveGuardianPanel extends BaseLivePanel implements View.OnClickListener, View.OnTouchListener {
    /**
     * Runs every 150 ms while a +/- button is held. Reposting in finally keeps the repeat going
     * even if changePrice throws, so it stops only through removeCallbacks on ACTION_UP/ACTION_CANCEL or in
     * onPause.
     */
    private Runnable priceRepeater = new Runnable() {
        @Override
        public void run() {
            try {
                // The direction comes from the isIncrease field, which the latest onTouch set, so
                // the repeat follows whichever button was pressed last.
                changePrice(isIncrease);
            } finally {
                manager.postDelayed(priceRepeater, 150);
            }
        }
    };

    /**
     * Seconds per unit, used by formatRemainingTime to split a remaining-seconds count into days,
     * hours, minutes and seconds.
     */
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final int SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    /**
     * changePrice only displays a new price that lies within MIN_PRICE..MAX_PRICE and is not below
     * the stored price.
     */
    private static final int MAX_PRICE = 999999;
    private static final int MIN_PRICE = 100;
    /**
     * Gift id sent in every guard purchase request and used to build its transaction id.
     */
    private static final int GIFT_ID = 5000;

    /**
     * Scene values for setScene; they select the analytics event names and how openUser opens a
     * profile.
     */
    public static final int SCENE_CHATROOM = 0;
    public static final int SCENE_MINE = 1;

    private View rootView;
    private View expandButton;
    private ViewGroup contentContainer;
    private SimpleDraweeView avatarView;
    private TextView nameText;
    private TextView emptyText;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private TextView upliveCodeText;
    private TextView priceText;
    private ImageView priceIcon;
    private View guardianInfoView;
    private TextView guardianTimeText;
    private View rankContainer;
    private TextView rankText;
    private View extraView;
    private ImageView guardianBadge;

    private ImageView minusButton;
    private ImageView plusButton;
    private Button buyButton;
    private SimpleDraweeView guardianAvatar;

    private ViewGroup buyPanel;
    private TextView ruleText;
    private CountDownTimer countDownTimer;

    /**
     * The chat message last passed to bindRawGuardian.
     */
    ChatMessage rawGuardian;
    private GiftGuardModel guardianInfo;
    /**
     * Price for the next buy as computed in bindGuardianInfo; the shown price can be raised from
     * here but never lowered below it.
     */
    private int price;
    /**
     * elapsedRealtime at the last bindGuardianInfo, so formatRemainingTime can subtract the
     * seconds passed since the server's time-left value arrived.
     */
    private long updateTime;
    private boolean isIncrease;
    /**
     * -1 means the avatar's Y centre has not been measured yet.
     */
    private int cachedAvatarY = -1;
    private int scene = SCENE_CHATROOM;
    /**
     * Price step per +/- press, replaced by the model's step when that step is positive.
     */
    private int stepLength = 100;
    private long ownerUid;
    private String fightTransactionId;

    /** The fight whose head popup was tapped (message 2010). */
    public void setTransactionId(String transactionId) {
        this.fightTransactionId = transactionId;
    }

    public void setOwnerUid(long ownerUid) {
        this.ownerUid = ownerUid;
    }

    @Override
    public void onShowChanged(boolean show) {
        if (!show) {
            dismiss();
        }
    }

    /**
     * Must be called before initViews to take effect there, because initViews looks up the small
     * avatar only in SCENE_CHATROOM.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }

    public LiveGuardianPanel(BasePage basePage) {
        super(basePage);
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.guardian_btn:
                buyGuardian();
                break;
            case R.id.guardian_avatar:
                toggleGuardian();
                break;
            case R.id.guardian_btn_expand:
            case R.id.guardian_btn_collapse:
                showBuyPanel();
                break;
            case R.id.guardian_btn_back:
                hideBuyPanel();
                break;
            case R.id.guardian_avatar_container: {
                // The tag holds the guardian's uid, set in bindGuardianInfo and cleared to null by
                // reset, so tapping the empty card does nothing.
                Long uid = (Long) avatarView.getTag();
                if (uid != null) {
                    // For an invisible guard only the owner, an admin or the guard themself
                    // (canManageGuardian) open the real user; everyone else gets a snackbar.
                    if (guardianInfo != null && guardianInfo.isGuardInvisible()) {
                        if (canManageGuardian()) {
                            openUser(guardianInfo.getGuardRealUid());
                        } else {
                            manager.showLongSnackbarRes(R.string.b_baseinfo_guardshow_toast);
                        }
                    } else {
                        openUser(uid);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first switch picks the direction; touches on any other view return false and are not
        // consumed.
        switch (v.getId()) {
            case R.id.guardian_btn_minus:
                isIncrease = false;
                break;
            case R.id.guardian_btn_plus:
                isIncrease = true;
                break;
            default:
                return false;
        }

        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // One step is applied at once, then the repeater starts after 700 ms and repeats
                // every 150 ms; holding for 1 s therefore gives steps at 0, 700 and 850 ms.
                changePrice(isIncrease);
                manager.postDelayed(priceRepeater, 700);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stopping the repeater here ends the hold; returning true consumes the gesture.
                manager.removeCallbacks(priceRepeater);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        // onPause cancelled the timer, so it is restarted only while the card is showing.
        if (isVisible()) {
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        Logger.d("LiveGuardianHolder onPause");
        // Stops a held +/- from stepping the price while the page is paused.
        manager.removeCallbacks(priceRepeater);
        cancelCountDown();
    }

    @Override
    public void initViews(View rootView) {
        // The field rootView is the guardian_layout sub-view; all the other lookups below search
        // the root that was passed in.
        this.rootView = rootView.findViewById(R.id.guardian_layout);
        expandButton = rootView.findViewById(R.id.guardian_btn_expand);
        contentContainer = (ViewGroup) rootView.findViewById(R.id.guardian_content_container);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.guardian_avatar_container);
        nameText = (TextView) rootView.findViewById(R.id.guardian_name);
        emptyText = (TextView) rootView.findViewById(R.id.guardian_empty);
        genderIcon = (ImageView) rootView.findViewById(R.id.icon_gender);
        upliveCodeText = (TextView) rootView.findViewById(R.id.guardian_uplive_code);
        priceText = (TextView) rootView.findViewById(R.id.guardian_price);
        priceIcon = (ImageView) rootView.findViewById(R.id.guardian_price_icon);
        guardianInfoView = rootView.findViewById(R.id.guardian_info_layout);
        guardianTimeText = (TextView) rootView.findViewById(R.id.guardian_valid_time);
        rankContainer = rootView.findViewById(R.id.guardian_rank_container);
        rankText = (TextView) rootView.findViewById(R.id.guardian_rank);
        extraView = rootView.findViewById(R.id.guardian_btn_extra);
        guardianBadge = (ImageView) rootView.findViewById(R.id.guardian_icon);

        // Windows narrower than 720 px hide the price icon and shrink the price to 12sp.
        if (Screens.getActivityWidth(manager.getActivity()) < 720) {
            priceIcon.setVisibility(View.GONE);
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        minusButton = (ImageView) rootView.findViewById(R.id.guardian_btn_minus);
        plusButton = (ImageView) rootView.findViewById(R.id.guardian_btn_plus);
        buyButton = (Button) rootView.findViewById(R.id.guardian_btn);
        // In other scenes guardianAvatar stays null, and every later use checks for that.
        if (scene == SCENE_CHATROOM) {
            guardianAvatar = (SimpleDraweeView) rootView.findViewById(R.id.guardian_avatar);
        }

        buyPanel = (ViewGroup) rootView.findViewById(R.id.guardian_buy_panel);
        ruleText = (TextView) rootView.findViewById(R.id.guardian_buy_panel_rule);
        ruleText.setMovementMethod(new ScrollingMovementMethod());
        buyPanel.setOnClickListener(this);
        minusButton.setOnTouchListener(this);
        plusButton.setOnTouchListener(this);
        buyButton.setOnClickListener(this);
        if (null != guardianAvatar) {
            guardianAvatar.setOnClickListener(this);
        }

        this.rootView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        // 为了让getLocationInWindow能拿到值...
        avatarView.post(new Runnable() {
            @Override
            public void run() {
                getAvatarCenterY();
                LiveGuardianPanel.this.rootView.setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.guardian_btn_collapse).setOnClickListener(this);
        rootView.findViewById(R.id.guardian_btn_back).setOnClickListener(this);

        gradeView = new LevelBadgeView(this.rootView);

        // getPrice falls back to MIN_PRICE while the price text is not a number, so the buttons
        // get an initial state before any bind.
        updateButtonState(getPrice());
    }

    /**
     * With the buy panel open, only that panel closes and the card stays visible; a second call
     * hides the card. The countdown stops either way.
     */
    public void dismiss() {
        if (isBuyPanelShown()) {
            hideBuyPanel();
        } else {
            rootView.setVisibility(View.GONE);
        }
        cancelCountDown();
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    @Nullable
    public GiftGuardModel getGuardianInfo() {
        return guardianInfo;
    }

    public void bindGuardianInfo(GiftGuardModel giftEvent) {
        if (giftEvent == null) {
            return;
        }

        this.guardianInfo = giftEvent;
        // Taken at bind time because the model's time left is relative to when it arrived.
        this.updateTime = SystemClock.elapsedRealtime();

        BaseUserModel currentGuardian = giftEvent.getUser();
        int stepLength = giftEvent.getStepLength();
        this.stepLength = stepLength <= 0 ? 100 : stepLength;

        // With a diamond value of 500 and a step of 100, the price is 500 when there is no
        // guardian and 600 when there is one.
        if (null == currentGuardian) {
            // 没有守护，下次购买的话，价格就是GiftEvent中配置的价格
            this.price = giftEvent.getDiamond();
        } else {
            // 已有守护，下次购买的话要增加StepLength
            this.price = giftEvent.getDiamond() + this.stepLength;
        }

        // This price becomes the floor, so the minus button starts greyed.
        updateButtonState(this.price);

        // The empty state has nothing to count down.
        if (null == currentGuardian) {
            // 暂无守护
            reset();
            cancelCountDown();
        } else {
            // 有守护
            if (guardianAvatar != null && !TextUtils.isEmpty(currentGuardian.getAvatar())) {
                // The small avatar loads a variant whose URL has "_50_50" inserted before the file
                // extension.
                guardianAvatar.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(currentGuardian.getAvatar(), "_50_50")));
            }
            avatarView.setImageURI(currentGuardian.getAvatar());
            avatarView.setTag(currentGuardian.getUid());
            nameText.setText(currentGuardian.getUsername());
            nameText.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            gradeView.setGrade(currentGuardian.getGrade());
            genderIcon.setImageResource(Screens.getTypeIconRes(currentGuardian.getGender()));
            genderIcon.setVisibility(View.VISIBLE);
            String upliveCode = currentGuardian.getUpliveCode();
            if (!TextUtils.isEmpty(upliveCode)) {
                upliveCodeText.setText(manager.context.getString(R.string.b_user_name_uplive_code_text) + " : " + upliveCode);
                upliveCodeText.setVisibility(View.VISIBLE);
            } else {
                // An empty code only clears the text; the view's visibility is left as it was.
                upliveCodeText.setText("");
            }

            priceText.setText(this.price + "");
            buyButton.setText(R.string.live_guard_btn_again);
            // formatRemainingTime can itself call reset when the guard time has already run out.
            guardianTimeText.setText(formatRemainingTime());
            guardianInfoView.setVisibility(View.VISIBLE);

            if (giftEvent.getRank() > 0) {
                rankText.setText(String.format(manager.getString(R.string.my_guardian_page_rank_label), giftEvent.getRank()));
                rankContainer.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the rank's space in the layout.
                rankContainer.setVisibility(View.INVISIBLE);
            }
            if (guardianInfo.isGuardInvisible()) {
                guardianBadge.setVisibility(View.VISIBLE);
            } else {
                guardianBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces guardianInfo from the message but leaves price, stepLength and updateTime as they
     * were, and updates only the small avatar, not the card.
     */
    public void bindRawGuardian(ChatMessage rawGuardian) {
        this.rawGuardian = rawGuardian;
        guardianInfo = GiftGuardModel.fromMessage(this.rawGuardian);
        if (guardianInfo == null) {
            return;
        }

        BaseUserModel currentGuardian = guardianInfo.getUser();
        // Without the small avatar (any scene other than chatroom) the method stops here, so
        // message 2014 and the badge update happen only in the chatroom scene.
        if (guardianAvatar == null) {
            return;
        }
        if (currentGuardian != null) {
            guardianAvatar.setImageURI(currentGuardian.getAvatar());
        } else {
            // Loads the default guard drawable through a local-resource URI, because setImageURI
            // takes a URI.
            Uri defaultAvatar = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.drawable.default_guard_avatar))
                    .build();
            guardianAvatar.setImageURI(defaultAvatar);
        }

        manager.sendEmptyMessage(2014);

        if (guardianInfo.isGuardInvisible()) {
            guardianBadge.setVisibility(View.VISIBLE);
        } else {
            guardianBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the card into its no-guardian state; the tag set to null makes avatar taps do nothing,
     * and the price shows the stored floor.
     */
    private void reset() {
        Uri defaultAvatar = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(R.drawable.default_guard_avatar))
                .build();
        if (guardianAvatar != null) {
            guardianAvatar.setImageURI(defaultAvatar);
        }
        avatarView.setImageURI(defaultAvatar);
        avatarView.setTag(null);
        nameText.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        gradeView.getLevelContainer().setVisibility(View.GONE);
        genderIcon.setVisibility(View.GONE);
        upliveCodeText.setVisibility(View.GONE);
        priceText.setText(this.price + "");
        buyButton.setText(R.string.live_guard_btn_buy);
        guardianInfoView.setVisibility(View.INVISIBLE);
        rankContainer.setVisibility(View.INVISIBLE);
    }

    private String formatRemainingTime() {
        // Whole seconds since the bind are subtracted from the server's seconds left.
        long timePast = (SystemClock.elapsedRealtime() - updateTime) / 1000;
        int timeLeft = (int) (guardianInfo.getTimeLeft() - timePast);
        // When time has run out, the card resets, the timer stops and the display shows zero
        // instead of a negative time.
        if (timeLeft < 0) {
            reset();
            cancelCountDown();
            timeLeft = 0;
        }
        // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as the day
        // string followed by "01:01:01".
        int days = timeLeft / SECONDS_PER_DAY;
        int hours = (timeLeft - SECONDS_PER_DAY * days) / SECONDS_PER_HOUR;
        int minutes = (timeLeft - SECONDS_PER_DAY * days - SECONDS_PER_HOUR * hours) / SECONDS_PER_MINUTE;
        int seconds = timeLeft - SECONDS_PER_DAY * days - SECONDS_PER_HOUR * hours - SECONDS_PER_MINUTE * minutes;
        StringBuilder ret = new StringBuilder();
        // timeLeft is clamped at 0, so days is never negative and the day part is always appended.
        if (days >= 0) {
            ret.append(String.format(manager.getString(R.string.remain_days_time), days)).append(" ");
        }
        ret.append(String.format("%02d", hours)).append(":").append(String.format("%02d", minutes)).append(":")
                .append(String.format("%02d", seconds));
        return ret.toString();
    }

    private void openUser(Long uid) {
        // Chatroom sends message 1012 with the uid to manager; the mine scene opens the profile
        // directly unless the avatar tag equals the current user's uid.
        if (scene == SCENE_CHATROOM) {
            manager.sendMessage(manager.obtainMessage(1012, uid));
        } else if (scene == SCENE_MINE) {
            if (((Long) avatarView.getTag()).longValue() != currentUser.getUid()) {
                IntentNavigator.startProfile(manager.getActivity(), uid);
            }
        }
    }

    private void buyGuardian() {
        // The order uses the price currently shown, not the stored floor, so a price the user
        // stepped up is what gets sent.
        manager.showDefaultLoadingDialog();
        AnalyticsTracker.onEvent(getBuyEventName());

        GiftOrder giftOrder = new GiftOrder(6);
        // A missing current user gives room id 0; the room id is cast down to int for the request.
        int roomId = currentUser == null ? 0 : (int) currentUser.getRoomId();
        // One unit of GIFT_ID, sent once, with a fresh transaction id and the shown price as its
        // diamond amount, is wrapped in a type-6 GiftOrder and sent to manager as message 1013.
        giftOrder.setMallGiftSend(MallGiftSend.Request.newBuilder()
                .setRoomId(roomId)
                .setGiftId(GIFT_ID)
                .setAmount(1)
                .setComboTimes(1)
                .setTransactionId(buildTransactionId(GIFT_ID))
                .setDiamond(getPrice())
                .setRid(currentUser.getUid())
                .build());
        giftOrder.setPrice(getPrice());
        manager.sendMessage(manager.obtainMessage(1013, giftOrder));
    }

    private String getBuyEventName() {
        return scene == SCENE_CHATROOM ? "chatroom_guardian_buy_click" : "my_guardian_buy_click";
    }

    /**
     * 切换守护面板可见性
     *
     * @return boolean 返回值为当前状态
     */
    public boolean toggleGuardian() {
        AnalyticsTracker.onEvent("chatroom_top_guardian_click");
        boolean ret;
        // If the buy panel is open, dismiss only closes that panel, so the card stays visible
        // while false is returned.
        if (rootView.getVisibility() == View.VISIBLE) {
            this.dismiss();
            cancelCountDown();
            ret = false;
        } else {
            // The card is shown and the countdown started in a Runnable posted to manager after
            // messages 2014 and 1032 are sent, so true is returned before the card becomes
            // visible.
            manager.sendEmptyMessage(2014);
            manager.sendEmptyMessage(1032);
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (scene == SCENE_MINE) {
                        AnalyticsTracker.onEvent("my_guardian_shown");
                    }
                    rootView.setVisibility(View.VISIBLE);
                    startCountDown();
                }
            });
            ret = true;
        }
        return ret;
    }

    private void startCountDown() {
        // Cancelling first ensures that only one timer is ever running.
        cancelCountDown();
        // The length comes from the model's time left without subtracting elapsed time; each
        // one-second tick recomputes the text from updateTime.
        countDownTimer = new CountDownTimer(getTimeLeftMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks are skipped while the info view is hidden, which reset does.
                if (guardianInfoView.getVisibility() == View.VISIBLE) {
                    Logger.d("更新守护倒计时");
                    guardianTimeText.setText(formatRemainingTime());
                }
            }

            @Override
            public void onFinish() {
                // When the timer finishes, the card goes back to its empty state and message 2014
                // is sent.
                reset();
                manager.sendEmptyMessage(2014);
            }
        };
        countDownTimer.start();
    }

    private long getTimeLeftMillis() {
        // Seconds to milliseconds; the 1000L makes the product a long. With no model bound the
        // timer length is 0.
        return guardianInfo == null ? 0 : guardianInfo.getTimeLeft() * 1000L;
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 显示购买面板
     */
    private void showBuyPanel() {
        // INVISIBLE keeps the content's size, so the card does not shrink while the buy panel
        // covers it.
        buyPanel.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏购买面板
     */
    private void hideBuyPanel() {
        buyPanel.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 购买页是否可见
     *
     * @return boolean
     */
    public boolean isBuyPanelShown() {
        return buyPanel.getVisibility() == View.VISIBLE;
    }

    public boolean isVisible() {
        // Checks rootView for null so that calls made before initViews return false.
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isPanelVisible() {
        return isVisible();
    }

    private void changePrice(boolean isIncrease) {
        // Steps from the shown price. For example, with a floor of 600 and a step of 100: plus
        // from 600 shows 700, and minus from 600 gives 500, which is rejected, so the text stays
        // 600.
        int price = getPrice();
        int newPrice;
        if (isIncrease) {
            newPrice = price + stepLength;
        } else {
            newPrice = price - stepLength;
        }

        // The button state follows newPrice even when it is rejected, so a rejected 500 greys the
        // minus button.
        updateButtonState(newPrice);

        if (newPrice <= MAX_PRICE && newPrice >= this.price && newPrice >= MIN_PRICE) {
            priceText.setText(newPrice + "");

            // 统计
            if (isIncrease) {
                AnalyticsTracker.onEvent("chatroom_guardian_price_up");
            } else {
                AnalyticsTracker.onEvent("chatroom_guardian_price_down");
            }
        }
    }

    private void updateButtonState(int price) {
        // Both filters are cleared first and then at most one button is greyed: plus at or above
        // MAX_PRICE, otherwise minus at or below the floor or MIN_PRICE.
        plusButton.clearColorFilter();
        minusButton.clearColorFilter();
        if (price >= MAX_PRICE) {
            plusButton.setColorFilter(Color.rgb(221, 221, 221));// #ddd
        } else if (price <= this.price || price <= MIN_PRICE) {
            minusButton.setColorFilter(Color.rgb(221, 221, 221));// #ddd
        }
    }

    private int getPrice() {
        int price = MIN_PRICE;
        try {
            // Empty or non-numeric text falls into the catch, and MIN_PRICE is returned.
            price = Integer.decode(priceText.getText().toString());
        } catch (Exception e) {
            // ignore
        }
        return price;
    }

    public int getAvatarCenterX() {
        // Returns 0 when there is no small avatar; the value is measured on each call, not cached.
        int x = 0;
        int[] location = new int[2];
        if (guardianAvatar != null) {
            guardianAvatar.getLocationInWindow(location);
            x = location[0] + guardianAvatar.getWidth() / 2;
        }
        return x;
    }

    public int getAvatarCenterY() {
        // The first measurement, made in initViews' post while the card is still laid out, is
        // cached and reused after the card is hidden.
        if (cachedAvatarY != -1) {
            return cachedAvatarY;
        }

        int[] location = new int[2];
        avatarView.getLocationInWindow(location);
        // Window Y minus the status bar height plus half the view's height gives the centre
        // relative to the area below the status bar.
        cachedAvatarY = location[1] - Screens.getStatusBarHeight(avatarView.getContext()) + avatarView.getHeight() / 2;
        return cachedAvatarY;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GuardianSource {

    }

    /**
     * True for the room owner, for a profile whose admin flag is 1, or for the guard's real user.
     */
    protected boolean canManageGuardian() {
        return ownerUid == UserPrefs.getUserId()
                || UserPrefs.getProfileModel().getAdmin() == 1
                || guardianInfo.getGuardRealUid() == UserPrefs.getUserId();
    }

}
