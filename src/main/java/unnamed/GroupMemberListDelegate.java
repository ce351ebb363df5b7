/*
 * Member list view for one group, with three modes: 0 browses members, 1 picks members to remove,
 * 2 picks a new owner. It pages members through its BasePage. refresh and loadNextPage send
 * message 100 with an ImGroupUsers.Request. The page feeds replies back through onUsersLoaded,
 * selection clicks through onUserSelected and quit results through onQuitResponse. A selection is
 * stored as followType 1 on the loaded UserInfo objects, and the toolbar action button removes or
 * transfers ownership based on that flag. The second constructor sets the mode and the group
 * before inflating. initViews ends with updateView, which reads both and sends the first request.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListDelegate extends GroupBaseViewHolder{

	private RecyclerView recyclerView;
	private SwipeRefreshLayout refreshLayout;
	private GroupUserAdapter adapter;
	private ToolbarController toolbar;
	private List<UserInfo> userInfos = new ArrayList<>();
	private List<Long> selectedUids = new ArrayList<>();
	private ErrorPlaceholder stateLayout;

	/**
	 * The offsets sent are page numbers starting at 0, not row counts: the next request uses page
	 * + 1 with a limit of 20.
	 */
	int page = 0;
	int pageSize = 20;

	private UserInfo selectedUser;

	/**
	 * 0 browse, 1 remove, 2 transfer owner. With quitMode set, an owner transfer becomes a quit
	 * request that names the new owner.
	 */
	private int mode = 0;
	private boolean quitMode = false;
	/**
	 * loadingMore blocks repeat next-page requests until a reply with a non-zero offset arrives.
	 * refreshing marks an offset-0 reload still pending, so next-page replies that arrive in that
	 * time are dropped.
	 */
	private boolean loadingMore = false;
	private boolean refreshing = false;
	/**
	 * Count of users with followType 1. onUserSelected recomputes it, and it sets the action
	 * button's opacity and its label in remove mode.
	 */
	private int selectedCount = 0;

	public GroupMemberListDelegate(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view) {
		super(manager, inflater, view);
		inflateView(R.layout.item_group_members, inflater, view);
	}

	public GroupMemberListDelegate(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view, int mode, GroupInfo groupInfo) {
		super(manager, inflater, view);
		setMode(mode);
		setGroupInfo(groupInfo);
		inflateView(R.layout.item_group_members, inflater, view);
	}

	public void setQuitMode(boolean quitMode) {
		this.quitMode = quitMode;
	}

	public void stopRefreshing() {
		refreshLayout.setRefreshing(false);
	}

	/**
	 * The close event is posted before the result code is checked, so listeners get it whether or
	 * not the request succeeded. Request type 0 means leaving the group and type 1 means removing
	 * members, matching the requests built in transferOwner and kickSelected.
	 */
	public void onQuitResponse(GroupQuitReponse response) {
		EventBusHelper.post(new GroupEditCloseEvent());
		if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
			if (response.getRequest().getType() == 0) {
				manager.showToastById(R.string.group_quit_suc);
				// The local chat with the group is deleted only when leaving by handing over
				// ownership, which is mode 2 with quitMode set.
				if (2 == mode && quitMode) {
					IMReceiveManager.getInstance(manager.getActivity()).deleteChat(groupInfo.getGid(),false);
				}
			} else {
				manager.showToastById(R.string.delete_suc);
			}

			manager.getActivity().finish();
		} else {
			if (response.getRequest().getType() == 0) {
				manager.showToastById(R.string.group_quit_fail);
			} else {
				manager.showToastById(R.string.delete_fail);
			}
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Applies the mode to the title, the action button and the adapter, then reloads members from
	 * offset 0 when a group is set. The adapter's mode numbers differ from this class's: remove
	 * uses 2, transfer uses 1 and non-owner browsing uses 3.
	 */
	public void updateView() {
		switch (mode) {
			case 0:
				toolbar.setTitleText(getString(R.string.members) + " (" + groupInfo.getTotal() + ")");
				// In browse mode, owners get a manage button that onActionClick turns into remove
				// mode; for others only the adapter mode changes.
				if (isGroupOwner()) {
					toolbar.getActionButton().setText(R.string.group_manage);
				} else {
					adapter.setMode(3);
				}
				break;
			case 1:
				toolbar.setTitleResId(R.string.setting_group_remove);
				updateActionButton();
				adapter.setMode(2);
				break;
			case 2:
				toolbar.setTitleResId(R.string.setting_group_change_owner);
				updateActionButton();
				adapter.setMode(1);
				break;
		}

		if (groupInfo != null) {
			refreshLayout.setRefreshing(true);
			refresh();
		}
	}

	@Override
	public void setGroupInfo(GroupInfo groupInfo) {
		this.groupInfo = groupInfo;
	}

	@Override
	public void initViews() {
		toolbar = new ToolbarController(view, manager.getActivity());
		toolbar.setupBackNavigation();
		toolbar.setTitleResId(R.string.setting_group_change_owner);
		toolbar.setActionButtonClickListener(this);

		userInfos = new ArrayList<>();
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
		LinearLayoutManager layoutManager = new LinearLayoutManager(manager.getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// userInfos was reassigned just above, so the adapter receives this new list. Later code
		// only changes it in place and never reassigns it.
		adapter = new GroupUserAdapter(userInfos, manager, GroupUserAdapter.VIEW_TYPE_MANAGER);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		refreshLayout.setEnabled(true);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh();
			}
		});
		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// Any scroll step of more than 10px downward asks for the next page. loadingMore
				// keeps this to one request at a time.
				if (dy > 10) {
					GroupMemberListDelegate.this.loadNextPage();
				}
			}
		});

		updateView();

		stateLayout = new ErrorPlaceholder(view, this.manager);
	}

	@Override
	public void onThrottledClick(View view) {
		switch (view.getId()) {
			case R.id.toolbar_action_btn:
				onActionClick();
				break;
		}
	}

	/**
	 * In mode 0, owners switch to remove mode; for non-owners, updateView only reloads the list.
	 */
	public void onActionClick() {
		switch (mode) {
			case 0:
				if (isGroupOwner()) {
					setMode(1);
				}
				updateView();
				break;
			case 1:
				kickSelected();
				break;
			case 2:
				confirmTransferOwner();
				break;
		}
	}

	/**
	 * A target of zero sends nothing. With quitMode, the transfer becomes a type 0 quit request
	 * that carries the new owner's uid; otherwise a plain owner-change request is sent.
	 */
	public void transferOwner(long to) {
		if (to != 0) {
			if (quitMode) {
				manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_QUIT_REQUEST,
						ImGroupQuit.Request.newBuilder()
								.setGid(groupInfo.getGid())
								.setType(0)
								.setTuid(to)
								.build()));
			} else {
				manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_OWNER_CHANGE_REQUEST,
						ImGroupOwnerchange.Request.newBuilder()
								.setGid(groupInfo.getGid())
								.setTuid(to)
								.build()));
			}
		}
	}

	/**
	 * Collects every user with followType 1 and builds a preview from at most the first five
	 * abbreviated names. With seven users selected, the first five names are joined and the longer
	 * hint is formatted with that text and the count 7.
	 */
	public void kickSelected() {
		if (AppUtils.isListNotEmpty(userInfos)) {
			selectedUids.clear();
			StringBuilder sn = new StringBuilder();
			for (UserInfo user:userInfos) {
				if (user.getFollowType() == 1) {
					selectedUids.add(user.getUid());
					if (selectedUids.size() <= 5) {
						sn.append(abbreviateName(user.getUserName())).append(" ");
					}
				}
			}

			if (AppUtils.isListNotEmpty(selectedUids)) {
				// The positive button sends a type 1 quit request listing every selected uid. The
				// negative listener is null, so cancel only closes the dialog.
				manager.createConfirmDialog(getString(R.string.hint),
						String.format(manager.getString(selectedUids.size() > 5 ? R.string.group_remove_confirm_hint_more : R.string.group_remove_confirm_hint), sn.toString(), selectedUids.size()),
						getString(R.string.cancel),
						getString(R.string.confirm),
						null, new DialogInterface.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(DialogInterface dialog, int which) {
								VdsAgent.onClick(this, dialog, which);
								manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_QUIT_REQUEST,
										ImGroupQuit.Request.newBuilder()
												.setGid(groupInfo.getGid())
												.setType(1)
												.addAllKickedUids(selectedUids)
												.build()));
							}
						});
			}
		}
	}

	/**
	 * Keeps the first five characters and adds an ellipsis, so "Alexandra" becomes "Alexa...";
	 * names of five characters or fewer are returned unchanged.
	 */
	public String abbreviateName(String name) {
		if (name.length() > 5) {
			return name.substring(0, 5) + "...";
		}
		return name;
	}

	/**
	 * Takes the last user flagged with followType 1; in transfer mode, onUserSelected leaves at
	 * most one flagged. selectedUser is not cleared here, so an earlier choice stays in place when
	 * no user is flagged now.
	 */
	public void confirmTransferOwner() {

		if (AppUtils.isListNotEmpty(userInfos)) {
			for (UserInfo user:userInfos) {
				if (user.getFollowType() == 1) {
					selectedUser = user;
				}
			}
		}

		if (selectedUser != null) {
			manager.createConfirmDialog(getString(R.string.hint),
					String.format(manager.getString(R.string.group_owner_change_confirm_hint), selectedUser.getUserName()),
					getString(R.string.cancel),
					getString(R.string.confirm),
					new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialog, int which) {
							VdsAgent.onClick(this, dialog, which);
							transferOwner(selectedUser.getUid());
						}
					});
		}
	}

	/**
	 * Handles every member reply. Offset 0 means a refresh: it clears refreshing and empties the
	 * list before adding rows. A non-zero offset releases loadingMore, and while a refresh is
	 * pending such a reply is dropped so older pages do not mix into fresh data.
	 */
	public void onUsersLoaded(GroupUsersReponse response) {
		stopRefreshing();
		if (response.getRequest().getOffset() > 0) {
			loadingMore = false;
		}
		stateLayout.showLayout();
		if (ResultResponse.Code.SC_SUCCESS == response.getCode() && AppUtils.isListNotEmpty(response.getUserInfos())) {
			if (response.getRequest().getOffset() != 0 && refreshing) {
				return;
			}
			// Only a successful, non-empty reply moves page forward. If page is 2 and the reply
			// for offset 3 is empty, page stays 2 and the next scroll asks for offset 3 again.
			page = response.getRequest().getOffset();
		}

		if (response.getRequest().getOffset() == 0) {
			refreshing = false;
		}
		if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
			if (AppUtils.isListNotEmpty(response.getUserInfos())) {
				if (response.getRequest().getOffset() != 0 && refreshing) {
					return;
				}
				page = response.getRequest().getOffset();
			}

			if (response.getRequest().getOffset() == 0) {
				refreshing = false;
				// A refresh that returns no members clears the list and shows the normal layout,
				// not an error.
				userInfos.clear();
				adapter.notifyDataSetChanged();
				if (AppUtils.isListEmpty(response.getUserInfos())) {
					stateLayout.showLayout();
					return;
				}
			}

			if (AppUtils.isListNotEmpty(response.getUserInfos())) {
				stateLayout.showLayout();
				userInfos.addAll(response.getUserInfos());
				// A UserInfo holding only the current user's uid is used to find and remove the
				// viewer from the list after each append.
				UserInfo ui = new UserInfo();
				ui.setUid(UserPrefs.getUserId());
				boolean contains = userInfos.contains(ui);
				if (contains) {
					userInfos.remove(ui);
				}
				adapter.notifyDataSetChanged();
			}
		} else {
			// A failure on a later page keeps the rows already loaded; only a failed first page
			// shows the network error state.
			if (response.getRequest().getOffset() == 0) {
				stateLayout.showNetError();
			}
		}
	}

	/**
	 * In transfer mode (2) the selection is exclusive: the clicked user gets followType 1 and
	 * every other user gets 0. In other modes the flags are left as they are and only counted. In
	 * both cases the adapter and the action button are refreshed.
	 */
	public void onUserSelected(UserInfo item) {
		if (item != null && AppUtils.isListNotEmpty(userInfos)) {
			selectedCount = 0;
			for (UserInfo ui:userInfos) {
				if (2 == GroupMemberListDelegate.this.mode) {
					if (ui.getUid() == item.getUid()) {
						ui.setFollowType(1);
					} else {
						ui.setFollowType(0);
					}
				}
				if (ui.getFollowType() == 1) {
					selectedCount++;
				}
			}

			adapter.notifyDataSetChanged();

			updateActionButton();
		}
	}

	public void updateActionButton() {
		// With nothing selected the button is drawn at half opacity. In remove mode its label
		// shows the count: the delete text followed by "(3)" when three users are selected.
		if (selectedCount > 0f) {
			toolbar.getActionButton().setAlpha(1f);
		} else {
			toolbar.getActionButton().setAlpha(0.5f);
		}
		if (1 == GroupMemberListDelegate.this.mode) {
			if (selectedCount == 0) {
				toolbar.getActionButton().setText(R.string.delete);
			} else {
				toolbar.getActionButton().setText(manager.getString(R.string.delete) + "(" + selectedCount + ")");
			}
		} else if (2 == GroupMemberListDelegate.this.mode) {
			toolbar.getActionButton().setText(R.string.transfer);
		}
	}

	public void setLoadingMore(boolean loadingMore) {
		this.loadingMore = loadingMore;
	}

	/**
	 * Only one next-page request is sent at a time. loadingMore is cleared by a reply with a
	 * non-zero offset in onUsersLoaded, or by setLoadingMore.
	 */
	private void loadNextPage() {
		if (!loadingMore) {
			loadingMore = true;
			manager.sendMessage(manager.obtainMessage(100,
					ImGroupUsers.Request.newBuilder()
							.setGid(groupInfo.getGid())
							.setOffset(page + 1)
							.setLimit(pageSize)
							.build()));
		}
	}

	/**
	 * Resets to offset 0 and sets refreshing, so a next-page reply still outstanding is discarded
	 * when it arrives. loadingMore is not reset here.
	 */
	public void refresh() {
		refreshing = true;
		page = 0;
		manager.sendMessage(manager.obtainMessage(100,
				ImGroupUsers.Request.newBuilder()
						.setGid(groupInfo.getGid())
						.setOffset(page)
						.setLimit(pageSize)
						.build()));
	}

	/**
	 * When rows are already shown, the error appears as a snackbar so the list stays visible; an
	 * empty list shows the full error layout instead.
	 */
	public void showNetError() {
		if (AppUtils.isListEmpty(userInfos)) {
			stateLayout.showNetError();
		} else {
			manager.showDefaultErrorSnackbar();
		}
	}
}
