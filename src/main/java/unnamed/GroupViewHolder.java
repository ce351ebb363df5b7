/*
 * Row of the group list: shows a group's name and its member avatars in a nested RecyclerView laid
 * out by GroupAvatarLayoutManager. bind stores the group, and the click handler reads it to open
 * the chat screen with that group under "KEY_GROUP_INFO" and to log a click event.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private TextView nameView;
	private UrlAdapter avatarAdapter;
	private GroupInfo group;

	GroupViewHolder(View itemView) {
		super(itemView);

		nameView = (TextView) itemView.findViewById(R.id.tv_group_name);
		RecyclerView avatarView = (RecyclerView) itemView.findViewById(R.id.rv_avatars);
		avatarView.setLayoutManager(new GroupAvatarLayoutManager());
		avatarAdapter = new UrlAdapter();
		avatarView.setAdapter(avatarAdapter);
	}

	public void bind(GroupInfo group) {
		this.group = group;
		// The listener is set again on each bind, but a click reads the group stored by the latest
		// bind, so a recycled row opens the chat for the group it now shows.
		itemView.setOnClickListener(this);

		nameView.setText(group.getName());
		avatarAdapter.setUrls(this.group.getAvatars());
		avatarAdapter.notifyDataSetChanged();

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		IntentNavigator.startActivityWithParcelable(itemView.getContext(), ChatActivity.class, "KEY_GROUP_INFO", group);
		// 进入群聊天页面之统计
		AnalyticsTracker.onEvent("im_group_list_click");
	}
}
