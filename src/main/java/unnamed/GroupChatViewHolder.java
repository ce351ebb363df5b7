/*
 * Chat list row for group chats. It adds a nested list of member avatar images to the base row.
 * When the model has group info, it sets the title to the group name and opens ChatActivity with
 * that info on click.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class GroupChatViewHolder extends BaseChatViewHolder {
    private UrlAdapter groupAvatarAdapter;

    GroupChatViewHolder(View itemView, BasePage manager) {
        super(itemView, manager);

        RecyclerView listAvatars = (RecyclerView) itemView.findViewById(R.id.list_avatars);
        listAvatars.setLayoutManager(new GroupAvatarLayoutManager());
        groupAvatarAdapter = new UrlAdapter();
        listAvatars.setAdapter(groupAvatarAdapter);
    }

    @Override
    public void bindData(ChatListModel model) {
        // Base binding runs first, so preview, time, badge and long press are set before the group
        // fields.
        super.bindData(model);

        if (model.getGroupInfo() != null) {
            groupAvatarAdapter.setUrls(model.getGroupInfo().getAvatars());
            titleView.setText(model.getGroupInfo().getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The handler reads the chatListModel field at click time, so it follows the
                    // latest bound model; the group info goes into the bundle under
                    // KEY_GROUP_INFO.
                    if (chatListModel.getGroupInfo() != null) {

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_GROUP_INFO", chatListModel.getGroupInfo());
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), ChatActivity.class, bundle);
                    }
                }
            });
        }
    }
}
