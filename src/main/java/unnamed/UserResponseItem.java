/*
 * Renders a user's chat reply, with a separate right-to-left layout for Arabic locales. On bind it
 * stores the UserResponse proto and the message, runs the base bind and sets the grade. In preview
 * styles, updateContentText strips a leading @mention for type 29 and appends the reply string
 * with the target name. It then either writes name and content into their own views (Arabic) or
 * fills a template chosen by getType. Text color and template type both give priority to users
 * with the room-control label, then to the viewer's own messages.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserResponseItem extends MsgViewBase {
    TextView nameView;

    ConnectorUser.UserResponse userResponse;

    public UserResponseItem(BasePage manager) {
        super(manager);
    }


    @Override
    public void onBindMessage(ChatMessage message) {
        if (message != null) {
            if (message.getProtoMessage() instanceof ConnectorUser.UserResponse) {
                this.userResponse = (ConnectorUser.UserResponse) message.getProtoMessage();
            }
        }
        this.message = message;
        super.onBindMessage(message);

        if (message != null && message.getUserInfo() != null) {
            gradeView.setGrade(message.getUserInfo().getUserGrade());
        }
    }

    public boolean hasLabel(Constant.UserInfo userInfo) {
        return userInfo.getUserLabelsList().contains(ShareLiveHelper.roomControlType);
    }

    @Override
    public View initContentView(ViewGroup parent) {
        View view = null;
        // The Arabic layout is used only for non-fancy types. A failed inflation returns null
        // instead of falling back to the base view.
        if (isArabicLocale() && !styleHelper.isFancyType(message.getType())) {
            try {
                view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.message_style8, parent, false);
            } catch (Exception e) {
            }
            if (view != null) {
                view.setTag(this);
                initViews(view);
            }
        } else {
            view = super.initContentView(parent);
        }
        return view;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (isArabicLocale()) {
            nameView = (TextView) view.findViewById(R.id.name);

            // setTextDirection exists only from API 17 (JELLY_BEAN_MR1) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isArabicLocale()) {
                    nameView.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    nameView.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }

        }

    }

    Pattern atPattern = Pattern.compile(".*?@\\S+\\s");
    Matcher atMatcher;

    @Override
    public void updateContentText() {
        String name = getUserNameHtml(message.getUserInfo());
        String content = getText().toString();
        if (styleHelper.supportsPreview()) {
            if (29 == message.getType()) {
                //特殊处理 @后的内容
                atMatcher = atPattern.matcher(content);
                if (atMatcher.find()) {
                    content = content.replace(atMatcher.group(0), "");
                }
                // When the replied-to id is the current user, the current user's name fills the
                // reply string; otherwise the message tag fills it.
                if (UserPrefs.getUserId() == message.getMessageWrapper().getGMessage().getRId()) {
                    name = message.getUserInfo().getUserName() + String.format(manager.getString(R.string.reply), UserPrefs.getUserName());
                } else {
                    name = message.getUserInfo().getUserName() + String.format(manager.getString(R.string.reply), message.getTag());
                }
            }
            // Strips markup to plain text, so "<b>hi</b>" becomes "hi".
            content = Html.fromHtml(content).toString();
            if (isArabicLocale()) {
                bindUserInfo(message.getType());
                // nameView is looked up in initViews only under the same Arabic condition.
                nameView.setText(name);
                contentText.setText(content);
                contentText.setTextColor(manager.getActivity().getResources().getColor(getTextColorRes()));
            } else {
                int type = getType();
                contentText.setText(Html.fromHtml(fillTemplate(getText(type), name, content)));
            }
        } else {
            super.updateContentText();
        }
    }

    public int getTextColorRes() {
        int type = 0;
        // The room-control label wins over everything else. After that, others' type 29 messages,
        // others' other messages and the viewer's own messages each get their own color.
        if (hasLabel(message.getUserInfo())) {
            return R.color.comismessage;
        }
        if (!message.isMine()) {
            //主播回复的弹幕
            if (29 == message.getType()) {
                type = R.color.message_anchor_reply_chat;
            }
            //其他人的弹幕消息
            else {
                type = R.color.message_reply_chat;
            }
        } else {//自己的弹幕消息
            type = R.color.message_reply_chat_me;
        }
        return type;
    }

    public int getType() {
        // Labelled users map to 10001 and own messages to 10000; all others keep their message
        // type.
        if (hasLabel(message.getUserInfo())) {
            return 10001;
        }
        if (message.isMine()) {//自己的弹幕消息
            return 10000;
        }
        return message.getType();
    }

    @Override
    public String getName() {
        return message != null ? getUserNameHtml(message.getUserInfo()) : "";
    }

    @Override
    public CharSequence getText() {
        // A String payload replaces the base text; instanceof already rejects null.
        if (message.getPayload() != null && message.getPayload() instanceof String) {
            return (String) message.getPayload();
        } else {
            return super.getText();
        }
    }


    @Override
    public void onContentClick() {
        super.onContentClick();
        // A click on the content sends the sender's uid, but only when a message and user are
        // bound.
        if (message != null && message.getUserInfo() != null) {
            sendUserClick(message.getUserInfo().getUId());
        }
    }

}
