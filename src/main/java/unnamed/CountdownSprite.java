/*
 * Shows a remaining-time label and counts it down locally with a one-second CountDownTimer, while
 * the owning scene sends corrections through updateSecondsLeft. Small corrections are ignored so
 * the local countdown keeps running; a large jump replaces the timer. During the countdown it
 * sends one message as the time passes through a window near three minutes and another near one
 * minute. When the timer runs out by itself, it tells the owner that time is up.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Message;

class CountdownSprite extends DrawableComponent {
    private boolean warnedAt3Min = false;
    private boolean warnedAt1Min = false;
    /**
     * Set once a value of 0 arrives. It keeps onFinish from calling timeOut again for a countdown
     * the owner has already ended.
     */
    private boolean finished = false;
    private TimedPopupScene owner;

    @Override
    public void destroy() {
        // Cancelling stops any further ticks and the onFinish callback once the sprite is
        // destroyed.
        if (countdownTimer != null)
            countdownTimer.cancel();
        super.destroy();
    }

    @Override
    protected Drawable createDrawable() {
        return createTextDrawable();
    }

    private CountDownTimer countdownTimer;
    private long secondsLeft;

    CountdownSprite(Context context, TimedPopupScene owner) {
        super(context);
        this.owner = owner;
    }

    /**
     * A negative value times the owner out at once. Otherwise the timer is rebuilt only when no
     * time is recorded yet or the new value differs from the ticking one by more than 5 s. For
     * example, while 120 is shown, 118 keeps the running timer, but 100 restarts it from 100.
     */
    void updateSecondsLeft(long newSeconds) {
        if (newSeconds < 0) {
            owner.timeOut();
            return;
        }
        if (newSeconds == 0) {
            finished = true;
        }

        if (secondsLeft == 0 || Math.abs(secondsLeft - newSeconds) > 5) {
            secondsLeft = newSeconds;
            refreshText();

            if (countdownTimer != null)
                countdownTimer.cancel();
            // Runs for newSeconds * 1000 ms, ticking once per second.
            countdownTimer = new CountDownTimer(newSeconds * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59,999 ms shows as 59.
                    secondsLeft = (int) (millisUntilFinished/1000);
                    refreshText();

                    // Each warning fires at most once per sprite, on the first tick inside the
                    // open range 171–189 s or 51–69 s. Because the ranges are wide, a warning
                    // still fires if a tick is skipped or the countdown begins inside a range.
                    if (secondsLeft > 170 && secondsLeft < 190 && !warnedAt3Min) {
                        Message msg = owner.manager.obtainMessage(2012, 3);
                        owner.manager.sendMessage(msg);
                        warnedAt3Min = true;
                    }
                    if (secondsLeft > 50 && secondsLeft < 70 && !warnedAt1Min) {
                        Message msg = owner.manager.obtainMessage(2012, 1);
                        owner.manager.sendMessage(msg);
                        warnedAt1Min = true;
                    }
                }

                @Override
                protected void finalize() throws Throwable {
                    super.finalize();
                }

                @Override
                public void onFinish() {
                    // Skipped once a 0 has been received, so a countdown the owner has ended does
                    // not call timeOut a second time.
                    if (!finished)
                        owner.timeOut();
                }
            };
            countdownTimer.start();
        }
    }

    private void refreshText() {
        // With an hour or more left it shows hours:minutes instead of minutes:seconds. For
        // example, 3725 s gives "01:02" and 125 s gives "02:05".
        int secondsLeftOfMinute = (int) (secondsLeft % 60);
        int minutes = (int) (secondsLeft / 60);
        int hours = minutes / 60;
        int minutesLeftOfHour = minutes % 60;

        String newText = hours > 0 ? String.format("%02d:%02d", hours, minutesLeftOfHour) : String.format("%02d:%02d", minutesLeftOfHour, secondsLeftOfMinute);
        ((TextDrawable)getDrawable()).setText(newText);
        ((TextDrawable)getDrawable()).setBounds(getBounds());
    }

    protected TextDrawable createTextDrawable() {
        TextDrawable d = new TextDrawable(getContext());
        d.setTextColor(Color.WHITE);
        d.setTextSize(12);
        d.setStroke(3, getContext().getResources().getColor(R.color.pbTKOBubbleTextStroke));
        return d;
    }

    @Override
    protected Rect getBounds() {
        int labelWidth = ((TextDrawable)getDrawable()).getIntrinsicWidth();
        int labelHeight = ((TextDrawable)getDrawable()).getIntrinsicHeight();
        // Centred horizontally; the vertical edges are placed relative to 70dp on the y axis.
        return new Rect(-labelWidth/2, dip2px(70), labelWidth/2, -labelHeight + dip2px(70));
    }
}
