/*
 * Shows the text of a MsgGotoText body in a single title view. The constructor flag, true for the
 * current user's own rows, adds the bubble background once, as the holder is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import android.support.annotation.NonNull;

public class TextGotoHolder extends BaseBubbleHolder {

    public TextView title;

    public TextGotoHolder(BasePage manager, View itemView, boolean showView) {
        super(manager, itemView);
        if (showView) {
            showBubbleBackground();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.chat_detail_item_text_goto_text, container, false);
        title = (TextView) view.findViewById(com.facebook.R.id.title);
        return view;
    }

    @Override
    public void bind(@NonNull BaseChatModel chatModel) {
        super.bind(chatModel);
        final IMMsgContent.MsgGotoText msgGotoText = (IMMsgContent.MsgGotoText) chatModel.getMessage();
        // A null body shows empty text, so a reused holder drops the previous row's title.
        if (msgGotoText == null) {
            title.setText("");
        } else {
            title.setText(msgGotoText.getContent());
        }
    }

}
