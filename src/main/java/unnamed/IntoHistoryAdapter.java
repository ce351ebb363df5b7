/*
 * Adapter over entry history records for a room, one IntoHistoryHolder per record inflated from
 * item_into_room_history. RecyclerView's create and bind callbacks delegate to createHolder and
 * bindHolder, which pass the page through to the holder. setData keeps the given list reference
 * and refreshes everything.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.ArrayList;
import java.util.List;

public class IntoHistoryAdapter extends RecyclerView.Adapter {

    private BasePage manager;
    private List<RoomNormalIntoHistory.IntoHistoryInfo> intoHistoryList = new ArrayList<>();

    public IntoHistoryAdapter(BasePage manager) {
        this.manager = manager;
    }

    public void setData(List<RoomNormalIntoHistory.IntoHistoryInfo> intoHistoryList) {
        // The caller's list is kept as is, so a later clear() empties that same list object.
        this.intoHistoryList = intoHistoryList;
        notifyDataSetChanged();
    }

    public void clear() {
        intoHistoryList.clear();
        notifyDataSetChanged();
    }

    public IntoHistoryHolder createHolder(ViewGroup parent, int viewType) {
        return new IntoHistoryHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_into_room_history, parent, false), manager);
    }

    public void bindHolder(IntoHistoryHolder holder, int position) {
        holder.bindInfo(intoHistoryList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return intoHistoryList == null ? 0 : intoHistoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((IntoHistoryHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
