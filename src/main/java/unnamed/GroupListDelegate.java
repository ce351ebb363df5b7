/*
 * Drives the group list screen. The constructor builds a GroupListView as content, shows a loading
 * dialog, registers on the event bus and asks GroupListLoader for the server list. Loader results
 * arrive as message 101, which closes the dialog and passes the groups to the view. Resume and the
 * update events reload the locally stored groups and re-check the create button's visibility.
 * Registering in the constructor is paired with unregistering in onDestroy, so the delegate stops
 * receiving events once destroyed.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群列表模块
 */
public class GroupListDelegate extends BasePage {

	private GroupListLoader loader;
	private GroupListView groupListView;

	public GroupListDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup view) {
		super(fragment, inflater, view);

		groupListView = new GroupListView(this, inflater, view);
		itemHolder = groupListView;
		loader = new GroupListLoader(this);

		showDefaultLoadingDialog();
		EventBusHelper.register(this);

		loader.loadGroupList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusHelper.unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		loader.loadLocalGroups();
		groupListView.refreshPermissionView();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			case 101:
				dismissLoadingDialog();
				groupListView.showGroups((List) message.obj);
				break;
			default:
				break;
		}

	}

	@Override
	public ContentView getContentView() {
		return itemHolder;
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onUpdateGroupList(GroupListUpdateEvent event) {
		loader.loadLocalGroups();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGroupInfo(GroupListHolder holder) {
		// A GroupListHolder whose groups are null is ignored, and the list already on screen stays
		// as it is.
		if (holder.groups != null) {
			groupListView.showGroups(holder.groups);
		}
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onGroupInfoUpdateEvent(GroupInfoUpdateEvent event) {
		loader.loadLocalGroups();
		groupListView.refreshPermissionView();
	}
}
