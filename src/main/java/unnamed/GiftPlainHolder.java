/*
 * Gift row for other senders' messages: inflates the plain gift layout into contentView and lets
 * GiftHolder bind it, with no bubble background.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GiftPlainHolder extends GiftHolder {

    public GiftPlainHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.chat_detail_item_gift_plain, container, false);
        initViews();
        return contentView;
    }

}
