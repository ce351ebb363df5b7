/*
 * Generic chat row holder over RecyclerHolder; the adapter's fallback for unknown row types.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

public class ChatViewHolder extends RecyclerHolder<BaseChatModel> {

    public ChatViewHolder(BasePage manager, View view) {
        super(manager, view);
    }

}
