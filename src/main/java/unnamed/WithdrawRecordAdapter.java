/*
 * Recycler adapter that creates a WithdrawRecordHolder for each withdraw record, inflating the
 * item_weekstar_award layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class WithdrawRecordAdapter extends RecyclerAdapter<WithdrawRecordModel> {

	public WithdrawRecordAdapter(List<WithdrawRecordModel> list, BasePage manager) {
		super(list, manager);
	}

	@Override
	public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
		// With a null parent the layout root's XML layout parameters are not applied, so the
		// holder or RecyclerView decides the row size.
		View view = View.inflate(parent.getContext(), R.layout.item_weekstar_award, null);
		return new WithdrawRecordHolder(manager, view);
	}
}
