package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

/**
 * The small-video contribution list, ranked in list order.
 */
public class ContributionListAdapter extends RecyclerView.Adapter<ContributionViewHolder> {
    private final List<MallGiftSmallVideoRank.TopUser> users;
    private final BasePage manager;

    public ContributionListAdapter(List<MallGiftSmallVideoRank.TopUser> users, BasePage manager) {
        this.users = users;
        this.manager = manager;
    }

    @Override
    public ContributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContributionViewHolder(manager, ContributionViewHolder.createRow(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ContributionViewHolder holder, int position) {
        holder.getRankText().setVisibility(android.view.View.VISIBLE);
        holder.bindUser(users.get(position), position);
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }
}
