/*
 * Renders system and mount-related messages in the chat list. The text depends on mType: 17 shows
 * a system broadcast's content, while 15 and 16 show mount or entry texts depending on isShow and
 * on what the tag holds. When the tag carries mount info, the sender's name is shown and the text
 * after the last colon becomes a clickable span that sends the user's mount id through the page. A
 * flag set by that span makes the next content click return early, so a tap on the link does not
 * also send a user click.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SystemMessageItem extends MsgViewBase {

    private ConnectorSystem.SystemBroadcast systemBroadcast;

    public SystemMessageItem(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        // getText reads systemBroadcast only for mType 17.
        if (message.getProtoMessage() instanceof ConnectorSystem.SystemBroadcast) {
            this.systemBroadcast = (ConnectorSystem.SystemBroadcast) message.getProtoMessage();
        }
        super.onBindMessage(message);
    }

    @Override
    public void updateContentText() {
        // The link color is set before the text is built, and mount messages get their own color.
        // linkifyMountName runs after super.updateContentText because it works on the text already
        // in contentText.
        if (isMountMessage()) {
            contentText.setLinkTextColor(this.manager.getColor(R.color.message_system_txt_car));
        } else {
            contentText.setLinkTextColor(this.manager.getColor(R.color.ui_fff26262));
        }
        super.updateContentText();
        if (isMountMessage()) {
            linkifyMountName(contentText);
        }
    }

    public boolean isMountMessage() {
        // Mount messages are mType 15 with a MountInfo tag. mType 15 with any other tag, such as a
        // RoomEnterTextByLevel, does not count.
        return message != null && 15 == message.getMType() && message.getTag() != null && message.getTag() instanceof MallMountInfo.MountInfo;
    }

    @Override
    public boolean shouldHideUserInfo() {
        // A mount message with a user shows that user's info even where the base class would hide
        // it.
        if (isMountMessage() && message.getUserInfo() != null) {
            return false;
        } else {
            return super.shouldHideUserInfo();
        }
    }

    @Override
    public String getName() {
        if (isMountMessage() && message.getUserInfo() != null) {
            return getUserNameHtml(message.getUserInfo());
        }
        return this.manager.getString(R.string.message_user_guard);
    }

    @Override
    public String getText() {
        // mType 17 returns the broadcast content. If no broadcast was bound, it falls through to
        // the mount_guard2 default at the end.
        if (17 == message.getMType()) {
            if (systemBroadcast != null) {
                return systemBroadcast.getContent();
            }
        } else {

            // Clears any link movement left from an earlier bind; linkifyMountName sets it again
            // for mount messages.
            try {
                //系统消息特殊处理
                contentText.setMovementMethod(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When isShow is set, 15 and 16 pick the take and cancel strings. Otherwise mType 15
            // chooses by tag: null gives mount_guard2 with the user name, a RoomEnterTextByLevel
            // gives its value with the name, and a MountInfo gives the car broadcast with the
            // mount name. Every other case ends at the default below.
            if (message.isShow) {
                if (15 == message.getMType()) {
                    return manager.getString(R.string.take_mount_guard);
                } else if (16 == message.getMType()) {
                    return manager.getString(R.string.cancel_mount_guard);
                }
            } else {
                if (15 == message.getMType()) {
                    if (message.getTag() == null) {
                        return String.format(manager.getString(R.string.message_mount_guard2), message.getUserInfo().getUserName());
                    } else {
                        if (message.getTag() instanceof RoomEnterTextByLevel) {
                            RoomEnterTextByLevel roomEnterText = (RoomEnterTextByLevel) message.getTag();
                            // If the value has a placeholder, the name is formatted in: a value of
                            // "%s arrived" with user name u1 gives "u1 arrived". A value without a
                            // placeholder, such as " arrived", has the name prefixed, giving the
                            // same result.
                            if (pattern.matcher(roomEnterText.getValue()).find()) {
                                return String.format(roomEnterText.getValue(), message.getUserInfo().getUserName());
                            } else {
                                return message.getUserInfo().getUserName() + roomEnterText.getValue();
                            }
                        } else if (message.getTag() instanceof MallMountInfo.MountInfo) {
                            String mountName = ((MallMountInfo.MountInfo) message.getTag()).getName();
                            String sysBroadCast = manager.getString(R.string.show_system_broadcast_by_car);
                            return String.format(sysBroadCast, mountName);
                        }
                    }

                }
            }
        }
        return String.format(manager.getString(R.string.message_mount_guard2), message.getUserInfo().getUserName());
    }

    /**
     * Matches %s or a positional form such as %2$s, which decides whether an entry text is used as
     * a format.
     */
    Pattern pattern = Pattern.compile("%(\\d+\\$)?s");


    /**
     * Returns at most one name, the text after the last colon: "Mount:Rocket" gives ["Rocket"]. It
     * returns null for empty text or text without a colon, and a trailing colon yields an empty
     * string.
     */
    public List<String> parseNameList(String text) {
        List<String> nameList = null;
        if (!TextUtils.isEmpty(text) && text.contains(":")) {
            nameList = new ArrayList<>();
            String name = text.substring(text.lastIndexOf(":") + 1, text.length());

            nameList.add(name);

        }

        return nameList;
    }

    /**
     * Wraps the first occurrence of each parsed name in a MountNameSpan. LinkMovementMethod is set
     * so that spans receive taps. Text that is not Spannable is left unchanged, and errors are
     * logged instead of thrown.
     */
    private void linkifyMountName(TextView txt) {
        try {
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = txt.getText();
            if (text instanceof Spannable) {
                List<String> allName = parseNameList(txt.getText().toString());

                if (!AppUtils.isListEmpty(allName)) {
                    Spannable spannable = new SpannableStringBuilder(text);
                    for (String mountName : allName) {
                        MountNameSpan urlSpan = new MountNameSpan(mountName);
                        int start = txt.getText()
                                .toString()
                                .indexOf(mountName);
                        int end = txt.getText()
                                .toString()
                                .indexOf(mountName) + mountName.length();

                        spannable.setSpan(urlSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    txt.setText(spannable);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);

        }
    }

    /**
     * Set by MountNameSpan.onClick and reset by the next onContentClick, which then returns early.
     */
    boolean skipNextClick = false;

    @Override
    public void onContentClick() {
        super.onContentClick();
        Logger.debug("sysClick", "view click");
        if (skipNextClick) {
            skipNextClick = false;
            return;
        }
        // Only mType 15 messages with isShow false and a user send a user click; the base click
        // runs first in every case.
        if (message != null && !message.isShow && message.getUserInfo() != null) {
            if (15 == message.getMType()) {
                sendUserClick(message.getUserInfo().getUId());
            }
        }
    }


    class MountNameSpan extends ClickableSpan {
        private String mUrl;

        MountNameSpan(String url) {
            mUrl = url;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            Logger.debug("sysClick", "span click");
            skipNextClick = true;
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "Live_studio_car_approach_tips_click");
            if (message.getUserInfo() != null) {
                // Posts code 2042 with the user's mount id through manager; the row click that
                // follows has already been marked to be skipped.
                manager.sendMessage(manager.obtainMessage(2042, message.getUserInfo().getMountId()));
            }
        }

    }
}
