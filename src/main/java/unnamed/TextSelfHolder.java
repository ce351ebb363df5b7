/*
 * Displays a text chat message using the item_text_self layout, whose root is the TextView itself;
 * each bind shows the message content, or clears the text when the message is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import android.support.annotation.NonNull;

public class TextSelfHolder extends BaseBubbleHolder{

	TextView textView;
	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public TextSelfHolder(BasePage manager, View parentView) {
		super(manager, parentView);

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		textView = (TextView) inflater.inflate(R.layout.item_text_self, container, false);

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
