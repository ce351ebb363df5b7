/*
 * Binds a MsgBubble body into a title, a picture and a content text. The views are found in
 * createContentView, which the base constructor calls before this class's constructor body runs,
 * so these fields carry no initializers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public class PicBubbleHolder extends BaseBubbleHolder {

    public TextView title;
    public SimpleDraweeView picView;
    private TextView contentText;

    public PicBubbleHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.chat_detail_item_pic_text_bubble, container, false);
        title = (TextView) view.findViewById(com.facebook.R.id.title);
        contentText = (TextView) view.findViewById(R.id.content);
        picView = (SimpleDraweeView) view.findViewById(R.id.pic);
        return view;
    }

    @Override
    public void bind(@NonNull BaseChatModel chatModel) {
        super.bind(chatModel);
        final IMMsgContent.MsgBubble msgBubble = (IMMsgContent.MsgBubble) chatModel.getMessage();
        // A null body clears all three views; since holders are reused, they would otherwise keep
        // the previous row's text and picture.
        if (msgBubble != null) {
            picView.setImageURI(msgBubble.getPicUrl());
            contentText.setText(msgBubble.getContent());
            title.setText(msgBubble.getTitle());
        } else {
            picView.setImageURI("");
            title.setText("");
            contentText.setText("");
        }
    }

}
