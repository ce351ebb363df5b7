/*
 * Renders system notices in the room chat. Binding stores the SystemNotice proto when there is
 * one. updateContentText fills the type's template with a fixed system label and a sentence that
 * getText picks from the message type. Types other than 34, 41, 37 and 38 give an empty sentence.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;

/**
 * 系统消息类型
 */

public class SystemNoticeViewHolder extends MsgViewBase {

    /**
     * Taken from the current bind when its proto is a SystemNotice, else null.
     */
    ConnectorSystem.SystemNotice notice;


    public SystemNoticeViewHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {

        // Reset on every bind so a reused holder never keeps the notice of an earlier message.
        notice = null;
        if (message != null) {
            if (message.getProtoMessage() instanceof ConnectorSystem.SystemNotice) {
                notice = (ConnectorSystem.SystemNotice) message.getProtoMessage();
            }
        }
        super.onBindMessage(message);
    }

    @Override
    public void updateContentText() {
        // The template takes a third, empty argument. Text is set only when a notice exists, else
        // it is cleared; format errors are logged and leave the old text.
        String space = getText(message.getType());
        if (notice != null) {
            try {
                Spanned title = Html.fromHtml(String.format(space, getName(), getText(), ""));
                contentText.setText(title);
            } catch (Exception e) {
                Logger.printException(e);
            }
        } else {
            contentText.setText("");
        }

    }

    @Override
    public String getName() {
        return manager.getString(R.string.system_notification);
    }

    @Override
    public String getText() {
        // All four branches read the user's name, so user info must be non-null for them; types 34
        // and 41 also need the notice.
        if (34 == message.getType()) {
            return String.format(
                    manager.getString(R.string.room_system_send_car),
                    htmlEncode(message.getUserInfo().getUserName()),
                    String.valueOf(notice.getMoney())
            );
        } else if (41 == message.getType()) {
            String rewardString = manager.getString(R.string.room_super_reward_male);
            // The super-reward template takes the escaped notice name, the user tag and the
            // escaped user name, in that order; the tag goes in unescaped.
            String userTag = getUserTag(message.getUserInfo());
            return String.format(rewardString, htmlEncode(notice.getRName()), userTag, htmlEncode(message.getUserInfo().getUserName()));
        } else if (37 == message.getType()) {
            return String.format(manager.getString(R.string.family_activity_barrage_beyond_you), htmlEncode(message.getUserInfo().getUserName()));
        }else if (38 == message.getType()) {
            return String.format(manager.getString(R.string.activity_notice_barrage_beyond_old), htmlEncode(message.getUserInfo().getUserName()));
        }else {
            return "";
        }
    }

    /**
     * Null stays null; other names are HTML-escaped before going into templates that are parsed as
     * HTML.
     */
    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }


}
