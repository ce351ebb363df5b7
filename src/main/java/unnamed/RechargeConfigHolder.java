/*
 * Shows one diamond recharge option and turns a tap into a buy or info request for the page.
 * bindConfig sets the icon and amount, the price or a "no chance" label from the status, and then,
 * by type and residue, the description line, the remaining-count line and whether the button is
 * enabled. The model is stored in the row's tag, and onClick reads it back from there. A tap on a
 * status 0, residue -1 item does nothing; status 1 with info sends message 10029, and everything
 * else logs purchase analytics and sends 10023.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RechargeConfigHolder extends RecyclerHolder implements View.OnClickListener {
	private SimpleDraweeView iconView;
	private TextView diamondText;
	private TextView buyButton;
	private TextView txtDes;
	private TextView remainingText;

	@Override
	public void setDatas(@NonNull Object obj) {
		bindConfig((RechargeConfigModel) obj);
	}

	public RechargeConfigHolder(BasePage manager, View itemView) {
		super(manager, itemView);
		initView(itemView);
	}

	@Override
	public void initView(View itemView) {
		iconView = (SimpleDraweeView) itemView.findViewById(R.id.item_recharge_icon);
		diamondText = (TextView) itemView.findViewById(R.id.item_recharge_diamond);
		buyButton = (TextView) itemView.findViewById(R.id.item_recharge_buy);
		txtDes = (TextView) itemView.findViewById(R.id.txt_des);
		remainingText  = (TextView) itemView.findViewById(R.id.residue);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Screens.getActivityWidth(manager.getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
		itemView.setLayoutParams(params);
		itemView.setOnClickListener(this);
	}

	public void bindConfig(@NonNull RechargeConfigModel obj) {
		iconView.setImageURI(Uri.parse(obj.getIcon()));
		diamondText.setText(String.valueOf(obj.getAmount()));
		// Type 2 gets one text color resource and every other type gets another.
		if (obj.getType() == 2) {
			txtDes.setTextColor(manager.getColor(R.color.color_999999));
		} else {
			txtDes.setTextColor(manager.getColor(R.color.color_FF404D));
		}
		if (obj.getType() == 1) {
			// Writes into the model itself, so for type 1 the description shown below is always
			// this string, whatever was in the model.
			obj.setDescription(manager.getString(R.string.nobility_remove_priv));
		}
		if(obj.getStatus() == 0){
			// Status 0 shows the currency symbol, a space, and the money formatted by
			// Screens.formatScaledLong; any other status shows the "no chance" string.
			buyButton.setText(obj.getCurrencySymbol() +" "+ Screens.formatScaledLong(obj.getMoney()));
		}else {
			buyButton.setText(R.string.tasks_has_not_chance);
		}
		// All three states are reset before the branches below, because a recycled row may carry
		// the previous item's settings.
		remainingText.setVisibility(View.GONE);
		buyButton.setEnabled(true);
		txtDes.setVisibility(View.GONE);
		// Type 2 always shows its reward text and never the remaining count, whatever its residue.
		if (obj.getType() == 2) {
			txtDes.setVisibility(View.VISIBLE);
			txtDes.setText(obj.getRewardDesc());
		}else if(obj.getType() == 1 && obj.getResidue()>=0){
			txtDes.setVisibility(View.VISIBLE);
			txtDes.setText(obj.getDescription());
		}else if (obj.getResidue() == 0 || obj.getResidue() == -1){
			if(!TextUtils.isEmpty(obj.getDescription())){
				txtDes.setText(obj.getDescription());
				txtDes.setVisibility(View.VISIBLE);
			}
			if (obj.getStatus() == 0 && obj.getResidue() == -1) {
				buyButton.setEnabled(false);
			}
		}else if(obj.getResidue() > 0){
			remainingText.setVisibility(View.VISIBLE);
			remainingText.setText(String.format(manager.getString(R.string.recharge_item_residue), String.valueOf(obj.getResidue())));
		}
		itemView.setTag(obj);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
        VdsAgent.onClick(this, v);
		if (v.getTag() != null && v.getTag() instanceof RechargeConfigModel) {
			RechargeConfigModel obj = (RechargeConfigModel) v.getTag();
			// The same status 0, residue -1 rule as in binding, checked here regardless of type,
			// so a type 2 row with an enabled button still does nothing on tap.
			if (obj.getStatus() == 0 && obj.getResidue() == -1){
				return;
			}
			if (obj.getStatus() == 1 && obj.getInfo() != null) {
                manager.sendMessage(manager.obtainMessage(10029, obj));
            } else {
				// Gender value 2 is reported as "female" and any other value as "male".
				AnalyticsTracker.onEventWithKey("my_diamond_buy_click", UserPrefs.getGender() == 2 ? "female" : "male");
				AnalyticsTracker.onEventByCountry(manager.getActivity(), "my_diamond_buy_click_country");
				AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_purchase"));
				manager.sendMessage(manager.obtainMessage(10023, obj));
			}
		}
	}
}
