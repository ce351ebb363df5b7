/*
 * Renders the group list screen. initViews sets up the toolbar, a RecyclerView with a
 * GroupListAdapter and one-pixel row gaps, and an empty view. Both the empty view's create button
 * and the toolbar action open group creation. showGroups keeps only groups with status 0, sorts
 * them by gid through this class's own Comparator and gives them to the adapter, or shows the
 * empty view when none remain. The create controls are shown only when the stored group permission
 * allows it, and refreshPermissionView applies that rule again to the toolbar button.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import android.support.annotation.NonNull;

public class GroupListView extends BaseItemView implements Comparator<GroupInfo> {

	private ToolbarController toolbar;
	private GroupListAdapter adapter;
	private View emptyView;

	GroupListView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view) {
		super(manager, inflater, view);
		inflateView(R.layout.activity_group_list, inflater, view);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.toolbar_action_btn:
			case R.id.tv_create:
				// 群组之创建统计
				AnalyticsTracker.onEventByCountry(manager.getActivity(),"im_group_start_click");
				IntentNavigator.startActivityClearTask(manager.getActivity(), GroupCreateActivity.class, null);
				break;
			default:
				break;
		}
	}

	@Override
	public void initViews() {

		toolbar = new ToolbarController(view, manager.getActivity());
		toolbar.setupBackNavigation();
		toolbar.setTitleResId(R.string.my_group);
		toolbar.setText(R.string.create);
		// Hidden by default; it is made visible below only when the permission is held.
		toolbar.getActionButton().setVisibility(View.GONE);
		toolbar.getActionButton().setOnClickListener(this);

		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_group_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(manager.context));
		recyclerView.setAdapter(adapter = new GroupListAdapter());
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Adds one pixel below each row as a separating gap.
				outRect.bottom = 1;
			}
		});
		emptyView = view.findViewById(R.id.empty_view);

		View creatingView = emptyView.findViewById(R.id.tv_create);
		creatingView.setOnClickListener(this);

		// Without permission, the empty view's button keeps whatever visibility the layout gives
		// it.
		if (hadPermission()) {
			creatingView.setVisibility(View.VISIBLE);
			toolbar.getActionButton().setVisibility(View.VISIBLE);
		}

	}

	public void showGroups(List<GroupInfo> groups) {
		// Both the empty case and the filtered-to-empty case swap in a new empty list, so rows
		// from a previous call are cleared.
		if (AppUtils.isListEmpty(groups)) {
			adapter.setDatas(new ArrayList<>());
			adapter.notifyDataSetChanged();
			emptyView.setVisibility(View.VISIBLE);
		} else {
			// Removes entries from the caller's list in place, so that list must support removal.
			// For example, statuses [0, 1, 0] leave two groups.
			for (Iterator<GroupInfo> iterator = groups.iterator(); iterator.hasNext();) {
				GroupInfo group = iterator.next();
				if (group.getStatus() != 0) {
					iterator.remove();
				}
			}
			if (AppUtils.isListEmpty(groups)) {
				adapter.setDatas(new ArrayList<>());
				adapter.notifyDataSetChanged();
				emptyView.setVisibility(View.VISIBLE);
			} else {
				// Also reorders the caller's list in ascending gid order: gids 30, 12 become 12,
				// 30.
				Collections.sort(groups, this);
				emptyView.setVisibility(View.GONE);
				adapter.setDatas(groups);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public int compare(GroupInfo o1, GroupInfo o2) {
		return compareGroups(o1, o2);
	}

	public int compareGroups(GroupInfo o1, GroupInfo o2) {
		return o1.getGid().compareTo(o2.getGid());
	}

	public void refreshPermissionView() {

		if (hadPermission()) {
			toolbar.getActionButton().setVisibility(View.VISIBLE);
		} else {
			toolbar.getActionButton().setVisibility(View.GONE);
		}
	}

	private boolean hadPermission() {
		GroupPermissionResponse permissionResponse = new GroupPermissionResponse();
		// A new response object is built from the stored preference on each check, so a permission
		// saved elsewhere takes effect at the next refresh.
		permissionResponse.setPermissionModel(UserPrefs.getGroupPermissionResponse());
		return permissionResponse.hadPermission();
	}
}
