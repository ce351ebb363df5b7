/*
 * Shows one nobility purchase option: a required-grade line, a diamond price and a buy button
 * whose state depends on two id lists and the user's grade. The lists come from setPurchasedIds
 * and setOwnedIds and must be set before binding for the state to reflect them. Tapping the buy
 * button sends the page message 30030 with the item.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import android.support.annotation.NonNull;

public class NobilityBuyHolder extends RecyclerHolder implements View.OnClickListener {
	private TextView diamondText;
	private TextView buyButton;
	private TextView txtDes;// 实际用作等级

	private List<Integer> purchasedIds;
	private List<Integer> ownedIds;

	@Override
	public void setDatas(@NonNull Object obj) {
		bindItem((RewardItem) obj);
	}

	public NobilityBuyHolder(BasePage manager, View itemView) {
		super(manager, itemView);
		initView(itemView);
	}

	@Override
	public void initView(View itemView) {
		diamondText = (TextView) itemView.findViewById(R.id.item_nobility_diamond);
		buyButton = (TextView) itemView.findViewById(R.id.item_nobility_buy);
		txtDes = (TextView) itemView.findViewById(R.id.txt_des);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Screens.getActivityWidth(manager.getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
		itemView.setLayoutParams(params);
		// The row shares this listener, but onClick acts only when the view is the buy button, so
		// a tap elsewhere on the row sends nothing.
		itemView.setOnClickListener(this);
		buyButton.setOnClickListener(this);
	}

	public void setPurchasedIds(List<Integer> purchasedIds) {
		this.purchasedIds = purchasedIds;
	}

	public void setOwnedIds(List<Integer> ownedIds) {
		this.ownedIds = ownedIds;
	}

	public void bindItem(@NonNull RewardItem obj) {
		// Text and enabled state are reset first so a recycled row does not keep the previous
		// item's disabled state.
		txtDes.setVisibility(View.VISIBLE);
		// The grade is inserted into an HTML-formatted string resource and parsed with
		// Html.fromHtml, so markup in the resource is rendered.
		txtDes.setText(Html.fromHtml(String.format(manager.getString(R.string.nobility_level_ok_des), String.valueOf(obj.getUserGrade()))));
		diamondText.setText(String.valueOf(obj.getDiamond()));
		buyButton.setText(R.string.nobility_buy);
		buyButton.setEnabled(true);
		// ownedIds is checked only when purchasedIds is null or empty; for example, with
		// purchasedIds [3] and ownedIds [5], item 5 stays enabled.
		if (AppUtils.isListNotEmpty(purchasedIds)) {
			if (purchasedIds.contains(obj.getConfigId())) {
				buyButton.setEnabled(false);
				buyButton.setText(R.string.nobility_level_already);
			}
		} else if (AppUtils.isListNotEmpty(ownedIds)) {
			// An owned item is disabled but keeps the normal buy label.
			if (ownedIds.contains(obj.getConfigId())) {
				buyButton.setEnabled(false);
				buyButton.setText(R.string.nobility_buy);
			}
		} else {
			// Only when both lists are empty does the grade rule apply: a user grade below the
			// item's required grade disables the button.
			if (UserPrefs.getProfileModel().getGrade() < obj.getUserGrade()) {
				buyButton.setEnabled(false);
			}
		}
		// The tag carries the item to onClick.
		buyButton.setTag(obj);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
        VdsAgent.onClick(this, v);
		if (v == buyButton) {
			if (v.getTag() != null && v.getTag() instanceof RewardItem) {
				RewardItem obj = (RewardItem) v.getTag();
				manager.sendMessage(manager.obtainMessage(30030, obj));
			}
		}
	}
}
