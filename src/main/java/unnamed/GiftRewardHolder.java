/*
 * Displays a gift reward message as a gift image and an HTML-formatted reward sentence.
 * createContentView inflates the layout and calls initView, which subclasses extend to find extra
 * views; bindData runs the base bubble binding and then fills the image and text. The sentence
 * comes from buildRewardText, which subclasses can override, fed by pickGiftName and
 * trimSenderName.
 */
package unnamed;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public class GiftRewardHolder extends BaseBubbleHolder {
    private SimpleDraweeView giftPicView;
    private TextView rewardTextView;
    private TextView infoView;

    @Override
    public void setDatas(@NonNull BaseChatModel model, int position) {
        bindData(model, position);
    }

    public GiftRewardHolder(BasePage page, View parentView) {
        super(page, parentView);

    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View parentView = layoutInflater.inflate(R.layout.item_gift_reward, viewGroup, false);
        initView(parentView);
        return parentView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.giftPicView = view.findViewById(R.id.gift_pic_view);
        this.rewardTextView = view.findViewById(R.id.reward_text_view);
        this.infoView = view.findViewById(R.id.info_button);
    }

    public void bindData(@NonNull BaseChatModel model, int position) {
        // Calls the superclass setDatas, not this class's override, which would call bindData
        // again.
        super.setDatas(model, position);
        if (!(model.getMessage() == null || !(model.getMessage() instanceof IMMsgContent.MsgGiftReward))) {
            IMMsgContent.MsgGiftReward msgGiftReward = (IMMsgContent.MsgGiftReward) model.getMessage();
            if (!TextUtils.isEmpty(msgGiftReward.getRewardResourceUrl())) {
                // The image is only set for a non-empty URL, passed through ImageUrlUtil with the
                // _300_300 suffix; otherwise the view keeps its earlier image.
                this.giftPicView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(msgGiftReward.getRewardResourceUrl(), "_300_300")));
            }
            // Any exception from formatting is printed and leaves the previous text in place.
            try {
                this.rewardTextView.setText(buildRewardText(model, msgGiftReward));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CharSequence buildRewardText(BaseChatModel baseChatModel, IMMsgContent.MsgGiftReward msgGiftReward) {
        return Html.fromHtml(String.format(this.manager.getString(R.string.gift_reward_text), new Object[]{trimSenderName(msgGiftReward.getSname()), String.valueOf(msgGiftReward.getGiftAmount()), pickGiftName(baseChatModel.getTag(), msgGiftReward.getGiftName())}));
    }

    public String pickGiftName(Object tag, String msgGiftName) {
        // A GiftInfo3 tag on the model overrides the gift name carried in the message.
        return (tag == null || !(tag instanceof GiftInfo3)) ? msgGiftName : ((GiftInfo3) tag).getName();
    }

    // 发送者名字最多保留6个字符
    public String trimSenderName(String messageName) {
        if (TextUtils.isEmpty(messageName)) {
            return "";
        }
        // For example, a 9-character name keeps its first 6 characters, and null or empty names
        // become an empty string.
        return messageName.length() > 6 ? messageName.substring(0, 6) : messageName;
    }
}
