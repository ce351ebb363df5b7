/*
 * A component with no drawable and no bounds that prepares a MediaPlayer from a cached sound file
 * when it is built. play replays the sound from the start, and destroy closes the file stream and
 * releases the player.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class SoundBubble extends DrawableComponent
{
    
	private MediaPlayer mediaPlayer = new MediaPlayer();
    

    FileInputStream fileStream;
    
	SoundBubble(Context context, File cacheFile)
	{
		super(context);
        
        try
        {
            mediaPlayer.reset();
            // A missing file leaves the player reset with no data source; preparation errors are
            // only printed.
            if (cacheFile.exists())
            {
                fileStream = new FileInputStream(cacheFile);
                mediaPlayer.setDataSource(fileStream.getFD());
                mediaPlayer.prepare();
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
	}
	
    public void play()
    {
        try
        {
            // Seeking to 0 first makes each call play from the beginning; exceptions are logged
            // rather than rethrown.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
        catch(Exception e)
        {
            Logger.error(e);
        }
    }
    
	@Override
	protected Drawable createDrawable()
	{
		return null;
	}

	@Override
	protected Rect getBounds()
	{
		return null;
	}

	@Override
	public void destroy()
	{
        try
        {
            if(fileStream != null) fileStream.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        
        try
        {
            if(mediaPlayer != null)
            {
                try
                {
                    // stop has its own catch because it throws IllegalStateException in some
                    // player states, and release must still run afterwards.
                    mediaPlayer.stop();
                }
                catch(IllegalStateException e)
                {
                    Logger.error(e);
                }
                mediaPlayer.release();
                // Set to null so that a second destroy skips the release.
                mediaPlayer = null;
            }
        }
        catch(Exception ex)
        {
            Logger.error(ex);
        }
        
        
		super.destroy();
	}
    
}
