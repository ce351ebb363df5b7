/*
 * Shows a badge icon in its container and hides the container afterwards. Each call to show
 * cancels any running animation and pending hide first, so repeated taps restart it. Animated, the
 * icon scales 0.2 to 1.2 to 1 over 300 ms, holds 400 ms, then fades over 300 ms; when it ends the
 * container hides and alpha is restored. Otherwise the icon appears at full size and the container
 * hides after 400 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Plays the double-tap like badge: the icon pops up in its container, holds, then fades out and
 * the container hides again.
 */
public class BadgeAnimator {
    private static final long POP_MS = 300;
    private static final long HOLD_MS = 400;
    private static final long FADE_MS = 300;

    private final BasePage manager;
    private final FrameLayout container;
    private final ImageView icon;
    private AnimatorSet running;
    private Runnable pendingHide;

    public BadgeAnimator(BasePage manager, FrameLayout container, ImageView icon) {
        this.manager = manager;
        this.container = container;
        this.icon = icon;
    }

    /**
     * Starts the animation from the beginning; with animate false the badge only flashes.
     */
    public void show(boolean animate) {
        if (running != null) {
            // Cancelling also fires the old set's onAnimationEnd, which hides the container, so
            // visibility is set again after this.
            running.cancel();
        }
        if (pendingHide != null) {
            container.removeCallbacks(pendingHide);
        }
        container.setVisibility(View.VISIBLE);
        icon.setVisibility(View.VISIBLE);
        icon.setAlpha(1f);
        if (!animate) {
            // A cancelled pop may have left the icon shrunk or enlarged, so the flash resets both
            // scales.
            icon.setScaleX(1f);
            icon.setScaleY(1f);
            // The hide runnable is kept so the next show can remove it before it fires.
            container.postDelayed(pendingHide = new Runnable() {
                @Override
                public void run() {
                    container.setVisibility(View.GONE);
                }
            }, HOLD_MS);
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 0.2f, 1.2f, 1f).setDuration(POP_MS);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 0.2f, 1.2f, 1f).setDuration(POP_MS);
        ObjectAnimator fade = ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f).setDuration(FADE_MS);
        // The fade waits for pop plus hold, 300 + 400 = 700 ms, and ends at 1000 ms.
        fade.setStartDelay(POP_MS + HOLD_MS);
        running = new AnimatorSet();
        running.playTogether(scaleX, scaleY, fade);
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.setVisibility(View.GONE);
                icon.setAlpha(1f);
            }
        });
        running.start();
    }
}
