/*
 * Builds the text of gift messages and handles taps on them. The sentence is chosen from the
 * GiftInfo3 tag's type, with special templates for types 6, 13 and 28. Other tag types take a
 * separate path when the payload gift has type 9. Every gift or receiver name is HTML-escaped
 * because the final string is parsed with Html.fromHtml, and any failure while choosing falls back
 * to a generic sentence. A tap on a type 13 or 28 gift goes to the red-packet path, which checks
 * expiry before posting message 2022 to the page; other taps report the sender's user id.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;

/**
 * 礼物消息类型
 */

public class GiftMessageViewHolder extends MsgViewBase {


    public GiftMessageViewHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        super.onBindMessage(message);
        if(message.getUserInfo()!=null) {
            gradeView.setGrade(message.getUserInfo().getUserGrade());
        }
    }

    @Override
    public void updateContentText() {
        if (!styleHelper.supportsPreview()) {
            super.updateContentText();
        } else {
            // The type's template takes two arguments: the sender's HTML name and the gift
            // sentence from getText.
            String space = getText(message.getType());
            contentText.setText(Html.fromHtml(String.format(space, getName(), getText())));
        }
    }


    @Override
    public String getName() {
        if (message.getUserInfo() != null) {
            return getUserNameHtml(message.getUserInfo());
        } else {
            return super.getName();
        }
    }

    @Override
    public CharSequence getText() {
        // The casts below throw when the tag or payload is not a GiftInfo3. The catch logs that
        // and the method falls through to getDefaultText, as it also does when there is no tag.
        try {
            if (message.getTag() != null) {
                GiftInfo3 giftTag = (GiftInfo3) message.getTag();
                if (6 == giftTag.getType()) {
                    return message.getMessageExtra().isDefaultReceiver() ? String.format(manager.getString(R.string.gift_send_specific_male), htmlEncode(((GiftInfo3) message.getTag()).getName())) :
                            String.format(manager.getString(R.string.gift_send_specific_female), htmlEncode(((GiftInfo3) message.getTag()).getName()));
                } else if (13 == giftTag.getType()) {//红包
                    String redPacketMessage = manager.getString(R.string.gift_red_package_send_male);
                    // The LiveRedpacInfo message, when present, replaces the resource template and
                    // must take the same two arguments: the continuous count, then the gift name.
                    if (message.getExtraPayload() != null && message.getExtraPayload() instanceof LiveRedpacInfo) {
                        redPacketMessage = ((LiveRedpacInfo) message.getExtraPayload()).getRedPacketMessage();
                    }
                    return String.format(redPacketMessage,
                            String.valueOf(message.getMessageExtra().getNumContinuous()),
                            htmlEncode(((GiftInfo3) message.getTag()).getName()));
                } else if (28 == giftTag.getType()) {
                    return manager.getString(R.string.gift_lottery_send);
                } else {
                    // For other tag types, a type 9 payload gift yields the amount-aware sentence;
                    // anything else uses the continuous-count sentence.
                    if (message.getPayload() != null) {
                        GiftInfo3 gift = (GiftInfo3) message.getPayload();
                        if (9 == gift.getType()) {
                            return getGiftText(gift);
                        }
                    }
                    return getContinuousText();
                }
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
        return getDefaultText();
    }

    public String getGiftText(GiftInfo3 gift) {
        // A zero gift amount selects templates without a count. Templates for a non-default
        // receiver take the receiver's name as their first argument, shifting the others by one,
        // and the amount, when present, is always last.
        if (message.getMessageExtra().getGiftAmount() == 0) {
            return message.getMessageExtra().isDefaultReceiver() ? String.format(manager.getString(R.string.gift_send_not_continuous_and_not_allgift_male), htmlEncode(gift.getName()), htmlEncode(((GiftInfo3) message.getTag()).getName())) :
                    String.format(manager.getString(R.string.gift_send_not_continuous_and_not_allgift_female), htmlEncode(message.getMessageExtra().getReceiverName()), htmlEncode(gift.getName()), htmlEncode(((GiftInfo3) message.getTag()).getName()));
        } else {
            return message.getMessageExtra().isDefaultReceiver() ? String.format(manager.getString(R.string.gift_send_not_continuous_male), htmlEncode(gift.getName()),
                    htmlEncode(((GiftInfo3) message.getTag()).getName()), String.valueOf(message.getMessageExtra().getGiftAmount())) :
                    String.format(manager.getString(R.string.gift_send_not_continuous_female), htmlEncode(message.getMessageExtra().getReceiverName()), htmlEncode(gift.getName()),
                            htmlEncode(((GiftInfo3) message.getTag()).getName()), String.valueOf(message.getMessageExtra().getGiftAmount()));
        }
    }

    public String getContinuousText() {
        // The default-receiver template takes the count, then the tag name; the other template
        // puts the receiver name in front of both.
        return message.getMessageExtra().isDefaultReceiver() ? String.format(manager.getString(R.string.gift_send_continuous_male), String.valueOf(message.getMessageExtra().getNumContinuous()), htmlEncode(((GiftInfo3) message.getTag()).getName())) :
                String.format(manager.getString(R.string.gift_send_continuous_female), htmlEncode(message.getMessageExtra().getReceiverName()), String.valueOf(message.getMessageExtra().getNumContinuous()), htmlEncode(((GiftInfo3) message.getTag()).getName()));
    }

    public CharSequence getDefaultText() {
        // Without message extras this returns the base text. Otherwise the common_key_all string
        // fills the slot the gift name takes in getContinuousText.
        if (message.getMessageExtra() != null) {
            if (message.getMessageExtra().isContinuous()) {
                return message.getMessageExtra().isDefaultReceiver() ? String.format(manager.getString(R.string.gift_send_continuous_male),
                        String.valueOf(message.getMessageExtra().getNumContinuous()), manager.getString(R.string.common_key_all)) :
                        String.format(manager.getString(R.string.gift_send_continuous_female), htmlEncode(message.getMessageExtra().getReceiverName()), String.valueOf(message.getMessageExtra().getNumContinuous()),
                                manager.getString(R.string.common_key_all));
            } else {
                return message.getMessageExtra().isDefaultReceiver() ? String.format(manager.getString(R.string.gift_message_view_text), manager.getString(R.string.common_key_all)) :
                        String.format(manager.getString(R.string.gift_message_view_text_2), htmlEncode(message.getMessageExtra().getReceiverName()), manager.getString(R.string.common_key_all));
            }
        } else {
            return super.getText();
        }
    }

    /**
     * Null passes through unchanged. Other text has its HTML special characters escaped, so it
     * shows as literal text once the sentence is parsed.
     */
    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }


    @Override
    public void onContentClick() {
        super.onContentClick();
        boolean hasTag = message != null && message.getTag() != null && message.getTag() instanceof GiftInfo3;
        boolean isRedPacket = false;
        if (hasTag) {
            GiftInfo3 giftTag = (GiftInfo3) message.getTag();
            // Tag types 13 and 28 both take the red-packet path, though getText describes type 28
            // with its own lottery string.
            if (13 == giftTag.getType() || 28 == giftTag.getType()) {
                isRedPacket = true;
            }
        }
        if (!isRedPacket) {
            if (message != null && message.getUserInfo() != null) {
                sendUserClick(message.getUserInfo().getUId());
            }
        } else {
            if (message.getProtoMessage() instanceof ConnectorUser.UserGift) {
                ConnectorUser.UserGift giftInfo = (ConnectorUser.UserGift) message.getProtoMessage();
                // Nothing happens when the proto carries neither red-packet list. The specific
                // list takes priority and only its first entry is used; only that choice logs an
                // analytics event.
                if (!AppUtils.isListNotEmpty(giftInfo.getSpecRedPacketsList()) && !AppUtils.isListNotEmpty(giftInfo.getRedPacketsList())) {
                    return;
                }
                ConnectorUser.RedPacket redPacket = null;
                if (AppUtils.isListNotEmpty(giftInfo.getSpecRedPacketsList())) {
                    redPacket = giftInfo.getSpecRedPacketsList().get(0);
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "sharenews_button_click");
                } else if (AppUtils.isListNotEmpty(giftInfo.getRedPacketsList())) {
                    redPacket = giftInfo.getRedPacketsList().get(0);
                }

                if (redPacket != null) {
                    // Expiry compares the time since the message sequence, read as a millisecond
                    // timestamp, with the packet's effective time. A sequence 1,000 ms ago with
                    // effective time 600 counts as expired, and equal values still count as valid.
                    if (System.currentTimeMillis() - message.getSequence() > redPacket.getEffectiveTime()) {//过期
                        manager.showToastById(R.string.gift_red_package_expirated);
                    } else {
                        manager.sendMessage(manager.obtainMessage(2022, message));
                    }
                }
            }
        }
    }
}
