/*
 * Hosts a CoverPickPage built in the constructor with this page as its manager and returns it as
 * the content view; incoming messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class CoverPickPageManager extends BasePage
{
    CoverPickPage coverPage;

    public CoverPickPageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container)
    {
        super(fragment, inflater, container);
        coverPage = new CoverPickPage(this, inflater, container);
    }

    @Override
    public void handleMessage(Message msg)
    {

    }

    @Override
    public ContentView getContentView()
    {
        return coverPage;
    }
}
