package unnamed;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

/**
 * A user's profile shown over a cached animated image (a gift effect or a mount): the animation
 * with its second resource, the user's avatar and nickname, and a line of text. The animation runs
 * playTimes plays; a preview passes a large count so it keeps playing until it is removed.
 */
public class ProfileAnimationScene extends ComponentHost {
    private final DraweeHolder draweeHolder;
    private final String animationPath;
    private final String resourcePath;
    private final String text;
    private final int playTimes;

    public ProfileAnimationScene(Context context, DraweeHolder draweeHolder, String animationPath, String resourcePath, String text, int playTimes) {
        super(context);
        this.draweeHolder = draweeHolder;
        this.animationPath = animationPath;
        this.resourcePath = resourcePath;
        this.text = text;
        this.playTimes = playTimes;
    }

    /**
     * For a preview inside a view of the given size. The components take their bounds from the
     * view they are drawn on, so the size needs no further handling here.
     */
    public ProfileAnimationScene(Context context, DraweeHolder draweeHolder, String animationPath, String resourcePath, String text, int playTimes, int width, int height) {
        this(context, draweeHolder, animationPath, resourcePath, text, playTimes);
    }

    @Override
    public void start() {
        super.start();

        File animationFile = CacheManager.getCacheFile(animationPath);
        // Without the cached animation the scene ends at once and adds no components.
        if (animationFile == null || !animationFile.exists()) {
            notifyFinished();
            return;
        }

        addComponent(new WebpOrGifComponent(getContext(), draweeHolder, Uri.fromFile(animationFile), CacheManager.getCacheFile(resourcePath), playTimes)
            .setCallback(this)
            .setView(getView())
            .addChild(new AvatarComponent(getContext(), getUserInfo().avatar))
            .addChild(new NicknameComponent(getContext(), getUserInfo().userName))
            .addChild(new TextBubble(getContext(), text)));
    }
}
