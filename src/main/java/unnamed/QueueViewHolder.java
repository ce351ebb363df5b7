/*
 * One row of the queue list. bind fills the avatar, name, level badge and VIP tag from the entry's
 * user info and registers the holder as the click and long-click handler. Clicks are forwarded,
 * with the row's current adapter position, to the ItemActionListeners the adapter sets right after
 * each bind. A tap is caught on the root click view, and a long press on the whole item view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class QueueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private TextView nameView;
    private View rootClickView;
    private SimpleDraweeView avatarView;
    /**
     * Both listeners are set by the adapter on every bind and read on each click.
     */
    ChatQueueAdapter.ItemActionListener longClickListener, clickListener;
    private QueueEntry entry;
    private BasePage manager;
    private VipGradeTagView vipTag;
    private LevelBadgeView gradeBadge;

    public QueueViewHolder(View itemView, BasePage manager) {
        super(itemView);
        this.manager = manager;
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.my_avatar);
        rootClickView = itemView.findViewById(R.id.root_click_view);
        nameView = (TextView) itemView.findViewById(R.id.nickname);
        gradeBadge = new LevelBadgeView(itemView);
        vipTag = (VipGradeTagView) itemView.findViewById(R.id.viewVip);
    }

    public void bind(QueueEntry entry) {
        this.entry = entry;
        avatarView.setImageURI(entry.userInfo.getUserIcon());
        nameView.setText(entry.userInfo.getUserName());
        // Caps the name width at 100 dp, converted to pixels for this device.
        nameView.setMaxWidth(DensityUtils.dpToPx(itemView.getContext(), 100));
        // Only a grade of exactly 0 hides the level badge. The VIP tag, by contrast, is hidden for
        // any value of 0 or below.
        if (entry.userInfo.getUserGrade() == 0) {
            gradeBadge.setVisibility(View.GONE);
        } else {
            gradeBadge.setVisibility(View.VISIBLE);
            gradeBadge.setGrade(entry.userInfo.getUserGrade());
        }
        if (entry.userInfo.getVip() <= 0) {
            vipTag.setVisibility(View.GONE);
        } else {
            vipTag.setVisibility(View.VISIBLE);
            vipTag.setGrade(entry.userInfo.getVip());
        }
        itemView.setOnLongClickListener(this);
        rootClickView.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // getAdapterPosition returns the row's current position, or -1 if it has left the adapter;
        // the listeners ignore -1.
        clickListener.onItemAction(getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        longClickListener.onItemAction(getAdapterPosition());
        // Returning true marks the long press as handled.
        return true;
    }

    public void setClickListener(ChatQueueAdapter.ItemActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(ChatQueueAdapter.ItemActionListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
