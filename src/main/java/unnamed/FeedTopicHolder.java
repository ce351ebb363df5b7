/*
 * Displays a feed topic message as a title, a topic name and an action button, with an optional
 * bubble background chosen at construction. Binding stores the chat model in the button's tag; a
 * click then posts that model to manager as a Message with what code 5.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class FeedTopicHolder extends BaseBubbleHolder {

	public TextView title;
	public TextView topicNameView;
	public TextView actionButton;

	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public FeedTopicHolder(BasePage manager, View parentView, boolean withBg) {
		super(manager, parentView);
		if(withBg) {
			showBubbleBackground();
		}

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View itemView = inflater.inflate(R.layout.item_feed_topic, container, false);

		title = itemView.findViewById(R.id.title);
		topicNameView = itemView.findViewById(R.id.topic_name_view);
		actionButton = itemView.findViewById(R.id.action_button);

		// Clicks land in this holder's onClick, which relies on the tag that bind sets.
		actionButton.setOnClickListener(this);

		return itemView;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		super.onClick(v);
		switch (v.getId()) {
			case R.id.action_button:
				// Message.obtain targets manager, so manager must be a Handler; the message object
				// is whatever bind last stored in the tag.
				manager.sendMessage(Message.obtain(manager, 5, v.getTag()));

		}
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);
		IMMsgContent.MsgFeedTopic item = (IMMsgContent.MsgFeedTopic) model.getMessage();

		// A null message clears both texts so a reused view shows no stale topic.
		if(item == null) {
			title.setText("");
			topicNameView.setText("");
			actionButton.setTag(model);
		}else{
			topicNameView.setText(item.getTopicName());
			title.setText(item.getTopicDesc());

			// The tag always holds the currently bound chat model.
			actionButton.setTag(model);
		}

	}

}
