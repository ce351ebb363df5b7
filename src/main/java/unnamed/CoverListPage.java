/*
 * Shows the cover list screen and fills it. The constructor makes a RecordPage both the content
 * view and the item holder, then starts a CoverLoadPresenter. That presenter's message 101
 * delivers the loaded list into the view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class CoverListPage extends BasePage {

  public RecordPage coverListView;

  private CoverLoadPresenter coverLoader;

  public CoverListPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
    super(fragment, inflater, container);
    coverListView = new RecordPage(this, inflater, container);
    itemHolder = coverListView;
    coverLoader = new CoverLoadPresenter(this);
    setItemHolder(coverListView);
    coverLoader.loadCovers();
  }

  @Override
  public void handleMessage(Message msg) {
    // Other message codes, including the presenter's error code, are ignored by this switch.
    switch (msg.what) {
      // covers loaded
      case 101:
        coverListView.setStickers((List<CoverItem>) msg.obj);
        break;
    }
  }

  @Override
  public ContentView getContentView() {
    return coverListView;
  }
}
