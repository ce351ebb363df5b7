/*
 * Supplies per-message styling decisions for chat items: the layout to inflate, the shown name, a
 * run of space strings as wide as a given view, how the template is filled into the text view, and
 * which message types hide user info or the new-user badge. MsgViewBase holds one instance and
 * passes it the current message before asking.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * 处理聊天信息的样式
 */
public class MsgStyleHelper {

    protected ChatMessage message;

    /**
     * Ignores contentType, so each message uses the normal item layout.
     */
    public int getLayoutResId(int contentType) {
        return R.layout.item_chat_msg_normal;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    public String getName(String originalName) {
        return originalName;
    }

    public boolean supportsPreview() {
        return true;
    }

    public String buildSpaces(View view, int spaceWidth, BasePage manager) {
        return buildSpaceString(view, spaceWidth, manager);
    }

    private String buildSpaceString(View view, int spaceWidth, BasePage manager) {
        StringBuffer buffer = new StringBuffer();
        // Measures the view with at most 2000 px each way, then rounds its width up to whole space
        // strings: width 45 with spaceWidth 10 gives 4 + 1 = 5. A zero width or zero spaceWidth
        // yields an empty string.
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        if (view.getMeasuredWidth() > 0 && spaceWidth > 0) {
            int count = view.getMeasuredWidth() / spaceWidth + (view.getMeasuredWidth() % spaceWidth == 0 ? 0 : 1);

            for (int i = 0; i < count; i++) {
                buffer.append(manager.getString(R.string.space));
            }
        }
        return buffer.toString();
    }


    public void setFormattedText(String space, int position, String formatString, String nickName, String msg, TextView contentText) {
        // Ignores space and position; the nickname and message are put into the template before
        // HTML parsing.
        contentText.setText(Html.fromHtml(MsgViewBase.fillTemplate(formatString, nickName, msg)));
    }

    public boolean isFancyType(int position) {
        return false;
    }

    public boolean isHiddenType(ChatMessage msg) {
        return msg != null && (12 == msg.getType() ||
                6 == msg.getType() ||
                36 == msg.getType() ||
                27 == msg.getType() ||
                28 == msg.getType() ||
                34 == msg.getType() ||
                41 == msg.getType() ||
                37 == msg.getType() ||
                38 == msg.getType() ||
                4 == msg.getType() ||
                31 == msg.getType());
    }

    public boolean isNewUserType(ChatMessage msg) {
        // Same list as isHiddenType, except that type 6 counts only when its mType is not 15.
        return msg != null && (12 == msg.getType() ||
                (6 == msg.getType() && msg.getMType() != 15) ||
                36 == msg.getType() ||
                27 == msg.getType() ||
                28 == msg.getType() ||
                34 == msg.getType() ||
                41 == msg.getType() ||
                37 == msg.getType() ||
                38 == msg.getType() ||
                4 == msg.getType() ||
                31 == msg.getType());
    }
}
