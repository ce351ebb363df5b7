/*
 * Creates the followed-user rows with plain BaseFollowUserHolder instances, each given the
 * listener set at the time it is created.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class FollowSimpleAdapter extends RecyclerAdapter<FollowUserModel> {

    private FollowActionListener followListener;

    public FollowSimpleAdapter(List<FollowUserModel> datas, BasePage manager) {
        super(datas, manager);
    }

    public void setFollowListener(FollowActionListener listener) {
        this.followListener = listener;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View convertView = View.inflate(parent.getContext(), R.layout.item_user_follow, null);
        BaseFollowUserHolder holder = new BaseFollowUserHolder(manager, convertView);
        // The current field value is passed, so a listener set after holders exist does not reach
        // those holders through this call.
        holder.setListener(followListener);
        return holder;
    }
}
