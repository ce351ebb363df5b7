/*
 * Recycler adapter that shows RecommendUserModel items, inflating item_recommend_user for every
 * view type and binding it through RecommendUserHolder2, with no header or position mapping of its
 * own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class RecommendUserAdapter extends RecyclerAdapter<RecommendUserModel> {

    public RecommendUserAdapter(List<RecommendUserModel> items, BasePage manager) {
        super(items, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_recommend_user, null);
        return new RecommendUserHolder2(manager, view);
    }
}
