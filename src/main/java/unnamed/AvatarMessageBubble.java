/*
 * Shows a user message as one composite component. On start it resolves the cached avatar file
 * and, if the file is there, adds a WebpOrGifComponent over it. That component gets avatar,
 * nickname, title and text children, built from getUserInfo() and the stored text.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.DraweeHolder;

import java.io.File;

public class AvatarMessageBubble extends ComponentHost
{
    private String avatarPath;
    private String frameImagePath;
    private String text;
    private int width;
    private DraweeHolder mDraweeHolder;

    public AvatarMessageBubble(Context context, DraweeHolder draweeHolder, String avatarPath, String frameImagePath, String text, int width)
	{
		super(context);
        this.mDraweeHolder = draweeHolder;
        this.avatarPath = avatarPath;
        this.frameImagePath = frameImagePath;
        this.text = text;
        this.width = width;
	}
	
    @Override
    public void start()
    {
        super.start();

        File avatarFile = CacheManager.getCacheFile(avatarPath);
        
        // With no cached avatar file, the host reports finished at once and adds no component, so
        // callers still get their completion notice.
        if(avatarFile == null || !avatarFile.exists())
        {
            notifyFinished();
            return;
        }
        

        addComponent(new WebpOrGifComponent(getContext(), mDraweeHolder, Uri.fromFile(avatarFile), CacheManager.getCacheFile(frameImagePath), width)
            .setCallback(this)
            .setView(getView())
            .addChild(new AvatarComponent(getContext(), getUserInfo().avatar))
            .addChild(new NicknameComponent(getContext(), getUserInfo().userName))
            .addChild(new TitleComponent(getContext(), getUserInfo().extraInfo))
            .addChild(new TextBubble(getContext(), text)));
    }
}
