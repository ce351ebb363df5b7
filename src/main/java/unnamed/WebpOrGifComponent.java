package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

/**
 * Plays a cached animated gift image (webp or gif) full screen through the animation view's
 * DraweeHolder, with its sound when a sound file is cached, once per play. It sits at the screen
 * origin, so its children (avatar, nickname, title, text) are placed in screen coordinates. When
 * the plays are over the callback removes it, which ends the scene.
 */
public class WebpOrGifComponent extends AnimatedComponent {
    /** Time given to one play of the animated image. */
    private static final int PLAY_DURATION_MS = 3000;

    private final DraweeHolder draweeHolder;
    private final Uri imageUri;
    private final File soundFile;
    private final int playTimes;

    public WebpOrGifComponent(Context context, DraweeHolder draweeHolder, Uri imageUri, File soundFile, int playTimes) {
        super(context);
        this.draweeHolder = draweeHolder;
        this.imageUri = imageUri;
        this.soundFile = soundFile;
        this.playTimes = playTimes;
    }

    /** The callback is told to remove this component once the plays are over. */
    public WebpOrGifComponent setCallback(ComponentCallback callback) {
        setParent(callback);
        return this;
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Start and end are both the origin; the animator only supplies the play time, for
        // example 2 plays give 6000 ms.
        ValueAnimator animator = ValueAnimator.ofObject(this, new Transform(0, 0), new Transform(0, 0));
        animator.setDuration(PLAY_DURATION_MS * Math.max(1, playTimes));
        return animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (draweeHolder != null) {
            draweeHolder.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setAutoPlayAnimations(true)
                    .setOldController(draweeHolder.getController())
                    .build());
        }
        if (soundFile != null && soundFile.exists()) {
            SoundBubble sound = new SoundBubble(getContext(), soundFile);
            addChild(sound);
            sound.play();
        }
    }

    @Override
    protected Drawable createDrawable() {
        // The animated image is drawn by the view through the DraweeHolder, not by this component.
        return null;
    }

    @Override
    protected Rect getBounds() {
        return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (draweeHolder != null) {
            // Clears the image from the view when the gift is over.
            draweeHolder.setController(null);
        }
    }
}
