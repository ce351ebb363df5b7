/*
 * Supplies group lists to its page as message 101 through the MessageSender base. loadGroupList
 * fetches from the server, but on success it sends every row of the local GroupInfo table rather
 * than the fetched items. loadLocalGroups sends only local rows whose status is 0.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.gd.GroupInfoDao;

import java.util.List;

public class GroupListLoader extends MessageSender {

	private GroupApi groupRequest;
	private GroupInfoDao groupInfoDao;

	public GroupListLoader(BasePage manager) {
		super(manager);

		groupRequest = new GroupApiClient(manager.context);
		groupInfoDao = DaoManager2.getDefaultDaoSession().getGroupInfoDao();
	}

	public void loadGroupList() {
		groupRequest.fetchGroupList(new ApiCallbacks.SuccessCallback<List<GroupInfo>>() {

			@Override
			public void onSuccess(List<GroupInfo> items) {
				handleGroups(items);
			}

			public void handleGroups(List<GroupInfo> groups) {
				// A null result sends nothing, so the loading dialog that the page dismisses on
				// 101 stays up.
				if (groups != null) {
					sendObjectMessage(101, DaoManager2.getDefaultDaoSession().getGroupInfoDao().loadAll());
				}
			}
		}, null);
	}

	private boolean containsGid(List<GroupInfo> groups, Long gid) {
		for (GroupInfo group : groups) {
			if (group.getGid().equals(gid)) {
				return true;
			}
		}
		return false;
	}

	public void loadLocalGroups() {
		sendObjectMessage(101, groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.Status.eq(0)).list());
	}
}
