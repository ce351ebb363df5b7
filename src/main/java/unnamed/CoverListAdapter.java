/*
 * Feeds cover items into a RecyclerView with one extra leading cell. Position 0 always shows an
 * empty CoverItem, and later positions show the supplied list shifted by one. Every cell is a
 * CoverViewHolder2 built from the same layout, whatever the view type.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CoverListAdapter extends RecyclerView.Adapter {
  private List<CoverItem> covers = new ArrayList<>();

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((CoverViewHolder2) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    return createItemHolder(parent, position);
  }

  public CoverViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
    return new CoverViewHolder2(
        LayoutInflater.from(parent.getContext()).inflate(com.whammedia.uplivenew.R.layout.item_record_sticker, parent, false));
  }

  /**
   * Position 0 gets a new empty item on every bind; with covers [a, b], position 2 shows b. The
   * holder matches its selection by identity, so this blank cell is drawn unselected after any
   * rebind.
   */
  public void bindItem(CoverViewHolder2 holder, int position) {
    if (position == 0) {
      holder.bind(new CoverItem());
    } else {
      holder.bind(covers.get(position - 1));
    }
  }

  @Override
  public int getItemCount() {
    // A null list still yields the leading cell; otherwise the count is the list size plus one.
    if (covers == null) {
      return 1;
    } else {
      return covers.size() + 1;
    }
  }

  public void setCovers(List<CoverItem> covers) {
    // Keeps the given list itself and redraws all cells.
    this.covers = covers;
    notifyDataSetChanged();
  }
}
