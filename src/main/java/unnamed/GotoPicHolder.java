/*
 * Displays a message carrying an image URL and a caption, with an optional bubble background
 * chosen at construction. Each bind loads the URL into the image view and sets the caption, or
 * clears both when the message is null so reused views show nothing stale.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public class GotoPicHolder extends BaseBubbleHolder {

	public SimpleDraweeView picView;
	public TextView title;

	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public GotoPicHolder(BasePage manager, View parentView, boolean withBg) {
		super(manager, parentView);
		if(withBg) {
			showBubbleBackground();
		}

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View itemView = inflater.inflate(R.layout.item_goto_pic, container, false);
		title = itemView.findViewById(R.id.title);
		picView = itemView.findViewById(R.id.pic_view);
		return itemView;
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);
		IMMsgContent.MsgGotoPic item = (IMMsgContent.MsgGotoPic) model.getMessage();

		if(item == null) {
			picView.setImageURI("");
			title.setText("");
		}else{
			// The URL string goes to the image view as is; the caption is the message's content
			// field.
			picView.setImageURI(item.getUrl());
			title.setText(item.getContent());
		}

	}

}
