/*
 * Creates swipeable followed-user rows and, as their slide listener, keeps at most one row's menu
 * open at a time. Every holder shares one StatusHolder, so setSlideEnabled switches sliding for
 * all rows at once and then rebinds them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.SlidingButtonView;

import java.util.List;

/*
 * 滑动item出现菜单
 */
public class FollowSlideAdapter extends RecyclerAdapter<FollowUserModel> implements SlidingButtonView.SlideListener {

    /**
     * The row whose menu was reported open last, or null when none is known to be open.
     */
    private SlidingButtonView openMenuView;
    /**
     * One object shared by every holder, so a change to its status is seen by all rows.
     */
    private StatusHolder slideState = new StatusHolder();

    public FollowSlideAdapter(List<FollowUserModel> datas, BasePage manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View convertView = View.inflate(parent.getContext(), R.layout.item_user_follow_slide, null);
        FollowUserSlideHolder holder = new FollowUserSlideHolder(manager, convertView, this);
        holder.setFollowStatus(slideState);
        return holder;
    }

    public void setSlideEnabled(boolean slideEnabled) {
        // 0 means sliding is enabled and 1 means disabled.
        slideState.status = slideEnabled ? 0 : 1;
        if (openMenuView != null) {
            openMenuView.closeMenu();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onMenuIsOpen(View view) {
        openMenuView = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // When another row starts a touch, the open menu closes, so at most one menu stays open.
        if (openMenuView != null && openMenuView != slidingButtonView) {
            openMenuView.closeMenu();
            openMenuView = null;
        }
    }

    @Override
    public boolean isOpenMenu() {
        // Closes the open menu, if there is one, and reports whether one was open.
        if (openMenuView != null) {
            openMenuView.closeMenu();
            openMenuView = null;
            return true;
        } else {
            return false;
        }
    }
}
