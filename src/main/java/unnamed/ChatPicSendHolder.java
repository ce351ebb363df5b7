/*
 * Same picture display as ChatPicHolder, with the bubble background turned on after every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import android.support.annotation.NonNull;

/**
 * 用户发送图片的Holder
 */
public class ChatPicSendHolder extends ChatPicHolder {

	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public ChatPicSendHolder(BasePage manager, View parentView) {
		super(manager, parentView);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {

		return super.createContentView(inflater, container);
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);
		// Runs after super.bind so that each rebind, not only construction, shows the bubble.
		showBubbleBackground();
	}
}
