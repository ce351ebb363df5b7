/*
 * RecyclerView adapter for the group list: each row is a GroupViewHolder inflated from
 * item_group_list and bound to the GroupInfo at its position. setDatas only stores the list
 * reference and does not notify, so callers call notifyDataSetChanged themselves.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.GroupInfo;

import java.util.List;

/**
 * 群列表adapter
 */

public class GroupListAdapter extends RecyclerView.Adapter {

	private List<GroupInfo> datas;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindGroupViewHolder((GroupViewHolder)holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createGroupViewHolder(parent, viewType);
	}

	public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
		return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, parent, false));
	}

	public void bindGroupViewHolder(GroupViewHolder holder, int position) {
		holder.bind(datas.get(position));
	}

	@Override
	public int getItemCount() {
		// Until setDatas is first called the list is null, so the count is zero and no row is ever
		// bound.
		return datas == null ? 0 : datas.size();
	}

	public void setDatas(List<GroupInfo> datas) {
		this.datas = datas;
	}
}
