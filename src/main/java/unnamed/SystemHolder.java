/*
 * Displays a fixed system message whose text does not depend on the bound model. The content view
 * hides its action button and sets a fixed action label once at creation; each bind only reapplies
 * the fixed title after the base binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.R;
import android.support.annotation.NonNull;

public class SystemHolder extends BaseBubbleHolder {

	public TextView title;
	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public SystemHolder(BasePage manager, View parentView) {
		super(manager, parentView);

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View itemView = inflater.inflate(R.layout.item_system, container, false);

		title = itemView.findViewById(R.id.title);
		View actionButton = itemView.findViewById(R.id.action_button);
		actionButton.setVisibility(View.GONE);
		TextView actionNameView = itemView.findViewById(R.id.action_name_view);
		actionNameView.setText(R.string.system_action_name_view);

		return itemView;
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);

		// The model's message is not read here; every system row shows the same title.
		title.setText(R.string.system_title);

	}

}
