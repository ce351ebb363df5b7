/*
 * Shows a list of RankCloakingUserModel entries with CloakingUserToggleHolder rows. The
 * RecyclerView callbacks pass through to createHolder and bindHolder, and setUsers replaces the
 * data and redraws every row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.RankCloakingUserModel;

import java.util.ArrayList;
import java.util.List;

public class RankCloakingAdapter extends RecyclerView.Adapter {

    /**
     * Package-private and starts empty, so the count is 0 before setUsers is called.
     */
    List<RankCloakingUserModel> users = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds only because onCreateViewHolder always returns a
        // CloakingUserToggleHolder.
        bindHolder((CloakingUserToggleHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public void setUsers(List<RankCloakingUserModel> users) {
        // Stores the given list itself; a null list makes getItemCount return 0.
        this.users = users;
        notifyDataSetChanged();
    }

    public CloakingUserToggleHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the RecyclerView's layout params without
        // attaching the view; RecyclerView attaches it.
        return new CloakingUserToggleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_follow, parent, false));
    }

    public void bindHolder(CloakingUserToggleHolder holder, int position) {

        holder.bind(users.get(position));
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }


}
