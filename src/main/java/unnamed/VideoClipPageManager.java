/*
 * Builds the VideoClipPage with this page as its manager, stores it in the inherited itemHolder
 * field and returns it as the content view; incoming messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class VideoClipPageManager extends BasePage
{
    public VideoClipPageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container)
    {
        super(fragment, inflater, container);
        itemHolder = new VideoClipPage(this, inflater, container);
    }

    @Override
    public void handleMessage(Message msg)
    {
    }


    @Override
    public ContentView getContentView()
    {
        return itemHolder;
    }

}
