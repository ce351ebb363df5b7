/*
 * Shows cloaked rank users in a grid by supplying a grid adapter to the shared list presenter and
 * sending each loaded list to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.RankCloakingUserModel;

import java.util.List;
import android.support.annotation.NonNull;

public class RankCloakingListHolder extends BaseListPresenter<RankCloakingUserModel> {
    public RankCloakingListHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
    }

    @Override
    protected void setupRecyclerView() {
        // The grid adapter must be assigned before super.setupRecyclerView runs.
        adapter = new RankCloakingGridAdapter();
        super.setupRecyclerView();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * The cast relies on setupRecyclerView having assigned the grid adapter.
     */
    @Override
    public void onDataLoaded(List<RankCloakingUserModel> users) {
        ((RankCloakingGridAdapter)adapter).setUsers(users);
    }
}
