/*
 * Shows a red-packet system notice whose sentence template comes from the message's LiveRedpacInfo
 * rather than from resources.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;

/**
 * 红包消息类型
 */

public class SystemRedPacketViewHolder extends MsgViewBase {
    ConnectorSystem.SystemNotice notice;

    public SystemRedPacketViewHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        // The cast requires a SystemNotice proto; any other type throws ClassCastException before
        // the base bind runs.
        notice = (ConnectorSystem.SystemNotice) message.getProtoMessage();
        super.onBindMessage(message);
    }

    @Override
    public void updateContentText() {
        if (!styleHelper.supportsPreview()) {
            super.updateContentText();
        } else {
            String space = getText(message.getType());
            try {
                // Failures are caught as Throwable and only logged, leaving the previous text on
                // screen.
                Spanned title = Html.fromHtml(String.format(space, getName(), getText(), ""));
                contentText.setText(title);
            } catch (Throwable e) {
                Logger.logError(e.toString());
            }
        }
    }

    @Override
    public String getName() {
        return manager.getString(R.string.system_notification);
    }

    @Override
    public String getText() {
        // Requires a LiveRedpacInfo extra payload and user info. The template receives user name,
        // notice name and gift name in that order, and a missing gift tag gives an empty third
        // argument.
        LiveRedpacInfo redpacInfo = (LiveRedpacInfo) message.getExtraPayload();
        GiftInfo3 giftName = (GiftInfo3) message.getTag();
        return String.format(redpacInfo.getRedPacketBestLucky(), htmlEncode(message.getUserInfo().getUserName()), htmlEncode(notice.getRName()), giftName == null ? "" : htmlEncode(giftName.getName()));
    }

    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

}
