/*
 * Displays a text chat message in a TextView that is the inflated layout's root, filling it with
 * the message content on each bind and clearing it when the message is null so a reused view shows
 * no old text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import android.support.annotation.NonNull;

public class TextHolder extends BaseBubbleHolder{

	TextView textView;
	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public TextHolder(BasePage manager, View parentView) {
		super(manager, parentView);

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		textView = (TextView) inflater.inflate(R.layout.item_text, container, false);

		return textView;
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);

		// The cast requires the message to be a MsgText or null; other message types throw
		// ClassCastException.
		IMMsgContent.MsgText item = (IMMsgContent.MsgText) model.getMessage();

		if(item == null) {
			textView.setText("");
		}else{
			textView.setText(item.getContent());
		}
	}

}
