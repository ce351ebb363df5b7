/*
 * Draws one cover cell and handles taps on it, keeping a single selection shared by all holders
 * through static fields. bind paints the highlight and download state for the item. Tapping an
 * item whose resource is not cached starts a download and shows progress. Tapping any other item
 * moves the highlight here and posts a ResourceSelectEvent. Download callbacks reach this holder's
 * ProgressCallback methods, which switch the download icon and progress bar.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CoverViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener,
    ProgressCallback {
  private SimpleDraweeView thumbnailView;
  private ImageView downloadIcon;
  private ProgressBar progressBar;

  private CoverItem item;
  /**
   * Static, so one selected view and item exist across every holder. The view reference lets a new
   * selection reset the old cell's background.
   */
  private static View selectedItemView;
  /** The item whose view should be shown highlighted when bound. */
  private static CoverItem selectedItem;

  CoverViewHolder2(View itemView) {
    super(itemView);

    thumbnailView = (SimpleDraweeView) itemView.findViewById(R.id.icon);
    downloadIcon = (ImageView) itemView.findViewById(com.whammedia.uplivenew.R.id.download_icon);
    progressBar = (ProgressBar) itemView.findViewById(com.whammedia.uplivenew.R.id.progressBar);
    // Stays hidden until a download starts.
    progressBar.setVisibility(View.GONE);

    itemView.setOnClickListener(this);
  }

  public void bind(CoverItem coverItem) {
    item = coverItem;
    progressBar.setVisibility(View.GONE);

    // Matches by reference, so an equal but distinct CoverItem object is not shown selected.
    if (coverItem == selectedItem) {
      selectedItemView = itemView;
      itemView.setBackgroundResource(com.whammedia.uplivenew.R.drawable.sticker_item_background_selected);
    } else {
      // A recycled view that held the selection may now show another item. Dropping the stale
      // reference stops a later tap from resetting this view's new background.
      if (selectedItemView == itemView) {
        selectedItemView = null;
      }
      itemView.setBackgroundResource(com.whammedia.uplivenew.R.drawable.sticker_item_background_normal);
    }

    if (coverItem.resourceUrl != null) {
      if (coverItem.thumbnailUrl != null) {
        thumbnailView.setImageURI(coverItem.thumbnailUrl);
      }

      // The download icon shows only while the resource is not yet cached.
      if (CacheManager.isCached(coverItem.resourceUrl)) {
        downloadIcon.setVisibility(View.GONE);
      } else {
        downloadIcon.setVisibility(View.VISIBLE);
      }
    } else {
      // Items without a resource, such as the adapter's leading blank item, end up with the fixed
      // gallery image and no download controls.
      if (coverItem.thumbnailUrl != null) {
        thumbnailView.setImageURI(coverItem.thumbnailUrl);
      }

      thumbnailView.setImageResource(com.whammedia.uplivenew.R.drawable.record_gallery);
      downloadIcon.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // An uncached resource starts a download whose callback updates this holder only while it
    // still shows that item, and returns without selecting. A second tap before the download
    // finishes enqueues another request.
    if (item.resourceUrl != null && !CacheManager.isCached(item.resourceUrl)) {
      final CoverItem downloadItem = item;
      CacheManager.enqueue(new DownloadRequest().setUrl(item.resourceUrl).setCallback(new ProgressCallback() {
        @Override
        public void onSuccess() {
          if (item == downloadItem) {
            CoverViewHolder2.this.onSuccess();
          }
        }

        @Override
        public void onProgress(float progress, long downloaded, long total) {
          if (item == downloadItem) {
            CoverViewHolder2.this.onProgress(progress, downloaded, total);
          }
        }

        @Override
        public void onFailure(Throwable reason) {
          if (item == downloadItem) {
            CoverViewHolder2.this.onFailure(reason);
          }
        }
      }));
      progressBar.setVisibility(View.VISIBLE);
      return;
    }

    // Clears the previous cell's highlight before claiming the selection, so at most one cell
    // stays highlighted.
    if (selectedItemView != null) {
      selectedItemView.setBackgroundResource(com.whammedia.uplivenew.R.drawable.sticker_item_background_normal);
    }
    selectedItemView = itemView;
    selectedItem = item;
    selectedItemView.setBackgroundResource(com.whammedia.uplivenew.R.drawable.sticker_item_background_selected);

    // For the blank item the posted URL is null.
    EventBusHelper.post(new ResourceSelectEvent(item.resourceUrl));
  }

  @Override
  public void onSuccess() {
    downloadIcon.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onProgress(float progress, long downloaded, long total) {
    // Truncates the float, so 42.9 becomes 42.
    progressBar.setProgress((int) progress);
  }

  @Override
  public void onFailure(Throwable reason) {
    progressBar.setVisibility(View.GONE);
    downloadIcon.setVisibility(View.VISIBLE);
  }
}
