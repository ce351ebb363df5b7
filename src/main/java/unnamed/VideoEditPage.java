/*
 * Hosts the video edit screen. The constructor makes a VideoEditView the item holder and content
 * view, and incoming messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class VideoEditPage extends BasePage{

  VideoEditView videoEditView;

  public VideoEditPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
    super(fragment, inflater, container);
    videoEditView = new VideoEditView(this, inflater, container);
    itemHolder = videoEditView;
  }

  @Override
  public void handleMessage(Message msg) {

  }

  @Override
  public ContentView getContentView() {
    return videoEditView;
  }
}
