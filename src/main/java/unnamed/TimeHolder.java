/*
 * Shows a timestamp row: the time view is found once at construction, and each bind writes the
 * model's receive time as formatted by TimeFormatter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.R;
import android.support.annotation.NonNull;

public class TimeHolder extends ChatViewHolder {

	public TextView timeView;

	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public TimeHolder(BasePage manager, View parentView) {
		super(manager, parentView);

		timeView = parentView.findViewById(R.id.time);

	}

	public void bind(@NonNull BaseChatModel model) {
		// Uses ChatViewHolder's setDatas directly because this class's setDatas calls bind.
		super.setDatas(model);

		timeView.setText(TimeFormatter.formatTimestamp(manager.context, model.getReceiveTime()));
	}

}
