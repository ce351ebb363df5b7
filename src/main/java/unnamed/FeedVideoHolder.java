/*
 * Displays a feed video message as a preview image, a title and a description, with an optional
 * bubble background chosen at construction. The play icon is made visible once when the view is
 * created, and each bind either fills the fields from the message or clears them when it is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public class FeedVideoHolder extends BaseBubbleHolder {

	public SimpleDraweeView picView;
	public TextView title;
	private TextView descView;
	private ImageView playIcon;

	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public FeedVideoHolder(BasePage manager, View parentView, boolean withBg) {
		super(manager, parentView);
		if(withBg) {
			showBubbleBackground();
		}

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		View itemView = inflater.inflate(R.layout.item_feed_video, container, false);

		title = itemView.findViewById(R.id.title);
		descView = itemView.findViewById(R.id.desc_view);
		picView = itemView.findViewById(R.id.pic_view);
		playIcon = itemView.findViewById(R.id.play_icon);

		playIcon.setVisibility(View.VISIBLE);

		return itemView;
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);
		IMMsgContent.MsgFeedVideo item = (IMMsgContent.MsgFeedVideo) model.getMessage();

		if(item == null) {
			picView.setImageURI("");
			title.setText("");
			descView.setText("");
		}else{
			// The video URL is handed to the image view as its image source, and the title comes
			// from the sender name field.
			picView.setImageURI(item.getVideoUrl());
			descView.setText(item.getVideoDesc());
			title.setText(item.getSname());
		}

	}

}
