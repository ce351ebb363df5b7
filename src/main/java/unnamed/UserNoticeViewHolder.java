/*
 * Renders user notices from a UserNotice proto. The base text update always runs first. In preview
 * mode the content is then remeasured and replaced by HTML built from the sender's name and a
 * sentence that depends on the notice type. A tap acts only on type 2 notices.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

/**
 * 用户通知消息类型
 */

public class UserNoticeViewHolder extends MsgViewBase {

    ConnectorUser.UserNotice notice;

    public UserNoticeViewHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        // The cast requires a UserNotice proto or null. A null notice makes getText empty, and
        // taps do nothing.
        notice = (ConnectorUser.UserNotice)message.getProtoMessage();
        super.onBindMessage(message);
    }


    @Override
    public void updateContentText() {
        super.updateContentText();
        try {
            if (styleHelper.supportsPreview()) {
                measureContent(message.getType());
                // own messages use a separate template type
                int type = message.isMine() ? 10000 : message.getType();
                contentText.setText(Html.fromHtml(fillTemplate(getSpacedText(type), getName(), getText())));
            }
        } catch (Throwable e) {
            Logger.logError(e.toString());
        }
    }

    @Override
    public String getName() {
        return getUserNameHtml(message.getUserInfo());
    }

    @Override
    public String getText() {
        if (notice != null) {
            if (notice.getType() == 1) {
                String giftName = manager.getString(R.string.gift);
                // Without a GiftInfo3 tag, the generic gift string names the gift.
                if (message != null && message.getTag() instanceof GiftInfo3) {
                    giftName = ((GiftInfo3) message.getTag()).getName();
                }
                return String.format(manager.getString(R.string.fragment_obtain_gift), htmlEncode(notice.getRName()), htmlEncode(giftName), String.valueOf(notice.getAmount()));
            } else if (notice.getType() == 2) {
                // The amount is passed unconverted here, unlike in type 1, so this template's
                // specifier must accept its numeric type.
                return String.format(manager.getString(R.string.anchor_devotion_cooldown_notice),notice.getAmount());
            }

        }
        return "";
    }

    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    @Override
    public void onContentClick() {
        if (notice != null) {
            if (notice.getType() == 2){
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "want_button_click");
                // When the message's user id equals the id in UserPrefs, a toast is shown;
                // otherwise message 2022 is posted with this message.
                if (message.getUserInfo() != null && UserPrefs.getUserId() == message.getUserInfo().getUId()) {
                    manager.showToastById(R.string.choose_not_yourself);
                }else{
                    manager.sendMessage(manager.obtainMessage(2022, message));
                }
            }
        }
    }
}
