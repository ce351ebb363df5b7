/*
 * Shows RankCloakingUserModel entries with CloakingUserHolder rows, using the same flow as the
 * toggle variant. onCreateViewHolder goes to createHolder, onBindViewHolder goes to bindHolder,
 * and setUsers swaps the list and refreshes everything.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.RankCloakingUserModel;

import java.util.ArrayList;
import java.util.List;

public class RankCloakingGridAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so no rows show until setUsers provides data.
     */
    private List<RankCloakingUserModel> users = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast is valid because createHolder is the only source of holders.
        bindHolder((CloakingUserHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public void setUsers(List<RankCloakingUserModel> users) {
        // A null list is accepted; getItemCount then reports 0 rows.
        this.users = users;
        notifyDataSetChanged();
    }

    public CloakingUserHolder createHolder(ViewGroup parent, int viewType) {
        return new CloakingUserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_follow, parent, false));
    }

    public void bindHolder(CloakingUserHolder holder, int position) {

        holder.bind(users.get(position));
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }


}
