/*
 * Creates the items of a horizontal label row. Every holder is a WideLiveItemHolder in host mode
 * with a left padding; it reports the e_explore_new_click event name and shares one room list and
 * one click listener. setLabels refills that shared list in place, so holders already created see
 * the new rooms through the same reference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageLabelAdapter extends RecyclerAdapter<LiveListModel> {
    private List<LiveListModel> labels;
    private ToggleState2 itemClickListener;
    private LayoutInflater inflater;

    public LanguageLabelAdapter(List<LiveListModel> data, BasePage manager) {
        super(data, manager);
        inflater = LayoutInflater.from(manager.activity);
        labels = new ArrayList<>();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_language_label_horizon, parent, false);
        WideLiveItemHolder holder = new WideLiveItemHolder(manager, itemView, "e_explore_new_click", true);
        itemView.setPadding(manager.getActivity().getResources().getDimensionPixelSize(R.dimen.ymall_value_5), 0, 0, 0);
        holder.setRoomList(labels);
        // The listener is read when a holder is created, so a listener set later reaches only
        // holders made after that.
        holder.setListener(itemClickListener);
        holder.setHostMode(true);
        return holder;
    }

    public void setItemClickListener(ToggleState2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given rows; null or empty input leaves the list empty.
     */
    public void setLabels(List<? extends LiveListModel> labels) {
        this.labels.clear();
        if (AppUtils.isListNotEmpty(labels)) {
            this.labels.addAll(labels);
        }
    }
}
