/*
 * Top-three rank view that inflates view_rank_top and fills the three slot positions with
 * RankHostHolder instances instead of the base RankItemHolder3 ones.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.mall.RankTypeModel;

public class RankTopHolder extends RankBaseHolder {

    public RankTopHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, RankTypeModel typeModel) {
        super(manager, inflater, container, typeModel);
        inflateView(R.layout.view_rank_top, inflater, container);
    }

    /**
     * Uses the same three view ids and indices 0 to 2 as the base class, so bindRankData and
     * clearItems drive these holders unchanged.
     */
    @Override
    public void createSlots() {
        firstSlot = new RankHostHolder(manager, view.findViewById(R.id.item_host_view_index0), 0);
        secondSlot = new RankHostHolder(manager, view.findViewById(R.id.item_host_view_index1), 1);
        thirdSlot = new RankHostHolder(manager, view.findViewById(R.id.item_host_view_index2), 2);
    }
}
