/*
 * Shows a guard user's avatar, name, gender icon, grade and diamond value in a panel, with a
 * countdown of the guard's remaining time that refreshes every second. setGuardInfo binds the
 * model, records the moment it arrived and shows the panel, which starts a CountDownTimer. Each
 * tick recomputes the text from the model's time left minus the real time elapsed since binding.
 * onPause and onResume stop and restart the timer with the host page, and when the countdown
 * finishes the panel hides itself and sends a message to the page.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.BaseUserModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class GuardCountdownView extends BaseViewController implements View.OnClickListener {
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 3600;
    private static final int SECONDS_PER_DAY = 86400;

    private View rootView;
    private SimpleDraweeView avatarView;
    private TextView countdownText;
    private TextView nameText;
    private LevelBadgeView gradeView;
    private ImageView genderIcon;
    private TextView guardValueText;

    private GiftGuardModel guardInfo;
    private CountDownTimer countDownTimer;
    /**
     * Value of elapsedRealtime when guardInfo was bound; the remaining time is always the model's
     * seconds left minus the time elapsed since this moment.
     */
    private long updateTime;

    public GuardCountdownView(BasePage page) {
        super(page);
    }

    @Override
    public void initViews(View rootView) {
        this.rootView = rootView.findViewById(R.id.live_play_guard_view);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.live_play_guard_avatar);
        countdownText = (TextView) rootView.findViewById(R.id.live_play_time_left);
        nameText = (TextView) rootView.findViewById(R.id.live_play_guard_name);
        genderIcon = (ImageView) rootView.findViewById(R.id.live_play_guard_gender);
        gradeView = new LevelBadgeView(rootView.findViewById(R.id.live_play_top_grade_image));
        guardValueText = (TextView) rootView.findViewById(R.id.live_play_guard_value);
        avatarView.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    /**
     * A null model or a model without a user hides the panel and cancels the timer. updateTime is
     * set before formatCountdown so that the first text shows the full time left.
     */
    public void setGuardInfo(GiftGuardModel guardInfo) {
        this.guardInfo = guardInfo;
        if (this.guardInfo == null || this.guardInfo.getUser() == null) {
            hide();
            return;
        }
        updateTime = SystemClock.elapsedRealtime();
        BaseUserModel userModel = guardInfo.getUser();
        avatarView.setImageURI(userModel.getAvatar());
        nameText.setText(userModel.getUsername());
        genderIcon.setImageResource(Screens.getTypeIconRes(userModel.getGender()));
        gradeView.setGrade(userModel.getGrade());
        guardValueText.setText(guardInfo.getDiamond() + "");

        countdownText.setText(formatCountdown());

        show();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.live_play_guard_avatar:
            case R.id.live_play_guard_name:
                // A profile opens only when the guard is not the signed-in user; an invisible
                // guard opens the profile of getGuardRealUid instead of the shown user's uid.
                if (guardInfo != null && guardInfo.getUser() != null && guardInfo.getUser().getUid() != UserPrefs.getUserId()) {
                    if (!guardInfo.isGuardInvisible()) {
                        IntentNavigator.startProfile(manager.getActivity(), guardInfo.getUser().getUid());
                    } else {
                        IntentNavigator.startProfile(manager.getActivity(), guardInfo.getGuardRealUid());
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onPause() {
        cancelTimer();
    }

    public void onResume() {
        // isVisible reads rootView directly, so initViews must have run before onResume is called.
        if (isVisible()) {
            startTimer();
        }
    }

    /**
     * Splits the seconds left into days, hours, minutes and seconds; for example, 90061 seconds
     * gives 1 day, then 3661 → 1 hour, 61 → 1 minute, 1 second, so the text is "<days text>
     * 01:01:01". The day part is also added when days is 0. Requires guardInfo to be non-null.
     */
    private String formatCountdown() {
        long duration = (SystemClock.elapsedRealtime() - updateTime) / 1000L;
        int timeLeft = (int) (guardInfo.getTimeLeft() - duration);
        int days = timeLeft / SECONDS_PER_DAY;
        int hours = (timeLeft - days * SECONDS_PER_DAY) / SECONDS_PER_HOUR;
        int min = (timeLeft - days * SECONDS_PER_DAY - hours * SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int sec = timeLeft - days * SECONDS_PER_DAY - hours * SECONDS_PER_HOUR - min * SECONDS_PER_MINUTE;
        StringBuilder sb = new StringBuilder();
        if (days >= 0) {
            sb.append(String.format(manager.getString(R.string.guard_days), days)).append(" ");
        }
        sb.append(String.format("%02d", hours)).append(":").append(String.format("%02d", min)).append(":")
                .append(String.format("%02d", sec));
        return sb.toString();
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        // Every show restarts the countdown, even when the panel is already visible.
        startTimer();
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        cancelTimer();
    }

    public boolean isVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startTimer() {
        // Cancels any running timer first, so that repeated show or onResume calls never leave two
        // timers updating the same text.
        cancelTimer();
        countDownTimer = new CountDownTimer(getMillisLeft(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // If the model was cleared while the timer ran, the next tick hides the panel,
                // which also cancels this timer.
                if (guardInfo == null || guardInfo.getUser() == null) {
                    hide();
                    return;
                }
                try {
                    Logger.debug("更新守护倒计时");
                    // The text comes from the elapsed clock rather than millisUntilFinished, so it
                    // stays correct after pauses. Any error while formatting is ignored and the
                    // old text stays.
                    countdownText.setText(formatCountdown());
                } catch (Throwable e) {
                }
            }

            @Override
            public void onFinish() {
                hide();
                // Tells the page, through message 2014, that the guard period has ended.
                manager.sendEmptyMessage(2014);
            }
        };
        countDownTimer.start();
    }

    private long getMillisLeft() {
        if (guardInfo == null) {
            return 0;
        }
        // Example: 120 seconds left at binding and 30000 ms elapsed since then gives 90000 ms for
        // the timer; with no model, the duration is 0.
        return guardInfo.getTimeLeft() * 1000L - (SystemClock.elapsedRealtime() - updateTime);
    }


}
