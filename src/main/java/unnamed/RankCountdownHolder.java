/*
 * Shows a rank entry with a running countdown to the host's deadline. `bindData` starts a
 * `CountDownTimer` from the host's seconds left, but only when the inherited `isTimeCleared`
 * reports true. Each tick goes through `updateCountdownText`. On finish, the holder resets the
 * text and sends message 102 to the manager. `onStop` sets `stopped` and cancels the timer.
 * `onResume` clears `stopped` and, if a timer was created and `isTimeCleared` holds, sends 102
 * again. The tick interval, trimming and text methods are overridable, and RankHtmlCountdownHolder
 * overrides them.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.weixin.R;

import java.util.Locale;
import android.support.annotation.NonNull;

public class RankCountdownHolder extends RankItemHolder implements RankHeaderAdapter.RankListener {
    /**
     * Set by `onStop` and cleared by `onResume`. While it is true, tick and finish callbacks
     * return without touching the views.
     */
    private boolean stopped;
    /**
     * Chosen by `trimDeadline` and read by `updateCountdownText` to pick the lock label or the
     * hourglass label.
     */
    private boolean showWarning;

    /**
     * At most one timer per holder. `restartCountdown` cancels any previous one first, so two
     * timers never update the same text.
     */
    private CountDownTimer countDownTimer;

    public RankCountdownHolder(BasePage manager, View itemView, RankTypeModel rankTypeModel) {
        super(manager, itemView, rankTypeModel);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        setCountdownVisible(View.VISIBLE);
    }

    @Override
    public void setDatas(@NonNull Object data, int position) {
        RankHostResponse response = (RankHostResponse) data;
        bindData(response, position);
    }

    /**
     * The deadline is in seconds and is turned into milliseconds for the timer. For example, 3900
     * is trimmed to 600, giving a 600000 ms countdown. A zero or negative deadline only cancels
     * and clears the old timer, so `onResume` will not send 102 afterwards.
     */
    private void restartCountdown(long deadline) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (deadline > 0) {
            deadline = trimDeadline(deadline);
            countDownTimer = new CountDownTimer(deadline * 1000, getTickInterval()) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (stopped) {
                        return;
                    }
                    updateCountdownText(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    if (stopped) {
                        return;
                    }
                    Logger.debug("rank", "stop dead line");
                    resetCountdownText();
                    manager.sendEmptyMessage(102);

                }
            };
            countDownTimer.start();
        }
    }

    public long getTickInterval() {
        return 1000;
    }

    @Override
    public void onResume() {
        stopped = false;
        // Does not restart the timer cancelled by `onStop`. It only asks the manager, through 102,
        // to act when the time is cleared.
        if (countDownTimer != null && isTimeCleared()) {
            manager.sendEmptyMessage(102);
        }
    }

    @Override
    public void onStop() {
        stopped = true;
        if (countDownTimer != null) {
            // The reference is kept after cancelling, so the null check in `onResume` still sees
            // that a countdown existed.
            countDownTimer.cancel();
        }
    }

    // Above 3300 s only the part beyond 3300 s is counted down, with the warning label
    public long trimDeadline(long deadline) {
        // Reset on every call so that a later deadline of 3300 or less drops an earlier warning.
        // For example, 3500 returns 200 with the warning on, while exactly 3300 is returned
        // unchanged with it off.
        showWarning = false;
        if (deadline > 3300) {
            showWarning = true;
            deadline = deadline - 3300;
        }
        return deadline;
    }

    @Override
    public String formatAmount(RankHostModel rankHostModel, int category) {
        // Category 0 shows no amount in this holder.
        if (category == 0) {
            return "";
        }
        return super.formatAmount(rankHostModel, category);
    }

    public void updateCountdownText(long millisUntilFinished) {
        if (showWarning) {
            setTagText(manager.getString(R.string.ranking_countdown_lock));
        } else {
            setTagText(manager.getString(R.string.ranking_countdown_hourglass));
        }
        // Shows minutes and seconds with no hour field. For example, 125000 ms gives "02:05" and
        // 3600000 ms gives "60:00". `Locale.US` keeps the digits ASCII.
        setTimeText(String.format(Locale.US, "%02d", (millisUntilFinished / 1000L) / 60L) + ":"
                + String.format(Locale.US, "%02d", (millisUntilFinished / 1000L) % 60L));
    }

    public void resetCountdownText() {
        setTimeText("00:00");
    }


    @Override
    public void bindData(@NonNull RankHostResponse data, int category) {
        // `setDatas` passes the list position in as `category`. The timer is restarted only while
        // `isTimeCleared` is true, so rebinds otherwise leave a running countdown alone.
        if (isTimeCleared()) {
            restartCountdown(data.getHost().getSecondsLeft());
        }
        super.bindData(data, category);
    }
}
