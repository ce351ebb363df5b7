/*
 * Asks a WearGiftModel for the cover list and reports the outcome to its page host as messages.
 * The loaded list goes out as message 101 and a failure as empty message 10000.
 */
package unnamed;

import java.util.List;

public class CoverLoadPresenter extends MessageSender {
  private WearGiftLoader dataSource;

  public CoverLoadPresenter(PageHost host) {
    super(host);
    dataSource = new WearGiftModel(host.activity);
  }

  public void loadCovers() {
    dataSource.requestGifts(new RequestCallbacks.SuccessCallback() {
      @Override
      public void onSuccess(Object object) {
        // The cast is unchecked, so the data source must deliver a List of CoverItem.
        handleCovers((List<CoverItem>) object);
      }

      public void handleCovers(List<CoverItem> covers) {
        // 101: covers loaded
        sendObjectMessage(101, covers);
      }
    }, new RequestCallbacks.ErrorCallback() {
      @Override
      public void onError(Object object) {
        sendEmptyMessage(10000);
      }
    });
  }
}
