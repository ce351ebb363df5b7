/*
 * Gift row for the current user's own messages: inflates the bubble gift layout, then adds the
 * bubble background after GiftHolder binds the gift data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import android.support.annotation.NonNull;

public class GiftBubbleHolder extends GiftHolder {

    public GiftBubbleHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.chat_detail_item_gift_bubble, container, false);
        initViews();
        return contentView;
    }

    @Override
    public void bind(@NonNull BaseChatModel chatModel) {
        super.bind(chatModel);
        // Reapplied on every bind, after GiftHolder has filled the row.
        showBubbleBackground();
    }

}
