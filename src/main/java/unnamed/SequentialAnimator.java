/*
 * Plays a list of AnimatorSets one after another. It registers itself as each set's listener and
 * starts the next set from onAnimationEnd. In mode 0 each set is removed from the list as it
 * starts, so the sequence plays once and the outer listener then gets onAnimationEnd with a null
 * animator. Any other mode cycles through clones of the sets without end. stop clears the running
 * flag, which breaks the chain, and cancels the current set and those still listed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

public class SequentialAnimator implements Animator.AnimatorListener {
    public static int repeatMode = 1;
    private String TAG = "";
    AnimatorSet currentAnimator;
    private List<AnimatorSet> animators;
    private Animator.AnimatorListener listener;
    private boolean running;
    /**
     * 0 plays once and empties the list; any other value loops. start() without an argument keeps
     * the last value.
     */
    private int repeatModel = 0;
    /**
     * Index of the set last played in looping mode; starting at -1 makes the first play use index
     * 0. With 3 sets the order is 0, 1, 2, 0, and so on.
     */
    private int currentIndex = -1;

    public SequentialAnimator() {
        this.animators = new ArrayList<>();
    }

    public void addAnimators(AnimatorSet... animatorSets) {
        for (AnimatorSet set : animatorSets) {
            animators.add(set);
        }
    }

    public void setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
    }

    public void start() {
        running = true;
        playNext();
    }

    public void start(int repeatModel) {
        this.repeatModel = repeatModel;
        running = true;
        playNext();
    }

    private void playNext() {
        if (running) {

            if (repeatModel == 0) {
                if (AppUtils.isListNotEmpty(animators)) {
                    currentAnimator = animators.remove(0);
                    currentAnimator.addListener(SequentialAnimator.this);
                    currentAnimator.start();
                } else {
                    if (listener != null) {
                        // An empty list ends the run at once and reports to the outer listener
                        // with a null animator.
                        listener.onAnimationEnd(null);
                    }
                }
            } else {
                // repeating: cycle through the sets, playing a clone so the originals can be replayed
                currentIndex++;
                if (currentIndex >= animators.size()) {
                    currentIndex = 0;
                }
                if (AppUtils.isListNotEmpty(animators)) {
                    currentAnimator = animators.get(currentIndex).clone();
                    currentAnimator.addListener(SequentialAnimator.this);
                    currentAnimator.start();
                } else {
                    if (listener != null) {
                        listener.onAnimationEnd(null);
                    }
                }
            }
        }

    }

    public void stop() {
        running = false;
        if (currentAnimator != null) {
            cancelAnimator(currentAnimator);
        }
        if (AppUtils.isListNotEmpty(animators)) {
            for (AnimatorSet animatorSet : animators) {
                cancelAnimator(animatorSet);
            }
        }
    }

    public void cancelAnimator(AnimatorSet animator) {
        if (animator != null) {
            // 这里会有意向不到的错
            try {
                animator.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls this after a set is cancelled, but stop has already cleared running
        // by then, so no next set starts.
        if (running) {
            playNext();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Each set's cancellation is forwarded to the outer listener, whereas an end is reported
        // only once for the whole run, and only in mode 0.
        if (listener != null) {
            listener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
