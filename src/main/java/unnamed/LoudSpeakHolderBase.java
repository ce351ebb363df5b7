package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Base of the live-room banners that slide across the screen (loudspeaker, room entry): holds
 * the banner view, its animation settings and play state, and reports to the listener when it
 * is done.
 */
public abstract class LoudSpeakHolderBase {
    protected final View view;
    protected final BasePage manager;
    protected final PopupActionListener popupListener;
    protected TimeInterpolator interpolator;
    protected long duration;
    /**
     * True from the start of a play until the banner has left the screen.
     */
    public boolean playing;
    protected boolean isRunning;

    public LoudSpeakHolderBase(View view, PopupActionListener listener, BasePage manager) {
        this.view = view;
        this.popupListener = listener;
        this.manager = manager;
        initViews();
    }

    /**
     * Finds the child views of the banner.
     */
    public abstract void initViews();

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public View getView() {
        return view;
    }

    /**
     * Stops the running animation and clears the play state.
     */
    public void reset() {
        if (view != null) {
            view.animate().cancel();
        }
        playing = false;
        isRunning = false;
    }
}
