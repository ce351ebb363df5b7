/*
 * Shows one diamond exchange option (icon, diamond count, formatted bill) and asks for
 * confirmation when the row is tapped. bindExchange stores the model in the row's tag, and onClick
 * reads it back from there rather than from a field. On confirmation a request id is built and
 * message 10052 goes to the page with the config id. One dialog listener only dismisses; the other
 * sends the request.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class ExchangeDiamondHolder extends RecyclerHolder implements View.OnClickListener{

	private SimpleDraweeView iconView;
	private TextView diamondText;
	private TextView billText;

	@Override
	public void setDatas(@NonNull Object obj) {
		bindExchange((ExchangeDiamondConfigModel) obj);
	}

	public ExchangeDiamondHolder(BasePage manager, View itemView) {
		super(manager, itemView);
		initView(itemView);
	}

	@Override
	public void initView(View itemView) {
		iconView = (SimpleDraweeView)itemView.findViewById(R.id.item_recharge_icon);
		diamondText = (TextView)itemView.findViewById(R.id.item_recharge_diamond);
		billText = (TextView)itemView.findViewById(R.id.item_recharge_buy);
		// Forced visible on creation, whatever the layout declares.
		iconView.setVisibility(View.VISIBLE);
		// The row takes the full activity width with wrap_content height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Screens.getActivityWidth(manager.getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
		itemView.setLayoutParams(params);
		// Set once here; the data for each click comes from the tag written in bindExchange.
		itemView.setOnClickListener(this);
	}

	public void bindExchange(@NonNull ExchangeDiamondConfigModel obj) {
		iconView.setImageURI(Uri.parse(obj.getIcon()));
		diamondText.setText(String.valueOf(obj.getDiamond()));
		billText.setText(String.format(manager.getActivity().getString(R.string.exchange_bill), obj.getBill()));
		// The tag is how onClick finds the model bound to this row.
		itemView.setTag(obj);
	}

	@Override
@Instrumented
	public void onClick(View v) {
        VdsAgent.onClick(this, v);
		final ExchangeDiamondConfigModel config = (ExchangeDiamondConfigModel)v.getTag();
		// The confirm text is formatted with the bill first and the diamond count second, so the
		// string resource's placeholders must follow that order.
		manager.createConfirmDialog("", String.format(manager.getString(R.string.exchange_confirm_dialog), config.getBill(),config.getDiamond())
				,manager.getString(R.string.exchange_confirm)
				, manager.getString(R.string.exchange_no)
				, new DialogInterface.OnClickListener() {
					@Override
@Instrumented
					public void onClick(DialogInterface dialog, int which) {
		                VdsAgent.onClick(this, dialog, which);
						dialog.dismiss();
					}
				}, new DialogInterface.OnClickListener() {
					@Override
@Instrumented
					public void onClick(DialogInterface dialog, int which) {
		                VdsAgent.onClick(this, dialog, which);
						// Built by string concatenation of the user id string, the config id and
						// the current milliseconds, for example "42" + 7 + 1000 gives "4271000",
						// so two taps in different milliseconds get different ids.
						String requestId = UserPrefs.getUserIdString() + config.getConfigId()+ System.currentTimeMillis();
						// arg1 carries the config id, arg2 is unused (0), and obj carries the
						// request id string.
						manager.sendMessage(manager.obtainMessage(10052, config.getConfigId(),0,requestId));
					}
				});

	}
}
