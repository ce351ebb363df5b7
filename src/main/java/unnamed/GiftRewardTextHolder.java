/*
 * Gift reward row with a bubble background when a bubble exists, using a shorter reward sentence.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;

public class GiftRewardTextHolder extends GiftRewardBaseHolder {
    public GiftRewardTextHolder(BasePage page, View parentView) {
        super(page, parentView);
        if (this.bubble != null) {
            showBubbleBackground();
        }
    }

    @Override
    public CharSequence buildRewardText(BaseChatModel baseChatModel, IMMsgContent.MsgGiftReward msgGiftReward) {
        // Fills a different template with only the amount and the gift name; the sender name is
        // left out.
        return Html.fromHtml(String.format(this.manager.getString(R.string.gift_reward_text_text), new Object[]{String.valueOf(msgGiftReward.getGiftAmount()), pickGiftName(baseChatModel.getTag(), msgGiftReward.getGiftName())}));
    }
}
