/*
 * Manages one popup bubble placed at a random point in the middle band of the screen, with a
 * circular touch area around it. start builds a container holding a wobble sprite, an avatar, a
 * combo counter and a countdown, adds a rising fade effect, and then applies the stored badge
 * count and time left. A callback on the container advances a state machine each time the
 * container reports it has finished. ENTER goes to NORMAL idling, or straight to an exit if one
 * was requested meanwhile; NORMAL goes to one of the two exits. After an exit the container is
 * destroyed and the scene reports that it has finished.
 */
package unnamed;

import android.util.DisplayMetrics;

import java.util.Random;

public abstract class TimedPopupScene extends ComponentHost {
    public BasePage manager;
    protected float x;
    protected float y;
    protected float touchRadius;

    protected int badgeCount;
    protected ComboCounterSprite comboSprite;
    protected CountdownSprite countdownSprite;
    protected WobbleSprite wobbleSprite;
    protected int timeLeft;
    protected String transactionId;
    protected BubbleState state = BubbleState.ENTER;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    protected boolean leaving = false;
    protected boolean timedOut = false;

    public TimedPopupScene(BasePage manager) {
        super(manager.context);
        this.manager = manager;
        DisplayMetrics dm = manager.context.getResources().getDisplayMetrics();
        Random rg = new Random();
        // x lands between 20% and 80% of the screen width, and y between 30% and 50% of its
        // height.
        x = dm.widthPixels * (0.2f + 0.6f * rg.nextFloat() );
        y = dm.heightPixels * (0.3f + 0.2f * rg.nextFloat() );
        // Radius of 80dp, used by containsPoint.
        touchRadius = DensityUtils.dip2px(manager.context, 80);
    }

    public boolean containsPoint(float tx, float ty) {
        // Compares squared distances, so no square root is needed. A point 60dp away is inside; a
        // point 80dp or more away is not.
        return (x - tx) * (x - tx) + (y - ty) * (y - ty) < touchRadius * touchRadius;
    }

    protected abstract WobbleSprite createWobbleSprite();

    protected FloatBubble container;

    protected FloatBubble createContainer() {
        return new FloatBubble(getContext(), new Transform(x, y));
    }

    /**
     * Until this runs, the container and sprites are null. setBadgeCount and setTimeLeft called
     * earlier only store their values, which are applied at the end of this method.
     */
    @Override
    public void start() {
        super.start();
        container = createContainer();
        container.init();
        container.setView(this.getView());
        getComponents().add(container);

        wobbleSprite = createWobbleSprite();
        container.addChild(wobbleSprite);

        container.addChild(new TruncatedAvatarBubble(getContext(), getUserInfo()));
        container.addChild(comboSprite = new ComboCounterSprite(getContext()));
        container.addChild(countdownSprite = new CountdownSprite(getContext(), this));
        // Advances the bubble's lifecycle each time the container's animation finishes
        container.setParent(new ComponentCallback() {
            @Override
            public void onComponentFinished(DrawableComponent component) {
                switch (state) {
                    case ENTER:
                        // timedOut is checked before leaving, so a bubble asked to do both takes
                        // the timeout exit.
                        if (timedOut == true) {
                            state = BubbleState.TIMEOUT;
                            container.flyOut();
                        } else if (leaving) {
                            state = BubbleState.LEAVE;
                            dismissContainer();
                        } else {
                            state = BubbleState.NORMAL;
                            container.startIdleLoop();
                        }
                        break;
                    case NORMAL:
                        if (timedOut == true) {
                        state = BubbleState.TIMEOUT;
                        container.flyOut();
                    } else {
                        state = BubbleState.LEAVE;
                        dismissContainer();
                    }
                        break;
                    // Both exits end the same way, after the fly-out or dismiss animation has
                    // finished.
                    case LEAVE:
                    case TIMEOUT:
                        container.destroy();
                        getComponents().remove(container);
                        notifyFinished();
                        break;
                }
            }
        });

        this.addComponent(new RisingFadeSprite(getContext(), new Transform(x, y)));

        comboSprite.setCount(badgeCount);
        countdownSprite.updateSecondsLeft(timeLeft);
    }

    public void updatePosition(int newX, int newY) {
        // The container clamps the requested point. Only the stored x and y change here.
        Transform validPos = container.clampPosition(new Transform(newX, newY));
        x = validPos.getX();
        y = validPos.getY();
    }

    /**
     * Setting the badge count to 0 makes the combo counter show a negative floating delta if the
     * count was above 0. In ENTER the flag is read when the entry animation finishes; in NORMAL
     * the idle animation is cancelled instead.
     */
    public TimedPopupScene leave() {
        leaving = true;
        setBadgeCount(0);
        if (state == BubbleState.NORMAL)
            container.getAnimator().cancel();
        return this;
    }

    /**
     * Passing 0 marks the countdown as finished, so its own timer does not call timeOut again.
     */
    public TimedPopupScene timeOut() {
        timedOut = true;
        setTimeLeft(0);
        if (state == BubbleState.NORMAL)
            container.getAnimator().cancel();
        return this;
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
        if (comboSprite != null)
            comboSprite.setCount(count);
    }


    public void setTimeLeft(int seconds) {
        timeLeft = seconds;
        if (countdownSprite != null)
            countdownSprite.updateSecondsLeft(seconds);
    }

    protected void dismissContainer() {
        container.dismiss();
    }

    /**
     * Pulses only while the bubble is idling in NORMAL.
     */
    public void startPulse() {
        if (wobbleSprite != null && state == BubbleState.NORMAL)
            wobbleSprite.startPulse();
    }
}
